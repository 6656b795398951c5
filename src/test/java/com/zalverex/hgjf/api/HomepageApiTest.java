/*
 * Drives HomepageApi.loadCounts against a local stub server and checks three outcomes. Counts
 * reach onLoaded with the stored token sent as a Bearer header. A not-logged-in answer is raised
 * as a bus event with no callback. Failed or unreachable requests go to onError with code -1.
 */
package com.zalverex.hgjf.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalverex.app.SharedPrefs;
import com.zalverex.hgjf.Loopers;
import com.zalverex.hgjf.database.DbManager;
import com.zalverex.hgjf.database.TokenDao;
import com.zalverex.hgjf.models.AccessToken;
import com.zalverex.hgjf.models.BoardData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomepageApiTest {

    /**
     * Slot 0 receives the BoardData or the error code; slot 1 receives the error message or,
     * failing that, the Authorization header the stub last saw.
     */
    private final Object[] result = new Object[2];
    private Object noLogin;

    public void onNoLogin(Object event) {
        noLogin = event;
    }

    private void loadCounts(String answer, boolean reachable) throws Exception {
        ApiServer server = new ApiServer(0, answer);
        SharedPrefs.apiUrl = server.apiUrl();
        // Stopping the server before the request makes the call fail to connect, which is the
        // unreachable case.
        if (!reachable) {
            server.stop();
        }
        EventBus.getDefault().register(this);
        new HomepageApi().loadCounts(new DataCallback<BoardData>() {
            @Override
            public void onLoaded(BoardData data) {
                result[0] = data;
            }

            @Override
            public void onError(int code, String message) {
                result[0] = code;
                result[1] = message;
            }
        });
        Loopers.idleUntil(() -> result[0] != null || noLogin != null);
        EventBus.getDefault().unregister(this);
        // Only when onError left no message does slot 1 take the stub's last Authorization header,
        // which the token test reads as "Bearer t0k3n".
        result[1] = result[1] == null ? server.lastAuthorization() : result[1];
        server.stop();
    }

    @Test
    public void countsLoadWithTheStoredTokenAsBearer() throws Exception {
        AccessToken token = new AccessToken();
        token.setToken("t0k3n");
        Field store = TokenDao.class.getDeclaredField("dbManager"); // the store that TokenDao reads
        store.setAccessible(true);
        ((DbManager) store.get(null)).save(token);
        loadCounts("{\"success\":true,\"login\":true,\"data\":{\"waitHandleCount\":4,\"alertCount\":1}}", true);
        assertEquals(4, ((BoardData) result[0]).getWaitHandleCount());
        assertEquals(1, ((BoardData) result[0]).getAlertCount());
        assertEquals("Bearer t0k3n", result[1]);
    }

    @Test
    public void notLoggedInPostsOnNoLoginAndCallsBackNothing() throws Exception {
        loadCounts("{\"success\":false,\"login\":false,\"msg\":\"请登录\"}", true);
        assertTrue(noLogin != null);
        assertNull(result[0]);
    }

    @Test
    public void serverFailuresAndAnUnreachableServerAreErrors() throws Exception {
        loadCounts("{\"success\":false,\"msg\":\"服务忙\"}", true);
        assertEquals(-1, result[0]);
        assertEquals("服务忙", result[1]);

        // Both slots are cleared because loadCounts only fills them, and idleUntil would return at
        // once on a leftover slot 0.
        result[0] = result[1] = null;
        loadCounts("{}", false);
        assertEquals(-1, result[0]);
    }
}

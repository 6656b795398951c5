/*
 * Sends JPush-style broadcasts to the app and checks what the alert receiver does with them. A
 * received alert is stored, posted on the bus and spoken, and a notification follows that is built
 * from the home page counts. An opened alert starts a detail page, the main screen, or nothing. A
 * local stub server answers the counts request, and every clip plays for 100 ms.
 */
package com.zalverex.hgjf.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalverex.app.SharedPrefs;
import com.zalverex.hgjf.Loopers;
import com.zalverex.hgjf.activities.MainActivity;
import com.zalverex.hgjf.activities.WebActivity;
import com.zalverex.hgjf.audio.AudioPlayer;
import com.zalverex.hgjf.database.AlertDao;
import com.zalverex.hgjf.models.AlertInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;

/**
 * Push broadcasts as JPush delivers them, through the manifest's AlertBroadcastReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    /**
     * Collects each AlertInfo the bus delivers to onAlertNotice between setUp's register and
     * tearDown's unregister.
     */
    public final List<AlertInfo> notices = new ArrayList<>();

    public void onAlertNotice(AlertInfo info) {
        notices.add(info);
    }

    @Before
    public void setUp() throws Exception {
        // The expected notification text "有6个待处理工单" uses 6, the sum of this waitHandleCount 2,
        // timeoutCount 1 and alertCount 3.
        server = new ApiServer(0, "{\"success\":true,\"login\":true,\"data\":{\"waitHandleCount\":2,\"timeoutCount\":1,\"alertCount\":3}}");
        SharedPrefs.apiUrl = server.apiUrl();
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        new AudioPlayer(app);
        AlertDao.clearAll();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private void push(String action, String title, String extra) {
        app.sendBroadcast(new Intent(action).putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title)
                .putExtra("cn.jpush.android.EXTRA", extra).putExtra("cn.jpush.android.NOTIFICATION_ID", 9));
        // Idling the main looper lets the receiver run before the caller checks the store or the
        // bus.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> played() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> clips = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AudioPlayer")) {
            clips.add(item.msg.replaceAll(".*/", ""));
        }
        return clips;
    }

    @Test
    public void receivedAlertIsSavedSpokenBadgedAndPosted() throws Exception {
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "新工单",
                "{\"id\":42,\"type\":\"service\",\"subType\":\"assigned\",\"value\":\"3\"}");

        assertEquals(1, AlertDao.getCount());
        AlertInfo saved = AlertDao.getPage(1).get(0);
        assertEquals("新工单", saved.getTitle());
        assertEquals(42, saved.getId());
        assertEquals(1, notices.size());
        // The value "3" is spoken as H0003 between niyou and ge, and the assigned subType adds the
        // xgdpg clip.
        assertEquals(List.of("niyou.mp3", "H0003.mp3", "ge.mp3", "xgdpg.mp3"), played());

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification text depends on the stub's counts response, so the test waits until a
        // notification appears rather than idling once.
        Loopers.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals("有6个待处理工单", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.text"));
    }

    @Test
    public void voiceOffIsSilentAndAnAlertWithoutTitleIsDropped() {
        SharedPrefs.putBoolean("voice_order_on", false);
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "投诉", "{\"id\":7,\"type\":\"complaint\"}");
        assertEquals(1, AlertDao.getCount());
        assertEquals(List.of(), played());

        // An alert with an empty title is neither stored nor posted, so the count and the notice
        // list stay as they were after the first push.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "", "{\"id\":8,\"type\":\"complaint\"}");
        assertEquals(1, AlertDao.getCount());
        assertEquals(1, notices.size());
    }

    @Test
    public void openedAlertOpensItsDetailPageOrTheMainScreen() {
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "t", "{\"id\":42,\"type\":\"Feedback\"}");
        // Each getNextStartedActivity call removes the activity it returns, so every check below
        // sees only the start caused by its own push.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://app.example/servicesite/service/detail?id=42", detail.getStringExtra("url"));

        // An id of 0 and a missing extra both fall back to MainActivity, while an unknown type
        // with a real id starts nothing.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "t", "{\"id\":0,\"type\":\"service\"}");
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "t", null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "t", "{\"id\":5,\"type\":\"other\"}");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

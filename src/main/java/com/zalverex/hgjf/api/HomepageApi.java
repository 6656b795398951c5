/*
 * Fetches the homepage counts and hands them to a DataCallback. Each call makes a new ApiClient
 * and parses the JSON reply into a BoardDataResponse. The result then goes to onLoaded or onError,
 * or, for a not-logged-in reply, to an event bus post instead.
 */
package com.zalverex.hgjf.api;

import com.google.gson.reflect.TypeToken;
import com.zalverex.hgjf.api.response.BoardDataResponse;
import com.zalverex.hgjf.models.BoardData;
import com.zalverex.hgjf.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

import org.simple.eventbus.EventBus;

public class HomepageApi {
    public void loadCounts(final DataCallback<BoardData> callback) {
        new ApiClient().get("homepage/counts", new AjaxCallBack() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // The transport error number is not passed on, so callers always see -1 here.
                callback.onError(-1, strMsg);
            }

            @Override
            public void onSuccess(Object t) {
                BoardDataResponse res =
                        JsonUtils.fromJsonType(t.toString(),
                                new TypeToken<BoardDataResponse>() {
                                }.getType());
                // A reply marked as not logged in posts an "onNoLogin" event and returns, so
                // neither callback method runs.
                if (res.getLogin() != null && res.getLogin() == Boolean.FALSE) {
                    EventBus.getDefault().post(new Object(), "onNoLogin");
                    return;
                }
                if (!res.isSuccess()) {
                    callback.onError(-1, res.getMsg());
                } else {
                    callback.onLoaded(res.getData());
                }
            }
        });
    }
}

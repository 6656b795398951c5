/*
 * Refreshes the launcher badge after an alert, unless MainActivity is on top. It loads the board
 * counts through HomepageApi. When the counts arrive, it sets the badge through a new BadgeUpdater
 * to the sum of the waiting, timed-out and alert counts. Subclasses queue their voice prompts
 * first and then call this.
 */
package com.zalverex.hgjf.services.handlers;

import android.app.ActivityManager;
import android.content.Context;

import com.zalverex.app.AppContextHolder;
import com.zalverex.hgjf.activities.MainActivity;
import com.zalverex.hgjf.api.DataCallback;
import com.zalverex.hgjf.api.HomepageApi;
import com.zalverex.hgjf.models.AlertInfo;
import com.zalverex.hgjf.models.BoardData;
import com.zalverex.hgjf.services.BadgeUpdater;

import java.util.List;

public class BadgeAlertHandler extends AlertHandler {

    /**
     * Only the single most recent task is checked, and only its top activity's class name is
     * compared with MainActivity's canonical name, ignoring case.
     */
    private boolean isMainActivityRunning() {
        ActivityManager manager = (ActivityManager) AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = manager.getRunningTasks(1);
        if (taskList != null) {
            for (int i = 0; i < taskList.size(); ++i) {
                ActivityManager.RunningTaskInfo task = taskList.get(i);
                if (task.topActivity.getClassName().equalsIgnoreCase(MainActivity.class.getCanonicalName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void handle(AlertInfo info) {
        if (isMainActivityRunning()) {
            return;
        }
        badgeUpdater = new BadgeUpdater(AppContextHolder.getContext());
        HomepageApi api = new HomepageApi();
        api.loadCounts(new DataCallback<BoardData>() {
            @Override
            public void onLoaded(BoardData data) {
                // For example, 3 waiting, 1 timed out and 2 alerts give a badge of 6.
                int count = data.getWaitHandleCount() + data.getTimeoutCount() + data.getAlertCount();
                badgeUpdater.setBadgeCount(count);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    private BadgeUpdater badgeUpdater;

}

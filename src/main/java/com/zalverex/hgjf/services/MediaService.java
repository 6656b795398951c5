/*
 * A job service that refreshes the push alias from the stored login and starts a process-wide
 * KeepAlivePlayer once, in the same way as DefendService. When the scheduler stops the job, it
 * broadcasts the startup action.
 */
package com.zalverex.hgjf.services;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.zalverex.hgjf.models.LoginRequest;
import com.zalverex.hgjf.util.LoginSession;
import com.zalverex.hgjf.util.PushUtils;

public class MediaService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        LoginRequest loginInfo = LoginSession.getLoginInfo();
        String username = loginInfo != null ? loginInfo.getUsername() : "";
        PushUtils.setAlias(this, username);

        // The job is reported finished at once with needsReschedule set to true, so the scheduler
        // runs it again under its backoff policy.
        jobFinished(params, true);
        if (keepAlivePlayer == null) {
            keepAlivePlayer = new KeepAlivePlayer(this);
        }
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Intent intent = new Intent("com.zalverex.hgjf.startup");
        this.sendBroadcast(intent);
        // Returning false tells the scheduler not to reschedule this stopped run. Restarting is
        // left to receivers of the broadcast.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }

    private static KeepAlivePlayer keepAlivePlayer;

}

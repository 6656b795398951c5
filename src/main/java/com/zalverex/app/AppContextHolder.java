package com.zalverex.app;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.zalverex.hgjf.services.MediaService;
import com.zalverex.hgjf.util.PushUtils;

/**
 * The application: keeps the app context for code that has none, initialises push and schedules
 * the keep-alive job.
 */
public class AppContextHolder extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        PushUtils.init(this);

        JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(1, new ComponentName(this, MediaService.class))
                .setPeriodic(15 * 60 * 1000L)
                .build());
    }
}

/*
 * Robolectric tests that the boot and startup broadcasts, DefendService and MediaService each set
 * the push alias from the saved login and keep the services running. setUp saves a login named
 * eng9 and registers a one-second silent clip. The alias is read back through the JPushInterface
 * stub's getAlias, and each test clears it first so that an assert proves the step under test set
 * it.
 */
package com.zalverex.hgjf.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.zalverex.app.R;
import com.zalverex.hgjf.models.LoginRequest;
import com.zalverex.hgjf.util.LoginSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class BootTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // The data source must equal the android.resource URI that the code plays. MediaInfo(1000,
        // 0) gives a 1000 ms clip that prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.zalverex.app/" + R.raw.silent),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Records each MediaPlayer the code creates so the last test can inspect it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        LoginRequest login = new LoginRequest();
        login.setUsername("eng9");
        LoginSession.saveLogin(login);
    }

    @Test
    public void bootAndStartupSetTheAliasAndStartDefendService() {
        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, "com.zalverex.hgjf.startup"}) {
            // Cleared before each broadcast, so the assert shows that this action, not the earlier
            // one, set the alias.
            JPushInterface.deleteAlias(app, 0);
            app.sendBroadcast(new Intent(action));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("eng9", JPushInterface.getAlias());
            // getNextStartedService removes the entry it returns, so each pass checks the start
            // its own broadcast caused.
            assertEquals(DefendService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
    }

    @Test
    public void defendServiceSetsTheAliasAndAsksForARestartWhenDestroyed() {
        JPushInterface.deleteAlias(app, 0);
        // create() runs onCreate only, and the alias is already set after it.
        ServiceController<DefendService> service = Robolectric.buildService(DefendService.class).create();
        assertEquals("eng9", JPushInterface.getAlias());
        service.destroy();
        // The restart request is seen only after the main looper runs its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DefendService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void mediaServiceIsScheduledAtStartAndLoopsTheSilentClip() {
        // The job is already pending without the test scheduling it, so it was scheduled while the
        // application started.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().get(0);
        assertEquals(MediaService.class.getName(), job.getService().getClassName());

        JPushInterface.deleteAlias(app, 0);
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        // onStartJob returns true, which tells JobScheduler the work goes on after the call.
        assertTrue(service.onStartJob(null));
        assertEquals("eng9", JPushInterface.getAlias());

        MediaPlayer player = players.get(0);
        assertTrue(player.isPlaying());
        // 1500 ms is past the 1000 ms clip, so playback has ended by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player).getState());
        // At 2100 ms in total it plays again, so the code starts the clip anew after completion,
        // within those 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(player.isPlaying());
    }
}

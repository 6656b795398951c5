/*
 * Plays a bundled raw audio resource and replays it from the beginning one second after each
 * completion, so playback keeps repeating for as long as the object is alive.
 */
package com.zalverex.hgjf.services;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.zalverex.app.R;

public class KeepAlivePlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    public KeepAlivePlayer(Context context) {
        player = MediaPlayer.create(context, R.raw.silent);
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        player.setOnCompletionListener(this);

        player.start();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false makes MediaPlayer call onCompletion after an error, and onCompletion
        // schedules the replay.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        retryHandler.sendEmptyMessageDelayed(0, 1000);
    }

    private MediaPlayer player;

    /**
     * A Handler built with no Looper binds to the thread that creates this object, so that thread
     * must have a looper, such as the main thread. If seekTo or start throws, another attempt is
     * scheduled one second later, with no limit on retries.
     */
    private Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                player.seekTo(0);
                player.start();
            } catch (Exception e) {
                retryHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

}

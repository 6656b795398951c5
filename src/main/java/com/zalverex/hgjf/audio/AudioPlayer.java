/*
 * Plays a first-in, first-out list of AudioQueue items through one MediaPlayer, where each item is
 * a run of source strings played back to back. enqueue adds an item and starts the head at once if
 * nothing is playing. playAt removes the head, makes it currentItem, and hands its next source to
 * playSource, which prepares it asynchronously; the prepared listener then starts playback. The
 * completion and error listeners move on through the rest of currentItem and then to the next
 * queued item, with playing recording whether anything is still active. getInstance lazily creates
 * a shared player, and the constructor also stores itself as that shared instance.
 */
package com.zalverex.hgjf.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import com.zalverex.app.AppContextHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioPlayer {

    /**
     * Items waiting to play, head first; an item leaves this list when it becomes currentItem.
     */
    private List<AudioQueue> queue = Collections.synchronizedList(new ArrayList<AudioQueue>());
    private MediaPlayer mediaPlayer;

    /**
     * Set by playAt and playSource, and cleared only when a finish or failure finds nothing left
     * to queue; enqueue reads it to decide whether to start playback.
     */
    private boolean playing;
    private AudioQueue currentItem;

    private Context context;

    /**
     * Starts playback once asynchronous preparation ends, then seeks only for a positive position;
     * setupListeners installs it with 0, so each source plays from its start.
     */
    private final class SeekOnPreparedListener implements MediaPlayer.OnPreparedListener {
        private int seekPosition;

        public SeekOnPreparedListener(int seekPosition) {
            this.seekPosition = seekPosition;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            mediaPlayer.start();
            if (seekPosition > 0) {
                mediaPlayer.seekTo(seekPosition);
            }
        }
    }

    public AudioPlayer(Context context) {
        this.context = context;
        setupListeners();
        instance = this;
    }

    private void setupListeners() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setOnPreparedListener(new SeekOnPreparedListener(0));
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener; an error skips the rest of currentItem and goes to the next
                // queued item.
                playing = false;
                playNext();
                return true;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Sources left in the current item play first; otherwise playing becomes whether
                // another queued item could be started.
                if (!currentItem.isFinished()) {
                    playSource(currentItem.next());
                } else {
                    playing = playNext();
                }
            }
        });
    }

    public synchronized static AudioPlayer getInstance(){
        if(instance==null){
            instance = new AudioPlayer(AppContextHolder.getContext());
        }
        return instance;
    }

    private void playAt(int index) {
        if (queue.size() == 0) return;
        playing = true;
        currentItem = queue.get(index);
        queue.remove(index);
        playSource(currentItem.next());
    }

    private void playSource(String source) {
        // stop and reset return the player to its idle state, which setDataSource requires before
        // a new source can be loaded.
        mediaPlayer.stop();
        mediaPlayer.reset();
        playing = true;
        Log.w("AudioPlayer", "play:" + source);
        try {
            if (source.startsWith("assets://")) {
                AssetFileDescriptor fd = context.getAssets().openFd(source.substring(9));
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                mediaPlayer.prepareAsync();
                fd.close();
            } else if (source.startsWith("file://")) {
                mediaPlayer.setDataSource(source.substring(7));
                mediaPlayer.prepareAsync();
            } else {
                // Any other string, such as an http or https URL, is passed unchanged.
                mediaPlayer.setDataSource(source);
                mediaPlayer.prepareAsync();
            }

        } catch (Exception e) {
            // A source that fails to load is passed over like one that has finished: the item's
            // next source plays, else the next queued item.
            e.printStackTrace();
            if (!currentItem.isFinished()) {
                playSource(currentItem.next());
            } else {
                playing = playNext();
            }
        }
    }

    private boolean playNext() {
        if (queue.size() == 0) return false;
        playAt(0);
        return true;
    }

    public void enqueue(AudioQueue queue) {
        this.queue.add(queue);

        // 正在播放时不打断（播完后由完成回调播放队首），否则立即开始播放队首

        if (!playing) {
            playAt(0);
        }
    }

    private static AudioPlayer instance;
}

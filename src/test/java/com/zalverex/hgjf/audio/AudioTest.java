/*
 * Checks how AudioSequenceBuilder turns numbers, durations and file paths into an AudioQueue of
 * clip sources, and how AudioPlayer plays enqueued queues as items, one clip at a time. The player
 * tests replace real playback with Robolectric's ShadowMediaPlayer, which gives every clip a 100
 * ms length. They read back what was played from the "play:" messages logged under the AudioPlayer
 * tag.
 */
package com.zalverex.hgjf.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    private static List<String> clips(AudioQueue queue) {
        List<String> clips = new ArrayList<>();
        while (!queue.isFinished()) {
            clips.add(queue.next().replace("assets://audio/", "").replace(".mp3", ""));
        }
        return clips;
    }

    private static List<String> number(int number) {
        return clips(new AudioSequenceBuilder().speakNumber(number).getQueue());
    }

    @Test
    public void numbersAreSpokenDigitByDigitWithTheirPlaces() {
        // The cases show the spoken form: a lone 2 uses H0002X but a 2 before a place uses H0002;
        // 15 drops the leading one, 20 drops the trailing zero, 105 speaks one interior zero, 110
        // keeps the one before ten, and 30041 collapses its run of two zeros into a single H0000.
        assertEquals(List.of("number/H0002X"), number(2));
        assertEquals(List.of("number/H0007"), number(7));
        assertEquals(List.of("number/H10u", "number/H0005"), number(15));
        assertEquals(List.of("number/H0002", "number/H10u"), number(20));
        assertEquals(List.of("number/H0001", "number/H100u", "number/H0000", "number/H0005"), number(105));
        assertEquals(List.of("number/H0001", "number/H100u"), number(100));
        assertEquals(List.of("number/H0001", "number/H100u", "number/H0001", "number/H10u"), number(110));
        assertEquals(List.of("number/H0003", "number/H10000u", "number/H0000", "number/H0004", "number/H10u", "number/H0001"), number(30041));
    }

    @Test
    public void durationsSkipZeroPartsAndMayDropSeconds() {
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds, each followed by its unit clip; passing
        // true drops the seconds, and 0 queues nothing.
        assertEquals(List.of("number/H0001", "time/Hhours", "number/H0002X", "time/Hminutes", "number/H0005", "time/Hseconds"),
                clips(new AudioSequenceBuilder().speakDuration(3725, false).getQueue()));
        assertEquals(List.of("number/H0001", "time/Hhours", "number/H0002X", "time/Hminutes"),
                clips(new AudioSequenceBuilder().speakDuration(3725, true).getQueue()));
        assertEquals(List.of(), clips(new AudioSequenceBuilder().speakDuration(0, false).getQueue()));
        assertEquals(List.of("http://host/a.ogg", "service/ge"),
                clips(new AudioSequenceBuilder().queueFile("http://host/a.ogg").queueFile("audio/service/ge.mp3").getQueue()));
    }

    @Test
    public void playerPlaysQueuedItemsClipByClipInOrder() {
        List<Long> starts = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            starts.add(SystemClock.uptimeMillis());
            ShadowMediaPlayer.MediaInfo clip = new ShadowMediaPlayer.MediaInfo(100, 0);
            // Only b.mp3 fails, with an error 50 ms into its 100 ms.
            if (source.equals(DataSource.toDataSource("https://host/b.mp3"))) {
                clip.scheduleErrorAtOffset(50, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
            return clip;
        });
        AudioPlayer player = new AudioPlayer(RuntimeEnvironment.getApplication());
        player.enqueue(new AudioSequenceBuilder().queueFile("audio/service/niyou.mp3").speakNumber(12).getQueue());
        // 230 ms lands inside the third clip of the first item, which runs from 200 to 300, so the
        // next two items are queued while it plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(230));
        AudioQueue files = new AudioQueue();
        files.add("file:///sdcard/a.mp3");
        files.add("https://host/b.mp3");
        player.enqueue(files);
        player.enqueue(new AudioSequenceBuilder().queueFile("audio/service/niyou.mp3").speakNumber(5).getQueue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The last clip of an item plays out before the next item, and a failed clip starts the next item from its first clip.
        List<Long> offsets = new ArrayList<>();
        for (long start : starts) {
            offsets.add(start - starts.get(0));
        }
        assertEquals(List.of(0L, 100L, 200L, 300L, 400L, 450L, 550L), offsets);

        List<String> played = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AudioPlayer")) {
            played.add(item.msg);
        }
        assertEquals(List.of("play:assets://audio/service/niyou.mp3", "play:assets://audio/number/H10u.mp3",
                "play:assets://audio/number/H0002.mp3", "play:file:///sdcard/a.mp3", "play:https://host/b.mp3",
                "play:assets://audio/service/niyou.mp3", "play:assets://audio/number/H0005.mp3"), played);
    }

    @Test
    public void aClipThatCannotLoadIsPassedOver() {
        // Every source gets the same 100 ms info and no scheduled error, so the none.mp3 case
        // differs from the error above: the log shows play moving on to niyou.mp3 in the same item
        // instead of jumping to the next item.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        AudioPlayer player = new AudioPlayer(RuntimeEnvironment.getApplication());
        AudioQueue item = new AudioQueue();
        item.add("assets://audio/none.mp3");
        item.add("assets://audio/service/niyou.mp3");
        player.enqueue(item);
        player.enqueue(new AudioSequenceBuilder().queueFile("audio/service/ge.mp3").getQueue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> played = new ArrayList<>();
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("AudioPlayer")) {
            played.add(log.msg);
        }
        assertEquals(List.of("play:assets://audio/none.mp3", "play:assets://audio/service/niyou.mp3",
                "play:assets://audio/service/ge.mp3"), played);
    }
}

/*
 * Builds a voice prompt for a service alert from its subtype and numeric value. The prompt plays
 * only when voice_order_on is set or absent. The badge is then refreshed through
 * BadgeAlertHandler.
 */
package com.zalverex.hgjf.services.handlers;

import com.zalverex.app.SharedPrefs;
import com.zalverex.hgjf.audio.AudioPlayer;
import com.zalverex.hgjf.audio.AudioSequenceBuilder;
import com.zalverex.hgjf.models.AlertInfo;

public class ServiceAlertHandler extends BadgeAlertHandler {

    @Override
    public void handle(AlertInfo info) {
        AudioSequenceBuilder builder = new AudioSequenceBuilder();
        // Subtypes are matched ignoring case. An unknown subtype leaves the queue empty, and that
        // empty queue is still enqueued when voice is on.
        if ("assigned".equalsIgnoreCase(info.getSubType())) {
            // A value that is not an integer throws NumberFormatException here, before
            // super.handle runs, so the badge is not refreshed. On the receiver path, the
            // event-bus post is skipped too.
            int number = Integer.parseInt(info.getValue());
            builder.queueFile("audio/service/niyou.mp3");
            builder.speakNumber(number);
            builder.queueFile("audio/service/ge.mp3");
            builder.queueFile("audio/service/xgdpg.mp3");
        } else if ("dispatched".equalsIgnoreCase(info.getSubType())) {
            int number = Integer.parseInt(info.getValue());
            builder.queueFile("audio/service/niyou.mp3");
            builder.speakNumber(number);
            builder.queueFile("audio/service/ge.mp3");
            builder.queueFile("audio/service/xgdjd.mp3");
        } else if ("will_timeout".equalsIgnoreCase(info.getSubType())) {
            int limitMinutes = Integer.parseInt(info.getValue());
            builder.queueFile("audio/service/gdjz.mp3");
            // The value is in minutes and is passed on in seconds, so a value of 5 becomes 300.
            builder.speakDuration(limitMinutes * 60, true);
            builder.queueFile("audio/service/ncs.mp3");
        }
        if (SharedPrefs.getBoolean("voice_order_on", true)) {
            AudioPlayer.getInstance().enqueue(builder.getQueue());
        }
        super.handle(info);
    }

}

/*
 * For a feedback alert, adds a two-clip voice prompt to the shared AudioPlayer if voice_order_on
 * is set or absent. It then falls through to the inherited badge refresh.
 */
package com.zalverex.hgjf.services.handlers;

import com.zalverex.app.SharedPrefs;
import com.zalverex.hgjf.audio.AudioPlayer;
import com.zalverex.hgjf.audio.AudioSequenceBuilder;
import com.zalverex.hgjf.models.AlertInfo;

public class FeedbackAlertHandler extends BadgeAlertHandler {

    @Override
    public void handle(AlertInfo info) {
        if (SharedPrefs.getBoolean("voice_order_on", true)) {
            AudioSequenceBuilder builder = new AudioSequenceBuilder();
            builder.queueFile("audio/service/niyou.mp3");
            builder.queueFile("audio/service/zxgdfk.mp3");
            AudioPlayer.getInstance().enqueue(builder.getQueue());
        }
        super.handle(info);
    }

}

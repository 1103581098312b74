/*
 * Runnable unit that plays one VoiceWrapper on a TTSPlayer and passes the callback straight to the
 * player. doRun validates the player and wrapper first. If validation fails, it reports code -1
 * through the callback instead of playing. setStopped(true) runs the same validation and then
 * stops the player.
 */
package com.sankuai.ng.common.tts.android;

import com.meituan.ai.speech.embedtts.player.TTSPlayer;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.tts.android.bean.VoiceWrapper;
import com.sankuai.ng.common.tts.thread.SafeRunnable;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * @description : 语音播放的线程任务，封装存了处理逻辑
 */
public class VoicePlayTask extends SafeRunnable {
    private static final String TAG = "VoicePlayTask";

    private TTSPlayer player;
    private VoiceWrapper voice;
    private PlayerCallbackAdapter callback;
    private boolean stopped;

    public VoicePlayTask(TTSPlayer TTSPlayer, VoiceWrapper voiceWrapper, PlayerCallbackAdapter callback) {
        this.player = TTSPlayer;
        this.voice = voiceWrapper;
        this.callback = callback;
    }

    /**
     * Only true triggers work; false just records the flag. When validation fails, the callback
     * gets -1 and player.stop is skipped.
     */
    public void setStopped(boolean stop) {
        this.stopped = stop;
        if (stopped) {
            if (!checkParams()) {
                if (callback != null) {
                    callback.onFailed(-1, "VoicePlayTask [safeRun], " + "Parameter verification failed");
                }
                return;
            }
            player.stop();
        }
    }

    @Override
    public void doRun() {
        // Any null or empty input ends here without touching the player. If the callback is also
        // null, the failure shows only in checkParams' log.
        if (!checkParams()) {
            if (callback != null) {
                callback.onFailed(-1, "VoicePlayTask [safeRun], Parameter verification failed");
            }
            return;
        }
        // The client id, text and config all come from the wrapper, and the callback receives the
        // player's events for this text.
        player.play(voice.getClientId(), voice.getPlayVoice(), voice.getTTSConfig(), callback);
    }

    /**
     * Player and voice are null-checked before voice's getters are called. The config must be
     * non-null, and the client id and text are rejected when StringUtils.isEmpty holds.
     */
    private boolean checkParams() {
        if (player == null) {
            LogHelper.monitor(TAG, "[checkParam] mTTSPlayer is null");
            return false;
        }
        if (voice == null) {
            LogHelper.monitor(TAG, "[checkParam] mVoiceWrapper is null");
            return false;
        }
        if (voice.getTTSConfig() == null) {
            LogHelper.monitor(TAG, "[checkParam] mVoiceWrapper.getTTSConfig() is null");
            return false;
        }
        if (StringUtils.isEmpty(voice.getClientId())) {
            LogHelper.monitor(TAG, "[checkParam] mVoiceWrapper.getClientId() is null");
            return false;
        }
        if (StringUtils.isEmpty(voice.getPlayVoice())) {
            LogHelper.monitor(TAG, "[checkParam] mVoiceWrapper.getPlayVoice() is null");
            return false;
        }
        return true;
    }
}

/*
 * Android implementation of VoicePlatform that builds the speech engine's TTSManager from the
 * environment and hands play and stop requests to the VoicePlayer singleton. Play and stop both
 * test TTSManager.getInstance() first. When it is null they report NOT_INIT to registered
 * listeners through PlayerNotifier.notifyPlayFailed instead of throwing.
 */
package com.sankuai.ng.common.tts.android.platform;

import com.meituan.ai.speech.embedtts.TTSManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.tts.PlayerNotifier;
import com.sankuai.ng.common.tts.VoiceMessage;
import com.sankuai.ng.common.tts.android.player.VoicePlayer;
import com.sankuai.ng.common.tts.constants.ErrorReason;
import com.sankuai.ng.common.tts.env.AndroidEnvironment;
import com.sankuai.ng.common.tts.platform.VoicePlatform;

/**
 * @description : Android平台相关的接口实现
 */
public class AndroidPlatformTool extends VoicePlatform {

    private static final String TAG = "AndroidPlatformTool";

    @Override
    public void init(AndroidEnvironment environment) {
        LogHelper.monitor(TAG, "[init]");
        //TTSManager 完成初始化
        new TTSManager.Builder()
                .setAuthParams(environment.getSignKey(), environment.getAppId())
                .setUUID(environment.getAppKey())
                .setVoiceName("xiaoyu")
                .build(environment.getContext());
        //设置ClientId
        VoicePlayer.getInstance().setClientId(environment.getSignKey());
    }

    /**
     * Android平台播放语音
     */
    @Override
    public void play(VoiceMessage voiceMessage) {
        LogHelper.monitor(TAG, "[playVoice]", voiceMessage);

        if (TTSManager.getInstance() == null) {
            LogHelper.monitor(TAG, "[playVoice] TTSManager is not init");
            PlayerNotifier.notifyPlayFailed(voiceMessage,ErrorReason.NOT_INIT.getCode(),ErrorReason.NOT_INIT.getMsg());
            return;
        }
        VoicePlayer.getInstance().enqueue(voiceMessage);
    }

    @Override
    public void stop(VoiceMessage voiceMessage) {
        LogHelper.monitor(TAG, "[stopVoice]", voiceMessage);
        // A stop before the manager exists is reported as a play failure with the same NOT_INIT
        // code and text as in play.
        if (TTSManager.getInstance() == null) {
            LogHelper.monitor(TAG, "[stopVoice] TTSManager is not init");
            PlayerNotifier.notifyPlayFailed(voiceMessage, ErrorReason.NOT_INIT.getCode(), ErrorReason.NOT_INIT.getMsg());
            return;
        }
        VoicePlayer.getInstance().cancel(voiceMessage);

    }


}

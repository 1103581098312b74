/*
 * Holds the single static AndroidEnvironment and routes configuration, listener, play and stop
 * calls to their targets. init must come first: it validates its argument and the platform from
 * AndroidEnvironment.getPlatform(), starts ExecutorManager, stores the environment and then
 * initializes the platform. setConfig, playVoice and stopVoice throw until the environment is set.
 * Listener calls go straight to PlayerNotifier and need no init.
 */
package com.sankuai.ng.common.tts;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.tts.env.AndroidEnvironment;
import com.sankuai.ng.common.tts.env.TTSConfig2;
import com.sankuai.ng.common.tts.listener.VoiceListener;
import com.sankuai.ng.common.tts.platform.VoicePlatform;
import com.sankuai.ng.common.tts.thread.ExecutorManager;

/**
 * @description : 语音 的SDK服务
 */
class TtsService {

    private static final String TAG = "TTSService";
    private static AndroidEnvironment environment;

    /**
     * 初始化TTS sdk
     */
    static void init(AndroidEnvironment environment) {
        LogHelper.monitor(TAG, "[init]");
        // Both checks run before any state changes, so a failed check leaves the environment null
        // and ExecutorManager untouched.
        if (environment == null) {
            throw new IllegalArgumentException("TTSEnvironment is null");
        }
        VoicePlatform platformTool = getPlatformTool();
        if (platformTool == null) {
            throw new RuntimeException("PlatformTool is null");
        }

        ExecutorManager.init();
        // The environment is stored before platformTool.init runs, so if that call throws,
        // getEnvironment still returns it and TtsFacade treats the SDK as initialized.
        TtsService.environment = environment;

        platformTool.init(TtsService.environment);
    }

    /**
     * 设置TTS配置
     */
    static void setConfig(TTSConfig2 TTSConfig) {
        LogHelper.monitor(TAG, "[setConfig]", TTSConfig);
        if (environment == null) {
            throw new RuntimeException("Please first init TTSSdk");
        }
        // The config is written onto the stored environment instance.
        environment.setTTSConfig(TTSConfig);
    }

    static TTSConfig2 getConfig() {
        LogHelper.monitor(TAG, "[getTTSConfig]");
        // Reads through AndroidEnvironment's static accessor rather than the stored field, and
        // does no init check of its own.
        return AndroidEnvironment.getConfig();
    }

    /**
     * 注册语音监听监听
     *
     * @param listener 监听实现
     */
    static void registerPlayerListener(VoiceListener listener) {
        LogHelper.monitor(TAG, "[registerPlayerListener]");
        PlayerNotifier.registerListener(listener);
    }

    /**
     * 注销语音播放监听器
     */
    static void unregisterPlayerListener(VoiceListener listener) {
        LogHelper.monitor(TAG, "[unRegisterPlayerListener]");
        PlayerNotifier.unregisterListener(listener);
    }

    /**
     * 最终调用语音播放
     */
    static final void playVoice(VoiceMessage voiceMessage) {
        LogHelper.monitor(TAG, "[playVoice]", voiceMessage);
        if (environment == null) {
            throw new RuntimeException("Please first init TTSSdk");
        }

        // The platform is looked up again on every call instead of being cached from init.
        VoicePlatform platformTool = getPlatformTool();
        if (platformTool == null) {
            throw new RuntimeException("PlatformTool is null");
        }

        platformTool.play(voiceMessage);
    }

    /**
     * 最终调用停止语音播放
     */
    static final void stopVoice(VoiceMessage voiceMessage) {
        LogHelper.monitor(TAG, "[stopVoice]", voiceMessage);
        if (environment == null) {
            throw new RuntimeException("Please first init TTSSdk");
        }

        VoicePlatform platformTool = getPlatformTool();
        if (platformTool == null) {
            throw new RuntimeException("PlatformTool is null");
        }
        platformTool.stop(voiceMessage);
    }

    /**
     * Stays null until init passes its checks; TtsFacade.checkInitialized relies on this.
     */
    static AndroidEnvironment getEnvironment() {
        return environment;
    }

    static VoicePlatform getPlatformTool() {
        return AndroidEnvironment.getPlatform();
    }
}

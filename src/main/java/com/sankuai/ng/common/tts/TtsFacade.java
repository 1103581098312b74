/*
 * Public static entry point that forwards each call to TtsService after checking that init has
 * stored an environment. Only init skips that check; every other call made before a successful
 * init throws IllegalArgumentException, including playText and stopText through playVoice and
 * stopVoice.
 */
package com.sankuai.ng.common.tts;

import com.sankuai.ng.common.tts.env.AndroidEnvironment;
import com.sankuai.ng.common.tts.env.TTSConfig2;
import com.sankuai.ng.common.tts.listener.VoiceListener;

/**
 * @description : Tts门面
 */
public final class TtsFacade {


    /**
     * 初始化TTS sdk
     */
    public static void init(AndroidEnvironment environment) {
        TtsService.init(environment);
    }

    /**
     * 设置语音配置
     */
    public static void setConfig(TTSConfig2 config) {
        checkInitialized();
        TtsService.setConfig(config);
    }

    /**
     * 获取语音配置
     */
    public static TTSConfig2 getConfig() {
        checkInitialized();
        return TtsService.getConfig();
    }

    /**
     * 注册语音播放状态的监听器
     * 在SDK初始化之后，业务方调用之前注册
     */
    public static void registerPlayerListener(VoiceListener listener) {
        checkInitialized();
        TtsService.registerPlayerListener(listener);
    }

    /**
     * 注销语音播放状态的监听器
     */
    public static void unregisterPlayerListener(VoiceListener listener) {
        checkInitialized();
        TtsService.unregisterPlayerListener(listener);
    }

    /**
     * 播放语音，以当前时间作为id
     */
    @Deprecated
    public static void playText(String text) {
        // The id is the current millisecond clock as text, so a clock of 1234 ms gives "1234". Two
        // calls in the same millisecond get the same id.
        VoiceMessage voiceMessage = new VoiceMessage("" + System.currentTimeMillis(), text);
        playVoice(voiceMessage);
    }

    /**
     * 播放语音
     */
    public static void playVoice(VoiceMessage voiceMessage) {
        checkInitialized();
        TtsService.playVoice(voiceMessage);
    }

    /**
     * 停止播放语音，以当前时间作为id
     */
    @Deprecated
    public static void stopText(String text) {
        // The message built here gets a fresh time-based id, not the id that was used when the
        // text was played.
        VoiceMessage voiceMessage = new VoiceMessage("" + System.currentTimeMillis(), text);
        stopVoice(voiceMessage);
    }

    /**
     * 停止播放语音
     */
    public static void stopVoice(VoiceMessage voiceMessage) {
        checkInitialized();
        TtsService.stopVoice(voiceMessage);
    }

    private static void checkInitialized() {
        // Initialization is judged only by the stored environment being non-null; this does not
        // check that the platform finished its own init.
        if (TtsService.getEnvironment() == null) {
            throw new IllegalArgumentException("TTSEnvironment is null");
        }
    }

}

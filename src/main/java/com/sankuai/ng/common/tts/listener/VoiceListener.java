package com.sankuai.ng.common.tts.listener;

import com.sankuai.ng.common.tts.VoiceMessage;

/**
 * 语音播放监听器
 *
 */
public interface VoiceListener {

    /**
     * 开始播放语音
     *
     * @param voice 需要播放的语音
     */
    void onStart(VoiceMessage voice);

    /**
     * 播放语音失败
     */
    void onFailed(VoiceMessage voice, int code, String message);

    /**
     * 播放语音完成
     *
     * @param voice 需要播放的语音
     */
    void onEnd(VoiceMessage voice);

    /**
     * 播放语音错误
     */
    void onError(VoiceMessage voice, int code, String message);

    /**
     * 语音被取消播放
     *
     * @param voice 需要播放的语音
     */
    void onCancel(VoiceMessage voice);
}

package com.sankuai.ng.common.tts.android;

import com.meituan.ai.speech.embedtts.player.TTSPlayerCallback;

/**
 * @description : 语音音频回调
 */
public abstract class PlayerCallbackAdapter implements TTSPlayerCallback {
    /**
     * 不关注播放器就绪状态
     */
    @Override
    public void onReady() {
    }

    /**
     * 不关注播放器缓冲状态
     */
    @Override
    public void onBuffer() {
    }

    /**
     * 播放器无需使用TTS数据合成服务返回的原始音频数据
     */
    @Override
    public void onDataSynthesised(byte[] bytes, int i) {
    }

    /**
     * 不关注播放停止状态
     */
    @Override
    public void onStop() {
    }
}

/*
 * Callbacks a client gets through a playback session: ready, start, buffering, stop, end, failure
 * with a code, plus synthesized audio data.
 */
package com.meituan.ai.speech.embedtts.player;

import android.support.annotation.Keep;

@Keep
public interface TTSPlayerCallback {
    /**
     * 准备播放
     */
    void onReady();

    /**
     * 开始播放
     */
    void onStart();
    /**
     * 停止播放
     */
    void onStop();
    /**
     * 播放结束
     */
    void onEnd();
    /**
     * 播放失败
     */
    void onFailed(int errorCode, String message);
    /**
     * 缓冲中
     */
    void onBuffer();

    void onDataSynthesised(byte[] data, int dataSize);
}

/*
 * Receives synthesised audio chunks with an end flag, or a synthesis failure code.
 */
package com.meituan.ai.speech.embedtts.engine;

import android.support.annotation.Keep;

@Keep
public interface IEmbedTTSCallback {

    @Keep
    void success(int time, byte[] voiceData, double rtf, int isEnd);

    @Keep
    void failed(int code, String message);
}

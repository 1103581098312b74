/*
 * Notified when engine init finishes and when each synthesis starts and completes.
 */
package com.meituan.ai.speech.embedtts.engine;

import android.support.annotation.Keep;

@Keep
public interface IEmbedTTSStatusListener {

    @Keep
    void initComplete(boolean success);

    @Keep
    void start();

    @Keep
    void complete(boolean success);
}

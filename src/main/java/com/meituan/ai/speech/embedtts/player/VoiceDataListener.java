/*
 * Through this hook the manager tells TTSPlayer that audio data is ready or that a request failed.
 */
package com.meituan.ai.speech.embedtts.player;

public interface VoiceDataListener {
    void onVoiceData(String segmentId, boolean notifyStart);
    void onError(String segmentId, int code, String message);
}

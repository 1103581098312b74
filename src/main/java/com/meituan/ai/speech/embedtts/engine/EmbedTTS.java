/*
 * Java side of a native TTS engine. init loads the "embedtts" library and hands the model and
 * vocoder bytes to native code. startSynthesisVoice runs native synthesis, and native code calls
 * back into getPcm and onFailed, which pass audio or errors to the IEmbedTTSCallback. The status
 * listener is told when init completes and when each synthesis starts and ends. setCallback must
 * be called before synthesis, because getPcm and onFailed call the callback directly.
 */
package com.meituan.ai.speech.embedtts.engine;

import android.support.annotation.Keep;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

@Keep
public class EmbedTTS {
    private final String TAG = "EmbedTTS";
    private String currentSynthesisText = "";
    private IEmbedTTSCallback callback;
    private IEmbedTTSStatusListener listener;
    private boolean isEngineInitSuccess;
    /**
     * Set by getPcm when isEnd is 1 and cleared by onFailed; startSynthesisVoice passes its value
     * to listener.complete once native synthesis returns.
     */
    private boolean completeSuccess = false;
    private ReentrantLock lock = new ReentrantLock();


    public EmbedTTS() {
    }

    public void init(byte[] modelData, byte[] vocoderData, String path) {
        // Starts false, so a failed library load reports initComplete(false); the file path is set
        // before initTtsEngine runs.
        isEngineInitSuccess = false;
        if (loadLibrary()) {
            if (!TextUtils.isEmpty(path)) {
                setFilePath(path);
            }
            initTtsEngine(modelData, modelData.length, vocoderData, vocoderData.length);
            isEngineInitSuccess = true;
        }

        if (listener != null) {
            listener.initComplete(isEngineInitSuccess);
        }
    }

    /**
     * Catches Throwable because a failed System.loadLibrary throws UnsatisfiedLinkError, which is
     * an Error, not an Exception.
     */
    private boolean loadLibrary() {
        try {
            System.loadLibrary("embedtts");
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setCallback(IEmbedTTSCallback callback) {
        this.callback = callback;
    }

    public void setStatusListener(IEmbedTTSStatusListener listener) {
        this.listener = listener;
    }

    public boolean isEngineInitSuccess() {
        return isEngineInitSuccess;
    }

    //native 调用
    public void getPcm(int time, byte[] voiceData, double rtf, int isEnd, String sid) {
        Log.d(TAG, "[Success]threadid=" + Thread.currentThread().getId() + "，time=" + time + "，rtf=" + rtf + "，isEnd=" + isEnd
                + "，size=" + (voiceData == null ? 0 : voiceData.length) + "，version=" + sid);
        callback.success(time, voiceData, rtf, isEnd);
        if (isEnd == 1) {
            completeSuccess = true;
        }
    }

    //native 调用
    public void onFailed(int code, String message, String sid) {
        Log.e(TAG, "[Failed]code=" + code + "，message=" + message + "，version=" + sid);
        callback.failed(code, message);
        completeSuccess = false;
    }

    public String getVersion() {
        return "1.1.6.3";
    }

    public void startSynthesisVoice(String text) {
        // Stored before the lock is taken. If another call stores newer text while this one waits
        // for the lock, the equality check below fails and this request is dropped, so only the
        // latest queued text is synthesised.
        currentSynthesisText = text;
        lock.lock();
        try {
            if (currentSynthesisText.equals(text)) {
                if (listener != null) {
                    listener.start();
                }
                synthesisVoice(text);
                if (listener != null) {
                    listener.complete(completeSuccess);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Takes no lock, so it can run while another thread is inside startSynthesisVoice.
     */
    public void stopSynthesis() {
        stop();
    }

    @Keep
    private native void initTtsEngine(byte[] modelDnnData, int modelDnnLen, byte[] modelCnnData, int modelCnnLen);

    @Keep
    private native void setFilePath(String directoryPath);

    @Keep
    private native int synthesisVoice(String text);

    @Keep
    private native void stop();

    @Keep
    public native void setVoiceName(byte[] data, int len);

    @Keep
    public native void setParams(double speed, double tone, double volume);

    @Keep
    public native int getStatus();
}

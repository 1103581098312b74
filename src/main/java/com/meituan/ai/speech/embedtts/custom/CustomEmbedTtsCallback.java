/*
 * Sits between the engine and the app: each engine, player or synthesis event is first reported to
 * SpeechStatistics and then forwarded to whichever of three optional user callbacks is set,
 * skipping any that are null. Status events go to the IEmbedTTSStatusListener, playback events to
 * the TTSPlayerCallback and per-segment results to the TTSCallback. Some frequent events are
 * reported to statistics only every twentieth time, and onSynthesiseSuccess keeps per-segment
 * counting state between calls.
 */
package com.meituan.ai.speech.embedtts.custom;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.meituan.ai.speech.embedtts.TTSCallback;
import com.meituan.ai.speech.embedtts.engine.IEmbedTTSStatusListener;
import com.meituan.ai.speech.embedtts.errorcode.ErrorCode2;
import com.meituan.ai.speech.embedtts.log.SpeechStatistics;
import com.meituan.ai.speech.embedtts.player.TTSPlayerCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class CustomEmbedTtsCallback implements ICustomEmbedTtsCallback {

    @Nullable
    private IEmbedTTSStatusListener userEmbedTTSStatusListener;

    @Nullable
    private TTSPlayerCallback userTtsPlayerCallback;

    @Nullable
    private TTSCallback userTtsCallback;

    /**
     * Segment id from the last onSynthesiseSuccess call with a non-empty id; a different id resets
     * the counter below.
     */
    private String currentSegmentId = "";

    /**
     * Zero-based count of success callbacks within the current segment; it stays -1 until the
     * first call with a non-empty segment id.
     */
    private int textSynthesiseSuccessIndex = -1;

    public CustomEmbedTtsCallback() {

    }

    public final void setEmbedTTSStatusListener(@Nullable IEmbedTTSStatusListener userEmbedTTSStatusListener) {
        this.userEmbedTTSStatusListener = userEmbedTTSStatusListener;
    }

    public final void setUserTtsPlayerCallback(@Nullable TTSPlayerCallback userTtsPlayerCallback) {
        this.userTtsPlayerCallback = userTtsPlayerCallback;
    }

    public final void setUserTtsCallback(@Nullable TTSCallback userTtsCallback) {
        this.userTtsCallback = userTtsCallback;
    }

    @Override
    public void onEngineInitComplete(boolean success, String errorMessage) {
        SpeechStatistics.reportEngineInitComplete(success, errorMessage);

        if (userEmbedTTSStatusListener != null) {
            userEmbedTTSStatusListener.initComplete(success);
        }
    }

    @Override
    public void onEngineSynthesiseStart() {
        SpeechStatistics.reportEngineSynthesisStart();

        if (userEmbedTTSStatusListener != null) {
            userEmbedTTSStatusListener.start();
        }

    }

    @Override
    public void onEngineSynthesiseComplete(boolean success) {
        SpeechStatistics.reportEngineSynthesisComplete(success);

        if (userEmbedTTSStatusListener != null) {
            userEmbedTTSStatusListener.complete(success);
        }
    }

    @Override
    public void onPlayReady() {
        SpeechStatistics.reportPlayerCallbackReady();

        if (userTtsPlayerCallback != null) {
            userTtsPlayerCallback.onReady();
        }
    }

    @Override
    public void onPlayStart() {
        SpeechStatistics.reportPlayerCallbackStart();

        if (userTtsPlayerCallback != null) {
            userTtsPlayerCallback.onStart();
        }
    }

    @Override
    public void onPlayBuffer() {
        SpeechStatistics.reportPlayerCallbackBuffer();

        if (userTtsPlayerCallback != null) {
            userTtsPlayerCallback.onBuffer();
        }
    }

    @Override
    public void onReceivedSynthesisedData(@NotNull byte[] data, int count) {
        if (userTtsPlayerCallback != null) {
            int size = 20;
            if (count % size == 0) {
                SpeechStatistics.reportPlayerCallbackDataSynthesised(data.length, count);
            }

            userTtsPlayerCallback.onDataSynthesised(data, count);
        }
    }

    @Override
    public void onPlayStop() {
        SpeechStatistics.reportPlayerCallbackStop();

        if (userTtsPlayerCallback != null) {
            userTtsPlayerCallback.onStop();
        }
    }

    @Override
    public void onPlayEnd() {
        SpeechStatistics.reportPlayerCallbackEnd();

        if (userTtsPlayerCallback != null) {
            userTtsPlayerCallback.onEnd();
        }
    }

    @Override
    public void onPlayFailed(int errorCode, String errorMessage) {
        SpeechStatistics.reportPlayerCallbackFail(errorCode, errorMessage);

        // ERROR_100503 is still reported to statistics above, but it is not passed on to the
        // player callback.
        if (errorCode != ErrorCode2.ERROR_100503 && userTtsPlayerCallback != null) {
            userTtsPlayerCallback.onFailed(errorCode, errorMessage);
        }
    }

    @Override
    public void onSynthesiseSuccess(String segmentId, int status, @NotNull byte[] data) {
        if (!TextUtils.isEmpty(segmentId)) {
            if (!segmentId.equals(currentSegmentId)) { //新分段
                textSynthesiseSuccessIndex = 0;
            } else {
                textSynthesiseSuccessIndex++;
            }
            currentSegmentId = segmentId;

            //上报消息
            if (status == -2 || textSynthesiseSuccessIndex % 20 == 0) {
                SpeechStatistics.reportVoiceCallbackTranslateSuccess(segmentId, status, data.length, textSynthesiseSuccessIndex);
            }
        }

        if (userTtsCallback != null) {
            userTtsCallback.success(segmentId, status, data);
        }
    }

    @Override
    public void onSynthesiseFailed(String segmentId, int errorCode, String errorMsg) {
        // Unlike the success path, every failure is reported to statistics without sampling.
        SpeechStatistics.reportVoiceCallbackTranslateFail(segmentId, errorCode, errorMsg);

        if (userTtsCallback != null) {
            userTtsCallback.failed(segmentId, errorCode, errorMsg);
        }
    }
}

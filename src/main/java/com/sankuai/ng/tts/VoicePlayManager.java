/*
 * Gives the app one shared entry point for voice playback: it holds the voice configuration,
 * forwards play and stop requests to the playback service, and supplies a result receiver type for
 * completion callbacks. init or setVoiceConfig must run before play, because play drops the
 * request while no configuration is set. VoicePlayer reads the configuration back through
 * getVoiceConfig when it builds its audio sources.
 */
package com.sankuai.ng.tts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.os.ResultReceiver;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.tts.config.DefaultVoiceConfig;
import com.sankuai.ng.tts.config.Voice;
import com.sankuai.ng.tts.config.VoiceConfig;

public class VoicePlayManager {
    private static final String TAG = "VoicePlayManager";
    /**
     * Created lazily in getInstance with double-checked locking; volatile makes the fully built
     * object visible to other threads.
     */
    private static volatile VoicePlayManager instance;
    private Context appContext;
    private VoiceConfig voiceConfig;

    private VoicePlayManager(Context ctx) {
        // Keeps the application context, so the singleton does not hold on to whatever context the
        // first caller passed.
        this.appContext = ctx.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public static VoicePlayManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VoicePlayManager.class) {
                if (instance == null) {
                    instance = new VoicePlayManager(context);
                }
            }
        }
        return instance;
    }

    public VoiceConfig getVoiceConfig() {
        return voiceConfig;
    }

    public void init() {
        setVoiceConfig(new DefaultVoiceConfig(appContext));
    }

    public void setVoiceConfig(VoiceConfig voiceConfig) {
        this.voiceConfig = voiceConfig;
    }

    public void play(Voice voice) {
        play(voice, null);
    }

    public void play(Voice voice, VoicePlayCallback callback) {
        // Without a configuration the request is only logged, so the callback is never invoked.
        if (voiceConfig == null) {
            LogHelper.monitor(TAG, "please call VoicePlayManager.getInstance().init() first.");
            return;
        }
        VoicePlayService.start(appContext, voice, callback);
    }

    public void stop() {
        VoicePlayService.stop(appContext);
    }

    /**
     * {@link VoicePlayService.PlayRequest}中使用的回调函数, 接收播报完成的结果
     */
    public abstract static class VoicePlayCallback extends ResultReceiver {
        /**
         * Results are posted to the main looper, so onPlayed runs on the main thread whichever
         * thread calls send.
         */
        private static final Handler mainHandler = new Handler(Looper.getMainLooper());

        @SuppressLint("RestrictedApi")
        public VoicePlayCallback() {
            super(mainHandler);
        }

        /**
         * {@link VoicePlayService#notifyResult(int)}中会回调此方法
         * @param resultCode 播报成功/失败的结果码
         * @param resultData 播报的数据
         */
        @SuppressLint("RestrictedApi")
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // onPlayed is skipped both when the bundle is missing and when it carries no voice, so
            // a caller may get no callback at all.
            if (resultData == null) {
                LogHelper.monitor(TAG, "result data is null!");
                return;
            }
            Voice voice = resultData.getParcelable(VoicePlayService.EXTRA_PLAYED_VOICE);
            if (voice != null) {
                onPlayed(voice, VoicePlayService.RESULT_SUCCESS == resultCode);
            }
        }

        /**
         * 播报结束的回调
         * @param voice 播报的内容
         * @param success 是否播报成功的结果
         */
        public abstract void onPlayed(Voice voice, boolean success);
    }
}

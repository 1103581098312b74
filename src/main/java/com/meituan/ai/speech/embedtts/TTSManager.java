/*
 * Wraps an offline text-to-speech engine behind a manager that Builder creates and also stores as
 * the static instance. Building starts engine creation from asset files on a five-thread pool and
 * attaches the cache manager's listener. translateToVoice and translateAndPlayVoice validate
 * input, then submit a SynthesisTask to the cache manager from the pool. Results come back through
 * the CacheListener: data for the current play segment goes to the VoiceDataListener, and data for
 * any other segment goes to customCallback. Play requests made while one is active wait in
 * playWorkList until performNextPlayTask starts them.
 */
package com.meituan.ai.speech.embedtts;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.ai.speech.embedtts.cache.CacheListener;
import com.meituan.ai.speech.embedtts.cache.CacheManager2;
import com.meituan.ai.speech.embedtts.cache.impl.CacheRouter;
import com.meituan.ai.speech.embedtts.constant.TTSSettings;
import com.meituan.ai.speech.embedtts.custom.CustomEmbedTtsCallback;
import com.meituan.ai.speech.embedtts.engine.EmbedTTS;
import com.meituan.ai.speech.embedtts.engine.IEmbedTTSCallback;
import com.meituan.ai.speech.embedtts.engine.IEmbedTTSStatusListener;
import com.meituan.ai.speech.embedtts.log.SPLog;
import com.meituan.ai.speech.embedtts.log.SpeechStatistics;
import com.meituan.ai.speech.embedtts.player.VoiceDataListener;
import com.meituan.ai.speech.embedtts.statis.SessionState;
import com.meituan.ai.speech.embedtts.text.TextSegment;
import com.meituan.ai.speech.embedtts.utils.text.TextChecker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

/**
 * 核心管理类，建议使用单例进行调用：包含初始化、翻译管理、资源文件管理、语音合成、语音播放等功能管理
 */
@Keep
public class TTSManager {

    private static final String TAG = "TTSManager";

    /**
     * Engine creation and every synthesis and play submission run on these five threads, off the
     * caller's thread, so their relative order across threads is not fixed.
     */
    private ExecutorService performThreadPool;

    /**
     * 离线语音合成引擎
     */
    private static volatile EmbedTTS embedTTS;
    /**
     * Set in init; setVoiceName reads voice assets through it and does nothing while it is null.
     */
    private Context context;

    /**
     * Maps an app key to a list holding the app key at index 0 and its secret key at index 1;
     * appendAuthParams fills it and getAuthSecretKey reads it.
     */
    private final Map<String, ArrayList<String>> auths = new HashMap<>();
    /**
     * The cache listener compares each finished or failed task id against this field to choose
     * between playCallback and customCallback; stopPlayVoice sets it to null.
     */
    private String currentPlaySegmentId;
    private VoiceDataListener playCallback;
    /**
     * Play requests wait here, oldest first, while another play task is active.
     */
    private final List<PlayWork> playWorkList = new ArrayList<>();

    private final CacheManager2 cacheManager = new CacheRouter();

    /**
     * Bytes of buffer per second of TTSConfig cache time, used for play tasks;
     * commonBufferThreshold plays the same role for plain synthesis.
     */
    private final int playBufferThreshold = 16000;
    private final int commonBufferThreshold = 16000;


    /**
     * setVoiceName compares against this to avoid reloading the backend asset of a voice that is
     * already loaded.
     */
    private String currentVoiceName = "xiaoqi";

    /**
     * Assigned by Builder.build, so getInstance returns null before the first build and returns
     * the most recently built manager afterwards.
     */
    private static TTSManager instance = null;


    public static TTSManager getInstance() {
        return instance;
    }


    /**
     * customCallback must exist before init runs, because the engine status listener and the cache
     * listener both report through it.
     */
    private TTSManager() {
        performThreadPool = Executors.newFixedThreadPool(5);
        customCallback = new CustomEmbedTtsCallback();
    }

    private void init(final Context appContext, final String voiceName) {
        this.context = appContext;
        currentVoiceName = voiceName;
        // 设置初始引擎
        performThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // The engine field is static, so only the first manager to reach this point
                // creates it; later builds reuse that engine and skip listener and asset setup.
                if (embedTTS != null) {
                    return;
                }
                embedTTS = new EmbedTTS();
                SessionState.StatisUtils.setEngineVersion(embedTTS.getVersion());
                // Engine events are forwarded to customCallback; initComplete passes the engine's
                // own init flag instead of the success argument.
                embedTTS.setStatusListener(new IEmbedTTSStatusListener() {
                    @Override
                    public void initComplete(boolean success) {
                        if (embedTTS != null) {
                            customCallback.onEngineInitComplete(embedTTS.isEngineInitSuccess(), embedTTS.getVersion());
                        }
                    }

                    @Override
                    public void start() {
                        customCallback.onEngineSynthesiseStart();
                    }

                    @Override
                    public void complete(boolean success) {
                        customCallback.onEngineSynthesiseComplete(success);
                    }
                });
                // init is called on the engine only when both the shared frontend asset and a
                // backend voice asset load.
                byte[] fronts = getFrontendBytes(appContext);
                byte[] bakends = getBackendBytes(appContext, voiceName);
                if (fronts != null && bakends != null) {
                    embedTTS.init(fronts, bakends, null);
                }
            }
        });

        // 设置缓存任务回调
        cacheManager.setListener(new CacheListener() {
            @Override
            public void onError(@NotNull SynthesisTask task, int code, String message) {
                SPLog.INSTANCE.e(TAG, "任务失败\nsegmentId=" + task.getTaskId() + "\ncode=" + code + "\nmessage=" + message);
                // Failures for the active play segment go to playCallback with the cache manager's
                // message; any other segment is reported through customCallback with a fixed
                // message.
                if (task.getTaskId() == null) return;
                if (task.getTaskId().equals(currentPlaySegmentId)) {
                    if (playCallback != null) {
                        playCallback.onError(currentPlaySegmentId, code, message);
                    }
                } else {
                    customCallback.onSynthesiseFailed(task.getTaskId(), code, "合成失败");
                }
            }

            @Override
            public void onFinish(@NotNull SynthesisTask task, boolean hasMoreData) {
                // Once the threshold is reached, the play segment is only notified and pulls its
                // data through getVoiceData, while the data for any other segment is pushed out
                // here.
                if (task.getTaskId() == null) return;
                if (task.getTaskId().equals(currentPlaySegmentId)) {
                    SPLog.INSTANCE.d(TAG, "数据已经满足阈值，可以开始播放了");
                    if (playCallback != null) {
                        playCallback.onVoiceData(currentPlaySegmentId, hasMoreData);
                    }
                } else {
                    SPLog.INSTANCE.d(TAG, "数据已经满足阈值，" + " 开始返回数据");
                    // The same 4096-byte array is refilled on every pass, so a receiver that keeps
                    // the reference sees it overwritten by the next chunk.
                    byte[] buffer = new byte[4096];
                    int index;
                    do {
                        index = cacheManager.writeAsync(task.getTaskId(), buffer);
                        // A result of -2 or higher is reported as a success with that value as the
                        // code, and anything lower is reported as a failure. The loop repeats only
                        // while the result is 0 or more, so -1 or -2 ends it after one success
                        // report.
                        if (index >= -2) {
                            customCallback.onSynthesiseSuccess(task.getTaskId(), index, buffer);
                        } else {
                            customCallback.onSynthesiseFailed(task.getTaskId(), index, "合成失败");
                        }
                    } while (index >= 0);
                }
            }
        });
    }

    // 构建 TTSManager
    @Keep
    public static class Builder {
        /**
         * With these empty defaults, a build without setAuthParams registers no credentials, and
         * translateToVoice then fails with 100001 for every app key.
         */
        private String appKey = "";
        private String secretKey = "";
        private String uuid = "";
        private int level = 0;
        private String voiceName = "xiaoqi";

        /**
         * 设置appkey/secretKey
         *
         * @param appKey    应用标识参数
         * @param secretKey 鉴权参数
         * @return Builder
         */
        public Builder setAuthParams(String appKey, String secretKey) {
            // Both values must be non-empty; otherwise both fields keep their previous values and
            // only an error is logged.
            if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(secretKey)) {
                Log.e("[" + TAG + "]", "[Builder]请设置鉴权参数");
            } else {
                this.appKey = appKey;
                this.secretKey = secretKey;
            }

            return this;
        }

        public Builder setUUID(String uuid) {
            // An empty uuid is ignored here, and build then falls back to a random UUID in
            // setUUID.
            if (TextUtils.isEmpty(uuid)) {
                Log.e("[" + TAG + "]", "[Builder]请设置uuid");
            } else {
                this.uuid = uuid;
            }
            return this;
        }

        public Builder setLog(int value) {
            this.level = value;
            return this;
        }

        public Builder setVoiceName(String voiceName) {
            // An unsupported name leaves the previous voice name in place.
            if (TTSSettings.checkVoiceNameValid(voiceName)) {
                this.voiceName = voiceName;
            } else {
                Log.e("[" + TAG + "]", "[Builder]只支持限定的发音人:" + Arrays.toString(TTSSettings.supportVoiceNameList()));
            }
            return this;
        }

        /**
         * Each call creates a new manager and replaces the static instance, but all managers share
         * whichever engine was created first.
         */
        public TTSManager build(Context context) {
            SPLog.INSTANCE.setLogLevel(level);
            SpeechStatistics.reportInitManager(appKey, secretKey, voiceName);
            TTSManager that = new TTSManager();
            that.init(context, this.voiceName);
            that.appendAuthParams(appKey, secretKey);
            that.setUUID(uuid);
            instance = that;
            return that;
        }
    }

    private CustomEmbedTtsCallback customCallback;

    public CustomEmbedTtsCallback getCustomCallback() {
        return customCallback;
    }


    /**
     * 核心：将文本合成语音，并通过回调返回结果。
     *
     * @param appKey   所属app的信息
     * @param text     待合成的文本段落
     * @param config   发音人等配置信息
     * @param callback 执行结束回调
     */
    public void translateToVoice(final String appKey, final String text, final TTSConfig config, TTSCallback callback) {
        // The segment id is created first so that every failure below is reported under it;
        // creating it also overwrites the session id in SessionState.
        final String segmentId = createSegmentId();
        SpeechStatistics.reportVoiceCallTranslate(appKey, segmentId, text, config);

        // Registered before any check, because every failure path below reports through
        // customCallback.
        customCallback.setUserTtsCallback(callback);

        // Only app keys registered through appendAuthParams have a secret key.
        String secretKey = getAuthSecretKey(appKey);
        if (TextUtils.isEmpty(secretKey)) {
            customCallback.onSynthesiseFailed(segmentId, 100001, "鉴权参数缺失");
            return;
        }
        SessionState.StatisUtils.setAppKey(appKey);
        SessionState.StatisUtils.setSecretKey(secretKey);

        // The checker result maps to a failure code: -1 (empty) gives 100201, -2 (too long) gives
        // 100202, and -3 (nothing readable) gives 100203; any other result continues.
        int result = TextChecker.check(text);
        if (result == -1) {
            customCallback.onSynthesiseFailed(segmentId, 100201, "文本为空");
            return;
        }

        if (result == -2) {
            customCallback.onSynthesiseFailed(segmentId, 100202, "文本长度超过1000");
            return;
        }

        if (result == -3) {
            customCallback.onSynthesiseFailed(segmentId, 100203, "文本无可朗读字符");
            return;
        }
        // A null config falls back to a default TTSConfig; translateAndPlayVoice has no such
        // fallback.
        TTSConfig localConfig = config;
        if (null == config) {
            localConfig = new TTSConfig();
        }
        translateTextToVoice(appKey, text, segmentId, localConfig);
    }

    /**
     * 提交合成任务
     *
     * @param appKey    鉴权参数
     * @param text      文本段落
     * @param segmentId 段落标识符
     * @param config    请求配置（包含：发音人voicename、语音速度speed、声音音量volume）
     */
    private void translateTextToVoice(final String appKey, final String text, final String segmentId, final TTSConfig config) {
        // The voice, speed and volume are applied to the shared engine on the caller's thread,
        // before the task reaches the pool.
        if (checkEngineInitStatus()) {
            setVoiceName(config.getVoiceName());
            embedTTS.setParams(config.getSpeed(), config.getVolume(), 0.0);
            performThreadPool.submit(new Runnable() {
                @Override
                public void run() {
                    TextSegment item = new TextSegment();
                    item.segmentId = segmentId;
                    item.text = text;
                    // The item id is the segment id plus the current time; for example, segment S
                    // at time 1000 gives S-1000.
                    item.id = segmentId + "-" + System.currentTimeMillis();
                    item.setIndex(0);

                    List<TextSegment> texts = new ArrayList<>(1);
                    texts.add(item);

                    SynthesisTask info = new SynthesisTask();
                    info.setAppKey(appKey);
                    info.setTaskId(segmentId);
                    info.texts = texts;
                    // The threshold is the cache time in milliseconds divided by 1000, times
                    // 16000, truncated; a cache time of 250 gives 4000.
                    info.setCacheThreshold((int) ((config.getCacheTime() / 1000f) * commonBufferThreshold));
                    info.config = config;

                    // Plain synthesis goes to prepare and never touches the play queue or
                    // currentPlaySegmentId.
                    cacheManager.prepare(info);
                }
            });
        } else {
            customCallback.onSynthesiseFailed(segmentId, 100500, "离线引擎没有初始化");
        }
    }


    /****************************播放器部分****************************/

    /**
     * 核心：将文本合成语音并用于播放；正在播放时加入播放任务队列。
     *
     * @param appKey    所属app的信息
     * @param text      待合成的文本段落
     * @param segmentId 段落标识符
     * @param config    发音人等配置信息
     * @param callback  播放数据回调
     */
    public void translateAndPlayVoice(final String appKey, final String text, String segmentId, final TTSConfig config, final VoiceDataListener callback) {
        // config must be non-null here, because its voice name, speed and volume are read before
        // the task is queued.
        if (checkEngineInitStatus()) {
            setVoiceName(config.getVoiceName());
            embedTTS.setParams(config.getSpeed(), config.getVolume(), 0.0);
            // Set on the caller's thread, but the pooled task reads the field again when it runs,
            // so a stopPlayVoice or a newer play call in between changes which id this task uses.
            currentPlaySegmentId = segmentId;

            performThreadPool.submit(new Runnable() {
                @Override
                public void run() {
                    // A null here means stopPlayVoice ran before this task started, or a null id
                    // was passed; the request then ends with 100401 instead of being queued.
                    if (currentPlaySegmentId == null) {
                        callback.onError("", 100401, "SegmentId为空");
                        return;
                    }

                    TextSegment item = new TextSegment();
                    item.segmentId = currentPlaySegmentId;
                    item.text = text;
                    item.id = currentPlaySegmentId + "-" + System.currentTimeMillis();
                    item.setIndex(0);

                    List<TextSegment> texts = new ArrayList<>(1);
                    texts.add(item);

                    SynthesisTask info = new SynthesisTask();
                    info.setAppKey(appKey);
                    info.setTaskId(currentPlaySegmentId);
                    info.texts = texts;
                    info.setCacheThreshold((int) ((config.getCacheTime() / 1000f) * playBufferThreshold));
                    info.config = config;

                    // With no active play task, the task goes to cacheManager.cancel and this
                    // listener becomes current. Otherwise the task waits in playWorkList for
                    // performNextPlayTask. Guarded by the manager's lock, as performNextPlayTask is.
                    synchronized (TTSManager.this) {
                        if (!cacheManager.isEnabled()) {
                            cacheManager.cancel(info);

                            playCallback = callback;
                        } else {
                            SpeechStatistics.reportCallMethod(SessionState.StatisUtils.getAppKey(), SessionState.StatisUtils.getSessionId(), "增加播放任务");
                            PlayWork work = new PlayWork();
                            work.segmentId = currentPlaySegmentId;
                            work.task = info;
                            work.playCallback = callback;
                            playWorkList.add(work);
                        }
                    }

                }
            });
        } else {
            callback.onError(segmentId, 100500, "离线引擎没有初始化");
        }
    }


    /**
     * Stops engine synthesis if the engine is ready, then clears the play segment and the cache.
     * Pending play tasks then end with 100401, and later listener results for the old segment go
     * to customCallback.
     */
    public void stopPlayVoice() {
        if (checkEngineInitStatus()) {
            embedTTS.stopSynthesis();
        }
        currentPlaySegmentId = null;
        cacheManager.clear();
    }

    /**
     * Returns -3 for a null buffer. Otherwise returns the cache manager's write result; this is
     * how a play segment pulls data after the listener notifies it.
     */
    public int getVoiceData(final String segmentId, byte[] data) {
        if (data == null) {
            return -3;
        }

        return cacheManager.write(segmentId, data);
    }

    /**
     * While this returns true, translateAndPlayVoice queues new play requests instead of starting
     * them.
     */
    public boolean hasPlayTaskPerforming() {
        return cacheManager.isEnabled();
    }

    /**
     * Queued play work advances only here, because translateAndPlayVoice never removes items from
     * playWorkList. Returns false when a task is active or the queue is empty; otherwise it starts
     * the oldest request and makes its id and listener current.
     */
    public synchronized boolean performNextPlayTask() {
        SpeechStatistics.reportCallMethod(SessionState.StatisUtils.getAppKey(), SessionState.StatisUtils.getSessionId(), "执行下一个播放任务");
        if (cacheManager.isEnabled() || playWorkList.size() <= 0) return false;
        PlayWork work = playWorkList.remove(0);
        if (!cacheManager.isEnabled()) {
            cacheManager.cancel(work.task);
            currentPlaySegmentId = work.segmentId;
            playCallback = work.playCallback;
            return true;
        } else
            return false;
    }

    /**
     * One queued play request; its segment id and listener become current when performNextPlayTask
     * starts the task.
     */
    private class PlayWork {
        public String segmentId;
        public SynthesisTask task;
        public VoiceDataListener playCallback;
    }

    /****************************播放器部分****************************/




    /****************************相关     全局变量****************************/


    /**
     * 返回 segment
     *
     * @return segment
     */
    public String createSegmentId() {
        // Combines a fixed prefix, the UUID set through Builder, and the current time in
        // milliseconds. It also sets the session id, so later statistics calls refer to this
        // segment.
        String segment = "android_tts_embed_segment_" + SessionState.StatisUtils.getUuid() + "_" + System.currentTimeMillis();
        SessionState.StatisUtils.setSessionId(segment);
        return segment;
    }

    /**
     * 返回 鉴权参数
     *
     * @param appKey 应用标识参数
     * @return secretKey
     */
    public String getAuthSecretKey(String appKey) {
        // Returns null for an unknown key or for a list with fewer than two entries;
        // translateToVoice treats null as missing credentials.
        List<String> auth = auths.get(appKey);
        if (auth == null || auth.size() < 2) {
            return null;
        } else {
            return auth.get(1);
        }
    }

    /**
     * 设置 接入参数.
     *
     * @param appKey    应用标识参数
     * @param secretKey 鉴权参数
     */
    private void appendAuthParams(String appKey, String secretKey) {
        // Skipped when either value is empty; a second call with the same app key replaces its
        // secret key.
        if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(secretKey)) {
            ArrayList<String> auth = new ArrayList<>(3);
            auth.add(0, appKey);
            auth.add(1, secretKey);
            auths.put(appKey, auth);
            SessionState.StatisUtils.setAppKey(appKey);
            SessionState.StatisUtils.setSecretKey(secretKey);
        }
    }

    /****************************相关     全局变量****************************/


    /****************************引擎调用****************************/


    public void startSynthesisVoice(String text) {
        // Does nothing when the engine is not ready.
        if (checkEngineInitStatus()) {
            embedTTS.startSynthesisVoice(text);
        }
    }

    /**
     * Stays false until the pooled init task has created the engine and the engine reports
     * success, so calls made right after build can fail with 100500.
     */
    public boolean checkEngineInitStatus() {
        return embedTTS != null && embedTTS.isEngineInitSuccess();
    }

    /**
     * Returns -1 while the engine is not ready.
     */
    public int getStatus() {
        if (checkEngineInitStatus()) {
            return embedTTS.getStatus();
        } else {
            return -1;
        }
    }

    private void setVoiceName(String voiceName) {
        // Skips reloading when the requested voice matches the current one; after loading, the
        // engine receives the backend bytes and their length.
        if (TextUtils.isEmpty(currentVoiceName) || currentVoiceName.equals(voiceName)) {
            return;
        }

        if (context == null) return;

        currentVoiceName = voiceName;
        byte[] bakend = getBackendBytes(context, voiceName);
        if (null != bakend) {
            embedTTS.setVoiceName(bakend, bakend.length);
        }
    }

    private byte[] getFrontendBytes(Context context) {
        return readAssets(context, "common.chs");
    }

    /**
     * Falls back to the default voice asset when the named one cannot be read, so an unknown voice
     * still yields data if the default asset exists.
     */
    private byte[] getBackendBytes(Context context, String voiceName) {
        byte[] backends = readAssets(context, voiceName + ".chs");
        if (backends == null) {
            backends = readAssets(context, "xiaoqi.chs");
        }
        return backends;
    }

    /**
     * Returns null when opening or reading throws IOException; callers treat null as a missing
     * asset.
     */
    private byte[] readAssets(Context context, String filename) {
        byte[] buffer = null;
        try {
            InputStream is = context.getAssets().open(filename, 0);
            buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    private void setUUID(String uuid) {
        // An empty uuid is replaced with a random one, so segment ids created after this carry a
        // UUID.
        String tempUUID = TextUtils.isEmpty(uuid) ? UUID.randomUUID().toString() : uuid;
        SessionState.StatisUtils.setUuid(tempUUID);
    }

    /****************************引擎调用****************************/


    /****************************面向开发者的 回调接口****************************/
    public void setEmbedTTSCallback(IEmbedTTSCallback callback) {
        // 设置反馈
        if (embedTTS == null || callback == null) {
            return;
        }
        // The callback is dropped when the engine has not been created yet; engine creation runs
        // on the pool, so a call made right after build may be ignored.
        embedTTS.setCallback(callback);
    }

    /**
     * Goes through customCallback rather than the engine, so the listener can be set before the
     * engine exists.
     */
    public void setEmbedTTSStatusListener(IEmbedTTSStatusListener listener) {
        customCallback.setEmbedTTSStatusListener(listener);
    }
    /****************************面向开发者的 回调接口****************************/
}

/*
 * Measures React Native frame rate per page by posting itself as a Choreographer frame callback
 * between startPage and stopPage. Each frame advances the start and end timestamps and counts
 * frames that BridgeIdleListener judges idle. The fps is idle frames minus one over elapsed time,
 * capped at 60, and it lowers each sampling page's minFps. startPage stores a FpsSample and
 * attaches the idle listeners. stopPage detaches them, computes that page's fps, passes valid
 * samples to ReportLimitCache and resets every counter. All pages share one set of counters and
 * one time window.
 */
package com.meituan.metrics.rn;

import android.annotation.TargetApi;
import android.app.Activity;
import android.text.TextUtils;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.ChoreographerCompat;
import com.facebook.react.uimanager.UIManagerModule;
import com.meituan.metrics.cache.ReportLimitCache;
import com.meituan.metrics.sampler.fps.FpsSample;
import com.meituan.metrics.sampler.fps.PageFpsListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * RN FPS 采样器
 */
@TargetApi(16)
public class RnFpsSampler extends ChoreographerCompat.FrameCallback implements PageFpsListener {

    private static final String TAG = "metrics FpsSampler";
    //正常帧间隔
    private static final double FRAME_INTERVAL_MS = 16.9;

    private double fps;
    private long totalTime;
    private int frameDrops;
    /**
     * Samples are keyed by page name, so a second startPage with the same name replaces the
     * earlier sample.
     */
    private Map<String, FpsSample> samples = new ConcurrentHashMap<>();

    /**
     * -1 means no frame has been seen yet. The first doFrame sets startNanos, and each later frame
     * moves endNanos forward.
     */
    private long startNanos = -1;
    private long endNanos = -1;

    private final BridgeIdleListener idleListener;
    private final UIManagerModule uiManager;

    //页面是否暂停
    private boolean paused = false;

    //帧数
    private int frameCount = 0;
    //空闲检测命中的帧数
    private int slowFrameCount = 0;
    private ChoreographerCompat choreographer;
    private ReactContext reactContext;

    public RnFpsSampler(ReactContext context) {
        super();
        uiManager = context.getNativeModule(UIManagerModule.class);
        this.idleListener = new BridgeIdleListener();
        this.choreographer = ChoreographerCompat.getInstance();

        reactContext = context;
    }

    @Override
    public double getFps() {
        return fps;
    }

    @Override
    public void startPage(String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }

        FpsSample fpsSample = new FpsSample("custom", pageName);
        fpsSample.sampling = true;
        fpsSample.baseTotalTime = totalTime;
        fpsSample.baseFrameDrops = frameDrops;
        samples.put(pageName, fpsSample);

        paused = false;

        reactContext.getCatalystInstance().addBridgeIdleDebugListener(idleListener);
        uiManager.setViewHierarchyUpdateDebugListener(idleListener);

        if (choreographer == null) {
            return;
        }
        // Posting starts the frame loop, and doFrame re-posts itself on every frame until stopPage
        // or reset removes it.
        choreographer.postFrameCallback(this);
    }

    @Override
    public void stopPage(final String pageName, Map<String, Object> extraData) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }

        if (choreographer != null) {
            choreographer.removeFrameCallback(this);
        }
        // The paused flag also stops a frame that was already dispatched before the callback was
        // removed.
        paused = true;

        reactContext.getCatalystInstance().removeBridgeIdleDebugListener(idleListener);
        uiManager.setViewHierarchyUpdateDebugListener(null);

        FpsSample fpsSample = samples.get(pageName);
        if (fpsSample != null) {
            // Example: with startNanos 0, endNanos 1,000,000,000 and 61 idle-hit frames, the
            // sample receives 1 s and 60 frames.
            fpsSample.computeFps(endNanos - startNanos, getIdleFrameCount());
            fpsSample.sampling = false;
            if (fpsSample.isValid()) {
                fpsSample.extras = extraData;
                ReportLimitCache.getInstance().handleReport(fpsSample);
            }
            // Once the sample is removed, another stopPage for the same name does nothing.
            samples.remove(pageName);
        }

        // The reset clears the shared counters for every page, not only the page being stopped.
        reset();
    }

    public void reset() {
        totalTime = 0;
        frameDrops = 0;
        fps = 0;
        if (choreographer != null) {
            choreographer.removeFrameCallback(this);
        }

        startNanos = -1;
        endNanos = -1;
        frameCount = 0;
        slowFrameCount = 0;
    }

    @Override
    public void onActivityStart(Activity activity) {

    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onActivityStop(Activity activity) {

    }

    @Override
    public void sample() {

    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (paused) {
            return;
        }
        if (startNanos == -1) {
            startNanos = frameTimeNanos;
        }
        // On the first frame lastFrameTime is still -1 when it is handed to the idle check.
        final long lastFrameTime = endNanos;
        endNanos = frameTimeNanos;

        if (idleListener.isIdleFrame(lastFrameTime, frameTimeNanos)) {
            slowFrameCount += 1;
        }
        frameCount += 1;

        fps = calculateFps();

        // The rate is capped at 60 because short windows can compute above the display rate.
        if (fps >= 60) fps = 60;
        for (FpsSample sample : samples.values()) {
            // minFps is lowered only for pages still sampling, and only when fps is positive.
            // Before two frames have arrived, fps stays 0.
            if (sample != null && sample.sampling && fps > 0 && sample.minFps > fps) {
                sample.minFps = fps;
            }
        }

        /* 注册下一次监听 */
        choreographer.postFrameCallback(this);
    }


    public double calculateFps() {
        //还没有完整的帧区间时不计算
        if (this.endNanos <= this.startNanos) {
            return 0;
        }
        // Example: 31 idle-hit frames over 500,000,000 ns gives 30 × 1e9 / 5e8 = 60 fps.
        double actualFps = (((double) getIdleFrameCount()) * 1000000000) / ((double) (this.endNanos - this.startNanos));
        return actualFps;
    }

    /**
     * 去掉首帧后的帧数
     */
    public int getFrameCount() {
        return frameCount - 1;
    }

    /**
     * 去掉首帧后的闲置帧数
     */
    public int getIdleFrameCount() {
        return slowFrameCount - 1;
    }

    /**
     * 期望帧数是 当前开始到现在的总耗时(毫秒) / 每帧的间隔时间(毫秒) + 1
     */
    public int getExpectedFrames() {
        // Example: 169 ms elapsed gives 169 / 16.9 + 1 = 11. Before any frame, start and end are
        // both -1, so the result is 1.
        return (int) (getElapsedMillis() / FRAME_INTERVAL_MS + 1);
    }


    /**
     * 开始到结束总耗时(毫秒)
     */
    public int getElapsedMillis() {
        // The difference is taken in double and then truncated to whole milliseconds by the int
        // cast.
        return (int) (((double)endNanos - (double)startNanos) / 1000000);
    }
}

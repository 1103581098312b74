/*
 * Supplies a white screen checker with timing, threshold and screenshot settings taken from one
 * config, plus a logger and a main-thread task poster. Subclasses get the activity reference, the
 * start time, and a result listener that WhiteScreenMonitor sets after construction.
 */
package com.sankuai.titans.adapter.base.observers.white;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.sankuai.titans.adapter.base.white.WhiteLogger;
import com.sankuai.titans.adapter.base.white.WhiteScreenHost;

import java.lang.ref.WeakReference;

public class BaseWhiteObserver extends WhiteScreenHost {
    protected final WeakReference<Activity> activityRef;
    protected final long startTime;
    protected final WhiteScreenConfig session;
    /**
     * Not final: it is set through setListener after construction, so it is null until then.
     */
    protected WhiteScreenMonitor.ResultCallback listener;
    protected final WhiteLogger service;

    public BaseWhiteObserver(WhiteScreenConfig session, WhiteLogger service,
                             long startTime, WeakReference<Activity> activityRef) {
        this.session = session;
        this.startTime = startTime;
        this.service = service;
        this.activityRef = activityRef;
    }

    public void setListener(WhiteScreenMonitor.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public long getDetectionWaitTime() {
        // Remaining wait in milliseconds: the configured seconds minus the time elapsed since
        // startTime. For example, 3 seconds configured with 1200 ms elapsed gives 3000 - 1200 =
        // 1800; the result turns negative once the wait has passed.
        return (long) (session.detectionWaitTime * 1000D) - (System.currentTimeMillis() - startTime);
    }

    @Override
    public double getWhiteRatioThreshold() {
        return session.whiteRatio;
    }

    @Override
    public Pair<Float, Float> getScreenshotScale() {
        // The same factor scales both axes, so the screenshot keeps its aspect ratio.
        return new Pair<>((float) session.screenShotScale, (float) session.screenShotScale);
    }

    @Override
    public long getIdleWaitTime() {
        // Configured in seconds; for example, 0.5 becomes 500 ms, and any fraction below a
        // millisecond is truncated.
        return (long) (session.idleWaitingTime * 1000D);
    }

    @NonNull
    @Override
    public WhiteLogger createLogger() {
        return service;
    }

    @Override
    public void postTask(Runnable task) {
        // Builds a new main-looper Handler on each call, so tasks run on the UI thread whichever
        // thread posts them.
        new Handler(Looper.getMainLooper()).post(task);
    }
}

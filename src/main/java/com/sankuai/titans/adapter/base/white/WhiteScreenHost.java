/*
 * Extension point that each embedder subclasses to supply how tasks are posted and to tune capture
 * and thresholds; only postTask must be implemented. The defaults are a quarter-size screenshot on
 * both axes, the whole bitmap as the check area, a 0.5 white-cell ratio, a 100 ms idle wait and a
 * 5 s detection wait.
 */
package com.sankuai.titans.adapter.base.white;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.util.Pair;

public abstract class WhiteScreenHost {

    private static final double DEFAULT_WHITE_RATIO = 0.5;
    private static final float DEFAULT_SCALE = 0.25f;
    private static final long DETECTION_WAIT_MS = 5 * 1000L;
    private static final long DEFAULT_IDLE_WAIT_MS = 100L;

    @NonNull
    public WhiteLogger createLogger() {
        return new AndroidWhiteLogger();
    }

    public Pair<Float, Float> getScreenshotScale() {
        return new Pair<>(DEFAULT_SCALE, DEFAULT_SCALE);
    }

    public abstract void postTask(Runnable runnable);

    public boolean shouldScreenshot() {
        return true;
    }

    /**
     * Given in unscaled view coordinates; ScreenshotState multiplies it by the screenshot scale,
     * and null means the whole bitmap.
     */
    public Rect getCheckArea() {
        return null;
    }

    public long getDetectionWaitTime() {
        return DETECTION_WAIT_MS;
    }

    public double getWhiteRatioThreshold() {
        return DEFAULT_WHITE_RATIO;
    }

    public long getIdleWaitTime() {
        return DEFAULT_IDLE_WAIT_MS;
    }

    public boolean shouldWaitIdle() {
        return true;
    }
}

package com.meituan.android.yoda.model.behavior;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.android.yoda.util.ViewUtils2;

/**
 * Hands finished gestures to BehaviorStore as view events: "tap" or "touch" on the view the
 * gesture started on, with the number of move samples skipped since the last one ("tap:3").
 */
public final class BehaviorSubmitter {

    private static int skipped = 0;

    private BehaviorSubmitter() {
    }

    /**
     * A move sample was left out.
     */
    public static synchronized void skip() {
        skipped++;
    }

    public static void submitTap(View view) {
        submit(view, "tap");
    }

    public static void submitTouch(View view, MotionEvent event) {
        submit(view, event != null && event.getPointerCount() > 1 ? "multiTouch" : "touch");
    }

    private static synchronized void submit(View view, String eventName) {
        BehaviorStore.recordEvent(String.valueOf(ViewUtils2.getViewId(view)), eventName + ":" + skipped);
        skipped = 0;
    }
}

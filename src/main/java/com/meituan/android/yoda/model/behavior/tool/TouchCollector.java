/*
 * Buffers copies of one touch gesture's down event, sampled move events and up event from a
 * window's decor view. At ACTION_UP, TapDetector decides the branch: the buffer goes to
 * BehaviorRecorder.recordGestures, or it is dropped and only the up event is recorded. Either way
 * the outcome is reported to BehaviorSubmitter. All state is static, so one gesture is tracked at
 * a time, and reset or ACTION_CANCEL discards a gesture in progress.
 */
package com.meituan.android.yoda.model.behavior.tool;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.android.yoda.model.behavior.BehaviorSubmitter;
import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 负责单手势处理, 根据手势不同, events列表是可变的, 要注意持有view的生命周期
 */
public class TouchCollector {

    /**
     * Static buffer for one gesture in progress. It stores copies of the passed MotionEvents,
     * recycled when the buffer is cleared.
     */
    private static List<MotionEvent> events = new ArrayList<>(128);

    private static View view;

    private static TapDetector tapDetector;

    private static long lastSampleTime = 0;

    private static Random random = new Random();

    private static long nextInterval() {
        // Returns 10 to 19 ms, drawn anew for each check.
        return 10 + random.nextInt(10);
    }

    public static void collect(View decorView, MotionEvent e, boolean consumed) {
        ensureDetector(decorView.getContext());
        // Because getAction is compared directly, pointer down and up events of extra fingers
        // match no branch and are ignored.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            tapDetector.onTouchEvent(e);
            events.add(MotionEvent.obtain(e));

            if (consumed) {
                // The view is resolved only for a consumed down. Otherwise it keeps its previous
                // value, which is null after an earlier UP, CANCEL or reset.
                view = ViewResolver.resolve(decorView);
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // 按随机间隔采样移动事件
            if (!shouldSample()) {
                // Unsampled moves are neither buffered nor seen by TapDetector.
                BehaviorSubmitter.skip();
                return;
            }
            tapDetector.onTouchEvent(e);
            events.add(MotionEvent.obtain(e));
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            boolean isTap = false;

            tapDetector.onTouchEvent(e);

            // Per TapDetector, this holds only for a long press that moved beyond the slop; the up
            // event then joins the buffer before flushing.
            if (tapDetector.isTap()) {
                events.add(MotionEvent.obtain(e));
                flushEvents();
                isTap = true;
            } else {
                // Other gestures discard the buffered events and record only the up event.
                clearEvents();
                BehaviorRecorder.getInstance().recordTouch(view, e);
            }

            if (isTap) {
                BehaviorSubmitter.submitTap(view);
            } else {
                BehaviorSubmitter.submitTouch(view, e);
            }

            view = null;
        } else if (e.getAction() == MotionEvent.ACTION_CANCEL) {
            clearEvents();
            view = null;
        }
    }

    private static void ensureDetector(Context context) {
        if (tapDetector == null) {
            tapDetector = new TapDetector(context.getApplicationContext());
        }
    }

    private static void flushEvents() {
        if (events.size() > 0) {
            // The events are recycled right after this call returns, so the recorder must not keep
            // these MotionEvent objects.
            BehaviorRecorder.getInstance().recordGestures(events);
            clearEvents();
        }
    }

    private static void clearEvents() {
        for (MotionEvent event : events) {
            event.recycle();
        }
        events.clear();
    }

    private static boolean shouldSample() {
        long now = System.currentTimeMillis();
        // A move is always sampled while lastSampleTime is 0, i.e. initially and after reset. E.g.
        // last sample at 1000 and a move at 1015: a drawn interval of 12 samples it, and 17 skips
        // it. ACTION_DOWN does not reset lastSampleTime.
        if (lastSampleTime > 0 && (now - lastSampleTime) <= nextInterval()) {
            return false;
        }

        lastSampleTime = now;

        return true;
    }

    /**
     * 提供根据业务可控的手势重置, 不一定是UP事件
     */
    public static void reset() {
        clearEvents();
        view = null;
        lastSampleTime = 0;
    }
}

package com.meituan.metrics.rn;

import com.facebook.react.bridge.NotThreadSafeBridgeIdleDebugListener;
import com.facebook.react.uimanager.debug.NotThreadSafeViewHierarchyUpdateDebugListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Records when the bridge goes idle or busy and when view hierarchy updates are enqueued or
 * finished, so that RnFpsSampler can tell whether JS had a frame between two frame times.
 */
public class BridgeIdleListener implements NotThreadSafeBridgeIdleDebugListener,
        NotThreadSafeViewHierarchyUpdateDebugListener {

    private final List<Long> transitionToIdleEvents = new ArrayList<>();
    private final List<Long> transitionToBusyEvents = new ArrayList<>();
    private final List<Long> updateEnqueuedEvents = new ArrayList<>();
    private final List<Long> updateFinishedEvents = new ArrayList<>();
    private volatile boolean wasIdleAtEndOfLastFrame = true;

    @Override
    public synchronized void onTransitionToBridgeIdle() {
        transitionToIdleEvents.add(System.nanoTime());
    }

    @Override
    public synchronized void onTransitionToBridgeBusy() {
        transitionToBusyEvents.add(System.nanoTime());
    }

    @Override
    public synchronized void onBridgeDestroyed() {
    }

    @Override
    public synchronized void onViewHierarchyUpdateEnqueued() {
        updateEnqueuedEvents.add(System.nanoTime());
    }

    @Override
    public synchronized void onViewHierarchyUpdateFinished() {
        updateFinishedEvents.add(System.nanoTime());
    }

    /**
     * True when a view update finished in (start, end], or when the bridge ended the frame idle
     * with no update enqueued in it. Events up to end are dropped afterwards.
     */
    public synchronized boolean isIdleFrame(long frameStartTimeNanos, long frameEndTimeNanos) {
        boolean finishedUiUpdate = hasEventBetween(updateFinishedEvents, frameStartTimeNanos, frameEndTimeNanos);
        boolean didEndFrameIdle = didEndFrameIdle(frameStartTimeNanos, frameEndTimeNanos);
        boolean idleFrame = finishedUiUpdate
                || (didEndFrameIdle && !hasEventBetween(updateEnqueuedEvents, frameStartTimeNanos, frameEndTimeNanos));
        cleanUp(transitionToIdleEvents, frameEndTimeNanos);
        cleanUp(transitionToBusyEvents, frameEndTimeNanos);
        cleanUp(updateEnqueuedEvents, frameEndTimeNanos);
        cleanUp(updateFinishedEvents, frameEndTimeNanos);
        wasIdleAtEndOfLastFrame = didEndFrameIdle;
        return idleFrame;
    }

    private boolean didEndFrameIdle(long start, long end) {
        long lastIdle = lastEventBetween(transitionToIdleEvents, start, end);
        long lastBusy = lastEventBetween(transitionToBusyEvents, start, end);
        if (lastIdle == -1 && lastBusy == -1) {
            return wasIdleAtEndOfLastFrame;
        }
        return lastIdle > lastBusy;
    }

    private static boolean hasEventBetween(List<Long> events, long start, long end) {
        for (long time : events) {
            if (time >= start && time < end) {
                return true;
            }
        }
        return false;
    }

    private static long lastEventBetween(List<Long> events, long start, long end) {
        long last = -1;
        for (long time : events) {
            if (time >= start && time < end) {
                last = time;
            } else if (time >= end) {
                break;
            }
        }
        return last;
    }

    private static void cleanUp(List<Long> events, long end) {
        while (!events.isEmpty() && events.get(0) < end) {
            events.remove(0);
        }
    }
}

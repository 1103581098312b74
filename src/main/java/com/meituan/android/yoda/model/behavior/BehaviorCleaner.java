package com.meituan.android.yoda.model.behavior;

import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;
import com.meituan.android.yoda.model.behavior.entry.GestureEntry;
import com.meituan.android.yoda.model.behavior.entry.InputEntry;
import com.meituan.android.yoda.model.behavior.entry.SensorEntry;
import com.meituan.android.yoda.model.behavior.entry.TouchEntry;
import com.meituan.android.yoda.model.behavior.tool.ActivityTracker;
import com.meituan.android.yoda.model.behavior.tool.TouchCollector;
import com.meituan.android.yoda.model.behavior.tool.ViewTracker;

/**
 * Drops everything behaviour tracking holds: the recorder and its buffers, the tracked activity
 * and sensors, pending touches, tracked views, session records and the entry pools.
 */
final class BehaviorCleaner {

    private BehaviorCleaner() {
    }

    static void release() {
        BehaviorRecorder.getInstance().reset();
        ActivityTracker.release();
        TouchCollector.reset();
        ViewTracker.release();
        BehaviorStore.clear();
        InputEntry.recycleAll();
        TouchEntry.recycleAll();
        GestureEntry.recycleAll();
        SensorEntry.recycleAll();
    }
}

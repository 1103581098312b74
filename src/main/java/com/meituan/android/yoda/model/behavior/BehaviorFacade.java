/*
 * Static facade that forwards each call to ActivityBehaviorTracker, BehaviorStore,
 * BehaviorRecorder or BehaviorCleaner, so callers need only this class.
 */
package com.meituan.android.yoda.model.behavior;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;

import java.util.HashMap;

public class BehaviorFacade {

    /**
     * 用于外部接口
     * 如果你想要追踪activity，请在oncreate中执行这个方法，并在ondestroy中执行stop方法
     */
    public static void startTracking(FragmentActivity activity) {
        // The activity is hooked, and the recorder's start time marked, before BehaviorStore.start
        // runs.
        ActivityBehaviorTracker.trackActivity(activity);
        BehaviorStore.start();
    }
    public static void stopTracking(FragmentActivity activity) {
        // Only unregisters the activity; the data already recorded is not touched here.
        ActivityBehaviorTracker.releaseActivity(activity);
    }

    /**
     * track dialog's behavior
     */
    public static void trackDialog(Dialog dialog) {
        ActivityBehaviorTracker.trackDialog(dialog);
    }

    /**
     * 记录用户的输入行为
     */
    public static void trackViewEvent(View view,String inputString) {
        ActivityBehaviorTracker.trackViewEvent(view, inputString);
    }

    /*
     * 将用户行为追踪所搜集的数据，附着在业务data里面
     */
    public static void attachToken(@NonNull HashMap<String,String> data) { BehaviorRecorder.getInstance().appendToken(data); }

    public static void release() { BehaviorCleaner.release(); }
}

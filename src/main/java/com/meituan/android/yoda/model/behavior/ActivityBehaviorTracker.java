/*
 * Hooks behavior tracking into an activity, its fragments, dialogs and windows. trackActivity
 * marks the recorder's start time and registers the activity. It then tracks the fragments already
 * present, plus a lifecycle callback that catches fragments created later, and finally tracks the
 * content view and wraps the window. View events go both to the recorder singleton and to
 * BehaviorStore, keyed by view id.
 */
package com.meituan.android.yoda.model.behavior;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;

import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;
import com.meituan.android.yoda.model.behavior.tool.ActivityTracker;
import com.meituan.android.yoda.model.behavior.tool.ViewTracker;
import com.meituan.android.yoda.model.behavior.tool.WindowTracker;
import com.meituan.android.yoda.util.ViewUtils2;

import java.util.List;

class ActivityBehaviorTracker {

    static void trackActivity(final FragmentActivity activity) {
        // A destroyed activity is skipped entirely, so no start time is marked and no callback is
        // registered on it.
        if(ViewUtils2.isActivityDestroyed(activity)) return;
        BehaviorRecorder.getInstance().markStart();
        ActivityTracker.trackActivity(activity);
        try {
            // Running pending transactions first lets fragments that were committed but not yet
            // attached appear in getFragments below; if it fails, those fragments are still caught
            // later by the callback.
            activity.getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            //ignore
        }
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if(fragments != null) {
            for(Fragment f : fragments) trackFragment(f);
        }
        // The true flag makes the callback recursive, so the views of child fragments are tracked
        // too.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                trackFragment(f);
            }
        }, true);
        //noinspection ConstantConditions
        trackView(activity.findViewById(android.R.id.content));
        WindowTracker.wrap(activity.getWindow());
    }

    public static void releaseActivity(FragmentActivity activity) {
        ActivityTracker.untrackActivity(activity);
    }

    /**
     * Null fragments are ignored, and a DialogFragment's window is wrapped only once its dialog
     * exists.
     */
    private static void trackFragment(Fragment f) {
        if(f != null) {
            ViewTracker.track(f.getView());
            if(f instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) f).getDialog();
                if(dialog != null) WindowTracker.wrap(dialog.getWindow());
            }
        }
    }

    static void trackView(View view) {
        ViewTracker.track(view);
    }

    static void trackViewEvent(View view,String eventName) {
        // The view id goes to the recorder as an int and to BehaviorStore as its string form.
        BehaviorRecorder.getInstance().recordInput(eventName, ViewUtils2.getViewId(view));
        BehaviorStore.recordEvent(String.valueOf(ViewUtils2.getViewId(view)), eventName);
    }

    /**
     * 处理dialog的行为追踪
     */
    static void trackDialog(Dialog dialog) {
        if(dialog == null) return;
        BehaviorRecorder.getInstance().markStart();
        Window window = dialog.getWindow();
        if(window != null) {
            WindowTracker.wrap(window);
            View decorView = window.getDecorView();
            ViewTracker.track(decorView);
        }
    }
}

/*
 * Runs an action on a view once a caller-supplied condition holds, rechecking on a timer until it
 * does. Actions are grouped by string key into schedulers kept in a static map, and each scheduler
 * holds at most one pending action per view hash. Recycler listeners installed on list parents
 * cancel actions for views being reused, and each ScheduledAction removes itself, dropping its
 * scheduler from the map once that scheduler has nothing pending.
 */
package com.meituan.android.base.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility for scheduling actions to be performed on the view only
 * when certain conditions are met, and if not met, at continuous polls (until condition is met).
 *
 */
public class ViewActionScheduler {
    /**
     * Invoked when a scheduled view action is to be performed on the view.
     */
    public interface ViewAction<T> {
        public void perform(Context context, T object, Bundle args);
    }

    /**
     * Determines whether or not an action can be performed on a view.
     */
    public interface ViewCondition {
        public boolean check(View view, ViewGroup viewParent);
    }

    /**
     * No flags: keep polling until the condition is met.
     */
    public static final int FLAG_NONE = 0;
    /**
     * Flag to drop the action once the view is no longer visible on screen.
     */
    public static final int FLAG_REQUIRE_VISIBLE = 1;
    /**
     * Flag to schedule actions only once (never retry if unsuccessful).
     */
    public static final int FLAG_NO_RETRY = 2;

    /**
     * Key to scheduler; the overloads without a key use "", so all such callers share one
     * scheduler.
     */
    private static HashMap<String, ViewActionScheduler> schedulersByKey = new HashMap<String, ViewActionScheduler>();

    /**
     * Pending actions keyed by view.hashCode(), so a second schedule for the same view under the
     * same key replaces the first.
     */
    private SparseArray<ScheduledAction> pendingActions;

    public ViewActionScheduler() {
        pendingActions = new SparseArray<ScheduledAction>();
    }

    public static <T> void schedule(T object, View view, ViewGroup viewParent,
            ViewCondition visibilityChecker, ViewAction<T> viewAction, Bundle args, int delay) {
        schedule(object, view, viewParent, visibilityChecker, viewAction, args, delay, FLAG_NONE);
    }

    public static <T> void schedule(T object, View view, ViewGroup viewParent,
            ViewCondition visibilityChecker, ViewAction<T> viewAction, Bundle args, int delay,
            int flags) {
        schedule(object, view, viewParent, visibilityChecker, viewAction, args, delay, flags, "");
    }

    public static <T> void schedule(T object, View view, ViewGroup viewParent,
            ViewCondition visibilityChecker, ViewAction<T> viewAction, Bundle args, int delay,
            String key) {
        ViewActionScheduler.schedule(object, view, viewParent, visibilityChecker, viewAction, args,
                delay, FLAG_NONE, key);
    }

    public static <T> void schedule(T object, View view, ViewGroup viewParent,
            ViewCondition visibilityChecker, ViewAction<T> viewAction, Bundle args, int delay,
            int flags, String key) {
        // Missing inputs make the call a silent no-op; args may be null and is passed through to
        // perform as is.
        if (object == null || view == null || viewParent == null || visibilityChecker == null
                || viewAction == null) {
            return;
        }
        // setRecyclerListener keeps a single listener, so this replaces any recycler listener the
        // caller had set on that parent.
        if (viewParent instanceof AbsListView) {
            ((AbsListView) viewParent).setRecyclerListener(ScrapRecycleListener.getInstance());
        }
        if (viewParent instanceof RecyclerView) {
            ((RecyclerView) viewParent).setRecyclerListener(HolderRecycleListener.getInstance());
        }
        ViewActionScheduler scheduler;
        if (schedulersByKey.containsKey(key)) {
            scheduler = schedulersByKey.get(key);
        }else {
            scheduler = new ViewActionScheduler();
            schedulersByKey.put(key, scheduler);
        }
        // The old timer is cancelled before it is replaced, so only the newest action for a view
        // runs.
        if (scheduler.pendingActions.get(view.hashCode()) != null) {
            scheduler.pendingActions.get(view.hashCode()).cancel();
            scheduler.pendingActions.remove(view.hashCode());
        }
        ScheduledAction scheduledAction = new ScheduledAction<T>(scheduler, object, view,
                viewParent, visibilityChecker, viewAction, args, delay, flags, key);
        scheduler.pendingActions.put(view.hashCode(), scheduledAction);
        scheduledAction.start();
    }

    /**
     * A CountDownTimer that checks the condition when it finishes and restarts itself to poll
     * again. View and parent are held weakly, so a collected view ends the polling without keeping
     * the view alive.
     */
    private static class ScheduledAction<T> extends CountDownTimer {
        private Rect visibleRect;

        private WeakReference<ViewGroup> parentRef;
        private WeakReference<View> viewRef;
        private int viewHash;
        private ViewCondition visibilityChecker;
        private ViewAction<T> viewAction;
        private Bundle args;
        private int flags;
        private ViewActionScheduler owner;
        private T target;
        private String key;
        public ScheduledAction(ViewActionScheduler owner, T target, View view, ViewGroup viewParent,
                               ViewCondition visibilityChecker, ViewAction<T> viewAction, Bundle args, int delay,
                               int flags, String key) {
            // Tick interval equals the total, so only onFinish matters. With delay 500, the
            // condition is checked about every 500 ms until it passes or a flag ends the polling.
            super(delay, delay);
            this.visibleRect = new Rect();
            this.owner = owner;
            this.target = target;
            this.viewHash = view.hashCode();
            this.viewRef = new WeakReference<View>(view);
            this.parentRef = new WeakReference<ViewGroup>(viewParent);
            this.visibilityChecker = visibilityChecker;
            this.viewAction = viewAction;
            this.args = args;
            this.flags = flags;
            this.key = key;
        }

        @Override
        public void onFinish() {
            View view = viewRef.get();
            ViewGroup viewParent = parentRef.get();
            // When either view has been collected, the action is dropped without running.
            if (view == null || viewParent == null) {
                removeSelf();
                return;
            }

            // If the view is visible...
            if (visibilityChecker.check(view, viewParent)) {
                viewAction.perform(view.getContext(), target, args);
                removeSelf();
            } else {
                // Example with flags 3, where FLAG_REQUIRE_VISIBLE and FLAG_NO_RETRY are both set
                // and the condition fails. If the view is off screen, the first branch drops the
                // action; if it is on screen, FLAG_NO_RETRY drops it. With flags 0, the timer
                // restarts instead.
                if ((flags & FLAG_REQUIRE_VISIBLE) != 0 && !view.getGlobalVisibleRect(visibleRect)) {
                    removeSelf();
                } else if ((flags & FLAG_NO_RETRY) != 0) {
                    removeSelf();
                } else {
                    // Restarting the same timer means one ScheduledAction polls for as long as
                    // needed without being re-registered.
                    start();
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        /**
         * Removes by the hash captured at construction, since the view itself may already be gone.
         */
        private void removeSelf() {
            owner.pendingActions.remove(this.viewHash);
            // remove the schedulersByKey item
            if (owner.pendingActions.size() == 0) {
                // The scheduler is dropped from the map once it is empty, so the next schedule
                // with this key creates a fresh one.
                schedulersByKey.remove(this.key);
            }
        }
    }

    static void cancelForHolder(RecyclerView.ViewHolder holder) {
        cancelForView(holder.itemView);
    }
    static void cancelForView(View view) {
        // Searches every key's scheduler, because the recycler listeners do not know which key an
        // action was scheduled under.
        for (Map.Entry<String, ViewActionScheduler> entry : schedulersByKey.entrySet()) {
            ViewActionScheduler scheduler = entry.getValue();
            if (scheduler.pendingActions.get(view.hashCode()) != null) {
                scheduler.pendingActions.get(view.hashCode()).cancel();
                scheduler.pendingActions.remove(view.hashCode());
            }
        }

        // Recurses into children, so recycling a row also cancels actions scheduled on views
        // nested inside it.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                cancelForView(viewGroup.getChildAt(i));
            }
        }
    }
}

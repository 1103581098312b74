/*
 * Runs one permission request at a time for a single Activity. enqueue appends to pending and
 * tries to start the head. A request starts only when none is current and the Activity is still
 * alive. onPermissionResult delivers the current request's result, clears it and tries the next
 * one, so one Activity's requests are answered in arrival order.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.app.Activity;
import android.support.annotation.GuardedBy;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

import com.meituan.android.privacy.interfaces.PermissionGuard;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class PermissionRequestQueue {
    private final PermissionRequestHandler handler;
    /**
     * Weak, so a queue does not keep its Activity alive. Once the Activity is collected, enqueue
     * drops new requests and dispatchNext starts nothing.
     */
    private final WeakReference<Activity> activityRef;

    @GuardedBy("this")
    private final LinkedList<PermissionRequest2> pending = new LinkedList<>();
    @GuardedBy("this")
    private PermissionRequest2 current = null;

    /**
     * handler 用于真正处理权限的授权请求
     */
    public PermissionRequestQueue(@NonNull PermissionRequestHandler handler, @NonNull Activity activity) {
        this.handler = handler;
        activityRef = new WeakReference<>(activity);
    }

    @UiThread
    public synchronized void enqueue(@NonNull PermissionRequest2 request) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        this.pending.add(request);
        tryDispatch();
    }

    public synchronized void tryDispatch() {
        Activity activity = activityRef.get();
        // Requests start only while this Activity is the guard's current one. Otherwise they stay
        // pending until onActivityResumed calls dispatchNext.
        if (!PermissionGuard.Holder.INSTANCE.isCurrentActivity(activity)) {
            return;
        }
        dispatchNext();
    }


    @UiThread
    public synchronized void dispatchNext() {
        if (current != null) {
            return;
        }
        // poll removes the head before the Activity check, so a request polled after the Activity
        // is gone is discarded without a callback.
        PermissionRequest2 req = pending.poll();
        Activity activity = activityRef.get();
        if (req == null || activity == null) {
            return;
        }
        current = req;
        handler.startRequest(this, activity, req);
    }

    @UiThread
    public void onPermissionResult(int resultCode, int businessId) {
        // A result that arrives with no current request still triggers tryDispatch. current is
        // cleared only after delivery, so the request counts as in flight while its callback runs.
        if (current != null) {
            handler.deliverResult(current.bizTag, current.permission, current.callback, resultCode, businessId);
            current = null;
        }
        //尝试下一个权限请求
        tryDispatch();
    }

    @UiThread
    public void clear() {

    }
}

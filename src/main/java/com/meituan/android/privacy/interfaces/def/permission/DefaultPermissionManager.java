/*
 * Singleton that answers permission checks and runs interactive requests one at a time per
 * Activity. Checks look up the AbstractPermission entry in the shared PermissionGuard and turn its
 * state into a status code. Requests enter a PermissionRequestQueue kept per Activity. The queue
 * calls back startRequest, which shows PermissionResultFrg on M and later, and results return
 * through handleResult, which advances the queue. PermissionLifecycleCallbacks calls
 * dispatchPending on resume and removeQueue on destroy.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.support.annotation.GuardedBy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;

import com.meituan.android.privacy.interfaces.ConsentChecker;
import com.meituan.android.privacy.interfaces.PermissionGuard;
import com.meituan.android.privacy.interfaces.PermissionListener;
import com.meituan.android.privacy.interfaces.PermissionManager;
import com.meituan.android.privacy.interfaces.PermissionResultListener;
import com.meituan.android.privacy.interfaces.def.permission.ui.PermissionResultFrg;
import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * default permission helper
 * 权限申请的管理者
 */
public class DefaultPermissionManager implements PermissionRequestHandler, PermissionManager {
    /**
     * Bound once, in the constructor, to the process-wide PermissionGuard holder instance.
     */
    private final PermissionGuard guard;

    /**
     * Weak keys let a finished Activity and its queue be collected. The map itself is not
     * thread-safe, so every read and write happens under this object's lock.
     */
    @GuardedBy("this")
    private final Map<Activity, PermissionRequestQueue> requestQueues = new WeakHashMap<>();


    private DefaultPermissionManager() {
        guard = PermissionGuard.Holder.INSTANCE;
    }

    private static volatile DefaultPermissionManager instance;

    /**
     * Double-checked locking; the volatile field makes the fully built manager visible to other
     * threads.
     */
    public static DefaultPermissionManager getInstance() {
        if (instance == null) {
            synchronized (DefaultPermissionManager.class) {
                if (instance == null) {
                    instance = new DefaultPermissionManager();
                }
            }
        }
        return instance;
    }

    @Override
    public int checkPermission(@Nullable Context context, String permissionName, String bizTag) {
        return checkPermissionAndNotify(context, permissionName, bizTag, false);
    }

    @Override
    public int checkPermissionAndNotify(@Nullable Context mContext, String permission, String source, boolean withNotify) {
        guard.getContext(mContext);
        PermissionLifecycleCallbacks.getInstance().register(mContext);
        AbstractPermission permissionInfo = guard.getPermission(permission);
        // Codes by precedence: -8 means no entry is registered under the name; 2 means granted, or
        // no platform permission stands behind the entry; -13 and -14 mean granted and not granted
        // for the "__checkOnly" source; -7 means denied with a rationale due; -4 means denied
        // otherwise.
        if (permissionInfo == null) {
            return -8;
        }

        if (permissionInfo.getPermissions() == null) {
            return 2;
        }

        // The check-only source gets its own pair of codes and skips the rationale lookup, so for
        // an entry that has permissions it never sees 2, -7 or -4.
        if ("__checkOnly".equals(source)) {
            if (permissionInfo.isGranted()) {
                return -13;
            } else {
                return -14;
            }
        }

        if (permissionInfo.isGranted()) {
            return 2;
        }

        if (permissionInfo.shouldShowRationale()) {
            return -7;
        } else {
            return -4;
        }
    }

    @Override
    public void showPermissionDialog(@Nullable final Context context, final String permission, final String bizTag, @NonNull final PermissionResultListener callback) {
        // Runs checkPermission on a JarvisExecutor thread and passes the code to deliverResult
        // with business id -1. deliverResult moves PermissionListener callbacks back to the main
        // thread.
        JarvisExecutor.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                deliverResult(bizTag, permission, callback, checkPermission(context, permission, bizTag), -1);
            }
        });
    }


    @Override
    public void requestPermission(@NonNull Activity activity, String permissionName, String bizTag, PermissionResultListener callback) {
        guard.getContext(activity);
        AbstractPermission permissionItem = guard.getPermission(permissionName);

        // An unknown name is answered at once with -8 and never enters a queue.
        if (permissionItem == null) {//未注册权限
            deliverResult(bizTag, permissionName, callback, -8, -1);
            return;
        }
        requestFromActivity(activity, permissionName, bizTag, callback, "sys");
    }

    @Override
    public void registerListener(@NonNull String permissionName, @NonNull PermissionResultListener callback) {
        guard.addListener(permissionName, callback);
    }

    @Override
    public void unregisterListener(@NonNull String permissionName, @NonNull PermissionResultListener callback) {
        guard.removeListener(permissionName, callback);
    }

    @Override
    public void deliverResult(String bizTag, String permission, @NonNull final PermissionResultListener callback,
            final int checkResult, final int businessId) {
        // Only PermissionListener callbacks are guaranteed the main thread. Other listeners run on
        // the calling thread, which can be the JarvisExecutor worker from showPermissionDialog.
        if (callback instanceof PermissionListener) {
            // PermissionListener callbacks are delivered on the main thread
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                callback.onPermissionResult(permission, checkResult);
            } else {
                guard.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPermissionResult(permission, checkResult);
                    }
                });
            }
        } else {
            callback.onPermissionResult(permission, checkResult);
        }

    }

    @Override
    public void onRequestPermissionsResult(Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public void onRequestPermissionsResult(android.support.v4.app.Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    /**
     * Routes the result through the Activity's queue. The queue hands the result to its current
     * request's callback and then tries the next request. A null Activity, or one whose queue was
     * removed, finds no queue, so the result goes nowhere.
     */
    @Override
    public void handleResult(@Nullable Activity activity, String permissionName, String source,
            @NonNull PermissionResultListener callback, int resultCode, int businessId) {
        PermissionRequestQueue queue;
        // The lock covers only the map read; the queue is then driven outside it.
        synchronized (this) {
            queue = requestQueues.get(activity);
        }
        if (queue == null) {
            return;
        }
        queue.onPermissionResult(resultCode, businessId);
    }

    @Override
    public void requestPermissions(Activity activity, String[] permissions, int requestCode) {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        // Forwards to Sys, which calls Fragment.requestPermissions directly.
        guard.getSys().requestPermissions(fragment, permissions, requestCode);
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermissions(android.support.v4.app.Fragment fragment, String[] permissions, int requestCode) {
        guard.getSys().requestPermissions(fragment, permissions, requestCode);
    }

    private void requestFromActivity(@NonNull Activity activity, String permissionName, String source,
                                     PermissionResultListener callback, String type) {
        // Hooks the lifecycle callbacks, so a later resume of this Activity dispatches its pending
        // requests and its destruction drops the queue.
        PermissionLifecycleCallbacks.getInstance().register(activity);
        final PermissionRequestQueue queue = getOrCreateQueue(activity);
        // The argument order follows PermissionRequest2(source, bizTag, ...). The type string
        // becomes request.source, and the caller's tag becomes request.bizTag, which startRequest
        // and deliverResult read.
        final PermissionRequest2 request = new PermissionRequest2(type, source, permissionName, callback);
        // Queue work is UI-thread code, so callers on other threads post the enqueue to the
        // guard's main Handler.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            dispatchRequest(queue, request);
        } else {
            guard.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchRequest(queue, request);
                }
            });
        }
    }

    @UiThread
    private void dispatchRequest(@NonNull PermissionRequestQueue queue, @NonNull PermissionRequest2 request) {
        queue.enqueue(request);
    }

    @Override
    public void startRequest(@NonNull PermissionRequestQueue queue, @NonNull Activity activity, @NonNull PermissionRequest2 request) {
        // On M and later, the request goes to PermissionResultFrg with this manager as its
        // handler. Below M there are no runtime grants, so the queue is told 2 with business id 0
        // at once; it delivers that result and moves on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionResultFrg.start(activity, request.bizTag, request.permission, request.callback, this);
        } else {
            queue.onPermissionResult(2, 0);
        }

    }

    @NonNull
    private synchronized PermissionRequestQueue getOrCreateQueue(@NonNull Activity activity) {
        PermissionRequestQueue queue = this.requestQueues.get(activity);
        if (queue == null) {
            queue = new PermissionRequestQueue(this, activity);
            this.requestQueues.put(activity, queue);
        }
        return queue;
    }

    @UiThread
    synchronized void dispatchPending(@NonNull Activity activity) {
        PermissionRequestQueue queue = this.requestQueues.get(activity);
        if (queue != null) {
            queue.dispatchNext();
        }
    }

    @UiThread
    synchronized void removeQueue(@NonNull Activity activity) {
        this.requestQueues.remove(activity);
    }

    @Override
    public void setEnabled(@NonNull Context context, boolean enabled) {

    }

    @Override
    public boolean isPermissionGranted(@NonNull Context context) {
        return false;
    }

    @Override
    public boolean addConsentChecker(@NonNull Context context, @NonNull ConsentChecker consentChecker) {
        return false;
    }

    @Override
    public void removeConsentChecker(@NonNull Context context, @NonNull ConsentChecker consentChecker) {
    }
}

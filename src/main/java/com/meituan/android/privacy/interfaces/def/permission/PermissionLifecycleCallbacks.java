/*
 * Ties the application's Activity lifecycle into the permission code. It keeps PermissionGuard's
 * current Activity in step with resume and pause, lets Sys prepare its FakeActivity whenever an
 * Activity is created, starts pending requests on resume, and drops an Activity's queue on
 * destroy. DefaultPermissionManager calls register on checks and requests, but the hooks are
 * installed only on the first call that succeeds.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.privacy.interfaces.PermissionGuard;

public class PermissionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static PermissionLifecycleCallbacks instance;
    private boolean registered = false;

    private PermissionLifecycleCallbacks() {

    }

    public static PermissionLifecycleCallbacks getInstance() {
        if (instance == null) {
            synchronized (PermissionLifecycleCallbacks.class) {
                if (instance == null) {
                    instance = new PermissionLifecycleCallbacks();
                }
            }
        }
        return instance;
    }

    /**
     * The registered flag, read under this lock, means the callbacks are added to the Application
     * at most once. If the application context is not an Application, registered stays false and
     * later calls try again. A passed Activity also becomes the guard's current Activity, which
     * covers an Activity whose resume ran before registration.
     */
    public synchronized void register(@NonNull Context context){
        if (!registered && context.getApplicationContext() != null) {
            PermissionGuard.Holder.INSTANCE.getContext(context);
            if (context instanceof Activity) {
                PermissionGuard.Holder.INSTANCE.setCurrentActivity((Activity) context);
            }
            if (context.getApplicationContext() instanceof Application) {
                ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
                registered = true;
            }
        }
    }



    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Runs for every created Activity, but Sys builds its FakeActivity only while it has none.
        PermissionGuard.Holder.INSTANCE.getSys().ensureFakeActivity();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // The Activity is marked current before its queue is dispatched. dispatchPending goes
        // straight to dispatchNext, while results that arrive later go through tryDispatch, which
        // checks the current Activity.
        PermissionGuard.Holder.INSTANCE.setCurrentActivity(activity);
        DefaultPermissionManager.getInstance().dispatchPending(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // tryDispatch starts requests only for the Activity the guard reports as current.
        PermissionGuard.Holder.INSTANCE.clearCurrentActivity(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Removes the queue from the manager's map now, rather than waiting for the WeakHashMap to
        // drop it after the Activity is collected.
        DefaultPermissionManager.getInstance().removeQueue(activity);
    }
}

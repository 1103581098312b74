package com.meituan.passport.handler.exception;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.meituan.passport.converter.ApiErrorCallback;
import com.meituan.passport.handler.ChainLink;

import java.lang.ref.WeakReference;

/**
 * One link of the request error chain. handle offers the error to this link and, unless a link
 * consumes it (returns null), to the following ones. The page is held weakly so a pending request
 * does not keep it alive.
 */
public abstract class BaseErrorHandler extends ChainLink<BaseErrorHandler> {

    private WeakReference<Fragment> fragmentRef;
    private WeakReference<FragmentActivity> activityRef;
    private final ApiErrorCallback callback;

    public BaseErrorHandler(ApiErrorCallback callback) {
        this.callback = callback;
    }

    public BaseErrorHandler(Fragment fragment, ApiErrorCallback callback) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.callback = callback;
    }

    public BaseErrorHandler(FragmentActivity activity, ApiErrorCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
    }

    /**
     * Returns null when some link consumed the error, else what is left of it after the last link.
     */
    public final Throwable handle(Throwable t) {
        Throwable rest = handleThrowable(t);
        if (rest == null || getNext() == null) {
            return rest;
        }
        return getNext().handle(rest);
    }

    /**
     * Returns null once the error is consumed, otherwise the error (possibly converted) for the
     * next link.
     */
    protected abstract Throwable handleThrowable(Throwable t);

    /**
     * The page's activity while it is alive and not finishing, else null.
     */
    protected FragmentActivity getActivity() {
        FragmentActivity activity = null;
        if (fragmentRef != null && fragmentRef.get() != null) {
            activity = fragmentRef.get().getActivity();
        } else if (activityRef != null) {
            activity = activityRef.get();
        }
        return activity == null || activity.isFinishing() ? null : activity;
    }

    protected ApiErrorCallback getCallback() {
        return callback;
    }

    protected void logException(Class<?> handler, Throwable t) {
        Log.w("passport", handler.getSimpleName() + " handles " + t, t);
    }

    protected void showMessage(String message) {
        FragmentActivity activity = getActivity();
        if (activity != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}

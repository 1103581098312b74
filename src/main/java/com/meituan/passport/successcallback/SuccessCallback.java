package com.meituan.passport.successcallback;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.passport.converter.Callback2;

import java.lang.ref.WeakReference;

/**
 * A success callback bound to its page: the result is handed on only while the page is alive,
 * to the fragment overload for a fragment host and to the activity overload for an activity host.
 */
public abstract class SuccessCallback<T> implements Callback2<T> {

    private WeakReference<FragmentActivity> activityRef;
    private WeakReference<Fragment> fragmentRef;

    public SuccessCallback(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public SuccessCallback(Fragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onSuccess(T result) {
        if (fragmentRef != null) {
            Fragment fragment = fragmentRef.get();
            if (fragment != null && fragment.isAdded()) {
                onSuccess(result, fragment);
            }
            return;
        }
        FragmentActivity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            onSuccess(result, activity);
        }
    }

    protected abstract void onSuccess(T result, Fragment fragment);

    protected abstract void onSuccess(T result, FragmentActivity activity);
}

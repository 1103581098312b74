/*
 * Holds the state shared by the login services: the request, the success, error and fallback
 * callbacks, and weak references to the screen. submit checks the request, prepares it and calls
 * the subclass's execute, which reads these fields to build its request chain, so every setter has
 * to run before submit. getActivity and getFragment return null once the screen is gone or
 * finishing. The error handler builders chain a general handler ahead of a network handler, in
 * activity and fragment forms.
 */
package com.meituan.passport.service;

import android.support.annotation.RestrictTo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meituan.passport.converter.ApiErrorCallback;
import com.meituan.passport.converter.Callback2;
import com.meituan.passport.handler.ChainLink.ChainBuilder;
import com.meituan.passport.handler.exception.ApiExceptionHandler;
import com.meituan.passport.handler.exception.GeneralErrorHandler;
import com.meituan.passport.handler.exception.BaseErrorHandler;
import com.meituan.passport.handler.exception.NetworkErrorHandler;
import com.meituan.passport.pojo.request.BaseRequest2;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class BaseLoginService<T extends BaseRequest2, R> implements NetWorkService<T, R> {

    /**
     * Weak references do not keep the screen alive. Either one may be set, and when both are set
     * the activity reference takes priority.
     */
    private WeakReference<Fragment> fragmentRef;
    private WeakReference<FragmentActivity> activityRef;
    protected T request;
    private Callback2<R> callback;
    /**
     * Read when execute builds the error handlers, so it has to be set before submit.
     */
    private ApiErrorCallback exceptionCallback;
    private Callback2 fallbackCallback;

    @Override
    public void setActivity(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void setFragment(Fragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void setRequest(T request) {
        this.request = request;
    }



    @Override
    public void onClick(View v) {
        // A click submits exactly as a direct submit() call does.
        submit();
    }


    @Override
    public void submit() {
        // An invalid request sends nothing. prepare() runs only on a valid request and always
        // before execute().
        if (request.isValid()){
            request.prepare();
            execute();

        }
    }

    protected abstract void execute();

    /**
     * The default does nothing; subclasses may override it.
     */
    public void handleResult(Object data) {

    }

    public Callback2<R> getCallback() {
        return callback;
    }

    @Override
    public void setCallback(Callback2<R> callback) {
        this.callback = callback;
    }

    public ApiErrorCallback getExceptionCallback() {
        return exceptionCallback;
    }

    @Override
    public void setExceptionCallback(ApiErrorCallback exceptionCallback) {
        this.exceptionCallback = exceptionCallback;
    }

    @Override
    public void setFallbackCallback(Callback2 fallbackCallback) {
        this.fallbackCallback = fallbackCallback;
    }

    public Callback2 getFallbackCallback() {
        return fallbackCallback;
    }

    protected FragmentActivity getActivity() {
        FragmentActivity activity = null;

        // If activityRef is set, its referent is used even after it is cleared, and the fragment
        // is not consulted. On the fragment path the fragment must still be added to supply an
        // activity.
        if (activityRef != null) {
            activity = activityRef.get();
        } else if (fragmentRef != null) {
            Fragment fragment = fragmentRef.get();
            if (fragment != null && fragment.isAdded()) {
                activity = fragment.getActivity();
            }
        }

         // A finishing activity is treated as gone, so callers get null and do not start requests
         // on it.
         if (activity == null || activity.isFinishing()) {
            return null;
        } else {
            return activity;
        }

    }

    protected Fragment getFragment() {
        Fragment fragment = null;
        if (fragmentRef != null) {
            fragment = fragmentRef.get();
        }

        // A fragment that is not added is treated the same as one that has been collected.
        if (fragment == null || !fragment.isAdded()) {
            return null;
        } else {
            return fragment;
        }
    }

    /**
     * GeneralErrorHandler is added before NetworkErrorHandler. Both handlers receive the exception
     * callback that is set at build time.
     */
    protected BaseErrorHandler buildErrorHandler(FragmentActivity activity) {
        return (BaseErrorHandler) ChainBuilder.create()
                .add(new GeneralErrorHandler(activity, getExceptionCallback()))
                .add(new NetworkErrorHandler(activity, getExceptionCallback()))
                .build();
    }

    /**
     * Same as buildErrorHandler, but the request code goes only to the general handler; the
     * network handler gets none.
     */
    protected BaseErrorHandler buildErrorHandlerWithCode(FragmentActivity activity, int requestCode) {
        return (BaseErrorHandler) ChainBuilder.create()
                .add(new GeneralErrorHandler(activity, getExceptionCallback(), requestCode))
                .add(new NetworkErrorHandler(activity, getExceptionCallback()))
                .build();
    }

    /**
     * Fragment form of buildErrorHandler, for callers that hold a Fragment instead of an activity.
     */
    protected BaseErrorHandler buildFragmentErrorHandler(Fragment fragment) {
        return (BaseErrorHandler) ChainBuilder.create()
                .add(new GeneralErrorHandler(fragment, getExceptionCallback()))
                .add(new NetworkErrorHandler(fragment, getExceptionCallback()))
                .build();
    }

    /**
     * Fragment form of buildErrorHandlerWithCode; the code again goes only to the general handler.
     */
    protected BaseErrorHandler buildFragmentErrorHandlerWithCode(Fragment fragment, int requestCode) {
        return (BaseErrorHandler) ChainBuilder.create()
                .add(new GeneralErrorHandler(fragment, getExceptionCallback(), requestCode))
                .add(new NetworkErrorHandler(fragment, getExceptionCallback()))
                .build();
    }


}

package com.meituan.android.yoda.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.retrofit.Error;

/**
 * Base of Yoda's verification pages. FragmentAction hands each page its arguments, the caller's
 * listener (discountRateHelper) and the request code to answer with (responder) through setup().
 * The page hears when it becomes visible or hidden to the user, gets releaseResources() when its
 * view goes, and receives the lifecycle of its host activity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Tag of the page's log lines; pages set it when their view is created.
     */
    protected String logTag = getClass().getSimpleName();
    /**
     * The caller's listener; null when the page was not set up by an action.
     */
    protected YodaResponseListener discountRateHelper;
    /**
     * The request code the listener is answered with (argument "request_code").
     */
    protected String responder;
    protected ValueCallback2<Integer> valueCallback;

    private Application.ActivityLifecycleCallbacks hostCallbacks;

    /**
     * Called by FragmentAction before the page is shown.
     */
    public void setup(Bundle args, YodaResponseListener listener, ValueCallback2<Integer> callback) {
        if (!isStateSaved()) {
            setArguments(args);
        }
        this.discountRateHelper = listener;
        this.responder = args == null ? null : args.getString("request_code");
        this.valueCallback = callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (responder == null && getArguments() != null) {
            responder = getArguments().getString("request_code");
        }
        final Activity host = getActivity();
        if (host != null && hostCallbacks == null) {
            hostCallbacks = new HostLifecycle(host);
            host.getApplication().registerActivityLifecycleCallbacks(hostCallbacks);
        }
    }

    @Override
    public void onDetach() {
        Activity host = getActivity();
        if (host != null && hostCallbacks != null) {
            host.getApplication().unregisterActivityLifecycleCallbacks(hostCallbacks);
        }
        hostCallbacks = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onUserVisibleChanged(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onUserVisibleChanged(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            onUserVisibleChanged(!hidden);
        }
    }

    @Override
    public void onDestroyView() {
        releaseResources();
        super.onDestroyView();
    }

    /**
     * The page became visible to the user (resumed and not hidden) or stopped being so.
     */
    protected void onUserVisibleChanged(boolean isVisible) {
    }

    /**
     * Kind of loading indicator the page uses; 0 for none.
     */
    protected abstract int getLoadingType();

    /**
     * Title the host shows for the page; null for none.
     */
    abstract String getPageTitle();

    /**
     * Frees what the page holds; called when its view is destroyed.
     */
    abstract void releaseResources();

    /**
     * The verify type the page serves.
     */
    abstract int getFragmentType();

    protected abstract void onEventReceived(String category, int eventCode, @Nullable Bundle data);

    protected abstract void onStatusChanged(String category);

    protected abstract void onLoadError(String category, Error error);

    protected abstract void onTokenReceived(String token);

    protected abstract void onTaskEvent(String category, int eventCode, @Nullable Bundle bundle);

    protected abstract void onMessageReceived(String message, String channel);

    /**
     * A permission result the host activity passes on to the page.
     */
    public abstract void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    /**
     * An activity result the host activity passes on to the page.
     */
    public abstract void onFragmentResult(int requestCode, int resultCode, Intent data);

    public abstract void onActivityCreatedState(Activity activity, Bundle savedInstanceState);

    public abstract void onActivityStarted(Activity activity);

    public abstract void onActivityResumed(Activity activity);

    public abstract void onActivityPaused(Activity activity);

    public abstract void onActivitySaveState(Activity activity, Bundle outState);

    public abstract void onActivityStopped(Activity activity);

    public abstract void onActivityDestroyed(Activity activity);

    /**
     * Passes the lifecycle of the host activity (only that one) to the page.
     */
    private final class HostLifecycle implements Application.ActivityLifecycleCallbacks {
        private final Activity host;

        HostLifecycle(Activity host) {
            this.host = host;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity == host) {
                onActivityCreatedState(activity, savedInstanceState);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity == host) {
                BaseFragment.this.onActivityStarted(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == host) {
                BaseFragment.this.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == host) {
                BaseFragment.this.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity == host) {
                BaseFragment.this.onActivityStopped(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            if (activity == host) {
                onActivitySaveState(activity, outState);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == host) {
                BaseFragment.this.onActivityDestroyed(activity);
            }
        }
    }
}

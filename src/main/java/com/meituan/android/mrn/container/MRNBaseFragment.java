package com.meituan.android.mrn.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.meituan.android.mrn.engine.MRNInstance;
import com.meituan.android.mrn.engine.MRNInstanceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment container for one MRN page, the fragment form of MRNBaseActivity: subclasses name the
 * JS bundle and main component.
 */
public abstract class MRNBaseFragment extends BaseFragment implements MRNContainerDelegate {

    private MRNInstance mrnInstance;
    private FrameLayout contentView;
    private ReactRootView reactRootView;
    private View errorView;
    private View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mrnInstance = MRNInstanceManager.getInstance().obtainInstance(getJSBundleName());
        mrnInstance.addContainer(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = new FrameLayout(inflater.getContext());
        reactRootView = new ReactRootView(inflater.getContext());
        contentView.addView(reactRootView);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        MRNInstanceManager.getInstance().setCurrentInstance(mrnInstance);
        ReactContext context = mrnInstance == null ? null : mrnInstance.getReactContext();
        if (context != null && getActivity() != null) {
            context.onHostResume(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ReactContext context = mrnInstance == null ? null : mrnInstance.getReactContext();
        if (context != null) {
            context.onHostPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mrnInstance != null) {
            mrnInstance.removeContainer(this);
        }
    }

    public MRNInstance getMRNInstance() {
        return mrnInstance;
    }

    @Override
    @Deprecated
    public boolean renderApplicationImmediately() {
        return true;
    }

    @Override
    @Deprecated
    public boolean unmountReactApplicationWhenHidden() {
        return false;
    }

    @Override
    @Deprecated
    public long unmountReactApplicationDelayMillisWhenHidden() {
        return 0;
    }

    @Override
    public ReactRootView getReactRootView() {
        return reactRootView;
    }

    @Override
    public View getErrorView() {
        return errorView;
    }

    @Override
    public View getProgressView() {
        return progressView;
    }

    /**
     * A new list each call, so subclasses may add their own packages to it.
     */
    @Override
    public List<ReactPackage> getRegistPackages() {
        return new ArrayList<>();
    }

    /**
     * Back presses go to the hosting activity when it handles them, else nothing is done.
     */
    @Override
    public DefaultHardwareBackBtnHandler getDefaultHardwareBackBtnHandler() {
        return getActivity() instanceof DefaultHardwareBackBtnHandler
                ? (DefaultHardwareBackBtnHandler) getActivity() : null;
    }

    @Override
    public Bundle getLaunchOptions() {
        return getArguments();
    }

    @Override
    public void showErrorView() {
        show(errorView);
    }

    @Override
    public void showRootView() {
        show(reactRootView);
    }

    @Override
    public void showLoadingView() {
        show(progressView);
    }

    private void show(View target) {
        if (contentView == null) {
            return;
        }
        for (View view : new View[]{reactRootView, errorView, progressView}) {
            if (view != null) {
                view.setVisibility(view == target ? View.VISIBLE : View.GONE);
            }
        }
    }
}

package com.meituan.android.mrn.container;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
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
 * Activity container for one MRN page: subclasses name the JS bundle and main component. It
 * shows a root view, binds itself to the bundle's MRNInstance and passes its lifecycle on to the
 * instance's React context.
 */
public abstract class MRNBaseActivity extends AppCompatActivity implements MRNContainerDelegate,
        DefaultHardwareBackBtnHandler {

    private MRNInstance mrnInstance;
    private FrameLayout contentView;
    private ReactRootView reactRootView;
    private View errorView;
    private View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        configContextConfiguration(this);
        super.onCreate(savedInstanceState);
        contentView = new FrameLayout(this);
        reactRootView = getReactRootView();
        contentView.addView(reactRootView);
        setContentView(contentView);
        mrnInstance = MRNInstanceManager.getInstance().obtainInstance(getJSBundleName());
        mrnInstance.addContainer(this);
        if (renderApplicationImmediately()) {
            showRootView();
        } else {
            showLoadingView();
        }
    }

    /**
     * Keeps the font scale at 1 so that pages laid out in dp are not scaled by the system font
     * size. Subclasses may override to keep the system setting.
     */
    public void configContextConfiguration(Context context) {
        if (context == null) {
            return;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MRNInstanceManager.getInstance().setCurrentInstance(mrnInstance);
        ReactContext context = mrnInstance == null ? null : mrnInstance.getReactContext();
        if (context != null) {
            context.onHostResume(this);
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
    protected void onDestroy() {
        super.onDestroy();
        if (mrnInstance != null) {
            mrnInstance.removeContainer(this);
            if (mrnInstance.getContainers().isEmpty()) {
                ReactContext context = mrnInstance.getReactContext();
                if (context != null) {
                    context.onHostDestroy();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        invokeDefaultOnBackPressed();
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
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
        if (reactRootView == null) {
            reactRootView = new ReactRootView(this);
        }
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

    @Override
    public DefaultHardwareBackBtnHandler getDefaultHardwareBackBtnHandler() {
        return this;
    }

    @Override
    public Bundle getLaunchOptions() {
        return getIntent() == null ? null : getIntent().getExtras();
    }

    @Override
    public void showErrorView() {
        show(getErrorView());
    }

    @Override
    public void showRootView() {
        show(getReactRootView());
    }

    @Override
    public void showLoadingView() {
        show(getProgressView());
    }

    /**
     * Shows the given view alone in the content; a null view hides all.
     */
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

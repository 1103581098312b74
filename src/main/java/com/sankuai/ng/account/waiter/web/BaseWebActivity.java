/*
 * Base for the web screens: it supplies the layout, the title bar and a web view made through
 * LeakFreeWebView with the application context, and it releases that view on destroy. Subclasses
 * must call super.initView first, because mWebView and the title views stay null until it runs.
 * Only after that may they configure the view and load the page.
 */
package com.sankuai.ng.account.waiter.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.util.ViewUtil;
import com.sankuai.ng.common.base.BaseActivity;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;

public abstract class BaseWebActivity extends BaseActivity {

    protected WebView mWebView;
    protected ImageView mBackBtn;
    protected TextView mTitleTv;
    protected ViewGroup mTitleBarLayout;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_agreement;
    }

    @Override
    public void initView() {
        mBackBtn = findViewById(R.id.titlebar_back_bt);
        mTitleTv = findViewById(R.id.title_tv);
        mTitleBarLayout = findViewById(R.id.titlebar_layout);
        mWebView = LeakFreeWebView.newInstance(AppContext.getContext());
        final ViewGroup viewGroup = findViewById(R.id.container);
        viewGroup.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The title-bar back button goes through onBackPressed, so a subclass that overrides it
        // also controls this button.
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ViewUtil.expandTouchArea(mBackBtn);
    }

    /**
     * A failure while setting the flag is logged instead of aborting activity creation.
     */
    private static void enableHardwareAccelerated(@Nullable Window window) {
        if (window != null) {
            try {
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            } catch (Exception e) {
                LogHelper.logError("BaseMobileMvpActivity", e);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag goes on the window before super.onCreate runs the base class's creation steps.
        enableHardwareAccelerated(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where initView never ran.
        if (mWebView != null) {
            mWebView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

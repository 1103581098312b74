/*
 * Opens a bundled asset page by name in a web view it creates itself, without the shared web base
 * class. show packs the name into an intent, and initView reads it back. initView then builds the
 * view with the application context, fills the container and loads the asset with JavaScript off.
 * onDestroy releases the view.
 */
package com.sankuai.ng.account.waiter.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpActivity;

public class AgreementActivityNew extends MobileMvpActivity {

    public static final String INTENT_PAGE = "INTENT_PAGE";
    private WebView mWebView;

    /**
     * A null context makes this a no-op; an empty name still starts the activity, which then shows
     * nothing.
     */
    public static void show(Context context, String pageAssets) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AgreementActivityNew.class);
        intent.putExtra(INTENT_PAGE, pageAssets);
        context.startActivity(intent);
    }

    /**
     * The screen runs without a presenter.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_agreement;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        String page = intent.getStringExtra(INTENT_PAGE);
        // Returning here leaves mWebView null, which is why onDestroy checks it.
        if (TextUtils.isEmpty(page)) {
            return;
        }
        mWebView = LeakFreeWebView.newInstance(AppContext.getContext());
        final ViewGroup parent = findViewById(R.id.container);
        parent.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.loadUrl(String.format("file:///android_asset/%s", page));
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the superclass teardown runs.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}

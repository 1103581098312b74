/*
 * Shows an agreement page that ships in the app's assets. init reads the page name from the
 * INTENT_PAGE string extra, loads that page into a WebView and adds the WebView to the layout's
 * container at full size. If there is no intent, the activity finishes; if the page name is empty,
 * the container stays empty and mWebView stays null. onDestroy destroys the WebView, if one was
 * made, before the base class teardown. The constructor, init and onDestroy first ask PatchProxy
 * for a registered replacement, and if one exists they run it instead of their own body.
 */
package com.sankuai.erp.waiter.ng.entry.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.BaseApplication;
import com.sankuai.erp.waiter.ng.base.WaiterBaseActivity;
import com.sankuai.erp.waiter.service.core.views.LeakFreeWebView;

public class AgreementActivity extends WaiterBaseActivity {
    /**
     * Key of the string extra that holds the name of the asset file to show.
     */
    public static final String INTENT_PAGE = "INTENT_PAGE";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays null unless init received a non-empty page name, which is why onDestroy checks it
     * before destroying.
     */
    public WebView mWebView;

    public AgreementActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c942ace43c027de00e6f0fd47a20a22b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c942ace43c027de00e6f0fd47a20a22b", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void init() {
        // When PatchProxy reports a replacement, it runs and every step below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "4b395063d40b4c7e2237d13b4fabcb2a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "4b395063d40b4c7e2237d13b4fabcb2a", new Class[0], Void.TYPE);
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        String page = intent.getStringExtra(INTENT_PAGE);
        if (TextUtils.isEmpty(page)) {
            return;
        }
        // Created with the application instance as its context, not with this activity.
        mWebView = LeakFreeWebView.newInstance(BaseApplication.getInstance());
        ((FrameLayout) findViewById(R.id.container))
                .addView(mWebView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.loadUrl(String.format("file:///android_asset/%s", page));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "ee16f9de4c4da818dcabb4c3cc9ca812", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "ee16f9de4c4da818dcabb4c3cc9ca812", new Class[0], Void.TYPE);
            return;
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        // init casts the view with id container to FrameLayout, so this layout must contain a
        // FrameLayout with that id.
        return R.layout.nw_activity_agreement;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public boolean isShowBack() {
        return true;
    }
}

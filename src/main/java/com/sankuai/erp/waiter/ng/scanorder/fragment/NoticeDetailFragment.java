/*
 * Shows the detail page of one notice in a web view that is built in code and added to the bound
 * content layout. initData reads the Notice from the fragment arguments and asks the presenter for
 * a URL. The presenter answers through onUrlFetched, which builds the final address and loads it,
 * or through onLoadFailed, which swaps the web view for a retry page. JavaScript is turned on in
 * onResume and off in onStop, and onStop also posts a read event on RxBus once a URL has been
 * loaded. onDestroyView detaches the presenter and tears the web view down; initData relies on
 * mRelativeContentLayout already being bound.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.LogUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.BaseApplication;
import com.sankuai.erp.waiter.ng.base.AppContextHolder;
import com.sankuai.erp.waiter.ng.base.WaiterBaseFragment;
import com.sankuai.erp.waiter.ng.scanorder.contract.NoticeDetailContract;
import com.sankuai.erp.waiter.ng.scanorder.bean.Notice;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.event.NoticeReadEvent;
import com.sankuai.erp.waiter.ng.scanorder.utils.NoticeUrlBuilder;
import com.sankuai.erp.waiter.ng.scanorder.widget.ProgressWebView;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.ng.rxbus.RxBus;

/**
 * Implements the view side of NoticeDetailContract. Each method first asks PatchProxy; when a
 * replacement is registered in changeQuickRedirect, the call is dispatched to it and the method's
 * own body is skipped.
 */
public class NoticeDetailFragment extends WaiterBaseFragment implements NoticeDetailContract.NoticeDetailView {

    //region 字段
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "NoticeDetailFragment";

    //region 声明ViewBinding
    @BindView(R.id.rl_content_layout)
    public RelativeLayout mRelativeContentLayout;
    //endregion

    private NoticeDetailPresenter presenter;
    /**
     * Created in initData rather than inflated, and destroyed in onDestroyView. onResume and
     * onStop use it without a null check, so they assume initData has already run.
     */
    private ProgressWebView webView;
    /**
     * Read from the "notice" argument. It is null when there are no arguments or they hold no
     * Notice, and in that case no URL is ever requested.
     */
    private Notice notice;
    /**
     * Set only after loadUrl is called with a non-empty URL and never reset, so every later onStop
     * posts a read event.
     */
    private boolean urlLoaded;
    /**
     * Inflated lazily on the first load failure and reused afterwards, so the error layout is
     * added to the current container at most once; cleared when the view is destroyed.
     */
    private View errorPageView;
    //endregion

    public NoticeDetailFragment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "33d861bd7862ff3fe061861497920a13", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "33d861bd7862ff3fe061861497920a13", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (PatchProxy.isSupport(new Object[]{bundle}, this, changeQuickRedirect, false, "523e81c63d4fbbafbd0e44b8e7362c94", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bundle}, this, changeQuickRedirect, false, "523e81c63d4fbbafbd0e44b8e7362c94", new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(bundle);
        }
    }

    @Override
    public void initData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "828ac370e6b669450c7f48f5ce2f7952", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "828ac370e6b669450c7f48f5ce2f7952", new Class[0], Void.TYPE);
            return;
        }
        // Hides the base fragment's toolbar for this page.
        setToolbarVisible(false);
        this.presenter = new NoticeDetailPresenter(this);
        // Built with the application context instead of the activity, so the web view keeps no
        // reference to the activity.
        this.webView = new ProgressWebView(BaseApplication.getInstance());
        // -1 is MATCH_PARENT for both width and height, so the web view fills the content layout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        this.mRelativeContentLayout.addView(this.webView, layoutParams);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The Notice is passed as a Serializable under the key "notice"; a missing key yields
            // null, which is checked next.
            this.notice = (Notice) arguments.getSerializable("notice");
            if (this.notice != null) {
                // The presenter answers later through onUrlFetched or onLoadFailed.
                this.presenter.fetchNoticeUrl();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (PatchProxy.isSupport(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, "84b3cfe67f8ba34950c2d1ab2b68edf9", 4611686018427387904L, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) ? (View) PatchProxy.accessDispatch(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, "84b3cfe67f8ba34950c2d1ab2b68edf9", new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class) : super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        if (PatchProxy.isSupport(new Object[]{view, bundle}, this, changeQuickRedirect, false, "48cd584530a9d2449e918079aa0acc21", 4611686018427387904L, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, bundle}, this, changeQuickRedirect, false, "48cd584530a9d2449e918079aa0acc21", new Class[]{View.class, Bundle.class}, Void.TYPE);
        } else {
            super.onViewCreated(view, bundle);
        }
    }

    @Override
    public void onUrlFetched(String str) {
        if (PatchProxy.isSupport(new Object[]{str}, this, changeQuickRedirect, false, "330e9f809a4d30ab0e3942ecdc351f3d", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{str}, this, changeQuickRedirect, false, "330e9f809a4d30ab0e3942ecdc351f3d", new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Closes the loading indicator that the retry click shows; it is also called on the first
        // fetch.
        dismissLoading();
        // poiId is read from preferences under "key_poi_id" and defaults to 0 when the key is
        // absent; 0 is passed on to the builder unchanged.
        int poiId = AppContextHolder.getInstance().getPreferences().getInt("key_poi_id", 0);
        // Combines the notice's redirect URL, the fetched string and poiId. notice is non-null
        // here because fetchNoticeUrl is only reached after a non-null notice was read in
        // initData.
        String url = NoticeUrlBuilder.buildUrl(getActivity(), this.notice.getRedirectUrl(), str, poiId);
        // A null or empty result shows a failure toast and returns before loading. The web view
        // stays blank and urlLoaded is unchanged, so onStop posts no read event for this attempt.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("公告详情获取失败");
            return;
        }
        this.webView.loadUrl(url);
        this.urlLoaded = true;
    }

    @Override
    public void onLoadFailed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "17a589e4ccb73c27d3e36c0971ef1c36", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "17a589e4ccb73c27d3e36c0971ef1c36", new Class[0], Void.TYPE);
            return;
        }
        // Hides the loading indicator; setupToolbar then hides the web view and shows the retry
        // page.
        dismissLoading();
        setupToolbar();
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "338784654982dd05d1b07f1126ee9335", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "338784654982dd05d1b07f1126ee9335", new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // Enabled on each resume and disabled again in onStop, so scripts run only between those
        // two callbacks.
        this.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "deab091bd21612b92f4afb7a06db128b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "deab091bd21612b92f4afb7a06db128b", new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        this.webView.getSettings().setJavaScriptEnabled(false);
        // Once a URL was loaded, leaving the screen marks the notice read by posting a
        // NoticeReadEvent with its message id on RxBus.
        if (this.urlLoaded) {
            RxBus.getInstance().post(new NoticeReadEvent(this.notice.getMessageId()));
        }
    }

    public void setupToolbar() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "db7d02c25c223589321474d193af1e13", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "db7d02c25c223589321474d193af1e13", new Class[0], Void.TYPE);
            return;
        }
        // 8 is View.GONE. The error page is created on first use here and then made visible with
        // 0, which is View.VISIBLE.
        this.webView.setVisibility(8);
        createErrorPage();
        this.errorPageView.setVisibility(0);
    }

    private void createErrorPage() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "1d2145c736fe2dd972587fd2f7d03d85", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "1d2145c736fe2dd972587fd2f7d03d85", new Class[0], Void.TYPE);
            return;
        }
        if (this.errorPageView == null) {
            // Inflated with attachToRoot false, so the layout parameters come from the container
            // but the view is attached only by the explicit addView below.
            this.errorPageView = LayoutInflater.from(getActivity()).inflate(R.layout.nw_webview_error_page, this.mRelativeContentLayout, false);
            ((LinearLayout) this.errorPageView.findViewById(R.id.ll_retry_layout)).setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "aa5576148ff5c5abb4339a0683a537bc", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "aa5576148ff5c5abb4339a0683a537bc", new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    // The retry sequence: reportDuration shows the web view again and hides this
                    // page, then the loading indicator appears and the URL is fetched anew. The
                    // result returns through onUrlFetched or onLoadFailed.
                    NoticeDetailFragment.this.reportDuration();
                    NoticeDetailFragment.this.showLoading();
                    NoticeDetailFragment.this.presenter.fetchNoticeUrl();
                }
            });
            this.mRelativeContentLayout.addView(this.errorPageView);
        }
    }

    public void reportDuration() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "954aaf04eb5a4efb55817af009dc39f6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "954aaf04eb5a4efb55817af009dc39f6", new Class[0], Void.TYPE);
            return;
        }
        // Reverses setupToolbar and needs errorPageView to exist. Its only caller here is the
        // retry listener, and that listener exists only once the error page has been created.
        this.webView.setVisibility(0);
        this.errorPageView.setVisibility(8);
    }

    @Override
    public void closeActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "befad86ecc7a5d3477112c8faa3be2c0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "befad86ecc7a5d3477112c8faa3be2c0", new Class[0], Void.TYPE);
        } else {
            // Leaves the screen by handing control to the activity's back handling.
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9e5874b3a55f2f156a2eb5bf79771a0a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9e5874b3a55f2f156a2eb5bf79771a0a", new Class[0], Void.TYPE);
            return;
        }
        // The presenter is detached first, because its callbacks use webView, which is destroyed
        // below.
        this.presenter.detachView();
        if (this.webView != null) {
            if (this.mRelativeContentLayout != null) {
                // The web view is taken out of its parent before destroy is called, as
                // WebView.destroy expects a detached view.
                this.mRelativeContentLayout.removeView(this.webView);
            }
            // Stops loading, disables scripts and clears history, content and child views before
            // destroying.
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.setVisibility(8);
            try {
                // Both calls are wrapped so that an exception during teardown is logged and
                // onDestroyView still reaches super.
                this.webView.fixConfigCallback();
                this.webView.destroy();
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }
        // Dropping the reference makes the next view creation inflate a fresh error page and add
        // it to the new container.
        this.errorPageView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9a624020747f47268858643b87cd1508", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9a624020747f47268858643b87cd1508", new Class[0], Void.TYPE);
        } else {
            super.onDestroy();
        }
    }

    @Override
    public int getLayoutResId() {
        // Layout given to the base fragment. It must contain rl_content_layout, which the web view
        // and the error page are added to.
        return R.layout.nw_fragment_notice_detail;
    }

    @Override
    public boolean isBackVisible() {
        // Together with getTitleResId and hasTransparentBackground, this tells the base fragment
        // to show no back button, no title resource (0) and a transparent background.
        return false;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public boolean hasTransparentBackground() {
        return true;
    }
}

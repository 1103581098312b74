/*
 * Wraps a single BaseKnbWebFragment (core) and forwards host lifecycle callbacks, listener
 * registrations and option setters to it. The core is built once, on the first create or
 * createDeprecated call. Until then nearly every method does nothing or returns null, false or 0.
 * Only clientListener, loadingEnabled, urlKey and sourceUrl are buffered in fields so that values
 * set earlier reach the core during initialize. Initialization stores load timings in the shared
 * PerformanceStore under core, and onDestroy removes them. The inner WebController and
 * UiController, created at the end of initialize, act on the same core, and many of their methods
 * use core without a null check, so they rely on create having run.
 */
package com.sankuai.meituan.android.knb;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dianping.titans.ui.ComplexButton;
import com.dianping.titans.ui.TitleBar;
import com.dianping.titans.ui.TitleBarConfig;
import com.dianping.titans.utils.PerformanceStore;
import com.dianping.titans.widget.BaseTitleBar;
import com.dianping.titans.widget.LineTitleLayout;
import com.sankuai.meituan.android.knb.listener.ClientListener;
import com.sankuai.meituan.android.knb.listener.CloseListener;
import com.sankuai.meituan.android.knb.listener.ErrorListener;
import com.sankuai.meituan.android.knb.listener.EventListener;
import com.sankuai.meituan.android.knb.listener.LoadListener;
import com.sankuai.meituan.android.knb.listener.LoadingListener;
import com.sankuai.meituan.android.knb.listener.MenuListener;
import com.sankuai.meituan.android.knb.listener.NavigationListener;
import com.sankuai.meituan.android.knb.listener.PageListener;
import com.sankuai.meituan.android.knb.listener.PermissionListener;
import com.sankuai.meituan.android.knb.listener.PopListener;
import com.sankuai.meituan.android.knb.listener.RefreshListener;
import com.sankuai.meituan.android.knb.listener.ResultListener;
import com.sankuai.meituan.android.knb.listener.RetryListener;
import com.sankuai.meituan.android.knb.listener.ScrollListener;
import com.sankuai.meituan.android.knb.listener.ShareListener;
import com.sankuai.meituan.android.knb.listener.TitleListener;
import com.sankuai.titans.statistics.impl.TitansStatistics;
import com.sankuai.titans.statistics.impl.performance.PageLoadMonitor;

import java.util.Map;

public final class JsBridge {

    /**
     * Passed to BaseKnbWebFragment.create when the core is built; the no-argument constructor uses
     * 0.
     */
    private int mode;

    private UiController uiController;
    private WebController webController;
    private BaseKnbWebFragment core;
    /**
     * Process-wide singleton; initialize stores a PageLoadMonitor keyed by core here and onDestroy
     * removes that entry.
     */
    private PerformanceStore utils = PerformanceStore.getInstance();

    /**
     * Kept so a listener set before create is handed to the core inside initialize;
     * setClientListener also pushes it to an existing core.
     */
    private ClientListener clientListener;

    /**
     * Buffered value copied into core.backEnabled during initialize and by setLoadingEnabled.
     */
    private boolean loadingEnabled = true;
    private boolean flag = false;
    /**
     * Defaults to "url"; buffered the same way and copied into core.urlKey.
     */
    private String urlKey = "url";
    /**
     * Buffered and copied into core.sourceTitle when the core exists.
     */
    private String sourceUrl;

    JsBridge() {
        mode = 0;
    }

    JsBridge(int mode) {
        this.mode = mode;
    }

    /**
     * Runs only while core is null, so repeated create calls neither rebuild the page nor repeat
     * the statistics and timing setup.
     */
    private void initialize(Context context, Bundle args) {
        if (core != null) {
            return;
        }
        // The start mark is taken before the one-time initializer runs, so the span that ends at
        // recordGlobalInitEnd includes it.
        PageLoadMonitor pageLoadMonitor = new PageLoadMonitor();
        pageLoadMonitor.recordLoadStart();
        pageLoadMonitor.setTitansVersion("13.0.3");
        //容器页面是否有加入Titans新架构实现：true - 己实现，false - 未实现。
        TitansStatistics.setNewFrame(false);
        //容器页面业务正在使用的启用的拦截配置名称
        TitansStatistics.setSchemeName("");
        // 初始化KNB
        ContextInitializer initializer = KnbConfig.getInitializer();
        // After running, the initializer is set to null in KnbConfig, so a later initialize that
        // reads it back skips this block.
        if (initializer != null) {
            initializer.init(context);
            KnbConfig.setInitializer(null);
        }
        reportPageName(context);
        pageLoadMonitor.recordGlobalInitEnd();
        // 创建页面
        core = createCore(context);
        // Must follow createCore because core is the key under which the monitor is stored.
        utils.putPerformance(core, pageLoadMonitor);
        core.sourceTitle = sourceUrl;
        core.urlKey = urlKey;
        core.setResultListener(clientListener);
        // The creation arguments reach the core before initViews, so view setup can see them.
        core.onSaveState(args);
        core.initViews();
        core.backEnabled = loadingEnabled;
        // The controllers exist only from here on; before create, getWebController and
        // getUiController return null.
        webController = new WebController();
        uiController = new UiController();
    }

    /**
     * Reports the simple class name of the hosting page. An Activity reports its own class. For
     * another ContextWrapper, an Activity base context reports the base's class, otherwise the
     * wrapper's class. The Activity test must come first because an Activity is itself a
     * ContextWrapper. If anything throws, the name stays empty and is still reported.
     */
    private void reportPageName(Context context) {
        String pageName = "";
        try {
            if (context instanceof Activity) {
                pageName = context.getClass().getSimpleName();
            } else if (context instanceof ContextWrapper) {
                Context baseContext = ((ContextWrapper) context).getBaseContext();
                pageName = baseContext instanceof Activity ? baseContext.getClass().getSimpleName() : context.getClass().getSimpleName();
            } else {
                pageName = context.getClass().getSimpleName();
            }
        } catch (Throwable e) {

        }
        TitansStatistics.setContainerName(pageName);
    }

    @Deprecated
    public void createDeprecated(@NonNull Activity activity, @NonNull Bundle args) {
        initialize(activity, args);
    }

    public void create(@NonNull Context context, @NonNull Bundle args) {
        initialize(context, args);
    }

    /**
     * Returns null until create has built the core; otherwise the view comes from
     * core.onCreateView.
     */
    public View createView(@NonNull LayoutInflater inflater, ViewGroup container) {
        if (core != null) {
            return core.onCreateView(inflater, container);
        }
        return null;
    }

    public void saveState(Bundle out) {
        if (core != null) {
            core.onCreateState(out);
        }
    }

    public void restoreState(Bundle state) {
        if (core != null) {
            core.onRestoreState(state);
        }
    }

    /**
     * Each lifecycle callback below forwards to exactly one core method and does nothing before
     * create. The pairing is fixed here, for example onStop reaches core.onPageLoad and onStart
     * reaches core.onPageError.
     */
    public void onResume() {
        if (core != null) {
            core.initListeners();
        }
    }

    public void onPause() {
        if (null != core) {
            core.initData();
        }
    }

    public void onStop() {
        if (core != null) {
            core.onPageLoad();
        }
    }

    public void onStart() {
        if (core != null) {
            core.onPageError();
        }
    }

    /**
     * removePerformance is called before the null check, so it also runs when create never did.
     */
    public void onDestroy() {
        utils.removePerformance(core);
        if (core != null) {
            core.onPageFinish();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (core != null) {
            core.onActivityResultHandle(requestCode, resultCode, intent);
        }
    }

    public void onLowMemory() {
        if (core != null) {
            core.onViewReady();
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (core != null) {
            core.onPermissionResultHandle(requestCode, permissions, grantResults);
        }
    }

    /**
     * Like most setters here, the listener is applied only if the core already exists; a listener
     * passed before create is not kept.
     */
    public void setRetryListener(RetryListener listener) {
        if (core != null) {
            core.setRetryListener(listener);
        }
    }

    /**
     * Unlike the other setters, the listener is also stored so initialize can apply it later.
     */
    public void setClientListener(ClientListener l) {
        clientListener = l;
        if (core != null) {
            core.setResultListener(l);
        }
    }

    public void setLoadListener(LoadListener l) {
        if (core != null) {
            core.setActivityProvider(l);
        }
    }

    public void setPageListener(PageListener l) {
        if (core != null) {
            core.setSslErrorListener(l);
        }
    }

    public void setShareListener(ShareListener l) {
        if (core != null) {
            core.setPageStateListener(l);
        }
    }

    @Deprecated
    public void setNavigationListener(NavigationListener l) {
        if (core != null) {
            core.setOnPageStartListener(l);
        }
    }

    @Deprecated
    public void setErrorListener(ErrorListener l) {
        if (core != null) {
            core.setFileChooseListener(l);
        }
    }

    @Deprecated
    public void setCloseListener(CloseListener l) {
        if (core != null) {
            core.setLoadErrorListener(l);
        }
    }

    public void setResultListener(final ResultListener l) {
        if (core != null) {
            core.setJsBridgeListener(l);
        }
    }

    public void setMenuListener(MenuListener l) {
        if (core != null) {
            core.setPermissionListener(l);
        }
    }

    public void setEventListener(EventListener l) {
        if (core != null) {
            core.setConsoleListener(l);
        }
    }

    public void setRefreshListener(RefreshListener l) {
        if (core != null) {
            core.setProgressListener(l);
        }
    }

    /**
     * Calls the core's add method rather than a setter, and removeScrollListener undoes it through
     * the matching remove call.
     */
    public void setScrollListener(ScrollListener l) {
        if (core != null) {
            core.addPageStateListener(l);
        }
    }

    public void removeScrollListener(ScrollListener l) {
        if (core != null) {
            core.removePageStateListener(l);
        }
    }

    public void setExtraHeaders(Map<String, String> headers) {
        if (core != null) {
            core.setExtraHeaders(headers);
        }
    }

    public void setPermissionListener(PermissionListener l) {
        if (core != null) {
            core.setTouchFilter(l);
        }
    }

    /**
     * Assigns the core's field directly instead of calling a setter.
     */
    @Deprecated
    public void setBackClickListener(View.OnClickListener l) {
        if (core != null) {
            core.titleBarClickListener = l;
        }
    }

    public TitleBar getTitleBar() {
        if (core == null) {
            return null;
        }
        return core.getTitleBar();
    }

    public UiController getUiController() {
        return uiController;
    }

    public WebController getWebController() {
        return webController;
    }

    /**
     * Yields 0 when no core exists.
     */
    public long getLoadTime() {
        long time = 0L;
        if (core != null) {
            time = core.getLoadTime();
        }
        return time;
    }

    /**
     * Goes through the WebController, which is null before create, so such calls are dropped.
     */
    public void loadUrl(String url) {
        if (getWebController() != null) {
            getWebController().callJs(url);
        }
    }

    public void loadUrlWithHeaders(String url, Map<String, String> headers) {
        if (getWebController() != null) {
            getWebController().callJsWithParams(url, headers);
        }
    }

    /**
     * Reuses an existing core; the mode chosen at construction decides what
     * BaseKnbWebFragment.create builds.
     */
    @NonNull
    private BaseKnbWebFragment createCore(@NonNull Context context) {
        if (core == null) {
            core = BaseKnbWebFragment.create(context, mode);
        }
        return core;
    }

    public void setHideTitleBar(boolean enable) {
        if (core != null) {
            core.setTitleHidden(enable);
        }
    }

    /**
     * Buffered so the value survives until initialize, and pushed immediately if the core exists.
     */
    public void setLoadingEnabled(boolean enable) {
        loadingEnabled = enable;
        if (core != null) {
            core.backEnabled = enable;
        }
    }

    /**
     * Each call wraps the activity in a new InStoreOrderHelper.
     */
    public void setHostActivity(Activity activity) {
        if (core != null) {
            core.setHostHelper(new InStoreOrderHelper(activity));
        }
    }

    /**
     * Maps the boolean to a short code: true gives 1 and false gives 2. The next two setters use
     * the same mapping, e.g. setShowRefresh(false) sets core.fileAccessMode to 2.
     */
    public void setShowProgress(boolean enable) {
        if (core != null) {
            core.universalFileAccessMode = enable ? (short) 1 : 2;
        }
    }

    public void setShowNavBar(boolean enable) {
        if (core != null) {
            core.fileUrlAccessMode = enable ? (short) 1 : 2;
        }
    }

    public void setShowRefresh(boolean enable) {
        if (core != null) {
            core.fileAccessMode = enable ? (short) 1 : 2;
        }
    }

    /**
     * Accepted only before create: once a core exists, it returns false and leaves the flag
     * unchanged.
     */
    public boolean trySetFlag(boolean enable) {
        if (core != null) {
            return false;
        }
        flag = enable;
        return true;
    }

    public void setAllowBack(boolean enable) {
        if (core != null) {
            core.showNaviBar = enable;
        }
    }

    public void setAllowShare(boolean enable) {
        if (core != null) {
            core.showProgress = enable;
        }
    }

    /**
     * Creates core.savedState on first use and copies every entry of args into it, with args
     * winning on duplicate keys. It returns false, copying nothing, when there is no core or args
     * is null.
     */
    public boolean mergeExtras(Bundle args) {
        if (core != null && args != null) {
            Bundle bundle = core.savedState;
            if (bundle == null) {
                bundle = core.savedState = new Bundle();
            }
            bundle.putAll(args);
            return true;
        }
        return false;
    }

    public WebView getWebView() {
        return core != null ? core.getWebView() : null;
    }

    public void setTitleListener(TitleListener listener) {
        if (core != null) {
            core.setLoginListener(listener);
        }
    }

    public void setPopListener(PopListener listener) {
        if (core != null) {
            core.setTouchFilterListener(listener);
        }
    }

    /**
     * The return value tells the caller whether the listener was stored, which is false before
     * create.
     */
    public boolean setLoadingListener(LoadingListener listener) {
        if (core == null) {
            return false;
        }
        core.loginListener = listener;
        return true;
    }

    public LineTitleLayout getTitleLayout() {
        if (core == null) {
            return null;
        }
        return core.getTitleLayout();
    }

    /**
     * These call the core's own onResume and onPause, separate from the host lifecycle methods
     * above, which reach other core methods.
     */
    public void resumePage() {
        if (core != null) {
            core.onResume();
        }
    }

    public void pausePage() {
        if (core != null) {
            core.onPause();
        }
    }

    /**
     * Buffered and pushed like sourceUrl below, so the key is available whether it is set before
     * or after create.
     */
    public void setUrlKey(String key) {
        urlKey = key;
        if (core != null) {
            core.urlKey = key;
        }
    }

    public void setSourceUrl(String url) {
        sourceUrl = url;
        if (core != null) {
            core.sourceTitle = url;
        }
    }

    /**
     * Inner class, so each call reads the enclosing bridge's current core. Only callJs,
     * callJsWithParams, executeJavascript and getOriginalUrl check core for null; the rest check
     * only core.webView.
     */
    public class WebController {
        public void callJs(String url) {
            if (core != null) {
                core.callJs(url);
            }
        }

        public void callJsWithParams(String url, Map<String, String> params) {
            if (core != null) {
                core.callJsWithParams(url, params);
            }
        }

        /**
         * Only text starting with "javascript:" is run. For example "alert(1)" is ignored
         * silently, while "javascript:alert(1)" reaches core.executeJavascript; null or empty
         * input is ignored.
         */
        public void executeJavascript(String js) {
            if (core != null && !TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
                core.executeJavascript(js);
            }
        }

        public void loadHtml(String baseUrl, String data, String mimeType, String encoding, String history) {
            if (core.webView != null) {
                core.webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, history);
            }
        }

        /**
         * Returns an empty string rather than null when there is no WebView.
         */
        public String getCurrentUrl() {
            if (core.webView != null) {
                return core.webView.getUrl();
            }
            return "";
        }

        /**
         * Guards both core and its WebView, returning an empty string if either is missing.
         */
        public String getOriginalUrl() {
            if (core != null) {
                if (core.webView != null) {

                    return core.webView.getOriginalUrl();
                }
            }
            return "";
        }

        /**
         * Only a BaseTitleBar exposes titleButton, so with any other TitleBar type the listener is
         * not set.
         */
        public void setTitleClickListener(ComplexButton.PerformClickListener listener) {
            if (core.getTitleBar() instanceof BaseTitleBar) {
                ((BaseTitleBar) core.getTitleBar()).titleButton.setPerformClickListener(listener);
            }
        }

        /**
         * A null title bar is ignored and the current one stays.
         */
        public void setTitleBar(BaseTitleBar titleBar) {
            if (titleBar != null) {
                core.setTitleBar(titleBar);
            }
        }

        public TitleBar obtainTitleBar() {
            return core.getTitleBar();
        }

        public Bitmap getScreenshot() {
            return core.captureBitmap();
        }

        public void postData(String url, byte[] bytes) {
            if (core.webView != null) {
                core.webView.postUrl(url, bytes);
            }
        }

        public boolean hasHistory() {
            if (core.webView != null) {
                return core.webView.canGoBack();
            }
            return false;
        }

        public void goBack() {
            if (core.webView != null) {
                core.webView.goBack();
            }
        }

        public void reloadPage() {
            if (core.webView != null) {
                core.webView.reload();
            }
        }

        public void clearHistory() {
            if (core.webView != null) {
                core.webView.clearHistory();
            }
        }

        public void setTitleBarColor(int color) {
            if (core.getTitleBar() != null) {
                core.getTitleBar().setBackgroundColor(color);
            }
        }

        void setClient(WebViewClient client) {
            if (core.webView != null) {
                core.webView.setWebViewClient(client);
            }
        }

        void setDownloadHandler(DownloadListener listener) {
            if (core.webView != null) {
                core.webView.setDownloadListener(listener);
            }
        }

        void setChromeClient(WebChromeClient client) {
            if (core.webView != null) {
                core.webView.setWebChromeClient(client);
            }
        }

        /**
         * Returns null when there is no WebView, so callers must check before changing settings.
         */
        WebSettings getSettings() {
            if (core.webView != null) {
                return core.webView.getSettings();
            }
            return null;
        }

        /**
         * Falls back to 1.0f, an unscaled page, when there is no WebView.
         */
        float getZoom() {
            if (core.webView != null) {
                return core.webView.getScale();
            }
            return 1.0f;
        }

        public void stopLoading() {
            if (core.webView != null) {
                core.webView.stopLoading();
            }
        }

        void setHorizontalScroll(boolean enable) {
            if (core.webView != null) {
                core.webView.setHorizontalScrollBarEnabled(enable);
            }
        }

        void setVerticalScroll(boolean enable) {
            if (core.webView != null) {
                core.webView.setVerticalScrollBarEnabled(enable);
            }
        }
    }

    /**
     * None of these methods checks core for null except setCookieAcceptance, so they rely on
     * create having run.
     */
    public class UiController {
        /**
         * Sets pageFinished and hides the title bar and loading image; resumeUi reverses all
         * three. The visibility comparison skips setVisibility when the view is already in the
         * target state.
         */
        public void pauseUi() {
            core.pageFinished = true;
            TitleBar titleBar = core.getTitleBar();
            if (titleBar != null) {
                titleBar.setVisible(false);
            }
            View loadingImage = core.loadingImage;
            if (loadingImage != null && loadingImage.getVisibility() != View.GONE) {
                loadingImage.setVisibility(View.GONE);
            }
        }

        public void resumeUi() {
            core.pageFinished = false;
            TitleBar titleBar = core.getTitleBar();
            if (titleBar != null) {
                titleBar.setVisible(true);
            }
            View loadingImage = core.loadingImage;
            if (loadingImage != null && loadingImage.getVisibility() != View.VISIBLE) {
                loadingImage.setVisibility(View.VISIBLE);
            }
        }

        public void setTopOffset(int top) {
            core.onProgressChanged(top);
        }

        /**
         * setAcceptThirdPartyCookies exists only from API 21 (LOLLIPOP), so on older devices only
         * core.setShowTitleBar runs.
         */
        public void setCookieAcceptance(boolean accept) {
            if (core != null) {
                core.setShowTitleBar(accept);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && core.webView != null) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(core.webView, accept);
                }
            }
        }

        /**
         * The given title is stored in core.url.
         */
        public void setTitle(String title) {
            core.url = title;
        }

        /**
         * These delegates go through the webController field, which initialize sets alongside this
         * controller.
         */
        @Deprecated
        public void sendJs(String url) {
            webController.callJs(url);
        }

        @Deprecated
        public void loadHtmlDeprecated(String baseUrl, String data, String mimeType, String encoding, String history) {
            webController.loadHtml(baseUrl, data, mimeType, encoding, history);
        }

        @Deprecated
        public String getUrl() {
            return webController.getCurrentUrl();
        }

        /**
         * Hands the whole config to the core's setTitleBarConfig in one call.
         */
        public void setMenu(TitleBarConfig config) {
            core.setTitleBarConfig(config);
        }
    }
}

/*
 * Abstract base for the KNB web page hosts. A static factory picks a concrete subclass by version
 * number. The base holds the state those subclasses share: views, URL, listeners, JS handler maps
 * and file-access modes. View inflation, page-lifecycle callbacks and state save and restore are
 * left abstract. JsHost queries are answered from the app context, the activity provider and the
 * global KnbConfig environment, with empty strings when these are absent. configWebSettings turns
 * the three tri-state file-access fields into WebView settings, and dispatchEvent routes JS events
 * to the registered page-state listeners by event type.
 */
package com.sankuai.meituan.android.knb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dianping.titans.js.JsHost;
import com.dianping.titans.js.jshandler.JsHandler;
import com.dianping.titans.ui.PageLifecycle;
import com.dianping.titans.ui.TitleBarConfig;
import com.dianping.titans.widget.BaseTitleBar;
import com.dianping.titans.widget.TitansWebView;
import com.meituan.android.cipstorage.StorageConfig;
import com.meituan.android.cipstorage.StorageFiles;
import com.sankuai.meituan.android.knb.listener.JsBridgeListener;
import com.sankuai.meituan.android.knb.util.ToastUtils;
import com.sankuai.meituan.android.knb.util.UriUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

abstract class BaseKnbWebFragment implements JsHost, PageLifecycle {
    // File access modes: default follows the config, otherwise explicitly allowed or denied
    static final short MODE_DEFAULT = 0;
    static final short MODE_ALLOW = 1;
    static final short MODE_DENY = 2;
    protected Context appContext;
    protected String pageTitle;
    protected boolean hasError;
    protected View rootView;
    protected String url;
    public String sourceTitle;
    protected KNBActivityHost activityProvider;

    protected BaseTitleBar titleBar;
    protected TextView titleView;
    protected LinearLayout naviBarContainer;
    protected ImageView loadingImage;
    protected FrameLayout contentContainer;
    protected TitleBarConfig leftButton;
    protected TitleBarConfig rightButton;

    protected FrameLayout webViewContainer;
    protected WebView webView;
    protected boolean pageFinished;

    protected Map<String, String> extraHeaders;

    protected WebPageDelegate pageDelegate;
    protected com.sankuai.meituan.android.knb.listener.PageLoadListener pageLoadListener;
    com.sankuai.meituan.android.knb.listener.RetryListener retryListener;
    protected com.sankuai.meituan.android.knb.listener.TouchFilterListener touchFilterListener;
    protected com.sankuai.meituan.android.knb.listener.LoginListener loginListener;
    @Deprecated
    com.sankuai.meituan.android.knb.listener.OnPageStartListener onPageStartListener;
    @Deprecated
    com.sankuai.meituan.android.knb.listener.FileChooseListener fileChooseListener;
    @Deprecated
    com.sankuai.meituan.android.knb.listener.DownloadListener downloadListener;
    @Deprecated
    com.sankuai.meituan.android.knb.listener.SslErrorListener sslErrorListener;
    @Deprecated
    com.sankuai.meituan.android.knb.listener.LoadErrorListener loadErrorListener;
    com.sankuai.meituan.android.knb.listener.PageStateListener pageStateListener;
    JsBridgeListener jsBridgeListener;
    com.sankuai.meituan.android.knb.listener.PermissionListener permissionListener;
    com.sankuai.meituan.android.knb.listener.ConsoleListener consoleListener;
    com.sankuai.meituan.android.knb.listener.ProgressListener progressListener;
    @Deprecated
    com.sankuai.meituan.android.knb.listener.TouchFilter touchFilter;
    @Deprecated
    View.OnClickListener titleBarClickListener;
    com.sankuai.meituan.android.knb.listener.ResultListener resultListener;

    protected boolean showBackButton;

    protected boolean showNaviBar;
    protected boolean showTitleBar;

    protected ValueCallback<Uri> uploadCallback;
    protected ValueCallback<Uri[]> uploadCallbackArray;
    protected WebChromeClient.FileChooserParams fileChooserParams;

    protected PageLoadTimer ttiTimer;
    protected boolean loaded;
    protected Bundle savedState;
    public String urlKey;

    protected ArrayList<com.sankuai.meituan.android.knb.listener.JsEventListener> pageStateListeners;
    /**
     * Both maps are ConcurrentHashMap instances, so several threads can read and write handlers,
     * but a null key or value throws NullPointerException.
     */
    protected final Map<String, JsHandler> jsHandlers;
    protected final Map<String, JsHandler> jsHandlersCache;

    /**
     * Each holds MODE_DEFAULT, MODE_ALLOW or MODE_DENY; configWebSettings reads them for universal
     * access from file URLs, file access from file URLs and plain file access, in that order, and
     * all three start at MODE_DEFAULT.
     */
    short universalFileAccessMode;
    short fileUrlAccessMode;
    short fileAccessMode;
    protected boolean titleHidden = false;
    /**
     * Public and read back by isBackEnabled; starts true.
     */
    public boolean backEnabled = true;

    /**
     * Package-private, so callers go through create or a subclass; the list and maps are built
     * here so addPageStateListener and dispatchEvent never see null.
     */
    BaseKnbWebFragment() {
        this.showTitleBar = true;
        this.showNaviBar = true;
        this.showBackButton = true;
        this.urlKey = "url";
        this.pageStateListeners = new ArrayList<>();
        this.jsHandlers = new ConcurrentHashMap<>();
        this.jsHandlersCache = new ConcurrentHashMap<>();
        this.universalFileAccessMode = MODE_DEFAULT;
        this.fileUrlAccessMode = MODE_DEFAULT;
        this.fileAccessMode = MODE_DEFAULT;
    }

    /**
     * Stores the argument in pageLoadListener; loginListener is left unchanged by this call.
     */
    public void setLoginListener(com.sankuai.meituan.android.knb.listener.PageLoadListener listener) {
        this.pageLoadListener = listener;
    }

    public void setTouchFilterListener(com.sankuai.meituan.android.knb.listener.TouchFilterListener touchListener) {
        this.touchFilterListener = touchListener;
    }

    /**
     * An Activity context is wrapped in an InStoreOrderHelper as the activity provider; any other
     * context gets a null provider, so getActivity returns null until setActivityProvider supplies
     * one.
     */
    public static BaseKnbWebFragment create(Context context, int version) {
        KNBActivityHost activityProvider = context instanceof Activity ? new InStoreOrderHelper((Activity) context) : null;
        return create(context, activityProvider, version);
    }

    /**
     * A null context returns null. Version 0 and any unknown value give WebFragment2, 1 and 2 both
     * give KnbWebFragmentV1, and 3 gives KnbStubWebFragment; e.g. create(ctx, host, 7) takes the
     * default branch and yields a WebFragment2.
     */
    public static BaseKnbWebFragment create(Context context, KNBActivityHost activityProvider, int version) {
        if (context == null) {
            return null;
        }
        BaseKnbWebFragment baseKnbWebFragment;
        switch (version) {
            case 0:
                baseKnbWebFragment = new WebFragment2(context, activityProvider);
                break;
            case 1:
                baseKnbWebFragment = new KnbWebFragmentV1(context, activityProvider);
                break;
            case 2:
                baseKnbWebFragment = new KnbWebFragmentV1(context, activityProvider);
                break;
            case 3:
                baseKnbWebFragment = new KnbStubWebFragment(context, activityProvider);
                break;
            default:
                baseKnbWebFragment = new WebFragment2(context, activityProvider);
                break;
        }
        return baseKnbWebFragment;
    }

    public void setActivityProvider(KNBActivityHost activityProvider) {
        // A null or identical provider is ignored, so refreshWebView runs only on a real change,
        // and it runs after the field is stored so the refresh sees the new provider.
        if (this.activityProvider == activityProvider || activityProvider == null) {
            return;
        }
        this.activityProvider = activityProvider;
        refreshWebView();
    }

    public void setResultListener(com.sankuai.meituan.android.knb.listener.ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Deprecated
    public void setOnPageStartListener(com.sankuai.meituan.android.knb.listener.OnPageStartListener listener) {
        this.onPageStartListener = listener;
    }

    @Deprecated
    public void setFileChooseListener(com.sankuai.meituan.android.knb.listener.FileChooseListener listener) {
        this.fileChooseListener = listener;
    }

    @Deprecated
    public void setLoadErrorListener(com.sankuai.meituan.android.knb.listener.LoadErrorListener listener) {
        this.loadErrorListener = listener;
    }

    public void setDownloadListener(com.sankuai.meituan.android.knb.listener.DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setSslErrorListener(com.sankuai.meituan.android.knb.listener.SslErrorListener sslErrorListener) {
        this.sslErrorListener = sslErrorListener;
    }

    public void setRetryListener(com.sankuai.meituan.android.knb.listener.RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setPageStateListener(com.sankuai.meituan.android.knb.listener.PageStateListener pageStateListener) {
        this.pageStateListener = pageStateListener;
    }

    public void setJsBridgeListener(JsBridgeListener jsBridgeListener) {
        this.jsBridgeListener = jsBridgeListener;
    }

    public void setPermissionListener(com.sankuai.meituan.android.knb.listener.PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    public void setConsoleListener(com.sankuai.meituan.android.knb.listener.ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
    }

    public void setProgressListener(com.sankuai.meituan.android.knb.listener.ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setExtraHeaders(Map<String, String> extraHeaders) {
        this.extraHeaders = extraHeaders;
    }

    @Deprecated
    public void setTouchFilter(com.sankuai.meituan.android.knb.listener.TouchFilter touchFilter) {
        this.touchFilter = touchFilter;
        // The filter is applied at once only if a TitansWebView already exists; before that, only
        // the field is set.
        refreshTouchFilter();
    }

    public void setShowTitleBar(boolean show) {
        showTitleBar = show;
    }

    @Override
    public String getAppVersion() {
        // Reads versionName from the package manager; a missing context or any Throwable during
        // the lookup yields an empty string instead of an exception.
        if (appContext == null) {
            return "";
        }
        PackageInfo pInfo = null;
        try {
            pInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (Throwable ignored) {
        }
        return pInfo != null ? pInfo.versionName : "";
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public TextView getTitleView() {
        return this.titleView;
    }

    @Override
    public String getPageTitle() {
        return this.pageTitle;
    }

    @Override
    public String getPackageName() {
        if (appContext == null) {
            return "";
        }
        return appContext.getPackageName();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public FrameLayout getContentContainer() {
        return this.contentContainer;
    }

    @Override
    public LinearLayout getNaviBarContainer() {
        return this.naviBarContainer;
    }

    @Override
    public int getConfigCacheMode() {
        return KnbConfig.getCacheMode();
    }

    @Override
    public Activity getActivity() {
        // Null when no provider has been set, so every caller must handle a null activity.
        return activityProvider != null ? activityProvider.getActivity() : null;
    }

    abstract boolean onConsoleHandle(ConsoleMessage consoleMessage);

    @Override
    public boolean isWhiteListed(String url) {
        // Compares the url's origin with the list read from config key access_white, passing
        // ConfigManager.defaultAccessWhite as the default value.
        return UriUtils.isSameOrigin(url, ConfigManager.getConfig("access_white", ConfigManager.defaultAccessWhite));
    }

    @Override
    public boolean isActivityFinishing() {
        // Negates ToastUtils.isActivityAlive for the current activity, which is null when no
        // provider is set.
        return !ToastUtils.isActivityAlive(getActivity());
    }

    @Override
    public void onRetry() {
        // Does nothing when no RetryListener has been set.
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    protected abstract View inflateStubView(LayoutInflater inflater, ViewGroup container);

    /**
     * Default web view layout; subclasses may override it along with findWebView.
     */
    protected int getWebViewLayoutRes() {
        return R.layout.knb_web_webview;
    }

    /**
     * Finds the web view by R.id.layout_webview, the same id KnbStubWebFragment gives the
     * TitansWebView it puts in place of its ViewStub.
     */
    protected WebView findWebView(View root) {
        return root.findViewById(R.id.layout_webview);
    }

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initData();

    // Reports the time to interactive since the timer started and returns it in milliseconds
    protected long reportTti() {
        // Without a timer nothing is reported and 0 is returned.
        if (ttiTimer != null) {
            final Uri uri = url != null ? Uri.parse(url) : null;
            long endTime = System.currentTimeMillis();
            // Wall-clock milliseconds: a start of 1000 and an end of 1750 give 750, which is
            // reported as Page.TTI and also returned. A null url reports a null URI.
            long timeInterval = endTime - ttiTimer.getStartTime();
            com.sankuai.titans.TitansReporter.getInstance().report("Page.TTI", uri, endTime - ttiTimer.getStartTime());
            return timeInterval;
        }
        return 0;
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void configWebSettings(WebSettings settings) {
        settings.setTextZoom(100);
        settings.setDefaultFontSize(16);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setSaveFormData(false);
        // Each file-access setting follows one tri-state rule: MODE_DEFAULT copies the matching
        // ConfigManager flag, MODE_ALLOW sets true and MODE_DENY sets false; e.g. fileAccessMode
        // MODE_DENY gives setAllowFileAccess(false) whatever the config says.
        if (fileAccessMode == MODE_DEFAULT) {
            settings.setAllowFileAccess(ConfigManager.allowFileAccess);
        } else {
            settings.setAllowFileAccess(fileAccessMode == MODE_ALLOW);
        }
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);

        settings.setDatabaseEnabled(true);

        // The app-cache path is built by StorageFiles from the names mtplatform_titans and
        // webview; any Throwable from either call is swallowed so the remaining settings still get
        // applied.
        try {
            settings.setAppCacheEnabled(true);
            settings.setAppCachePath(StorageFiles.getFile(getContext(), "mtplatform_titans", "webview", StorageConfig.DEFAULT).getPath());
        } catch (Throwable ignored) {
        }

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Geolocation is on only when a KnbConfig environment exists and reports geolocation as
        // enabled.
        settings.setGeolocationEnabled(KnbConfig.getEnv() != null && KnbConfig.getEnv().isGeolocationEnabled());
        if (fileUrlAccessMode == MODE_DEFAULT) {
            settings.setAllowFileAccessFromFileURLs(ConfigManager.allowFileAccessFromFileURLs);
        } else {
            settings.setAllowFileAccessFromFileURLs(fileUrlAccessMode == MODE_ALLOW);
        }
        if (universalFileAccessMode == MODE_DEFAULT) {
            settings.setAllowUniversalAccessFromFileURLs(ConfigManager.allowUniversalAccessFromFileURLs);
        } else {
            settings.setAllowUniversalAccessFromFileURLs(universalFileAccessMode == MODE_ALLOW);
        }
        // setMixedContentMode exists from API 21, hence the check; MIXED_CONTENT_NEVER_ALLOW
        // blocks HTTP subresources on HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Lets media play without a user gesture; an exception here is ignored so the
        // configuration still completes.
        try {
            settings.setMediaPlaybackRequiresUserGesture(false);
        } catch (Exception ignored) {

        }
    }

    protected int getNaviBarLayoutRes() {
        return R.layout.knb_web_navi_bar;
    }

    protected abstract void onViewReady();

    protected void onPageStarted(String url) {
    }

    protected abstract void onPageLoad();

    protected abstract void onPageError();

    protected abstract void onPageFinish();

    protected void onPageFinished(String url) {
    }

    protected void onReceivedTitle(String title) {
    }

    abstract void onProgressChanged(int newProgress);

    protected abstract void onActivityResultHandle(int requestCode, int resultCode, Intent data);

    protected abstract void onPermissionResultHandle(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    protected void onUriHandle(Uri uri) {
    }

    protected abstract boolean onTouchHandle(View view);

    abstract Bitmap captureBitmap();

    public void onCreateState(Bundle savedInstanceState) {
    }

    protected abstract void onRestoreState(Bundle savedInstanceState);

    protected abstract void refreshWebView();

    public void onResume() {
    }

    public void onPause() {
    }

    protected abstract void onSaveState(Bundle outState);

    /**
     * Each environment getter returns the KnbConfig environment's value, or an empty string when
     * no environment is set.
     */
    String getCityId() {
        if (KnbConfig.getEnv() != null) {
            return KnbConfig.getEnv().getCityId();
        }
        return "";
    }

    String getUserId() {
        if (KnbConfig.getEnv() != null) {
            return KnbConfig.getEnv().getUserId();
        }
        return "";
    }

    String getToken() {
        if (KnbConfig.getEnv() != null) {
            return KnbConfig.getEnv().getToken();
        }
        return "";
    }

    String getDeviceId() {
        if (KnbConfig.getEnv() != null) {
            return KnbConfig.getEnv().getDeviceId();
        }
        return "";
    }

    String getUuid() {
        if (KnbConfig.getEnv() != null) {
            return KnbConfig.getEnv().getUuid();
        }
        return "";
    }

    String getChannel() {
        if (KnbConfig.getEnv() != null) {
            return KnbConfig.getEnv().getChannel();
        }
        return "";
    }

    String getAppVersionCode() {
        if (KnbConfig.getEnv() != null) {
            return KnbConfig.getEnv().getAppVersionCode();
        }
        return "";
    }

    String getLatitude() {
        if (KnbConfig.getEnv() != null) {
            return KnbConfig.getEnv().getLatitude();
        }
        return "";
    }

    String getLongitude() {
        if (KnbConfig.getEnv() != null) {
            return KnbConfig.getEnv().getLongitude();
        }
        return "";
    }

    String getOsVersion() {
        if (KnbConfig.getEnv() != null) {
            return KnbConfig.getEnv().getOsVersion();
        }
        return "";
    }

    String getNetworkType() {
        if (KnbConfig.getEnv() != null) {
            return KnbConfig.getEnv().getNetworkType();
        }
        return "";
    }

    /**
     * Returns its input unchanged; subclasses may override it.
     */
    protected String rewriteUrl(String url) {
        return url;
    }

    private void refreshTouchFilter() {
        // Only a TitansWebView takes the filter, so a plain WebView or a null webView leaves it
        // unapplied.
        if (touchFilter != null && webView instanceof TitansWebView) {
            TitansWebView titansWebView = (TitansWebView) webView;
            titansWebView.setFilterTouch(this.touchFilter.shouldFilterTouch());
        }
    }

    public void setTitleHidden(boolean titleHidden) {
        this.titleHidden = titleHidden;
    }

    @Override
    public boolean isBackEnabled() {
        return backEnabled;
    }

    void setUploadCallback(ValueCallback<Uri> uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    void setUploadCallbackArray(ValueCallback<Uri[]> uploadCallbackArray) {
        this.uploadCallbackArray = uploadCallbackArray;
    }


    public void setFileChooserParams(WebChromeClient.FileChooserParams fileChooserParams) {
        this.fileChooserParams = fileChooserParams;
    }

    @Override
    public String getUrlKey() {
        return urlKey;
    }


    public String getDefaultTitle() {
        return "";
    }

    @Override
    public String getSourceTitle() {
        return sourceTitle;
    }

    public void addPageStateListener(com.sankuai.meituan.android.knb.listener.JsEventListener listener) {
        // Duplicates are kept: a listener added twice gets each matching event twice, and each
        // removePageStateListener call removes only one occurrence.
        pageStateListeners.add(listener);
    }

    public void removePageStateListener(com.sankuai.meituan.android.knb.listener.JsEventListener listener) {
        pageStateListeners.remove(listener);
    }

    @Override
    public void dispatchEvent(String type, JSONObject data) {
        // Matches by exact event type with TextUtils.equals, so type "ready" reaches only
        // listeners reporting "ready" and a null type matches only a null getEventType. Listeners
        // must not add or remove entries from onEvent, or the for-each over the ArrayList throws
        // ConcurrentModificationException.
        for (com.sankuai.meituan.android.knb.listener.JsEventListener listener : pageStateListeners) {
            if (TextUtils.equals(type, listener.getEventType())) {
                listener.onEvent(data);
            }
        }
    }
}

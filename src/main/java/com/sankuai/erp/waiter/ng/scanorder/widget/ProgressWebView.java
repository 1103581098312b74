/*
 * A WebView that draws its own thin loading bar as a child view and sends links, downloads and the
 * back key through inner listener classes. The constructor builds the 2dp ProgressView, a Handler
 * and hideRunnable, then initSettings configures the page settings and installs WebClient,
 * ChromeClient, BackKeyListener and DownloadHandler. These listeners share the outer fields
 * progressView, handler, webView and context. A link goes through
 * WebClient.shouldOverrideUrlLoading, which asks handleUrl whether an Intent should open it in
 * another app. ChromeClient drives the bar and hides it 200 ms after loading completes, and
 * onScrollChanged keeps the bar at the visible top. Most methods first ask PatchProxy and, when it
 * reports support, dispatch there instead of running their own body.
 */
package com.sankuai.erp.waiter.ng.scanorder.widget;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;

import java.lang.reflect.Field;
import java.net.URISyntaxException;

/**
 * 进度条WebView
 */
public class ProgressWebView extends WebView {
    /**
     * Passed to each PatchProxy check in the outer class; every inner class declares its own
     * static field of the same name for its own checks.
     */
    public static ChangeQuickRedirect patchRedirect;
    private static final String TAG = "ProgressWebView";
    /**
     * The loading bar. ChromeClient sets its progress and visibility, hideRunnable hides it, and
     * onScrollChanged moves it.
     */
    private ProgressView progressView;
    /**
     * Set to this in the constructor, so the listeners' calls through webView act on this same
     * view.
     */
    private WebView webView;
    /**
     * Created with no Looper argument, so it posts hideRunnable to the thread that constructed the
     * view.
     */
    private Handler handler;
    /**
     * The constructor's context, used by handleUrl and DownloadHandler to query the package
     * manager and start activities.
     */
    private Context context;

    /**
     * Sets the bar to GONE; ChromeClient posts it 200 ms after progress reaches 100.
     */
    private Runnable hideRunnable;

    /**
     * Delegates to the two-argument constructor with null attributes, so all setup happens there;
     * the PatchProxy check here runs only after that setup is done.
     */
    public ProgressWebView(Context context) {
        this(context, null);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "14d02dea4e2cccf94db11d30d9e0d244", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "14d02dea4e2cccf94db11d30d9e0d244", new Class[]{Context.class}, Void.TYPE);
        }
    }

    /**
     * Holds the whole setup. If PatchProxy reports support, the dispatch replaces everything
     * below, including creation of the bar, handler and listeners.
     */
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, patchRedirect, false, "4b49a526d00a7912952f23f02dace6aa", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, patchRedirect, false, "4b49a526d00a7912952f23f02dace6aa", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        // The runnable reads progressView when it runs, not when it is created, so building it
        // before the bar exists is fine.
        hideRunnable = new Runnable() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "100d1ed38b58b58bdc77b293a1d89c92", 4611686018427387904L, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "100d1ed38b58b58bdc77b293a1d89c92", new Class[0], Void.TYPE);
                } else {
                    progressView.setVisibility(GONE);
                }
            }
        };
        this.context = context;
        //初始化布局
        progressView = new ProgressView(context);
        // Width fills the parent and height is 2dp in pixels; for example, at density 3.0 dpToPx
        // gives 6 px.
        progressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(context, 2)));
        // Adds the bar as a child of the WebView so it is drawn over the page content.
        addView(progressView);

        //初始化其他
        handler = new Handler();
        // Self-reference that the inner listener classes use for canGoBack, goBack and loadUrl.
        webView = this;
        // Runs last, so the listeners it installs find handler, progressView and context already
        // set.
        initSettings();
    }

    /**
     * The listeners installed here are the only ones this class sets. Calling setWebViewClient or
     * setWebChromeClient from outside later would replace them and drop URL routing, image
     * unblocking and progress updates.
     */
    private void initSettings() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "025c6778598044a86888a1673e20e0ea", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "025c6778598044a86888a1673e20e0ea", new Class[0], Void.TYPE);
            return;
        }
        WebSettings settings = getSettings();
        // 支持js脚本
        settings.setJavaScriptEnabled(true);
        //支持DOM Storage
        settings.setDomStorageEnabled(true);
        // 设置编码
        settings.setDefaultTextEncodingName("utf-8");
        // 禁用缩放
        settings.setSupportZoom(false);
        // Together with setSupportZoom(false), this turns off both pinch zoom and the on-screen
        // zoom buttons.
        settings.setBuiltInZoomControls(false);
        //默认缩放密度
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        //提高渲染优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 开启应用程序缓存
        settings.setAppCacheEnabled(true);

        //设置WebViewClient
        setWebViewClient(new WebClient());
        setWebChromeClient(new ChromeClient());
        // An OnKeyListener only receives key events while this view has focus, so back navigation
        // depends on focus; onScaleChanged requests it again.
        setOnKeyListener(new BackKeyListener());
        setDownloadListener(new DownloadHandler());

        // 禁止file开头的页面中的js跨域访问
        settings.setAllowFileAccessFromFileURLs(false);
        // With both flags false, scripts in file: pages cannot read other file: URLs or other
        // origins.
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * 如果返回值为true，代表url已由本方法处理
     */
    private boolean handleUrl(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, patchRedirect, false, "a73c339aa88629d9e7b91a887cd13867", 4611686018427387904L, new Class[]{String.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{url}, this, patchRedirect, false, "a73c339aa88629d9e7b91a887cd13867", new Class[]{String.class}, Boolean.TYPE);
        }
        boolean isUrlOpenedByThis = false;
        if (url.startsWith("intent://")) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                // setSelector exists only from API 15, hence the version guard.
                if (Build.VERSION.SDK_INT >= 15) {
                    intent.setSelector(null);
                }
                // Starts the Intent only when at least one activity matches, so no
                // ActivityNotFoundException can occur here; with no match nothing opens, but the
                // URL still counts as handled.
                if (!context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                    context.startActivity(intent);
                }
            } catch (URISyntaxException e) {
                Logger.logException(e);
            }
            isUrlOpenedByThis = true;
        }

        if (!isUrlOpenedByThis && !url.startsWith("http") && !url.startsWith("ftp")) {
            Logger.log(TAG, "处理自定义scheme-->" + url);
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK allows starting from a context that may not be an Activity; SINGLE_TOP
                // reuses the target if it is already on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            } catch (Exception e) {
                Logger.logException(e);
                ToastUtils.show("您所打开的第三方App未安装！");
            }
            // Returned as handled whether or not the Intent started, so custom schemes never reach
            // the WebView.
            isUrlOpenedByThis = true;
        }
        return isUrlOpenedByThis;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (PatchProxy.isSupport(new Object[]{l, t, oldl, oldt}, this, patchRedirect, false, "1a83ecd9d7a2cfdc3ed3309b125c16f0", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{l, t, oldl, oldt}, this, patchRedirect, false, "1a83ecd9d7a2cfdc3ed3309b125c16f0", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // This LayoutParams is WebView's inherited absolute-position type, so the cast relies on
        // the bar's params being that type. Moving the bar to the scroll offset keeps it at the
        // visible top; for example, after scrolling down 500 px, t is 500 and the bar sits at
        // y=500 in content coordinates.
        LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        params.x = l;
        params.y = t;
        progressView.setLayoutParams(params);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Clears the static sConfigCallback field by reflection, which drops the object it referenced,
     * on older platforms only. Below API 16 it reaches the field through the types of
     * WebView.mWebViewCore and then mBrowserFrame; on API 16–18 it loads BrowserFrame by name;
     * from API 19 on it does nothing. Nothing in this class calls it, so callers decide when it
     * runs.
     */
    @SuppressLint({"ObsoleteSdkInt", "PrivateApi"})
    public void fixConfigCallback() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "c0857aafe13661dd948a4872bd7c93c4", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "c0857aafe13661dd948a4872bd7c93c4", new Class[0], Void.TYPE);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            try {
                // Each getType step moves from a field to its declared class, so a missing field
                // at any step throws NoSuchFieldException, which is ignored below.
                Field sConfigCallback = WebView.class.getDeclaredField("mWebViewCore").getType().getDeclaredField("mBrowserFrame").getType().getDeclaredField("sConfigCallback");
                sConfigCallback.setAccessible(true);
                // A null receiver works because the field is static.
                sConfigCallback.set(null, null);
            } catch (NoSuchFieldException e) {
                // 忽略
            } catch (IllegalAccessException e) {
                // 忽略
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            try {
                Field sConfigCallback = Class.forName("android.webkit.BrowserFrame").getDeclaredField("sConfigCallback");
                if (sConfigCallback != null) {
                    sConfigCallback.setAccessible(true);
                    sConfigCallback.set(null, null);
                }
            } catch (NoSuchFieldException e) {
                // 忽略
            } catch (ClassNotFoundException e) {
                // 忽略
            } catch (IllegalAccessException e) {
                // 忽略
            }
        }
    }

    private class WebClient extends WebViewClient {
        public static ChangeQuickRedirect patchRedirect;

        public WebClient() {
            if (PatchProxy.isSupport(new Object[]{ProgressWebView.this}, this, patchRedirect, false, "e172a71cbdfd51aceef422e5b99f1781", 4611686018427387904L, new Class[]{ProgressWebView.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{ProgressWebView.this}, this, patchRedirect, false, "e172a71cbdfd51aceef422e5b99f1781", new Class[]{ProgressWebView.class}, Void.TYPE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (PatchProxy.isSupport(new Object[]{view, url}, this, patchRedirect, false, "c63f01d0ef5829ca1c795ad7b7f59171", 4611686018427387904L, new Class[]{WebView.class, String.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{view, url}, this, patchRedirect, false, "c63f01d0ef5829ca1c795ad7b7f59171", new Class[]{WebView.class, String.class}, Boolean.TYPE);
            }
            // When handleUrl opens the URL elsewhere, this returns true so the WebView does not
            // load it; otherwise it loads the URL through webView and returns false.
            if (handleUrl(url)) {
                return true;
            } else {
                webView.loadUrl(url);
                return false;
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            if (PatchProxy.isSupport(new Object[]{view, url}, this, patchRedirect, false, "cb8f5f606dda79fb6299e57e284d19ea", 4611686018427387904L, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, url}, this, patchRedirect, false, "cb8f5f606dda79fb6299e57e284d19ea", new Class[]{WebView.class, String.class}, Void.TYPE);
                return;
            }
            // Passes through unchanged.
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (PatchProxy.isSupport(new Object[]{view, url}, this, patchRedirect, false, "743f0db02a3d43a7dead9997ebc62781", 4611686018427387904L, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, url}, this, patchRedirect, false, "743f0db02a3d43a7dead9997ebc62781", new Class[]{WebView.class, String.class}, Void.TYPE);
                return;
            }
            super.onPageFinished(view, url);
            // Lets images load again once the page finishes, undoing the block set in
            // onPageStarted, so the other content loads first.
            view.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (PatchProxy.isSupport(new Object[]{view, url, favicon}, this, patchRedirect, false, "d205915b15f5b0be3c4230d146a0e5bf", 4611686018427387904L, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, url, favicon}, this, patchRedirect, false, "d205915b15f5b0be3c4230d146a0e5bf", new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE);
                return;
            }
            super.onPageStarted(view, url, favicon);
            // Blocks network images for the duration of each load; onPageFinished lifts the block.
            view.getSettings().setBlockNetworkImage(true);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (PatchProxy.isSupport(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, patchRedirect, false, "5946862e39d0231491764ff67ccf78e3", 4611686018427387904L, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, patchRedirect, false, "5946862e39d0231491764ff67ccf78e3", new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE);
                return;
            }
            // Passes through with no custom error page.
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            if (PatchProxy.isSupport(new Object[]{view, new Float(oldScale), new Float(newScale)}, this, patchRedirect, false, "8de8b50dca593711dd48a6d01f685490", 4611686018427387904L, new Class[]{WebView.class, Float.TYPE, Float.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, new Float(oldScale), new Float(newScale)}, this, patchRedirect, false, "8de8b50dca593711dd48a6d01f685490", new Class[]{WebView.class, Float.TYPE, Float.TYPE}, Void.TYPE);
                return;
            }
            super.onScaleChanged(view, oldScale, newScale);
            // Takes focus back after a zoom change, which also lets BackKeyListener keep receiving
            // key events.
            requestFocus();
            requestFocusFromTouch();
        }
    }

    private class ChromeClient extends WebChromeClient {
        public static ChangeQuickRedirect patchRedirect;

        public ChromeClient() {
            if (PatchProxy.isSupport(new Object[]{ProgressWebView.this}, this, patchRedirect, false, "acb46e5dffa0a3e4dd43b4f1edab90c6", 4611686018427387904L, new Class[]{ProgressWebView.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{ProgressWebView.this}, this, patchRedirect, false, "acb46e5dffa0a3e4dd43b4f1edab90c6", new Class[]{ProgressWebView.class}, Void.TYPE);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (PatchProxy.isSupport(new Object[]{view, new Integer(newProgress)}, this, patchRedirect, false, "8050d320c02eb01bf26ff656f48a59ea", 4611686018427387904L, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, new Integer(newProgress)}, this, patchRedirect, false, "8050d320c02eb01bf26ff656f48a59ea", new Class[]{WebView.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            // At 100 the bar fills and hideRunnable is posted 200 ms later; any lower value shows
            // the bar again if it was hidden.
            if (newProgress == 100) {
                progressView.setProgress(100);
                handler.postDelayed(hideRunnable, 200);
            } else {
                if (progressView.getVisibility() == GONE) {
                    progressView.setVisibility(VISIBLE);
                }
            }
            // Raises low values to 10 so the bar is visible as soon as loading starts; for
            // example, progress 3 is drawn as 10. At 100, setProgress(100) runs twice, which
            // leaves the same result.
            if (newProgress < 10) {
                newProgress = 10;
            }
            progressView.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    private class DownloadHandler implements DownloadListener {
        public static ChangeQuickRedirect patchRedirect;

        public DownloadHandler() {
            if (PatchProxy.isSupport(new Object[]{ProgressWebView.this}, this, patchRedirect, false, "ee2c25396d9b11462044d853eae95bdb", 4611686018427387904L, new Class[]{ProgressWebView.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{ProgressWebView.this}, this, patchRedirect, false, "ee2c25396d9b11462044d853eae95bdb", new Class[]{ProgressWebView.class}, Void.TYPE);
            }
        }

        @Override
        public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            if (PatchProxy.isSupport(new Object[]{url, userAgent, contentDisposition, mimetype, new Long(contentLength)}, this, patchRedirect, false, "3f8372105f196c8038af4b4858b93d33", 4611686018427387904L, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{url, userAgent, contentDisposition, mimetype, new Long(contentLength)}, this, patchRedirect, false, "3f8372105f196c8038af4b4858b93d33", new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE);
                return;
            }
            // Files are not downloaded in the app. The URL goes to any browsable ACTION_VIEW
            // activity, and the user agent, content disposition, MIME type and length are ignored.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // NEW_TASK allows starting from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * 按返回键时网页后退
     */
    public class BackKeyListener implements OnKeyListener {
        public static ChangeQuickRedirect patchRedirect;

        public BackKeyListener() {
            if (PatchProxy.isSupport(new Object[]{ProgressWebView.this}, this, patchRedirect, false, "0108197b8354dce64e0e9af638d70cbb", 4611686018427387904L, new Class[]{ProgressWebView.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{ProgressWebView.this}, this, patchRedirect, false, "0108197b8354dce64e0e9af638d70cbb", new Class[]{ProgressWebView.class}, Void.TYPE);
            }
        }

        /**
         * Consumes only the ACTION_DOWN of the back key, and only when the page has history. The
         * key-up, other keys and back on the first page return false, so the event passes on to
         * other handlers such as the hosting activity.
         */
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (PatchProxy.isSupport(new Object[]{v, new Integer(keyCode), event}, this, patchRedirect, false, "38c011f906719c923177c8dbcd305ae3", 4611686018427387904L, new Class[]{View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{v, new Integer(keyCode), event}, this, patchRedirect, false, "38c011f906719c923177c8dbcd305ae3", new Class[]{View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds non-negative
     * values to the nearest pixel. For example, 2dp at density 1.5 gives 3.0+0.5=3.5, which
     * becomes 3, and at 2.75 gives 5.5+0.5=6.0, which becomes 6.
     */
    private int dpToPx(Context context, float dp) {
        if (PatchProxy.isSupport(new Object[]{context, new Float(dp)}, this, patchRedirect, false, "fe8b7e99dde69d833964ebc8fdb1e6a0", 4611686018427387904L, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[]{context, new Float(dp)}, this, patchRedirect, false, "fe8b7e99dde69d833964ebc8fdb1e6a0", new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}

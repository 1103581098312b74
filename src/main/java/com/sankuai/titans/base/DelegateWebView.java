/*
 * Wraps a WebViewWrapper in a FrameLayout so the web view can sit in ordinary layouts while still
 * offering the full WebViewWrapper contract. The wrapper's own view is added as a full-size child
 * at construction. Nearly every call is forwarded unchanged to that wrapper, whether it belongs to
 * the wrapper contract or is a View input, focus, accessibility or autofill hook. The layout keeps
 * only a few behaviours of its own: it tells the wrapper's plugins when its visibility flips, it
 * applies background colours to itself as well as the wrapper, and removeAllViews clears both
 * levels. The single delegate field, fixed at construction, is the only state.
 */
package com.sankuai.titans.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.textclassifier.TextClassifier;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.sankuai.titans.protocol.utils.DownloadCallback;
import com.sankuai.titans.protocol.utils.HitTestInfo;
import com.sankuai.titans.protocol.utils.ScrollListener;
import com.sankuai.titans.protocol.webadapter.CookieManagerAdapter;
import com.sankuai.titans.protocol.webadapter.StorageQuotaAdapter;
import com.sankuai.titans.protocol.webadapter.WebDatabaseAdapter;
import com.sankuai.titans.protocol.webadapter.WebStorageAdapter;
import com.sankuai.titans.protocol.webcompat.WebChromeClientDelegate;
import com.sankuai.titans.protocol.webcompat.WebViewClientDelegate;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;

import java.util.List;
import java.util.Map;

/**
 * Acts as both the container view and the wrapper, so code holding a WebViewWrapper can use this
 * object in place of the inner wrapper.
 */
class DelegateWebView extends FrameLayout implements WebViewWrapper {

    /**
     * Receiver of every forwarded call; assigned once in a constructor and never changed, so all
     * methods act on the same wrapper for this layout's lifetime.
     */
    private final WebViewWrapper delegate;

    public DelegateWebView(@NonNull Context context,
                           @Nullable WebViewWrapper wrapper) {
        // Passes null attributes, so the layout gets only the default style resolved by the next
        // constructor.
        this(context, wrapper, null);
    }

    public DelegateWebView(@NonNull Context context,
                           @Nullable WebViewWrapper wrapper,
                           @Nullable AttributeSet attrs) {
        // Looks up the platform's webViewStyle attribute id by name, so this container is styled
        // like a platform WebView; getIdentifier returns 0 when no such attribute exists, and 0
        // means no default style attribute is applied.
        this(context, wrapper, attrs, Resources.getSystem().getIdentifier("webViewStyle", "attr", "android"));
    }

    public DelegateWebView(@NonNull Context context,
                           @Nullable WebViewWrapper wrapper,
                           @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        // The wrapper must be non-null in practice, because its view is fetched right after the
        // superclass constructor runs.
        super(context, attrs, defStyleAttr);
        delegate = wrapper;
        // The wrapper's view becomes this layout's child and is stretched to MATCH_PARENT in both
        // directions, so the web content always fills whatever size this container is given.
        addView(delegate.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Needs API 21 because the four-argument FrameLayout constructor it calls only exists from
     * that level; otherwise it builds the layout the same way as the constructor above.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public DelegateWebView(@NonNull Context context,
                           @Nullable WebViewWrapper wrapper,
                           @Nullable AttributeSet attrs,
                           int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        delegate = wrapper;
        addView(delegate.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public String getUrl() {
        return delegate.getUrl();
    }

    @Override
    public ViewGroup getView() {
        // Returns the child added in the constructor, not this FrameLayout, so code that needs the
        // outer container must use this object itself.
        return delegate.getView();
    }

    @Override
    public void setActionModeCallback(ActionMode.Callback callback) {
        delegate.setActionModeCallback(callback);
    }

    @Override
    public void setLayerEnabled(boolean enable) {
        delegate.setLayerEnabled(enable);
    }

    @Override
    public List<ScrollListener> getWebPlugins() {
        return delegate.getWebPlugins();
    }

    @Override
    public void addWebPlugin(ScrollListener plugin) {
        delegate.addWebPlugin(plugin);
    }

    @Override
    public void removeWebPlugin(ScrollListener plugin) {
        delegate.removeWebPlugin(plugin);
    }

    @Override
    public void setScrollEnabled(boolean enabled) {
        delegate.setScrollEnabled(enabled);
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        // Hands the listener to the wrapper instead of registering it on this layout through
        // super, so this container never holds a long-click listener of its own.
        delegate.setOnLongClickListener(l);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Same as the long-click listener: the click listener goes to the wrapper and this
        // layout's own listener is left unset.
        delegate.setOnClickListener(l);
    }

    @Override
    public void setFocusEnabled(boolean enable) {
        delegate.setFocusEnabled(enable);
    }

    @Override
    public boolean canZoomIn() {
        return delegate.canZoomIn();
    }

    @Override
    public boolean isNavigating() {
        return delegate.isNavigating();
    }

    @Override
    public SslCertificate getCertificate() {
        return delegate.getCertificate();
    }

    @Override
    public void setCertificate(SslCertificate certificate) {
        delegate.setCertificate(certificate);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        delegate.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding) {
        delegate.loadDataWithBaseUrl(baseUrl, data, mimeType, encoding);
    }

    @Override
    public String[] listSettings(String type, String key) {
        return delegate.listSettings(type, key);
    }

    @Override
    public void stopLoading() {
        delegate.stopLoading();
    }

    @Override
    public void setTouchEnabled(boolean enable) {
        delegate.setTouchEnabled(enable);
    }

    @Override
    public WebBackForwardList restoreState(Bundle args) {
        return delegate.restoreState(args);
    }

    @Override
    public WebBackForwardList saveState(Bundle args) {
        return delegate.saveState(args);
    }

    @Override
    public void loadUrlWithHeaders(String url, Map extraHeaders) {
        delegate.loadUrlWithHeaders(url, extraHeaders);
    }

    @Override
    public void loadUrl(String url) {
        // Goes through loadUrlWithHeaders with null headers rather than a plain load, so both load
        // entry points reach the wrapper by the same method.
        delegate.loadUrlWithHeaders(url, null);
    }

    @Override
    public void postUrl(String url, byte[] data) {
        delegate.postUrl(url, data);
    }

    @Override
    public void postDataWithBaseUrl(String baseUrl, String data, String type) {
        delegate.postDataWithBaseUrl(baseUrl, data, type);
    }

    @Override
    public void loadDataWithBaseUrlAndHistory(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        delegate.loadDataWithBaseUrlAndHistory(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback resultCallback) {
        delegate.evaluateJavascript(script, resultCallback);
    }

    @Override
    public void removeJavascriptInterface(String interfaceName) {
        delegate.removeJavascriptInterface(interfaceName);
    }

    @Override
    public void saveWebArchive(String basename, boolean autoname, ValueCallback callback) {
        delegate.saveWebArchive(basename, autoname, callback);
    }

    @Override
    public void destroyWebView() {
        // Only the wrapper is torn down; this layout still holds the wrapper's view as a child
        // until removeAllViews or removal from its parent.
        delegate.destroyWebView();
    }

    @Override
    public void clearSslPreferences() {
        delegate.clearSslPreferences();
    }

    @Override
    public boolean isJavaScriptEnabled() {
        return delegate.isJavaScriptEnabled();
    }

    @Override
    public void resetZoom() {
        delegate.resetZoom();
    }

    @Override
    public boolean isSafeBrowsingEnabled() {
        return delegate.isSafeBrowsingEnabled();
    }

    @Override
    public void clearFocusState() {
        delegate.clearFocusState();
    }

    @Override
    public boolean hasScrollRange(int range) {
        return delegate.hasScrollRange(range);
    }

    @Override
    public void setScrollOffset(int offset) {
        delegate.setScrollOffset(offset);
    }

    @Override
    public boolean isPrivateBrowsingEnabled() {
        return delegate.isPrivateBrowsingEnabled();
    }

    @Override
    public boolean applyNetworkState(boolean state) {
        return delegate.applyNetworkState(state);
    }

    @Override
    public boolean enableTextSelection(boolean enable) {
        return delegate.enableTextSelection(enable);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void postVisualStateCallback(long requestId, WebView.VisualStateCallback callback) {
        delegate.postVisualStateCallback(requestId, callback);
    }

    @Override
    public void refreshPage() {
        delegate.refreshPage();
    }

    @Override
    public Picture capturePicture() {
        return delegate.capturePicture();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Object createPrintDocumentAdapter() {
        return delegate.createPrintDocumentAdapter();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Object getJavascriptInterface(String interfaceName) {
        return delegate.getJavascriptInterface(interfaceName);
    }

    @Override
    public float getScale() {
        return delegate.getScale();
    }

    @Override
    public void setTextZoom(int textZoom) {
        delegate.setTextZoom(textZoom);
    }

    @Override
    public void clearHistoryCache() {
        delegate.clearHistoryCache();
    }

    @Override
    public HitTestInfo getWebViewContext() {
        return delegate.getWebViewContext();
    }

    @Override
    public void requestFocusNodeHref(Message hrefMsg) {
        delegate.requestFocusNodeHref(hrefMsg);
    }

    @Override
    public void requestImageRef(Message msg) {
        delegate.requestImageRef(msg);
    }

    @Override
    public String getCurrentUrl() {
        return delegate.getCurrentUrl();
    }

    @Override
    public String getCurrentTitle() {
        return delegate.getCurrentTitle();
    }

    @Override
    public String getCurrentUserAgent() {
        return delegate.getCurrentUserAgent();
    }

    @Override
    public Bitmap getFavicon() {
        return delegate.getFavicon();
    }

    @Override
    public int getContentHeight() {
        return delegate.getContentHeight();
    }

    @Override
    public int getContentWidth() {
        return delegate.getContentWidth();
    }

    @Override
    public void resumeTimers() {
        delegate.resumeTimers();
    }

    @Override
    public void pauseTimers() {
        delegate.pauseTimers();
    }

    @Override
    public void onPause() {
        delegate.onPause();
    }

    @Override
    public void onResume() {
        delegate.onResume();
    }

    @Override
    public void clearCache() {
        delegate.clearCache();
    }

    @Override
    public void setAllowFileAccess(boolean allow) {
        delegate.setAllowFileAccess(allow);
    }

    @Override
    public void clearHistory() {
        delegate.clearHistory();
    }

    @Override
    public void clearFormDataCache() {
        delegate.clearFormDataCache();
    }

    @Override
    public void clearMatches() {
        delegate.clearMatches();
    }

    @Override
    public WebBackForwardList copyBackForwardList() {
        return delegate.copyBackForwardList();
    }

    @Override
    public void setFindListener(WebView.FindListener find) {
        delegate.setFindListener(find);
    }

    @Override
    public void setSecureEnabled(boolean enable) {
        delegate.setSecureEnabled(enable);
    }

    @Override
    public int countMatches(String mWord) {
        return delegate.countMatches(mWord);
    }

    @Override
    public void clearUrlHistory(String url) {
        delegate.clearUrlHistory(url);
    }

    @Override
    public boolean isOptionEnabled(String name, boolean defaultValue) {
        return delegate.isOptionEnabled(name, defaultValue);
    }

    @Override
    public void freeMemory() {
        delegate.freeMemory();
    }

    @Override
    public void requestFocusHref(Message hrefMsg) {
        delegate.requestFocusHref(hrefMsg);
    }

    @Override
    public void setWebViewClientDelegate(WebViewClientDelegate wrapper) {
        delegate.setWebViewClientDelegate(wrapper);
    }

    @Override
    public WebViewClientDelegate getWebViewClient() {
        return delegate.getWebViewClient();
    }

    @Override
    public void setDownloadListener(DownloadListener listener) {
        delegate.setDownloadListener(listener);
    }

    @Override
    public void setChromeClientDelegate(WebChromeClientDelegate chromeClientDelegate) {
        delegate.setChromeClientDelegate(chromeClientDelegate);
    }

    @Override
    public WebChromeClientDelegate getWebChromeClient() {
        return delegate.getWebChromeClient();
    }

    @Override
    public void setWebViewListener(DownloadCallback webViewListener) {
        delegate.setWebViewListener(webViewListener);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void addJavascriptInterface(Object jsb, String name) {
        // Below API 17 the call returns without registering anything and without any error, so
        // script code cannot reach the object on those releases; from API 17 on the object and
        // name go to the wrapper unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }
        delegate.addJavascriptInterface(jsb, name);
    }

    @Override
    public void removeJsBridge(String name) {
        delegate.removeJsBridge(name);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public WebMessagePort[] createWebMessageChannel() {
        return delegate.createWebMessageChannel();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void postWebMessage(WebMessage message, Uri targetOrigin) {
        delegate.postWebMessage(message, targetOrigin);
    }

    @Override
    public WebSettings getSettings() {
        return delegate.getSettings();
    }

    @Override
    public StorageQuotaAdapter getStorageQuotaAdapter() {
        return delegate.getStorageQuotaAdapter();
    }

    @Override
    public WebDatabaseAdapter getWebDatabaseAdapter() {
        return delegate.getWebDatabaseAdapter();
    }

    @Override
    public CookieManagerAdapter getCookieManagerAdapter() {
        return delegate.getCookieManagerAdapter();
    }

    @Override
    public WebStorageAdapter getWebStorageAdapter() {
        return delegate.getWebStorageAdapter();
    }

    @Override
    public void replaceChildView(View oldChild, View newChild) {
        delegate.replaceChildView(oldChild, newChild);
    }

    @Override
    public void swapChildViews(View oldChild, View newChild) {
        delegate.swapChildViews(oldChild, newChild);
    }

    @Override
    public void insertChildView(View childView, View siblingView) {
        delegate.insertChildView(childView, siblingView);
    }

    @Override
    public void setAllowContentAccess(boolean allow) {
        delegate.setAllowContentAccess(allow);
    }

    @Override
    public void setScrollPosition(int newX, int newY) {
        delegate.setScrollPosition(newX, newY);
    }

    @Override
    public boolean canGoBack() {
        return delegate.canGoBack();
    }

    @Override
    public boolean canGoForward() {
        return delegate.canGoForward();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setInitialScale(float scaleInPercent) {
        delegate.setInitialScale(scaleInPercent);
    }

    @Override
    public boolean isDestroyed() {
        return delegate.isDestroyed();
    }

    @Override
    public boolean isFullscreen() {
        return delegate.isFullscreen();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setSelectionEnabled(int type, boolean enable) {
        delegate.setSelectionEnabled(type, enable);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getProgress() {
        return delegate.getProgress();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isRendererPriorityWaived() {
        return delegate.isRendererPriorityWaived();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    public void setTextClassifier(TextClassifier textClassifier) {
        delegate.setTextClassifier(textClassifier);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    public TextClassifier getTextClassifier() {
        return delegate.getTextClassifier();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public Looper getWebViewLooper() {
        return delegate.getWebViewLooper();
    }

    @Override
    public void setScrollBarStyle(int style) {
        delegate.setScrollBarStyle(style);
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        // This and the following motion and key handlers answer with the wrapper's result and
        // never call FrameLayout's own handling, so this container consumes an event exactly when
        // the wrapper does.
        return delegate.onHoverEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return delegate.onTouchEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return delegate.onGenericMotionEvent(event);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        return delegate.onTrackballEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return delegate.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return delegate.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return delegate.onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public void setVisibility(int visibility) {
        // Visibility is compared before and after super applies it. For example, VISIBLE to
        // INVISIBLE notifies plugins with false, INVISIBLE to VISIBLE notifies with true, and
        // INVISIBLE to GONE notifies nobody, because neither state counts as visible.
        boolean wasVisible = getVisibility() == VISIBLE;
        super.setVisibility(visibility);
        boolean isVisible = getVisibility() == VISIBLE;
        // The plugin list comes from the wrapper, so plugins added through addWebPlugin are the
        // ones told of visibility changes; a null list skips notification.
        List<ScrollListener> listeners = getWebPlugins();
        // Plugins are only told when the visibility actually changed.
        if (wasVisible != isVisible && (listeners != null)) {
            for (ScrollListener listener : listeners) {
                listener.onVisibilityChanged(isVisible);
            }
        }
    }

    @Override
    public void removeAllViews() {
        // super runs first and detaches every child of this layout, including the wrapper's view
        // added in the constructor; the wrapper is then asked to clear its own children. Nothing
        // here adds the wrapper's view back afterwards.
        super.removeAllViews();
        delegate.removeAllViews();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Scroll changes of this container are not forwarded; only the base behaviour runs.
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // The answer comes from the wrapper, so pressed-state delay follows the inner view's rule
        // rather than FrameLayout's default.
        return delegate.shouldDelayChildPressedState();
    }

    @RequiresApi(api = 23)
    @Override
    public CharSequence getAccessibilityClassName() {
        return delegate.getAccessibilityClassName();
    }

    @RequiresApi(api = 23)
    @Override
    public void onProvideVirtualStructure(ViewStructure structure) {
        delegate.onProvideVirtualStructure(structure);
    }

    @RequiresApi(api = 26)
    @Override
    public void onProvideAutofillVirtualStructure(ViewStructure structure, int flags) {
        delegate.onProvideAutofillVirtualStructure(structure, flags);
    }

    @RequiresApi(api = 26)
    @Override
    public void autofill(SparseArray values) {
        delegate.autofill(values);
    }

    @RequiresApi(api = 28)
    @Override
    public boolean canZoomOutBy(int zoomOutCount) {
        return delegate.canZoomOutBy(zoomOutCount);
    }

    @Override
    public boolean performLongClick() {
        return delegate.performLongClick();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The input method connects through the wrapper's connection, so text input goes to the
        // inner view even when the framework asks this container.
        return delegate.onCreateInputConnection(outAttrs);
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        return delegate.onDragEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Dispatch is handed over whole, bypassing ViewGroup's routing to focused children; the
        // wrapper alone decides whether a key event is consumed.
        return delegate.dispatchKeyEvent(event);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Focus requests go straight to the wrapper, so focus lands on the inner view rather than
        // on this container.
        return delegate.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return delegate.startActionMode(callback);
    }

    @RequiresApi(api = 23)
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return delegate.startActionMode(callback, type);
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        // Scroll-into-view requests from descendants are answered by the wrapper instead of being
        // passed up this layout's parent chain.
        return delegate.requestChildRectangleOnScreen(child, rectangle, immediate);
    }

    @Override
    public void setBackgroundColor(int color) {
        // The wrapper is coloured first, then this layout, so any area of the container that the
        // web content does not cover shows the same colour.
        delegate.setBackgroundColor(color);
        super.setBackgroundColor(color);
    }

    @Override
    public void setLayerType(int layerType, Paint paint) {
        // Only the wrapper's layer type changes; this container keeps its own layer type.
        delegate.setLayerType(layerType, paint);
    }

    @Override
    public void onStartTemporaryDetach() {
        // Temporary detach notifications for this container go only to the wrapper, and
        // FrameLayout's own handling is not run.
        delegate.onStartTemporaryDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        delegate.onFinishTemporaryDetach();
    }

    @Override
    public Handler getHandler() {
        // Returns the wrapper's handler rather than this view's, so messages posted through it run
        // where the wrapper's handler points.
        return delegate.getHandler();
    }

    @Override
    public View findFocus() {
        return delegate.findFocus();
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return delegate.onCheckIsTextEditor();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void runOnUiThread(Runnable action) {
        // The runnable is scheduled by the wrapper, so it uses the wrapper's notion of the UI
        // thread.
        delegate.runOnUiThread(action);
    }

    @Override
    public Uri getOriginalUrl() {
        return delegate.getOriginalUrl();
    }

    @Override
    public String getResourceUrl(String resource) {
        return delegate.getResourceUrl(resource);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void enableSafeBrowsing() {
        delegate.enableSafeBrowsing();
    }

    @Override
    public void setDomStorageEnabled(boolean enable) {
        delegate.setDomStorageEnabled(enable);
    }

    @Override
    public void setUserAgent(String userAgent) {
        delegate.setUserAgent(userAgent);
    }

    @Override
    public void releaseResources() {
        delegate.releaseResources();
    }

    @Override
    public ClassLoader getWebViewClassLoader() {
        return delegate.getWebViewClassLoader();
    }

    @RequiresApi(api = 26)
    @Override
    public PackageInfo getLoadedPackageInfo() {
        return delegate.getLoadedPackageInfo();
    }

    @Override
    public void clearCachedUrls(List urls, ValueCallback cb) {
        delegate.clearCachedUrls(urls, cb);
    }

    @Override
    public void clearClientCertPreferences(Context appContext, ValueCallback callback) {
        delegate.clearClientCertPreferences(appContext, callback);
    }

}

/*
 * Contract for a web view wrapper, generic over the ViewGroup type T that holds the page on
 * screen. Callers load content, run JavaScript, manage history, settings and zoom, and reach
 * cookies, web storage, databases and storage quotas through the four adapter getters. Page events
 * go out through a WebViewClientDelegate and a WebChromeClientDelegate, which are installed with
 * the set methods and typed the same as the get methods. The last block repeats View and ViewGroup
 * calls, so input, focus, drawing and accessibility can be routed through the wrapper. Methods
 * marked RequiresApi should be invoked only on that API level or higher.
 */
package com.sankuai.titans.protocol.webcompat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityNodeProvider;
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

import com.sankuai.titans.protocol.utils.DownloadCallback;
import com.sankuai.titans.protocol.utils.HitTestInfo;
import com.sankuai.titans.protocol.utils.ScrollListener;
import com.sankuai.titans.protocol.webadapter.CookieManagerAdapter;
import com.sankuai.titans.protocol.webadapter.StorageQuotaAdapter;
import com.sankuai.titans.protocol.webadapter.WebDatabaseAdapter;
import com.sankuai.titans.protocol.webadapter.WebStorageAdapter;

import java.util.List;
import java.util.Map;

public interface WebViewWrapper<T extends ViewGroup> {
    /**
     * Pairs with pauseTimers below; onPause and onResume form a second pair.
     */
    void resumeTimers();

    void pauseTimers();

    void onPause();

    void onResume();

    void clearCache();

    void clearHistory();

    void clearFormDataCache();

    void clearMatches();

    WebBackForwardList copyBackForwardList();

    void reload();

    /**
     * Typed as the delegate that setWebViewClientDelegate accepts; getWebChromeClient next
     * likewise matches setChromeClientDelegate.
     */
    WebViewClientDelegate getWebViewClient();

    WebChromeClientDelegate getWebChromeClient();

    WebMessagePort[] createWebMessageChannel();

    WebSettings getSettings();

    /**
     * Four adapter getters, for storage quota, web database, cookies and web storage, each
     * returning an interface from the webadapter package.
     */
    StorageQuotaAdapter getStorageQuotaAdapter();

    WebDatabaseAdapter getWebDatabaseAdapter();

    CookieManagerAdapter getCookieManagerAdapter();

    WebStorageAdapter getWebStorageAdapter();

    boolean isDestroyed();

    boolean canGoBack();

    boolean canGoForward();

    boolean isFullscreen();

    int getProgress();

    boolean isAttachedToWindow();

    TextClassifier getTextClassifier();

    Looper getWebViewLooper();

    /**
     * Exchanges history state through a Bundle and returns a WebBackForwardList, like saveState
     * further down.
     */
    WebBackForwardList restoreState(Bundle inState);

    String getUrl();

    /**
     * Marked Deprecated; startActionMode near the end also takes an ActionMode.Callback.
     */
    @Deprecated
    void setActionModeCallback(ActionMode.Callback callback);

    void clearClientCertPreferences(Context context, ValueCallback<Boolean> callback);

    void setDownloadListener(DownloadListener listener);

    void setFindListener(WebView.FindListener listener);

    void clearCachedUrls(List<String> urls, ValueCallback<Boolean> callback);

    void requestFocusNodeHref(Message hrefMsg);

    /**
     * Registers an object under a name; removeJavascriptInterface and getJavascriptInterface
     * further down take that same name.
     */
    void addJavascriptInterface(Object object, String name);

    /**
     * Takes a Runnable for the UI thread and carries an API 21 annotation; getHandler at the end
     * returns a Handler, another route for posting work.
     */
    @RequiresApi(api = 21)
    void runOnUiThread(Runnable r);

    void setCertificate(SslCertificate certificate);

    /**
     * 加载url地址
     */
    void loadUrl(String url);

    /**
     * 加载带有附加头 的 url地址
     */
    void loadUrlWithHeaders(String url, Map additionalHttpHeaders);

    String[] listSettings(String prefix, String uriString);

    /**
     * 加载数据
     */
    void loadData(String data, String mimeType, String encoding);

    /**
     * 以基础网址为上下文加载数据
     */
    void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding);

    /**
     * Like loadDataWithBaseUrl above, plus a historyUrl; postDataWithBaseUrl further down takes
     * the same base URL, data and MIME type but no encoding.
     */
    void loadDataWithBaseUrlAndHistory(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    /**
     * Uses a raw ValueCallback, so the signature does not fix the result type; saveWebArchive does
     * the same.
     */
    void evaluateJavascript(String encodedJavascriptString, ValueCallback callback);

    boolean isOptionEnabled(String optionName, boolean defaultValue);

    void saveWebArchive(String filename, boolean autoname, ValueCallback callback);

    /**
     * Sends a byte array body to the URL, unlike the string-based postDataWithBaseUrl.
     */
    void postUrl(String baseUrl, byte[] data);

    void setTextClassifier(TextClassifier textClassifier);

    void replaceChildView(View oldView, View newView);

    void postWebMessage(WebMessage message, Uri targetOrigin);

    void setChromeClientDelegate(WebChromeClientDelegate delegate);

    void setLayerEnabled(boolean enabled);

    void setWebViewClientDelegate(WebViewClientDelegate delegate);

    void setInitialScale(float scaleInPercent);

    boolean hasScrollRange(int direction);

    void setSelectionEnabled(int type, boolean enabled);

    void setScrollPosition(int x, int y);

    void postVisualStateCallback(long requestId, WebView.VisualStateCallback callback);

    /**
     * Plugins are ScrollListener instances, added and removed one at a time; getWebPlugins returns
     * them as a List.
     */
    void addWebPlugin(ScrollListener webPlugin);

    void setWebViewListener(DownloadCallback webViewListener);

    /**
     * Returns a Uri, while getUrl, getCurrentUrl and getResourceUrl return Strings.
     */
    Uri getOriginalUrl();

    @RequiresApi(api = 21)
    void enableSafeBrowsing();

    /**
     * Separate from releaseResources next; isDestroyed near the top is the boolean query for this
     * state.
     */
    void destroyWebView();

    void releaseResources();

    ClassLoader getWebViewClassLoader();

    @RequiresApi(api = 26)
    PackageInfo getLoadedPackageInfo();

    void autofill(SparseArray values);

    /**
     * Returns the container typed as T, so it can go into a layout without a cast.
     */
    T getView();

    WebBackForwardList saveState(Bundle outState);

    void requestImageRef(Message hrefMsg);

    void removeJavascriptInterface(String name);

    void postDataWithBaseUrl(String baseUrl, String data, String mimeType);

    void swapChildViews(View oldChild, View newChild);

    void setScrollEnabled(boolean enabled);

    void setScrollOffset(int y);

    void removeWebPlugin(ScrollListener webPlugin);

    List<ScrollListener> getWebPlugins();

    void requestFocusHref(Message hrefMsg);

    Object getJavascriptInterface(String name);

    void insertChildView(View parent, View child);

    void setFocusEnabled(boolean enabled);

    void setTextZoom(int textZoom);

    boolean canZoomIn();

    int countMatches(String query);

    void setTouchEnabled(boolean enabled);

    boolean canZoomOutBy(int pos);

    boolean isNavigating();

    void clearUrlHistory(String url);

    boolean applyNetworkState(boolean available);

    SslCertificate getCertificate();

    void removeJsBridge(String jsBridgeName);

    boolean enableTextSelection(boolean enable);

    void stopLoading();

    String getResourceUrl(String offlineUrl);

    void setAllowFileAccess(boolean enabled);

    void setUserAgent(String ua);

    void setSecureEnabled(boolean enabled);

    void clearSslPreferences();

    void setAllowContentAccess(boolean enabled);

    boolean isJavaScriptEnabled();

    void setDomStorageEnabled(boolean enabled);

    void resetZoom();

    boolean isSafeBrowsingEnabled();

    void clearFocusState();

    boolean canZoomOut();

    void refreshPage();

    Picture capturePicture();

    void clearHistoryCache();

    float getScale();

    HitTestInfo getWebViewContext();

    String getCurrentUrl();

    String getCurrentTitle();

    String getCurrentUserAgent();

    Bitmap getFavicon();

    int getContentHeight();

    int getContentWidth();

    /**
     * Typed Object, so callers cast it to the concrete engine's class before use.
     */
    Object getRawWebView();

    /**
     * From here on the methods repeat View and ViewGroup calls, letting input, focus, layout and
     * accessibility reach the wrapped view through this interface.
     */
    void computeScroll();

    boolean dispatchKeyEvent(KeyEvent event);

    View findFocus();

    boolean onCheckIsTextEditor();

    InputConnection onCreateInputConnection(EditorInfo outAttrs);

    boolean onDragEvent(DragEvent event);

    void onFinishTemporaryDetach();

    boolean onGenericMotionEvent(MotionEvent event);

    boolean onHoverEvent(MotionEvent event);

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);

    void onProvideAutofillVirtualStructure(ViewStructure structure, int flags);

    void onProvideVirtualStructure(ViewStructure structure);

    void onStartTemporaryDetach();

    boolean onTouchEvent(MotionEvent event);

    boolean onTrackballEvent(MotionEvent event);

    void onWindowFocusChanged(boolean hasFocus);

    boolean performLongClick();

    void removeAllViews();

    boolean requestChildRectangleOnScreen(View child, Rect location, boolean immediate);

    boolean requestFocus(int direction, Rect previouslyFocusedRect);

    void setBackgroundColor(int color);

    void setLayerType(int layerType, Paint paint);

    /**
     * Both listener setters accept null, per their Nullable annotations.
     */
    void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    void setOnLongClickListener(@Nullable View.OnLongClickListener onLongClickListener);

    void setOverScrollMode(int overScrollMode);

    void setScrollBarStyle(int style);

    boolean shouldDelayChildPressedState();

    /**
     * There are two startActionMode overloads: this one without an annotation, and one with a type
     * argument that is marked API 23.
     */
    ActionMode startActionMode(ActionMode.Callback callback);

    @RequiresApi(api = 23)
    ActionMode startActionMode(ActionMode.Callback callback, int type);

    CharSequence getAccessibilityClassName();

    AccessibilityNodeProvider getAccessibilityNodeProvider();

    Handler getHandler();
}

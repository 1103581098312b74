/*
 * Connects one WebView to native services for JavaScript bridge calls. Incoming text goes through
 * invoke: GsonMessageParser builds a JsonMessage, the JsHandlerFactory picks a JsHandler, and that
 * handler gets the shared ActionRouter as its callback before it handles the message. Replies
 * travel back through sendResponse and loadUrl, which post a javascript: URL to a Handler on the
 * WebView's main looper. The Activity, WebView and ViewCallback are held weakly; host-supplied
 * services are held strongly in a ServiceHolder filled by Builder2 and emptied by clearServices.
 * setWebView must run before loadUrl or sendResponse, because only setWebView creates the message
 * handler.
 */
package com.meituan.android.mtnb;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.meituan.android.interfaces.JsHandler;
import com.meituan.android.interfaces.JsHandlerFactory;
import com.meituan.android.interfaces.JsResponder;
import com.meituan.android.interfaces.JsonMessage;
import com.meituan.android.interfaces.MessageParser;
import com.meituan.android.interfaces.ViewCallback;
import com.meituan.android.mtnb.account.UserProvider;
import com.meituan.android.mtnb.basicBusiness.webview.ImageCallback;
import com.meituan.android.mtnb.basicBusiness.webview.ItemsHandler.ItemsCallback;
import com.meituan.android.mtnb.basicBusiness.webview.ParseJsonHandler.SearchBarListener;
import com.meituan.android.mtnb.basicBusiness.webview.StatusCallback;
import com.meituan.android.mtnb.fingerprint.FingerprintProvider;
import com.meituan.android.mtnb.geo.LocationSource;
import com.meituan.android.mtnb.geo.TimeoutCallback;
import com.meituan.android.mtnb.media.ChooseImageListener;
import com.meituan.android.mtnb.media.DownloadListener2;
import com.meituan.android.mtnb.media.PreviewListener;
import com.meituan.android.mtnb.media.UploadListener;
import com.meituan.android.mtnb.message.MessageChannel;
import com.meituan.android.mtnb.message.MessagePublisher;
import com.meituan.android.mtnb.message.MessageSubscriber;
import com.meituan.android.mtnb.system.AlertService;
import com.meituan.android.mtnb.system.PromptService;
import com.meituan.android.mtnb.system.SystemService;

import java.lang.ref.WeakReference;

public class MtnbBridge implements JsResponder {

    /**
     * Created on first use by getServices. This class reads it only through that method, so code
     * never sees it as null.
     */
    private ServiceHolder services;
    private WeakReference<ViewCallback> callbackRef;
    private WeakReference<Activity> activityRef;
    private WeakReference<WebView> webViewRef;
    /**
     * Created once, by the first setWebView call, on that WebView's main looper; later WebViews
     * reuse it. loadUrl dereferences it without a null check.
     */
    private MessageHandler messageHandler;

    /**
     * Despite its name, this is the message parser that invoke uses.
     */
    private MessageParser bridgeRef = new GsonMessageParser();
    /**
     * invoke returns null whenever this factory is null.
     */
    private JsHandlerFactory dispatcher = MtnbManager.newBridgeInstance();
    /**
     * Built during field initialization with this bridge, before the constructor body runs. The
     * router keeps only a weak reference to the bridge.
     */
    private JsHandler.Callback callback = new ActionRouter(this);

    /**
     * Leaves every service unset, so each service getter returns null.
     */
    public MtnbBridge() {
    }

    /**
     * Reached only through Builder2.build. It copies each builder field as is, nulls included,
     * into the ServiceHolder.
     */
    MtnbBridge(Builder2 builder) {

        getServices().downloadListener = builder.downloadListener;
        getServices().previewListener = builder.previewListener;
        getServices().uploadListener = builder.uploadListener;
        getServices().alertService = builder.alertService;
        getServices().promptService = builder.promptService;
        getServices().systemService = builder.systemService;
        getServices().fingerprintService = builder.fingerprintService;
        getServices().accountService = builder.accountService;
        getServices().imageCallback = builder.imageCallback;
        getServices().locationListener = builder.locationListener;
        getServices().locationSource = builder.locationSource;
        getServices().itemsCallback = builder.itemsCallback;
        getServices().statusCallback = builder.statusCallback;
        getServices().messageSubscriber = builder.messageSubscriber;
        getServices().messagePublisher = builder.messagePublisher;
        getServices().messageChannel = builder.messageChannel;

        getServices().searchBarListener = builder.searchBarListener;
        getServices().chooseImageListener = builder.chooseImageListener;
    }

    /**
     * Null when no callback was ever set or when the referenced one has been garbage-collected.
     */
    @Override
    public ViewCallback getViewCallback() {
        if (callbackRef == null) {
            return null;
        }
        return callbackRef.get();
    }

    /**
     * A null argument is ignored, so passing null does not clear an earlier callback.
     */
    @Override
    public void setViewCallback(ViewCallback viewCallback) {
        if (viewCallback == null) {
            return;
        }
        callbackRef = new WeakReference<>(viewCallback);
    }

    /**
     * As with setViewCallback, null leaves the previous Activity in place.
     */
    @Override
    public void setActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public Activity getActivity() {
        if (activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    @Override
    public WebView getWebView() {
        if (webViewRef == null) {
            return null;
        }
        return webViewRef.get();
    }

    /**
     * Null is ignored. Otherwise the view is held weakly, the main-looper handler is created if it
     * is missing, and initWebView configures the view and sends the core/webviewInit message.
     */
    @Override
    public void setWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webViewRef = new WeakReference<>(webView);
        if (messageHandler == null) {
            // Bound to the main looper so that loadUrl, which may be called from any thread,
            // reaches WebView.loadUrl on that looper's thread.
            messageHandler = new MessageHandler(webView.getContext().getMainLooper(), this);
        }
        initWebView();
    }

    @Override
    public JsHandlerFactory getHandlerFactory() {
        return dispatcher;
    }

    /**
     * Returns whatever the chosen JsHandler's handle returns. Returns null when parsing fails,
     * when no factory exists or when the factory has no handler for the message.
     */
    @Override
    public String invoke(String message) {

        JsonMessage jsRequest = bridgeRef.parse(message);
        JsHandler jsHandler;

        if (jsRequest == null || dispatcher == null) {
            return null;
        }
        jsHandler = dispatcher.getHandler(jsRequest);
        if (jsHandler != null) {
            // The callback and bridge are set and prepare is called before handle, so the handler
            // can reach the ActionRouter and this bridge while it handles the message.
            jsHandler.setCallback(callback);
            jsHandler.setBridge(this);
            jsHandler.prepare();
        } else {
            return null;
        }
        return jsHandler.handle(jsRequest);
    }

    /**
     * The response is passed as a format argument, not as the pattern, so any % signs in it are
     * kept; it must be a valid JavaScript expression. Example: {"status":"success"} becomes
     * javascript:MTNB._handleMessageFromApp({"status":"success"});. An empty or null response
     * sends nothing.
     */
    @Override
    public void sendResponse(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        String url = "javascript:MTNB._handleMessageFromApp(%s);";
        url = String.format(url, response);
        loadUrl(url);
    }

    /**
     * Does not load directly. The URL is put in a Bundle under DATA_KEY and posted to
     * messageHandler, which loads it on the main looper. setWebView must have run first.
     */
    @Override
    public void loadUrl(final String url) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString(MessageHandler.DATA_KEY, url);
        msg.setData(bundle);

        messageHandler.sendMessage(msg);
    }

    /**
     * Turns on JavaScript, database, DOM storage and geolocation and appends the bridge user-agent
     * suffix. It then feeds a core/webviewInit message through invoke as if the page had sent it.
     */
    private void initWebView() {
        if (getWebView() == null) {
            return;
        }

        WebView webView = getWebView();
        WebSettings webSettings = webView.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setGeolocationEnabled(true);
        }

        String currentUa = webView.getSettings().getUserAgentString();
        // Example: on Android release 11, for an app whose label is GroupApp with version 5.2, the
        // suffix ends in Android/11 GroupApp/5.2.0. When buildAppUserAgent returns an empty
        // string, the suffix ends in a trailing space.
        String newUa = " MTNB/1.1.0 KNB/1.1.0 Android/" + android.os.Build.VERSION.RELEASE + " " + MtnbBridge.buildAppUserAgent(webView.getContext().getApplicationContext());
        // The contains check stops repeated setWebView calls on the same view from appending the
        // suffix more than once.
        if (TextUtils.isEmpty(currentUa) || !currentUa.contains(newUa)) {
            newUa = currentUa + newUa;
            webView.getSettings().setUserAgentString(newUa);
        }

        // Goes through the same parse, factory and handler path as page messages; ActionRouter
        // maps core/webviewInit to CookieSync.
        invoke("{\"businessName\":\"basic\", \"moduleName\":\"core\", \"methodName\":\"webviewInit\"}");

    }

    /**
     * Builds name/version for the user agent. Returns an empty string for a null context, an empty
     * package name or a missing version name, so a known label is never returned without a
     * version.
     */
    private static String buildAppUserAgent(Context context) {
        String name = "";
        String processName;
        String versionName = "";

        if (context == null) {
            return name;
        }

        processName = context.getPackageName();
        if (TextUtils.isEmpty(processName)) {
            return name;
        }

        // Known package names map to short app labels; any other package name is used unchanged as
        // the label.
        switch (processName.toLowerCase()) {
            case "com.sankuai.meituan":
                name = "GroupApp";
                break;
            case "com.sankuai.daxiang":
                name = "DeskApp";
                break;
            case "com.sankuai.movie":
                name = "MovieApp";
                break;
            case "com.sankuai.travel":
                name = "TravelApp";
                break;
            case "com.sankuai.hotel":
                name = "HotelApp";
                break;
            case "com.sankuai.meituan.takeoutnew":
                name = "TakeoutApp";
                break;
            default:
                name = processName;
        }

        PackageManager packageManager = context.getPackageManager();
        // Any lookup failure is swallowed and versionName stays empty, which leads to the empty
        // return below.
        try {
            versionName = packageManager.getPackageInfo(processName, 0).versionName;
        } catch (Exception e) {
        }

        if (TextUtils.isEmpty(versionName)) {
            return "";
        }

        // Pad the version name to three parts
        if (versionName.matches("[0-9]+")) {
            versionName += ".0.0";
        } else if (versionName.matches("[0-9]+\\.[0-9]*")) {
            versionName += ".0";
        }

        return name + "/" + versionName;
    }

    /**
     * Because of lazy creation, the holder exists after the first call from a constructor, a
     * getter or clearServices.
     */
    ServiceHolder getServices() {
        if (services == null) {
            services = new ServiceHolder();
        }
        return services;
    }

    /**
     * Every service getter from here on returns the stored object, or null when it was never
     * supplied or clearServices has run. The null check does not change the result, and callers
     * must handle null.
     */
    public TimeoutCallback getLocationListener() {
        if (getServices().locationListener != null) {
            return getServices().locationListener;
        }

        return null;
    }

    public LocationSource getLocationService() {
        if (getServices().locationSource != null) {
            return getServices().locationSource;
        }

        return null;
    }

    /**
     * Returns the ItemsCallback given to Builder2.setItemsCallback.
     */
    public ItemsCallback getNavigationBarService() {
        if (getServices().itemsCallback != null) {
            return getServices().itemsCallback;
        }

        return null;
    }

    /**
     * Returns the StatusCallback given to Builder2.setStatusCallback.
     */
    public StatusCallback getWebViewUiService() {
        if (getServices().statusCallback != null) {
            return getServices().statusCallback;
        }

        return null;
    }

    public AlertService getAlertService() {
        if (getServices().alertService != null) {
            return getServices().alertService;
        }
        return null;
    }

    public PromptService getPromptService() {
        if (getServices().promptService != null) {
            return getServices().promptService;
        }
        return null;
    }

    public SystemService getSystemService() {
        if (getServices().systemService != null) {
            return getServices().systemService;
        }
        return null;
    }

    public FingerprintProvider getFingerprintService() {
        if (getServices().fingerprintService != null) {
            return getServices().fingerprintService;
        }
        return null;
    }

    public MessageSubscriber getMessageSubscriber() {
        if (getServices().messageSubscriber != null) {
            return getServices().messageSubscriber;
        }
        return null;
    }

    public MessagePublisher getMessagePublisher() {
        if (getServices().messagePublisher != null) {
            return getServices().messagePublisher;
        }
        return null;
    }

    public MessageChannel getMessageChannel() {
        if (getServices().messageChannel != null) {
            return getServices().messageChannel;
        }
        return null;
    }

    public UserProvider getAccountService() {
        if (getServices().accountService != null) {
            return getServices().accountService;
        }
        return null;
    }

    /**
     * Returns the SearchBarListener given to Builder2.setSearchBarListener.
     */
    public SearchBarListener getWebViewLifecycle() {
        if (getServices().searchBarListener != null) {
            return getServices().searchBarListener;
        }
        return null;
    }

    public UploadListener getMediaUploader() {
        if (getServices().uploadListener != null) {
            return getServices().uploadListener;
        }
        return null;
    }

    public DownloadListener2 getMediaDownloader() {
        if (getServices().downloadListener != null) {
            return getServices().downloadListener;
        }
        return null;
    }

    public PreviewListener getMediaPreviewer() {
        if (getServices().previewListener != null) {
            return getServices().previewListener;
        }
        return null;
    }

    public ChooseImageListener getMediaChooser() {
        if (getServices().chooseImageListener != null) {
            return getServices().chooseImageListener;
        }
        return null;
    }

    /**
     * Returns the ImageCallback given to Builder2.setImageCallback.
     */
    public ImageCallback getWebViewBarService() {
        if (getServices().imageCallback != null) {
            return getServices().imageCallback;
        }
        return null;
    }

    /**
     * Sets every field of the ServiceHolder to null. The weak Activity, WebView and ViewCallback
     * references and the message handler are left as they are. Each guard only skips assigning
     * null to a field that is already null.
     */
    public void clearServices() {
        if (getServices().downloadListener != null) {
            getServices().downloadListener = null;
        }

        if (getServices().locationListener != null) {
            getServices().locationListener = null;
        }

        if (getServices().locationSource != null) {
            getServices().locationSource = null;
        }

        if (getServices().itemsCallback != null) {
            getServices().itemsCallback = null;
        }

        if (getServices().statusCallback != null) {
            getServices().statusCallback = null;
        }

        if (getServices().alertService != null) {
            getServices().alertService = null;
        }

        if (getServices().promptService != null) {
            getServices().promptService = null;
        }

        if (getServices().systemService != null) {
            getServices().systemService = null;
        }

        if (getServices().fingerprintService != null) {
            getServices().fingerprintService = null;
        }

        if (getServices().messageSubscriber != null) {
            getServices().messageSubscriber = null;
        }

        if (getServices().messagePublisher != null) {
            getServices().messagePublisher = null;
        }

        if (getServices().messageChannel != null) {
            getServices().messageChannel = null;
        }

        if (getServices().accountService != null) {
            getServices().accountService = null;
        }

        if (getServices().searchBarListener != null) {
            getServices().searchBarListener = null;
        }

        if (getServices().chooseImageListener != null) {
            getServices().chooseImageListener = null;
        }

        if (getServices().uploadListener != null) {
            getServices().uploadListener = null;
        }

        if (getServices().previewListener != null) {
            getServices().previewListener = null;
        }

        if (getServices().imageCallback != null) {
            getServices().imageCallback = null;
        }
    }

    /**
     * Holds strong references, unlike the weak Activity and WebView, so services live until
     * clearServices runs or the bridge is collected.
     */
    class ServiceHolder {
        DownloadListener2 downloadListener;
        TimeoutCallback locationListener;
        LocationSource locationSource;
        ItemsCallback itemsCallback;
        StatusCallback statusCallback;
        AlertService alertService;
        PromptService promptService;
        SystemService systemService;
        FingerprintProvider fingerprintService;
        MessageSubscriber messageSubscriber;
        MessagePublisher messagePublisher;
        MessageChannel messageChannel;
        UserProvider accountService;
        SearchBarListener searchBarListener;
        ChooseImageListener chooseImageListener;
        UploadListener uploadListener;
        PreviewListener previewListener;
        ImageCallback imageCallback;

    }

    /**
     * Fluent builder: each setter stores its argument and returns this. Unset fields stay null and
     * become null services. build can be called more than once, and each call creates a new bridge
     * from the current values.
     */
    public static class Builder2 {

        TimeoutCallback locationListener;
        LocationSource locationSource;
        ItemsCallback itemsCallback;
        StatusCallback statusCallback;
        AlertService alertService;
        PromptService promptService;
        SystemService systemService;
        FingerprintProvider fingerprintService;
        MessageSubscriber messageSubscriber;
        MessagePublisher messagePublisher;
        MessageChannel messageChannel;
        UserProvider accountService;
        SearchBarListener searchBarListener;
        ChooseImageListener chooseImageListener;
        UploadListener uploadListener;
        DownloadListener2 downloadListener;
        PreviewListener previewListener;
        ImageCallback imageCallback;

        public Builder2 setLocationListener(TimeoutCallback listener) {
            locationListener = listener;
            return this;
        }

        public Builder2 setLocationSource(LocationSource source) {
            locationSource = source;
            return this;
        }

        public Builder2 setItemsCallback(ItemsCallback callback) {
            itemsCallback = callback;
            return this;
        }

        public Builder2 setStatusCallback(StatusCallback callback) {
            statusCallback = callback;
            return this;
        }

        public Builder2 setAlertService(AlertService service) {
            alertService = service;
            return this;
        }

        public Builder2 setPromptService(PromptService service) {
            promptService = service;
            return this;
        }

        public Builder2 setMessageSubscriber(MessageSubscriber subscriber) {
            messageSubscriber = subscriber;
            return this;
        }

        public Builder2 setMessageChannel(MessageChannel channel) {
            messageChannel = channel;
            return this;
        }

        public Builder2 setAccountService(UserProvider service) {
            accountService = service;
            return this;
        }

        public Builder2 setSearchBarListener(SearchBarListener listener) {
            searchBarListener = listener;
            return this;
        }

        /**
         * Sets chooseImageListener, which getMediaChooser reads back.
         */
        public Builder2 setMediaChooser(ChooseImageListener listener) {
            chooseImageListener = listener;
            return this;
        }

        public Builder2 setUploadListener(UploadListener listener) {
            uploadListener = listener;
            return this;
        }

        /**
         * Sets downloadListener, which getMediaDownloader reads back.
         */
        public Builder2 setMediaDownloader(DownloadListener2 listener) {
            downloadListener = listener;
            return this;
        }

        public Builder2 setPreviewListener(PreviewListener listener) {
            previewListener = listener;
            return this;
        }

        public Builder2 setImageCallback(ImageCallback callback) {
            imageCallback = callback;
            return this;
        }

        public Builder2 setMessagePublisher(MessagePublisher publisher) {
            messagePublisher = publisher;
            return this;
        }

        public Builder2 setSystemService(SystemService service) {
            systemService = service;
            return this;
        }

        public Builder2 setFingerprintService(FingerprintProvider service) {
            fingerprintService = service;
            return this;
        }

        public MtnbBridge build() {
            return new MtnbBridge(this);
        }

    }

    /**
     * Static and holding the bridge weakly, so messages waiting in the queue do not keep the
     * bridge alive.
     */
    private static class MessageHandler extends Handler {
        public static final String DATA_KEY = "data";

        WeakReference<MtnbBridge> ownerRef;

        public MessageHandler(Looper looper, MtnbBridge owner) {
            super(looper);
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // A collected bridge, an empty URL or a collected WebView each drops the message
                // quietly, and exceptions from loading are swallowed.
                final MtnbBridge mtnbBridge = ownerRef.get();
                if (mtnbBridge == null) {
                    return;
                }

                // Read with the same DATA_KEY that loadUrl used when posting.
                String url = msg.getData().getString(DATA_KEY);
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                WebView webview = mtnbBridge.getWebView();
                if (webview == null) {
                    return;
                }

                webview.loadUrl(url);
            } catch (Exception e) {
            }
        }
    }
}

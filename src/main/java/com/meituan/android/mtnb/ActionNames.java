/*
 * Holds the string constants that name bridge modules and methods. ActionRouter compares an
 * incoming message's moduleName and methodName with these using equalsIgnoreCase to choose a
 * handler, and MtnbBridge.initWebView sends core/webviewInit itself. The router does not always
 * match a constant under the module comment it is grouped with, so check ActionRouter before
 * moving or renaming one. The class also holds two URLs computed through HostSetting.url, a set of
 * domain strings and three int codes.
 */
package com.meituan.android.mtnb;

import com.sankuai.ng.common.env.HostSetting;

/**
 * Every member is static final. The values are compared case-insensitively, so changing only a
 * value's letter case does not change routing.
 */
public class ActionNames {

    // business
    public static final String BUSINESS_BASIC = "basic";

    /**
     * Computed once, when the class is first loaded, by passing the literal through
     * HostSetting.url. The final value depends on that call, not only on the literal.
     */
    public static final String AUTH_URL = HostSetting.url("https://api.bridge.example/api/v1/auth");

    // Core
    public static final String MODULE_CORE = "core";
    public static final String METHOD_GET_INFO = "getInfo";
    /**
     * MtnbBridge.initWebView builds a message with this method whenever a WebView is attached.
     * ActionRouter maps it under the core module to CookieSync.
     */
    public static final String METHOD_WEBVIEW_INIT = "webviewInit";
    public static final String METHOD_INIT = "init";
    public static final String METHOD_GET_UA = "getUA";
    public static final String METHOD_BRIDGE_LOG = "bridgeLog";
    public static final String METHOD_DELAY = "delay";

    // geo
    public static final String MODULE_GEO = "geo";
    public static final String METHOD_GET_LOCATION = "getLocation";
    public static final String METHOD_BRIDGE_GOMAP = "bridgeGomap";
    public static final String METHOD_GET_CITY = "getCity";

    // pay
    public static final String MODULE_PAY = "pay";
    /**
     * Matched only under MODULE_PAY, where it selects GoPayAction.
     */
    public static final String METHOD_GO = "go";

    // webview module, followed by the dialog methods of the system module
    public static final String MODULE_WEBVIEW = "webview";
    public static final String METHOD_ALERT = "alert";
    public static final String METHOD_CONFIRM = "confirm";
    public static final String METHOD_PROMPT = "prompt";

    // share
    public static final String MODULE_SHARE = "share";
    public static final String METHOD_INVOKE = "invoke";

    // account
    public static final String MODULE_ACCOUNT = "account";
    public static final String METHOD_LOGIN = "login";
    public static final String METHOD_LOGOUT = "logout";

    // statistic
    public static final String MODULE_STAT = "stat";

    // proxy
    public static final String MODULE_PROXY = "proxy";
    public static final String METHOD_SEND = "send";

    // media
    public static final String MODULE_MEDIA = "media";
    public static final String METHOD_CHOOSE_IMAGE = "chooseImage";
    public static final String METHOD_PREVIEW_IMAGE = "previewImage";
    public static final String METHOD_UPLOAD_IMAGE = "uploadImage";
    public static final String METHOD_DOWNLOAD_IMAGE = "downloadImage";


    /**
     * Like AUTH_URL, resolved through HostSetting.url when the class loads.
     */
    public static final String BASE_URL = HostSetting.url("https://api.bridge.example");
    /**
     * Although it is declared here, ActionRouter matches this method under MODULE_CORE and builds
     * IsInstalledAppAction for it.
     */
    public static final String METHOD_IS_INSTALLED_APP = "isInstalledApp";

    // network
    public static final String MODULE_NETWORK = "network";
    public static final String METHOD_GET_NETWORK_TYPE = "getNetworkType";

    // storage
    public static final String MODULE_STORAGE = "storage";
    public static final String METHOD_STORE = "store";
    public static final String METHOD_RETRIEVE = "retrieve";

    // system
    public static final String MODULE_SYSTEM = "system";
    public static final String METHOD_SEND_SMS = "sendSMS";
    public static final String METHOD_GET_CONTACT_LIST = "getContactList";

    // fingerprint
    public static final String MODULE_FINGERPRINT = "fingerprint";
    public static final String METHOD_GET_FINGERPRINT = "getFingerprint";

    // message
    public static final String MODULE_MESSAGE = "message";
    public static final String METHOD_SUBSCRIBE = "subscribe";
    public static final String METHOD_UNSUBSCRIBE = "unsubscribe";
    public static final String METHOD_PUBLISH = "publish";

    // webview methods
    public static final String METHOD_CLOSE = "close";
    /**
     * Under MODULE_WEBVIEW, ActionRouter maps open to SetNavigationHandler and close to
     * NavigationHandler.
     */
    public static final String METHOD_OPEN = "open";
    public static final String METHOD_SET_TITLE = "setTitle";
    public static final String METHOD_SET_HTML_TITLE = "setHtmlTitle";
    public static final String METHOD_SET_ICON = "setIcon";

    public static final String METHOD_SET_NAVIGATION_BAR_HIDDEN = "setNavigationBarHidden";
    public static final String METHOD_SET_BACKGROUND_COLOR = "setBackgroundColor";
    public static final String METHOD_SET_SCROLL_ENABLED = "setScrollEnabled";
    public static final String METHOD_SET_BOUNCES_ENABLED = "setBouncesEnabled";
    public static final String METHOD_SET_STATUS_BAR_STYLE = "setStatusBarStyle";
    /**
     * Matched under MODULE_CORE, not MODULE_WEBVIEW, where it selects SuccessOnlyHandler.
     */
    public static final String METHOD_CHECK_VERSION = "checkVersion";

    public static final String METHOD_SET_SEARCH_BAR = "setSearchBar";
    public static final String METHOD_SET_LL_BUTTON = "setLLButton";

    // account
    public static final String METHOD_GET_USER_INFO = "getUserInfo";


    // domains
    public static final String DOMAIN_MAIN = "vendor-a.example";
    public static final String DOMAIN_MOVIE = "vendor-b.example";
    public static final String DOMAIN_CORP = "vendor-c.example";
    public static final String DOMAIN_CORP_INFO = "vendor-d.example";
    public static final String DOMAIN_REVIEW = "vendor-e.example";
    public static final String DOMAIN_REVIEW_ALT = "vendor-f.example";
    public static final String DOMAIN_ALPHA = "alpha.vendor-g.example";

    public static final int CODE_FIRST = 10;
    public static final int CODE_SECOND = 11;
    public static final int CODE_THIRD = 12;
}

/*
 * Chooses and runs the native handler for a parsed bridge message. route reads the module and
 * method names from the JsonMessage and compares them case-insensitively with the ActionNames
 * constants. It then builds a new JsExecutable bound to the owning MtnbBridge and calls execute
 * with the JsRequest. MtnbBridge creates the router and invoke attaches it to each JsHandler as
 * its callback. A pair with no matching branch is dropped without any reply. The business name is
 * never read, so routing depends only on module and method.
 */
package com.meituan.android.mtnb;

import android.text.TextUtils;

import com.meituan.android.interfaces.JsExecutable;
import com.meituan.android.interfaces.JsHandler;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.interfaces.JsonMessage;
import com.meituan.android.mtnb.account.AccountUpdateHandler;
import com.meituan.android.mtnb.account.LoginResultHandler;
import com.meituan.android.mtnb.account.LogoutResultHandler;
import com.meituan.android.mtnb.basicBusiness.core.ConditionalHandler;
import com.meituan.android.mtnb.basicBusiness.core.CookieSync;
import com.meituan.android.mtnb.basicBusiness.core.DefaultHandler;
import com.meituan.android.mtnb.basicBusiness.core.PassThroughHandler;
import com.meituan.android.mtnb.basicBusiness.core.SuccessOnlyHandler;
import com.meituan.android.mtnb.basicBusiness.proxy.SendCallbackHandler;
import com.meituan.android.mtnb.basicBusiness.webview.PlainTitleHandler;
import com.meituan.android.mtnb.basicBusiness.webview.HtmlTitleHandler;
import com.meituan.android.mtnb.basicBusiness.webview.ItemsClickHandler;
import com.meituan.android.mtnb.basicBusiness.webview.NavigationHandler;
import com.meituan.android.mtnb.basicBusiness.webview.ReplyHandler;
import com.meituan.android.mtnb.basicBusiness.webview.ResponseHandler2;
import com.meituan.android.mtnb.basicBusiness.webview.ResponseSender;
import com.meituan.android.mtnb.basicBusiness.webview.SetNavigationHandler;
import com.meituan.android.mtnb.basicBusiness.webview.StatusAckResponder;
import com.meituan.android.mtnb.basicBusiness.webview.SearchBarHandler;
import com.meituan.android.mtnb.basicBusiness.webview.AckResponder;
import com.meituan.android.mtnb.basicBusiness.webview.SuccessDispatchHandler;
import com.meituan.android.mtnb.fingerprint.FingerprintSender;
import com.meituan.android.mtnb.geo.GeoCallbackHandler;
import com.meituan.android.mtnb.geo.GeoReplyHandler;
import com.meituan.android.mtnb.media.ChooseImageDispatchHandler;
import com.meituan.android.mtnb.media.DownloadImageDispatchHandler;
import com.meituan.android.mtnb.media.PreviewImageDispatchHandler;
import com.meituan.android.mtnb.media.UploadImageDispatchHandler;
import com.meituan.android.mtnb.message.PublishAction;
import com.meituan.android.mtnb.message.SubscribeAction;
import com.meituan.android.mtnb.message.UnsubscribeAction;
import com.meituan.android.mtnb.network.GetNetworkTypeAction;
import com.meituan.android.mtnb.pay.GoPayAction;
import com.meituan.android.mtnb.share.InvokeShareAction;
import com.meituan.android.mtnb.storage.RetrieveStorageAction;
import com.meituan.android.mtnb.system.AlertAction;
import com.meituan.android.mtnb.system.ConfirmAction;
import com.meituan.android.mtnb.system.GetContactListAction;
import com.meituan.android.mtnb.system.IsInstalledAppAction;
import com.meituan.android.mtnb.system.PromptAction;
import com.meituan.android.mtnb.system.SendSmsAction;

import java.lang.ref.WeakReference;

/**
 * One instance exists per MtnbBridge, created in that bridge's field initializer. It keeps no
 * per-request state, so the same router serves every message.
 */
public class ActionRouter implements JsHandler.Callback {

    /**
     * Weak so that the router, which the bridge itself holds, does not keep the bridge alive.
     * get() may return null once the bridge has been collected.
     */
    WeakReference<MtnbBridge> bridgeRef;

    public ActionRouter(MtnbBridge bridge) {
        bridgeRef = new WeakReference<>(bridge);
    }

    /**
     * Example: moduleName "GEO" with methodName "getcity" passes equalsIgnoreCase against geo and
     * getCity, so a GeoReplyHandler is built and executed. moduleName "geo" with methodName
     * "getLocation" builds a GeoCallbackHandler instead.
     */
    @Override
    public void route(JsRequest request, JsonMessage jsRequest) {

        // Stays null unless a branch below matches; the null check at the end relies on this
        // starting value.
        JsExecutable executable = null;
        String module;
        String method;
        MtnbBridge bridge;

        // A null message, or an empty module or method name, ends routing here before the bridge
        // is read, and no handler runs.
        if (jsRequest == null || TextUtils.isEmpty(jsRequest.getMethodName()) || TextUtils.isEmpty(jsRequest.getModuleName())) {
            return;
        }
        method = jsRequest.getMethodName();
        module = jsRequest.getModuleName();
        // Read once per call. If the bridge was collected this is null, and any handler below is
        // constructed with null.
        bridge = bridgeRef.get();

        // Core
        if (module.equalsIgnoreCase(ActionNames.MODULE_CORE)) {
            // Method checks inside a module are separate ifs, not else-if. The names differ, so at
            // most one matches, but if two constants ever became equal ignoring case the later
            // assignment would win.
            if (method.equalsIgnoreCase(ActionNames.METHOD_WEBVIEW_INIT)) {
                // Reached from the message MtnbBridge.initWebView sends itself when a WebView is
                // attached.
                executable = new CookieSync(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_INIT)) {
                executable = new ConditionalHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_DELAY)) {
                executable = new DefaultHandler(bridge);
            }
            // Although IsInstalledAppAction lives in the system package, its method is matched
            // under the core module.
            if (method.equalsIgnoreCase(ActionNames.METHOD_IS_INSTALLED_APP)) {
                executable = new IsInstalledAppAction(bridge);
            }
            // checkVersion is declared among the webview constants but is answered only under
            // core.
            if (method.equalsIgnoreCase(ActionNames.METHOD_CHECK_VERSION)) {
                executable = new SuccessOnlyHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_GET_UA)) {
                executable = new PassThroughHandler(bridge);
            }
        }

        // Account
        if (module.equalsIgnoreCase(ActionNames.MODULE_ACCOUNT)) {
            // login, logout and getUserInfo each build a separate handler. getUserInfo uses the
            // constant declared after the webview methods.
            if (method.equalsIgnoreCase(ActionNames.METHOD_LOGIN)) {
                executable = new LoginResultHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_LOGOUT)) {
                executable = new LogoutResultHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_GET_USER_INFO)) {
                executable = new AccountUpdateHandler(bridge);
            }
        }

        // invokeShare
        if (module.equalsIgnoreCase(ActionNames.MODULE_SHARE)) {
            if (method.equalsIgnoreCase(ActionNames.METHOD_INVOKE)) {
                executable = new InvokeShareAction(bridge);
            }
        }

        // proxy
        if (module.equalsIgnoreCase(ActionNames.MODULE_PROXY)) {
            if (method.equalsIgnoreCase(ActionNames.METHOD_SEND)) {
                executable = new SendCallbackHandler(bridge);
            }
        }

        // goPay
        if (module.equalsIgnoreCase(ActionNames.MODULE_PAY)) {
            if (method.equalsIgnoreCase(ActionNames.METHOD_GO)) {
                executable = new GoPayAction(bridge);
            }
        }

        // geo
        if (module.equalsIgnoreCase(ActionNames.MODULE_GEO)) {
            if (method.equalsIgnoreCase(ActionNames.METHOD_GET_LOCATION)) {
                executable = new GeoCallbackHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_GET_CITY)) {
                executable = new GeoReplyHandler(bridge);
            }
        }

        // media
        if (module.equalsIgnoreCase(ActionNames.MODULE_MEDIA)) {
            if (method.equalsIgnoreCase(ActionNames.METHOD_CHOOSE_IMAGE)) {
                executable = new ChooseImageDispatchHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_PREVIEW_IMAGE)) {
                executable = new PreviewImageDispatchHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_UPLOAD_IMAGE)) {
                executable = new UploadImageDispatchHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_DOWNLOAD_IMAGE)) {
                executable = new DownloadImageDispatchHandler(bridge);
            }
        }

        // webview
        if (module.equalsIgnoreCase(ActionNames.MODULE_WEBVIEW)) {
            // The handler classes here do not follow the method names: open builds
            // SetNavigationHandler, close builds NavigationHandler, setIcon builds
            // ItemsClickHandler and setNavigationBarHidden builds ResponseHandler2. Keep this
            // mapping in view when adding a method.
            if (method.equalsIgnoreCase(ActionNames.METHOD_OPEN)) {
                executable = new SetNavigationHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_CLOSE)) {
                executable = new NavigationHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_SET_TITLE)) {
                executable = new PlainTitleHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_SET_HTML_TITLE)) {
                executable = new HtmlTitleHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_SET_ICON)) {
                executable = new ItemsClickHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_SET_NAVIGATION_BAR_HIDDEN)) {
                executable = new ResponseHandler2(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_SET_BACKGROUND_COLOR)) {
                executable = new SuccessDispatchHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_SET_SCROLL_ENABLED)) {
                executable = new StatusAckResponder(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_SET_BOUNCES_ENABLED)) {
                executable = new ReplyHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_SET_STATUS_BAR_STYLE)) {
                executable = new AckResponder(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_SET_SEARCH_BAR)) {
                executable = new SearchBarHandler(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_SET_LL_BUTTON)) {
                executable = new ResponseSender(bridge);
            }
        }

        // storage
        if (module.equalsIgnoreCase(ActionNames.MODULE_STORAGE)) {
            if (method.equalsIgnoreCase(ActionNames.METHOD_RETRIEVE)) {
                executable = new RetrieveStorageAction(bridge);
            }
        }

        // network
        if (module.equalsIgnoreCase(ActionNames.MODULE_NETWORK)) {
            if (method.equalsIgnoreCase(ActionNames.METHOD_GET_NETWORK_TYPE)) {
                executable = new GetNetworkTypeAction(bridge);
            }
        }

        // system
        if (module.equalsIgnoreCase(ActionNames.MODULE_SYSTEM)) {
            // Alert, confirm and prompt are declared next to MODULE_WEBVIEW but are matched only
            // in this system branch, so the same method names under webview find no handler.
            if (method.equalsIgnoreCase(ActionNames.METHOD_ALERT)) {
                executable = new AlertAction(bridge);
            }

            if (method.equalsIgnoreCase(ActionNames.METHOD_CONFIRM)) {
                executable = new ConfirmAction(bridge);
            }

            if (method.equalsIgnoreCase(ActionNames.METHOD_PROMPT)) {
                executable = new PromptAction(bridge);
            }

            if (method.equalsIgnoreCase(ActionNames.METHOD_SEND_SMS)) {
                executable = new SendSmsAction(bridge);
            }

            if (method.equalsIgnoreCase(ActionNames.METHOD_GET_CONTACT_LIST)) {
                executable = new GetContactListAction(bridge);
            }
        }

        // fingerprint
        if (module.equalsIgnoreCase(ActionNames.MODULE_FINGERPRINT)) {
            if (method.equalsIgnoreCase(ActionNames.METHOD_GET_FINGERPRINT)) {
                executable = new FingerprintSender(bridge);
            }
        }

        // message
        if (module.equalsIgnoreCase(ActionNames.MODULE_MESSAGE)) {
            // Each message method gets a new action object per call; the router keeps no
            // subscription state.
            if (method.equalsIgnoreCase(ActionNames.METHOD_SUBSCRIBE)) {
                executable = new SubscribeAction(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_UNSUBSCRIBE)) {
                executable = new UnsubscribeAction(bridge);
            }
            if (method.equalsIgnoreCase(ActionNames.METHOD_PUBLISH)) {
                executable = new PublishAction(bridge);
            }
        }

        // No branch matched, so the request is dropped and nothing is sent back to the page from
        // here.
        if (executable == null) {
            return;
        }
        // The JsRequest is passed on unchanged; the JsonMessage served only to pick the handler.
        executable.execute(request);

    }
}

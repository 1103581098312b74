/*
 * Implements a JsHost for one page, holding the plugin context, page host context, activity, and
 * one object that serves as bridge, handler registry and result dispatcher. Activity and
 * permission results go first to callbacks registered under their request code, then to that
 * dispatcher. Starting an activity sets the toggle's cache flag, and getHostState reads its
 * offline flag back. The request context and stored activity result are set from outside after
 * construction. destroy clears all callbacks and detaches the host from the handler center.
 */
package com.sankuai.titans.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sankuai.meituan.serviceloader.ServiceLoaderManager;
import com.sankuai.titans.base.utils.ProcessUtils;
import com.sankuai.titans.protocol.bean.HostState;
import com.sankuai.titans.protocol.context.PluginContext;
import com.sankuai.titans.protocol.context.RequestContext2;
import com.sankuai.titans.protocol.jsbridge.IKnbWebBridgeDelegate;
import com.sankuai.titans.protocol.webcompat.WebViewClientDelegate;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;
import com.sankuai.titans.protocol.webcompat.jshost.ActivityResultCallback;
import com.sankuai.titans.protocol.webcompat.jshost.HandlerRegistry;
import com.sankuai.titans.protocol.webcompat.jshost.JsBridge;
import com.sankuai.titans.protocol.webcompat.jshost.JsHost;
import com.sankuai.titans.protocol.webcompat.jshost.JsHostContext;
import com.sankuai.titans.protocol.webcompat.jshost.PermissionResultCallback;
import com.sankuai.titans.protocol.webcompat.jshost.ResultDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class JsHostImpl implements JsHost {
    /**
     * This map and the next keep, per request code, a list in which each callback appears at most
     * once; each map is its own lock for every read and write.
     */
    private final Map<Integer, List<PermissionResultCallback>> permissionCallbacks = new HashMap<>();
    private final Map<Integer, List<ActivityResultCallback>> activityResultCallbacks = new HashMap<>();
    private final PluginContext environment;
    private final JsHostContext pageHost;
    private final ResultDispatcher resultDispatcher;
    private final HandlerRegistry handlerRegistry;
    private final JsBridge jsBridge;
    private final Activity activity;
    private final ToggleSettings visibilityTracker;
    private RequestContext2 pageContext;
    private ActivityResult activityResult;
    /**
     * Created on first use and reused, so every getHostState call returns the same object with
     * refreshed fields.
     */
    private HostState hostState;

    /**
     * The last argument must implement HandlerRegistry, JsBridge and ResultDispatcher, since it is
     * assigned to all three fields; the request context and activity result stay null until their
     * setters run.
     */
    public JsHostImpl(Activity activity, @NonNull PluginContext pluginContext, JsHostContext jsHost, ToggleSettings visibilityTracker, BitmapJobProcessor hostStateProxy) {
        environment = pluginContext;
        this.activity = activity;
        this.visibilityTracker = visibilityTracker;
        handlerRegistry = hostStateProxy;
        jsBridge = hostStateProxy;
        resultDispatcher = hostStateProxy;
        pageHost = jsHost;
    }

    @NonNull
    @Override
    public PluginContext getPluginContext() {
        return environment;
    }

    @Override
    public RequestContext2 getRequestContext() {
        return pageContext;
    }

    public void setRequestContext(RequestContext2 pageInfo) {
        pageContext = pageInfo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only callbacks registered under this exact request code run; with none, the loop is
        // skipped.
        synchronized (activityResultCallbacks) {
            List<ActivityResultCallback> callbacks = activityResultCallbacks.get(requestCode);
            if (callbacks != null) {
                for (ActivityResultCallback callback : callbacks) {
                    callback.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
        // Called for every result, whether or not any callback matched, and after the lock is
        // released.
        resultDispatcher.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addActivityResultCallback(int requestCode, ActivityResultCallback callback) {
        synchronized (activityResultCallbacks) {
            // The list created on first use of a code stays in the map even after all its
            // callbacks are removed.
            List<ActivityResultCallback> cbs = activityResultCallbacks.get(requestCode);
            if (cbs == null) {
                cbs = new ArrayList<>();
                activityResultCallbacks.put(requestCode, cbs);
            }

            // Adding the same callback twice is ignored, so it runs once per result.
            if (cbs.contains(callback)) {
                return;
            }

            cbs.add(callback);
        }
    }

    @Override
    public void removeActivityResultCallback(int requestCode, ActivityResultCallback callback) {
        synchronized (activityResultCallbacks) {
            // An unknown code or an unregistered callback leaves everything unchanged.
            if (!activityResultCallbacks.containsKey(requestCode)) {
                return;
            }

            List<ActivityResultCallback> cbs = activityResultCallbacks.get(requestCode);
            if (cbs == null) {
                return;
            }

            cbs.remove(callback);
        }
    }

    public void setActivityResult(ActivityResult activityResult) {
        this.activityResult = activityResult;
    }

    @Override
    public JSONObject getActivityResult() {
        // Null until setActivityResult supplies a value. Example: resultCode -1 with resultData
        // null yields {"resultCode":-1}, because org.json drops a key put with a null value.
        if (activityResult == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", activityResult.resultCode);
            result.put("resultData", activityResult.resultData);
        } catch (JSONException e) {
            // The error is logged and the partly filled object is still returned.
            TitansEnvironment.getInstance().getLogger().error("JsHost", "getActivityResult", e);
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Same fan-out as onActivityResult: matching callbacks first, then the dispatcher.
        synchronized (permissionCallbacks) {
            List<PermissionResultCallback> callbacks = permissionCallbacks.get(requestCode);
            if (callbacks != null) {
                for (PermissionResultCallback callback : callbacks) {
                    callback.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
        resultDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void addPermissionResultCallback(int requestCode, PermissionResultCallback callback) {
        synchronized (permissionCallbacks) {
            List<PermissionResultCallback> cbs = permissionCallbacks.get(requestCode);
            if (cbs == null) {
                cbs = new ArrayList<>();
                permissionCallbacks.put(requestCode, cbs);
            }

            if (cbs.contains(callback)) {
                return;
            }

            cbs.add(callback);
        }
    }

    @Override
    public void removePermissionResultCallback(int requestCode, PermissionResultCallback callback) {
        synchronized (permissionCallbacks) {
            if (!permissionCallbacks.containsKey(requestCode)) {
                return;
            }

            List<PermissionResultCallback> cbs = permissionCallbacks.get(requestCode);
            if (cbs == null) {
                return;
            }

            cbs.remove(callback);
        }
    }

    @Override
    public void destroy() {
        // Each map is cleared under its own lock, one after the other.
        synchronized (permissionCallbacks) {
            permissionCallbacks.clear();
        }
        synchronized (activityResultCallbacks) {
            activityResultCallbacks.clear();
        }
        // Asks the plugin's handler center to drop this host, so it stops receiving published
        // events there.
        getPluginContext().getJsHandlerCenter().removeHost(this);
        IKnbWebBridgeDelegate iKnbWebBridgeDelegate = null;
        // Only the first delegate returned by the service loader is told of the destruction; with
        // none, this step does nothing.
        List<IKnbWebBridgeDelegate> knbWebBridgeDelegates = ServiceLoaderManager.getServices(IKnbWebBridgeDelegate.class,
                null);
        if (knbWebBridgeDelegates != null && knbWebBridgeDelegates.size() > 0) {
            iKnbWebBridgeDelegate = knbWebBridgeDelegates.get(0);
        }
        if (iKnbWebBridgeDelegate != null) {
            iKnbWebBridgeDelegate.onDestroy(this);
        }
    }

    @Override
    public JsHostContext getJsHostContext() {
        return pageHost;
    }

    @NonNull
    @Override
    public Context getContext() {
        return environment.getContext();
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void startActivity(Intent intent) {
        Context context = getContext();
        // A null intent is ignored and the cache flag is left unchanged.
        if (intent == null) {
            return;
        }
        // A non-Activity context, such as an application context, needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws on startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Set only after the launch call returns, so a launch that throws leaves the flag unset.
        visibilityTracker.setCacheEnabled(true);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // A result can only come back to a real Activity; with a null activity or intent nothing
        // is launched and the flag is not set.
        if (activity == null || intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
        visibilityTracker.setCacheEnabled(true);
    }

    @Override
    public HostState getHostState() {
        if (hostState == null) {
            hostState = new HostState();
        }

        // Recomputed on every call: appear from the toggle's offline flag, foreground from whether
        // the app process is in the background.
        hostState.appear = visibilityTracker.isOfflineEnabled();
        hostState.foreground = !ProcessUtils.isAppInBackground(getContext());
        // Always reported false here.
        hostState.page_tti_done = false;

        WebViewWrapper webViewWrapper = pageHost.getWebViewWrapper();
        // With no wrapper or no client, page_start_load_time keeps whatever the shared object held
        // from an earlier call, or its initial value.
        WebViewClientDelegate webViewClientDelegate = webViewWrapper == null ? null : webViewWrapper
                .getWebViewClient();
        if (webViewClientDelegate != null) {
            hostState.page_start_load_time = webViewClientDelegate.getWebViewTimestamp();
        }

        return hostState;
    }
    
    @NonNull
    @Override
    public JsBridge getJsBridge() {
        return jsBridge;
    }

    @NonNull
    @Override
    public HandlerRegistry getHandlerRegistry() {
        return handlerRegistry;
    }
}

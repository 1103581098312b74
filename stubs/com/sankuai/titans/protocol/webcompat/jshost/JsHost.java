// Stand-in for the web container engine's JsHost (com.sankuai.titans.protocol.webcompat.jshost): the engine is not in the tree.
package com.sankuai.titans.protocol.webcompat.jshost;

import android.app.Activity;
import android.content.Context;

import com.sankuai.titans.protocol.bean.HostState;
import com.sankuai.titans.protocol.services.ContainerAdapter;

/** What a bridge handler reaches of the page it runs for. */
public interface JsHost {
    Context getContext();

    Activity getActivity();

    JsHostContext getUiManager();

    /** The same UI manager (the window handlers call it by this name). */
    JsHostContext getUIManager();

    /** The same page UI again (the user-agent helper calls it by this name). */
    JsHostContext getJsHostContext();

    /** The host app's user agent for the page; null when it gives none. */
    UserAgentProvider getUserAgentProvider();

    HostState getHostState();

    TitansContext getTitansContext();

    Page getPageContext();

    EventReceiver getEventReceiver();

    /** The page: its address and its container's services. */
    interface Page {
        String getUrl();

        ServiceManager getServiceManager();
    }

    /** The container's shared parts. */
    interface TitansContext {
        ServiceManager getServiceManager();

        SubscribeManager getSubscribeManager();

        AppInfo getAppInfo();
    }

    interface ServiceManager {
        StatisticsService getStatisticsService();

        ContainerAdapter getContainerAdapter();
    }

    interface StatisticsService {
        void reportClassError(String className, String method, Throwable error);
    }

    /** Pages subscribed to named events (the handler replies to each later publish). */
    interface SubscribeManager {
        void subscribe(String action, JsHost host, Object handler);

        void unsubscribe(String action, JsHost host);
    }

    /** Callbacks the page registered for broadcast actions. */
    interface EventReceiver {
        void removeCallback(String action);
    }

    interface UserAgentProvider {
        String getUserAgent();
    }

    interface AppInfo {
        String getAppId();

        String getBridgeAppId();
    }
}

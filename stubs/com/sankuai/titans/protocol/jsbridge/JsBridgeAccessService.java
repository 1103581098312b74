// Stand-in for the web container engine's JsBridgeAccessService (com.sankuai.titans.protocol.jsbridge): the engine is not in the tree.
package com.sankuai.titans.protocol.jsbridge;

/** Asks whether a page outside the white list may use the bridge (a service-loader service). */
public interface JsBridgeAccessService {
    void requestBridgeAccess(AbsJsHandler handler, String bridgeAppId, IJsBridgeManager.IBridgeAccessCallback callback);
}

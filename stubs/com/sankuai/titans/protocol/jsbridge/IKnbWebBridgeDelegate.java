// Stand-in for the web container engine's IKnbWebBridgeDelegate (com.sankuai.titans.protocol.jsbridge): the engine is not in the tree.
package com.sankuai.titans.protocol.jsbridge;

/** The older bridge's answer to which version of a bridge method it has. */
public interface IKnbWebBridgeDelegate {
    String getApiVersion(String api);
}

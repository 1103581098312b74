// Stand-in for the web container engine's ActionCallback (com.sankuai.titans.protocol.webcompat.elements): the engine is not in the tree.
package com.sankuai.titans.protocol.webcompat.elements;

/** The outcome of a page UI change the bridge asked the container for. */
public interface ActionCallback {
    void onSuccess();

    void onFail(int errorCode, String message);
}

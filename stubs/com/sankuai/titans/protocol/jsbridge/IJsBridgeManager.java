// Stand-in for the web container engine's IJsBridgeManager (com.sankuai.titans.protocol.jsbridge): the engine is not in the tree.
package com.sankuai.titans.protocol.jsbridge;

import java.util.List;

/** Only its access callback is used. */
public interface IJsBridgeManager {
    interface IBridgeAccessCallback {
        void onSuccess(List<String> accessSet);

        void onFail();
    }
}

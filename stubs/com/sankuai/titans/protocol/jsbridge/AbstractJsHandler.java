// Stand-in for the web container engine's AbstractJsHandler (com.sankuai.titans.protocol.jsbridge): the engine is not in the tree.
package com.sankuai.titans.protocol.jsbridge;

import org.json.JSONObject;

/**
 * A handler that either answers at once (isSync: the answer of executeSync) or works in
 * onExecute and answers through jsCallback.
 */
public abstract class AbstractJsHandler extends AbsJsHandler {
    protected JSONObject argsJson;

    @Override
    protected void run() {
        argsJson = paramsJson;
        Object param = readParam();
        if (isSync(param)) {
            jsCallback(executeSync(param));
        } else {
            onExecute(param);
        }
    }

    protected boolean isSync(Object param) {
        return false;
    }

    protected RespResult executeSync(Object param) {
        return null;
    }

    protected Object executeSyncResult(Object param) {
        return executeSync(param);
    }

    protected void onExecute(Object param) {
    }
}

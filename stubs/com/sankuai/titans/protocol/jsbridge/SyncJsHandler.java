// Stand-in for the web container engine's SyncJsHandler (com.sankuai.titans.protocol.jsbridge): the engine is not in the tree.
package com.sankuai.titans.protocol.jsbridge;

/** A handler that answers at once with what execSync returns; invalid params answer 521. */
public abstract class SyncJsHandler<P, R> extends AbsJsHandler {
    @Override
    @SuppressWarnings("unchecked")
    protected void run() {
        P param = (P) readParam();
        if (!checkParams(param)) {
            jsCallback(new RespResult.Builder<Void>().setResultInfo(JsHandlerResultInfo.Error_521_Param_Miss_or_Invalid).build());
            return;
        }
        Object result = execSync(param);
        jsCallback(result instanceof RespResult ? (RespResult) result : new RespResult.Builder<Object>().setResult(result).build());
    }

    protected boolean checkParams(P param) {
        return true;
    }

    protected abstract R execSync(P param);
}

/*
 * A synchronous bridge call that hides the page's loading view and returns an empty success
 * result. checkParams defers to isParamValid, which accepts any value, and subclasses may override
 * either protected hook.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.jsbridge.SyncJsHandler;

public class DismissLoadingViewJsHandler extends SyncJsHandler<Void, Object> {
    @Override
    protected boolean checkParams(Void param) {
        return isParamValid(param);
    }

    @Override
    protected Object execSync(Void param) {
        return dismissLoading(param);
    }

    protected RespResult<Void> dismissLoading(Void param) {
        getJsHost().getUiManager().dismissLoading();
        return new RespResult.Builder<Void>().build();
    }

    protected boolean isParamValid(Void param) {
        return true;
    }
}

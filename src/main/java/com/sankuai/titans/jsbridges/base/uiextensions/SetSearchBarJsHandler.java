/*
 * Builds a search bar element for the host activity, configures it from the raw paramsJson, and
 * asks the UI manager to install it. Reading the parameters is left to the element's
 * setTitleContentParams. The reply is empty on success, or carries the UI manager's error code and
 * message on failure.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.webcompat.elements.SearchBarElement;
import com.sankuai.titans.protocol.webcompat.jshost.JsHostContext;

public class SetSearchBarJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        JsHostContext uiManager = getJsHost().getUiManager();
        SearchBarElement searchBar = new SearchBarElement(getJsHost().getActivity());
        searchBar.setTitleContentParams(paramsJson);
        uiManager.setSearchBar(searchBar, new com.sankuai.titans.protocol.webcompat.elements.ActionCallback() {
            @Override
            public void onSuccess() {
                jsCallback(new RespResult.Builder<Void>().build());
            }

            @Override
            public void onFail(int errorCode, String message) {
                jsCallback(new RespResult.Builder<Void>().setCode(errorCode).setMessage(message).build());
            }
        });
    }

}

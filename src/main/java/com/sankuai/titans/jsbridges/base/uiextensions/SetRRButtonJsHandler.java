/*
 * Supplies TitleBarBaseJsHandler with the title bar's RR button, read fresh from the host UI
 * manager on each request. If the UI manager or title bar is missing, it returns null instead.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import com.sankuai.titans.protocol.webcompat.elements.TitleButton;
import com.sankuai.titans.protocol.webcompat.jshost.JsHostContext;

public class SetRRButtonJsHandler<TitleButtonParam> extends TitleBarBaseJsHandler {
    @Override
    public TitleButton getTitleButton() {
        JsHostContext uiManager = getJsHost().getUiManager();
        if (uiManager != null && uiManager.getTitleBar() != null) {
            return uiManager.getTitleBar().getTitleRRBtn();
        }
        return null;
    }
}

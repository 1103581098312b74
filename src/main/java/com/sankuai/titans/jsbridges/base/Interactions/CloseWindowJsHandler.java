/*
 * JS bridge handler that closes either only the current view or the whole window, based on the
 * isCloseViewOnly value sent from the page.
 */
package com.sankuai.titans.jsbridges.base.Interactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.protocol.jsbridge.AbstractJsHandler;

public class CloseWindowJsHandler extends AbstractJsHandler {
    @Override
    protected void onExecute(final Object data) {
        // Expects data to be a CloseWindowParam; any other type fails the cast.
        close((CloseWindowParam) data);
    }

    protected void close(CloseWindowParam param) {
        // Only exactly 1 closes the view. A 0, a missing key (the int keeps its default 0) or any
        // other number closes the window.
        if (param.closeViewOnly == 1) {
            //If only closeViewOnly, close current view
            getJsHost().getUIManager().closeView();
        } else {
            getJsHost().getUIManager().closeWindow();
        }
    }

    public static class CloseWindowParam {
        // 1:close view only, otherwise close window
        @Expose
        @SerializedName("isCloseViewOnly")
        public int closeViewOnly;

    }

}

/*
 * Parses title data into TitleParams for BaseTitleHandler. Status is 11 by default and 10 when
 * parsing succeeds. The params' text becomes the request's callback id, so the title response is
 * addressed to it.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.BaseCommand;

public class SetTitleHandler extends BaseCommand {
    @Override
    protected Object execute(JsRequest jsRequest) {
        TitleParams titleParams = null;
        try {
            titleParams = new Gson().fromJson(this.request.getData(), TitleParams.class);
        } catch (Exception e) {
        }

        jsRequest.setStatus(11);
        if (titleParams != null) {
            jsRequest.setStatus(10);
            jsRequest.setCallbackId(titleParams.getText());
        }
        return titleParams;
    }

    public static class TitleParams {
        String title;
        String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }

}

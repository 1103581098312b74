/*
 * Parses the preview params, a current url and a list of urls, from the command's request params
 * and returns them for PreviewImageDispatchHandler.
 */
package com.meituan.android.mtnb.media;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.BaseCommand;

import java.util.List;

public class PreviewImageHandler extends BaseCommand {

    @Override
    protected Object execute(JsRequest request) {
        PreviewParams params = null;
        try {
            params = new Gson().fromJson(this.request.getParams(), PreviewParams.class);
        } catch (Exception e) {

        }
        // Unlike the other media commands, no status 11 is set first. Status 10 and the callback
        // id are set even when parsing failed and params is null.
        request.setStatus(10);
        request.setCallbackId(this.request.getCallbackId());
        return params;
    }

    public interface PreviewListener {
        void preview(PreviewParams data);
    }

    public static class PreviewParams {
        private String currentUrl;
        private List<String> urls;

        public String getCurrentUrl() {
            return currentUrl;
        }

        public void setCurrentUrl(String currentUrl) {
            this.currentUrl = currentUrl;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }
    }
}

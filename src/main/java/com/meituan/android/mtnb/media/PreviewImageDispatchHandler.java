/*
 * Shows images from PreviewParams through the bridge's activity if it implements PreviewListener,
 * otherwise through the bridge's media previewer, then replies once to the page. Status 10 with
 * "OK" is sent right after preview() returns. Status 11 with an error text is sent when the params
 * are null or no previewer exists.
 */
package com.meituan.android.mtnb.media;

import android.app.Activity;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

public class PreviewImageDispatchHandler extends JsCallbackHandler {

    public PreviewImageDispatchHandler(MtnbBridge manager) {
        super(manager);
    }

    @Override
    protected void handleRequest(JsRequest request) {
        // Null requests and any status other than 10 are ignored. PreviewImageHandler always sets
        // status 10, so failed parses still get here.
        if (request == null || request.getStatus() != 10) {
            return;
        }

        PreviewImageHandler.PreviewParams data = castTo(request.getData(),
                PreviewImageHandler.PreviewParams.class);

        JsRequest result = new JsRequest();
        result.setCallbackId(request.getCallbackId());
        // As in choose, upload and download, missing params get an error reply, so the JS
        // callback always fires.
        if (data == null) {
            result.setStatus(11);
            result.setData((Object) "Image data is null");
            manager.sendToJs(buildResponseJson(result));
            return;
        }

        Activity activity = manager.getActivity();
        if (activity != null && activity instanceof PreviewImageHandler.PreviewListener) {
            ((PreviewImageHandler.PreviewListener) activity).preview(data);
            result.setStatus(10);
            result.setData((Object) "OK");
        } else {
            PreviewImageHandler.PreviewListener listener = manager.getMediaPreviewer();
            if (listener != null) {
                listener.preview(data);
                result.setStatus(10);
                result.setData((Object) "OK");
            } else {
                result.setStatus(11);
                result.setData((Object) "Image method not implemented.");
            }
        }
        // A single send covers the activity, fallback and not-implemented branches.
        manager.sendToJs(buildResponseJson(result));
    }


}

/*
 * Takes the UploadParams parsed by UploadImageHandler and hands them to an uploader: the bridge's
 * activity if it implements UploadListener, otherwise the bridge's media uploader. If the params
 * are null or no uploader exists, a status-11 error reply is sent at once under the request's
 * callback id. Otherwise ImageUploadCallback later sends the UploadResult to the page, or an error
 * if the result is null.
 */
package com.meituan.android.mtnb.media;

import android.app.Activity;
import android.text.TextUtils;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

import java.lang.ref.WeakReference;

public class UploadImageDispatchHandler extends JsCallbackHandler {

    public UploadImageDispatchHandler(MtnbBridge manager) {
        super(manager);
    }

    @Override
    protected void handleRequest(JsRequest request) {
        // Only status-10 requests proceed. UploadImageHandler sets status 10 even after a failed
        // parse, so those requests still reach the null check.
        if (request.getStatus() != 10) {
            return;
        }

        UploadImageHandler.UploadParams uploadParams =
                castTo(request.getData(), UploadImageHandler.UploadParams.class);

        // A failed parse gets an error reply, so the JS callback still fires.
        if (uploadParams == null) {
            JsRequest result = new JsRequest();
            result.setCallbackId(request.getCallbackId());
            result.setStatus(11);
            result.setData((Object) "ImageUpload params invalid.");
            manager.sendToJs(buildResponseJson(result));
            return;
        }

        Activity activity = manager.getActivity();
        if (activity != null && activity instanceof UploadImageHandler.UploadListener) {
            ((UploadImageHandler.UploadListener) activity).upload(uploadParams,
                    new ImageUploadCallback(manager, request.getCallbackId()));
        } else {
            // Fallback used when the activity is null or does not implement UploadListener.
            UploadImageHandler.UploadListener uploader = manager.getMediaUploader();
            if (uploader != null) {
                uploader.upload(uploadParams, new ImageUploadCallback(manager, request.getCallbackId()));
            } else {
                JsRequest result = new JsRequest();
                result.setCallbackId(request.getCallbackId());
                result.setData((Object) "ImageUpload method not implemented.");
                result.setStatus(11);
                manager.sendToJs(buildResponseJson(result));
            }
        }
    }

    public static class ImageUploadCallback implements UploadImageHandler.UploadCallback {
        /**
         * Held weakly so that an uploader holding this callback does not keep the bridge
         * reachable. If the bridge is gone, the reply is dropped.
         */
        private WeakReference<MtnbBridge> handlerRef;
        private String callbackId;

        public ImageUploadCallback(MtnbBridge manager, String callbackId) {
            handlerRef = new WeakReference<MtnbBridge>(manager);
            this.callbackId = callbackId;
        }

        @Override
        public void onUploaded(UploadImageHandler.UploadResult data) {
            // A null or empty callback id means no reply is sent, even for a null result.
            if (!TextUtils.isEmpty(callbackId)) {
                JsRequest result = new JsRequest();
                result.setCallbackId(callbackId);
                // A null result gets status 11 and a fixed text, so the page is never handed empty
                // data as a success.
                if (data != null) {
                    result.setData(data);
                    result.setStatus(10);
                } else {
                    result.setStatus(11);
                    result.setData((Object) "Invalid operation.");
                }

                if (handlerRef.get() != null) {
                    handlerRef.get().sendToJs(buildResponseJson(result));
                }
            }
        }
    }
}

/*
 * Takes the options that ChooseImageHandler parsed and hands them to an image chooser: the
 * bridge's activity if it implements ChooseImageListener, otherwise the bridge's media chooser.
 * When neither exists, an error reply with status 11 goes back at once under the request's
 * callback id. Otherwise the chooser later calls ImageChooseCallback, which sends the chosen
 * result to the page with status 10.
 */
package com.meituan.android.mtnb.media;

import android.app.Activity;
import android.text.TextUtils;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

import java.lang.ref.WeakReference;

public class ChooseImageDispatchHandler  extends JsCallbackHandler {

    public ChooseImageDispatchHandler(MtnbBridge manager) {
        super(manager);
    }

    @Override
    protected void handleRequest(JsRequest request) {
        // Only status-10 requests are dispatched. ChooseImageHandler sets status 10 even when
        // parsing failed, so such requests still reach the null check below.
        if (request.getStatus() != 10) {
            return;
        }

        ChooseImageHandler.ChooseImageOptions jsParam =
                castTo(request.getData(),
                        ChooseImageHandler.ChooseImageOptions.class);
        // A failed parse gets an error reply, so the JS callback still fires.
        if (jsParam == null) {
            JsRequest result = new JsRequest();
            result.setCallbackId(request.getCallbackId());
            result.setStatus(11);
            result.setData((Object) "Image params invalid.");
            manager.sendToJs(buildResponseJson(result));
            return;
        }

        Activity activity = manager.getActivity();
        if (activity != null && activity instanceof ChooseImageHandler.ChooseImageListener) {
            ((ChooseImageHandler.ChooseImageListener) activity).choose(jsParam,
                    new ImageChooseCallback(manager, request.getCallbackId()));
        } else {
            // Fallback used when the activity is null or does not implement ChooseImageListener.
            ChooseImageHandler.ChooseImageListener chooser = manager.getMediaChooser();
            if (chooser != null) {
                chooser.choose(jsParam, new ImageChooseCallback(manager, request.getCallbackId()));
            } else {
                JsRequest result = new JsRequest();
                result.setCallbackId(request.getCallbackId());
                result.setStatus(11);
                result.setData((Object) "Image method not implemented.");
                manager.sendToJs(buildResponseJson(result));
            }
        }
    }

    public static class ImageChooseCallback implements ChooseImageHandler.ChooseCallback {
        /**
         * Held weakly so that a chooser keeping this callback does not keep the bridge reachable.
         * Once the bridge has been collected, the reply is dropped.
         */
        private WeakReference<MtnbBridge> handlerRef;
        private String callbackId;

        public ImageChooseCallback(MtnbBridge manager, String callbackId) {
            handlerRef = new WeakReference<MtnbBridge>(manager);
            this.callbackId = callbackId;
        }

        @Override
        public void onChosen(ChooseImageHandler.ChooseImageResult data) {
            // Without a callback id there is nothing to answer, so nothing is sent.
            if (!TextUtils.isEmpty(callbackId)) {
                JsRequest result = new JsRequest();
                result.setCallbackId(callbackId);
                result.setData(data);
                result.setStatus(10);
                if (handlerRef.get() != null) {
                    handlerRef.get().sendToJs(buildResponseJson(result));
                }
            }
        }
    }
}

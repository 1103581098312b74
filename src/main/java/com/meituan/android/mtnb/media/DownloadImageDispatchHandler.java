/*
 * Takes the DownloadRequest parsed by DownloadImageHandler and passes it to a downloader: the
 * bridge's activity if it implements DownloadListener, otherwise the bridge's media downloader.
 * When neither exists, or the parsed request is null, it replies at once with status 11 and an
 * error text. ImageDownloadCallback later turns the downloader's DownloadResult into the page's
 * reply.
 */
package com.meituan.android.mtnb.media;

import android.app.Activity;
import android.text.TextUtils;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

import java.lang.ref.WeakReference;

public class DownloadImageDispatchHandler extends JsCallbackHandler {

    public DownloadImageDispatchHandler(MtnbBridge manager) {
        super(manager);
    }

    @Override
    protected void handleRequest(JsRequest request) {
        // Unlike the choose, preview and upload dispatchers, there is no status filter here.
        // Requests that DownloadImageHandler left at status 11 with an error string therefore also
        // reach castTo.
        DownloadImageHandler.DownloadRequest downloadRequest =
                castTo(request.getData(), DownloadImageHandler.DownloadRequest.class);

        // A failed parse gets an error reply, so the JS callback still fires.
        if (downloadRequest == null) {
            JsRequest result = new JsRequest();
            result.setCallbackId(request.getCallbackId());
            result.setData((Object) "ImageDownload params invalid.");
            result.setStatus(11);
            manager.sendToJs(buildResponseJson(result));
            return;
        }

        Activity activity = manager.getActivity();
        // instanceof is false for a null activity, so a null activity falls through to the media
        // downloader without a separate check.
        if (activity instanceof DownloadImageHandler.DownloadListener) {
            ((DownloadImageHandler.DownloadListener) activity).download(
                    downloadRequest, new ImageDownloadCallback(manager, request.getCallbackId()));
        } else {
            DownloadImageHandler.DownloadListener mediaDownloader = manager.getMediaDownloader();
            if (mediaDownloader != null) {
                mediaDownloader.download(downloadRequest, new ImageDownloadCallback(manager, request.getCallbackId()));
            } else {
                JsRequest result = new JsRequest();
                result.setCallbackId(request.getCallbackId());
                result.setData((Object) "ImageDownload method not implemented.");
                result.setStatus(11);
                manager.sendToJs(buildResponseJson(result));
            }
        }
    }

    public static class ImageDownloadCallback implements DownloadImageHandler.DownloadCallback {
        private String callbackId;
        /**
         * Held weakly so that a downloader holding this callback does not keep the bridge
         * reachable. If the bridge has been collected, the reply is dropped.
         */
        private WeakReference<MtnbBridge> handlerRef;

        public ImageDownloadCallback(MtnbBridge manager, String callbackId) {
            handlerRef = new WeakReference<MtnbBridge>(manager);
            this.callbackId = callbackId;
        }

        @Override
        public void onDownloaded(DownloadImageHandler.DownloadResult data) {
            if (!TextUtils.isEmpty(callbackId)) {
                JsRequest result = new JsRequest();
                result.setCallbackId(callbackId);
                // A null result is answered with status 11 and a fixed error text instead of empty
                // data.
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

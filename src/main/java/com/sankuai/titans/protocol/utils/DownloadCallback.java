package com.sankuai.titans.protocol.utils;

import android.graphics.Picture;

import com.sankuai.titans.protocol.webcompat.WebViewWrapper;

/**
 * Listener for new pictures of a web view; receives the wrapper rather than the platform view.
 */
public interface DownloadCallback {
    void onNewPicture(WebViewWrapper webView, Picture picture);
}

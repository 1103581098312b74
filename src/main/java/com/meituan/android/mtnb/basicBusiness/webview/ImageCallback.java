/*
 * Callbacks that deliver a bitmap, a bare result, or a tag/key/status message, each together with
 * a NavButtonHandler.CallbackBuilder.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import android.graphics.Bitmap;

public interface ImageCallback {
    void onBitmap(Bitmap bitmap, NavButtonHandler.CallbackBuilder callbackBuilder);
    void onResult(NavButtonHandler.CallbackBuilder callbackBuilder);
    void onMessage(String tag, String key, int status, NavButtonHandler.CallbackBuilder callbackBuilder);
}

/*
 * Receives the result of a picture-picking activity and reports it: startPictureSelection stores
 * the callback and a file path and launches the intent, onPictureResult resolves the returned Uri
 * with UriUtils.getPath, and onCancel calls onFailure.
 */
package com.sankuai.titans.result.v4.picture;

import android.content.Intent;
import android.net.Uri;

import com.sankuai.titans.result.ErrorCallback;
import com.sankuai.titans.result.util.UriUtils;
import com.sankuai.titans.result.v4.GetResultFragmentV4;

public class GetPictureFragmentV4 extends GetResultFragmentV4 {

    private ErrorCallback callback;
    /**
     * Passed to UriUtils.getPath as its third argument when the result arrives.
     */
    private String filePath;

    @Override
    protected void onPictureResult(Intent data) {
        if (data != null) {
            Uri imgUri = data.getData();
            if (imgUri != null) {
                // The resolved path is delivered through onError; a null Intent or a null Uri
                // sends onError(null) instead.
                String filePath = UriUtils.getPath(getActivity(), imgUri, this.filePath);
                if (callback != null) {
                    callback.onError(filePath);
                }
            } else {
                if (callback != null) {
                    callback.onError(null);
                }
            }
        } else {
            if (callback != null) {
                callback.onError(null);
            }
        }
    }

    @Override
    protected void onCancel() {
        if (callback != null) {
            callback.onFailure();
        }
    }

    public void startPictureSelection(Intent intent, int requestCode, String filePath, ErrorCallback callback) {
        this.callback = callback;
        this.filePath = filePath;
        startActivityForResult(intent, requestCode);
    }

}

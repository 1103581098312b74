/*
 * Single entry point: uploads from JSON arguments, reporting through the callback.
 */
package com.sankuai.meituan.android.knb.upload;

import org.json.JSONObject;

public interface Uploader {
    void upload(JSONObject args, UploadCallback callback);
}

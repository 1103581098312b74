/*
 * Upload gate that is handed a requester and decides whether to upload.
 */
package com.meituan.android.common.locate.mtbf.spec;

public interface Uploader<T> {
    boolean shouldUpload();
    void setRequester(T requester);
}

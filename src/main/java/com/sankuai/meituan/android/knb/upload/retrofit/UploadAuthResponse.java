/*
 * Gson-mapped holder for an upload authorization reply: success flag, error code and message,
 * bucket, client id, authorization value and expiry time, each filled from the JSON key in its
 * annotation.
 */
package com.sankuai.meituan.android.knb.upload.retrofit;

import com.google.gson.annotations.SerializedName;

public class UploadAuthResponse {
    /**
     * The JSON key is the all-lowercase "expiretime", while the Java field is camel-cased.
     */
    @SerializedName("expiretime")
    public String expireTime;

    @SerializedName("bucket")
    public String bucket;

    @SerializedName("errorCode")
    public int errorCode;

    @SerializedName("errorMessage")
    public String errorMessage;

    @SerializedName("clientId")
    public String clientId;

    @SerializedName("success")
    public boolean success;

    @SerializedName("authorization")
    public String authorization;

}

/*
 * Generic wrapper pairing a numeric code with a payload of type D.
 */
package com.meituan.met.mercury.load.bean;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<D> {
    public int code;
    /**
     * The JSON key "body" fills this field.
     */
    @SerializedName("body")
    public D data;
}

/*
 * Plain holder for a parsed network response. code defaults to -1 when nothing sets it, and data
 * keeps the payload as an untyped JSON tree.
 */
package com.meituan.android.common.unionid.oneid.network;

import com.google.gson.JsonElement;

public class RealResponse {
    public int code = -1;
    public int serviceStatus;
    public String message;
    public JsonElement data;
}

/*
 * Gson-mapped holder for a JSON reply carrying a token string and an integer code.
 */
package com.sankuai.meituan.android.knb.upload.retrofit;

import com.google.gson.annotations.SerializedName;

public class TokenResult {
    @SerializedName("token")
    public String token;

    @SerializedName("code")
    public int code;

}

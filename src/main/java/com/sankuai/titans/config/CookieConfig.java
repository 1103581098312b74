/*
 * Gson mapping of a cookie setting, with domain and expires kept as raw strings that are not
 * parsed here.
 */
package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CookieConfig {

    @Expose
    @SerializedName("domain")
    public String domain;

    @Expose
    @SerializedName("expires")
    public String expires;
}

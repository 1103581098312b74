/*
 * Cache section of the web config: a custom key string and two string lists, each null when its
 * JSON field is absent.
 */
package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CacheConfig {

    @Expose
    @SerializedName("customKey")
    public String customKey;

    /**
     * Package-private, so only classes in this package can read it; Gson still fills it because it
     * carries Expose.
     */
    @Expose
    @SerializedName("clear")
    List<String> clearList;

    @Expose
    @SerializedName("clearFileList")
    List<String> clearFileList;
}

/*
 * Scheme section of the web config, holding a white list and an extra list in private fields
 * filled by Gson. The getters return null for a list that is absent.
 */
package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeConfig {

    @Expose
    @SerializedName("white")
    private List<String> whiteList;

    @Expose
    @SerializedName("")
    private List<String> extraList;

    public List<String> getWhiteList() {
        return whiteList;
    }

    public List<String> getExtraList() {
        return extraList;
    }
}

package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Which pages the container trusts: the primary list ("white") holds the trusted hosts, the
 * secondary list ("internalWhite") the internal pages that also get the host app's details.
 */
public class AccessConfig {

    @Expose
    @SerializedName("white")
    public List<String> primaryList;

    @Expose
    @SerializedName("internalWhite")
    public List<String> secondaryList;

    public List<String> getPrimaryList() {
        return primaryList;
    }

    public List<String> getSecondaryList() {
        return secondaryList;
    }

    @Override
    public String toString() {
        return "Access{" +
                "white=" + primaryList +
                ", internalWhite=" + secondaryList +
                '}';
    }
}

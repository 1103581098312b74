/*
 * Public-field record of a point of interest's identity, location, contact details, rating, price
 * and display text, with nested Labels and Status2 holders.
 */
package com.sankuai.android.favorite.rx.model;

import com.google.gson.annotations.SerializedName;
import com.sankuai.model.NoProguard;

import java.util.List;

@NoProguard
public class PoiDetail {

    /**
     * Bound to the JSON key "poiid" rather than the field name.
     */
    @SerializedName("poiid")
    public long poiId;
    public String name;
    public String address;
    public double latitude;
    public double longitude;
    public String phone;
    public String image;
    public double score;
    public double avgPrice;
    public int cityId;
    public String cateName;
    public String areaName;
    public String tag;
    public String subtitle;
    public boolean closed;
    public int rank;
    public String url;
    public Status2 statusInfo;
    public Labels labels;
    public String remark;
    public String desc;

    /**
     * Labels and Status2 are inner, non-static classes, so creating one directly needs an
     * enclosing PoiDetail instance.
     */
    @NoProguard
    public class Labels {

        public List<String> names;
        public List<String> tags;
    }

    @NoProguard
    public class Status2 {

        public int code;
    }
}

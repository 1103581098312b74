/*
 * Plain data holder marked NoProguard whose fields are filled from JSON by Gson. Most fields bind
 * to JSON keys spelled like the field names, but districtId and subareaIds use the SerializedName
 * keys shown. Areas can nest through children into a tree of Area2 nodes, while subareaIds carries
 * only numeric ids. Every accessor is a plain get/set pair with no validation, storing and
 * returning the same reference it was given.
 */
package com.sankuai.android.favorite.rx.model;

import com.google.gson.annotations.SerializedName;
import com.sankuai.model.NoProguard;

import java.util.List;

@NoProguard
public class Area2 {

    private long id;
    private String name;
    /**
     * Bound to the JSON key "district", so renaming this field alone does not change the wire
     * name.
     */
    @SerializedName("district")
    private long districtId;
    private String code;
    private String title;
    private int level;
    /**
     * Bound to the JSON key "subareas" rather than the field name.
     */
    @SerializedName("subareas")
    private List<Long> subareaIds;
    /**
     * Nested areas of the same type; stays null when the JSON has no matching key, because Gson
     * leaves unmatched fields at their defaults.
     */
    private List<Area2> children;
    private boolean enabled;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<Long> getSubareaIds() {
        return subareaIds;
    }

    public void setSubareaIds(List<Long> subareaIds) {
        this.subareaIds = subareaIds;
    }

    public List<Area2> getChildren() {
        return children;
    }

    public void setChildren(List<Area2> children) {
        this.children = children;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

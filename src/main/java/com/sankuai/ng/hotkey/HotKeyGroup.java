/*
 * Holds one named set of hotkeys for a single scope, as built by DefaultHotKeys and written to and
 * read from JSON by the manager through Gson. The copy constructor copies every field and gives
 * the copy its own list, while the HotKey objects inside stay shared with the source.
 */
package com.sankuai.ng.hotkey;

import java.util.ArrayList;
import java.util.List;

/**
 * 热键组
 */
public class HotKeyGroup {
    //组id
    private String groupId;
    //组名
    private String groupName;
    //组描述
    private String groupDesc;
    //作用域,用来区分不同页面下的热键配置
    private HotKeyScope scope;
    //本组内所有热键
    private List<HotKey> hotKeys;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * None of the default builders sets a description, so it is null for default groups.
     */
    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public HotKeyScope getScope() {
        return scope;
    }

    public void setScope(HotKeyScope scope) {
        this.scope = scope;
    }

    public List<HotKey> getHotKeys() {
        return hotKeys;
    }

    public void setHotKeys(List<HotKey> hotKeys) {
        this.hotKeys = hotKeys;
    }

    public HotKeyGroup() {
    }

    /**
     * A null source list stays null. Adding or removing keys on the copy leaves the source list
     * unchanged, but editing a contained HotKey changes both groups.
     */
    public HotKeyGroup(HotKeyGroup keyGroup) {
        this.groupId = keyGroup.groupId;
        this.groupName = keyGroup.groupName;
        this.groupDesc = keyGroup.groupDesc;
        this.scope = keyGroup.scope;
        this.hotKeys = keyGroup.hotKeys == null ? null : new ArrayList<>(keyGroup.hotKeys);
    }

    @Override
    public String toString() {
        return "HotKeyGroup{" +
                "groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupDesc='" + groupDesc + '\'' +
                ", scope=" + scope +
                ", hotkeys=" + hotKeys +
                '}';
    }
}

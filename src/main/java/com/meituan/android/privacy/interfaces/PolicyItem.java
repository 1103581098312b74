/*
 * Base for policy entries: subclasses must supply getType, while the other getters return fixed
 * defaults until overridden, such as not required and group "group".
 */
package com.meituan.android.privacy.interfaces;

public abstract class PolicyItem {
    /**
     * 权限类型
     */
    public abstract int getType();

    public boolean isRequired() {
        return false;
    }

    public String getGroup() {
        return "group";
    }

    public String getDescription() {
        return null;
    }

    public String getPolicyPath() {
        return "/test/privacy_policy";
    }

    public IconResources getIconRes() {
        return null;
    }
}

/*
 * Mutable holder for one queued request: the permission name, two tags and the listener that
 * receives the result. The constructor takes source before bizTag.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import com.meituan.android.privacy.interfaces.PermissionResultListener;

public class PermissionRequest2{
    public String permission;
    public String source;
    public String bizTag;

    public PermissionResultListener callback;

    public PermissionRequest2(String source, String bizTag, String permission, PermissionResultListener callback) {
        this.permission = permission;
        this.source = source;
        this.bizTag = bizTag;
        this.callback = callback;
    }
}

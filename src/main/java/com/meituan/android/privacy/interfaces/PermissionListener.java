package com.meituan.android.privacy.interfaces;

/**
 * 检查权限后的监听
 */
public interface PermissionListener extends PermissionResultListener {
}

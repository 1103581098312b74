/*
 * Callback taking a type string and an int named manager.
 */
package com.meituan.android.privacy.interfaces;

public interface PermissionResultListener {
    void onPermissionResult(String type, int manager);
}

/*
 * Reports whether the entered credentials are complete enough to proceed.
 */
package com.sankuai.ng.account.waiter.permission;

public interface PermissionCallback {
    void onPermissionResult(boolean isPermissionReady);
}

/*
 * Receives the outcome of a permission check or request as a granted flag plus a result code.
 */
package com.sankuai.titans.result;

public interface PermissionCallback {
    void onResult(boolean granted,
                  int resultCode);
}

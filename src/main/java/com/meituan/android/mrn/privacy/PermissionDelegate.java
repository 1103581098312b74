/*
 * Contract for a permission backend: check by process and package, test or fetch a code under a
 * privacy code, and request several permissions with results reported through a React Native
 * PermissionListener.
 */
package com.meituan.android.mrn.privacy;

import com.facebook.react.modules.core.PermissionListener;

public interface PermissionDelegate {

  /**
   * 检查一个权限
   */
  int checkPermission(
      String permission,
      int pid,
      int uid,
      String packageName
  );

  boolean hasPermission(String permission, String privacyCode);

  void requestPermissions(String[] permissions, int requestCode, String privacyCode, PermissionListener checker);

  int getPermissionCode(String permission, String privacyCode);

}

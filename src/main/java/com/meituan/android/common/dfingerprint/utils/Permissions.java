/*
 * Reports whether the app holds a permission, choosing the check by platform level and target SDK,
 * and turns any failure into false after logging it through DFPLog.
 */
package com.meituan.android.common.dfingerprint.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.PermissionChecker;

import com.meituan.android.common.dfingerprint.utils.log.DFPLog;

public class Permissions {

	public static boolean isPermissionGranted(String permission, Context context) {
		try {
			// The runtime check on Context is used only when both the device and the app target
			// are API 23 or later; other combinations go through the support PermissionChecker.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (context.getApplicationContext().getApplicationInfo().targetSdkVersion >=
						Build.VERSION_CODES.M) {
					return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
				} else {
					return PermissionChecker.checkSelfPermission(context, permission) ==
							PermissionChecker.PERMISSION_GRANTED;
				}
			} else {
				return PermissionChecker.checkSelfPermission(context, permission) ==
						PermissionChecker.PERMISSION_GRANTED;
			}
		} catch (Throwable e) {
			DFPLog.error(e);
			return false;
		}
	}

}

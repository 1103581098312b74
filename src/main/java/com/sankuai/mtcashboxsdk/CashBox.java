/*
 * Opens a cash drawer, choosing the mechanism from system properties that are read by reflection
 * on android.os.SystemProperties. The "ro.cashbox.api" property selects either a shell write of 1
 * to a sysfs GPIO node or the native openCashBoxNative. When that property is unset, the model
 * "MT-A4" takes the sysfs path and any other model takes the native call. The native methods come
 * from the CashBoxJNI library loaded in the static initializer.
 */
package com.sankuai.mtcashboxsdk;

import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Method;

public class CashBox {
	private final static String TAG = "CashBox";

	public int getStatus() {
		return -1;
	}

	public void setDuration(int duration) {

	}

	public static native int setDurationNative(int duration);

	public static native int getStatusNative();

	public static native int openCashBoxNative();

	public void openCashBox() {
		String model = getProductModel();
		String cashboxApi = getCashBoxApi();

		// Any other non-empty property value matches no branch, so nothing is opened.
		if (cashboxApi == null) {
			// 未设置
			if (model != null && model.equals("MT-A4"))
				runCommand(new String[] { "sh", "-c",
						"echo 1 >/sys/class/neostra_gpioctl/dev/gpioctl" });
			else
				openCashBoxNative();

		} else if (cashboxApi.equals("mtsysnode")) {
			// Runs through "sh -c" so that the shell performs the output redirection.
			runCommand(new String[] { "sh", "-c",
					"echo 1 >/sys/class/neostra_gpioctl/dev/gpioctl" });

		} else if (cashboxApi.equals("mtdevnode")) {
			openCashBoxNative();

		}
	}

	static {
		try {
			// Runs once when the class is initialised, before any native method can be called.
			System.loadLibrary("CashBoxJNI");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void runCommand(String[] cmd) {
		Runtime runtime = Runtime.getRuntime();
		try {
			// exec only starts the process and does not wait for its exit status, so the success
			// log means only that the process started.
			runtime.exec(cmd);
			Log.d(TAG, "cmd(" + cmd + ")exect successfully!");
		} catch (IOException e) {
			Log.d(TAG, "cmd(" + cmd + ")exect failed!");
		}
	}

	private String getProductModel() {
		Class<?> SystemProperties;
		String model = null;

		try {
			SystemProperties = Class.forName("android.os.SystemProperties");
			Method get = SystemProperties.getMethod("get", String.class);
			// get is static, so the receiver passed to invoke is ignored.
			model = (String) get.invoke(SystemProperties, "ro.product.model");

			// An empty property value is normalised to null, so callers test only for null.
			if (model != null && model.length() == 0)
				model = null;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return model;
	}

	private String getCashBoxApi() {
		Class<?> SystemProperties;
		String cashboxApi = null;

		try {
			SystemProperties = Class.forName("android.os.SystemProperties");
			Method get = SystemProperties.getMethod("get", String.class);
			cashboxApi = (String) get.invoke(SystemProperties,
					"ro.cashbox.api");

			if (cashboxApi != null && cashboxApi.length() == 0)
				cashboxApi = null;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return cashboxApi;
	}

}

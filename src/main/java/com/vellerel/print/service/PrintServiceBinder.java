/*
 * Static helpers that bind a client to one of the printer services. Each bind method checks its
 * arguments, replaces the intent with a fixed package-and-action intent on devices from the
 * matching manufacturer, and turns the intent into an explicit one through resolveServiceIntent.
 * Only then does it call Context.bindService. The ServiceConnection passed in receives the binder,
 * and unbindPrintService releases it.
 */
package com.vellerel.print.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import java.util.List;

public class PrintServiceBinder {

	private static final String TAG = "PrintBinder";

	/**
	 * 打印机服务 绑定Service
	 * 
	 * @param intent
	 *            该厂商设备上为：com.vellerel.print.service.Printer
	 * @param flags
	 *            如需自启则为Context.BIND_AUTO_CREATE
	 * @deprecated
	 */
	@Deprecated
	public static boolean bindPrintService(Context context, Intent intent,
			ServiceConnection conn, int flags) {
		// Any null argument returns false before anything is bound.
		if (intent == null)
			return false;
		if (context == null)
			return false;
		if (conn == null)
			return false;

		Log.d(TAG, "///  bindPrintService | packpage = "
				+ context.getPackageName());
		// 适配厂商打印机服务
		if ("VELLEREL".equalsIgnoreCase(Build.MANUFACTURER)) {
			// On the matching manufacturer the caller's intent is dropped entirely, extras
			// included, and replaced by one with a fixed package and action.
			intent = new Intent();
			intent.setPackage("com.vellerel.print.service");
			intent.setAction("com.vellerel.print.service.Printer");
		}

		// Null means the intent matched no service, or several with no package to narrow them;
		// binding is then skipped.
		intent = PrintServiceBinder.resolveServiceIntent(context, intent);
		if (intent == null) {
			return false;
		}
		// Returns bindService's result; after a successful bind the caller must later unbind with
		// the same connection.
		return context.bindService(intent, conn, flags);
	}

	/**
	 * 默认打印机服务 绑定Service
	 * 
	 * @param intent
	 *            该厂商设备上为：com.vellerel.print.service.landiprinterservice
	 * @param flags
	 *            如需自启则为Context.BIND_AUTO_CREATE
	 */
	public static boolean bindVellerelPrintService(Context context, Intent intent,
			ServiceConnection conn, int flags) {
		if (intent == null)
			return false;
		if (context == null)
			return false;
		if (conn == null)
			return false;

		Log.d(TAG, "///  bindVellerelPrintService | packpage = "
				+ context.getPackageName());
		// 适配厂商打印机服务
		if ("VELLEREL".equalsIgnoreCase(Build.MANUFACTURER)) {
			intent = new Intent();
			intent.setPackage("com.vellerel.print.service");
			intent.setAction("com.vellerel.print.service.landiprinterservice");
		}

		intent = PrintServiceBinder.resolveServiceIntent(context, intent);
		if (intent == null) {
			return false;
		}
		// Same flow as the other bind methods, differing only in the action set for the matching
		// manufacturer.
		return context.bindService(intent, conn, flags);
	}

	/**
	 * ESC 打印机 绑定Service
	 * 
	 * @param intent
	 *            该厂商设备上为：com.vellerel.print.service.escprinterservice
	 * @param flags
	 *            如需自启则为Context.BIND_AUTO_CREATE
	 */
	public static boolean bindEscPrintService(Context context, Intent intent,
			ServiceConnection conn, int flags) {
		if (intent == null)
			return false;
		if (context == null)
			return false;
		if (conn == null)
			return false;

		Log.d(TAG, "///  bindEscPrintService | packpage = "
				+ context.getPackageName());
		// 适配厂商打印机服务
		if ("VELLEREL".equalsIgnoreCase(Build.MANUFACTURER)) {
			intent = new Intent();
			intent.setPackage("com.vellerel.print.service");
			intent.setAction("com.vellerel.print.service.escprinterservice");
		}

		intent = PrintServiceBinder.resolveServiceIntent(context, intent);
		if (intent == null) {
			return false;
		}
		return context.bindService(intent, conn, flags);
	}

	/**
	 * 打印机服务 解绑Service
	 * 
	 * @deprecated
	 */
	@Deprecated
	public static void unbindPrintService(Context context,
			ServiceConnection conn) {
		Log.d(TAG, "解绑Service");
		// No null checks here; the connection must be one that was bound earlier.
		context.unbindService(conn);
	}

	private static Intent resolveServiceIntent(Context context, Intent intent) {
		// 将隐式Intent解析为指定组件的显式Intent
		List<ResolveInfo> services = context.getPackageManager()
				.queryIntentServices(intent, 0);

		// queryIntentServices with flags 0 lists the services that accept the intent; none found
		// returns null.
		if (services == null || services.size() == 0) {
			return null;
		}
		ComponentName component = null;
		// With several matches the component is left null, so the copy stays implicit but keeps
		// the caller's package limit; with no package it returns null.
		if (services.size() > 1) {
			if (intent.getPackage() == null) {
				return null;
			}
		} else {
			// With exactly one match, its package and class name form an explicit component.
			ResolveInfo serviceInfo = services.get(0);
			String packageName = serviceInfo.serviceInfo.packageName;
			String className = serviceInfo.serviceInfo.name;
			component = new ComponentName(packageName, className);
		}

		// A copy is returned, so the caller's intent is unchanged; the pkgName extra carries the
		// calling app's package name.
		Intent myIntent = new Intent(intent);
		myIntent.setComponent(component);
		myIntent.putExtra("pkgName", context.getPackageName());
		return myIntent;
	}

}

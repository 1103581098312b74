/*
 * Holds scanner options as mutable static fields with their defaults, shared by all code in the
 * process; nothing here validates or persists them.
 */
package com.google.zxing.client.android;

import com.google.zxing.client.android.camera.FrontLightMode;

public class ScanSettings2 {
	public static boolean playBeep = true;
	public static boolean vibrate = true;
	/**
	 * Left at the Java default false, unlike most flags here.
	 */
	public static boolean copyToClipboard;
	public static FrontLightMode frontLightMode = FrontLightMode.OFF;
	public static boolean autoFocus = true;
	public static boolean continuousFocus = true;
	public static boolean decodeBarcodes = true;
	public static boolean ignoreSettings = false;
	public static boolean useBarcodeHistory = false;
	public static boolean saveHistory = true;
	public static boolean reverseImage = false;
	public static boolean wantDebugInfo = false;
	public static boolean openDebugLog = false;
}

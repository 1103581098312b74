/*
 * Reads the device's Wi-Fi MAC address as text, with getMacAddress3 picking the source by Android
 * API level. The three private readers are independent: the Wi-Fi system service, a "cat" of the
 * wlan0 address file in a child process, and the wlan0 NetworkInterface. Each one catches its own
 * exceptions, logs them under TAG through the logan logger and returns an empty string instead.
 */
package com.sankuai.erp.waiter.common;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * MAC工具类
 */
public final class MacAddressUtils {
	private static final String TAG = "MacAddressUtils";

	private MacAddressUtils() {

	}
	
	/**
	 * Below Android 6.0 the Wi-Fi API is used; on 6.0 the wlan0 address file is read; from 7.0 on,
	 * the wlan0 interface is used. Failures
	 * give "", but the Wi-Fi path passes through whatever getMacAddress returns.
	 */
	public static String getMacAddress3(Context ctx) {
        String macAddress = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        	// android 6.0 以下版本，通过android api获取mac地址
        	macAddress = getMacByWifiApi(ctx);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
        	// android 6.0，通过读取 /sys/class/net/wlan0/address 获取mac地址
        	macAddress = getMacByCat();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        	// android 7.0 及以上版本，通过NetworkInterface获取mac地址
        	macAddress = getMacFromInterfaces();
        }
        return macAddress;
    }
	
	private static String getMacByWifiApi(Context ctx) {
		try {
			// Any exception from this lookup, including one from the connection info, is logged
			// and turned into "".
			WifiManager wifiManager = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			if (wifiManager == null) {
				return "";
			}
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			return wifiInfo.getMacAddress();
		} catch (Exception e) {
			com.sankuai.erp.standard.logan.LogHelper.error(TAG, "get mac by api address failed", e);
			return "";
		}
	}

	/**
	 * 通过读取 /sys/class/net/wlan0/address 获取MAC地址
	 */
	@Deprecated
	private static String getMacByCat() {
		String mac = "";
		LineNumberReader ln = null;
		try {
			// Only the first line of the child's output is kept, trimmed; if there is no output
			// the result stays "".
			Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
			InputStreamReader isr = new InputStreamReader(pp.getInputStream());
			ln = new LineNumberReader(isr);
			String line = null;
			while ((line = ln.readLine()) != null) {
			    if (line != null) {
					mac = line.trim();
					break;
				}
			}
		} catch (Exception e) {
			com.sankuai.erp.standard.logan.LogHelper.error(TAG, "get mac by cat file address failed", e);
		} finally {
			// A failure to close is only printed, and a MAC already read is still returned.
			if (ln != null) {
				try {
					ln.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return mac;
    }
	
	private static String getMacFromInterfaces() {
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			if (interfaces == null) {
				return "";
			}
			while (interfaces.hasMoreElements()) {
				NetworkInterface networkInterface = interfaces.nextElement();
			    // Only the first interface named wlan0, compared without case, is used; without
			    // one the method returns "".
			    if ("wlan0".equalsIgnoreCase(networkInterface.getName())) {
					byte[] bytes = networkInterface.getHardwareAddress();
					if (bytes == null) {
						return "";
					}
					StringBuilder builder = new StringBuilder();
					for (byte ch : bytes) {
						// Each byte becomes two uppercase hex digits and a colon, with negative
						// bytes printed unsigned, so the bytes {10, -1} give "0A:FF:" before
						// trimming.
						builder.append(String.format("%02X:", ch));
					}
					// Drops the trailing colon; an empty hardware address leaves the builder
					// empty, and "" is returned.
					if (!TextUtils.isEmpty(builder)) {
						builder.deleteCharAt(builder.length() - 1);
					}
					return builder.toString();
				}
			}
		} catch (Exception e) {
			com.sankuai.erp.standard.logan.LogHelper.error(TAG, "get mac from hardware address failed", e);
		}
		return "";
	}

}

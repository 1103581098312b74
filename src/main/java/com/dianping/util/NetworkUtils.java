/*
 * Classifies the active connection as wifi or a mobile generation, and finds the wifi gateway's
 * hardware address in the kernel ARP table. Both methods return a neutral value (NETWORK_UNKNOWN
 * or null) on a null context, a missing service or a caught exception, which is only logged.
 */
package com.dianping.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;

public class NetworkUtils {
  public static final int NETWORK_UNKNOWN   = 0;
  public static final int NETWORK_WIFI      = 1;
  public static final int NETWORK_MOBILE_2G = 2;
  public static final int NETWORK_MOBILE_3G = 3;
  public static final int NETWORK_MOBILE_4G = 4;
  
  private static final String TAG = "y";

  /**
   * 返回当前的网络类型，可取值为上面的常量。
   */
  public static int getNetworkType(Context context) {
    if (context == null) return NETWORK_UNKNOWN;
    try {
      ConnectivityManager conn = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
      if (conn == null) return NETWORK_UNKNOWN;

      NetworkInfo network = conn.getActiveNetworkInfo();
      if (network == null) return NETWORK_UNKNOWN;

      if (network.getType() == ConnectivityManager.TYPE_WIFI) return NETWORK_WIFI;
      if (network.getType() == ConnectivityManager.TYPE_MOBILE) {
        TelephonyManager tele = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // With no telephony service, a mobile link is reported as 2G and not as unknown.
        if (tele == null) return NETWORK_MOBILE_2G;

        // Codes are grouped by the generation named in their comments; a mobile code not listed
        // falls out of the switch and ends as NETWORK_UNKNOWN, as do connection types other than
        // wifi and mobile.
        switch (tele.getNetworkType()) {
          case 1/*NETWORK_TYPE_GPRS*/:
          case 2/*NETWORK_TYPE_EDGE*/:
          case 4/*NETWORK_TYPE_CDMA*/:
          case 7/*NETWORK_TYPE_1xRTT*/:
          case 11/*NETWORK_TYPE_iDEN*/:
            return NETWORK_MOBILE_2G;

          case 3/*NETWORK_TYPE_UMTS*/:
          case 5/*NETWORK_TYPE_EVDO_0*/:
          case 6/*NETWORK_TYPE_EVDO_A*/:
          case 8/*NETWORK_TYPE_HSDPA*/:
          case 9/*NETWORK_TYPE_HSUPA*/:
          case 10/*NETWORK_TYPE_HSPA*/:
          case 12/*NETWORK_TYPE_EVDO_B*/:
          case 14/*NETWORK_TYPE_EHRPD*/:
          case 15/*NETWORK_TYPE_HSPAP*/:
            return NETWORK_MOBILE_3G;
            
          case 13/*NETWORK_TYPE_LTE*/:
            return NETWORK_MOBILE_4G;
        }
      }
    } catch (Exception e) {
      Log.e(TAG, e.toString());
    }
    return NETWORK_UNKNOWN;
  }

  /**
   * 取得网关的 MAC 地址。
   */
  public static String getGatewayMac(Context context) {
    if(context == null) return null;
    WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
    BufferedReader br = null;
    try {
      // wifiManager is first used inside the try, so a null service ends in the catch and null is
      // returned.
      if (wifiManager.isWifiEnabled()) {
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        if(dhcp == null) return null;
        // A zero gateway falls back to the DHCP server address.
        int gateway = dhcp.gateway != 0 ? dhcp.gateway : dhcp.serverAddress;

        // 在 ARP 表中查找与网关 IP 对应的行，第 4 列为 MAC 地址
        br = new BufferedReader(new FileReader("/proc/net/arp"));
        String line;
        while ((line = br.readLine()) != null) {
          // Fields are split on runs of spaces; the fourth is the hardware address column.
          String[] parts = line.split(" +");
          if(parts.length < 4) continue;

          // 将点分 IP 按小端字节序转为整数，与 DhcpInfo 中的格式一致
          int ga = 0;
          int index = parts[0].length();
          int d = 0, m = 0;
          for(int i = 0; i < index; i++) {
            if(parts[0].charAt(i) == '.') {
              ga |= d << m;
              m += 8;
              d = 0;
            }else d = d * 10 + parts[0].charAt(i) - '0';
          }
          ga |= d << m;

          if(ga == gateway) return parts[3];
        }
      }
    } catch (Exception e) {
      Log.e(TAG, e.toString());
    } finally {
      if (br != null) {
        try {
          br.close();
        } catch (Exception e) {
          Log.e(TAG, e.toString());
        }
      }
    }

    return null;
  }
}

/*
 * Provides two lookups: the Wi-Fi DHCP gateway address in dotted form, and the MAC address for an
 * IP taken from the kernel ARP table. Both swallow exceptions, giving an empty string and null
 * respectively.
 */
package com.sankuai.erp.print.v2;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class AndroidNetworkTool implements NetworkUtils.NetworkProvider {

    private static final Logger2 logger = LoggerFactory2.getLogger("AndroidNetworkTool");

    static final AndroidNetworkTool INSTANCE = new AndroidNetworkTool();

    private AndroidNetworkTool() {

    }

    @Override
    public String fetchLocalAddress() {
        try {
            // Needs AndroidEnvironment.init first; a null context throws here, and the catch below
            // turns that into an empty string.
            WifiManager wifiManager = (WifiManager) AndroidEnvironment.getAppContext().getSystemService(Context.WIFI_SERVICE); //获取wifi服务
            if (wifiManager != null) {
                DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                // The address returned is the DHCP gateway, not this device's own address; intToIp
                // turns the int into dotted form.
                int gateWayInt = dhcpInfo.gateway;
                String gateWayAddress = NetworkUtils.intToIp(gateWayInt);
                return gateWayAddress;
            }
            return "";
        } catch (Exception e) {
            logger.error("getGateWay() -> {}", e);
            return "";
        }
    }

    @Override
    public String fetchRemoteInfo(String ip) {
        Map<String, String> ipMac = new HashMap<>();
        InputStream inStream = null;
        Process process = null;
        BufferedReader bufferedReader = null;
        try {
            process = Runtime.getRuntime().exec("cat proc/net/arp");
            inStream = process.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inStream));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Skips the header line, which contains "IP", and incomplete entries, which show
                // an all-zero hardware address.
                if (line.contains("00:00:00:00:00:00") || line.contains("IP")) {
                    continue;
                }
                String[] ipMacPair = line.split("\\s+");
                ipMac.put(ipMacPair[0], ipMacPair[3]);
            }
        } catch (Exception e) {
            logger.error("catArp() -> ", e);
        } finally {
            IoUtils.closeQuietly(bufferedReader);
            IoUtils.closeQuietly(inStream);
            if (process != null) {
                try {
                    process.destroy();
                } catch (Exception ignored) {
                }
            }
        }
        // null when the IP is absent from the table, when reading failed before reaching it, or
        // when ip is null.
        return ipMac.get(ip);
    }
}

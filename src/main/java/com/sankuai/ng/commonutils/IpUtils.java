package com.sankuai.ng.commonutils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 本机IPv4地址
 */
public final class IpUtils {

    private IpUtils() {
    }

    /**
     * 所有已启用网卡上的IPv4地址（含回环地址）
     */
    public static List<String> getIpAddressList() {
        return getIpAddressList(false);
    }

    /**
     * 所有已启用网卡上的IPv4地址
     *
     * @param ignoreLoopAddr 是否去掉回环地址
     */
    public static List<String> getIpAddressList(boolean ignoreLoopAddr) {
        List<String> result = new ArrayList<>();
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!(address instanceof Inet4Address)) {
                        continue;
                    }
                    if (ignoreLoopAddr && address.isLoopbackAddress()) {
                        continue;
                    }
                    result.add(address.getHostAddress());
                }
            }
        } catch (SocketException | NullPointerException e) {
            // 没有网卡时返回已取到的部分
        }
        return result;
    }

    /**
     * 第一个非回环的IPv4地址，没有时为""
     */
    public static String getIpAddress() {
        return getIpAddress(true);
    }

    public static String getIpAddress(boolean ignoreLoopAddr) {
        List<String> list = getIpAddressList(ignoreLoopAddr);
        return list.isEmpty() ? "" : list.get(0);
    }
}

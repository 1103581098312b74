package com.sankuai.ng.commonutils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.Collections;
import java.util.List;

/**
 * 网络工具类
 * <br/>提供网络连通性检测、端口检测和 WiFi MAC 地址获取等功能。
 */
public final class NetworkUtils {
    private NetworkUtils() {}

    /**
     * Sends one echo request and blocks until ping exits, returning true only for exit status 0.
     * The PATH fallback runs only when the first attempt throws, such as on a missing binary or an
     * interrupt, not on a nonzero exit. A null host is passed as the text "null".
     */
    public static boolean pingHost(String host) {
        int status = -1;
        Runtime runtime = Runtime.getRuntime();
        String[] cmd;
        try {
            // 尝试方式1: 使用系统绝对路径（标准方式）
            cmd = new String[] {"/system/bin/ping", "-c", "1", String.valueOf(host)};
            Process process = runtime.exec(cmd);
            status = process.waitFor();
        } catch (InterruptedException | IOException e) {
            try {
                // 尝试方式2: 使用系统 PATH 中的 ping（兼容部分特殊环境）
                cmd = new String[] {"ping", "-c", "1", String.valueOf(host)};
                Process process = runtime.exec(cmd);
                status = process.waitFor();
            } catch (InterruptedException | IOException ex) {
                // 静默处理
                status = -1;
            }
        }
        return status == 0;
    }

    /**
     * 测试目标主机的特定端口是否可以连接
     *
     * @param dstIp   目标主机 IP 地址
     * @param dstPort 目标端口号
     * @return true-端口可连接，false-连接失败或超时
     */
    public static boolean isPortOpen(String dstIp, int dstPort) {
        // Building the address resolves a host name, and that lookup is outside the 2 second
        // connect timeout. An out-of-range port throws and is reported as false. After a
        // successful connect the socket is closed at once.
        Socket socket = null;
        try {
            // 使用 SocketAddress 进行连接测试
            InetSocketAddress socketAddress = new InetSocketAddress(dstIp, dstPort);
            socket = new Socket();
            // 设置连接超时为 2000 毫秒（2秒）
            socket.connect(socketAddress, 2000);
        } catch (Exception e) {
            // 连接失败，返回 false
            return false;
        } finally {
            // 确保 Socket 资源被释放
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (Exception e) {
                // 静默处理：关闭 Socket 时的异常不影响主流程
            }
        }
        // 连接成功，返回 true
        return true;
    }

    /**
     * 获取 WiFi 接口的 MAC 地址
     * <br/>默认获取 wlan0 接口的 MAC 地址。
     *
     * @return MAC 地址字符串（格式：XX:XX:XX:XX:XX:XX），获取失败返回空字符串
     */
    public static String getWifiMacAddress() {
        return getMacAddress("wlan0");
    }

    /**
     * 获取指定网络接口的 MAC 地址
     *
     * @param interfaceName 网络接口名称（如 "wlan0"），为 null 时取第一个接口
     * @return MAC 地址字符串（格式：XX:XX:XX:XX:XX:XX），获取失败返回空字符串
     */
    public static String getMacAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // Names are compared ignoring case. With a null name the first listed interface
                // decides the result. If it has no hardware address, the result is "" even when a
                // later interface has one.
                if (interfaceName != null && !intf.getName().equalsIgnoreCase(interfaceName)) {
                    continue;
                }
                byte[] macBytes = intf.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte aMac : macBytes) {
                    // %02X prints a Byte as unsigned, so -1 gives "FF". The trailing colon is
                    // removed below.
                    sb.append(String.format("%02X:", aMac));
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                return sb.toString();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Reached when no interface matched or anything was thrown.
        return "";
    }

    /**
     * 获取 IP 地址列表
     * 推荐使用 {@link IpUtils#getIpAddressList()}。
     *
     * @return IP 地址列表
     */
    @Deprecated
    public static List<String> getIpAddressList() {
        return IpUtils.getIpAddressList();
    }

    /**
     * 获取过滤后的 IP 地址列表
     * 推荐使用 {@link IpUtils#getIpAddressList(boolean)}。
     *
     * @param ignoreLoopAddr 是否忽略回环地址
     * @return IP 地址列表
     */
    @Deprecated
    public static List<String> getIpAddressListFiltered(boolean ignoreLoopAddr) {
        return IpUtils.getIpAddressList(ignoreLoopAddr);
    }

    /**
     * 获取 IP 地址
     * 推荐使用 {@link IpUtils#getIpAddress()}。
     *
     * @return IP 地址字符串
     */
    @Deprecated
    public static String getIpAddress() {
        return IpUtils.getIpAddress();
    }

    /**
     * 获取过滤后的 IP 地址
     * 推荐使用 {@link IpUtils#getIpAddress(boolean)}。
     *
     * @param ignoreLoopAddr 是否忽略回环地址
     * @return IP 地址字符串
     */
    @Deprecated
    public static String getIpAddressFiltered(boolean ignoreLoopAddr) {
        return IpUtils.getIpAddress(ignoreLoopAddr);
    }

    /**
     * 校验 IPv4 地址是否合法
     *
     * @param addr 待验证的 IPv4 地址字符串
     * @return 是否合法
     */
    public static boolean isValidIpv4(String addr) {
        if (addr == null || addr.length() == 0) {
            return false;
        }
        // Each segment must parse as an int in 0..255. An empty segment, as in "1..2.3", fails the
        // parse.
        String[] segments = addr.split("\\.", -1);
        return segments.length == 4
                && isValidIpv4Parts(segments[0], segments[1], segments[2], segments[3]);
    }

    private static boolean isValidIpv4Parts(String ip1, String ip2, String ip3, String ip4) {
        return isValidIpv4Octet(ip1) && isValidIpv4Octet(ip2)
                && isValidIpv4Octet(ip3) && isValidIpv4Octet(ip4);
    }

    private static boolean isValidIpv4Octet(String number) {
        try {
            int num = Integer.parseInt(number);
            return num >= 0 && num <= 255;
        } catch (Exception e) {
            return false;
        }
    }
}

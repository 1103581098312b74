/*
 * Probes whether network hosts can be reached and lists this device's own IPv4 addresses.
 * Reachability first asks an injected IcmpPinger, held in a static field that setPinger must fill
 * before any ping, and falls back to a timed TCP connect through canConnect. Address lookup walks
 * the network interfaces that are up, not loopback and not virtual, and keeps their non-loopback
 * IPv4 addresses. getAvailableLocalIps then filters that list with isValidIpv4, the dotted-quad
 * parser that validateIp also uses. Failures during probing or enumeration become false, null or a
 * partial list instead of exceptions; a missing pinger is the exception and throws.
 */
package com.sankuai.erp.core.net;

import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.SocketUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class NetworkMonitorUtil {

    private static final Logger2 logger = LoggerFactory2.getLogger("NetworkMonitorUtil");
    /**
     * Shared by every caller and null until setPinger runs; pingHost refuses to work while it is
     * null.
     */
    private static IcmpPinger pinger = null;

    /**
     * Replaces the pinger for all later calls; passing null makes pingHost throw again.
     */
    public static void setPinger(final IcmpPinger pinger) {
        NetworkMonitorUtil.pinger = pinger;
    }

    /**
     * 目标设备是否可达
     *
     * @param ipAddress ip
     * @param port      端口
     * @return true 可达 false 不可达
     */
    public static boolean isHostReachable(final String ipAddress, final int port) {
        // 判断网络是否联通
        return pingHost(ipAddress) || isPortOpen(ipAddress, port);
    }

    /**
     * 主机是否可达
     *
     * @param ipAddress ip地址
     * @return 连接成功与否
     */
    public static boolean pingHost(final String ipAddress) {
        // Checked on every call, so isHostReachable also throws here, before any port check, when
        // no pinger was set.
        if (pinger == null) {
            throw new IllegalStateException("No ICMP ！ You must onInit an ICMP");
        }
        return pinger.ping(ipAddress);
    }

    /**
     * 端口是否已经开启
     *
     * @param ipAddress 主机ip地址
     * @param port      端口
     * @return true 若链接成功
     */
    public static boolean isPortOpen(final String ipAddress, final int port) {
        // Allows up to 2000 ms for the TCP connect.
        return canConnect(ipAddress, port, 2000);
    }

    /**
     * 检测打印机socket连接是否正常
     *
     * @param ip ip
     * @return boolean
     */
    public static boolean isPrinterPortOpen(final String ip) {
        // Uses the fixed port 9100 with a 500 ms connect limit, shorter than the 2000 ms that
        // isPortOpen uses.
        return canConnect(ip, 9100, 500);
    }

    /**
     * 是否可以连接
     *
     * @param ipAddress ip地址
     * @param port      端口
     * @param timeout   超时时间
     * @return 连接是否成功
     */
    public static boolean canConnect(final String ipAddress, final int port, final int timeout) {
        // Declared outside the try so the finally block can close it whether the connect succeeded
        // or threw.
        Socket socket = null;
        try {
            // A host name given here is resolved at construction; an unresolvable name or a port
            // outside 0..65535 ends in the catch and yields false.
            InetSocketAddress address = new InetSocketAddress(ipAddress, port);
            socket = SocketUtils.createSocket();
            // Blocks until connected or until the timeout passes; under Socket.connect a timeout
            // of 0 means no limit, and refusal or timeout both throw and give false.
            socket.connect(address, timeout);
            // The socket is opened only as a test, and the finally block still closes it after
            // this return.
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            IoUtils.close(socket);
        }
    }

    /**
     * 查找当前设备ip（局域网ip，如192.168.1.97）
     *
     * @return 当前设备ip，如果网络状态不可用则返回null
     */
    public static String getLocalIpAddress2() {
        // Returns the first match, so when several interfaces qualify the result follows the order
        // NetworkInterface enumerates them in.
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces == null) {
                return null;
            }
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                // Skips loopback, down and virtual interfaces before their addresses are examined.
                if (networkInterface == null
                        || networkInterface.isLoopback()
                        || !networkInterface.isUp()
                        || networkInterface.isVirtual()) {
                    continue;
                }
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    // IPv6 and loopback addresses are passed over; an interface with nothing left
                    // lets the outer loop try the next one.
                    if (inetAddress.isLoopbackAddress() || !(inetAddress instanceof Inet4Address)) {
                        continue;
                    }
                    return inetAddress.getHostAddress();
                }
            }
        } catch (Throwable th) {
            // Any failure, such as a SocketException from the interface queries, is logged and
            // ends in null, as when no address is found.
            logger.error("getLocalIpAddress()", th);
        }
        return null;
    }

    /**
     * 过滤可用本地Ip
     *
     * @return 可用本地ip
     */
    public static List<String> getAvailableLocalIps() {
        // getLocalIps never returns null and returns a mutable ArrayList, so iterator removal
        // below works on it.
        List<String> list = getLocalIps();
        if (CollectionUtils2.isEmpty(list)) {
            // The empty result is the shared immutable list, unlike the mutable list returned
            // otherwise.
            return Collections.emptyList();
        }
        // Iterator.remove lets entries be dropped during the walk without a
        // ConcurrentModificationException.
        for (Iterator<String> iterator = list.iterator(); iterator.hasNext(); ) {
            String ip = iterator.next();
            if (StringUtils2.isEmpty(ip) || !isValidIpv4(ip)) {
                logger.warn("filterAvailableLocalIp() localIP : {}", ip);
                iterator.remove();
            }
        }

        return list;
    }

    /**
     * 查找当前设备IP地址列表（局域网内ip，如192.168.1.97）
     */
    public static List<String> getLocalIps() {
        // Filled in discovery order; if an exception stops the walk, the addresses gathered so far
        // are still returned.
        List<String> res = new ArrayList<>();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces == null) {
                return res;
            }
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (networkInterface == null
                        || networkInterface.isLoopback()
                        || !networkInterface.isUp()
                        || networkInterface.isVirtual()) {
                    continue;
                }
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (StringUtils2.isEmpty(inetAddress.getHostAddress())) {
                        continue;
                    }
                    // A linear contains check keeps each address once, even when two interfaces
                    // report the same one.
                    if (res.contains(inetAddress.getHostAddress())) {
                        continue;
                    }
                    if (inetAddress.isLoopbackAddress() || !(inetAddress instanceof Inet4Address)) {
                        continue;
                    }
                    res.add(inetAddress.getHostAddress());
                }
            }
        } catch (Throwable th) {
            logger.error("getLocalIpAddress()", th);
        }

        return res;
    }

    /**
     * 判断ipv4地址是否合法
     *
     * @param ip ipv4地址
     * @return true合法 false不合法
     */
    public static boolean isValidIpv4(String ip) {
        if (StringUtils2.isEmpty(ip)) {
            return false;
        }
        // The dot is escaped because split takes a regex, where a bare dot matches any character.
        String[] ipArr = ip.split("\\.");
        if (ipArr.length != 4) {
            return false;
        }
        for (String ipStr : ipArr) {
            int result;
            try {
                result = Integer.parseInt(ipStr);
            } catch (NumberFormatException e) {
                return false;
            }
            if (result < 0 || result > 255) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断ip是否可用
     *
     * @param ip IP地址
     * @return 是否可用
     */
    public static boolean validateIp(String ip) {
        // An empty string is logged and rejected before the format check runs.
        if (StringUtils2.isEmpty(ip)) {
            logger.info("isIpValid() ip is null");
            return false;
        } else if (!isValidIpv4(ip)) {
            logger.info("isIpValid() ip is invalid, ip -> {}", ip);
        }
        return true;
    }
}

package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.nsd.NetworkPrintInfo;
import com.sankuai.erp.core.DriverManager2;
import com.sankuai.erp.core.NsdPrinterManager;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class PuidUtils {
    private static final Logger2 logger = LoggerFactory2.getLogger("PuidUtils");

    public static String getHost(String puid, String defaultHost) {
        // A puid without a colon yields defaultHost. Otherwise the text before the first colon is
        // returned, so "printer:9100" gives "printer" and ":9100" gives an empty string.
        if (!puid.contains(":")) {
            return defaultHost;
        }
        String[] split = puid.split(":");
        return split[0];
    }

    public static int parsePort(String puid, int defaultPort) {
        if (!puid.contains(":")) {
            return defaultPort;
        }
        String[] split = puid.split(":");
        // split drops trailing empty strings, so "host:" gives a one-element array and falls back
        // to defaultPort.
        if (split.length < 2) {
            return defaultPort;
        }
        try {
            // Only the second segment is read, so "host:9100:x" gives 9100; a non-numeric port is
            // logged and defaultPort is returned.
            return Integer.parseInt(split[1]);
        } catch (NumberFormatException e) {
            logger.error("parsePortFromPuid()", e);
        }
        return defaultPort;
    }

    public static String buildPath(int worker, int id, String protocol) {
        StringBuilder sb = new StringBuilder();
        // Example: worker 1, id 2 and protocol "tcp" give "/1/2/tcp"; an empty or null protocol
        // gives "/1/2".
        sb.append("/").append(worker).append("/").append(id);
        if (!StringUtils2.isEmpty(protocol)) {
            sb.append("/").append(protocol);
        }
        return sb.toString();
    }

    public static String toBluetoothPuid(String deviceId) {
        if (StringUtils2.isEmpty(deviceId)) {
            return "";
        }
        return "BLUETOOTH\uff0d" + deviceId;
    }

    public static String parseBluetoothAddress(String puid) {
        if (StringUtils2.isEmpty(puid) || !puid.contains("\uff0d")) {
            return "";
        }
        String[] split = puid.split("\uff0d");
        // Only the part after the first separator is returned; anything after a second separator
        // is dropped.
        return split.length > 1 ? split[1] : "";
    }

    public static String toPrivateProtoPuid(String deviceId) {
        if (StringUtils2.isEmpty(deviceId)) {
            return "";
        }
        return DriverType.PRIVATE_PROTO.getPrefix() + deviceId;
    }

    public static String buildPrivateProtoPuid(String ip, String deviceId) {
        if (StringUtils2.isEmpty(ip) || StringUtils2.isEmpty(deviceId)) {
            return "";
        }
        // The ip and device id are joined by '_', which is the separator getPrivateProtoHost and
        // getReliableSn later split on.
        return toPrivateProtoPuid(ip + "_" + deviceId);
    }

    public static DriverType getDriverType(String puid) {
        // Order matters. The substring checks for the SERIAL, BLUETOOTH, SUNMI, VELLEREL and
        // CENTERM_PRINTER prefixes run first, so a puid containing one of those prefixes anywhere
        // is classified before any later rule is tried. A puid that matches no rule, such as
        // "host:9100", is treated as NETWORK.
        if (puid.contains(DriverType.SERIAL.getPrefix())) {
            return DriverType.SERIAL;
        } else if (puid.contains(DriverType.BLUETOOTH.getPrefix())) {
            return DriverType.BLUETOOTH;
        } else if (puid.contains(DriverType.SUNMI.getPrefix())) {
            return DriverType.SUNMI;
        } else if (puid.contains(DriverType.VELLEREL.getPrefix())) {
            return DriverType.VELLEREL;
        } else if (puid.contains(DriverType.CENTERM_PRINTER.getPrefix())) {
            return DriverType.CENTERM_PRINTER;
        } else if (puid.startsWith("/") || puid.startsWith(DriverType.USB.getPrefix())) {
            // A leading '/' also means USB, so a path such as "/1/2" from buildPath is classified
            // here.
            return DriverType.USB;
        } else if (CommonUtils2.equalsSafe(puid, DriverType.ACR.getPrefix())) {
            return DriverType.ACR;
        } else if (CommonUtils2.equalsSafe(puid, DriverType.MTS4S.getPrefix())) {
            return DriverType.MTS4S;
        } else if (CommonUtils2.equalsSafe(puid, DriverType.MTS4Sp.getPrefix())) {
            return DriverType.MTS4Sp;
        } else if (CommonUtils2.equalsSafe(puid, DriverType.MTServiceDriver.getPrefix())) {
            return DriverType.MTServiceDriver;
        } else if (puid.startsWith(DriverType.WIN_DRIVER.getPrefix())) {
            return DriverType.WIN_DRIVER;
        } else if (puid.startsWith(DriverType.NSD_DRIVER.getPrefix())) {
            return DriverType.NSD_DRIVER;
        } else if (puid.startsWith(DriverType.COMM_DRIVER.getPrefix())) {
            return DriverType.COMM_DRIVER;
        } else if (puid.startsWith(DriverType.PRIVATE_PROTO.getPrefix())) {
            return DriverType.PRIVATE_PROTO;
        } else if (puid.startsWith(DriverType.PARALLEL_DRIVER.getPrefix())) {
            return DriverType.PARALLEL_DRIVER;
        } else {
            return DriverType.NETWORK;
        }
    }

    /**
     * 去掉puid前缀
     * eg.切换通道后，设备id不变，但是puid变了
     */
    public static String stripDriverPrefix(String puid) {
        if (StringUtils2.isEmpty(puid)) {
            return puid;
        }
        // Only WIN_DRIVER, COMM_DRIVER and PARALLEL_DRIVER puids lose their first prefix
        // occurrence; every other puid, including null and empty ones, comes back unchanged.
        if (DriverType.WIN_DRIVER == getDriverType(puid)) {
            return puid.replaceFirst(DriverType.WIN_DRIVER.getPrefix(), "");
        }
        if (DriverType.COMM_DRIVER == getDriverType(puid)) {
            return puid.replaceFirst(DriverType.COMM_DRIVER.getPrefix(), "");
        }
        if (DriverType.PARALLEL_DRIVER == getDriverType(puid)) {
            return puid.replaceFirst(DriverType.PARALLEL_DRIVER.getPrefix(), "");
        }
        return puid;
    }

    public static String buildNetworkPuid(String ip, int port) {
        if (StringUtils2.isEmpty(ip)) {
            return "";
        }
        return ip + ":" + port;
    }

    /**
     * 根据ip获取打印机puid
     * 错误兜底  默认端口是9100
     */
    public static String resolvePuid(String ip) {
        if (StringUtils2.isEmpty(ip)) {
            return null;
        }
        try {
            // Lookup order: first the NSD-known puid for this ip if a driver exists for it, then
            // ip:9100 if a driver exists for that, and otherwise the bare ip. A PrinterException
            // is logged and also ends in the bare ip, while an empty ip gives null.
            String puid = NsdPrinterManager.getPuidByIp(ip);
            boolean valid = !StringUtils2.isEmpty(puid) && DriverManager2.getDriver(puid) != null;
            if (valid) {
                return puid;
            }
            puid = PuidUtils.buildNetworkPuid(ip, 9100);
            if (DriverManager2.getDriver(puid) != null) {
                return puid;
            }
        } catch (PrinterException e) {
            logger.info("查询失败 -> ", e);
        }

        return ip;
    }

    /**
     * 从puid中获取ip
     */
    public static String getPrinterIp(String puid) {
        if (StringUtils2.isEmpty(puid)) {
            return null;
        }

        try {
            // Three checks run in turn. The NSD path and the plain path each need DriverManager2
            // to hold a driver for the puid, and a miss on all three or a PrinterException gives
            // null.
            NetworkPrintInfo networkPrintInfo = NsdPrinterManager.findPrinterInfo(puid);
            // nsd优先
            if (networkPrintInfo != null && DriverManager2.getDriver(puid) != null) {
                return networkPrintInfo.getIp();
            }

            // 再查找私有协议
            if (isPrivateProtoFourSegment(puid)) {
                // A four-segment private puid returns its dotted host, the text before '_',
                // without any driver lookup.
                return getPrivateProtoHost(puid);
            }

            // 再走之前的逻辑
            String ip = getHost(puid, null);
            if (DriverManager2.getDriver(puid) != null) {
                return ip;
            }
        } catch (PrinterException e) {
            logger.info("查询失败 -> ", e);
        }

        return null;
    }

    public static String buildNsdPuid(String printerName) {
        if (StringUtils2.isEmpty(printerName)) {
            logger.warn("buildNsdPrinterPuid -> serviceName is Empty");
            return null;
        }
        // A name that already carries the prefix is returned as is, so calling this twice does not
        // double the prefix.
        if (printerName.startsWith(DriverType.NSD_DRIVER.getPrefix())) {
            return printerName;
        }
        return DriverType.NSD_DRIVER.getPrefix() + printerName;
    }

    /**
     * 打印机puid是否是私有协议单段模式
     */
    public static boolean isPrivateProtoOneSegment(String puid) {
        if (puid == null) {
            return false;
        }

        if (DriverType.PRIVATE_PROTO == PuidUtils.getDriverType(puid)) {
            return hasSegmentCount(puid, 1);
        }

        return false;
    }

    /**
     * 打印机puid是否是私有协议四段模式
     */
    public static boolean isPrivateProtoFourSegment(String puid) {
        if (puid == null) {
            return false;
        }

        if (DriverType.PRIVATE_PROTO == PuidUtils.getDriverType(puid)) {
            return hasSegmentCount(puid, 4);
        }

        return false;
    }

    /**
     * 远程打印机PRIV-PROTO，格式为PRIV-PROTO:ip:port_sn
     */
    private static boolean hasSegmentCount(String puid, int spanCount) {
        // Counts the dot-separated parts of the host. For a private-protocol puid whose host is
        // "a.b.c.d" the count is 4, and a host with no dots counts as 1.
        if (DriverType.PRIVATE_PROTO != getDriverType(puid)) {
            return false;
        }
        String host = PuidUtils.getPrivateProtoHost(puid);
        return spanCount == host.split("\\.").length;
    }

    public static String getPrivateProtoHost(String puid) {
        if (DriverType.PRIVATE_PROTO != getDriverType(puid)) {
            return "";
        }
        // Removes the first "PRIV-PROTO:" text and keeps everything before the first '_'; with no
        // '_' the whole remainder is the host.
        String host = puid.replaceFirst("PRIV-PROTO:", "");
        host = host.split("_")[0];
        return host;
    }

    /**
     * puid中可靠的sn
     */
    public static String getReliableSn(String puid) {
        if (DriverType.PRIVATE_PROTO != getDriverType(puid)) {
            return "";
        }
        // The serial is the last '_' segment, so "..._dev_sn" gives "sn". A puid with no '_' is
        // logged and gives an empty string.
        String[] ss = puid.split("_");
        if (ss == null || ss.length < 2) {
            logger.error("parseReliableSn -> sn解析错误");
            return "";
        }
        return ss[ss.length - 1];
    }

    /**
     * 去掉puid中设备名中的前缀<br>
     * <ul>
     * <li>对于串口、并口打印机，需要去掉端口前缀</li>
     * <li>对于其他打印机，直接返回原打印机的PUID</li>
     * </ul>
     */
    public static String stripDevicePrefix(String puid) {
        if (StringUtils2.isEmpty(puid)) {
            return puid;
        }
        DriverType driverType = getDriverType(puid);
        // Only PARALLEL_DRIVER and COMM_DRIVER puids change. The driver prefix is removed first,
        // then every literal "\\.\" sequence is removed, because replace is not a regex.
        if (DriverType.PARALLEL_DRIVER != driverType && DriverType.COMM_DRIVER != driverType) {
            return puid;
        }
        return stripDriverPrefix(puid).replace("\\\\.\\", "");
    }
}

/*
 * Passes local-address and remote lookups to a NetworkProvider kept in a static field that
 * setProvider must fill first, and formats a packed int as dotted IPv4 text.
 */
package com.sankuai.erp.core.net;

import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 网络工具类
 *
 */
public final class NetworkUtils {
    private static final Logger2 logger = LoggerFactory2.getLogger("NetworkUtils");

    private static NetworkProvider provider;

    private NetworkUtils() {
    }

    public static void setProvider(NetworkProvider provider) {
        NetworkUtils.provider = provider;
    }

    /**
     * 获取真正局域网下的ip地址
     *
     * @return String ip地址
     */
    public static String getLocalIp() {
        // Throws NullPointerException when no provider has been set.
        return provider.fetchLocalAddress();
    }

    public static String intToIp(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    public static String queryHostInfo(String domain) {
        // Only dotted IPv4 text reaches the provider; anything else returns null, and a
        // NullPointerException from a missing provider is caught below and also gives null.
        if (!NetworkMonitorUtil.isValidIpv4(domain)) {
            return null;
        }
        try {
            return provider.fetchRemoteInfo(domain);
        } catch (Exception e) {
            return null;
        }
    }

    public interface NetworkProvider {
        String fetchLocalAddress();

        String fetchRemoteInfo(String domain);
    }

}

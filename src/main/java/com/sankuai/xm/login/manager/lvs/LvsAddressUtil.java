package com.sankuai.xm.login.manager.lvs;

import java.util.List;

/**
 * Helpers on login server addresses: their host text, whether they are still usable (rank above
 * the floor), and the addresses currently kept.
 */
public final class LvsAddressUtil {
    private static final LvsAddressUtil INSTANCE = new LvsAddressUtil();

    public static LvsAddressUtil getInstance() {
        return INSTANCE;
    }

    private LvsAddressUtil() {
    }

    public List<LvsAddress> getAddressList() {
        return LvsCache.getInstance().getAddresses();
    }

    public static String getIp(LvsAddress address) {
        return address == null || address.getIp() == null ? "" : address.getIp();
    }

    public static String getHost(LvsAddress address) {
        return getIp(address);
    }

    /** A primary address is usable above rank 0, a fallback one above -3. */
    public static boolean isStatusOk(LvsAddress address) {
        return address != null && (address.isFallback() ? address.getRank() > -3 : address.getRank() > 0);
    }

    public static boolean hasStatus(LvsAddress address) {
        return isStatusOk(address);
    }
}

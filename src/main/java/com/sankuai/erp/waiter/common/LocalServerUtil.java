/*
 * Tracks a local server address per store and a firewall-failure record per store and IP.
 * saveLocalServerIp writes SavedIp records as JSON to default preferences under a key built from
 * the poi id, and loadSavedLocalServerIp reads them back as (ip, savedTime) pairs. cachePoiIp and
 * saveStoreIp hold more such pairs in in-memory maps, and newerPair picks the later of two pairs
 * by timestamp. isFirewallBlocked loads the FirewallInfo for the current poi and a given IP,
 * resets it when its cycle has expired, and compares its error count with a threshold from the
 * Horn config. Helpers also check that a string is a dotted IPv4 address with four parts in 0-255.
 */
package com.sankuai.erp.waiter.common;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;

import com.sankuai.erp.standard.logan.LogHelper;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NumberUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地服务
 */
public final class LocalServerUtil {
    /**
     * These are the two server type codes; serverType starts at 41, but setServerType stores any
     * int it is given, not only these two.
     */
    public static final int DEFAULT_SERVER_TYPE = 41;
    public static final int ALTERNATE_SERVER_TYPE = 42;

    private static final String TAG = "LocalServerUtil";
    /**
     * The prefix is "local_server_ip_"; the poi id is appended to it, so each store keeps its own
     * saved address.
     */
    private static final String SP_KEY_LOCAL_SERVER_IP_PREFIX = CommonConstants2.SP_KEY_LOCAL_SERVER_IP + "_";
    private static final String SP_KEY_MAIN_POS_DEV_INFO = CommonConstants2.SP_KEY_MAIN_POS_DEV_INFO;
    private static final long ONE_MINUTE_MILLIS = 60000;
    /**
     * One day is 86,400,000 ms. Because this is a long, firewallCycleTime * ONE_DAY_MILLIS is
     * computed in long arithmetic, so a 30-day cycle gives 2,592,000,000 without int overflow.
     */
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    /**
     * volatile makes a type set on one thread visible to readers on other threads without locking.
     */
    private static volatile int serverType = DEFAULT_SERVER_TYPE;

    // 内存中缓存每个门店的本地地址
    private static Map<String, Pair<String, Long>> storeIpMap = new HashMap<>();
    private static Pair<String, Long> EMPTY_IP_PAIR = Pair.create(null, 0L);

    /** 缓存saas的poi id对应的本地ip:<ip, 时间> */
    private static Map<Integer, Pair<String, Long>> poiIpMap = new HashMap<>();

    private LocalServerUtil() {
    }

    /**
     * 保存主POS设备信息
     *
     * @param devInfo
     */
    public static void saveMainPosDevInfo(String devInfo) {
        Preferences2 preferences = PreferenceManager2.getInstance().getDefault();
        preferences.putString(SP_KEY_MAIN_POS_DEV_INFO, devInfo);
        preferences.apply();
    }

    /**
     * 保存本地服务的ip
     *
     * @param ip    ip地址
     * @param poiId 美团门店编码
     */
    public static void saveLocalServerIp(String ip, int poiId) {
        Preferences2 preferences = PreferenceManager2.getInstance().getDefault();
        // An empty or null ip deletes the stored entry instead of saving an empty record, so a
        // later load for that poi returns null.
        if (TextUtils.isEmpty(ip)) {
            preferences.remove(SP_KEY_LOCAL_SERVER_IP_PREFIX + poiId);
        } else {
            // The poi id is also stored inside the JSON, and loadSavedLocalServerIp checks it
            // against the poi id in the key.
            String json = GsonUtils.toJson(new SavedIp(ip, poiId, System.currentTimeMillis()));
            preferences.putString(SP_KEY_LOCAL_SERVER_IP_PREFIX + poiId, json);
        }
        preferences.apply();
        LogHelper.info(TAG, String.format("save new local server ip: %1$s, saved time %2$s", ip, System.currentTimeMillis()));
    }

    /**
     * 缓存ip
     *
     * @param poiId saas门店id
     * @param pair  对应的ip
     */
    public static void cachePoiIp(int poiId, @NonNull Pair<String, Long> pair) {
        // This replaces any earlier pair for the same poi id.
        poiIpMap.put(poiId, pair);
    }

    /**
     * 返回内存中缓存的ip信息
     *
     * @param poiId saas门店id
     * @return ip信息
     */
    private static Pair<String, Long> getCachedPoiIp(int poiId) {
        return poiIpMap.get(poiId);
    }

    /**
     * 返回两个ip信息中较新的一个
     *
     * @param ip1 ip信息
     * @param ip2 ip信息
     * @return 较新的ip信息
     */
    private static Pair<String, Long> newerPair(Pair<String, Long> ip1, Pair<String, Long> ip2) {
        // Either argument may be null; if both are null, the result is null.
        if (ip1 == null) {
            return ip2;
        }
        if (ip2 == null) {
            return ip1;
        }
        // On equal timestamps ip2 wins: pairs saved at 1000 and 1000 return ip2, while 2000
        // against 1000 returns ip1.
        return ip1.second <= ip2.second ? ip2 : ip1;
    }


    private static Pair<String, Long> loadSavedLocalServerIp(int poiId) {
        Preferences2 preferences = PreferenceManager2.getInstance().getDefault();
        Pair<String, Long> ipPair = null;
        // The result is null when there is no key, when the JSON does not parse to a SavedIp, or
        // when its stored poiId differs from the one requested.
        if (preferences.contains(SP_KEY_LOCAL_SERVER_IP_PREFIX + poiId)) {
            SavedIp value = GsonUtils.fromJson(preferences.getString(SP_KEY_LOCAL_SERVER_IP_PREFIX + poiId, null), SavedIp.class);
            if (value != null && poiId == value.poiId) {
                ipPair = new Pair<>(value.ip, value.savedTime);
            }
        }
        return ipPair;
    }


    /**
     * 获取主POS的设备信息
     *
     * @return
     */
    public static String getMainPosDevInfo() {
        Preferences2 preferences = PreferenceManager2.getInstance().getDefault();
        // The contains check makes a missing key return null rather than any default value.
        if (!preferences.contains(SP_KEY_MAIN_POS_DEV_INFO)) {
            return null;
        }
        return preferences.getString(SP_KEY_MAIN_POS_DEV_INFO, null);
    }

    /**
     * check a legal ip address or not
     * true -- yes
     * <p>
     * false -- no
     *
     * @param ipAddress string of ip address
     * @return
     */
    public static boolean isValidIpAddress(String ipAddress) {
        if (TextUtils.isEmpty(ipAddress)) {
            return false;
        }
        String[] ipSegmentArray = ipAddress.split("\\.");
        if (ipSegmentArray.length == 4) {
            return isValidIpParts(ipSegmentArray[0], ipSegmentArray[1], ipSegmentArray[2], ipSegmentArray[3]);
        }
        return false;
    }

    /**
     * check valid ip address or not with 4 segments
     *
     * @param s0 segment 0
     * @param s1 segment 1
     * @param s2 segment 2
     * @param s3 segment 3
     * @return
     */
    public static boolean isValidIpParts(String s0, String s1, String s2, String s3) {
        return isValidIpSegment(s0) && isValidIpSegment(s1) && isValidIpSegment(s2) && isValidIpSegment(s3);
    }

    /**
     * check a segment valid or not
     *
     * @param segment a segment string
     * @return
     */
    public static boolean isValidIpSegment(String segment) {
        // A segment that cannot be parsed falls back to -1 and fails the range check; "0" and
        // "255" pass, while "256" and "-1" fail.
        int ip = NumberUtils.parseIntOrDefault(segment, -1);
        return ip >= 0 && ip <= 255;
    }

    public static void saveStoreIp(String storeName, String ip) {
        LogHelper.info(TAG, "存储门店:" + storeName + " ip:" + ip);
        // An empty store name or IP is logged and ignored, leaving any earlier entry for that
        // store unchanged.
        if (TextUtils.isEmpty(storeName) || TextUtils.isEmpty(ip)) {
            LogHelper.info(TAG, "想存储的IP为空");
            return;
        }
        storeIpMap.put(storeName, new Pair<>(ip, System.currentTimeMillis()));
    }

    public static Pair<String, Long> getStoreIp(String storeName) {
        return storeIpMap.get(storeName);
    }

    public static int setServerType(int type) {
        serverType = type;
        return type;
    }

    public static int getServerType() {
        return serverType;
    }

    public static boolean isFirewallBlocked(String ip) {
        // With the Horn flag off, no preferences are read and no IP is reported as blocked.
        boolean openfirewall = HornConfigCenter.getInstance().businessConfig.openFireWallUser;
        if (openfirewall) {
            int poiId = UserCenter2.getInstance().getPoiId();
            FirewallInfo info = LocalServerUtil.getFirewallInfo(poiId, ip);
            if (info != null) {
                int firewallCheckTimes = HornConfigCenter.getInstance().businessConfig.firewallCheckTimes;
                int firewallCycleTime = HornConfigCenter.getInstance().businessConfig.firewallCycleTime;
                // A cycle of zero or less skips the reset, so the stored error count is compared
                // as it is.
                if (firewallCycleTime > 0) {
                    long cycleTime = firewallCycleTime * ONE_DAY_MILLIS;
                    // Example: firewallCheckTimes is 3, the cycle is 1 day, and the record was
                    // last updated two days ago with errorTimes 5. The record is reset to
                    // errorTimes 2 with a new updateTime, saved, and the method returns false, so
                    // the reset record sits one below the threshold rather than at zero.
                    if (System.currentTimeMillis() - info.updateTime > cycleTime) {
                        info.updateTime = System.currentTimeMillis();
                        info.errorTimes = firewallCheckTimes - 1;
                        LocalServerUtil.saveFirewallInfo(info);
                    }
                }
                // An IP counts as blocked once its stored count reaches the configured threshold.
                return info.errorTimes >= firewallCheckTimes;
            }
        }
        return false;
    }


    private static void saveFirewallInfo(FirewallInfo info) {
        Preferences2 preferences = PreferenceManager2.getInstance().getDefault();
        // The key format "SP_KEY_FIREWALL_INFO_<poiId>_<ip>" must match the one built in
        // getFirewallInfo, or the saved record would not be found again.
        String key = CommonConstants2.SP_KEY_FIREWALL_INFO + "_" + info.poiId + "_" + info.ip;
        String value = GsonUtils.toJson(info);
        preferences.putString(key, value);
        preferences.commit();
    }

    public static FirewallInfo getFirewallInfo(int poiId, String ip) {
        Preferences2 preferences = PreferenceManager2.getInstance().getDefault();
        String key = CommonConstants2.SP_KEY_FIREWALL_INFO + "_" + poiId + "_" + ip;
        String value = preferences.getString(key, null);
        // A missing or empty value yields null, which isFirewallBlocked treats as not blocked.
        if (!TextUtils.isEmpty(value)) {
            return GsonUtils.fromJson(value, FirewallInfo.class);
        }
        return null;
    }

    /**
     * 所有平台都支持本地服务功能
     *
     * @return
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * GsonUtils stores this record as JSON. errorTimes is the count compared with
     * firewallCheckTimes, and updateTime is the time in milliseconds checked against the cycle.
     * The fields are package-private, so isFirewallBlocked updates them directly.
     */
    public static class FirewallInfo implements Serializable {

        String ip;

        int poiId;

        int errorTimes;

        long createTime;

        long updateTime;

        @Override
        public String toString() {
            return "FirewallInfo{" +
                    "ip='" + ip + '\'' +
                    ", poiId='" + poiId + '\'' +
                    ", errorTimes=" + errorTimes +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    '}';
        }
    }

    /**
     * ip所对应的门店
     */
    private static class SavedIp {
        /**
         * These fields mirror the JSON stored for each poi; savedTime becomes the second element
         * of the pair returned by loadSavedLocalServerIp.
         */
        long savedTime;
        String ip;
        int poiId;

        public SavedIp(String ip, int poiId, long savedTime) {
            this.savedTime = savedTime;
            this.ip = ip;
            this.poiId = poiId;
        }

        @Override
        public String toString() {
            return "MasterIp{" +
                    "savedTime=" + savedTime +
                    ", ip='" + ip + '\'' +
                    ", poiId=" + poiId +
                    '}';
        }
    }
}

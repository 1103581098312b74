/*
 * Builds the ordered address list used for login from primary and fallback address infos: primary
 * addresses get descending ranks, fallbacks get rank 0, and the result is sorted highest rank
 * first. The instance field rankCap is set by toRankedAddresses or loadCachedIps, is stored with
 * each cache save, and bounds updateRank. Until one of those two has run, rankCap is 0 and
 * updateRank caps every address at 0. Ranks then rise on success (updateRank) and fall on failure
 * (decreaseRank, at most once per 10 s), and isDisabled reports when a rank has sunk to its floor.
 * cacheAddresses and getCachedAddresses separately convert between LvsIpInfo and LvsAddress when
 * storing address lists with a URL in the shared cache.
 */
package com.sankuai.xm.login.manager.lvs;

import com.sankuai.xm.base.proto.protosingal.LvsIpInfo;
import com.sankuai.xm.base.util.CollectionUtils2;
import com.sankuai.xm.base.util.StringUtils2;
import com.sankuai.xm.login.ImcoreLog;
import com.sankuai.xm.network.setting.SettingManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LvsIpSelector {

    // 排序使用的权重常数
    private static final int MAX_RANK = 8;
    private static final int INITIAL_RANK = 3;
    private static final int NEUTRAL_RANK = 0;
    /**
     * Fallback addresses are disabled at or below MIN_RANK; primary addresses are disabled at or
     * below NEUTRAL_RANK.
     */
    private static final int MIN_RANK = -3;

    // 本次排序时使用的权重上限
    private int rankCap;

    /**
     * Taken once at construction; every use is guarded by a null check.
     */
    private LvsCache cache = LvsCache.getInstance();

    /**
     * @param lho_ips   按顺序依次分配权重的地址
     * @param dtho_ips  备用地址, 权重为0
     * @return  返回用于登录连接的地址, 顺序按照权重排列; 没有地址时返回null
     */
    public List<LvsAddress> getIps(List<LvsIpInfo> lho_ips,
                                   List<LvsIpInfo> dtho_ips) {

        List<LvsAddress> result = new ArrayList<>();
        // Only a result that contains primary addresses is saved to the cache.
        boolean hasLHO = false;

        // ranked order
        if (!isNullOrEmpty(lho_ips)) {
            List<LvsAddress> shortTermOrder = toRankedAddresses(lho_ips);
            hasLHO = true;
            result.addAll(shortTermOrder);
        }

        // by-pass order
        if (!isNullOrEmpty(dtho_ips)) {
            List<LvsAddress> bypassOrder = toFallbackAddresses(dtho_ips);
            if(!isNullOrEmpty(bypassOrder)) {
                result.addAll(bypassOrder);
            }
        }

        if (!isNullOrEmpty(result)) {
            // Collections.sort is stable, so addresses of equal rank keep their input order,
            // primaries ahead of fallbacks.
            sortByRank(result);
            if (hasLHO && cache != null) {
                cache.save(true, rankCap, result);
            }
            return result;
        }

        ImcoreLog.printInfo("LvsProcessor::getIp:: lvs addresses is empty or null");

        // Returns null rather than an empty list when both inputs are null or empty.
        return null;
    }

    private <T> boolean isNullOrEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }

    public List<LvsAddress> toRankedAddresses(List<LvsIpInfo> origins) {

        List<LvsAddress> result = new ArrayList<>();
        int count = origins.size();
        // Examples: 3 addresses give min(8, 5) = 5 and ranks 5,4,3; 8 addresses give 8 and ranks
        // 8,7,6,5,4,3,3,3; 1 address gives 3. An empty list sets rankCap to 2 and adds nothing.
        int rank = Math.min(MAX_RANK, (count - 1) + INITIAL_RANK);
        rankCap = rank;

        for (int i = 0; i < count; i++) {

            LvsIpInfo origin = origins.get(i);

            LvsAddress address = LvsAddress.create(
                    origin.ip,
                    origin.port,
                    origin.type
            );

            // Once the countdown reaches INITIAL_RANK, every remaining address gets INITIAL_RANK;
            // before that, each takes the current value and then decrements it.
            if (INITIAL_RANK >= rank) {
                address.setRank(INITIAL_RANK);
            } else {
                address.setRank(rank--);
            }

            result.add(address);
        }
        return result;
    }

    public List<LvsAddress> toFallbackAddresses(List<LvsIpInfo> origins) {

        List<LvsAddress> result = new ArrayList<LvsAddress>();
        int count = origins.size();
        for (int i = 0; i < count; i++) {
            LvsIpInfo origin = origins.get(i);

            LvsAddress address = LvsAddress.create(
                    origin.ip,
                    origin.port,
                    origin.type
            );
            // Fallbacks start at the neutral rank and are marked so later rank updates use their
            // own cap and floor.
            address.setRank(NEUTRAL_RANK);
            address.setFallback(true);

            result.add(address);
        }
        return result;
    }

    /**
     * 提升地址权重, 不超过当前上限(备用地址上限为0)
     */
    public void updateRank(LvsAddress address) {

        if (address == null) {
            return;
        }

        // Example: a primary at rank 5 with rankCap 5 computes 6 and is clamped back to 5.
        int cap = address.isFallback() ? 0 : rankCap;
        int rank = computeRank(address);

        address.setRank(Math.min(rank, cap));
    }

    public void decreaseRank(LvsAddress address) {
        if (address != null) {

            // 距上次降低权重不足10s时，不降低权重
            if (address.getLastFailTime() > 0 && System.currentTimeMillis() - address.getLastFailTime() < 10000) {
                ImcoreLog.printInfo("IPSelector::decreaseRank:: lvs rank failed");
                return;
            }

            address.setLastFailTime(System.currentTimeMillis());
            // There is no lower bound here; isDisabled is what detects a rank that has fallen too
            // low.
            address.setRank(address.getRank() - 1);
        }
    }

    private int computeRank(LvsAddress address) {
        if (address.isFallback()) {
            // Fallback example: -2 becomes -1, while anything below -3 is reset to -3. Primary
            // example: a negative rank is reset to 0, and 4 becomes 5.
            return address.getRank() >= MIN_RANK ? address.getRank() + 1: MIN_RANK;
        } else {
            return address.getRank() < NEUTRAL_RANK ? NEUTRAL_RANK : address.getRank() + 1;
        }
    }

    public boolean isDisabled(LvsAddress address) {

        return address.isFallback() ?
                address.getRank() <= MIN_RANK :
                address.getRank() <= NEUTRAL_RANK;
    }

    /**
     * 记录一个IP的使用时间
     */
    public void recordUse(LvsAddress address, long time) {
        if (address != null) {
            address.setLastUseTime(time);
        }
    }

    public List<LvsAddress> loadCachedIps() {

        LvsCacheEntry entry = cache != null ? cache.getEntry() : null;

        if (entry != null) {
            // rankCap is restored even when the cached address list is null or empty.
            rankCap = entry.getRankCap();
            if (!isNullOrEmpty(entry.getAddresses())) {
                sortByRank(entry.getAddresses());
                // This sorts the entry's own list in place. If even the best rank is 0 or below,
                // the whole cached list is discarded.
                if (entry.getAddresses().get(0).getRank() <= 0) {
                    return null;
                }
            }
            return entry.getAddresses();
        }

        return null;
    }

    public void cacheIps(List<LvsAddress> addresses) {
        if (cache != null) {
            // Saves with whatever rankCap was last set by ranking or by loading from the cache.
            cache.save(false, rankCap, addresses);
        }
    }

    public void sortByRank(List<LvsAddress> addresses) {
        Collections.sort(addresses, new RankComparator());
    }


    public void cacheAddresses(List<LvsIpInfo> addresses, String url) {
        if (CollectionUtils2.isEmpty(addresses) || StringUtils2.isEmpty(url)) {
            return;
        }

        if (cache != null) {
            List<LvsAddress> lvsAddresses = new ArrayList<>();
            for (LvsIpInfo lvs : addresses) {
                lvsAddresses.add(LvsAddress.create(lvs.ip, lvs.port, lvs.type));
            }
            cache.save(lvsAddresses, url);

            // 与当前设置的地址一致时，同步更新设置中的地址
            if (StringUtils2.contentEquals(url, SettingManager.getInstance().getCurrentSetting().getLvsUrl())) {
                SettingManager.getInstance().getCurrentSetting().setLvsAddresses(addresses);
            }
        }
    }

    public List<LvsIpInfo> getCachedAddresses() {
        List<LvsAddress> cachedAddresses = cache != null ? cache.getAddresses() : null;
        if (!CollectionUtils2.isEmpty(cachedAddresses)) {
            // Only ip, port and type are copied back; rank and fallback state are not carried into
            // LvsIpInfo.
            List<LvsIpInfo> results = new ArrayList<>();
            for (LvsAddress address : cachedAddresses) {
                LvsIpInfo info = new LvsIpInfo();
                info.ip = address.getIp();
                info.port = address.getPort();
                info.type = address.getType();
                results.add(info);
            }

            return results;
        }

        return null;
    }

    /**
     * A raw Comparator that casts its arguments, so any element that is not an LvsAddress throws
     * ClassCastException. It orders higher ranks first.
     */
    public static class RankComparator implements Comparator {

        @Override
        public int compare(Object object1, Object object2) {
            return compareRank((LvsAddress) object1, (LvsAddress) object2);
        }

        public int compareRank(LvsAddress address1, LvsAddress address2) {
            if (address1.getRank() < address2.getRank()) {
                return 1;
            } else if (address1.getRank() == address2.getRank()) {
                return 0;
            } else if (address1.getRank() > address2.getRank()) {
                return -1;
            }

            return 0;
        }
    }
}

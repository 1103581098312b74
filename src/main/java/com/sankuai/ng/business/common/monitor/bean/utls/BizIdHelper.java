/*
 * Hands out one random UUID per key from a process-wide singleton, creating it on the first
 * request and keeping it until refreshBizIdByKey replaces it, so repeated lookups for one key
 * return the same id.
 */
package com.sankuai.ng.business.common.monitor.bean.utls;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BizIdHelper {

    private BizIdHelper() {
    }

    private Map<String, String> bizIdMap = new ConcurrentHashMap<String, String>();

    public String refreshBizIdByKey(String key) {
        String bizId = UUID.randomUUID().toString();
        bizIdMap.put(key, bizId);
        return bizId;
    }

    private static final class HOLDER {
        private static final BizIdHelper INSTANCE = new BizIdHelper();
    }

    public static BizIdHelper getInstance() {
        return HOLDER.INSTANCE;
    }

    /**
     * Synchronized so that two first-time callers for the same key cannot each generate a
     * different id. A stored empty value is treated as absent and replaced. A null key throws
     * NullPointerException because ConcurrentHashMap rejects null keys.
     */
    public synchronized String getBidIdByKey(String key) {
        String bizIdTemp = bizIdMap.get(key);
        if (StringUtils.isEmpty(bizIdTemp)) {
            return refreshBizIdByKey(key);
        } else {
            return bizIdTemp;
        }
    }
}

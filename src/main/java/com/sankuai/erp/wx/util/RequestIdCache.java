/*
 * Gives each trade id a request id of the form tradeId_UUID and reuses it while the id keeps being
 * asked for within expireMillis of its last use. Each hit refreshes the timestamp, so the window
 * slides. Lookups, removal and clearing are synchronized on the class. Idle entries are purged
 * only when a new id is created.
 */
package com.sankuai.erp.wx.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class RequestIdCache {

    private static class CacheEntry {
        String id;

        long timestamp;
    }

    private static final Map<String, CacheEntry> idCache = new HashMap<String, CacheEntry>();

    private static int expireMillis = 60 * 1000;

    public synchronized static String getRequestId( String tradeId ){
        long now = CommonUtils.nanoTimeMillis();

        CacheEntry entry = idCache.get(tradeId);

        String requestId;
        // Timestamps come from the monotonic nanoTimeMillis. Example with 60000 ms: a call at 0
        // creates an id, a call at 50000 reuses it and resets the time, and a call at 120000 is
        // 70000 ms idle and gets a new UUID.
        if( entry != null && now - entry.timestamp < expireMillis){
           requestId = entry.id;
           entry.timestamp = now;
        }else{
           idCache.remove(tradeId);
           requestId =tradeId+"_"+ UUID.randomUUID().toString();

            CacheEntry en = new CacheEntry();
            en.id = requestId;
            en.timestamp = now;
            idCache.put(tradeId,en);
            // Eviction runs only on a miss, so a map that sees only hits is never swept.
            evictExpired();
        }

        return requestId;
    }

    private static void evictExpired() {
        long now = CommonUtils.nanoTimeMillis();

        Iterator<CacheEntry> iter = idCache.values().iterator();

        while (iter.hasNext()) {
            if (now - iter.next().timestamp > expireMillis) {
                iter.remove();
            }
        }
    }

    public synchronized static void removeId(String tradeId) {
        idCache.remove(tradeId);
    }

    public static void setExpireMillis(int expire) {
        // Changes the window both for reuse and for eviction of existing entries.
        expireMillis = expire;
    }

    public static int getExpireMillis() {
        return expireMillis;
    }

    public synchronized static void clearAll() {
        idCache.clear();
    }

}

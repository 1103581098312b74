/*
 * Static entry points that run fixed sequences of builder singletons over log JSON. Each builder
 * adds into the same lx_inner_data object. Exceptions are printed and not rethrown, so the caller
 * gets back its data in whatever state the builders left it.
 */
package com.meituan.android.common.statistics.InnerDataBuilder;

import android.content.Context;

import com.meituan.android.common.statistics.cache.store.CacheEntry;
import com.meituan.android.common.statistics.utils.TimeUtils3;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * 为日志数据填充lx_inner_data内部数据<br>
 */
public class InnerDataBatcher {
    /**
     * 附加部分内部数据（稀疏）<br>
     * @param context
     * @param data
     * @return data
     */
    public static JSONObject fillPartialInnerData(Context context, JSONObject data) {
        // If the first builder throws, the second one is skipped and the partly filled data is
        // returned.
        try {
            // Each builder call reads the current time separately, so the two builders may see
            // slightly different timestamps.
            DeviceDataBuilder.getInstance().buildInnerData(context, data, null, TimeUtils3.getCurrentTime());
            QueryResultConsumer.getInstance().buildInnerData(context, data, null, TimeUtils3.getCurrentTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 附加内部数据：cid质量、网络、应用、bid黑名单及seq序列号<br>
     * @param context
     * @param data
     * @return data
     */
    public static JSONObject fillInnerData(Context context, JSONObject data) {
        // SeqBuilder runs last, so a sequence number is taken only once the earlier builders have
        // finished without throwing.
        try {
            CidQualityBuilder.getInstance().buildInnerData(context, data, null, TimeUtils3.getCurrentTime());
            NetworkDataBuilder.getInstance().buildInnerData(context, data, null, TimeUtils3.getCurrentTime());
            AppDataBuilder.getInstance().buildInnerData(context, data, null, TimeUtils3.getCurrentTime());
            BidBlacklistBuilder.getInstance().buildInnerData(context, data, null, TimeUtils3.getCurrentTime());
            // buildInnerData returns its data argument, so this is the same object that was passed
            // in, or null when data was null.
            return SeqBuilder.getInstance().buildInnerData(context, data, null, TimeUtils3.getCurrentTime());
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }

    /**
     * 为多个缓存条目填充rtm字段<br>
     */
    public static List<CacheEntry> fillCacheEntries(Context context, List<CacheEntry> cacheEntries) {
        // A null or empty list is returned as it is, without making a new list.
        if (cacheEntries == null || cacheEntries.size() == 0) {
            return cacheEntries;
        }
        List<CacheEntry> listCache = new LinkedList<>();
        try {
            // One timestamp is shared by the whole batch. RtmBuilder reads the clock again itself
            // when it writes rtm.
            long timestamp = TimeUtils3.getCurrentTime();
            for (int i = 0; i < cacheEntries.size(); i++) {
                CacheEntry cacheEntry = cacheEntries.get(i);
                JSONObject data = cacheEntry.getData();
                JSONObject extra = cacheEntry.getExtra();
                RtmBuilder.getInstance().buildInnerData(context, data, extra, timestamp);
                // An entry is added only after its build has finished. If an exception ends the
                // loop, the returned list holds only the entries before the failure. For example,
                // a failure on the third of five entries returns the first two.
                listCache.add(cacheEntry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listCache;
    }

    public static void reset() {
    }

    public static void setDebugMode(boolean debugMode){
    }
}

package com.sankuai.ng.deal.pay.sdk.helper;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Trade numbers fetched from the pay SDK in a batch and not yet used. Each online pay takes one
 * (pollCachedTradeNo); a trade number is handed out once only.
 */
public final class TradeNoCache {

    private static final Queue<Long> TRADE_NOS = new ConcurrentLinkedQueue<>();

    private TradeNoCache() {
    }

    public static boolean hasCachedTradeNo() {
        return !TRADE_NOS.isEmpty();
    }

    /**
     * Null when the cache is empty.
     */
    public static Long pollCachedTradeNo() {
        return TRADE_NOS.poll();
    }

    /**
     * Adds the batch after the trade numbers still cached; null entries and zero are skipped.
     */
    public static void cacheTradeNos(List<Long> tradeNos) {
        if (tradeNos == null) {
            return;
        }
        for (Long tradeNo : tradeNos) {
            if (tradeNo != null && tradeNo != 0L) {
                TRADE_NOS.offer(tradeNo);
            }
        }
    }
}

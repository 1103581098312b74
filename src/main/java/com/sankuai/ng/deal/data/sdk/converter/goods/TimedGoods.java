/*
 * Wraps a goods value with two long bounds, startTime and endTime; the of factory fills them from
 * a quota config's minimum and maximum quota.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.sankuai.ng.config.sdk.goods.GoodsQuotaConfig;

import io.reactivex.annotations.NonNull;

public final class TimedGoods<T> {
    public final T goods;
    public final long startTime;
    public final long endTime;

    public TimedGoods(@NonNull T goods, long startTime, long endTime) {
        this.goods = goods;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * The bounds come from getMinQuota and getMaxQuota, not from any time field.
     */
    @NonNull
    public static <T extends GoodsQuotaConfig> TimedGoods<T> of(@NonNull T goodsQuotaConfig) {
        return new TimedGoods<T>(goodsQuotaConfig, goodsQuotaConfig.getMinQuota(), goodsQuotaConfig.getMaxQuota());
    }
}

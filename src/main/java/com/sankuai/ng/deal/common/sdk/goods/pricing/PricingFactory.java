/*
 * Static factory methods each return a GoodsPricingDirector as a PricingBuilder. They differ only
 * in the effective time (the current time or given milliseconds) and in whether a deal scene type
 * or a pricing business type is passed.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.sankuai.ng.deal.common.sdk.goods.DateTimeInfo;
import com.sankuai.ng.deal.data.sdk.DealSceneType;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingBusinessTypeEnum;

public final class PricingFactory {

    private PricingFactory() {
    }

    /**
     * 使用当前时间计算
     *
     * @param operatorId 操作者ID
     * @param builderType 场景类型
     */
    public static PricingBuilder createPricing(int operatorId, DealSceneType builderType) {
        return new GoodsPricingDirector(operatorId, builderType, DateTimeInfo.now());
    }

    /**
     * 指定生效时间计算
     *
     * @param operatorId 操作者ID
     * @param builderType 场景类型
     * @param startTime 生效时间
     */
    public static PricingBuilder createPricingAtTime(int operatorId, DealSceneType builderType, long startTime) {
        return new GoodsPricingDirector(operatorId, builderType, DateTimeInfo.ofMillis(startTime));
    }


    /**
     * Takes a pricing business type instead of a deal scene type; the now argument is a
     * caller-supplied millisecond time.
     */
    public static PricingBuilder createBusinessPricing(int operatorId, PricingBusinessTypeEnum builderType, long now) {
        return new GoodsPricingDirector(operatorId, builderType, DateTimeInfo.ofMillis(now));
    }
}

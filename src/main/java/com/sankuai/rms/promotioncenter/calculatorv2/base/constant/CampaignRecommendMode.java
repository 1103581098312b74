package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

/**
 * @ClassName CampaignRecommendMode
 * @Description 活动推荐模式
 */
public enum CampaignRecommendMode {

    /**
     * 最低消费
     * 满足消费金额最低的一个活动
     */
    LOWEST_GOODS_THRESHOLD,

    /**
     * 优惠最多
     * 优惠最大的活动
     */
    HIGHEST_DISCOUNT,


    /**
     * 时间最近
     * 结束时间最近的活动
     */
    NEAREST_TIME,
}

package com.sankuai.sjst.rms.order.calculator.newcal.param;

import lombok.Data;

/**
 * 计算器阈值参数
 *
 */
@Data
public class ThresholdParam {

    /**
     * 是否开启本地优惠最优组合
     *
     */
    public boolean useLocalOptimal;

    /**
     * 最优值计算单品优惠品最大个数
     *
     */
    private int localOptimalSolutionMaxDiscountCount;
    /**
     * 最优值计算优惠品最大组合数
     *
     */
    private int localOptimalSolutionMaxShareGroupCount;
    /**
     * 自动组合使用优惠最大值
     *
     */
    public int autoApplyCampaignDiscountCountMaxValue;

    /**
     * 可使用的最大活动数量
     *
     */
    private int autoApplyCampaignCount;
    /**
     * 是否需要父商品菜盒
     *
     */
    boolean needParentGoodsBox;

    /**
     * 优惠券信息上限
     *
     */
    private int maxCouponLimit;
    /**
     * 自动计算时可自动计算的最大券个数
     */
    private int autoHandleCouponCount;

    /**
     * 平行优惠最大生效券个数
     */
    private int autoApplyCouponCount;

    /**
     * 最优算法超时时间
     */
    private int localOptimalSolutionThreadTimeOut;
}

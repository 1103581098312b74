/*
 * Holds the inputs for generating a discount plan for one promotion: the promotion, the order,
 * goods lists from successive filter stages, limit-usage records, a CRM point count and specified
 * goods numbers. Lombok supplies getters, setters, a no-arg constructor and a builder, and the
 * builder relies on the all-argument constructor below.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.beans.ConstructorProperties;
import java.math.BigDecimal;
import java.util.List;

@Data
@NoArgsConstructor
@Builder
public class PromotionDiscountPlanGenerateContext {
    /**
     * 活动
     */
    private Promotion promotion;

    /**
     * 订单信息
     */
    private OrderInfo orderInfo;

    /**
     * 通过前置过滤后的可用商品列表
     */
    private List<GoodsInfo> availableGoodsListAfterFilter;

    /**
     * 通过共享规则过滤后的可用商品列表
     */
    private List<GoodsInfo> availableGoodsListAfterShareRelationFilter;

    /**
     * This list and the other list fields stay null when left unset, because nothing in this class
     * defaults them to empty.
     */
    private List<GoodsInfo> couponAmountCheckGoodsInfoList;

    /**
     * This is a primitive long, so it holds 0 rather than null when the builder or the no-arg
     * constructor leaves it unset.
     */
    private long purchaseLimitCheckId;

    private List<DiscountLimitUsed> discountLimitUsedList;

    private BigDecimal crmPointCount;

    /**
     * 指定商品的商品编号列表
     */
    private List<String> specifyGoodsNoList;

    /**
     * The parameter order must match the ConstructorProperties names one to one and follow the
     * field declaration order, which the builder uses when it calls this constructor.
     */
    @ConstructorProperties({"promotion", "orderInfo", "availableGoodsListAfterFilter",
            "availableGoodsListAfterShareRelationFilter", "couponAmountCheckGoodsInfoList", "purchaseLimitCheckId",
            "discountLimitUsedList", "crmPointCount", "specifyGoodsNoList"})
    public PromotionDiscountPlanGenerateContext(Promotion promotion, OrderInfo orderInfo,
            List<GoodsInfo> availableGoodsListAfterFilter, List<GoodsInfo> availableGoodsListAfterShareRelationFilter,
            List<GoodsInfo> couponAmountCheckGoodsInfoList, long purchaseLimitCheckId,
            List<DiscountLimitUsed> discountLimitUsedList, BigDecimal crmPointCount, List<String> specifyGoodsNoList) {
        this.promotion = promotion;
        this.orderInfo = orderInfo;
        this.availableGoodsListAfterFilter = availableGoodsListAfterFilter;
        this.availableGoodsListAfterShareRelationFilter = availableGoodsListAfterShareRelationFilter;
        this.couponAmountCheckGoodsInfoList = couponAmountCheckGoodsInfoList;
        this.purchaseLimitCheckId = purchaseLimitCheckId;
        this.discountLimitUsedList = discountLimitUsedList;
        this.crmPointCount = crmPointCount;
        this.specifyGoodsNoList = specifyGoodsNoList;
    }


}

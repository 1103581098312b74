/*
 * Holds the state for calculating one promotion: the original order, the order after calculation,
 * the discount detail that carries the promotion, the share relation matrix, and goods lists for
 * the coupon and filter steps. A context is built directly through the Lombok builder or from a
 * match context by createByMatchContext. isValid should be checked before the context is used.
 * Lombok @Data gives every field except the final originalOrderInfo a setter, so the original
 * order is fixed once the context is built.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import lombok.Builder;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 计算优惠的上下文数据
 * <pre>
 *     注意，使用该参数的时候需要先校验参数是否valid
 * </pre>
 */
@Data
@Builder
public class CalculatePromotionContext {
    /**
     * 原始OrderInfo
     */
    private final OrderInfo originalOrderInfo;
    /**
     * 计算优惠后的OrderInfo
     */
    private OrderInfo calculatedOrderInfo;
    /**
     * 优惠的计算detail
     */
    private CommonDiscountDetail promotionDiscountDetail;
    /**
     * 计算优惠的默认校验时间
     */
    private Date defaultCheckTime;
    /**
     * 共享关系矩阵
     */
    private ShareRelationMatrix shareRelationMatrix;
    /**
     * 优惠券适用商品列表
     */
    private List<GoodsInfo> couponSuitableGoodsList = Lists.newArrayList();
    /**
     * 券分摊列表
     */
    private List<GoodsInfo> couponApportionList = Lists.newArrayList();

    /**
     * 条件商品筛选后的可用商品列表
     */
    private List<GoodsInfo> availableGoodsListAfterConditionFilter = Lists.newArrayList();

    /**
     * 分摊关系筛选后的可用商品列表
     */
    private List<GoodsInfo> availableGoodsListAfterShareRelationFilter = Lists.newArrayList();

    /**
     * 校验计算所需的订单、优惠detail和共享关系矩阵是否都已设置
     */
    public boolean isValid() {
        // Only the two orders, the detail and the matrix are checked. A context can therefore pass
        // while defaultCheckTime or the goods lists are still unset.
        return originalOrderInfo != null && calculatedOrderInfo != null && promotionDiscountDetail != null
                && shareRelationMatrix != null;
    }

    /**
     * 从上下文的优惠detail中获取优惠
     */
    public Promotion getPromotion() {
        // Returns null instead of failing when no detail is set, so callers must handle a null
        // promotion.
        if (promotionDiscountDetail == null) {
            return null;
        }
        return promotionDiscountDetail.getPromotion();
    }

    /**
     * Returns null for a null input. Otherwise the original and calculated orders both take the
     * same value from context.getOrderInfo(), and the share matrix is carried over unchanged.
     */
    public static final CalculatePromotionContext createByMatchContext(MatchPromotionContext context) {
        if (context == null) {
            return null;
        }
        CommonDiscountDetail promotionDiscountDetail = new CommonDiscountDetail();
        promotionDiscountDetail.setPromotion(context.getPromotion());
        // The used discount plan list starts empty, not null, so the new detail records no applied
        // plans yet.
        promotionDiscountDetail.setActualUsedDiscountPlanList(Lists.newArrayList());
        // The match context's promotion and its activity are both dereferenced here. Both must
        // therefore be non-null once the null-context check has passed.
        promotionDiscountDetail.setDiscountMode(context.getPromotion().getActivity().getPromotionType());
        // Only the detail, the original and calculated orders and the share matrix are filled in;
        // defaultCheckTime stays unset.
        return CalculatePromotionContext.builder()
                .originalOrderInfo(context.getOrderInfo())
                .promotionDiscountDetail(promotionDiscountDetail)
                .calculatedOrderInfo(context.getOrderInfo())
                .shareRelationMatrix(context.getShareRelationMatrix())
                .build();
    }
}

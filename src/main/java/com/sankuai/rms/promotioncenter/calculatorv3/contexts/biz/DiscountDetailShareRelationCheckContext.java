/*
 * Holds the inputs for checking whether a promotion's discount detail can share with the discount
 * details already on the order. createByMatchContext builds it from a MatchPromotionContext: it
 * wraps the promotion in a fresh CommonDiscountDetail, then adds the order's existing details, the
 * share-relation matrix and the order's goods. isValid should be checked before use, because the
 * matrix may be null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Fields have no initializers, so anything not given to the builder or constructor stays null.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DiscountDetailShareRelationCheckContext {

    /**
     * 抵扣明细详情
     */
    private CommonDiscountDetail currentDiscountDetail;

    /**
     * 已有抵扣明细详情
     */
    private List<AbstractDiscountDetail> existDiscountDetailList;

    /**
     * 共享关系
     */
    private ShareRelationMatrix shareRelationMatrix;

    /**
     * 优惠券适用范围商品
     */
    private List<GoodsInfo> couponConditionGoodsList;

    /**
     * Only the current detail and the matrix are required; a null existing-detail list or goods
     * list still counts as valid.
     */
    public boolean isValid() {
        return currentDiscountDetail != null && shareRelationMatrix != null;
    }

    /**
     * A null input returns null, but orderInfo is read without a guard. Callers should pass a
     * context that has orderInfo set.
     */
    public static final DiscountDetailShareRelationCheckContext createByMatchContext(MatchPromotionContext matchPromotionContext) {
        if (matchPromotionContext == null) {
            return null;
        }
        CommonDiscountDetail discountDetail = new CommonDiscountDetail();
        discountDetail.setPromotion(matchPromotionContext.getPromotion());
        // The new detail starts with no actual used discount plans, held as an empty list rather
        // than null.
        discountDetail.setActualUsedDiscountPlanList(Lists.newArrayList());
        return DiscountDetailShareRelationCheckContext.builder()
                .currentDiscountDetail(discountDetail)
                .existDiscountDetailList(matchPromotionContext.getOrderInfo().getDiscountDetails())
                .shareRelationMatrix(matchPromotionContext.getShareRelationMatrix())
                .couponConditionGoodsList(matchPromotionContext.getOrderInfo().getGoodsInfoList())
                .build();
    }
}

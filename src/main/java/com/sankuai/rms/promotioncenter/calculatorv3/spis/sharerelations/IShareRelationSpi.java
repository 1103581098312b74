/*
 * Contract for share-relation filtering of promotions, with a matching phase on a match context
 * and a calculation phase on a calculation context. Each filter returns a status plus two lists:
 * the condition-filtered goods and the goods left after share-relation filtering. gdtList holds
 * the discount types already applied.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;

import java.util.List;

/**
 * Implementations may write the filtered share-relation list back into the context, so a call can
 * change later results read from the same context.
 */
public interface IShareRelationSpi {

    /**
     * 过滤满足活动商品策略的商品列表，提示用户
     * @param matchPromotionContext  	用于初筛商品时，提供所需的各种参数信息
     * @param gdtList 					已应用的活动对应的GlobalDiscountType
     */
    PromotionAvaliableGoodsFilterResult filterAvailableGoodsByShareRelationForPromotionMatch(MatchPromotionContext matchPromotionContext,
                                                                                                    List<GlobalDiscountType> gdtList);

    /**
     * Order-level check: fails when an existing discount cannot share the order with the
     * promotion.
     */
    PromotionAvaliableGoodsFilterResult filterAvailableGoodsByOrderShareRelationForPromotionMatch(MatchPromotionContext matchPromotionContext,
                                                                                                  List<GlobalDiscountType> gdtList);

    /**
     * Goods-level check: drops goods held by discounts that cannot share with the promotion.
     */
    PromotionAvaliableGoodsFilterResult filterAvailableGoodsByGoodsShareRelationForPromotionMatch(MatchPromotionContext matchPromotionContext,
                                                                                                   List<GlobalDiscountType> gdtList);

    /**
     * Looks up existing discount details that conflict with the discount being calculated.
     */
    List<AbstractDiscountDetail> getConflictDetailListByDiscountDetail(CalculatePromotionContext calculatePromotionContext,
                                                                    List<GlobalDiscountType> gdtList);

    /**
     * 通过共享关系，过滤满足活动商品策略的商品列表，应用时用来精确定位订单的优惠分摊信息
     * @param calculatePromotionContext  	用于初筛商品时，提供所需的各种参数信息
     * @param gdtList 						已应用的活动对应的GlobalDiscountType
     */
    PromotionAvaliableGoodsFilterResult filterAvailableGoodsByGoodsShareRelationForCal(CalculatePromotionContext calculatePromotionContext, List<GlobalDiscountType> gdtList);

}

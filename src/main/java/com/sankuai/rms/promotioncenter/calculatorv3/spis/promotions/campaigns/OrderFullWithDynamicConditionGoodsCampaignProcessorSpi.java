/*
 * Base processor for order-level threshold campaigns whose condition goods are worked out at
 * calculation time. It extends the inherited calculation filter with two checks. First, discount
 * goods from a separate source must all survive share relation filtering. Second, the condition
 * goods list is narrowed by the rules in filterConditionGoodsListForOrderFullTypeCampaign. A
 * failure in either step returns empty lists with ORDER_CONFLICT or NO_SUITABLE_GOODS, and the
 * condition-availability check reports success for any complete context.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountTimeLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Set;

/**
 * 满减/满折/满赠
 * 除了满赠、满赠加价购、商品加价购的商品以外的其他商品均可能作为条件商品。
 */
public class OrderFullWithDynamicConditionGoodsCampaignProcessorSpi extends CampaignProcessorSpi {

    public static final OrderFullWithDynamicConditionGoodsCampaignProcessorSpi INSTANCE = new OrderFullWithDynamicConditionGoodsCampaignProcessorSpi();

    /**
     * 筛选可用商品
     *
     * @param context 处理上下文
     */
    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsForPromotionCal(CalculatePromotionContext context) {
        // The inherited filtering runs first and its failure is returned untouched. Its share
        // relation and condition lists feed both checks below.
        PromotionAvaliableGoodsFilterResult result = super.filterAvailableGoodsForPromotionCal(context);
        if (!result.isMatchSuccess()) {
            return result;
        }

        CommonDiscountDetail promotionDiscountDetail = context.getPromotionDiscountDetail();
        // Holds the calculated order's goods that the discount detail lists as discount goods; the
        // share relation check below is about these.
        List<GoodsInfo> conditionGoodsList = context.getCalculatedOrderInfo().getGoodsInfoFromOrder(promotionDiscountDetail.getDiscountGoodsDetailList());
        List<GoodsInfo> afterShareRelationFilterGoodsList = result.getAvailableGoodsListAfterShareRelationFilter();

        // Applies only when discount goods come from a source other than the condition goods list:
        // each one must be present in the share relation result by goods number. Example: share
        // relation leaves {A, B} and the discount goods are A and C. C is missing, so
        // ORDER_CONFLICT with empty lists is returned.
        if (DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode() != promotionDiscountDetail.getPromotion().getPreferential().getDiscountGoodsSource()) {
            // 优惠商品来源不同于条件商品时，优惠商品须全部在共享关系过滤后的商品内
            Set<String> relationGoodsNoList = GoodsUtil.getGoodsNoSetFormGoodsInfo(afterShareRelationFilterGoodsList);
            for (GoodsInfo goodsInfo : conditionGoodsList) {
                if (relationGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                    continue;
                }

                return new PromotionAvaliableGoodsFilterResult(Status.builder().code(CampaignUnusableReason.ORDER_CONFLICT.getCode())
                        .msg(CampaignUnusableReason.ORDER_CONFLICT.getMessage()).build(), Lists.newArrayList(), Lists.newArrayList());
            }
        }

        // The share relation goods are passed again as a goods-number set. This lets the narrowing
        // step drop condition goods that the share relation excluded.
        List<GoodsInfo> availableGoodsList = filterConditionGoodsListForOrderFullTypeCampaign(result.getAvailableGoodsListAfterConditionFilter(),
                context.getOriginalOrderInfo(), context.getCalculatedOrderInfo(), promotionDiscountDetail, GoodsUtilV2.getGoodsNoSetFormGoodsInfo(result.getAvailableGoodsListAfterShareRelationFilter()));
        // An empty list after narrowing means no goods can count toward the threshold.
        if (CollectionUtils.isEmpty(availableGoodsList)) {
            return new PromotionAvaliableGoodsFilterResult(Status.builder().code(CampaignUnusableReason.NO_SUITABLE_GOODS.getCode())
                    .msg(CampaignUnusableReason.NO_SUITABLE_GOODS.getMessage()).build(), Lists.newArrayList(), Lists.newArrayList());
        }

        // Only the condition list is replaced. The share relation list in result stays as the
        // inherited filter produced it.
        result.setAvailableGoodsListAfterConditionFilter(availableGoodsList);
        return result;
    }

    /**
     * Keeps a condition goods line only if it passes every check in turn. Its goods number must
     * have survived share relation filtering, and it must not be a discount goods of a full-free
     * or full-addition campaign or a goods-level addition purchase. When discount goods have their
     * own source, its main goods number must also not be among the designated discount goods.
     * Example: designated discount goods [X], condition goods X and Y, both in the share set; X is
     * skipped and Y stays.
     */
    protected List<GoodsInfo> filterConditionGoodsListForOrderFullTypeCampaign(List<GoodsInfo> conditionGoodsList, OrderInfo originOrderInfo, OrderInfo calculatedOrderInfo,
                                                                               CommonDiscountDetail discountDetail, Set<String> goodsNoSetAfterFilterWithGoodsRelation) {
        //满赠,满赠加，商品加购的商品不能作为条件
        List<String> orderFullCampaignDiscountGoodsNoList = OrderUtil.getOrderFullCampaignDiscountGoodsNoList(originOrderInfo, Lists.newArrayList(CampaignType.ORDER_FULL_FREE, CampaignType.ORDER_FULL_ADDITION));
        List<String> goodsAdditionGoodsNoList = OrderUtil.getGoodsAdditionGoodsNoList(originOrderInfo);

        List<GoodsInfo> availableGoodsList = Lists.newArrayList();
        List<String> originDiscountGoodsNoList = discountDetail.getDiscountGoodsNoList();
        for (GoodsInfo goodsInfo : conditionGoodsList) {
            if (!goodsNoSetAfterFilterWithGoodsRelation.contains(goodsInfo.getGoodsNo())) {
                continue;
            }

            if (orderFullCampaignDiscountGoodsNoList.contains(goodsInfo.getGoodsNo()) || goodsAdditionGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                continue;
            }

            //指定商品，如果指定商品包含有自身 则自身需要过滤
            if (DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode() != discountDetail.getPromotion().getPreferential().getDiscountGoodsSource()
                    && CollectionUtils.isNotEmpty(originDiscountGoodsNoList) && originDiscountGoodsNoList.contains(GoodsUtil.getMainGoodsNo(goodsInfo))) {
                continue;
            }

            availableGoodsList.add(goodsInfo);
        }

        // If the detail requires it, goods outside the campaign's time window for the order time
        // are removed next.
        if (discountDetail.isNeedCheckTime()) {
            availableGoodsList = GoodsUtil.filterGoodsByOrderTime(availableGoodsList,
                    DiscountTimeLimitUtils.getAvailableTimeForCampaignDetailOfOrderTime(discountDetail, originOrderInfo));
        }

        // Coupon-related goods of the original order are removed last.
        List<GoodsInfo> offReasonGoodsFilteredList = GoodsUtil.filterOffGoodsInfoByGoodsNo(availableGoodsList, OrderUtil.getGoodsCouponRelatedGoodsNo(originOrderInfo));
        return offReasonGoodsFilteredList;
    }

    /**
     * Fails with CONTEXT_ERROR when the context, its discount detail or its calculated order is
     * null. Any other context yields success with an empty goods list.
     */
    @Override
    protected ConditionMatchResult checkIfConditionGoodsListIsAvailable(CalculatePromotionContext context) {
        if (context == null || context.getPromotionDiscountDetail() == null || context.getCalculatedOrderInfo() == null) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR),
                    Lists.newArrayList());
        }

        //目前满减条件无需计算商品时段
        if (!context.getPromotionDiscountDetail().isNeedCheckTime()) {
            // A detail without a time check succeeds here at once.
            return new ConditionMatchResult(Status.SUCCESS, Lists.newArrayList());
        }

        // A detail that needs a time check also succeeds, with an empty goods list.
        return new ConditionMatchResult(Status.SUCCESS, Lists.newArrayList());
    }
}

/*
 * Decides at match time whether a goods coupon can be used on an order and which goods it may
 * cover, and supplies the goods used to apportion its threshold. The match gathers unusable
 * reasons from four checks: conflicts with discounts that cannot be shared, the coupon purchase
 * limit, the amount threshold and condition filtering. It also copies the goods lists and status
 * from the share-relation filter into the result. When the result does not report a match, the
 * goods left after the share-relation filter are cleared. Threshold apportionment drops combo main
 * dishes.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CouponPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CouponPurchaseLimitCalResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.CouponThresholdTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.CouponActivity;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.IShareRelationSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.ShareRelationSpiFactory;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * 商品券执行器
 **/
public class GoodsCouponProcessorSpi extends CouponProcessorSpi {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final GoodsCouponProcessorSpi INSTANCE = new GoodsCouponProcessorSpi();

    private GoodsCouponProcessorSpi() {
    }

    /**
     * 匹配优惠活动
     *
     * @param matchPromotionContext
     * @return
     */
    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsForPromotionMatch(MatchPromotionContext matchPromotionContext) {
        PromotionAvaliableGoodsFilterResult result = new PromotionAvaliableGoodsFilterResult();
        List<UnusableReason> unusableReasonList = Lists.newArrayList();
        // The conflict list is built from a calculate context derived from the match context, with
        // no extra detail passed in.
        IShareRelationSpi shareRelationSpi = ShareRelationSpiFactory.getShareRelationSpi(matchPromotionContext.getPromotion());
        CalculatePromotionContext calculatePromotionContext = CalculatePromotionContext.createByMatchContext(matchPromotionContext);
        //获取跟所选优惠不能同享的优惠
        List<AbstractDiscountDetail> conflictDiscountDetail = shareRelationSpi.getConflictDetailListByDiscountDetail(calculatePromotionContext, null);
        Promotion promotion = matchPromotionContext.getPromotion();
        Preferential preferential = promotion.getPreferential();
        UnusableReason unusableReason = null;
        // The casts require a CouponPurchaseLimitCalResult and a CouponActivity; any other runtime
        // type throws ClassCastException.
        if (preferential.getPurchaseLimit() != null) {
            CouponPurchaseLimitCalResult purchaseLimitResult = (CouponPurchaseLimitCalResult) preferential.getPurchaseLimit()
                    .calPurchaseLimitForCurrentOrder(matchPromotionContext.getOrderInfo(), ((CouponActivity) promotion.getActivity()).getTemplateId());
            unusableReason = purchaseLimitResult.getUnusableReason((CouponPurchaseLimit) preferential.getPurchaseLimit());
        }
        // A null condition result is stored as an empty goods list, so later readers never see
        // null here.
        ConditionMatchResult conditionMatchResult = filterAvailableGoodsByPromotionConditionForMatch(new ConditionMatchContext(matchPromotionContext));
        matchPromotionContext.setAvailableGoodsListAfterConditionFilter(conditionMatchResult == null ? Lists.newArrayList() : conditionMatchResult.getFilteredGoods());
        // The share-relation list is seeded with every order goods before the share-relation
        // filter runs.
        matchPromotionContext.setAvailableGoodsListAfterShareRelationFilter(matchPromotionContext.getOrderInfo().getGoodsInfoList());
        //优惠共享关系过滤
        PromotionAvaliableGoodsFilterResult shareRelationAvaliableGoodsResult = shareRelationSpi.filterAvailableGoodsByGoodsShareRelationForPromotionMatch(matchPromotionContext,
                Lists.newArrayList(GlobalDiscountType.GOODS_COUPON, GlobalDiscountType.MEMBER_GOODS_SPECIAL));
        // Status and both goods lists are taken from the share-relation result, not from the
        // condition result stored above.
        result.setStatus(shareRelationAvaliableGoodsResult.getStatus());
        result.setAvailableGoodsListAfterConditionFilter(shareRelationAvaliableGoodsResult.getAvailableGoodsListAfterConditionFilter());
        result.setAvailableGoodsListAfterShareRelationFilter(shareRelationAvaliableGoodsResult.getAvailableGoodsListAfterShareRelationFilter());
        //校验卡券金额门槛
        UnusableReason couponThresholdUnusableReason = checkCouponAmountCondition(matchPromotionContext.getPromotion(), matchPromotionContext.getOrderInfo().getGoodsInfoList(),
                matchPromotionContext.getPromotion().getThresholdType() == CouponThresholdTypeEnum.UN_SUITABLE_GOODS.getType() ? GoodsUtilV2.getUnSuitableGoodsList(result) : matchPromotionContext.getOrderInfo().getGoodsInfoList());
        // This must follow the copies above, because the unsuitable goods are worked out from
        // result. With the UN_SUITABLE_GOODS threshold type, the threshold is checked against
        // those goods; otherwise it is checked against all order goods. The same list is stored
        // for later use.
        result.setCouponAmountCheckGoodsList(matchPromotionContext.getPromotion().getThresholdType() == CouponThresholdTypeEnum.UN_SUITABLE_GOODS.getType() ? GoodsUtilV2.getUnSuitableGoodsList(result) : matchPromotionContext.getOrderInfo().getGoodsInfoList());
        // Reasons are collected in a fixed order: share conflict, amount threshold, purchase
        // limit, then condition failure.
        if (CollectionUtils.isNotEmpty(conflictDiscountDetail)) {
            unusableReasonList.add(new UnusableReason(CouponUnusableReason.NOT_SHARED_WITH_CAMPAIGN.getCode(), buildMessageForCannotUseTogether(conflictDiscountDetail)));
        }
        if (couponThresholdUnusableReason != null) {
            unusableReasonList.add(couponThresholdUnusableReason);
        }

        if (unusableReason != null) {
            unusableReasonList.add(unusableReason);
        }
        // A failed, missing or empty condition match yields COUPON_RULE_INVALID when the status
        // carries that code. Otherwise only EXCHANGE and SPECIFIED preferentials add
        // NO_SUITABLE_GOODS, and other types add nothing here.
        if (conditionMatchResult == null || !conditionMatchResult.isMatchSuccess() || CollectionUtils.isEmpty(conditionMatchResult.getFilteredGoods())) {
            if(conditionMatchResult != null && conditionMatchResult.getStatus() != null && conditionMatchResult.getStatus().getCode() == PromotionUnusableReason.COUPON_RULE_INVALID.getCode()) {
                unusableReasonList.add(new UnusableReason(PromotionUnusableReason.COUPON_RULE_INVALID));
            } else if(PreferentialTypeEnum.EXCHANGE.getCode() == preferential.getType() ||
                    PreferentialTypeEnum.SPECIFIED.getCode() == preferential.getType()) {
                unusableReasonList.add(new UnusableReason(PromotionUnusableReason.NO_SUITABLE_GOODS));
            }
        }
        result.setUnusableReasonList(unusableReasonList);
        if (result.isMatchSuccess()) {
            return result;
        }
        // Without a match, no goods are offered after the share-relation filter, though the
        // condition-filtered list is kept.
        result.setAvailableGoodsListAfterShareRelationFilter(Lists.newArrayList());
        return result;
    }

    /**
     * 获取列表中的商品
     *
     * @param result 过滤结果
     * @param goodsInfoList 过滤之后的商品
     * @return List<GoodsInfo>
     */
    @Override
    protected List<GoodsInfo> getCouponThresholdApportionGoodsListForCal(PromotionAvaliableGoodsFilterResult result,
                                                                         List<GoodsInfo> goodsInfoList) {
        // Keeps the input order and skips only goods that are both combo and combo main dish; an
        // empty input gives an empty list.
        List<GoodsInfo> resultGoodsInfoList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            //套餐主菜不参与计算
            if (goodsInfo.isCombo() && goodsInfo.isComboItemMainDish()) {
                continue;
            }
            resultGoodsInfoList.add(goodsInfo);
        }
        return resultGoodsInfoList;
    }
}

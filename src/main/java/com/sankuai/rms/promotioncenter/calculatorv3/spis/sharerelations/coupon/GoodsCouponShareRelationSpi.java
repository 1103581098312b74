/*
 * Adjusts coupon share-relation checks for goods coupons. It narrows the conflicting discounts
 * that the parent coupon logic reports, and it culls goods whose exclusive discounts forbid
 * sharing. For promotion matching, a goods is culled when any discount on it lacks dynamic
 * condition goods or is a discount coupon. For calculation, a temporary detail is built for the
 * current promotion, its conflicts per goods are gathered and deduplicated, and goods are culled
 * only for conflicts that survive the goods-coupon pruning helper, which the conflict-list
 * override also uses. When goods remain, both filter paths write the narrowed share-relation list
 * back into the context.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.coupon;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.DiscountDetailShareRelationCheckContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.PromotionGoodsShareRelationCheckContext;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.sharerelations.DiscountDetailShareRelationApi;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.ConflictUtilV2;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsCouponShareRelationSpi extends CouponShareRelationSpi {
    /**
     * Shared singleton; the class declares no other fields, so each call keeps its state in the
     * context arguments it is given.
     */
    public static final GoodsCouponShareRelationSpi INSTANCE = new GoodsCouponShareRelationSpi();

    /**
     * Takes the parent's conflict list and drops the details that the goods-coupon pruning helper
     * selects, so callers see only the remaining conflicts.
     */
    @Override
    public List<AbstractDiscountDetail> getConflictDetailListByDiscountDetail(CalculatePromotionContext context, List<GlobalDiscountType> globalDiscountTypeList) {

        // A null context returns a new mutable empty list without consulting the parent logic.
        if (context == null) {
            return Lists.newArrayList();
        }
        // 获取父类计算出的冲突优惠
        List<AbstractDiscountDetail> abstractDiscountDetails = super.getConflictDetailListByDiscountDetail(context, globalDiscountTypeList);

        //检查商品券规则
        List<AbstractDiscountDetail> removeAbstractDiscountDetailList = getNeedRemoveGoodsCouponConflictDetailList(
                context.getCalculatedOrderInfo().getGoodsNo2GoodsInfoMap(),
                context.getPromotionDiscountDetail(),
                abstractDiscountDetails);
        // removeAll mutates the list returned by the parent rather than a copy.
        if (CollectionUtils.isNotEmpty(removeAbstractDiscountDetailList)) {
            abstractDiscountDetails.removeAll(removeAbstractDiscountDetailList);
        }

        return abstractDiscountDetails;
    }

    /**
     * Match-time filter: it culls goods straight from the share-relation API's per-goods details,
     * without building a temporary detail or running the goods-coupon pruning.
     */
    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsByGoodsShareRelationForPromotionMatch(MatchPromotionContext promotionContext,
                                                                                                         List<GlobalDiscountType> unqiueEffectiveTypes) {

        // Nothing passed the condition filter, so there is nothing to cull; success with two new
        // empty lists.
        if (CollectionUtils.isEmpty(promotionContext.getAvailableGoodsListAfterConditionFilter())) {
            return new PromotionAvaliableGoodsFilterResult(Status.SUCCESS, Lists.newArrayList(), Lists.newArrayList());
        }

        // Map from goods number to the discount details that the share-relation API returns for
        // that goods under the given unique effective types.
        Map<String, List<AbstractDiscountDetail>> goodsNo2UniqueDiscountDetailListOfPromotion = DiscountDetailShareRelationApi.INSTANCE.getGoodsUniqueDiscountDetailListOfPromotion(
                new PromotionGoodsShareRelationCheckContext(promotionContext, unqiueEffectiveTypes)
        );

        Set<String> culledGoodsNoSet = Sets.newHashSet();

        for (Map.Entry<String, List<AbstractDiscountDetail>> entry : goodsNo2UniqueDiscountDetailListOfPromotion.entrySet()) {

            for (AbstractDiscountDetail abstractDiscountDetail : entry.getValue()) {

                // A goods is culled as soon as one of its details has a type outside the
                // configured dynamic-condition-goods types, or is a discount coupon even if that
                // type is configured; break skips the rest of that goods' details. Example: goods
                // A carrying only a configured dynamic type stays, while goods B carrying a
                // discount coupon is culled.
                if (!CalculatorConfig.INSTANCE.getDiscountTypesWithDynamicConditionGoods().contains(abstractDiscountDetail.getGlobalDiscountType())
                        || abstractDiscountDetail.getGlobalDiscountType() == GlobalDiscountType.DISCOUNT_COUPON) {
                    culledGoodsNoSet.add(entry.getKey());
                    break;
                }
            }
        }

        // If every goods was culled, the promotion cannot match.
        List<GoodsInfo> finalAvailableGoodsListAfterConditionFilter = GoodsUtil.filterOffGoodsInfoByGoodsNo(promotionContext.getAvailableGoodsListAfterConditionFilter(), culledGoodsNoSet);
        // 过滤后可用商品为空时均认为不满足商品共享关系 明确提示
        if (CollectionUtils.isEmpty(finalAvailableGoodsListAfterConditionFilter)) {
            // Since every goods was culled, the full condition list is passed so the conflict
            // lookup covers all of them; the prompt message and the status extra are both built
            // from these details.
            List<AbstractDiscountDetail> actualConflictDiscountDetail = ConflictUtilV2.getActualConflictDiscountDetail(promotionContext.getAvailableGoodsListAfterConditionFilter(), goodsNo2UniqueDiscountDetailListOfPromotion);
            Status status = Status.builder().code(CampaignUnusableReason.GOODS_USED_IN_OTHER_CAMPAIGN.getCode())
                    .msg(PromptUtils.buildMessageForMatchCampaignWhenGoodsUsed(actualConflictDiscountDetail))
                    .extra(new Status.Extra(DiscountUtil.listDiscountNo(actualConflictDiscountDetail))).build();
            return new PromotionAvaliableGoodsFilterResult(status, Lists.newArrayList(), Lists.newArrayList());
        }

        // The share-relation list is narrowed with the same culled set and stored back in the
        // context; the condition list is only returned, not stored.
        List<GoodsInfo> finalAvailableGoodsListAfterShareRelationFilter = GoodsUtil.filterOffGoodsInfoByGoodsNo(promotionContext.getAvailableGoodsListAfterShareRelationFilter(), culledGoodsNoSet);
        promotionContext.setAvailableGoodsListAfterShareRelationFilter(finalAvailableGoodsListAfterShareRelationFilter);

        return new PromotionAvaliableGoodsFilterResult(Status.SUCCESS, finalAvailableGoodsListAfterConditionFilter, finalAvailableGoodsListAfterShareRelationFilter);
    }


    /**
     * 商品券计算时创建临时优惠详情，再基于它进行共享关系判断
     *
     * @param calculatePromotionContext 计算上下文
     * @param unqiueEffectiveTypes      有效 互斥类型
     * @return 共享关系过滤结果
     */
    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsByGoodsShareRelationForCal(CalculatePromotionContext calculatePromotionContext,
                                                                                              List<GlobalDiscountType> unqiueEffectiveTypes) {

        // Empty condition-filtered goods short-circuit to success; the returned lists are the
        // shared immutable Collections.EMPTY_LIST, so callers must not add to them.
        if (CollectionUtils.isEmpty(calculatePromotionContext.getAvailableGoodsListAfterConditionFilter())) {
            return new PromotionAvaliableGoodsFilterResult(Status.SUCCESS, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
        }

        // The temporary detail covers the goods already past share-relation filtering and copies
        // the effective time, apply time and time-check flag from the context's promotion detail,
        // so the share-relation check can weigh it against the order's existing details under the
        // matrix.
        CommonDiscountDetail commonDiscountDetail = DiscountDetailUtils.buildTempPromotionDiscountDetail(
                calculatePromotionContext.getPromotion(),
                calculatePromotionContext.getAvailableGoodsListAfterShareRelationFilter(),
                calculatePromotionContext.getPromotionDiscountDetail().getActualEffectiveTime(),
                calculatePromotionContext.getPromotionDiscountDetail().getApplyTime(),
                calculatePromotionContext.getPromotionDiscountDetail().isNeedCheckTime());
        DiscountDetailShareRelationCheckContext context = DiscountDetailShareRelationCheckContext.builder()
                .currentDiscountDetail(commonDiscountDetail)
                .existDiscountDetailList(calculatePromotionContext.getCalculatedOrderInfo().getDiscountDetails())
                .shareRelationMatrix(calculatePromotionContext.getShareRelationMatrix())
                .build();
        // Maps each goods number to the existing order details reported for it against the
        // temporary detail; the same detail may be listed under more than one goods.
        Map<String, List<AbstractDiscountDetail>> goodsNo2UniqueDiscountDetailListOfPromotion = DiscountDetailShareRelationApi.INSTANCE.getGoodsUniqueDiscountDetailOfDiscountDetail(
                context
        );

        // Deduplicates by discount number across all goods, keeping the first detail seen.
        // Example: A->[X] and B->[X,Y] give [X,Y]. List.contains makes this quadratic in the
        // number of distinct details.
        List<String> unqiueDiscountNoList = Lists.newArrayList();
        List<AbstractDiscountDetail> uniqueDiscountDetailList = Lists.newArrayList();

        for (Map.Entry<String, List<AbstractDiscountDetail>> entry : goodsNo2UniqueDiscountDetailListOfPromotion.entrySet()) {
            List<AbstractDiscountDetail> details = entry.getValue();
            if (CollectionUtils.isEmpty(details)) {
                continue;
            }

            for (AbstractDiscountDetail detail : details) {
                if (unqiueDiscountNoList.contains(detail.getDiscountNo())) {
                    continue;
                }
                unqiueDiscountNoList.add(detail.getDiscountNo());
                uniqueDiscountDetailList.add(detail);
            }
        }

        // Details pruned by the goods-coupon rules stop counting as conflicts, so they cull no
        // goods below.
        List<AbstractDiscountDetail> removeAbstractDiscountDetailList = getNeedRemoveGoodsCouponConflictDetailList(
                calculatePromotionContext.getCalculatedOrderInfo().getGoodsNo2GoodsInfoMap(),
                calculatePromotionContext.getPromotionDiscountDetail(),
                uniqueDiscountDetailList);
        if (CollectionUtils.isNotEmpty(removeAbstractDiscountDetailList)) {
            uniqueDiscountDetailList.removeAll(removeAbstractDiscountDetailList);
        }

        // No conflicts left: both context lists are returned unchanged and the context is not
        // written.
        if (CollectionUtils.isEmpty(uniqueDiscountDetailList)) {
            return new PromotionAvaliableGoodsFilterResult(Status.SUCCESS
                    , calculatePromotionContext.getAvailableGoodsListAfterConditionFilter()
                    , calculatePromotionContext.getAvailableGoodsListAfterShareRelationFilter());

        }
        // Only discount numbers that survived pruning are used for culling below.
        List<String> uniqueDiscountNoList = DiscountDetailUtilsV2.exportDiscountNoList(uniqueDiscountDetailList);

        Set<String> culledGoodsNoSet = Sets.newHashSet();
        // A goods is culled when any of its details carries a surviving discount number.
        // Continuing the example, if pruning removed X, only Y remains, so B is culled and A is
        // kept.
        for (Map.Entry<String, List<AbstractDiscountDetail>> entry : goodsNo2UniqueDiscountDetailListOfPromotion.entrySet()) {

            List<AbstractDiscountDetail> details = entry.getValue();
            if (CollectionUtils.isEmpty(details)) {
                continue;
            }
            for (AbstractDiscountDetail detail : details) {
                if (uniqueDiscountNoList.contains(detail.getDiscountNo())) {
                    culledGoodsNoSet.add(entry.getKey());
                    break;
                }
            }
        }


        List<GoodsInfo> finalAvailableGoodsListAfterConditionFilter = GoodsUtil.filterOffGoodsInfoByGoodsNo(calculatePromotionContext.getAvailableGoodsListAfterConditionFilter(), culledGoodsNoSet);
        // 过滤后可用商品为空时均认为不满足商品共享关系 明确提示
        if (CollectionUtils.isEmpty(finalAvailableGoodsListAfterConditionFilter)) {
            // Unlike the match path, an empty result here reports the generic no-suitable-goods
            // reason without listing the conflicting discounts.
            Status status = new Status(CampaignUnusableReason.NO_SUITABLE_GOODS.getCode(), CampaignUnusableReason.NO_SUITABLE_GOODS.getMessage());
            return new PromotionAvaliableGoodsFilterResult(status, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
        }

        // Written back to the context as in the match path, so later steps use a share-relation
        // list without the culled goods.
        List<GoodsInfo> finalAvailableGoodsListAfterShareRelationFilter = GoodsUtil.filterOffGoodsInfoByGoodsNo(calculatePromotionContext.getAvailableGoodsListAfterShareRelationFilter(), culledGoodsNoSet);
        calculatePromotionContext.setAvailableGoodsListAfterShareRelationFilter(finalAvailableGoodsListAfterShareRelationFilter);

        return new PromotionAvaliableGoodsFilterResult(Status.SUCCESS, finalAvailableGoodsListAfterConditionFilter, finalAvailableGoodsListAfterShareRelationFilter);

    }

    /**
     * 获取需要进行移除的冲突优惠
     * 1.当前优惠不是商品券流程时，不移除任何优惠
     * 2.当前商品券的优惠类型不是赠送、换购或指定时，全部冲突优惠都需要移除
     * 3.否则，移除与当前优惠的优惠商品没有交集的商品券，前提是该券为换购券、直接换商品的券，或当前商品券没有冲突
     * @param goodsNo2GoodsInfo       商品的信息
     * @param currentDiscountDetail   当前优惠
     * @param abstractDiscountDetails 冲突的优惠
     * @return 需要进行移除的优惠
     */
    private List<AbstractDiscountDetail> getNeedRemoveGoodsCouponConflictDetailList(Map<String, GoodsInfo> goodsNo2GoodsInfo, CommonDiscountDetail currentDiscountDetail, List<AbstractDiscountDetail> abstractDiscountDetails) {
        // No conflicts to inspect, so a new empty list is returned.
        if (CollectionUtils.isEmpty(abstractDiscountDetails)) {
            return Lists.newArrayList();
        }
        //1.先判断当前优惠是不是商品券
        if (!currentDiscountDetail.isGoodsCouponDiscountFlow()) {
            return Lists.newArrayList();
        }
        //2.判断当前商品券的优惠类型是否为赠送、换购或指定
        Promotion promotion = currentDiscountDetail.getPromotion();
        // Gift, exchange and specified are the rule types. Any other goods-coupon type falls to
        // the end and returns a copy of every conflict, so all of them are removed.
        boolean rulePromotion = (promotion.getPreferential().getType() == PreferentialTypeEnum.GIFT.getCode()
                || promotion.getPreferential().getType() == PreferentialTypeEnum.EXCHANGE.getCode())
                || promotion.getPreferential().getType() == PreferentialTypeEnum.SPECIFIED.getCode();
        if (rulePromotion) {
            //承载商品为空的不需要做进一步的判断
            if (CollectionUtils.isEmpty(currentDiscountDetail.getConditionGoodsNoList())) {
                // Without condition goods, a rule promotion keeps every conflict.
                return Lists.newArrayList();
            }
            //当前优惠的优惠商品
            List<String> currentDiscountGoodsNoList = currentDiscountDetail.getDiscountGoodsNoList();
            //检查商品券是否冲突,没有冲突的需要移除掉
            boolean noConflictOfGoodsCoupon = !ConflictUtils.checkConflictOfGoodsCoupon(goodsNo2GoodsInfo, currentDiscountDetail);

            // Candidates are goods, goods-addition and goods-side coupons whose discount goods
            // share no goods number with the current detail's discount goods.
            List<AbstractDiscountDetail> culledGoodsCouponDetailList = Lists.newArrayList();
            //其它优惠是商品券，且其优惠商品和当前优惠的优惠商品没有交集
            for (AbstractDiscountDetail otherDetail : abstractDiscountDetails) {
                if (otherDetail.getGlobalDiscountType() == GlobalDiscountType.GOODS_COUPON
                        || otherDetail.getGlobalDiscountType() == GlobalDiscountType.GOODS_ADDITION_COUPON
                        || otherDetail.getGlobalDiscountType() == GlobalDiscountType.GOODS_SIDE_COUPON) {
                    List<String> otherDiscountGoodsNoList = otherDetail.getDiscountGoodsNoList();
                    if (Collections.disjoint(otherDiscountGoodsNoList, currentDiscountGoodsNoList)) {
                        // The exchange check sets the flag for common details. For coupon details,
                        // the check below assigns it outright from the coupon's change rule,
                        // replacing any earlier value.
                        boolean removeFlag = false;
                        //如果其他的是换购商品券需要移除掉
                        if (otherDetail instanceof CommonDiscountDetail
                                && ((CommonDiscountDetail) otherDetail).getPromotion().getPreferential().getType() == PreferentialTypeEnum.EXCHANGE.getCode()) {
                            removeFlag = true;
                        }
                        //券规则为直接换商品时需要移除掉
                        if (otherDetail instanceof CouponDetail) {
                            removeFlag = ((CouponDetail) otherDetail).getCouponInfo().getGoodsCouponRule().getGoodsCouponChangeRuleType()
                                    == GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue();
                        }
                        // A disjoint candidate is removed when its own flag is set, or when the
                        // current goods coupon has no conflict at all; in that case every disjoint
                        // candidate is removed.
                        if (removeFlag || noConflictOfGoodsCoupon) {
                            culledGoodsCouponDetailList.add(otherDetail);
                        }
                    }
                }
            }
            return culledGoodsCouponDetailList;
        }
        // Non-rule goods coupon: a new list holding all conflicts, so callers remove every one of
        // them.
        return Lists.newArrayList(abstractDiscountDetails);
    }


}

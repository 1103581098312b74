/*
 * Applies an order-level full-addition campaign, where extra goods are added to the order at an
 * additional price, and maintains the detail that records them. preApply hands removal of a
 * matching earlier detail and its goods to the base class. buildDiscountDetail adds the discount
 * goods to the order, picks a rule, counts the goods and works out how many sets apply. preHandle
 * takes a detail's goods, with their root-related goods, back out of the order. doReplace
 * recomputes a repeatable detail using the smaller of the old and matched set counts. Aggregation
 * sums counts, amounts and goods numbers, and split handling rebuilds both the discount and the
 * condition goods lists.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullAdditionMatchResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * @ClassName : OrderFullAdditionCampaignHandler
 * @Description : 订单满加价
 */
public class OrderFullAdditionCampaignHandler extends AbstractCampaignHandler {

    /**
     * Expands the detail's discount goods numbers to their root-related goods and removes all of
     * those from the order.
     */
    @Override
    protected void preHandle(CalculateOrderEntity orderBo, AbstractCampaignDetail detail) {
        //remove 附带的商品
        OrderFullAdditionCampaignDetail fullAdditionCampaignDetail = (OrderFullAdditionCampaignDetail) detail;
        List<String> orderDiscountGoodsNoList = fullAdditionCampaignDetail.getDiscountGoodsNoList();
        List<String> rootDiscountGoodsNoList = orderBo.listRootRelatedGoodsNoList(orderDiscountGoodsNoList);
        orderBo.removeGoodsByNo(rootDiscountGoodsNoList);
    }

    @Override
    protected String preApply(CalculateCampaignApplyParam calculateCampaignApplyParam) {
        // The base class removes an identical earlier detail and its goods; its string result is
        // returned unchanged.
        return doRemoveSameDetailAndGoodsBeforeApply(calculateCampaignApplyParam);
    }

    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam calculateCampaignApplyParam) {

        // Goods are added to the order before the rule lookup, so they stay in the order even when
        // no rule matches and null is returned.
        addDiscountGoodsToOrder(calculateCampaignApplyParam.getOrder(),
                calculateCampaignApplyParam.getDiscountGoodsList());

        OrderFullAdditionMatchResult matchResult = (OrderFullAdditionMatchResult)
                calculateCampaignApplyParam.getMatchResult();
        OrderFullAdditionCampaign campaign = matchResult.getCampaign();

        //根据match结果得到要计算的规则
        OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule rule = getRuleByThreshold(campaign,
                calculateCampaignApplyParam.getPreferenceThreshold());
        // Only a non-repeatable campaign can reach this branch, when none of its rules has a
        // threshold equal to the preference threshold.
        if (rule == null) {
            return null;
        }

        List<CalculateGoodsEntity> goodsList = buildMainDiscountGoodsList(
                calculateCampaignApplyParam.getDiscountGoodsList());

        //商品总数
        int goodsCount = SplitGoodsUtil.sumOrderGoodsCount(goodsList);

        // A non-repeatable campaign applies once; a repeatable one takes its set count from
        // calcDiscountCount, using the total goods count and the rule's goods-per-set count.
        Integer discountCount = 1;

        if (campaign.isRepeatable()) {
            discountCount = calcDiscountCount(goodsCount, rule.getAdditionalCount());
        }

        OrderFullAdditionCampaignDetail detail = new OrderFullAdditionCampaignDetail();
        detail.setCampaign(campaign);
        detail.setPreferenceThreshold(rule.getThreshold());
        detail.setDiscountCount(discountCount);
        detail.setAdditionalPrice(rule.getAdditionalPrice());
        // Records the goods numbers so that preHandle and doReplace can later find these goods in
        // the order.
        detail.setDiscountGoodsNoList(CalculateGoodsUtil.listGoodsNoOfOrderGoodsList(goodsList));

        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        detail.setNeedCheckTime(calculateCampaignApplyParam.isNonExpiredCampaign());
        detail.setApplyTime(calculateCampaignApplyParam.getCurrentApplyTime());

        return new CalculateDiscountBuildResult(detail, null);
    }

    /**
     * For a repeatable campaign, the first rule is returned without checking its threshold, and an
     * empty rule list throws IndexOutOfBoundsException. Otherwise the first rule whose threshold
     * equals preferenceThreshold is returned, or null if none does.
     */
    private OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule getRuleByThreshold(
            OrderFullAdditionCampaign campaign, Long preferenceThreshold) {
        List<OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule> ruleList = campaign
                .getElementCampaignRuleList();
        if (campaign.isRepeatable()) {
            return ruleList.get(0);
        }
        for (OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule rule : ruleList) {
            if (rule.getThreshold() == preferenceThreshold) {
                return rule;
            }
        }
        return null;
    }

    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity order,
            AbstractCampaignMatchResult matchResult, AbstractCampaignDetail campaignDetail) {
        // Returns null unless both arguments are of the full-addition types.
        if (!(matchResult instanceof OrderFullAdditionMatchResult)
                || !(campaignDetail instanceof OrderFullAdditionCampaignDetail)) {
            return null;
        }
        OrderFullAdditionMatchResult fullAdditionMatchResult = (OrderFullAdditionMatchResult) matchResult;
        OrderFullAdditionCampaignDetail fullAdditionCampaignDetail = (OrderFullAdditionCampaignDetail) campaignDetail;

        OrderFullAdditionCampaign fullAdditionCampaign = fullAdditionCampaignDetail.getCampaign();

        // Only repeatable campaigns are recomputed; a non-repeatable detail yields no replacement.
        if (!fullAdditionCampaign.isRepeatable()) {
            return null;
        }

        //每套需要的商品数量
        OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule campaignRule = fullAdditionCampaign
                .getElementCampaignRuleList().get(0);
        // additionalCount is the number of goods in one set, taken from the first rule, which is
        // the same rule that buildDiscountDetail uses for repeatable campaigns.
        int additionalCount = campaignRule.getAdditionalCount();

        Integer oldDiscountCount = fullAdditionCampaignDetail.getDiscountCount();
        Integer matchDiscountCount = fullAdditionMatchResult.getDiscountCount();

        // Example: with additionalCount 2, an old count of 3 and a matched count of 2,
        // matchGoodsCount is 4 and oldGoodsCount is 6. Because 2 < 3, up to 4 goods are reselected
        // from the detail's goods numbers.
        int matchGoodsCount = matchDiscountCount * additionalCount;
        int oldGoodsCount = oldDiscountCount * additionalCount;

        //按较小的套数重新选择
        List<GoodsDetailBean> newGoodsList;
        if (matchDiscountCount < oldDiscountCount) {
            newGoodsList = CalculateGoodsUtil.getNewFreeGoodsBeanListByGoodsNo(order, matchGoodsCount,
                    fullAdditionCampaignDetail.getDiscountGoodsNoList());
        } else {
            newGoodsList = CalculateGoodsUtil.getNewFreeGoodsBeanListByGoodsNo(order, oldGoodsCount,
                    fullAdditionCampaignDetail.getDiscountGoodsNoList());
        }
        int goodsCount = CalculateGoodsUtil.sumGoodsCount(newGoodsList);
        //重新计算计算套数， 其实就是按照取到的数量，重新计算一下count
        int newDiscountCount;

        // Rounds up to whole sets. For example, 5 goods with additionalCount 2 give 5 % 2 = 1, so
        // 5 / 2 + 1 = 3 sets, while 4 goods give exactly 2. An additionalCount of 0 throws
        // ArithmeticException here.
        if (goodsCount % additionalCount == 0) {
            newDiscountCount = goodsCount / additionalCount;
        } else {
            newDiscountCount = (goodsCount / additionalCount + 1);
        }

        // The copy shares the campaign with the old detail; its count and goods numbers are then
        // replaced with the recomputed ones.
        OrderFullAdditionCampaignDetail resultDetail = newDetail(fullAdditionCampaignDetail);
        resultDetail.setDiscountCount(newDiscountCount);
        resultDetail.setDiscountGoodsNoList(CalculateGoodsUtil.listGoodsNoOfGoodsBeanList(newGoodsList));

        // When no goods could be reselected, the count is 0 and no replacement is returned.
        if (newDiscountCount == 0) {
            return null;
        } else {
            return new CalculateDiscountBuildResult(resultDetail, null);
        }
    }

    /**
     * Copies the fields field by field; the goods number list reference is shared with the origin
     * until the caller replaces it, and the main goods list is not set.
     */
    private OrderFullAdditionCampaignDetail newDetail(OrderFullAdditionCampaignDetail origin) {
        OrderFullAdditionCampaignDetail resultDetail = new OrderFullAdditionCampaignDetail();
        resultDetail.setCampaign(origin.getCampaign());
        resultDetail.setPreferenceThreshold(origin.getPreferenceThreshold());
        resultDetail.setDiscountCount(origin.getDiscountCount());
        resultDetail.setAdditionalPrice(origin.getAdditionalPrice());
        resultDetail.setDiscountGoodsNoList(origin.getDiscountGoodsNoList());

        resultDetail.setCampaignType(origin.getCampaignType());
        resultDetail.setCampaignId(origin.getCampaignId());
        resultDetail.setDiscountNo(origin.getDiscountNo());
        resultDetail.setRank(origin.getRank());
        resultDetail.setDiscountName(origin.getDiscountName());
        resultDetail.setDiscountMode(origin.getDiscountMode());
        resultDetail.setDiscountAmount(origin.getDiscountAmount());
        resultDetail.setNeedCheckTime(origin.isNeedCheckTime());
        resultDetail.setApplyTime(origin.getApplyTime());

        return resultDetail;
    }

    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail targetDetail,
            AbstractCampaignDetail mergeFromDetail) {
        // Example: a target count of 2 merged with a count of 1 gives 3, and the discount amounts
        // are summed the same way. The target is mutated in place and returned.
        OrderFullAdditionCampaignDetail target = (OrderFullAdditionCampaignDetail) targetDetail;
        OrderFullAdditionCampaignDetail mergeFrom = (OrderFullAdditionCampaignDetail) mergeFromDetail;

        List<GoodsDetailBean> mainGoodsDetailList = aggregateGoodsDetailBean(target.getMainGoodsList(),
                mergeFrom.getMainGoodsList());

        target.setMainGoodsList(mainGoodsDetailList);
        target.setDiscountCount(target.getDiscountCount() + mergeFrom.getDiscountCount());

        List<String> discountGoodsNoList = aggregateGoodsNoList(target.getDiscountGoodsNoList(),
                mergeFrom.getDiscountGoodsNoList());
        target.setDiscountGoodsNoList(discountGoodsNoList);

        target.setDiscountAmount(target.getDiscountAmount() + mergeFrom.getDiscountAmount());
        return target;
    }

    /**
     * If the target list is empty, the mergeFrom list itself is returned, and if mergeFrom is
     * empty, the target is returned. Otherwise mergeFrom is appended into the target in place with
     * duplicates kept, so the target list must be modifiable.
     */
    private List<String> aggregateGoodsNoList(List<String> targetList, List<String> mergeFrom) {
        if (CollectionUtils.isEmpty(targetList)) {
            return mergeFrom;
        }

        if (CollectionUtils.isEmpty(mergeFrom)) {
            return targetList;
        }

        targetList.addAll(mergeFrom);
        return targetList;
    }

    /**
     * Only the campaign reference is copied from the source detail.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail targetDetail, AbstractCampaignDetail sourceDetail) {
        ((OrderFullAdditionCampaignDetail) targetDetail)
                .setCampaign(((OrderFullAdditionCampaignDetail) sourceDetail).getCampaign());
    }

    @Override
    public AbstractCampaignDetail handleAfterSplit(
            List<CalculateGoodsEntity> goodsEntityList,
            AbstractCampaignDetail abstractCampaignDetail,
            Map<String, List<CalculateGoodsEntity>> noToAfterSplitGoodsMap) {

        // When both goods lists are empty, there is nothing to remap after the split.
        if (CollectionUtils.isEmpty(abstractCampaignDetail.getDiscountGoodsDetailList()) && CollectionUtils
                .isEmpty(abstractCampaignDetail.getConditionGoodsDetailList())) {
            return abstractCampaignDetail;
        }
        Map<String, CalculateGoodsEntity> goodsNoToGoodsMap = CalculateGoodsUtil.mapGoodsByNo(goodsEntityList);
        // Copies of both lists are taken before either setter runs, and each non-empty list is
        // rebuilt separately against the split goods map.
        List<GoodsDetailBean> discountGoodsDetailList = Lists.newArrayList(abstractCampaignDetail.getDiscountGoodsDetailList());
        List<GoodsDetailBean> conditionGoodsDetailList = Lists.newArrayList(abstractCampaignDetail.getConditionGoodsDetailList());

        if (CollectionUtils.isNotEmpty(discountGoodsDetailList)) {
            abstractCampaignDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoToGoodsMap,
                    noToAfterSplitGoodsMap, discountGoodsDetailList));
        }
        if (CollectionUtils.isNotEmpty(conditionGoodsDetailList)) {
            abstractCampaignDetail.setConditionGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoToGoodsMap,
                    noToAfterSplitGoodsMap, conditionGoodsDetailList));
        }
        return abstractCampaignDetail;
    }
}

/*
 * Implements a "buy N, get M free" goods promotion rule. checkRule tests whether a discount
 * detail's condition and free goods still fit the order, and calculateRule applies that detail by
 * making the free goods cost nothing. matchRule searches the order for the goods that best fit the
 * rule: it filters goods by the rule's sku, combo and category limits and sorts them by unit
 * price. It then expands each line into one entry per undiscounted unit and pairs condition units
 * with free units. The pairing follows one of three paths: identical goods grouped by sku,
 * condition and free goods that overlap, or goods that are disjoint.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsDiscountConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.AbstractRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsBuyFreeRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.AbstractRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.GoodsBuyFreeRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.combinationUtil.Combination;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Rule calculator for buy-N-get-M-free rules; it keeps no state of its own beyond the
 * calculatorConfig handed to the parent, so one instance can serve any number of orders.
 */
public class GoodsBuyFreeRuleCalculator extends AbstractRuleCalculator {

    public GoodsBuyFreeRuleCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
    }

    /**
     * Returns null when the detail is usable, otherwise a conflict naming why; the checks run
     * cheapest first and stop at the first failure.
     */
    @Override
    public ConflictDiscountDetailInfo checkRule(OrderInfo orderInfo, AbstractRule rule, AbstractDiscountDetail detail) {
        // A rule of any other type cannot be interpreted here, so it is reported as a rule
        // mismatch rather than thrown.
        if (!(rule instanceof GoodsBuyFreeRule)) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        GoodsBuyFreeRule requestRule = (GoodsBuyFreeRule) rule;
        if (!requestRule.validRule()) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        // Condition goods are the ones the customer pays for; the detail's discount goods are the
        // ones given free.
        List<GoodsDetailBean> conditionGoodsList = detail.getConditionGoodsDetailList();
        List<GoodsDetailBean> presentedGoodsList = detail.getDiscountGoodsDetailList();

        //goods限制校验
        Map<String, GoodsInfo> goodsNoGoodsMap = GoodsUtilV2.mapByGoodsNo(orderInfo.getGoodsInfoList());
        // Each condition goods number must exist in the order and fall inside the rule's condition
        // limit, by goods number, sku or category.
        if (!GoodsUtil.checkGoodsNoAndSkuOrCategoryMatchCampaign(goodsNoGoodsMap, conditionGoodsList, requestRule.listIdList(requestRule.getConditionGoodsLimit()))) {
            // 条件商品，校验标品限制
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        if (!GoodsUtil.checkGoodsNoAndSkuOrCategoryMatchCampaign(goodsNoGoodsMap, presentedGoodsList, requestRule.listIdList(requestRule.getPresentGoodsLimit()))) {
            // 赠品，校验标品限制
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        //活动标品重叠情况校验
        if (requestRule.isLimitPresent() && !GoodsUtil.checkConditionGoodsAndDiscountGoodsEquals(goodsNoGoodsMap, conditionGoodsList, presentedGoodsList)) {
            // In the same-goods mode, condition goods and free goods must be the same goods,
            // otherwise the detail is rejected as a rule mismatch.
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        //商品数量校验
        List<GoodsInfo> conditionGoodsInfoList = GoodsUtil.getOrderGoodsInfoNoDuplicationByGoodsNo(goodsNoGoodsMap, conditionGoodsList);
        // Both lists are resolved to order goods with duplicate goods numbers removed, so counts
        // are read from the order lines rather than from repeated detail entries.
        List<GoodsInfo> presentedGoodsInfoList = GoodsUtil.getOrderGoodsInfoNoDuplicationByGoodsNo(goodsNoGoodsMap, presentedGoodsList);
        // Without the same-goods mode, the count check is made once over all condition and free
        // goods together.
        if (!requestRule.isLimitPresent()) {
            if (!GoodsUtil.checkConditionGoodsAndDiscountGoodsCountWithWeight(conditionGoodsInfoList, presentedGoodsInfoList,
                    requestRule.getCountThreshold(), requestRule.getPresentCount())) {
                return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
        } else {
            // In the same-goods mode, the counts are checked separately for each sku, so every sku
            // must on its own hold enough condition and free units.
            Map<Long, List<GoodsInfo>> conditionSkuIdGoodsMap = GoodsUtil.getGoodsInfoMapBySkuIdGroup(conditionGoodsInfoList);
            Map<Long, List<GoodsInfo>> presentSkuIdGoodsMap = GoodsUtil.getGoodsInfoMapBySkuIdGroup(presentedGoodsInfoList);

            // The two groupings must cover the same number of skus; a sku that appears only on one
            // side fails here.
            if (conditionSkuIdGoodsMap.size() != presentSkuIdGoodsMap.size()) {
                return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }

            for (Map.Entry<Long, List<GoodsInfo>> entrySet : conditionSkuIdGoodsMap.entrySet()) {
                Long skuId = entrySet.getKey();
                List<GoodsInfo> conditionGoodsGroupBySku = entrySet.getValue();
                // The free group is looked up under the same sku id as the condition group being
                // checked.
                List<GoodsInfo> presentGoodsGroupBySku = presentSkuIdGoodsMap.get(skuId);

                if (!GoodsUtil.checkConditionGoodsAndDiscountGoodsCountWithWeight(conditionGoodsGroupBySku, presentGoodsGroupBySku, requestRule.getCountThreshold(), requestRule.getPresentCount())) {
                    return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
                }
            }
        }
        // Null means every check passed and the detail can be kept.
        return null;
    }

    /**
     * Mutates the order's GoodsInfo objects in place: condition goods are marked and their
     * discountCount raised, and free goods are zeroed. The detail then receives the summed
     * discount amount and one GoodsDiscountDetail for each free goods line.
     */
    @Override
    public void calculateRule(OrderInfo orderInfo, AbstractRule rule, AbstractDiscountDetail detail, GoodsDiscountConfig goodsDiscountInfo) {
        // The goods-number lists hold one entry per unit, so a number can repeat;
        // getGoodsDiscountCount relies on those repeats.
        List<String> presentedGoodsNoList = detail.getDiscountGoodsNoList();
        List<String> conditionGoodsNoList = detail.getConditionGoodsNoList();
        long discountAmount = 0;
        //是否支持配料/做法赠送
        boolean supportGoodsCouponAttrs = calculatorConfig.isAttrSupportDiscountForType(GlobalDiscountType.GOODS_COUPON);
        List<GoodsDiscountDetail> goodsDiscountDetailList = new ArrayList<>();
        // One goods line can be both a condition goods and a free goods, so both branches may run
        // for the same line.
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            String goodsNo = goodsInfo.getGoodsNo();
            if (conditionGoodsNoList.contains(goodsNo)) {
                goodsInfo.setConditionGoods(true);
                // For example, the goods number listed three times in the condition list adds 3 to
                // this line's discountCount, which lowers the units still free for later rules.
                int conditionCount = getGoodsDiscountCount(conditionGoodsNoList, goodsInfo.getGoodsNo());
                goodsInfo.setDiscountCount(goodsInfo.getDiscountCount() + conditionCount);
            }
            if (presentedGoodsNoList.contains(goodsNo)) {
                // The clone is taken before any change so that diffAndBuildGoodsDiscountDetail can
                // compare the price before and after; taking it later would give an empty
                // difference.
                GoodsInfo planGoodsInfo = CloneUtils.cloneGoods(goodsInfo);
                goodsInfo.setDiscountGoods(true);
                // Adds the amount taken off this free line to the running total of the detail.
                discountAmount += GoodsUtil.calcDiscountAmountAndModifyGoodsWhenFree(goodsInfo, supportGoodsCouponAttrs);
                GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(goodsInfo);
                // The price without attributes and the share used for coupon thresholds drop to
                // zero, so a free goods item adds nothing to later threshold checks.
                goodsInfo.setActualTotalPriceWithoutAttr(0L);
                goodsInfo.setApportionForCouponThreshold(0L);
                // Attribute (side dish or preparation) prices are only zeroed when the config lets
                // goods coupons discount attributes; otherwise the customer still pays for them.
                if (supportGoodsCouponAttrs) {
                    goodsInfo.setActualTotalPriceOfAttr(0L);
                    goodsInfo.setAttrApportionForCouponThreshold(0L);
                }
                GoodsDiscountDetail goodsDiscountDetail = GoodsUtil.diffAndBuildGoodsDiscountDetail(planGoodsInfo, goodsInfo);
                goodsDiscountDetailList.add(goodsDiscountDetail);
            }
        }
        // The total is set once after the loop, so a detail with no matching free goods ends with
        // an amount of 0 and an empty list.
        detail.setDiscountAmount(discountAmount);
        detail.setGoodsDiscountAmount(goodsDiscountDetailList);
    }

    private int getGoodsDiscountCount(List<String> goodsNoList,String goodsNo){
        int discountCount = 0;
        for(String goodsNoPresent:goodsNoList){
            if(goodsNoPresent.equals(goodsNo)){
                discountCount++;
            }
        }
        return discountCount;
    }

    /**
     * Returns a GoodsBuyFreeRuleMatchResult in every case; when the rule cannot be used, the
     * result carries a COUPON_INFO_ERROR reason instead of goods.
     */
    @Override
    public AbstractRuleMatchResult matchRule(OrderInfo orderInfo, AbstractRule rule,
                                             List<GoodsInfo> originGoods, Integer maxDiscountCount) {
        GoodsBuyFreeRuleMatchResult result = new GoodsBuyFreeRuleMatchResult();
        if (!(rule instanceof GoodsBuyFreeRule)) {
            result.setUnusableReasonList(Lists.newArrayList(new UnusableReason(CouponUnusableReason.COUPON_INFO_ERROR.getCode(), CouponUnusableReason.COUPON_INFO_ERROR.getMessage())));
            return result;
        }
        GoodsBuyFreeRule requestRule = (GoodsBuyFreeRule) rule;
        // A null CalRule is rejected in the same way as an invalid rule, because the sorting step
        // below switches on it.
        CalRule calRule = CalRule.valueOf(requestRule.getCalRule());
        if (!requestRule.validRule() || calRule == null) {
            result.setUnusableReasonList(Lists.newArrayList(new UnusableReason(CouponUnusableReason.COUPON_INFO_ERROR.getCode(), CouponUnusableReason.COUPON_INFO_ERROR.getMessage())));
            return result;
        }
        boolean isConditionPresentGoodsEquavlent = requestRule.isLimitPresent();
        if (isConditionPresentGoodsEquavlent) {
            // Same-goods mode uses only the condition limit, since condition and free goods come
            // from one pool.
            return matchFreeSameGoods(result, requestRule, originGoods, maxDiscountCount);
        }
        // 在条件和赠品不一样的情况下，选中条件中的最高价,则应选择最低价作为赠品，反之同理
        List<GoodsInfo> conditionGoods = filterGoodsByRule(requestRule, requestRule.getConditionGoodsLimit(), originGoods);
        // Both filters read the same originGoods, so one goods line may end up in both lists;
        // isExistSameGoods decides which path handles that.
        List<GoodsInfo> presentGoods = filterGoodsByRule(requestRule, requestRule.getPresentGoodsLimit(), originGoods);

        // Condition goods are sorted the opposite way to free goods. Under
        // DISCOUNT_CHEAPEST_GOODS, for example, conditions run from the highest price down and
        // free goods from the lowest price up, so the cheapest units are given away.
        sortSuitableGoods(getReverseExchangeRule(calRule), conditionGoods, false, null);
        // Among free goods of equal price, those that are not also condition goods are placed
        // first, which keeps shared goods available as conditions.
        sortSuitableGoods(calRule, presentGoods, true, conditionGoods);
        // Disjoint lists can be matched by counts alone; overlapping lists need unit-by-unit
        // pairing so that one unit is never both paid for and free.
        if (!isExistSameGoods(conditionGoods, presentGoods)) {
            return matchFreeDifferentGoodsOfNotExistSameGoods(result, requestRule, conditionGoods, presentGoods, maxDiscountCount);
        }
        return matchFreeDifferentGoodsOfExistSameGoods(result, requestRule, conditionGoods, presentGoods, maxDiscountCount);
    }

    /**
     * 条件商品与赠品为同一商品时，按sku分组计算优惠次数和赠品数
     */
    private GoodsBuyFreeRuleMatchResult matchFreeSameGoods(GoodsBuyFreeRuleMatchResult result,
                                                           GoodsBuyFreeRule goodsBuyFreeRule,
                                                           List<GoodsInfo> originGoods, Integer maxDiscountCount) {
        // Goods are filtered only by the condition limit; in this mode the free goods are units of
        // these same goods.
        List<GoodsInfo> conditionGoods = filterGoodsByRule(goodsBuyFreeRule, goodsBuyFreeRule.getConditionGoodsLimit(), originGoods);
        CalRule calRule = CalRule.valueOf(goodsBuyFreeRule.getCalRule());
        // Not reversed: under DISCOUNT_CHEAPEST_GOODS the cheapest units come first and are taken
        // as free below; equal prices put the newest created goods first.
        sortSuitableGoods(calRule, conditionGoods, false, null);
        // The per-sku lists from this map are what get expanded into units and sliced into free
        // and condition parts below.
        Map<Long, List<GoodsInfo>> skuGoodsInfoMap = GoodsUtil.mapBySkuIdOrComboId(conditionGoods);
        List<GoodsInfo> presentGoodsList = filterGoodsByRule(goodsBuyFreeRule, goodsBuyFreeRule.getConditionGoodsLimit(), conditionGoods);
        // Available unit count per sku, used as the pool size for each sku's free and condition
        // split.
        Map<Long, BigDecimal> skuIdMatchGoodsDiscountCountMap = GoodsUtil.mapGoodsDiscountCountBySkuId(presentGoodsList);
        int conditionCount = goodsBuyFreeRule.getCountThreshold();
        int presentCount = goodsBuyFreeRule.getPresentCount();
        Map<Long, Integer> skuIdDiscountCountMap = new HashMap<>(skuIdMatchGoodsDiscountCountMap.size());
        Map<Long, Integer> discountSkuIdPresentCountMap = new HashMap<>();
        Map<Long, Integer> skuIdConditionCountMap = new HashMap<>();
        List<GoodsDetailBean> conditionGoodsBeanList = new ArrayList<>();
        List<GoodsDetailBean> presentGoodsBeanList = new ArrayList<>();
        // Goods are visited in sorted price order, but each sku is handled once, on its first
        // appearance, and covers all lines of that sku.
        List<Long> dealSkuIds = new ArrayList<>();
        int totalDiscountCount = 0;
        for (GoodsInfo goodsInfo : conditionGoods) {
            long skuId = goodsInfo.getSkuId();
            if (CollectionUtils.isNotEmpty(dealSkuIds) && dealSkuIds.contains(skuId)) {
                continue;
            }
            dealSkuIds.add(skuId);
            BigDecimal goodsTotalCount = skuIdMatchGoodsDiscountCountMap.get(skuId);
            // One full round consumes conditionCount paid units plus presentCount free units.
            int logicTemplateCount = conditionCount + presentCount;

            // 优惠次数
            int discountCount = goodsTotalCount.divide(BigDecimal.valueOf(logicTemplateCount), 2, BigDecimal.ROUND_DOWN).intValue();
            // 满足优惠次数后还有多余的商品，如果这一部分的商品数大于条件数，则可以多享受一次优惠
            int extendCount = goodsTotalCount.intValue() - (discountCount * logicTemplateCount);
            // 赠品数
            int presentCountForOneGoods = 0;
            // A leftover that exceeds conditionCount supports one more, partial round. With
            // condition 3, present 2 and 9 units: one full round leaves 4, which is at least 4, so
            // there are 2 rounds. The free units are then 1*2 + (4-3) = 3, and 6 units are
            // conditions.
            if (extendCount >= (conditionCount + 1)) {
                discountCount += 1;
                presentCountForOneGoods = ((discountCount - 1) * presentCount) + (extendCount - conditionCount);
            } else {
                presentCountForOneGoods = (discountCount * presentCount);
            }
            int conditionTotalCount = 0;
            boolean isExceed = false;
            // Skus whose units cannot fill even one round add nothing and leave the running total
            // unchanged.
            if (discountCount > 0) {
                if (null != maxDiscountCount) {
                    // The cap counts rounds over all skus together, so a sku reached later may
                    // only get the rounds left under maxDiscountCount.
                    if (maxDiscountCount < (discountCount + totalDiscountCount)) {
                        isExceed = true;
                        // For example, with a cap of 5, 4 rounds already used and 3 possible here,
                        // this sku gets 1 round.
                        discountCount = maxDiscountCount - totalDiscountCount;
                        if (discountCount <= 0) {
                            // 享受商家次数已经大于等于计算次数了，无法再享受，跳过该商品
                            continue;
                        }
                        // A capped sku gets only full rounds, so any partial extra round computed
                        // above is dropped.
                        presentCountForOneGoods = (discountCount * presentCount);
                        conditionTotalCount = (discountCount * conditionCount);
                        totalDiscountCount = maxDiscountCount;
                        skuIdDiscountCountMap.put(skuId, discountCount);
                    }
                }
                // Without the cap, all rounds found for this sku are added to the total.
                if (!isExceed) {
                    totalDiscountCount += discountCount;
                    conditionTotalCount = (discountCount * conditionCount);
                    skuIdDiscountCountMap.put(skuId, discountCount);
                }
                discountSkuIdPresentCountMap.put(skuId, presentCountForOneGoods);
                skuIdConditionCountMap.put(skuId, conditionTotalCount);
                List<GoodsInfo> currentGoodsList = skuGoodsInfoMap.get(skuId);
                // The sku's list is expanded in place to one entry per free unit, so the slices
                // below count units, not lines.
                fixForMatch(currentGoodsList);
                // Free units are taken from the front, meaning the first units in the price order
                // chosen for this mode.
                presentGoodsBeanList.addAll(convertGoodsDetailList(currentGoodsList.subList(0, presentCountForOneGoods)));
                // Condition units come straight after the free ones, so the two slices never share
                // a unit.
                conditionGoodsBeanList.addAll(convertGoodsDetailList(currentGoodsList.subList(presentCountForOneGoods, conditionTotalCount + presentCountForOneGoods)));
                // Once the cap is reached, no later sku can add rounds, so the loop stops.
                if (isExceed) {
                    break;
                }
            }
        }
        // presentGoodsCount is the sum of free units over all skus, while presentCount is that sum
        // limited to the rule's per-round present count.
        result.setDiscountCount(totalDiscountCount);
        result.setConditionGoodsList(conditionGoodsBeanList);
        result.setPresentGoodsList(presentGoodsBeanList);
        result.setPresentGoodsCount(CalculateUtils.sumMapValues(discountSkuIdPresentCountMap));
        result.setPresentCount(result.getPresentGoodsCount() <= presentCount ? result.getPresentGoodsCount() : presentCount);
        result.setSkuIdPresentCountMap(discountSkuIdPresentCountMap);
        return result;
    }


    /**
     * 条件和优惠不一样，但是参与项会有交叉
     * <p>
     * 第一阶段，条件和赠品按顺序对应
     * 第二阶段，对剩余赠品做组合，尝试再匹配一次条件
     */
    private GoodsBuyFreeRuleMatchResult matchFreeDifferentGoodsOfExistSameGoods(GoodsBuyFreeRuleMatchResult result,
                                                                                GoodsBuyFreeRule goodsBuyFreeRule,
                                                                                List<GoodsInfo> conditionGoods,
                                                                                List<GoodsInfo> presentGoods,
                                                                                Integer maxDiscountCount) {
        // Starts as the same list object as presentGoods, so the fixForMatch call below also
        // expands it; later steps replace it with new filtered lists.
        List<GoodsInfo> presentGoodsList = presentGoods;
        int conditionCount = goodsBuyFreeRule.getCountThreshold();
        int presentCount = goodsBuyFreeRule.getPresentCount();

        int discountCount = 0;
        int presentGoodsCount = 0;
        // Units are counted before expansion, and a goods number present in both lists is counted
        // once, because such a unit can only be used one way.
        int originGoodsCount = getGoodsTotalCount(conditionGoods, presentGoods);
        // Sizes are read after expansion, so every index in the loop below refers to a single
        // unit.
        fixForMatch(conditionGoods);
        fixForMatch(presentGoods);
        int conditionStartIndex = 0;
        int presentStartIndex = 0;
        // The first phase pairs the next presentCount free units with the next conditionCount
        // condition units, in sorted order.
        int conditionGoodsSize = conditionGoods.size();
        int presentGoodsSize = presentGoodsList.size();

        List<GoodsInfo> resultConditionGoods = new ArrayList<>();
        List<GoodsInfo> resultPresentGoodsInfo = new ArrayList<>();

        while (true) {
            // The loop stops when either list runs out of units from its start index onward.
            if (conditionStartIndex >= conditionGoodsSize || presentStartIndex >= presentGoodsSize) {
                break;
            }
            int restPresentSize = presentGoodsSize - presentStartIndex;
            // The last group of free units may be shorter than presentCount; it still counts as a
            // full round if enough conditions remain.
            int currentPresentLen = Math.min(restPresentSize, presentCount);
            // 当前所需要的赠品数量的赠品子列表
            List<GoodsInfo> currentPresentSubList = presentGoodsList.subList(presentStartIndex,
                    presentStartIndex + currentPresentLen);
            // 条件商品需要排除赠品的list
            List<GoodsInfo> matchConditionList = fixConditionGoodsInfo(conditionGoods, currentPresentSubList, conditionStartIndex);
            // The chosen free units are removed from the unused part of the condition list; if
            // fewer than conditionCount remain, no further round is possible in this phase.
            if (matchConditionList.size() - conditionStartIndex < conditionCount) {
                // 无法满足条件数量结束条件
                break;
            }
            List<GoodsInfo> fixMatchConditionList = matchConditionList.subList(conditionStartIndex, conditionStartIndex + conditionCount);
            discountCount += 1;
            presentGoodsCount += currentPresentLen;
            resultConditionGoods.addAll(fixMatchConditionList);
            resultPresentGoodsInfo.addAll(currentPresentSubList);
            // 剔除临时条件尺寸
            conditionGoods = matchConditionList;
            // 剔除子组满足的赠品数量
            presentGoodsList = fixConditionGoodsInfo(presentGoodsList, fixMatchConditionList, presentStartIndex + currentPresentLen);
            // The used conditionCount condition units are also removed from the unused part of the
            // free list, so neither list offers a unit already placed on the other side.
            conditionStartIndex = conditionStartIndex + conditionCount;
            presentStartIndex = presentStartIndex + currentPresentLen;
            conditionGoodsSize = conditionGoods.size();
            presentGoodsSize = presentGoodsList.size();

            // 实际可用商品数
            originGoodsCount = originGoodsCount - currentPresentLen - conditionCount;
        }
        // 跳出循环后的逻辑
        int restConditionLen = conditionGoods.size() - conditionStartIndex;
        // fixConditionGoodsInfo returns an empty list once its start index reaches the end, so the
        // free list can become shorter than presentStartIndex; the >= 0 test excludes that case.
        int restPresentGoodsLen = presentGoodsList.size() - presentStartIndex;
        // The second phase runs only if a full condition group is left and at least one more unit
        // beyond it exists to give away.
        if (restConditionLen >= conditionCount && restPresentGoodsLen >= 0 && originGoodsCount > conditionCount) {
            // Copies are taken so that trying combinations does not change the lists the first
            // phase produced.
            List<GoodsInfo> combinationConditionGoods = new ArrayList<>(conditionGoods.subList(conditionStartIndex, conditionGoods.size()));
            List<GoodsInfo> combinationPresentGoods = new ArrayList<>(presentGoodsList.subList(presentStartIndex, presentGoodsList.size()));
            // Free units are chosen by position, so two entries for the same goods still count as
            // separate choices.
            List<Integer> presentResourcePos = new ArrayList<>();
            for (int i = 0; i < combinationPresentGoods.size(); i++) {
                presentResourcePos.add(i);
            }
            // The number of free units tried is limited by the rule, by the free units left, and
            // by the units left after setting aside one condition group.
            int currentPresentCount = Math.min(Math.min(presentCount, combinationPresentGoods.size()), originGoodsCount - conditionCount);
            boolean exitNestLoop = false;
            // 外层负责组合数量递减
            while (true) {
                // Group sizes are tried from largest to smallest, so the first match found gives
                // away the most free units possible in this extra round.
                if (currentPresentCount <= 0 || exitNestLoop) {
                    break;
                }
                // 内层负责同一数量情况下不同组合的拿值
                Iterable<List<Integer>> presentPosCombineResList = Combination.of(presentResourcePos, currentPresentCount);
                // Each position list that Combination.of yields for the current size is tried
                // until the remaining conditions can still fill a group.
                inner:
                for (List<Integer> presentRest : presentPosCombineResList) {
                    // The chosen free units are gathered by position, and those same units are
                    // removed from the condition copy below.
                    List<GoodsInfo> currentPresentSubList = getCurrentPresentSubList(combinationPresentGoods, presentRest);
                    int currentPresentLen = currentPresentSubList.size();
                    // 条件商品需要排除赠品的list
                    List<GoodsInfo> matchConditionList = fixConditionGoodsInfo(combinationConditionGoods, currentPresentSubList, 0);
                    // This choice takes away too many condition units; the next combination of the
                    // same size is tried.
                    if (matchConditionList.size() < conditionCount) {
                        continue inner;
                    }
                    // The highest-ranked remaining condition units are used for the extra round.
                    List<GoodsInfo> fixMatchConditionList = matchConditionList.subList(0, conditionCount);
                    discountCount += 1;
                    presentGoodsCount += currentPresentLen;
                    resultConditionGoods.addAll(fixMatchConditionList);
                    resultPresentGoodsInfo.addAll(currentPresentSubList);
                    // 这一步已经全部满足，可以直接结束
                    exitNestLoop = true;
                    // The second phase adds at most one round.
                    break;
                }
                // No combination of this size worked, so one fewer free unit is tried.
                currentPresentCount--;
            }
        }

        // Capping keeps the first maxDiscountCount rounds and assumes full free groups, so
        // buildMatchResult slices presentCount units for each kept round.
        if (null != maxDiscountCount && maxDiscountCount < discountCount) {
            discountCount = maxDiscountCount;
            presentGoodsCount = discountCount * presentCount;
        }
        return buildMatchResult(result, resultConditionGoods, resultPresentGoodsInfo, discountCount, presentGoodsCount,
                goodsBuyFreeRule);
    }

    /**
     * Adds up the undiscounted units, meaning count minus discountCount, of both lists. A free
     * goods whose goods number also appears in the condition list is skipped, so shared goods are
     * counted once.
     */
    private int getGoodsTotalCount(List<GoodsInfo> conditionGoods, List<GoodsInfo> presentGoods) {
        List<String> goodsNosList = new ArrayList<>();
        int goodsTotalCount = 0;
        for (GoodsInfo goodsInfo : conditionGoods) {
            goodsTotalCount += goodsInfo.getCount() - goodsInfo.getDiscountCount();
            goodsNosList.add(goodsInfo.getGoodsNo());
        }
        for (GoodsInfo goodsInfo : presentGoods) {
            // Matching is by goods number, not by object.
            if (!goodsNosList.contains(goodsInfo.getGoodsNo())) {
                goodsTotalCount += goodsInfo.getCount() - goodsInfo.getDiscountCount();
            }
        }
        return goodsTotalCount;
    }

    /**
     * 条件商品和赠品完全没有交集时的匹配
     */
    private GoodsBuyFreeRuleMatchResult matchFreeDifferentGoodsOfNotExistSameGoods(GoodsBuyFreeRuleMatchResult result,
                                                                                   GoodsBuyFreeRule goodsBuyFreeRule,
                                                                                   List<GoodsInfo> conditionGoods,
                                                                                   List<GoodsInfo> presentGoods,
                                                                                   Integer maxDiscountCount) {
        // With no shared goods, rounds are limited only by how many full condition groups and full
        // free groups each side can fill.
        int conditionCount = goodsBuyFreeRule.getCountThreshold();
        int presentCount = goodsBuyFreeRule.getPresentCount();
        // These sums are the available unit counts; the divisions below round down, so 7 units
        // with a threshold of 3 give 2 groups.
        BigDecimal conditionGoodsCount = GoodsUtil.sumGoodsInfoDiscountCount(conditionGoods);
        BigDecimal presentGoodsCount = GoodsUtil.sumGoodsInfoDiscountCount(presentGoods);
        int matchConditionCount = conditionGoodsCount.divide(BigDecimal.valueOf(conditionCount), 2, BigDecimal.ROUND_DOWN).intValue();
        int matchPresentCount = presentGoodsCount.divide(BigDecimal.valueOf(presentCount), 2, BigDecimal.ROUND_DOWN).intValue();
        // 取条件和赠品可匹配次数的最小值
        int discountCount = Math.min(matchConditionCount, matchPresentCount);
        // 这个是看看条件部分是否还存在多参与的可能，多减少条件，也可以多参与
        int beyondCount = conditionGoodsCount.intValue() - discountCount * conditionCount;
        // Number of free units used by the full rounds.
        int beyondPresentCount = discountCount * presentCount;
        // 赠品同理，看看赠品是否还存在再来一次的可能性
        int totalPresent = presentGoodsCount.intValue() - beyondPresentCount;
        // The extra round only happens when free units were the limit, so the leftover free units
        // are fewer than presentCount. With condition 2, present 2, 5 condition units and 3 free
        // units: 1 round, 3 conditions left, 1 free unit left. That gives 2 rounds and 3 free
        // units.
        if (beyondCount >= conditionCount && totalPresent > 0) {
            //参与次数+1，参与赠品加上剩余的赠品
            discountCount += 1;
            beyondPresentCount += totalPresent;
        }
        // After capping, each kept round is given a full presentCount of free units.
        if (null != maxDiscountCount && maxDiscountCount < discountCount) {
            discountCount = maxDiscountCount;
            beyondPresentCount = presentCount * discountCount;
        }
        // Both lists must be expanded to units before buildMatchResult slices them by unit counts.
        fixForMatch(conditionGoods);
        fixForMatch(presentGoods);
        return buildMatchResult(result, conditionGoods, presentGoods, discountCount, beyondPresentCount, goodsBuyFreeRule);
    }

    /**
     * Expects unit-expanded lists in priority order and takes their leading units: discountCount
     * times the threshold as conditions and beyondPresentCount as free units.
     */
    private GoodsBuyFreeRuleMatchResult buildMatchResult(GoodsBuyFreeRuleMatchResult result, List<GoodsInfo> conditionGoods,
                                                         List<GoodsInfo> presentGoods, int discountCount, int beyondPresentCount,
                                                         GoodsBuyFreeRule goodsBuyFreeRule) {
        result.setDiscountCount(discountCount);
        result.setConditionGoodsList(convertGoodsDetailList(conditionGoods.subList(0, discountCount * goodsBuyFreeRule.getCountThreshold())));
        result.setPresentGoodsCount(beyondPresentCount);
        // presentCount is the free unit total, limited to the rule's present count.
        result.setPresentCount(result.getPresentGoodsCount() > goodsBuyFreeRule.getPresentCount() ? goodsBuyFreeRule.getPresentCount() : result.getPresentGoodsCount());
        result.setPresentGoodsList(convertGoodsDetailList(presentGoods.subList(0, beyondPresentCount)));
        // The per-sku map counts how many of the chosen free units belong to each sku.
        result.setSkuIdPresentCountMap(buildMatchResultGoodsDiscountMap(presentGoods.subList(0, beyondPresentCount)));
        return result;
    }

    /**
     * Builds a new list of the units at the given positions, in the order the positions are
     * listed.
     */
    private List<GoodsInfo> getCurrentPresentSubList(List<GoodsInfo> presentGoods, List<Integer> presentResoursePos) {
        List<GoodsInfo> currentPresentSubList = new ArrayList<>();
        for (Integer pos : presentResoursePos) {
            currentPresentSubList.add(presentGoods.get(pos));
        }
        return currentPresentSubList;
    }

    /**
     * 按剩余可优惠数量把商品展开为单件，直接修改传入的列表
     *
     * @param goodsInfoList
     */
    private void fixForMatch(List<GoodsInfo> goodsInfoList) {
        // A line with count 3 and discountCount 1 becomes two entries that point to the same
        // GoodsInfo object; a line with nothing left adds no entries.
        List<GoodsInfo> copyGoodsInfoList = new ArrayList<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            for (int i = 0, ilen = goodsInfo.getCount() - goodsInfo.getDiscountCount(); i < ilen; i++) {
                copyGoodsInfoList.add(goodsInfo);
            }
        }
        // The caller's list is cleared and refilled rather than replaced, so any reference the
        // caller holds sees the expanded units.
        goodsInfoList.clear();
        goodsInfoList.addAll(copyGoodsInfoList);
    }

    /**
     * Each unit entry becomes its own bean with a discount count of 1; a null or empty list gives
     * an empty list.
     */
    private List<GoodsDetailBean> convertGoodsDetailList(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return new ArrayList<>();
        }
        List<GoodsDetailBean> bookList = new ArrayList<>(goodsList.size());
        for (GoodsInfo goodsInfo : goodsList) {
            GoodsDetailBean bean = GoodsUtil.transferToGoodsDetailBean(goodsInfo);
            bean.setDiscountCount(1);
            bookList.add(bean);
        }
        return bookList;
    }

    /**
     * 保留start之前的元素，从start之后的部分中为fixList的每个商品各去掉一件
     */
    private List<GoodsInfo> fixConditionGoodsInfo(List<GoodsInfo> list, List<GoodsInfo> fixList, int start) {
        // start位置的已经超了就可以直接返回
        if (start >= list.size()) {
            // The part before start is dropped as well, so callers get an empty list, not the
            // original prefix.
            return new ArrayList<>();
        }
        // Only the part from start onward is searched, so units already used in earlier rounds are
        // never removed.
        List<GoodsInfo> excludeEndResult = Lists.newArrayList(list.subList(start, list.size()));
        for (GoodsInfo fixGoodsInfo : fixList) {
            // Units are matched by equals, and each entry in fixList removes one unit, so two
            // identical entries remove two units.
            if (excludeEndResult.contains(fixGoodsInfo)) {
                removeGoods(excludeEndResult, fixGoodsInfo);
            }
        }
        // The kept prefix is placed ahead of the filtered remainder, so earlier indices stay where
        // they were.
        List<GoodsInfo> beforeList = Lists.newArrayList(list.subList(0, start));
        beforeList.addAll(excludeEndResult);
        return beforeList;
    }

    /**
     * 只移除第一个与target相等的商品
     */
    private void removeGoods(List<GoodsInfo> list, GoodsInfo target) {
        // Removes only the first unit that equals the target, leaving any other units of the same
        // goods.
        for (int i = 0; i < list.size(); i++) {
            GoodsInfo goodsInfo = list.get(i);
            if (goodsInfo.equals(target)) {
                list.remove(i);
                break;
            }
        }
    }

    /**
     * Counts list entries per sku id; because the list holds one entry per unit, the values are
     * free unit counts.
     */
    private Map<Long, Integer> buildMatchResultGoodsDiscountMap(List<GoodsInfo> goodsInfoList) {
        Map<Long, Integer> discountMap = new HashMap<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (null == discountMap.get(goodsInfo.getSkuId())) {
                discountMap.put(goodsInfo.getSkuId(), 1);
                continue;
            }
            int count = discountMap.get(goodsInfo.getSkuId());
            discountMap.put(goodsInfo.getSkuId(), count + 1);
        }
        return discountMap;
    }

    /**
     * Swaps the two price-based rules so conditions can be sorted the opposite way to free goods;
     * any other rule is returned unchanged.
     */
    private CalRule getReverseExchangeRule(CalRule calRule) {
        switch (calRule) {
            case DISCOUNT_CHEAPEST_GOODS:
                calRule = CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS;
                break;
            case DISCOUNT_MOST_EXPENSIVE_GOODS:
                calRule = CalRule.DISCOUNT_CHEAPEST_GOODS;
                break;
            // An unchanged rule falls into the default branch of sortSuitableGoods, so that list
            // keeps its input order.
            default:
                break;
        }
        return calRule;
    }


    /**
     * Reports an overlap when at least one condition goods equals a free goods.
     */
    private boolean isExistSameGoods(List<GoodsInfo> conditionGoodsList, List<GoodsInfo> presentGoodsList) {
        int conditionGoodsCount = conditionGoodsList.size();
        // removeAll works on a copy, so the caller's condition list is left untouched.
        List<GoodsInfo> subGoodsResult = Lists.newArrayList(conditionGoodsList);
        subGoodsResult.removeAll(presentGoodsList);
        // An empty condition list also returns true, because the copy is empty.
        return !CollectionUtils.isNotEmpty(subGoodsResult) || subGoodsResult.size() != conditionGoodsCount;
    }

    /**
     * 商品排序
     *
     * @param calRule
     * @param goodsList
     * @param isNeedSpecialHandle 单价相同时，是否把refGoodsList中包含的商品排在后面；否则按创建时间倒序
     * @param refGoodsList
     */
    public static void sortSuitableGoods(CalRule calRule, List<GoodsInfo> goodsList,
                                         final boolean isNeedSpecialHandle, final List<GoodsInfo> refGoodsList) {
        // Collections.sort is stable, so goods that stay tied after the tie-breakers keep their
        // input order.
        switch (calRule) {
            case DISCOUNT_CHEAPEST_GOODS:
                Collections.sort(goodsList, new Comparator<GoodsInfo>() {
                    @Override
                    public int compare(GoodsInfo goodsInfo1, GoodsInfo goodsInfo2) {
                        // Ascending unit price: cheapest first.
                        int compareResult = Long.compare(goodsInfo1.getUnitPrice(), goodsInfo2.getUnitPrice());
                        // A tie goes to the newer createdTime first, which needs createdTime to be
                        // non-null whenever prices tie.
                        if (compareResult == 0 && !isNeedSpecialHandle) {
                            compareResult = goodsInfo2.getCreatedTime().compareTo(goodsInfo1.getCreatedTime());
                        }
                        // Boolean.compare sorts false before true, so goods not found in
                        // refGoodsList come first; refGoodsList must be non-null when prices tie.
                        if (compareResult == 0 && isNeedSpecialHandle) {
                            compareResult = Boolean.compare(refGoodsList.contains(goodsInfo1), refGoodsList.contains(goodsInfo2));
                        }
                        return compareResult;
                    }
                });
                break;
            case DISCOUNT_MOST_EXPENSIVE_GOODS:
                Collections.sort(goodsList, new Comparator<GoodsInfo>() {
                    @Override
                    public int compare(GoodsInfo goodsInfo1, GoodsInfo goodsInfo2) {
                        int compareResult = Long.compare(goodsInfo2.getUnitPrice(), goodsInfo1.getUnitPrice());
                        if (compareResult == 0 && !isNeedSpecialHandle) {
                            compareResult = goodsInfo2.getCreatedTime().compareTo(goodsInfo1.getCreatedTime());
                        }
                        if (compareResult == 0 && isNeedSpecialHandle) {
                            compareResult = Boolean.compare(refGoodsList.contains(goodsInfo1), refGoodsList.contains(goodsInfo2));
                        }
                        return compareResult;
                    }
                });
                break;
            // Any other rule leaves the list in its input order.
            default:
                break;
        }
    }

    /**
     * Keeps a goods if its sku id is in the limit's sku and combo id list, or its category is in
     * the limit's category list. The result is a new list, so later in-place expansion does not
     * touch originGoods.
     */
    private List<GoodsInfo> filterGoodsByRule(GoodsBuyFreeRule rule,
                                              CampaignGoodsLimit campaignGoodsLimit, List<GoodsInfo> originGoods) {
        List<Long> skuIdList = rule.listSkuIdAndComboIdList(campaignGoodsLimit);
        List<Long> cateIdList = rule.listCategoryIdList(campaignGoodsLimit);

        List<GoodsInfo> suitableGoods = new LinkedList<>();
        for (GoodsInfo goodsInfo : originGoods) {
            if (!skuIdList.contains(goodsInfo.getSkuId()) && !cateIdList.contains(goodsInfo.getCateId())) {
                continue;
            }
            suitableGoods.add(goodsInfo);
        }
        return suitableGoods;
    }

    /**
     * Returns the union of condition and free goods, with condition goods first.
     */
    @Override
    public List<GoodsInfo> getSuitableGoodsList(List<GoodsInfo> originGoodsList,
                                                AbstractRule rule) {
        // The rule is cast without a type check, so another rule type raises ClassCastException.
        GoodsBuyFreeRule requestRule = (GoodsBuyFreeRule) rule;
        List<GoodsInfo> conditionGoods = filterGoodsByRule(requestRule, requestRule.getConditionGoodsLimit(), originGoodsList);
        List<GoodsInfo> presentGoods = filterGoodsByRule(requestRule, requestRule.getPresentGoodsLimit(), originGoodsList);
        // Free goods equal to a condition goods are removed first, so shared goods appear only
        // once.
        presentGoods.removeAll(conditionGoods);
        conditionGoods.addAll(presentGoods);
        return conditionGoods;
    }

    @Override
    public AbstractRuleMatchResult matchAdditionalFeeRule(OrderInfo orderInfo,
                                                          AbstractRule rule,
                                                          List<AdditionalFeeInfo> orderAdditionalFeeList,
                                                          Integer maxDiscountCount) {
        // 该策略规则不支持附加费
        return null;
    }
}

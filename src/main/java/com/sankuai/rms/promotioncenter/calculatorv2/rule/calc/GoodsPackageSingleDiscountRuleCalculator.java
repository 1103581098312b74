/*
 * Discounts a single item once an order holds enough qualifying goods. Under
 * DISCOUNT_MOST_EXPENSIVE_GOODS the discounted item is the most expensive one; under any other
 * calculation rule it is the cheapest. matchRule filters the order's goods through the rule's
 * condition goods limit, drops combo main dishes and side goods, and counts what remains against
 * the threshold. It then sorts the goods so the item to discount is last and splits them into
 * condition goods and that one discount item with its side dishes. checkRule re-validates an
 * already built discount detail against the current order, and calculateRule prices the discount
 * by applying the rule's rate to one unit of each discounted goods entry.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsDiscountConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.AbstractRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsPackageSingleDiscountRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.AbstractRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.GoodsPackageSingleDiscountRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CouponUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ResultUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsPackageSingleDiscountRuleCalculator extends AbstractRuleCalculator {

    public GoodsPackageSingleDiscountRuleCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
    }

    /**
     * Returns null when the detail is still usable, otherwise a conflict entry naming the failed
     * check. The checks stop at the first failure and cover the rule type, then goods matching,
     * then the threshold.
     */
    @Override
    public ConflictDiscountDetailInfo checkRule(final OrderInfo orderInfo, final AbstractRule rule, final AbstractDiscountDetail discountDetail) {
        if (!(rule instanceof GoodsPackageSingleDiscountRule)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        GoodsPackageSingleDiscountRule campaignRule = (GoodsPackageSingleDiscountRule) rule;
        List<GoodsDetailBean> conditionList = discountDetail.getConditionGoodsDetailList();
        List<GoodsDetailBean> discountList = discountDetail.getDiscountGoodsDetailList();
        Map<String, GoodsInfo> goodsInfoMap = GoodsUtilV2.mapByGoodsNo(orderInfo.getGoodsInfoList());
        // Both the condition list and the discount list are checked against ids from the condition
        // goods limit, so discount goods must satisfy the same limit as condition goods.
        List<Long> idList = campaignRule.listIdList(campaignRule.getConditionGoodsLimit());
        // Condition goods are only checked when the threshold is at least 2. With a threshold of
        // 1, getConditionGoodsListV2 selects no condition goods, so there is nothing to match.
        if (campaignRule.getThresholdCount() >= 2 && !GoodsUtil.checkGoodsNoAndSkuOrCategoryMatchCampaignWithGoodsLimit(goodsInfoMap, conditionList, idList, campaignRule.getConditionGoodsLimit())) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        if (!GoodsUtil.checkGoodsNoAndSkuOrCategoryMatchCampaignWithGoodsLimit(goodsInfoMap, discountList, idList, campaignRule.getConditionGoodsLimit())) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        // The threshold is counted the same way as in matchRule, over suitable non-side goods
        // only. A detail built for an order that has since lost items fails here.
        List<GoodsInfo> suitableGoodsInfoList = getSuitableGoodsListWithoutSide(orderInfo.getGoodsInfoList(), rule);
        int totalGoodsCount = countTotalGoods(suitableGoodsInfoList);
        int thresholdCount = campaignRule.getThresholdCount();
        if (totalGoodsCount < thresholdCount) {
            // 商品数量未达到门槛
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        return null;
    }

    /**
     * Casts without an instanceof check, so the rule must be a GoodsPackageSingleDiscountRule.
     * Sums a per-entry discount over every order goods entry whose own or root goods number
     * appears among the discount goods, then stores the total on the detail, replacing any earlier
     * amount.
     */
    @Override
    public void calculateRule(final OrderInfo orderInfo, final AbstractRule rule, final AbstractDiscountDetail discountDetail, final GoodsDiscountConfig config) {
        Integer discountRate = ((GoodsPackageSingleDiscountRule) rule).getDiscountRate();

        //计算优惠的商品优惠金额
        Set<String> skuSet = GoodsUtil.getGoodsNoSetFormGoodsBean(discountDetail.getDiscountGoodsDetailList());
        long discountAmount = 0L;
        for (GoodsInfo g : orderInfo.getGoodsInfoList()) {
            // A side dish or packing box can match through its root goods number, so it is picked
            // up when only its root is listed. Side dishes need side support in the config and
            // packing boxes need packing-box support; otherwise they are skipped.
            if (!(skuSet.contains(g.getGoodsNo()) || skuSet.contains(GoodsUtil.getRootGoodsNo(g)))
                    || (g.isSide() && !g.isPackingBox() && !CouponUtils.supportSide(config))//侧边菜，本身不能是打包盒，而且还不支持侧边菜优惠
                    || (g.isSide() && g.isPackingBox() && !CouponUtils.supportPackingBox(config))//打包盒而且不支持打包盒优惠
            ) {
                continue;
            }
            // Sides and packing boxes are priced per parent unit. Of the remaining entries, combo
            // main dishes add nothing and all others are priced with calDiscountWithAttr.
            if (g.isSide() || g.isPackingBox()) {
                discountAmount += calDiscountSide(g, GoodsUtil.getRootGoods(g), discountRate);
            } else if (!g.isComboItemMainDish()) {
                discountAmount += calDiscountWithAttr(g, discountRate);
            }
        }
        discountDetail.setDiscountAmount(discountAmount);
    }

    /**
     * Discount on one unit of the goods, attributes included, computed as the unit price minus its
     * discounted, rounded price. Weighed goods under one unit go through the weight-rounding
     * helper with their actual count. Weighed goods of one unit or more use unit price plus
     * attribute total, and counted goods use the per-unit share of their total.
     */
    private long calDiscountWithAttr(GoodsInfo goodsInfo, Integer discountRate) {
        if (goodsInfo.isWeight() && goodsInfo.getActualCount().compareTo(BigDecimal.ONE) < 0) {
            return CalculateUtils.calcDiscountAmountWithRoundWeight(goodsInfo.getActualPrice(), goodsInfo.getActualTotalPriceOfAttr(), discountRate, goodsInfo.getActualCount());
        }
        long priceWithAttr;
        if (goodsInfo.isWeight()) {
            priceWithAttr = calActualPriceWithAttrWeight(goodsInfo);
        } else {
            priceWithAttr = calActualPriceWithAttr(goodsInfo, goodsInfo.getCount());
        }
        return priceWithAttr - CalculateUtils.calcDiscountPriceWithRound(priceWithAttr, discountRate);
    }

    /**
     * Prices a side dish or packing box as its total divided by the parent's count, so only one
     * parent unit's share is discounted. For example, a side totalling 600 under a parent of count
     * 3 gives 200 before the rate is applied.
     */
    private long calDiscountSide(GoodsInfo side, GoodsInfo parent, Integer discountRate) {
        long discountPrice = calActualPriceWithAttr(side, parent.getCount());
        return discountPrice - CalculateUtils.calcDiscountPriceWithRound(discountPrice, discountRate);
    }

    /**
     * The attribute total is added whole to the unit price, not divided by the weight.
     */
    private long calActualPriceWithAttrWeight(GoodsInfo goodsInfo) {
        return goodsInfo.getActualPrice() + goodsInfo.getActualTotalPriceOfAttr();
    }

    /**
     * Long division truncates, for example a total of 1000 over count 3 gives 333. The count must
     * be non-zero.
     */
    private long calActualPriceWithAttr(GoodsInfo goodsInfo, Integer count) {
        return (goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr()) / count;
    }

    /**
     * Returns a result carrying a single unusable reason when the rule has the wrong type, fails
     * validRule, or has too few suitable goods. On success the discount count is always 1, since
     * only one unit of the last sorted entry is discounted.
     */
    @Override
    public AbstractRuleMatchResult matchRule(final OrderInfo orderInfo, final AbstractRule rule, final List<GoodsInfo> goodsInfoList, final Integer customerId) {
        List<UnusableReason> unusableReasonList = new ArrayList<>();
        if (!(rule instanceof GoodsPackageSingleDiscountRule)) {
            unusableReasonList.add(new UnusableReason(CouponUnusableReason.COUPON_INFO_ERROR.getCode(), CouponUnusableReason.COUPON_INFO_ERROR.getMessage(), null));
            return new GoodsPackageSingleDiscountRuleMatchResult(unusableReasonList);
        }
        GoodsPackageSingleDiscountRule goodsPackageSingleDiscountRule = (GoodsPackageSingleDiscountRule) rule;
        if (!goodsPackageSingleDiscountRule.validRule()) {
            unusableReasonList.add(new UnusableReason(CouponUnusableReason.COUPON_INFO_ERROR.getCode(), CouponUnusableReason.COUPON_INFO_ERROR.getMessage(), null));
            return new GoodsPackageSingleDiscountRuleMatchResult(unusableReasonList);
        }
        Integer promotionThresholdCount = goodsPackageSingleDiscountRule.getThresholdCount();
        List<GoodsInfo> suitableGoodsInfoList = getSuitableGoodsListWithoutSide(goodsInfoList, rule);
        int totalGoodsCount = countTotalGoods(suitableGoodsInfoList);
        // Counts come from countTotalGoods, so weighed goods contribute only whole units per SKU.
        if (promotionThresholdCount > totalGoodsCount) {
            unusableReasonList.add(new UnusableReason(CouponUnusableReason.NOT_MATCH_GOODS_PACKAGE_SINGLE_DISCOUNT_RULE.getCode(),
                    ResultUtils.getErrorMsgByRuleForDiscountCoupon(goodsPackageSingleDiscountRule, countTotalGoods(suitableGoodsInfoList)), null));
            return new GoodsPackageSingleDiscountRuleMatchResult(unusableReasonList);
        }

        // 排序，取其中一个
        sortGoodsInfoListByPrice(suitableGoodsInfoList, goodsPackageSingleDiscountRule.getCalRule());

        // After sorting, the last entry is the discount item. Earlier entries are taken first as
        // condition goods, and the last entry counts toward the condition only when earlier ones
        // hold too few units.
        GoodsPackageSingleDiscountRuleMatchResult result = new GoodsPackageSingleDiscountRuleMatchResult();

        List<GoodsDetailBean> conditionGoodsList = getConditionGoodsListV2(orderInfo.getGoodsInfoList(), suitableGoodsInfoList, promotionThresholdCount);
        List<GoodsInfo> discountGoodsList = getDiscountGoodsList(orderInfo.getGoodsInfoList(), suitableGoodsInfoList);

        // setDiscountCount4GoodsDetailList pairs these beans with discountGoodsList by index and
        // treats the last sorted suitable entry as the root.
        List<GoodsDetailBean> discountGoodsDetailList = GoodsUtil.transferToGoodsDetailBeanList(discountGoodsList);
        // 设置优惠商品的优惠份数
        setDiscountCount4GoodsDetailList(discountGoodsDetailList, discountGoodsList, suitableGoodsInfoList.get(suitableGoodsInfoList.size() - 1));
        result.setDiscountCount(1);
        result.setConditionGoodsList(conditionGoodsList);
        result.setDiscountGoodsList(discountGoodsDetailList);
        return result;
    }

    /**
     * No additional-fee matching is done for this rule; null is returned for any input.
     */
    @Override
    public AbstractRuleMatchResult matchAdditionalFeeRule(final OrderInfo orderInfo, final AbstractRule rule, final List<AdditionalFeeInfo> additionalFeeInfoList, final Integer customerId) {
        return null;
    }
    /**
     * Sorts in place so the item to discount ends up last: ascending by actual price under
     * DISCOUNT_MOST_EXPENSIVE_GOODS, descending under any other rule. For example, prices 800,
     * 1200 and 500 sort to 500, 800, 1200 under the most-expensive rule, so 1200 is discounted.
     * Under any other rule they sort to 1200, 800, 500, so 500 is discounted. The tie-breakers are
     * identical in both branches.
     */
    public void sortGoodsInfoListByPrice(List<GoodsInfo> suitableGoodsInfoList, int calRule) {
        // 按价格排序（最后一个为优惠商品），价格相同按创建时间先后，再按数量从多到少
        if (calRule == CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS.getValue()) {
            Collections.sort(suitableGoodsInfoList, new Comparator<GoodsInfo>() {
                @Override
                public int compare(GoodsInfo o1, GoodsInfo o2) {
                    int compare = Long.compare(o1.getActualPrice(), o2.getActualPrice());
                    if (compare == 0) {
                        compare = o1.getCreatedTime().compareTo(o2.getCreatedTime());
                    }
                    if (compare == 0) {
                        compare = o2.getActualCount().compareTo(o1.getActualCount());
                    }
                    return compare;
                }
            });
        } else {
            Collections.sort(suitableGoodsInfoList, new Comparator<GoodsInfo>() {
                @Override
                public int compare(GoodsInfo o1, GoodsInfo o2) {
                    int compare = Long.compare(o2.getActualPrice(), o1.getActualPrice());
                    if (compare == 0) {
                        compare = o1.getCreatedTime().compareTo(o2.getCreatedTime());
                    }
                    if (compare == 0) {
                        compare = o2.getActualCount().compareTo(o1.getActualCount());
                    }
                    return compare;
                }
            });
        }
    }

    /**
     * Keeps goods that match the rule's condition goods limit as main goods and skips entries that
     * are both combos and combo main dishes. The survivors then pass through filterValuableGoods.
     */
    @Override
    public List<GoodsInfo> getSuitableGoodsList(final List<GoodsInfo> goodsInfoList, final AbstractRule rule) {
        List<GoodsInfo> suitableGoodsInfoList = new ArrayList<>();
        CampaignGoodsLimit campaignGoodsLimit = ((GoodsPackageSingleDiscountRule) rule).getConditionGoodsLimit();

        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsInfo.isCombo() && goodsInfo.isComboItemMainDish()) {
                continue;
            }

            if (!campaignGoodsLimit.isMatchedMainGoods(goodsInfo)) {
                continue;
            }
            suitableGoodsInfoList.add(goodsInfo);

        }
        return filterValuableGoods(suitableGoodsInfoList);
    }

    /**
     * The same list with side goods removed. matchRule and checkRule both count and sort from this
     * list.
     */
    public List<GoodsInfo> getSuitableGoodsListWithoutSide(final List<GoodsInfo> goodsInfoList, final AbstractRule rule) {
        return GoodsUtil.filterSideGoodsInfoList(getSuitableGoodsList(goodsInfoList, rule));
    }

    /**
     * Counted goods add their count. Weighed goods are first summed per SKU id and then floored,
     * so partial weights of one SKU can add up to a unit. For example, two entries of one SKU at
     * 0.6 and 0.7 sum to 1.3 and add 1, while the same weights on two different SKUs add 0. Empty
     * or null input gives 0.
     */
    private int countTotalGoods(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return 0;
        }
        int total = 0;
        // 称重商品部分处理
        Map<Long, BigDecimal> weightGoodsMap = new HashMap<>();

        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsInfo.isWeight()) {
                if (weightGoodsMap.containsKey(goodsInfo.getSkuId())) {
                    weightGoodsMap.put(goodsInfo.getSkuId(), weightGoodsMap.get(goodsInfo.getSkuId()).add(goodsInfo.getActualCount()));
                } else {
                    weightGoodsMap.put(goodsInfo.getSkuId(), goodsInfo.getActualCount());
                }
            } else {
                total += goodsInfo.getCount();
            }
        }
        for (Map.Entry<Long, BigDecimal> entry : weightGoodsMap.entrySet()) {
            // 当超1份需要向下取整
            total += entry.getValue().setScale(0, BigDecimal.ROUND_DOWN).intValue();
        }
        return total;
    }

    private List<GoodsInfo> getConditionGoodsList(List<GoodsInfo> goodsInfoList, List<GoodsInfo> suitableGoodsInfoList) {
        // 条件商品是除了最后一个商品
        List<GoodsInfo> conditionGoodsList = Lists.newArrayList(suitableGoodsInfoList);
        // 刚好用完，则需要存在至少1个的优惠商品
        if (conditionGoodsList.get(suitableGoodsInfoList.size() - 1).getActualCount().compareTo(BigDecimal.ONE) <= 0) {
            conditionGoodsList.remove(suitableGoodsInfoList.size() - 1);
        }
        Set<String> goodsNoSet = GoodsUtil.getGoodsNoSetFormGoodsInfo(conditionGoodsList);
        conditionGoodsList.addAll(GoodsUtil.getNeedCalcSideGoodsInfoList(goodsInfoList, goodsNoSet));
        return conditionGoodsList;
    }

    /**
     * Takes thresholdCount minus 1 units from the front of the sorted list, because the discount
     * item supplies the last unit of the threshold. Entries that fit whole are taken whole. The
     * first entry that exceeds the remaining need is taken in part and the walk stops. Side goods
     * of every touched entry are then appended.
     */
    private List<GoodsDetailBean> getConditionGoodsListV2(List<GoodsInfo> goodsInfoList,
                                                            List<GoodsInfo> suitableGoodsList,
                                                            int thresholdCount) {
        // 条件商品视情况可能是除了最后一个商品（商品刚好用完）
        // 可能是有阶梯优惠，则需要处理对最后一个商品的需要数量（称重商品会带着小数）
        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();

        // A threshold of 1 starts the need at zero, so the loop exits at once and no condition
        // goods are taken.
        BigDecimal suitCount = BigDecimal.valueOf(thresholdCount - 1);

        List<GoodsInfo> actualGoodsInfoList = Lists.newArrayList();
        List<GoodsDetailBean> actualConditionGoodsList = Lists.newArrayList();

        for (GoodsInfo goodsInfo : suitableGoodsList) {
            if (suitCount.compareTo(BigDecimal.ZERO) <= 0) {
                break;
            }
            // 正常情况应该都是正的哟
            BigDecimal currentGoodsCount = goodsInfo.getActualCount();
            actualGoodsInfoList.add(goodsInfo);
            // Example: with a threshold of 3 the need is 2; entries A (count 1) and B (count 3)
            // give all of A with 1 left, then 1 of B. A single entry of count 3 yields 2 units of
            // it as condition goods, while the same entry also supplies the discounted unit.
            if (currentGoodsCount.compareTo(suitCount) <= 0) {
                actualConditionGoodsList.add(GoodsUtil.transferToGoodsDetailBean(goodsInfo));
                suitCount = suitCount.subtract(currentGoodsCount);
            } else {
                // 则需要处理一下最后一个商品
                if (goodsInfo.isWeight()) {
                    actualConditionGoodsList.add(GoodsUtilV2.transferToGoodsDetailBean(goodsInfo, suitCount));
                } else {
                    // Counted goods round a fractional remainder up, for example 1.4 left after a
                    // 0.6 weighed entry becomes 2 units. Weighed goods keep the exact remainder.
                    actualConditionGoodsList.add(GoodsUtilV2.transferToGoodsDetailBean(goodsInfo, suitCount.setScale(0, BigDecimal.ROUND_CEILING)));
                }
                break;
            }
        }
        conditionGoodsList.addAll(actualConditionGoodsList);
        Map<String, GoodsInfo> actualGoodsNoset = GoodsUtilV2.mapByGoodsNo(actualGoodsInfoList);
        // The side lookup is keyed by the goods numbers of every touched entry, including the one
        // taken only in part.
        conditionGoodsList.addAll(GoodsUtilV2.getNeedCalcSideGoodsInfoList(goodsInfoList, actualGoodsNoset, actualConditionGoodsList));
        return conditionGoodsList;
    }

    /**
     * Returns the last sorted entry followed by the side goods found for its goods number. The
     * suitable list must be non-empty.
     */
    private List<GoodsInfo> getDiscountGoodsList(List<GoodsInfo> goodsInfoList, List<GoodsInfo> suitableGoodsInfoList) {
        GoodsInfo discountRootGoods = suitableGoodsInfoList.get(suitableGoodsInfoList.size() - 1);
        List<GoodsInfo> discountGoodsList = GoodsUtil.getNeedCalcSideGoodsInfoList(goodsInfoList, GoodsUtil.getGoodsNoSetFormGoodsInfo(Lists.newArrayList(discountRootGoods)));
        List<GoodsInfo> goods = Lists.newArrayList(discountRootGoods);
        goods.addAll(discountGoodsList);
        return goods;
    }

    /**
     * 设置优惠商品的优惠份数
     */
    private void setDiscountCount4GoodsDetailList(List<GoodsDetailBean> discountGoodsDetailList,
                                                  List<GoodsInfo> discountGoodsInfoList,
                                                  GoodsInfo discountRootGoods) {
        // Pairs beans and goods by index, so both lists must share order and length. The entry
        // whose goods number equals the root's gets one unit; every other entry takes the count
        // from its paired goods.
        for (int i = 0; i < discountGoodsDetailList.size(); i++) {
            if (discountGoodsDetailList.get(i).getGoodsNo().equals(discountRootGoods.getGoodsNo())) {
                // 优惠商品中根商品优惠一份
                discountGoodsDetailList.get(i).setDiscountCount(1);
            } else {
                // 优惠商品中侧边菜优惠份数跟随根商品阶梯数量根商品1阶梯对应1个侧边菜一阶梯
                discountGoodsDetailList.get(i).setDiscountCount(discountGoodsInfoList.get(i).getCount());
            }
        }
    }


    private List<GoodsDetailBean> getActualConditionGoodsList(List<GoodsDetailBean> conditionGoodsList, int conditionCount) {
        if (CollectionUtils.isEmpty(conditionGoodsList)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> result = Lists.newArrayList();
        for (GoodsDetailBean conditionGoods : conditionGoodsList) {
            int totalCount = conditionGoods.getDiscountCount() > conditionCount ? conditionCount : conditionGoods.getDiscountCount();
            if (totalCount <= 0) {
                break;
            }
            for (int i = 0; i < totalCount; i++) {
                GoodsDetailBean curr = GoodsDetailBeanUtils.clone(conditionGoods);
                curr.setDiscountCount(1);
                if (Boolean.TRUE.equals(conditionGoods.getIsWeight())) {
                    curr.setDiscountWeightCount(BigDecimal.ONE);
                }
                result.add(curr);
            }
            conditionCount -= totalCount;
        }
        return result;
    }
}

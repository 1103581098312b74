/*
 * Prices a special-price promotion for packages of goods. During matching, the rule-matched goods
 * are narrowed to the campaign's condition SKU combos and checked against its thresholds. A usable
 * result keeps the matched element groups and a per-SKU discount count; a failed match becomes an
 * unusable result with a message built from the lowest threshold. For a detail already on an
 * order, checkOnly runs ordered checks and returns the first conflict or null, and calculateOnly
 * prices each element group on the cloned order, spreads the discount over its goods, attaches the
 * detail and lowers the order's actual total. Upgrade matching and removal work on a cloned order
 * with the old detail's discount removed and its goods recovered.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.DiscountApportionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 特价组商品计算器
 *
 */
public class GoodsPackageSpecialCampaignCalculator extends AbstractGoodsPackageCampaignCalculator {

    /**
     * Discount type used twice: it is passed to the SKU-combo filter, and it selects the config
     * flag that decides whether attributes join the apportioned discount.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.GOODS_PACKAGE_SPECIAL_CAMPAIGN;

    public GoodsPackageSpecialCampaignCalculator(CalculatorConfig calculatorConfig) {
        // Hands the config and the goods-package-special campaign type value to the base
        // calculator.
        super(calculatorConfig, CampaignType.GOODS_PACKAGE_SPECIAL.getValue());
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign) {
        // Unchecked cast: any campaign other than a GoodsPackageSpecialCampaign throws
        // ClassCastException here.
        GoodsPackageSpecialCampaign specialCampaign = (GoodsPackageSpecialCampaign) abstractCampaign;
        return new GoodsPackageSpecialMatchResult(specialCampaign);
    }

    /**
     * 在规则匹配的商品中，再按活动条件中的sku组合过滤商品
     */
    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo,
                                                         AbstractCampaign abstractCampaign,
                                                         List<ICondition> conditions) {
        // The base filter runs first, then only goods whose SKU is among the campaign's condition
        // combo ids survive, so later threshold grouping never sees other goods.
        List<GoodsInfo> goodsInfoList = super.filterRuleMatchedGoodsList(orderInfo, abstractCampaign, conditions);
        GoodsPackageSpecialCampaign specialCampaign = (GoodsPackageSpecialCampaign) abstractCampaign;
        return filterGoodsBySkuId(goodsInfoList, specialCampaign.listConditionSkuComboIdList(), calculatorConfig, GLOBAL_DISCOUNT_TYPE);
    }

    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult abstractCampaignMatchResult,
                                                                           SingleCampaignMatchModel singleCampaignMatchModel) {
        // Both casts are unchecked, so the model's campaign and the incoming result must be the
        // goods-package-special types.
        GoodsPackageSpecialCampaign campaign = (GoodsPackageSpecialCampaign) singleCampaignMatchModel.getAbstractCampaign();
        GoodsPackageSpecialMatchResult goodsPackageSpecialMatchResult = (GoodsPackageSpecialMatchResult) abstractCampaignMatchResult;
        List<GoodsInfo> mainGoodsList = singleCampaignMatchModel.getConditionGoodsList();
        // 2.求最终结果
        List<GoodsPackageElementMatchResult> matchResultList = buildMatchPackageThresholdResult(mainGoodsList,
                campaign.getThresholdList(),
                campaign.isSameGoodsDiscount());
        //如果匹配不上阈值
        if (CollectionUtils.isEmpty(matchResultList)) {
            //按照最小阈值拼接不可用原因
            int lowestThreshold = campaign.getLowestThreshold();
            // With same-goods discount the message carries the lowest threshold itself; otherwise
            // it carries the shortfall, e.g. lowest threshold 3 with 1 main item gives 3 - 1 = 2
            // items missing.
            String message = campaign.isSameGoodsDiscount() ? PromptUtils.buildMessageForMatchCampaignWhenSameGoodsThresholdCountNotSuitable(lowestThreshold) :
                    PromptUtils.buildMessageForMatchCampaignWhenThresholdCountMissing(lowestThreshold - GoodsUtil.sumGoodsInfoCount(mainGoodsList));
            //拼接最终的结果
            UnusableReason unusableReason = UnusableReason
                    .builder()
                    .code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode())
                    .msg(message)
                    .build();
            //组装最终的结果
            GoodsPackageSpecialMatchResult goodsPackageSpecialMatchResult1 = new GoodsPackageSpecialMatchResult(campaign);
            // A new result is built for the failure, so the incoming result is left without
            // element groups or a SKU count map.
            goodsPackageSpecialMatchResult1.setUsable(false);
            goodsPackageSpecialMatchResult1.setUnusableReasonList(Lists.newArrayList(unusableReason));
            return goodsPackageSpecialMatchResult1;
        }
        //如果成功的话记得拼装结果
        goodsPackageSpecialMatchResult.setElementMatchResultList(matchResultList);
        //整理最终匹配上的sku的统计结果
        Map<Long, Integer> map = getTotalSkuCountMap(matchResultList, mainGoodsList);
        // The map comes from the matched element groups together with the main goods, and gives,
        // per SKU id, how many units this match discounts.
        goodsPackageSpecialMatchResult.setSkuIdDiscountCountMap(map);
        return goodsPackageSpecialMatchResult;
    }


    @Override
    public GoodsPackageSpecialMatchResult matchUpgradableCampaign(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail, List<AbstractCampaign> oldCampaignList, Date checkTime) {
        // Null here means no upgrade, the same as every other non-upgrade outcome of this method.
        if (!(campaignDetail instanceof GoodsPackageSpecialCampaignDetail)) {
            return null;
        }
        GoodsPackageSpecialCampaignDetail oldGoodsPackageSpecialCampaignDetail = (GoodsPackageSpecialCampaignDetail) campaignDetail;
        GoodsPackageSpecialCampaign goodsPackageSpecialCampaign = oldGoodsPackageSpecialCampaignDetail.getCampaign();
        //1.清空老活动留下的优惠明细和影响
        OrderInfo cancelledOrderInfo = cancelCampaign(orderInfo, oldGoodsPackageSpecialCampaignDetail);
        //2.构建匹配数据源
        if(!oldGoodsPackageSpecialCampaignDetail.isNeedCheckTime()) {
            // Without a time check, matching gets a null check time. With one, an APPLY_TIME
            // campaign is checked at the old detail's apply time; any other execution type keeps
            // the caller's checkTime.
            checkTime = null;
        }else {
            //设置参与时间
            if(goodsPackageSpecialCampaign.getExecutionType() == ExecutionType.APPLY_TIME.getValue()) {
                checkTime = new Date(campaignDetail.getApplyTime());
            }
        }
        // Matching runs on the cancelled clone, so goods held by the old detail count again toward
        // the thresholds.
        SingleCampaignMatchModel singleCampaignMatchModel = new SingleCampaignMatchModel();
        singleCampaignMatchModel.setOrderInfo(cancelledOrderInfo);
        singleCampaignMatchModel.setAbstractCampaign(goodsPackageSpecialCampaign);
        singleCampaignMatchModel.setCheckTime(checkTime);
        //3.匹配活动
        GoodsPackageSpecialMatchResult newMatchResult = (GoodsPackageSpecialMatchResult) matchCampaign(singleCampaignMatchModel);
        //判断新的匹配结果是否可用
        if (newMatchResult != null && newMatchResult.isUsable()) {
            //能够生效的情况下，对比一下匹配的优惠商品数
            //如果新的匹配的优惠数量比旧的活动多才考虑升级
            if (newMatchResult.sumTotalDiscountGoodsCount() <= oldGoodsPackageSpecialCampaignDetail.sumTotalDiscountGoodsCount()) {
                // Upgrade needs strictly more discounted goods: if the old detail covers 4 and the
                // new match also covers 4, null is returned.
                return null;
            }
            return newMatchResult;
        }
        return null;
    }

    /**
     * Works on a clone, so the caller's order is untouched. It recovers the detail's discount
     * goods, unlike removeCampaignDetailAndRemoveDiscountGoods, which recovers its condition
     * goods.
     */
    private OrderInfo cancelCampaign(OrderInfo orderInfo, GoodsPackageSpecialCampaignDetail campaignDetail) {
        OrderInfo cloneOrderInfo = CloneUtils.clone(orderInfo);
        //1.移除活动优惠明细
        OrderUtil.removeDiscountDetailByDiscountNo(cloneOrderInfo, campaignDetail.getDiscountNo());
        //2.回收优惠商品计量和营销影响
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(cloneOrderInfo, campaignDetail.getDiscountGoodsNoList());
        return cloneOrderInfo;
    }

    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail) {
        if (!(campaignDetail instanceof GoodsPackageSpecialCampaignDetail)) {
            return null;
        }
        // Clones first, so the detail is removed only from the returned order; a detail of another
        // type yields null instead of an order.
        OrderInfo cloneOrderInfo = CloneUtils.clone(orderInfo);
        //1.移除活动优惠明细
        OrderUtil.removeDiscountDetailByDiscountNo(cloneOrderInfo, campaignDetail.getDiscountNo());
        //2.回收优惠商品计量和营销影响
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(cloneOrderInfo, campaignDetail.getConditionGoodsNoList());
        return cloneOrderInfo;
    }

    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originOrderInfo,
                                                OrderInfo cloneOrderInfo,
                                                AbstractDiscountDetail discountDetail,
                                                Date now) {
        // The checks below run in a fixed order, and the first failing one decides the reported
        // conflict type.
        if (!(discountDetail instanceof GoodsPackageSpecialCampaignDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        GoodsPackageSpecialCampaignDetail campaignDetail = (GoodsPackageSpecialCampaignDetail) discountDetail;
        GoodsPackageSpecialCampaign campaign = campaignDetail.getCampaign();

        //1.检查方案内容是否存在问题
        if (!campaign.validateCampaignRule()) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        //2.如果需要校验商品是否在活动参与时间内
        if (Objects.nonNull(now) && !isCampaignDetailTimeSuitable(cloneOrderInfo, campaignDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }

        //3.区域限制判断
        if (!RegionLimitUtils.isAreaAvailable(cloneOrderInfo.getAreaIdList(), campaign.getRegionLimit())) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }

        //4.查看是否有互斥优惠共存
        List<AbstractDiscountDetail> repeatedDetailList = getConflictDiscountsInOrder(cloneOrderInfo, campaignDetail);
        if (CollectionUtils.isNotEmpty(repeatedDetailList)) {
            // Reports the first conflicting discount found in the order, not this detail.
            return new ConflictDiscountDetailInfo(repeatedDetailList.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        //5.根据goodsNo对应的sku是否符合活动条件的sku组合进行判断
        List<GoodsDetailBean> conditionGoodsList = campaignDetail.getConditionGoodsDetailList();
        // The goodsNo map built from the cloned order is shared by the SKU, order-time and
        // threshold checks that follow.
        Map<String, GoodsInfo> orderGoodsMap = GoodsUtilV2.mapByGoodsNo(cloneOrderInfo.getGoodsInfoList());
        if (!GoodsUtil.checkGoodsNoAndSkuMatchCampaign(orderGoodsMap, conditionGoodsList,
                campaign.listConditionSkuComboIdList())) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        //6.满足规则的商品是否与优惠详情中命中商品数量相同
        if (!GoodsUtil.isGoodsCountEqual(cloneOrderInfo.getGoodsInfoList(), conditionGoodsList)) {
            // A change in the order's quantity of the detail's condition goods fails the check,
            // even when SKUs still match.
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        //7.判断商品下单时间是否在参与活动时间内,商品生产时间
        if (campaignDetail.isNeedCheckTime() && ExecutionType.ORDER_TIME.getValue() == campaign.getExecutionType()) {
            TimeLimit timeLimit = campaign.getTimeLimit();
            if (!GoodsUtil.checkGoodsOrderTime(orderGoodsMap, GoodsUtil.getGoodsNo(conditionGoodsList), timeLimit)) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
            }
        }

        //8.逐个商品组校验订单商品数量与阈值是否匹配
        for(GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail elementDetail:campaignDetail.getElementDetailList()) {
            // Each element group's main goods are looked up again in the current order and
            // rechecked against that group's own threshold, honouring the same-goods flag.
            if (!checkGoodsCountAndThresholdCount(GoodsUtil.getOrderGoodsInfoByGoodsNo(orderGoodsMap,elementDetail.getMainGoodsList()),
                    elementDetail.getThreshold(),
                    campaign.isSameGoodsDiscount())) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
        }
        // Null means no conflict was found and the detail can be calculated.
        return null;
    }

    @Override
    public void calculateOnly(OrderInfo originOrderInfo,
                              OrderInfo cloneOrderInfo,
                              AbstractDiscountDetail discountDetail,
                              List<GoodsInfo> disabledGoodsList) {

        // Unchecked cast: callers must pass a GoodsPackageSpecialCampaignDetail.
        GoodsPackageSpecialCampaignDetail packageSpecialCampaignDetail = (GoodsPackageSpecialCampaignDetail) discountDetail;

        GoodsPackageSpecialCampaign campaign = packageSpecialCampaignDetail.getCampaign();
        //1.计量相关

        List<GoodsInfo> cloneGoodsInfoList = cloneOrderInfo.getGoodsInfoList();
        // Prices come from the element groups recorded on the detail, not from a fresh match
        // against the order.
        List<GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail> elementDetailList = packageSpecialCampaignDetail.getElementDetailList();

        List<GoodsDiscountDetail> goodsDiscountDetails = new LinkedList<>();
        // Accumulates the actual discount of every group, then later reduces the order's actual
        // total and becomes the detail's discount amount.
        long totalDiscountAmount = 0L;

        for (GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail elementDetail : elementDetailList) {
            int threshold = elementDetail.getThreshold();
            // The special price depends on the threshold of this element group, so groups with
            // different thresholds can have different prices.
            long specialPrice = campaign.getSpecialPriceByThreshold(threshold);
            //获取商品组货号对应的订单上的商品
            List<GoodsInfo> groupGoodsList = GoodsUtil.filterGoodsInfoByGoodsNo(cloneGoodsInfoList, GoodsUtil.getGoodsNoSetFormGoodsBean(elementDetail.getMainGoodsList()));
            //重新设置商品属性
            for (GoodsInfo goodsInfo : groupGoodsList) {
                goodsInfo.setConditionGoods(true);
                goodsInfo.setDiscountGoods(true);
                // Every unit of each group item is marked discounted, including units left over
                // after whole groups are formed.
                goodsInfo.setDiscountCount(goodsInfo.getCount());
            }
            //  同商品折实现
            if (campaign.isSameGoodsDiscount()) {
                //按sku分组，每组分别计算优惠
                Map<Long, List<GoodsInfo>> skuIdGoodsGroup = GoodsUtil.mapBySku(groupGoodsList);

                // Same-goods discount prices each SKU separately: with threshold 2, SKU A at 4
                // units forms 2 groups and SKU B at 2 units forms 1, and units of different SKUs
                // are never combined.
                for (Map.Entry<Long, List<GoodsInfo>> skuIdGoodsEntry : skuIdGoodsGroup.entrySet()) {
                    List<GoodsInfo> goodsInfoListInGroup = skuIdGoodsEntry.getValue();
                    DiscountApportionResult discountApportionResult = calcRealDiscountAmountAndApportion(cloneOrderInfo, threshold, specialPrice, goodsInfoListInGroup, discountDetail);
                    totalDiscountAmount += discountApportionResult.getActualDiscountAmount();
                    goodsDiscountDetails.addAll(discountApportionResult.getGoodsDiscountDetailList());
                }
            } else {
                //计算优惠金额并进行分摊获取总优惠金额
                DiscountApportionResult discountApportionResult = calcRealDiscountAmountAndApportion(cloneOrderInfo, threshold, specialPrice, groupGoodsList, discountDetail);
                // Mixed groups are priced as one pool, so units of different SKUs together fill
                // the threshold.
                totalDiscountAmount += discountApportionResult.getActualDiscountAmount();
                goodsDiscountDetails.addAll(discountApportionResult.getGoodsDiscountDetailList());
            }
            //对完整商品组内的所有商品化简优惠过程的营销影响
            OrderUtil.syncSubTotalFromActual(cloneOrderInfo, GoodsUtil.getGoodsNoSetFormGoodsInfo(groupGoodsList));
        }
        //设置营销影响
        packageSpecialCampaignDetail.setGoodsDiscountAmount(goodsDiscountDetails);
        //更新总的优惠金额
        packageSpecialCampaignDetail.setDiscountAmount(totalDiscountAmount);
        //3.设置优惠影响
        cloneOrderInfo.addDiscountDetail(packageSpecialCampaignDetail);
        //4.设置订单总营销影响
        cloneOrderInfo.setActualTotalPrice(cloneOrderInfo.getActualTotalPrice() - totalDiscountAmount);
    }

    //按特价计算商品组的目标小计并分摊到组内商品
    private DiscountApportionResult calcRealDiscountAmountAndApportion(OrderInfo orderInfo, int threshold,
                                                                   long specialPrice,
                                                                   List<GoodsInfo> goodsInfoList,
                                                                   AbstractDiscountDetail discountDetail) {
        Set<String> groupGoodsNoSet = GoodsUtil.getGoodsNoSetFormGoodsInfo(goodsInfoList);
        // Adds the combo price increases tied to these goods to the special total below.
        long comboAdditionPrice = getComboAdditionAmount(orderInfo, groupGoodsNoSet);
        //规则商品总数
        int ruleGoodsInfoCount = GoodsUtil.sumGoodsInfoCount(goodsInfoList);
        //按份计算优惠金额
        int groupCount = ruleGoodsInfoCount / threshold;
        //特价总金额 = 组数 * 特价 + 组内套餐加价商品加价金额
        long totalDiscountAmount = groupCount * specialPrice + comboAdditionPrice;
        // 原价计算
        long totalRuleSubTotalPrice = GoodsUtil.sumGoodsActualSubTotal(goodsInfoList);
        //期望优惠后的小计
        long newSubTotal = totalRuleSubTotalPrice - totalDiscountAmount;
        //更新金额
        DiscountApportionResult specialCampaignDiscountApportionModel = OrderUtil.apportionAndUpdateActualSubTotalAndCouponThreshold(orderInfo,
                groupGoodsNoSet,
                discountDetail,
                newSubTotal,
                calculatorConfig.isAttrSupportDiscountForType(GLOBAL_DISCOUNT_TYPE));

        return specialCampaignDiscountApportionModel;
    }

    //获取组套中加价商品的加价总金额
    private long getComboAdditionAmount(OrderInfo orderInfo, Set<String> groupGoodsNoSet) {
        // Scans every order line, not just the group, because the addition price sits on combo
        // item lines while the group holds the combo total's goodsNo.
        List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoList();
        long totalAddition = 0L;
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsInfo.isComboItemMainDish() && goodsInfo.getAdditionPrice() > 0) {
                GoodsInfo subGoodsInfo = GoodsUtil.getComboTotal(goodsInfo);
                if (Objects.isNull(subGoodsInfo)) {
                    // Lines whose combo total can't be resolved add nothing.
                    continue;
                }
                if (groupGoodsNoSet.contains(subGoodsInfo.getGoodsNo())) {
                    //加价 * 加价商品数量 * 套餐商品数
                    totalAddition += goodsInfo.getAdditionPrice() * goodsInfo.getCount() * subGoodsInfo.getCount();
                }
            }
        }
        return totalAddition;
    }
}

/*
 * Validates, applies and re-matches a buy-some-get-some-free campaign on an order. checkOnly
 * re-checks an applied campaign detail against the current order and returns null when it still
 * holds, or the first failing reason. calculateOnly zeroes the paid amounts of the free goods,
 * records per-goods discount details and lowers the order total by the summed discount.
 * buildMatchResultByConditionGoods turns condition-goods counts into package and free-goods
 * counts, then trims them with modifyMatchResultByPurchaseLimit. The campaign's isLimitPresent
 * flag switches almost every count between per-SKU pairing and one pooled total.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuyFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Calculator registered for the GOODS_BUY_FREE campaign type; most matching plumbing comes from
 * the base class, and this class supplies the counting rules.
 */
public class GoodsBuyFreeCampaignCalculator extends AbstractCampaignCalculator {

    /**
     * Passed to calculatorConfig to decide whether goods attributes share the free discount, and
     * to filterGoodsBySkuId when narrowing matched goods.
     */
    protected GlobalDiscountType globalDiscountType = GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN;

    public GoodsBuyFreeCampaignCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, CampaignType.GOODS_BUY_FREE.getValue());
    }

    /**
     * Checks run in a fixed order and the first failure wins, so reordering them changes which
     * reason a caller sees for the same order.
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo orderInfoSnapshot, OrderInfo orderInfo,
                                                AbstractDiscountDetail discountDetail, Date checkTime) {
        // Any other detail type is reported as a rule mismatch rather than raising a cast error.
        if (!(discountDetail instanceof GoodsBuyFreeCampaignDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        GoodsBuyFreeCampaignDetail goodsBuyFreeCampaignDetail = (GoodsBuyFreeCampaignDetail) discountDetail;

        GoodsBuyFreeCampaign goodsBuyFreeCampaign = goodsBuyFreeCampaignDetail.getCampaign();

        if (!goodsBuyFreeCampaign.validateCampaignRule()) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        // The time-window check is skipped entirely when no check time is supplied.
        if (checkTime != null) {
            if (!isCampaignDetailTimeSuitable(orderInfo, goodsBuyFreeCampaignDetail)) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
            }
        }

        // 校验营销活动使用区域
        if (!RegionLimitUtils.isAreaAvailable(orderInfo.getAreaIdList(), goodsBuyFreeCampaign.getRegionLimit())) {
            // Region is matched against the order's area ids before any goods are inspected.
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }

        // 冲突检测
        List<AbstractDiscountDetail> conflictDiscountDetails =
                getConflictDiscountsInOrder(orderInfo, goodsBuyFreeCampaignDetail);
        if (CollectionUtils.isNotEmpty(conflictDiscountDetails)) {
            // Only the first conflicting discount found is reported, even when several conflict.
            return new ConflictDiscountDetailInfo(conflictDiscountDetails.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        // 主副商品在订单中均存在
        List<GoodsDetailBean> mainGoodsList = goodsBuyFreeCampaignDetail.getMainGoodsList();

        List<GoodsDetailBean> discountGoodsList = goodsBuyFreeCampaignDetail.getDiscountGoodsList();
        // Goods-number map shared by every goods lookup that follows.
        Map<String, GoodsInfo> orderGoodsInfoMap = GoodsUtilV2.mapByGoodsNo(orderInfo.getGoodsInfoList());

        // Main goods must exist in the order and match the campaign's condition SKU/combo ids; the
        // free goods are then matched against the present SKU ids.
        if (!GoodsUtil.checkGoodsNoAndSkuMatchCampaign(orderGoodsInfoMap, mainGoodsList,
                goodsBuyFreeCampaign.listConditionSkuComboIdList())) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        if (!GoodsUtil.checkGoodsNoAndSkuMatchCampaign(orderGoodsInfoMap, discountGoodsList,
                goodsBuyFreeCampaign.getPresentSkuIdList())) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // In per-SKU mode the condition and free goods must also pass GoodsUtil's equality check;
        // failure here is a rule mismatch, not a condition mismatch.
        if (goodsBuyFreeCampaign.isLimitPresent()) {
            if (!GoodsUtil.checkConditionGoodsAndDiscountGoodsEquals(orderGoodsInfoMap, mainGoodsList, discountGoodsList)) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
            }
        }

        // Order-time execution checks the order time of the main goods against the campaign time
        // limit, and only for details that need a time check.
        if (discountDetail.isNeedCheckTime()) {
            if (ExecutionType.ORDER_TIME.getValue() == goodsBuyFreeCampaign.getExecutionType()) {
                if (!GoodsUtil.checkGoodsOrderTime(orderGoodsInfoMap, GoodsUtil.getGoodsNo(mainGoodsList),
                        goodsBuyFreeCampaign.getTimeLimit())) {
                    return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
                }
            }
        }

        // 校验主商品和副商品个数
        List<GoodsInfo> conditionGoodsInfoList = GoodsUtil.getOrderGoodsInfoByGoodsNo(orderGoodsInfoMap, mainGoodsList);
        List<GoodsInfo> discountGoodsInfoList = GoodsUtil.getOrderGoodsInfoByGoodsNo(orderGoodsInfoMap, discountGoodsList);

        // Per-SKU mode needs the same number of distinct SKUs on both sides; for example condition
        // SKUs {A, B} with free SKU {A} fail at once.
        if (goodsBuyFreeCampaign.isLimitPresent()) {
            Map<Long, List<GoodsInfo>> conditionGoodsSkuIdGroup = getGoodsInfoMapBySkuIdGroup(conditionGoodsInfoList);
            Map<Long, List<GoodsInfo>> discountGoodsSkuIdGroup = getGoodsInfoMapBySkuIdGroup(discountGoodsInfoList);
            if (conditionGoodsSkuIdGroup.size() != discountGoodsSkuIdGroup.size()) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }

            for (Map.Entry<Long, List<GoodsInfo>> entry : conditionGoodsSkuIdGroup.entrySet()) {
                List<GoodsInfo> discountGoodsInfos = discountGoodsSkuIdGroup.get(entry.getKey());
                // Each SKU's weighted condition count is checked against that SKU's free goods
                // using the threshold and present count, so one short SKU fails the whole detail.
                boolean result = GoodsUtil.checkConditionGoodsAndDiscountGoodsCountWithWeight(entry.getValue(), discountGoodsInfos,
                        goodsBuyFreeCampaign.getCountThreshold(), goodsBuyFreeCampaign.getPresentCount());
                if (!result) {
                    return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
                }
            }
        } else {
            // Pooled mode checks all condition goods against all free goods in one call.
            boolean result = GoodsUtil.checkConditionGoodsAndDiscountGoodsCountWithWeight(conditionGoodsInfoList,
                    discountGoodsInfoList, goodsBuyFreeCampaign.getCountThreshold(), goodsBuyFreeCampaign.getPresentCount());
            if (!result) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
        }

        // Purchase limits are checked on the free goods only, after all count checks pass.
        if (!checkIfPurchaseLimitSuitable(goodsBuyFreeCampaignDetail.getDiscountGoodsList(), goodsBuyFreeCampaign.getCampaignId(), goodsBuyFreeCampaign.getPurchaseLimit(), orderInfo)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.DISCOUNT_GOODS_LIMIT_EXCEEDED);
        }
        // Null means the detail is still valid for this order.
        return null;
    }

    /**
     * Groups goods by SKU id, keeping input order within each group; the result is used only to
     * compare condition and free goods SKU by SKU.
     */
    private Map<Long, List<GoodsInfo>> getGoodsInfoMapBySkuIdGroup(List<GoodsInfo> goodsInfoList) {
        Map<Long, List<GoodsInfo>> map = new HashMap<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            List<GoodsInfo> goodsInfos = map.get(goodsInfo.getSkuId());
            if (CollectionUtils.isEmpty(goodsInfos)) {
                // The list is created mutable so later goods of the same SKU can be appended to
                // it.
                goodsInfos = Lists.newArrayList(new GoodsInfo[]{goodsInfo});
                map.put(goodsInfo.getSkuId(), goodsInfos);
            } else {
                goodsInfos.add(goodsInfo);
            }
        }
        return map;
    }

    /**
     * Mutates the goods of orderInfo in place and adds the detail to it, so it must run once per
     * detail on the order being priced.
     */
    @Override
    public void calculateOnly(OrderInfo orderInfoSnapshot, OrderInfo orderInfo,
                              AbstractDiscountDetail discountDetail, List<GoodsInfo> sharedGoodsInfoList) {
        // Unchecked cast: only a GoodsBuyFreeCampaignDetail may be passed here.
        GoodsBuyFreeCampaignDetail campaignDetail = (GoodsBuyFreeCampaignDetail) discountDetail;
        List<String> discountGoodsNoList = campaignDetail.getDiscountGoodsNoList();
        List<String> mainGoodsNoList = campaignDetail.getConditionGoodsNoList();

        List<GoodsDiscountDetail> calculateDetailList = new LinkedList<>();
        long realDiscountAmount = 0;

        //  循环优惠活动覆盖商品, 将免费商品实付金额设置为0, 子单单品优惠信息变更
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            // 主商品不享受优惠
            if (mainGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                // Main goods get no price change; they are flagged as condition goods and their
                // whole count is recorded as their discount count.
                goodsInfo.setConditionGoods(true);
                goodsInfo.setDiscountCount(goodsInfo.getCount());
            }

            // 副商品商品价格处理
            if (discountGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                // The clone taken before any change lets diffAndBuildGoodsDiscountDetail compute
                // the before/after difference for this goods.
                GoodsInfo orderGoodsSnapshot = CloneUtils.cloneGoods(goodsInfo);
                // 判断商品属性是否支持该类型优惠
                boolean supportDiscount = calculatorConfig.isAttrSupportDiscountForType(globalDiscountType);
                // 免费商品计算
                long actuallyDiscountAmount =
                        GoodsUtil.calcDiscountAmountAndModifyGoodsWhenFree(goodsInfo, supportDiscount);
                //更新实际总价
                GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(goodsInfo);

                //  累加活动优惠金额
                realDiscountAmount += actuallyDiscountAmount;

                // 副商品实付金额清零、副商品分摊满额优惠金额清零
                goodsInfo.setActualTotalPriceWithoutAttr(0L);
                // Base paid amount and coupon-threshold share are always cleared for free goods so
                // later coupons see nothing left to discount.
                goodsInfo.setApportionForCouponThreshold(0L);

                // Attribute amounts are cleared only when attributes support this discount type;
                // otherwise attributes keep their price.
                if (supportDiscount) {
                    // 副商品属性实付金额清零、副商品属性分摊满额优惠金额清零
                    goodsInfo.setActualTotalPriceOfAttr(0L);
                    goodsInfo.setAttrApportionForCouponThreshold(0L);
                }
                // One per-goods detail is built for each free goods line, and invalid ones are
                // filtered out before storing.
                GoodsDiscountDetail goodsDiscountDetail = GoodsUtil.diffAndBuildGoodsDiscountDetail(orderGoodsSnapshot, goodsInfo);
                calculateDetailList.add(goodsDiscountDetail);
            }
        }
        // Execution count of the campaign, derived from the free goods counts rather than from the
        // condition goods.
        int actualDiscountCount;
        if (campaignDetail.getCampaign().isLimitPresent()) {
            // Per-SKU mode sums each SKU's actual free count and divides by the present count,
            // rounding up; for example SKU A with 3 free items and present count 2 gives 2, and
            // the SKU totals are then added together.
            Map<Long, BigDecimal> goodsCountMapOfSku = Maps.newHashMap();
            for (GoodsDetailBean goodsDetailBean : campaignDetail.getDiscountGoodsList()) {
                Long skuId = GoodsUtil.getSkuIdByGoodsDetailBean(orderInfo.getGoodsInfoList(), goodsDetailBean);
                // Beans whose SKU cannot be resolved from the order are left out of the count.
                if (skuId != null) {
                    BigDecimal count = goodsDetailBean.getActualDiscountCount();
                    if (goodsCountMapOfSku.containsKey(skuId)) {
                        count = count.add(goodsCountMapOfSku.get(skuId));
                    }
                    goodsCountMapOfSku.put(skuId, count);
                }
            }
            Map<Long, Integer> discountCountMap = new HashMap<>();
            for (Map.Entry<Long, BigDecimal> entry : goodsCountMapOfSku.entrySet()) {
                discountCountMap.put(entry.getKey(),
                        entry.getValue().divide(BigDecimal.valueOf(campaignDetail.getCampaign().getPresentCount()), 0, RoundingMode.UP).intValue());
            }
            actualDiscountCount = CalculateUtils.sumMapValues(discountCountMap);
        } else {
            // Pooled mode takes the ceiling of the total free count over the present count; for
            // example 5 free items at present count 2 gives 3.
            actualDiscountCount = CalculateUtils.
                    ceilingDivide(GoodsUtil.sumGoodsDetailCount(campaignDetail.getDiscountGoodsList()),
                            campaignDetail.getCampaign().getPresentCount());
        }
        campaignDetail.setDiscountCount(actualDiscountCount);
        //  设置优惠详情优惠金额

        campaignDetail.setDiscountAmount(realDiscountAmount);

        //  商品优惠详情
        List<GoodsDiscountDetail> filterDetailList =
                GoodsDiscountDetailUtils.filterOffInvalidDetail(calculateDetailList);
        campaignDetail.setGoodsDiscountAmount(filterDetailList);

        //  更新订单优惠信息
        orderInfo.addDiscountDetail(campaignDetail);

        // Goods-level amounts were already changed in the loop; here only the order total is
        // lowered by the same summed discount.
        long actualTotalPriceBefore = orderInfo.getActualTotalPrice();
        orderInfo.setActualTotalPrice(actualTotalPriceBefore - realDiscountAmount);
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign campaign) {
        // Every match for this calculator produces a GoodsBuyFreeMatchResult, which the later
        // build step casts back to.
        return new GoodsBuyFreeMatchResult((GoodsBuyFreeCampaign) campaign);
    }

    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo, AbstractCampaign campaign,
                                                         List<ICondition> conditionList) {
        // Goods that pass the base rule match are further narrowed to the campaign's condition
        // SKU/combo ids.
        return filterGoodsBySkuId(super.filterRuleMatchedGoodsList(orderInfo, campaign, conditionList),
                ((GoodsBuyFreeCampaign) campaign).listConditionSkuComboIdList(),
                calculatorConfig, globalDiscountType);
    }

    /**
     * Computes packages earned by condition goods, assigns free quantities per present SKU, and
     * marks the result unusable when no package is earned or the purchase limit leaves none.
     */
    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult matchResult, SingleCampaignMatchModel singleCampaignMatchModel) {
        GoodsBuyFreeMatchResult goodsBuyFreeMatchResult = (GoodsBuyFreeMatchResult) matchResult;
        GoodsBuyFreeCampaign campaign = (GoodsBuyFreeCampaign) singleCampaignMatchModel.getAbstractCampaign();
        List<GoodsInfo> conditionGoodsList = singleCampaignMatchModel.getConditionGoodsList();
        OrderInfo orderInfo = singleCampaignMatchModel.getOrderInfo();
        int actualDiscountPackageCount;
        int countThreshold = campaign.getCountThreshold();
        BigDecimal totalWeightCount = BigDecimal.ZERO;
        Map<Long, Integer> additionalSkuIdCountMap = new HashMap<>();
        // Weighted counts per SKU, so weighed goods contribute fractional amounts.
        Map<Long, BigDecimal> conditionGoodsCountMapBySkuId = GoodsUtil.mapGoodsCountWithWeightBySkuId(conditionGoodsList);
        // Per-SKU mode: each SKU earns floor(count / threshold) packages on its own; for example
        // weighted 7 at threshold 3 is 2.33, truncated to 2, and packages are summed across SKUs.
        if (campaign.isLimitPresent()) {
            Map<Long, Integer> packageCountMap = new HashMap<>(conditionGoodsCountMapBySkuId.size());
            for (Map.Entry<Long, BigDecimal> entry : conditionGoodsCountMapBySkuId.entrySet()) {
                // Tracks the largest single-SKU count; it is used only for the shortfall message
                // below.
                if (totalWeightCount.compareTo(entry.getValue()) < 0) {
                    totalWeightCount = entry.getValue();
                }
                packageCountMap.put(entry.getKey(), entry.getValue().divide(BigDecimal.valueOf(countThreshold), 2, RoundingMode.DOWN).intValue());
            }
            actualDiscountPackageCount = CalculateUtils.sumMapValues(packageCountMap);
            if (actualDiscountPackageCount > 0) {
                // A present SKU gets free items only if that same SKU earned packages; for example
                // packages {A:2, B:0}, present [A, B, C] and present count 1 give {A:2}.
                additionalSkuIdCountMap = buildSkuIdDiscountCountMap(campaign.getPresentSkuIdList(), campaign.getPresentCount(), packageCountMap);
            }
            // Set before the purchase-limit step because that step iterates the additional SKU
            // ids.
            goodsBuyFreeMatchResult.setAdditionalSkuIds(Lists.newArrayList(additionalSkuIdCountMap.keySet()));
        } else {
            // Pooled mode: all weighted condition counts are added, then truncated over the
            // threshold; for example 7 at threshold 3 gives 2 packages.
            totalWeightCount = GoodsUtil.sumGoodsInfoCountWithWeight(conditionGoodsList);
            actualDiscountPackageCount = totalWeightCount.divide(BigDecimal.valueOf(countThreshold), 2, RoundingMode.DOWN).intValue();
            if (actualDiscountPackageCount > 0) {
                // Every present SKU receives packages times present count; for example 2 packages,
                // present count 1 and SKUs [X, Y] give X:2 and Y:2.
                for (Long additionalSkuId : campaign.getPresentSkuIdList()) {
                    additionalSkuIdCountMap.put(additionalSkuId, actualDiscountPackageCount * campaign.getPresentCount());
                }
            }
        }
        // 判断活动执行次数
        if (actualDiscountPackageCount == 0) {
            // The message states the missing amount as threshold minus counted weight; for example
            // threshold 3 with 1.5 counted reports 1.5, and in per-SKU mode the largest single SKU
            // is what is counted.
            UnusableReason unusableReason = UnusableReason.builder()
                    .code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode())
                    .msg(PromptUtils.buildMessageForMatchCampaignWhenThresholdCountMissingWithWeight(BigDecimal.valueOf(countThreshold).subtract(totalWeightCount)))
                    .build();
            goodsBuyFreeMatchResult.setUsable(false);
            goodsBuyFreeMatchResult.setUnusableReasonList(Lists.newArrayList(new UnusableReason[]{unusableReason}));
            return goodsBuyFreeMatchResult;
        }
        // 构建匹配结果
        goodsBuyFreeMatchResult.setUsable(true);
        // Per-SKU mode builds condition beans using the free counts per SKU; pooled mode converts
        // the condition goods directly.
        goodsBuyFreeMatchResult.setConditionGoodsList(campaign.isLimitPresent() ?
                GoodsUtil.transferToGoodsDetailBeanList(conditionGoodsList, additionalSkuIdCountMap) :
                GoodsUtil.transferToGoodsDetailBeanList(conditionGoodsList));
        goodsBuyFreeMatchResult.setDiscountCount(actualDiscountPackageCount);
        goodsBuyFreeMatchResult.setSkuIdDiscountCountMap(additionalSkuIdCountMap);
        // Total free goods before limits, as packages times present count.
        goodsBuyFreeMatchResult.setDiscountGoodsCount(actualDiscountPackageCount * campaign.getPresentCount());
        // 修改限购信息
        if (campaign.getPurchaseLimit() != null) {
            modifyMatchResultByPurchaseLimit(goodsBuyFreeMatchResult, orderInfo);
            // 判断活动执行次数
            if (!(goodsBuyFreeMatchResult.getDiscountCount() != 0)) {
                goodsBuyFreeMatchResult.setUsable(false);
                goodsBuyFreeMatchResult.setUnusableReasonList(Lists.newArrayList(new UnusableReason[]{UnusableReason.builder()
                        .code(CampaignUnusableReason.GOODS_EXCEED_PURCHASE_LIMIT.getCode())
                        .msg(CampaignUnusableReason.GOODS_EXCEED_PURCHASE_LIMIT.getMessage()).build()}));
            }
        }
        if (campaign.isLimitPresent()) {
            goodsBuyFreeMatchResult.setAdditionalSkuIds(Lists.newArrayList(additionalSkuIdCountMap.keySet()));
        }
        return goodsBuyFreeMatchResult;
    }

    /**
     * Keeps only present SKUs with a positive package count and gives each count times present
     * count free items.
     */
    private Map<Long, Integer> buildSkuIdDiscountCountMap(List<Long> additionalSkuIds, int presentCount, Map<Long, Integer> packageCountMap) {
        Map<Long, Integer> additionalSkuIdCountMap = new HashMap<>(additionalSkuIds.size());
        for (Long additionalSkuId : additionalSkuIds) {
            if (packageCountMap.get(additionalSkuId) != null) {
                int count = packageCountMap.get(additionalSkuId);
                if (count > 0) {
                    additionalSkuIdCountMap.put(additionalSkuId, count * presentCount);
                }
            }
        }
        return additionalSkuIdCountMap;
    }

    /**
     * Caps the free goods by the per-order and per-goods purchase limits, counting goods this
     * campaign already discounted in the order, then rewrites the package count, free count, SKU
     * map and condition goods to match.
     */
    private void modifyMatchResultByPurchaseLimit(GoodsBuyFreeMatchResult goodsBuyFreeMatchResult,
                                                  OrderInfo orderInfo) {
        GoodsBuyFreeCampaign campaign = goodsBuyFreeMatchResult.getCampaign();
        PurchaseLimit purchaseLimit = campaign.getPurchaseLimit();
        // With no limit set the match result is left unchanged.
        if (purchaseLimit == null || !purchaseLimit.checkIfPurchaseLimitSet()) {
            return;
        }
        // 获取当前单内该活动已优惠商品数量
        List<GoodsInfo> goodsInfoInOrder = OrderUtil.findDiscountGoodsByCampaignId(orderInfo, goodsBuyFreeMatchResult.getCampaignId());
        Map<Long, BigDecimal> skuIdMapOfCampaignIdGoods = GoodsUtil.mapGoodsCountWithWeightBySkuId(goodsInfoInOrder);
        int goodsCountForOrderUsed = CalculateUtils.sumMapBigDecimalValues(skuIdMapOfCampaignIdGoods);
        // Integer.MAX_VALUE stands for no order limit, so subtracting the used count still leaves
        // a large positive quota.
        int maxPurchaseCountForOrder = Integer.MAX_VALUE;
        if (purchaseLimit.checkIfGoodsCountForOrderSet()) {
            maxPurchaseCountForOrder = purchaseLimit.getGoodsCountForOrder();
        }
        int executeNumForSingleOrder = maxPurchaseCountForOrder - goodsCountForOrderUsed;
        int maxPurchaseCountForSingleGoods = Integer.MAX_VALUE;
        if (purchaseLimit.checkIfGoodsCountForSameSet()) {
            maxPurchaseCountForSingleGoods = purchaseLimit.getGoodsCountForSame();
        }
        // Upper bound on free goods from the match itself, used in the overall minimum below.
        int discountGoodsCount = goodsBuyFreeMatchResult.getAdditionalCount() * goodsBuyFreeMatchResult.getDiscountCount();
        Map<Long, Integer> modifiedDiscountCountMap = new HashMap<>();
        // 根据订单限购数及单品订单限购数判断附加商品购买个数
        for (Long skuId : goodsBuyFreeMatchResult.getAdditionalSkuIds()) {
            // Each SKU gets the smallest of the remaining order quota, its remaining same-goods
            // quota and the count it asked for; for example order limit 5 with 2 used, same-goods
            // limit 2 with 1 used and 2 wanted gives 1, and SKUs left at zero or below are
            // dropped.
            int purchasedCount = goodsBuyFreeMatchResult.getSkuIdDiscountCountMap().get(skuId);
            int executeNumForSingleGoods = maxPurchaseCountForSingleGoods - (skuIdMapOfCampaignIdGoods.get(skuId) == null ? 0 : skuIdMapOfCampaignIdGoods.get(skuId).intValue());
            int executeNum = CalculateUtils.min(new int[]{executeNumForSingleOrder, executeNumForSingleGoods, purchasedCount});
            if (executeNum <= 0) {
                continue;
            }
            modifiedDiscountCountMap.put(skuId, executeNum);
        }
        // The overall free count cannot exceed the order quota, the sum of the capped SKUs or the
        // unlimited free count.
        int minPurchaseCount = CalculateUtils.min(new int[]{executeNumForSingleOrder, CalculateUtils.sumMapValues(modifiedDiscountCountMap), discountGoodsCount});
        // Packages are the free count divided by the per-package free count, rounded up; for
        // example 3 free items at 2 per package gives 2.
        int packageCount = CalculateUtils.ceilingDivide(minPurchaseCount, goodsBuyFreeMatchResult.getAdditionalCount());
        // Condition goods are trimmed to what the capped free goods need: per SKU in per-SKU mode,
        // otherwise threshold times packages in total, such as 3 times 2 giving 6 units.
        goodsBuyFreeMatchResult.setConditionGoodsList(campaign.isLimitPresent() ? buildActualConditionGoodsListWithWeight(orderInfo.getGoodsInfoList(),
                goodsBuyFreeMatchResult.getConditionGoodsList(), modifiedDiscountCountMap, campaign.getCountThreshold())
                :
                buildActualConditionGoodsListWithWeight(goodsBuyFreeMatchResult.getConditionGoodsList(), campaign.getCountThreshold() * packageCount));
        goodsBuyFreeMatchResult.setDiscountCount(packageCount);
        goodsBuyFreeMatchResult.setDiscountGoodsCount(minPurchaseCount);
        goodsBuyFreeMatchResult.setSkuIdDiscountCountMap(modifiedDiscountCountMap);

    }

    /**
     * Re-matches the campaign after cancelling its old detail and returns the new result only when
     * it yields strictly more packages; otherwise null.
     */
    @Override
    public GoodsBuyFreeMatchResult matchUpgradableCampaign(OrderInfo orderInfoByUser,
                                                           AbstractCampaignDetail oldCampaignDetail,
                                                           List<AbstractCampaign> campaignListOfChainProduct,
                                                           Date checkTime) {

        if (!(oldCampaignDetail instanceof GoodsBuyFreeCampaignDetail)) {
            return null;
        }
        GoodsBuyFreeCampaignDetail goodsBuyFreeCampaignDetail = (GoodsBuyFreeCampaignDetail) oldCampaignDetail;
        GoodsBuyFreeCampaign goodsBuyFreeCampaign = goodsBuyFreeCampaignDetail.getCampaign();

        // 先从订单中将活动商品数量复原
        OrderInfo orderInfoSnapshot = cancelCampaign(orderInfoByUser, goodsBuyFreeCampaignDetail);
        // No time check gives a null check time; apply-time execution reuses the old detail's
        // apply time; any other type keeps the caller's time.
        if (!goodsBuyFreeCampaignDetail.isNeedCheckTime()) {
            checkTime = null;
        } else if (goodsBuyFreeCampaign.getExecutionType() == ExecutionType.APPLY_TIME.getValue()) {
            checkTime = new Date(oldCampaignDetail.getApplyTime());
        }

        SingleCampaignMatchModel singleCampaignMatchModel = new SingleCampaignMatchModel();
        singleCampaignMatchModel.setOrderInfo(orderInfoSnapshot);
        singleCampaignMatchModel.setAbstractCampaign(goodsBuyFreeCampaign);
        singleCampaignMatchModel.setCheckTime(checkTime);

        // Matching goes through the base-class pipeline, which reaches this class's filter and
        // build overrides.
        GoodsBuyFreeMatchResult goodsBuyFreeMatchResult = (GoodsBuyFreeMatchResult) matchCampaign(singleCampaignMatchModel);


        //  优惠活动未匹配成功, 或活动不可用
        if (goodsBuyFreeMatchResult == null || !goodsBuyFreeMatchResult.isUsable()) {
            return null;
        }

        //  匹配成功的活动不比原来的优惠更加优惠
        if (goodsBuyFreeMatchResult.getDiscountCount() <= goodsBuyFreeCampaignDetail.getDiscountCount()) {
            return null;
        }
        return goodsBuyFreeMatchResult;
    }

    /**
     * Returns a cloned order with the detail removed, condition goods restored and free goods
     * deleted; other detail types return null.
     */
    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail) {
        if (!(campaignDetail instanceof GoodsBuyFreeCampaignDetail)) {
            return null;
        }
        OrderInfo orderInfoSnapshot = CloneUtils.clone(orderInfo);

        OrderUtil.removeDiscountDetailByDiscountNo(orderInfoSnapshot, campaignDetail.getDiscountNo());
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(orderInfoSnapshot,
                campaignDetail.getConditionGoodsNoList());

        List<String> discountGoodsNoList = campaignDetail.getDiscountGoodsNoList();
        // The free goods numbers are expanded with listRootRelatedGoodsNoList, so related goods
        // are removed together with them.
        discountGoodsNoList = GoodsUtil.listRootRelatedGoodsNoList(orderInfoSnapshot.getGoodsInfoList(),
                discountGoodsNoList);
        OrderUtil.removeGoodsByGoodsNoList(orderInfoSnapshot, discountGoodsNoList);
        return orderInfoSnapshot;
    }

    /**
     * Returns a clone without this detail, with main goods restored and free goods removed; goods
     * numbers come from the detail's beans and are not expanded as in the removal method above.
     */
    private OrderInfo cancelCampaign(OrderInfo orderInfo, GoodsBuyFreeCampaignDetail goodsBuyFreeCampaignDetail) {
        OrderInfo orderInfoSnapshot = CloneUtils.clone(orderInfo);
        OrderUtil.removeDiscountDetailByDiscountNo(orderInfoSnapshot, goodsBuyFreeCampaignDetail.getDiscountNo());
        List<String> mainGoodsNoList = GoodsUtil.getGoodsNo(goodsBuyFreeCampaignDetail.getMainGoodsList());
        List<String> discountGoodsNoList = GoodsUtil.getGoodsNo(goodsBuyFreeCampaignDetail.getDiscountGoodsList());
        // 将主商品的优惠信息移除
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(orderInfoSnapshot, mainGoodsNoList);
        // 移除副商品
        OrderUtil.removeGoodsByGoodsNoList(orderInfoSnapshot, discountGoodsNoList);
        return orderInfoSnapshot;
    }
}

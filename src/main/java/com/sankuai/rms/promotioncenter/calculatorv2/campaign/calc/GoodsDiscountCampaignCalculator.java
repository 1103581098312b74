/*
 * Validates, applies and matches goods-discount campaigns, where each discountable SKU carries its
 * own discount rate. checkOnly runs a fixed chain of checks on an applied detail and returns the
 * first failure as a ConflictDiscountDetailInfo, or null when every check passes. calculateOnly
 * looks up a rate for each goods on the detail, hands the goods to GoodsDiscountOperator, then
 * writes the resulting amounts onto the detail and the work order. During matching,
 * filterRuleMatchedGoodsList narrows the candidate goods, and buildMatchResultByConditionGoods may
 * trim them by purchase limit, marking the result unusable if nothing is left. The inherited
 * calculatorConfig decides which kinds of goods may be discounted.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsDiscountParam;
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
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsDiscountOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 商品折扣活动计算器
 */
public class GoodsDiscountCampaignCalculator extends AbstractCampaignCalculator {
    /**
     * Every calculatorConfig capability query in this class passes this value, so it decides which
     * goods kinds (side, weighed, price-changeable, combo, attributes) this calculator may
     * discount.
     */
    protected GlobalDiscountType globalDiscountType = GlobalDiscountType.GOODS_DISCOUNT_CAMPAIGN;

    public GoodsDiscountCampaignCalculator(CalculatorConfig calculatorConfig) {
        // Binds the base calculator to the goods-discount campaign type value.
        super(calculatorConfig, CampaignType.GOODS_DISCOUNT.getValue());
    }

    @Override
    public GoodsDiscountMatchResult matchUpgradableCampaign(OrderInfo orderInfo, AbstractCampaignDetail abstractCampaignDetail, List<AbstractCampaign> campaignList, Date date) {
        // Goods-discount campaigns give no upgrade suggestion here, so callers always receive
        // null.
        return null;
    }

    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo initOrder, OrderInfo orderInfo, AbstractDiscountDetail targetDetail, Date targetTime) {
        // Any other detail type is reported as a rule mismatch instead of being cast.
        if (!(targetDetail instanceof GoodsDiscountCampaignDetail)) {
            return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        GoodsDiscountCampaignDetail detail = (GoodsDiscountCampaignDetail) targetDetail;
        GoodsDiscountCampaign campaign = detail.getCampaign();
        //检测活动的自身规则
        if (!campaign.validateCampaignRule()) {
            return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        //检测时间
        if (targetTime != null && !isCampaignDetailTimeSuitable(orderInfo, detail)) {
            // Reached only when targetTime is non-null; a null targetTime skips the time-window
            // check entirely.
            return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }
        //检测地区限制
        if (!RegionLimitUtils.isAreaAvailable(orderInfo.getAreaIdList(), campaign.getRegionLimit())) {
            return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }
        // 互斥判权
        List<AbstractDiscountDetail> conflictDiscountDetails = getConflictDiscountsInOrder(orderInfo, detail);
        // Only the first conflicting detail is reported, even when several conflict.
        if (CollectionUtils.isNotEmpty(conflictDiscountDetails)) {
            return new ConflictDiscountDetailInfo(conflictDiscountDetails.get(0),
                    ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }
        //获取商品和对应的折扣率
        List<GoodsDetailBean> goodsDetailBeanList = detail.getMainGoodsList();
        // A detail with no main goods has nothing to discount, so it fails as a condition
        // mismatch.
        if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        // Used only to confirm that each goods' SKU belongs to the campaign; the rates themselves
        // are not read here.
        Map<Long, Integer> skuIdDiscountRateMap = campaign.mapSkuIdDiscountRate();
        //获取商品数据
        Map<String, GoodsInfo> goodsInfoMap = GoodsUtilV2.mapByGoodsNo(orderInfo.getGoodsInfoList());
        // Each main goods must be found in the order by goods number, its SKU must have a rate,
        // and the order must hold at least the detail's discount count; for example, a detail that
        // discounts 2 of a goods the order holds once fails as a condition mismatch.
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            //查询单菜在订单中是否存在
            GoodsInfo goodsInfo = goodsInfoMap.get(goodsDetailBean.getGoodsNo());
            if (goodsInfo == null) {
                return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
            if (!skuIdDiscountRateMap.containsKey(goodsInfo.getSkuId())) {
                return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
            //商品数量不足
            if (goodsInfo.getTotalCount() < goodsDetailBean.getDiscountCount()) {
                return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
        }
        // For order-time execution, the goods' order times are checked against the campaign time
        // limit, but only when the detail asks for a time check.
        if (targetDetail.isNeedCheckTime() && ExecutionType.ORDER_TIME.getValue() == campaign.getExecutionType()) {
            if (!GoodsUtil.checkGoodsOrderTime(goodsInfoMap, GoodsUtil.getGoodsNo(goodsDetailBeanList), campaign.getTimeLimit())) {
                return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
            }
        }
        if (campaign.hasPurchaseLimit()) {
            for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
                // With a purchase limit the counts must be equal, not merely enough: an order
                // count of 3 against a discount count of 2 fails. The get never returns null here,
                // because the loop above already returned on any goods missing from the order.
                if (goodsInfoMap.get(goodsDetailBean.getGoodsNo()).getTotalCount() != goodsDetailBean.getDiscountCount()) {
                    return new ConflictDiscountDetailInfo(targetDetail,
                            ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
                }
            }
        }
        //是否超出优惠商品限购
        if (!checkIfPurchaseLimitSuitable(detail.getMainGoodsList(), campaign.getCampaignId(), campaign.getPurchaseLimit(), orderInfo)) {
            // The limit check uses the detail's main goods, the campaign id and the campaign's
            // purchase limit against the current order.
            return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.DISCOUNT_GOODS_LIMIT_EXCEEDED);
        }
        // Null means the detail is still usable on this order.
        return null;
    }

    @Override
    public void calculateOnly(OrderInfo initOrder, OrderInfo workOrder, AbstractDiscountDetail targetDetail, List<GoodsInfo> goodsInfoList) {
        // Unlike checkOnly there is no type check, so any other detail type throws
        // ClassCastException.
        GoodsDiscountCampaignDetail detail = (GoodsDiscountCampaignDetail) targetDetail;
        //商品实际的折扣率
        Map<Long, Integer> skuIdDiscountRateMap = detail.getCampaign().mapSkuIdDiscountRate();
        List<String> discountGoodsNoList = detail.getDiscountGoodsNoList();
        Map<String, Integer> goodsNoDiscountRateMap = new HashMap<>();
        for (GoodsInfo goodsInfo : workOrder.getGoodsInfoList()) {
            String goodsNo = goodsInfo.getGoodsNo();
            if (discountGoodsNoList.contains(goodsNo)) {
                // Only goods numbers listed on the detail get a rate, found through the goods' SKU
                // id.
                goodsNoDiscountRateMap.put(goodsNo, skuIdDiscountRateMap.get(goodsInfo.getSkuId()));
            }
        }
        //当前计算方式是否支持计算套餐从属商品内部之间的折扣
        if (calculatorConfig.isSideGoodsSupportDiscountForType(globalDiscountType)) {
            //筛选需要参与计算的从属商品
            List<GoodsInfo> sideGoodsInfoList = GoodsUtil.getNeedCalcSideGoodsInfoList(workOrder.getGoodsInfoList(), Sets.newHashSet(discountGoodsNoList));
            if (CollectionUtils.isNotEmpty(sideGoodsInfoList)) {
                // Side goods are added only to the list passed to the operator; they get no entry
                // in goodsNoDiscountRateMap.
                discountGoodsNoList.addAll(GoodsUtil.getGoodsNoListFromGoodsInfoList(sideGoodsInfoList));
            }
        }
        //计算商品折扣金额
        CalculateDiscountResult result = GoodsDiscountOperator
                .strategy((workOrder.getCalculateStrategy().getGoodsDiscountRoundStrategy()))
                .calcGoodsDiscount(CalculateGoodsDiscountParam.builder()
                        .orderInfo(workOrder)
                        .discountGoodsNoList(discountGoodsNoList)
                        .goodsNoDiscountRateMap(goodsNoDiscountRateMap)
                        .attrDiscounted(calculatorConfig.isAttrSupportDiscountForType(globalDiscountType))
                        .modifyActualPrice(true)
                        .detail(targetDetail)
                        .build());
        //获取商品优惠列表
        List<GoodsDiscountDetail> goodsDiscountDetailList = result.getGoodsDiscountDetailList();
        //标记参加优惠的商品
        GoodsUtil.markDiscountGoods(workOrder.getGoodsInfoList(), GoodsUtil.getGoodsNo(result.getMainGoodsList()));
        // 依据总原价和算上被优惠的商品的优惠总额，计算优惠后的金额
        long afterDiscountAmount = Math.round(result.getTotalAmountAfterDiscount().doubleValue());
        // The discount is the original total minus the rounded after-discount total; for example,
        // a total of 1000 with 849.6 after discount rounds to 850, giving a discount of 150.
        long discountAmount = result.getTotalAmount() - afterDiscountAmount;
        //设置商品优惠明细列表
        targetDetail.setGoodsDiscountAmount(GoodsDiscountDetailUtils.filterOffInvalidDetail(goodsDiscountDetailList));
        //设置该优惠明细的优惠金额
        targetDetail.setDiscountAmount(discountAmount);
        // The detail is attached only after its amounts are set, and the next line lowers the
        // order's actual total by the same amount so the order total matches the detail.
        workOrder.addDiscountDetail(targetDetail);
        //设置优惠后的总金额
        workOrder.setActualTotalPrice(workOrder.getActualTotalPrice() - discountAmount);
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign campaign) {
        // The result wraps the campaign cast to GoodsDiscountCampaign, so only goods-discount
        // campaigns may reach this calculator.
        return new GoodsDiscountMatchResult((GoodsDiscountCampaign) campaign);
    }

    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo workOrder, AbstractCampaign campaign, List<ICondition> conditionList) {
        // Base condition filtering runs first. Side-goods support then comes from the campaign,
        // while the weighed, price-changeable and combo rules come from the config. Finally only
        // goods whose SKU is on the campaign's discount SKU list are kept.
        List<GoodsInfo> goodsInfoList = super.filterRuleMatchedGoodsList(workOrder, campaign, conditionList);
        GoodsDiscountCampaign goodsDiscountCampaign = (GoodsDiscountCampaign) campaign;
        //对是否匹配等条件的进行筛选
        List<GoodsInfo> filterList = filterConditionGoodsByCheckGoodsProperty(goodsInfoList, isSideGoodsSupportDiscountForCampaign(goodsDiscountCampaign),
                calculatorConfig.isWeightGoodsSupportDiscountForType(globalDiscountType),
                calculatorConfig.isPriceChangeableGoodsSupportDiscountForType(globalDiscountType),
                calculatorConfig.isComboSupportDiscountForType(globalDiscountType));
        //按活动可折扣的skuId过滤商品
        return GoodsUtil.filterGoodsInfoBySkuId(filterList, goodsDiscountCampaign.listAllDiscountSkuIdList());
    }

    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult campaignMatchResult,
                                                                           SingleCampaignMatchModel singleCampaignMatchModel) {
        GoodsDiscountMatchResult matchResult = (GoodsDiscountMatchResult) campaignMatchResult;
        GoodsDiscountCampaign campaign = (GoodsDiscountCampaign) singleCampaignMatchModel.getAbstractCampaign();
        List<GoodsInfo> conditionGoods = singleCampaignMatchModel.getConditionGoodsList();
        OrderInfo workOrder = singleCampaignMatchModel.getOrderInfo();
        // Condition goods become beans that include combo side goods, so the purchase-limit step
        // below also sees side goods.
        matchResult.setConditionGoodsList(GoodsUtil.transferToGoodsDetailBeanListContainSide(conditionGoods));

        // Without a purchase limit the condition goods stay as matched. With one, trimming may
        // empty the list, and the campaign is then marked unusable with the
        // exceeded-purchase-limit reason.
        if (campaign.getPurchaseLimit() != null) {
            modifyMatchResultByPurchaseLimit(matchResult, campaign.getPurchaseLimit(), workOrder);
            if (CollectionUtils.isEmpty(matchResult.getConditionGoodsList())) {
                matchResult.setUsable(false);
                matchResult.setUnusableReasonList(Lists.newArrayList(
                        UnusableReason.builder()
                                .code(CampaignUnusableReason.GOODS_EXCEED_PURCHASE_LIMIT.getCode())
                                .msg(CampaignUnusableReason.GOODS_EXCEED_PURCHASE_LIMIT.getMessage())
                                .build()));
            }
        }
        return matchResult;
    }

    /**
     * Trims the result's condition goods by the per-order and per-same-goods limits, taking
     * account of goods this campaign already discounts in the order. Weighed goods are set aside
     * and kept untouched, and the discount counts are rebuilt from the trimmed non-weighed goods
     * only.
     */
    private void modifyMatchResultByPurchaseLimit(GoodsDiscountMatchResult matchResult, PurchaseLimit purchaseLimit, OrderInfo workOrder) {
        if (!purchaseLimit.checkIfPurchaseLimitSet()) {
            // When no limit is set the result is left as it is; the caller's emptiness check then
            // tests the untouched list.
            return;
        }
        List<GoodsInfo> goodsInfoList = workOrder.getGoodsInfoList();
        // 基于 workOrder 中的 GoodsInfo 列表构建 Map，key->goodsNo, value->GoodsInfo
        Map<String, GoodsInfo> workOrderGoodsNoGoodsMap = GoodsUtilV2.mapByGoodsNo(goodsInfoList);

        // 基于订单中已参与该活动的非称重优惠商品构建 Map，key->skuId, value->count
        Map<Long, Integer> activityUnConsumeSkuCountMap = GoodsUtil.mapGoodsCountBySkuIdContainComboSide(
                GoodsUtil.filterOffWeightGoods(OrderUtil.findDiscountGoodsByCampaignId(workOrder, matchResult.getCampaignId())));

        List<GoodsDetailBean> conditionGoods = matchResult.getConditionGoodsList();

        // 分离称重商品
        List<GoodsDetailBean> weightGoodsBeanList = GoodsUtil.filterWeightGoodsBean(conditionGoods, workOrderGoodsNoGoodsMap);

        // 计算去除称重后的菜品，满足限购后的列表
        List<GoodsDetailBean> discountGoodsInfoList = GoodsUtil.filterOffWeightGoodsBean(conditionGoods, workOrderGoodsNoGoodsMap);
        // activityUnConsumeSkuCountMap holds per-SKU counts of non-weighed goods, combo sides
        // included, that this campaign already discounts in the order; these counts are weighed
        // against both limits.
        List<GoodsDetailBean> filterDiscountGoodsInfoList = buildNewDiscountGoodsBeanListByLimit(discountGoodsInfoList, goodsInfoList, activityUnConsumeSkuCountMap,
                purchaseLimit.getGoodsCountForOrder(), purchaseLimit.getGoodsCountForSame());

        // 重新计算折扣优惠列表
        Map<Long, Integer> newDiscountCountMap = GoodsUtil.mapDiscountGoodsCountBySkuId(filterDiscountGoodsInfoList, goodsInfoList);
        // Weighed goods are appended after counting, so they stay in the condition list but are
        // absent from discountGoodsCount and skuIdDiscountCountMap; for example, kept non-weighed
        // counts of 1 and 2 plus one weighed goods give a discount count of 3.
        filterDiscountGoodsInfoList.addAll(weightGoodsBeanList);

        // 刷新 match result 中数据
        matchResult.setConditionGoodsList(filterDiscountGoodsInfoList);
        matchResult.setDiscountGoodsCount(CalculateUtils.sumMapValues(newDiscountCountMap));
        matchResult.setSkuIdDiscountCountMap(newDiscountCountMap);
    }

    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo workOrder, AbstractCampaignDetail abstractCampaignDetail) {
        if (!(abstractCampaignDetail instanceof GoodsDiscountCampaignDetail)) {
            // Other detail types are not handled, and null is returned instead of an order.
            return null;
        }
        // The removal runs on the order returned by CloneUtils.clone rather than directly on
        // workOrder.
        OrderInfo newOrder = CloneUtils.clone(workOrder);
        OrderUtil.removeDiscountDetailByDiscountNo(newOrder, abstractCampaignDetail.getDiscountNo());
        // The detail is removed by its discount number, and its condition goods are then restored
        // from discount by goods number.
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(newOrder, abstractCampaignDetail.getConditionGoodsNoList());
        return newOrder;
    }
}

/*
 * Calculates goods special-price campaigns. During matching, order goods are kept only if they
 * pass the base rules and property switches, belong to the campaign's SKUs, and have a special
 * price strictly below their unit price. The match result is then narrowed by specified goods, CRM
 * points and purchase or multi-level discount limits. checkOnly re-validates an applied detail
 * against a changed order and returns the first failure, or null. calculateOnly rewrites each
 * discounted goods row's prices, subtotal, coupon-threshold apportion and CRM points, then
 * attaches the detail and lowers the order total. Rule filtering and conflict lookup both run on
 * an order rebuilt by OrderUtil.buildOrderWithoutMemberPriceDiscounts.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.MultiPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit.MultiPurchaseLimitUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimit;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 商品特价活动计算器
 */
public class GoodsSpecialCampaignCalculator extends AbstractCampaignCalculator{


    /**
     * Key for the calculatorConfig switches that decide whether weight, price-changeable and combo
     * goods may join this campaign type in filterRuleMatchedGoodsList.
     */
    protected GlobalDiscountType globalDiscountType = GlobalDiscountType.GOODS_SPECIAL_CAMPAIGN;

    /**
     * Binds the calculator to GOODS_SPECIAL_PRICE; checkAndCastCampaign compares campaigns against
     * this type.
     */
    public GoodsSpecialCampaignCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, CampaignType.GOODS_SPECIAL_PRICE.getValue());
    }

    /**
     * Re-validates a previously applied special-price detail against newOrder. Checks run in a
     * fixed order: detail type, time, region, direct conflicts, per-goods price and count,
     * order-time window, exact counts under limits, and purchase limit. The first failure is
     * returned as a ConflictDiscountDetailInfo, and null means the detail still applies.
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originOrder, OrderInfo newOrder, AbstractDiscountDetail curDetail, Date checkTime) {
        // Any other detail type is reported as a rule mismatch rather than failing on the cast
        // below.
        if (!(curDetail instanceof GoodsSpecialCampaignDetail)) {
            return new ConflictDiscountDetailInfo(curDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        GoodsSpecialCampaignDetail curDiscountDetail = (GoodsSpecialCampaignDetail) curDetail;
        GoodsSpecialCampaign specialCampaign = curDiscountDetail.getCampaign();

        // 时间校验
        if (checkTime != null && !isCampaignDetailTimeSuitable(newOrder, curDiscountDetail)) {
            // The campaign time check runs only when a check time is passed, although the check
            // itself reads the new order and the detail, not checkTime.
            return new ConflictDiscountDetailInfo(curDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }

        // 区域校验
        if (!RegionLimitUtils.isAreaAvailable(newOrder.getAreaIdList(), specialCampaign.getRegionLimit())) {
            // The order's area ids must fall inside the campaign's region limit.
            return new ConflictDiscountDetailInfo(curDetail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }

        // 互斥校验
        List<AbstractDiscountDetail> conflictDiscountDetailList = getConflictDiscountsInOrder(newOrder, curDiscountDetail);
        if (CollectionUtils.isNotEmpty(conflictDiscountDetailList)) {
            // Only the first conflicting detail is reported, even when several conflict.
            return new ConflictDiscountDetailInfo(conflictDiscountDetailList.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        List<GoodsDetailBean> mainGoodsList = curDiscountDetail.getMainGoodsList();
        if (CollectionUtils.isEmpty(mainGoodsList)) {
            // A detail with no main goods has nothing left to validate, so it is treated as a
            // condition mismatch.
            return new ConflictDiscountDetailInfo(curDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // 特价商品价格和数量校验
        Map<Long, Long> skuIdAndPriceMap = specialCampaign.mapSpecialSkuIdPrice();
        // Order goods are indexed by goods number, because the detail's beans refer to goods by
        // goods number, not SKU.
        Map<String, GoodsInfo> goodsNoAndInfoMap = GoodsUtilV2.mapByGoodsNo(newOrder.getGoodsInfoList());

        for (GoodsDetailBean goodsDetailBean : mainGoodsList) {
            GoodsInfo goodsInfo = goodsNoAndInfoMap.get(goodsDetailBean.getGoodsNo());

            // The discounted goods row no longer exists in the new order.
            if (goodsInfo == null) {
                return new ConflictDiscountDetailInfo(curDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }

            long originUnitPrice = goodsInfo.getUnitPrice();

            // The special price is looked up by the order row's SKU, so a row whose SKU is no
            // longer configured in the campaign fails here.
            Long specialUnitPrice = skuIdAndPriceMap.get(goodsInfo.getSkuId());

            if (specialUnitPrice == null) {
                return new ConflictDiscountDetailInfo(curDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }

            // 若订单商品的原价小于特价, 表示该商品未满足条件
            if (specialUnitPrice > originUnitPrice) {
                // Equal prices pass this check, while filterOffGoodsWhenPriceNotSuitable needs the
                // special price to be strictly lower. For example, a special price of 1000 against
                // a unit price of 1000 stays valid here but would not be picked at match time.
                return new ConflictDiscountDetailInfo(curDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }

            // The order must still hold at least as many units as were discounted. A detail that
            // discounted 3 units fails if the row now has 2.
            if (goodsInfo.getTotalCount() < goodsDetailBean.getDiscountCount()) {
                return new ConflictDiscountDetailInfo(curDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
        }

        // Applies only when the detail asks for a time check and the campaign executes by order
        // time. Each main goods row's order time is then checked against the campaign TimeLimit.
        // getExecutionType is unboxed here, so it must not be null on this path.
        if (curDetail.isNeedCheckTime() && ExecutionType.ORDER_TIME.getValue() == specialCampaign.getExecutionType().intValue()) {
            // 订单使用时间
            TimeLimit timeLimit = specialCampaign.getTimeLimit();
            if (!GoodsUtil.checkGoodsOrderTime(goodsNoAndInfoMap, GoodsUtil.getGoodsNo(mainGoodsList), timeLimit)) {
                return new ConflictDiscountDetailInfo(curDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
            }
        }

        // 活动购买限制校验
        if (specialCampaign.hasPurchaseLimit() || multiLimit(specialCampaign.getDiscountLimit())) {
            // With a purchase limit or a discount limit, the discounted count may be smaller than
            // the row count, so any count change invalidates the detail. For example, if 2 units
            // were discounted and the row now has 3, the detail fails here, though without limits
            // it would pass.
            for (GoodsDetailBean goodsDetailBean : mainGoodsList) {
                GoodsInfo goodsInfo = goodsNoAndInfoMap.get(goodsDetailBean.getGoodsNo());
                // goodsInfo cannot be null here, because the first loop already returned for any
                // missing row.
                if (goodsInfo.getTotalCount() != goodsDetailBean.getDiscountCount()) {
                    return new ConflictDiscountDetailInfo(curDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
                }
            }
        }

        // Checks the campaign's purchase limit for the main goods against the whole new order.
        if (!checkIfPurchaseLimitSuitable(curDiscountDetail.getMainGoodsList(), specialCampaign.getCampaignId(), specialCampaign.getPurchaseLimit(), newOrder)) {
            return new ConflictDiscountDetailInfo(curDetail, ConflictDiscountDetailInfo.UnusableDiscountType.DISCOUNT_GOODS_LIMIT_EXCEEDED);
        }

        // Null signals that the detail is still usable.
        return null;
    }

    /**
     * Applies the special price in place to the rows of newOrder listed in the detail's discount
     * goods numbers. curDetail must be a GoodsSpecialCampaignDetail or the cast throws. Each
     * processed row is overwritten with the special price, a new subtotal, new totals and CRM
     * points. The detail is then filled with per-goods and total amounts and added to the order,
     * whose actual total and CRM points are updated.
     */
    @Override
    public void calculateOnly(OrderInfo originOrder, OrderInfo newOrder, AbstractDiscountDetail curDetail, List<GoodsInfo> curGoodsInfoList) {

        GoodsSpecialCampaignDetail goodsSpecialCampaignDetail = (GoodsSpecialCampaignDetail) curDetail;
        GoodsSpecialCampaign specialCampaign = goodsSpecialCampaignDetail.getCampaign();

        // 商品特价活动计算逻辑
        Map<Long, Long> skuIdAndPriceMap = specialCampaign.mapSpecialSkuIdPrice();
        // 获取商品对应的crm积分
        Map<Long, BigDecimal> skuIdCrmPointMap = specialCampaign.mapSpecialSkuIdCrmPoint();
        // Rows whose goods number is in this list are discounted; the list is searched linearly
        // for each order row.
        List<String> discountGoodsNoList = goodsSpecialCampaignDetail.getDiscountGoodsNoList();

        long totalDiscountAmount = 0L;
        BigDecimal totalCrmPoint = BigDecimal.ZERO;
        List<GoodsDiscountDetail> goodsDiscountDetailList = new LinkedList<>();

        for (GoodsInfo goodsInfo : newOrder.getGoodsInfoList()) {
            // 折扣商品
            if (discountGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                // 套餐商品 特殊处理
                if (!isNeedCalculate(goodsInfo, goodsSpecialCampaignDetail.getCampaign())) {
                    // Combo rows rejected by isNeedCalculate keep their prices and add nothing to
                    // the totals.
                    continue;
                }

                // 计算特价后价格
                Long spMemberPrice = skuIdAndPriceMap.get(goodsInfo.getSkuId()) + OrderUtil.getComboTotalAdditionPrice(newOrder, goodsInfo.getGoodsNo());
                // 特价后的总价
                long actualGoodsCalcPrice = spMemberPrice * goodsInfo.getTotalCount();

                // 计算积分, 按特价活动配置的积分乘以商品数量
                BigDecimal crmPoint = BigDecimal.ZERO;
                // CRM points come from the SKU's configured value times the row's total count. A
                // missing or non-positive value yields zero; for example, 5 points × 3 units = 15.
                BigDecimal specificCrmPoint = skuIdCrmPointMap.get(goodsInfo.getSkuId());
                if (specificCrmPoint != null && specificCrmPoint.compareTo(BigDecimal.ZERO) > 0) {
                    crmPoint = specificCrmPoint.multiply(new BigDecimal(goodsInfo.getTotalCount()));
                }

                // 称重类商品乘上累计重量
                if (goodsInfo.isWeight()) {
                    // For weight goods, the count-based total is scaled by the weight count
                    // through CalculateUtils.calcTotalPriceWithRound.
                    actualGoodsCalcPrice = CalculateUtils.calcTotalPriceWithRound(actualGoodsCalcPrice, goodsInfo.getWeightCount());
                }

                // 计算特价后总价的优惠金额
                long discountAmount = goodsInfo.getActualTotalPriceWithoutAttr() - actualGoodsCalcPrice;

                // The discount is the row's current total without attributes minus the
                // special-price total. For example, special price 800, no combo addition, 2 units
                // and a current total of 2000 give 1600, so the discount is 400.
                totalDiscountAmount += discountAmount;
                // crmPoint is never null at this point, and only positive points are accumulated.
                if (crmPoint != null && crmPoint.compareTo(BigDecimal.ZERO) > 0) {
                    totalCrmPoint = totalCrmPoint.add(crmPoint);
                }

                // 标记订单使用的特价价格
                goodsInfo.setActualPrice(spMemberPrice);
                // Stores the row's points even when zero, so earlier values are overwritten.
                goodsInfo.setNeedCrmPoint(crmPoint);
                goodsInfo.setConditionGoods(true);
                // The row counts as both a condition and a discount goods row for this campaign.
                goodsInfo.setDiscountGoods(true);
                // 选择的商品数量即为折扣商品数量
                goodsInfo.setDiscountCount(goodsInfo.getCount());
                // 按计算后的总价计算商品用于分摊的小计金额
                goodsInfo.setSubTotal(goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr() - discountAmount);
                // 套餐子菜按套餐总份数均摊小计
                if (goodsInfo.isComboSideDish()) {
                    int totalCount = GoodsUtil.getComboTotalCount(goodsInfo);
                    // Combo side dishes spread the subtotal over the combo's total count, rounded
                    // half up. For example, 900 over 4 gives 225. The subtotal above is taken from
                    // the total before that total is lowered just below; swapping those steps
                    // would subtract the discount twice.
                    goodsInfo.setSubTotal(Math.round((double) goodsInfo.getSubTotal() / totalCount)) ;
                }
                // 更新不含加料的实际总价
                goodsInfo.setActualTotalPriceWithoutAttr(goodsInfo.getActualTotalPriceWithoutAttr() - discountAmount);

                // 扣减用于券门槛的分摊金额
                goodsInfo.setApportionForCouponThreshold(goodsInfo.getApportionForCouponThreshold() - discountAmount);
                // Records the per-goods discount and points that end up in the detail's goods
                // discount list.
                GoodsDiscountDetail goodsDiscountDetail = new GoodsDiscountDetail(goodsInfo.getGoodsNo(), discountAmount, crmPoint);
                goodsDiscountDetailList.add(goodsDiscountDetail);
            }
        }

        // Per-goods details pass through GoodsDiscountDetailUtils.filterOffInvalidDetail before
        // being stored on the detail.
        curDetail.setGoodsDiscountAmount(GoodsDiscountDetailUtils.filterOffInvalidDetail(goodsDiscountDetailList));
        curDetail.setDiscountAmount(totalDiscountAmount);
        curDetail.setNeedCrmPoint(totalCrmPoint);
        // The detail is attached before the order total is reduced by the summed discount.
        newOrder.addDiscountDetail(curDetail);

        // 将此优惠活动中商品的优惠总和减到总金额里面
        newOrder.setActualTotalPrice(newOrder.getActualTotalPrice() - totalDiscountAmount);

        // 更新订单的累计积分
        BigDecimal orderNeedPoint = newOrder.getNeedCrmPoint() == null ? BigDecimal.ZERO : newOrder.getNeedCrmPoint();
        // A null order point total is treated as zero. The order's points are written only when
        // this campaign adds positive points, so with zero points the order value is left
        // unchanged, even if null.
        if (totalCrmPoint.compareTo(BigDecimal.ZERO) > 0) {
            newOrder.setNeedCrmPoint(orderNeedPoint.add(totalCrmPoint));
        }
    }

    /**
     * Non-combo rows and combo total rows are always priced. Other combo rows are priced only when
     * the campaign has discount goods conditions and the row is a side item that is not a packing
     * box. Any other combo row, such as a non-total main row, is skipped.
     */
    private boolean isNeedCalculate(GoodsInfo goodsInfo, AbstractCampaign abstractCampaign) {
        if (!goodsInfo.isCombo()) {
            return true;
        }

        if (goodsInfo.isCombo() && goodsInfo.isComboTotal()) {
            return true;
        }

        return CollectionUtils.isNotEmpty(abstractCampaign.getDiscountGoodsConditionList())
                && goodsInfo.isCombo()
                && goodsInfo.isSide()
                && !goodsInfo.isPackingBox();
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign) {
        // The match result is typed for special-price campaigns, and the cast requires a
        // GoodsSpecialCampaign.
        return new GoodsSpecialMatchResult((GoodsSpecialCampaign) abstractCampaign);
    }

    /**
     * Narrows candidate goods in four stages: base rule conditions on the rebuilt order, property
     * switches from config, the campaign's SKU list, and special price below unit price. The later
     * stages work on the rows returned by the base filter, which come from the rebuilt order
     * rather than newOrder.
     */
    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo newOrder, AbstractCampaign abstractCampaign, List<ICondition> conditionList) {

        OrderInfo originOrderWithoutMemberPriceDiscount = OrderUtil.buildOrderWithoutMemberPriceDiscounts(newOrder);
        List<GoodsInfo> filteredGoodsInfoList = super.filterRuleMatchedGoodsList(originOrderWithoutMemberPriceDiscount, abstractCampaign, conditionList);

        // 按商品属性和配置过滤条件商品
        filteredGoodsInfoList = filterConditionGoodsByCheckGoodsProperty(filteredGoodsInfoList,
                isSideGoodsSupportDiscountForCampaign(abstractCampaign),
                calculatorConfig.isWeightGoodsSupportDiscountForType(globalDiscountType),
                calculatorConfig.isPriceChangeableGoodsSupportDiscountForType(globalDiscountType),
                calculatorConfig.isComboSupportDiscountForType(globalDiscountType));

        GoodsSpecialCampaign goodsSpecialCampaign = (GoodsSpecialCampaign) abstractCampaign;
        // 过滤出属于本活动的商品
        filteredGoodsInfoList = GoodsUtil.filterGoodsInfoBySkuId(filteredGoodsInfoList, goodsSpecialCampaign.listAllDiscountSkuIdList());

        // 只保留特价低于原价的商品
        return filterOffGoodsWhenPriceNotSuitable(filteredGoodsInfoList, goodsSpecialCampaign.mapSpecialSkuIdPrice());
    }

    /**
     * Looks up goods conflicts on the same rebuilt order used for rule filtering, so matching and
     * conflict checks see consistent discounts.
     */
    @Override
    protected Map<String, List<AbstractDiscountDetail>> getGoodsConflictDetails(OrderInfo originOrder, List<GoodsInfo> goodsInfoList, AbstractDiscountDetail abstractDiscountDetail) {
        OrderInfo originOrderWithoutMemberPriceDiscount = OrderUtil.buildOrderWithoutMemberPriceDiscounts(originOrder);
        return super.getGoodsConflictDetails(originOrderWithoutMemberPriceDiscount, goodsInfoList, abstractDiscountDetail);
    }

    /**
     * 过滤掉商品特价价格不低于商品原价的数据
     */
    private List<GoodsInfo> filterOffGoodsWhenPriceNotSuitable(List<GoodsInfo> goodsInfoList, Map<Long, Long> skuIdAndPriceMap) {
        // Keeps only rows with a configured special price strictly below the unit price. For
        // example, a price of 1100 against 1200 is kept, while 1200 against 1200 or a missing
        // price is dropped.
        List<GoodsInfo> filteredGoodsInfoList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            Long price = skuIdAndPriceMap.get(goodsInfo.getSkuId());
            if (price != null && price < goodsInfo.getUnitPrice()) {
                filteredGoodsInfoList.add(goodsInfo);
            }
        }

        return filteredGoodsInfoList;
    }

    /**
     * 根据条件商品构建匹配结果, 配置了购买限制时使用购买限制重新修正匹配结果
     */
    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult result, SingleCampaignMatchModel singleCampaignMatchModel) {

        // Builds the result from the model's condition goods, first narrowed to its specified
        // goods numbers.
        AbstractCampaign abstractCampaign = singleCampaignMatchModel.getAbstractCampaign();
        List<GoodsInfo> tempConditionGoodsList = singleCampaignMatchModel.getConditionGoodsList();

        GoodsSpecialMatchResult matchResult = (GoodsSpecialMatchResult) result;
        GoodsSpecialCampaign goodsSpecialCampaign = (GoodsSpecialCampaign) abstractCampaign;

        List<GoodsInfo> conditionGoodsList = GoodsUtil.filterConditionGoodsListBySpecifyGoodsNoList(tempConditionGoodsList, singleCampaignMatchModel.getSpecifyGoodsNoList());

        // Nothing is left after narrowing, so the result is marked unusable with
        // NO_SUITABLE_GOODS.
        if (CollectionUtils.isEmpty(conditionGoodsList)) {
            matchResult.setUsable(false);
            matchResult.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder()
                    .code(CampaignUnusableReason.NO_SUITABLE_GOODS.getCode())
                    .msg(CampaignUnusableReason.NO_SUITABLE_GOODS.getMessage())
                    .build()));
            return matchResult;
        }

        // The member's CRM point count must cover the points the configured SKUs require for these
        // goods.
        if (!GoodsUtil.isEnoughCrmPoint(goodsSpecialCampaign.mapSpecialSkuIdCrmPoint(), singleCampaignMatchModel.getCrmPointCount(), conditionGoodsList)) {
            matchResult.setUsable(false);
            matchResult.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder().code(CampaignUnusableReason.NO_ENOUGH_CRM_POINT.getCode()).msg(CampaignUnusableReason.NO_ENOUGH_CRM_POINT.getMessage()).build()));
            return matchResult;
        }

        // Beans include side dishes and must be set before limit trimming, which reads them back
        // from the result.
        matchResult.setConditionGoodsList(GoodsUtil.transferToGoodsDetailBeanListContainSide(conditionGoodsList));

        PurchaseLimit purchaseLimit = goodsSpecialCampaign.getPurchaseLimit();

        // Limits are applied only when a PurchaseLimit object exists. A discount limit alone does
        // not reach the trimming here.
        if (purchaseLimit != null) {
            modifyMatchResultByPurchaseLimit(matchResult, singleCampaignMatchModel);
            // Limits trimmed away every goods row, so the result becomes unusable with
            // GOODS_EXCEED_PURCHASE_LIMIT.
            if (CollectionUtils.isEmpty(matchResult.getConditionGoodsList())) {
                matchResult.setUsable(false);
                matchResult.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder()
                        .code(CampaignUnusableReason.GOODS_EXCEED_PURCHASE_LIMIT.getCode())
                        .msg(CampaignUnusableReason.GOODS_EXCEED_PURCHASE_LIMIT.getMessage())
                        .build()));
            }
        }

        return matchResult;
    }

    /**
     * 配置了购买限制时, 使用购买限制重新修正匹配结果
     */
    private void modifyMatchResultByPurchaseLimit(GoodsSpecialMatchResult matchResult, SingleCampaignMatchModel singleCampaignMatchModel) {
        // An already unusable result is left untouched.
        if (!matchResult.isUsable()) {
            return;
        }

        GoodsSpecialCampaign goodsSpecialCampaign = (GoodsSpecialCampaign) singleCampaignMatchModel.getAbstractCampaign();
        OrderInfo orderInfo = singleCampaignMatchModel.getOrderInfo();
        PurchaseLimit purchaseLimit = goodsSpecialCampaign.getPurchaseLimit();
        // With neither count limits nor a discount limit set, the untrimmed beans stay as they
        // are.
        if (!purchaseLimit.checkIfPurchaseLimitSet() && !multiLimit(goodsSpecialCampaign.getDiscountLimit())) {
            return;
        }

        List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoList();
        Map<String, GoodsInfo> goodsNoAndInfoMap = GoodsUtilV2.mapByGoodsNo(goodsInfoList);
        // 订单中已参与本活动的非称重商品按sku统计的数量
        Map<Long, Integer> curOrderUsedMap = GoodsUtil.mapGoodsCountBySkuIdContainComboSide(GoodsUtil.filterOffWeightGoods(OrderUtil.findDiscountGoodsByCampaignId(orderInfo,
                matchResult.getCampaignId())));
        // These are the beans set by buildMatchResultByConditionGoods; they are replaced with the
        // trimmed list at the end.
        List<GoodsDetailBean> conditionGoodsList = matchResult.getConditionGoodsList();
        // 称重商品不参与限购计算, 最后直接追加
        List<GoodsDetailBean> weightGoodsBeanList = GoodsUtil.filterWeightGoodsBean(conditionGoodsList, goodsNoAndInfoMap);
        // Non-weight beans are trimmed by the per-order and same-goods count limits, with units
        // already discounted by this campaign in the order counted against them.
        List<GoodsDetailBean> limitedGoodsBeanList = buildNewDiscountGoodsBeanListByLimit(GoodsUtil.filterOffWeightGoodsBean(conditionGoodsList,
                goodsNoAndInfoMap), goodsInfoList, curOrderUsedMap, purchaseLimit.getGoodsCountForOrder(), purchaseLimit.getGoodsCountForSame());

        // The multi-level discount limit runs after the count limits and only when goods remain,
        // using the model's record of discount limits already used.
        if (goodsSpecialCampaign.getDiscountLimit() != null && CollectionUtils.isNotEmpty(limitedGoodsBeanList)) {
            MultiPurchaseLimit multiPurchaseLimit = new MultiPurchaseLimit();
            multiPurchaseLimit.setGoodsDetailBeans(limitedGoodsBeanList);
            multiPurchaseLimit.setCampaign(goodsSpecialCampaign);
            multiPurchaseLimit.setDiscountLimitUsedList(singleCampaignMatchModel.getDiscountLimitUsedList());
            multiPurchaseLimit.setCurOrderUsedMap(curOrderUsedMap);
            limitedGoodsBeanList = MultiPurchaseLimitUtil.multiLimitMatch(multiPurchaseLimit);
        }

        // Per-SKU discount counts are taken before weight beans are appended, so weight goods do
        // not add to the discount goods count.
        Map<Long, Integer> skuIdDiscountCountMap = GoodsUtil.mapDiscountGoodsCountBySkuId(limitedGoodsBeanList, goodsInfoList);
        // Weight beans rejoin unchanged because limits do not apply to them.
        limitedGoodsBeanList.addAll(weightGoodsBeanList);
        matchResult.setConditionGoodsList(limitedGoodsBeanList);
        matchResult.setDiscountGoodsCount(CalculateUtils.sumMapValues(skuIdDiscountCountMap));
        matchResult.setSkuIdDiscountCountMap(skuIdDiscountCountMap);
    }

    /**
     * Returns null unless the campaign both matches this calculator's type and is a
     * GoodsSpecialCampaign.
     */
    private GoodsSpecialCampaign checkAndCastCampaign(AbstractCampaign abstractCampaign, Date time) {
        // 检查活动类型
        if (abstractCampaign.getCampaignType() != this.getCampaignType()
                || !(abstractCampaign instanceof GoodsSpecialCampaign)) {
            return null;
        }
        return (GoodsSpecialCampaign) abstractCampaign;
    }

    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail) {
        if (!(campaignDetail instanceof GoodsSpecialCampaignDetail)) {
            return null;
        }

        // Works on a clone, so the caller's order is unchanged. The detail is removed by discount
        // number and its condition goods are restored before the clone is returned. Other detail
        // types yield null.
        OrderInfo newOrderInfo = CloneUtils.clone(orderInfo);
        // 将优惠明细从折扣明细移除
        OrderUtil.removeDiscountDetailByDiscountNo(newOrderInfo, campaignDetail.getDiscountNo());

        // 还原条件商品
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(newOrderInfo, campaignDetail.getConditionGoodsNoList());

        return newOrderInfo;
    }

    /**
     * 判断是否多级折扣能力
     */
    private boolean multiLimit(DiscountLimit discountLimit) {
        // Any non-null DiscountLimit counts as multi-level discount limiting.
        return discountLimit != null;
    }

    /**
     * Special-price campaigns offer no upgrade, so this always returns null.
     */
    @Override
    public GoodsSpecialMatchResult matchUpgradableCampaign(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail, List<AbstractCampaign> goodsSpecialCampaignList, Date curTime) {
        return null;
    }
}

/*
 * Decides whether a goods-exchange coupon can be used on an order, prices it, and reports how many
 * copies are usable. matchCoupon checks a bare CouponInfo against the original order and gathers
 * every unusable reason at once. checkOnly tests one CouponDetail against the current order and
 * returns the first failure, or null. calculateOnly then applies the coupon: it marks the
 * exchanged goods, lowers the actual total and spreads the discount and the amount threshold over
 * goods. Rule types with an entry in the rule-calculator map built by the constructor go to that
 * calculator; every other type uses the direct-exchange logic here.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ConflictConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsCouponExchangeType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.GoodsCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult.UnusableCouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult.UsableCouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.calc.AbstractRuleCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.calc.GoodsBuyFreeRuleCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.AbstractRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.GoodsBuyFreeRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ResultUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 兑换券Calculator
 *
 */
public class GoodsCouponCalculator extends AbstractCouponCalculator {

    /**
     * Maps a change-rule type to the calculator for it. Only GOODS_BUY_FREE_RULE_CHANGE is
     * registered, so getAbstractRuleCalculator returns null for every other type, DIRECT_CHANGE
     * included, and callers then take the direct-exchange branch.
     */
    private Map<GoodsCouponChangeRuleType, AbstractRuleCalculator> goodsCouponRuleCalculatorMap;

    /**
     * Holds one GoodsBuyFreeRuleMatchResult keyed by GOODS_BUY_FREE_RULE_CHANGE, built once for
     * each calculator instance.
     */
    private Map<GoodsCouponChangeRuleType, AbstractRuleMatchResult> goodsCouponMatchResultMap;

    public GoodsCouponCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
        // Both maps are built after super() so they receive the same config. Each calculator
        // instance gets its own rule-calculator objects.
        this.goodsCouponRuleCalculatorMap = initGoodsCouponRuleCalculatorMap(calculatorConfig);
        this.goodsCouponMatchResultMap = this.initGoodsCouponMatchResultMap(calculatorConfig);
    }

    /**
     * orderInfo里新计算一个优惠detail，返回订单里已有的跟它冲突的优惠
     * 当detail为兑换券的时候，从冲突列表中去掉与其不冲突的兑换券
     *
     * @param order          原始订单信息OrderInfo
     * @param newDiscountVo 新计算的优惠
     */
    @Override
    public List<AbstractDiscountDetail> getConflictDiscountsInOrder(OrderInfo order, AbstractDiscountDetail newDiscountVo) {
        // Starts from the general conflict list. A new discount that is not a goods coupon gets
        // that list back with no change.
        List<AbstractDiscountDetail> conflictDetail = ConflictUtilsV2.getConflictDetailsOfCheck(order, newDiscountVo,
                calculatorConfig);
        if (newDiscountVo.getGlobalDiscountType() != GlobalDiscountType.GOODS_COUPON) {
            return conflictDetail;
        }
        Iterator<AbstractDiscountDetail> iterator = conflictDetail.iterator();
        while (iterator.hasNext()) {
            AbstractDiscountDetail discountDetail = iterator.next();
            // Entries stay in the list as conflicts when they are not goods coupons, or when
            // either coupon has no first exchange goods number to compare. The type test comes
            // first, so isNeedCheckConflict only ever casts goods coupons.
            if (discountDetail.getGlobalDiscountType() != GlobalDiscountType.GOODS_COUPON ||
                    !isNeedCheckConflict(discountDetail, newDiscountVo)) {
                // 兑换券只处理商品券
                continue;
            }
            CouponDetail couponDetail = (CouponDetail) discountDetail;
            CouponDetail newCouponDetail = (CouponDetail) newDiscountVo;
            // 兑换商品存在交集的商品券保留在冲突列表中
            if (!Collections.disjoint(couponDetail.getDiscountGoodsNoList(), newCouponDetail.getDiscountGoodsNoList())) {
                continue;
            }
            // Only the new coupon's rule type is read here. Example: the existing coupon exchanges
            // A and the new DIRECT_CHANGE coupon exchanges B, so the entry is dropped. Other rule
            // types are dropped only when the goods-coupon check against the order's goods finds
            // no conflict.
            if (newCouponDetail.getCouponInfo().getGoodsCouponRule().getGoodsCouponChangeRuleType() ==
                    GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue()) {
                // 直接兑换券，兑换商品没有交集，不冲突
                iterator.remove();
            } else if (!ConflictUtils.checkConflictOfGoodsCoupon(GoodsUtil.mapByGoodsNo(order.getGoodsInfoList()),
                    newDiscountVo)) {
                // 其它类型，检查结果为不冲突时删除
                iterator.remove();
            }
        }
        return conflictDetail;
    }

    /**
     * Inspects only the goods number of the first element in each list. Both arguments must be
     * CouponDetail; the caller's GOODS_COUPON checks ensure this before the call.
     */
    private boolean isNeedCheckConflict(AbstractDiscountDetail discountDetail, AbstractDiscountDetail newDiscountVo) {
        CouponDetail couponDetail = (CouponDetail) discountDetail;
        CouponDetail newCouponDetail = (CouponDetail) newDiscountVo;
        return !CollectionUtils.isEmpty(couponDetail.getGoodsCouponDiscountGoodsList()) &&
                couponDetail.getGoodsCouponDiscountGoodsList().get(0).getGoodsNo() != null &&
                !CollectionUtils.isEmpty(newCouponDetail.getGoodsCouponDiscountGoodsList()) &&
                newCouponDetail.getGoodsCouponDiscountGoodsList().get(0).getGoodsNo() != null;
    }

    /**
     * 只判断一张兑换券是不是满足条件，不会对订单有任何修改，也不会用来计算优惠金额
     *
     * @param originVo 原始订单
     * @param orderVo  当前订单
     * @param detail   一张兑换券
     * @param checkTime    调用时间
     * @return null - 订单可以享受该优惠；其它ConflictDiscountDetail对象：指明具体原因
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originVo, OrderInfo orderVo, AbstractDiscountDetail detail,
            Date checkTime) {
        // Checks run in a fixed order and the first failure is returned. This order decides which
        // reason the caller sees when several apply.
        if (!(detail instanceof CouponDetail)) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        CouponDetail couponDetail = (CouponDetail) detail;
        CouponInfo couponInfo = couponDetail.getCouponInfo();
        // The legacy conversion must run before validation, because old rules carry only goodsId
        // and would fail the item-type checks. It rewrites the rule in place, so later calls see
        // the converted rule.
        convertOldGoodsCouponRule(couponInfo); // 老兑换券兼容判断
        if (!isCouponInfoValid(couponInfo)) {
            return new ConflictDiscountDetailInfo(detail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH); // 券数据有误
        }
        if (isCouponUsedInOrder(orderVo, couponInfo.getCouponId())) {
            return new ConflictDiscountDetailInfo(detail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT); // 已经使用过该券
        }
        if (!couponInfo.isAvailableWhenCheckTime(checkTime)) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH); // 时间不满足
        }
        // Reuses this class's conflict filter, so exchange coupons whose exchange goods do not
        // overlap can still pass.
        if (CollectionUtils.isNotEmpty(getConflictDiscountsInOrder(orderVo, (CouponDetail) detail))) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT); // 与订单中已有的优惠冲突
        }
        List<CouponDetail> couponDetails = OrderUtil.listCouponDetails(orderVo);
        // Counts coupons from the same template already on the order. Example: overlayNum 2 with
        // two already applied gives 2 >= 2, so the coupon is rejected. A null remaining daily
        // quota means no daily limit applies.
        int orderCount = countCouponByTemplate(couponDetails, couponInfo.getTemplateId());  // 判断券的叠加数是否超过优惠券叠加数
        if (orderCount >= couponInfo.getOverlayNum() || (couponInfo.getRemainingDailyQuota() != null && couponInfo.getRemainingDailyQuota() <= 0)) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH); // 叠加数超过，不满足使用条件
        }
        // The service fee is excluded. Example: actual total 500 with a service fee of 500 counts
        // as a zero-priced order and is rejected.
        if (orderVo.getActualTotalPrice() - orderVo.getServiceFee() == 0) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH); // 0元订单不允许使用
        }
        // Requires a non-empty exchange goods list. Without this check, the get(0) further down
        // would fail.
        if (!isCouponDetailValid(couponDetail)) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        List<GoodsInfo> suitableAndValuableGoodsList = getSuitableAndValuableGoodsList(orderVo.getGoodsInfoList(),
                GoodsLimitScope.ALL_SUITABLE, null, null, null);
        // The amount threshold is tested against the summed threshold share of suitable goods, not
        // their actual subtotal. The subtotal is used only to reject an order whose suitable goods
        // are all free.
        long goodsThreshold = GoodsUtil.sumCouponThreshold(suitableAndValuableGoodsList);
        long actualSubTotalSum = GoodsUtil.sumGoodsActualSubTotal(suitableAndValuableGoodsList); // 可使用该券的优惠商品实收总和
        // 判断指定商品实收总和
        if (actualSubTotalSum == 0) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);// 可用商品实收为0，满足条件失败
        }
        if (!couponInfo.isAvailableWhenCheckAmountCondition(goodsThreshold)) { // 判断金额门槛
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH); // 没有指定商品或者指定商品金额未满足使用门槛
        }
        // 判断是否满足购买赠送的条件，不满足不能使用兑换券
        AbstractRuleCalculator abstractRuleCalculator = getAbstractRuleCalculator(couponDetail.getCouponInfo());
        // When a rule calculator exists, its result is final, and the goods-match and
        // remaining-unit checks below are skipped.
        if (abstractRuleCalculator != null) {
            return abstractRuleCalculator.checkRule(orderVo, couponDetail.getCouponInfo().getGoodsCouponRule().getCouponRule(),
                    couponDetail);
        }
        // 只取第一个兑换商品
        Map<String, GoodsInfo> orderGoods = GoodsUtilV2.mapByGoodsNo(orderVo.getGoodsInfoList());
        // Only the first exchange goods is looked up. A goods number missing from the current
        // order makes the coupon unusable.
        GoodsInfo goodsInfo = orderGoods.get(couponDetail.getGoodsCouponDiscountGoodsList().get(0).getGoodsNo());
        if (goodsInfo == null) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        if (!isGoodsMatchCouponRule(goodsInfo, couponInfo.getGoodsCouponRule())) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        // Rejects the coupon when every unit is already used as discount goods. Example: count 2
        // with discountCount 2 leaves no unit to exchange.
        if (goodsInfo.getDiscountCount() >= goodsInfo.getCount()) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        return null;
    }

    /**
     * 计算一张兑换券优惠，会对订单产生修改
     *
     * @param originVo 原始订单
     * @param orderVo  当前订单
     * @param detail   一张兑换券
     */
    @Override
    public void calculateOnly(OrderInfo originVo, OrderInfo orderVo, AbstractDiscountDetail detail,
            List<GoodsInfo> willExcludeGoods) {
        // Expects a CouponDetail; any other detail type fails this cast.
        CouponDetail couponDetail = (CouponDetail) detail;
        AbstractRuleCalculator abstractRuleCalculator = getAbstractRuleCalculator(couponDetail.getCouponInfo());

        // Despite its name, this flag tells whether attribute add-on prices for GOODS_COUPON are
        // discounted as well as the goods price.
        boolean isDiscountWeightGoods = calculatorConfig.isAttrSupportDiscountForType(GlobalDiscountType.GOODS_COUPON);
        if (abstractRuleCalculator != null) {
            abstractRuleCalculator.calculateRule(orderVo, couponDetail.getCouponInfo().getGoodsCouponRule().getCouponRule(), couponDetail);
            // After the rule calculator has run, the subtotals of the discount goods are reset to
            // the values in the original order.
            dealDiscountGoodsSubTotal(originVo, orderVo, detail);
        } else {
            // The direct-exchange path uses the single exchange goods from the detail.
            String discountGoodsNo = couponDetail.getGoodsCouponDiscountGoods().getGoodsNo();
            List<GoodsInfo> goodsInfoList = orderVo.getGoodsInfoList();
            GoodsInfo discountGoods = GoodsUtil.getGoodsByGoodsNo(goodsInfoList, discountGoodsNo); // 要赠送或者换购的商品
            long discountAmount = 0L;
            // Combos and normal goods are priced differently. Goods that are neither keep a
            // discount of 0 but are still recorded.
            if(discountGoods.isComboTotal()) {
                discountAmount = calcDiscountAmountAndUpdateCombo(discountGoods, isDiscountWeightGoods, goodsInfoList);
            } else if(discountGoods.isNormalGoods()) {
                discountAmount = calcDiscountAmountAndUpdateGoods(discountGoods, isDiscountWeightGoods);
            }
            detail.setGoodsDiscountAmount(Lists.newArrayList(new GoodsDiscountDetail(discountGoods.getGoodsNo(), discountAmount)));
            detail.setDiscountAmount(discountAmount);
            // 只改变优惠商品的实收
            OrderUtil.apportionAndUpdateActualSubTotalNew(orderVo, Sets.newHashSet(discountGoodsNo), detail, discountAmount,
                isDiscountWeightGoods);
        }
        // 受影响商品就是优惠商品
        couponDetail.setDiscountAffectGoodsList(couponDetail.getGoodsCouponDiscountGoodsList());
        orderVo.addDiscountDetail(detail);
        // Applies to both branches, so the rule calculator must have set the detail's discount
        // amount before this line.
        orderVo.setActualTotalPrice(orderVo.getActualTotalPrice() - detail.getDiscountAmount());
        // A null amount condition becomes 0. In that case apportionPriceAndThreshold stops after
        // its first stage, because the remaining threshold is not positive.
        long thresholdLeft = couponDetail.getCouponInfo().getAmountCondition() == null ? 0L : couponDetail.getCouponInfo().getAmountCondition();
        apportionPriceAndThreshold(orderVo, Lists.newArrayList(GoodsUtil.getGoodsNoSetFormGoodsBean(couponDetail.getDiscountAffectGoodsList())), detail.getDiscountAmount(),
                thresholdLeft, isDiscountWeightGoods, couponDetail);
    }

    /**
     * Each goods number in the discount list must also exist in the original order, because the
     * map lookup is dereferenced directly. An empty or null list leaves the order unchanged.
     */
    private void dealDiscountGoodsSubTotal(OrderInfo originVo, OrderInfo orderVo, AbstractDiscountDetail detail) {
        // 原始订单的优惠商品小计同步到当前订单
        List<String> discountGoodsNoList = detail.getDiscountGoodsNoList();
        if (CollectionUtils.isEmpty(discountGoodsNoList)) {
            return;
        }
        Map<String, GoodsInfo> originGoodsMap = GoodsUtilV2.mapByGoodsNo(originVo.getGoodsInfoList());
        for (GoodsInfo goodsInfo : orderVo.getGoodsInfoList()) {
            if(discountGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                goodsInfo.setSubTotal(originGoodsMap.get(goodsInfo.getGoodsNo()).getSubTotal());
            }
        }
    }

    /**
     * Marks the combo as both condition and discount goods, and uses up one more unit. The base
     * discount is the combo's actual price. When the flag is set, it adds the attribute prices of
     * the combo and of each main-dish item. Example: 3000 + 200 combo attribute + 100 main-dish
     * attribute = 3300; without the flag the discount is 3000.
     */
    private long calcDiscountAmountAndUpdateCombo(GoodsInfo discountGoods, boolean isDiscountWeightGoods, List<GoodsInfo> goodsInfoList) {
        long discountAmount;
        discountGoods.setConditionGoods(true);
        discountGoods.setDiscountGoods(true);
        discountGoods.setDiscountCount(discountGoods.getDiscountCount() + 1);
        discountAmount = discountGoods.getActualPrice();
        long actualTotalPrice =  GoodsUtil.getAttrActualTotalPrice(discountGoods);

        if (isDiscountWeightGoods) {
            List<GoodsInfo> comboItemGoodsList = GoodsUtil.getComboItemGoodsList(goodsInfoList, discountGoods.getGoodsNo());
            for(GoodsInfo comboItemGoods : comboItemGoodsList) {
                if(comboItemGoods.isComboItemMainDish()) {
                    actualTotalPrice += GoodsUtil.getAttrActualTotalPrice(comboItemGoods);
                }
            }
            discountAmount += actualTotalPrice;
        }
        return discountAmount;
    }

    /**
     * Like the combo case, but only the goods' own attribute price can be added. Example: price
     * 1500 with attribute 300 gives 1800 with the flag, or 1500 without it.
     */
    private long calcDiscountAmountAndUpdateGoods(GoodsInfo discountGoods, boolean isDiscountWeightGoods) {
        long discountAmount;
        long price = discountGoods.getActualPrice();
        long attr = GoodsUtil.getAttrActualTotalPrice(discountGoods);
        discountGoods.setConditionGoods(true);
        discountGoods.setDiscountGoods(true);
        discountGoods.setDiscountCount(discountGoods.getDiscountCount() + 1);
        discountAmount = (isDiscountWeightGoods ? price + attr : price);
        return discountAmount;
    }

    /**
     * Uses up the coupon's amount threshold in three stages: the discount amount on the affected
     * goods first, then the threshold capacity those goods still hold, then all suitable goods.
     * Example: threshold 5000 and discount 2000 leave 3000. With 1000 of capacity, 1000 more is
     * placed and 2000 goes to the whole order. A threshold of 1500 ends after stage one.
     */
    private void apportionPriceAndThreshold(OrderInfo orderVo, List<String> goodsNoList, Long discountAmount,
            long thresholdLeft, boolean isDiscountWeightGoods, AbstractDiscountDetail detail) {
        // 按照优惠金额进行优惠分摊，更新原先优惠商品的门槛
        OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(orderVo, Sets.newHashSet(goodsNoList), detail, discountAmount);
        thresholdLeft = thresholdLeft - discountAmount;
        if (thresholdLeft <= 0) {
            return;
        }
        // 优惠商品加购金额计算门槛
        long thresholdForAddGoods = Math.min(thresholdLeft, sumApportionAndAttrApportion(
                GoodsUtil.getGoodsByGoodsNo(orderVo.getGoodsInfoList(), goodsNoList)));
        OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(orderVo, Sets.newHashSet(goodsNoList), detail,
                thresholdForAddGoods);
        thresholdLeft = thresholdLeft - thresholdForAddGoods;
        if (thresholdLeft <= 0) {
            return;
        }
        // 剩下的门槛在全单上进行摊销
        List<GoodsInfo> suitableAndValuableGoodsList = getSuitableAndValuableGoodsList(orderVo.getGoodsInfoList(),
                GoodsLimitScope.ALL_SUITABLE, null, null, null);
        OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(orderVo,
                GoodsUtil.getGoodsNoSetFormGoodsBean(GoodsUtil.transferToGoodsDetailBeanList(suitableAndValuableGoodsList)),
                detail, thresholdLeft);
    }

    /**
     * Adds each goods' plain and attribute threshold apportionment to get the total threshold it
     * can still absorb. An empty map gives 0.
     */
    private long sumApportionAndAttrApportion(Map<String, GoodsInfo> goodsInfoMaps) {
        long apportion = 0;
        for (Map.Entry<String, GoodsInfo> entry : goodsInfoMaps.entrySet()) {
            apportion += (entry.getValue().getApportionForCouponThreshold() + entry.getValue().getAttrApportionForCouponThreshold());
        }
        return apportion;
    }

    /**
     * 查询兑换券可用数，以及不可用时的原因
     *
     * @param originVo 原始订单
     * @param couponInfo   一张券
     * @param checkTime    检验时间
     * @return 优惠券是否可用及其它信息
     */
    @Override
    public MatchCouponResult matchCoupon(OrderInfo originVo, CouponInfo couponInfo, Date checkTime, ShareRelationMatrix shareRelationMatrix) {
        // Collects every applicable reason instead of stopping at the first. The one exception is
        // invalid coupon data, which returns straight away with that single reason.
        List<UnusableReason> unusableReasons = Lists.newArrayList();
        convertOldGoodsCouponRule(couponInfo); // 老兑换券兼容判断
        if (!isCouponInfoValid(couponInfo)) {
            MatchCouponResult matchCouponResult = new MatchCouponResult();
            unusableReasons.add(new MatchCouponResult.UnusableReason(
                    CouponUnusableReason.COUPON_INFO_ERROR.getCode(),
                    CouponUnusableReason.COUPON_INFO_ERROR.getMessage())); // 券数据有误
            matchCouponResult.addUnusableCouponInfo(new MatchCouponResult.UnusableCouponInfo(couponInfo, unusableReasons));
            return matchCouponResult;
        }
        // A coupon that is already used is still evaluated further, so the result lists this
        // reason alongside any others.
        if (isCouponUsedInOrder(originVo, couponInfo.getCouponId())) {
            unusableReasons.add(new MatchCouponResult.UnusableReason(
                    CouponUnusableReason.ALREADY_USED_IN_ORDER.getCode(),
                    CouponUnusableReason.ALREADY_USED_IN_ORDER.getMessage())); // 已经使用过该券
        }
        // 优惠适用商品
        List<GoodsInfo> suitableGoodsList = getSuitableGoodsList(originVo.getGoodsInfoList(), GoodsLimitScope.ALL_SUITABLE, null, null, null);
        long goodsActualSubTotal = GoodsUtil.sumGoodsActualSubTotal(suitableGoodsList); // 指定商品实收总和
        long thresholdForAddGoods = GoodsUtil.sumCouponThreshold(suitableGoodsList); // 商品能摊到的门槛总和
        // 判断指定商品金额门槛
        MatchCouponResult.UnusableReason reasonWhenCheckThreshold = getUnusableReasonWhenCheckThreshold(couponInfo, goodsActualSubTotal, thresholdForAddGoods, originVo.getCalculateStrategy());
        if (reasonWhenCheckThreshold != null) {
            unusableReasons.add(reasonWhenCheckThreshold); //没有指定商品或者指定商品金额未满足使用门槛
        }
        // 判断优惠排斥
        List<AbstractDiscountDetail> conflictingDiscounts = getOrderConflictDetailList(originVo, couponInfo);
        if (CollectionUtils.isNotEmpty(conflictingDiscounts)) {
            unusableReasons.add(new MatchCouponResult.UnusableReason(
                    CouponUnusableReason.NOT_SHARED_WITH_CAMPAIGN.getCode(),
                    this.buildMessageForCannotUseTogether(conflictingDiscounts))); //不能和订单已有优惠同时享受
        }
        List<CouponDetail> couponDetails = OrderUtil.listCouponDetails(originVo);
        int orderCount = OrderUtil.countCouponByTemplate(couponDetails, couponInfo.getTemplateId()); //订单中同一模板券的数量
        // The overlay limit is checked first. The daily-quota reason is added only when the
        // overlay limit still has room, and both use the same reason code.
        if  (orderCount >= couponInfo.getOverlayNum()) {
            unusableReasons.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.OVERLAY_NUM_NOT_SUITABLE.getCode(),
                    this.buildMessageForOverlayNumExceeded(couponInfo.getOverlayNum()))); // 券的叠加数超过
        } else if (couponInfo.getRemainingDailyQuota() != null && couponInfo.getRemainingDailyQuota() <= 0) {
            unusableReasons.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.OVERLAY_NUM_NOT_SUITABLE.getCode(),
                    this.buildMessageForRemainingDailyQuotaExceeded(couponInfo.getRemainingDailyQuota()))); //超过优惠券的当日剩余可用张数
        }
        MatchCouponResult matchCouponResult = new MatchCouponResult();
        //找到全单可参与优惠计算的商品
        List<GoodsInfo> discountableGoods = getDiscountableGoods(originVo);
        UsableCouponInfo usableCouponInfo = new UsableCouponInfo();
        usableCouponInfo.setCoupon(couponInfo);
        // 判断是否满足购买赠送的条件，不满足不能使用兑换券
        AbstractRuleCalculator abstractRuleCalculator = getAbstractRuleCalculator(couponInfo);
        if (abstractRuleCalculator != null) {
            // The usable count is the room left under the overlay limit, further capped by the
            // daily quota when it is set. Example: overlay 3, one already on the order and a quota
            // of 1 gives min(2, 1) = 1.
            int usedCount = couponInfo.getRemainingDailyQuota() == null ? (couponInfo.getOverlayNum() - orderCount)
                    : Math.min(couponInfo.getOverlayNum() - orderCount, couponInfo.getRemainingDailyQuota());
            AbstractRuleMatchResult matchResult = abstractRuleCalculator.matchRule(originVo,
                    couponInfo.getGoodsCouponRule().getCouponRule(), discountableGoods, usedCount);
            // A null discount count adds no reason. Only an explicit count of zero or less marks
            // the buy-free rule as unmatched.
            if (matchResult.getDiscountCount() != null && matchResult.getDiscountCount() <= 0) {
                unusableReasons.add(new UnusableReason(CouponUnusableReason.NOT_MATCH_GOODS_BUY_FREE_RULE.getCode(),
                        ResultUtils.getErrorMsgByRule(couponInfo.getGoodsCouponRule().getCouponRule())));
            }
            // 存在不可用原因时返回不可用券信息
            if (CollectionUtils.isNotEmpty(unusableReasons)) {
                matchCouponResult.addUnusableCouponInfo(new UnusableCouponInfo(couponInfo, unusableReasons));
                return matchCouponResult;
            }
            // 满足条件，取最多可用数
            setUsableCouponInfoMatchResult(usableCouponInfo, matchResult, couponInfo);
            matchCouponResult.addUsableCouponInfo(usableCouponInfo);
        } else {
            // Restricts the discountable goods to those the rule targets by category, SKU or
            // combo. The list is then sorted so the first entry is the goods to exchange.
            List<GoodsInfo> discountableGoodsForCoupon = getCouponRuleMatchedMainGoods(discountableGoods, couponInfo.getGoodsCouponRule());
            // 根据兑换策略选择最高/最低价商品
            List<GoodsInfo> exchangeGoods = getExchangeGoods(discountableGoodsForCoupon,
                    GoodsCouponExchangeType.valueOf(couponInfo.getGoodsCouponRule().getExchangeType()));
            if (CollectionUtils.isEmpty(exchangeGoods)) {
                unusableReasons.add(new UnusableReason(CouponUnusableReason.GOODS_NOT_SUITABLE.getCode(), CouponUnusableReason.GOODS_NOT_SUITABLE.getMessage()));
            }
            if (CollectionUtils.isNotEmpty(unusableReasons)) {
                matchCouponResult.addUnusableCouponInfo(new UnusableCouponInfo(couponInfo, unusableReasons));
                return matchCouponResult;
            }
            // The maximum usable count and the goods numbers come from the sorted exchange goods
            // and the remaining threshold share.
            usableCouponInfo = calculateMaxUsableCount(couponInfo, thresholdForAddGoods, exchangeGoods, originVo.getGoodsInfoList(), orderCount);
            // 优惠金额取兑换商品的单价
            GoodsInfo discountGoods = exchangeGoods.get(0);
            long discountBaseAmount = discountGoods.getOriginalTotalPrice();
            long discountCount = discountGoods.getCount();
            usableCouponInfo.setDiscountAmount(discountBaseAmount / discountCount);
            matchCouponResult.addUsableCouponInfo(usableCouponInfo);
        }
        return matchCouponResult;
    }

    /**
     * A rule type that valueOf cannot resolve leaves the usable info with no maximum count set.
     */
    private void setUsableCouponInfoMatchResult(UsableCouponInfo usableCouponInfo, AbstractRuleMatchResult matchResult,
            CouponInfo couponInfo) {
        GoodsCouponChangeRuleType changeRuleType = GoodsCouponChangeRuleType.valueOf(
                couponInfo.getGoodsCouponRule().getGoodsCouponChangeRuleType());
        if (changeRuleType == null) {
            return;
        }
        switch (changeRuleType) {
            case GOODS_BUY_FREE_RULE_CHANGE:
                usableCouponInfo.setMaxUsableCount(matchResult.getDiscountCount());
                usableCouponInfo.setGoodsBuyFreeRuleMatchResult(
                        (GoodsBuyFreeRuleMatchResult) matchResult);
                break;
            default:
                break;
        }
    }

    /**
     * Walks each remaining unit of each exchange goods in sorted order. Every unit is added to
     * goodsNoList, but a unit counts only while the amount left covers the threshold, and each
     * counted unit uses up max(threshold, goods threshold). Example: threshold 2000, amount 5000,
     * goods threshold 2500, 3 units: units 1 and 2 count and unit 3 sees 0. The result is then
     * capped by overlay and quota.
     */
    private UsableCouponInfo calculateMaxUsableCount(CouponInfo couponInfo, long thresholdForAddGoods,
            List<GoodsInfo> discountGoodsList, List<GoodsInfo> goodsInfoList, int orderCount) {
        Long amountCondition = couponInfo.getAmountCondition(); // 门槛金额
        amountCondition = amountCondition == null ? 0 : amountCondition;
        long amount = thresholdForAddGoods;
        int suitableCount = 0;
        List<String> goodsNoList = new LinkedList<>();
        for (GoodsInfo discountGoods : discountGoodsList) {
            long discountGoodsRelatedThreshold = calcDiscountGoodsRelatedThreshold(discountGoods, goodsInfoList);
            // Only units not already used as discount goods are considered.
            int count = discountGoods.getCount() - discountGoods.getDiscountCount();
            for (int i = 0; i < count; i++) {
                goodsNoList.add(discountGoods.getGoodsNo());
                // With no positive threshold, every remaining unit counts, and amount may go
                // negative without effect.
                if (amountCondition <= 0 || amount - amountCondition >= 0) {
                    suitableCount++;
                    amount = amount - Math.max(amountCondition, discountGoodsRelatedThreshold);
                }
            }
        }
        suitableCount = Math.min(suitableCount, couponInfo.getRemainingDailyQuota() == null
                ? (couponInfo.getOverlayNum() - orderCount) : Math.min(couponInfo.getOverlayNum() - orderCount,
                couponInfo.getRemainingDailyQuota()));
        return new UsableCouponInfo(couponInfo, suitableCount, goodsNoList, null, null, null, null);
    }

    /**
     * For a combo, this is the base price plus its original attribute price plus the actual
     * attribute price of each main-dish item. For normal goods, it is the base price plus the
     * original attribute price. Any other goods gives 0.
     */
    private long calcDiscountGoodsRelatedThreshold(GoodsInfo discountGoods, List<GoodsInfo> goodsInfoList) {
        long discountGoodsRelatedThreshold = 0;
        // 优惠商品相关的门槛
        if (discountGoods.isComboTotal()) {
            long comboPrice = discountGoods.getGoodsBasePrice();
            List<GoodsInfo> comboItemGoodsList = GoodsUtil.getComboItemGoodsList(goodsInfoList,
                    discountGoods.getGoodsNo());
            // 包括套餐及套餐主菜的属性价格
            long attrOriginalTotalPrice = GoodsUtil.getAttrOriginalTotalPrice(discountGoods);
            for (GoodsInfo goodsInfo : comboItemGoodsList) {
                if (goodsInfo.isComboItemMainDish()) {
                    attrOriginalTotalPrice += GoodsUtil.getAttrActualTotalPrice(goodsInfo);
                }
            }
            discountGoodsRelatedThreshold =  comboPrice + attrOriginalTotalPrice;
        } else if (discountGoods.isNormalGoods()) {
            discountGoodsRelatedThreshold = discountGoods.getGoodsBasePrice() +
                    GoodsUtil.getAttrOriginalTotalPrice(discountGoods);
        }
        return discountGoodsRelatedThreshold;
    }


    /**
     * Sorts the given list in place and returns the same list. Any other exchange type keeps the
     * incoming order.
     */
    private List<GoodsInfo> getExchangeGoods(List<GoodsInfo> discountableGoods,
            GoodsCouponExchangeType goodsCouponExchangeType) {
        if (goodsCouponExchangeType == GoodsCouponExchangeType.HIGHEST_PRICE) { // 从大到小
            Collections.sort(discountableGoods, new Comparator<GoodsInfo>() {
                public int compare(GoodsInfo o1, GoodsInfo o2) {
                    // The arguments are swapped so the highest base price comes first.
                    return Long.compare(o2.getGoodsBasePrice(), o1.getGoodsBasePrice());
                }
            });
        } else if (goodsCouponExchangeType == GoodsCouponExchangeType.LOWEST_PRICE) { // 从小到大
            Collections.sort(discountableGoods, new Comparator<GoodsInfo>() {
                public int compare(GoodsInfo o1, GoodsInfo o2) {
                    return Long.compare(o1.getGoodsBasePrice(), o2.getGoodsBasePrice());
                }
            });
        }
        return discountableGoods;
    }

    /**
     * An empty or null goods list returns an immutable empty list.
     */
    public List<GoodsInfo> getDiscountableGoods(OrderInfo originVo) {
        List<GoodsInfo> goodsInfoList = originVo.getGoodsInfoList();
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Collections.emptyList();
        }
        List<GoodsInfo> discountableGoods = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // 套餐只取套餐整体，跳过配菜和套餐子菜
            if (goodsInfo.isSide()) {
                continue;
            }
            if (goodsInfo.isCombo() && !goodsInfo.isComboTotal()) {
                continue;
            }
            if (goodsInfo.isWeight() &&
                    !calculatorConfig.isWeightGoodsSupportDiscountForType(GlobalDiscountType.GOODS_COUPON)) {
                continue;
            }
            // 已经作为优惠商品的，后面不会再次作为优惠商品
            if (goodsInfo.getDiscountCount() == goodsInfo.getCount()) {
                continue;
            }
            // Goods whose actual price without attributes is zero are skipped, since there is
            // nothing left to exchange.
            if (goodsInfo.getActualTotalPriceWithoutAttr() == 0) {
                continue;
            }
            // 作为优惠商品，必须与已有优惠不互斥
            List<AbstractDiscountDetail> filterDetails = OrderUtil.findDiscountsByGoodsAsCondition(originVo,
                    goodsInfo);
            List<AbstractDiscountDetail> discountGoodsDetails = OrderUtil.findDiscountsByGoodsAsDiscountGoods(originVo, goodsInfo);
            if (CollectionUtils.isNotEmpty(discountGoodsDetails)) {
                filterDetails.addAll(discountGoodsDetails);
            }
            boolean conflict = false;
            for (AbstractDiscountDetail filterDetail : filterDetails) {
                GlobalDiscountType discountType = filterDetail.getGlobalDiscountType();
                // Only discount types outside the dynamic-condition set are tested, plus
                // DISCOUNT_COUPON, which is tested either way. Member special prices and other
                // goods coupons are never tested. A conflict is found when the default config says
                // the pair is order-unique or goods-unique.
                if ((!calculatorConfig.getDiscountTypesWithDynamicConditionGoods().contains(discountType)
                        || discountType == GlobalDiscountType.DISCOUNT_COUPON)
                        && discountType != GlobalDiscountType.MEMBER_GOODS_SPECIAL
                        && discountType != GlobalDiscountType.GOODS_COUPON) {
                    SharedRelationType sharedRelationType = ConflictConfig.DEFAULT_INSTANCE.checkConflictType(
                            GlobalDiscountType.GOODS_COUPON, discountType);
                    if (sharedRelationType == SharedRelationType.ORDER_UNIQUE ||
                            sharedRelationType == SharedRelationType.ORDER_COEXIST_GOODS_UNIQUE) {
                        conflict = true;
                    }
                }
            }
            if (conflict) {
                continue;
            }
            discountableGoods.add(goodsInfo);
        }
        return discountableGoods;
    }

    /**
     * Builds the target id sets once, then filters. When the input is not empty, the result is a
     * new list, so the sort in getExchangeGoods does not reorder discountableGoods.
     */
    private List<GoodsInfo> getCouponRuleMatchedMainGoods(List<GoodsInfo> allGoods, GoodsCouponRule goodsCouponRule) {
        if (CollectionUtils.isEmpty(allGoods)) {
            return Collections.emptyList();
        }

        CouponGoodsType couponGoodsType = CouponGoodsType.valueOf(goodsCouponRule.getItemType());
        Set<Long> tagetGoodsIds = CollectionUtils.isEmpty(goodsCouponRule.getItemIdList()) ? Collections.emptySet() :
                Sets.newHashSet(goodsCouponRule.getItemIdList());
        Set<Long> targetComboIds =
                (CollectionUtils.isEmpty(goodsCouponRule.getComboIdList()) ? Collections.emptySet()
                        : Sets.newHashSet(goodsCouponRule.getComboIdList()));

        List<GoodsInfo> matchedGoodsInfoList = Lists.newArrayList();

        for (GoodsInfo goodsInfo : allGoods) {
            if (isGoodsMatch(goodsInfo, couponGoodsType, tagetGoodsIds, targetComboIds)) {
                matchedGoodsInfoList.add(goodsInfo);
            }
        }
        return matchedGoodsInfoList;
    }

    /**
     * Applies the same matching to a single goods. Null id lists become empty sets, and nothing
     * matches an empty set.
     */
    private boolean isGoodsMatchCouponRule(GoodsInfo discountGoods, GoodsCouponRule goodsCouponRule) {
        CouponGoodsType couponGoodsType = CouponGoodsType.valueOf(goodsCouponRule.getItemType());
        Set<Long> tagetGoodsIds = (CollectionUtils.isEmpty(goodsCouponRule.getItemIdList()) ? Collections.emptySet()
                : Sets.newHashSet(goodsCouponRule.getItemIdList()));
        Set<Long> targetComboIds =
                (CollectionUtils.isEmpty(goodsCouponRule.getComboIdList()) ? Collections.emptySet()
                        : Sets.newHashSet(goodsCouponRule.getComboIdList()));
        return isGoodsMatch(discountGoods, couponGoodsType, tagetGoodsIds, targetComboIds);
    }

    /**
     * Repeats the side, combo-child and weight exclusions so that a single goods checked from
     * checkOnly obeys the same rules. Unknown or null item types never match.
     */
    private boolean isGoodsMatch(GoodsInfo goodsInfo, CouponGoodsType couponGoodsType, Set<Long> tagetGoodsIds, Set<Long> targetComboIds) {
        if (goodsInfo.isSide()) {
            return false;
        }
        if (goodsInfo.isCombo() && !goodsInfo.isComboTotal()) {
            return false;
        }
        if (goodsInfo.isWeight() &&
                !calculatorConfig.isWeightGoodsSupportDiscountForType(GlobalDiscountType.GOODS_COUPON)) {
            return false;
        }
        if (couponGoodsType == CouponGoodsType.CATEGORY) {
            return isGoodsMatchCategory(goodsInfo, tagetGoodsIds);
        } else if (couponGoodsType == CouponGoodsType.SKU || couponGoodsType == CouponGoodsType.COMBO) {
            return isGoodsMatchSkuOrCombo(goodsInfo, tagetGoodsIds, targetComboIds);
        } else {
            return false;
        }
    }

    private boolean isGoodsMatchSkuOrCombo(GoodsInfo goodsInfo, Set<Long> targetSkuIds, Set<Long> targetComboIds) {
        // Combos are matched by skuId against the combo id list, and all other goods against the
        // item id list. With the SKU or COMBO type, both kinds of goods can therefore match.
        if (goodsInfo.isCombo()) { // 套餐
            return CollectionUtils.isNotEmpty(targetComboIds) && targetComboIds.contains(goodsInfo.getSkuId());
        } else {
            return CollectionUtils.isNotEmpty(targetSkuIds) && targetSkuIds.contains(goodsInfo.getSkuId());
        }
    }

    /**
     * For the CATEGORY type, the item id list holds category ids, which are compared with the
     * goods' cateId.
     */
    private boolean isGoodsMatchCategory(GoodsInfo goodsInfo, Set<Long> targetCategoryIds) {
        return CollectionUtils.isNotEmpty(targetCategoryIds)
                && targetCategoryIds.contains(goodsInfo.getCateId());
    }

    /**
     * 旧规则的兑换券转成新模型
     */
    private void convertOldGoodsCouponRule(CouponInfo couponInfo) {
        // A legacy rule with a non-zero goodsId becomes a SKU rule on that single id with
        // highest-price exchange. Calling this again on a converted rule sets the same values.
        if (couponInfo == null) {
            return;
        }
        GoodsCouponRule goodsCouponRule = couponInfo.getGoodsCouponRule();
        if (goodsCouponRule == null) {
            return;
        }
        // 旧规则带有goodsId
        if (goodsCouponRule.getGoodsId() != null && goodsCouponRule.getGoodsId() != 0) {
            goodsCouponRule.setItemType(CouponGoodsType.SKU.getValue());
            goodsCouponRule.setItemIdList(Lists.newArrayList(goodsCouponRule.getGoodsId()));
            goodsCouponRule.setExchangeType(GoodsCouponExchangeType.HIGHEST_PRICE.getValue());
        }
    }

    /**
     * Requires the GOODS calculate type and a rule. DIRECT_CHANGE rules need a valid goods target,
     * buy-free rules need a buy-free rule object, and any other change type is accepted.
     */
    private boolean isCouponInfoValid(CouponInfo couponInfo) {
        if (couponInfo == null) {
            return false;
        }
        if (couponInfo.getCalculateType().intValue() != CouponType.GOODS.getValue()) {
            return false;
        }
        GoodsCouponRule goodsCouponRule = couponInfo.getGoodsCouponRule();
        if (goodsCouponRule == null) {
            return false;
        }
        // 直接兑换券，判断可用商品规则
        if (goodsCouponRule.getGoodsCouponChangeRuleType().intValue() ==
                GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue()) {
            return isCouponRuleValidForDirectChange(couponInfo);
        }
        if (goodsCouponRule.getGoodsCouponChangeRuleType().intValue() ==
                GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue()) {
            return goodsCouponRule.getGoodsBuyFreeRule() != null;
        }
        return true;
    }

    private boolean isCouponDetailValid(CouponDetail couponDetail) {
        if (couponDetail == null) {
            return false;
        }
        // 兑换商品列表不能为空
        return !CollectionUtils.isEmpty(couponDetail.getGoodsCouponDiscountGoodsList());
    }

    /**
     * SPU and unresolved item types are rejected. SKU needs an item or combo id list, and CATEGORY
     * needs a category list and returns without checking the exchange type. Every other case needs
     * a known exchange type.
     */
    private boolean isCouponRuleValidForDirectChange(CouponInfo couponInfo) {
        GoodsCouponRule goodsCouponRule = couponInfo.getGoodsCouponRule();
        CouponGoodsType couponGoodsType = CouponGoodsType.valueOf(goodsCouponRule.getItemType());
        if (couponGoodsType == null || couponGoodsType == CouponGoodsType.SPU) {
            return false;
        }
        if (couponGoodsType == CouponGoodsType.SKU &&
                CollectionUtils.isEmpty(goodsCouponRule.getItemIdList()) &&
                CollectionUtils.isEmpty(goodsCouponRule.getComboIdList())) {
            return false;
        }
        if (couponGoodsType == CouponGoodsType.CATEGORY) {
            return !CollectionUtils.isEmpty(goodsCouponRule.getItemIdList());
        }
        return GoodsCouponExchangeType.valueOf(goodsCouponRule.getExchangeType()) != null;
    }

    /**
     * 获取券和其它优惠的冲突关系
     */
    private List<AbstractDiscountDetail> getOrderConflictDetailList(OrderInfo orderVo, CouponInfo couponInfo) {
        // Wraps the bare coupon in a CouponDetail with empty goods lists, so the detail-based
        // conflict filter can run before any goods are chosen.
        CouponDetail couponDetail = new CouponDetail();
        couponDetail.setCouponInfo(couponInfo);
        couponDetail.setDiscountMode(DiscountMode.COUPON.getValue());
        couponDetail.setDiscountGoods(new GoodsDetailBean());
        couponDetail.setGoodsCouponConditionGoodsList(new ArrayList<>());
        couponDetail.setGoodsCouponPresentGoodsList(new ArrayList<>());
        couponDetail.setDiscountCouponConditionGoodsList(new ArrayList<>());
        couponDetail.setDiscountCouponDiscountGoodsList(new ArrayList<>());
        return getConflictDiscountsInOrder(orderVo, couponDetail);
    }

    /**
     * Every detail in the list must have a templateId, because equals is called on it. A null
     * templateId argument counts zero.
     */
    private int countCouponByTemplate(List<CouponDetail> couponDetailList, Long templateId) {
        int count = 0;
        for (CouponDetail detail : couponDetailList) {
            if (detail.getCouponInfo().getTemplateId().equals(templateId)) {
                count++;
            }
        }
        return count;
    }

    private Map<GoodsCouponChangeRuleType, AbstractRuleCalculator> initGoodsCouponRuleCalculatorMap(
            CalculatorConfig calculatorConfig) {
        // Only buy-free rules have a dedicated calculator.
        Map<GoodsCouponChangeRuleType, AbstractRuleCalculator> goodsCouponRuleCalculatorMap = new HashMap<>();
        goodsCouponRuleCalculatorMap.put(GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE,
                new GoodsBuyFreeRuleCalculator(calculatorConfig));
        return goodsCouponRuleCalculatorMap;
    }

    private Map<GoodsCouponChangeRuleType, AbstractRuleMatchResult> initGoodsCouponMatchResultMap(
            CalculatorConfig calculatorConfig) {
        Map<GoodsCouponChangeRuleType, AbstractRuleMatchResult> goodsCouponMatchResultMap = new HashMap<>();
        goodsCouponMatchResultMap.put(GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE,
                new GoodsBuyFreeRuleMatchResult());
        return goodsCouponMatchResultMap;
    }

    /**
     * Returns null when the change-rule type has no calculator or cannot be resolved, because a
     * HashMap lookup with a missing or null key gives null.
     */
    private AbstractRuleCalculator getAbstractRuleCalculator(CouponInfo couponInfo) {
        return goodsCouponRuleCalculatorMap.get(
                GoodsCouponChangeRuleType.valueOf(
                        couponInfo.getGoodsCouponRule().getGoodsCouponChangeRuleType()));
    }
}

/*
 * Works out what each voucher payment on an order actually pays and which goods or service fees it
 * covers. It first reduces the raw payment list to the effective set. It then splits voucher
 * payments into dish vouchers and cash vouchers. Dish vouchers are checked against a shared map of
 * deductible goods and priced from the goods they name. Cash vouchers get a capacity from their
 * rule's deal value, which is spread over goods and service-fee apportionments, either greedily or
 * through calApportion. The results are written back onto the CalculatePayEntity objects and their
 * PayDeduction, which later steps read: per-goods actual amounts, service-fee amounts and payed.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoCashPayDetail;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderCollectionUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.bo.CashCouponApportionResult;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.common.CouponFullReceiveEnum;
import com.sankuai.sjst.rms.order.calculator.common.DeductionComboAddPriceEnum;
import com.sankuai.sjst.rms.order.calculator.common.ThresholdTypeEnum;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateBaseEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.model.CalculateDishPayCalcGoodsTree;
import com.sankuai.sjst.rms.order.calculator.newcal.model.CalculatePayVoucher;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.ServiceFeeUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatediscount.CalculateDiscountUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateNumberUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.order.calculator.util.NumberUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @description 消费的工具类
 */
public class CalculatePayUtil {


    /**
     * Returns a new empty list when the order has no payments. Otherwise the payments pass through
     * filterInvalidOrderPay, which sorts the order's own list in place by creation time. Only
     * dish-voucher types are then kept.
     */
    public static List<CalculatePayEntity> getAllValidDishVoucherPay(CalculateOrderEntity orderEntity) {
        List<CalculatePayEntity> calculatePayEntityList = orderEntity.getCalculatePayEntityList();
        if (CollectionUtils.isEmpty(calculatePayEntityList)) {
            return new ArrayList<>();
        }
        calculatePayEntityList = filterInvalidOrderPay(calculatePayEntityList);
        return getAllDishVoucherPay(calculatePayEntityList);
    }

    /**
     * Compares the boxed type with equals, so a null pay detail type gives false instead of
     * throwing.
     */
    public static boolean isDouYinCardPay(CalculatePayEntity orderPay) {
        return PayDetailTypeEnum.DOUYIN_CARD.getType().equals(orderPay.getPayDetailType());
    }

    public static boolean isCouponDishPay(CalculatePayEntity orderPay) {
        return PayDetailTypeEnum.COUPON_DISH.getType().equals(orderPay.getPayDetailType());
    }

    /**
     * Keeps the input order and returns a new list; the input list must not be null.
     */
    public static List<CalculatePayEntity> getAllDishVoucherPay(List<CalculatePayEntity> orderPayList) {
        List<CalculatePayEntity> dishVoucherPayList = new ArrayList<>();
        for (CalculatePayEntity orderPay : orderPayList) {
            if (PayDetailTypeEnum.isKindOfDishVoucher(orderPay.getPayDetailType())) {
                dishVoucherPayList.add(orderPay);
            }
        }
        return dishVoucherPayList;
    }

    /**
     * True only for the three multi-goods dish-voucher types. Each of them can deduct several
     * goods lines, whereas other dish vouchers use only their first deduction line.
     */
    public static boolean isCardOrKuaiShouDishVoucher(int payDetailType) {
        return payDetailType == PayDetailTypeEnum.KOUBEI_CARD.getType() || payDetailType == PayDetailTypeEnum.KUAISHOU_DISH.getType() || payDetailType == PayDetailTypeEnum.DOUYIN_CARD.getType();
    }

    /**
     * Linear scan that returns the first payment whose number equals orderPayNo. It gives null for
     * a null order, a blank number, an order without payments or no match. Every listed payment
     * must have a non-null number, because equals is called on it.
     */
    public static CalculatePayEntity getPayByNo(CalculateOrderEntity calculateOrderEntity, String orderPayNo) {
        if (calculateOrderEntity == null || StringUtil.isBlank(orderPayNo)) {
            return null;
        }
        List<CalculatePayEntity> calculatePayEntityList = calculateOrderEntity.getCalculatePayEntityList();
        if (CollectionUtils.isEmpty(calculatePayEntityList)) {
            return null;
        }
        for (CalculatePayEntity entity : calculatePayEntityList) {
            if (entity.getNo().equals(orderPayNo)) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Compares the pay method code, not the pay detail type.
     */
    public static boolean isCrmBalancePay(CalculatePayEntity calculatePayEntity) {
        return PayMethodTypeEnum.CRM_STORE_PAY.getCode() == calculatePayEntity.getPayType();
    }

    /**
     * Greedy split of one goods' apportioned price over the remaining cash vouchers, in list
     * order. Each voucher that names the goods takes min(remaining price, its remaining capacity).
     * That amount is stored on its PayDeductionGoods and subtracted from both sides. Example:
     * price 50 and covering vouchers with capacities 30 and 40 give 30 from the first (capacity 0)
     * and 20 from the second (capacity 20 left). The list is shared with the caller and shrinks as
     * vouchers run dry.
     */
    public static void calcGoodsActualDeductionAmountByCalculatePay(List<CalculatePayEntity> calculatePayEntityList, CalculateGoodsEntity goodsEntity, long totalApportionPrice) {
        Iterator<CalculatePayEntity> iterator = calculatePayEntityList.iterator();
        while (iterator.hasNext()) {
            CalculatePayEntity calculatePayEntity = iterator.next();
            PayDeductionGoods payDeductionGoods = voucherPayDeductionOrderGoods(calculatePayEntity, goodsEntity);
            if (payDeductionGoods == null) {
                continue;
            }
            // This check comes after the match test, so vouchers that do not cover this goods are
            // skipped without ending the loop. Once the price is used up, any later covering
            // vouchers keep their old actual amount for this goods.
            if (totalApportionPrice <= 0) {
                break;
            }
            // 抵扣金额不超过券剩余的可抵扣金额
            long realDeduction = Math.min(totalApportionPrice, calculatePayEntity.getMaxDeductibleAmount());
            payDeductionGoods.setActualDeductionAmount(realDeduction);
            totalApportionPrice -= realDeduction;
            long maxDeductibleAmount = calculatePayEntity.getMaxDeductibleAmount() - realDeduction;
            calculatePayEntity.setMaxDeductibleAmount(maxDeductibleAmount);
            if (maxDeductibleAmount <= 0) {
                // Removing the exhausted voucher from the shared list keeps it out of the cover
                // counts and the service-fee pass that follow.
                iterator.remove();
            }
        }
    }

    /**
     * Finds the deduction line of this voucher that names the given goods, comparing goods numbers
     * with a null-safe equals. It returns null when the voucher has no PayDeduction, an empty
     * goods list or no matching line. The pay detail itself must be present.
     */
    public static PayDeductionGoods voucherPayDeductionOrderGoods(CalculatePayEntity calculatePayEntity, CalculateGoodsEntity orderGoods) {
        PayDeduction payDeduction = calculatePayEntity.getPayDetail().getPayDeduction();
        if (payDeduction == null || CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
            return null;
        }
        for (PayDeductionGoods goods : payDeduction.getPayDeductionGoodsList()) {
            if (CalculateStringUtil.safeEquals(goods.getGoodsNo(), orderGoods.getNo())) {
                return goods;
            }
        }
        return null;
    }

    /**
     * Sets each cash voucher's payed amount. Capacities are initialised first, and then one of two
     * strategies is chosen by POS version. The ratio strategy delegates to
     * calculateCashCalculatePayedUseRatio and is the only path that adds to noDeductionGoodsNos.
     * The greedy strategy repeatedly takes the goods covered by the fewest vouchers and then
     * spreads the service fee. Both rely on the PayDeduction goods lists and service-fee flag
     * already being set on each voucher.
     */
    public static void calculateCashVoucherPayed(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, List<CalculatePayEntity> cashCalculatePayList, List<String> noDeductionGoodsNos) {
        if (CollectionUtils.isEmpty(cashCalculatePayList)) {
            return;
        }
        initCalculatePayMaxDeductibleAmount(cashCalculatePayList);
        // Working copies in LinkedLists: vouchers and goods are removed as they are used up, while
        // cashCalculatePayList keeps every voucher for the final payed loop.
        List<CalculatePayEntity> allDishVoucherPayList = new LinkedList<>(cashCalculatePayList);
        List<CalculateGoodsEntity> leftGoodsEntity = new LinkedList<>();
        if (CollectionUtils.isNotEmpty(param.getCalculateOrder().getGoods())) {
            leftGoodsEntity.addAll(param.getCalculateOrder().getGoods());
        }
        OrderApportion orderApportion = result.getApportion();
        Map<String, GoodsApportion> goodsApportionMap = orderApportion.getGoodsApportionMap();

        // initCalculatePayMaxDeductibleAmount has already run, so the ratio path also sees each
        // voucher's capacity in maxDeductibleAmount.
        if (PosVersionConstants.isOfflineVoucherCalNumVersion(param.getPosVersion())) {
            calculateCashCalculatePayedUseRatio(cashCalculatePayList, orderApportion, param.getCalculateOrder(), param.getPosVersion(), noDeductionGoodsNos);
            return;
        }

        // Ends when the selector returns null, which happens once no goods remain or every
        // voucher's capacity is spent. Each pass removes one goods, so the loop runs at most once
        // per goods.
        while (true) {
            CalculateGoodsEntity goodsEntity = selectMinDeductionNumGoodsByCalculatePay(leftGoodsEntity, allDishVoucherPayList);
            if (goodsEntity == null) {
                break;
            }
            // The goods is removed before the apportion lookup, so goods with no apportionment are
            // still dropped and never selected again.
            leftGoodsEntity.remove(goodsEntity);
            GoodsApportion goodsApportion = goodsApportionMap.get(goodsEntity.getNo());
            if (null == goodsApportion) {
                continue;
            }
            calcGoodsActualDeductionAmountByCalculatePay(allDishVoucherPayList, goodsEntity, goodsApportion.getTotalApportionPrice());
        }

        // The service fee runs after all goods, so it can use only the capacity the goods left
        // over.
        long totalServiceFeeApportionPrice = orderApportion.getServiceFeeApportion();
        if (totalServiceFeeApportionPrice > 0L) {
            calcServiceFeeActualDeductionAmountByCalculatePay(allDishVoucherPayList, totalServiceFeeApportionPrice);
        }

        // 将抵扣金额设置到订单支付上
        for (CalculatePayEntity calculatePay : cashCalculatePayList) {
            // A voucher's payed amount is its per-goods actual deductions plus its service-fee
            // deduction, as summed by sumTotalActualDeductionAmount.
            long actualDeductionAmount = sumTotalActualDeductionAmount(calculatePay);
            calculatePay.getPayDetail().setPayed(actualDeductionAmount);
        }

    }

    /**
     * Spreads each cash voucher over the still-unclaimed goods and service-fee amounts, in list
     * order. Each voucher gets a CashCouponApportionResult from calApportion and must pass a
     * threshold check and the full-deduction setting. Its shares are then written to its deduction
     * lines and passed to updateBaseMap before the next voucher. Goods whose remaining value ends
     * at zero or below are added to noDeductionGoodsNos.
     */
    public static void calculateCashCalculatePayedUseRatio(List<CalculatePayEntity> cashCalculatePayList,
                                                           OrderApportion apportion, CalculateOrderEntity order,
                                                           int posVersion, List<String> noDeductionGoodsNos) {
        Map<String, GoodsApportion> goodsApportionMap = apportion.getGoodsApportionMap();
        // Local map from goods number to apportioned total. It is handed to calApportion and
        // updateBaseMap in place of the GoodsApportion objects, so later vouchers read this map.
        Map<String, Long> apportionGoodsPriceMap = new HashMap<>();
        for (GoodsApportion goodsApportion : goodsApportionMap.values()) {
            apportionGoodsPriceMap.put(goodsApportion.getGoodsNo(), goodsApportion.getTotalApportionPrice());
        }

        Map<String, Long> apportionServiceFeePriceMap = ServiceFeeUtil.buildServiceFeeApportionPriceMap(order);
        Map<String, CalculateGoodsEntity> goodsNoMap = CalculateGoodsUtil.mapGoodsByNo(order.getGoods());
        Map<String, OrderServiceFee> serviceFeeEntityMap = ServiceFeeUtil.mapServiceFeeByNo(order);

        // Both maps are keyed by pay type and are updated only for OFFLINE_VOUCHER_CASH entries.
        // The first map holds the running sum of payed amounts, the second the running sum of
        // thresholds of vouchers already handled. The stepped-full check reads both.
        HashMap<Integer, Long> cashVoucherPayedByTypeMap = Maps.newHashMap();
        HashMap<Integer, Long> voucherThresholdByTypeMap = Maps.newHashMap();
        for (CalculatePayEntity entity : cashCalculatePayList) {
            PayDeduction payDeduction = entity.getPayDetail().getPayDeduction();
            // A voucher without a PayDeduction pays 0 and leaves both running maps unchanged.
            if (payDeduction == null) {
                entity.getPayDetail().setPayed(0L);
                continue;
            }
            // A voucher shares in service fees only when its flag is "1"; otherwise calApportion
            // gets an empty fee map.
            CashCouponApportionResult apportionResult = CalculatePayApportionConvertUtil.calApportion(entity, apportionGoodsPriceMap,
                    "1".equals(payDeduction.getServiceFee()) ? apportionServiceFeePriceMap : new HashMap<String, Long>(), goodsNoMap, serviceFeeEntityMap);
            long availableAmount = apportionResult.getAvailableItemTotalPrice();
            // In the stepped-full version the running same-type totals take part in the check.
            // Older versions compare the available amount with this voucher's own threshold, which
            // is 0 when none is set. In both cases a voucher that fails pays 0 and does not add
            // its threshold to the running maps.
            if (PosVersionConstants.isOfflineVoucherSteppedFullVersion(posVersion)) {
                if (!achieveThreshold(entity, cashVoucherPayedByTypeMap, voucherThresholdByTypeMap, availableAmount)) {
                    entity.getPayDetail().setPayed(0L);
                    continue;
                }
            } else {
                long thresholdAmount = getVoucherThreshold(entity);
                if (availableAmount < thresholdAmount) {
                    entity.getPayDetail().setPayed(0L);
                    continue;
                }
            }
            // Example: a voucher with capacity 50 that can only be apportioned 30 pays 0 under
            // this setting. Unlike a threshold failure, this branch still adds the voucher's
            // threshold and a payed of 0 to the running maps.
            if (CouponFullReceiveEnum.isAllDeductionSetting(order.getCalculateExtraEntity().getCouponFullReceiveInteger()) &&
                    apportionResult.getTotalApportionPrice() < entity.getMaxDeductibleAmount()) {
                // 要求全额抵扣而券不能用满时不抵扣
                entity.getPayDetail().setPayed(0L);
                updateCashVoucherPayedMap(cashVoucherPayedByTypeMap, voucherThresholdByTypeMap, entity, 0L);
                continue;
            }

            // This total is taken before the per-line pruning below; payed is this figure even if
            // some lines are dropped.
            long payed = apportionResult.getTotalApportionPrice();
            if (CollectionUtils.isNotEmpty(payDeduction.getPayDeductionGoodsList())) {
                Iterator<PayDeductionGoods> iterator = payDeduction.getPayDeductionGoodsList().iterator();
                while (iterator.hasNext()) {
                    PayDeductionGoods payDeductionGoods = iterator.next();
                    // Lines whose goods received no share, or a share of 0 or less, are removed
                    // from the voucher's deduction list. Afterwards the list names only goods that
                    // this voucher actually covers.
                    if (!apportionResult.getGoodsApportionPriceMap().containsKey(payDeductionGoods.getGoodsNo())
                            || apportionResult.getGoodsApportionPriceMap().get(payDeductionGoods.getGoodsNo()) <= 0) {
                        iterator.remove();
                        continue;
                    }
                    payDeductionGoods.setActualDeductionAmount(apportionResult.getGoodsApportionPriceMap().get(payDeductionGoods.getGoodsNo()));
                }
                CalculatePayApportionConvertUtil.updateBaseMap(apportionGoodsPriceMap, apportionResult.getGoodsApportionPriceMap());
            }

            // The flag and fee amount are written only for a positive share. With no share, the
            // earlier flag and serviceFeeActualDeductionAmount stay as they were.
            if (apportionResult.getServiceFeeApportionPrice() > 0) {
                payDeduction.setServiceFee("1");
                payDeduction.setServiceFeeActualDeductionAmount(apportionResult.getServiceFeeApportionPrice());
                CalculatePayApportionConvertUtil.updateBaseMap(apportionServiceFeePriceMap, apportionResult.getServiceFeeApportionPriceMap());
            }

            entity.getPayDetail().setPayed(payed);
            updateCashVoucherPayedMap(cashVoucherPayedByTypeMap, voucherThresholdByTypeMap, entity, payed);
        }

        // Runs once after every voucher has been handled, so it reports goods left with no
        // remaining value in the local map.
        updateNonNeedDeductionGoodsNos(apportionGoodsPriceMap, noDeductionGoodsNos);
    }

    /**
     * Threshold rule for offline cash vouchers. FULL needs availableAmount >= threshold.
     * STEPPED_FULL adds the same-type amount already paid and subtracts the same-type thresholds
     * already used. Example: threshold 100, earlier same-type payed 20 and thresholds 100,
     * available 230 gives 230+20-100=150 >= 100, which passes. Any other type, including NO_LIMIT,
     * passes.
     */
    private static Boolean achieveThreshold(CalculatePayEntity entity, Map<Integer, Long> cashVoucherPayedByTypeMap, Map<Integer, Long> voucherThresholdByTypeMap, long availableAmount) {
        ThresholdTypeEnum offlineVoucherThresholdType = getOfflineVoucherThresholdType(entity);
        long calculatePayThreshold = getVoucherThreshold(entity);
        boolean canUseVoucherPay = false;
        switch (offlineVoucherThresholdType) {
            case FULL:
                canUseVoucherPay = availableAmount >= calculatePayThreshold;
                break;
            case STEPPED_FULL:
                long steppedFullMustAmount = availableAmount + NumberUtils.getLongValue(cashVoucherPayedByTypeMap.get(entity.getPayType()), 0L)
                        - NumberUtils.getLongValue(voucherThresholdByTypeMap.get(entity.getPayType()), 0L);
                canUseVoucherPay = steppedFullMustAmount >= calculatePayThreshold;
                break;
            default:
                canUseVoucherPay = true;
                break;
        }
        return canUseVoucherPay;
    }

    /**
     * Adds each goods number whose remaining value is 0 or less, without duplicates. Goods with a
     * positive remainder are skipped, and an empty map adds nothing.
     */
    private static void updateNonNeedDeductionGoodsNos(Map<String, Long> apportionGoodsPriceMap, List<String> noDeductionGoodsNos) {
        if (CollectionUtils.isNotEmpty(apportionGoodsPriceMap)) {
            for (Map.Entry<String, Long> entry : apportionGoodsPriceMap.entrySet()) {
                if (entry.getValue() > 0) {
                    continue;
                }
                if (!noDeductionGoodsNos.contains(entry.getKey())) {
                    noDeductionGoodsNos.add(entry.getKey());
                }
            }
        }
    }

    /**
     * Only OFFLINE_VOUCHER_CASH vouchers are counted, so other cash voucher types never affect the
     * stepped-full totals. The payed argument is unboxed when added, so it must not be null.
     */
    private static void updateCashVoucherPayedMap(Map<Integer, Long> cashVoucherPayedByTypeMap, Map<Integer, Long> voucherThresholdByTypeMap, CalculatePayEntity entity, Long payed) {
        if (entity.getPayDetailType() != PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()) {
            return;
        }
        if (cashVoucherPayedByTypeMap.containsKey(entity.getPayType())) {
            Long amount = cashVoucherPayedByTypeMap.get(entity.getPayType());
            cashVoucherPayedByTypeMap.put(entity.getPayType(), amount + payed);
        } else {
            cashVoucherPayedByTypeMap.put(entity.getPayType(), payed);
        }
        long threshold = getVoucherThreshold(entity);
        if (voucherThresholdByTypeMap.containsKey(entity.getPayType())) {
            Long thresholdAmount = voucherThresholdByTypeMap.get(entity.getPayType());
            voucherThresholdByTypeMap.put(entity.getPayType(), thresholdAmount + threshold);
        } else {
            voucherThresholdByTypeMap.put(entity.getPayType(), threshold);
        }
    }

    /**
     * Returns the threshold from the voucher's extra entity, or 0 when either the extra entity or
     * its threshold is missing. Callers therefore treat a missing threshold as always met.
     */
    public static long getVoucherThreshold(CalculatePayEntity entity) {
        CalculatePayExtraEntity offlineVoucherExtraEntity = entity.getCalculatePayExtraEntity();
        if (offlineVoucherExtraEntity == null || offlineVoucherExtraEntity.getThresholdAmount() == null) {
            return 0L;
        }
        return offlineVoucherExtraEntity.getThresholdAmount().getValue();
    }

    /**
     * Picks the goods covered by the fewest remaining vouchers; on ties the earliest goods wins
     * because the compare is strict. Goods that no voucher covers score 0 and are picked first,
     * and the caller then drops them. Example: A covered by 2 vouchers, B by 1 and C by 1 gives B.
     * Goods few vouchers can reach are served before capacity goes to widely covered goods.
     * Returns null on an empty goods or voucher list.
     */
    public static CalculateGoodsEntity selectMinDeductionNumGoodsByCalculatePay(List<CalculateGoodsEntity> superOrderGoods, List<CalculatePayEntity> calculatePayList) {
        if (CollectionUtils.isEmpty(superOrderGoods) || CollectionUtils.isEmpty(calculatePayList)) {
            return null;
        }
        CalculateGoodsEntity minDeductionNumGoods = null;
        int minCoverCount = Integer.MAX_VALUE;
        for (CalculateGoodsEntity goods : superOrderGoods) {
            int coverCount = 0;
            for (CalculatePayEntity calculatePay : calculatePayList) {
                if (voucherPayDeductionOrderGoods(calculatePay, goods) != null) {
                    coverCount++;
                }
            }
            if (minDeductionNumGoods == null || coverCount < minCoverCount) {
                minCoverCount = coverCount;
                minDeductionNumGoods = goods;
            }
        }
        return minDeductionNumGoods;
    }

    /**
     * Capacity is the rule's deal value for each listed cash or coupon type. KUAISHOU_CASH
     * multiplies it by the count, for example 1000 × 3 = 3000. Pay types not listed keep whatever
     * maxDeductibleAmount they already had.
     */
    public static void initCalculatePayMaxDeductibleAmount(List<CalculatePayEntity> calculatePayList) {
        for (CalculatePayEntity calculatePay : calculatePayList) {
            AbstractOrderPayDetail payDetail = calculatePay.getPayDetail();
            if (payDetail.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()) {
                calculatePay.setMaxDeductibleAmount(((OfflineVoucherCashPayDetail) payDetail).getOrderPayRule().getDealValue());
            } else if (payDetail.getPayDetailType() == PayDetailTypeEnum.COUPON_CASH.getType()) {
                calculatePay.setMaxDeductibleAmount(((CouponCashPayDetail) payDetail).getOrderPayRule().getDealValue());
            } else if (payDetail.getPayDetailType() == PayDetailTypeEnum.KOUBEI_CASH.getType()) {
                calculatePay.setMaxDeductibleAmount(((KoubeiCashPayDetail) payDetail).getOrderPayRule().getDealValue());
            } else if (payDetail.getPayDetailType() == PayDetailTypeEnum.DOUYIN_CASH.getType()) {
                calculatePay.setMaxDeductibleAmount(((DouYinCashPayDetail) payDetail).getOrderPayRule().getDealValue());
            } else if (payDetail.getPayDetailType() == PayDetailTypeEnum.KUAISHOU_CASH.getType()) {
                KuaiShouCashPayDetail kuaiShouCashPayDetail = (KuaiShouCashPayDetail) payDetail;
                calculatePay.setMaxDeductibleAmount(kuaiShouCashPayDetail.getOrderPayRule().getDealValue() * kuaiShouCashPayDetail.getCount());
            } else if (payDetail.getPayDetailType() == PayDetailTypeEnum.COUPON_DISH.getType()) {
                calculatePay.setMaxDeductibleAmount(((CouponDishPayDetail) payDetail).getOrderPayRule().getDealValue());
            } else if (payDetail.getPayDetailType() == PayDetailTypeEnum.ALIPAY_CASH.getType()) {
                calculatePay.setMaxDeductibleAmount(((ZhiFuBaoCashPayDetail) payDetail).getOrderPayRule().getDealValue());
            }
        }
    }

    /**
     * 计算服务费抵扣金额
     */
    public static void calcServiceFeeActualDeductionAmountByCalculatePay(List<CalculatePayEntity> orderPayList, long totalServiceFeeApportionPrice) {
        // Every voucher in the list must carry a PayDeduction, because its service-fee flag is
        // read before the type is checked. Example: a fee of 30 with flagged vouchers of capacity
        // 20 and 50 gives 20 from the first, which is then removed, and 10 from the second.
        Iterator<CalculatePayEntity> iterator = orderPayList.iterator();
        while (iterator.hasNext()) {
            CalculatePayEntity orderPay = iterator.next();
            PayDeduction payDeduction = orderPay.getPayDetail().getPayDeduction();
            if (totalServiceFeeApportionPrice <= 0) {
                break;
            }
            if (!"1".equals(payDeduction.getServiceFee())) {
                continue;
            }
            long realDeduction = Math.min(totalServiceFeeApportionPrice, orderPay.getMaxDeductibleAmount());
            totalServiceFeeApportionPrice -= realDeduction;
            payDeduction.setServiceFeeActualDeductionAmount(realDeduction);
            long maxDeductibleAmount = orderPay.getMaxDeductibleAmount() - realDeduction;
            orderPay.setMaxDeductibleAmount(maxDeductibleAmount);
            if (maxDeductibleAmount <= 0) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns 0 without a PayDeduction. Without goods lines, the result is only the service-fee
     * deduction.
     */
    public static long sumTotalActualDeductionAmount(CalculatePayEntity payEntity) {
        PayDeduction payDeduction = payEntity.getPayDetail().getPayDeduction();
        if (payDeduction == null) {
            return 0L;
        }
        long result = 0L;
        if (CollectionUtils.isNotEmpty(payDeduction.getPayDeductionGoodsList())) {
            for (PayDeductionGoods deductionGoods : payDeduction.getPayDeductionGoodsList()) {
                result += deductionGoods.getActualDeductionAmount();
            }
        }
        result += payDeduction.getServiceFeeActualDeductionAmount();
        return result;
    }

    /**
     * Copies the detail's payed onto the payment. Only payments already in PAID status add their
     * amount to the context's automatic payed total; payments without a detail are skipped.
     */
    public static void savePayDetailToOrderPay(List<CalculatePayEntity> calculatePayList, CalculateOrderCalculateContext context) {
        if (CollectionUtils.isEmpty(calculatePayList)) {
            return;
        }

        for (CalculatePayEntity calculatePay : calculatePayList) {
            AbstractOrderPayDetail payDetail = calculatePay.getPayDetail();
            if (payDetail == null) {
                continue;
            }
            calculatePay.setPayDetail(payDetail);
            calculatePay.setPayed(payDetail.getPayed());
            if (ObjectsUtil.safeEquals(OrderPayStatusEnum.PAID.getStatus(), calculatePay.getStatus())) {
                context.addAutoPayedAmount(calculatePay.getPayed());
            }
        }
    }

    /**
     * Sums actual deductions per goods number, so two lines for the same goods merge into one
     * entry. Returns an empty map when there is nothing to sum.
     */
    public static Map<String, Long> getDeductionAmountMap(PayDeduction payDeduction) {
        if (payDeduction == null || CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
            return Maps.newHashMap();
        }

        Map<String, Long> deductionAmountMap = Maps.newHashMap();
        for (PayDeductionGoods payDeductionGoods : payDeduction.getPayDeductionGoodsList()) {
            if (deductionAmountMap.containsKey(payDeductionGoods.getGoodsNo())) {
                deductionAmountMap.put(payDeductionGoods.getGoodsNo(), deductionAmountMap.get(payDeductionGoods.getGoodsNo()) + payDeductionGoods.getActualDeductionAmount());
            } else {
                deductionAmountMap.put(payDeductionGoods.getGoodsNo(), payDeductionGoods.getActualDeductionAmount());
            }
        }
        return deductionAmountMap;
    }

    public static boolean isCrmPointPay(CalculatePayEntity orderPay) {
        return PayMethodTypeEnum.CRM_POINT_PAY.getCode() == orderPay.getPayType();
    }

    /**
     * Returns the stored-value discount title for stored-value payments and an empty string for
     * any other payment.
     */
    public static String getDealIdInCrmBalance(CalculatePayEntity orderPay) {
        if (!isCrmBalancePay(orderPay)) {
            return "";
        }
        return GlobalDiscountType.PAY_CRM_STORE_MONEY.getTitle();
    }

    /**
     * Sorts the given list in place by creation time. Pending payments (UNPAID, PAYING, REFUNDING)
     * are kept as they are. PAID and CANCEL payments are grouped into main payments with their
     * related sub-payments by the entity's filter methods. Each group is then kept or dropped by
     * its remaining balance. Statuses unknown to the enum are dropped. In the output, pending
     * payments come first in time order, followed by the kept groups in map order.
     */
    public static List<CalculatePayEntity> filterInvalidOrderPay(List<CalculatePayEntity> orderPays) {
        if (CollectionUtils.isEmpty(orderPays)) {
            return orderPays;
        }
        List<CalculatePayEntity> filtered = Lists.newArrayListWithExpectedSize(orderPays.size());
        Collections.sort(orderPays, new Comparator<CalculatePayEntity>() {
            @Override
            public int compare(CalculatePayEntity o1, CalculatePayEntity o2) {
                // Returns the sign of the long difference instead of casting it to int, so large
                // time gaps still order correctly.
                long diff = o1.getCreatedTime() - o2.getCreatedTime();
                if (diff > 0) {
                    return 1;
                }else if (diff < 0){
                    return -1;
                }
                return 0;
            }
        });

        Map<String, CalculatePayEntity> mainPayMap = new LinkedHashMap<>();
        Map<String, List<CalculatePayEntity>> relatedPayMap = new HashMap<>();

        boolean needGroupPay = false;
        // A single payment without a number, or a single cancelled payment without a related
        // number, switches every PAID and CANCEL entry to handleSuccessFilter1. The scan stops at
        // the first such payment.
        for (CalculatePayEntity calculatePay : orderPays) {
            // 无支付单号或取消后无关联支付单号时，改用handleSuccessFilter1
            if (StringUtils.isEmpty(calculatePay.getNo())) {
                needGroupPay = true;
            }
            if (calculatePay.getStatus() == OrderPayStatusEnum.CANCEL.getStatus() && StringUtils.isEmpty(calculatePay.getRelatedPayNo())) {
                needGroupPay = true;
            }
            if (needGroupPay) {
                break;
            }
        }
        for (CalculatePayEntity orderPay : orderPays) {
            OrderPayStatusEnum payStatus = OrderPayStatusEnum.getByStatus(orderPay.getStatus());
            if (payStatus == null) {
                continue;
            }
            switch (payStatus) {
                case PAID:
                case CANCEL:
                    if (needGroupPay) {
                        orderPay.handleSuccessFilter1(mainPayMap, relatedPayMap, payStatus);
                    } else {
                        orderPay.handleSuccessFilter(mainPayMap, relatedPayMap, payStatus);
                    }
                    break;
                case REFUNDING:
                case UNPAID:
                case PAYING:
                    filtered.add(orderPay);
                    break;
            }
        }

        // The LinkedHashMap keeps main payments in the order the filter methods added them.
        for (Map.Entry<String, CalculatePayEntity> entry : mainPayMap.entrySet()) {
            CalculatePayEntity mainCalculatePay = entry.getValue();
            List<CalculatePayEntity> subPays = relatedPayMap.get(entry.getKey());
            if (subPays != null) {
                // Example: a main payment of 100 with sub-payments of 30 and 20 leaves a balance
                // of 50. The main is kept with PAY_BALANCE 50, together with both subs. If the
                // subs add up to 100 or more, the whole group is dropped.
                long balance = mainCalculatePay.getPayed();
                for (CalculatePayEntity subPay : subPays) {
                    balance -= subPay.getPayed();
                }
                if (balance > 0) {
                    CalculatePayExtraEntity calculatePayExtraEntity = mainCalculatePay.getCalculatePayExtraEntity();
                    if (calculatePayExtraEntity == null) {
                        calculatePayExtraEntity = new CalculatePayExtraEntity();
                        mainCalculatePay.setCalculatePayExtraEntity(calculatePayExtraEntity);
                    }
                    calculatePayExtraEntity.setPayBalance(new CalculatePayExtraEntity.Entry<Long>(OrderPayUtils.PAY_BALANCE, balance));
                    filtered.add(mainCalculatePay);
                    filtered.addAll(subPays);
                }
            }else {
                filtered.add(mainCalculatePay);
            }
        }
        return filtered;
    }

    /**
     * Builds a map from goods number to the pay details that deduct it. Multi-goods dish voucher
     * types register under every line, while others register only under their first line. The same
     * detail can therefore appear under several goods.
     */
    private static void getDishVoucherPayGoodsByCalculatePay(Map<String, List<AbstractOrderPayDetail>> orderPayMap, List<CalculatePayEntity> calculatePayList) {
        for (CalculatePayEntity calculatePay : calculatePayList) {
            AbstractOrderPayDetail payDetail = calculatePay.getPayDetail();
            if (calculatePay.getPayDetail() == null) {
                continue;
            }
            PayDeduction payDeduction = payDetail.getPayDeduction();
            if (payDeduction == null || CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
                continue;
            }
            List<PayDeductionGoods> goodsList = payDeduction.getPayDeductionGoodsList();
            for (int i = 0; i < goodsList.size(); i++) {
                if (!isCardOrKuaiShouDishVoucher(payDetail.getPayDetailType())) {
                    if (i >= 1) {
                        break;
                    }
                }
                String goodsNo = goodsList.get(i).getGoodsNo();
                if (orderPayMap.get(goodsNo) == null) {
                    orderPayMap.put(goodsNo, new ArrayList<AbstractOrderPayDetail>());
                }
                orderPayMap.get(goodsNo).add(payDetail);
            }
        }
    }

    /**
     * Covers only the offline voucher pair, cash and dish, and not other cash or dish voucher
     * types.
     */
    public static boolean isVoucherPay(CalculatePayEntity calculatePay) {
        return PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType().intValue() == calculatePay.getPayDetailType() || PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType().intValue() == calculatePay.getPayDetailType();
    }

    /**
     * 从梳理过的订单支付中抽取出券支付，并拆分为菜品券和现金券
     */
    public static CalculatePayVoucher convert2CalculatePayVoucher(CalculateOrderEntity entity) {
        CalculatePayVoucher pays = new CalculatePayVoucher();
        List<CalculatePayEntity> orderPayList = entity.getValidOrderPay();
        if (OrderCollectionUtils.isEmpty(orderPayList)) {
            return pays;
        }
        List<CalculatePayEntity> dishVoucherPayList = new ArrayList<>();
        List<CalculatePayEntity> cashVoucherPayList = new ArrayList<>();
        for (CalculatePayEntity calculatePay : orderPayList) {
            if (calculatePay == null || calculatePay.getPayDetail() == null) {
                continue;
            }
            if (OrderPayUtil.computeByDishVoucher(calculatePay.getPayDetail())) {
                dishVoucherPayList.add(calculatePay);
            } else if (OrderPayUtil.computeByCashVoucher(calculatePay.getPayDetail())) {
                cashVoucherPayList.add(calculatePay);
            }
        }
        pays.setDishVoucherCalculatePayList(dishVoucherPayList);
        pays.setCashVoucherCalculatePayList(cashVoucherPayList);
        return pays;
    }

    /**
     * 计算商品券核销总额
     */
    public static long calculateGoodsVoucherTotalAmount(CalculateOrderEntity entity) {
        Map<String, List<AbstractOrderPayDetail>> map = getDishVoucherPayGoodsMapWithPayed(entity);
        if (CollectionUtils.isEmpty(map)) {
            return 0L;
        }
        long amount = 0L;
        Set<String> payNoSet = new HashSet<>();
        for (List<AbstractOrderPayDetail> list : map.values()) {
            for (AbstractOrderPayDetail orderPayDetail : list) {
                if (payNoSet.contains(orderPayDetail.getPayNo())) {
                    continue;
                }
                amount += orderPayDetail.getPayed();
                payNoSet.add(orderPayDetail.getPayNo());
            }
        }
        return amount;
    }

    /**
     * Passes posVersion 0 and a list that is thrown away. The call still rewrites each dish
     * voucher's payed amount and may prune its deduction lines before the goods map is built.
     */
    public static Map<String, List<AbstractOrderPayDetail>> getDishVoucherPayGoodsMapWithPayed(CalculateOrderEntity entity) {
        Map<String, List<AbstractOrderPayDetail>> orderPayDetailMap = new HashMap<>();
        CalculatePayVoucher pays = CalculatePayUtil.convert2CalculatePayVoucher(entity);
        if (CollectionUtils.isEmpty(pays.getDishVoucherCalculatePayList())) {
            return orderPayDetailMap;
        }
        CalculatePayUtil.calculateDishVoucherPayed(entity, pays.getDishVoucherCalculatePayList(), 0, Lists.newArrayList());
        getDishVoucherPayGoodsByCalculatePay(orderPayDetailMap, pays.getDishVoucherCalculatePayList());
        return orderPayDetailMap;
    }

    /**
     * 按抵扣商品计算每张菜品券的核销金额，并收集有核销金额的券所抵扣的商品编号
     */
    public static void calculateDishVoucherPayed(CalculateOrderEntity entity, List<CalculatePayEntity> orderPayList, int posVersion, List<String> noDeductGoods) {
        // The tree map returned by the pruning step is not used further here; what matters is that
        // it removes deduction lines other vouchers already claimed. Vouchers are priced in list
        // order, and cashVoucherPayedMap carries the running same-type totals between them. A
        // voucher without deduction lines gets payed 0.
        if (CollectionUtils.isEmpty(orderPayList)) {
            return;
        }

        // 校验每张券的抵扣商品，保证同一商品不会被多张券抵扣
        initCalcDishVoucherDeductedGoodsList(entity, orderPayList);
        Map<String, CalculateGoodsEntity> goodsNoMap = CalculateGoodsUtil.mapGoodsByNo(entity.getGoods());
        // Running payed total per pay type. setVoucherAmount fills it only for
        // OFFLINE_VOUCHER_DISH vouchers, including those that end up at 0.
        Map<Integer, Long> cashVoucherPayedMap = new HashMap<>();
        for (CalculatePayEntity orderPay : orderPayList) {
            AbstractOrderPayDetail payDetail = orderPay.getPayDetail();

            PayDeduction payDeduction = payDetail.getPayDeduction();
            long payed = 0L;
            if (payDeduction != null && CollectionUtils.isNotEmpty(payDeduction.getPayDeductionGoodsList())) {
                payed = calculatePayDeduction(payDeduction.getPayDeductionGoodsList(), goodsNoMap,
                        payDetail.getPayDetailType(), entity.getCalculateExtraEntity(), posVersion);
                // Only offline dish vouchers are subject to a threshold; other dish voucher types
                // keep the price computed from their goods.
                if (payDetail.getPayDetailType() ==  PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType().intValue()){
                    payed = updateDishVoucherPayedByThreshold(orderPay, entity.getBase(), payed, posVersion, cashVoucherPayedMap);
                }
                // Goods numbers are appended without removing duplicates, so a goods claimed by
                // several vouchers is listed several times.
                noDeductGoods.addAll(getPayDeductionGoodsNos(payDeduction.getPayDeductionGoodsList(), payed));
            }
            payDetail.setPayed(payed);
        }
    }

    /**
     * Returns every line's goods number when the voucher pays more than 0, otherwise an empty
     * list.
     */
    private static List<String> getPayDeductionGoodsNos(List<PayDeductionGoods> payDeductionGoodsList, long payed) {
        if (CollectionUtils.isEmpty(payDeductionGoodsList) || payed <= 0){
            return Lists.newArrayList();
        }
        List<String> goodsNos = Lists.newArrayList();
        for (PayDeductionGoods payDeductionGood : payDeductionGoodsList) {
            goodsNos.add(payDeductionGood.getGoodsNo());
        }
        return goodsNos;
    }

    /**
     * Returns the voucher's payed amount after the threshold check and adds it to the running
     * per-type total. Versions before ratio counting, and vouchers without a threshold, keep the
     * computed amount. The stepped-full version uses the dish overload of achieveThreshold. Other
     * versions need receivable minus same-type payed to reach the threshold. Example: receivable
     * 200, same-type payed 120, threshold 100 gives 80 < 100, so payed is 0.
     */
    private static Long updateDishVoucherPayedByThreshold(CalculatePayEntity orderPay,
                                                          CalculateBaseEntity base, long payed, int posVersion, Map<Integer, Long> cashVoucherPayedMap) {
        if (orderPay == null){
            return payed;
        }

        if (!PosVersionConstants.isOfflineVoucherCalNumVersion(posVersion)) {
            setVoucherAmount(orderPay, cashVoucherPayedMap, payed);
            return payed;
        }

        CalculatePayExtraEntity dishPayExtraEntity = orderPay.getCalculatePayExtraEntity();
        if (dishPayExtraEntity == null || dishPayExtraEntity.getThresholdAmount() == null){
            setVoucherAmount(orderPay, cashVoucherPayedMap, payed);
            return payed;
        }

        long threshold = dishPayExtraEntity.getThresholdAmount().getValue();
        // A voucher that passes the stepped-full check skips the other branch and falls through to
        // keep its computed amount.
        if (PosVersionConstants.isOfflineVoucherSteppedFullVersion(posVersion) && !achieveThreshold(orderPay, base, cashVoucherPayedMap, threshold)) {
            setVoucherAmount(orderPay, cashVoucherPayedMap, 0L);
            return 0L;
        } else if (!PosVersionConstants.isOfflineVoucherSteppedFullVersion(posVersion)) {
            long payedAmount = cashVoucherPayedMap.containsKey(orderPay.getPayType()) ? cashVoucherPayedMap.get(orderPay.getPayType()) : 0L;
            if (base.getReceivable() - payedAmount < threshold) {
                setVoucherAmount(orderPay, cashVoucherPayedMap, 0L);
                return 0L;
            }
        }
        setVoucherAmount(orderPay, cashVoucherPayedMap, payed);
        return payed;
    }

    /**
     * Adds the amount to the running total for the voucher's pay type, starting a new entry when
     * the type is absent.
     */
    private static void setVoucherAmount(CalculatePayEntity orderPay, Map<Integer, Long> cashVoucherPayedMap, long amount) {
        if (cashVoucherPayedMap.containsKey(orderPay.getPayType())) {
            long thresholdAmount = cashVoucherPayedMap.get(orderPay.getPayType());
            cashVoucherPayedMap.put(orderPay.getPayType(), thresholdAmount + amount);
        } else {
            cashVoucherPayedMap.put(orderPay.getPayType(), amount);
        }
    }

    /**
     * Dish-voucher threshold rule. FULL needs order receivable minus same-type payed to reach the
     * threshold. STEPPED_FULL needs the order base amount minus the payed total across all pay
     * types in the map. Example: amount 300, earlier 120 and 60 gives 120 >= 100, which passes.
     * Other types pass.
     */
    private static Boolean achieveThreshold(CalculatePayEntity orderPay, CalculateBaseEntity base, Map<Integer, Long> cashVoucherPayedMap, long threshold) {
        ThresholdTypeEnum type = getOfflineVoucherThresholdType(orderPay);
        boolean canUseVoucherPay = false;
        switch (type) {
            case FULL:
                long payedAmount = cashVoucherPayedMap.containsKey(orderPay.getPayType()) ? cashVoucherPayedMap.get(orderPay.getPayType()) : 0L;
                canUseVoucherPay = base.getReceivable() - payedAmount >= threshold;
                break;
            case STEPPED_FULL:
                Long alreadyUsedDishVoucherAmount = getCalculatedDishVoucherAmount(cashVoucherPayedMap);
                canUseVoucherPay = base.getAmount() - alreadyUsedDishVoucherAmount >= threshold;
                break;
            default:
                canUseVoucherPay = true;
                break;
        }
        return canUseVoucherPay;
    }

    /**
     * Sums every value in the map regardless of pay type; an empty map gives 0.
     */
    private static Long getCalculatedDishVoucherAmount(Map<Integer, Long> cashVoucherPayedMap) {
        if (CollectionUtils.isEmpty(cashVoucherPayedMap)){
            return 0L;
        }
        Long payedAmount = 0L;
        for (Long payedAmount1 : cashVoucherPayedMap.values()) {
            payedAmount += payedAmount1;
        }
        return payedAmount;
    }

    /**
     * Prices a dish voucher from the order goods it names. Types that OrderPayUtil does not class
     * as multi-goods use only their first line, and lines whose goods is not in the order add
     * nothing. Weighed goods cost line weight × unit price. Other goods cost total price minus
     * attribute price, and optionally minus combo add-ons. Example: total 3800, attributes 300,
     * combo add-ons 500 gives 3000.
     */
    private static long calculatePayDeduction(List<PayDeductionGoods> payDeductionGoodsList, Map<String, CalculateGoodsEntity> goodsNoMap, int payDetailType,
                                              CalculateExtraEntity extraEntity, int posVersion) {
        long payed = 0L;
        for (int i = 0; i < payDeductionGoodsList.size(); i++) {
            if (!OrderPayUtil.isCardOrKuaiShouDishVoucher(payDetailType)) {
                if (i >= 1) {
                    break;
                }
            }
            String goodsNo = payDeductionGoodsList.get(i).getGoodsNo();
            CalculateGoodsEntity goods = goodsNoMap.get(goodsNo);
            if (goods == null) {
                continue;
            }
            long orderGoodsPrice = 0L;
            if (goods.isWeight()) {
                orderGoodsPrice = CalculateNumberUtils.multiplyWithLongResult(BigDecimal.valueOf(payDeductionGoodsList.get(i).getWeight()), goods.getPrice());
            } else {
                orderGoodsPrice = goods.getTotalPrice() - goods.getAttrPrice();
                if (needHandleComboAddPrice(extraEntity, payDetailType, posVersion)) {
                    long comboAddTotalPrice = getTotalComboAddTotalPrice(goods, goodsNoMap);
                    orderGoodsPrice -= comboAddTotalPrice;
                }
            }
            // Only multi-goods types store a per-line actual amount; single-goods types carry
            // their value solely in payed.
            if (OrderPayUtil.isCardOrKuaiShouDishVoucher(payDetailType)) {
                // 卡券/快手券在每个抵扣商品上记录实际抵扣金额
                payDeductionGoodsList.get(i).setActualDeductionAmount(orderGoodsPrice);
            }
            payed += orderGoodsPrice;
        }
        return payed;
    }

    /**
     * True only for dish vouchers that are also group coupons, in versions that support the
     * setting. The extra entity must also hold a combo add-price setting that marks add-ons as not
     * deductible. A missing entity or setting gives false.
     */
    private static boolean needHandleComboAddPrice(CalculateExtraEntity calculateExtraEntity, int payDetailType, int posVersion) {
        if (!(PayDetailTypeEnum.isGroupCoupon(payDetailType) && PayDetailTypeEnum.isKindOfDishVoucher(payDetailType))) {
            return false;
        }
        if (PosVersionConstants.isNonDeductionComboAddPriceVersion(posVersion)) {
            if (calculateExtraEntity == null || calculateExtraEntity.getDeductionComboAddPriceInteger() == null) {
                return false;
            }
            return DeductionComboAddPriceEnum.isNonDeductionComboAddPrice(calculateExtraEntity.getDeductionComboAddPriceInteger());
        }
        return false;
    }

    /**
     * 获取组合商品加价总额
     */
    private static long getTotalComboAddTotalPrice(CalculateGoodsEntity goods, Map<String, CalculateGoodsEntity> goodsNoMap) {
        // Non-combo goods, and an empty goods map, give 0.
        if (!goods.isComboMainGoods() || CollectionUtils.isEmpty(goodsNoMap)) {
            return 0L;
        }
        List<CalculateGoodsEntity> comboChildGoodsList = Lists.newArrayList();
        for (String goodsNo : goodsNoMap.keySet()) {
            CalculateGoodsEntity childGoods = goodsNoMap.get(goodsNo);
            if (childGoods.isComboChildNormalGoods() && goods.getNo().equals(childGoods.getParentNo())) {
                comboChildGoodsList.add(childGoods);
            }
        }
        long comboAddTotalPrice = 0L;
        for (CalculateGoodsEntity goodsEntity : comboChildGoodsList) {
            // Example: children adding 200 and 100 on a main goods with count 2 give (200+100)×2 =
            // 600.
            comboAddTotalPrice += goodsEntity.getComboAddTotalPrice(goods) * goods.getCount();
        }
        return comboAddTotalPrice;
    }

    /**
     * Builds the deductible-goods map and lets each voucher claim its lines against it in list
     * order. Claimed entries are used up or removed, so a voucher earlier in the list wins a goods
     * that a later voucher also names. Returns the map with whatever remains.
     */
    public static Map<String, CalculateDishPayCalcGoodsTree> initCalcDishVoucherDeductedGoodsList(CalculateOrderEntity calculateOrder, List<CalculatePayEntity> calculatePayList) {
        Map<String, CalculateDishPayCalcGoodsTree> dishPayGoodsNoPayMap = getDishPayDeductibleGoodsList(calculateOrder);
        if (CollectionUtils.isNotEmpty(calculatePayList)) {
            for (CalculatePayEntity calculatePay : calculatePayList) {
                checkDishVoucherDeductedGoods(calculateOrder.getGoods(), dishPayGoodsNoPayMap, calculatePay);
            }
        }
        return dishPayGoodsNoPayMap;
    }

    /**
     * 获取餐品券抵扣商品集合
     */
    public static Map<String, CalculateDishPayCalcGoodsTree> getDishPayDeductibleGoodsList(CalculateOrderEntity calculateOrder) {
        Map<String, CalculateDishPayCalcGoodsTree> dishPayDeductibleGoodsList = new HashMap<>();
        // 整单免单时没有可抵扣商品
        if (CollectionUtils.isNotEmpty(calculateOrder.getCalculateDiscountEntityList())) {
            for (CalculateDiscountEntity calculateDiscount : calculateOrder.getCalculateDiscountEntityList()) {
                if (DiscountMode.CUSTOM.getValue() == calculateDiscount.getMode()
                        && CustomType.ORDER_FREE.getValue() == calculateDiscount.getType()) {
                    return dishPayDeductibleGoodsList;
                }
            }
        }

        // Deductible trees are keyed by root goods number, which is how voucher lines are looked
        // up later.
        Map<String, CalculateDishPayCalcGoodsTree> rootGoodsMap = CalculateGoodsUtil.convertToRootGoods(calculateOrder.getGoods());
        if (CollectionUtils.isEmpty(rootGoodsMap)) {
            return dishPayDeductibleGoodsList;
        }
        List<String> goodsNoList = CalculateGoodsUtil.getGoodsNoList(calculateOrder.getGoods());
        Map<String, List<AbstractDiscountDetail>> allGoodsDiscountListMap = CalculateDiscountUtil.getGoodsDiscountListByCalculateDiscountList(goodsNoList, calculateOrder.getCalculateDiscountEntityList());
        for (CalculateDishPayCalcGoodsTree goodsTree : rootGoodsMap.values()) {
            goodsTree = getDishPayDeductibleGoodsListFor(goodsTree, allGoodsDiscountListMap);
            if (goodsTree != null) {
                dishPayDeductibleGoodsList.put(goodsTree.getRootGoods().getNo(), goodsTree);
            }
        }
        return dishPayDeductibleGoodsList;
    }

    /**
     * Returns null for goods the dish vouchers cannot deduct: cancelled, excluded by its
     * discounts, priced 0, or weighed with a non-positive amount. Otherwise it sets the remaining
     * deductible count and a weight rounded to three decimals on the tree.
     */
    private static CalculateDishPayCalcGoodsTree getDishPayDeductibleGoodsListFor(CalculateDishPayCalcGoodsTree goodsTree, Map<String, List<AbstractDiscountDetail>> allGoodsDiscountMap) {
        CalculateGoodsEntity calculateGoods = goodsTree.getRootGoods();
        if (calculateGoods.getStatus() == GoodsStatusEnum.CANCEL.getType() || calculateGoods.getStatus() == GoodsStatusEnum.ORDERCANCEL.getType()) {
            return null;
        }

        List<AbstractDiscountDetail> goodsDiscountList = allGoodsDiscountMap.get(calculateGoods.getNo());
        if (CollectionUtils.isNotEmpty(goodsDiscountList) && getDishPayDeductibleGoodsListForFilter(goodsDiscountList, goodsTree) == null) {
            return null;
        }

        if (calculateGoods.getPrice() == 0) {
            // 免费商品
            return null;
        }
        if (calculateGoods.isWeight() && CalculateNumberUtils.multiplyWithLongResult(BigDecimal.valueOf(calculateGoods.getWeight()), calculateGoods.getPrice()) <= 0) {
            // 称重商品金额为0
            return null;
        }

        // A count of 0 means the discount filter set nothing, so the full feeding count becomes
        // deductible.
        if (goodsTree.getDeductibleCount() == 0) {
            goodsTree.setDeductibleCount(calculateGoods.calculateFeedingCount());
        }
        goodsTree.setDeductibleWeight(CalculateNumberUtils.to3decimal(calculateGoods.getWeight()));
        return goodsTree;
    }

    /**
     * Returns null when any discount is a free-goods, buy-gift, full-gift or add-on purchase
     * discount. Goods-coupon counts are summed from the present-goods list when one exists,
     * otherwise from the discount goods. Example: goods count 3 with 1 covered by a coupon stays
     * deductible with feeding count minus 1. Goods count 2 with 2 covered gives null.
     */
    private static CalculateDishPayCalcGoodsTree getDishPayDeductibleGoodsListForFilter(List<AbstractDiscountDetail> goodsDiscountList
            , CalculateDishPayCalcGoodsTree tree) {
        CalculateGoodsEntity calculateGoods = tree.getRootGoods();
        // 计算这道商品优惠了几份
        int discountCount = 0;
        for (AbstractDiscountDetail discountDetail : goodsDiscountList) {
            GlobalDiscountType discountType = discountDetail.getGlobalDiscountType();
            if (discountType == GlobalDiscountType.CUSTOM_GOODS_FREE
                    || discountType == GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN
                    || discountType == GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN) {
                // 赠菜、买赠、满赠的商品不可用券抵扣
                return null;
            }
            if (discountType == GlobalDiscountType.GOODS_ADDITION_CAMPAIGN
                    || discountType == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN) {
                // 加价购商品不可用券抵扣
                return null;
            }
            if (discountType == GlobalDiscountType.GOODS_COUPON) {
                // 商品券优惠的商品份数
                CouponDetail couponDetail = (CouponDetail) discountDetail;
                if (CollectionUtils.isNotEmpty(couponDetail.getGoodsCouponPresentGoodsList())) {
                    for (GoodsDetailBean goodsDetailBean : couponDetail.getGoodsCouponPresentGoodsList()) {
                        discountCount += goodsDetailBean.getDiscountCount();
                    }
                    continue;
                }
                discountCount += couponDetail.getDiscountGoods().getDiscountCount();
            }
        }
        // 还有可抵扣的商品，需要验证是否超出抵扣的数量
        if (discountCount > 0) {
            // The comparison uses count, while the deductible figure uses the feeding count.
            if (calculateGoods.getCount() > discountCount) {
                tree.setDeductibleCount(calculateGoods.calculateFeedingCount() - discountCount);
                return tree;
            } else {
                return null;
            }
        }
        return tree;
    }

    /**
     * Multi-goods types check every line and remove each line that fails. Other types check only
     * the first line, and if that line fails the whole goods list becomes null, so the voucher
     * later prices to 0. The pay detail type is copied onto the rule before matching, since the
     * rule matcher receives only the rule.
     */
    private static void checkDishVoucherDeductedGoods(List<CalculateGoodsEntity> flattenGoods, Map<String, CalculateDishPayCalcGoodsTree> dishPayDeductibleGoodsList, CalculatePayEntity calculatePay) {
        AbstractOrderPayDetail payDetail = calculatePay.getPayDetail();
        PayDeduction payDeduction = payDetail.getPayDeduction();
        if (payDeduction == null || CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
            return;
        }
        if (isCardOrKuaiShouDishVoucher(payDetail.getPayDetailType())) {
            List<PayDeductionGoods> payDeductionGoodsList = payDeduction.getPayDeductionGoodsList();
            if (CollectionUtils.isEmpty(payDeductionGoodsList)) {
                payDeduction.setPayDeductionGoodsList(null);
                return;
            }
            AbstractOrderPayRule orderPayRule = payDetail.getOrderPayRule();
            orderPayRule.setPayDetailType(payDetail.getPayDetailType());
            for (Iterator<PayDeductionGoods> iterator = payDeductionGoodsList.iterator(); iterator.hasNext(); ) {
                PayDeductionGoods payDeductionGoods = iterator.next();
                if (checkPayDeductionGoods(flattenGoods, payDeductionGoods, orderPayRule, dishPayDeductibleGoodsList) == null) {
                    iterator.remove();
                }
            }
        } else {
            PayDeductionGoods payDeductionGoods = payDeduction.getPayDeductionGoodsList().get(0);
            AbstractOrderPayRule orderPayRule = payDetail.getOrderPayRule();
            orderPayRule.setPayDetailType(payDetail.getPayDetailType());
            PayDeductionGoods rightPayDeductionGoods = checkPayDeductionGoods(flattenGoods, payDeductionGoods, orderPayRule, dishPayDeductibleGoodsList);
            if (rightPayDeductionGoods == null) {
                payDeduction.setPayDeductionGoodsList(null);
            }
        }
    }

    /**
     * A line is accepted only when its goods is still in the deductible map and the voucher rule
     * matches it among the flattened order goods. For a non-weighed goods the remaining deductible
     * count must be exactly 1, and acceptance removes the entry so no later voucher can claim it.
     * Weighed goods consume weight instead, as below.
     */
    private static PayDeductionGoods checkPayDeductionGoods(List<CalculateGoodsEntity> flattenGoods, PayDeductionGoods payDeductionGoods, AbstractOrderPayRule orderPayRule, Map<String, CalculateDishPayCalcGoodsTree> dishPayDeductibleGoodsList
    ) {
        String goodsNo = payDeductionGoods.getGoodsNo();
        CalculateDishPayCalcGoodsTree rightPayDeductionGoods = dishPayDeductibleGoodsList.get(goodsNo);
        if (rightPayDeductionGoods == null) {
            return null;
        }
        CalculateGoodsEntity goods = rightPayDeductionGoods.getRootGoods();
        List<CalculateGoodsEntity> calculateGoodsEntityList = CalculateGoodsUtil.matchDeductGoodsByRuleByOrderGoods(flattenGoods, Lists.newArrayList(goods), orderPayRule);
        if (CollectionUtils.isEmpty(calculateGoodsEntityList)) {
            return null;
        }
        if (goods.isWeight()) {
            if (rightPayDeductionGoods.getDeductibleWeight() <= 0) {
                // 可抵扣重量已用完，移除该商品
                dishPayDeductibleGoodsList.remove(goodsNo);
                return null;
            }

            if (payDeductionGoods.getWeight() > rightPayDeductionGoods.getDeductibleWeight()) {
                // 抵扣重量不超过剩余可抵扣重量
                payDeductionGoods.setWeight(CalculateNumberUtils.to3decimal(rightPayDeductionGoods.getDeductibleWeight()));
            }
            if (payDeductionGoods.getWeight() < rightPayDeductionGoods.getDeductibleWeight()
                    && payDeductionGoods.getWeight() < 1) {
                payDeductionGoods.setWeight(CalculateNumberUtils.to3decimal(Math.min(rightPayDeductionGoods.getDeductibleWeight(), 1)));
            }
            rightPayDeductionGoods.setDeductibleWeight(CalculateNumberUtils.to3decimal(rightPayDeductionGoods.getDeductibleWeight() - payDeductionGoods.getWeight()));

            if (rightPayDeductionGoods.getDeductibleWeight() <= 0) {
                // 可抵扣重量已用完，移除该商品
                dishPayDeductibleGoodsList.remove(goodsNo);
            }
        } else {
            if (rightPayDeductionGoods.getDeductibleCount() != 1) {
                // 仅可抵扣数量为1的商品
                return null;
            }
            dishPayDeductibleGoodsList.remove(goodsNo);
        }
        return payDeductionGoods;
    }

    /**
     * 计算整单现金券抵扣总额
     */
    public static long calculateOrderVoucherTotalAmount(CalculateOrderEntity orderEntity) {
        if (orderEntity == null) {
            return 0L;
        }
        List<CalculatePayEntity> calculatePayEntityList = orderEntity.getValidOrderPay();
        if (CollectionUtils.isEmpty(calculatePayEntityList)) {
            return 0L;
        }

        long amount = 0L;
        for (CalculatePayEntity orderPay : calculatePayEntityList) {
            if (PayDetailTypeEnum.isCashVoucher(orderPay.getPayDetailType())) {
                amount += orderPay.getPayed();
            }
        }
        return amount;
    }

    /**
     * Threshold type from the limit rule of an offline cash or dish voucher. A missing rule or
     * limit rule, and any other pay type, give NO_LIMIT, which both achieveThreshold overloads
     * treat as passing.
     */
    public static ThresholdTypeEnum getOfflineVoucherThresholdType(CalculatePayEntity entity) {
        PayDetailTypeEnum payDetailType = PayDetailTypeEnum.getByType(entity.getPayDetailType());
        switch (payDetailType) {
            case OFFLINE_VOUCHER_CASH:
                OfflineVoucherCashPayDetail offlineVoucherCashPayDetail = (OfflineVoucherCashPayDetail) entity.getPayDetail();
                OfflineVoucherCashPayRule rule = offlineVoucherCashPayDetail.getOrderPayRule();
                if (rule == null || rule.getLimitRule() == null) {
                    return ThresholdTypeEnum.NO_LIMIT;
                }
                return ThresholdTypeEnum.valueOf(rule.getLimitRule().getThresholdType());
            case OFFLINE_VOUCHER_DISH:
                OfflineVoucherDishPayDetail dishVoucherCashPayDetail = (OfflineVoucherDishPayDetail) entity.getPayDetail();
                OfflineVoucherDishPayRule dishRule = dishVoucherCashPayDetail.getOrderPayRule();
                if (dishRule == null || dishRule.getLimitRule() == null) {
                    return ThresholdTypeEnum.NO_LIMIT;
                }
                return ThresholdTypeEnum.valueOf(dishRule.getLimitRule().getThresholdType());
            default:
                return ThresholdTypeEnum.NO_LIMIT;
        }
    }

    /**
     * Value of the goods that dish vouchers deduct: goods amount, using the member-price flag for
     * price-changeable goods, plus combo feeding amount.
     */
    public static long calculateGoodsVoucherAllAmount(CalculateOrderEntity entity) {
        List<CalculateGoodsEntity> calculateGoodsEntities = entity.findDishVoucherDeductGoods();
        return CalculateGoodsUtil.calculateGoodsAmount(calculateGoodsEntities
                , entity.getBase().isMemberPriceSupportPriceChangeableGoods())
                + CalculateGoodsUtil.calculateComboFeedingAmount(calculateGoodsEntities);
    }

    /**
     * Filters first, which also sorts the order's payment list in place. True as soon as any
     * remaining payment is a cash voucher type.
     */
    public static boolean checkHasCashVoucherPay(CalculateOrderEntity entity) {
        List<CalculatePayEntity> calculatePayList = entity.getCalculatePayEntityList();
        if (CollectionUtils.isEmpty(calculatePayList)) {
            return false;
        }
        calculatePayList = filterInvalidOrderPay(calculatePayList);
        for (CalculatePayEntity orderPay : calculatePayList) {
            if (PayDetailTypeEnum.isCashVoucher(orderPay.getPayDetailType())) {
                return true;
            }
        }
        return false;
    }

    public static String getDealIdInCRMPoint(CalculatePayEntity orderPay) {
        if (!isCrmPointPay(orderPay)) {
            return "";
        }
        return GlobalDiscountType.PAY_CRM_POINT_PAY.getTitle();
    }

    /**
     * 处理现金/金额券的商品关联信息
     */
    public static void cashVoucherRelateGoods(List<CalculatePayEntity> cashVoucherCalculatePayList, CalculateOrderEntity entity) {
        if (CollectionUtils.isEmpty(cashVoucherCalculatePayList)) {
            return;
        }
        CalculatePayDetailUtil.sortOrderPayCalcBOByRank(cashVoucherCalculatePayList);
        for (CalculatePayEntity calculatePayEntity : cashVoucherCalculatePayList) {
            AbstractOrderPayRule rule = calculatePayEntity.getPayDetail().getOrderPayRule();
            rule.setPayDetailType(calculatePayEntity.getPayDetail().getPayDetailType());
            // 抵扣商品
            List<CalculateGoodsEntity> matchGoods = CalculateGoodsUtil.matchDeductGoodsByRuleByOrderGoods(entity.getGoods(), entity.getGoods(), rule);
            PayDeduction payDeduction = new PayDeduction();
            if (CollectionUtils.isNotEmpty(matchGoods)) {
                List<PayDeductionGoods> payDeductionGoodsList = new ArrayList<>();
                for (CalculateGoodsEntity super_orderGoods : matchGoods) {
                    PayDeductionGoods payDeductionGoods = new PayDeductionGoods();
                    payDeductionGoods.setGoodsNo(super_orderGoods.getNo());
                    payDeductionGoodsList.add(payDeductionGoods);
                }
                payDeduction.setPayDeductionGoodsList(payDeductionGoodsList);
            }
            // "1" is the service-fee flag that the payed calculation checks before sharing service
            // fees with this voucher.
            if (rule.isDeductServiceFee()) {
                // 抵扣服务费
                payDeduction.setServiceFee("1");
            }
            calculatePayEntity.getPayDetail().setPayDeduction(payDeduction);
        }

    }

    /**
     * Maps third-party stored-value and points pay types to their discount titles; any other type
     * gives an empty string.
     */
    public static String getDealIdInThirdPay(CalculatePayEntity orderPay) {
        if (orderPay.getPayType() == PayMethodTypeEnum.THIRD_CRM_STORE_PAY.getCode()) {
            return GlobalDiscountType.THIRD_CRM_STORE_PAY.getTitle();
        }
        if (orderPay.getPayType() == PayMethodTypeEnum.THIRD_CRM_POINT_PAY.getCode()) {
            return GlobalDiscountType.THIRD_CRM_POINT_PAY.getTitle();
        }
        return "";
    }

}

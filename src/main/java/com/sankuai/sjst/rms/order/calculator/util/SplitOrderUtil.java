/*
 * Prepares an order's payments for splitting, then breaks member stored-value payments into
 * separate deposit and gift parts. It first drops invalid payments and nets each refund against
 * the payment named by its relatedPayNo. Then it replaces each payment of a split type with up to
 * two copies, using the depositMoney and giftMoney amounts from that payment's extra data. The new
 * pay numbers are recorded in the OrderPaySplitResult passed in, as deposit and gift lists and as
 * a map from the original pay number. Netting changes the payed and extra fields of the payment
 * objects in place.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.OrderPaySplitResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SplitOrderUtil {

    /**
     * Only these three pay method types are split into parts. They are also the only types whose
     * depositMoney and giftMoney are adjusted when a refund is netted.
     */
    public static final List<PayMethodTypeEnum> needSplitPayType = Lists.newArrayList(
            PayMethodTypeEnum.CRM_STORE_PAY,
            PayMethodTypeEnum.GIFT_CARD_PAY,
            PayMethodTypeEnum.THIRD_GIFT_CARD_KUMO
    );


    /**
     * Netting runs before splitting, so each part is built from the depositMoney and giftMoney
     * that remain after refunds.
     */
    public static List<OrderPay> splitOrderPay(List<OrderPay> originPays, OrderPaySplitResult orderPaySplitResult) {
        // 筛选
        List<OrderPay> preProcessResultPayList = preProcessOrderPay(originPays);
        // 拆单
        return splitOrderPayToDepositAndGift(preProcessResultPayList, orderPaySplitResult);
    }


    /**
     * 会员支付 拆分成 储值部分和赠送部分
     *
     * @param originPays
     * @param orderPaySplitResult
     * @return
     */
    private static List<OrderPay> splitOrderPayToDepositAndGift(List<OrderPay> originPays, OrderPaySplitResult orderPaySplitResult) {
        List<OrderPay> resPays = Lists.newArrayList();
        ArrayList<String> splitDepositPayNoList = Lists.newArrayList();
        ArrayList<String> splitGiftPayNoList = Lists.newArrayList();
        Map<String, List<String>> originSplitPayNoMap = Maps.newHashMap();
        // Other payments keep their place and order. A split payment itself is not kept; its
        // deposit part and then its gift part are appended where it stood.
        for (OrderPay orderPay : originPays) {
            PayMethodTypeEnum typeEnum = PayMethodTypeEnum.getTypeEnum(orderPay.getPayType());
            if (!needSplitPayType.contains(typeEnum)) {
                resPays.add(orderPay);
                continue;
            }
            List<String> originOrderPayNo = processSplitOrderPay(orderPay, resPays, splitDepositPayNoList, splitGiftPayNoList);
            // A payment with neither amount above zero produces no parts, so it disappears from
            // the result and maps to an empty list.
            originSplitPayNoMap.put(orderPay.getPayNo(), originOrderPayNo);
        }
        // These setters replace any lists the result object held before.
        orderPaySplitResult.setSplitDepositPayNoList(splitDepositPayNoList);
        orderPaySplitResult.setSplitGiftPayNoList(splitGiftPayNoList);
        orderPaySplitResult.setOriginSplitPayNoMap(originSplitPayNoMap);
        return resPays;
    }


    /**
     * @param originOrderPay
     * @param targetOrderPays
     */
    private static List<String> processSplitOrderPay(OrderPay originOrderPay, List<OrderPay> targetOrderPays,
                                                     List<String> splitDepositPayNoList, List<String> splitGiftPayNoList) {
        List<String> originOrderPayNo = Lists.newArrayList();
        // Extra values are parsed as longs, and a missing key counts as 0. Example: depositMoney
        // 3000 and giftMoney 500 give two copies paying 3000 and 500, whatever the original payed
        // amount was.
        Object depositMoneyObj = ExtraUtils.getExtra(originOrderPay.getExtra(), "depositMoney");
        Long depositMoney = (depositMoneyObj == null ? 0L : Long.parseLong(String.valueOf(depositMoneyObj)));
        Object giftMoneyObj = ExtraUtils.getExtra(originOrderPay.getExtra(), "giftMoney");
        Long giftMoney = (giftMoneyObj == null ? 0L : Long.parseLong(String.valueOf(giftMoneyObj)));
        if (depositMoney > 0) {
            OrderPay depositOrderPay = createSplitOrderPay(originOrderPay, depositMoney);
            targetOrderPays.add(depositOrderPay);
            splitDepositPayNoList.add(depositOrderPay.getPayNo());

            originOrderPayNo.add(depositOrderPay.getPayNo());
        }

        if (giftMoney > 0) {
            OrderPay giftOrderPay = createSplitOrderPay(originOrderPay, giftMoney);
            targetOrderPays.add(giftOrderPay);
            splitGiftPayNoList.add(giftOrderPay.getPayNo());

            originOrderPayNo.add(giftOrderPay.getPayNo());
        }
        return originOrderPayNo;
    }


    /**
     * Uses OrderPay's copy constructor and a fresh random pay number, so each part has its own
     * entry in the result lists.
     */
    private static OrderPay createSplitOrderPay(OrderPay originOrderPay, long payed) {
        OrderPay depositOrderPay = new OrderPay(originOrderPay);
        depositOrderPay.setPayNo(CalculateUUIDUtils.randomUUID());
        depositOrderPay.setPayed(payed);
        return depositOrderPay;
    }

    private static List<OrderPay> preProcessOrderPay(List<OrderPay> pays) {
        List<OrderPay> resultList = OrderPayUtils.filterInvalidOrderPay(pays);
        List<OrderPay> result = SplitOrderUtil.filterAndRemove(resultList);
        return result;
    }


    /**
     * 过滤退款方式
     *
     * @param pays
     * @return
     */
    public static List<OrderPay> filterAndRemove(List<OrderPay> pays) {
        // Dish-voucher payments go straight into the result, in input order, and take no part in
        // netting. Other payments count as paid when OrderPayUtils.getPayed is above zero, and as
        // refunds otherwise, including zero. Both maps are keyed by pay number, so a later entry
        // with the same number replaces an earlier one.
        List<OrderPay> result = Lists.newArrayList();
        // 赠品券单独过滤，不参与退款逻辑
        Map<String, OrderPay> refundMap = Maps.newLinkedHashMap();
        Map<String, OrderPay> normalMap = Maps.newLinkedHashMap();
        for (OrderPay pay : pays) {
            if (PayDetailTypeEnum.isKindOfDishVoucher(pay.getPayDetailType())) {
                result.add(pay);
                continue;
            }
            if (OrderPayUtils.getPayed(pay) > 0) {
                normalMap.put(pay.getPayNo(), pay);
            } else {
                refundMap.put(pay.getPayNo(), pay);
            }

        }

        // A refund that matches no payment stays in refundMap and is never added, so only the
        // netted payments follow the vouchers.
        removeRefund(refundMap, normalMap);
        result.addAll(normalMap.values());

        return result;
    }

    /**
     * 移除退款数据
     *
     * @param refundMap
     * @param normalMap
     */
    private static void removeRefund(Map<String, OrderPay> refundMap, Map<String, OrderPay> normalMap) {
        // Each refund is matched against normalMap as it stands at that moment, so several refunds
        // of one payment reduce it in turn. Example: a payment with payed 1000 and a linked refund
        // with payed 300 leaves the payment at 700. A linked refund with payed 1000 instead gives
        // 0, and the payment is removed.
        Iterator<OrderPay> iterator = refundMap.values().iterator();
        while (iterator.hasNext()) {
            OrderPay refundPay = iterator.next();
            if (StringUtil.isNotEmpty(refundPay.getRelatedPayNo())) {
                if (normalMap.get(refundPay.getRelatedPayNo()) != null) {
                    // Once matched, the refund leaves refundMap, and both branches set its payed
                    // to 0.
                    iterator.remove();
                    OrderPay paid = normalMap.get(refundPay.getRelatedPayNo());
                    long leftPay = paid.getPayed() - refundPay.getPayed();
                    if (leftPay == 0) {
                        refundPay.setPayed(0L);
                        paid.setPayed(0L);
                        normalMap.remove(refundPay.getRelatedPayNo());
                    } else {
                        paid.setPayed(leftPay);
                        // Points, deposit and gift are adjusted only in this partial case. A fully
                        // refunded payment is removed from normalMap without its extra data being
                        // changed.
                        modifyUsedPointNum(paid, refundPay);
                        modifyUsedDepositAndGiftMoney(paid, refundPay);
                        refundPay.setPayed(0L);
                    }
                }
            }
        }
    }

    private static void modifyUsedDepositAndGiftMoney(OrderPay paid, OrderPay refundPay) {
        if (!needDeal(paid, refundPay)) {
            return;
        }
        // Subtracts the refund's depositMoney and giftMoney from the payment's, counting missing
        // keys as 0. Example: deposit 3000 and gift 500, minus a refund of deposit 1000 and gift
        // 0, leaves 2000 and 500, which the later split turns into parts of those sizes.
        Object depositMoneyObj = ExtraUtils.getExtra(paid.getExtra(), "depositMoney");
        Long depositMoney = (depositMoneyObj == null ? 0L : Long.parseLong(String.valueOf(depositMoneyObj)));
        Object refundDepositMoneyObj = ExtraUtils.getExtra(refundPay.getExtra(), "depositMoney");
        Long refundDepositMoney = (refundDepositMoneyObj == null ? 0L : Long.parseLong(String.valueOf(refundDepositMoneyObj)));

        Integer giftMoneyObj = (Integer) ExtraUtils.getExtra(paid.getExtra(), "giftMoney");
        Long giftMoney = (giftMoneyObj == null ? 0L : Long.parseLong(String.valueOf(giftMoneyObj)));
        Integer refundGiftMoneyObj = (Integer) ExtraUtils.getExtra(refundPay.getExtra(), "giftMoney");
        Long refundGiftMoney = (refundGiftMoneyObj == null ? 0L : Long.parseLong(String.valueOf(refundGiftMoneyObj)));

        long depositLeft = depositMoney - refundDepositMoney;
        long giftLeft = giftMoney - refundGiftMoney;

        String extra = paid.getExtra();
        extra = ExtraUtils.setExtra(extra, "depositMoney", depositLeft);
        extra = ExtraUtils.setExtra(extra, "giftMoney", giftLeft);
        paid.setExtra(extra);
    }

    private static boolean needDeal(OrderPay paid, OrderPay refundPay) {
        return paid.getPayType() == refundPay.getPayType() && (needSplitPayType.contains(PayMethodTypeEnum.getTypeEnum(paid.getPayType())));
    }

    private static void modifyUsedPointNum(OrderPay paid, OrderPay refundPay) {
        // pointNum is reduced only when both the payment and the refund are CRM point payments.
        if (!OrderPayUtil.isCrmPointPay(paid) || !OrderPayUtil.isCrmPointPay(refundPay)) {
            return;
        }

        Object pointNumObj = ExtraUtils.getExtra(paid.getExtra(), "pointNum");
        Long pointNum = (pointNumObj == null ? 0L : Long.parseLong(String.valueOf(pointNumObj)));
        Object refundPointNumObj = ExtraUtils.getExtra(refundPay.getExtra(), "pointNum");
        Long refundPointNum = (refundPointNumObj == null ? 0L : Long.parseLong(String.valueOf(refundPointNumObj)));

        long pointLeft = pointNum - refundPointNum;
        String extra = paid.getExtra();
        extra = ExtraUtils.setExtra(extra, "pointNum", pointLeft);
        paid.setExtra(extra);
    }

}

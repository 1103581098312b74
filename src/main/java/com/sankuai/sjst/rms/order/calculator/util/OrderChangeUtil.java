/*
 * Decides how an order's overpayment can be returned as change, or which payment kinds block it,
 * and separately computes change in a foreign currency. changeCheck wraps changeCheckHandle with
 * request logging. changeCheckHandle first screens paid voucher and group-buy pays through
 * getR0OverPayBlockOrderPays, then sums the paid amount of every pay into one bucket per payment
 * category in a single pass. It then walks a fixed priority (debtor, foreign currency, cash/other,
 * CRM, third-party CRM, gift card, third-party gift card, third-party pay, custom checkout) and
 * returns the first outcome that applies. The type helpers read "typeCode" and "canChange" from
 * each pay's extra data, and calcForeignCurrencyChangeAmount works on its own from the last used
 * foreign pay.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckBlockPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckResult;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckResultEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderForeignCurrencyChangeResult;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderCollectionUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description 订单找零工具类
 */
public class OrderChangeUtil {

    /**
     * Pay method types that block overpayment; a pay matches if its payType is here or its
     * payDetailType is in the next list.
     */
    private static final List<Integer> r0OverPayBlockPayTypeList = Lists.newArrayList(PayMethodTypeEnum.MTDP_GROUP.getCode());

    /**
     * Voucher-style pay detail types (offline and platform vouchers and cards) that count as
     * overpayment blockers in getR0OverPayBlockOrderPays.
     */
    private static final List<Integer> r0OverPayBlockPayDetailTypeList = Lists.newArrayList(PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType(),
            PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType(),
            PayDetailTypeEnum.KOUBEI_CASH.getType(),
            PayDetailTypeEnum.KOUBEI_DISH.getType(),
            PayDetailTypeEnum.KOUBEI_CARD.getType(),
            PayDetailTypeEnum.DOUYIN_DISH.getType(),
            PayDetailTypeEnum.DOUYIN_CASH.getType(),
            PayDetailTypeEnum.DOUYIN_CARD.getType(),
            PayDetailTypeEnum.KUAISHOU_DISH.getType(),
            PayDetailTypeEnum.KUAISHOU_CASH.getType(),
            PayDetailTypeEnum.ALIPAY_DISH.getType(),
            PayDetailTypeEnum.ALIPAY_CASH.getType()
            );

    // 第三方挂账对应的extra里的typeCode
    private static final Integer THIRD_PAY_TYPE_CODE = 22;
    // 第三方礼品卡对应的extra里的typeCode
    private static final Integer THIRD_GIFT_CARD_TYPE_CODE = 24;
    // 自定义结账方式
    private static final Integer CUSTOMIZED_CHECKOUT_TYPE_CODE = 7;

    /**
     * 订单找零计算
     * @param orderPays 支付明细
     * @param payableAmount 应付金额
     * @param payedAmount 已付金额
     * @return 计算结果
     */
    public static OrderChangeCheckResult changeCheck(List<OrderPay> orderPays, long payableAmount, long payedAmount) {
        // The arguments are turned into a log string before the check runs, then logged together
        // with the result afterwards.
        String inputLogStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CHANGE_CHECK, orderPays, payableAmount, payedAmount);
        OrderChangeCheckResult result = changeCheckHandle(orderPays, payableAmount, payedAmount);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CHANGE_CHECK, result, inputLogStr);
        return result;

    }

    /**
     * Every return path sets an OrderChangeCheckResultEnum code; block outcomes also fill the list
     * of blocking pays or blocking pay types.
     */
    private static OrderChangeCheckResult changeCheckHandle(List<OrderPay> orderPays, long payableAmount, long payedAmount) {
        OrderChangeCheckResult result = new OrderChangeCheckResult();
        // A null or empty pay list means nothing was paid, so there is never change to give.
        if (OrderCollectionUtils.isEmpty(orderPays)) {
            result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.NO_NEED_CHANGE.getCode());
            return result;
        }
        // 应付为0时,判断是否存在超收需阻塞的支付
        if (payableAmount == 0) {
            // With nothing payable, any paid voucher or group-buy pay blocks the order; if there
            // is none, control falls through to the amount comparison below.
            List<OrderPay> r0OverPayBlockOrderPays = getR0OverPayBlockOrderPays(orderPays);
            if (OrderCollectionUtils.isNotEmpty(r0OverPayBlockOrderPays)) {
                result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK_R0_OVER_PAY.getCode());
                result.setBlockOrderPayList(r0OverPayBlockOrderPays);
                return result;
            }
        } else {
            // 已付为0或卡券未全额抵扣的支付需阻塞
            List<OrderPay> deductionBlockPays = new ArrayList<>();
            // When something is payable, the same candidate pays block only if they paid 0, or if
            // they are card or Kuaishou dish vouchers not fully deducted; fully used vouchers
            // pass.
            for (OrderPay blockPay : getR0OverPayBlockOrderPays(orderPays)) {
                boolean needBlock = blockPay.getPayed() == 0
                        || (OrderPayUtil.isCardOrKuaiShouDishVoucher(blockPay.getPayDetailType()) && !OrderPayUtil.cardAndKuaiShouVoucherIsFullDeduction(blockPay));
                if (needBlock) {
                    deductionBlockPays.add(blockPay);
                }
            }
            if (CollectionUtils.isNotEmpty(deductionBlockPays)) {
                result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK_DEDUCTION_AMOUNT0_PAY.getCode());
                result.setBlockOrderPayList(deductionBlockPays);
                return result;
            }
        }
        // Uses the payable amount before vouchers are subtracted below; for example payable 8000
        // and payed 10000 give 2000, while payed 8000 gives 0 and returns NO_NEED_CHANGE.
        long changeAmount = payedAmount - payableAmount;
        if (changeAmount <= 0) {
            result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.NO_NEED_CHANGE.getCode());
            return result;
        }

        // 依次判断
        // 现金 -> 其他 -> CRM_STORE_PAY/CRM_POINT_PAY -> THIRD_CRM_STORE_PAY/THIRD_CRM_POINT_PAY -> gift_card_pay ->
        // THIRD_GIFT_CARD_TYPE_CODE -> THIRD_PAY_TYPE_CODE -> CUSTOMIZED_CHECKOUT_TYPE_CODE
        List<String> thirdPayNames = Lists.newArrayList();
        // 优先处理外币支付
        OrderPay lastUsedForeignPay = OrderPayUtil.getLastUsedForeignPay(orderPays);

        // 本币各账务类型支付汇总
        long debtorPayAmount = 0;
        long cashierPayAmount = 0;
        long foreignCurrencyPayAmount = 0;
        long otherPayAmount = 0;
        long crmStorePayAmount = 0;
        long crmPointPayAmount = 0;
        long giftCardPayAmount = 0;
        long thirdPayAmount = 0;
        long customCheckoutPayAmount = 0;
        // CRM/第三方CRM/第三方礼品卡
        long thirdCrmStorePayAmount = 0;
        long thirdCrmPointPayAmount = 0;
        long thirdGiftCardPayAmount = 0;
        // 抵扣的券总额
        long voucherAmount = 0;

        // Each pay lands in exactly one bucket and the first matching branch wins, so the branch
        // order matters: a CASHIER pay counts as cash even if its detail type is a voucher, and a
        // pay of the foreign pay type is counted as foreign only if no earlier branch matched it.
        for (OrderPay orderPay : orderPays) {
            // The amount each pay contributes to its bucket, taken from OrderPayUtils.getPayed.
            long position = OrderPayUtils.getPayed(orderPay);
            if (ObjectsUtil.safeEquals(orderPay.getPayType(), PayMethodTypeEnum.DEBTOR_PAY.getCode())) {
                debtorPayAmount += position;
            } else if (ObjectsUtil.safeEquals(orderPay.getPayType(),PayMethodTypeEnum.CASHIER.getCode())) {
                cashierPayAmount += position;
            } else if (ObjectsUtil.safeEquals(orderPay.getPayType(),PayMethodTypeEnum.CRM_STORE_PAY.getCode())) {
                crmStorePayAmount += position;
            } else if (ObjectsUtil.safeEquals(orderPay.getPayType(),PayMethodTypeEnum.CRM_POINT_PAY.getCode())) {
                crmPointPayAmount += position;
            } else if (ObjectsUtil.safeEquals(orderPay.getPayType(),PayMethodTypeEnum.THIRD_CRM_STORE_PAY.getCode())) {
                thirdCrmStorePayAmount += position;
            } else if (ObjectsUtil.safeEquals(orderPay.getPayType(),PayMethodTypeEnum.THIRD_CRM_POINT_PAY.getCode())) {
                thirdCrmPointPayAmount += position;
            } else if (PayDetailTypeEnum.isPayVoucher(orderPay.getPayDetailType())) {
                voucherAmount += position;
            } else if (ObjectsUtil.safeEquals(orderPay.getPayType(),PayMethodTypeEnum.GIFT_CARD_PAY.getCode())) {
                giftCardPayAmount += position;
            } else if (lastUsedForeignPay != null && orderPay.getPayType() == lastUsedForeignPay.getPayType()) {
                //外币支付
                foreignCurrencyPayAmount += position;
            } else if (isThirdPay(orderPay)) {
                thirdPayAmount += position;
                // Names are collected so a third-party pay block can report which pays caused it.
                thirdPayNames.add(orderPay.getPayTypeName());
            } else if (isThirdGiftCardPay(orderPay)) {
                thirdGiftCardPayAmount += position;
            } else if (isCustomizeCheckout(orderPay) && !isSupportChange(orderPay)) {
                // Custom checkout pays whose extra allows change fall through to the "other"
                // bucket and are then treated like cash-able other payments.
                customCheckoutPayAmount += position;
            } else {
                otherPayAmount += position;
            }
        }

        // 需减去优惠券抵扣部分才是消费者实际支付金额
        payableAmount = payableAmount - voucherAmount;
        // crm相关支付处理合并
        long crmPayAmount = crmStorePayAmount + crmPointPayAmount;
        // Store and point amounts are merged only to test whether any CRM pay exists; the separate
        // values still go to getCrmBlockResult. The voucher-reduced payableAmount above is used
        // only in the custom checkout test further down.
        long thirdCrmPayAmount = thirdCrmPointPayAmount + thirdCrmStorePayAmount;
        // 挂账
        if (debtorPayAmount > 0) {
            // A debtor pay blocks change before any other category is considered, even when cash
            // would cover it.
            result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK.getCode());
            result.setBlockPayTypeList(Arrays.asList(OrderChangeCheckBlockPayTypeEnum.DEBTOR_PAY.getCode()));
            return result;
        }
        // 外币支付
        if (lastUsedForeignPay != null) {
            // Any foreign pay decides the outcome by itself: change is given in foreign currency
            // only if foreign pays strictly exceed the change, so foreign 2000 against change 2000
            // gives FOREIGN_CURRENCY_BLOCK.
            if (foreignCurrencyPayAmount > changeAmount) {
                result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.FOREIGN_CURRENCY_CHANGE.getCode());
            } else {
                result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.FOREIGN_CURRENCY_BLOCK.getCode());
            }
            return result;
        }
        // 现金、其他
        if (cashierPayAmount > 0 || otherPayAmount > 0) {
            // Example: cash 5000, other 3000. Change 4000 gives CASH_CHANGE, change 6000 gives
            // OTHER_PAY_CHANGE, and change 9000 falls through to the stored-value checks.
            if (cashierPayAmount >= changeAmount) {
                // 单现金找零
                result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.CASH_CHANGE.getCode());
                return result;
            } else if (cashierPayAmount + otherPayAmount >= changeAmount) {
                // 现金+其他找零
                result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.OTHER_PAY_CHANGE.getCode());
                return result;
            } else {
                // Cash plus other cannot cover the change; the first non-zero stored-value
                // category sets the block type, and if there is none the result is NO_NEED_CHANGE
                // although change exceeds cash.
                if (crmPayAmount > 0) {
                    // A threshold of 0 means each positive store or point amount adds its own
                    // block type.
                    getCrmBlockResult(result, crmStorePayAmount, crmPointPayAmount, 0L);
                    return result;
                } else if (thirdCrmPayAmount > 0) {
                    getCrmBlockResult(result, thirdCrmStorePayAmount, thirdCrmPointPayAmount, 0L);
                    return result;
                } else if (giftCardPayAmount > 0) {
                    result.setBlockPayTypeList(Arrays.asList(OrderChangeCheckBlockPayTypeEnum.GIFT_CARD_PAY.getCode()));
                    result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK.getCode());
                    return result;
                } else if (thirdGiftCardPayAmount > 0) {
                    // Third-party gift cards report the same GIFT_CARD_PAY block type as ordinary
                    // gift cards.
                    result.setBlockPayTypeList(Arrays.asList(OrderChangeCheckBlockPayTypeEnum.GIFT_CARD_PAY.getCode()));
                    result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK.getCode());
                    return result;
                } else if (thirdPayAmount > 0) {
                    result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK.getCode());
                    result.setBlockPayTypeList(Lists.newArrayList(OrderChangeCheckBlockPayTypeEnum.MERCHANT_OWN_PAY.getCode()));
                    result.setBlockThirdPayTypeList(thirdPayNames);
                    return result;
                } else if (customCheckoutPayAmount > 0) {
                    // In the cash branch a custom checkout gives BLOCK_NO_CHANGE, unlike
                    // CHECKOUT_NO_CHANGE in the branch without cash.
                    result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK_NO_CHANGE.getCode());
                    result.setBlockPayTypeList(Lists.newArrayList(OrderChangeCheckBlockPayTypeEnum.CUSTOM_PAY.getCode()));
                    return result;
                } else {
                    result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.NO_NEED_CHANGE.getCode());
                    return result;
                }
            }
        } else {
            // 无现金及其他支付
            if (crmPayAmount > 0) {
                // Same stored-value priority as the cash branch, applied when there is no cash or
                // other payment at all.
                getCrmBlockResult(result, crmStorePayAmount, crmPointPayAmount, 0L);
                return result;
            }
            if (thirdCrmPayAmount > 0) {
                getCrmBlockResult(result, thirdCrmStorePayAmount, thirdCrmPointPayAmount, 0L);
                return result;
            } else if (giftCardPayAmount > 0) {
                result.setBlockPayTypeList(Arrays.asList(OrderChangeCheckBlockPayTypeEnum.GIFT_CARD_PAY.getCode()));
                result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK.getCode());
                return result;
            } else if (thirdGiftCardPayAmount > 0) {
                result.setBlockPayTypeList(Arrays.asList(OrderChangeCheckBlockPayTypeEnum.GIFT_CARD_PAY.getCode()));
                result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK.getCode());
                return result;
            } else if (thirdPayAmount > 0) {
                result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK.getCode());
                result.setBlockPayTypeList(Lists.newArrayList(OrderChangeCheckBlockPayTypeEnum.MERCHANT_OWN_PAY.getCode()));
                result.setBlockThirdPayTypeList(thirdPayNames);
                return result;
            } else if (customCheckoutPayAmount > 0 && customCheckoutPayAmount >= payableAmount) {
                result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.CHECKOUT_NO_CHANGE.getCode());
                result.setBlockPayTypeList(Lists.newArrayList(OrderChangeCheckBlockPayTypeEnum.CUSTOM_PAY.getCode()));
                return result;
            } else {
                result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.NO_NEED_CHANGE.getCode());
                return result;
            }
        }
    }

    /**
     * 判断是否是第三方挂账支付
     * @param orderPay orderPay
     * @return
     */
    private static boolean isThirdPay(OrderPay orderPay) {
        // Only an Integer typeCode is compared; a missing value or one of any other type, such as
        // a String, gives false.
        Object typeCodeObject = ExtraUtils.getExtra(orderPay.getExtra(), "typeCode");
        if (typeCodeObject == null) {
            return false;
        }
        if (typeCodeObject instanceof Integer) {
            Integer typeCode = Integer.valueOf(typeCodeObject.toString());
            return THIRD_PAY_TYPE_CODE.equals(typeCode);
        }
        return false;
    }

    /**
     * 判断是否是第三方礼品卡支付
     * @param orderPay orderPay
     * @return
     */
    private static boolean isThirdGiftCardPay(OrderPay orderPay) {
        // Same typeCode reading as isThirdPay, matched against the third-party gift card code.
        Object typeCodeObject = ExtraUtils.getExtra(orderPay.getExtra(), "typeCode");
        if (typeCodeObject == null) {
            return false;
        }
        if (typeCodeObject instanceof Integer) {
            Integer typeCode = Integer.valueOf(typeCodeObject.toString());
            return THIRD_GIFT_CARD_TYPE_CODE.equals(typeCode);
        }
        return false;
    }

    /**
     * 判断是否是自定义结账
     * @param orderPay orderPay
     * @return
     */
    private static boolean isCustomizeCheckout(OrderPay orderPay) {
        // Unlike the two helpers above, this one skips the extra lookup when the extra string is
        // blank.
        if (StringUtils.isNotBlank(orderPay.getExtra())) {
            Object typeCodeObject = ExtraUtils.getExtra(orderPay.getExtra(), "typeCode");
            if (typeCodeObject == null) {
                return false;
            }
            if (typeCodeObject instanceof Integer) {
                Integer typeCode = Integer.valueOf(typeCodeObject.toString());
                return CUSTOMIZED_CHECKOUT_TYPE_CODE.equals(typeCode);
            }
        }
        return false;
    }

    private static boolean isSupportChange(OrderPay orderPay) {
        if (StringUtils.isNotBlank(orderPay.getExtra())) {
            // A missing or non-Boolean canChange value counts as false, so a custom checkout
            // without the flag is treated as unable to give change.
            Object typeCodeObject = ExtraUtils.getExtra(orderPay.getExtra(), "canChange");
            if (typeCodeObject == null) {
                return false;
            }
            if (typeCodeObject instanceof Boolean) {
                Boolean canChange = (Boolean)typeCodeObject;
                return canChange;
            }
        }
        return false;
    }

    /**
     * 计算外币找零
     *
     * @param orderPays     支付明细
     * @param localAmount   订单金额：本币
     * @param foreignAmount 未使用
     * @return
     */
    public static OrderForeignCurrencyChangeResult calcForeignCurrencyChangeAmount(List<OrderPay> orderPays,
                                                                                   long localAmount,
                                                                                   long foreignAmount) {
        // When there is no foreign pay, the result keeps its defaults and hasForeignCurrencyChange
        // is never set.
        OrderForeignCurrencyChangeResult changeResult = new OrderForeignCurrencyChangeResult();

        // 先取外币支付
        OrderPay foreignCurrencyChangeOrderPay = OrderPayUtil.getLastUsedForeignPay(orderPays);

        if (foreignCurrencyChangeOrderPay == null) {
            return changeResult;
        }

        // 外币找零
        long exchangeRate = foreignCurrencyChangeOrderPay.getExchangeRate();

        long foreignCurrencyPayAmount = 0;
        long nonForeignCurrencyPayAmount = 0;

        // 外币与非外币支付分别汇总
        for (OrderPay payDetail : orderPays) {
            // Pays sharing the last foreign pay's payType are summed in foreign units through
            // getForeignPayed; all others are summed in local units through getPayed.
            if (payDetail.getPayType() == foreignCurrencyChangeOrderPay.getPayType()) {
                foreignCurrencyPayAmount += OrderPayUtils.getForeignPayed(payDetail);
            } else {
                nonForeignCurrencyPayAmount += OrderPayUtils.getPayed(payDetail);
            }
        }

        //外币找零金额=已付-记单金额
        long changeAmount = OrderPayUtil.local2ForeignCurrencyAmount(localAmount - nonForeignCurrencyPayAmount, exchangeRate);

        changeResult.setChangePayType(foreignCurrencyChangeOrderPay.getPayType());
        changeResult.setExchangeRate(foreignCurrencyChangeOrderPay.getExchangeRate());
        changeResult.setMonetaryUnit(foreignCurrencyChangeOrderPay.getMonetaryUnit());
        changeResult.setMonetaryCode(foreignCurrencyChangeOrderPay.getMonetaryCode());
        changeResult.setMonetarySymbol(foreignCurrencyChangeOrderPay.getMonetarySymbol());

        // Foreign paid minus foreign owed; this can be zero or negative when foreign pays do not
        // exceed what is owed, and the flag below is still set to true.
        long differenceAmount = foreignCurrencyPayAmount - changeAmount;
        changeResult.setForeignCurrencyChangeAmount(differenceAmount);
        changeResult.setHasForeignCurrencyChange(true);
        return changeResult;
    }

    /**
     * 已支付且属于超收不找零支付方式的OrderPay
     * @param orderPays
     * @return
     */
    private static List<OrderPay> getR0OverPayBlockOrderPays(List<OrderPay> orderPays) {
        List<OrderPay> r0OverPayBlockOrderPays = new ArrayList<>();
        // Keeps only pays that pass filterInvalidOrderPay, have PAID status, and match either
        // block list by pay type or detail type.
        for (OrderPay orderPay : OrderPayUtils.filterInvalidOrderPay(orderPays)) {
            if (orderPay.getStatus() == OrderPayStatusEnum.PAID.getStatus().intValue()
                    && (r0OverPayBlockPayTypeList.contains(orderPay.getPayType()) || r0OverPayBlockPayDetailTypeList.contains(orderPay.getPayDetailType()))) {
                r0OverPayBlockOrderPays.add(orderPay);
            }
        }
        return r0OverPayBlockOrderPays;
    }

    /**
     * Adds a block code for each amount above the threshold (callers always pass 0), so positive
     * store and point amounts give both codes; if neither is above it, the combined
     * CRM_STORE_POINT_PAY code is used instead.
     */
    private static void getCrmBlockResult(OrderChangeCheckResult result, long crmStorePayAmount, long crmPointPayAmount, long crmPointStorePayAmount) {
        List<Integer> blockPayTypeList = new ArrayList<>();
        if (crmStorePayAmount > crmPointStorePayAmount) {
            blockPayTypeList.add(OrderChangeCheckBlockPayTypeEnum.CRM_STORE_PAY.getCode());
        }
        if (crmPointPayAmount > crmPointStorePayAmount) {
            blockPayTypeList.add(OrderChangeCheckBlockPayTypeEnum.CRM_POINT_PAY.getCode());
        }
        if (OrderCollectionUtils.isEmpty(blockPayTypeList)) {
            blockPayTypeList.add(OrderChangeCheckBlockPayTypeEnum.CRM_STORE_POINT_PAY.getCode());
        }
        result.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK.getCode());
        result.setBlockPayTypeList(blockPayTypeList);
    }
}

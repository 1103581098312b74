/*
 * Static helpers that read lists of OrderPay records for an order. They pair PAID payments with
 * the CANCEL refunds that point at them and drop payments that are fully refunded. They compute
 * net paid, foreign-currency, change, cash, invoiceable and remaining amounts by giving each
 * record a sign from its type and status. They also convert refund records and statuses between
 * the refund and pay models, and read values out of the JSON extra string. filterInvalidOrderPay
 * sorts the caller's list in place and can write a balance into a paid record's extra, so it
 * changes its input.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;
import com.sankuai.sjst.rms.ls.order.common.CouponPayDealTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.RefundOrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.RefundOrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponBaseTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 支付信息Utils
 * </p>
 */
public class OrderPayUtils {

    /**
     * Key in a paid record's extra under which filterInvalidOrderPay stores the amount left after
     * its refunds are subtracted.
     */
    public static String PAY_BALANCE = "_balance";

    /**
     * Key looked up in the couponConfig JSON map by hasWanYouPay; its value is a comma-separated
     * list of pay type codes.
     */
    public static String PAY_TYPE_KEY_WAN_YOU = "wanyou";

    /**
     * 现金类型支付方式
     * @see PayMethodTypeEnum
     */
    private static final List<Integer> CASH_PAY = Lists.newArrayList(PayMethodTypeEnum.CASHIER.getCode(),
            PayMethodTypeEnum.CASHIER_HK.getCode(), PayMethodTypeEnum.CASHIER_MACAO.getCode(),
            PayMethodTypeEnum.CASHIER_AMERICAN.getCode(), PayMethodTypeEnum.CASHIER_YEN.getCode(),
            PayMethodTypeEnum.CASHIER_EURO.getCode(), PayMethodTypeEnum.CASHIER_CAD.getCode(),
            PayMethodTypeEnum.CASHIER_SWISS.getCode(), PayMethodTypeEnum.CASHIER_NZD.getCode(),
            PayMethodTypeEnum.CASHIER_AUSTRALIAN.getCode(), PayMethodTypeEnum.CASHIER_POUND.getCode());

    /**
     * 未支付状态也计入支付金额的支付方式
     * @see PayMethodTypeEnum
     */
    private static final List<Integer> computeUnPayTypeList = Lists.newArrayList(PayMethodTypeEnum.DEBTOR_PAY.getCode(),
            PayMethodTypeEnum.DEPOSIT_PAY.getCode());

    /**
     * 过滤无效的支付信息
     * 1、已支付与其退款按支付单归并
     * 2、过滤退款金额不小于支付金额的支付
     * 剩余的支付金额记录在已支付单的extra中
     * @param orderPays
     * @return List
     */
    public static List<OrderPay> filterInvalidOrderPay(List<OrderPay> orderPays) {
        // Null or empty input comes back as the same reference, so a caller can get null back.
        if (isEmpty(orderPays)) {
            return orderPays;
        }
        // Output list; records are appended in two passes, first the in-flight ones and then each
        // surviving payment group.
        List<OrderPay> list = Lists.newArrayListWithExpectedSize(orderPays.size());
        // Sorts the caller's own list in place, oldest first. Because payMap keeps insertion
        // order, the surviving paid records come out in creation order.
        Collections.sort(orderPays, new Comparator<OrderPay>() {
            @Override
            public int compare(OrderPay o1, OrderPay o2) {
                // Compares by the sign of the long difference instead of casting it to int, so a
                // large gap in time cannot overflow and flip the order.
                long diff = o1.getCreatedTime() - o2.getCreatedTime();
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                }
                return 0;
            }
        });

        // Paid records by pairing key. If two PAID records share a key, the later one replaces the
        // earlier but keeps the earlier one's position.
        Map<String, OrderPay> payMap = new LinkedHashMap<>();
        // Refunds by the key of the payment they cancel; several partial refunds can share one
        // key.
        Map<String, List<OrderPay>> refundMap = new HashMap<>();
        // If a single record has no payNo, or a CANCEL has no relatedPayNo, the whole list is
        // keyed by handleSuccessFilter1's fallback keys instead of pay numbers.
        boolean hasInvalidRefund = false;
        //检查是否有格式错误的退款
        for (OrderPay orderPay : orderPays) {
            if (StringUtils.isEmpty(orderPay.getPayNo())) {
                hasInvalidRefund = true;
            }
            if (orderPay.getStatus() == OrderPayStatusEnum.CANCEL.getStatus() && StringUtils
                    .isEmpty(orderPay.getRelatedPayNo())) {
                hasInvalidRefund = true;
            }
            // One malformed record decides it, so the scan stops there.
            if (hasInvalidRefund) {
                break;
            }
        }

        //进行支付与退款过滤
        for (OrderPay orderPay : orderPays) {
            // Status codes the enum does not know are dropped from the result.
            OrderPayStatusEnum statusEnum = OrderPayStatusEnum.getByStatus(orderPay.getStatus());
            if (statusEnum == null) {
                continue;
            }
            switch (statusEnum) {

                // In-flight records are passed through unmatched and placed ahead of all paid
                // groups.
                case UNPAID:
                case PAYING:
                case REFUNDING:
                    list.add(orderPay);
                    break;
                // Completed payments and refunds are held back, so they can be netted against each
                // other below.
                case PAID:
                case CANCEL:
                    if (hasInvalidRefund) {
                        handleSuccessFilter1(payMap, refundMap, orderPay, statusEnum);
                    } else {
                        handleSuccessFilter(payMap, refundMap, orderPay, statusEnum);
                    }
                    break;
                // Failed refunds, and any other status, are left out of the result.
                case REFUND_FAIL:
                default:
                    break;

            }
        }

        //处理过滤后的已支付列表，以及计算剩余金额
        for (Map.Entry<String, OrderPay> payEntry : payMap.entrySet()) {
            // Only paid entries drive this loop, so a refund whose key matches no PAID record is
            // never returned.
            OrderPay orderPay = payEntry.getValue();
            List<OrderPay> refundOrderPays = refundMap.get(payEntry.getKey());
            if (refundOrderPays != null) {
                //存在退款
                long payed = orderPay.getPayed();
                // Example: paid 1000 with refunds of 300 and 200 leaves 500. The payment is
                // returned with 500 in its extra, followed by both refunds. If the refunds total
                // 1000 or more, the payment and all its refunds are left out.
                for (OrderPay refundOrderPay : refundOrderPays) {
                    payed -= refundOrderPay.getPayed();
                }
                //存在剩余金额，返回已支付单，并且将剩余金额放在extra里
                if (payed > 0) {
                    // Writes into the caller's record, not a copy.
                    orderPay.setExtra(ExtraUtils.setExtra(orderPay.getExtra(), PAY_BALANCE, payed));
                    list.add(orderPay);
                    list.addAll(refundOrderPays);
                }
            } else {
                //没有退款，直接返回已支付
                list.add(orderPay);
            }
        }

        // Order: UNPAID, PAYING and REFUNDING records in time order first, then each kept payment
        // followed by its own refunds.
        return list;
    }

    /**
     * 过滤未支付的OrderPay
     *
     * @param orderPays
     * @param computePayType
     * @return List
     */
    public static List<OrderPay> filterUnPaidOrderPay(List<OrderPay> orderPays, List<Integer> computePayType) {
        // An empty computePayType means there is nothing to remove, so the input list itself is
        // returned.
        if (isEmpty(orderPays) || isEmpty(computePayType)) {
            return orderPays;
        }
        List<OrderPay> list = Lists.newArrayListWithExpectedSize(orderPays.size());
        // Keeps every record except UNPAID ones whose payType is in computePayType.
        for (OrderPay orderPay : orderPays) {
            if (!isUnPaidOrderPayAndPayType(orderPay, computePayType)) {
                list.add(orderPay);
            }
        }
        return list;
    }

    private static boolean isUnPaidOrderPayAndPayType(OrderPay orderPay, List<Integer> computePayType) {
        return orderPay.getStatus() == OrderPayStatusEnum.UNPAID.getStatus() && computePayType
                .contains(orderPay.getPayType());
    }

    /**
     * Returns a new extra string with the key set, built by ExtraUtils.
     */
    public static String setExtra(String oldExtra, String extraKey, Object extraValue) {
        return ExtraUtils.setExtra(oldExtra, extraKey, extraValue);
    }

    /**
     * Fallback keying used when pay numbers cannot be relied on. A PAID record and its CANCEL only
     * pair up when they produce the same key.
     */
    private static void handleSuccessFilter1(Map<String, OrderPay> payMap,
            Map<String, List<OrderPay>> refundMap, OrderPay orderPay, OrderPayStatusEnum statusEnum) {
        String key;
        PayMethodTypeEnum payMethodTypeEnum = PayMethodTypeEnum.getTypeEnum(orderPay.getPayType());
        // Group-coupon payments pair by the couponCode in extra, or by tradeNo when extra parses
        // to an empty map.
        if (payMethodTypeEnum != null && isGroupCouponPay(payMethodTypeEnum.getCode())) {
            //团购券支付
            Map<String, Object> extra = GsonUtil.json2Map(orderPay.getExtra(), Object.class);
            if (isNotEmpty(extra)) {
                // With no couponCode entry the key is null. HashMap accepts a null key, so all
                // such coupon records group together.
                key = (String) extra.get("couponCode");
            } else {
                key = orderPay.getTradeNo();
            }
        } else if (orderPay.getPayDetailType() > 0) {
            // Records with a detail type pair the way handleSuccessFilter does: a payment by its
            // own payNo, a refund by relatedPayNo.
            key = orderPay.getPayNo();
            if (OrderPayStatusEnum.CANCEL == statusEnum) {
                key = orderPay.getRelatedPayNo();
            }
        } else {
            // Other payments pair by tradeNo, or by the database id as text when tradeNo is empty.
            key = orderPay.getTradeNo();
            if (StringUtils.isEmpty(key)) {
                key = orderPay.getId() + "";
            }
        }
        // A PAID record replaces any earlier one with the same key; a CANCEL is appended to that
        // key's refund list.
        if (OrderPayStatusEnum.PAID == statusEnum) {
            payMap.put(key, orderPay);
        } else if (refundMap.get(key) == null) {
            refundMap.put(key, Lists.newArrayList(orderPay));
        } else {
            refundMap.get(key).add(orderPay);
        }
    }

    private static void handleSuccessFilter(Map<String, OrderPay> payMap,
            Map<String, List<OrderPay>> refundMap, OrderPay orderPay, OrderPayStatusEnum statusEnum) {
        String key;
        // A refund's relatedPayNo names the payNo of the payment it cancels, so both land on the
        // same key.
        if (OrderPayStatusEnum.PAID == statusEnum) {
            key = orderPay.getPayNo();
        } else {
            key = orderPay.getRelatedPayNo();
        }
        // Same placement rule as handleSuccessFilter1: a PAID record overwrites, a CANCEL is
        // appended.
        if (OrderPayStatusEnum.PAID == statusEnum) {
            payMap.put(key, orderPay);
        } else if (refundMap.get(key) == null) {
            refundMap.put(key, Lists.newArrayList(orderPay));
        } else {
            refundMap.get(key).add(orderPay);
        }
    }

    /**
     * 返回真实支付
     *
     * @param orderPay
     * @return long
     */
    public static long getPayed(OrderPay orderPay) {

        // A REFUND in CANCEL status is a finished refund, so it counts negative.
        if (OrderPayTypeEnum.REFUND.getCode().equals(orderPay.getType()) && OrderPayStatusEnum.CANCEL.getStatus()
                .equals(orderPay.getStatus())) {
            return -orderPay.getPayed();
        } else if (OrderPayTypeEnum.PAY.getCode().equals(orderPay.getType()) && OrderPayStatusEnum.PAID.getStatus()
                == orderPay.getStatus()) {
            // Only a PAY record that actually succeeded counts positive; PAYING and UNPAID PAY
            // records fall through.
            return orderPay.getPayed();
        } else if (isContainUnpay(orderPay)) {
            // Debtor and deposit payments count even while UNPAID.
            return orderPay.getPayed();
        } else if (OrderPayTypeEnum.CHANGE.getCode().equals(orderPay.getType())) {
            // Change given back to the customer reduces the net whatever its status. Example: PAY
            // 10000 PAID plus CHANGE 2000 sums to 8000.
            return -orderPay.getPayed();
        } else if (OrderPayTypeEnum.CHANGE_CANCEL.getCode().equals(orderPay.getType())) {
            // A cancelled change record adds the amount back.
            return orderPay.getPayed();
        } else {
            // Anything else, such as PAYING, REFUNDING or a failed refund, counts zero.
            return 0;
        }
    }

    /**
     * Same signs as getPayed but on foreignCurrencyPayed. There is no unpaid debtor or deposit
     * case, so those records count zero here.
     */
    public static long getForeignPayed(OrderPay orderPay) {

        if (OrderPayTypeEnum.REFUND.getCode().equals(orderPay.getType()) && OrderPayStatusEnum.CANCEL.getStatus()
                .equals(orderPay.getStatus())) {
            return -orderPay.getForeignCurrencyPayed();
        } else if (OrderPayTypeEnum.PAY.getCode().equals(orderPay.getType()) && OrderPayStatusEnum.PAID.getStatus()
                == orderPay.getStatus()) {
            return orderPay.getForeignCurrencyPayed();
        } else if (OrderPayTypeEnum.CHANGE.getCode().equals(orderPay.getType())) {
            return -orderPay.getForeignCurrencyPayed();
        } else if (OrderPayTypeEnum.CHANGE_CANCEL.getCode().equals(orderPay.getType())) {
            return orderPay.getForeignCurrencyPayed();
        } else {
            return 0;
        }
    }

    /**
     * 是否包含未支付
     *
     * @param orderPay
     * @return boolean
     */
    private static boolean isContainUnpay(OrderPay orderPay) {
        // True for a PAY record whose method is debtor or deposit pay and whose status is UNPAID.
        return OrderPayTypeEnum.PAY.getCode().equals(orderPay.getType()) && computeUnPayTypeList
                .contains(orderPay.getPayType()) && OrderPayStatusEnum.UNPAID.getStatus() == orderPay.getStatus();
    }

    /**
     * Null counts as empty.
     */
    private static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    private static boolean isNotEmpty(Map map) {
        return map != null && !map.isEmpty();
    }

    /**
     * OrderPay List转payNo为Key的Map
     *
     * @param orderPays
     * @return Map<String, OrderPay>
     */
    public static Map<String, OrderPay> OrderPayListToPayNoMap(List<OrderPay> orderPays) {
        // If several records share a payNo, the last one wins; a null list throws
        // NullPointerException.
        Map<String, OrderPay> payNoMap = new HashMap<>();
        for (OrderPay orderPay : orderPays) {
            payNoMap.put(orderPay.getPayNo(), orderPay);
        }
        return payNoMap;
    }

    /**
     * 获得最大允许开票的金额
     *
     * @param orderPays
     * @return
     */
    public static long getInvoiceMaxAmount(List<OrderPay> orderPays) {
        // Sum of what was actually received. It can be negative if refunds outweigh payments.
        if (orderPays == null || orderPays.isEmpty()) {
            return 0;
        }
        long maxAmount = 0;
        for (OrderPay payItem : orderPays) {
            maxAmount += getReceiveAmount(payItem);
        }
        return maxAmount;
    }

    /**
     * Refunds and successful payments are measured by the amount received; every other record
     * falls back to getPayed, so unpaid debtor or deposit payments and change records count at
     * face value.
     */
    private static long getReceiveAmount(OrderPay payItem) {
        //已退款的按实收金额扣减
        if (OrderPayTypeEnum.REFUND.getCode().equals(payItem.getType()) && OrderPayStatusEnum.CANCEL.getStatus()
                .equals(payItem.getStatus())) {
            // Example: a refunded group coupon with couponBuyPrice 3500 in extra takes 3500 off,
            // whatever its payed value.
            return 0L - getReceivePay(payItem);
        } else if (OrderPayTypeEnum.PAY.getCode().equals(payItem.getType()) && OrderPayStatusEnum.PAID.getStatus()
                == payItem.getStatus()) {
            //支付金额等于实收对应项
            return getReceivePay(payItem);
        } else {
            return getPayed(payItem);
        }
    }

    /**
     * The pay-type checks run before the voucher check, so a record with a group-coupon payType
     * uses couponBuyPrice even if its detail type is a voucher. A missing extra value counts as 0.
     */
    private static long getReceivePay(OrderPay payItem) {
        int payType = payItem.getPayType();
        // Stored-value payments count only the depositMoney part of extra.
        if (PayMethodTypeEnum.CRM_STORE_PAY.getCode() == payType) {
            return NumberUtils.getLongValue((Long) ExtraUtils.getExtra(payItem.getExtra(), "depositMoney"), 0L);
        } else if (PayMethodTypeEnum.CRM_POINT_PAY.getCode() == payType) {
            return 0L;
        } else if (isGroupCouponPay(payType)) {
            return NumberUtils.getLongValue((Long) ExtraUtils.getExtra(payItem.getExtra(), "couponBuyPrice"), 0L);
        } else if (isVoucherPay(payItem)) {
            return NumberUtils.getLongValue((Long) ExtraUtils.getExtra(payItem.getExtra(), "voucherIncome"), 0L);
        } else {
            return payItem.getPayed();
        }
    }

    /**
     * Classified by payDetailType, unlike isGroupCouponPay, which uses payType.
     */
    public static boolean isVoucherPay(OrderPay payItem) {
        return PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType().intValue() == payItem.getPayDetailType()
                || PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType().intValue() == payItem.getPayDetailType();
    }

    /**
     * True for coupon and Koubei cash, dish and card detail types.
     */
    public static boolean isCouponOrKoubei(OrderPay payItem) {
        return PayDetailTypeEnum.COUPON_CASH.getType().intValue() == payItem.getPayDetailType()
                || PayDetailTypeEnum.COUPON_DISH.getType().intValue() == payItem.getPayDetailType()
                || PayDetailTypeEnum.KOUBEI_CASH.getType().intValue() == payItem.getPayDetailType()
                || PayDetailTypeEnum.KOUBEI_DISH.getType().intValue() == payItem.getPayDetailType()
                || PayDetailTypeEnum.KOUBEI_CARD.getType().intValue() == payItem.getPayDetailType();
    }

    /**
     * The payType codes that handleSuccessFilter1 pairs by couponCode and getReceivePay values at
     * couponBuyPrice.
     */
    public static boolean isGroupCouponPay(int payType) {
        return PayMethodTypeEnum.MTDP_GROUP.getCode() == payType
                || PayMethodTypeEnum.KOUBEI_COUPON.getCode() == payType
                || PayMethodTypeEnum.DOUYIN_COUPON.getCode() == payType
                || PayMethodTypeEnum.KUAISHOU_COUPON.getCode() == payType
                || PayMethodTypeEnum.ZHIFUBAO_COUPON.getCode() == payType;
    }

    /***
     * 判断是否CASH支付方式
     * @param payType:支付方式类型
     * @return:是否CASH
     */
    public static boolean isCash(int payType) {
        // Covers the cashier method in every currency in CASH_PAY, whereas getCashAmount counts
        // only the plain CASHIER code.
        return CASH_PAY.contains(payType);
    }

    public static String getGroupCouponDealTitle(String extra) {
        // Returns an empty string when extra has no dealTitle.
        return ObjectsUtil.toString(ExtraUtils.getExtra(extra, "dealTitle"), "");
    }

    /**
     * 计算找零金额
     *
     * @param orderPays
     * @return
     */
    public static long getChargeAmount(List<OrderPay> orderPays) {
        // Net change given: paid CHANGE records minus cancelled CHANGE_CANCEL records. Example:
        // 500 given and 500 cancelled gives 0.
        if (OrderCollectionUtils.isEmpty(orderPays)) {
            return 0L;
        }

        long changeAmount = 0L;
        for (OrderPay orderPay : orderPays) {
            // Payments and refunds do not affect change.
            if (!OrderPayTypeEnum.CHANGE.getCode().equals(orderPay.getType()) && !OrderPayTypeEnum.CHANGE_CANCEL
                    .getCode()
                    .equals(orderPay.getType())) {
                continue;
            }

            // A change record counts only once it is PAID.
            if (OrderPayTypeEnum.CHANGE.getCode().equals(orderPay.getType()) && OrderPayStatusEnum.PAID
                    .getStatus()
                    .equals(orderPay.getStatus())) {
                changeAmount += orderPay.getPayed();
            }
            // A cancel record counts only in CANCEL status.
            if (OrderPayTypeEnum.CHANGE_CANCEL.getCode().equals(orderPay.getType()) && OrderPayStatusEnum.CANCEL
                    .getStatus()
                    .equals(orderPay.getStatus())) {
                changeAmount -= orderPay.getPayed();
            }
        }

        return changeAmount;
    }

    /***
     * 筛选出有效的支付数据
     * @param orderPays
     * @return
     */
    public static List<OrderPay> getEffectivePay(List<OrderPay> orderPays) {
        // Always returns a list, never null. It keeps successful payments that are not fully
        // refunded and never returns refund records.
        List<OrderPay> effectivePayList = new ArrayList<>();
        if (OrderCollectionUtils.isEmpty(orderPays)) {
            return effectivePayList;
        }

        List<OrderPay> paidList = new ArrayList<>();
        //退款的Item
        List<OrderPay> refundList = new ArrayList<>();
        //退款对应的原支付单号
        List<String> refundPayNoList = new ArrayList<>();

        for (OrderPay orderPay : orderPays) {
            // Only status is checked, not type, so any PAID or CANCEL record takes part.
            if (OrderPayStatusEnum.PAID.getStatus().equals(orderPay.getStatus())) {
                paidList.add(orderPay);
            }
            if (OrderPayStatusEnum.CANCEL.getStatus().equals(orderPay.getStatus())) {
                refundList.add(orderPay);
                // The payNo of the payment each refund points at.
                refundPayNoList.add(orderPay.getRelatedPayNo());
            }
        }

        if (OrderCollectionUtils.isEmpty(paidList)) {
            return effectivePayList;
        }
        // Without refunds every PAID record is returned as it stands.
        if (OrderCollectionUtils.isEmpty(refundList)) {
            return paidList;
        }

        Map<String, OrderPay> paidMap = new HashMap<>();
        Map<String, List<OrderPay>> refundMap = new HashMap<>();

        for (OrderPay orderPay : paidList) {
            // A linear search of the refund targets, done once for each paid record.
            if (refundPayNoList.contains(orderPay.getPayNo())) {
                //对于存在退款的PAID单，再放到paidMap中
                paidMap.put(orderPay.getPayNo(), orderPay);
            } else {
                // Payments with no refund go first, in input order.
                effectivePayList.add(orderPay);
            }
        }
        for (OrderPay orderPay : refundList) {
            // Collects every refund that points at the same payment.
            List<OrderPay> singleRefundList = refundMap.get(orderPay.getRelatedPayNo());
            if (singleRefundList == null) {
                singleRefundList = new ArrayList<>();
            }
            singleRefundList.add(orderPay);
            refundMap.put(orderPay.getRelatedPayNo(), singleRefundList);

        }

        // HashMap order is not fixed, so partly refunded payments follow the others in no set
        // order. If refunded payments share a payNo, only the last one survives.
        for (Map.Entry<String, OrderPay> paidPayEntry : paidMap.entrySet()) {
            OrderPay paidPay = paidPayEntry.getValue();
            List<OrderPay> refundItemList = refundMap.get(paidPayEntry.getKey());
            if (OrderCollectionUtils.isEmpty(refundItemList)) {
                //预防性判断，该逻辑不会走到
                continue;
            }
            Long totalRefundAmtValue = 0L;
            for (OrderPay singleRefundItem : refundItemList) {
                totalRefundAmtValue += singleRefundItem.getPayed();
            }
            // Example: paid 1000 with refunds totalling 1000 is dropped; with 600 refunded it is
            // kept at its full original amount, with no balance written.
            if (totalRefundAmtValue >= paidPay.getPayed()) {
                continue;
            }
            effectivePayList.add(paidPay);
        }

        return effectivePayList;
    }

    /***
     * 获取支付数据中CASH的，即现金支付金额
     * @param orderPays
     * @return
     */
    public static long getCashAmount(List<OrderPay> orderPays) {
        // Net cash taken: successful CASHIER payments minus completed CASHIER refunds.
        if (OrderCollectionUtils.isEmpty(orderPays)) {
            return 0L;
        }

        long cashAmount = 0L;
        for (OrderPay orderPay : orderPays) {
            // Only the plain CASHIER code counts, not the foreign-currency cashier codes.
            if (orderPay.getPayType() != PayMethodTypeEnum.CASHIER.getCode()) {
                continue;
            }

            if (OrderPayTypeEnum.PAY.getCode().equals(orderPay.getType()) && OrderPayStatusEnum.PAID.getStatus()
                    .equals(orderPay.getStatus())) {
                cashAmount += orderPay.getPayed();
            }
            if (OrderPayTypeEnum.REFUND.getCode().equals(orderPay.getType()) && OrderPayStatusEnum.CANCEL.getStatus()
                    .equals(orderPay.getStatus())) {
                cashAmount -= orderPay.getPayed();
            }
        }

        return cashAmount;
    }

    /**
     * 支付是否包含现金支付
     *
     * @param orderPay
     * @return
     */
    public static boolean includeCash(OrderPay orderPay) {
        // False when extra has no includeCash flag.
        return ObjectsUtil.getBooleanValue((Boolean) ExtraUtils.getExtra(orderPay.getExtra(), "includeCash"), false);
    }

    /**
     * 判断是否是线下支付
     *
     * @param orderPay
     * @return true:是线下支付，否则false
     */
    public static boolean isOfflinePay(OrderPay orderPay) {
        // False when extra has no isOffline flag.
        return ObjectsUtil.getBooleanValue((Boolean) ExtraUtils.getExtra(orderPay.getExtra(), "isOffline"), false);
    }

    public static List<OrderPay> convertRefundOrderPays(List<RefundOrderPay> refundOrderPays) {
        // Returns an empty list, not null, for empty input.
        List<OrderPay> orderPays = new ArrayList<>();
        if (CollectionUtils.isEmpty(refundOrderPays)) {
            return orderPays;
        }
        for (RefundOrderPay refundPay : refundOrderPays) {
            orderPays.add(convertRefundOrderPay(refundPay));
        }
        return orderPays;
    }

    /**
     * Builds a refund-type OrderPay from a refund record, so that the pay-side helpers above can
     * net it against the payment it refunds.
     */
    public static OrderPay convertRefundOrderPay(RefundOrderPay refundPay) {
        OrderPay orderPay = new OrderPay();
        orderPay.setPayed(refundPay.getAmount());
        orderPay.setPayType(refundPay.getPayType());
        // The refund's trade number goes into refundNo, while tradeNo keeps the original trade
        // number.
        orderPay.setRefundNo(refundPay.getRefundTradeNo());
        orderPay.setPayNo(refundPay.getPayNo());
        orderPay.setExtra(refundPay.getExtra());
        orderPay.setTradeNo(refundPay.getTradeNo());
        // originalPayNo becomes relatedPayNo, the field the pairing logic uses to match a refund
        // with its payment.
        orderPay.setRelatedPayNo(refundPay.getOriginalPayNo());
        orderPay.setPayDetail(refundPay.getPayDetail());
        orderPay.setPayDetailType(refundPay.getPayDetailType());
        // Maps the refund status to a pay status, so a successful refund becomes CANCEL.
        orderPay.setStatus(convertRefundPayStatus(refundPay.getStatus()));
        // Type is always REFUND, so getPayed counts a successful one as negative.
        orderPay.setType(OrderPayTypeEnum.REFUND.getCode());
        orderPay.setIncome(refundPay.getIncome());
        orderPay.setExpense(refundPay.getExpense());
        orderPay.setPayTypeName(refundPay.getPayTypeName());
        // The operator is the creator id written as text.
        orderPay.setOperator(String.valueOf(refundPay.getCreator()));
        orderPay.setCreatedTime(refundPay.getCreatedTime());
        orderPay.setModifyTime(refundPay.getModifyTime());
        orderPay.setCreator(refundPay.getCreator());
        orderPay.setModifier(refundPay.getModifier());
        //从extra中解析外币信息
        Map<String, Object> extraMap = GsonUtil.json2Map(refundPay.getExtra(), Object.class);
        // Foreign-currency values come from the refund's extra JSON; a missing key gives 0.
        orderPay.setForeignCurrencyPayed(getDefaultAmt(extraMap.get("foreignCurrencyPayed")));
        orderPay.setExchangeRate(getDefaultAmt(extraMap.get("exchangeRate")));
        orderPay.setMonetaryCode((String) extraMap.get("monetaryCode"));
        return orderPay;
    }

    public static long getDefaultAmt(Object extra) {
        // Null means absent and gives 0; other values are parsed from their text form.
        if (extra == null) {
            return 0L;
        }
        return NumberUtils.toLong(String.valueOf(extra));
    }

    public static Integer convertRefundPayStatus(Integer refundOrderPayStatus) {
        // REFUND_FAILED becomes REFUND_FAIL and REFUND_SUCCESS becomes CANCEL; every other value,
        // null included, becomes REFUNDING.
        if (RefundOrderPayStatusEnum.REFUND_FAILED.getStatus().equals(refundOrderPayStatus)) {
            return OrderPayStatusEnum.REFUND_FAIL.getStatus();
        } else if (RefundOrderPayStatusEnum.REFUND_SUCCESS.getStatus().equals(refundOrderPayStatus)) {
            return OrderPayStatusEnum.CANCEL.getStatus();
        } else {
            return OrderPayStatusEnum.REFUNDING.getStatus();
        }
    }

    public static boolean hasWanYouPay(Order order, String couponConfig) {
        // 不需要走玩友逻辑

        if (order == null ||
                CollectionUtils.isEmpty(order.getPays()) ||
                StringUtils.isBlank(couponConfig)) {
            return false;
        }

        // couponConfig must be a JSON object of string values; the pay types are read from the
        // wanyou entry.
        String wanyouPayTypes = GsonUtil.json2Map(couponConfig, String.class).get(PAY_TYPE_KEY_WAN_YOU);
        if (StringUtils.isBlank(wanyouPayTypes)) {
            return false;
        }

        // 支付方式以逗号分隔
        Set<String> payTypeSet = Sets.newHashSet(wanyouPayTypes.split(","));

        long wanyouPayAmount = 0;

        for (OrderPay orderPay : order.getPays()) {
            // Records whose pay type is not in the configured list are skipped.
            if (!payTypeSet.contains(String.valueOf(orderPay.getPayType()))) {
                continue;
            }

            // PAYING的支付单也要统计
            if (OrderPayTypeEnum.PAY.getCode().equals(orderPay.getType())
                    && (OrderPayStatusEnum.PAID.getStatus().equals(orderPay.getStatus())
                        || OrderPayStatusEnum.PAYING.getStatus().equals(orderPay.getStatus()))) {
                // Counts PAY records that are PAID or PAYING.
                wanyouPayAmount += orderPay.getPayed();
                continue;
            }

            if (OrderPayTypeEnum.REFUND.getCode().equals(orderPay.getType())
                    && OrderPayStatusEnum.CANCEL.getStatus().equals(orderPay.getStatus())) {
                // Finished refunds of these pay types are subtracted.
                wanyouPayAmount -= orderPay.getPayed();
            }
        }

        // True only when the net is positive. Example: 3000 paid and 3000 refunded gives 0, so
        // false.
        return wanyouPayAmount > 0 ? true : false;
    }

    /**
     * The reverse of convertRefundPayStatus. Any other status, PAID included, maps to REFUNDING.
     */
    public static Integer convertOrderPayRefundStatus(Integer orderPayStatus) {
        if (OrderPayStatusEnum.REFUND_FAIL.getStatus().equals(orderPayStatus)) {
            return RefundOrderPayStatusEnum.REFUND_FAILED.getStatus();
        } else if (OrderPayStatusEnum.CANCEL.getStatus().equals(orderPayStatus)) {
            return RefundOrderPayStatusEnum.REFUND_SUCCESS.getStatus();
        } else {
            return RefundOrderPayStatusEnum.REFUNDING.getStatus();
        }
    }

    /**
     * The same mapping, onto the discount refund statuses.
     */
    public static Integer convertOrderDiscountRefundStatus(Integer orderPayStatus) {
        if (OrderPayStatusEnum.REFUND_FAIL.getStatus().equals(orderPayStatus)) {
            return RefundOrderDiscountStatusEnum.REFUND_FAILED.getStatus();
        } else if (OrderPayStatusEnum.CANCEL.getStatus().equals(orderPayStatus)) {
            return RefundOrderDiscountStatusEnum.REFUND_SUCCESS.getStatus();
        } else {
            return RefundOrderDiscountStatusEnum.REFUNDING.getStatus();
        }
    }

    /**
     * Amount of one payment not yet refunded. A non-empty list with a null targetPayNo throws
     * NullPointerException.
     */
    public static long getRemainAmount(List<OrderPay> orderPays, String targetPayNo) {
        if (CollectionUtils.isEmpty(orderPays)) {
            return 0L;
        }
        long payed = 0L;
        long refund = 0L;
        for (OrderPay pay : orderPays) {
            // Matches the payment itself and every record whose relatedPayNo points at it.
            if (targetPayNo.equals(pay.getPayNo()) || targetPayNo.equals(pay.getRelatedPayNo())) {
                if (ObjectsUtil.safeEquals(OrderPayStatusEnum.PAID.getStatus(), pay.getStatus())) {
                    payed += pay.getPayed();
                }
                // Refunds still in progress are subtracted too. Example: PAID 1000, CANCEL 300 and
                // REFUNDING 200 leave 500.
                if (ObjectsUtil.safeEquals(OrderPayStatusEnum.CANCEL.getStatus(), pay.getStatus()) ||
                        ObjectsUtil.safeEquals(OrderPayStatusEnum.REFUNDING.getStatus(), pay.getStatus())) {
                    refund += pay.getPayed();
                }
            }
        }
        return payed - refund;
    }


    /**
     * Builds one CouponBaseTO from each record that has a non-blank extra; a null list throws
     * NullPointerException.
     */
    public static List<CouponBaseTO> covertCouponBase(List<OrderPay> orderPays) {
        List<CouponBaseTO> couponBaseList = new ArrayList<>();
        for (OrderPay orderPay : orderPays) {
            String extra = orderPay.getExtra();
            // Records without extra produce no entry.
            if (StringUtils.isBlank(extra)) {
                continue;
            }
            Map<String, Object> extraMap;
            try {
                extraMap = GsonUtil.json2Map(extra, Object.class);
            } catch (Exception e) {
                // If any extra fails to parse, the whole method returns null, not a partial list.
                return null;
            }
            CouponBaseTO couponBaseTO = new CouponBaseTO();
            // A missing couponCode becomes an empty string.
            couponBaseTO.setCouponCode(extraMap.get("couponCode") == null ? "" : String.valueOf(extraMap.get("couponCode")));
            // A missing value is passed as the text "null", with 0 as the default.
            couponBaseTO.setCouponBuyPrice(NumberUtils.getIntValueFromString(String.valueOf(extraMap.get("couponBuyPrice")), 0));
            couponBaseTO.setDealId(NumberUtils.getIntValueFromString(String.valueOf(extraMap.get("couponDealId")), 0));
            couponBaseTO.setDealTitle(extraMap.get("dealTitle") == null ? "" : String.valueOf(extraMap.get("dealTitle")));
            // dealType stays unset when the detail type maps to no deal type.
            CouponPayDealTypeEnum dealTypeByPayDetail = CouponPayDealTypeEnum.getDealTypeByPayDetailType(PayDetailTypeEnum.getByType(orderPay.getPayDetailType()));
            if (dealTypeByPayDetail != null) {
                couponBaseTO.setDealType(dealTypeByPayDetail.getType());
            }
            couponBaseTO.setDealValue(NumberUtils.getIntValueFromString(String.valueOf(extraMap.get("dealValue")), 0));
            couponBaseTO.setEncryptedCode(extraMap.get("encryptedCode") == null ? "" : String.valueOf(extraMap.get("encryptedCode")));
            // Copies the pay status of the record it was built from.
            couponBaseTO.setPayStatus(orderPay.getStatus());
            couponBaseList.add(couponBaseTO);
        }
        return couponBaseList;
    }

}

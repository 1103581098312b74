/*
 * Utilities over an order's payment records. getChargeAmount nets change given minus change
 * cancelled. filterInvalidOrderPay keeps in-progress records and pairs each paid record with its
 * cancels by a shared key, dropping pairs that net to zero or less. The key comes from
 * handleSuccessFilter when every record carries payNo (and cancels carry relatedPayNo), otherwise
 * from handleSuccessFilter1. isGroupCouponPay and isMemberPay classify pay-method codes.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.utils;

import com.google.common.collect.Lists;
import com.sankuai.rmstrade.center.common.enums.OrderPayStatusEnum;
import com.sankuai.rmstrade.center.common.enums.OrderPayTypeEnum;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.OrderPay;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.PayMethodTypeEnum;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderPayUtils {

    /**
     * Adds paid CHANGE amounts and subtracts cancelled CHANGE_CANCEL amounts; other types and
     * statuses are ignored. Example: change 500 paid plus a cancel of 200 gives 300.
     */
    public static long getChargeAmount(List<OrderPay> orderPays) {
        if (CollectionUtils.isEmpty(orderPays)) {
            return 0L;
        }
        long chargeAmount = 0;
        for (OrderPay orderPay : orderPays) {
            if (OrderPayTypeEnum.CHANGE.getValue() == orderPay.getType() || OrderPayTypeEnum.CHANGE_CANCEL.getValue() == orderPay.getType()) {
                if (OrderPayTypeEnum.CHANGE.getValue() == orderPay.getType() && OrderPayStatusEnum.PAID.getValue() == orderPay.getStatus()) {
                    chargeAmount = chargeAmount + orderPay.getPayed();
                }
                if (OrderPayTypeEnum.CHANGE_CANCEL.getValue() == orderPay.getType() && OrderPayStatusEnum.CANCEL.getValue() == orderPay.getStatus()) {
                    chargeAmount = chargeAmount - orderPay.getPayed();
                }
            }
        }
        return chargeAmount;
    }


    /**
     * Null or empty input is returned as is. Otherwise the caller's list is sorted in place by
     * creation time, and a new list is returned.
     */
    public static List<OrderPay> filterInvalidOrderPay(List<OrderPay> orderPayList) {
        if (isEmpty(orderPayList)) {
            return orderPayList;
        }

        List<OrderPay> validOrderPayList = Lists.newArrayListWithExpectedSize(orderPayList.size());
        //按创建时间正序排列
        Collections.sort(orderPayList, new Comparator<OrderPay>() {
            @Override
            public int compare(OrderPay o1, OrderPay o2) {
                long created1 = o1.getCreatedTime();
                long created2 = o2.getCreatedTime();
                long result = created1 - created2;
                if (result > 0) {
                    return 1;
                } else if (result < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        //success key:payNo, value:orderPay
        Map<String, OrderPay> successMap = new LinkedHashMap<>();
        // cancel key:payNo or relatedPayNo， value:List<orderPay>
        Map<String, List<OrderPay>> cancelMap = new HashMap<>();

        //存在缺少payNo或relatedPayNo的流水时，改用handleSuccessFilter1生成key
        boolean ignoreCheck = false;
        // One missing key anywhere switches the whole list to the alternative keying, so the loop
        // can stop at the first hit.
        for (OrderPay pay : orderPayList) {
            if (StringUtils.isEmpty(pay.getPayNo())) {
                ignoreCheck = true;
            }
            if (pay.getStatus() == OrderPayStatusEnum.CANCEL.getValue()) {
                if (StringUtils.isEmpty(pay.getRelatedPayNo())) {
                    ignoreCheck = true;
                }
            }
            if (ignoreCheck) {
                break;
            }
        }

        for (OrderPay pay : orderPayList) {
            OrderPayStatusEnum status = OrderPayStatusEnum.findByValue(pay.getStatus());
            if (status == null) {
                continue;
            }
            // Unknown statuses are skipped, and statuses other than the five listed are dropped
            // from the result.
            switch (status) {
                case UNPAID:
                case PAYING:
                case REFUNDING:
                    validOrderPayList.add(pay);
                    break;
                case PAID:
                case CANCEL:
                    if (ignoreCheck) {
                        handleSuccessFilter1(successMap, cancelMap, pay, status);
                    } else {
                        handleSuccessFilter(successMap, cancelMap, pay, status);
                    }
                default:
            }
        }

        // LinkedHashMap keeps paid records in the order their keys were first inserted. Cancels
        // whose key has no paid record are never visited and so are dropped.
        for (Map.Entry<String, OrderPay> entry : successMap.entrySet()) {
            OrderPay successPay = entry.getValue();
            List<OrderPay> cancelOrderPays = cancelMap.get(entry.getKey());
            if (cancelOrderPays != null) {
                long validAmount = successPay.getPayed();
                for (OrderPay cancel : cancelOrderPays) {
                    validAmount -= cancel.getPayed();
                }
                // Example: paid 1000 with one cancel of 300 keeps both records and sets payBalance
                // to 700. Cancels totalling 1000 leave 0, so the paid record and its cancels are
                // all dropped.
                if (validAmount > 0L) {
                    successPay.setPayBalance(validAmount);
                    validOrderPayList.add(successPay);
                    validOrderPayList.addAll(cancelOrderPays);
                }
            } else {
                validOrderPayList.add(successPay);
            }
        }

        return validOrderPayList;
    }

    private static void handleSuccessFilter(Map<String, OrderPay> successMap, Map<String, List<OrderPay>> cancelMap, OrderPay pay, OrderPayStatusEnum status) {
        String key;
        // A cancel's relatedPayNo points at the payNo of the payment it reverses, so both land
        // under the same key.
        if (OrderPayStatusEnum.PAID == status) {
            key = pay.getPayNo();
        } else {
            key = pay.getRelatedPayNo();
        }

        if (OrderPayStatusEnum.PAID == status) {
            successMap.put(key, pay);
        } else {
            if (cancelMap.get(key) == null) {
                cancelMap.put(key, Lists.newArrayList(pay));
            } else {
                List<OrderPay> cancelList = cancelMap.get(key);
                cancelList.add(pay);
            }
        }
    }

    /**
     * 为支付流水设置合适的key，并按支付成功和撤销分别归类
     */
    private static void handleSuccessFilter1(Map<String, OrderPay> successMap, Map<String, List<OrderPay>> cancelMap, OrderPay pay, OrderPayStatusEnum status) {
        String key;
        PayMethodTypeEnum payMethodType = PayMethodTypeEnum.getTypeEnum(pay.getPayType());
        // Group-coupon payments are keyed by coupon code, falling back to tradeNo. A paid record
        // and its cancel must resolve to the same value here to be paired.
        if (payMethodType != null && isGroupCouponPay(payMethodType.getCode())) {
            //团购券优先使用couponCode作为key，否则使用tradeNo
            key = pay.getCouponCode() != null ? pay.getCouponCode() : pay.getTradeNo();
        } else {
            //payDetailType>0时使用payNo（撤销时使用relatedPayNo），否则使用tradeNo
            if (pay.getPayDetailType().intValue() > 0) {
                key = pay.getPayNo();
                if (OrderPayStatusEnum.CANCEL == status) {
                    key = pay.getRelatedPayNo();
                }
            } else {
                // When payDetailType is not positive, paid and cancel records are paired through a
                // shared tradeNo, with payNo as a fallback.
                key = pay.getTradeNo();
                if (StringUtils.isEmpty(key)) {
                    key = pay.getPayNo() + "";
                }
            }
        }
        if (OrderPayStatusEnum.PAID == status) {
            successMap.put(key, pay);
        } else {
            if (cancelMap.get(key) == null) {
                cancelMap.put(key, Lists.newArrayList(pay));
            } else {
                List<OrderPay> cancelList = cancelMap.get(key);
                cancelList.add(pay);
            }
        }

    }

    /**
     * True only for the five group-coupon pay-method codes listed.
     */
    public static boolean isGroupCouponPay(int payType) {
        return PayMethodTypeEnum.MTDP_GROUP.getCode() == payType
                || PayMethodTypeEnum.KOUBEI_COUPON.getCode()==payType
                || PayMethodTypeEnum.DOUYIN_COUPON.getCode()==payType
                || PayMethodTypeEnum.KUAISHOU_COUPON.getCode()==payType
                || PayMethodTypeEnum.ZHIFUBAO_COUPON.getCode()==payType;
    }

    private static boolean isNotEmpty(Map map) {
        return map != null && !map.isEmpty();
    }

    private static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True only for the four member stored-value and points pay-method codes listed.
     */
    public static boolean isMemberPay(int payType) {
        return payType == PayMethodTypeEnum.CRM_STORE_PAY.getCode() || payType == PayMethodTypeEnum.CRM_POINT_PAY.getCode() ||
                payType == PayMethodTypeEnum.THIRD_CRM_POINT_PAY.getCode() || payType == PayMethodTypeEnum.THIRD_CRM_STORE_PAY.getCode();
    }

}

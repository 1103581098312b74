/*
 * Converts member (CRM) payment data between local order objects and CRM request and record types.
 * Member balance, point and coupon items become a CRM prepay request, and a CRM payment result
 * becomes a local pay record with an extra JSON map. A settled order's pays and coupon discounts
 * become a CRM bill request. A final check rejects an order that still holds member asset
 * payments. Every method is static and keeps no state; the string constants are the shared keys of
 * the extra JSON maps.
 */
package com.sankuai.sjst.rms.ls.order.helper;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.rms.ls.common.cloud.request.CrmPayBillReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.CrmPayInfo;
import com.sankuai.sjst.rms.ls.common.cloud.request.CrmPrePayReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmPayment;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderVipPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;
import com.sankuai.sjst.rms.ls.order.to.CouponItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

/**
 * @Description:会员抵扣、下单的参数转换
 */
@Slf4j
public class OrderVipHelper {
    /**
     * Keys of the extra JSON maps: paymentToOrderPayDO writes DEPOSITMONEY, GIFTMONEY, POINTNUM
     * and RECEIPTFLAG, and buildCrmPayBillReq reads TRADENO from each coupon discount's extra.
     */
    public static final String DEPOSITMONEY = "depositMoney";
    public static final String GIFTMONEY = "giftMoney";
    public static final String COUPONID = "couponId";
    public static final String POINTNUM = "pointNum";
    public static final String RECEIPTFLAG = "receiptFlag";
    public static final String TRADENO = "tradeNo";

    /**
     * 会员支付及优惠券参数转换
     */
    public static CrmPrePayReq vipPayReqToCrmPrePayReq(Order order, List<VipPayItem> vipPayItems, List<CouponItem> couponItems, Long payAmount, Long cardId) {
        CrmPrePayReq req = new CrmPrePayReq();
        req.setOrderId(order.getOrderId());
        req.setCardId(cardId);
        List<CrmPrePayReq.PayItem> payItems = new ArrayList<>();
        //会员支付信息转换
        if (CollectionUtils.isNotEmpty(vipPayItems)) {
            for (VipPayItem item : vipPayItems) {
                // One pay item is added for each member pay item whatever its type; a type that is
                // neither balance nor point keeps only the default fields.
                CrmPrePayReq.PayItem payItem = new CrmPrePayReq.PayItem();
                if (ObjectsUtil.safeEquals(item.getType(), OrderVipPayTypeEnum.BALANCE.getCode())) {
                    payItem.setPayType(item.getType());
                    payItem.setTotal(item.getPayed());
                }
                // For points, pointActMoney carries the money covered and total carries the point
                // count, the same split that paymentToOrderPayDO reads back from a CrmPayment.
                if (ObjectsUtil.safeEquals(item.getType(), OrderVipPayTypeEnum.POINT.getCode())) {
                    payItem.setPayType(item.getType());
                    payItem.setPointActMoney(item.getPayed());
                    payItem.setTotal(item.getPointNum());
                }
                payItems.add(payItem);
            }
        }
        //优惠券支付信息转换
        if (CollectionUtils.isNotEmpty(couponItems)) {
            // Computed once for the whole coupon list: the sum of the order's coupon discounts
            // whose coupon id is among the requested ones.
            Long discountAmount = caculateDiscountAmount(couponItems, order.getDiscounts());
            for (CouponItem item : couponItems) {
                CrmPrePayReq.PayItem payItem = new CrmPrePayReq.PayItem();
                payItem.setPayType(OrderVipPayTypeEnum.COUPON.getCode());
                CrmPrePayReq.CouponReq couponReq = new CrmPrePayReq.CouponReq();
                // Every coupon gets the same amount, the amount to pay plus the already attributed
                // coupon discounts; e.g. payAmount 5000 with matching discounts 1000 and 500 gives
                // 6500 on each coupon. payAmount must be non-null whenever coupons are given.
                couponReq.setAmount(payAmount.intValue()+discountAmount.intValue());
                // The coupon type arrives as a numeric string; a non-numeric value throws
                // NumberFormatException.
                couponReq.setType(Integer.parseInt(item.getType()));
                couponReq.setCouponId(item.getCouponId());
                couponReq.setCertifyPrice(item.getCertifyPrice());
                payItem.setCouponReq(couponReq);
                payItems.add(payItem);
            }
        }
        req.setPayItems(payItems);
        return req;

    }

    /**
     * 获取订单中使用的优惠券金额
     */
    private static Long caculateDiscountAmount(List<CouponItem> coupons, List<OrderDiscount> discounts) {
        List<String> couponIds = extraCouponIds(coupons);
        Long total = 0L;
        if (CollectionUtils.isNotEmpty(discounts)) {
            for (OrderDiscount discount : discounts) {
                if (ObjectsUtil.safeEquals(discount.getMode(), DiscountMode.COUPON.getValue())) {
                    // Only COUPON-mode discounts are parsed; their detail JSON holds the coupon
                    // info carrying the coupon id.
                    CouponDetail detail = GsonUtil.json2T(discount.getDetail(), CouponDetail.class);
                    // Ids are compared as strings, so the numeric id from the detail is turned
                    // into text first; with no discounts or no match the total stays 0.
                    if (detail != null && couponIds.contains(String.valueOf(detail.getCouponInfo().getCouponId()))) {
                        total += discount.getDiscountAmount();
                    }
                }
            }
        }
        return total;
    }

    private static List<String> extraCouponIds(List<CouponItem> coupons) {
        List<String> couponIds = new ArrayList<>();
        // Null or empty input yields an empty list, so the contains check then matches nothing.
        if (!CollectionUtils.isEmpty(coupons)) {
            for (CouponItem item : coupons) {
                couponIds.add(item.getCouponId());
            }
        }
        return couponIds;
    }



    /**
     * 支付信息转换
     */
    public static OrderPayDO paymentToOrderPayDO(String orderId, CrmPayment payment, Integer receiptFlag, String operatorName, Integer operatorId) {
        OrderPayDO opdo = new OrderPayDO();
        opdo.setOrderId(orderId);
        // The record starts as UNPAID with type PAY, and its trade number is the CRM payment id,
        // which buildCrmPayBillReq later parses back into a Long.
        opdo.setStatus(OrderPayStatusEnum.UNPAID.getStatus());
        opdo.setTradeNo(payment.getId().toString());
        opdo.setType(OrderPayTypeEnum.PAY.getCode());
        // String.valueOf stores a null operatorId as the text "null".
        opdo.setOperator(String.valueOf(operatorId));
        opdo.setOperatorName(operatorName);
        // extra always holds receiptFlag; only point and balance payments fill payed and the pay
        // type, so any other type leaves them unset.
        Map map = new HashMap<>();
        map.put(RECEIPTFLAG, receiptFlag);
        //积分支付：记录积分抵扣金额和积分数
        if (ObjectsUtil.safeEquals(payment.getType(), OrderVipPayTypeEnum.POINT.getCode())) {
            opdo.setPayed(payment.getPointActMoney());
            opdo.setPayType(PayMethodTypeEnum.CRM_POINT_PAY.getCode());
            opdo.setPayTypeName(PayMethodTypeEnum.CRM_POINT_PAY.getDescription());
            // Here total is the point count, while pointActMoney above is the money it covers.
            map.put(POINTNUM, payment.getTotal());
        }
        //储值支付：记录本金和赠送金额
        if (ObjectsUtil.safeEquals(payment.getType(), OrderVipPayTypeEnum.BALANCE.getCode())) {
            opdo.setPayed(payment.getTotal());
            opdo.setPayType(PayMethodTypeEnum.CRM_STORE_PAY.getCode());
            opdo.setPayTypeName(PayMethodTypeEnum.CRM_STORE_PAY.getDescription());
            // The deposit and gift parts of a balance payment are kept apart in extra.
            map.put(DEPOSITMONEY, payment.getDepositMoney());
            map.put(GIFTMONEY,payment.getGiftMoney());
        }

        opdo.setExtra(GsonUtil.t2Json(map));
        return opdo;
    }


    /**
     * 构建做单接口所需参数
     */
    public static CrmPayBillReq buildCrmPayBillReq(Order order) {
        CrmPayBillReq req = new CrmPayBillReq();
        req.setCardId(order.getBase().getVipCardId());
        req.setOrderId(order.getOrderId());
        req.setBeginTime(order.getBase().getCreatedTime());
        List<Long> paymentIds = new ArrayList<>();
        List<CrmPayInfo> payInfos = new ArrayList<>();
        // Only pays kept by filterInvalidOrderPay are passed on; handleOrderPay sorts each one
        // into CRM payment ids, pay infos or both.
        List<OrderPay> validPays = OrderBOTransHelper.filterInvalidOrderPay(order.getPays());
        if (CollectionUtils.isNotEmpty(validPays)) {
            for (OrderPay pay : validPays) {
                handleOrderPay(pay, paymentIds, payInfos);
            }
        }
        // 从优惠中获取券信息
        if (CollectionUtils.isNotEmpty(order.getDiscounts())) {
            for (OrderDiscount discount : order.getDiscounts()) {
                if (ObjectsUtil.safeEquals(DiscountMode.COUPON.getValue(), discount.getMode())) {
                    // Each coupon discount's extra must hold tradeNo as a numeric string;
                    // otherwise the cast or the Long parse throws.
                    String tradeNo = (String) GsonUtil.json2T(discount.getExtra(), Map.class).get(TRADENO);
                    paymentIds.add(new Long(tradeNo));
                }
            }
        }
        req.setPaymentIds(paymentIds);
        req.setPays(payInfos);
        // Order money is the receivable total, and receive money is the amount already paid.
        req.setOrderMoney(order.getBase().getReceivable());
        req.setReceiveMoney(order.getBase().getPayed());
        return req;
    }

    private static void handleOrderPay(OrderPay pay, List<Long> paymentIds, List<CrmPayInfo> payInfos) {
        OrderPayStatusEnum status = OrderPayStatusEnum.getByStatus(pay.getStatus());
        // Pays that are refunding, unpaid or still paying are left out of the bill.
        if (ObjectsUtil.safeEquals(status, OrderPayStatusEnum.REFUNDING) ||
                ObjectsUtil.safeEquals(status, OrderPayStatusEnum.UNPAID) ||
                ObjectsUtil.safeEquals(status, OrderPayStatusEnum.PAYING)) {
            return;
        }
        //若是积分，统计至paymentids
        if (ObjectsUtil.safeEquals(PayMethodTypeEnum.CRM_POINT_PAY.getCode(), pay.getPayType())) {
            // A point pay is referenced only by its CRM trade number and adds no pay info.
            paymentIds.add(new Long(pay.getTradeNo()));
        } else {
            CrmPayInfo info = new CrmPayInfo();
            info.setPayType(pay.getPayType());
            if (ObjectsUtil.safeEquals(pay.getType(), OrderPayTypeEnum.CHANGE.getCode())) {
                // Change given back is negated so the pay infos sum to the net received; e.g.
                // 10000 paid in cash with 2000 change yields +10000 and -2000.
                info.setAmount(-pay.getPayed());
            } else {
                info.setAmount(pay.getPayed());
            }
            info.setPayMethodName(pay.getPayTypeName());
            payInfos.add(info);
            // A stored-value pay appears twice: as a pay info with its amount and as a CRM payment
            // id.
            if (ObjectsUtil.safeEquals(PayMethodTypeEnum.CRM_STORE_PAY.getCode(), pay.getPayType())) {
                paymentIds.add(new Long(pay.getTradeNo()));
            }
        }

    }



    /**
     * 检查是否使用了储值或者积分支付
     */
    public static void checkBalanceOrPoint(List<OrderPayDO> opdos) {
        // A null or empty list passes without error.
        if (!CollectionUtils.isEmpty(opdos)) {
            long balance = 0L;
            for (OrderPayDO opdo : opdos) {
                // Any pay that is still paying or refunding throws at once, whatever the others
                // hold.
                if (ObjectsUtil.safeEquals(opdo.getStatus(), OrderPayStatusEnum.PAYING.getStatus())
                        || ObjectsUtil.safeEquals(opdo.getStatus(), OrderPayStatusEnum.REFUNDING.getStatus())) {
                    throw new RmsException(ExceptionCode.ORDER_ASSET_IS_NOT_NULL);
                }
                if (ObjectsUtil.safeEquals(opdo.getStatus(), OrderPayStatusEnum.PAID.getStatus())) {
                    balance += opdo.getPayed();
                }
                // Cancelled pays subtract from the sum of paid ones, and other statuses are
                // ignored; e.g. PAID 3000 plus CANCEL 3000 nets 0 and passes, while PAID 3000
                // alone throws.
                balance = ObjectsUtil.safeEquals(opdo.getStatus(), OrderPayStatusEnum.CANCEL.getStatus()) ? balance - opdo.getPayed() : balance;
            }
            if (balance > 0) {
                throw new RmsException(ExceptionCode.ORDER_ASSET_IS_NOT_NULL);
            }
        }
    }




}

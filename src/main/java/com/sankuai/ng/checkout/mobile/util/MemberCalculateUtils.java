/*
 * Sums an order's member-related discount and payment amounts and answers yes/no questions about
 * which member discounts and pays it holds. Discount totals come from order.getDiscounts(),
 * filtered by mode and status. Pay totals come from order.getPays(), filtered by pay type and
 * status. Every public method treats a null order, or an empty list, as having nothing: it returns
 * 0, false or an empty list. isAnonymousCouponPay reads the JSON extra of a discount.
 * getOrderDiscount uses it to leave out unbound coupons, and getAnonymousCouponDiscounts uses it
 * to collect them.
 */
package com.sankuai.ng.checkout.mobile.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.consants.enums.CouponPayScenesEnum;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商户会员相关业务数据计算
 *
 */
public final class MemberCalculateUtils {

    public static final String LOG_TAG = "MemberCalculateUtils";

    private MemberCalculateUtils() {
    }
    /**
     * 订单实际优惠总金额 ：会员优惠 + 积分抵扣 + 优惠券优惠
     */
    public static long getTotalDiscount(Order order) {
        // Each part is filtered on its own. For example, a VIP discount of 500, a PLACE_INVALID
        // VIP discount of 200 and an unbound coupon of 300 give 500 + 0 + 0 = 500.
        return getVipDiscount(order) + getPayDiscount(order) + getCouponDiscount(order);
    }

    /**
     * 会员优惠
     */
    public static long getVipDiscount(Order order) {
        return getOrderDiscount(order,DiscountMode.VIP.getValue());
    }

    /**
     * 积分抵扣
     */
    public static long getPayDiscount(Order order) {
        return getOrderDiscount(order,DiscountMode.PAY.getValue());
    }

    /**
     * 优惠券优惠抵扣
     */
    public static long getCouponDiscount(Order order) {
        return getOrderDiscount(order,DiscountMode.COUPON.getValue());
    }

    /**
     * 指定模式下有效的优惠金额：排除下单失效的优惠和非绑定券
     */
    private static long getOrderDiscount(Order order, int orderDiscountMode) {
        if (order == null) {
            return 0;
        }
        List<OrderDiscount> orderDiscountList = order.getDiscounts();
        if (CollectionUtils.isEmpty(orderDiscountList)) {
            return 0;
        }
        long orderDiscountAmount = 0;
        for (OrderDiscount orderDiscount : orderDiscountList) {
            // Three checks must all hold for an entry to count: the mode must match, the status
            // must not be PLACE_INVALID, and the extra must not mark an unbound coupon; the extra
            // JSON is parsed only for entries that pass the first two. Elements are dereferenced
            // without a null check, so the list must not hold nulls.
            if (orderDiscount.getMode() == orderDiscountMode && orderDiscount.getStatus() != DiscountStatusEnum.PLACE_INVALID.getStatus() && !isAnonymousCouponPay(orderDiscount)) {
                orderDiscountAmount += orderDiscount.getDiscountAmount();
            }
        }
        LogHelper.debug(LOG_TAG, "[method = getOrderDiscount] return:", orderDiscountAmount);
        return orderDiscountAmount;
    }

    /**
     * 积分抵扣金额
     */
    public static long getMemberPointPay(Order order) {
        LogHelper.debug(LOG_TAG, "[method = getMemberPointPay] ");
        if (order == null) {
            LogHelper.debug(LOG_TAG, "[method = getMemberPointPay] return 0");
            return 0;
        }
        List<OrderPay> list = order.getPays();
        long total = 0;
        // A PAID entry adds its amount and a CANCEL entry subtracts it, while any other status is
        // ignored. For example, PAID 1000 plus CANCEL 300 gives 700. Null entries are skipped.
        if (!CollectionUtils.isEmpty(list)) {
            for (OrderPay pay : list) {
                if (pay != null && pay.getPayType() == PayTypeEnum.CRM_POINT_PAY.getTypeId()) {
                    if (pay.getStatus() == OrderPayStatusEnum.PAID.getStatus()) {
                        total += pay.getPayed();
                    }

                    if (pay.getStatus() == OrderPayStatusEnum.CANCEL.getStatus()) {
                        total -= pay.getPayed();
                    }
                }

            }
        }
        LogHelper.debug(LOG_TAG, "[method = getMemberPointPay] return:" + total);
        return total;
    }

    /**
     * 会员余额支付金额：已支付减去已撤销
     */
    public static long getMemberBalancePay(Order order) {
        LogHelper.debug(LOG_TAG, "[method = getMemberBalancePay] ");
        if (order == null) {
            return 0;
        }
        List<OrderPay> pays = order.getPays();
        long total = 0;
        if (!CollectionUtils.isEmpty(pays)) {
            for (OrderPay pay : pays) {
                // Uses the same PAID-adds, CANCEL-subtracts rule as getMemberPointPay, but for the
                // stored-balance pay type.
                if (pay != null && pay.getPayType() == PayTypeEnum.CRM_STORE_PAY.getTypeId()) {
                    if (pay.getStatus() == OrderPayStatusEnum.PAID.getStatus()) {
                        total += pay.getPayed();
                    }

                    if (pay.getStatus() == OrderPayStatusEnum.CANCEL.getStatus()) {
                        total -= pay.getPayed();
                    }
                }

            }
        }
        LogHelper.debug(LOG_TAG, "[method = getMemberBalancePay] return " + total);
        return total;
    }

    /**
     * 会员支付 金额 ： 会员余额 + 积分抵扣
     */
    public static long getMemberPayTotal(Order order) {
        // Reads the pay list twice, once for points and once for balance, so each part keeps its
        // own cancel rule.
        return getMemberPointPay(order) + getMemberBalancePay(order);
    }

    /**
     * 判断订单是否有非会员支付方式
     */
    public static boolean hasNonMemberPay(Order order) {
        if (order == null) {
            return false;
        }
        if (CollectionUtils.isEmpty(order.getPays())) {
            return false;
        }
        List<OrderPay> pays = order.getPays();
        // Returns on the first non-CRM pay that is PAID, PAYING or REFUNDING. Pays in other
        // states, such as cancelled or failed ones, do not count. Elements are dereferenced
        // without a null check.
        for (int i = 0; i < pays.size(); i++) {
            OrderPay pay = pays.get(i);
            if (!PayHelper.isCrmPayType(pay.getPayType())
                    && (pay.getStatus() == OrderPayStatusEnum.PAID.getStatus()
                    || pay.getStatus() == OrderPayStatusEnum.PAYING.getStatus() || pay.getStatus() == OrderPayStatusEnum.REFUNDING.getStatus())) {
                LogHelper.info(LOG_TAG, "包含非会员支付:{}",pay);
                return true;
            }
        }
        return false;
    }

    /**
     * 订单上是否存在会员营销
     */
    public static boolean hasMemberDiscount(Order order) {
        // Short-circuits in the order shown, so the later checks run only when the earlier ones
        // find nothing. None of the three looks at discount status.
        return hasMemberOrderDiscount(order) || hasMemberRateDiscount(order) || hasMemberPriceDiscount(order);
    }

    public static boolean hasMemberOrderDiscount(Order order) {
        if (order == null) {
            return false;
        }
        List<OrderDiscount> orderDiscountList = order.getDiscounts();
        if (CollectionUtils.isEmpty(orderDiscountList)) {
            return false;
        }
        for (OrderDiscount orderDiscount : orderDiscountList) {
            // Counts a VIP-mode discount of order, multi-order or goods type, whatever its status,
            // so PLACE_INVALID entries also make this true.
            if (orderDiscount.getMode() == DiscountMode.VIP.getValue() &&
                    (orderDiscount.getType() == MemberDiscountType.ORDER_DISCOUNT.getValue() || orderDiscount.getType() == MemberDiscountType.ORDER_MULTI_DISCOUNT.getValue() || orderDiscount.getType() == MemberDiscountType.GOODS_DISCOUNT.getValue())) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasMemberRateDiscount(Order order) {
        if (order == null) {
            return false;
        }
        List<OrderDiscount> orderDiscountList = order.getDiscounts();
        if (CollectionUtils.isEmpty(orderDiscountList)) {
            return false;
        }
        for (OrderDiscount orderDiscount : orderDiscountList) {
            // Matches only the VIP-mode DISCOUNT type, with no status check.
            if (orderDiscount.getMode() == DiscountMode.VIP.getValue() &&
                    (orderDiscount.getType() == MemberDiscountType.DISCOUNT.getValue())) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasMemberPriceDiscount(Order order) {
        if (order == null) {
            return false;
        }
        List<OrderDiscount> orderDiscountList = order.getDiscounts();
        if (CollectionUtils.isEmpty(orderDiscountList)) {
            return false;
        }
        for (OrderDiscount orderDiscount : orderDiscountList) {
            // Matches only the VIP-mode MEMBER_PRICE type, with no status check.
            if (orderDiscount.getMode() == DiscountMode.VIP.getValue() &&
                    (orderDiscount.getType() == MemberDiscountType.MEMBER_PRICE.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 有vip 会员优惠
     */
    public static boolean hasVipDiscount(Order order){
        if (order == null){
            return false;
        }
        if (CollectionUtils.isEmpty(order.getDiscounts())){
            return false;
        }
        for (OrderDiscount orderDiscount: order.getDiscounts()){
            // Any VIP-mode entry counts regardless of type, but only if its status is not
            // PLACE_INVALID. The status is compared against OrderDiscountStatusEnum, not
            // DiscountStatusEnum.
            if (orderDiscount.getMode() == DiscountMode.VIP.getValue() && orderDiscount.getStatus() != OrderDiscountStatusEnum.PLACE_INVALID.getStatus()){
                return true;
            }
        }
        return false;
    }

    public static boolean isAnonymousCouponPay(OrderDiscount orderMode) {
        // A missing extra is logged as an error and treated as not an unbound coupon, so
        // getOrderDiscount then keeps the amount.
        if (orderMode == null || orderMode.getExtra() == null) {
            LogHelper.error(LOG_TAG, "method[isAnonymousDiscountCouponPay] OrderDiscount extra is null");
            return false;
        }
        String extraStr = orderMode.getExtra();
        // Gson parses JSON numbers inside an untyped Map as Double, which is why the
        // couponPayScenes value is cast to Double and then truncated with intValue before
        // comparing.
        Map<String, Object> extra = GsonUtils.fromJson(extraStr, Map.class);
        boolean isAnonymousDiscountCouponPay = false;
        if (!CollectionUtils.isEmpty(extra) && extra.get("couponPayScenes") != null) {
            Double couponPayScenes = (Double) extra.get("couponPayScenes");
            isAnonymousDiscountCouponPay = CouponPayScenesEnum.UNBOUND_COUPON.getStatus().equals(couponPayScenes.intValue());
        }
        return isAnonymousDiscountCouponPay;
    }

    public static List<OrderDiscount> getAnonymousCouponDiscounts(Order order) {
        // Always returns a new mutable list, never null, even when the order or its discount list
        // is missing.
        List<OrderDiscount> couponDiscountList = new ArrayList<>();
        if (order == null) {
            return couponDiscountList;
        }
        List<OrderDiscount> orderDiscountList = order.getDiscounts();
        if (CollectionUtils.isEmpty(orderDiscountList)) {
            return couponDiscountList;
        }
        for (OrderDiscount orderDiscount : orderDiscountList) {
            // 未绑定券
            if (orderDiscount.getMode() == DiscountMode.COUPON.getValue() && orderDiscount.getStatus() != DiscountStatusEnum.PLACE_INVALID.getStatus() && isAnonymousCouponPay(orderDiscount)) {
                couponDiscountList.add(orderDiscount);
            }
        }
        return couponDiscountList;
    }
}

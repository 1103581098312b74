package com.sankuai.erp.waiter.ng.checkoutnew.pay;

import com.sankuai.erp.waiter.ng.checkoutnew.ng.CouponDetailAdapter;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The checkout's detail lists of an order: its payments and its member discounts.
 */
public final class PayDetailUtils {

    private PayDetailUtils() {
    }

    /** The payments made (paid) on the order. */
    public static List<OrderPay> getPayList(OrderTO orderTO) {
        List<OrderPay> result = new ArrayList<>();
        if (orderTO == null || orderTO.order == null || orderTO.order.pays == null) {
            return result;
        }
        for (OrderPay pay : orderTO.order.pays) {
            if (pay != null && pay.status == OrderPayStatusEnum.PAID.getStatus()) {
                result.add(pay);
            }
        }
        return result;
    }

    /** The member benefits and coupons applied to the order. */
    public static List<CouponDetailAdapter.CouponItem> getCouponList(Order order) {
        List<CouponDetailAdapter.CouponItem> result = new ArrayList<>();
        if (order == null || order.discounts == null) {
            return result;
        }
        for (OrderDiscount discount : order.discounts) {
            if (discount != null && (discount.mode == DiscountMode.VIP.getValue() || discount.mode == DiscountMode.COUPON.getValue())) {
                String name = discount.discountInfo != null ? discount.discountInfo : DiscountMode.valueOf(discount.mode).getTitle();
                result.add(new CouponDetailAdapter.CouponItem(discount, name, discount.discountAmount));
            }
        }
        return result;
    }
}

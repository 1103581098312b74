/*
 * Shared base for order checks around member-card payments. It loads order details through the
 * deal SDK, filters VIP-mode discounts, looks for paid member payments, and decides from the pay
 * configuration whether member store pay is offered. getCheckMode is left for subclasses, which
 * may also override shouldIncludeMemberPay to change the flag passed to the display check.
 */
package com.sankuai.checkout.common.interfaces.memberpart;

import com.sankuai.checkout.common.interfaces.OrderCheckService;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayConfigWrapper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMemberOrderCheck implements OrderCheckService {

    @Override
    public Observable<Order> fetchOrder(String orderId) {
        return DealOperations.getOrderOperation().loadOrderDetail(orderId);
    }

    @Override
    public List<OrderDiscount> getVipDiscounts(Order order) {
        // Returns null, not an empty list, for a null order or one without discounts; otherwise it
        // returns a new list, which is empty when no discount has VIP mode.
        if (order != null && !CollectionUtils.isEmpty(order.getDiscounts())) {
            List<OrderDiscount> result = new ArrayList<>();
            for (OrderDiscount orderDiscount : order.getDiscounts()) {
                if (orderDiscount.getDiscountMode() == DiscountMode.VIP) {
                    result.add(orderDiscount);
                }
            }
            return result;
        }
        return null;
    }

    @Override
    public boolean hasVipDiscount(Order order) {
        return !CollectionUtils.isEmpty(getVipDiscounts(order));
    }

    @Override
    public boolean hasPaidPayment(Order order) {
        if (order != null && !CollectionUtils.isEmpty(order.getPays())) {
            for (OrderPay pay : order.getPays()) {
                // All three conditions must hold on the same payment, and the first match returns
                // true; a member pay with any other status or type does not count.
                if (PayHelper.isCrmPayType(pay.getPayType()) && pay.getStatus() == OrderPayStatusEnum.PAID
                        && pay.getType() == OrderPayTypeEnum.PAY) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isCrmStorePayAvailable() {
        //查询支付配置
        PayConfigWrapper payConfig = PayHelper.getPayConfigWrapperById(PayTypeEnum.CRM_STORE_PAY.getTypeId());
        // With no configuration for the member store pay type, it is never offered.
        if (payConfig == null) {
            return false;
        }
        return PayHelper.isDisplayEnabled(payConfig.selectPayConfig(), shouldIncludeMemberPay());
    }

    /**
     * Passed as the second argument to isDisplayEnabled; subclasses override it to change that
     * flag, and it defaults to true.
     */
    protected boolean shouldIncludeMemberPay() {
        return true;
    }
}

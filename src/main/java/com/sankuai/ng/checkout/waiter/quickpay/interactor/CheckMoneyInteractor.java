/*
 * Picks the message shown when a quick-pay order cannot be checked out for its money state, and
 * passes the user's confirmation back. showCannotCheckout reads the snapshot's pays and discounts
 * through the two private getters, chooses a member-related or a general failure text, and hands
 * the dialog to the callback. The dialog's listener calls onConfirmed only when the callback is
 * this class's CheckMoneyCallback subtype.
 */
package com.sankuai.ng.checkout.waiter.quickpay.interactor;

import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

import java.util.List;

public class CheckMoneyInteractor extends com.sankuai.ng.checkout.mobile.interactor.CheckMoneyInteractor {

    public CheckMoneyInteractor(boolean vipEnabled, CheckMoneyCallback callback) {
        super(vipEnabled, callback);
    }


    @Override
    protected void showCannotCheckout() {
        boolean isHasVip = false;
        boolean isPayByVip = false;
        boolean isDiscountByVip = false;
        // 有支付时只看支付方式，没有支付时才看优惠
        if(!CollectionUtils.isEmpty(getPays())) {
            for(OrderPay orderPay : getPays()) {
                if (PayHelper.isCrmPayType(orderPay.getPayType())) {
                    isPayByVip = true;
                    break;
                }
            }
        } else if(!CollectionUtils.isEmpty(getDiscounts())) {
            // With no pays, a COUPON or VIP discount mode counts as member involvement: an order
            // with one VIP discount and no pays gets the member text, while the same discount
            // beside a cash pay does not.
            for(OrderDiscount orderDiscount : getDiscounts()) {
                DiscountMode discountMode = orderDiscount.getDiscountMode();
                if(discountMode == DiscountMode.COUPON || discountMode == DiscountMode.VIP) {
                    isDiscountByVip = true;
                    break;
                }
            }
        }
        if(isPayByVip || isDiscountByVip) {
            isHasVip = true;
        }
        String title = "";
        String content;
        String confirm;
        // The member case offers ck_quick_pay_deal as the confirm text; otherwise the user can
        // only acknowledge with nw_ck_i_know.
        if(isHasVip) {
            content = ResourceUtils.getString(R.string.ck_snack_check_money_vip_fail);
            confirm = ResourceUtils.getString(R.string.ck_quick_pay_deal);
        } else {
            content = ResourceUtils.getString(R.string.ck_snack_checkout_money_fail);
            confirm = ResourceUtils.getString(R.string.nw_ck_i_know);
        }
        String cancel = "";
        callback.onOperation(title, content, cancel, confirm, new OperationCallback.SimpleOperationCallback() {
            @Override
            public void onMessage(String tag) {
                // callback is held as the base callback type, so a callback that is not the
                // subtype is not told of the confirmation.
                if(CheckMoneyInteractor.this.callback instanceof CheckMoneyCallback) {
                    ((CheckMoneyCallback) CheckMoneyInteractor.this.callback).onConfirmed();
                }
            }
        });
    }

    /**
     * Returns null, not an empty list, when isOrderEmpty() is true, so callers guard before
     * iterating; getDiscounts follows the same rule.
     */
    private List<OrderPay> getPays() {
        if (isOrderEmpty()) {
            return null;
        }
        return orderOperations.getOrderSnapshot().getPays();
    }

    private List<OrderDiscount> getDiscounts() {
        if (isOrderEmpty()) {
            return null;
        }
        return orderOperations.getOrderSnapshot().getDiscounts();
    }

    @Override
    protected String getTag() {
        return "quickpay_check_money";
    }

    public interface CheckMoneyCallback extends com.sankuai.ng.checkout.mobile.interactor.CheckMoneyInteractor.CheckMoneyCallback {

        /**
         * 确认回调
         */
        void onConfirmed();

    }
}

/*
 * Gathers helpers for a later checkout step. Invalid coupons and member over-payment are detected,
 * and either one raises a single one-button notice through the callback and returns whether a
 * conflict was found. Recorded payments can be rewritten into one cashier payment or cleared,
 * together with setting the order's keep amount. A permission-restriction error can be turned into
 * readable text. Payment state is read and written through the inherited payOperation, and order
 * state through orderOperations.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.checkout.Interactor.base.BaseInteractor.ActionCallback;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.util.MemberCalculateUtils;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.PermissionRestrictionInfo;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.List;

public abstract class CheckoutStep3Interactor extends MobileCheckoutInteractor {

    private static final String LOG_TAG = "MobileCheckoutStep3Interactor";
    CheckoutStep3Callback callback;

    private boolean autoCash;

    public CheckoutStep3Interactor(boolean autoCash, CheckoutStep3Callback callback) {
        this.callback = callback;
        this.autoCash = autoCash;
        checkCallback(callback);
    }


    /**
     * 优惠券冲突提示
     */
    protected boolean checkCouponConflict(Order orderTO) {
        StringBuilder coupouStrBuilder = new StringBuilder();
        boolean hasCoupon = false;
        // Only coupon-mode discounts whose status is PLACE_INVALID count, and each adds one line
        // naming the discount, so two bad coupons give two lines in one notice. A null order or
        // empty discount list finds no conflict.
        if(orderTO!=null&&!CollectionUtils.isEmpty(orderTO.getDiscounts())) {
            //优惠券
            for(OrderDiscount orderDiscount:orderTO.getDiscounts()) {
                if(orderDiscount.getDiscountMode()==DiscountMode.COUPON&&orderDiscount.getStatus()== OrderDiscountStatusEnum.PLACE_INVALID) {
                    coupouStrBuilder.append(orderDiscount.getDiscountInfo()).append("不可用，请撤销\n");
                    hasCoupon = true;
                }
            }
        }


        LogHelper.debug(LOG_TAG, "[method = checkCouponConflict] 优惠券冲突:" + coupouStrBuilder.toString());

        if (hasCoupon) {
            String title = ResourceUtils.getString(R.string.nw_member_checkout_orderchange_title);
            // The empty title, empty cancel label and null listener make this a notice only, and
            // the returned flag is what lets the caller stop.
            callback.onOperation("", title + coupouStrBuilder.toString(),
                    ResourceUtils.getString(R.string.nw_member_ok), "", null);
        }
        return hasCoupon;
    }


    /**
     * 会员资金支付超付
     */
    protected boolean checkMemberPayOverPay(OrderTO orderTO) {
        // All amounts are long values compared with the receivable. A check fires only when a
        // payment is strictly greater, so an equal amount passes.
        long total = orderTO.order.base.receivable;
        long memberIntegerPay = MemberCalculateUtils.getMemberPointPay(orderTO.order);
        long memberBalancePay = MemberCalculateUtils.getMemberBalancePay(orderTO.order);
        long memberBalancePointPay = MemberCalculateUtils.getMemberPayTotal(orderTO.order);
        StringBuilder memberOverPayStrBuilder = new StringBuilder();
        boolean hasOverPay = false;
        // Points and balance are checked separately. For example, receivable 100, points 120 and
        // balance 150 yield both messages joined by a newline.
        if (memberIntegerPay > total) {
            memberOverPayStrBuilder.append(ResourceUtils.getString(R.string.nw_checkout_member_no_need_pay_point));
            hasOverPay = true;
        }
        if (memberBalancePay > total) {
            if (hasOverPay) {
                memberOverPayStrBuilder.append("\n");
            }
            memberOverPayStrBuilder.append(ResourceUtils.getString(R.string.nw_checkout_member_no_need_pay_balance));
            hasOverPay = true;
        }
        // The combined message is used only when neither part exceeds the total alone. For
        // example, with receivable 100, points 60, balance 50 and a combined total of 110, only
        // the combined message appears.
        if (!hasOverPay && memberBalancePointPay > total) {
            memberOverPayStrBuilder.append(ResourceUtils.getString(R.string.nw_checkout_member_no_need_pay));
            hasOverPay = true;
        }

        LogHelper.debug(LOG_TAG, "[method = checkMemberPayOverPay] 会员支付冲突:" + memberOverPayStrBuilder.toString());

        if (hasOverPay) {
            String title = ResourceUtils.getString(R.string.nw_member_checkout_orderchange_title);
            callback.onOperation("", title + memberOverPayStrBuilder.toString(),
                    ResourceUtils.getString(R.string.nw_member_ok), "", null);
        }
        return hasOverPay;
    }


    /**
     * 应用多收金额是否保留
     */
    protected void applyKeepAmount(boolean isKeep) {
        // Without an order snapshot there is nothing to adjust, so neither branch runs.
        if (orderOperations.getOrderSnapshot() == null) {
            return;
        }
        // Keeping sets keepAmount to 0 and passes the payments to getView. Not keeping stores the
        // current paid amount as keepAmount, reading it before clearPayments runs.
        if (isKeep) {
            orderOperations.getOrderSnapshot().getBase().setKeepAmount(0L);
            getView();
        } else {
            orderOperations.getOrderSnapshot().getBase().setKeepAmount(payOperation.getPaidAmount());
            clearPayments();
        }
    }

    protected void getView() {
        // Does nothing when the paid amount is zero or less, and otherwise replaces the existing
        // payments with a cashier payment.
        if (payOperation.getPaidAmount() > 0) {
            clearPayments();
            payByCashier(payOperation.getPaidAmount());
        }
    }

    /**
     * 现金支付
     */
    protected void payByCashier(long payMoney) {
        // Zero or negative amounts are ignored, so no empty cashier entry is set.
        if (payMoney <= 0) {
            return;
        }
        payOperation.setPayAmount(PayTypeEnum.CASHIER.getTypeId(), payMoney);
    }

    /**
     * 清除所有支付
     */
    protected void clearPayments() {
        payOperation.clearPays();
    }


    /**
     * 校验过程中出现的异常转换
     */
    protected String parseErrorMessage(ApiException e) {
        // A null exception maps to an empty string rather than null.
        if(null==e){
            return "";
        }
        String errorMsg = e.getErrorMsg();
        //业务权限检验，超过限制，title展示信息完善
        if (e.getErrorCode() == ExceptionCode.ORDER_DISCOUNT_PERMISSION_RESTRICTION.getCode()) {
            try {
                PermissionRestrictionInfo info = GsonUtils.fromJson(errorMsg, PermissionRestrictionInfo.class);
                List<String> messages = info.getMsg();
                if (!CollectionUtils.isEmpty(messages)) {
                    StringBuilder builder = new StringBuilder();
                    if (messages.size() == 1) {
                        builder.append(messages.get(0));
                    } else {
                        for (int i = 0; i < messages.size(); i++) {
                            builder.append(messages.get(i));
                            builder.append("，");
                        }
                        // Removes the separator added after the last message, which is a single
                        // character, so length minus one is exact.
                        builder.delete(builder.length() - 1, builder.length());
                    }
                    return builder.toString();
                }
            } catch (Exception ex) {
                LogHelper.error(LOG_TAG, "业务权限超过限制，提示解析异常:{}", ex.getMessage());
            }
        }
        return errorMsg;
    }

    public interface CheckoutStep3Callback extends ActionCallback, OperationCallback {


        void showWarning(String message);

        void onPermissionRejected();
    }
}

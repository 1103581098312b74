/*
 * Runs pre-checkout checks for a mobile order. Each check either stops the run with a dialog or
 * lets it reach onSkip. The checks run in this order: point-limited member pay beans, which show a
 * notice; pending payments or refunds, including coupon ones; a statistics event; then the member
 * self-service's check mode. Every blocking branch returns right after its dialog, so onSkip is
 * called only when no check stops the run.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import android.text.TextUtils;

import com.sankuai.checkout.common.interfaces.OrderCheckService;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.helper.CheckoutStatistics;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.manager.MemberCacheManager;
import com.sankuai.ng.checkout.mobile.util.MemberCalculateUtils;
import com.sankuai.ng.checkout.mobile.util.MobilePayHelper;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.campaign.bean.InvalidCouponBean;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.pay.sdk.bean.PayingAndRefundingBean;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class MobileCheckPayBeforeCheckoutInteractor extends MobileCheckoutInteractor {



    public interface MobileCheckPayBeforeCheckoutCallback extends BaseInteractor.BaseCallback {
        /**
         * 存在未完成支付的处理回调
         */
        void onConfirm();

        /**
         * 显示弹窗
         */
        void showDialog(String title, String message, String cancelText, String confirmText, OperationCallback.OperationListener callback);

        /**
         * 继续流程，跳过检测
         */
        void onSkip();
    }

    private MobileCheckPayBeforeCheckoutCallback callback;

    public MobileCheckPayBeforeCheckoutInteractor(MobileCheckPayBeforeCheckoutCallback callback) {
        this.callback = callback;
        checkCallback(callback);
    }

    @Override
    protected String getTag() {
        return "MobileCheckPayBeforeCheckoutInteractor";
    }

    /**
     * These protected text getters supply much of the dialog wording read by doExecute and
     * checkPayingAndRefunding, so a subclass can override them.
     */
    protected String getMemberOrderChangeTip() {
        return ResourceUtils.getString(R.string.nw_member_checkout_orderchange_title) + ResourceUtils.getString(R.string.nw_checkout_member_pay_point_tip_desc);
    }

    /**
     * The count is turned into a string before being used as the format argument.
     */
    protected String getUnDonePayMessage(int size) {
        return ResourceUtils.getString(R.string.nw_checkout_have_un_done_pay, "" + size);
    }

    protected String getUnDonePayContent() {
        return ResourceUtils.getString(R.string.nw_checkout_have_un_done_pay_content);
    }

    protected String getHandleUnDonePayText() {
        return ResourceUtils.getString(R.string.nw_checkout_handle_un_done_pay);
    }

    protected String formatUnDonePayRefund(int size) {
        return String.format("有%s笔未完成的退款，请处理后再结账", size);
    }

    protected String getView() {
        return "请撤销当前订单的非会员支付才能享受会员权益";
    }

    protected String getPosHandleTip() {
        return "请到POS收银机上处理";
    }

    /**
     * An empty order yields 0 without reading the snapshot, so the check-mode branches treat it
     * the same as an order whose receivable is zero.
     */
    private long getReceivableAmount() {
        if (isOrderEmpty()) {
            return 0;
        }
        return orderOperations.getOrderSnapshot().getBase().getReceivable();
    }

    private long getPayedAmount() {
        if (isOrderEmpty()) {
            return 0;
        }
        return orderOperations.getOrderSnapshot().getBase().getPayed();
    }

    @Override
    protected void doExecute() {

        // A non-empty result from the point limit means the member order changed, and checkout
        // stops with a notice.
        List<OrderPayBean> confirmInfos = getOrderPayBeans();

        if (!CollectionUtils.isEmpty(confirmInfos)) {
            String memberTip = getMemberOrderChangeTip();
            callback.showDialog("", memberTip, ResourceUtils.getString(R.string.nw_ck_i_know), "", null);
            return;
        }

        // 存在未完成的支付或退款时中断结账
        if (checkPayingAndRefunding(payOperation.getPayingAndRefundingState())) {
            return;
        }

        OrderTO orderTO = this.getOrderTO();

        // The event is reported only for runs that got past the member-notice and pending-payment
        // checks.
        reportOrderEvent();

        final OrderCheckService cashService = ServiceLocator.getService(ICkMobileSelfService.class);

        // Without the self-service or a loaded member, member rules cannot apply, so checkout goes
        // on.
        if (cashService == null || !DealOperations.getMemberOperation().isMemberLoaded() ) {
            callback.onSkip();
            return;
        }

        // Both check modes skip ahead when this list is empty, because without member discounts
        // there is nothing to protect.
        List<OrderDiscount> memberDiscounts = cashService.getVipDiscounts(getDealOrder());

        // Mode 1 blocks when the order has a non-member pay and a non-zero receivable. Mode 2
        // offers to cancel the member discount when no payment has been made yet. Mode 0 and any
        // other value fall through to onSkip.
        switch (cashService.getCheckMode()) {
            case 1://强制会员支付，其他支付要中断
                if (CollectionUtils.isEmpty(memberDiscounts)) {
                    callback.onSkip();
                    return;
                }
                if (getReceivableAmount() != 0 && MemberCalculateUtils.hasNonMemberPay(orderTO.getOrder())) {
                    //存在非会员支付时中断结账
                    callback.showDialog(null, getView(), null, ResourceUtils.getString(R.string.nw_ck_i_know), null);
                    LogHelper.error(getTag(), "[整单使用余额和积分消费时，才能使用会员权益] 中断结账");
                    return;
                }

                break;
            case 2:
                if (CollectionUtils.isEmpty(memberDiscounts)) {
                    callback.onSkip();
                    return;
                }

                if (getReceivableAmount() == 0) {
                    callback.onSkip();
                    return;
                }

                if (!cashService.hasPaidPayment(getDealOrder())) {
                    final String cancelText = ResourceUtils.getString(R.string.ck_pay_cancel_member_discount_continue);
                    // Only the cancel-member button fetches the order again. Neither button calls
                    // onSkip, so this run ends at the dialog.
                    callback.showDialog(ResourceUtils.getString(R.string.nw_checkout_checkout_fail), ResourceUtils.getString(R.string.ck_pay_mobile_cancel_member_content), ResourceUtils.getString(R.string.nw_ck_cancel), cancelText, new OperationCallback.SimpleOperationCallback() {
                        @Override
                        public void onMessage(String msg) {
                            super.onMessage(msg);
                            if (cancelText.equals(msg)) {
                                // The fetched order's result and error are only logged.
                                subscribeOrder(cashService.fetchOrder(getOrderId()));
                            }
                        }
                    });
                    return;
                }
                break;
            case 0:
            default:
                break;
        }
        // Reached from mode 0, unknown modes, or modes 1 and 2 when none of their blocking
        // conditions matched.
        callback.onSkip();
    }

    /**
     * 检查是否存在未完成的支付或退款，存在时弹框提示。
     *
     * @return 存在未完成的支付或退款，返回 true, 否则，返回 false
     */
    private boolean checkPayingAndRefunding(PayingAndRefundingBean payingAndRefundingBean) {

        // No state means nothing is pending, so the caller continues.
        if (payingAndRefundingBean == null) {
            return false;
        }

        List<OrderPay> payingOrderPays = payingAndRefundingBean.getScanPayingList();
        List<OrderPay> otherPayingOrderPays = payingAndRefundingBean.getOtherPayingList();
        List<OrderPay> refundingOrderPays = payingAndRefundingBean.getScanRefundingList();
        List<OrderPay> otherRefundingOrderPays = payingAndRefundingBean.getOtherRefundingList();
        // Scan and other lists add to one paying total and one refunding total. For example, 1
        // scan paying plus 2 other paying gives payingSize 3.
        int payingSize = 0;
        int refundingSize = 0;
        if (payingOrderPays != null && payingOrderPays.size() > 0) {
            payingSize += payingOrderPays.size();
            findValidCouponPay(payingOrderPays);
        }
        if (otherPayingOrderPays != null && otherPayingOrderPays.size() > 0) {
            payingSize += otherPayingOrderPays.size();
            findValidCouponPay(otherPayingOrderPays);
        }

        if (refundingOrderPays != null && refundingOrderPays.size() > 0) {
            refundingSize += refundingOrderPays.size();
        }
        if (otherRefundingOrderPays != null && otherRefundingOrderPays.size() > 0) {
            refundingSize += otherRefundingOrderPays.size();
        }

        // 券的支付中和退款中数量
        InvalidCouponBean invalidCouponBean = campaignOperation.getInvalidCoupon(orderOperations.getCurrentOrderNo());

        if (invalidCouponBean != null) {
            if (!CollectionUtils.isEmpty(invalidCouponBean.getPayingList())) {
                payingSize += invalidCouponBean.getPayingList().size();
                List<OrderDiscount> payingCouponList = new ArrayList<>();
                // Collects the current order's coupon discounts whose status is PLACE_PAYING.
                if (OrderDataCenter.getInstance() != null && OrderDataCenter.getInstance().getOrder() != null && !CollectionUtils.isEmpty(OrderDataCenter.getInstance().getOrder().getDiscounts())) {
                    List<OrderDiscount> orderDiscountList = OrderDataCenter.getInstance().getOrder().getDiscounts();
                    for (OrderDiscount orderDiscount : orderDiscountList) {
                        if (orderDiscount != null && orderDiscount.getDiscountMode() == DiscountMode.COUPON && orderDiscount.getStatus() == OrderDiscountStatusEnum.PLACE_PAYING) {
                            payingCouponList.add(orderDiscount);
                        }
                    }
                }
                findDiscountWithTradeNo(payingCouponList);
            }
            if (!CollectionUtils.isEmpty(invalidCouponBean.getRefundingList())) {
                refundingSize += invalidCouponBean.getRefundingList().size();
            }
        }

        // The same listener serves both dialogs: any reply message calls onConfirm.
        final OperationCallback.SimpleOperationCallback listener = new OperationCallback.SimpleOperationCallback() {
            @Override
            public void onMessage(String msg) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        };

        //存在支付中的
        if (payingSize > 0) {
            String title = getUnDonePayMessage(payingSize);
            String message = getUnDonePayContent();
            String confirm = getHandleUnDonePayText();

            // When only other or coupon payments are pending, the message asks the user to query
            // the result instead. For example, with 0 scan and 2 other paying, payingSize is 2 and
            // this text replaces the content.
            if (ListUtils.isEmpty(payingOrderPays)) {
                message = "点击“查询支付结果”按钮，重新获取支付结果或请到收银机上处理";
            }

            if (isAppInfoTypeB()) {
                String tipMessage = String.format("有%s笔未完成的支付，请处理后再结账", payingSize);
                String tipBusinessCode = "点击“查询支付结果”按钮，重新获取支付结果或请到收银机上处理";
                if (callback != null) {
                    callback.showDialog(tipMessage, tipBusinessCode, ResourceUtils.getString(R.string.nw_ck_i_know), null, null);
                }
                return true;
            }

            if (callback != null) {
                // The confirm button carries the listener, so handling the pending pay goes
                // through onConfirm.
                callback.showDialog(title, message, null, confirm, listener);
            }
            return true;
        }

        //存在退款处理中的
        if (refundingSize > 0) {
            String message = formatUnDonePayRefund(refundingSize);
            if (callback != null) {
                // Refund dialogs also pass the listener, so any reply calls onConfirm.
                callback.showDialog(null, message, ResourceUtils.getString(R.string.nw_ck_i_know), null, listener);
            }
            return true;
        }
        return false;
    }


    /**
     * Returns the first non-null pay that carries an identifier, or null. Group-type pays need a
     * parsed coupon extra with an encrypted code or a coupon code; other pays need a non-empty
     * trade number.
     */
    private OrderPay findValidCouponPay(List<OrderPay> orderPayList) {
        OrderPay findPay = null;
        if (orderPayList == null) {
            return null;
        }

        for (int i = 0; i < orderPayList.size(); i++) {
            OrderPay orderPay = orderPayList.get(i);
            if (orderPay != null) {
                if (PayHelper.isGroupType(orderPay.getPayType())) {
                    OrderPayExtraHelper.CouponExtra couponExtra = OrderPayExtraHelper.parseCoupon(orderPay.getExtra());
                    if ((couponExtra != null && !TextUtils.isEmpty(couponExtra.getEncryptedCode())) || (couponExtra != null && !TextUtils.isEmpty(couponExtra.getCouponCode()))) {
                        findPay = orderPay;
                        break;
                    }
                } else {
                    if (!TextUtils.isEmpty(orderPay.getTradeNo())) {
                        findPay = orderPay;
                        break;
                    }
                }
            }
        }
        return findPay;
    }

    /**
     * Returns the first discount whose extra has a non-empty trade number, or null for a null list
     * or no match.
     */
    private OrderDiscount findDiscountWithTradeNo(List<OrderDiscount> orderDiscountList) {
        OrderDiscount findPay = null;
        if (orderDiscountList == null) {
            return null;
        }

        for (int i = 0; i < orderDiscountList.size(); i++) {
            OrderDiscount orderDiscount = orderDiscountList.get(i);
            if (orderDiscount != null && orderDiscount.getExtra() != null) {
                if (orderDiscount.getExtra().getTradeNo() != null && orderDiscount.getExtra().getTradeNo().length() > 0) {
                    findPay = orderDiscount;
                    break;
                }
            }
        }
        return findPay;
    }

    /**
     * Applies the cached member points and point rule to beans built from the snapshot. A null
     * OrderTO gives an empty list, which suppresses the member notice.
     */
    private List<OrderPayBean> getOrderPayBeans() {
        List<OrderPayBean> orderPayBeans = MobilePayHelper.buildPayBeans(orderOperations.getOrderSnapshot());
        OrderTO orderTO = getOrderTO();

        if (orderTO == null) {
            return new ArrayList<>();
        }
        long pointNum = MemberCacheManager.INSTANCE.getMemberPointsNumFromCache() ;
        PointRule rule = MemberCacheManager.INSTANCE.getPointRuleFromCache();
        return MobilePayHelper.applyPointLimit(orderPayBeans, orderTO.order, rule, pointNum);
    }

    /**
     * Sends the local order id. cnt_spu, the number of entries in the goods map, is added only
     * when that map is non-empty.
     */
    private void reportOrderEvent(){
        Map<String, Object> custom = new HashMap<>();
        Map<String, Object> val = new HashMap<>();
        custom.put("local_order_id", getOrderId());
        if (getDealOrder() != null && !CollectionUtils.isEmpty(getDealOrder().getGoodsMap())) {
            custom.put("cnt_spu", getDealOrder().getGoodsMap().size());
        }
        val.put("custom", custom);
        CheckoutStatistics.getInstance().reportBid("b_eco_1zv5ryt0_mc", val);

    }

    private boolean hasMemberPayType(List<OrderPay> orderPays) {
        if (!CollectionUtils.isEmpty(orderPays)) {
            for (OrderPay orderPay : orderPays) {
                if (PayHelper.isGroupTypeNoMt(orderPay.getPayType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. The subscription is registered
     * through addDisposable, and a null observable is ignored.
     */
    private void subscribeOrder(Observable<Order> orderObservable) {
        if (orderObservable != null) {
            addDisposable(orderObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    this::onPartialBalancePaid,
                    this::onMemberDeductFailed
            ));
        }
    }

    /**
     * Success only logs; the interactor does nothing more with the returned order.
     */
    private void onPartialBalancePaid(Order order) throws Exception {
        LogHelper.error(getTag(), "部分余额支付，且取消了会员权益。");
    }

    private void onMemberDeductFailed(Throwable throwable) throws Exception {
        LogHelper.error(getTag(), "会员资产部分核销，取消会员优惠失败.");
    }
}

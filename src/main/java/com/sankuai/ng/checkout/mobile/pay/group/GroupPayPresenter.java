/*
 * Presents group-coupon payment and, mainly, coupon cancellation for the mobile checkout screen.
 * Paying and result queries are handed to the view and to GroupCouponPayFlow. cancelPay first asks
 * the user to confirm through a dialog Observable, then startCancelCoupon checks permission, shows
 * loading and picks a single or batch cancel. The cancel work runs on an IO thread against a
 * GroupCouponService from GroupCouponManager, and its callbacks report back through the shared
 * ObservableEmitter. Each failure path here emits PayResult(false, 0L), and a success carries the
 * paid amount of the bean's orderPay.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.checkout.helper.CheckoutStatistics;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.base.BasePayPresenter;
import com.sankuai.ng.checkout.mobile.pay.group.callback.GroupCouponBatchCancelCallback;
import com.sankuai.ng.checkout.mobile.pay.group.callback.GroupCouponCancelCallback;
import com.sankuai.ng.checkout.mobile.pay.helper.GroupCouponUtil;
import com.sankuai.ng.checkout.mobile.util.MobilePayHelper;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.exception.PayBaseException;
import com.sankuai.ng.checkout.service.common.exception.PayCodeException;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.kmp.business.payability.groupCouponInterface.GroupCouponService;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRevoke;
import com.sankuai.ng.kmp.groupcoupon.callback.PayBatchCancelCallback;
import com.sankuai.ng.kmp.groupcoupon.callback.PayCancelCallback;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Title: GroupPayPresenter  .
 *
 * Description: 团购支付的表示逻辑层 .
 *
 */

public class GroupPayPresenter extends BasePayPresenter<GroupPayContract.GroupPayOperations> {

    /**
     * Log tag for the cancel paths; some lines log under "PAY_PRESENTER" instead.
     */
    private static final String GROUP_PAY_TAG = "GROUP_PAY";


    /**
     * The view operations and pay config are only forwarded to BasePayPresenter, which supplies
     * getView() and getOrder().
     */
    public GroupPayPresenter(GroupPayContract.GroupPayOperations operations, PayConfig payConfig) {
        super(operations, payConfig);
    }

    /**
     * 发起支付
     */
    @Override
    public Observable<PayResult> pay() {
        // Payment is delegated to the view with the presenter's current order.
        return getView().payOrder(getOrder());
    }

    /**
     * @param orderPayBean 需要查询的支付信息
     * @return 支付结果, true 表示支付成功， false 支付失败
     */
    @Override
    public Observable<Boolean> queryPayResult(OrderPayBean orderPayBean) {
        // The lookup is delegated to GroupCouponPayFlow, which gets the order, the pay record and
        // the view.
        return GroupCouponPayFlow.queryPayResult(getOrder(), orderPayBean, getView());
    }

    /**
     * 撤销团购券：按关联菜品情况弹出确认，确认后发起撤销
     */
    @Override
    public Observable<PayResult> cancelPay(OrderPayBean bean) {

        // A cancel needs both the bean and its orderPay, and later steps such as cancelBatchCoupon
        // read bean.orderPay without checking it again.
        if (bean == null || bean.orderPay == null) {
            LogHelper.debug("PAY_PRESENTER", "coupon cancel, but bean is null.");
            return Observable.error(new PayCodeException("团购券数据为空."));
        }

        List<String> allGroupNos = GroupCouponUtil.getGroupPayNos(bean);
        // The final argument asks GroupCouponUtil for the goods numbers tied to these coupon pay
        // numbers; that list decides which dialog is shown below.
        List<String> couponGoodsNos = GroupCouponUtil.getCouponGoodsNos(getOrderTO().getOrder(), allGroupNos, true);

        // The coupon-to-goods map is stored on the bean before any dialog opens, so the revoke
        // dialog and later steps can read it from the same object.
        bean.setGoodsMap(GroupCouponUtil.getGroupCouponGoodsMap(getOrderTO().getOrder(), allGroupNos));

        Observable<Boolean> showConfirm;
        // There are three confirmation paths: a revoke-with-goods dialog when the coupons are
        // linked to ordered goods and retreat was not already requested, no dialog when
        // shouldRetreatCoupons is set, and a plain confirm dialog otherwise.
        if (GroupCouponUtil.isRevokeWithGoods(bean, couponGoodsNos) && !bean.shouldRetreatCoupons) {
            String message;
            // An empty or one-element groupPurchasePays list gets the singular wording; otherwise
            // MessageFormat puts in the count, so three pays give "待撤销的3张团购券…".
            if (CollectionUtils.isEmpty(bean.groupPurchasePays) || bean.groupPurchasePays.size() == 1) {
                message = "该团购券关联以下已点菜品，是否同时撤销菜品？\n" + ResourceUtils.getString(R.string.ck_mobile_cancel_remind_msg);
            } else {
                message = MessageFormat.format("待撤销的{0}张团购券关联以下菜品，是否同时撤销菜品？\n"
                        + ResourceUtils.getString(R.string.ck_mobile_cancel_remind_msg), bean.groupPurchasePays.size());
            }
            // The dialog's answer is pushed straight into the stream through e::onNext, with the
            // bean and goods numbers handed over for display.
            showConfirm = Observable.create(e -> getView().showRevokeDialog("撤销团购券", message, "仅撤销券", "券和菜都撤销", e::onNext, bean, couponGoodsNos));
        }
        else if (bean.shouldRetreatCoupons) {
            // 不出现确认
            showConfirm = Observable.create(e -> e.onNext(true));
        } else {
            // The title and styled body come from GroupPayUtils; the two button labels are string
            // resources.
            Pair<String, SpannableStringBuilder> textPair = GroupPayUtils.getCancelConfirmText(bean);
            showConfirm = Observable.create(e -> getView().showSpannableDialog(textPair.first, textPair.second, ResourceUtils.getString(R.string.ck_group_not_cancel), ResourceUtils.getString(R.string.ck_group_cancel_confirm)
                    , e::onNext, false));
        }


        // A false answer is removed by filter, so no cancel request starts. The toast shows only
        // for a successful result that also asks to be notified.
        return showConfirm.filter(Boolean::booleanValue).flatMap(confirmFlag -> startCancelCoupon(bean))
                .doOnNext(payResult -> {
                    if (payResult != null && payResult.getSuccess() && payResult.isNeedNotify()) {
                        getView().showToast("团购券撤销成功");
                    }
                });
    }

    /**
     * 查询取消结果
     */
    @Override
    public Observable<Boolean> queryCancelResult(OrderPayBean orderPayBean) {
        return GroupCouponPayFlow.queryCancelResult(getOrder(), orderPayBean, getView());
    }

    /**
     * Checks run in order: the bean, then the COUPON_REFUND permission, and only then is loading
     * shown, so an early error leaves no spinner to hide.
     */
    private Observable<PayResult> startCancelCoupon(OrderPayBean bean) {
        if (bean == null) {
            return Observable.error(new PayCodeException("团购支付流水为空."));
        }
        if (!PermissionChecker2.getInstance().checkPermission(Permissions.Pay.COUPON_REFUND)) { //撤销团购券
            LogHelper.error("PAY_PRESENTER", "[method = startCancelCoupon] do not have permission ");
            // The two boolean flags are passed to PayBaseException as they stand; their meaning is
            // set by that class.
            return Observable.error(new PayBaseException("权限校验不通过", false, true));
        }

        getView().showLoading(ResourceUtils.getString(R.string.nw_checkout_refunding));

        Observable<PayResult> payResultZ;
        // The batch path is taken only when groupPurchasePays holds two or more pays. A null,
        // empty or single-element list uses the single path, which works from bean.orderPay.
        if (!CollectionUtils.isEmpty(bean.groupPurchasePays) && bean.groupPurchasePays.size() != 1) {

            if (ListUtils.isEmpty(bean.groupPurchasePays)) {
                return Observable.error(new PayCodeException("cancelBatchCoupons : 团购支付流水为空."));
            }
            // Reports a statistics event for the batch cancel click; the single path reports its
            // own event id.
            CheckoutStatistics.getInstance().reportBid("b_eco_whcilfxf_mc");
            payResultZ = Observable.create((ObservableEmitter<PayResult> tAbstractSingleEmitter) -> cancelBatchCoupon(bean, tAbstractSingleEmitter));

        } else {
            if (bean.orderPay == null) {
                return Observable.error(new PayCodeException("团购支付流水为空."));
            }
            CheckoutStatistics.getInstance().reportBid("b_eco_1sui6p93_mc");
            payResultZ = Observable.create((ObservableEmitter<PayResult> tAbstractSingleEmitter) -> cancelSingleCoupon(bean, tAbstractSingleEmitter));
        }
        // The create lambdas run on an IO thread and results arrive on the main thread. For this
        // reason, code inside them that touches the view posts to the main thread itself.
        return payResultZ.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs on the IO thread set in startCancelCoupon.
     */
    private void cancelSingleCoupon(@Nullable OrderPayBean bean, ObservableEmitter<PayResult> emitter) {
        if (bean == null) {
            LogHelper.info(GROUP_PAY_TAG, "[method cancelSingleCoupon] bean is null");
            return;
        }
        // The pay number that identifies this coupon payment in the cancel request is read from
        // orderPay.
        String payNo = MobilePayHelper.getPayNo(bean.orderPay);
        LogHelper.info(GROUP_PAY_TAG, "[method cancelSingleCoupon] payNo: " + payNo);
        GroupCouponService groupCouponService = GroupCouponManager.getInstance().createPayabilityInterface();
        if (groupCouponService == null) {
            LogHelper.info(GROUP_PAY_TAG, "团购-支付-保护[groupCouponPayAbility==null]");
            // Loading is hidden by scheduling onto the main thread because this method runs on the
            // IO thread; the failed result is then emitted and the stream completed.
            AndroidSchedulers.mainThread().scheduleDirect(() -> getView().hideLoading());
            emitter.onNext(new PayResult(false, 0L));
            emitter.onComplete();
            return;
        }
        LogHelper.info("PAY_PRESENTER", "走支付下沉新逻辑");
        cancelSingleWithKmp(groupCouponService, payNo, bean, emitter);
    }

    private void cancelSingleWithKmp(@NotNull GroupCouponService groupCouponsPayAbility, String payNo, OrderPayBean bean,
                                     @NotNull ObservableEmitter<PayResult> emitter) {
        LogHelper.info("PAY_PRESENTER", "[method = cancelSingleCouponWithKMP]: start cancel single coupon with KMP");
        // The request carries the pay number, the order id as session id and the current order
        // version. The callback receives this presenter, the emitter and the bean, so it can reach
        // the presenter's methods, such as the public showCancelFailDialog.
        groupCouponsPayAbility.cancelCoupon(GroupPayUtils.buildCouponCancelReq(payNo, getSessionId(), getOrderVersion()),
                new GroupCouponCancelCallback(this, emitter, bean));
    }

    /**
     * The same single cancel through the older groupcoupon service, with each callback outcome
     * handled inline.
     */
    @Deprecated
    private void cancelSingleWithNative(@NotNull com.sankuai.ng.kmp.groupcoupon.service.GroupCouponService groupCouponsPayAbility, OrderPayBean bean, String payNo,
                                        @NotNull ObservableEmitter<PayResult> tAbstractSingleEmitter) {
        LogHelper.info("PAY_PRESENTER", "[method = cancelSingleCouponWithNative]: start cancel single coupon with Native");
        groupCouponsPayAbility.cancelCoupon("", payNo, getSessionId(), getOrderVersion(),
                new PayCancelCallback() {

                    @Override
                    public void onPayCancelled(@NotNull CouponPayCancelResp payCancelledResp) {
                        getView().hideLoading();
                        // Someone else already cancelled the coupon; the user sees a dialog, and
                        // the failed result is emitted once it is dismissed.
                        showCancelFailDialog(tAbstractSingleEmitter, "", ResourceUtils.getString(R.string.ck_coupon_cancel_by_other));
                    }

                    @Override
                    public void onPayCancelResult(@NotNull CouponPayCancelResp cancelResp) {
                        getView().hideLoading();
                        //注：订单版本号 > 0 - 撤销成功，否则 - 撤销失败
                        if (cancelResp.getOrderVersion() > 0) {
                            // The refunded amount reported on success is the paid amount of the
                            // bean's orderPay.
                            tAbstractSingleEmitter.onNext(new PayResult(true, bean.orderPay.getPayed()));
                        } else {
                            tAbstractSingleEmitter.onNext(new PayResult(false, 0L));
                        }
                        tAbstractSingleEmitter.onComplete();
                    }

                    @Override
                    public void onBaseError(int code, @NotNull String message) {
                        getView().hideLoading();
                        // Code 402 emits a failed result at once, with no dialog; every other code
                        // shows the message in a fail dialog.
                        if (code == 402) {
                            tAbstractSingleEmitter.onNext(new PayResult(false, 0L));
                        } else {
                            showCancelFailDialog(tAbstractSingleEmitter, "", message);
                        }
                    }

                    @Override
                    public void onRequestError(int code, @NotNull String message) {
                        getView().hideLoading();
                        showCancelFailDialog(tAbstractSingleEmitter, "", message);
                    }

                    @Override
                    public void onFailed(int code, @NotNull String message) {
                        getView().hideLoading();
                        // onFailed is treated as a timeout: a dialog is shown and its button is
                        // tied to a PayFinishAction holding the emitter.
                        showCancelTimeoutDialog(bean, tAbstractSingleEmitter);
                        LogHelper.error(GROUP_PAY_TAG, "onCloudNetTimeout code = " + code);
                    }

                    @Override
                    public void onError(int code, @NotNull String message) {
                        getView().hideLoading();
                        // onError shows a network-reconnect toast and then ends the stream with a
                        // failure.
                        showCancelFailToast(tAbstractSingleEmitter, ResourceUtils.getString(R.string.ck_network_reconnect));
                        LogHelper.error(GROUP_PAY_TAG, "onCloudNetError code = " + code);
                    }
                });


    }

    /**
     * Package-private and run on the IO thread. It first sets up the KMP group-coupon service for
     * the order and for the pay type of bean.orderPay, so bean.orderPay must be non-null here.
     */
    void cancelBatchCoupon(@NonNull OrderPayBean bean, @NonNull ObservableEmitter<PayResult> tAbstractSingleEmitter) {
        GroupCouponManager.getInstance().createKmpGroupCouponService(getOrder(), bean.orderPay.getPayType());

        List<OrderPay> paySuccessList = new ArrayList<>();

        // Only pays in PAID status are cancelled; pays in other states are left out of the
        // request.
        for (OrderPay orderPay : bean.groupPurchasePays) {
            if (OrderPayStatusEnum.PAID == orderPay.getStatus()) {
                paySuccessList.add(orderPay);
            }
        }

        // Pays without a pay number are dropped. For example, three pays where two are PAID and
        // one of those has an empty number give a one-element list.
        List<String> payNoList = new ArrayList<>();
        for (OrderPay orderPay : paySuccessList) {
            String payNo = MobilePayHelper.getPayNo(orderPay);
            if (!TextUtils.isEmpty(payNo)) {
                payNoList.add(payNo);
            }
        }
        GroupCouponService groupCouponService = GroupCouponManager.getInstance().createPayabilityInterface();//具体支付能力
        if (groupCouponService == null) {
            LogHelper.info(GROUP_PAY_TAG, "团购-支付-保护[groupCouponPayAbility==null]");
            // As on the single path, the view is touched only on the main thread because this runs
            // on the IO thread.
            AndroidSchedulers.mainThread().scheduleDirect(() -> getView().hideLoading());
            tAbstractSingleEmitter.onNext(new PayResult(false, 0L));
            tAbstractSingleEmitter.onComplete();
            return;
        }
        LogHelper.info("PAY_PRESENTER", "走支付下沉新逻辑");
        cancelBatchWithKmp(groupCouponService, payNoList, bean, tAbstractSingleEmitter);
    }

    private void cancelBatchWithKmp(@NotNull GroupCouponService groupCouponsPayAbility, List<String> payNoList,
                                    OrderPayBean bean, @NotNull ObservableEmitter<PayResult> tAbstractSingleEmitter) {
        LogHelper.info("PAY_PRESENTER", "[method = cancelBatchCouponWithKMP]: start cancel batch coupon with KMP");
        // The batch request is built from the filtered pay numbers plus the order id and order
        // version; GroupCouponBatchCancelCallback receives this presenter, the emitter and the
        // bean.
        groupCouponsPayAbility.cancelBatchCoupon(GroupPayUtils.buildCouponBatchCancelReq(payNoList, getSessionId(), getOrderVersion()),
                new GroupCouponBatchCancelCallback(this, tAbstractSingleEmitter, bean));
    }

    /**
     * The older batch cancel through the groupcoupon service; its success response goes through
     * handleCancelBatchResp.
     */
    @Deprecated
    private void cancelBatchWithNative(@NotNull com.sankuai.ng.kmp.groupcoupon.service.GroupCouponService groupCouponsPayAbility, List<String> payNoList,
                                       OrderPayBean bean, @NotNull ObservableEmitter<PayResult> tAbstractSingleEmitter) {
        LogHelper.info("PAY_PRESENTER", "[method = cancelBatchCouponWithNative]: start cancel batch coupon with Native");
        groupCouponsPayAbility.batchCancelCoupon(null, payNoList, getSessionId(), getOrderVersion(),
                new PayBatchCancelCallback() {
                    @Override
                    public void onBatchCancelResult(@NotNull CouponPayBatchCancelResp batchCancelledResp) {
                        getView().hideLoading();
                        // Loading is hidden first, because handleCancelBatchResp may open the
                        // coupon list view.
                        handleCancelBatchResp(batchCancelledResp, bean, tAbstractSingleEmitter);
                    }

                    @Override
                    public void onBaseError(int code, @NotNull String message) {
                        getView().hideLoading();
                        // Same rule as the single path: code 402 emits a failed result with no
                        // dialog.
                        if (code == 402) {
                            tAbstractSingleEmitter.onNext(new PayResult(false, 0L));
                        } else {
                            showCancelFailDialog(tAbstractSingleEmitter, "", message);
                        }
                    }

                    @Override
                    public void onRequestError(int code, @NotNull String message) {
                        getView().hideLoading();
                        showCancelFailDialog(tAbstractSingleEmitter, "", message);
                    }

                    @Override
                    public void onError(int code, @NotNull String message) {
                        getView().hideLoading();
                        showCancelFailToast(tAbstractSingleEmitter, ResourceUtils.getString(R.string.ck_network_reconnect));
                        LogHelper.error(GROUP_PAY_TAG, "onCloudNetError code = " + code);
                    }
                });
    }

    /**
     * 处理整单撤销结果，部分撤销失败时刷新券列表
     */
    public void handleCancelBatchResp(@NotNull CouponPayBatchCancelResp cancelResp, @NonNull OrderPayBean bean,
                                      @NotNull ObservableEmitter<PayResult> tSubEmitter) {
        // 订单版本号 <= 0 表示撤销失败
        if (cancelResp.getOrderVersion() <= 0) {
            // A non-positive order version in the response means the whole batch failed, so the
            // stream ends with a failure.
            tSubEmitter.onNext(new PayResult(false, 0L));
            tSubEmitter.onComplete();
            return;
        }
        List<GroupResultItemVO> groupList = new ArrayList<>();
        int cancelledCount = 0;

        List<CouponPayRevoke> payBatchCancelledBeans = cancelResp.getCouponPayRevokes();
        // A response without revoke entries cannot show which coupons were cancelled, so it is
        // treated as a failure.
        if (ListUtils.isEmpty(payBatchCancelledBeans)) {
            LogHelper.error("PAY_PRESENTER", "handleCancelBatchResp: couponPayRevokes == null");
            tSubEmitter.onNext(new PayResult(false, 0L));
            tSubEmitter.onComplete();
            return;
        }

        // Collects one key for each cancelled coupon. The key is the trade number followed by the
        // encrypted code, or by the plain coupon code when no encrypted code is present.
        final List<String> cancelSuccessKey = new ArrayList<>();
        for (CouponPayRevoke batchCancelled : payBatchCancelledBeans) {
            // Null entries are skipped but still count in the list size used below, so they
            // prevent the all-cancelled case.
            if (batchCancelled == null) {
                continue;
            }
            // Only CANCEL status counts as cancelled. Every non-null entry, cancelled or not, is
            // added to the list shown to the user.
            if (batchCancelled.getPayStatus() == OrderPayStatusEnum.CANCEL.getStatus()) {
                // 撤销成功
                cancelledCount++;
                if (!StringUtils.isEmpty(batchCancelled.getEncryptedCode())) {
                    cancelSuccessKey.add(batchCancelled.getTradeNo() + batchCancelled.getEncryptedCode());
                } else {
                    cancelSuccessKey.add(batchCancelled.getTradeNo() + batchCancelled.getCouponCode());
                }
            }
            groupList.add(GroupResultItemVO.fromRevoke(batchCancelled));
        }
        // 全部撤销成功才算整单撤销成功
        if (cancelledCount == payBatchCancelledBeans.size()) {
            tSubEmitter.onNext(new PayResult(true, bean.orderPay.getPayed()));
            tSubEmitter.onComplete();
            return;
        }
        // On a partial cancel, the refreshed coupon list is shown. The stream stays open until the
        // user clicks, and then emits a failed result carrying the keys of the coupons that were
        // cancelled.
        getView().refreshCouponList(groupList, new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                final PayResult result = new PayResult(false, 0L);
                result.setCancelSuccessKey(cancelSuccessKey);
                tSubEmitter.onNext(result);
                tSubEmitter.onComplete();
            }
        });
    }

    //撤销团购券失败，提示后结束
    private void showCancelFailToast(ObservableEmitter<PayResult> tSubEmitter, String subString) {
        // The toast is shown even with a null emitter; only the emission is skipped.
        getView().hideLoading();
        getView().showToast(subString);
        if (tSubEmitter == null) {
            LogHelper.debug(GROUP_PAY_TAG, "showCancelFailToast : emitter is null.");
            return;
        }
        tSubEmitter.onNext(new PayResult(false, 0L));
        tSubEmitter.onComplete();
    }

    /**
     * 撤销支付失败的处理 弹框显示失败
     */
    public void showCancelFailDialog(ObservableEmitter<PayResult> tAbstractSingleEmitter, String corpusEn, String corpusCh) {
        getView().hideLoading();
        getView().showConfirmDialog(corpusEn, corpusCh, ResourceUtils.getString(R.string.nw_ck_i_know),
                () -> {
                    if (tAbstractSingleEmitter == null) {
                        LogHelper.debug(GROUP_PAY_TAG, "showCancelFailDialog : emitter is null.");
                        return;
                    }
                    tAbstractSingleEmitter.onNext(new PayResult(false, 0L));
                    tAbstractSingleEmitter.onComplete();
                });
    }

    /**
     * Does not hide loading itself; the callers on the timeout path hide it first.
     */
    private void showCancelTimeoutDialog(OrderPayBean orderPayBean, ObservableEmitter<PayResult> tAbstractSingleEmitter) {
        getView().showConfirmDialog("", ResourceUtils.getString(R.string.ck_cancel_coupon_timeout), ResourceUtils.getString(R.string.nw_ck_i_know),
                new PayFinishAction(tAbstractSingleEmitter));
    }

    /**
     * 撤销失败：发出失败结果，流不结束
     */
    static void emitCancelFail(ObservableEmitter emitter) {
        emitter.onNext(new PayResult(false, 0L));
    }

    /**
     * Emits a Boolean rather than a PayResult, for streams of type Observable<Boolean> such as the
     * query results; it does not complete the stream either.
     */
    static void emitFalse(ObservableEmitter emitter) {
        emitter.onNext(false);
    }


    /**
     * The session id is the order id; it is sent with each cancel request.
     */
    private String getSessionId() {
        Order order = getOrder();
        // With no order, an empty string is sent as the session id.
        return order != null ? order.getOrderId() : "";
    }

    private int getOrderVersion() {
        Order order = getOrder();
        // With no order, version 0 is sent. That value is the request's own version and differs
        // from the response version checked for success.
        return order != null ? order.getOrderVersion() : 0;
    }
}

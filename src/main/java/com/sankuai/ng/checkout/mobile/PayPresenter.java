/*
 * Drives the checkout payment flow for a table order: choosing a pay type, re-querying payments
 * and refunds still in progress, showing pay lines, and revoking member-pay discounts.
 * selectPayConfig screens the chosen config through training-mode and third-party checks. It then
 * either proceeds at once or runs a weight-confirmation interactor, whose callback may show a
 * reminder dialog before calling setPayConfig, sometimes behind a PAY permission check. Subclasses
 * supply setPayConfig, startPayOrder, canPay and checkRefundable, and retryQueryPay subscribes to
 * the last two. Member coupon queries go through queryPayResult and queryRevocationResult, whose
 * error dialogs can re-run the same query.
 */
package com.sankuai.ng.checkout.mobile;

import android.text.TextUtils;

import com.sankuai.checkout.common.interfaces.OrderCheckService;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.common.OperationCallback.DismissCallback;
import com.sankuai.ng.checkout.common.OperationCallback.OperationListener;
import com.sankuai.ng.checkout.common.OperationCallback.SimpleOperationCallback;
import com.sankuai.ng.checkout.helper.CheckoutStatistics;
import com.sankuai.ng.checkout.mobile.adapter.CouponAdapter;
import com.sankuai.ng.checkout.mobile.contract.CheckoutContract;
import com.sankuai.ng.checkout.mobile.interactor.MemberCancelCouponInteractor;
import com.sankuai.ng.checkout.mobile.interactor.MemberCancelCouponInteractor.MemberCancelCouponView;
import com.sankuai.ng.checkout.mobile.interactor.MobilePermissionCheckInteractor;
import com.sankuai.ng.checkout.mobile.interactor.WeightConfirmInteractor;
import com.sankuai.ng.checkout.mobile.manager.MemberCacheManager;
import com.sankuai.ng.checkout.mobile.util.MobilePayHelper;
import com.sankuai.ng.checkout.mobile.util.MobilePayTypeHelper;
import com.sankuai.ng.checkout.mvp.BasePresenter;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.exception.PayBaseException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelFlowCancelException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayFlowCancelException;
import com.sankuai.ng.checkout.util.PendingWeightGoodsHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscountExtra;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.sjst.rms.ls.order.common.AbnormalProcessStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// 负责支付流程
public abstract class PayPresenter<V extends CheckoutContract.CheckoutView> extends BasePresenter<V> implements CheckoutContract.CheckoutPresenter<V> {

    public static final int PAY_REQUEST_CODE = 10010;
    /**
     * Log tag used by every LogHelper call in this class and its anonymous callbacks.
     */
    String TAG = PayPresenter.class.getCanonicalName();

    protected IDiscountModuleService discountModuleService;
    /**
     * Declared as OrderCheckService but filled from the ICkMobileSelfService locator entry;
     * loadOrder, getOrderDiscounts and isPartApplicable all delegate to it.
     */
    protected OrderCheckService mobileSelfService;
    /**
     * Null until setTable is called; getPayKey and getPayTitle treat null as having no table.
     */
    protected TableTO table;

    /**
     * Both services are resolved once here, so each presenter instance keeps the instances the
     * ServiceLocator returned at construction.
     */
    public PayPresenter() {
        super();
        discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        mobileSelfService = ServiceLocator.getService(ICkMobileSelfService.class);
    }

    @Override
    public String getPayKey() {
        // Returns an empty string rather than null when no table is set; otherwise the table's
        // lock operator name is the key.
        if (table == null) {
            return "";
        }
        return table.getLockOperatorName();
    }

    @Override
    public String getPayTitle() {
        // The order's own table name wins; the stored table's name is used only when that is
        // empty. Example: order table "A1" gives "A1"; order table null and stored table "B2"
        // gives "B2".
        String title = "";
        if (getOrder3() != null && getOrder3().getTable() != null) {
            title = getOrder3().getTable().getName();
        }
        if (table != null && TextUtils.isEmpty(title)) {
            title = table.getName();
        }
        return title;
    }

    @Override
    public void refreshPayState() {
        OrderBase base = getOrder3().getBase();
        // Assumes getOrder3() and its base are non-null. A positive abnormal status shows that
        // enum's toast text as a warning; zero or negative clears it with null and false.
        if (base.getAbnormalProcessStatus() > 0) {
            String msg = AbnormalProcessStatusEnum.getToastMessage(base.getAbnormalProcessStatus());
            getView2().setWarnText(msg, true);
        } else {
            getView2().setWarnText(null, false);
        }
    }

    @Override
    public void onPayStart() {
        // The list computed by setTitleViewVisible is passed straight to the view as the
        // selectable pay configs.
        List<PayConfig> payConfigs = setTitleViewVisible(true);
        getView2().showPayConfigs(payConfigs);
    }

    @Override
    public List<PayConfig> setTitleViewVisible(boolean visible) {
        // Which configs are displayable depends only on isSideOrderStyleEnabled, so display style
        // 2 yields a different list.
        return MobilePayTypeHelper.getDisplayablePayConfigs(isSideOrderStyleEnabled());
    }

    protected boolean isSideOrderStyleEnabled() {
        // getDisplayStyle returns 1 in this class, so this is true unless a subclass returns 2.
        return getDisplayStyle() != 2;
    }

    @Override
    public void selectPayConfig(final int payType, PayConfig config) {
        // A null config is ignored without any feedback.
        if (config == null) {
            return;
        }
        // checkTrainingMode shows its own toast before returning false, so nothing more is shown
        // here.
        if (!checkTrainingMode(config.getNo())) {
            return;
        }
        if (PayHelper.isSpdbPay(config)) {
            // When PayHelper.isSpdbPay matches, a click event is recorded before any other check,
            // even if the selection is later refused.
            recordCount("b_eco_prg67hmt_mc");
        }
        // Third-party other pay types are refused when own payment is not enabled for this pay
        // type, or when the data SDK is ready.
        if (PayHelper.isThirdOtherPay(config) && (!MobilePayTypeHelper.isOwnPaymentEnabled(payType) || DealOperations.isDataSdkReady())) {
            // SDK ready with own payment enabled gives the quick-pay text; otherwise style 2 gives
            // the pad text and any other style the mobile text. Example: SDK not ready, own
            // payment off, style 1 gives the mobile unsupported text.
            String message = (DealOperations.isDataSdkReady() && MobilePayTypeHelper.isOwnPaymentEnabled(payType))
                    ? ResourceUtils.getString(R.string.nw_checkout_mobile_unsupport_quick_pay, config.getSecondLevelName())
                    : (getDisplayStyle() == 2)
                    ? ResourceUtils.getString(R.string.nw_checkout_pad_unsupport_pay, config.getSecondLevelName())
                    : ResourceUtils.getString(R.string.nw_checkout_mobile_unsupport_pay, config.getSecondLevelName());
            // Only a confirm button is offered, and the method returns without starting payment.
            getView2().onOperation(null, message, null, ResourceUtils.getString(R.string.nw_member_ok), null);
            return;
        }
        // The order is captured once, so both weight dialogs list goods from this same Order
        // object.
        final Order order = getOrder3();
        final PayConfig payConfig = config;
        // Of the four outcomes only onProceed starts payment; the other three end in a dialog, and
        // only onAskEveryTime can reach onProceed.
        WeightConfirmInteractor.WeightConfirmCallback callback = new WeightConfirmInteractor.WeightConfirmCallback() {

            @Override
            public void onError(Throwable ex) {
                // A failed weight check is logged and shown with the exception message and an
                // acknowledge button; payment does not continue.
                LogHelper.error(TAG, "检测订单是否需要确认称重菜时错误", ex);
                getView2().onOperation(null, ex.getMessage(), null, ResourceUtils.getString(R.string.nw_messages_button_i_know), null);
            }

            @Override
            public void onAskEveryTime() {
                List<String> weightGoodsNames = PendingWeightGoodsHelper
                        .collectWeightGoodsNames(new ArrayList<>(order.getGoodsMap().values()));
                getView2().showWeightRemindDialog(ResourceUtils.getString(R.string.checkout_modified_weight_remind_continue_pay),
                        weightGoodsNames, ResourceUtils.getString(R.string.checkout_modified_weight_remind_btn_yes),
                        ResourceUtils.getString(R.string.checkout_modified_weight_remind_btn_no), new OperationListener() {

                            @Override
                            public void onSuccessWithMessage(String message, DismissCallback dismissCallback) {
                                // The pressed button is identified by comparing the returned text
                                // with the yes-button string; any other text, including the no
                                // button, just dismisses the dialog.
                                if (ResourceUtils.getString(R.string.checkout_modified_weight_remind_btn_yes).equals(message)) {
                                    onProceed();
                                } else {
                                    dismissCallback.onDismiss();
                                }
                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
            }

            @Override
            public void onWeightRequired() {
                // Here the second button is null, so the only choice is acknowledge, which
                // dismisses without paying.
                List<String> weightGoodsNames = PendingWeightGoodsHelper
                        .collectWeightGoodsNames(new ArrayList<>(order.getGoodsMap().values()));
                getView2().showWeightRemindDialog(ResourceUtils.getString(R.string.checkout_modified_weight_remind_continue_pay_stoutly),
                        weightGoodsNames,
                        ResourceUtils.getString(R.string.checkout_modified_weight_remind_btn_i_know),
                        null, new OperationListener() {

                            @Override
                            public void onSuccessWithMessage(String message, DismissCallback dismissCallback) {
                                dismissCallback.onDismiss();
                            }

                            @Override
                            public void onSuccess() {
                            }
                        });
            }

            @Override
            public void onProceed() {
                // A true result here means the PAY permission check must pass first. CRM and group
                // pay types skip that check and call setPayConfig directly.
                if (isPayAllowed(payType)) {
                    // The lambda defers setPayConfig until MobilePermissionCheckInteractor reports
                    // the PAY permission, using the payConfig captured above.
                    interactorExecutor.execute(new MobilePermissionCheckInteractor(Permissions.Pay.PAY, () -> setPayConfig(payConfig)));
                } else {
                    setPayConfig(payConfig);
                }
            }
        };
        // Weight confirmation is skipped when the data SDK is ready or the display style is 2;
        // only in the remaining case is the interactor consulted.
        if (DealOperations.isDataSdkReady()) {
            callback.onProceed();
        } else if (getDisplayStyle() == 2) {
            callback.onProceed();
        } else {
            executeInteractor(callback);
        }
    }

    /**
     * 按选中的支付方式发起支付
     */
    public abstract void setPayConfig(PayConfig config);

    /**
     * 对已有支付流水继续支付/查询结果
     */
    public abstract void startPayOrder(OrderPayBean orderPayBean);

    /**
     * 查询支付中流水的支付结果
     */
    public abstract io.reactivex.Observable<Boolean> canPay(OrderPayBean orderPayBean);

    /**
     * 查询退款中流水的撤销结果
     */
    public abstract io.reactivex.Observable<Boolean> checkRefundable(OrderPayBean orderPayBean);

    /**
     * Protected, so a subclass can replace how the weight check runs; the default queues a
     * WeightConfirmInteractor on interactorExecutor.
     */
    protected void executeInteractor(WeightConfirmInteractor.WeightConfirmCallback callback) {
        interactorExecutor.execute(new WeightConfirmInteractor(callback));
    }


    /**
     * False for CRM and group pay types and true for every other type, which decides whether
     * onProceed goes through the PAY permission interactor.
     */
    private boolean isPayAllowed(final int no) {
        if (PayHelper.isCrmPayType(no)) {
            return false;
        }
        if (PayHelper.isGroupType(no)) {
            return false;
        }
        return true;
    }

    private static boolean checkTrainingMode(final int no) {
        // Blocks non-cash pay types while UserCenter2.getInstance8().isUpdated() is true; cash
        // types always pass.
        if (PayHelper.isNonCashPayType(no) && UserCenter2.getInstance8().isUpdated()) {
            ToastUtils.show("训练模式无法使用该功能");
            return false;
        }
        return true;
    }

    @Override
    public void refreshOrderPay(OrderPayBean orderPayBean) {
        // Refreshing an existing pay line reuses the subclass's startPayOrder flow unchanged.
        startPayOrder(orderPayBean);
    }

    @Override
    public void retryQueryPay(OrderPayBean orderPayBean) {
        // orderPayBean itself must be non-null; a null orderPay is logged and the call ends with
        // no query.
        OrderPay orderPay = orderPayBean.orderPay;
        if (orderPay == null) {
            LogHelper.error(TAG, "支付流水为空，无法重试查询");
            return;
        }

        io.reactivex.Observable<Boolean> trade = null;

        // A paying flow queries the pay result; otherwise, if refund lines exist, the refund
        // result is queried.
        if (orderPay.getStatus() == OrderPayStatusEnum.PAYING) {
            // 当前是支付逻辑，则查询支付结果
            CheckoutStatistics.getInstance().reportBid("b_eco_hato7kym_mc");
            trade = canPay(orderPayBean);
        } else if (!CollectionUtils.isEmpty(orderPayBean.relatedRefundsPays)) {
            CheckoutStatistics.getInstance().reportBid("b_eco_0v2rjcjv_mc");
            // 当前是退款逻辑，当存在正在退款则查询退款结果

            // 正在退款
            List<OrderPayBean> tradeNos = MobilePayHelper.getRefundingPays(orderPayBean);
            // The refund query runs only when getRefundingPays finds a line still refunding;
            // checkRefundable receives the whole bean, not that filtered list.
            if (!CollectionUtils.isEmpty(tradeNos)) {
                trade = checkRefundable(orderPayBean);
            }
        }

        // trade stays null when the flow is neither paying nor refunding; that case is only logged
        // and the loading state is left as it was.
        if (trade != null) {
            // trackDisposable ties the subscription to the presenter; results arrive on the
            // Android main thread and errors go through dispatchPayError.
            trackDisposable(trade
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onRefreshResult, this::dispatchPayError));
        } else {
            LogHelper.error(TAG, "查询的业务错误,data={}", orderPayBean);
        }
    }

    /**
     * The emitted value is not inspected; true or false both just clear the loading state.
     */
    private void onRefreshResult(Boolean aBoolean) throws Exception {
        setShowLoading(false);
    }

    /**
     * Protected hook for subclasses; the default routes every pay error to showError.
     */
    protected void dispatchPayError(Throwable t) throws Exception {
        showError(t);
    }


    @Override
    public void showPayBeans(List<OrderPayBean> existBeans, OrderPayBean addBean) {
        // A null or empty list is rebuilt from the current order snapshot; otherwise a new
        // ArrayList is passed on instead of the caller's list object.
        if (CollectionUtils.isEmpty(existBeans)) {
            existBeans = MobilePayHelper.buildPayBeans(orderOperations.getOrderSnapshot());
        } else {
            existBeans = new ArrayList<>(existBeans);
        }

        List<OrderPayBean> expandedBeans = MobilePayHelper.toggleExpand(existBeans, addBean);
        showPayBeans(expandedBeans);
    }

    public void showPayBeans(List<OrderPayBean> payBeans) {
        // Point limits are applied before the beans reach the view, so the shown amounts reflect
        // the cached member balance.
        applyMemberPoints(payBeans);
        getView2().showPayDetails(payBeans);
    }

    private List<OrderPayBean> applyMemberPoints(List<OrderPayBean> payBeans) {
        // Balance and point rule come from MemberCacheManager's cache; no request is made here.
        long pointBalance = MemberCacheManager.INSTANCE.getMemberPointsNumFromCache();
        PointRule pointRule = MemberCacheManager.INSTANCE.getPointRuleFromCache();
        return MobilePayHelper.applyPointLimit(payBeans, getOrderTO().order, pointRule, pointBalance);
    }

    @Override
    public boolean isPaymentBlocked() {
        // True only for a valid order whose paid amount minus change is zero or less. Example:
        // paid 100, change 100 gives 0, so blocked; paid 100, change 30 gives 70, so not blocked.
        return !isOrderInvalid() && getPaidAmount() - getChangeAmount() <= 0;
    }

    @Override
    public void showError(Throwable e) {
        // Cancellations only log and leave loading as it is; PayBaseException clears loading only
        // when it asks for a page refresh; API and unknown errors always clear it.
        if (e instanceof PayFlowCancelException || e instanceof PayCancelFlowCancelException) {
            LogHelper.info(TAG, "用户取消支付流程");
        } else if (e instanceof PayBaseException) {
            LogHelper.info(TAG, "支付流程业务错误：{}", e.getMessage());
            if (((PayBaseException) e).isNeedRefreshCheckoutPage()) {
                setShowLoading(false);
            }
        } else if (e instanceof ApiException) {
            LogHelper.info(TAG, "支付流程API错误：{}", e.getMessage());
            setShowLoading(false);
        } else {
            LogHelper.info(TAG, "支付流程未知错误：{}", e);
            setShowLoading(false);
        }
    }

    @Override
    public void onChanged(CouponAdapter.CouponItem2 couponItem) {
        // Any missing activity, order, item, discount or extra makes this return silently.
        if (getView2().getActivity() == null
                || getOrderTO() == null
                || couponItem == null
                || getOrderTO().getOrder() == null
                || couponItem.discount == null
                || couponItem.discount.getExtra() == null) {
            return;
        }
        OrderDiscountExtra extra = couponItem.discount.getExtra();

        // Without a trade number there is nothing to query.
        if (StringUtils.isEmpty(extra.getTradeNo())) {
            return;
        }
        List<String> tradeNos = new ArrayList<>();
        tradeNos.add(extra.getTradeNo());
        // Only PLACE_PAYING starts a pay query and only REFUNDING starts a revocation query; other
        // statuses do nothing.
        if (couponItem.discount.getStatus() == OrderDiscountStatusEnum.PLACE_PAYING) {
            queryPayResult(tradeNos);
        } else if (couponItem.discount.getStatus() == OrderDiscountStatusEnum.REFUNDING) {
            queryRevocationResult(tradeNos);
        }
    }

    @Override
    public void isVisibleState() {
        // Payments in progress take precedence: the first one is re-queried and coupons are not
        // checked in that call.
        List<OrderPayBean> orderPayBeans = MobilePayHelper.buildOrderPayBeans(getOrder3());

        List<OrderPayBean> paying = MobilePayHelper.filterPayingBeans(orderPayBeans);
        if (!CollectionUtils.isEmpty(paying)) {
            retryQueryPay(paying.get(0));
            return;
        }

        List<CouponAdapter.CouponItem2> discounts = MobilePayHelper.buildCouponDiscounts(getOrder3());
        List<CouponAdapter.CouponItem2> placePaying = MobilePayHelper.filterPlacePayingDiscounts(discounts);
        if (!CollectionUtils.isEmpty(placePaying)) {
            // Only the first place-paying coupon is handled, by the same path as a user change.
            onChanged(placePaying.get(0));
        }
    }

    @Override
    public void showDiscount(OrderDiscount discount) {
        // Revocation runs only after the MEMBER_PAY permission check passes.
        interactorExecutor.execute(new MobilePermissionCheckInteractor(Permissions.Pay.MEMBER_PAY, () -> revokeDiscount(discount)));
    }


    private void revokeDiscount(final OrderDiscount discount) {
        // Loading is shown before the interactor starts; its setFinished callback clears it.
        getView2().showLoading("撤销中...");
        interactorExecutor.execute(new MemberCancelCouponInteractor(discount, new MemberCancelCouponView() {

            @Override
            public void showMessage(String message) {
                PayPresenter.this.chooseGoods(message);
            }

            @Override
            public void setFinished(boolean isFinished) {
                PayPresenter.this.setShowLoading(false);
            }

            @Override
            public void showTradeNos(boolean revokeSucc, List<String> tradeNo) {
                // The returned trade numbers feed showRevocationError, whose dialog lets the user
                // query the revocation result again.
                PayPresenter.this.showRevocationError(tradeNo);
            }
        }));
    }

    @Override
    public void setTable(TableTO table) {
        this.table = table;
    }

    public TableTO getTable() {
        return table;
    }

    @Override
    public boolean isTrainingMode() {
        // Reports the same DealOperations flag that selectPayConfig uses to skip weight
        // confirmation.
        return DealOperations.isDataSdkReady();
    }

    @Override
    public boolean hasStrikedItems() {
        // False for an invalid order; otherwise true when the snapshot base counts at least one
        // struck item.
        return !isOrderInvalid() && orderOperations.getOrderSnapshot().getBase().getStrikeCount() > 0;
    }

    @Override
    public io.reactivex.Observable<Order> loadOrder(String orderId) {
        return this.mobileSelfService.fetchOrder(orderId);
    }

    @Override
    public List<OrderDiscount> getOrderDiscounts(Order order) {
        return this.mobileSelfService.getVipDiscounts(order);
    }

    @Override
    public boolean isPartApplicable(Order order) {
        return this.mobileSelfService.hasPaidPayment(order);
    }

    @Override
    public String getPartName() {
        // Keeps the first discount of each discount type that has a detail and joins their names
        // with "、". Example: types A, A, B named "x", "y", "z" give "x、z".
        List<OrderDiscount> vipDiscounts = getOrderDiscounts(getOrder3());
        if (CollectionUtils.isEmpty(vipDiscounts)) {
            return "";
        }
        Set<Object> discountTypeSet = new HashSet<>();
        List<OrderDiscount> discounts = new ArrayList<>();
        for (OrderDiscount discount : vipDiscounts) {
            if (discount.getDetail() != null && !discountTypeSet.contains(discount.getDiscountType())) {
                discountTypeSet.add(discount.getDiscountType());
                discounts.add(discount);
            }
        }
        // Returns an empty string when no discount has a detail, so the loop below always has a
        // first element.
        if (discounts.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder(discounts.get(0).getDetail().getDiscountName());
        for (int i = 1; i < discounts.size(); i++) {
            sb.append("、").append(discounts.get(i).getDetail().getDiscountName());
        }
        return sb.toString();
    }

    private void queryPayResult(final List<String> tradeNo) {
        // Loading is shown first; the success path and both error paths clear it.
        getView2().showLoading("查询中...");

        // The disposable is tracked in onSubscribe, so the request ends with the presenter.
        // Results are observed on the ThreadUtils scheduler.
        DealOperations.getMemberOperation().queryPayByIds(tradeNo).observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onNext(Object order) {
                        onPayQueryResult((PayQueryResp) order);
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        // Error code 1117 clears the message and opens the retry dialog; other
                        // errors show the server message or a fallback, or a blank message when
                        // ex.isHandle() is true.
                        if (ex.getErrorCode() == 1117) {
                            PayPresenter.this.chooseGoods("");
                            PayPresenter.this.showPayQueryError(tradeNo);
                        } else {
                            String msg = (!StringUtils.isEmpty(ex.getErrorMsg()))
                                    ? ex.getErrorMsg()
                                    : "查询结果失败";
                            PayPresenter.this.chooseGoods(ex.isHandle() ? "" : msg);
                        }
                        // Runs after either branch, so loading never stays on after an API error.
                        PayPresenter.this.setShowLoading(false);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        PayPresenter.this.trackDisposable(d);
                    }

                    // The response content is not inspected; any result shows the success message.
                    public void onPayQueryResult(final PayQueryResp resp) {
                        PayPresenter.this.chooseGoods("查询支付结果成功");
                        PayPresenter.this.setShowLoading(false);
                    }
                });
    }

    private void queryRevocationResult(final List<String> tradeNo) {
        getView2().showLoading("查询中...");

        // Issues a member-pay revocation for the trade numbers on the io scheduler and handles
        // results on the ThreadUtils scheduler.
        payOperation.revokePayments(IPayOperation.RevocationType.MemberPay, tradeNo).observeOn(ThreadUtils.getScheduler()).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ApiSingleObserver() {
            @Override
            public void onApiError(ApiException ex) {
                LogHelper.error(TAG, "[method = onError] ex = " + ex);
                // Codes 1117 and 1903 open the retry dialog; other errors always show the server
                // message or the fallback, with no isHandle suppression unlike the pay query.
                if (ex.getErrorCode() == 1117 || ex.getErrorCode() == 1903) {
                    PayPresenter.this.chooseGoods("");
                    PayPresenter.this.showRevocationError(tradeNo);
                } else {
                    String msg = (!StringUtils.isEmpty(ex.getErrorMsg()))
                            ? ex.getErrorMsg()
                            : "查询撤销结果失败";
                    PayPresenter.this.chooseGoods(msg);
                }
                PayPresenter.this.setShowLoading(false);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                // Tracking the disposable lets the presenter end this request with its own
                // lifecycle.
                PayPresenter.this.trackDisposable(d);
            }

            @Override
            public void onNext(Object order) {
                onRevokeResult((Order) order);
            }

            public void onRevokeResult(Order order) {
                // Any emitted order shows the success message; its content is not examined.
                PayPresenter.this.chooseGoods("查询撤销结果成功");
                PayPresenter.this.setShowLoading(false);
            }
        });
    }

    protected void showPayQueryError(final List<String> tradeNos) {
        // Pressing the query button calls queryPayResult again with the same trade numbers, so the
        // dialog can repeat until a result comes back; the other button does nothing.
        getView2().onOperation("支付异常", "暂未查询到支付结果，请点击查询按钮进行查询", "暂不处理", "查询支付结果", new SimpleOperationCallback() {

            @Override
            public void onMessage(String message) {
                if ("查询支付结果".equals(message)) {
                    queryPayResult(tradeNos);
                }
            }
        });
    }

    protected void showRevocationError(final List<String> tradeNo) {
        // Pressing the query button re-runs queryRevocationResult with the same trade numbers; the
        // other button leaves the revocation unresolved.
        getView2().onOperation("撤销异常", "暂未查询到撤销结果，请点击查询按钮进行查询", "暂不处理", "查询撤销结果", new SimpleOperationCallback() {

            @Override
            public void onMessage(String message) {
                if ("查询撤销结果".equals(message)) {
                    queryRevocationResult(tradeNo);
                }
            }
        });
    }

    /**
     * The base style is 1; subclasses returning 2 change the displayable configs, the refusal
     * message and whether weight checks run.
     */
    protected int getDisplayStyle() {
        return 1;
    }

    /**
     * Nothing in this class needs resetting, so this is a no-op.
     */
    @Override
    public void reset() {

    }
}

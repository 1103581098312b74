/*
 * Presenter for a quick-pay screen. It builds a short list of quick payment configs, adds a
 * trailing checkout entry and shows the list on the view. When a config is tapped, it runs order,
 * campaign and cart checks, then opens the full checkout page, opens a member-benefit page, or
 * pays directly and hands a successful result to a checkout interactor. pendingPay, written by
 * startPayment, is the shared state read by every later async step, activity result and the inner
 * view callback. Bus subscriptions made in onResume reload the list on order or config events and
 * are cleared in onDestroy. Request codes link the pages it opens back to onActivityResult.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.business.setting.common.interfaces.waiter.payment.ISettingMobilePaymentTypeService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ToggleOptions;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.business.table.common.TableQueryParams;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.helper.ConfigHelper;
import com.sankuai.ng.checkout.helper.TableNoHelper;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.interactor.MobileMandatoryInteractor;
import com.sankuai.ng.checkout.mobile.manager.MemberCacheManager;
import com.sankuai.ng.checkout.mobile.pay.base.PayController;
import com.sankuai.ng.checkout.mobile.pay.base.PayFactory;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.mobile.util.MobilePayTypeHelper;
import com.sankuai.ng.checkout.mvp.BasePresenter;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.checkout.service.quickpay.QuickPayDialogListener;
import com.sankuai.ng.checkout.waiter.quickpay.QuickPayContract;
import com.sankuai.ng.checkout.waiter.quickpay.QuickPayMvpView;
import com.sankuai.ng.checkout.waiter.quickpay.interactor.QuickPayCheckoutInteractor;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.consants.enums.ForceExecuteEnum;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.shoppingcart.sdk.IShoppingCartOperation;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Relies on BasePresenter for orderOperations, payOperation, interactorExecutor, addDisposable,
 * trackDisposable and the amount and statistics helpers used below.
 */
public class QuickPayPresenter extends BasePresenter<QuickPayContract.View2> implements QuickPayContract.Presenter {
    private static final String TAG = "QuickPayPresenter";

    /**
     * Passed when opening the member benefit page; onActivityResult matches it to read the member
     * pay outcome from the returned Intent.
     */
    private final int memberPayRequestCode = 1011;
    /**
     * Passed by openCheckout; a RESULT_OK return with this code leads to openMemberCheckout.
     */
    private final int orderRequestCode = 1012;

    /**
     * Parameters of the payment being started; null until the first startPayment that passes the
     * null and third-other checks, then overwritten by each such call and read by callbacks that
     * may run much later.
     */
    private PayParams pendingPay;

    private final IShoppingCartOperation shoppingCartOperation;

    private final IOrderFlowService orderFlowService;

    /**
     * Kept apart from the base disposables so onResume can drop only the bus subscriptions before
     * subscribing again.
     */
    private final CompositeDisposable eventDisposables = new CompositeDisposable();

    /**
     * orderFlowService is resolved once here and used by checkCartThen; payWithConfig looks the
     * service up again for its own check.
     */
    public QuickPayPresenter() {
        shoppingCartOperation = DealOperations.getShoppingCartOperation();
        orderFlowService = ServiceLocator.getService(IOrderFlowService.class);
    }

    @Override
    public void startPayment(PayConfig payConfig, boolean needCheck, FragmentActivity activity) {
        // The campaign path shows loading and re-enters here through retryQuickPay, so loading is
        // dismissed before any early return below.
        getView().dismissLoading();
        if (activity == null) {
            LogHelper.debug(TAG, "startQuickPay, but activity is null.");
            return;
        }
        if (payConfig == null) {
            LogHelper.debug(TAG, "startQuickPay, but payConfig is null.");
            return;
        }
        // Third-other pay types are refused with a one-button dialog; the text depends on whether
        // own payment is enabled for this config number, and pendingPay is left unchanged.
        if (PayHelper.isThirdOtherPay(payConfig)) {
            String message = MobilePayTypeHelper.isOwnPaymentEnabled(payConfig.getNo()) ?
                    ResourceUtils.getString(R.string.nw_checkout_mobile_unsupport_quick_pay, payConfig.getSecondLevelName()) :
                    ResourceUtils.getString(R.string.nw_checkout_mobile_unsupport_pay, payConfig.getSecondLevelName());
            getView().onOperation(null, message, null, ResourceUtils.getString(R.string.nw_member_ok), null);
            return;
        }
        final PayConfig config = payConfig;
        // Every quick payment is recorded as a normal operation that does not allow oversold
        // items.
        pendingPay = createPayParams(config, needCheck, ForceExecuteEnum.OPERATE_NORMAL.getValue(), AllowOversoldEnum.NO_OVERSOLD.getCode(), activity);
        // -19999 is the number appendCheckoutOption gives the trailing checkout entry, so tapping
        // that entry always opens the full checkout page.
        if (-19999 == payConfig.getNo()) {
            openCheckout();
        } else if (hasPaidItems()) {
            getView().showToast(ResourceUtils.getString(com.sankuai.ng.checkout.waiter.base.R.string.ck_waiter_snack_order_changed));
            openCheckout();
        } else {
            // The payment flow starts only if the mandatory interactor calls onProceed; otherwise
            // nothing further happens here.
            interactorExecutor.execute(new MobileMandatoryInteractor(new MobileMandatoryInteractor.MobileMandatoryCallback() {
                @Override
                public void onProceed() {
                    startPaymentFlow(config);
                }
            }));
        }
    }

    private void startPaymentFlow(PayConfig payConfig) {
        // CRM store pay types run the pay flow, then the campaign timeout check, then the member
        // benefit check, and finally open the benefit page; any error along the chain is only
        // logged. Every other type pays directly.
        if (PayHelper.isCrmStorePayType(payConfig.getNo())) {
            addDisposable(PayController.createPayFlow(pendingPay.activity, pendingPay.payConfig, getPayTypeEntries())
                    .flatMap(this::createPayObservable)
                    .flatMap(this::createPayObservableByConfig)
                    .subscribe(this::openMemberBenefit, this::logError)
            );
        } else {
            startRealQuickPay(pendingPay);
        }

    }

    /**
     * Reads pendingPay, so it must only run inside a chain started after startPayment has set it.
     */
    ObservableSource<PayContract.PayDataProvider> createPayObservable(PayContract.PayDataProvider payDataProvider) throws Exception {
        return PayController.checkCampaignTimeout(pendingPay.activity, payDataProvider, pendingPay.payConfig.getNo(), true);
    }

    /**
     * Same dependency on pendingPay as createPayObservable; it checks member benefits for the
     * pending config.
     */
    ObservableSource<PayContract.PayDataProvider> createPayObservableByConfig(PayContract.PayDataProvider payDataProvider) throws Exception {
        return PayController.checkMemberBenefit(pendingPay.activity, payDataProvider, pendingPay.payConfig, getPayTypeEntries(), true);
    }

    /**
     * The provider argument is not read; the page opens with memberPayRequestCode so its result
     * returns through onActivityResult.
     */
    void openMemberBenefit(PayContract.PayDataProvider payDataProvider) throws Exception {
        com.sankuai.waimai.router.common.FragmentPageRequest navigation =
                new com.sankuai.waimai.router.common.FragmentPageRequest(getView().getHostFragment().getActivity(), "/mobile/member/pay/benefit");
        com.sankuai.waimai.router.Router.startUri(navigation
                .activityRequestCode(memberPayRequestCode)
                .putExtra("key_submit_txt", true));
    }

    @Override
    public Order getCurrentOrder() {
        return orderOperations.getOrderSnapshot();
    }

    @Override
    public int getPayMode() {
        // Returns the cart size; the GOODS_CHANGED handler enables the pay button only when this
        // is above zero.
        return shoppingCartOperation.getCartSize();
    }

    @Override
    public void onResume() {
        // Clearing first keeps repeated onResume calls from stacking several handlers for the same
        // event.
        eventDisposables.clear();
        subscribeEvent(OpResultEvent.class, new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(@NonNull Object event) {
                handleOrderEvent((OpResultEvent) event);
            }

            public void handleOrderEvent(@NonNull OpResultEvent event) {
                if (event == null) {
                    return;
                }
                // UPDATE rebuilds the pay type list, GOODS_CHANGED only toggles the button, and
                // every other event type is logged and ignored.
                switch (event.getEventType()) {
                    case UPDATE:
                        onViewCreated();
                        break;
                    case GOODS_CHANGED:
                        // 购物车数量变化
                        getView().setButtonEnabled(getPayMode() > 0);
                        break;
                    default:
                        LogHelper.debug(TAG, "quick pay not support the event.");
                        break;
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogHelper.debug(TAG, "registerOrderEvent : " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

        subscribeEvent(ConfigUpdateEvent.class, new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(@NonNull Object event) {
                handleConfigUpdate((ConfigUpdateEvent) event);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            public void handleConfigUpdate(@NonNull ConfigUpdateEvent event) {
                if (event == null) {
                    return;
                }
                // Only the PAY, ON_CREDIT, PAY_STATE and GROUP_BUY_STATE config updates rebuild
                // the list; other updates are ignored.
                switch (event) {
                    case PAY:
                    case ON_CREDIT:
                    case PAY_STATE:
                    case GROUP_BUY_STATE:
                        // 配置发生了变化，重新加载数据
                        onViewCreated();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Events arrive on the ThreadUtils scheduler; the subscription is renewed by onResume and disposed on destroy.
     */
    private <T extends BusEvent> void subscribeEvent(Class<T> type, io.reactivex.observers.DisposableObserver observer) {
        // subscribeWith returns the observer it was given, and a DisposableObserver is a
        // Disposable, which makes this cast hold.
        eventDisposables.add((Disposable) RxBus.getInstance().observe(type)
                .observeOn(ThreadUtils.getScheduler())
                .subscribeWith(observer));
    }

    @Override
    public void reset() {

    }

    /**
     * Rebuilds the pay type list, as an order update does.
     */
    @Override
    public void refresh() {
        onViewCreated();
    }

    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Drops the bus subscriptions and then every stream registered through addDisposable.
        eventDisposables.clear();
        disposeAll();
    }

    @Override
    public void onViewCreated() {
        // Each call creates a one-shot stream that builds the list on the computation scheduler
        // and hands it to the view on the main thread.
        addDisposable(
                Observable.create(this::emitPayTypes)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPayTypes)
        );
    }

    void emitPayTypes(ObservableEmitter<List<PayConfig>> e) throws Exception {
        // getQuickPayConfigs may return null; appendCheckoutOption accepts that, so the emitted
        // list always holds at least the checkout entry.
        e.onNext(appendCheckoutOption(getQuickPayConfigs()));
        e.onComplete();
    }

    void showPayTypes(List<PayConfig> payTypes) throws Exception {
        getView().showPayConfigs(payTypes);
    }

    @Override
    public void payWithConfig(final PayConfig payConfig, final boolean needCheck, final FragmentActivity activity) {
        // A voucher payment form is refused with a toast when UserCenter2 reports isUpdated,
        // before any metric is reported.
        if (PayHelper.isVoucherPaymentForm(payConfig) && UserCenter2.getInstance().isUpdated()) {
            ToastUtils.show("训练模式无法使用该功能");
            return;
        }
        // 记录开始的时间打点
        CheckoutMonitor.reportMetrics("QUICK_PAY_START",
                getTableNo(), "", "快餐快速支付开始", getOrderStatistics());
        // 校验订单
        IOrderFlowService orderFlowService = ServiceLocator.getService(IOrderFlowService.class);
        // Without the order flow service the tap is dropped silently, with no message to the user.
        if (orderFlowService == null) {
            return;
        }
        // Only a true result goes on to the campaign check; false stops quietly and an error is
        // only logged.
        orderFlowService.checkOrder(getCurrentOrder())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        trackDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Boolean valid) {
                        handleResult(valid);
                    }

                    public void handleResult(Boolean valid) {
                        if (valid) {
                            checkCampaign(payConfig, needCheck, activity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.error(TAG, "加料做法分组管控校验异常, error: " + e);
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is logged and ignored, whatever the request code.
        if (Activity.RESULT_OK != resultCode) {
            LogHelper.error(TAG, "onActivityResult : resultCode = " + resultCode + " , requestCode = " + requestCode);
            return;
        }

        if (memberPayRequestCode == requestCode) {
            if (data != null) {
                boolean isSucceed = data.getBooleanExtra("key_pay_result", false);
                if (isSucceed) {
                    // With failed pays present the member payment is taken as done; otherwise the
                    // order must carry a VIP or COUPON discount. For example, discounts of [VIP]
                    // finish the payment, while no discounts or only other modes just log and
                    // stop.
                    if (hasPaidItems()) {
                        // The success result carries the order's already-paid amount from
                        // getAttachedView.
                        finishPayment(pendingPay, new PayResult(true, getAttachedView()));
                    } else {
                        // 检查折扣并且放行本次结账
                        List<OrderDiscount> discounts = orderOperations.getOrderSnapshot().getDiscounts();
                        if (CollectionUtils.isEmpty(discounts)) {
                            LogHelper.error(TAG, "vip pay finished, buy no discounts and no pays.");
                            return;
                        }
                        boolean isValid = false;
                        for (OrderDiscount discount : discounts) {
                            if (DiscountMode.VIP == discount.getDiscountMode() || DiscountMode.COUPON == discount.getDiscountMode()) {
                                isValid = true;
                                break;
                            }
                        }
                        if (isValid) {
                            finishPayment(pendingPay, new PayResult(true, getAttachedView()));
                        } else {
                            LogHelper.error(TAG, "vip pay finished, no pays, but discounts have different discount.");
                        }
                    }
                } else {
                    LogHelper.error(TAG, "member pay finish, but failed.");
                    // The member page returned OK but reported failure, so a failure dialog is
                    // shown.
                    getView().onOperation("",
                            ResourceUtils.getString(com.sankuai.ng.checkout.waiter.base.R.string.ck_quick_pay_member_pay_fail),
                            "", ResourceUtils.getString(com.sankuai.ng.checkout.waiter.base.R.string.nw_ck_i_know), null);
                }
            } else {
                LogHelper.error(TAG, "member pay finish, but intent is null.");
                getView().onOperation("",
                        ResourceUtils.getString(com.sankuai.ng.checkout.waiter.base.R.string.ck_quick_pay_member_pay_fail),
                        "", ResourceUtils.getString(com.sankuai.ng.checkout.waiter.base.R.string.nw_ck_i_know), null);
            }
        } else if (orderRequestCode == requestCode) {
            // Depends on pendingPay, which openMemberCheckout checks before it navigates.
            openMemberCheckout();
        }

    }

    /**
     * Reloads the list and clears the paying flag on both payOperation and DealDataService, so a
     * new payment can start.
     */
    public void refreshAfterCheckout() {
        onViewCreated();
        payOperation.setPaying(false);
        DealDataService.getInstance().setPaying(false);
    }

    @Override
    public void setCheckoutEnabledWithReason(boolean enabled, String reason) {
        // Both arguments are ignored; this only reloads the order under a loading indicator.
        reloadOrder();
    }

    @Override
    public void onBackPressed() {
        long memberId = DealOperations.getMemberOperation().getMemberId();
        // With no member attached (id zero or less) there is nothing to refresh.
        if (memberId <= 0) {
            return;
        }
        // Fetches card info on the io scheduler and refreshes MemberCacheManager on the main
        // thread; failures are only logged.
        DealOperations.getMemberOperation().queryCardInfo(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompleteCardInfoDTO>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        trackDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull CompleteCardInfoDTO memberInfo) {
                        handleMemberInfo(memberInfo);
                    }

                    @Override
                    public void onError(@NonNull Throwable ex) {
                        LogHelper.error(TAG, "quick pay query member failed; ex = " + (ex == null ? " null." : ex.getMessage()));
                    }

                    public void handleMemberInfo(@NonNull CompleteCardInfoDTO memberInfo) {
                        MemberCacheManager.INSTANCE.refreshMemberData(memberInfo);
                        LogHelper.error(TAG, "quick pay query member info success.");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Protected so a subclass can supply other entries; both payment paths read pay types from
     * here.
     */
    protected List<PayFactory.PayTypeEntry> getPayTypeEntries() {
        return PayFactory.getPayTypes();
    }

    private void startRealQuickPay(final PayParams bean) {
        if (bean == null || bean.payConfig == null) {
            LogHelper.error(TAG, "startRealQuickPay bean is null or payConfig is null.");
            return;
        }
        // Charge-wechat and Mt group types skip the permission check; every other type needs
        // Pay.PAY, and without it the method returns with only a log line.
        if (!PayHelper.isChargeWechat(bean.payConfig) && !PayHelper.isMtGroupType(bean.payConfig.getNo())
                && !PermissionChecker2.getInstance().checkPermission(Permissions.Pay.PAY)) {
            LogHelper.error(TAG, "[method = startRealQuickPay] no permission, return");
            return;
        }
        // The pay result passes through an order reload before finishPayment runs on the main
        // thread; errors are logged and no dialog is shown.
        addDisposable(
                PayController.startPayWithQuick(bean.activity, bean.payConfig, getPayTypeEntries(), true)
                        .flatMap(this::createPayResultObservable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(payResult -> onPayResult(bean, payResult),
                                this::logError)
        );
    }

    ObservableSource<PayResult> createPayResultObservable(final PayResult result) throws Exception {
        return Observable.create(emitter -> emitPayResult(result, emitter));
    }

    /**
     * Reloads the current order; whether loading succeeds or fails, the original PayResult is
     * emitted unchanged.
     */
    void emitPayResult(final PayResult result, final ObservableEmitter<PayResult> e) throws Exception {
        orderOperations
                .loadOrder(orderOperations.getCurrentOrderNo())
                .subscribe(order -> emitOrderResult(e, result, order), throwable -> {
                    logError(throwable);
                    e.onNext(result);
                });
    }

    /**
     * The loaded order is not used; only the pay result goes downstream.
     */
    static void emitOrderResult(ObservableEmitter<PayResult> e, PayResult result, Order order) throws Exception {
        e.onNext(result);
    }

    void onPayResult(PayParams bean, PayResult payResult) throws Exception {
        finishPayment(bean, payResult);
    }

    /**
     * Validates cart items with the given toggle options on the io scheduler. The callback runs on
     * any success, whatever Boolean comes back; an error dismisses loading and logs.
     */
    private void checkCartThen(final PayReadyCallback callback) {
        orderFlowService.checkItemValid(new ToggleOptions(true, false, true, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSuccess(@NonNull Object result) {
                        handleResult((Boolean) result);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        trackDisposable(disposable);
                    }

                    public void handleResult(@NonNull Boolean result) {
                        if (callback != null) {
                            callback.onReady();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().dismissLoading();
                        LogHelper.error(TAG, e.getMessage());
                    }
                });
    }

    // --------------- private methods -----------------

    private void checkCampaign(final PayConfig payConfig, final boolean needCheck, final FragmentActivity activity) {
        // Without the discount check service nothing happens and no loading is shown. Once loading
        // is shown, an error or a non-confirmed result dismisses it; on confirm it stays up until
        // startPayment dismisses it.
        IDiscountCheckService checkService = ServiceLocator.getService(IDiscountCheckService.class);
        if (checkService != null) {
            getView().showLoading();
            addDisposable(checkService.checkOrder(getCurrentOrder())
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(checkInfo -> onCampaignChecked(payConfig, needCheck, activity, checkInfo),
                            throwable -> {
                                getView().dismissLoading();
                                logError(throwable);
                            }));
        }
    }

    /**
     * 活动校验完成后执行
     *
     * @param payConfig  快速支付
     * @param needCheck  检查标记
     * @param activity   presenter attach的activity
     * @param checkInfo  活动校验结果
     */
    final void onCampaignChecked(final PayConfig payConfig, final boolean needCheck, final FragmentActivity activity, CheckResult checkInfo) throws Exception {
        if (checkInfo != null && checkInfo.isConfirm()) {
            // A confirmed check goes through cart validation and then calls startPayment again,
            // which repeats startPayment's own checks but not payWithConfig's.
            checkCartThen(() -> retryQuickPay(payConfig, needCheck, activity));
        } else {
            getView().dismissLoading();
            LogHelper.debug(TAG, "check campaign and check result is null or not confirm.");
        }
    }

    final void retryQuickPay(PayConfig payConfig, boolean needCheck, FragmentActivity activity) {
        startPayment(payConfig, needCheck, activity);
    }

    /**
     * Returns null when a service is missing or either list is empty. The result follows the order
     * of the quick payment types, and each type adds at most its first matching config, only when
     * it is both quickPay and enabled. Example: types [A quick and enabled, B quick but disabled]
     * with configs [B, A] give [A].
     */
    private List<PayConfig> getQuickPayConfigs() {
        ISettingMobilePaymentTypeService service =
                ServiceLocator.getService(ISettingMobilePaymentTypeService.class);
        if (service == null) {
            return null;
        }

        List<PaymentType> enabledPayTypes = new ArrayList<>(service.getQuickPaymentType());
        if (ListUtils.isEmpty(enabledPayTypes)) {
            return null;
        }

        ICkMobileSelfService mobileSelfService =
                ServiceLocator.getService(ICkMobileSelfService.class);
        if (mobileSelfService == null) {
            return null;
        }

        List<PayConfig> payConfigs = mobileSelfService.getPayConfigs();
        if (ListUtils.isEmpty(payConfigs)) {
            return null;
        }

        List<PayConfig> quickPayConfigs = new ArrayList<>();
        for (PaymentType enabledPayType : enabledPayTypes) {
            for (PayConfig payConfig : payConfigs) {
                if (enabledPayType.id == payConfig.getNo()
                        && enabledPayType.quickPay
                        && enabledPayType.enabled) {
                    quickPayConfigs.add(payConfig);
                    break;
                }
            }
        }

        return quickPayConfigs;
    }

    /**
     * 最多取前三个支付方式，再添加结账选项
     */
    private List<PayConfig> appendCheckoutOption(List<PayConfig> list) {
        // Keeps at most the first three configs and always appends the checkout entry. Example:
        // five configs give four items; null or none gives just the entry, labelled nw_checkout
        // instead of nw_checkout_more_pay.
        List<PayConfig> resultList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            if (list.size() > 3) {
                resultList.addAll(list.subList(0, 3));
            } else {
                resultList.addAll(list);
            }
        }
        String content = resultList.size() == 0
                ? ResourceUtils.getString(com.sankuai.ng.checkout.waiter.base.R.string.nw_checkout)
                : ResourceUtils.getString(com.sankuai.ng.checkout.waiter.base.R.string.nw_checkout_more_pay);
        PayConfig.PayConfigBuilder builder = new PayConfig.PayConfigBuilder();
        builder.withNo(-19999).withFirstLevelName(content);
        resultList.add(builder.build());
        return resultList;
    }

    private boolean hasPaidItems() {
        // True when the pay operation holds at least one failed pay; false when payOperation is
        // null.
        return payOperation != null && payOperation.getFailedPays().size() > 0;
    }

    private void openCheckout() {
        // Opens the main checkout page for the snapshot's order id as a fast-food order, with
        // orderRequestCode so that a return with RESULT_OK goes on to openMemberCheckout.
        com.sankuai.waimai.router.common.FragmentPageRequest navigation = new com.sankuai.waimai.router.common.FragmentPageRequest(getView().getHostFragment().getActivity(),
                com.sankuai.waimai.router.common.PageRouteHandler.PAGE_URI_PREFIX + "/checkout/main");
        com.sankuai.waimai.router.Router.startUri(navigation.putExtra("order_id", getTableNo())
                .putExtra("order_type", OrderBusinessTypeEnum.FAST_FOOD.getType())
                .activityRequestCode(orderRequestCode));
    }

    private void finishPayment(PayParams bean, final PayResult result) {
        if (bean == null || bean.payConfig == null) {
            LogHelper.debug(TAG, "onPayFinished, but the bean or payConfig is null.");
            return;
        }

        // A success result starts the checkout interactor; a null or failed result shows the
        // quick-pay failure dialog.
        if (result != null && result.getSuccess()) {
            checkoutSnack(bean);
        } else {
            getView().onOperation("",
                    ResourceUtils.getString(com.sankuai.ng.checkout.waiter.base.R.string.ck_quick_pay_fail),
                    "", ResourceUtils.getString(com.sankuai.ng.checkout.waiter.base.R.string.nw_ck_i_know), null);
        }
    }

    void logError(Throwable e) {
        LogHelper.logError(TAG, e);
    }

    private long getAttachedView() {
        // Returns the order base's paid amount, or 0 when the order or its base is missing.
        return getCurrentOrder() != null && getCurrentOrder().getBase() != null ? getCurrentOrder().getBase().getPayed() : 0;
    }

    @Override
    public long getPaidAmount() {
        LogHelper.debug(TAG, " payType = " + ConfigHelper.getOddmentPaymentType() + " , autooddmentAmount = " + getCurrentOrder().getBase().getAudoOddmentAmount());
        // For a cashier pay type with oddment payment type 1, the order's auto-oddment amount
        // replaces the base value. Example: an auto-oddment amount of 50 returns 50, whatever
        // super.getPaidAmount gives.
        if (pendingPay != null &&
                PayHelper.isCashierPay(pendingPay.payConfig) &&
                ConfigHelper.getOddmentPaymentType() == 1 &&
                getCurrentOrder() != null && getCurrentOrder().getBase() != null) {

            LogHelper.debug(TAG, "is cash oddment and amount = " + getCurrentOrder().getBase().getAudoOddmentAmount() + " , receivable = " + super.getPaidAmount());
            return getCurrentOrder().getBase().getAudoOddmentAmount();
        }
        LogHelper.debug(TAG, "is normal pay.");
        return super.getPaidAmount();
    }

    public String getTableName() {
        // Returns an empty string when the order or its base is missing.
        return (getCurrentOrder() != null && getCurrentOrder().getBase() != null) ? getCurrentOrder().getBase().getTableName() : "";
    }

    @Override
    public String getTableNo() {
        // Returns the snapshot's order id; it is used as the order id for routes, extras and
        // metrics.
        return orderOperations.getOrderSnapshot().getOrderId();
    }

    // --------------- checkout snack -------------------

    private void checkoutSnack(PayParams bean) {
        if (bean == null || bean.payConfig == null) {
            LogHelper.debug(TAG, "checkout snack, but payConfig is null.");
            return;
        }

        // Reports a start metric and then runs the checkout interactor; the callback carries the
        // oversold type, which startPayment always sets to no-oversold.
        CheckoutMonitor.reportMetrics("QUICK_PAY_CHECKOUT_START",
                getTableNo(), "", "快餐快速结账开始", getOrderStatistics());
        interactorExecutor.execute(new QuickPayCheckoutInteractor(
                null, bean.needCheck, new QuickPayViewCallback(bean.oversoldType), bean.payConfig));
    }

    private void reloadOrder() {
        // Loading is dismissed on both success and API error; results arrive on the ThreadUtils
        // scheduler, not the main thread.
        getView().showLoading();
        orderOperations.loadOrder(orderOperations.getCurrentOrderNo())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Order>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(Order order) {
                        handleOrder(order);
                    }

                    public void handleOrder(Order order) {
                        getView().dismissLoading();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        printErrorMessage(e);
                        getView().dismissLoading();
                    }
                });

    }

    private void printErrorMessage(ApiException e) {
        if (e != null) {
            // Logs the error code, the API error message and the exception message together.
            LogHelper.error(TAG, "[method = printErrorMessage] errorCode = " + e.getErrorCode()
                    + "\nerrorMessage = " + e.getErrorMsg()
                    + "\nerrorMessage = " + e.getMessage());
        }
    }

    private void openMemberCheckout() {
        // Needs a pending payment with an activity even though only the order id is sent; without
        // one the jump is skipped.
        if (pendingPay == null || pendingPay.activity == null) {
            return;
        }

        Map<String, Object> extras = new HashMap<>();
        extras.put("orderId", getTableNo());
        extras.put("checkout", true);

        // Opens the goods menu for the current order with the checkout flag set.
        PageNavigator.jumpToGoodsMenuWithExtras(extras, null);
    }

    /**
     * Fills a new PayParams from the arguments; startPayment is its only caller.
     */
    private PayParams createPayParams(PayConfig payConfig, boolean needCheck, int operateType, int oversoldType, FragmentActivity activity) {
        PayParams params = new PayParams();
        params.needCheck = needCheck;
        params.payConfig = payConfig;
        params.oversoldType = oversoldType;
        params.operateType = operateType;
        params.activity = activity;
        return params;
    }

    /**
     * Called by checkCartThen once cart validation succeeds.
     */
    static interface PayReadyCallback {
        void onReady();
    }


    /**
     * Holds one payment attempt. Its private constructor still lets the enclosing class build it
     * through createPayParams.
     */
    static class PayParams {
        boolean needCheck;
        PayConfig payConfig;
        int oversoldType;
        int operateType;
        FragmentActivity activity;

        private PayParams() {
        }
    }

    /**
     * Callback passed to QuickPayCheckoutInteractor. Most calls forward to the presenter's view;
     * setLoading(true) and onBack open member checkout, and refreshView validates the cart before
     * opening the checkout page.
     */
    class QuickPayViewCallback implements QuickPayMvpView {
        private int payType;

        public QuickPayViewCallback(int oversoldType) {
            payType = oversoldType;
        }

        @Override
        public void setLoading(boolean status) {
            // Only true opens member checkout; false does nothing.
            if (status) {
                openMemberCheckout();
            }
        }

        @Override
        public void showPayMethod(QuickPayDialogListener dialogListener) {
            QuickPayPresenter.this.getView().onPayMethodConfirmed(getTableName(), true, false, dialogListener);
        }

        @Override
        public void showPayMethodDetail(String tableName, QuickPayDialogListener dialogListener) {
            QuickPayPresenter.this.getView().onPayMethodSelected(tableName, dialogListener);
        }

        @Override
        public void showCheckoutResult(boolean status, TableQueryParams.TableQueryListener listener) {
            QuickPayPresenter.this.getView().onCheckoutResult(status, listener);
        }

        @Override
        public boolean isCheckoutRunning() {
            // Reports whether the table number config is enabled.
            return TableNoHelper.isTableNoConfigEnabled();
        }

        @Override
        public void showTableInfo(String orderID, TableTO tableTO) {
            // Stores the table for this order id in TableNoHelper.
            TableNoHelper.setTableNo(orderID, tableTO);
        }

        @Override
        public void showErrorCode(int errorCode) {
            // Writes the given value into the current order's customer count and marks the count
            // as updated; nothing happens when the order or its base is missing.
            if (getCurrentOrder() != null && getCurrentOrder().getBase() != null) {
                OrderBase orderBase = getCurrentOrder().getBase();
                orderBase.setCustomerCount(errorCode);
                orderBase.setHasUpdateCustomerCount(true);
            }
        }

        @Override
        public boolean start() {
            // Always reports false.
            return false;
        }

        @Override
        public void onBack() {
            setLoading(true);
        }

        @Override
        public void resetState() {

        }

        @Override
        public void onPaymentCancelled() {

        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onOrderRefresh() {
            QuickPayPresenter.this.reloadOrder();
        }

        @Override
        public Order getTag() {
            return QuickPayPresenter.this.getCurrentOrder();
        }

        @Override
        public boolean getView() {
            // getPaidAmount here is the presenter's override. The result is true for a valid order
            // whose paid amount minus change is zero or less; for example, 1000 paid and 1000
            // change give 0, so true.
            return !isOrderInvalid()
                    && getPaidAmount()  - getChangeAmount() <= 0;
        }

        @Override
        public void showMessage(String message) {
            QuickPayPresenter.this.getView().showToast(message);
        }

        @Override
        public void hideLoading() {
            QuickPayPresenter.this.getView().dismissLoading();
        }

        @Override
        public void onError(String errorMsg) {
            QuickPayPresenter.this.getView().dismissLoading();
            // An empty message only dismisses loading and shows no toast.
            if (!TextUtils.isEmpty(errorMsg)) {
                QuickPayPresenter.this.getView().showToast(errorMsg);
            }
        }

        @Override
        public void onOperation(String title, String leftTip, String rightTip, String msg, OperationCallback.OperationListener listener) {
            QuickPayPresenter.this.getView().onOperation(title, leftTip, rightTip, msg, listener);
        }

        @Override
        public void showToast(String msg) {
            QuickPayPresenter.this.getView().showToast(msg);
        }

        @Override
        public void refreshView() {
            // 校验通过后执行 onCheckoutDone
            QuickPayPresenter.this.getView().showLoading();
            // Loading stays up during cart validation. onCheckoutDone dismisses it on success, and
            // checkCartThen dismisses it on error.
            checkCartThen(
                    this::onCheckoutDone
            );
        }

        final void onCheckoutDone() {
            QuickPayPresenter.this.getView().dismissLoading();
            openCheckout();
        }

        @Override
        public Map<String, String> getPayExtras() {
            // Passes the base presenter's order statistics to the interactor as payment extras.
            return getOrderStatistics();
        }
    }
}

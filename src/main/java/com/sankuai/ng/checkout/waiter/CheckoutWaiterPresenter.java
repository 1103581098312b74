/*
 * Drives the waiter's mobile checkout screen. It reads the current order and pushes amounts,
 * discounts, member, table, pay and invoice state to the view, and it routes user actions (pay,
 * reduce, print statement, discount choice, coupon status queries, checkout) to interactors,
 * PayController and DealOperations. Many actions end in setCheckoutEnabledWithReason(false, ""),
 * which reloads the order through a lazily built OrderInteractor; when the reload finishes,
 * refresh() redraws every section and may auto-start checkout. Bus events trigger tip redraws,
 * reloads or member redraws. When isSideOrderStyleEnabled is true, table number and customer count
 * are collected through TableNoHelper dialogs, and the order is then re-validated through
 * createReloadObservable.
 */
package com.sankuai.ng.checkout.waiter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.Stream;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.discount.common.bean.DiscountChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountChooseResult;
import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.discount.common.bean.DiscountTipResult;
import com.sankuai.ng.business.discount.common.bean.OrderDiscountInfoCollection;
import com.sankuai.ng.business.shoppingcart.logic.service_fee.ServiceFees;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOperationCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PageTypeEnum;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ToggleOptions;
import com.sankuai.ng.business.table.common.TableQueryParams;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.Interactor.ReloadOrderInteractor;
import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.bean.enums.ReduceTypeEnum;
import com.sankuai.ng.checkout.Interactor.base.BaseInteractor.BaseCallback;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.helper.CheckoutStatistics;
import com.sankuai.ng.checkout.helper.OrderPayHelper;
import com.sankuai.ng.checkout.helper.TableNoHelper;
import com.sankuai.ng.checkout.mobile.PayPresenter;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.adapter.CouponAdapter;
import com.sankuai.ng.checkout.mobile.interactor.MobilePermissionCheckInteractor;
import com.sankuai.ng.checkout.mobile.manager.MemberCacheManager;
import com.sankuai.ng.checkout.mobile.pay.base.PayController;
import com.sankuai.ng.checkout.mobile.pay.base.PayFactory;
import com.sankuai.ng.checkout.mobile.pay.event.PayNotifyEvent;
import com.sankuai.ng.checkout.mobile.pay.helper.GroupCouponUtil;
import com.sankuai.ng.checkout.mobile.pay.helper.ManualOrderHelper;
import com.sankuai.ng.checkout.mobile.pay.mark.OfflinePayPresenter;
import com.sankuai.ng.checkout.mobile.pay.third.ThirdPayPresenter;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.mobile.util.MemberCalculateUtils;
import com.sankuai.ng.checkout.mobile.util.OrderUtil2;
import com.sankuai.ng.checkout.mobile.util.MobilePayHelper;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.quickpay.QuickPayDialogListener;
import com.sankuai.ng.checkout.waiter.contract.CheckoutPresenterContract;
import com.sankuai.ng.checkout.waiter.interactor.OrderInteractor;
import com.sankuai.ng.checkout.waiter.interactor.LoadOrderInteractor;
import com.sankuai.ng.checkout.waiter.interactor.ManualRecordCheckoutInteractor;
import com.sankuai.ng.checkout.waiter.pay.mark.DeskCodePayHandler;
import com.sankuai.ng.checkout.waiter.pay.third.ThirdPayCancelHandler;
import com.sankuai.ng.checkout.waiter.pay.voucher.VoucherMarkPayPresenter;
import com.sankuai.ng.checkout.waiter.pay.voucher.VoucherPayViewImpl;
import com.sankuai.ng.checkout.waiter.interactor.PrintPreOrderInteractor;
import com.sankuai.ng.checkout.waiter.quickpay.interactor.QuickPayCheckoutInteractor;
import com.sankuai.ng.checkout.waiter.interactor.ReduceAmountInteractor;
import com.sankuai.ng.checkout.waiter.interactor.TableOddChangeInteractor;
import com.sankuai.ng.checkout.waiter.quickpay.QuickPayMvpView;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.consants.enums.ForceExecuteEnum;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.common.events.FlagEvent;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.event.BaseDealEvent;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscountExtra;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayConfigWrapper;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.data.sdk.util.OrderUtils2;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.ng.deal.pay.sdk.helper.PayModeHelper;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.shoppingcart.sdk.IShoppingCartOperation;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.rms.ls.invoice.common.InvoiceTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckResult;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckResultEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.order.calculator.util.OrderChangeUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Uses members inherited from PayPresenter, such as getCurrentOrder, getOrderTO, payOperation,
 * interactorExecutor, discountModuleService, table, addDisposable and trackDisposable. View calls
 * go to the CheckoutView bound as the presenter's type argument.
 */
public class CheckoutWaiterPresenter extends PayPresenter<CheckoutPresenterContract.CheckoutView>
        implements CheckoutPresenterContract.CheckoutPresenter {


    /**
     * Callback for TableOddChangeInteractor. It forwards loading, messages and dialogs to the
     * presenter's view, hands over the current order through getTag, and answers getView with
     * isPayAllowed. QuickPayHandler extends it and overrides onBack.
     */
    class CheckPassedCallback implements TableOddChangeInteractor.TableInteractorCallback {
        protected int startCheckoutFrom;

        CheckPassedCallback(int startCheckoutFrom) {
            this.startCheckoutFrom = startCheckoutFrom;
        }

        @Override
        public Order getTag() {
            return getCurrentOrder();
        }

        @Override
        public boolean getView() {
            // The boolean comes from isPayAllowed, so the interactor sees true only for a valid
            // order whose paid amount does not exceed its change amount.
            return CheckoutWaiterPresenter.this.isPayAllowed();
        }

        public void showLoading(String msg) {
            CheckoutWaiterPresenter.this.getView().showLoading(msg);
        }

        @Override
        public void hideLoading() {
            CheckoutWaiterPresenter.this.getView().dismissLoading();
        }

        @Override
        public void showMessage(String msg) {
            CheckoutWaiterPresenter.this.showMessage(msg);
        }

        @Override
        public void onBack() {
            CheckoutWaiterPresenter.this.getView().finishActivity();
        }

        @Override
        public void onOrderRefresh() {
            // A refresh request triggers a full order reload through updateCheckoutState rather
            // than a local redraw, so the screen is rebuilt from the order the OrderInteractor
            // loads.
            setCheckoutEnabledWithReason(false, "");
        }

        @Override
        public void onOperation(String title, String msg, String cancelBtnText, String confirmBtnText, OperationCallback.OperationListener callback) {
            CheckoutWaiterPresenter.this.getView().onOperation(title, msg, cancelBtnText, confirmBtnText, callback);
        }

        @Override
        public void onSuccess() {
            // On success this callback goes back to the table main page, while
            // InteractorCallback.onSuccess only closes the activity.
            CheckoutWaiterPresenter.this.getView().navigateToTableMain();
        }

        @Override
        public void onError(String msg) {
            CheckoutWaiterPresenter.this.showMessage(msg);
        }

        @Override
        public Map<String, String> getPayExtras() {
            return getOrderStatistics();
        }

        @Override
        public void onPaymentCancelled() {
        }

        @Override
        public boolean start() {
            return false;
        }
    }

    /**
     * View side of QuickPayCheckoutInteractor, built in startOrderPayWithTable. It maps the
     * interactor's table-number, customer-count and meal-card requests onto the presenter's
     * dialogs, and stores the chosen table through TableNoHelper.
     */
    private class QuickPayHandler extends CheckPassedCallback
            implements QuickPayMvpView {

        public QuickPayHandler(int startCheckoutFrom) {
            super(startCheckoutFrom);
        }

        @Override
        public void setLoading(boolean show) {
            CheckoutWaiterPresenter.this.getView().showQuickPayView(show);
        }

        @Override
        public void onBack() {
            // Overrides the base onBack so that going back reopens the quick pay view instead of
            // closing the activity.
            setLoading(true);
        }

        @Override
        public void showPayMethod(QuickPayDialogListener listener) {
            CheckoutWaiterPresenter.this.getView().showQuickPayTableNoInput(getSnackTableName(), true, false, listener);
        }

        @Override
        public void showPayMethodDetail(String msg, QuickPayDialogListener listener) {
            CheckoutWaiterPresenter.this.getView().showCustomerCountInput(msg, listener);
        }

        @Override
        public void showCheckoutResult(boolean isWithPermissionControl, TableQueryParams.TableQueryListener listener) {
            CheckoutWaiterPresenter.this.getView().showMealCardInputByTable(isWithPermissionControl, listener);
        }

        /**
         * Answers with whether the table-number config is enabled, not with any running state held
         * here.
         */
        @Override
        public boolean isCheckoutRunning() {
            return TableNoHelper.isTableNoConfigEnabled();
        }

        @Override
        public void showTableInfo(String tableName, TableTO table) {
            TableNoHelper.setTableNo(tableName, table);
        }

        /**
         * Writes the count into the order base and flags it as updated. With no current order or
         * base the value is dropped.
         */
        @Override
        public void showErrorCode(int customCount) {
            if (getCurrentOrder() != null && getCurrentOrder().getBase() != null) {
                getCurrentOrder().getBase().setCustomerCount(customCount);
                getCurrentOrder().getBase().setHasUpdateCustomerCount(true);
            }
        }

        @Override
        public void refreshView() {
            updateCustomerCountView();
        }

        @Override
        public void showToast(String body) {
            CheckoutWaiterPresenter.this.getView().showToast(body);
        }

        @Override
        public void resetState() {
        }
    }

    /**
     * Callback for ManualRecordCheckoutInteractor. It forwards the same view calls as
     * CheckPassedCallback, but initOperations dismisses loading, getOrderTO triggers a reload, and
     * success closes the activity.
     */
    class InteractorCallback implements ManualRecordCheckoutInteractor.ManualRecordCallback {

        protected int startCheckoutFrom;

        InteractorCallback(int startCheckoutFrom) {
            this.startCheckoutFrom = startCheckoutFrom;
        }

        @Override
        public void showMessage(String msg) {
            CheckoutWaiterPresenter.this.showMessage(msg);
        }

        @Override
        public void onOperation(String title, String msg, String cancelBtnText, String confirmBtnText, OperationCallback.OperationListener callback) {
            CheckoutWaiterPresenter.this.getView().onOperation(title, msg, cancelBtnText, confirmBtnText, callback);
        }

        @Override
        public Order getTag() {
            return getCurrentOrder();
        }

        @Override
        public boolean getView() {
            return CheckoutWaiterPresenter.this.isPayAllowed();
        }

        public void showLoading(String msg) {
            CheckoutWaiterPresenter.this.getView().showLoading(msg);
        }

        @Override
        public void initOperations() {
            CheckoutWaiterPresenter.this.getView().dismissLoading();
        }

        @Override
        public void onSuccess() {
            CheckoutWaiterPresenter.this.getView().finishActivity();
        }

        @Override
        public void getOrderTO() {
            setCheckoutEnabledWithReason(false, "");
        }

        @Override
        public Map<String, String> getExtraParams() {
            return getOrderStatistics();
        }

        @Override
        public void onError(String msg) {
            CheckoutWaiterPresenter.this.showMessage(msg);
        }

        @Override
        public void onPaymentCancelled() {
        }

        @Override
        public boolean start() {
            return false;
        }
    }

    /**
     * Tag passed to every LogHelper call in this class.
     */
    static final String TAG = "";

    /**
     * Created on the first updateCheckoutState call; the side-order style at that moment picks
     * LoadOrderInteractor or OrderInteractor, and the instance is reused by every later reload.
     */
    private OrderInteractor checkoutInteractor;

    /**
     * Looked up once when the presenter is constructed; saveOrderAndNotify uses it to validate the
     * order's items.
     */
    private final IOrderFlowService orderFlowService = ServiceLocator.getService(IOrderFlowService.class);

    /**
     * Starts false and is set to true by any setPrintEnabled call; after that, refresh no longer
     * redraws the invoice entry.
     */
    private boolean mPrintEnabled = false;

    /**
     * Events arrive on the ThreadUtils scheduler; the subscription is disposed with the others.
     */
    private <T extends com.sankuai.ng.rxbus.BusEvent> void registerEvent(Class<T> type, io.reactivex.observers.DisposableObserver<T> observer) {
        // The disposable returned by subscribeWith goes to addDisposable, so the bus subscription
        // ends together with the presenter's other subscriptions.
        addDisposable(com.sankuai.ng.rxbus.RxBus.getInstance().observe(type)
                .observeOn(com.sankuai.ng.commonutils.ThreadUtils.getScheduler())
                .subscribeWith(observer));
    }

    /**
     * Checkout may go on when the order is valid and nothing is left to pay or change back.
     */
    private boolean isPayAllowed() {
        // Example: paid 10000 and change 10000 give 0, so pay is allowed; paid 10500 and change
        // 10000 give 500, so it is not. An invalid order is refused whatever the amounts.
        return !isOrderInvalid() && getPaidAmount() - getChangeAmount() <= 0;
    }

    @Override
    public void subscribeEvents() {
        // A deal event only redraws the discount tip and does not reload the order.
        registerEvent(BaseDealEvent.class, new io.reactivex.observers.DisposableObserver<BaseDealEvent>() {
            @Override
            public void onNext(@NotNull BaseDealEvent event) {
                refreshTips();
            }

            @Override
            public void onComplete() {
            }

            // An empty onError still ends this subscription under RxJava rules, so after a bus
            // error no further events of this type reach the presenter.
            @Override
            public void onError(@NotNull Throwable e) {
            }
        });
        // A pay notification reloads the whole order, so pay results from elsewhere appear on this
        // screen.
        registerEvent(PayNotifyEvent.class, new io.reactivex.observers.DisposableObserver<PayNotifyEvent>() {
            @Override
            public void onNext(@NotNull PayNotifyEvent event) {
                setCheckoutEnabledWithReason(false, "");
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(@NotNull Throwable e) {
            }
        });
        // The member operation posts FlagEvent once it has fetched the card of the order's member.
        registerEvent(FlagEvent.class, new io.reactivex.observers.DisposableObserver<FlagEvent>() {
            @Override
            public void onNext(@NotNull FlagEvent event) {
                refreshVipView();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(@NotNull Throwable e) {
            }
        });
    }

    @Override
    public void refresh() {
        // On a non-cashier app, an order carrying a third-party member card gets a dialog that
        // closes the activity once a choice is reported. The redraw below still runs while the
        // dialog is open.
        if (!ServiceLocator.getService(com.sankuai.ng.business.common.service.IAppModeService.class).isCashierApp()
                && !StringUtils.isEmpty(getCurrentOrder().getBase().getThirdVipCardId())) {
            getView().onOperation(
                    null,
                    "当前桌台已登录第三方会员，请在收银机上操作本订单",
                    null, "",
                    new OperationCallback.SimpleOperationCallback() {
                        @Override
                        public void onMessage(String uniqueKey) {
                            getView().finishActivity();
                        }
                    });
        }
        // view.reset runs first so loading left over from the previous state does not stay over
        // the freshly drawn screen.
        clearLoading();
        refreshTableView();
        // The pay entries; refreshOrderInfo then shows them only while something is left to pay.
        onPayStart();
        refreshOrderInfo();
        checkCompletePayable();
        refreshOddmentView();
        refreshOrderPayBeans();
        refreshGoodsView();
        updateCustomerCountView();
        refreshMoreActions();
        if (!mPrintEnabled) {
            refreshInvoiceView();
        }
        // Both paying flags are cleared after the redraw, so a new payment can start on the
        // reloaded order.
        payOperation.setPaying(false);
        DealDataService.getInstance().setPaying(false);
    }

    @Override
    public void onPrintStatementClick() {
        // The statement is printed only after the PRINT_STATEMENT menu permission is granted. If
        // the order still has unconfirmed goods, printing waits until the dialog reports the
        // continue button's text as its key.
        interactorExecutor.execute(new MobilePermissionCheckInteractor(Permissions.Menu.PRINT_STATEMENT, new MobilePermissionCheckInteractor.PermissionCheckCallback() {
            @Override
            public void onPermissionGranted() {
                if (OrderUtils2.hasUnconfirmedGoods(getCurrentOrder())) {
                    final String confirmText = ResourceUtils.getString(R.string.nw_print_checkout_continue_print);
                    getView().onOperation("",
                            ResourceUtils.getString(R.string.nw_print_checkout_unchecked_goods_tip),
                            ResourceUtils.getString(R.string.nw_ck_cancel),
                            confirmText,
                            new OperationCallback.SimpleOperationCallback() {
                                @Override
                                public void onMessage(String uniqueKey) {
                                    if (confirmText.equals(uniqueKey)) {
                                        confirmPrintStatement();
                                    }
                                }
                            });
                } else {
                    confirmPrintStatement();
                }
            }
        }));
    }

    private void confirmPrintStatement() {
        // When a time-based service fee is still running, the user is warned before printing;
        // printPreOrder runs only for the matching dialog key, and otherwise nothing is printed.
        if (OrderUtil2.hasNonStopTimeServiceFee(getServiceFees(false))) {
            getView().onOperation("",
                    "打印预结单将停止计时，且无法恢复计时，是否停止计时打印？",
                    "",
                    "",
                    new OperationCallback.SimpleOperationCallback() {
                        @Override
                        public void onMessage(String uniqueKey) {
                            if ("".equals(uniqueKey)) {
                                printPreOrder();
                            }
                        }
                    });
        } else {
            printPreOrder();
        }
    }

    @Override
    public void onShowDiscountClick() {
       getView().showCampaigns(getDiscountInfoList());
    }

    @Override
    public void openMemberBenefit(final Context context) {
        // Three checks run in order (order present, member valid, network up), and the first one
        // that fails shows a toast and stops before any request.
        if (getOrderTO() == null || getOrderTO().order == null) {
            getView().showToast("");
            return;
        }
        if (!DealOperations.getMemberOperation().isMemberValid()) {
            getView().showToast("");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
            getView().showToast(ResourceUtils.getString(R.string.nw_warning_network_invalid));
            return;
        }
        getView().showLoading("");
        // The card of the order's member is fetched and delivered on the UI thread. The
        // subscription goes to trackDisposable, and loading is dismissed on both the item and the
        // error path.
        DealOperations.getMemberOperation().queryCardInfo(DealOperations.getMemberOperation().getVipCardId())
                .observeOn(ThreadUtils.uiScheduler())
                .subscribe(new Observer<CompleteCardInfoDTO>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        trackDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull CompleteCardInfoDTO cardInfoDTO) {
                        getView().dismissLoading();
                        if (cardInfoDTO == null) {
                            getView().showToast("会员卡数据错误，请刷新后重试");
                            return;
                        }
                        // The member cache is refreshed before navigation; the benefit page then
                        // gets a SimpleCardDTO built from the card info and assets of the same
                        // response.
                        MemberCacheManager.INSTANCE.refreshMemberData(cardInfoDTO);
                        final SimpleCardDTO cardDTO = new SimpleCardDTO();
                        cardDTO.setCardInfo(cardInfoDTO.getCardInfo());
                        cardDTO.setAssets(cardInfoDTO.getAssets());
                        new DefaultUriRequest(context, "/mobile/member/pay/benefit")
                                .putExtra("key_current_card", cardDTO)
                                .start();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().dismissLoading();
                        getView().showToast("会员卡数据错误，请刷新后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onPayButtonClick() {
        applyWaimaiPayConfig();
    }

    /**
     * Picks a pay config only for waimai manual orders. If both checks match, the MT_WAIMAI lookup
     * runs second and overwrites the ELEME_WAIMAI one. For any other order the button does
     * nothing.
     */
    private void applyWaimaiPayConfig() {
        PayConfigWrapper payConfigWrapper = null;
        if (ManualOrderHelper.isWqElmOrder()) {
            payConfigWrapper = PayHelper.getPayConfigWrapperById(PayTypeEnum.ELEME_WAIMAI.getTypeId());
        }
        if (ManualOrderHelper.isWqMtOrder()) {
            payConfigWrapper = PayHelper.getPayConfigWrapperById(PayTypeEnum.MT_WAIMAI.getTypeId());
        }
        PayConfig payConfig = null;
        // selectPayConfig may return null; setPayConfig is called only when a wrapper exists and
        // yields a config.
        if (payConfigWrapper != null && payConfigWrapper.selectPayConfig() != null) {
            payConfig = payConfigWrapper.selectPayConfig();
        }
        if (payConfig != null) {
            setPayConfig(payConfig);
        }
    }

    @Override
    public void refreshOddmentView() {
        // Both values stay 0 when there is no order or order base, so the view still gets a call.
        long remainingAmount = 0;
        long oddment = 0;
        if (getCurrentOrder() != null && getCurrentOrder().getBase() != null) {
            remainingAmount = calculateRemainingAmount();
            oddment = getCurrentOrder().getBase().getOddment();
        }
        getView().showOddment(remainingAmount, oddment);
    }

    @Override
    public void applyReduce(ReduceTypeEnum reduceType, long reduceValue, long factProductPrice, String productNo) {
        // Reduce outcomes map to the view as follows: success reloads the order, a restriction
        // shows loading with the message, an error-dismiss closes the activity, and an error shows
        // a toast.
        interactorExecutor.execute(new ReduceAmountInteractor(reduceType, reduceValue, factProductPrice, productNo, new ReduceAmountInteractor.ReduceAmountView() {
            @Override
            public void onUpdateSuccess() {
                setCheckoutEnabledWithReason(false, "");
            }

            @Override
            public void dismissLoading() {
                getView().dismissLoading();
            }

            @Override
            public void onErrorDismiss() {
                getView().finishActivity();
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }

            @Override
            public void onRestricted(String msg) {
                getView().showLoading(msg);
            }

            @Override
            public void onOperation(String title, String msg, String cancelBtnText, String confirmBtnText, OperationCallback.OperationListener callback) {
                getView().onOperation(title, msg, cancelBtnText, confirmBtnText, callback);
            }
        }));
    }

    /**
     * Always passes canCheckout as false, so the reload it starts never auto-starts checkout;
     * onPaySuccess calls updateCheckoutState directly when auto checkout may be wanted.
     */
    @Override
    public void setCheckoutEnabledWithReason(boolean enabled, String reason) {
        updateCheckoutState(enabled, false, reason);
    }

    @Override
    public void updateCheckoutState(boolean enabled, final boolean canCheckout, String reason) {
        // Lazy creation; later changes to the side-order style do not replace an interactor that
        // already exists.
        if (checkoutInteractor == null) {
            if (isSideOrderStyleEnabled()) {
                checkoutInteractor = new LoadOrderInteractor();
            } else {
                checkoutInteractor = new OrderInteractor();
            }
        }
        // The reload is keyed by the current order number; its disposables are added to the
        // presenter, and its dialogs and loading go straight to the view.
        checkoutInteractor.loadOrder(orderOperations.getCurrentOrderNo(), new OrderInteractor.Callback() {
            @Override
            public void onJumpToTablePage() {
                getView().finishActivity();
            }

            @Override
            public void onFinish() {
                getView().onLoadFailed();
            }

            @Override
            public void onDismissLoading() {
                getView().dismissLoading();
            }

            @Override
            public void onShowLoading(String msg) {
                getView().showLoading(msg);
            }

            @Override
            public void onDisposable(Disposable disposable) {
                CheckoutWaiterPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onToast(String msg) {
                showMessage(msg);
            }

            @Override
            public void onReloadOrder() {
                // The screen is redrawn first, then checkout starts automatically only when the
                // caller allowed it and PayModeHelper reports auto checkout.
                refresh();
                if (canCheckout && PayModeHelper.isAutoCheckout()) {
                    startCheckout(ForceExecuteEnum.OPERATE_NORMAL.getValue());
                }
            }

            @Override
            public void onShowCommonDialog(String title, String msg, String cancelBtnText, String confirmBtnText, OperationCallback.OperationListener callback) {
                getView().onOperation(title, msg, cancelBtnText, confirmBtnText, callback);
            }
        });
    }

    /**
     * Hands the given goods list to discountModuleService.clearDiscountGoods; no reload is started
     * here.
     */
    @Override
    public void applyMemberPoints(List<DiscountGoods> discountGoodsList) {
        discountModuleService.clearDiscountGoods(discountGoodsList);
    }

    /**
     * Goods are retreated only after the order has been reloaded, so the lookup works on fresh
     * goods; saveOrder then re-validates the order. A failed reload only shows the manual-delete
     * toast.
     */
    @Override
    public void handlePayResult(final OrderPayBean orderPayBean, final PayResult payResult) {
        getView().showLoading("");
        interactorExecutor.execute(new ReloadOrderInteractor(new BaseInteractor.ActionCallback() {
            @Override
            public void onSuccess() {
                startRefundGoods(orderPayBean, payResult);
                saveOrder();
            }

            @Override
            public void onError(String msg) {
                getView().showToast("菜品撤销失败，请手动删菜");
            }
        }));
    }

    /**
     * Null arguments or a missing CANCEL_ORDER permission log an error and stop.
     */
    private void startRefundGoods(OrderPayBean orderPayBean, PayResult payResult) {
        if (orderPayBean == null || payResult == null) {
            LogHelper.error(TAG, "[method = startRefundGoods]: invalid argument");
            return;
        }

        if (!PermissionChecker2.getInstance().checkPermissionAndShowDialog(Permissions.Menu.CANCEL_ORDER, false)) {
            LogHelper.error(TAG, "[method = startRefundGoods]: no retreat goods permission");
            return;
        }

        List<String> goodsUuidList = new ArrayList<>();
        // Example: a successful revoke with goodsMap {a:[g1,g2], b:[g3]} collects [g1,g2,g3]. A
        // failed revoke with more than one group purchase pay keeps only the goods of coupons
        // whose cancel succeeded. Any other failure leaves the list empty, and retreatGoods stops
        // on it.
        if (payResult.getSuccess()) {
            if (CollectionUtils.isMapEmpty(orderPayBean.getGoodsMap())
                    || CollectionUtils.isEmpty(orderPayBean.getGoodsMap().values())) {
                LogHelper.error(TAG, "[method = startRefundGoods]: goodsMap is null");
                return;
            }
            for (List<String> itemList : orderPayBean.getGoodsMap().values()) {
                goodsUuidList.addAll(itemList);
            }
        } else if (!CollectionUtils.isEmpty(orderPayBean.groupPurchasePays) && orderPayBean.groupPurchasePays.size() != 1) {
            // 团购部分撤销成功时，只退撤销成功的券对应的菜品
            goodsUuidList = GroupCouponUtil.filterCancelFailedGroupGoods(orderPayBean.getGoodsMap(), payResult.getCancelSuccessKey());
        }

        // Side-order style goes to doBatchDeleteGoodsWithCheck, which deletes goods outright
        // unless training mode is on; every other path opens the batch select page.
        retreatGoods(goodsUuidList);
    }

    private void retreatGoods(List<String> goodsUuidList) {
        if (CollectionUtils.isEmpty(goodsUuidList)) {
            LogHelper.error(TAG, "[method = doRefundGoods]: goodsNos is null");
            return;
        }
        if (isSideOrderStyleEnabled()) {
            doBatchDeleteGoodsWithCheck(goodsUuidList);
        } else {
            doBatchRetreatGoodsDirect(goodsUuidList);
        }
    }

    private void doBatchDeleteGoodsWithCheck(List<String> goodsUuidList) {
        // Training mode takes the batch select page just like the non-side-order flow; otherwise
        // goods are deleted from the cart.
        boolean checkoutByTrainingMode = isTrainingMode();
        if (checkoutByTrainingMode) {
            doBatchRetreatGoods(goodsUuidList);
        } else {
            doBatchDeleteGoods(goodsUuidList);
        }
    }

    private void doBatchRetreatGoodsDirect(List<String> goodsUuidList) {
        doBatchRetreatGoods(goodsUuidList);
    }

    private void doBatchDeleteGoods(List<String> goodsUuidList) {
        final IShoppingCartOperation cartOperation = DealOperations.getShoppingCartOperation();
        if (cartOperation == null) {
            LogHelper.error(TAG, "[method = doBatchDeleteGoods]: get operation fail");
            return;
        }
        // 只删除临时菜
        String[] uuids = Stream.of(goodsUuidList).map(cartOperation::findGoods)
                .filter(CheckoutWaiterPresenter::isTempGoods).map(IGoods::getUUID)
                .toList().toArray(new String[0]);
        // Example: for [u1,u2] where only u1 resolves to TEMP goods, u1 alone is removed. If none
        // resolves, the manual-delete toast shows and the cart is left unchanged.
        if (uuids.length <= 0) {
            getView().showToast("菜品撤销失败，请手动删菜");
            return;
        }
        // The removal result arrives on the UI thread and is reported only through a log line and
        // a toast.
        cartOperation.removeGoods(uuids)
                .observeOn(ThreadUtils.uiScheduler())
                .subscribe(new io.reactivex.observers.DisposableObserver<OpResultEvent>() {
                    @Override
                    public void onNext(@NonNull OpResultEvent event) {
                        LogHelper.info(TAG, "[method = doBatchDeleteGoods]: delete goods success");
                        getView().showToast("关联菜品撤销成功");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogHelper.error(TAG, "[method = doBatchDeleteGoods]: delete goods error: " + e);
                        getView().showToast("菜品撤销失败，请手动删菜");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Null-safe, so uuids that findGoods cannot resolve are simply filtered out.
     */
    static boolean isTempGoods(IGoods goods) {
        return goods != null && goods.getStatus() == GoodsStatusEnum.TEMP;
    }

    private void doBatchRetreatGoods(List<String> goodsUuidList) {
        // Uuids are turned into goods numbers, and the user picks what to retreat on the batch
        // select page instead of having the goods retreated here.
        List<String> goodsNosList = GroupCouponUtil.getRetreatGoodsNos(goodsUuidList);
        if (CollectionUtils.isEmpty(goodsNosList)) {
            LogHelper.error(TAG, "[method = doBatchRetreatGoods]: goodsNosList is null");
            return;
        }
        getView().jumpToBatchSelectGoods(goodsNosList);
    }

    private void refreshTableView() {
        // Side-order screens hide the counter and skip the table header altogether.
        if (isSideOrderStyleEnabled()) {
            getView().setCounterVisibility(View.GONE);
            return;
        } else {
            getView().setCounterVisibility(View.VISIBLE);
        }

        // Without a table, the header shows the pay title with a customer count of 0 and an empty
        // time.
        if (table == null) {
            getView().setTableInfo(getPayTitle(), 0, "");
            return;
        }

        // The order's own table count and order time take precedence over the table's count and
        // created time whenever the order provides them.
        int customerCount = table.getCustomCount();
        if (getCurrentOrder().getTable() != null) {
            customerCount = getCurrentOrder().getTable().getCustomerCount();
        }

        long timeStamp = table.getCreatedTime();
        if (getCurrentOrder() != null && getCurrentOrder().getBase() != null) {
            timeStamp = getCurrentOrder().getBase().getOrderTime();
        }
        getView().setTableInfo(getPayTitle(), customerCount, DateUtils.formatTime(timeStamp));
    }

    /**
     * The order matters only for the view; each step reads the current order independently.
     */
    private void refreshOrderInfo() {
        refreshOrderInfoHeader();
        // Member discounts reach the view through refreshOrderDiscounts and refreshVipView.
        refreshDiscountView();
        refreshOrderDiscounts();
        refreshVipView();
        refreshPayAmountView();
        refreshDebtView();
        refreshTips();
        refreshOrderDiscountAmount();
    }


    /**
     * Example: total 5000 with service fee 500 shows 4500 as payable, next to the formatted
     * receivable. Total 300 with fee 500 would be negative, so an empty string is shown and the
     * case is logged.
     */
    private void refreshOrderInfoHeader() {
        String paidAmount = MoneyUtils.formatYuan(getReceivableAmount());
        long totalAmount = getTotalAmount();
        long serviceFeeAmount = getServiceFeeAmount();
        String payAbleAmount;
        if (serviceFeeAmount != 0) {
            long payAmount = totalAmount - serviceFeeAmount;
            if (payAmount < 0) {
                payAbleAmount = "";
                LogHelper.error(TAG, "极端情况菜品优惠满减后小于服务费价格");
            } else {
                payAbleAmount = MoneyUtils.formatYuan(payAmount);
            }
        } else {
            payAbleAmount = MoneyUtils.formatYuan(totalAmount);
        }
        getView().showOrderAmount(payAbleAmount, paidAmount);
    }

    /**
     * The single entity is passed only when there is exactly one discount; an empty list hides the
     * row.
     */
    private void refreshDiscountView() {
        List<DiscountInfoEntity> discountInfoList = getDiscountInfoList();
        DiscountInfoEntity discountInfoEntity = null;
        if (discountInfoList.size() == 1) {
            discountInfoEntity = discountInfoList.get(0);
        }
        boolean discountListEmpty = discountInfoList.isEmpty();
        if (discountListEmpty) {
            getView().setDiscount(discountInfoEntity, "", false);
            return;
        }
        // Amounts are summed and shown unsigned. Example: [300, -100] shows 200, and [-50] shows
        // 50. A sum of 0 leaves the text empty while the row stays visible.
        long discountValue = 0L;
        if (!CollectionUtils.isEmpty(discountInfoList)) {
            for (DiscountInfoEntity discountInfoEntity1 : discountInfoList) {
                discountValue += discountInfoEntity1.getTotalDiscountAmount();
            }
        }
        String discountValueStr = "";
        if (discountValue > 0) {
            discountValueStr += MoneyUtils.formatYuan(discountValue);
        } else if (discountValue < 0) {
            discountValueStr += MoneyUtils.formatYuan(Math.abs(discountValue));
        }
        getView().setDiscount(discountInfoEntity, discountValueStr, true);
    }


    /**
     * Shows the anonymous coupon discounts taken from the order TO.
     */
    private void refreshOrderDiscounts() {
        final List<OrderDiscount> orderDiscounts = MemberCalculateUtils.getAnonymousCouponDiscounts(getOrderTO().order);
        getView().showDiscountCoupons(orderDiscounts);
    }

    private void refreshOrderDiscountAmount() {
        Order order = getCurrentOrder();
        long orderDiscountAmount = 0;
        // Only the first discount's amount is shown. Example: discounts [800, 200] display 800; no
        // order or no discounts display 0.
        if (order != null && !CollectionUtils.isEmpty(order.getDiscounts())) {
            orderDiscountAmount = order.getDiscounts().get(0).getDiscountAmount();
        }
        getView().showOrderDiscountAmount(orderDiscountAmount);
    }

    /**
     * The card number stays 0 until the member cache holds card info, even when the order already
     * carries a member card id.
     */
    private void refreshVipView() {
        long cardNo = 0;
        // The member's card shows once its info is fetched (FlagEvent); the login view binds that info.
        if (getCurrentOrder() != null && getCurrentOrder().getBase() != null && MemberCacheManager.INSTANCE.getCardInfo() != null) {
            cardNo = getCurrentOrder().getBase().getVipCardId();
        }
        getView().setMemberInfo(cardNo);

        // Sign flips for display. Example: 1200 shows as "-" plus formatted 1200, -300 shows as
        // "+" plus formatted 300, and 0 clears the text.
        long orderMarketingAmount = MemberCalculateUtils.getTotalDiscount(getOrderTO().order);
        if (orderMarketingAmount != 0) {
            String marketingAmountStr;
            if (orderMarketingAmount > 0) {
                marketingAmountStr = "-" + MoneyUtils.formatYuan(orderMarketingAmount);
            } else {
                marketingAmountStr = "+" + MoneyUtils.formatYuan(Math.abs(orderMarketingAmount));
            }
            getView().showMarketingAmount(marketingAmountStr);
        } else {
            getView().showMarketingAmount("");
        }
    }

    private void refreshPayAmountView() {
        // Example: a payable amount of 500 shows the amount with the oddment hint. A payable of 0
        // or less with remaining of 0 or less hides the row, and a payable of 0 with remaining
        // above 0 shows the row with no amount. A negative payable with positive remaining makes
        // no call, so the view keeps its earlier state.
        long leftPay = getPayableAmount();
        if (leftPay > 0) {
            String leftPayValue = "";
            leftPayValue += MoneyUtils.formatYuan(leftPay);
            String oddmentDesc = getOddmentHint();
            getView().showUnpaidAmount(oddmentDesc, leftPayValue, true);
        } else if (calculateRemainingAmount() <= 0) {
            getView().showUnpaidAmount(null, null, false);
        } else if (leftPay == 0) {
            getView().showUnpaidAmount(null, null, true);
        }
    }

    /**
     * Any non-zero change amount is shown, whether positive or negative.
     */
    private void refreshDebtView() {
        long debtValue = getChangeAmount();
        boolean displayDebt = debtValue != 0;
        getView().showDebt(debtValue, displayDebt);
    }

    /**
     * Uses getBalanceAmount. Example: receivable 9000 and paid 9000 enable checkout as complete;
     * paid 8000 gives -1000, which disables checkout and shows 1000 as still needed.
     */
    private void checkCompletePayable() {
        long currentTotalPayAmount = getBalanceAmount();
        if (currentTotalPayAmount == 0) {
            getView().setCheckoutEnabledWithReason(true, ResourceUtils.getString(R.string.nw_checkout_complete));
        } else {
            // Example: paid 10000 on 9000 gives a balance of 1000. OrderChangeUtil.changeCheck
            // over the converted pays then decides between complete, complete without change, or
            // complete with 1000 in change; checkout is enabled in all three.
            if (currentTotalPayAmount > 0) {
                List<OrderPay> payList = payOperation.getAllPays();
                OrderChangeCheckResult changeCheckResult = OrderChangeUtil.changeCheck(ConverterFactory.getPayConverter().toList(payList), getReceivableAmount(), getTotalPaidAmount());
                if (changeCheckResult.getOrderChangeCheckCode() == OrderChangeCheckResultEnum.NO_NEED_CHANGE.getCode()) {
                    getView().setCheckoutEnabledWithReason(true, ResourceUtils.getString(R.string.nw_checkout_complete));
                } else if (changeCheckResult.getOrderChangeCheckCode() == OrderChangeCheckResultEnum.CHECKOUT_NO_CHANGE.getCode()) {
                    getView().setCheckoutEnabledWithReason(true, ResourceUtils.getFormattedString(R.string.nw_checkout_no_need_change, MoneyUtils.formatYuan(Math.abs(currentTotalPayAmount))));
                } else {
                    getView().setCheckoutEnabledWithReason(true, ResourceUtils.getFormattedString(R.string.nw_checkout_complete_need_change, MoneyUtils.formatYuan(Math.abs(currentTotalPayAmount))));
                }
            } else {
                getView().setCheckoutEnabledWithReason(false, ResourceUtils.getFormattedString(R.string.nw_checkout_can_not_complete_need, MoneyUtils.formatYuan(Math.abs(currentTotalPayAmount))));
            }
        }
    }

    /**
     * showTip puts up loading with the message; showToast dismisses it and shows the result;
     * onError shows only the message.
     */
    private void printPreOrder() {
        interactorExecutor.execute(new PrintPreOrderInteractor(new PrintPreOrderInteractor.PrintPreOrderCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }

            @Override
            public void showToast(String msg) {
                // the print's answer (success or failure) ends the loading that showTip put up
                getView().dismissLoading();
                showMessage(msg);
            }

            @Override
            public void showTip(String msg) {
                getView().showLoading(msg);
            }

            @Override
            public void onOperation(String title, String msg, String cancelBtnText, String confirmBtnText, OperationCallback.OperationListener callback) {
                getView().onOperation(title, msg, cancelBtnText, confirmBtnText, callback);
            }
        }));
    }

    private void showMessage(String msg) {
        getView().showToast(msg);
    }

    /**
     * 应收金额；无订单时为 0
     */
    private long getReceivableAmount() {
        Order order = getCurrentOrder();
        return order == null || order.getBase() == null ? 0L : order.getBase().getReceivable();
    }

    /**
     * 订单总金额（含服务费）
     */
    private long getTotalAmount() {
        Order order = getCurrentOrder();
        return order == null || order.getBase() == null ? 0L : order.getBase().getAmount();
    }

    /**
     * Service fee from the order base, or 0 with no order or base; refreshOrderInfoHeader
     * subtracts it from the total.
     */
    private long getServiceFeeAmount() {
        Order order = getCurrentOrder();
        return order == null || order.getBase() == null ? 0L : order.getBase().getServiceFee();
    }

    /**
     * 已支付金额
     */
    private long getTotalPaidAmount() {
        Order order = getCurrentOrder();
        return order == null || order.getBase() == null ? 0L : order.getBase().getPayed();
    }

    /**
     * 已付减应收：0 可结账，正数为多付（需找零），负数为还差的金额
     */
    private long getBalanceAmount() {
        return getTotalPaidAmount() - getReceivableAmount();
    }

    /**
     * Example: receivable 9000, autoOddment 20, oddment 0, goods vouchers 1000 and order vouchers
     * 2000 give 9000 + 20 + 0 - 3000 = 6020. The order TO and its base are dereferenced directly.
     */
    private long calculateRemainingAmount() {
        long orderGoodVoucherTotalAmount = OrderPayUtil.calculateGoodsVoucherTotalAmount(getOrderTO().order);
        long orderVoucherTotalAmount = OrderPayUtil.calculateOrderVoucherTotalAmount(getOrderTO().order);
        long totalTicketsAmount = orderGoodVoucherTotalAmount + orderVoucherTotalAmount;
        long remainingAmount = getReceivableAmount() + getOrderTO().order.base.autoOddment + getOrderTO().order.base.oddment - totalTicketsAmount;
        return remainingAmount;
    }

    /**
     * Returns empty when nothing remains or the order has no oddment setting.
     */
    private String getOddmentHint() {
        final long oddmentRange = getCurrentOrder().getBase().getOddment();
        final long remainingAmount = calculateRemainingAmount();
        if (remainingAmount == 0) {
            return "";
        }
        if (oddmentRange == 0) { //不抹零
            return "";
        }
        String remainOddmentStr = "";
        String desc = "";
        // The last one, two and three digits of the remaining amount are compared with the oddment
        // in that order, and the first match wins. Example: 6020 with oddment 20 fails on 6020 %
        // 10 = 0 and matches on 6020 % 100 = 20.
        if (remainingAmount % 10 == oddmentRange) {
            remainOddmentStr = "";
        } else if (remainingAmount % 100 == oddmentRange) {
            remainOddmentStr = "";
        } else if (remainingAmount % 1000 == oddmentRange) {
            remainOddmentStr = "";
        }
        desc += remainOddmentStr;
        return desc + "";
    }

    /**
     * Side-order checkout runs the quick pay interactor on the table; the other path runs
     * WeightRemindHandler. Each reports a start metric with its own key and the order statistics.
     */
    @Override
    public void startCheckout(int startCheckoutFrom) {
        if (isSideOrderStyleEnabled()) {
            startOrderPayWithTable(startCheckoutFrom);
            CheckoutMonitor.reportMetrics("CHECKOUT_START_SNACK", getPayKey(), "", "", getOrderStatistics());
        } else {
            checkTrainingMode(startCheckoutFrom);
            CheckoutMonitor.reportMetrics("CHECKOUT_START", getPayKey(), "", "", getOrderStatistics());
        }
    }


    @Override
    protected int getDisplayStyle() {
        return 1;
    }


    /**
     * Forwards the flag to OrderAutoZeroSetting without touching the order.
     */
    @Override
    public void setOrderLocked(boolean locked) {
        OrderAutoZeroSetting.getInstance().setEnabled(locked);
    }


    /**
     * Returns silently if any of the activity, order TO, order, item, discount or extra is
     * missing, or if the trade number is empty.
     */
    @Override
    public void onChanged(CouponAdapter.CouponItem2 couponItem) {
        if (getView().getActivity() == null || getOrderTO() == null || couponItem == null ||
                getOrderTO().getOrder() == null || couponItem.discount == null ||
                couponItem.discount.getExtra() == null) {
            return;
        }

        final OrderDiscountExtra extra = couponItem.discount.getExtra();
        final String orderCouponCode;
        if (StringUtils.isEmpty(extra.getTradeNo())) {
            return;
        }
        orderCouponCode = extra.getTradeNo();

        final List<String> tradeNos = new ArrayList<>();
        tradeNos.add(orderCouponCode);
        // Only PLACE_PAYING and REFUNDING statuses start a query; any other status does nothing.
        if (couponItem.discount.getStatus() == OrderDiscountStatusEnum.PLACE_PAYING) {
            queryPayResult(tradeNos);
        } else if (couponItem.discount.getStatus() == OrderDiscountStatusEnum.REFUNDING) {
            queryRevocationResult(tradeNos);
        }
    }

    /**
     * 查询支付结果
     */
    private void queryPayResult(final List<String> tradeNos) {
        // The single trade number goes to queryPayByIds and the answer arrives on the UI thread;
        // both success and error end in an order reload.
        getView().showLoading("");
        DealOperations.getMemberOperation().queryPayByIds(tradeNos)
                .observeOn(ThreadUtils.uiScheduler())
                .subscribe(new ApiObserver<PayQueryResp>() {
                    @Override
                    public void onNext(PayQueryResp respData) {
                        showMessage("查询支付结果成功");
                        setCheckoutEnabledWithReason(false, "");
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        // Error code 1117 gets the retry dialog. Other errors show the server
                        // message, or an empty message when ex.isHandle() is true.
                        if (ex.getErrorCode() == 1117) {
                            showMessage("");
                            showPayQueryError(tradeNos);
                        } else {
                            String failReason = "";
                            if (!StringUtils.isEmpty(ex.getErrorMsg())) {
                                failReason = ex.getErrorMsg();
                            }
                            showMessage(ex.isHandle() ? "" : failReason);
                        }
                        setCheckoutEnabledWithReason(false, "");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        trackDisposable(disposable);
                    }
                });
    }

    /**
     * 查询撤销结果
     */
    private void queryRevocationResult(final List<String> tradeNos) {
        getView().showLoading("");
        // The revoke runs on the io scheduler and is observed on the UI thread, with the same
        // reload on every outcome as the pay query.
        payOperation.revokePayments(IPayOperation.RevocationType.MemberPay, tradeNos)
                .observeOn(ThreadUtils.uiScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiObserver<Order>() {
                    @Override
                    public void onNext(Order data) {
                        showMessage("查询撤销结果成功");
                        setCheckoutEnabledWithReason(false, "");
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        LogHelper.error(TAG, "[method = onError] ex = " + ex);
                        // Codes 1117 and 1903 lead to the retry dialog; any other code shows the
                        // server message, or an empty text if it has none.
                        if (ex.getErrorCode() != 1117 && ex.getErrorCode() != 1903) {
                            String failReason = "";
                            if (!StringUtils.isEmpty(ex.getErrorMsg())) {
                                failReason = ex.getErrorMsg();
                            }
                            showMessage(failReason);
                        } else {
                            showMessage("");
                            showRevocationError(tradeNos);
                        }
                        setCheckoutEnabledWithReason(false, "");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        trackDisposable(disposable);
                    }
                });
    }

    /**
     * The retry reruns the same query with the same trade numbers when the dialog reports the
     * matching key, and it can be repeated any number of times.
     */
    @Override
    protected void showPayQueryError(final List<String> tradeNos) {
        getView().onOperation("",
                "",
                "", "",
                new OperationCallback.SimpleOperationCallback() {
                    @Override
                    public void onMessage(String uniqueKey) {
                        if ("".equals(uniqueKey)) {
                            queryPayResult(tradeNos);
                        }
                    }
                });
    }

    @Override
    protected void showRevocationError(final List<String> tradeNos) {
        getView().onOperation("",
                "",
                "", "",
                new OperationCallback.SimpleOperationCallback() {
                    @Override
                    public void onMessage(String uniqueKey) {
                        if ("".equals(uniqueKey)) {
                            queryRevocationResult(tradeNos);
                        }
                    }
                });
    }

    /**
     * When a time-based service fee is still running, the user must confirm first. The cancel key
     * only logs, and any other key reported by the dialog goes on to pay.
     */
    @Override
    public void setPayConfig(final PayConfig config) {
        if (OrderUtil2.hasNonStopTimeServiceFee(getServiceFees(false))) {
            final String timeServiceFeeWarning = ResourceUtils.getString(R.string.nw_checkout_stop_time_service_fee_warning);
            final String cancel = ResourceUtils.getString(R.string.nw_checkout_cancel);
            final String timeServiceFeeContinuePay = ResourceUtils.getString(R.string.nw_checkout_stop_time_service_fee_checkout);

            getView().onOperation("", timeServiceFeeWarning, cancel, timeServiceFeeContinuePay, new OperationCallback.SimpleOperationCallback() {
                @Override
                public void onMessage(String uniqueKey) {
                    if (cancel.equals(uniqueKey)) {
                        LogHelper.info(TAG, "");
                    } else {
                        doPay(config);
                    }
                }
            });
        } else {
            doPay(config);
        }
    }

    /**
     * The pay flow runs through PayController with this presenter's pay entries, and its result is
     * observed on the UI thread.
     */
    private void doPay(final PayConfig config) {
        Disposable disposable = PayController.startPay(getView().getActivity(), config, getPayCallbacks())
                .observeOn(ThreadUtils.uiScheduler())
                .subscribe(result -> onPaySuccess(config, result), this::onPayError);

        // For configs whose number counts as extended scan type, the subscription is not passed to
        // trackDisposable.
        if (!PayHelper.isScanTypeExtended(config.getNo())) {
            trackDisposable(disposable);
        }
    }

    /**
     * The order is reloaded only when the result asks for it. Auto checkout is allowed for
     * extended-scan payments that are not offline scan pay; for example, an online extended scan
     * sets quickPay to true, and onReloadOrder may then start checkout.
     */
    void onPaySuccess(PayConfig config, PayResult payResult) throws Exception {
        LogHelper.info(TAG, "", config.getName());

        if (payResult != null && payResult.isRefreshOrder()) {
            boolean quickPay = !payResult.isOfflineScanPay() && PayHelper.isScanTypeExtended(config.getNo());
            updateCheckoutState(false, quickPay, "");
        }
    }

    void onPayError(Throwable throwable) throws Exception {
        dispatchPayError(throwable);
    }

    /**
     * Runs the order pay result flow on the main thread and tracks it; the outcome goes to
     * onRefundAfterPay and failures go to dispatchPayError.
     */
    @Override
    public void startPayOrder(final OrderPayBean orderPayBean) {
        Disposable payDisposable = PayController.startOrderPayResult(getView().getActivity(), orderPayBean, getPayCallbacks())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onRefundAfterPay(orderPayBean, result), this::onRevokeError);

        trackDisposable(payDisposable);
    }

    /**
     * Goods tied to the payment are retreated only when the bean asks for it; otherwise the order
     * is simply reloaded.
     */
    private void onRefundAfterPay(OrderPayBean orderPayBean, PayResult payResult) throws Exception {
        if (orderPayBean.shouldRetreatGoods) {
            handlePayResult(orderPayBean, payResult);
        } else {
            setCheckoutEnabledWithReason(false, "");
        }
    }

    void onRevokeError(Throwable throwable) throws Exception {
        dispatchPayError(throwable);
    }


    /**
     * Returns the PayController observable unsubscribed, so the caller decides when the check runs
     * and owns its subscription.
     */
    @Override
    public Observable<Boolean> canPay(OrderPayBean orderPayBean) {
        return PayController.startOrderPay(getView().getActivity(), orderPayBean, getPayCallbacks());
    }

    /**
     * Like canPay, but for the cancel flow of the given pay bean.
     */
    @Override
    public Observable<Boolean> checkRefundable(OrderPayBean orderPayBean) {
        return PayController.startOrderCancel(getView().getActivity(), orderPayBean, getPayCallbacks());
    }

    /**
     * The discount chooser is opened for the current order with the checkout origin.
     */
    @Override
    public void chooseDiscount() {
        final DiscountChooseParam discountChooseParam = new DiscountChooseParam(getCurrentOrder(), DiscountShowFrom.FROM_CHECKOUT);

        // throttleFirst keeps only the first result in each one-second window. Results pass the
        // filter only on side-order screens when the discount really changed, and then the order
        // is re-validated and reloaded. On other screens a chosen discount starts no reload here.
        trackDisposable(discountModuleService.chooseDiscountAsync(discountChooseParam)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(this::isDiscountChanged)
                .observeOn(Schedulers.io())
                .flatMap(this::reloadAfterDiscount)
                .doOnNext(this::onRefreshResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.emptyConsumer(), this::onDiscountError));
    }

    /**
     * Both conditions must hold; an unchanged result or a non-side-order screen is dropped.
     */
    boolean isDiscountChanged(DiscountChooseResult discountChooseResult) throws Exception {
        return isSideOrderStyleEnabled() && discountChooseResult.isChanged();
    }

    /**
     * The choose result is ignored; every change that passes the filter triggers the same
     * save-and-validate observable.
     */
    ObservableSource<Boolean> reloadAfterDiscount(DiscountChooseResult discountChooseResult) throws Exception {
        return createReloadObservable();
    }

    void onRefreshResult(Boolean result) throws Exception {
        setCheckoutEnabledWithReason(false, "");
    }

    void onDiscountError(Throwable throwable) throws Exception {
        dispatchPayError(throwable);
    }

    /**
     * A table-number check takes precedence over customer count, whose dialog starts at 1; when
     * neither is needed the click does nothing.
     */
    @Override
    public void onCheckoutClick() {
        if (TableNoHelper.needCheckTableNoForCurrentOrder()) {
            showTableOrQuickPay();
        } else if (TableNoHelper.needInputCustomerCount()) {
            showCustomerCountDialog(TableNoHelper.getTableName(), 1);
        }
    }

    /**
     * With the table config on, a table is picked from the meal card list; otherwise a free-text
     * table number dialog is shown.
     */
    private void showTableOrQuickPay() {
        if (TableNoHelper.isTableNoConfigEnabled()) {
            getView().showMealCardInputByTable(false, new TableQueryParams.TableQueryListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onTableLoaded(TableTO to) {
                    String tableName = "";
                    int customerCount = 1;
                    // Example: a loaded table named A3 with 4 seats gives "A3" and 4. A null or
                    // unnamed table keeps an empty name and a count of 1.
                    if (to != null && !TextUtils.isEmpty(to.getName())) {
                        tableName = to.getName();
                        customerCount = to.getSeats();
                    }
                    // The order base takes the table before any dialog, so the customer count
                    // dialog or the reload below works on the updated table.
                    updateSnackTable(tableName, to);
                    if (TableNoHelper.needInputCustomerCount()) {
                        showCustomerCountDialog(tableName, customerCount);
                    } else {
                        String comment = TableNoHelper.buildDisplayText(tableName, String.valueOf(customerCount), false);
                        getView().setTableNoView(comment, true);
                        trackDisposable(createReloadObservable().subscribe(Functions.emptyConsumer(),
                                throwable -> LogHelper.error(TAG, throwable.getMessage())));
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            getView().showQuickPayTableNoInput(getSnackTableName(), false, false, new QuickPayDialogListener() {
                @Override
                public void onDialogShow(BaseDialogFragment dialogFragment) {
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                }

                @Override
                public void onDialogDismiss(BaseDialogFragment dialogFragment) {
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                }

                @Override
                public void onDialogMessage(BaseDialogFragment dialogFragment, CharSequence result) {
                    // An empty input clears the order's table name and also resets its table id
                    // and area, because no TableTO is passed.
                    String tableName = "";
                    if (!TextUtils.isEmpty(result)) {
                        tableName = result.toString();
                    }
                    updateSnackTable(tableName, null);
                    if (TableNoHelper.needInputCustomerCount()) {
                        if (dialogFragment != null) {
                            dialogFragment.dismiss();
                        }
                        showCustomerCountDialog(tableName, 1);
                    } else {
                        String comment = TableNoHelper.buildDisplayText(tableName, "", false);
                        getView().setTableNoView(comment, true);
                        trackDisposable(createReloadObservable().subscribe(Functions.emptyConsumer(),
                                throwable -> LogHelper.error(TAG, throwable.getMessage())));
                        if (dialogFragment != null) {
                            dialogFragment.dismiss();
                        }
                    }
                }
            });
        }
    }

    /**
     * The dialog opens with TableNoHelper.getCustomerCount(customerCount).
     */
    private void showCustomerCountDialog(final String tableName, final int customerCount) {
        getView().showCustomerCountInput(String.valueOf(TableNoHelper.getCustomerCount(customerCount)), new QuickPayDialogListener() {
            @Override
            public void onDialogShow(BaseDialogFragment dialogFragment) {
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
            }

            @Override
            public void onDialogDismiss(BaseDialogFragment dialogFragment) {
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
            }

            @Override
            public void onDialogMessage(BaseDialogFragment dialogFragment, CharSequence result) {
                String customerCount = "";
                if (TextUtils.isEmpty(result)) {
                    customerCount = "";
                } else {
                    customerCount = result.toString();
                }
                // An empty input does not overwrite the stored count, but the display text is
                // still built with the empty value. The order is re-validated in either case.
                if (!StringUtils.isEmpty(customerCount)) {
                    TableNoHelper.setCustomerCount(customerCount);
                }
                String comment = TableNoHelper.buildDisplayText(tableName, customerCount, false);
                getView().setTableNoView(comment, true);
                trackDisposable(createReloadObservable().subscribe(Functions.emptyConsumer(),
                        throwable -> LogHelper.error(TAG, throwable.getMessage())));
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
            }
        });
    }

    /**
     * Each add(0, ...) pushes its entry to the front, so the three inserts, made in reverse, leave
     * the front-desk code entry first, the third-party entry second and the voucher entry third,
     * ahead of every entry from PayFactory.getPayTypes.
     */
    protected List<PayFactory.PayTypeEntry> getPayCallbacks() {
        // The waiter's own pay ways come before the shared ones: the front-desk code record, the
        // third-party pay through the platform launcher and the voucher write-off.
        List<PayFactory.PayTypeEntry> entries = PayFactory.getPayTypes();
        entries.add(0, new PayFactory.PayTypeEntry(PayHelper::isVoucherPaymentForm, VoucherPayViewImpl.class, VoucherMarkPayPresenter.class));
        entries.add(0, new PayFactory.PayTypeEntry(PayHelper::isThirdOtherPay, ThirdPayCancelHandler.class, ThirdPayPresenter.class));
        entries.add(0, new PayFactory.PayTypeEntry(PayHelper::isFrontDeskCodeConfig, DeskCodePayHandler.class, OfflinePayPresenter.class));
        return entries;
    }

    /**
     * The invoice entry is visible only for paper or electronic invoices, as decided by
     * isInvoiceRequired.
     */
    private void refreshInvoiceView() {
        boolean ao = isInvoiceRequired();
        getView().showInvoiceEntry(ao);
    }

    /**
     * The same bean list feeds the view's pay details and the inherited showPayBeans.
     */
    private void refreshOrderPayBeans() {
        List<OrderPayBean> payBeans = MobilePayHelper.buildPayBeans(getCurrentOrder());
        getView().showPayDetails(payBeans);

        showPayBeans(payBeans);
    }

    private void refreshGoodsView() {
        CheckoutStatistics.getInstance().reportBid("");
        CheckoutStatistics.getInstance().reportBid("");
        List<CouponAdapter.CouponItem2> items = MobilePayHelper.buildCouponDiscounts(getCurrentOrder());
        getView().showCouponItems(items);
    }

    /**
     * Nothing happens without a discount module service. An empty or missing tip hides the tip
     * row.
     */
    private void refreshTips() {
        if (discountModuleService != null) {
            DiscountTipResult tips = discountModuleService.getDiscountTip(getCurrentOrder());
            if (tips != null && !TextUtils.isEmpty(tips.getTips())) {
                getView().setSnackVisible(tips.getTips(), true);
            } else {
                getView().setSnackVisible("", false);
            }
        }
    }

    private String getSnackTableName() {
        return TableNoHelper.getTableName();
    }

    private int getSnackCustomerCount() {
        return TableNoHelper.getCustomerCount(1);
    }

    /**
     * A null table resets the id and area id to 0 and the area name to empty, leaving only the
     * name; nothing is written when there is no order base.
     */
    private void updateSnackTable(String tableName, TableTO table) {
        if (null != getCurrentOrder() && null != getCurrentOrder().getBase()) {
            OrderBase base = getCurrentOrder().getBase();
            base.setTableName(tableName);
            LogHelper.info(TAG, "method[updateSnackTableNoInOrder] tableName = " + tableName);
            base.setTableId(table != null ? table.getTableBaseId() : 0);
            base.setTableAreaName(table != null ? table.getAreaName() : "");
            base.setTableAreaId(table != null ? table.getAreaId() : 0);
            LogHelper.info(TAG, "method[updateSnackTableNoInOrder] tableId = " + base.getTableId());
        }
    }

    /**
     * Cold observable: each subscribe runs saveOrderAndNotify again, so each caller starts its own
     * validation.
     */
    private Observable<Boolean> createReloadObservable() {
        return Observable.create(this::saveOrderAndNotify);
    }

    /**
     * Item validation runs on io and answers on the main thread. Whatever Boolean it returns, the
     * emitter sends true and completes; on failure it only logs and completes without an item, so
     * subscribers never see an error.
     */
    void saveOrderAndNotify(final ObservableEmitter<Boolean> emitter) throws Exception {
        orderFlowService.checkItemValid(new ToggleOptions(true, false, true, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        trackDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull Boolean value) {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogHelper.error(TAG, e.getMessage());
                        emitter.onComplete();
                    }
                });
    }

    /**
     * Runs the save-and-validate observable once and only logs the outcome; the subscription goes
     * to trackDisposable.
     */
    private void saveOrder() {
        createReloadObservable().subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                trackDisposable(d);
            }

            @Override
            public void onNext(@NonNull Boolean o) {
                if (o) {
                    LogHelper.info(TAG, "[method = saveOrder]: save order success");
                } else {
                    LogHelper.error(TAG, "[method = saveOrder]: save order fail");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogHelper.error(TAG, "[method = saveOrder]: save order error: " + e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only side-order screens show this row. The customer count is shown only when TableNoHelper
     * needs it, and otherwise passes as an empty string.
     */
    private void updateCustomerCountView() {
        if (!isSideOrderStyleEnabled()) {
            return;
        }
        String tableName = getSnackTableName();
        String customerCount = TableNoHelper.needInputCustomerCount() ? String.valueOf(getSnackCustomerCount()) : "";
        boolean quickPayMode = isQuickPayMode();
        getView().showSnackTableInfo(tableName, customerCount, quickPayMode);
    }

    /**
     * True only for paper or electronic invoice types; a missing order or base logs an error and
     * returns false.
     */
    private boolean isInvoiceRequired() {
        Order order = getCurrentOrder();
        boolean wantInvoice = false;
        if (order != null && getCurrentOrder().getBase() != null) {
            wantInvoice = getCurrentOrder().getBase().getInvoice() == InvoiceTypeEnum.PAPER_INVOICE.getCode().intValue() ||
                    getCurrentOrder().getBase().getInvoice() == InvoiceTypeEnum.ELEC_INVOICE.getCode().intValue();
        } else
            LogHelper.error(TAG, "[method = updatePrintInvoiceView]: invalid order");
        return wantInvoice;
    }

    @Override
    public void setPrintEnabled(boolean printEnabled) {
        mPrintEnabled = true;
        InvoicePrintSettings.getInstance().setEnabled(printEnabled);
    }

    @Override
    public boolean hasPayInvoicePermission() {
        return PermissionChecker2.getInstance().checkPermission(Permissions.Pay.PAY_INVOICE);
    }

    /**
     * 快餐（非正餐桌台流程）订单
     */
    @Override
    public boolean isFastFood() {
        // Reads the order snapshot from the order operation, not getCurrentOrder, and treats a
        // missing snapshot as not snack.
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        return order != null && order.isSnack();
    }

    /**
     * The confirm request is shown by the view's confirm dialog; the choice goes to the listener.
     */
    @Override
    public void onConfirm(String titleBrief, String titleDetail, String content, String negativeText,
                          boolean isReload, OperationCallback.OperationListener operationListener) {
        getView().onConfirm(titleBrief, titleDetail, content, negativeText, isReload, operationListener);
    }

    @Override
    public String getOrderId() {
        Order order = getCurrentOrder();
        return order == null ? "" : order.getOrderId();
    }

    /**
     * 会员价金额（展示用文本）：订单上会员优惠的金额合计
     */
    @Override
    public String getMemberPrice() {
        // Example: member discounts of 500 and 300 sum to 800 before formatting; an order with
        // none gives formatted 0.
        long amount = 0;
        for (com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount discount : getOrderDiscounts(getCurrentOrder())) {
            amount += discount.getDiscountAmount();
        }
        return MoneyUtils.formatYuan(amount);
    }

    /**
     * 退回订单上的会员优惠，再重新加载订单
     */
    @Override
    public Observable<Order> cancelMemberPart(final String orderId) {
        // Every member discount of the current order is paid back, and the order named by orderId
        // is loaded only after payBackVip emits.
        List<com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount> memberDiscounts = getOrderDiscounts(getCurrentOrder());
        return DealOperations.getMemberOperation().payBackVip(memberDiscounts, false)
                .flatMap(resp -> loadOrder(orderId));
    }

    /**
     * Actions are requested for the pay page; if the service cannot be found, an error is logged
     * and the view's action list is left unchanged.
     */
    @Override
    public void refreshMoreActions() {
        // 获取订单信息
        Order currentOrder = getCurrentOrder();

        IOperationCommonService service = ServiceLocator.getService(IOperationCommonService.class);
        if (service == null) {
            LogHelper.error(TAG, "IOperationCommonService获取失败");
        } else {
            List<MoreActionItem> items = service.getMoreActions(currentOrder, PageTypeEnum.PAY);
            getView().showMoreActions(items);
        }
    }

    @Override
    public void onMoreActionClick(MoreActionItem moreActionItem) {
        // The clicked item is applied with PageTypeEnum.DISH, not the PAY type used when the
        // actions were listed.
        IOperationCommonService service = ServiceLocator.getService(IOperationCommonService.class);
        service.applyMoreAction(moreActionItem, PageTypeEnum.DISH);
    }

    /**
     * True when the current order needs a table-number check or a customer count.
     */
    private boolean isQuickPayMode() {
        return TableNoHelper.needCheckTableNoForCurrentOrder() || TableNoHelper.needInputCustomerCount();
    }

    /**
     * Hands the presenter, the checkout origin and the current order to WeightRemindHandler, run
     * through executeInteractor.
     */
    private void checkTrainingMode(final int startCheckoutFrom) {
        final Order order = getCurrentOrder();
        executeInteractor(new WeightRemindHandler(this, startCheckoutFrom, order));
    }

    /**
     * Passes the presenter's table, true and a fresh QuickPayHandler carrying the checkout origin.
     */
    private void startOrderPayWithTable(int startCheckoutFrom) {
        interactorExecutor.execute(new QuickPayCheckoutInteractor(
                table, true,
                new QuickPayHandler(startCheckoutFrom), null
        ));
    }

    private void clearLoading() {
        getView().reset();
    }

    /**
     * Never returns null. The list stays empty when the collection or its discount map is null or
     * empty, even if the campaign or custom lists hold items.
     */
    private List<DiscountInfoEntity> getDiscountInfoList() {
        OrderDiscountInfoCollection orderDiscountInfoCollection = discountModuleService.getOrderDiscountInfo(getCurrentOrder());
        List<DiscountInfoEntity> discountInfoEntities = new ArrayList<>();
        if (orderDiscountInfoCollection == null ||
                orderDiscountInfoCollection.getDiscountMap() == null ||
                orderDiscountInfoCollection.getDiscountMap().isEmpty()) {
            return discountInfoEntities;
        }
        // Campaign discounts come first, then custom ones, so with exactly one entry
        // refreshDiscountView shows that entry.
        if (!ListUtils.isEmpty(orderDiscountInfoCollection.getCampaignDiscounts())) {
            discountInfoEntities.addAll(orderDiscountInfoCollection.getCampaignDiscounts());
        }
        if (!ListUtils.isEmpty(orderDiscountInfoCollection.getCustomDiscounts())) {
            discountInfoEntities.addAll(orderDiscountInfoCollection.getCustomDiscounts());
        }
        return discountInfoEntities;
    }
}

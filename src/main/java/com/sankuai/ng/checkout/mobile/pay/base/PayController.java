/*
 * Runs the mobile checkout payment flows as RxJava chains and turns their failures into user
 * feedback. A flow starts with createPayFlow, which reads the order's pending flag and builds a
 * pay data provider for one PayConfig on an io thread, handing it over on the main thread. Later
 * steps pass that provider through checks on campaign timeout, member benefits and whether payment
 * is still due, and each check may emit it, replace it, complete without it or fail. The order
 * snapshot, paid amount and member state all come from DealOperations, so the checks see whatever
 * order is current when they run. Errors end up in handlePayError, which picks a page, a toast or
 * silence.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.sankuai.checkout.common.interfaces.OrderCheckService;
import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutParam;
import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutResult;
import com.sankuai.ng.business.mobile.member.common.pay.IMemberComponent;
import com.sankuai.ng.checkout.Interactor.CheckCampaignOperation;
import com.sankuai.ng.checkout.Interactor.ReloadOrderContract;
import com.sankuai.ng.checkout.Interactor.ReloadOrderExecutor;
import com.sankuai.ng.checkout.Interactor.SaveOrderDiscountOperation;
import com.sankuai.ng.checkout.helper.ConfigHelper;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.event.BaseCheckoutEvent;
import com.sankuai.ng.checkout.mobile.interactor.CheckoutConfirmInteractor;
import com.sankuai.ng.checkout.mobile.interactor.ServiceFeeStopTimeInteractor;
import com.sankuai.ng.checkout.mobile.manager.MemberCacheManager;
import com.sankuai.ng.checkout.mobile.member.PayStartMemberException;
import com.sankuai.ng.checkout.mobile.pay.group.GroupPayPresenter;
import com.sankuai.ng.checkout.mobile.pay.group.GroupPayView;
import com.sankuai.ng.checkout.mobile.pay.helper.ManualOrderHelper;
import com.sankuai.ng.checkout.mobile.pay.helper.PayDialogHelper;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.util.LoyaltyPayUtils;
import com.sankuai.ng.checkout.mobile.util.MobilePayTypeHelper;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.exception.PayBaseException;
import com.sankuai.ng.checkout.service.common.exception.PayBizException;
import com.sankuai.ng.checkout.service.common.exception.PayCodeException;
import com.sankuai.ng.checkout.service.common.exception.PayUnSupportPayTypeException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayFlowCancelException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayUnknownResultException;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.checkout.service.common.utils.ThrowableUtils;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.member.VipService;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds only static methods, and the private constructor blocks instances.
 */
public final class PayController {

    private static final String logTag = "PayController";
    private static final String commonTag = "common";

    private PayController() {
    }

    /**
     * Checks run in a fixed order and the first match wins. A member-start exception opens the
     * benefit page, and a handled ApiException, a handled PayBaseException or the single matched
     * message stay silent. Every other error, custom or not, is shown as a toast of its extracted
     * message.
     */
    public static void handlePayError(Throwable throwable) {
        LogHelper.info(logTag, "支付结果错误,error={}", throwable);
        if (throwable instanceof PayStartMemberException) {
            PayStartMemberException payStartMemberException = (PayStartMemberException) throwable;
            // 打开会员权益页面
            DefaultUriRequest request = new DefaultUriRequest(payStartMemberException.getFragmentActivity(), "/mobile/member/pay/benefit");
            // Passes the current order snapshot and the quick-pay flag under these keys, so the
            // benefit page works on the same order the flow checked.
            request.writeField("key_order", DealOperations.getOrderOperation().getOrderSnapshot()).writeField("key_submit_txt", payStartMemberException.isQuickPay());
            Router.startUri(request);
            return;
        } else if ((throwable instanceof ApiException) && ((ApiException) throwable).isHandle()) {
            LogHelper.info(logTag, "isHandle, return");
            return;
        }
        if (throwable instanceof PayBaseException) { // 自定义异常
            // Only for app code 58 is a PayBizException with exactly this message dropped. Any
            // other text, or any other app code, falls through to the handled check below.
            if (AppInfo.appCode == 58) {
                if (throwable instanceof PayBizException) {
                    if("已经足额支付，不用再支付了".equals(throwable.getMessage())) {
                        return;
                    }
                }
            }
            // A PayBaseException already flagged as handled shows nothing; otherwise its extracted
            // message is toasted once here.
            if (((PayBaseException) throwable).isHasBeenHandle()) {
                return;
            } else {
                ToastUtils.show(ThrowableUtils.extractMessage(throwable));
            }
        } else { // 其它异常
            ToastUtils.show(ThrowableUtils.extractMessage(throwable));
        }
    }

    //发起支付
    public static Observable<PayResult> startPay(FragmentActivity activity, PayConfig pay, List<PayFactory.PayTypeEntry> payTypeEntries) {
        // Same as startPayWithQuick with isQuick false.
        return startPayWithQuick(activity, pay, payTypeEntries, false);
    }

    /**
     * A null activity or config gives an error observable at once instead of throwing, so callers
     * always get a stream to subscribe to.
     */
    public static Observable<PayResult> startPayWithQuick(FragmentActivity activity, PayConfig pay, List<PayFactory.PayTypeEntry> payTypeEntries, boolean isQuick) {
        if (activity == null || pay == null) {
            LogHelper.info(logTag, "数据错误，请刷新");
            return Observable.error(new PayBizException("数据错误，请刷新后重试", true, false));
        } else {
            LogHelper.info(logTag, "发起支付");
            // Each flatMap takes the previous step's output: the provider, then the checked
            // provider, then results mapped by config. The checkout mapper runs on the main
            // thread. Because doOnError comes after onErrorResumeNext, ErrorLogger logs whatever
            // error ErrorConfigMapper leaves in place, not necessarily the original one.
            return createPayFlow(activity, pay, payTypeEntries)
                    .flatMap(new PayActivityFunction(activity, pay, isQuick))
                    .flatMap(new PayListFunction(activity, pay, payTypeEntries, isQuick))
                    .flatMap(PayResultMapper.INSTANCE)
                    .flatMap(new PayConfigMapper(pay))
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(CheckoutResultMapper.INSTANCE)
                    .onErrorResumeNext(new ErrorConfigMapper(pay))
                    .doOnError(ErrorLogger.INSTANCE);
        }
    }

    /**
     * Forwards to the campaign timeout check, passing the config's pay type number and the quick
     * flag.
     */
    static ObservableSource resolvePayFlow(FragmentActivity activity, PayConfig payConfig, boolean isQuick, PayContract.PayDataProvider handler) throws Exception {
        return checkCampaignTimeout(activity, handler, payConfig.getNo(), isQuick);
    }

    /**
     * Forwards to the member benefit check, passing the raw list on as the pay type entries.
     */
    static ObservableSource resolvePayFlowWithList(FragmentActivity activity, PayConfig payConfig, List payTypeList, boolean isQuick, PayContract.PayDataProvider handler) throws Exception {
        return checkMemberBenefit(activity, handler, payConfig, payTypeList, isQuick);
    }

    /**
     * Wraps the provider in a deferred observable built by createDelayedPayFlow.
     */
    static ObservableSource wrapPayFlow(PayContract.PayDataProvider handler) throws Exception {
        return createDelayedPayFlow(handler);
    }

    /**
     * Runs the payment sufficiency and campaign check, keyed by the config's pay type number.
     */
    static ObservableSource checkCampaignByConfig(PayConfig payConfig, PayContract.PayDataProvider handler) throws Exception {
        return checkPaySufficiency(handler, payConfig.getNo());
    }

    /**
     * Logs, then lets handleCancelError decide whether to rewrap the error; the argument order is
     * swapped for that call.
     */
    static ObservableSource needsOrderRefresh(PayConfig payConfig, Throwable throwable) throws Exception {
        LogHelper.info(logTag, "判断是否需要刷新订单");
        return handleCancelError(throwable, payConfig);
    }

    /**
     * A null bean or payment gives PayCodeException, and a payment whose config cannot be found
     * gives PayUnknownResultException. Otherwise the provider is built and OrderPayMapper turns it
     * into the Boolean result, which is delivered on the main thread.
     */
    public static Observable<Boolean> startOrderPay(FragmentActivity activity, OrderPayBean orderPayBean, List<PayFactory.PayTypeEntry> payTypeEntries) {
        if (orderPayBean != null && orderPayBean.orderPay != null) {
            PayConfig pay = MobilePayTypeHelper.findPayConfig(orderPayBean);
            if (pay != null) {
                return createPayFlow(activity, pay, payTypeEntries)
                        .flatMap(new OrderPayMapper(orderPayBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(ErrorLogger.INSTANCE);
            } else {
                LogHelper.error(logTag, "不能识别的支付方式，order-{}", orderPayBean);
                return Observable.error(new PayUnknownResultException("不能识别的支付方式"));
            }
        } else {
            return Observable.error(new PayCodeException("数据错误，请重试"));
        }
    }

    /**
     * Asks the provider to cancel this order payment and returns its observable unchanged.
     */
    static ObservableSource invokeOrderCheck(OrderPayBean orderPayment, PayContract.PayDataProvider handler) throws Exception {
        return handler.cancelPay(orderPayment);
    }

    /**
     * Has the same guards as startOrderPay, but maps through OrderPayStateMapper to a PayResult.
     * No scheduler is set after that mapper, so results arrive on whatever thread it emits on.
     */
    public static Observable<PayResult> startOrderPayResult(FragmentActivity activity, OrderPayBean orderPayBean, List<PayFactory.PayTypeEntry> payTypeEntries) {
        if (orderPayBean != null && orderPayBean.orderPay != null) {
            PayConfig pay = MobilePayTypeHelper.findPayConfig(orderPayBean);
            if (pay != null) {
                return createPayFlow(activity, pay, payTypeEntries)
                        .flatMap(new OrderPayStateMapper(orderPayBean))
                        .doOnError(ErrorLogger.INSTANCE);
            } else {
                LogHelper.error(logTag, "不能识别的支付方式，order-{}", orderPayBean);
                return Observable.error(new PayUnknownResultException("不能识别的支付方式"));
            }
        } else {
            return Observable.error(new PayCodeException("数据错误，请重试"));
        }
    }

    /**
     * Returns the provider's cancel-result query for this payment unchanged.
     */
    static ObservableSource invokeOrderInvoke(OrderPayBean orderPayBean, PayContract.PayDataProvider handler) throws Exception {
        // startOrderCancel answers a Boolean: whether the revoke went through, not a new revoke.
        return handler.queryCancelResult(orderPayBean);
    }

    /**
     * Builds a one-entry list that pairs TransferSupportChecker with the group pay view and
     * presenter classes, then runs the pay-result flow with only that entry.
     */
    public static Observable<PayResult> startDefaultPay(FragmentActivity activity, OrderPayBean orderPayBean) {
        List<PayFactory.PayTypeEntry> payTypeEntries = new ArrayList<>();
        payTypeEntries.add(new PayFactory.PayTypeEntry(TransferSupportChecker.INSTANCE,
                GroupPayView.class, GroupPayPresenter.class));
        return startOrderPayResult(activity, orderPayBean, payTypeEntries);
    }

    /**
     * Has the same guards as startOrderPay, though a null bean is logged and answered with a
     * refresh-and-retry message; the provider is then mapped through PayOrderFunction to a
     * Boolean.
     */
    public static Observable<Boolean> startOrderCancel(FragmentActivity activity, OrderPayBean orderPayBean, List<PayFactory.PayTypeEntry> payTypeEntries) {
        if (orderPayBean != null && orderPayBean.orderPay != null) {
            PayConfig pay = MobilePayTypeHelper.findPayConfig(orderPayBean);
            if (pay != null) {
                return createPayFlow(activity, pay, payTypeEntries)
                        .flatMap(new PayOrderFunction(orderPayBean))
                        .doOnError(ErrorLogger.INSTANCE);
            } else {
                LogHelper.error(logTag, "不能识别的支付方式，order-{}", orderPayBean);
                return Observable.error(new PayUnknownResultException("不能识别的支付方式"));
            }
        } else {
            LogHelper.info(logTag, "[在线支付-撤销撤销]  NPE异常：{}", orderPayBean);
            return Observable.error(new PayCodeException("发生异常，请刷新订单后重试"));
        }
    }

    /**
     * Returns the provider's pay-result query for this payment unchanged.
     */
    static ObservableSource invokeOrderPrepare(OrderPayBean orderPayBean, PayContract.PayDataProvider handler) throws Exception {
        return handler.queryPayResult(orderPayBean);
    }

    /**
     * prepareOrder runs first, so the handler is built against the prepared order. Work subscribes
     * on Schedulers.io(), and the handler is delivered on the main thread.
     */
    public static Observable<PayContract.PayDataProvider> createPayFlow(FragmentActivity activity, PayConfig payConfig, List<PayFactory.PayTypeEntry> payTypeEntries) {
        LogHelper.info(logTag, "创建PayFlow");
        // subscribeOn moves the flag read and provider creation off the main thread, and observeOn
        // hands the provider back for UI work.
        return DealOperations.getOrderOperation().getPendingFlag()
                .flatMap(new PayBooleanFunction(activity, payConfig, payTypeEntries))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the provider through PayFactory from the activity, config and entry list, logs the
     * pay type name, and emits the provider as a single item.
     */
    static ObservableSource createPayPresenter(FragmentActivity activity, PayConfig payConfig, List localPayTypes, Boolean isStartSuccess) throws Exception {
        PayContract.PayDataProvider handler = PayFactory.createPayHandler(activity, payConfig, localPayTypes);
        LogHelper.info(logTag, "创建PayFlow PayPresenter完成，支付方式{}", payConfig.getName());
        return Observable.just(handler);
    }

    /**
     * Never emits a Boolean; every subscriber gets PayUnSupportPayTypeException.
     */
    public static Observable<Boolean> isPayCancelSupported() {
        return Observable.error(new PayUnSupportPayTypeException("暂时不支持查询撤销结果."));
    }

    /**
     * Only a PayFlowCancelException is rewrapped, and only when a member card still applies and
     * the pay type is not CRM; the message is kept in a PayBizException. Any other error is
     * re-emitted unchanged. For example, a user cancelling a cash payment on a card-eligible order
     * gets the rewrapped error.
     */
    public static Observable<PayResult> handleCancelError(Throwable e, PayConfig payConfig) {
        if (e instanceof PayFlowCancelException && isMemberCancelable(payConfig)) {
            LogHelper.info(logTag, "取消支付，并且需要取消会员权益");
            return Observable.error(new PayBizException(e.getMessage(), true, true));
        }
        return Observable.error(e);
    }

    /**
     * Manual orders skip the check and get the provider at once; otherwise PayFlowEmitter decides
     * on each subscription.
     */
    public static Observable<PayContract.PayDataProvider> checkCampaignTimeout(FragmentActivity activity, PayContract.PayDataProvider handler, int payTypeNo, boolean isQuick) {
        if (ManualOrderHelper.isManualOrder()) {
            return Observable.just(handler);
        }
        return Observable.create(new PayFlowEmitter(payTypeNo, isQuick, activity, handler));
    }

    /**
     * On each early return the emitter gets neither an item nor completion, so the steps after
     * this check do not run. Example: a non-cash pay type with a paid amount of 0 shows the
     * no-need-to-pay alert. A cash payment with 500 still owed takes neither return and emits the
     * provider.
     */
    static void showPayCancelDialog(int payTypeNo, boolean isQuick, FragmentActivity activity,
            PayContract.PayDataProvider handler, ObservableEmitter emitter) throws Exception {
        long payedAmount = DealOperations.getPayOperation().getPaidAmount();
        boolean isCashPay = PayHelper.isCashierPayId(payTypeNo);
        // The branch depends on the sign of the paid amount: zero or more checks the
        // loyalty-adjusted amount, and a negative value only checks the quick cash oddment case.
        if (payedAmount >= 0) {
            long orderPayAmount = LoyaltyPayUtils.getPayedAmount(DealOperations.getOrderOperation().getOrderSnapshot(), payTypeNo);
            // 快速结算且金额为0时不进入支付
            if (0L == orderPayAmount && isQuick) {
                ToastUtils.show(ResourceUtils.getString(R.string.nw_quick_no_need_pay));
                return;
            }
            // && binds tighter than ||, so this reads as not cash, or cash with nothing left to
            // pay; a cash payment with an amount still owed passes on.
            if (!isCashPay || isCashPay && 0L == orderPayAmount) {
                LogHelper.info(logTag, "支付检查：已经足额，不用再支付");
                PayDialogHelper.showAlertDialog(activity, ResourceUtils.getString(R.string.nw_checkout_no_need_pay_tip), false);
                return;
            }
        } else if (isQuick && isCashPay && ConfigHelper.getOddmentPaymentType() == 1) {
            OrderFacade orderFacade = DealOperations.getOrderOperation();
            if (orderFacade != null && orderFacade.getOrderSnapshot() != null && orderFacade.getOrderSnapshot().getBase() != null
                    && 0L == orderFacade.getOrderSnapshot().getBase().getAudoOddmentAmount()) {
                ToastUtils.show(ResourceUtils.getString(R.string.nw_quick_no_need_pay));
                return;
            }
        }
        SafeEmitter.emitNext(emitter, handler);
    }

    /**
     * Reloads the current order by id through the campaign operation and delivers it on
     * ThreadUtils's scheduler.
     */
    private static Observable<Order> loadCurrentOrder() {
        // The order id is read from the snapshot when this method is called, not when the
        // observable is subscribed.
        return DealOperations.getOrderOperation().loadOrder(DealOperations.getOrderOperation().getOrderSnapshot().getOrderId()).observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Returns false when no member component is registered; otherwise the card must be usable on
     * the current snapshot and the pay type must not be CRM.
     */
    private static boolean isMemberCancelable(PayConfig payConfig) {
        IMemberComponent memberComponent = ServiceLocator.getService(IMemberComponent.class);
        if (memberComponent == null) {
            return false;
        } else {
            return memberComponent.canUseCard(DealOperations.getOrderOperation().getOrderSnapshot(), MemberCacheManager.INSTANCE.getCardInfo()) && !PayHelper.isCrmPay(payConfig);
        }
    }

    /**
     * Passes the provider through untouched unless the member data is loaded and the pay type is
     * not CRM. Mode 1 opens the full-member dialog when the card can be cancelled. Mode 2 opens
     * the partial dialog only when the order has no paid payment and has VIP discounts. Any other
     * mode, or a missing service, passes the provider through too.
     */
    public static Observable<PayContract.PayDataProvider> checkMemberBenefit(Activity activity, PayContract.PayDataProvider handler, PayConfig payConfig, List<PayFactory.PayTypeEntry> payTypeEntries, boolean isQuick) {
        VipService vipService = DealOperations.getMemberOperation();
        if (vipService != null && vipService.isMemberLoaded() &&
                !PayHelper.isCrmPay(payConfig)) {
            OrderCheckService orderCheckService = ServiceLocator.getService(ICkMobileSelfService.class);
            if (orderCheckService == null) {
                return Observable.just(handler);
            } else {
                switch (orderCheckService.getCheckMode()) {
                    case 1:
                        if (isMemberCancelable(payConfig)) {
                            return checkPartialMember(activity, handler, true, payTypeEntries, isQuick);
                        } else {
                            return Observable.just(handler);
                        }
                    case 2:
                        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
                        // By De Morgan's law this holds only when nothing is paid yet and the VIP
                        // discount list is non-empty.
                        if (!(orderCheckService.hasPaidPayment(order) || CollectionUtils.isEmpty(orderCheckService.getVipDiscounts(order)))) {
                            return checkPartialMember(activity, handler, false, payTypeEntries, isQuick);
                        } else {
                            return Observable.just(handler);
                        }
                    default:
                        return Observable.just(handler);
                }
            }
        } else {
            return Observable.just(handler);
        }
    }

    /**
     * The left button reads the member-use text only in the partial case when CRM store pay is
     * available, and cancel otherwise. The flag after the continue text is true in that same case
     * alone. The answer goes through PayConfirmMapper, PayResultMapper2 and OrderMapper, which is
     * bound to the original provider.
     */
    private static Observable<PayContract.PayDataProvider> checkPartialMember(Activity activity, PayContract.PayDataProvider handler, boolean isFullMember, List<PayFactory.PayTypeEntry> payTypeEntries, boolean isQuick) {
        String content = ResourceUtils.getString(R.string.ck_pay_part_member_content);
        String continueText = ResourceUtils.getString(R.string.ck_pay_continue_use);
        OrderCheckService orderCheckService = ServiceLocator.getService(ICkMobileSelfService.class);
        boolean crmStorePayAvailable;
        if (orderCheckService != null) {
            crmStorePayAvailable = orderCheckService.isCrmStorePayAvailable();
        } else {
            crmStorePayAvailable = false;
        }

        return PayDialogHelper.showConfirmDialog(activity, "", content, isFullMember ? "取消" : (crmStorePayAvailable ? ResourceUtils.getString(R.string.ck_pay_use_member) : "取消"), continueText, !isFullMember && crmStorePayAvailable, false).flatMap(new PayConfirmMapper(isFullMember, crmStorePayAvailable, activity, payTypeEntries, isQuick)).flatMap(PayResultMapper2.INSTANCE).flatMap(new OrderMapper(handler));
    }

    /**
     * When partialBoolean is true, a true dialog value posts BaseCheckoutEvent and emits true, and
     * false ends the flow with PayFlowCancelException. When partialBoolean is false, a true dialog
     * value does the same post and emit. Otherwise a true result raises PayStartMemberException,
     * which handlePayError turns into opening the benefit page, and a false result cancels the
     * flow.
     */
    static ObservableSource memberBenefitCheck(boolean partialBoolean, boolean result, Activity activity, List payTypeEntries, boolean isQuick, Boolean dialogValue) throws Exception {
        if (partialBoolean) {
            if (dialogValue) {
                RxBus.getInstance().post(new BaseCheckoutEvent());
                LogHelper.info(logTag, "会员权益检查：全部使用会员资产，用户选择取消会员权益");
                return Observable.just(true);
            } else {
                LogHelper.info(logTag, "会员权益检查：全部使用会员资产，用户选择不取消会员权益");
                return Observable.error(new PayFlowCancelException("不撤销会员权益，取消使用其他方式支付"));
            }
        } else if (dialogValue) {
            RxBus.getInstance().post(new BaseCheckoutEvent());
            return Observable.just(true);
        } else if (result) {
            return Observable.error(new PayStartMemberException(activity, payTypeEntries, isQuick));
        } else {
            LogHelper.info(logTag, "会员权益检查：部分资产核销，当前会员支付方式不可用.");
            return Observable.error(new PayFlowCancelException("不撤销会员权益，取消使用其他方式支付"));
        }
    }

    /**
     * Whatever the Boolean is, reloads the current order so the next step works on fresh data.
     */
    static ObservableSource continueWithOrder(Boolean checkResult) throws Exception {
        return loadCurrentOrder();
    }

    /**
     * Logs and emits the same provider it was given.
     */
    static ObservableSource updateCalcResult(PayContract.PayDataProvider payDataProvider, Order order) throws Exception {
        LogHelper.info(logTag, "会员权益检查：更新算价结果");
        return Observable.just(payDataProvider);
    }

    /**
     * A locked order or a CRM pay type skips the campaign check and passes the provider through.
     */
    private static Observable<PayContract.PayDataProvider> checkPaySufficiency(
            PayContract.PayDataProvider payDataProvider, int payType) {
        if (DealOperations.getOrderOperation().isOrderLocked(DealOperations.getOrderOperation().getOrderSnapshot().getActualOrderId()) || PayHelper.isCrmPayType(payType)) {
            return Observable.just(payDataProvider);

        } else {
            // Direct cancel is used only when app mode is enabled and that mode asks for it; the
            // left button then reads the acknowledge text instead of the continue text.
            boolean cancelDirectly = false;
            IAppModeService spService = ServiceLocator.getService(IAppModeService.class);
            if (spService.isAppModeEnabled()) {
                if (spService.isCancelDirectly()) {
                    cancelDirectly = true;
                }
            }
            CheckCampaignOperation checkCampaignOperation = new CheckCampaignOperation();
            CheckCampaignTimeoutParam.Builder builder = checkCampaignOperation.createBuilder();

            builder.setCancelDirectly(cancelDirectly).setOrder(DealOperations.getOrderOperation().getOrderSnapshot()).setSubTitle(ResourceUtils.getString(R.string.ck_campaign_stop_subtitle))
                    .setLeftButtonText(cancelDirectly ? ResourceUtils.getString(R.string.nw_ck_i_know) : ResourceUtils.getString(R.string.ck_campaign_use_continue))
                    .setRightButtonText(ResourceUtils.getString(R.string.ck_campaign_cancel));

            // Observable.create defers the check until subscription, and each subscriber runs it
            // again.
            return Observable.create(new CampaignTimeoutSubscriber(checkCampaignOperation, builder, payDataProvider));
        }
    }

    static void subscribeCampaignTimeout(CheckCampaignOperation checkCampaignOperation,
            CheckCampaignTimeoutParam.Builder builder,
            PayContract.PayDataProvider originalPayDataProvider,
            ObservableEmitter<PayContract.PayDataProvider> emitter) throws Exception {
        // Runs the campaign check, maps its result into a provider stream, and forwards items or
        // errors to the outer emitter through the two handlers.
        checkCampaignOperation.check(builder)
                .flatMap(new CampaignTimeoutMapper(originalPayDataProvider))
                .subscribe(new PayCompletionHandler(emitter, originalPayDataProvider), new PayFailureHandler(emitter));
    }

    /**
     * Forwards to checkCampaignResult with the arguments in its order.
     */
    static ObservableSource checkModifiedResult(PayContract.PayDataProvider originalPayDataProvider, CheckCampaignTimeoutResult result) throws Exception {
        return checkCampaignResult(result, originalPayDataProvider);
    }

    /**
     * A null or unmodified result keeps the original provider; a modified one saves the discounts
     * of the result's order first, deferred until subscription.
     */
    private static Observable<PayContract.PayDataProvider> checkCampaignResult(CheckCampaignTimeoutResult result,
            PayContract.PayDataProvider originalPayDataProvider) {
        if (result != null && result.isModified()) {
            SaveOrderDiscountOperation operation = new SaveOrderDiscountOperation(result.getOrder());
            return Observable.create(new CampaignTimeoutResultSubscriber(operation, originalPayDataProvider, result));
        }
        return Observable.just(originalPayDataProvider);
    }

    /**
     * Saves the discounts of the modified order, maps the save to a refreshed provider stream, and
     * lets CampaignTimeoutHandler or PayErrorHandler settle the outer emitter.
     */
    static void subscribeOrderModify(SaveOrderDiscountOperation operation,
            PayContract.PayDataProvider originalPayDataProvider,
            CheckCampaignTimeoutResult result,
            ObservableEmitter<PayContract.PayDataProvider> emitter) throws Exception {
        // Saving is observed on Schedulers.io(), then mapped to a pay event. The hop back to the
        // main thread comes before the result subscriber runs.
        operation.saveDiscount()
                .observeOn(Schedulers.io())
                .flatMap(new PayEventMapper(originalPayDataProvider))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CampaignTimeoutHandler(result, emitter, originalPayDataProvider), new PayErrorHandler(emitter));
    }

    /**
     * Builds a fresh step stream for the original provider from the op result event.
     */
    static ObservableSource refreshPayFlow(PayContract.PayDataProvider originalPayDataProvider, OpResultEvent opResultEvent) throws Exception {
        return createPayFlowEmitter(originalPayDataProvider);
    }

    /**
     * When the discount changed, the stream completes with no item, so steps that wait for a
     * provider do not run. Otherwise the copied provider is emitted in place of the original one.
     */
    static void completeIfDiscountChanged(CheckCampaignTimeoutResult result,
            ObservableEmitter<PayContract.PayDataProvider> emitter,
            PayContract.PayDataProvider copyProvider,
            PayContract.PayDataProvider originalPayDataProvider) throws Exception {
        if (result.isDiscountChanged()) {
            emitter.onComplete();
        } else {
            SafeEmitter.emitNext(emitter, copyProvider);
        }
    }

    /**
     * Routes the error through SafeEmitter instead of calling the emitter directly.
     */
    static void emitErrorPayFlow(ObservableEmitter<PayContract.PayDataProvider> emitter, Throwable throwable) throws Exception {
        SafeEmitter.emitError(emitter, throwable);
    }

    /**
     * Defers the PayStateSubscriber logic until subscription, once per subscriber.
     */
    private static Observable<PayContract.PayDataProvider> createDelayedPayFlow(PayContract.PayDataProvider handler) {
        return Observable.create(new PayStateSubscriber(handler));
    }

    /**
     * Emits the handler argument, not the result argument.
     */
    static void emitPayFlow(ObservableEmitter<PayContract.PayDataProvider> emitter, PayContract.PayDataProvider handler, PayContract.PayDataProvider result) throws Exception {
        SafeEmitter.emitNext(emitter, handler);
    }

    /**
     * Defers the PayStepSubscriber logic until subscription, once per subscriber.
     */
    private static Observable<PayContract.PayDataProvider> createPayFlowEmitter(PayContract.PayDataProvider handler) {
        return Observable.create(new PayStepSubscriber(handler));
    }

    /**
     * Reloads the order, then emits the handler through reloadOrder.
     */
    static void emitPayFlowDirect(PayContract.PayDataProvider handler, ObservableEmitter<PayContract.PayDataProvider> emitter) throws Exception {
        reloadOrder(handler, emitter);
    }

    /**
     * Routes the error through SafeEmitter, the same as emitErrorPayFlow.
     */
    static void emitError(ObservableEmitter<PayContract.PayDataProvider> emitter, Throwable throwable) throws Exception {
        SafeEmitter.emitError(emitter, throwable);
    }

    /**
     * Success or not, the handler is emitted once the reload finishes, so the flow goes on with
     * whatever order state the reload left. Non-empty messages are shown with the mobile widget
     * toast.
     */
    private static void reloadOrder(PayContract.PayDataProvider handler, ObservableEmitter<PayContract.PayDataProvider> emitter) {
        new ReloadOrderExecutor(new ReloadOrderContract.ReloadOrderCallback() {
            @Override
            public void onFinished(boolean success) {
                emitter.onNext(handler);
            }

            @Override
            public void onMessage(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    com.sankuai.ng.common.widget.mobile.utils.ToastUtils.show(msg);
                }
            }
        }).reload();
    }

    private static void showPayConfirm(PayContract.PayDataProvider handler, ObservableEmitter<PayContract.PayDataProvider> emitter) {
        new ServiceFeeStopTimeInteractor(new CheckoutConfirmInteractor.CheckoutConfirmCallback() {

            @Override
            public void onConfirmResult(boolean confirmed) {
                if (!confirmed) {
                    emitter.onNext(handler);
                } else {
                    reloadOrder(handler, emitter);
                }
            }

            @Override
            public void onMessage(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    com.sankuai.ng.common.widget.mobile.utils.ToastUtils.show(msg);
                }
            }
        }).confirm();

    }

}

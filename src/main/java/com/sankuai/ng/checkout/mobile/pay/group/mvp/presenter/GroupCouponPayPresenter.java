/*
 * Verifies (consumes) group-buy coupons at checkout and turns the server's reply into dialogs,
 * toasts, monitor reports and view callbacks. consumeCoupon checks the count and the shared
 * GroupCouponManager state. When beforeVerifyEnabled is set, it first runs a pick-goods check,
 * then builds a CouponPayReqV2 and hands it to a freshly created pay-ability object together with
 * a GroupCouponPayCallback. Replies come back through onConsumeResponse and onConsumeError. In
 * before-verify mode, success and failure are also posted as BeforeVerifyEvent on RxBus and passed
 * to consumeCallback. consume() stores the order snapshot in the manager, and consumeCoupon needs
 * that order to be non-null.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.discount.common.bean.CheckDiscountChangeReq;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.checkout.bean.CommonDialogParams;
import com.sankuai.ng.checkout.helper.PayDescriptionHelper;
import com.sankuai.ng.checkout.mobile.BaseCheckoutPresenter;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.base.RepeatPayHelper;
import com.sankuai.ng.checkout.mobile.pay.group.GroupCouponManager;
import com.sankuai.ng.checkout.mobile.pay.group.GroupPayUtils;
import com.sankuai.ng.checkout.mobile.pay.group.GroupResultItemVO;
import com.sankuai.ng.checkout.mobile.pay.group.callback.GroupCouponPayCallback;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.contract.ConsumeContract;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.service.common.exception.pay.PayFlowCancelException;
import com.sankuai.ng.checkout.service.common.interfaces.ApiResultCallback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.consants.enums.GroupCouponDefaultCountEnum;
import com.sankuai.ng.deal.data.sdk.util.ConfigUtil;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.groupcoupon.common.bean.BeforeVerifyCouponResult;
import com.sankuai.ng.groupcoupon.common.bean.event.BeforeVerifyEvent;
import com.sankuai.ng.kmp.business.payability.groupCouponInterface.GroupCouponService;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.sdk.groupcoupon.bean.CouponExceptionCode;
import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;
import com.sankuai.ng.sdk.groupcoupon.exception.CouponPayNumChangedException;
import com.sankuai.ng.sdk.groupcoupon.exception.NetDisableException;
import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponPayService;
import com.sankuai.ng.sdk.groupcoupon.service.bean.ConsumeParam;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponBaseTO;
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Holds two mode flags and the latest pay-ability object as per-instance state. The coupon,
 * service and order it works on are read from the GroupCouponManager singleton at each call.
 */
public class GroupCouponPayPresenter extends BaseCheckoutPresenter<ConsumeContract.ConsumeView> implements ConsumeContract.ConsumePresenterApi {

    private static final String GROUP_PAY_TAG = "GROUP_PAY";
    /**
     * true：前验券，先券后菜；false：后验券，先菜后券
     */
    public boolean beforeVerifyEnabled = false;
    /**
     * Passed as the simple-mode flag to every request this presenter builds: buildGroupCouponReq2,
     * createCouponSource and buildConsumeObservable. It defaults to false until
     * setSimpleModeEnabled is called.
     */
    private boolean simpleModeEnabled = false;
    /**
     * Receives before-verify results from selectPayNum and notifyCallback. It may stay null;
     * selectPayNum then only logs and notifyCallback does nothing.
     */
    private ApiResultCallback consumeCallback;

    /**
     * Replaced on every routeConsumeByPayAbility call, which consumeWithKmp relies on. detachView
     * clears only the most recent instance.
     */
    private GroupCouponService groupCouponPayAbility;

    /**
     * 核销团购券
     *
     * @param presentCount 核销数量
     * @param isSelected   是否选中
     */
    @Override
    public void consumeCoupon(int presentCount, boolean isSelected, int consumeMode) {
        // Only an exact zero count is stopped here with a toast, and no request is built for it.
        if (presentCount == 0) {//判空
            ToastUtils.show(ResourceUtils.getString(R.string.nw_checkout_group_count_zero));
            return;
        }
        GroupCouponPayService couponService = GroupCouponManager.getInstance().getGroupCouponService();
        GroupCouponInfo groupCouponInfo = GroupCouponManager.getInstance().getGroupCouponInfo();
        // getOrder() is checked as well because the success, conflict and failure paths later
        // call getOrder().getOrderId() without a null check.
        if (couponService == null || groupCouponInfo == null || GroupCouponManager.getInstance().getOrder() == null) {//判空
            LogHelper.info(GROUP_PAY_TAG, "团购-验券-保护[couponService==null]");
            return;
        }
        // In before-verify mode the consume runs only after checkPickGoods emits true. A false
        // result or an error is only logged, so the view gets no loading dismissal or message from
        // this presenter.
        if (beforeVerifyEnabled) {
            final SingleObserver<Boolean> pickGoodsConsumer = new SingleObserver<Boolean>() {
                @Override
                public void onSuccess(@NonNull Boolean meetPickGoodsRequirements) {
                    if (meetPickGoodsRequirements) {
                        LogHelper.info(GROUP_PAY_TAG, "团购-验券-检查菜品[pick goods check success]");
                        routeConsumeByPayAbility(presentCount, isSelected, groupCouponInfo, consumeMode);
                    } else {
                        LogHelper.info(GROUP_PAY_TAG, "团购-验券-检查菜品[pick goods check failed]");
                    }
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Adds the pending pick-goods subscription to the presenter's disposable set,
                    // the same set used for the consume pipeline.
                    GroupCouponPayPresenter.this.addDisposable(d);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    LogHelper.info(GROUP_PAY_TAG, "团购-验券-检查菜品[pick goods check error]" + e.toString());
                }
            };
            // Runs the check with the same count, selection flag and coupon that will later go
            // into the request.
            couponService.checkPickGoods(presentCount, isSelected, groupCouponInfo, false).subscribe(pickGoodsConsumer);
        } else {
            routeConsumeByPayAbility(presentCount, isSelected, groupCouponInfo, consumeMode);
        }
    }

    private void routeConsumeByPayAbility(int presentCount, boolean isSelected, GroupCouponInfo groupCouponInfo, int consumeMode) {
        // Creates a new pay-ability object on each attempt. If the manager returns null, the
        // attempt ends after a log line and nothing is shown to the user.
        groupCouponPayAbility = GroupCouponManager.getInstance().createPayabilityInterface();
        if (groupCouponPayAbility == null) {
            LogHelper.info(GROUP_PAY_TAG, "团购-支付-保护[groupCouponPayAbility==null]");
            return;
        }
        LogHelper.info("BasePresenter", "走支付下沉新逻辑");
        consumeWithKmp(presentCount, isSelected, groupCouponInfo, consumeMode);
    }

    /**
     * 单次核销团购券
     *
     * @param presentCount      核销数量
     * @param isSelected        是否选中
     * @param groupCouponInfo   选中的团购券信息
     */
    @Deprecated
    private void consumeSingleCoupon(int presentCount, boolean isSelected, GroupCouponInfo groupCouponInfo) {
        // Stops before showing loading if the coupon-pay permission is missing, so the view is
        // never left in a loading state on this path.
        if (!PermissionChecker2.getInstance().checkPermission(Permissions.Pay.COUPON_PAY)) {
            LogHelper.error("BasePresenter", "[method = consumeGroupCoupon] do not have permission ");
            return;
        }
        getView().showLoading();
        LogHelper.info("BasePresenter", "[method = consumeGroupCouponWithNative]: start consume single coupon with Native");
        // The server-clock start time is carried through to CheckoutMonitor.elapsedSince, so
        // success, conflict and failure reports all measure from this moment.
        long start = ServerClock.currentTimeMillis();
        // The source is deferred and only runs on subscribe. After ErpObservableTransformer,
        // results are observed on the main thread before reaching the consumer objects, which
        // receive this presenter.
        addDisposable(createCouponSource(presentCount, isSelected, groupCouponInfo, beforeVerifyEnabled, simpleModeEnabled)
                .compose(ErpObservableTransformer.transform())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ConsumeResultConsumer(this, presentCount, groupCouponInfo, start),
                        new ConsumeErrorConsumer(this, start)
                )
        );
    }

    /**
     * Package-visible entry point that hands a reply to the private handler, so the loading
     * dismissal and the response order of checks stay in one place.
     */
    void onConsumeResponse(
            int presentCount,
            GroupCouponInfo selectedCoupon,
            long start,
            CouponPayRespV2 couponPayResp
    ) throws Exception {
        handleConsumeResponse(presentCount, selectedCoupon, start, couponPayResp);
    }

    /**
     * Package-visible entry point for a failed consume. It delegates to handleConsumeFailure with
     * the original start time.
     */
    void onConsumeError(long start, Throwable error) throws Exception {
        handleConsumeFailure(error, start);
    }

    private void consumeWithKmp(int presentCount, boolean isSelected, GroupCouponInfo groupCouponInfo, int consumeMode) {
        // The request reads beforeVerifyEnabled and simpleModeEnabled at call time, so changing
        // those flags affects only later requests. A null request ends the attempt after a log
        // line only.
        CouponPayReqV2 req = GroupPayUtils.buildGroupCouponReq2(presentCount, isSelected, groupCouponInfo, beforeVerifyEnabled, simpleModeEnabled);
        if (req == null) {
            LogHelper.info("KMP_PAY_GROUP_PAY", "req 为空");
            return;
        }
        LogHelper.info("BasePresenter", "[method = consumeGroupCouponWithKMP]: start consume single coupon with KMP");
        // consumeMode is passed through unchanged. The callback gets this presenter, the count,
        // the coupon and the selection flag, so it can report back here.
        groupCouponPayAbility.payCouponV2(
                req,
                new GroupCouponPayCallback(this, presentCount, groupCouponInfo, isSelected),
                consumeMode
        );
    }


    @Override
    public void consume() {
        // Captures the current order snapshot into the shared manager. consumeCoupon and the
        // response handlers read their order id and version from there.
        GroupCouponManager.getInstance().setOrder(DealOperations.getOrderOperation().getOrderSnapshot());
    }


    /**
     * Observable.create does nothing until subscribed; CouponVerifySingle then runs with the flags
     * passed in here, not the fields.
     */
    Observable<ApiResponse<CouponPayRespV2>> createCouponSource(
            int presentCount,
            boolean isSelected,
            GroupCouponInfo groupCouponInfo,
            boolean isBeforeVerify,
            boolean isSimpleMode
    ) {
        return Observable.create(
                new CouponVerifySingle(
                        this,
                        presentCount,
                        isSelected,
                        groupCouponInfo,
                        isBeforeVerify,
                        isSimpleMode
                )
        );

    }

    /**
     * Returns a raw Observable and reorders the arguments: consumeMode moves ahead of the two
     * flags when passed to buildConsumeObservable.
     */
    Observable createCouponObservable(
            int presentCount,
            boolean isSelected,
            GroupCouponInfo groupCouponInfo,
            boolean isBeforeVerify,
            boolean isSimpleMode,
            int consumeMode
    ) {
        return buildConsumeObservable(presentCount, isSelected, groupCouponInfo, consumeMode, isBeforeVerify, isSimpleMode);
    }

    void subscribeConsume(
            int presentCount,
            boolean isSelected,
            GroupCouponInfo groupCouponInfo,
            boolean isBeforeVerify,
            boolean isSimpleMode,
            ObservableEmitter emitter
    ) throws Exception {
        // Wraps the verify call in RepeatPayHelper.executeWithTry, which is given the view, and
        // forwards its single value or its error to the outer emitter.
        Observable<ApiResponse<CouponPayRespV2>> observable = RepeatPayHelper.executeWithTry(
                new CouponVerifyFunction(
                        this,
                        presentCount,
                        isSelected,
                        groupCouponInfo,
                        isBeforeVerify,
                        isSimpleMode
                ),
                getView()
        );

        // The response goes to the emitter through ResponseConsumer, and errors go through
        // ErrorForwardConsumer, so the outer Observable ends either way.
        observable.subscribe(new ResponseConsumer(emitter), new ErrorForwardConsumer(emitter));
    }

    /**
     * Emits exactly one value and then completes. Calling onComplete first would make the emitter
     * drop the value.
     */
    private static void emitConsumeResult(ObservableEmitter emitter, ApiResponse<CouponPayRespV2> result) throws Exception {
        emitter.onNext(result);
        emitter.onComplete();
    }

    public void setConsumeCallback(ApiResultCallback consumeCallback) {
        this.consumeCallback = consumeCallback;
    }

    /**
     * Builds a ConsumeParam from the arguments and shared manager state, and defers the service
     * call until subscribe.
     */
    private Observable<ApiResponse<CouponPayRespV2>> buildConsumeObservable(
            int presentCount,
            boolean isSelected,
            GroupCouponInfo groupCouponInfo,
            int consumeMode,
            boolean isBeforeVerify,
            boolean isSimpleMode
    ) {
        GroupCouponPayService groupCouponService = GroupCouponManager.getInstance().getGroupCouponService();
        ConsumeParam consumeParam = new ConsumeParam();
        consumeParam.setCount(presentCount);
        consumeParam.setForceUse(isSelected);
        consumeParam.setGroupCouponInfo(groupCouponInfo);
        // Only consumeMode 1 sets forceOperate. For example, mode 1 gives true, while mode 0 or
        // the mode 2 used by the discount-conflict retry gives false.
        consumeParam.setForceOperate(consumeMode == 1);
        consumeParam.setBeforePay(isBeforeVerify);
        consumeParam.setMTCouponSimpleModeEnable(isSimpleMode);

        // Copies the first presentCount encrypted codes in order. For example, a count of 2 with
        // codes [a, b, c] sends [a, b]. The list must hold at least presentCount entries, or get
        // throws IndexOutOfBoundsException. The copy is also stored in the manager.
        if (CouponPlatformEnum.isDouYinCoupon(groupCouponInfo.couponInfo.couponPlatform)) {
            List<String> codes = new ArrayList<>();
            for (int i = 0; i < presentCount; i++) {
                codes.add(groupCouponInfo.couponInfo.encryptedCodes.get(i));
            }
            consumeParam.setEncryptedCodes(codes);
            GroupCouponManager.getInstance().setEncryptedCodes(codes);
        }

        // Checked independently of the previous platform test. This branch also sets ksOrderId and
        // takes the same first presentCount encrypted codes, under the same size rule.
        if (CouponPlatformEnum.isKuaiShouCoupon(groupCouponInfo.couponInfo.couponPlatform)) {
            consumeParam.setKsOrderId(groupCouponInfo.couponInfo.ksOrderId);
            List<String> codes = new ArrayList<>();
            for (int i = 0; i < presentCount; i++) {
                codes.add(groupCouponInfo.couponInfo.encryptedCodes.get(i));
            }
            GroupCouponManager.getInstance().setEncryptedCodes(codes);
            consumeParam.setEncryptedCodes(codes);
        }

        // The service stays unused until the returned Observable is subscribed, when ConsumeSingle
        // calls back into subscribeConsumeCall.
        return Observable.create(new ConsumeSingle(this, groupCouponService, consumeParam));
    }

    void subscribeConsumeCall(
            GroupCouponPayService groupCouponService,
            ConsumeParam consumeParam,
            ObservableEmitter emitter
    ) throws Exception {
        // doOnNext turns a successful response that carries the cloud-timeout exceptionCode into
        // an ApiException with that code. Subscribers then see it as an error, which reaches the
        // timeout branches of the failure handlers rather than the success path.
        groupCouponService.consumeCoupon(consumeParam)
                .doOnNext(new Consumer<ApiResponse<CouponPayRespV2>>() {
                    @Override
                    public void accept(ApiResponse<CouponPayRespV2> apiResponse) throws Exception {
                        if (apiResponse.isSuccessful()) {
                            CouponPayRespV2 couponPayRespV2 = apiResponse.getData();
                            if (couponPayRespV2 != null && couponPayRespV2.exceptionCode == ExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.getCode()) {
                                throw ApiException.builder().errorCode(ExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.getCode()).errorMsg("访问云端网络超时");
                            }
                        }
                    }
                })
                .subscribe(new ApiResponseConsumer(emitter), new ErrorForwardConsumer(emitter));
    }

    /**
     * Same single-value-then-complete rule as emitConsumeResult, but static and package-visible so
     * the consumer classes can call it.
     */
    static void emitConsumeResponse(ObservableEmitter emitter, ApiResponse<CouponPayRespV2> apiResponse) throws Exception {
        emitter.onNext(apiResponse);
        emitter.onComplete();
    }

    /**
     * 支付方式冲突，弹框提示
     */
    private void showConflictDialog(List<OrderPay> payList) {
        // Lists the conflicting payments described by PayDescriptionHelper. The dialog has only an
        // acknowledge button, so the coupon is not retried from here.
        CommonDialogParams dialogParams = new CommonDialogParams.Builder()
                .title("优惠冲突提示")
                .subTitle("此团购券和以下支付方式冲突，如使用团购券，需先撤销以下支付方式：")
                .content(PayDescriptionHelper.buildPayDescription(payList))
                .rightBtnText("我知道了")
                .build();
        getView().showPayConflictDialog(dialogParams);
    }

    /**
     * 处理优惠冲突
     */
    public void handleDiscountConflict(int presentCount, Order order) {
        // A missing discount-check service ends with a generic failure toast. No retry happens and
        // no before-verify event is posted from here.
        final IDiscountCheckService service = ServiceLocator.getService(IDiscountCheckService.class);
        if (service == null) {
            LogHelper.error("BasePresenter", "[method = showConflictDialog] service is null");
            ToastUtils.show("团购券核销异常");
            return;
        }
        // Wraps the order returned by the server as the after-change state, with printing turned
        // off and an empty kitchen-operation list, for comparison with getOrderTO().
        OrderTO orderTO = new OrderTO();
        orderTO.order = order;
        orderTO.printCheckout = false;
        orderTO.printOrderKitchen = 2;
        orderTO.orderPrintKitchenOperateTOs = new ArrayList<>();
        service.checkDiscountChange(new CheckDiscountChangeReq.Builder()
                        .setBeforeChangeOrder(getOrderTO())
                        .setAfterChangeOrder(orderTO)
                        .setTitle(ResourceUtils.getString(R.string.nw_discount_hint))
                        .setSubTitle(ResourceUtils.getString(R.string.nw_checkout_group_conflict_tips))
                        .setLeftBtnText(ResourceUtils.getString(R.string.nw_checkout_group_use))
                        .setRightBtnText(ResourceUtils.getString(R.string.nw_checkout_group_non_use))
                        .build()
                ).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CheckResult>() {

                    @Override
                    public void onSuccess(CheckResult checkResult) {
                        if (checkResult == null) {
                            LogHelper.error("BasePresenter", "团购券-优惠冲突弹框-onSuccess-结果为空");
                            ToastUtils.show("团购券核销异常");
                            return;
                        }
                        int action = checkResult.getCheckStyle();
                        LogHelper.info("BasePresenter", "团购券-优惠冲突弹框-onSuccess-action=" + action);
                        // Check styles 1 and 0 both retry through consumeCoupon with isSelected
                        // true and consumeMode 2, which repeats the pick-goods check in
                        // before-verify mode. Any other style reports the failure through
                        // consumeFail.
                        if (action == 1 || action == 0) {
                            consumeCoupon(presentCount, true, 2);
                        } else {
                            getView().consumeFail("使用优惠券遇到冲突", true, true);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.error("BasePresenter", "团购券-优惠冲突弹框-onError");
                        ToastUtils.show("团购券核销异常");
                    }
                });
    }

    /**
     * Read when the next request is built and in every result branch, so it should be set before
     * consumeCoupon is called.
     */
    public void setBeforeVerifyEnabled(boolean beforeVerifyEnabled) {
        this.beforeVerifyEnabled = beforeVerifyEnabled;
    }

    /**
     * Returns the before-verify flag, so the listener is registered only in before-verify mode.
     */
    public boolean registerCheckoutEventListener() {
        return beforeVerifyEnabled;
    }

    public boolean getSimpleModeEnabled() {
        return simpleModeEnabled;
    }

    public void setSimpleModeEnabled(boolean simpleModeEnabled) {
        this.simpleModeEnabled = simpleModeEnabled;
    }

    /**
     * Loading is dismissed first on every path. The checks then run in a fixed order: null reply,
     * payment conflict, discount conflict, empty coupon list, platform-specific result, and
     * finally success. A payment conflict therefore wins even if coupon results are present.
     */
    private void handleConsumeResponse(int presentCount, GroupCouponInfo groupCouponInfo, long start, CouponPayRespV2 couponPayResp) {
        getView().dismissLoading();
        LogHelper.info("GROUP_PAY", "团购-核销-请求结束：resp={}", couponPayResp);
        if (couponPayResp == null) {
            ToastUtils.show("核销异常，请重试");
            return;
        }
        //判断支付方式是否有冲突，如果存在冲突，则弹框提示
        if (!CollectionUtils.isEmpty(couponPayResp.conflictPays)) {
            showConflictDialog(couponPayResp.conflictPays);
            // The failure event is posted only in before-verify mode. The monitor report uses the
            // manager's order id, so that order must still be set.
            postBeforeVerifyFailure(new ApiException().errorCode(-1).errorMsg("核销团购券和其他优惠冲突。"));
            CheckoutMonitor.reportGroupCoupon(
                    "团购-团购券核销-遇到冲突",
                    GroupCouponManager.getInstance().getOrder().getOrderId(),
                    "核销团购券遇到冲突",
                    GsonUtils.toJson(couponPayResp.discountRecombination),
                    CheckoutMonitor.elapsedSince(start),
                    0);
            return;
        }

        // Starts the discount-check dialog, which may retry the consume, and then reports the
        // conflict the same way as the payment-conflict branch.
        if (couponPayResp.hasDiscountConflict) {
            handleDiscountConflict(presentCount, couponPayResp.order);
            postBeforeVerifyFailure(new ApiException().errorCode(-1).errorMsg("核销团购券和其他优惠冲突。"));
            CheckoutMonitor.reportGroupCoupon(
                    "团购-团购券核销-遇到冲突",
                    GroupCouponManager.getInstance().getOrder().getOrderId(),
                    "核销团购券遇到冲突",
                    GsonUtils.toJson(couponPayResp.discountRecombination),
                    CheckoutMonitor.elapsedSince(start),
                    0);
            return;
        }

        // A reply with no coupon entries is treated as a failure. This also guarantees that
        // tryShowDouYinResult never iterates an empty list.
        if (CollectionUtils.isEmpty(couponPayResp.couponInfoList)) {
            LogHelper.error("BasePresenter", "couponPayResp.couponInfoList == null is true");
            postBeforeVerifyFailure(new ApiException().errorCode(-1).errorMsg("核销流水为空"));
            ToastUtils.show("核销流水为空");
            return;
        }

        // 团购券抖音平台，与其他有点不一样。
        if (tryShowDouYinResult(couponPayResp, presentCount, groupCouponInfo, start)) {
            return;
        }

        onConsumeSuccess(presentCount, start);
    }

    /**
     * Counts entries whose payStatus equals PAID. If every entry is paid, the generic success path
     * runs. Otherwise a per-code dialog is shown; for example, 3 entries with 2 paid show 3 rows
     * and a paidCount of 2. On that partial path, selectPayNum and the success report are not run.
     */
    private boolean tryShowDouYinResult(CouponPayRespV2 couponPayResp, int presentCount, GroupCouponInfo groupCouponInfo, long start) {
        if (!CouponPlatformEnum.isDouYinCoupon(groupCouponInfo.couponInfo.couponPlatform)) {
            return false;
        }
        // 核销结果不为空，逐个查看状态
        int paidCount = 0;
        for (CouponBaseTO couponBaseTO : couponPayResp.couponInfoList) {
            if (couponBaseTO.payStatus == OrderPayStatusEnum.PAID.getStatus()) {
                paidCount++;
            }
        }

        if (paidCount == couponPayResp.couponInfoList.size()) {
            onConsumeSuccess(presentCount, start);
            return true;
        }

        List<GroupResultItemVO> resultList = new ArrayList<>();
        for (CouponBaseTO couponBaseTO : couponPayResp.couponInfoList) {
            resultList.add(new GroupResultItemVO.Builder2()
                    .withCouponCode(couponBaseTO.couponCode)
                    .withPayDetailType(couponBaseTO.dealType)
                    .withPayStatus(couponBaseTO.payStatus)
                    .withErrorMessage(couponBaseTO.couponErrMsg)
                    .withPriceText(MoneyUtils.formatYuanBoxed((long) couponBaseTO.dealValue))
                    .build());
        }
        getView().showDouYinConsumeResultDialog(resultList, paidCount, beforeVerifyEnabled);
        return true;
    }

    /**
     * Success order: toast, then selectPayNum (which only acts in before-verify mode), then the
     * monitor report, then the view callback.
     */
    private void onConsumeSuccess(int presentCount, long start) {
        ToastUtils.show("团购券核销成功");
        selectPayNum(presentCount);
        CheckoutMonitor.reportGroupCoupon(
                "团购-团购券核销-核销成功",
                GroupCouponManager.getInstance().getOrder().getOrderId(),
                "团购券核销成功",
                "",
                CheckoutMonitor.elapsedSince(start),
                0);
        getView().consumeSuccess();
    }

    /**
     * Cancellation is detected directly or one cause deep, and it only dismisses loading. There is
     * no report or message for it.
     */
    private void handleConsumeFailure(Throwable error, long start) {
        getView().dismissLoading();
        if (error instanceof PayFlowCancelException || (error.getCause() instanceof PayFlowCancelException)) {
            return;
        }
        CheckoutMonitor.reportGroupCouponError(
                "团购-团购券核销-核销失败",
                GroupCouponManager.getInstance().getOrder().getOrderId(),
                "团购券核销失败",
                CheckoutMonitor.elapsedSince(start),
                error.getCause());
        LogHelper.error("GROUP_PAY", "团购-验券-核销团购券错误", error);
        // In before-verify mode the order is reloaded and showFailureMessage decides the message
        // and event, so none of the dialog branches below run.
        if (beforeVerifyEnabled) {
            reloadOrder2();
            showFailureMessage(error);
            return;
        }

        // A plain exception shows its own message as a toast, without reloading the order.
        if (!(error instanceof ApiException)) {
            ToastUtils.show(error.getMessage());
            return;
        }

        ApiException apiException = (ApiException) error;
        Throwable cause = apiException.getCause();
        // An ApiException with a cause other than a timeout shows a dialog without reloading the
        // order. The false flag is passed to the view, unlike the true flag used in the error-code
        // branches below.
        if (cause != null && !(cause instanceof TimeoutException)) {
            String title = ResourceUtils.getString(R.string.nw_checkout_group_consume_fail);
            String message = apiException.getErrorMsg();


            if (cause instanceof NetDisableException) {
                message = ResourceUtils.getString(R.string.nw_warning_network_invalid);
            } else if (cause instanceof CouponPayNumChangedException) {
                title = ResourceUtils.getString(R.string.nw_checkout_group_error_cannot_use);
            }
            getView().showMessageDialog(title, message, false);
            return;
        }

        //重新获取账单
        reloadOrder2();

        // Checked in order: order-version change, a degrade code with its server message, handled
        // unauthorized access (silent), timeout, then a generic cannot-use dialog. For example, an
        // ApiException caused by TimeoutException skips the earlier dialog branch, reloads, and
        // ends at the timeout dialog.
        if (apiException.getErrorCode() == ExceptionCode.ORDER_VERSION_ILLEGAL.getCode()) {
            String title = ResourceUtils.getString(R.string.nw_checkout_group_consume_fail);
            String message = ResourceUtils.getString(R.string.nw_checkout_group_consume_order_change);
            getView().showMessageDialog(title, message, true);
        } else if (CouponExceptionCode.isCouponDegrade(apiException.getErrorCode())) {//降级错误码
            String message = apiException.getErrorMsg();
            getView().showMessageDialog("", message, true);
        } else if (apiException.getErrorCode() == ExceptionCode.UNAUTHORIZED_ACCESS.getCode()
                && apiException.isHandle()) {
            return;
        } else if (apiException.getErrorCode() == ExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.getCode()
                || (apiException.getCause() != null && apiException.getCause() instanceof TimeoutException)) {

            getView().showConsumeTimeoutDialog();
        } else {
            String title = ResourceUtils.getString(R.string.nw_checkout_group_error_cannot_use);
            String message = apiException.getErrorMsg();
            getView().showMessageDialog(title, message, true);
        }
    }

    /**
     * Nothing is reloaded when the manager has no order or the order id is empty.
     */
    public void reloadOrder2() {
        com.sankuai.ng.deal.data.sdk.bean.order.Order order = GroupCouponManager.getInstance().getOrder();
        if (order == null || StringUtils.isEmpty(order.getOrderId())) {
            return;
        }
        reloadLSOrder(order.getOrderId());
    }

    /**
     * Only acts in before-verify mode. It builds a result with the count and the order id and
     * version, plus the goods id and type from the first goods rule when present. It then posts a
     * success event and passes the same result to consumeCallback.
     */
    @Override
    public void selectPayNum(int count) {
        if (beforeVerifyEnabled) {
            BeforeVerifyCouponResult.CouponPayInfo couponPayInfo = new BeforeVerifyCouponResult.CouponPayInfo();
            couponPayInfo.setCouponCount(count);
            GroupCouponInfo groupCouponInfo = GroupCouponManager.getInstance().getGroupCouponInfo();
            if (groupCouponInfo != null && !CollectionUtils.isEmpty(groupCouponInfo.getGoodsRules()) && groupCouponInfo.getGoodsRules().get(0) != null) {
                couponPayInfo.setGoodsId(groupCouponInfo.getGoodsRules().get(0).getGoodsId());
                couponPayInfo.setGoodsType(groupCouponInfo.getGoodsRules().get(0).getGoodsType());
            }
            BeforeVerifyCouponResult beforeVerifyCouponResult = new BeforeVerifyCouponResult();
            // The order comes from the shared manager without a null check here, so the order must
            // still be set when success is reported.
            beforeVerifyCouponResult.setOrderId(GroupCouponManager.getInstance().getOrder().getOrderId());
            beforeVerifyCouponResult.setOrderVersion(GroupCouponManager.getInstance().getOrder().getOrderVersion());
            beforeVerifyCouponResult.setCouponPayInfo(couponPayInfo);
            BeforeVerifyEvent event = new BeforeVerifyEvent(true, beforeVerifyCouponResult, null);
            RxBus.getInstance().post(event);

            if (consumeCallback != null) {
                consumeCallback.onResult(true, beforeVerifyCouponResult, null);
            } else {
                LogHelper.error("BasePresenter", "[method = handleConsumeSuccessEvent]: callback为空， 无法加菜。");
            }
        }
    }

    /**
     * Returns true only when dealType 2 meets getDefaultGroupCouponCount set to ONE, or dealType 3
     * meets getDefaultGroupCardCount set to ONE. For example, dealType 2 with only the card
     * setting at ONE gives false. groupCouponInfo and its dealInfo must be non-null.
     */
    @Override
    public boolean canConsume(GroupCouponInfo groupCouponInfo) {
        boolean couponConsume = false;
        boolean cardConsume = false;
        if (groupCouponInfo.dealInfo.dealType == 2 && ConfigUtil.getDefaultGroupCouponCount() == GroupCouponDefaultCountEnum.ONE) {
            couponConsume = true;
        }
        if (groupCouponInfo.dealInfo.dealType == 3 && ConfigUtil.getDefaultGroupCardCount() == GroupCouponDefaultCountEnum.ONE) {
            cardConsume = true;
        }

        return couponConsume || cardConsume;
    }

    /**
     * Only in before-verify mode, it posts a failure event with the current order id and version,
     * an empty pay info and the given exception. Otherwise it does nothing.
     */
    public void postBeforeVerifyFailure(ApiException apiException) {
        if (beforeVerifyEnabled) {
            BeforeVerifyCouponResult.CouponPayInfo couponPayInfo = new BeforeVerifyCouponResult.CouponPayInfo();
            BeforeVerifyCouponResult beforeVerifyCouponResult = new BeforeVerifyCouponResult();
            beforeVerifyCouponResult.setOrderId(GroupCouponManager.getInstance().getOrder().getOrderId());
            beforeVerifyCouponResult.setOrderVersion(GroupCouponManager.getInstance().getOrder().getOrderVersion());
            beforeVerifyCouponResult.setCouponPayInfo(couponPayInfo);
            BeforeVerifyEvent event = new BeforeVerifyEvent(false, beforeVerifyCouponResult, apiException);
            RxBus.getInstance().post(event);
        }
    }

    /**
     * Non-ApiException errors get a "核销失败:" toast, falling back to a fixed text when the message
     * is null, and post a code -1 failure event. An order-version change shows a dialog and
     * returns before any failure event is posted.
     */
    private void showFailureMessage(Throwable error) {
        if (error == null || !(error instanceof ApiException)) {
            String message = "核销失败:" + ((error != null && error.getMessage() != null) ? error.getMessage() : "团购券核销异常");
            ToastUtils.show(message);
            postBeforeVerifyFailure(new ApiException().errorCode(-1).errorMsg(message));
            return;
        }
        ApiException apiException = (ApiException) error;
        if (apiException.getErrorCode() == ExceptionCode.ORDER_VERSION_ILLEGAL.getCode()) {
            getView().showMessageDialog(
                    ResourceUtils.getString(R.string.nw_checkout_group_consume_fail),
                    ResourceUtils.getString(R.string.nw_checkout_group_consume_order_change), true);
            return;
        }

        postBeforeVerifyFailure(apiException);

        // The network-unavailable cause is checked before timeout, so an error that matches both
        // shows the network toast.
        if (apiException.getCause() != null && apiException.getCause() instanceof NetDisableException) {
            ToastUtils.show("请确认网络连接/POS连接是否正常");
        } else if (apiException.getErrorCode() == ExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.getCode()
                || (apiException.getCause() != null && apiException.getCause() instanceof TimeoutException)) {
            ToastUtils.show("请在结账页确认核销结果");
        } else {
            String message = "核销失败:" + (apiException.getErrorMsg() != null ? apiException.getErrorMsg() : "团购券核销异常");
            ToastUtils.show(message);
        }
    }

    /**
     * Passes the result straight to consumeCallback when one is set, and does nothing when it is
     * not.
     */
    public void notifyCallback(boolean success, final BeforeVerifyCouponResult beforeVerifyCouponResult, final ApiException exception) {
        if (consumeCallback != null) {
            consumeCallback.onResult(success, beforeVerifyCouponResult, exception);
        }
    }

    /**
     * After the base detach, it clears the latest pay-ability object, if one was created.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (groupCouponPayAbility != null) {
            groupCouponPayAbility.clearAll();
        }
    }

    protected void onReleaseResources() {

    }
}

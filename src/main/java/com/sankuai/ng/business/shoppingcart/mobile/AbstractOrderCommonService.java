/*
 * Implements the shared order actions of the mobile shopping cart as RxJava chains that mix server
 * calls with confirmation dialogs: saving the current order, fetching a saved one, cancelling an
 * order, locking and unlocking a table, urging and rushing dishes, and printing the prepay bill.
 * Most actions start from loadOrder and pass orderTransformer to reject finished orders. They then
 * call checkOrderLock to respect the table lock before calling OrderFacade or the data services.
 * Dialog answers are fed into Subjects, so a button press decides whether a chain goes on, ends
 * empty or fails. All actions share one loading dialog and one CompositeDisposable, so
 * showLoading, hideLoading and disposables.clear act on whichever action is running, and
 * subclasses supply the cancel-order dialog through buildCancelDialog.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.shoppingcart.logic.service_fee.ServiceFees;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.OperationTypeEnum;
import com.sankuai.ng.business.shoppingcart.mobile.utils.ErrorMessageHelper;
import com.sankuai.ng.business.shoppingcart.mobile.utils.SelectGoodsHelper;
import com.sankuai.ng.business.shoppingcart.mobile.widget.dialog.BaseCancelOrderDialog;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.business.shoppingcart.utils.StaffUtils;
import com.sankuai.ng.business.shoppingcart.utils.TableUtil;
import com.sankuai.ng.checkout.service.common.ICkCommonMobileService;
import com.sankuai.ng.checkout.service.common.exception.pay.PayFlowCancelException;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.MobileDishSelectAdapter;
import com.sankuai.ng.common.widget.mobile.base.DefaultLoadingDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.common.widget.mobile.dialog.SelectDialog;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.LockTableType;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorTransformers;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderReqParam;
import com.sankuai.ng.deal.data.sdk.bean.order.SnackSaveEnum;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.msg.constants.OrderExceptionCode;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderOperateForceExecuteEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.table.common.LockTableEnum;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

import rx.functions.Action1;

public abstract class AbstractOrderCommonService implements IOrderCommonService {

    private static final String TAG = "AbstractOrderCommonService";
    /**
     * Request code passed to startActivityForResult when SelectGoodsActivity is opened;
     * handleSelectGoodsResult ignores any result whose request code differs.
     */
    private static final int REQUEST_CODE_SELECT_GOODS = 10086;
    /**
     * Holds subscriptions of every action in this service. disposeTasks, disposeRushTasks and the
     * doOnDispose hooks call clear(), which disposes all tracked subscriptions at once, including
     * those of another action still running, while the container stays usable for new ones.
     */
    final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A single dialog is shared by every action. It is created on the activity that is current when
     * it is shown, and reused while that activity stays current.
     */
    private DefaultLoadingDialog loadingDialog;
    /**
     * Activity the current loadingDialog was built on; showLoading compares it with the current
     * activity to decide whether a new dialog is needed. Both fields are read and written only
     * inside runOnUiThread runnables.
     */
    private Activity loadingActivity;

    /**
     * Decides whether a save or fetch may go on and emits one Boolean. The checks run in order: a
     * null order or empty id gives false; SAVE with a null or empty goods map gives false; a
     * status other than CREATED or ORDERED gives false; FETCH with a null map or at least one
     * goods asks the user first. For example FETCH on an order with three goods shows the
     * auto-save prompt, while FETCH on an empty non-null map emits true at once. getBase() is read
     * without a null check, so the order must carry a base.
     */
    @Override
    public Observable<Boolean> executeOperation(Order order, OperationTypeEnum type) {
        if (order == null || StringUtils.isEmpty((CharSequence) order.getOrderId())) {
            Logger.error(TAG, "order is null or orderId is empty");
            return Observable.just(false);
        }

        if (type == OperationTypeEnum.SAVE
                && (order.getGoodsMap() == null || order.getGoodsMap().size() < 1)) {
            Logger.error(TAG, "当前购物车无菜品，不能进行手动存单操作");
            return Observable.just(false);
        }

        // Because the empty-cart check for SAVE runs first, a finished order with no goods is
        // logged as an empty cart rather than as finished; both give false.
        if (order.getBase().getStatus() != OrderStatusEnum.CREATED && order.getBase().getStatus() != OrderStatusEnum.ORDERED) {
            Logger.error(TAG, "订单已完结，不能存单");
            return Observable.just(false);
        }

        if (type == OperationTypeEnum.FETCH && (order.getGoodsMap() == null || order.getGoodsMap().size() >= 1)) {
            /*
                取单前, 提示用户, 当前订单会自动保存
             */
            MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "自动存单弹框提示", "取单触发存单", null, null);
            Logger.info(TAG, "自动存单弹框提示");
            // ReplaySubject keeps the answer, so a subscriber that attaches after the button press
            // still receives it; each listener emits one value and completes the stream.
            final Subject subject = ReplaySubject.create();
            ConfirmDialogUtils.showConfirmDialog(ActivityUtils.getContext(),
                    "若取单，当前订单将自动存单，是否继续取单？", "取消", "继续",
                    new DebouncedClickListener() {
                        // The listeners are passed in the same order as the labels; this first one
                        // emits false, which callers filtering on the gate value treat as a stop.
                        @Override
                        public void onSafeClick(View v) {
                            subject.onNext(false);
                            subject.onComplete();
                        }
                    },
                    new DebouncedClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            subject.onNext(true);
                            subject.onComplete();
                        }
                    });
            return subject;
        }

        return Observable.just(true);
    }

    /**
     * Saves the current order manually and then opens the menu page for the order the server
     * returns. executeOperation(SAVE) gates the flow, the save loading text is shown, then
     * cancelOrderRequest is sent with the pay-exception check on. A pay-exception error leads to a
     * confirmation, and on continue the same request is resent with the check off. The chain is
     * subscribed here and its disposable goes into disposables.
     */
    @Override
    public void submitOrder(Order order) {
        final OrderFacade orderFacade = DealOperations.getOrderOperation();
        // The first attempt asks the server to check for a pay exception; only the retry after the
        // user confirms turns that check off.
        OrderReqParam orderReqParam = buildOrderReqParam().setIsCheckPayExceptionType(true).build();
        executeOperation(order, OperationTypeEnum.SAVE)
                .filter(TrueFilter.INSTANCE)
                .observeOn(ThreadUtils.getScheduler())
                .doOnNext(this::showSaveProgress)
                .flatMap(flag -> saveOrderRequest(orderFacade, orderReqParam, flag))
                .observeOn(ThreadUtils.getScheduler())
                // 支付异常时弹窗确认后再次存单
                .onErrorResumeNext(new Function() {
                    @Override
                    public Object apply(@NonNull Object o) throws Exception {
                        return this.handleSaveError((Throwable) o);
                    }

                    // Only an ApiException carrying ORDER_PAY_EXCEPTION is recovered; every other
                    // error goes on unchanged to the observer. The loading is hidden first so the
                    // confirmation dialog is not covered by it.
                    public ObservableSource<Order> handleSaveError(Throwable t) {
                        if ((t instanceof ApiException)
                                && ((ApiException) t).getErrorCode() == OrderExceptionCode.ORDER_PAY_EXCEPTION.getCode()) {
                            hideLoading();
                            return confirmPayException(OperationTypeEnum.SAVE).flatMap(new Function() {
                                @Override
                                public Object apply(@NonNull Object o) throws Exception {
                                    return (resolveSaveAfterPayException((Boolean) o));
                                }

                                // true resends the save with the pay-exception check turned off
                                // and shows the loading again. false marks the original
                                // ApiException as handled before re-emitting it, so onApiError
                                // only hides the loading and shows no toast for a choice the user
                                // made.
                                public ObservableSource<Order> resolveSaveAfterPayException(@NonNull Boolean resolve) throws Exception {
                                    if (resolve) {
                                        showLoading("存单中...");
                                        OrderReqParam orderReqParam = buildOrderReqParam().setIsCheckPayExceptionType(false).build();
                                        return orderFacade.cancelOrderRequest(orderReqParam);
                                    } else {
                                        ((ApiException) t).setHandle(true);
                                        return Observable.error(t);
                                    }
                                }
                            });
                        } else {
                            return Observable.error(t);
                        }
                    }
                })
                .compose(MonitorHelper.<Order>monitorTransformer(MonitorHelper.Actions.SAVE_ORDER, "快餐手动存单"))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Order>() {
                    @Override
                    public void onNext(Order order) {
                        onSaveSuccess(order);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // Hides the loading and opens the menu page with newOrder set, keyed by the id
                    // of the order the server returned, which can differ from the order passed in.
                    public void onSaveSuccess(Order order) {
                        Logger.info(TAG, "SnackOperationTask.saveSnackOrder newOrderId = " + order.getOrderId());
                        hideLoading();
                        openOrderPage(order.getOrderId(), true, false);
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        // Errors already marked handled, such as a declined pay-exception prompt,
                        // skip the toast; the loading is hidden in both cases.
                        hideLoading();
                        if (error.isHandle()) {
                            return;
                        }
                        ToastUtils.show(error.getErrorMsg());
                    }
                });

    }

    /**
     * Sends the save request; the Boolean gate value is not read and only lets the method serve as
     * a flatMap function.
     */
    static ObservableSource saveOrderRequest(OrderFacade orderFacade, final OrderReqParam req, Boolean aBoolean) throws Exception {
        return orderFacade.cancelOrderRequest(req);
    }

    /**
     * doOnNext hook that shows the save loading text; the emitted value is ignored.
     */
    void showSaveProgress(Boolean x) throws Exception {
        showLoading("存单中...");
    }

    /**
     * 带上订单参数跳转页面
     *
     * @param orderId 跳转页面需要的orderId
     */
    void openOrderPage(String orderId, boolean newOrder, boolean fetchOrder) {
        // The newOrder and fetchOrder keys are put only when their flag is true; a false flag
        // leaves the key out instead of storing false.
        Map<String, Object> extras = new HashMap<>();
        extras.put("orderId", orderId);
        if (newOrder) {
            extras.put("newOrder", true);
        }

        if (fetchOrder) {
            extras.put("fetchOrder", true);
        }
        PageNavigator.jumpToGoodsMenuWithExtras(extras, null);
    }

    /**
     * 取出已存的快餐订单
     *
     * @param orderId 要取出的订单id
     */
    @Override
    public void cancelOrder(String orderId) {
        // Fetches a saved order. If a current order exists it first goes through
        // executeOperation(FETCH), which may ask the user to confirm the automatic save. A null
        // OrderFacade ends the call without any request. Loading is shown inside
        // fetchOrderRequest, errors go to PayExceptionHandler, and the final result goes to
        // ManualLoadObserver together with the id of the order to fetch.
        Logger.info(TAG, "fetchSavedSnackOrder start: willFetchId = " + orderId);
        OrderFacade orderFacade = DealOperations.getOrderOperation();
        if (orderFacade == null) {
            Logger.info(TAG, "fetchSavedSnackOrder orderOperation = null ");
            return;
        }

        // The snapshot decides whether anything must be saved first; a null order or one without
        // an id counts as empty, so the flow continues at once with true.
        Order currentOrder = orderFacade.getOrderSnapshot();
        Observable<Boolean> execute;
        if (currentOrder == null || StringUtils.isEmpty((CharSequence) currentOrder.getOrderId())) {    // 空订单, 直接进行后续操作
            execute = Observable.just(true);
        } else {    // 有订单, 需要先执行存单操作
            execute = this.executeOperation(currentOrder, OperationTypeEnum.FETCH);
        }

        // The gate passes through TrueFilter.INSTANCE before the request, so the loading dialog
        // and recalcOrder happen only for values it accepts.
        execute.observeOn(ThreadUtils.getScheduler())
                .filter(TrueFilter.INSTANCE)
                .flatMap(flag -> fetchOrderRequest(orderFacade, flag))
                .observeOn(ThreadUtils.getScheduler())
                .onErrorResumeNext(new PayExceptionHandler(this, orderFacade))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ManualLoadObserver(this, orderId));
    }

    /**
     * Shows the fetch loading text, sends recalcOrder with a manual-save request that checks for
     * pay exceptions, reports it under a monitor event, and maps any returned Order to true so
     * downstream sees a plain success flag. The Boolean argument is not read.
     */
    ObservableSource fetchOrderRequest(OrderFacade orderFacade, Boolean areyouready) throws Exception {
        showLoading("取单中...");
        MonitorEvent event = MonitorHelper.newReport()
                .action("ACTION_SNACK_ORDER_SAVE").desc("快餐自动存单");
        OrderReqParam orderParam = this.buildOrderReqParam()
                .setIsCheckPayExceptionType(true).build();
        return orderFacade.recalcOrder(orderParam)
                .compose(MonitorTransformers.monitorObservable(event))
                .map(AbstractOrderCommonService::returnTrue);
    }

    /**
     * Discards the order and yields true; used as a method reference in fetchOrderRequest.
     */
    static Boolean returnTrue(Order order) throws Exception {
        return true;
    }

    /**
     * Shared base for every OrderReqParam built here: the connection-lost, global-error and
     * update-order flags set to true and the save mode MANUAL_SAVE. Callers add
     * setIsCheckPayExceptionType and call build(); being final keeps subclasses from changing this
     * base.
     */
    final OrderReqParam.Builder buildOrderReqParam() {
        return OrderReqParam.builder()
                .setConnectionLost(true)
                .setDoGlobalError(true)
                .setUpdateOrder(true)
                .setSnackSaveEnum(SnackSaveEnum.MANUAL_SAVE);
    }

    /**
     * 支付异常时，确认依然继续执行存单或取单
     *
     * @param operationType 操作类型
     * @return 是否继续
     */
    Observable<Boolean> confirmPayException(OperationTypeEnum operationType) {
        // Asks whether to go on despite an unknown pay result and emits true for the first
        // listener, false for the second, then completes. SAVE gets the save title and body; every
        // other type gets the fetch wording.
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "支付异常弹框提示",
                operationType == OperationTypeEnum.SAVE ? "存单" : "取单", null, null);
        Logger.error(TAG, (operationType == OperationTypeEnum.SAVE ? "存单" : "取单") + "支付异常弹框提示");
        String title = operationType == OperationTypeEnum.SAVE ? "确认存单？" : "确认取单？";
        String content = operationType == OperationTypeEnum.SAVE ? "未获得支付结果，如存单可能影响收款金额，请先核对支付结果"
                : "未获得支付结果，如取单，当前订单将自动存单，可能影响收款金额，请先核对支付结果";
        // ReplaySubject so the answer is not lost if the caller subscribes after the click.
        final Subject subject = ReplaySubject.create();
        ConfirmDialogUtils.showConfirmDialog(ActivityUtils.getContext(), title, content,
                "继续", "取消",
                new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        subject.onNext(true);
                        subject.onComplete();
                    }
                },
                new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        subject.onNext(false);
                        subject.onComplete();
                    }
                });
        return subject;
    }

    /**
     * 撤单
     *
     * @param orderId 订单id
     * @return
     */
    @Override
    public Observable<ItemFlags> queryPromotion(String orderId) {
        // Runs the cancel-order flow for the given id; an empty id fails at once with
        // IllegalArgumentException. Otherwise the order is loaded, finished orders are rejected by
        // orderTransformer, the table lock is checked under the cancel action name, and an order
        // that passes is handed to CancelOrderObserver together with retSubject.
        if (StringUtils.isEmpty((CharSequence) orderId)) {
            return Observable.error(new IllegalArgumentException("please specify a order id"));
        }
        // The chain is subscribed here, at call time, not when the caller subscribes;
        // ReplaySubject keeps whatever CancelOrderObserver pushes so a caller that subscribes
        // later still gets it.
        ReplaySubject<ItemFlags> retSubject = ReplaySubject.create();
        loadOrder(orderId).compose(orderTransformer())
                .observeOn(ThreadUtils.getScheduler()).flatMap(this::cancelOrderFlow)
                .subscribe(new CancelOrderObserver(this, retSubject));

        return retSubject;
    }

    /**
     * Identity predicate for filter: a false lock answer drops the order, so the chain completes
     * without an item.
     */
    static boolean isLockDone(Boolean passed) throws Exception {
        return passed;
    }

    /**
     * Waits for the table-lock answer and continues with the order only when it is true.
     */
    private ObservableSource<Order> cancelOrderFlow(Order order) throws Exception {
        return this.checkOrderLock(order, "撤单")
                .filter(AbstractOrderCommonService::isLockDone).map(flag -> passOrderBoolean(order, flag));
    }

    @Override
    public Observable<ItemFlags> queryCoupon(String orderId) {
        // Locks the table of the order through the shared lock/unlock chain.
        return lockOrUnlockTable(orderId, LockTableEnum.LOCK);
    }

    @Override
    public Observable<ItemFlags> queryMemberInfo(String orderId) {
        // Unlocks the table of the order through the shared lock/unlock chain.
        return lockOrUnlockTable(orderId, LockTableEnum.UN_LOCK);
    }

    /**
     * 统一处理加锁或解锁逻辑
     *
     * @param orderId
     * @param type
     * @return
     */
    private Observable<ItemFlags> lockOrUnlockTable(String orderId, LockTableEnum type) {
        // Builds, without subscribing, a chain that loads the order, rejects finished orders,
        // checks permission and the table lock, then sends countOrderByFlags with the lock
        // direction. A permission or lock refusal makes the chain complete empty, so neither the
        // success toast nor the error toast appears; any other error reaches showErrorToast.
        // Success maps to ItemFlags.selectedFlags() and shows the lock or unlock message.
        final boolean isLock = type == LockTableEnum.LOCK;
        // Filled only after the permission and lock checks pass, so recoverLockError sees null for
        // errors raised earlier and re-emits them unchanged.
        final AtomicReference<Order> holder = new AtomicReference<>();
        Observable<ItemFlags> retObservable =
                loadOrder(orderId).compose(orderTransformer())
                        .flatMap(order -> checkLockPermission(isLock, order))
                        // 检查是否可以锁解锁
                        .flatMap(order -> confirmLockTableOrder(type, order))
                        // 保存当前订单, 修改锁状态错误时可以弹窗提示
                        .doOnNext(holder::set)
                        .flatMap(order -> changeTableLockState(isLock, orderId, order))
                        .observeOn(ThreadUtils.getScheduler())
                        .onErrorResumeNext((Throwable error) -> recoverLockError(holder, isLock, error))
                        .observeOn(ThreadUtils.getScheduler())
                        .doOnTerminate(this::hideLoading)
                        .map(AbstractOrderCommonService::emptyOrderResult)
                        .doOnNext(result -> showLockResultToast(isLock, result))
                        .doOnError(AbstractOrderCommonService::showErrorToast)
                        .compose(MonitorHelper.<ItemFlags>monitorTransformer(
                                isLock ? "锁台" : "解锁桌台", new String[0]));
        // Disposing the returned stream clears the shared disposables, which also disposes a retry
        // request subscribed in handleLockPayError.
        return retObservable.doOnDispose(disposables::clear);
    }

    /**
     * Passes the order on if the user holds MANAGE_LOCK_TABLE, whatever the direction. Otherwise
     * locking, and unlocking a table locked by the current account, need LOCK_TABLE, while
     * unlocking a table locked by someone else needs UNLOCK_TABLE. Example: lock operator 42,
     * current account 42, unlock: LOCK_TABLE is checked; current account 7: UNLOCK_TABLE is
     * checked. Without the permission the result is an empty Observable, so the chain ends with no
     * item and no error.
     */
    static ObservableSource<Order> checkLockPermission(boolean isLock, Order order) throws Exception {
        PermissionChecker2 instance = PermissionChecker2.getInstance();
        /*-----------------------第一顺位: 锁台权限, 不关心锁解锁, 拥有这个权限啥都行------------------ */
        if (instance.checkPermissionAndShowDialog(Permissions.Pay.MANAGE_LOCK_TABLE, false)) {
            return Observable.just(order);
        }

        /*----------------------------第二顺位: 根据操作选择权限校验----------------------------- */
        PermissionCode alter = Permissions.Pay.LOCK_TABLE;
        // 根据不同的操作选择真正的校验权限, 上锁和解锁的权限分开
        boolean admin = isLock || order.getBase().getLockTableOperatorId() == UserCenter2.getInstance().getAccountId();
        if (!admin) {
            alter = Permissions.Table.UNLOCK_TABLE;
        }

        // 校验是否具有对应权限, 具有按照权限执行
        if (PermissionChecker2.getInstance().checkPermission(alter)) {
            return Observable.just(order);
        }

        return Observable.empty();
    }

    /**
     * Runs the table-lock check with the operation's description as action name and keeps the
     * order only when the answer is true.
     */
    ObservableSource<Order> confirmLockTableOrder(LockTableEnum type, Order order) throws Exception {
        return checkOrderLock(order, type.getDesc()).filter(AbstractOrderCommonService::isUnlockDone)
                .map(flag -> order);
    }

    static boolean isUnlockDone(Boolean passed) throws Exception {
        return passed;
    }

    /**
     * Shows the lock or unlock loading text and sends countOrderByFlags with the order's current
     * version and false as the last argument, where the retry in handleLockPayError passes true.
     * The returned Integer is dropped and the order itself continues.
     */
    ObservableSource<Order> changeTableLockState(boolean isLock, String orderId, Order order) throws Exception {
        showLoading(isLock ? "锁台中..." : "解锁中...");
        return DealOperations.getOrderOperation().countOrderByFlags(orderId, order.getOrderVersion(), isLock, false)
                .map(version -> passOrderInteger(order, version));
    }

    /**
     * Bridges onErrorResumeNext to handleLockPayError with the order held at the time of the
     * error.
     */
    ObservableSource<Order> recoverLockError(AtomicReference<Order> holder, boolean isLock, Throwable throwable) throws Exception {
        return handleLockPayError(throwable, holder.get(), isLock);
    }

    /**
     * 流程中出错只记录日志，不打断后续处理
     */
    static void logThrowable(Throwable throwable) {
        Logger.errorWithCause(TAG, "order common flow error", throwable);
    }

    /**
     * Turns any successful lock result into the selected flags; the order is not inspected.
     */
    static ItemFlags emptyOrderResult(Order ignore) throws Exception {
        return ItemFlags.selectedFlags();
    }

    /**
     * The toast text comes from TableUtil for the given direction; the flags value is ignored.
     */
    static void showLockResultToast(boolean isLock, ItemFlags ignore) throws Exception {
        ToastUtils.show(TableUtil.getLockTableMessage(isLock));
    }

    /**
     * An ApiException already marked handled shows nothing; otherwise it is marked handled so
     * later handlers skip it, and its message is shown. A non-ApiException, or an ApiException
     * with an empty message, shows the generic failure text.
     */
    static void showErrorToast(Throwable throwable) throws Exception {
        String errorMessage = "";
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            if (apiException.isHandle()) {
                return;
            }
            apiException.setHandle(true);
            errorMessage = apiException.getErrorMsg();
        }
        ToastUtils.show(StringUtils.isEmpty((CharSequence) errorMessage) ? "操作失败" : errorMessage);
    }

    /**
     * 根据操作不同，分别显示加锁和解锁重试弹窗
     *
     * @param t              异常
     * @param order          订单
     * @param isOpSuccessful 是否为加锁操作
     * @return
     */
    private ObservableSource<Order> handleLockPayError(final Throwable t, final Order order, final boolean isOpSuccessful) {
        // Recovers only an ApiException with ORDER_CONTINUE_ORDER_TABLE_LOCK or
        // ORDER_CONTINUE_PRINT_PRE_BILL_LOCK when an order is known; anything else is re-emitted.
        // The third argument is the lock direction and goes straight to the retry. The loading is
        // hidden first so the dialog with the server's message is not covered.
        this.hideLoading();
        if ((order != null) && (t instanceof ApiException)) {
            final ApiException apiException = (ApiException) t;
            int errorCode = apiException.getErrorCode();
            if (errorCode == ExceptionCode.ORDER_CONTINUE_ORDER_TABLE_LOCK.getCode()
                    || errorCode == ExceptionCode.ORDER_CONTINUE_PRINT_PRE_BILL_LOCK.getCode()) {
                // PublishSubject is enough because onErrorResumeNext subscribes to it before the
                // user can press a button. The first listener completes it with no item, ending
                // the outer chain empty; the second retries.
                final Subject subject = PublishSubject.create();
                // Id and version are captured so the retry uses the same version the failed call
                // was sent with.
                final String orderId = order.getOrderId();
                final int orderVersion = order.getOrderVersion();
                ConfirmDialogUtils.showConfirmDialog(ActivityUtils.getContext(),
                        apiException.getErrorMsg(),
                        "取消", "确定",
                        new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                subject.onComplete();
                            }
                        },
                        new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                // Retries with true as the last argument of countOrderByFlags; the
                                // subscription goes into the shared disposables.
                                showLoading(isOpSuccessful ? "锁台中..." : "解锁中...");
                                DealOperations.getOrderOperation()
                                        .countOrderByFlags(orderId, orderVersion, isOpSuccessful, true)
                                        .subscribe(new ApiSingleObserver<Integer>() {
                                            @Override
                                            public void onNext(Integer newVersion) {
                                                onVersionUpdated(newVersion);
                                            }

                                            @Override
                                            public void onSubscribe(Disposable disposable) {
                                                disposables.add(disposable);
                                            }

                                            // Writes the new version into both the order and its
                                            // base so later requests on this order object carry
                                            // it, then emits the order to continue the outer
                                            // chain.
                                            public void onVersionUpdated(Integer newVersion) {
                                                hideLoading();
                                                order.setOrderVersion(newVersion);
                                                order.getBase().setOrderVersion(newVersion);
                                                subject.onNext(order);
                                                subject.onComplete();
                                            }

                                            @Override
                                            public void onApiError(ApiException error) {
                                                // A failed retry hides the loading and fails the
                                                // outer chain with the first error t; the retry's
                                                // own error is not forwarded.
                                                hideLoading();
                                                subject.onError(t);
                                            }
                                        });
                            }
                        });
                return subject;
            }
        }
        return Observable.error(t);
    }

    /**
     * 催菜
     *
     * @param orderId
     * @return
     */
    @Override
    public Observable<ItemFlags> queryTableInfo(String orderId) {
        // Urges dishes: loads the order, rejects finished orders, checks the table lock and
        // collects goods that can be urged. An empty collection fails with a message; otherwise
        // the user picks goods in a multi-select dialog and confirms, then requestUrgeGoods sends
        // the request. Errors go through showUrgeError and then the tag transformer, and
        // termination hides the loading and clears the shared disposables. The chain is returned
        // unsubscribed.
        return loadOrder(orderId).compose(orderTransformer())
                .observeOn(ThreadUtils.getScheduler()).flatMap(this::urgeDishFlow)
                .map(AbstractOrderCommonService::collectUrgeGoods)
                .flatMap(AbstractOrderCommonService::requireUrgeGoods)
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(this::showUrgeDialog).filter(AbstractOrderCommonService::hasUrgeGoods)
                .flatMap(this::confirmUrge)
                .flatMap(this::requestUrgeGoods)
                .doOnError(AbstractOrderCommonService::showUrgeError)
                .compose(createTransformerWithTag("催菜"))
                .map(AbstractOrderCommonService::urgeResult)
                .doOnTerminate(this::disposeTasks);
    }


    /**
     * Identity predicate: a refused lock check drops the order.
     */
    static boolean isUrgeDone(Boolean isSuccessful) throws Exception {
        return isSuccessful;
    }

    /**
     * Continues with the order only when the table-lock check for the urge action answers true.
     */
    private ObservableSource<Order> urgeDishFlow(Order order) throws Exception {
        return this.checkOrderLock(order, "催菜").filter(AbstractOrderCommonService::isUrgeDone)
                .map(flag -> order);
    }

    /**
     * query current order's not service goods
     *
     * @return
     */
    static Pair<Order, List<IGoods>> collectUrgeGoods(Order order) throws Exception {
        // Keeps goods that pass GoodsValidityPredicate, have status ORDER and performance status
        // UNKNOWN, and are not awaiting confirmation; a null goods map gives an empty list. The
        // order travels with the list so later steps can read its id and version.
        List<IGoods> values = Stream.ofNullable(order.getGoodsMap()).map(Map.Entry::getValue)
                .filter(GoodsValidityPredicate.INSTANCE)
                .filter(AbstractOrderCommonService::isOrderStatusGoods)
                .filter(AbstractOrderCommonService::isPerformanceUnknown)
                .filter(AbstractOrderCommonService::isNotSpecialGoods)
                .toList();
        return new Pair<>(order, values);
    }

    static boolean isOrderStatusGoods(IGoods goods) {
        return goods.getStatus() == GoodsStatusEnum.ORDER;
    }

    static boolean isPerformanceUnknown(IGoods goods) {
        return goods.getPerformanceStatus() == GoodsPerformanceStatusEnum.UNKNOWN;
    }

    /**
     * Goods that GoodsHelper reports as awaiting confirmation are left out of urging.
     */
    static boolean isNotSpecialGoods(IGoods goods) {
        return !GoodsHelper.isAwaitingConfirmation(goods);
    }

    /**
     * Turns an empty or null list into an ApiException carrying the no-urgeable-goods message, so
     * the chain fails before any dialog opens.
     */
    private static ObservableSource<Pair<Order, List<IGoods>>> requireUrgeGoods(Pair<Order, List<IGoods>> orderCollectionPair2) throws Exception {
        if (CollectionUtils.isEmpty(orderCollectionPair2.second)) {
            return Observable.error(ApiException.builder().errorMsg("该桌台没有可催菜的菜品"));
        }
        return Observable.just(orderCollectionPair2);
    }

    /**
     * Drops a selection that came back empty from the dialog, ending the chain without a request.
     */
    private static boolean hasUrgeGoods(Pair<Order, List<IGoods>> orderCollectionPair2) throws Exception {
        return !CollectionUtils.isEmpty(orderCollectionPair2.second);
    }

    /**
     * Passes the error to ErrorMessageHelper together with the urge-failure text.
     */
    private static void showUrgeError(Throwable ignore) throws Exception {
        ErrorMessageHelper.showErrorToast(ignore, "催菜失败");
    }

    /**
     * Any value, true or false, becomes selectedFlags, so the caller sees the same result whatever
     * count the server returned.
     */
    static ItemFlags urgeResult(Boolean ignore) throws Exception {
        return ItemFlags.selectedFlags();
    }

    /**
     * Run on termination of the urge chain: hides the loading and clears the shared disposables.
     */
    final void disposeTasks() throws Exception {
        this.hideLoading();
        this.disposables.clear();
    }

    /**
     * 开启询问弹窗
     *
     * @param pair (订单, 可催菜商品)
     * @return (订单, 已选择的商品)
     */
    @NotNull
    private ObservableSource<Pair<Order, List<IGoods>>> showUrgeDialog(
            final Pair<Order, List<IGoods>> pair) {

        // Needs a live top activity to host the dialog; without one the chain fails with a
        // page-error message.
        Activity topActivity = ActivityUtils.getCurrentActivity();
        if (topActivity == null) {
            return Observable.error(ApiException.builder().errorMsg("页面错误，请重试"));
        }

        // SelectionResultListener receives this subject and the pair; the flatMap subscribes to
        // the subject before any button can be pressed, so a PublishSubject does not miss the
        // answer.
        PublishSubject<Pair<Order, List<IGoods>>> callbackSubject = PublishSubject.create();
        List<IGoods> goods = pair.second;
        SelectDialog<IGoods> dialog = new SelectDialog<IGoods>(topActivity,
                new MobileDishSelectAdapter<IGoods>(goods, true) {

                    @Override
                    protected String getItemText(IGoods item) {
                        // Weighed goods and counts below 2 show only name and specs; otherwise the
                        // count is appended, e.g. a count of 3 gives the name followed by （3份）.
                        if (item.isWeight() || item.getCount() < 2) {
                            return GoodsHelper.getNameWithSpecs(item);
                        } else {
                            return String.format("%1$s（%2$s份）", GoodsHelper.getNameWithSpecs(item), item.getCount());
                        }
                    }
                }, null, new SelectionResultListener(callbackSubject, pair));

        dialog.setMultiSelect(true);
        dialog.setTitle(R.string.shopping_mobile_order_action_urge_dish);
        dialog.show();

        return callbackSubject;
    }

    /**
     * 实现SelectDialog的选择回调接口
     *
     * @param subject
     * @param pair
     */
    static void emitUrgeResult(Subject subject, Pair pair, ArrayList dataList) {
        // Pairs the original order with the selected list, replacing the candidate list, then
        // completes.
        subject.onNext(new Pair<>(pair.first, dataList));
        subject.onComplete();
    }

    /**
     * 催起
     *
     * @param orderId 订单id
     * @return
     */
    @Override
    public Observable<ItemFlags> queryDiscount(String orderId) {
        // Rushes dishes in the same shape as queryTableInfo, but candidates are chosen without
        // GoodsValidityPredicate, the choice is made in SelectGoodsActivity instead of a dialog,
        // and there is no extra confirmation. An empty candidate list fails with its own message.
        // Any value that gets through shows the success toast and becomes selectedFlags;
        // termination hides the loading and clears the shared disposables.
        return loadOrder(orderId).compose(orderTransformer())
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(this::rushDishFlow).map(AbstractOrderCommonService::buildRushParam)
                .flatMap(AbstractOrderCommonService::requireRushGoods).observeOn(ThreadUtils.getScheduler())
                .flatMap(this::confirmRushDialog).flatMap(this::requestRushGoods)
                .doOnError(AbstractOrderCommonService::showRushError).compose(createTransformerWithTag("催起"))
                .map(AbstractOrderCommonService::rushResult).doOnTerminate(this::disposeRushTasks);

    }

    static boolean isRushDone(Boolean isSuccess) throws Exception {
        return isSuccess;
    }

    /**
     * Continues only when the table-lock check for the rush action answers true.
     */
    ObservableSource<Order> rushDishFlow(Order order) throws Exception {
        return this.checkOrderLock(order, "催起").filter(AbstractOrderCommonService::isRushDone)
                .map(flag -> order);
    }

    /**
     * query current order's not service goods
     *
     * @return
     */
    private static Pair<Order, List<IGoods>> buildRushParam(Order order) throws Exception {
        // Goods with status ORDER and performance status UNKNOWN that are not awaiting
        // confirmation; a null map yields an empty list.
        List<IGoods> values = Stream.ofNullable(order.getGoodsMap()).map(Map.Entry::getValue)
                .filter(AbstractOrderCommonService::isRushGoodsStatus)
                .filter(AbstractOrderCommonService::isRushPerformanceUnknown)
                .filter(AbstractOrderCommonService::isNotLockedGoods)
                .toList();
        return new Pair<>(order, values);
    }

    static boolean isRushGoodsStatus(IGoods goods) {
        return goods.getStatus() == GoodsStatusEnum.ORDER;
    }

    static boolean isRushPerformanceUnknown(IGoods goods) {
        return goods.getPerformanceStatus() == GoodsPerformanceStatusEnum.UNKNOWN;
    }

    static boolean isNotLockedGoods(IGoods goods) {
        return !GoodsHelper.isAwaitingConfirmation(goods);
    }

    /**
     * An empty candidate list fails here with the nothing-to-rush message before any page opens.
     */
    private static ObservableSource<Pair<Order, List<IGoods>>> requireRushGoods(Pair<Order, List<IGoods>> orderCollectionPair2) throws Exception {
        if (CollectionUtils.isEmpty(orderCollectionPair2.second)) {
            return Observable.error(ApiException.builder().errorMsg("该桌台没有可催起的菜品"));
        }
        return Observable.just(orderCollectionPair2);
    }

    private static void showRushError(Throwable ignore) throws Exception {
        ErrorMessageHelper.showErrorToast(ignore, "催起失败");
    }

    /**
     * Ignores the request result; every value becomes selectedFlags.
     */
    private static ItemFlags rushResult(Boolean ignore) throws Exception {
        return ItemFlags.selectedFlags();
    }

    /**
     * Run on termination of the rush chain: hides the loading and clears the shared disposables.
     */
    final void disposeRushTasks() throws Exception {
        this.hideLoading();
        this.disposables.clear();
    }

    /**
     * Opens SelectGoodsActivity for the rush candidates and turns its result into the stream
     * value. A headless ListenActivityResultFragment on the top FragmentActivity starts the
     * activity, and ActivityResultCallback is given the fragment manager, fragment, subject, goods
     * and order. A top activity that is missing or is not a FragmentActivity makes the chain fail.
     */
    ObservableSource<Pair<Order, List<IGoods>>> confirmRushDialog(final Pair<Order, List<IGoods>> orderGoodsPair) {
        final Order order = orderGoodsPair.first;
        List<IGoods> goods = orderGoodsPair.second;
        // Goods are wrapped in BatchSelectGoodsItem because the intent extra needs a Parcelable list.
        final List<BatchSelectGoodsItem> batchGoods = Stream.of(goods).map(BatchSelectGoodsMapper.INSTANCE).toList();
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity == null) {
            Logger.info("没有获取到顶层Activity");
            return Observable.error(ApiException.builder().errorMsg("没有获取到顶层Activity"));
        }
        if (!(activity instanceof FragmentActivity)) {
            Logger.info("顶层Activity不是FragmentActivity");
            return Observable.error(ApiException.builder().errorMsg("顶层Activity不是FragmentActivity"));
        }

        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        String tag = "ListenActivityResultFragment";
        // Reuses a fragment already attached under the tag; commitNowAllowingStateLoss attaches a
        // new one synchronously so startActivityForResult below runs on an added fragment.
        ListenActivityResultFragment listenActivityResultFragment = (ListenActivityResultFragment) fragmentManager.findFragmentByTag(tag);
        if (listenActivityResultFragment == null) {
            listenActivityResultFragment = new ListenActivityResultFragment();
            fragmentManager.beginTransaction().add(listenActivityResultFragment, tag).commitNowAllowingStateLoss();
        }

        final ListenActivityResultFragment fragment = listenActivityResultFragment;
        final PublishSubject<Pair<Order, List<IGoods>>> subject = PublishSubject.create();
        // The listener is set on every call, so a reused fragment is given this call's subject and
        // goods.
        fragment.setListener(new ActivityResultCallback(fragmentManager, fragment, subject, goods, order));
        Intent intent = new Intent();
        // The activity is addressed by class name within the app's package; the goods go as a
        // Parcelable list under goods_list and the title under action_title.
        intent.setClassName(activity.getPackageName(), "com.sankuai.ng.business.shoppingcart.mobile.select.SelectGoodsActivity");
        // 菜品转集合, 列表跳转 SelectGoodsActivity
        intent.putParcelableArrayListExtra("goods_list", new ArrayList<>(batchGoods));
        intent.putExtra("action_title", "催起");
        fragment.startActivityForResult(intent, REQUEST_CODE_SELECT_GOODS);

        return subject;
    }

    /**
     * 处理选择菜品页面的返回结果
     */
    static void handleSelectGoodsResult(FragmentManager manager, ListenActivityResultFragment fragment, Subject subject,
            List<IGoods> goods, Order order, int requestCode, int resultCode, Intent data) {
        // The fragment is removed on every result, so the next rush adds a fresh one. Only
        // RESULT_OK (-1) with REQUEST_CODE_SELECT_GOODS is handled: an empty selection fails with
        // the select-goods message, otherwise goods whose UUID is among the returned ids are
        // emitted with the order. Any other result leaves the subject without an item or terminal
        // event.
        manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        if (resultCode == -1 && requestCode == REQUEST_CODE_SELECT_GOODS) {
            List<String> selectedIds = SelectGoodsHelper.getSelectList(data);
            if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(selectedIds)) {
                Logger.info("催起-选中菜品为空");
                subject.onError(ApiException.builder().errorMsg("请选中需要催起的菜品"));
            } else {
                // Keeps the candidates' order and drops ids that match nothing; e.g. ids [b]
                // against candidates a, b, c emits [b].
                List selectedGoods = Stream.of(goods).filter(item -> containsUuid(selectedIds, item)).toList();
                subject.onNext(new Pair<>(order, selectedGoods));
            }
            subject.onComplete();
        }
    }

    /**
     * List.contains on the goods UUID, so equality of the id values decides the match.
     */
    static boolean containsUuid(List list, IGoods goods) {
        return list.contains(goods.getUUID());
    }

    /**
     * Adds a success toast with the tag, e.g. the rush tag gives that word followed by 成功, and the
     * error dialog of showOperationError, both after switching to ThreadUtils.getScheduler().
     */
    public static <T> ObservableTransformer<T, T> createTransformerWithTag(String tag) {
        return upstream -> showOperationResult(tag, upstream);
    }

    static <T> ObservableSource<T> showOperationResult(String tag, Observable<T> upstream) {
        return upstream.observeOn(ThreadUtils.getScheduler())
                .doOnNext(result -> showSuccessToast(tag, result))
                .doOnError(AbstractOrderCommonService::showOperationError);
    }

    static void showSuccessToast(String tag, Object result) throws Exception {
        ToastUtils.show(String.format("%s成功", tag));
    }

    /**
     * Shows the server message in a dialog for an unhandled ApiException with text, then marks it
     * handled; handled exceptions, empty messages and other throwable types show nothing here.
     */
    static void showOperationError(Throwable throwable) throws Exception {
        boolean isApiException = throwable instanceof ApiException;
        if (isApiException && ((ApiException) throwable).isHandle()) {
            return;
        }
        if (isApiException) {
            ApiException apiException = (ApiException) throwable;
            if (!TextUtils.isEmpty(apiException.getErrorMsg())) {
                ConfirmDialogUtils.showConfirmDialog(apiException.getErrorMsg(), null);
                apiException.setHandle(true);
            }
        }
    }

    @NotNull
    ObservableSource<Pair<Order, List<IGoods>>> confirmUrge(final Pair<Order, List<IGoods>> pair) {
        // The first listener completes without an item, ending the urge chain with no request; the
        // second emits the pair and completes.
        final Subject subject = PublishSubject.create();
        ConfirmDialogUtils.showConfirmDialog(ActivityUtils.getContext(),
                ResourceUtils.getString(R.string.shopping_mobile_order_action_urge_confirm),
                ResourceUtils.getString(R.string.shopping_mobile_cancel),
                ResourceUtils.getString(R.string.shopping_mobile_nw_common_confirm),
                new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        subject.onComplete();
                    }
                },
                new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        subject.onNext(pair);
                        subject.onComplete();
                    }
                });
        return subject;
    }

    /**
     * When the order is the one held by OrderDataCenter the rush goes through the shopping-cart
     * operation with goods UUIDs; otherwise it goes through the goods API with the order version
     * and the goods, and a positive count maps to true.
     */
    private ObservableSource<Boolean> requestRushGoods(Pair<Order, List<IGoods>> pair) {
        showLoading("催起中...");
        String orderId = pair.first.getOrderId();
        int orderVersion = pair.first.getOrderVersion();
        List<IGoods> goods = pair.second;
        if (StringUtils.isEquals((CharSequence) orderId,
                (CharSequence) OrderDataCenter.getInstance().getOrderId())) {
            return DealOperations.getShoppingCartOperation().urgeGoods(Stream.ofNullable(goods).map(IGoods::getUUID).toList());
        }
        // select(Goods.class) keeps only elements that are Goods instances, so other IGoods
        // implementations are not sent.
        return DealDataService.getGoodsApiService()
                .returnGoodsToTable("", orderId, orderVersion, Stream.ofNullable(goods).select(Goods.class).toList())
                .map(AbstractOrderCommonService::isPositiveNumber);
    }

    /**
     * Same split as requestRushGoods: the cart's own order is urged through serveUrgeGoods with
     * UUIDs, any other order through cancelGoodsOnTable with its version, where a count above zero
     * means true.
     */
    private ObservableSource<Boolean> requestUrgeGoods(Pair<Order, List<IGoods>> pair) {
        showLoading("催菜中...");
        String orderId = pair.first.getOrderId();
        int orderVersion = pair.first.getOrderVersion();
        List<IGoods> goods = pair.second;
        if (StringUtils.isEquals((CharSequence) orderId,
                (CharSequence) OrderDataCenter.getInstance().getOrderId())) {
            return DealOperations.getShoppingCartOperation().serveUrgeGoods(Stream.ofNullable(goods).map(IGoods::getUUID).toList());
        }
        return DealDataService.getGoodsApiService()
                .cancelGoodsOnTable("", orderId, orderVersion, Stream.ofNullable(goods).select(Goods.class).toList())
                .map(AbstractOrderCommonService::isPositiveUrgeCount);
    }

    private static Boolean isPositiveUrgeCount(Integer integer) throws Exception {
        return integer > 0;
    }

    @Override
    public Observable<ItemFlags> queryPayment(String orderId) {
        // Prints the prepay bill: loads the order, rejects finished orders, checks the table lock,
        // applies OrderTransformFunction, then sends markOrderFlag with a null flag. A
        // lock-related error may lead to a confirmed retry through handlePrintLockError. The chain
        // is subscribed here and results are relayed to a ReplaySubject, so they are kept for a
        // caller that subscribes later.
        ReplaySubject<ItemFlags> subject = ReplaySubject.create();

        this.loadOrder(orderId).compose(orderTransformer())
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(this::printOrderFlowForOrder)
                .flatMap(new OrderTransformFunction(this))
                .flatMap(order -> printPrepayOrder(orderId, order))
                .observeOn(ThreadUtils.getScheduler())
                .onErrorResumeNext((Throwable error) -> handlePrintPrepayError(orderId, error))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        AbstractOrderCommonService.this.disposables.add(d);
                    }

                    @Override
                    public void onNext(Boolean printed) {
                        this.handlePrintResult(printed);
                    }

                    // true shows the print message, with the lock status appended when the lock
                    // type is MANUAL_AND_PRE_LOCK, and emits selectedFlags; false only completes,
                    // so the caller sees no item.
                    public void handlePrintResult(Boolean printed) {
                        AbstractOrderCommonService.this.hideLoading();
                        if (printed) {
                            if (TableUtil.getLockTableType() == LockTableType.MANUAL_AND_PRE_LOCK) {
                                String status = TableUtil.getLockTableMessage(true);
                                ToastUtils.show(ResourceUtils.getString(R.string.shopping_mobile_print_success_msg) + "，" + status);
                            } else {
                                ToastUtils.show(ResourceUtils.getString(R.string.shopping_mobile_print_success_msg));
                            }
                            subject.onNext(ItemFlags.selectedFlags());
                        }

                        subject.onComplete();
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        // Shows the message once, marks it handled and fails the caller's stream
                        // with the same error.
                        AbstractOrderCommonService.this.hideLoading();

                        if (!error.isHandle()) {
                            ToastUtils.show(error.getErrorMsg());
                            error.setHandle(true);
                        }

                        subject.onError(error);
                    }
                });

        // Disposing the returned stream clears all shared disposables, including this chain's own
        // subscription.
        return subject.doOnDispose(disposables::clear);
    }


    static boolean isPrintDone(Boolean passed) throws Exception {
        return passed;
    }

    /**
     * Continues only when the table-lock check for printing answers true.
     */
    ObservableSource<Order> printOrderFlowForOrder(Order order) throws Exception {
        return this.checkOrderLock(order, "打印").filter(AbstractOrderCommonService::isPrintDone)
                .map(flag -> order);
    }

    /**
     * The first print request passes a null flag; the retry in handlePrintLockError passes true.
     */
    ObservableSource<Boolean> printPrepayOrder(final String orderId, final Order order) throws Exception {
        this.showLoading(ResourceUtils.getString(R.string.shopping_mobile_print_prepay_loading));
        return DealOperations.getOrderOperation().markOrderFlag(orderId, (Boolean) null);
    }


    /**
     * 打印预结单失败时的处理
     *
     * @param orderId 订单id
     * @param e       异常
     * @return
     * @throws Exception
     */
    ObservableSource<Boolean> handlePrintPrepayError(final String orderId, Throwable e) throws Exception {
        // Hides the print loading before any confirmation dialog, then lets handlePrintLockError
        // choose between retry and failure.
        this.hideLoading();
        return this.handlePrintLockError(e, orderId);
    }

    @Override
    public boolean isSubmitting() {
        // Reports the third-party member setting from ConfigUtil.
        return ConfigUtil.isThirdMemberEnabled();
    }

    @Override
    public boolean isEditable() {
        // Reports the member setting from ConfigUtil.
        return ConfigUtil.isMemberEnabled();
    }

    /**
     * Only ORDER_CONTINUE_PRINT_PRE_BILL_LOCK is recovered: the first listener shows loading and
     * subscribes the subject to markOrderFlag(orderId, true), so that request's result, error and
     * completion flow through the subject; the second completes with no item, ending the print
     * flow without a toast. Any other error is re-emitted.
     */
    private ObservableSource<Boolean> handlePrintLockError(Throwable t, final String orderId) {
        if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            int errorCode = apiException.getErrorCode();
            if (errorCode == ExceptionCode.ORDER_CONTINUE_PRINT_PRE_BILL_LOCK.getCode()) {
                final String errorMsg = apiException.getErrorMsg();
                final Subject<Boolean> subject = PublishSubject.create();
                ConfirmDialogUtils.showConfirmDialog(ActivityUtils.getContext(),
                        errorMsg,
                        "确定", "取消",
                        new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                AbstractOrderCommonService.this.showLoading(
                                        ResourceUtils.getString(R.string.shopping_mobile_print_prepay_loading));
                                DealOperations.getOrderOperation().markOrderFlag(orderId, true).subscribe(subject);
                            }
                        },
                        new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                subject.onComplete();
                            }
                        });
                return subject;
            }
        }
        return Observable.error(t);
    }

    /**
     * 检查当前订单是否有未停止的服务费，有则弹窗确认
     *
     * @param current 当前要检查服务费的订单
     */
    Observable<Order> checkServiceFee(final Order current) {
        // With no active service fees the order passes straight through; otherwise the user must
        // confirm stopping them, and cancelling gives an empty stream.
        if (!ServiceFees.hasActiveServiceFees(current)) {
            return Observable.just(current);
        }
        return confirmStopServiceFee(current);
    }

    /**
     * 确认停止所有服务费计时
     *
     * @param current 当前要检查服务费的订单
     * @return 确认后的订单
     */
    private Observable<Order> confirmStopServiceFee(final Order current) {
        Logger.debug(TAG, "有未停止的服务费，展示停止计时确认弹窗");
        Context context = ActivityUtils.getContext();
        // Without a context no dialog can open, so the stream completes empty and the caller's
        // chain stops.
        if (context == null) {
            Logger.debug(TAG, "停止计时确认弹窗context为空!!!");
            return Observable.empty();
        }

        // The first listener completes without the order; the second emits the order and
        // completes. A PublishSubject relies on the caller subscribing before the click.
        final Subject<Order> subject = PublishSubject.create();
        ConfirmDialogUtils.showConfirmDialog(ActivityUtils.getContext(),
                ResourceUtils.getString(R.string.shopping_mobile_order_print_prepay_stop_time_service_fee_warning),
                ResourceUtils.getString(R.string.shopping_mobile_cancel), ResourceUtils.getString(R.string.shopping_mobile_order_stop_time_service_fee_print_prepay),
                new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        subject.onComplete();
                    }
                },
                new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        subject.onNext(current);
                        subject.onComplete();
                    }
                });
        return subject;
    }

    public static boolean hasVipCard(final Order order) {
        // A null order or base gives false; a card id above zero counts as a card.
        return (order != null) && ((order.getBase() != null) && order.getBase().getVipCardId() > 0);
    }


    public Observable<Order> loadOrder(String orderId) {
        // Uses the local copy when there is one and does not force a server refresh otherwise.
        return loadOrderCached(orderId, false);
    }

    public Observable<Order> loadOrderCached(String orderId, boolean forceUpdate) {
        // The local OrderDataCenter copy wins whenever present, so forceUpdate takes effect only
        // when the order has to be queried from the server.
        Order dataSdkOrder = OrderDataCenter.getInstance().getOrderById(orderId);
        if (dataSdkOrder == null) {
            return fetchOrderFromServer(orderId, forceUpdate);
        }
        return Observable.just(dataSdkOrder);
    }

    /**
     * Fetch order from server when not available in local SDK
     *
     * @param orderId       目标订单ID
     * @param forceFetch    是否强制刷新
     * @return
     */
    private Observable<Order> fetchOrderFromServer(String orderId, boolean forceFetch) {
        // Shows a loading text and queries the order; the loading is hidden on each item, on error
        // and on completion, after switching to ThreadUtils.getScheduler().
        showLoading("加载中...");
        return DealDataService.getOrderService()
                .queryOrderWithFlags(orderId, true, forceFetch)
                .observeOn(ThreadUtils.getScheduler())
                // 主线程处理结果
                .doOnEach(new Observer<Order>() {
                    @Override
                    public void onNext(Order order) {
                        onOrderLoaded(order);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }


                    public void onOrderLoaded(Order order) {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Maps a server count to success; zero or negative is false.
     */
    private static Boolean isPositiveNumber(Integer integer) throws Exception {
        return integer > 0;
    }

    /**
     * Keeps the order in the stream after a call whose Integer result is not needed.
     */
    static Order passOrderInteger(Order order, Integer aBoolean) throws Exception {
        return order;
    }

    /**
     * 展示撤单弹窗
     *
     * @param order
     */
    void showCancelOrderDialog(
            Order order,
            Subject<ItemFlags> subject) {
        // Shows the subclass's cancel dialog and reports the outcome on subject: closing it
        // without using its callback emits lockedFlags and completes, while using the callback
        // hands over to confirmCancelOrder. Throws IllegalStateException when the top activity is
        // not a FragmentActivity.
        Activity activity = ActivityUtils.getCurrentActivity();
        FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
        if (fragmentActivity == null) {
            throw new IllegalStateException("activity is null");
        }
        // order.getTable() must be non-null; the table name feeds both the dialog and the monitor
        // report of the cancel request.
        String tableName = order.getTable().getName();
        BaseCancelOrderDialog dialog = this.buildCancelDialog(tableName, order);
        // Set once the callback fires, so the later dismiss does not also emit lockedFlags.
        final AtomicBoolean dismissed = new AtomicBoolean();
        dialog.setCallback((reason, type, print) -> confirmCancelOrder(
                dismissed, fragmentActivity, order, tableName, subject, reason, type, print));
        dialog.addDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!dismissed.get()) {
                    subject.onNext(ItemFlags.lockedFlags());
                    subject.onComplete();
                }
            }
        });

        // The print option is enabled only if GoodsHelper finds ordered goods and the master POS
        // version is supported; the goods map must not be null here.
        boolean isServed = GoodsHelper.hasOrderedGoods(new ArrayList<>(order.getGoodsMap().values()));

        boolean isEnabled = OrderHelper.isVersionSupported(
                UserCenter2.getInstance().getMasterPosVersionCode());

        dialog.setPrintEnabled(isServed && isEnabled);
        dialog.show(fragmentActivity.getSupportFragmentManager(), "TAG_CANCEL_ORDER");
    }

    /**
     * Supplied by subclasses; receives the table name and the order.
     */
    abstract protected BaseCancelOrderDialog buildCancelDialog(String tableName, Order order);

    final void confirmCancelOrder(
            AtomicBoolean dismissed,
            FragmentActivity fragmentActivity,
            Order order,
            String tableName,
            Subject<ItemFlags> subject,
            String reason,
            int type,
            boolean print) {
        // Marked before the second dialog opens, so the first dialog's dismissal no longer reports
        // lockedFlags. Only the right button is wired; it starts doCancelOrder with the captured
        // reason, type and print choice.
        dismissed.set(true);
        ConfirmDialog dialog = new ConfirmDialog(fragmentActivity);
        String title = ResourceUtils.getString(R.string.shopping_mobile_order_action_cancel_order_warning);
        dialog.setConfirmTitle(title);
        dialog.setTitleLeftAligned(false);
        dialog.show();
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                doCancelOrder(order, tableName, reason, type, fragmentActivity, subject, print);
            }
        });
    }

    private void doCancelOrder(
            Order order, String tableName, String reason, int type,
            FragmentActivity fragmentActivity,
            Subject<ItemFlags> subject,
            boolean print) {
        // Id and version are read now and captured by the lambda, so the request uses the values
        // from the time of confirmation.
        final String orderIdCopy = order.getOrderId();
        final int orderVersion = order.getOrderVersion();

        // ICkCommonMobileService.execute supplies the isForceOperate value to forceCancelOrder;
        // only the first element of the resulting stream is used, as a Maybe.
        ICkCommonMobileService serviceV1 = ServiceLocator.getService(ICkCommonMobileService.class);
        serviceV1.execute(
                isForceOperate -> forceCancelOrder(orderIdCopy, orderVersion, reason, type, print, isForceOperate))
                .map(AbstractOrderCommonService::isPositiveCount)
                .compose(MonitorHelper.<Boolean>monitorTransformer(MonitorHelper.Actions.ORDER_CHANGE,
                        "撤单", "orderId", orderIdCopy, "桌台名称", tableName))
                .observeOn(ThreadUtils.getScheduler()).firstElement()
                .subscribe(new MaybeObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Boolean success) {
                        handleCancelSuccess(success);
                    }

                    // Any emitted value, true or false, is reported as a successful cancel with
                    // selectedFlags.
                    public void handleCancelSuccess(Boolean success) {
                        hideLoading();
                        ToastUtils.show("撤单成功");
                        subject.onNext(ItemFlags.selectedFlags());
                        subject.onComplete();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        hideLoading();

                        // PayFlowCancelException completes the subject without an item or toast.
                        // An unhandled ApiException shows its message, or the cancel-failure text
                        // when empty, and is marked handled; every error other than
                        // PayFlowCancelException then reaches the subject.
                        if (ex instanceof PayFlowCancelException) {
                            subject.onComplete();
                            return;
                        }

                        if (ex instanceof ApiException) {
                            ApiException apiEx = (ApiException) ex;
                            if (!apiEx.isHandle()) {
                                ToastUtils.show(TextUtils.isEmpty(apiEx.getErrorMsg()) ? "撤单失败" : apiEx.getErrorMsg());
                                apiEx.setHandle(true);
                            }
                        }

                        subject.onError(ex);
                    }

                    @Override
                    public void onComplete() {
                        // An empty stream ends with lockedFlags, the same result as closing the
                        // dialog.
                        hideLoading();
                        subject.onNext(ItemFlags.lockedFlags());
                        subject.onComplete();
                    }
                });
    }

    /**
     * Shows the cancel loading and sends addDinnerItems with the reason, type and print flag.
     * isForceOperate 1 maps to DO_FORCE_EXECUTE_FOR_ALL, any other value to NOT_FORCE_EXECUTE, and
     * the enum's type code is what is sent.
     */
    final Observable<Integer> forceCancelOrder(
            String orderId, int version, String reason, int type, boolean print,
            int isForceOperate) {
        this.showLoading("正在撤单，请稍候...");
        int forceType = (isForceOperate == 1 ? OrderOperateForceExecuteEnum.DO_FORCE_EXECUTE_FOR_ALL
                : OrderOperateForceExecuteEnum.NOT_FORCE_EXECUTE).getType();
        return DealOperations.getOrderOperation()
                .addDinnerItems(orderId, version, forceType, reason, type, print);
    }

    /**
     * A count above zero counts as success.
     */
    static Boolean isPositiveCount(Integer integer) throws Exception {
        return integer > 0;
    }

    /**
     * Keeps the order after the lock check; the Boolean is not used.
     */
    static Order passOrderBoolean(Order order, Boolean aBoolean) throws Exception {
        return order;
    }

    /**
     * Show loading progress
     *
     * @param message
     */
    public void showLoading(@android.support.annotation.NonNull String message) {
        // Nothing is shown when there is no current activity. The current activity is read again
        // inside the runnable because it may have changed before the UI thread runs it; a new
        // dialog is built only when it differs from loadingActivity, otherwise the existing dialog
        // is reused and only its message changes.
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Activity current = ActivityUtils.getCurrentActivity();
                    if (current == null) {
                        return;
                    }

                    if (loadingActivity != current) {
                        loadingDialog = new DefaultLoadingDialog(current);
                        loadingActivity = current;
                    }

                    // Not cancelable, so the user cannot dismiss it while a request runs;
                    // hideLoading closes it.
                    loadingDialog.setCancelable(false);
                    loadingDialog.setMessage(message);
                    loadingDialog.show();
                }
            });
        }
    }

    public void hideLoading() {
        // With no current activity nothing is posted and the dialog stays open. Otherwise the
        // single shared dialog is dismissed even if it was built for an earlier activity.
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog == null) {
                        return;
                    }
                    loadingDialog.dismiss();
                }
            });
        }
    }

    public void checkTableLock(@Nullable Order order, @Nullable String actionName, @Nullable Action1<Boolean> callBack) {
        // A null order answers false at once; otherwise the lock operator, table name and staff
        // name are read from the base and passed on.
        if (order == null) {
            callBack.call(false);
            return;
        }
        long lockOperatorId = order.getBase().getLockTableOperatorId();
        String tableName = order.getBase().getTableName();
        String staffName = StaffUtils.getStaffName(lockOperatorId);
        checkTableLockOpt(lockOperatorId, staffName, tableName, actionName, callBack);
    }

    /**
     * 是否需要桌台锁拦截
     *
     * @param operatorId 锁台操作人uid
     * @param staffName  锁台操作人姓名
     * @param outTableNo 桌台名称
     * @param actionName 操作名称
     * @param callBack   回调方法
     */
    public static void checkTableLockOpt(
            @android.support.annotation.NonNull long operatorId, @Nullable String staffName,
            @android.support.annotation.NonNull String outTableNo, @android.support.annotation.NonNull String actionName,
            @Nullable Action1<Boolean> callBack) {
        // Without a callback nothing happens. The staff name falls back to StaffUtils with the
        // other-person text when an operator is set but no name was given. OPT answers true at
        // once; ADMIN_OPT asks whether to continue the named action, the first listener answering
        // false and the second true; NOT_OPT shows a notice whose button answers false. A type
        // outside these three never calls back.
        if (callBack == null) {
            return;
        }

        if (operatorId > 0 && TextUtils.isEmpty(staffName)) {
            staffName = StaffUtils.getStaffName(operatorId, "其他人");
        }

        TableUtil.LockOptType type = TableUtil.getLockOptType(operatorId);
        if (type == TableUtil.LockOptType.OPT) {
            callBack.call(true);
            return;
        }

        if (type == TableUtil.LockOptType.ADMIN_OPT) {
            ConfirmDialogUtils.showConfirmDialog(ActivityUtils.getContext(),
                    ResourceUtils.getString(R.string.shopping_mobile_table_lock_enter_opt_tips, outTableNo, staffName),
                    ResourceUtils.getString(R.string.shopping_mobile_cancel), "继续" + actionName,
                    view -> cancelLockEnter(callBack, view),
                    view -> confirmLockEnter(callBack, view));
        }

        if (type == TableUtil.LockOptType.NOT_OPT) {
            ConfirmDialogUtils.showConfirmDialog(ActivityUtils.getContext(),
                    ResourceUtils.getString(R.string.shopping_mobile_table_lock_no_enter_tips, outTableNo, staffName),
                    ResourceUtils.getString(R.string.shopping_mobile_i_known),
                    view -> dismissLockTips(callBack, view));
        }
    }

    static void confirmLockEnter(Action1 callBack, View view) {
        callBack.call(true);
    }

    static void cancelLockEnter(Action1 callBack, View view) {
        callBack.call(false);
    }

    static void dismissLockTips(Action1 callBack, View view) {
        callBack.call(false);
    }

    /**
     * Turns the callback into a one-item stream. ReplaySubject keeps the answer, since a null
     * order or OPT answers synchronously, before the caller has subscribed.
     */
    public Observable<Boolean> checkOrderLock(final Order order, final String actionName) {
        final ReplaySubject<Boolean> callBack = ReplaySubject.create();
        this.checkTableLock(order, actionName, flag -> emitBoolean(callBack, flag));
        return callBack;
    }

    /**
     * Emits the answer and completes, so flatMaps that follow a lock check end after it.
     */
    static void emitBoolean(Subject subject, Boolean locked) {
        subject.onNext(locked);
        subject.onComplete();
    }

    static <T> ObservableSource<T> flatMapOrderStatus(Observable<T> upstream) {
        return upstream.flatMap(AbstractOrderCommonService::checkOrderStatus);
    }

    /**
     * Transformer that runs every value through checkOrderStatus, failing the stream for finished
     * orders.
     */
    public static <T> ObservableTransformer<T, T> orderTransformer() {
        return AbstractOrderCommonService::flatMapOrderStatus;
    }

    /**
     * Reads the status from an Order or an OrderTO; any other value passes through unchanged.
     * SETTLED, CANCELED and CHARGE_BACK throw an ApiException with a matching message, which
     * flatMap turns into an error; every other status passes the value on.
     */
    static <T> ObservableSource<T> checkOrderStatus(T value) throws Exception {
        OrderStatusEnum status = null;
        if (value instanceof Order) {
            status = ((Order) value).getBase().getStatus();
        }

        if (value instanceof OrderTO) {
            status = OrderStatusEnum.getByStatus(((OrderTO) value).getOrder().getBase().getStatus());
        }

        if (status != null) {
            switch (status) {
                case SETTLED:
                    throw ApiException.builder().errorMsg("订单已结账");
                case CANCELED:
                    throw ApiException.builder().errorMsg("订单已撤单");
                case CHARGE_BACK:
                    throw ApiException.builder().errorMsg("订单已退单");
                default:
                    break;
            }
        }

        return Observable.just(value);
    }

    /**
     * outObId is passed as the action name shown in the lock dialog, and the answer becomes the
     * Single's success value.
     */
    static void lockTableAsync(long operatorId, String staffName, String outTableNo, String outObId, SingleEmitter<Boolean> emitter) throws Exception {
        AbstractOrderCommonService.checkTableLockOpt(operatorId, staffName, outTableNo, outObId, emitter::onSuccess);
    }

    @Override
    public Single<Boolean> validateOrder(@android.support.annotation.NonNull long operatorId, @Nullable String staffName,
                                      @android.support.annotation.NonNull String outTableNo, @android.support.annotation.NonNull String outObId) {
        // The lock check runs when the Single is subscribed, not when this method is called.
        return Single.create(emitter -> lockTableAsync(operatorId, staffName, outTableNo, outObId, emitter));
    }

    @Override
    public Observable<ItemFlags> queryOrderDetail(String flag, String orderId) {
        return null;
    }

    @Override
    public Observable<ItemFlags> queryRefund(String orderId) {
        // Completes without an item.
        return Observable.empty();
    }

    @Override
    public Observable<ItemFlags> queryInvoice(@android.support.annotation.NonNull String orderId) {
        // Completes without an item.
        return Observable.empty();
    }
}

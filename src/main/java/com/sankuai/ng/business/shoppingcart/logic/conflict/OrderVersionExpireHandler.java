/*
 * Reacts to an order-version-expire event by deciding whether the local cart order must be
 * reconciled with a freshly fetched order bundle. handleExpire first drops the event when the
 * exception names a different order; in background-checkout mode it then fetches the bundle, and
 * diffWithLsOrder either shows a final-state event, asks the page to confirm a merge, or merges at
 * once through updateOrder2. Subclasses supply the UI hooks and subscription binding, while
 * outcomes go to the ResultListener given by setListener; if no listener is set, results are
 * dropped. The pageVisible and backgroundCheckout flags, set at construction, steer every branch.
 */
package com.sankuai.ng.business.shoppingcart.logic.conflict;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.OrderVersionExpireEvent;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.monitor.constant.MonitorErrEnum;
import com.sankuai.ng.deal.common.sdk.order.OrderBundle;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderRefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * 订单版本过期的处理
 */
public abstract class OrderVersionExpireHandler {

    private static final String TAG = "AbsOrderVersionExpireHandler";

    /**
     * Source of the ApiException read at the start of handleExpire; that exception must be
     * non-null because toString is called on it.
     */
    private OrderVersionExpireEvent event;
    /**
     * Package-private and read again inside the asynchronous callbacks of handleExpire and
     * updateOrder2, so its value when a callback runs, not when it was subscribed, picks the
     * branch.
     */
    boolean pageVisible;

    /**
     * When true, handleExpire fetches and compares the order; when false, it only shows an update
     * notice or reports an inconsistent result.
     */
    private boolean backgroundCheckout;

    /**
     * May stay null, in which case notifyResult and notifyError do nothing.
     */
    private ResultListener listener;

    public OrderVersionExpireHandler(OrderVersionExpireEvent event, boolean pageVisible, boolean backgroundCheckout) {
        this.event = event;
        this.pageVisible = pageVisible;
        this.backgroundCheckout = backgroundCheckout;
    }


    /**
     * 处理订单版本过期事件，包括版本冲突异常
     */
    public void handleExpire() {
        MonitorHelper.reportEvent("ACTION_ORDER_VERSION_EXPIRE", "");
        ApiException exception = event.getApiException();
        LogHelper.info(TAG, "exception: ", exception.toString());

        // An exception that points at another order ends the flow with a false result, before any
        // fetch or monitor timer starts.
        if (isOrderIdChanged(exception, OrderDataCenter.getInstance().getOrderId())) {
            MonitorHelper.reportEvent("ACTION_EXPIRE_ID_CHANGED", "");
            notifyResult(false);
            return;
        }

        if (backgroundCheckout) {
            //后台结账
            MonitorHelper.startTimer("");
            // Refetches the order bundle on the ThreadUtils scheduler, timed by the ORDER_CHANGE
            // monitor transformer; success goes to diffWithLsOrder and API errors to onApiError.
            DealOperations.getShoppingCartOperation().getOrderBundle().observeOn(ThreadUtils.getScheduler())
                    .compose(MonitorHelper.<OrderBundle>monitorTransformer(MonitorHelper.Actions.ORDER_CHANGE, "",
                            new String[0]))
                    .subscribe(new ApiSingleObserver<OrderBundle>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(OrderBundle orderBundle) {
                            diffWithLsOrder(orderBundle);
                        }

                        @Override
                        public void onApiError(ApiException e) {
                            // These four codes take the merge-conflict path, but only while the
                            // page is visible; any other code is passed to notifyError. Both paths
                            // report a view.
                            if (e.getErrorCode() == -3002
                                    || e.getErrorCode() == -3004
                                    || e.getErrorCode() == -3003
                                    || e.getErrorCode() == -3005) {
                                if (pageVisible) {
                                    try {
                                        // The error message is passed as the fromOrderId argument.
                                        // A null Single skips the reset, and any exception thrown
                                        // here is only logged. Once the Single emits, the business
                                        // type is reset to DINNER and the view is refreshed,
                                        // whatever the emitted value.
                                        Single<Boolean> observable = checkMergeConflict(e.getErrorMsg(), "", null);
                                        if (null != observable) {
                                            Disposable d = observable.subscribe(hasConflict -> {
                                                DealOperations.getOrderOperation().resetBusinessType(OrderBusinessTypeEnum.DINNER);
                                                //刷新页面
                                                refreshView();
                                            });
                                            bindDisposable(d);
                                        }
                                    } catch (Exception ex) {
                                        LogHelper.logError(TAG, ex);
                                    }
                                }
                                CartReportHelper.reportView("");
                            } else {
                                notifyError(e);
                                CartReportHelper.reportView("");
                            }
                            LogHelper.logError(e);
                        }

                        // Decision table: id mismatch gives false; visible and finished shows the
                        // resolved event; visible and open asks for confirmation and then merges;
                        // hidden and finished gives false; hidden and open merges directly.
                        private void diffWithLsOrder(OrderBundle ls) {
                            LogHelper.info(TAG, "diffWithLsOrder 订单比对完成");
                            String orderId = OrderDataCenter.getInstance().getOrderId();
                            if (!StringUtils.contentEquals(ls.getOrder().orderId, orderId)) {
                                //订单已变更，流程不再执行
                                LogHelper.info(TAG, "订单已变更，无法进行后续处理");
                                notifyResult(false);
                                return;
                            }
                            boolean finished = isOrderFinished(ls.getOrder());
                            if (finished) {
                                //订单已提前结束到了终态
                                LogHelper.info(TAG, "diffWithLsOrder 订单状态已完结");
                            }
                            if (pageVisible) {
                                //当前页面用户可见
                                if (finished) {
                                    //订单已结束，交给showEvent提示
                                    showEvent(resolveEventType(ls.getOrder()));
                                    CartReportHelper.reportView("");
                                    return;
                                } else {
                                    //展示订单变更弹框，确认后发起合并
                                    LogHelper.info(TAG, "diffWithLsOrder，页面可见，展示订单变更弹框");
                                    // An empty bundle gets a prompt text, otherwise the message is
                                    // empty. updateOrder2 runs only when the Single emits true, so
                                    // false leaves the local order untouched.
                                    Disposable disposable = prepareMerge(ls, OrderBundle.isEmpty(ls) ? "订单内容已更新，请查看" : "").subscribe(hasConflict -> {
                                        if (hasConflict) {
                                            LogHelper.info(TAG, "diffWithLsOrder 用户已确认订单变更，发起订单合并刷新操作");
                                            updateOrder2(ls);
                                        }
                                    });
                                    // Reported as soon as the prompt is subscribed, before the
                                    // user answers.
                                    MonitorHelper.reportEvent("ACTION_EXPIRE_SHOW_MERGE_RESULT", "");
                                    bindDisposable(disposable);
                                }
                            } else {
                                //页面已不可见
                                if (finished) {
                                    CartReportHelper.reportView("");
                                    notifyResult(false);
                                    return;
                                } else {
                                    //订单未结束，直接发起订单更新到LS
                                    LogHelper.info(TAG, "diffWithLsOrder，页面已不可见，直接发起订单合并更新操作");
                                    updateOrder2(ls);
                                }
                            }
                            // Reached only on the two branches that start or offer a merge; every
                            // early return skips it.
                            MonitorHelper.reportEvent("ACTION_EXPIRE_FINISH", "");
                        }
                    });


        } else if (pageVisible) {
            // Without background checkout, a visible page only gets an UPDATE event; nothing is
            // fetched or merged.
            LogHelper.info(TAG, "当前正在结账页，只提示订单已变更");
            showEvent(EventTypeEnum.UPDATE);
        } else {
            notifyResult(false);
            //当前页面正在后台结账页，忽略订单冲突消息
            LogHelper.error(TAG, "当前页面正在后台结账页，忽略订单冲突消息");
        }
    }

    /**
     * Returns true only for code 1003 whose extra map holds a non-empty "orderId" that differs
     * from newOrderId. Example: extra "A" with current "B" gives true, current "A" gives false,
     * and a missing key or empty id gives false.
     */
    private boolean isOrderIdChanged(ApiException e, String newOrderId){
        if (e.getErrorCode() == 1003 && !CollectionUtils.isEmpty(e.getExtra()) && e.getExtra().containsKey("orderId")) {
            String orderId = (String) e.getExtra().get("orderId");
            if (!StringUtils.isEmpty(orderId) && !StringUtils.contentEquals(newOrderId, orderId)) {
                LogHelper.error(TAG, "" + newOrderId + "" + orderId + " 的订单合并流程不再执行!");
                return true;
            }
        }
        return false;
    }

    /**
     * 合并订单，页面不可见时合单后同步订单到LS
     *
     * @param ls
     */
    private void updateOrder2(OrderBundle ls) {
        // Saves the merged bundle, then, if the page is hidden at that moment, replaces the result
        // with the draft order (isSnack3) or the latest order so it is synced; a visible page
        // passes the merged order straight through.
        MonitorHelper.reportEvent("ACTION_EXPIRE_UPDATE_ORDER", "");
        DealOperations.getShoppingCartOperation().saveMergedOrder(ls).observeOn(ThreadUtils.getScheduler())
                .flatMap((Function<com.sankuai.ng.deal.data.sdk.bean.order.Order,
                        ObservableSource<com.sankuai.ng.deal.data.sdk.bean.order.Order>>) order -> {
                    if (!pageVisible) {
                        LogHelper.info(TAG, "updateOrder(), 页面不可见，合单后自动同步订单到LS");
                        MonitorHelper.reportEvent("ACTION_EXPIRE_SAVE_ORDER", "页面不可见，存单");
                        //页面不可见，合单后自动同步订单到LS
                        if (OrderDataCenter.getInstance().isSnack3()) {
                            return DealOperations.getOrderOperation().getDraftOrder();
                        }
                        return DealOperations.getOrderOperation().getLatestOrder();
                    }
                    return Observable.just(order);
                })
                .compose(MonitorHelper.<com.sankuai.ng.deal.data.sdk.bean.order.Order>monitorTransformer(
                        MonitorHelper.Actions.ORDER_CHANGE, "",
                        new String[0]))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<com.sankuai.ng.deal.data.sdk.bean.order.Order>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogHelper.info(TAG, "updateOrder(), 开始合并订单");
                        // onMergeStart fires on subscribe, and onMergeEnd is called on both the
                        // success and the error path, keeping the two hooks paired.
                        onMergeStart();
                    }

                    @Override
                    public void onNext(com.sankuai.ng.deal.data.sdk.bean.order.Order order) {
                        updateSuccess(order);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Every merge failure is reported under the ERR100123 code: a null error
                        // becomes a new exception with that code and message, and an existing one
                        // keeps its other fields but has its code overwritten.
                        if (e == null) {
                            e = ApiException.builder()
                                    .errorCode(MonitorErrEnum.ERR100123.getCode())
                                    .errorMsg(MonitorErrEnum.ERR100123.getMsg());
                        } else {
                            e = ApiException.builder(e)
                                    .errorCode(MonitorErrEnum.ERR100123.getCode());
                        }

                        MonitorHelper.reportEvent("ACTION_EXPIRE_UPDATE_ORDER", "", e);

                        onMergeEnd();
                        CartReportHelper.reportView("");
                        notifyError(e);
                    }

                    private void updateSuccess(com.sankuai.ng.deal.data.sdk.bean.order.Order order) {
                        onMergeEnd();
                        CartReportHelper.reportView("");

                        LogHelper.info(TAG, "更新本地订单成功");
                        MonitorHelper.reportEvent("ACTION_EXPIRE_UPDATE_ORDER_SUCCESS", "更新订单成功");
                        // A true result is sent only here, after a successful merge.
                        notifyResult(true);
                    }
                });
    }

    /**
     * Order and its base must be non-null; the check defers to OrderStatusEnum.ifFinalState on the
     * base status.
     */
    private static boolean isOrderFinished(Order order) {
        return OrderStatusEnum.ifFinalState(order.getBase().getStatus());
    }

    /**
     * Refund status is checked before order status, so a settled order that was refunded yields
     * ORDER_CHARGE_BACK, not CHECK_OUT. A null order or base, and any status other than CANCELED
     * or SETTLED, yields UPDATE. Being final, subclasses cannot change this mapping.
     */
    final EventTypeEnum resolveEventType(Order order) {
        if (order == null || order.base == null) {
            return EventTypeEnum.UPDATE;
        }
        //已退款的订单
        if (order.base != null) {
            int refundStatus = order.base.getRefundStatus();
            if (OrderRefundStatusEnum.REFUNDED.getStatus().intValue() == refundStatus) {
                return EventTypeEnum.ORDER_CHARGE_BACK;
            }
        }

        OrderStatusEnum orderStatusEnum = OrderStatusEnum.getByStatus(order.base.status);
        switch (orderStatusEnum) {
            case CANCELED:
                return EventTypeEnum.CANCEL_ORDER;
            case SETTLED:
                return EventTypeEnum.CHECK_OUT;
            default:
                return EventTypeEnum.UPDATE;
        }
    }

    /**
     * False means the local order was left unreconciled (other order, finished while hidden, or no
     * background checkout); true only follows a completed merge.
     */
    protected void notifyResult(boolean consistent) {
        if (listener != null) {
            listener.onResult(consistent);
        }
    }

    protected void notifyError(Throwable e) {
        if (listener != null) {
            listener.onError(e);
        }
    }



    /**
     * The emitted Boolean decides whether updateOrder2 runs; message is empty unless the bundle is
     * empty.
     */
    protected abstract Single<Boolean> prepareMerge(OrderBundle ls, String message);


    /**
     * May return null, which skips the reset and refresh; any emission, true or false, triggers
     * them.
     */
    protected abstract Single<Boolean> checkMergeConflict(String fromOrderId, String message, String lockId);

    protected abstract void showEvent(EventTypeEnum eventType);

    /**
     * Receives the subscriptions of both confirmation Singles, so their disposal is up to the
     * subclass.
     */
    protected abstract void bindDisposable(Disposable disposable);

    /**
     * Called after the merge-conflict Single emits, once the business type has been reset.
     */
    protected abstract void refreshView();

    protected abstract void onMergeStart();

    protected abstract void onMergeEnd();


    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public boolean isBackgroundCheckout() {
        return backgroundCheckout;
    }

    /**
     * True only for an ApiException with code 1003, 1313 or 1021; any other Throwable, or null,
     * gives false because instanceof fails.
     */
    public static boolean isExpireError(Throwable e) {
        ApiException apiException = null;
        if (e instanceof ApiException) {
            apiException = (ApiException) e;
        }
        return apiException != null &&
                (apiException.getErrorCode() == 1003
                        || apiException.getErrorCode() == 1313
                        || apiException.getErrorCode() == 1021 );
    }

    /**
     * onError receives ApiExceptions from a failed fetch with a non-conflict code or from a failed
     * merge; onResult carries the consistency outcome.
     */
    public interface ResultListener {

        void onError(Throwable e);

        void onResult(boolean consistent);
    }
}

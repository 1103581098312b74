/*
 * Drives an online order's detail screen. It holds the order id set through acceptOrder, loads the
 * detail, sends accept and reject requests, and turns detail data into display rows for dishes and
 * payments. cancelOrder starts the live parts: a message-topic subscription that warns on cancel
 * or urge pushes for this order, and a repeating task that asks the view to refresh the waiting
 * time; detachView tears both down. Accept results go to AcceptOrderObserver, which reads the
 * orderDetail field that urgeOrder fills. payOrder checks a permission, verifies the order with
 * the server and, on success, opens the goods menu with the order and table ids.
 */
package com.sankuai.ng.waiter.ordertaking.presenters;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waiter.business.ordertaking.common.event.OrderTakingEvent;
import com.sankuai.ng.waiter.ordertaking.R;
import com.sankuai.ng.waiter.ordertaking.bean.CouponExtraBean;
import com.sankuai.ng.waiter.ordertaking.bean.OdcMsgShellBean;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetail;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetailBase;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetailDiscount;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetailExtraInfo;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetailPay;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDishBean;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderServiceFee;
import com.sankuai.ng.waiter.ordertaking.bean.OdcPayBean;
import com.sankuai.ng.waiter.ordertaking.contracts.OrderDetailContract;
import com.sankuai.ng.waiter.ordertaking.model.OrderTakingApiService;
import com.sankuai.ng.waiter.ordertaking.model.OrderTakingApiServiceImpl;
import com.sankuai.ng.waiter.ordertaking.network.OdcOrderApi;
import com.sankuai.ng.waiter.ordertaking.resp.VerifyResultTO;
import com.sankuai.ng.waiter.ordertaking.utils.OrderDishUtils;
import com.sankuai.ng.waiter.ordertaking.utils.ShareConflictFormatter;
import com.sankuai.ng.waiter.ordertaking.utils.WaitingTimeHelper;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.msg.constants.TradeExceptionCode;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareConflictResult;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class OdcOrderPresenter extends BasePresenter<OrderDetailContract.OrderDetailView> implements OrderDetailContract.OrderDetailPresenter {
    private static final String LOG_TAG = "OdcOrderPresenter";

    private static final String CANCEL_MSG_TYPE = "ONLINE_ORDER_CANCEL";
    private static final String URGE_RECEIPT_MSG_TYPE = "ONLINE_ORDER_URGE_RECEIPT";
    private static final String MSG_CENTER_TOPIC = "MSG_CENTER";
    /**
     * Stays -1 until acceptOrder sets it; every request and the push-message match read this
     * value, so calls made before acceptOrder use -1.
     */
    private long orderId = -1;
    /**
     * Package-private so AcceptOrderObserver can read it; null until urgeOrder's request succeeds,
     * and each later success replaces it.
     */
    OdcOrderDetail orderDetail;
    private Timer refreshTimer;
    private TimerTask refreshTask;
    /**
     * Written from the timer's thread on each tick and read in detachView.
     */
    private volatile Disposable refreshDisposable;
    /**
     * Created once per presenter so the same instance is passed to both subscribe and unsubscribe.
     */
    private MessageHandler messageListener = new MessageListener(this);
    /**
     * Set by cancelOrder; it is null when no local server is registered, and then detachView skips
     * the unsubscribe.
     */
    private SocketConnection socketClient;

    private OrderTakingApiService orderModel = new OrderTakingApiServiceImpl();

    /**
     * Parses the push body as a shell bean and shows a warning only when the inner type is the
     * cancel or urge type and its data equals this order's id as text. For example, with orderId
     * 123 a cancel message whose data is "123" shows the cancel warning, while data "124" is
     * ignored. An empty body is skipped, and any parse or view exception is logged, not rethrown.
     */
    void handlePushMessage(Message msg) {
        LogHelper.debug(LOG_TAG, "收到Push消息:" + msg.data);
        if (!TextUtils.isEmpty(msg.data)) {
            try {
                OdcMsgShellBean shellBean = GsonUtils.fromJson(msg.data, OdcMsgShellBean.class);
                if (shellBean != null && shellBean.message != null) {
                    if (TextUtils.equals(shellBean.message.type, CANCEL_MSG_TYPE) && TextUtils.equals(shellBean.message.data, String.valueOf(orderId))) {
                        getView().showUserCancelWarning();
                    } else if (TextUtils.equals(shellBean.message.type, URGE_RECEIPT_MSG_TYPE) && TextUtils.equals(shellBean.message.data, String.valueOf(orderId))) {
                        getView().showUserUrgeWarning();
                    }
                }
            } catch (Exception e) {
                LogHelper.logError(LOG_TAG, e);
            }
        }
    }

    @Override
    public void cancelOrder() {
        // Starts the screen's live updates: it subscribes the message listener to the
        // message-center topic when a local server exists, then hands a repeating task to
        // WaitingTimeHelper. The returned Timer is kept so detachView can cancel it.
        socketClient = ServerRegistry.getInstance().getLocalServer();
        if (socketClient != null) {
            socketClient.subscribe(MSG_CENTER_TOPIC, messageListener);
        }
        // The task runs on the timer's own thread, so the view is touched only after switching to
        // ThreadUtils's scheduler.
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                Disposable disposable = Observable.just(true)
                        .observeOn(ThreadUtils.getScheduler())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                getView().refreshWaitingTime();
                            }
                        });
                // Only the latest tick's disposable is kept; detachView disposes it.
                Disposable previous = refreshDisposable;
                if (previous != null) {
                    previous.dispose();
                }
                refreshDisposable = disposable;
            }
        };
        refreshTimer = WaitingTimeHelper.scheduleRepeating(refreshTask);
    }

    @Override
    public void urgeOrder() {
        // Fetches the order detail for the current id and stores it in orderDetail before
        // refreshing the view; the accept error path needs that field for its discount-limit
        // branch. Failures show the server message unless already handled, and are logged in both
        // cases.
        orderModel.getOrderDetail(getOrderId())
                .subscribe(new ApiSingleObserver<OdcOrderDetail>() {
                    @Override
                    public void onNext(@NonNull OdcOrderDetail orderDetail) {
                        LogHelper.debug("OdcOrderPresenter", "订单拉取成功,\n" + GsonUtils.toJson(orderDetail));
                        OdcOrderPresenter.this.orderDetail = orderDetail;
                        getView().refreshOrder(orderDetail);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        if (!e.isHandle()) {
                            ToastUtils.show(e.getErrorMsg());
                        }
                        LogHelper.error("OdcOrderPresenter", "订单拉取失败,\n" + e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }
                });
    }


    @Override
    public void updateActionButtons(boolean isReAccept, boolean isCheckAcceptOrder, boolean isAutoListClick, boolean clearAction) {
        // Sends the accept request: the four flags go to getOrderWithFlags in order, while
        // AcceptOrderObserver takes isCheckAcceptOrder as its needCheck and clearAction as its
        // backToList. The loading shown here is dismissed in the observer's success and error
        // callbacks.
        LogHelper.info("OdcOrderPresenter", "{method = acceptOrder, allowOversold = " + isReAccept + ", needCheck = " + isCheckAcceptOrder);
        getView().showLoading("加载中");
        orderModel.getOrderWithFlags(getOrderId(), isReAccept, isCheckAcceptOrder, isAutoListClick)
                .subscribe(new AcceptOrderObserver(this, isCheckAcceptOrder, clearAction));
    }

    @Override
    public void refreshTimer() {
        // Calls checkOrderAvailable for the current id and treats success as a completed
        // rejection: a toast, a return to the list without clearing, and an OrderTakingEvent
        // posted so subscribers can reload. Errors are toasted and logged only when not already
        // handled.
        orderModel.checkOrderAvailable(getOrderId())
                .subscribe(new ApiSingleObserver<Boolean>() {

                    @Override
                    public void onNext(@NonNull Boolean response) {
                        LogHelper.debug("OdcOrderPresenter", "拒单 response = " + response);
                        ToastUtils.show("拒单成功");
                        getView().backToList(false);
                        RxBus.getInstance().post(new OrderTakingEvent());
                    }


                    @Override
                    public void onApiError(ApiException e) {
                        if (e != null && !e.isHandle()) {
                            String errorMsg = e.getErrorMsg();
                            ToastUtils.show(errorMsg);
                            LogHelper.error("OdcOrderPresenter", "拒单失败:" + errorMsg);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                });
    }

    @Override
    public void acceptOrder(long orderId) {
        // Only records the id; no request is sent here.
        this.orderId = orderId;
    }

    private long getOrderId() {
        return orderId;
    }

    @NonNull
    @Override
    public List<OdcOrderDishBean> buildDishList(@NonNull OdcOrderDetail orderDetail) {
        return OrderDishUtils.buildDishBeans(orderDetail);
    }

    @NonNull
    @Override
    public List<OdcPayBean> buildPayList(@NonNull OdcOrderDetail orderDetail) {
        // Builds the payment breakdown in a fixed display order: goods amount, service fees,
        // discounts, oddment, then payment methods. The goods amount is the order amount minus the
        // service fees only. For example, an amount of 10000 with fees of 500 and 300 shows goods
        // at 9200; discounts and oddments are not subtracted.
        List<OdcPayBean> allPayItems = new ArrayList<>();
        //抹零信息
        List<OdcPayBean> oddmentPayItems = buildOddmentPayItems(orderDetail);
        //支付方式
        List<OdcPayBean> otherPayItems = buildOtherPayItems(orderDetail);
        //服务费
        List<OdcPayBean> serviceFeeItems = buildServiceFeePayItems(orderDetail);
        //折扣信息
        List<OdcPayBean> discountPayItems = buildDiscountPayItems(orderDetail);

        long originAmount = subtractPayItems(orderDetail.orderBase.amount, serviceFeeItems);

        allPayItems.add(new OdcPayBean(ResourceUtils.getString(R.string.nw_odc_goods_amount), originAmount, ""));
        allPayItems.addAll(serviceFeeItems);
        allPayItems.addAll(discountPayItems);
        allPayItems.addAll(oddmentPayItems);
        allPayItems.addAll(otherPayItems);
        return allPayItems;
    }

    @NonNull
    private List<OdcPayBean> buildOddmentPayItems(@NonNull OdcOrderDetail orderDetail) {
        // Each non-zero oddment becomes a negated row, automatic first and manual second. For
        // example, autoOddment 20 and oddment 0 give one row of -20. A null order base yields an
        // empty list.
        List<OdcPayBean> oddmentItems = new ArrayList<>();
        OdcOrderDetailBase base = orderDetail.getOrderBase();
        if (base != null) {
            if (base.autoOddment != 0) {
                oddmentItems.add(new OdcPayBean("系统抹零", base.autoOddment * -1, ""));
            }
            if (base.oddment != 0) {
                oddmentItems.add(new OdcPayBean("手动抹零", base.oddment * -1, ""));
            }
        }
        return oddmentItems;
    }

    @NonNull
    private List<OdcPayBean> buildDiscountPayItems(@NonNull OdcOrderDetail orderDetail) {
        // Groups discount rows by mode in the order each mode first appears and negates every
        // amount. Only the first row of each mode carries the mode's title; later rows of that
        // mode get an empty title. For example, discounts A1, B1, A2 with modes A, B, A come out
        // as A1 titled A, A2 untitled, then B1 titled B.
        List<OdcPayBean> disCountInfos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orderDetail.orderDiscounts)) {
            // Distinct modes in first-seen order; null discounts are skipped here and in the loop
            // below.
            List<Integer> discountModes = new ArrayList<>();
            for (OdcOrderDetailDiscount discount : orderDetail.orderDiscounts) {
                if (discount != null && !discountModes.contains(discount.mode)) {
                    discountModes.add(discount.mode);
                }
            }

            if (!CollectionUtils.isEmpty(discountModes)) {
                int currentMode = 0;
                for (Integer disCountMode : discountModes) {
                    for (OdcOrderDetailDiscount discount : orderDetail.orderDiscounts) {
                        if (discount != null && disCountMode == discount.mode) {
                            // currentMode holds the mode of the last emitted row, so only the
                            // first match of each mode differs from it and gets the title.
                            if (currentMode != disCountMode) {
                                disCountInfos.add(new OdcPayBean(DiscountMode.valueOf(discount.mode).getTitle(), -discount.discountAmount, discount.discountInfo));
                            } else {
                                disCountInfos.add(new OdcPayBean("", -discount.discountAmount, discount.discountInfo));
                            }
                            currentMode = disCountMode;
                        }
                    }
                }
            }
        }
        return disCountInfos;
    }

    @NonNull
    private List<OdcPayBean> buildServiceFeePayItems(@NonNull OdcOrderDetail orderDetail) {
        // Parses the service fees out of the extra-info JSON. The first non-null fee is labelled
        // with the service-fee string and the rest get empty titles; each row shows its own name
        // and total price. Missing extra data, empty JSON text, or an absent or empty fee list
        // yields no rows.
        List<OdcPayBean> serviceFees = new ArrayList<>();

        if (orderDetail.orderExtra != null) {
            if (!TextUtils.isEmpty(orderDetail.orderExtra.extraInfo)) {
                OdcOrderDetailExtraInfo extraInfo = GsonUtils.fromJson(orderDetail.orderExtra.extraInfo, OdcOrderDetailExtraInfo.class);
                if (extraInfo != null && !CollectionUtils.isEmpty(extraInfo.serviceFees)) {
                    for (OdcOrderServiceFee serviceFee : extraInfo.serviceFees) {
                        if (serviceFee != null) {
                            if (CollectionUtils.isEmpty(serviceFees)) {
                                serviceFees.add(new OdcPayBean(ResourceUtils.getString(R.string.nw_odc_service_fee), serviceFee.totalPrice, serviceFee.name));
                            } else {
                                serviceFees.add(new OdcPayBean("", serviceFee.totalPrice, serviceFee.name));
                            }
                        }
                    }
                }
            }
        }
        return serviceFees;
    }

    /**
     * Subtracts each item's amount; a null or empty list returns the amount unchanged.
     */
    private long subtractPayItems(long amount, List<OdcPayBean> items) {
        if (!CollectionUtils.isEmpty(items)) {
            for (OdcPayBean item : items) {
                amount -= item.amount;
            }
        }
        return amount;
    }

    //美团团购小票会以多条明细显示，故合并小票券品类
    @NonNull
    private List<OdcPayBean> buildOtherPayItems(@NonNull OdcOrderDetail orderDetail) {
        // Each non-group pay becomes one row with its type name and paid amount. Group-buy pays
        // that carry extra JSON are collected by deal id through addCouponPay. Each deal then
        // becomes a single row, placed after all plain rows, whose amount and ticket count are the
        // sums of its entries.
        List<OdcPayBean> otherPayItems = new ArrayList<>();
        ArrayMap<String, List<OdcPayBean>> groupPayItems = new ArrayMap<>();

        if (!CollectionUtils.isEmpty(orderDetail.orderPays)) {
            for (OdcOrderDetailPay pay : orderDetail.orderPays) {
                if (pay != null) {
                    // A group-buy pay with empty extra cannot be grouped, so it becomes a plain
                    // row.
                    if (pay.payType == PayTypeEnum.MT_GROUP.getTypeId() && !TextUtils.isEmpty(pay.extra)) {
                        addCouponPay(groupPayItems, pay);
                    } else {
                        otherPayItems.add(new OdcPayBean(pay.payTypeName, pay.payed, ""));
                    }
                }
            }
        }

        //小票券（团购券）
        if (groupPayItems.size() > 0) {
            for (List<OdcPayBean> couponPayItems : groupPayItems.values()) {
                if (!CollectionUtils.isEmpty(couponPayItems)) {
                    // The title comes from the last non-null entry of the group and falls back to
                    // a fixed default when it is empty.
                    String couponTitle = "";
                    int amount = 0;
                    int ticketCount = 0;
                    for (OdcPayBean item : couponPayItems) {
                        if (item != null) {
                            amount += item.amount;
                            ticketCount += item.ticketCount;
                            couponTitle = item.name;
                        }
                    }
                    if (TextUtils.isEmpty(couponTitle)) {
                        couponTitle = "美团点评团购";
                    }
                    otherPayItems.add(new OdcPayBean(couponTitle, amount, ResourceUtils.getString(R.string.nw_odc_order_pay_ticket_count, ticketCount)));
                }
            }
        }
        return otherPayItems;
    }

    private void addCouponPay(@NonNull Map<String, List<OdcPayBean>> groupPayItems, @NonNull OdcOrderDetailPay pay) {
        try {
            // Creates the deal's list the first time its id is seen, then appends one entry per
            // pay built from the deal title, the literal 1 and the paid amount. If the extra JSON
            // fails to parse or parses to null, that pay appears in no row at all; a parse
            // exception is logged.
            CouponExtraBean couponExtraBean = GsonUtils.fromJson(pay.extra, CouponExtraBean.class);
            if (couponExtraBean != null) {
                if (!groupPayItems.containsKey(couponExtraBean.getCouponDealId())) {
                    groupPayItems.put(couponExtraBean.getCouponDealId(), new ArrayList<OdcPayBean>());
                }
                List<OdcPayBean> couponPayItems = groupPayItems.get(couponExtraBean.getCouponDealId());
                if (couponPayItems != null) {
                    couponPayItems.add(new OdcPayBean(couponExtraBean.getDealTitle(), 1, pay.payed, ""));
                }
            }
        } catch (Exception e) {
            LogHelper.error("OdcOrderPresenter", "addCoupon ->" + e);
        }
    }

    @Override
    public void detachView() {
        // Stops the waiting-time refresh: the task and timer are cancelled and the latest tick's
        // disposable is disposed, with any exception logged. Then the listener is removed from the
        // topic cancelOrder subscribed it to. If cancelOrder never ran, both fields are null and
        // nothing is stopped.
        super.detachView();
        if (refreshTimer != null) {
            try {
                refreshTask.cancel();
                refreshTimer.cancel();
                if (refreshDisposable != null) {
                    refreshDisposable.dispose();
                }
            } catch (Exception e) {
                LogHelper.logError(LOG_TAG, e);
            }
        }
        if (socketClient != null) {
            socketClient.unsubscribe(MSG_CENTER_TOPIC, messageListener);
        }
    }

    @Override
    public void payOrder(long localOrderId, long tableId) {
        // Asks for the modify-order permission; only results passing SUCCESS_PREDICATE reach the
        // verify request, so a denied permission ends here with no message. The permission
        // subscription joins the presenter's disposables.
        addDisposable(Permissions2.ofAbility(Permissions.Accept.MODIFY_ORDER)
                .requestWithSaasControl2()
                .filter(PermissionResult.SUCCESS_PREDICATE)
                .subscribe(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult permissionResult) {
                        requestVerify(localOrderId, new VerifyOrderObserver(localOrderId, tableId));
                    }
                }));
    }

    /**
     * Both VerifyOrderObserver callbacks dismiss this loading. Results come back on ThreadUtils's
     * scheduler before the view is touched.
     */
    private void requestVerify(long localOrderId, VerifyOrderObserver observer) {
        getView().showLoading();
        NetworkManager.getService(OdcOrderApi.class)
                .queryVerifyResult(localOrderId)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Opens the goods menu with extras that mark order-taking mode and pass the local order id as
     * task_id along with the table id; the outcome is only logged.
     */
    public void navigateToOrderTaking(long localOrderId, long tableId) {
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("orderTaking", true);
        extraMap.put("task_id", localOrderId);
        extraMap.put("table_id", tableId);
        PageNavigator.jumpToGoodsMenuWithExtras(extraMap, new OnCompleteListener() {
            @Override
            public void onSuccess(UriRequest request) {
                LogHelper.info("跳转成功");
            }

            @Override
            public void onError(UriRequest request, int resultCode) {
                LogHelper.info("跳转失败");
            }
        });
    }

    /**
     * Keeps the ids needed to open the goods menu once verification finishes.
     */
    private class VerifyOrderObserver extends ApiSingleObserver<VerifyResultTO> {

        private final long localOrderId;
        private final long tableId;

        public VerifyOrderObserver(long localOrderId, long tableId) {
            this.localOrderId = localOrderId;
            this.tableId = tableId;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            addDisposable(d);
        }

        @Override
        public void onNext(@NonNull VerifyResultTO response) {
            getView().dismissLoading();
            // A successful verification opens the goods menu. A failed one may carry
            // share-conflict JSON in its message: if it parses, the conflict map is formatted into
            // the error; otherwise the raw message, or a fixed fallback when it is empty, is
            // toasted.
            if (response.isSuccess()) {
                navigateToOrderTaking(localOrderId, tableId);
            } else {
                ShareConflictResult conflictResult = GsonUtils.fromJson(response.getMsg(), ShareConflictResult.class);
                if (conflictResult != null) {
                    String conflictMsg = ShareConflictFormatter.buildConflictMessage(conflictResult.getConflictMap());
                    getView().showShareConflictError(conflictMsg);
                } else {
                    String msg = StringUtils.isEmpty(response.getMsg())
                            ? "校验失败，无法修改订单" : response.getMsg();
                    getView().showToast(msg);
                }
            }

        }

        @Override
        public void onApiError(ApiException e) {
            getView().dismissLoading();
            // A handled error only drops the loading indicator.
            if (e.isHandle()) {
                return;
            }
            // The sell-off reduce code from either enum still opens the goods menu instead of
            // showing an error.
            if (ExceptionCode.ORDER_SELLING_OFF_REDUCE_ERROR.getCode() == e.getErrorCode()
                    || TradeExceptionCode.ORDER_SELLING_OFF_REDUCE_ERROR.getCode() == e.getErrorCode()) {
                navigateToOrderTaking(localOrderId, tableId);
            } else {
                getView().showToast(e.getErrorMsg());
            }
        }
    }
}

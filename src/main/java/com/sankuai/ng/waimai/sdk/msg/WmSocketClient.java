/*
 * Receives order messages pushed over the local WebSocket server's WAIMAI channel and turns them
 * into RxBus posts. start subscribes this single shared handler and stop unsubscribes it. In
 * between, handleMessage drops anything that arrives while no takeaway policy is enabled, parses
 * the JSON payload into WmSocketMsgTO, rejects it if it has no order identity, reports receipt and
 * hands it to dispatchMessage. dispatchMessage picks one branch by typeCode. New-order alerts are
 * deduplicated through a small queue of recently seen order IDs, which stop empties.
 */
package com.sankuai.ng.waimai.sdk.msg;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.waimai.sdk.constant.WmOperateTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.presenter.event.RxBusUtils;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 外卖订单socket消息接收
 *
 */
public final class WmSocketClient implements MessageHandler {

    private static final String TAG = "WM_LOG_SocketClient";

    /**
     * The same name is used to subscribe and to unsubscribe; if the two differed, stop would leave
     * this handler attached.
     */
    private static final String CHANNEL_NAME = "WAIMAI";

    // 已提醒过的新订单ID，用于去重
    private final Queue<String> NEW_ORDER_IDS = new ArrayDeque<>();
    /**
     * Size bound for NEW_ORDER_IDS; once the queue is over it, the oldest ID is dropped before a
     * new one is added, so duplicates are only caught among recent orders.
     */
    private static final int MAX_REMEMBERED_ORDERS = 10;

    /**
     * volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile WmSocketClient mInstance;

    /**
     * Set only after a successful subscribe and cleared after unsubscribe; start and stop each
     * return at once when it already holds the state they would reach.
     */
    @NonNull
    private AtomicBoolean started;

    public static WmSocketClient getInstance() {
        if (mInstance == null) {
            synchronized (WmSocketClient.class) {
                if (mInstance == null) {
                    mInstance = new WmSocketClient();
                }
            }
        }
        return mInstance;
    }

    private WmSocketClient() {
        this.started = new AtomicBoolean(false);
    }

    /**
     * If the registry has no local server, this throws before touching started, so the flag stays
     * false and a later call tries again. connectIfNeeded is called before subscribe, so the
     * connection is requested before the channel is registered.
     */
    public void start() {
        if (started.get()) {
            return;
        }
        SocketConnection socket = ServerRegistry.getInstance().getLocalServer();
        if (socket == null) {
            throw new IllegalStateException("socket not initialized");
        }
        socket.connectIfNeeded();
        socket.subscribe(CHANNEL_NAME, this);
        started.set(true);
        LogHelper.warn(TAG, "started.");
    }

    public void stop() {
        if (!started.get()) {
            return;
        }
        SocketConnection socket = ServerRegistry.getInstance().getLocalServer();
        if (socket == null) {
            throw new IllegalStateException("socket not initialized");
        }
        socket.unsubscribe(CHANNEL_NAME, this);
        // Emptying the dedup queue means an order ID seen before stop is alerted again if it
        // arrives after the next start.
        NEW_ORDER_IDS.clear();
        started.set(false);
        LogHelper.warn(TAG, "stopped.");
    }

    /**
     * The policy check comes before the message is logged, so nothing is logged in detail or
     * parsed while no takeaway platform is enabled. Empty data, a null parse result or a missing
     * wmOrderId each end the call with no report and no dispatch.
     */
    @Override
    public void handleMessage(@Nullable Message message) {
        //未接入外卖不响应任何socket消息
        if (!WmSdk.getPolicy().isAnyEnabled()) {
            LogHelper.warn(TAG, "handleMessage: waimai is not enabled");
            return;
        }
        LogHelper.info(TAG, "handleMessage:" + message);
        if (message == null || StringUtils.isEmpty((CharSequence) message.data)) {
            return;
        }

        // A null result is logged and the message is dropped.
        WmSocketMsgTO socketMsgTO = GsonUtils.fromJson(message.data, WmSocketMsgTO.class);
        if (socketMsgTO == null) {
            LogHelper.error(TAG, "WmSocketMsgTO is null");
            return;
        }
        if (socketMsgTO.orderIdentity == null || socketMsgTO.orderIdentity.wmOrderId == null
                || StringUtils.isEmpty((CharSequence) String.valueOf(socketMsgTO.orderIdentity.wmOrderId))) {
            LogHelper.error(TAG, "orderIdentity or wmOrderId is null");
            return;
        }
        //订单操作打点
        OrderBookingReporter.reportReceiveSocketMsg(message.msgId, socketMsgTO);
        //订单状态流转
        dispatchMessage(socketMsgTO);
    }

    /**
     * RxBusUtils.postReset is sent before every message, whatever its type. The checks run in
     * order and the first matching typeCode returns, so orderListRefreshRequired is only consulted
     * for a type none of the branches handles. For example, an ORDER_CONFIRMED message posts
     * status 12 and a refresh even if that flag is false.
     */
    private void dispatchMessage(@NonNull WmSocketMsgTO socketMsgTO) {
        RxBusUtils.postReset();
        // 判断是否为新外卖订单
        if (socketMsgTO.typeCode == WmOperateTypeEnum.ORDER_ACCEPTED.code) {
            // 新订单
            remindNewOrder(WmPlatformTypeEnum.getType(socketMsgTO.orderIdentity.wmPlatformType), String.valueOf(socketMsgTO.orderIdentity.wmOrderId));
            return;
        }

        // This refund group and the cancellation group below both end in remindOrderUpdate, which
        // posts the order ID and status 11.
        if (socketMsgTO.typeCode == WmOperateTypeEnum.ORDER_REFUNDING_WHOLE_AGREE.code
                || socketMsgTO.typeCode == WmOperateTypeEnum.ORDER_REFUNDING_PART_AGREE.code
                || socketMsgTO.typeCode == WmOperateTypeEnum.ORDER_REFUNDING_ARBITRATE_SUCCESS.code
                || socketMsgTO.typeCode == WmOperateTypeEnum.ORDER_REFUNDING_DIRECT.code) {
            // 退单完成
            remindOrderUpdate(String.valueOf(socketMsgTO.orderIdentity.wmOrderId));
            return;
        }

        if (socketMsgTO.typeCode == WmOperateTypeEnum.ORDER_CANCELLATION_AGREE.code
                || socketMsgTO.typeCode == WmOperateTypeEnum.ORDER_CANCELLATION_ARBITRATE_SUCCESS.code
                || socketMsgTO.typeCode == WmOperateTypeEnum.ORDER_CANCELLATION_DIRECT_BY_CUSTOMER.code
                || socketMsgTO.typeCode == WmOperateTypeEnum.ORDER_CANCELLATION_DIRECT_BY_MERCHANT.code) {
            // 取消订单完成
            remindOrderUpdate(String.valueOf(socketMsgTO.orderIdentity.wmOrderId));
            return;
        }

        // 菜品下架
        if (socketMsgTO.typeCode == WmOperateTypeEnum.ORDER_DISH_OUT_OF_DATE.code) {
            // The free-text message field, not an order ID, is what gets posted here.
            notifyDishOutOfDate(socketMsgTO.message);
            return;
        }

        if (socketMsgTO.typeCode == WmOperateTypeEnum.ORDER_CONFIRMED.code) {
            RxBusUtils.postStatus(12);
            refreshOrderList();
            return;
        }

        if (socketMsgTO.typeCode == WmOperateTypeEnum.ORDER_UPDATED_BY_POS.code) {
            RxBusUtils.postStatus(22);
            refreshOrderList();
            return;
        }

        // The one fixed type that refreshes the list without posting any status.
        if (socketMsgTO.typeCode == WmOperateTypeEnum.PROFILE_UPDATED_BY_POS.code) {
            // 不发送状态通知，只刷新列表
            refreshOrderList();
            return;
        }

        // 刷新订单列表
        if (socketMsgTO.orderListRefreshRequired) {
            refreshOrderList();
        }
    }

    /**
     * Example: an ORDER_ACCEPTED message for order 42 posts the order and status 10; a second
     * message for 42 while it is still queued only logs a warning.
     */
    private void remindNewOrder(@NonNull WmPlatformTypeEnum wmPlatformTypeEnum, @Nullable String orderId) {
        if (orderId == null) {
            LogHelper.error(TAG, "new orderId is null");
            return;
        }
        // 已有
        if (NEW_ORDER_IDS.contains(orderId)) {
            // 消息重复了
            LogHelper.warn(TAG, "remindNewOrders: receive same new order id with " + orderId);
            return;
        }
        // 超过最大个数
        if (NEW_ORDER_IDS.size() > MAX_REMEMBERED_ORDERS) {
            // poll removes the head, which is the oldest ID because add appends at the tail.
            NEW_ORDER_IDS.poll();
        }
        // 缓存
        NEW_ORDER_IDS.add(orderId);

        // 通知
        RxBusUtils.postOrderLite(wmPlatformTypeEnum, orderId);
        RxBusUtils.postStatus(10);
    }

    /**
     * 提醒订单变化（用来刷新订单详情）
     */
    private void remindOrderUpdate(@NonNull String orderId) {
        RxBusUtils.postOrderId(orderId);
        RxBusUtils.postStatus(11);
    }

    /**
     * 列表刷新
     */
    private void refreshOrderList() {
        RxBusUtils.postRefresh();
    }

    /**
     * 通知菜品下架
     */
    private void notifyDishOutOfDate(@NonNull String message) {
        RxBusUtils.postOrderNo(message);
    }
}

/*
 * Routes server push messages to handlers by message type over one shared socket connection, kept
 * as a single process-wide instance. connect or reset rebinds the bridge: it builds the
 * type-to-handler map once, unsubscribes every entry from the previous socket, picks the new
 * socket (or the registry's local server when none is given) and subscribes every entry again.
 * Most order message types share one filtering MessageHandler instance. Other types get their own
 * handlers for menu sale time, delivery, stock, reservation, table, kitchen display and cart count
 * changes.
 */
package com.sankuai.ng.deal.common.sdk.message;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.common.sdk.message.handler.KdsMessageHandler;
import com.sankuai.ng.deal.common.sdk.message.handler.MenuSaleTimeHandler;
import com.sankuai.ng.deal.common.sdk.message.handler.MessageHandler;
import com.sankuai.ng.deal.common.sdk.message.handler.OrderCountChangedHandler;
import com.sankuai.ng.deal.common.sdk.message.handler.ReservationMessageHandler;
import com.sankuai.ng.deal.common.sdk.message.handler.StockMessageHandler;
import com.sankuai.ng.deal.common.sdk.message.handler.TableChangedHandler;
import com.sankuai.ng.deal.common.sdk.message.handler.WaiMaiMessageHandler;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.constant.OrderMessageEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 消息处理桥梁
 */
public final class MessageBridge {

    public static final String TAG = "MessageBridge";

    /**
     * Eagerly created, so getInstance never returns null and all callers share the same handler
     * map and socket.
     */
    private static final MessageBridge INSTANCE = new MessageBridge();

    /**
     * Keyed by message type string; several keys map to the same handler object. It stays null
     * until the first bind and is never rebuilt afterwards.
     */
    private Map<String, com.sankuai.ng.common.websocket.MessageHandler> handlers;

    /**
     * The socket the handlers are currently subscribed to. It is needed so the next bind can
     * unsubscribe them before switching.
     */
    private SocketConnection socket;

    /**
     * Read only when the handler map is first built, where it becomes the order handler's
     * filterByOrder flag.
     */
    private boolean enabled = true;

    private MessageBridge() {
    }

    public static MessageBridge getInstance() {
        return INSTANCE;
    }

    /**
     * Rebinds to the registry's local server. The flag is set back to true only after the rebind,
     * so it affects a later first-time map build and not the handlers already built.
     */
    public void reset() {
        bindSocket(null);
        enabled = true;
    }

    public void connect(SocketConnection socket) {
        this.connect(socket, true);
    }

    /**
     * The flag is stored before binding, so it reaches the order handler only if this is the first
     * bind that builds the map.
     */
    public void connect(SocketConnection socket, boolean enabled) {
        this.enabled = enabled;
        bindSocket(socket);
    }

    private void bindSocket(SocketConnection newSocket) {
        // The map must exist before the old socket is unsubscribed and the new one subscribed,
        // because both loops walk it.
        initHandlers();

        // Unsubscribing first keeps each handler registered once, even when the same socket is
        // passed again.
        unregisterHandlers(this.socket);

        if (newSocket == null) {
            this.socket = ServerRegistry.getInstance().getLocalServer();
        } else {
            this.socket = newSocket;
        }

        // With no socket the handlers stay unsubscribed from everything, because the old socket
        // was already released above.
        if (this.socket == null) {
            LogHelper.error(TAG, "Socket获取为空，请检查");
            return;
        }

        registerHandlers(this.socket);
    }

    private void unregisterHandlers(SocketConnection socket) {
        if (socket == null || EmptyUtils.isEmptyObject(handlers)) {
            return;
        }

        for (Map.Entry<String, com.sankuai.ng.common.websocket.MessageHandler> entry : handlers.entrySet()) {
            socket.unsubscribe(entry.getKey(), entry.getValue());
        }
    }

    private void registerHandlers(SocketConnection socket) {
        if (socket == null || EmptyUtils.isEmptyObject(handlers)) {
            return;
        }

        for (Map.Entry<String, com.sankuai.ng.common.websocket.MessageHandler> entry : handlers.entrySet()) {
            socket.subscribe(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Synchronized and guarded by the null check, so concurrent first binds build the map only
     * once.
     */
    private synchronized void initHandlers() {
        if (handlers != null) {
            return;
        }

        LogHelper.info(TAG, "正在初始化消息处理器列表");
        handlers = new HashMap<>();
        // Built with the flag as it stands at first build. For example, connect(socket, false) as
        // the very first call yields a handler that does not filter by the current order.
        MessageHandler orderHandler = new com.sankuai.ng.deal.common.sdk.message.handler.MessageHandler(this.enabled);
        handlers.put(MessageEnum.ORDER_CHECKOUT.getType(), orderHandler);
        handlers.put(MessageEnum.ORDER_PLACE.getType(), orderHandler);
        handlers.put(MessageEnum.ORDER_CANCEL.getType(), orderHandler);
        handlers.put(MessageEnum.ORDER_STRIKE.getType(), orderHandler);
        handlers.put(MessageEnum.ORDER_PAY_CHANGED.getType(), orderHandler);
        handlers.put(MessageEnum.ORDER_DISCOUNT_CHANGED.getType(), orderHandler);
        handlers.put(MessageEnum.ORDER_SERVICE_FEE_CHANGED.getType(), orderHandler);
        handlers.put(MessageEnum.ORDER_GOODS_CHANGED.getType(), orderHandler);
        handlers.put(MessageEnum.DISH_SELLING_OFF.getType(), orderHandler);
        handlers.put(MessageEnum.ORDER_TABLE_MERGE.getType(), orderHandler);
        handlers.put(MessageEnum.ORDER_TABLE_CHANGED.getType(), orderHandler);
        handlers.put(MessageEnum.ORDER_DINNER_SAVE.getType(), orderHandler);
        handlers.put(MessageEnum.ORDER_TABLE_UNION.getType(), orderHandler);
        handlers.put(MessageEnum.ORDER_CHARGE_BACK.getType(), orderHandler);
        // Menu sale time changes go to their own handler, not to the shared order handler, even
        // though the neighbouring keys all use the shared one.
        handlers.put(MessageEnum.MENU_SALETIME_CHANGE.getType(), new MenuSaleTimeHandler());
        handlers.put(MessageEnum.ORDER_PAY_C_SCAN_B_RESULT.getType(), orderHandler);
        handlers.put(MessageEnum.WAIMAI.getType(), new WaiMaiMessageHandler());
        handlers.put(MessageEnum.GOODS_QUANTITY_CHANGE.getType(), new StockMessageHandler());
        // The constructor flag becomes the isAdded mark on each reservation event: true only for
        // the create message type, false for the two below.
        handlers.put(MessageEnum.RESERVATION_ORDER_CREATE.getType(), new ReservationMessageHandler(true));
        handlers.put(MessageEnum.RESERVATION_ORDER.getType(), new ReservationMessageHandler(false));
        handlers.put(MessageEnum.RESERVATION_ORDER_PAY.getType(), new ReservationMessageHandler(false));

        handlers.put(MessageEnum.TABLE_STATUS_CHANGE.getType(), new TableChangedHandler());

        handlers.put(MessageEnum.KDS_ITEMS_STATUS_CHANGED.getType(), new KdsMessageHandler());

        // Every order type given to the shared handler must also have an entry in that handler's
        // event type map, or its events carry a null type.
        handlers.put(MessageEnum.ORDER_THIRD_VIP_LOGIN.getType(), orderHandler);

        //有待确认商品
        handlers.put(MessageEnum.ORDER_ACCEPT_HAS_UNCONFIRMED_GOODS.getType(), orderHandler);

        //加菜单数变化
        handlers.put(OrderMessageEnum.ORDER_SNACK_COUNT_CHANGE.getType(), new OrderCountChangedHandler());
    }

}

/*
 * Forwards stock events to the React Native page through one shared instance. bind stores the MRN
 * instance and subscribes a websocket subscriber to two sale plan message types. Incoming socket
 * messages and local goods-change notifications are both turned into maps with a "type" key and
 * emitted under one event name. unbind clears the instance and detaches the subscriber, so any
 * emit between unbind and the next bind is logged and dropped. Calls come in bind-then-unbind
 * pairs, as the container activity makes them on resume and pause.
 */
package com.sankuai.ng.business.stock.mobile.event;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.meituan.android.mrn.engine.MRNInstance;
import com.meituan.android.mrn.engine.MRNInstanceManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.sjst.rms.ls.saleplan.enums.SalePlanMessageEnum;

public class StockEventManager implements StockEventDispatcher, MessageHandler {
    private static final String LOG_TAG = "StockMRNEventManager";
    /**
     * Event name the JS side listens on; every map from emit goes out under it, and the "type"
     * field tells the kinds apart.
     */
    private static final String STOCK_EVENT_NAME = "action:StockManageEvent";

    private MRNInstance mrnInstance;
    private WebSocketSubscriber subscriber;

    public static StockEventManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void bind(MRNInstance mrnInstance) {
        // The instance is stored before subscribing, so a message arriving right after subscribe
        // already has a target to emit to.
        this.mrnInstance = mrnInstance;
        subscriber = new WebSocketSubscriber(this);
        subscriber.subscribe();
    }

    @Override
    public void unbind() {
        this.mrnInstance = null;
        // Order matters: unsubscribe detaches from the socket first, then release drops the
        // back-reference, so a message delivered late reaches a null manager and is ignored.
        subscriber.unsubscribe();
        subscriber.release();
        subscriber = null;
    }

    @Override
    public void emit(WritableMap data) {
        if (data == null) {
            LogHelper.error(LOG_TAG, "[method emitMessage] 当前发送的消息为空");
            return;
        }

        if (!isMrnInstanceReady()) {
            LogHelper.error(LOG_TAG, "[method emitMessage] 当前mrnInstance为空无法发送消息 " + data.toString());
            return;
        }

        MRNInstanceManager.emitEvent(mrnInstance, STOCK_EVENT_NAME, data);
    }

    @Override
    public void notifyGoodsChanged() {
        WritableMap data = Arguments.createMap();
        data.putString("type", "GOODS_QUANTITY_CHANGE");
        data.putString("description", "库存变更");
        emit(data);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }

        // Socket messages keep their own msgType as "type" and pass their data through as a
        // string, unlike notifyGoodsChanged, which uses a fixed type.
        WritableMap data = Arguments.createMap();
        data.putString("type", msg.msgType);
        data.putString("data", msg.data);
        data.putString("description", "收到沽清相关-菜品变更或配置变更");
        emit(data);
    }

    private boolean isMrnInstanceReady() {
        return mrnInstance != null;
    }

    // Listens to sale plan websocket messages and forwards them to the bound handler
    private static class WebSocketSubscriber implements MessageHandler {
        /**
         * Stops a second subscribe on the same subscriber from registering twice; unsubscribe
         * resets it.
         */
        volatile boolean subscribed = false;

        MessageHandler manager;

        public WebSocketSubscriber(MessageHandler handler) {
            manager = handler;
        }

        public void subscribe() {
            // With no local server connection yet, nothing is subscribed and the flag stays false,
            // so a later subscribe call can still try.
            SocketConnection connection = ServerRegistry.getInstance().getLocalServer();
            if (connection != null && !subscribed) {
                connection.subscribe(SalePlanMessageEnum.CLOUD_SETTING_CHANGE.getType(), this);
                connection.subscribe(SalePlanMessageEnum.CLOUD_GOODS_CHANGE.getType(), this);
                subscribed = true;
            }
        }

        public void unsubscribe() {
            SocketConnection connection = ServerRegistry.getInstance().getLocalServer();
            if (connection == null) {
                return;
            }

            connection.unsubscribe(SalePlanMessageEnum.CLOUD_SETTING_CHANGE.getType(), this);
            connection.unsubscribe(SalePlanMessageEnum.CLOUD_GOODS_CHANGE.getType(), this);
            subscribed = false;
        }

        public void release() {
            this.manager = null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (manager == null) {
                return;
            }
            manager.handleMessage(msg);
        }
    }

    /**
     * Holder idiom: the JVM initialises INSTANCE once, on the first getInstance call, under
     * class-initialisation locking.
     */
    private static class InstanceHolder {
        static final StockEventManager INSTANCE = new StockEventManager();
    }
}

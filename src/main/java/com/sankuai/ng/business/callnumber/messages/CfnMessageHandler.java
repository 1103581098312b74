/*
 * Routes incoming websocket messages to call-number handlers. Each enum constant wraps one
 * MessageHandler. Its constructor reads that handler's message types once, when the enum is
 * initialized, and keeps them for getMessageType. Config sync, change and delete messages go
 * straight to static CallNumberConfig methods, while the connection-status handler accepts its
 * type but does nothing with it.
 */
package com.sankuai.ng.business.callnumber.messages;

import com.sankuai.ng.business.callnumber.config.CallNumberConfig;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.sjst.rms.ls.kds.common.enums.KdsMessageEnum;

public enum CfnMessageHandler {
    /**
     * 叫号配置同步
     */
    CNF_CONFIG_SYNC(new MessageHandler() {
        @Override
        public String[] getMessageTypes() {
            return new String[]{
                    KdsMessageEnum.KDS_CONFIG_SYNC.getType()
            };
        }

        // Passes the whole message to CallNumberConfig, and the handler itself keeps no state.
        @Override
        protected void handle(Message message) {
            CallNumberConfig.syncConfig(message);
        }
    }),

    /**
     * TV连接状态变更
     */
    CNF_TV_CONNECT_STATUS_CHANGED(new MessageHandler() {
        private final static String CREATE = "CREATE";
        // 断开
        private final static String DISCONNECT = "DISCONNECT";
        // 删除
        private final static String DELETE = "DELETE";

        @Override
        public String[] getMessageTypes() {
            return new String[]{
                    "CONNECT_STATUS_CHANGE"
            };
        }

        // The message is consumed with no effect, so only registering its type matters.
        @Override
        protected void handle(Message message) {
            // 不做处理
        }
    }),
    /**
     * 配置变更
     */
    CNF_CONFIG_CHANGED(new MessageHandler() {
        @Override
        public String[] getMessageTypes() {
            return new String[]{
                    KdsMessageEnum.KDS_CALL_ORDER_CONFIG_SYNC.getType()
            };
        }

        @Override
        protected void handle(Message message) {
            CallNumberConfig.changeConfig(message);
        }
    }),

    /**
     * 配置删除
     */
    CNF_CONFIG_DELETE(new MessageHandler() {
        @Override
        public String[] getMessageTypes() {
            return new String[]{
                    KdsMessageEnum.KDS_CALL_ORDER_CONFIG_DELETE.getType()
            };
        }

        @Override
        protected void handle(Message message) {
            CallNumberConfig.deleteConfig(message);
        }
    }),

    /**
     * LS本地订单拉取结束
     */
    CNF_LS_LOAD_PROGRESS(new LsLoadProgressHandler()),

    /**
     * 订单下单
     */
    CNF_ORDER_PLACE(new OrderPlaceHandler()),

    /**
     * 订单变更
     */
    CNF_ORDER_CHANGE(new OrderChangeHandler()),

    /**
     * 退单业务变更
     */
    CNF_ORDER_REFUND(new OrderRefundHandler()),

    /**
     * 退菜业务变更
     */
    CNF_DISH_REFUND(new DishRefundHandler()),

    /**
     * 订单状态叫号变更
     */
    CNF_ORDER_CALL(new OrderCallHandler()),

    /**
     * 餐品取餐
     */
    CNF_ORDER_PICKUP(new OrderPickupHandler()),

    /**
     * KDS叫号配置
     */
    CFN_CALL_ORDER_CONFIG(new CallOrderConfigHandler()),

    /**
     * Ends the constant list. A new handler is added as another constant above this line.
     */
    ;

    /**
     * 消息处理器
     */
    private final MessageHandler handler;

    /**
     * 消息类型
     */
    private final String[] messageType;

    /**
     * getMessageTypes is called during enum class initialization, so a handler must be able to
     * answer it before anything else has run.
     */
    CfnMessageHandler(MessageHandler handler) {
        this.handler = handler;
        this.messageType = handler.getMessageTypes();
    }

    /**
     * Returns the array captured in the constructor rather than asking the handler again, so later
     * answers from getMessageTypes are not seen.
     */
    public String[] getMessageType() {
        return messageType;
    }

    public MessageHandler getHandler() {
        return handler;
    }
}

package com.sankuai.ng.business.callnumber.messages;

import com.sankuai.ng.business.callnumber.provider.IOrderProvider;
import com.sankuai.ng.business.callnumber.provider.OrderProvider;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.websocket.Message;

/**
 * 叫号模块的长连接消息处理基类：声明处理的消息类型，空消息与处理异常在此拦下
 */
public abstract class MessageHandler implements com.sankuai.ng.common.websocket.MessageHandler {

    private static final String TAG = "CfnMessageHandler";

    public abstract String[] getMessageTypes();

    protected abstract void handle(Message message);

    @Override
    public void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        try {
            handle(message);
        } catch (Exception e) {
            Logger.error(TAG, "handle " + message.msgType + " failed", e);
        }
    }

    /**
     * 叫号订单仓库；服务表未初始化时直接使用实现（仓库是共享的）
     */
    static IOrderProvider orderProvider() {
        IOrderProvider provider = ServiceLocator.isInitialized() ? ServiceLocator.getService(IOrderProvider.class) : null;
        return provider != null ? provider : new OrderProvider();
    }

    static boolean isEmpty(String data) {
        return data == null || data.isEmpty();
    }
}

/*
 * Connects one MessageHandler listener to the local server socket. subscribe registers this object
 * as the handler for each given message type and connects if needed. Incoming messages are handed
 * to the ThreadUtils scheduler and passed to the current listener. unsubscribe and unsubscribeAll
 * remove registrations, and subscribedTypes records which types were added so unsubscribeAll can
 * find them. Nothing is synchronized, so the list is only consistent when calls come from one
 * thread.
 */
package com.sankuai.ng.business.setting.base.helper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 信息订阅，方便对特定类型消息进行订阅与解除订阅
 *
 */
public final class LocalServerMessageHelper implements MessageHandler {

    private static final String LOG_TAG = "LocalServerMessageHelper";

    /** 消息处理监听器 */
    private MessageHandler listener;

    /** 已订阅的消息类型列表 */
    private final List<MessageEnum> subscribedTypes = new ArrayList<>();

    /** 本地 Socket 连接 */
    private final SocketConnection socketClient;

    public LocalServerMessageHelper() {
        // The socket connection is taken once at construction and used for the object's whole
        // life.
        this.socketClient = ServerRegistry.getInstance().getLocalServer();
    }

    /**
     * 订阅特定消息
     *
     * @param msgEnum 消息类型
     */
    public void subscribe(MessageEnum... msgEnum) {
        // Every recorded type is registered again, not only the new ones, and duplicates stay in
        // the list. subscribe(A) followed by subscribe(A, B) leaves [A, A, B] and registers A
        // three times in total.
        if (msgEnum == null) {
            throw new IllegalArgumentException("message is null");
        }
        subscribedTypes.addAll(Arrays.asList(msgEnum));
        for (MessageEnum me : subscribedTypes) {
            socketClient.subscribe(me.getType(), this);
        }
        if (!socketClient.isConnected()) {
            socketClient.connect();
        }
    }

    public void unsubscribe(MessageEnum... msgEnum) {
        // Unlike subscribe, a null array is ignored here rather than rejected.
        if (msgEnum == null) {
            return;
        }
        for (MessageEnum me : msgEnum) {
            socketClient.unsubscribe(me.getType(), this);
        }
        // removeAll drops every occurrence, so duplicate entries from repeated subscribe calls are
        // all cleared.
        subscribedTypes.removeAll(Arrays.asList(msgEnum));
    }

    /**
     * 解除所有已订阅的消息
     */
    public void unsubscribeAll() {
        // toArray makes an array snapshot of the list, so unsubscribe can remove those types from
        // the same list it was built from.
        unsubscribe(subscribedTypes.toArray(new MessageEnum[0]));
    }

    @Override
    public void handleMessage(final Message msg) {
        // Handling moves onto the ThreadUtils scheduler. The listener is read when the task runs,
        // not when the message arrives. With no listener set, the message is only logged.
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                if (msg == null) {
                    LogHelper.info(LOG_TAG, "handleMessage = null");
                    return;
                }
                LogHelper.info(LOG_TAG, "handleMessage:msgType = " + msg.msgType + "；msgId = " + msg.msgId);
                if (listener != null) {
                    listener.handleMessage(msg);
                }
            }
        });
    }

    /**
     * 设置消息处理回调监听器
     *
     * @param listener 消息处理监听器
     */
    public void setListener(MessageHandler listener) {
        // A replaced listener takes effect for queued messages whose tasks run after this call.
        this.listener = listener;
    }

    /**
     * 检查消息类型是否匹配
     *
     * @param msgEnum 消息类型枚举
     * @param msg 要检查的消息
     * @return 消息类型匹配返回 true，否则返回 false
     */
    public boolean matchesMessage(MessageEnum msgEnum, Message msg) {
        // A null msgEnum gives false. When msgEnum is set, msg must not be null, because
        // msg.msgType is read.
        return msgEnum != null && msgEnum.getType().equals(msg.msgType);
    }

}

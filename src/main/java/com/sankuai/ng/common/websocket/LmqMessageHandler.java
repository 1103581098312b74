/*
 * Adapts an LMQ consumer callback to a MessageHandler: handle parses the message body as JSON into
 * a Message and passes it on. One instance can be registered for several message types, and the
 * ref count records how many registrations remain. Null messages, empty bodies, and parse or
 * handler exceptions are logged and dropped.
 */
package com.sankuai.ng.common.websocket;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.lmq.common.bean.LmqMessage;
import com.sankuai.sjst.lmq.consumer.handler.LmqHandler;

/**
 * LMQ消息回调处理
 */
public class LmqMessageHandler implements LmqHandler {
    private static final String TAG = "SocketIO";
    private final MessageHandler handler;
    /**
     * Not atomic; SocketIOManager changes it only inside its synchronized subscribe and
     * unsubscribe.
     */
    private int refCount;

    public LmqMessageHandler(MessageHandler handler) {
        this.handler = handler;
        this.refCount = 0;
    }

    void addRef() {
        refCount++;
    }

    boolean release() {
        refCount--;
        return refCount == 0;
    }

    @Override
    public void handle(LmqMessage msg) {
        if (msg == null) {
            LogHelper.info(TAG, "{method  =  handle} Lmessage error: msg is null");
            return;
        }
        if (StringUtils.isEmpty(msg.getBody())) {
            LogHelper.info(TAG, "{method  =  handle} Lmessage error: msg.body is null");
            return;
        }
        try {
            Message message = GsonUtils.fromJson(msg.getBody(), Message.class);
            LogHelper.info(TAG, "{method  =  handle} LMQ ms.originMsgId: " + msg);
            handler.handleMessage(message);
        } catch (Exception e) {
            LogHelper.info(TAG, "{method  =  handle} Lmessage error:", e);
        }
    }
}

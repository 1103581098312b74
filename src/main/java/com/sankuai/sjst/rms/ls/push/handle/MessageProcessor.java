package com.sankuai.sjst.rms.ls.push.handle;

import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.push.AbstractPushServer;

/**
 * Handles one message type. MessageRoute selects an implementation by the message's msgType.
 */
public interface MessageProcessor {
    /**
     * 处理 push消息
     *
     * @param abstractPushServer 推送server
     * @param msg                推送消息内容
     */
    void handle(AbstractPushServer abstractPushServer, Message msg);
}

/*
 * Callbacks an extern channel invokes on the listener it receives at init: batch completion, acks
 * and control messages, plus connection and disconnection events that keep the client registry
 * current.
 */
package com.sankuai.sjst.lmq.broker.channel.extended;

import com.sankuai.sjst.lmq.broker.channel.connection.Connection;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.control.Control;

public interface ExternChannelListener {
    // 批量消息发送完成
    void onDone(PackMessage packMessage);

    void onAck(PackAck packAck);

    void onControl(Control laterConsumeControl);

    void onConnection(Connection connection);

    void onDisconnection(String clientId);
}

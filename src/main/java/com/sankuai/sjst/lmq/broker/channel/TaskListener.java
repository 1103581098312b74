/*
 * Receives a channel's outcome events: completed and timed-out batches, per-message acks and
 * control messages, each with the payload the channel produced.
 */
package com.sankuai.sjst.lmq.broker.channel;

import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.control.Control;

public interface TaskListener {
    // 批量消息发送完成
    void onDone(PackMessage packMessage);

    // 批量消息发送超时
    void onTimeout(PackMessage packMessage);

    void onAck(PackAck packAck);

    void onControl(Control control);
}

/*
 * Callback for handling a push acknowledgement together with the channel it arrived on.
 */
package com.sankuai.sjst.rms.ls.push;

import com.sankuai.sjst.rms.ls.common.push.AckMessage;
import com.sankuai.sjst.rms.ls.push.constant.PushChannelEnum;

/**
 * 推送接受回执处理
 */
public interface AckHandler {
    void ackMessage(AckMessage message, PushChannelEnum pushChannelEnum);
}

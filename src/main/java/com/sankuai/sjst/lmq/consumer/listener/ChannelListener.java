/*
 * Callback a channel invokes with each pack of messages it receives.
 */
package com.sankuai.sjst.lmq.consumer.listener;

import com.sankuai.sjst.lmq.common.bean.PackMessage;

/**
 * 监听器
 * <p>
 * 收到消息后通知
 *
 */
public interface ChannelListener {

    void onMessages(PackMessage message);
}

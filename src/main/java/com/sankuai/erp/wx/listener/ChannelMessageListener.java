package com.sankuai.erp.wx.listener;

import com.sankuai.erp.wx.bean.Message;

/**
 * 消息通道收到终端发来的完整消息
 */
public interface ChannelMessageListener {

    void onMessage(Message message);
}

package com.sankuai.erp.wx.listener;

import com.sankuai.erp.wx.bean.Message;

/**
 * 基站服务收到终端消息
 */
public interface OnMessageListener {

    void onMessageRcvd(Message message);
}

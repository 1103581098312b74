package com.sankuai.erp.wx.listener;

import com.sankuai.erp.wx.bean.Message;

/**
 * 驱动收到终端消息
 */
public interface ReceiveListener {

    void onReceive(Message message);
}

package com.sankuai.erp.wx.listener;

import com.sankuai.erp.wx.bean.Message;

/**
 * 驱动层消息回调
 */
public interface DriverMessageListener {

    void onMessage(Message message);
}

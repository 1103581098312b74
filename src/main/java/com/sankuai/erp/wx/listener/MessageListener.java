package com.sankuai.erp.wx.listener;

/**
 * 业务方接收点菜宝消息的监听，交给 {@link com.sankuai.erp.wx.WxStationManager#connect}。
 */
public interface MessageListener extends OnMessageListener {
}

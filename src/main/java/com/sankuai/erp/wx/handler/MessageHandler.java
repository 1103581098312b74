/*
 * Contract each handler implements: decode one Message and answer it through the given
 * IMessageProcessor.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.listener.IMessageProcessor;

/**
 * 消息处理接口
 */
public interface MessageHandler {

    BaseTeResponse handle(IMessageProcessor messageProcessor, Message message);
}

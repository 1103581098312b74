package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.handler.boli.operation.BaseOperation;
import com.sankuai.erp.wx.listener.IMessageProcessor;

/**
 * @description 请求消息操作
 */
public abstract class RequestOperation extends BaseOperation {

    /**
     * 处理消息
     */
    public abstract BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData);
}

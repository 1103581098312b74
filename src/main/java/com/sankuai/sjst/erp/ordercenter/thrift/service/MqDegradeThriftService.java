/*
 * Declares a Swift Thrift service contract with a single call that sends a list of order details
 * and gets back a common response.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.service;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.CommonResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderDetailTO;

import java.util.List;

import org.apache.thrift.TException;

/**
 * The annotation lets Swift build the Thrift client and server bindings; unlike
 * RmsOrderDegradeThriftService.notify, this method takes no MerchantContext.
 */
@ThriftService
public interface MqDegradeThriftService {

    /**
     * mq失败的通知爬虫
     *
     * @param orders oderTo列表
     * @return result
     * @throws TException tException
     */
    @ThriftMethod
    CommonResp notify(List<OrderDetailTO> orders) throws TException;
}

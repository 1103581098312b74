/*
 * Declares a Swift Thrift contract with one notify call that takes a merchant context and a list
 * of OrderTO records and returns a common response.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.service;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.MerchantContext;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.CommonResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderTO;

import java.util.List;

import org.apache.thrift.TException;

/**
 * Unlike MqDegradeThriftService.notify, this variant carries a MerchantContext and takes OrderTO
 * items rather than OrderDetailTO items.
 */
@ThriftService
public interface RmsOrderDegradeThriftService {

    /**
     * mq失败的通知爬虫
     *
     * @param merchantContext 通用参数
     * @param orders          订单列表
     * @return result
     * @throws TException tException
     */
    @ThriftMethod
    CommonResp notify(MerchantContext merchantContext, List<OrderTO> orders) throws TException;
}

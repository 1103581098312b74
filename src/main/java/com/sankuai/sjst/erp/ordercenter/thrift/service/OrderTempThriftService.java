/*
 * Declares a Swift Thrift contract of three separate order calls: setting an order-number sequence
 * value, fetching order items by primary ids, and updating final settlement records in bulk.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.service;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.MerchantContext;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.CommonResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.GetOrderItemByPrimaryIdsResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.UpdateFinalSettlementReq;

import java.util.List;

import org.apache.thrift.TException;

/**
 * 订单临时接口
 */
@ThriftService
public interface OrderTempThriftService {

    /**
     * This is the only method here that declares TException, and it returns a bare Status rather
     * than a response wrapper.
     */
    @ThriftMethod
    Status setOrderNoSeqValue(Integer entId, Integer partnerId, String key, Integer orderNumber)
            throws TException;

    /**
     * The list of item primary ids is passed alongside a single order primary id and a
     * MerchantContext.
     */
    @ThriftMethod
    GetOrderItemByPrimaryIdsResp getOrderItemByPrimaryIds(MerchantContext context, Long orderPrimaryId,
        List<Long> itemPrimaryIdList);

    /**
     * Accepts a whole list of update requests in one call and takes no MerchantContext argument.
     */
    @ThriftMethod
    CommonResp updateWmFinalSettlement(List<UpdateFinalSettlementReq> req);

}

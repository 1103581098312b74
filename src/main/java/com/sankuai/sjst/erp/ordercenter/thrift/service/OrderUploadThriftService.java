package com.sankuai.sjst.erp.ordercenter.thrift.service;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.MerchantContext;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderDetailTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderStatusLogTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.UploadOrderResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.UploadOrderStatusLogResp;

import java.util.List;

import org.apache.thrift.TException;

/**
 * Swift Thrift interface for batch upload; both methods take a whole list under one
 * MerchantContext, so every entry in a call shares the same merchant.
 */
@ThriftService
public interface OrderUploadThriftService {

    /**
     * 订单上报接口
     *
     * @param context merchantContext
     * @param orders 订单集合
     * @return UploadOrderResp
     * @throws TException 异常
     */
    @ThriftMethod
    UploadOrderResp uploadOrder(MerchantContext context, List<OrderDetailTO> orders) throws TException;

    /**
     * 订单状态变更上报接口
     *
     * @param context merchantContext
     * @param orders 日志集合
     * @return UploadOrderStatusLogResp
     * @throws TException 异常
     */
    @ThriftMethod
    UploadOrderStatusLogResp uploadOrderStatusLog(MerchantContext context,
        List<OrderStatusLogTO> orders) throws TException;

}

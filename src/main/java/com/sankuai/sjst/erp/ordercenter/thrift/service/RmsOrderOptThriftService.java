/*
 * Declares a Swift Thrift contract with two invoice calls on orders. Both take the same merchant
 * context and list of OrderInvoiceInfoTO entries, and they differ only in the response type they
 * return.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.service;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.MerchantContext;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderInvoiceInfoTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RmsOrderInvoiceOptResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RmsOrderOptResp;

import java.util.List;

import org.apache.thrift.TException;

/**
 * Callers choose between optOrderForInvoice, which answers with RmsOrderOptResp, and
 * optOrderForInvoiceV2, which answers with RmsOrderInvoiceOptResp. The request shape is identical,
 * so switching between them means changing only how the result is handled.
 */
@ThriftService
public interface RmsOrderOptThriftService {

    /**
     * 外卖订单开票
     *
     * @param merchantContext merchantContext
     * @param invoiceInfos    每个开票申请的明细
     * @return RmsOrderOptResp
     */
    @ThriftMethod
    RmsOrderOptResp optOrderForInvoice(MerchantContext merchantContext,
        List<OrderInvoiceInfoTO> invoiceInfos) throws TException;


    /**
     * 外卖订单开票
     *
     * @param merchantContext merchantContext
     * @param invoiceInfos    每个开票申请的明细
     * @return RmsOrderInvoiceOptResp
     */
    @ThriftMethod
    RmsOrderInvoiceOptResp optOrderForInvoiceV2(MerchantContext merchantContext,
        List<OrderInvoiceInfoTO> invoiceInfos) throws TException;



}

/*
 * Declares a Thrift service of ten remote query calls, each returning its own response type and
 * declaring TException. Eight of the calls take a MerchantContext2 first, and four of those also
 * take an order-center OrderTO. The remaining two take a single request object. The interface
 * holds no state and fixes no order between calls, so each call stands alone.
 */
package com.sankuai.rmsbill.orderbill.thrift.service;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.sankuai.rmsbill.orderbill.thrift.model.common.MerchantContext2;
import com.sankuai.rmsbill.orderbill.thrift.model.resp.BillTOResp;
import com.sankuai.rmsbill.orderbill.thrift.model.resp.BillTOsResp;
import com.sankuai.rmsbill.orderbill.thrift.model.resp.QueryByOrderIdsResp;
import com.sankuai.rmsbill.orderbill.thrift.model.resp.QueryForInvoiceResp;
import com.sankuai.rmsbill.orderbill.thrift.model.resp.QueryOrderIncomeResp;
import com.sankuai.rmsbill.orderbill.thrift.model.resp.SplitApportionResp;
import com.sankuai.rmsbill.orderbill.thrift.model.resp.SplitUnionOrderResp;
import com.sankuai.rmsbill.orderbill.thrift.model.resp.SplitUnionOrderTOResp;
import com.sankuai.rmsbill.orderbill.thrift.model.rep.QueryBillsReq;
import com.sankuai.rmsbill.orderbill.thrift.model.rep.QueryForwardAndReverseOrderBillReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderTO;

import java.util.List;

import org.apache.thrift.TException;

@ThriftService
public interface OrderBillService {

    /**
     * Takes only a request object, with no MerchantContext2, and answers with BillTOResp, the same
     * type that queryReceiptInfo returns.
     */
    @ThriftMethod
    BillTOResp queryOrderSummary(QueryForwardAndReverseOrderBillReq queryForwardAndReverseOrderBillReq)
            throws TException;

    @ThriftMethod
    BillTOsResp queryOrderStatus(QueryBillsReq queryBillsReq)
            throws TException;

    /**
     * Shares QueryByOrderIdsResp with queryDishStatistics, but is keyed by a list of Long sku ids
     * and a list of String ids rather than order ids.
     */
    @ThriftMethod
    QueryByOrderIdsResp queryDishSummaries(MerchantContext2 merchantContext2, List<Long> skuIds, List<String> communityIds)
            throws TException;

    @ThriftMethod
    QueryOrderIncomeResp queryOrderDetail(MerchantContext2 context2, OrderTO orderTO)
            throws TException;

    @ThriftMethod
    SplitApportionResp queryMemberBill(MerchantContext2 context2, Long endTime, String mid)
            throws TException;

    @ThriftMethod
    SplitUnionOrderResp queryPaymentInfo(MerchantContext2 merchantContext2, String unifiedOrderId) throws TException;

    /**
     * Same response type as queryDishSummaries; here both lists carry String ids.
     */
    @ThriftMethod
    QueryByOrderIdsResp queryDishStatistics(MerchantContext2 context2,List<String> orderIds, List<String> unifiedMerchantIds) throws TException;

    @ThriftMethod
    QueryForInvoiceResp queryDiscountInfo(MerchantContext2 context2, OrderTO orderTO) throws TException;


    /**
     * Takes the same argument pair as queryOrderDetail and queryDiscountInfo, but answers with
     * SplitUnionOrderTOResp.
     */
    @ThriftMethod
    SplitUnionOrderTOResp queryRefundInfo(MerchantContext2 context2, OrderTO orderTO) throws TException;

    @ThriftMethod
    BillTOResp queryReceiptInfo(MerchantContext2 context2,OrderTO orderC) throws TException;
}

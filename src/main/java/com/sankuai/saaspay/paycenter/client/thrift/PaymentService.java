/*
 * Declares the main payment service as a Swift-annotated Thrift interface covering order creation,
 * payment, refunds, cancellation, flow queries, batch variants, bill sync and channel mock data.
 * Every method takes a PayContext then one request object and returns its own response type, so
 * caller and organisation details travel in the context and operation fields in the request. Swift
 * names each Thrift method after the Java method and numbers the two parameters as fields 1 and 2
 * by position, so renaming methods or reordering parameters breaks existing clients. Each
 * MethodDoc entry tells the service catalog, via SECURITY_PRIVILEGE, that no permission check
 * applies.
 */
package com.sankuai.saaspay.paycenter.client.thrift;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.meituan.servicecatalog.api.annotations.ExceptionDoc;
import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.saaspay.paycenter.client.domain.PayContext;
import com.sankuai.saaspay.paycenter.client.thrift.request.BatchPayReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.BatchPreRefundReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.BatchQueryPayReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.BatchQueryRefundReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.BatchRefundReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.CancelReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.PayReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.PrePayReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.PreRefundReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.QueryPayReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.QueryRefundReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.RefundReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.SubmitMockDataReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.SyncPayBillReq;
import com.sankuai.saaspay.paycenter.client.thrift.response.BatchPayResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.BatchPreRefundResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.BatchQueryPayResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.BatchQueryRefundResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.BatchRefundResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.CancelResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.PayResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.PrePayResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.PreRefundResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.QueryPayResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.QueryRefundResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.RefundResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.SubmitMockDataResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.SyncPayBillResp;

import org.apache.thrift.TException;

/**
 * 支付主服务
 */
@ThriftService
public interface PaymentService {


    /**
     * Performs the real payment, which the catalog text describes as a cashier payment or an asset
     * write-off, whereas prePay creates the order and returns its number.
     */
    @ThriftMethod
    @MethodDoc(description = "支付",
            displayName = "支付",
            parameters = {@ParamDoc(name = "req", description = "支付请求")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "发起真正支付请求，收银台支付或者资产核销等",
            exceptions = {@ExceptionDoc(type = TException.class, description = "异常")})
    PayResp pay(PayContext context, PayReq req);

    /**
     * Creates the order and returns the creation result with the order number and related
     * information; the context carries open-platform request details such as organisation data.
     */
    @ThriftMethod
    @MethodDoc(description = "预支付",
            displayName = "预支付",
            parameters = {@ParamDoc(name = "context", description = "示例开放平台相关请求的上下文,组织机构信息等"),
                    @ParamDoc(name = "req", description = "下单请求")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "创建订单结果以及订单号等信息",
            exceptions = {@ExceptionDoc(type = TException.class, description = "异常")})
    PrePayResp prePay(PayContext context, PrePayReq req);

    /**
     * Issues a refund and returns the payment's refund result; it takes a RefundReq, so it is a
     * separate operation from cancelPay, which reverses a payment through CancelReq.
     */
    @ThriftMethod
    @MethodDoc(description = "退款",
            displayName = "退款",
            parameters = {@ParamDoc(name = "cancelReq", description = "退款请求")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "支付退款结果",
            exceptions = {@ExceptionDoc(type = TException.class, description = "异常")})
    RefundResp refund(PayContext context, RefundReq cancelReq);

    /**
     * Runs the pre-refund step for one request and returns its result; batchPreRefund offers the
     * same step for several items with its own request and response types.
     */
    @ThriftMethod
    @MethodDoc(description = "预退款",
            displayName = "预退款",
            parameters = {@ParamDoc(name = "cancelReq", description = "预退款请求")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "预退款结果",
            exceptions = {@ExceptionDoc(type = TException.class, description = "异常")})
    PreRefundResp preRefund(PayContext context, PreRefundReq cancelReq);

    /**
     * Looks up payment flow data for one QueryPayReq and returns it in a QueryPayResp;
     * batchQueryPay answers the same kind of lookup for several payments in one call.
     */
    @ThriftMethod
    @MethodDoc(description = "支付流水查询",
            displayName = "支付流水查询",
            parameters = {@ParamDoc(name = "queryPayReq", description = "支付查询请求")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "查询支付流水数据",
            exceptions = {@ExceptionDoc(type = TException.class, description = "异常")})
    QueryPayResp queryPay(PayContext context, QueryPayReq payload);

    /**
     * Returns refund flow results for one QueryRefundReq; use batchQueryRefund to look up several
     * refunds in a single round trip.
     */
    @ThriftMethod
    @MethodDoc(description = "退款流水查询",
            displayName = "退款流水查询",
            parameters = {@ParamDoc(name = "cancelReq", description = "预退款请求")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "退款流水结果",
            exceptions = {@ExceptionDoc(type = TException.class, description = "异常")})
    QueryRefundResp queryRefund(PayContext context, QueryRefundReq cancelReq);

    /**
     * Submits several payments in one Thrift call and returns a single BatchPayResp with the batch
     * outcome, saving one round trip per payment compared with repeated pay calls.
     */
    @ThriftMethod
    @MethodDoc(description = "批量支付",
            displayName = "批量支付",
            parameters = {@ParamDoc(name = "batchPay", description = "批量支付")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "批量支付结果",
            exceptions = {@ExceptionDoc(type = TException.class, description = "异常")})
    BatchPayResp batchPay(PayContext context, BatchPayReq request);

    /**
     * Batch form of preRefund: the pre-refund items go in one BatchPreRefundReq and the results
     * come back together in one BatchPreRefundResp.
     */
    @ThriftMethod
    @MethodDoc(description = "批量预退款",
            displayName = "批量预退款",
            parameters = {@ParamDoc(name = "batchPreRefund", description = "批量预退款")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "批量预退款结果",
            exceptions = {@ExceptionDoc(type = TException.class, description = "异常")})
    BatchPreRefundResp batchPreRefund(PayContext context, BatchPreRefundReq request);

    /**
     * Batch form of queryPay, returning the payment query results for the whole BatchQueryPayReq
     * in one BatchQueryPayResp.
     */
    @ThriftMethod
    @MethodDoc(description = "批量支付查询",
            displayName = "批量支付查询",
            parameters = { @ParamDoc(name = "batchQueryPay", description = "批量支付查询")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE",content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "批量支付查询结果",
            exceptions = {@ExceptionDoc(type = TException.class,description = "异常")})
    BatchQueryPayResp batchQueryPay(PayContext context, BatchQueryPayReq request);

    /**
     * Batch form of queryRefund, returning the refund query results for the whole
     * BatchQueryRefundReq in one BatchQueryRefundResp.
     */
    @ThriftMethod
    @MethodDoc(description = "批量退款查询",
            displayName = "批量退款查询",
            parameters = { @ParamDoc(name = "batchQueryPay", description = "批量退款查询")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE",content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "批量退款查询结果",
            exceptions = {@ExceptionDoc(type = TException.class,description = "异常")})
    BatchQueryRefundResp batchQueryRefund(PayContext context, BatchQueryRefundReq request);

    /**
     * Refunds several payments in one call and returns the resulting refund flows in a
     * BatchRefundResp, the batch counterpart of refund.
     */
    @ThriftMethod
    @MethodDoc(description = "批量退款",
            displayName = "批量退款",
            parameters = {@ParamDoc(name = "batchRefund", description = "")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "批量退款流水",
            exceptions = {@ExceptionDoc(type = TException.class, description = "异常")})
    BatchRefundResp batchRefund(PayContext context, BatchRefundReq request);

    /**
     * Synchronises the payment detail records described by a SyncPayBillReq and returns the
     * outcome of the sync.
     */
    @ThriftMethod
    @MethodDoc(description = "同步支付明细",
            displayName = "同步支付明细" ,
            parameters = { @ParamDoc(name = "syncPayBill" , description = "")} ,
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE",content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "同步支付明细结果",
            exceptions = {@ExceptionDoc(type = TException.class,description = "异常")})
    SyncPayBillResp syncPayBill(PayContext context, SyncPayBillReq request);

    /**
     * Cancels a payment and returns the cancellation result; this is the only method here that
     * takes CancelReq, and it is distinct from refund and batchRefund.
     */
    @ThriftMethod
    @MethodDoc(description = "支付撤销",
            displayName = "支付撤销",
            parameters = {@ParamDoc(name = "cancelReq", description = "撤销请求")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "撤销支付结果",
            exceptions = {@ExceptionDoc(type = TException.class, description = "异常")})
    CancelResp cancelPay(PayContext context, CancelReq cancelReq);

    /**
     * Sends payment-channel mock data, as the catalog text describes, and returns the result in a
     * SubmitMockDataResp; like every other call here it takes the PayContext first.
     */
    @ThriftMethod
    @MethodDoc(description = "同步支付渠道mock数据",
            displayName = "同步支付渠道mock数据" ,
            parameters = {@ParamDoc(name = "" ,description = "")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE" ,content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "同步支付渠道mock数据",
            exceptions = {@ExceptionDoc(type = TException.class,description = "异常")})
    SubmitMockDataResp submitMockData(PayContext context, SubmitMockDataReq request);
}

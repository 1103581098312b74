/*
 * Declares the order center's remote trade interface as a Swift Thrift service. It covers an
 * order's life: creation or push, accepting or rejecting, making, shipping, recipient and payment
 * updates, then cancelling, refunding or finishing. It also covers pulls, lookups by platform ids,
 * accept-list queries and counts, and orders created through the trade API. Every method takes a
 * MerchantContext as its first argument. Orders are identified by a Long rmsOrderId or
 * businessRecordId, a String thirdOrderId or customId, or a request object. User cancel and refund
 * requests each have matching approve, refuse and revoke calls.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.service;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.MerchantContext;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderPayTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RmsPullReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RmsPullV2Resp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.AcceptOrderReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.AcceptUserCancelrReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.ApproveUserRequestCancelReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.ApproveUserRequestRefundReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.CancelOrderReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.DirectRefundOrderReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.MTOrderReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.PayInfoReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.QueryAcceptOrdersReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.QueryRotaOrdersReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.ReceiveTradeOrderReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.RecordOrderLogReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.RefundOrderReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.RefuseUserRequestCancelReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.RefuseUserRequestRefundReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.RejectOrderReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.RejectUserCancelReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.RemindOrderReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.SlickQueryReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.SyncOrderReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.UpdateExtraInfoReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.UpdateMakeStatusReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.UpdateShippingInfoReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.UpdateTradeOrderReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.UploadMakeNoReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.UserCancelReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.UserRequestCancelReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.UserRequestRefundReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.UserRevokeRequestCancelReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.UserRevokeRequestRefundReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp.CommonOrderResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp.CountAcceptOrdersResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp.EntireOrderResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp.MTOrderResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp.QueryAcceptOrdersCountResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp.QueryAcceptOrdersResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp.QueryRotaOrdersResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp.QueryWMOrdersCountResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp.SlickQueryResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp.SyncOrderResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp.TradeOrderResp;

import org.apache.thrift.TException;

@ThriftService
public interface RmsTradeThriftService {
    /**
     * 创建订单
     *
     * @param orderTO
     */
    @ThriftMethod
    CommonOrderResp createOrder(MerchantContext merchantContext, OrderTO orderTO) throws TException;

    /**
     * 推送订单
     */
    @ThriftMethod
    CommonOrderResp pushOrder(MerchantContext merchantContext, OrderTO orderTO) throws TException;

    /**
     * 接单
     *
     * @param rmsOrderId
     */
    @ThriftMethod
    CommonOrderResp acceptOrder(MerchantContext merchantContext, Long rmsOrderId) throws TException;

    /**
     * 接单V2
     *
     * @param acceptOrderReq
     */
    @ThriftMethod
    CommonOrderResp acceptOrderV2(MerchantContext merchantContext, AcceptOrderReq acceptOrderReq) throws TException;

    /**
     * 拒绝接单
     */
    @ThriftMethod
    CommonOrderResp rejectOrder(MerchantContext merchantContext, RejectOrderReq rejectOrderReq) throws TException;

    /**
     * 沟通出餐时间（手动出餐时间）
     */
    @ThriftMethod
    CommonOrderResp updateMakeStatus(MerchantContext merchantContext, UpdateMakeStatusReq updateMakeStatusReq) throws TException;

    /**
     * 修改配送状态
     *
     * @param businessRecordId
     * @param shippingStatus
     */
    @ThriftMethod
    CommonOrderResp updateShippingStatus(MerchantContext merchantContext, Long businessRecordId, Integer shippingStatus) throws TException;

    /**
     * 修改配送信息
     */
    @ThriftMethod
    CommonOrderResp updateShippingInfo(MerchantContext merchantContext, UpdateShippingInfoReq updateShippingInfoReq) throws TException;

    /**
     * 修改收货人信息
     *
     * @param rmsOrderId
     * @param recipientAddress
     */
    @ThriftMethod
    CommonOrderResp updateRecipientAddress(MerchantContext merchantContext, Long rmsOrderId, String recipientAddress) throws TException;

    /**
     * 取消订单结束
     *
     * @param cancelOrderReq
     */
    @ThriftMethod
    EntireOrderResp cancelOrder(MerchantContext merchantContext, CancelOrderReq cancelOrderReq) throws TException;

    /**
     * Takes everything it needs in a DirectRefundOrderReq and returns an EntireOrderResp, not the
     * CommonOrderResp that most state-changing calls return. The same response type is returned by
     * cancelOrder, acceptUserCancel, approveUserRequestRefund and refundOrder. Code that handles
     * responses across these calls must handle both types. Its signature does not depend on a
     * prior userRequestRefund call, unlike the approve and refuse refund pair. Like its neighbours
     * it declares TException, which Swift uses to report transport and protocol failures to the
     * caller.
     */
    @ThriftMethod
    EntireOrderResp directRefundOrder(MerchantContext merchantContext, DirectRefundOrderReq directRefundOrderReq) throws TException;

    /**
     * 皮皮虾用户取消订单
     *
     * @param userCancelReq
     */
    @ThriftMethod
    CommonOrderResp userCancel(MerchantContext merchantContext, UserCancelReq userCancelReq) throws TException;

    /**
     * 皮皮虾-取餐完成
     *
     * @param rmsOrderId
     */
    @ThriftMethod
    CommonOrderResp pickupComplete(MerchantContext merchantContext, Long rmsOrderId) throws TException;


    /**
     * 皮皮虾-完成订单
     *
     * @param rmsOrderId
     */
    @ThriftMethod
    CommonOrderResp markFinish(MerchantContext merchantContext, Long rmsOrderId) throws TException;

    /**
     * 平台更新支付状态
     *
     * @param thirdOrderId
     * @param version
     */
    @ThriftMethod
    CommonOrderResp addPayInfo(MerchantContext merchantContext, String thirdOrderId, OrderPayTO orderPayTO, Integer version) throws TException;

    /**
     * Shares the String thirdOrderId and Integer version parameters with addPayInfo, so both calls
     * find the order by its platform-side id rather than by the Long rmsOrderId used by
     * acceptOrder or markFinish. It takes a PayInfoReq instead of an OrderPayTO. It returns a bare
     * Integer rather than a CommonOrderResp, so callers get no response wrapper from it and must
     * interpret the number as the implementation defines it. Changing the return type or the
     * parameter order alters the Thrift contract for every caller.
     */
    @ThriftMethod
    Integer updatePayInfo(MerchantContext merchantContext, String thirdOrderId, PayInfoReq payInfoReq, Integer version) throws TException;

    /**
     * 拉单
     *
     * @param rmsPullReq
     */
    @ThriftMethod
    RmsPullV2Resp pullOrder(MerchantContext merchantContext, RmsPullReq rmsPullReq) throws TException;

    /**
     * 更新订单扩展信息
     *
     * @param updateExtraInfoReq
     */
    @ThriftMethod
    @Deprecated
    CommonOrderResp updateExtraInfo(MerchantContext merchantContext, UpdateExtraInfoReq updateExtraInfoReq) throws TException;

    /**
     * 系统取消订单
     *
     * @param businessRecordId
     */
    @ThriftMethod
    CommonOrderResp sysCancelOrder(MerchantContext merchantContext, Long businessRecordId) throws TException;

    /**
     * 骑手签到
     */
    @ThriftMethod
    @Deprecated
    QueryRotaOrdersResp queryRotaOrders(MerchantContext merchantContext, QueryRotaOrdersReq queryRotaOrdersReq) throws TException;

    /**
     * 用户主动申请取消单已退款
     */
    @ThriftMethod
    EntireOrderResp acceptUserCancel(MerchantContext merchantContext, AcceptUserCancelrReq acceptUserCancelrReq) throws TException;


    /**
     * 用户申请取消
     *
     * @param userRequestCancelReq
     */
    @ThriftMethod
    CommonOrderResp userRequestCancel(MerchantContext merchantContext, UserRequestCancelReq userRequestCancelReq) throws TException;

    /**
     * 同意取消请求
     *
     * @param approveUserRequestCancelReq
     */
    @ThriftMethod
    CommonOrderResp approveUserRequestCancel(MerchantContext merchantContext, ApproveUserRequestCancelReq approveUserRequestCancelReq) throws TException;

    /**
     * 拒绝取消请求
     *
     * @param refuseUserRequestCancelReq
     */
    @ThriftMethod
    CommonOrderResp refuseUserRequestCancel(MerchantContext merchantContext, RefuseUserRequestCancelReq refuseUserRequestCancelReq) throws TException;

    /**
     * 撤销取消请求
     *
     * @param userRevokeRequestCancelReq
     */
    @ThriftMethod
    CommonOrderResp userRevokeRequestCancel(MerchantContext merchantContext, UserRevokeRequestCancelReq userRevokeRequestCancelReq) throws TException;

    /**
     * 用户申请退款
     *
     * @param userRequestRefundReq
     */
    @ThriftMethod
    CommonOrderResp userRequestRefund(MerchantContext merchantContext, UserRequestRefundReq userRequestRefundReq) throws TException;

    /**
     * 同意退款请求
     *
     * @param approveUserRequestRefundReq
     */
    @ThriftMethod
    EntireOrderResp approveUserRequestRefund(MerchantContext merchantContext, ApproveUserRequestRefundReq approveUserRequestRefundReq) throws TException;

    /**
     * 拒绝退款请求
     *
     * @param refuseUserRequestRefundReq
     */
    @ThriftMethod
    CommonOrderResp refuseUserRequestRefund(MerchantContext merchantContext, RefuseUserRequestRefundReq refuseUserRequestRefundReq) throws TException;

    /**
     * 撤销退款请求
     *
     * @param userRevokeRequestRefundReq
     */
    @ThriftMethod
    CommonOrderResp userRevokeRequestRefund(MerchantContext merchantContext, UserRevokeRequestRefundReq userRevokeRequestRefundReq) throws TException;

    /**
     * 退款全单
     *
     * @param refundOrderReq
     */
    @ThriftMethod
    EntireOrderResp refundOrder(MerchantContext merchantContext, RefundOrderReq refundOrderReq) throws TException;

    /**
     * 拒绝用户取消请求
     *
     * @param rejectUserCancelReq
     */
    @ThriftMethod
    CommonOrderResp rejectUserCancel(MerchantContext merchantContext, RejectUserCancelReq rejectUserCancelReq) throws TException;

    /**
     * 沟通送达时间
     * @param remindReq
     */
    @ThriftMethod
    CommonOrderResp reminderOrder(MerchantContext merchantContext, RemindOrderReq remindReq) throws TException;

    /**
     * 记录订单日志
     * @param merchantContext
     * @param logReq
     */
    @ThriftMethod
    CommonOrderResp recordOrderLog(MerchantContext merchantContext, RecordOrderLogReq logReq) throws TException;

    /**
     * 上传电商制作单号
     *
     * @param uploadMakeNoReq
     */
    @ThriftMethod
    CommonOrderResp uploadMakeNo(MerchantContext merchantContext, UploadMakeNoReq uploadMakeNoReq) throws TException;

    /**
     * 根据mt的ttId和poiId查询订单信息
     *
     * @param mtOrderReq
     */
    @ThriftMethod
    MTOrderResp queryMTOrder(MerchantContext merchantContext, MTOrderReq mtOrderReq) throws TException;

    /**
     * 同步订单
     */
    @ThriftMethod
    SyncOrderResp syncOrder(MerchantContext merchantContext, SyncOrderReq syncOrderReq);

    /**
     * 根据mt的customId查询订单信息
     *
     * @param customId
     */
    @ThriftMethod
    MTOrderResp queryMtOrderByLocalId(MerchantContext merchantContext, String customId) throws TException;

    /**
     * 获取接单列表
     *
     * @param merchantContext
     * @param queryAcceptOrdersReq
     */
    @ThriftMethod
    QueryAcceptOrdersResp queryAcceptOrders(MerchantContext merchantContext, QueryAcceptOrdersReq queryAcceptOrdersReq) throws TException;

    /**
     * 查询接单列表数量
     *
     * @param merchantContext
     */
    @ThriftMethod
    QueryAcceptOrdersCountResp queryAcceptOrdersCount(MerchantContext merchantContext) throws TException;

    /**
     * 接单列表数量
     *
     * @param merchantContext
     */
    @ThriftMethod
    CountAcceptOrdersResp countAcceptOrders(MerchantContext merchantContext, QueryAcceptOrdersReq queryAcceptOrdersReq) throws TException;

    /**
     * 查询外卖接单数量
     *
     * @param merchantContext
     */
    @ThriftMethod
    @Deprecated
    QueryWMOrdersCountResp queryWMOrdersCount(MerchantContext merchantContext) throws TException;

    /**
     * 创建交易API下的订单
     *
     * @param merchantContext
     * @param receiveTradeOrderReq
     */
    @ThriftMethod
    TradeOrderResp createTradeOrder(MerchantContext merchantContext, ReceiveTradeOrderReq receiveTradeOrderReq) throws TException;

    /**
     * 分页查询交易订单信息
     * @param merchantContext
     * @param slickQueryReq
     */
    @ThriftMethod
    SlickQueryResp slickQueryCount(MerchantContext merchantContext, SlickQueryReq slickQueryReq) throws TException;

    /**
     * Pairs by name with createTradeOrder but takes an UpdateTradeOrderReq and returns a
     * CommonOrderResp, not the TradeOrderResp that creation returns. Like almost every method here
     * it declares TException. syncOrder is the only method that declares none. An implementation
     * of syncOrder therefore cannot throw the checked TException and has to report failure inside
     * its SyncOrderResp or through an unchecked exception.
     */
    @ThriftMethod
    CommonOrderResp updateTradeOrder(MerchantContext merchantContext, UpdateTradeOrderReq updateTradeOrderReq) throws TException;
}

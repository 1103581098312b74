package com.sankuai.sjst.erp.ordercenter.thrift.service;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.MerchantContext;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.CancelReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.CancelResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.CompleteReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.CompleteResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.CreateOrderReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.CreateOrderResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.GetPickupNoReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.GetPickupNoResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderDetailTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.PullReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.PullResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryDcIncompleteOrdersReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryDcIncompleteOrdersResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryDetailByIdsResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryDetailByLocalIdsResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryRefundDetailByLocalIdsResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryTableIncompleteOrdersResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RefundMoneyReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RefundMoneyResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.SubmitAndPayResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.SubmitResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.SyncReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.SyncResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.UpdateItemReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.UpdateItemResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.UpdateRefundStatusReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.UpdateRefundStatusResp;

import java.util.List;

import org.apache.thrift.TException;

/**
 * Swift Thrift interface for the order lifecycle, from submit and create through sync, cancel,
 * refund and complete. Every method except the query helpers takes a MerchantContext first, and
 * the parameter order is part of the wire contract.
 */
@ThriftService
public interface OrderTransThriftService {

    /**
     * 接单
     *
     * @param merchantContext merchantContext
     * @param req             req
     * @return SubmitResp
     */
    @ThriftMethod
    SubmitResp submit(MerchantContext merchantContext, OrderDetailTO req) throws TException;

    /**
     * 接单并支付
     *
     * @param merchantContext merchantContext
     * @param req             req
     * @return SubmitAndPayResp
     */
    @ThriftMethod
    SubmitAndPayResp submitAndPay(MerchantContext merchantContext, OrderDetailTO req) throws TException;

    /**
     * 创建订单
     *
     * @param merchantContext merchantContext
     * @param req             req
     * @return CreateOrderResp
     */
    @ThriftMethod
    CreateOrderResp createOrder(MerchantContext merchantContext, CreateOrderReq req) throws TException;

    /**
     * 同步
     *
     * @param merchantContext merchantContext
     * @param req             req
     * @return SyncResp
     */
    @ThriftMethod
    SyncResp sync(MerchantContext merchantContext, SyncReq req) throws TException;

    /**
     * 取消订单
     *
     * @param merchantContext merchantContext
     * @param req             req
     * @return CancelResp
     */
    @ThriftMethod
    CancelResp cancel(MerchantContext merchantContext, CancelReq req) throws TException;

    /**
     * 拉取订单
     *
     * @param merchantContext merchantContext
     * @param req             req
     * @return PullResp
     */
    @ThriftMethod
    PullResp pull(MerchantContext merchantContext, PullReq req) throws TException;

    /**
     * 通过订单id列表查询订单详情
     *
     * @param merchantContext merchantContext
     * @param ids             ids
     * @param transit         是否中转（merchantContext中的信息修改了，信息是否有效）
     * @return QueryDetailByIdsResp
     */
    @ThriftMethod
    QueryDetailByIdsResp getByIds(MerchantContext merchantContext, List<Long> ids,
                                  List<String> transit) throws TException;

    /**
     * 统一订单退款入口
     *
     * @param merchantContext 通用入参
     * @param req             req
     * @return {@link RefundMoneyResp} resp
     * @throws TException 异常
     */
    @ThriftMethod
    RefundMoneyResp refundMoney(MerchantContext merchantContext, RefundMoneyReq req) throws TException;

    /**
     * 查询订单详情
     *
     * @param merchantContext merchantContext
     * @param ids             ids
     * @return QueryDetailByIdsResp
     */
    @ThriftMethod
    QueryDetailByIdsResp queryDetailByIds(MerchantContext merchantContext, List<Long> ids)
            throws TException;

    /**
     * 查询订单详情，主库
     *
     * @param merchantContext merchantContext
     * @param ids             ids
     * @return QueryDetailByIdsResp
     */
    @ThriftMethod
    QueryDetailByIdsResp queryDetailByIdsFromMaster(MerchantContext merchantContext, List<Long> ids)
            throws TException;

    /**
     * 根据本地订单号查询订单详情
     *
     * @param merchantContext merchantContext
     * @param localIds        localIds
     * @return QueryDetailByLocalIdsResp
     */
    @ThriftMethod
    QueryDetailByLocalIdsResp queryDetailByLocalIds(MerchantContext merchantContext,
                                                    List<String> localIds) throws TException;

    /**
     * 根据本地订单号查询订单详情,主库
     *
     * @param merchantContext merchantContext
     * @param localIds        localIds
     * @return QueryDetailByLocalIdsResp
     */
    @ThriftMethod
    QueryDetailByLocalIdsResp queryDetailByLocalIdsFromMaster(MerchantContext merchantContext,
                                                              List<String> localIds) throws TException;

    /**
     * 根据本地订单号查询订单详情
     *
     * @param merchantContext merchantContext
     * @param localIds        localIds
     * @param transits        是否中转（merchantContext中的信息修改了，信息是否有效）
     * @return QueryDetailByLocalIdsResp
     */
    @ThriftMethod
    QueryDetailByLocalIdsResp getByLocalIds(MerchantContext merchantContext,
                                            List<String> localIds, List<String> transits) throws TException;


    /**
     * 根据条件查询退款单详情
     *
     * @param merchantContext merchantContext
     * @param partnerIds      partnerIds
     * @param localIds        localIds
     * @param itemLocalIds        itemLocalIds
     * @return QueryRefundDetailByLocalIdsResp
     */
    @ThriftMethod
    QueryRefundDetailByLocalIdsResp getRefundDetailByLocalIds(MerchantContext merchantContext, String partnerIds, List<String> localIds,
        List<String> itemLocalIds) throws TException;


    /**
     * 查询未完成订单
     *
     * @param merchantContext merchantContext
     * @param req             req
     * @return QueryDcIncompleteOrdersResp
     */
    @ThriftMethod
    QueryDcIncompleteOrdersResp queryDcIncompleteOrders(MerchantContext merchantContext, QueryDcIncompleteOrdersReq req)
            throws TException;

    /**
     * 根据餐桌Id查询未完成订单
     *
     * @param merchantContext merchantContext
     * @param tableId         tableId
     * @return QueryTableIncompleteOrdersResp
     */
    @ThriftMethod
    QueryTableIncompleteOrdersResp queryTableIncompleteOrders(MerchantContext merchantContext, Integer tableId)
            throws TException;

    /**
     * 订单更新项
     *
     * @param merchantContext merchantContext
     * @param req             req
     * @return UpdateItemResp
     */
    @ThriftMethod
    UpdateItemResp updateItem(MerchantContext merchantContext, UpdateItemReq req) throws TException;

    /**
     * 获取取货号
     *
     * @param merchantContext merchantContext
     * @param req             req
     * @return GetPickupNoResp
     */
    @ThriftMethod
    GetPickupNoResp getPickupNo(MerchantContext merchantContext, GetPickupNoReq req) throws TException;

    /**
     * 完成订单
     *
     * @param merchantContext merchantContext
     * @param req             req
     * @return CompleteResp
     */
    @ThriftMethod
    CompleteResp complete(MerchantContext merchantContext, CompleteReq req) throws TException;

    /**
     * 更新退货状态
     *
     * @param merchantContext merchantContext
     * @param req             req
     * @return UpdateRefundStatusResp
     * @throws TException TException
     */
    @ThriftMethod
    UpdateRefundStatusResp updateRefundStatus(MerchantContext merchantContext, UpdateRefundStatusReq req)
            throws TException;

}

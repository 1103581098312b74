package com.sankuai.sjst.erp.ordercenter.thrift.service;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.MerchantContext;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.CommonResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.GenOrderIdResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderSyncMarkResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderSyncMarkSaveResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderSyncMarkTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderTO;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryBaseByThirdResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryByIdsResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryByLocalIdReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryByLocalIdsEncodeResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryByLocalIdsResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryInvoiceByIdResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryRefundOrderByIdsResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.QueryTableUnfinishedOrdersResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RmsOderDetailResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RmsOrderAdjustInfoResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RmsOrderDetailReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RmsPullDayCountResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RmsPullRefundOrdersResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RmsPullReq;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RmsPullResp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RmsPullV2Resp;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.QueryMonitorOrderReq;

import java.util.List;

import org.apache.thrift.TException;

/**
 * Swift Thrift interface for order upload, pull, query and sync marks. Several upload methods take
 * the order list as a single String rather than typed objects, so its format is agreed outside
 * this interface.
 */
@ThriftService
public interface RmsOrderThriftService {


    /**
     * 上传订单
     *
     * @param merchantContext 通用参数
     * @param orderList       订单列表
     * @return CommonResp 通用response
     * @throws TException tException
     */
    @ThriftMethod
    CommonResp upload(MerchantContext merchantContext, String orderList) throws TException;


    /**
     * 拉取订单
     *
     * @param merchantContext merchantContext
     * @param req             req
     * @return RmsPullResp
     */
    @ThriftMethod
    RmsPullResp pull(MerchantContext merchantContext, RmsPullReq req) throws TException;

    /**
     * 拉取订单2.0 线上增量
     *
     * @param merchantContext merchantContext
     * @param req             RmsPullReq
     * @return RmsPullV2Resp
     * @throws TException tException
     */
    @ThriftMethod
    RmsPullV2Resp pullV2(MerchantContext merchantContext, RmsPullReq req) throws TException;

    /**
     * 拉取未完结生命周期的订单
     *
     * @param merchantContext merchantContext
     * @param req             req
     * @return RmsPullV2Resp
     * @throws TException 异常
     */
    @ThriftMethod
    RmsPullV2Resp pullUnfinished(MerchantContext merchantContext, RmsPullReq req)
            throws TException;

    /**
     * 拉取退款单
     *
     * @param merchantContext merchantContext
     * @param rmsPullReq      rmsPullReq
     * @return RmsPullRefundOrdersResp
     * @throws TException TException
     */
    @ThriftMethod
    RmsPullRefundOrdersResp pullRefundOrders(MerchantContext merchantContext, RmsPullReq rmsPullReq)
            throws TException;

    /**
     * 拉取未完结生命周期的退款单
     *
     * @param merchantContext merchantContext
     * @param rmsPullReq      rmsPullReq
     * @return RmsPullRefundOrdersResp
     * @throws TException TException
     */
    @ThriftMethod
    RmsPullRefundOrdersResp pullUnfinishedRefundOrders(MerchantContext merchantContext, RmsPullReq rmsPullReq)
            throws TException;

    /**
     * 查询订单发票信息
     *
     * @param merchantContext merchantContext
     * @param orderIds        orderIds
     * @return QueryInvoiceByIdResp
     */
    @ThriftMethod
    QueryInvoiceByIdResp getOrderInvoiceById(MerchantContext merchantContext, List<Long> orderIds) throws TException;

    /**
     * 查询订单列表（对账使用）
     * @param merchantContext merchantContext
     * @param ids             ids
     * @param transit         transit
     * @return QueryByLocalIdsResp
     * @throws TException 异常
     */
    @ThriftMethod
    QueryByLocalIdsResp getOrderForStatement(MerchantContext merchantContext, List<String> ids, List<String> transit) throws TException;


    /**
     * 查询餐桌未完成订单
     *
     * @param merchantContext merchantContext
     * @param tableId         tableId
     * @return QueryTableUnfinishedOrdersResp
     * @throws TException tException
     */
    @ThriftMethod
    QueryTableUnfinishedOrdersResp queryTableUnfinishedOrders(MerchantContext merchantContext, Long tableId)
            throws TException;




    /**
     * 限制版本的查询查询订单详情
     *
     * @param merchantContext merchantContext
     * @param req             RmsOrderDetailReq
     * @return RmsOderDetailResp
     * @throws TException tException
     */
    @ThriftMethod
    RmsOderDetailResp queryOrderWithVersionLimit(MerchantContext merchantContext, RmsOrderDetailReq req)
            throws TException;

    /**
     * 查询退款单详情
     *
     * @param merchantContext merchantContext
     * @param oderIds         oderIds
     * @return QueryRefundOrderByIdsResp
     * @throws TException 异常
     */
    @ThriftMethod
    QueryRefundOrderByIdsResp queryRefundOrderByIds(MerchantContext merchantContext, List<Long> oderIds)
            throws TException;

    /**
     * 根据订单id查询订单
     *
     * @param merchantContext merchantContext
     * @param orderLocalIds   orderLocalIds
     * @return QueryByIdsResp
     * @throws TException 异常
     */
    @ThriftMethod
    QueryByIdsResp queryByIds(MerchantContext merchantContext, List<Long> orderLocalIds,
        List<String> orderTempLocalId) throws TException;

    /**
     * Same parameters as queryByIds; going by the name, the result can also hold deleted orders.
     */
    @ThriftMethod
    QueryByIdsResp queryByIdsContainDeleted(MerchantContext merchantContext, List<Long> orderLocalIds,
        List<String> orderTempLocalId) throws TException;

    /**
     * Same parameters as queryByIds; going by the name, reads go to the master store, like the
     * FromMaster queries in OrderTransThriftService.
     */
    @ThriftMethod
    QueryByIdsResp queryByIdsMaster(MerchantContext merchantContext, List<Long> orderLocalIds,
        List<String> orderTempLocalId) throws TException;

    /**
     * 根据localId快速查询简单信息
     */
    @ThriftMethod
    QueryByLocalIdsResp queryByLocalIds(MerchantContext merchantContext, List<String> orderLocalIds,
                                      List<String> transit) throws TException;

    /**
     * 根据localId快速查询简单信息
     */
    @ThriftMethod
    QueryByLocalIdsResp queryByLocalIds4Assemble(MerchantContext merchantContext, List<String> localIds, List<Long> goodLosIds) throws TException;



    /**
     * 多集团普通外卖订单查询接口
     */
    @ThriftMethod
    QueryByLocalIdsEncodeResp queryByLocalIdsEncode(MerchantContext merchantContext, QueryByLocalIdReq queryReq) throws TException;


    /**
     * 获取两天拉取总数
     *
     * @return RmsPullDayCountResp
     */
    @ThriftMethod
    RmsPullDayCountResp getOrderPullDayCount() throws TException;

    /**
     * 获取两天当天订单拉取数
     *
     * @return RmsPullDayCountResp
     */
    @ThriftMethod
    RmsPullDayCountResp getOrderPullUnfinishedDayCount() throws TException;

    /**
     * 获取订单优惠金额
     *
     * @param merchantContext merchantContext
     * @param orderId         orderId
     * @return RmsOrderAdjustInfoResp
     */
    @ThriftMethod
    RmsOrderAdjustInfoResp getOrderAdjustInfo(MerchantContext merchantContext, String orderId) throws TException;

    /**
     * Takes no MerchantContext, so the id it returns does not depend on any merchant passed by the
     * caller.
     */
    @ThriftMethod
    GenOrderIdResp genOrderId() throws TException;

    /**
     * Looks up by orderSource together with thirdOrderId, so the same third-party id can be told
     * apart across different sources.
     */
    @ThriftMethod
    QueryBaseByThirdResp queryBaseByThird(MerchantContext merchantContext, Integer orderSource, String thirdOrderId) throws TException;

    /**
     * 批量过滤出未同步的订单超出同步的最大次数
     * @param merchantContext merchantContext
     * @return OrderSyncMarkResp
     * @throws TException 异常
     */
    @ThriftMethod
    OrderSyncMarkResp getOrderSyncMark(MerchantContext merchantContext) throws TException;

    /**
     * 更新订单同步标记
     * @param merchantContext merchantContext
     * @param orderSyncMarkTO orderSyncMarkTO
     * @return OrderSyncMarkSaveResp
     * @throws TException 异常
     */
    @ThriftMethod
    OrderSyncMarkSaveResp updateOrderSyncMark(MerchantContext merchantContext, OrderSyncMarkTO orderSyncMarkTO) throws TException;

    /**
     * 上传订单（V2）
     */
    @ThriftMethod
    CommonResp uploadV2(MerchantContext merchantContext, String orderList) throws TException;


    /**
     * 上传退款单
     */
    @ThriftMethod
    CommonResp uploadRefundOrders(MerchantContext merchantContext, String refundOrderList) throws TException;

    /**
     * 某个时间范围内的订单列表查询
     */
    @ThriftMethod
    List<OrderTO> getOrderTOsBySpecifiedTime(MerchantContext merchantContext, QueryMonitorOrderReq req) throws TException;

}

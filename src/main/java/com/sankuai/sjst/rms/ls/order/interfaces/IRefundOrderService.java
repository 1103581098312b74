package com.sankuai.sjst.rms.ls.order.interfaces;

import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.common.OrderRefundSceneEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderChargeBackReq;
import com.sankuai.sjst.rms.ls.order.to.OrderChargeBackResp;
import com.sankuai.sjst.rms.ls.order.to.OrderPartRefundReq;
import com.sankuai.sjst.rms.ls.order.to.OrderSoldRefundRetryReq;
import com.sankuai.sjst.rms.ls.order.to.QueryRefundOrderDetailResp;

import java.util.List;
import java.util.Map;

/**
 * 退款相关的接口
 */

public interface IRefundOrderService {

    /**
     * 根据订单ID查询对应的部分退款的记录
     * 主要用于查询已成功退款的记录
     * @param originOrderId 订单ID
     * @return 部分退款的记录
     */
    List<RefundOrder> queryRefundOrdersByOriginalOrderId(String originOrderId);

    /**
     * 根据原订单ID查询退款订单
     * @param originOrderId 原订单ID
     * @return 退款订单列表
     */
    List<RefundOrder> queryRefundOrdersByOriginOrderId(String originOrderId);

    /**
     * 根据订单号批量查订单(已经退款成功)
     * @param orderIdList 订单id列表
     * @param shopId 门店id
     * @return 退款订单列表
     */
    List<RefundOrder> queryRefundOrderList(List<String> orderIdList ,Long shopId);

    /**
     * 根据orderId进行批量查询已退款订单
     * @param originOrderIdList 原始订单
     * @return 退款订单map
     */
    Map<String, List<RefundOrder>> queryRefundOrdersByOriginOrderIds(List<String> originOrderIdList);

    /**
     * /部分退款
     * @param tenantUUId     租户id
     * @param orderPartRefundRo  退款请求
     * @return 退款结果
     */
    OrderChargeBackResp soldPartRefund(String tenantUUId, OrderPartRefundReq orderPartRefundRo);


    /**
     * /部分退款重试
     * @param orderSoldRefundRetryRo  重试请求
     * @return 重试退款结果
     */
    OrderChargeBackResp orderSoldRetryRefund(OrderSoldRefundRetryReq orderSoldRefundRetryRo);
    /**
     * 全额退款
     * @param tenantUUId 租户id
     * @param orderChargeBackRo  退款参数
     * @return 退款结果
     */
    OrderChargeBackResp chargeBackRefund(String tenantUUId, OrderPartRefundReq orderChargeBackRo) ;

    /**
     * 原路全额退款
     * @param tenantUUId 租户id
     * @param orderChargeBackRo  退款参数
     * @return 退款结果
     */
    OrderChargeBackResp originChangeBackRefund(String tenantUUId, OrderChargeBackReq orderChargeBackRo);

    /**
     * 原路部分退款
     * @param tenantUUId   租户id
     * @param orderPartRefundRo 退款请求
     * @return  退款结果
     */
    OrderChargeBackResp originPartRefund(String tenantUUId, OrderPartRefundReq orderPartRefundRo);

    /**
     * 原路部分退款重试
     * @param tenantUUId 租户id
     * @param refLogRecordId  退款id
     * @return 重试退款结果
     */
    OrderChargeBackResp originRetryRefund(String tenantUUId, int refLogRecordId) ;
    
    /**
     * 部分退款校验
     * @param orderId 订单id
     * @param shopId  门店id
     * @return 校验结果
     */
    boolean partRefundValidate(String orderId, Integer shopId);

    /**
     * 查询退款订单详情
     * @param refundOrderId 退款订单id
     * @return 退款订单详情
     */
    QueryRefundOrderDetailResp queryRefundOrderDetail(String refundOrderId);

    /**
     * 全额退款校验
     * @param orderId  退款订单id
     * @param shopId   门店id
     * @return 校验结果
     */
    boolean orderChargeBackValid(String orderId, Integer shopId);

    /**
     * 正向全额退款校验
     * @param orderId 订单id
     * @param shopId  门店id
     * @param scene   请求场景
     * @return 校验结果
     */
    boolean soldRefundValidate(String orderId, Integer shopId, OrderRefundSceneEnum scene);
}

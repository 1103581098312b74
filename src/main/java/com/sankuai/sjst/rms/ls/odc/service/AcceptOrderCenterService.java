package com.sankuai.sjst.rms.ls.odc.service;

import com.sankuai.sjst.rms.ls.common.cloud.request.AcceptOrderReq;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.to.OdcOrderItemsTO;

/**
 * 接单中心相关接口， 调用openapi，获取和处理订单
 *
 */
public interface AcceptOrderCenterService {

    /**
     * 批量获取订单
     *
     * @param status 查询的条件
     * @param index 分页索引
     * @param size 分页数量
     * @return 所有满足条件的订单
     * @throws CloudBusinessException 业务异常
     * @throws CloudTimeoutException 调用超时
     */
    OdcOrderItemsTO getOrders(Integer status, Integer index, Integer size) throws CloudBusinessException, CloudTimeoutException;


    /**
     * 获取某个订单的详情
     * @param taskId 订单id
     * @return {@link OdcOrder}
     * @throws CloudBusinessException 业务异常
     * @throws CloudTimeoutException 调用超时
     */
    OdcOrder getOrder(Long taskId) throws CloudBusinessException, CloudTimeoutException;

    /**
     * 修改订单状态
     * @param req 修改订单请求
     * @throws CloudBusinessException 业务异常
     * @throws CloudTimeoutException 调用超时
     */
    void ackStatus(AcceptOrderReq req) throws CloudBusinessException, CloudTimeoutException;
}

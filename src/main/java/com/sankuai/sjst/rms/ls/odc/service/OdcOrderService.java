package com.sankuai.sjst.rms.ls.odc.service;

import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;
import com.sankuai.sjst.rms.ls.odc.to.OdcOrderItemsTO;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.List;

/**
 * 接单中心-订单相关接口
 *
 */
public interface OdcOrderService {

    /**
     * 保存接单中心下载的订单详细信息
     * @param orderBase
     * @return
     */
    boolean saveOrUpdate(OdcOrderBase orderBase);

    /**
     * 获取OdcOrderBase实体
     * @param taskId openapi的taskId
     * @return
     */
    OdcOrderBase getOrderBaseByTaskId(Long taskId);

    /**
     * 获取OdcOrder实体
     * @param taskId openapi的taskId
     * @return
     */
    OdcOrder getOrderByTaskId(Long taskId);

    /**
     * 重载getOrderByTaskId方法，根据orderDetail字段是否反序列化
     * @param taskId
     * @param needOrderDetail
     * @return
     */
    OdcOrder getOrderByTaskId(Long taskId, boolean needOrderDetail);

    /**
     * 对外提供的获取订单接口，并按状态分类
     * @param status
     * @param index
     * @param size
     * @return
     */
    OdcOrderItemsTO getOrders(Integer status, Integer index, Integer size);

    /**
     * 获取待调度的订单
     * @return
     */
    List<OdcOrderBase> getNeedScheduleOrders();

    /**
     * 更新订单base信息
     * @param orderBase
     */
    void update(OdcOrderBase orderBase);

    /**
     * 完成一个订单的接单中心订单状态流转
     * @param taskId
     * @return
     */
    OdcOrderBase finishOrder(Long taskId);

    /**
     * Sets the hint text on the order with this task id.
     */
    void updateHint(Long taskId, String hint);

    /**
     * Copies the trade-side acceptance result of order onto the stored order base.
     */
    void updateTradeAcceptInfo(OdcOrderBase orderBase, Order order);
}

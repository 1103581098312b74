package com.sankuai.sjst.rms.ls.odc.service;

/**
 * 接单中心-清理进程
 *
 */
public interface OdcClearService {

    /**
     * 清理超时的已处理订单
     */
    void clearOverdueProcessedOrders();
}

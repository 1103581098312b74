package com.sankuai.sjst.rms.ls.odc.to;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import lombok.Data;

/**
 * 接单修单请求
 *
 **/
@Data
public class AcceptModifyOrderReq {

    /**
     * 任务id
     */
    private Long taskId;

    /**
     * 最新的订单
     */
    private OrderTO orderTO;

    /**
     * 是否需要校验
     */
    private Boolean needCheck;

}

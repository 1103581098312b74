/*
 * Lombok-generated accessors; carries the task id and an oversell flag as int.
 */
package com.sankuai.ng.business.onlineorder.to.req;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

/**
 * 提交订单结果确认
 */
@Data
@Keep
public class OrderConfirmReq {

    /**
     * 任务id
     */
    String taskId;

    int allowOversold;
}

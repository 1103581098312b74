/*
 * Pairs each push event sent to call-order screens with its event type string, a label and the
 * payload class: the three order events carry CallOrderMessageTO, wait-time changes carry
 * OrderWaitTimeResp, and full refresh carries a bare Object.
 */
package com.sankuai.sjst.rms.ls.callorder.enums;

import com.sankuai.sjst.rms.kds.facade.order.response.OrderWaitTimeResp;
import com.sankuai.sjst.rms.ls.callorder.vo.CallOrderMessageTO;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 叫号屏推送事件枚举
 */
@Getter
@AllArgsConstructor
public enum CallOrderEventEnum implements Serializable {

    ORDER_UPDATE("KDSOrderChanged", "订单更新", CallOrderMessageTO.class),

    ORDER_CALL("KDSNewOrderCall", "订单叫号", CallOrderMessageTO.class),

    ORDER_REFUND("KDSOrderDel", "订单删除", CallOrderMessageTO.class),

    WAIT_TIME_INFO("CallOrderWaitTimeChanged", "叫号预计等地时长变化", OrderWaitTimeResp.class),

    REFRESH_ALL_ORDER("RefreshALLOrder", "刷新订单",Object.class);

    private final String type;

    private final String description;

    private final Class klass;
}

/*
 * Merge-order event that names a second order id, the original table and the goods being
 * transferred, on top of the inherited order id and request parameters.
 */
package com.sankuai.sjst.rms.ls.order.event;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.table.model.SimpleTableTO;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hashing compare only targetOrderId, tableOld and transferGoods; the inherited
 * orderId and baseParam are not compared.
 */
@EqualsAndHashCode
@Getter
@Setter
@ToString
public class MergeOrderEvent extends BaseEvent {
    /**
     * 目标订单号
     */
    private String targetOrderId;
    /**
     * 原餐桌信息
     */
    private SimpleTableTO tableOld;
    /**
     * 转移菜品
     */
    private List<OrderGoods> transferGoods;

    @Builder
    public MergeOrderEvent(String orderId, BaseParam baseParam, String targetOrderId, SimpleTableTO tableOld, List<OrderGoods> transferGoods) {
        super(orderId, baseParam);
        this.targetOrderId = targetOrderId;
        this.tableOld = tableOld;
        // The list is stored as passed in, so later changes the caller makes to it show through
        // this event.
        this.transferGoods = transferGoods;
    }
}

/*
 * Ordering event that carries the order transfer object and the goods from the most recent order
 * round, alongside the inherited order id and parameters.
 */
package com.sankuai.sjst.rms.ls.order.event;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 点单事件
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class OrderingEvent extends BaseEvent {

    /**
     * 点单DTO
     */
    private OrderTO orderTO;

    /**
     * 最近一次点单菜品
     */
    private List<OrderGoods> newGoodsList;

    /**
     * The builder uses this constructor. newGoodsList is kept by reference rather than copied, so
     * changes the caller makes afterwards are visible here.
     */
    @Builder
    public OrderingEvent(String orderId, BaseParam baseParam, OrderTO orderTO, List<OrderGoods> newGoodsList) {
        super(orderId, baseParam);
        this.orderTO = orderTO;
        this.newGoodsList = newGoodsList;
    }
}

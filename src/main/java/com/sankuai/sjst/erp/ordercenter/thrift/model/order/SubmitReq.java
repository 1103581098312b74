/*
 * Carries an order submission: the order header as an OrderBaseTO at required id 1, and its line
 * items as an optional list at id 2.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import lombok.ToString;

import java.util.List;

/**
 * 提交订单请求类
 */
@ToString
@ThriftStruct
public class SubmitReq {
    /**
     * 订单信息
     */
    private OrderBaseTO orderBaseTO;

    /**
     * 订单项目信息
     */
    private List<OrderItemTO> items;


    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public OrderBaseTO getOrderBaseTO() {
        return orderBaseTO;
    }

    @ThriftField
    public void setOrderBaseTO(OrderBaseTO orderBaseTO) {
        this.orderBaseTO = orderBaseTO;
    }

    /**
     * items may be null when no list was sent, so readers should not assume an empty list. The
     * setter keeps the given reference.
     */
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderItemTO> getItems() {
        return items;
    }

    @ThriftField
    public void setItems(List<OrderItemTO> items) {
        this.items = items;
    }
}

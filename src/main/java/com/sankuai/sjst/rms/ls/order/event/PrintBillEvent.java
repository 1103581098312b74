/*
 * Carries a bill-printing request for one order. The builder hands orderId and baseParam to
 * BaseEvent and keeps the Order and its PrintTypeEnum here, with accessors generated by Lombok.
 */
package com.sankuai.sjst.rms.ls.order.event;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.PrintTypeEnum;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;

import lombok.Builder;
import lombok.Data;

/**
 * @Description: 打印小票
 */
@Data
public class PrintBillEvent  extends BaseEvent{

    private Order order;
    private PrintTypeEnum printType;

    @Builder
    public PrintBillEvent(String orderId, BaseParam baseParam,Order order,PrintTypeEnum printType) {
        super(orderId, baseParam);
        this.order = order;
        this.printType=printType;
    }

}

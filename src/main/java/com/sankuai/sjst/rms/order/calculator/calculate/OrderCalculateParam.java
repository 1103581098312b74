/*
 * Carries the inputs of one order calculation: the order, reduce amount, auto-oddment type and pay
 * type, an optional check time, and the POS version.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Data
@ToString
@NoArgsConstructor
public class OrderCalculateParam implements Serializable {

    /**
     * 订单
     */
    private Order order;
    /**
     * 减免金额
     */
    private long reduceAmount;
    /**
     * 自动抹零类型
     */
    private int autoOddmentType;
    /**
     * 自动抹零支付类型
     */
    private int autoOddmentPayType;
    /**
     * 计算时间，可以为null
     */
    private Date checkTime;
    /**
     * pos端版本
     */
    private int posVersion = 0;

    /**
     * The other fields keep their defaults: zero amounts and types, so OddmentCalculator skips
     * rounding.
     */
    public OrderCalculateParam(Order order) {
        this.order = order;
    }



}

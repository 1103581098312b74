/*
 * Holds the request inputs for an order calculation. It has only Lombok getters and setters, so no
 * equals is generated.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
public class CalculateOrderCalculateParam implements Serializable {

    /**
     * POS版本
     */
    private int posVersion = 0;

    private long reduceAmount;

    private CalculateOrderEntity calculateOrder;

    /**
     * 抹零方式
     */
    private int autoOddmentType;

    /**
     * 抹零支付方式
     */
    private int autoOddmentPayType;

    /**
     * 勾选时间
     */
    private Date checkTime;
}

/*
 * Standalone bean, not derived from the base discount parameter class, that carries an order, a
 * check time and a version for an order conflict check.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * @Description 校验订单冲突参数
 */
@Data
@NoArgsConstructor
public class CalculateCheckOrderConflictsParam {
    /**
     * 订单
     */
    private CalculateOrderEntity calculateOrderEntity;

    /**
     * 冲突校验时间
     */
    private Date checkTime;

    /**
     * 订单版本
     */
    private int posVersion = 0;

    /**
     * The no-argument constructor leaves posVersion at 0 and the other fields null, while this one
     * sets all three as given.
     */
    public CalculateCheckOrderConflictsParam(CalculateOrderEntity calculateOrderEntity, Date checkTime, int posVersion) {
        this.calculateOrderEntity = calculateOrderEntity;
        this.checkTime = checkTime;
        this.posVersion = posVersion;
    }
}

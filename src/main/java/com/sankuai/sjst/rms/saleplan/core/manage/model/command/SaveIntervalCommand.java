package com.sankuai.sjst.rms.saleplan.core.manage.model.command;

import java.math.BigDecimal;

import lombok.Data;

/**
 * @Classname SaveIntervalCommand
 */
@Data
public class SaveIntervalCommand {

    /**
     * 餐段Id
     */
    public Integer mealId;

    /**
     * 餐段开始时间
     */
    public Long mealStartTime;

    /**
     * 餐段结束时间
     */
    public Long mealFinishTime;

    /**
     * 餐段内限售库存
     */
    public BigDecimal limitQuantity;

    /**
     * 餐段内当天剩余库存
     */
    public BigDecimal remainQuantity;
}

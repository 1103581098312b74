/*
 * Maps goods types to Integer codes for snack statistics, with combo as 20 and normal as 10; no
 * lookup from code is defined.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Getter;

/**
 * @description: 云中台套餐类型映射销售系统中小吃的统计
 */
public enum  SnackStatisticsGoodsTypeEnum {
    /**
     * 套餐
     */
    COMBO(20),
    /**
     * 普通
     */
    NORMAL(10)
    ;

    /**
     * type
     */
    @Getter
    private Integer type;

    SnackStatisticsGoodsTypeEnum(Integer type){
        this.type = type;
    }

}

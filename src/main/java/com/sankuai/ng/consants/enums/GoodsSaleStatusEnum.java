package com.sankuai.ng.consants.enums;

/**
 * 功能 ：菜品销售状态
 */
public enum GoodsSaleStatusEnum {
    /**
     * There are no explicit codes. Anything stored by ordinal() or name() depends on this order
     * and spelling.
     */
    SELLING,       //可售卖
    OUT_OF_TIME,   //不符合时间段
    STOP;          //停售
}

/*
 * Two constants naming how a union service fee amount is produced.
 */
package com.sankuai.ng.business.table.common.bean;

public enum UnionShowServiceType {


    PERCENTAGE_DISCOUNT,//服务费按整单总金额*服务费率生成
    MAKE_UP_AMOUNT,//补足差值的方式

}

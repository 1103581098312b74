/*
 * Supplies the digit strings "0" and "1" as named constants.
 */
package com.sankuai.sjst.rms.ls.order.constant;

/**
 * 常用值常量类，如数字、字符等
 */
public interface ValueConstant {

    String VALUE_0 = "0";

    String VALUE_1 = "1";
}

/*
 * Checked exception for unrecognized discount data, carrying a default user message.
 */
package com.sankuai.ng.business.onlineorder.vo.exception;

public class UnRecognizedDiscountException extends Exception{

    public static final String DEFAULT_MSG = "处理优惠信息出错，请升级美团收银版本~";

    public UnRecognizedDiscountException(String s){
        super(s);
    }
}

/*
 * Separates a definite business failure (code 1) from an uncertain failure (code 500) in member
 * operations.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum MemberExceptionCodeEnum {
    //明确的业务失败
    BUSINESS_FAIL(1,"明确的业务失败"),
    //不确定的业务失败
    EXCEPTION_FAIL(500,"不确定的业务失败"),
    ;
    private int code;
    private String desc;
}

/*
 * Flags whether a refund request is normal (type 0) or a retry (type 1); Lombok supplies the
 * getters and a type-then-name constructor.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @Description 重试退单标志
 */
@Getter
@AllArgsConstructor
public enum RetryChargeBackEnum {

    /**
     * 正常普通请求
     */
    NORMAL(0, "正常"),

    /**
     * 重试退单请求
     */
    RETRY(1, "重试退单"),
    ;

    /**
     * 重试的类型
     */
    private Integer type;

    /**
     * 描述
     */
    private String name;

}

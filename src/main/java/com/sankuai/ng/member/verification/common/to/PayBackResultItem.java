package com.sankuai.ng.member.verification.common.to;

import lombok.Data;
import lombok.ToString;

/**
 * @description: 退款结果
 */
@Data
@ToString
public class PayBackResultItem {

    /**
     * 退款成功
     */
    public static final int SUCCESS = 1;

    /**
     * 要重试退款
     */
    public static final int NEED_RETRY = 2;

    /**
     * 失败
     */
    public static final int FAILED = 3;

    /**
     * 退款的结果
     */
    private int result;

    /**
     * 退款响应
     */
    private String msg;
}

/*
 * Payment line for display, holding name, count, tips, type and success flag; Lombok names the
 * flag's accessors isSuccess() and setSuccess().
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import lombok.Data;

@Data
public class PayItem {

    /**
     * 实收
     */
    private String payName;
    /**
     * 次数
     */
    private int count;

    /**
     * 提示文案
     */
    private String tips;

    /**
     * 支付类型
     */
    private int payType;

    /**
     * 支付状态
     */
    private boolean isSuccess;
}

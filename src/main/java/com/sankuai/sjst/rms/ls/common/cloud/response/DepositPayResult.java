/*
 * Deposit payment result with ids, code, message and pay status; every field is a nullable
 * wrapper.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class DepositPayResult {
    private Long    depositId;

    private String  depositNo;

    private Integer code;

    private String  msg;

    private Integer payStatus;

}

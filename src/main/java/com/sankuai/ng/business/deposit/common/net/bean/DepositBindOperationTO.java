/*
 * Per-deposit result of binding or unbinding. Only the code has a getter; depositId and messge
 * have none.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class DepositBindOperationTO implements Serializable {
    private Long depositId;
    private Integer code;
    private String  messge;

    public Integer getCode() {
        return code;
    }
}

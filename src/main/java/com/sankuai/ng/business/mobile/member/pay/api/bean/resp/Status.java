/*
 * Generic result status: code 0 means success and any other code is a failure, with msg carried
 * alongside.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean.resp;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class Status implements Serializable {
    /**
     * 成功代码
     */
    public static final int CODE_SUCCESS = 0;

    public int code;

    public String msg;

    public boolean isSuccess() {
        return this.code == CODE_SUCCESS;
    }

}

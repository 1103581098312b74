/*
 * Response status with a numeric code and a message; code 0 means success.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;

/**
 * 状态
 */
@Keep
public class Status implements Serializable {
    /**
     * 状态码
     */
    public int code;

    /**
     * 描述
     */
    public String msg;


    public static final int CODE_SUCCESS = 0;

    /**
     * A fresh Status has code 0, so it reports success until a code is set.
     */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public String getMsg(String defaultMsg) {
        if (StringUtils.isEmpty(msg)) {
            return defaultMsg;
        }
        return msg;
    }
}

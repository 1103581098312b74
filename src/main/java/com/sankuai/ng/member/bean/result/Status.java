/*
 * Serializable result code and message used by the response beans in this package.
 */
package com.sankuai.ng.member.bean.result;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class Status implements Serializable {

    public static final int CODE_SUCCESS = 0;

    public int code;
    public String msg;

    /**
     * True only for code 0; any other value, negatives included, counts as failure.
     */
    public boolean isSuccess(){
        return code == CODE_SUCCESS;
    }

}

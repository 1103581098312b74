package com.sankuai.ng.waiter.ordertaking.resp;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 订单修改前的校验结果：是否通过，不通过时 msg 为原因（可能是冲突信息的 JSON）
 */
@Keep
public class VerifyResultTO implements Serializable {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}

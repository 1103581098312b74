package com.sankuai.ng.common.log.bean;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;

/**
 * 日志平台接口的结果：是否成功
 */
@Keep
public class EmisResponseResult {

    @SerializedName("result")
    private boolean result;

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "EmisResponseResult{result=" + result + '}';
    }
}

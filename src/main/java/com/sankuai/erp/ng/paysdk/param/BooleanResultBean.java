package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 只带一个是否成功结果的响应
 */
@Keep
public class BooleanResultBean {

    private boolean result;

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "BooleanResultBean{result=" + result + '}';
    }
}

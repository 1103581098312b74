/*
 * Carries the customer count used as an input when mandatory settings are calculated, as a public
 * field with a matching getter and setter.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.mandatory;

/**
 * 计算必选的相关变量
 */
public class CalculatedVariableDTO {

    /**
     * 人数
     */
    public Integer customerNum;

    public Integer getCustomerNum() {
        return customerNum;
    }

    public void setCustomerNum(Integer customerNum) {
        this.customerNum = customerNum;
    }

}

/*
 * Carries a nullable online-payment flag; canPay is public but also has a getter and setter.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class OnLinePayDetailTO {

    /**
     * 是否支持在线支付
     */
    public Boolean canPay;

    public Boolean getCanPay() {
        return canPay;
    }

    public void setCanPay(Boolean canPay) {
        this.canPay = canPay;
    }
}

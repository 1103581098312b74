package com.sankuai.ng.business.order.common.data.to.waimai.refund;

import android.support.annotation.Keep;

/**
 * 外卖菜品的属性值
 */
@Keep
public class AcceptOrderItemAttrsValueTO {
    /**
     * 属性
     */
    public String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

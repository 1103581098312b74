/*
 * Mutable bean holding a single discount name string, which stays null until setDiscountName is
 * called.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class DiscountNameVO {
    private String discountName;

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }
}

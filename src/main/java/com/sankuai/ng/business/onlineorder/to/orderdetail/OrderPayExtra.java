/*
 * Holds one read-only value, a pay-type name to display, exposed through its getter.
 */
package com.sankuai.ng.business.onlineorder.to.orderdetail;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class OrderPayExtra {
    private String showPayTypeName;

    public String getShowPayTypeName() {
        return showPayTypeName;
    }
}

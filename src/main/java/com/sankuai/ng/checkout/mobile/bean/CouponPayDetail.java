/*
 * Holds a single PayDeduction that is read and replaced through a plain getter and setter. The
 * field stays null until the setter is called.
 */
package com.sankuai.ng.checkout.mobile.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;

@Keep
public class CouponPayDetail {
    private PayDeduction payDeduction;

    public PayDeduction getPayDeduction() {
        return payDeduction;
    }

    public void setPayDeduction(PayDeduction payDeduction) {
        this.payDeduction = payDeduction;
    }
}

/*
 * Gson target for the takeOrder bridge params. Gson fills takeOrderId from the JSON key of the
 * same name.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option.orderfetch.mrn;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class TakeOrderParams implements Serializable {

    private String takeOrderId;

    public String getTakeOrderId() {
        return takeOrderId;
    }

    public void setTakeOrderId(String takeOrderId) {
        this.takeOrderId = takeOrderId;
    }
}

/*
 * Result holder pairing a success flag with the calculated OrderTO; the flag is read through
 * success() and written through setResult. A new instance reports false and a null order until
 * both setters are called.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

public class CalculateResult {
    private OrderTO calOrder;
    private boolean result;

    public boolean success() {
        return this.result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public OrderTO getCalOrder() {
        return this.calOrder;
    }

    public void setCalOrder(OrderTO calOrder) {
        this.calOrder = calOrder;
    }
}

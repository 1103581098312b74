/*
 * Bus event that carries one PropsControlCheckResult to its subscribers. The result is set at
 * construction, can be replaced later through the setter, and is not checked for null.
 */
package com.sankuai.ng.deal.data.sdk.bean.event;

import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;
import com.sankuai.ng.rxbus.BusEvent;

public class PropsControlEvent implements BusEvent {
    private PropsControlCheckResult result;

    public PropsControlEvent(PropsControlCheckResult result) {
        this.result = result;
    }

    public PropsControlCheckResult getResult() {
        return result;
    }

    public void setResult(PropsControlCheckResult result) {
        this.result = result;
    }
}

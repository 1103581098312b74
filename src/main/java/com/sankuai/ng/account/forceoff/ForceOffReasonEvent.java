/*
 * Business exception event carrying a reason string; the field is package-private, so same-package
 * code can reassign it.
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.common.network.event.BaseBusinessExceptionEvent;

public class ForceOffReasonEvent extends BaseBusinessExceptionEvent {
    String reason;

    public ForceOffReasonEvent(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}

/*
 * Payload for a duplicate payment message; only messageId lacks a preset value.
 */
package com.sankuai.ng.business.messagecenter.common.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class DuplicatePayMsg {
    public String messageId;
    /**
     * Title, web path and fragment start with these values.
     */
    public String title = "支付明细";
    public String path = "/web/fe.rms-report/pos.html";
    public String fragment = "payment";
}

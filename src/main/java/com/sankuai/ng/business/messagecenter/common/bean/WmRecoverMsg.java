/*
 * Takeaway business recovery message: a type code and its message id.
 */
package com.sankuai.ng.business.messagecenter.common.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class WmRecoverMsg {
    public int type;
    public String messageId;
}

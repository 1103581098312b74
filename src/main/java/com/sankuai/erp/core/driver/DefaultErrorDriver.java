/*
 * Callback-send driver base whose error-reason query always returns null.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.bean.ErrorReason;

public abstract class DefaultErrorDriver implements CallbackSendDriver {

    @Override
    public ErrorReason queryErrorReason() {
        return null;
    }
}

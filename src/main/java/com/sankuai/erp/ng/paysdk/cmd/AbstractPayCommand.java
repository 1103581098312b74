/*
 * Base link of a chain of payment commands: the default execute hands the param to next and
 * returns its result, or returns null at the end of the chain.
 */
package com.sankuai.erp.ng.paysdk.cmd;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;

public abstract class AbstractPayCommand {
    protected AbstractPayCommand next;

    public AbstractPayCommand(AbstractPayCommand next) {
        this.next = next;
    }

    public OnlinePaySdkParam execute(OnlinePaySdkParam onlinePaySdkParam) {
        if (next != null) {
            return next.execute(onlinePaySdkParam);
        }
        return null;
    }
}

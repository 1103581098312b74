package com.sankuai.rmslocalserver.lsvirtual.sdk.message;

import com.dianping.cat.message.internal.DefaultTransaction;
import com.dianping.cat.message.spi.MessageManager;

/**
 * A transaction of the local server's monitoring. Created with a manager it is ended on that
 * manager when completed; created without one it records nothing, and completing it only calls
 * noop().
 */
public class SdkTransaction extends DefaultTransaction {

    public SdkTransaction(String type, String name) {
        super(type, name);
    }

    public SdkTransaction(String type, String name, MessageManager manager) {
        super(type, name, manager);
    }

    @Override
    public void complete() {
        if (getManager() == null) {
            noop();
        }
        super.complete();
    }

    /** Called when a transaction without a manager completes. */
    public void noop() {
    }
}

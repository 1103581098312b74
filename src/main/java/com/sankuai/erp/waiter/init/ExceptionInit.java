/*
 * Reports the exceptions stored by ExceptionReporter; the work is done in afterInit, and init is
 * left to the base class.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.waiter.exception.ExceptionReporter;
import com.sankuai.ng.common.init.AbstractModuleInit;

public class ExceptionInit extends AbstractModuleInit {
    private static final String TAG = "ExceptionInit";

    @Override
    public void afterInit() {
        ExceptionReporter.reportStoredException();
    }

    @Override
    public String getInitName() {
        return TAG;
    }
}

/*
 * Installs a new SecondaryFingerprintProvider as FingerprintReporter's provider when the module
 * initialises, and names this module "FingerInit" through getName.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.finger.FingerprintReporter;
import com.sankuai.ng.common.finger.SecondaryFingerprintProvider;
import com.sankuai.ng.common.init.AbstractModuleInit;

public class FingerInitializer extends AbstractModuleInit {

    @Override
    public void onInit() {
        FingerprintReporter.setProvider(new SecondaryFingerprintProvider());
    }

    @Override
    public String getName() {
        return "FingerInit";
    }
}

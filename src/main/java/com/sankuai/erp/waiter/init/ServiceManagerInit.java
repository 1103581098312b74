/*
 * Hands the application context's class loader to ServiceLocator, the registry that PrintInit
 * queries through getService.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.AppContext;

public class ServiceManagerInit extends AbstractModuleInit {

    @Override
    public void onInit() {
        super.onInit();
        ServiceLocator.init(AppContext.getContext().getClassLoader());
    }

    @Override
    public String getInitName() {
        return "ServiceManagerInit";
    }
}

/*
 * Static shortcut that resolves the IPayTypesService registered with ServiceLocator. It is marked
 * deprecated.
 */
package com.sankuai.ng.checkout.mobile.service;

import com.sankuai.ng.common.service.ServiceLocator;

public final class PayTypesServiceLocator {

    @Deprecated
    public static IPayTypesService getPayTypesService() {
        return ServiceLocator.getService(IPayTypesService.class);
    }

}

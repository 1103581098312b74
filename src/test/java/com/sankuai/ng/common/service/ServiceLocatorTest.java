package com.sankuai.ng.common.service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.common.waiter.IAppModeServiceImpl;
import org.junit.Test;

/** The app's service registry: an interface looked up by type or by its registered name. */
public class ServiceLocatorTest {

    @Test
    public void findsTheRegisteredImplementationByTypeAndName() {
        assertTrue(ServiceLocator.getService(IAppModeService.class) instanceof IAppModeServiceImpl);
        assertTrue(ServiceLocator.getServiceByName(IAppModeService.class, "appModeService")
                instanceof IAppModeServiceImpl);
        assertTrue(ServiceLocator.isInitialized());
    }

    @Test
    public void unknownNamesAndUnregisteredTypesGiveNothing() {
        assertNull(ServiceLocator.getServiceByName(IAppModeService.class, "noSuchService"));
        assertNull(ServiceLocator.getService(Runnable.class));
        assertTrue(ServiceLocator.getServices(null, null).isEmpty());
    }
}

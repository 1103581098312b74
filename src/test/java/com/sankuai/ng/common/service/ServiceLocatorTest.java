package com.sankuai.ng.common.service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.common.waiter.IAppModeServiceImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

/** The app's service registry: an interface looked up by type or by its registered name. */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    @SuppressWarnings("unchecked")
    public void everyInterfaceOfTheTableResolvesToAClassImplementingIt() throws Exception {
        ServiceLocator.init(null);
        Field field = ServiceLocator.class.getDeclaredField("services");
        field.setAccessible(true);
        Map<String, Map<String, String>> table = (Map<String, Map<String, String>>) field.get(null);
        assertTrue(table.size() > 50);
        for (Map.Entry<String, Map<String, String>> entry : table.entrySet()) {
            Class<?> type = Class.forName(entry.getKey());
            for (String impl : entry.getValue().values()) {
                assertTrue(entry.getKey() + " -> " + impl, type.isAssignableFrom(Class.forName(impl)));
            }
        }
    }
}

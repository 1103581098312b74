package com.sankuai.erp.waiter.init.mrn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.react.shell.MainReactPackage;
import com.meituan.android.mrn.config.CityConfigs;
import com.meituan.android.mrn.config.MRNGlobalConfig;
import com.meituan.android.mrn.config.city.CityLookup;
import com.sankuai.ng.business.common.mrn.init.state.MrnInitStateManager;
import com.sankuai.ng.business.common.mrnbridge.api.ApiManager;
import com.sankuai.ng.common.info.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The MRN container's start as WaiterApplication runs it: MrnInit marks MRN as started (what the
 * screens check before opening an MRN page) and leaves the app's config, the city lookup, the
 * built-in React packages and the waiter's bridge method where MRN reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class MrnInitTest {

    @Test
    public void theStartSetsUpMrnForItsScreens() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(MrnInitStateManager.INSTANCE.isMrnInitSuccess());

        MRNGlobalConfig config = MRNGlobalConfig.getInstance();
        assertEquals(AppInfo.appName, config.getMrnConfig().getAppName());
        assertEquals(CityLookup.UNKNOWN_CITY_ID, CityConfigs.getCityConfig(app).getCityId());
        assertTrue(config.getPackageBuilder().buildReactPackage().get(0) instanceof MainReactPackage);
        assertNotNull(ApiManager.INSTANCE.getApiMethod("getDimenScale"));
    }
}

package com.sankuai.ng.config;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.org.thrift.model.poi.PoiCoreInfoTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/**
 * The waiter's first config load after the app's start: the stored config is parsed into the config
 * caches that the screens read through IConfigService, before the local server is asked for changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigWaiterInitTest {

    @Test
    public void storedConfigReachesTheConfigServiceOnWaiterInit() {
        ConfigsTO configs = new ConfigsTO();
        configs.setPoiConfig(new PoiCoreInfoTO().setPoiId(42).setMerchantNo("M100").setPoiName("Shop 42"));
        ConfigPreferenceCache.getInstance().saveConfigCache(new ConfigRespThrift().setConfigsTO(configs).setCv(7L));

        IConfigSyncServiceWaiter sync = ServiceLocator.getService(IConfigSyncServiceWaiter.class);
        // the server's part of the sync may fail here (no local server): the cache is parsed first
        sync.waitForSync().timeout(30, TimeUnit.SECONDS).blockingSubscribe(progress -> { }, error -> { });

        IConfigService config = ServiceLocator.getService(IConfigService.class);
        assertEquals(42, config.getPoiConfig().getPoiDetail().getPoiId());
        assertEquals("Shop 42", config.getPoiConfig().getPoiDetail().getAddress());
    }
}

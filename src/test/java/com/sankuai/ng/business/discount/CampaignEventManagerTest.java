package com.sankuai.ng.business.discount;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.deal.common.events.DiscountsEvent;
import com.sankuai.ng.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The campaign events the discount module listens for once it is reset, as the order screens reset it.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignEventManagerTest {

    @Test
    public void campaignEventReachesTheDiscountModuleAfterReset() {
        IDiscountModuleService service = ServiceLocator.getService(IDiscountModuleService.class);
        assertNull(CampaignAutoUseManager.getInstance().getListener());

        service.reset();
        RxBus.getInstance().post(new DiscountsEvent(Collections.singletonList(1L)));

        // the module handles the event by hooking itself up to the auto-use manager
        assertNotNull(CampaignAutoUseManager.getInstance().getListener());
    }
}

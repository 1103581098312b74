/*
 * Registered with the service locator under the key couponMrnService. Its preload adds three
 * asynchronous coupon bridge methods to the shared ApiManager.
 */
package com.sankuai.ng.checkout.mobile.mrn;

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager;
import com.sankuai.ng.checkout.mobile.bridge.ConsumePromotionCouponAsync;
import com.sankuai.ng.checkout.mobile.bridge.GetCouponInfoAsync;
import com.sankuai.ng.checkout.mobile.bridge.RetryFromCouponAsync;
import com.sankuai.ng.checkout.service.common.ICouponMRNService;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * {@link ICouponMRNService} 实现
 */
@ServiceInterface(interfaceClass = ICouponMRNService.class, key = "couponMrnService")
public class CouponMRNServiceImpl implements ICouponMRNService {

    @Override
    public void preload() {
        // Each preload call builds new bridge instances. Calling preload twice registers them
        // again, and what repeat registration does is up to ApiManager.
        ApiManager.INSTANCE.registerApiMethod(new RetryFromCouponAsync());
        ApiManager.INSTANCE.registerApiMethod(new ConsumePromotionCouponAsync());
        ApiManager.INSTANCE.registerApiMethod(new GetCouponInfoAsync());
    }
}

/*
 * Synchronous bridge handler that casts its parameters to JSPricingParams and returns the result
 * of PricingBridge.handlePricing without changing it.
 */
package com.sankuai.ng.kmp.business.pricing;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

class PricingParamsHandler implements BaseApiMethodSyncHandler {
   public static final PricingParamsHandler INSTANCE = new PricingParamsHandler();

   public PricingParamsHandler() {
   }

   @Override
   public Object handle(Object params) {
      return PricingBridge.handlePricing((JSPricingParams)params);
   }
}

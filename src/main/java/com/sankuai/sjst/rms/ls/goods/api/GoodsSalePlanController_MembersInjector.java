/*
 * A Dagger members injector that fills the two service fields of GoodsSalePlanController from
 * their providers. The factory calls injectMembers on each fresh controller, and the static
 * helpers set one field at a time from a given provider.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanCheckService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsSalePlanController_MembersInjector implements MembersInjector<GoodsSalePlanController> {
   private final Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider;
   private final Provider<IGoodsSalePlanCheckService> goodsSalePlanCheckServiceProvider;

   public GoodsSalePlanController_MembersInjector(Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider, Provider<IGoodsSalePlanCheckService> goodsSalePlanCheckServiceProvider) {
      // These asserts only take effect when assertions are enabled; otherwise a null provider
      // fails later, on injection.
      assert goodsSalePlanServiceProvider != null;
      this.goodsSalePlanServiceProvider = goodsSalePlanServiceProvider;
      assert goodsSalePlanCheckServiceProvider != null;
      this.goodsSalePlanCheckServiceProvider = goodsSalePlanCheckServiceProvider;
   }

   public static MembersInjector<GoodsSalePlanController> create(Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider, Provider<IGoodsSalePlanCheckService> goodsSalePlanCheckServiceProvider) {
      return new GoodsSalePlanController_MembersInjector(goodsSalePlanServiceProvider, goodsSalePlanCheckServiceProvider);
   }

   @Override
   public void injectMembers(GoodsSalePlanController controller) {
      // A null target fails fast with an explicit message instead of a bare dereference error.
      if(controller == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // Each call asks each provider for a value, so whether the controller gets a shared or a
         // fresh service depends on the provider.
         controller.goodsSalePlanService = this.goodsSalePlanServiceProvider.get();
         controller.goodsSalePlanCheckService = this.goodsSalePlanCheckServiceProvider.get();
      }
   }

   /**
    * Sets only the main service field, leaving the check service untouched; a null controller or
    * provider throws.
    */
   public static void injectGoodsSalePlanService(GoodsSalePlanController controller, Provider<IGoodsSalePlanService> provider) {
      controller.goodsSalePlanService = provider.get();
   }

   /**
    * Sets only the check service field from the given provider, independent of the instance's own
    * providers.
    */
   public static void injectGoodsSalePlanCheckService(GoodsSalePlanController controller, Provider<IGoodsSalePlanCheckService> provider) {
      controller.goodsSalePlanCheckService = provider.get();
   }
}

/*
 * A Dagger factory that builds a GoodsSalePlanController with its no-argument constructor, then
 * hands it to the members injector to fill its service fields.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsSalePlanController_Factory implements Factory<GoodsSalePlanController> {
   private final MembersInjector<GoodsSalePlanController> goodsSalePlanControllerMembersInjector;

   public GoodsSalePlanController_Factory(MembersInjector<GoodsSalePlanController> goodsSalePlanControllerMembersInjector) {
      // The null check is an assert, so it only runs when assertions are enabled.
      assert goodsSalePlanControllerMembersInjector != null;
      this.goodsSalePlanControllerMembersInjector = goodsSalePlanControllerMembersInjector;
   }

   @Override
   public GoodsSalePlanController get() {
      // A new controller is built on each get call, and its fields are set before it is returned.
      return MembersInjectors.injectMembers(this.goodsSalePlanControllerMembersInjector, new GoodsSalePlanController());
   }

   public static Factory<GoodsSalePlanController> create(MembersInjector<GoodsSalePlanController> membersInjector) {
      return new GoodsSalePlanController_Factory(membersInjector);
   }
}

package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CartController_Factory implements Factory<CartController> {
  private final MembersInjector<CartController> cartControllerMembersInjector;

  public CartController_Factory(MembersInjector<CartController> cartControllerMembersInjector) {
    this.cartControllerMembersInjector = cartControllerMembersInjector;
  }

  @Override
  public CartController get() {
    CartController instance = new CartController();
    cartControllerMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CartController> create(MembersInjector<CartController> cartControllerMembersInjector) {
    return new CartController_Factory(cartControllerMembersInjector);
  }
}

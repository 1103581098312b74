package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a CartService with its no-argument constructor and injects its fields.
 */
public final class CartService_Factory implements Factory<CartService> {
  private final MembersInjector<CartService> cartServiceMembersInjector;

  public CartService_Factory(MembersInjector<CartService> cartServiceMembersInjector) {
    assert cartServiceMembersInjector != null;
    this.cartServiceMembersInjector = cartServiceMembersInjector;
  }

  @Override
  public CartService get() {
    return MembersInjectors.injectMembers(cartServiceMembersInjector, new CartService());
  }

  public static Factory<CartService> create(MembersInjector<CartService> cartServiceMembersInjector) {
    return new CartService_Factory(cartServiceMembersInjector);
  }
}

package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.service.CartService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartController_MembersInjector implements MembersInjector<CartController> {
  private final Provider<CartService> cartServiceProvider;

  public CartController_MembersInjector(Provider<CartService> cartServiceProvider) {
    this.cartServiceProvider = cartServiceProvider;
  }

  public static MembersInjector<CartController> create(Provider<CartService> cartServiceProvider) {
    return new CartController_MembersInjector(cartServiceProvider);
  }

  @Override
  public void injectMembers(CartController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cartService = cartServiceProvider.get();
  }

  public static void injectCartService(CartController instance, Provider<CartService> cartServiceProvider) {
    instance.cartService = cartServiceProvider.get();
  }
}

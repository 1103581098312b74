package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.manager.SnackOrderManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a SnackOrderController from their providers.
 */
public final class SnackOrderController_MembersInjector implements MembersInjector<SnackOrderController> {
  private final Provider<SnackOrderManager> snackOrderManagerProvider;

  public SnackOrderController_MembersInjector(Provider<SnackOrderManager> snackOrderManagerProvider) {
    assert snackOrderManagerProvider != null;
    this.snackOrderManagerProvider = snackOrderManagerProvider;
  }

  public static MembersInjector<SnackOrderController> create(Provider<SnackOrderManager> snackOrderManagerProvider) {
    return new SnackOrderController_MembersInjector(snackOrderManagerProvider);
  }

  @Override
  public void injectMembers(SnackOrderController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.snackOrderManager = snackOrderManagerProvider.get();
  }

  public static void injectSnackOrderManager(SnackOrderController instance, Provider<SnackOrderManager> snackOrderManagerProvider) {
    instance.snackOrderManager = snackOrderManagerProvider.get();
  }
}

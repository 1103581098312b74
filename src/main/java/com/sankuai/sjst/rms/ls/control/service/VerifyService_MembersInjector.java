/*
 * Sets the controlConfigService field of a VerifyService from a provider. This happens either
 * through injectMembers, using the provider kept since construction, or through the static
 * injectControlConfigService, which takes a provider on each call.
 */
package com.sankuai.sjst.rms.ls.control.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyService_MembersInjector implements MembersInjector<VerifyService> {
  private final Provider<ControlConfigService> controlConfigServiceProvider;

  public VerifyService_MembersInjector(Provider<ControlConfigService> controlConfigServiceProvider) {
    assert controlConfigServiceProvider != null;
    this.controlConfigServiceProvider = controlConfigServiceProvider;
  }

  public static MembersInjector<VerifyService> create(Provider<ControlConfigService> controlConfigServiceProvider) {
    return new VerifyService_MembersInjector(controlConfigServiceProvider);
  }

  @Override
  public void injectMembers(VerifyService instance) {
    // Null is rejected with a clear message; the static variant below has no such guard.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so its scoping decides whether services share one
    // config service.
    instance.controlConfigService = controlConfigServiceProvider.get();
  }

  public static void injectControlConfigService(VerifyService instance, Provider<ControlConfigService> controlConfigServiceProvider) {
    instance.controlConfigService = controlConfigServiceProvider.get();
  }
}

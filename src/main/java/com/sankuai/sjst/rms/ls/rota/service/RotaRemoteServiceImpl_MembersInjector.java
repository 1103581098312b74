package com.sankuai.sjst.rms.ls.rota.service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected baseService field on an already built RotaRemoteServiceImpl, taking one value
 * from the provider per call.
 */
public final class RotaRemoteServiceImpl_MembersInjector
    implements MembersInjector<RotaRemoteServiceImpl> {
  private final Provider<RotaBaseService> baseServiceProvider;

  public RotaRemoteServiceImpl_MembersInjector(Provider<RotaBaseService> baseServiceProvider) {
    assert baseServiceProvider != null;
    this.baseServiceProvider = baseServiceProvider;
  }

  public static MembersInjector<RotaRemoteServiceImpl> create(
      Provider<RotaBaseService> baseServiceProvider) {
    return new RotaRemoteServiceImpl_MembersInjector(baseServiceProvider);
  }

  @Override
  public void injectMembers(RotaRemoteServiceImpl instance) {
    // A null instance fails at once with a clear message instead of an unexplained
    // NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.baseService = baseServiceProvider.get();
  }

  /**
   * Static helper that writes the field without the null check, so a null instance fails on the
   * assignment itself.
   */
  public static void injectBaseService(
      RotaRemoteServiceImpl instance, Provider<RotaBaseService> baseServiceProvider) {
    instance.baseService = baseServiceProvider.get();
  }
}

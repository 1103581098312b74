/*
 * Fills the two package-visible service fields of RotaDataDetailController from Dagger providers.
 * injectMembers rejects a null controller and then asks each provider for a value on every call,
 * so the provider decides whether instances are shared. The static helpers set a single field from
 * a provider that the caller supplies.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.rms.ls.rota.service.RotaBaseService;
import com.sankuai.sjst.rms.ls.rota.service.RotaDataDetailService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaDataDetailController_MembersInjector implements MembersInjector<RotaDataDetailController> {
  private final Provider<RotaDataDetailService> rotaDataDetailServiceProvider;
  private final Provider<RotaBaseService> rotaBaseServiceProvider;

  public RotaDataDetailController_MembersInjector(Provider<RotaDataDetailService> rotaDataDetailServiceProvider, Provider<RotaBaseService> rotaBaseServiceProvider) {  
    // Both asserts take effect only when the JVM runs with assertions enabled; otherwise a null
    // provider is kept and fails only at its first get.
    assert rotaDataDetailServiceProvider != null;
    this.rotaDataDetailServiceProvider = rotaDataDetailServiceProvider;
    assert rotaBaseServiceProvider != null;
    this.rotaBaseServiceProvider = rotaBaseServiceProvider;
  }

  public static MembersInjector<RotaDataDetailController> create(Provider<RotaDataDetailService> rotaDataDetailServiceProvider, Provider<RotaBaseService> rotaBaseServiceProvider) {  
    return new RotaDataDetailController_MembersInjector(rotaDataDetailServiceProvider, rotaBaseServiceProvider);
  }

  @Override
  public void injectMembers(RotaDataDetailController instance) {  
    // A null controller is rejected up front, with a message that names the cause, before any
    // provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaDataDetailService = rotaDataDetailServiceProvider.get();
    instance.rotaBaseService = rotaBaseServiceProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null, so a null controller fails
   * at the field write with a plain NullPointerException.
   */
  public static void injectRotaDataDetailService(RotaDataDetailController instance, Provider<RotaDataDetailService> rotaDataDetailServiceProvider) {  
    instance.rotaDataDetailService = rotaDataDetailServiceProvider.get();
  }

  public static void injectRotaBaseService(RotaDataDetailController instance, Provider<RotaBaseService> rotaBaseServiceProvider) {  
    instance.rotaBaseService = rotaBaseServiceProvider.get();
  }
}

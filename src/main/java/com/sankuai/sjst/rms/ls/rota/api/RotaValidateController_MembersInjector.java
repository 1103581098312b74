/*
 * Sets RotaValidateController's rotaValidateService and baseService from Dagger providers.
 * injectMembers rejects a null controller and then calls each provider once per injection, so
 * sharing is up to the providers. The static helpers set one field from a provider the caller
 * supplies.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.rms.ls.rota.service.RotaBaseService;
import com.sankuai.sjst.rms.ls.rota.service.RotaValidateService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaValidateController_MembersInjector implements MembersInjector<RotaValidateController> {
  private final Provider<RotaValidateService> rotaValidateServiceProvider;
  private final Provider<RotaBaseService> baseServiceProvider;

  public RotaValidateController_MembersInjector(Provider<RotaValidateService> rotaValidateServiceProvider, Provider<RotaBaseService> baseServiceProvider) {  
    assert rotaValidateServiceProvider != null;
    this.rotaValidateServiceProvider = rotaValidateServiceProvider;
    assert baseServiceProvider != null;
    this.baseServiceProvider = baseServiceProvider;
  }

  public static MembersInjector<RotaValidateController> create(Provider<RotaValidateService> rotaValidateServiceProvider, Provider<RotaBaseService> baseServiceProvider) {  
    return new RotaValidateController_MembersInjector(rotaValidateServiceProvider, baseServiceProvider);
  }

  @Override
  public void injectMembers(RotaValidateController instance) {  
    // The null check comes before either provider is asked, so a null controller never triggers
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaValidateService = rotaValidateServiceProvider.get();
    instance.baseService = baseServiceProvider.get();
  }

  /**
   * These helpers skip the null check, so a null instance fails at the field write instead.
   */
  public static void injectRotaValidateService(RotaValidateController instance, Provider<RotaValidateService> rotaValidateServiceProvider) {  
    instance.rotaValidateService = rotaValidateServiceProvider.get();
  }

  public static void injectBaseService(RotaValidateController instance, Provider<RotaBaseService> baseServiceProvider) {  
    instance.baseService = baseServiceProvider.get();
  }
}

/*
 * Sets the config facade field of an existing RotaConfigRemote. It stores a lazy wrapper, not the
 * facade itself, so the facade is not created at injection time. The static helper does the same
 * for a single instance, without the null check.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RotaConfigRemote_MembersInjector implements MembersInjector<RotaConfigRemote> {
  private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

  public RotaConfigRemote_MembersInjector(
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    assert configServiceFacadeProvider != null;
    this.configServiceFacadeProvider = configServiceFacadeProvider;
  }

  public static MembersInjector<RotaConfigRemote> create(
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {    
    return new RotaConfigRemote_MembersInjector(configServiceFacadeProvider);
  }

  @Override
  public void injectMembers(RotaConfigRemote instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider on the first get() and then keeps the result,
    // thread-safely. Each injection creates a new wrapper, so two instances do not share one
    // memoized facade.
    instance.configServiceFacade = DoubleCheck.lazy(configServiceFacadeProvider);
  }

  public static void injectConfigServiceFacade(RotaConfigRemote instance,
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    // Same wrapping as injectMembers, but a null instance fails with a plain NullPointerException.
    instance.configServiceFacade = DoubleCheck.lazy(configServiceFacadeProvider);
  }
}

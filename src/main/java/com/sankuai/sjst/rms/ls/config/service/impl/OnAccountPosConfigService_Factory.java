/*
 * Supplies OnAccountPosConfigService through Dagger: the stored members injector is applied to
 * each new service that get constructs, and create is a static shortcut for the constructor.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OnAccountPosConfigService_Factory implements Factory<OnAccountPosConfigService> {
  private final MembersInjector<OnAccountPosConfigService> onAccountPosConfigServiceMembersInjector;

  public OnAccountPosConfigService_Factory(MembersInjector<OnAccountPosConfigService> onAccountPosConfigServiceMembersInjector) {
    // Active only under -ea, so without assertions a null injector passes.
    assert onAccountPosConfigServiceMembersInjector != null;
    this.onAccountPosConfigServiceMembersInjector = onAccountPosConfigServiceMembersInjector;
  }

  @Override
  public OnAccountPosConfigService get() {
    // injectMembers returns the same instance it was given, after injection.
    return MembersInjectors.injectMembers(onAccountPosConfigServiceMembersInjector, new OnAccountPosConfigService());
  }

  public static Factory<OnAccountPosConfigService> create(MembersInjector<OnAccountPosConfigService> onAccountPosConfigServiceMembersInjector) {
    return new OnAccountPosConfigService_Factory(onAccountPosConfigServiceMembersInjector);
  }
}

/*
 * Dagger factory for PoiConfigService that constructs a new service on each get call and applies
 * the stored members injector to it before handing it back.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PoiConfigService_Factory implements Factory<PoiConfigService> {
  private final MembersInjector<PoiConfigService> poiConfigServiceMembersInjector;

  public PoiConfigService_Factory(MembersInjector<PoiConfigService> poiConfigServiceMembersInjector) {
    // Skipped entirely unless assertions are enabled.
    assert poiConfigServiceMembersInjector != null;
    this.poiConfigServiceMembersInjector = poiConfigServiceMembersInjector;
  }

  @Override
  public PoiConfigService get() {
    return MembersInjectors.injectMembers(poiConfigServiceMembersInjector, new PoiConfigService());
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<PoiConfigService> create(MembersInjector<PoiConfigService> poiConfigServiceMembersInjector) {
    return new PoiConfigService_Factory(poiConfigServiceMembersInjector);
  }
}

/*
 * Supplies WaiMaiConfigService objects: get() runs the no-argument constructor, which logs an
 * initialisation line, then applies the stored members injector so injected fields are set before
 * the object is returned.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WaiMaiConfigService_Factory implements Factory<WaiMaiConfigService> {
  private final MembersInjector<WaiMaiConfigService> waiMaiConfigServiceMembersInjector;

  public WaiMaiConfigService_Factory(MembersInjector<WaiMaiConfigService> waiMaiConfigServiceMembersInjector) {
    // Only checked when the JVM has assertions enabled.
    assert waiMaiConfigServiceMembersInjector != null;
    this.waiMaiConfigServiceMembersInjector = waiMaiConfigServiceMembersInjector;
  }

  @Override
  public WaiMaiConfigService get() {
    // Returns a newly built object on every call; reuse is up to the code holding this factory.
    return MembersInjectors.injectMembers(waiMaiConfigServiceMembersInjector, new WaiMaiConfigService());
  }

  /**
   * Static creation method equivalent to the constructor.
   */
  public static Factory<WaiMaiConfigService> create(
      MembersInjector<WaiMaiConfigService> waiMaiConfigServiceMembersInjector) {
    return new WaiMaiConfigService_Factory(waiMaiConfigServiceMembersInjector);
  }
}

/*
 * Supplies SmsConfigService objects: get() runs the no-argument constructor, then applies the
 * stored members injector to it so injected fields are populated before return.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SmsConfigService_Factory implements Factory<SmsConfigService> {
  private final MembersInjector<SmsConfigService> smsConfigServiceMembersInjector;

  public SmsConfigService_Factory(MembersInjector<SmsConfigService> smsConfigServiceMembersInjector) {
    // Checked only with assertions enabled.
    assert smsConfigServiceMembersInjector != null;
    this.smsConfigServiceMembersInjector = smsConfigServiceMembersInjector;
  }

  @Override
  public SmsConfigService get() {
    // Every call returns a newly built object; reuse depends on the holder of this factory.
    return MembersInjectors.injectMembers(smsConfigServiceMembersInjector, new SmsConfigService());
  }

  /**
   * Static creation method matching the constructor.
   */
  public static Factory<SmsConfigService> create(MembersInjector<SmsConfigService> smsConfigServiceMembersInjector) {
    return new SmsConfigService_Factory(smsConfigServiceMembersInjector);
  }
}

package com.sankuai.sjst.rms.ls.control.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds ControlConfigService. The injected facade and DAO are set before the instance is handed
 * out.
 */
public final class ControlConfigService_Factory implements Factory<ControlConfigService> {
  private final MembersInjector<ControlConfigService> controlConfigServiceMembersInjector;

  public ControlConfigService_Factory(
        MembersInjector<ControlConfigService> controlConfigServiceMembersInjector) {
    // Only an assert guards this, so null is caught only with assertions enabled.
    assert controlConfigServiceMembersInjector != null;
    this.controlConfigServiceMembersInjector = controlConfigServiceMembersInjector;
  }

  @Override
  public ControlConfigService get() {
    return MembersInjectors.injectAndReturn(
        controlConfigServiceMembersInjector, new ControlConfigService());
  }

  public static Factory<ControlConfigService> create(
        MembersInjector<ControlConfigService> controlConfigServiceMembersInjector) {
    return new ControlConfigService_Factory(controlConfigServiceMembersInjector);
  }
}

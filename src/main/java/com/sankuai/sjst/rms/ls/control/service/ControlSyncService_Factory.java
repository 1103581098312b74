package com.sankuai.sjst.rms.ls.control.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds ControlSyncService and injects its cloud API before returning the instance.
 */
public final class ControlSyncService_Factory implements Factory<ControlSyncService> {
  private final MembersInjector<ControlSyncService> controlSyncServiceMembersInjector;

  public ControlSyncService_Factory(
        MembersInjector<ControlSyncService> controlSyncServiceMembersInjector) {
    // Only an assert guards this, so null is caught only with assertions enabled.
    assert controlSyncServiceMembersInjector != null;
    this.controlSyncServiceMembersInjector = controlSyncServiceMembersInjector;
  }

  @Override
  public ControlSyncService get() {
    return MembersInjectors.injectAndReturn(
        controlSyncServiceMembersInjector, new ControlSyncService());
  }

  public static Factory<ControlSyncService> create(
        MembersInjector<ControlSyncService> controlSyncServiceMembersInjector) {
    return new ControlSyncService_Factory(controlSyncServiceMembersInjector);
  }
}

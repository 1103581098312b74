package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a SnackOrderController with its no-argument constructor and injects its fields.
 */
public final class SnackOrderController_Factory implements Factory<SnackOrderController> {
  private final MembersInjector<SnackOrderController> snackOrderControllerMembersInjector;

  public SnackOrderController_Factory(MembersInjector<SnackOrderController> snackOrderControllerMembersInjector) {
    assert snackOrderControllerMembersInjector != null;
    this.snackOrderControllerMembersInjector = snackOrderControllerMembersInjector;
  }

  @Override
  public SnackOrderController get() {
    return MembersInjectors.injectMembers(snackOrderControllerMembersInjector, new SnackOrderController());
  }

  public static Factory<SnackOrderController> create(MembersInjector<SnackOrderController> snackOrderControllerMembersInjector) {
    return new SnackOrderController_Factory(snackOrderControllerMembersInjector);
  }
}

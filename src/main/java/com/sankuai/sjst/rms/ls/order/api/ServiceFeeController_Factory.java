package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a ServiceFeeController with its no-argument constructor and injects its fields.
 */
public final class ServiceFeeController_Factory implements Factory<ServiceFeeController> {
  private final MembersInjector<ServiceFeeController> serviceFeeControllerMembersInjector;

  public ServiceFeeController_Factory(MembersInjector<ServiceFeeController> serviceFeeControllerMembersInjector) {
    assert serviceFeeControllerMembersInjector != null;
    this.serviceFeeControllerMembersInjector = serviceFeeControllerMembersInjector;
  }

  @Override
  public ServiceFeeController get() {
    return MembersInjectors.injectMembers(serviceFeeControllerMembersInjector, new ServiceFeeController());
  }

  public static Factory<ServiceFeeController> create(MembersInjector<ServiceFeeController> serviceFeeControllerMembersInjector) {
    return new ServiceFeeController_Factory(serviceFeeControllerMembersInjector);
  }
}

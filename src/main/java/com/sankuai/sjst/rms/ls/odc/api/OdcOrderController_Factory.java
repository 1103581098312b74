/*
 * Supplies OdcOrderController instances to Dagger: each call to get builds a fresh object with the
 * empty constructor and runs the members injector on it before returning it.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OdcOrderController_Factory implements Factory<OdcOrderController> {

  private final MembersInjector<OdcOrderController> odcOrderControllerMembersInjector;

  public OdcOrderController_Factory(MembersInjector<OdcOrderController> odcOrderControllerMembersInjector) {
    // This null check only takes effect when JVM assertions are enabled with -ea.
    assert odcOrderControllerMembersInjector != null;
    this.odcOrderControllerMembersInjector = odcOrderControllerMembersInjector;
  }

  @Override
  public OdcOrderController get() {
    // Construction and injection happen together here, so callers of get never receive a
    // controller whose service fields are unset.
    return MembersInjectors.injectMembers(
        odcOrderControllerMembersInjector, new OdcOrderController());
  }

  public static Factory<OdcOrderController> create(MembersInjector<OdcOrderController> odcOrderControllerMembersInjector) {
    return new OdcOrderController_Factory(odcOrderControllerMembersInjector);
  }
}

/*
 * Creates configuration controllers for the Dagger graph. It calls the public no-arg constructor
 * and then the stored members injector, which sets odcConfigService before get() returns the
 * controller.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OdcConfigController_Factory implements Factory<OdcConfigController> {
  private final MembersInjector<OdcConfigController> odcConfigControllerMembersInjector;

  public OdcConfigController_Factory(
      MembersInjector<OdcConfigController> odcConfigControllerMembersInjector) {
    // This check runs only when assertions are enabled in the JVM.
    assert odcConfigControllerMembersInjector != null;
    this.odcConfigControllerMembersInjector = odcConfigControllerMembersInjector;
  }

  @Override
  public OdcConfigController get() {
    return MembersInjectors.injectMembers(
        odcConfigControllerMembersInjector, new OdcConfigController());
  }

  public static Factory<OdcConfigController> create(
      MembersInjector<OdcConfigController> odcConfigControllerMembersInjector) {
    return new OdcConfigController_Factory(odcConfigControllerMembersInjector);
  }
}

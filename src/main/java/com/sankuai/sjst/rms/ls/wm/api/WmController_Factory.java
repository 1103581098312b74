/*
 * Dagger factory that builds a WmController with its no-argument constructor and then fills its
 * injected fields through the supplied members injector.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WmController_Factory implements Factory<WmController> {
  private final MembersInjector<WmController> wmControllerMembersInjector;

  public WmController_Factory(MembersInjector<WmController> wmControllerMembersInjector) {
    // This null check runs only with assertions enabled; otherwise a null injector is stored as
    // is.
    assert wmControllerMembersInjector != null;
    this.wmControllerMembersInjector = wmControllerMembersInjector;
  }

  @Override
  public WmController get() {
    // Each call creates and injects a new controller.
    return MembersInjectors.injectMembers(wmControllerMembersInjector, new WmController());
  }

  public static Factory<WmController> create(MembersInjector<WmController> wmControllerMembersInjector) {
    return new WmController_Factory(wmControllerMembersInjector);
  }
}

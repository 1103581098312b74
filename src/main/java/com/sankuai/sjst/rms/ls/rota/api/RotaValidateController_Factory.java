/*
 * Builds RotaValidateController instances for Dagger. get creates a new controller with the
 * no-argument constructor and passes it through the members injector, which sets its two service
 * fields before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaValidateController_Factory implements Factory<RotaValidateController> {
  private final MembersInjector<RotaValidateController> rotaValidateControllerMembersInjector;

  public RotaValidateController_Factory(MembersInjector<RotaValidateController> rotaValidateControllerMembersInjector) {  
    // The assert runs only with JVM assertions enabled; otherwise a null injector is stored
    // unchecked.
    assert rotaValidateControllerMembersInjector != null;
    this.rotaValidateControllerMembersInjector = rotaValidateControllerMembersInjector;
  }

  @Override
  public RotaValidateController get() {  
    // Each call yields a separate instance, and nothing in this factory caches it.
    return MembersInjectors.injectMembers(rotaValidateControllerMembersInjector, new RotaValidateController());
  }

  public static Factory<RotaValidateController> create(MembersInjector<RotaValidateController> rotaValidateControllerMembersInjector) {  
    return new RotaValidateController_Factory(rotaValidateControllerMembersInjector);
  }
}

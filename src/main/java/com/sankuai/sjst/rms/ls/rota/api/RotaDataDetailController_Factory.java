/*
 * Builds RotaDataDetailController instances for Dagger. get creates a fresh controller with the
 * no-argument constructor and passes it through the members injector, which fills its service
 * fields before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaDataDetailController_Factory implements Factory<RotaDataDetailController> {
  private final MembersInjector<RotaDataDetailController> rotaDataDetailControllerMembersInjector;

  public RotaDataDetailController_Factory(MembersInjector<RotaDataDetailController> rotaDataDetailControllerMembersInjector) {  
    // The assert runs only when JVM assertions are enabled; without them a null injector is stored
    // unchecked.
    assert rotaDataDetailControllerMembersInjector != null;
    this.rotaDataDetailControllerMembersInjector = rotaDataDetailControllerMembersInjector;
  }

  @Override
  public RotaDataDetailController get() {  
    // Each call makes a new controller, and nothing here caches it.
    return MembersInjectors.injectMembers(rotaDataDetailControllerMembersInjector, new RotaDataDetailController());
  }

  public static Factory<RotaDataDetailController> create(MembersInjector<RotaDataDetailController> rotaDataDetailControllerMembersInjector) {  
    return new RotaDataDetailController_Factory(rotaDataDetailControllerMembersInjector);
  }
}

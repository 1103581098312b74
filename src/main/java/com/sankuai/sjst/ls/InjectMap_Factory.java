/*
 * Supplies InjectMap to the dependency graph. get() builds a new InjectMap and runs the members
 * injector on it. That sets every Lazy field and calls init(), so the returned object already
 * holds its built map.
 */
package com.sankuai.sjst.ls;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InjectMap_Factory implements Factory<InjectMap> {
  private final MembersInjector<InjectMap> injectMapMembersInjector;

  public InjectMap_Factory(MembersInjector<InjectMap> injectMapMembersInjector) {  
    assert injectMapMembersInjector != null;
    this.injectMapMembersInjector = injectMapMembersInjector;
  }

  @Override
  public InjectMap get() {  
    return MembersInjectors.injectMembers(injectMapMembersInjector, new InjectMap());
  }

  public static Factory<InjectMap> create(MembersInjector<InjectMap> injectMapMembersInjector) {  
    return new InjectMap_Factory(injectMapMembersInjector);
  }
}

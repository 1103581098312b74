/*
 * Builds CloudConfigServiceImpl objects: get() calls the no-argument constructor and then hands
 * the new object to the stored members injector, which fills its fields.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CloudConfigServiceImpl_Factory implements Factory<CloudConfigServiceImpl> {
  private final MembersInjector<CloudConfigServiceImpl> cloudConfigServiceImplMembersInjector;

  public CloudConfigServiceImpl_Factory(MembersInjector<CloudConfigServiceImpl> cloudConfigServiceImplMembersInjector) {
    // This check runs only when the JVM has assertions enabled.
    assert cloudConfigServiceImplMembersInjector != null;
    this.cloudConfigServiceImplMembersInjector = cloudConfigServiceImplMembersInjector;
  }

  @Override
  public CloudConfigServiceImpl get() {
    // Each call makes a fresh object; this class caches nothing, whatever the class's own scope
    // annotation says.
    return MembersInjectors.injectMembers(cloudConfigServiceImplMembersInjector, new CloudConfigServiceImpl());
  }

  public static Factory<CloudConfigServiceImpl> create(MembersInjector<CloudConfigServiceImpl> cloudConfigServiceImplMembersInjector) {
    return new CloudConfigServiceImpl_Factory(cloudConfigServiceImplMembersInjector);
  }
}

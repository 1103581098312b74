/*
 * Creates ConfigServiceRemote objects for Dagger: get() calls the no-argument constructor, then
 * passes the new object through the stored members injector so its injected fields are set before
 * it is returned. create() is a static shortcut for the constructor.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConfigServiceRemote_Factory implements Factory<ConfigServiceRemote> {
  private final MembersInjector<ConfigServiceRemote> configServiceRemoteMembersInjector;

  public ConfigServiceRemote_Factory(MembersInjector<ConfigServiceRemote> configServiceRemoteMembersInjector) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null injector is
    // stored unchecked.
    assert configServiceRemoteMembersInjector != null;
    this.configServiceRemoteMembersInjector = configServiceRemoteMembersInjector;
  }

  @Override
  public ConfigServiceRemote get() {
    return MembersInjectors.injectMembers(configServiceRemoteMembersInjector, new ConfigServiceRemote());
  }

  public static Factory<ConfigServiceRemote> create(
      MembersInjector<ConfigServiceRemote> configServiceRemoteMembersInjector) {
    return new ConfigServiceRemote_Factory(configServiceRemoteMembersInjector);
  }
}

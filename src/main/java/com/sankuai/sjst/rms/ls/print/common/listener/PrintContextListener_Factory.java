/*
 * Dagger factory that builds PrintContextListener with its no-arg constructor. It then runs the
 * members injector to fill in the Lazy service fields.
 */
package com.sankuai.sjst.rms.ls.print.common.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrintContextListener_Factory implements Factory<PrintContextListener> {
  private final MembersInjector<PrintContextListener> printContextListenerMembersInjector;

  public PrintContextListener_Factory(
      MembersInjector<PrintContextListener> printContextListenerMembersInjector) {
    // This assert checks only when assertions are enabled with -ea.
    assert printContextListenerMembersInjector != null;
    this.printContextListenerMembersInjector = printContextListenerMembersInjector;
  }

  @Override
  public PrintContextListener get() {
    // Each call constructs a new listener and injects its fields before returning it.
    return MembersInjectors.injectMembers(
        printContextListenerMembersInjector, new PrintContextListener());
  }

  public static Factory<PrintContextListener> create(
      MembersInjector<PrintContextListener> printContextListenerMembersInjector) {
    return new PrintContextListener_Factory(printContextListenerMembersInjector);
  }
}

/*
 * A Dagger factory that creates a PrinterController with its no-argument constructor. It then runs
 * the supplied MembersInjector on it, so each instance returned by get already has its service
 * fields set.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrinterController_Factory implements Factory<PrinterController> {
  private final MembersInjector<PrinterController> printerControllerMembersInjector;

  public PrinterController_Factory(MembersInjector<PrinterController> printerControllerMembersInjector) {
    // The injector is required. When assertions are enabled, a null injector fails here instead of
    // later in get.
    assert printerControllerMembersInjector != null;
    this.printerControllerMembersInjector = printerControllerMembersInjector;
  }

  @Override
  public PrinterController get() {
    // Creates a new controller on every call. The factory itself does not cache instances.
    return MembersInjectors.injectMembers(
        printerControllerMembersInjector, new PrinterController());
  }

  public static Factory<PrinterController> create(
      MembersInjector<PrinterController> printerControllerMembersInjector) {
    return new PrinterController_Factory(printerControllerMembersInjector);
  }
}

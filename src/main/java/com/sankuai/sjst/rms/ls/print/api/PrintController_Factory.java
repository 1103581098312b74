/*
 * Creates PrintController for Dagger. It calls the no-arg constructor, then has the members
 * injector set the service fields, so every instance from get() is already wired.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrintController_Factory implements Factory<PrintController> {
  private final MembersInjector<PrintController>
      printControllerMembersInjector;

  public PrintController_Factory(MembersInjector<PrintController> printControllerMembersInjector) {
    // A null injector is caught here only when assertions are enabled; otherwise it would surface
    // later, in get().
    assert printControllerMembersInjector != null;
    this.printControllerMembersInjector = printControllerMembersInjector;
  }

  @Override
  public PrintController get() {
    // A new controller is built on each get(); any single-instance reuse has to come from the
    // component that holds this factory.
    return MembersInjectors.injectMembers(
        printControllerMembersInjector, new PrintController());
  }

  public static Factory<PrintController> create(MembersInjector<PrintController> printControllerMembersInjector) {
      return new PrintController_Factory(printControllerMembersInjector);
    }
  }

/*
 * Dagger factory for the config-list servlet: get builds a fresh instance with the no-argument
 * constructor. It then passes the instance to the members injector, which sets its lazy
 * ConfigController field before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiPrintConfigQueryListServlet_Factory implements Factory<ApiPrintConfigQueryListServlet> {
  private final MembersInjector<ApiPrintConfigQueryListServlet> apiPrintConfigQueryListServletMembersInjector;

  public ApiPrintConfigQueryListServlet_Factory(MembersInjector<ApiPrintConfigQueryListServlet> apiPrintConfigQueryListServletMembersInjector) {
    // A Java assert, so this null check only runs when assertions are enabled.
    assert apiPrintConfigQueryListServletMembersInjector != null;
    this.apiPrintConfigQueryListServletMembersInjector = apiPrintConfigQueryListServletMembersInjector;
  }

  @Override
  public ApiPrintConfigQueryListServlet get() {
    // Injection must follow construction because the controller is a field, not a constructor
    // argument.
    return MembersInjectors.injectMembers(apiPrintConfigQueryListServletMembersInjector, new ApiPrintConfigQueryListServlet());
  }

  public static Factory<ApiPrintConfigQueryListServlet> create(MembersInjector<ApiPrintConfigQueryListServlet> apiPrintConfigQueryListServletMembersInjector) {
    return new ApiPrintConfigQueryListServlet_Factory(apiPrintConfigQueryListServletMembersInjector);
  }
}

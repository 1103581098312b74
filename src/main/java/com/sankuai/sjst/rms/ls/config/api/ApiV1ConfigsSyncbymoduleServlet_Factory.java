/*
 * Makes ApiV1ConfigsSyncbymoduleServlet objects. get() calls the package-private constructor,
 * hands the new servlet to the stored members injector so its configController is set, and returns
 * that same object through MembersInjectors.injectMembers. Each get() builds a new servlet, and
 * create() is the static way to build this factory from an injector.
 */
package com.sankuai.sjst.rms.ls.config.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1ConfigsSyncbymoduleServlet_Factory implements Factory<ApiV1ConfigsSyncbymoduleServlet> {
  private final MembersInjector<ApiV1ConfigsSyncbymoduleServlet> apiV1ConfigsSyncbymoduleServletMembersInjector;

  public ApiV1ConfigsSyncbymoduleServlet_Factory(
      MembersInjector<ApiV1ConfigsSyncbymoduleServlet> apiV1ConfigsSyncbymoduleServletMembersInjector) {
    // Checked only when assertions are enabled.
    assert apiV1ConfigsSyncbymoduleServletMembersInjector != null;
    this.apiV1ConfigsSyncbymoduleServletMembersInjector = apiV1ConfigsSyncbymoduleServletMembersInjector;
  }

  @Override
  public ApiV1ConfigsSyncbymoduleServlet get() {
    return MembersInjectors.injectMembers(
        apiV1ConfigsSyncbymoduleServletMembersInjector, new ApiV1ConfigsSyncbymoduleServlet());
  }

  public static Factory<ApiV1ConfigsSyncbymoduleServlet> create(
      MembersInjector<ApiV1ConfigsSyncbymoduleServlet> apiV1ConfigsSyncbymoduleServletMembersInjector) {
    return new ApiV1ConfigsSyncbymoduleServlet_Factory(apiV1ConfigsSyncbymoduleServletMembersInjector);
  }
}

/*
 * Supplies ApiV1CartsSnackSaveServlet objects to Dagger. get calls the servlet's no-argument
 * constructor, then passes the new object through the stored members injector, which sets its
 * injected fields before it is returned. Nothing is cached, so each get builds a fresh servlet.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1CartsSnackSaveServlet_Factory implements Factory<ApiV1CartsSnackSaveServlet> {
  private final MembersInjector<ApiV1CartsSnackSaveServlet> apiV1CartsSnackSaveServletMembersInjector;

  public ApiV1CartsSnackSaveServlet_Factory(
      MembersInjector<ApiV1CartsSnackSaveServlet> apiV1CartsSnackSaveServletMembersInjector) {
    // The check runs only when assertions are enabled; otherwise a null injector is stored and
    // fails later in get.
    assert apiV1CartsSnackSaveServletMembersInjector != null;
    this.apiV1CartsSnackSaveServletMembersInjector = apiV1CartsSnackSaveServletMembersInjector;
  }

  @Override
  public ApiV1CartsSnackSaveServlet get() {
    return MembersInjectors.injectMembers(
        apiV1CartsSnackSaveServletMembersInjector, new ApiV1CartsSnackSaveServlet());
  }

  public static Factory<ApiV1CartsSnackSaveServlet> create(
      MembersInjector<ApiV1CartsSnackSaveServlet> apiV1CartsSnackSaveServletMembersInjector) {
    return new ApiV1CartsSnackSaveServlet_Factory(apiV1CartsSnackSaveServletMembersInjector);
  }
}

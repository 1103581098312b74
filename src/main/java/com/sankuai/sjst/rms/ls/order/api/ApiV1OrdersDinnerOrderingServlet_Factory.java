/*
 * Produces ApiV1OrdersDinnerOrderingServlet instances for the Dagger graph: get() builds a fresh
 * servlet through its no-argument constructor, then passes it to the stored members injector,
 * which fills the injected fields before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrdersDinnerOrderingServlet_Factory implements Factory<ApiV1OrdersDinnerOrderingServlet> {
  private final MembersInjector<ApiV1OrdersDinnerOrderingServlet> apiV1OrdersDinnerOrderingServletMembersInjector;

  public ApiV1OrdersDinnerOrderingServlet_Factory(
      MembersInjector<ApiV1OrdersDinnerOrderingServlet> apiV1OrdersDinnerOrderingServletMembersInjector) {
    // This check only runs with assertions enabled; otherwise a null injector is stored as is.
    assert apiV1OrdersDinnerOrderingServletMembersInjector != null;
    this.apiV1OrdersDinnerOrderingServletMembersInjector = apiV1OrdersDinnerOrderingServletMembersInjector;
  }

  @Override
  public ApiV1OrdersDinnerOrderingServlet get() {
    // Nothing is cached here, so every call yields a new, separately injected servlet.
    return MembersInjectors.injectMembers(apiV1OrdersDinnerOrderingServletMembersInjector, new ApiV1OrdersDinnerOrderingServlet());
  }

  public static Factory<ApiV1OrdersDinnerOrderingServlet> create(
      MembersInjector<ApiV1OrdersDinnerOrderingServlet> apiV1OrdersDinnerOrderingServletMembersInjector) {
    return new ApiV1OrdersDinnerOrderingServlet_Factory(apiV1OrdersDinnerOrderingServletMembersInjector);
  }
}

/*
 * Builds ApiV1CartsDinnerSaveServlet instances for the dependency graph. get creates a servlet
 * through its no-argument constructor and then runs the stored members injector, which fills the
 * cartController field before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1CartsDinnerSaveServlet_Factory implements Factory<ApiV1CartsDinnerSaveServlet> {
  private final MembersInjector<ApiV1CartsDinnerSaveServlet>
      apiV1CartsDinnerSaveServletMembersInjector;

  public ApiV1CartsDinnerSaveServlet_Factory(
      MembersInjector<ApiV1CartsDinnerSaveServlet> apiV1CartsDinnerSaveServletMembersInjector) {
    // This is checked only when JVM assertions are enabled.
    assert apiV1CartsDinnerSaveServletMembersInjector != null;
    this.apiV1CartsDinnerSaveServletMembersInjector =
        apiV1CartsDinnerSaveServletMembersInjector;
  }

  @Override
  public ApiV1CartsDinnerSaveServlet get() {
    return MembersInjectors.injectMembers(
        apiV1CartsDinnerSaveServletMembersInjector, new ApiV1CartsDinnerSaveServlet());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ApiV1CartsDinnerSaveServlet> create(
      MembersInjector<ApiV1CartsDinnerSaveServlet> apiV1CartsDinnerSaveServletMembersInjector) {
    return new ApiV1CartsDinnerSaveServlet_Factory(
        apiV1CartsDinnerSaveServletMembersInjector);
  }
}

/*
 * Dagger factory for ApiV1DcbConfigsStopDownloadServlet. Every get() creates a new servlet with
 * the no-argument constructor. The stored members injector then assigns its lazy controller field
 * before the servlet is returned.
 */
package com.sankuai.sjst.rms.ls.dcb.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1DcbConfigsStopDownloadServlet_Factory implements Factory<ApiV1DcbConfigsStopDownloadServlet> {
  private final MembersInjector<ApiV1DcbConfigsStopDownloadServlet> apiV1DcbConfigsStopDownloadServletMembersInjector;

  public ApiV1DcbConfigsStopDownloadServlet_Factory(MembersInjector<ApiV1DcbConfigsStopDownloadServlet> apiV1DcbConfigsStopDownloadServletMembersInjector) {
    // Only enforced when assertions are enabled.
    assert apiV1DcbConfigsStopDownloadServletMembersInjector != null;
    this.apiV1DcbConfigsStopDownloadServletMembersInjector = apiV1DcbConfigsStopDownloadServletMembersInjector;
  }

  @Override
  public ApiV1DcbConfigsStopDownloadServlet get() {
    // The controller behind the injected Lazy is not created here; that waits until the servlet
    // first calls get() on it.
    return MembersInjectors.injectMembers(apiV1DcbConfigsStopDownloadServletMembersInjector, new ApiV1DcbConfigsStopDownloadServlet());
  }

  public static Factory<ApiV1DcbConfigsStopDownloadServlet> create(MembersInjector<ApiV1DcbConfigsStopDownloadServlet> apiV1DcbConfigsStopDownloadServletMembersInjector) {
    return new ApiV1DcbConfigsStopDownloadServlet_Factory(apiV1DcbConfigsStopDownloadServletMembersInjector);
  }
}

/*
 * Produces instances of the cancellation-reasons servlet: get calls the package-private
 * constructor and passes the new object through the stored members injector, which sets its
 * controller field before the object is returned. Nothing is cached here, so two calls to get give
 * two separate servlets, each with its own lazy controller handle.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV2WaimaiMetadataReasonCancellationServlet_Factory
    implements Factory<ApiV2WaimaiMetadataReasonCancellationServlet> {
  private final MembersInjector<ApiV2WaimaiMetadataReasonCancellationServlet>
      apiV2WaimaiMetadataReasonCancellationServletMembersInjector;

  public ApiV2WaimaiMetadataReasonCancellationServlet_Factory(
      MembersInjector<ApiV2WaimaiMetadataReasonCancellationServlet>
          apiV2WaimaiMetadataReasonCancellationServletMembersInjector) {
    // Enforced only when the JVM runs with assertions enabled.
    assert apiV2WaimaiMetadataReasonCancellationServletMembersInjector != null;
    this.apiV2WaimaiMetadataReasonCancellationServletMembersInjector =
        apiV2WaimaiMetadataReasonCancellationServletMembersInjector;
  }

  @Override
  public ApiV2WaimaiMetadataReasonCancellationServlet get() {
    // injectMembers returns the same instance it was given, which lets construction and injection
    // fit in one expression.
    return MembersInjectors.injectMembers(
        apiV2WaimaiMetadataReasonCancellationServletMembersInjector,
        new ApiV2WaimaiMetadataReasonCancellationServlet());
  }

  /**
   * Static entry point with the same effect as calling the constructor with this injector.
   */
  public static Factory<ApiV2WaimaiMetadataReasonCancellationServlet> create(
      MembersInjector<ApiV2WaimaiMetadataReasonCancellationServlet>
          apiV2WaimaiMetadataReasonCancellationServletMembersInjector) {
    return new ApiV2WaimaiMetadataReasonCancellationServlet_Factory(
        apiV2WaimaiMetadataReasonCancellationServletMembersInjector);
  }
}

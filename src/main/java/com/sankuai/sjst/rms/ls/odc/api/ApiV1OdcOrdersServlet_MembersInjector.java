/*
 * Sets the orders servlet's Lazy<OdcOrderController> field by wrapping the provider with
 * DoubleCheck.lazy. The controller is fetched on the first get() and the same value is reused
 * afterwards.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OdcOrdersServlet_MembersInjector implements MembersInjector<ApiV1OdcOrdersServlet> {
  private final Provider<OdcOrderController> odcOrderControllerProvider;

  public ApiV1OdcOrdersServlet_MembersInjector(
      Provider<OdcOrderController> odcOrderControllerProvider) {
    assert odcOrderControllerProvider != null;
    this.odcOrderControllerProvider = odcOrderControllerProvider;
  }

  public static MembersInjector<ApiV1OdcOrdersServlet> create(
      Provider<OdcOrderController> odcOrderControllerProvider) {
    return new ApiV1OdcOrdersServlet_MembersInjector(odcOrderControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OdcOrdersServlet instance) {
    // A null instance fails with NullPointerException before the provider is wrapped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.odcOrderController = DoubleCheck.lazy(odcOrderControllerProvider);
  }

  /**
   * The static form sets the same single field, for a caller that already has the instance.
   */
  public static void injectOdcOrderController(ApiV1OdcOrdersServlet instance, Provider<OdcOrderController> odcOrderControllerProvider) {
    instance.odcOrderController = DoubleCheck.lazy(odcOrderControllerProvider);
  }
}

/*
 * Injects the accept servlet's Lazy<OdcOrderController> field. It wraps the provider with
 * DoubleCheck.lazy, so the controller is requested on the first get() and that value is kept for
 * later calls.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OdcOrdersTaskIdAcceptServlet_MembersInjector implements MembersInjector<ApiV1OdcOrdersTaskIdAcceptServlet> {
  private final Provider<OdcOrderController> odcOrderControllerProvider;

  public ApiV1OdcOrdersTaskIdAcceptServlet_MembersInjector(
      Provider<OdcOrderController> odcOrderControllerProvider) {
    assert odcOrderControllerProvider != null;
    this.odcOrderControllerProvider = odcOrderControllerProvider;
  }

  public static MembersInjector<ApiV1OdcOrdersTaskIdAcceptServlet> create(
      Provider<OdcOrderController> odcOrderControllerProvider) {
    return new ApiV1OdcOrdersTaskIdAcceptServlet_MembersInjector(odcOrderControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OdcOrdersTaskIdAcceptServlet instance) {
    // Rejects a null instance with NullPointerException before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.odcOrderController = DoubleCheck.lazy(odcOrderControllerProvider);
  }

  /**
   * The static helper sets the same field on an instance supplied by the caller.
   */
  public static void injectOdcOrderController(ApiV1OdcOrdersTaskIdAcceptServlet instance, Provider<OdcOrderController> odcOrderControllerProvider) {
    instance.odcOrderController = DoubleCheck.lazy(odcOrderControllerProvider);
  }
}

/*
 * Sets the order lookup servlet's odcOrderController field to a Lazy built from the given
 * provider, so the controller is obtained only when a request first calls get() on it. create
 * supplies this injector to the graph, and injectOdcOrderController does the same assignment on a
 * servlet that is passed in directly.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OdcOrdersTaskIdServlet_MembersInjector
    implements MembersInjector<ApiV1OdcOrdersTaskIdServlet> {
  private final Provider<OdcOrderController> odcOrderControllerProvider;

  public ApiV1OdcOrdersTaskIdServlet_MembersInjector(
      Provider<OdcOrderController> odcOrderControllerProvider) {
    assert odcOrderControllerProvider != null;
    this.odcOrderControllerProvider = odcOrderControllerProvider;
  }

  public static MembersInjector<ApiV1OdcOrdersTaskIdServlet> create(
      Provider<OdcOrderController> odcOrderControllerProvider) {
    return new ApiV1OdcOrdersTaskIdServlet_MembersInjector(odcOrderControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OdcOrdersTaskIdServlet instance) {
    // A null servlet is rejected with an explicit NullPointerException before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.odcOrderController = DoubleCheck.lazy(odcOrderControllerProvider);
  }

  public static void injectOdcOrderController(
      ApiV1OdcOrdersTaskIdServlet instance, Provider<OdcOrderController> odcOrderControllerProvider) {
    instance.odcOrderController = DoubleCheck.lazy(odcOrderControllerProvider);
  }
}

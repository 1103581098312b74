/*
 * Fills the reject servlet's odcOrderController field with a Lazy wrapper around the supplied
 * provider, so the controller is obtained on first use rather than when the servlet is built.
 * create supplies this injector to the graph, and injectOdcOrderController does the same
 * assignment for a caller that already holds the servlet.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OdcOrdersTaskIdRejectServlet_MembersInjector
    implements MembersInjector<ApiV1OdcOrdersTaskIdRejectServlet> {
  private final Provider<OdcOrderController> odcOrderControllerProvider;

  public ApiV1OdcOrdersTaskIdRejectServlet_MembersInjector(
      Provider<OdcOrderController> odcOrderControllerProvider) {
    assert odcOrderControllerProvider != null;
    this.odcOrderControllerProvider = odcOrderControllerProvider;
  }

  public static MembersInjector<ApiV1OdcOrdersTaskIdRejectServlet> create(
      Provider<OdcOrderController> odcOrderControllerProvider) {
    return new ApiV1OdcOrdersTaskIdRejectServlet_MembersInjector(odcOrderControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OdcOrdersTaskIdRejectServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy caches the first value the provider returns, so every later get() on this
    // field yields that same controller.
    instance.odcOrderController = DoubleCheck.lazy(odcOrderControllerProvider);
  }

  public static void injectOdcOrderController(
      ApiV1OdcOrdersTaskIdRejectServlet instance,
      Provider<OdcOrderController> odcOrderControllerProvider) {
    instance.odcOrderController = DoubleCheck.lazy(odcOrderControllerProvider);
  }
}

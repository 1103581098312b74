/*
 * Wires the cancellation-reasons servlet by wrapping a WmController provider in DoubleCheck.lazy
 * and storing the result in the servlet's field. Each servlet gets its own wrapper, and the
 * provider is called once for that servlet, on its first get.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV2WaimaiMetadataReasonCancellationServlet_MembersInjector
    implements MembersInjector<ApiV2WaimaiMetadataReasonCancellationServlet> {
  private final Provider<WmController> wmControllerProvider;

  public ApiV2WaimaiMetadataReasonCancellationServlet_MembersInjector(
      Provider<WmController> wmControllerProvider) {
    assert wmControllerProvider != null;
    this.wmControllerProvider = wmControllerProvider;
  }

  public static MembersInjector<ApiV2WaimaiMetadataReasonCancellationServlet> create(
      Provider<WmController> wmControllerProvider) {
    return new ApiV2WaimaiMetadataReasonCancellationServlet_MembersInjector(wmControllerProvider);
  }

  @Override
  public void injectMembers(ApiV2WaimaiMetadataReasonCancellationServlet instance) {
    if (instance == null) {
      // Fails fast with a descriptive message rather than with an error on the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }

  /**
   * Static form of the same field assignment for a caller that holds both instance and provider;
   * it has no null check.
   */
  public static void injectWmController(
      ApiV2WaimaiMetadataReasonCancellationServlet instance,
      Provider<WmController> wmControllerProvider) {
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }
}

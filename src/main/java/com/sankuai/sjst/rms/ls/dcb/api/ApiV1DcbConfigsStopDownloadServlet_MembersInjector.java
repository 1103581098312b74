/*
 * Sets the dianCaiBaoController field of ApiV1DcbConfigsStopDownloadServlet to a Lazy over a
 * provider. This is done either through injectMembers with the stored provider or through the
 * static injectDianCaiBaoController with one passed per call.
 */
package com.sankuai.sjst.rms.ls.dcb.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1DcbConfigsStopDownloadServlet_MembersInjector implements MembersInjector<ApiV1DcbConfigsStopDownloadServlet> {
  private final Provider<DianCaiBaoController> dianCaiBaoControllerProvider;

  public ApiV1DcbConfigsStopDownloadServlet_MembersInjector(Provider<DianCaiBaoController> dianCaiBaoControllerProvider) {
    assert dianCaiBaoControllerProvider != null;
    this.dianCaiBaoControllerProvider = dianCaiBaoControllerProvider;
  }

  public static MembersInjector<ApiV1DcbConfigsStopDownloadServlet> create(Provider<DianCaiBaoController> dianCaiBaoControllerProvider) {
    return new ApiV1DcbConfigsStopDownloadServlet_MembersInjector(dianCaiBaoControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1DcbConfigsStopDownloadServlet instance) {
    // Gives a clear error for null; the static injector does not check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider once on first get() and caches the result; each
    // injection creates its own Lazy.
    instance.dianCaiBaoController = DoubleCheck.lazy(dianCaiBaoControllerProvider);
  }

  public static void injectDianCaiBaoController(ApiV1DcbConfigsStopDownloadServlet instance, Provider<DianCaiBaoController> dianCaiBaoControllerProvider) {
    instance.dianCaiBaoController = DoubleCheck.lazy(dianCaiBaoControllerProvider);
  }
}

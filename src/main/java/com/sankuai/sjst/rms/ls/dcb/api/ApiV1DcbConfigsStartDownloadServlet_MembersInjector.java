/*
 * Sets the dianCaiBaoController field of ApiV1DcbConfigsStartDownloadServlet to a Lazy built from
 * a provider. injectMembers uses the provider kept since construction, and the static
 * injectDianCaiBaoController takes one per call.
 */
package com.sankuai.sjst.rms.ls.dcb.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1DcbConfigsStartDownloadServlet_MembersInjector implements MembersInjector<ApiV1DcbConfigsStartDownloadServlet> {
  private final Provider<DianCaiBaoController> dianCaiBaoControllerProvider;

  public ApiV1DcbConfigsStartDownloadServlet_MembersInjector(Provider<DianCaiBaoController> dianCaiBaoControllerProvider) {
    assert dianCaiBaoControllerProvider != null;
    this.dianCaiBaoControllerProvider = dianCaiBaoControllerProvider;
  }

  public static MembersInjector<ApiV1DcbConfigsStartDownloadServlet> create(Provider<DianCaiBaoController> dianCaiBaoControllerProvider) {
    return new ApiV1DcbConfigsStartDownloadServlet_MembersInjector(dianCaiBaoControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1DcbConfigsStartDownloadServlet instance) {
    // Null is rejected with a message; the static form has no such guard.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy asks the provider only on the first get() and then returns the same
    // controller; each injection makes a new Lazy.
    instance.dianCaiBaoController = DoubleCheck.lazy(dianCaiBaoControllerProvider);
  }

  public static void injectDianCaiBaoController(ApiV1DcbConfigsStartDownloadServlet instance, Provider<DianCaiBaoController> dianCaiBaoControllerProvider) {
    instance.dianCaiBaoController = DoubleCheck.lazy(dianCaiBaoControllerProvider);
  }
}

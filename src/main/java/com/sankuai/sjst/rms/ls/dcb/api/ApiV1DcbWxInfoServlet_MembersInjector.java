/*
 * Sets the dianCaiBaoController field of ApiV1DcbWxInfoServlet to a Lazy wrapping a provider.
 * injectMembers uses the provider given at construction, and the static injectDianCaiBaoController
 * uses one supplied per call.
 */
package com.sankuai.sjst.rms.ls.dcb.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1DcbWxInfoServlet_MembersInjector implements MembersInjector<ApiV1DcbWxInfoServlet> {
  private final Provider<DianCaiBaoController> dianCaiBaoControllerProvider;

  public ApiV1DcbWxInfoServlet_MembersInjector(Provider<DianCaiBaoController> dianCaiBaoControllerProvider) {
    assert dianCaiBaoControllerProvider != null;
    this.dianCaiBaoControllerProvider = dianCaiBaoControllerProvider;
  }

  public static MembersInjector<ApiV1DcbWxInfoServlet> create(Provider<DianCaiBaoController> dianCaiBaoControllerProvider) {
    return new ApiV1DcbWxInfoServlet_MembersInjector(dianCaiBaoControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1DcbWxInfoServlet instance) {
    // Null is refused with an explicit message; the static form has no check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy fetches the controller from the provider on the first get() only and
    // returns that same object afterwards.
    instance.dianCaiBaoController = DoubleCheck.lazy(dianCaiBaoControllerProvider);
  }

  public static void injectDianCaiBaoController(ApiV1DcbWxInfoServlet instance, Provider<DianCaiBaoController> dianCaiBaoControllerProvider) {
    instance.dianCaiBaoController = DoubleCheck.lazy(dianCaiBaoControllerProvider);
  }
}

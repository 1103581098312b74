/*
 * Sets the job-callback servlet's JobController field from a Provider, wrapped lazily.
 * injectMembers rejects a null servlet with a NullPointerException; the static injectJobController
 * writes the field with no such check.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintJobCallbackServlet_MembersInjector implements MembersInjector<ApiPrintJobCallbackServlet> {
  private final Provider<JobController> jobControllerProvider;

  public ApiPrintJobCallbackServlet_MembersInjector(Provider<JobController> jobControllerProvider) {  
    // Runs only with assertions enabled.
    assert jobControllerProvider != null;
    this.jobControllerProvider = jobControllerProvider;
  }

  public static MembersInjector<ApiPrintJobCallbackServlet> create(Provider<JobController> jobControllerProvider) {
    return new ApiPrintJobCallbackServlet_MembersInjector(jobControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintJobCallbackServlet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider on the first get only; later gets return the same
    // controller.
    instance.jobController = DoubleCheck.lazy(jobControllerProvider);
  }

  public static void injectJobController(ApiPrintJobCallbackServlet instance, Provider<JobController> jobControllerProvider) {
    instance.jobController = DoubleCheck.lazy(jobControllerProvider);
  }
}

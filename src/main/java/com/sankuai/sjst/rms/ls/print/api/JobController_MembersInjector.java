/*
 * Dagger members injector that fills JobController's jobService field from a Provider, either
 * through injectMembers on an instance or through the static injectJobService helper.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.rms.ls.print.service.JobService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobController_MembersInjector implements MembersInjector<JobController> {
  private final Provider<JobService> jobServiceProvider;

  public JobController_MembersInjector(Provider<JobService> jobServiceProvider) {
    assert jobServiceProvider != null;
    this.jobServiceProvider = jobServiceProvider;
  }

  public static MembersInjector<JobController> create(Provider<JobService> jobServiceProvider) {
    return new JobController_MembersInjector(jobServiceProvider);
  }

  @Override
  public void injectMembers(JobController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether instances share one JobService
    // depends on its binding.
    instance.jobService = jobServiceProvider.get();
  }

  public static void injectJobService(JobController instance, Provider<JobService> jobServiceProvider) {
    // No null check here: a null instance throws NullPointerException on the field assignment.
    instance.jobService = jobServiceProvider.get();
  }
}

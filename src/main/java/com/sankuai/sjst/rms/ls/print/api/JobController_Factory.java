/*
 * Dagger factory for JobController: each get() call constructs a fresh controller and runs the
 * members injector on it, so its jobService field is set before use.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JobController_Factory implements Factory<JobController> {
  private final MembersInjector<JobController> jobControllerMembersInjector;

  public JobController_Factory(MembersInjector<JobController> jobControllerMembersInjector) {
    // Checked only when assertions are enabled.
    assert jobControllerMembersInjector != null;
    this.jobControllerMembersInjector = jobControllerMembersInjector;
  }

  @Override
  public JobController get() {
    // MembersInjectors.injectMembers hands back the same instance after injecting it.
    return MembersInjectors.injectMembers(jobControllerMembersInjector, new JobController());
  }

  public static Factory<JobController> create(MembersInjector<JobController> jobControllerMembersInjector) {
    return new JobController_Factory(jobControllerMembersInjector);
  }
}

/*
 * Builds JobServiceImpl instances for Dagger: it calls the no-argument constructor and then has
 * the members injector fill the fields.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JobServiceImpl_Factory implements Factory<JobServiceImpl> {
  private final MembersInjector<JobServiceImpl> jobServiceImplMembersInjector;

  public JobServiceImpl_Factory(MembersInjector<JobServiceImpl> jobServiceImplMembersInjector) {
    assert jobServiceImplMembersInjector != null;
    this.jobServiceImplMembersInjector = jobServiceImplMembersInjector;
  }

  @Override
  public JobServiceImpl get() {
    // Construction runs first, so the scheduler handler is installed before the DAO and sender
    // fields are set.
    return MembersInjectors.injectMembers(jobServiceImplMembersInjector, new JobServiceImpl());
  }

  public static Factory<JobServiceImpl> create(
      MembersInjector<JobServiceImpl> jobServiceImplMembersInjector) {
    return new JobServiceImpl_Factory(jobServiceImplMembersInjector);
  }
}

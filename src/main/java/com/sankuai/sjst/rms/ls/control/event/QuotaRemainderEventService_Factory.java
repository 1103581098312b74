package com.sankuai.sjst.rms.ls.control.event;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds QuotaRemainderEventService instances. The no-arg constructor runs first, then the members
 * injector fills the injected fields.
 */
public final class QuotaRemainderEventService_Factory implements Factory<QuotaRemainderEventService> {
  private final MembersInjector<QuotaRemainderEventService> quotaRemainderEventServiceMembersInjector;

  public QuotaRemainderEventService_Factory(
        MembersInjector<QuotaRemainderEventService> quotaRemainderEventServiceMembersInjector) {
    // Only an assert guards this, so a null injector is caught only when assertions are enabled.
    assert quotaRemainderEventServiceMembersInjector != null;
    this.quotaRemainderEventServiceMembersInjector = quotaRemainderEventServiceMembersInjector;
  }

  @Override
  public QuotaRemainderEventService get() {
    // The instance is returned only after member injection, so eventService is already set when
    // callers get it.
    return MembersInjectors.injectAndReturn(
        quotaRemainderEventServiceMembersInjector, new QuotaRemainderEventService());
  }

  public static Factory<QuotaRemainderEventService> create(
        MembersInjector<QuotaRemainderEventService> quotaRemainderEventServiceMembersInjector) {
    return new QuotaRemainderEventService_Factory(quotaRemainderEventServiceMembersInjector);
  }
}

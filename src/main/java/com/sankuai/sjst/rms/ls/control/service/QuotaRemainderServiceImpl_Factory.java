/*
 * Dagger factory for QuotaRemainderServiceImpl: each get() builds a new instance with the
 * no-argument constructor, then hands it to the stored members injector. The service is therefore
 * returned with its DAO and event service fields already filled.
 */
package com.sankuai.sjst.rms.ls.control.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuotaRemainderServiceImpl_Factory implements Factory<QuotaRemainderServiceImpl> {
  private final MembersInjector<QuotaRemainderServiceImpl> quotaRemainderServiceImplMembersInjector;

  public QuotaRemainderServiceImpl_Factory(MembersInjector<QuotaRemainderServiceImpl> quotaRemainderServiceImplMembersInjector) {
    // The assert only runs when assertions are enabled, so without -ea a null injector goes
    // unnoticed until get() uses it.
    assert quotaRemainderServiceImplMembersInjector != null;
    this.quotaRemainderServiceImplMembersInjector = quotaRemainderServiceImplMembersInjector;
  }

  @Override
  public QuotaRemainderServiceImpl get() {
    // Construction and field injection happen in this one step, so callers never see the service
    // with its dependencies unset.
    return MembersInjectors.injectMembers(quotaRemainderServiceImplMembersInjector, new QuotaRemainderServiceImpl());
  }

  public static Factory<QuotaRemainderServiceImpl> create(MembersInjector<QuotaRemainderServiceImpl> quotaRemainderServiceImplMembersInjector) {
    return new QuotaRemainderServiceImpl_Factory(quotaRemainderServiceImplMembersInjector);
  }
}

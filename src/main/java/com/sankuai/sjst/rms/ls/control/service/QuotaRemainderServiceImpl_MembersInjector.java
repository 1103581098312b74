/*
 * Fills the two package-visible fields of a QuotaRemainderServiceImpl, the DAO and the event
 * service, from providers given to the constructor. injectMembers sets both fields on the instance
 * it is given. Each static method sets one field from a provider passed in per call. Every
 * assignment calls the provider's get() at that moment, so whether instances share one DAO or
 * event service depends on how those providers are scoped.
 */
package com.sankuai.sjst.rms.ls.control.service;

import com.sankuai.sjst.rms.ls.control.db.dao.QuotaRemainderDao;
import com.sankuai.sjst.rms.ls.control.event.QuotaRemainderEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotaRemainderServiceImpl_MembersInjector implements MembersInjector<QuotaRemainderServiceImpl> {
  private final Provider<QuotaRemainderDao> quotaRemainderDaoProvider;

  private final Provider<QuotaRemainderEventService> quotaRemainderEventServiceProvider;

  public QuotaRemainderServiceImpl_MembersInjector(Provider<QuotaRemainderDao> quotaRemainderDaoProvider, Provider<QuotaRemainderEventService> quotaRemainderEventServiceProvider) {
    assert quotaRemainderDaoProvider != null;
    this.quotaRemainderDaoProvider = quotaRemainderDaoProvider;
    assert quotaRemainderEventServiceProvider != null;
    this.quotaRemainderEventServiceProvider = quotaRemainderEventServiceProvider;
  }

  public static MembersInjector<QuotaRemainderServiceImpl> create(Provider<QuotaRemainderDao> quotaRemainderDaoProvider, Provider<QuotaRemainderEventService> quotaRemainderEventServiceProvider) {
    return new QuotaRemainderServiceImpl_MembersInjector(quotaRemainderDaoProvider, quotaRemainderEventServiceProvider);
  }

  @Override
  public void injectMembers(QuotaRemainderServiceImpl instance) {
    // A null instance fails here with an explicit message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The DAO is set before the event service; each provider is asked once per injectMembers call.
    instance.quotaRemainderDao = quotaRemainderDaoProvider.get();
    instance.quotaRemainderEventService = quotaRemainderEventServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this static form has no null check, so a null instance throws a plain
   * NullPointerException on the assignment.
   */
  public static void injectQuotaRemainderDao(QuotaRemainderServiceImpl instance, Provider<QuotaRemainderDao> quotaRemainderDaoProvider) {
    instance.quotaRemainderDao = quotaRemainderDaoProvider.get();
  }

  public static void injectQuotaRemainderEventService(QuotaRemainderServiceImpl instance, Provider<QuotaRemainderEventService> quotaRemainderEventServiceProvider) {
    instance.quotaRemainderEventService = quotaRemainderEventServiceProvider.get();
  }
}

/*
 * Fills JobServiceImpl's JobDao, PrinterDao and MessageSender fields from Dagger providers.
 * injectMembers sets all three at once; the static methods each set one field on a given instance.
 * It writes the fields directly, so they must stay non-private.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.rms.ls.print.common.msg.MessageSender;
import com.sankuai.sjst.rms.ls.print.db.dao.JobDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobServiceImpl_MembersInjector implements MembersInjector<JobServiceImpl> {
  private final Provider<JobDao> jobDaoProvider;

  private final Provider<PrinterDao> printerDaoProvider;

  private final Provider<MessageSender> messageSenderProvider;

  public JobServiceImpl_MembersInjector(
      Provider<JobDao> jobDaoProvider,
      Provider<PrinterDao> printerDaoProvider,
      Provider<MessageSender> messageSenderProvider) {
    // Each provider must be non-null; the checks only run when assertions are enabled.
    assert jobDaoProvider != null;
    this.jobDaoProvider = jobDaoProvider;
    assert printerDaoProvider != null;
    this.printerDaoProvider = printerDaoProvider;
    assert messageSenderProvider != null;
    this.messageSenderProvider = messageSenderProvider;
  }

  public static MembersInjector<JobServiceImpl> create(
      Provider<JobDao> jobDaoProvider,
      Provider<PrinterDao> printerDaoProvider,
      Provider<MessageSender> messageSenderProvider) {
    return new JobServiceImpl_MembersInjector(
        jobDaoProvider, printerDaoProvider, messageSenderProvider);
  }

  @Override
  public void injectMembers(JobServiceImpl instance) {
    // A null instance fails at once with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is set by calling get() on its provider, so the provider decides whether the
    // instance is shared or new.
    instance.jobDao = jobDaoProvider.get();
    instance.printerDao = printerDaoProvider.get();
    instance.messageSender = messageSenderProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do not check for a null instance.
   */
  public static void injectJobDao(JobServiceImpl instance, Provider<JobDao> jobDaoProvider) {
    instance.jobDao = jobDaoProvider.get();
  }

  public static void injectPrinterDao(
      JobServiceImpl instance, Provider<PrinterDao> printerDaoProvider) {
    instance.printerDao = printerDaoProvider.get();
  }

  public static void injectMessageSender(
      JobServiceImpl instance, Provider<MessageSender> messageSenderProvider) {
    instance.messageSender = messageSenderProvider.get();
  }
}

/*
 * Fills the seven injected fields of a PrinterServiceImpl from providers stored when the injector
 * is built. create forwards the providers to the constructor, and injectMembers rejects a null
 * target and then calls each provider's get once, assigning the result to the matching field. The
 * static inject methods each set one field from a provider passed in on that call, with no null
 * check on the target. The fields cover the print DAOs, a message sender and a message center
 * sender.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.rms.ls.print.common.msg.MessageSender;
import com.sankuai.sjst.rms.ls.print.db.dao.ConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.JobDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterBindDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field and calls none of them before injectMembers, so each
 * injection takes whatever its provider returns at that moment.
 */
public final class PrinterServiceImpl_MembersInjector implements MembersInjector<PrinterServiceImpl> {
  private final Provider<PrinterDao> printerDaoProvider;

  private final Provider<PrinterConfigDao> printerConfigDaoProvider;

  private final Provider<PrinterBindDao> printerBindDaoProvider;

  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<JobDao> jobDaoProvider;

  private final Provider<MessageSender> messageSenderProvider;

  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  public PrinterServiceImpl_MembersInjector(Provider<PrinterDao> printerDaoProvider,
      Provider<PrinterConfigDao> printerConfigDaoProvider,
      Provider<PrinterBindDao> printerBindDaoProvider, Provider<ConfigDao> configDaoProvider,
      Provider<JobDao> jobDaoProvider, Provider<MessageSender> messageSenderProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    // These asserts act only with assertions enabled; otherwise a null provider is stored and
    // fails with a NullPointerException when injectMembers calls get on it.
    assert printerDaoProvider != null;
    this.printerDaoProvider = printerDaoProvider;
    assert printerConfigDaoProvider != null;
    this.printerConfigDaoProvider = printerConfigDaoProvider;
    assert printerBindDaoProvider != null;
    this.printerBindDaoProvider = printerBindDaoProvider;
    assert configDaoProvider != null;
    this.configDaoProvider = configDaoProvider;
    assert jobDaoProvider != null;
    this.jobDaoProvider = jobDaoProvider;
    assert messageSenderProvider != null;
    this.messageSenderProvider = messageSenderProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
  }

  /**
   * Static entry point that just forwards to the constructor, so the same null rules apply.
   */
  public static MembersInjector<PrinterServiceImpl> create(
      Provider<PrinterDao> printerDaoProvider,
      Provider<PrinterConfigDao> printerConfigDaoProvider,
      Provider<PrinterBindDao> printerBindDaoProvider, Provider<ConfigDao> configDaoProvider,
      Provider<JobDao> jobDaoProvider, Provider<MessageSender> messageSenderProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    return new PrinterServiceImpl_MembersInjector(printerDaoProvider, printerConfigDaoProvider, printerBindDaoProvider, configDaoProvider, jobDaoProvider, messageSenderProvider, msgCenterSenderProvider);
  }

  @Override
  public void injectMembers(PrinterServiceImpl instance) {
    // Checked before any provider is called, so a null target fails with a clear message and no
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order; if a provider throws part way, the earlier fields keep
    // their new values and the later ones are left unchanged.
    instance.printerDao = printerDaoProvider.get();
    instance.printerConfigDao = printerConfigDaoProvider.get();
    instance.printerBindDao = printerBindDaoProvider.get();
    instance.configDao = configDaoProvider.get();
    instance.jobDao = jobDaoProvider.get();
    instance.messageSender = messageSenderProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
  }

  /**
   * Sets printerDao alone from the provider given on this call rather than a stored one; a null
   * instance ends in a NullPointerException.
   */
  public static void injectPrinterDao(PrinterServiceImpl instance,
      Provider<PrinterDao> printerDaoProvider) {
    instance.printerDao = printerDaoProvider.get();
  }

  public static void injectPrinterConfigDao(PrinterServiceImpl instance,
      Provider<PrinterConfigDao> printerConfigDaoProvider) {
    instance.printerConfigDao = printerConfigDaoProvider.get();
  }

  public static void injectPrinterBindDao(PrinterServiceImpl instance,
      Provider<PrinterBindDao> printerBindDaoProvider) {
    instance.printerBindDao = printerBindDaoProvider.get();
  }

  public static void injectConfigDao(PrinterServiceImpl instance,
      Provider<ConfigDao> configDaoProvider) {
    instance.configDao = configDaoProvider.get();
  }

  public static void injectJobDao(PrinterServiceImpl instance, Provider<JobDao> jobDaoProvider) {
    instance.jobDao = jobDaoProvider.get();
  }

  public static void injectMessageSender(PrinterServiceImpl instance,
      Provider<MessageSender> messageSenderProvider) {
    instance.messageSender = messageSenderProvider.get();
  }

  /**
   * Same single-field pattern as the other static inject methods, here for the message center
   * sender.
   */
  public static void injectMsgCenterSender(PrinterServiceImpl instance,
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    instance.msgCenterSender = msgCenterSenderProvider.get();
  }
}

/*
 * Fills the seven injected fields of a PrintServiceImpl from providers stored when the injector is
 * built. create forwards the seven providers to the constructor, and injectMembers rejects a null
 * target and then calls each provider's get once, assigning the result to the matching field. The
 * static inject methods each set a single field from a provider passed in on that call, with no
 * null check on the target. The fields cover the print DAOs, a message sender and a cloud
 * configuration service.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.rms.ls.print.common.msg.MessageSender;
import com.sankuai.sjst.rms.ls.print.db.dao.ConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.JobDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterBindDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao;
import com.sankuai.sjst.rms.ls.print.service.CloudConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and calls none of them until injectMembers runs, so each
 * injection receives whatever its provider returns at that moment.
 */
public final class PrintServiceImpl_MembersInjector implements MembersInjector<PrintServiceImpl> {
  private final Provider<PrinterDao> printerDaoProvider;

  private final Provider<PrinterConfigDao> printerConfigDaoProvider;

  private final Provider<PrinterBindDao> printerBindDaoProvider;

  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<JobDao> jobDaoProvider;

  private final Provider<MessageSender> messageSenderProvider;

  private final Provider<CloudConfigService> cloudConfigServiceProvider;

  public PrintServiceImpl_MembersInjector (Provider<PrinterDao> printerDaoProvider,
      Provider<PrinterConfigDao> printerConfigDaoProvider,
      Provider<PrinterBindDao> printerBindDaoProvider, Provider<ConfigDao> configDaoProvider,
      Provider<JobDao> jobDaoProvider, Provider<MessageSender> messageSenderProvider,
      Provider<CloudConfigService> cloudConfigServiceProvider) {
    // These asserts act only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and surfaces later as a NullPointerException when injectMembers calls get on it.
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
    assert cloudConfigServiceProvider != null;
    this.cloudConfigServiceProvider = cloudConfigServiceProvider;
  }

  /**
   * Static entry point that just forwards to the constructor, so the same null rules apply to its
   * arguments.
   */
  public static MembersInjector<PrintServiceImpl> create(
      Provider<PrinterDao> printerDaoProvider,
      Provider<PrinterConfigDao> printerConfigDaoProvider,
      Provider<PrinterBindDao> printerBindDaoProvider, Provider<ConfigDao> configDaoProvider,
      Provider<JobDao> jobDaoProvider, Provider<MessageSender> messageSenderProvider,
      Provider<CloudConfigService> cloudConfigServiceProvider) {
    return new PrintServiceImpl_MembersInjector(printerDaoProvider, printerConfigDaoProvider, printerBindDaoProvider, configDaoProvider, jobDaoProvider, messageSenderProvider, cloudConfigServiceProvider);
  }

  @Override
  public void injectMembers(PrintServiceImpl instance) {
    // Checked before any provider is called, so a null target fails with a clear message and no
    // provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order; if a provider throws part way, the fields before it stay
    // set and the ones after it are left as they were.
    instance.printerDao = printerDaoProvider.get();
    instance.printerConfigDao = printerConfigDaoProvider.get();
    instance.printerBindDao = printerBindDaoProvider.get();
    instance.configDao = configDaoProvider.get();
    instance.jobDao = jobDaoProvider.get();
    instance.messageSender = messageSenderProvider.get();
    instance.cloudConfigService = cloudConfigServiceProvider.get();
  }

  /**
   * Sets printerDao alone, using the provider given on this call rather than the one stored in an
   * injector; a null instance ends in a NullPointerException.
   */
  public static void injectPrinterDao(PrintServiceImpl instance,
      Provider<PrinterDao> printerDaoProvider) {
    instance.printerDao = printerDaoProvider.get();
  }

  public static void injectPrinterConfigDao(PrintServiceImpl instance,
      Provider<PrinterConfigDao> printerConfigDaoProvider) {
    instance.printerConfigDao = printerConfigDaoProvider.get();
  }

  public static void injectPrinterBindDao(PrintServiceImpl instance,
      Provider<PrinterBindDao> printerBindDaoProvider) {
    instance.printerBindDao = printerBindDaoProvider.get();
  }

  public static void injectConfigDao(PrintServiceImpl instance,
      Provider<ConfigDao> configDaoProvider) {
    instance.configDao = configDaoProvider.get();
  }

  public static void injectJobDao(PrintServiceImpl instance, Provider<JobDao> jobDaoProvider) {
    instance.jobDao = jobDaoProvider.get();
  }

  public static void injectMessageSender(PrintServiceImpl instance,
      Provider<MessageSender> messageSenderProvider) {
    instance.messageSender = messageSenderProvider.get();
  }

  /**
   * Same single-field pattern as the other static inject methods, here for the cloud configuration
   * service.
   */
  public static void injectCloudConfigService(PrintServiceImpl instance,
      Provider<CloudConfigService> cloudConfigServiceProvider) {
    instance.cloudConfigService = cloudConfigServiceProvider.get();
  }
}

/*
 * Fills the ConfigDao, PrinterConfigDao and MessageSender fields of ConfigServiceImpl from three
 * providers; injectMembers sets all three, while each static helper sets one field on an instance
 * it is given.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.rms.ls.print.common.msg.MessageSender;
import com.sankuai.sjst.rms.ls.print.db.dao.ConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterConfigDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigServiceImpl_MembersInjector implements MembersInjector<ConfigServiceImpl> {
  /**
   * Each provider is asked for a value on every injection, not once at construction.
   */
  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<PrinterConfigDao> printerConfigDaoProvider;

  private final Provider<MessageSender> messageSenderProvider;

  public ConfigServiceImpl_MembersInjector(Provider<ConfigDao> configDaoProvider, Provider<PrinterConfigDao> printerConfigDaoProvider, Provider<MessageSender> messageSenderProvider) {  
    // These asserts check each provider only when the JVM runs with assertions enabled.
    assert configDaoProvider != null;
    this.configDaoProvider = configDaoProvider;
    assert printerConfigDaoProvider != null;
    this.printerConfigDaoProvider = printerConfigDaoProvider;
    assert messageSenderProvider != null;
    this.messageSenderProvider = messageSenderProvider;
  }

  public static MembersInjector<ConfigServiceImpl> create(Provider<ConfigDao> configDaoProvider, Provider<PrinterConfigDao> printerConfigDaoProvider, Provider<MessageSender> messageSenderProvider) {
    return new ConfigServiceImpl_MembersInjector(configDaoProvider, printerConfigDaoProvider, messageSenderProvider);
  }

  @Override
  public void injectMembers(ConfigServiceImpl instance) {
    // A null target gets a NullPointerException with its own message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; refresh uses all three, so the object must not be used
    // before this returns.
    instance.configDao = configDaoProvider.get();
    instance.printerConfigDao = printerConfigDaoProvider.get();
    instance.messageSender = messageSenderProvider.get();
  }

  /**
   * These single-field helpers do no null check on the instance, so a null target fails on the
   * field write.
   */
  public static void injectConfigDao(ConfigServiceImpl instance, Provider<ConfigDao> configDaoProvider) {
    instance.configDao = configDaoProvider.get();
  }

  public static void injectPrinterConfigDao(ConfigServiceImpl instance, Provider<PrinterConfigDao> printerConfigDaoProvider) {
    instance.printerConfigDao = printerConfigDaoProvider.get();
  }

  public static void injectMessageSender(ConfigServiceImpl instance, Provider<MessageSender> messageSenderProvider) {
    instance.messageSender = messageSenderProvider.get();
  }
}

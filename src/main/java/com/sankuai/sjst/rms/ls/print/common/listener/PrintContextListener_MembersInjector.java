/*
 * Fills the four service fields of PrintContextListener from the providers stored by the
 * constructor. Each provider is wrapped in DoubleCheck.lazy, so the listener gets a Lazy that
 * resolves its service on the first get() and reuses it afterwards. injectMembers sets all four
 * fields at once, and each static inject method sets a single field with the same wrapping. The
 * listener's fields are package-private, which lets this same-package class assign them directly.
 */
package com.sankuai.sjst.rms.ls.print.common.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.print.service.ConfigService;
import com.sankuai.sjst.rms.ls.print.service.JobService;
import com.sankuai.sjst.rms.ls.print.service.ReceiptService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PrintContextListener_MembersInjector
    implements MembersInjector<PrintContextListener> {
  private final Provider<IEventService> eventServiceProvider;
  private final Provider<ConfigService> configServiceProvider;
  private final Provider<ReceiptService> receiptServiceProvider;
  private final Provider<JobService> jobServiceProvider;

  public PrintContextListener_MembersInjector(Provider<IEventService> eventServiceProvider,
			Provider<ConfigService> configServiceProvider,
			Provider<ReceiptService> receiptServiceProvider,
			Provider<JobService> jobServiceProvider) {
    // These asserts run only with -ea. Without it, a null provider is stored and goes unnoticed
    // here.
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert configServiceProvider != null;
    this.configServiceProvider = configServiceProvider;
    assert receiptServiceProvider != null;
    this.receiptServiceProvider = receiptServiceProvider;
    assert jobServiceProvider != null;
    this.jobServiceProvider = jobServiceProvider;
  }

  public static MembersInjector<PrintContextListener> create(
      Provider<IEventService> eventServiceProvider, Provider<ConfigService> configServiceProvider,
      Provider<ReceiptService> receiptServiceProvider, Provider<JobService> jobServiceProvider) {
    return new PrintContextListener_MembersInjector(
            eventServiceProvider, configServiceProvider, receiptServiceProvider, jobServiceProvider);
  }

  @Override
  public void injectMembers(PrintContextListener instance) {
    // This explicit check throws whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call creates new Lazy wrappers, so two listener instances do not share a memoized value
    // unless the provider itself returns a shared instance.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    instance.configService = DoubleCheck.lazy(configServiceProvider);
    instance.receiptService = DoubleCheck.lazy(receiptServiceProvider);
    instance.jobService = DoubleCheck.lazy(jobServiceProvider);
  }

  /**
   * Sets a single field, wrapping the provider the same way injectMembers does.
   */
  public static void injectEventService(
      PrintContextListener instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static void injectConfigService(
      PrintContextListener instance, Provider<ConfigService> configServiceProvider) {
    instance.configService = DoubleCheck.lazy(configServiceProvider);
  }

  public static void injectReceiptService(
      PrintContextListener instance, Provider<ReceiptService> receiptServiceProvider) {
    instance.receiptService = DoubleCheck.lazy(receiptServiceProvider);
  }

  public static void injectJobService(
      PrintContextListener instance, Provider<JobService> jobServiceProvider) {
    instance.jobService = DoubleCheck.lazy(jobServiceProvider);
  }
}

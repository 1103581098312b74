/*
 * Fills the three package-visible dependency fields of a WmService from dagger providers.
 * injectMembers sets all of them at once; the static inject methods set one field each. Each
 * provider's get() is called once per injection, so each WmService is handed whatever that
 * provider returns at that moment.
 */
package com.sankuai.sjst.rms.ls.wm.service;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.wm.event.service.WaimaiEventService;
import com.sankuai.sjst.rms.ls.wm.print.PrintRemote;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WmService_MembersInjector implements MembersInjector<WmService> {
  private final Provider<CloudApi> cloudApiProvider;
  private final Provider<WaimaiEventService> eventServiceProvider;
  private final Provider<PrintRemote> printRemoteProvider;

  /**
   * Each provider is asserted non-null, a check that only runs when assertions are enabled.
   */
  public WmService_MembersInjector(
      Provider<CloudApi> cloudApiProvider,
      Provider<WaimaiEventService> eventServiceProvider,
      Provider<PrintRemote> printRemoteProvider) {
    assert cloudApiProvider != null;
    this.cloudApiProvider = cloudApiProvider;
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert printRemoteProvider != null;
    this.printRemoteProvider = printRemoteProvider;
  }

  public static MembersInjector<WmService> create(
      Provider<CloudApi> cloudApiProvider,
      Provider<WaimaiEventService> eventServiceProvider,
      Provider<PrintRemote> printRemoteProvider) {
    return new WmService_MembersInjector(cloudApiProvider, eventServiceProvider, printRemoteProvider);
  }

  @Override
  public void injectMembers(WmService instance) {
    // A null target fails at once with a NullPointerException rather than partway through filling
    // the fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order of assignment: cloudApi, then eventService, then printRemote.
    instance.cloudApi = cloudApiProvider.get();
    instance.eventService = eventServiceProvider.get();
    instance.printRemote = printRemoteProvider.get();
  }

  /**
   * Sets only cloudApi and leaves the other two fields as they are; the next two methods do the
   * same for their own field.
   */
  public static void injectCloudApi(WmService instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectEventService(WmService instance, Provider<WaimaiEventService> eventServiceProvider) {
    instance.eventService = eventServiceProvider.get();
  }

  public static void injectPrintRemote(WmService instance, Provider<PrintRemote> printRemoteProvider) {
    instance.printRemote = printRemoteProvider.get();
  }
}

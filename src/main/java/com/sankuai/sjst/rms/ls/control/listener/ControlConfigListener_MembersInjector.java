/*
 * Fills the eventService and controlConfigService fields of a ControlConfigListener, wrapping each
 * Provider in DoubleCheck.lazy so the listener receives Lazy handles rather than resolved objects.
 * The static inject methods set one field each for a given instance.
 */
package com.sankuai.sjst.rms.ls.control.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.control.service.ControlConfigService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ControlConfigListener_MembersInjector
    implements MembersInjector<ControlConfigListener> {
  private final Provider<IEventService> eventServiceProvider;

  private final Provider<ControlConfigService> controlConfigServiceProvider;

  public ControlConfigListener_MembersInjector(
        Provider<IEventService> eventServiceProvider,
        Provider<ControlConfigService> controlConfigServiceProvider) {
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert controlConfigServiceProvider != null;
    this.controlConfigServiceProvider = controlConfigServiceProvider;
  }

  public static MembersInjector<ControlConfigListener> create(
        Provider<IEventService> eventServiceProvider,
        Provider<ControlConfigService> controlConfigServiceProvider) {
    return new ControlConfigListener_MembersInjector(
        eventServiceProvider, controlConfigServiceProvider);
  }

  @Override
  public void injectMembers(ControlConfigListener instance) {
    // Rejects a null instance with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy asks the provider only on the first get call and then returns that same
    // object on every later call, using double-checked locking so concurrent first calls still see
    // one object.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    instance.controlConfigService = DoubleCheck.lazy(controlConfigServiceProvider);
  }

  public static void injectEventService(
        ControlConfigListener instance, Provider<IEventService> eventServiceProvider) {
    // Like injectMembers but for a single field, and with no null check on the instance.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static void injectControlConfigService(
        ControlConfigListener instance, Provider<ControlConfigService> controlConfigServiceProvider) {
    instance.controlConfigService = DoubleCheck.lazy(controlConfigServiceProvider);
  }
}

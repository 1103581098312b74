/*
 * Sets the listener's two service fields from providers, wrapping each in DoubleCheck.lazy so that
 * the provider is consulted at most once, on the first get(). The instance method sets both fields
 * together, while the static helpers each set a single field for callers that inject one
 * dependency at a time.
 */
package com.sankuai.sjst.rms.ls.permission.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.permission.service.PermissionConfigService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * @see com.sankuai.sjst.rms.ls.permission.listener.PermissionConfigListener
 */
public final class PermissionConfigListener_MembersInjector implements
    MembersInjector<PermissionConfigListener> {
  private final Provider<IEventService> eventServiceProvider;

  private final Provider<PermissionConfigService> permissionConfigServiceProvider;

  public PermissionConfigListener_MembersInjector(
      Provider<IEventService> eventServiceProvider,
      Provider<PermissionConfigService> permissionConfigServiceProvider) {
    // Both providers must be non-null, and the asserts check this only when assertions are
    // enabled.
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert permissionConfigServiceProvider != null;
    this.permissionConfigServiceProvider = permissionConfigServiceProvider;
  }

  public static MembersInjector<PermissionConfigListener> create(
      Provider<IEventService> eventServiceProvider,
      Provider<PermissionConfigService> permissionConfigServiceProvider) {
    return new PermissionConfigListener_MembersInjector(
        eventServiceProvider, permissionConfigServiceProvider);
  }

  @Override
  public void injectMembers(PermissionConfigListener instance) {
    // A null target fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The services stay unresolved here: the event service is first fetched in contextInitialized,
    // and the config service only when a permission event arrives.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    instance.permissionConfigService = DoubleCheck.lazy(permissionConfigServiceProvider);
  }

  public static void injectEventService(
      PermissionConfigListener instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static void injectPermissionConfigService(
      PermissionConfigListener instance,
      Provider<PermissionConfigService> permissionConfigServiceProvider) {
    instance.permissionConfigService = DoubleCheck.lazy(permissionConfigServiceProvider);
  }
}

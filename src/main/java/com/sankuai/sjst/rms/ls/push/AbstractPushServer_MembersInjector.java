/*
 * Injects the eventService field of an AbstractPushServer from a Provider. create wraps the
 * provider, and injectMembers calls Provider.get on every injection. A null instance is rejected
 * with a NullPointerException before the field is set.
 */
package com.sankuai.sjst.rms.ls.push;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractPushServer_MembersInjector<T> implements MembersInjector<AbstractPushServer<T>> {
  private final Provider<IEventService> eventServiceProvider;

  public AbstractPushServer_MembersInjector(Provider<IEventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  public static <T> MembersInjector<AbstractPushServer<T>> create(
      Provider<IEventService> eventServiceProvider) {
    return new AbstractPushServer_MembersInjector<T>(eventServiceProvider);
  }

  @Override
  public void injectMembers(AbstractPushServer<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventService = eventServiceProvider.get();
  }
}

/*
 * Fills the injected field of an already constructed LsRpcContextListener by wrapping the
 * IEventService provider in a lazy holder; create builds the injector from that provider.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LsRpcContextListener_MembersInjector
    implements MembersInjector<LsRpcContextListener> {

  private final Provider<IEventService> eventServiceProvider;

  public LsRpcContextListener_MembersInjector(
      Provider<IEventService> eventServiceProvider) {

    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<LsRpcContextListener> create(
      Provider<IEventService> eventServiceProvider) {

    return new LsRpcContextListener_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(LsRpcContextListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // DoubleCheck.lazy defers the provider call to the first get and returns the same
    // IEventService on every later get.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}

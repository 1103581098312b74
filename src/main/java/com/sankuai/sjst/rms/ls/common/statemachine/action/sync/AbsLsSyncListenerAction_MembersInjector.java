/*
 * Injects the eventService field shared by the synchronous listener actions for any listener type
 * T. injectMembers checks the target for null and assigns a lazy wrapper over the provider. The
 * static injectEventService makes the same assignment for a caller that already holds an instance
 * and a provider.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAction;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AbsLsSyncListenerAction_MembersInjector<T extends ILSStateMachineAction> implements MembersInjector<AbsLsSyncListenerAction<T>> {
  private final Provider<IEventService> eventServiceProvider;

  public AbsLsSyncListenerAction_MembersInjector(Provider<IEventService> eventServiceProvider) {
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  /**
   * T is inferred at the call site, so one provider type serves every listener type.
   */
  public static <T extends ILSStateMachineAction> MembersInjector<AbsLsSyncListenerAction<T>> create(Provider<IEventService> eventServiceProvider) {
    return new AbsLsSyncListenerAction_MembersInjector<T>(eventServiceProvider);
  }

  @Override
  public void injectMembers(AbsLsSyncListenerAction<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The wrapper delays provider.get() until first use and then caches the result.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  /**
   * This method has no null check, so a null instance throws a plain NullPointerException at the
   * field write.
   */
  public static <T extends ILSStateMachineAction> void injectEventService(AbsLsSyncListenerAction<T> instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}

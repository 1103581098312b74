/*
 * A Dagger members injector that sets a lazily resolved IEventService on any
 * AbsLsAsyncListenerAction, whatever its listener type T.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineAction;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AbsLsAsyncListenerAction_MembersInjector<T extends ILSStateMachineAction>
    implements MembersInjector<AbsLsAsyncListenerAction<T>> {
  private final Provider<IEventService> eventServiceProvider;

  public AbsLsAsyncListenerAction_MembersInjector(Provider<IEventService> eventServiceProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static <T extends ILSStateMachineAction> MembersInjector<AbsLsAsyncListenerAction<T>> create(
      Provider<IEventService> eventServiceProvider) {
    return new AbsLsAsyncListenerAction_MembersInjector<T>(eventServiceProvider);
  }

  @Override
  public void injectMembers(AbsLsAsyncListenerAction<T> instance) {
    // Fails fast with a clear message before touching the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy defers the provider until the first get() and then keeps returning that
    // first result.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  /**
   * A static variant with no null check, unlike injectMembers, so a null instance throws at the
   * assignment.
   */
  public static <T extends ILSStateMachineAction> void injectEventService(
      AbsLsAsyncListenerAction<T> instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}

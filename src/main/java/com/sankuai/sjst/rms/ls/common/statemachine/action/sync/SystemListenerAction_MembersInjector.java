/*
 * Fills the two injected fields of a SystemListenerAction from two providers. eventService
 * receives a lazy wrapper, so the event service is resolved on first use, while lsBeanProvier is
 * resolved at once during injection.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.statemachine.LsBeanProvier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SystemListenerAction_MembersInjector implements MembersInjector<SystemListenerAction> {
  private final Provider<IEventService> eventServiceProvider;

  /**
   * Supplies the value for the lsBeanProvier field, which this injector reads eagerly.
   */
  private final Provider<LsBeanProvier> lsBeanProvierProvider;

  public SystemListenerAction_MembersInjector(Provider<IEventService> eventServiceProvider,
      Provider<LsBeanProvier> lsBeanProvierProvider) {
    // Each of these asserts is checked only when assertions are enabled.
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert lsBeanProvierProvider != null;
    this.lsBeanProvierProvider = lsBeanProvierProvider;
  }

  public static MembersInjector<SystemListenerAction> create(Provider<IEventService> eventServiceProvider,
      Provider<LsBeanProvier> lsBeanProvierProvider) {
    return new SystemListenerAction_MembersInjector(eventServiceProvider, lsBeanProvierProvider);
  }

  @Override
  public void injectMembers(SystemListenerAction instance) {
    // A null target is rejected before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the same lazy, cached eventService wiring the other actions use.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    // The provider is called immediately, so any failure to build LsBeanProvier surfaces during
    // injection rather than on first use.
    instance.lsBeanProvier = lsBeanProvierProvider.get();
  }
}

package com.sankuai.sjst.rms.ls.control.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds ControlConfigListener instances. It constructs the listener and then injects its lazy
 * fields before returning it.
 */
public final class ControlConfigListener_Factory implements Factory<ControlConfigListener> {
  private final MembersInjector<ControlConfigListener> controlConfigListenerMembersInjector;

  public ControlConfigListener_Factory(
        MembersInjector<ControlConfigListener> controlConfigListenerMembersInjector) {
    // Only an assert guards this, so a null injector is caught only with assertions enabled.
    assert controlConfigListenerMembersInjector != null;
    this.controlConfigListenerMembersInjector = controlConfigListenerMembersInjector;
  }

  @Override
  public ControlConfigListener get() {
    return MembersInjectors.injectAndReturn(
        controlConfigListenerMembersInjector, new ControlConfigListener());
  }

  public static Factory<ControlConfigListener> create(
        MembersInjector<ControlConfigListener> controlConfigListenerMembersInjector) {
    return new ControlConfigListener_Factory(controlConfigListenerMembersInjector);
  }
}

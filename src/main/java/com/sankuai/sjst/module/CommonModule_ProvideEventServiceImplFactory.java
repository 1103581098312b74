/*
 * Dagger factory for the IEventService binding: get asks the provider for an EventServiceImpl and
 * passes it through CommonModule.provideEventServiceImpl, failing with the given message if the
 * result is null.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.common.event.EventServiceImpl;
import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideEventServiceImplFactory implements Factory<IEventService> {
  private final Provider<EventServiceImpl> implProvider;

  public CommonModule_ProvideEventServiceImplFactory(Provider<EventServiceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Nothing is cached here, so each call runs the provider and the module method again.
   */
  @Override
  public IEventService get() {
    return Preconditions.checkNotNull(
        CommonModule.provideEventServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IEventService> create(Provider<EventServiceImpl> implProvider) {
    return new CommonModule_ProvideEventServiceImplFactory(implProvider);
  }
}

/*
 * Supplies IPushSender by taking a PushSender from its provider and passing it through
 * PushSenderModule.provideRmsDaoInterceptor. A null result from that method raises an error with
 * the given message instead of being returned.
 */
package com.sankuai.sjst.rms.ls.push.service;

import com.sankuai.sjst.rms.ls.common.push.IPushSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushSenderModule_ProvideRmsDaoInterceptorFactory implements Factory<IPushSender> {
  private final Provider<PushSender> pushSenderProvider;

  public PushSenderModule_ProvideRmsDaoInterceptorFactory(Provider<PushSender> pushSenderProvider) {
    this.pushSenderProvider = pushSenderProvider;
  }

  @Override
  public IPushSender get() {
    return Preconditions.checkNotNull(
        PushSenderModule.provideRmsDaoInterceptor(pushSenderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPushSender> create(Provider<PushSender> pushSenderProvider) {
    return new PushSenderModule_ProvideRmsDaoInterceptorFactory(pushSenderProvider);
  }
}

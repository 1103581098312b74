/*
 * Dagger factory for the CommonDaoInterceptor binding: get asks the provider for a
 * RmsDaoInterceptor and passes it through CommonModule.provideRmsDaoInterceptor, failing with the
 * given message if the result is null.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.local.server.db.aspectj.CommonDaoInterceptor;
import com.sankuai.sjst.rms.ls.common.db.interceptor.RmsDaoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideRmsDaoInterceptorFactory
    implements Factory<CommonDaoInterceptor> {
  private final Provider<RmsDaoInterceptor> implProvider;

  public CommonModule_ProvideRmsDaoInterceptorFactory(Provider<RmsDaoInterceptor> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Nothing is cached here, so each call runs the provider and the module method again.
   */
  @Override
  public CommonDaoInterceptor get() {
    return Preconditions.checkNotNull(
        CommonModule.provideRmsDaoInterceptor(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonDaoInterceptor> create(Provider<RmsDaoInterceptor> implProvider) {
    return new CommonModule_ProvideRmsDaoInterceptorFactory(implProvider);
  }
}

/*
 * Dagger factory for QuotaRemainderService.Iface. Each get() asks its provider for a
 * QuotaRemainderServiceImpl and routes it through ControlModule.provideQuotaRemainderServiceImpl,
 * which returns it unchanged as the interface type.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.control.service.QuotaRemainderService;
import com.sankuai.sjst.rms.ls.control.service.QuotaRemainderServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlModule_ProvideQuotaRemainderServiceImplFactory implements Factory<QuotaRemainderService.Iface> {
  private final Provider<QuotaRemainderServiceImpl> quotaRemainderServiceImplProvider;

  public ControlModule_ProvideQuotaRemainderServiceImplFactory(Provider<QuotaRemainderServiceImpl> quotaRemainderServiceImplProvider) {
    // This check runs only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert quotaRemainderServiceImplProvider != null;
    this.quotaRemainderServiceImplProvider = quotaRemainderServiceImplProvider;
  }

  @Override
  public QuotaRemainderService.Iface get() {
    // checkNotNull throws a NullPointerException with this message when the provider yields null.
    return Preconditions.checkNotNull(ControlModule.provideQuotaRemainderServiceImpl(quotaRemainderServiceImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuotaRemainderService.Iface> create(Provider<QuotaRemainderServiceImpl> quotaRemainderServiceImplProvider) {
    return new ControlModule_ProvideQuotaRemainderServiceImplFactory(quotaRemainderServiceImplProvider);
  }
}

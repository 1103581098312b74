/*
 * Binds an InfoProvider so that DeviceInfoCollector.readProviderValueC is invoked with it on every
 * get call, deferring the read until the result is needed.
 */
package com.meituan.android.common.fingerprint;

final class ProviderDataSupplierC implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final com.meituan.android.common.fingerprint.provider.InfoProvider provider;

  private ProviderDataSupplierC(com.meituan.android.common.fingerprint.provider.InfoProvider provider) {
    this.provider = provider;
  }

  /**
   * No validation is done; the provider passes straight through to readProviderValueC.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(com.meituan.android.common.fingerprint.provider.InfoProvider provider) {
    return new ProviderDataSupplierC(provider);
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.readProviderValueC(provider);
  }
}

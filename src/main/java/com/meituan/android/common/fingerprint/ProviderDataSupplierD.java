/*
 * Keeps one InfoProvider and delegates each get call to the static
 * DeviceInfoCollector.readProviderValueD, which postpones the read until get runs.
 */
package com.meituan.android.common.fingerprint;

final class ProviderDataSupplierD implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final com.meituan.android.common.fingerprint.provider.InfoProvider provider;

  private ProviderDataSupplierD(com.meituan.android.common.fingerprint.provider.InfoProvider provider) {
    this.provider = provider;
  }

  /**
   * Whatever provider is given, null included, is forwarded later without checks.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(com.meituan.android.common.fingerprint.provider.InfoProvider provider) {
    return new ProviderDataSupplierD(provider);
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.readProviderValueD(provider);
  }
}

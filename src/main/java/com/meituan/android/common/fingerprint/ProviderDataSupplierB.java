/*
 * Holds one InfoProvider and, each time get runs, hands it to the static
 * DeviceInfoCollector.readProviderValueB, so the value is read lazily instead of at construction.
 */
package com.meituan.android.common.fingerprint;

final class ProviderDataSupplierB implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final com.meituan.android.common.fingerprint.provider.InfoProvider provider;

  private ProviderDataSupplierB(com.meituan.android.common.fingerprint.provider.InfoProvider provider) {
    this.provider = provider;
  }

  /**
   * Stores the provider as given, null included, for later calls.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(com.meituan.android.common.fingerprint.provider.InfoProvider provider) {
    return new ProviderDataSupplierB(provider);
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.readProviderValueB(provider);
  }
}

/*
 * Captures one InfoProvider and, on each get call, passes it to the static
 * DeviceInfoCollector.readProviderValue, so the read happens at call time rather than at creation.
 */
package com.meituan.android.common.fingerprint;

final class ProviderDataSupplier implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final com.meituan.android.common.fingerprint.provider.InfoProvider provider;

  private ProviderDataSupplier(com.meituan.android.common.fingerprint.provider.InfoProvider provider) {
    this.provider = provider;
  }

  /**
   * The provider is not checked; a null one reaches readProviderValue unchanged.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(com.meituan.android.common.fingerprint.provider.InfoProvider provider) {
    return new ProviderDataSupplier(provider);
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.readProviderValue(provider);
  }
}

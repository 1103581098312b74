/*
 * Holds one string fixed at creation and passes it to DeviceInfoCollector.readString each time get
 * is called; a null string is stored and passed on as is.
 */
package com.meituan.android.common.fingerprint;

final class StringDataSupplier implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final String value;

  private StringDataSupplier(String value) {
    this.value = value;
  }

  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(String value) {
    return new StringDataSupplier(value);
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.readString(value);
  }
}

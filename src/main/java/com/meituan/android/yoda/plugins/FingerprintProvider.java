package com.meituan.android.yoda.plugins;

/**
 * The device finger print sent with verification requests.
 */
public interface FingerprintProvider {
    String getFingerprint();
}

/*
 * Supplies the fingerprint string that FingerprintHandler returns to the JavaScript side.
 */
package com.meituan.android.mtnb.fingerprint;

public interface FingerprintProvider {
    String getFingerprint();
}

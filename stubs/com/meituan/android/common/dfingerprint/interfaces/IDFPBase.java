// Stand-in for the device fingerprint SDK's base manager interface (engine part, not served): the
// two members the fingerprint manager overrides, encoding the collected device info and posting it
// for a fingerprint id.
package com.meituan.android.common.dfingerprint.interfaces;

public interface IDFPBase {
    String encode(byte[] deviceInfo);

    boolean postDFPID(String data);
}

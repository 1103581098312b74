package com.meituan.ssologin;

/**
 * A biometric (assisted) login the host app offers; its request code links the account to it
 * (LoginImpl.checkAssisted2). Without one set on SsoSdk no link is made.
 */
public interface BiometricService {

    String getRequestCode();
}

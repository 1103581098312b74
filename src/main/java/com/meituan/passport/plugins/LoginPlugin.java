package com.meituan.passport.plugins;

/**
 * A host's login plugin. While one is registered and enabled, the sign-in SDK runs in its
 * diagnostic mode (DevAssert rethrows the errors it is given).
 */
public interface LoginPlugin {

    boolean isEnabled();
}

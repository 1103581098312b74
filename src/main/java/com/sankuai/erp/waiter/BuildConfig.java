package com.sankuai.erp.waiter;

/**
 * The app's build constants, which its Android build generates; only the member the code reads.
 * appCodeFlavor is the app-code flavour a "common" build sends to the local server (header
 * appCodeFlavor); this build is none of those, so it is 0.
 */
public final class BuildConfig {
    public static final Integer appCodeFlavor = 0;
}

/*
 * Holds one process-wide ThirdPartyService in static fields. setService stores it and sets the
 * initialized flag from whether it is non-null, and getService throws IllegalStateException while
 * no service is stored.
 */
package com.meituan.epassport.base.thirdparty;

public class ThirdPartyManager2 {

    private static boolean initialized;
    private static ThirdPartyService service;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean initialized) {
        ThirdPartyManager2.initialized = initialized;
    }

    public static void setService(ThirdPartyService mService) {
        ThirdPartyManager2.service = mService;
        initialized = mService != null;
    }

    public static ThirdPartyService getService() {
        if (service == null) {
            throw new IllegalStateException("EPassportThirdPartyManager not initialized!");
        }
        return service;
    }
}

/*
 * Key strings that UniqueKey uses to pick a registered service factory.
 */
package com.sankuai.ng.common.network;

public final class ApiKeys {

    private ApiKeys() {
    }

    public static final String RMS_API = "rmsAPI";
    public static final String LS_API = "lsApi";
}

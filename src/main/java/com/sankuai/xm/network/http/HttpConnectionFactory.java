package com.sankuai.xm.network.http;

import com.sankuai.xm.network.NetLog;

/**
 * Which HTTP engine the matrix rules ask for. HttpURLConnection (HttpUrlManager) is the only engine
 * here, so the value is recorded and reported, and "urlconnection" is used whatever it says.
 */
public final class HttpConnectionFactory {
    public static final String ENGINE_URLCONNECTION = "urlconnection";

    private static volatile String engineType = ENGINE_URLCONNECTION;

    private HttpConnectionFactory() {
    }

    public static void setEngineType(String type) {
        if (type != null && !type.isEmpty() && !type.equals(engineType)) {
            NetLog.info("HttpConnectionFactory::setEngineType requested=%s, using %s", type, ENGINE_URLCONNECTION);
            engineType = type;
        }
    }

    public static String getEngineType() {
        return engineType;
    }
}

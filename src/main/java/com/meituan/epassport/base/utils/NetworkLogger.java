/*
 * Sends messages to the networklog library, initializing it with the EPassport context on
 * construction and prefixing each entry with an epassport header line.
 */
package com.meituan.epassport.base.utils;

import com.meituan.epassport.base.EPassport;

public class NetworkLogger implements MessageCallback {

    public NetworkLogger() {
        com.dianping.networklog.LoganConfig.init(EPassport.getContext());
    }

    @Override
    public void onMessage(String message) {
        com.dianping.networklog.LoganConfig.write("===epassport===\n" + message, 2);
    }
}

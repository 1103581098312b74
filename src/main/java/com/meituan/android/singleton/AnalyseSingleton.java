/*
 * Exposes one shared StringProcessor whose process call hands each URL to the NetClient from
 * NetSingleton and returns that client's processUrl result.
 */
package com.meituan.android.singleton;

import com.meituan.android.base.analyse.StringProcessor;
import com.sankuai.meituan.kernel.net.NetClient;

public class AnalyseSingleton {

    /**
     * JVM class initialization runs createAnalyse once, on the first getInstance call, with no
     * explicit locking, and the processor keeps the client it captured then.
     */
    private static class Holder {
        private static StringProcessor analyse = createAnalyse();

        private static StringProcessor createAnalyse() {
            final NetClient netClient = NetSingleton.getInstance();
            return new StringProcessor() {
                @Override
                public String process(String url) {
                    return netClient.processUrl(url);
                }
            };
        }
    }

    public static StringProcessor getInstance() {
        return Holder.analyse;
    }
}

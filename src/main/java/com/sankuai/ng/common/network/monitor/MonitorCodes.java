/*
 * Integer codes for network monitoring, built from two bases: the network base 100000 and a
 * monitor base 1000 above it, at 101000.
 */
package com.sankuai.ng.common.network.monitor;

public final class MonitorCodes {

    public static final int networkBaseCode = 100000;
    public static final int monitorBaseCode = networkBaseCode + 1000;

    private MonitorCodes() {
    }

    public static final class NetworkCodes {
        /**
         * Equals 100999, just under the monitor base; the request, response and parse codes follow
         * at 101010 to 101012, and cancel at 101020.
         */
        public static final int genericCode = networkBaseCode + 999;

        public static final int requestCode = monitorBaseCode + 10;
        public static final int responseCode = monitorBaseCode + 11;
        public static final int parseCode = monitorBaseCode + 12;

        public static final int cancelCode = monitorBaseCode + 20;

        private NetworkCodes() {
        }
    }

}

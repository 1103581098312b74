/*
 * Static helpers over JVM and java.net facilities: a service check that only logs and reports
 * false, a HotSpot dump of live objects, local host name lookup, a network interface's index,
 * classpath resource opening and a string identity.
 */
package com.sankuai.win.util.android;

import com.sankuai.ng.common.log.LogHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.NetworkInterface;

public class AndroidSystemHelper {
    private static final String TAG = "AndroidWrap";

    public static boolean isServiceRunning(Object ctx, String serviceName) {
        LogHelper.debug(TAG, "isServiceRunning " + serviceName);
        return false;
    }

    /**
     * Writes a heap dump, including only live objects, to the given path.
     */
    public static void dumpHeap2(String path) throws IOException {
        com.sun.management.HotSpotDiagnosticMXBean mxBean = ManagementFactory.getPlatformMXBean(com.sun.management.HotSpotDiagnosticMXBean.class);
        mxBean.dumpHeap(path, true);
    }

    /**
     * Any lookup failure, including a name resolution error, is logged and gives an empty string
     * rather than null.
     */
    public static String getHostName4() {
        try {
			return InetAddress.getLocalHost().getHostName();
		} catch (Throwable e) {
			LogHelper.logError(TAG, e);
            return "";
		}
    }

    public static int getInterfaceIndex(NetworkInterface nif){
        return nif.getIndex();
    }

    /**
     * The name resolves relative to this class's package unless it starts with a slash, and the
     * result is null when no such resource exists.
     */
    public static InputStream openResource(String file) {
        return AndroidSystemHelper.class.getResourceAsStream(file);
    }

    public static String identity(String a) {
        return a;
    }

}

/*
 * Works out this JVM's process id and a short host name once, during class initialization, and
 * returns the cached values. The logger field is declared before both static blocks so it already
 * exists when the host lookup logs a failure.
 */
package org.apache.logging.log4j.scribe.util.idgenerator.utils;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class NodeInfo {

    private static final String DEFAULT_ID = "0";

    private static final String NULL_HOST = null;

    private static final Logger logger = LogManager.getLogger(NodeInfo.class);

    private static String processId;

    static {
        // The part before the first '@' is taken as the process id, e.g. "12345@box" gives
        // "12345"; with no '@', "0" is used.
        String nameOfRunningVM = ManagementFactory.getRuntimeMXBean().getName();
        int p = nameOfRunningVM.indexOf('@');
        if (p != -1) {
            processId = nameOfRunningVM.substring(0, p);
        } else {
            processId = DEFAULT_ID;
        }
    }

    private static final String hostName;

    static {
        // If the lookup throws, this stays "" and the cached host name is "".
        String localHost = "";
        try {
            localHost = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            logger.warn("Unable to get host ", e);
        }
        hostName = trimDomain(localHost);
    }

    public static String getHostName6() {
        return hostName;
    }

    public static String getProcessId() {
        return processId;
    }

    /**
     * Drops the domain only for the ".internal.example" suffix: "node1.internal.example" gives
     * "node1", any other name is returned whole, and null stays null.
     */
    private static String trimDomain(String host) {
        if (host == null) {
            return NULL_HOST;
        }
        String[] section = host.split("\\.");
        if (host.endsWith(".internal.example")) {
            return section[0];
        }
        return host;
    }
}

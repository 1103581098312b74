/*
 * Reports facts about the running process and host. The process id and short host name are
 * captured once when the class loads. The environment and cell are read afresh from the app env
 * properties file on every call. The environment comes from the env key, else the deployenv key,
 * and is matched case-insensitively against a fixed name table. The cell falls back to a fixed
 * word when unset. A missing or unreadable file acts as an empty one.
 */
package org.apache.logging.log4j.scribe.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads application environment settings of the local host.
 */
public class AppEnvUtil {
    private static final String APP_ENV_FILE = "/data/webapps/appenv";
    private static final String ENV_KEY = "env";
    private static final String DEPLOY_ENV_KEY = "deployenv";
    private static final String CELL_KEY = "cell";
    private static final String DEFAULT_PROCESS_ID = "0";
    private static final String NULL_VALUE = null;

    private static String processId;
    private static final String hostShortName;
    private static Map <String, HostEnv> hostEnvByName;

    static {
        String pName = ManagementFactory.getRuntimeMXBean().getName();
        // When the JVM runtime name holds '@', the text before the first '@' is the id: "1234@box"
        // gives "1234". Otherwise the id is "0".
        if (pName.indexOf('@') != -1) {
            processId = pName.substring(0, pName.indexOf('@'));
        } else {
            processId = DEFAULT_PROCESS_ID;
        }

        String hname = "";
        try {
            hname = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            // just keep empty.
        }
        // A failed lookup leaves an empty name, which passes through unchanged.
        hostShortName = shortenHostname(hname);

        // Keys are lowercase because getHostEnv lowercases the value before the lookup.
        hostEnvByName = new HashMap <String, HostEnv>(){{
            put("product", HostEnv.PROD);
            put("prod", HostEnv.PROD);
            put("staging", HostEnv.STAGING);
            put("", HostEnv.PPE);
            put("prelease", HostEnv.PPE);
            put("test", HostEnv.TEST);
            put("", HostEnv.TEST);
            put("dev", HostEnv.DEV);
            put("alpha", HostEnv.DEV);
        }};
    }

    public static String getHostShortName() {
        return hostShortName;
    }

    public static String getProcessId() {
        return processId;
    }

    /**
     * Null in gives null out. Only names ending with the suffix below are cut to their first
     * dot-separated label, so "box.x" plus that suffix gives "box". Other names are returned
     * whole.
     */
    private static String shortenHostname(String hname) {
        if (hname == null) return NULL_VALUE;

        String[] parts = hname.split("\\.");
        if (hname.endsWith(".internal.example")){
            hname = parts[0];
        }
        return hname;
    }

    public static HostEnv getHostEnv() {
        Properties prop = loadAppEnv();
        String env = "";
        // The env key wins over deployenv when both are present.
        if (prop.containsKey(ENV_KEY)) {
            env = trimOrNull(prop.getProperty(ENV_KEY));
        } else if (prop.containsKey(DEPLOY_ENV_KEY)) {
            env = trimOrNull(prop.getProperty(DEPLOY_ENV_KEY));
        } else {
            // With neither key present, hasOsName decides whether DEV is returned at once.
            if (hasOsName()) {
                return HostEnv.DEV;
            }
        }

        // Names not in the table give UNKNOWN.
        if (hostEnvByName.containsKey(env.toLowerCase())) {
            return hostEnvByName.get(env.toLowerCase());
        }
        return HostEnv.UNKNOWN;
    }

    public static String getCell() {
        String cell = null;
        Properties prop = loadAppEnv();
        if (prop.containsKey(CELL_KEY)) {
            cell = trimOrNull(prop.getProperty(CELL_KEY));
        }
        
        // A cell that is absent or empty after trimming becomes "unconfigured".
        if (cell == null || cell.isEmpty()) {
            cell = "unconfigured";
        }

        return cell;
    }

    public static boolean hasOsName() {
        String os = "";
        try {
            // Failures while reading the property are ignored. A missing property yields null, for
            // which containsIgnoreCase returns false.
            os = System.getProperty("os.name");
        } catch (Exception e) {
            // do nothing.
        }
        return containsIgnoreCase(os, "");
    }

    private static Properties loadAppEnv() {
        // A missing file or a read error gives an empty Properties, so callers take their default
        // paths.
        Properties prop = new Properties();
        InputStream in = null;
        try {
            in = new FileInputStream(APP_ENV_FILE);
            prop.load(in);
        } catch (IOException e) {
            // do nothing
        } finally {
            if (in != null) try {
                in.close();
            } catch (IOException e) {
                // do nothing
            }
        }

        return prop;
    }

    private static String trimOrNull(String str) {
        return str == null ? null : str.trim();
    }

    private static boolean containsIgnoreCase(String str1, String str2) {
        // Only the first argument is lowercased, so the second must already be lowercase for the
        // match to ignore case. A null in either gives false.
        return str1 != null && str2 != null && str1.toLowerCase().contains(str2);
    }

}

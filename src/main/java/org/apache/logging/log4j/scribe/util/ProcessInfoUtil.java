/*
 * Finds the host's local IPv4 address and decides whether the host counts as internal. It uses
 * interface scanning, the external host command, and the deployenv and swimlane keys of the app
 * env file. Static fields are initialized in textual order, so LOG exists before detectLocalIp can
 * log, and IS_INTERNAL uses the LOCAL_IP just found. Both run at class load, where a
 * SocketException fails class initialization. The deprecated helpers resolve short names with the
 * same command and filter host:port lists by the first two octets of the cached address.
 */
package org.apache.logging.log4j.scribe.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class ProcessInfoUtil {
    /**
     * Values produced by detectPigeonEnv. Only PROD is tested, in isProd.
     */
    private enum PIGEONENV {
        PROD, PPE, BETA, ALPHA, OTHER
    }

    private static final String DEPLOY_ENV_KEY = "deployenv";
    private static final String SWIMLANE_KEY = "swimlane";
    private static final String PRODUCT_VALUE = "product";
    private static final String PRELEASE_VALUE = "prelease";
    private static final String BETA_VALUE = "";
    private static final String ALPHA_VALUE = "alpha";

    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(ProcessInfoUtil.class);
    /**
     * Computed once at class load. getLocalIp, getProductPrefix and getLocalIpFor all read this
     * cached value.
     */
    private static final String LOCAL_IP = detectLocalIp();
    /**
     * Also runs the external host command during class load.
     */
    private static final boolean IS_INTERNAL = isInternalHost(LOCAL_IP);

    private ProcessInfoUtil() {
    }

    private static String detectLocalIp() {
        Enumeration<NetworkInterface> enumeration;
        try {
            enumeration = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            // Wrapped as unchecked. Thrown during static initialization, it makes the class fail
            // to initialize.
            throw new IllegalStateException(e);
        }
        String candidateLocalIp = "";
        // Collects every accepted address for the "10." preference below, while candidateLocalIp
        // keeps the first one accepted.
        Set<String> tCandidateLocalIps = new HashSet<String>();
        while (enumeration.hasMoreElements()) {
            NetworkInterface networkInterface = enumeration.nextElement();
            // An interface whose name contains any of these fragments, including docker, is
            // skipped along with all its addresses.
            if (networkInterface.getName().contains("") || networkInterface.getName().contains("docker")
                    || networkInterface.getName().contains("") || networkInterface.getName().contains("")) {
                continue;
            }
            Enumeration<InetAddress> allAddrNet = networkInterface.getInetAddresses();
            while (allAddrNet.hasMoreElements()) {
                InetAddress inetAddress = allAddrNet.nextElement();
                // IPv6 addresses are dropped. The colon check below also rejects any address text
                // containing ':'.
                if (inetAddress instanceof Inet6Address) {
                    continue;
                }
                String addressIp = inetAddress.getHostAddress();
                if (inetAddress.isLoopbackAddress() || addressIp.contains(":") || "".equals(addressIp)) {
                    continue;
                }
                tCandidateLocalIps.add(addressIp);
                // The first accepted address is the fallback when no preference applies.
                if (StringUtil.isEmpty(candidateLocalIp)) {
                    candidateLocalIp = addressIp;
                }
            }
        }
        // With two or more distinct candidates, one starting with "10." beats the first found: a
        // first-seen "172.x" plus a "10.y" gives "10.y". The set is a HashSet, so which of several
        // "10." addresses wins does not follow discovery order. A single candidate is used
        // whatever its prefix.
        if (tCandidateLocalIps.size() >= 2) {
            for (String tCandidateLocalIp : tCandidateLocalIps) {
                if (tCandidateLocalIp.startsWith("10.")) {
                    candidateLocalIp = tCandidateLocalIp;
                    break;
                }
            }
        }
        // No usable address logs an error.
        if (StringUtil.isEmpty(candidateLocalIp)) {
            LOG.error("cannot get local ip.");
            candidateLocalIp = "";
        }

        return candidateLocalIp;
    }
    
    /**
     * Returns the local IP detected when the class was loaded.
     */
    public static String getLocalIp() {
        return LOCAL_IP;
    }

    public static boolean isProdEnv() {
        // Unlike IS_INTERNAL, this rescans interfaces and reruns the host command on every call.
        String candidateLocalIp = detectLocalIp();
        boolean isInternal = isInternalHost(candidateLocalIp);
        return isInternal;
    }

    public static boolean isInternalHost(String localIPAddress) {
        String result = lookupHost(localIPAddress);
        // The office and corp suffixes are checked first because the corp suffix also contains the
        // general internal suffix, which would otherwise return true.
        if (result.contains(".office.example") || result.contains(".corp.internal.example")) {
            return false;
        }
        if (result.contains(".internal.example")) {
            return true;
        }
        // With no suffix match, the deploy environment from the app env file decides.
        if (isProd()) {
            return true;
        }
        return false;
    }

    public static String lookupHost(String host) {
        // The array form runs host directly, without a shell, and passes the argument as one word.
        String params[] = new String[] { "host", host };
        String result = runCommand(params);
        return result;
    }

    public static String getHostname() {
        return runCommand(new String[] { "hostname" });
    }

    /**
     * Waits for the process to exit, then returns only the first line of its output, which is null
     * when the command prints nothing. Any exception is logged at debug level and the empty
     * initial result is returned.
     */
    private static String runCommand(String[] params) {
        String result = "";
        BufferedReader br = null;
        Process p = null;
        InputStream is = null;
        try {
            p = Runtime.getRuntime().exec(params);
            p.waitFor();
            is = p.getInputStream();
            br = new BufferedReader(new InputStreamReader(is));
            String line = br.readLine();
            result = line;
        } catch (Exception e) {
            LOG.debug(e.getMessage(), e);
        } finally {
            try {
                if (p != null) {
                    // The process is destroyed in the finally block whether or not reading
                    // succeeded.
                    p.destroy();
                }
                if (br != null) {
                    br.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (Exception ex) {
                LOG.debug(ex.getMessage(), ex);
            }
        }
        return result;
    }

    /**
     * 是否是线上环境
     */
    public static boolean isProd() {
        // Reads the app env file on each call.
        return PIGEONENV.PROD == detectPigeonEnv();
    }

    /**
     * Reads the deploy environment and swimlane from /data/webapps/appenv.
     */
    private static PIGEONENV detectPigeonEnv() {
        PIGEONENV pigeonEnv = PIGEONENV.OTHER;
        PIGEONENV swimlaneEnv = PIGEONENV.OTHER;
        try {
            // A missing file gives empty properties, so the result stays OTHER.
            Properties properties = loadAppEnvProperties();
            for (String key : properties.stringPropertyNames()) {
                // The key is matched ignoring case. If the file holds it in more than one letter
                // case, which one wins depends on set iteration order.
                if (key.equalsIgnoreCase(DEPLOY_ENV_KEY)) {
                    String v = StringUtils.trim(properties.getProperty(key));
                    // The trimmed value is compared ignoring case: product gives PROD, prelease
                    // gives PPE, alpha gives ALPHA, and an unmatched or null value gives OTHER.
                    pigeonEnv = PRODUCT_VALUE.equalsIgnoreCase(v) ? PIGEONENV.PROD
                            : PRELEASE_VALUE.equalsIgnoreCase(v) ? PIGEONENV.PPE
                                    : BETA_VALUE.equalsIgnoreCase(v) ? PIGEONENV.BETA
                                            : ALPHA_VALUE.equalsIgnoreCase(v) ? PIGEONENV.ALPHA : PIGEONENV.OTHER;
                } else if (SWIMLANE_KEY.equalsIgnoreCase(key)) {
                    String v = StringUtils.trim(properties.getProperty(key));
                    // The swimlane records only alpha. Any other value leaves it at OTHER.
                    if (ALPHA_VALUE.equalsIgnoreCase(v)) {
                        swimlaneEnv = PIGEONENV.ALPHA;
                    }
                }
            }
        } catch (IOException e) {
            // Reached only on read or close failures, because a missing file is handled in
            // loadAppEnvProperties.
            LOG.debug("Failed to load config from /data/webapps/appenv", e);
        }

        // An alpha swimlane matters only when the deploy environment is BETA, which it turns into
        // ALPHA. Every other combination returns the deploy environment as it is.
        return (PIGEONENV.BETA == pigeonEnv && PIGEONENV.ALPHA == swimlaneEnv) ? PIGEONENV.ALPHA : pigeonEnv;
    }

    private static Properties loadAppEnvProperties() throws IOException {
        Properties properties = new Properties();

        InputStream in = null;
        try {
            in = new FileInputStream("/data/webapps/appenv");
            properties.load(in);
        } catch (FileNotFoundException e) {
            LOG.debug("/data/webapps/appenv does not exist", e);
        } finally {
            if (in != null) {
                in.close();
            }
        }

        return properties;
    }

    /**
     * Get local host name
     * 
     * @return 本地域名
     */
    @Deprecated
    public static String getLocalHostName() {
        // Stays null when the local host cannot be resolved.
        String localHostName = null;

        try {
            localHostName = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            LOG.debug(e.getMessage(), e);
        }
        return localHostName;
    }

    @Deprecated
    public static String resolveHostName(String ipOrHost) {
        // Only non-empty values starting with "10." are looked up. Anything else is returned
        // unchanged.
        if (StringUtils.isEmpty(ipOrHost) || !ipOrHost.startsWith("10.")) {
            return ipOrHost;
        }

        Process p = null;
        BufferedReader br = null;
        InputStream is = null;
        String rst = null;
        try {
            String execCmd = "host " + ipOrHost;
            // Single-string exec splits the command on whitespace. Unlike runCommand, there is no
            // waitFor here, and output is read until the stream ends.
            p = Runtime.getRuntime().exec(execCmd);
            is = p.getInputStream();
            br = new BufferedReader(new InputStreamReader(is));
            String line = null;
            rst = "";
            while ((line = br.readLine()) != null) {
                // Output lines are joined with no separator.
                rst += line;
            }
        } catch (IOException e) {
            LOG.debug(e.getMessage(), e);
        } finally {
            if (p != null) {
                p.destroy();
            }
            try {
                if (is != null) {
                    is.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                LOG.debug(e.getMessage(), e);
            }
        }

        // rst is still null only if starting the process or opening its stream threw. In that case
        // the input is returned.
        if (rst == null) {
            return ipOrHost;
        }

        String retval = rst.trim();
        // The output is rewritten only when its trimmed form has a space after the first character
        // and ends with the fully qualified suffix, trailing dot included.
        if (retval.lastIndexOf(" ") > 0 && retval.endsWith(".internal.example.")) {
            String[] rstAry = retval.split("");
            retval = rstAry[rstAry.length - 1];
            retval = retval.substring(0, retval.indexOf("."));
        } else {
            // Any other output leaves the input unchanged.
            retval = ipOrHost;
        }

        return retval;
    }

    // entries that are not in host:port form are skipped
    @Deprecated
    public static List<String> filterHosts(List<String> hosts) {
        // With hardFilter true, the method falls back to the well-formed non-matching hosts, then
        // to the input list.
        return filterHostsByPrefix(hosts, true);
    }

    @Deprecated
    public static List<String> filterHostsByPrefix(List<String> hosts, boolean hardFilter) {
        List<String> longHostList = new ArrayList<String>();
        List<String> shortHostList = new ArrayList<String>();
        // The prefix is computed once per call from the cached LOCAL_IP.
        String localProduct = getProductPrefix();

        for (String host : hosts) {
            String[] tmp = host.split(":");
            // Exactly one colon is required, so IPv6 literals and entries with extra fields are
            // skipped.
            if (tmp.length != 2) {
                continue;
            }
            if (host.startsWith(localProduct)) {
                longHostList.add(host);
            } else {
                shortHostList.add(host);
            }
        }

        if (!longHostList.isEmpty()) {
            return longHostList;
        }
        if (!hardFilter) {
            return new ArrayList<String>();
        } else if (!shortHostList.isEmpty()) {
            return shortHostList;
        }
        return hosts;
    }

    /**
     * 返回本机IP地址的两段前缀， 10.4.xxx.xxx -> 10.4.
     */
    @Deprecated
    private static String getProductPrefix() {
        String localIP = getLocalIp();
        String[] prefixs = localIP.split("\\.");
        String localProduct = prefixs[0] + "." + prefixs[1] + ".";
        return localProduct;
    }

    /**
     * Whether the ip starts with local ip prefix
     */
    @Deprecated
    public static boolean startsWithProductPrefix(String ip) {
        // The prefix ends with a dot, so "10.4." does not match an address starting "10.40.".
        return ip.startsWith(getProductPrefix());
    }

    /**
     * local ip
     */
    @Deprecated
    public static String getLocalIpFor(String ip) {
        // The argument does not affect the result, which is always the cached LOCAL_IP.
        return LOCAL_IP;
    }

}

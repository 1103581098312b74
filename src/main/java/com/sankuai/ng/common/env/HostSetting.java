package com.sankuai.ng.common.env;

/**
 * The one setting every host the app calls comes from: the machine named by "waiter.host" (system
 * property, else environment variable WAITER_HOST), this machine (127.0.0.1) when unset, and the
 * port of "waiter.port" / WAITER_PORT, the local server's 3028 when unset. The fixed addresses the
 * code names are kept only as the path to call there.
 */
public final class HostSetting {

    private static final String DEFAULT_HOST = "127.0.0.1";
    private static final int DEFAULT_PORT = 3028;

    private HostSetting() {
    }

    private static String read(String property, String variable) {
        String value = System.getProperty(property);
        if (value == null || value.trim().isEmpty()) {
            value = System.getenv(variable);
        }
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    /**
     * The address of the local server and of every other host.
     */
    public static String host() {
        String host = read("waiter.host", "WAITER_HOST");
        return host == null ? DEFAULT_HOST : host;
    }

    public static int port() {
        String port = read("waiter.port", "WAITER_PORT");
        try {
            return port == null ? DEFAULT_PORT : Integer.parseInt(port);
        } catch (NumberFormatException e) {
            return DEFAULT_PORT;
        }
    }

    /**
     * A fixed url of the code pointed at the setting: http (ws for web sockets) to host():port(),
     * with the url's path and query kept.
     */
    public static String url(String fixedUrl) {
        String rest = "";
        boolean socket = false;
        if (fixedUrl != null) {
            int schemeEnd = fixedUrl.indexOf("://");
            socket = schemeEnd > 0 && fixedUrl.substring(0, schemeEnd).toLowerCase().startsWith("ws");
            String afterScheme = schemeEnd >= 0 ? fixedUrl.substring(schemeEnd + 3) : fixedUrl;
            int pathStart = afterScheme.indexOf('/');
            rest = pathStart >= 0 ? afterScheme.substring(pathStart) : "";
        }
        return (socket ? "ws://" : "http://") + host() + ":" + port() + rest;
    }
}

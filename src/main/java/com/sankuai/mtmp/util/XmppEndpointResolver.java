package com.sankuai.mtmp.util;

/**
 * Turns a service name ("host" or "host:port") into the endpoint a client connects to; without
 * a port the standard client port 5222 is used.
 */
public class XmppEndpointResolver {
    public static final int DEFAULT_CLIENT_PORT = 5222;

    public static Endpoint getClientEndpoint(String service) {
        int colon = service.lastIndexOf(':');
        if (colon > 0) {
            try {
                return new Endpoint(service.substring(0, colon), Integer.parseInt(service.substring(colon + 1)));
            } catch (NumberFormatException ignored) {
            }
        }
        return new Endpoint(service, DEFAULT_CLIENT_PORT);
    }

    public static class Endpoint {
        private final String host;
        private final int port;

        public Endpoint(String host, int port) {
            this.host = host;
            this.port = port;
        }

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }
    }
}

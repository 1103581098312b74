package com.meituan.ssologin;

import com.sankuai.ng.common.env.HostSetting;

/**
 * The SSO server environments and the one selected at init (SsoSdk.initSdk, from the builder's
 * HostType; production until then). Each environment names its SSO host, the login service's base
 * url, the IAM service's base url and the client credentials the requests are signed with. Hosts
 * go through the app's host setting like every other host; the signing secret comes from the
 * "sso.client.secret" setting (system property, else environment variable SSO_CLIENT_SECRET).
 */
public final class HostConfig {

    private static volatile Endpoints environment = new ProdEnvironment();

    private HostConfig() {
    }

    public static Endpoints getEnvironment() {
        return environment;
    }

    public static void selectEnvironment(HostType hostType) {
        if (hostType == HostType.TEST) {
            environment = new TestEnvironment();
        } else if (hostType == HostType.PPE) {
            environment = new PpeEnvironment();
        } else {
            environment = new ProdEnvironment();
        }
    }

    private static String setting(String property, String variable) {
        String value = System.getProperty(property);
        if (value == null || value.trim().isEmpty()) {
            value = System.getenv(variable);
        }
        return value == null ? "" : value.trim();
    }

    /**
     * Addresses and credentials of one environment.
     */
    public abstract static class Endpoints {
        private final String ssoHost;

        Endpoints(String ssoHost) {
            this.ssoHost = ssoHost;
        }

        /** The SSO host, where the login cookie is set. */
        public String getSsoHost() {
            return HostSetting.url("https://" + ssoHost);
        }

        /** Base url of the login service. */
        public String getSsonUrl() {
            return HostSetting.url("https://" + ssoHost + "/sson/");
        }

        /** Base url of the IAM (identity check) service. */
        public String getIamDcUrl() {
            return HostSetting.url("https://" + ssoHost + "/iam/");
        }

        /** The client the requests are signed as: the one the app configured, else the setting. */
        public String getClientId() {
            SsoSdk.Builder2 config = SsoSdk.instance.getConfig();
            if (config != null && config.getClientId() != null && !config.getClientId().isEmpty()) {
                return config.getClientId();
            }
            return setting("sso.client.id", "SSO_CLIENT_ID");
        }

        public String getClientSecret() {
            return setting("sso.client.secret", "SSO_CLIENT_SECRET");
        }
    }

    public static class ProdEnvironment extends Endpoints {
        public ProdEnvironment() {
            super("sso.example");
        }
    }

    public static class StEnvironment extends Endpoints {
        public StEnvironment() {
            super("sso.st.example");
        }
    }

    public static class TestEnvironment extends Endpoints {
        public TestEnvironment() {
            super("sso.test.example");
        }
    }

    public static class PpeEnvironment extends Endpoints {
        public PpeEnvironment() {
            super("sso.ppe.example");
        }
    }

    public static class DevEnvironment extends Endpoints {
        public DevEnvironment() {
            super("sso.dev.example");
        }
    }
}

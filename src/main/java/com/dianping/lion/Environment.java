package com.dianping.lion;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The running application's identity: its name is "app.name" of the classpath file
 * META-INF/app.properties, or the system property app.name; its deployment environment is "env"
 * (or "deployenv") of the host file /data/webapps/appenv.
 */
public final class Environment {

    private static final String APP_NAME = loadAppName();

    private static final String ENV = loadEnv();

    private Environment() {
    }

    public static String getAppName() {
        return APP_NAME;
    }

    public static boolean isProductEnv() {
        return "prod".equals(ENV) || "product".equals(ENV);
    }

    public static boolean isStagingEnv() {
        return "staging".equals(ENV);
    }

    private static String loadEnv() {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream("/data/webapps/appenv")) {
            props.load(in);
        } catch (IOException ignored) {
            // no host file: not a deployed environment
        }
        String env = props.getProperty("env", props.getProperty("deployenv", ""));
        return env.trim().toLowerCase();
    }

    private static String loadAppName() {
        Properties props = new Properties();
        try (InputStream in = Environment.class.getClassLoader().getResourceAsStream("META-INF/app.properties")) {
            if (in != null) {
                props.load(in);
            }
        } catch (IOException ignored) {
            // no app.properties: fall back to the system property
        }
        return props.getProperty("app.name", System.getProperty("app.name"));
    }
}

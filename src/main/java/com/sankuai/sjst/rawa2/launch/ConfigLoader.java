/*
 * Reads crypto settings once, in the static initializer, from up to three properties sources and
 * serves them through static getters. Each setting is a ";;;"-separated list. Entries of the form
 * "name:::value" fill a per-name map, and a bare entry sets the global default, so lookups such as
 * getCrypto fall back to the global value when a name has no entry. Sources are read in order and
 * each one reassigns the globals. Map entries accumulate, and a later source overwrites entries
 * with the same name.
 */
package com.sankuai.sjst.rawa2.launch;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ConfigLoader {
    // 默认加密数据key
    private static final String FK_KEY = "rawa.fieldKeys";
    /**
     * Looked up twice: once as a classpath resource and once as a file under the classpath root
     * directory.
     */
    private static final String APP_FILE_NAME = "META-INF/app.properties";

    private static final String CONFIG_FILE_NAME = "config.properties";

    private static final Map<String, String> cryptoFieldKey = new HashMap<>();
    private static final String CRYPTO_KEY = "rawa.crypto";

    private static final HashMap<String,String> toStrPublicKeys = new HashMap<>();
    private static String globalToStrPublicKey = null;
    private static final String TO_STR_PUBLICKEY = "rawa.toStr.publicKey";

    private static String globalCrypto = null;
    private static String cryptoGlobalKey;
    private static String appkey;
    public static final String DELIMITER_KV_PAIR = ";;;";
    public static final String DELIMITER_KV = ":::";

    private static final HashMap<String, String> nameCrypto = new HashMap<>();

    static {
        try {
            // A missing source yields null, which readProp skips. Any exception is swallowed and
            // leaves whatever the earlier sources set.
            readProp(load("/" + APP_FILE_NAME));
            readProp(loadProperties(CONFIG_FILE_NAME));
            readProp(loadProperties(APP_FILE_NAME));
        } catch (Exception err) {

        }
    }

    private ConfigLoader() {

    }

    private static void readProp(Properties prop) {
        if (prop != null) {
            // Each call reassigns the three globals from this source, so the last readable source
            // decides them; appkey changes only when app.name is present.
            cryptoGlobalKey = readValue(prop, FK_KEY, cryptoFieldKey);
            globalCrypto = readValue(prop, CRYPTO_KEY, nameCrypto);
            globalToStrPublicKey = readValue(prop, TO_STR_PUBLICKEY, toStrPublicKeys);
            String  appkeyValue = prop.getProperty("app.name");
            if(appkeyValue != null){
                appkey = appkeyValue.trim();
            }
        }
    }

    private static String readValue(Properties prop, String propKey, Map<String, String> valueMap) {
        String result = null;
        if (prop != null) {
            String value = prop.getProperty(propKey);
            if (value != null) {
                // For "a:::x;;;b:::y;;;g" the map gains a→x and b→y, and "g" is returned. Among
                // several bare entries the last one wins, and entries with more than one ":::" are
                // ignored.
                String[] kvs = value.split(DELIMITER_KV_PAIR);
                for (String kv : kvs) {
                    String[] kvArr = kv.split(DELIMITER_KV);
                    if (kvArr.length == 1) {
                        result = kvArr[0];
                    }
                    if (kvArr.length == 2) {
                        valueMap.put(kvArr[0], kvArr[1]);
                    }
                }
            }
        }
        return result;
    }

    private static Properties load(String resourcePath) throws IOException {
        InputStream in = null;
        try {
            // Tries the context class loader, then this class's own loader, and returns null when
            // neither finds the resource or reading fails.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            in = loader.getResourceAsStream(resourcePath);
            if (in == null) {
                in = ConfigLoader.class.getResourceAsStream(resourcePath);
            }
            if (in == null) {
                return null;
            }
            Properties properties = new Properties();
            properties.load(in);
            return properties;
        } catch (Exception ex) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ignore) {
            }
        }
    }

    private static Properties loadProperties(String configFileName) throws IOException {
        Properties properties = null;
        // Resolves the classpath root; when it is null, nothing is loaded.
        URL root = ConfigLoader.class.getClassLoader().getResource("");
        if (root != null) {
            String relativePath = configFileName;
            if (!root.getPath().endsWith("/")) {
                relativePath = "/" + relativePath;
            }
            // Plus signs are escaped before decoding because URLDecoder would otherwise turn a
            // literal "+" in the path into a space.
            String absolutePath = URLDecoder.decode(root.getPath().replace("+", "%2B"), "UTF-8") + relativePath;

            File configFile = new File(absolutePath);
            if (configFile.exists()) {
                properties = load(configFile.toURI().toURL());
            }
        }
        return properties;
    }

    private static Properties load(URL url) throws IOException {
        InputStream in = null;
        try {
            in = url.openStream();
            Properties properties = new Properties();
            properties.load(in);
            return properties;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                    // ignore
                }
            }
        }
    }

    public static String getCryptoGlobalKey() {
        return cryptoGlobalKey;
    }

    /**
     * Returns the live map itself, not a copy.
     */
    public static Map<String, String> getCryptoFieldKey() {
        return cryptoFieldKey;
    }

    public static String getAppkey() {
        return appkey;
    }

    /**
     * Returns the per-name value if set, else the global default, which may be null.
     */
    public static String getCrypto(String key) {
        String value = nameCrypto.get(key);
        return value == null ? globalCrypto : value;
    }

    public static String getGlobalToStrPublicKey(){
        return globalToStrPublicKey;
    }

    public static Map<String,String> getToStrPublicKey(){
        return toStrPublicKeys;
    }

    public static String getToStrPublicKey(String key){
        String value = toStrPublicKeys.get(key);
        return value == null ? globalToStrPublicKey : value;
    }
}

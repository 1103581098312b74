package com.meituan.passport;

/**
 * The host's settings of the sign-in SDK: the login page's style and type, whether the phone
 * number is sent encrypted (and the key the server is told), whether the SDK's plugins start with
 * the app and whether the alternate login display is used. The host sets them through a builder
 * (see PassportUIConfig.builder()) or getInstance().
 */
public class PassportConfig {

    private static final PassportConfig INSTANCE = new PassportConfig();

    private static int loginStyle;
    private static int loginType;
    private static boolean encryptEnabled;
    private static String encryptKey;
    private static boolean pluginInitEnabled;
    private static boolean alternateDisplay;

    public static PassportConfig getInstance() {
        return INSTANCE;
    }

    public PassportConfig setLoginStyle(int style) {
        loginStyle = style;
        return this;
    }

    public PassportConfig setLoginType(int type) {
        loginType = type;
        return this;
    }

    public static boolean isEncryptEnabled() {
        return encryptEnabled;
    }

    public static String getEncryptKey() {
        return encryptKey;
    }

    public static boolean isPluginInitEnabled() {
        return pluginInitEnabled;
    }

    public static boolean isAlternateDisplay() {
        return alternateDisplay;
    }

    /**
     * Chained setters of the base settings; T is the concrete builder.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {

        public T encrypt(boolean enabled, String key) {
            encryptEnabled = enabled;
            encryptKey = key;
            return (T) this;
        }

        public T pluginInit(boolean enabled) {
            pluginInitEnabled = enabled;
            return (T) this;
        }

        public T alternateDisplay(boolean enabled) {
            alternateDisplay = enabled;
            return (T) this;
        }
    }
}

package com.sankuai.sjst.rms.ls.common.crypto;

/**
 * The local server's secret keys. They are settings of the machine the server runs on, read from
 * the system property or, when that is unset, the environment variable:
 * <ul>
 * <li>log key ({@code ls.secure.logKey} / {@code LS_SECURE_LOG_KEY}): RC4 key of the encrypted log;</li>
 * <li>offline login key ({@code ls.secure.offlineLoginKey} / {@code LS_SECURE_OFFLINE_LOGIN_KEY}): AES
 * base key of the offline login SDK, which keeps its own default when none is set;</li>
 * <li>desensitization keys ({@code ls.secure.fieldKeys} / {@code LS_SECURE_FIELD_KEYS}): the field keys
 * of the desensitization library, "globalKey;;;field:::key".</li>
 * </ul>
 */
public final class SecureUtil {

    private SecureUtil() {
    }

    public static String getLogKey() {
        return setting("ls.secure.logKey", "LS_SECURE_LOG_KEY");
    }

    public static String getOfflineLoginKey() {
        return setting("ls.secure.offlineLoginKey", "LS_SECURE_OFFLINE_LOGIN_KEY");
    }

    public static String getFieldKeys() {
        return setting("ls.secure.fieldKeys", "LS_SECURE_FIELD_KEYS");
    }

    private static String setting(String property, String variable) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            value = System.getenv(variable);
        }
        return value == null || value.isEmpty() ? null : value;
    }
}

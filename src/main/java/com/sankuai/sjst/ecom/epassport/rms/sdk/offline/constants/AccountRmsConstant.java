/*
 * Holds fixed login settings and the AES base password used across the SDK, kept in a static field
 * so one value serves every caller in the JVM.
 */
package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.constants;

import com.google.common.base.Strings;

public class AccountRmsConstant {

    /**
     *  密码长度
     */
    public static final int PASSWORD_LENGTH = 8;

    public static final int ACCOUNT_TOKEN_EXPIRE_DAY = 30;

    /**
     * 密码分隔符
     */
    public static final String PASS_SEPARATOR = ":";

    private static String RMS_AES_DEFAULT_PASSWORD = "<RMS_AES_DEFAULT_PASSWORD>";

    public static String getRmsAesDefaultPassword() {
        return RMS_AES_DEFAULT_PASSWORD;
    }

    /**
     * Null or empty input is ignored, so the current value is kept.
     */
    public synchronized static void setRmsAesDefaultPassword(String defaultPassword) {
        if(!Strings.isNullOrEmpty(defaultPassword)){
            RMS_AES_DEFAULT_PASSWORD = defaultPassword;
        }
    }
}

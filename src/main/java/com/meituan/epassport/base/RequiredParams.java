package com.meituan.epassport.base;

/**
 * The parameters the host app gives to EPassport.initialize. OverridableParams wraps them so
 * single values can be replaced at runtime (ParamsUpdater); RequiredParamsAdapter moves them to
 * and from a map under the same names.
 */
public interface RequiredParams {
    String getAppKey();

    String getAppSecret();

    String getAppVersion();

    String getSubBrandWaiMaiAppKey();

    String getSubBrandWaiMaiAppSecret();

    /** The business source id; 0 means the params were never set (MiscUtils.hasRequiredParams). */
    int getBgSource();

    String getUuid();

    String getFingerPrint();

    int getPartType();

    String getPartKey();

    boolean isLogDebug();

    /** The service phone number offered to users in dialogs. */
    String getBizServicePhone();

    String getLanguageEnv();

    String getInterCodeEnv();

    String getBizLine();

    String getExtra();

    /** Non-zero when passwords must follow the stricter rule set. */
    int getPasswordLimitType();
}

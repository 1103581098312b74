/*
 * Shared string keys for Skyeye reporting. BIZ_PASSPORT is the business name that every module
 * shown returns from getBizName. The other constants are event names. SkyeyeModuleFactory switches
 * on them to choose a module, and each module returns its own constant from getEventName. Changing
 * a value therefore changes both the factory lookup and the event name that gets reported.
 */
package com.meituan.passport.exception.skyeyemonitor;

import android.support.annotation.RestrictTo;

/**
 * LIBRARY_GROUP restriction limits callers to the same library group; lint enforces it, not the
 * compiler.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SkyeyeConstants {
    /**
     * Business name passed as the first argument of each SkyeyeFacade.report call in the modules
     * shown.
     */
    public static final String BIZ_PASSPORT = "biz_passport";//bizName
    /**
     * Event names must stay distinct compile-time constants, because the factory uses them as
     * switch case labels and two equal strings would not compile.
     */
    public static final String DYNAMIC_LOGIN = "dynamic_login";//eventName
    public static final String ACCOUNT_LOGIN = "account_login";//eventName
    public static final String OAUTH_LOGIN_BINDED = "oauth_login_binded";//eventName
    public static final String OAUTH_LOGIN_UNBINDED = "oauth_login_unbinded";//eventName
    public static final String NEW_SHARE_LOGIN = "new_share_login";//eventName
    public static final String CHINAMOBILE_LOGIN = "chinamobile_login";//eventName
    public static final String CHINAMOBILE_MEITUAN_LOGIN = "chinamobile_meituan_login";//eventName
    public static final String CHINATELECOM_LOGIN = "chinatelecom_login";//eventName
    public static final String CHINATELECOM_MEITUAN_LOGIN = "chinatelecom_meituan_login";//eventName
    public static final String CHINAUNICOM_LOGIN = "chinaunicom_login";//eventName
    public static final String CHINAUNICOM_MEITUAN_LOGIN = "chinaunicom_meituan_login";//eventName
    public static final String CHINAMOBILE_LOGIN_GET_MOBILE = "chinamobile_login_get_mobile";//eventName
    public static final String CHINATELECOM_LOGIN_GET_MOBILE = "chinatelecom_login_get_mobile";//eventName
    public static final String CHINAUNICOM_LOGIN_GET_MOBILE = "chinaunicom_login_get_mobile";//eventName
    public static final String IDENTIFY_VERIFICATION = "identify_verification";//eventName
    public static final String SECOND_VERIFICATION = "second_verification";//eventName
    /**
     * From here down, the factory maps these events to classes named Reporter rather than Module.
     */
    public static final String LOGIN_ERROR = "login_error";//eventName
    public static final String OUTER_OPERATOR_SHOW = "outer_operator_show";//eventName
    public static final String NORMAL_OPERATOR_SHOW = "normal_operator_show";//eventName
    public static final String OUTER_MOP_OPERATOR = "outer_mop_operator";//eventName
    public static final String OUTER_REQUEST = "outer_request";//eventName
    public static final String RETRIEVE_PASSWORD = "retrieve_password";//eventName
    public static final String PASSPORT_LOGOUT = "passport_logout";//eventName
}

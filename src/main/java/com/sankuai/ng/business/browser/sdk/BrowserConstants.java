/*
 * Holds the string keys and values used to build boss-site login and jump URLs, plus two
 * user-facing messages.
 */
package com.sankuai.ng.business.browser.sdk;

/**
 * Name: BrowserConstants
 * <p>
 * Description: 页面打开规则key常量
 */
public final class BrowserConstants {

    /**
     * getBossDomainBuilder replaces HOST_MEITUAN text with HOST_SANKUAI in a host that carries a
     * swimlane prefix.
     */
    public static final String HOST_SANKUAI = "sankuai";
    public static final String HOST_MEITUAN = "meituan";
    public static final String WEB_PATH_PREFIX = "/web/";
    public static final String OPERATION_MAIN_PATH = "/web/operation/main";

    /**
     * These are the query-parameter names that the OuterJumpHelper URL builders append.
     */
    public static final String PARAM_APP_CODE = "appCode";

    public static final String PARAM_UUID = "uuid";

    public static final String PARAM_MERCHANT_NO = "merchantNo";

    public static final String PARAM_POI_ID = "poiid";

    public static final String PARAM_CODE = "code";

    public static final String PARAM_LOGIN_TYPE = "loginType";

    public static final String PARAM_PHONE = "phone";

    public static final String PARAM_INTER_CODE = "intercode";

    /**
     * These are the values of the loginType parameter: LOGIN_TYPE_CODE marks login by one-time
     * code, and LOGIN_TYPE_PHONE marks login by phone number.
     */
    public static final String LOGIN_TYPE_CODE = "1";
    public static final String LOGIN_TYPE_PHONE = "2";

    public static final String PARAM_CONTINUE_URL = "continueUrl";

    //Alert Message
    public static final String MSG_URL_COPIED = "网址复制成功，如果无法自动跳转，您可以在谷歌浏览器、360浏览器或搜狗浏览器上粘贴打开";
    public static final String MSG_SHORT_ACCOUNT_UNSUPPORTED = "短帐号不支持登录管家PC，请在新打开的管家页面使用手机号或帐号登录";

    private BrowserConstants() {
    }

}

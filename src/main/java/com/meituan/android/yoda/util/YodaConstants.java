/*
 * Holds shared string keys, service URLs and numeric codes as static constants, with no instance
 * state. The URL constants go through HostSetting.url once, at class initialization, and keep
 * whatever value that call returns.
 */
package com.meituan.android.yoda.util;

import com.sankuai.ng.common.env.HostSetting;

public final class YodaConstants {

    /**
     * Keys are case-sensitive, so PIC_INFO's capital P must be matched exactly.
     */
    public static final String CAPTCHA_CODE  = "captchacode";
    public static final String SOURCE        = "source";
    public static final String FE_VERSION    = "feVersion";
    public static final String VOICE_CODE    = "voicecode";
    public static final String SWITCH_TEXT   = "switchText";
    public static final String PURCHASED_DEAL = "purchaseddeal";
    public static final String PROMPT        = "prompt";
    public static final String BIRTHDAY      = "birthday";
    public static final String GEOLOCATION   = "geolocation";
    public static final String PIC_INFO      = "Picinfo";
    public static final String MOBILE_INTER_CODE = "mobileInterCode";
    public static final String COUNTRY = "country";
    public static final String CATEGORY = "category";
    /**
     * Same string as TYPE_KEY, so both map to the same entry in any map or bundle.
     */
    public static final String TYPE_PARAM   = "type";
    public static final String REAL_NAME   = "realName";
    public static final String IDENTITY_NUM   = "identityNum";

    /**
     * 1500 ms, that is 1.5 seconds.
     */
    public static final int REQUEST_TIMEOUT_MS = 1500;

    /**
     * Ends with a slash, so a relative name appended to it stays inside the yoda-resources path.
     */
    public static final String RESOURCE_BASE_URL = HostSetting.url("http://storage.service.example/v1/mss_YOUR_BUCKET_ID/yoda-resources/");
    public static final String PNG_SUFFIX = ".png";
    public static final String SMS_HELP_URL = HostSetting.url("http://verify.service.example/sms/smsHelp.html");
    public static final String REGIONAL_CHOICE_URL = HostSetting.url("http://verify.service.example/sms/regionalChoice.html");

    public static final String BASE_URL = HostSetting.url("https://verify.service.example/");
    public static final String FACE_HELP_URL = HostSetting.url("http://verify.service.example/faceHelp");
    public static final String FACE_PROTOCOL_URL = HostSetting.url("http://verify.service.example/faceProtocol");

    /**
     * A custom-scheme URI, not an HTTP address.
     */
    public static final String KNB_VIEW_SCHEME = "yoda://www.service.example/knbview";
    /**
     * Same string as ACTION_KEY, so the two cannot be told apart as map keys.
     */
    public static final String ACTION_PARAM = "action";
    public static final String DATA_PARAM = "data";
    public static final String REGIONAL_CHOICE_NAME = "regionalChoice";
    public static final String JS_ACTION_NAME = "YodaJsAction";
    public static final String JS_UPDATE_TITLE_ACTION_NAME = "YodaJsUpdateTitleAction";

    /**
     * One base URL per named environment; each also passes through HostSetting.url at class
     * initialization.
     */
    public static final String INF_ST_BASE_URL = HostSetting.url("http://verify.inf.st.service.example/");
    public static final String INF_DEV_BASE_URL = HostSetting.url("http://verify.inf.dev.service.example/");
    public static final String INF_TEST_BASE_URL = HostSetting.url("http://verify.inf.test.service.example/");

    /**
     * Consecutive values 0, 1 and 2, so they can also serve as list indices.
     */
    public static final int     TYPE_DEFAULT = 0;
    public static final int     TYPE_ALTERNATE = 1;
    public static final int     TYPE_THIRD = 2;

    public static final String FIRST_TYPE_KEY = "first_type";
    public static final String WENVIEW_URL_KEY = "wenview_url";
    public static final String TYPE_KEY = "type";
    public static final String PRE_REQUEST_CODE_KEY = "pre_request_code";
    public static final String REQUEST_CODE_KEY = "request_code";
    public static final String ID_KEY = "id";
    public static final String MOBILE_KEY = "mobile";
    public static final String ACTION_KEY = "action";
    public static final String AUTO_SEND_KEY = "autoSend";
    public static final String THEME_KEY = "theme";
    public static final String RISK_LEVEL_KEY = "riskLevel";
    public static final String RISK_LEVEL_INFO_KEY = "riskLevelInfo";
    public static final String RESPONSE_CODE_KEY = "response_code";
    public static final String ORIGIN_REQUEST_CODE_KEY = "origin_request_code";
    public static final String NEXT_VERIFY_METHOD_ID_KEY = "nextVerifyMethodId";
    public static final String FINGERPRINT_KEY = "fingerprint";
    public static final String LIST_INDEX_KEY = "listIndex";
    public static final String BEHAVIOR_KEY = "behavior";
    public static final String BV_KEY = "bv";

    /**
     * CODE_BASE_NEW is ten times CODE_BASE_OLD, so the two ranges use different numbers of digits.
     */
    public static final int CODE_BASE_NEW    = 1210000;
    public static final int CODE_BASE_OLD    = 121000;
    /**
     * -1 marks an int value that was not set.
     */
    public static final int NO_VALUE         = -1;
    /**
     * One above Integer.MIN_VALUE, so negating it gives Integer.MAX_VALUE without overflow, unlike
     * MIN_VALUE itself.
     */
    public static final int MIN_INT_SENTINEL = Integer.MIN_VALUE + 1;
    public static final int MAX_RETRY_COUNT = 4;
}

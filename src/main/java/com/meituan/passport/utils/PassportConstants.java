/*
 * Shared string keys, tags and integer type codes used for intent actions, bundle extras, map keys
 * and type selection. Other code matches these values literally, so changing a value breaks
 * senders and readers that still use the old one.
 */
package com.meituan.passport.utils;

public class PassportConstants {
    /**
     * Intent action string; senders and receivers must use this exact value.
     */
    public static final String LOGIN_ACTION = "com.meituan.android.intent.action.login";
    public static final String HOME_USER_ICON_KEY = "home_user_icon";
    public static final String HOME_FLOATING_LAYER_KEY = "home_floating_layer";
    public static final String MINE_DEFAULT_KEY = "mine_default";
    public static final String ORDER_DEFAULT_KEY = "order_default";
    public static final String LOGIN_TYPE_KEY = "loginType";
    /**
     * Equals TYPE_PRIMARY, so code that compares integers cannot tell the default type from the
     * primary type.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final String OAUTH_LOGIN_TAG = "passport.oauthlogin";
    public static final String OPERATOR_LOGIN_TAG = "passport.operatorlogin";
    public static final String FACE_LOGIN_TAG = "passport.facelogin";
    public static final String CHINA_MOBILE = "china_mobile";
    public static final String CHINA_UNICOM = "china_unicom";
    public static final String CHINA_TELECOM = "china_tele";
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;
    public static final int TYPE_TERTIARY = 3;
    public static final String LOGIN_SOURCE_KEY = "passport_login_source";
    public static final String HEADING_KEY = "heading";
    public static final String SUBHEADING_KEY = "subheading";

    public static final String MMP_MULTI_TASK_LOGIN_KEY = "mmpMultiTaskLogin";

    public static final String ARG_FRAGMENT_TYPE_KEY = "arg_fragment_type";

    public static final String CHECKBOX_CHECKED_EXTRA_KEY = "extra_key_checkbox_is_checked";

}

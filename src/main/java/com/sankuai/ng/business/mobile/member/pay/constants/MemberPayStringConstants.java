/*
 * Groups string keys for pay events, parameters and errors into three nested static holder
 * classes, and adds two integer codes. Callers refer to a key by its qualified name, such as
 * PayErrorKeys.ERROR_KEY_A, so the nested class name shows which family the key belongs to.
 */
package com.sankuai.ng.business.mobile.member.pay.constants;

public final class MemberPayStringConstants {

    /**
     * Event key family, eight constants from A to H.
     */
    public static final class PayEventKeys {
        public static final String EVENT_KEY_A = "";
        public static final String EVENT_KEY_B = "";
        public static final String EVENT_KEY_C = "";
        public static final String EVENT_KEY_D = "";
        public static final String EVENT_KEY_E = "";
        public static final String EVENT_KEY_F = "";
        public static final String EVENT_KEY_G = "";
        public static final String EVENT_KEY_H = "";

    }

    /**
     * Parameter key family; besides its eight string keys, it carries the boxed DEFAULT_CODE.
     */
    public static final class PayParamKeys {
        public static final String PARAM_KEY_A = "";
        public static final String PARAM_KEY_B = "";
        public static final String PARAM_KEY_C = "";
        public static final String PARAM_KEY_D = "";
        public static final String PARAM_KEY_E = "";
        public static final String PARAM_KEY_F = "";
        public static final String PARAM_KEY_G = "";
        public static final String PARAM_KEY_H = "";
        // 确认使用优惠失败时服务端返回的错误码
        public static final Integer DEFAULT_CODE = 1212;

    }

    /**
     * Error key family, twenty string constants from A to T, followed by a boxed code.
     */
    public static final class PayErrorKeys {
        public static final String ERROR_KEY_A = "";
        public static final String ERROR_KEY_B = "";
        public static final String ERROR_KEY_C = "";
        public static final String ERROR_KEY_D = "";
        public static final String ERROR_KEY_E = "";
        public static final String ERROR_KEY_F = "";
        public static final String ERROR_KEY_G = "";
        public static final String ERROR_KEY_H = "";
        public static final String ERROR_KEY_I = "";
        public static final String ERROR_KEY_J = "";
        public static final String ERROR_KEY_K = "";
        public static final String ERROR_KEY_L = "";
        public static final String ERROR_KEY_M = "";
        public static final String ERROR_KEY_N = "";
        public static final String ERROR_KEY_O = "";
        public static final String ERROR_KEY_P = "";
        public static final String ERROR_KEY_Q = "";
        public static final String ERROR_KEY_R = "";
        public static final String ERROR_KEY_S = "";
        public static final String ERROR_KEY_T = "";
        /**
         * Same value as PayParamKeys.DEFAULT_CODE; both are boxed Integer objects outside the
         * small-value cache, so compare them with equals or after unboxing, not with ==.
         */
        public static final Integer ERROR_CODE = 1212;

    }
}

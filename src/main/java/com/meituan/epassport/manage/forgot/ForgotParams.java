/*
 * Lookup helpers that turn a numeric type, and for two of the methods a step index, into fixed
 * string codes, next to two public launch constants. Types 1 and 2 each map to three codes, chosen
 * by step: step 0, step 1, and any other step.
 */
package com.meituan.epassport.manage.forgot;

public class ForgotParams {
    public static final int LAUNCH_REQUEST_CODE = 100;
    public static final String LAUNCH_TYPE_KEY = "launch_type";

    private static final String TYPE_CODE_FIRST = "10";
    private static final String TYPE_CODE_SECOND = "11";

    /**
     * Only type 1 gets the first code. The value 2 and every other value, including 0 and negative
     * numbers, fall through to the second.
     */
    public static String getTypeCode(int type) {
        switch (type) {
            case 1:
                return TYPE_CODE_FIRST;
            case 2:
            default:
                return TYPE_CODE_SECOND;
        }
    }

    /**
     * Step values other than 0 and 1, such as 2 or -1, select the last code of their type. A type
     * other than 1 or 2 returns an empty string whatever the step.
     */
    public static String getEventCode(int type, int step) {
        switch (type) {
            case 1:
                if (step == 0) {
                    return "c_urq7mieh";
                } else if (step == 1) {
                    return "c_fas57u0t";
                } else {
                    return "c_r9unl5q4";
                }
            case 2:
                if (step == 0) {
                    return "c_zcfttpbk";
                } else if (step == 1) {
                    return "c_f67equv8";
                } else {
                    return "c_pgewb66i";
                }
            default:
                return "";
        }
    }

    /**
     * Same shape as getEventCode: getPageCode(2, 5) takes the type-2 branch and, since 5 is
     * neither 0 nor 1, returns the third type-2 value.
     */
    public static String getPageCode(int type, int step) {
        switch (type) {
            case 1:
                if (step == 0) {
                    return "40629561";
                } else if (step == 1) {
                    return "40629565";
                } else {
                    return "40629573";
                }
            case 2:
                if (step == 0) {
                    return "40629587";
                } else if (step == 1) {
                    return "40629592";
                } else {
                    return "40629595";
                }
            default:
                return "";
        }
    }
}

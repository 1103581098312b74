/*
 * Public error-code constants, plus translation of raw engine return codes into 1005xx codes and a
 * message lookup for those codes. Codes 100501, 100502, 100504, 100598 and 100599 are private and
 * reachable only as values returned by toErrorCode.
 */
package com.meituan.ai.speech.embedtts.errorcode;

public class ErrorCode2 {
    public static final int ERROR_100001 = 100001;
    public static final int ERROR_100100 = 100100;
    public static final int ERROR_100101 = 100101;
    public static final int ERROR_100103 = 100103;
    public static final int ERROR_100104 = 100104;
    public static final int ERROR_100105 = 100105;
    public static final int ERROR_100106 = 100106;
    public static final int ERROR_100107 = 100107;
    public static final int ERROR_100201 = 100201;
    public static final int ERROR_100202 = 100202;
    public static final int ERROR_100203 = 100203;
    public static final int ERROR_100400 = 100400;
    public static final int ERROR_100401 = 100401;
    public static final int ERROR_100402 = 100402;
    public static final int ERROR_100403 = 100403;
    public static final int ERROR_100404 = 100404;
    public static final int ERROR_100405 = 100405;
    public static final int ERROR_100406 = 100406;
    public static final int ERROR_100500 = 100500;
    public static final int ERROR_100503 = 100503;//引擎输出中断
    private static final int ERROR_100501 = 100501;
    private static final int ERROR_100502 = 100502;
    private static final int ERROR_100504 = 100504;//引擎未初始化
    private static final int ERROR_100598 = 100598;
    private static final int ERROR_100599 = 100599;//引擎其他错误


    // 将引擎返回码转换为错误码
    public static int toErrorCode(int code) {
        switch (code) {
            case 1:
                return ERROR_100598; //未知错误
            case -1:
                return ERROR_100501;
            case -2:
                return ERROR_100502; //内部错误
            case -3:
                return ERROR_100503; //输出中断
            case -4:
                return ERROR_100504; //未初始化
            default:
                if (code < 0) {
                    return ERROR_100500 - code;

                }
                return ERROR_100599;
        }
    }

    /**
     * Only the five listed codes get a specific message; every other code, including 100599 and
     * computed results such as 100507, falls to the generic engine-error message.
     */
    public static String getErrorMessage(int code) {
        switch (code) {
            case ERROR_100598:
                return "引擎未知错误";
            case ERROR_100501:
                return "引擎输入文本无可朗读字符";
            case ERROR_100502:
                return "引擎内部错误";
            case ERROR_100503:
                return "引擎输出中断";
            case ERROR_100504:
                return "引擎未初始化";
            default:
                return "引擎其他错误";
        }
    }

}

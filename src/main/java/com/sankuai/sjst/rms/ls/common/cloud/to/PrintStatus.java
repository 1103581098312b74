/*
 * Pairs a status code with a message for a print call; code 0 with "ok" means success.
 */
package com.sankuai.sjst.rms.ls.common.cloud.to;

/**
 * 返回状态码和状态信息的类
 */
public class PrintStatus {

    /**
     * 状态码 0 代表成功
     */
    private int code;

    /**
     * 状态信息
     */
    private String msg;

    public static final int SUCCESS_CODE = 0;

    public static final String SUCCESS_MSG = "ok";

    /**
     * Shared by every caller and still settable, so it must be treated as read-only.
     */
    public static final PrintStatus SUCCESS = new PrintStatus(SUCCESS_CODE, SUCCESS_MSG);

    public static final PrintStatus ERROR = new PrintStatus(500, "服务器开小差啦，请稍后重试");

    /**
     * Starts in the success state, code 0 and "ok".
     */
    public PrintStatus() {
        this.code = SUCCESS_CODE;
        this.msg = SUCCESS_MSG;
    }

    public PrintStatus(final int code, final String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(final String msg) {
        this.msg = msg;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PrintStatus;
    }


    @Override
    public String toString() {
        // A success prints as "Status(code=0, msg=ok)".
        return "Status(code=" + this.getCode() + ", msg=" + this.getMsg() + ")";
    }
}

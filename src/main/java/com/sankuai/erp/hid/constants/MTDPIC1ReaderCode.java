/*
 * Error codes for one reader model: positive 1 to 4 for command failures and -1 for a missing
 * card. No constant uses 0, so getErrorMsg(0) returns the fallback text.
 */
package com.sankuai.erp.hid.constants;

public enum MTDPIC1ReaderCode implements CodeMessage {
    STATE_EXECUTE_FAIL(1, "执行失败"),
    STATE_LENGTH_ERROR(2, "长度错误"),
    STATE_PARAMS_ERROR(3, "参数错误"),
    STATE_COMMAND_ERROR(4, "命令错误"),
    STATE_NO_CARD(-1, "卡片不存在");

    private final int code;
    private final String msg;

    MTDPIC1ReaderCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return msg;
    }

    /**
     * Renders the message first and then the code, so STATE_NO_CARD prints its message followed by
     * " -> -1".
     */
    @Override
    public String toString() {
        return this.msg + " -> " + this.code;
    }

    public static String getErrorMsg(int errCode) {
        for (MTDPIC1ReaderCode error : MTDPIC1ReaderCode.values()) {
            if (error.code == errCode) {
                return error.msg;
            }
        }
        return "未定义错误信息";
    }
}

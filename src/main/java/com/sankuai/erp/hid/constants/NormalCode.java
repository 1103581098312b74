/*
 * General device status codes, where 0 means success and positive values mark permission, lookup,
 * open, check, parameter or name failures. getErrorMsg turns a code back into its message.
 */
package com.sankuai.erp.hid.constants;

public enum NormalCode implements CodeMessage {
    SUCCESS(0, "正常"),
    DEVICE_NO_PERMISSION(1, "设备无权限"),
    DEVICE_NOT_FIND(2, "设备未找到"),
    DEVICE_OPEN_FAILURE(3, "设备开启失败"),
    DEVICE_CHECK_FAILURE(4, "设备检测失败"),
    DEVICE_PARAMS_ERROR(5, "参数异常"),
    /**
     * Written in hex: 0x10 is 16, which leaves 6 to 15 unused, so getErrorMsg(6) returns the
     * fallback.
     */
    DEVICE_NAME_ERROR(0x10, "设备名错误");

    private final int errCode;
    private final String errMsg;

    NormalCode(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getCode() {
        return this.errCode;
    }

    public String getMessage() {
        return this.errMsg;
    }

    public static String getErrorMsg(int errCode) {
        for (NormalCode error : NormalCode.values()) {
            if (error.errCode == errCode) {
                return error.errMsg;
            }
        }
        return "未定义错误信息";
    }
}

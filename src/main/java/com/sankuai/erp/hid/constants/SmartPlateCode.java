/*
 * Result codes for smart plate tag reads and writes: 0 for success and -1 to -15 for failures,
 * several tied to specific plate devices. getErrorMsg maps a code back to its message, or to a
 * fixed fallback when nothing matches.
 */
package com.sankuai.erp.hid.constants;

public enum SmartPlateCode implements CodeMessage {
    SUCCESS(0, "操作完成"),
    ERROR_DISCONNECT(-1, "设备未连接"),
    ERROR_NO_TAG(-2, "盘面内无卡"),
    ERROR_WRITE_FAILURE(-3, "写标签失败"),
    ERROR_READ_FAILURE(-4, "读标签失败"),
    /**
     * Shares the negative range with real failures, so only the exact code, not its sign, tells a
     * pending parse apart from an error.
     */
    ERROR_PARSING(-5, "解析响应中"),
    ERROR_HS_PACKAGE_PARSE(-6, "浩顺接受指令通讯包分析错误"),
    ERROR_HS_CONNECT(-7, "浩顺连接设备错误"),
    ERROR_HS_VERSION(-8, "浩顺固件和软件版本错误"),
    ERROR_VERIFY(-9, "校验位验证错误"),
    ERROR_OVER_LENGTH(-10, "写入数据长度超出限制"),
    ERROR_UNKNOWN(-11, "未知错误"),
    ERROR_NO_PERMISSION(-12, "设备无权限"),
    ERROR_OPEN_FAILURE(-13, "设备打开失败"),
    ERROR_DEVICE_NAME(-14, "设备名错误"),
    ERROR_SL_INIT(-15, "新蓝初始化校验失败");

    private final int errCode;
    private final String errMsg;

    SmartPlateCode(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getCode() {
        return errCode;
    }

    public String getMessage() {
        return errMsg;
    }

    public static String getErrorMsg(int errCode) {
        for (SmartPlateCode error : SmartPlateCode.values()) {
            if (error.errCode == errCode) {
                return error.errMsg;
            }
        }
        return "未定义错误信息";
    }
}

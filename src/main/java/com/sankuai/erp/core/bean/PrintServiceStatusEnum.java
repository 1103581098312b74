/*
 * Status codes for the print service, each pairing a message with an integer code, with lookups in
 * both directions that fall back to UNKNOWN_ERROR.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.CommonUtils2;

public enum PrintServiceStatusEnum {
    SERVICE_NOT_EXIST("打印机服务不存在", 0), PRINTER_NOT_EXIST(
            "实体打印机不存在", 1), PRINT_ALREADY_EXIST(
            "该实体打印机已经存在", 2), UNSUPPORT_SUNMI_PRINTER(
            "该设备不支持商米打印机", 3), PRINT_JOB_ALREADY_DONE(
            "XML解析异常", 4), PRINT_JOB_ALREADY_EXIST(
            "任务模板错误", 5), CREATE_PARAM_ERROR(
            "创建打印机参数错误", 6), ADD_JOB_PARAM_ERROR(
            "创建打印任务参数异常", 7), PARAM_ERROR(
            "参数异常", 8), UNKNOWN_ERROR(
            "未知错误", 9), OK("成功", 10), PRINTER_NOT_READY(
            "打印机状态不正常", 11), PRINTER_SEND_DATA_FAILED(
            "打印机发送数据失败", 12);

    private int errCode;
    private String errMsg;

    /**
     * Takes the message first and the code second, the reverse of the field order; codes run 0 to
     * 12 with no duplicates.
     */
    private PrintServiceStatusEnum(String errMsg, int errCode) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    /**
     * Linear scan over values(); for example fromId(10) gives OK's message, while an unknown code
     * such as 99 gives UNKNOWN_ERROR's message, not null.
     */
    public static String fromId(int code) {
        for (PrintServiceStatusEnum println : PrintServiceStatusEnum.values()) {
            if (code == println.getCode()) {
                return println.errMsg;
            }
        }
        return UNKNOWN_ERROR.errMsg;
    }

    /**
     * Matches on the message text; since all messages are distinct the first hit is the only one,
     * and no match returns 9.
     */
    public static int fromMessage(String errMsg) {
        for (PrintServiceStatusEnum println : PrintServiceStatusEnum.values()) {
            if (CommonUtils2.equalsSafe(errMsg, println.getMessage())) {
                return println.getCode();
            }
        }
        return UNKNOWN_ERROR.errCode;
    }

    public int getCode() {
        return errCode;
    }

    public String getMessage() {
        return errMsg;
    }
}

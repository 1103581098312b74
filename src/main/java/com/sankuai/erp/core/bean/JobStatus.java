/*
 * Lists print-job states, each with a numeric code and a Chinese description, and maps a code back
 * to its constant.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 枚举类,提供内部描述使用
 */
@KeepThis
public enum JobStatus {

    /**
     * 等待中
     */
    WAITING(1, "等待中"),
    /**
     * 正在提交打印机
     */
    SUBMIT(2, "提交打印"),
    /**
     * 打印机提交中
     */
    SUBMIT_ING(3, "打印提交中"),
    /**
     * 错误
     */
    FAULT(4, "错误"),
    /**
     * 任务完成了
     */
    DONE(5, "完成"),
    /**
     * 打印机未找到
     */
    PRINTER_NOT_EXIST(6, "打印机不存在"),
    /**
     * 任务不存在
     */
    JOB_NOT_EXISTS(7, "任务不存在"),
    /**
     * 操作超时
     */
    TIMEOUT(8, "超时"),
    /**
     * 未关盖
     */
    OPEN_BOX(9, "打印机开盖"),
    /**
     * 打印机缺纸
     */
    MISS_PAPER(10, "打印机缺纸"),

    /**
     * 切刀故障
     */
    CUT_ERROR(13, "切刀故障"),
    /**
     * 补打失败
     */
    REPEAT_FAIL(14, "补打失败"),
    /**
     * 票面不完整(不止一联，最新状态停纸)
     */
    NOT_FULL_TICKET(15, "票面不完整");


    private int code;

    private String status;

    JobStatus(int code, String status) {
        this.code = code;
        this.status = status;
    }


    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }


    /**
     * Linear scan over the constants; codes 11 and 12 are not used, so fromCode(11), like any
     * other unknown code, returns WAITING rather than null.
     */
    public static JobStatus fromCode(int code) {

        for (JobStatus status : JobStatus.values()) {
            if (code == status.getCode()) {
                return status;
            }
        }

        return WAITING;

    }

}

/*
 * Print-job status codes with Chinese descriptions. valueOf(Integer) turns a raw code into a
 * constant, mapping null or any unmatched code to UNKNOWN. isSuccess decides which codes count as
 * a finished job.
 */
package com.sankuai.sjst.print.receipt.schedule;

public enum ScheduleJobStatus {


    UNKNOWN(-1, "未知状态"),

    WAITING(1, "等待中"),
    SUBMIT(2, "提交打印"),
    SUBMIT_ING(3, "打印提交中"),
    FAULT(4, "错误"),
    DONE(5, "完成"),

    PRINTER_NOT_EXIT(6, "打印机不存在"),
    JOB_NOT_EXIT(7, "任务不存在"),

    TIMEOUT(8, "超时"),
    OPEN_BOX(9, "打印机开盖"),
    MISS_PAPER(10,"打印机缺纸"),

    CUT_ERROR(13,"切刀故障"),

    REPEAT_FAIL(14, "任务自动补打失败");

    private int status;

    private String description;

    ScheduleJobStatus(int status, String description){
        this.status = status;
        this.description = description;
    }

    /**
     * Overloads the enum's built-in valueOf(String) with a linear scan over values(); for example,
     * 10 gives MISS_PAPER and 11 gives UNKNOWN.
     */
    public static ScheduleJobStatus valueOf(Integer status) {
        if (status == null){
            return UNKNOWN;
        }
        ScheduleJobStatus[] values = ScheduleJobStatus.values();
        for (ScheduleJobStatus jobStatus : values) {
            if (jobStatus.getStatus() == status) {
                return jobStatus;
            }
        }
        return ScheduleJobStatus.UNKNOWN;
    }

    /**
     * REPEAT_FAIL (code 14) counts as success alongside DONE (code 5); any other code, FAULT
     * included, gives false.
     */
    public static boolean isSuccess(int status) {
        return ScheduleJobStatus.DONE.getStatus() == status ||
                ScheduleJobStatus.REPEAT_FAIL.getStatus() == status;

    }

    public int getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

}

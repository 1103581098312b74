/*
 * Maps integer job-type codes 1 to 6 to constants, each pairing a code with a readable
 * description; fromId turns a stored or received code back into a constant.
 */
package com.sankuai.erp.core.bean;

/**
 * 打印类型，包含1-6
 *
 */
public enum JobType {
    /**
     * 字符串类型，已废弃，也作为未知类型的默认值
     */
    @Deprecated
    STRING(1, "字符串"),
    /**
     * ESC类型的XML模板数据
     */
    ESC_XML(2, "esc指令模板数据"),
    TSPL_XML(3, "tspl指令模板数据"),
    RAW_DATA(4, "字节流数组"),
    RAW_DATA_ESC(5, "ESC字节流数据"),
    RAW_DATA_TSPL(6, "TSPL字节流数据");
    private int code;
    private String status;

    JobType(int code, String info) {
        this.code = code;
        this.status = info;
    }

    public int getCode() {
        return this.code;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Scans values() in order; any code other than 1 to 6 falls back to STRING, so callers never
     * get null.
     */
    public static JobType fromId(int id) {
        for (JobType job : values()) {
            if (id == job.getCode()) {
                return job;
            }
        }
        return STRING;
    }
}

/*
 * Marks whether a task came from the system (code 0) or a person (code 1), exposing code and
 * message as public final fields.
 */
package com.sankuai.sjst.rms.kds.facade.enums;

/**
 * 任务来源
 */
public enum TaskSource {

    /**
     * 系统
     */
    SYSTEM(0, "系统"),
    /**
     * 人工
     */
    MANUAL(1, "人工");

    public final int code;

    public final String msg;


    TaskSource(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

}

/*
 * Marks a task as unfinished (code 0) or finished (code 1), exposing code and message as public
 * final fields.
 */
package com.sankuai.sjst.rms.kds.facade.enums;

/**
 * 任务状态
 */
public enum TaskStatus {

    /**
     * 未完成
     */
    UNFINISHED(0,"未完成"),
    /**
     * 已完成
     */
    FINISHED(1,"已完成");

    public final int code;

    public final String msg;

    TaskStatus(int code, String msg){
        this.code = code;
        this.msg = msg;
    }

}

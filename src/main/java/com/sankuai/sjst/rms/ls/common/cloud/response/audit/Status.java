/*
 * Code-and-message pair; Lombok adds accessors, and new instances default to the success values.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.audit;

import lombok.Data;

@Data
public class Status {

    private static final int SUCCESS_CODE = 0;
    private static final String SUCCESS_MSG = "ok";
    private static final Status SUCCESS = new Status(SUCCESS_CODE, SUCCESS_MSG);
    private static final Status ERROR = new Status(500, "服务器开小差啦，请稍后重试");
    private int code;
    private String msg;
    /**
     * Copies code 0 and "ok" from SUCCESS, which the two-argument constructor builds without
     * recursion.
     */
    public Status() {
        this.code = SUCCESS.getCode();
        this.msg = SUCCESS.getMsg();
    }

    public Status(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}

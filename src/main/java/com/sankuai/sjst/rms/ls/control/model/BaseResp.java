/*
 * Wraps a payload of type T together with a Status. The status starts as the shared DEFAULT of
 * code 0 and an empty message. The (code, message) constructor replaces it and leaves resp null.
 */
package com.sankuai.sjst.rms.ls.control.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 控制域服务的基础响应
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaseResp<T> {

    public static final Status DEFAULT = new Status(0, "");

    /**
     * response status
     */
    private Status status = DEFAULT;
    /**
     * response payload
     */
    private T resp;

    public BaseResp(T resp) {
        this.resp = resp;
    }

    public BaseResp(int code, String message) {
        this.status = new Status(code, message);
    }
}

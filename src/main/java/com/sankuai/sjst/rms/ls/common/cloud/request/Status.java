/*
 * Holds a numeric status code and its message as a mutable value with Lombok-generated accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Status {
    /**
     * 状态码
     */
    private int code;

    /**
     * 状态信息
     */
    private String message;
}

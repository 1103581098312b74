/*
 * Pairs a status code with a message, with accessors generated by Lombok.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class Status {
    Integer code;
    String msg;
}

/*
 * Payload that newResponse wraps: status code, message, headers and body text.
 */
package com.sankuai.sjst.local.server.xm.model;

import com.sankuai.ng.retrofit2.Header;

import java.util.List;

import lombok.Data;

/**
 * @Description : xm返回值
 */
@Data
public class XmResponse {
    int code;
    String msg;
    List<Header> headers;
    String body;
}

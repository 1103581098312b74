package com.sankuai.sjst.local.server.xm.model;

import com.sankuai.ng.retrofit2.Header;

import java.util.List;

import lombok.Data;

/**
 * @Description : 请求对象
 */
@Data
public class XmRequest {
    /**
     * 请求路径
     */
    public String path;
    /**
     * 请求方法
     */
    public String method;
    /**
     * 请求体
     */
    public String body;
    /**
     * 请求头
     */
    public List<Header> headers;
}

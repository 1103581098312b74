package com.sankuai.ng.business.xm.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.retrofit2.Header;

import java.util.List;

/**
 * 描述：请求数据
 **/
@Keep
public final class RequestData {

    /**
     * 请求路径
     */
    public String path;

    /**
     * 请求方法
     */
    public String method;

    /**
     * 请求头s
     */
    public List<Header> headers;

    /**
     * 请求主体
     */
    public String body;
}

package com.sankuai.ng.business.xm.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.retrofit2.Header;

import java.util.List;

/**
 * 描述：响应的数据实体类
 **/
@Keep
public class ResponseData {

    /**
     * 响应头s
     */
    public List<Header> headers;

    /**
     * 描述
     */
    public String msg;

    /**
     * 响应码
     */
    public int code;

    /**
     * 响应主体
     */
    public String body;
}

/*
 * Response item giving one resource's path, HTTP method code and the time its access expires.
 */
package com.sankuai.ng.business.common.control.beans;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class ControlUrlResourceRespTO {

    /**
     * 资源路径
     */
    public String url;

    /**
     * http method
     */
    public int method;

    /**
     * 过期时间
     */
    public long expiredTime;
}

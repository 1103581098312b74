/*
 * Request carrying a URL to control and its method code.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

public class ControlUrlResourceReqTO {

    // url资源管控
    public String url;
    // 1:get, 2:post
    public int method;

}

/*
 * Response echoing a controlled URL and method with expiry time.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

public class ControlUrlResourceRespTO {

    public String url;

    public int method;

    public long expiredTime;

}

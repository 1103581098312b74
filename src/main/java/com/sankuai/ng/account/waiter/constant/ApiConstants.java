/*
 * Names the local server API with one shared string constant.
 */
package com.sankuai.ng.account.waiter.constant;

public interface ApiConstants {
    String LOCAL_SERVER_API = "localserverApi";
}

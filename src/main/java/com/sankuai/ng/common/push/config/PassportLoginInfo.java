package com.sankuai.ng.common.push.config;

/**
 * passport登录信息
 */
public interface PassportLoginInfo {

    /**
     * @return 当前passport用户是否登录
     */
    boolean isLogin();

}

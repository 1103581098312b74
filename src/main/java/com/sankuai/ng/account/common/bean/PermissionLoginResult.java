package com.sankuai.ng.account.common.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 权限登录结果类
 * 包含登录结果信息
 *
 */
@Keep
public class PermissionLoginResult {

    /**
     * 是否成功
     */
    public boolean isSuccess;

    /**
     * 用户信息
     */
    public User user;

}

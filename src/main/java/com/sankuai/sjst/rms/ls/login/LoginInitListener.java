package com.sankuai.sjst.rms.ls.login;

import com.sankuai.sjst.rms.ls.login.to.LoginInitResp;

/**
 * 首登监听接口
 *
 */
public interface LoginInitListener {

    /**
     * 名称
     *
     * @return 名称
     */
    String name();

    /**
     * 是否需要首次登录
     *
     * @return 是否需要首次登录; listeners are registered for the first-login run, so by default they
     * need it
     */
    default boolean needFirstLogin() {
        return true;
    }

    /**
     * 执行
     *
     * @param context       上下文
     * @param loginInitResp 登录初始化结果
     */
    void run(LoginInitContext context, LoginInitResp loginInitResp) throws Exception;
}

package com.sankuai.ng.common.push.config;

/**
 *  token 处理：绑定token，解绑token标识
 */
public interface TokenHandler {

    /**
     * 绑定token事件
     */
    void bindToken();

    /**
     * 解绑token事件
     */
    void unbindToken();

    /**
     * 解绑token事件，不更新临时token状态
     */
    void unbindTokenQuietly();

}

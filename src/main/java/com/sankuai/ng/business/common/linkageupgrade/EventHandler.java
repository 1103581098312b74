package com.sankuai.ng.business.common.linkageupgrade;

/**
 * 处理事件接口。
 *
 * @param <T> 事件泛型
 */
public interface EventHandler<T> {

    /**
     * 处理一个事件
     *
     * @param t 发射过来的一个事件实例
     */
    void handle(T t);

    /**
     * 解除事件订阅
     */
    void dispose();
}

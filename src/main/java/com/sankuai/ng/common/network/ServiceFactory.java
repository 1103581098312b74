package com.sankuai.ng.common.network;

/**
 * service工厂,提供api服务
 */
public interface ServiceFactory {

    <T> T getService(Class<T> service);
}

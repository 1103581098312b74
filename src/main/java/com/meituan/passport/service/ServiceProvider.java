/*
 * Lets its holder hand out the NetWorkService it uses.
 */
package com.meituan.passport.service;

/**
 * 提供Service的接口。
 */
public interface ServiceProvider {
    NetWorkService getService();
}

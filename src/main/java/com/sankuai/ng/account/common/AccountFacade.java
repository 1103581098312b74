package com.sankuai.ng.account.common;

/**
 * 账号聚合回调接口
 * 包含所有账号相关的回调功能，作为统一的上下文接口
 *
 */
public interface AccountFacade extends AccountActions, DeviceOperations, AccountErrorListener, StateListener ,InfoProvider{

}

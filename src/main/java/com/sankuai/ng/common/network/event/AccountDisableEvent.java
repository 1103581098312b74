package com.sankuai.ng.common.network.event;

/**
 * 账号变为禁用状态时的事件
 */
public class AccountDisableEvent extends BaseBusinessExceptionEvent {

}

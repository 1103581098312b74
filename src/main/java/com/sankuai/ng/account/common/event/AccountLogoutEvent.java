package com.sankuai.ng.account.common.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 账号登出事件
 */
public class AccountLogoutEvent implements BusEvent {
}

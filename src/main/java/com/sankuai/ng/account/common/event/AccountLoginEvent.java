package com.sankuai.ng.account.common.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 账号登录事件
 */
public class AccountLoginEvent implements BusEvent {
}

package com.sankuai.ng.business.setting.biz.other.config;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 请求同步 horn 配置的总线事件
 */
public class ConfigSyncEvent2 implements BusEvent {

}

package com.sankuai.ng.business.callnumber.config.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 叫号配置已更新（同步到新配置并已应用）
 */
public class CfnSettingUpdateEvent implements BusEvent {
}

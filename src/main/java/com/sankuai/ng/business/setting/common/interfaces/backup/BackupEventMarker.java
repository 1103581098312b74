package com.sankuai.ng.business.setting.common.interfaces.backup;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 备份相关的RxBus事件
 */
public class BackupEventMarker implements BusEvent {
}

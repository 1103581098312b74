/*
 * Carries a version code over RxBus, posted by CheckUpdateManager after an update check.
 */
package com.sankuai.ng.business.common.update;

import com.sankuai.ng.rxbus.BusEvent;

// 检查更新后发出的版本号事件
public class VersionChangedEvent implements BusEvent {
    public int versionCode;

    public VersionChangedEvent(int versionCode) {
        this.versionCode = versionCode;
    }
}

package com.sankuai.ng.business.common.linkageupgrade;

import com.sankuai.ng.business.common.linkageupgrade.event.AppCheckEvent;
import com.sankuai.ng.common.network.event.PosVersionHighEvent;
import com.sankuai.ng.common.network.event.PosVersionLowEvent;

/**
 * @Description 初始化环境, 由 init 使用方初始化。
 */
public interface UpgradeEnvironment {

    /**
     * 收银版本高的事件处理
     *
     * @return handler
     */
    EventHandler<PosVersionHighEvent> getHighVersionHandler();

    /**
     * 收银版本低的事件处理
     *
     * @return handler
     */
    EventHandler<PosVersionLowEvent> getLowVersionHandler();

    /**
     * 版本低(提醒)的事件处理
     *
     * @return handler
     */
    EventHandler<AppCheckEvent> getWarningHandler();
}

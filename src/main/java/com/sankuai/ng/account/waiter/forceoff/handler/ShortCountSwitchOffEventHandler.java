/*
 * Force-off handler for the short-account switch-off event. It uses the event's showMessage, or,
 * when that is empty, a fixed text telling where in the merchant settings to turn short-account
 * login back on.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import com.sankuai.ng.common.network.event.ShortCountSwitchOffEvent;
import com.sankuai.ng.commonutils.StringUtils;

public class ShortCountSwitchOffEventHandler extends BaseForceOffHandler<ShortCountSwitchOffEvent> {

    @Override
    protected String buildMessage(ShortCountSwitchOffEvent event) {
        return StringUtils.isEmpty(event.getShowMessage()) ? "短帐号功能已关闭，如需使用请到“商户中心PC-业务开关与设置-系统设置”开启“短帐号登录店内终端”" : event.getShowMessage();
    }

    @Override
    protected String getHandlerName() {
        return "ShortCountSwitchOffEventHandler";
    }

}

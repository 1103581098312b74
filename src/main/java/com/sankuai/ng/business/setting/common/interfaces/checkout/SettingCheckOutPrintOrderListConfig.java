/*
 * Mutable holder for one on/off switch, set through the constructor or the public field.
 */
package com.sankuai.ng.business.setting.common.interfaces.checkout;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class SettingCheckOutPrintOrderListConfig {

    public boolean isSwitchOn;

    public SettingCheckOutPrintOrderListConfig(boolean isSwitchOn) {
        this.isSwitchOn = isSwitchOn;
    }
}

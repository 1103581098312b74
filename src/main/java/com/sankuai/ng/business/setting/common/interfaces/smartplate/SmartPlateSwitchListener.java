/*
 * Callback that receives the new on or off value of a switch.
 */
package com.sankuai.ng.business.setting.common.interfaces.smartplate;

public interface SmartPlateSwitchListener {
    void onSwitchChanged(boolean on);
}

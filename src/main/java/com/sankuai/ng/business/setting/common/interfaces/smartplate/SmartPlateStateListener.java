/*
 * Callback that receives the smart-plate enabled flag on change.
 */
package com.sankuai.ng.business.setting.common.interfaces.smartplate;

public interface SmartPlateStateListener {
    void onStateChanged(boolean isEnabled);
}

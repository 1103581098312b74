/*
 * Declares the smart-plate service contract, found by SERVICE_KEY, through which callers choose a
 * callback strategy, register or remove state and item listeners, check availability and
 * enablement, and reload.
 */
package com.sankuai.ng.business.setting.common.interfaces.smartplate;

public interface ISettingSmartPlateService {
    String SERVICE_KEY = "KEY_SETTING_SMART_PLATE_SERVICE";
    void enableStrategy(StrategyEnum strategyEnum);

    void enableStrategy(StrategyEnum strategyEnum, boolean isInit);

    void registerStateListener(SmartPlateStateListener listener);

    void registerItemsListener(SmartPlateItemsListener listener);

    boolean isAvailable();

    boolean isEnabled();

    void reload();

    void unregisterStateListener(SmartPlateStateListener listener);

    void unregisterItemsListener(SmartPlateItemsListener listener);
}

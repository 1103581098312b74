/*
 * Gives other modules access to the smart plate reader by forwarding each call to the
 * SmartPlateManager singleton. The only logic here translates the interface's StrategyEnum into
 * the hid library's StrategyEnum through a fixed static map before it reaches the manager. State
 * listeners go to the manager's connection listeners, and item listeners go to its tag listeners.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.biz.device.smartplate.base.SmartPlateManager;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.ISettingSmartPlateService;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateItemsListener;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateStateListener;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.StrategyEnum;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

import java.util.HashMap;

/**
 * 暴露服务
 */
@ServiceInterface(interfaceClass = ISettingSmartPlateService.class,
        key = "KEY_SETTING_SMART_PLATE_SERVICE"
)
public class SettingSmartPlateService implements ISettingSmartPlateService {
    /**
     * Holds exactly three entries, each mapping a value to the same-named hid constant. Any
     * StrategyEnum value missing from the map is passed on as null.
     */
    private static final HashMap<StrategyEnum,
            com.sankuai.erp.hid.constants.StrategyEnum> strategyMapping;
    static {
        strategyMapping = new HashMap<>();
        strategyMapping.put(StrategyEnum.INCREMENT_CALLBACK,
                com.sankuai.erp.hid.constants.StrategyEnum.INCREMENT_CALLBACK);
        strategyMapping.put(StrategyEnum.DEFAULT_CHANGED_CALLBACK,
                com.sankuai.erp.hid.constants.StrategyEnum.DEFAULT_CHANGED_CALLBACK);
        strategyMapping.put(StrategyEnum.NO_CONDITION_CALLBACK,
                com.sankuai.erp.hid.constants.StrategyEnum.NO_CONDITION_CALLBACK);
    }

    @Override
    public boolean isEnabled() {
        // Reflects the manager's smart-plate setting, which is separate from the live connection
        // checked by isAvailable.
        return SmartPlateManager.getInstance().isSmartPlateEnabled();
    }


    @Override
    public void registerStateListener(SmartPlateStateListener stateListener) {
        // Connection-state callbacks; register and unregister with the same listener instance.
        SmartPlateManager.getInstance().addConnectionListener(stateListener);
    }

    @Override
    public void unregisterStateListener(SmartPlateStateListener stateListener) {
        SmartPlateManager.getInstance().removeConnectionListener(stateListener);
    }

    @Override
    public void registerItemsListener(SmartPlateItemsListener itemsListener) {
        // Item callbacks are registered as the manager's tag listeners.
        SmartPlateManager.getInstance().addTagListener(itemsListener);
    }

    @Override
    public void unregisterItemsListener(SmartPlateItemsListener itemsListener) {
        SmartPlateManager.getInstance().removeTagListener(itemsListener);
    }

    @Override
    public void enableStrategy(StrategyEnum strategyEnum, boolean isEnable) {
        // With a flag, the strategy starts or controls automatic reading through startAutoRead.
        // The one-argument overload below only calls applyStrategy.
        SmartPlateManager.getInstance().startAutoRead(strategyMapping.get(strategyEnum), isEnable);
    }

    @Override
    public void reload(){
        SmartPlateManager.getInstance().stopAutoRead();
    }

    @Override
    public void enableStrategy(StrategyEnum strategyEnum) {
        SmartPlateManager.getInstance().applyStrategy(strategyMapping.get(strategyEnum));
    }

    @Override
    public boolean isAvailable() {
        // True only while the manager reports a live connection.
        return SmartPlateManager.getInstance().isConnected();
    }
}

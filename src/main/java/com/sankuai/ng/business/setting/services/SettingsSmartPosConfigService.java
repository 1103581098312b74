/*
 * Decides whether smart POS is enabled by checking whether the pay-state config from
 * IConfigService lists any statuses.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.common.interfaces.smartpos.ISmartPosConfigService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.payState.PayStateInfo;

/**
 * 服务化Service
 */
@ServiceInterface(interfaceClass = ISmartPosConfigService.class, key = "KEY_SETTING_SMART_POS_CONFIG_SERVICE")
public class SettingsSmartPosConfigService implements ISmartPosConfigService {

    @Override
    public boolean isEnabled() {
        // If no IConfigService is registered, or the pay state is null, the result is false.
        IConfigService service = ServiceLocator.getService(IConfigService.class);
        if (service != null) {
            PayStateInfo payStateInfo = service.getPayStateConfig().getPayState();
            if (payStateInfo != null){
                // For example, an empty or null statuses list gives false, and one entry gives
                // true.
                return !CollectionUtils.isEmpty(payStateInfo.getStatuses());
            }
        }
        return false;
    }
}

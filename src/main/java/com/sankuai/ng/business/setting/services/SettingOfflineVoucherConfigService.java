/*
 * Returns the offline voucher settings from the OfflineVoucherConfigStorage singleton in two
 * forms. The older config comes straight from loadConfig, and the V2 config comes from
 * getEffectiveConfig.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.biz.payment.voucher.OfflineVoucherConfigStorage;
import com.sankuai.ng.business.setting.common.interfaces.payment.ISettingOfflineVoucherConfigService;
import com.sankuai.ng.business.setting.common.interfaces.payment.OfflineVoucherConfig;
import com.sankuai.ng.business.setting.common.interfaces.payment.OfflineVoucherConfigV2;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * {@link ISettingOfflineVoucherConfigService}的实现类
 */
@ServiceInterface(interfaceClass = ISettingOfflineVoucherConfigService.class, key = "ISettingOfflineVoucherConfigService")
public class SettingOfflineVoucherConfigService implements ISettingOfflineVoucherConfigService {

    @Override
    public OfflineVoucherConfig getOfflineVoucherConfig() {
        return OfflineVoucherConfigStorage.getInstance().loadConfig();
    }

    @Override
    public OfflineVoucherConfigV2 getOfflineVoucherConfigV2() {
        // V2 callers receive what the storage reports as effective, which is not necessarily the
        // raw loaded config.
        return OfflineVoucherConfigStorage.getInstance().getEffectiveConfig();
    }
}

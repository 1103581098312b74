/*
 * Exposes call-order config syncing as a registered service by forwarding each call to the
 * CfnCallOrderConfigManager singleton. The three sync methods differ only in the source handed to
 * syncConfig, so a call made while another sync is unfinished receives that sync's flowable. Only
 * the MNS path passes data; the others pass null.
 */
package com.sankuai.ng.business.callnumber.config;

import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;

import io.reactivex.Flowable;

@ServiceInterface(interfaceClass = ICfnConfigService.class, key = "CfnConfigService")
public class CfnConfigService implements ICfnConfigService {

    @Override
    public Flowable<Integer> syncOnLogin() {
        return CfnCallOrderConfigManager.getInstance().syncConfig(CfnCallOrderConfigManager.CfnConfigSyncSource.LOGIN, null);
    }

    @Override
    public boolean hasSetting() {
        return CfnCallOrderConfigManager.getInstance().hasSetting();
    }

    @Override
    public Flowable<Integer> syncManually() {
        return CfnCallOrderConfigManager.getInstance().syncConfig(CfnCallOrderConfigManager.CfnConfigSyncSource.MANUAL, null);
    }

    @Override
    public Flowable<Integer> syncFromMns(final CallOrderSetting data) {
        return CfnCallOrderConfigManager.getInstance().syncConfig(CfnCallOrderConfigManager.CfnConfigSyncSource.MNS, data);
    }
}

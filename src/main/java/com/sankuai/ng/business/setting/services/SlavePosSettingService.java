/*
 * Answers slave-POS feature switches. Each method loads the whole config from the
 * SlavePosSettingStore singleton on every call and returns one boolean from it. Nothing is cached
 * in this class, so changes the store makes become visible at the next call. Most methods map to
 * the getter named after them. A few do not: checkDinnerCheckoutOn reads the dinner-with-checkout
 * flag, and checkOrderThirdPartyAppOn, checkDailySettlement, checkCashCheckForm and checkGroupSend
 * read getters without the "On" suffix.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.biz.slave.SlavePosSettingStore;
import com.sankuai.ng.business.setting.com.interfaces.slave.ISettingSlavePosService;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * {@link ISettingSlavePosService} 的实现
 */
@Keep
@ServiceInterface(interfaceClass = ISettingSlavePosService.class, key = "SETTING_SLAVE_POS_CONFIG_SERVICE")
public class SlavePosSettingService implements ISettingSlavePosService {

    /**
     * Takes the singleton reference once, at construction; the config itself is reloaded on each
     * query.
     */
    private SlavePosSettingStore mStorage = SlavePosSettingStore.getInstance();

    @Override
    public boolean checkTableOn() {
        // A fresh loadConfig call for each flag, so two checks made in a row may see different
        // config snapshots.
        return mStorage.loadConfig().isCheckTableOn();
    }

    @Override
    public boolean checkOrderingOn() {
        return mStorage.loadConfig().isCheckOrderingOn();
    }

    @Override
    public boolean checkOnAccountOn() {
        return mStorage.loadConfig().isCheckOnAccountOn();
    }

    @Override
    public boolean checkVipOn() {
        return mStorage.loadConfig().isCheckVipOn();
    }

    @Override
    public boolean checkStockOn() {
        return mStorage.loadConfig().isCheckStockOn();
    }

    @Override
    public boolean checkOrdersOn() {
        // Reads the "orders" switch, which is a separate flag from the "ordering" switch read by
        // checkOrderingOn.
        return mStorage.loadConfig().isCheckOrdersOn();
    }

    @Override
    public boolean checkReportOn() {
        return mStorage.loadConfig().isCheckReportOn();
    }

    @Override
    public boolean checkBanquetOn() {
        return mStorage.loadConfig().isCheckBanquetOn();
    }

    @Override
    public boolean checkDepositOn() {
        return mStorage.loadConfig().isCheckDepositOn();
    }

    @Override
    public boolean checkDinnerReservationOn() {
        return mStorage.loadConfig().isCheckDinnerReservationOn();
    }

    @Override
    public boolean checkVipChargeOn() {
        return mStorage.loadConfig().isCheckVipChargeOn();
    }

    @Override
    public boolean checkDinnerCheckoutOn() {
        // The method name drops "With", but it reads isCheckDinnerWithCheckoutOn.
        return mStorage.loadConfig().isCheckDinnerWithCheckoutOn();
    }

    @Override
    public boolean checkOrderTakingOn() {
        return mStorage.loadConfig().isCheckOrderTakingOn();
    }

    @Override
    public boolean checkOrderTakingWaimaiOn() {
        // The order-taking sub-switches (waimai, self, scan, pre) are separate flags from the
        // overall order-taking switch above.
        return mStorage.loadConfig().isCheckOrderTakingWaimaiOn();
    }

    @Override
    public boolean checkOrderTakingSelfOn() {
        return mStorage.loadConfig().isCheckOrderTakingSelfOn();
    }

    @Override
    public boolean checkOrderTakingScanOn() {
        return mStorage.loadConfig().isCheckOrderTakingScanOn();
    }

    @Override
    public boolean checkOrderTakingPreOn() {
        return mStorage.loadConfig().isCheckOrderTakingPreOn();
    }

    @Override
    public boolean checkGiftCardOn() {
        return mStorage.loadConfig().isCheckGiftCardOn();
    }

    @Override
    public boolean checkGiftCouponOn() {
        return mStorage.loadConfig().isCheckGiftCouponOn();
    }

    @Override
    public boolean checkStashOn() {
        return mStorage.loadConfig().isCheckStashOn();
    }

    @Override
    public boolean checkOrderThirdPartyAppOn() {
        // Reads isCheckOrderThirdPartyApp, a getter without the "On" suffix.
        return mStorage.loadConfig().isCheckOrderThirdPartyApp();
    }

    @Override
    public boolean checkSelfTakeOn() {
        return mStorage.loadConfig().isCheckSelfTakeOn();
    }

    @Override
    public boolean checkDailySettlement() {
        // This and the two methods below read getters that have no "On" suffix.
        return mStorage.loadConfig().isCheckDailySettlement();
    }

    @Override
    public boolean checkCashCheckForm() {
        return mStorage.loadConfig().isCheckCashCheckForm();
    }

    @Override
    public boolean checkGroupSend() {
        return mStorage.loadConfig().isCheckGroupSend();
    }

}

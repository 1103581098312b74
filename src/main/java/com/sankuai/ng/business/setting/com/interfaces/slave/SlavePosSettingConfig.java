/*
 * Holds the slave-POS feature switches as public fields that SlavePosSettingStore persists and
 * SlavePosSettingManager overwrites, plus the server version and the raw config JSON. The
 * is-accessors add the live role: most return true on a master POS whatever the field says. The
 * order-taking sub-switches and group send instead require both the parent order-taking answer and
 * their own field. The role is read from UserCenter2 on every call, so one stored object answers
 * differently if the role changes.
 */
package com.sankuai.ng.business.setting.com.interfaces.slave;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.info.UserCenter2;

@Keep
public class SlavePosSettingConfig {
    /**
     * These initializers are the values loadConfig falls back to when nothing is stored; several
     * differ from the manager's reset values.
     */
    public boolean checkTableOn = true;
    public boolean checkOrderingOn = true;
    public boolean checkOrderTakingOn = false;
    public boolean checkOnAccountOn = true;
    public boolean checkVipOn = true;
    public boolean checkStockOn = true;
    public boolean checkOrdersOn = true;
    public boolean checkReportOn = true;
    public boolean checkGiftCardOn = false;
    public boolean checkGiftCouponOn = true;
    public boolean checkBanquetOn = true;
    public boolean checkDepositOn = true;
    public boolean checkDinnerReservationOn = true;
    public boolean checkVipChargeOn = true;
    public boolean checkOrderTakingWaimaiOn = true;
    public boolean checkOrderTakingSelfOn = true;
    public boolean checkOrderTakingScanOn = true;
    public boolean checkOrderTakingPreOn = true;
    public boolean checkDinnerWithCheckoutOn = true;
    public boolean checkStashOn = false;
    public boolean checkOrderThirdPartyAppOn = true;
    public boolean checkSelfTake = false;
    public boolean checkDailySettlement = false;
    public boolean checkCashCheckForm = false;
    public boolean checkGroupSend = false;


    /**
     * Version from the server reply; 0 after a reset or when the reply had none.
     */
    public long configVersion;
    /**
     * Raw config JSON the switches were parsed from; null on a freshly constructed object.
     */
    public String configData;

    /**
     * On a master POS this is always true; on a slave POS it returns the stored field.
     */
    public boolean isCheckGiftCardOn() {
        return isMasterPos() || checkGiftCardOn;
    }

    public boolean isCheckStashOn() {
        return isMasterPos() || checkStashOn;
    }

    public boolean isCheckGiftCouponOn() {
        return isMasterPos() || checkGiftCouponOn;
    }


    public boolean isCheckTableOn() {
        return isMasterPos() || checkTableOn;
    }

    public boolean isCheckOrderingOn() {
        return isMasterPos() || checkOrderingOn;
    }

    public boolean isCheckOnAccountOn() {
        return isMasterPos() || checkOnAccountOn;
    }

    public boolean isCheckVipOn() {
        return isMasterPos() || checkVipOn;
    }

    public boolean isCheckStockOn() {
        return isMasterPos() || checkStockOn;
    }

    public boolean isCheckOrdersOn() {
        return isMasterPos() || checkOrdersOn;
    }

    public boolean isCheckReportOn() {
        return isMasterPos() || checkReportOn;
    }

    public boolean isCheckBanquetOn() {
        return isMasterPos() || checkBanquetOn;
    }

    public boolean isCheckDepositOn() {
        return isMasterPos() || checkDepositOn;
    }

    public boolean isCheckDinnerReservationOn() {
        return isMasterPos() || checkDinnerReservationOn;
    }

    public boolean isCheckVipChargeOn() {
        return isMasterPos() || checkVipChargeOn;
    }

    public boolean isCheckDinnerWithCheckoutOn() {
        return isMasterPos() || checkDinnerWithCheckoutOn;
    }

    /**
     * Gate for every order-taking sub-switch below and for group send.
     */
    public boolean isCheckOrderTakingOn() {
        return isMasterPos() || checkOrderTakingOn;
    }

    /**
     * Unlike the top-level switches, a master POS does not force this on. With the master role,
     * isCheckOrderTakingOn is true and the result equals checkOrderTakingWaimaiOn. On a slave POS
     * with checkOrderTakingOn false, it is false even if checkOrderTakingWaimaiOn is true.
     */
    public boolean isCheckOrderTakingWaimaiOn() {
        return isCheckOrderTakingOn() && checkOrderTakingWaimaiOn;
    }

    public boolean isCheckOrderTakingSelfOn() {
        return isCheckOrderTakingOn() && checkOrderTakingSelfOn;
    }

    public boolean isCheckOrderTakingScanOn() {
        return isCheckOrderTakingOn() && checkOrderTakingScanOn;
    }

    public boolean isCheckOrderTakingPreOn() {
        return isCheckOrderTakingOn() && checkOrderTakingPreOn;
    }

    public boolean isCheckOrderThirdPartyApp() {
        return isCheckOrderTakingOn() && checkOrderThirdPartyAppOn;
    }

    public boolean isCheckSelfTakeOn() {
        return isCheckOrderTakingOn() && checkSelfTake;
    }

    public boolean isCheckDailySettlement() {
        return isMasterPos() || checkDailySettlement;
    }

    public boolean isCheckCashCheckForm() {
        return isMasterPos() || checkCashCheckForm;
    }

    public boolean isCheckGroupSend() {
        return isCheckOrderTakingOn() && checkGroupSend;
    }

    public long getConfigVersion() {
        return configVersion;
    }

    public String getConfigData() {
        return configData;
    }

    /**
     * Queried on each call rather than stored, so the answer follows the current role and is never
     * persisted with the config.
     */
    private boolean isMasterPos() {
        return UserCenter2.getInstance().isMasterPos();
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the role-adjusted answers of the is-accessors; a new switch
        // has to be added here by hand.
        return "SlavePosSettingConfig{" + "checkTableOn=" + checkTableOn + ", checkOrderingOn=" + checkOrderingOn + ", checkOrderTakingOn=" + checkOrderTakingOn + ", checkOnAccountOn=" + checkOnAccountOn + ", checkVipOn=" + checkVipOn + ", checkStockOn=" + checkStockOn + ", checkOrdersOn=" + checkOrdersOn + ", checkReportOn=" + checkReportOn + ", checkGiftCardOn=" + checkGiftCardOn + ", checkGiftCouponOn=" + checkGiftCouponOn + ", checkBanquetOn=" + checkBanquetOn + ", checkDepositOn=" + checkDepositOn + ", checkDinnerReservationOn=" + checkDinnerReservationOn + ", checkVipChargeOn=" + checkVipChargeOn + ", checkOrderTakingWaimaiOn=" + checkOrderTakingWaimaiOn + ", checkOrderTakingSelfOn=" + checkOrderTakingSelfOn + ", checkOrderTakingScanOn=" + checkOrderTakingScanOn + ", checkOrderTakingPreOn=" + checkOrderTakingPreOn + ", checkDinnerWithCheckoutOn=" + checkDinnerWithCheckoutOn + ", checkStashOn=" + checkStashOn + ", checkOrderThirdPartyAppOn=" + checkOrderThirdPartyAppOn + ", checkSelfTake=" + checkSelfTake + ", checkDailySettlement=" + checkDailySettlement + ", checkCashCheckForm=" + checkCashCheckForm + ", checkGroupSend=" + checkGroupSend + ", configVersion=" + configVersion + ", configData='" + configData + '\'' + '}';
    }
}

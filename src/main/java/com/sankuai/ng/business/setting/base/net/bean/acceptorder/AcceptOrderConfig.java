/*
 * Carries one set of order-taking settings as a serializable value: five int/long fields are
 * public and read directly, while four nullable Integer settings sit behind getter/setter pairs.
 * equals and hashCode cover the same nine fields, so two configs with matching values behave as
 * one key in maps or sets, and toString prints all nine for logging.
 */
package com.sankuai.ng.business.setting.base.net.bean.acceptorder;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;

import java.io.Serializable;
import java.util.Objects;

@Keep
public class AcceptOrderConfig implements Serializable {

    /**
     * The auto-take pair uses 2 for on and 1 for off, while the od pair below uses 1 for open and
     * 2 for close, so the two switches must not share constants.
     */
    public static final int AUTO_SWITCH_ON = 2;
    public static final int AUTO_SWITCH_OFF = 1;
    public static final int OD_SWITCH_OPEN = 1;
    public static final int OD_SWITCH_CLOSE = 2;
    public int accountMode;
    /** 是否自动接单：1-不开启自动接单（手动接单），2-自动接单 */
    public int autoTakeOrder;
    public long riskAmount;
    public int payMode;
    /** 开关：1-开启，2-关闭 */
    public int odSwitch;

    /**
     * The four boxed settings stay null until set; null then compares equal to null in equals and
     * hashes to 0 in hashCode.
     */
    @FieldDoc(description = "自动下单")
    private Integer odAutoPlaceOrder;

    @FieldDoc(description = "立即送达")
    private Integer odImmediateNotify;

    @FieldDoc(description = "通知后厨时间")
    private Integer odNotifyKitchenTime;

    @FieldDoc(description = "备餐时长(s)")
    private Integer odPreparationTime;

    /**
     * Returns the boxed value unchanged, so a caller unboxing it into an int gets a
     * NullPointerException when it was never set.
     */
    public Integer isAutoPlaceOrder() {
        return odAutoPlaceOrder;
    }

    public void setAutoPlaceOrder(Integer odAutoPlaceOrder) {
        this.odAutoPlaceOrder = odAutoPlaceOrder;
    }

    public Integer isImmediateNotify() {
        return odImmediateNotify;
    }

    public void setImmediateNotify(Integer odImmediateNotify) {
        this.odImmediateNotify = odImmediateNotify;
    }

    public Integer getNotifyKitchenTime() {
        return odNotifyKitchenTime;
    }

    public void setNotifyKitchenTime(Integer odNotifyKitchenTime) {
        this.odNotifyKitchenTime = odNotifyKitchenTime;
    }

    public Integer getPreparationTime() {
        return odPreparationTime;
    }

    public void setPreparationTime(Integer odPreparationTime) {
        this.odPreparationTime = odPreparationTime;
    }

    @Override
    public String toString() {
        return "AcceptOrderConfig{" +
                "accountMode=" + accountMode +
                ", autoTakeOrder=" + autoTakeOrder +
                ", riskAmount=" + riskAmount +
                ", payMode=" + payMode +
                ", odSwitch=" + odSwitch +
                ", autoPlaceOrder=" + odAutoPlaceOrder +
                ",immediateNotify=" + odImmediateNotify +
                ",notifyKitchenTime=" + odNotifyKitchenTime +
                ",preparationTime=" + odPreparationTime +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof rather than getClass, so a subclass instance with matching fields also
        // compares equal.
        if (this == o) return true;
        if (!(o instanceof AcceptOrderConfig)) return false;

        AcceptOrderConfig that = (AcceptOrderConfig) o;

        if (accountMode != that.accountMode) return false;
        if (autoTakeOrder != that.autoTakeOrder) return false;
        if (riskAmount != that.riskAmount) return false;
        if (payMode != that.payMode) return false;
        if (!Objects.equals(odAutoPlaceOrder, that.odAutoPlaceOrder)) return false;
        if (!Objects.equals(odImmediateNotify, that.odImmediateNotify)) return false;
        if (!Objects.equals(odNotifyKitchenTime, that.odNotifyKitchenTime)) return false;
        if (!Objects.equals(odPreparationTime, that.odPreparationTime)) return false;
        return odSwitch == that.odSwitch;
    }

    @Override
    public int hashCode() {
        int result = accountMode;
        result = 31 * result + autoTakeOrder;
        // Folds the long into an int by XORing its high 32 bits into the low ones; for riskAmount
        // 4294967296 (1L << 32) this gives 4294967297, which casts to 1.
        result = 31 * result + (int) (riskAmount ^ (riskAmount >>> 32));
        result = 31 * result + payMode;
        result = 31 * result + odSwitch;
        result = 31 * result + Objects.hashCode(odAutoPlaceOrder);
        result = 31 * result + Objects.hashCode(odImmediateNotify);
        result = 31 * result + Objects.hashCode(odNotifyKitchenTime);
        result = 31 * result + Objects.hashCode(odPreparationTime);
        return result;
    }
}

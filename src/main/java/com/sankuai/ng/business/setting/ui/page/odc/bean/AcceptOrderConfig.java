/*
 * Holds one channel's order-accept settings as public int and long fields and is serializable.
 * equals and hashCode both cover all five fields, so configs with the same values compare equal
 * and hash alike.
 */
package com.sankuai.ng.business.setting.ui.page.odc.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class AcceptOrderConfig implements Serializable {
    public static final int AUTO_SWITCH_OFF = 1;
    public static final int AUTO_SWITCH_ON = 2;
    /**
     * Values for odSwitch, matching its documented codes 1 for open and 2 for close.
     */
    public static final int OD_SWITCH_OPEN = 1;
    public static final int OD_SWITCH_CLOSE = 2;
    /**
     * 接单模式：1-手动接单，2-自动接单
     */
    public int accountMode;
    /**
     * 库存不足自动拒单：1-开启，2-关闭
     */
    public int autoTakeOrder;
    /**
     * 风控：风险金额
     */
    public long riskAmount;
    /**
     * 禁付方式：1-禁用货到付款，2-禁用线上支付
     */
    public int payMode;
    /**
     * 疑似订单开关：1-开启 2-关闭（默认）
     */
    public int odSwitch;

    @Override
    public String toString() {
        return "AcceptOrderConfig{" +
                "accountMode=" + accountMode +
                ", autoTakeOrder=" + autoTakeOrder +
                ", riskAmount=" + riskAmount +
                ", payMode=" + payMode +
                ", odSwitch=" + odSwitch +
                '}';
    }


    /**
     * A null or a different class fails the instanceof check and gives false. Otherwise all five
     * fields must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AcceptOrderConfig) {
            AcceptOrderConfig that = (AcceptOrderConfig) o;
            return this.accountMode == that.accountMode &&
                    this.autoTakeOrder == that.autoTakeOrder &&
                    this.riskAmount == that.riskAmount &&
                    this.payMode == that.payMode &&
                    this.odSwitch == that.odSwitch;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = accountMode;
        result = 31 * result + autoTakeOrder;
        // Folds the 64-bit riskAmount into 32 bits by XORing its high and low halves. For
        // riskAmount 5 the high half is 0, so this step adds 5.
        result = 31 * result + (int) (riskAmount ^ (riskAmount >>> 32));
        result = 31 * result + payMode;
        result = 31 * result + odSwitch;
        return result;
    }
}

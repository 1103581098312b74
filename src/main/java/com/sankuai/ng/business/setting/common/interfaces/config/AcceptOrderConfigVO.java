/*
 * Value object for order-acceptance settings: auto accept, auto place order, immediate notify,
 * kitchen notify time, auto-tip display and preparation time, with plain getters and setters.
 * Equality and hashing use every field except showAutoTips. So two configs that differ only in
 * that flag compare equal and hash alike, which keeps equals and hashCode consistent with each
 * other.
 */
package com.sankuai.ng.business.setting.common.interfaces.config;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class AcceptOrderConfigVO {
    private boolean autoAccept;

    private boolean autoPlaceOrder;

    private boolean immediateNotify;

    private int notifyKitchenTime;

    private boolean showAutoTips;

    private int preparationTime;

    public boolean isAutoAccept() {
        return autoAccept;
    }

    public void setAutoAccept(boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public boolean isAutoPlaceOrder() {
        return autoPlaceOrder;
    }

    public void setAutoPlaceOrder(boolean autoPlaceOrder) {
        this.autoPlaceOrder = autoPlaceOrder;
    }

    public boolean isImmediateNotify() {
        return immediateNotify;
    }

    public void setImmediateNotify(boolean immediateNotify) {
        this.immediateNotify = immediateNotify;
    }

    public int getNotifyKitchenTime() {
        return notifyKitchenTime;
    }

    public void setNotifyKitchenTime(int notifyKitchenTime) {
        this.notifyKitchenTime = notifyKitchenTime;
    }

    public boolean isShowAutoTips() {
        return showAutoTips;
    }

    public void setShowAutoTips(boolean showAutoTips) {
        this.showAutoTips = showAutoTips;
    }

    public int getPreparationTime() {
        return preparationTime;
    }

    public void setPreparationTime(int preparationTime) {
        this.preparationTime = preparationTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof makes a null argument return false and lets subclasses compare equal on these
        // fields.
        if (!(o instanceof AcceptOrderConfigVO)) {
            return false;
        }

        AcceptOrderConfigVO that = (AcceptOrderConfigVO) o;

        if (autoAccept != that.autoAccept) {
            return false;
        }
        if (autoPlaceOrder != that.autoPlaceOrder) {
            return false;
        }
        if (immediateNotify != that.immediateNotify) {
            return false;
        }
        if (notifyKitchenTime != that.notifyKitchenTime) {
            return false;
        }
        // showAutoTips is deliberately not compared here and must also stay out of hashCode.
        return preparationTime == that.preparationTime;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier fold. For example, with all three booleans true,
        // notifyKitchenTime 5 and preparationTime 10, the result goes 1, 32, 993, 30788, 954438.
        int result = (autoAccept ? 1 : 0);
        result = 31 * result + (autoPlaceOrder ? 1 : 0);
        result = 31 * result + (immediateNotify ? 1 : 0);
        result = 31 * result + (notifyKitchenTime);
        result = 31 * result + (preparationTime);
        return result;
    }
}

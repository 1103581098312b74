package com.sankuai.sjst.rms.kds.facade.order.dto;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * Thrift-style settings object with public fields. Reference fields (lists, strings, nested DTOs)
 * count as set when non-null. Primitive fields count as set only when their bit in
 * __isset_bit_vector is on. Code that writes a public primitive field directly leaves that bit
 * unchanged.
 */
public class CallOrderSettingSyncDTO implements Serializable, Cloneable,
        TBase<CallOrderSettingSyncDTO, CallOrderSettingSyncDTO._Fields> {

    /**
     * One bit per primitive field records whether it was assigned, because an int or boolean
     * cannot be null. 24 primitive fields are declared, so the set starts sized to hold every
     * flag. Reference fields keep no bit here; for them, null means unset.
     */
    private BitSet __isset_bit_vector = new BitSet(24);

    public List<Integer> sourceTypes;
    public int callOrderTimeOut;
    public boolean notifyCustomer;
    public boolean notifyRider;
    public int cutPickUpNo;
    public boolean needMeal;

    public boolean needCallOrder;
    public List<Integer> callOrderApp;
    public String callOrderContent;
    public int callOrderTimes;
    public int speed;
    public int period;

    public boolean needCalcWaitTime;
    public List<Integer> showSideWaitTime;
    public int itemCalcRule;
    public int itemTimeCost;
    public String itemUnifyTakeTime;
    public String itemShowUnit;
    public int callOrderSettingVersion;
    public String customUrl;
    public boolean callOrderSwitch;
    public boolean scanCallOrderSwitch;
    public boolean waiterAppCallOrderSwitch;

    public int callOrderTimbre;
    public boolean takeoutCallOrderSilence;
    public List<Integer> takeoutCallOrderSilenceSourceTypes;
    public WaitProgressColorDTO waitProgressColor;
    public boolean lineDishCallOrder;
    public List<String> dishesNotCall;
    public List<GoodsCapacityByTimeConfigDTO> goodsCapacityByTimeConfigs;
    public boolean showOrderIdentifier;
    public boolean showCurrentBusinessDayOrder;
    public boolean useNewCallOrder;
    public WaitProgressColorDTO timeoutNotificationColor;
    public GoodsIdConfigDTO autoWaitTimeExcludedGoodsIds;
    public CallOrderVoiceConfigDTO callOrderVoiceConfig;
    public boolean canPickBeforeDone;
    public boolean useFulfillmentCallOrder;

    public CallOrderSettingSyncDTO() {}

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CallOrderSettingSyncDTO(CallOrderSettingSyncDTO other) {
        // Set-state is copied before any value, so every primitive flag matches the source even
        // when a value equals its default.
        __isset_bit_vector.clear();
        // OR into a cleared set gives an exact copy of the flags without sharing the source's
        // BitSet.
        __isset_bit_vector.or(other.__isset_bit_vector);
        // An unset list on the source leaves this one null, so the copy reports it unset too.
        if (other.isSetSourceTypes()) {
            // A new list stops later adds on either object from showing in the other. The Integer
            // elements themselves are shared, which is harmless because Integer is immutable.
            List<Integer> __this__sourceTypes = new ArrayList<Integer>();
            for (Integer other_element : other.sourceTypes) {
                __this__sourceTypes.add(other_element);
            }
            this.sourceTypes = __this__sourceTypes;
        }
        // Primitives are copied unconditionally, so an unset field still carries its current value
        // across; only the copied bit says whether it counts.
        this.callOrderTimeOut = other.callOrderTimeOut;
        this.notifyCustomer = other.notifyCustomer;
        this.notifyRider = other.notifyRider;
        this.cutPickUpNo = other.cutPickUpNo;
        this.needMeal = other.needMeal;
        this.needCallOrder = other.needCallOrder;
        if (other.isSetCallOrderApp()) {
            List<Integer> __this__callOrderApp = new ArrayList<Integer>();
            for (Integer other_element : other.callOrderApp) {
                __this__callOrderApp.add(other_element);
            }
            this.callOrderApp = __this__callOrderApp;
        }
        if (other.isSetCallOrderContent()) {
            // Strings are shared rather than duplicated; their immutability keeps the two objects
            // independent.
            this.callOrderContent = other.callOrderContent;
        }
        this.callOrderTimes = other.callOrderTimes;
        this.speed = other.speed;
        this.period = other.period;
        this.needCalcWaitTime = other.needCalcWaitTime;
        if (other.isSetShowSideWaitTime()) {
            List<Integer> __this__showSideWaitTime = new ArrayList<Integer>();
            for (Integer other_element : other.showSideWaitTime) {
                __this__showSideWaitTime.add(other_element);
            }
            this.showSideWaitTime = __this__showSideWaitTime;
        }
        this.itemCalcRule = other.itemCalcRule;
        this.itemTimeCost = other.itemTimeCost;
        if (other.isSetItemUnifyTakeTime()) {
            this.itemUnifyTakeTime = other.itemUnifyTakeTime;
        }
        if (other.isSetItemShowUnit()) {
            this.itemShowUnit = other.itemShowUnit;
        }
        this.callOrderSettingVersion = other.callOrderSettingVersion;
        if (other.isSetCustomUrl()) {
            this.customUrl = other.customUrl;
        }
        this.callOrderSwitch = other.callOrderSwitch;
        this.scanCallOrderSwitch = other.scanCallOrderSwitch;
        this.waiterAppCallOrderSwitch = other.waiterAppCallOrderSwitch;
        this.callOrderTimbre = other.callOrderTimbre;
        this.takeoutCallOrderSilence = other.takeoutCallOrderSilence;
        if (other.isSetTakeoutCallOrderSilenceSourceTypes()) {
            List<Integer> __this__takeoutCallOrderSilenceSourceTypes = new ArrayList<Integer>();
            for (Integer other_element : other.takeoutCallOrderSilenceSourceTypes) {
                __this__takeoutCallOrderSilenceSourceTypes.add(other_element);
            }
            this.takeoutCallOrderSilenceSourceTypes = __this__takeoutCallOrderSilenceSourceTypes;
        }
        if (other.isSetWaitProgressColor()) {
            // Nested DTOs go through their own copy constructors, so edits to the copy's color
            // settings do not reach the source.
            this.waitProgressColor = new WaitProgressColorDTO(other.waitProgressColor);
        }
        this.lineDishCallOrder = other.lineDishCallOrder;
        if (other.isSetDishesNotCall()) {
            List<String> __this__dishesNotCall = new ArrayList<String>();
            for (String other_element : other.dishesNotCall) {
                __this__dishesNotCall.add(other_element);
            }
            this.dishesNotCall = __this__dishesNotCall;
        }
        if (other.isSetGoodsCapacityByTimeConfigs()) {
            List<GoodsCapacityByTimeConfigDTO> __this__goodsCapacityByTimeConfigs = new ArrayList<GoodsCapacityByTimeConfigDTO>();
            for (GoodsCapacityByTimeConfigDTO other_element : other.goodsCapacityByTimeConfigs) {
                // Unlike the Integer and String lists, each capacity config element is copied as
                // well, because the element objects are mutable DTOs.
                __this__goodsCapacityByTimeConfigs.add(new GoodsCapacityByTimeConfigDTO(other_element));
            }
            this.goodsCapacityByTimeConfigs = __this__goodsCapacityByTimeConfigs;
        }
        this.showOrderIdentifier = other.showOrderIdentifier;
        this.showCurrentBusinessDayOrder = other.showCurrentBusinessDayOrder;
        this.useNewCallOrder = other.useNewCallOrder;
        if (other.isSetTimeoutNotificationColor()) {
            this.timeoutNotificationColor = new WaitProgressColorDTO(other.timeoutNotificationColor);
        }
        if (other.isSetAutoWaitTimeExcludedGoodsIds()) {
            this.autoWaitTimeExcludedGoodsIds = new GoodsIdConfigDTO(other.autoWaitTimeExcludedGoodsIds);
        }
        if (other.isSetCallOrderVoiceConfig()) {
            this.callOrderVoiceConfig = new CallOrderVoiceConfigDTO(other.callOrderVoiceConfig);
        }
        this.canPickBeforeDone = other.canPickBeforeDone;
        this.useFulfillmentCallOrder = other.useFulfillmentCallOrder;
    }

    @Override
    public CallOrderSettingSyncDTO deepCopy() {
        // Same result as the copy constructor: new lists for collection fields and copied nested
        // DTOs.
        return new CallOrderSettingSyncDTO(this);
    }

    @Override
    public void clear() {
        // Assigning null is the whole unset operation for reference fields, since their set-state
        // is the null check.
        this.sourceTypes = null;
        // Primitives need the bit cleared and the value reset as two steps. Without the reset, a
        // getter would still return the old number after clear().
        setCallOrderTimeOutIsSet(false);
        this.callOrderTimeOut = 0;
        setNotifyCustomerIsSet(false);
        this.notifyCustomer = false;
        setNotifyRiderIsSet(false);
        this.notifyRider = false;
        setCutPickUpNoIsSet(false);
        this.cutPickUpNo = 0;
        setNeedMealIsSet(false);
        this.needMeal = false;
        setNeedCallOrderIsSet(false);
        this.needCallOrder = false;
        this.callOrderApp = null;
        this.callOrderContent = null;
        setCallOrderTimesIsSet(false);
        this.callOrderTimes = 0;
        setSpeedIsSet(false);
        this.speed = 0;
        setPeriodIsSet(false);
        this.period = 0;
        setNeedCalcWaitTimeIsSet(false);
        this.needCalcWaitTime = false;
        this.showSideWaitTime = null;
        setItemCalcRuleIsSet(false);
        this.itemCalcRule = 0;
        setItemTimeCostIsSet(false);
        this.itemTimeCost = 0;
        this.itemUnifyTakeTime = null;
        this.itemShowUnit = null;
        setCallOrderSettingVersionIsSet(false);
        this.callOrderSettingVersion = 0;
        this.customUrl = null;
        setCallOrderSwitchIsSet(false);
        this.callOrderSwitch = false;
        setScanCallOrderSwitchIsSet(false);
        this.scanCallOrderSwitch = false;
        setWaiterAppCallOrderSwitchIsSet(false);
        this.waiterAppCallOrderSwitch = false;
        setCallOrderTimbreIsSet(false);
        this.callOrderTimbre = 0;
        setTakeoutCallOrderSilenceIsSet(false);
        this.takeoutCallOrderSilence = false;
        this.takeoutCallOrderSilenceSourceTypes = null;
        this.waitProgressColor = null;
        setLineDishCallOrderIsSet(false);
        this.lineDishCallOrder = false;
        this.dishesNotCall = null;
        this.goodsCapacityByTimeConfigs = null;
        setShowOrderIdentifierIsSet(false);
        this.showOrderIdentifier = false;
        setShowCurrentBusinessDayOrderIsSet(false);
        this.showCurrentBusinessDayOrder = false;
        setUseNewCallOrderIsSet(false);
        this.useNewCallOrder = false;
        this.timeoutNotificationColor = null;
        this.autoWaitTimeExcludedGoodsIds = null;
        this.callOrderVoiceConfig = null;
        setCanPickBeforeDoneIsSet(false);
        this.canPickBeforeDone = false;
        setUseFulfillmentCallOrderIsSet(false);
        this.useFulfillmentCallOrder = false;
    }

    /**
     * Returns 0 for both a null list and an empty one. Use isSetSourceTypes() to tell the two
     * apart.
     */
    public int getSourceTypesSize() {
        return (this.sourceTypes == null) ? 0 : this.sourceTypes.size();
    }

    public Iterator<Integer> getSourceTypesIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must
        // null-check before iterating.
        return (this.sourceTypes == null) ? null : this.sourceTypes.iterator();
    }

    /**
     * Creates the list on first add, which also makes the field count as set. A single add
     * therefore moves it from unset to set.
     */
    public void addToSourceTypes(int elem) {
        if (this.sourceTypes == null) {
            this.sourceTypes = new ArrayList<Integer>();
        }
        this.sourceTypes.add(elem);
    }

    public List<Integer> getSourceTypes() {
        return this.sourceTypes;
    }

    /**
     * Keeps the caller's list object without copying it. Later changes the caller makes to that
     * list show up here. Passing null unsets the field.
     */
    public CallOrderSettingSyncDTO setSourceTypes(List<Integer> sourceTypes) {
        this.sourceTypes = sourceTypes;
        return this;
    }

    public void unsetSourceTypes() {
        this.sourceTypes = null;
    }

    /** Returns true if field sourceTypes is set (has been assigned a value) and false otherwise */
    public boolean isSetSourceTypes() {
        return this.sourceTypes != null;
    }

    /**
     * Passing true does nothing: a reference field cannot be marked set without a value, so only
     * the false branch has an effect.
     */
    public void setSourceTypesIsSet(boolean value) {
        if (!value) {
            this.sourceTypes = null;
        }
    }

    public int getCallOrderTimeOut() {
        return this.callOrderTimeOut;
    }

    /**
     * Returns this so that several setters can be chained on one instance.
     */
    public CallOrderSettingSyncDTO setCallOrderTimeOut(int callOrderTimeOut) {
        this.callOrderTimeOut = callOrderTimeOut;
        // The bit is set even when the value is 0, so a deliberate 0 can be told apart from a
        // field that was never assigned.
        setCallOrderTimeOutIsSet(true);
        return this;
    }

    public void unsetCallOrderTimeOut() {
        // Only the flag is cleared. callOrderTimeOut keeps its last value, and the getter still
        // returns it. Check isSetCallOrderTimeOut() before trusting the getter.
        __isset_bit_vector.clear(0);
    }

    /** Returns true if field callOrderTimeOut is set (has been assigned a value) and false otherwise */
    public boolean isSetCallOrderTimeOut() {
        return __isset_bit_vector.get(0);
    }

    public void setCallOrderTimeOutIsSet(boolean value) {
        // Toggles the flag without touching the value. Setting it to true on a new instance marks
        // a default 0 as deliberately assigned.
        __isset_bit_vector.set(0, value);
    }

    public boolean isNotifyCustomer() {
        return this.notifyCustomer;
    }

    public CallOrderSettingSyncDTO setNotifyCustomer(boolean notifyCustomer) {
        this.notifyCustomer = notifyCustomer;
        setNotifyCustomerIsSet(true);
        return this;
    }

    public void unsetNotifyCustomer() {
        __isset_bit_vector.clear(1);
    }

    /** Returns true if field notifyCustomer is set (has been assigned a value) and false otherwise */
    public boolean isSetNotifyCustomer() {
        return __isset_bit_vector.get(1);
    }

    public void setNotifyCustomerIsSet(boolean value) {
        __isset_bit_vector.set(1, value);
    }

    public boolean isNotifyRider() {
        return this.notifyRider;
    }

    public CallOrderSettingSyncDTO setNotifyRider(boolean notifyRider) {
        this.notifyRider = notifyRider;
        setNotifyRiderIsSet(true);
        return this;
    }

    public void unsetNotifyRider() {
        __isset_bit_vector.clear(2);
    }

    /** Returns true if field notifyRider is set (has been assigned a value) and false otherwise */
    public boolean isSetNotifyRider() {
        return __isset_bit_vector.get(2);
    }

    public void setNotifyRiderIsSet(boolean value) {
        __isset_bit_vector.set(2, value);
    }

    public int getCutPickUpNo() {
        return this.cutPickUpNo;
    }

    public CallOrderSettingSyncDTO setCutPickUpNo(int cutPickUpNo) {
        this.cutPickUpNo = cutPickUpNo;
        setCutPickUpNoIsSet(true);
        return this;
    }

    public void unsetCutPickUpNo() {
        __isset_bit_vector.clear(3);
    }

    /** Returns true if field cutPickUpNo is set (has been assigned a value) and false otherwise */
    public boolean isSetCutPickUpNo() {
        return __isset_bit_vector.get(3);
    }

    public void setCutPickUpNoIsSet(boolean value) {
        __isset_bit_vector.set(3, value);
    }

    public boolean isNeedMeal() {
        return this.needMeal;
    }

    public CallOrderSettingSyncDTO setNeedMeal(boolean needMeal) {
        this.needMeal = needMeal;
        setNeedMealIsSet(true);
        return this;
    }

    public void unsetNeedMeal() {
        __isset_bit_vector.clear(4);
    }

    /** Returns true if field needMeal is set (has been assigned a value) and false otherwise */
    public boolean isSetNeedMeal() {
        return __isset_bit_vector.get(4);
    }

    public void setNeedMealIsSet(boolean value) {
        __isset_bit_vector.set(4, value);
    }

    public boolean isNeedCallOrder() {
        return this.needCallOrder;
    }

    public CallOrderSettingSyncDTO setNeedCallOrder(boolean needCallOrder) {
        this.needCallOrder = needCallOrder;
        setNeedCallOrderIsSet(true);
        return this;
    }

    public void unsetNeedCallOrder() {
        __isset_bit_vector.clear(5);
    }

    /** Returns true if field needCallOrder is set (has been assigned a value) and false otherwise */
    public boolean isSetNeedCallOrder() {
        return __isset_bit_vector.get(5);
    }

    public void setNeedCallOrderIsSet(boolean value) {
        __isset_bit_vector.set(5, value);
    }

    public int getCallOrderAppSize() {
        return (this.callOrderApp == null) ? 0 : this.callOrderApp.size();
    }

    public Iterator<Integer> getCallOrderAppIterator() {
        return (this.callOrderApp == null) ? null : this.callOrderApp.iterator();
    }

    public void addToCallOrderApp(int elem) {
        if (this.callOrderApp == null) {
            this.callOrderApp = new ArrayList<Integer>();
        }
        this.callOrderApp.add(elem);
    }

    public List<Integer> getCallOrderApp() {
        return this.callOrderApp;
    }

    /**
     * Stores the given list by reference, like setSourceTypes; null unsets the field.
     */
    public CallOrderSettingSyncDTO setCallOrderApp(List<Integer> callOrderApp) {
        this.callOrderApp = callOrderApp;
        return this;
    }

    public void unsetCallOrderApp() {
        this.callOrderApp = null;
    }

    /** Returns true if field callOrderApp is set (has been assigned a value) and false otherwise */
    public boolean isSetCallOrderApp() {
        return this.callOrderApp != null;
    }

    public void setCallOrderAppIsSet(boolean value) {
        if (!value) {
            this.callOrderApp = null;
        }
    }

    public String getCallOrderContent() {
        return this.callOrderContent;
    }

    /**
     * A null argument unsets the field. An empty string still counts as set, because only null is
     * checked.
     */
    public CallOrderSettingSyncDTO setCallOrderContent(String callOrderContent) {
        this.callOrderContent = callOrderContent;
        return this;
    }

    public void unsetCallOrderContent() {
        this.callOrderContent = null;
    }

    /** Returns true if field callOrderContent is set (has been assigned a value) and false otherwise */
    public boolean isSetCallOrderContent() {
        return this.callOrderContent != null;
    }

    public void setCallOrderContentIsSet(boolean value) {
        if (!value) {
            this.callOrderContent = null;
        }
    }

    public int getCallOrderTimes() {
        return this.callOrderTimes;
    }

    public CallOrderSettingSyncDTO setCallOrderTimes(int callOrderTimes) {
        this.callOrderTimes = callOrderTimes;
        setCallOrderTimesIsSet(true);
        return this;
    }

    public void unsetCallOrderTimes() {
        // Clears only the flag; callOrderTimes keeps its value until it is set again or clear()
        // runs.
        __isset_bit_vector.clear(6);
    }

    /** Returns true if field callOrderTimes is set (has been assigned a value) and false otherwise */
    public boolean isSetCallOrderTimes() {
        return __isset_bit_vector.get(6);
    }

    public void setCallOrderTimesIsSet(boolean value) {
        __isset_bit_vector.set(6, value);
    }

    public int getSpeed() {
        return this.speed;
    }

    public CallOrderSettingSyncDTO setSpeed(int speed) {
        this.speed = speed;
        setSpeedIsSet(true);
        return this;
    }

    public void unsetSpeed() {
        __isset_bit_vector.clear(7);
    }

    /** Returns true if field speed is set (has been assigned a value) and false otherwise */
    public boolean isSetSpeed() {
        return __isset_bit_vector.get(7);
    }

    public void setSpeedIsSet(boolean value) {
        __isset_bit_vector.set(7, value);
    }

    public int getPeriod() {
        return this.period;
    }

    public CallOrderSettingSyncDTO setPeriod(int period) {
        this.period = period;
        setPeriodIsSet(true);
        return this;
    }

    public void unsetPeriod() {
        __isset_bit_vector.clear(8);
    }

    /** Returns true if field period is set (has been assigned a value) and false otherwise */
    public boolean isSetPeriod() {
        return __isset_bit_vector.get(8);
    }

    public void setPeriodIsSet(boolean value) {
        __isset_bit_vector.set(8, value);
    }

    public boolean isNeedCalcWaitTime() {
        return this.needCalcWaitTime;
    }

    public CallOrderSettingSyncDTO setNeedCalcWaitTime(boolean needCalcWaitTime) {
        this.needCalcWaitTime = needCalcWaitTime;
        setNeedCalcWaitTimeIsSet(true);
        return this;
    }

    public void unsetNeedCalcWaitTime() {
        __isset_bit_vector.clear(9);
    }

    /** Returns true if field needCalcWaitTime is set (has been assigned a value) and false otherwise */
    public boolean isSetNeedCalcWaitTime() {
        return __isset_bit_vector.get(9);
    }

    public void setNeedCalcWaitTimeIsSet(boolean value) {
        __isset_bit_vector.set(9, value);
    }

    public int getShowSideWaitTimeSize() {
        return (this.showSideWaitTime == null) ? 0 : this.showSideWaitTime.size();
    }

    public Iterator<Integer> getShowSideWaitTimeIterator() {
        return (this.showSideWaitTime == null) ? null : this.showSideWaitTime.iterator();
    }

    public void addToShowSideWaitTime(int elem) {
        if (this.showSideWaitTime == null) {
            this.showSideWaitTime = new ArrayList<Integer>();
        }
        this.showSideWaitTime.add(elem);
    }

    public List<Integer> getShowSideWaitTime() {
        return this.showSideWaitTime;
    }

    /**
     * Stores the given list by reference; null unsets the field.
     */
    public CallOrderSettingSyncDTO setShowSideWaitTime(List<Integer> showSideWaitTime) {
        this.showSideWaitTime = showSideWaitTime;
        return this;
    }

    public void unsetShowSideWaitTime() {
        this.showSideWaitTime = null;
    }

    /** Returns true if field showSideWaitTime is set (has been assigned a value) and false otherwise */
    public boolean isSetShowSideWaitTime() {
        return this.showSideWaitTime != null;
    }

    public void setShowSideWaitTimeIsSet(boolean value) {
        if (!value) {
            this.showSideWaitTime = null;
        }
    }

    public int getItemCalcRule() {
        return this.itemCalcRule;
    }

    public CallOrderSettingSyncDTO setItemCalcRule(int itemCalcRule) {
        this.itemCalcRule = itemCalcRule;
        setItemCalcRuleIsSet(true);
        return this;
    }

    public void unsetItemCalcRule() {
        __isset_bit_vector.clear(10);
    }

    /** Returns true if field itemCalcRule is set (has been assigned a value) and false otherwise */
    public boolean isSetItemCalcRule() {
        return __isset_bit_vector.get(10);
    }

    public void setItemCalcRuleIsSet(boolean value) {
        __isset_bit_vector.set(10, value);
    }

    public int getItemTimeCost() {
        return this.itemTimeCost;
    }

    public CallOrderSettingSyncDTO setItemTimeCost(int itemTimeCost) {
        this.itemTimeCost = itemTimeCost;
        setItemTimeCostIsSet(true);
        return this;
    }

    public void unsetItemTimeCost() {
        __isset_bit_vector.clear(11);
    }

    /** Returns true if field itemTimeCost is set (has been assigned a value) and false otherwise */
    public boolean isSetItemTimeCost() {
        return __isset_bit_vector.get(11);
    }

    public void setItemTimeCostIsSet(boolean value) {
        __isset_bit_vector.set(11, value);
    }

    public String getItemUnifyTakeTime() {
        return this.itemUnifyTakeTime;
    }

    /**
     * A null argument unsets this string field. Any non-null value, including an empty one, counts
     * as set.
     */
    public CallOrderSettingSyncDTO setItemUnifyTakeTime(String itemUnifyTakeTime) {
        this.itemUnifyTakeTime = itemUnifyTakeTime;
        return this;
    }

    public void unsetItemUnifyTakeTime() {
        this.itemUnifyTakeTime = null;
    }

    /** Returns true if field itemUnifyTakeTime is set (has been assigned a value) and false otherwise */
    public boolean isSetItemUnifyTakeTime() {
        return this.itemUnifyTakeTime != null;
    }

    public void setItemUnifyTakeTimeIsSet(boolean value) {
        if (!value) {
            this.itemUnifyTakeTime = null;
        }
    }

    public String getItemShowUnit() {
        return this.itemShowUnit;
    }

    public CallOrderSettingSyncDTO setItemShowUnit(String itemShowUnit) {
        this.itemShowUnit = itemShowUnit;
        return this;
    }

    public void unsetItemShowUnit() {
        this.itemShowUnit = null;
    }

    /** Returns true if field itemShowUnit is set (has been assigned a value) and false otherwise */
    public boolean isSetItemShowUnit() {
        return this.itemShowUnit != null;
    }

    public void setItemShowUnitIsSet(boolean value) {
        if (!value) {
            this.itemShowUnit = null;
        }
    }

    public int getCallOrderSettingVersion() {
        return this.callOrderSettingVersion;
    }

}

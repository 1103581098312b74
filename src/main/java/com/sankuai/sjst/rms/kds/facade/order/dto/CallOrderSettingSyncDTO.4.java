package com.sankuai.sjst.rms.kds.facade.order.dto;

import org.apache.thrift.TBase;

/**
 * Thrift struct that carries the call-order settings. Primitive fields cannot be null, so their
 * presence is tracked apart from their value and read through the isSet methods. A field left at 0
 * or false can still be set, and equals treats it that way.
 */
public class CallOrderSettingSyncDTO implements java.io.Serializable, Cloneable, TBase<CallOrderSettingSyncDTO, CallOrderSettingSyncDTO._Fields> {

    /**
     * 叫号设置定制的来源列表
     */
    public java.util.List<java.lang.Integer> sourceTypes;
    /**
     * An int default of 0 cannot be told apart from an explicit 0 by value alone. Check
     * isSetCallOrderTimeOut before relying on it.
     */
    public int callOrderTimeOut;

    /**
     * Boolean flags like this one default to false. Whether false was sent is told by the field's
     * isSet method, not by its value.
     */
    public boolean notifyCustomer;
    /**
     * 通知骑手
     */
    public boolean notifyRider;
    public int cutPickUpNo;
    public boolean needMeal;

    public boolean needCallOrder;

    /**
     * List of integer codes. Its order is significant to equals.
     */
    public java.util.List<java.lang.Integer> callOrderApp;
    /**
     * Compared as an exact, case-sensitive string by equals.
     */
    public java.lang.String callOrderContent;
    public int callOrderTimes;

    public int speed;
    public int period;

    public boolean needCalcWaitTime;
    /**
     * List of integer codes. Its order is significant to equals.
     */
    public java.util.List<java.lang.Integer> showSideWaitTime;
    public int itemCalcRule;
    public int itemTimeCost;
    /**
     * Held as a string, not a number, so equals compares its text exactly.
     */
    public java.lang.String itemUnifyTakeTime;
    /**
     * Compared as an exact string by equals.
     */
    public java.lang.String itemShowUnit;

    public int callOrderSettingVersion;
    /**
     * Compared as an exact string by equals, so any difference in the text counts.
     */
    public java.lang.String customUrl;

    /**
     * 叫号开关
     */
    public boolean callOrderSwitch;

    public boolean scanCallOrderSwitch;
    public boolean waiterAppCallOrderSwitch;
    public int callOrderTimbre;
    public boolean takeoutCallOrderSilence;
    /**
     * List of integer codes. Its order is significant to equals.
     */
    public java.util.List<java.lang.Integer> takeoutCallOrderSilenceSourceTypes;
    /**
     * 订单待完成进度条颜色设置
     */
    public WaitProgressColorDTO waitProgressColor;
    public boolean lineDishCallOrder;
    /**
     * Strings are compared exactly and in list order by equals.
     */
    public java.util.List<java.lang.String> dishesNotCall;
    /**
     * Compared element by element, in order, by equals.
     */
    public java.util.List<GoodsCapacityByTimeConfigDTO> goodsCapacityByTimeConfigs;
    public boolean showOrderIdentifier;
    public boolean showCurrentBusinessDayOrder;
    public boolean useNewCallOrder;
    /**
     * Same type as waitProgressColor, but held and compared separately.
     */
    public WaitProgressColorDTO timeoutNotificationColor;
    public GoodsIdConfigDTO autoWaitTimeExcludedGoodsIds;
    public CallOrderVoiceConfigDTO callOrderVoiceConfig;
    public boolean canPickBeforeDone;
    public boolean useFulfillmentCallOrder;

    /**
     * Field-by-field equality that also compares whether each field is set. Two objects are equal
     * only when every field is either unset on both sides, or set on both sides with equal values.
     * The first mismatch returns false, so fields are checked in declaration order. A field added
     * to the class must also get a block here, or differences in it will be ignored.
     */
    public boolean equals(CallOrderSettingSyncDTO that) {
        // A null argument gives false instead of a NullPointerException.
        if (that == null) {return false;}

        boolean this_present_sourceTypes = true && this.isSetSourceTypes();
        boolean that_present_sourceTypes = true && that.isSetSourceTypes();
        // Presence comes first. If the field is unset on both sides, its values are not compared
        // at all. For example, two objects whose unset callOrderTimeOut hold 0 and 30 still count
        // as equal on that field.
        if (this_present_sourceTypes || that_present_sourceTypes) {
            // Set on one side and unset on the other is a mismatch, even when the held values
            // happen to match.
            if (!(this_present_sourceTypes && that_present_sourceTypes)) {return false;}
            // List.equals is order-sensitive and compares element by element, so sourceTypes [1,
            // 2] and [2, 1] are unequal. Duplicates count too: [1, 1] differs from [1].
            if (!this.sourceTypes.equals(that.sourceTypes)) {return false;}
        }

        boolean this_present_callOrderTimeOut = true && this.isSetCallOrderTimeOut();
        boolean that_present_callOrderTimeOut = true && that.isSetCallOrderTimeOut();
        if (this_present_callOrderTimeOut || that_present_callOrderTimeOut) {
            if (!(this_present_callOrderTimeOut && that_present_callOrderTimeOut)) {return false;}
            // Primitive values are compared with != only after both sides are known to be set.
            if (this.callOrderTimeOut != that.callOrderTimeOut) {return false;}
        }

        boolean this_present_notifyCustomer = true && this.isSetNotifyCustomer();
        boolean that_present_notifyCustomer = true && that.isSetNotifyCustomer();
        if (this_present_notifyCustomer || that_present_notifyCustomer) {
            if (!(this_present_notifyCustomer && that_present_notifyCustomer)) {return false;}
            if (this.notifyCustomer != that.notifyCustomer) {return false;}
        }

        boolean this_present_notifyRider = true && this.isSetNotifyRider();
        boolean that_present_notifyRider = true && that.isSetNotifyRider();
        if (this_present_notifyRider || that_present_notifyRider) {
            if (!(this_present_notifyRider && that_present_notifyRider)) {return false;}
            if (this.notifyRider != that.notifyRider) {return false;}
        }

        boolean this_present_cutPickUpNo = true && this.isSetCutPickUpNo();
        boolean that_present_cutPickUpNo = true && that.isSetCutPickUpNo();
        if (this_present_cutPickUpNo || that_present_cutPickUpNo) {
            if (!(this_present_cutPickUpNo && that_present_cutPickUpNo)) {return false;}
            if (this.cutPickUpNo != that.cutPickUpNo) {return false;}
        }

        boolean this_present_needMeal = true && this.isSetNeedMeal();
        boolean that_present_needMeal = true && that.isSetNeedMeal();
        if (this_present_needMeal || that_present_needMeal) {
            if (!(this_present_needMeal && that_present_needMeal)) {return false;}
            if (this.needMeal != that.needMeal) {return false;}
        }

        boolean this_present_needCallOrder = true && this.isSetNeedCallOrder();
        boolean that_present_needCallOrder = true && that.isSetNeedCallOrder();
        if (this_present_needCallOrder || that_present_needCallOrder) {
            if (!(this_present_needCallOrder && that_present_needCallOrder)) {return false;}
            if (this.needCallOrder != that.needCallOrder) {return false;}
        }

        boolean this_present_callOrderApp = true && this.isSetCallOrderApp();
        boolean that_present_callOrderApp = true && that.isSetCallOrderApp();
        if (this_present_callOrderApp || that_present_callOrderApp) {
            if (!(this_present_callOrderApp && that_present_callOrderApp)) {return false;}
            // Order-sensitive list comparison, the same as sourceTypes.
            if (!this.callOrderApp.equals(that.callOrderApp)) {return false;}
        }

        boolean this_present_callOrderContent = true && this.isSetCallOrderContent();
        boolean that_present_callOrderContent = true && that.isSetCallOrderContent();
        if (this_present_callOrderContent || that_present_callOrderContent) {
            if (!(this_present_callOrderContent && that_present_callOrderContent)) {return false;}
            // String.equals is exact and case-sensitive, so text that differs only in letter case
            // or trailing spaces is unequal.
            if (!this.callOrderContent.equals(that.callOrderContent)) {return false;}
        }

        boolean this_present_callOrderTimes = true && this.isSetCallOrderTimes();
        boolean that_present_callOrderTimes = true && that.isSetCallOrderTimes();
        if (this_present_callOrderTimes || that_present_callOrderTimes) {
            if (!(this_present_callOrderTimes && that_present_callOrderTimes)) {return false;}
            if (this.callOrderTimes != that.callOrderTimes) {return false;}
        }

        boolean this_present_speed = true && this.isSetSpeed();
        boolean that_present_speed = true && that.isSetSpeed();
        if (this_present_speed || that_present_speed) {
            if (!(this_present_speed && that_present_speed)) {return false;}
            if (this.speed != that.speed) {return false;}
        }

        boolean this_present_period = true && this.isSetPeriod();
        boolean that_present_period = true && that.isSetPeriod();
        if (this_present_period || that_present_period) {
            if (!(this_present_period && that_present_period)) {return false;}
            if (this.period != that.period) {return false;}
        }

        boolean this_present_needCalcWaitTime = true && this.isSetNeedCalcWaitTime();
        boolean that_present_needCalcWaitTime = true && that.isSetNeedCalcWaitTime();
        if (this_present_needCalcWaitTime || that_present_needCalcWaitTime) {
            if (!(this_present_needCalcWaitTime && that_present_needCalcWaitTime)) {return false;}
            if (this.needCalcWaitTime != that.needCalcWaitTime) {return false;}
        }

        boolean this_present_showSideWaitTime = true && this.isSetShowSideWaitTime();
        boolean that_present_showSideWaitTime = true && that.isSetShowSideWaitTime();
        if (this_present_showSideWaitTime || that_present_showSideWaitTime) {
            if (!(this_present_showSideWaitTime && that_present_showSideWaitTime)) {return false;}
            // Order-sensitive list comparison, so the same sides in a different order count as a
            // change.
            if (!this.showSideWaitTime.equals(that.showSideWaitTime)) {return false;}
        }

        boolean this_present_itemCalcRule = true && this.isSetItemCalcRule();
        boolean that_present_itemCalcRule = true && that.isSetItemCalcRule();
        if (this_present_itemCalcRule || that_present_itemCalcRule) {
            if (!(this_present_itemCalcRule && that_present_itemCalcRule)) {return false;}
            if (this.itemCalcRule != that.itemCalcRule) {return false;}
        }

        boolean this_present_itemTimeCost = true && this.isSetItemTimeCost();
        boolean that_present_itemTimeCost = true && that.isSetItemTimeCost();
        if (this_present_itemTimeCost || that_present_itemTimeCost) {
            if (!(this_present_itemTimeCost && that_present_itemTimeCost)) {return false;}
            if (this.itemTimeCost != that.itemTimeCost) {return false;}
        }

        boolean this_present_itemUnifyTakeTime = true && this.isSetItemUnifyTakeTime();
        boolean that_present_itemUnifyTakeTime = true && that.isSetItemUnifyTakeTime();
        if (this_present_itemUnifyTakeTime || that_present_itemUnifyTakeTime) {
            if (!(this_present_itemUnifyTakeTime && that_present_itemUnifyTakeTime)) {return false;}
            // Exact string comparison, so a different format of the same time is unequal.
            if (!this.itemUnifyTakeTime.equals(that.itemUnifyTakeTime)) {return false;}
        }

        boolean this_present_itemShowUnit = true && this.isSetItemShowUnit();
        boolean that_present_itemShowUnit = true && that.isSetItemShowUnit();
        if (this_present_itemShowUnit || that_present_itemShowUnit) {
            if (!(this_present_itemShowUnit && that_present_itemShowUnit)) {return false;}
            if (!this.itemShowUnit.equals(that.itemShowUnit)) {return false;}
        }

        boolean this_present_callOrderSettingVersion = true && this.isSetCallOrderSettingVersion();
        boolean that_present_callOrderSettingVersion = true && that.isSetCallOrderSettingVersion();
        if (this_present_callOrderSettingVersion || that_present_callOrderSettingVersion) {
            if (!(this_present_callOrderSettingVersion && that_present_callOrderSettingVersion)) {return false;}
            // The version number is compared like any other field. Two settings with the same
            // content but different versions are unequal.
            if (this.callOrderSettingVersion != that.callOrderSettingVersion) {return false;}
        }

        boolean this_present_customUrl = true && this.isSetCustomUrl();
        boolean that_present_customUrl = true && that.isSetCustomUrl();
        if (this_present_customUrl || that_present_customUrl) {
            if (!(this_present_customUrl && that_present_customUrl)) {return false;}
            if (!this.customUrl.equals(that.customUrl)) {return false;}
        }

        boolean this_present_callOrderSwitch = true && this.isSetCallOrderSwitch();
        boolean that_present_callOrderSwitch = true && that.isSetCallOrderSwitch();
        if (this_present_callOrderSwitch || that_present_callOrderSwitch) {
            if (!(this_present_callOrderSwitch && that_present_callOrderSwitch)) {return false;}
            if (this.callOrderSwitch != that.callOrderSwitch) {return false;}
        }

        boolean this_present_scanCallOrderSwitch = true && this.isSetScanCallOrderSwitch();
        boolean that_present_scanCallOrderSwitch = true && that.isSetScanCallOrderSwitch();
        if (this_present_scanCallOrderSwitch || that_present_scanCallOrderSwitch) {
            if (!(this_present_scanCallOrderSwitch && that_present_scanCallOrderSwitch)) {return false;}
            if (this.scanCallOrderSwitch != that.scanCallOrderSwitch) {return false;}
        }

        boolean this_present_waiterAppCallOrderSwitch = true && this.isSetWaiterAppCallOrderSwitch();
        boolean that_present_waiterAppCallOrderSwitch = true && that.isSetWaiterAppCallOrderSwitch();
        if (this_present_waiterAppCallOrderSwitch || that_present_waiterAppCallOrderSwitch) {
            if (!(this_present_waiterAppCallOrderSwitch && that_present_waiterAppCallOrderSwitch)) {return false;}
            if (this.waiterAppCallOrderSwitch != that.waiterAppCallOrderSwitch) {return false;}
        }

        boolean this_present_callOrderTimbre = true && this.isSetCallOrderTimbre();
        boolean that_present_callOrderTimbre = true && that.isSetCallOrderTimbre();
        if (this_present_callOrderTimbre || that_present_callOrderTimbre) {
            if (!(this_present_callOrderTimbre && that_present_callOrderTimbre)) {return false;}
            if (this.callOrderTimbre != that.callOrderTimbre) {return false;}
        }

        boolean this_present_takeoutCallOrderSilence = true && this.isSetTakeoutCallOrderSilence();
        boolean that_present_takeoutCallOrderSilence = true && that.isSetTakeoutCallOrderSilence();
        if (this_present_takeoutCallOrderSilence || that_present_takeoutCallOrderSilence) {
            if (!(this_present_takeoutCallOrderSilence && that_present_takeoutCallOrderSilence)) {return false;}
            if (this.takeoutCallOrderSilence != that.takeoutCallOrderSilence) {return false;}
        }

        boolean this_present_takeoutCallOrderSilenceSourceTypes = true && this.isSetTakeoutCallOrderSilenceSourceTypes();
        boolean that_present_takeoutCallOrderSilenceSourceTypes = true && that.isSetTakeoutCallOrderSilenceSourceTypes();
        if (this_present_takeoutCallOrderSilenceSourceTypes || that_present_takeoutCallOrderSilenceSourceTypes) {
            if (!(this_present_takeoutCallOrderSilenceSourceTypes && that_present_takeoutCallOrderSilenceSourceTypes)) {return false;}
            // Order-sensitive list comparison, the same as sourceTypes.
            if (!this.takeoutCallOrderSilenceSourceTypes.equals(that.takeoutCallOrderSilenceSourceTypes)) {return false;}
        }

        boolean this_present_waitProgressColor = true && this.isSetWaitProgressColor();
        boolean that_present_waitProgressColor = true && that.isSetWaitProgressColor();
        if (this_present_waitProgressColor || that_present_waitProgressColor) {
            if (!(this_present_waitProgressColor && that_present_waitProgressColor)) {return false;}
            // Equality of the nested color setting is delegated to WaitProgressColorDTO's own
            // equals. This comparison is only as deep as that method makes it.
            if (!this.waitProgressColor.equals(that.waitProgressColor)) {return false;}
        }

        boolean this_present_lineDishCallOrder = true && this.isSetLineDishCallOrder();
        boolean that_present_lineDishCallOrder = true && that.isSetLineDishCallOrder();
        if (this_present_lineDishCallOrder || that_present_lineDishCallOrder) {
            if (!(this_present_lineDishCallOrder && that_present_lineDishCallOrder)) {return false;}
            if (this.lineDishCallOrder != that.lineDishCallOrder) {return false;}
        }

        boolean this_present_dishesNotCall = true && this.isSetDishesNotCall();
        boolean that_present_dishesNotCall = true && that.isSetDishesNotCall();
        if (this_present_dishesNotCall || that_present_dishesNotCall) {
            if (!(this_present_dishesNotCall && that_present_dishesNotCall)) {return false;}
            // Dish entries are compared as exact strings in list order.
            if (!this.dishesNotCall.equals(that.dishesNotCall)) {return false;}
        }

        boolean this_present_goodsCapacityByTimeConfigs = true && this.isSetGoodsCapacityByTimeConfigs();
        boolean that_present_goodsCapacityByTimeConfigs = true && that.isSetGoodsCapacityByTimeConfigs();
        if (this_present_goodsCapacityByTimeConfigs || that_present_goodsCapacityByTimeConfigs) {
            if (!(this_present_goodsCapacityByTimeConfigs && that_present_goodsCapacityByTimeConfigs)) {return false;}
            // Each element is compared through GoodsCapacityByTimeConfigDTO's equals, in list
            // order, so reordering the same configs makes the settings unequal.
            if (!this.goodsCapacityByTimeConfigs.equals(that.goodsCapacityByTimeConfigs)) {return false;}
        }

        boolean this_present_showOrderIdentifier = true && this.isSetShowOrderIdentifier();
        boolean that_present_showOrderIdentifier = true && that.isSetShowOrderIdentifier();
        if (this_present_showOrderIdentifier || that_present_showOrderIdentifier) {
            if (!(this_present_showOrderIdentifier && that_present_showOrderIdentifier)) {return false;}
            if (this.showOrderIdentifier != that.showOrderIdentifier) {return false;}
        }

        boolean this_present_showCurrentBusinessDayOrder = true && this.isSetShowCurrentBusinessDayOrder();
        boolean that_present_showCurrentBusinessDayOrder = true && that.isSetShowCurrentBusinessDayOrder();
        if (this_present_showCurrentBusinessDayOrder || that_present_showCurrentBusinessDayOrder) {
            if (!(this_present_showCurrentBusinessDayOrder && that_present_showCurrentBusinessDayOrder)) {return false;}
            if (this.showCurrentBusinessDayOrder != that.showCurrentBusinessDayOrder) {return false;}
        }

        boolean this_present_useNewCallOrder = true && this.isSetUseNewCallOrder();
        boolean that_present_useNewCallOrder = true && that.isSetUseNewCallOrder();
        if (this_present_useNewCallOrder || that_present_useNewCallOrder) {
            if (!(this_present_useNewCallOrder && that_present_useNewCallOrder)) {return false;}
            if (this.useNewCallOrder != that.useNewCallOrder) {return false;}
        }

        boolean this_present_timeoutNotificationColor = true && this.isSetTimeoutNotificationColor();
        boolean that_present_timeoutNotificationColor = true && that.isSetTimeoutNotificationColor();
        if (this_present_timeoutNotificationColor || that_present_timeoutNotificationColor) {
            if (!(this_present_timeoutNotificationColor && that_present_timeoutNotificationColor)) {return false;}
            // Uses the same color type as waitProgressColor, but as a separate field. The two are
            // compared on their own.
            if (!this.timeoutNotificationColor.equals(that.timeoutNotificationColor)) {return false;}
        }

        boolean this_present_autoWaitTimeExcludedGoodsIds = true && this.isSetAutoWaitTimeExcludedGoodsIds();
        boolean that_present_autoWaitTimeExcludedGoodsIds = true && that.isSetAutoWaitTimeExcludedGoodsIds();
        if (this_present_autoWaitTimeExcludedGoodsIds || that_present_autoWaitTimeExcludedGoodsIds) {
            if (!(this_present_autoWaitTimeExcludedGoodsIds && that_present_autoWaitTimeExcludedGoodsIds)) {return false;}
            // Delegates to GoodsIdConfigDTO's equals for the excluded-goods setting.
            if (!this.autoWaitTimeExcludedGoodsIds.equals(that.autoWaitTimeExcludedGoodsIds)) {return false;}
        }

        boolean this_present_callOrderVoiceConfig = true && this.isSetCallOrderVoiceConfig();
        boolean that_present_callOrderVoiceConfig = true && that.isSetCallOrderVoiceConfig();
        if (this_present_callOrderVoiceConfig || that_present_callOrderVoiceConfig) {
            if (!(this_present_callOrderVoiceConfig && that_present_callOrderVoiceConfig)) {return false;}
            // Delegates to CallOrderVoiceConfigDTO's equals for the voice setting.
            if (!this.callOrderVoiceConfig.equals(that.callOrderVoiceConfig)) {return false;}
        }

        boolean this_present_canPickBeforeDone = true && this.isSetCanPickBeforeDone();
        boolean that_present_canPickBeforeDone = true && that.isSetCanPickBeforeDone();
        if (this_present_canPickBeforeDone || that_present_canPickBeforeDone) {
            if (!(this_present_canPickBeforeDone && that_present_canPickBeforeDone)) {return false;}
            if (this.canPickBeforeDone != that.canPickBeforeDone) {return false;}
        }

        boolean this_present_useFulfillmentCallOrder = true && this.isSetUseFulfillmentCallOrder();
        boolean that_present_useFulfillmentCallOrder = true && that.isSetUseFulfillmentCallOrder();
        if (this_present_useFulfillmentCallOrder || that_present_useFulfillmentCallOrder) {
            if (!(this_present_useFulfillmentCallOrder && that_present_useFulfillmentCallOrder)) {return false;}
            if (this.useFulfillmentCallOrder != that.useFulfillmentCallOrder) {return false;}
        }

        // Reached only when every field has matching presence and, where set, equal values.
        return true;
    }
}

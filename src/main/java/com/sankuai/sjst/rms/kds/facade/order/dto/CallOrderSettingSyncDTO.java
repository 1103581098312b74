/*
 * Holds the call-order settings as a Thrift struct of 38 optional fields and turns them into bytes
 * and back in two encodings. Each of the 24 int and boolean fields has a presence bit in one
 * shared bit set. Lists, strings and nested structs count as present when they are non-null.
 * Setters, unset methods, the copy constructor, equals, compareTo, toString and both schemes all
 * read this presence, so only set fields are written, compared or printed. read and write choose
 * the tagged or the tuple scheme from the protocol's scheme class, and Java serialization goes
 * through the same path using the compact protocol.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class CallOrderSettingSyncDTO implements Serializable, Cloneable,
        TBase<CallOrderSettingSyncDTO, CallOrderSettingSyncDTO._Fields> {

    /**
     * Presence flags for the 24 primitive fields, one bit each, from bit 0 for callOrderTimeOut to
     * bit 23 for useFulfillmentCallOrder. List, string and struct fields have no bit here; they
     * count as set when non-null. The 24 is only a starting size, because BitSet grows on demand.
     * Assigning a public primitive field directly leaves its bit clear, so write, equals,
     * compareTo and toString treat that value as absent until the setter or its IsSet method marks
     * it.
     */
    private BitSet __isset_bit_vector = new BitSet(24);

    /**
     * Field id 1, a list of i32 with no presence bit: it is set exactly when non-null. An empty
     * list is therefore set and is written as a zero-length list, while null is left out of the
     * output.
     */
    public List<Integer> sourceTypes;
    /**
     * 没有开启叫单，订单自动出餐时间
     */
    public int callOrderTimeOut;
    /**
     * 出餐后短信通知顾客
     */
    public boolean notifyCustomer;
    /**
     * 出餐后短信通知骑手
     */
    public boolean notifyRider;
    /**
     * 堂食出餐后只显示最后N位流水号
     */
    public int cutPickUpNo;
    /**
     * 需要排餐
     */
    public boolean needMeal;

    /**
     * 需要叫单
     */
    public boolean needCallOrder;
    /**
     * 选择叫单订单来源
     */
    public List<Integer> callOrderApp;
    /**
     * 叫单内容
     */
    public String callOrderContent;
    /**
     * 叫单次数
     */
    public int callOrderTimes;
    /**
     * 语速
     */
    public int speed;
    /**
     * Field id 12, an i32 tracked by presence bit 8 and by bit 11 of the tuple mask; it is handled
     * exactly like the other int fields.
     */
    public int period;

    /**
     * 计算超时时间（客单超时提示）
     */
    public boolean needCalcWaitTime;
    /**
     * 显示大盘等待时间标识
     */
    public List<Integer> showSideWaitTime;
    /**
     * 制作时间类型
     */
    public int itemCalcRule;
    /**
     * 菜品制作耗时
     */
    public int itemTimeCost;
    /**
     * 菜品统一制作时间
     */
    public String itemUnifyTakeTime;
    /**
     * 需要展示的菜品属性
     */
    public String itemShowUnit;
    /**
     * 叫单配置版本
     */
    public int callOrderSettingVersion;
    /**
     * 自定义播报文器地址
     */
    public String customUrl;
    /**
     * 叫单开关
     */
    public boolean callOrderSwitch;
    /**
     * App扫码点餐叫单开关
     */
    public boolean scanCallOrderSwitch;
    /**
     * 服务员App叫单开关
     */
    public boolean waiterAppCallOrderSwitch;

    /**
     * 叫单音色选择
     */
    public int callOrderTimbre;
    /**
     * 外卖叫单安静模式
     */
    public boolean takeoutCallOrderSilence;
    /**
     * 安静模式的外卖平台
     */
    public List<Integer> takeoutCallOrderSilenceSourceTypes;
    /**
     * 出餐进度颜色变化
     */
    public WaitProgressColorDTO waitProgressColor;
    /**
     * 行菜叫单
     */
    public boolean lineDishCallOrder;
    /**
     * 不叫单菜品/套餐
     */
    public List<String> dishesNotCall;
    /**
     * 动态产能时间配置
     */
    public List<GoodsCapacityByTimeConfigDTO> goodsCapacityByTimeConfigs;
    /**
     * 是否显示位位标识 true：显示， false：不显示，默认false
     */
    public boolean showOrderIdentifier;
    /**
     * 是否显示位位当前营业日所有订单 true：显示， false：不显示，默认false
     */
    public boolean showCurrentBusinessDayOrder;
    /**
     * 是否使用新叫单 true：使用， false：不使用，默认false
     */
    public boolean useNewCallOrder;
    /**
     * 颜色配置
     */
    public WaitProgressColorDTO timeoutNotificationColor;
    /**
     * 配置播报时间排除的菜品和套餐属性
     */
    public GoodsIdConfigDTO autoWaitTimeExcludedGoodsIds;
    /**
     * 语音播报的详细配置
     */
    public CallOrderVoiceConfigDTO callOrderVoiceConfig;
    /**
     * 全部制作完成前允许提取：true开启 默认：false
     */
    public boolean canPickBeforeDone;
    /**
     * 是否使用平台履约叫单逻辑
     */
    public boolean useFulfillmentCallOrder;

    /**
     * Leaves every field unset: references are null, and primitives stay at 0 or false with all
     * presence bits clear. write therefore emits an empty struct until setters or a read fill it
     * in.
     */
    public CallOrderSettingSyncDTO() {}

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CallOrderSettingSyncDTO(CallOrderSettingSyncDTO other) {
        // Clearing first and then OR-ing copies other's presence bits exactly, including bits
        // other cleared through unset calls. The primitive values below are copied without looking
        // at those bits, so an unset field keeps whatever stale value other still held.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Each list is rebuilt element by element in a new ArrayList. Adding to or removing from
        // the copy's list therefore leaves other's list unchanged. Integer and String elements are
        // immutable, so sharing them between the two objects is harmless.
        if (other.isSetSourceTypes()) {
            List<Integer> __this__sourceTypes = new ArrayList<Integer>();
            for (Integer other_element : other.sourceTypes) {
                __this__sourceTypes.add(other_element);
            }
            this.sourceTypes = __this__sourceTypes;
        }
        // Primitive values are copied whether or not they are set; presence already came across
        // with the bit-set copy above, so the two stay in step.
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
        // Strings are shared instead of copied because they are immutable. A null source string
        // stays null in the copy and so stays unset.
        if (other.isSetCallOrderContent()) {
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
        // Nested structs are rebuilt through their own copy constructors, so this object never
        // holds the same WaitProgressColorDTO instance as other.
        if (other.isSetWaitProgressColor()) {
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
        // Unlike the Integer and String lists, each GoodsCapacityByTimeConfigDTO element goes
        // through its copy constructor, so the new list holds new element objects in the same
        // order.
        if (other.isSetGoodsCapacityByTimeConfigs()) {
            List<GoodsCapacityByTimeConfigDTO> __this__goodsCapacityByTimeConfigs = new ArrayList<GoodsCapacityByTimeConfigDTO>();
            for (GoodsCapacityByTimeConfigDTO other_element : other.goodsCapacityByTimeConfigs) {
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
        // Delegates to the copy constructor, so the result owns fresh lists and fresh nested
        // struct objects and carries the same presence bits as this object.
        return new CallOrderSettingSyncDTO(this);
    }

    @Override
    public void clear() {
        // Each primitive has its bit cleared and its value reset to 0 or false, and each reference
        // is set to null, which also clears its presence. After clear, isSet returns false for all
        // 38 fields and write emits an empty struct.
        this.sourceTypes = null;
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
     * Returns 0 both for a null list and for an empty one. Callers that must tell unset apart from
     * empty should call isSetSourceTypes instead.
     */
    public int getSourceTypesSize() {
        return (this.sourceTypes == null) ? 0 : this.sourceTypes.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so a loop over this iterator
     * needs a null check first. Removing through the iterator changes this object's live list.
     */
    public Iterator<Integer> getSourceTypesIterator() {
        return (this.sourceTypes == null) ? null : this.sourceTypes.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set. For example, calling
     * it with 3 and then 5 on a fresh object leaves sourceTypes as [3, 5] and isSetSourceTypes
     * true. Each int is boxed into an Integer.
     */
    public void addToSourceTypes(int elem) {
        if (this.sourceTypes == null) {
            this.sourceTypes = new ArrayList<Integer>();
        }
        this.sourceTypes.add(elem);
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in write, equals and
     * toString.
     */
    public List<Integer> getSourceTypes() {
        return this.sourceTypes;
    }

    /**
     * Stores the caller's list as given, so later changes the caller makes to that list show in
     * this object. Passing null unsets the field. Chaining returns this object.
     */
    public CallOrderSettingSyncDTO setSourceTypes(List<Integer> sourceTypes) {
        this.sourceTypes = sourceTypes;
        return this;
    }

    /**
     * Same effect as setSourceTypes(null) or setSourceTypesIsSet(false). The list is dropped
     * rather than emptied, so any other reference to it is untouched.
     */
    public void unsetSourceTypes() {
        this.sourceTypes = null;
    }

    /** Returns true if field sourceTypes is set (has been assigned a value) and false otherwise */
    public boolean isSetSourceTypes() {
        return this.sourceTypes != null;
    }

    /**
     * Passing true does nothing, because presence follows the reference; only false clears the
     * field by setting it to null. Both schemes call this with true right after assigning a
     * non-null list.
     */
    public void setSourceTypesIsSet(boolean value) {
        if (!value) {
            this.sourceTypes = null;
        }
    }

    /**
     * Returns the stored int without checking bit 0. On a fresh or cleared object that value is 0,
     * but after unsetCallOrderTimeOut the old number is still returned.
     */
    public int getCallOrderTimeOut() {
        return this.callOrderTimeOut;
    }

    /**
     * Stores the value and sets presence bit 0, so write emits it as field id 2 (i32) and equals
     * compares it. For example, setCallOrderTimeOut(0) still marks the field present, and 0 is
     * then written explicitly.
     */
    public CallOrderSettingSyncDTO setCallOrderTimeOut(int callOrderTimeOut) {
        this.callOrderTimeOut = callOrderTimeOut;
        setCallOrderTimeOutIsSet(true);
        return this;
    }

    /**
     * Clears only bit 0 and leaves the stored number in place. getCallOrderTimeOut then still
     * returns the old value, while write, equals and toString skip the field.
     */
    public void unsetCallOrderTimeOut() {
        __isset_bit_vector.clear(0);
    }

    /** Returns true if field callOrderTimeOut is set (has been assigned a value) and false otherwise */
    public boolean isSetCallOrderTimeOut() {
        // Reports bit 0 only, not whether the value is nonzero: 0 can be set, and a nonzero value
        // can be unset.
        return __isset_bit_vector.get(0);
    }

    /**
     * The schemes call this with true after assigning the public field during a read. Passing
     * false has the same effect as unsetCallOrderTimeOut.
     */
    public void setCallOrderTimeOutIsSet(boolean value) {
        __isset_bit_vector.set(0, value);
    }

    /**
     * Returns false both for an unset flag and for a flag explicitly set to false;
     * isSetNotifyCustomer tells the two apart.
     */
    public boolean isNotifyCustomer() {
        return this.notifyCustomer;
    }

    /**
     * Sets presence bit 1, so the flag goes out as field id 3 (bool) and as tuple mask bit 2.
     * Setting false still counts as set, so an explicit false is written and is unequal to an
     * unset field.
     */
    public CallOrderSettingSyncDTO setNotifyCustomer(boolean notifyCustomer) {
        this.notifyCustomer = notifyCustomer;
        setNotifyCustomerIsSet(true);
        return this;
    }

    public void unsetNotifyCustomer() {
        // Clearing bit 1 keeps the stored boolean, so isNotifyCustomer can still return true after
        // this call while write leaves field 3 out.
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

    /**
     * Sets presence bit 2; the flag is written as field id 4 in the tagged scheme and under mask
     * bit 3 in the tuple scheme.
     */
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

    /**
     * Returns the stored int without checking bit 3, so an unset value reads as 0 or as a stale
     * number.
     */
    public int getCutPickUpNo() {
        return this.cutPickUpNo;
    }

    /**
     * Sets presence bit 3; the value is written as i32 field id 5 and tuple mask bit 4. No range
     * check is done, so negative numbers are stored and sent as given.
     */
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

    /**
     * Sets presence bit 4; the flag travels as bool field id 6, or as mask bit 5 followed by one
     * bool in the tuple scheme.
     */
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

    /**
     * Sets presence bit 5; the flag is written as field id 7 and tuple mask bit 6.
     */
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

    /**
     * A result of 0 can mean null (unset, not written) or an empty list (set, written with zero
     * elements).
     */
    public int getCallOrderAppSize() {
        return (this.callOrderApp == null) ? 0 : this.callOrderApp.size();
    }

    /**
     * Iterates the live list, so remove through this iterator changes this object's callOrderApp.
     * The result is null when the field is unset.
     */
    public Iterator<Integer> getCallOrderAppIterator() {
        return (this.callOrderApp == null) ? null : this.callOrderApp.iterator();
    }

    /**
     * The first call allocates the list, turning an unset field into a set one. For example,
     * addToCallOrderApp(2) on a fresh object gives [2], and getCallOrderAppSize returns 1.
     */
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
     * Keeps the caller's list by reference; it is written as list field id 8 with i32 elements and
     * as tuple mask bit 7. Passing null unsets it.
     */
    public CallOrderSettingSyncDTO setCallOrderApp(List<Integer> callOrderApp) {
        this.callOrderApp = callOrderApp;
        return this;
    }

    /**
     * Dropping the reference unsets the field; write then omits field 8 entirely.
     */
    public void unsetCallOrderApp() {
        this.callOrderApp = null;
    }

    /** Returns true if field callOrderApp is set (has been assigned a value) and false otherwise */
    public boolean isSetCallOrderApp() {
        return this.callOrderApp != null;
    }

    /**
     * Only false has an effect; true cannot make a null list present.
     */
    public void setCallOrderAppIsSet(boolean value) {
        if (!value) {
            this.callOrderApp = null;
        }
    }

    public String getCallOrderContent() {
        return this.callOrderContent;
    }

    /**
     * Stores the string as given; any non-null string counts as set and is written as string field
     * id 9, tuple mask bit 8. null unsets it.
     */
    public CallOrderSettingSyncDTO setCallOrderContent(String callOrderContent) {
        this.callOrderContent = callOrderContent;
        return this;
    }

    /**
     * Setting the reference to null is the only way to unset a string field; there is no separate
     * bit for it.
     */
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

    /**
     * Returns the stored int without checking bit 6.
     */
    public int getCallOrderTimes() {
        return this.callOrderTimes;
    }

    /**
     * Sets presence bit 6; the value is written as i32 field id 10 and tuple mask bit 9.
     */
    public CallOrderSettingSyncDTO setCallOrderTimes(int callOrderTimes) {
        this.callOrderTimes = callOrderTimes;
        setCallOrderTimesIsSet(true);
        return this;
    }

    public void unsetCallOrderTimes() {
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

    /**
     * Sets presence bit 7; the value is written as i32 field id 11 and tuple mask bit 10. The
     * number is stored without any range check.
     */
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

    /**
     * Sets presence bit 8; the value is written as i32 field id 12 and tuple mask bit 11.
     */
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

    /**
     * Sets presence bit 9; the flag is written as bool field id 13 and tuple mask bit 12.
     */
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

    /**
     * Returns 0 for both null and empty, so use isSetShowSideWaitTime to tell whether field 14
     * will be written.
     */
    public int getShowSideWaitTimeSize() {
        return (this.showSideWaitTime == null) ? 0 : this.showSideWaitTime.size();
    }

    public Iterator<Integer> getShowSideWaitTimeIterator() {
        return (this.showSideWaitTime == null) ? null : this.showSideWaitTime.iterator();
    }

    /**
     * Allocates the list on first add, which makes the field set. Values keep insertion order, and
     * equals and compareTo depend on that order.
     */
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
     * Keeps the caller's list by reference; it is written as list field id 14 with i32 elements
     * and as tuple mask bit 13.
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

    /**
     * Returns the stored int without checking bit 10.
     */
    public int getItemCalcRule() {
        return this.itemCalcRule;
    }

    /**
     * Sets presence bit 10; the value is written as i32 field id 15 and tuple mask bit 14.
     */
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

    /**
     * Sets presence bit 11; the value is written as i32 field id 16 and tuple mask bit 15.
     */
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
     * Stores the string as given; it is written as string field id 17 and tuple mask bit 16, and
     * null unsets it.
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
        // Presence is the null check, so any assigned string, whatever its content, counts as set.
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

    /**
     * Stores the string as given; it is written as string field id 18 and tuple mask bit 17, and
     * null unsets it.
     */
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

    /**
     * Returns the stored int without checking bit 12.
     */
    public int getCallOrderSettingVersion() {
        return this.callOrderSettingVersion;
    }

  /**
   * Sets presence bit 12; the value is written as i32 field id 19 and tuple mask bit 18. No
   * ordering or increase against earlier values is enforced here.
   */
  public CallOrderSettingSyncDTO setCallOrderSettingVersion(int callOrderSettingVersion) {
    this.callOrderSettingVersion = callOrderSettingVersion;
    setCallOrderSettingVersionIsSet(true);
    return this;
  }

  public void unsetCallOrderSettingVersion() {
    __isset_bit_vector.clear(12);
  }

  /** Returns true if field callOrderSettingVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetCallOrderSettingVersion() {
    return __isset_bit_vector.get(12);
  }

  public void setCallOrderSettingVersionIsSet(boolean value) {
    __isset_bit_vector.set(12, value);
  }

  public String getCustomUrl() {
    return this.customUrl;
  }

  /**
   * Stores the string as given, with no format check; it is written as string field id 20 and
   * tuple mask bit 19, and null unsets it.
   */
  public CallOrderSettingSyncDTO setCustomUrl(String customUrl) {
    this.customUrl = customUrl;
    return this;
  }

  public void unsetCustomUrl() {
    this.customUrl = null;
  }

  /** Returns true if field customUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetCustomUrl() {
    return this.customUrl != null;
  }

  public void setCustomUrlIsSet(boolean value) {
    if (!value) {
      this.customUrl = null;
    }
  }

  /**
   * Returns false both for an unset switch and for one set to false; isSetCallOrderSwitch
   * distinguishes them.
   */
  public boolean isCallOrderSwitch() {
    return this.callOrderSwitch;
  }

  /**
   * Sets presence bit 13; the flag is written as bool field id 21 and tuple mask bit 20.
   */
  public CallOrderSettingSyncDTO setCallOrderSwitch(boolean callOrderSwitch) {
    this.callOrderSwitch = callOrderSwitch;
    setCallOrderSwitchIsSet(true);
    return this;
  }

  public void unsetCallOrderSwitch() {
    __isset_bit_vector.clear(13);
  }

  /** Returns true if field callOrderSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetCallOrderSwitch() {
    return __isset_bit_vector.get(13);
  }

  public void setCallOrderSwitchIsSet(boolean value) {
    __isset_bit_vector.set(13, value);
  }

  public boolean isScanCallOrderSwitch() {
    return this.scanCallOrderSwitch;
  }

  /**
   * Sets presence bit 14; the flag is written as bool field id 22 and tuple mask bit 21.
   */
  public CallOrderSettingSyncDTO setScanCallOrderSwitch(boolean scanCallOrderSwitch) {
    this.scanCallOrderSwitch = scanCallOrderSwitch;
    setScanCallOrderSwitchIsSet(true);
    return this;
  }

  public void unsetScanCallOrderSwitch() {
    __isset_bit_vector.clear(14);
  }

  /** Returns true if field scanCallOrderSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetScanCallOrderSwitch() {
    return __isset_bit_vector.get(14);
  }

  public void setScanCallOrderSwitchIsSet(boolean value) {
    __isset_bit_vector.set(14, value);
  }

  public boolean isWaiterAppCallOrderSwitch() {
    return this.waiterAppCallOrderSwitch;
  }

  /**
   * Sets presence bit 15; the flag is written as bool field id 23 and tuple mask bit 22.
   */
  public CallOrderSettingSyncDTO setWaiterAppCallOrderSwitch(boolean waiterAppCallOrderSwitch) {
    this.waiterAppCallOrderSwitch = waiterAppCallOrderSwitch;
    setWaiterAppCallOrderSwitchIsSet(true);
    return this;
  }

  public void unsetWaiterAppCallOrderSwitch() {
    __isset_bit_vector.clear(15);
  }

  /** Returns true if field waiterAppCallOrderSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetWaiterAppCallOrderSwitch() {
    return __isset_bit_vector.get(15);
  }

  public void setWaiterAppCallOrderSwitchIsSet(boolean value) {
    __isset_bit_vector.set(15, value);
  }

  public int getCallOrderTimbre() {
    return this.callOrderTimbre;
  }

  /**
   * Sets presence bit 16; the value is written as i32 field id 24 and tuple mask bit 23.
   */
  public CallOrderSettingSyncDTO setCallOrderTimbre(int callOrderTimbre) {
    this.callOrderTimbre = callOrderTimbre;
    setCallOrderTimbreIsSet(true);
    return this;
  }

  public void unsetCallOrderTimbre() {
    __isset_bit_vector.clear(16);
  }

  /** Returns true if field callOrderTimbre is set (has been assigned a value) and false otherwise */
  public boolean isSetCallOrderTimbre() {
    return __isset_bit_vector.get(16);
  }

  public void setCallOrderTimbreIsSet(boolean value) {
    __isset_bit_vector.set(16, value);
  }

  public boolean isTakeoutCallOrderSilence() {
    return this.takeoutCallOrderSilence;
  }

  /**
   * Sets presence bit 17; the flag is written as bool field id 25 and tuple mask bit 24. It is
   * stored independently of takeoutCallOrderSilenceSourceTypes; neither setter touches the other
   * field.
   */
  public CallOrderSettingSyncDTO setTakeoutCallOrderSilence(boolean takeoutCallOrderSilence) {
    this.takeoutCallOrderSilence = takeoutCallOrderSilence;
    setTakeoutCallOrderSilenceIsSet(true);
    return this;
  }

  public void unsetTakeoutCallOrderSilence() {
    __isset_bit_vector.clear(17);
  }

  /** Returns true if field takeoutCallOrderSilence is set (has been assigned a value) and false otherwise */
  public boolean isSetTakeoutCallOrderSilence() {
    return __isset_bit_vector.get(17);
  }

  public void setTakeoutCallOrderSilenceIsSet(boolean value) {
    __isset_bit_vector.set(17, value);
  }

  /**
   * Returns 0 for both null and empty; only non-null makes field 26 appear on the wire.
   */
  public int getTakeoutCallOrderSilenceSourceTypesSize() {
    return (this.takeoutCallOrderSilenceSourceTypes == null) ? 0 : this.takeoutCallOrderSilenceSourceTypes.size();
  }

  public java.util.Iterator<Integer> getTakeoutCallOrderSilenceSourceTypesIterator() {
    return (this.takeoutCallOrderSilenceSourceTypes == null) ? null : this.takeoutCallOrderSilenceSourceTypes.iterator();
  }

  /**
   * Allocates the list on first use, so the first add also marks the field set.
   */
  public void addToTakeoutCallOrderSilenceSourceTypes(int elem) {
    if (this.takeoutCallOrderSilenceSourceTypes == null) {
      this.takeoutCallOrderSilenceSourceTypes = new ArrayList<Integer>();
    }
    this.takeoutCallOrderSilenceSourceTypes.add(elem);
  }

  public List<Integer> getTakeoutCallOrderSilenceSourceTypes() {
    return this.takeoutCallOrderSilenceSourceTypes;
  }

  /**
   * Keeps the caller's list by reference; it is written as list field id 26 with i32 elements and
   * as tuple mask bit 25.
   */
  public CallOrderSettingSyncDTO setTakeoutCallOrderSilenceSourceTypes(List<Integer> takeoutCallOrderSilenceSourceTypes) {
    this.takeoutCallOrderSilenceSourceTypes = takeoutCallOrderSilenceSourceTypes;
    return this;
  }

  public void unsetTakeoutCallOrderSilenceSourceTypes() {
    this.takeoutCallOrderSilenceSourceTypes = null;
  }

  /** Returns true if field takeoutCallOrderSilenceSourceTypes is set (has been assigned a value) and false otherwise */
  public boolean isSetTakeoutCallOrderSilenceSourceTypes() {
    return this.takeoutCallOrderSilenceSourceTypes != null;
  }

  public void setTakeoutCallOrderSilenceSourceTypesIsSet(boolean value) {
    if (!value) {
      this.takeoutCallOrderSilenceSourceTypes = null;
    }
  }

  /**
   * Returns the live nested object, so changing it changes what this struct writes.
   */
  public WaitProgressColorDTO getWaitProgressColor() {
    return this.waitProgressColor;
  }

  /**
   * Stores the nested struct by reference; it is written as struct field id 27 and tuple mask bit
   * 26, and null unsets it.
   */
  public CallOrderSettingSyncDTO setWaitProgressColor(WaitProgressColorDTO waitProgressColor) {
    this.waitProgressColor = waitProgressColor;
    return this;
  }

  public void unsetWaitProgressColor() {
    this.waitProgressColor = null;
  }

  /** Returns true if field waitProgressColor is set (has been assigned a value) and false otherwise */
  public boolean isSetWaitProgressColor() {
    // A nested struct counts as set whenever the reference is non-null, whatever its own fields
    // hold.
    return this.waitProgressColor != null;
  }

  public void setWaitProgressColorIsSet(boolean value) {
    if (!value) {
      this.waitProgressColor = null;
    }
  }

  public boolean isLineDishCallOrder() {
    return this.lineDishCallOrder;
  }

  /**
   * Sets presence bit 18; the flag is written as bool field id 28 and tuple mask bit 27.
   */
  public CallOrderSettingSyncDTO setLineDishCallOrder(boolean lineDishCallOrder) {
    this.lineDishCallOrder = lineDishCallOrder;
    setLineDishCallOrderIsSet(true);
    return this;
  }

  public void unsetLineDishCallOrder() {
    __isset_bit_vector.clear(18);
  }

  /** Returns true if field lineDishCallOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetLineDishCallOrder() {
    return __isset_bit_vector.get(18);
  }

  public void setLineDishCallOrderIsSet(boolean value) {
    __isset_bit_vector.set(18, value);
  }

  public int getDishesNotCallSize() {
    return (this.dishesNotCall == null) ? 0 : this.dishesNotCall.size();
  }

  /**
   * Returns null when unset, and otherwise an iterator over the live list of strings.
   */
  public java.util.Iterator<String> getDishesNotCallIterator() {
    return (this.dishesNotCall == null) ? null : this.dishesNotCall.iterator();
  }

  /**
   * Allocates the list on first use and appends the string as given. Insertion order is kept, and
   * equals and compareTo depend on it.
   */
  public void addToDishesNotCall(String elem) {
    if (this.dishesNotCall == null) {
      this.dishesNotCall = new ArrayList<String>();
    }
    this.dishesNotCall.add(elem);
  }

  public List<String> getDishesNotCall() {
    return this.dishesNotCall;
  }

  /**
   * Keeps the caller's list by reference; it is written as field id 29, a list with string
   * elements, and as tuple mask bit 28.
   */
  public CallOrderSettingSyncDTO setDishesNotCall(List<String> dishesNotCall) {
    this.dishesNotCall = dishesNotCall;
    return this;
  }

  public void unsetDishesNotCall() {
    this.dishesNotCall = null;
  }

  /** Returns true if field dishesNotCall is set (has been assigned a value) and false otherwise */
  public boolean isSetDishesNotCall() {
    return this.dishesNotCall != null;
  }

  public void setDishesNotCallIsSet(boolean value) {
    if (!value) {
      this.dishesNotCall = null;
    }
  }

  /**
   * Returns 0 for both null and empty; isSetGoodsCapacityByTimeConfigs tells whether field 30 is
   * written.
   */
  public int getGoodsCapacityByTimeConfigsSize() {
    return (this.goodsCapacityByTimeConfigs == null) ? 0 : this.goodsCapacityByTimeConfigs.size();
  }

  public java.util.Iterator<GoodsCapacityByTimeConfigDTO> getGoodsCapacityByTimeConfigsIterator() {
    return (this.goodsCapacityByTimeConfigs == null) ? null : this.goodsCapacityByTimeConfigs.iterator();
  }

  /**
   * Adds the given config object itself, not a copy. Later changes to that object therefore show
   * in this struct's output.
   */
  public void addToGoodsCapacityByTimeConfigs(GoodsCapacityByTimeConfigDTO elem) {
    if (this.goodsCapacityByTimeConfigs == null) {
      this.goodsCapacityByTimeConfigs = new ArrayList<GoodsCapacityByTimeConfigDTO>();
    }
    this.goodsCapacityByTimeConfigs.add(elem);
  }

  public List<GoodsCapacityByTimeConfigDTO> getGoodsCapacityByTimeConfigs() {
    return this.goodsCapacityByTimeConfigs;
  }

  /**
   * Keeps the caller's list by reference; it is written as field id 30, a list with struct
   * elements, and as tuple mask bit 29.
   */
  public CallOrderSettingSyncDTO setGoodsCapacityByTimeConfigs(List<GoodsCapacityByTimeConfigDTO> goodsCapacityByTimeConfigs) {
    this.goodsCapacityByTimeConfigs = goodsCapacityByTimeConfigs;
    return this;
  }

  public void unsetGoodsCapacityByTimeConfigs() {
    this.goodsCapacityByTimeConfigs = null;
  }

  /** Returns true if field goodsCapacityByTimeConfigs is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsCapacityByTimeConfigs() {
    return this.goodsCapacityByTimeConfigs != null;
  }

  public void setGoodsCapacityByTimeConfigsIsSet(boolean value) {
    if (!value) {
      this.goodsCapacityByTimeConfigs = null;
    }
  }

  public boolean isShowOrderIdentifier() {
    return this.showOrderIdentifier;
  }

  /**
   * Sets presence bit 19; the flag is written as bool field id 31 and tuple mask bit 30.
   */
  public CallOrderSettingSyncDTO setShowOrderIdentifier(boolean showOrderIdentifier) {
    this.showOrderIdentifier = showOrderIdentifier;
    setShowOrderIdentifierIsSet(true);
    return this;
  }

  public void unsetShowOrderIdentifier() {
    __isset_bit_vector.clear(19);
  }

  /** Returns true if field showOrderIdentifier is set (has been assigned a value) and false otherwise */
  public boolean isSetShowOrderIdentifier() {
    return __isset_bit_vector.get(19);
  }

  public void setShowOrderIdentifierIsSet(boolean value) {
    __isset_bit_vector.set(19, value);
  }

  public boolean isShowCurrentBusinessDayOrder() {
    return this.showCurrentBusinessDayOrder;
  }

  /**
   * Sets presence bit 20; the flag is written as bool field id 32 and tuple mask bit 31.
   */
  public CallOrderSettingSyncDTO setShowCurrentBusinessDayOrder(boolean showCurrentBusinessDayOrder) {
    this.showCurrentBusinessDayOrder = showCurrentBusinessDayOrder;
    setShowCurrentBusinessDayOrderIsSet(true);
    return this;
  }

  public void unsetShowCurrentBusinessDayOrder() {
    __isset_bit_vector.clear(20);
  }

  /** Returns true if field showCurrentBusinessDayOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetShowCurrentBusinessDayOrder() {
    return __isset_bit_vector.get(20);
  }

  public void setShowCurrentBusinessDayOrderIsSet(boolean value) {
    __isset_bit_vector.set(20, value);
  }

  public boolean isUseNewCallOrder() {
    return this.useNewCallOrder;
  }

  /**
   * Sets presence bit 21; the flag is written as bool field id 33 and tuple mask bit 32.
   */
  public CallOrderSettingSyncDTO setUseNewCallOrder(boolean useNewCallOrder) {
    this.useNewCallOrder = useNewCallOrder;
    setUseNewCallOrderIsSet(true);
    return this;
  }

  public void unsetUseNewCallOrder() {
    __isset_bit_vector.clear(21);
  }

  /** Returns true if field useNewCallOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetUseNewCallOrder() {
    return __isset_bit_vector.get(21);
  }

  public void setUseNewCallOrderIsSet(boolean value) {
    __isset_bit_vector.set(21, value);
  }

  /**
   * Returns the live nested object, or null when the field is unset.
   */
  public WaitProgressColorDTO getTimeoutNotificationColor() {
    return this.timeoutNotificationColor;
  }

  /**
   * Stores the nested struct by reference; it is written as struct field id 34 and tuple mask bit
   * 33. It has the same type as waitProgressColor but is a separate field.
   */
  public CallOrderSettingSyncDTO setTimeoutNotificationColor(WaitProgressColorDTO timeoutNotificationColor) {
    this.timeoutNotificationColor = timeoutNotificationColor;
    return this;
  }

  public void unsetTimeoutNotificationColor() {
    this.timeoutNotificationColor = null;
  }

  /** Returns true if field timeoutNotificationColor is set (has been assigned a value) and false otherwise */
  public boolean isSetTimeoutNotificationColor() {
    return this.timeoutNotificationColor != null;
  }

  public void setTimeoutNotificationColorIsSet(boolean value) {
    if (!value) {
      this.timeoutNotificationColor = null;
    }
  }

  public GoodsIdConfigDTO getAutoWaitTimeExcludedGoodsIds() {
    return this.autoWaitTimeExcludedGoodsIds;
  }

  /**
   * Stores the nested struct by reference; it is written as struct field id 35 and tuple mask bit
   * 34, and null unsets it.
   */
  public CallOrderSettingSyncDTO setAutoWaitTimeExcludedGoodsIds(GoodsIdConfigDTO autoWaitTimeExcludedGoodsIds) {
    this.autoWaitTimeExcludedGoodsIds = autoWaitTimeExcludedGoodsIds;
    return this;
  }

  public void unsetAutoWaitTimeExcludedGoodsIds() {
    this.autoWaitTimeExcludedGoodsIds = null;
  }

  /** Returns true if field autoWaitTimeExcludedGoodsIds is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoWaitTimeExcludedGoodsIds() {
    return this.autoWaitTimeExcludedGoodsIds != null;
  }

  public void setAutoWaitTimeExcludedGoodsIdsIsSet(boolean value) {
    if (!value) {
      this.autoWaitTimeExcludedGoodsIds = null;
    }
  }

  public CallOrderVoiceConfigDTO getCallOrderVoiceConfig() {
    return this.callOrderVoiceConfig;
  }

  /**
   * Stores the nested struct by reference; it is written as struct field id 36 and tuple mask bit
   * 35, and null unsets it.
   */
  public CallOrderSettingSyncDTO setCallOrderVoiceConfig(CallOrderVoiceConfigDTO callOrderVoiceConfig) {
    this.callOrderVoiceConfig = callOrderVoiceConfig;
    return this;
  }

  public void unsetCallOrderVoiceConfig() {
    this.callOrderVoiceConfig = null;
  }

  /** Returns true if field callOrderVoiceConfig is set (has been assigned a value) and false otherwise */
  public boolean isSetCallOrderVoiceConfig() {
    return this.callOrderVoiceConfig != null;
  }

  public void setCallOrderVoiceConfigIsSet(boolean value) {
    if (!value) {
      this.callOrderVoiceConfig = null;
    }
  }

  /**
   * Returns false both for an unset flag and for an explicit false.
   */
  public boolean isCanPickBeforeDone() {
    return this.canPickBeforeDone;
  }

  /**
   * Sets presence bit 22; the flag is written as bool field id 37 and tuple mask bit 36.
   */
  public CallOrderSettingSyncDTO setCanPickBeforeDone(boolean canPickBeforeDone) {
    this.canPickBeforeDone = canPickBeforeDone;
    setCanPickBeforeDoneIsSet(true);
    return this;
  }

  public void unsetCanPickBeforeDone() {
    __isset_bit_vector.clear(22);
  }

  /** Returns true if field canPickBeforeDone is set (has been assigned a value) and false otherwise */
  public boolean isSetCanPickBeforeDone() {
    return __isset_bit_vector.get(22);
  }

  public void setCanPickBeforeDoneIsSet(boolean value) {
    __isset_bit_vector.set(22, value);
  }

  public boolean isUseFulfillmentCallOrder() {
    return this.useFulfillmentCallOrder;
  }

  /**
   * Sets presence bit 23, the highest in use; the flag is written as bool field id 38 and as the
   * last tuple mask bit, 37.
   */
  public CallOrderSettingSyncDTO setUseFulfillmentCallOrder(boolean useFulfillmentCallOrder) {
    this.useFulfillmentCallOrder = useFulfillmentCallOrder;
    setUseFulfillmentCallOrderIsSet(true);
    return this;
  }

  /**
   * Clears bit 23 and keeps the stored boolean, so write omits field 38 while
   * isUseFulfillmentCallOrder still returns the old value.
   */
  public void unsetUseFulfillmentCallOrder() {
    __isset_bit_vector.clear(23);
  }

  /** Returns true if field useFulfillmentCallOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetUseFulfillmentCallOrder() {
    return __isset_bit_vector.get(23);
  }

  public void setUseFulfillmentCallOrderIsSet(boolean value) {
    __isset_bit_vector.set(23, value);
  }

  /**
   * Generic setter reached through _Fields. A null value unsets the field; any other value is cast
   * to the field's Java type and passed to the typed setter, so primitives also get their bit set.
   * A value of the wrong type fails with ClassCastException, and a null field fails in the switch
   * with NullPointerException.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SOURCE_TYPES:
      // Null always means unset here, so this method can remove a list but cannot store a null
      // one.
      if (value == null) {
        unsetSourceTypes();
      } else {
        // The unchecked cast accepts any List. A list holding other element types is stored, and
        // fails only when its elements are unboxed or cast during write.
        setSourceTypes((List<Integer>)value);
      }
      break;

    case CALL_ORDER_TIME_OUT:
      if (value == null) {
        unsetCallOrderTimeOut();
      } else {
        // The Integer is unboxed for the int setter. For example,
        // setFieldValue(CALL_ORDER_TIME_OUT, 30) stores 30 and sets bit 0, while passing null only
        // clears bit 0.
        setCallOrderTimeOut((Integer)value);
      }
      break;

    case NOTIFY_CUSTOMER:
      if (value == null) {
        unsetNotifyCustomer();
      } else {
        // A Boolean is unboxed for the setter, so false becomes a present false rather than an
        // unset field.
        setNotifyCustomer((Boolean)value);
      }
      break;

    case NOTIFY_RIDER:
      if (value == null) {
        unsetNotifyRider();
      } else {
        setNotifyRider((Boolean)value);
      }
      break;

    case CUT_PICK_UP_NO:
      if (value == null) {
        unsetCutPickUpNo();
      } else {
        setCutPickUpNo((Integer)value);
      }
      break;

    case NEED_MEAL:
      if (value == null) {
        unsetNeedMeal();
      } else {
        setNeedMeal((Boolean)value);
      }
      break;

    case NEED_CALL_ORDER:
      if (value == null) {
        unsetNeedCallOrder();
      } else {
        setNeedCallOrder((Boolean)value);
      }
      break;

    case CALL_ORDER_APP:
      if (value == null) {
        unsetCallOrderApp();
      } else {
        setCallOrderApp((List<Integer>)value);
      }
      break;

    case CALL_ORDER_CONTENT:
      if (value == null) {
        unsetCallOrderContent();
      } else {
        setCallOrderContent((String)value);
      }
      break;

    case CALL_ORDER_TIMES:
      if (value == null) {
        unsetCallOrderTimes();
      } else {
        setCallOrderTimes((Integer)value);
      }
      break;

    case SPEED:
      if (value == null) {
        unsetSpeed();
      } else {
        setSpeed((Integer)value);
      }
      break;

    case PERIOD:
      if (value == null) {
        unsetPeriod();
      } else {
        setPeriod((Integer)value);
      }
      break;

    case NEED_CALC_WAIT_TIME:
      if (value == null) {
        unsetNeedCalcWaitTime();
      } else {
        setNeedCalcWaitTime((Boolean)value);
      }
      break;

    case SHOW_SIDE_WAIT_TIME:
      if (value == null) {
        unsetShowSideWaitTime();
      } else {
        setShowSideWaitTime((List<Integer>)value);
      }
      break;

    case ITEM_CALC_RULE:
      if (value == null) {
        unsetItemCalcRule();
      } else {
        setItemCalcRule((Integer)value);
      }
      break;

    case ITEM_TIME_COST:
      if (value == null) {
        unsetItemTimeCost();
      } else {
        setItemTimeCost((Integer)value);
      }
      break;

    case ITEM_UNIFY_TAKE_TIME:
      if (value == null) {
        unsetItemUnifyTakeTime();
      } else {
        setItemUnifyTakeTime((String)value);
      }
      break;

    case ITEM_SHOW_UNIT:
      if (value == null) {
        unsetItemShowUnit();
      } else {
        setItemShowUnit((String)value);
      }
      break;

    case CALL_ORDER_SETTING_VERSION:
      if (value == null) {
        unsetCallOrderSettingVersion();
      } else {
        setCallOrderSettingVersion((Integer)value);
      }
      break;

    case CUSTOM_URL:
      if (value == null) {
        unsetCustomUrl();
      } else {
        setCustomUrl((String)value);
      }
      break;

    case CALL_ORDER_SWITCH:
      if (value == null) {
        unsetCallOrderSwitch();
      } else {
        setCallOrderSwitch((Boolean)value);
      }
      break;

    case SCAN_CALL_ORDER_SWITCH:
      if (value == null) {
        unsetScanCallOrderSwitch();
      } else {
        setScanCallOrderSwitch((Boolean)value);
      }
      break;

    case WAITER_APP_CALL_ORDER_SWITCH:
      if (value == null) {
        unsetWaiterAppCallOrderSwitch();
      } else {
        setWaiterAppCallOrderSwitch((Boolean)value);
      }
      break;

    case CALL_ORDER_TIMBRE:
      if (value == null) {
        unsetCallOrderTimbre();
      } else {
        setCallOrderTimbre((Integer)value);
      }
      break;

    case TAKEOUT_CALL_ORDER_SILENCE:
      if (value == null) {
        unsetTakeoutCallOrderSilence();
      } else {
        setTakeoutCallOrderSilence((Boolean)value);
      }
      break;

    case TAKEOUT_CALL_ORDER_SILENCE_SOURCE_TYPES:
      if (value == null) {
        unsetTakeoutCallOrderSilenceSourceTypes();
      } else {
        setTakeoutCallOrderSilenceSourceTypes((List<Integer>)value);
      }
      break;

    case WAIT_PROGRESS_COLOR:
      if (value == null) {
        unsetWaitProgressColor();
      } else {
        // Nested structs are stored by reference through the typed setter, just as when
        // setWaitProgressColor is called directly.
        setWaitProgressColor((WaitProgressColorDTO)value);
      }
      break;

    case LINE_DISH_CALL_ORDER:
      if (value == null) {
        unsetLineDishCallOrder();
      } else {
        setLineDishCallOrder((Boolean)value);
      }
      break;

    case DISHES_NOT_CALL:
      if (value == null) {
        unsetDishesNotCall();
      } else {
        setDishesNotCall((List<String>)value);
      }
      break;

    case GOODS_CAPACITY_BY_TIME_CONFIGS:
      if (value == null) {
        unsetGoodsCapacityByTimeConfigs();
      } else {
        setGoodsCapacityByTimeConfigs((List<GoodsCapacityByTimeConfigDTO>)value);
      }
      break;

    case SHOW_ORDER_IDENTIFIER:
      if (value == null) {
        unsetShowOrderIdentifier();
      } else {
        setShowOrderIdentifier((Boolean)value);
      }
      break;

    case SHOW_CURRENT_BUSINESS_DAY_ORDER:
      if (value == null) {
        unsetShowCurrentBusinessDayOrder();
      } else {
        setShowCurrentBusinessDayOrder((Boolean)value);
      }
      break;

    case USE_NEW_CALL_ORDER:
      if (value == null) {
        unsetUseNewCallOrder();
      } else {
        setUseNewCallOrder((Boolean)value);
      }
      break;

    case TIMEOUT_NOTIFICATION_COLOR:
      if (value == null) {
        unsetTimeoutNotificationColor();
      } else {
        setTimeoutNotificationColor((WaitProgressColorDTO)value);
      }
      break;

    case AUTO_WAIT_TIME_EXCLUDED_GOODS_IDS:
      if (value == null) {
        unsetAutoWaitTimeExcludedGoodsIds();
      } else {
        setAutoWaitTimeExcludedGoodsIds((GoodsIdConfigDTO)value);
      }
      break;

    case CALL_ORDER_VOICE_CONFIG:
      if (value == null) {
        unsetCallOrderVoiceConfig();
      } else {
        setCallOrderVoiceConfig((CallOrderVoiceConfigDTO)value);
      }
      break;

    case CAN_PICK_BEFORE_DONE:
      if (value == null) {
        unsetCanPickBeforeDone();
      } else {
        setCanPickBeforeDone((Boolean)value);
      }
      break;

    case USE_FULFILLMENT_CALL_ORDER:
      if (value == null) {
        unsetUseFulfillmentCallOrder();
      } else {
        setUseFulfillmentCallOrder((Boolean)value);
      }
      break;

    }
  }

  /**
   * Generic getter reached through _Fields. It returns the raw value whether or not the field is
   * set: primitives come back boxed, so an unset callOrderTimeOut returns the Integer 0 rather
   * than null. Reference fields return the live list or struct.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SOURCE_TYPES:
      // Lists are returned by reference, so callers holding the result share state with this
      // object.
      return getSourceTypes();

    case CALL_ORDER_TIME_OUT:
      return getCallOrderTimeOut();

    case NOTIFY_CUSTOMER:
      return isNotifyCustomer();

    case NOTIFY_RIDER:
      return isNotifyRider();

    case CUT_PICK_UP_NO:
      return getCutPickUpNo();

    case NEED_MEAL:
      return isNeedMeal();

    case NEED_CALL_ORDER:
      return isNeedCallOrder();

    case CALL_ORDER_APP:
      return getCallOrderApp();

    case CALL_ORDER_CONTENT:
      return getCallOrderContent();

    case CALL_ORDER_TIMES:
      return getCallOrderTimes();

    case SPEED:
      return getSpeed();

    case PERIOD:
      return getPeriod();

    case NEED_CALC_WAIT_TIME:
      return isNeedCalcWaitTime();

    case SHOW_SIDE_WAIT_TIME:
      return getShowSideWaitTime();

    case ITEM_CALC_RULE:
      return getItemCalcRule();

    case ITEM_TIME_COST:
      return getItemTimeCost();

    case ITEM_UNIFY_TAKE_TIME:
      return getItemUnifyTakeTime();

    case ITEM_SHOW_UNIT:
      return getItemShowUnit();

    case CALL_ORDER_SETTING_VERSION:
      return getCallOrderSettingVersion();

    case CUSTOM_URL:
      return getCustomUrl();

    case CALL_ORDER_SWITCH:
      return isCallOrderSwitch();

    case SCAN_CALL_ORDER_SWITCH:
      return isScanCallOrderSwitch();

    case WAITER_APP_CALL_ORDER_SWITCH:
      return isWaiterAppCallOrderSwitch();

    case CALL_ORDER_TIMBRE:
      return getCallOrderTimbre();

    case TAKEOUT_CALL_ORDER_SILENCE:
      return isTakeoutCallOrderSilence();

    case TAKEOUT_CALL_ORDER_SILENCE_SOURCE_TYPES:
      return getTakeoutCallOrderSilenceSourceTypes();

    case WAIT_PROGRESS_COLOR:
      return getWaitProgressColor();

    case LINE_DISH_CALL_ORDER:
      return isLineDishCallOrder();

    case DISHES_NOT_CALL:
      return getDishesNotCall();

    case GOODS_CAPACITY_BY_TIME_CONFIGS:
      return getGoodsCapacityByTimeConfigs();

    case SHOW_ORDER_IDENTIFIER:
      return isShowOrderIdentifier();

    case SHOW_CURRENT_BUSINESS_DAY_ORDER:
      return isShowCurrentBusinessDayOrder();

    case USE_NEW_CALL_ORDER:
      return isUseNewCallOrder();

    case TIMEOUT_NOTIFICATION_COLOR:
      return getTimeoutNotificationColor();

    case AUTO_WAIT_TIME_EXCLUDED_GOODS_IDS:
      return getAutoWaitTimeExcludedGoodsIds();

    case CALL_ORDER_VOICE_CONFIG:
      return getCallOrderVoiceConfig();

    case CAN_PICK_BEFORE_DONE:
      return isCanPickBeforeDone();

    case USE_FULFILLMENT_CALL_ORDER:
      return isUseFulfillmentCallOrder();

    }
    // Every _Fields constant returns above, so this line is reached only by a constant that has no
    // case in this switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike setFieldValue and getFieldValue, a null field is rejected here explicitly with
    // IllegalArgumentException instead of failing inside the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SOURCE_TYPES:
      return isSetSourceTypes();
    case CALL_ORDER_TIME_OUT:
      return isSetCallOrderTimeOut();
    case NOTIFY_CUSTOMER:
      return isSetNotifyCustomer();
    case NOTIFY_RIDER:
      return isSetNotifyRider();
    case CUT_PICK_UP_NO:
      return isSetCutPickUpNo();
    case NEED_MEAL:
      return isSetNeedMeal();
    case NEED_CALL_ORDER:
      return isSetNeedCallOrder();
    case CALL_ORDER_APP:
      return isSetCallOrderApp();
    case CALL_ORDER_CONTENT:
      return isSetCallOrderContent();
    case CALL_ORDER_TIMES:
      return isSetCallOrderTimes();
    case SPEED:
      return isSetSpeed();
    case PERIOD:
      return isSetPeriod();
    case NEED_CALC_WAIT_TIME:
      return isSetNeedCalcWaitTime();
    case SHOW_SIDE_WAIT_TIME:
      return isSetShowSideWaitTime();
    case ITEM_CALC_RULE:
      return isSetItemCalcRule();
    case ITEM_TIME_COST:
      return isSetItemTimeCost();
    case ITEM_UNIFY_TAKE_TIME:
      return isSetItemUnifyTakeTime();
    case ITEM_SHOW_UNIT:
      return isSetItemShowUnit();
    case CALL_ORDER_SETTING_VERSION:
      return isSetCallOrderSettingVersion();
    case CUSTOM_URL:
      return isSetCustomUrl();
    case CALL_ORDER_SWITCH:
      return isSetCallOrderSwitch();
    case SCAN_CALL_ORDER_SWITCH:
      return isSetScanCallOrderSwitch();
    case WAITER_APP_CALL_ORDER_SWITCH:
      return isSetWaiterAppCallOrderSwitch();
    case CALL_ORDER_TIMBRE:
      return isSetCallOrderTimbre();
    case TAKEOUT_CALL_ORDER_SILENCE:
      return isSetTakeoutCallOrderSilence();
    case TAKEOUT_CALL_ORDER_SILENCE_SOURCE_TYPES:
      return isSetTakeoutCallOrderSilenceSourceTypes();
    case WAIT_PROGRESS_COLOR:
      return isSetWaitProgressColor();
    case LINE_DISH_CALL_ORDER:
      return isSetLineDishCallOrder();
    case DISHES_NOT_CALL:
      return isSetDishesNotCall();
    case GOODS_CAPACITY_BY_TIME_CONFIGS:
      return isSetGoodsCapacityByTimeConfigs();
    case SHOW_ORDER_IDENTIFIER:
      return isSetShowOrderIdentifier();
    case SHOW_CURRENT_BUSINESS_DAY_ORDER:
      return isSetShowCurrentBusinessDayOrder();
    case USE_NEW_CALL_ORDER:
      return isSetUseNewCallOrder();
    case TIMEOUT_NOTIFICATION_COLOR:
      return isSetTimeoutNotificationColor();
    case AUTO_WAIT_TIME_EXCLUDED_GOODS_IDS:
      return isSetAutoWaitTimeExcludedGoodsIds();
    case CALL_ORDER_VOICE_CONFIG:
      return isSetCallOrderVoiceConfig();
    case CAN_PICK_BEFORE_DONE:
      return isSetCanPickBeforeDone();
    case USE_FULFILLMENT_CALL_ORDER:
      return isSetUseFulfillmentCallOrder();
    }
    // Reached only by a constant that has no case above; each of the 38 constants currently
    // returns its isSet result.
    throw new IllegalStateException();
  }

  /**
   * Only another CallOrderSettingSyncDTO can be equal, and the typed overload does the
   * field-by-field work. instanceof also accepts subclasses.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CallOrderSettingSyncDTO)
      return this.equals((CallOrderSettingSyncDTO)that);
    return false;
  }

    /**
     * Compares field by field in id order and returns false at the first difference. A field
     * matters only when set: if exactly one side has it set the objects differ, and if neither
     * does, the stored values are ignored. For example, two objects with bit 0 clear are equal
     * even if one holds callOrderTimeOut 30, while setting 0 on only one of them makes them
     * unequal.
     */
    public boolean equals(CallOrderSettingSyncDTO that) {
        if (that == null) {return false;}

        boolean this_present_sourceTypes = true && this.isSetSourceTypes();
        boolean that_present_sourceTypes = true && that.isSetSourceTypes();
        // The block runs if either side is set, and the inner check returns false when only one
        // side is, so an empty list and null are unequal.
        if (this_present_sourceTypes || that_present_sourceTypes) {
            if (!(this_present_sourceTypes && that_present_sourceTypes)) {return false;}
            if (!this.sourceTypes.equals(that.sourceTypes)) {return false;}
        }

        boolean this_present_callOrderTimeOut = true && this.isSetCallOrderTimeOut();
        boolean that_present_callOrderTimeOut = true && that.isSetCallOrderTimeOut();
        if (this_present_callOrderTimeOut || that_present_callOrderTimeOut) {
            if (!(this_present_callOrderTimeOut && that_present_callOrderTimeOut)) {return false;}
            // Values are compared only after both presence bits were found set.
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
            if (!this.callOrderApp.equals(that.callOrderApp)) {return false;}
        }

        boolean this_present_callOrderContent = true && this.isSetCallOrderContent();
        boolean that_present_callOrderContent = true && that.isSetCallOrderContent();
        if (this_present_callOrderContent || that_present_callOrderContent) {
            if (!(this_present_callOrderContent && that_present_callOrderContent)) {return false;}
            // String.equals is exact and case-sensitive, so strings that differ only in letter
            // case or trailing spaces make the objects unequal.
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
            // List.equals compares elements in order, so [1, 2] and [2, 1] are unequal.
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
            if (!this.takeoutCallOrderSilenceSourceTypes.equals(that.takeoutCallOrderSilenceSourceTypes)) {return false;}
        }

        boolean this_present_waitProgressColor = true && this.isSetWaitProgressColor();
        boolean that_present_waitProgressColor = true && that.isSetWaitProgressColor();
        if (this_present_waitProgressColor || that_present_waitProgressColor) {
            if (!(this_present_waitProgressColor && that_present_waitProgressColor)) {return false;}
            // Nested structs delegate to their own equals, so that type's idea of equality decides
            // this field.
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
            if (!this.dishesNotCall.equals(that.dishesNotCall)) {return false;}
        }

        boolean this_present_goodsCapacityByTimeConfigs = true && this.isSetGoodsCapacityByTimeConfigs();
        boolean that_present_goodsCapacityByTimeConfigs = true && that.isSetGoodsCapacityByTimeConfigs();
        if (this_present_goodsCapacityByTimeConfigs || that_present_goodsCapacityByTimeConfigs) {
            if (!(this_present_goodsCapacityByTimeConfigs && that_present_goodsCapacityByTimeConfigs)) {return false;}
            // The config lists compare pairwise with each element's equals, in order and with
            // equal lengths required.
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
            if (!this.timeoutNotificationColor.equals(that.timeoutNotificationColor)) {return false;}
        }

        boolean this_present_autoWaitTimeExcludedGoodsIds = true && this.isSetAutoWaitTimeExcludedGoodsIds();
        boolean that_present_autoWaitTimeExcludedGoodsIds = true && that.isSetAutoWaitTimeExcludedGoodsIds();
        if (this_present_autoWaitTimeExcludedGoodsIds || that_present_autoWaitTimeExcludedGoodsIds) {
            if (!(this_present_autoWaitTimeExcludedGoodsIds && that_present_autoWaitTimeExcludedGoodsIds)) {return false;}
            if (!this.autoWaitTimeExcludedGoodsIds.equals(that.autoWaitTimeExcludedGoodsIds)) {return false;}
        }

        boolean this_present_callOrderVoiceConfig = true && this.isSetCallOrderVoiceConfig();
        boolean that_present_callOrderVoiceConfig = true && that.isSetCallOrderVoiceConfig();
        if (this_present_callOrderVoiceConfig || that_present_callOrderVoiceConfig) {
            if (!(this_present_callOrderVoiceConfig && that_present_callOrderVoiceConfig)) {return false;}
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

        // Reached only when all 38 fields matched in presence and, where set, in value.
        return true;
    }

    /**
     * Maps a protocol's scheme class to the factory for the matching reader and writer. read and
     * write look up iprot.getScheme() here. Only StandardScheme and TupleScheme are registered, so
     * a protocol reporting any other class gets null and fails with NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes;

    static {
        schemes = new HashMap<>();
        // Tagged encoding, selected by protocols that report StandardScheme, such as the compact
        // protocol used by writeObject and readObject below.
        schemes.put(StandardScheme.class, new CallOrderSettingSyncDTOStandardSchemeFactory());
        // Positional encoding, selected by TTupleProtocol. It carries no field tags, so both ends
        // must agree on the field list.
        schemes.put(TupleScheme.class, new CallOrderSettingSyncDTOTupleSchemeFactory());
    }

    /**
     * Orders by class name first when the classes differ, then walks the fields in id order. For
     * each field, presence is compared before value, and the first nonzero result is returned. For
     * example, if only other has sourceTypes set, the result is negative no matter what the later
     * fields hold.
     */
    @Override
    public int compareTo(CallOrderSettingSyncDTO other) {
        // other must be non-null; a null argument throws NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean.compareTo orders false before true, so an object missing a field sorts before
        // one that has it.
        lastComparison = java.lang.Boolean.valueOf(isSetSourceTypes()).compareTo(other.isSetSourceTypes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSourceTypes()) {
            // Reached only when both lists are set, because a presence mismatch already returned
            // above; TBaseHelper then compares the two lists.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sourceTypes, other.sourceTypes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderTimeOut()).compareTo(other.isSetCallOrderTimeOut());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderTimeOut()) {
            // Ints compare in natural order, so a timeout of 10 sorts before 30.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderTimeOut, other.callOrderTimeOut);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetNotifyCustomer()).compareTo(other.isSetNotifyCustomer());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotifyCustomer()) {
            // Booleans compare with false before true, so notifyCustomer false sorts before true.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notifyCustomer, other.notifyCustomer);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetNotifyRider()).compareTo(other.isSetNotifyRider());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotifyRider()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notifyRider, other.notifyRider);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCutPickUpNo()).compareTo(other.isSetCutPickUpNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCutPickUpNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cutPickUpNo, other.cutPickUpNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetNeedMeal()).compareTo(other.isSetNeedMeal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNeedMeal()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.needMeal, other.needMeal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetNeedCallOrder()).compareTo(other.isSetNeedCallOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNeedCallOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.needCallOrder, other.needCallOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderApp()).compareTo(other.isSetCallOrderApp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderApp()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderApp, other.callOrderApp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderContent()).compareTo(other.isSetCallOrderContent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderContent()) {
            // Strings compare through String.compareTo, which is lexicographic by UTF-16 code unit
            // and case-sensitive.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderContent, other.callOrderContent);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderTimes()).compareTo(other.isSetCallOrderTimes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderTimes()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderTimes, other.callOrderTimes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetSpeed()).compareTo(other.isSetSpeed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpeed()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.speed, other.speed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetPeriod()).compareTo(other.isSetPeriod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPeriod()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.period, other.period);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetNeedCalcWaitTime()).compareTo(other.isSetNeedCalcWaitTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNeedCalcWaitTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.needCalcWaitTime, other.needCalcWaitTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetShowSideWaitTime()).compareTo(other.isSetShowSideWaitTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowSideWaitTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showSideWaitTime, other.showSideWaitTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetItemCalcRule()).compareTo(other.isSetItemCalcRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemCalcRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemCalcRule, other.itemCalcRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetItemTimeCost()).compareTo(other.isSetItemTimeCost());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemTimeCost()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemTimeCost, other.itemTimeCost);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetItemUnifyTakeTime()).compareTo(other.isSetItemUnifyTakeTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemUnifyTakeTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemUnifyTakeTime, other.itemUnifyTakeTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetItemShowUnit()).compareTo(other.isSetItemShowUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemShowUnit()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemShowUnit, other.itemShowUnit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                java.lang.Boolean.valueOf(isSetCallOrderSettingVersion()).compareTo(other.isSetCallOrderSettingVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderSettingVersion()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderSettingVersion, other.callOrderSettingVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCustomUrl()).compareTo(other.isSetCustomUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustomUrl()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customUrl, other.customUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderSwitch()).compareTo(other.isSetCallOrderSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderSwitch()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderSwitch, other.callOrderSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                java.lang.Boolean.valueOf(isSetScanCallOrderSwitch()).compareTo(other.isSetScanCallOrderSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetScanCallOrderSwitch()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scanCallOrderSwitch, other.scanCallOrderSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetWaiterAppCallOrderSwitch()).compareTo(other.isSetWaiterAppCallOrderSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWaiterAppCallOrderSwitch()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.waiterAppCallOrderSwitch, other.waiterAppCallOrderSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderTimbre()).compareTo(other.isSetCallOrderTimbre());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderTimbre()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderTimbre, other.callOrderTimbre);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetTakeoutCallOrderSilence()).compareTo(other.isSetTakeoutCallOrderSilence());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTakeoutCallOrderSilence()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.takeoutCallOrderSilence, other.takeoutCallOrderSilence);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetTakeoutCallOrderSilenceSourceTypes()).compareTo(other.isSetTakeoutCallOrderSilenceSourceTypes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTakeoutCallOrderSilenceSourceTypes()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.takeoutCallOrderSilenceSourceTypes, other.takeoutCallOrderSilenceSourceTypes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetWaitProgressColor()).compareTo(other.isSetWaitProgressColor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWaitProgressColor()) {
            // Nested structs are compared through TBaseHelper, which defers to the nested type's
            // own ordering.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.waitProgressColor, other.waitProgressColor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetLineDishCallOrder()).compareTo(other.isSetLineDishCallOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLineDishCallOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lineDishCallOrder, other.lineDishCallOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetDishesNotCall()).compareTo(other.isSetDishesNotCall());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishesNotCall()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishesNotCall, other.dishesNotCall);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetGoodsCapacityByTimeConfigs()).compareTo(other.isSetGoodsCapacityByTimeConfigs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsCapacityByTimeConfigs()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsCapacityByTimeConfigs, other.goodsCapacityByTimeConfigs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetShowOrderIdentifier()).compareTo(other.isSetShowOrderIdentifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowOrderIdentifier()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showOrderIdentifier, other.showOrderIdentifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetShowCurrentBusinessDayOrder()).compareTo(other.isSetShowCurrentBusinessDayOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowCurrentBusinessDayOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showCurrentBusinessDayOrder, other.showCurrentBusinessDayOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetUseNewCallOrder()).compareTo(other.isSetUseNewCallOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseNewCallOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.useNewCallOrder, other.useNewCallOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetTimeoutNotificationColor()).compareTo(other.isSetTimeoutNotificationColor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimeoutNotificationColor()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timeoutNotificationColor, other.timeoutNotificationColor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetAutoWaitTimeExcludedGoodsIds()).compareTo(other.isSetAutoWaitTimeExcludedGoodsIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoWaitTimeExcludedGoodsIds()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoWaitTimeExcludedGoodsIds, other.autoWaitTimeExcludedGoodsIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderVoiceConfig()).compareTo(other.isSetCallOrderVoiceConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderVoiceConfig()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderVoiceConfig, other.callOrderVoiceConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCanPickBeforeDone()).compareTo(other.isSetCanPickBeforeDone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanPickBeforeDone()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.canPickBeforeDone, other.canPickBeforeDone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetUseFulfillmentCallOrder()).compareTo(other.isSetUseFulfillmentCallOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseFulfillmentCallOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.useFulfillmentCallOrder, other.useFulfillmentCallOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means the same presence pattern and equal set values across all 38 fields.
        return 0;
    }

    /**
     * Returns null for an unknown id instead of throwing; _Fields.findByThriftIdOrThrow is the
     * throwing variant.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Picks the reader from the protocol's scheme class, so the same call decodes tagged or
        // tuple input, and each call gets a fresh scheme object from the factory. Neither scheme
        // clears this object first, so fields missing from the input keep their current values and
        // presence.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Writes with the scheme that matches the protocol. Only set fields are emitted, so values
        // assigned straight to public primitive fields without their bit are left out.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    } // optional

  /**
   * Lists only set fields as name:value pairs in id order, separated by a comma and space. For
   * example, after setCallOrderTimeOut(30) and setNeedMeal(true) on a fresh object, the result is
   * CallOrderSettingSyncDTO(callOrderTimeOut:30, needMeal:true). An empty object prints as
   * CallOrderSettingSyncDTO().
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CallOrderSettingSyncDTO(");
    // first decides whether a separator is needed, so no leading comma appears whichever field
    // happens to be printed first.
    boolean first = true;

    if (isSetSourceTypes()) {
      sb.append("sourceTypes:");
      if (this.sourceTypes == null) {
        sb.append("null");
      } else {
        // Lists and nested structs print through their own toString, so a list of source types
        // appears as, for example, [1, 2].
        sb.append(this.sourceTypes);
      }
      first = false;
    }
    if (isSetCallOrderTimeOut()) {
      if (!first) sb.append(", ");
      sb.append("callOrderTimeOut:");
      sb.append(this.callOrderTimeOut);
      first = false;
    }
    if (isSetNotifyCustomer()) {
      if (!first) sb.append(", ");
      sb.append("notifyCustomer:");
      sb.append(this.notifyCustomer);
      first = false;
    }
    if (isSetNotifyRider()) {
      if (!first) sb.append(", ");
      sb.append("notifyRider:");
      sb.append(this.notifyRider);
      first = false;
    }
    if (isSetCutPickUpNo()) {
      if (!first) sb.append(", ");
      sb.append("cutPickUpNo:");
      sb.append(this.cutPickUpNo);
      first = false;
    }
    if (isSetNeedMeal()) {
      if (!first) sb.append(", ");
      sb.append("needMeal:");
      sb.append(this.needMeal);
      first = false;
    }
    if (isSetNeedCallOrder()) {
      if (!first) sb.append(", ");
      sb.append("needCallOrder:");
      sb.append(this.needCallOrder);
      first = false;
    }
    if (isSetCallOrderApp()) {
      if (!first) sb.append(", ");
      sb.append("callOrderApp:");
      if (this.callOrderApp == null) {
        sb.append("null");
      } else {
        sb.append(this.callOrderApp);
      }
      first = false;
    }
    if (isSetCallOrderContent()) {
      if (!first) sb.append(", ");
      sb.append("callOrderContent:");
      if (this.callOrderContent == null) {
        sb.append("null");
      } else {
        sb.append(this.callOrderContent);
      }
      first = false;
    }
    if (isSetCallOrderTimes()) {
      if (!first) sb.append(", ");
      sb.append("callOrderTimes:");
      sb.append(this.callOrderTimes);
      first = false;
    }
    if (isSetSpeed()) {
      if (!first) sb.append(", ");
      sb.append("speed:");
      sb.append(this.speed);
      first = false;
    }
    if (isSetPeriod()) {
      if (!first) sb.append(", ");
      sb.append("period:");
      sb.append(this.period);
      first = false;
    }
    if (isSetNeedCalcWaitTime()) {
      if (!first) sb.append(", ");
      sb.append("needCalcWaitTime:");
      sb.append(this.needCalcWaitTime);
      first = false;
    }
    if (isSetShowSideWaitTime()) {
      if (!first) sb.append(", ");
      sb.append("showSideWaitTime:");
      if (this.showSideWaitTime == null) {
        sb.append("null");
      } else {
        sb.append(this.showSideWaitTime);
      }
      first = false;
    }
    if (isSetItemCalcRule()) {
      if (!first) sb.append(", ");
      sb.append("itemCalcRule:");
      sb.append(this.itemCalcRule);
      first = false;
    }
    if (isSetItemTimeCost()) {
      if (!first) sb.append(", ");
      sb.append("itemTimeCost:");
      sb.append(this.itemTimeCost);
      first = false;
    }
    if (isSetItemUnifyTakeTime()) {
      if (!first) sb.append(", ");
      sb.append("itemUnifyTakeTime:");
      if (this.itemUnifyTakeTime == null) {
        sb.append("null");
      } else {
        sb.append(this.itemUnifyTakeTime);
      }
      first = false;
    }
    if (isSetItemShowUnit()) {
      if (!first) sb.append(", ");
      sb.append("itemShowUnit:");
      if (this.itemShowUnit == null) {
        sb.append("null");
      } else {
        sb.append(this.itemShowUnit);
      }
      first = false;
    }
    if (isSetCallOrderSettingVersion()) {
      if (!first) sb.append(", ");
      sb.append("callOrderSettingVersion:");
      sb.append(this.callOrderSettingVersion);
      first = false;
    }
    if (isSetCustomUrl()) {
      if (!first) sb.append(", ");
      sb.append("customUrl:");
      if (this.customUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.customUrl);
      }
      first = false;
    }
    if (isSetCallOrderSwitch()) {
      if (!first) sb.append(", ");
      sb.append("callOrderSwitch:");
      sb.append(this.callOrderSwitch);
      first = false;
    }
    if (isSetScanCallOrderSwitch()) {
      if (!first) sb.append(", ");
      sb.append("scanCallOrderSwitch:");
      sb.append(this.scanCallOrderSwitch);
      first = false;
    }
    if (isSetWaiterAppCallOrderSwitch()) {
      if (!first) sb.append(", ");
      sb.append("waiterAppCallOrderSwitch:");
      sb.append(this.waiterAppCallOrderSwitch);
      first = false;
    }
    if (isSetCallOrderTimbre()) {
      if (!first) sb.append(", ");
      sb.append("callOrderTimbre:");
      sb.append(this.callOrderTimbre);
      first = false;
    }
    if (isSetTakeoutCallOrderSilence()) {
      if (!first) sb.append(", ");
      sb.append("takeoutCallOrderSilence:");
      sb.append(this.takeoutCallOrderSilence);
      first = false;
    }
    if (isSetTakeoutCallOrderSilenceSourceTypes()) {
      if (!first) sb.append(", ");
      sb.append("takeoutCallOrderSilenceSourceTypes:");
      if (this.takeoutCallOrderSilenceSourceTypes == null) {
        sb.append("null");
      } else {
        sb.append(this.takeoutCallOrderSilenceSourceTypes);
      }
      first = false;
    }
    if (isSetWaitProgressColor()) {
      if (!first) sb.append(", ");
      sb.append("waitProgressColor:");
      if (this.waitProgressColor == null) {
        sb.append("null");
      } else {
        sb.append(this.waitProgressColor);
      }
      first = false;
    }
    if (isSetLineDishCallOrder()) {
      if (!first) sb.append(", ");
      sb.append("lineDishCallOrder:");
      sb.append(this.lineDishCallOrder);
      first = false;
    }
    if (isSetDishesNotCall()) {
      if (!first) sb.append(", ");
      sb.append("dishesNotCall:");
      if (this.dishesNotCall == null) {
        sb.append("null");
      } else {
        sb.append(this.dishesNotCall);
      }
      first = false;
    }
    if (isSetGoodsCapacityByTimeConfigs()) {
      if (!first) sb.append(", ");
      sb.append("goodsCapacityByTimeConfigs:");
      if (this.goodsCapacityByTimeConfigs == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsCapacityByTimeConfigs);
      }
      first = false;
    }
    if (isSetShowOrderIdentifier()) {
      if (!first) sb.append(", ");
      sb.append("showOrderIdentifier:");
      sb.append(this.showOrderIdentifier);
      first = false;
    }
    if (isSetShowCurrentBusinessDayOrder()) {
      if (!first) sb.append(", ");
      sb.append("showCurrentBusinessDayOrder:");
      sb.append(this.showCurrentBusinessDayOrder);
      first = false;
    }
    if (isSetUseNewCallOrder()) {
      if (!first) sb.append(", ");
      sb.append("useNewCallOrder:");
      sb.append(this.useNewCallOrder);
      first = false;
    }
    if (isSetTimeoutNotificationColor()) {
      if (!first) sb.append(", ");
      sb.append("timeoutNotificationColor:");
      if (this.timeoutNotificationColor == null) {
        sb.append("null");
      } else {
        sb.append(this.timeoutNotificationColor);
      }
      first = false;
    }
    if (isSetAutoWaitTimeExcludedGoodsIds()) {
      if (!first) sb.append(", ");
      sb.append("autoWaitTimeExcludedGoodsIds:");
      if (this.autoWaitTimeExcludedGoodsIds == null) {
        sb.append("null");
      } else {
        sb.append(this.autoWaitTimeExcludedGoodsIds);
      }
      first = false;
    }
    if (isSetCallOrderVoiceConfig()) {
      if (!first) sb.append(", ");
      sb.append("callOrderVoiceConfig:");
      if (this.callOrderVoiceConfig == null) {
        sb.append("null");
      } else {
        sb.append(this.callOrderVoiceConfig);
      }
      first = false;
    }
    if (isSetCanPickBeforeDone()) {
      if (!first) sb.append(", ");
      sb.append("canPickBeforeDone:");
      sb.append(this.canPickBeforeDone);
      first = false;
    }
    if (isSetUseFulfillmentCallOrder()) {
      if (!first) sb.append(", ");
      sb.append("useFulfillmentCallOrder:");
      // The last field does not update first, because only the closing parenthesis follows it.
      sb.append(this.useFulfillmentCallOrder);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Java serialization stores the struct as its compact Thrift encoding instead of the default
   * field-by-field form, so only set fields go into the stream. A TException is wrapped in
   * IOException because this method may throw only IOException.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      // TIOStreamTransport writes the Thrift bytes straight into the object stream.
      // TCompactProtocol reports StandardScheme, so the tagged writer is used.
      write(new TCompactProtocol(new TIOStreamTransport(oos)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Rebuilds the struct from the compact bytes written by writeObject, so the stream must have
   * come from that method.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so the bit vector has to be created here.
      __isset_bit_vector = new BitSet(1);
      // The size given to the new BitSet above is only a starting capacity; setters run during
      // this read grow it up to bit 23 as needed.
      read(new TCompactProtocol(new TIOStreamTransport(ois)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns 0 for every instance, so equal objects always share a hash code. All instances also
   * land in the same bucket of a hash-based map or set, where lookups fall back to equals.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Performs no checks, so any mix of set and unset fields passes. The standard scheme calls it
   * after reading and before writing.
   */
  public void validate() throws TException {
  }

/**
 * Hands out a new tuple scheme for each read or write. The scheme holds no fields, so separate
 * instances behave identically.
 */
private static class CallOrderSettingSyncDTOTupleSchemeFactory implements SchemeFactory {
@Override
public CallOrderSettingSyncDTOTupleScheme getScheme() {
return new CallOrderSettingSyncDTOTupleScheme();
}
}

// Tuple encoding: a bitset of the fields that are set, followed by the values of those fields in order.
private static class CallOrderSettingSyncDTOTupleScheme extends TupleScheme<CallOrderSettingSyncDTO> {

/**
 * Builds a 38-bit mask in which bit n is the presence of field id n+1, writes the mask, then
 * writes only the present values in the same order with no tags. For example, with only
 * callOrderTimeOut 30 and needMeal true set, bits 1 and 5 are on, and the body is the i32 30
 * followed by the bool true.
 */
@Override
public void write(TProtocol prot, CallOrderSettingSyncDTO struct) throws TException {
// The cast requires a TTupleProtocol; any other protocol object fails here with
// ClassCastException.
TTupleProtocol oprot = (TTupleProtocol) prot;
BitSet optionals = new BitSet();
// Mask bits are the field id minus one and differ from the presence bits in __isset_bit_vector:
// callOrderTimeOut is mask bit 1 here but presence bit 0.
if (struct.isSetSourceTypes()) {
optionals.set(0);
}
if (struct.isSetCallOrderTimeOut()) {
optionals.set(1);
}
if (struct.isSetNotifyCustomer()) {
optionals.set(2);
}
if (struct.isSetNotifyRider()) {
optionals.set(3);
}
if (struct.isSetCutPickUpNo()) {
optionals.set(4);
}
if (struct.isSetNeedMeal()) {
optionals.set(5);
}
if (struct.isSetNeedCallOrder()) {
optionals.set(6);
}
if (struct.isSetCallOrderApp()) {
optionals.set(7);
}
if (struct.isSetCallOrderContent()) {
optionals.set(8);
}
if (struct.isSetCallOrderTimes()) {
optionals.set(9);
}
if (struct.isSetSpeed()) {
optionals.set(10);
}
if (struct.isSetPeriod()) {
optionals.set(11);
}
if (struct.isSetNeedCalcWaitTime()) {
optionals.set(12);
}
if (struct.isSetShowSideWaitTime()) {
optionals.set(13);
}
if (struct.isSetItemCalcRule()) {
optionals.set(14);
}
if (struct.isSetItemTimeCost()) {
optionals.set(15);
}
if (struct.isSetItemUnifyTakeTime()) {
optionals.set(16);
}
if (struct.isSetItemShowUnit()) {
optionals.set(17);
}
if (struct.isSetCallOrderSettingVersion()) {
optionals.set(18);
}
if (struct.isSetCustomUrl()) {
optionals.set(19);
}
if (struct.isSetCallOrderSwitch()) {
optionals.set(20);
}
if (struct.isSetScanCallOrderSwitch()) {
optionals.set(21);
}
if (struct.isSetWaiterAppCallOrderSwitch()) {
optionals.set(22);
}
if (struct.isSetCallOrderTimbre()) {
optionals.set(23);
}
if (struct.isSetTakeoutCallOrderSilence()) {
optionals.set(24);
}
if (struct.isSetTakeoutCallOrderSilenceSourceTypes()) {
optionals.set(25);
}
if (struct.isSetWaitProgressColor()) {
optionals.set(26);
}
if (struct.isSetLineDishCallOrder()) {
optionals.set(27);
}
if (struct.isSetDishesNotCall()) {
optionals.set(28);
}
if (struct.isSetGoodsCapacityByTimeConfigs()) {
optionals.set(29);
}
if (struct.isSetShowOrderIdentifier()) {
optionals.set(30);
}
if (struct.isSetShowCurrentBusinessDayOrder()) {
optionals.set(31);
}
if (struct.isSetUseNewCallOrder()) {
optionals.set(32);
}
if (struct.isSetTimeoutNotificationColor()) {
optionals.set(33);
}
if (struct.isSetAutoWaitTimeExcludedGoodsIds()) {
optionals.set(34);
}
if (struct.isSetCallOrderVoiceConfig()) {
optionals.set(35);
}
if (struct.isSetCanPickBeforeDone()) {
optionals.set(36);
}
if (struct.isSetUseFulfillmentCallOrder()) {
optionals.set(37);
}
// The width 38 must match readBitSet(38) in read. A new field would need a new trailing bit and a
// larger width on both sides, or every later value would be read out of place.
oprot.writeBitSet(optionals, 38);
if (struct.isSetSourceTypes()) {
{
// Tuple lists are an i32 count followed by the bare elements, with none of the list header that
// the standard scheme's writeListBegin writes.
oprot.writeI32(struct.sourceTypes.size());
// Each Integer is unboxed to an int, so a null element in the list throws NullPointerException at
// this point.
for (int sourceType : struct.sourceTypes)
{
oprot.writeI32(sourceType);
}
}
}
if (struct.isSetCallOrderTimeOut()) {
oprot.writeI32(struct.callOrderTimeOut);
}
if (struct.isSetNotifyCustomer()) {
oprot.writeBool(struct.notifyCustomer);
}
if (struct.isSetNotifyRider()) {
oprot.writeBool(struct.notifyRider);
}
if (struct.isSetCutPickUpNo()) {
oprot.writeI32(struct.cutPickUpNo);
}
if (struct.isSetNeedMeal()) {
oprot.writeBool(struct.needMeal);
}
if (struct.isSetNeedCallOrder()) {
oprot.writeBool(struct.needCallOrder);
}
if (struct.isSetCallOrderApp()) {
{
oprot.writeI32(struct.callOrderApp.size());
for (int app : struct.callOrderApp)
{
oprot.writeI32(app);
}
}
}
if (struct.isSetCallOrderContent()) {
oprot.writeString(struct.callOrderContent);
}
if (struct.isSetCallOrderTimes()) {
oprot.writeI32(struct.callOrderTimes);
}
if (struct.isSetSpeed()) {
oprot.writeI32(struct.speed);
}
if (struct.isSetPeriod()) {
oprot.writeI32(struct.period);
}
if (struct.isSetNeedCalcWaitTime()) {
oprot.writeBool(struct.needCalcWaitTime);
}
if (struct.isSetShowSideWaitTime()) {
{
oprot.writeI32(struct.showSideWaitTime.size());
for (int side : struct.showSideWaitTime)
{
oprot.writeI32(side);
}
}
}
if (struct.isSetItemCalcRule()) {
oprot.writeI32(struct.itemCalcRule);
}
if (struct.isSetItemTimeCost()) {
oprot.writeI32(struct.itemTimeCost);
}
if (struct.isSetItemUnifyTakeTime()) {
oprot.writeString(struct.itemUnifyTakeTime);
}
if (struct.isSetItemShowUnit()) {
oprot.writeString(struct.itemShowUnit);
}
if (struct.isSetCallOrderSettingVersion()) {
oprot.writeI32(struct.callOrderSettingVersion);
}
if (struct.isSetCustomUrl()) {
oprot.writeString(struct.customUrl);
}
if (struct.isSetCallOrderSwitch()) {
oprot.writeBool(struct.callOrderSwitch);
}
if (struct.isSetScanCallOrderSwitch()) {
oprot.writeBool(struct.scanCallOrderSwitch);
}
if (struct.isSetWaiterAppCallOrderSwitch()) {
oprot.writeBool(struct.waiterAppCallOrderSwitch);
}
if (struct.isSetCallOrderTimbre()) {
oprot.writeI32(struct.callOrderTimbre);
}
if (struct.isSetTakeoutCallOrderSilence()) {
oprot.writeBool(struct.takeoutCallOrderSilence);
}
if (struct.isSetTakeoutCallOrderSilenceSourceTypes()) {
{
oprot.writeI32(struct.takeoutCallOrderSilenceSourceTypes.size());
for (int silenceSourceType : struct.takeoutCallOrderSilenceSourceTypes)
{
oprot.writeI32(silenceSourceType);
}
}
}
if (struct.isSetWaitProgressColor()) {
// Nested structs write themselves into the same protocol directly after the previous value, with
// no tag around them.
struct.waitProgressColor.write(oprot);
}
if (struct.isSetLineDishCallOrder()) {
oprot.writeBool(struct.lineDishCallOrder);
}
if (struct.isSetDishesNotCall()) {
{
oprot.writeI32(struct.dishesNotCall.size());
// The count written just above must equal the number of strings that follow, because the reader
// loops exactly that many times.
for (String dish : struct.dishesNotCall)
{
oprot.writeString(dish);
}
}
}
if (struct.isSetGoodsCapacityByTimeConfigs()) {
{
oprot.writeI32(struct.goodsCapacityByTimeConfigs.size());
for (GoodsCapacityByTimeConfigDTO config : struct.goodsCapacityByTimeConfigs)
{
// Each config writes itself into the same stream, one after another, in list order.
config.write(oprot);
}
}
}
if (struct.isSetShowOrderIdentifier()) {
oprot.writeBool(struct.showOrderIdentifier);
}
if (struct.isSetShowCurrentBusinessDayOrder()) {
oprot.writeBool(struct.showCurrentBusinessDayOrder);
}
if (struct.isSetUseNewCallOrder()) {
oprot.writeBool(struct.useNewCallOrder);
}
if (struct.isSetTimeoutNotificationColor()) {
struct.timeoutNotificationColor.write(oprot);
}
if (struct.isSetAutoWaitTimeExcludedGoodsIds()) {
struct.autoWaitTimeExcludedGoodsIds.write(oprot);
}
if (struct.isSetCallOrderVoiceConfig()) {
struct.callOrderVoiceConfig.write(oprot);
}
if (struct.isSetCanPickBeforeDone()) {
oprot.writeBool(struct.canPickBeforeDone);
}
if (struct.isSetUseFulfillmentCallOrder()) {
oprot.writeBool(struct.useFulfillmentCallOrder);
}
}

/**
 * Reads the 38-bit mask and then, for each set bit in ascending order, exactly the value that
 * write emitted for it. Fields whose bit is clear are not touched and keep whatever this object
 * held before. Input written with a different field list misplaces every later value, because the
 * encoding has no tags.
 */
@Override
public void read(TProtocol prot, CallOrderSettingSyncDTO struct) throws TException {
// The cast requires a TTupleProtocol; another protocol type fails with ClassCastException.
TTupleProtocol iprot = (TTupleProtocol) prot;
// Reads the mask as the same 38 bits the writer produced; bit n stands for field id n+1.
BitSet incoming = iprot.readBitSet(38);
if (incoming.get(0)) {
{
// The TList only carries the count read from the stream, while the element type is fixed in this
// code. A negative count makes the ArrayList constructor below throw IllegalArgumentException.
TList sourceTypesList = new TList(TType.I32, iprot.readI32());
struct.sourceTypes = new ArrayList<Integer>(sourceTypesList.size);
for (int i = 0; i < sourceTypesList.size; ++i)
{
int sourceType;
sourceType = iprot.readI32();
struct.sourceTypes.add(sourceType);
}
}
// For a list field, this call with true does nothing; the non-null list just assigned is what
// makes the field set.
struct.setSourceTypesIsSet(true);
}
if (incoming.get(1)) {
// Assigning the public field leaves the presence bit alone, so the following
// setCallOrderTimeOutIsSet(true) is what marks it present. Without that call, the value just read
// would be invisible to write and equals.
struct.callOrderTimeOut = iprot.readI32();
struct.setCallOrderTimeOutIsSet(true);
}
if (incoming.get(2)) {
struct.notifyCustomer = iprot.readBool();
struct.setNotifyCustomerIsSet(true);
}
if (incoming.get(3)) {
struct.notifyRider = iprot.readBool();
struct.setNotifyRiderIsSet(true);
}
if (incoming.get(4)) {
struct.cutPickUpNo = iprot.readI32();
struct.setCutPickUpNoIsSet(true);
}
if (incoming.get(5)) {
struct.needMeal = iprot.readBool();
struct.setNeedMealIsSet(true);
}
if (incoming.get(6)) {
struct.needCallOrder = iprot.readBool();
struct.setNeedCallOrderIsSet(true);
}
if (incoming.get(7)) {
{
TList callOrderAppList = new TList(TType.I32, iprot.readI32());
struct.callOrderApp = new ArrayList<Integer>(callOrderAppList.size);
for (int i = 0; i < callOrderAppList.size; ++i)
{
int app;
app = iprot.readI32();
struct.callOrderApp.add(app);
}
}
struct.setCallOrderAppIsSet(true);
}
if (incoming.get(8)) {
struct.callOrderContent = iprot.readString();
struct.setCallOrderContentIsSet(true);
}
if (incoming.get(9)) {
struct.callOrderTimes = iprot.readI32();
struct.setCallOrderTimesIsSet(true);
}
if (incoming.get(10)) {
struct.speed = iprot.readI32();
struct.setSpeedIsSet(true);
}
if (incoming.get(11)) {
struct.period = iprot.readI32();
struct.setPeriodIsSet(true);
}
if (incoming.get(12)) {
struct.needCalcWaitTime = iprot.readBool();
struct.setNeedCalcWaitTimeIsSet(true);
}
if (incoming.get(13)) {
{
TList showSideWaitTimeList = new TList(TType.I32, iprot.readI32());
struct.showSideWaitTime = new ArrayList<Integer>(showSideWaitTimeList.size);
for (int i = 0; i < showSideWaitTimeList.size; ++i)
{
int side;
side = iprot.readI32();
struct.showSideWaitTime.add(side);
}
}
struct.setShowSideWaitTimeIsSet(true);
}
if (incoming.get(14)) {
struct.itemCalcRule = iprot.readI32();
struct.setItemCalcRuleIsSet(true);
}
if (incoming.get(15)) {
struct.itemTimeCost = iprot.readI32();
struct.setItemTimeCostIsSet(true);
}
if (incoming.get(16)) {
struct.itemUnifyTakeTime = iprot.readString();
struct.setItemUnifyTakeTimeIsSet(true);
}
if (incoming.get(17)) {
struct.itemShowUnit = iprot.readString();
struct.setItemShowUnitIsSet(true);
}
if (incoming.get(18)) {
struct.callOrderSettingVersion = iprot.readI32();
struct.setCallOrderSettingVersionIsSet(true);
}
if (incoming.get(19)) {
struct.customUrl = iprot.readString();
struct.setCustomUrlIsSet(true);
}
if (incoming.get(20)) {
struct.callOrderSwitch = iprot.readBool();
struct.setCallOrderSwitchIsSet(true);
}
if (incoming.get(21)) {
struct.scanCallOrderSwitch = iprot.readBool();
struct.setScanCallOrderSwitchIsSet(true);
}
if (incoming.get(22)) {
struct.waiterAppCallOrderSwitch = iprot.readBool();
struct.setWaiterAppCallOrderSwitchIsSet(true);
}
if (incoming.get(23)) {
struct.callOrderTimbre = iprot.readI32();
struct.setCallOrderTimbreIsSet(true);
}
if (incoming.get(24)) {
struct.takeoutCallOrderSilence = iprot.readBool();
struct.setTakeoutCallOrderSilenceIsSet(true);
}
if (incoming.get(25)) {
{
TList silenceSourceTypesList = new TList(TType.I32, iprot.readI32());
struct.takeoutCallOrderSilenceSourceTypes = new ArrayList<Integer>(silenceSourceTypesList.size);
for (int i = 0; i < silenceSourceTypesList.size; ++i)
{
int silenceSourceType;
silenceSourceType = iprot.readI32();
struct.takeoutCallOrderSilenceSourceTypes.add(silenceSourceType);
}
}
struct.setTakeoutCallOrderSilenceSourceTypesIsSet(true);
}
if (incoming.get(26)) {
// A fresh nested object is created before reading, so an earlier instance held in this field is
// never overwritten in place.
struct.waitProgressColor = new WaitProgressColorDTO();
struct.waitProgressColor.read(iprot);
struct.setWaitProgressColorIsSet(true);
}
if (incoming.get(27)) {
struct.lineDishCallOrder = iprot.readBool();
struct.setLineDishCallOrderIsSet(true);
}
if (incoming.get(28)) {
{
// The count is wrapped with element type STRING, and each element is then read with readString.
TList dishesNotCallList = new TList(TType.STRING, iprot.readI32());
struct.dishesNotCall = new ArrayList<String>(dishesNotCallList.size);
for (int i = 0; i < dishesNotCallList.size; ++i)
{
String dish;
dish = iprot.readString();
struct.dishesNotCall.add(dish);
}
}
struct.setDishesNotCallIsSet(true);
}
if (incoming.get(29)) {
{
// The count is wrapped with element type STRUCT, and each element is then read into a new config
// object.
TList configsList = new TList(TType.STRUCT, iprot.readI32());
struct.goodsCapacityByTimeConfigs = new ArrayList<GoodsCapacityByTimeConfigDTO>(configsList.size);
for (int i = 0; i < configsList.size; ++i)
{
GoodsCapacityByTimeConfigDTO config;
config = new GoodsCapacityByTimeConfigDTO();
// Each config reads itself from the same stream, so the elements must arrive in the order and
// encoding the writer used.
config.read(iprot);
struct.goodsCapacityByTimeConfigs.add(config);
}
}
struct.setGoodsCapacityByTimeConfigsIsSet(true);
}
if (incoming.get(30)) {
struct.showOrderIdentifier = iprot.readBool();
struct.setShowOrderIdentifierIsSet(true);
}
if (incoming.get(31)) {
struct.showCurrentBusinessDayOrder = iprot.readBool();
struct.setShowCurrentBusinessDayOrderIsSet(true);
}
if (incoming.get(32)) {
struct.useNewCallOrder = iprot.readBool();
struct.setUseNewCallOrderIsSet(true);
}
if (incoming.get(33)) {
struct.timeoutNotificationColor = new WaitProgressColorDTO();
struct.timeoutNotificationColor.read(iprot);
struct.setTimeoutNotificationColorIsSet(true);
}
if (incoming.get(34)) {
struct.autoWaitTimeExcludedGoodsIds = new GoodsIdConfigDTO();
struct.autoWaitTimeExcludedGoodsIds.read(iprot);
struct.setAutoWaitTimeExcludedGoodsIdsIsSet(true);
}
if (incoming.get(35)) {
struct.callOrderVoiceConfig = new CallOrderVoiceConfigDTO();
struct.callOrderVoiceConfig.read(iprot);
struct.setCallOrderVoiceConfigIsSet(true);
}
if (incoming.get(36)) {
struct.canPickBeforeDone = iprot.readBool();
struct.setCanPickBeforeDoneIsSet(true);
}
if (incoming.get(37)) {
struct.useFulfillmentCallOrder = iprot.readBool();
struct.setUseFulfillmentCallOrderIsSet(true);
}
}
}

    /**
     * Tagged encoding: every set field goes out with its name, wire type and id, and the reader
     * dispatches on id. Input that carries extra or differently typed fields can therefore still
     * be read for the fields this struct defines.
     */
    private static class CallOrderSettingSyncDTOStandardScheme extends StandardScheme<CallOrderSettingSyncDTO> {

        // Reads fields until STOP; fields with an unknown id or unexpected type are skipped.
        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, CallOrderSettingSyncDTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Loops until a STOP field. The writer's writeFieldStop ends this loop, so input
            // without a STOP keeps reading until the protocol fails.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Field ids decide the target field; ids 1 to 38 match the descriptors and the
                // _Fields constants.
                switch (schemeField.id) {
                    case 1: // SOURCE_TYPES
                        // A field arriving with an unexpected wire type is skipped, leaving this
                        // field's previous value and presence as they were.
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // readListBegin returns the element count, and each element is
                                // then read as an i32.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.sourceTypes = new ArrayList<Integer>(list.size);
                                int elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = iprot.readI32();
                                    struct.sourceTypes.add(elem);
                                }
                                // readListEnd closes the list so the protocol is positioned at the
                                // next field header.
                                iprot.readListEnd();
                            }
                            struct.setSourceTypesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CALL_ORDER_TIME_OUT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // The value is stored first and the presence bit set right after; both
                            // steps are needed for the field to count as read.
                            struct.callOrderTimeOut = iprot.readI32();
                            struct.setCallOrderTimeOutIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // NOTIFY_CUSTOMER
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.notifyCustomer = iprot.readBool();
                            struct.setNotifyCustomerIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // NOTIFY_RIDER
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.notifyRider = iprot.readBool();
                            struct.setNotifyRiderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // CUT_PICK_UP_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.cutPickUpNo = iprot.readI32();
                            struct.setCutPickUpNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // NEED_MEAL
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.needMeal = iprot.readBool();
                            struct.setNeedMealIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // NEED_CALL_ORDER
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.needCallOrder = iprot.readBool();
                            struct.setNeedCallOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // CALL_ORDER_APP
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.callOrderApp = new ArrayList<Integer>(list.size);
                                int elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = iprot.readI32();
                                    struct.callOrderApp.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCallOrderAppIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // CALL_ORDER_CONTENT
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.callOrderContent = iprot.readString();
                            struct.setCallOrderContentIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // CALL_ORDER_TIMES
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.callOrderTimes = iprot.readI32();
                            struct.setCallOrderTimesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // SPEED
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.speed = iprot.readI32();
                            struct.setSpeedIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // PERIOD
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.period = iprot.readI32();
                            struct.setPeriodIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // NEED_CALC_WAIT_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.needCalcWaitTime = iprot.readBool();
                            struct.setNeedCalcWaitTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // SHOW_SIDE_WAIT_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.showSideWaitTime = new ArrayList<Integer>(list.size);
                                int elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = iprot.readI32();
                                    struct.showSideWaitTime.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setShowSideWaitTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // ITEM_CALC_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.itemCalcRule = iprot.readI32();
                            struct.setItemCalcRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // ITEM_TIME_COST
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.itemTimeCost = iprot.readI32();
                            struct.setItemTimeCostIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // ITEM_UNIFY_TAKE_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.itemUnifyTakeTime = iprot.readString();
                            struct.setItemUnifyTakeTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // ITEM_SHOW_UNIT
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.itemShowUnit = iprot.readString();
                            struct.setItemShowUnitIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // CALL_ORDER_SETTING_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.callOrderSettingVersion = iprot.readI32();
                            struct.setCallOrderSettingVersionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // CUSTOM_URL
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.customUrl = iprot.readString();
                            struct.setCustomUrlIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // CALL_ORDER_SWITCH
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.callOrderSwitch = iprot.readBool();
                            struct.setCallOrderSwitchIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // SCAN_CALL_ORDER_SWITCH
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.scanCallOrderSwitch = iprot.readBool();
                            struct.setScanCallOrderSwitchIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: // WAITER_APP_CALL_ORDER_SWITCH
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.waiterAppCallOrderSwitch = iprot.readBool();
                            struct.setWaiterAppCallOrderSwitchIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 24: // CALL_ORDER_TIMBRE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.callOrderTimbre = iprot.readI32();
                            struct.setCallOrderTimbreIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 25: // TAKEOUT_CALL_ORDER_SILENCE
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.takeoutCallOrderSilence = iprot.readBool();
                            struct.setTakeoutCallOrderSilenceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 26: // TAKEOUT_CALL_ORDER_SILENCE_SOURCE_TYPES
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.takeoutCallOrderSilenceSourceTypes = new ArrayList<Integer>(list.size);
                                int elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = iprot.readI32();
                                    struct.takeoutCallOrderSilenceSourceTypes.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setTakeoutCallOrderSilenceSourceTypesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 27: // WAIT_PROGRESS_COLOR
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A fresh nested object is created for every occurrence of field 27,
                            // so a repeated field replaces the earlier object.
                            struct.waitProgressColor = new WaitProgressColorDTO();
                            struct.waitProgressColor.read(iprot);
                            struct.setWaitProgressColorIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 28: // LINE_DISH_CALL_ORDER
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.lineDishCallOrder = iprot.readBool();
                            struct.setLineDishCallOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 29: // DISHES_NOT_CALL
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.dishesNotCall = new ArrayList<String>(list.size);
                                String elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = iprot.readString();
                                    struct.dishesNotCall.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDishesNotCallIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 30: // GOODS_CAPACITY_BY_TIME_CONFIGS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.goodsCapacityByTimeConfigs = new ArrayList<GoodsCapacityByTimeConfigDTO>(list.size);
                                GoodsCapacityByTimeConfigDTO elem;
                                for (int i = 0; i < list.size; ++i) {
                                    // A new config object is created for each element, so the list
                                    // holds distinct instances.
                                    elem = new GoodsCapacityByTimeConfigDTO();
                                    elem.read(iprot);
                                    struct.goodsCapacityByTimeConfigs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setGoodsCapacityByTimeConfigsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 31: // SHOW_ORDER_IDENTIFIER
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.showOrderIdentifier = iprot.readBool();
                            struct.setShowOrderIdentifierIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 32: // SHOW_CURRENT_BUSINESS_DAY_ORDER
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.showCurrentBusinessDayOrder = iprot.readBool();
                            struct.setShowCurrentBusinessDayOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 33: // USE_NEW_CALL_ORDER
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.useNewCallOrder = iprot.readBool();
                            struct.setUseNewCallOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 34: // TIMEOUT_NOTIFICATION_COLOR
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.timeoutNotificationColor = new WaitProgressColorDTO();
                            struct.timeoutNotificationColor.read(iprot);
                            struct.setTimeoutNotificationColorIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 35: // AUTO_WAIT_TIME_EXCLUDED_GOODS_IDS
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.autoWaitTimeExcludedGoodsIds = new GoodsIdConfigDTO();
                            struct.autoWaitTimeExcludedGoodsIds.read(iprot);
                            struct.setAutoWaitTimeExcludedGoodsIdsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 36: // CALL_ORDER_VOICE_CONFIG
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.callOrderVoiceConfig = new CallOrderVoiceConfigDTO();
                            struct.callOrderVoiceConfig.read(iprot);
                            struct.setCallOrderVoiceConfigIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 37: // CAN_PICK_BEFORE_DONE
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.canPickBeforeDone = iprot.readBool();
                            struct.setCanPickBeforeDoneIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 38: // USE_FULFILLMENT_CALL_ORDER
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.useFulfillmentCallOrder = iprot.readBool();
                            struct.setUseFulfillmentCallOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped whole, so this reader accepts input that
                    // carries fields it does not define.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd closes every field, skipped ones included, before the next header
                // is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate runs after all fields are in; since it checks nothing, any subset of fields
            // is accepted.
            struct.validate();
        }

        /**
         * Writes each set field with its descriptor in id order, then a STOP marker and the struct
         * end. Unset fields are omitted entirely, so a reader sees them as absent rather than as 0
         * or false. The parameter named iprot is the output protocol.
         */
        @Override
        public void write(TProtocol iprot, CallOrderSettingSyncDTO struct) throws TException {
            struct.validate();

            iprot.writeStructBegin(STRUCT_DESC);
            // A null list is never written, because for list, string and struct fields the null
            // test is what presence means.
            if (struct.sourceTypes != null) {
                if (struct.isSetSourceTypes()) {
                    iprot.writeFieldBegin(SOURCE_TYPES_FIELD_DESC);
                    {
                        // Element type byte 8 is TType.I32, and the count is the list's size at
                        // the time of writing.
                        iprot.writeListBegin(new TList((byte)8, struct.sourceTypes.size()));
                        for (int sourceType : struct.sourceTypes)
                        {
                            iprot.writeI32(sourceType);
                        }
                        iprot.writeListEnd();
                    }
                    iprot.writeFieldEnd();
                }
            }
            if (struct.isSetCallOrderTimeOut()) {
                iprot.writeFieldBegin(CALL_ORDER_TIME_OUT_FIELD_DESC);
                iprot.writeI32(struct.callOrderTimeOut);
                iprot.writeFieldEnd();
            }
            if (struct.isSetNotifyCustomer()) {
                iprot.writeFieldBegin(NOTIFY_CUSTOMER_FIELD_DESC);
                iprot.writeBool(struct.notifyCustomer);
                iprot.writeFieldEnd();
            }
            if (struct.isSetNotifyRider()) {
                iprot.writeFieldBegin(NOTIFY_RIDER_FIELD_DESC);
                iprot.writeBool(struct.notifyRider);
                iprot.writeFieldEnd();
            }
            if (struct.isSetCutPickUpNo()) {
                iprot.writeFieldBegin(CUT_PICK_UP_NO_FIELD_DESC);
                iprot.writeI32(struct.cutPickUpNo);
                iprot.writeFieldEnd();
            }
            if (struct.isSetNeedMeal()) {
                iprot.writeFieldBegin(NEED_MEAL_FIELD_DESC);
                iprot.writeBool(struct.needMeal);
                iprot.writeFieldEnd();
            }
            if (struct.isSetNeedCallOrder()) {
                iprot.writeFieldBegin(NEED_CALL_ORDER_FIELD_DESC);
                iprot.writeBool(struct.needCallOrder);
                iprot.writeFieldEnd();
            }
            if (struct.callOrderApp != null) {
                if (struct.isSetCallOrderApp()) {
                    iprot.writeFieldBegin(CALL_ORDER_APP_FIELD_DESC);
                    {
                        iprot.writeListBegin(new TList((byte)8, struct.callOrderApp.size()));
                        for (int app : struct.callOrderApp)
                        {
                            iprot.writeI32(app);
                        }
                        iprot.writeListEnd();
                    }
                    iprot.writeFieldEnd();
                }
            }
            if (struct.callOrderContent != null) {
                if (struct.isSetCallOrderContent()) {
                    iprot.writeFieldBegin(CALL_ORDER_CONTENT_FIELD_DESC);
                    iprot.writeString(struct.callOrderContent);
                    iprot.writeFieldEnd();
                }
            }
            if (struct.isSetCallOrderTimes()) {
                iprot.writeFieldBegin(CALL_ORDER_TIMES_FIELD_DESC);
                iprot.writeI32(struct.callOrderTimes);
                iprot.writeFieldEnd();
            }
            if (struct.isSetSpeed()) {
                iprot.writeFieldBegin(SPEED_FIELD_DESC);
                iprot.writeI32(struct.speed);
                iprot.writeFieldEnd();
            }
            if (struct.isSetPeriod()) {
                iprot.writeFieldBegin(PERIOD_FIELD_DESC);
                iprot.writeI32(struct.period);
                iprot.writeFieldEnd();
            }
            if (struct.isSetNeedCalcWaitTime()) {
                iprot.writeFieldBegin(NEED_CALC_WAIT_TIME_FIELD_DESC);
                iprot.writeBool(struct.needCalcWaitTime);
                iprot.writeFieldEnd();
            }
            if (struct.showSideWaitTime != null) {
                if (struct.isSetShowSideWaitTime()) {
                    iprot.writeFieldBegin(SHOW_SIDE_WAIT_TIME_FIELD_DESC);
                    {
                        iprot.writeListBegin(new TList((byte)8, struct.showSideWaitTime.size()));
                        for (int side : struct.showSideWaitTime)
                        {
                            iprot.writeI32(side);
                        }
                        iprot.writeListEnd();
                    }
                    iprot.writeFieldEnd();
                }
            }
            if (struct.isSetItemCalcRule()) {
                iprot.writeFieldBegin(ITEM_CALC_RULE_FIELD_DESC);
                iprot.writeI32(struct.itemCalcRule);
                iprot.writeFieldEnd();
            }
            if (struct.isSetItemTimeCost()) {
                iprot.writeFieldBegin(ITEM_TIME_COST_FIELD_DESC);
                iprot.writeI32(struct.itemTimeCost);
                iprot.writeFieldEnd();
            }
            if (struct.itemUnifyTakeTime != null) {
                if (struct.isSetItemUnifyTakeTime()) {
                    iprot.writeFieldBegin(ITEM_UNIFY_TAKE_TIME_FIELD_DESC);
                    iprot.writeString(struct.itemUnifyTakeTime);
                    iprot.writeFieldEnd();
                }
            }
            if (struct.itemShowUnit != null) {
                if (struct.isSetItemShowUnit()) {
                    iprot.writeFieldBegin(ITEM_SHOW_UNIT_FIELD_DESC);
                    iprot.writeString(struct.itemShowUnit);
                    iprot.writeFieldEnd();
                }
            }
            if (struct.isSetCallOrderSettingVersion()) {
                iprot.writeFieldBegin(CALL_ORDER_SETTING_VERSION_FIELD_DESC);
                iprot.writeI32(struct.callOrderSettingVersion);
                iprot.writeFieldEnd();
            }
            if (struct.customUrl != null) {
                if (struct.isSetCustomUrl()) {
                    iprot.writeFieldBegin(CUSTOM_URL_FIELD_DESC);
                    iprot.writeString(struct.customUrl);
                    iprot.writeFieldEnd();
                }
            }
            if (struct.isSetCallOrderSwitch()) {
                iprot.writeFieldBegin(CALL_ORDER_SWITCH_FIELD_DESC);
                iprot.writeBool(struct.callOrderSwitch);
                iprot.writeFieldEnd();
            }
            if (struct.isSetScanCallOrderSwitch()) {
                iprot.writeFieldBegin(SCAN_CALL_ORDER_SWITCH_FIELD_DESC);
                iprot.writeBool(struct.scanCallOrderSwitch);
                iprot.writeFieldEnd();
            }
            if (struct.isSetWaiterAppCallOrderSwitch()) {
                iprot.writeFieldBegin(WAITER_APP_CALL_ORDER_SWITCH_FIELD_DESC);
                iprot.writeBool(struct.waiterAppCallOrderSwitch);
                iprot.writeFieldEnd();
            }
            if (struct.isSetCallOrderTimbre()) {
                iprot.writeFieldBegin(CALL_ORDER_TIMBRE_FIELD_DESC);
                iprot.writeI32(struct.callOrderTimbre);
                iprot.writeFieldEnd();
            }
            if (struct.isSetTakeoutCallOrderSilence()) {
                iprot.writeFieldBegin(TAKEOUT_CALL_ORDER_SILENCE_FIELD_DESC);
                iprot.writeBool(struct.takeoutCallOrderSilence);
                iprot.writeFieldEnd();
            }
            if (struct.takeoutCallOrderSilenceSourceTypes != null) {
                if (struct.isSetTakeoutCallOrderSilenceSourceTypes()) {
                    iprot.writeFieldBegin(TAKEOUT_CALL_ORDER_SILENCE_SOURCE_TYPES_FIELD_DESC);
                    {
                        iprot.writeListBegin(new TList((byte)8, struct.takeoutCallOrderSilenceSourceTypes.size()));
                        for (int silenceSourceType : struct.takeoutCallOrderSilenceSourceTypes)
                        {
                            iprot.writeI32(silenceSourceType);
                        }
                        iprot.writeListEnd();
                    }
                    iprot.writeFieldEnd();
                }
            }
            if (struct.waitProgressColor != null) {
                if (struct.isSetWaitProgressColor()) {
                    iprot.writeFieldBegin(WAIT_PROGRESS_COLOR_FIELD_DESC);
                    struct.waitProgressColor.write(iprot);
                    iprot.writeFieldEnd();
                }
            }
            if (struct.isSetLineDishCallOrder()) {
                iprot.writeFieldBegin(LINE_DISH_CALL_ORDER_FIELD_DESC);
                iprot.writeBool(struct.lineDishCallOrder);
                iprot.writeFieldEnd();
            }
            if (struct.dishesNotCall != null) {
                if (struct.isSetDishesNotCall()) {
                    iprot.writeFieldBegin(DISHES_NOT_CALL_FIELD_DESC);
                    {
                        // Element type byte 11 is TType.STRING.
                        iprot.writeListBegin(new TList((byte)11, struct.dishesNotCall.size()));
                        for (String dish : struct.dishesNotCall)
                        {
                            iprot.writeString(dish);
                        }
                        iprot.writeListEnd();
                    }
                    iprot.writeFieldEnd();
                }
            }
            if (struct.goodsCapacityByTimeConfigs != null) {
                if (struct.isSetGoodsCapacityByTimeConfigs()) {
                    iprot.writeFieldBegin(GOODS_CAPACITY_BY_TIME_CONFIGS_FIELD_DESC);
                    {
                        // Element type byte 12 is TType.STRUCT; each config then writes its own
                        // fields.
                        iprot.writeListBegin(new TList((byte)12, struct.goodsCapacityByTimeConfigs.size()));
                        for (GoodsCapacityByTimeConfigDTO config : struct.goodsCapacityByTimeConfigs)
                        {
                            config.write(iprot);
                        }
                        iprot.writeListEnd();
                    }
                    iprot.writeFieldEnd();
                }
            }
            if (struct.isSetShowOrderIdentifier()) {
                iprot.writeFieldBegin(SHOW_ORDER_IDENTIFIER_FIELD_DESC);
                iprot.writeBool(struct.showOrderIdentifier);
                iprot.writeFieldEnd();
            }
            if (struct.isSetShowCurrentBusinessDayOrder()) {
                iprot.writeFieldBegin(SHOW_CURRENT_BUSINESS_DAY_ORDER_FIELD_DESC);
                iprot.writeBool(struct.showCurrentBusinessDayOrder);
                iprot.writeFieldEnd();
            }
            if (struct.isSetUseNewCallOrder()) {
                iprot.writeFieldBegin(USE_NEW_CALL_ORDER_FIELD_DESC);
                iprot.writeBool(struct.useNewCallOrder);
                iprot.writeFieldEnd();
            }
            if (struct.timeoutNotificationColor != null) {
                if (struct.isSetTimeoutNotificationColor()) {
                    iprot.writeFieldBegin(TIMEOUT_NOTIFICATION_COLOR_FIELD_DESC);
                    struct.timeoutNotificationColor.write(iprot);
                    iprot.writeFieldEnd();
                }
            }
            if (struct.autoWaitTimeExcludedGoodsIds != null) {
                if (struct.isSetAutoWaitTimeExcludedGoodsIds()) {
                    iprot.writeFieldBegin(AUTO_WAIT_TIME_EXCLUDED_GOODS_IDS_FIELD_DESC);
                    struct.autoWaitTimeExcludedGoodsIds.write(iprot);
                    iprot.writeFieldEnd();
                }
            }
            if (struct.callOrderVoiceConfig != null) {
                if (struct.isSetCallOrderVoiceConfig()) {
                    iprot.writeFieldBegin(CALL_ORDER_VOICE_CONFIG_FIELD_DESC);
                    struct.callOrderVoiceConfig.write(iprot);
                    iprot.writeFieldEnd();
                }
            }
            if (struct.isSetCanPickBeforeDone()) {
                iprot.writeFieldBegin(CAN_PICK_BEFORE_DONE_FIELD_DESC);
                iprot.writeBool(struct.canPickBeforeDone);
                iprot.writeFieldEnd();
            }
            if (struct.isSetUseFulfillmentCallOrder()) {
                iprot.writeFieldBegin(USE_FULFILLMENT_CALL_ORDER_FIELD_DESC);
                iprot.writeBool(struct.useFulfillmentCallOrder);
                iprot.writeFieldEnd();
            }
            // The STOP marker ends the reader's field loop; without it the reader would keep
            // reading past this struct.
            iprot.writeFieldStop();
            iprot.writeStructEnd();
        }

    }
    /**
     * Struct descriptor passed to writeStructBegin; it names the struct for protocols that record
     * the name.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CallOrderSettingSyncDTO");

    /**
     * Each descriptor holds a field's name, its TType byte and its id: 15 is LIST, 8 is I32, 2 is
     * BOOL, 11 is STRING and 12 is STRUCT. The ids must match the standard reader's case labels
     * and the _Fields constants.
     */
    private static final TField SOURCE_TYPES_FIELD_DESC = new TField("sourceTypes", (byte)15, (short)1);
    private static final TField CALL_ORDER_TIME_OUT_FIELD_DESC = new TField("callOrderTimeOut", (byte)8, (short)2);
    private static final TField NOTIFY_CUSTOMER_FIELD_DESC = new TField("notifyCustomer", (byte)2, (short)3);
    private static final TField NOTIFY_RIDER_FIELD_DESC = new TField("notifyRider", (byte)2, (short)4);
    private static final TField CUT_PICK_UP_NO_FIELD_DESC = new TField("cutPickUpNo", (byte)8, (short)5);
    private static final TField NEED_MEAL_FIELD_DESC = new TField("needMeal", (byte)2, (short)6);
    private static final TField NEED_CALL_ORDER_FIELD_DESC = new TField("needCallOrder", (byte)2, (short)7);
    private static final TField CALL_ORDER_APP_FIELD_DESC = new TField("callOrderApp", (byte)15, (short)8);
    private static final TField CALL_ORDER_CONTENT_FIELD_DESC = new TField("callOrderContent", (byte)11, (short)9);
    private static final TField CALL_ORDER_TIMES_FIELD_DESC = new TField("callOrderTimes", (byte)8, (short)10);
    private static final TField SPEED_FIELD_DESC = new TField("speed", (byte)8, (short)11);
    private static final TField PERIOD_FIELD_DESC = new TField("period", (byte)8, (short)12);
    private static final TField NEED_CALC_WAIT_TIME_FIELD_DESC = new TField("needCalcWaitTime", (byte)2, (short)13);
    private static final TField SHOW_SIDE_WAIT_TIME_FIELD_DESC = new TField("showSideWaitTime", (byte)15, (short)14);
    private static final TField ITEM_CALC_RULE_FIELD_DESC = new TField("itemCalcRule", (byte)8, (short)15);
    private static final TField ITEM_TIME_COST_FIELD_DESC = new TField("itemTimeCost", (byte)8, (short)16);
    private static final TField ITEM_UNIFY_TAKE_TIME_FIELD_DESC = new TField("itemUnifyTakeTime", (byte)11, (short)17);
    private static final TField ITEM_SHOW_UNIT_FIELD_DESC = new TField("itemShowUnit", (byte)11, (short)18);
    private static final TField CALL_ORDER_SETTING_VERSION_FIELD_DESC = new TField("callOrderSettingVersion", (byte)8, (short)19);
    private static final TField CUSTOM_URL_FIELD_DESC = new TField("customUrl", (byte)11, (short)20);
    private static final TField CALL_ORDER_SWITCH_FIELD_DESC = new TField("callOrderSwitch", (byte)2, (short)21);
    private static final TField SCAN_CALL_ORDER_SWITCH_FIELD_DESC = new TField("scanCallOrderSwitch", (byte)2, (short)22);
    private static final TField WAITER_APP_CALL_ORDER_SWITCH_FIELD_DESC = new TField("waiterAppCallOrderSwitch", (byte)2, (short)23);
    private static final TField CALL_ORDER_TIMBRE_FIELD_DESC = new TField("callOrderTimbre", (byte)8, (short)24);
    private static final TField TAKEOUT_CALL_ORDER_SILENCE_FIELD_DESC = new TField("takeoutCallOrderSilence", (byte)2, (short)25);
    private static final TField TAKEOUT_CALL_ORDER_SILENCE_SOURCE_TYPES_FIELD_DESC = new TField("takeoutCallOrderSilenceSourceTypes", (byte)15, (short)26);
    /**
     * Field 27, and fields 34 to 36 further down, are STRUCT fields that carry nested objects.
     */
    private static final TField WAIT_PROGRESS_COLOR_FIELD_DESC = new TField("waitProgressColor", (byte)12, (short)27);
    private static final TField LINE_DISH_CALL_ORDER_FIELD_DESC = new TField("lineDishCallOrder", (byte)2, (short)28);
    private static final TField DISHES_NOT_CALL_FIELD_DESC = new TField("dishesNotCall", (byte)15, (short)29);
    private static final TField GOODS_CAPACITY_BY_TIME_CONFIGS_FIELD_DESC = new TField("goodsCapacityByTimeConfigs", (byte)15, (short)30);
    private static final TField SHOW_ORDER_IDENTIFIER_FIELD_DESC = new TField("showOrderIdentifier", (byte)2, (short)31);
    private static final TField SHOW_CURRENT_BUSINESS_DAY_ORDER_FIELD_DESC = new TField("showCurrentBusinessDayOrder", (byte)2, (short)32);
    private static final TField USE_NEW_CALL_ORDER_FIELD_DESC = new TField("useNewCallOrder", (byte)2, (short)33);
    private static final TField TIMEOUT_NOTIFICATION_COLOR_FIELD_DESC = new TField("timeoutNotificationColor", (byte)12, (short)34);
    private static final TField AUTO_WAIT_TIME_EXCLUDED_GOODS_IDS_FIELD_DESC = new TField("autoWaitTimeExcludedGoodsIds", (byte)12, (short)35);
    private static final TField CALL_ORDER_VOICE_CONFIG_FIELD_DESC = new TField("callOrderVoiceConfig", (byte)12, (short)36);
    private static final TField CAN_PICK_BEFORE_DONE_FIELD_DESC = new TField("canPickBeforeDone", (byte)2, (short)37);
    private static final TField USE_FULFILLMENT_CALL_ORDER_FIELD_DESC = new TField("useFulfillmentCallOrder", (byte)2, (short)38);

    /**
     * Hands out a new tagged scheme for each read or write; the scheme keeps no state between
     * calls.
     */
    private static class CallOrderSettingSyncDTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public CallOrderSettingSyncDTOStandardScheme getScheme() {
            return new CallOrderSettingSyncDTOStandardScheme();
        }
    }

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public static enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs a Thrift field id with the Java field name. Ids run from 1 to 38 without
     * gaps, and a constant's tuple mask bit is its id minus one.
     */
    SOURCE_TYPES((short)1, "sourceTypes"),
    CALL_ORDER_TIME_OUT((short)2, "callOrderTimeOut"),
    NOTIFY_CUSTOMER((short)3, "notifyCustomer"),
    NOTIFY_RIDER((short)4, "notifyRider"),
    CUT_PICK_UP_NO((short)5, "cutPickUpNo"),
    NEED_MEAL((short)6, "needMeal"),
    NEED_CALL_ORDER((short)7, "needCallOrder"),
    CALL_ORDER_APP((short)8, "callOrderApp"),
    CALL_ORDER_CONTENT((short)9, "callOrderContent"),
    CALL_ORDER_TIMES((short)10, "callOrderTimes"),
    SPEED((short)11, "speed"),
    PERIOD((short)12, "period"),
    NEED_CALC_WAIT_TIME((short)13, "needCalcWaitTime"),
    SHOW_SIDE_WAIT_TIME((short)14, "showSideWaitTime"),
    ITEM_CALC_RULE((short)15, "itemCalcRule"),
    ITEM_TIME_COST((short)16, "itemTimeCost"),
    ITEM_UNIFY_TAKE_TIME((short)17, "itemUnifyTakeTime"),
    ITEM_SHOW_UNIT((short)18, "itemShowUnit"),
    CALL_ORDER_SETTING_VERSION((short)19, "callOrderSettingVersion"),
    CUSTOM_URL((short)20, "customUrl"),
    CALL_ORDER_SWITCH((short)21, "callOrderSwitch"),
    SCAN_CALL_ORDER_SWITCH((short)22, "scanCallOrderSwitch"),
    WAITER_APP_CALL_ORDER_SWITCH((short)23, "waiterAppCallOrderSwitch"),
    CALL_ORDER_TIMBRE((short)24, "callOrderTimbre"),
    TAKEOUT_CALL_ORDER_SILENCE((short)25, "takeoutCallOrderSilence"),
    TAKEOUT_CALL_ORDER_SILENCE_SOURCE_TYPES((short)26, "takeoutCallOrderSilenceSourceTypes"),
    WAIT_PROGRESS_COLOR((short)27, "waitProgressColor"),
    LINE_DISH_CALL_ORDER((short)28, "lineDishCallOrder"),
    DISHES_NOT_CALL((short)29, "dishesNotCall"),
    GOODS_CAPACITY_BY_TIME_CONFIGS((short)30, "goodsCapacityByTimeConfigs"),
    SHOW_ORDER_IDENTIFIER((short)31, "showOrderIdentifier"),
    SHOW_CURRENT_BUSINESS_DAY_ORDER((short)32, "showCurrentBusinessDayOrder"),
    USE_NEW_CALL_ORDER((short)33, "useNewCallOrder"),
    TIMEOUT_NOTIFICATION_COLOR((short)34, "timeoutNotificationColor"),
    AUTO_WAIT_TIME_EXCLUDED_GOODS_IDS((short)35, "autoWaitTimeExcludedGoodsIds"),
    CALL_ORDER_VOICE_CONFIG((short)36, "callOrderVoiceConfig"),
    CAN_PICK_BEFORE_DONE((short)37, "canPickBeforeDone"),
    USE_FULFILLMENT_CALL_ORDER((short)38, "useFulfillmentCallOrder");
    
    /**
     * Filled once from every constant in the static block below, so findByName matches the exact,
     * case-sensitive Java field name.
     */
    private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      // EnumSet.allOf visits every constant, so a new constant is registered here by name with no
      // further change.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 38 fall through to the default branch and return null, which fieldForId
      // passes on unchanged.
      switch(fieldId) {
        case 1: // SOURCE_TYPES
          return SOURCE_TYPES;
        case 2: // CALL_ORDER_TIME_OUT
          return CALL_ORDER_TIME_OUT;
        case 3: // NOTIFY_CUSTOMER
          return NOTIFY_CUSTOMER;
        case 4: // NOTIFY_RIDER
          return NOTIFY_RIDER;
        case 5: // CUT_PICK_UP_NO
          return CUT_PICK_UP_NO;
        case 6: // NEED_MEAL
          return NEED_MEAL;
        case 7: // NEED_CALL_ORDER
          return NEED_CALL_ORDER;
        case 8: // CALL_ORDER_APP
          return CALL_ORDER_APP;
        case 9: // CALL_ORDER_CONTENT
          return CALL_ORDER_CONTENT;
        case 10: // CALL_ORDER_TIMES
          return CALL_ORDER_TIMES;
        case 11: // SPEED
          return SPEED;
        case 12: // PERIOD
          return PERIOD;
        case 13: // NEED_CALC_WAIT_TIME
          return NEED_CALC_WAIT_TIME;
        case 14: // SHOW_SIDE_WAIT_TIME
          return SHOW_SIDE_WAIT_TIME;
        case 15: // ITEM_CALC_RULE
          return ITEM_CALC_RULE;
        case 16: // ITEM_TIME_COST
          return ITEM_TIME_COST;
        case 17: // ITEM_UNIFY_TAKE_TIME
          return ITEM_UNIFY_TAKE_TIME;
        case 18: // ITEM_SHOW_UNIT
          return ITEM_SHOW_UNIT;
        case 19: // CALL_ORDER_SETTING_VERSION
          return CALL_ORDER_SETTING_VERSION;
        case 20: // CUSTOM_URL
          return CUSTOM_URL;
        case 21: // CALL_ORDER_SWITCH
          return CALL_ORDER_SWITCH;
        case 22: // SCAN_CALL_ORDER_SWITCH
          return SCAN_CALL_ORDER_SWITCH;
        case 23: // WAITER_APP_CALL_ORDER_SWITCH
          return WAITER_APP_CALL_ORDER_SWITCH;
        case 24: // CALL_ORDER_TIMBRE
          return CALL_ORDER_TIMBRE;
        case 25: // TAKEOUT_CALL_ORDER_SILENCE
          return TAKEOUT_CALL_ORDER_SILENCE;
        case 26: // TAKEOUT_CALL_ORDER_SILENCE_SOURCE_TYPES
          return TAKEOUT_CALL_ORDER_SILENCE_SOURCE_TYPES;
        case 27: // WAIT_PROGRESS_COLOR
          return WAIT_PROGRESS_COLOR;
        case 28: // LINE_DISH_CALL_ORDER
          return LINE_DISH_CALL_ORDER;
        case 29: // DISHES_NOT_CALL
          return DISHES_NOT_CALL;
        case 30: // GOODS_CAPACITY_BY_TIME_CONFIGS
          return GOODS_CAPACITY_BY_TIME_CONFIGS;
        case 31: // SHOW_ORDER_IDENTIFIER
          return SHOW_ORDER_IDENTIFIER;
        case 32: // SHOW_CURRENT_BUSINESS_DAY_ORDER
          return SHOW_CURRENT_BUSINESS_DAY_ORDER;
        case 33: // USE_NEW_CALL_ORDER
          return USE_NEW_CALL_ORDER;
        case 34: // TIMEOUT_NOTIFICATION_COLOR
          return TIMEOUT_NOTIFICATION_COLOR;
        case 35: // AUTO_WAIT_TIME_EXCLUDED_GOODS_IDS
          return AUTO_WAIT_TIME_EXCLUDED_GOODS_IDS;
        case 36: // CALL_ORDER_VOICE_CONFIG
          return CALL_ORDER_VOICE_CONFIG;
        case 37: // CAN_PICK_BEFORE_DONE
          return CAN_PICK_BEFORE_DONE;
        case 38: // USE_FULFILLMENT_CALL_ORDER
          return USE_FULFILLMENT_CALL_ORDER;
        // Unknown ids, including 0 and negative numbers, return null here instead of throwing.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For example, 39 throws IllegalArgumentException with the message Field 39 doesn't exist!,
      // while 38 returns USE_FULFILLMENT_CALL_ORDER.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(java.lang.String name) {
      // Returns null for an unknown name; a null name also returns null, because HashMap accepts a
      // null key in get.
      return byName.get(name);
    }

    private final short _thriftId;
    private final java.lang.String _fieldName;

    /**
     * Each constant stores its id and name once; they are read back through getThriftFieldId and
     * getFieldName.
     */
    _Fields(short thriftId, java.lang.String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * This id is the one written into field headers by the tagged scheme, and it is offset by one
     * from the tuple mask bit.
     */
    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public java.lang.String getFieldName() {
      return _fieldName;
    }
  }

}

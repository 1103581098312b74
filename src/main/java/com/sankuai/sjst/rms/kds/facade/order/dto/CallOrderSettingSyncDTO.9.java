package com.sankuai.sjst.rms.kds.facade.order.dto;
import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

/**
 * Thrift struct carrying call-order settings for sync. Only fields marked as set are put on the
 * wire, so a receiver can tell "not sent" apart from a default value.
 */
public class CallOrderSettingSyncDTO implements Serializable, Cloneable, TBase<CallOrderSettingSyncDTO, CallOrderSettingSyncDTO._Fields> {
    /**
     * The struct name given to writeStructBegin. Binary and compact protocols do not encode it, so
     * it is not part of the wire contract the way field ids are.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CallOrderSettingSyncDTO");

    /**
     * Each descriptor pairs a field name with a Thrift type byte and a field id. Type bytes: 15
     * list, 8 i32, 2 bool, 11 string, 12 struct. Peers match fields by id and type, so changing
     * either breaks compatibility, while renaming the Java field does not.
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
    private static final TField WAIT_PROGRESS_COLOR_FIELD_DESC = new TField("waitProgressColor", (byte)12, (short)27);
    private static final TField LINE_DISH_CALL_ORDER_FIELD_DESC = new TField("lineDishCallOrder", (byte)2, (short)28);
    private static final TField DISHES_NOT_CALL_FIELD_DESC = new TField("dishesNotCall", (byte)15, (short)29);
    private static final TField GOODS_CAPACITY_BY_TIME_CONFIGS_FIELD_DESC = new TField("goodsCapacityByTimeConfigs", (byte)15, (short)30);
    private static final TField SHOW_ORDER_IDENTIFIER_FIELD_DESC = new TField("showOrderIdentifier", (byte)2, (short)31);
    private static final TField SHOW_CURRENT_BUSINESS_DAY_ORDER_FIELD_DESC = new TField("showCurrentBusinessDayOrder", (byte)2, (short)32);
    private static final TField USE_NEW_CALL_ORDER_FIELD_DESC = new TField("useNewCallOrder", (byte)2, (short)33);
    private static final TField TIMEOUT_NOTIFICATION_COLOR_FIELD_DESC = new TField("timeoutNotificationColor", (byte)12, (short)34);

    /**
     * A primitive int cannot be null, so 0 here could be a real value or no value. The write path
     * checks isSetCallOrderTimeOut() instead of the value itself.
     */
    public int callOrderTimeOut;

    /**
     * Hands out the standard (field-tagged) scheme for this struct.
     */
    private static class CallOrderSettingSyncDTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public CallOrderSettingSyncDTOStandardScheme getScheme() {
            // A new scheme instance per call. The scheme keeps no per-call state, so callers may
            // reuse it or not.
            return new CallOrderSettingSyncDTOStandardScheme();
        }
    }

    /**
     * Serializes the struct field by field in ascending id order and ends with a stop marker.
     */
    private static class CallOrderSettingSyncDTOStandardScheme extends StandardScheme<CallOrderSettingSyncDTO> {

        @Override
        public void write(TProtocol iprot, CallOrderSettingSyncDTO struct) throws TException {
            // Validation runs before any bytes are written. If it throws, the protocol has not
            // started this struct.
            struct.validate();

            // Everything from here to writeStructEnd forms one struct on the wire. Begin and end
            // calls must stay paired.
            iprot.writeStructBegin(STRUCT_DESC);
            // Reference-typed fields are written only when non-null and marked as set. A null
            // field is skipped rather than written, so the receiver sees it as absent.
            if (struct.sourceTypes != null) {
                if (struct.isSetSourceTypes()) {
                    iprot.writeFieldBegin(SOURCE_TYPES_FIELD_DESC);
                    {
                        // The list header declares element type and count before any element. For
                        // three source types this is TList(8, 3) followed by exactly three
                        // writeI32 calls. The count must equal the number of elements written, or
                        // the reader goes out of step.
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
            // Primitive fields are gated only by their isSet flag, because they have no null
            // state. An unset flag omits the field even when the value is non-zero.
            if (struct.isSetCallOrderTimeOut()) {
                iprot.writeFieldBegin(CALL_ORDER_TIME_OUT_FIELD_DESC);
                iprot.writeI32(struct.callOrderTimeOut);
                iprot.writeFieldEnd();
            }
            // Boolean fields are written the same way. An unset flag drops the field, so false and
            // "not sent" stay distinct.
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
                        // Same list layout as sourceTypes: i32 element type, size up front, then
                        // one writeI32 per element.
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
                    // The string is written as-is. An empty string is still a present field,
                    // unlike null, which skips the field.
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
                    // A nested struct writes its own begin, fields and stop marker inside this
                    // field's begin/end pair.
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
                        // String list: element type 11, one writeString per dish.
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
                        // Struct list: element type 12. Each element serializes itself in full,
                        // including its own stop marker.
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
            // The fields after timeoutNotificationColor follow the same two gates: non-null and
            // set for references, set only for primitives.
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
            // The stop marker ends the field sequence. A reader loops over fields until it sees
            // it, so leaving it out would make the reader run into whatever bytes follow.
            iprot.writeFieldStop();
            // Closes the struct opened by writeStructBegin. Protocols that track nesting need this
            // to balance.
            iprot.writeStructEnd();
        }

    }

}

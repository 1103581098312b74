package com.sankuai.sjst.rms.kds.facade.order.dto;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.scheme.StandardScheme;

/**
 * This is a Thrift struct with public mutable fields. Reading fills them in place on an existing
 * instance, so any values present before a read survive for ids that do not arrive.
 */
public class CallOrderSettingSyncDTO implements Serializable, Cloneable, TBase<CallOrderSettingSyncDTO, CallOrderSettingSyncDTO._Fields> {

    /**
     * Object-typed fields such as this list stay null until their id is read. Primitive fields
     * default to 0 or false, which is why each one is paired with a set call in the reader.
     */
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

    /**
     * The scheme is stateless apart from its arguments and writes only into the struct passed in.
     */
    private static class CallOrderSettingSyncDTOStandardScheme extends StandardScheme<CallOrderSettingSyncDTO> {

        // Reads fields until STOP; fields with an unknown id or unexpected type are skipped.
        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, CallOrderSettingSyncDTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.j();
            while (true) {
                // The loop's only exit is the STOP check below; malformed or truncated input can
                // end the read only by an exception thrown from the protocol.
                schemeField = iprot.l();
                // STOP is tested before the switch, so the stop marker never reaches a case or the
                // per-field call at the end of the loop body.
                if (schemeField.b == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Fields are matched by their numeric id, not by arrival order, so they may come
                // in any order. If an id repeats, the later value overwrites the earlier one.
                // These ids are the wire contract with peers: renumbering a case breaks reading of
                // data that other parties write.
                switch (schemeField.c) {
                    case 1: // SOURCE_TYPES
                        // The wire type is checked before any value is read. On a mismatch, the
                        // else branch runs and this field keeps whatever value it held before, and
                        // its set method is not called.
                        if (schemeField.b == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // The field is assigned its new list before the elements are read.
                                // If reading an element throws, the field is left referring to a
                                // partly filled list. A repeated id 1 replaces the earlier list
                                // rather than appending to it.
                                org.apache.thrift.protocol.TList list = iprot.p();
                                // The list is presized from the same count that bounds the loop
                                // below. A negative count makes the ArrayList constructor throw
                                // IllegalArgumentException before any element is read. A count of
                                // zero yields an empty, non-null list that is still marked as set.
                                struct.sourceTypes = new ArrayList<Integer>(list.b);
                                int elem;
                                for (int i = 0; i < list.b; ++i) {
                                    elem = iprot.w();
                                    // Each int read is autoboxed to Integer on add. The list holds
                                    // only values that arrived on the wire, with no filtering of
                                    // duplicates or ranges.
                                    struct.sourceTypes.add(elem);
                                }
                                iprot.q();
                            }
                            // The set call comes only after the whole list has been consumed, so a
                            // list is marked as set only when every element read succeeded.
                            struct.setSourceTypesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 2: // CALL_ORDER_TIME_OUT
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            // Primitive fields cannot be null. The set call records that a value
                            // actually arrived, so a received 0 can be told apart from a field
                            // that was never sent.
                            struct.callOrderTimeOut = iprot.w();
                            struct.setCallOrderTimeOutIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 3: // NOTIFY_CUSTOMER
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            // Boolean fields follow the same rule: a received false is marked as
                            // set, while an absent field leaves the flag untouched.
                            struct.notifyCustomer = iprot.t();
                            struct.setNotifyCustomerIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 4: // NOTIFY_RIDER
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.notifyRider = iprot.t();
                            struct.setNotifyRiderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 5: // CUT_PICK_UP_NO
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.cutPickUpNo = iprot.w();
                            struct.setCutPickUpNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 6: // NEED_MEAL
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.needMeal = iprot.t();
                            struct.setNeedMealIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 7: // NEED_CALL_ORDER
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.needCallOrder = iprot.t();
                            struct.setNeedCallOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        // Every case ends in break, so a matched id never falls through into the
                        // next field's handling.
                        break;
                    case 8: // CALL_ORDER_APP
                        if (schemeField.b == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.p();
                                struct.callOrderApp = new ArrayList<Integer>(list.b);
                                int elem;
                                for (int i = 0; i < list.b; ++i) {
                                    elem = iprot.w();
                                    struct.callOrderApp.add(elem);
                                }
                                iprot.q();
                            }
                            struct.setCallOrderAppIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 9: // CALL_ORDER_CONTENT
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            // The string is stored as received. An empty string is kept and marked
                            // as set, just like a non-empty one.
                            struct.callOrderContent = iprot.z();
                            struct.setCallOrderContentIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 10: // CALL_ORDER_TIMES
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.callOrderTimes = iprot.w();
                            struct.setCallOrderTimesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 11: // SPEED
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.speed = iprot.w();
                            struct.setSpeedIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 12: // PERIOD
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.period = iprot.w();
                            struct.setPeriodIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 13: // NEED_CALC_WAIT_TIME
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.needCalcWaitTime = iprot.t();
                            struct.setNeedCalcWaitTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 14: // SHOW_SIDE_WAIT_TIME
                        if (schemeField.b == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.p();
                                struct.showSideWaitTime = new ArrayList<Integer>(list.b);
                                int elem;
                                for (int i = 0; i < list.b; ++i) {
                                    elem = iprot.w();
                                    struct.showSideWaitTime.add(elem);
                                }
                                iprot.q();
                            }
                            struct.setShowSideWaitTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 15: // ITEM_CALC_RULE
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.itemCalcRule = iprot.w();
                            struct.setItemCalcRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 16: // ITEM_TIME_COST
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.itemTimeCost = iprot.w();
                            struct.setItemTimeCostIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 17: // ITEM_UNIFY_TAKE_TIME
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.itemUnifyTakeTime = iprot.z();
                            struct.setItemUnifyTakeTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 18: // ITEM_SHOW_UNIT
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.itemShowUnit = iprot.z();
                            struct.setItemShowUnitIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 19: // CALL_ORDER_SETTING_VERSION
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.callOrderSettingVersion = iprot.w();
                            struct.setCallOrderSettingVersionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 20: // CUSTOM_URL
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.customUrl = iprot.z();
                            struct.setCustomUrlIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 21: // CALL_ORDER_SWITCH
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.callOrderSwitch = iprot.t();
                            struct.setCallOrderSwitchIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 22: // SCAN_CALL_ORDER_SWITCH
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.scanCallOrderSwitch = iprot.t();
                            struct.setScanCallOrderSwitchIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 23: // WAITER_APP_CALL_ORDER_SWITCH
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.waiterAppCallOrderSwitch = iprot.t();
                            struct.setWaiterAppCallOrderSwitchIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 24: // CALL_ORDER_TIMBRE
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.callOrderTimbre = iprot.w();
                            struct.setCallOrderTimbreIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 25: // TAKEOUT_CALL_ORDER_SILENCE
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.takeoutCallOrderSilence = iprot.t();
                            struct.setTakeoutCallOrderSilenceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 26: // TAKEOUT_CALL_ORDER_SILENCE_SOURCE_TYPES
                        if (schemeField.b == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.p();
                                struct.takeoutCallOrderSilenceSourceTypes = new ArrayList<Integer>(list.b);
                                int elem;
                                for (int i = 0; i < list.b; ++i) {
                                    elem = iprot.w();
                                    struct.takeoutCallOrderSilenceSourceTypes.add(elem);
                                }
                                iprot.q();
                            }
                            struct.setTakeoutCallOrderSilenceSourceTypesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 27: // WAIT_PROGRESS_COLOR
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            // A fresh WaitProgressColorDTO is created for each occurrence, and the
                            // nested struct reads its own fields. A repeated id 27 replaces the
                            // earlier object instead of merging into it.
                            struct.waitProgressColor = new WaitProgressColorDTO();
                            struct.waitProgressColor.read(iprot);
                            struct.setWaitProgressColorIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 28: // LINE_DISH_CALL_ORDER
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.lineDishCallOrder = iprot.t();
                            struct.setLineDishCallOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 29: // DISHES_NOT_CALL
                        if (schemeField.b == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.p();
                                // String elements are added exactly as read, in wire order. No
                                // trimming or de-duplication takes place here.
                                struct.dishesNotCall = new ArrayList<String>(list.b);
                                String elem;
                                for (int i = 0; i < list.b; ++i) {
                                    elem = iprot.z();
                                    struct.dishesNotCall.add(elem);
                                }
                                iprot.q();
                            }
                            struct.setDishesNotCallIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 30: // GOODS_CAPACITY_BY_TIME_CONFIGS
                        if (schemeField.b == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.p();
                                // Same presizing and replacement rule as the integer lists: a
                                // repeated id 30 discards the earlier list of configs.
                                struct.goodsCapacityByTimeConfigs = new ArrayList<GoodsCapacityByTimeConfigDTO>(list.b);
                                GoodsCapacityByTimeConfigDTO elem;
                                for (int i = 0; i < list.b; ++i) {
                                    // Each element is a new object filled by its own read. No
                                    // element instance is reused across iterations or shared with
                                    // other fields.
                                    elem = new GoodsCapacityByTimeConfigDTO();
                                    elem.read(iprot);
                                    struct.goodsCapacityByTimeConfigs.add(elem);
                                }
                                iprot.q();
                            }
                            struct.setGoodsCapacityByTimeConfigsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 31: // SHOW_ORDER_IDENTIFIER
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.showOrderIdentifier = iprot.t();
                            struct.setShowOrderIdentifierIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 32: // SHOW_CURRENT_BUSINESS_DAY_ORDER
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.showCurrentBusinessDayOrder = iprot.t();
                            struct.setShowCurrentBusinessDayOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 33: // USE_NEW_CALL_ORDER
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.useNewCallOrder = iprot.t();
                            struct.setUseNewCallOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 34: // TIMEOUT_NOTIFICATION_COLOR
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            // This field uses the same WaitProgressColorDTO type as
                            // waitProgressColor but always gets its own instance, so changes to
                            // one never affect the other.
                            struct.timeoutNotificationColor = new WaitProgressColorDTO();
                            struct.timeoutNotificationColor.read(iprot);
                            struct.setTimeoutNotificationColorIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 35: // AUTO_WAIT_TIME_EXCLUDED_GOODS_IDS
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            // This field is a struct on the wire, not a list. It is read only when
                            // the type is STRUCT, so a list sent under id 35 falls to the else
                            // branch.
                            struct.autoWaitTimeExcludedGoodsIds = new GoodsIdConfigDTO();
                            struct.autoWaitTimeExcludedGoodsIds.read(iprot);
                            struct.setAutoWaitTimeExcludedGoodsIdsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 36: // CALL_ORDER_VOICE_CONFIG
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            // Like the other nested structs, the voice config is rebuilt from
                            // scratch on each occurrence of id 36.
                            struct.callOrderVoiceConfig = new CallOrderVoiceConfigDTO();
                            struct.callOrderVoiceConfig.read(iprot);
                            struct.setCallOrderVoiceConfigIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 37: // CAN_PICK_BEFORE_DONE
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.canPickBeforeDone = iprot.t();
                            struct.setCanPickBeforeDoneIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    case 38: // USE_FULFILLMENT_CALL_ORDER
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.useFulfillmentCallOrder = iprot.t();
                            struct.setUseFulfillmentCallOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        }
                        break;
                    // Ids outside 1 to 38 land here. A peer that sends more fields than this class
                    // declares can still be read; the extra fields are simply not kept.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                }
                // This runs after every non-STOP field, whichever branch handled it, including the
                // default branch and the mismatched-type branches.
                iprot.m();
            }
            iprot.k();
            // Validation runs only after every field up to STOP has been consumed, so it sees the
            // final values. If it throws, the struct still holds everything assigned during the
            // read.
            struct.validate();
        }

    }

}

package com.sankuai.sjst.rms.kds.facade.order.dto;

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;

public class CallOrderSettingSyncDTO implements java.io.Serializable, Cloneable, TBase<CallOrderSettingSyncDTO, CallOrderSettingSyncDTO._Fields> {

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public static enum _Fields implements TFieldIdEnum {
    /**
     * The numbers are the Thrift field ids sent on the wire, so each must stay fixed and unique.
     * Renumbering or reusing one makes a peer read the value into a different field. The strings
     * are the keys findByName looks up.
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
    /**
     * The ids run from 1 to 38 with no gaps. A new field takes the next id, 39, and needs a
     * matching case in findByThriftId.
     */
    USE_FULFILLMENT_CALL_ORDER((short)38, "useFulfillmentCallOrder");
    
    /**
     * This map is filled once when the class loads, with every constant keyed by its field name.
     * If two constants shared a name, only the one declared later could be found.
     */
    private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Every case must match the id given in the constant list above. A constant without a case
      // here can never be found by id, and any id outside 1 to 38, including a negative one,
      // returns null.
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
        // Returning null instead of throwing lets a caller treat an id this struct does not know,
        // such as one from a newer peer, as unknown rather than as an error.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // For example, fieldId 39 throws with the message "Field 39 doesn't exist!".
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(java.lang.String name) {
      // An unknown name returns null. A null name also returns null, because HashMap accepts a
      // null key.
      return byName.get(name);
    }

    private final short _thriftId;
    private final java.lang.String _fieldName;

    _Fields(short thriftId, java.lang.String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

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

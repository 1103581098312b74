package com.sankuai.sjst.rms.kds.facade.order.dto;
import java.io.Serializable;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * Generic field accessors of the Thrift struct (setFieldValue, getFieldValue, isSet)
 * and equals(Object), which dispatch on the _Fields enum.
 */
public class CallOrderSettingSyncDTO implements Serializable, Cloneable, TBase<CallOrderSettingSyncDTO, CallOrderSettingSyncDTO._Fields> {

  /**
   * Stores the value into the member chosen by field. A null value unsets the member rather than
   * storing null, so isSet reports false for it afterwards. The value must match the type in that
   * case's cast. Otherwise a ClassCastException is thrown before any setter runs.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    // No null check comes before this switch, so a null field throws NullPointerException here.
    // There is no default branch, so a constant with no case is ignored without error. A new field
    // therefore needs a case in this switch, in getFieldValue and in isSet.
    switch (field) {
    case SOURCE_TYPES:
      if (value == null) {
        unsetSourceTypes();
      } else {
        // This list cast is unchecked. Element types are not verified here, so a list holding the
        // wrong element type is accepted and only fails later, when an element is read as Integer.
        setSourceTypes((List<Integer>)value);
      }
      break;

    case CALL_ORDER_TIME_OUT:
      if (value == null) {
        unsetCallOrderTimeOut();
      } else {
        // The Integer cast cannot see null here, because null always takes the unset branch above.
        setCallOrderTimeOut((Integer)value);
      }
      break;

    case NOTIFY_CUSTOMER:
      if (value == null) {
        unsetNotifyCustomer();
      } else {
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
        // TIMEOUT_NOTIFICATION_COLOR takes the same WaitProgressColorDTO type. A mixed-up setter
        // in either case would still compile and run, so the cast gives no protection against
        // swapping them.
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
        // This list holds String elements, unlike the other list fields here, which hold Integer
        // or DTO elements.
        setDishesNotCall((List<String>)value);
      }
      break;

    case GOODS_CAPACITY_BY_TIME_CONFIGS:
      if (value == null) {
        unsetGoodsCapacityByTimeConfigs();
      } else {
        // This cast is also unchecked, so the elements are not confirmed to be
        // GoodsCapacityByTimeConfigDTO at this point.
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
   * Returns the member through its typed getter and never consults isSet. The result alone does
   * not show whether the field was ever assigned, so pair it with isSet where that difference
   * matters.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    // A null field throws NullPointerException at this switch. isSet instead rejects null with
    // IllegalArgumentException.
    switch (field) {
    case SOURCE_TYPES:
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
    // Reached only for a constant that has no case above. Every listed constant returns before
    // this point.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // This explicit check makes a null field fail with IllegalArgumentException instead of a
    // NullPointerException from the switch.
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
    // Reached only for a constant with no case above. Keep this list in step with setFieldValue
    // and getFieldValue so that a new field does not end up here.
    throw new IllegalStateException();
  }

  /**
   * Accepts any object. Null and objects that are not CallOrderSettingSyncDTO, subclasses
   * included, are unequal. All others are compared by the overload that takes
   * CallOrderSettingSyncDTO.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // The cast selects the overload taking CallOrderSettingSyncDTO. Without it, this call would
    // pick equals(Object) again and recurse until the stack overflows.
    if (that instanceof CallOrderSettingSyncDTO)
      return this.equals((CallOrderSettingSyncDTO)that);
    return false;
  }

}

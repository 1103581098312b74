package com.sankuai.sjst.rms.kds.facade.order.dto;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * Thrift-style settings record with public fields and chained setters. Object and list fields
 * count as set when non-null. Primitive fields carry a presence bit in __isset_bit_vector, because
 * 0 or false cannot be told apart from "never assigned".
 */
public class CallOrderSettingSyncDTO implements Serializable, Cloneable, TBase<CallOrderSettingSyncDTO, CallOrderSettingSyncDTO._Fields> {

  /**
   * Each primitive field owns one fixed index here, from 12 (callOrderSettingVersion) to 23
   * (useFulfillmentCallOrder). Indices must stay unique per field, or one field's set/unset would
   * flip another's. The size 24 just covers index 23; BitSet would grow past it anyway.
   */
  private BitSet __isset_bit_vector = new BitSet(24);
  /**
   * Fields are public, so assigning a primitive directly skips its presence bit; isSetXxx stays
   * false until setXxx or setXxxIsSet(true) is called.
   */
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
  /**
   * Same type as waitProgressColor, but a separate field with its own nullness-based presence.
   */
  public WaitProgressColorDTO timeoutNotificationColor;
  /**
   * A single GoodsIdConfigDTO object, not a list, despite the plural name. It is set when
   * non-null.
   */
  public GoodsIdConfigDTO autoWaitTimeExcludedGoodsIds;
  public CallOrderVoiceConfigDTO callOrderVoiceConfig;
  public boolean canPickBeforeDone;
  public boolean useFulfillmentCallOrder;

  public CallOrderSettingSyncDTO setCallOrderSettingVersion(int callOrderSettingVersion) {
    this.callOrderSettingVersion = callOrderSettingVersion;
    // Marking the bit is what makes isSetCallOrderSettingVersion report true. Returning this lets
    // callers chain setters.
    setCallOrderSettingVersionIsSet(true);
    return this;
  }

  public void unsetCallOrderSettingVersion() {
    // Only the presence bit is cleared. The field keeps its last value, so a later read still sees
    // it while isSet reports false.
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
   * Passing null here leaves the field unset; for object fields, nullness is the only presence
   * marker.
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

  /**
   * For object fields only false has an effect, and it nulls the value. Passing true does nothing;
   * the field becomes set only once a non-null value is assigned.
   */
  public void setCustomUrlIsSet(boolean value) {
    if (!value) {
      this.customUrl = null;
    }
  }

  public boolean isCallOrderSwitch() {
    return this.callOrderSwitch;
  }

  public CallOrderSettingSyncDTO setCallOrderSwitch(boolean callOrderSwitch) {
    this.callOrderSwitch = callOrderSwitch;
    setCallOrderSwitchIsSet(true);
    return this;
  }

  public void unsetCallOrderSwitch() {
    // Same rule as callOrderSettingVersion: clears bit 13 but leaves callOrderSwitch at its last
    // value.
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

  public int getTakeoutCallOrderSilenceSourceTypesSize() {
    // Returns 0 both when the list is null and when it is empty; use
    // isSetTakeoutCallOrderSilenceSourceTypes to tell them apart.
    return (this.takeoutCallOrderSilenceSourceTypes == null) ? 0 : this.takeoutCallOrderSilenceSourceTypes.size();
  }

  public java.util.Iterator<Integer> getTakeoutCallOrderSilenceSourceTypesIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check before
    // iterating.
    return (this.takeoutCallOrderSilenceSourceTypes == null) ? null : this.takeoutCallOrderSilenceSourceTypes.iterator();
  }

  /**
   * Creates the list on first add, so adding marks the field as set. The int is boxed into an
   * Integer.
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
   * Stores the caller's list reference as is, so later changes through either reference are seen
   * by both. Passing null unsets the field.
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

  public WaitProgressColorDTO getWaitProgressColor() {
    return this.waitProgressColor;
  }

  public CallOrderSettingSyncDTO setWaitProgressColor(WaitProgressColorDTO waitProgressColor) {
    this.waitProgressColor = waitProgressColor;
    return this;
  }

  public void unsetWaitProgressColor() {
    this.waitProgressColor = null;
  }

  /** Returns true if field waitProgressColor is set (has been assigned a value) and false otherwise */
  public boolean isSetWaitProgressColor() {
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

  public java.util.Iterator<String> getDishesNotCallIterator() {
    // Null when unset, like the other list iterators; getDishesNotCallSize returns 0 instead.
    return (this.dishesNotCall == null) ? null : this.dishesNotCall.iterator();
  }

  /**
   * ArrayList accepts null and duplicate entries, so both are stored as given.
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
   * Keeps the given reference; a null argument makes isSetDishesNotCall false.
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

  public int getGoodsCapacityByTimeConfigsSize() {
    return (this.goodsCapacityByTimeConfigs == null) ? 0 : this.goodsCapacityByTimeConfigs.size();
  }

  public java.util.Iterator<GoodsCapacityByTimeConfigDTO> getGoodsCapacityByTimeConfigsIterator() {
    return (this.goodsCapacityByTimeConfigs == null) ? null : this.goodsCapacityByTimeConfigs.iterator();
  }

  public void addToGoodsCapacityByTimeConfigs(GoodsCapacityByTimeConfigDTO elem) {
    // Lazily created like the other lists; the first add turns isSetGoodsCapacityByTimeConfigs
    // true.
    if (this.goodsCapacityByTimeConfigs == null) {
      this.goodsCapacityByTimeConfigs = new ArrayList<GoodsCapacityByTimeConfigDTO>();
    }
    this.goodsCapacityByTimeConfigs.add(elem);
  }

  public List<GoodsCapacityByTimeConfigDTO> getGoodsCapacityByTimeConfigs() {
    return this.goodsCapacityByTimeConfigs;
  }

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

  public WaitProgressColorDTO getTimeoutNotificationColor() {
    return this.timeoutNotificationColor;
  }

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

  public boolean isCanPickBeforeDone() {
    return this.canPickBeforeDone;
  }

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

  public CallOrderSettingSyncDTO setUseFulfillmentCallOrder(boolean useFulfillmentCallOrder) {
    this.useFulfillmentCallOrder = useFulfillmentCallOrder;
    setUseFulfillmentCallOrderIsSet(true);
    return this;
  }

  public void unsetUseFulfillmentCallOrder() {
    // Index 23 is the highest bit in use and the reason the vector starts at size 24.
    __isset_bit_vector.clear(23);
  }

  /** Returns true if field useFulfillmentCallOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetUseFulfillmentCallOrder() {
    return __isset_bit_vector.get(23);
  }

  public void setUseFulfillmentCallOrderIsSet(boolean value) {
    __isset_bit_vector.set(23, value);
  }

}

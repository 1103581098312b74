/*
 * Holds eleven optional order-setting sub-structs and carries them over Thrift in either of two
 * encodings. A field counts as set exactly when its reference is non-null, and the accessors, the
 * setFieldValue/getFieldValue/isSet dispatch, equals, compareTo and both schemes all apply that
 * one rule. read and write find a scheme factory by the scheme class the protocol reports. The
 * nested _Fields enum ties each field to its wire id 1 to 11, and that id minus one is also its
 * bit position in the tuple encoding. Java serialization goes through the compact protocol, and
 * the static blocks at the end register the schemes and field metadata when the class loads.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 订单通用设置
 */
public class OrderCommonBusinessSettingTO implements Serializable, Cloneable, TBase<OrderCommonBusinessSettingTO, OrderCommonBusinessSettingTO._Fields> {
  /**
   * Passed to writeStructBegin by the standard scheme. Reading never checks the struct name,
   * because the read loop matches fields by id alone.
   */
  private static final TStruct STRUCT_DESC = new TStruct("OrderCommonBusinessSettingTO");
  /**
   * Each descriptor pairs a field name with type STRUCT and a wire id. Ids 1 to 11 here must agree
   * with the case labels in the standard read, the _Fields constants and the tuple bit order, or a
   * value lands in the wrong field or is skipped.
   */
  private static final TField POS_OFFLINE_AUTO_ACCEPT_SETTING_FIELD_DESC = new TField("posOfflineAutoAcceptSetting", TType.STRUCT, (short) 1);
  private static final TField ONLINE_ORDER_REFUND_TIME_LIMIT_SETTING_FIELD_DESC = new TField("onlineOrderRefundTimeLimitSetting", TType.STRUCT, (short) 2);
  private static final TField AUTO_APPROVE_REFUND_SETTING_FIELD_DESC = new TField("autoApproveRefundSetting", TType.STRUCT, (short) 3);
  private static final TField AUTO_APPROVE_ORDER_RETURN_CHANNEL_SETTING_FIELD_DESC = new TField("autoApproveOrderReturnChannelSetting", TType.STRUCT, (short) 4);
  private static final TField AUTO_APPROVE_REFUND_TIME_SLOT_SETTING_FIELD_DESC = new TField("autoApproveRefundTimeSlotSetting", TType.STRUCT, (short) 5);
  private static final TField AUTO_APPROVE_ELIGIBLE_ORDER_STATUS_SETTING_FIELD_DESC = new TField("autoApproveEligibleOrderStatusSetting", TType.STRUCT, (short) 6);
  private static final TField ORDER_AUTO_MAKE_COMPLETE_SETTING_FIELD_DESC = new TField("orderAutoMakeCompleteSetting", TType.STRUCT, (short) 7);
  private static final TField ORDER_AUTO_COMPLETE_SETTING_FIELD_DESC = new TField("orderAutoCompleteSetting", TType.STRUCT, (short) 8);
  private static final TField PART_REFUND_AUTO_RED_FLUSH_SETTING_FIELD_DESC = new TField("partRefundAutoRedFlushSetting", TType.STRUCT, (short) 9);
  private static final TField MULTI_CHANNEL_ORDER_MANAGE_SETTING_FIELD_DESC = new TField("multiChannelOrderManageSetting", TType.STRUCT, (short) 10);
  /**
   * The highest id, 11, is also the bit width passed to writeBitSet and readBitSet in the tuple
   * scheme, so a twelfth field would have to raise both numbers as well.
   */
  private static final TField SCAN_CODE_SOLD_OUT_ACCEPT_SETTING_FIELD_DESC = new TField("scanCodeSoldOutAcceptSetting", TType.STRUCT, (short) 11);

  /**
   * POS线下单自接单设置
   */
  public PosOfflineAutoAcceptSettingTO posOfflineAutoAcceptSetting;
  /**
   * 线上单退款时间限制设置
   */
  public OnlineOrderRefundTimeLimitSettingTO onlineOrderRefundTimeLimitSetting;
  /**
   * 自动审核退款设置
   */
  public AutoApproveRefundSettingTO autoApproveRefundSetting;
  /**
   * 自动审单返回渠道设置
   */
  public AutoApproveOrderReturnChannelSettingTO autoApproveOrderReturnChannelSetting;
  /**
   * 自动审核退款时间段设置
   */
  public AutoApproveRefundTimeSlotSettingTO autoApproveRefundTimeSlotSetting;
  /**
   * 自动审核适用订单状态设置
   */
  public AutoApproveEligibleOrderStatusSettingTO autoApproveEligibleOrderStatusSetting;
  /**
   * 订单自动出餐设置
   */
  public OrderAutoMakeCompleteSettingTO orderAutoMakeCompleteSetting;
  /**
   * 订单自动完成设置
   */
  public OrderAutoCompleteSettingTO orderAutoCompleteSetting;
  /**
   * 部分退菜自动红冲设置
   */
  public PartRefundAutoRedFlushSettingTO partRefundAutoRedFlushSetting;
  /**
   * 多渠道订单管理设置
   */
  public MultiChannelOrderManageSettingTO multiChannelOrderManageSetting;
  /**
   * 扫码售罄接单设置
   */
  public ScanCodeSoldOutAcceptSettingTO scanCodeSoldOutAcceptSetting;

  /**
   * Leaves every reference null, so a fresh instance reports all eleven settings as unset, and the
   * standard write emits an empty struct holding only the stop marker.
   */
  public OrderCommonBusinessSettingTO() {
  }

  /**
   * Stores each argument reference as given, with no copy, so the caller and this struct share the
   * nested objects; a null argument leaves that setting unset.
   */
  public OrderCommonBusinessSettingTO(
      PosOfflineAutoAcceptSettingTO posOfflineAutoAcceptSetting,
      OnlineOrderRefundTimeLimitSettingTO onlineOrderRefundTimeLimitSetting,
      AutoApproveRefundSettingTO autoApproveRefundSetting,
      AutoApproveOrderReturnChannelSettingTO autoApproveOrderReturnChannelSetting,
      AutoApproveRefundTimeSlotSettingTO autoApproveRefundTimeSlotSetting,
      AutoApproveEligibleOrderStatusSettingTO autoApproveEligibleOrderStatusSetting,
      OrderAutoMakeCompleteSettingTO orderAutoMakeCompleteSetting,
      OrderAutoCompleteSettingTO orderAutoCompleteSetting,
      PartRefundAutoRedFlushSettingTO partRefundAutoRedFlushSetting,
      MultiChannelOrderManageSettingTO multiChannelOrderManageSetting,
      ScanCodeSoldOutAcceptSettingTO scanCodeSoldOutAcceptSetting)
  {
    // The no-argument constructor has an empty body, so this call changes no state before the
    // assignments below.
    this();
    this.posOfflineAutoAcceptSetting = posOfflineAutoAcceptSetting;
    this.onlineOrderRefundTimeLimitSetting = onlineOrderRefundTimeLimitSetting;
    this.autoApproveRefundSetting = autoApproveRefundSetting;
    this.autoApproveOrderReturnChannelSetting = autoApproveOrderReturnChannelSetting;
    this.autoApproveRefundTimeSlotSetting = autoApproveRefundTimeSlotSetting;
    this.autoApproveEligibleOrderStatusSetting = autoApproveEligibleOrderStatusSetting;
    this.orderAutoMakeCompleteSetting = orderAutoMakeCompleteSetting;
    this.orderAutoCompleteSetting = orderAutoCompleteSetting;
    this.partRefundAutoRedFlushSetting = partRefundAutoRedFlushSetting;
    this.multiChannelOrderManageSetting = multiChannelOrderManageSetting;
    this.scanCodeSoldOutAcceptSetting = scanCodeSoldOutAcceptSetting;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderCommonBusinessSettingTO(OrderCommonBusinessSettingTO other) {
    // Reads other's fields directly, so passing null throws NullPointerException here. Unset
    // fields stay null. Each set field is rebuilt through its own type's copy constructor, so the
    // two instances do not share nested object references.
    if (other.isSetPosOfflineAutoAcceptSetting()) {
      this.posOfflineAutoAcceptSetting = new PosOfflineAutoAcceptSettingTO(other.posOfflineAutoAcceptSetting);
    }
    if (other.isSetOnlineOrderRefundTimeLimitSetting()) {
      this.onlineOrderRefundTimeLimitSetting = new OnlineOrderRefundTimeLimitSettingTO(other.onlineOrderRefundTimeLimitSetting);
    }
    if (other.isSetAutoApproveRefundSetting()) {
      this.autoApproveRefundSetting = new AutoApproveRefundSettingTO(other.autoApproveRefundSetting);
    }
    if (other.isSetAutoApproveOrderReturnChannelSetting()) {
      this.autoApproveOrderReturnChannelSetting = new AutoApproveOrderReturnChannelSettingTO(other.autoApproveOrderReturnChannelSetting);
    }
    if (other.isSetAutoApproveRefundTimeSlotSetting()) {
      this.autoApproveRefundTimeSlotSetting = new AutoApproveRefundTimeSlotSettingTO(other.autoApproveRefundTimeSlotSetting);
    }
    if (other.isSetAutoApproveEligibleOrderStatusSetting()) {
      this.autoApproveEligibleOrderStatusSetting = new AutoApproveEligibleOrderStatusSettingTO(other.autoApproveEligibleOrderStatusSetting);
    }
    if (other.isSetOrderAutoMakeCompleteSetting()) {
      this.orderAutoMakeCompleteSetting = new OrderAutoMakeCompleteSettingTO(other.orderAutoMakeCompleteSetting);
    }
    if (other.isSetOrderAutoCompleteSetting()) {
      this.orderAutoCompleteSetting = new OrderAutoCompleteSettingTO(other.orderAutoCompleteSetting);
    }
    if (other.isSetPartRefundAutoRedFlushSetting()) {
      this.partRefundAutoRedFlushSetting = new PartRefundAutoRedFlushSettingTO(other.partRefundAutoRedFlushSetting);
    }
    if (other.isSetMultiChannelOrderManageSetting()) {
      this.multiChannelOrderManageSetting = new MultiChannelOrderManageSettingTO(other.multiChannelOrderManageSetting);
    }
    if (other.isSetScanCodeSoldOutAcceptSetting()) {
      this.scanCodeSoldOutAcceptSetting = new ScanCodeSoldOutAcceptSettingTO(other.scanCodeSoldOutAcceptSetting);
    }
  }

  public OrderCommonBusinessSettingTO deepCopy() {
    // Delegates to the copy constructor, so the result has the same set and unset pattern as this
    // instance, with new nested objects for each set field.
    return new OrderCommonBusinessSettingTO(this);
  }

  @Override
  public void clear() {
    // Returns the struct to the state the no-argument constructor gives, so a standard write
    // afterwards emits no fields, just the stop marker.
    this.posOfflineAutoAcceptSetting = null;
    this.onlineOrderRefundTimeLimitSetting = null;
    this.autoApproveRefundSetting = null;
    this.autoApproveOrderReturnChannelSetting = null;
    this.autoApproveRefundTimeSlotSetting = null;
    this.autoApproveEligibleOrderStatusSetting = null;
    this.orderAutoMakeCompleteSetting = null;
    this.orderAutoCompleteSetting = null;
    this.partRefundAutoRedFlushSetting = null;
    this.multiChannelOrderManageSetting = null;
    this.scanCodeSoldOutAcceptSetting = null;
  }

  /**
   * POS线下单自接单设置
   */
  public PosOfflineAutoAcceptSettingTO getPosOfflineAutoAcceptSetting() {
    // Returns the live reference, so changes made through it alter this struct; null means the
    // setting is unset.
    return this.posOfflineAutoAcceptSetting;
  }

  /**
   * POS线下单自接单设置
   */
  public OrderCommonBusinessSettingTO setPosOfflineAutoAcceptSetting(PosOfflineAutoAcceptSettingTO posOfflineAutoAcceptSetting) {
    // Null is accepted and has the same effect as unsetPosOfflineAutoAcceptSetting. Returning this
    // allows chained calls such as new
    // OrderCommonBusinessSettingTO().setPosOfflineAutoAcceptSetting(a).setAutoApproveRefundSetting(b).
    this.posOfflineAutoAcceptSetting = posOfflineAutoAcceptSetting;
    return this;
  }

  public void unsetPosOfflineAutoAcceptSetting() {
    // Set state is only non-null, so dropping the reference is all that unsetting needs.
    this.posOfflineAutoAcceptSetting = null;
  }

  /** Returns true if field posOfflineAutoAcceptSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetPosOfflineAutoAcceptSetting() {
    // The presence test that equals, compareTo and the tuple scheme call; the standard write uses
    // the same null check directly.
    return this.posOfflineAutoAcceptSetting != null;
  }

  public void setPosOfflineAutoAcceptSettingIsSet(boolean value) {
    // Only false has an effect. A true value cannot make the field set without an object, so the
    // readers' setXIsSet(true) calls after assigning a new object change nothing.
    if (!value) {
      this.posOfflineAutoAcceptSetting = null;
    }
  }

  /**
   * 线上单退款时间限制设置
   */
  public OnlineOrderRefundTimeLimitSettingTO getOnlineOrderRefundTimeLimitSetting() {
    // Null here means unset; callers must check before dereferencing.
    return this.onlineOrderRefundTimeLimitSetting;
  }

  /**
   * 线上单退款时间限制设置
   */
  public OrderCommonBusinessSettingTO setOnlineOrderRefundTimeLimitSetting(OnlineOrderRefundTimeLimitSettingTO onlineOrderRefundTimeLimitSetting) {
    // Keeps the caller's object rather than a copy, and a null argument unsets the field, the same
    // as unsetOnlineOrderRefundTimeLimitSetting.
    this.onlineOrderRefundTimeLimitSetting = onlineOrderRefundTimeLimitSetting;
    return this;
  }

  public void unsetOnlineOrderRefundTimeLimitSetting() {
    this.onlineOrderRefundTimeLimitSetting = null;
  }

  /** Returns true if field onlineOrderRefundTimeLimitSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlineOrderRefundTimeLimitSetting() {
    // Decides whether the standard write emits field 2 and whether tuple bit 1 is set.
    return this.onlineOrderRefundTimeLimitSetting != null;
  }

  public void setOnlineOrderRefundTimeLimitSettingIsSet(boolean value) {
    // Passing true does nothing, because being set depends only on holding a non-null object.
    if (!value) {
      this.onlineOrderRefundTimeLimitSetting = null;
    }
  }

  /**
   * 自动审核退款设置
   */
  public AutoApproveRefundSettingTO getAutoApproveRefundSetting() {
    // Returns the stored reference itself, or null when unset.
    return this.autoApproveRefundSetting;
  }

  /**
   * 自动审核退款设置
   */
  public OrderCommonBusinessSettingTO setAutoApproveRefundSetting(AutoApproveRefundSettingTO autoApproveRefundSetting) {
    // Chainable like the other setters; passing null leaves field 3 unset and out of any later
    // write.
    this.autoApproveRefundSetting = autoApproveRefundSetting;
    return this;
  }

  public void unsetAutoApproveRefundSetting() {
    this.autoApproveRefundSetting = null;
  }

  /** Returns true if field autoApproveRefundSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoApproveRefundSetting() {
    // Drives tuple bit 2 and the presence step for this field in equals and compareTo.
    return this.autoApproveRefundSetting != null;
  }

  public void setAutoApproveRefundSettingIsSet(boolean value) {
    // Clears the field on false and ignores true, as every IsSet method in this class does.
    if (!value) {
      this.autoApproveRefundSetting = null;
    }
  }

  /**
   * 自动审单返回渠道设置
   */
  public AutoApproveOrderReturnChannelSettingTO getAutoApproveOrderReturnChannelSetting() {
    // Gives null when field 4 was never set or was absent from the last read.
    return this.autoApproveOrderReturnChannelSetting;
  }

  /**
   * 自动审单返回渠道设置
   */
  public OrderCommonBusinessSettingTO setAutoApproveOrderReturnChannelSetting(AutoApproveOrderReturnChannelSettingTO autoApproveOrderReturnChannelSetting) {
    // Stores the reference unchanged; later edits to the argument show through this struct.
    this.autoApproveOrderReturnChannelSetting = autoApproveOrderReturnChannelSetting;
    return this;
  }

  public void unsetAutoApproveOrderReturnChannelSetting() {
    this.autoApproveOrderReturnChannelSetting = null;
  }

  /** Returns true if field autoApproveOrderReturnChannelSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoApproveOrderReturnChannelSetting() {
    // Governs tuple bit 3 and whether field 4 appears in the standard encoding.
    return this.autoApproveOrderReturnChannelSetting != null;
  }

  public void setAutoApproveOrderReturnChannelSettingIsSet(boolean value) {
    if (!value) {
      this.autoApproveOrderReturnChannelSetting = null;
    }
  }

  /**
   * 自动审核退款时间段设置
   */
  public AutoApproveRefundTimeSlotSettingTO getAutoApproveRefundTimeSlotSetting() {
    // Returns the nested object itself, so mutating it changes what a later write sends.
    return this.autoApproveRefundTimeSlotSetting;
  }

  /**
   * 自动审核退款时间段设置
   */
  public OrderCommonBusinessSettingTO setAutoApproveRefundTimeSlotSetting(AutoApproveRefundTimeSlotSettingTO autoApproveRefundTimeSlotSetting) {
    // A null argument here is the same as calling unsetAutoApproveRefundTimeSlotSetting.
    this.autoApproveRefundTimeSlotSetting = autoApproveRefundTimeSlotSetting;
    return this;
  }

  public void unsetAutoApproveRefundTimeSlotSetting() {
    this.autoApproveRefundTimeSlotSetting = null;
  }

  /** Returns true if field autoApproveRefundTimeSlotSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoApproveRefundTimeSlotSetting() {
    // Tuple bit 4 mirrors this result.
    return this.autoApproveRefundTimeSlotSetting != null;
  }

  public void setAutoApproveRefundTimeSlotSettingIsSet(boolean value) {
    if (!value) {
      this.autoApproveRefundTimeSlotSetting = null;
    }
  }

  /**
   * 自动审核适用订单状态设置
   */
  public AutoApproveEligibleOrderStatusSettingTO getAutoApproveEligibleOrderStatusSetting() {
    // Null when field 6 is unset.
    return this.autoApproveEligibleOrderStatusSetting;
  }

  /**
   * 自动审核适用订单状态设置
   */
  public OrderCommonBusinessSettingTO setAutoApproveEligibleOrderStatusSetting(AutoApproveEligibleOrderStatusSettingTO autoApproveEligibleOrderStatusSetting) {
    // Stores the given object; chained calls keep working because this is returned.
    this.autoApproveEligibleOrderStatusSetting = autoApproveEligibleOrderStatusSetting;
    return this;
  }

  public void unsetAutoApproveEligibleOrderStatusSetting() {
    this.autoApproveEligibleOrderStatusSetting = null;
  }

  /** Returns true if field autoApproveEligibleOrderStatusSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoApproveEligibleOrderStatusSetting() {
    // Tuple bit 5 mirrors this result, and the standard write uses the same null check to emit
    // field 6.
    return this.autoApproveEligibleOrderStatusSetting != null;
  }

  public void setAutoApproveEligibleOrderStatusSettingIsSet(boolean value) {
    if (!value) {
      this.autoApproveEligibleOrderStatusSetting = null;
    }
  }

  /**
   * 订单自动出餐设置
   */
  public OrderAutoMakeCompleteSettingTO getOrderAutoMakeCompleteSetting() {
    // Direct reference to field 7, or null.
    return this.orderAutoMakeCompleteSetting;
  }

  /**
   * 订单自动出餐设置
   */
  public OrderCommonBusinessSettingTO setOrderAutoMakeCompleteSetting(OrderAutoMakeCompleteSettingTO orderAutoMakeCompleteSetting) {
    // The standard write emits field 7 only while this holds a non-null object.
    this.orderAutoMakeCompleteSetting = orderAutoMakeCompleteSetting;
    return this;
  }

  public void unsetOrderAutoMakeCompleteSetting() {
    this.orderAutoMakeCompleteSetting = null;
  }

  /** Returns true if field orderAutoMakeCompleteSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderAutoMakeCompleteSetting() {
    // Tuple bit 6 mirrors this result.
    return this.orderAutoMakeCompleteSetting != null;
  }

  public void setOrderAutoMakeCompleteSettingIsSet(boolean value) {
    if (!value) {
      this.orderAutoMakeCompleteSetting = null;
    }
  }

  /**
   * 订单自动完成设置
   */
  public OrderAutoCompleteSettingTO getOrderAutoCompleteSetting() {
    // Direct reference to field 8, or null.
    return this.orderAutoCompleteSetting;
  }

  /**
   * 订单自动完成设置
   */
  public OrderCommonBusinessSettingTO setOrderAutoCompleteSetting(OrderAutoCompleteSettingTO orderAutoCompleteSetting) {
    // Setting null removes field 8 from every later write.
    this.orderAutoCompleteSetting = orderAutoCompleteSetting;
    return this;
  }

  public void unsetOrderAutoCompleteSetting() {
    this.orderAutoCompleteSetting = null;
  }

  /** Returns true if field orderAutoCompleteSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderAutoCompleteSetting() {
    // Tuple bit 7 mirrors this result.
    return this.orderAutoCompleteSetting != null;
  }

  public void setOrderAutoCompleteSettingIsSet(boolean value) {
    if (!value) {
      this.orderAutoCompleteSetting = null;
    }
  }

  /**
   * 部分退菜自动红冲设置
   */
  public PartRefundAutoRedFlushSettingTO getPartRefundAutoRedFlushSetting() {
    // Direct reference to field 9, or null.
    return this.partRefundAutoRedFlushSetting;
  }

  /**
   * 部分退菜自动红冲设置
   */
  public OrderCommonBusinessSettingTO setPartRefundAutoRedFlushSetting(PartRefundAutoRedFlushSettingTO partRefundAutoRedFlushSetting) {
    // Replaces any previous object outright; nothing is merged.
    this.partRefundAutoRedFlushSetting = partRefundAutoRedFlushSetting;
    return this;
  }

  public void unsetPartRefundAutoRedFlushSetting() {
    this.partRefundAutoRedFlushSetting = null;
  }

  /** Returns true if field partRefundAutoRedFlushSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetPartRefundAutoRedFlushSetting() {
    // Tuple bit 8 mirrors this result.
    return this.partRefundAutoRedFlushSetting != null;
  }

  public void setPartRefundAutoRedFlushSettingIsSet(boolean value) {
    if (!value) {
      this.partRefundAutoRedFlushSetting = null;
    }
  }

  /**
   * 多渠道订单管理设置
   */
  public MultiChannelOrderManageSettingTO getMultiChannelOrderManageSetting() {
    // Direct reference to field 10, or null.
    return this.multiChannelOrderManageSetting;
  }

  /**
   * 多渠道订单管理设置
   */
  public OrderCommonBusinessSettingTO setMultiChannelOrderManageSetting(MultiChannelOrderManageSettingTO multiChannelOrderManageSetting) {
    // Replaces any previous object outright and returns this for chaining.
    this.multiChannelOrderManageSetting = multiChannelOrderManageSetting;
    return this;
  }

  public void unsetMultiChannelOrderManageSetting() {
    this.multiChannelOrderManageSetting = null;
  }

  /** Returns true if field multiChannelOrderManageSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetMultiChannelOrderManageSetting() {
    // Tuple bit 9 mirrors this result.
    return this.multiChannelOrderManageSetting != null;
  }

  public void setMultiChannelOrderManageSettingIsSet(boolean value) {
    if (!value) {
      this.multiChannelOrderManageSetting = null;
    }
  }

  /**
   * 扫码售罄接单设置
   */
  public ScanCodeSoldOutAcceptSettingTO getScanCodeSoldOutAcceptSetting() {
    // Direct reference to field 11, the last id, or null.
    return this.scanCodeSoldOutAcceptSetting;
  }

  /**
   * 扫码售罄接单设置
   */
  public OrderCommonBusinessSettingTO setScanCodeSoldOutAcceptSetting(ScanCodeSoldOutAcceptSettingTO scanCodeSoldOutAcceptSetting) {
    // Replaces any previous object; null unsets field 11.
    this.scanCodeSoldOutAcceptSetting = scanCodeSoldOutAcceptSetting;
    return this;
  }

  public void unsetScanCodeSoldOutAcceptSetting() {
    this.scanCodeSoldOutAcceptSetting = null;
  }

  /** Returns true if field scanCodeSoldOutAcceptSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetScanCodeSoldOutAcceptSetting() {
    // Tuple bit 10, the highest of the eleven bits, mirrors this result.
    return this.scanCodeSoldOutAcceptSetting != null;
  }

  public void setScanCodeSoldOutAcceptSettingIsSet(boolean value) {
    if (!value) {
      this.scanCodeSoldOutAcceptSetting = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    // A null value goes to the matching unset method, and any other value is cast to that field's
    // type, so an object of the wrong class throws ClassCastException and leaves the field as it
    // was. A null field makes the switch itself throw NullPointerException.
    switch (field) {
    case POS_OFFLINE_AUTO_ACCEPT_SETTING:
      if (value == null) {
        unsetPosOfflineAutoAcceptSetting();
      } else {
        setPosOfflineAutoAcceptSetting((PosOfflineAutoAcceptSettingTO)value);
      }
      break;

    case ONLINE_ORDER_REFUND_TIME_LIMIT_SETTING:
      if (value == null) {
        unsetOnlineOrderRefundTimeLimitSetting();
      } else {
        setOnlineOrderRefundTimeLimitSetting((OnlineOrderRefundTimeLimitSettingTO)value);
      }
      break;

    case AUTO_APPROVE_REFUND_SETTING:
      if (value == null) {
        unsetAutoApproveRefundSetting();
      } else {
        setAutoApproveRefundSetting((AutoApproveRefundSettingTO)value);
      }
      break;

    case AUTO_APPROVE_ORDER_RETURN_CHANNEL_SETTING:
      if (value == null) {
        unsetAutoApproveOrderReturnChannelSetting();
      } else {
        setAutoApproveOrderReturnChannelSetting((AutoApproveOrderReturnChannelSettingTO)value);
      }
      break;

    case AUTO_APPROVE_REFUND_TIME_SLOT_SETTING:
      if (value == null) {
        unsetAutoApproveRefundTimeSlotSetting();
      } else {
        setAutoApproveRefundTimeSlotSetting((AutoApproveRefundTimeSlotSettingTO)value);
      }
      break;

    case AUTO_APPROVE_ELIGIBLE_ORDER_STATUS_SETTING:
      if (value == null) {
        unsetAutoApproveEligibleOrderStatusSetting();
      } else {
        setAutoApproveEligibleOrderStatusSetting((AutoApproveEligibleOrderStatusSettingTO)value);
      }
      break;

    case ORDER_AUTO_MAKE_COMPLETE_SETTING:
      if (value == null) {
        unsetOrderAutoMakeCompleteSetting();
      } else {
        setOrderAutoMakeCompleteSetting((OrderAutoMakeCompleteSettingTO)value);
      }
      break;

    case ORDER_AUTO_COMPLETE_SETTING:
      if (value == null) {
        unsetOrderAutoCompleteSetting();
      } else {
        setOrderAutoCompleteSetting((OrderAutoCompleteSettingTO)value);
      }
      break;

    case PART_REFUND_AUTO_RED_FLUSH_SETTING:
      if (value == null) {
        unsetPartRefundAutoRedFlushSetting();
      } else {
        setPartRefundAutoRedFlushSetting((PartRefundAutoRedFlushSettingTO)value);
      }
      break;

    case MULTI_CHANNEL_ORDER_MANAGE_SETTING:
      if (value == null) {
        unsetMultiChannelOrderManageSetting();
      } else {
        setMultiChannelOrderManageSetting((MultiChannelOrderManageSettingTO)value);
      }
      break;

    case SCAN_CODE_SOLD_OUT_ACCEPT_SETTING:
      if (value == null) {
        unsetScanCodeSoldOutAcceptSetting();
      } else {
        setScanCodeSoldOutAcceptSetting((ScanCodeSoldOutAcceptSettingTO)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // Unset fields come back as null, since null is how unset is stored. A null field throws
    // NullPointerException at the switch, whereas isSet checks for null first.
    switch (field) {
    case POS_OFFLINE_AUTO_ACCEPT_SETTING:
      return getPosOfflineAutoAcceptSetting();

    case ONLINE_ORDER_REFUND_TIME_LIMIT_SETTING:
      return getOnlineOrderRefundTimeLimitSetting();

    case AUTO_APPROVE_REFUND_SETTING:
      return getAutoApproveRefundSetting();

    case AUTO_APPROVE_ORDER_RETURN_CHANNEL_SETTING:
      return getAutoApproveOrderReturnChannelSetting();

    case AUTO_APPROVE_REFUND_TIME_SLOT_SETTING:
      return getAutoApproveRefundTimeSlotSetting();

    case AUTO_APPROVE_ELIGIBLE_ORDER_STATUS_SETTING:
      return getAutoApproveEligibleOrderStatusSetting();

    case ORDER_AUTO_MAKE_COMPLETE_SETTING:
      return getOrderAutoMakeCompleteSetting();

    case ORDER_AUTO_COMPLETE_SETTING:
      return getOrderAutoCompleteSetting();

    case PART_REFUND_AUTO_RED_FLUSH_SETTING:
      return getPartRefundAutoRedFlushSetting();

    case MULTI_CHANNEL_ORDER_MANAGE_SETTING:
      return getMultiChannelOrderManageSetting();

    case SCAN_CODE_SOLD_OUT_ACCEPT_SETTING:
      return getScanCodeSoldOutAcceptSetting();

    }
    // Reached only if a _Fields constant has no case above; every current constant returns
    // earlier.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null with IllegalArgumentException before the switch, which would otherwise throw
    // NullPointerException on a null enum.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case POS_OFFLINE_AUTO_ACCEPT_SETTING:
      return isSetPosOfflineAutoAcceptSetting();
    case ONLINE_ORDER_REFUND_TIME_LIMIT_SETTING:
      return isSetOnlineOrderRefundTimeLimitSetting();
    case AUTO_APPROVE_REFUND_SETTING:
      return isSetAutoApproveRefundSetting();
    case AUTO_APPROVE_ORDER_RETURN_CHANNEL_SETTING:
      return isSetAutoApproveOrderReturnChannelSetting();
    case AUTO_APPROVE_REFUND_TIME_SLOT_SETTING:
      return isSetAutoApproveRefundTimeSlotSetting();
    case AUTO_APPROVE_ELIGIBLE_ORDER_STATUS_SETTING:
      return isSetAutoApproveEligibleOrderStatusSetting();
    case ORDER_AUTO_MAKE_COMPLETE_SETTING:
      return isSetOrderAutoMakeCompleteSetting();
    case ORDER_AUTO_COMPLETE_SETTING:
      return isSetOrderAutoCompleteSetting();
    case PART_REFUND_AUTO_RED_FLUSH_SETTING:
      return isSetPartRefundAutoRedFlushSetting();
    case MULTI_CHANNEL_ORDER_MANAGE_SETTING:
      return isSetMultiChannelOrderManageSetting();
    case SCAN_CODE_SOLD_OUT_ACCEPT_SETTING:
      return isSetScanCodeSoldOutAcceptSetting();
    }
    // As in getFieldValue, only a constant left out of the switch could get here.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Objects of this class or a subclass go to the typed overload; anything else, null included,
    // is unequal.
    if (that == null)
      return false;
    if (that instanceof OrderCommonBusinessSettingTO)
      return this.equals((OrderCommonBusinessSettingTO)that);
    return false;
  }

  public boolean equals(OrderCommonBusinessSettingTO that) {
    // A null argument is unequal rather than an error.
    if (that == null)
      return false;

    // For each field: if neither side has it set, the field is skipped; if only one side does, the
    // result is false; if both do, the nested equals decides. Example: this has the field set and
    // that has null, so the OR enters the block, the AND fails, and false returns without checking
    // later fields.
    boolean this_present_posOfflineAutoAcceptSetting = true && this.isSetPosOfflineAutoAcceptSetting();
    boolean that_present_posOfflineAutoAcceptSetting = true && that.isSetPosOfflineAutoAcceptSetting();
    if (this_present_posOfflineAutoAcceptSetting || that_present_posOfflineAutoAcceptSetting) {
      if (!(this_present_posOfflineAutoAcceptSetting && that_present_posOfflineAutoAcceptSetting))
        return false;
      // Both present flags are true at this point, so dereferencing this side cannot hit null.
      if (!this.posOfflineAutoAcceptSetting.equals(that.posOfflineAutoAcceptSetting))
        return false;
    }

    boolean this_present_onlineOrderRefundTimeLimitSetting = true && this.isSetOnlineOrderRefundTimeLimitSetting();
    boolean that_present_onlineOrderRefundTimeLimitSetting = true && that.isSetOnlineOrderRefundTimeLimitSetting();
    if (this_present_onlineOrderRefundTimeLimitSetting || that_present_onlineOrderRefundTimeLimitSetting) {
      if (!(this_present_onlineOrderRefundTimeLimitSetting && that_present_onlineOrderRefundTimeLimitSetting))
        return false;
      if (!this.onlineOrderRefundTimeLimitSetting.equals(that.onlineOrderRefundTimeLimitSetting))
        return false;
    }

    boolean this_present_autoApproveRefundSetting = true && this.isSetAutoApproveRefundSetting();
    boolean that_present_autoApproveRefundSetting = true && that.isSetAutoApproveRefundSetting();
    if (this_present_autoApproveRefundSetting || that_present_autoApproveRefundSetting) {
      if (!(this_present_autoApproveRefundSetting && that_present_autoApproveRefundSetting))
        return false;
      if (!this.autoApproveRefundSetting.equals(that.autoApproveRefundSetting))
        return false;
    }

    boolean this_present_autoApproveOrderReturnChannelSetting = true && this.isSetAutoApproveOrderReturnChannelSetting();
    boolean that_present_autoApproveOrderReturnChannelSetting = true && that.isSetAutoApproveOrderReturnChannelSetting();
    if (this_present_autoApproveOrderReturnChannelSetting || that_present_autoApproveOrderReturnChannelSetting) {
      if (!(this_present_autoApproveOrderReturnChannelSetting && that_present_autoApproveOrderReturnChannelSetting))
        return false;
      if (!this.autoApproveOrderReturnChannelSetting.equals(that.autoApproveOrderReturnChannelSetting))
        return false;
    }

    boolean this_present_autoApproveRefundTimeSlotSetting = true && this.isSetAutoApproveRefundTimeSlotSetting();
    boolean that_present_autoApproveRefundTimeSlotSetting = true && that.isSetAutoApproveRefundTimeSlotSetting();
    if (this_present_autoApproveRefundTimeSlotSetting || that_present_autoApproveRefundTimeSlotSetting) {
      if (!(this_present_autoApproveRefundTimeSlotSetting && that_present_autoApproveRefundTimeSlotSetting))
        return false;
      if (!this.autoApproveRefundTimeSlotSetting.equals(that.autoApproveRefundTimeSlotSetting))
        return false;
    }

    boolean this_present_autoApproveEligibleOrderStatusSetting = true && this.isSetAutoApproveEligibleOrderStatusSetting();
    boolean that_present_autoApproveEligibleOrderStatusSetting = true && that.isSetAutoApproveEligibleOrderStatusSetting();
    if (this_present_autoApproveEligibleOrderStatusSetting || that_present_autoApproveEligibleOrderStatusSetting) {
      if (!(this_present_autoApproveEligibleOrderStatusSetting && that_present_autoApproveEligibleOrderStatusSetting))
        return false;
      if (!this.autoApproveEligibleOrderStatusSetting.equals(that.autoApproveEligibleOrderStatusSetting))
        return false;
    }

    boolean this_present_orderAutoMakeCompleteSetting = true && this.isSetOrderAutoMakeCompleteSetting();
    boolean that_present_orderAutoMakeCompleteSetting = true && that.isSetOrderAutoMakeCompleteSetting();
    if (this_present_orderAutoMakeCompleteSetting || that_present_orderAutoMakeCompleteSetting) {
      if (!(this_present_orderAutoMakeCompleteSetting && that_present_orderAutoMakeCompleteSetting))
        return false;
      if (!this.orderAutoMakeCompleteSetting.equals(that.orderAutoMakeCompleteSetting))
        return false;
    }

    boolean this_present_orderAutoCompleteSetting = true && this.isSetOrderAutoCompleteSetting();
    boolean that_present_orderAutoCompleteSetting = true && that.isSetOrderAutoCompleteSetting();
    if (this_present_orderAutoCompleteSetting || that_present_orderAutoCompleteSetting) {
      if (!(this_present_orderAutoCompleteSetting && that_present_orderAutoCompleteSetting))
        return false;
      if (!this.orderAutoCompleteSetting.equals(that.orderAutoCompleteSetting))
        return false;
    }

    boolean this_present_partRefundAutoRedFlushSetting = true && this.isSetPartRefundAutoRedFlushSetting();
    boolean that_present_partRefundAutoRedFlushSetting = true && that.isSetPartRefundAutoRedFlushSetting();
    if (this_present_partRefundAutoRedFlushSetting || that_present_partRefundAutoRedFlushSetting) {
      if (!(this_present_partRefundAutoRedFlushSetting && that_present_partRefundAutoRedFlushSetting))
        return false;
      if (!this.partRefundAutoRedFlushSetting.equals(that.partRefundAutoRedFlushSetting))
        return false;
    }

    boolean this_present_multiChannelOrderManageSetting = true && this.isSetMultiChannelOrderManageSetting();
    boolean that_present_multiChannelOrderManageSetting = true && that.isSetMultiChannelOrderManageSetting();
    if (this_present_multiChannelOrderManageSetting || that_present_multiChannelOrderManageSetting) {
      if (!(this_present_multiChannelOrderManageSetting && that_present_multiChannelOrderManageSetting))
        return false;
      if (!this.multiChannelOrderManageSetting.equals(that.multiChannelOrderManageSetting))
        return false;
    }

    boolean this_present_scanCodeSoldOutAcceptSetting = true && this.isSetScanCodeSoldOutAcceptSetting();
    boolean that_present_scanCodeSoldOutAcceptSetting = true && that.isSetScanCodeSoldOutAcceptSetting();
    if (this_present_scanCodeSoldOutAcceptSetting || that_present_scanCodeSoldOutAcceptSetting) {
      if (!(this_present_scanCodeSoldOutAcceptSetting && that_present_scanCodeSoldOutAcceptSetting))
        return false;
      if (!this.scanCodeSoldOutAcceptSetting.equals(that.scanCodeSoldOutAcceptSetting))
        return false;
    }

    // Reached only when every field agreed under the rule above, so two blank instances are equal.
    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0, so objects that are equal under equals always share a hash code,
    // and the field values do not affect it.
    return 0;
  }

  @Override
  public int compareTo(OrderCommonBusinessSettingTO other) {
    // Instances of different runtime classes are ordered by class name alone. A null other throws
    // NullPointerException at other.getClass().
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, presence first: Boolean false sorts before true, so an
    // instance lacking a setting sorts before one that has it. Example: this unset and other set
    // gives false.compareTo(true), a negative value, which is returned at once.
    lastComparison = Boolean.valueOf(isSetPosOfflineAutoAcceptSetting()).compareTo(other.isSetPosOfflineAutoAcceptSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides have the field set, since the presence step
    // returned 0. TBaseHelper.compareTo then uses the nested type's own ordering.
    if (isSetPosOfflineAutoAcceptSetting()) {
      lastComparison = TBaseHelper.compareTo(this.posOfflineAutoAcceptSetting, other.posOfflineAutoAcceptSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlineOrderRefundTimeLimitSetting()).compareTo(other.isSetOnlineOrderRefundTimeLimitSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineOrderRefundTimeLimitSetting()) {
      lastComparison = TBaseHelper.compareTo(this.onlineOrderRefundTimeLimitSetting, other.onlineOrderRefundTimeLimitSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoApproveRefundSetting()).compareTo(other.isSetAutoApproveRefundSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoApproveRefundSetting()) {
      lastComparison = TBaseHelper.compareTo(this.autoApproveRefundSetting, other.autoApproveRefundSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoApproveOrderReturnChannelSetting()).compareTo(other.isSetAutoApproveOrderReturnChannelSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoApproveOrderReturnChannelSetting()) {
      lastComparison = TBaseHelper.compareTo(this.autoApproveOrderReturnChannelSetting, other.autoApproveOrderReturnChannelSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoApproveRefundTimeSlotSetting()).compareTo(other.isSetAutoApproveRefundTimeSlotSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoApproveRefundTimeSlotSetting()) {
      lastComparison = TBaseHelper.compareTo(this.autoApproveRefundTimeSlotSetting, other.autoApproveRefundTimeSlotSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoApproveEligibleOrderStatusSetting()).compareTo(other.isSetAutoApproveEligibleOrderStatusSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoApproveEligibleOrderStatusSetting()) {
      lastComparison = TBaseHelper.compareTo(this.autoApproveEligibleOrderStatusSetting, other.autoApproveEligibleOrderStatusSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderAutoMakeCompleteSetting()).compareTo(other.isSetOrderAutoMakeCompleteSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderAutoMakeCompleteSetting()) {
      lastComparison = TBaseHelper.compareTo(this.orderAutoMakeCompleteSetting, other.orderAutoMakeCompleteSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderAutoCompleteSetting()).compareTo(other.isSetOrderAutoCompleteSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderAutoCompleteSetting()) {
      lastComparison = TBaseHelper.compareTo(this.orderAutoCompleteSetting, other.orderAutoCompleteSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPartRefundAutoRedFlushSetting()).compareTo(other.isSetPartRefundAutoRedFlushSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPartRefundAutoRedFlushSetting()) {
      lastComparison = TBaseHelper.compareTo(this.partRefundAutoRedFlushSetting, other.partRefundAutoRedFlushSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMultiChannelOrderManageSetting()).compareTo(other.isSetMultiChannelOrderManageSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMultiChannelOrderManageSetting()) {
      lastComparison = TBaseHelper.compareTo(this.multiChannelOrderManageSetting, other.multiChannelOrderManageSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScanCodeSoldOutAcceptSetting()).compareTo(other.isSetScanCodeSoldOutAcceptSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScanCodeSoldOutAcceptSetting()) {
      lastComparison = TBaseHelper.compareTo(this.scanCodeSoldOutAcceptSetting, other.scanCodeSoldOutAcceptSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field matched in presence and in value, so neither instance sorts before the other.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Unlike findByThriftIdOrThrow, an id outside 1 to 11 gives null here instead of an exception.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme is chosen from schemes by the key iprot.getScheme() returns. Only the StandardScheme and
    // TupleScheme keys are registered; any other key makes get return null, and the call then
    // throws NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Uses the same lookup as read, so a given protocol always pairs the standard encoding with
    // the standard reader, or the tuple encoding with the tuple reader.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists all eleven settings in id order as name:value pairs, with null for unset ones and the
    // nested object's toString otherwise. Example: a blank instance prints as
    // OrderCommonBusinessSettingTO(posOfflineAutoAcceptSetting:null,
    // onlineOrderRefundTimeLimitSetting:null, and so on up to scanCodeSoldOutAcceptSetting:null).
    StringBuilder sb = new StringBuilder("OrderCommonBusinessSettingTO(");
    boolean first = true;

    sb.append("posOfflineAutoAcceptSetting:");
    if (this.posOfflineAutoAcceptSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.posOfflineAutoAcceptSetting);
    }
    // After the first entry first is false, so every later entry is preceded by a comma and a
    // space, and only the first has no separator.
    first = false;
    if (!first) sb.append(", ");
    sb.append("onlineOrderRefundTimeLimitSetting:");
    if (this.onlineOrderRefundTimeLimitSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.onlineOrderRefundTimeLimitSetting);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("autoApproveRefundSetting:");
    if (this.autoApproveRefundSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.autoApproveRefundSetting);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("autoApproveOrderReturnChannelSetting:");
    if (this.autoApproveOrderReturnChannelSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.autoApproveOrderReturnChannelSetting);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("autoApproveRefundTimeSlotSetting:");
    if (this.autoApproveRefundTimeSlotSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.autoApproveRefundTimeSlotSetting);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("autoApproveEligibleOrderStatusSetting:");
    if (this.autoApproveEligibleOrderStatusSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.autoApproveEligibleOrderStatusSetting);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderAutoMakeCompleteSetting:");
    if (this.orderAutoMakeCompleteSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.orderAutoMakeCompleteSetting);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderAutoCompleteSetting:");
    if (this.orderAutoCompleteSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.orderAutoCompleteSetting);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("partRefundAutoRedFlushSetting:");
    if (this.partRefundAutoRedFlushSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.partRefundAutoRedFlushSetting);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("multiChannelOrderManageSetting:");
    if (this.multiChannelOrderManageSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.multiChannelOrderManageSetting);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("scanCodeSoldOutAcceptSetting:");
    if (this.scanCodeSoldOutAcceptSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.scanCodeSoldOutAcceptSetting);
    }
    first = false;
    // Closes the parenthesis opened in the StringBuilder's initial text.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing: every field has requirement DEFAULT in metaDataMap, so any mix of set and
   * unset settings passes. The standard read calls it at the end and the standard write calls it
   * at the start.
   */
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization of this object writes Thrift compact-protocol bytes instead of the
      // default field-by-field form. The compact protocol reports the standard scheme, so the
      // field-header encoding is used.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      // TException is not an IOException, so it is wrapped to fit the signature Java serialization
      // requires for this hook.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Fills the fields from compact bytes through the standard read loop; settings missing from
      // the stream stay null.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OrderCommonBusinessSettingTOStandardSchemeFactory implements SchemeFactory {
    public OrderCommonBusinessSettingTOStandardScheme getScheme() {
      // Returns a new scheme on every call. The scheme class shown has no fields, so each read or
      // write costs one small allocation.
      return new OrderCommonBusinessSettingTOStandardScheme();
    }
  }

  private static class OrderCommonBusinessSettingTOStandardScheme extends StandardScheme<OrderCommonBusinessSettingTO> {

    public void read(TProtocol iprot, OrderCommonBusinessSettingTO struct) throws TException {
      TField schemeField;
      // Reads field headers until the STOP marker. Fields that never appear in the stream are not
      // touched, so reading into a reused instance keeps their earlier values.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          // STOP is the only exit from the loop; a stream that ends without it ends in whatever
          // error the protocol raises.
          break;
        }
        // Dispatch uses only the wire id; the name carried in the header plays no part.
        switch (schemeField.id) {
          case 1: // POS_OFFLINE_AUTO_ACCEPT_SETTING
            // A known id whose wire type is not STRUCT is skipped rather than failing, as is any
            // id outside 1 to 11 in the default branch. This lets data from a peer with more or
            // different fields still be read.
            if (schemeField.type == TType.STRUCT) {
              // A new object is created before reading, so any value already present is replaced
              // rather than merged. If the same id appears twice in one stream, the later value
              // wins.
              struct.posOfflineAutoAcceptSetting = new PosOfflineAutoAcceptSettingTO();
              struct.posOfflineAutoAcceptSetting.read(iprot);
              struct.setPosOfflineAutoAcceptSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ONLINE_ORDER_REFUND_TIME_LIMIT_SETTING
            if (schemeField.type == TType.STRUCT) {
              struct.onlineOrderRefundTimeLimitSetting = new OnlineOrderRefundTimeLimitSettingTO();
              struct.onlineOrderRefundTimeLimitSetting.read(iprot);
              struct.setOnlineOrderRefundTimeLimitSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // AUTO_APPROVE_REFUND_SETTING
            if (schemeField.type == TType.STRUCT) {
              struct.autoApproveRefundSetting = new AutoApproveRefundSettingTO();
              struct.autoApproveRefundSetting.read(iprot);
              struct.setAutoApproveRefundSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // AUTO_APPROVE_ORDER_RETURN_CHANNEL_SETTING
            if (schemeField.type == TType.STRUCT) {
              struct.autoApproveOrderReturnChannelSetting = new AutoApproveOrderReturnChannelSettingTO();
              struct.autoApproveOrderReturnChannelSetting.read(iprot);
              struct.setAutoApproveOrderReturnChannelSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // AUTO_APPROVE_REFUND_TIME_SLOT_SETTING
            if (schemeField.type == TType.STRUCT) {
              struct.autoApproveRefundTimeSlotSetting = new AutoApproveRefundTimeSlotSettingTO();
              struct.autoApproveRefundTimeSlotSetting.read(iprot);
              struct.setAutoApproveRefundTimeSlotSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // AUTO_APPROVE_ELIGIBLE_ORDER_STATUS_SETTING
            if (schemeField.type == TType.STRUCT) {
              struct.autoApproveEligibleOrderStatusSetting = new AutoApproveEligibleOrderStatusSettingTO();
              struct.autoApproveEligibleOrderStatusSetting.read(iprot);
              struct.setAutoApproveEligibleOrderStatusSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ORDER_AUTO_MAKE_COMPLETE_SETTING
            if (schemeField.type == TType.STRUCT) {
              struct.orderAutoMakeCompleteSetting = new OrderAutoMakeCompleteSettingTO();
              struct.orderAutoMakeCompleteSetting.read(iprot);
              struct.setOrderAutoMakeCompleteSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // ORDER_AUTO_COMPLETE_SETTING
            if (schemeField.type == TType.STRUCT) {
              struct.orderAutoCompleteSetting = new OrderAutoCompleteSettingTO();
              struct.orderAutoCompleteSetting.read(iprot);
              struct.setOrderAutoCompleteSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // PART_REFUND_AUTO_RED_FLUSH_SETTING
            if (schemeField.type == TType.STRUCT) {
              struct.partRefundAutoRedFlushSetting = new PartRefundAutoRedFlushSettingTO();
              struct.partRefundAutoRedFlushSetting.read(iprot);
              struct.setPartRefundAutoRedFlushSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // MULTI_CHANNEL_ORDER_MANAGE_SETTING
            if (schemeField.type == TType.STRUCT) {
              struct.multiChannelOrderManageSetting = new MultiChannelOrderManageSettingTO();
              struct.multiChannelOrderManageSetting.read(iprot);
              struct.setMultiChannelOrderManageSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // SCAN_CODE_SOLD_OUT_ACCEPT_SETTING
            if (schemeField.type == TType.STRUCT) {
              struct.scanCodeSoldOutAcceptSetting = new ScanCodeSoldOutAcceptSettingTO();
              struct.scanCodeSoldOutAcceptSetting.read(iprot);
              struct.setScanCodeSoldOutAcceptSettingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skipping an unknown field consumes its bytes according to its declared type, so the
            // next header is read from the correct position.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called for every field, skipped ones included, to keep the protocol's framing in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs once all fields are in place; with the empty validate it cannot fail.
      struct.validate();
    }

    public void write(TProtocol oprot, OrderCommonBusinessSettingTO struct) throws TException {
      // Validation runs before any byte is written, so a failing check would leave the output
      // untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null settings are left out entirely rather than written as empty structs, so the reader
      // treats them as absent and leaves them unset. Fields go out in id order, 1 to 11.
      if (struct.posOfflineAutoAcceptSetting != null) {
        oprot.writeFieldBegin(POS_OFFLINE_AUTO_ACCEPT_SETTING_FIELD_DESC);
        struct.posOfflineAutoAcceptSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.onlineOrderRefundTimeLimitSetting != null) {
        oprot.writeFieldBegin(ONLINE_ORDER_REFUND_TIME_LIMIT_SETTING_FIELD_DESC);
        struct.onlineOrderRefundTimeLimitSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.autoApproveRefundSetting != null) {
        oprot.writeFieldBegin(AUTO_APPROVE_REFUND_SETTING_FIELD_DESC);
        struct.autoApproveRefundSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.autoApproveOrderReturnChannelSetting != null) {
        oprot.writeFieldBegin(AUTO_APPROVE_ORDER_RETURN_CHANNEL_SETTING_FIELD_DESC);
        struct.autoApproveOrderReturnChannelSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.autoApproveRefundTimeSlotSetting != null) {
        oprot.writeFieldBegin(AUTO_APPROVE_REFUND_TIME_SLOT_SETTING_FIELD_DESC);
        struct.autoApproveRefundTimeSlotSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.autoApproveEligibleOrderStatusSetting != null) {
        oprot.writeFieldBegin(AUTO_APPROVE_ELIGIBLE_ORDER_STATUS_SETTING_FIELD_DESC);
        struct.autoApproveEligibleOrderStatusSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.orderAutoMakeCompleteSetting != null) {
        oprot.writeFieldBegin(ORDER_AUTO_MAKE_COMPLETE_SETTING_FIELD_DESC);
        struct.orderAutoMakeCompleteSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.orderAutoCompleteSetting != null) {
        oprot.writeFieldBegin(ORDER_AUTO_COMPLETE_SETTING_FIELD_DESC);
        struct.orderAutoCompleteSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.partRefundAutoRedFlushSetting != null) {
        oprot.writeFieldBegin(PART_REFUND_AUTO_RED_FLUSH_SETTING_FIELD_DESC);
        struct.partRefundAutoRedFlushSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.multiChannelOrderManageSetting != null) {
        oprot.writeFieldBegin(MULTI_CHANNEL_ORDER_MANAGE_SETTING_FIELD_DESC);
        struct.multiChannelOrderManageSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.scanCodeSoldOutAcceptSetting != null) {
        oprot.writeFieldBegin(SCAN_CODE_SOLD_OUT_ACCEPT_SETTING_FIELD_DESC);
        struct.scanCodeSoldOutAcceptSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop; without it the reader would go on treating
      // the following bytes as field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderCommonBusinessSettingTOTupleSchemeFactory implements SchemeFactory {
    public OrderCommonBusinessSettingTOTupleScheme getScheme() {
      return new OrderCommonBusinessSettingTOTupleScheme();
    }
  }

  private static class OrderCommonBusinessSettingTOTupleScheme extends TupleScheme<OrderCommonBusinessSettingTO> {

    @Override
    public void write(TProtocol prot, OrderCommonBusinessSettingTO struct) throws TException {
      // The cast means this scheme works only with TTupleProtocol, and any other protocol throws
      // ClassCastException. The schemes map selects it only for protocols that report TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i records whether the field with id i + 1 is set. Example: only
      // posOfflineAutoAcceptSetting and autoApproveRefundSetting set gives bits 0 and 2.
      BitSet optionals = new BitSet();
      if (struct.isSetPosOfflineAutoAcceptSetting()) {
        optionals.set(0);
      }
      if (struct.isSetOnlineOrderRefundTimeLimitSetting()) {
        optionals.set(1);
      }
      if (struct.isSetAutoApproveRefundSetting()) {
        optionals.set(2);
      }
      if (struct.isSetAutoApproveOrderReturnChannelSetting()) {
        optionals.set(3);
      }
      if (struct.isSetAutoApproveRefundTimeSlotSetting()) {
        optionals.set(4);
      }
      if (struct.isSetAutoApproveEligibleOrderStatusSetting()) {
        optionals.set(5);
      }
      if (struct.isSetOrderAutoMakeCompleteSetting()) {
        optionals.set(6);
      }
      if (struct.isSetOrderAutoCompleteSetting()) {
        optionals.set(7);
      }
      if (struct.isSetPartRefundAutoRedFlushSetting()) {
        optionals.set(8);
      }
      if (struct.isSetMultiChannelOrderManageSetting()) {
        optionals.set(9);
      }
      if (struct.isSetScanCodeSoldOutAcceptSetting()) {
        optionals.set(10);
      }
      // The eleven presence bits go first, and no field ids or types follow. Both sides must
      // therefore agree on the field list and its order, unlike the standard encoding, which skips
      // fields it does not know.
      oprot.writeBitSet(optionals, 11);
      // Values follow in the same order as the bits and without headers, so the reader matches
      // each one to its field by position alone.
      if (struct.isSetPosOfflineAutoAcceptSetting()) {
        struct.posOfflineAutoAcceptSetting.write(oprot);
      }
      if (struct.isSetOnlineOrderRefundTimeLimitSetting()) {
        struct.onlineOrderRefundTimeLimitSetting.write(oprot);
      }
      if (struct.isSetAutoApproveRefundSetting()) {
        struct.autoApproveRefundSetting.write(oprot);
      }
      if (struct.isSetAutoApproveOrderReturnChannelSetting()) {
        struct.autoApproveOrderReturnChannelSetting.write(oprot);
      }
      if (struct.isSetAutoApproveRefundTimeSlotSetting()) {
        struct.autoApproveRefundTimeSlotSetting.write(oprot);
      }
      if (struct.isSetAutoApproveEligibleOrderStatusSetting()) {
        struct.autoApproveEligibleOrderStatusSetting.write(oprot);
      }
      if (struct.isSetOrderAutoMakeCompleteSetting()) {
        struct.orderAutoMakeCompleteSetting.write(oprot);
      }
      if (struct.isSetOrderAutoCompleteSetting()) {
        struct.orderAutoCompleteSetting.write(oprot);
      }
      if (struct.isSetPartRefundAutoRedFlushSetting()) {
        struct.partRefundAutoRedFlushSetting.write(oprot);
      }
      if (struct.isSetMultiChannelOrderManageSetting()) {
        struct.multiChannelOrderManageSetting.write(oprot);
      }
      if (struct.isSetScanCodeSoldOutAcceptSetting()) {
        struct.scanCodeSoldOutAcceptSetting.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, OrderCommonBusinessSettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same 11-bit width the writer used; a different width would misalign every
      // value after it.
      BitSet incoming = iprot.readBitSet(11);
      // Each set bit means the next value in the stream belongs to this field, so these checks
      // must stay in the same order as in write. Fields whose bits are clear keep their current
      // value rather than being nulled.
      if (incoming.get(0)) {
        struct.posOfflineAutoAcceptSetting = new PosOfflineAutoAcceptSettingTO();
        struct.posOfflineAutoAcceptSetting.read(iprot);
        struct.setPosOfflineAutoAcceptSettingIsSet(true);
      }
      if (incoming.get(1)) {
        struct.onlineOrderRefundTimeLimitSetting = new OnlineOrderRefundTimeLimitSettingTO();
        struct.onlineOrderRefundTimeLimitSetting.read(iprot);
        struct.setOnlineOrderRefundTimeLimitSettingIsSet(true);
      }
      if (incoming.get(2)) {
        struct.autoApproveRefundSetting = new AutoApproveRefundSettingTO();
        struct.autoApproveRefundSetting.read(iprot);
        struct.setAutoApproveRefundSettingIsSet(true);
      }
      if (incoming.get(3)) {
        struct.autoApproveOrderReturnChannelSetting = new AutoApproveOrderReturnChannelSettingTO();
        struct.autoApproveOrderReturnChannelSetting.read(iprot);
        struct.setAutoApproveOrderReturnChannelSettingIsSet(true);
      }
      if (incoming.get(4)) {
        struct.autoApproveRefundTimeSlotSetting = new AutoApproveRefundTimeSlotSettingTO();
        struct.autoApproveRefundTimeSlotSetting.read(iprot);
        struct.setAutoApproveRefundTimeSlotSettingIsSet(true);
      }
      if (incoming.get(5)) {
        struct.autoApproveEligibleOrderStatusSetting = new AutoApproveEligibleOrderStatusSettingTO();
        struct.autoApproveEligibleOrderStatusSetting.read(iprot);
        struct.setAutoApproveEligibleOrderStatusSettingIsSet(true);
      }
      if (incoming.get(6)) {
        struct.orderAutoMakeCompleteSetting = new OrderAutoMakeCompleteSettingTO();
        struct.orderAutoMakeCompleteSetting.read(iprot);
        struct.setOrderAutoMakeCompleteSettingIsSet(true);
      }
      if (incoming.get(7)) {
        struct.orderAutoCompleteSetting = new OrderAutoCompleteSettingTO();
        struct.orderAutoCompleteSetting.read(iprot);
        struct.setOrderAutoCompleteSettingIsSet(true);
      }
      if (incoming.get(8)) {
        struct.partRefundAutoRedFlushSetting = new PartRefundAutoRedFlushSettingTO();
        struct.partRefundAutoRedFlushSetting.read(iprot);
        struct.setPartRefundAutoRedFlushSettingIsSet(true);
      }
      if (incoming.get(9)) {
        struct.multiChannelOrderManageSetting = new MultiChannelOrderManageSettingTO();
        struct.multiChannelOrderManageSetting.read(iprot);
        struct.setMultiChannelOrderManageSettingIsSet(true);
      }
      if (incoming.get(10)) {
        struct.scanCodeSoldOutAcceptSetting = new ScanCodeSoldOutAcceptSettingTO();
        struct.scanCodeSoldOutAcceptSetting.read(iprot);
        struct.setScanCodeSoldOutAcceptSettingIsSet(true);
      }
    }
  }

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * POS线下单自接单设置
     */
    POS_OFFLINE_AUTO_ACCEPT_SETTING((short) 1, "posOfflineAutoAcceptSetting"),
    /**
     * 线上单退款时间限制设置
     */
    ONLINE_ORDER_REFUND_TIME_LIMIT_SETTING((short) 2, "onlineOrderRefundTimeLimitSetting"),
    /**
     * 自动审核退款设置
     */
    AUTO_APPROVE_REFUND_SETTING((short) 3, "autoApproveRefundSetting"),
    /**
     * 自动审单返回渠道设置
     */
    AUTO_APPROVE_ORDER_RETURN_CHANNEL_SETTING((short) 4, "autoApproveOrderReturnChannelSetting"),
    /**
     * 自动审核退款时间段设置
     */
    AUTO_APPROVE_REFUND_TIME_SLOT_SETTING((short) 5, "autoApproveRefundTimeSlotSetting"),
    /**
     * 自动审核适用订单状态设置
     */
    AUTO_APPROVE_ELIGIBLE_ORDER_STATUS_SETTING((short) 6, "autoApproveEligibleOrderStatusSetting"),
    /**
     * 订单自动出餐设置
     */
    ORDER_AUTO_MAKE_COMPLETE_SETTING((short) 7, "orderAutoMakeCompleteSetting"),
    /**
     * 订单自动完成设置
     */
    ORDER_AUTO_COMPLETE_SETTING((short) 8, "orderAutoCompleteSetting"),
    /**
     * 部分退菜自动红冲设置
     */
    PART_REFUND_AUTO_RED_FLUSH_SETTING((short) 9, "partRefundAutoRedFlushSetting"),
    /**
     * 多渠道订单管理设置
     */
    MULTI_CHANNEL_ORDER_MANAGE_SETTING((short) 10, "multiChannelOrderManageSetting"),
    /**
     * 扫码售罄接单设置
     */
    SCAN_CODE_SOLD_OUT_ACCEPT_SETTING((short) 11, "scanCodeSoldOutAcceptSetting");

    /**
     * Name-to-constant index filled once by the static block below. The keys are the camel-case
     * field names, not the constant names.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits every constant, and each field name is distinct, so the map ends with
      // eleven entries.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Any id other than 1 to 11, including 0 and negative values, falls through to null.
      switch(fieldId) {
        case 1: // POS_OFFLINE_AUTO_ACCEPT_SETTING
          return POS_OFFLINE_AUTO_ACCEPT_SETTING;
        case 2: // ONLINE_ORDER_REFUND_TIME_LIMIT_SETTING
          return ONLINE_ORDER_REFUND_TIME_LIMIT_SETTING;
        case 3: // AUTO_APPROVE_REFUND_SETTING
          return AUTO_APPROVE_REFUND_SETTING;
        case 4: // AUTO_APPROVE_ORDER_RETURN_CHANNEL_SETTING
          return AUTO_APPROVE_ORDER_RETURN_CHANNEL_SETTING;
        case 5: // AUTO_APPROVE_REFUND_TIME_SLOT_SETTING
          return AUTO_APPROVE_REFUND_TIME_SLOT_SETTING;
        case 6: // AUTO_APPROVE_ELIGIBLE_ORDER_STATUS_SETTING
          return AUTO_APPROVE_ELIGIBLE_ORDER_STATUS_SETTING;
        case 7: // ORDER_AUTO_MAKE_COMPLETE_SETTING
          return ORDER_AUTO_MAKE_COMPLETE_SETTING;
        case 8: // ORDER_AUTO_COMPLETE_SETTING
          return ORDER_AUTO_COMPLETE_SETTING;
        case 9: // PART_REFUND_AUTO_RED_FLUSH_SETTING
          return PART_REFUND_AUTO_RED_FLUSH_SETTING;
        case 10: // MULTI_CHANNEL_ORDER_MANAGE_SETTING
          return MULTI_CHANNEL_ORDER_MANAGE_SETTING;
        case 11: // SCAN_CODE_SOLD_OUT_ACCEPT_SETTING
          return SCAN_CODE_SOLD_OUT_ACCEPT_SETTING;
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
      // Example: findByThriftIdOrThrow(12) finds null and throws IllegalArgumentException with the
      // message Field 12 doesn't exist!
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the camel-case name; an unknown name or null gives null.
      return byName.get(name);
    }

    /**
     * Wire id matching the TField descriptors at the top of the class and the case labels in both
     * read paths.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Keyed by the scheme class a protocol reports; read and write look up this map on every call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Filled in a static block, so both factories are registered before any instance can be read
    // or written.
    schemes.put(StandardScheme.class, new OrderCommonBusinessSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderCommonBusinessSettingTOTupleSchemeFactory());
  }

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in constant order, so iterating metaDataMap follows wire ids 1 to 11.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Every field is marked DEFAULT and typed as a STRUCT of its own class, matching the empty
    // validate and the TType.STRUCT checks in the standard read.
    tmpMap.put(_Fields.POS_OFFLINE_AUTO_ACCEPT_SETTING, new FieldMetaData("posOfflineAutoAcceptSetting", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, PosOfflineAutoAcceptSettingTO.class)));
    tmpMap.put(_Fields.ONLINE_ORDER_REFUND_TIME_LIMIT_SETTING, new FieldMetaData("onlineOrderRefundTimeLimitSetting", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, OnlineOrderRefundTimeLimitSettingTO.class)));
    tmpMap.put(_Fields.AUTO_APPROVE_REFUND_SETTING, new FieldMetaData("autoApproveRefundSetting", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, AutoApproveRefundSettingTO.class)));
    tmpMap.put(_Fields.AUTO_APPROVE_ORDER_RETURN_CHANNEL_SETTING, new FieldMetaData("autoApproveOrderReturnChannelSetting", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, AutoApproveOrderReturnChannelSettingTO.class)));
    tmpMap.put(_Fields.AUTO_APPROVE_REFUND_TIME_SLOT_SETTING, new FieldMetaData("autoApproveRefundTimeSlotSetting", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, AutoApproveRefundTimeSlotSettingTO.class)));
    tmpMap.put(_Fields.AUTO_APPROVE_ELIGIBLE_ORDER_STATUS_SETTING, new FieldMetaData("autoApproveEligibleOrderStatusSetting", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, AutoApproveEligibleOrderStatusSettingTO.class)));
    tmpMap.put(_Fields.ORDER_AUTO_MAKE_COMPLETE_SETTING, new FieldMetaData("orderAutoMakeCompleteSetting", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, OrderAutoMakeCompleteSettingTO.class)));
    tmpMap.put(_Fields.ORDER_AUTO_COMPLETE_SETTING, new FieldMetaData("orderAutoCompleteSetting", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, OrderAutoCompleteSettingTO.class)));
    tmpMap.put(_Fields.PART_REFUND_AUTO_RED_FLUSH_SETTING, new FieldMetaData("partRefundAutoRedFlushSetting", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, PartRefundAutoRedFlushSettingTO.class)));
    tmpMap.put(_Fields.MULTI_CHANNEL_ORDER_MANAGE_SETTING, new FieldMetaData("multiChannelOrderManageSetting", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, MultiChannelOrderManageSettingTO.class)));
    tmpMap.put(_Fields.SCAN_CODE_SOLD_OUT_ACCEPT_SETTING, new FieldMetaData("scanCodeSoldOutAcceptSetting", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, ScanCodeSoldOutAcceptSettingTO.class)));
    // Wrapped as unmodifiable, so the shared metadata cannot be changed through this public field.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in Thrift's global metadata registry, so lookups by class
    // find these eleven field entries.
    FieldMetaData.addStructMetaDataMap(OrderCommonBusinessSettingTO.class, metaDataMap);
  }
}

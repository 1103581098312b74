/*
 * Carries a request to save a sale plan as an Apache Thrift struct: one required item-info struct
 * and five optional fields, namely an edit-plan struct, an int operation type and three boolean
 * flags. Reference fields count as present when non-null. The four primitives record presence in a
 * shared bit vector, which their setters turn on and their unset methods turn off without
 * resetting the stored value. read and write pick a standard scheme (tagged fields ended by STOP)
 * or a tuple scheme (fixed order plus a presence bitmask) from the protocol's scheme class.
 * equals, compareTo, toString and both writers consult presence, so an unset primitive's leftover
 * value is ignored.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 保存销售计划请求
 */
public class BatchSaveSalePlanReq implements Serializable, Cloneable, TBase<BatchSaveSalePlanReq, BatchSaveSalePlanReq._Fields> {
  /**
   * Struct name descriptor that the standard writer passes to writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("BatchSaveSalePlanReq");

  /**
   * Each descriptor pairs a wire field id from 1 to 6 with its Thrift type. The standard writer
   * emits these as field headers, so the ids must match the cases in findByThriftId and in the
   * standard reader's switch.
   */
  private static final org.apache.thrift.protocol.TField SALE_PLAN_ITEM_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("salePlanItemInfo", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  private static final org.apache.thrift.protocol.TField SALE_PLAN_FIELD_DESC = new org.apache.thrift.protocol.TField("salePlan", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  private static final org.apache.thrift.protocol.TField OPERATE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("operateType", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField SKIP_SELL_OUT_PRE_COUNT_CHECK_FIELD_DESC = new org.apache.thrift.protocol.TField("skipSellOutPreCountCheck", org.apache.thrift.protocol.TType.BOOL, (short)4);
  private static final org.apache.thrift.protocol.TField CHECK_SALE_PLAN_SUPPORT_CHANNEL_FIELD_DESC = new org.apache.thrift.protocol.TField("checkSalePlanSupportChannel", org.apache.thrift.protocol.TType.BOOL, (short)5);
  private static final org.apache.thrift.protocol.TField SET_SALE_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("setSaleStatus", org.apache.thrift.protocol.TType.BOOL, (short)6);

  /**
   * Maps a scheme class to the factory for its reader/writer. read and write look up the
   * protocol's getScheme() here, so a protocol that reports any class other than these two gets
   * null and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new BatchSaveSalePlanReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new BatchSaveSalePlanReqTupleSchemeFactory());
  }

  /**
   * 商品信息
   */
  public SalePlanItemInfo salePlanItemInfo; // required
  /**
   * 可售计划信息
   */
  public EditSalePlan salePlan; // optional
  /**
   * 编辑类型
   */
  public int operateType; // optional
  /**
   * 跳过卖光前日统计 true: 跳过, false：不跳过
   */
  public boolean skipSellOutPreCountCheck; // optional
  /**
   * 校验销售计划品项可售渠道与设置销售渠道能否匹配
   */
  public boolean checkSalePlanSupportChannel; // optional
  /**
   * 是否设置销售状态
   */
  public boolean setSaleStatus; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 商品信息
     */
    SALE_PLAN_ITEM_INFO((short)1, "salePlanItemInfo"),
    /**
     * 可售计划信息
     */
    SALE_PLAN((short)2, "salePlan"),
    /**
     * 编辑类型
     */
    OPERATE_TYPE((short)3, "operateType"),
    /**
     * 跳过卖光前日统计 true: 跳过, false：不跳过
     */
    SKIP_SELL_OUT_PRE_COUNT_CHECK((short)4, "skipSellOutPreCountCheck"),
    /**
     * 校验销售计划品项可售渠道与设置销售渠道能否匹配
     */
    CHECK_SALE_PLAN_SUPPORT_CHANNEL((short)5, "checkSalePlanSupportChannel"),
    /**
     * 是否设置销售状态
     */
    SET_SALE_STATUS((short)6, "setSaleStatus");

    /**
     * Lookup from wire field name to constant, filled once in the static block from every
     * constant; findByName reads it.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant. Any id outside 1 to 6 returns null instead of throwing, so
      // callers such as fieldForId must check for null.
      switch(fieldId) {
        case 1: // SALE_PLAN_ITEM_INFO
          return SALE_PLAN_ITEM_INFO;
        case 2: // SALE_PLAN
          return SALE_PLAN;
        case 3: // OPERATE_TYPE
          return OPERATE_TYPE;
        case 4: // SKIP_SELL_OUT_PRE_COUNT_CHECK
          return SKIP_SELL_OUT_PRE_COUNT_CHECK;
        case 5: // CHECK_SALE_PLAN_SUPPORT_CHANNEL
          return CHECK_SALE_PLAN_SUPPORT_CHANNEL;
        case 6: // SET_SALE_STATUS
          return SET_SALE_STATUS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId for callers that treat an unknown id as an error; for example, id 7
      // throws IllegalArgumentException with the message "Field 7 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name such as "operateType"; unknown names return
      // null.
      return byName.get(name);
    }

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

  // isset id assignments
  private static final int __OPERATETYPE_ISSET_ID = 0;
  private static final int __SKIPSELLOUTPRECOUNTCHECK_ISSET_ID = 1;
  private static final int __CHECKSALEPLANSUPPORTCHANNEL_ISSET_ID = 2;
  private static final int __SETSALESTATUS_ISSET_ID = 3;
  /**
   * Presence flags for the four primitive fields, indexed 0 to 3 by the ids above. They are needed
   * because an int or boolean cannot be null, so without them an operateType of 0 could not be
   * told apart from one never set.
   */
  private BitSet __isset_bit_vector = new BitSet(4);
  private _Fields optionals[] = {_Fields.SALE_PLAN,_Fields.OPERATE_TYPE,_Fields.SKIP_SELL_OUT_PRE_COUNT_CHECK,_Fields.CHECK_SALE_PLAN_SUPPORT_CHANNEL,_Fields.SET_SALE_STATUS};
  /**
   * Per-field metadata keyed by constant; salePlanItemInfo is the only REQUIRED entry, which
   * matches the check in validate().
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SALE_PLAN_ITEM_INFO, new FieldMetaData("salePlanItemInfo", TFieldRequirementType.REQUIRED, 
        new StructMetaData(TType.STRUCT, SalePlanItemInfo.class)));
    tmpMap.put(_Fields.SALE_PLAN, new FieldMetaData("salePlan", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, EditSalePlan.class)));
    tmpMap.put(_Fields.OPERATE_TYPE, new FieldMetaData("operateType", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SKIP_SELL_OUT_PRE_COUNT_CHECK, new FieldMetaData("skipSellOutPreCountCheck", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.CHECK_SALE_PLAN_SUPPORT_CHANNEL, new FieldMetaData("checkSalePlanSupportChannel", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.SET_SALE_STATUS, new FieldMetaData("setSaleStatus", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    // Wrapped as unmodifiable so callers cannot change the shared map, then registered with
    // FieldMetaData so Thrift utilities can find this struct's metadata by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(BatchSaveSalePlanReq.class, metaDataMap);
  }

  /**
   * Leaves every field absent: references null and all presence bits clear, so validate throws
   * until salePlanItemInfo is assigned.
   */
  public BatchSaveSalePlanReq() {
  }

  /**
   * Sets only the required field; the optional fields stay unset, so both writers leave them out.
   */
  public BatchSaveSalePlanReq(
    SalePlanItemInfo salePlanItemInfo)
  {
    this();
    this.salePlanItemInfo = salePlanItemInfo;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BatchSaveSalePlanReq(BatchSaveSalePlanReq other) {
    // Copies presence first so the copy reports the same set/unset state; clear followed by or
    // makes the bit vector hold exactly the other object's bits.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Present struct fields are rebuilt with their own copy constructors, so the copy holds new
    // objects rather than the other's references. The primitives are copied whatever their bit
    // says, because their presence bits were already copied above.
    if (other.isSetSalePlanItemInfo()) {
      this.salePlanItemInfo = new SalePlanItemInfo(other.salePlanItemInfo);
    }
    if (other.isSetSalePlan()) {
      this.salePlan = new EditSalePlan(other.salePlan);
    }
    this.operateType = other.operateType;
    this.skipSellOutPreCountCheck = other.skipSellOutPreCountCheck;
    this.checkSalePlanSupportChannel = other.checkSalePlanSupportChannel;
    this.setSaleStatus = other.setSaleStatus;
  }

  /**
   * Delegates to the copy constructor, so the result has the same presence state and new nested
   * struct objects.
   */
  public BatchSaveSalePlanReq deepCopy() {
    return new BatchSaveSalePlanReq(this);
  }

  /**
   * Returns the object to its no-argument-constructor state: references are nulled, each presence
   * bit is cleared and primitives are reset to 0 or false, so a reused instance carries no stale
   * values.
   */
  @Override
  public void clear() {
    this.salePlanItemInfo = null;
    this.salePlan = null;
    setOperateTypeIsSet(false);
    this.operateType = 0;
    setSkipSellOutPreCountCheckIsSet(false);
    this.skipSellOutPreCountCheck = false;
    setCheckSalePlanSupportChannelIsSet(false);
    this.checkSalePlanSupportChannel = false;
    setSetSaleStatusIsSet(false);
    this.setSaleStatus = false;
  }

  /**
   * 商品信息
   */
  public SalePlanItemInfo getSalePlanItemInfo() {
    return this.salePlanItemInfo;
  }

  /**
   * 商品信息
   */
  public BatchSaveSalePlanReq setSalePlanItemInfo(SalePlanItemInfo salePlanItemInfo) {
    // Returns this so calls can be chained; passing null makes the field absent, the same as
    // unsetSalePlanItemInfo.
    this.salePlanItemInfo = salePlanItemInfo;
    return this;
  }

  public void unsetSalePlanItemInfo() {
    this.salePlanItemInfo = null;
  }

  /** Returns true if field salePlanItemInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetSalePlanItemInfo() {
    return this.salePlanItemInfo != null;
  }

  /**
   * Only false has an effect, by nulling the field. true cannot make a null reference present
   * because presence is derived from non-null; the readers call it with true after assigning,
   * where it changes nothing.
   */
  public void setSalePlanItemInfoIsSet(boolean value) {
    if (!value) {
      this.salePlanItemInfo = null;
    }
  }

  /**
   * 可售计划信息
   */
  public EditSalePlan getSalePlan() {
    return this.salePlan;
  }

  /**
   * 可售计划信息
   */
  public BatchSaveSalePlanReq setSalePlan(EditSalePlan salePlan) {
    this.salePlan = salePlan;
    return this;
  }

  public void unsetSalePlan() {
    this.salePlan = null;
  }

  /** Returns true if field salePlan is set (has been assigned a value) and false otherwise */
  public boolean isSetSalePlan() {
    return this.salePlan != null;
  }

  /**
   * Same rule as for salePlanItemInfo: false nulls the field, and true has no effect.
   */
  public void setSalePlanIsSet(boolean value) {
    if (!value) {
      this.salePlan = null;
    }
  }

  /**
   * 编辑类型
   */
  public int getOperateType() {
    return this.operateType;
  }

  /**
   * 编辑类型
   */
  public BatchSaveSalePlanReq setOperateType(int operateType) {
    // Stores the value and raises its presence bit, so a later write includes operateType even
    // when it is 0.
    this.operateType = operateType;
    setOperateTypeIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit. The stored int keeps its old value, which getOperateType still
   * returns, but the writers, equals, compareTo and toString treat the field as absent.
   */
  public void unsetOperateType() {
    __isset_bit_vector.clear(__OPERATETYPE_ISSET_ID);
  }

  /** Returns true if field operateType is set (has been assigned a value) and false otherwise */
  public boolean isSetOperateType() {
    return __isset_bit_vector.get(__OPERATETYPE_ISSET_ID);
  }

  public void setOperateTypeIsSet(boolean value) {
    __isset_bit_vector.set(__OPERATETYPE_ISSET_ID, value);
  }

  /**
   * 跳过卖光前日统计 true: 跳过, false：不跳过
   */
  public boolean isSkipSellOutPreCountCheck() {
    return this.skipSellOutPreCountCheck;
  }

  /**
   * 跳过卖光前日统计 true: 跳过, false：不跳过
   */
  public BatchSaveSalePlanReq setSkipSellOutPreCountCheck(boolean skipSellOutPreCountCheck) {
    // Setting false still marks the flag present, so it is sent explicitly rather than omitted.
    this.skipSellOutPreCountCheck = skipSellOutPreCountCheck;
    setSkipSellOutPreCountCheckIsSet(true);
    return this;
  }

  public void unsetSkipSellOutPreCountCheck() {
    __isset_bit_vector.clear(__SKIPSELLOUTPRECOUNTCHECK_ISSET_ID);
  }

  /** Returns true if field skipSellOutPreCountCheck is set (has been assigned a value) and false otherwise */
  public boolean isSetSkipSellOutPreCountCheck() {
    return __isset_bit_vector.get(__SKIPSELLOUTPRECOUNTCHECK_ISSET_ID);
  }

  public void setSkipSellOutPreCountCheckIsSet(boolean value) {
    __isset_bit_vector.set(__SKIPSELLOUTPRECOUNTCHECK_ISSET_ID, value);
  }

  /**
   * 校验销售计划品项可售渠道与设置销售渠道能否匹配
   */
  public boolean isCheckSalePlanSupportChannel() {
    return this.checkSalePlanSupportChannel;
  }

  /**
   * 校验销售计划品项可售渠道与设置销售渠道能否匹配
   */
  public BatchSaveSalePlanReq setCheckSalePlanSupportChannel(boolean checkSalePlanSupportChannel) {
    // As with the other flags, an explicit false is sent because this raises the presence bit.
    this.checkSalePlanSupportChannel = checkSalePlanSupportChannel;
    setCheckSalePlanSupportChannelIsSet(true);
    return this;
  }

  public void unsetCheckSalePlanSupportChannel() {
    __isset_bit_vector.clear(__CHECKSALEPLANSUPPORTCHANNEL_ISSET_ID);
  }

  /** Returns true if field checkSalePlanSupportChannel is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckSalePlanSupportChannel() {
    return __isset_bit_vector.get(__CHECKSALEPLANSUPPORTCHANNEL_ISSET_ID);
  }

  public void setCheckSalePlanSupportChannelIsSet(boolean value) {
    __isset_bit_vector.set(__CHECKSALEPLANSUPPORTCHANNEL_ISSET_ID, value);
  }

  /**
   * 是否设置销售状态
   */
  public boolean isSetSaleStatus() {
    // Despite the isSet prefix, this returns the flag's value; whether the flag is present is
    // reported by isSetSetSaleStatus.
    return this.setSaleStatus;
  }

  /**
   * 是否设置销售状态
   */
  public BatchSaveSalePlanReq setSetSaleStatus(boolean setSaleStatus) {
    this.setSaleStatus = setSaleStatus;
    setSetSaleStatusIsSet(true);
    return this;
  }

  public void unsetSetSaleStatus() {
    __isset_bit_vector.clear(__SETSALESTATUS_ISSET_ID);
  }

  /** Returns true if field setSaleStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetSetSaleStatus() {
    // Presence bit for setSaleStatus, distinct from isSetSaleStatus above, which returns the
    // value.
    return __isset_bit_vector.get(__SETSALESTATUS_ISSET_ID);
  }

  public void setSetSaleStatusIsSet(boolean value) {
    __isset_bit_vector.set(__SETSALESTATUS_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by constant. A null value unsets the field. Otherwise the value is cast
   * to the field's type, so a wrong type fails with ClassCastException. A boxed Integer or Boolean
   * is unboxed and passed to the typed setter, which also raises the presence bit.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SALE_PLAN_ITEM_INFO:
      if (value == null) {
        unsetSalePlanItemInfo();
      } else {
        setSalePlanItemInfo((SalePlanItemInfo)value);
      }
      break;

    case SALE_PLAN:
      if (value == null) {
        unsetSalePlan();
      } else {
        setSalePlan((EditSalePlan)value);
      }
      break;

    case OPERATE_TYPE:
      if (value == null) {
        unsetOperateType();
      } else {
        setOperateType((Integer)value);
      }
      break;

    case SKIP_SELL_OUT_PRE_COUNT_CHECK:
      if (value == null) {
        unsetSkipSellOutPreCountCheck();
      } else {
        setSkipSellOutPreCountCheck((Boolean)value);
      }
      break;

    case CHECK_SALE_PLAN_SUPPORT_CHANNEL:
      if (value == null) {
        unsetCheckSalePlanSupportChannel();
      } else {
        setCheckSalePlanSupportChannel((Boolean)value);
      }
      break;

    case SET_SALE_STATUS:
      if (value == null) {
        unsetSetSaleStatus();
      } else {
        setSetSaleStatus((Boolean)value);
      }
      break;

    }
  }

  /**
   * Generic getter. Primitives come back boxed whatever their presence bit, so an unset
   * operateType still yields an Integer; use isSet to detect absence. Reference fields return null
   * when absent.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SALE_PLAN_ITEM_INFO:
      return getSalePlanItemInfo();

    case SALE_PLAN:
      return getSalePlan();

    case OPERATE_TYPE:
      return Integer.valueOf(getOperateType());

    case SKIP_SELL_OUT_PRE_COUNT_CHECK:
      return Boolean.valueOf(isSkipSellOutPreCountCheck());

    case CHECK_SALE_PLAN_SUPPORT_CHANNEL:
      return Boolean.valueOf(isCheckSalePlanSupportChannel());

    case SET_SALE_STATUS:
      return Boolean.valueOf(isSetSaleStatus());

    }
    // Reached only if a constant has no case in the switch above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch, which would
    // otherwise throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SALE_PLAN_ITEM_INFO:
      return isSetSalePlanItemInfo();
    case SALE_PLAN:
      return isSetSalePlan();
    case OPERATE_TYPE:
      return isSetOperateType();
    case SKIP_SELL_OUT_PRE_COUNT_CHECK:
      return isSetSkipSellOutPreCountCheck();
    case CHECK_SALE_PLAN_SUPPORT_CHANNEL:
      return isSetCheckSalePlanSupportChannel();
    case SET_SALE_STATUS:
      return isSetSetSaleStatus();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Instances of this class, including subclasses, go to the typed overload; null and any other
    // type are unequal.
    if (that == null)
      return false;
    if (that instanceof BatchSaveSalePlanReq)
      return this.equals((BatchSaveSalePlanReq)that);
    return false;
  }

  public boolean equals(BatchSaveSalePlanReq that) {
    if (that == null)
      return false;

    // Each field follows the same rule: equal if absent on both sides, unequal if present on only
    // one, and otherwise the values are compared. For example, two requests with operateType unset
    // but stored values 1 and 2 are still equal, because values are compared only when both are
    // present.
    boolean this_present_salePlanItemInfo = true && this.isSetSalePlanItemInfo();
    boolean that_present_salePlanItemInfo = true && that.isSetSalePlanItemInfo();
    if (this_present_salePlanItemInfo || that_present_salePlanItemInfo) {
      if (!(this_present_salePlanItemInfo && that_present_salePlanItemInfo))
        return false;
      // Equality of the nested item info is decided by SalePlanItemInfo.equals.
      if (!this.salePlanItemInfo.equals(that.salePlanItemInfo))
        return false;
    }

    boolean this_present_salePlan = true && this.isSetSalePlan();
    boolean that_present_salePlan = true && that.isSetSalePlan();
    if (this_present_salePlan || that_present_salePlan) {
      if (!(this_present_salePlan && that_present_salePlan))
        return false;
      if (!this.salePlan.equals(that.salePlan))
        return false;
    }

    boolean this_present_operateType = true && this.isSetOperateType();
    boolean that_present_operateType = true && that.isSetOperateType();
    if (this_present_operateType || that_present_operateType) {
      if (!(this_present_operateType && that_present_operateType))
        return false;
      if (this.operateType != that.operateType)
        return false;
    }

    boolean this_present_skipSellOutPreCountCheck = true && this.isSetSkipSellOutPreCountCheck();
    boolean that_present_skipSellOutPreCountCheck = true && that.isSetSkipSellOutPreCountCheck();
    if (this_present_skipSellOutPreCountCheck || that_present_skipSellOutPreCountCheck) {
      if (!(this_present_skipSellOutPreCountCheck && that_present_skipSellOutPreCountCheck))
        return false;
      if (this.skipSellOutPreCountCheck != that.skipSellOutPreCountCheck)
        return false;
    }

    boolean this_present_checkSalePlanSupportChannel = true && this.isSetCheckSalePlanSupportChannel();
    boolean that_present_checkSalePlanSupportChannel = true && that.isSetCheckSalePlanSupportChannel();
    if (this_present_checkSalePlanSupportChannel || that_present_checkSalePlanSupportChannel) {
      if (!(this_present_checkSalePlanSupportChannel && that_present_checkSalePlanSupportChannel))
        return false;
      if (this.checkSalePlanSupportChannel != that.checkSalePlanSupportChannel)
        return false;
    }

    boolean this_present_setSaleStatus = true && this.isSetSetSaleStatus();
    boolean that_present_setSaleStatus = true && that.isSetSetSaleStatus();
    if (this_present_setSaleStatus || that_present_setSaleStatus) {
      if (!(this_present_setSaleStatus && that_present_setSaleStatus))
        return false;
      if (this.setSaleStatus != that.setSaleStatus)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(BatchSaveSalePlanReq other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in wire-id order, presence first. Boolean ordering puts false before
    // true, so an instance lacking a field sorts before one that has it; for example, this without
    // salePlan against other with it gives -1. Values are compared only when both sides have the
    // field, and the first nonzero result decides.
    lastComparison = Boolean.valueOf(isSetSalePlanItemInfo()).compareTo(other.isSetSalePlanItemInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSalePlanItemInfo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.salePlanItemInfo, other.salePlanItemInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSalePlan()).compareTo(other.isSetSalePlan());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSalePlan()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.salePlan, other.salePlan);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperateType()).compareTo(other.isSetOperateType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperateType()) {
      // Numeric comparison of the two ints; for example, 3 against 5 gives a negative result.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operateType, other.operateType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkipSellOutPreCountCheck()).compareTo(other.isSetSkipSellOutPreCountCheck());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkipSellOutPreCountCheck()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.skipSellOutPreCountCheck, other.skipSellOutPreCountCheck);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckSalePlanSupportChannel()).compareTo(other.isSetCheckSalePlanSupportChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckSalePlanSupportChannel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkSalePlanSupportChannel, other.checkSalePlanSupportChannel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSetSaleStatus()).compareTo(other.isSetSetSaleStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSetSaleStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.setSaleStatus, other.setSaleStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for ids with no field, through findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches on the protocol's scheme class: tuple protocols use the bitmask layout, and others
   * use the tagged-field layout. The factory builds a new scheme object on each call.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same dispatch as read; the chosen writer decides which fields appear on the wire.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // salePlanItemInfo is always printed, as "null" when absent, while optional fields appear only
    // when present. For example, with no item info and only operateType 3 set, the result is
    // "BatchSaveSalePlanReq(salePlanItemInfo:null, operateType:3)".
    StringBuilder sb = new StringBuilder("BatchSaveSalePlanReq(");
    boolean first = true;

    sb.append("salePlanItemInfo:");
    if (this.salePlanItemInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.salePlanItemInfo);
    }
    // From here on, every present field needs a leading ", " separator, since the item info entry
    // is always written first.
    first = false;
    if (isSetSalePlan()) {
      if (!first) sb.append(", ");
      sb.append("salePlan:");
      if (this.salePlan == null) {
        sb.append("null");
      } else {
        sb.append(this.salePlan);
      }
      first = false;
    }
    if (isSetOperateType()) {
      if (!first) sb.append(", ");
      sb.append("operateType:");
      sb.append(this.operateType);
      first = false;
    }
    if (isSetSkipSellOutPreCountCheck()) {
      if (!first) sb.append(", ");
      sb.append("skipSellOutPreCountCheck:");
      sb.append(this.skipSellOutPreCountCheck);
      first = false;
    }
    if (isSetCheckSalePlanSupportChannel()) {
      if (!first) sb.append(", ");
      sb.append("checkSalePlanSupportChannel:");
      sb.append(this.checkSalePlanSupportChannel);
      first = false;
    }
    if (isSetSetSaleStatus()) {
      if (!first) sb.append(", ");
      sb.append("setSaleStatus:");
      sb.append(this.setSaleStatus);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the required field. The standard scheme calls it at the end of read and at the
   * start of write, so that scheme can neither accept nor send a struct without salePlanItemInfo;
   * the tuple scheme does not call it. The exception message includes the toString output.
   */
  public void validate() throws TException {
    // check for required fields
    if (salePlanItemInfo == null) {
      throw new TProtocolException("Required field 'salePlanItemInfo' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the struct with TCompactProtocol instead of default field
   * serialization, with TException rewrapped as IOException. That protocol uses the standard
   * scheme, so validate runs and a missing salePlanItemInfo makes serialization fail.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Rebuilds the struct from the compact bytes written by writeObject. A BitSet grows on demand,
   * so bits 0 to 3 still work although it is created with room for 1.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call returns a new scheme object.
   */
  private static class BatchSaveSalePlanReqStandardSchemeFactory implements SchemeFactory {
    public BatchSaveSalePlanReqStandardScheme getScheme() {
      return new BatchSaveSalePlanReqStandardScheme();
    }
  }

  private static class BatchSaveSalePlanReqStandardScheme extends StandardScheme<BatchSaveSalePlanReq> {

    /**
     * Reads field headers until STOP. A known id is accepted only with its expected type; a
     * mismatched type or an unknown id is skipped, so input with extra fields still parses. Wire
     * order does not matter, and a repeated id overwrites the earlier value. validate runs at the
     * end, so a message without field 1 throws TProtocolException after the struct has been
     * consumed.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, BatchSaveSalePlanReq struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SALE_PLAN_ITEM_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // The nested struct reads itself from the same protocol, continuing at the current
              // position.
              struct.salePlanItemInfo = new SalePlanItemInfo();
              struct.salePlanItemInfo.read(iprot);
              struct.setSalePlanItemInfoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SALE_PLAN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.salePlan = new EditSalePlan();
              struct.salePlan.read(iprot);
              struct.setSalePlanIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // OPERATE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.operateType = iprot.readI32();
              struct.setOperateTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SKIP_SELL_OUT_PRE_COUNT_CHECK
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.skipSellOutPreCountCheck = iprot.readBool();
              struct.setSkipSellOutPreCountCheckIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CHECK_SALE_PLAN_SUPPORT_CHANNEL
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.checkSalePlanSupportChannel = iprot.readBool();
              struct.setCheckSalePlanSupportChannelIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SET_SALE_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.setSaleStatus = iprot.readBool();
              struct.setSetSaleStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * validate runs before anything is written, so nothing is emitted when the required field is
     * missing. Each optional field is written only when present: reference fields when non-null
     * and primitives when their bit is set. The trailing STOP is the marker the reader's loop
     * stops on.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, BatchSaveSalePlanReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.salePlanItemInfo != null) {
        oprot.writeFieldBegin(SALE_PLAN_ITEM_INFO_FIELD_DESC);
        struct.salePlanItemInfo.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.salePlan != null) {
        if (struct.isSetSalePlan()) {
          oprot.writeFieldBegin(SALE_PLAN_FIELD_DESC);
          struct.salePlan.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetOperateType()) {
        oprot.writeFieldBegin(OPERATE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.operateType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSkipSellOutPreCountCheck()) {
        oprot.writeFieldBegin(SKIP_SELL_OUT_PRE_COUNT_CHECK_FIELD_DESC);
        oprot.writeBool(struct.skipSellOutPreCountCheck);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCheckSalePlanSupportChannel()) {
        oprot.writeFieldBegin(CHECK_SALE_PLAN_SUPPORT_CHANNEL_FIELD_DESC);
        oprot.writeBool(struct.checkSalePlanSupportChannel);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSetSaleStatus()) {
        oprot.writeFieldBegin(SET_SALE_STATUS_FIELD_DESC);
        oprot.writeBool(struct.setSaleStatus);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Each call returns a new tuple scheme object.
   */
  private static class BatchSaveSalePlanReqTupleSchemeFactory implements SchemeFactory {
    public BatchSaveSalePlanReqTupleScheme getScheme() {
      return new BatchSaveSalePlanReqTupleScheme();
    }
  }

  /**
   * The tuple layout has no field headers: salePlanItemInfo comes first, then a 5-bit presence
   * mask, then the present optional values in mask order. Reader and writer must use the same
   * order because the bytes carry no ids.
   */
  private static class BatchSaveSalePlanReqTupleScheme extends TupleScheme<BatchSaveSalePlanReq> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, BatchSaveSalePlanReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // salePlanItemInfo must be non-null at this point; this writer does not call validate, so a
      // null reaches this call as a NullPointerException.
      struct.salePlanItemInfo.write(oprot);
      // Bit 0 is salePlan, 1 operateType, 2 skipSellOutPreCountCheck, 3
      // checkSalePlanSupportChannel and 4 setSaleStatus. For example, if only salePlan and
      // setSaleStatus are present, bits 0 and 4 are set and only those two values follow the mask.
      BitSet optionals = new BitSet();
      if (struct.isSetSalePlan()) {
        optionals.set(0);
      }
      if (struct.isSetOperateType()) {
        optionals.set(1);
      }
      if (struct.isSetSkipSellOutPreCountCheck()) {
        optionals.set(2);
      }
      if (struct.isSetCheckSalePlanSupportChannel()) {
        optionals.set(3);
      }
      if (struct.isSetSetSaleStatus()) {
        optionals.set(4);
      }
      // The width of 5 must equal the width the reader passes to readBitSet, or every later value
      // is misread.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetSalePlan()) {
        struct.salePlan.write(oprot);
      }
      if (struct.isSetOperateType()) {
        oprot.writeI32(struct.operateType);
      }
      if (struct.isSetSkipSellOutPreCountCheck()) {
        oprot.writeBool(struct.skipSellOutPreCountCheck);
      }
      if (struct.isSetCheckSalePlanSupportChannel()) {
        oprot.writeBool(struct.checkSalePlanSupportChannel);
      }
      if (struct.isSetSetSaleStatus()) {
        oprot.writeBool(struct.setSaleStatus);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, BatchSaveSalePlanReq struct) throws TException {
      // Reads the required struct unconditionally, then the 5-bit mask, then each flagged value in
      // mask order. Fields whose bit is clear are not touched, so a reused struct keeps whatever
      // it held before.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.salePlanItemInfo = new SalePlanItemInfo();
      struct.salePlanItemInfo.read(iprot);
      struct.setSalePlanItemInfoIsSet(true);
      // Bit positions match the writer's mask: 0 salePlan through 4 setSaleStatus.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.salePlan = new EditSalePlan();
        struct.salePlan.read(iprot);
        struct.setSalePlanIsSet(true);
      }
      if (incoming.get(1)) {
        struct.operateType = iprot.readI32();
        struct.setOperateTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.skipSellOutPreCountCheck = iprot.readBool();
        struct.setSkipSellOutPreCountCheckIsSet(true);
      }
      if (incoming.get(3)) {
        struct.checkSalePlanSupportChannel = iprot.readBool();
        struct.setCheckSalePlanSupportChannelIsSet(true);
      }
      if (incoming.get(4)) {
        struct.setSaleStatus = iprot.readBool();
        struct.setSetSaleStatusIsSet(true);
      }
    }
  }

}

package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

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
import org.apache.thrift.meta_data.FieldValueMetaData;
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

public class OrderDiscountTO implements Serializable, Cloneable, TBase<OrderDiscountTO, OrderDiscountTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderDiscountTO");

  private static final TField TARGET_FIELD_DESC = new TField("target", (byte)11, (short)1);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)2);
  private static final TField DISCOUNT_AMOUNT_FIELD_DESC = new TField("discountAmount", (byte)10, (short)3);
  private static final TField DISCOUNT_INFO_FIELD_DESC = new TField("discountInfo", (byte)11, (short)4);
  private static final TField DETAIL_FIELD_DESC = new TField("detail", (byte)11, (short)5);
  private static final TField REASON_FIELD_DESC = new TField("reason", (byte)11, (short)6);
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)7);
  private static final TField MODE_FIELD_DESC = new TField("mode", (byte)8, (short)8);
  private static final TField DISCOUNT_NO_FIELD_DESC = new TField("discountNo", (byte)11, (short)9);
  private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte)11, (short)10);
  private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte)10, (short)11);
  private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte)11, (short)12);
  private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte)10, (short)13);
  private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte)11, (short)14);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderDiscountTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderDiscountTOTupleSchemeFactory());
  }

  public String target;
  public int type;
  public long discountAmount;
  public String discountInfo;
  public String detail;
  public String reason;
  public int status;
  public int mode;
  public String discountNo;
  public String creator;
  public long createdTime;
  public String modifier;
  public long modifyTime;
  public String extra;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TARGET((short)1, "target"),
    TYPE((short)2, "type"),
    DISCOUNT_AMOUNT((short)3, "discountAmount"),
    DISCOUNT_INFO((short)4, "discountInfo"),
    DETAIL((short)5, "detail"),
    REASON((short)6, "reason"),
    STATUS((short)7, "status"),
    MODE((short)8, "mode"),
    DISCOUNT_NO((short)9, "discountNo"),
    CREATOR((short)10, "creator"),
    CREATED_TIME((short)11, "createdTime"),
    MODIFIER((short)12, "modifier"),
    MODIFY_TIME((short)13, "modifyTime"),
    EXTRA((short)14, "extra");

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
      switch(fieldId) {
        case 1: // TARGET
          return TARGET;
        case 2: // TYPE
          return TYPE;
        case 3: // DISCOUNT_AMOUNT
          return DISCOUNT_AMOUNT;
        case 4: // DISCOUNT_INFO
          return DISCOUNT_INFO;
        case 5: // DETAIL
          return DETAIL;
        case 6: // REASON
          return REASON;
        case 7: // STATUS
          return STATUS;
        case 8: // MODE
          return MODE;
        case 9: // DISCOUNT_NO
          return DISCOUNT_NO;
        case 10: // CREATOR
          return CREATOR;
        case 11: // CREATED_TIME
          return CREATED_TIME;
        case 12: // MODIFIER
          return MODIFIER;
        case 13: // MODIFY_TIME
          return MODIFY_TIME;
        case 14: // EXTRA
          return EXTRA;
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
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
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
  private static final int __TYPE_ISSET_ID = 0;
  private static final int __DISCOUNTAMOUNT_ISSET_ID = 1;
  private static final int __STATUS_ISSET_ID = 2;
  private static final int __MODE_ISSET_ID = 3;
  private static final int __CREATEDTIME_ISSET_ID = 4;
  private static final int __MODIFYTIME_ISSET_ID = 5;
  private BitSet __isset_bit_vector = new BitSet(6);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TARGET, new FieldMetaData("target", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DISCOUNT_AMOUNT, new FieldMetaData("discountAmount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DISCOUNT_INFO, new FieldMetaData("discountInfo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DETAIL, new FieldMetaData("detail", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REASON, new FieldMetaData("reason", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MODE, new FieldMetaData("mode", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DISCOUNT_NO, new FieldMetaData("discountNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderDiscountTO.class, metaDataMap);
  }

  public OrderDiscountTO() {
  }

  public OrderDiscountTO(
    String target,
    int type,
    long discountAmount,
    String discountInfo,
    String detail,
    String reason,
    int status,
    int mode,
    String discountNo,
    String creator,
    long createdTime,
    String modifier,
    long modifyTime,
    String extra)
  {
    this();
    this.target = target;
    this.type = type;
    setTypeIsSet(true);
    this.discountAmount = discountAmount;
    setDiscountAmountIsSet(true);
    this.discountInfo = discountInfo;
    this.detail = detail;
    this.reason = reason;
    this.status = status;
    setStatusIsSet(true);
    this.mode = mode;
    setModeIsSet(true);
    this.discountNo = discountNo;
    this.creator = creator;
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.modifier = modifier;
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.extra = extra;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderDiscountTO(OrderDiscountTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetTarget()) {
      this.target = other.target;
    }
    this.type = other.type;
    this.discountAmount = other.discountAmount;
    if (other.isSetDiscountInfo()) {
      this.discountInfo = other.discountInfo;
    }
    if (other.isSetDetail()) {
      this.detail = other.detail;
    }
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.status = other.status;
    this.mode = other.mode;
    if (other.isSetDiscountNo()) {
      this.discountNo = other.discountNo;
    }
    if (other.isSetCreator()) {
      this.creator = other.creator;
    }
    this.createdTime = other.createdTime;
    if (other.isSetModifier()) {
      this.modifier = other.modifier;
    }
    this.modifyTime = other.modifyTime;
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
  }

  public OrderDiscountTO deepCopy() {
    return new OrderDiscountTO(this);
  }

  public void clear() {
    this.target = null;
    setTypeIsSet(false);
    this.type = 0;
    setDiscountAmountIsSet(false);
    this.discountAmount = 0L;
    this.discountInfo = null;
    this.detail = null;
    this.reason = null;
    setStatusIsSet(false);
    this.status = 0;
    setModeIsSet(false);
    this.mode = 0;
    this.discountNo = null;
    this.creator = null;
    setCreatedTimeIsSet(false);
    this.createdTime = 0L;
    this.modifier = null;
    setModifyTimeIsSet(false);
    this.modifyTime = 0L;
    this.extra = null;
  }

  public String getTarget() {
    return this.target;
  }

  public OrderDiscountTO setTarget(String target) {
    this.target = target;
    return this;
  }

  public void unsetTarget() {
    this.target = null;
  }

  /** Returns true if field target is set (has been assigned a value) and false otherwise */
  public boolean isSetTarget() {
    return this.target != null;
  }

  public void setTargetIsSet(boolean value) {
    if (!value) {
      this.target = null;
    }
  }

  public int getType() {
    return this.type;
  }

  public OrderDiscountTO setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  public long getDiscountAmount() {
    return this.discountAmount;
  }

  public OrderDiscountTO setDiscountAmount(long discountAmount) {
    this.discountAmount = discountAmount;
    setDiscountAmountIsSet(true);
    return this;
  }

  public void unsetDiscountAmount() {
    __isset_bit_vector.clear(__DISCOUNTAMOUNT_ISSET_ID);
  }

  /** Returns true if field discountAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountAmount() {
    return __isset_bit_vector.get(__DISCOUNTAMOUNT_ISSET_ID);
  }

  public void setDiscountAmountIsSet(boolean value) {
    __isset_bit_vector.set(__DISCOUNTAMOUNT_ISSET_ID, value);
  }

  public String getDiscountInfo() {
    return this.discountInfo;
  }

  public OrderDiscountTO setDiscountInfo(String discountInfo) {
    this.discountInfo = discountInfo;
    return this;
  }

  public void unsetDiscountInfo() {
    this.discountInfo = null;
  }

  /** Returns true if field discountInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountInfo() {
    return this.discountInfo != null;
  }

  public void setDiscountInfoIsSet(boolean value) {
    if (!value) {
      this.discountInfo = null;
    }
  }

  public String getDetail() {
    return this.detail;
  }

  public OrderDiscountTO setDetail(String detail) {
    this.detail = detail;
    return this;
  }

  public void unsetDetail() {
    this.detail = null;
  }

  /** Returns true if field detail is set (has been assigned a value) and false otherwise */
  public boolean isSetDetail() {
    return this.detail != null;
  }

  public void setDetailIsSet(boolean value) {
    if (!value) {
      this.detail = null;
    }
  }

  public String getReason() {
    return this.reason;
  }

  public OrderDiscountTO setReason(String reason) {
    this.reason = reason;
    return this;
  }

  public void unsetReason() {
    this.reason = null;
  }

  /** Returns true if field reason is set (has been assigned a value) and false otherwise */
  public boolean isSetReason() {
    return this.reason != null;
  }

  public void setReasonIsSet(boolean value) {
    if (!value) {
      this.reason = null;
    }
  }

  public int getStatus() {
    return this.status;
  }

  public OrderDiscountTO setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  public int getMode() {
    return this.mode;
  }

  public OrderDiscountTO setMode(int mode) {
    this.mode = mode;
    setModeIsSet(true);
    return this;
  }

  public void unsetMode() {
    __isset_bit_vector.clear(__MODE_ISSET_ID);
  }

  /** Returns true if field mode is set (has been assigned a value) and false otherwise */
  public boolean isSetMode() {
    return __isset_bit_vector.get(__MODE_ISSET_ID);
  }

  public void setModeIsSet(boolean value) {
    __isset_bit_vector.set(__MODE_ISSET_ID, value);
  }

  public String getDiscountNo() {
    return this.discountNo;
  }

  public OrderDiscountTO setDiscountNo(String discountNo) {
    this.discountNo = discountNo;
    return this;
  }

  public void unsetDiscountNo() {
    this.discountNo = null;
  }

  /** Returns true if field discountNo is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountNo() {
    return this.discountNo != null;
  }

  public void setDiscountNoIsSet(boolean value) {
    if (!value) {
      this.discountNo = null;
    }
  }

  public String getCreator() {
    return this.creator;
  }

  public OrderDiscountTO setCreator(String creator) {
    this.creator = creator;
    return this;
  }

  public void unsetCreator() {
    this.creator = null;
  }

  /** Returns true if field creator is set (has been assigned a value) and false otherwise */
  public boolean isSetCreator() {
    return this.creator != null;
  }

  public void setCreatorIsSet(boolean value) {
    if (!value) {
      this.creator = null;
    }
  }

  public long getCreatedTime() {
    return this.createdTime;
  }

  public OrderDiscountTO setCreatedTime(long createdTime) {
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    return this;
  }

  public void unsetCreatedTime() {
    __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
  }

  /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCreatedTime() {
    return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
  }

  public void setCreatedTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
  }

  public String getModifier() {
    return this.modifier;
  }

  public OrderDiscountTO setModifier(String modifier) {
    this.modifier = modifier;
    return this;
  }

  public void unsetModifier() {
    this.modifier = null;
  }

  /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
  public boolean isSetModifier() {
    return this.modifier != null;
  }

  public void setModifierIsSet(boolean value) {
    if (!value) {
      this.modifier = null;
    }
  }

  public long getModifyTime() {
    return this.modifyTime;
  }

  public OrderDiscountTO setModifyTime(long modifyTime) {
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    return this;
  }

  public void unsetModifyTime() {
    __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
  }

  /** Returns true if field modifyTime is set (has been assigned a value) and false otherwise */
  public boolean isSetModifyTime() {
    return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
  }

  public void setModifyTimeIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
  }

  public String getExtra() {
    return this.extra;
  }

  public OrderDiscountTO setExtra(String extra) {
    this.extra = extra;
    return this;
  }

  public void unsetExtra() {
    this.extra = null;
  }

  /** Returns true if field extra is set (has been assigned a value) and false otherwise */
  public boolean isSetExtra() {
    return this.extra != null;
  }

  public void setExtraIsSet(boolean value) {
    if (!value) {
      this.extra = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TARGET:
      if (value == null) {
        unsetTarget();
      } else {
        setTarget((String)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case DISCOUNT_AMOUNT:
      if (value == null) {
        unsetDiscountAmount();
      } else {
        setDiscountAmount((Long)value);
      }
      break;

    case DISCOUNT_INFO:
      if (value == null) {
        unsetDiscountInfo();
      } else {
        setDiscountInfo((String)value);
      }
      break;

    case DETAIL:
      if (value == null) {
        unsetDetail();
      } else {
        setDetail((String)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case MODE:
      if (value == null) {
        unsetMode();
      } else {
        setMode((Integer)value);
      }
      break;

    case DISCOUNT_NO:
      if (value == null) {
        unsetDiscountNo();
      } else {
        setDiscountNo((String)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((String)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case MODIFIER:
      if (value == null) {
        unsetModifier();
      } else {
        setModifier((String)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TARGET:
      return getTarget();

    case TYPE:
      return Integer.valueOf(getType());

    case DISCOUNT_AMOUNT:
      return Long.valueOf(getDiscountAmount());

    case DISCOUNT_INFO:
      return getDiscountInfo();

    case DETAIL:
      return getDetail();

    case REASON:
      return getReason();

    case STATUS:
      return Integer.valueOf(getStatus());

    case MODE:
      return Integer.valueOf(getMode());

    case DISCOUNT_NO:
      return getDiscountNo();

    case CREATOR:
      return getCreator();

    case CREATED_TIME:
      return Long.valueOf(getCreatedTime());

    case MODIFIER:
      return getModifier();

    case MODIFY_TIME:
      return Long.valueOf(getModifyTime());

    case EXTRA:
      return getExtra();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TARGET:
      return isSetTarget();
    case TYPE:
      return isSetType();
    case DISCOUNT_AMOUNT:
      return isSetDiscountAmount();
    case DISCOUNT_INFO:
      return isSetDiscountInfo();
    case DETAIL:
      return isSetDetail();
    case REASON:
      return isSetReason();
    case STATUS:
      return isSetStatus();
    case MODE:
      return isSetMode();
    case DISCOUNT_NO:
      return isSetDiscountNo();
    case CREATOR:
      return isSetCreator();
    case CREATED_TIME:
      return isSetCreatedTime();
    case MODIFIER:
      return isSetModifier();
    case MODIFY_TIME:
      return isSetModifyTime();
    case EXTRA:
      return isSetExtra();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderDiscountTO)
      return this.equals((OrderDiscountTO)that);
    return false;
  }

  public boolean equals(OrderDiscountTO that) {
    if (that == null)
      return false;

    boolean this_present_target = true && this.isSetTarget();
    boolean that_present_target = true && that.isSetTarget();
    if (this_present_target || that_present_target) {
      if (!(this_present_target && that_present_target))
        return false;
      if (!this.target.equals(that.target))
        return false;
    }

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_discountAmount = true;
    boolean that_present_discountAmount = true;
    if (this_present_discountAmount || that_present_discountAmount) {
      if (!(this_present_discountAmount && that_present_discountAmount))
        return false;
      if (this.discountAmount != that.discountAmount)
        return false;
    }

    boolean this_present_discountInfo = true && this.isSetDiscountInfo();
    boolean that_present_discountInfo = true && that.isSetDiscountInfo();
    if (this_present_discountInfo || that_present_discountInfo) {
      if (!(this_present_discountInfo && that_present_discountInfo))
        return false;
      if (!this.discountInfo.equals(that.discountInfo))
        return false;
    }

    boolean this_present_detail = true && this.isSetDetail();
    boolean that_present_detail = true && that.isSetDetail();
    if (this_present_detail || that_present_detail) {
      if (!(this_present_detail && that_present_detail))
        return false;
      if (!this.detail.equals(that.detail))
        return false;
    }

    boolean this_present_reason = true && this.isSetReason();
    boolean that_present_reason = true && that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason))
        return false;
      if (!this.reason.equals(that.reason))
        return false;
    }

    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_mode = true;
    boolean that_present_mode = true;
    if (this_present_mode || that_present_mode) {
      if (!(this_present_mode && that_present_mode))
        return false;
      if (this.mode != that.mode)
        return false;
    }

    boolean this_present_discountNo = true && this.isSetDiscountNo();
    boolean that_present_discountNo = true && that.isSetDiscountNo();
    if (this_present_discountNo || that_present_discountNo) {
      if (!(this_present_discountNo && that_present_discountNo))
        return false;
      if (!this.discountNo.equals(that.discountNo))
        return false;
    }

    boolean this_present_creator = true && this.isSetCreator();
    boolean that_present_creator = true && that.isSetCreator();
    if (this_present_creator || that_present_creator) {
      if (!(this_present_creator && that_present_creator))
        return false;
      if (!this.creator.equals(that.creator))
        return false;
    }

    boolean this_present_createdTime = true;
    boolean that_present_createdTime = true;
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
        return false;
    }

    boolean this_present_modifier = true && this.isSetModifier();
    boolean that_present_modifier = true && that.isSetModifier();
    if (this_present_modifier || that_present_modifier) {
      if (!(this_present_modifier && that_present_modifier))
        return false;
      if (!this.modifier.equals(that.modifier))
        return false;
    }

    boolean this_present_modifyTime = true;
    boolean that_present_modifyTime = true;
    if (this_present_modifyTime || that_present_modifyTime) {
      if (!(this_present_modifyTime && that_present_modifyTime))
        return false;
      if (this.modifyTime != that.modifyTime)
        return false;
    }

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderDiscountTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderDiscountTO typedOther = (OrderDiscountTO)other;

    lastComparison = Boolean.valueOf(isSetTarget()).compareTo(typedOther.isSetTarget());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTarget()) {
      lastComparison = TBaseHelper.a(this.target, typedOther.target);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.a(this.type, typedOther.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountAmount()).compareTo(typedOther.isSetDiscountAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountAmount()) {
      lastComparison = TBaseHelper.a(this.discountAmount, typedOther.discountAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountInfo()).compareTo(typedOther.isSetDiscountInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountInfo()) {
      lastComparison = TBaseHelper.a(this.discountInfo, typedOther.discountInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDetail()).compareTo(typedOther.isSetDetail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDetail()) {
      lastComparison = TBaseHelper.a(this.detail, typedOther.detail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReason()).compareTo(typedOther.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = TBaseHelper.a(this.reason, typedOther.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.a(this.status, typedOther.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMode()).compareTo(typedOther.isSetMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMode()) {
      lastComparison = TBaseHelper.a(this.mode, typedOther.mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountNo()).compareTo(typedOther.isSetDiscountNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountNo()) {
      lastComparison = TBaseHelper.a(this.discountNo, typedOther.discountNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(typedOther.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = TBaseHelper.a(this.creator, typedOther.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = TBaseHelper.a(this.createdTime, typedOther.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(typedOther.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = TBaseHelper.a(this.modifier, typedOther.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(typedOther.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = TBaseHelper.a(this.modifyTime, typedOther.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = TBaseHelper.a(this.extra, typedOther.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.F()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.F()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderDiscountTO(");
    boolean first = true;

    sb.append("target:");
    if (this.target == null) {
      sb.append("null");
    } else {
      sb.append(this.target);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("discountAmount:");
    sb.append(this.discountAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("discountInfo:");
    if (this.discountInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.discountInfo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("detail:");
    if (this.detail == null) {
      sb.append("null");
    } else {
      sb.append(this.detail);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("reason:");
    if (this.reason == null) {
      sb.append("null");
    } else {
      sb.append(this.reason);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("mode:");
    sb.append(this.mode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("discountNo:");
    if (this.discountNo == null) {
      sb.append("null");
    } else {
      sb.append(this.discountNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("creator:");
    if (this.creator == null) {
      sb.append("null");
    } else {
      sb.append(this.creator);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifier:");
    if (this.modifier == null) {
      sb.append("null");
    } else {
      sb.append(this.modifier);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OrderDiscountTOStandardSchemeFactory implements SchemeFactory {
    public OrderDiscountTOStandardScheme getScheme() {
      return new OrderDiscountTOStandardScheme();
    }
  }

  private static class OrderDiscountTOStandardScheme extends StandardScheme<OrderDiscountTO> {

    public void read(TProtocol iprot, OrderDiscountTO struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // TARGET
            if (schemeField.b == TType.STRING) {
              struct.target = iprot.z();
              struct.setTargetIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // TYPE
            if (schemeField.b == TType.I32) {
              struct.type = iprot.w();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // DISCOUNT_AMOUNT
            if (schemeField.b == TType.I64) {
              struct.discountAmount = iprot.x();
              struct.setDiscountAmountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // DISCOUNT_INFO
            if (schemeField.b == TType.STRING) {
              struct.discountInfo = iprot.z();
              struct.setDiscountInfoIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // DETAIL
            if (schemeField.b == TType.STRING) {
              struct.detail = iprot.z();
              struct.setDetailIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 6: // REASON
            if (schemeField.b == TType.STRING) {
              struct.reason = iprot.z();
              struct.setReasonIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 7: // STATUS
            if (schemeField.b == TType.I32) {
              struct.status = iprot.w();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 8: // MODE
            if (schemeField.b == TType.I32) {
              struct.mode = iprot.w();
              struct.setModeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 9: // DISCOUNT_NO
            if (schemeField.b == TType.STRING) {
              struct.discountNo = iprot.z();
              struct.setDiscountNoIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 10: // CREATOR
            if (schemeField.b == TType.STRING) {
              struct.creator = iprot.z();
              struct.setCreatorIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 11: // CREATED_TIME
            if (schemeField.b == TType.I64) {
              struct.createdTime = iprot.x();
              struct.setCreatedTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 12: // MODIFIER
            if (schemeField.b == TType.STRING) {
              struct.modifier = iprot.z();
              struct.setModifierIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 13: // MODIFY_TIME
            if (schemeField.b == TType.I64) {
              struct.modifyTime = iprot.x();
              struct.setModifyTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 14: // EXTRA
            if (schemeField.b == TType.STRING) {
              struct.extra = iprot.z();
              struct.setExtraIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          default:
            TProtocolUtil.a(iprot, schemeField.b);
        }
        iprot.m();
      }
      iprot.k();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, OrderDiscountTO struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      if (struct.target != null) {
        oprot.a(TARGET_FIELD_DESC);
        oprot.a(struct.target);
        oprot.d();
      }
      oprot.a(TYPE_FIELD_DESC);
      oprot.a(struct.type);
      oprot.d();
      oprot.a(DISCOUNT_AMOUNT_FIELD_DESC);
      oprot.a(struct.discountAmount);
      oprot.d();
      if (struct.discountInfo != null) {
        oprot.a(DISCOUNT_INFO_FIELD_DESC);
        oprot.a(struct.discountInfo);
        oprot.d();
      }
      if (struct.detail != null) {
        oprot.a(DETAIL_FIELD_DESC);
        oprot.a(struct.detail);
        oprot.d();
      }
      if (struct.reason != null) {
        oprot.a(REASON_FIELD_DESC);
        oprot.a(struct.reason);
        oprot.d();
      }
      oprot.a(STATUS_FIELD_DESC);
      oprot.a(struct.status);
      oprot.d();
      oprot.a(MODE_FIELD_DESC);
      oprot.a(struct.mode);
      oprot.d();
      if (struct.discountNo != null) {
        oprot.a(DISCOUNT_NO_FIELD_DESC);
        oprot.a(struct.discountNo);
        oprot.d();
      }
      if (struct.creator != null) {
        oprot.a(CREATOR_FIELD_DESC);
        oprot.a(struct.creator);
        oprot.d();
      }
      oprot.a(CREATED_TIME_FIELD_DESC);
      oprot.a(struct.createdTime);
      oprot.d();
      if (struct.modifier != null) {
        oprot.a(MODIFIER_FIELD_DESC);
        oprot.a(struct.modifier);
        oprot.d();
      }
      oprot.a(MODIFY_TIME_FIELD_DESC);
      oprot.a(struct.modifyTime);
      oprot.d();
      if (struct.extra != null) {
        oprot.a(EXTRA_FIELD_DESC);
        oprot.a(struct.extra);
        oprot.d();
      }
      oprot.e();
      oprot.c();
    }

  }

  private static class OrderDiscountTOTupleSchemeFactory implements SchemeFactory {
    public OrderDiscountTOTupleScheme getScheme() {
      return new OrderDiscountTOTupleScheme();
    }
  }

  private static class OrderDiscountTOTupleScheme extends TupleScheme<OrderDiscountTO> {

    @Override
    public void write(TProtocol prot, OrderDiscountTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetTarget()) {
        optionals.set(0);
      }
      if (struct.isSetType()) {
        optionals.set(1);
      }
      if (struct.isSetDiscountAmount()) {
        optionals.set(2);
      }
      if (struct.isSetDiscountInfo()) {
        optionals.set(3);
      }
      if (struct.isSetDetail()) {
        optionals.set(4);
      }
      if (struct.isSetReason()) {
        optionals.set(5);
      }
      if (struct.isSetStatus()) {
        optionals.set(6);
      }
      if (struct.isSetMode()) {
        optionals.set(7);
      }
      if (struct.isSetDiscountNo()) {
        optionals.set(8);
      }
      if (struct.isSetCreator()) {
        optionals.set(9);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(10);
      }
      if (struct.isSetModifier()) {
        optionals.set(11);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(12);
      }
      if (struct.isSetExtra()) {
        optionals.set(13);
      }
      oprot.a(optionals, 14);
      if (struct.isSetTarget()) {
        oprot.a(struct.target);
      }
      if (struct.isSetType()) {
        oprot.a(struct.type);
      }
      if (struct.isSetDiscountAmount()) {
        oprot.a(struct.discountAmount);
      }
      if (struct.isSetDiscountInfo()) {
        oprot.a(struct.discountInfo);
      }
      if (struct.isSetDetail()) {
        oprot.a(struct.detail);
      }
      if (struct.isSetReason()) {
        oprot.a(struct.reason);
      }
      if (struct.isSetStatus()) {
        oprot.a(struct.status);
      }
      if (struct.isSetMode()) {
        oprot.a(struct.mode);
      }
      if (struct.isSetDiscountNo()) {
        oprot.a(struct.discountNo);
      }
      if (struct.isSetCreator()) {
        oprot.a(struct.creator);
      }
      if (struct.isSetCreatedTime()) {
        oprot.a(struct.createdTime);
      }
      if (struct.isSetModifier()) {
        oprot.a(struct.modifier);
      }
      if (struct.isSetModifyTime()) {
        oprot.a(struct.modifyTime);
      }
      if (struct.isSetExtra()) {
        oprot.a(struct.extra);
      }
    }

    @Override
    public void read(TProtocol prot, OrderDiscountTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(14);
      if (incoming.get(0)) {
        struct.target = iprot.z();
        struct.setTargetIsSet(true);
      }
      if (incoming.get(1)) {
        struct.type = iprot.w();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.discountAmount = iprot.x();
        struct.setDiscountAmountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.discountInfo = iprot.z();
        struct.setDiscountInfoIsSet(true);
      }
      if (incoming.get(4)) {
        struct.detail = iprot.z();
        struct.setDetailIsSet(true);
      }
      if (incoming.get(5)) {
        struct.reason = iprot.z();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(6)) {
        struct.status = iprot.w();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(7)) {
        struct.mode = iprot.w();
        struct.setModeIsSet(true);
      }
      if (incoming.get(8)) {
        struct.discountNo = iprot.z();
        struct.setDiscountNoIsSet(true);
      }
      if (incoming.get(9)) {
        struct.creator = iprot.z();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(10)) {
        struct.createdTime = iprot.x();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(11)) {
        struct.modifier = iprot.z();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(12)) {
        struct.modifyTime = iprot.x();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(13)) {
        struct.extra = iprot.z();
        struct.setExtraIsSet(true);
      }
    }
  }

}

/*
 * Holds the outcome of one sale-plan operation on one item as a Thrift struct: a success flag,
 * item and plan ids, an item name, type and channel codes, and a failure reason. The struct moves
 * over the wire in two forms, chosen by the protocol's scheme class. The standard scheme tags each
 * field with its id and type. The tuple scheme writes a 9-bit presence mask and then the bare
 * values. The seven primitive fields record whether they are set in one shared BitSet, while the
 * two string fields count as unset when null. Java serialization is routed through Thrift's
 * compact protocol, so it produces the same field-tagged encoding.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SimpleSetGoodsSalePlanResult implements Serializable, Cloneable, TBase<SimpleSetGoodsSalePlanResult, SimpleSetGoodsSalePlanResult._Fields> {
  /**
   * Name passed to writeStructBegin by the standard scheme's write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("SimpleSetGoodsSalePlanResult");

  /**
   * Each descriptor pairs a Thrift wire type with a field id: 2 is BOOL, 8 is I32, 10 is I64 and
   * 11 is STRING. The standard scheme's read checks these same type codes before decoding, so
   * changing a type here also means changing the matching case in that switch.
   */
  private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)2, (short)1);
  private static final TField ITEM_ID_FIELD_DESC = new TField("itemId", (byte)10, (short)2);
  private static final TField ITEM_NAME_FIELD_DESC = new TField("itemName", (byte)11, (short)3);
  private static final TField ITEM_TYPE_FIELD_DESC = new TField("itemType", (byte)8, (short)4);
  private static final TField FAIL_REASON_FIELD_DESC = new TField("failReason", (byte)11, (short)5);
  private static final TField CHANNEL_CODE_FIELD_DESC = new TField("channelCode", (byte)8, (short)6);
  private static final TField PLAN_ID_FIELD_DESC = new TField("planId", (byte)10, (short)7);
  private static final TField PLAN_TYPE_FIELD_DESC = new TField("planType", (byte)8, (short)8);
  private static final TField ONLINE_SALES_ID_FIELD_DESC = new TField("onlineSalesId", (byte)10, (short)9);

  /**
   * Keyed by scheme class; read and write look up the entry with the protocol's getScheme(). Only
   * the standard and tuple scheme classes are registered, so those are the only encodings this
   * struct takes part in.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SimpleSetGoodsSalePlanResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SimpleSetGoodsSalePlanResultTupleSchemeFactory());
  }

  /**
   * Public fields can be assigned directly, but that skips the matching isset bit; the setters
   * keep the value and its bit together.
   */
  public boolean success;
  public long itemId;
  /**
   * Strings have no isset bit, so null is the only marker of "unset" for itemName and failReason.
   */
  public String itemName;
  public int itemType;
  public String failReason;
  public int channelCode;
  public long planId;
  public int planType;
  public long onlineSalesId;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each ordinal's thrift id equals the TField id above. The tuple scheme uses id minus one as
     * the bit position, so SUCCESS is bit 0 and ONLINE_SALES_ID is bit 8.
     */
    SUCCESS((short)1, "success"),
    ITEM_ID((short)2, "itemId"),
    ITEM_NAME((short)3, "itemName"),
    ITEM_TYPE((short)4, "itemType"),
    FAIL_REASON((short)5, "failReason"),
    CHANNEL_CODE((short)6, "channelCode"),
    PLAN_ID((short)7, "planId"),
    PLAN_TYPE((short)8, "planType"),
    ONLINE_SALES_ID((short)9, "onlineSalesId");

    /**
     * Filled from getFieldName, so lookups use the wire names: "planId" gives PLAN_ID, and any
     * other string gives null.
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
      // Maps the wire ids 1 to 9 to constants; an id such as 10 returns null, and fieldForId
      // passes that null through to the caller.
      switch(fieldId) {
        case 1: // SUCCESS
          return SUCCESS;
        case 2: // ITEM_ID
          return ITEM_ID;
        case 3: // ITEM_NAME
          return ITEM_NAME;
        case 4: // ITEM_TYPE
          return ITEM_TYPE;
        case 5: // FAIL_REASON
          return FAIL_REASON;
        case 6: // CHANNEL_CODE
          return CHANNEL_CODE;
        case 7: // PLAN_ID
          return PLAN_ID;
        case 8: // PLAN_TYPE
          return PLAN_TYPE;
        case 9: // ONLINE_SALES_ID
          return ONLINE_SALES_ID;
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
      // For example, id 0 or 10 throws with the message "Field 10 doesn't exist!".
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
  private static final int __SUCCESS_ISSET_ID = 0;
  /**
   * Bit positions 0 to 6 cover only the primitive fields, in field-id order; itemName and
   * failReason need no bit because null marks them unset.
   */
  private static final int __ITEMID_ISSET_ID = 1;
  private static final int __ITEMTYPE_ISSET_ID = 2;
  private static final int __CHANNELCODE_ISSET_ID = 3;
  private static final int __PLANID_ISSET_ID = 4;
  private static final int __PLANTYPE_ISSET_ID = 5;
  private static final int __ONLINESALESID_ISSET_ID = 6;
  /**
   * Every primitive starts unset; the size is only an initial capacity hint.
   */
  private BitSet __isset_bit_vector = new BitSet(7);

  /**
   * Requirement code 3 is Thrift's default requirement for every field, so no field is required or
   * optional. The map is registered globally so that reflective Thrift code can find this struct's
   * field types by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)3, 
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.ITEM_ID, new FieldMetaData("itemId", (byte)3, 
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.ITEM_NAME, new FieldMetaData("itemName", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ITEM_TYPE, new FieldMetaData("itemType", (byte)3, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.FAIL_REASON, new FieldMetaData("failReason", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.CHANNEL_CODE, new FieldMetaData("channelCode", (byte)3, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.PLAN_ID, new FieldMetaData("planId", (byte)3, 
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.PLAN_TYPE, new FieldMetaData("planType", (byte)3, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.ONLINE_SALES_ID, new FieldMetaData("onlineSalesId", (byte)3, 
        new FieldValueMetaData((byte)10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SimpleSetGoodsSalePlanResult.class, metaDataMap);
  }

  /**
   * Success starts as true, but its isset bit stays clear, so isSetSuccess() is false on a fresh
   * object. In that state the tuple scheme leaves success out, while the standard scheme writes it
   * anyway.
   */
  public SimpleSetGoodsSalePlanResult() {
    this.success = true;

  }

  /**
   * Marks all seven primitive fields as set; itemName and failReason count as set only when the
   * passed strings are non-null.
   */
  public SimpleSetGoodsSalePlanResult(
    boolean success,
    long itemId,
    String itemName,
    int itemType,
    String failReason,
    int channelCode,
    long planId,
    int planType,
    long onlineSalesId)
  {
    // Runs the default constructor first; the explicit success value then overrides its default of
    // true.
    this();
    this.success = success;
    setSuccessIsSet(true);
    this.itemId = itemId;
    setItemIdIsSet(true);
    this.itemName = itemName;
    this.itemType = itemType;
    setItemTypeIsSet(true);
    this.failReason = failReason;
    this.channelCode = channelCode;
    setChannelCodeIsSet(true);
    this.planId = planId;
    setPlanIdIsSet(true);
    this.planType = planType;
    setPlanTypeIsSet(true);
    this.onlineSalesId = onlineSalesId;
    setOnlineSalesIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SimpleSetGoodsSalePlanResult(SimpleSetGoodsSalePlanResult other) {
    // Copies the presence bits wholesale, so the copy reports exactly the same set and unset
    // fields as the source, including unset primitives whose values are still copied.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.success = other.success;
    this.itemId = other.itemId;
    // Strings are immutable, so sharing the reference gives an independent copy; a null name
    // simply stays null.
    if (other.isSetItemName()) {
      this.itemName = other.itemName;
    }
    this.itemType = other.itemType;
    if (other.isSetFailReason()) {
      this.failReason = other.failReason;
    }
    this.channelCode = other.channelCode;
    this.planId = other.planId;
    this.planType = other.planType;
    this.onlineSalesId = other.onlineSalesId;
  }

  /**
   * Same as the copy constructor: presence bits are cloned and string references are shared.
   */
  public SimpleSetGoodsSalePlanResult deepCopy() {
    return new SimpleSetGoodsSalePlanResult(this);
  }

  @Override
  public void clear() {
    // Success goes back to true and keeps its current isset bit; every other primitive is zeroed
    // with its bit cleared, and both strings become null, which marks them unset.
    this.success = true;

    setItemIdIsSet(false);
    this.itemId = 0;
    this.itemName = null;
    setItemTypeIsSet(false);
    this.itemType = 0;
    this.failReason = null;
    setChannelCodeIsSet(false);
    this.channelCode = 0;
    setPlanIdIsSet(false);
    this.planId = 0;
    setPlanTypeIsSet(false);
    this.planType = 0;
    setOnlineSalesIdIsSet(false);
    this.onlineSalesId = 0;
  }

  public boolean isSuccess() {
    return this.success;
  }

  /**
   * Setters return this for chaining, e.g. new
   * SimpleSetGoodsSalePlanResult().setItemId(5).setPlanId(7) marks bits 1 and 4.
   */
  public SimpleSetGoodsSalePlanResult setSuccess(boolean success) {
    this.success = success;
    setSuccessIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the field keeps its value, so isSuccess() still returns it.
   */
  public void unsetSuccess() {
    __isset_bit_vector.clear(__SUCCESS_ISSET_ID);
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public boolean isSetSuccess() {
    return __isset_bit_vector.get(__SUCCESS_ISSET_ID);
  }

  public void setSuccessIsSet(boolean value) {
    __isset_bit_vector.set(__SUCCESS_ISSET_ID, value);
  }

  public long getItemId() {
    return this.itemId;
  }

  public SimpleSetGoodsSalePlanResult setItemId(long itemId) {
    this.itemId = itemId;
    setItemIdIsSet(true);
    return this;
  }

  public void unsetItemId() {
    __isset_bit_vector.clear(__ITEMID_ISSET_ID);
  }

  /** Returns true if field itemId is set (has been assigned a value) and false otherwise */
  public boolean isSetItemId() {
    return __isset_bit_vector.get(__ITEMID_ISSET_ID);
  }

  public void setItemIdIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMID_ISSET_ID, value);
  }

  public String getItemName() {
    return this.itemName;
  }

  /**
   * Passing null here makes isSetItemName() false, the same as unsetItemName().
   */
  public SimpleSetGoodsSalePlanResult setItemName(String itemName) {
    this.itemName = itemName;
    return this;
  }

  public void unsetItemName() {
    this.itemName = null;
  }

  /** Returns true if field itemName is set (has been assigned a value) and false otherwise */
  public boolean isSetItemName() {
    return this.itemName != null;
  }

  /**
   * Passing true does nothing, because presence comes only from a non-null value; the readers call
   * this right after assigning the string.
   */
  public void setItemNameIsSet(boolean value) {
    if (!value) {
      this.itemName = null;
    }
  }

  public int getItemType() {
    return this.itemType;
  }

  public SimpleSetGoodsSalePlanResult setItemType(int itemType) {
    this.itemType = itemType;
    setItemTypeIsSet(true);
    return this;
  }

  public void unsetItemType() {
    __isset_bit_vector.clear(__ITEMTYPE_ISSET_ID);
  }

  /** Returns true if field itemType is set (has been assigned a value) and false otherwise */
  public boolean isSetItemType() {
    return __isset_bit_vector.get(__ITEMTYPE_ISSET_ID);
  }

  public void setItemTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMTYPE_ISSET_ID, value);
  }

  public String getFailReason() {
    return this.failReason;
  }

  /**
   * As with itemName, assigning null here unsets the field.
   */
  public SimpleSetGoodsSalePlanResult setFailReason(String failReason) {
    this.failReason = failReason;
    return this;
  }

  public void unsetFailReason() {
    this.failReason = null;
  }

  /** Returns true if field failReason is set (has been assigned a value) and false otherwise */
  public boolean isSetFailReason() {
    return this.failReason != null;
  }

  /**
   * Like setItemNameIsSet: true is a no-op and false nulls the string.
   */
  public void setFailReasonIsSet(boolean value) {
    if (!value) {
      this.failReason = null;
    }
  }

  public int getChannelCode() {
    return this.channelCode;
  }

  public SimpleSetGoodsSalePlanResult setChannelCode(int channelCode) {
    this.channelCode = channelCode;
    setChannelCodeIsSet(true);
    return this;
  }

  public void unsetChannelCode() {
    __isset_bit_vector.clear(__CHANNELCODE_ISSET_ID);
  }

  /** Returns true if field channelCode is set (has been assigned a value) and false otherwise */
  public boolean isSetChannelCode() {
    return __isset_bit_vector.get(__CHANNELCODE_ISSET_ID);
  }

  public void setChannelCodeIsSet(boolean value) {
    __isset_bit_vector.set(__CHANNELCODE_ISSET_ID, value);
  }

  public long getPlanId() {
    return this.planId;
  }

  public SimpleSetGoodsSalePlanResult setPlanId(long planId) {
    this.planId = planId;
    setPlanIdIsSet(true);
    return this;
  }

  public void unsetPlanId() {
    __isset_bit_vector.clear(__PLANID_ISSET_ID);
  }

  /** Returns true if field planId is set (has been assigned a value) and false otherwise */
  public boolean isSetPlanId() {
    return __isset_bit_vector.get(__PLANID_ISSET_ID);
  }

  public void setPlanIdIsSet(boolean value) {
    __isset_bit_vector.set(__PLANID_ISSET_ID, value);
  }

  public int getPlanType() {
    return this.planType;
  }

  public SimpleSetGoodsSalePlanResult setPlanType(int planType) {
    this.planType = planType;
    setPlanTypeIsSet(true);
    return this;
  }

  public void unsetPlanType() {
    __isset_bit_vector.clear(__PLANTYPE_ISSET_ID);
  }

  /** Returns true if field planType is set (has been assigned a value) and false otherwise */
  public boolean isSetPlanType() {
    return __isset_bit_vector.get(__PLANTYPE_ISSET_ID);
  }

  public void setPlanTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PLANTYPE_ISSET_ID, value);
  }

  public long getOnlineSalesId() {
    return this.onlineSalesId;
  }

  public SimpleSetGoodsSalePlanResult setOnlineSalesId(long onlineSalesId) {
    this.onlineSalesId = onlineSalesId;
    setOnlineSalesIdIsSet(true);
    return this;
  }

  public void unsetOnlineSalesId() {
    __isset_bit_vector.clear(__ONLINESALESID_ISSET_ID);
  }

  /** Returns true if field onlineSalesId is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlineSalesId() {
    return __isset_bit_vector.get(__ONLINESALESID_ISSET_ID);
  }

  public void setOnlineSalesIdIsSet(boolean value) {
    __isset_bit_vector.set(__ONLINESALESID_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by field: a null value unsets the field, and anything else is cast to the
   * field's boxed type. Passing an Integer for ITEM_ID, for instance, throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SUCCESS:
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((Boolean)value);
      }
      break;

    case ITEM_ID:
      if (value == null) {
        unsetItemId();
      } else {
        setItemId((Long)value);
      }
      break;

    case ITEM_NAME:
      if (value == null) {
        unsetItemName();
      } else {
        setItemName((String)value);
      }
      break;

    case ITEM_TYPE:
      if (value == null) {
        unsetItemType();
      } else {
        setItemType((Integer)value);
      }
      break;

    case FAIL_REASON:
      if (value == null) {
        unsetFailReason();
      } else {
        setFailReason((String)value);
      }
      break;

    case CHANNEL_CODE:
      if (value == null) {
        unsetChannelCode();
      } else {
        setChannelCode((Integer)value);
      }
      break;

    case PLAN_ID:
      if (value == null) {
        unsetPlanId();
      } else {
        setPlanId((Long)value);
      }
      break;

    case PLAN_TYPE:
      if (value == null) {
        unsetPlanType();
      } else {
        setPlanType((Integer)value);
      }
      break;

    case ONLINE_SALES_ID:
      if (value == null) {
        unsetOnlineSalesId();
      } else {
        setOnlineSalesId((Long)value);
      }
      break;

    }
  }

  /**
   * Returns boxed primitives even when the field is unset, yielding either zero or the last value
   * assigned; for an unset string it returns null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SUCCESS:
      return isSuccess();

    case ITEM_ID:
      return getItemId();

    case ITEM_NAME:
      return getItemName();

    case ITEM_TYPE:
      return getItemType();

    case FAIL_REASON:
      return getFailReason();

    case CHANNEL_CODE:
      return getChannelCode();

    case PLAN_ID:
      return getPlanId();

    case PLAN_TYPE:
      return getPlanType();

    case ONLINE_SALES_ID:
      return getOnlineSalesId();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Every constant has a case, so the IllegalStateException at the end is reached only for a
    // null-free value outside the enum, which cannot occur.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SUCCESS:
      return isSetSuccess();
    case ITEM_ID:
      return isSetItemId();
    case ITEM_NAME:
      return isSetItemName();
    case ITEM_TYPE:
      return isSetItemType();
    case FAIL_REASON:
      return isSetFailReason();
    case CHANNEL_CODE:
      return isSetChannelCode();
    case PLAN_ID:
      return isSetPlanId();
    case PLAN_TYPE:
      return isSetPlanType();
    case ONLINE_SALES_ID:
      return isSetOnlineSalesId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SimpleSetGoodsSalePlanResult)
      return this.equals((SimpleSetGoodsSalePlanResult)that);
    return false;
  }

  /**
   * Primitive fields are compared by value and ignore their isset bits, so an unset itemId of 0
   * equals a set itemId of 0. Strings must match in presence first: a null name and "a" are
   * unequal before equals is even called.
   */
  public boolean equals(SimpleSetGoodsSalePlanResult that) {
    if (that == null)
      return false;

    boolean this_present_success = true;
    boolean that_present_success = true;
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (this.success != that.success)
        return false;
    }

    boolean this_present_itemId = true;
    boolean that_present_itemId = true;
    if (this_present_itemId || that_present_itemId) {
      if (!(this_present_itemId && that_present_itemId))
        return false;
      if (this.itemId != that.itemId)
        return false;
    }

    boolean this_present_itemName = true && this.isSetItemName();
    boolean that_present_itemName = true && that.isSetItemName();
    if (this_present_itemName || that_present_itemName) {
      if (!(this_present_itemName && that_present_itemName))
        return false;
      if (!this.itemName.equals(that.itemName))
        return false;
    }

    boolean this_present_itemType = true;
    boolean that_present_itemType = true;
    if (this_present_itemType || that_present_itemType) {
      if (!(this_present_itemType && that_present_itemType))
        return false;
      if (this.itemType != that.itemType)
        return false;
    }

    boolean this_present_failReason = true && this.isSetFailReason();
    boolean that_present_failReason = true && that.isSetFailReason();
    if (this_present_failReason || that_present_failReason) {
      if (!(this_present_failReason && that_present_failReason))
        return false;
      if (!this.failReason.equals(that.failReason))
        return false;
    }

    boolean this_present_channelCode = true;
    boolean that_present_channelCode = true;
    if (this_present_channelCode || that_present_channelCode) {
      if (!(this_present_channelCode && that_present_channelCode))
        return false;
      if (this.channelCode != that.channelCode)
        return false;
    }

    boolean this_present_planId = true;
    boolean that_present_planId = true;
    if (this_present_planId || that_present_planId) {
      if (!(this_present_planId && that_present_planId))
        return false;
      if (this.planId != that.planId)
        return false;
    }

    boolean this_present_planType = true;
    boolean that_present_planType = true;
    if (this_present_planType || that_present_planType) {
      if (!(this_present_planType && that_present_planType))
        return false;
      if (this.planType != that.planType)
        return false;
    }

    boolean this_present_onlineSalesId = true;
    boolean that_present_onlineSalesId = true;
    if (this_present_onlineSalesId || that_present_onlineSalesId) {
      if (!(this_present_onlineSalesId && that_present_onlineSalesId))
        return false;
      if (this.onlineSalesId != that.onlineSalesId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(SimpleSetGoodsSalePlanResult other) {
    // Objects of different runtime classes are ordered by class name. Within this class, fields
    // are compared in id order: an unset field sorts before a set one (Boolean false < true), and
    // only when both are set are their values compared. For example, if a has itemId set and b
    // does not, compareTo returns positive without looking at later fields.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    SimpleSetGoodsSalePlanResult typedOther = (SimpleSetGoodsSalePlanResult)other;

    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemId()).compareTo(typedOther.isSetItemId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemId()) {
      lastComparison = TBaseHelper.compareTo(this.itemId, typedOther.itemId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemName()).compareTo(typedOther.isSetItemName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemName()) {
      lastComparison = TBaseHelper.compareTo(this.itemName, typedOther.itemName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemType()).compareTo(typedOther.isSetItemType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemType()) {
      lastComparison = TBaseHelper.compareTo(this.itemType, typedOther.itemType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFailReason()).compareTo(typedOther.isSetFailReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFailReason()) {
      lastComparison = TBaseHelper.compareTo(this.failReason, typedOther.failReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannelCode()).compareTo(typedOther.isSetChannelCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelCode()) {
      lastComparison = TBaseHelper.compareTo(this.channelCode, typedOther.channelCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPlanId()).compareTo(typedOther.isSetPlanId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlanId()) {
      lastComparison = TBaseHelper.compareTo(this.planId, typedOther.planId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPlanType()).compareTo(typedOther.isSetPlanType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlanType()) {
      lastComparison = TBaseHelper.compareTo(this.planType, typedOther.planType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlineSalesId()).compareTo(typedOther.isSetOnlineSalesId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineSalesId()) {
      lastComparison = TBaseHelper.compareTo(this.onlineSalesId, typedOther.onlineSalesId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for unknown ids, just like findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Delegates to the standard or tuple reader chosen by the protocol's scheme class.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field regardless of isset bits, and writes null strings as the text "null".
    StringBuilder sb = new StringBuilder("SimpleSetGoodsSalePlanResult(");
    boolean first = true;

    sb.append("success:");
    sb.append(this.success);
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemId:");
    sb.append(this.itemId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemName:");
    if (this.itemName == null) {
      sb.append("null");
    } else {
      sb.append(this.itemName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemType:");
    sb.append(this.itemType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("failReason:");
    if (this.failReason == null) {
      sb.append("null");
    } else {
      sb.append(this.failReason);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("channelCode:");
    sb.append(this.channelCode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("planId:");
    sb.append(this.planId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("planType:");
    sb.append(this.planType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("onlineSalesId:");
    sb.append(this.onlineSalesId);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check; the schemes still call this after read and
   * before write.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding straight onto the object stream. Compact
   * protocol uses the standard scheme, so every primitive field is written, and any TException
   * comes back wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // The BitSet grows when read sets higher bits, so the small initial size does not limit
      // which fields can be marked present.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new stateless scheme on each call.
   */
  private static class SimpleSetGoodsSalePlanResultStandardSchemeFactory implements SchemeFactory {
    public SimpleSetGoodsSalePlanResultStandardScheme getScheme() {
      return new SimpleSetGoodsSalePlanResultStandardScheme();
    }
  }

  private static class SimpleSetGoodsSalePlanResultStandardScheme extends StandardScheme<SimpleSetGoodsSalePlanResult> {

    /**
     * Reads field headers until the stop marker. A known id whose wire type matches is decoded and
     * marked set. A matching id with the wrong type, or an unknown id, is skipped with
     * TProtocolUtil.skip so the rest of the stream stays aligned. Fields missing from the stream
     * keep whatever the struct already held.
     */
    public void read(TProtocol iprot, SimpleSetGoodsSalePlanResult struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // SUCCESS
            // Example: id 2 arriving with type 8 (I32) instead of 10 is skipped, and itemId keeps
            // its previous value and bit.
            if (schemeField.type == 2) {
              struct.success = iprot.readBool();
              struct.setSuccessIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ITEM_ID
            if (schemeField.type == 10) {
              struct.itemId = iprot.readI64();
              struct.setItemIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ITEM_NAME
            if (schemeField.type == 11) {
              struct.itemName = iprot.readString();
              struct.setItemNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ITEM_TYPE
            if (schemeField.type == 8) {
              struct.itemType = iprot.readI32();
              struct.setItemTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // FAIL_REASON
            if (schemeField.type == 11) {
              struct.failReason = iprot.readString();
              struct.setFailReasonIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CHANNEL_CODE
            if (schemeField.type == 8) {
              struct.channelCode = iprot.readI32();
              struct.setChannelCodeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PLAN_ID
            if (schemeField.type == 10) {
              struct.planId = iprot.readI64();
              struct.setPlanIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // PLAN_TYPE
            if (schemeField.type == 8) {
              struct.planType = iprot.readI32();
              struct.setPlanTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ONLINE_SALES_ID
            if (schemeField.type == 10) {
              struct.onlineSalesId = iprot.readI64();
              struct.setOnlineSalesIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field header is closed before the next is read; some protocols need this pairing to
        // track their position.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is consumed, so it sees the final merged state.
      struct.validate();
    }

    /**
     * The seven primitive fields are written unconditionally, set or not, while each string is
     * written only when it is non-null. The order here follows field ids, which the reader does
     * not require but keeps the output predictable.
     */
    public void write(TProtocol oprot, SimpleSetGoodsSalePlanResult struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      oprot.writeBool(struct.success);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ITEM_ID_FIELD_DESC);
      oprot.writeI64(struct.itemId);
      oprot.writeFieldEnd();
      if (struct.itemName != null) {
        oprot.writeFieldBegin(ITEM_NAME_FIELD_DESC);
        oprot.writeString(struct.itemName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ITEM_TYPE_FIELD_DESC);
      oprot.writeI32(struct.itemType);
      oprot.writeFieldEnd();
      if (struct.failReason != null) {
        oprot.writeFieldBegin(FAIL_REASON_FIELD_DESC);
        oprot.writeString(struct.failReason);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CHANNEL_CODE_FIELD_DESC);
      oprot.writeI32(struct.channelCode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PLAN_ID_FIELD_DESC);
      oprot.writeI64(struct.planId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PLAN_TYPE_FIELD_DESC);
      oprot.writeI32(struct.planType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ONLINE_SALES_ID_FIELD_DESC);
      oprot.writeI64(struct.onlineSalesId);
      oprot.writeFieldEnd();
      // The stop marker is what ends the reader's loop; without it the reader would treat the next
      // bytes as another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SimpleSetGoodsSalePlanResultTupleSchemeFactory implements SchemeFactory {
    public SimpleSetGoodsSalePlanResultTupleScheme getScheme() {
      return new SimpleSetGoodsSalePlanResultTupleScheme();
    }
  }

  /**
   * Uses no field headers or type codes. A 9-bit mask at bit position id minus one tells which
   * fields follow, and their values then come in id order. Reader and writer must agree exactly on
   * the field list and its order, since nothing in the data identifies a field.
   */
  private static class SimpleSetGoodsSalePlanResultTupleScheme extends TupleScheme<SimpleSetGoodsSalePlanResult> {

    @Override
    public void write(TProtocol prot, SimpleSetGoodsSalePlanResult struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Example: only success and planId set gives bits 0 and 6, so the output is the mask, then a
      // bool, then an i64.
      BitSet optionals = new BitSet();
      if (struct.isSetSuccess()) {
        optionals.set(0);
      }
      if (struct.isSetItemId()) {
        optionals.set(1);
      }
      if (struct.isSetItemName()) {
        optionals.set(2);
      }
      if (struct.isSetItemType()) {
        optionals.set(3);
      }
      if (struct.isSetFailReason()) {
        optionals.set(4);
      }
      if (struct.isSetChannelCode()) {
        optionals.set(5);
      }
      if (struct.isSetPlanId()) {
        optionals.set(6);
      }
      if (struct.isSetPlanType()) {
        optionals.set(7);
      }
      if (struct.isSetOnlineSalesId()) {
        optionals.set(8);
      }
      // Width 9 must match readBitSet(9) on the reading side; a different width would shift every
      // value that follows.
      oprot.writeBitSet(optionals, 9);
      // Values follow in the same order that the reader tests the incoming bits; reordering either
      // side would misread the values.
      if (struct.isSetSuccess()) {
        oprot.writeBool(struct.success);
      }
      if (struct.isSetItemId()) {
        oprot.writeI64(struct.itemId);
      }
      if (struct.isSetItemName()) {
        oprot.writeString(struct.itemName);
      }
      if (struct.isSetItemType()) {
        oprot.writeI32(struct.itemType);
      }
      if (struct.isSetFailReason()) {
        oprot.writeString(struct.failReason);
      }
      if (struct.isSetChannelCode()) {
        oprot.writeI32(struct.channelCode);
      }
      if (struct.isSetPlanId()) {
        oprot.writeI64(struct.planId);
      }
      if (struct.isSetPlanType()) {
        oprot.writeI32(struct.planType);
      }
      if (struct.isSetOnlineSalesId()) {
        oprot.writeI64(struct.onlineSalesId);
      }
    }

    @Override
    public void read(TProtocol prot, SimpleSetGoodsSalePlanResult struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 9-bit mask the writer produced, with bit i standing for field id i+1.
      BitSet incoming = iprot.readBitSet(9);
      // A clear bit leaves that field untouched, so the struct keeps its earlier value and
      // presence.
      if (incoming.get(0)) {
        struct.success = iprot.readBool();
        struct.setSuccessIsSet(true);
      }
      if (incoming.get(1)) {
        struct.itemId = iprot.readI64();
        struct.setItemIdIsSet(true);
      }
      if (incoming.get(2)) {
        // Any non-null string read here counts as set, so setItemNameIsSet(true) adds nothing
        // beyond the assignment.
        struct.itemName = iprot.readString();
        struct.setItemNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.itemType = iprot.readI32();
        struct.setItemTypeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.failReason = iprot.readString();
        struct.setFailReasonIsSet(true);
      }
      if (incoming.get(5)) {
        struct.channelCode = iprot.readI32();
        struct.setChannelCodeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.planId = iprot.readI64();
        struct.setPlanIdIsSet(true);
      }
      if (incoming.get(7)) {
        struct.planType = iprot.readI32();
        struct.setPlanTypeIsSet(true);
      }
      if (incoming.get(8)) {
        struct.onlineSalesId = iprot.readI64();
        struct.setOnlineSalesIdIsSet(true);
      }
    }
  }

}

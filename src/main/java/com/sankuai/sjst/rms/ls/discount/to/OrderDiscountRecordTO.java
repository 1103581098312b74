/*
 * Holds one order discount record (discount type and unique number, target type and id, limit
 * count and limit apply time) and moves it through Thrift protocols and Java serialization. The
 * four primitive fields record presence in a BitSet, while the two String fields count as present
 * whenever they are non-null. read and write look up a scheme object in the static schemes map by
 * the protocol's scheme class. The standard scheme writes tagged fields and checks all six
 * required fields after reading, and the tuple scheme writes the six values in a fixed order with
 * no tags; writeObject and readObject route Java serialization through write and read over a
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.discount.to;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The fields are public and can be assigned directly, but a direct assignment to a primitive field
 * does not touch its isset bit, so code that writes one directly must also call the matching
 * setXxxIsSet(true) or the standard read and compareTo will treat the field as absent.
 */
public class OrderDiscountRecordTO implements org.apache.thrift.TBase<OrderDiscountRecordTO, OrderDiscountRecordTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderDiscountRecordTO");

  /**
   * Each descriptor pairs a field name with a wire type code and a field id; the ids 1 to 6 must
   * stay in step with findByThriftId and the standard read switch, which dispatch on id, and the
   * type codes match the calls used for each field (8 with readI32, 11 with readString, 10 with
   * readI64).
   */
  private static final org.apache.thrift.protocol.TField DISCOUNT_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("discountType", (byte)8, (short)1);
  private static final org.apache.thrift.protocol.TField DISCOUNT_UNIQUE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("discountUniqueNo", (byte)11, (short)2);
  private static final org.apache.thrift.protocol.TField TARGET_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("targetType", (byte)8, (short)3);
  private static final org.apache.thrift.protocol.TField TARGET_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("targetId", (byte)11, (short)4);
  private static final org.apache.thrift.protocol.TField LIMIT_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("limitCount", (byte)8, (short)5);
  private static final org.apache.thrift.protocol.TField LIMIT_APPLY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("limitApplyTime", (byte)10, (short)6);

  /**
   * Filled once in the static block below and only read afterwards; read and write use the
   * protocol's getScheme() class as the key, so a protocol whose scheme class is neither key gets
   * null from get and fails with a NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new OrderDiscountRecordTOStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new OrderDiscountRecordTOTupleSchemeFactory());
  }

  /**
   * Primitive fields default to 0, so a stored 0 cannot by itself tell an assigned zero from a
   * missing value; the isset bits carry that distinction.
   */
  public int discountType;
  public String discountUniqueNo;
  public int targetType;
  public String targetId;
  public int limitCount;
  public long limitApplyTime;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    DISCOUNT_TYPE((short)1, "discountType"),
    DISCOUNT_UNIQUE_NO((short)2, "discountUniqueNo"),
    TARGET_TYPE((short)3, "targetType"),
    TARGET_ID((short)4, "targetId"),
    LIMIT_COUNT((short)5, "limitCount"),
    LIMIT_APPLY_TIME((short)6, "limitApplyTime");

    /**
     * Keys are the wire names such as "targetId", not the constant names such as TARGET_ID.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null rather than throwing for an id outside 1 to 6, so fieldForId and other callers
     * can skip unknown ids; for example, 7 gives null.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return DISCOUNT_TYPE;
        case 2:
          return DISCOUNT_UNIQUE_NO;
        case 3:
          return TARGET_TYPE;
        case 4:
          return TARGET_ID;
        case 5:
          return LIMIT_COUNT;
        case 6:
          return LIMIT_APPLY_TIME;
        default:
          return null;
      }
    }

    /**
     * Same lookup as findByThriftId, but an unknown id such as 9 raises IllegalArgumentException
     * with the message "Field 9 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Exact, case-sensitive lookup in byName: "targetId" gives TARGET_ID, while "TARGET_ID" or
     * "targetid" gives null.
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

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __DISCOUNTTYPE_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector; only the four primitive fields have one, numbered 0 to 3,
   * and the String fields rely on null instead.
   */
  private static final int __TARGETTYPE_ISSET_ID = 1;
  private static final int __LIMITCOUNT_ISSET_ID = 2;
  private static final int __LIMITAPPLYTIME_ISSET_ID = 3;
  /**
   * A new BitSet has every bit clear, so a default-constructed record reports all four primitive
   * fields unset even though each holds 0.
   */
  private BitSet __isset_bit_vector = new BitSet(4);
  /**
   * Each entry marks its field required (requirement byte 1) and records its value type code; the
   * map is built at class load and registered with Thrift's global metadata registry.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DISCOUNT_TYPE, new org.apache.thrift.meta_data.FieldMetaData("discountType", (byte)1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.DISCOUNT_UNIQUE_NO, new org.apache.thrift.meta_data.FieldMetaData("discountUniqueNo", (byte)1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.TARGET_TYPE, new org.apache.thrift.meta_data.FieldMetaData("targetType", (byte)1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.TARGET_ID, new org.apache.thrift.meta_data.FieldMetaData("targetId", (byte)1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.LIMIT_COUNT, new org.apache.thrift.meta_data.FieldMetaData("limitCount", (byte)1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.LIMIT_APPLY_TIME, new org.apache.thrift.meta_data.FieldMetaData("limitApplyTime", (byte)1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)10)));
    // Wrapped as unmodifiable so callers cannot add or replace entries in the shared map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderDiscountRecordTO.class, metaDataMap);
  }

  /**
   * Leaves every primitive at 0 with its bit clear and both Strings null, so validate would throw
   * until both Strings are assigned.
   */
  public OrderDiscountRecordTO() {
  }

  /**
   * Marks all four primitive bits set; each String counts as set only if the argument passed for
   * it is non-null.
   */
  public OrderDiscountRecordTO(
    int discountType,
    String discountUniqueNo,
    int targetType,
    String targetId,
    int limitCount,
    long limitApplyTime)
  {
    this();
    this.discountType = discountType;
    setDiscountTypeIsSet(true);
    this.discountUniqueNo = discountUniqueNo;
    this.targetType = targetType;
    setTargetTypeIsSet(true);
    this.targetId = targetId;
    this.limitCount = limitCount;
    setLimitCountIsSet(true);
    this.limitApplyTime = limitApplyTime;
    setLimitApplyTimeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderDiscountRecordTO(OrderDiscountRecordTO other) {
    // Clearing and then OR-ing copies the other record's bits exactly. The String references are
    // shared, which works as a deep copy because String is immutable.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.discountType = other.discountType;
    if (other.isSetDiscountUniqueNo()) {
      this.discountUniqueNo = other.discountUniqueNo;
    }
    this.targetType = other.targetType;
    if (other.isSetTargetId()) {
      this.targetId = other.targetId;
    }
    this.limitCount = other.limitCount;
    this.limitApplyTime = other.limitApplyTime;
  }

  @Override
  public OrderDiscountRecordTO deepCopy() {
    // Delegates to the copy constructor, so the copy keeps the same presence bits and values.
    return new OrderDiscountRecordTO(this);
  }

  /**
   * Resets each value to its default and clears its bit; afterwards validate and the standard
   * write throw until both Strings are set again.
   */
  @Override
  public void clear() {
    setDiscountTypeIsSet(false);
    this.discountType = 0;
    this.discountUniqueNo = null;
    setTargetTypeIsSet(false);
    this.targetType = 0;
    this.targetId = null;
    setLimitCountIsSet(false);
    this.limitCount = 0;
    setLimitApplyTimeIsSet(false);
    this.limitApplyTime = 0;
  }

  public int getDiscountType() {
    return this.discountType;
  }

  /**
   * Returns this so setters can be chained, as in new
   * OrderDiscountRecordTO().setDiscountType(2).setLimitCount(1).
   */
  public OrderDiscountRecordTO setDiscountType(int discountType) {
    this.discountType = discountType;
    setDiscountTypeIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the stored value stays, so getDiscountType, equals, toString and the
   * tuple write still see the old number.
   */
  public void unsetDiscountType() {
    __isset_bit_vector.clear(__DISCOUNTTYPE_ISSET_ID);
  }

  /** Returns true if field discountType is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountType() {
    return __isset_bit_vector.get(__DISCOUNTTYPE_ISSET_ID);
  }

  /**
   * Changes only the presence bit and never the value; the scheme read methods call this right
   * after assigning the field.
   */
  public void setDiscountTypeIsSet(boolean value) {
    __isset_bit_vector.set(__DISCOUNTTYPE_ISSET_ID, value);
  }

  public String getDiscountUniqueNo() {
    return this.discountUniqueNo;
  }

  /**
   * Passing null here leaves the field unset, because its presence is just a non-null check.
   */
  public OrderDiscountRecordTO setDiscountUniqueNo(String discountUniqueNo) {
    this.discountUniqueNo = discountUniqueNo;
    return this;
  }

  public void unsetDiscountUniqueNo() {
    this.discountUniqueNo = null;
  }

  /** Returns true if field discountUniqueNo is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountUniqueNo() {
    return this.discountUniqueNo != null;
  }

  /**
   * Passing true does nothing; the field becomes present only once a non-null value is assigned.
   */
  public void setDiscountUniqueNoIsSet(boolean value) {
    if (!value) {
      this.discountUniqueNo = null;
    }
  }

  public int getTargetType() {
    return this.targetType;
  }

  /**
   * Stores the value and sets bit 1, in the same way as setDiscountType.
   */
  public OrderDiscountRecordTO setTargetType(int targetType) {
    this.targetType = targetType;
    setTargetTypeIsSet(true);
    return this;
  }

  public void unsetTargetType() {
    __isset_bit_vector.clear(__TARGETTYPE_ISSET_ID);
  }

  /** Returns true if field targetType is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetType() {
    return __isset_bit_vector.get(__TARGETTYPE_ISSET_ID);
  }

  public void setTargetTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TARGETTYPE_ISSET_ID, value);
  }

  public String getTargetId() {
    return this.targetId;
  }

  /**
   * A null argument makes targetId unset, and validate then rejects the record.
   */
  public OrderDiscountRecordTO setTargetId(String targetId) {
    this.targetId = targetId;
    return this;
  }

  public void unsetTargetId() {
    this.targetId = null;
  }

  /** Returns true if field targetId is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetId() {
    return this.targetId != null;
  }

  public void setTargetIdIsSet(boolean value) {
    if (!value) {
      this.targetId = null;
    }
  }

  public int getLimitCount() {
    return this.limitCount;
  }

  /**
   * Sets bit 2 together with the value; writing the public field directly would leave the bit as
   * it was.
   */
  public OrderDiscountRecordTO setLimitCount(int limitCount) {
    this.limitCount = limitCount;
    setLimitCountIsSet(true);
    return this;
  }

  public void unsetLimitCount() {
    __isset_bit_vector.clear(__LIMITCOUNT_ISSET_ID);
  }

  /** Returns true if field limitCount is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitCount() {
    return __isset_bit_vector.get(__LIMITCOUNT_ISSET_ID);
  }

  public void setLimitCountIsSet(boolean value) {
    __isset_bit_vector.set(__LIMITCOUNT_ISSET_ID, value);
  }

  public long getLimitApplyTime() {
    return this.limitApplyTime;
  }

  /**
   * Sets bit 3; the standard read throws unless this bit ends up set.
   */
  public OrderDiscountRecordTO setLimitApplyTime(long limitApplyTime) {
    this.limitApplyTime = limitApplyTime;
    setLimitApplyTimeIsSet(true);
    return this;
  }

  public void unsetLimitApplyTime() {
    __isset_bit_vector.clear(__LIMITAPPLYTIME_ISSET_ID);
  }

  /** Returns true if field limitApplyTime is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitApplyTime() {
    return __isset_bit_vector.get(__LIMITAPPLYTIME_ISSET_ID);
  }

  public void setLimitApplyTimeIsSet(boolean value) {
    __isset_bit_vector.set(__LIMITAPPLYTIME_ISSET_ID, value);
  }

  /**
   * Primitive values arrive boxed and are unboxed by cast, so the box type must match exactly: a
   * Long passed for LIMIT_COUNT or an Integer for LIMIT_APPLY_TIME throws ClassCastException. A
   * null value unsets the field.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DISCOUNT_TYPE:
      if (value == null) {
        unsetDiscountType();
      } else {
        setDiscountType((Integer)value);
      }
      break;

    case DISCOUNT_UNIQUE_NO:
      if (value == null) {
        unsetDiscountUniqueNo();
      } else {
        setDiscountUniqueNo((String)value);
      }
      break;

    case TARGET_TYPE:
      if (value == null) {
        unsetTargetType();
      } else {
        setTargetType((Integer)value);
      }
      break;

    case TARGET_ID:
      if (value == null) {
        unsetTargetId();
      } else {
        setTargetId((String)value);
      }
      break;

    case LIMIT_COUNT:
      if (value == null) {
        unsetLimitCount();
      } else {
        setLimitCount((Integer)value);
      }
      break;

    case LIMIT_APPLY_TIME:
      if (value == null) {
        unsetLimitApplyTime();
      } else {
        setLimitApplyTime((Long)value);
      }
      break;

    }
  }

  /**
   * Boxes the primitive fields whatever their isset bit, so an unset limitCount comes back as 0
   * rather than null; String fields return null when unset.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DISCOUNT_TYPE:
      return Integer.valueOf(getDiscountType());

    case DISCOUNT_UNIQUE_NO:
      return getDiscountUniqueNo();

    case TARGET_TYPE:
      return Integer.valueOf(getTargetType());

    case TARGET_ID:
      return getTargetId();

    case LIMIT_COUNT:
      return Integer.valueOf(getLimitCount());

    case LIMIT_APPLY_TIME:
      return Long.valueOf(getLimitApplyTime());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DISCOUNT_TYPE:
      return isSetDiscountType();
    case DISCOUNT_UNIQUE_NO:
      return isSetDiscountUniqueNo();
    case TARGET_TYPE:
      return isSetTargetType();
    case TARGET_ID:
      return isSetTargetId();
    case LIMIT_COUNT:
      return isSetLimitCount();
    case LIMIT_APPLY_TIME:
      return isSetLimitApplyTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderDiscountRecordTO)
      return this.equals((OrderDiscountRecordTO)that);
    return false;
  }

  /**
   * Primitive fields are compared by value alone, ignoring isset bits, so a fresh record equals
   * one whose four primitives were explicitly set to 0. A String field matches only if both sides
   * are null or both hold equal text; for example, "A" against null is unequal.
   */
  public boolean equals(OrderDiscountRecordTO that) {
    if (that == null)
      return false;

    if (this.discountType != that.discountType)
      return false;

    boolean this_present_discountUniqueNo = this.isSetDiscountUniqueNo();
    boolean that_present_discountUniqueNo = that.isSetDiscountUniqueNo();
    if (this_present_discountUniqueNo || that_present_discountUniqueNo) {
      if (!(this_present_discountUniqueNo && that_present_discountUniqueNo))
        return false;
      if (!this.discountUniqueNo.equals(that.discountUniqueNo))
        return false;
    }

    if (this.targetType != that.targetType)
      return false;

    boolean this_present_targetId = this.isSetTargetId();
    boolean that_present_targetId = that.isSetTargetId();
    if (this_present_targetId || that_present_targetId) {
      if (!(this_present_targetId && that_present_targetId))
        return false;
      if (!this.targetId.equals(that.targetId))
        return false;
    }

    if (this.limitCount != that.limitCount)
      return false;

    if (this.limitApplyTime != that.limitApplyTime)
      return false;

    return true;
  }

  /**
   * Returns 0 for every instance, so any two records that are equal also share a hash code.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name, then field by field in id order. For each field, presence is
   * compared first (unset sorts before set, because false is less than true), and then the values
   * when both are set. Example: discountType 1 against 3, both set, returns a negative number.
   * Unlike equals, this method does look at the isset bits.
   */
  @Override
  public int compareTo(OrderDiscountRecordTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetDiscountType()).compareTo(other.isSetDiscountType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountType, other.discountType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountUniqueNo()).compareTo(other.isSetDiscountUniqueNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountUniqueNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountUniqueNo, other.discountUniqueNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetType()).compareTo(other.isSetTargetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.targetType, other.targetType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetId()).compareTo(other.isSetTargetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.targetId, other.targetId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitCount()).compareTo(other.isSetLimitCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.limitCount, other.limitCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitApplyTime()).compareTo(other.isSetLimitApplyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitApplyTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.limitApplyTime, other.limitApplyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to findByThriftId, so unknown ids give null.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme is looked up on each call, and the factory returns a new scheme object each time.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderDiscountRecordTO(");

    sb.append("discountType:");
    sb.append(this.discountType);
    sb.append(", ");
    sb.append("discountUniqueNo:");
    if (this.discountUniqueNo == null) {
      sb.append("null");
    } else {
      sb.append(this.discountUniqueNo);
    }
    sb.append(", ");
    sb.append("targetType:");
    sb.append(this.targetType);
    sb.append(", ");
    sb.append("targetId:");
    if (this.targetId == null) {
      sb.append("null");
    } else {
      sb.append(this.targetId);
    }
    sb.append(", ");
    sb.append("limitCount:");
    sb.append(this.limitCount);
    sb.append(", ");
    sb.append("limitApplyTime:");
    sb.append(this.limitApplyTime);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (discountUniqueNo == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'discountUniqueNo' was not present! Struct: " + toString());
    }
    if (targetId == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'targetId' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the Thrift compact encoding, so it runs validate through the
   * standard scheme; a TException, such as a missing String field, surfaces as an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reading also goes through the standard scheme, so a stream that lacks any required field fails
   * with an IOException wrapping the TProtocolException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so the isset bits are recreated here
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OrderDiscountRecordTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public OrderDiscountRecordTOStandardScheme getScheme() {
      // Gives a new scheme instance per call; the scheme keeps no state between calls.
      return new OrderDiscountRecordTOStandardScheme();
    }
  }

  private static class OrderDiscountRecordTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<OrderDiscountRecordTO> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, OrderDiscountRecordTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker that the standard write emits with writeFieldStop.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DISCOUNT_TYPE
            // A mismatched wire type is skipped and leaves the bit clear, so the required-field
            // check below then throws for that field.
            if (schemeField.type == 8) {
              struct.discountType = iprot.readI32();
              struct.setDiscountTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DISCOUNT_UNIQUE_NO
            if (schemeField.type == 11) {
              struct.discountUniqueNo = iprot.readString();
              // Has no effect here because passing true does nothing; the non-null string just
              // read is what marks the field present.
              struct.setDiscountUniqueNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TARGET_TYPE
            if (schemeField.type == 8) {
              struct.targetType = iprot.readI32();
              struct.setTargetTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TARGET_ID
            if (schemeField.type == 11) {
              struct.targetId = iprot.readString();
              struct.setTargetIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // LIMIT_COUNT
            if (schemeField.type == 8) {
              struct.limitCount = iprot.readI32();
              struct.setLimitCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // LIMIT_APPLY_TIME
            if (schemeField.type == 10) {
              struct.limitApplyTime = iprot.readI64();
              struct.setLimitApplyTimeIsSet(true);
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

      // check for required fields of primitive type
      if (!struct.isSetDiscountType()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'discountType' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetTargetType()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'targetType' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetLimitCount()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'limitCount' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetLimitApplyTime()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'limitApplyTime' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, OrderDiscountRecordTO struct) throws org.apache.thrift.TException {
      // Validates first, so a null discountUniqueNo or targetId throws before any bytes reach the
      // protocol.
      struct.validate();

      // Writes the fields in id order 1 to 6; the four primitives are always written, whatever
      // their isset bits.
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(DISCOUNT_TYPE_FIELD_DESC);
      oprot.writeI32(struct.discountType);
      oprot.writeFieldEnd();
      if (struct.discountUniqueNo != null) {
        oprot.writeFieldBegin(DISCOUNT_UNIQUE_NO_FIELD_DESC);
        oprot.writeString(struct.discountUniqueNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TARGET_TYPE_FIELD_DESC);
      oprot.writeI32(struct.targetType);
      oprot.writeFieldEnd();
      if (struct.targetId != null) {
        oprot.writeFieldBegin(TARGET_ID_FIELD_DESC);
        oprot.writeString(struct.targetId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(LIMIT_COUNT_FIELD_DESC);
      oprot.writeI32(struct.limitCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LIMIT_APPLY_TIME_FIELD_DESC);
      oprot.writeI64(struct.limitApplyTime);
      oprot.writeFieldEnd();
      // The stop marker ends the read loop on the receiving side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderDiscountRecordTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public OrderDiscountRecordTOTupleScheme getScheme() {
      // Returns a fresh tuple scheme on each call, like the standard factory.
      return new OrderDiscountRecordTOTupleScheme();
    }
  }

  /**
   * Carries no ids, type codes or stop marker, so both ends must agree on exactly these six fields
   * in this order; a reader expecting any other layout misreads every value after the first
   * difference.
   */
  private static class OrderDiscountRecordTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<OrderDiscountRecordTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OrderDiscountRecordTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      oprot.writeI32(struct.discountType);
      oprot.writeString(struct.discountUniqueNo);
      oprot.writeI32(struct.targetType);
      oprot.writeString(struct.targetId);
      oprot.writeI32(struct.limitCount);
      oprot.writeI64(struct.limitApplyTime);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderDiscountRecordTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      struct.discountType = iprot.readI32();
      struct.setDiscountTypeIsSet(true);
      struct.discountUniqueNo = iprot.readString();
      struct.setDiscountUniqueNoIsSet(true);
      struct.targetType = iprot.readI32();
      struct.setTargetTypeIsSet(true);
      struct.targetId = iprot.readString();
      struct.setTargetIdIsSet(true);
      struct.limitCount = iprot.readI32();
      struct.setLimitCountIsSet(true);
      struct.limitApplyTime = iprot.readI64();
      struct.setLimitApplyTimeIsSet(true);
    }
  }

}

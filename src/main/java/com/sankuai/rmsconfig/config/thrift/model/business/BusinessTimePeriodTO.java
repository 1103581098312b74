/*
 * Holds six numbers as a Thrift struct: five 64-bit values and one 32-bit effectiveDay. A bit
 * vector records whether each field has been assigned, and the setters, unsetters, copy
 * constructor, clear and both wire codecs all share it. read and write choose a codec from the
 * schemes map by the protocol's scheme class. The standard codec tags each field with its id and
 * writes all six whether set or not, while the tuple codec sends a presence bitset and then only
 * the assigned fields. Java serialization goes through the same read and write, using the compact
 * protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

public class BusinessTimePeriodTO implements org.apache.thrift.TBase<BusinessTimePeriodTO, BusinessTimePeriodTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name that the standard scheme's write passes to writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("BusinessTimePeriodTO");

  // field type 10 is i64, 8 is i32
  private static final org.apache.thrift.protocol.TField BUSINESS_BEGIN_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("businessBeginTime", (byte) 10, (short)1);
  /**
   * Each descriptor pairs a wire id with a wire type; ids 1 to 6 must agree with the _Fields ids
   * and with the case labels in the standard scheme's read, or fields would be skipped on decode.
   */
  private static final org.apache.thrift.protocol.TField BUSINESS_END_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("businessEndTime", (byte) 10, (short)2);
  private static final org.apache.thrift.protocol.TField BUSINESS_BEGIN_ZERO_FIELD_DESC = new org.apache.thrift.protocol.TField("businessBeginZero", (byte) 10, (short)3);
  private static final org.apache.thrift.protocol.TField BUSINESS_END_ZERO_FIELD_DESC = new org.apache.thrift.protocol.TField("businessEndZero", (byte) 10, (short)4);
  private static final org.apache.thrift.protocol.TField EFFECTIVE_DAY_FIELD_DESC = new org.apache.thrift.protocol.TField("effectiveDay", (byte) 8, (short)5);
  private static final org.apache.thrift.protocol.TField BUSINESS_ZERO_FIELD_DESC = new org.apache.thrift.protocol.TField("businessZero", (byte) 10, (short)6);

  /**
   * Filled once in the static block below and only read afterwards; keys are the scheme classes a
   * protocol reports from getScheme, so only standard and tuple protocols are served.
   */
  private static final java.util.Map<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new java.util.HashMap<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new BusinessTimePeriodTOStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new BusinessTimePeriodTOTupleSchemeFactory());
  }

  /**
   * The value fields are public, so assigning one directly leaves its isset bit untouched; for
   * example, writing businessBeginTime = 5 directly keeps isSetBusinessBeginTime false, so the
   * tuple codec omits it while the standard codec still sends 5.
   */
  public long businessBeginTime;
  public long businessEndTime;
  public long businessBeginZero;
  public long businessEndZero;
  /**
   * The only 32-bit field, read and written with readI32 and writeI32 rather than the I64 calls
   * used for the others.
   */
  public int effectiveDay;
  public long businessZero;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    BUSINESS_BEGIN_TIME((short)1, "businessBeginTime"),
    BUSINESS_END_TIME((short)2, "businessEndTime"),
    BUSINESS_BEGIN_ZERO((short)3, "businessBeginZero"),
    BUSINESS_END_ZERO((short)4, "businessEndZero"),
    EFFECTIVE_DAY((short)5, "effectiveDay"),
    BUSINESS_ZERO((short)6, "businessZero");

    /**
     * Name-to-constant index for findByName, filled from every constant's field name when the enum
     * is initialised.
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
      // Maps a wire id to its constant, for example 5 to EFFECTIVE_DAY; any id outside 1 to 6,
      // such as 7, yields null.
      switch(fieldId) {
        case 1: // BUSINESS_BEGIN_TIME
          return BUSINESS_BEGIN_TIME;
        case 2: // BUSINESS_END_TIME
          return BUSINESS_END_TIME;
        case 3: // BUSINESS_BEGIN_ZERO
          return BUSINESS_BEGIN_ZERO;
        case 4: // BUSINESS_END_ZERO
          return BUSINESS_END_ZERO;
        case 5: // EFFECTIVE_DAY
          return EFFECTIVE_DAY;
        case 6: // BUSINESS_ZERO
          return BUSINESS_ZERO;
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
      // Turns the null from an unknown id into an exception naming that id.
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(java.lang.String name) {
      // Exact, case-sensitive lookup; an unknown name or null gives null.
      return byName.get(name);
    }

    /**
     * Wire id reported by getThriftFieldId; it matches the id in the field descriptors above.
     */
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

  // isset id assignments
  private static final int __BUSINESSBEGINTIME_ISSET_ID = 0;
  private static final int __BUSINESSENDTIME_ISSET_ID = 1;
  private static final int __BUSINESSBEGINZERO_ISSET_ID = 2;
  private static final int __BUSINESSENDZERO_ISSET_ID = 3;
  private static final int __EFFECTIVEDAY_ISSET_ID = 4;
  private static final int __BUSINESSZERO_ISSET_ID = 5;
  /**
   * One bit per field, indexed by the isset ids above (0 to 5); a cleared bit means the field has
   * not been assigned, whatever its stored value.
   */
  private java.util.BitSet __isset_bit_vector = new java.util.BitSet(6);
  /**
   * Read-only map from each field to its name, requirement kind and value type, built once in the
   * static block below.
   */
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // requirement type 3 is the default (neither required nor optional)
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Value type byte 10 marks a 64-bit field here, and byte 8 marks the 32-bit effectiveDay
    // below.
    tmpMap.put(_Fields.BUSINESS_BEGIN_TIME, new org.apache.thrift.meta_data.FieldMetaData("businessBeginTime", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.BUSINESS_END_TIME, new org.apache.thrift.meta_data.FieldMetaData("businessEndTime", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.BUSINESS_BEGIN_ZERO, new org.apache.thrift.meta_data.FieldMetaData("businessBeginZero", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.BUSINESS_END_ZERO, new org.apache.thrift.meta_data.FieldMetaData("businessEndZero", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.EFFECTIVE_DAY, new org.apache.thrift.meta_data.FieldMetaData("effectiveDay", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.BUSINESS_ZERO, new org.apache.thrift.meta_data.FieldMetaData("businessZero", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's class-keyed metadata registry, so code that only holds the
    // class can look up these field descriptions.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(BusinessTimePeriodTO.class, metaDataMap);
  }

  /**
   * All values start at 0 and all isset bits clear, so isSet reports false for every field until
   * it is assigned.
   */
  public BusinessTimePeriodTO() {
  }

  public BusinessTimePeriodTO(
    long businessBeginTime,
    long businessEndTime,
    long businessBeginZero,
    long businessEndZero,
    int effectiveDay,
    long businessZero)
  {
    // Every field gets a value and its isset bit, so an object built here is fully set, even for
    // zero arguments.
    this();
    this.businessBeginTime = businessBeginTime;
    setBusinessBeginTimeIsSet(true);
    this.businessEndTime = businessEndTime;
    setBusinessEndTimeIsSet(true);
    this.businessBeginZero = businessBeginZero;
    setBusinessBeginZeroIsSet(true);
    this.businessEndZero = businessEndZero;
    setBusinessEndZeroIsSet(true);
    this.effectiveDay = effectiveDay;
    setEffectiveDayIsSet(true);
    this.businessZero = businessZero;
    setBusinessZeroIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BusinessTimePeriodTO(BusinessTimePeriodTO other) {
    // Clearing and then OR-ing copies the other object's bits into this object's own vector, so
    // later set or unset calls on the copy leave the original alone; all fields are primitives, so
    // plain assignment copies them fully.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.businessBeginTime = other.businessBeginTime;
    this.businessEndTime = other.businessEndTime;
    this.businessBeginZero = other.businessBeginZero;
    this.businessEndZero = other.businessEndZero;
    this.effectiveDay = other.effectiveDay;
    this.businessZero = other.businessZero;
  }

  @Override
  public BusinessTimePeriodTO deepCopy() {
    // Returns an independent copy built by the copy constructor.
    return new BusinessTimePeriodTO(this);
  }

  @Override
  public void clear() {
    // Each field returns to the state of a default-constructed object: value 0 and bit cleared.
    setBusinessBeginTimeIsSet(false);
    this.businessBeginTime = 0;
    setBusinessEndTimeIsSet(false);
    this.businessEndTime = 0;
    setBusinessBeginZeroIsSet(false);
    this.businessBeginZero = 0;
    setBusinessEndZeroIsSet(false);
    this.businessEndZero = 0;
    setEffectiveDayIsSet(false);
    this.effectiveDay = 0;
    setBusinessZeroIsSet(false);
    this.businessZero = 0;
  }

  public long getBusinessBeginTime() {
    return this.businessBeginTime;
  }

  /**
   * Setters mark the field as set and return this for chaining; for example, new
   * BusinessTimePeriodTO().setEffectiveDay(0) counts effectiveDay as set even though its value is
   * still 0.
   */
  public BusinessTimePeriodTO setBusinessBeginTime(long businessBeginTime) {
    this.businessBeginTime = businessBeginTime;
    setBusinessBeginTimeIsSet(true);
    return this;
  }

  public void unsetBusinessBeginTime() {
    // Clears only the isset bit; the stored value remains and the getter still returns it.
    __isset_bit_vector.clear(__BUSINESSBEGINTIME_ISSET_ID);
  }

  /** Returns true if field businessBeginTime is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessBeginTime() {
    return __isset_bit_vector.get(__BUSINESSBEGINTIME_ISSET_ID);
  }

  /**
   * Changes the bit without touching the value, which lets callers that assigned the public field
   * directly mark it as set.
   */
  public void setBusinessBeginTimeIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSBEGINTIME_ISSET_ID, value);
  }

  public long getBusinessEndTime() {
    return this.businessEndTime;
  }

  public BusinessTimePeriodTO setBusinessEndTime(long businessEndTime) {
    this.businessEndTime = businessEndTime;
    setBusinessEndTimeIsSet(true);
    return this;
  }

  public void unsetBusinessEndTime() {
    __isset_bit_vector.clear(__BUSINESSENDTIME_ISSET_ID);
  }

  /** Returns true if field businessEndTime is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessEndTime() {
    return __isset_bit_vector.get(__BUSINESSENDTIME_ISSET_ID);
  }

  public void setBusinessEndTimeIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSENDTIME_ISSET_ID, value);
  }

  public long getBusinessBeginZero() {
    return this.businessBeginZero;
  }

  public BusinessTimePeriodTO setBusinessBeginZero(long businessBeginZero) {
    this.businessBeginZero = businessBeginZero;
    setBusinessBeginZeroIsSet(true);
    return this;
  }

  public void unsetBusinessBeginZero() {
    __isset_bit_vector.clear(__BUSINESSBEGINZERO_ISSET_ID);
  }

  /** Returns true if field businessBeginZero is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessBeginZero() {
    return __isset_bit_vector.get(__BUSINESSBEGINZERO_ISSET_ID);
  }

  public void setBusinessBeginZeroIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSBEGINZERO_ISSET_ID, value);
  }

  public long getBusinessEndZero() {
    return this.businessEndZero;
  }

  public BusinessTimePeriodTO setBusinessEndZero(long businessEndZero) {
    this.businessEndZero = businessEndZero;
    setBusinessEndZeroIsSet(true);
    return this;
  }

  public void unsetBusinessEndZero() {
    __isset_bit_vector.clear(__BUSINESSENDZERO_ISSET_ID);
  }

  /** Returns true if field businessEndZero is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessEndZero() {
    return __isset_bit_vector.get(__BUSINESSENDZERO_ISSET_ID);
  }

  public void setBusinessEndZeroIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSENDZERO_ISSET_ID, value);
  }

  public int getEffectiveDay() {
    return this.effectiveDay;
  }

  public BusinessTimePeriodTO setEffectiveDay(int effectiveDay) {
    this.effectiveDay = effectiveDay;
    setEffectiveDayIsSet(true);
    return this;
  }

  public void unsetEffectiveDay() {
    __isset_bit_vector.clear(__EFFECTIVEDAY_ISSET_ID);
  }

  /** Returns true if field effectiveDay is set (has been assigned a value) and false otherwise */
  public boolean isSetEffectiveDay() {
    return __isset_bit_vector.get(__EFFECTIVEDAY_ISSET_ID);
  }

  public void setEffectiveDayIsSet(boolean value) {
    __isset_bit_vector.set(__EFFECTIVEDAY_ISSET_ID, value);
  }

  public long getBusinessZero() {
    return this.businessZero;
  }

  public BusinessTimePeriodTO setBusinessZero(long businessZero) {
    this.businessZero = businessZero;
    setBusinessZeroIsSet(true);
    return this;
  }

  public void unsetBusinessZero() {
    __isset_bit_vector.clear(__BUSINESSZERO_ISSET_ID);
  }

  /** Returns true if field businessZero is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessZero() {
    return __isset_bit_vector.get(__BUSINESSZERO_ISSET_ID);
  }

  public void setBusinessZeroIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSZERO_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, java.lang.Object value) {
    // Generic setter keyed by field: null unsets the field, any other value is unboxed into it and
    // marks it set.
    switch (field) {
    case BUSINESS_BEGIN_TIME:
      if (value == null) {
        unsetBusinessBeginTime();
      } else {
        // The cast requires a Long; passing a boxed Integer, such as the literal 5, throws
        // ClassCastException instead of widening.
        setBusinessBeginTime((java.lang.Long)value);
      }
      break;

    case BUSINESS_END_TIME:
      if (value == null) {
        unsetBusinessEndTime();
      } else {
        setBusinessEndTime((java.lang.Long)value);
      }
      break;

    case BUSINESS_BEGIN_ZERO:
      if (value == null) {
        unsetBusinessBeginZero();
      } else {
        setBusinessBeginZero((java.lang.Long)value);
      }
      break;

    case BUSINESS_END_ZERO:
      if (value == null) {
        unsetBusinessEndZero();
      } else {
        setBusinessEndZero((java.lang.Long)value);
      }
      break;

    case EFFECTIVE_DAY:
      if (value == null) {
        unsetEffectiveDay();
      } else {
        // Unlike the other five cases, this field needs an Integer, and a Long here throws
        // ClassCastException.
        setEffectiveDay((java.lang.Integer)value);
      }
      break;

    case BUSINESS_ZERO:
      if (value == null) {
        unsetBusinessZero();
      } else {
        setBusinessZero((java.lang.Long)value);
      }
      break;

    }
  }

  @Override
  public java.lang.Object getFieldValue(_Fields field) {
    // Returns the value autoboxed to Long or Integer whether or not the field is set, so unset
    // fields read back as 0; a null field makes the switch throw NullPointerException.
    switch (field) {
    case BUSINESS_BEGIN_TIME:
      return getBusinessBeginTime();

    case BUSINESS_END_TIME:
      return getBusinessEndTime();

    case BUSINESS_BEGIN_ZERO:
      return getBusinessBeginZero();

    case BUSINESS_END_ZERO:
      return getBusinessEndZero();

    case EFFECTIVE_DAY:
      return getEffectiveDay();

    case BUSINESS_ZERO:
      return getBusinessZero();

    }
    // Reached only by a constant with no case above.
    throw new java.lang.IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch, which would
    // otherwise fail on null.
    if (field == null) {
      throw new java.lang.IllegalArgumentException();
    }

    switch (field) {
    case BUSINESS_BEGIN_TIME:
      return isSetBusinessBeginTime();
    case BUSINESS_END_TIME:
      return isSetBusinessEndTime();
    case BUSINESS_BEGIN_ZERO:
      return isSetBusinessBeginZero();
    case BUSINESS_END_ZERO:
      return isSetBusinessEndZero();
    case EFFECTIVE_DAY:
      return isSetEffectiveDay();
    case BUSINESS_ZERO:
      return isSetBusinessZero();
    }
    throw new java.lang.IllegalStateException();
  }

  @Override
  public boolean equals(java.lang.Object that) {
    if (that == null)
      return false;
    if (that instanceof BusinessTimePeriodTO)
      return this.equals((BusinessTimePeriodTO)that);
    return false;
  }

  /**
   * Compares the six values only, not the isset bits, so an unset field holding 0 equals a set
   * field holding 0.
   */
  public boolean equals(BusinessTimePeriodTO that) {
    if (that == null)
      return false;

    if (this.businessBeginTime != that.businessBeginTime)
      return false;

    if (this.businessEndTime != that.businessEndTime)
      return false;

    if (this.businessBeginZero != that.businessBeginZero)
      return false;

    if (this.businessEndZero != that.businessEndZero)
      return false;

    if (this.effectiveDay != that.effectiveDay)
      return false;

    if (this.businessZero != that.businessZero)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(BusinessTimePeriodTO other) {
    // Objects of different runtime classes order by class name; a null other throws
    // NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object whose businessBeginTime is unset sorts
    // before one where it is set, whatever the values.
    lastComparison = java.lang.Boolean.valueOf(isSetBusinessBeginTime()).compareTo(other.isSetBusinessBeginTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessBeginTime()) {
      // Values are compared only when both sides have the field set, since the isset check above
      // has already returned if they differ.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessBeginTime, other.businessBeginTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBusinessEndTime()).compareTo(other.isSetBusinessEndTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessEndTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessEndTime, other.businessEndTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBusinessBeginZero()).compareTo(other.isSetBusinessBeginZero());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessBeginZero()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessBeginZero, other.businessBeginZero);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBusinessEndZero()).compareTo(other.isSetBusinessEndZero());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessEndZero()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessEndZero, other.businessEndZero);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetEffectiveDay()).compareTo(other.isSetEffectiveDay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEffectiveDay()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.effectiveDay, other.effectiveDay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBusinessZero()).compareTo(other.isSetBusinessZero());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessZero()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessZero, other.businessZero);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Delegates to findByThriftId, so unknown ids return null.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Chooses the codec from the protocol's scheme class; a class that is not a key in schemes
    // makes get return null, and the chained call then throws NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public java.lang.String toString() {
    // Prints every stored value, including fields that are unset.
    java.lang.StringBuilder sb = new java.lang.StringBuilder("BusinessTimePeriodTO(");

    sb.append("businessBeginTime:");
    sb.append(this.businessBeginTime);
    sb.append(", ");
    sb.append("businessEndTime:");
    sb.append(this.businessEndTime);
    sb.append(", ");
    sb.append("businessBeginZero:");
    sb.append(this.businessBeginZero);
    sb.append(", ");
    sb.append("businessEndZero:");
    sb.append(this.businessEndZero);
    sb.append(", ");
    sb.append("effectiveDay:");
    sb.append(this.effectiveDay);
    sb.append(", ");
    sb.append("businessZero:");
    sb.append(this.businessZero);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing; the standard scheme calls it after reading and before writing, and the tuple
   * scheme does not call it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the compact-protocol encoding to the object stream, so
      // readObject below must decode with the same protocol.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      // deserialization skips the field initializer, so the isset bits are created here
      __isset_bit_vector = new java.util.BitSet(1);
      // The compact protocol uses the standard scheme here, which sets the bit of each field it
      // decodes.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class BusinessTimePeriodTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
      // Each call returns a fresh codec instance.
      return new BusinessTimePeriodTOStandardScheme();
    }
  }

  private static class BusinessTimePeriodTOStandardScheme extends org.apache.thrift.scheme.StandardScheme {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
      read(iprot, (BusinessTimePeriodTO) struct);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
      write(oprot, (BusinessTimePeriodTO) struct);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot, BusinessTimePeriodTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Fields may come in any order and may be absent; the loop ends at the stop marker, and each
      // field is matched by id and type.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        // Ids outside 1–6 are handed to TProtocolUtil.skip and never stored, and so are known ids
        // whose wire type does not match. The field keeps its prior value and isset bit.
        switch (schemeField.id) {
          case 1: // BUSINESS_BEGIN_TIME
            if (schemeField.type == 10) {
              struct.businessBeginTime = iprot.readI64();
              struct.setBusinessBeginTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BUSINESS_END_TIME
            if (schemeField.type == 10) {
              struct.businessEndTime = iprot.readI64();
              struct.setBusinessEndTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BUSINESS_BEGIN_ZERO
            if (schemeField.type == 10) {
              struct.businessBeginZero = iprot.readI64();
              struct.setBusinessBeginZeroIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // BUSINESS_END_ZERO
            if (schemeField.type == 10) {
              struct.businessEndZero = iprot.readI64();
              struct.setBusinessEndZeroIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // EFFECTIVE_DAY
            if (schemeField.type == 8) {
              struct.effectiveDay = iprot.readI32();
              struct.setEffectiveDayIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // BUSINESS_ZERO
            if (schemeField.type == 10) {
              struct.businessZero = iprot.readI64();
              struct.setBusinessZeroIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, whether it was stored or skipped, before the next one is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct has been consumed.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, BusinessTimePeriodTO struct) throws org.apache.thrift.TException {
      // Called before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // All six fields are written whether or not their bits are set, so a reader using this
      // scheme marks every field as set; a default object goes out as six zeros.
      oprot.writeFieldBegin(BUSINESS_BEGIN_TIME_FIELD_DESC);
      oprot.writeI64(struct.businessBeginTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUSINESS_END_TIME_FIELD_DESC);
      oprot.writeI64(struct.businessEndTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUSINESS_BEGIN_ZERO_FIELD_DESC);
      oprot.writeI64(struct.businessBeginZero);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUSINESS_END_ZERO_FIELD_DESC);
      oprot.writeI64(struct.businessEndZero);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(EFFECTIVE_DAY_FIELD_DESC);
      oprot.writeI32(struct.effectiveDay);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUSINESS_ZERO_FIELD_DESC);
      oprot.writeI64(struct.businessZero);
      oprot.writeFieldEnd();
      // Stop marker that the reader's loop treats as the end of the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class BusinessTimePeriodTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
      return new BusinessTimePeriodTOTupleScheme();
    }
  }

  private static class BusinessTimePeriodTOTupleScheme extends org.apache.thrift.scheme.TupleScheme {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
      read(prot, (BusinessTimePeriodTO) struct);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
      write(prot, (BusinessTimePeriodTO) struct);
    }

    public void write(org.apache.thrift.protocol.TProtocol prot, BusinessTimePeriodTO struct) throws org.apache.thrift.TException {
      // Requires a TTupleProtocol; any other protocol whose scheme class is TupleScheme throws
      // ClassCastException here.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i marks field id i+1 as present; the reader below relies on the same mapping.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetBusinessBeginTime()) {
        optionals.set(0);
      }
      if (struct.isSetBusinessEndTime()) {
        optionals.set(1);
      }
      if (struct.isSetBusinessBeginZero()) {
        optionals.set(2);
      }
      if (struct.isSetBusinessEndZero()) {
        optionals.set(3);
      }
      if (struct.isSetEffectiveDay()) {
        optionals.set(4);
      }
      if (struct.isSetBusinessZero()) {
        optionals.set(5);
      }
      // Sends the six presence bits first; for example, if only effectiveDay is set, the bitset
      // holds only bit 4 and one i32 follows.
      oprot.writeBitSet(optionals, 6);
      // Values follow in field-id order, and the read method must consume them in exactly this
      // order because the tuple encoding carries no ids.
      if (struct.isSetBusinessBeginTime()) {
        oprot.writeI64(struct.businessBeginTime);
      }
      if (struct.isSetBusinessEndTime()) {
        oprot.writeI64(struct.businessEndTime);
      }
      if (struct.isSetBusinessBeginZero()) {
        oprot.writeI64(struct.businessBeginZero);
      }
      if (struct.isSetBusinessEndZero()) {
        oprot.writeI64(struct.businessEndZero);
      }
      if (struct.isSetEffectiveDay()) {
        oprot.writeI32(struct.effectiveDay);
      }
      if (struct.isSetBusinessZero()) {
        oprot.writeI64(struct.businessZero);
      }
    }

    public void read(org.apache.thrift.protocol.TProtocol prot, BusinessTimePeriodTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the six presence bits that write sent, which say which values follow.
      java.util.BitSet incoming = iprot.readBitSet(6);
      // Only present fields are assigned; absent ones keep their previous value and isset bit,
      // because nothing here clears them.
      if (incoming.get(0)) {
        struct.businessBeginTime = iprot.readI64();
        struct.setBusinessBeginTimeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.businessEndTime = iprot.readI64();
        struct.setBusinessEndTimeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.businessBeginZero = iprot.readI64();
        struct.setBusinessBeginZeroIsSet(true);
      }
      if (incoming.get(3)) {
        struct.businessEndZero = iprot.readI64();
        struct.setBusinessEndZeroIsSet(true);
      }
      if (incoming.get(4)) {
        struct.effectiveDay = iprot.readI32();
        struct.setEffectiveDayIsSet(true);
      }
      if (incoming.get(5)) {
        struct.businessZero = iprot.readI64();
        struct.setBusinessZeroIsSet(true);
      }
    }
  }

}

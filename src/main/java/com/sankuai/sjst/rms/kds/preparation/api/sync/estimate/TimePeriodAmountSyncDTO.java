/*
 * Holds one time-period amount record (two long ids and five text fields, with the amounts carried
 * as strings) and moves it through Apache Thrift. Callers fill it through the public fields, the
 * chained setters or the generic setFieldValue keyed by _Fields. A BitSet records whether each
 * long has been assigned, while a string field counts as set whenever it is non-null. read and
 * write look up the protocol's scheme class in a static map and hand off to either the standard
 * codec (tagged fields) or the tuple codec (presence bitmask), and Java serialization goes through
 * the same write and read over the compact protocol. equals, compareTo, toString and both codecs
 * all walk the seven fields in id order.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync.estimate;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 时间段预估金额记录
 */
public class TimePeriodAmountSyncDTO implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<TimePeriodAmountSyncDTO, TimePeriodAmountSyncDTO._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard codec; the tuple codec never writes it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("TimePeriodAmountSyncDTO");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id; ids 1 to 7 must match
   * the _Fields ids and the case labels in the standard reader, because the reader dispatches on
   * id alone.
   */
  private static final org.apache.thrift.protocol.TField DATABASE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("databaseId", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField PERIOD_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("periodId", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField PERIOD_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("periodName", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField PERIOD_BEGIN_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("periodBeginTime", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField PERIOD_END_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("periodEndTime", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField ESTIMATE_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("estimateAmount", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField ADJUSTED_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("adjustedAmount", org.apache.thrift.protocol.TType.STRING, (short)7);

  /**
   * Maps the scheme class that a protocol reports to the factory for the matching codec; read and
   * write need an entry here for every protocol they are given.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Protocols such as binary and compact report StandardScheme, so they use this codec;
    // TTupleProtocol reports TupleScheme and uses the next entry.
    schemes.put(StandardScheme.class, new TimePeriodAmountSyncDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new TimePeriodAmountSyncDTOTupleSchemeFactory());
  }

  /**
   * Primitive, so it can never be null; 0 can mean either an assigned zero or a value never set,
   * and the isset bit at index 0 tells them apart.
   */
  public long databaseId;
  /**
   * Same pattern as databaseId, tracked by isset bit 1.
   */
  public long periodId;
  /**
   * The five string fields have no isset bit: null means unset, so assigning null through a setter
   * has the same effect as unsetting.
   */
  public String periodName;
  public String periodBeginTime;
  public String periodEndTime;
  public String estimateAmount;
  public String adjustedAmount;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The short in parentheses is the wire id; it drives findByThriftId and the order of the tuple
     * bitmask, where id n uses bit n-1.
     */
    DATABASE_ID((short)1, "databaseId"),
    PERIOD_ID((short)2, "periodId"),
    PERIOD_NAME((short)3, "periodName"),
    PERIOD_BEGIN_TIME((short)4, "periodBeginTime"),
    PERIOD_END_TIME((short)5, "periodEndTime"),
    ESTIMATE_AMOUNT((short)6, "estimateAmount"),
    ADJUSTED_AMOUNT((short)7, "adjustedAmount");

    /**
     * Filled once at class initialization from every constant; findByName returns null for any
     * name not listed here.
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
      // Example: id 6 gives ESTIMATE_AMOUNT, while 0 or 8 falls to default and yields null, which
      // fieldForId passes straight to its caller.
      switch(fieldId) {
        case 1: // DATABASE_ID
          return DATABASE_ID;
        case 2: // PERIOD_ID
          return PERIOD_ID;
        case 3: // PERIOD_NAME
          return PERIOD_NAME;
        case 4: // PERIOD_BEGIN_TIME
          return PERIOD_BEGIN_TIME;
        case 5: // PERIOD_END_TIME
          return PERIOD_END_TIME;
        case 6: // ESTIMATE_AMOUNT
          return ESTIMATE_AMOUNT;
        case 7: // ADJUSTED_AMOUNT
          return ADJUSTED_AMOUNT;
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
      // Turns the null lookup into an immediate failure, e.g. id 9 throws "Field 9 doesn't
      // exist!".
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
  private static final int __DATABASEID_ISSET_ID = 0;
  /**
   * Bit indexes into __isset_bit_vector; only the two long fields need them, since the strings use
   * null instead.
   */
  private static final int __PERIODID_ISSET_ID = 1;
  /**
   * Presence flags for databaseId and periodId, read and written by the setters, the copy
   * constructor, compareTo and both codecs; the size 2 is only an initial hint, because a BitSet
   * grows as needed.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  /**
   * Every field is registered with DEFAULT requirement, which is why validate has nothing to
   * enforce.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DATABASE_ID, new org.apache.thrift.meta_data.FieldMetaData("databaseId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.PERIOD_ID, new org.apache.thrift.meta_data.FieldMetaData("periodId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.PERIOD_NAME, new org.apache.thrift.meta_data.FieldMetaData("periodName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PERIOD_BEGIN_TIME, new org.apache.thrift.meta_data.FieldMetaData("periodBeginTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PERIOD_END_TIME, new org.apache.thrift.meta_data.FieldMetaData("periodEndTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ESTIMATE_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("estimateAmount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ADJUSTED_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("adjustedAmount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Exposed read-only so callers cannot alter the shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global registry, so FieldMetaData.getStructMetaDataMap can
    // find it by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(TimePeriodAmountSyncDTO.class, metaDataMap);
  }

  /**
   * Leaves both isset bits off and every string null, so a new instance reports every field as
   * unset.
   */
  public TimePeriodAmountSyncDTO() {
  }

  /**
   * Marks both ids as set even when the passed value is 0; a string argument passed as null stays
   * unset.
   */
  public TimePeriodAmountSyncDTO(
    long databaseId,
    long periodId,
    String periodName,
    String periodBeginTime,
    String periodEndTime,
    String estimateAmount,
    String adjustedAmount)
  {
    this();
    this.databaseId = databaseId;
    setDatabaseIdIsSet(true);
    this.periodId = periodId;
    setPeriodIdIsSet(true);
    this.periodName = periodName;
    this.periodBeginTime = periodBeginTime;
    this.periodEndTime = periodEndTime;
    this.estimateAmount = estimateAmount;
    this.adjustedAmount = adjustedAmount;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TimePeriodAmountSyncDTO(TimePeriodAmountSyncDTO other) {
    // Clearing and then OR-ing copies the presence bits exactly, so an id that is unset in the
    // source stays unset here even though its value is copied as well.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.databaseId = other.databaseId;
    this.periodId = other.periodId;
    // Strings are immutable, so sharing the reference is enough for a deep copy; a null source
    // leaves this field null.
    if (other.isSetPeriodName()) {
      this.periodName = other.periodName;
    }
    if (other.isSetPeriodBeginTime()) {
      this.periodBeginTime = other.periodBeginTime;
    }
    if (other.isSetPeriodEndTime()) {
      this.periodEndTime = other.periodEndTime;
    }
    if (other.isSetEstimateAmount()) {
      this.estimateAmount = other.estimateAmount;
    }
    if (other.isSetAdjustedAmount()) {
      this.adjustedAmount = other.adjustedAmount;
    }
  }

  public TimePeriodAmountSyncDTO deepCopy() {
    return new TimePeriodAmountSyncDTO(this);
  }

  @Override
  public void clear() {
    // Resets to the same state as the no-arg constructor: both longs go back to 0 with their bits
    // cleared, and every string goes back to null.
    setDatabaseIdIsSet(false);
    this.databaseId = 0;
    setPeriodIdIsSet(false);
    this.periodId = 0;
    this.periodName = null;
    this.periodBeginTime = null;
    this.periodEndTime = null;
    this.estimateAmount = null;
    this.adjustedAmount = null;
  }

  public long getDatabaseId() {
    return this.databaseId;
  }

  /**
   * Returns this so calls can chain, e.g. new
   * TimePeriodAmountSyncDTO().setDatabaseId(5).setPeriodName("A").
   */
  public TimePeriodAmountSyncDTO setDatabaseId(long databaseId) {
    this.databaseId = databaseId;
    setDatabaseIdIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; the old value stays in databaseId and can still be read through the
   * getter or the public field.
   */
  public void unsetDatabaseId() {
    __isset_bit_vector.clear(__DATABASEID_ISSET_ID);
  }

  /** Returns true if field databaseId is set (has been assigned a value) and false otherwise */
  public boolean isSetDatabaseId() {
    return __isset_bit_vector.get(__DATABASEID_ISSET_ID);
  }

  /**
   * Lets the codecs and constructors change the flag without touching the stored value.
   */
  public void setDatabaseIdIsSet(boolean value) {
    __isset_bit_vector.set(__DATABASEID_ISSET_ID, value);
  }

  public long getPeriodId() {
    return this.periodId;
  }

  public TimePeriodAmountSyncDTO setPeriodId(long periodId) {
    this.periodId = periodId;
    setPeriodIdIsSet(true);
    return this;
  }

  public void unsetPeriodId() {
    __isset_bit_vector.clear(__PERIODID_ISSET_ID);
  }

  /** Returns true if field periodId is set (has been assigned a value) and false otherwise */
  public boolean isSetPeriodId() {
    return __isset_bit_vector.get(__PERIODID_ISSET_ID);
  }

  public void setPeriodIdIsSet(boolean value) {
    __isset_bit_vector.set(__PERIODID_ISSET_ID, value);
  }

  public String getPeriodName() {
    return this.periodName;
  }

  /**
   * There is no flag to set: a non-null value is what makes isSetPeriodName return true.
   */
  public TimePeriodAmountSyncDTO setPeriodName(String periodName) {
    this.periodName = periodName;
    return this;
  }

  public void unsetPeriodName() {
    this.periodName = null;
  }

  /** Returns true if field periodName is set (has been assigned a value) and false otherwise */
  public boolean isSetPeriodName() {
    return this.periodName != null;
  }

  /**
   * Passing true changes nothing and only false has an effect, by nulling the field; the readers
   * call this with true after assigning, which is a no-op for strings.
   */
  public void setPeriodNameIsSet(boolean value) {
    if (!value) {
      this.periodName = null;
    }
  }

  public String getPeriodBeginTime() {
    return this.periodBeginTime;
  }

  public TimePeriodAmountSyncDTO setPeriodBeginTime(String periodBeginTime) {
    this.periodBeginTime = periodBeginTime;
    return this;
  }

  public void unsetPeriodBeginTime() {
    this.periodBeginTime = null;
  }

  /** Returns true if field periodBeginTime is set (has been assigned a value) and false otherwise */
  public boolean isSetPeriodBeginTime() {
    return this.periodBeginTime != null;
  }

  public void setPeriodBeginTimeIsSet(boolean value) {
    if (!value) {
      this.periodBeginTime = null;
    }
  }

  public String getPeriodEndTime() {
    return this.periodEndTime;
  }

  public TimePeriodAmountSyncDTO setPeriodEndTime(String periodEndTime) {
    this.periodEndTime = periodEndTime;
    return this;
  }

  public void unsetPeriodEndTime() {
    this.periodEndTime = null;
  }

  /** Returns true if field periodEndTime is set (has been assigned a value) and false otherwise */
  public boolean isSetPeriodEndTime() {
    return this.periodEndTime != null;
  }

  public void setPeriodEndTimeIsSet(boolean value) {
    if (!value) {
      this.periodEndTime = null;
    }
  }

  public String getEstimateAmount() {
    return this.estimateAmount;
  }

  public TimePeriodAmountSyncDTO setEstimateAmount(String estimateAmount) {
    this.estimateAmount = estimateAmount;
    return this;
  }

  public void unsetEstimateAmount() {
    this.estimateAmount = null;
  }

  /** Returns true if field estimateAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetEstimateAmount() {
    return this.estimateAmount != null;
  }

  public void setEstimateAmountIsSet(boolean value) {
    if (!value) {
      this.estimateAmount = null;
    }
  }

  public String getAdjustedAmount() {
    return this.adjustedAmount;
  }

  public TimePeriodAmountSyncDTO setAdjustedAmount(String adjustedAmount) {
    this.adjustedAmount = adjustedAmount;
    return this;
  }

  public void unsetAdjustedAmount() {
    this.adjustedAmount = null;
  }

  /** Returns true if field adjustedAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetAdjustedAmount() {
    return this.adjustedAmount != null;
  }

  public void setAdjustedAmountIsSet(boolean value) {
    if (!value) {
      this.adjustedAmount = null;
    }
  }

  /**
   * Generic setter keyed by field; the value must be a Long for the two ids and a String for the
   * others, or the cast throws ClassCastException, while null unsets the field.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DATABASE_ID:
      if (value == null) {
        unsetDatabaseId();
      } else {
        // Cast to Long, then unboxed into the long parameter of the typed setter.
        setDatabaseId((Long)value);
      }
      break;

    case PERIOD_ID:
      if (value == null) {
        unsetPeriodId();
      } else {
        setPeriodId((Long)value);
      }
      break;

    case PERIOD_NAME:
      if (value == null) {
        unsetPeriodName();
      } else {
        setPeriodName((String)value);
      }
      break;

    case PERIOD_BEGIN_TIME:
      if (value == null) {
        unsetPeriodBeginTime();
      } else {
        setPeriodBeginTime((String)value);
      }
      break;

    case PERIOD_END_TIME:
      if (value == null) {
        unsetPeriodEndTime();
      } else {
        setPeriodEndTime((String)value);
      }
      break;

    case ESTIMATE_AMOUNT:
      if (value == null) {
        unsetEstimateAmount();
      } else {
        setEstimateAmount((String)value);
      }
      break;

    case ADJUSTED_AMOUNT:
      if (value == null) {
        unsetAdjustedAmount();
      } else {
        setAdjustedAmount((String)value);
      }
      break;

    }
  }

  /**
   * Longs come back boxed as Long even when unset, e.g. an untouched instance returns 0L for
   * DATABASE_ID.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DATABASE_ID:
      return getDatabaseId();

    case PERIOD_ID:
      return getPeriodId();

    case PERIOD_NAME:
      return getPeriodName();

    case PERIOD_BEGIN_TIME:
      return getPeriodBeginTime();

    case PERIOD_END_TIME:
      return getPeriodEndTime();

    case ESTIMATE_AMOUNT:
      return getEstimateAmount();

    case ADJUSTED_AMOUNT:
      return getAdjustedAmount();

    }
    // Reached only if a _Fields constant has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null up front, since switching on a null enum would otherwise throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DATABASE_ID:
      return isSetDatabaseId();
    case PERIOD_ID:
      return isSetPeriodId();
    case PERIOD_NAME:
      return isSetPeriodName();
    case PERIOD_BEGIN_TIME:
      return isSetPeriodBeginTime();
    case PERIOD_END_TIME:
      return isSetPeriodEndTime();
    case ESTIMATE_AMOUNT:
      return isSetEstimateAmount();
    case ADJUSTED_AMOUNT:
      return isSetAdjustedAmount();
    }
    throw new IllegalStateException();
  }

  /**
   * Any object of another type compares unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TimePeriodAmountSyncDTO)
      return this.equals((TimePeriodAmountSyncDTO)that);
    return false;
  }

  /**
   * Compares the fields in id order and returns false at the first mismatch.
   */
  public boolean equals(TimePeriodAmountSyncDTO that) {
    if (that == null)
      return false;

    // Both presence flags are fixed at true, so the ids are compared by value whatever their isset
    // bits say: an unset 0 equals an assigned 0.
    boolean this_present_databaseId = true;
    boolean that_present_databaseId = true;
    if (this_present_databaseId || that_present_databaseId) {
      if (!(this_present_databaseId && that_present_databaseId))
        return false;
      if (this.databaseId != that.databaseId)
        return false;
    }

    boolean this_present_periodId = true;
    boolean that_present_periodId = true;
    if (this_present_periodId || that_present_periodId) {
      if (!(this_present_periodId && that_present_periodId))
        return false;
      if (this.periodId != that.periodId)
        return false;
    }

    // Two string fields match when both are null, or when both are non-null and equal; exactly one
    // null gives false.
    boolean this_present_periodName = true && this.isSetPeriodName();
    boolean that_present_periodName = true && that.isSetPeriodName();
    if (this_present_periodName || that_present_periodName) {
      if (!(this_present_periodName && that_present_periodName))
        return false;
      // Dereferencing cannot hit null here, because both sides were checked as present just above.
      if (!this.periodName.equals(that.periodName))
        return false;
    }

    boolean this_present_periodBeginTime = true && this.isSetPeriodBeginTime();
    boolean that_present_periodBeginTime = true && that.isSetPeriodBeginTime();
    if (this_present_periodBeginTime || that_present_periodBeginTime) {
      if (!(this_present_periodBeginTime && that_present_periodBeginTime))
        return false;
      if (!this.periodBeginTime.equals(that.periodBeginTime))
        return false;
    }

    boolean this_present_periodEndTime = true && this.isSetPeriodEndTime();
    boolean that_present_periodEndTime = true && that.isSetPeriodEndTime();
    if (this_present_periodEndTime || that_present_periodEndTime) {
      if (!(this_present_periodEndTime && that_present_periodEndTime))
        return false;
      if (!this.periodEndTime.equals(that.periodEndTime))
        return false;
    }

    boolean this_present_estimateAmount = true && this.isSetEstimateAmount();
    boolean that_present_estimateAmount = true && that.isSetEstimateAmount();
    if (this_present_estimateAmount || that_present_estimateAmount) {
      if (!(this_present_estimateAmount && that_present_estimateAmount))
        return false;
      if (!this.estimateAmount.equals(that.estimateAmount))
        return false;
    }

    boolean this_present_adjustedAmount = true && this.isSetAdjustedAmount();
    boolean that_present_adjustedAmount = true && that.isSetAdjustedAmount();
    if (this_present_adjustedAmount || that_present_adjustedAmount) {
      if (!(this_present_adjustedAmount && that_present_adjustedAmount))
        return false;
      if (!this.adjustedAmount.equals(that.adjustedAmount))
        return false;
    }

    return true;
  }

  /**
   * Returns a constant, so equal instances always get equal hash codes.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders the fields in id order. For each field an unset value sorts before a set one, because
   * Boolean false sorts before true, and two set values compare naturally. Example: A has only
   * databaseId 3 and B has databaseId 3 and periodId 1; databaseId ties, then A's unset periodId
   * makes the result negative.
   */
  @Override
  public int compareTo(TimePeriodAmountSyncDTO other) {
    // When the runtime classes differ, the objects are ordered by class name so the comparison
    // still gives a consistent answer.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = java.lang.Boolean.valueOf(isSetDatabaseId()).compareTo(other.isSetDatabaseId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The values are compared only when this side is set; the flag check just before guarantees
    // the other side is set too.
    if (isSetDatabaseId()) {
      lastComparison = TBaseHelper.compareTo(this.databaseId, other.databaseId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPeriodId()).compareTo(other.isSetPeriodId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPeriodId()) {
      lastComparison = TBaseHelper.compareTo(this.periodId, other.periodId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPeriodName()).compareTo(other.isSetPeriodName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPeriodName()) {
      lastComparison = TBaseHelper.compareTo(this.periodName, other.periodName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPeriodBeginTime()).compareTo(other.isSetPeriodBeginTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPeriodBeginTime()) {
      lastComparison = TBaseHelper.compareTo(this.periodBeginTime, other.periodBeginTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPeriodEndTime()).compareTo(other.isSetPeriodEndTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPeriodEndTime()) {
      lastComparison = TBaseHelper.compareTo(this.periodEndTime, other.periodEndTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetEstimateAmount()).compareTo(other.isSetEstimateAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEstimateAmount()) {
      lastComparison = TBaseHelper.compareTo(this.estimateAmount, other.estimateAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAdjustedAmount()).compareTo(other.isSetAdjustedAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdjustedAmount()) {
      lastComparison = TBaseHelper.compareTo(this.adjustedAmount, other.adjustedAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when all seven fields tie.
    return 0;
  }

  /**
   * Returns null for any id outside 1 to 7.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the codec from the protocol's scheme class, with the factory creating a new codec object
   * on each call; the protocol must report one of the two registered scheme classes.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same dispatch for writing; data must be read with the same kind of protocol, and so
   * the same codec, that wrote it.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints every field in id order, unset ones included: a long shows its value (0 when unset) and
   * a null string prints as "null".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TimePeriodAmountSyncDTO(");

    sb.append("databaseId:");
    sb.append(this.databaseId);
    sb.append(", ");
    sb.append("periodId:");
    sb.append(this.periodId);
    sb.append(", ");
    sb.append("periodName:");
    if (this.periodName == null) {
      sb.append("null");
    } else {
      sb.append(this.periodName);
    }
    sb.append(", ");
    sb.append("periodBeginTime:");
    if (this.periodBeginTime == null) {
      sb.append("null");
    } else {
      sb.append(this.periodBeginTime);
    }
    sb.append(", ");
    sb.append("periodEndTime:");
    if (this.periodEndTime == null) {
      sb.append("null");
    } else {
      sb.append(this.periodEndTime);
    }
    sb.append(", ");
    sb.append("estimateAmount:");
    if (this.estimateAmount == null) {
      sb.append("null");
    } else {
      sb.append(this.estimateAmount);
    }
    sb.append(", ");
    sb.append("adjustedAmount:");
    if (this.adjustedAmount == null) {
      sb.append("null");
    } else {
      sb.append(this.adjustedAmount);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so this never throws; both standard codec methods still call it, the
   * writer before encoding and the reader after decoding.
   */
  public void validate() throws TException {
    // no required fields to check
  }

  /**
   * Java serialization writes the Thrift compact encoding in place of default field serialization;
   * a TException is wrapped in IOException to fit the method's signature.
   */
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
      // The compact protocol reports StandardScheme, so this reads the tagged-field form that
      // writeObject produced.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Factory for the tagged-field codec; the codec holds no state of its own.
   */
  private static class TimePeriodAmountSyncDTOStandardSchemeFactory implements SchemeFactory {
    public TimePeriodAmountSyncDTOStandardScheme getScheme() {
      return new TimePeriodAmountSyncDTOStandardScheme();
    }
  }

  /**
   * Tagged codec: each field travels with its id and type, so a reader can accept fields in any
   * order and skip ids it does not know.
   */
  private static class TimePeriodAmountSyncDTOStandardScheme extends StandardScheme<TimePeriodAmountSyncDTO> {

    /**
     * Reads fields into struct until STOP. A field missing from the input keeps whatever value
     * struct already held, so reading into a fresh instance avoids mixing in old values.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, TimePeriodAmountSyncDTO struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the id; a known id arriving with an unexpected wire type is skipped rather
        // than rejected, so that field keeps its prior value.
        switch (schemeField.id) {
          case 1: // DATABASE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.databaseId = iprot.readI64();
              // The flag goes on only when the id actually arrives; input that lacks id 1 leaves
              // the flag as it was.
              struct.setDatabaseIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PERIOD_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.periodId = iprot.readI64();
              struct.setPeriodIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PERIOD_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.periodName = iprot.readString();
              struct.setPeriodNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PERIOD_BEGIN_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.periodBeginTime = iprot.readString();
              struct.setPeriodBeginTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PERIOD_END_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.periodEndTime = iprot.readString();
              struct.setPeriodEndTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ESTIMATE_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.estimateAmount = iprot.readString();
              struct.setEstimateAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ADJUSTED_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.adjustedAmount = iprot.readString();
              struct.setAdjustedAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skips an unknown id whole, e.g. an id 8 from a sender with a longer field list,
            // including any nested struct or list it carries.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the whole struct, through its STOP marker, has been consumed.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, TimePeriodAmountSyncDTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Both ids are written unconditionally, even with their isset bits off, so an unset id
      // reaches the standard reader as 0 with its flag turned on.
      oprot.writeFieldBegin(DATABASE_ID_FIELD_DESC);
      oprot.writeI64(struct.databaseId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PERIOD_ID_FIELD_DESC);
      oprot.writeI64(struct.periodId);
      oprot.writeFieldEnd();
      // Null strings are left out of the output; on the reading side such a field is never
      // assigned.
      if (struct.periodName != null) {
        oprot.writeFieldBegin(PERIOD_NAME_FIELD_DESC);
        oprot.writeString(struct.periodName);
        oprot.writeFieldEnd();
      }
      if (struct.periodBeginTime != null) {
        oprot.writeFieldBegin(PERIOD_BEGIN_TIME_FIELD_DESC);
        oprot.writeString(struct.periodBeginTime);
        oprot.writeFieldEnd();
      }
      if (struct.periodEndTime != null) {
        oprot.writeFieldBegin(PERIOD_END_TIME_FIELD_DESC);
        oprot.writeString(struct.periodEndTime);
        oprot.writeFieldEnd();
      }
      if (struct.estimateAmount != null) {
        oprot.writeFieldBegin(ESTIMATE_AMOUNT_FIELD_DESC);
        oprot.writeString(struct.estimateAmount);
        oprot.writeFieldEnd();
      }
      if (struct.adjustedAmount != null) {
        oprot.writeFieldBegin(ADJUSTED_AMOUNT_FIELD_DESC);
        oprot.writeString(struct.adjustedAmount);
        oprot.writeFieldEnd();
      }
      // STOP marks the end of the fields and is what ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TimePeriodAmountSyncDTOTupleSchemeFactory implements SchemeFactory {
    public TimePeriodAmountSyncDTOTupleScheme getScheme() {
      return new TimePeriodAmountSyncDTOTupleScheme();
    }
  }

  /**
   * Codec for TTupleProtocol: no field ids or types go on the wire, only a 7-bit presence mask
   * followed by the present values in id order, so writer and reader must agree on exactly this
   * field list and order.
   */
  private static class TimePeriodAmountSyncDTOTupleScheme extends TupleScheme<TimePeriodAmountSyncDTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, TimePeriodAmountSyncDTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit n-1 marks field id n as present. Example: with only databaseId 5 and periodName "A"
      // set, bits 0 and 2 are on, and the long 5 and then the string "A" follow the mask.
      BitSet optionals = new BitSet();
      if (struct.isSetDatabaseId()) {
        optionals.set(0);
      }
      if (struct.isSetPeriodId()) {
        optionals.set(1);
      }
      if (struct.isSetPeriodName()) {
        optionals.set(2);
      }
      if (struct.isSetPeriodBeginTime()) {
        optionals.set(3);
      }
      if (struct.isSetPeriodEndTime()) {
        optionals.set(4);
      }
      if (struct.isSetEstimateAmount()) {
        optionals.set(5);
      }
      if (struct.isSetAdjustedAmount()) {
        optionals.set(6);
      }
      // The width 7 matches the number of fields and must equal the width passed to readBitSet on
      // the reading side.
      oprot.writeBitSet(optionals, 7);
      // Values follow in the same order as their bits; unlike the standard codec, an unset id is
      // not written at all.
      if (struct.isSetDatabaseId()) {
        oprot.writeI64(struct.databaseId);
      }
      if (struct.isSetPeriodId()) {
        oprot.writeI64(struct.periodId);
      }
      if (struct.isSetPeriodName()) {
        oprot.writeString(struct.periodName);
      }
      if (struct.isSetPeriodBeginTime()) {
        oprot.writeString(struct.periodBeginTime);
      }
      if (struct.isSetPeriodEndTime()) {
        oprot.writeString(struct.periodEndTime);
      }
      if (struct.isSetEstimateAmount()) {
        oprot.writeString(struct.estimateAmount);
      }
      if (struct.isSetAdjustedAmount()) {
        oprot.writeString(struct.adjustedAmount);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, TimePeriodAmountSyncDTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the mask with the same width of 7 that the writer used.
      BitSet incoming = iprot.readBitSet(7);
      // Each set bit consumes the next value in order, so dropping or reordering a read would
      // misalign every field after it.
      if (incoming.get(0)) {
        struct.databaseId = iprot.readI64();
        struct.setDatabaseIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.periodId = iprot.readI64();
        struct.setPeriodIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.periodName = iprot.readString();
        struct.setPeriodNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.periodBeginTime = iprot.readString();
        struct.setPeriodBeginTimeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.periodEndTime = iprot.readString();
        struct.setPeriodEndTimeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.estimateAmount = iprot.readString();
        struct.setEstimateAmountIsSet(true);
      }
      if (incoming.get(6)) {
        struct.adjustedAmount = iprot.readString();
        struct.setAdjustedAmountIsSet(true);
      }
    }
  }

}

/*
 * Holds an urge count and first and last urge timestamps as a Thrift struct of three primitive
 * fields, each paired with a bit in __isset_bit_vector that records whether it was assigned.
 * Setters and both readers set the bit, while the unset methods and clear() drop it, and the tuple
 * writer uses the bits to decide which values to send. read and write pick a scheme by the
 * protocol's scheme class. The standard scheme tags each field with its id and type and always
 * writes all three, while the tuple scheme writes a three-bit presence mask followed by only the
 * set values. Java serialization is routed through the same write and read over the compact
 * protocol.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 催单次数及时间信息
 */
public class UrgeTO implements org.apache.thrift.TBase<UrgeTO, UrgeTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * The struct name passed to writeStructBegin by the standard writer.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("UrgeTO");

  /**
   * Each descriptor pairs a name with the wire type and id the standard writer emits. Ids 1 to 3
   * must match findByThriftId and the standard reader's case labels, and the types must match the
   * 8 and 10 checks there.
   */
  private static final org.apache.thrift.protocol.TField URGE_TIMES_FIELD_DESC = new org.apache.thrift.protocol.TField("urgeTimes", (byte) 8, (short)1);
  private static final org.apache.thrift.protocol.TField FIRST_URGE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("firstUrgeTime", (byte) 10, (short)2);
  private static final org.apache.thrift.protocol.TField LAST_URGE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("lastUrgeTime", (byte) 10, (short)3);

  /**
   * Filled once in the static block below. read and write index it by protocol.getScheme(), so
   * only the standard and tuple scheme classes have an entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new UrgeTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new UrgeTOTupleSchemeFactory());
  }

  /**
   * These fields are public primitives, so assigning them directly bypasses the isset bits.
   * Writing urgeTimes = 3 without setUrgeTimesIsSet(true) leaves isSetUrgeTimes() false, and the
   * tuple writer will then omit the value.
   */
  public int urgeTimes; // 催单次数
  public long firstUrgeTime; // 首次催单时间戳
  public long lastUrgeTime; // 末次催单时间戳

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    URGE_TIMES((short)1, "urgeTimes"),
    FIRST_URGE_TIME((short)2, "firstUrgeTime"),
    LAST_URGE_TIME((short)3, "lastUrgeTime");

    /**
     * Filled from every constant in the static block, so findByName("urgeTimes") resolves. The
     * lookup is an exact, case-sensitive HashMap get that returns null for an unknown name.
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
      // Ids arrive from the wire, and any id outside 1 to 3 yields null, so fieldForId returns
      // null rather than failing.
      switch(fieldId) {
        case 1: // URGE_TIMES
          return URGE_TIMES;
        case 2: // FIRST_URGE_TIME
          return FIRST_URGE_TIME;
        case 3: // LAST_URGE_TIME
          return LAST_URGE_TIME;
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
      // For example, findByThriftIdOrThrow(4) throws IllegalArgumentException with "Field 4
      // doesn't exist!".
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
  private static final int __URGETIMES_ISSET_ID = 0;
  /**
   * These are bit positions in __isset_bit_vector: 0 for urgeTimes, 1 for firstUrgeTime and 2 for
   * lastUrgeTime. Primitives default to 0, so the bit is the only way to tell an assigned 0 from
   * an untouched field.
   */
  private static final int __FIRSTURGETIME_ISSET_ID = 1;
  private static final int __LASTURGETIME_ISSET_ID = 2;
  private BitSet __isset_bit_vector = new BitSet(3);

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // The EnumMap is keyed by _Fields, wrapped unmodifiable and registered with FieldMetaData.
    // Thrift utilities can then look up this class's field names and types by class.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.URGE_TIMES, new org.apache.thrift.meta_data.FieldMetaData("urgeTimes", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.FIRST_URGE_TIME, new org.apache.thrift.meta_data.FieldMetaData("firstUrgeTime", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.LAST_URGE_TIME, new org.apache.thrift.meta_data.FieldMetaData("lastUrgeTime", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(UrgeTO.class, metaDataMap);
  }

  public UrgeTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public UrgeTO(UrgeTO other) {
    // Clearing and then OR-ing copies the other object's flags exactly. The three values are
    // primitives copied by value, so the copy shares no state with the other object.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.urgeTimes = other.urgeTimes;
    this.firstUrgeTime = other.firstUrgeTime;
    this.lastUrgeTime = other.lastUrgeTime;
  }

  public UrgeTO(
    int urgeTimes,
    long firstUrgeTime,
    long lastUrgeTime)
  {
    // Every value is assigned with its bit set, so an instance built here sends all three values
    // under either scheme.
    this();
    this.urgeTimes = urgeTimes;
    setUrgeTimesIsSet(true);
    this.firstUrgeTime = firstUrgeTime;
    setFirstUrgeTimeIsSet(true);
    this.lastUrgeTime = lastUrgeTime;
    setLastUrgeTimeIsSet(true);
  }

  public UrgeTO deepCopy() {
    // Returns an independent instance through the copy constructor, with the same values and isset
    // bits.
    return new UrgeTO(this);
  }

  @Override
  public void clear() {
    // Resets each value to 0 and drops its bit, leaving the same state as the no-argument
    // constructor.
    setUrgeTimesIsSet(false);
    this.urgeTimes = 0;
    setFirstUrgeTimeIsSet(false);
    this.firstUrgeTime = 0;
    setLastUrgeTimeIsSet(false);
    this.lastUrgeTime = 0;
  }

  /**
   * 催单次数
   */
  public int getUrgeTimes() {
    return this.urgeTimes;
  }

  /**
   * 催单次数
   */
  public UrgeTO setUrgeTimes(int urgeTimes) {
    // Setters return this so calls can chain, as in new
    // UrgeTO().setUrgeTimes(2).setLastUrgeTime(t).
    this.urgeTimes = urgeTimes;
    setUrgeTimesIsSet(true);
    return this;
  }

  public void unsetUrgeTimes() {
    // Only drops the flag. urgeTimes keeps its value, which getUrgeTimes, equals, toString and the
    // standard writer still use.
    __isset_bit_vector.clear(__URGETIMES_ISSET_ID);
  }

  /** Returns true if field urgeTimes is set (has been assigned a value) and false otherwise */
  public boolean isSetUrgeTimes() {
    return __isset_bit_vector.get(__URGETIMES_ISSET_ID);
  }

  public void setUrgeTimesIsSet(boolean value) {
    __isset_bit_vector.set(__URGETIMES_ISSET_ID, value);
  }

  /**
   * 首次催单时间戳
   */
  public long getFirstUrgeTime() {
    return this.firstUrgeTime;
  }

  /**
   * 首次催单时间戳
   */
  public UrgeTO setFirstUrgeTime(long firstUrgeTime) {
    this.firstUrgeTime = firstUrgeTime;
    setFirstUrgeTimeIsSet(true);
    return this;
  }

  public void unsetFirstUrgeTime() {
    __isset_bit_vector.clear(__FIRSTURGETIME_ISSET_ID);
  }

  /** Returns true if field firstUrgeTime is set (has been assigned a value) and false otherwise */
  public boolean isSetFirstUrgeTime() {
    return __isset_bit_vector.get(__FIRSTURGETIME_ISSET_ID);
  }

  public void setFirstUrgeTimeIsSet(boolean value) {
    __isset_bit_vector.set(__FIRSTURGETIME_ISSET_ID, value);
  }

  /**
   * 末次催单时间戳
   */
  public long getLastUrgeTime() {
    return this.lastUrgeTime;
  }

  /**
   * 末次催单时间戳
   */
  public UrgeTO setLastUrgeTime(long lastUrgeTime) {
    this.lastUrgeTime = lastUrgeTime;
    setLastUrgeTimeIsSet(true);
    return this;
  }

  public void unsetLastUrgeTime() {
    __isset_bit_vector.clear(__LASTURGETIME_ISSET_ID);
  }

  /** Returns true if field lastUrgeTime is set (has been assigned a value) and false otherwise */
  public boolean isSetLastUrgeTime() {
    return __isset_bit_vector.get(__LASTURGETIME_ISSET_ID);
  }

  public void setLastUrgeTimeIsSet(boolean value) {
    __isset_bit_vector.set(__LASTURGETIME_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case URGE_TIMES:
      // A null value unsets the field and keeps the old number. Otherwise the value is unboxed
      // through a cast, so passing a Long for URGE_TIMES, or an Integer for either time field,
      // throws ClassCastException.
      if (value == null) {
        unsetUrgeTimes();
      } else {
        setUrgeTimes((Integer)value);
      }
      break;

    case FIRST_URGE_TIME:
      if (value == null) {
        unsetFirstUrgeTime();
      } else {
        setFirstUrgeTime((Long)value);
      }
      break;

    case LAST_URGE_TIME:
      if (value == null) {
        unsetLastUrgeTime();
      } else {
        setLastUrgeTime((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case URGE_TIMES:
      // Returns the boxed current value whether or not the field is set. An unset field reads back
      // as its last value, or as 0 if it was never assigned.
      return Integer.valueOf(getUrgeTimes());

    case FIRST_URGE_TIME:
      return Long.valueOf(getFirstUrgeTime());

    case LAST_URGE_TIME:
      return Long.valueOf(getLastUrgeTime());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field throws IllegalArgumentException. The throw after the switch is reached only by
    // a constant that has no case.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case URGE_TIMES:
      return isSetUrgeTimes();
    case FIRST_URGE_TIME:
      return isSetFirstUrgeTime();
    case LAST_URGE_TIME:
      return isSetLastUrgeTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof UrgeTO)
      return this.equals((UrgeTO)that);
    return false;
  }

  public boolean equals(UrgeTO that) {
    if (that == null)
      return false;

    // The presence flags are constant true because primitives are always present. Equality
    // therefore compares only the three values and ignores the isset bits, so an unset urgeTimes
    // of 0 equals a set urgeTimes of 0.
    boolean this_present_urgeTimes = true;
    boolean that_present_urgeTimes = true;
    if (this_present_urgeTimes || that_present_urgeTimes) {
      if (!(this_present_urgeTimes && that_present_urgeTimes))
        return false;
      if (this.urgeTimes != that.urgeTimes)
        return false;
    }

    boolean this_present_firstUrgeTime = true;
    boolean that_present_firstUrgeTime = true;
    if (this_present_firstUrgeTime || that_present_firstUrgeTime) {
      if (!(this_present_firstUrgeTime && that_present_firstUrgeTime))
        return false;
      if (this.firstUrgeTime != that.firstUrgeTime)
        return false;
    }

    boolean this_present_lastUrgeTime = true;
    boolean that_present_lastUrgeTime = true;
    if (this_present_lastUrgeTime || that_present_lastUrgeTime) {
      if (!(this_present_lastUrgeTime && that_present_lastUrgeTime))
        return false;
      if (this.lastUrgeTime != that.lastUrgeTime)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to the same value, which agrees with equals because equal objects get
    // equal hash codes. A replacement must derive the hash from the three values alone to stay
    // consistent.
    return 0;
  }

  public int compareTo(UrgeTO other) {
    // Unlike equals, this ordering looks at the isset bits. For each field in id order, an unset
    // field sorts before a set one, and values are compared only when both are set. For example, A
    // with urgeTimes set to 2 against B with it set to 5 returns a negative result at the first
    // field, without reaching the timestamps.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    UrgeTO typedOther = (UrgeTO)other;

    lastComparison = Boolean.valueOf(isSetUrgeTimes()).compareTo(typedOther.isSetUrgeTimes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUrgeTimes()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.urgeTimes, typedOther.urgeTimes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirstUrgeTime()).compareTo(typedOther.isSetFirstUrgeTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstUrgeTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.firstUrgeTime, typedOther.firstUrgeTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastUrgeTime()).compareTo(typedOther.isSetLastUrgeTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastUrgeTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lastUrgeTime, typedOther.lastUrgeTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The chosen scheme fills this instance in place rather than building a new object.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints the raw values whatever the isset bits say, so an unset field shows as its current
    // number.
    StringBuilder sb = new StringBuilder("UrgeTO(");
    sb.append("urgeTimes:");
    sb.append(this.urgeTimes);
    sb.append(", ");
    sb.append("firstUrgeTime:");
    sb.append(this.firstUrgeTime);
    sb.append(", ");
    sb.append("lastUrgeTime:");
    sb.append(this.lastUrgeTime);
    sb.append(")");
    return sb.toString();
  }

  /**
   * There are no required fields, so any state passes. It still runs after each standard read and
   * before each standard write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // The struct is written in the compact protocol straight onto the object stream. Any
      // TException is wrapped in an IOException, as Java serialization requires.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // A BitSet grows as bits are set, so a size of 1 still holds all three flags. read then sets
      // the bits of the fields found in the stream.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class UrgeTOStandardSchemeFactory implements SchemeFactory {
    public UrgeTOStandardScheme getScheme() {
      // Each call returns a fresh scheme object.
      return new UrgeTOStandardScheme();
    }
  }

  private static class UrgeTOStandardScheme extends StandardScheme<UrgeTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, UrgeTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads tagged fields in whatever order they arrive, until a field of type 0 (the stop
      // marker) ends the loop.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        // An unknown id, or a known id with the wrong wire type, is skipped with
        // TProtocolUtil.skip, which consumes the value so the next readFieldBegin stays aligned.
        // Fields absent from the input keep whatever value and bit this struct already had,
        // because read never calls clear().
        switch (schemeField.id) {
          case 1: // URGE_TIMES
            if (schemeField.type == 8) {
              struct.urgeTimes = iprot.readI32();
              struct.setUrgeTimesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FIRST_URGE_TIME
            if (schemeField.type == 10) {
              struct.firstUrgeTime = iprot.readI64();
              struct.setFirstUrgeTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LAST_URGE_TIME
            if (schemeField.type == 10) {
              struct.lastUrgeTime = iprot.readI64();
              struct.setLastUrgeTimeIsSet(true);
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

    public void write(org.apache.thrift.protocol.TProtocol oprot, UrgeTO struct) throws org.apache.thrift.TException {
      struct.validate();

      // All three fields are written with their ids even when unset. An unset field therefore goes
      // out as its current value, 0 by default, and any reader marks it as set.
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(URGE_TIMES_FIELD_DESC);
      oprot.writeI32(struct.urgeTimes);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FIRST_URGE_TIME_FIELD_DESC);
      oprot.writeI64(struct.firstUrgeTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LAST_URGE_TIME_FIELD_DESC);
      oprot.writeI64(struct.lastUrgeTime);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class UrgeTOTupleSchemeFactory implements SchemeFactory {
    public UrgeTOTupleScheme getScheme() {
      // Each call returns a fresh tuple scheme object.
      return new UrgeTOTupleScheme();
    }
  }

  private static class UrgeTOTupleScheme extends TupleScheme<UrgeTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, UrgeTO struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol. That holds when the scheme is chosen through the
      // schemes map, because only a tuple protocol reports TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // For example, with urgeTimes and lastUrgeTime set, bits 0 and 2 go out in a 3-bit mask,
      // followed by an i32 and an i64, and firstUrgeTime is omitted. No ids are written, so the
      // reader must consume the values in exactly this order.
      BitSet optionals = new BitSet();
      if (struct.isSetUrgeTimes()) {
        optionals.set(0);
      }
      if (struct.isSetFirstUrgeTime()) {
        optionals.set(1);
      }
      if (struct.isSetLastUrgeTime()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetUrgeTimes()) {
        oprot.writeI32(struct.urgeTimes);
      }
      if (struct.isSetFirstUrgeTime()) {
        oprot.writeI64(struct.firstUrgeTime);
      }
      if (struct.isSetLastUrgeTime()) {
        oprot.writeI64(struct.lastUrgeTime);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, UrgeTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 3-bit mask, then the values in the fixed order 0, 1, 2, mirroring write. Fields
      // whose bit is clear are left untouched on the struct.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.urgeTimes = iprot.readI32();
        struct.setUrgeTimesIsSet(true);
      }
      if (incoming.get(1)) {
        struct.firstUrgeTime = iprot.readI64();
        struct.setFirstUrgeTimeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.lastUrgeTime = iprot.readI64();
        struct.setLastUrgeTimeIsSet(true);
      }
    }
  }

}

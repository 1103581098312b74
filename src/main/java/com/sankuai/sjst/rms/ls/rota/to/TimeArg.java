/*
 * Holds three 64-bit time values (begin, end and business) as a Thrift struct, with a bit set
 * recording which of them have been assigned, and moves them through Thrift protocols. Reading and
 * writing look up a scheme factory in a static map keyed by the protocol's scheme class. The
 * standard scheme writes tagged fields and, on read, demands all three. The tuple scheme writes
 * the three values in fixed order with no tags. Java serialization is routed through the same
 * Thrift path on the compact protocol, and the _Fields enum maps ids and names to fields for
 * generic access.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class TimeArg implements Serializable, Cloneable, TBase<TimeArg, TimeArg._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("TimeArg");
  /**
   * Each descriptor carries the field name, Thrift type code 10 (I64) and the field id; the
   * standard scheme writes it as the header before the value.
   */
  private static final TField STATS_BEGIN_TIME_FIELD_DESC = new TField("statsBeginTime", (byte)10, (short)1);

  private static final TField STATS_END_TIME_FIELD_DESC = new TField("statsEndTime", (byte)10, (short)2);
  private static final TField STATS_BUSINESS_TIME_FIELD_DESC = new TField("statsBusinessTime", (byte)10, (short)3);
  /**
   * read and write fetch the factory from here by the protocol's getScheme() class, so a protocol
   * whose scheme is not registered in the static block gets null and fails with a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  /**
   * Bit positions in __isset_bit_vector; the accessors below use the literals 0, 1 and 2 directly,
   * so these indices and those literals must stay in step.
   */
  private static final int __STATSBEGINTIME_ISSET_ID = 0;
  private static final int __STATSENDTIME_ISSET_ID = 1;
  private static final int __STATSBUSINESSTIME_ISSET_ID = 2;
  /**
   * Primitive longs cannot be null, so one bit per field tells an assigned value apart from the
   * default 0.
   */
  private BitSet __isset_bit_vector;
  public long statsBeginTime;
  public long statsEndTime;
  public long statsBusinessTime;

  /**
   * Starts with every bit clear and every value 0, so all three fields report unset.
   */
  public TimeArg() {
    this.__isset_bit_vector = new BitSet(3);
  }

  public TimeArg(long statsBeginTime, long statsEndTime, long statsBusinessTime) {
    this();
    this.statsBeginTime = statsBeginTime;
    this.setStatsBeginTimeIsSet(true);
    this.statsEndTime = statsEndTime;
    this.setStatsEndTimeIsSet(true);
    this.statsBusinessTime = statsBusinessTime;
    this.setStatsBusinessTimeIsSet(true);
  }

  /**
   * Clearing and then OR-ing copies the other's flags bit for bit; since every field is a
   * primitive, the copy shares no mutable state with other.
   */
  public TimeArg(TimeArg other) {
    this.__isset_bit_vector = new BitSet(3);
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.statsBeginTime = other.statsBeginTime;
    this.statsEndTime = other.statsEndTime;
    this.statsBusinessTime = other.statsBusinessTime;
  }

  public TimeArg deepCopy() {
    return new TimeArg(this);
  }

  /**
   * Resets both the flag and the value for each field, so a cleared struct reports unset and
   * returns 0 from every getter.
   */
  public void clear() {
    this.setStatsBeginTimeIsSet(false);
    this.statsBeginTime = 0L;
    this.setStatsEndTimeIsSet(false);
    this.statsEndTime = 0L;
    this.setStatsBusinessTimeIsSet(false);
    this.statsBusinessTime = 0L;
  }

  public long getStatsBeginTime() {
    return this.statsBeginTime;
  }

  public TimeArg setStatsBeginTime(long statsBeginTime) {
    this.statsBeginTime = statsBeginTime;
    this.setStatsBeginTimeIsSet(true);
    return this;
  }

  /**
   * Only the flag is cleared; the stored number stays, so getStatsBeginTime still returns the last
   * value assigned.
   */
  public void unsetStatsBeginTime() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetStatsBeginTime() {
    return this.__isset_bit_vector.get(0);
  }

  public void setStatsBeginTimeIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public long getStatsEndTime() {
    return this.statsEndTime;
  }

  public TimeArg setStatsEndTime(long statsEndTime) {
    this.statsEndTime = statsEndTime;
    this.setStatsEndTimeIsSet(true);
    return this;
  }

  public void unsetStatsEndTime() {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetStatsEndTime() {
    return this.__isset_bit_vector.get(1);
  }

  public void setStatsEndTimeIsSet(boolean value) {
    this.__isset_bit_vector.set(1, value);
  }

  public long getStatsBusinessTime() {
    return this.statsBusinessTime;
  }

  public TimeArg setStatsBusinessTime(long statsBusinessTime) {
    this.statsBusinessTime = statsBusinessTime;
    this.setStatsBusinessTimeIsSet(true);
    return this;
  }

  public void unsetStatsBusinessTime() {
    this.__isset_bit_vector.clear(2);
  }

  public boolean isSetStatsBusinessTime() {
    return this.__isset_bit_vector.get(2);
  }

  public void setStatsBusinessTimeIsSet(boolean value) {
    this.__isset_bit_vector.set(2, value);
  }

  /**
   * A null value unsets the field; any other value must be a Long or the cast throws
   * ClassCastException. For example, Long 5 for STATS_END_TIME stores 5 and marks the field set.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case STATS_BEGIN_TIME:
        if (value == null) {
          this.unsetStatsBeginTime();
        } else {
          this.setStatsBeginTime((Long)value);
        }
        break;
      case STATS_END_TIME:
        if (value == null) {
          this.unsetStatsEndTime();
        } else {
          this.setStatsEndTime((Long)value);
        }
        break;
      case STATS_BUSINESS_TIME:
        if (value == null) {
          this.unsetStatsBusinessTime();
        } else {
          this.setStatsBusinessTime((Long)value);
        }
    }

  }

  /**
   * Returns the boxed value even when the field is unset, so an unset field yields 0 or whatever
   * value it last held.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case STATS_BEGIN_TIME:
        return this.getStatsBeginTime();
      case STATS_END_TIME:
        return this.getStatsEndTime();
      case STATS_BUSINESS_TIME:
        return this.getStatsBusinessTime();
    }
    throw new IllegalStateException();
  }

  /**
   * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    } else {
      switch (field) {
        case STATS_BEGIN_TIME:
          return this.isSetStatsBeginTime();
        case STATS_END_TIME:
          return this.isSetStatsEndTime();
        case STATS_BUSINESS_TIME:
          return this.isSetStatsBusinessTime();
      }
      throw new IllegalStateException();
    }
  }

  public boolean equals(Object that) {
    return that == null ? false : (that instanceof TimeArg ? this.equals((TimeArg) that) : false);
  }

  public boolean equals(TimeArg that) {
    if (that == null) {
      return false;
    } else {
      // The presence flags are constant true for these primitive fields, so equality compares only
      // the three raw values and ignores the isset bits: a struct with begin time 0 unset equals
      // one with begin time 0 set.
      boolean this_present_statsBeginTime = true;
      boolean that_present_statsBeginTime = true;
      if (this_present_statsBeginTime || that_present_statsBeginTime) {
        if (!this_present_statsBeginTime || !that_present_statsBeginTime) {
          return false;
        }

        if (this.statsBeginTime != that.statsBeginTime) {
          return false;
        }
      }

      boolean this_present_statsEndTime = true;
      boolean that_present_statsEndTime = true;
      if (this_present_statsEndTime || that_present_statsEndTime) {
        if (!this_present_statsEndTime || !that_present_statsEndTime) {
          return false;
        }

        if (this.statsEndTime != that.statsEndTime) {
          return false;
        }
      }

      boolean this_present_statsBusinessTime = true;
      boolean that_present_statsBusinessTime = true;
      if (this_present_statsBusinessTime || that_present_statsBusinessTime) {
        if (!this_present_statsBusinessTime || !that_present_statsBusinessTime) {
          return false;
        }

        if (this.statsBusinessTime != that.statsBusinessTime) {
          return false;
        }
      }

      return true;
    }
  }

  /**
   * Returns 0 for every instance, which keeps hash codes consistent with equals.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by field id: for each field, unset sorts before set, and only when both are set are the
   * values compared. For example, this with begin time unset against other with it set gives
   * false.compareTo(true) = -1. Unlike equals, the isset bits matter here.
   */
  public int compareTo(TimeArg other) {
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison = 0;
      lastComparison = Boolean.valueOf(this.isSetStatsBeginTime()).compareTo(Boolean.valueOf(other.isSetStatsBeginTime()));
      if (lastComparison != 0) {
        return lastComparison;
      } else {
        if (this.isSetStatsBeginTime()) {
          lastComparison = TBaseHelper.compareTo(this.statsBeginTime, other.statsBeginTime);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }

        lastComparison = Boolean.valueOf(this.isSetStatsEndTime()).compareTo(Boolean.valueOf(other.isSetStatsEndTime()));
        if (lastComparison != 0) {
          return lastComparison;
        } else {
          if (this.isSetStatsEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.statsEndTime, other.statsEndTime);
            if (lastComparison != 0) {
              return lastComparison;
            }
          }

          lastComparison = Boolean.valueOf(this.isSetStatsBusinessTime()).compareTo(Boolean.valueOf(other.isSetStatsBusinessTime()));
          if (lastComparison != 0) {
            return lastComparison;
          } else {
            if (this.isSetStatsBusinessTime()) {
              lastComparison = TBaseHelper.compareTo(this.statsBusinessTime, other.statsBusinessTime);
              if (lastComparison != 0) {
                return lastComparison;
              }
            }

            return 0;
          }
        }
      }
    }
  }

  /**
   * Returns null for an id that is not 1, 2 or 3.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints all three values regardless of their flags, for example TimeArg(statsBeginTime:1,
   * statsEndTime:2, statsBusinessTime:3).
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("TimeArg(");
    boolean first = true;
    sb.append("statsBeginTime:");
    sb.append(this.statsBeginTime);
    first = false;
    if (!first) {
      sb.append(", ");
    }

    sb.append("statsEndTime:");
    sb.append(this.statsEndTime);
    first = false;
    if (!first) {
      sb.append(", ");
    }

    sb.append("statsBusinessTime:");
    sb.append(this.statsBusinessTime);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks; the required-field checks happen in the standard scheme's read.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct through the Thrift compact protocol over the object
   * stream; a TException is rethrown wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Deserialization does not run the constructors, so the bit set must exist before read sets
   * flags on it. The compact protocol uses the standard scheme, so data missing a field throws a
   * TProtocolException, which surfaces here as an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      this.__isset_bit_vector = new BitSet(1);
      this.read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  static {
    // Both schemes must be registered here before any read or write, since those methods look them
    // up by class.
    schemes.put(StandardScheme.class, new TimeArgStandardSchemeFactory());
    schemes.put(TupleScheme.class, new TimeArgTupleSchemeFactory());
    // Each field is recorded with requirement type 1 (REQUIRED) and value type 10 (I64). The map
    // is frozen and registered globally for TimeArg.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
    ((Map)tmpMap).put(_Fields.STATS_BEGIN_TIME, new FieldMetaData("statsBeginTime", (byte)1, new FieldValueMetaData((byte)10)));
    ((Map)tmpMap).put(_Fields.STATS_END_TIME, new FieldMetaData("statsEndTime", (byte)1, new FieldValueMetaData((byte)10)));
    ((Map)tmpMap).put(_Fields.STATS_BUSINESS_TIME, new FieldMetaData("statsBusinessTime", (byte)1, new FieldValueMetaData((byte)10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TimeArg.class, metaDataMap);
  }

  /**
   * Binds each field to its Thrift id and wire name; the ids must match the descriptors and the
   * scheme switch cases above.
   */
  public static enum _Fields implements TFieldIdEnum {
    STATS_BEGIN_TIME((short)1, "statsBeginTime"),
    STATS_END_TIME((short)2, "statsEndTime"),
    STATS_BUSINESS_TIME((short)3, "statsBusinessTime");

    /**
     * Filled in the enum's static block, after every constant exists, so lookups by name work once
     * the class is loaded.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Unknown ids return null, for example 4, so callers reading data from a peer with extra
     * fields can skip them.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return STATS_BEGIN_TIME;
        case 2:
          return STATS_END_TIME;
        case 3:
          return STATS_BUSINESS_TIME;
        default:
          return null;
      }
    }

    /**
     * Same lookup, but an unknown id throws IllegalArgumentException naming that id instead of
     * returning null.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      } else {
        return fields;
      }
    }

    /**
     * Matches the exact wire names such as "statsEndTime"; any other string returns null.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }

    static {
      // Indexes every constant by its wire name for findByName.
      Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

      while(iterator.hasNext()) {
        _Fields field = (_Fields)iterator.next();
        byName.put(field.getFieldName(), field);
      }

    }
  }

  private static class TimeArgTupleSchemeFactory implements SchemeFactory {
    private TimeArgTupleSchemeFactory() {
    }

    public TimeArgTupleScheme getScheme() {
      return new TimeArgTupleScheme();
    }
  }

  private static class TimeArgTupleScheme extends TupleScheme<TimeArg> {
    private TimeArgTupleScheme() {
    }

    /**
     * Writes no field headers and no isset bitmap: all three values go out in id order whatever
     * their flags, so an unset field is sent as its current value.
     */
    public void write(TProtocol prot, TimeArg struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      oprot.writeI64(struct.statsBeginTime);
      oprot.writeI64(struct.statsEndTime);
      oprot.writeI64(struct.statsBusinessTime);
    }

    /**
     * Reads in the same fixed order as write and marks each field set, so both ends must agree on
     * field order and count.
     */
    public void read(TProtocol prot, TimeArg struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      struct.statsBeginTime = iprot.readI64();
      struct.setStatsBeginTimeIsSet(true);
      struct.statsEndTime = iprot.readI64();
      struct.setStatsEndTimeIsSet(true);
      struct.statsBusinessTime = iprot.readI64();
      struct.setStatsBusinessTimeIsSet(true);
    }
  }

  private static class TimeArgStandardSchemeFactory implements SchemeFactory {
    private TimeArgStandardSchemeFactory() {
    }

    public TimeArgStandardScheme getScheme() {
      return new TimeArgStandardScheme();
    }
  }

  private static class TimeArgStandardScheme extends StandardScheme<TimeArg> {
    private TimeArgStandardScheme() {
    }

    /**
     * Reads field headers until the STOP marker. Known ids with type 10 store the value and set
     * the flag, while unknown ids and mismatched types are skipped, so extra fields from a peer
     * are tolerated.
     */
    public void read(TProtocol iprot, TimeArg struct) throws TException {
      iprot.readStructBegin();

      while(true) {
        TField schemeField = iprot.readFieldBegin();
        // Type 0 is the STOP marker; the required-field checks run only here, after the whole
        // struct has been consumed.
        if (schemeField.type == 0) {
          iprot.readStructEnd();
          // For example, input carrying only fields 1 and 3 passes this check and then throws for
          // statsEndTime.
          if (!struct.isSetStatsBeginTime()) {
            throw new TProtocolException("Required field 'statsBeginTime' was not found in serialized data! Struct: " + this.toString());
          }

          if (!struct.isSetStatsEndTime()) {
            throw new TProtocolException("Required field 'statsEndTime' was not found in serialized data! Struct: " + this.toString());
          }

          if (!struct.isSetStatsBusinessTime()) {
            throw new TProtocolException("Required field 'statsBusinessTime' was not found in serialized data! Struct: " + this.toString());
          }

          struct.validate();
          return;
        }

        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 10) {
              struct.statsBeginTime = iprot.readI64();
              struct.setStatsBeginTimeIsSet(true);
            } else {
              // A field sent with the wrong type is skipped and its flag stays clear, so the
              // required check at STOP then rejects the struct.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 10) {
              struct.statsEndTime = iprot.readI64();
              struct.setStatsEndTimeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 10) {
              struct.statsBusinessTime = iprot.readI64();
              struct.setStatsBusinessTimeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }

        // Each field read, whether stored or skipped, is closed before the next header is read.
        iprot.readFieldEnd();
      }
    }

    /**
     * Writes all three fields whatever their flags, so a struct with unset fields still
     * serializes, and the reader then marks them set with the value sent.
     */
    public void write(TProtocol oprot, TimeArg struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(TimeArg.STRUCT_DESC);
      oprot.writeFieldBegin(TimeArg.STATS_BEGIN_TIME_FIELD_DESC);
      oprot.writeI64(struct.statsBeginTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TimeArg.STATS_END_TIME_FIELD_DESC);
      oprot.writeI64(struct.statsEndTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TimeArg.STATS_BUSINESS_TIME_FIELD_DESC);
      oprot.writeI64(struct.statsBusinessTime);
      oprot.writeFieldEnd();
      // The stop marker ends the read loop on the receiving side; without it the standard read
      // would keep consuming headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}

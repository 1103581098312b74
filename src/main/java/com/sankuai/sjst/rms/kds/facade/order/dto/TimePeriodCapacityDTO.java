/*
 * Holds a time span given as two long values plus an int capacity, each with its own presence bit,
 * and converts the struct to and from Thrift protocols. The presence bits decide which fields are
 * written, how equality and ordering are judged, and what `toString` prints. `read` and `write`
 * pick one of two registered schemes from the protocol's scheme class. The standard scheme writes
 * tagged fields and ends them with a stop marker. The tuple scheme writes a bitmap of present
 * fields followed by their bare values. Java serialization is routed through the compact protocol,
 * so both paths share one encoding logic.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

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

/**
 * The fields are public and can be assigned directly, but that leaves the presence bits untouched,
 * so the schemes, `equals` and `toString` treat such a field as absent until its `IsSet` setter or
 * normal setter is called.
 */
public class TimePeriodCapacityDTO implements Serializable, Cloneable, TBase<TimePeriodCapacityDTO, TimePeriodCapacityDTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("TimePeriodCapacityDTO");

  /**
   * The short in each descriptor is the field id written on the wire and matched by id in the
   * standard scheme's read loop, so a peer must use the same ids for values to land in the right
   * field.
   */
  private static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte)10, (short)1);
  private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte)10, (short)2);
  private static final TField CAPACITY_FIELD_DESC = new TField("capacity", (byte)8, (short)3);

  /**
   * Only the standard and tuple scheme classes are registered; `read` and `write` look up the
   * factory by `protocol.getScheme()`.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  static
  {
    schemes.put(StandardScheme.class, new TimePeriodCapacityDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new TimePeriodCapacityDTOTupleSchemeFactory());
  }

  /**
   * The accessors below use the literal indexes 0, 1 and 2, and the tuple scheme uses the same bit
   * order, so these three constants, the accessors and the tuple bitmap must stay aligned.
   */
  private static final int __STARTTIME_ISSET_ID = 0;
  private static final int __ENDTIME_ISSET_ID = 1;
  private static final int __CAPACITY_ISSET_ID = 2;
  /**
   * A set bit means the field is present regardless of its value, which is how a start time of 0
   * that was set is told apart from one never set.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  private TimePeriodCapacityDTO._Fields[] optionals = { _Fields.START_TIME, _Fields.END_TIME, _Fields.CAPACITY };

  public static final Map<_Fields, FieldMetaData> metaDataMap;

  public long startTime;
  public long endTime;
  public int capacity;

  public TimePeriodCapacityDTO()
  {
  }

  /**
   * The copy gets its own `BitSet`, filled by clearing and or-ing in the other's bits, so later
   * set or unset calls on either object do not affect the other; the primitives are copied by
   * value.
   */
  public TimePeriodCapacityDTO(TimePeriodCapacityDTO other)
  {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);

    this.startTime = other.startTime; this.endTime = other.endTime; this.capacity = other.capacity;
  }

  public TimePeriodCapacityDTO deepCopy()
  {
    return new TimePeriodCapacityDTO(this);
  }

  /**
   * After `clear` every bit is off, so both schemes write no field values and `toString` prints an
   * empty parenthesis pair.
   */
  public void clear()
  {
    setStartTimeIsSet(false);
    this.startTime = 0L;

    setEndTimeIsSet(false);
    this.endTime = 0L;

    setCapacityIsSet(false);
    this.capacity = 0;
  }

  public long getStartTime()
  {
    return this.startTime;
  }

  /**
   * Marks the field present even when the value is 0, and returns `this` so setters can be
   * chained.
   */
  public TimePeriodCapacityDTO setStartTime(long startTime)
  {
    this.startTime = startTime;
    setStartTimeIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; the stored value stays, so `getStartTime` still returns the old
   * number while the field is treated as absent.
   */
  public void unsetStartTime()
  {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetStartTime()
  {
    return this.__isset_bit_vector.get(0);
  }

  public void setStartTimeIsSet(boolean value)
  {
    this.__isset_bit_vector.set(0, value);
  }

  public long getEndTime()
  {
    return this.endTime;
  }

  public TimePeriodCapacityDTO setEndTime(long endTime)
  {
    this.endTime = endTime;
    setEndTimeIsSet(true);
    return this;
  }

  public void unsetEndTime()
  {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetEndTime()
  {
    return this.__isset_bit_vector.get(1);
  }

  public void setEndTimeIsSet(boolean value)
  {
    this.__isset_bit_vector.set(1, value);
  }

  public int getCapacity()
  {
    return this.capacity;
  }

  public TimePeriodCapacityDTO setCapacity(int capacity)
  {
    this.capacity = capacity;
    setCapacityIsSet(true);
    return this;
  }

  public void unsetCapacity()
  {
    this.__isset_bit_vector.clear(2);
  }

  public boolean isSetCapacity()
  {
    return this.__isset_bit_vector.get(2);
  }

  public void setCapacityIsSet(boolean value)
  {
    this.__isset_bit_vector.set(2, value);
  }

  /**
   * A null value unsets the field. Otherwise the value must already be the exact boxed type:
   * passing an `Integer` for `START_TIME` fails the `Long` cast with a `ClassCastException`.
   */
  public void setFieldValue(TimePeriodCapacityDTO._Fields field, Object value)
  {
    switch (field)
    {
    case START_TIME:
        if (value == null)
            unsetStartTime();
        else
            setStartTime((Long)value);
        break;
    case END_TIME:
        if (value == null)
            unsetEndTime();
        else
            setEndTime((Long)value);
        break;
    case CAPACITY:
        if (value == null)
            unsetCapacity();
        else
            setCapacity((Integer)value);
        break;
    }
  }

  /**
   * Returns the boxed current value whether or not the field is present, so an unset field yields
   * its stored default or leftover value; a null `field` fails in the switch with a
   * `NullPointerException`.
   */
  public Object getFieldValue(TimePeriodCapacityDTO._Fields field)
  {
    switch (field)
    {
    case START_TIME:
        return getStartTime();

    case END_TIME:
        return getEndTime();

    case CAPACITY:
        return getCapacity();
    }

    throw new IllegalStateException();
  }

  /**
   * Unlike `getFieldValue`, a null field is rejected explicitly with `IllegalArgumentException`
   * before the switch.
   */
  public boolean isSet(TimePeriodCapacityDTO._Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field)
    {
    case START_TIME:
        return isSetStartTime();

    case END_TIME:
        return isSetEndTime();

    case CAPACITY:
        return isSetCapacity();
    }

    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }

    if ((that instanceof TimePeriodCapacityDTO)) {
      return equals((TimePeriodCapacityDTO)that);
    }
    return false;
  }

  /**
   * Each field matches when both sides lack it, or both have it with the same value. For example,
   * one struct with `startTime` unset and another with `startTime` set to 0 are unequal, though
   * both hold 0.
   */
  public boolean equals(TimePeriodCapacityDTO that)
  {
    if (that == null) {
      return false;
    }

    boolean thisPresent = isSetStartTime();
    boolean thatPresent = that.isSetStartTime();
    if ((thisPresent) || (thatPresent)) {
      if ((!thisPresent) || (!thatPresent))
      {
        return false;
      }if (this.startTime != that.startTime) {
        return false;
      }
    }

    thisPresent = isSetEndTime();
    thatPresent = that.isSetEndTime();
    if ((thisPresent) || (thatPresent)) {
      if ((!thisPresent) || (!thatPresent))
      {
        return false;
      }if (this.endTime != that.endTime) {
        return false;
      }
    }

    thisPresent = isSetCapacity();
    thatPresent = that.isSetCapacity();
    if ((thisPresent) || (thatPresent)) {
      if ((!thisPresent) || (!thatPresent))
      {
        return false;
      }if (this.capacity != that.capacity) {
        return false;
      }
    }
    return true;
  }

  public int hashCode()
  {
    return 0;
  }

  /**
   * Compares field by field in id order, with presence first and the value second, and the first
   * difference decides. Because `Boolean` orders false before true, a struct lacking `startTime`
   * sorts before one that has it, whatever the values.
   */
  public int compareTo(TimePeriodCapacityDTO other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int cmp = 0;

    cmp = Boolean.valueOf(isSetStartTime()).compareTo(Boolean.valueOf(other.isSetStartTime()));
    if (cmp != 0) {
      return cmp;
    }
    if (isSetStartTime()) {
      cmp = TBaseHelper.compareTo(this.startTime, other.startTime);
      if (cmp != 0) {
        return cmp;
      }
    }
    cmp = Boolean.valueOf(isSetEndTime()).compareTo(Boolean.valueOf(other.isSetEndTime()));
    if (cmp != 0) {
      return cmp;
    }
    if (isSetEndTime()) {
      cmp = TBaseHelper.compareTo(this.endTime, other.endTime);
      if (cmp != 0) {
        return cmp;
      }
    }
    cmp = Boolean.valueOf(isSetCapacity()).compareTo(Boolean.valueOf(other.isSetCapacity()));
    if (cmp != 0) {
      return cmp;
    }
    if (isSetCapacity()) {
      cmp = TBaseHelper.compareTo(this.capacity, other.capacity);
      if (cmp != 0) {
        return cmp;
      }
    }
    return 0;
  }

  public TimePeriodCapacityDTO._Fields fieldForId(int fieldId)
  {
    return TimePeriodCapacityDTO._Fields.findByThriftId(fieldId);
  }

  /**
   * The chosen scheme decides the wire layout, so the reader and the writer must use protocols
   * with the same scheme.
   */
  public void read(TProtocol protocol) throws TException
  {
    ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
  }

  public void write(TProtocol protocol) throws TException
  {
    ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
  }

  /**
   * Only present fields are printed, with a comma only after a field already printed. With
   * `endTime` 5 and `capacity` 3 set, `first` is still 1 when `endTime` is appended, so no comma
   * goes before it; the result is `TimePeriodCapacityDTO(endTime:5, capacity:3)`.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("TimePeriodCapacityDTO(");
    int first = 1;

    if (isSetStartTime()) {
      sb.append("startTime:");
      sb.append(this.startTime);
      first = 0;
    }
    if (isSetEndTime()) {
      if (first == 0) sb.append(", ");
      sb.append("endTime:");
      sb.append(this.endTime);
      first = 0;
    }
    if (isSetCapacity()) {
      if (first == 0) sb.append(", ");
      sb.append("capacity:");
      sb.append(this.capacity);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No checks are made here, so no field is required; both schemes still call it, the standard
   * scheme before writing and after reading.
   */
  public void validate() throws TException
  {
  }

  /**
   * Java serialization stores the compact Thrift encoding of the fields instead of the default
   * object layout, and a `TException` is rethrown wrapped in an `IOException`.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    try
    {
      // Deserialization does not run the field initializers, so the bit vector has to be created
      // here before `read` sets bits in it; a `BitSet` grows as bits are set, so the initial size
      // of 1 still holds three bits.
      this.__isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  static
  {
    // Builds per-field metadata keyed by `_Fields`, wraps it read-only, and registers it globally
    // for this class so that generic Thrift code can look it up by class.
    Map localMap = new EnumMap(_Fields.class);
    localMap.put(_Fields.START_TIME, new FieldMetaData("startTime", (byte)2, new FieldValueMetaData((byte)10)));
    localMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte)2, new FieldValueMetaData((byte)10)));
    localMap.put(_Fields.CAPACITY, new FieldMetaData("capacity", (byte)2, new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(localMap);

    FieldMetaData.addStructMetaDataMap(TimePeriodCapacityDTO.class, metaDataMap);
  }

  /**
   * Maps each field between its wire id, its name and its enum constant, for use by `fieldForId`
   * and name-based lookups.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    START_TIME((short)1, "startTime"), 
    END_TIME((short)2, "endTime"), 
    CAPACITY((short)3, "capacity");

    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for an unknown id; callers that need a failure instead use
     * `findByThriftIdOrThrow`.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return START_TIME;
      case 2:
        return END_TIME;
      case 3:
        return CAPACITY;
      }
      return null;
    }

    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }

    /**
     * Returns null for an unknown name; the map is filled in the static block below once all
     * constants exist.
     */
    public static _Fields findByName(String name)
    {
      return (_Fields)byName.get(name);
    }

    private _Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId()
    {
      return this._thriftId;
    }

    public String getFieldName()
    {
      return this._fieldName;
    }

    static
    {
      Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
      while (iterator.hasNext()) {
        _Fields field = (_Fields)iterator.next();
        byName.put(field.getFieldName(), field);
      }
    }
  }

  /**
   * Writes a 3-bit presence bitmap, then the values of the present fields in id order, without
   * field ids or types. For example, with only `capacity` set, the bitmap has bit 2 set and a
   * single i32 follows. The reader must expect the same fields in the same order.
   */
  private static class TimePeriodCapacityDTOTupleScheme extends TupleScheme<TimePeriodCapacityDTO>
  {
    public void write(TProtocol protocol, TimePeriodCapacityDTO struct)
      throws TException
    {
      TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
      BitSet optionals = new BitSet();
      if (struct.isSetStartTime()) {
        optionals.set(0);
      }
      if (struct.isSetEndTime()) {
        optionals.set(1);
      }
      if (struct.isSetCapacity()) {
        optionals.set(2);
      }
      // The width of 3 must match the `readBitSet(3)` on the reading side, or the values that
      // follow are misread.
      tupleProtocol.writeBitSet(optionals, 3);
      if (struct.isSetStartTime()) {
        tupleProtocol.writeI64(struct.startTime);
      }
      if (struct.isSetEndTime()) {
        tupleProtocol.writeI64(struct.endTime);
      }
      if (struct.isSetCapacity())
        tupleProtocol.writeI32(struct.capacity);
    }

    public void read(TProtocol protocol, TimePeriodCapacityDTO struct)
      throws TException
    {
      TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
      BitSet incoming = tupleProtocol.readBitSet(3);
      if (incoming.get(0)) {
        // Assigning the public field directly skips the setter, so the presence bit is set
        // explicitly on the next line.
        struct.startTime = tupleProtocol.readI64();
        struct.setStartTimeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.endTime = tupleProtocol.readI64();
        struct.setEndTimeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.capacity = tupleProtocol.readI32();
        struct.setCapacityIsSet(true);
      }
    }
  }

  private static class TimePeriodCapacityDTOTupleSchemeFactory
    implements SchemeFactory
  {
    public TimePeriodCapacityDTO.TimePeriodCapacityDTOTupleScheme getScheme()
    {
      return new TimePeriodCapacityDTO.TimePeriodCapacityDTOTupleScheme();
    }
  }

  /**
   * Reads tagged fields in any order until the stop marker. An unknown id, or a known id carrying
   * an unexpected type, is skipped rather than failing, so the struct can still be read when the
   * peer sends extra fields.
   */
  private static class TimePeriodCapacityDTOStandardScheme extends StandardScheme<TimePeriodCapacityDTO>
  {
    public void read(TProtocol protocol, TimePeriodCapacityDTO struct)
      throws TException
    {
      protocol.readStructBegin();
      while (true)
      {
        TField field = protocol.readFieldBegin();
        // a field of type 0 (STOP) ends the struct
        if (field.type == 0) {
          break;
        }
        // Each case checks the wire type before reading, so a mismatched type is skipped instead
        // of being read with the wrong width.
        switch (field.id) {
        case 1:
            if (field.type == 10) {
              struct.startTime = protocol.readI64();
              struct.setStartTimeIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, field.type);
            }
          break;
        case 2:
            if (field.type == 10) {
              struct.endTime = protocol.readI64();
              struct.setEndTimeIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, field.type);
            }
          break;
        case 3:
            if (field.type == 8) {
              struct.capacity = protocol.readI32();
              struct.setCapacityIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, field.type);
            }
          break;
        default:
            TProtocolUtil.skip(protocol, field.type);
        }

        protocol.readFieldEnd();
      }
      protocol.readStructEnd();

      struct.validate();
    }

    /**
     * Only present fields are written, so an unset field is missing on the wire rather than sent
     * as 0, and the reader leaves its bit off.
     */
    public void write(TProtocol protocol, TimePeriodCapacityDTO struct)
      throws TException
    {
      struct.validate();

      protocol.writeStructBegin(TimePeriodCapacityDTO.STRUCT_DESC);
      if (struct.isSetStartTime()) {
        protocol.writeFieldBegin(TimePeriodCapacityDTO.START_TIME_FIELD_DESC);
        protocol.writeI64(struct.startTime);
        protocol.writeFieldEnd();
      }
      if (struct.isSetEndTime()) {
        protocol.writeFieldBegin(TimePeriodCapacityDTO.END_TIME_FIELD_DESC);
        protocol.writeI64(struct.endTime);
        protocol.writeFieldEnd();
      }
      if (struct.isSetCapacity()) {
        protocol.writeFieldBegin(TimePeriodCapacityDTO.CAPACITY_FIELD_DESC);
        protocol.writeI32(struct.capacity);
        protocol.writeFieldEnd();
      }
      // The reader's loop ends only when it sees the stop field, so this call must follow the last
      // field.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }

  private static class TimePeriodCapacityDTOStandardSchemeFactory
    implements SchemeFactory
  {
    public TimePeriodCapacityDTO.TimePeriodCapacityDTOStandardScheme getScheme()
    {
      return new TimePeriodCapacityDTO.TimePeriodCapacityDTOStandardScheme();
    }
  }
}

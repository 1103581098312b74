/*
 * Holds a sale status code and two long time values as a Thrift struct, and converts it to and
 * from Thrift protocols and Java serialization. Each of the three primitive fields has a bit in
 * one shared BitSet that records whether it was assigned, and the setters, clear, unset methods
 * and both readers keep those bits in step with the values. read and write pick a scheme by the
 * protocol's scheme class. The standard scheme tags every field with its id and type, while the
 * tuple scheme writes a 3-bit presence mask and then only the set values. Java serialization goes
 * through write and read with the compact protocol.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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

@SuppressWarnings({"rawtypes", "unchecked", "serial", "PMD.SwitchStatementsShouldHaveDefault"})
public class PosChannelSaleStatus implements Serializable, Cloneable, TBase<PosChannelSaleStatus, PosChannelSaleStatus._Fields> {
  // Struct name passed to writeStructBegin by the standard writer.
  private static final TStruct STRUCT_DESC = new TStruct("PosChannelSaleStatus");

  // field type 8 = i32, 10 = i64
  private static final TField SALE_STATUS_FIELD_DESC = new TField("saleStatus", (byte) 8, (short)1);
  // Ids 2 and 3 must match the _Fields ids and the case labels in the standard reader, or written
  // values would fall to the default branch and be skipped on read.
  private static final TField EFFECTIVE_TIME_FIELD_DESC = new TField("effectiveTime", (byte) 10, (short)2);
  private static final TField STOP_TIME_FIELD_DESC = new TField("stopTime", (byte) 10, (short)3);

  // Filled once in the static block with two entries, keyed by scheme class; read and write look
  // it up with the protocol's getScheme result.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  // Unmodifiable view, also registered globally with FieldMetaData under this class so generic
  // Thrift code can find it.
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  // A primitive cannot be null, so presence is kept here, one bit per field. After the no-arg
  // constructor all three bits are clear and all values are 0.
  private BitSet __isset_bit_vector = new BitSet(3);
  // Bit indexes for saleStatus, effectiveTime and stopTime. The tuple scheme happens to use the
  // same positions 0 to 2, but it writes them as literals rather than through these constants.
  private static final int __SALESTATUS_ISSET_ID = 0;
  private static final int __EFFECTIVETIME_ISSET_ID = 1;
  private static final int __STOPTIME_ISSET_ID = 2;

  /* 销售状态 */
  public int saleStatus;
  /* 上架时间 */
  public long effectiveTime;
  /* 下架时间 */
  public long stopTime;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 销售状态
     */
    SALE_STATUS((short)1, "saleStatus"),
    /**
     * 上架时间
     */
    EFFECTIVE_TIME((short)2, "effectiveTime"),
    /**
     * 下架时间
     */
    STOP_TIME((short)3, "stopTime");

    /**
     * Keyed by wire name, for example "saleStatus", and filled by the static block below.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Enum constants are built before this static block runs, so getFieldName already returns
      // their names here.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps wire ids 1 to 3 to constants. Any other id, for example 4, gives null. fieldForId
      // goes through here, but the standard reader switches on the id itself.
      switch(fieldId) {
        case 1: // SALE_STATUS
          return SALE_STATUS;
        case 2: // EFFECTIVE_TIME
          return EFFECTIVE_TIME;
        case 3: // STOP_TIME
          return STOP_TIME;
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
      // For an id of 7 the message reads "Field 7 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for an unknown name, and for a null name, since HashMap accepts null keys.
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

  static {
    schemes.put(StandardScheme.class, new PosChannelSaleStatusStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosChannelSaleStatusTupleSchemeFactory());

    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SALE_STATUS, new FieldMetaData("saleStatus", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.EFFECTIVE_TIME, new FieldMetaData("effectiveTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.STOP_TIME, new FieldMetaData("stopTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosChannelSaleStatus.class, metaDataMap);
  }

  // Leaves every value at 0 and every presence bit clear, so each isSet method returns false.
  public PosChannelSaleStatus() {
  }

  public PosChannelSaleStatus(
    int saleStatus,
    long effectiveTime,
    long stopTime)
  {
    this();
    this.saleStatus = saleStatus;
    // Each assignment is paired with its bit, so a tuple write of this object sends all three
    // values.
    setSaleStatusIsSet(true);
    this.effectiveTime = effectiveTime;
    setEffectiveTimeIsSet(true);
    this.stopTime = stopTime;
    setStopTimeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosChannelSaleStatus(PosChannelSaleStatus other) {
    // Clearing and then OR-ing copies other's bits exactly. The fields are primitives, so copying
    // the values finishes the deep copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.saleStatus = other.saleStatus;
    this.effectiveTime = other.effectiveTime;
    this.stopTime = other.stopTime;
  }

  public PosChannelSaleStatus deepCopy() {
    return new PosChannelSaleStatus(this);
  }

  @Override
  public void clear() {
    // Resets both the value and the bit of every field, unlike the unset methods, which keep the
    // value.
    setSaleStatusIsSet(false);
    this.saleStatus = 0;
    setEffectiveTimeIsSet(false);
    this.effectiveTime = 0;
    setStopTimeIsSet(false);
    this.stopTime = 0;
  }

  /**
   * 销售状态
   */
  public int getSaleStatus() {
    return this.saleStatus;
  }

  /**
   * 销售状态
   */
  public PosChannelSaleStatus setSaleStatus(int saleStatus) {
    this.saleStatus = saleStatus;
    setSaleStatusIsSet(true);
    return this;
  }

  // Only the bit clears. getSaleStatus still returns the old value, and the standard writer still
  // sends it.
  public void unsetSaleStatus() {
    __isset_bit_vector.clear(__SALESTATUS_ISSET_ID);
  }

  /** Returns true if field saleStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetSaleStatus() {
    return __isset_bit_vector.get(__SALESTATUS_ISSET_ID);
  }

  public void setSaleStatusIsSet(boolean value) {
    __isset_bit_vector.set(__SALESTATUS_ISSET_ID, value);
  }

  /**
   * 上架时间
   */
  public long getEffectiveTime() {
    return this.effectiveTime;
  }

  /**
   * 上架时间
   */
  public PosChannelSaleStatus setEffectiveTime(long effectiveTime) {
    this.effectiveTime = effectiveTime;
    setEffectiveTimeIsSet(true);
    return this;
  }

  public void unsetEffectiveTime() {
    __isset_bit_vector.clear(__EFFECTIVETIME_ISSET_ID);
  }

  /** Returns true if field effectiveTime is set (has been assigned a value) and false otherwise */
  public boolean isSetEffectiveTime() {
    return __isset_bit_vector.get(__EFFECTIVETIME_ISSET_ID);
  }

  public void setEffectiveTimeIsSet(boolean value) {
    __isset_bit_vector.set(__EFFECTIVETIME_ISSET_ID, value);
  }

  /**
   * 下架时间
   */
  public long getStopTime() {
    return this.stopTime;
  }

  /**
   * 下架时间
   */
  public PosChannelSaleStatus setStopTime(long stopTime) {
    this.stopTime = stopTime;
    setStopTimeIsSet(true);
    return this;
  }

  public void unsetStopTime() {
    __isset_bit_vector.clear(__STOPTIME_ISSET_ID);
  }

  /** Returns true if field stopTime is set (has been assigned a value) and false otherwise */
  public boolean isSetStopTime() {
    return __isset_bit_vector.get(__STOPTIME_ISSET_ID);
  }

  public void setStopTimeIsSet(boolean value) {
    __isset_bit_vector.set(__STOPTIME_ISSET_ID, value);
  }

  // A null value unsets the field; otherwise the value is cast to the field's boxed type. Passing
  // an Integer for EFFECTIVE_TIME therefore fails with ClassCastException at the Long cast.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SALE_STATUS:
      if (value == null) {
        unsetSaleStatus();
      } else {
        setSaleStatus((Integer)value);
      }
      break;

    case EFFECTIVE_TIME:
      if (value == null) {
        unsetEffectiveTime();
      } else {
        setEffectiveTime((Long)value);
      }
      break;

    case STOP_TIME:
      if (value == null) {
        unsetStopTime();
      } else {
        setStopTime((Long)value);
      }
      break;

    }
  }

  // Boxes the current value whether or not its bit is set. A null field makes the enum switch
  // throw NullPointerException, and the trailing throw is reached by no constant.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SALE_STATUS:
      return Integer.valueOf(getSaleStatus());

    case EFFECTIVE_TIME:
      return Long.valueOf(getEffectiveTime());

    case STOP_TIME:
      return Long.valueOf(getStopTime());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SALE_STATUS:
      return isSetSaleStatus();
    case EFFECTIVE_TIME:
      return isSetEffectiveTime();
    case STOP_TIME:
      return isSetStopTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosChannelSaleStatus)
      return this.equals((PosChannelSaleStatus)that);
    return false;
  }

  // The presence flags are constant true, so each block only compares values and the isset bits
  // are ignored. An object with saleStatus unset at 0 equals one with saleStatus set to 0.
  public boolean equals(PosChannelSaleStatus that) {
    if (that == null)
      return false;

    boolean this_present_saleStatus = true;
    boolean that_present_saleStatus = true;
    if (this_present_saleStatus || that_present_saleStatus) {
      if (!(this_present_saleStatus && that_present_saleStatus))
        return false;
      if (this.saleStatus != that.saleStatus)
        return false;
    }

    boolean this_present_effectiveTime = true;
    boolean that_present_effectiveTime = true;
    if (this_present_effectiveTime || that_present_effectiveTime) {
      if (!(this_present_effectiveTime && that_present_effectiveTime))
        return false;
      if (this.effectiveTime != that.effectiveTime)
        return false;
    }

    boolean this_present_stopTime = true;
    boolean that_present_stopTime = true;
    if (this_present_stopTime || that_present_stopTime) {
      if (!(this_present_stopTime && that_present_stopTime))
        return false;
      if (this.stopTime != that.stopTime)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which keeps equal objects on equal hashes.
    return 0;
  }

  // Orders by class name when classes differ, then field by field in id order: unset before set,
  // because false sorts below true, then by numeric value. With one saleStatus unset at 0 and the
  // other set to 0 this returns -1, although equals returns true. A null other throws
  // NullPointerException.
  public int compareTo(PosChannelSaleStatus other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetSaleStatus()).compareTo(other.isSetSaleStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSaleStatus()) {
      lastComparison = TBaseHelper.compareTo(this.saleStatus, other.saleStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEffectiveTime()).compareTo(other.isSetEffectiveTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEffectiveTime()) {
      lastComparison = TBaseHelper.compareTo(this.effectiveTime, other.effectiveTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStopTime()).compareTo(other.isSetStopTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStopTime()) {
      lastComparison = TBaseHelper.compareTo(this.stopTime, other.stopTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // The scheme is looked up by the key iprot.getScheme() returns. Only StandardScheme and TupleScheme are
  // registered, so any other key gives null and a NullPointerException.
  public void read(TProtocol iprot) throws TException {
    // Fills this instance in place, so fields missing from the input keep their previous values
    // and bits.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // With the standard scheme all three values are written regardless of their bits; the tuple
    // scheme writes only set ones.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every value regardless of its bit, for example "PosChannelSaleStatus(saleStatus:1,
    // effectiveTime:0, stopTime:0)"; first is always false by each separator, so ", " is always
    // added.
    StringBuilder sb = new StringBuilder("PosChannelSaleStatus(");   boolean first = true;

    sb.append("saleStatus:");
    sb.append(this.saleStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("effectiveTime:");
    sb.append(this.effectiveTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("stopTime:");
    sb.append(this.stopTime);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // Has no required-field checks; the standard scheme calls it before writing and after reading.
  public void validate() throws TException {
  }

  // Replaces default Java serialization with the compact-protocol encoding, and wraps a TException
  // in an IOException.
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // This method never calls defaultReadObject, so the field would otherwise stay null and the
      // readers' isset calls would fail. BitSet grows as needed, so bits 1 and 2 still fit.
      __isset_bit_vector = new BitSet(1);
      // The compact protocol reports StandardScheme, so the tagged reader runs and sets a bit for
      // each field it finds.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Hands out a new scheme instance on each call, so schemes hold no state between reads or
  // writes.
  private static class PosChannelSaleStatusStandardSchemeFactory implements SchemeFactory {
    public PosChannelSaleStatusStandardScheme getScheme() {
      return new PosChannelSaleStatusStandardScheme();
    }
  }

  private static class PosChannelSaleStatusStandardScheme extends StandardScheme<PosChannelSaleStatus> {

    public void read(TProtocol iprot, PosChannelSaleStatus struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        // A known id with an unexpected type is skipped rather than failing, and unknown ids are
        // skipped too, so extra fields from other writers are tolerated.
        switch (schemeField.id) {
          case 1: // SALE_STATUS
            if (schemeField.type == 8) {
              struct.saleStatus = iprot.readI32();
              struct.setSaleStatusIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // EFFECTIVE_TIME
            if (schemeField.type == 10) {
              struct.effectiveTime = iprot.readI64();
              struct.setEffectiveTimeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // STOP_TIME
            if (schemeField.type == 10) {
              struct.stopTime = iprot.readI64();
              struct.setStopTimeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the end-of-struct marker has been consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, PosChannelSaleStatus struct) throws TException {
      // After validation all three fields are written unconditionally, so unset fields go out as
      // their current values, 0 after clear, and a later read marks all three as set.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SALE_STATUS_FIELD_DESC);
      oprot.writeI32(struct.saleStatus);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(EFFECTIVE_TIME_FIELD_DESC);
      oprot.writeI64(struct.effectiveTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STOP_TIME_FIELD_DESC);
      oprot.writeI64(struct.stopTime);
      oprot.writeFieldEnd();
      // Emits the type-0 stop field that ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosChannelSaleStatusTupleSchemeFactory implements SchemeFactory {
    public PosChannelSaleStatusTupleScheme getScheme() {
      return new PosChannelSaleStatusTupleScheme();
    }
  }

  private static class PosChannelSaleStatusTupleScheme extends TupleScheme<PosChannelSaleStatus> {

    @Override
    public void write(TProtocol prot, PosChannelSaleStatus struct) throws TException {
      // Only a TTupleProtocol works here; any other protocol reporting TupleScheme fails this
      // cast.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // With saleStatus and stopTime set, bits 0 and 2 are on, and only an i32 and one i64 follow
      // the mask.
      BitSet optionals = new BitSet();
      if (struct.isSetSaleStatus()) {
        optionals.set(0);
      }
      if (struct.isSetEffectiveTime()) {
        optionals.set(1);
      }
      if (struct.isSetStopTime()) {
        optionals.set(2);
      }
      // The width 3 must match readBitSet(3) in the tuple reader, or the mask and the values after
      // it would be misread.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetSaleStatus()) {
        oprot.writeI32(struct.saleStatus);
      }
      if (struct.isSetEffectiveTime()) {
        oprot.writeI64(struct.effectiveTime);
      }
      if (struct.isSetStopTime()) {
        oprot.writeI64(struct.stopTime);
      }
    }

    @Override
    public void read(TProtocol prot, PosChannelSaleStatus struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // No field ids travel in this format, so the reader must take the values in the writer's
      // exact order: i32, then i64, then i64.
      BitSet incoming = iprot.readBitSet(3);
      // A field whose bit is off is left untouched, keeping its previous value and bit.
      if (incoming.get(0)) {
        struct.saleStatus = iprot.readI32();
        struct.setSaleStatusIsSet(true);
      }
      if (incoming.get(1)) {
        struct.effectiveTime = iprot.readI64();
        struct.setEffectiveTimeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.stopTime = iprot.readI64();
        struct.setStopTimeIsSet(true);
      }
    }
  }

}

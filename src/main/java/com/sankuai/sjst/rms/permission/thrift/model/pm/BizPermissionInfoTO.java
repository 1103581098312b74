/*
 * A Thrift transfer object that carries three numbers (period, type, value) and keeps a presence
 * flag for each in a bit vector, because primitive fields can't be null. The public read and write
 * look up a scheme factory by the protocol's scheme class and hand the work to one of two nested
 * schemes. The standard scheme writes a tagged header for each field, and the tuple scheme writes
 * a three-bit presence mask followed by only the set values. Java serialization goes through the
 * same write and read using a compact protocol over the object stream.
 */
package com.sankuai.sjst.rms.permission.thrift.model.pm;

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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class BizPermissionInfoTO implements Serializable, Cloneable, TBase<BizPermissionInfoTO, BizPermissionInfoTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("BizPermissionInfoTO");
  /**
   * Each descriptor holds a field name, a Thrift wire type (8 is a 32-bit int and 10 is a 64-bit
   * int) and a field id; the standard reader matches incoming fields on the same id and type
   * pairs.
   */
  private static final TField PERIOD_FIELD_DESC = new TField("period", (byte) 8, (short) 1);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 2);
  private static final TField VALUE_FIELD_DESC = new TField("value", (byte) 10, (short) 3);
  /**
   * Filled once in the static block; read and write index this map with the protocol's scheme
   * class, so a scheme class with no entry gives null and a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  /**
   * Bit positions in the presence vector; the per-field accessors below use the literals 0, 1 and
   * 2, which must stay equal to these.
   */
  private static final int __PERIOD_ISSET_ID = 0;
  private static final int __TYPE_ISSET_ID = 1;
  private static final int __VALUE_ISSET_ID = 2;
  /**
   * Without this vector a field holding 0 could not be told apart from one that was never
   * assigned.
   */
  private BitSet __isset_bit_vector;
  public int period;
  public int type;
  public long value;

  public BizPermissionInfoTO() {
    this.__isset_bit_vector = new BitSet(3);
  }

  /**
   * OR-ing into a fresh, cleared BitSet copies the other object's flags without sharing its
   * vector, so later flag changes on either object don't affect the other.
   */
  public BizPermissionInfoTO(BizPermissionInfoTO other) {
    this.__isset_bit_vector = new BitSet(3);
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.period = other.period;
    this.type = other.type;
    this.value = other.value;
  }

  /**
   * Every field passed here is marked as set, so the tuple scheme will send all three.
   */
  public BizPermissionInfoTO(int period, int type, long value) {
    this();
    this.period = period;
    this.setPeriodIsSet(true);
    this.type = type;
    this.setTypeIsSet(true);
    this.value = value;
    this.setValueIsSet(true);
  }

  @Override
  public BizPermissionInfoTO deepCopy() {
    return new BizPermissionInfoTO(this);
  }

  @Override
  public void clear() {
    this.setPeriodIsSet(false);
    this.period = 0;
    this.setTypeIsSet(false);
    this.type = 0;
    this.setValueIsSet(false);
    this.value = 0L;
  }

  public int getPeriod() {
    return this.period;
  }

  /**
   * Returns this so setters can be chained, and marks the field present.
   */
  public BizPermissionInfoTO setPeriod(int period) {
    this.period = period;
    this.setPeriodIsSet(true);
    return this;
  }

  /**
   * Only the flag is cleared: getPeriod still returns the old number, and the standard scheme
   * still writes it.
   */
  public void unsetPeriod() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetPeriod() {
    return this.__isset_bit_vector.get(0);
  }

  public void setPeriodIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public int getType() {
    return this.type;
  }

  public BizPermissionInfoTO setType(int type) {
    this.type = type;
    this.setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetType() {
    return this.__isset_bit_vector.get(1);
  }

  public void setTypeIsSet(boolean value) {
    this.__isset_bit_vector.set(1, value);
  }

  public long getValue() {
    return this.value;
  }

  public BizPermissionInfoTO setValue(long value) {
    this.value = value;
    this.setValueIsSet(true);
    return this;
  }

  public void unsetValue() {
    this.__isset_bit_vector.clear(2);
  }

  public boolean isSetValue() {
    return this.__isset_bit_vector.get(2);
  }

  public void setValueIsSet(boolean value) {
    this.__isset_bit_vector.set(2, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch(field) {
    case PERIOD:
      if (value == null) {
        this.unsetPeriod();
      } else {
        this.setPeriod(((Integer)value).intValue());
      }
      break;
    case TYPE:
      if (value == null) {
        this.unsetType();
      } else {
        this.setType(((Integer)value).intValue());
      }
      break;
    case VALUE:
      if (value == null) {
        this.unsetValue();
      } else {
        this.setValue(((Long)value).longValue());
      }
    }

  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch(field) {
    case PERIOD:
      return this.getPeriod();
    case TYPE:
      return this.getType();
    case VALUE:
      return this.getValue();
    default:
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    } else {
      switch(field) {
      case PERIOD:
        return this.isSetPeriod();
      case TYPE:
        return this.isSetType();
      case VALUE:
        return this.isSetValue();
      default:
        throw new IllegalStateException();
      }
    }
  }

  @Override
  public boolean equals(Object that) {
    return that == null?false:(that instanceof BizPermissionInfoTO?this.equals((BizPermissionInfoTO)that):false);
  }

  /**
   * Compares only the three primitive values, and the presence flags are not consulted.
   */
  public boolean equals(BizPermissionInfoTO that) {
    return that == null?false:(this.period != that.period?false:(this.type != that.type?false:this.value == that.value));
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(BizPermissionInfoTO other) {
    if(!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison = 0;
      lastComparison = Boolean.valueOf(this.isSetPeriod()).compareTo(Boolean.valueOf(other.isSetPeriod()));
      if(lastComparison != 0) {
        return lastComparison;
      } else {
        if(this.isSetPeriod()) {
          lastComparison = TBaseHelper.compareTo(this.period, other.period);
          if(lastComparison != 0) {
            return lastComparison;
          }
        }

        lastComparison = Boolean.valueOf(this.isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
        if(lastComparison != 0) {
          return lastComparison;
        } else {
          if(this.isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if(lastComparison != 0) {
              return lastComparison;
            }
          }

          lastComparison = Boolean.valueOf(this.isSetValue()).compareTo(Boolean.valueOf(other.isSetValue()));
          if(lastComparison != 0) {
            return lastComparison;
          } else {
            if(this.isSetValue()) {
              lastComparison = TBaseHelper.compareTo(this.value, other.value);
              if(lastComparison != 0) {
                return lastComparison;
              }
            }

            return 0;
          }
        }
      }
    }
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The scheme is chosen per call from the protocol, so the same object reads from both standard
    // and tuple protocols.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints the raw values whatever the presence flags say.
    StringBuilder sb = new StringBuilder("BizPermissionInfoTO(");
    sb.append("period:");
    sb.append(this.period);
    sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    sb.append(", ");
    sb.append("value:");
    sb.append(this.value);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks; the standard scheme calls it after reading and before writing.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization reuses the Thrift encoding: a compact protocol wraps the object stream, and
   * a TException is rethrown as IOException.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      this.write(new TCompactProtocol(new TIOStreamTransport(oos)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    try {
      // Deserialization does not run this class's constructors, so the flag vector must be created
      // here before read starts setting flags on it.
      this.__isset_bit_vector = new BitSet(1);
      this.read(new TCompactProtocol(new TIOStreamTransport(ois)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  static {
    // Registers both scheme factories and builds an immutable per-field metadata map, which is
    // also added to Thrift's global struct metadata registry.
    schemes.put(StandardScheme.class, new BizPermissionInfoTO.BizPermissionInfoTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new BizPermissionInfoTO.BizPermissionInfoTOTupleSchemeFactory());
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    // Each entry pairs a field name and requirement byte with the same wire type used by that
    // field's descriptor.
    tmpMap.put(_Fields.PERIOD, new FieldMetaData("period", (byte) 3, new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.VALUE, new FieldMetaData("value", (byte) 3, new FieldValueMetaData((byte) 10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(BizPermissionInfoTO.class, metaDataMap);
  }

  /**
   * A compact encoding with no field ids or type tags, so writer and reader must agree on field
   * order and on the three-bit mask.
   */
  private static class BizPermissionInfoTOTupleScheme extends TupleScheme<BizPermissionInfoTO> {
    private BizPermissionInfoTOTupleScheme() {
    }

    @Override
    public void write(TProtocol prot, BizPermissionInfoTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // Bit i records whether field i is present; this mirrors the struct's own flags.
      BitSet optionals = new BitSet();
      if(struct.isSetPeriod()) {
        optionals.set(0);
      }

      if(struct.isSetType()) {
        optionals.set(1);
      }

      if(struct.isSetValue()) {
        optionals.set(2);
      }

      // The mask is written first, then only the set values in id order. Example: if only type is
      // set, the mask is {1} and one I32 follows.
      oprot.writeBitSet(optionals, 3);
      if(struct.isSetPeriod()) {
        oprot.writeI32(struct.period);
      }

      if(struct.isSetType()) {
        oprot.writeI32(struct.type);
      }

      if(struct.isSetValue()) {
        oprot.writeI64(struct.value);
      }

    }

    @Override
    public void read(TProtocol prot, BizPermissionInfoTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // Reads exactly three mask bits, then reads a value only for each bit that is on, so an
      // absent field keeps its current value and flag.
      BitSet incoming = iprot.readBitSet(3);
      if(incoming.get(0)) {
        struct.period = iprot.readI32();
        struct.setPeriodIsSet(true);
      }

      if(incoming.get(1)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }

      if(incoming.get(2)) {
        struct.value = iprot.readI64();
        struct.setValueIsSet(true);
      }

    }
  }

  /**
   * Creates a new tuple scheme instance on each request.
   */
  private static class BizPermissionInfoTOTupleSchemeFactory implements SchemeFactory {
    private BizPermissionInfoTOTupleSchemeFactory() {
    }

    @Override
    public BizPermissionInfoTO.BizPermissionInfoTOTupleScheme getScheme() {
      return new BizPermissionInfoTO.BizPermissionInfoTOTupleScheme();
    }
  }

  private static class BizPermissionInfoTOStandardScheme extends StandardScheme<BizPermissionInfoTO> {
    private BizPermissionInfoTOStandardScheme() {
    }

    @Override
    public void read(TProtocol iprot, BizPermissionInfoTO struct) throws TException {
      iprot.readStructBegin();

      while(true) {
        TField schemeField = iprot.readFieldBegin();
        if(schemeField.type == 0) {
          iprot.readStructEnd();
          struct.validate();
          return;
        }

        switch(schemeField.id) {
        case 1:
          if(schemeField.type == 8) {
            struct.period = iprot.readI32();
            struct.setPeriodIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if(schemeField.type == 8) {
            struct.type = iprot.readI32();
            struct.setTypeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if(schemeField.type == 10) {
            struct.value = iprot.readI64();
            struct.setValueIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Skipping consumes the whole value, so the stream stays aligned for the next field
          // header.
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
    }

    @Override
    public void write(TProtocol oprot, BizPermissionInfoTO struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(BizPermissionInfoTO.STRUCT_DESC);
      oprot.writeFieldBegin(BizPermissionInfoTO.PERIOD_FIELD_DESC);
      oprot.writeI32(struct.period);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BizPermissionInfoTO.TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BizPermissionInfoTO.VALUE_FIELD_DESC);
      oprot.writeI64(struct.value);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Creates a new standard scheme instance on each request.
   */
  private static class BizPermissionInfoTOStandardSchemeFactory implements SchemeFactory {
    private BizPermissionInfoTOStandardSchemeFactory() {
    }

    @Override
    public BizPermissionInfoTO.BizPermissionInfoTOStandardScheme getScheme() {
      return new BizPermissionInfoTO.BizPermissionInfoTOStandardScheme();
    }
  }

  /**
   * Maps each field to its Thrift id and name, for the generic accessors, metadata and lookups.
   */
  public static enum _Fields implements TFieldIdEnum {
    PERIOD((short) 1, "period"),
    TYPE((short) 2, "type"),
    VALUE((short) 3, "value");

    /**
     * Filled by this enum's static block, which runs after the constants exist.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for an unknown id, and fieldForId passes that null on to its caller.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
      case 1:
        return PERIOD;
      case 2:
        return TYPE;
      case 3:
        return VALUE;
      default:
        return null;
      }
    }

    /**
     * Example: id 4 throws IllegalArgumentException with the message "Field 4 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
      } else {
        return fields;
      }
    }

    /**
     * The lookup is by exact name; an unknown name gives null.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return this._thriftId;
    }

    @Override
    public String getFieldName() {
      return this._fieldName;
    }

    static {
      // Indexes every constant under its field name, for findByName.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
  }
}

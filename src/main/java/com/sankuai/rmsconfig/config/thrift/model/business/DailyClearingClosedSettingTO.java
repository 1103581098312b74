/*
 * Wraps one 32-bit integer setting in a Thrift struct and pairs it with a single presence bit so
 * that an explicit 0 can be told apart from no value. The typed setters and getters, the generic
 * field accessors keyed by _Fields, clear and the copy constructor all operate on the int and that
 * bit together. Encoding is delegated by read and write to a scheme looked up by the protocol's
 * scheme class: the standard scheme always writes the tagged field, and the tuple scheme writes a
 * presence bitset plus the int only when marked present. Java serialization reuses the compact
 * Thrift encoding through writeObject and readObject.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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

public class DailyClearingClosedSettingTO implements Serializable, Cloneable, TBase<DailyClearingClosedSettingTO, DailyClearingClosedSettingTO._Fields> {
  /**
   * Position of the presence flag in __isset_bit_vector; the methods below pass the literal 0,
   * which equals it.
   */
  private static final int __DAILYCLEARINGCLOSED_ISSET_ID = 0;
  private static final TStruct STRUCT_DESC = new TStruct("DailyClearingClosedSettingTO");
  /**
   * Wire descriptor for the standard scheme: type 8 means I32 and id 1 has to match the standard
   * read switch and the _Fields constant.
   */
  private static final TField DAILY_CLEARING_CLOSED_FIELD_DESC = new TField("dailyClearingClosed", (byte)8, (short)1);
  /**
   * Maps a protocol's scheme class to its factory; populated once in the static block and only
   * read after that.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  /**
   * Bit 0 records whether the int was assigned; it is the only way to distinguish a deliberate 0
   * from an unassigned field.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  /**
   * Direct writes to this public field do not touch the presence bit, so isSetDailyClearingClosed
   * reports false until the flag is set separately.
   */
  public int dailyClearingClosed;
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  public DailyClearingClosedSettingTO() {
  }

  /**
   * Starts from an empty bitset, so after clear and or it holds just the other's presence bit; the
   * int is copied by value.
   */
  public DailyClearingClosedSettingTO(DailyClearingClosedSettingTO other) {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.dailyClearingClosed = other.dailyClearingClosed;
  }

  /**
   * Marks the field present even when the argument is 0.
   */
  public DailyClearingClosedSettingTO(int dailyClearingClosed) {
    this();
    this.dailyClearingClosed = dailyClearingClosed;
    this.setDailyClearingClosedIsSet(true);
  }

  @Override
  public DailyClearingClosedSettingTO deepCopy() {
    return new DailyClearingClosedSettingTO(this);
  }

  @Override
  public void clear() {
    // Presence goes false and the value goes back to 0, matching a freshly constructed instance.
    this.setDailyClearingClosedIsSet(false);
    this.dailyClearingClosed = 0;
  }

  public int getDailyClearingClosed() {
    return this.dailyClearingClosed;
  }

  public DailyClearingClosedSettingTO setDailyClearingClosed(int dailyClearingClosed) {
    this.dailyClearingClosed = dailyClearingClosed;
    this.setDailyClearingClosedIsSet(true);
    return this;
  }

  public void unsetDailyClearingClosed() {
    // The int itself is not reset, so getDailyClearingClosed still returns the previous value
    // after this.
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetDailyClearingClosed() {
    return this.__isset_bit_vector.get(0);
  }

  public void setDailyClearingClosedIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Null unsets; a value that is not an Integer throws ClassCastException, and a null field
    // throws NullPointerException in the switch.
    switch(field) {
      case DAILY_CLEARING_CLOSED:
        if (value == null) {
          this.unsetDailyClearingClosed();
        } else {
          this.setDailyClearingClosed((Integer)value);
        }
        break;
      default:
        break;
    }

  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Boxes and returns the int regardless of presence, so an unassigned field gives back 0 or a
    // stale value.
    switch(field) {
      case DAILY_CLEARING_CLOSED:
        return this.getDailyClearingClosed();
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    } else {
      switch(field) {
        case DAILY_CLEARING_CLOSED:
          return this.isSetDailyClearingClosed();
        default:
          throw new IllegalStateException();
      }
    }
  }

  @Override
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    } else if (object instanceof DailyClearingClosedSettingTO) {
      return this.equals((DailyClearingClosedSettingTO)object);
    } else {
      return false;
    }
  }

  /**
   * Equality is decided by the int alone, so presence makes no difference here although it does
   * for compareTo.
   */
  public boolean equals(DailyClearingClosedSettingTO other) {
    if (other == null) {
      return false;
    } else {
      return this.dailyClearingClosed == other.dailyClearingClosed;
    }
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Different runtime classes are ordered by class name; a null other throws at getClass.
   */
  public int compareTo(DailyClearingClosedSettingTO other) {
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison = 0;
      // An unset instance sorts first, since Boolean false compares below true; when both are set
      // the ints decide, so 10 against 2 is positive.
      lastComparison = Boolean.valueOf(this.isSetDailyClearingClosed()).compareTo(other.isSetDailyClearingClosed());
      if (lastComparison != 0) {
        return lastComparison;
      } else {
        if (this.isSetDailyClearingClosed()) {
          lastComparison = TBaseHelper.compareTo(this.dailyClearingClosed, other.dailyClearingClosed);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }

        return 0;
      }
    }
  }

  public _Fields fieldForId(int fieldId) {
    // Any id except 1 maps to null.
    return DailyClearingClosedSettingTO._Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DailyClearingClosedSettingTO(");
    sb.append("dailyClearingClosed:");
    sb.append(this.dailyClearingClosed);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty, so validation never fails during either scheme's read or write.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Streams this object as compact Thrift bytes rather than with default Java field
      // serialization.
      this.write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // The bitset field is null after Java deserialization because initializers are skipped, so
      // it is rebuilt before read assigns the flag.
      this.__isset_bit_vector = new BitSet(1);
      this.read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  static {
    // Registration happens in the class initializer, so both factories exist before any instance
    // can be read or written.
    schemes.put(StandardScheme.class, new DailyClearingClosedSettingTO.DailyClearingClosedSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DailyClearingClosedSettingTO.DailyClearingClosedSettingTOTupleSchemeFactory());
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
    // Byte 3 is Thrift's DEFAULT requirement level; byte 8 is the I32 value type.
    tmpMap.put(DailyClearingClosedSettingTO._Fields.DAILY_CLEARING_CLOSED, new FieldMetaData("dailyClearingClosed", (byte)3, new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(DailyClearingClosedSettingTO.class, metaDataMap);
  }

  private static class DailyClearingClosedSettingTOTupleScheme extends TupleScheme {
    private DailyClearingClosedSettingTOTupleScheme() {
    }

    public void write(TProtocol prot, TBase struct) throws TException {
      DailyClearingClosedSettingTO instance = (DailyClearingClosedSettingTO)struct;
      TTupleProtocol oprot = (TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if (instance.isSetDailyClearingClosed()) {
        optionals.set(0);
      }

      // The one-bit header tells the reader whether an I32 follows.
      oprot.writeBitSet(optionals, 1);
      if (instance.isSetDailyClearingClosed()) {
        oprot.writeI32(instance.dailyClearingClosed);
      }

    }

    public void read(TProtocol prot, TBase struct) throws TException {
      DailyClearingClosedSettingTO instance = (DailyClearingClosedSettingTO)struct;
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // With bit 0 clear the instance is left as it was, value and flag unchanged.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        instance.dailyClearingClosed = iprot.readI32();
        instance.setDailyClearingClosedIsSet(true);
      }

    }
  }

  private static class DailyClearingClosedSettingTOTupleSchemeFactory implements SchemeFactory {
    private DailyClearingClosedSettingTOTupleSchemeFactory() {
    }

    public DailyClearingClosedSettingTO.DailyClearingClosedSettingTOTupleScheme getScheme() {
      return new DailyClearingClosedSettingTO.DailyClearingClosedSettingTOTupleScheme();
    }
  }

  private static class DailyClearingClosedSettingTOStandardScheme extends StandardScheme {
    private DailyClearingClosedSettingTOStandardScheme() {
    }

    public void read(TProtocol iprot, TBase base) throws TException {
      DailyClearingClosedSettingTO struct = (DailyClearingClosedSettingTO)base;
      iprot.readStructBegin();

      while(true) {
        TField schemeField = iprot.readFieldBegin();
        // A field of type 0 is the STOP marker, so the struct is finished.
        if (schemeField.type == 0) {
          iprot.readStructEnd();
          struct.validate();
          return;
        }

        switch(schemeField.id) {
          case 1:
            // Accepted only with wire type I32; any other type for id 1 is skipped without
            // changing the field.
            if (schemeField.type == 8) {
              struct.dailyClearingClosed = iprot.readI32();
              struct.setDailyClearingClosedIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids this struct does not know are skipped, letting data from a struct with more
            // fields still be read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
    }

    public void write(TProtocol oprot, TBase base) throws TException {
      DailyClearingClosedSettingTO struct = (DailyClearingClosedSettingTO)base;
      struct.validate();
      oprot.writeStructBegin(DailyClearingClosedSettingTO.STRUCT_DESC);
      oprot.writeFieldBegin(DailyClearingClosedSettingTO.DAILY_CLEARING_CLOSED_FIELD_DESC);
      // Emitted without checking presence: an instance that was never set goes out as 0 and comes
      // back from read as set.
      oprot.writeI32(struct.dailyClearingClosed);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class DailyClearingClosedSettingTOStandardSchemeFactory implements SchemeFactory {
    private DailyClearingClosedSettingTOStandardSchemeFactory() {
    }

    public DailyClearingClosedSettingTO.DailyClearingClosedSettingTOStandardScheme getScheme() {
      return new DailyClearingClosedSettingTO.DailyClearingClosedSettingTOStandardScheme();
    }
  }

  public static enum _Fields implements TFieldIdEnum {
    DAILY_CLEARING_CLOSED((short)1, "dailyClearingClosed");

    /**
     * Populated by the static block below from each constant's field name; names not listed there
     * give null from findByName.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return DAILY_CLEARING_CLOSED;
        default:
          return null;
      }
    }

    /**
     * Converts the null from findByThriftId into an IllegalArgumentException that names the
     * missing id.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      } else {
        return fields;
      }
    }

    public static _Fields findByName(String name) {
      return (_Fields)byName.get(name);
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
      Iterator iterator = EnumSet.allOf(DailyClearingClosedSettingTO._Fields.class).iterator();

      while(iterator.hasNext()) {
        _Fields field = (_Fields)iterator.next();
        byName.put(field.getFieldName(), field);
      }

    }
  }
}

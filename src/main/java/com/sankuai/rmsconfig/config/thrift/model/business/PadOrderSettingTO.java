/*
 * Holds a single 32-bit integer, checkoutMode, as a Thrift struct that can be read and written
 * through the standard or the tuple scheme. A BitSet records whether the value has been assigned.
 * Setters and both readers raise the flag, unsetCheckoutMode and clear lower it, and direct writes
 * to the public field leave it alone. read and write get a scheme object from the static schemes
 * map by the protocol's scheme class. Java serialization reuses them with the compact protocol.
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

public class PadOrderSettingTO implements Serializable, Cloneable, TBase<PadOrderSettingTO, PadOrderSettingTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PadOrderSettingTO");

  /**
   * Field id 1 with Thrift type 8 (32-bit integer). The standard writer emits it before the value.
   */
  private static final TField CHECKOUT_MODE_FIELD_DESC = new TField("checkoutMode", (byte)8, (short)1);

  /**
   * Lookup table from scheme class to factory. read and write index it with the protocol's
   * getScheme() result.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PadOrderSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PadOrderSettingTOTupleSchemeFactory());
  }

  /**
   * Public value. Writing it directly does not raise the set flag.
   */
  public int checkoutMode;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Id 1 must agree with CHECKOUT_MODE_FIELD_DESC, findByThriftId and the standard reader's case
     * label.
     */
    CHECKOUT_MODE((short)1, "checkoutMode");

    private static final Map<String, PadOrderSettingTO._Fields> byName = new HashMap<String, PadOrderSettingTO._Fields>();

    static {
      for (PadOrderSettingTO._Fields field : EnumSet.allOf(PadOrderSettingTO._Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static PadOrderSettingTO._Fields findByThriftId(int fieldId) {
      // Only id 1 resolves; every other id gives null.
      switch(fieldId) {
        case 1: // CHECKOUT_MODE
          return CHECKOUT_MODE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static PadOrderSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
      // Converts the null for an unknown id into an IllegalArgumentException that carries the id.
      PadOrderSettingTO._Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static PadOrderSettingTO._Fields findByName(String name) {
      // Case-sensitive lookup on the wire name "checkoutMode"; any other name gives null.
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
  private static final int __CHECKOUTMODE_ISSET_ID = 0;
  /**
   * Bit 0 records whether checkoutMode has been assigned. It starts clear, so a new instance
   * reports the field unset while the value reads 0.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<PadOrderSettingTO._Fields, FieldMetaData> metaDataMap;
  static {
    Map<PadOrderSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap<PadOrderSettingTO._Fields, FieldMetaData>(PadOrderSettingTO._Fields.class);
    // Requirement type 3 is Thrift's default requirement and value type 8 is a 32-bit integer. The
    // map is registered under this class for Thrift's metadata lookups.
    tmpMap.put(PadOrderSettingTO._Fields.CHECKOUT_MODE, new FieldMetaData("checkoutMode", (byte)3, 
        new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PadOrderSettingTO.class, metaDataMap);
  }

  public PadOrderSettingTO() {
  }

  /**
   * Assigns the value and raises the flag in one step.
   */
  public PadOrderSettingTO(
    int checkoutMode)
  {
    this();
    this.checkoutMode = checkoutMode;
    setCheckoutModeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PadOrderSettingTO(PadOrderSettingTO other) {
    // Copies the flag bit exactly, by clearing and then OR-ing. The primitive value needs no
    // further copying.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.checkoutMode = other.checkoutMode;
  }

  public PadOrderSettingTO deepCopy() {
    return new PadOrderSettingTO(this);
  }

  @Override
  public void clear() {
    // Resets to the no-argument state: flag clear, value 0.
    setCheckoutModeIsSet(false);
    this.checkoutMode = 0;
  }

  public int getCheckoutMode() {
    return this.checkoutMode;
  }

  /**
   * Stores the value, raises the flag and returns this for chaining.
   */
  public PadOrderSettingTO setCheckoutMode(int checkoutMode) {
    this.checkoutMode = checkoutMode;
    setCheckoutModeIsSet(true);
    return this;
  }

  /**
   * Lowers the flag only. The old value stays, equals still compares it and the standard writer
   * still emits it.
   */
  public void unsetCheckoutMode() {
    __isset_bit_vector.clear(__CHECKOUTMODE_ISSET_ID);
  }

  /** Returns true if field checkoutMode is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckoutMode() {
    return __isset_bit_vector.get(__CHECKOUTMODE_ISSET_ID);
  }

  public void setCheckoutModeIsSet(boolean value) {
    __isset_bit_vector.set(__CHECKOUTMODE_ISSET_ID, value);
  }

  /**
   * Null unsets the field. A non-null value must be an Integer or the cast throws
   * ClassCastException. A null field constant throws NullPointerException from the switch.
   */
  public void setFieldValue(PadOrderSettingTO._Fields field, Object value) {
    switch (field) {
    case CHECKOUT_MODE:
      if (value == null) {
        unsetCheckoutMode();
      } else {
        setCheckoutMode((Integer)value);
      }
      break;

    }
  }

  /**
   * Returns the boxed value even when the flag is clear.
   */
  public Object getFieldValue(PadOrderSettingTO._Fields field) {
    switch (field) {
    case CHECKOUT_MODE:
      return Integer.valueOf(getCheckoutMode());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(PadOrderSettingTO._Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CHECKOUT_MODE:
      return isSetCheckoutMode();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PadOrderSettingTO)
      return this.equals((PadOrderSettingTO)that);
    return false;
  }

  public boolean equals(PadOrderSettingTO that) {
    if (that == null)
      return false;

    // Equality depends on the value alone; the set flags take no part.
    if (this.checkoutMode != that.checkoutMode)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PadOrderSettingTO other) {
    // Different runtime classes are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset field sorts before a set one, because Boolean false compares below true.
    lastComparison = Boolean.valueOf(isSetCheckoutMode()).compareTo(other.isSetCheckoutMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The values are compared only when both are set. Two unset instances tie whatever values they
    // hold.
    if (isSetCheckoutMode()) {
      lastComparison = TBaseHelper.compareTo(this.checkoutMode, other.checkoutMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public PadOrderSettingTO._Fields fieldForId(int fieldId) {
    return PadOrderSettingTO._Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Delegates to a fresh scheme object chosen by the protocol's scheme class.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PadOrderSettingTO(");

    sb.append("checkoutMode:");
    sb.append(this.checkoutMode);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes compact-protocol bytes through the standard scheme, and a
      // TException becomes an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // deserialization skips the field initializers, so the bit vector is recreated here
      __isset_bit_vector = new BitSet(1);
      // Reads the compact bytes back. If the stream carries the field, its flag ends up set.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class PadOrderSettingTOStandardSchemeFactory implements SchemeFactory {
    public PadOrderSettingTOStandardScheme getScheme() {
      return new PadOrderSettingTOStandardScheme();
    }
  }

  private static class PadOrderSettingTOStandardScheme extends StandardScheme<PadOrderSettingTO> {

    /**
     * Loops over incoming fields until the stop marker. If the field is absent, the current value
     * and flag stay as they were.
     */
    public void read(TProtocol iprot, PadOrderSettingTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        // Id 1 is accepted only with type 8. Any other type is skipped, leaving the field
        // unchanged.
        switch (schemeField.id) {
          case 1: // CHECKOUT_MODE
            // type 8 is a 32-bit integer
            if (schemeField.type == 8) {
              struct.checkoutMode = iprot.readI32();
              struct.setCheckoutModeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Fields with unknown ids are skipped, so input with extra fields still reads.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * The value is written unconditionally, so an unset field is sent as its stored value.
     */
    public void write(TProtocol oprot, PadOrderSettingTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(CHECKOUT_MODE_FIELD_DESC);
      oprot.writeI32(struct.checkoutMode);
      oprot.writeFieldEnd();
      // The stop marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PadOrderSettingTOTupleSchemeFactory implements SchemeFactory {
    public PadOrderSettingTOTupleScheme getScheme() {
      return new PadOrderSettingTOTupleScheme();
    }
  }

  /**
   * Positional encoding: a 1-bit header, then the integer only if the bit is set. For example, an
   * unset field writes just the header, and the reader then leaves the field alone.
   */
  private static class PadOrderSettingTOTupleScheme extends TupleScheme<PadOrderSettingTO> {

    @Override
    public void write(TProtocol prot, PadOrderSettingTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetCheckoutMode()) {
        optionals.set(0);
      }
      // The width 1 must equal the one read back in read.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetCheckoutMode()) {
        oprot.writeI32(struct.checkoutMode);
      }
    }

    @Override
    public void read(TProtocol prot, PadOrderSettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the header with the same width the writer used, then the value only if bit 0 is set.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.checkoutMode = iprot.readI32();
        struct.setCheckoutModeIsSet(true);
      }
    }
  }

}

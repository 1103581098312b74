/*
 * Holds one integer setting, the QR code fast payment value, as an Apache Thrift struct with a
 * single field of id 1, and records in one BitSet bit whether that field has been assigned. The
 * value constructor and the setters turn the bit on. unset and clear turn it off, and the bit then
 * decides how compareTo orders objects and whether the tuple encoding carries the value at all.
 * read and write pick a scheme from the static schemes map by the protocol's scheme class: the
 * standard scheme writes tagged fields, and the tuple scheme writes a presence mask before the
 * value. Java serialization goes through the same read and write over a compact protocol.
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
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 扫码快速付款设置
 *
 */
public class QrCodeFastPaymentSettingTO implements Serializable, Cloneable, TBase<QrCodeFastPaymentSettingTO, QrCodeFastPaymentSettingTO._Fields> {
  /**
   * Public, so code can assign it directly; a direct assignment leaves the presence bit untouched,
   * unlike setQrCodeFastPayment.
   */
  public int qrCodeFastPayment;
  private static final int __QRCODEFASTPAYMENT_ISSET_ID = 0;
  /**
   * Bit 0 is the presence flag for qrCodeFastPayment; an int cannot be null, so this bit is what
   * separates "never assigned" from an assigned 0.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public QrCodeFastPaymentSettingTO() {
  }

  /**
   * Marks the field as set even when the value passed is 0, so the tuple scheme will still write
   * it.
   */
  public QrCodeFastPaymentSettingTO(
      int qrCodeFastPayment)
  {
    this();
    this.qrCodeFastPayment = qrCodeFastPayment;
    setQrCodeFastPaymentIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public QrCodeFastPaymentSettingTO(QrCodeFastPaymentSettingTO other) {
    // Copies the presence bits as well as the value, so an unset field stays unset in the copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.qrCodeFastPayment = other.qrCodeFastPayment;
  }

  public QrCodeFastPaymentSettingTO deepCopy() {
    return new QrCodeFastPaymentSettingTO(this);
  }

  /**
   * Unlike unsetQrCodeFastPayment, this also zeroes the stored value.
   */
  public void clear() {
    setQrCodeFastPaymentIsSet(false);
    this.qrCodeFastPayment = 0;
  }

  public int getQrCodeFastPayment() {
    return this.qrCodeFastPayment;
  }

  public QrCodeFastPaymentSettingTO setQrCodeFastPayment(int qrCodeFastPayment) {
    this.qrCodeFastPayment = qrCodeFastPayment;
    setQrCodeFastPaymentIsSet(true);
    return this;
  }

  /**
   * Only the presence bit is cleared; the previous value stays in the field and
   * getQrCodeFastPayment still returns it.
   */
  public void unsetQrCodeFastPayment() {
    __isset_bit_vector.clear(__QRCODEFASTPAYMENT_ISSET_ID);
  }

  /** Returns true if field qrCodeFastPayment is set (has been assigned a value) and false otherwise */
  public boolean isSetQrCodeFastPayment() {
    return __isset_bit_vector.get(__QRCODEFASTPAYMENT_ISSET_ID);
  }

  public void setQrCodeFastPaymentIsSet(boolean value) {
    __isset_bit_vector.set(__QRCODEFASTPAYMENT_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; any non-null value must be an Integer or the cast throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case QR_CODE_FAST_PAYMENT:
      if (value == null) {
        unsetQrCodeFastPayment();
      } else {
        setQrCodeFastPayment((Integer)value);
      }
      break;

    }
  }

  /**
   * Returns the boxed current value whether or not the presence bit is set, so an unset field
   * reads back as its stored int, 0 after clear.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case QR_CODE_FAST_PAYMENT:
      return Integer.valueOf(getQrCodeFastPayment());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case QR_CODE_FAST_PAYMENT:
      return isSetQrCodeFastPayment();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof QrCodeFastPaymentSettingTO)
      return this.equals((QrCodeFastPaymentSettingTO)that);
    return false;
  }

  /**
   * Compares only the int values and ignores the presence bits, so an unset object holding 0
   * equals a set object holding 0.
   */
  public boolean equals(QrCodeFastPaymentSettingTO that) {
    if (that == null)
      return false;

    return this.qrCodeFastPayment == that.qrCodeFastPayment;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by presence and then by value; objects of different runtime classes are ordered
   * by class name.
   */
  public int compareTo(QrCodeFastPaymentSettingTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    QrCodeFastPaymentSettingTO typedOther = (QrCodeFastPaymentSettingTO)other;

    // false sorts before true, so an unset object compares less than a set one; for example, unset
    // against set with value 5 returns -1 here.
    lastComparison = Boolean.valueOf(isSetQrCodeFastPayment()).compareTo(typedOther.isSetQrCodeFastPayment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both are set (presence already matched above); for example, 3
    // against 7 gives a negative result.
    if (isSetQrCodeFastPayment()) {
      lastComparison = TBaseHelper.compareTo(this.qrCodeFastPayment, typedOther.qrCodeFastPayment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Looks up the scheme factory by the protocol's scheme class and hands this object to a fresh
   * scheme to fill in.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("QrCodeFastPaymentSettingTO(");
    sb.append("qrCodeFastPayment:");
    sb.append(this.qrCodeFastPayment);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Replaces default Java serialization with the Thrift compact encoding; TException is wrapped so
   * the stream sees an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization does not run this class's field initializers, so the presence BitSet must
      // be created before read sets bits in it.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class StandardSchemeFactory implements SchemeFactory {
    public StandardScheme getScheme() {
      return new StandardScheme();
    }
  }

  private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme {

    @Override
    public void read(TProtocol iprot, TBase base) throws TException {
      read(iprot, (QrCodeFastPaymentSettingTO) base);
    }

    @Override
    public void write(TProtocol oprot, TBase base) throws TException {
      write(oprot, (QrCodeFastPaymentSettingTO) base);
    }

    public void read(TProtocol iprot, QrCodeFastPaymentSettingTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until the stop marker; fields may arrive in any order, and a missing
        // field simply leaves its bit unset.
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // QR_CODE_FAST_PAYMENT
            // Type 8 is the Thrift i32 type; field 1 with any other type is skipped rather than
            // rejected, leaving the field unset.
            if (schemeField.type == 8) {
              struct.qrCodeFastPayment = iprot.readI32();
              struct.setQrCodeFastPaymentIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids are skipped, so data written with extra fields can still be read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, QrCodeFastPaymentSettingTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The field is written on every call, whether or not its presence bit is set; an unset field
      // goes out as its stored int.
      oprot.writeFieldBegin(QR_CODE_FAST_PAYMENT_FIELD_DESC);
      oprot.writeI32(struct.qrCodeFastPayment);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TupleSchemeFactory implements SchemeFactory {
    public TupleScheme getScheme() {
      return new TupleScheme();
    }
  }

  private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme {

    @Override
    public void read(TProtocol prot, TBase base) throws TException {
      read(prot, (QrCodeFastPaymentSettingTO) base);
    }

    @Override
    public void write(TProtocol prot, TBase base) throws TException {
      write(prot, (QrCodeFastPaymentSettingTO) base);
    }

    /**
     * The tuple encoding has no field headers, so reader and writer must agree on the same field
     * order and mask width.
     */
    public void write(TProtocol prot, QrCodeFastPaymentSettingTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetQrCodeFastPayment()) {
        optionals.set(0);
      }
      // Writes a one-bit mask: bit 0 on means the i32 follows. For example, set with value 1 gives
      // mask 1 and then the i32 1, while unset gives the mask alone.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetQrCodeFastPayment()) {
        oprot.writeI32(struct.qrCodeFastPayment);
      }
    }

    /**
     * Mirrors the tuple write: the value is read only when mask bit 0 is on; otherwise the object
     * is left as it was.
     */
    public void read(TProtocol prot, QrCodeFastPaymentSettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.qrCodeFastPayment = iprot.readI32();
        struct.setQrCodeFastPaymentIsSet(true);
      }
    }
  }

  /**
   * Keyed by the scheme class that a protocol reports through getScheme, which read and write use
   * to choose between tagged and tuple encoding.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
  }

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    QR_CODE_FAST_PAYMENT((short)1, "qrCodeFastPayment");

    /**
     * Filled once in the static block below, from each constant's field name, for findByName.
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
      // Any id other than 1 yields null; findByThriftIdOrThrow turns that null into an
      // IllegalArgumentException.
      switch(fieldId) {
        case 1: // QR_CODE_FAST_PAYMENT
          return QR_CODE_FAST_PAYMENT;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement type 3 is Thrift's default requirement, neither required nor optional; value
    // type 8 is i32.
    tmpMap.put(_Fields.QR_CODE_FAST_PAYMENT, new FieldMetaData("qrCodeFastPayment", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the read-only map with Thrift's global metadata registry under this class.
    FieldMetaData.addStructMetaDataMap(QrCodeFastPaymentSettingTO.class, metaDataMap);
  }

  private static final TStruct STRUCT_DESC = new TStruct("QrCodeFastPaymentSettingTO");

  /**
   * Must match the id and type the standard reader checks: id 1 and type 8.
   */
  private static final TField QR_CODE_FAST_PAYMENT_FIELD_DESC = new TField("qrCodeFastPayment", (byte) 8, (short)1);

}

package com.sankuai.sjst.rms.ls.print.api.to;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PrinterBindTO implements Serializable, Cloneable, TBase<PrinterBindTO, PrinterBindTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PrinterBindTO");

  private static final TField BIND_ID_FIELD_DESC = new TField("bindId", (byte)10, (short)1);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)2);
  private static final TField RECEIPT_TYPE_FIELD_DESC = new TField("receiptType", (byte)8, (short)3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PrinterBindTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PrinterBindTOTupleSchemeFactory());
  }

  public long bindId;
  public int type;
  public int receiptType;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    BIND_ID((short)1, "bindId"),
    TYPE((short)2, "type"),
    RECEIPT_TYPE((short)3, "receiptType");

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
      switch(fieldId) {
        case 1: // BIND_ID
          return BIND_ID;
        case 2: // TYPE
          return TYPE;
        case 3: // RECEIPT_TYPE
          return RECEIPT_TYPE;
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

  // isset id assignments
  private static final int __BINDID_ISSET_ID = 0;
  private static final int __TYPE_ISSET_ID = 1;
  private static final int __RECEIPTTYPE_ISSET_ID = 2;
  private BitSet __isset_bit_vector = new BitSet(3);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BIND_ID, new FieldMetaData("bindId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.RECEIPT_TYPE, new FieldMetaData("receiptType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PrinterBindTO.class, metaDataMap);
  }

  public PrinterBindTO() {
  }

  public PrinterBindTO(
    long bindId,
    int type,
    int receiptType)
  {
    this();
    this.bindId = bindId;
    setBindIdIsSet(true);
    this.type = type;
    setTypeIsSet(true);
    this.receiptType = receiptType;
    setReceiptTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PrinterBindTO(PrinterBindTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.bindId = other.bindId;
    this.type = other.type;
    this.receiptType = other.receiptType;
  }

  public PrinterBindTO deepCopy() {
    return new PrinterBindTO(this);
  }

  public void clear() {
    setBindIdIsSet(false);
    this.bindId = 0L;
    setTypeIsSet(false);
    this.type = 0;
    setReceiptTypeIsSet(false);
    this.receiptType = 0;
  }

  public long getBindId() {
    return this.bindId;
  }

  public PrinterBindTO setBindId(long bindId) {
    this.bindId = bindId;
    setBindIdIsSet(true);
    return this;
  }

  public void unsetBindId() {
    __isset_bit_vector.clear(__BINDID_ISSET_ID);
  }

  /** Returns true if field bindId is set (has been assigned a value) and false otherwise */
  public boolean isSetBindId() {
    return __isset_bit_vector.get(__BINDID_ISSET_ID);
  }

  public void setBindIdIsSet(boolean value) {
    __isset_bit_vector.set(__BINDID_ISSET_ID, value);
  }

  public int getType() {
    return this.type;
  }

  public PrinterBindTO setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  public int getReceiptType() {
    return this.receiptType;
  }

  public PrinterBindTO setReceiptType(int receiptType) {
    this.receiptType = receiptType;
    setReceiptTypeIsSet(true);
    return this;
  }

  public void unsetReceiptType() {
    __isset_bit_vector.clear(__RECEIPTTYPE_ISSET_ID);
  }

  /** Returns true if field receiptType is set (has been assigned a value) and false otherwise */
  public boolean isSetReceiptType() {
    return __isset_bit_vector.get(__RECEIPTTYPE_ISSET_ID);
  }

  public void setReceiptTypeIsSet(boolean value) {
    __isset_bit_vector.set(__RECEIPTTYPE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BIND_ID:
      if (value == null) {
        unsetBindId();
      } else {
        setBindId((Long)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case RECEIPT_TYPE:
      if (value == null) {
        unsetReceiptType();
      } else {
        setReceiptType((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BIND_ID:
      return Long.valueOf(getBindId());

    case TYPE:
      return Integer.valueOf(getType());

    case RECEIPT_TYPE:
      return Integer.valueOf(getReceiptType());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BIND_ID:
      return isSetBindId();
    case TYPE:
      return isSetType();
    case RECEIPT_TYPE:
      return isSetReceiptType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PrinterBindTO)
      return this.equals((PrinterBindTO)that);
    return false;
  }

  public boolean equals(PrinterBindTO that) {
    if (that == null)
      return false;

    boolean this_present_bindId = true;
    boolean that_present_bindId = true;
    if (this_present_bindId || that_present_bindId) {
      if (!(this_present_bindId && that_present_bindId))
        return false;
      if (this.bindId != that.bindId)
        return false;
    }

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_receiptType = true;
    boolean that_present_receiptType = true;
    if (this_present_receiptType || that_present_receiptType) {
      if (!(this_present_receiptType && that_present_receiptType))
        return false;
      if (this.receiptType != that.receiptType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PrinterBindTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PrinterBindTO typedOther = (PrinterBindTO)other;

    lastComparison = Boolean.valueOf(isSetBindId()).compareTo(typedOther.isSetBindId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBindId()) {
      lastComparison = TBaseHelper.compareTo(this.bindId, typedOther.bindId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, typedOther.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceiptType()).compareTo(typedOther.isSetReceiptType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceiptType()) {
      lastComparison = TBaseHelper.compareTo(this.receiptType, typedOther.receiptType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PrinterBindTO(");
    boolean first = true;

    sb.append("bindId:");
    sb.append(this.bindId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("receiptType:");
    sb.append(this.receiptType);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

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
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PrinterBindTOStandardSchemeFactory implements SchemeFactory {
    public PrinterBindTOStandardScheme getScheme() {
      return new PrinterBindTOStandardScheme();
    }
  }

  private static class PrinterBindTOStandardScheme extends StandardScheme<PrinterBindTO> {

    public void read(TProtocol iprot, PrinterBindTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // BIND_ID
            if (schemeField.type == TType.I64) {
              struct.bindId = iprot.readI64();
              struct.setBindIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TYPE
            if (schemeField.type == TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // RECEIPT_TYPE
            if (schemeField.type == TType.I32) {
              struct.receiptType = iprot.readI32();
              struct.setReceiptTypeIsSet(true);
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

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, PrinterBindTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(BIND_ID_FIELD_DESC);
      oprot.writeI64(struct.bindId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RECEIPT_TYPE_FIELD_DESC);
      oprot.writeI32(struct.receiptType);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PrinterBindTOTupleSchemeFactory implements SchemeFactory {
    public PrinterBindTOTupleScheme getScheme() {
      return new PrinterBindTOTupleScheme();
    }
  }

  private static class PrinterBindTOTupleScheme extends TupleScheme<PrinterBindTO> {

    @Override
    public void write(TProtocol prot, PrinterBindTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetBindId()) {
        optionals.set(0);
      }
      if (struct.isSetType()) {
        optionals.set(1);
      }
      if (struct.isSetReceiptType()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetBindId()) {
        oprot.writeI64(struct.bindId);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetReceiptType()) {
        oprot.writeI32(struct.receiptType);
      }
    }

    @Override
    public void read(TProtocol prot, PrinterBindTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.bindId = iprot.readI64();
        struct.setBindIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.receiptType = iprot.readI32();
        struct.setReceiptTypeIsSet(true);
      }
    }
  }

}

package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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

public class OfflinePayDetailTO implements Serializable, Cloneable, TBase<OfflinePayDetailTO, OfflinePayDetailTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OfflinePayDetailTO");

  private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", (byte)8, (short)1);
  private static final TField TOTAL_FEE_FIELD_DESC = new TField("totalFee", (byte)10, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OfflinePayDetailTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OfflinePayDetailTOTupleSchemeFactory());
  }

  public int payType;
  public long totalFee;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PAY_TYPE((short)1, "payType"),
    TOTAL_FEE((short)2, "totalFee");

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
        case 1: // PAY_TYPE
          return PAY_TYPE;
        case 2: // TOTAL_FEE
          return TOTAL_FEE;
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
  private static final int __PAYTYPE_ISSET_ID = 0;
  private static final int __TOTALFEE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TOTAL_FEE, new FieldMetaData("totalFee", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OfflinePayDetailTO.class, metaDataMap);
  }

  public OfflinePayDetailTO() {
  }

  public OfflinePayDetailTO(
    int payType,
    long totalFee)
  {
    this();
    this.payType = payType;
    setPayTypeIsSet(true);
    this.totalFee = totalFee;
    setTotalFeeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OfflinePayDetailTO(OfflinePayDetailTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.payType = other.payType;
    this.totalFee = other.totalFee;
  }

  public OfflinePayDetailTO deepCopy() {
    return new OfflinePayDetailTO(this);
  }

  public void clear() {
    setPayTypeIsSet(false);
    this.payType = 0;
    setTotalFeeIsSet(false);
    this.totalFee = 0L;
  }

  public int getPayType() {
    return this.payType;
  }

  public OfflinePayDetailTO setPayType(int payType) {
    this.payType = payType;
    setPayTypeIsSet(true);
    return this;
  }

  public void unsetPayType() {
    __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
  }

  /** Returns true if field payType is set (has been assigned a value) and false otherwise */
  public boolean isSetPayType() {
    return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
  }

  public void setPayTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
  }

  public long getTotalFee() {
    return this.totalFee;
  }

  public OfflinePayDetailTO setTotalFee(long totalFee) {
    this.totalFee = totalFee;
    setTotalFeeIsSet(true);
    return this;
  }

  public void unsetTotalFee() {
    __isset_bit_vector.clear(__TOTALFEE_ISSET_ID);
  }

  /** Returns true if field totalFee is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalFee() {
    return __isset_bit_vector.get(__TOTALFEE_ISSET_ID);
  }

  public void setTotalFeeIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALFEE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PAY_TYPE:
      if (value == null) {
        unsetPayType();
      } else {
        setPayType((Integer)value);
      }
      break;

    case TOTAL_FEE:
      if (value == null) {
        unsetTotalFee();
      } else {
        setTotalFee((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PAY_TYPE:
      return Integer.valueOf(getPayType());

    case TOTAL_FEE:
      return Long.valueOf(getTotalFee());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PAY_TYPE:
      return isSetPayType();
    case TOTAL_FEE:
      return isSetTotalFee();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OfflinePayDetailTO)
      return this.equals((OfflinePayDetailTO)that);
    return false;
  }

  public boolean equals(OfflinePayDetailTO that) {
    if (that == null)
      return false;

    boolean this_present_payType = true;
    boolean that_present_payType = true;
    if (this_present_payType || that_present_payType) {
      if (!(this_present_payType && that_present_payType))
        return false;
      if (this.payType != that.payType)
        return false;
    }

    boolean this_present_totalFee = true;
    boolean that_present_totalFee = true;
    if (this_present_totalFee || that_present_totalFee) {
      if (!(this_present_totalFee && that_present_totalFee))
        return false;
      if (this.totalFee != that.totalFee)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OfflinePayDetailTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OfflinePayDetailTO typedOther = (OfflinePayDetailTO)other;

    lastComparison = Boolean.valueOf(isSetPayType()).compareTo(typedOther.isSetPayType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayType()) {
      lastComparison = TBaseHelper.compareTo(this.payType, typedOther.payType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalFee()).compareTo(typedOther.isSetTotalFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalFee()) {
      lastComparison = TBaseHelper.compareTo(this.totalFee, typedOther.totalFee);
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
    StringBuilder sb = new StringBuilder("OfflinePayDetailTO(");
    boolean first = true;

    sb.append("payType:");
    sb.append(this.payType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("totalFee:");
    sb.append(this.totalFee);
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

  private static class OfflinePayDetailTOStandardSchemeFactory implements SchemeFactory {
    public OfflinePayDetailTOStandardScheme getScheme() {
      return new OfflinePayDetailTOStandardScheme();
    }
  }

  private static class OfflinePayDetailTOStandardScheme extends StandardScheme<OfflinePayDetailTO> {

    public void read(TProtocol iprot, OfflinePayDetailTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PAY_TYPE
            if (schemeField.type == TType.I32) {
              struct.payType = iprot.readI32();
              struct.setPayTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TOTAL_FEE
            if (schemeField.type == TType.I64) {
              struct.totalFee = iprot.readI64();
              struct.setTotalFeeIsSet(true);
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

    public void write(TProtocol oprot, OfflinePayDetailTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
      oprot.writeI32(struct.payType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TOTAL_FEE_FIELD_DESC);
      oprot.writeI64(struct.totalFee);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OfflinePayDetailTOTupleSchemeFactory implements SchemeFactory {
    public OfflinePayDetailTOTupleScheme getScheme() {
      return new OfflinePayDetailTOTupleScheme();
    }
  }

  private static class OfflinePayDetailTOTupleScheme extends TupleScheme<OfflinePayDetailTO> {

    @Override
    public void write(TProtocol prot, OfflinePayDetailTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPayType()) {
        optionals.set(0);
      }
      if (struct.isSetTotalFee()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetPayType()) {
        oprot.writeI32(struct.payType);
      }
      if (struct.isSetTotalFee()) {
        oprot.writeI64(struct.totalFee);
      }
    }

    @Override
    public void read(TProtocol prot, OfflinePayDetailTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.payType = iprot.readI32();
        struct.setPayTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.totalFee = iprot.readI64();
        struct.setTotalFeeIsSet(true);
      }
    }
  }

}

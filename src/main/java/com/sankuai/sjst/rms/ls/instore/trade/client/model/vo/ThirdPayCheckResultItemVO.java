package com.sankuai.sjst.rms.ls.instore.trade.client.model.vo;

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

public class ThirdPayCheckResultItemVO implements Serializable, Cloneable, TBase<ThirdPayCheckResultItemVO, ThirdPayCheckResultItemVO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ThirdPayCheckResultItemVO");

  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)1);
  private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte)10, (short)2);
  private static final TField TRADE_NO_FIELD_DESC = new TField("tradeNo", (byte)11, (short)3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ThirdPayCheckResultItemVOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ThirdPayCheckResultItemVOTupleSchemeFactory());
  }

  public String name;
  public long amount;
  public String tradeNo;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    NAME((short)1, "name"),
    AMOUNT((short)2, "amount"),
    TRADE_NO((short)3, "tradeNo");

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
        case 1: // NAME
          return NAME;
        case 2: // AMOUNT
          return AMOUNT;
        case 3: // TRADE_NO
          return TRADE_NO;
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
  private static final int __AMOUNT_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TRADE_NO, new FieldMetaData("tradeNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ThirdPayCheckResultItemVO.class, metaDataMap);
  }

  public ThirdPayCheckResultItemVO() {
  }

  public ThirdPayCheckResultItemVO(
    String name,
    long amount,
    String tradeNo)
  {
    this();
    this.name = name;
    this.amount = amount;
    setAmountIsSet(true);
    this.tradeNo = tradeNo;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ThirdPayCheckResultItemVO(ThirdPayCheckResultItemVO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.amount = other.amount;
    if (other.isSetTradeNo()) {
      this.tradeNo = other.tradeNo;
    }
  }

  public ThirdPayCheckResultItemVO deepCopy() {
    return new ThirdPayCheckResultItemVO(this);
  }

  public void clear() {
    this.name = null;
    setAmountIsSet(false);
    this.amount = 0L;
    this.tradeNo = null;
  }

  public String getName() {
    return this.name;
  }

  public ThirdPayCheckResultItemVO setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public long getAmount() {
    return this.amount;
  }

  public ThirdPayCheckResultItemVO setAmount(long amount) {
    this.amount = amount;
    setAmountIsSet(true);
    return this;
  }

  public void unsetAmount() {
    __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
  }

  /** Returns true if field amount is set (has been assigned a value) and false otherwise */
  public boolean isSetAmount() {
    return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
  }

  public void setAmountIsSet(boolean value) {
    __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
  }

  public String getTradeNo() {
    return this.tradeNo;
  }

  public ThirdPayCheckResultItemVO setTradeNo(String tradeNo) {
    this.tradeNo = tradeNo;
    return this;
  }

  public void unsetTradeNo() {
    this.tradeNo = null;
  }

  /** Returns true if field tradeNo is set (has been assigned a value) and false otherwise */
  public boolean isSetTradeNo() {
    return this.tradeNo != null;
  }

  public void setTradeNoIsSet(boolean value) {
    if (!value) {
      this.tradeNo = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case AMOUNT:
      if (value == null) {
        unsetAmount();
      } else {
        setAmount((Long)value);
      }
      break;

    case TRADE_NO:
      if (value == null) {
        unsetTradeNo();
      } else {
        setTradeNo((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case NAME:
      return getName();

    case AMOUNT:
      return Long.valueOf(getAmount());

    case TRADE_NO:
      return getTradeNo();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NAME:
      return isSetName();
    case AMOUNT:
      return isSetAmount();
    case TRADE_NO:
      return isSetTradeNo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ThirdPayCheckResultItemVO)
      return this.equals((ThirdPayCheckResultItemVO)that);
    return false;
  }

  public boolean equals(ThirdPayCheckResultItemVO that) {
    if (that == null)
      return false;

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_amount = true;
    boolean that_present_amount = true;
    if (this_present_amount || that_present_amount) {
      if (!(this_present_amount && that_present_amount))
        return false;
      if (this.amount != that.amount)
        return false;
    }

    boolean this_present_tradeNo = true && this.isSetTradeNo();
    boolean that_present_tradeNo = true && that.isSetTradeNo();
    if (this_present_tradeNo || that_present_tradeNo) {
      if (!(this_present_tradeNo && that_present_tradeNo))
        return false;
      if (!this.tradeNo.equals(that.tradeNo))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ThirdPayCheckResultItemVO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ThirdPayCheckResultItemVO typedOther = (ThirdPayCheckResultItemVO)other;

    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAmount()).compareTo(typedOther.isSetAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmount()) {
      lastComparison = TBaseHelper.compareTo(this.amount, typedOther.amount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(typedOther.isSetTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeNo()) {
      lastComparison = TBaseHelper.compareTo(this.tradeNo, typedOther.tradeNo);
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
    StringBuilder sb = new StringBuilder("ThirdPayCheckResultItemVO(");
    boolean first = true;

    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("amount:");
    sb.append(this.amount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tradeNo:");
    if (this.tradeNo == null) {
      sb.append("null");
    } else {
      sb.append(this.tradeNo);
    }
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

  private static class ThirdPayCheckResultItemVOStandardSchemeFactory implements SchemeFactory {
    public ThirdPayCheckResultItemVOStandardScheme getScheme() {
      return new ThirdPayCheckResultItemVOStandardScheme();
    }
  }

  private static class ThirdPayCheckResultItemVOStandardScheme extends StandardScheme<ThirdPayCheckResultItemVO> {

    public void read(TProtocol iprot, ThirdPayCheckResultItemVO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // NAME
            if (schemeField.type == TType.STRING) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // AMOUNT
            if (schemeField.type == TType.I64) {
              struct.amount = iprot.readI64();
              struct.setAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TRADE_NO
            if (schemeField.type == TType.STRING) {
              struct.tradeNo = iprot.readString();
              struct.setTradeNoIsSet(true);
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

    public void write(TProtocol oprot, ThirdPayCheckResultItemVO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.amount);
      oprot.writeFieldEnd();
      if (struct.tradeNo != null) {
        oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
        oprot.writeString(struct.tradeNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ThirdPayCheckResultItemVOTupleSchemeFactory implements SchemeFactory {
    public ThirdPayCheckResultItemVOTupleScheme getScheme() {
      return new ThirdPayCheckResultItemVOTupleScheme();
    }
  }

  private static class ThirdPayCheckResultItemVOTupleScheme extends TupleScheme<ThirdPayCheckResultItemVO> {

    @Override
    public void write(TProtocol prot, ThirdPayCheckResultItemVO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetName()) {
        optionals.set(0);
      }
      if (struct.isSetAmount()) {
        optionals.set(1);
      }
      if (struct.isSetTradeNo()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetAmount()) {
        oprot.writeI64(struct.amount);
      }
      if (struct.isSetTradeNo()) {
        oprot.writeString(struct.tradeNo);
      }
    }

    @Override
    public void read(TProtocol prot, ThirdPayCheckResultItemVO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.amount = iprot.readI64();
        struct.setAmountIsSet(true);
      }
      if (incoming.get(2)) {
        struct.tradeNo = iprot.readString();
        struct.setTradeNoIsSet(true);
      }
    }
  }

}

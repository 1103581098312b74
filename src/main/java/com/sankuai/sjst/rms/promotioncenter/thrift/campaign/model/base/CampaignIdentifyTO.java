package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base;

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

public class CampaignIdentifyTO implements Serializable, Cloneable, TBase<CampaignIdentifyTO, CampaignIdentifyTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("CampaignIdentifyTO");

  private static final TField DISCOUNT_TYPE_FIELD_DESC = new TField("discountType", (byte)8, (short)1);
  private static final TField DISCOUNT_UNIQUE_NO_FIELD_DESC = new TField("discountUniqueNo", (byte)11, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CampaignIdentifyTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CampaignIdentifyTOTupleSchemeFactory());
  }

  public int discountType;
  public String discountUniqueNo;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    DISCOUNT_TYPE((short)1, "discountType"),
    DISCOUNT_UNIQUE_NO((short)2, "discountUniqueNo");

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
        case 1: // DISCOUNT_TYPE
          return DISCOUNT_TYPE;
        case 2: // DISCOUNT_UNIQUE_NO
          return DISCOUNT_UNIQUE_NO;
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
  private static final int __DISCOUNTTYPE_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DISCOUNT_TYPE, new FieldMetaData("discountType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DISCOUNT_UNIQUE_NO, new FieldMetaData("discountUniqueNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CampaignIdentifyTO.class, metaDataMap);
  }

  public CampaignIdentifyTO() {
  }

  public CampaignIdentifyTO(
    int discountType,
    String discountUniqueNo)
  {
    this();
    this.discountType = discountType;
    setDiscountTypeIsSet(true);
    this.discountUniqueNo = discountUniqueNo;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CampaignIdentifyTO(CampaignIdentifyTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.discountType = other.discountType;
    if (other.isSetDiscountUniqueNo()) {
      this.discountUniqueNo = other.discountUniqueNo;
    }
  }

  public CampaignIdentifyTO deepCopy() {
    return new CampaignIdentifyTO(this);
  }

  public void clear() {
    setDiscountTypeIsSet(false);
    this.discountType = 0;
    this.discountUniqueNo = null;
  }

  public int getDiscountType() {
    return this.discountType;
  }

  public CampaignIdentifyTO setDiscountType(int discountType) {
    this.discountType = discountType;
    setDiscountTypeIsSet(true);
    return this;
  }

  public void unsetDiscountType() {
    __isset_bit_vector.clear(__DISCOUNTTYPE_ISSET_ID);
  }

  /** Returns true if field discountType is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountType() {
    return __isset_bit_vector.get(__DISCOUNTTYPE_ISSET_ID);
  }

  public void setDiscountTypeIsSet(boolean value) {
    __isset_bit_vector.set(__DISCOUNTTYPE_ISSET_ID, value);
  }

  public String getDiscountUniqueNo() {
    return this.discountUniqueNo;
  }

  public CampaignIdentifyTO setDiscountUniqueNo(String discountUniqueNo) {
    this.discountUniqueNo = discountUniqueNo;
    return this;
  }

  public void unsetDiscountUniqueNo() {
    this.discountUniqueNo = null;
  }

  /** Returns true if field discountUniqueNo is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountUniqueNo() {
    return this.discountUniqueNo != null;
  }

  public void setDiscountUniqueNoIsSet(boolean value) {
    if (!value) {
      this.discountUniqueNo = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DISCOUNT_TYPE:
      if (value == null) {
        unsetDiscountType();
      } else {
        setDiscountType((Integer)value);
      }
      break;

    case DISCOUNT_UNIQUE_NO:
      if (value == null) {
        unsetDiscountUniqueNo();
      } else {
        setDiscountUniqueNo((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DISCOUNT_TYPE:
      return Integer.valueOf(getDiscountType());

    case DISCOUNT_UNIQUE_NO:
      return getDiscountUniqueNo();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DISCOUNT_TYPE:
      return isSetDiscountType();
    case DISCOUNT_UNIQUE_NO:
      return isSetDiscountUniqueNo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CampaignIdentifyTO)
      return this.equals((CampaignIdentifyTO)that);
    return false;
  }

  public boolean equals(CampaignIdentifyTO that) {
    if (that == null)
      return false;

    boolean this_present_discountType = true;
    boolean that_present_discountType = true;
    if (this_present_discountType || that_present_discountType) {
      if (!(this_present_discountType && that_present_discountType))
        return false;
      if (this.discountType != that.discountType)
        return false;
    }

    boolean this_present_discountUniqueNo = true && this.isSetDiscountUniqueNo();
    boolean that_present_discountUniqueNo = true && that.isSetDiscountUniqueNo();
    if (this_present_discountUniqueNo || that_present_discountUniqueNo) {
      if (!(this_present_discountUniqueNo && that_present_discountUniqueNo))
        return false;
      if (!this.discountUniqueNo.equals(that.discountUniqueNo))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(CampaignIdentifyTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    CampaignIdentifyTO typedOther = (CampaignIdentifyTO)other;

    lastComparison = Boolean.valueOf(isSetDiscountType()).compareTo(typedOther.isSetDiscountType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountType()) {
      lastComparison = TBaseHelper.compareTo(this.discountType, typedOther.discountType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountUniqueNo()).compareTo(typedOther.isSetDiscountUniqueNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountUniqueNo()) {
      lastComparison = TBaseHelper.compareTo(this.discountUniqueNo, typedOther.discountUniqueNo);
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
    StringBuilder sb = new StringBuilder("CampaignIdentifyTO(");
    boolean first = true;

    sb.append("discountType:");
    sb.append(this.discountType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("discountUniqueNo:");
    if (this.discountUniqueNo == null) {
      sb.append("null");
    } else {
      sb.append(this.discountUniqueNo);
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

  private static class CampaignIdentifyTOStandardSchemeFactory implements SchemeFactory {
    public CampaignIdentifyTOStandardScheme getScheme() {
      return new CampaignIdentifyTOStandardScheme();
    }
  }

  private static class CampaignIdentifyTOStandardScheme extends StandardScheme<CampaignIdentifyTO> {

    public void read(TProtocol iprot, CampaignIdentifyTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DISCOUNT_TYPE
            if (schemeField.type == TType.I32) {
              struct.discountType = iprot.readI32();
              struct.setDiscountTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DISCOUNT_UNIQUE_NO
            if (schemeField.type == TType.STRING) {
              struct.discountUniqueNo = iprot.readString();
              struct.setDiscountUniqueNoIsSet(true);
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

    public void write(TProtocol oprot, CampaignIdentifyTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(DISCOUNT_TYPE_FIELD_DESC);
      oprot.writeI32(struct.discountType);
      oprot.writeFieldEnd();
      if (struct.discountUniqueNo != null) {
        oprot.writeFieldBegin(DISCOUNT_UNIQUE_NO_FIELD_DESC);
        oprot.writeString(struct.discountUniqueNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CampaignIdentifyTOTupleSchemeFactory implements SchemeFactory {
    public CampaignIdentifyTOTupleScheme getScheme() {
      return new CampaignIdentifyTOTupleScheme();
    }
  }

  private static class CampaignIdentifyTOTupleScheme extends TupleScheme<CampaignIdentifyTO> {

    @Override
    public void write(TProtocol prot, CampaignIdentifyTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetDiscountType()) {
        optionals.set(0);
      }
      if (struct.isSetDiscountUniqueNo()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetDiscountType()) {
        oprot.writeI32(struct.discountType);
      }
      if (struct.isSetDiscountUniqueNo()) {
        oprot.writeString(struct.discountUniqueNo);
      }
    }

    @Override
    public void read(TProtocol prot, CampaignIdentifyTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.discountType = iprot.readI32();
        struct.setDiscountTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.discountUniqueNo = iprot.readString();
        struct.setDiscountUniqueNoIsSet(true);
      }
    }
  }

}

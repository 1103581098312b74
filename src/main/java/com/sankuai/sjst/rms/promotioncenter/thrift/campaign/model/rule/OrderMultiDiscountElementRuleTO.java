package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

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

public class OrderMultiDiscountElementRuleTO implements Serializable, Cloneable, TBase<OrderMultiDiscountElementRuleTO, OrderMultiDiscountElementRuleTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderMultiDiscountElementRuleTO");

  private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte)10, (short)1);
  private static final TField DISCOUNT_RATE_FIELD_DESC = new TField("discountRate", (byte)8, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderMultiDiscountElementRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderMultiDiscountElementRuleTOTupleSchemeFactory());
  }

  public long categoryId;
  public int discountRate;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CATEGORY_ID((short)1, "categoryId"),
    DISCOUNT_RATE((short)2, "discountRate");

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
        case 1: // CATEGORY_ID
          return CATEGORY_ID;
        case 2: // DISCOUNT_RATE
          return DISCOUNT_RATE;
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
  private static final int __CATEGORYID_ISSET_ID = 0;
  private static final int __DISCOUNTRATE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DISCOUNT_RATE, new FieldMetaData("discountRate", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderMultiDiscountElementRuleTO.class, metaDataMap);
  }

  public OrderMultiDiscountElementRuleTO() {
  }

  public OrderMultiDiscountElementRuleTO(
    long categoryId,
    int discountRate)
  {
    this();
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    this.discountRate = discountRate;
    setDiscountRateIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderMultiDiscountElementRuleTO(OrderMultiDiscountElementRuleTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.categoryId = other.categoryId;
    this.discountRate = other.discountRate;
  }

  public OrderMultiDiscountElementRuleTO deepCopy() {
    return new OrderMultiDiscountElementRuleTO(this);
  }

  public void clear() {
    setCategoryIdIsSet(false);
    this.categoryId = 0L;
    setDiscountRateIsSet(false);
    this.discountRate = 0;
  }

  public long getCategoryId() {
    return this.categoryId;
  }

  public OrderMultiDiscountElementRuleTO setCategoryId(long categoryId) {
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    return this;
  }

  public void unsetCategoryId() {
    __isset_bit_vector.clear(__CATEGORYID_ISSET_ID);
  }

  /** Returns true if field categoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryId() {
    return __isset_bit_vector.get(__CATEGORYID_ISSET_ID);
  }

  public void setCategoryIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEGORYID_ISSET_ID, value);
  }

  public int getDiscountRate() {
    return this.discountRate;
  }

  public OrderMultiDiscountElementRuleTO setDiscountRate(int discountRate) {
    this.discountRate = discountRate;
    setDiscountRateIsSet(true);
    return this;
  }

  public void unsetDiscountRate() {
    __isset_bit_vector.clear(__DISCOUNTRATE_ISSET_ID);
  }

  /** Returns true if field discountRate is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountRate() {
    return __isset_bit_vector.get(__DISCOUNTRATE_ISSET_ID);
  }

  public void setDiscountRateIsSet(boolean value) {
    __isset_bit_vector.set(__DISCOUNTRATE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CATEGORY_ID:
      if (value == null) {
        unsetCategoryId();
      } else {
        setCategoryId((Long)value);
      }
      break;

    case DISCOUNT_RATE:
      if (value == null) {
        unsetDiscountRate();
      } else {
        setDiscountRate((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CATEGORY_ID:
      return Long.valueOf(getCategoryId());

    case DISCOUNT_RATE:
      return Integer.valueOf(getDiscountRate());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CATEGORY_ID:
      return isSetCategoryId();
    case DISCOUNT_RATE:
      return isSetDiscountRate();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderMultiDiscountElementRuleTO)
      return this.equals((OrderMultiDiscountElementRuleTO)that);
    return false;
  }

  public boolean equals(OrderMultiDiscountElementRuleTO that) {
    if (that == null)
      return false;

    boolean this_present_categoryId = true;
    boolean that_present_categoryId = true;
    if (this_present_categoryId || that_present_categoryId) {
      if (!(this_present_categoryId && that_present_categoryId))
        return false;
      if (this.categoryId != that.categoryId)
        return false;
    }

    boolean this_present_discountRate = true;
    boolean that_present_discountRate = true;
    if (this_present_discountRate || that_present_discountRate) {
      if (!(this_present_discountRate && that_present_discountRate))
        return false;
      if (this.discountRate != that.discountRate)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderMultiDiscountElementRuleTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderMultiDiscountElementRuleTO typedOther = (OrderMultiDiscountElementRuleTO)other;

    lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(typedOther.isSetCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryId()) {
      lastComparison = TBaseHelper.compareTo(this.categoryId, typedOther.categoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountRate()).compareTo(typedOther.isSetDiscountRate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountRate()) {
      lastComparison = TBaseHelper.compareTo(this.discountRate, typedOther.discountRate);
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
    StringBuilder sb = new StringBuilder("OrderMultiDiscountElementRuleTO(");
    boolean first = true;

    sb.append("categoryId:");
    sb.append(this.categoryId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("discountRate:");
    sb.append(this.discountRate);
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

  private static class OrderMultiDiscountElementRuleTOStandardSchemeFactory implements SchemeFactory {
    public OrderMultiDiscountElementRuleTOStandardScheme getScheme() {
      return new OrderMultiDiscountElementRuleTOStandardScheme();
    }
  }

  private static class OrderMultiDiscountElementRuleTOStandardScheme extends StandardScheme<OrderMultiDiscountElementRuleTO> {

    public void read(TProtocol iprot, OrderMultiDiscountElementRuleTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CATEGORY_ID
            if (schemeField.type == TType.I64) {
              struct.categoryId = iprot.readI64();
              struct.setCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DISCOUNT_RATE
            if (schemeField.type == TType.I32) {
              struct.discountRate = iprot.readI32();
              struct.setDiscountRateIsSet(true);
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

    public void write(TProtocol oprot, OrderMultiDiscountElementRuleTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
      oprot.writeI64(struct.categoryId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DISCOUNT_RATE_FIELD_DESC);
      oprot.writeI32(struct.discountRate);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderMultiDiscountElementRuleTOTupleSchemeFactory implements SchemeFactory {
    public OrderMultiDiscountElementRuleTOTupleScheme getScheme() {
      return new OrderMultiDiscountElementRuleTOTupleScheme();
    }
  }

  private static class OrderMultiDiscountElementRuleTOTupleScheme extends TupleScheme<OrderMultiDiscountElementRuleTO> {

    @Override
    public void write(TProtocol prot, OrderMultiDiscountElementRuleTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetCategoryId()) {
        optionals.set(0);
      }
      if (struct.isSetDiscountRate()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetCategoryId()) {
        oprot.writeI64(struct.categoryId);
      }
      if (struct.isSetDiscountRate()) {
        oprot.writeI32(struct.discountRate);
      }
    }

    @Override
    public void read(TProtocol prot, OrderMultiDiscountElementRuleTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.categoryId = iprot.readI64();
        struct.setCategoryIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.discountRate = iprot.readI32();
        struct.setDiscountRateIsSet(true);
      }
    }
  }

}

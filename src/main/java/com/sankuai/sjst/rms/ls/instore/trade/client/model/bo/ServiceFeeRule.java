package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo;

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

public class ServiceFeeRule implements Serializable, Cloneable, TBase<ServiceFeeRule, ServiceFeeRule._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ServiceFeeRule");

  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)1);
  private static final TField PRICE_FIELD_DESC = new TField("price", (byte)10, (short)2);
  private static final TField PERCENTAGE_FIELD_DESC = new TField("percentage", (byte)4, (short)3);
  private static final TField EXTEND_RULE_FIELD_DESC = new TField("extendRule", (byte)11, (short)4);
  private static final TField INPUT_FIELD_DESC = new TField("input", (byte)11, (short)5);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ServiceFeeRuleStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ServiceFeeRuleTupleSchemeFactory());
  }

  public int type;
  public long price;
  public double percentage;
  public String extendRule;
  public String input;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TYPE((short)1, "type"),
    PRICE((short)2, "price"),
    PERCENTAGE((short)3, "percentage"),
    EXTEND_RULE((short)4, "extendRule"),
    INPUT((short)5, "input");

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
        case 1: // TYPE
          return TYPE;
        case 2: // PRICE
          return PRICE;
        case 3: // PERCENTAGE
          return PERCENTAGE;
        case 4: // EXTEND_RULE
          return EXTEND_RULE;
        case 5: // INPUT
          return INPUT;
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
  private static final int __TYPE_ISSET_ID = 0;
  private static final int __PRICE_ISSET_ID = 1;
  private static final int __PERCENTAGE_ISSET_ID = 2;
  private BitSet __isset_bit_vector = new BitSet(3);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PERCENTAGE, new FieldMetaData("percentage", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.EXTEND_RULE, new FieldMetaData("extendRule", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.INPUT, new FieldMetaData("input", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ServiceFeeRule.class, metaDataMap);
  }

  public ServiceFeeRule() {
  }

  public ServiceFeeRule(
    int type,
    long price,
    double percentage)
  {
    this();
    this.type = type;
    setTypeIsSet(true);
    this.price = price;
    setPriceIsSet(true);
    this.percentage = percentage;
    setPercentageIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ServiceFeeRule(ServiceFeeRule other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.type = other.type;
    this.price = other.price;
    this.percentage = other.percentage;
    if (other.isSetExtendRule()) {
      this.extendRule = other.extendRule;
    }
    if (other.isSetInput()) {
      this.input = other.input;
    }
  }

  public ServiceFeeRule deepCopy() {
    return new ServiceFeeRule(this);
  }

  public void clear() {
    setTypeIsSet(false);
    this.type = 0;
    setPriceIsSet(false);
    this.price = 0L;
    setPercentageIsSet(false);
    this.percentage = 0.0;
    this.extendRule = null;
    this.input = null;
  }

  public int getType() {
    return this.type;
  }

  public ServiceFeeRule setType(int type) {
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

  public long getPrice() {
    return this.price;
  }

  public ServiceFeeRule setPrice(long price) {
    this.price = price;
    setPriceIsSet(true);
    return this;
  }

  public void unsetPrice() {
    __isset_bit_vector.clear(__PRICE_ISSET_ID);
  }

  /** Returns true if field price is set (has been assigned a value) and false otherwise */
  public boolean isSetPrice() {
    return __isset_bit_vector.get(__PRICE_ISSET_ID);
  }

  public void setPriceIsSet(boolean value) {
    __isset_bit_vector.set(__PRICE_ISSET_ID, value);
  }

  public double getPercentage() {
    return this.percentage;
  }

  public ServiceFeeRule setPercentage(double percentage) {
    this.percentage = percentage;
    setPercentageIsSet(true);
    return this;
  }

  public void unsetPercentage() {
    __isset_bit_vector.clear(__PERCENTAGE_ISSET_ID);
  }

  /** Returns true if field percentage is set (has been assigned a value) and false otherwise */
  public boolean isSetPercentage() {
    return __isset_bit_vector.get(__PERCENTAGE_ISSET_ID);
  }

  public void setPercentageIsSet(boolean value) {
    __isset_bit_vector.set(__PERCENTAGE_ISSET_ID, value);
  }

  public String getExtendRule() {
    return this.extendRule;
  }

  public ServiceFeeRule setExtendRule(String extendRule) {
    this.extendRule = extendRule;
    return this;
  }

  public void unsetExtendRule() {
    this.extendRule = null;
  }

  /** Returns true if field extendRule is set (has been assigned a value) and false otherwise */
  public boolean isSetExtendRule() {
    return this.extendRule != null;
  }

  public void setExtendRuleIsSet(boolean value) {
    if (!value) {
      this.extendRule = null;
    }
  }

  public String getInput() {
    return this.input;
  }

  public ServiceFeeRule setInput(String input) {
    this.input = input;
    return this;
  }

  public void unsetInput() {
    this.input = null;
  }

  /** Returns true if field input is set (has been assigned a value) and false otherwise */
  public boolean isSetInput() {
    return this.input != null;
  }

  public void setInputIsSet(boolean value) {
    if (!value) {
      this.input = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Long)value);
      }
      break;

    case PERCENTAGE:
      if (value == null) {
        unsetPercentage();
      } else {
        setPercentage((Double)value);
      }
      break;

    case EXTEND_RULE:
      if (value == null) {
        unsetExtendRule();
      } else {
        setExtendRule((String)value);
      }
      break;

    case INPUT:
      if (value == null) {
        unsetInput();
      } else {
        setInput((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TYPE:
      return Integer.valueOf(getType());

    case PRICE:
      return Long.valueOf(getPrice());

    case PERCENTAGE:
      return Double.valueOf(getPercentage());

    case EXTEND_RULE:
      return getExtendRule();

    case INPUT:
      return getInput();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TYPE:
      return isSetType();
    case PRICE:
      return isSetPrice();
    case PERCENTAGE:
      return isSetPercentage();
    case EXTEND_RULE:
      return isSetExtendRule();
    case INPUT:
      return isSetInput();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ServiceFeeRule)
      return this.equals((ServiceFeeRule)that);
    return false;
  }

  public boolean equals(ServiceFeeRule that) {
    if (that == null)
      return false;

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_price = true;
    boolean that_present_price = true;
    if (this_present_price || that_present_price) {
      if (!(this_present_price && that_present_price))
        return false;
      if (this.price != that.price)
        return false;
    }

    boolean this_present_percentage = true;
    boolean that_present_percentage = true;
    if (this_present_percentage || that_present_percentage) {
      if (!(this_present_percentage && that_present_percentage))
        return false;
      if (this.percentage != that.percentage)
        return false;
    }

    boolean this_present_extendRule = true && this.isSetExtendRule();
    boolean that_present_extendRule = true && that.isSetExtendRule();
    if (this_present_extendRule || that_present_extendRule) {
      if (!(this_present_extendRule && that_present_extendRule))
        return false;
      if (!this.extendRule.equals(that.extendRule))
        return false;
    }

    boolean this_present_input = true && this.isSetInput();
    boolean that_present_input = true && that.isSetInput();
    if (this_present_input || that_present_input) {
      if (!(this_present_input && that_present_input))
        return false;
      if (!this.input.equals(that.input))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ServiceFeeRule other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ServiceFeeRule typedOther = (ServiceFeeRule)other;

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
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(typedOther.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice()) {
      lastComparison = TBaseHelper.compareTo(this.price, typedOther.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPercentage()).compareTo(typedOther.isSetPercentage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPercentage()) {
      lastComparison = TBaseHelper.compareTo(this.percentage, typedOther.percentage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtendRule()).compareTo(typedOther.isSetExtendRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtendRule()) {
      lastComparison = TBaseHelper.compareTo(this.extendRule, typedOther.extendRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInput()).compareTo(typedOther.isSetInput());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInput()) {
      lastComparison = TBaseHelper.compareTo(this.input, typedOther.input);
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
    StringBuilder sb = new StringBuilder("ServiceFeeRule(");
    boolean first = true;

    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    first = false;
    if (!first) sb.append(", ");
    sb.append("percentage:");
    sb.append(this.percentage);
    first = false;
    if (!first) sb.append(", ");
    sb.append("extendRule:");
    if (this.extendRule == null) {
      sb.append("null");
    } else {
      sb.append(this.extendRule);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("input:");
    if (this.input == null) {
      sb.append("null");
    } else {
      sb.append(this.input);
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

  private static class ServiceFeeRuleStandardSchemeFactory implements SchemeFactory {
    public ServiceFeeRuleStandardScheme getScheme() {
      return new ServiceFeeRuleStandardScheme();
    }
  }

  private static class ServiceFeeRuleStandardScheme extends StandardScheme<ServiceFeeRule> {

    public void read(TProtocol iprot, ServiceFeeRule struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TYPE
            if (schemeField.type == TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PRICE
            if (schemeField.type == TType.I64) {
              struct.price = iprot.readI64();
              struct.setPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PERCENTAGE
            if (schemeField.type == TType.DOUBLE) {
              struct.percentage = iprot.readDouble();
              struct.setPercentageIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // EXTEND_RULE
            if (schemeField.type == TType.STRING) {
              struct.extendRule = iprot.readString();
              struct.setExtendRuleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // INPUT
            if (schemeField.type == TType.STRING) {
              struct.input = iprot.readString();
              struct.setInputIsSet(true);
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

    public void write(TProtocol oprot, ServiceFeeRule struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRICE_FIELD_DESC);
      oprot.writeI64(struct.price);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PERCENTAGE_FIELD_DESC);
      oprot.writeDouble(struct.percentage);
      oprot.writeFieldEnd();
      if (struct.extendRule != null) {
        oprot.writeFieldBegin(EXTEND_RULE_FIELD_DESC);
        oprot.writeString(struct.extendRule);
        oprot.writeFieldEnd();
      }
      if (struct.input != null) {
        oprot.writeFieldBegin(INPUT_FIELD_DESC);
        oprot.writeString(struct.input);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ServiceFeeRuleTupleSchemeFactory implements SchemeFactory {
    public ServiceFeeRuleTupleScheme getScheme() {
      return new ServiceFeeRuleTupleScheme();
    }
  }

  private static class ServiceFeeRuleTupleScheme extends TupleScheme<ServiceFeeRule> {

    @Override
    public void write(TProtocol prot, ServiceFeeRule struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetType()) {
        optionals.set(0);
      }
      if (struct.isSetPrice()) {
        optionals.set(1);
      }
      if (struct.isSetPercentage()) {
        optionals.set(2);
      }
      if (struct.isSetExtendRule()) {
        optionals.set(3);
      }
      if (struct.isSetInput()) {
        optionals.set(4);
      }
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetPrice()) {
        oprot.writeI64(struct.price);
      }
      if (struct.isSetPercentage()) {
        oprot.writeDouble(struct.percentage);
      }
      if (struct.isSetExtendRule()) {
        oprot.writeString(struct.extendRule);
      }
      if (struct.isSetInput()) {
        oprot.writeString(struct.input);
      }
    }

    @Override
    public void read(TProtocol prot, ServiceFeeRule struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.price = iprot.readI64();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(2)) {
        struct.percentage = iprot.readDouble();
        struct.setPercentageIsSet(true);
      }
      if (incoming.get(3)) {
        struct.extendRule = iprot.readString();
        struct.setExtendRuleIsSet(true);
      }
      if (incoming.get(4)) {
        struct.input = iprot.readString();
        struct.setInputIsSet(true);
      }
    }
  }

}

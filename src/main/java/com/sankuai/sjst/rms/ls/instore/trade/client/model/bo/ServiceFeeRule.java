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
  private static final TField EXTEND_RULE_FIELD_DESC = new TField("extendRule", (byte)11, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ServiceFeeRuleStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ServiceFeeRuleTupleSchemeFactory());
  }

  public int type;
  public String extendRule;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TYPE((short)1, "type"),
    EXTEND_RULE((short)2, "extendRule");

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
        case 2: // EXTEND_RULE
          return EXTEND_RULE;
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
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.EXTEND_RULE, new FieldMetaData("extendRule", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ServiceFeeRule.class, metaDataMap);
  }

  public ServiceFeeRule() {
  }

  public ServiceFeeRule(
    int type,
    String extendRule)
  {
    this();
    this.type = type;
    setTypeIsSet(true);
    this.extendRule = extendRule;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ServiceFeeRule(ServiceFeeRule other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.type = other.type;
    if (other.isSetExtendRule()) {
      this.extendRule = other.extendRule;
    }
  }

  public ServiceFeeRule deepCopy() {
    return new ServiceFeeRule(this);
  }

  public void clear() {
    setTypeIsSet(false);
    this.type = 0;
    this.extendRule = null;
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

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case EXTEND_RULE:
      if (value == null) {
        unsetExtendRule();
      } else {
        setExtendRule((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TYPE:
      return Integer.valueOf(getType());

    case EXTEND_RULE:
      return getExtendRule();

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
    case EXTEND_RULE:
      return isSetExtendRule();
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

    boolean this_present_extendRule = true && this.isSetExtendRule();
    boolean that_present_extendRule = true && that.isSetExtendRule();
    if (this_present_extendRule || that_present_extendRule) {
      if (!(this_present_extendRule && that_present_extendRule))
        return false;
      if (!this.extendRule.equals(that.extendRule))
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
      lastComparison = TBaseHelper.a(this.type, typedOther.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtendRule()).compareTo(typedOther.isSetExtendRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtendRule()) {
      lastComparison = TBaseHelper.a(this.extendRule, typedOther.extendRule);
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
    schemes.get(iprot.F()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.F()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ServiceFeeRule(");
    boolean first = true;

    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("extendRule:");
    if (this.extendRule == null) {
      sb.append("null");
    } else {
      sb.append(this.extendRule);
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
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // TYPE
            if (schemeField.b == TType.I32) {
              struct.type = iprot.w();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // EXTEND_RULE
            if (schemeField.b == TType.STRING) {
              struct.extendRule = iprot.z();
              struct.setExtendRuleIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          default:
            TProtocolUtil.a(iprot, schemeField.b);
        }
        iprot.m();
      }
      iprot.k();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, ServiceFeeRule struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      oprot.a(TYPE_FIELD_DESC);
      oprot.a(struct.type);
      oprot.d();
      if (struct.extendRule != null) {
        oprot.a(EXTEND_RULE_FIELD_DESC);
        oprot.a(struct.extendRule);
        oprot.d();
      }
      oprot.e();
      oprot.c();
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
      if (struct.isSetExtendRule()) {
        optionals.set(1);
      }
      oprot.a(optionals, 2);
      if (struct.isSetType()) {
        oprot.a(struct.type);
      }
      if (struct.isSetExtendRule()) {
        oprot.a(struct.extendRule);
      }
    }

    @Override
    public void read(TProtocol prot, ServiceFeeRule struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(2);
      if (incoming.get(0)) {
        struct.type = iprot.w();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.extendRule = iprot.z();
        struct.setExtendRuleIsSet(true);
      }
    }
  }

}

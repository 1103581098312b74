package com.sankuai.sjst.rms.ls.discount.to;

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

public class LimitConditionTO implements Serializable, Cloneable, TBase<LimitConditionTO, LimitConditionTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("LimitConditionTO");

  private static final TField CONDITION_TYPE_FIELD_DESC = new TField("conditionType", (byte)11, (short)1);
  private static final TField CONDITION_VALUE_FIELD_DESC = new TField("conditionValue", (byte)11, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new LimitConditionTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LimitConditionTOTupleSchemeFactory());
  }

  public String conditionType;
  public String conditionValue;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CONDITION_TYPE((short)1, "conditionType"),
    CONDITION_VALUE((short)2, "conditionValue");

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
        case 1: // CONDITION_TYPE
          return CONDITION_TYPE;
        case 2: // CONDITION_VALUE
          return CONDITION_VALUE;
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
    tmpMap.put(_Fields.CONDITION_TYPE, new FieldMetaData("conditionType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONDITION_VALUE, new FieldMetaData("conditionValue", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(LimitConditionTO.class, metaDataMap);
  }

  public LimitConditionTO() {
  }

  public LimitConditionTO(
    String conditionType,
    String conditionValue)
  {
    this();
    this.conditionType = conditionType;
    this.conditionValue = conditionValue;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public LimitConditionTO(LimitConditionTO other) {
    if (other.isSetConditionType()) {
      this.conditionType = other.conditionType;
    }
    if (other.isSetConditionValue()) {
      this.conditionValue = other.conditionValue;
    }
  }

  public LimitConditionTO deepCopy() {
    return new LimitConditionTO(this);
  }

  public void clear() {
    this.conditionType = null;
    this.conditionValue = null;
  }

  public String getConditionType() {
    return this.conditionType;
  }

  public LimitConditionTO setConditionType(String conditionType) {
    this.conditionType = conditionType;
    return this;
  }

  public void unsetConditionType() {
    this.conditionType = null;
  }

  /** Returns true if field conditionType is set (has been assigned a value) and false otherwise */
  public boolean isSetConditionType() {
    return this.conditionType != null;
  }

  public void setConditionTypeIsSet(boolean value) {
    if (!value) {
      this.conditionType = null;
    }
  }

  public String getConditionValue() {
    return this.conditionValue;
  }

  public LimitConditionTO setConditionValue(String conditionValue) {
    this.conditionValue = conditionValue;
    return this;
  }

  public void unsetConditionValue() {
    this.conditionValue = null;
  }

  /** Returns true if field conditionValue is set (has been assigned a value) and false otherwise */
  public boolean isSetConditionValue() {
    return this.conditionValue != null;
  }

  public void setConditionValueIsSet(boolean value) {
    if (!value) {
      this.conditionValue = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CONDITION_TYPE:
      if (value == null) {
        unsetConditionType();
      } else {
        setConditionType((String)value);
      }
      break;

    case CONDITION_VALUE:
      if (value == null) {
        unsetConditionValue();
      } else {
        setConditionValue((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CONDITION_TYPE:
      return getConditionType();

    case CONDITION_VALUE:
      return getConditionValue();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CONDITION_TYPE:
      return isSetConditionType();
    case CONDITION_VALUE:
      return isSetConditionValue();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LimitConditionTO)
      return this.equals((LimitConditionTO)that);
    return false;
  }

  public boolean equals(LimitConditionTO that) {
    if (that == null)
      return false;

    boolean this_present_conditionType = true && this.isSetConditionType();
    boolean that_present_conditionType = true && that.isSetConditionType();
    if (this_present_conditionType || that_present_conditionType) {
      if (!(this_present_conditionType && that_present_conditionType))
        return false;
      if (!this.conditionType.equals(that.conditionType))
        return false;
    }

    boolean this_present_conditionValue = true && this.isSetConditionValue();
    boolean that_present_conditionValue = true && that.isSetConditionValue();
    if (this_present_conditionValue || that_present_conditionValue) {
      if (!(this_present_conditionValue && that_present_conditionValue))
        return false;
      if (!this.conditionValue.equals(that.conditionValue))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(LimitConditionTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    LimitConditionTO typedOther = (LimitConditionTO)other;

    lastComparison = Boolean.valueOf(isSetConditionType()).compareTo(typedOther.isSetConditionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConditionType()) {
      lastComparison = TBaseHelper.compareTo(this.conditionType, typedOther.conditionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConditionValue()).compareTo(typedOther.isSetConditionValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConditionValue()) {
      lastComparison = TBaseHelper.compareTo(this.conditionValue, typedOther.conditionValue);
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
    StringBuilder sb = new StringBuilder("LimitConditionTO(");
    boolean first = true;

    sb.append("conditionType:");
    if (this.conditionType == null) {
      sb.append("null");
    } else {
      sb.append(this.conditionType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("conditionValue:");
    if (this.conditionValue == null) {
      sb.append("null");
    } else {
      sb.append(this.conditionValue);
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
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class LimitConditionTOStandardSchemeFactory implements SchemeFactory {
    public LimitConditionTOStandardScheme getScheme() {
      return new LimitConditionTOStandardScheme();
    }
  }

  private static class LimitConditionTOStandardScheme extends StandardScheme<LimitConditionTO> {

    public void read(TProtocol iprot, LimitConditionTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CONDITION_TYPE
            if (schemeField.type == TType.STRING) {
              struct.conditionType = iprot.readString();
              struct.setConditionTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONDITION_VALUE
            if (schemeField.type == TType.STRING) {
              struct.conditionValue = iprot.readString();
              struct.setConditionValueIsSet(true);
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

    public void write(TProtocol oprot, LimitConditionTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.conditionType != null) {
        oprot.writeFieldBegin(CONDITION_TYPE_FIELD_DESC);
        oprot.writeString(struct.conditionType);
        oprot.writeFieldEnd();
      }
      if (struct.conditionValue != null) {
        oprot.writeFieldBegin(CONDITION_VALUE_FIELD_DESC);
        oprot.writeString(struct.conditionValue);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class LimitConditionTOTupleSchemeFactory implements SchemeFactory {
    public LimitConditionTOTupleScheme getScheme() {
      return new LimitConditionTOTupleScheme();
    }
  }

  private static class LimitConditionTOTupleScheme extends TupleScheme<LimitConditionTO> {

    @Override
    public void write(TProtocol prot, LimitConditionTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetConditionType()) {
        optionals.set(0);
      }
      if (struct.isSetConditionValue()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetConditionType()) {
        oprot.writeString(struct.conditionType);
      }
      if (struct.isSetConditionValue()) {
        oprot.writeString(struct.conditionValue);
      }
    }

    @Override
    public void read(TProtocol prot, LimitConditionTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.conditionType = iprot.readString();
        struct.setConditionTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.conditionValue = iprot.readString();
        struct.setConditionValueIsSet(true);
      }
    }
  }

}

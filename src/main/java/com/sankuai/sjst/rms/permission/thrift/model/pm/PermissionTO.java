package com.sankuai.sjst.rms.permission.thrift.model.pm;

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

public class PermissionTO implements Serializable, Cloneable, TBase<PermissionTO, PermissionTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PermissionTO");

  private static final TField CODE_FIELD_DESC = new TField("code", (byte)11, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);
  private static final TField BUSINESS_FIELD_DESC = new TField("business", (byte)11, (short)3);
  private static final TField BIZ_OPERATOR_FIELD_DESC = new TField("bizOperator", (byte)11, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PermissionTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PermissionTOTupleSchemeFactory());
  }

  public String code;
  public String name;
  public String business;
  public String bizOperator;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CODE((short)1, "code"),
    NAME((short)2, "name"),
    BUSINESS((short)3, "business"),
    BIZ_OPERATOR((short)4, "bizOperator");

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
        case 1: // CODE
          return CODE;
        case 2: // NAME
          return NAME;
        case 3: // BUSINESS
          return BUSINESS;
        case 4: // BIZ_OPERATOR
          return BIZ_OPERATOR;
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
    tmpMap.put(_Fields.CODE, new FieldMetaData("code", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BUSINESS, new FieldMetaData("business", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BIZ_OPERATOR, new FieldMetaData("bizOperator", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PermissionTO.class, metaDataMap);
  }

  public PermissionTO() {
  }

  public PermissionTO(
    String code,
    String name,
    String business,
    String bizOperator)
  {
    this();
    this.code = code;
    this.name = name;
    this.business = business;
    this.bizOperator = bizOperator;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PermissionTO(PermissionTO other) {
    if (other.isSetCode()) {
      this.code = other.code;
    }
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetBusiness()) {
      this.business = other.business;
    }
    if (other.isSetBizOperator()) {
      this.bizOperator = other.bizOperator;
    }
  }

  public PermissionTO deepCopy() {
    return new PermissionTO(this);
  }

  public void clear() {
    this.code = null;
    this.name = null;
    this.business = null;
    this.bizOperator = null;
  }

  public String getCode() {
    return this.code;
  }

  public PermissionTO setCode(String code) {
    this.code = code;
    return this;
  }

  public void unsetCode() {
    this.code = null;
  }

  /** Returns true if field code is set (has been assigned a value) and false otherwise */
  public boolean isSetCode() {
    return this.code != null;
  }

  public void setCodeIsSet(boolean value) {
    if (!value) {
      this.code = null;
    }
  }

  public String getName() {
    return this.name;
  }

  public PermissionTO setName(String name) {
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

  public String getBusiness() {
    return this.business;
  }

  public PermissionTO setBusiness(String business) {
    this.business = business;
    return this;
  }

  public void unsetBusiness() {
    this.business = null;
  }

  /** Returns true if field business is set (has been assigned a value) and false otherwise */
  public boolean isSetBusiness() {
    return this.business != null;
  }

  public void setBusinessIsSet(boolean value) {
    if (!value) {
      this.business = null;
    }
  }

  public String getBizOperator() {
    return this.bizOperator;
  }

  public PermissionTO setBizOperator(String bizOperator) {
    this.bizOperator = bizOperator;
    return this;
  }

  public void unsetBizOperator() {
    this.bizOperator = null;
  }

  /** Returns true if field bizOperator is set (has been assigned a value) and false otherwise */
  public boolean isSetBizOperator() {
    return this.bizOperator != null;
  }

  public void setBizOperatorIsSet(boolean value) {
    if (!value) {
      this.bizOperator = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CODE:
      if (value == null) {
        unsetCode();
      } else {
        setCode((String)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case BUSINESS:
      if (value == null) {
        unsetBusiness();
      } else {
        setBusiness((String)value);
      }
      break;

    case BIZ_OPERATOR:
      if (value == null) {
        unsetBizOperator();
      } else {
        setBizOperator((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CODE:
      return getCode();

    case NAME:
      return getName();

    case BUSINESS:
      return getBusiness();

    case BIZ_OPERATOR:
      return getBizOperator();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CODE:
      return isSetCode();
    case NAME:
      return isSetName();
    case BUSINESS:
      return isSetBusiness();
    case BIZ_OPERATOR:
      return isSetBizOperator();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PermissionTO)
      return this.equals((PermissionTO)that);
    return false;
  }

  public boolean equals(PermissionTO that) {
    if (that == null)
      return false;

    boolean this_present_code = true && this.isSetCode();
    boolean that_present_code = true && that.isSetCode();
    if (this_present_code || that_present_code) {
      if (!(this_present_code && that_present_code))
        return false;
      if (!this.code.equals(that.code))
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_business = true && this.isSetBusiness();
    boolean that_present_business = true && that.isSetBusiness();
    if (this_present_business || that_present_business) {
      if (!(this_present_business && that_present_business))
        return false;
      if (!this.business.equals(that.business))
        return false;
    }

    boolean this_present_bizOperator = true && this.isSetBizOperator();
    boolean that_present_bizOperator = true && that.isSetBizOperator();
    if (this_present_bizOperator || that_present_bizOperator) {
      if (!(this_present_bizOperator && that_present_bizOperator))
        return false;
      if (!this.bizOperator.equals(that.bizOperator))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PermissionTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PermissionTO typedOther = (PermissionTO)other;

    lastComparison = Boolean.valueOf(isSetCode()).compareTo(typedOther.isSetCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCode()) {
      lastComparison = TBaseHelper.compareTo(this.code, typedOther.code);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetBusiness()).compareTo(typedOther.isSetBusiness());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusiness()) {
      lastComparison = TBaseHelper.compareTo(this.business, typedOther.business);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBizOperator()).compareTo(typedOther.isSetBizOperator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBizOperator()) {
      lastComparison = TBaseHelper.compareTo(this.bizOperator, typedOther.bizOperator);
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
    StringBuilder sb = new StringBuilder("PermissionTO(");
    boolean first = true;

    sb.append("code:");
    if (this.code == null) {
      sb.append("null");
    } else {
      sb.append(this.code);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("business:");
    if (this.business == null) {
      sb.append("null");
    } else {
      sb.append(this.business);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("bizOperator:");
    if (this.bizOperator == null) {
      sb.append("null");
    } else {
      sb.append(this.bizOperator);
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

  private static class PermissionTOStandardSchemeFactory implements SchemeFactory {
    public PermissionTOStandardScheme getScheme() {
      return new PermissionTOStandardScheme();
    }
  }

  private static class PermissionTOStandardScheme extends StandardScheme<PermissionTO> {

    public void read(TProtocol iprot, PermissionTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CODE
            if (schemeField.type == TType.STRING) {
              struct.code = iprot.readString();
              struct.setCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NAME
            if (schemeField.type == TType.STRING) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BUSINESS
            if (schemeField.type == TType.STRING) {
              struct.business = iprot.readString();
              struct.setBusinessIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // BIZ_OPERATOR
            if (schemeField.type == TType.STRING) {
              struct.bizOperator = iprot.readString();
              struct.setBizOperatorIsSet(true);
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

    public void write(TProtocol oprot, PermissionTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.code != null) {
        oprot.writeFieldBegin(CODE_FIELD_DESC);
        oprot.writeString(struct.code);
        oprot.writeFieldEnd();
      }
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.business != null) {
        oprot.writeFieldBegin(BUSINESS_FIELD_DESC);
        oprot.writeString(struct.business);
        oprot.writeFieldEnd();
      }
      if (struct.bizOperator != null) {
        oprot.writeFieldBegin(BIZ_OPERATOR_FIELD_DESC);
        oprot.writeString(struct.bizOperator);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PermissionTOTupleSchemeFactory implements SchemeFactory {
    public PermissionTOTupleScheme getScheme() {
      return new PermissionTOTupleScheme();
    }
  }

  private static class PermissionTOTupleScheme extends TupleScheme<PermissionTO> {

    @Override
    public void write(TProtocol prot, PermissionTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetCode()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetBusiness()) {
        optionals.set(2);
      }
      if (struct.isSetBizOperator()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetCode()) {
        oprot.writeString(struct.code);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetBusiness()) {
        oprot.writeString(struct.business);
      }
      if (struct.isSetBizOperator()) {
        oprot.writeString(struct.bizOperator);
      }
    }

    @Override
    public void read(TProtocol prot, PermissionTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.code = iprot.readString();
        struct.setCodeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.business = iprot.readString();
        struct.setBusinessIsSet(true);
      }
      if (incoming.get(3)) {
        struct.bizOperator = iprot.readString();
        struct.setBizOperatorIsSet(true);
      }
    }
  }

}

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

public class OrderMemberChangeValue implements Serializable, Cloneable, TBase<OrderMemberChangeValue, OrderMemberChangeValue._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderMemberChangeValue");

  private static final TField IS_MEMBER_LOGIN_FIELD_DESC = new TField("isMemberLogin", (byte)2, (short)1);
  private static final TField MEMBER_TYPE_FIELD_DESC = new TField("memberType", (byte)8, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderMemberChangeValueStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderMemberChangeValueTupleSchemeFactory());
  }

  public boolean isMemberLogin;
  public int memberType;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    IS_MEMBER_LOGIN((short)1, "isMemberLogin"),
    MEMBER_TYPE((short)2, "memberType");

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
        case 1: // IS_MEMBER_LOGIN
          return IS_MEMBER_LOGIN;
        case 2: // MEMBER_TYPE
          return MEMBER_TYPE;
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
  private static final int __ISMEMBERLOGIN_ISSET_ID = 0;
  private static final int __MEMBERTYPE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.IS_MEMBER_LOGIN, new FieldMetaData("isMemberLogin", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.MEMBER_TYPE, new FieldMetaData("memberType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderMemberChangeValue.class, metaDataMap);
  }

  public OrderMemberChangeValue() {
  }

  public OrderMemberChangeValue(
    boolean isMemberLogin,
    int memberType)
  {
    this();
    this.isMemberLogin = isMemberLogin;
    setIsMemberLoginIsSet(true);
    this.memberType = memberType;
    setMemberTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderMemberChangeValue(OrderMemberChangeValue other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.isMemberLogin = other.isMemberLogin;
    this.memberType = other.memberType;
  }

  public OrderMemberChangeValue deepCopy() {
    return new OrderMemberChangeValue(this);
  }

  public void clear() {
    setIsMemberLoginIsSet(false);
    this.isMemberLogin = false;
    setMemberTypeIsSet(false);
    this.memberType = 0;
  }

  public boolean isIsMemberLogin() {
    return this.isMemberLogin;
  }

  public OrderMemberChangeValue setIsMemberLogin(boolean isMemberLogin) {
    this.isMemberLogin = isMemberLogin;
    setIsMemberLoginIsSet(true);
    return this;
  }

  public void unsetIsMemberLogin() {
    __isset_bit_vector.clear(__ISMEMBERLOGIN_ISSET_ID);
  }

  /** Returns true if field isMemberLogin is set (has been assigned a value) and false otherwise */
  public boolean isSetIsMemberLogin() {
    return __isset_bit_vector.get(__ISMEMBERLOGIN_ISSET_ID);
  }

  public void setIsMemberLoginIsSet(boolean value) {
    __isset_bit_vector.set(__ISMEMBERLOGIN_ISSET_ID, value);
  }

  public int getMemberType() {
    return this.memberType;
  }

  public OrderMemberChangeValue setMemberType(int memberType) {
    this.memberType = memberType;
    setMemberTypeIsSet(true);
    return this;
  }

  public void unsetMemberType() {
    __isset_bit_vector.clear(__MEMBERTYPE_ISSET_ID);
  }

  /** Returns true if field memberType is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberType() {
    return __isset_bit_vector.get(__MEMBERTYPE_ISSET_ID);
  }

  public void setMemberTypeIsSet(boolean value) {
    __isset_bit_vector.set(__MEMBERTYPE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case IS_MEMBER_LOGIN:
      if (value == null) {
        unsetIsMemberLogin();
      } else {
        setIsMemberLogin((Boolean)value);
      }
      break;

    case MEMBER_TYPE:
      if (value == null) {
        unsetMemberType();
      } else {
        setMemberType((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case IS_MEMBER_LOGIN:
      return Boolean.valueOf(isIsMemberLogin());

    case MEMBER_TYPE:
      return Integer.valueOf(getMemberType());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case IS_MEMBER_LOGIN:
      return isSetIsMemberLogin();
    case MEMBER_TYPE:
      return isSetMemberType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderMemberChangeValue)
      return this.equals((OrderMemberChangeValue)that);
    return false;
  }

  public boolean equals(OrderMemberChangeValue that) {
    if (that == null)
      return false;

    boolean this_present_isMemberLogin = true;
    boolean that_present_isMemberLogin = true;
    if (this_present_isMemberLogin || that_present_isMemberLogin) {
      if (!(this_present_isMemberLogin && that_present_isMemberLogin))
        return false;
      if (this.isMemberLogin != that.isMemberLogin)
        return false;
    }

    boolean this_present_memberType = true;
    boolean that_present_memberType = true;
    if (this_present_memberType || that_present_memberType) {
      if (!(this_present_memberType && that_present_memberType))
        return false;
      if (this.memberType != that.memberType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderMemberChangeValue other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderMemberChangeValue typedOther = (OrderMemberChangeValue)other;

    lastComparison = Boolean.valueOf(isSetIsMemberLogin()).compareTo(typedOther.isSetIsMemberLogin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsMemberLogin()) {
      lastComparison = TBaseHelper.compareTo(this.isMemberLogin, typedOther.isMemberLogin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMemberType()).compareTo(typedOther.isSetMemberType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberType()) {
      lastComparison = TBaseHelper.compareTo(this.memberType, typedOther.memberType);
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
    StringBuilder sb = new StringBuilder("OrderMemberChangeValue(");
    boolean first = true;

    sb.append("isMemberLogin:");
    sb.append(this.isMemberLogin);
    first = false;
    if (!first) sb.append(", ");
    sb.append("memberType:");
    sb.append(this.memberType);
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

  private static class OrderMemberChangeValueStandardSchemeFactory implements SchemeFactory {
    public OrderMemberChangeValueStandardScheme getScheme() {
      return new OrderMemberChangeValueStandardScheme();
    }
  }

  private static class OrderMemberChangeValueStandardScheme extends StandardScheme<OrderMemberChangeValue> {

    public void read(TProtocol iprot, OrderMemberChangeValue struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // IS_MEMBER_LOGIN
            if (schemeField.type == TType.BOOL) {
              struct.isMemberLogin = iprot.readBool();
              struct.setIsMemberLoginIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MEMBER_TYPE
            if (schemeField.type == TType.I32) {
              struct.memberType = iprot.readI32();
              struct.setMemberTypeIsSet(true);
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

    public void write(TProtocol oprot, OrderMemberChangeValue struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(IS_MEMBER_LOGIN_FIELD_DESC);
      oprot.writeBool(struct.isMemberLogin);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MEMBER_TYPE_FIELD_DESC);
      oprot.writeI32(struct.memberType);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderMemberChangeValueTupleSchemeFactory implements SchemeFactory {
    public OrderMemberChangeValueTupleScheme getScheme() {
      return new OrderMemberChangeValueTupleScheme();
    }
  }

  private static class OrderMemberChangeValueTupleScheme extends TupleScheme<OrderMemberChangeValue> {

    @Override
    public void write(TProtocol prot, OrderMemberChangeValue struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetIsMemberLogin()) {
        optionals.set(0);
      }
      if (struct.isSetMemberType()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetIsMemberLogin()) {
        oprot.writeBool(struct.isMemberLogin);
      }
      if (struct.isSetMemberType()) {
        oprot.writeI32(struct.memberType);
      }
    }

    @Override
    public void read(TProtocol prot, OrderMemberChangeValue struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.isMemberLogin = iprot.readBool();
        struct.setIsMemberLoginIsSet(true);
      }
      if (incoming.get(1)) {
        struct.memberType = iprot.readI32();
        struct.setMemberTypeIsSet(true);
      }
    }
  }

}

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

public class InterimAuthInfoTO implements Serializable, Cloneable, TBase<InterimAuthInfoTO, InterimAuthInfoTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("InterimAuthInfoTO");

  private static final TField APPROVER_ID_FIELD_DESC = new TField("approverId", (byte)8, (short)1);
  private static final TField INTERIM_AUTH_CODE_FIELD_DESC = new TField("interimAuthCode", (byte)8, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new InterimAuthInfoTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new InterimAuthInfoTOTupleSchemeFactory());
  }

  public int approverId;
  public int interimAuthCode;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    APPROVER_ID((short)1, "approverId"),
    INTERIM_AUTH_CODE((short)2, "interimAuthCode");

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
        case 1: // APPROVER_ID
          return APPROVER_ID;
        case 2: // INTERIM_AUTH_CODE
          return INTERIM_AUTH_CODE;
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
  private static final int __APPROVERID_ISSET_ID = 0;
  private static final int __INTERIMAUTHCODE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.APPROVER_ID, new FieldMetaData("approverId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.INTERIM_AUTH_CODE, new FieldMetaData("interimAuthCode", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(InterimAuthInfoTO.class, metaDataMap);
  }

  public InterimAuthInfoTO() {
  }

  public InterimAuthInfoTO(
    int approverId,
    int interimAuthCode)
  {
    this();
    this.approverId = approverId;
    setApproverIdIsSet(true);
    this.interimAuthCode = interimAuthCode;
    setInterimAuthCodeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public InterimAuthInfoTO(InterimAuthInfoTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.approverId = other.approverId;
    this.interimAuthCode = other.interimAuthCode;
  }

  public InterimAuthInfoTO deepCopy() {
    return new InterimAuthInfoTO(this);
  }

  public void clear() {
    setApproverIdIsSet(false);
    this.approverId = 0;
    setInterimAuthCodeIsSet(false);
    this.interimAuthCode = 0;
  }

  public int getApproverId() {
    return this.approverId;
  }

  public InterimAuthInfoTO setApproverId(int approverId) {
    this.approverId = approverId;
    setApproverIdIsSet(true);
    return this;
  }

  public void unsetApproverId() {
    __isset_bit_vector.clear(__APPROVERID_ISSET_ID);
  }

  /** Returns true if field approverId is set (has been assigned a value) and false otherwise */
  public boolean isSetApproverId() {
    return __isset_bit_vector.get(__APPROVERID_ISSET_ID);
  }

  public void setApproverIdIsSet(boolean value) {
    __isset_bit_vector.set(__APPROVERID_ISSET_ID, value);
  }

  public int getInterimAuthCode() {
    return this.interimAuthCode;
  }

  public InterimAuthInfoTO setInterimAuthCode(int interimAuthCode) {
    this.interimAuthCode = interimAuthCode;
    setInterimAuthCodeIsSet(true);
    return this;
  }

  public void unsetInterimAuthCode() {
    __isset_bit_vector.clear(__INTERIMAUTHCODE_ISSET_ID);
  }

  /** Returns true if field interimAuthCode is set (has been assigned a value) and false otherwise */
  public boolean isSetInterimAuthCode() {
    return __isset_bit_vector.get(__INTERIMAUTHCODE_ISSET_ID);
  }

  public void setInterimAuthCodeIsSet(boolean value) {
    __isset_bit_vector.set(__INTERIMAUTHCODE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case APPROVER_ID:
      if (value == null) {
        unsetApproverId();
      } else {
        setApproverId((Integer)value);
      }
      break;

    case INTERIM_AUTH_CODE:
      if (value == null) {
        unsetInterimAuthCode();
      } else {
        setInterimAuthCode((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case APPROVER_ID:
      return Integer.valueOf(getApproverId());

    case INTERIM_AUTH_CODE:
      return Integer.valueOf(getInterimAuthCode());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case APPROVER_ID:
      return isSetApproverId();
    case INTERIM_AUTH_CODE:
      return isSetInterimAuthCode();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof InterimAuthInfoTO)
      return this.equals((InterimAuthInfoTO)that);
    return false;
  }

  public boolean equals(InterimAuthInfoTO that) {
    if (that == null)
      return false;

    boolean this_present_approverId = true;
    boolean that_present_approverId = true;
    if (this_present_approverId || that_present_approverId) {
      if (!(this_present_approverId && that_present_approverId))
        return false;
      if (this.approverId != that.approverId)
        return false;
    }

    boolean this_present_interimAuthCode = true;
    boolean that_present_interimAuthCode = true;
    if (this_present_interimAuthCode || that_present_interimAuthCode) {
      if (!(this_present_interimAuthCode && that_present_interimAuthCode))
        return false;
      if (this.interimAuthCode != that.interimAuthCode)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(InterimAuthInfoTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    InterimAuthInfoTO typedOther = (InterimAuthInfoTO)other;

    lastComparison = Boolean.valueOf(isSetApproverId()).compareTo(typedOther.isSetApproverId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApproverId()) {
      lastComparison = TBaseHelper.compareTo(this.approverId, typedOther.approverId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInterimAuthCode()).compareTo(typedOther.isSetInterimAuthCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInterimAuthCode()) {
      lastComparison = TBaseHelper.compareTo(this.interimAuthCode, typedOther.interimAuthCode);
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
    StringBuilder sb = new StringBuilder("InterimAuthInfoTO(");
    boolean first = true;

    sb.append("approverId:");
    sb.append(this.approverId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("interimAuthCode:");
    sb.append(this.interimAuthCode);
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

  private static class InterimAuthInfoTOStandardSchemeFactory implements SchemeFactory {
    public InterimAuthInfoTOStandardScheme getScheme() {
      return new InterimAuthInfoTOStandardScheme();
    }
  }

  private static class InterimAuthInfoTOStandardScheme extends StandardScheme<InterimAuthInfoTO> {

    public void read(TProtocol iprot, InterimAuthInfoTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // APPROVER_ID
            if (schemeField.type == TType.I32) {
              struct.approverId = iprot.readI32();
              struct.setApproverIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // INTERIM_AUTH_CODE
            if (schemeField.type == TType.I32) {
              struct.interimAuthCode = iprot.readI32();
              struct.setInterimAuthCodeIsSet(true);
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

    public void write(TProtocol oprot, InterimAuthInfoTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(APPROVER_ID_FIELD_DESC);
      oprot.writeI32(struct.approverId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INTERIM_AUTH_CODE_FIELD_DESC);
      oprot.writeI32(struct.interimAuthCode);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class InterimAuthInfoTOTupleSchemeFactory implements SchemeFactory {
    public InterimAuthInfoTOTupleScheme getScheme() {
      return new InterimAuthInfoTOTupleScheme();
    }
  }

  private static class InterimAuthInfoTOTupleScheme extends TupleScheme<InterimAuthInfoTO> {

    @Override
    public void write(TProtocol prot, InterimAuthInfoTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetApproverId()) {
        optionals.set(0);
      }
      if (struct.isSetInterimAuthCode()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetApproverId()) {
        oprot.writeI32(struct.approverId);
      }
      if (struct.isSetInterimAuthCode()) {
        oprot.writeI32(struct.interimAuthCode);
      }
    }

    @Override
    public void read(TProtocol prot, InterimAuthInfoTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.approverId = iprot.readI32();
        struct.setApproverIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.interimAuthCode = iprot.readI32();
        struct.setInterimAuthCodeIsSet(true);
      }
    }
  }

}

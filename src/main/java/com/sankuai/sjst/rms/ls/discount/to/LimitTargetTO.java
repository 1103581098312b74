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

public class LimitTargetTO implements Serializable, Cloneable, TBase<LimitTargetTO, LimitTargetTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("LimitTargetTO");

  private static final TField TARGET_TYPE_FIELD_DESC = new TField("targetType", (byte)8, (short)1);
  private static final TField TARGET_ID_FIELD_DESC = new TField("targetId", (byte)11, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new LimitTargetTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LimitTargetTOTupleSchemeFactory());
  }

  public int targetType;
  public String targetId;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TARGET_TYPE((short)1, "targetType"),
    TARGET_ID((short)2, "targetId");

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
        case 1: // TARGET_TYPE
          return TARGET_TYPE;
        case 2: // TARGET_ID
          return TARGET_ID;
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
  private static final int __TARGETTYPE_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TARGET_TYPE, new FieldMetaData("targetType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TARGET_ID, new FieldMetaData("targetId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(LimitTargetTO.class, metaDataMap);
  }

  public LimitTargetTO() {
  }

  public LimitTargetTO(
    int targetType,
    String targetId)
  {
    this();
    this.targetType = targetType;
    setTargetTypeIsSet(true);
    this.targetId = targetId;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public LimitTargetTO(LimitTargetTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.targetType = other.targetType;
    if (other.isSetTargetId()) {
      this.targetId = other.targetId;
    }
  }

  public LimitTargetTO deepCopy() {
    return new LimitTargetTO(this);
  }

  public void clear() {
    setTargetTypeIsSet(false);
    this.targetType = 0;
    this.targetId = null;
  }

  public int getTargetType() {
    return this.targetType;
  }

  public LimitTargetTO setTargetType(int targetType) {
    this.targetType = targetType;
    setTargetTypeIsSet(true);
    return this;
  }

  public void unsetTargetType() {
    __isset_bit_vector.clear(__TARGETTYPE_ISSET_ID);
  }

  /** Returns true if field targetType is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetType() {
    return __isset_bit_vector.get(__TARGETTYPE_ISSET_ID);
  }

  public void setTargetTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TARGETTYPE_ISSET_ID, value);
  }

  public String getTargetId() {
    return this.targetId;
  }

  public LimitTargetTO setTargetId(String targetId) {
    this.targetId = targetId;
    return this;
  }

  public void unsetTargetId() {
    this.targetId = null;
  }

  /** Returns true if field targetId is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetId() {
    return this.targetId != null;
  }

  public void setTargetIdIsSet(boolean value) {
    if (!value) {
      this.targetId = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TARGET_TYPE:
      if (value == null) {
        unsetTargetType();
      } else {
        setTargetType((Integer)value);
      }
      break;

    case TARGET_ID:
      if (value == null) {
        unsetTargetId();
      } else {
        setTargetId((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TARGET_TYPE:
      return Integer.valueOf(getTargetType());

    case TARGET_ID:
      return getTargetId();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TARGET_TYPE:
      return isSetTargetType();
    case TARGET_ID:
      return isSetTargetId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LimitTargetTO)
      return this.equals((LimitTargetTO)that);
    return false;
  }

  public boolean equals(LimitTargetTO that) {
    if (that == null)
      return false;

    boolean this_present_targetType = true;
    boolean that_present_targetType = true;
    if (this_present_targetType || that_present_targetType) {
      if (!(this_present_targetType && that_present_targetType))
        return false;
      if (this.targetType != that.targetType)
        return false;
    }

    boolean this_present_targetId = true && this.isSetTargetId();
    boolean that_present_targetId = true && that.isSetTargetId();
    if (this_present_targetId || that_present_targetId) {
      if (!(this_present_targetId && that_present_targetId))
        return false;
      if (!this.targetId.equals(that.targetId))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(LimitTargetTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    LimitTargetTO typedOther = (LimitTargetTO)other;

    lastComparison = Boolean.valueOf(isSetTargetType()).compareTo(typedOther.isSetTargetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetType()) {
      lastComparison = TBaseHelper.compareTo(this.targetType, typedOther.targetType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetId()).compareTo(typedOther.isSetTargetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetId()) {
      lastComparison = TBaseHelper.compareTo(this.targetId, typedOther.targetId);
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
    StringBuilder sb = new StringBuilder("LimitTargetTO(");
    boolean first = true;

    sb.append("targetType:");
    sb.append(this.targetType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("targetId:");
    if (this.targetId == null) {
      sb.append("null");
    } else {
      sb.append(this.targetId);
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

  private static class LimitTargetTOStandardSchemeFactory implements SchemeFactory {
    public LimitTargetTOStandardScheme getScheme() {
      return new LimitTargetTOStandardScheme();
    }
  }

  private static class LimitTargetTOStandardScheme extends StandardScheme<LimitTargetTO> {

    public void read(TProtocol iprot, LimitTargetTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TARGET_TYPE
            if (schemeField.type == TType.I32) {
              struct.targetType = iprot.readI32();
              struct.setTargetTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TARGET_ID
            if (schemeField.type == TType.STRING) {
              struct.targetId = iprot.readString();
              struct.setTargetIdIsSet(true);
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

    public void write(TProtocol oprot, LimitTargetTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(TARGET_TYPE_FIELD_DESC);
      oprot.writeI32(struct.targetType);
      oprot.writeFieldEnd();
      if (struct.targetId != null) {
        oprot.writeFieldBegin(TARGET_ID_FIELD_DESC);
        oprot.writeString(struct.targetId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class LimitTargetTOTupleSchemeFactory implements SchemeFactory {
    public LimitTargetTOTupleScheme getScheme() {
      return new LimitTargetTOTupleScheme();
    }
  }

  private static class LimitTargetTOTupleScheme extends TupleScheme<LimitTargetTO> {

    @Override
    public void write(TProtocol prot, LimitTargetTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetTargetType()) {
        optionals.set(0);
      }
      if (struct.isSetTargetId()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetTargetType()) {
        oprot.writeI32(struct.targetType);
      }
      if (struct.isSetTargetId()) {
        oprot.writeString(struct.targetId);
      }
    }

    @Override
    public void read(TProtocol prot, LimitTargetTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.targetType = iprot.readI32();
        struct.setTargetTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.targetId = iprot.readString();
        struct.setTargetIdIsSet(true);
      }
    }
  }

}

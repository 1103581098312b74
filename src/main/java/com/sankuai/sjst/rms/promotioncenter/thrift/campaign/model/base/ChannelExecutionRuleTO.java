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

public class ChannelExecutionRuleTO implements Serializable, Cloneable, TBase<ChannelExecutionRuleTO, ChannelExecutionRuleTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ChannelExecutionRuleTO");

  private static final TField CHANNEL_ID_FIELD_DESC = new TField("channelId", (byte)8, (short)1);
  private static final TField EXECUTION_TYPE_FIELD_DESC = new TField("executionType", (byte)8, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ChannelExecutionRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ChannelExecutionRuleTOTupleSchemeFactory());
  }

  public int channelId;
  public int executionType;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CHANNEL_ID((short)1, "channelId"),
    EXECUTION_TYPE((short)2, "executionType");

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
        case 1: // CHANNEL_ID
          return CHANNEL_ID;
        case 2: // EXECUTION_TYPE
          return EXECUTION_TYPE;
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
  private static final int __CHANNELID_ISSET_ID = 0;
  private static final int __EXECUTIONTYPE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CHANNEL_ID, new FieldMetaData("channelId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.EXECUTION_TYPE, new FieldMetaData("executionType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ChannelExecutionRuleTO.class, metaDataMap);
  }

  public ChannelExecutionRuleTO() {
  }

  public ChannelExecutionRuleTO(
    int channelId,
    int executionType)
  {
    this();
    this.channelId = channelId;
    setChannelIdIsSet(true);
    this.executionType = executionType;
    setExecutionTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ChannelExecutionRuleTO(ChannelExecutionRuleTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.channelId = other.channelId;
    this.executionType = other.executionType;
  }

  public ChannelExecutionRuleTO deepCopy() {
    return new ChannelExecutionRuleTO(this);
  }

  public void clear() {
    setChannelIdIsSet(false);
    this.channelId = 0;
    setExecutionTypeIsSet(false);
    this.executionType = 0;
  }

  public int getChannelId() {
    return this.channelId;
  }

  public ChannelExecutionRuleTO setChannelId(int channelId) {
    this.channelId = channelId;
    setChannelIdIsSet(true);
    return this;
  }

  public void unsetChannelId() {
    __isset_bit_vector.clear(__CHANNELID_ISSET_ID);
  }

  /** Returns true if field channelId is set (has been assigned a value) and false otherwise */
  public boolean isSetChannelId() {
    return __isset_bit_vector.get(__CHANNELID_ISSET_ID);
  }

  public void setChannelIdIsSet(boolean value) {
    __isset_bit_vector.set(__CHANNELID_ISSET_ID, value);
  }

  public int getExecutionType() {
    return this.executionType;
  }

  public ChannelExecutionRuleTO setExecutionType(int executionType) {
    this.executionType = executionType;
    setExecutionTypeIsSet(true);
    return this;
  }

  public void unsetExecutionType() {
    __isset_bit_vector.clear(__EXECUTIONTYPE_ISSET_ID);
  }

  /** Returns true if field executionType is set (has been assigned a value) and false otherwise */
  public boolean isSetExecutionType() {
    return __isset_bit_vector.get(__EXECUTIONTYPE_ISSET_ID);
  }

  public void setExecutionTypeIsSet(boolean value) {
    __isset_bit_vector.set(__EXECUTIONTYPE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CHANNEL_ID:
      if (value == null) {
        unsetChannelId();
      } else {
        setChannelId((Integer)value);
      }
      break;

    case EXECUTION_TYPE:
      if (value == null) {
        unsetExecutionType();
      } else {
        setExecutionType((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CHANNEL_ID:
      return Integer.valueOf(getChannelId());

    case EXECUTION_TYPE:
      return Integer.valueOf(getExecutionType());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CHANNEL_ID:
      return isSetChannelId();
    case EXECUTION_TYPE:
      return isSetExecutionType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ChannelExecutionRuleTO)
      return this.equals((ChannelExecutionRuleTO)that);
    return false;
  }

  public boolean equals(ChannelExecutionRuleTO that) {
    if (that == null)
      return false;

    boolean this_present_channelId = true;
    boolean that_present_channelId = true;
    if (this_present_channelId || that_present_channelId) {
      if (!(this_present_channelId && that_present_channelId))
        return false;
      if (this.channelId != that.channelId)
        return false;
    }

    boolean this_present_executionType = true;
    boolean that_present_executionType = true;
    if (this_present_executionType || that_present_executionType) {
      if (!(this_present_executionType && that_present_executionType))
        return false;
      if (this.executionType != that.executionType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ChannelExecutionRuleTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ChannelExecutionRuleTO typedOther = (ChannelExecutionRuleTO)other;

    lastComparison = Boolean.valueOf(isSetChannelId()).compareTo(typedOther.isSetChannelId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelId()) {
      lastComparison = TBaseHelper.compareTo(this.channelId, typedOther.channelId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExecutionType()).compareTo(typedOther.isSetExecutionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExecutionType()) {
      lastComparison = TBaseHelper.compareTo(this.executionType, typedOther.executionType);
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
    StringBuilder sb = new StringBuilder("ChannelExecutionRuleTO(");
    boolean first = true;

    sb.append("channelId:");
    sb.append(this.channelId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("executionType:");
    sb.append(this.executionType);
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

  private static class ChannelExecutionRuleTOStandardSchemeFactory implements SchemeFactory {
    public ChannelExecutionRuleTOStandardScheme getScheme() {
      return new ChannelExecutionRuleTOStandardScheme();
    }
  }

  private static class ChannelExecutionRuleTOStandardScheme extends StandardScheme<ChannelExecutionRuleTO> {

    public void read(TProtocol iprot, ChannelExecutionRuleTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CHANNEL_ID
            if (schemeField.type == TType.I32) {
              struct.channelId = iprot.readI32();
              struct.setChannelIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // EXECUTION_TYPE
            if (schemeField.type == TType.I32) {
              struct.executionType = iprot.readI32();
              struct.setExecutionTypeIsSet(true);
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

    public void write(TProtocol oprot, ChannelExecutionRuleTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(CHANNEL_ID_FIELD_DESC);
      oprot.writeI32(struct.channelId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(EXECUTION_TYPE_FIELD_DESC);
      oprot.writeI32(struct.executionType);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ChannelExecutionRuleTOTupleSchemeFactory implements SchemeFactory {
    public ChannelExecutionRuleTOTupleScheme getScheme() {
      return new ChannelExecutionRuleTOTupleScheme();
    }
  }

  private static class ChannelExecutionRuleTOTupleScheme extends TupleScheme<ChannelExecutionRuleTO> {

    @Override
    public void write(TProtocol prot, ChannelExecutionRuleTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetChannelId()) {
        optionals.set(0);
      }
      if (struct.isSetExecutionType()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetChannelId()) {
        oprot.writeI32(struct.channelId);
      }
      if (struct.isSetExecutionType()) {
        oprot.writeI32(struct.executionType);
      }
    }

    @Override
    public void read(TProtocol prot, ChannelExecutionRuleTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.channelId = iprot.readI32();
        struct.setChannelIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.executionType = iprot.readI32();
        struct.setExecutionTypeIsSet(true);
      }
    }
  }

}

package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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

public class PosChannel2CateGroupTO implements Serializable, Cloneable, TBase<PosChannel2CateGroupTO, PosChannel2CateGroupTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosChannel2CateGroupTO");

  private static final TField CHANNEL_FIELD_DESC = new TField("channel", (byte)8, (short)1);
  private static final TField CATEGORY_GROUP_ID_FIELD_DESC = new TField("categoryGroupId", (byte)10, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosChannel2CateGroupTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosChannel2CateGroupTOTupleSchemeFactory());
  }

  public int channel;
  public long categoryGroupId;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CHANNEL((short)1, "channel"),
    CATEGORY_GROUP_ID((short)2, "categoryGroupId");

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
        case 1: // CHANNEL
          return CHANNEL;
        case 2: // CATEGORY_GROUP_ID
          return CATEGORY_GROUP_ID;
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
  private static final int __CHANNEL_ISSET_ID = 0;
  private static final int __CATEGORYGROUPID_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CHANNEL, new FieldMetaData("channel", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CATEGORY_GROUP_ID, new FieldMetaData("categoryGroupId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosChannel2CateGroupTO.class, metaDataMap);
  }

  public PosChannel2CateGroupTO() {
  }

  public PosChannel2CateGroupTO(
    int channel,
    long categoryGroupId)
  {
    this();
    this.channel = channel;
    setChannelIsSet(true);
    this.categoryGroupId = categoryGroupId;
    setCategoryGroupIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosChannel2CateGroupTO(PosChannel2CateGroupTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.channel = other.channel;
    this.categoryGroupId = other.categoryGroupId;
  }

  public PosChannel2CateGroupTO deepCopy() {
    return new PosChannel2CateGroupTO(this);
  }

  public void clear() {
    setChannelIsSet(false);
    this.channel = 0;
    setCategoryGroupIdIsSet(false);
    this.categoryGroupId = 0L;
  }

  public int getChannel() {
    return this.channel;
  }

  public PosChannel2CateGroupTO setChannel(int channel) {
    this.channel = channel;
    setChannelIsSet(true);
    return this;
  }

  public void unsetChannel() {
    __isset_bit_vector.clear(__CHANNEL_ISSET_ID);
  }

  /** Returns true if field channel is set (has been assigned a value) and false otherwise */
  public boolean isSetChannel() {
    return __isset_bit_vector.get(__CHANNEL_ISSET_ID);
  }

  public void setChannelIsSet(boolean value) {
    __isset_bit_vector.set(__CHANNEL_ISSET_ID, value);
  }

  public long getCategoryGroupId() {
    return this.categoryGroupId;
  }

  public PosChannel2CateGroupTO setCategoryGroupId(long categoryGroupId) {
    this.categoryGroupId = categoryGroupId;
    setCategoryGroupIdIsSet(true);
    return this;
  }

  public void unsetCategoryGroupId() {
    __isset_bit_vector.clear(__CATEGORYGROUPID_ISSET_ID);
  }

  /** Returns true if field categoryGroupId is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryGroupId() {
    return __isset_bit_vector.get(__CATEGORYGROUPID_ISSET_ID);
  }

  public void setCategoryGroupIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEGORYGROUPID_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CHANNEL:
      if (value == null) {
        unsetChannel();
      } else {
        setChannel((Integer)value);
      }
      break;

    case CATEGORY_GROUP_ID:
      if (value == null) {
        unsetCategoryGroupId();
      } else {
        setCategoryGroupId((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CHANNEL:
      return Integer.valueOf(getChannel());

    case CATEGORY_GROUP_ID:
      return Long.valueOf(getCategoryGroupId());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CHANNEL:
      return isSetChannel();
    case CATEGORY_GROUP_ID:
      return isSetCategoryGroupId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosChannel2CateGroupTO)
      return this.equals((PosChannel2CateGroupTO)that);
    return false;
  }

  public boolean equals(PosChannel2CateGroupTO that) {
    if (that == null)
      return false;

    boolean this_present_channel = true;
    boolean that_present_channel = true;
    if (this_present_channel || that_present_channel) {
      if (!(this_present_channel && that_present_channel))
        return false;
      if (this.channel != that.channel)
        return false;
    }

    boolean this_present_categoryGroupId = true;
    boolean that_present_categoryGroupId = true;
    if (this_present_categoryGroupId || that_present_categoryGroupId) {
      if (!(this_present_categoryGroupId && that_present_categoryGroupId))
        return false;
      if (this.categoryGroupId != that.categoryGroupId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosChannel2CateGroupTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosChannel2CateGroupTO typedOther = (PosChannel2CateGroupTO)other;

    lastComparison = Boolean.valueOf(isSetChannel()).compareTo(typedOther.isSetChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannel()) {
      lastComparison = TBaseHelper.compareTo(this.channel, typedOther.channel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryGroupId()).compareTo(typedOther.isSetCategoryGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryGroupId()) {
      lastComparison = TBaseHelper.compareTo(this.categoryGroupId, typedOther.categoryGroupId);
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
    StringBuilder sb = new StringBuilder("PosChannel2CateGroupTO(");
    boolean first = true;

    sb.append("channel:");
    sb.append(this.channel);
    first = false;
    if (!first) sb.append(", ");
    sb.append("categoryGroupId:");
    sb.append(this.categoryGroupId);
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

  private static class PosChannel2CateGroupTOStandardSchemeFactory implements SchemeFactory {
    public PosChannel2CateGroupTOStandardScheme getScheme() {
      return new PosChannel2CateGroupTOStandardScheme();
    }
  }

  private static class PosChannel2CateGroupTOStandardScheme extends StandardScheme<PosChannel2CateGroupTO> {

    public void read(TProtocol iprot, PosChannel2CateGroupTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CHANNEL
            if (schemeField.type == TType.I32) {
              struct.channel = iprot.readI32();
              struct.setChannelIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CATEGORY_GROUP_ID
            if (schemeField.type == TType.I64) {
              struct.categoryGroupId = iprot.readI64();
              struct.setCategoryGroupIdIsSet(true);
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

    public void write(TProtocol oprot, PosChannel2CateGroupTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(CHANNEL_FIELD_DESC);
      oprot.writeI32(struct.channel);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CATEGORY_GROUP_ID_FIELD_DESC);
      oprot.writeI64(struct.categoryGroupId);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosChannel2CateGroupTOTupleSchemeFactory implements SchemeFactory {
    public PosChannel2CateGroupTOTupleScheme getScheme() {
      return new PosChannel2CateGroupTOTupleScheme();
    }
  }

  private static class PosChannel2CateGroupTOTupleScheme extends TupleScheme<PosChannel2CateGroupTO> {

    @Override
    public void write(TProtocol prot, PosChannel2CateGroupTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetChannel()) {
        optionals.set(0);
      }
      if (struct.isSetCategoryGroupId()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetChannel()) {
        oprot.writeI32(struct.channel);
      }
      if (struct.isSetCategoryGroupId()) {
        oprot.writeI64(struct.categoryGroupId);
      }
    }

    @Override
    public void read(TProtocol prot, PosChannel2CateGroupTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.channel = iprot.readI32();
        struct.setChannelIsSet(true);
      }
      if (incoming.get(1)) {
        struct.categoryGroupId = iprot.readI64();
        struct.setCategoryGroupIdIsSet(true);
      }
    }
  }

}

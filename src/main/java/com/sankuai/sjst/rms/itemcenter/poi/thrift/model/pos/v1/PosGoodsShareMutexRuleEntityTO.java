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

public class PosGoodsShareMutexRuleEntityTO implements Serializable, Cloneable, TBase<PosGoodsShareMutexRuleEntityTO, PosGoodsShareMutexRuleEntityTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosGoodsShareMutexRuleEntityTO");

  private static final TField GROUP_ID_FIELD_DESC = new TField("groupId", (byte)10, (short)1);
  private static final TField ENTITY_ID_FIELD_DESC = new TField("entityId", (byte)10, (short)2);
  private static final TField ENTITY_TYPE_FIELD_DESC = new TField("entityType", (byte)8, (short)3);
  private static final TField RELATION_TYPE_FIELD_DESC = new TField("relationType", (byte)8, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosGoodsShareMutexRuleEntityTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosGoodsShareMutexRuleEntityTOTupleSchemeFactory());
  }

  public long groupId;
  public long entityId;
  public int entityType;
  public int relationType;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    GROUP_ID((short)1, "groupId"),
    ENTITY_ID((short)2, "entityId"),
    ENTITY_TYPE((short)3, "entityType"),
    RELATION_TYPE((short)4, "relationType");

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
        case 1: // GROUP_ID
          return GROUP_ID;
        case 2: // ENTITY_ID
          return ENTITY_ID;
        case 3: // ENTITY_TYPE
          return ENTITY_TYPE;
        case 4: // RELATION_TYPE
          return RELATION_TYPE;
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
  private static final int __GROUPID_ISSET_ID = 0;
  private static final int __ENTITYID_ISSET_ID = 1;
  private static final int __ENTITYTYPE_ISSET_ID = 2;
  private static final int __RELATIONTYPE_ISSET_ID = 3;
  private BitSet __isset_bit_vector = new BitSet(4);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.GROUP_ID, new FieldMetaData("groupId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ENTITY_ID, new FieldMetaData("entityId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ENTITY_TYPE, new FieldMetaData("entityType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.RELATION_TYPE, new FieldMetaData("relationType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosGoodsShareMutexRuleEntityTO.class, metaDataMap);
  }

  public PosGoodsShareMutexRuleEntityTO() {
  }

  public PosGoodsShareMutexRuleEntityTO(
    long groupId,
    long entityId,
    int entityType,
    int relationType)
  {
    this();
    this.groupId = groupId;
    setGroupIdIsSet(true);
    this.entityId = entityId;
    setEntityIdIsSet(true);
    this.entityType = entityType;
    setEntityTypeIsSet(true);
    this.relationType = relationType;
    setRelationTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosGoodsShareMutexRuleEntityTO(PosGoodsShareMutexRuleEntityTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.groupId = other.groupId;
    this.entityId = other.entityId;
    this.entityType = other.entityType;
    this.relationType = other.relationType;
  }

  public PosGoodsShareMutexRuleEntityTO deepCopy() {
    return new PosGoodsShareMutexRuleEntityTO(this);
  }

  public void clear() {
    setGroupIdIsSet(false);
    this.groupId = 0L;
    setEntityIdIsSet(false);
    this.entityId = 0L;
    setEntityTypeIsSet(false);
    this.entityType = 0;
    setRelationTypeIsSet(false);
    this.relationType = 0;
  }

  public long getGroupId() {
    return this.groupId;
  }

  public PosGoodsShareMutexRuleEntityTO setGroupId(long groupId) {
    this.groupId = groupId;
    setGroupIdIsSet(true);
    return this;
  }

  public void unsetGroupId() {
    __isset_bit_vector.clear(__GROUPID_ISSET_ID);
  }

  /** Returns true if field groupId is set (has been assigned a value) and false otherwise */
  public boolean isSetGroupId() {
    return __isset_bit_vector.get(__GROUPID_ISSET_ID);
  }

  public void setGroupIdIsSet(boolean value) {
    __isset_bit_vector.set(__GROUPID_ISSET_ID, value);
  }

  public long getEntityId() {
    return this.entityId;
  }

  public PosGoodsShareMutexRuleEntityTO setEntityId(long entityId) {
    this.entityId = entityId;
    setEntityIdIsSet(true);
    return this;
  }

  public void unsetEntityId() {
    __isset_bit_vector.clear(__ENTITYID_ISSET_ID);
  }

  /** Returns true if field entityId is set (has been assigned a value) and false otherwise */
  public boolean isSetEntityId() {
    return __isset_bit_vector.get(__ENTITYID_ISSET_ID);
  }

  public void setEntityIdIsSet(boolean value) {
    __isset_bit_vector.set(__ENTITYID_ISSET_ID, value);
  }

  public int getEntityType() {
    return this.entityType;
  }

  public PosGoodsShareMutexRuleEntityTO setEntityType(int entityType) {
    this.entityType = entityType;
    setEntityTypeIsSet(true);
    return this;
  }

  public void unsetEntityType() {
    __isset_bit_vector.clear(__ENTITYTYPE_ISSET_ID);
  }

  /** Returns true if field entityType is set (has been assigned a value) and false otherwise */
  public boolean isSetEntityType() {
    return __isset_bit_vector.get(__ENTITYTYPE_ISSET_ID);
  }

  public void setEntityTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ENTITYTYPE_ISSET_ID, value);
  }

  public int getRelationType() {
    return this.relationType;
  }

  public PosGoodsShareMutexRuleEntityTO setRelationType(int relationType) {
    this.relationType = relationType;
    setRelationTypeIsSet(true);
    return this;
  }

  public void unsetRelationType() {
    __isset_bit_vector.clear(__RELATIONTYPE_ISSET_ID);
  }

  /** Returns true if field relationType is set (has been assigned a value) and false otherwise */
  public boolean isSetRelationType() {
    return __isset_bit_vector.get(__RELATIONTYPE_ISSET_ID);
  }

  public void setRelationTypeIsSet(boolean value) {
    __isset_bit_vector.set(__RELATIONTYPE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case GROUP_ID:
      if (value == null) {
        unsetGroupId();
      } else {
        setGroupId((Long)value);
      }
      break;

    case ENTITY_ID:
      if (value == null) {
        unsetEntityId();
      } else {
        setEntityId((Long)value);
      }
      break;

    case ENTITY_TYPE:
      if (value == null) {
        unsetEntityType();
      } else {
        setEntityType((Integer)value);
      }
      break;

    case RELATION_TYPE:
      if (value == null) {
        unsetRelationType();
      } else {
        setRelationType((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case GROUP_ID:
      return Long.valueOf(getGroupId());

    case ENTITY_ID:
      return Long.valueOf(getEntityId());

    case ENTITY_TYPE:
      return Integer.valueOf(getEntityType());

    case RELATION_TYPE:
      return Integer.valueOf(getRelationType());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case GROUP_ID:
      return isSetGroupId();
    case ENTITY_ID:
      return isSetEntityId();
    case ENTITY_TYPE:
      return isSetEntityType();
    case RELATION_TYPE:
      return isSetRelationType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosGoodsShareMutexRuleEntityTO)
      return this.equals((PosGoodsShareMutexRuleEntityTO)that);
    return false;
  }

  public boolean equals(PosGoodsShareMutexRuleEntityTO that) {
    if (that == null)
      return false;

    boolean this_present_groupId = true;
    boolean that_present_groupId = true;
    if (this_present_groupId || that_present_groupId) {
      if (!(this_present_groupId && that_present_groupId))
        return false;
      if (this.groupId != that.groupId)
        return false;
    }

    boolean this_present_entityId = true;
    boolean that_present_entityId = true;
    if (this_present_entityId || that_present_entityId) {
      if (!(this_present_entityId && that_present_entityId))
        return false;
      if (this.entityId != that.entityId)
        return false;
    }

    boolean this_present_entityType = true;
    boolean that_present_entityType = true;
    if (this_present_entityType || that_present_entityType) {
      if (!(this_present_entityType && that_present_entityType))
        return false;
      if (this.entityType != that.entityType)
        return false;
    }

    boolean this_present_relationType = true;
    boolean that_present_relationType = true;
    if (this_present_relationType || that_present_relationType) {
      if (!(this_present_relationType && that_present_relationType))
        return false;
      if (this.relationType != that.relationType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosGoodsShareMutexRuleEntityTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosGoodsShareMutexRuleEntityTO typedOther = (PosGoodsShareMutexRuleEntityTO)other;

    lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(typedOther.isSetGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupId()) {
      lastComparison = TBaseHelper.compareTo(this.groupId, typedOther.groupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEntityId()).compareTo(typedOther.isSetEntityId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEntityId()) {
      lastComparison = TBaseHelper.compareTo(this.entityId, typedOther.entityId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEntityType()).compareTo(typedOther.isSetEntityType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEntityType()) {
      lastComparison = TBaseHelper.compareTo(this.entityType, typedOther.entityType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelationType()).compareTo(typedOther.isSetRelationType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelationType()) {
      lastComparison = TBaseHelper.compareTo(this.relationType, typedOther.relationType);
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
    StringBuilder sb = new StringBuilder("PosGoodsShareMutexRuleEntityTO(");
    boolean first = true;

    sb.append("groupId:");
    sb.append(this.groupId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("entityId:");
    sb.append(this.entityId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("entityType:");
    sb.append(this.entityType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("relationType:");
    sb.append(this.relationType);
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

  private static class PosGoodsShareMutexRuleEntityTOStandardSchemeFactory implements SchemeFactory {
    public PosGoodsShareMutexRuleEntityTOStandardScheme getScheme() {
      return new PosGoodsShareMutexRuleEntityTOStandardScheme();
    }
  }

  private static class PosGoodsShareMutexRuleEntityTOStandardScheme extends StandardScheme<PosGoodsShareMutexRuleEntityTO> {

    public void read(TProtocol iprot, PosGoodsShareMutexRuleEntityTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // GROUP_ID
            if (schemeField.type == TType.I64) {
              struct.groupId = iprot.readI64();
              struct.setGroupIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ENTITY_ID
            if (schemeField.type == TType.I64) {
              struct.entityId = iprot.readI64();
              struct.setEntityIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ENTITY_TYPE
            if (schemeField.type == TType.I32) {
              struct.entityType = iprot.readI32();
              struct.setEntityTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // RELATION_TYPE
            if (schemeField.type == TType.I32) {
              struct.relationType = iprot.readI32();
              struct.setRelationTypeIsSet(true);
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

    public void write(TProtocol oprot, PosGoodsShareMutexRuleEntityTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(GROUP_ID_FIELD_DESC);
      oprot.writeI64(struct.groupId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ENTITY_ID_FIELD_DESC);
      oprot.writeI64(struct.entityId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ENTITY_TYPE_FIELD_DESC);
      oprot.writeI32(struct.entityType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RELATION_TYPE_FIELD_DESC);
      oprot.writeI32(struct.relationType);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosGoodsShareMutexRuleEntityTOTupleSchemeFactory implements SchemeFactory {
    public PosGoodsShareMutexRuleEntityTOTupleScheme getScheme() {
      return new PosGoodsShareMutexRuleEntityTOTupleScheme();
    }
  }

  private static class PosGoodsShareMutexRuleEntityTOTupleScheme extends TupleScheme<PosGoodsShareMutexRuleEntityTO> {

    @Override
    public void write(TProtocol prot, PosGoodsShareMutexRuleEntityTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetGroupId()) {
        optionals.set(0);
      }
      if (struct.isSetEntityId()) {
        optionals.set(1);
      }
      if (struct.isSetEntityType()) {
        optionals.set(2);
      }
      if (struct.isSetRelationType()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetGroupId()) {
        oprot.writeI64(struct.groupId);
      }
      if (struct.isSetEntityId()) {
        oprot.writeI64(struct.entityId);
      }
      if (struct.isSetEntityType()) {
        oprot.writeI32(struct.entityType);
      }
      if (struct.isSetRelationType()) {
        oprot.writeI32(struct.relationType);
      }
    }

    @Override
    public void read(TProtocol prot, PosGoodsShareMutexRuleEntityTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.groupId = iprot.readI64();
        struct.setGroupIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.entityId = iprot.readI64();
        struct.setEntityIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.entityType = iprot.readI32();
        struct.setEntityTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.relationType = iprot.readI32();
        struct.setRelationTypeIsSet(true);
      }
    }
  }

}

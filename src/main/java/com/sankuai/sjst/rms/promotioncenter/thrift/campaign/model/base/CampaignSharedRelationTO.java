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
import org.apache.thrift.meta_data.StructMetaData;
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

public class CampaignSharedRelationTO implements Serializable, Cloneable, TBase<CampaignSharedRelationTO, CampaignSharedRelationTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("CampaignSharedRelationTO");

  private static final TField ENTITY_FIELD_DESC = new TField("entity", (byte)12, (short)1);
  private static final TField RELATION_FIELD_DESC = new TField("relation", (byte)8, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CampaignSharedRelationTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CampaignSharedRelationTOTupleSchemeFactory());
  }

  public DiscountEntityTO entity;
  public int relation;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ENTITY((short)1, "entity"),
    RELATION((short)2, "relation");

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
        case 1: // ENTITY
          return ENTITY;
        case 2: // RELATION
          return RELATION;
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
  private static final int __RELATION_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ENTITY, new FieldMetaData("entity", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, DiscountEntityTO.class)));
    tmpMap.put(_Fields.RELATION, new FieldMetaData("relation", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CampaignSharedRelationTO.class, metaDataMap);
  }

  public CampaignSharedRelationTO() {
  }

  public CampaignSharedRelationTO(
    DiscountEntityTO entity,
    int relation)
  {
    this();
    this.entity = entity;
    this.relation = relation;
    setRelationIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CampaignSharedRelationTO(CampaignSharedRelationTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetEntity()) {
      this.entity = new DiscountEntityTO(other.entity);
    }
    this.relation = other.relation;
  }

  public CampaignSharedRelationTO deepCopy() {
    return new CampaignSharedRelationTO(this);
  }

  public void clear() {
    this.entity = null;
    setRelationIsSet(false);
    this.relation = 0;
  }

  public DiscountEntityTO getEntity() {
    return this.entity;
  }

  public CampaignSharedRelationTO setEntity(DiscountEntityTO entity) {
    this.entity = entity;
    return this;
  }

  public void unsetEntity() {
    this.entity = null;
  }

  /** Returns true if field entity is set (has been assigned a value) and false otherwise */
  public boolean isSetEntity() {
    return this.entity != null;
  }

  public void setEntityIsSet(boolean value) {
    if (!value) {
      this.entity = null;
    }
  }

  public int getRelation() {
    return this.relation;
  }

  public CampaignSharedRelationTO setRelation(int relation) {
    this.relation = relation;
    setRelationIsSet(true);
    return this;
  }

  public void unsetRelation() {
    __isset_bit_vector.clear(__RELATION_ISSET_ID);
  }

  /** Returns true if field relation is set (has been assigned a value) and false otherwise */
  public boolean isSetRelation() {
    return __isset_bit_vector.get(__RELATION_ISSET_ID);
  }

  public void setRelationIsSet(boolean value) {
    __isset_bit_vector.set(__RELATION_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ENTITY:
      if (value == null) {
        unsetEntity();
      } else {
        setEntity((DiscountEntityTO)value);
      }
      break;

    case RELATION:
      if (value == null) {
        unsetRelation();
      } else {
        setRelation((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ENTITY:
      return getEntity();

    case RELATION:
      return Integer.valueOf(getRelation());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ENTITY:
      return isSetEntity();
    case RELATION:
      return isSetRelation();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CampaignSharedRelationTO)
      return this.equals((CampaignSharedRelationTO)that);
    return false;
  }

  public boolean equals(CampaignSharedRelationTO that) {
    if (that == null)
      return false;

    boolean this_present_entity = true && this.isSetEntity();
    boolean that_present_entity = true && that.isSetEntity();
    if (this_present_entity || that_present_entity) {
      if (!(this_present_entity && that_present_entity))
        return false;
      if (!this.entity.equals(that.entity))
        return false;
    }

    boolean this_present_relation = true;
    boolean that_present_relation = true;
    if (this_present_relation || that_present_relation) {
      if (!(this_present_relation && that_present_relation))
        return false;
      if (this.relation != that.relation)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(CampaignSharedRelationTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    CampaignSharedRelationTO typedOther = (CampaignSharedRelationTO)other;

    lastComparison = Boolean.valueOf(isSetEntity()).compareTo(typedOther.isSetEntity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEntity()) {
      lastComparison = TBaseHelper.compareTo(this.entity, typedOther.entity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelation()).compareTo(typedOther.isSetRelation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelation()) {
      lastComparison = TBaseHelper.compareTo(this.relation, typedOther.relation);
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
    StringBuilder sb = new StringBuilder("CampaignSharedRelationTO(");
    boolean first = true;

    sb.append("entity:");
    if (this.entity == null) {
      sb.append("null");
    } else {
      sb.append(this.entity);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("relation:");
    sb.append(this.relation);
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

  private static class CampaignSharedRelationTOStandardSchemeFactory implements SchemeFactory {
    public CampaignSharedRelationTOStandardScheme getScheme() {
      return new CampaignSharedRelationTOStandardScheme();
    }
  }

  private static class CampaignSharedRelationTOStandardScheme extends StandardScheme<CampaignSharedRelationTO> {

    public void read(TProtocol iprot, CampaignSharedRelationTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ENTITY
            if (schemeField.type == TType.STRUCT) {
              struct.entity = new DiscountEntityTO();
              struct.entity.read(iprot);
              struct.setEntityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RELATION
            if (schemeField.type == TType.I32) {
              struct.relation = iprot.readI32();
              struct.setRelationIsSet(true);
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

    public void write(TProtocol oprot, CampaignSharedRelationTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.entity != null) {
        oprot.writeFieldBegin(ENTITY_FIELD_DESC);
        struct.entity.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(RELATION_FIELD_DESC);
      oprot.writeI32(struct.relation);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CampaignSharedRelationTOTupleSchemeFactory implements SchemeFactory {
    public CampaignSharedRelationTOTupleScheme getScheme() {
      return new CampaignSharedRelationTOTupleScheme();
    }
  }

  private static class CampaignSharedRelationTOTupleScheme extends TupleScheme<CampaignSharedRelationTO> {

    @Override
    public void write(TProtocol prot, CampaignSharedRelationTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetEntity()) {
        optionals.set(0);
      }
      if (struct.isSetRelation()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetEntity()) {
        struct.entity.write(oprot);
      }
      if (struct.isSetRelation()) {
        oprot.writeI32(struct.relation);
      }
    }

    @Override
    public void read(TProtocol prot, CampaignSharedRelationTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.entity = new DiscountEntityTO();
        struct.entity.read(iprot);
        struct.setEntityIsSet(true);
      }
      if (incoming.get(1)) {
        struct.relation = iprot.readI32();
        struct.setRelationIsSet(true);
      }
    }
  }

}

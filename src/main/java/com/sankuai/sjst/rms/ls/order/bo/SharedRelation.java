package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 同享互斥关系
 */
@TypeDoc(category = TypeCategory.STRUCT,description = "同享互斥关系",name = "SharedRelation")
public class SharedRelation implements Serializable, Cloneable, TBase<SharedRelation,SharedRelation._Fields> {
  /**
   * Struct name written by the standard scheme at the start and end of each encoded
   * SharedRelation; the tuple scheme does not use it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("SharedRelation");

  // field types: 12 = struct, 8 = i32
  private static final TField ENTITY_FIELD_DESC = new TField("entity", (byte) 12, (short)1);
  /**
   * Field id 2 carries the second entity of the pair; ids, not names, identify fields on the wire.
   */
  private static final TField RELATION_ENTITY_FIELD_DESC = new TField("relationEntity", (byte) 12, (short)2);
  /**
   * Field id 3 is the relation code, written as a 32-bit integer.
   */
  private static final TField RELATION_FIELD_DESC = new TField("relation", (byte) 8, (short)3);

  /**
   * Maps the scheme class a protocol reports to the factory that builds the matching reader and
   * writer; read and write look up this map on every call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Field-by-field encoding, where each value is tagged with its id and type, so unknown ids can
    // be skipped when reading.
    schemes.put(StandardScheme.class, new SharedRelationStandardSchemeFactory());
    // Compact encoding used with TTupleProtocol: a presence bitmap followed by the present values
    // in a fixed order, with no per-field tags.
    schemes.put(TupleScheme.class, new SharedRelationTupleSchemeFactory());
  }

  /**
   * 同享互斥关系实体
   */
  @FieldDoc(description = "同享互斥关系实体",name = "entity", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public SharedRelationEntity entity;
  /**
   * 同享互斥关系关联实体
   */
  @FieldDoc(description = "同享互斥关系关联实体",name = "relationEntity", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public SharedRelationEntity relationEntity;
  /**
   * 同享互斥关系
   */
  @FieldDoc(description = "同享互斥关系",name = "relation", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int relation;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The short ids must match the TField descriptors above and the case labels in findByThriftId
     * and the standard scheme's read.
     */
    ENTITY((short)1, "entity"),
    RELATION_ENTITY((short)2, "relationEntity"),
    RELATION((short)3, "relation");

    /**
     * Name index filled once when the enum class loads, so findByName is a plain map lookup.
     */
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
      // Any id other than 1, 2 or 3 yields null, which callers such as fieldForId pass through
      // unchanged.
      switch(fieldId) {
        case 1: // ENTITY
          return ENTITY;
        case 2: // RELATION_ENTITY
          return RELATION_ENTITY;
        case 3: // RELATION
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
      // Same lookup, but an unknown id such as 7 raises IllegalArgumentException with that id in
      // the message.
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
  /**
   * Tracks whether relation was assigned, since an int cannot be null; bit 0 (__RELATION_ISSET_ID)
   * is the only bit used, while the two entity fields count as set when non-null.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  /**
   * Read-only per-field metadata, also registered globally by struct class so generic Thrift code
   * can find it.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ENTITY, new FieldMetaData("entity", (byte) 3, 
        new StructMetaData((byte) 12, SharedRelationEntity.class)));
    tmpMap.put(_Fields.RELATION_ENTITY, new FieldMetaData("relationEntity", (byte) 3, 
        new StructMetaData((byte) 12, SharedRelationEntity.class)));
    tmpMap.put(_Fields.RELATION, new FieldMetaData("relation", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under SharedRelation.class so it is available once this class is
    // initialized.
    FieldMetaData.addStructMetaDataMap(SharedRelation.class, metaDataMap);
  }

  /**
   * Leaves both entities null, relation at 0 and its isset bit clear.
   */
  public SharedRelation() {
  }

  public SharedRelation(
    SharedRelationEntity entity,
    SharedRelationEntity relationEntity,
    int relation)
  {
    this();
    this.entity = entity;
    this.relationEntity = relationEntity;
    this.relation = relation;
    // Marks relation as set even when the value passed is 0, so it counts as present for the tuple
    // scheme and compareTo.
    setRelationIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SharedRelation(SharedRelation other) {
    // Replaces this object's isset bits with a copy of the source's, rather than sharing the
    // source BitSet.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetEntity()) {
      this.entity = new SharedRelationEntity(other.entity);
    }
    if (other.isSetRelationEntity()) {
      this.relationEntity = new SharedRelationEntity(other.relationEntity);
    }
    // The int is copied whether or not it was marked set; the bit copied above keeps its set
    // state.
    this.relation = other.relation;
  }

  /**
   * Delegates to the copy constructor, so the entities are new SharedRelationEntity copies rather
   * than shared references.
   */
  public SharedRelation deepCopy() {
    return new SharedRelation(this);
  }

  /**
   * Restores the state of a freshly constructed object: both entities null, relation 0 and unset.
   */
  @Override
  public void clear() {
    this.entity = null;
    this.relationEntity = null;
    setRelationIsSet(false);
    this.relation = 0;
  }

  /**
   * 同享互斥关系实体
   */
  public SharedRelationEntity getEntity() {
    return this.entity;
  }

  /**
   * 同享互斥关系实体
   */
  public SharedRelation setEntity(SharedRelationEntity entity) {
    this.entity = entity;
    return this;
  }

  /**
   * For the entity fields, unsetting is simply nulling the reference; there is no separate flag.
   */
  public void unsetEntity() {
    this.entity = null;
  }

  /** Returns true if field entity is set (has been assigned a value) and false otherwise */
  public boolean isSetEntity() {
    return this.entity != null;
  }

  /**
   * Passing true does nothing, because presence is inferred from a non-null value; only false has
   * an effect, clearing the entity.
   */
  public void setEntityIsSet(boolean value) {
    if (!value) {
      this.entity = null;
    }
  }

  /**
   * 同享互斥关系关联实体
   */
  public SharedRelationEntity getRelationEntity() {
    return this.relationEntity;
  }

  /**
   * 同享互斥关系关联实体
   */
  public SharedRelation setRelationEntity(SharedRelationEntity relationEntity) {
    this.relationEntity = relationEntity;
    return this;
  }

  public void unsetRelationEntity() {
    this.relationEntity = null;
  }

  /** Returns true if field relationEntity is set (has been assigned a value) and false otherwise */
  public boolean isSetRelationEntity() {
    return this.relationEntity != null;
  }

  public void setRelationEntityIsSet(boolean value) {
    if (!value) {
      this.relationEntity = null;
    }
  }

  /**
   * 同享互斥关系
   */
  public int getRelation() {
    return this.relation;
  }

  /**
   * 同享互斥关系
   */
  public SharedRelation setRelation(int relation) {
    this.relation = relation;
    // Setting the value also marks it set, so setRelation(0) is distinguishable from never
    // assigning it.
    setRelationIsSet(true);
    return this;
  }

  /**
   * Only clears the flag; the stored int keeps its last value, which getRelation and equals still
   * see.
   */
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

  /**
   * Generic setter used by reflective Thrift code: a null value unsets the field, and any other
   * value is cast to the field's type.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ENTITY:
      if (value == null) {
        unsetEntity();
      } else {
        setEntity((SharedRelationEntity)value);
      }
      break;

    case RELATION_ENTITY:
      if (value == null) {
        unsetRelationEntity();
      } else {
        setRelationEntity((SharedRelationEntity)value);
      }
      break;

    case RELATION:
      if (value == null) {
        unsetRelation();
      } else {
        // The value must be an Integer; it is unboxed and passed to setRelation, which also sets
        // the flag.
        setRelation((Integer)value);
      }
      break;

    }
  }

  /**
   * Generic getter matching setFieldValue; relation is boxed even when unset, so an unset relation
   * reads back as 0.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ENTITY:
      return getEntity();

    case RELATION_ENTITY:
      return getRelationEntity();

    case RELATION:
      return Integer.valueOf(getRelation());

    }
    // Reached only if a new enum constant is added without a matching case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front; the switch would otherwise throw a NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ENTITY:
      return isSetEntity();
    case RELATION_ENTITY:
      return isSetRelationEntity();
    case RELATION:
      return isSetRelation();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SharedRelation)
      return this.equals((SharedRelation)that);
    return false;
  }

  /**
   * Two structs are equal when each entity is absent in both or present and equal by
   * SharedRelationEntity.equals, and the relation ints match.
   */
  public boolean equals(SharedRelation that) {
    if (that == null)
      return false;

    // The "true &&" adds nothing; the value is just whether entity is non-null.
    boolean this_present_entity = true && this.isSetEntity();
    boolean that_present_entity = true && that.isSetEntity();
    if (this_present_entity || that_present_entity) {
      if (!(this_present_entity && that_present_entity))
        return false;
      if (!this.entity.equals(that.entity))
        return false;
    }

    boolean this_present_relationEntity = true && this.isSetRelationEntity();
    boolean that_present_relationEntity = true && that.isSetRelationEntity();
    if (this_present_relationEntity || that_present_relationEntity) {
      if (!(this_present_relationEntity && that_present_relationEntity))
        return false;
      if (!this.relationEntity.equals(that.relationEntity))
        return false;
    }

    // Compares the raw ints without looking at the isset bit, so an unset relation of 0 equals a
    // set relation of 0.
    if (this.relation != that.relation)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field: absent before present, then by value, stopping at the first difference.
   */
  public int compareTo(SharedRelation other) {
    // Different runtime classes are ordered by class name, before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    SharedRelation typedOther = (SharedRelation)other;

    // Boolean ordering puts false first: if this entity is null and the other's is not,
    // false.compareTo(true) gives -1, so this sorts earlier.
    lastComparison = Boolean.valueOf(isSetEntity()).compareTo(typedOther.isSetEntity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEntity()) {
      // Both entities are known to be present here, so the comparison is delegated to TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.entity, typedOther.entity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelationEntity()).compareTo(typedOther.isSetRelationEntity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelationEntity()) {
      lastComparison = TBaseHelper.compareTo(this.relationEntity, typedOther.relationEntity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelation()).compareTo(typedOther.isSetRelation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelation()) {
      // Reached only when both relations are marked set; for example, 2 against 5 gives a negative
      // result.
      lastComparison = TBaseHelper.compareTo(this.relation, typedOther.relation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id instead of throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the standard or tuple scheme from the protocol's reported scheme class, then decodes
   * into this object.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Same dispatch as read, so a struct written with one protocol must be read with a protocol of
   * the same scheme.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SharedRelation(");

    sb.append("entity:");
    if (this.entity == null) {
      sb.append("null");
    } else {
      sb.append(this.entity);
    }
    sb.append(", ");
    sb.append("relationEntity:");
    if (this.relationEntity == null) {
      sb.append("null");
    } else {
      sb.append(this.relationEntity);
    }
    sb.append(", ");
    sb.append("relation:");
    // Printed regardless of the isset bit, so an unset relation appears as 0.
    sb.append(this.relation);
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is enforced as required, so both schemes call this without it ever throwing.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization delegates to Thrift: the struct is encoded with the compact protocol
   * straight onto the object stream.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reverses writeObject by decoding compact-protocol bytes from the object stream; a TException
   * is wrapped in IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run field initializers for this class, so the isset BitSet
      // would otherwise be null when read sets flags.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class SharedRelationStandardSchemeFactory implements SchemeFactory {
    public SharedRelationStandardScheme getScheme() {
      return new SharedRelationStandardScheme();
    }
  }

  /**
   * Reads tagged fields in any order until the stop marker; writes entities only when non-null and
   * relation every time.
   */
  private static class SharedRelationStandardScheme extends StandardScheme<SharedRelation> {

    public void read(TProtocol iprot, SharedRelation struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each iteration reads one field header; its id selects the target field and its type is
        // checked before decoding.
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ENTITY
            // A field whose id matches but whose wire type is not a struct is skipped rather than
            // decoded into the wrong type.
            if (schemeField.type == 12) {
              struct.entity = new SharedRelationEntity();
              struct.entity.read(iprot);
              struct.setEntityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RELATION_ENTITY
            if (schemeField.type == 12) {
              struct.relationEntity = new SharedRelationEntity();
              struct.relationEntity.read(iprot);
              struct.setRelationEntityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // RELATION
            if (schemeField.type == 8) {
              struct.relation = iprot.readI32();
              struct.setRelationIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped using their declared type, so data that has extra
            // fields still decodes.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after all fields are read, so it sees the fully populated struct.
      struct.validate();
    }

    public void write(TProtocol oprot, SharedRelation struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.entity != null) {
        oprot.writeFieldBegin(ENTITY_FIELD_DESC);
        struct.entity.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.relationEntity != null) {
        oprot.writeFieldBegin(RELATION_ENTITY_FIELD_DESC);
        struct.relationEntity.write(oprot);
        oprot.writeFieldEnd();
      }
      // Written even when the isset bit is clear, so a reader of this encoding always gets a
      // relation value, 0 if never assigned.
      oprot.writeFieldBegin(RELATION_FIELD_DESC);
      oprot.writeI32(struct.relation);
      oprot.writeFieldEnd();
      // The stop marker is what ends the reading loop in read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SharedRelationTupleSchemeFactory implements SchemeFactory {
    public SharedRelationTupleScheme getScheme() {
      return new SharedRelationTupleScheme();
    }
  }

  /**
   * The field set is fixed, so the writer and reader must agree on the bit order and the value
   * order: entity, relationEntity, relation.
   */
  private static class SharedRelationTupleScheme extends TupleScheme<SharedRelation> {

    @Override
    public void write(TProtocol prot, SharedRelation struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 is entity, bit 1 is relationEntity, bit 2 is relation. For example, with entity null
      // and the other two present, bits 1 and 2 are set and only those two values follow.
      BitSet optionals = new BitSet();
      if (struct.isSetEntity()) {
        optionals.set(0);
      }
      if (struct.isSetRelationEntity()) {
        optionals.set(1);
      }
      if (struct.isSetRelation()) {
        optionals.set(2);
      }
      // Written with a width of 3 to match the three fields; the reader must request the same
      // width.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetEntity()) {
        struct.entity.write(oprot);
      }
      if (struct.isSetRelationEntity()) {
        struct.relationEntity.write(oprot);
      }
      if (struct.isSetRelation()) {
        oprot.writeI32(struct.relation);
      }
    }

    @Override
    public void read(TProtocol prot, SharedRelation struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Only the fields flagged in the bitmap are read, in the same order they were written;
      // unflagged fields keep their current values.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.entity = new SharedRelationEntity();
        struct.entity.read(iprot);
        struct.setEntityIsSet(true);
      }
      if (incoming.get(1)) {
        struct.relationEntity = new SharedRelationEntity();
        struct.relationEntity.read(iprot);
        struct.setRelationEntityIsSet(true);
      }
      if (incoming.get(2)) {
        struct.relation = iprot.readI32();
        struct.setRelationIsSet(true);
      }
    }
  }

}

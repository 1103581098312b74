/*
 * Holds a Thrift-serializable record of one discount group: a required 64-bit group id and 32-bit
 * relation code, plus two optional lists of SharedRelationEntityTO and SharedRelationEntitySumTO
 * items. The two primitive fields track presence in a shared bit vector, while the lists count as
 * present when non-null; equals, compareTo, toString and both wire formats consult these presence
 * checks. read and write pick a codec from the static scheme map by the protocol's scheme class.
 * The standard codec writes tagged fields ending in a stop marker, while the tuple codec writes
 * the required values in fixed order followed by a bit mask for the lists. Java serialization is
 * routed through the same write and read using the compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.sharegroup;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.SharedRelationEntitySumTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.SharedRelationEntityTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Implements TBase so generic Thrift code can read, write, copy and compare it; the public fields
 * may be assigned directly, but doing so bypasses the isset bits that the setters maintain for the
 * two primitive fields.
 */
public class DiscountGroupDetailBizTO implements Serializable, Cloneable, org.apache.thrift.TBase<DiscountGroupDetailBizTO, DiscountGroupDetailBizTO._Fields> {
  /**
   * Struct name written by the standard codec at struct begin; the tuple codec writes no names or
   * ids at all.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DiscountGroupDetailBizTO");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id; ids 1 to 4 must match
   * _Fields, findByThriftId and the case labels in the standard reader, or the field will be
   * skipped on read.
   */
  private static final org.apache.thrift.protocol.TField DISCOUNT_GROUP_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("discountGroupId", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField DISCOUNT_ENTITY_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("discountEntityList", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField RELATION_FIELD_DESC = new org.apache.thrift.protocol.TField("relation", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField DISCOUNT_ENTITY_SUM_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("discountEntitySumList", org.apache.thrift.protocol.TType.LIST, (short)4);

  /**
   * Maps a protocol's scheme class to the factory for this struct; a TTupleProtocol reports
   * TupleScheme and the other protocols report StandardScheme, so read and write pick the codec
   * from this table.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new DiscountGroupDetailBizTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DiscountGroupDetailBizTOTupleSchemeFactory());
  }

  /**
   * Required; presence is tracked by bit 0 of __isset_bit_vector because a long cannot be null, so
   * a value of 0 alone cannot mean absent.
   */
  public long discountGroupId; // required
  /**
   * Optional; null means unset, and any non-null list, even an empty one, counts as set and is
   * serialized.
   */
  public List<SharedRelationEntityTO> discountEntityList; // optional
  /**
   * Required; presence is tracked by bit 1 of __isset_bit_vector.
   */
  public int relation; // required
  /**
   * Optional, with the same null-means-unset rule as discountEntityList.
   */
  public List<SharedRelationEntitySumTO> discountEntitySumList; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the same id and name as the matching TField descriptor above.
     */
    DISCOUNT_GROUP_ID((short)1, "discountGroupId"),
    DISCOUNT_ENTITY_LIST((short)2, "discountEntityList"),
    RELATION((short)3, "relation"),
    DISCOUNT_ENTITY_SUM_LIST((short)4, "discountEntitySumList");

    /**
     * Name lookup table filled once in the static block from every constant; findByName returns
     * null for an unknown name.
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
      // Ids outside 1 to 4 return null; fieldForId passes that null straight to its caller.
      switch(fieldId) {
        case 1: // DISCOUNT_GROUP_ID
          return DISCOUNT_GROUP_ID;
        case 2: // DISCOUNT_ENTITY_LIST
          return DISCOUNT_ENTITY_LIST;
        case 3: // RELATION
          return RELATION;
        case 4: // DISCOUNT_ENTITY_SUM_LIST
          return DISCOUNT_ENTITY_SUM_LIST;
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

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __DISCOUNTGROUPID_ISSET_ID = 0;
  /**
   * Bit indexes into __isset_bit_vector; only the two primitive fields need bits, which is why the
   * vector is sized for 2.
   */
  private static final int __RELATION_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.DISCOUNT_ENTITY_LIST,_Fields.DISCOUNT_ENTITY_SUM_LIST};
  /**
   * Static field metadata, read-only once the static block finishes; it is also registered with
   * FieldMetaData so generic Thrift utilities can look up this struct's layout by class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in _Fields declaration order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DISCOUNT_GROUP_ID, new org.apache.thrift.meta_data.FieldMetaData("discountGroupId", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.DISCOUNT_ENTITY_LIST, new org.apache.thrift.meta_data.FieldMetaData("discountEntityList", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SharedRelationEntityTO.class))));
    tmpMap.put(_Fields.RELATION, new org.apache.thrift.meta_data.FieldMetaData("relation", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISCOUNT_ENTITY_SUM_LIST, new org.apache.thrift.meta_data.FieldMetaData("discountEntitySumList", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SharedRelationEntitySumTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DiscountGroupDetailBizTO.class, metaDataMap);
  }

  /**
   * Leaves both required fields at 0 with their isset bits clear and both lists null; the standard
   * reader would reject data lacking them, yet write still emits the zeros.
   */
  public DiscountGroupDetailBizTO() {
  }

  /**
   * Sets the two required fields and marks both as set; the lists stay null.
   */
  public DiscountGroupDetailBizTO(
    long discountGroupId,
    int relation)
  {
    this();
    this.discountGroupId = discountGroupId;
    setDiscountGroupIdIsSet(true);
    this.relation = relation;
    setRelationIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DiscountGroupDetailBizTO(DiscountGroupDetailBizTO other) {
    // Presence bits are copied first, so a required field that is unset in other stays unset in
    // the copy even though its value is copied too.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.discountGroupId = other.discountGroupId;
    // Each list is rebuilt element by element through the element copy constructor, so the copy
    // shares no list object with other; an unset list stays null.
    if (other.isSetDiscountEntityList()) {
      List<SharedRelationEntityTO> __this__discountEntityList = new ArrayList<SharedRelationEntityTO>();
      for (SharedRelationEntityTO other_element : other.discountEntityList) {
        __this__discountEntityList.add(new SharedRelationEntityTO(other_element));
      }
      this.discountEntityList = __this__discountEntityList;
    }
    this.relation = other.relation;
    if (other.isSetDiscountEntitySumList()) {
      List<SharedRelationEntitySumTO> __this__discountEntitySumList = new ArrayList<SharedRelationEntitySumTO>();
      for (SharedRelationEntitySumTO other_element : other.discountEntitySumList) {
        __this__discountEntitySumList.add(new SharedRelationEntitySumTO(other_element));
      }
      this.discountEntitySumList = __this__discountEntitySumList;
    }
  }

  @Override
  public DiscountGroupDetailBizTO deepCopy() {
    return new DiscountGroupDetailBizTO(this);
  }

  @Override
  public void clear() {
    // Resets every field to the state left by the no-argument constructor.
    setDiscountGroupIdIsSet(false);
    this.discountGroupId = 0;
    this.discountEntityList = null;
    setRelationIsSet(false);
    this.relation = 0;
    this.discountEntitySumList = null;
  }

  public long getDiscountGroupId() {
    return this.discountGroupId;
  }

  /**
   * Returns this so setters can be chained, and marks the field set.
   */
  public DiscountGroupDetailBizTO setDiscountGroupId(long discountGroupId) {
    this.discountGroupId = discountGroupId;
    setDiscountGroupIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored value stays and is still returned by
   * getDiscountGroupId, compared by equals and emitted by write.
   */
  public void unsetDiscountGroupId() {
    __isset_bit_vector.clear(__DISCOUNTGROUPID_ISSET_ID);
  }

  /** Returns true if field discountGroupId is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountGroupId() {
    return __isset_bit_vector.get(__DISCOUNTGROUPID_ISSET_ID);
  }

  public void setDiscountGroupIdIsSet(boolean value) {
    __isset_bit_vector.set(__DISCOUNTGROUPID_ISSET_ID, value);
  }

  public int getDiscountEntityListSize() {
    // Returns 0 both for an unset list and for an empty one, so the size alone cannot tell them
    // apart; isSetDiscountEntityList can.
    return (this.discountEntityList == null) ? 0 : this.discountEntityList.size();
  }

  public java.util.Iterator<SharedRelationEntityTO> getDiscountEntityListIterator() {
    // Unlike the size method, returns null rather than an empty iterator when the list is unset.
    return (this.discountEntityList == null) ? null : this.discountEntityList.iterator();
  }

  public void addToDiscountEntityList(SharedRelationEntityTO elem) {
    // Creates the list on first add, which also makes the field count as set.
    if (this.discountEntityList == null) {
      this.discountEntityList = new ArrayList<SharedRelationEntityTO>();
    }
    this.discountEntityList.add(elem);
  }

  public List<SharedRelationEntityTO> getDiscountEntityList() {
    return this.discountEntityList;
  }

  /**
   * Keeps the caller's list object itself, so later changes to that list show up here; passing
   * null unsets the field.
   */
  public DiscountGroupDetailBizTO setDiscountEntityList(List<SharedRelationEntityTO> discountEntityList) {
    this.discountEntityList = discountEntityList;
    return this;
  }

  public void unsetDiscountEntityList() {
    this.discountEntityList = null;
  }

  /** Returns true if field discountEntityList is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountEntityList() {
    return this.discountEntityList != null;
  }

  /**
   * Passing true does nothing because presence is defined by a non-null list; only false has an
   * effect, and it discards the list.
   */
  public void setDiscountEntityListIsSet(boolean value) {
    if (!value) {
      this.discountEntityList = null;
    }
  }

  public int getRelation() {
    return this.relation;
  }

  public DiscountGroupDetailBizTO setRelation(int relation) {
    this.relation = relation;
    setRelationIsSet(true);
    return this;
  }

  /**
   * As with unsetDiscountGroupId, only bit 1 is cleared and relation keeps its value.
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

  public int getDiscountEntitySumListSize() {
    return (this.discountEntitySumList == null) ? 0 : this.discountEntitySumList.size();
  }

  public java.util.Iterator<SharedRelationEntitySumTO> getDiscountEntitySumListIterator() {
    return (this.discountEntitySumList == null) ? null : this.discountEntitySumList.iterator();
  }

  /**
   * Lazily creates the list on the first add, so a single add makes the field set.
   */
  public void addToDiscountEntitySumList(SharedRelationEntitySumTO elem) {
    if (this.discountEntitySumList == null) {
      this.discountEntitySumList = new ArrayList<SharedRelationEntitySumTO>();
    }
    this.discountEntitySumList.add(elem);
  }

  public List<SharedRelationEntitySumTO> getDiscountEntitySumList() {
    return this.discountEntitySumList;
  }

  /**
   * Stores the given list object as is; null unsets the field.
   */
  public DiscountGroupDetailBizTO setDiscountEntitySumList(List<SharedRelationEntitySumTO> discountEntitySumList) {
    this.discountEntitySumList = discountEntitySumList;
    return this;
  }

  public void unsetDiscountEntitySumList() {
    this.discountEntitySumList = null;
  }

  /** Returns true if field discountEntitySumList is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountEntitySumList() {
    return this.discountEntitySumList != null;
  }

  /**
   * Only false has an effect here, for the same reason as setDiscountEntityListIsSet.
   */
  public void setDiscountEntitySumListIsSet(boolean value) {
    if (!value) {
      this.discountEntitySumList = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; otherwise the value is cast to the field's type, so a wrong
    // type throws ClassCastException, and a Long or Integer is unboxed before the setter marks the
    // field set.
    switch (field) {
    case DISCOUNT_GROUP_ID:
      if (value == null) {
        unsetDiscountGroupId();
      } else {
        setDiscountGroupId((Long)value);
      }
      break;

    case DISCOUNT_ENTITY_LIST:
      if (value == null) {
        unsetDiscountEntityList();
      } else {
        setDiscountEntityList((List<SharedRelationEntityTO>)value);
      }
      break;

    case RELATION:
      if (value == null) {
        unsetRelation();
      } else {
        setRelation((Integer)value);
      }
      break;

    case DISCOUNT_ENTITY_SUM_LIST:
      if (value == null) {
        unsetDiscountEntitySumList();
      } else {
        setDiscountEntitySumList((List<SharedRelationEntitySumTO>)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Primitives come back boxed whether or not their isset bit is set; an unset list comes back
    // as null.
    switch (field) {
    case DISCOUNT_GROUP_ID:
      return Long.valueOf(getDiscountGroupId());

    case DISCOUNT_ENTITY_LIST:
      return getDiscountEntityList();

    case RELATION:
      return Integer.valueOf(getRelation());

    case DISCOUNT_ENTITY_SUM_LIST:
      return getDiscountEntitySumList();

    }
    // Not reached for any of the four constants; a null field throws NullPointerException at the
    // switch instead.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly here, whereas in getFieldValue and setFieldValue the switch
    // itself throws NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DISCOUNT_GROUP_ID:
      return isSetDiscountGroupId();
    case DISCOUNT_ENTITY_LIST:
      return isSetDiscountEntityList();
    case RELATION:
      return isSetRelation();
    case DISCOUNT_ENTITY_SUM_LIST:
      return isSetDiscountEntitySumList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Only another DiscountGroupDetailBizTO, including a subclass, can compare equal.
    if (that == null)
      return false;
    if (that instanceof DiscountGroupDetailBizTO)
      return this.equals((DiscountGroupDetailBizTO)that);
    return false;
  }

  public boolean equals(DiscountGroupDetailBizTO that) {
    if (that == null)
      return false;

    // The present flags for required fields are constant true, so discountGroupId and relation are
    // compared by value alone and their isset bits play no part.
    boolean this_present_discountGroupId = true;
    boolean that_present_discountGroupId = true;
    if (this_present_discountGroupId || that_present_discountGroupId) {
      if (!(this_present_discountGroupId && that_present_discountGroupId))
        return false;
      if (this.discountGroupId != that.discountGroupId)
        return false;
    }

    // For each optional list, both must be absent, or both present with equal contents by
    // List.equals, which compares elements in order; an empty list therefore differs from an unset
    // one.
    boolean this_present_discountEntityList = true && this.isSetDiscountEntityList();
    boolean that_present_discountEntityList = true && that.isSetDiscountEntityList();
    if (this_present_discountEntityList || that_present_discountEntityList) {
      if (!(this_present_discountEntityList && that_present_discountEntityList))
        return false;
      if (!this.discountEntityList.equals(that.discountEntityList))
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

    boolean this_present_discountEntitySumList = true && this.isSetDiscountEntitySumList();
    boolean that_present_discountEntitySumList = true && that.isSetDiscountEntitySumList();
    if (this_present_discountEntitySumList || that_present_discountEntitySumList) {
      if (!(this_present_discountEntitySumList && that_present_discountEntitySumList))
        return false;
      if (!this.discountEntitySumList.equals(that.discountEntitySumList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(DiscountGroupDetailBizTO other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, presence first and then value; unset sorts before set
    // because false is less than true, so this with discountGroupId unset against other with it
    // set returns a negative result without comparing values. Unlike equals, this looks at the
    // isset bits of the required fields.
    lastComparison = Boolean.valueOf(isSetDiscountGroupId()).compareTo(other.isSetDiscountGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountGroupId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountGroupId, other.discountGroupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountEntityList()).compareTo(other.isSetDiscountEntityList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountEntityList()) {
      // Lists are compared element by element through TBaseHelper; both are non-null here because
      // presence already matched.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountEntityList, other.discountEntityList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelation()).compareTo(other.isSetRelation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelation()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.relation, other.relation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountEntitySumList()).compareTo(other.isSetDiscountEntitySumList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountEntitySumList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountEntitySumList, other.discountEntitySumList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for an unknown id rather than throwing.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Both codecs fill this instance in place, assigning only the fields found in the data and
    // leaving the others as they were.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Required fields are always printed; a list appears only when set, so an unset list is
    // omitted rather than shown as null.
    StringBuilder sb = new StringBuilder("DiscountGroupDetailBizTO(");
    boolean first = true;

    sb.append("discountGroupId:");
    sb.append(this.discountGroupId);
    first = false;
    if (isSetDiscountEntityList()) {
      if (!first) sb.append(", ");
      sb.append("discountEntityList:");
      if (this.discountEntityList == null) {
        sb.append("null");
      } else {
        sb.append(this.discountEntityList);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("relation:");
    sb.append(this.relation);
    first = false;
    if (isSetDiscountEntitySumList()) {
      if (!first) sb.append(", ");
      sb.append("discountEntitySumList:");
      if (this.discountEntitySumList == null) {
        sb.append("null");
      } else {
        sb.append(this.discountEntitySumList);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct through the compact protocol onto the object stream,
   * wrapping any TException in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initializers, so the bit vector would
      // be null unless it is recreated here before read sets any bits.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new codec object on each call; the codec keeps no state between calls.
   */
  private static class DiscountGroupDetailBizTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public DiscountGroupDetailBizTOStandardScheme getScheme() {
      return new DiscountGroupDetailBizTOStandardScheme();
    }
  }

  private static class DiscountGroupDetailBizTOStandardScheme extends StandardScheme<DiscountGroupDetailBizTO> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, DiscountGroupDetailBizTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Fields may arrive in any order and are read until the STOP marker; a known id with an
      // unexpected wire type, or an unknown id, is skipped rather than treated as an error.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DISCOUNT_GROUP_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.discountGroupId = iprot.readI64();
              struct.setDiscountGroupIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DISCOUNT_ENTITY_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList entityList = iprot.readListBegin();
                // Capacity comes from the declared element count, and each element parses itself
                // from the same protocol, so elements are added in stream order.
                struct.discountEntityList = new ArrayList<SharedRelationEntityTO>(entityList.size);
                for (int i = 0; i < entityList.size; ++i)
                {
                  SharedRelationEntityTO elem;
                  elem = new SharedRelationEntityTO();
                  elem.read(iprot);
                  struct.discountEntityList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setDiscountEntityListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // RELATION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.relation = iprot.readI32();
              struct.setRelationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DISCOUNT_ENTITY_SUM_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList sumList = iprot.readListBegin();
                struct.discountEntitySumList = new ArrayList<SharedRelationEntitySumTO>(sumList.size);
                for (int i = 0; i < sumList.size; ++i)
                {
                  SharedRelationEntitySumTO elem;
                  elem = new SharedRelationEntitySumTO();
                  elem.read(iprot);
                  struct.discountEntitySumList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setDiscountEntitySumListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      // The required fields are checked only after the whole struct has been consumed; if either
      // is missing a TProtocolException is thrown, although the fields already read remain
      // assigned on struct.
      iprot.readStructEnd();

      // check for required fields
      if (!struct.isSetDiscountGroupId()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'discountGroupId' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetRelation()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'relation' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, DiscountGroupDetailBizTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Both required fields are written unconditionally, even with their isset bits clear, so an
      // unset field goes out as its current value, which is 0 after construction or clear.
      oprot.writeFieldBegin(DISCOUNT_GROUP_ID_FIELD_DESC);
      oprot.writeI64(struct.discountGroupId);
      oprot.writeFieldEnd();
      // A list is written only when non-null; an empty list is still written, with a count of
      // zero.
      if (struct.discountEntityList != null) {
        if (struct.isSetDiscountEntityList()) {
          oprot.writeFieldBegin(DISCOUNT_ENTITY_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.discountEntityList.size()));
            for (SharedRelationEntityTO elem : struct.discountEntityList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(RELATION_FIELD_DESC);
      oprot.writeI32(struct.relation);
      oprot.writeFieldEnd();
      if (struct.discountEntitySumList != null) {
        if (struct.isSetDiscountEntitySumList()) {
          oprot.writeFieldBegin(DISCOUNT_ENTITY_SUM_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.discountEntitySumList.size()));
            for (SharedRelationEntitySumTO elem : struct.discountEntitySumList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP field ends the struct so the reader's loop terminates.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class DiscountGroupDetailBizTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public DiscountGroupDetailBizTOTupleScheme getScheme() {
      return new DiscountGroupDetailBizTOTupleScheme();
    }
  }

  private static class DiscountGroupDetailBizTOTupleScheme extends TupleScheme<DiscountGroupDetailBizTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, DiscountGroupDetailBizTO struct) throws org.apache.thrift.TException {
      // Tuple encoding carries no field ids or types: the required fields come first in fixed
      // order, then a two-bit mask for the lists, then each present list as a size followed by its
      // elements, and read must consume exactly this order. With only discountEntitySumList set,
      // the mask is binary 10 and only that list's size and elements follow.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.discountGroupId);
      oprot.writeI32(struct.relation);
      // Bit 0 marks discountEntityList and bit 1 marks discountEntitySumList; these positions must
      // match incoming.get(0) and incoming.get(1) in read.
      BitSet optionals = new BitSet();
      if (struct.isSetDiscountEntityList()) {
        optionals.set(0);
      }
      if (struct.isSetDiscountEntitySumList()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetDiscountEntityList()) {
        {
          oprot.writeI32(struct.discountEntityList.size());
          for (SharedRelationEntityTO elem : struct.discountEntityList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetDiscountEntitySumList()) {
        {
          oprot.writeI32(struct.discountEntitySumList.size());
          for (SharedRelationEntitySumTO elem : struct.discountEntitySumList)
          {
            elem.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, DiscountGroupDetailBizTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Required fields are taken as present with no check, because the tuple writer always emits
      // them.
      struct.discountGroupId = iprot.readI64();
      struct.setDiscountGroupIdIsSet(true);
      struct.relation = iprot.readI32();
      struct.setRelationIsSet(true);
      // Reads the same two-bit mask; a clear bit leaves the matching list on struct as it was.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The list header is rebuilt locally from just the element count, because the tuple
          // encoding writes no element type.
          org.apache.thrift.protocol.TList entityList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.discountEntityList = new ArrayList<SharedRelationEntityTO>(entityList.size);
          for (int i = 0; i < entityList.size; ++i)
          {
            SharedRelationEntityTO elem;
            elem = new SharedRelationEntityTO();
            elem.read(iprot);
            struct.discountEntityList.add(elem);
          }
        }
        struct.setDiscountEntityListIsSet(true);
      }
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TList sumList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.discountEntitySumList = new ArrayList<SharedRelationEntitySumTO>(sumList.size);
          for (int i = 0; i < sumList.size; ++i)
          {
            SharedRelationEntitySumTO elem;
            elem = new SharedRelationEntitySumTO();
            elem.read(iprot);
            struct.discountEntitySumList.add(elem);
          }
        }
        struct.setDiscountEntitySumListIsSet(true);
      }
    }
  }

}

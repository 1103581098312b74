/*
 * Holds two optional lists, one of discount group details and one of the relations between those
 * groups, and carries them through Apache Thrift protocols and Java serialization. A field counts
 * as set exactly when its list reference is non-null. As a result, unset, clear and
 * setXxxIsSet(false) all just null the reference, and equals, compareTo, the copy constructor and
 * both wire formats all key off that null check. read and write pick a codec from the static
 * schemes map by the protocol's scheme class. The standard codec writes tagged fields with ids 1
 * and 2 and skips unknown or mistyped ones. The tuple codec writes a two-bit presence mask
 * followed by only the present lists, and Java serialization reuses write and read over a compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

@TypeDoc(
		category = TypeCategory.STRUCT,
		description = "同享互斥关系组",
		name = "ShareGroup"
)
public class ShareGroup implements org.apache.thrift.TBase<ShareGroup, ShareGroup._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct header that the standard codec passes to writeStructBegin; the tuple codec never writes
   * it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ShareGroup");

  /**
   * Header for field id 1 of type LIST; the standard reader matches on this id (case 1), not on
   * the name, so the id must stay in step with findByThriftId.
   */
  private static final org.apache.thrift.protocol.TField DISCOUNT_GROUP_DETAIL_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("discountGroupDetailList", org.apache.thrift.protocol.TType.LIST, (short)1);
  /**
   * Header for field id 2 of type LIST, matched by case 2 in the standard reader.
   */
  private static final org.apache.thrift.protocol.TField DISCOUNT_GROUP_RELATION_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("discountGroupRelationList", org.apache.thrift.protocol.TType.LIST, (short)2);

  /**
   * Maps a scheme class to its factory; read and write look up the protocol's getScheme() here,
   * and a scheme class with no entry yields null from get.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ShareGroupStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ShareGroupTupleSchemeFactory());
  }

  /**
   * Wire field id 1; null means unset, and the setter and the all-args constructor store the
   * caller's list reference as is.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
		description = "优惠组详情",
		name = "discountGroupDetailList",
		requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public List<DiscountGroupDetail> discountGroupDetailList;
  /**
   * Wire field id 2; follows the same null-means-unset rule as the detail list.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
		description = "优惠组间关系",
		name = "discountGroupRelationList",
		requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
)
  public List<DiscountGroupRelation> discountGroupRelationList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a wire id with the name used by findByName; the ids must match the
     * FIELD_DESC constants and the switch in findByThriftId.
     */
    DISCOUNT_GROUP_DETAIL_LIST((short)1, "discountGroupDetailList"),
    DISCOUNT_GROUP_RELATION_LIST((short)2, "discountGroupRelationList");

    /**
     * Name-to-constant index, filled once by the static block below and only read afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits every constant, so each field name gets an entry.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // The switch has to list every constant by hand; an id with no case, such as 3, returns
      // null.
      switch(fieldId) {
        case 1: // DISCOUNT_GROUP_DETAIL_LIST
          return DISCOUNT_GROUP_DETAIL_LIST;
        case 2: // DISCOUNT_GROUP_RELATION_LIST
          return DISCOUNT_GROUP_RELATION_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For example, findByThriftIdOrThrow(3) throws IllegalArgumentException with the message
      // "Field 3 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // An exact, case-sensitive match on the wire name; an unknown name returns null.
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

  /**
   * Per-field metadata: both fields use DEFAULT requirement and are described as a list of structs
   * of the element class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap iterates in constant order, so the metadata follows field id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DISCOUNT_GROUP_DETAIL_LIST, new org.apache.thrift.meta_data.FieldMetaData("discountGroupDetailList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DiscountGroupDetail.class))));
    tmpMap.put(_Fields.DISCOUNT_GROUP_RELATION_LIST, new org.apache.thrift.meta_data.FieldMetaData("discountGroupRelationList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DiscountGroupRelation.class))));
    // The map is published read-only and then registered under ShareGroup.class in Thrift's global
    // metadata registry.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ShareGroup.class, metaDataMap);
  }

  /**
   * Both lists start null, so a new instance has neither field set.
   */
  public ShareGroup() {
  }

  /**
   * Stores the given references without copying; passing null for either leaves that field unset.
   */
  public ShareGroup(
    List<DiscountGroupDetail> discountGroupDetailList,
    List<DiscountGroupRelation> discountGroupRelationList)
  {
    this();
    this.discountGroupDetailList = discountGroupDetailList;
    this.discountGroupRelationList = discountGroupRelationList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ShareGroup(ShareGroup other) {
    // Copies only the lists that are set. Each element goes through its own copy constructor into
    // a new ArrayList, so the copy shares neither list nor elements with other; an unset list in
    // other stays null here.
    if (other.isSetDiscountGroupDetailList()) {
      List<DiscountGroupDetail> __this__discountGroupDetailList = new ArrayList<DiscountGroupDetail>();
      for (DiscountGroupDetail other_element : other.discountGroupDetailList) {
        __this__discountGroupDetailList.add(new DiscountGroupDetail(other_element));
      }
      this.discountGroupDetailList = __this__discountGroupDetailList;
    }
    if (other.isSetDiscountGroupRelationList()) {
      List<DiscountGroupRelation> __this__discountGroupRelationList = new ArrayList<DiscountGroupRelation>();
      for (DiscountGroupRelation other_element : other.discountGroupRelationList) {
        __this__discountGroupRelationList.add(new DiscountGroupRelation(other_element));
      }
      this.discountGroupRelationList = __this__discountGroupRelationList;
    }
  }

  /**
   * Same result as the copy constructor: new lists and copied elements.
   */
  public ShareGroup deepCopy() {
    return new ShareGroup(this);
  }

  @Override
  public void clear() {
    // Nulling both references is all that is needed to unset everything, because set-ness is the
    // non-null check.
    this.discountGroupDetailList = null;
    this.discountGroupRelationList = null;
  }

  /**
   * Returns 0 both when the list is unset and when it is set but empty; use
   * isSetDiscountGroupDetailList to tell these apart.
   */
  public int getDiscountGroupDetailListSize() {
    return (this.discountGroupDetailList == null) ? 0 : this.discountGroupDetailList.size();
  }

  public java.util.Iterator<DiscountGroupDetail> getDiscountGroupDetailListIterator() {
    // Returns null rather than an empty iterator when the field is unset, so callers must check
    // before iterating.
    return (this.discountGroupDetailList == null) ? null : this.discountGroupDetailList.iterator();
  }

  /**
   * Creates an ArrayList on first use, so adding the first element also makes the field set.
   */
  public void addToDiscountGroupDetailList(DiscountGroupDetail elem) {
    if (this.discountGroupDetailList == null) {
      this.discountGroupDetailList = new ArrayList<DiscountGroupDetail>();
    }
    this.discountGroupDetailList.add(elem);
  }

  /**
   * Returns the live list, so changes made through it show up in this struct and in its serialized
   * form.
   */
  public List<DiscountGroupDetail> getDiscountGroupDetailList() {
    return this.discountGroupDetailList;
  }

  /**
   * Returns this for chaining; passing null unsets the field.
   */
  public ShareGroup setDiscountGroupDetailList(List<DiscountGroupDetail> discountGroupDetailList) {
    this.discountGroupDetailList = discountGroupDetailList;
    return this;
  }

  public void unsetDiscountGroupDetailList() {
    this.discountGroupDetailList = null;
  }

  /** Returns true if field discountGroupDetailList is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountGroupDetailList() {
    return this.discountGroupDetailList != null;
  }

  /**
   * Only false has an effect. true cannot make the field set without a list, and the readers call
   * it after they have already assigned one.
   */
  public void setDiscountGroupDetailListIsSet(boolean value) {
    if (!value) {
      this.discountGroupDetailList = null;
    }
  }

  /**
   * Returns 0 for both unset and empty, as the detail list size does.
   */
  public int getDiscountGroupRelationListSize() {
    return (this.discountGroupRelationList == null) ? 0 : this.discountGroupRelationList.size();
  }

  /**
   * Returns null when the field is unset.
   */
  public java.util.Iterator<DiscountGroupRelation> getDiscountGroupRelationListIterator() {
    return (this.discountGroupRelationList == null) ? null : this.discountGroupRelationList.iterator();
  }

  /**
   * Creates the list on first add, which also marks the field set.
   */
  public void addToDiscountGroupRelationList(DiscountGroupRelation elem) {
    if (this.discountGroupRelationList == null) {
      this.discountGroupRelationList = new ArrayList<DiscountGroupRelation>();
    }
    this.discountGroupRelationList.add(elem);
  }

  public List<DiscountGroupRelation> getDiscountGroupRelationList() {
    return this.discountGroupRelationList;
  }

  /**
   * Stores the reference as is and returns this; null unsets the field.
   */
  public ShareGroup setDiscountGroupRelationList(List<DiscountGroupRelation> discountGroupRelationList) {
    this.discountGroupRelationList = discountGroupRelationList;
    return this;
  }

  public void unsetDiscountGroupRelationList() {
    this.discountGroupRelationList = null;
  }

  /** Returns true if field discountGroupRelationList is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountGroupRelationList() {
    return this.discountGroupRelationList != null;
  }

  /**
   * Only false has an effect; true leaves the field as it is.
   */
  public void setDiscountGroupRelationListIsSet(boolean value) {
    if (!value) {
      this.discountGroupRelationList = null;
    }
  }

  /**
   * A null value unsets the field. A non-List value fails the cast with ClassCastException.
   * Because of erasure, a List with the wrong element type is accepted here and fails only when an
   * element is used.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DISCOUNT_GROUP_DETAIL_LIST:
      if (value == null) {
        unsetDiscountGroupDetailList();
      } else {
        setDiscountGroupDetailList((List<DiscountGroupDetail>)value);
      }
      break;

    case DISCOUNT_GROUP_RELATION_LIST:
      if (value == null) {
        unsetDiscountGroupRelationList();
      } else {
        setDiscountGroupRelationList((List<DiscountGroupRelation>)value);
      }
      break;

    }
  }

  /**
   * Returns the live list or null when unset; the exception after the switch is reached only by a
   * constant that has no case.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DISCOUNT_GROUP_DETAIL_LIST:
      return getDiscountGroupDetailList();

    case DISCOUNT_GROUP_RELATION_LIST:
      return getDiscountGroupRelationList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field gets IllegalArgumentException here; getFieldValue and setFieldValue would
    // instead throw NullPointerException when they switch on null.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DISCOUNT_GROUP_DETAIL_LIST:
      return isSetDiscountGroupDetailList();
    case DISCOUNT_GROUP_RELATION_LIST:
      return isSetDiscountGroupRelationList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-ShareGroup argument, including null, is unequal; a ShareGroup goes to the typed
    // overload.
    if (that == null)
      return false;
    if (that instanceof ShareGroup)
      return this.equals((ShareGroup)that);
    return false;
  }

  public boolean equals(ShareGroup that) {
    if (that == null)
      return false;

    boolean this_present_discountGroupDetailList = true && this.isSetDiscountGroupDetailList();
    boolean that_present_discountGroupDetailList = true && that.isSetDiscountGroupDetailList();
    // A field matches when both sides are unset, or both are set with equal lists. One set and one
    // unset makes the structs unequal, so an empty list does not equal an unset one.
    if (this_present_discountGroupDetailList || that_present_discountGroupDetailList) {
      if (!(this_present_discountGroupDetailList && that_present_discountGroupDetailList))
        return false;
      // List.equals compares the lists in order, element by element, using
      // DiscountGroupDetail.equals.
      if (!this.discountGroupDetailList.equals(that.discountGroupDetailList))
        return false;
    }

    boolean this_present_discountGroupRelationList = true && this.isSetDiscountGroupRelationList();
    boolean that_present_discountGroupRelationList = true && that.isSetDiscountGroupRelationList();
    if (this_present_discountGroupRelationList || that_present_discountGroupRelationList) {
      if (!(this_present_discountGroupRelationList && that_present_discountGroupRelationList))
        return false;
      // Relation lists are compared in order using DiscountGroupRelation.equals.
      if (!this.discountGroupRelationList.equals(that.discountGroupRelationList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;

    return hashCode;
  }

  @Override
  public int compareTo(ShareGroup other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an unset field sorts first; for example, this
    // unset and other set gives -1.
    lastComparison = Boolean.valueOf(isSetDiscountGroupDetailList()).compareTo(other.isSetDiscountGroupDetailList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountGroupDetailList()) {
      // Reached only when both sides have the detail list set; the detail list decides the order
      // before the relation list is looked at.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountGroupDetailList, other.discountGroupDetailList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountGroupRelationList()).compareTo(other.isSetDiscountGroupRelationList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountGroupRelationList()) {
      // Compared only when both relation lists are set and the detail lists tied.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountGroupRelationList, other.discountGroupRelationList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id with no field, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the codec by the protocol's scheme class and reads into this instance, overwriting
    // each field present in the input.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Picks the codec the same way and writes only the set fields.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Produces, for example, "ShareGroup(discountGroupDetailList:null,
    // discountGroupRelationList:[...])", where a set list is rendered by List.toString through
    // each element's toString.
    StringBuilder sb = new StringBuilder("ShareGroup(");

    sb.append("discountGroupDetailList:");
    if (this.discountGroupDetailList == null) {
      sb.append("null");
    } else {
      sb.append(this.discountGroupDetailList);
    }
    sb.append(", ");
    sb.append("discountGroupRelationList:");
    if (this.discountGroupRelationList == null) {
      sb.append("null");
    } else {
      sb.append(this.discountGroupRelationList);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct as TCompactProtocol bytes through write, and wraps any
   * TException in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Deserialization fills the fields through read with the same compact protocol; a list absent
   * from the stream stays null, that is unset.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new scheme object on every call.
   */
  private static class ShareGroupStandardSchemeFactory implements SchemeFactory {
    public ShareGroupStandardScheme getScheme() {
      return new ShareGroupStandardScheme();
    }
  }

  private static class ShareGroupStandardScheme extends StandardScheme<ShareGroup> {

    /**
     * Reads field headers until STOP. Id 1 or 2 with type LIST builds a new list of the announced
     * size, and each element reads itself. A known id with another type, or an unknown id, is
     * skipped, so extra fields from a peer do not break parsing. A field absent from the stream
     * keeps the value struct already held.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ShareGroup struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DISCOUNT_GROUP_DETAIL_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Replaces any list that was already in struct; the capacity is presized to the
                // element count taken from the list header.
                struct.discountGroupDetailList = new ArrayList<DiscountGroupDetail>(list.size);
                DiscountGroupDetail elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new DiscountGroupDetail();
                  elem.read(iprot);
                  struct.discountGroupDetailList.add(elem);
                }
                iprot.readListEnd();
              }
              // No effect for true; the list was already assigned just above.
              struct.setDiscountGroupDetailListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DISCOUNT_GROUP_RELATION_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Replaces any existing relation list with a new one sized from the header.
                struct.discountGroupRelationList = new ArrayList<DiscountGroupRelation>(list.size);
                DiscountGroupRelation elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new DiscountGroupRelation();
                  elem.read(iprot);
                  struct.discountGroupRelationList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setDiscountGroupRelationListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped by type, so the stream stays aligned for the next field
            // header.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs validate once the whole struct has been read.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ShareGroup struct) throws org.apache.thrift.TException {
      // Validates before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only non-null lists are written, so an unset field is simply missing from the output.
      if (struct.discountGroupDetailList != null) {
        oprot.writeFieldBegin(DISCOUNT_GROUP_DETAIL_LIST_FIELD_DESC);
        {
          // The list header declares STRUCT elements and the current size; each element then
          // writes itself.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.discountGroupDetailList.size()));
          for (DiscountGroupDetail detail : struct.discountGroupDetailList)
          {
            detail.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.discountGroupRelationList != null) {
        oprot.writeFieldBegin(DISCOUNT_GROUP_RELATION_LIST_FIELD_DESC);
        {
          // Declares STRUCT elements and the size taken from the relation list.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.discountGroupRelationList.size()));
          for (DiscountGroupRelation relation : struct.discountGroupRelationList)
          {
            relation.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ShareGroupTupleSchemeFactory implements SchemeFactory {
    public ShareGroupTupleScheme getScheme() {
      return new ShareGroupTupleScheme();
    }
  }

  /**
   * Compact encoding with no field ids or types. Reader and writer must agree on the field order:
   * detail list first, then relation list.
   */
  private static class ShareGroupTupleScheme extends TupleScheme<ShareGroup> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ShareGroup struct) throws org.apache.thrift.TException {
      // The cast assumes a TTupleProtocol; this codec is chosen only when the protocol reports
      // TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 flags the detail list and bit 1 the relation list; for example, with only the
      // relation list set, the mask is {1}.
      BitSet optionals = new BitSet();
      if (struct.isSetDiscountGroupDetailList()) {
        optionals.set(0);
      }
      if (struct.isSetDiscountGroupRelationList()) {
        optionals.set(1);
      }
      // Writes exactly two bits, matching readBitSet(2) on the reading side.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetDiscountGroupDetailList()) {
        {
          // Writes the count as I32 and then the elements, with no list header.
          oprot.writeI32(struct.discountGroupDetailList.size());
          for (DiscountGroupDetail detail : struct.discountGroupDetailList)
          {
            detail.write(oprot);
          }
        }
      }
      if (struct.isSetDiscountGroupRelationList()) {
        {
          oprot.writeI32(struct.discountGroupRelationList.size());
          for (DiscountGroupRelation relation : struct.discountGroupRelationList)
          {
            relation.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ShareGroup struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same two presence bits in the same order the writer set them.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The TList is built locally only to carry the count; the element type is not read from
          // the stream.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.discountGroupDetailList = new ArrayList<DiscountGroupDetail>(list.size);
          DiscountGroupDetail elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new DiscountGroupDetail();
            elem.read(iprot);
            struct.discountGroupDetailList.add(elem);
          }
        }
        // No effect; the list was assigned above.
        struct.setDiscountGroupDetailListIsSet(true);
      }
      // The relation list is read after the detail list, matching the order in write.
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.discountGroupRelationList = new ArrayList<DiscountGroupRelation>(list.size);
          DiscountGroupRelation elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new DiscountGroupRelation();
            elem.read(iprot);
            struct.discountGroupRelationList.add(elem);
          }
        }
        // No effect; the list was assigned above.
        struct.setDiscountGroupRelationListIsSet(true);
      }
    }
  }

}

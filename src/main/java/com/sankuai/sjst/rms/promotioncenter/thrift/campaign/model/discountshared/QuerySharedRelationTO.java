/*
 * Holds the answer to a shared-relation query as a Thrift struct and moves it to and from Thrift
 * protocols. It has three optional fields: a list of SharedRelationTO entries, a
 * QueryDiscountGroupTO, and an int version number. read and write look up a factory in the static
 * schemes map by the protocol's scheme class, so a field-tagged protocol goes through the standard
 * scheme and a tuple protocol through the tuple scheme. The two object fields count as present
 * when non-null, while the primitive version keeps its presence in bit 0 of an isset BitSet.
 * Setters, unset methods, the copy constructor, equals, compareTo and both schemes all read that
 * state. Java serialization is routed through the compact protocol, so it uses the same Thrift
 * encoding as the network path.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.sharegroup.QueryDiscountGroupTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 查询执行优惠共享关系TO 包括对应共享组信息
 *
 */
public class QuerySharedRelationTO implements Serializable, Cloneable, TBase<QuerySharedRelationTO, QuerySharedRelationTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("QuerySharedRelationTO");

  /**
   * The ids 1, 2 and 3 in these descriptors must match the case labels in findByThriftId and in
   * the standard scheme's read switch, or a field written under one id is skipped as unknown when
   * read back.
   */
  private static final TField SHARED_RELATION_LIST_FIELD_DESC = new TField("sharedRelationList", TType.LIST, (short)1);
  private static final TField NEW_SHARE_GROUP_FIELD_DESC = new TField("newShareGroup", TType.STRUCT, (short)2);
  private static final TField SHARE_RELATION_VERSION_FIELD_DESC = new TField("shareRelationVersion", TType.I32, (short)3);

  /**
   * Filled once in the static block below; read and write call schemes.get(protocol.getScheme()),
   * so only the standard and tuple scheme classes registered here can be handled, and any other
   * scheme class gives a null factory.
   */
  private static final Map<Class<? extends IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new QuerySharedRelationTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new QuerySharedRelationTOTupleSchemeFactory());
  }

  /**
   * 优惠共享关系
   */
  public List<SharedRelationTO> sharedRelationList;
  /**
   * 对应共享组信息
   */
  public QueryDiscountGroupTO newShareGroup;
  /**
   * 共享关系数据的版本号
   */
  public int shareRelationVersion;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the wire id used by the descriptors above with the name used by
     * findByName.
     */
    SHARED_RELATION_LIST((short)1, "sharedRelationList"),
    NEW_SHARE_GROUP((short)2, "newShareGroup"),
    SHARE_RELATION_VERSION((short)3, "shareRelationVersion");

    /**
     * Filled from every constant in the static block below, so findByName("newShareGroup") returns
     * NEW_SHARE_GROUP and an unknown name returns null.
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
      // Returns null for any id outside 1 to 3, for example 4; fieldForId passes that null
      // straight through to the caller.
      switch(fieldId) {
        case 1: // SHARED_RELATION_LIST
          return SHARED_RELATION_LIST;
        case 2: // NEW_SHARE_GROUP
          return NEW_SHARE_GROUP;
        case 3: // SHARE_RELATION_VERSION
          return SHARE_RELATION_VERSION;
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
      // Turns the null from findByThriftId into an exception, so an id of 7 fails with "Field 7
      // doesn't exist!".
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
  private static final int __SHARERELATIONVERSION_ISSET_ID = 0;
  /**
   * Only the version needs a bit, because an int has no null to mark absence and its default of 0
   * would otherwise look like a real value of zero.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  private _Fields optionals[] = {_Fields.SHARED_RELATION_LIST,_Fields.NEW_SHARE_GROUP,_Fields.SHARE_RELATION_VERSION};
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // An EnumMap keyed by _Fields holds one entry per field; it is wrapped read-only and
    // registered with FieldMetaData under this class so generic Thrift code can find the field
    // types by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SHARED_RELATION_LIST, new FieldMetaData("sharedRelationList", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, SharedRelationTO.class))));
    tmpMap.put(_Fields.NEW_SHARE_GROUP, new FieldMetaData("newShareGroup", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, QueryDiscountGroupTO.class)));
    tmpMap.put(_Fields.SHARE_RELATION_VERSION, new FieldMetaData("shareRelationVersion", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(QuerySharedRelationTO.class, metaDataMap);
  }

  public QuerySharedRelationTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public QuerySharedRelationTO(QuerySharedRelationTO other) {
    // The isset bits are copied first, so the version keeps its presence even when its value is 0.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Each element is copied through the SharedRelationTO copy constructor, so the new list shares
    // no element objects with the source; an unset list stays null.
    if (other.isSetSharedRelationList()) {
      List<SharedRelationTO> __this__sharedRelationList = new ArrayList<SharedRelationTO>();
      for (SharedRelationTO other_element : other.sharedRelationList) {
        __this__sharedRelationList.add(new SharedRelationTO(other_element));
      }
      this.sharedRelationList = __this__sharedRelationList;
    }
    if (other.isSetNewShareGroup()) {
      this.newShareGroup = new QueryDiscountGroupTO(other.newShareGroup);
    }
    // The primitive is copied unconditionally; whether it counts as present comes from the bits
    // copied above.
    this.shareRelationVersion = other.shareRelationVersion;
  }

  @Override
  public QuerySharedRelationTO deepCopy() {
    return new QuerySharedRelationTO(this);
  }

  @Override
  public void clear() {
    // Leaves the object as a new one would be: both references null, the version bit cleared and
    // the version back to 0.
    this.sharedRelationList = null;
    this.newShareGroup = null;
    setShareRelationVersionIsSet(false);
    this.shareRelationVersion = 0;
  }

  public int getSharedRelationListSize() {
    // Reports 0 for both an unset list and an empty one, so size alone cannot tell the two apart.
    return (this.sharedRelationList == null) ? 0 : this.sharedRelationList.size();
  }

  public java.util.Iterator<SharedRelationTO> getSharedRelationListIterator() {
    // Gives null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.sharedRelationList == null) ? null : this.sharedRelationList.iterator();
  }

  public void addToSharedRelationList(SharedRelationTO elem) {
    // The list is created on the first add, which also makes the field count as set from then on.
    if (this.sharedRelationList == null) {
      this.sharedRelationList = new ArrayList<SharedRelationTO>();
    }
    this.sharedRelationList.add(elem);
  }

  /**
   * 优惠共享关系
   */
  public List<SharedRelationTO> getSharedRelationList() {
    return this.sharedRelationList;
  }

  /**
   * 优惠共享关系
   */
  public QuerySharedRelationTO setSharedRelationList(List<SharedRelationTO> sharedRelationList) {
    // Stores the given reference as is, so later changes to the caller's list show here; passing
    // null unsets the field.
    this.sharedRelationList = sharedRelationList;
    return this;
  }

  public void unsetSharedRelationList() {
    this.sharedRelationList = null;
  }

  /** Returns true if field sharedRelationList is set (has been assigned a value) and false otherwise */
  public boolean isSetSharedRelationList() {
    return this.sharedRelationList != null;
  }

  /**
   * Passing true has no effect; the field becomes set only by assigning a non-null list, as the
   * read schemes do before calling this.
   */
  public void setSharedRelationListIsSet(boolean value) {
    if (!value) {
      this.sharedRelationList = null;
    }
  }

  /**
   * 对应共享组信息
   */
  public QueryDiscountGroupTO getNewShareGroup() {
    return this.newShareGroup;
  }

  /**
   * 对应共享组信息
   */
  public QuerySharedRelationTO setNewShareGroup(QueryDiscountGroupTO newShareGroup) {
    this.newShareGroup = newShareGroup;
    return this;
  }

  public void unsetNewShareGroup() {
    this.newShareGroup = null;
  }

  /** Returns true if field newShareGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetNewShareGroup() {
    return this.newShareGroup != null;
  }

  public void setNewShareGroupIsSet(boolean value) {
    if (!value) {
      this.newShareGroup = null;
    }
  }

  /**
   * 共享关系数据的版本号
   */
  public int getShareRelationVersion() {
    return this.shareRelationVersion;
  }

  /**
   * 共享关系数据的版本号
   */
  public QuerySharedRelationTO setShareRelationVersion(int shareRelationVersion) {
    this.shareRelationVersion = shareRelationVersion;
    // Marks the version present whatever the value, so setShareRelationVersion(0) is still written
    // by both schemes.
    setShareRelationVersionIsSet(true);
    return this;
  }

  public void unsetShareRelationVersion() {
    // Only the bit is cleared; the old number stays in the field and getShareRelationVersion still
    // returns it.
    __isset_bit_vector.clear(__SHARERELATIONVERSION_ISSET_ID);
  }

  /** Returns true if field shareRelationVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetShareRelationVersion() {
    return __isset_bit_vector.get(__SHARERELATIONVERSION_ISSET_ID);
  }

  public void setShareRelationVersionIsSet(boolean value) {
    __isset_bit_vector.set(__SHARERELATIONVERSION_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; otherwise the value is cast to the field's type, so the
    // version case expects an Integer, which is unboxed.
    switch (field) {
    case SHARED_RELATION_LIST:
      if (value == null) {
        unsetSharedRelationList();
      } else {
        setSharedRelationList((List<SharedRelationTO>)value);
      }
      break;

    case NEW_SHARE_GROUP:
      if (value == null) {
        unsetNewShareGroup();
      } else {
        setNewShareGroup((QueryDiscountGroupTO)value);
      }
      break;

    case SHARE_RELATION_VERSION:
      if (value == null) {
        unsetShareRelationVersion();
      } else {
        setShareRelationVersion((Integer)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SHARED_RELATION_LIST:
      return getSharedRelationList();

    case NEW_SHARE_GROUP:
      return getNewShareGroup();

    case SHARE_RELATION_VERSION:
      // Returns the boxed number even when the version is unset, for example 0 after clear.
      return Integer.valueOf(getShareRelationVersion());

    }
    // Reached only if a _Fields constant has no case in the switch above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected here with an exception instead of reaching the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SHARED_RELATION_LIST:
      return isSetSharedRelationList();
    case NEW_SHARE_GROUP:
      return isSetNewShareGroup();
    case SHARE_RELATION_VERSION:
      return isSetShareRelationVersion();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof QuerySharedRelationTO)
      return this.equals((QuerySharedRelationTO)that);
    return false;
  }

  public boolean equals(QuerySharedRelationTO that) {
    if (that == null)
      return false;

    // Each field follows the same rule: absent on both sides counts as equal, present on only one
    // side is unequal, and present on both compares the values.
    boolean this_present_sharedRelationList = true && this.isSetSharedRelationList();
    boolean that_present_sharedRelationList = true && that.isSetSharedRelationList();
    if (this_present_sharedRelationList || that_present_sharedRelationList) {
      if (!(this_present_sharedRelationList && that_present_sharedRelationList))
        return false;
      // List.equals is used, so the same entries in a different order make the structs unequal.
      if (!this.sharedRelationList.equals(that.sharedRelationList))
        return false;
    }

    boolean this_present_newShareGroup = true && this.isSetNewShareGroup();
    boolean that_present_newShareGroup = true && that.isSetNewShareGroup();
    if (this_present_newShareGroup || that_present_newShareGroup) {
      if (!(this_present_newShareGroup && that_present_newShareGroup))
        return false;
      if (!this.newShareGroup.equals(that.newShareGroup))
        return false;
    }

    boolean this_present_shareRelationVersion = true && this.isSetShareRelationVersion();
    boolean that_present_shareRelationVersion = true && that.isSetShareRelationVersion();
    if (this_present_shareRelationVersion || that_present_shareRelationVersion) {
      if (!(this_present_shareRelationVersion && that_present_shareRelationVersion))
        return false;
      // Reached only when both versions are set, so an unset version holding 5 still equals an
      // unset version holding 0.
      if (this.shareRelationVersion != that.shareRelationVersion)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(QuerySharedRelationTO other) {
    // Fields are compared in id order; for each, presence comes first, and since false sorts
    // before true an unset field orders before a set one.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    QuerySharedRelationTO typedOther = (QuerySharedRelationTO)other;

    // If only this object has a list, the result is 1 and the remaining fields are never compared.
    lastComparison = Boolean.valueOf(isSetSharedRelationList()).compareTo(typedOther.isSetSharedRelationList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSharedRelationList()) {
      lastComparison = TBaseHelper.compareTo(this.sharedRelationList, typedOther.sharedRelationList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNewShareGroup()).compareTo(typedOther.isSetNewShareGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNewShareGroup()) {
      lastComparison = TBaseHelper.compareTo(this.newShareGroup, typedOther.newShareGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShareRelationVersion()).compareTo(typedOther.isSetShareRelationVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShareRelationVersion()) {
      lastComparison = TBaseHelper.compareTo(this.shareRelationVersion, typedOther.shareRelationVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Picks the standard or tuple scheme from the protocol's scheme class and lets it fill this
    // object.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, separated by ", "; with just the version set to 3 the result is
    // "QuerySharedRelationTO(shareRelationVersion:3)".
    StringBuilder sb = new StringBuilder("QuerySharedRelationTO(");
    boolean first = true;

    if (isSetSharedRelationList()) {
      sb.append("sharedRelationList:");
      if (this.sharedRelationList == null) {
        sb.append("null");
      } else {
        sb.append(this.sharedRelationList);
      }
      first = false;
    }
    if (isSetNewShareGroup()) {
      if (!first) sb.append(", ");
      sb.append("newShareGroup:");
      if (this.newShareGroup == null) {
        sb.append("null");
      } else {
        sb.append(this.newShareGroup);
      }
      first = false;
    }
    if (isSetShareRelationVersion()) {
      if (!first) sb.append(", ");
      sb.append("shareRelationVersion:");
      sb.append(this.shareRelationVersion);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing because all three fields are optional; the standard scheme calls it after
   * reading and before writing.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the object as compact-protocol Thrift bytes, and any TException is
   * rethrown as an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization skips the field initializers, so the isset bits are recreated here.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each getScheme call returns a new standard scheme instance.
   */
  private static class QuerySharedRelationTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public QuerySharedRelationTOStandardScheme getScheme() {
      return new QuerySharedRelationTOStandardScheme();
    }
  }

  private static class QuerySharedRelationTOStandardScheme extends StandardScheme<QuerySharedRelationTO> {

    @Override
    public void read(TProtocol iprot, QuerySharedRelationTO struct) throws TException {
      TField schemeField;
      // Reads field headers until the STOP marker; a known id with the expected wire type is
      // decoded, while an unknown id or a type mismatch is skipped, so extra fields from a peer do
      // not break parsing.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SHARED_RELATION_LIST
            if (schemeField.type == TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is sized from the count in the list header, and elements are read and
                // appended in wire order.
                struct.sharedRelationList = new ArrayList<SharedRelationTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  SharedRelationTO element;
                  element = new SharedRelationTO();
                  element.read(iprot);
                  struct.sharedRelationList.add(element);
                }
                iprot.readListEnd();
              }
              // Presence already follows from the non-null list assigned above.
              struct.setSharedRelationListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NEW_SHARE_GROUP
            if (schemeField.type == TType.STRUCT) {
              // A fresh QueryDiscountGroupTO is created and fills itself from the protocol,
              // replacing any group the struct held before.
              struct.newShareGroup = new QueryDiscountGroupTO();
              struct.newShareGroup.read(iprot);
              struct.setNewShareGroupIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SHARE_RELATION_VERSION
            if (schemeField.type == TType.I32) {
              // Setting the bit after reading is what makes a received 0 count as present.
              struct.shareRelationVersion = iprot.readI32();
              struct.setShareRelationVersionIsSet(true);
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

      // Runs after the STOP marker, once every field on the wire has been consumed.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, QuerySharedRelationTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null references are never written; the version is written only when its bit is set, so an
      // unset version stays off the wire even if the field holds a non-zero number.
      if (struct.sharedRelationList != null) {
        if (struct.isSetSharedRelationList()) {
          oprot.writeFieldBegin(SHARED_RELATION_LIST_FIELD_DESC);
          {
            // The list header gives the element type STRUCT and the current size, then each
            // element writes itself in list order.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(TType.STRUCT, struct.sharedRelationList.size()));
            for (SharedRelationTO element : struct.sharedRelationList)
            {
              element.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.newShareGroup != null) {
        if (struct.isSetNewShareGroup()) {
          oprot.writeFieldBegin(NEW_SHARE_GROUP_FIELD_DESC);
          struct.newShareGroup.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetShareRelationVersion()) {
        oprot.writeFieldBegin(SHARE_RELATION_VERSION_FIELD_DESC);
        oprot.writeI32(struct.shareRelationVersion);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the struct, which is what ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Each getScheme call returns a new tuple scheme instance.
   */
  private static class QuerySharedRelationTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public QuerySharedRelationTOTupleScheme getScheme() {
      return new QuerySharedRelationTOTupleScheme();
    }
  }

  private static class QuerySharedRelationTOTupleScheme extends TupleScheme<QuerySharedRelationTO> {

    @Override
    public void write(TProtocol prot, QuerySharedRelationTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Writes a 3-bit presence mask (bit 0 list, bit 1 group, bit 2 version), then only the
      // present values, in that order and with no field headers; with only the version set the
      // output is the mask with bit 2 set followed by one i32.
      BitSet optionals = new BitSet();
      if (struct.isSetSharedRelationList()) {
        optionals.set(0);
      }
      if (struct.isSetNewShareGroup()) {
        optionals.set(1);
      }
      if (struct.isSetShareRelationVersion()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetSharedRelationList()) {
        {
          // In tuple form the list is an i32 count followed by the elements, with no element-type
          // header.
          oprot.writeI32(struct.sharedRelationList.size());
          for (SharedRelationTO element : struct.sharedRelationList)
          {
            element.write(oprot);
          }
        }
      }
      if (struct.isSetNewShareGroup()) {
        struct.newShareGroup.write(oprot);
      }
      if (struct.isSetShareRelationVersion()) {
        oprot.writeI32(struct.shareRelationVersion);
      }
    }

    @Override
    public void read(TProtocol prot, QuerySharedRelationTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 3-bit mask and then the values in the writer's order, so both sides must
      // agree on field order; fields whose bit is clear keep whatever value the struct already
      // held.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        {
          // The element type is fixed as STRUCT here, since the tuple form carries only the count.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(TType.STRUCT, iprot.readI32());
          struct.sharedRelationList = new ArrayList<SharedRelationTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            SharedRelationTO element;
            element = new SharedRelationTO();
            element.read(iprot);
            struct.sharedRelationList.add(element);
          }
        }
        struct.setSharedRelationListIsSet(true);
      }
      if (incoming.get(1)) {
        struct.newShareGroup = new QueryDiscountGroupTO();
        struct.newShareGroup.read(iprot);
        struct.setNewShareGroupIsSet(true);
      }
      if (incoming.get(2)) {
        struct.shareRelationVersion = iprot.readI32();
        struct.setShareRelationVersionIsSet(true);
      }
    }
  }

}

/*
 * Thrift data object that pairs a long key with a list of CampaignLimitRuleTO and can encode and
 * decode itself. Reads and writes go through one of two schemes, chosen by the scheme class the
 * protocol reports: a field-tagged standard encoding and a positional tuple encoding. Presence is
 * tracked two ways: a BitSet bit for the primitive key, and null versus non-null for the list. The
 * standard read checks both required fields after parsing, and the standard write validates before
 * emitting anything. Java serialization is routed through the Thrift compact protocol instead of
 * default field serialization.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ElementCampaignLimitRuleTO implements org.apache.thrift.TBase<ElementCampaignLimitRuleTO, ElementCampaignLimitRuleTO._Fields>, java.io.Serializable, Cloneable {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ElementCampaignLimitRuleTO");

  private static final org.apache.thrift.protocol.TField ELEMENT_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("elementKey", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField LIMIT_RULE_TO_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("limitRuleToList", org.apache.thrift.protocol.TType.LIST, (short)2);

  /**
   * read and write look up the factory by the protocol's getScheme() class, and each getScheme()
   * call builds a fresh scheme object.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ElementCampaignLimitRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ElementCampaignLimitRuleTOTupleSchemeFactory());
  }

  /**
   * A primitive cannot hold null, so a value of 0 says nothing about presence; whether the key is
   * set lives in bit __ELEMENTKEY_ISSET_ID of __isset_bit_vector.
   */
  public long elementKey; // required
  /**
   * Presence of this field is simply non-null; it has no isset bit.
   */
  public List<CampaignLimitRuleTO> limitRuleToList; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    ELEMENT_KEY((short)1, "elementKey"),
    LIMIT_RULE_TO_LIST((short)2, "limitRuleToList");

    /**
     * Filled once from every constant in the static block below, so findByName is an exact,
     * case-sensitive lookup that returns null for any other name.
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
      // Cases match the field ids used on the wire; for example id 2 gives LIMIT_RULE_TO_LIST and
      // id 3 gives null.
      switch(fieldId) {
        case 1: // ELEMENT_KEY
          return ELEMENT_KEY;
        case 2: // LIMIT_RULE_TO_LIST
          return LIMIT_RULE_TO_LIST;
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
  private static final int __ELEMENTKEY_ISSET_ID = 0;
  /**
   * Holds one bit for elementKey; the copy constructor copies it, the key setters flip it, and
   * readObject rebuilds it.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in enum declaration order; the map is then wrapped unmodifiable and
    // registered with FieldMetaData so it can be looked up by this class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ELEMENT_KEY, new FieldMetaData("elementKey", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.LIMIT_RULE_TO_LIST, new FieldMetaData("limitRuleToList", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CampaignLimitRuleTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ElementCampaignLimitRuleTO.class, metaDataMap);
  }

  /**
   * Leaves elementKey at 0 and unset and the list null, so validate and the standard write fail
   * until a list is assigned.
   */
  public ElementCampaignLimitRuleTO() {
  }

  public ElementCampaignLimitRuleTO(
    long elementKey,
    List<CampaignLimitRuleTO> limitRuleToList)
  {
    this();
    this.elementKey = elementKey;
    // The key is marked set even when the value is 0; the list argument is stored by reference,
    // and a null list stays unset.
    setElementKeyIsSet(true);
    this.limitRuleToList = limitRuleToList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ElementCampaignLimitRuleTO(ElementCampaignLimitRuleTO other) {
    // Clearing and then OR-ing reproduces the other object's isset bits exactly.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.elementKey = other.elementKey;
    // A null list stays null in the copy; otherwise each element is rebuilt through
    // CampaignLimitRuleTO's copy constructor into a new ArrayList.
    if (other.isSetLimitRuleToList()) {
      List<CampaignLimitRuleTO> __this__limitRuleToList = new ArrayList<CampaignLimitRuleTO>();
      for (CampaignLimitRuleTO other_element : other.limitRuleToList) {
        __this__limitRuleToList.add(new CampaignLimitRuleTO(other_element));
      }
      this.limitRuleToList = __this__limitRuleToList;
    }
  }

  public ElementCampaignLimitRuleTO deepCopy() {
    return new ElementCampaignLimitRuleTO(this);
  }

  @Override
  public void clear() {
    // Resets both fields to the state the no-arg constructor leaves.
    setElementKeyIsSet(false);
    this.elementKey = 0;
    this.limitRuleToList = null;
  }

  public long getElementKey() {
    return this.elementKey;
  }

  public ElementCampaignLimitRuleTO setElementKey(long elementKey) {
    this.elementKey = elementKey;
    setElementKeyIsSet(true);
    return this;
  }

  public void unsetElementKey() {
    // Only the bit is cleared; the stored value remains, and getElementKey still returns it.
    __isset_bit_vector.clear(__ELEMENTKEY_ISSET_ID);
  }

  /** Returns true if field elementKey is set (has been assigned a value) and false otherwise */
  public boolean isSetElementKey() {
    return __isset_bit_vector.get(__ELEMENTKEY_ISSET_ID);
  }

  public void setElementKeyIsSet(boolean value) {
    __isset_bit_vector.set(__ELEMENTKEY_ISSET_ID, value);
  }

  public int getLimitRuleToListSize() {
    // A null list counts as size 0, whereas the iterator accessor below returns null for it.
    return (this.limitRuleToList == null) ? 0 : this.limitRuleToList.size();
  }

  public java.util.Iterator<CampaignLimitRuleTO> getLimitRuleToListIterator() {
    return (this.limitRuleToList == null) ? null : this.limitRuleToList.iterator();
  }

  public void addToLimitRuleToList(CampaignLimitRuleTO elem) {
    // Creates the list on first add, so appending to an unset field works and makes
    // isSetLimitRuleToList true.
    if (this.limitRuleToList == null) {
      this.limitRuleToList = new ArrayList<CampaignLimitRuleTO>();
    }
    this.limitRuleToList.add(elem);
  }

  public List<CampaignLimitRuleTO> getLimitRuleToList() {
    return this.limitRuleToList;
  }

  public ElementCampaignLimitRuleTO setLimitRuleToList(List<CampaignLimitRuleTO> limitRuleToList) {
    // Stores the reference as given; passing null unsets the field.
    this.limitRuleToList = limitRuleToList;
    return this;
  }

  public void unsetLimitRuleToList() {
    this.limitRuleToList = null;
  }

  /** Returns true if field limitRuleToList is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitRuleToList() {
    return this.limitRuleToList != null;
  }

  public void setLimitRuleToListIsSet(boolean value) {
    // Passing true does nothing, because presence follows from a non-null list; only false has an
    // effect.
    if (!value) {
      this.limitRuleToList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ELEMENT_KEY:
      if (value == null) {
        unsetElementKey();
      } else {
        // For ELEMENT_KEY the value must be a Long, or the cast throws ClassCastException; null
        // unsets the field instead of storing 0.
        setElementKey((Long)value);
      }
      break;

    case LIMIT_RULE_TO_LIST:
      if (value == null) {
        unsetLimitRuleToList();
      } else {
        setLimitRuleToList((List<CampaignLimitRuleTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ELEMENT_KEY:
      // Boxes the current value even when the key is unset, so an unset key reads back as whatever
      // was last stored.
      return Long.valueOf(getElementKey());

    case LIMIT_RULE_TO_LIST:
      return getLimitRuleToList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ELEMENT_KEY:
      return isSetElementKey();
    case LIMIT_RULE_TO_LIST:
      return isSetLimitRuleToList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ElementCampaignLimitRuleTO)
      return this.equals((ElementCampaignLimitRuleTO)that);
    return false;
  }

  public boolean equals(ElementCampaignLimitRuleTO that) {
    if (that == null)
      return false;

    // The key always counts as present here, whatever its isset bit, so two objects with equal
    // keys match even if only one has the bit set.
    boolean this_present_elementKey = true;
    boolean that_present_elementKey = true;
    if (this_present_elementKey || that_present_elementKey) {
      if (!(this_present_elementKey && that_present_elementKey))
        return false;
      if (this.elementKey != that.elementKey)
        return false;
    }

    // Both lists null is equal, exactly one null is unequal, and otherwise List.equals compares
    // the elements pairwise in order.
    boolean this_present_limitRuleToList = true && this.isSetLimitRuleToList();
    boolean that_present_limitRuleToList = true && that.isSetLimitRuleToList();
    if (this_present_limitRuleToList || that_present_limitRuleToList) {
      if (!(this_present_limitRuleToList && that_present_limitRuleToList))
        return false;
      if (!this.limitRuleToList.equals(that.limitRuleToList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Unlike equals, ordering looks at isset flags first (unset sorts before set, since false is
   * less than true), then at values; for example, set keys 5 and 7 give a negative result.
   */
  public int compareTo(ElementCampaignLimitRuleTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetElementKey()).compareTo(other.isSetElementKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetElementKey()) {
      lastComparison = TBaseHelper.compareTo(this.elementKey, other.elementKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitRuleToList()).compareTo(other.isSetLimitRuleToList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitRuleToList()) {
      // The Thrift helper compares the list sizes first and then the elements pairwise.
      lastComparison = TBaseHelper.compareTo(this.limitRuleToList, other.limitRuleToList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Dispatches to the standard or tuple scheme according to the protocol.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ElementCampaignLimitRuleTO(");

    sb.append("elementKey:");
    sb.append(this.elementKey);
    sb.append(", ");
    sb.append("limitRuleToList:");
    if (this.limitRuleToList == null) {
      sb.append("null");
    } else {
      sb.append(this.limitRuleToList);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only the list can be null-checked here. Standard read and write call this, but neither tuple
   * path does.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (limitRuleToList == null) {
      throw new TProtocolException("Required field 'limitRuleToList' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // The object is written as Thrift compact bytes into the Java stream, and any TException is
      // rethrown wrapped in an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // Must mirror writeObject's protocol so that the bytes round-trip.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class ElementCampaignLimitRuleTOStandardSchemeFactory implements SchemeFactory {
    public ElementCampaignLimitRuleTOStandardScheme getScheme() {
      return new ElementCampaignLimitRuleTOStandardScheme();
    }
  }

  private static class ElementCampaignLimitRuleTOStandardScheme extends StandardScheme<ElementCampaignLimitRuleTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, ElementCampaignLimitRuleTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Fields may arrive in any order until STOP; an unknown id, or a known id with an unexpected
      // type, is skipped rather than rejected.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ELEMENT_KEY
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.elementKey = iprot.readI64();
              struct.setElementKeyIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // LIMIT_RULE_TO_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Sized from the element count in the list header, and each element decodes itself
                // from the same protocol.
                struct.limitRuleToList = new ArrayList<CampaignLimitRuleTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  CampaignLimitRuleTO elem;
                  elem = new CampaignLimitRuleTO();
                  elem.read(iprot);
                  struct.limitRuleToList.add(elem);
                }
                iprot.readListEnd();
              }
              // A no-op at this point, since the list just assigned is already non-null.
              struct.setLimitRuleToListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetElementKey()) {
        throw new TProtocolException("Required field 'elementKey' was not found in serialized data! Struct: " + struct.toString());
      }
      // If field 2 never arrived, this throws only after the whole struct has been consumed from
      // the stream.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ElementCampaignLimitRuleTO struct) throws org.apache.thrift.TException {
      // Validating first means a missing list fails before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ELEMENT_KEY_FIELD_DESC);
      // The key is always written, even when its bit is unset, in which case the stored value (0
      // by default) goes out.
      oprot.writeI64(struct.elementKey);
      oprot.writeFieldEnd();
      if (struct.limitRuleToList != null) {
        oprot.writeFieldBegin(LIMIT_RULE_TO_LIST_FIELD_DESC);
        {
          // The header carries the element type STRUCT and the count, so the reader can
          // preallocate and loop; for example, a count of 2 means two nested structs follow.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.limitRuleToList.size()));
          for (CampaignLimitRuleTO element : struct.limitRuleToList)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ElementCampaignLimitRuleTOTupleSchemeFactory implements SchemeFactory {
    public ElementCampaignLimitRuleTOTupleScheme getScheme() {
      return new ElementCampaignLimitRuleTOTupleScheme();
    }
  }

  private static class ElementCampaignLimitRuleTOTupleScheme extends TupleScheme<ElementCampaignLimitRuleTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ElementCampaignLimitRuleTO struct) throws org.apache.thrift.TException {
      // The tuple layout has no field headers: it is the key, then an i32 count, then the elements
      // in order. The reader must consume exactly this sequence, and the cast means only a
      // TTupleProtocol is accepted.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.elementKey);
      {
        oprot.writeI32(struct.limitRuleToList.size());
        for (CampaignLimitRuleTO element : struct.limitRuleToList)
        {
          element.write(oprot);
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ElementCampaignLimitRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.elementKey = iprot.readI64();
      struct.setElementKeyIsSet(true);
      {
        // The TList is built only to carry the count read from the stream; for example, a count of
        // 3 reads three CampaignLimitRuleTO back to back.
        org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
        struct.limitRuleToList = new ArrayList<CampaignLimitRuleTO>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          CampaignLimitRuleTO elem;
          elem = new CampaignLimitRuleTO();
          elem.read(iprot);
          struct.limitRuleToList.add(elem);
        }
      }
      // After a tuple read, both fields are treated as present without any validate call.
      struct.setLimitRuleToListIsSet(true);
    }
  }

}

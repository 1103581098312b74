/*
 * Holds one rule record as a Thrift struct with four fields: a long id, a string name, an int type
 * and a list of entity-group structs. It converts that record to and from Thrift protocols. read
 * and write hand the work to one of two nested schemes, chosen by the protocol's scheme class. The
 * standard scheme writes tagged fields and skips ids it does not know, while the tuple scheme
 * writes a 4-bit presence mask followed only by the values that are present. Presence of ruleId
 * and ruleType is kept in a bit vector shared by every path, whereas ruleName and
 * ruleEntityGroupList count as set whenever they are non-null. Java serialization goes through the
 * same write and read, using the compact protocol.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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

/**
 * 商品共用（包含商品互斥）规则TO
 */
@SuppressWarnings("all") public class PosGoodsShareMutexRuleTO implements org.apache.thrift.TBase<PosGoodsShareMutexRuleTO, PosGoodsShareMutexRuleTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name that the standard scheme passes to writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PosGoodsShareMutexRuleTO");

  /**
   * Each descriptor pairs a field name with its wire type and id, 1 to 4. These ids must match the
   * case labels in the standard read loop and in _Fields.findByThriftId, or written values are
   * skipped on read.
   */
  private static final org.apache.thrift.protocol.TField RULE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("ruleId", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField RULE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("ruleName", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField RULE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("ruleType", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField RULE_ENTITY_GROUP_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("ruleEntityGroupList", org.apache.thrift.protocol.TType.LIST, (short)4);

  /**
   * Keyed by the class that a protocol's getScheme() returns, so read and write serve only
   * StandardScheme and TupleScheme protocols. Each lookup builds a fresh scheme object through its
   * factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosGoodsShareMutexRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosGoodsShareMutexRuleTOTupleSchemeFactory());
  }

  // 规则ID
  public long ruleId;
  // 规则名称
  public String ruleName;
  // 规则类型
  public int ruleType;
  // 规则实体组列表
  public List<PosGoodsShareMutexRuleEntityGroupTO> ruleEntityGroupList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  @SuppressWarnings({"DeprecatedIsStillUsed"})
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    // 规则ID
    RULE_ID((short)1, "ruleId"),
    // 规则名称
    RULE_NAME((short)2, "ruleName"),
    // 规则类型
    RULE_TYPE((short)3, "ruleType"),
    // 规则实体组列表
    RULE_ENTITY_GROUP_LIST((short)4, "ruleEntityGroupList");

    // Filled once when the enum initializes, from every constant's field name. findByName
    // therefore matches exact, case-sensitive names such as "ruleId" and returns null for anything
    // else.
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @SuppressWarnings({"DeprecatedIsStillUsed"})
    public static _Fields findByThriftId(int fieldId) {
      // Ids arrive from the wire, so an id outside 1..4, for example 5, yields null instead of an
      // exception and the caller chooses what to do.
      switch(fieldId) {
        case 1: // RULE_ID
          return RULE_ID;
        case 2: // RULE_NAME
          return RULE_NAME;
        case 3: // RULE_TYPE
          return RULE_TYPE;
        case 4: // RULE_ENTITY_GROUP_LIST
          return RULE_ENTITY_GROUP_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    @SuppressWarnings({"DeprecatedIsStillUsed"})
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null result of the lenient lookup into an IllegalArgumentException, so any id
      // outside 1..4 fails here.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @SuppressWarnings({"DeprecatedIsStillUsed"})
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    @SuppressWarnings({"DeprecatedIsStillUsed"})
    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @SuppressWarnings({"DeprecatedIsStillUsed"})
    public short getThriftFieldId() {
      return _thriftId;
    }

    @SuppressWarnings({"DeprecatedIsStillUsed"})
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __RULEID_ISSET_ID = 0;
  /**
   * Bit 0 of __isset_bit_vector tracks ruleId and bit 1 tracks ruleType. These two primitives need
   * explicit bits because 0 is a legal value; the object fields use null to mean unset.
   */
  private static final int __RULETYPE_ISSET_ID = 1;
  /**
   * Presence state read by isSet, compareTo, the copy constructor and the tuple writer, and
   * written by the setters, clear and both readers.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // The EnumMap iterates in _Fields declaration order. The unmodifiable view is also registered
    // with Thrift's global metadata table under this class when the class loads.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.RULE_ID, new org.apache.thrift.meta_data.FieldMetaData("ruleId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.RULE_NAME, new org.apache.thrift.meta_data.FieldMetaData("ruleName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.RULE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("ruleType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.RULE_ENTITY_GROUP_LIST, new org.apache.thrift.meta_data.FieldMetaData("ruleEntityGroupList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosGoodsShareMutexRuleEntityGroupTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PosGoodsShareMutexRuleTO.class, metaDataMap);
  }

  /**
   * Leaves every field unset: both primitives are 0 with their bits clear, and both objects are
   * null. The deserializers fill in an object that starts in this state.
   */
  public PosGoodsShareMutexRuleTO() {
  }

  public PosGoodsShareMutexRuleTO(
    long ruleId,
    String ruleName,
    int ruleType,
    List<PosGoodsShareMutexRuleEntityGroupTO> ruleEntityGroupList)
  {
    // Stores the arguments as given, keeping the list by reference, and marks both primitives set
    // even when 0 is passed. ruleName and ruleEntityGroupList count as set only if they are
    // non-null.
    this();
    this.ruleId = ruleId;
    setRuleIdIsSet(true);
    this.ruleName = ruleName;
    this.ruleType = ruleType;
    setRuleTypeIsSet(true);
    this.ruleEntityGroupList = ruleEntityGroupList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosGoodsShareMutexRuleTO(PosGoodsShareMutexRuleTO other) {
    // Presence bits are copied first, so an unset ruleId or ruleType stays unset in the copy even
    // though its value is copied too.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.ruleId = other.ruleId;
    if (other.isSetRuleName()) {
      // The String reference is shared; strings are immutable, so the copies cannot affect each
      // other through it.
      this.ruleName = other.ruleName;
    }
    this.ruleType = other.ruleType;
    if (other.isSetRuleEntityGroupList()) {
      // Builds a new list and passes each element through the element type's copy constructor.
      // Adding or removing items on either list then leaves the other list unchanged.
      List<PosGoodsShareMutexRuleEntityGroupTO> __this__ruleEntityGroupList = new ArrayList<PosGoodsShareMutexRuleEntityGroupTO>();
      for (PosGoodsShareMutexRuleEntityGroupTO other_element : other.ruleEntityGroupList) {
        __this__ruleEntityGroupList.add(new PosGoodsShareMutexRuleEntityGroupTO(other_element));
      }
      this.ruleEntityGroupList = __this__ruleEntityGroupList;
    }
  }

  /**
   * Same result as the copy constructor, offered through the TBase interface.
   */
  public PosGoodsShareMutexRuleTO deepCopy() {
    return new PosGoodsShareMutexRuleTO(this);
  }

  @SuppressWarnings({"DeprecatedIsStillUsed"})
  public void clear() {
    // Returns the object to the no-arg constructor's state: both bits cleared, primitives 0,
    // objects null.
    setRuleIdIsSet(false);
    this.ruleId = 0;
    this.ruleName = null;

    setRuleTypeIsSet(false);
    this.ruleType = 0;

    this.ruleEntityGroupList = null;
  }

  // 规则ID
  public long getRuleId() {
    return this.ruleId;
  }

  // 规则ID
  public PosGoodsShareMutexRuleTO setRuleId(long ruleId) {
    // Even a value of 0 marks the field present, so compareTo and the tuple writer then treat it
    // as set.
    this.ruleId = ruleId;
    setRuleIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit, not the value. getRuleId still returns the old number, and the
   * standard scheme still writes it.
   */
  public void unsetRuleId() {
    __isset_bit_vector.clear(__RULEID_ISSET_ID);
  }

  /** Returns true if field ruleId is set (has been assigned a value) and false otherwise */
  public boolean isSetRuleId() {
    return __isset_bit_vector.get(__RULEID_ISSET_ID);
  }

  public void setRuleIdIsSet(boolean value) {
    __isset_bit_vector.set(__RULEID_ISSET_ID, value);
  }

  // 规则名称
  public String getRuleName() {
    return this.ruleName;
  }

  // 规则名称
  public PosGoodsShareMutexRuleTO setRuleName(String ruleName) {
    // Passing null here has the same effect as unsetRuleName, because presence is simply a
    // non-null check.
    this.ruleName = ruleName;
    return this;
  }

  public void unsetRuleName() {
    this.ruleName = null;
  }

  /** Returns true if field ruleName is set (has been assigned a value) and false otherwise */
  public boolean isSetRuleName() {
    return this.ruleName != null;
  }

  /**
   * Only false has an effect. Presence follows from a non-null value, so true cannot mark the
   * field set without one; the readers call it with true right after assigning a value.
   */
  public void setRuleNameIsSet(boolean value) {
    if (!value) {
      this.ruleName = null;
    }
  }

  // 规则类型
  public int getRuleType() {
    return this.ruleType;
  }

  // 规则类型
  public PosGoodsShareMutexRuleTO setRuleType(int ruleType) {
    this.ruleType = ruleType;
    setRuleTypeIsSet(true);
    return this;
  }

  /**
   * Like unsetRuleId, this clears bit 1 but keeps the stored number.
   */
  public void unsetRuleType() {
    __isset_bit_vector.clear(__RULETYPE_ISSET_ID);
  }

  /** Returns true if field ruleType is set (has been assigned a value) and false otherwise */
  public boolean isSetRuleType() {
    return __isset_bit_vector.get(__RULETYPE_ISSET_ID);
  }

  public void setRuleTypeIsSet(boolean value) {
    __isset_bit_vector.set(__RULETYPE_ISSET_ID, value);
  }

  public int getRuleEntityGroupListSize() {
    // Reports 0 for an absent list, so a null list and an empty list give the same size.
    return (this.ruleEntityGroupList == null) ? 0 : this.ruleEntityGroupList.size();
  }

  public java.util.Iterator<PosGoodsShareMutexRuleEntityGroupTO> getRuleEntityGroupListIterator() {
    // Returns null instead of an empty iterator when the list is absent, so callers must check
    // before looping.
    return (this.ruleEntityGroupList == null) ? null : this.ruleEntityGroupList.iterator();
  }

  public void addToRuleEntityGroupList(PosGoodsShareMutexRuleEntityGroupTO elem) {
    // Creates the list on first use, so the first add also makes isSetRuleEntityGroupList true.
    if (this.ruleEntityGroupList == null) {
      this.ruleEntityGroupList = new ArrayList<PosGoodsShareMutexRuleEntityGroupTO>();
    }
    this.ruleEntityGroupList.add(elem);
  }

  // 规则实体组列表
  public List<PosGoodsShareMutexRuleEntityGroupTO> getRuleEntityGroupList() {
    return this.ruleEntityGroupList;
  }

  // 规则实体组列表
  public PosGoodsShareMutexRuleTO setRuleEntityGroupList(List<PosGoodsShareMutexRuleEntityGroupTO> ruleEntityGroupList) {
    // The list is stored by reference. The caller's later changes show up in this struct and in
    // its next write.
    this.ruleEntityGroupList = ruleEntityGroupList;
    return this;
  }

  public void unsetRuleEntityGroupList() {
    this.ruleEntityGroupList = null;
  }

  /** Returns true if field ruleEntityGroupList is set (has been assigned a value) and false otherwise */
  public boolean isSetRuleEntityGroupList() {
    return this.ruleEntityGroupList != null;
  }

  public void setRuleEntityGroupListIsSet(boolean value) {
    if (!value) {
      this.ruleEntityGroupList = null;
    }
  }

  @SuppressWarnings({"DeprecatedIsStillUsed"})
  public void setFieldValue(_Fields field, Object value) {
    // Generic setter keyed by _Fields. Null unsets the field, and any other value is cast to the
    // field's boxed type. A wrong type, such as an Integer for RULE_ID, throws ClassCastException;
    // unboxing then goes through the typed setter, which marks primitives set.
    switch (field) {
    case RULE_ID:
      if (value == null) {
        unsetRuleId();
      } else {
        setRuleId((Long)value);
      }
      break;

    case RULE_NAME:
      if (value == null) {
        unsetRuleName();
      } else {
        setRuleName((String)value);
      }
      break;

    case RULE_TYPE:
      if (value == null) {
        unsetRuleType();
      } else {
        setRuleType((Integer)value);
      }
      break;

    case RULE_ENTITY_GROUP_LIST:
      if (value == null) {
        unsetRuleEntityGroupList();
      } else {
        setRuleEntityGroupList((List<PosGoodsShareMutexRuleEntityGroupTO>)value);
      }
      break;

    }
  }

  @SuppressWarnings({"DeprecatedIsStillUsed"})
  public Object getFieldValue(_Fields field) {
    // Boxes the primitives and returns their value even when unset, so an unset ruleId comes back
    // as 0L. Use isSet to tell a real 0 from an absent value.
    switch (field) {
    case RULE_ID:
      return Long.valueOf(getRuleId());

    case RULE_NAME:
      return getRuleName();

    case RULE_TYPE:
      return Integer.valueOf(getRuleType());

    case RULE_ENTITY_GROUP_LIST:
      return getRuleEntityGroupList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @SuppressWarnings({"DeprecatedIsStillUsed"})
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException here. In getFieldValue and
    // setFieldValue, switching on a null enum throws NullPointerException instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RULE_ID:
      return isSetRuleId();
    case RULE_NAME:
      return isSetRuleName();
    case RULE_TYPE:
      return isSetRuleType();
    case RULE_ENTITY_GROUP_LIST:
      return isSetRuleEntityGroupList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-null object of another type is unequal. Otherwise the typed overload below does the
    // comparison.
    if (that == null)
      return false;
    if (that instanceof PosGoodsShareMutexRuleTO)
      return this.equals((PosGoodsShareMutexRuleTO)that);
    return false;
  }

  public boolean equals(PosGoodsShareMutexRuleTO that) {
    if (that == null)
      return false;

    // ruleId and ruleType are always compared by value and their presence bits are ignored. An
    // unset ruleId of 0 therefore equals a set ruleId of 0, while compareTo orders those two
    // apart.
    boolean this_present_ruleId = true;
    boolean that_present_ruleId = true;
    if (this_present_ruleId || that_present_ruleId) {
      if (!(this_present_ruleId && that_present_ruleId))
        return false;
      if (this.ruleId != that.ruleId)
        return false;
    }

    // For the object fields, absence on only one side makes the structs unequal; absence on both
    // sides counts as equal.
    boolean this_present_ruleName = true && this.isSetRuleName();
    boolean that_present_ruleName = true && that.isSetRuleName();
    if (this_present_ruleName || that_present_ruleName) {
      if (!(this_present_ruleName && that_present_ruleName))
        return false;
      if (!this.ruleName.equals(that.ruleName))
        return false;
    }

    boolean this_present_ruleType = true;
    boolean that_present_ruleType = true;
    if (this_present_ruleType || that_present_ruleType) {
      if (!(this_present_ruleType && that_present_ruleType))
        return false;
      if (this.ruleType != that.ruleType)
        return false;
    }

    boolean this_present_ruleEntityGroupList = true && this.isSetRuleEntityGroupList();
    boolean that_present_ruleEntityGroupList = true && that.isSetRuleEntityGroupList();
    if (this_present_ruleEntityGroupList || that_present_ruleEntityGroupList) {
      if (!(this_present_ruleEntityGroupList && that_present_ruleEntityGroupList))
        return false;
      // Delegates to List.equals, which compares sizes and then each pair of elements in order
      // with the element type's equals.
      if (!this.ruleEntityGroupList.equals(that.ruleEntityGroupList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosGoodsShareMutexRuleTO other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosGoodsShareMutexRuleTO typedOther = (PosGoodsShareMutexRuleTO)other;

    // Fields are compared in id order. At each field an unset value sorts before a set one,
    // because Boolean false is less than true. Values are compared only when presence matches and
    // is true, and the first difference decides the result.
    lastComparison = Boolean.valueOf(isSetRuleId()).compareTo(typedOther.isSetRuleId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRuleId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ruleId, typedOther.ruleId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRuleName()).compareTo(typedOther.isSetRuleName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRuleName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ruleName, typedOther.ruleName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRuleType()).compareTo(typedOther.isSetRuleType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRuleType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ruleType, typedOther.ruleType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRuleEntityGroupList()).compareTo(typedOther.isSetRuleEntityGroupList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRuleEntityGroupList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ruleEntityGroupList, typedOther.ruleEntityGroupList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @SuppressWarnings({"DeprecatedIsStillUsed"})
  public _Fields fieldForId(int fieldId) {
    // Instance form of the lenient id lookup; it returns null for unknown ids.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Reads into this object. Fields present in the input overwrite the current values; absent
    // fields keep whatever they held before, so reuse an object only after clear.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Dispatches the same way as read. Which fields reach the wire depends on the scheme, as the
    // two write methods below show.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints the primitives whether or not they are set, and prints the word null for absent
    // objects. The list is rendered by its own toString, which calls each element's toString.
    StringBuilder sb = new StringBuilder("PosGoodsShareMutexRuleTO(");
    boolean first = true;

    sb.append("ruleId:");
    sb.append(this.ruleId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("ruleName:");
    if (this.ruleName == null) {
      sb.append("null");
    } else {
      sb.append(this.ruleName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ruleType:");
    sb.append(this.ruleType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("ruleEntityGroupList:");
    if (this.ruleEntityGroupList == null) {
      sb.append("null");
    } else {
      sb.append(this.ruleEntityGroupList);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // The compact protocol dispatches to the standard scheme, so Java serialization stores
      // tagged fields in compact encoding.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Wraps TException in IOException to fit the checked-exception contract of Java
      // serialization.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // Starts from a fresh, empty bit vector, so the presence bits come only from what the stream
      // contains.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Has no checks, so any mix of present and absent fields passes, both before writing and after
   * reading.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private static class PosGoodsShareMutexRuleTOStandardSchemeFactory implements SchemeFactory {
    public PosGoodsShareMutexRuleTOStandardScheme getScheme() {
      return new PosGoodsShareMutexRuleTOStandardScheme();
    }
  }

  private static class PosGoodsShareMutexRuleTOStandardScheme extends StandardScheme<PosGoodsShareMutexRuleTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, PosGoodsShareMutexRuleTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until STOP. Each header carries an id and a type, so the fields may
      // arrive in any order.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; every other header is dispatched by its id.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // RULE_ID
            // A field whose wire type differs from the expected one is skipped rather than
            // converted, which leaves that member unchanged.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.ruleId = iprot.readI64();
              struct.setRuleIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RULE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.ruleName = iprot.readString();
              struct.setRuleNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // RULE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.ruleType = iprot.readI32();
              struct.setRuleTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // RULE_ENTITY_GROUP_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list56 = iprot.readListBegin();
                // The declared count sets the list capacity and the loop length. Each element is
                // then decoded by its own read on the same protocol.
                struct.ruleEntityGroupList = new ArrayList<PosGoodsShareMutexRuleEntityGroupTO>(_list56.size);
                PosGoodsShareMutexRuleEntityGroupTO _elem57;
                for (int _i58 = 0; _i58 < _list56.size; ++_i58)
                {
                  _elem57 = new PosGoodsShareMutexRuleEntityGroupTO();
                  _elem57.read(iprot);
                  struct.ruleEntityGroupList.add(_elem57);
                }
                iprot.readListEnd();
              }
              struct.setRuleEntityGroupListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped using their wire type, so data from a writer that has extra
            // fields still reads.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, to keep the protocol's field
        // bookkeeping balanced.
        iprot.readFieldEnd();
      }

      iprot.readStructEnd();

      // Runs after the whole struct is consumed, so validation sees every field that was read.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, PosGoodsShareMutexRuleTO struct) throws org.apache.thrift.TException {
      // Validates before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // ruleId and ruleType are written every time, even with their bits clear, and a reader using
      // this scheme then marks them set. ruleName and the list are written only when non-null.
      oprot.writeFieldBegin(RULE_ID_FIELD_DESC);
      oprot.writeI64(struct.ruleId);
      oprot.writeFieldEnd();
      if (struct.ruleName != null) {
        oprot.writeFieldBegin(RULE_NAME_FIELD_DESC);
        oprot.writeString(struct.ruleName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(RULE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.ruleType);
      oprot.writeFieldEnd();
      if (struct.ruleEntityGroupList != null) {
        oprot.writeFieldBegin(RULE_ENTITY_GROUP_LIST_FIELD_DESC);
        {
          // The list header declares STRUCT elements and the element count before any element is
          // written; the reader's loop depends on this count.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.ruleEntityGroupList.size()));
          for (PosGoodsShareMutexRuleEntityGroupTO _iter59 : struct.ruleEntityGroupList)
          {
            _iter59.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosGoodsShareMutexRuleTOTupleSchemeFactory implements SchemeFactory {
    public PosGoodsShareMutexRuleTOTupleScheme getScheme() {
      return new PosGoodsShareMutexRuleTOTupleScheme();
    }
  }

  private static class PosGoodsShareMutexRuleTOTupleScheme extends TupleScheme<PosGoodsShareMutexRuleTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PosGoodsShareMutexRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Mask bit i stands for field id i+1. Presence of the primitives comes from their bits, so
      // an unset ruleId is left out here, unlike in the standard scheme.
      BitSet optionals = new BitSet();
      if (struct.isSetRuleId()) {
        optionals.set(0);
      }
      if (struct.isSetRuleName()) {
        optionals.set(1);
      }
      if (struct.isSetRuleType()) {
        optionals.set(2);
      }
      if (struct.isSetRuleEntityGroupList()) {
        optionals.set(3);
      }
      // Exactly 4 bits, matching readBitSet(4) on the other side. For example, a struct with
      // ruleId 7, name "A" and no list has mask bits 0 and 1, then an i64 7, then the string, and
      // no field ids or types. Both sides must agree on this layout.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetRuleId()) {
        oprot.writeI64(struct.ruleId);
      }
      if (struct.isSetRuleName()) {
        oprot.writeString(struct.ruleName);
      }
      if (struct.isSetRuleType()) {
        oprot.writeI32(struct.ruleType);
      }
      if (struct.isSetRuleEntityGroupList()) {
        {
          // The list is written as a bare i32 count followed by each element's own tuple encoding,
          // with no element-type header.
          oprot.writeI32(struct.ruleEntityGroupList.size());
          for (PosGoodsShareMutexRuleEntityGroupTO _iter60 : struct.ruleEntityGroupList)
          {
            _iter60.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PosGoodsShareMutexRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must mirror write: the same 4-bit width and then values in bit order 0 to 3. Any
      // difference misaligns every value read after it.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.ruleId = iprot.readI64();
        struct.setRuleIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.ruleName = iprot.readString();
        struct.setRuleNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.ruleType = iprot.readI32();
        struct.setRuleTypeIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // No list header is on the wire, so the element type is fixed to STRUCT here and only
          // the count is read.
          org.apache.thrift.protocol.TList _list61 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.ruleEntityGroupList = new ArrayList<PosGoodsShareMutexRuleEntityGroupTO>(_list61.size);
          PosGoodsShareMutexRuleEntityGroupTO _elem62;
          for (int _i63 = 0; _i63 < _list61.size; ++_i63)
          {
            _elem62 = new PosGoodsShareMutexRuleEntityGroupTO();
            _elem62.read(iprot);
            // Each element is decoded by its own read on the same tuple protocol, in the order the
            // writer emitted them.
            struct.ruleEntityGroupList.add(_elem62);
          }
        }
        struct.setRuleEntityGroupListIsSet(true);
      }
    }
  }

}

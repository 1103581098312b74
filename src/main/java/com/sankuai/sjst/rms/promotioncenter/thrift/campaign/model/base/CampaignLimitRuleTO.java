/*
 * Models a campaign limit rule as a Thrift struct and converts it between Java objects and Thrift
 * wire data. It holds a required list of target structs, a required int limit, an optional int
 * limitType and an optional list of condition structs. read and write pick one of two registered
 * schemes by the protocol's scheme class: a field-tagged standard scheme that skips unknown or
 * mistyped fields, and a positional tuple scheme that sends a two-bit mask for the optional
 * fields. The two ints record whether they are set in a shared BitSet, while the lists count as
 * set when non-null. Java serialization is routed through the compact protocol.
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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 活动限制条件
 **/
@SuppressWarnings("all") public class CampaignLimitRuleTO implements org.apache.thrift.TBase<CampaignLimitRuleTO, CampaignLimitRuleTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CampaignLimitRuleTO");

  /**
   * Field ids 1 to 4 here must match the _Fields constants and the case labels in the standard
   * scheme's read switch, or fields will be skipped on read.
   */
  private static final org.apache.thrift.protocol.TField TARGET_TOS_FIELD_DESC = new org.apache.thrift.protocol.TField("targetTOS", org.apache.thrift.protocol.TType.LIST, (short)1);
  private static final org.apache.thrift.protocol.TField LIMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("limit", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField LIMIT_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("limitType", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField LIMIT_CONDITION_TOS_FIELD_DESC = new org.apache.thrift.protocol.TField("limitConditionTOS", org.apache.thrift.protocol.TType.LIST, (short)4);

  /**
   * Holds only the standard and tuple scheme factories; read and write look up the factory by the
   * class that the protocol's getScheme() returns.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CampaignLimitRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CampaignLimitRuleTOTupleSchemeFactory());
  }

  /**
   * Null means unset; validate rejects null, so a struct can only be written once this list is
   * assigned.
   */
  public List<CampaignLimitTargetTO> targetTOS; // required
  /**
   * An int cannot be null, so whether limit is set lives in bit __LIMIT_ISSET_ID of
   * __isset_bit_vector rather than in the value.
   */
  public int limit; // required
  /**
   * Set-state is held in bit __LIMITTYPE_ISSET_ID; a value of 0 with that bit clear is treated as
   * absent by writers and by equals.
   */
  public int limitType; // optional
  /**
   * Null means unset; an empty non-null list counts as set and is written as a zero-length list.
   */
  public List<CampaignLimitConditionTO> limitConditionTOS; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    TARGET_TOS((short)1, "targetTOS"),
    LIMIT((short)2, "limit"),
    LIMIT_TYPE((short)3, "limitType"),
    LIMIT_CONDITION_TOS((short)4, "limitConditionTOS");

    /**
     * Filled once from every constant in the static block below, so findByName matches the exact
     * wire field names only.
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
      // Maps wire ids to constants, e.g. 3 gives LIMIT_TYPE, while an id such as 5 falls to
      // default and yields null.
      switch(fieldId) {
        case 1: // TARGET_TOS
          return TARGET_TOS;
        case 2: // LIMIT
          return LIMIT;
        case 3: // LIMIT_TYPE
          return LIMIT_TYPE;
        case 4: // LIMIT_CONDITION_TOS
          return LIMIT_CONDITION_TOS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null from findByThriftId into an IllegalArgumentException naming the id.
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
  private static final int __LIMIT_ISSET_ID = 0;
  /**
   * The two bit indexes share __isset_bit_vector; limit uses index 0 and limitType uses index 1.
   */
  private static final int __LIMITTYPE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.LIMIT_TYPE,_Fields.LIMIT_CONDITION_TOS};
  /**
   * Records each field's requirement level and type, with nested struct types for the list
   * elements.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TARGET_TOS, new org.apache.thrift.meta_data.FieldMetaData("targetTOS", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CampaignLimitTargetTO.class))));
    tmpMap.put(_Fields.LIMIT, new org.apache.thrift.meta_data.FieldMetaData("limit", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LIMIT_TYPE, new org.apache.thrift.meta_data.FieldMetaData("limitType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LIMIT_CONDITION_TOS, new org.apache.thrift.meta_data.FieldMetaData("limitConditionTOS", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CampaignLimitConditionTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under this class so Thrift metadata lookups can find it by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CampaignLimitRuleTO.class, metaDataMap);
  }

  /**
   * Leaves both lists null and both set-bits clear, so every field starts unset.
   */
  public CampaignLimitRuleTO() {
  }

  /**
   * Only limit gets its set-bit here; targetTOS counts as set if the passed list is non-null, and
   * limitType stays unset.
   */
  public CampaignLimitRuleTO(
    List<CampaignLimitTargetTO> targetTOS,
    int limit)
  {
    this();
    this.targetTOS = targetTOS;
    this.limit = limit;
    setLimitIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CampaignLimitRuleTO(CampaignLimitRuleTO other) {
    // Copying the bits first keeps limit and limitType's set-state identical to the source even
    // when their values are 0.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // A null source list stays null; otherwise each element is rebuilt through its one-argument
    // constructor so the two structs share no list or element objects.
    if (other.isSetTargetTOS()) {
      List<CampaignLimitTargetTO> __this__targetTOS = new ArrayList<CampaignLimitTargetTO>();
      for (CampaignLimitTargetTO other_element : other.targetTOS) {
        __this__targetTOS.add(new CampaignLimitTargetTO(other_element));
      }
      this.targetTOS = __this__targetTOS;
    }
    // Primitive values are copied regardless of their set-bits; the bits copied above decide
    // whether they count.
    this.limit = other.limit;
    this.limitType = other.limitType;
    if (other.isSetLimitConditionTOS()) {
      List<CampaignLimitConditionTO> __this__limitConditionTOS = new ArrayList<CampaignLimitConditionTO>();
      for (CampaignLimitConditionTO other_element : other.limitConditionTOS) {
        __this__limitConditionTOS.add(new CampaignLimitConditionTO(other_element));
      }
      this.limitConditionTOS = __this__limitConditionTOS;
    }
  }

  public CampaignLimitRuleTO deepCopy() {
    return new CampaignLimitRuleTO(this);
  }

  @Override
  public void clear() {
    // Both the value and the set-bit are reset for each int, so a cleared struct equals a freshly
    // constructed one.
    this.targetTOS = null;
    setLimitIsSet(false);
    this.limit = 0;
    setLimitTypeIsSet(false);
    this.limitType = 0;
    this.limitConditionTOS = null;
  }

  public int getTargetTOSSize() {
    // Returns 0 both for a null list and for an empty one, so use isSetTargetTOS to tell them
    // apart.
    return (this.targetTOS == null) ? 0 : this.targetTOS.size();
  }

  public java.util.Iterator<CampaignLimitTargetTO> getTargetTOSIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.targetTOS == null) ? null : this.targetTOS.iterator();
  }

  public void addToTargetTOS(CampaignLimitTargetTO elem) {
    // Creates the list on first add, which also marks targetTOS as set because its set-state is
    // non-null.
    if (this.targetTOS == null) {
      this.targetTOS = new ArrayList<CampaignLimitTargetTO>();
    }
    this.targetTOS.add(elem);
  }

  public List<CampaignLimitTargetTO> getTargetTOS() {
    return this.targetTOS;
  }

  public CampaignLimitRuleTO setTargetTOS(List<CampaignLimitTargetTO> targetTOS) {
    // Stores the caller's list itself, so later changes to that list show here; passing null
    // unsets the field.
    this.targetTOS = targetTOS;
    return this;
  }

  public void unsetTargetTOS() {
    this.targetTOS = null;
  }

  /** Returns true if field targetTOS is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetTOS() {
    return this.targetTOS != null;
  }

  /**
   * Passing true does nothing because the field becomes set only by assigning a list; false drops
   * the list.
   */
  public void setTargetTOSIsSet(boolean value) {
    if (!value) {
      this.targetTOS = null;
    }
  }

  public int getLimit() {
    return this.limit;
  }

  public CampaignLimitRuleTO setLimit(int limit) {
    this.limit = limit;
    setLimitIsSet(true);
    return this;
  }

  public void unsetLimit() {
    // Clears only the bit; the old value stays in limit and is still written by the standard
    // scheme and compared by equals.
    __isset_bit_vector.clear(__LIMIT_ISSET_ID);
  }

  /** Returns true if field limit is set (has been assigned a value) and false otherwise */
  public boolean isSetLimit() {
    return __isset_bit_vector.get(__LIMIT_ISSET_ID);
  }

  /**
   * Changes only the bit, not the value, so setting it true with no prior setLimit marks a limit
   * of 0 as present.
   */
  public void setLimitIsSet(boolean value) {
    __isset_bit_vector.set(__LIMIT_ISSET_ID, value);
  }

  public int getLimitType() {
    return this.limitType;
  }

  public CampaignLimitRuleTO setLimitType(int limitType) {
    this.limitType = limitType;
    setLimitTypeIsSet(true);
    return this;
  }

  public void unsetLimitType() {
    // Clears only the bit; the stale limitType value stays but is then left out of writes, equals
    // and toString.
    __isset_bit_vector.clear(__LIMITTYPE_ISSET_ID);
  }

  /** Returns true if field limitType is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitType() {
    return __isset_bit_vector.get(__LIMITTYPE_ISSET_ID);
  }

  public void setLimitTypeIsSet(boolean value) {
    __isset_bit_vector.set(__LIMITTYPE_ISSET_ID, value);
  }

  public int getLimitConditionTOSSize() {
    return (this.limitConditionTOS == null) ? 0 : this.limitConditionTOS.size();
  }

  public java.util.Iterator<CampaignLimitConditionTO> getLimitConditionTOSIterator() {
    return (this.limitConditionTOS == null) ? null : this.limitConditionTOS.iterator();
  }

  public void addToLimitConditionTOS(CampaignLimitConditionTO elem) {
    // Creates the list on first add, so adding one element makes limitConditionTOS count as set.
    if (this.limitConditionTOS == null) {
      this.limitConditionTOS = new ArrayList<CampaignLimitConditionTO>();
    }
    this.limitConditionTOS.add(elem);
  }

  public List<CampaignLimitConditionTO> getLimitConditionTOS() {
    return this.limitConditionTOS;
  }

  public CampaignLimitRuleTO setLimitConditionTOS(List<CampaignLimitConditionTO> limitConditionTOS) {
    // Keeps the caller's list by reference; null unsets the field.
    this.limitConditionTOS = limitConditionTOS;
    return this;
  }

  public void unsetLimitConditionTOS() {
    this.limitConditionTOS = null;
  }

  /** Returns true if field limitConditionTOS is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitConditionTOS() {
    return this.limitConditionTOS != null;
  }

  /**
   * As with targetTOS, only false has an effect, by nulling the list.
   */
  public void setLimitConditionTOSIsSet(boolean value) {
    if (!value) {
      this.limitConditionTOS = null;
    }
  }

  /**
   * Null unsets the field; any other value is cast to the field's type, so a value of the wrong
   * type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TARGET_TOS:
      if (value == null) {
        unsetTargetTOS();
      } else {
        setTargetTOS((List<CampaignLimitTargetTO>)value);
      }
      break;

    case LIMIT:
      if (value == null) {
        unsetLimit();
      } else {
        // The Integer is unboxed, then setLimit also sets the limit bit.
        setLimit((Integer)value);
      }
      break;

    case LIMIT_TYPE:
      if (value == null) {
        unsetLimitType();
      } else {
        setLimitType((Integer)value);
      }
      break;

    case LIMIT_CONDITION_TOS:
      if (value == null) {
        unsetLimitConditionTOS();
      } else {
        setLimitConditionTOS((List<CampaignLimitConditionTO>)value);
      }
      break;

    }
  }

  /**
   * Int fields come back boxed whether or not they are set, so an unset limit reads as 0, not
   * null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TARGET_TOS:
      return getTargetTOS();

    case LIMIT:
      return getLimit();

    case LIMIT_TYPE:
      return getLimitType();

    case LIMIT_CONDITION_TOS:
      return getLimitConditionTOS();

    }
    // Reached only if a _Fields constant has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Dispatches to the per-field set-state check, which is a bit for ints and a non-null test for
    // lists.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TARGET_TOS:
      return isSetTargetTOS();
    case LIMIT:
      return isSetLimit();
    case LIMIT_TYPE:
      return isSetLimitType();
    case LIMIT_CONDITION_TOS:
      return isSetLimitConditionTOS();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CampaignLimitRuleTO)
      return this.equals((CampaignLimitRuleTO)that);
    return false;
  }

  /**
   * Compares field by field: a field present on one side only makes the structs unequal; lists
   * compare with List.equals, which relies on element equals.
   */
  public boolean equals(CampaignLimitRuleTO that) {
    if (that == null)
      return false;

    boolean this_present_targetTOS = true && this.isSetTargetTOS();
    boolean that_present_targetTOS = true && that.isSetTargetTOS();
    if (this_present_targetTOS || that_present_targetTOS) {
      if (!(this_present_targetTOS && that_present_targetTOS))
        return false;
      if (!this.targetTOS.equals(that.targetTOS))
        return false;
    }

    // Presence of limit is fixed to true, so limit is always compared by value and its set-bit is
    // ignored; two structs with limit 0 are equal whether or not either set the bit.
    boolean this_present_limit = true;
    boolean that_present_limit = true;
    if (this_present_limit || that_present_limit) {
      if (!(this_present_limit && that_present_limit))
        return false;
      if (this.limit != that.limit)
        return false;
    }

    // An unset limitType on both sides counts as equal even if the stored values differ.
    boolean this_present_limitType = true && this.isSetLimitType();
    boolean that_present_limitType = true && that.isSetLimitType();
    if (this_present_limitType || that_present_limitType) {
      if (!(this_present_limitType && that_present_limitType))
        return false;
      if (this.limitType != that.limitType)
        return false;
    }

    boolean this_present_limitConditionTOS = true && this.isSetLimitConditionTOS();
    boolean that_present_limitConditionTOS = true && that.isSetLimitConditionTOS();
    if (this_present_limitConditionTOS || that_present_limitConditionTOS) {
      if (!(this_present_limitConditionTOS && that_present_limitConditionTOS))
        return false;
      if (!this.limitConditionTOS.equals(that.limitConditionTOS))
        return false;
    }

    return true;
  }

  /**
   * A constant hash keeps the hashCode contract with equals for every pair of equal instances.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(CampaignLimitRuleTO other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, an unset field sorts before a set one (false before true), and
    // only when both are set are the values compared; the first nonzero result wins.
    lastComparison = Boolean.valueOf(isSetTargetTOS()).compareTo(other.isSetTargetTOS());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetTOS()) {
      lastComparison = TBaseHelper.compareTo(this.targetTOS, other.targetTOS);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here limit is ordered by its set-bit first, so structs that equals treats as equal can still
    // compare as nonzero.
    lastComparison = Boolean.valueOf(isSetLimit()).compareTo(other.isSetLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimit()) {
      lastComparison = TBaseHelper.compareTo(this.limit, other.limit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitType()).compareTo(other.isSetLimitType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitType()) {
      lastComparison = TBaseHelper.compareTo(this.limitType, other.limitType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitConditionTOS()).compareTo(other.isSetLimitConditionTOS());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitConditionTOS()) {
      lastComparison = TBaseHelper.compareTo(this.limitConditionTOS, other.limitConditionTOS);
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
    // The protocol's scheme class picks the standard or tuple scheme, and a new scheme object
    // comes from the factory on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // targetTOS and limit are always printed, while the optional fields appear only when set, e.g.
    // a struct with limit 5 and no lists prints CampaignLimitRuleTO(targetTOS:null, limit:5).
    StringBuilder sb = new StringBuilder("CampaignLimitRuleTO(");
    boolean first = true;

    sb.append("targetTOS:");
    if (this.targetTOS == null) {
      sb.append("null");
    } else {
      sb.append(this.targetTOS);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("limit:");
    sb.append(this.limit);
    first = false;
    if (isSetLimitType()) {
      if (!first) sb.append(", ");
      sb.append("limitType:");
      sb.append(this.limitType);
      first = false;
    }
    if (isSetLimitConditionTOS()) {
      if (!first) sb.append(", ");
      sb.append("limitConditionTOS:");
      if (this.limitConditionTOS == null) {
        sb.append("null");
      } else {
        sb.append(this.limitConditionTOS);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only targetTOS can be checked here because an unset int is indistinguishable from 0; the limit
   * bit is checked by the standard read instead.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (targetTOS == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'targetTOS' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct as compact-protocol Thrift bytes instead of default
      // field serialization.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so the isset bits are recreated here
      __isset_bit_vector = new BitSet(1);
      // The compact protocol goes through the standard scheme, so the required-field checks in its
      // read apply during Java deserialization.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a fresh scheme on each call, so no scheme state is shared between reads or writes.
   */
  private static class CampaignLimitRuleTOStandardSchemeFactory implements SchemeFactory {
    public CampaignLimitRuleTOStandardScheme getScheme() {
      return new CampaignLimitRuleTOStandardScheme();
    }
  }

  private static class CampaignLimitRuleTOStandardScheme extends StandardScheme<CampaignLimitRuleTO> {

    /**
     * Reads field headers until STOP; each known id with the expected type fills its field and
     * sets its set-state, and anything else is skipped so newer or older senders stay readable.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, CampaignLimitRuleTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // TARGET_TOS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList targetList = iprot.readListBegin();
                // The list is sized from the declared element count, and each element reads itself
                // from the same protocol in order.
                struct.targetTOS = new ArrayList<CampaignLimitTargetTO>(targetList.size);
                for (int i = 0; i < targetList.size; ++i)
                {
                  CampaignLimitTargetTO target;
                  target = new CampaignLimitTargetTO();
                  target.read(iprot);
                  struct.targetTOS.add(target);
                }
                iprot.readListEnd();
              }
              struct.setTargetTOSIsSet(true);
            } else { 
              // A matching id with the wrong wire type is skipped, so the field stays unset
              // instead of failing the read.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // LIMIT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.limit = iprot.readI32();
              struct.setLimitIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LIMIT_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.limitType = iprot.readI32();
              struct.setLimitTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // LIMIT_CONDITION_TOS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList conditionList = iprot.readListBegin();
                struct.limitConditionTOS = new ArrayList<CampaignLimitConditionTO>(conditionList.size);
                for (int i = 0; i < conditionList.size; ++i)
                {
                  CampaignLimitConditionTO condition;
                  condition = new CampaignLimitConditionTO();
                  condition.read(iprot);
                  struct.limitConditionTOS.add(condition);
                }
                iprot.readListEnd();
              }
              struct.setLimitConditionTOSIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are consumed and ignored.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetLimit()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'limit' was not found in serialized data! Struct: " + toString());
      }
      // The targetTOS check runs only after all fields are consumed, since fields may arrive in
      // any order.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, CampaignLimitRuleTO struct) throws org.apache.thrift.TException {
      // Validation runs before any bytes go out, so a null targetTOS fails without leaving a
      // partial struct on the wire.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.targetTOS != null) {
        oprot.writeFieldBegin(TARGET_TOS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.targetTOS.size()));
          for (CampaignLimitTargetTO target : struct.targetTOS)
          {
            target.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // limit is written unconditionally, even if its set-bit is clear, so the reader always sees
      // field 2 and sets the bit.
      oprot.writeFieldBegin(LIMIT_FIELD_DESC);
      oprot.writeI32(struct.limit);
      oprot.writeFieldEnd();
      // limitType goes out only when its bit is set, so an unset value of 0 is not sent.
      if (struct.isSetLimitType()) {
        oprot.writeFieldBegin(LIMIT_TYPE_FIELD_DESC);
        oprot.writeI32(struct.limitType);
        oprot.writeFieldEnd();
      }
      // For this list, being non-null and being set are the same condition, so the inner test
      // always passes once the outer one does.
      if (struct.limitConditionTOS != null) {
        if (struct.isSetLimitConditionTOS()) {
          oprot.writeFieldBegin(LIMIT_CONDITION_TOS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.limitConditionTOS.size()));
            for (CampaignLimitConditionTO condition : struct.limitConditionTOS)
            {
              condition.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CampaignLimitRuleTOTupleSchemeFactory implements SchemeFactory {
    public CampaignLimitRuleTOTupleScheme getScheme() {
      return new CampaignLimitRuleTOTupleScheme();
    }
  }

  /**
   * Writes fields by position with no ids or types: the targetTOS count and elements, then limit,
   * then a two-bit mask, then only the optional fields the mask marks, in bit order; read must
   * consume them in that same order.
   */
  private static class CampaignLimitRuleTOTupleScheme extends TupleScheme<CampaignLimitRuleTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, CampaignLimitRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // No validate call precedes this, so targetTOS must be non-null here or size() throws.
        oprot.writeI32(struct.targetTOS.size());
        for (CampaignLimitTargetTO target : struct.targetTOS)
        {
          target.write(oprot);
        }
      }
      oprot.writeI32(struct.limit);
      // Bit 0 marks limitType and bit 1 marks limitConditionTOS, e.g. limitType set with a null
      // condition list sets only bit 0, so the reader takes one int and no list.
      BitSet optionals = new BitSet();
      if (struct.isSetLimitType()) {
        optionals.set(0);
      }
      if (struct.isSetLimitConditionTOS()) {
        optionals.set(1);
      }
      // The width of 2 must match readBitSet(2) in read.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetLimitType()) {
        oprot.writeI32(struct.limitType);
      }
      if (struct.isSetLimitConditionTOS()) {
        {
          oprot.writeI32(struct.limitConditionTOS.size());
          for (CampaignLimitConditionTO condition : struct.limitConditionTOS)
          {
            condition.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, CampaignLimitRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // The element count comes straight from the stream with no field header, so this relies on
        // the writer having used the same field order.
        org.apache.thrift.protocol.TList targetList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
        struct.targetTOS = new ArrayList<CampaignLimitTargetTO>(targetList.size);
        for (int i = 0; i < targetList.size; ++i)
        {
          CampaignLimitTargetTO target;
          target = new CampaignLimitTargetTO();
          target.read(iprot);
          struct.targetTOS.add(target);
        }
      }
      // targetTOS and limit are always marked set because the tuple form always carries them.
      struct.setTargetTOSIsSet(true);
      struct.limit = iprot.readI32();
      struct.setLimitIsSet(true);
      // Only the optional fields whose bit is on follow in the stream, in bit order.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.limitType = iprot.readI32();
        struct.setLimitTypeIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The condition list is built the same way as the target list, and its count is read
          // only when bit 1 was on.
          org.apache.thrift.protocol.TList conditionList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.limitConditionTOS = new ArrayList<CampaignLimitConditionTO>(conditionList.size);
          for (int i = 0; i < conditionList.size; ++i)
          {
            CampaignLimitConditionTO condition;
            condition = new CampaignLimitConditionTO();
            condition.read(iprot);
            struct.limitConditionTOS.add(condition);
          }
        }
        struct.setLimitConditionTOSIsSet(true);
      }
    }
  }

}

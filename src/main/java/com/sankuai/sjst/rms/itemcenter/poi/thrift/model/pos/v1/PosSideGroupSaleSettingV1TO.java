/*
 * Holds six numeric values, one 64-bit and five 32-bit, as an Apache Thrift struct and moves them
 * to and from Thrift protocols. Each value is a public field paired with one bit in a shared isset
 * BitSet. Setters and the constructors turn that bit on, unset methods turn it off, and both read
 * schemes turn it on as each value arrives. read and write pick a scheme from the static schemes
 * map by the protocol's scheme class. The standard scheme writes tagged fields and skips unknown
 * ones, while the tuple scheme writes a six-bit presence mask followed by only the set values.
 * Java serialization goes through the same read and write over the compact protocol.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Instances are mutable and not synchronized: the public fields and the isset bits can be changed
 * directly, so one thread should own an instance while it is being filled, compared or serialized.
 */
public class PosSideGroupSaleSettingV1TO implements org.apache.thrift.TBase<PosSideGroupSaleSettingV1TO, PosSideGroupSaleSettingV1TO._Fields>, java.io.Serializable, Cloneable {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PosSideGroupSaleSettingV1TO");

  /**
   * The short in each descriptor is the wire field id, and it must stay equal to the matching
   * _Fields id, the case labels in findByThriftId and the standard scheme's read switch, or a
   * peer's values will be skipped as unknown.
   */
  private static final org.apache.thrift.protocol.TField GROUP_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("groupId", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField SIDE_REQUIRED_FIELD_DESC = new org.apache.thrift.protocol.TField("sideRequired", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField REQUIRED_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("requiredCount", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField UPPER_LIMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("upperLimit", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField UPPER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("upperCount", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField REPEAT_CHOICE_FIELD_DESC = new org.apache.thrift.protocol.TField("repeatChoice", org.apache.thrift.protocol.TType.I32, (short)6);

  /**
   * Keyed by the scheme class that a protocol reports from getScheme(), so read and write can find
   * the standard or tuple codec with a single lookup; it is filled once in the static block below
   * and never changed afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosSideGroupSaleSettingV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosSideGroupSaleSettingV1TOTupleSchemeFactory());
  }



  /**
   * The six values are primitives, so they cannot be null: an unset field still holds a number,
   * which is 0 until something assigns it, and only the isset bits tell absent from zero.
   */
  public long groupId;
  public int sideRequired;
  public int requiredCount;
  public int upperLimit;
  public int upperCount;
  public int repeatChoice;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a wire id, 1 to 6, with the name used in metaDataMap and by findByName;
     * the wire ids match the descriptor shorts above.
     */
    GROUP_ID((short)1, "groupId"),
    SIDE_REQUIRED((short)2, "sideRequired"),
    REQUIRED_COUNT((short)3, "requiredCount"),
    UPPER_LIMIT((short)4, "upperLimit"),
    UPPER_COUNT((short)5, "upperCount"),
    REPEAT_CHOICE((short)6, "repeatChoice");

    /**
     * Built once from every constant when the enum class loads, so findByName costs one hash
     * lookup; an unknown or null name yields null.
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
      // Maps a wire id to its constant; any id outside 1 to 6, for example 7 sent by a peer with
      // more fields, returns null instead of throwing.
      switch(fieldId) {
        case 1: // GROUP_ID
          return GROUP_ID;
        case 2: // SIDE_REQUIRED
          return SIDE_REQUIRED;
        case 3: // REQUIRED_COUNT
          return REQUIRED_COUNT;
        case 4: // UPPER_LIMIT
          return UPPER_LIMIT;
        case 5: // UPPER_COUNT
          return UPPER_COUNT;
        case 6: // REPEAT_CHOICE
          return REPEAT_CHOICE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lookup for callers that treat an unknown id as a programming error, so 0 or 7
      // raises IllegalArgumentException naming that id.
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
  private static final int __GROUPID_ISSET_ID = 0;
  /**
   * Each field owns one bit position, 0 to 5, in __isset_bit_vector; these positions are
   * independent of the wire ids, which run from 1 to 6.
   */
  private static final int __SIDEREQUIRED_ISSET_ID = 1;
  private static final int __REQUIREDCOUNT_ISSET_ID = 2;
  private static final int __UPPERLIMIT_ISSET_ID = 3;
  private static final int __UPPERCOUNT_ISSET_ID = 4;
  private static final int __REPEATCHOICE_ISSET_ID = 5;
  /**
   * Sized for six bits; a cleared bit means the field is unset even when its value is non-zero, as
   * happens after an unset call.
   */
  private BitSet __isset_bit_vector = new BitSet(6);
  /**
   * Per-field metadata keyed by _Fields; every field is marked DEFAULT requirement, and validate
   * checks none of them.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.GROUP_ID, new org.apache.thrift.meta_data.FieldMetaData("groupId", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SIDE_REQUIRED, new org.apache.thrift.meta_data.FieldMetaData("sideRequired", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REQUIRED_COUNT, new org.apache.thrift.meta_data.FieldMetaData("requiredCount", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.UPPER_LIMIT, new org.apache.thrift.meta_data.FieldMetaData("upperLimit", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.UPPER_COUNT, new org.apache.thrift.meta_data.FieldMetaData("upperCount", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REPEAT_CHOICE, new org.apache.thrift.meta_data.FieldMetaData("repeatChoice", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // Wrapped as unmodifiable so callers of the public map cannot change what is registered for
    // this class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global per-class registry, so code that only has the class can
    // look up its field names and types.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PosSideGroupSaleSettingV1TO.class, metaDataMap);
  }

  /**
   * Leaves every value at 0 and every isset bit cleared, so a fresh instance reports all six
   * fields as unset.
   */
  public PosSideGroupSaleSettingV1TO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosSideGroupSaleSettingV1TO(PosSideGroupSaleSettingV1TO other) {
    // Clearing and then OR-ing copies the other object's flags into this object's own BitSet
    // instead of sharing it, so later set or unset calls on either copy do not affect the other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Plain value copies are a full deep copy here because every field is a primitive.
    this.groupId = other.groupId;
    this.sideRequired = other.sideRequired;
    this.requiredCount = other.requiredCount;
    this.upperLimit = other.upperLimit;
    this.upperCount = other.upperCount;
    this.repeatChoice = other.repeatChoice;
  }

  public PosSideGroupSaleSettingV1TO(
    long groupId,
    int sideRequired,
    int requiredCount,
    int upperLimit,
    int upperCount,
    int repeatChoice)
  {
    // Unlike the no-argument constructor, this one marks all six fields as set, so the tuple
    // scheme will write every one of them, including those passed as 0.
    this();
    this.groupId = groupId;
    setGroupIdIsSet(true);
    this.sideRequired = sideRequired;
    setSideRequiredIsSet(true);
    this.requiredCount = requiredCount;
    setRequiredCountIsSet(true);
    this.upperLimit = upperLimit;
    setUpperLimitIsSet(true);
    this.upperCount = upperCount;
    setUpperCountIsSet(true);
    this.repeatChoice = repeatChoice;
    setRepeatChoiceIsSet(true);
  }

  @Override
  public PosSideGroupSaleSettingV1TO deepCopy() {
    // Delegates to the copy constructor, so values and isset flags both carry over.
    return new PosSideGroupSaleSettingV1TO(this);
  }

  @Override
  public void clear() {
    // Resets each value to 0 and clears its flag, which returns the object to the state of a fresh
    // instance, unlike the unset methods, which leave old values in place.
    setGroupIdIsSet(false);
    this.groupId = 0l;
    setSideRequiredIsSet(false);
    this.sideRequired = 0;
    setRequiredCountIsSet(false);
    this.requiredCount = 0;
    setUpperLimitIsSet(false);
    this.upperLimit = 0;
    setUpperCountIsSet(false);
    this.upperCount = 0;
    setRepeatChoiceIsSet(false);
    this.repeatChoice = 0;
  }

  public long getGroupId() {
    return this.groupId;
  }

  /**
   * Returns this so that calls can be chained; assigning the public field directly instead would
   * leave the isset bit unchanged.
   */
  public PosSideGroupSaleSettingV1TO setGroupId(long groupId) {
    this.groupId = groupId;
    setGroupIdIsSet(true);
    return this;
  }

  /**
   * Only clears the bit: getGroupId still returns the previous number afterwards, while the tuple
   * scheme omits the field and compareTo treats it as absent.
   */
  public void unsetGroupId() {
    __isset_bit_vector.clear(__GROUPID_ISSET_ID);
  }

  /** Returns true if field groupId is set (has been assigned a value) and false otherwise */
  public boolean isSetGroupId() {
    return __isset_bit_vector.get(__GROUPID_ISSET_ID);
  }

  /**
   * Toggles the flag alone and does not touch the value; the read schemes call it right after
   * storing each value they decode.
   */
  public void setGroupIdIsSet(boolean value) {
    __isset_bit_vector.set(__GROUPID_ISSET_ID, value);
  }

  public int getSideRequired() {
    return this.sideRequired;
  }

  public PosSideGroupSaleSettingV1TO setSideRequired(int sideRequired) {
    this.sideRequired = sideRequired;
    setSideRequiredIsSet(true);
    return this;
  }

  public void unsetSideRequired() {
    __isset_bit_vector.clear(__SIDEREQUIRED_ISSET_ID);
  }

  /** Returns true if field sideRequired is set (has been assigned a value) and false otherwise */
  public boolean isSetSideRequired() {
    return __isset_bit_vector.get(__SIDEREQUIRED_ISSET_ID);
  }

  public void setSideRequiredIsSet(boolean value) {
    __isset_bit_vector.set(__SIDEREQUIRED_ISSET_ID, value);
  }

  public int getRequiredCount() {
    return this.requiredCount;
  }

  public PosSideGroupSaleSettingV1TO setRequiredCount(int requiredCount) {
    this.requiredCount = requiredCount;
    setRequiredCountIsSet(true);
    return this;
  }

  public void unsetRequiredCount() {
    __isset_bit_vector.clear(__REQUIREDCOUNT_ISSET_ID);
  }

  /** Returns true if field requiredCount is set (has been assigned a value) and false otherwise */
  public boolean isSetRequiredCount() {
    return __isset_bit_vector.get(__REQUIREDCOUNT_ISSET_ID);
  }

  public void setRequiredCountIsSet(boolean value) {
    __isset_bit_vector.set(__REQUIREDCOUNT_ISSET_ID, value);
  }

  public int getUpperLimit() {
    return this.upperLimit;
  }

  public PosSideGroupSaleSettingV1TO setUpperLimit(int upperLimit) {
    this.upperLimit = upperLimit;
    setUpperLimitIsSet(true);
    return this;
  }

  public void unsetUpperLimit() {
    __isset_bit_vector.clear(__UPPERLIMIT_ISSET_ID);
  }

  /** Returns true if field upperLimit is set (has been assigned a value) and false otherwise */
  public boolean isSetUpperLimit() {
    return __isset_bit_vector.get(__UPPERLIMIT_ISSET_ID);
  }

  public void setUpperLimitIsSet(boolean value) {
    __isset_bit_vector.set(__UPPERLIMIT_ISSET_ID, value);
  }

  public int getUpperCount() {
    return this.upperCount;
  }

  public PosSideGroupSaleSettingV1TO setUpperCount(int upperCount) {
    this.upperCount = upperCount;
    setUpperCountIsSet(true);
    return this;
  }

  public void unsetUpperCount() {
    __isset_bit_vector.clear(__UPPERCOUNT_ISSET_ID);
  }

  /** Returns true if field upperCount is set (has been assigned a value) and false otherwise */
  public boolean isSetUpperCount() {
    return __isset_bit_vector.get(__UPPERCOUNT_ISSET_ID);
  }

  public void setUpperCountIsSet(boolean value) {
    __isset_bit_vector.set(__UPPERCOUNT_ISSET_ID, value);
  }

  public int getRepeatChoice() {
    return this.repeatChoice;
  }

  public PosSideGroupSaleSettingV1TO setRepeatChoice(int repeatChoice) {
    this.repeatChoice = repeatChoice;
    setRepeatChoiceIsSet(true);
    return this;
  }

  public void unsetRepeatChoice() {
    __isset_bit_vector.clear(__REPEATCHOICE_ISSET_ID);
  }

  /** Returns true if field repeatChoice is set (has been assigned a value) and false otherwise */
  public boolean isSetRepeatChoice() {
    return __isset_bit_vector.get(__REPEATCHOICE_ISSET_ID);
  }

  public void setRepeatChoiceIsSet(boolean value) {
    __isset_bit_vector.set(__REPEATCHOICE_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // The generic setter expects boxed values of the exact wrapper type: GROUP_ID needs a Long,
    // and an Integer there throws ClassCastException, while the other five need an Integer.
    switch (field) {
    case GROUP_ID:
      // A null value counts as a request to unset the field, so the flag is cleared and the stored
      // number is kept.
      if (value == null) {
        unsetGroupId();
      } else {
        setGroupId((Long)value);
      }
      break;

    case SIDE_REQUIRED:
      if (value == null) {
        unsetSideRequired();
      } else {
        setSideRequired((Integer)value);
      }
      break;

    case REQUIRED_COUNT:
      if (value == null) {
        unsetRequiredCount();
      } else {
        setRequiredCount((Integer)value);
      }
      break;

    case UPPER_LIMIT:
      if (value == null) {
        unsetUpperLimit();
      } else {
        setUpperLimit((Integer)value);
      }
      break;

    case UPPER_COUNT:
      if (value == null) {
        unsetUpperCount();
      } else {
        setUpperCount((Integer)value);
      }
      break;

    case REPEAT_CHOICE:
      if (value == null) {
        unsetRepeatChoice();
      } else {
        setRepeatChoice((Integer)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Returns the boxed value whether or not the field is set, so an unset field reads back as its
    // last value or 0; use isSet to tell the two apart.
    switch (field) {
    case GROUP_ID:
      return Long.valueOf(getGroupId());

    case SIDE_REQUIRED:
      return Integer.valueOf(getSideRequired());

    case REQUIRED_COUNT:
      return Integer.valueOf(getRequiredCount());

    case UPPER_LIMIT:
      return Integer.valueOf(getUpperLimit());

    case UPPER_COUNT:
      return Integer.valueOf(getUpperCount());

    case REPEAT_CHOICE:
      return Integer.valueOf(getRepeatChoice());

    }
    // Reached only if a constant is added to _Fields without a matching case here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected up front, because switching on a null enum would otherwise fail
    // with a less specific error.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case GROUP_ID:
      return isSetGroupId();
    case SIDE_REQUIRED:
      return isSetSideRequired();
    case REQUIRED_COUNT:
      return isSetRequiredCount();
    case UPPER_LIMIT:
      return isSetUpperLimit();
    case UPPER_COUNT:
      return isSetUpperCount();
    case REPEAT_CHOICE:
      return isSetRepeatChoice();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any object that is not an instance of this class, including null, is unequal; instances are
    // passed on to the typed overload.
    if (that == null)
      return false;
    if (that instanceof PosSideGroupSaleSettingV1TO)
      return this.equals((PosSideGroupSaleSettingV1TO)that);
    return false;
  }

  public boolean equals(PosSideGroupSaleSettingV1TO that) {
    if (that == null)
      return false;

    // Compares the stored numbers only and not the isset bits, so an unset field holding 0 equals
    // a set field holding 0, whereas compareTo orders those two differently.
    if (this.groupId != that.groupId)
      return false;

    if (this.sideRequired != that.sideRequired)
      return false;

    if (this.requiredCount != that.requiredCount)
      return false;

    if (this.upperLimit != that.upperLimit)
      return false;

    if (this.upperCount != that.upperCount)
      return false;

    if (this.repeatChoice != that.repeatChoice)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(PosSideGroupSaleSettingV1TO other) {
    // Objects of different runtime classes are ordered by class name, so the field-by-field
    // comparison below runs only for two objects of the exact same class.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field, the isset flags are compared first: false sorts before true, so an object
    // without groupId comes before one that has it, whatever the numbers are.
    lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(other.isSetGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides have the field set; for example, groupId 5 against
    // 9 returns a negative result here, and the remaining fields are never looked at.
    if (isSetGroupId()) {
      lastComparison = TBaseHelper.compareTo(this.groupId, other.groupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSideRequired()).compareTo(other.isSetSideRequired());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSideRequired()) {
      lastComparison = TBaseHelper.compareTo(this.sideRequired, other.sideRequired);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRequiredCount()).compareTo(other.isSetRequiredCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRequiredCount()) {
      lastComparison = TBaseHelper.compareTo(this.requiredCount, other.requiredCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUpperLimit()).compareTo(other.isSetUpperLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUpperLimit()) {
      lastComparison = TBaseHelper.compareTo(this.upperLimit, other.upperLimit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUpperCount()).compareTo(other.isSetUpperCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUpperCount()) {
      lastComparison = TBaseHelper.compareTo(this.upperCount, other.upperCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRepeatChoice()).compareTo(other.isSetRepeatChoice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRepeatChoice()) {
      lastComparison = TBaseHelper.compareTo(this.repeatChoice, other.repeatChoice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every flag matched and every value of a set field matched; values of unset fields
    // are never compared.
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol picks the codec through its scheme class; a protocol whose scheme class is
    // neither standard nor tuple finds no entry and fails on the null result.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all six values in field-id order, whether or not they are set, so an unset field
    // shows its stored number, for example groupId:0.
    StringBuilder sb = new StringBuilder("PosSideGroupSaleSettingV1TO(");

    sb.append("groupId:");
    sb.append(this.groupId);
    sb.append(", ");
    sb.append("sideRequired:");
    sb.append(this.sideRequired);
    sb.append(", ");
    sb.append("requiredCount:");
    sb.append(this.requiredCount);
    sb.append(", ");
    sb.append("upperLimit:");
    sb.append(this.upperLimit);
    sb.append(", ");
    sb.append("upperCount:");
    sb.append(this.upperCount);
    sb.append(", ");
    sb.append("repeatChoice:");
    sb.append(this.repeatChoice);
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so this body is empty, yet both standard read and standard write still
   * call it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization is routed through Thrift's compact protocol, so the stream carries the
      // Thrift encoding rather than Java's own field layout, and any TException is rethrown as an
      // IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initializers, so the BitSet would be
      // null without this line; BitSet grows as bits are set, so the small initial size does not
      // limit the six flags.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Creates a fresh codec on every getScheme call; the codec keeps no state of its own.
   */
  private static class PosSideGroupSaleSettingV1TOStandardSchemeFactory implements SchemeFactory {
    @Override
    public PosSideGroupSaleSettingV1TOStandardScheme getScheme() {
      return new PosSideGroupSaleSettingV1TOStandardScheme();
    }
  }

  /**
   * Field-tagged codec: every value travels with its id and type, so readers can skip what they do
   * not know and accept fields in any order.
   */
  private static class PosSideGroupSaleSettingV1TOStandardScheme extends StandardScheme<PosSideGroupSaleSettingV1TO> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, PosSideGroupSaleSettingV1TO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Loops until the STOP marker; read does not clear the struct first, so a field missing from
      // the input keeps whatever value and flag the object had before.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // A known id whose wire type does not match the expected one, for example id 2 sent as a
        // string, is skipped instead of being read, and its flag stays unchanged.
        switch (schemeField.id) {
          case 1: // GROUP_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.groupId = iprot.readI64();
              struct.setGroupIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SIDE_REQUIRED
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.sideRequired = iprot.readI32();
              struct.setSideRequiredIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // REQUIRED_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.requiredCount = iprot.readI32();
              struct.setRequiredCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // UPPER_LIMIT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.upperLimit = iprot.readI32();
              struct.setUpperLimitIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // UPPER_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.upperCount = iprot.readI32();
              struct.setUpperCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // REPEAT_CHOICE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.repeatChoice = iprot.readI32();
              struct.setRepeatChoiceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not know are skipped whole, which lets it read data written from
          // a struct with more fields.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct has been consumed, so the stream is already positioned past
      // STOP even if a check were to fail.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, PosSideGroupSaleSettingV1TO struct) throws org.apache.thrift.TException {
      // Writes all six fields on every call, ignoring the isset bits, so a reader on the other
      // side will see unset fields as set to their stored values, usually 0.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(GROUP_ID_FIELD_DESC);
      oprot.writeI64(struct.groupId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SIDE_REQUIRED_FIELD_DESC);
      oprot.writeI32(struct.sideRequired);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REQUIRED_COUNT_FIELD_DESC);
      oprot.writeI32(struct.requiredCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(UPPER_LIMIT_FIELD_DESC);
      oprot.writeI32(struct.upperLimit);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(UPPER_COUNT_FIELD_DESC);
      oprot.writeI32(struct.upperCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REPEAT_CHOICE_FIELD_DESC);
      oprot.writeI32(struct.repeatChoice);
      oprot.writeFieldEnd();
      // The STOP marker is what ends the reader's loop in the read method above; without it, a
      // reader would go on treating the bytes that follow as more fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosSideGroupSaleSettingV1TOTupleSchemeFactory implements SchemeFactory {
    @Override
    public PosSideGroupSaleSettingV1TOTupleScheme getScheme() {
      return new PosSideGroupSaleSettingV1TOTupleScheme();
    }
  }

  /**
   * Compact codec for tuple protocols: there are no field ids on the wire, so both ends must agree
   * on the same six fields in the same order.
   */
  private static class PosSideGroupSaleSettingV1TOTupleScheme extends TupleScheme<PosSideGroupSaleSettingV1TO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PosSideGroupSaleSettingV1TO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i of this mask stands for the field at position i, 0 for groupId through 5 for
      // repeatChoice; only fields whose isset bit is on get their bit here.
      BitSet optionals = new BitSet();
      if (struct.isSetGroupId()) {
        optionals.set(0);
      }
      if (struct.isSetSideRequired()) {
        optionals.set(1);
      }
      if (struct.isSetRequiredCount()) {
        optionals.set(2);
      }
      if (struct.isSetUpperLimit()) {
        optionals.set(3);
      }
      if (struct.isSetUpperCount()) {
        optionals.set(4);
      }
      if (struct.isSetRepeatChoice()) {
        optionals.set(5);
      }
      // The width must stay 6 on both sides; for example, a struct with only groupId and
      // upperLimit set writes bits 0 and 3, then one I64 followed by one I32.
      oprot.writeBitSet(optionals, 6);
      // Values follow the mask in the same fixed order, and unset fields add no bytes at all, so
      // the reader's order below has to match exactly.
      if (struct.isSetGroupId()) {
        oprot.writeI64(struct.groupId);
      }
      if (struct.isSetSideRequired()) {
        oprot.writeI32(struct.sideRequired);
      }
      if (struct.isSetRequiredCount()) {
        oprot.writeI32(struct.requiredCount);
      }
      if (struct.isSetUpperLimit()) {
        oprot.writeI32(struct.upperLimit);
      }
      if (struct.isSetUpperCount()) {
        oprot.writeI32(struct.upperCount);
      }
      if (struct.isSetRepeatChoice()) {
        oprot.writeI32(struct.repeatChoice);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PosSideGroupSaleSettingV1TO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same six-bit mask that write produced; each bit that is on means one value
      // follows, in field order.
      BitSet incoming = iprot.readBitSet(6);
      // Only the fields present in the mask are assigned and flagged; absent ones keep the
      // object's earlier value and flag, just as in the standard read.
      if (incoming.get(0)) {
        struct.groupId = iprot.readI64();
        struct.setGroupIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.sideRequired = iprot.readI32();
        struct.setSideRequiredIsSet(true);
      }
      if (incoming.get(2)) {
        struct.requiredCount = iprot.readI32();
        struct.setRequiredCountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.upperLimit = iprot.readI32();
        struct.setUpperLimitIsSet(true);
      }
      if (incoming.get(4)) {
        struct.upperCount = iprot.readI32();
        struct.setUpperCountIsSet(true);
      }
      if (incoming.get(5)) {
        struct.repeatChoice = iprot.readI32();
        struct.setRepeatChoiceIsSet(true);
      }
    }
  }

}

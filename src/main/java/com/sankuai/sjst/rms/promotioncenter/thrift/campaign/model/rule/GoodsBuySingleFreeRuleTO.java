/*
 * Holds one rule of a buy-and-get-free promotion as an Apache Thrift struct with four optional
 * fields: two ints, a nested CampaignGoodsLimitTO, and a third int. Callers fill it through
 * chained setters or through setFieldValue, then send it with write and rebuild it with read. Both
 * calls go through a scheme object chosen by the protocol's scheme class, either the tagged
 * standard encoding or the compact tuple encoding. Whether each int field is present is kept in a
 * shared bit vector. Presence of the nested struct is kept by whether its reference is null.
 * Equality, ordering, printing and encoding all check presence first and only then look at the
 * value.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignGoodsLimitTO;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * The struct implements TBase so generic Thrift code can read, write, copy and compare it, and
 * Serializable so Java serialization can carry it by going through the Thrift compact protocol.
 */
@SuppressWarnings({ "cast", "rawtypes", "serial", "unchecked", "unused" })
public class GoodsBuySingleFreeRuleTO implements org.apache.thrift.TBase<GoodsBuySingleFreeRuleTO, GoodsBuySingleFreeRuleTO._Fields>, java.io.Serializable, Cloneable {
  // Struct and field descriptors give the name, wire type and field id that the standard scheme
  // writes before each value. The ids 1 to 4 must match the ones findByThriftId and the read
  // switch expect.
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsBuySingleFreeRuleTO");

  private static final org.apache.thrift.protocol.TField DISCOUNT_GOODS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("discountGoodsType", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField THRESHOLD_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("thresholdCount", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField CONDITION_GOODS_LIMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("conditionGoodsLimit", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  private static final org.apache.thrift.protocol.TField CAL_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("calRule", org.apache.thrift.protocol.TType.I32, (short)4);

  // Maps a scheme class to a factory; read and write look up the protocol's getScheme() result
  // here. Both entries are added in the static block, so a protocol reporting any other scheme
  // class finds no factory.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsBuySingleFreeRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsBuySingleFreeRuleTOTupleSchemeFactory());
  }

  // The three int fields default to 0. A 0 only counts as a value when its bit in
  // __isset_bit_vector is on.
  public int discountGoodsType; // optional
  public int thresholdCount; // optional
  // There is no bit for this field: a null reference means unset and any non-null reference means
  // set.
  public CampaignGoodsLimitTO conditionGoodsLimit; // optional
  public int calRule; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    DISCOUNT_GOODS_TYPE((short)1, "discountGoodsType"),
    THRESHOLD_COUNT((short)2, "thresholdCount"),
    CONDITION_GOODS_LIMIT((short)3, "conditionGoodsLimit"),
    CAL_RULE((short)4, "calRule");

    /**
     * Built once when the enum loads, from every constant's field name, so findByName does a map
     * lookup instead of scanning the constants.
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
      // Ids not declared in the struct give null, so callers such as fieldForId can tell an
      // unknown field from a known one without catching an exception.
      switch(fieldId) {
        case 1: // DISCOUNT_GOODS_TYPE
          return DISCOUNT_GOODS_TYPE;
        case 2: // THRESHOLD_COUNT
          return THRESHOLD_COUNT;
        case 3: // CONDITION_GOODS_LIMIT
          return CONDITION_GOODS_LIMIT;
        case 4: // CAL_RULE
          return CAL_RULE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId for callers that treat an unknown id as an error; for example, id 5
      // throws with the message "Field 5 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Names match on exact spelling and case, so "calRule" finds CAL_RULE but "calrule" gives
      // null.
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
  private static final int __DISCOUNTGOODSTYPE_ISSET_ID = 0;
  // Bit positions in __isset_bit_vector; each int field owns one index, and the nested struct has
  // none because null stands for unset.
  private static final int __THRESHOLDCOUNT_ISSET_ID = 1;
  private static final int __CALRULE_ISSET_ID = 2;
  // Sized for the three int fields. Setters turn a bit on, unset methods turn it off, and clear
  // turns all three off.
  private BitSet __isset_bit_vector = new BitSet(3);

  private _Fields optionals[] = {_Fields.DISCOUNT_GOODS_TYPE,_Fields.THRESHOLD_COUNT,_Fields.CONDITION_GOODS_LIMIT,_Fields.CAL_RULE};
  // Describes every field as OPTIONAL with its Thrift type. It is registered globally under this
  // class so generic Thrift tools can look up the struct's layout by class.
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DISCOUNT_GOODS_TYPE, new org.apache.thrift.meta_data.FieldMetaData("discountGoodsType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.THRESHOLD_COUNT, new org.apache.thrift.meta_data.FieldMetaData("thresholdCount", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CONDITION_GOODS_LIMIT, new org.apache.thrift.meta_data.FieldMetaData("conditionGoodsLimit", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CampaignGoodsLimitTO.class)));
    tmpMap.put(_Fields.CAL_RULE, new org.apache.thrift.meta_data.FieldMetaData("calRule", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GoodsBuySingleFreeRuleTO.class, metaDataMap);
  }

  public GoodsBuySingleFreeRuleTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsBuySingleFreeRuleTO(GoodsBuySingleFreeRuleTO other) {
    // Copies the presence bits first, so the copy reports the same fields as set even where the
    // value is the default 0.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.discountGoodsType = other.discountGoodsType;
    this.thresholdCount = other.thresholdCount;
    // The nested struct gets its own copy through its copy constructor, so changing it on the copy
    // does not touch the original. The ints are copied by value.
    if (other.isSetConditionGoodsLimit()) {
      this.conditionGoodsLimit = new CampaignGoodsLimitTO(other.conditionGoodsLimit);
    }
    this.calRule = other.calRule;
  }

  public GoodsBuySingleFreeRuleTO deepCopy() {
    return new GoodsBuySingleFreeRuleTO(this);
  }

  // Resets the object to the no-argument state: all three bits off, all three ints back to 0, and
  // the nested reference dropped, which also marks it unset.
  public void clear() {
    setDiscountGoodsTypeIsSet(false);
    this.discountGoodsType = 0;
    setThresholdCountIsSet(false);
    this.thresholdCount = 0;
    // Setting the reference to null is the whole unset step for this field, because its presence
    // has no bit.
    this.conditionGoodsLimit = null;
    setCalRuleIsSet(false);
    this.calRule = 0;
  }

  public int getDiscountGoodsType() {
    return this.discountGoodsType;
  }

  // Stores the value and turns its bit on in one call, then returns this so setters can be
  // chained, as in new GoodsBuySingleFreeRuleTO().setThresholdCount(2).setCalRule(1).
  public GoodsBuySingleFreeRuleTO setDiscountGoodsType(int discountGoodsType) {
    this.discountGoodsType = discountGoodsType;
    setDiscountGoodsTypeIsSet(true);
    return this;
  }

  // Only the bit is turned off; the old int stays in the field, and getDiscountGoodsType still
  // returns it. Equality, ordering, printing and encoding ignore it.
  public void unsetDiscountGoodsType() {
    __isset_bit_vector.clear(__DISCOUNTGOODSTYPE_ISSET_ID);
  }

  /** Returns true if field discountGoodsType is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountGoodsType() {
    return __isset_bit_vector.get(__DISCOUNTGOODSTYPE_ISSET_ID);
  }

  public void setDiscountGoodsTypeIsSet(boolean value) {
    __isset_bit_vector.set(__DISCOUNTGOODSTYPE_ISSET_ID, value);
  }

  public int getThresholdCount() {
    return this.thresholdCount;
  }

  public GoodsBuySingleFreeRuleTO setThresholdCount(int thresholdCount) {
    this.thresholdCount = thresholdCount;
    setThresholdCountIsSet(true);
    return this;
  }

  public void unsetThresholdCount() {
    __isset_bit_vector.clear(__THRESHOLDCOUNT_ISSET_ID);
  }

  /** Returns true if field thresholdCount is set (has been assigned a value) and false otherwise */
  public boolean isSetThresholdCount() {
    return __isset_bit_vector.get(__THRESHOLDCOUNT_ISSET_ID);
  }

  public void setThresholdCountIsSet(boolean value) {
    __isset_bit_vector.set(__THRESHOLDCOUNT_ISSET_ID, value);
  }

  public CampaignGoodsLimitTO getConditionGoodsLimit() {
    return this.conditionGoodsLimit;
  }

  // Unlike the int setters, no bit is touched here: passing null leaves the field unset, and
  // passing any object sets it.
  public GoodsBuySingleFreeRuleTO setConditionGoodsLimit(CampaignGoodsLimitTO conditionGoodsLimit) {
    this.conditionGoodsLimit = conditionGoodsLimit;
    return this;
  }

  public void unsetConditionGoodsLimit() {
    this.conditionGoodsLimit = null;
  }

  /** Returns true if field conditionGoodsLimit is set (has been assigned a value) and false otherwise */
  public boolean isSetConditionGoodsLimit() {
    // Presence is derived from the reference alone, so setConditionGoodsLimit(null) and
    // unsetConditionGoodsLimit have the same effect.
    return this.conditionGoodsLimit != null;
  }

  // Passing true does nothing, because the field only counts as set once a non-null object is
  // assigned. Passing false drops the reference.
  public void setConditionGoodsLimitIsSet(boolean value) {
    if (!value) {
      this.conditionGoodsLimit = null;
    }
  }

  public int getCalRule() {
    return this.calRule;
  }

  public GoodsBuySingleFreeRuleTO setCalRule(int calRule) {
    this.calRule = calRule;
    setCalRuleIsSet(true);
    return this;
  }

  public void unsetCalRule() {
    __isset_bit_vector.clear(__CALRULE_ISSET_ID);
  }

  /** Returns true if field calRule is set (has been assigned a value) and false otherwise */
  public boolean isSetCalRule() {
    return __isset_bit_vector.get(__CALRULE_ISSET_ID);
  }

  public void setCalRuleIsSet(boolean value) {
    __isset_bit_vector.set(__CALRULE_ISSET_ID, value);
  }

  // Generic setter used by reflective Thrift code: null unsets the field, and any other value is
  // cast to the field's Java type. So passing a Long for an int field throws ClassCastException
  // instead of converting it.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DISCOUNT_GOODS_TYPE:
      if (value == null) {
        unsetDiscountGoodsType();
      } else {
        setDiscountGoodsType((Integer)value);
      }
      break;

    case THRESHOLD_COUNT:
      if (value == null) {
        unsetThresholdCount();
      } else {
        setThresholdCount((Integer)value);
      }
      break;

    case CONDITION_GOODS_LIMIT:
      if (value == null) {
        unsetConditionGoodsLimit();
      } else {
        setConditionGoodsLimit((CampaignGoodsLimitTO)value);
      }
      break;

    case CAL_RULE:
      if (value == null) {
        unsetCalRule();
      } else {
        setCalRule((Integer)value);
      }
      break;

    }
  }

  // Returns the int fields boxed whether or not they are set, so an unset field gives its stored
  // value, such as 0 after clear. Only the nested field returns null when unset.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DISCOUNT_GOODS_TYPE:
      return Integer.valueOf(getDiscountGoodsType());

    case THRESHOLD_COUNT:
      return Integer.valueOf(getThresholdCount());

    case CONDITION_GOODS_LIMIT:
      return getConditionGoodsLimit();

    case CAL_RULE:
      return Integer.valueOf(getCalRule());

    }
    // Every current constant returns inside the switch, so this line is reached only if a new
    // constant is added without a matching case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front because switching on a null enum would otherwise fail with
    // a less clear exception.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DISCOUNT_GOODS_TYPE:
      return isSetDiscountGoodsType();
    case THRESHOLD_COUNT:
      return isSetThresholdCount();
    case CONDITION_GOODS_LIMIT:
      return isSetConditionGoodsLimit();
    case CAL_RULE:
      return isSetCalRule();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsBuySingleFreeRuleTO)
      return this.equals((GoodsBuySingleFreeRuleTO)that);
    return false;
  }

  // Compares field by field and checks presence before values. If a field is unset on both sides,
  // the stored ints are ignored: unset 3 and unset 5 are equal. If it is set on only one side, the
  // objects are unequal even when both hold 0.
  public boolean equals(GoodsBuySingleFreeRuleTO that) {
    if (that == null)
      return false;

    boolean this_present_discountGoodsType = true && this.isSetDiscountGoodsType();
    boolean that_present_discountGoodsType = true && that.isSetDiscountGoodsType();
    // Values are compared only when at least one side is set; the inner check then demands both be
    // set before comparing the ints.
    if (this_present_discountGoodsType || that_present_discountGoodsType) {
      if (!(this_present_discountGoodsType && that_present_discountGoodsType))
        return false;
      if (this.discountGoodsType != that.discountGoodsType)
        return false;
    }

    boolean this_present_thresholdCount = true && this.isSetThresholdCount();
    boolean that_present_thresholdCount = true && that.isSetThresholdCount();
    if (this_present_thresholdCount || that_present_thresholdCount) {
      if (!(this_present_thresholdCount && that_present_thresholdCount))
        return false;
      if (this.thresholdCount != that.thresholdCount)
        return false;
    }

    boolean this_present_conditionGoodsLimit = true && this.isSetConditionGoodsLimit();
    boolean that_present_conditionGoodsLimit = true && that.isSetConditionGoodsLimit();
    if (this_present_conditionGoodsLimit || that_present_conditionGoodsLimit) {
      if (!(this_present_conditionGoodsLimit && that_present_conditionGoodsLimit))
        return false;
      // Both references are non-null here because both presence checks passed, so the nested
      // equals is called without a null guard.
      if (!this.conditionGoodsLimit.equals(that.conditionGoodsLimit))
        return false;
    }

    boolean this_present_calRule = true && this.isSetCalRule();
    boolean that_present_calRule = true && that.isSetCalRule();
    if (this_present_calRule || that_present_calRule) {
      if (!(this_present_calRule && that_present_calRule))
        return false;
      if (this.calRule != that.calRule)
        return false;
    }

    return true;
  }

  // Every instance returns the same constant, so objects that equals treats as equal always share
  // a hash code, whatever their fields hold.
  @Override
  public int hashCode() {
    return 0;
  }

  // Orders by field id, presence first and then value. Boolean false sorts before true, so an
  // object with discountGoodsType unset comes before one with it set, whatever the later fields
  // hold.
  public int compareTo(GoodsBuySingleFreeRuleTO other) {
    // Objects of a different runtime class, such as a subclass, are ordered by class name instead
    // of by field.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GoodsBuySingleFreeRuleTO typedOther = (GoodsBuySingleFreeRuleTO)other;

    // Presence is compared before the value. For example, this set to 2 against other unset gives
    // a positive result at once, without looking at the numbers.
    lastComparison = Boolean.valueOf(isSetDiscountGoodsType()).compareTo(typedOther.isSetDiscountGoodsType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountGoodsType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountGoodsType, typedOther.discountGoodsType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetThresholdCount()).compareTo(typedOther.isSetThresholdCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThresholdCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.thresholdCount, typedOther.thresholdCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConditionGoodsLimit()).compareTo(typedOther.isSetConditionGoodsLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConditionGoodsLimit()) {
      // The nested struct is compared through TBaseHelper, which defers to its own compareTo. It
      // is reached only when both sides are set, so neither reference is null.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.conditionGoodsLimit, typedOther.conditionGoodsLimit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCalRule()).compareTo(typedOther.isSetCalRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCalRule()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.calRule, typedOther.calRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  // Unknown ids give null rather than an exception, matching findByThriftId.
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // The scheme is looked up from the protocol each time, so the same object can be read from a
  // standard or a tuple protocol. Fields missing from the input keep whatever value and presence
  // the object already had.
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, comma-separated. For example, thresholdCount 2 and calRule 1
    // give GoodsBuySingleFreeRuleTO(thresholdCount:2, calRule:1), and a cleared object gives
    // GoodsBuySingleFreeRuleTO().
    StringBuilder sb = new StringBuilder("GoodsBuySingleFreeRuleTO(");
    boolean first = true;

    if (isSetDiscountGoodsType()) {
      sb.append("discountGoodsType:");
      sb.append(this.discountGoodsType);
      first = false;
    }
    if (isSetThresholdCount()) {
      if (!first) sb.append(", ");
      sb.append("thresholdCount:");
      sb.append(this.thresholdCount);
      first = false;
    }
    if (isSetConditionGoodsLimit()) {
      if (!first) sb.append(", ");
      sb.append("conditionGoodsLimit:");
      // Inside the presence check the reference is already non-null, so the "null" branch cannot
      // be taken here.
      if (this.conditionGoodsLimit == null) {
        sb.append("null");
      } else {
        sb.append(this.conditionGoodsLimit);
      }
      first = false;
    }
    if (isSetCalRule()) {
      if (!first) sb.append(", ");
      sb.append("calRule:");
      sb.append(this.calRule);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  // The struct declares no required fields, so there is nothing to check and any mix of set and
  // unset fields passes. Both scheme read and standard write call it.
  public void validate() throws org.apache.thrift.TException {
  }

  // Java serialization writes the struct in Thrift compact form, and the TException is wrapped so
  // the method keeps the IOException signature that ObjectOutputStream expects.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization skips field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      // The input must be the compact form written by writeObject, because the same protocol class
      // reads it back.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class GoodsBuySingleFreeRuleTOStandardSchemeFactory implements SchemeFactory {
    public GoodsBuySingleFreeRuleTOStandardScheme getScheme() {
      return new GoodsBuySingleFreeRuleTOStandardScheme();
    }
  }

  // The tagged encoding writes each set field with its id and type, so readers can skip fields
  // they do not know and field order does not matter.
  private static class GoodsBuySingleFreeRuleTOStandardScheme extends StandardScheme<GoodsBuySingleFreeRuleTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsBuySingleFreeRuleTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until a STOP marker. Each header gives the id and wire type used to
        // choose and check the target field.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // A known id with an unexpected wire type is skipped, not rejected. For example, id 2 sent
        // as a string leaves thresholdCount untouched and unset.
        switch (schemeField.id) {
          case 1: // DISCOUNT_GOODS_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.discountGoodsType = iprot.readI32();
              struct.setDiscountGoodsTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // THRESHOLD_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.thresholdCount = iprot.readI32();
              struct.setThresholdCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CONDITION_GOODS_LIMIT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh nested object is created before reading into it, so data from an earlier
              // value is never merged with the incoming one.
              struct.conditionGoodsLimit = new CampaignGoodsLimitTO();
              struct.conditionGoodsLimit.read(iprot);
              struct.setConditionGoodsLimitIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CAL_RULE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.calRule = iprot.readI32();
              struct.setCalRuleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not declare are skipped by their wire type, so data from a sender
          // with more fields still reads.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, whether used or skipped, is closed before the next header is read, keeping
        // the protocol's state in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs after the whole struct is read, so every field present in the input is in
      // place when it is checked.
      struct.validate();
    }

    /**
     * Only set fields are written, each with its descriptor, so unset fields take no space and
     * readers see them as absent. The STOP marker ends the struct.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsBuySingleFreeRuleTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetDiscountGoodsType()) {
        oprot.writeFieldBegin(DISCOUNT_GOODS_TYPE_FIELD_DESC);
        oprot.writeI32(struct.discountGoodsType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetThresholdCount()) {
        oprot.writeFieldBegin(THRESHOLD_COUNT_FIELD_DESC);
        oprot.writeI32(struct.thresholdCount);
        oprot.writeFieldEnd();
      }
      // The null check and isSetConditionGoodsLimit test the same condition, so the field is
      // written exactly when the reference is non-null.
      if (struct.conditionGoodsLimit != null) {
        if (struct.isSetConditionGoodsLimit()) {
          oprot.writeFieldBegin(CONDITION_GOODS_LIMIT_FIELD_DESC);
          struct.conditionGoodsLimit.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetCalRule()) {
        oprot.writeFieldBegin(CAL_RULE_FIELD_DESC);
        oprot.writeI32(struct.calRule);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsBuySingleFreeRuleTOTupleSchemeFactory implements SchemeFactory {
    public GoodsBuySingleFreeRuleTOTupleScheme getScheme() {
      return new GoodsBuySingleFreeRuleTOTupleScheme();
    }
  }

  // The compact encoding writes no field ids: a bit mask says which fields follow, and the values
  // come after it in id order. Reader and writer must agree on the bit positions and the order.
  private static class GoodsBuySingleFreeRuleTOTupleScheme extends TupleScheme<GoodsBuySingleFreeRuleTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GoodsBuySingleFreeRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field at position i in id order: 0 discountGoodsType, 1
      // thresholdCount, 2 conditionGoodsLimit, 3 calRule.
      BitSet optionals = new BitSet();
      if (struct.isSetDiscountGoodsType()) {
        optionals.set(0);
      }
      if (struct.isSetThresholdCount()) {
        optionals.set(1);
      }
      if (struct.isSetConditionGoodsLimit()) {
        optionals.set(2);
      }
      if (struct.isSetCalRule()) {
        optionals.set(3);
      }
      // Exactly four bits are written to match the four optional fields. For example, with only
      // discountGoodsType and calRule set, bits 0 and 3 go out, followed by two ints.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetDiscountGoodsType()) {
        oprot.writeI32(struct.discountGoodsType);
      }
      if (struct.isSetThresholdCount()) {
        oprot.writeI32(struct.thresholdCount);
      }
      // The nested struct writes itself with the same tuple protocol, so it must also support
      // tuple encoding.
      if (struct.isSetConditionGoodsLimit()) {
        struct.conditionGoodsLimit.write(oprot);
      }
      if (struct.isSetCalRule()) {
        oprot.writeI32(struct.calRule);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GoodsBuySingleFreeRuleTO struct) throws org.apache.thrift.TException {
      // The cast assumes this scheme is only reached through a tuple protocol, which is how the
      // schemes map sends it here.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same four-bit mask the writer wrote, then reads only the values whose bits are
      // on, in the same order they were written.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.discountGoodsType = iprot.readI32();
        struct.setDiscountGoodsTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.thresholdCount = iprot.readI32();
        struct.setThresholdCountIsSet(true);
      }
      if (incoming.get(2)) {
        // Starts with an empty nested object, as the standard reader does, then fills it from the
        // stream.
        struct.conditionGoodsLimit = new CampaignGoodsLimitTO();
        struct.conditionGoodsLimit.read(iprot);
        struct.setConditionGoodsLimitIsSet(true);
      }
      if (incoming.get(3)) {
        struct.calRule = iprot.readI32();
        struct.setCalRuleIsSet(true);
      }
    }
  }

}

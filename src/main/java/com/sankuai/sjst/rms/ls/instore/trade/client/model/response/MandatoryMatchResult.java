/*
 * Holds the result of a mandatory-order check: a list of strings, unMatchConfigs, and a flag for
 * whether a force-checkout rule exists. Thrift reads and writes it through one of two schemes,
 * chosen by the protocol's scheme class. The standard scheme writes tagged fields with ids 1 and 2
 * and ends with a stop marker. The tuple scheme writes a two-bit presence mask and then only the
 * present values. The list counts as set when it is non-null, while the boolean's presence lives
 * in a separate bit vector, so setters, copying, comparison and both schemes must keep that bit in
 * step with the value.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

/**
 * 强制下单结果
 **/
public class MandatoryMatchResult implements Serializable, Cloneable, TBase<MandatoryMatchResult, MandatoryMatchResult._Fields> {
  /**
   * Null means unset; there is no separate presence bit for the list, so isSetUnMatchConfigs is
   * just a null check and clear/unset simply drop the reference.
   */
  private List<String> unMatchConfigs;
  /**
   * 是否存在强制下单规则
   */
  private boolean hasForceCheckoutRule;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    UN_MATCH_CONFIGS((short)1, "unMatchConfigs"),
    /**
     * 是否存在强制下单规则
     */
    HAS_FORCE_CHECKOUT_RULE((short)2, "hasForceCheckoutRule");

    /**
     * Filled once by the static block below from every constant, so findByName resolves exactly
     * "unMatchConfigs" and "hasForceCheckoutRule"; any other name yields null.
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
      // These ids are the wire field ids the standard scheme reads and writes; an id such as 3
      // falls to default and returns null.
      switch(fieldId) {
        case 1: // UN_MATCH_CONFIGS
          return UN_MATCH_CONFIGS;
        case 2: // HAS_FORCE_CHECKOUT_RULE
          return HAS_FORCE_CHECKOUT_RULE;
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
      // For callers that treat an unknown id as an error, e.g. fieldId 7 throws with the message
      // "Field 7 doesn't exist!".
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
  private static final int __HASFORCECHECKOUTRULE_ISSET_ID = 0;
  /**
   * Bit 0 records whether hasForceCheckoutRule was assigned, because a primitive boolean cannot be
   * null; false with the bit clear reads as unset, false with the bit set as an explicit false.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order; the map is then wrapped read-only and
    // registered so library code can look up this struct's field types by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.UN_MATCH_CONFIGS, new FieldMetaData("unMatchConfigs", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.HAS_FORCE_CHECKOUT_RULE, new FieldMetaData("hasForceCheckoutRule", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(MandatoryMatchResult.class, metaDataMap);
  }

  public MandatoryMatchResult() {
  }

  public MandatoryMatchResult(
      List<String> unMatchConfigs,
      boolean hasForceCheckoutRule)
  {
    // The boolean is marked set even when false is passed, while the list stays unset if null is
    // given.
    this();
    this.unMatchConfigs = unMatchConfigs;
    this.hasForceCheckoutRule = hasForceCheckoutRule;
    setHasForceCheckoutRuleIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MandatoryMatchResult(MandatoryMatchResult other) {
    // Presence bits are copied first so the boolean's set state matches the source; the list is
    // rebuilt into a new ArrayList, so later adds to either list do not affect the other, though
    // the String elements are shared, and a null source list leaves this one null.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetUnMatchConfigs()) {
      List<String> __this__unMatchConfigs = new ArrayList<String>();
      for (String other_element : other.unMatchConfigs) {
        __this__unMatchConfigs.add(other_element);
      }
      this.unMatchConfigs = __this__unMatchConfigs;
    }
    this.hasForceCheckoutRule = other.hasForceCheckoutRule;
  }

  public MandatoryMatchResult deepCopy() {
    return new MandatoryMatchResult(this);
  }

  @Override
  public void clear() {
    this.unMatchConfigs = null;
    // After clear, isSet reports false for both fields and the boolean reads back false.
    setHasForceCheckoutRuleIsSet(false);
    this.hasForceCheckoutRule = false;
  }

  public int getUnMatchConfigsSize() {
    // Returns 0 both for a null list and an empty one; use isSetUnMatchConfigs to tell them apart.
    return (this.unMatchConfigs == null) ? 0 : this.unMatchConfigs.size();
  }

  public java.util.Iterator<String> getUnMatchConfigsIterator() {
    // Yields null, not an empty iterator, when the list is unset, so callers must check before
    // iterating.
    return (this.unMatchConfigs == null) ? null : this.unMatchConfigs.iterator();
  }

  public void addToUnMatchConfigs(String elem) {
    // The list is created lazily, so the first add also makes the field count as set.
    if (this.unMatchConfigs == null) {
      this.unMatchConfigs = new ArrayList<String>();
    }
    this.unMatchConfigs.add(elem);
  }

  public List<String> getUnMatchConfigs() {
    return this.unMatchConfigs;
  }

  public MandatoryMatchResult setUnMatchConfigs(List<String> unMatchConfigs) {
    // Stores the caller's reference without copying; passing null unsets the field.
    this.unMatchConfigs = unMatchConfigs;
    return this;
  }

  public void unsetUnMatchConfigs() {
    this.unMatchConfigs = null;
  }

  /** Returns true if field unMatchConfigs is set (has been assigned a value) and false otherwise */
  public boolean isSetUnMatchConfigs() {
    return this.unMatchConfigs != null;
  }

  public void setUnMatchConfigsIsSet(boolean value) {
    // Only false has an effect; true does nothing because the set state is defined by the list
    // being non-null.
    if (!value) {
      this.unMatchConfigs = null;
    }
  }

  /**
   * 是否存在强制下单规则
   */
  public boolean isHasForceCheckoutRule() {
    return this.hasForceCheckoutRule;
  }

  /**
   * 是否存在强制下单规则
   */
  public MandatoryMatchResult setHasForceCheckoutRule(boolean hasForceCheckoutRule) {
    this.hasForceCheckoutRule = hasForceCheckoutRule;
    setHasForceCheckoutRuleIsSet(true);
    return this;
  }

  public void unsetHasForceCheckoutRule() {
    // Clears only the presence bit; the stored value stays, so isHasForceCheckoutRule still
    // returns whatever was last assigned.
    __isset_bit_vector.clear(__HASFORCECHECKOUTRULE_ISSET_ID);
  }

  /** Returns true if field hasForceCheckoutRule is set (has been assigned a value) and false otherwise */
  public boolean isSetHasForceCheckoutRule() {
    return __isset_bit_vector.get(__HASFORCECHECKOUTRULE_ISSET_ID);
  }

  public void setHasForceCheckoutRuleIsSet(boolean value) {
    __isset_bit_vector.set(__HASFORCECHECKOUTRULE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    // Null unsets the named field; otherwise the value is cast to List<String> or Boolean, so a
    // wrong type throws ClassCastException. E.g. (HAS_FORCE_CHECKOUT_RULE, Boolean.FALSE) stores
    // false and sets bit 0.
    switch (field) {
    case UN_MATCH_CONFIGS:
      if (value == null) {
        unsetUnMatchConfigs();
      } else {
        setUnMatchConfigs((List<String>)value);
      }
      break;

    case HAS_FORCE_CHECKOUT_RULE:
      if (value == null) {
        unsetHasForceCheckoutRule();
      } else {
        setHasForceCheckoutRule((Boolean)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case UN_MATCH_CONFIGS:
      return getUnMatchConfigs();

    case HAS_FORCE_CHECKOUT_RULE:
      // The boolean is autoboxed and returned whether or not its presence bit is set.
      return isHasForceCheckoutRule();

    }
    // Reached only if a _Fields constant has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checked explicitly so a null field raises IllegalArgumentException rather than the
    // NullPointerException a switch on null would give.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case UN_MATCH_CONFIGS:
      return isSetUnMatchConfigs();
    case HAS_FORCE_CHECKOUT_RULE:
      return isSetHasForceCheckoutRule();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof MandatoryMatchResult)
      return this.equals((MandatoryMatchResult)that);
    return false;
  }

  public boolean equals(MandatoryMatchResult that) {
    if (that == null)
      return false;

    boolean this_present_unMatchConfigs = true && this.isSetUnMatchConfigs();
    boolean that_present_unMatchConfigs = true && that.isSetUnMatchConfigs();
    // Two absent lists are equal, one present and one absent are not, and two present lists are
    // compared with List.equals, so element order matters.
    if (this_present_unMatchConfigs || that_present_unMatchConfigs) {
      if (!(this_present_unMatchConfigs && that_present_unMatchConfigs))
        return false;
      if (!this.unMatchConfigs.equals(that.unMatchConfigs))
        return false;
    }

    // The boolean is treated as always present and compared by value only, so an unset false
    // equals an explicitly set false.
    boolean this_present_hasForceCheckoutRule = true;
    boolean that_present_hasForceCheckoutRule = true;
    if (this_present_hasForceCheckoutRule || that_present_hasForceCheckoutRule) {
      if (!(this_present_hasForceCheckoutRule && that_present_hasForceCheckoutRule))
        return false;
      if (this.hasForceCheckoutRule != that.hasForceCheckoutRule)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(MandatoryMatchResult other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, unset sorts before set because Boolean false orders before true;
    // only when both are set are the values compared, with false before true for the flag.
    lastComparison = Boolean.valueOf(isSetUnMatchConfigs()).compareTo(other.isSetUnMatchConfigs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnMatchConfigs()) {
      lastComparison = TBaseHelper.compareTo(this.unMatchConfigs, other.unMatchConfigs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHasForceCheckoutRule()).compareTo(other.isSetHasForceCheckoutRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasForceCheckoutRule()) {
      lastComparison = TBaseHelper.compareTo(this.hasForceCheckoutRule, other.hasForceCheckoutRule);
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
    // The protocol's scheme class picks the factory, and each call gets a fresh scheme object from
    // it.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("MandatoryMatchResult(");

    sb.append("unMatchConfigs:");
    if (this.unMatchConfigs == null) {
      sb.append("null");
    } else {
      sb.append(this.unMatchConfigs);
    }
    sb.append(", ");
    sb.append("hasForceCheckoutRule:");
    // The flag is printed even when its presence bit is clear, so toString cannot tell unset from
    // false.
    sb.append(this.hasForceCheckoutRule);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Both fields have the DEFAULT requirement, so nothing is checked here, though both schemes
   * still call it.
   */
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct as compact-protocol bytes on the object stream,
      // wrapping any TException in an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization does not run this class's field initializers, so the bit vector must be
      // created before read sets bits in it.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class MandatoryMatchResultStandardSchemeFactory implements SchemeFactory {
    public MandatoryMatchResultStandardScheme getScheme() {
      return new MandatoryMatchResultStandardScheme();
    }
  }

  private static class MandatoryMatchResultStandardScheme extends StandardScheme<MandatoryMatchResult> {

    /**
     * Reads fields until STOP; unknown ids and fields whose type does not match are skipped, so
     * data with extra or changed fields can still be read.
     */
    public void read(TProtocol iprot, MandatoryMatchResult struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // UN_MATCH_CONFIGS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // Presized from the count in the list header; a present list replaces any list the
                // struct already held.
                struct.unMatchConfigs = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String elem;
                  elem = iprot.readString();
                  struct.unMatchConfigs.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setUnMatchConfigsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // HAS_FORCE_CHECKOUT_RULE
            if (schemeField.type == TType.BOOL) {
              struct.hasForceCheckoutRule = iprot.readBool();
              struct.setHasForceCheckoutRuleIsSet(true);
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

      struct.validate();
    }

    public void write(TProtocol oprot, MandatoryMatchResult struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The list is written only when non-null, but the boolean is always written even with its
      // bit clear, so a standard reader always sees field 2 and marks it set.
      if (struct.unMatchConfigs != null) {
        oprot.writeFieldBegin(UN_MATCH_CONFIGS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRING, struct.unMatchConfigs.size()));
          for (String element : struct.unMatchConfigs)
          {
            oprot.writeString(element);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(HAS_FORCE_CHECKOUT_RULE_FIELD_DESC);
      oprot.writeBool(struct.hasForceCheckoutRule);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class MandatoryMatchResultTupleSchemeFactory implements SchemeFactory {
    public MandatoryMatchResultTupleScheme getScheme() {
      return new MandatoryMatchResultTupleScheme();
    }
  }

  /**
   * Bit 0 of the mask stands for the list and bit 1 for the boolean; writer and reader must agree
   * on this order and on the width of 2, and unlike the standard scheme an unset boolean is left
   * out entirely.
   */
  private static class MandatoryMatchResultTupleScheme extends TupleScheme<MandatoryMatchResult> {

    @Override
    public void write(TProtocol prot, MandatoryMatchResult struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetUnMatchConfigs()) {
        optionals.set(0);
      }
      if (struct.isSetHasForceCheckoutRule()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetUnMatchConfigs()) {
        {
          // Only the element count is written, with no element type tag, because the reader
          // already knows the elements are strings.
          oprot.writeI32(struct.unMatchConfigs.size());
          for (String element : struct.unMatchConfigs)
          {
            oprot.writeString(element);
          }
        }
      }
      if (struct.isSetHasForceCheckoutRule()) {
        oprot.writeBool(struct.hasForceCheckoutRule);
      }
    }

    @Override
    public void read(TProtocol prot, MandatoryMatchResult struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // E.g. a list ["a"] with the flag unset gives a mask with only bit 0, then count 1 and "a";
      // the reader then skips the boolean and leaves its bit clear.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The TList is built locally just to hold the count read from the wire.
          TList list = new TList(TType.STRING, iprot.readI32());
          struct.unMatchConfigs = new ArrayList<String>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            String elem;
            elem = iprot.readString();
            struct.unMatchConfigs.add(elem);
          }
        }
        struct.setUnMatchConfigsIsSet(true);
      }
      if (incoming.get(1)) {
        struct.hasForceCheckoutRule = iprot.readBool();
        struct.setHasForceCheckoutRuleIsSet(true);
      }
    }
  }

  /**
   * read and write look up their factory here by the protocol's scheme class; only the standard
   * and tuple schemes are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    schemes.put(StandardScheme.class, new MandatoryMatchResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MandatoryMatchResultTupleSchemeFactory());
  }

  private static final TStruct STRUCT_DESC = new TStruct("MandatoryMatchResult");
  /**
   * Names, types and ids here must match findByThriftId and the case labels in the standard
   * reader, or written fields will be skipped on read.
   */
  private static final TField UN_MATCH_CONFIGS_FIELD_DESC = new TField("unMatchConfigs", TType.LIST, (short)1);
  private static final TField HAS_FORCE_CHECKOUT_RULE_FIELD_DESC = new TField("hasForceCheckoutRule", TType.BOOL, (short)2);
}

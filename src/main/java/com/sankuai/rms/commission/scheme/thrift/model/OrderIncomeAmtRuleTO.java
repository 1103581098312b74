/*
 * Holds a pair of optional nested rules, an interval amount rule and an interval ratio rule, and
 * converts them to and from Thrift protocol streams. A field counts as set exactly when it is
 * non-null, so the setters, unsetters, equals, compareTo and both serialization schemes all test
 * presence the same way. The read and write methods pick a standard or tuple scheme from a static
 * map, keyed by the scheme class that the protocol reports. Java serialization is routed through
 * the same Thrift write and read over a compact protocol.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 定额提成
 */
public class OrderIncomeAmtRuleTO implements Serializable, Cloneable, TBase<OrderIncomeAmtRuleTO, OrderIncomeAmtRuleTO._Fields> {
  /**
   * Struct name that the standard scheme passes to writeStructBegin; the tuple scheme never writes
   * it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderIncomeAmtRuleTO");

  /**
   * Field id 1 and type 12 must agree with findByThriftId and with the case labels in the standard
   * read switch, or incoming fields will be skipped as unknown.
   */
  private static final org.apache.thrift.protocol.TField INTERVAL_AMOUNT_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("intervalAmountRule", (byte) 12, (short)1);
  private static final org.apache.thrift.protocol.TField INTERVAL_RATIO_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("intervalRatioRule", (byte) 12, (short)2);

  /**
   * Filled once in the static block below; read and write look up the protocol's getScheme() here,
   * so a protocol reporting any other scheme class gets null back and fails with a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderIncomeAmtRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderIncomeAmtRuleTOTupleSchemeFactory());
  }

  /**
   * 随订单金额变化的定额规则
   */
  public OrderIncomeIntervalAmtRuleTO intervalAmountRule;
  /**
   * 随订单金额提成率变化的规则
   */
  public OrderIncomeIntervalRatioRuleTO intervalRatioRule;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 随订单金额变化的定额规则
     */
    INTERVAL_AMOUNT_RULE((short)1, "intervalAmountRule"),
    /**
     * 随订单金额提成率变化的规则
     */
    INTERVAL_RATIO_RULE((short)2, "intervalRatioRule");

    /**
     * Filled from every enum constant in the static block below, so findByName resolves exactly
     * "intervalAmountRule" and "intervalRatioRule" and returns null for any other string,
     * including case variants.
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
      // Maps wire ids to constants; any id other than 1 or 2 yields null, which fieldForId passes
      // straight through to callers.
      switch(fieldId) {
        case 1: // INTERVAL_AMOUNT_RULE
          return INTERVAL_AMOUNT_RULE;
        case 2: // INTERVAL_RATIO_RULE
          return INTERVAL_RATIO_RULE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 3 raises IllegalArgumentException
      // instead of returning null.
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

  /**
   * Read-only after class initialization; both entries use requirement 3 and describe a nested
   * struct of the matching rule class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // 3 = default requirement, 12 = struct type
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.INTERVAL_AMOUNT_RULE, new FieldMetaData("intervalAmountRule", (byte) 3,
        new StructMetaData((byte) 12, OrderIncomeIntervalAmtRuleTO.class)));
    tmpMap.put(_Fields.INTERVAL_RATIO_RULE, new FieldMetaData("intervalRatioRule", (byte) 3,
        new StructMetaData((byte) 12, OrderIncomeIntervalRatioRuleTO.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map with Thrift's global metadata registry under this class, so code that
    // looks up struct metadata by class can find it once the class is loaded.
    FieldMetaData.addStructMetaDataMap(OrderIncomeAmtRuleTO.class, metaDataMap);
  }

  public OrderIncomeAmtRuleTO() {
  }

  public OrderIncomeAmtRuleTO(
      OrderIncomeIntervalAmtRuleTO intervalAmountRule,
      OrderIncomeIntervalRatioRuleTO intervalRatioRule)
  {
    // The no-argument constructor does nothing, so either argument may be null and then that field
    // simply stays unset.
    this();
    this.intervalAmountRule = intervalAmountRule;
    this.intervalRatioRule = intervalRatioRule;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderIncomeAmtRuleTO(OrderIncomeAmtRuleTO other) {
    // Only set fields are copied, each through the nested type's copy constructor; an unset field
    // in other stays null here. A null other fails immediately with a NullPointerException.
    if (other.isSetIntervalAmountRule()) {
      this.intervalAmountRule = new OrderIncomeIntervalAmtRuleTO(other.intervalAmountRule);
    }
    if (other.isSetIntervalRatioRule()) {
      this.intervalRatioRule = new OrderIncomeIntervalRatioRuleTO(other.intervalRatioRule);
    }
  }

  public OrderIncomeAmtRuleTO deepCopy() {
    return new OrderIncomeAmtRuleTO(this);
  }

  /**
   * Null is the unset state for both fields, so after clear both isSet checks return false.
   */
  @Override
  public void clear() {
    this.intervalAmountRule = null;
    this.intervalRatioRule = null;
  }

  /**
   * 随订单金额变化的定额规则
   */
  public OrderIncomeIntervalAmtRuleTO getIntervalAmountRule() {
    return this.intervalAmountRule;
  }

  /**
   * 随订单金额变化的定额规则
   */
  public OrderIncomeAmtRuleTO setIntervalAmountRule(OrderIncomeIntervalAmtRuleTO intervalAmountRule) {
    this.intervalAmountRule = intervalAmountRule;
    return this;
  }

  public void unsetIntervalAmountRule() {
    this.intervalAmountRule = null;
  }

  /** Returns true if field intervalAmountRule is set (has been assigned a value) and false otherwise */
  public boolean isSetIntervalAmountRule() {
    return this.intervalAmountRule != null;
  }

  /**
   * Passing true does nothing, because presence is just a non-null reference; passing false drops
   * the value. The read paths call this with true right after assigning, so that call has no
   * effect.
   */
  public void setIntervalAmountRuleIsSet(boolean value) {
    if (!value) {
      this.intervalAmountRule = null;
    }
  }

  /**
   * 随订单金额提成率变化的规则
   */
  public OrderIncomeIntervalRatioRuleTO getIntervalRatioRule() {
    return this.intervalRatioRule;
  }

  /**
   * 随订单金额提成率变化的规则
   */
  public OrderIncomeAmtRuleTO setIntervalRatioRule(OrderIncomeIntervalRatioRuleTO intervalRatioRule) {
    this.intervalRatioRule = intervalRatioRule;
    return this;
  }

  public void unsetIntervalRatioRule() {
    this.intervalRatioRule = null;
  }

  /** Returns true if field intervalRatioRule is set (has been assigned a value) and false otherwise */
  public boolean isSetIntervalRatioRule() {
    return this.intervalRatioRule != null;
  }

  /**
   * Like the amount-rule variant: true is a no-op and false nulls the field.
   */
  public void setIntervalRatioRuleIsSet(boolean value) {
    if (!value) {
      this.intervalRatioRule = null;
    }
  }

  /**
   * A null value unsets the field; a non-null value of the wrong class throws ClassCastException
   * at the cast. A null field throws NullPointerException from the enum switch.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case INTERVAL_AMOUNT_RULE:
      if (value == null) {
        unsetIntervalAmountRule();
      } else {
        setIntervalAmountRule((OrderIncomeIntervalAmtRuleTO)value);
      }
      break;

    case INTERVAL_RATIO_RULE:
      if (value == null) {
        unsetIntervalRatioRule();
      } else {
        setIntervalRatioRule((OrderIncomeIntervalRatioRuleTO)value);
      }
      break;

    }
  }

  /**
   * Both constants return before this point, so the IllegalStateException only fires if a constant
   * is added without a case; a null field throws NullPointerException at the switch.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case INTERVAL_AMOUNT_RULE:
      return getIntervalAmountRule();

    case INTERVAL_RATIO_RULE:
      return getIntervalRatioRule();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException, which the switch below would
    // otherwise report as a NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case INTERVAL_AMOUNT_RULE:
      return isSetIntervalAmountRule();
    case INTERVAL_RATIO_RULE:
      return isSetIntervalRatioRule();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderIncomeAmtRuleTO)
      return this.equals((OrderIncomeAmtRuleTO)that);
    return false;
  }

  /**
   * For each field, two unset sides count as equal, exactly one set side makes the objects
   * unequal, and two set sides defer to the nested equals. For example, if both have only the
   * ratio rule, the result is decided by the two ratio rules.
   */
  public boolean equals(OrderIncomeAmtRuleTO that) {
    if (that == null)
      return false;

    boolean this_present_intervalAmountRule = true && this.isSetIntervalAmountRule();
    boolean that_present_intervalAmountRule = true && that.isSetIntervalAmountRule();
    if (this_present_intervalAmountRule || that_present_intervalAmountRule) {
      if (!(this_present_intervalAmountRule && that_present_intervalAmountRule))
        return false;
      if (!this.intervalAmountRule.equals(that.intervalAmountRule))
        return false;
    }

    boolean this_present_intervalRatioRule = true && this.isSetIntervalRatioRule();
    boolean that_present_intervalRatioRule = true && that.isSetIntervalRatioRule();
    if (this_present_intervalRatioRule || that_present_intervalRatioRule) {
      if (!(this_present_intervalRatioRule && that_present_intervalRatioRule))
        return false;
      if (!this.intervalRatioRule.equals(that.intervalRatioRule))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(OrderIncomeAmtRuleTO other) {
    // Orders first by class name, then field by field in id order. An unset field sorts before a
    // set one because Boolean false compares below true; for example, this with only a ratio rule
    // against other with an amount rule returns -1 at the first presence check. Nested values are
    // compared only when both are set.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetIntervalAmountRule()).compareTo(other.isSetIntervalAmountRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIntervalAmountRule()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.intervalAmountRule, other.intervalAmountRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIntervalRatioRule()).compareTo(other.isSetIntervalRatioRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIntervalRatioRule()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.intervalRatioRule, other.intervalRatioRule);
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

  /**
   * Dispatches to the standard or tuple scheme through the schemes map; the scheme fills this
   * object's fields in place.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderIncomeAmtRuleTO(");

    sb.append("intervalAmountRule:");
    if (this.intervalAmountRule == null) {
      sb.append("null");
    } else {
      sb.append(this.intervalAmountRule);
    }
    sb.append(", ");
    sb.append("intervalRatioRule:");
    if (this.intervalRatioRule == null) {
      sb.append("null");
    } else {
      sb.append(this.intervalRatioRule);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding, so the byte stream follows the write
   * scheme rather than default field serialization; any TException surfaces as an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Fills this instance by running the Thrift read over a compact protocol, mirroring writeObject;
   * the two must stay paired or deserialization will misread the stream.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OrderIncomeAmtRuleTOStandardSchemeFactory implements SchemeFactory {
    public OrderIncomeAmtRuleTOStandardScheme getScheme() {
      return new OrderIncomeAmtRuleTOStandardScheme();
    }
  }

  /**
   * Tagged encoding: each present field is written with its id and type, so the reader matches
   * fields by id and can skip ids it does not know.
   */
  private static class OrderIncomeAmtRuleTOStandardScheme extends StandardScheme<OrderIncomeAmtRuleTO> {

    /**
     * Fields are only assigned when they appear in the input and nothing is cleared first, so
     * reading into a reused instance leaves any field absent from the stream with its earlier
     * value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, OrderIncomeAmtRuleTO struct) throws org.apache.thrift.TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // INTERVAL_AMOUNT_RULE
            // A field with the right id but an unexpected wire type is skipped rather than
            // decoded, so the field keeps whatever value it had before.
            if (schemeField.type == 12) {
              struct.intervalAmountRule = new OrderIncomeIntervalAmtRuleTO();
              struct.intervalAmountRule.read(iprot);
              struct.setIntervalAmountRuleIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // INTERVAL_RATIO_RULE
            if (schemeField.type == 12) {
              struct.intervalRatioRule = new OrderIncomeIntervalRatioRuleTO();
              struct.intervalRatioRule.read(iprot);
              struct.setIntervalRatioRuleIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are consumed with skip, so a stream carrying extra fields still
            // parses.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct has been consumed; its body is currently empty, so it has no
      // effect.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, OrderIncomeAmtRuleTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out entirely, and that absence is how an unset field reaches the
      // reader.
      if (struct.intervalAmountRule != null) {
        oprot.writeFieldBegin(INTERVAL_AMOUNT_RULE_FIELD_DESC);
        struct.intervalAmountRule.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.intervalRatioRule != null) {
        oprot.writeFieldBegin(INTERVAL_RATIO_RULE_FIELD_DESC);
        struct.intervalRatioRule.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's loop; without it the read would keep consuming
      // bytes that belong to whatever follows in the stream.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderIncomeAmtRuleTOTupleSchemeFactory implements SchemeFactory {
    public OrderIncomeAmtRuleTOTupleScheme getScheme() {
      return new OrderIncomeAmtRuleTOTupleScheme();
    }
  }

  /**
   * Positional encoding with no field ids: a two-bit presence mask, then the present structs in id
   * order. Both ends must agree on the field list and order, because nothing in the stream
   * identifies a field.
   */
  private static class OrderIncomeAmtRuleTOTupleScheme extends TupleScheme<OrderIncomeAmtRuleTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OrderIncomeAmtRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetIntervalAmountRule()) {
        optionals.set(0);
      }
      if (struct.isSetIntervalRatioRule()) {
        optionals.set(1);
      }
      // Bit 0 marks the amount rule and bit 1 the ratio rule. For example, with only the ratio
      // rule set the mask is {1}, and just that nested struct follows it.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetIntervalAmountRule()) {
        struct.intervalAmountRule.write(oprot);
      }
      if (struct.isSetIntervalRatioRule()) {
        struct.intervalRatioRule.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderIncomeAmtRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The mask must be read with the same width of 2 that write used; a set bit triggers reading
      // the nested struct in the same order that write emitted it.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.intervalAmountRule = new OrderIncomeIntervalAmtRuleTO();
        struct.intervalAmountRule.read(iprot);
        struct.setIntervalAmountRuleIsSet(true);
      }
      if (incoming.get(1)) {
        struct.intervalRatioRule = new OrderIncomeIntervalRatioRuleTO();
        struct.intervalRatioRule.read(iprot);
        struct.setIntervalRatioRuleIsSet(true);
      }
    }
  }

}

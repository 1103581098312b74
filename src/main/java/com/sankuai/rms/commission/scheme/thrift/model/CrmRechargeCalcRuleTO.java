/*
 * Holds a recharge calculation rule as three nested rule structs, each of which may be present or
 * absent, and moves it through Thrift protocols. A field counts as set exactly when it is
 * non-null, so the accessors, equals, compareTo and both wire schemes all test presence with a
 * null check. Reads and writes go through the static schemes map to either a field-tagged standard
 * scheme or a compact tuple scheme led by a presence bitset, and both ends must use the same
 * scheme. Java serialization is routed through the compact protocol.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, copy and compare it; nothing here stops
 * more than one of the three rules from being set at the same time.
 */
public class CrmRechargeCalcRuleTO implements Serializable, Cloneable, TBase<CrmRechargeCalcRuleTO, CrmRechargeCalcRuleTO._Fields> {

  private static final TStruct STRUCT_DESC = new TStruct("CrmRechargeCalcRuleTO");

  // field type 12 is a struct
  private static final TField FIXED_AMOUNT_RULE_FIELD_DESC = new TField("fixedAmountRule", (byte) 12, (short)1);
  /**
   * Field ids 1 to 3 here must agree with the _Fields constants and with the case labels in the
   * standard scheme's read switch, since the wire identifies fields only by these ids.
   */
  private static final TField FIXED_RATIO_RULE_FIELD_DESC = new TField("fixedRatioRule", (byte) 12, (short)2);
  private static final TField INTERVAL_RATIO_RULE_FIELD_DESC = new TField("intervalRatioRule", (byte) 12, (short)3);

  /**
   * Keyed by the scheme class that a protocol reports from getScheme; read and write look up their
   * handler here on every call, and each lookup builds a fresh scheme object through its factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CrmRechargeCalcRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CrmRechargeCalcRuleTOTupleSchemeFactory());
  }

  /**
   * Public and mutable; null means the rule is absent, and none of the three fields has a separate
   * isset flag.
   */
  public CrmFixedAmountRuleTO fixedAmountRule;
  public CrmFixedRatioRuleTO fixedRatioRule;
  public CrmIntervalRatioRuleTO intervalRatioRule;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    FIXED_AMOUNT_RULE((short)1, "fixedAmountRule"),
    FIXED_RATIO_RULE((short)2, "fixedRatioRule"),
    INTERVAL_RATIO_RULE((short)3, "intervalRatioRule");

    /**
     * Filled once by the static block below from every constant, so findByName returns null for
     * any name not among the three field names, including a differently cased one.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Unknown ids such as 0 or 4 yield null; the standard scheme does not call this method and
      // instead skips unknown ids in its own switch.
      switch(fieldId) {
        case 1: // FIXED_AMOUNT_RULE
          return FIXED_AMOUNT_RULE;
        case 2: // FIXED_RATIO_RULE
          return FIXED_RATIO_RULE;
        case 3: // INTERVAL_RATIO_RULE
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
   * Registered with FieldMetaData below so generic Thrift code can find these descriptions from
   * the class; the published map is unmodifiable, so callers cannot alter it.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 3 is the default requirement, value type 12 is a struct
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FIXED_AMOUNT_RULE, new FieldMetaData("fixedAmountRule", (byte) 3, 
        new StructMetaData((byte) 12, CrmFixedAmountRuleTO.class)));
    tmpMap.put(_Fields.FIXED_RATIO_RULE, new FieldMetaData("fixedRatioRule", (byte) 3, 
        new StructMetaData((byte) 12, CrmFixedRatioRuleTO.class)));
    tmpMap.put(_Fields.INTERVAL_RATIO_RULE, new FieldMetaData("intervalRatioRule", (byte) 3, 
        new StructMetaData((byte) 12, CrmIntervalRatioRuleTO.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CrmRechargeCalcRuleTO.class, metaDataMap);
  }

  public CrmRechargeCalcRuleTO() {
  }

  /**
   * Null arguments simply leave the matching rule unset.
   */
  public CrmRechargeCalcRuleTO(
    CrmFixedAmountRuleTO fixedAmountRule,
    CrmFixedRatioRuleTO fixedRatioRule,
    CrmIntervalRatioRuleTO intervalRatioRule)
  {
    this();
    this.fixedAmountRule = fixedAmountRule;
    this.fixedRatioRule = fixedRatioRule;
    this.intervalRatioRule = intervalRatioRule;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CrmRechargeCalcRuleTO(CrmRechargeCalcRuleTO other) {
    // A null other throws NullPointerException here. Each nested rule is duplicated through that
    // rule type's own copy constructor, and unset rules stay null in the copy.
    if (other.isSetFixedAmountRule()) {
      this.fixedAmountRule = new CrmFixedAmountRuleTO(other.fixedAmountRule);
    }
    if (other.isSetFixedRatioRule()) {
      this.fixedRatioRule = new CrmFixedRatioRuleTO(other.fixedRatioRule);
    }
    if (other.isSetIntervalRatioRule()) {
      this.intervalRatioRule = new CrmIntervalRatioRuleTO(other.intervalRatioRule);
    }
  }

  public CrmRechargeCalcRuleTO deepCopy() {
    return new CrmRechargeCalcRuleTO(this);
  }

  @Override
  public void clear() {
    // Resetting to null is the same as unsetting, since presence is judged only by non-null.
    this.fixedAmountRule = null;
    this.fixedRatioRule = null;
    this.intervalRatioRule = null;
  }

  public CrmFixedAmountRuleTO getFixedAmountRule() {
    return this.fixedAmountRule;
  }

  public CrmRechargeCalcRuleTO setFixedAmountRule(CrmFixedAmountRuleTO fixedAmountRule) {
    this.fixedAmountRule = fixedAmountRule;
    return this;
  }

  public void unsetFixedAmountRule() {
    this.fixedAmountRule = null;
  }

  /** Returns true if field fixedAmountRule is set (has been assigned a value) and false otherwise */
  public boolean isSetFixedAmountRule() {
    return this.fixedAmountRule != null;
  }

  /**
   * Passing true does nothing, because a field becomes set only by assigning a non-null value; the
   * read paths call this with true after they have already assigned the field.
   */
  public void setFixedAmountRuleIsSet(boolean value) {
    if (!value) {
      this.fixedAmountRule = null;
    }
  }

  public CrmFixedRatioRuleTO getFixedRatioRule() {
    return this.fixedRatioRule;
  }

  public CrmRechargeCalcRuleTO setFixedRatioRule(CrmFixedRatioRuleTO fixedRatioRule) {
    this.fixedRatioRule = fixedRatioRule;
    return this;
  }

  public void unsetFixedRatioRule() {
    this.fixedRatioRule = null;
  }

  /** Returns true if field fixedRatioRule is set (has been assigned a value) and false otherwise */
  public boolean isSetFixedRatioRule() {
    return this.fixedRatioRule != null;
  }

  public void setFixedRatioRuleIsSet(boolean value) {
    if (!value) {
      this.fixedRatioRule = null;
    }
  }

  public CrmIntervalRatioRuleTO getIntervalRatioRule() {
    return this.intervalRatioRule;
  }

  public CrmRechargeCalcRuleTO setIntervalRatioRule(CrmIntervalRatioRuleTO intervalRatioRule) {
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

  public void setIntervalRatioRuleIsSet(boolean value) {
    if (!value) {
      this.intervalRatioRule = null;
    }
  }

  /**
   * A null value unsets the field; a value of the wrong type throws ClassCastException from the
   * cast, and a null field throws NullPointerException from the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FIXED_AMOUNT_RULE:
      if (value == null) {
        unsetFixedAmountRule();
      } else {
        setFixedAmountRule((CrmFixedAmountRuleTO)value);
      }
      break;

    case FIXED_RATIO_RULE:
      if (value == null) {
        unsetFixedRatioRule();
      } else {
        setFixedRatioRule((CrmFixedRatioRuleTO)value);
      }
      break;

    case INTERVAL_RATIO_RULE:
      if (value == null) {
        unsetIntervalRatioRule();
      } else {
        setIntervalRatioRule((CrmIntervalRatioRuleTO)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FIXED_AMOUNT_RULE:
      return getFixedAmountRule();

    case FIXED_RATIO_RULE:
      return getFixedRatioRule();

    case INTERVAL_RATIO_RULE:
      return getIntervalRatioRule();

    }
    // Reached only if a _Fields constant has no case above, since every current constant returns
    // inside the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checked explicitly so a null field gives IllegalArgumentException rather than the
    // NullPointerException that a switch on null would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FIXED_AMOUNT_RULE:
      return isSetFixedAmountRule();
    case FIXED_RATIO_RULE:
      return isSetFixedRatioRule();
    case INTERVAL_RATIO_RULE:
      return isSetIntervalRatioRule();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CrmRechargeCalcRuleTO)
      return this.equals((CrmRechargeCalcRuleTO)that);
    return false;
  }

  /**
   * Two unset fields count as equal, a field set on one side only makes the structs unequal, and
   * when both are set the nested struct's equals decides. Example: if this has only fixedRatioRule
   * and that has fixedRatioRule plus intervalRatioRule, the first two checks pass and the third
   * returns false.
   */
  public boolean equals(CrmRechargeCalcRuleTO that) {
    if (that == null)
      return false;

    boolean this_present_fixedAmountRule = true && this.isSetFixedAmountRule();
    boolean that_present_fixedAmountRule = true && that.isSetFixedAmountRule();
    if (this_present_fixedAmountRule || that_present_fixedAmountRule) {
      if (!(this_present_fixedAmountRule && that_present_fixedAmountRule))
        return false;
      if (!this.fixedAmountRule.equals(that.fixedAmountRule))
        return false;
    }

    boolean this_present_fixedRatioRule = true && this.isSetFixedRatioRule();
    boolean that_present_fixedRatioRule = true && that.isSetFixedRatioRule();
    if (this_present_fixedRatioRule || that_present_fixedRatioRule) {
      if (!(this_present_fixedRatioRule && that_present_fixedRatioRule))
        return false;
      if (!this.fixedRatioRule.equals(that.fixedRatioRule))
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

  /**
   * Compares field by field in id order, first by presence and then by value; an unset field sorts
   * before a set one because Boolean false compares below true. Example: if this lacks
   * fixedAmountRule and other has it, the first comparison gives -1 and nothing further is
   * examined.
   */
  public int compareTo(CrmRechargeCalcRuleTO other) {
    // The parameter type admits subclasses, so differing runtime classes are ordered by class name
    // before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    CrmRechargeCalcRuleTO typedOther = (CrmRechargeCalcRuleTO)other;

    lastComparison = Boolean.valueOf(isSetFixedAmountRule()).compareTo(typedOther.isSetFixedAmountRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFixedAmountRule()) {
      // TBaseHelper.compareTo hands off to the nested struct's own comparison; it runs only when
      // both sides are set, because unequal presence has already returned above.
      lastComparison = TBaseHelper.compareTo(this.fixedAmountRule, typedOther.fixedAmountRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFixedRatioRule()).compareTo(typedOther.isSetFixedRatioRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFixedRatioRule()) {
      lastComparison = TBaseHelper.compareTo(this.fixedRatioRule, typedOther.fixedRatioRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIntervalRatioRule()).compareTo(typedOther.isSetIntervalRatioRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIntervalRatioRule()) {
      lastComparison = TBaseHelper.compareTo(this.intervalRatioRule, typedOther.intervalRatioRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Used by generic Thrift code; returns null for any id outside 1 to 3.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme is looked up by the value from iprot.getScheme(). Only StandardScheme and TupleScheme are
    // registered, so any other key makes get return null, and the chained call throws
    // NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Must use the same scheme as the matching read: the standard scheme writes tagged fields ending
   * in a stop marker, while the tuple scheme writes a three-bit presence set followed by bare
   * values, and neither can parse the other.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Unset rules print as null; set rules print through the nested struct's toString.
    StringBuilder sb = new StringBuilder("CrmRechargeCalcRuleTO(");

    sb.append("fixedAmountRule:");
    if (this.fixedAmountRule == null) {
      sb.append("null");
    } else {
      sb.append(this.fixedAmountRule);
    }
    sb.append(", ");
    sb.append("fixedRatioRule:");
    if (this.fixedRatioRule == null) {
      sb.append("null");
    } else {
      sb.append(this.fixedRatioRule);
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

  /**
   * No field is required, so any combination passes, including all three absent; both schemes
   * still call this around read and write.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization of this object writes the Thrift compact encoding into the stream instead
   * of default field serialization, and wraps any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject, so data written by it can be read back only through this method; a Thrift
   * failure surfaces as an IOException with the TException as cause.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class CrmRechargeCalcRuleTOStandardSchemeFactory implements SchemeFactory {
    public CrmRechargeCalcRuleTOStandardScheme getScheme() {
      return new CrmRechargeCalcRuleTOStandardScheme();
    }
  }

  private static class CrmRechargeCalcRuleTOStandardScheme extends StandardScheme<CrmRechargeCalcRuleTO> {

    /**
     * Reads field headers until the stop marker. Fields absent from the input keep whatever the
     * struct already held, since nothing is cleared first, and a field repeated in the input
     * replaces its earlier value.
     */
    public void read(TProtocol iprot, CrmRechargeCalcRuleTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the fields
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // FIXED_AMOUNT_RULE
            // A known id with a type other than struct is skipped rather than rejected, so
            // mismatched data leaves the field unchanged instead of failing the read.
            if (schemeField.type == 12) {
              struct.fixedAmountRule = new CrmFixedAmountRuleTO();
              struct.fixedAmountRule.read(iprot);
              struct.setFixedAmountRuleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FIXED_RATIO_RULE
            if (schemeField.type == 12) {
              struct.fixedRatioRule = new CrmFixedRatioRuleTO();
              struct.fixedRatioRule.read(iprot);
              struct.setFixedRatioRuleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // INTERVAL_RATIO_RULE
            if (schemeField.type == 12) {
              struct.intervalRatioRule = new CrmIntervalRatioRuleTO();
              struct.intervalRatioRule.read(iprot);
              struct.setIntervalRatioRuleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped whole, which lets this reader accept data carrying fields it
          // does not know.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Only non-null rules are written, each under its own header, so a struct with all three rules
     * absent produces only the struct framing and the stop marker.
     */
    public void write(TProtocol oprot, CrmRechargeCalcRuleTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.fixedAmountRule != null) {
        oprot.writeFieldBegin(FIXED_AMOUNT_RULE_FIELD_DESC);
        struct.fixedAmountRule.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.fixedRatioRule != null) {
        oprot.writeFieldBegin(FIXED_RATIO_RULE_FIELD_DESC);
        struct.fixedRatioRule.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.intervalRatioRule != null) {
        oprot.writeFieldBegin(INTERVAL_RATIO_RULE_FIELD_DESC);
        struct.intervalRatioRule.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CrmRechargeCalcRuleTOTupleSchemeFactory implements SchemeFactory {
    public CrmRechargeCalcRuleTOTupleScheme getScheme() {
      return new CrmRechargeCalcRuleTOTupleScheme();
    }
  }

  private static class CrmRechargeCalcRuleTOTupleScheme extends TupleScheme<CrmRechargeCalcRuleTO> {

    @Override
    public void write(TProtocol prot, CrmRechargeCalcRuleTO struct) throws TException {
      // The cast throws ClassCastException unless the protocol is a TTupleProtocol, the protocol
      // type that reports TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks fixedAmountRule, bit 1 fixedRatioRule and bit 2 intervalRatioRule, and the
      // values follow in that order with no headers. Example: with only fixedRatioRule and
      // intervalRatioRule set, bits 1 and 2 are written, then those two structs.
      BitSet optionals = new BitSet();
      if (struct.isSetFixedAmountRule()) {
        optionals.set(0);
      }
      if (struct.isSetFixedRatioRule()) {
        optionals.set(1);
      }
      if (struct.isSetIntervalRatioRule()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetFixedAmountRule()) {
        struct.fixedAmountRule.write(oprot);
      }
      if (struct.isSetFixedRatioRule()) {
        struct.fixedRatioRule.write(oprot);
      }
      if (struct.isSetIntervalRatioRule()) {
        struct.intervalRatioRule.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, CrmRechargeCalcRuleTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same three bits in the same order the writer set them, because the tuple
      // encoding carries no field ids to realign on.
      BitSet incoming = iprot.readBitSet(3);
      // A clear bit leaves the existing field value untouched rather than nulling it.
      if (incoming.get(0)) {
        struct.fixedAmountRule = new CrmFixedAmountRuleTO();
        struct.fixedAmountRule.read(iprot);
        struct.setFixedAmountRuleIsSet(true);
      }
      if (incoming.get(1)) {
        struct.fixedRatioRule = new CrmFixedRatioRuleTO();
        struct.fixedRatioRule.read(iprot);
        struct.setFixedRatioRuleIsSet(true);
      }
      if (incoming.get(2)) {
        struct.intervalRatioRule = new CrmIntervalRatioRuleTO();
        struct.intervalRatioRule.read(iprot);
        struct.setIntervalRatioRuleIsSet(true);
      }
    }
  }

}

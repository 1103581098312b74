/*
 * Holds a sales calculation rule as a Thrift struct with two nested rules: a fixed-amount rule
 * under field id 1 and a fixed-ratio rule under id 2, where either, both or neither may be
 * present. Each rule counts as present exactly when its public field is non-null, so the
 * accessors, equals, compareTo and both wire formats all read the same two references.
 * Serialization goes through read and write, which choose a scheme from the protocol's scheme
 * class: the standard scheme writes tagged fields and skips unknown ones, and the tuple scheme
 * writes a two-bit presence mask followed by the present structs. Java serialization is routed
 * through the compact protocol.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

import java.io.IOException;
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

public class CrmBenefitsSaleCalcRuleTO implements Serializable, Cloneable, TBase<CrmBenefitsSaleCalcRuleTO, CrmBenefitsSaleCalcRuleTO._Fields>  {
  private static final TStruct STRUCT_DESC = new TStruct("CrmBenefitsSaleCalcRuleTO");

  /**
   * Type byte 12 is Thrift's struct type; the short is the field id that the standard scheme
   * writes and matches on when reading.
   */
  private static final TField FIXED_AMOUNT_RULE_FIELD_DESC = new TField("fixedAmountRule", (byte) 12, (short)1);
  private static final TField FIXED_RATIO_RULE_FIELD_DESC = new TField("fixedRatioRule", (byte) 12, (short)2);
  
  /**
   * Public and mutable, so callers may assign it directly; null means absent, and there is no
   * separate isset flag for it.
   */
  public CrmFixedAmountRuleTO fixedAmountRule;
  public CrmFixedRatioRuleTO fixedRatioRule;
  
  public enum _Fields implements TFieldIdEnum {
      FIXED_AMOUNT_RULE((short)1, "fixedAmountRule"), 
    FIXED_RATIO_RULE((short)2, "fixedRatioRule");

    /**
     * Filled once in the static block below, so findByName works only for the exact wire names,
     * such as "fixedRatioRule".
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
    
    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Unknown ids yield null rather than an exception, which lets readers of newer data skip
     * fields they do not know.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: 
          return FIXED_AMOUNT_RULE;
        case 2: 
          return FIXED_RATIO_RULE;
        default:
          return null;
      }
    }

    /**
     * Use this where an unknown id is a caller error; for example, id 3 throws "Field 3 doesn't
     * exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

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
   * Registered globally with FieldMetaData so generic Thrift tooling can inspect the struct;
   * requirement byte 3 is Thrift's default requirement, not required or optional.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FIXED_AMOUNT_RULE, new FieldMetaData("fixedAmountRule", (byte) 3, 
        new StructMetaData((byte) 12, CrmFixedAmountRuleTO.class)));
    tmpMap.put(_Fields.FIXED_RATIO_RULE, new FieldMetaData("fixedRatioRule", (byte) 3, 
        new StructMetaData((byte) 12, CrmFixedRatioRuleTO.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CrmBenefitsSaleCalcRuleTO.class, metaDataMap);
  }

  public CrmBenefitsSaleCalcRuleTO() {
  }

  public CrmBenefitsSaleCalcRuleTO(
    CrmFixedAmountRuleTO fixedAmountRule,
    CrmFixedRatioRuleTO fixedRatioRule)
  {
    this();
    this.fixedAmountRule = fixedAmountRule;
    this.fixedRatioRule = fixedRatioRule;
  }

  /**
   * Each present rule is copied through its own copy constructor; an absent rule stays null in the
   * copy.
   */
  public CrmBenefitsSaleCalcRuleTO(CrmBenefitsSaleCalcRuleTO other) {
    if (other.isSetFixedAmountRule()) {
      this.fixedAmountRule = new CrmFixedAmountRuleTO(other.fixedAmountRule);
    }
    if (other.isSetFixedRatioRule()) {
      this.fixedRatioRule = new CrmFixedRatioRuleTO(other.fixedRatioRule);
    }
  }

  @Override
  public CrmBenefitsSaleCalcRuleTO deepCopy() {
    return new CrmBenefitsSaleCalcRuleTO(this);
  }

  @Override
  public void clear() {
    this.fixedAmountRule = null;
    this.fixedRatioRule = null;
  }

  public CrmFixedAmountRuleTO getFixedAmountRule() {
    return this.fixedAmountRule;
  }

  public CrmBenefitsSaleCalcRuleTO setFixedAmountRule(CrmFixedAmountRuleTO fixedAmountRule) {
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
   * Passing true has no effect, because presence is just a non-null field; only false clears the
   * rule.
   */
  public void setFixedAmountRuleIsSet(boolean value) {
    if (!value) {
      this.fixedAmountRule = null;
    }
  }

  public CrmFixedRatioRuleTO getFixedRatioRule() {
    return this.fixedRatioRule;
  }

  public CrmBenefitsSaleCalcRuleTO setFixedRatioRule(CrmFixedRatioRuleTO fixedRatioRule) {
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

  /**
   * A null value unsets the field; a value of the wrong class fails with ClassCastException at the
   * cast.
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

    }
  }

  /**
   * The exception after the switch is reached only if a new enum constant is added without a case
   * here.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FIXED_AMOUNT_RULE:
      return getFixedAmountRule();

    case FIXED_RATIO_RULE:
      return getFixedRatioRule();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FIXED_AMOUNT_RULE:
      return isSetFixedAmountRule();
    case FIXED_RATIO_RULE:
      return isSetFixedRatioRule();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CrmBenefitsSaleCalcRuleTO)
      return this.equals((CrmBenefitsSaleCalcRuleTO)that);
    return false;
  }

  /**
   * Two absent rules count as equal; if only one side has a rule the structs differ, and if both
   * have one the nested equals decides.
   */
  public boolean equals(CrmBenefitsSaleCalcRuleTO that) {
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

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Objects of a different runtime class are ordered by class name. For each field in id order, an
   * absent rule sorts before a present one because false compares below true; when both are
   * present the nested rules are compared, and the first nonzero result wins.
   */
  public int compareTo(CrmBenefitsSaleCalcRuleTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    CrmBenefitsSaleCalcRuleTO typedOther = (CrmBenefitsSaleCalcRuleTO)other;

    lastComparison = Boolean.valueOf(isSetFixedAmountRule()).compareTo(typedOther.isSetFixedAmountRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFixedAmountRule()) {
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
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The scheme factory is looked up by the protocol's scheme class, so a tuple protocol decodes
   * with the tuple scheme and other protocols with the standard one.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Absent rules print as "null", for example "CrmBenefitsSaleCalcRuleTO(fixedAmountRule:null,
    // fixedRatioRule:...)".
    StringBuilder sb = new StringBuilder("CrmBenefitsSaleCalcRuleTO(");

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
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding to the stream; any TException is wrapped
   * in an IOException, as the serialization contract requires.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirror of writeObject: fields are filled by decoding compact-protocol bytes, so both sides
   * must use the same format.
   */
  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class CrmBenefitsSaleCalcRuleTOStandardSchemeFactory implements SchemeFactory {
    public CrmBenefitsSaleCalcRuleTOStandardScheme getScheme() {
      return new CrmBenefitsSaleCalcRuleTOStandardScheme();
    }
  }

  private static class CrmBenefitsSaleCalcRuleTOStandardScheme extends StandardScheme<CrmBenefitsSaleCalcRuleTO> {

    /**
     * Reads tagged fields in any order until the stop marker; a field with an unknown id, or with
     * a known id but a non-struct type, is skipped, so the data stays readable across schema
     * changes.
     */
    public void read(TProtocol iprot, CrmBenefitsSaleCalcRuleTO struct) throws TException {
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
          case 1: // FIXED_AMOUNT_RULE
            if (schemeField.type == 12) {
              // A fresh nested instance is created before decoding, so a rule already on the
              // struct is replaced, not merged.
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
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Only non-null rules are written, so an absent rule leaves no bytes on the wire; the stop
     * field that follows ends the struct for the reader.
     */
    public void write(TProtocol oprot, CrmBenefitsSaleCalcRuleTO struct) throws TException {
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
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CrmBenefitsSaleCalcRuleTOTupleSchemeFactory implements SchemeFactory {
    public CrmBenefitsSaleCalcRuleTOTupleScheme getScheme() {
      return new CrmBenefitsSaleCalcRuleTOTupleScheme();
    }
  }

  private static class CrmBenefitsSaleCalcRuleTOTupleScheme extends TupleScheme<CrmBenefitsSaleCalcRuleTO> {

    @Override
    public void write(TProtocol prot, CrmBenefitsSaleCalcRuleTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks the fixed-amount rule and bit 1 the fixed-ratio rule; for example, with only a
      // ratio rule the mask is {1} and only that struct follows.
      BitSet optionals = new BitSet();
      if (struct.isSetFixedAmountRule()) {
        optionals.set(0);
      }
      if (struct.isSetFixedRatioRule()) {
        optionals.set(1);
      }
      // The width of 2 must equal the width passed to readBitSet in read, or the bytes after the
      // mask are misaligned.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetFixedAmountRule()) {
        struct.fixedAmountRule.write(oprot);
      }
      if (struct.isSetFixedRatioRule()) {
        struct.fixedRatioRule.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, CrmBenefitsSaleCalcRuleTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Bits are checked in the same order the writer used; a cleared bit leaves the matching
      // field untouched instead of setting it to null.
      BitSet incoming = iprot.readBitSet(2);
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
    }
  }

  /**
   * Filled once at class load with exactly two entries, keyed by the scheme classes that read and
   * write use for lookup.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    schemes.put(StandardScheme.class, new CrmBenefitsSaleCalcRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CrmBenefitsSaleCalcRuleTOTupleSchemeFactory());
  }

}

/*
 * Holds a two-field Thrift struct, a string key and an integer rule, and converts it to and from
 * Thrift protocols. Presence is tracked differently per field: the string counts as set when it is
 * non-null, while the integer's presence is one bit in a BitSet that the setters, clear and both
 * deserializers update. read and write pick a scheme by the protocol's scheme class. The standard
 * scheme writes tagged fields and skips unknown ones; the tuple scheme writes a two-bit presence
 * mask, then only the present values. Java serialization reuses the same write and read with the
 * compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class OrderAndPayButtonTO implements Serializable, Cloneable, TBase<OrderAndPayButtonTO, OrderAndPayButtonTO._Fields> {
  /**
   * Index of the showRule presence bit in __isset_bit_vector; buttonKey needs no bit because null
   * already means unset.
   */
  private static final int __SHOWRULE_ISSET_ID = 0;
  private static final TStruct STRUCT_DESC = new TStruct("OrderAndPayButtonTO");
  // field type 11 is a string, 8 is a 32-bit integer
  private static final TField BUTTON_KEY_FIELD_DESC = new TField("buttonKey", (byte) 11, (short) 1);
  private static final TField SHOW_RULE_FIELD_DESC = new TField("showRule", (byte) 8, (short) 2);
  /**
   * Keyed by the scheme class a protocol reports, so read and write can find the matching encoder;
   * only the standard and tuple schemes are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
  }

  /**
   * 按钮KEY
   */
  public String buttonKey;
  /**
   * 展示规则
   */
  public int showRule;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  /**
   * One bit per primitive field; a primitive int cannot be null, so this bit is what distinguishes
   * "never assigned" from an assigned 0.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public OrderAndPayButtonTO() {
  }

  /**
   * Unlike the no-arg constructor, this marks showRule as set even when it is 0, so the tuple
   * scheme will then write it.
   */
  public OrderAndPayButtonTO(
          String buttonKey,
          int showRule) {
    this();
    this.buttonKey = buttonKey;
    this.showRule = showRule;
    setShowRuleIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderAndPayButtonTO(OrderAndPayButtonTO other) {
    // Clearing first and OR-ing in the other's bits copies presence exactly, including an unset
    // showRule.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetButtonKey()) {
      this.buttonKey = other.buttonKey;
    }
    // Copied regardless of its presence bit, so the value and the bit stay as they were in the
    // source.
    this.showRule = other.showRule;
  }

  public OrderAndPayButtonTO deepCopy() {
    return new OrderAndPayButtonTO(this);
  }

  @Override
  public void clear() {
    this.buttonKey = null;
    // The bit is cleared and the value reset to 0, so a cleared object matches a freshly built
    // one.
    setShowRuleIsSet(false);
    this.showRule = 0;
  }

  /**
   * 按钮KEY
   */
  public String getButtonKey() {
    return this.buttonKey;
  }

  /**
   * 按钮KEY
   */
  public OrderAndPayButtonTO setButtonKey(String buttonKey) {
    this.buttonKey = buttonKey;
    return this;
  }

  public void unsetButtonKey() {
    this.buttonKey = null;
  }

  /** Returns true if field buttonKey is set (has been assigned a value) and false otherwise */
  public boolean isSetButtonKey() {
    return this.buttonKey != null;
  }

  /**
   * Passing true does nothing, since presence of buttonKey is derived from the value itself; only
   * false has an effect, nulling the field.
   */
  public void setButtonKeyIsSet(boolean value) {
    if (!value) {
      this.buttonKey = null;
    }
  }

  /**
   * 展示规则
   */
  public int getShowRule() {
    return this.showRule;
  }

  /**
   * 展示规则
   */
  public OrderAndPayButtonTO setShowRule(int showRule) {
    this.showRule = showRule;
    setShowRuleIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; showRule keeps its old value, which getShowRule still returns.
   */
  public void unsetShowRule() {
    __isset_bit_vector.clear(__SHOWRULE_ISSET_ID);
  }

  /** Returns true if field showRule is set (has been assigned a value) and false otherwise */
  public boolean isSetShowRule() {
    return __isset_bit_vector.get(__SHOWRULE_ISSET_ID);
  }

  public void setShowRuleIsSet(boolean value) {
    __isset_bit_vector.set(__SHOWRULE_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. For SHOW_RULE, a non-null value must be an Integer, or the cast
   * throws ClassCastException; it is then unboxed and marked set.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BUTTON_KEY:
      if (value == null) {
        unsetButtonKey();
      } else {
        setButtonKey((String)value);
      }
      break;

    case SHOW_RULE:
      if (value == null) {
        unsetShowRule();
      } else {
        setShowRule((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BUTTON_KEY:
      return getButtonKey();

    case SHOW_RULE:
      // Returns the boxed value even when showRule is unset, so an unset field reads as its
      // current int, 0 by default.
      return Integer.valueOf(getShowRule());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch, which would otherwise fail when it reads the
    // enum's ordinal.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BUTTON_KEY:
      return isSetButtonKey();
    case SHOW_RULE:
      return isSetShowRule();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderAndPayButtonTO)
      return this.equals((OrderAndPayButtonTO)that);
    return false;
  }

  public boolean equals(OrderAndPayButtonTO that) {
    if (that == null)
      return false;

    boolean this_present_buttonKey = this.isSetButtonKey();
    boolean that_present_buttonKey = that.isSetButtonKey();
    // Two null keys count as equal; one null and one non-null do not.
    if (this_present_buttonKey || that_present_buttonKey) {
      if (!(this_present_buttonKey && that_present_buttonKey))
        return false;
      if (!this.buttonKey.equals(that.buttonKey))
        return false;
    }

    // Compared by value alone, without the presence bit, so an unset 0 equals a set 0.
    if (this.showRule != that.showRule)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by presence first, then by value, field by field in id order. Boolean false sorts
   * before true, so an object without a key sorts before one with a key, whatever the other values
   * are.
   */
  public int compareTo(OrderAndPayButtonTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderAndPayButtonTO typedOther = (OrderAndPayButtonTO)other;

    lastComparison = Boolean.valueOf(isSetButtonKey()).compareTo(typedOther.isSetButtonKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetButtonKey()) {
      lastComparison = TBaseHelper.compareTo(this.buttonKey, typedOther.buttonKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here presence does matter: an unset 0 sorts before a set 0, though equals treats them as
    // equal.
    lastComparison = Boolean.valueOf(isSetShowRule()).compareTo(typedOther.isSetShowRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowRule()) {
      lastComparison = TBaseHelper.compareTo(this.showRule, typedOther.showRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for any id other than 1 or 2.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme factory is chosen by the protocol's scheme class; a new scheme instance is
    // obtained on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderAndPayButtonTO(");

    sb.append("buttonKey:");
    if (this.buttonKey == null) {
      sb.append("null");
    } else {
      sb.append(this.buttonKey);
    }
    sb.append(", ");
    sb.append("showRule:");
    sb.append(this.showRule);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Java serialization of this object writes its compact Thrift encoding to the stream instead of
   * the default field-by-field form.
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
      // java serialization doesn't call the default constructor, so the bit vector is created here.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class StandardSchemeFactory implements SchemeFactory {
    public OrderAndPayButtonTOStandardScheme getScheme() {
      return new OrderAndPayButtonTOStandardScheme();
    }
  }

  private static class OrderAndPayButtonTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<OrderAndPayButtonTO> {

    /**
     * Reads fields in any order until the stop marker. A field whose id is unknown, or whose wire
     * type does not match the expected one, is skipped, leaving that member untouched.
     */
    public void read(TProtocol iprot, OrderAndPayButtonTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // field type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        // Dispatch is by field id, not name, so renaming a field keeps the wire format compatible
        // while changing an id does not.
        switch (schemeField.id) {
          case 1: // BUTTON_KEY
            if (schemeField.type == 11) {
              struct.buttonKey = iprot.readString();
              struct.setButtonKeyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SHOW_RULE
            if (schemeField.type == 8) {
              struct.showRule = iprot.readI32();
              struct.setShowRuleIsSet(true);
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

      // Validation runs only after every field has been consumed, so it sees the fully populated
      // object.
      struct.validate();
    }

    public void write(TProtocol oprot, OrderAndPayButtonTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null key is omitted from the output entirely rather than written as an empty value.
      if (struct.buttonKey != null) {
        oprot.writeFieldBegin(BUTTON_KEY_FIELD_DESC);
        oprot.writeString(struct.buttonKey);
        oprot.writeFieldEnd();
      }
      // showRule is written even when its presence bit is clear, so a reader will see it as set;
      // for example, after unsetShowRule the current value is still sent.
      oprot.writeFieldBegin(SHOW_RULE_FIELD_DESC);
      oprot.writeI32(struct.showRule);
      oprot.writeFieldEnd();
      // The stop marker is what ends the reader's loop; without it, the reader would keep
      // consuming bytes past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TupleSchemeFactory implements SchemeFactory {
    public OrderAndPayButtonTOTupleScheme getScheme() {
      return new OrderAndPayButtonTOTupleScheme();
    }
  }

  private static class OrderAndPayButtonTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<OrderAndPayButtonTO> {

    @Override
    public void write(TProtocol prot, OrderAndPayButtonTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks buttonKey and bit 1 marks showRule. For example, a null key with
      // setShowRule(5) gives the mask {1}, and only the int 5 follows it.
      BitSet optionals = new BitSet();
      if (struct.isSetButtonKey()) {
        optionals.set(0);
      }
      if (struct.isSetShowRule()) {
        optionals.set(1);
      }
      // Exactly two bits are written, so the reader must request the same width and read the
      // values in the same order.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetButtonKey()) {
        oprot.writeString(struct.buttonKey);
      }
      if (struct.isSetShowRule()) {
        oprot.writeI32(struct.showRule);
      }
    }

    @Override
    public void read(TProtocol prot, OrderAndPayButtonTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // No field ids travel in this format, so the reader relies on the mask width and the value
      // order matching write.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.buttonKey = iprot.readString();
        struct.setButtonKeyIsSet(true);
      }
      if (incoming.get(1)) {
        struct.showRule = iprot.readI32();
        struct.setShowRuleIsSet(true);
      }
    }
  }

  /**
   * Maps each field to its wire id and its name. The ids must match the cases in findByThriftId
   * and in the standard scheme's read switch.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 按钮KEY
     */
    BUTTON_KEY((short)1, "buttonKey"),
    /**
     * 展示规则
     */
    SHOW_RULE((short)2, "showRule");

    /**
     * Filled once when the enum is initialized, from every constant, so findByName returns null
     * for any unknown name.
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
      switch(fieldId) {
        case 1: // BUTTON_KEY
          return BUTTON_KEY;
        case 2: // SHOW_RULE
          return SHOW_RULE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException naming
      // the id instead of returning null.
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

  static {
    // The metadata map is built in an EnumMap, then wrapped as unmodifiable, so callers cannot
    // alter it after class initialization.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BUTTON_KEY, new FieldMetaData("buttonKey", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.SHOW_RULE, new FieldMetaData("showRule", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map under the class so generic code can look up the field metadata without an
    // instance.
    FieldMetaData.addStructMetaDataMap(OrderAndPayButtonTO.class, metaDataMap);
  }

}

/*
 * Carries one 32-bit integer setting, Thrift field id 1, together with a one-bit flag that records
 * whether it was assigned. The constructor, the setter and setFieldValue store the value and raise
 * the flag. read and write look up a scheme factory by the protocol's scheme class, and the scheme
 * moves the integer in or out. The standard scheme always writes the integer, while the tuple
 * scheme writes a one-bit presence mask first and the integer only when the flag is up. Java
 * serialization goes through the same write and read using the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.meta_data.FieldValueMetaData;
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
 * 去皮重量设置
 */
@SuppressWarnings("all")
public class PeeledWeightRuleSettingTO implements Serializable, Cloneable, TBase<PeeledWeightRuleSettingTO, PeeledWeightRuleSettingTO._Fields> {
  /**
   * Bit index in __isset_bit_vector for peeledWeightRule; it is the only index used, which is why
   * the vector is sized 1.
   */
  private static final int __PEELEDWEIGHTRULE_ISSET_ID = 0;

  private static final TStruct STRUCT_DESC = new TStruct("PeeledWeightRuleSettingTO");

  /**
   * Wire descriptor for field id 1 with type code 8, the same code the standard read accepts as
   * I32.
   */
  private static final TField PEELED_WEIGHT_RULE_FIELD_DESC = new TField("peeledWeightRule", (byte)8, (short)1);

  /**
   * Keyed by scheme class; read and write look up the protocol's getScheme() here, so a scheme
   * class other than the two registered below yields null and a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    schemes.put(StandardScheme.class, new PeeledWeightRuleSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PeeledWeightRuleSettingTOTupleSchemeFactory());
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    // Field metadata keyed by _Fields; it is made unmodifiable and then registered globally for
    // this class so generic Thrift code can look it up.
    tmpMap.put(_Fields.PEELED_WEIGHT_RULE, new FieldMetaData("peeledWeightRule", (byte)3, new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PeeledWeightRuleSettingTO.class, metaDataMap);
  }

  /**
   * 去皮重量设置
   */
  public int peeledWeightRule;

  /**
   * Presence flag for the primitive field; since an int cannot be null, this bit is what tells an
   * assigned 0 apart from the default 0.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public PeeledWeightRuleSettingTO() {
  }

  /**
   * Raises the flag as well, so a struct built here counts as set even when the value passed is 0.
   */
  public PeeledWeightRuleSettingTO(int peeledWeightRule) {
    this();
    this.peeledWeightRule = peeledWeightRule;
    setPeeledWeightRuleIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PeeledWeightRuleSettingTO(PeeledWeightRuleSettingTO other) {
    // Clearing and then OR-ing copies the other object's flags bit for bit; with a single
    // primitive field nothing else needs a deep copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.peeledWeightRule = other.peeledWeightRule;
  }

  @Override
  public PeeledWeightRuleSettingTO deepCopy() {
    return new PeeledWeightRuleSettingTO(this);
  }

  @Override
  public void clear() {
    // Lowers the flag and zeroes the value, leaving the same state as the no-argument constructor.
    setPeeledWeightRuleIsSet(false);
    this.peeledWeightRule = 0;
  }

  /**
   * 去皮重量设置
   */
  public int getPeeledWeightRule() {
    return this.peeledWeightRule;
  }

  /**
   * 去皮重量设置
   */
  public PeeledWeightRuleSettingTO setPeeledWeightRule(int peeledWeightRule) {
    // Raises the flag along with the value and returns this so calls can be chained.
    this.peeledWeightRule = peeledWeightRule;
    setPeeledWeightRuleIsSet(true);
    return this;
  }

  public void unsetPeeledWeightRule() {
    // Only the flag is cleared; the int keeps its old value, which the getter and the standard
    // write still expose.
    __isset_bit_vector.clear(__PEELEDWEIGHTRULE_ISSET_ID);
  }

  /** Returns true if field peeledWeightRule is set (has been assigned a value) and false otherwise */
  public boolean isSetPeeledWeightRule() {
    return __isset_bit_vector.get(__PEELEDWEIGHTRULE_ISSET_ID);
  }

  public void setPeeledWeightRuleIsSet(boolean value) {
    __isset_bit_vector.set(__PEELEDWEIGHTRULE_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PEELED_WEIGHT_RULE:
      // A null value unsets the field; any other value must be an Integer or the cast throws
      // ClassCastException.
      if (value == null) {
        unsetPeeledWeightRule();
      } else {
        setPeeledWeightRule((Integer)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PEELED_WEIGHT_RULE:
      // Returns the boxed int whether or not the flag is set, so an unset field reads as its
      // stored value, 0 by default.
      return getPeeledWeightRule();

    }
    throw new IllegalStateException();
  }

  @Override
  public boolean isSet(_Fields field) {
    // Null is rejected up front; switching on a null enum would otherwise throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PEELED_WEIGHT_RULE:
      return isSetPeeledWeightRule();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PeeledWeightRuleSettingTO)
      return this.equals((PeeledWeightRuleSettingTO)that);
    return false;
  }

  public boolean equals(PeeledWeightRuleSettingTO that) {
    if (that == null)
      return false;

    // Presence is fixed to true for the primitive, so only the int values decide equality and the
    // flag is ignored: an unset struct holding 0 equals a set struct holding 0.
    boolean this_present_peeledWeightRule = true;
    boolean that_present_peeledWeightRule = true;
    if (this_present_peeledWeightRule || that_present_peeledWeightRule) {
      if (!(this_present_peeledWeightRule && that_present_peeledWeightRule))
        return false;
      if (this.peeledWeightRule != that.peeledWeightRule)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, so objects that equals treats as equal always share a hash code.
    return 0;
  }

  @Override
  public int compareTo(PeeledWeightRuleSettingTO other) {
    // Objects of different runtime classes are ordered by class name; a null other throws
    // NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PeeledWeightRuleSettingTO typedOther = other;

    // Unlike equals, the flag counts: Boolean ordering puts unset before set, so unset against set
    // gives -1 whatever the two values are.
    lastComparison = Boolean.valueOf(isSetPeeledWeightRule()).compareTo(typedOther.isSetPeeledWeightRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPeeledWeightRule()) {
      // Reached only when both flags match and are set; for example 3 against 5 gives a negative
      // result.
      lastComparison = TBaseHelper.compareTo(this.peeledWeightRule, typedOther.peeledWeightRule);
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

  @Override
  public void read(TProtocol iprot) throws TException {
    // The factory builds a new scheme object on each call, so no state carries over between reads.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PeeledWeightRuleSettingTO(");

    sb.append("peeledWeightRule:");
    sb.append(this.peeledWeightRule);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty, so the calls to validate in both schemes never reject a struct.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Serialization goes through the standard scheme via the compact protocol; a TException
      // comes out wrapped in IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // The fresh vector starts with the flag down, so the flag ends up raised only if field 1
      // arrives as I32.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class PeeledWeightRuleSettingTOStandardSchemeFactory implements SchemeFactory {
    public PeeledWeightRuleSettingTOStandardScheme getScheme() {
      return new PeeledWeightRuleSettingTOStandardScheme();
    }
  }

  private static class PeeledWeightRuleSettingTOStandardScheme extends StandardScheme<PeeledWeightRuleSettingTO> {

    @Override
    public void read(TProtocol iprot, PeeledWeightRuleSettingTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { // STOP
          break;
        }
        // Ids other than 1, and id 1 with a type other than I32, go to TProtocolUtil.skip and are
        // never stored. The struct is not reset first, so a stream without field 1 leaves the
        // earlier value and flag in place.
        switch (schemeField.id) {
          case 1: // PEELED_WEIGHT_RULE
            if (schemeField.type == 8) { // I32
              struct.peeledWeightRule = iprot.readI32();
              struct.setPeeledWeightRuleIsSet(true);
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
      // validate does nothing, so a stream that lacked field 1 is accepted.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, PeeledWeightRuleSettingTO struct) throws TException {
      // The int is written whatever the flag says, so an unset struct goes on the wire as field 1
      // with its stored value and is read back as set.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PEELED_WEIGHT_RULE_FIELD_DESC);
      oprot.writeI32(struct.peeledWeightRule);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PeeledWeightRuleSettingTOTupleSchemeFactory implements SchemeFactory {
    public PeeledWeightRuleSettingTOTupleScheme getScheme() {
      return new PeeledWeightRuleSettingTOTupleScheme();
    }
  }

  private static class PeeledWeightRuleSettingTOTupleScheme extends TupleScheme<PeeledWeightRuleSettingTO> {

    @Override
    public void write(TProtocol prot, PeeledWeightRuleSettingTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 records presence; the mask is written with width 1 before any value, and the tuple
      // read relies on that same width and order.
      BitSet optionals = new BitSet();
      if (struct.isSetPeeledWeightRule()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetPeeledWeightRule()) {
        oprot.writeI32(struct.peeledWeightRule);
      }
    }

    @Override
    public void read(TProtocol prot, PeeledWeightRuleSettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // When bit 0 is clear nothing more is read, and the struct keeps its earlier value and flag.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.peeledWeightRule = iprot.readI32();
        struct.setPeeledWeightRuleIsSet(true);
      }
    }
  }

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The id 1 here must match the field descriptor and the case labels in the standard read and
     * in findByThriftId.
     */
    PEELED_WEIGHT_RULE((short)1, "peeledWeightRule");

    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      // Builds the name index once, when the enum loads, from each constant's field name.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Any id other than 1 maps to null, which fieldForId hands straight back to its caller.
      switch(fieldId) {
        case 1: // PEELED_WEIGHT_RULE
          return PEELED_WEIGHT_RULE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Turns the null from findByThriftId into an exception naming the id; for example 7 gives
      // "Field 7 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact-name lookup in the index; an unknown name, including one that differs only in case,
      // returns null.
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
}

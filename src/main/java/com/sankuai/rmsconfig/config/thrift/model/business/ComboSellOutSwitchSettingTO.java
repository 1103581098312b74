/*
 * Wraps one 32-bit integer, comboSellOutSwitch, in an Apache Thrift struct and tracks in a single
 * bit whether it has been assigned. Every setter and both decoders set that bit together with the
 * value; unsetting clears only the bit. Serialization picks its codec per call from the protocol's
 * scheme class. The standard codec always writes the field under id 1, and the tuple codec writes
 * it only when the bit is set. Java object serialization is routed through write and read with the
 * compact protocol, so both directions share one wire layout.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 套餐估清育数按子菜售罄数开关下发结构
 */
public class ComboSellOutSwitchSettingTO implements Serializable, Cloneable, org.apache.thrift.TBase<com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO, com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO._Fields> {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ComboSellOutSwitchSettingTO");

  /**
   * Field id 1 with type code 8, Thrift's I32 type; the standard codec writes this header and
   * reads the value only when an incoming field matches both the id and the type.
   */
  private static final org.apache.thrift.protocol.TField COMBO_SELL_OUT_SWITCH_FIELD_DESC = new org.apache.thrift.protocol.TField("comboSellOutSwitch", (byte) 8, (short)1);

  /**
   * Holds one factory per codec, filled once in the static block; read and write look up the
   * factory by the protocol's getScheme() result, and a class missing from this map makes them
   * throw NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ComboSellOutSwitchSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ComboSellOutSwitchSettingTOTupleSchemeFactory());
  }

  /**
   * Writing this field directly does not mark it present, so isSetComboSellOutSwitch stays false
   * and the tuple writer omits the value until a setter is used.
   */
  public int comboSellOutSwitch;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    COMBO_SELL_OUT_SWITCH((short)1, "comboSellOutSwitch");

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
      // Resolves a wire id to its constant: 1 gives COMBO_SELL_OUT_SWITCH, and any other id, such
      // as 0 or 5, gives null, which findByThriftIdOrThrow turns into IllegalArgumentException.
      switch(fieldId) {
        case 1: // COMBO_SELL_OUT_SWITCH
          return COMBO_SELL_OUT_SWITCH;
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
      // Reads the name map built in the static block from each constant's getFieldName(); a name
      // not in it, for example a differently cased one, gives null.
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
  private static final int __COMBOSELLOUTSWITCH_ISSET_ID = 0;
  /**
   * Bit 0 records whether comboSellOutSwitch has been assigned; this distinguishes a value of 0
   * that was never set from one explicitly set to 0.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Requirement code 3 is Thrift's default requirement and value type 8 is I32, consistent with
    // the wire descriptor above.
    tmpMap.put(_Fields.COMBO_SELL_OUT_SWITCH, new org.apache.thrift.meta_data.FieldMetaData("comboSellOutSwitch", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Publishes the unmodifiable map to Thrift's per-class metadata registry, keyed by this class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ComboSellOutSwitchSettingTO.class, metaDataMap);
  }

  public ComboSellOutSwitchSettingTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ComboSellOutSwitchSettingTO(com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO other) {
    // The target's bits are cleared and then OR-ed with the source's, so afterwards they match the
    // source bit for bit; the int is copied by value.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.comboSellOutSwitch = other.comboSellOutSwitch;
  }

  public ComboSellOutSwitchSettingTO(int comboSellOutSwitch) {
    this();
    this.comboSellOutSwitch = comboSellOutSwitch;
    // Marks the field present, so even a value of 0 passed here is sent by the tuple codec and
    // sorts after an unset instance in compareTo.
    setComboSellOutSwitchIsSet(true);
  }

  public com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO deepCopy() {
    return new com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO(this);
  }

@Override
  public void clear() {
    setComboSellOutSwitchIsSet(false);
    this.comboSellOutSwitch = 0;
  }

  public int getComboSellOutSwitch() {
    return this.comboSellOutSwitch;
  }

  public com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO setComboSellOutSwitch(int comboSellOutSwitch) {
    this.comboSellOutSwitch = comboSellOutSwitch;
    setComboSellOutSwitchIsSet(true);
    return this;
  }

  public void unsetComboSellOutSwitch() {
    // The stored int is left as it was; getComboSellOutSwitch, equals and the standard writer keep
    // seeing it after the unset.
    __isset_bit_vector.clear(__COMBOSELLOUTSWITCH_ISSET_ID);
  }

  /** Returns true if field comboSellOutSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetComboSellOutSwitch() {
    return __isset_bit_vector.get(__COMBOSELLOUTSWITCH_ISSET_ID);
  }

  public void setComboSellOutSwitchIsSet(boolean value) {
    __isset_bit_vector.set(__COMBOSELLOUTSWITCH_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case COMBO_SELL_OUT_SWITCH:
      // null clears the presence bit but keeps the stored value. A non-null value is cast to
      // Integer, so passing, for example, a Long throws ClassCastException.
      if (value == null) {
        unsetComboSellOutSwitch();
      } else {
        setComboSellOutSwitch((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case COMBO_SELL_OUT_SWITCH:
      // Returns the value boxed as an Integer even when the field is unset, giving 0 for a fresh
      // instance rather than null.
      return getComboSellOutSwitch();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // The null check comes first because switching on a null enum would throw NullPointerException
    // instead of IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COMBO_SELL_OUT_SWITCH:
      return isSetComboSellOutSwitch();
    }
    throw new IllegalStateException();
  }

  @Override
public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO)
      return this.equals((com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO)that);
    return false;
  }

  public boolean equals(com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO that) {
    if (that == null)
      return false;

    // Compares the ints alone; the presence bits play no part, so a fresh instance and one set to
    // 0 are equal here, while compareTo ranks the fresh one first.
    if (this.comboSellOutSwitch != that.comboSellOutSwitch)
      return false;

    return true;
  }

  @Override
public int hashCode() {
    return 0;
  }

  @Override
public int compareTo(com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts unset before set, so an unset instance against a set one yields -1.
    // Values are compared only when both are set, and two unset instances yield 0 even when their
    // stored ints differ.
    lastComparison = Boolean.valueOf(isSetComboSellOutSwitch()).compareTo(other.isSetComboSellOutSwitch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComboSellOutSwitch()) {
      lastComparison = TBaseHelper.compareTo(this.comboSellOutSwitch, other.comboSellOutSwitch);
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
    // Each call asks the factory for a new codec object, chosen by the protocol's scheme class.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
public String toString() {
    StringBuilder sb = new StringBuilder("ComboSellOutSwitchSettingTO(");

    sb.append("comboSellOutSwitch:");
    sb.append(this.comboSellOutSwitch);
    sb.append(")");
    return sb.toString();
  }
  public void validate() throws org.apache.thrift.TException {
  }
  private static class ComboSellOutSwitchSettingTOStandardSchemeFactory implements SchemeFactory {
    public ComboSellOutSwitchSettingTOStandardScheme getScheme() {
      return new ComboSellOutSwitchSettingTOStandardScheme();
    }
  }

  private static class ComboSellOutSwitchSettingTOStandardScheme extends StandardScheme<com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // COMBO_SELL_OUT_SWITCH
            // A field 1 arriving with a type other than I32 is skipped, so the value and presence
            // bit keep whatever they held before the read.
            if (schemeField.type == 8) {
              struct.comboSellOutSwitch = iprot.readI32();
              struct.setComboSellOutSwitchIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skipping by type lets input that carries extra field ids still decode, with those
            // fields dropped.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // validate has an empty body, so neither this call nor the one before writing rejects any
      // instance.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(COMBO_SELL_OUT_SWITCH_FIELD_DESC);
      // The int is written whether or not its presence bit is set, so an unset field reaches a
      // standard reader as a present 0.
      oprot.writeI32(struct.comboSellOutSwitch);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ComboSellOutSwitchSettingTOTupleSchemeFactory implements SchemeFactory {
    public ComboSellOutSwitchSettingTOTupleScheme getScheme() {
      return new ComboSellOutSwitchSettingTOTupleScheme();
    }
  }

  private static class ComboSellOutSwitchSettingTOTupleScheme extends TupleScheme<com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetComboSellOutSwitch()) {
        optionals.set(0);
      }
      // One presence bit is written, and the tuple reader reads exactly one; the value follows
      // only when that bit is set.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetComboSellOutSwitch()) {
        oprot.writeI32(struct.comboSellOutSwitch);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, com.sankuai.rmsconfig.config.thrift.model.business.ComboSellOutSwitchSettingTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // When the incoming bit is clear, nothing else is read, and the target keeps its prior value
      // and presence bit.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.comboSellOutSwitch = iprot.readI32();
        struct.setComboSellOutSwitchIsSet(true);
      }
    }
  }

// custom write object method
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            // Serializes through write in Thrift compact form; the compact protocol reports the
            // standard scheme, so the standard codec runs. Thrift errors are wrapped in
            // IOException.
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new IOException(te);
        }
    }

    // custom read object method
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization bypasses field initializers, leaving the bit vector null, so it
            // is recreated before read sets bits; the input must have been produced by
            // writeObject's compact format.
            __isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new IOException(te);
        }
    }

}

/*
 * Holds a single 32-bit integer, comboItemLink, as an Apache Thrift struct, along with a one-bit
 * vector that records whether that integer has been assigned. The read and write methods choose a
 * codec from the schemes map by the protocol's scheme class. The standard codec tags the value
 * with field id 1 and its type, while the tuple codec prefixes it with a presence bitset, and both
 * set the presence bit when they decode the value. Java serialization goes through the same Thrift
 * path using the compact protocol.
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

public class ComboItemLinkSettingTO implements Serializable, Cloneable, org.apache.thrift.TBase<com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO, com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO._Fields> {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ComboItemLinkSettingTO");

  /**
   * Header for field id 1 with type code 8, which is Thrift's I32 type; the standard writer emits
   * it, and the standard reader accepts the value only under this same id and type.
   */
  private static final org.apache.thrift.protocol.TField COMBO_ITEM_LINK_FIELD_DESC = new org.apache.thrift.protocol.TField("comboItemLink", (byte) 8, (short)1);

  /**
   * Maps the scheme class that a protocol reports through getScheme() to this struct's codec
   * factory. read and write consult it on every call, so a protocol reporting any other class gets
   * null here and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ComboItemLinkSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ComboItemLinkSettingTOTupleSchemeFactory());
  }

  /**
   * Public, so it can be assigned directly, but a direct assignment leaves the isset bit
   * untouched: the tuple writer would then drop the value, while the standard writer still sends
   * it.
   */
  public int comboItemLink;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    COMBO_ITEM_LINK((short)1, "comboItemLink");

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
      // Maps a wire field id to its constant, for example 1 gives COMBO_ITEM_LINK and 2 gives
      // null; the standard reader matches ids with its own switch instead of calling this.
      switch(fieldId) {
        case 1: // COMBO_ITEM_LINK
          return COMBO_ITEM_LINK;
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

  // isset id assignments
  private static final int __COMBOITEMLINK_ISSET_ID = 0;
  /**
   * Bit 0 (the isset id above) turns true once comboItemLink is assigned; an int cannot be null,
   * so this bit alone tells an unassigned 0 from a set 0.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Requirement code 3 is Thrift's default requirement and value type 8 is I32, matching the
    // descriptor used on the wire.
    tmpMap.put(_Fields.COMBO_ITEM_LINK, new org.apache.thrift.meta_data.FieldMetaData("comboItemLink", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ComboItemLinkSettingTO.class, metaDataMap);
  }

  public ComboItemLinkSettingTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ComboItemLinkSettingTO(com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO other) {
    // Clearing and then OR-ing copies the other instance's presence bits exactly, and the int is
    // copied by value, so the copy shares no mutable state with the original.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.comboItemLink = other.comboItemLink;
  }

  public ComboItemLinkSettingTO(int comboItemLink) {
    this();
    this.comboItemLink = comboItemLink;
    setComboItemLinkIsSet(true);
  }

  public com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO deepCopy() {
    return new com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO(this);
  }

@Override
  public void clear() {
    setComboItemLinkIsSet(false);
    // Resets both the presence bit and the value, unlike unsetComboItemLink, which keeps the old
    // value.
    this.comboItemLink = 0;
  }

  public int getComboItemLink() {
    return this.comboItemLink;
  }

  public com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO setComboItemLink(int comboItemLink) {
    this.comboItemLink = comboItemLink;
    setComboItemLinkIsSet(true);
    return this;
  }

  public void unsetComboItemLink() {
    // Only the presence bit is cleared; the int keeps its old value, which getComboItemLink and
    // equals still see and the standard writer still sends.
    __isset_bit_vector.clear(__COMBOITEMLINK_ISSET_ID);
  }

  /** Returns true if field comboItemLink is set (has been assigned a value) and false otherwise */
  public boolean isSetComboItemLink() {
    return __isset_bit_vector.get(__COMBOITEMLINK_ISSET_ID);
  }

  public void setComboItemLinkIsSet(boolean value) {
    __isset_bit_vector.set(__COMBOITEMLINK_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case COMBO_ITEM_LINK:
      // A null value unsets the field. Any other value must be an Integer, or the cast throws
      // ClassCastException; it is then unboxed and marked present.
      if (value == null) {
        unsetComboItemLink();
      } else {
        setComboItemLink((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case COMBO_ITEM_LINK:
      // Returns the boxed int whether or not the field is set, so an unset field reads back as 0
      // rather than null.
      return getComboItemLink();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COMBO_ITEM_LINK:
      return isSetComboItemLink();
    }
    throw new IllegalStateException();
  }

  @Override
public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO)
      return this.equals((com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO)that);
    return false;
  }

  public boolean equals(com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO that) {
    if (that == null)
      return false;

    // Only the values are compared, not the presence bits, so an unset instance holding 0 equals
    // one explicitly set to 0, although compareTo orders those two apart.
    if (this.comboItemLink != that.comboItemLink)
      return false;

    return true;
  }

  @Override
public int hashCode() {
    return 0;
  }

  @Override
public int compareTo(com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first, and false sorts before true: an unset instance against a set one
    // gives -1, and the reverse gives 1. Values are compared only when both are set, so two unset
    // instances compare as 0 whatever they hold.
    lastComparison = Boolean.valueOf(isSetComboItemLink()).compareTo(other.isSetComboItemLink());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComboItemLink()) {
      lastComparison = TBaseHelper.compareTo(this.comboItemLink, other.comboItemLink);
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
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
public String toString() {
    StringBuilder sb = new StringBuilder("ComboItemLinkSettingTO(");

    sb.append("comboItemLink:");
    sb.append(this.comboItemLink);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  private static class ComboItemLinkSettingTOStandardSchemeFactory implements SchemeFactory {
    public ComboItemLinkSettingTOStandardScheme getScheme() {
      return new ComboItemLinkSettingTOStandardScheme();
    }
  }

  private static class ComboItemLinkSettingTOStandardScheme extends StandardScheme<com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // COMBO_ITEM_LINK
            // A field with id 1 but a type other than I32 is skipped, which leaves the value and
            // its presence bit as they were before the read.
            if (schemeField.type == 8) {
              struct.comboItemLink = iprot.readI32();
              struct.setComboItemLinkIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(COMBO_ITEM_LINK_FIELD_DESC);
      // The value is written even when its presence bit is clear, so a standard reader receives an
      // unset field as a set 0.
      oprot.writeI32(struct.comboItemLink);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ComboItemLinkSettingTOTupleSchemeFactory implements SchemeFactory {
    public ComboItemLinkSettingTOTupleScheme getScheme() {
      return new ComboItemLinkSettingTOTupleScheme();
    }
  }

  private static class ComboItemLinkSettingTOTupleScheme extends TupleScheme<com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetComboItemLink()) {
        optionals.set(0);
      }
      // Writes exactly one presence bit; the tuple reader must read the same width, and the value
      // follows only when the bit is set.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetComboItemLink()) {
        oprot.writeI32(struct.comboItemLink);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, com.sankuai.rmsconfig.config.thrift.model.business.ComboItemLinkSettingTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the single bit written by the tuple writer; when it is clear, the target's value and
      // presence bit stay unchanged.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.comboItemLink = iprot.readI32();
        struct.setComboItemLinkIsSet(true);
      }
    }
  }

// custom write object method
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            // Writes the struct in Thrift compact form through write, which picks the standard
            // codec because the compact protocol is not a tuple protocol; Thrift failures are
            // rethrown as IOException.
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new IOException(te);
        }
    }

    // custom read object method
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so the bit vector
            // would be null here. It is rebuilt before read sets bits in it, and the bytes must
            // come from writeObject's compact format.
            __isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new IOException(te);
        }
    }

}

/*
 * Holds a mode's numeric type, name and optional tips as a Thrift struct that can be read and
 * written through two encodings: a standard scheme that tags each field, and a compact tuple
 * scheme. read and write pick the encoding by looking up the protocol's scheme class in the static
 * schemes map, and the chosen scheme reads or writes the public fields directly. modeType is a
 * primitive, so whether it was assigned is tracked in a one-bit BitSet, while modeName and
 * modeTips count as set when they are non-null. Java serialization goes through the same Thrift
 * write and read using TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ModeCommonTemplate implements Serializable, Cloneable, TBase<ModeCommonTemplate, ModeCommonTemplate._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ModeCommonTemplate");

  /**
   * Each descriptor pairs a field name with its Thrift type code (8 for a 32-bit int, 11 for a
   * string) and its field id; the standard scheme writes these ahead of each value, so changing an
   * id makes data already written unreadable as this field.
   */
  private static final TField MODE_TYPE_FIELD_DESC = new TField("modeType", (byte)8, (short)1);
  private static final TField MODE_NAME_FIELD_DESC = new TField("modeName", (byte)11, (short)2);
  private static final TField MODE_TIPS_FIELD_DESC = new TField("modeTips", (byte)11, (short)3);

  /**
   * Keyed by scheme class; read and write index this map with the protocol's getScheme(), so only
   * protocols reporting StandardScheme or TupleScheme are served.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ModeCommonTemplateStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ModeCommonTemplateTupleSchemeFactory());
  }

  /**
   * Zero is both the default and a legal value, so whether modeType was assigned is read from the
   * bit vector rather than from the int.
   */
  public int modeType; // required
  public String modeName; // required
  /**
   * Null means absent: the standard scheme then writes no field, and the tuple scheme records the
   * absence in a presence bit.
   */
  public String modeTips; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    MODE_TYPE((short)1, "modeType"),
    MODE_NAME((short)2, "modeName"),
    MODE_TIPS((short)3, "modeTips");

    /**
     * Filled once from every constant's field name; findByName is an exact, case-sensitive lookup.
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
      // Ids match those in the field descriptors; any other id, such as 4, yields null, which
      // fieldForId passes back unchanged.
      switch(fieldId) {
        case 1: // MODE_TYPE
          return MODE_TYPE;
        case 2: // MODE_NAME
          return MODE_NAME;
        case 3: // MODE_TIPS
          return MODE_TIPS;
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
  private static final int __MODETYPE_ISSET_ID = 0;
  /**
   * Bit 0 (__MODETYPE_ISSET_ID) records whether modeType was assigned; the two-argument
   * constructor, setModeType and both readers set it, while unsetModeType and clear reset it.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  private _Fields optionals[] = {_Fields.MODE_TIPS};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The second FieldMetaData argument marks modeType and modeName as required (1) and modeTips
    // as optional (2); the map is then made unmodifiable and registered with FieldMetaData so
    // Thrift can look it up by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MODE_TYPE, new FieldMetaData("modeType", (byte)1,
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.MODE_NAME, new FieldMetaData("modeName", (byte)1,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.MODE_TIPS, new FieldMetaData("modeTips", (byte)2,
        new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ModeCommonTemplate.class, metaDataMap);
  }

  public ModeCommonTemplate() {
  }

  /**
   * Sets both required fields and marks modeType as assigned; modeTips stays null, meaning absent.
   */
  public ModeCommonTemplate(
    int modeType,
    String modeName)
  {
    this();
    this.modeType = modeType;
    setModeTypeIsSet(true);
    this.modeName = modeName;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ModeCommonTemplate(ModeCommonTemplate other) {
    // Copies the set bits so that a copy of an instance whose modeType was never assigned still
    // reports it unset; strings are immutable, so sharing the references gives an independent
    // copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.modeType = other.modeType;
    if (other.isSetModeName()) {
      this.modeName = other.modeName;
    }
    if (other.isSetModeTips()) {
      this.modeTips = other.modeTips;
    }
  }

  public ModeCommonTemplate deepCopy() {
    return new ModeCommonTemplate(this);
  }

  @Override
  public void clear() {
    // Returns the instance to the no-arg state; a later write fails in validate until modeName is
    // given a value again.
    setModeTypeIsSet(false);
    this.modeType = 0;
    this.modeName = null;
    this.modeTips = null;
  }

  public int getModeType() {
    return this.modeType;
  }

  /**
   * Returns this so that setters can be chained, e.g. new
   * ModeCommonTemplate().setModeType(2).setModeName("x").
   */
  public ModeCommonTemplate setModeType(int modeType) {
    this.modeType = modeType;
    setModeTypeIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the stored int keeps its value, and the standard scheme still writes it
   * because that scheme writes modeType without checking the bit.
   */
  public void unsetModeType() {
    __isset_bit_vector.clear(__MODETYPE_ISSET_ID);
  }

  /** Returns true if field modeType is set (has been assigned a value) and false otherwise */
  public boolean isSetModeType() {
    return __isset_bit_vector.get(__MODETYPE_ISSET_ID);
  }

  public void setModeTypeIsSet(boolean value) {
    __isset_bit_vector.set(__MODETYPE_ISSET_ID, value);
  }

  public String getModeName() {
    return this.modeName;
  }

  public ModeCommonTemplate setModeName(String modeName) {
    this.modeName = modeName;
    return this;
  }

  public void unsetModeName() {
    this.modeName = null;
  }

  /** Returns true if field modeName is set (has been assigned a value) and false otherwise */
  public boolean isSetModeName() {
    return this.modeName != null;
  }

  /**
   * Presence is derived from non-null, so passing true does nothing; only false has an effect, and
   * it clears the name.
   */
  public void setModeNameIsSet(boolean value) {
    if (!value) {
      this.modeName = null;
    }
  }

  public String getModeTips() {
    return this.modeTips;
  }

  public ModeCommonTemplate setModeTips(String modeTips) {
    this.modeTips = modeTips;
    return this;
  }

  public void unsetModeTips() {
    this.modeTips = null;
  }

  /** Returns true if field modeTips is set (has been assigned a value) and false otherwise */
  public boolean isSetModeTips() {
    return this.modeTips != null;
  }

  public void setModeTipsIsSet(boolean value) {
    if (!value) {
      this.modeTips = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value must be an Integer for MODE_TYPE or a
   * String for the others, or the cast throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MODE_TYPE:
      if (value == null) {
        unsetModeType();
      } else {
        setModeType((Integer)value);
      }
      break;

    case MODE_NAME:
      if (value == null) {
        unsetModeName();
      } else {
        setModeName((String)value);
      }
      break;

    case MODE_TIPS:
      if (value == null) {
        unsetModeTips();
      } else {
        setModeTips((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MODE_TYPE:
      // Boxes the int even when the field is unset, so a fresh instance returns 0 here rather than
      // null.
      return Integer.valueOf(getModeType());

    case MODE_NAME:
      return getModeName();

    case MODE_TIPS:
      return getModeTips();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MODE_TYPE:
      return isSetModeType();
    case MODE_NAME:
      return isSetModeName();
    case MODE_TIPS:
      return isSetModeTips();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ModeCommonTemplate)
      return this.equals((ModeCommonTemplate)that);
    return false;
  }

  /**
   * Compares presence first and then values: both fields absent counts as equal, and only one
   * absent as different. modeType is always treated as present, so its set bit is ignored; an
   * unset modeType holding 0 therefore equals one explicitly set to 0.
   */
  public boolean equals(ModeCommonTemplate that) {
    if (that == null)
      return false;

    boolean this_present_modeType = true;
    boolean that_present_modeType = true;
    if (this_present_modeType || that_present_modeType) {
      if (!(this_present_modeType && that_present_modeType))
        return false;
      if (this.modeType != that.modeType)
        return false;
    }

    boolean this_present_modeName = true && this.isSetModeName();
    boolean that_present_modeName = true && that.isSetModeName();
    if (this_present_modeName || that_present_modeName) {
      if (!(this_present_modeName && that_present_modeName))
        return false;
      if (!this.modeName.equals(that.modeName))
        return false;
    }

    boolean this_present_modeTips = true && this.isSetModeTips();
    boolean that_present_modeTips = true && that.isSetModeTips();
    if (this_present_modeTips || that_present_modeTips) {
      if (!(this_present_modeTips && that_present_modeTips))
        return false;
      if (!this.modeTips.equals(that.modeTips))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Works field by field in id order: an unset field sorts before a set one (Boolean false is less
   * than true), then set values are compared, and the first non-zero result is returned. For
   * example, modeType 1 against 2 gives a negative result whatever the names are.
   */
  public int compareTo(ModeCommonTemplate other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ModeCommonTemplate typedOther = (ModeCommonTemplate)other;

    lastComparison = Boolean.valueOf(isSetModeType()).compareTo(typedOther.isSetModeType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModeType()) {
      lastComparison = TBaseHelper.compareTo(this.modeType, typedOther.modeType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModeName()).compareTo(typedOther.isSetModeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModeName()) {
      lastComparison = TBaseHelper.compareTo(this.modeName, typedOther.modeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModeTips()).compareTo(typedOther.isSetModeTips());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModeTips()) {
      lastComparison = TBaseHelper.compareTo(this.modeTips, typedOther.modeTips);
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
    // The protocol reports its own scheme class, which selects the field-tagged reader or the
    // tuple reader from schemes.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // modeType and modeName are always printed and modeTips only when set, e.g.
    // ModeCommonTemplate(modeType:1, modeName:a).
    StringBuilder sb = new StringBuilder("ModeCommonTemplate(");

    sb.append("modeType:");
    sb.append(this.modeType);
    sb.append(", ");
    sb.append("modeName:");
    if (this.modeName == null) {
      sb.append("null");
    } else {
      sb.append(this.modeName);
    }
    if (isSetModeTips()) {
      sb.append(", ");
      sb.append("modeTips:");
      if (this.modeTips == null) {
        sb.append("null");
      } else {
        sb.append(this.modeTips);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only modeName can be checked here; the standard reader checks modeType separately through its
   * set bit.
   */
  public void validate() throws TException {
    if (modeName == null) {
      throw new TProtocolException("Required field 'modeName' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization is delegated to Thrift's compact encoding, and a TException is rethrown
   * wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization skips field initializers, so the bit vector must be created before read
      // calls setModeTypeIsSet; otherwise that call would dereference null.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class ModeCommonTemplateStandardSchemeFactory implements SchemeFactory {
    public ModeCommonTemplateStandardScheme getScheme() {
      return new ModeCommonTemplateStandardScheme();
    }
  }

  private static class ModeCommonTemplateStandardScheme extends StandardScheme<ModeCommonTemplate> {

    public void read(TProtocol iprot, ModeCommonTemplate struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until the stop marker. Fields may arrive in any order, and a repeated
      // id overwrites the earlier value.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        // A field id this struct does not know, or a known id with an unexpected type byte, is
        // passed to TProtocolUtil.skip rather than stored or rejected.
        switch (schemeField.id) {
          case 1: // MODE_TYPE
            if (schemeField.type == 8) {
              struct.modeType = iprot.readI32();
              struct.setModeTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MODE_NAME
            if (schemeField.type == 11) {
              struct.modeName = iprot.readString();
              struct.setModeNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MODE_TIPS
            if (schemeField.type == 11) {
              struct.modeTips = iprot.readString();
              struct.setModeTipsIsSet(true);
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

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetModeType()) {
        throw new TProtocolException("Required field 'modeType' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, ModeCommonTemplate struct) throws TException {
      // Validating before anything is emitted means a null modeName throws without leaving a
      // partial struct on the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(MODE_TYPE_FIELD_DESC);
      // Written whether or not the set bit is on, so an unset modeType goes out as its current int
      // value.
      oprot.writeI32(struct.modeType);
      oprot.writeFieldEnd();
      if (struct.modeName != null) {
        oprot.writeFieldBegin(MODE_NAME_FIELD_DESC);
        oprot.writeString(struct.modeName);
        oprot.writeFieldEnd();
      }
      // When modeTips is null no field header is written, so a reader leaves the field absent.
      if (struct.modeTips != null) {
        if (struct.isSetModeTips()) {
          oprot.writeFieldBegin(MODE_TIPS_FIELD_DESC);
          oprot.writeString(struct.modeTips);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is what the reader's type-0 check detects to end its loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ModeCommonTemplateTupleSchemeFactory implements SchemeFactory {
    public ModeCommonTemplateTupleScheme getScheme() {
      return new ModeCommonTemplateTupleScheme();
    }
  }

  private static class ModeCommonTemplateTupleScheme extends TupleScheme<ModeCommonTemplate> {

    @Override
    public void write(TProtocol prot, ModeCommonTemplate struct) throws TException {
      // This cast holds because the factory lookup in read and write only picks the tuple scheme
      // for protocols reporting TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple layout carries no ids or type codes: modeType, then modeName, then a one-bit
      // presence set, then modeTips only if bit 0 is on. The reader must consume the values in
      // exactly this order.
      oprot.writeI32(struct.modeType);
      oprot.writeString(struct.modeName);
      // Bit 0 stands for modeTips; the width of 1 given to writeBitSet must match readBitSet(1) on
      // the reading side.
      BitSet optionals = new BitSet();
      if (struct.isSetModeTips()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetModeTips()) {
        oprot.writeString(struct.modeTips);
      }
    }

    @Override
    public void read(TProtocol prot, ModeCommonTemplate struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Both required values are read and marked set unconditionally, with no validate call,
      // because their position in the layout is fixed.
      struct.modeType = iprot.readI32();
      struct.setModeTypeIsSet(true);
      struct.modeName = iprot.readString();
      struct.setModeNameIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      // When bit 0 is clear, modeTips is left unchanged, so a struct reused for reading keeps any
      // tips it held before.
      if (incoming.get(0)) {
        struct.modeTips = iprot.readString();
        struct.setModeTipsIsSet(true);
      }
    }
  }

}

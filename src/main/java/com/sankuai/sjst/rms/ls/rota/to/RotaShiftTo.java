/*
 * A Thrift struct for one rota shift, holding an integer code, a string name and a flag that marks
 * the shift as the current one. Every field is optional. Presence is tracked by a bit vector for
 * the two primitives and by non-null for the name, and equality, ordering, printing and both wire
 * formats go by that presence. read and write pick a standard (tagged) or tuple (compact
 * positional) scheme by the scheme class the protocol reports. Java serialization is routed
 * through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 班次信息（早班/晚班）
 */
@SuppressWarnings("all") @TypeDoc(category = TypeCategory.STRUCT, name = "RotaShiftTo", description = "班次信息（早班/晚班）")
public class RotaShiftTo implements org.apache.thrift.TBase<RotaShiftTo, RotaShiftTo._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct header that the standard scheme writes at the start of every encoded RotaShiftTo.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RotaShiftTo");

  // field types: 8 = i32, 11 = string, 2 = bool
  private static final org.apache.thrift.protocol.TField SHIFT_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("shiftCode", (byte) 8, (short)1);
  private static final org.apache.thrift.protocol.TField SHIFT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("shiftName", (byte) 11, (short)2);
  private static final org.apache.thrift.protocol.TField CURRENT_SHIFT_FIELD_DESC = new org.apache.thrift.protocol.TField("currentShift", (byte) 2, (short)3);

  /**
   * Scheme factories keyed by the scheme class a protocol reports from getScheme(). read and write
   * look up this map, so a protocol whose scheme class is not registered here gets null back and
   * fails with a NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaShiftToStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RotaShiftToTupleSchemeFactory());
  }

  /**
   * Public, so it can be assigned directly, but a direct assignment does not set the isset bit.
   * Both writers would then leave the value out until setShiftCodeIsSet(true) is called.
   */
  @FieldDoc(
    description = "班次code",
    name = "shiftCode",
    requiredness = Requiredness.OPTIONAL,
    example = ""
  )
  public int shiftCode; // optional
  /**
   * Has no isset bit; it counts as present exactly when it is non-null.
   */
  @FieldDoc(
    description = "班次name",
    name = "shiftName",
    requiredness = Requiredness.OPTIONAL,
    example = ""
  )
  public String shiftName; // optional
  /**
   * A plain false here cannot be told apart from "never set" except through the isset bit at index
   * __CURRENTSHIFT_ISSET_ID.
   */
  @FieldDoc(
    description = "是否为当前时段班次",
    name = "currentShift",
    requiredness = Requiredness.OPTIONAL,
    example = ""
  )
  public boolean currentShift; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The short is the Thrift field id used on the wire; the string is the name used by findByName
     * and the metadata.
     */
    SHIFT_CODE((short)1, "shiftCode"),
    SHIFT_NAME((short)2, "shiftName"),
    CURRENT_SHIFT((short)3, "currentShift");

    /**
     * Name-to-constant index, filled once in the static block below from each constant's
     * getFieldName().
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
    public static RotaShiftTo._Fields findByThriftId(int fieldId) {
      // Unknown ids return null rather than throwing, so callers such as fieldForId must handle
      // null.
      switch(fieldId) {
        case 1: // SHIFT_CODE
          return SHIFT_CODE;
        case 2: // SHIFT_NAME
          return SHIFT_NAME;
        case 3: // CURRENT_SHIFT
          return CURRENT_SHIFT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static RotaShiftTo._Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException
      // naming that id.
      RotaShiftTo._Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static RotaShiftTo._Fields findByName(String name) {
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
  private static final int __SHIFTCODE_ISSET_ID = 0;
  /**
   * Indexes into __isset_bit_vector. Only the primitive fields need a bit, because shiftName uses
   * null to mean unset.
   */
  private static final int __CURRENTSHIFT_ISSET_ID = 1;
  /**
   * Bit 0 tracks shiftCode and bit 1 tracks currentShift. A cleared bit means the field is treated
   * as absent whatever value the public field holds.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.SHIFT_CODE,_Fields.SHIFT_NAME,_Fields.CURRENT_SHIFT};
  /**
   * Read-only field metadata keyed by _Fields. The static block fills it with each field's name,
   * requiredness code and value type code.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // requirement type 2 = optional
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SHIFT_CODE, new org.apache.thrift.meta_data.FieldMetaData("shiftCode", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SHIFT_NAME, new org.apache.thrift.meta_data.FieldMetaData("shiftName", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.CURRENT_SHIFT, new org.apache.thrift.meta_data.FieldMetaData("currentShift", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 2)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so generic Thrift code can look up field metadata from
    // the class alone.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(RotaShiftTo.class, metaDataMap);
  }

  public RotaShiftTo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RotaShiftTo(RotaShiftTo other) {
    // Copies the presence bits first, so the copy reports exactly the same fields as set as the
    // source does.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Both primitive values are copied even when their bits are clear, so an unset field keeps its
    // stored value in the copy as well.
    this.shiftCode = other.shiftCode;
    if (other.isSetShiftName()) {
      this.shiftName = other.shiftName;
    }
    this.currentShift = other.currentShift;
  }

  public RotaShiftTo deepCopy() {
    return new RotaShiftTo(this);
  }

  @Override
  public void clear() {
    // Resets every field to its Java default and clears both bits, leaving nothing to be written
    // by either scheme.
    setShiftCodeIsSet(false);
    this.shiftCode = 0;
    this.shiftName = null;
    setCurrentShiftIsSet(false);
    this.currentShift = false;
  }

  public int getShiftCode() {
    return this.shiftCode;
  }

  /**
   * Sets the value and marks it present, then returns this so setters can be chained.
   */
  public RotaShiftTo setShiftCode(int shiftCode) {
    this.shiftCode = shiftCode;
    setShiftCodeIsSet(true);
    return this;
  }

  /**
   * Only clears the bit; the old value stays in the field and getShiftCode() still returns it.
   */
  public void unsetShiftCode() {
    __isset_bit_vector.clear(__SHIFTCODE_ISSET_ID);
  }

  /** Returns true if field shiftCode is set (has been assigned a value) and false otherwise */
  public boolean isSetShiftCode() {
    return __isset_bit_vector.get(__SHIFTCODE_ISSET_ID);
  }

  public void setShiftCodeIsSet(boolean value) {
    __isset_bit_vector.set(__SHIFTCODE_ISSET_ID, value);
  }

  public String getShiftName() {
    return this.shiftName;
  }

  /**
   * Passing null here is the same as unsetShiftName(), because presence for this field is the null
   * check.
   */
  public RotaShiftTo setShiftName(String shiftName) {
    this.shiftName = shiftName;
    return this;
  }

  public void unsetShiftName() {
    this.shiftName = null;
  }

  /** Returns true if field shiftName is set (has been assigned a value) and false otherwise */
  public boolean isSetShiftName() {
    return this.shiftName != null;
  }

  /**
   * Passing true has no effect; the name becomes present only when a non-null string is assigned.
   */
  public void setShiftNameIsSet(boolean value) {
    if (!value) {
      this.shiftName = null;
    }
  }

  public boolean isCurrentShift() {
    return this.currentShift;
  }

  public RotaShiftTo setCurrentShift(boolean currentShift) {
    this.currentShift = currentShift;
    setCurrentShiftIsSet(true);
    return this;
  }

  public void unsetCurrentShift() {
    __isset_bit_vector.clear(__CURRENTSHIFT_ISSET_ID);
  }

  /** Returns true if field currentShift is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentShift() {
    return __isset_bit_vector.get(__CURRENTSHIFT_ISSET_ID);
  }

  public void setCurrentShiftIsSet(boolean value) {
    __isset_bit_vector.set(__CURRENTSHIFT_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Otherwise the value is cast and unboxed into the typed setter,
   * so a value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SHIFT_CODE:
      if (value == null) {
        unsetShiftCode();
      } else {
        setShiftCode((Integer)value);
      }
      break;

    case SHIFT_NAME:
      if (value == null) {
        unsetShiftName();
      } else {
        setShiftName((String)value);
      }
      break;

    case CURRENT_SHIFT:
      if (value == null) {
        unsetCurrentShift();
      } else {
        setCurrentShift((Boolean)value);
      }
      break;

    }
  }

  /**
   * Boxes the stored value whether or not it is set. For example, an unset shiftCode comes back as
   * Integer 0 after clear().
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SHIFT_CODE:
      return Integer.valueOf(getShiftCode());

    case SHIFT_NAME:
      return getShiftName();

    case CURRENT_SHIFT:
      return Boolean.valueOf(isCurrentShift());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front, before the switch can run on it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SHIFT_CODE:
      return isSetShiftCode();
    case SHIFT_NAME:
      return isSetShiftName();
    case CURRENT_SHIFT:
      return isSetCurrentShift();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RotaShiftTo)
      return this.equals((RotaShiftTo)that);
    return false;
  }

  /**
   * Each field is compared only when at least one side has it set. If only one side has it, the
   * result is false. If neither has it, any stored values are ignored, so two objects with unset
   * shiftCode values 5 and 7 are still equal.
   */
  public boolean equals(RotaShiftTo that) {
    if (that == null)
      return false;

    boolean this_present_shiftCode = true && this.isSetShiftCode();
    boolean that_present_shiftCode = true && that.isSetShiftCode();
    if (this_present_shiftCode || that_present_shiftCode) {
      if (!(this_present_shiftCode && that_present_shiftCode))
        return false;
      if (this.shiftCode != that.shiftCode)
        return false;
    }

    boolean this_present_shiftName = true && this.isSetShiftName();
    boolean that_present_shiftName = true && that.isSetShiftName();
    if (this_present_shiftName || that_present_shiftName) {
      if (!(this_present_shiftName && that_present_shiftName))
        return false;
      if (!this.shiftName.equals(that.shiftName))
        return false;
    }

    boolean this_present_currentShift = true && this.isSetCurrentShift();
    boolean that_present_currentShift = true && that.isSetCurrentShift();
    if (this_present_currentShift || that_present_currentShift) {
      if (!(this_present_currentShift && that_present_currentShift))
        return false;
      if (this.currentShift != that.currentShift)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name, then field by field in id order. For each field, set-ness is
   * compared first (unset sorts before set, since false < true), then the value. For example, an
   * object with no shiftCode sorts before one with shiftCode 1 whatever their other fields hold.
   */
  @Override
  public int compareTo(RotaShiftTo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetShiftCode()).compareTo(other.isSetShiftCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShiftCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.shiftCode, other.shiftCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShiftName()).compareTo(other.isSetShiftName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShiftName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.shiftName, other.shiftName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrentShift()).compareTo(other.isSetCurrentShift());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentShift()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.currentShift, other.currentShift);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to findByThriftId, so an unknown id yields null.
   */
  public RotaShiftTo._Fields fieldForId(int fieldId) {
    return RotaShiftTo._Fields.findByThriftId(fieldId);
  }

  /**
   * Fills this object from the protocol using the scheme registered for the protocol's scheme
   * class.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Writes this object with the scheme registered for the protocol's scheme class, emitting only
   * the fields that are set.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only the fields that are set, separated by ", ". For example, code 3 with currentShift
   * true prints RotaShiftTo(shiftCode:3, currentShift:true).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RotaShiftTo(");
    boolean first = true;

    if (isSetShiftCode()) {
      sb.append("shiftCode:");
      sb.append(this.shiftCode);
      first = false;
    }
    if (isSetShiftName()) {
      if (!first) sb.append(", ");
      sb.append("shiftName:");
      if (this.shiftName == null) {
        sb.append("null");
      } else {
        sb.append(this.shiftName);
      }
      first = false;
    }
    if (isSetCurrentShift()) {
      if (!first) sb.append(", ");
      sb.append("currentShift:");
      sb.append(this.currentShift);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks because every field is optional. Both standard scheme paths still call it, after
   * reading and before writing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding to the stream. A TException is wrapped
   * in IOException to fit the serialization method's signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Rebuilds state by reading the compact encoding that writeObject produced; a TException is
   * rethrown as IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class RotaShiftToStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public RotaShiftToStandardScheme getScheme() {
      return new RotaShiftToStandardScheme();
    }
  }

  /**
   * Reads tagged fields until the stop marker. It dispatches on field id and checks the wire type,
   * so fields with unknown ids or unexpected types are skipped rather than failing the read.
   */
  private static class RotaShiftToStandardScheme extends org.apache.thrift.scheme.StandardScheme<RotaShiftTo> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, RotaShiftTo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SHIFT_CODE
            if (schemeField.type == 8) {
              struct.shiftCode = iprot.readI32();
              struct.setShiftCodeIsSet(true);
            } else { 
              // A known id arriving with a different wire type is skipped, and the field stays at
              // its previous value and presence.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SHIFT_NAME
            if (schemeField.type == 11) {
              struct.shiftName = iprot.readString();
              struct.setShiftNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CURRENT_SHIFT
            if (schemeField.type == 2) {
              struct.currentShift = iprot.readBool();
              struct.setCurrentShiftIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Fields with ids this struct does not know are skipped, which lets newer writers add
          // fields without breaking this reader.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct, including the end marker, has been consumed.
      struct.validate();
    }

    /**
     * Writes the struct header, then a field header and value for each set field in id order, then
     * the stop marker that the reader's loop waits for.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, RotaShiftTo struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetShiftCode()) {
        oprot.writeFieldBegin(SHIFT_CODE_FIELD_DESC);
        oprot.writeI32(struct.shiftCode);
        oprot.writeFieldEnd();
      }
      // For this field the non-null check and isSetShiftName() are the same test, so the name is
      // written exactly when it is non-null.
      if (struct.shiftName != null) {
        if (struct.isSetShiftName()) {
          oprot.writeFieldBegin(SHIFT_NAME_FIELD_DESC);
          oprot.writeString(struct.shiftName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetCurrentShift()) {
        oprot.writeFieldBegin(CURRENT_SHIFT_FIELD_DESC);
        oprot.writeBool(struct.currentShift);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RotaShiftToTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public RotaShiftToTupleScheme getScheme() {
      return new RotaShiftToTupleScheme();
    }
  }

  /**
   * Positional encoding with no field headers. It writes a 3-bit presence mask and then only the
   * present values, in id order. Reader and writer must agree on field order and count, and the
   * protocol must be a TTupleProtocol or the cast fails.
   */
  private static class RotaShiftToTupleScheme extends org.apache.thrift.scheme.TupleScheme<RotaShiftTo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, RotaShiftTo struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 is shiftCode, bit 1 is shiftName and bit 2 is currentShift. For example, a code and
      // flag with no name set bits 0 and 2.
      BitSet optionals = new BitSet();
      if (struct.isSetShiftCode()) {
        optionals.set(0);
      }
      if (struct.isSetShiftName()) {
        optionals.set(1);
      }
      if (struct.isSetCurrentShift()) {
        optionals.set(2);
      }
      // Exactly 3 bits are written so the reader can read back the same width before any values.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetShiftCode()) {
        oprot.writeI32(struct.shiftCode);
      }
      if (struct.isSetShiftName()) {
        oprot.writeString(struct.shiftName);
      }
      if (struct.isSetCurrentShift()) {
        oprot.writeBool(struct.currentShift);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, RotaShiftTo struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 3-bit mask and then consumes values only for the set bits, in the same
      // order the writer emitted them. Fields whose bits are clear keep their current values and
      // presence.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.shiftCode = iprot.readI32();
        struct.setShiftCodeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.shiftName = iprot.readString();
        struct.setShiftNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.currentShift = iprot.readBool();
        struct.setCurrentShiftIsSet(true);
      }
    }
  }

}

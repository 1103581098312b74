/*
 * Holds one 32-bit integer setting as a Thrift struct, with a one-bit flag recording whether the
 * value has been set. The constructor and the setters update the value together with that flag,
 * while `read` and `write` pass the work to a codec chosen by the protocol's scheme class: either
 * a field-tagged standard codec or a compact tuple codec led by a presence bitset. Java
 * serialization is routed through the Thrift compact protocol. `equals` compares only the integer,
 * whereas `compareTo` also orders by the presence flag.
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

public class UnexpiredSameMaterialsSettingTO implements Serializable, Cloneable, TBase<UnexpiredSameMaterialsSettingTO, UnexpiredSameMaterialsSettingTO._Fields> {
  /**
   * Struct descriptor that the standard scheme passes to `writeStructBegin`.
   */
  private static final TStruct STRUCT_DESC = new TStruct("UnexpiredSameMaterialsSettingTO");

  /**
   * Type byte 8 is Thrift's i32 code, and field id 1 matches `case 1` in the standard reader and
   * the id in `_Fields`.
   */
  private static final TField UNEXPIRED_SAME_MATERIALS_FIELD_DESC = new TField("unexpiredSameMaterials", (byte)8, (short)1);

  /**
   * Only `StandardScheme` and `TupleScheme` are registered here, and `read` and `write` look up
   * their codec by the protocol's `getScheme()` class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  /**
   * Public, so assigning it directly leaves the presence bit unchanged; only the setters and
   * readers update both.
   */
  public int unexpiredSameMaterials;
  private static final int __UNEXPIREDSAMEMATERIALS_ISSET_ID = 0;
  /**
   * Presence flag at bit 0, which lets a set value of 0 be told apart from a value that was never
   * set.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    schemes.put(StandardScheme.class, new UnexpiredSameMaterialsSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new UnexpiredSameMaterialsSettingTOTupleSchemeFactory());
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement byte 3 is Thrift's DEFAULT requirement, and value type 8 is i32.
    tmpMap.put(_Fields.UNEXPIRED_SAME_MATERIALS, new FieldMetaData("unexpiredSameMaterials", (byte)3, 
        new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally so Thrift metadata lookups by class can find this struct's
    // fields.
    FieldMetaData.addStructMetaDataMap(UnexpiredSameMaterialsSettingTO.class, metaDataMap);
  }

  public UnexpiredSameMaterialsSettingTO() {}

  /**
   * Marks the field as set even when the argument is 0.
   */
  public UnexpiredSameMaterialsSettingTO(int unexpiredSameMaterials)
  {
    this();
    this.unexpiredSameMaterials = unexpiredSameMaterials;
    setUnexpiredSameMaterialsIsSet(true);
  }

  public UnexpiredSameMaterialsSettingTO(UnexpiredSameMaterialsSettingTO other)
  {
    // Clearing first and then OR-ing makes this bitset an exact copy of the other's flags.
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.unexpiredSameMaterials = other.unexpiredSameMaterials;
  }

  public UnexpiredSameMaterialsSettingTO deepCopy()
  {
    return new UnexpiredSameMaterialsSettingTO(this);
  }

  /**
   * Resets both the flag and the value, so a cleared object matches a freshly constructed one.
   */
  public void clear() {
    setUnexpiredSameMaterialsIsSet(false);
    this.unexpiredSameMaterials = 0;
  }

  public int getUnexpiredSameMaterials() {
    return this.unexpiredSameMaterials;
  }

  public UnexpiredSameMaterialsSettingTO setUnexpiredSameMaterials(int unexpiredSameMaterials) {
    this.unexpiredSameMaterials = unexpiredSameMaterials;
    setUnexpiredSameMaterialsIsSet(true);
    return this;
  }

  public void unsetUnexpiredSameMaterials()
  {
    // Clears only the flag; the integer keeps its last value.
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetUnexpiredSameMaterials()
  {
    return this.__isset_bit_vector.get(0);
  }

  public void setUnexpiredSameMaterialsIsSet(boolean value)
  {
    this.__isset_bit_vector.set(0, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case UNEXPIRED_SAME_MATERIALS:
      // A null value means unset, and any non-null value must be an `Integer` or the cast throws
      // `ClassCastException`.
      if (value == null)
        unsetUnexpiredSameMaterials();
      else
        setUnexpiredSameMaterials(((Integer)value).intValue());
      break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case UNEXPIRED_SAME_MATERIALS:
      // Returns the boxed current value whether or not the field is set, so an unset field reads
      // as its stored int, 0 by default.
      return Integer.valueOf(getUnexpiredSameMaterials());
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case UNEXPIRED_SAME_MATERIALS:
      return isSetUnexpiredSameMaterials();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof UnexpiredSameMaterialsSettingTO))
      return equals((UnexpiredSameMaterialsSettingTO)that);
    return false;
  }

  public boolean equals(UnexpiredSameMaterialsSettingTO that)
  {
    if (that == null) {
      return false;
    }
    // Both presence flags are constant `true`, so only the integers are compared: an unset object
    // holding 0 equals a set object holding 0.
    boolean this_present_unexpiredSameMaterials = true;
    boolean that_present_unexpiredSameMaterials = true;
    if ((this_present_unexpiredSameMaterials) || (that_present_unexpiredSameMaterials)) {
      if ((!this_present_unexpiredSameMaterials) || (!that_present_unexpiredSameMaterials)) {
        return false;
      }
      if (this.unexpiredSameMaterials != that.unexpiredSameMaterials) {
        return false;
      }
    }

    return true;
  }

  public int hashCode()
  {
    // A constant hash stays consistent with `equals`, since equal objects always get equal hashes,
    // but it puts every instance in the same bucket.
    return 0;
  }

  public int compareTo(UnexpiredSameMaterialsSettingTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // `Boolean` ordering puts false before true, so an unset object sorts before a set one. For
    // example, unset 0 compared with set 0 gives -1 even though `equals` returns true.
    lastComparison = Boolean.valueOf(isSetUnexpiredSameMaterials()).compareTo(Boolean.valueOf(other.isSetUnexpiredSameMaterials()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnexpiredSameMaterials()) {
      // Reached only when both are set, because the flags were just found equal.
      lastComparison = TBaseHelper.compareTo(this.unexpiredSameMaterials, other.unexpiredSameMaterials);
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
   * Picks the codec registered for this protocol's scheme class, then reads into this instance.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("UnexpiredSameMaterialsSettingTO(");

    sb.append("unexpiredSameMaterials:");
    sb.append(this.unexpiredSameMaterials);
    sb.append(")");
    return sb.toString();
  }

  public void validate()
    throws TException
  {
  }

  /**
   * Java serialization writes this struct as Thrift compact bytes, and a `TException` is rethrown
   * wrapped in an `IOException`.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization does not run field initializers, so the bitset is created here before
      // `read` sets the flag in it.
      this.__isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Each `getScheme` call returns a new scheme instance.
   */
  private static class UnexpiredSameMaterialsSettingTOTupleSchemeFactory
    implements SchemeFactory
  {
    public UnexpiredSameMaterialsSettingTO.UnexpiredSameMaterialsSettingTOTupleScheme getScheme()
    {
      return new UnexpiredSameMaterialsSettingTO.UnexpiredSameMaterialsSettingTOTupleScheme();
    }
  }

  private static class UnexpiredSameMaterialsSettingTOStandardSchemeFactory
    implements SchemeFactory
  {
    public UnexpiredSameMaterialsSettingTO.UnexpiredSameMaterialsSettingTOStandardScheme getScheme()
    {
      return new UnexpiredSameMaterialsSettingTO.UnexpiredSameMaterialsSettingTOStandardScheme();
    }
  }

  /**
   * Tuple encoding writes a one-bit bitset first, then the i32 only when that bit is set; reader
   * and writer must agree on this layout.
   */
  private static class UnexpiredSameMaterialsSettingTOTupleScheme extends TupleScheme<UnexpiredSameMaterialsSettingTO>
  {
    public void write(TProtocol prot, UnexpiredSameMaterialsSettingTO struct)
      throws TException
    {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if (struct.isSetUnexpiredSameMaterials())
        optionals.set(0);
      // The width of 1 must match `readBitSet(1)` on the reading side.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetUnexpiredSameMaterials())
        oprot.writeI32(struct.unexpiredSameMaterials);
    }

    public void read(TProtocol prot, UnexpiredSameMaterialsSettingTO struct)
      throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // When bit 0 is clear, nothing more is read and the struct keeps its current value and flag.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.unexpiredSameMaterials = iprot.readI32();
        struct.setUnexpiredSameMaterialsIsSet(true);
      }
    }
  }

  private static class UnexpiredSameMaterialsSettingTOStandardScheme extends StandardScheme<UnexpiredSameMaterialsSettingTO>
  {
    /**
     * Reads fields until the stop marker, skipping unknown ids so data with extra fields still
     * decodes.
     */
    public void read(TProtocol iprot, UnexpiredSameMaterialsSettingTO struct)
      throws TException
    {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        // a field of type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          // A field 1 whose type is not i32 is skipped rather than raising an error, so the value
          // and flag stay unchanged.
          if (schemeField.type == 8) {
            struct.unexpiredSameMaterials = iprot.readI32();
            struct.setUnexpiredSameMaterialsIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        // Each field read is closed before the loop reads the next header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // `validate` has an empty body, so this call checks nothing.
      struct.validate();
    }

    public void write(TProtocol oprot, UnexpiredSameMaterialsSettingTO struct)
      throws TException
    {
      struct.validate();

      oprot.writeStructBegin(UnexpiredSameMaterialsSettingTO.STRUCT_DESC);
      oprot.writeFieldBegin(UnexpiredSameMaterialsSettingTO.UNEXPIRED_SAME_MATERIALS_FIELD_DESC);
      // The field is written without checking the flag, so an unset struct goes out as 0 and the
      // standard reader then marks it as set.
      oprot.writeI32(struct.unexpiredSameMaterials);
      oprot.writeFieldEnd();
      // Writes the stop marker that ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Maps the Thrift field id and field name to enum constants for the generic `TBase` accessors.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    UNEXPIRED_SAME_MATERIALS((short)1, "unexpiredSameMaterials");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for any id other than 1, and `fieldForId` passes that null through.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return UNEXPIRED_SAME_MATERIALS;
      }
      return null;
    }

    /**
     * Same lookup, but an unknown id throws `IllegalArgumentException` with the id in the message.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null)
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Looks the name up in `byName`, which the static block fills; an unknown name returns null.
     */
    public static _Fields findByName(String name)
    {
      return (_Fields)byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId()
    {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }

    /**
     * Runs after the constants and `byName` are initialized, indexing each constant by its field
     * name.
     */
    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class))
        byName.put(field.getFieldName(), field);
    }
  }
}

/*
 * Holds two 32-bit integer settings, dishPictureNumberPerLine and dishPictureScale, as a Thrift
 * struct that can be read and written through either the standard or the tuple scheme. Each field
 * has a flag in a shared BitSet. Setters and both readers raise the flag, unset and clear lower
 * it, and direct writes to the public fields leave it unchanged. read and write take a scheme from
 * the static schemes map by the protocol's scheme class. Java serialization goes through the same
 * read and write using the compact protocol.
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

public class PadDishListDisplaySettingTO implements Serializable, Cloneable, TBase<PadDishListDisplaySettingTO, PadDishListDisplaySettingTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PadDishListDisplaySettingTO");

  /**
   * Wire descriptors that pair each field name with Thrift type 8 (32-bit integer) and field id 1
   * or 2. The standard scheme writes them ahead of each value.
   */
  private static final TField DISH_PICTURE_NUMBER_PER_LINE_FIELD_DESC = new TField("dishPictureNumberPerLine", (byte)8, (short)1);
  private static final TField DISH_PICTURE_SCALE_FIELD_DESC = new TField("dishPictureScale", (byte)8, (short)2);

  /**
   * Maps a scheme class to the factory that builds its reader/writer. read and write look up the
   * entry by the protocol's getScheme() result, so a protocol that reports any other scheme class
   * finds no factory here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PadDishListDisplaySettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PadDishListDisplaySettingTOTupleSchemeFactory());
  }

  /**
   * Public values. Assigning them directly leaves the matching set flag untouched, unlike the
   * setters.
   */
  public int dishPictureNumberPerLine;
  public int dishPictureScale;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * These ids must stay in step with the FIELD_DESC ids, the switch in findByThriftId and the
     * cases in the standard reader.
     */
    DISH_PICTURE_NUMBER_PER_LINE((short)1, "dishPictureNumberPerLine"),
    DISH_PICTURE_SCALE((short)2, "dishPictureScale");

    private static final Map<String, PadDishListDisplaySettingTO._Fields> byName = new HashMap<String, PadDishListDisplaySettingTO._Fields>();

    static {
      for (PadDishListDisplaySettingTO._Fields field : EnumSet.allOf(PadDishListDisplaySettingTO._Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static PadDishListDisplaySettingTO._Fields findByThriftId(int fieldId) {
      // Any id other than 1 or 2, for example 3, yields null; fieldForId passes that null on.
      switch(fieldId) {
        case 1: // DISH_PICTURE_NUMBER_PER_LINE
          return DISH_PICTURE_NUMBER_PER_LINE;
        case 2: // DISH_PICTURE_SCALE
          return DISH_PICTURE_SCALE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static PadDishListDisplaySettingTO._Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but an unknown id becomes an IllegalArgumentException that names it, for
      // example "Field 7 doesn't exist!".
      PadDishListDisplaySettingTO._Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static PadDishListDisplaySettingTO._Fields findByName(String name) {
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
  private static final int __DISHPICTURENUMBERPERLINE_ISSET_ID = 0;
  /**
   * Bit 0 tracks dishPictureNumberPerLine and bit 1 tracks dishPictureScale in the vector below.
   * The tuple scheme's header uses the same bit order.
   */
  private static final int __DISHPICTURESCALE_ISSET_ID = 1;
  /**
   * All bits start clear, so a new instance reports both fields unset even though both values read
   * as 0.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  public static final Map<PadDishListDisplaySettingTO._Fields, FieldMetaData> metaDataMap;
  static {
    Map<PadDishListDisplaySettingTO._Fields, FieldMetaData> tmpMap = new EnumMap<PadDishListDisplaySettingTO._Fields, FieldMetaData>(PadDishListDisplaySettingTO._Fields.class);
    // Requirement type 3 is Thrift's default requirement and value type 8 is a 32-bit integer. The
    // finished map is registered globally so Thrift tooling can look up this struct's fields by
    // class.
    tmpMap.put(PadDishListDisplaySettingTO._Fields.DISH_PICTURE_NUMBER_PER_LINE, new FieldMetaData("dishPictureNumberPerLine", (byte)3, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(PadDishListDisplaySettingTO._Fields.DISH_PICTURE_SCALE, new FieldMetaData("dishPictureScale", (byte)3, 
        new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PadDishListDisplaySettingTO.class, metaDataMap);
  }

  public PadDishListDisplaySettingTO() {
  }

  /**
   * Stores both values and raises both flags, so both fields appear in tuple output.
   */
  public PadDishListDisplaySettingTO(
    int dishPictureNumberPerLine,
    int dishPictureScale)
  {
    this();
    this.dishPictureNumberPerLine = dishPictureNumberPerLine;
    setDishPictureNumberPerLineIsSet(true);
    this.dishPictureScale = dishPictureScale;
    setDishPictureScaleIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PadDishListDisplaySettingTO(PadDishListDisplaySettingTO other) {
    // Clearing and then OR-ing copies other's flag bits exactly. The ints are primitives, so
    // copying them is already a deep copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.dishPictureNumberPerLine = other.dishPictureNumberPerLine;
    this.dishPictureScale = other.dishPictureScale;
  }

  public PadDishListDisplaySettingTO deepCopy() {
    return new PadDishListDisplaySettingTO(this);
  }

  @Override
  public void clear() {
    // Lowers each flag and zeroes each value, which returns the instance to the state the
    // no-argument constructor gives.
    setDishPictureNumberPerLineIsSet(false);
    this.dishPictureNumberPerLine = 0;
    setDishPictureScaleIsSet(false);
    this.dishPictureScale = 0;
  }

  public int getDishPictureNumberPerLine() {
    return this.dishPictureNumberPerLine;
  }

  /**
   * Chainable setter: stores the value, raises bit 0 and returns this.
   */
  public PadDishListDisplaySettingTO setDishPictureNumberPerLine(int dishPictureNumberPerLine) {
    this.dishPictureNumberPerLine = dishPictureNumberPerLine;
    setDishPictureNumberPerLineIsSet(true);
    return this;
  }

  /**
   * Only lowers the flag. The stored value stays, and the getter, equals and the standard writer
   * still use it.
   */
  public void unsetDishPictureNumberPerLine() {
    __isset_bit_vector.clear(__DISHPICTURENUMBERPERLINE_ISSET_ID);
  }

  /** Returns true if field dishPictureNumberPerLine is set (has been assigned a value) and false otherwise */
  public boolean isSetDishPictureNumberPerLine() {
    return __isset_bit_vector.get(__DISHPICTURENUMBERPERLINE_ISSET_ID);
  }

  public void setDishPictureNumberPerLineIsSet(boolean value) {
    __isset_bit_vector.set(__DISHPICTURENUMBERPERLINE_ISSET_ID, value);
  }

  public int getDishPictureScale() {
    return this.dishPictureScale;
  }

  public PadDishListDisplaySettingTO setDishPictureScale(int dishPictureScale) {
    this.dishPictureScale = dishPictureScale;
    setDishPictureScaleIsSet(true);
    return this;
  }

  public void unsetDishPictureScale() {
    __isset_bit_vector.clear(__DISHPICTURESCALE_ISSET_ID);
  }

  /** Returns true if field dishPictureScale is set (has been assigned a value) and false otherwise */
  public boolean isSetDishPictureScale() {
    return __isset_bit_vector.get(__DISHPICTURESCALE_ISSET_ID);
  }

  public void setDishPictureScaleIsSet(boolean value) {
    __isset_bit_vector.set(__DISHPICTURESCALE_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Any other value is cast to Integer and unboxed, so a
   * non-Integer value throws ClassCastException. A null field throws NullPointerException from the
   * switch.
   */
  public void setFieldValue(PadDishListDisplaySettingTO._Fields field, Object value) {
    switch (field) {
    case DISH_PICTURE_NUMBER_PER_LINE:
      if (value == null) {
        unsetDishPictureNumberPerLine();
      } else {
        setDishPictureNumberPerLine((Integer)value);
      }
      break;

    case DISH_PICTURE_SCALE:
      if (value == null) {
        unsetDishPictureScale();
      } else {
        setDishPictureScale((Integer)value);
      }
      break;

    }
  }

  /**
   * Boxes the current value whether or not its flag is set, so an unset field reads as its last
   * value, or 0 if it was never assigned.
   */
  public Object getFieldValue(PadDishListDisplaySettingTO._Fields field) {
    switch (field) {
    case DISH_PICTURE_NUMBER_PER_LINE:
      return Integer.valueOf(getDishPictureNumberPerLine());

    case DISH_PICTURE_SCALE:
      return Integer.valueOf(getDishPictureScale());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(PadDishListDisplaySettingTO._Fields field) {
    // Unlike setFieldValue and getFieldValue, this method rejects a null field explicitly.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DISH_PICTURE_NUMBER_PER_LINE:
      return isSetDishPictureNumberPerLine();
    case DISH_PICTURE_SCALE:
      return isSetDishPictureScale();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PadDishListDisplaySettingTO)
      return this.equals((PadDishListDisplaySettingTO)that);
    return false;
  }

  /**
   * Compares only the two int values and ignores the set flags, so an instance with an unset 0
   * equals one with a set 0.
   */
  public boolean equals(PadDishListDisplaySettingTO that) {
    if (that == null)
      return false;

    if (this.dishPictureNumberPerLine != that.dishPictureNumberPerLine)
      return false;

    if (this.dishPictureScale != that.dishPictureScale)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PadDishListDisplaySettingTO other) {
    // Instances of different runtime classes are ordered by class name before any field is
    // examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Orders by flag first. Boolean false sorts before true, so if only this instance has the
    // field set, the method returns a positive result.
    lastComparison = Boolean.valueOf(isSetDishPictureNumberPerLine()).compareTo(other.isSetDishPictureNumberPerLine());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both flags are set. Two unset fields tie even if their stored
    // values differ, such as 4 and 9.
    if (isSetDishPictureNumberPerLine()) {
      lastComparison = TBaseHelper.compareTo(this.dishPictureNumberPerLine, other.dishPictureNumberPerLine);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishPictureScale()).compareTo(other.isSetDishPictureScale());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishPictureScale()) {
      lastComparison = TBaseHelper.compareTo(this.dishPictureScale, other.dishPictureScale);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public PadDishListDisplaySettingTO._Fields fieldForId(int fieldId) {
    return PadDishListDisplaySettingTO._Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Builds a fresh scheme object for the protocol's scheme class, and that scheme fills this
    // instance in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PadDishListDisplaySettingTO(");

    sb.append("dishPictureNumberPerLine:");
    sb.append(this.dishPictureNumberPerLine);
    sb.append(", ");
    sb.append("dishPictureScale:");
    sb.append(this.dishPictureScale);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization stores the struct as compact-protocol bytes, which reports the standard
      // scheme, so both fields are written. A TException surfaces as an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // deserialization skips the field initializers, so the bit vector is recreated here
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class PadDishListDisplaySettingTOStandardSchemeFactory implements SchemeFactory {
    public PadDishListDisplaySettingTOStandardScheme getScheme() {
      return new PadDishListDisplaySettingTOStandardScheme();
    }
  }

  private static class PadDishListDisplaySettingTOStandardScheme extends StandardScheme<PadDishListDisplaySettingTO> {

    /**
     * Reads fields in any order until the stop marker. Fields missing from the stream keep their
     * current values and flags.
     */
    public void read(TProtocol iprot, PadDishListDisplaySettingTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        // A known id that arrives with an unexpected wire type is skipped rather than failing, so
        // that field stays as it was.
        switch (schemeField.id) {
          case 1: // DISH_PICTURE_NUMBER_PER_LINE
            // type 8 is a 32-bit integer
            if (schemeField.type == 8) {
              struct.dishPictureNumberPerLine = iprot.readI32();
              struct.setDishPictureNumberPerLineIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DISH_PICTURE_SCALE
            if (schemeField.type == 8) {
              struct.dishPictureScale = iprot.readI32();
              struct.setDishPictureScaleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids are skipped whole, so input with extra fields still reads.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Writes both fields every time, even when a flag is clear. An unset field therefore goes out
     * as its stored value and arrives set after the standard reader runs.
     */
    public void write(TProtocol oprot, PadDishListDisplaySettingTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(DISH_PICTURE_NUMBER_PER_LINE_FIELD_DESC);
      oprot.writeI32(struct.dishPictureNumberPerLine);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DISH_PICTURE_SCALE_FIELD_DESC);
      oprot.writeI32(struct.dishPictureScale);
      oprot.writeFieldEnd();
      // This stop marker is what ends the reader's loop above.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PadDishListDisplaySettingTOTupleSchemeFactory implements SchemeFactory {
    public PadDishListDisplaySettingTOTupleScheme getScheme() {
      return new PadDishListDisplaySettingTOTupleScheme();
    }
  }

  /**
   * Positional encoding: a 2-bit header marks which fields follow, then only those values appear,
   * in field order, with no ids or types. For example, with only the scale set, the header has bit
   * 1 and one integer follows. The reader must match this order exactly.
   */
  private static class PadDishListDisplaySettingTOTupleScheme extends TupleScheme<PadDishListDisplaySettingTO> {

    @Override
    public void write(TProtocol prot, PadDishListDisplaySettingTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetDishPictureNumberPerLine()) {
        optionals.set(0);
      }
      if (struct.isSetDishPictureScale()) {
        optionals.set(1);
      }
      // The width 2 must equal the one passed to readBitSet in read.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetDishPictureNumberPerLine()) {
        oprot.writeI32(struct.dishPictureNumberPerLine);
      }
      if (struct.isSetDishPictureScale()) {
        oprot.writeI32(struct.dishPictureScale);
      }
    }

    @Override
    public void read(TProtocol prot, PadDishListDisplaySettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Values are consumed in the order the writer emitted them. A field whose bit is clear keeps
      // its current value and flag.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.dishPictureNumberPerLine = iprot.readI32();
        struct.setDishPictureNumberPerLineIsSet(true);
      }
      if (incoming.get(1)) {
        struct.dishPictureScale = iprot.readI32();
        struct.setDishPictureScaleIsSet(true);
      }
    }
  }

}

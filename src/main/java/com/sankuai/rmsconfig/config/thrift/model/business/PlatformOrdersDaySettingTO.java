/*
 * Holds a single 32-bit integer setting, Thrift field id 1, plus a one-bit flag that says whether
 * it was assigned. The constructor, setter and setFieldValue store the integer and raise the flag.
 * read and write use the protocol's scheme class to pick a factory from a static map, and the
 * scheme object then moves the integer. The standard scheme writes the integer unconditionally;
 * the tuple scheme first writes a one-bit mask and writes the integer only when the flag is up.
 * Java serialization reuses write and read over the compact protocol.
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

@SuppressWarnings("all")
public class PlatformOrdersDaySettingTO implements Serializable, Cloneable, TBase<PlatformOrdersDaySettingTO, PlatformOrdersDaySettingTO._Fields> {
  /**
   * Index of platformOrdersDay's flag in __isset_bit_vector; no other index exists, hence the
   * vector size of 1.
   */
  private static final int __PLATFORMORDERSDAY_ISSET_ID = 0;

  private static final TStruct STRUCT_DESC = new TStruct("PlatformOrdersDaySettingTO");

  /**
   * Describes field id 1 with type code 8, matching the I32 check in the standard read.
   */
  private static final TField PLATFORM_ORDERS_DAY_FIELD_DESC = new TField("platformOrdersDay", (byte)8, (short)1);

  /**
   * Lookup table from scheme class to factory; a protocol whose getScheme() returns a class other
   * than the two keys added below gets null back and fails with NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    schemes.put(StandardScheme.class, new PlatformOrdersDaySettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PlatformOrdersDaySettingTOTupleSchemeFactory());
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    // The metadata map is wrapped unmodifiable and registered globally under this class for
    // generic Thrift lookups.
    tmpMap.put(_Fields.PLATFORM_ORDERS_DAY, new FieldMetaData("platformOrdersDay", (byte)3, new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PlatformOrdersDaySettingTO.class, metaDataMap);
  }

  public int platformOrdersDay;

  /**
   * Presence flag for the int; without it an assigned 0 would look the same as the untouched
   * default 0.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public PlatformOrdersDaySettingTO() {
  }

  /**
   * The flag goes up here too, so even a value of 0 counts as set.
   */
  public PlatformOrdersDaySettingTO(int platformOrdersDay) {
    this();
    this.platformOrdersDay = platformOrdersDay;
    setPlatformOrdersDayIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PlatformOrdersDaySettingTO(PlatformOrdersDaySettingTO other) {
    // Clear followed by OR reproduces the source object's flags exactly; the primitive value needs
    // no deeper copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.platformOrdersDay = other.platformOrdersDay;
  }

  @Override
  public PlatformOrdersDaySettingTO deepCopy() {
    return new PlatformOrdersDaySettingTO(this);
  }

  @Override
  public void clear() {
    // Drops the flag and resets the value to 0, matching a freshly built default instance.
    setPlatformOrdersDayIsSet(false);
    this.platformOrdersDay = 0;
  }

  public int getPlatformOrdersDay() {
    return this.platformOrdersDay;
  }

  public PlatformOrdersDaySettingTO setPlatformOrdersDay(int platformOrdersDay) {
    // Stores the value, raises the flag and returns this for chaining.
    this.platformOrdersDay = platformOrdersDay;
    setPlatformOrdersDayIsSet(true);
    return this;
  }

  public void unsetPlatformOrdersDay() {
    // Clears only the flag; the previous number stays in the field and is still returned by the
    // getter and written by the standard scheme.
    __isset_bit_vector.clear(__PLATFORMORDERSDAY_ISSET_ID);
  }

  /** Returns true if field platformOrdersDay is set (has been assigned a value) and false otherwise */
  public boolean isSetPlatformOrdersDay() {
    return __isset_bit_vector.get(__PLATFORMORDERSDAY_ISSET_ID);
  }

  public void setPlatformOrdersDayIsSet(boolean value) {
    __isset_bit_vector.set(__PLATFORMORDERSDAY_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PLATFORM_ORDERS_DAY:
      // Null means unset; a non-null value that is not an Integer fails the cast with
      // ClassCastException.
      if (value == null) {
        unsetPlatformOrdersDay();
      } else {
        setPlatformOrdersDay((Integer)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PLATFORM_ORDERS_DAY:
      // The boxed int comes back even when the flag is down, giving 0 for a field that was never
      // assigned.
      return getPlatformOrdersDay();

    }
    throw new IllegalStateException();
  }

  @Override
  public boolean isSet(_Fields field) {
    // Guards the switch, which would throw NullPointerException on a null enum.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PLATFORM_ORDERS_DAY:
      return isSetPlatformOrdersDay();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PlatformOrdersDaySettingTO)
      return this.equals((PlatformOrdersDaySettingTO)that);
    return false;
  }

  public boolean equals(PlatformOrdersDaySettingTO that) {
    if (that == null)
      return false;

    // Both presence values are constant true, so equality rests on the two ints alone: a set 0 and
    // an unset 0 are equal.
    boolean this_present_platformOrdersDay = true;
    boolean that_present_platformOrdersDay = true;
    if (this_present_platformOrdersDay || that_present_platformOrdersDay) {
      if (!(this_present_platformOrdersDay && that_present_platformOrdersDay))
        return false;
      if (this.platformOrdersDay != that.platformOrdersDay)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant 0 for every instance, which keeps hash codes in agreement for any pair that
    // equals accepts.
    return 0;
  }

  @Override
  public int compareTo(PlatformOrdersDaySettingTO other) {
    // Different runtime classes compare by class name; passing null throws NullPointerException.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PlatformOrdersDaySettingTO typedOther = other;

    // The flag is compared before the value, with unset ordered before set: unset against set
    // returns -1 even if the ints match.
    lastComparison = Boolean.valueOf(isSetPlatformOrdersDay()).compareTo(typedOther.isSetPlatformOrdersDay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlatformOrdersDay()) {
      // Runs only when both are set; comparing 7 with 2, for example, yields a positive result.
      lastComparison = TBaseHelper.compareTo(this.platformOrdersDay, typedOther.platformOrdersDay);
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
    // A new scheme object is created for every read, so nothing is retained from earlier reads.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PlatformOrdersDaySettingTO(");

    sb.append("platformOrdersDay:");
    sb.append(this.platformOrdersDay);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so neither scheme ever rejects a struct through it.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Writes with the compact protocol, which uses the standard scheme; any TException is
      // rethrown inside an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // Because the vector was just replaced, the flag is raised only if an I32 field 1 is read
      // from the stream.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class PlatformOrdersDaySettingTOStandardSchemeFactory implements SchemeFactory {
    public PlatformOrdersDaySettingTOStandardScheme getScheme() {
      return new PlatformOrdersDaySettingTOStandardScheme();
    }
  }

  private static class PlatformOrdersDaySettingTOStandardScheme extends StandardScheme<PlatformOrdersDaySettingTO> {

    @Override
    public void read(TProtocol iprot, PlatformOrdersDaySettingTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { // STOP
          break;
        }
        // Unknown ids, and id 1 carrying a non-I32 type, are passed to TProtocolUtil.skip and not
        // stored. Nothing is reset beforehand, so an absent field 1 keeps the earlier value and
        // flag.
        switch (schemeField.id) {
          case 1: // PLATFORM_ORDERS_DAY
            if (schemeField.type == 8) { // I32
              struct.platformOrdersDay = iprot.readI32();
              struct.setPlatformOrdersDayIsSet(true);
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
      // With validate empty, a stream missing field 1 still finishes without error.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, PlatformOrdersDaySettingTO struct) throws TException {
      // No flag check happens before writing, so an unset value is still sent as field 1 and the
      // receiver marks it set.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PLATFORM_ORDERS_DAY_FIELD_DESC);
      oprot.writeI32(struct.platformOrdersDay);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PlatformOrdersDaySettingTOTupleSchemeFactory implements SchemeFactory {
    public PlatformOrdersDaySettingTOTupleScheme getScheme() {
      return new PlatformOrdersDaySettingTOTupleScheme();
    }
  }

  private static class PlatformOrdersDaySettingTOTupleScheme extends TupleScheme<PlatformOrdersDaySettingTO> {

    @Override
    public void write(TProtocol prot, PlatformOrdersDaySettingTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 of this mask stands for presence; it is written at width 1 ahead of the value, and
      // the reader must read the same width in the same order.
      BitSet optionals = new BitSet();
      if (struct.isSetPlatformOrdersDay()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetPlatformOrdersDay()) {
        oprot.writeI32(struct.platformOrdersDay);
      }
    }

    @Override
    public void read(TProtocol prot, PlatformOrdersDaySettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // If bit 0 is clear the value is not read, so the struct keeps whatever value and flag it
      // already had.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.platformOrdersDay = iprot.readI32();
        struct.setPlatformOrdersDayIsSet(true);
      }
    }
  }

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Id 1 must stay in step with the field descriptor and the case labels in the standard read
     * and findByThriftId.
     */
    PLATFORM_ORDERS_DAY((short)1, "platformOrdersDay");

    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      // Fills the name index a single time at enum load using each constant's field name.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids other than 1 give null, and fieldForId returns that null unchanged.
      switch(fieldId) {
        case 1: // PLATFORM_ORDERS_DAY
          return PLATFORM_ORDERS_DAY;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Converts a null lookup into an exception carrying the id, for example "Field 4 doesn't
      // exist!" for id 4.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Case-sensitive lookup by exact name; names not in the index give null.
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

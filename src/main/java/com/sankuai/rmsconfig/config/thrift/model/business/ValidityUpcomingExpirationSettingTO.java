/*
 * Holds two int settings, a print-label value and a reminder value, as a Thrift struct that keeps
 * a separate presence flag for each field in a BitSet. Callers fill it through the constructors or
 * the chaining setters, which mark each field as set. For Thrift I/O, read and write use the
 * protocol's scheme class to pick a scheme from a static map. The standard scheme writes tagged
 * fields with ids 1 and 2, and the tuple scheme writes a two-bit presence mask followed by only
 * the set values. Java serialization goes through the same write and read calls over a compact
 * protocol, and equals, compareTo and toString each handle the presence flags in their own way.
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

@SuppressWarnings({ "unused", "unchecked", "FieldCanBeLocal", "rawtypes", "serial", "all" })
public class ValidityUpcomingExpirationSettingTO implements Serializable, Cloneable, Comparable<ValidityUpcomingExpirationSettingTO>, TBase<ValidityUpcomingExpirationSettingTO,ValidityUpcomingExpirationSettingTO._Fields> {
  // Struct name that the standard scheme passes to writeStructBegin.
  private static final TStruct STRUCT_DESC = new TStruct("ValidityUpcomingExpirationSettingTO");

  // Each descriptor pairs a field name with wire type 8, which the schemes read with readI32, and
  // a field id; ids 1 and 2 must match findByThriftId and the case labels in the standard scheme's
  // read.
  private static final TField UPCOMING_EXPIRATION_PRINT_LABEL_FIELD_DESC = new TField("upcomingExpirationPrintLabel", (byte)8, (short)1);
  private static final TField UPCOMING_EXPIRATION_REMINDER_FIELD_DESC = new TField("upcomingExpirationReminder", (byte)8, (short)2);

  // Keyed by scheme class; read and write look up the protocol's getScheme() here, so only
  // StandardScheme and TupleScheme protocols find a factory.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ValidityUpcomingExpirationSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ValidityUpcomingExpirationSettingTOTupleSchemeFactory());
  }

  // These fields are public, so direct assignment changes the value without touching its presence
  // bit, unlike the setters.
  public int upcomingExpirationPrintLabel;
  public int upcomingExpirationReminder;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    UPCOMING_EXPIRATION_PRINT_LABEL((short)1, "upcomingExpirationPrintLabel"),
    UPCOMING_EXPIRATION_REMINDER((short)2, "upcomingExpirationReminder");

    /**
     * Filled once at class load from every constant, keyed by wire field name, and used only by
     * findByName.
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
      // Any id other than 1 or 2 yields null; the standard scheme's read does its own switch and
      // skips such fields instead.
      switch(fieldId) {
        case 1: // UPCOMING_EXPIRATION_PRINT_LABEL
          return UPCOMING_EXPIRATION_PRINT_LABEL;
        case 2: // UPCOMING_EXPIRATION_REMINDER
          return UPCOMING_EXPIRATION_REMINDER;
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
  private static final int __UPCOMINGEXPIRATIONPRINTLABEL_ISSET_ID = 0;
  // Bit positions in __isset_bit_vector: 0 for the print label, 1 for the reminder, the same
  // positions the tuple scheme uses in its mask.
  private static final int __UPCOMINGEXPIRATIONREMINDER_ISSET_ID = 1;
  // Primitive ints cannot be null, so presence lives here; a new instance starts with both bits
  // clear, so its zero values count as unset.
  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private BitSet __isset_bit_vector = new BitSet(2);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Built as an EnumMap, wrapped unmodifiable and registered with FieldMetaData under this
    // class, so Thrift's metadata lookups can find it by struct type.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.UPCOMING_EXPIRATION_PRINT_LABEL, new FieldMetaData("upcomingExpirationPrintLabel", (byte)3, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.UPCOMING_EXPIRATION_REMINDER, new FieldMetaData("upcomingExpirationReminder", (byte)3, 
        new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ValidityUpcomingExpirationSettingTO.class, metaDataMap);
  }

  // Both fields stay 0 with their presence bits clear.
  public ValidityUpcomingExpirationSettingTO() {
  }

  public ValidityUpcomingExpirationSettingTO(
    int upcomingExpirationPrintLabel,
    int upcomingExpirationReminder)
  {
    // Both bits are set even when 0 is passed, so a zero argument still counts as present.
    this();
    this.upcomingExpirationPrintLabel = upcomingExpirationPrintLabel;
    setUpcomingExpirationPrintLabelIsSet(true);
    this.upcomingExpirationReminder = upcomingExpirationReminder;
    setUpcomingExpirationReminderIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ValidityUpcomingExpirationSettingTO(ValidityUpcomingExpirationSettingTO other) {
    // Clearing and then or-ing copies the other object's flags exactly; both fields are
    // primitives, so copying them completes the deep copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.upcomingExpirationPrintLabel = other.upcomingExpirationPrintLabel;
    this.upcomingExpirationReminder = other.upcomingExpirationReminder;
  }

  public ValidityUpcomingExpirationSettingTO deepCopy() {
    return new ValidityUpcomingExpirationSettingTO(this);
  }

  @Override
  public void clear() {
    // Each field goes back to 0 and is marked unset, matching a fresh no-arg instance.
    setUpcomingExpirationPrintLabelIsSet(false);
    this.upcomingExpirationPrintLabel = 0;
    setUpcomingExpirationReminderIsSet(false);
    this.upcomingExpirationReminder = 0;
  }

  public int getUpcomingExpirationPrintLabel() {
    return this.upcomingExpirationPrintLabel;
  }

  // Returns this for chaining; for example, new
  // ValidityUpcomingExpirationSettingTO().setUpcomingExpirationPrintLabel(3).setUpcomingExpirationReminder(7)
  // ends with both bits set.
  public ValidityUpcomingExpirationSettingTO setUpcomingExpirationPrintLabel(int upcomingExpirationPrintLabel) {
    this.upcomingExpirationPrintLabel = upcomingExpirationPrintLabel;
    setUpcomingExpirationPrintLabelIsSet(true);
    return this;
  }

  // Only the presence bit is cleared; the int keeps its last value, which the getter and toString
  // still return.
  public void unsetUpcomingExpirationPrintLabel() {
    __isset_bit_vector.clear(__UPCOMINGEXPIRATIONPRINTLABEL_ISSET_ID);
  }

  /** Returns true if field upcomingExpirationPrintLabel is set (has been assigned a value) and false otherwise */
  public boolean isSetUpcomingExpirationPrintLabel() {
    return __isset_bit_vector.get(__UPCOMINGEXPIRATIONPRINTLABEL_ISSET_ID);
  }

  public void setUpcomingExpirationPrintLabelIsSet(boolean value) {
    __isset_bit_vector.set(__UPCOMINGEXPIRATIONPRINTLABEL_ISSET_ID, value);
  }

  public int getUpcomingExpirationReminder() {
    return this.upcomingExpirationReminder;
  }

  public ValidityUpcomingExpirationSettingTO setUpcomingExpirationReminder(int upcomingExpirationReminder) {
    this.upcomingExpirationReminder = upcomingExpirationReminder;
    setUpcomingExpirationReminderIsSet(true);
    return this;
  }

  public void unsetUpcomingExpirationReminder() {
    __isset_bit_vector.clear(__UPCOMINGEXPIRATIONREMINDER_ISSET_ID);
  }

  /** Returns true if field upcomingExpirationReminder is set (has been assigned a value) and false otherwise */
  public boolean isSetUpcomingExpirationReminder() {
    return __isset_bit_vector.get(__UPCOMINGEXPIRATIONREMINDER_ISSET_ID);
  }

  public void setUpcomingExpirationReminderIsSet(boolean value) {
    __isset_bit_vector.set(__UPCOMINGEXPIRATIONREMINDER_ISSET_ID, value);
  }

  // A null value unsets the field; any other value is cast to Integer and unboxed, so a
  // non-Integer object throws ClassCastException.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case UPCOMING_EXPIRATION_PRINT_LABEL:
      if (value == null) {
        unsetUpcomingExpirationPrintLabel();
      } else {
        setUpcomingExpirationPrintLabel((Integer)value);
      }
      break;

    case UPCOMING_EXPIRATION_REMINDER:
      if (value == null) {
        unsetUpcomingExpirationReminder();
      } else {
        setUpcomingExpirationReminder((Integer)value);
      }
      break;

    }
  }

  // Returns the boxed current value whether or not the field is set.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case UPCOMING_EXPIRATION_PRINT_LABEL:
      return getUpcomingExpirationPrintLabel();

    case UPCOMING_EXPIRATION_REMINDER:
      return getUpcomingExpirationReminder();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case UPCOMING_EXPIRATION_PRINT_LABEL:
      return isSetUpcomingExpirationPrintLabel();
    case UPCOMING_EXPIRATION_REMINDER:
      return isSetUpcomingExpirationReminder();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Objects of any other type compare unequal; matching instances go through the typed overload.
    if (that instanceof ValidityUpcomingExpirationSettingTO)
      return this.equals((ValidityUpcomingExpirationSettingTO)that);
    return false;
  }

  public boolean equals(ValidityUpcomingExpirationSettingTO that) {
    if (that == null)
      return false;

    // Both presence flags are fixed to true, so equality compares only the two int values: an
    // unset 0 equals a set 0.
    boolean this_present_upcomingExpirationPrintLabel = true;
    boolean that_present_upcomingExpirationPrintLabel = true;
    if (this_present_upcomingExpirationPrintLabel || that_present_upcomingExpirationPrintLabel) {
      if (!(this_present_upcomingExpirationPrintLabel && that_present_upcomingExpirationPrintLabel))
        return false;
      if (this.upcomingExpirationPrintLabel != that.upcomingExpirationPrintLabel)
        return false;
    }

    boolean this_present_upcomingExpirationReminder = true;
    boolean that_present_upcomingExpirationReminder = true;
    if (this_present_upcomingExpirationReminder || that_present_upcomingExpirationReminder) {
      if (!(this_present_upcomingExpirationReminder && that_present_upcomingExpirationReminder))
        return false;
      if (this.upcomingExpirationReminder != that.upcomingExpirationReminder)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, because equal objects always get the same
    // value.
    return 0;
  }

  @Override
  public int compareTo(ValidityUpcomingExpirationSettingTO other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence decides first: Boolean ordering puts unset before set, so if this label is unset
    // and the other's is set, the result is negative and the values are never compared.
    lastComparison = Boolean.valueOf(isSetUpcomingExpirationPrintLabel()).compareTo(other.isSetUpcomingExpirationPrintLabel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUpcomingExpirationPrintLabel()) {
      // Values are compared only when both sides have the field set; for example, 2 against 5
      // gives a negative result.
      lastComparison = TBaseHelper.compareTo(this.upcomingExpirationPrintLabel, other.upcomingExpirationPrintLabel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUpcomingExpirationReminder()).compareTo(other.isSetUpcomingExpirationReminder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUpcomingExpirationReminder()) {
      lastComparison = TBaseHelper.compareTo(this.upcomingExpirationReminder, other.upcomingExpirationReminder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  // Maps a wire field id to its constant, returning null for ids other than 1 and 2.
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme is chosen per call from the protocol's scheme class, then read fills this
    // instance in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints the raw values whatever their presence bits, so an unset field shows as its current
    // value.
    StringBuilder sb = new StringBuilder("ValidityUpcomingExpirationSettingTO(");

    sb.append("upcomingExpirationPrintLabel:");
    sb.append(this.upcomingExpirationPrintLabel);
    sb.append(", ");
    sb.append("upcomingExpirationReminder:");
    sb.append(this.upcomingExpirationReminder);
    sb.append(")");
    return sb.toString();
  }

  // Both schemes call this, before writing and after reading, and it checks nothing, so no field
  // is enforced as required.
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // The struct travels in Thrift compact encoding through the object stream, and any TException
    // is wrapped in an IOException.
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      // Fields start unset here, and each field is marked set only when the stream supplies it.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class ValidityUpcomingExpirationSettingTOStandardSchemeFactory implements SchemeFactory {
    /**
     * Each call returns a new scheme instance.
     */
    public ValidityUpcomingExpirationSettingTOStandardScheme getScheme() {
      return new ValidityUpcomingExpirationSettingTOStandardScheme();
    }
  }

  private static class ValidityUpcomingExpirationSettingTOStandardScheme extends StandardScheme<ValidityUpcomingExpirationSettingTO> {

    /**
     * Loops over tagged fields until the stop marker. A known id with type 8 is read and flagged,
     * while a wrong type or an unknown id is skipped, so streams carrying extra fields still
     * parse. Fields absent from the stream keep their prior value and flag.
     */
    public void read(TProtocol iprot, ValidityUpcomingExpirationSettingTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is the marker that write emits through writeFieldStop, ending the struct.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // UPCOMING_EXPIRATION_PRINT_LABEL
            // A field with the right id but another wire type is skipped rather than misread.
            if (schemeField.type == 8) {
              struct.upcomingExpirationPrintLabel = iprot.readI32();
              struct.setUpcomingExpirationPrintLabelIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // UPCOMING_EXPIRATION_REMINDER
            if (schemeField.type == 8) {
              struct.upcomingExpirationReminder = iprot.readI32();
              struct.setUpcomingExpirationReminderIsSet(true);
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
     * Both fields are written whatever their presence bits, so an unset field goes out as its
     * current value and the reader marks it set.
     */
    public void write(TProtocol oprot, ValidityUpcomingExpirationSettingTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(UPCOMING_EXPIRATION_PRINT_LABEL_FIELD_DESC);
      oprot.writeI32(struct.upcomingExpirationPrintLabel);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(UPCOMING_EXPIRATION_REMINDER_FIELD_DESC);
      oprot.writeI32(struct.upcomingExpirationReminder);
      oprot.writeFieldEnd();
      // The stop marker is what ends the read loop on the other side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ValidityUpcomingExpirationSettingTOTupleSchemeFactory implements SchemeFactory {
    public ValidityUpcomingExpirationSettingTOTupleScheme getScheme() {
      return new ValidityUpcomingExpirationSettingTOTupleScheme();
    }
  }

  // The tuple encoding carries no field ids or types, so writer and reader must agree on the mask
  // width and the field order.
  private static class ValidityUpcomingExpirationSettingTOTupleScheme extends TupleScheme<ValidityUpcomingExpirationSettingTO> {

    @Override
    public void write(TProtocol prot, ValidityUpcomingExpirationSettingTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 stands for the print label and bit 1 for the reminder; for example, with only the
      // reminder set the mask has bit 1 and a single I32 follows.
      BitSet optionals = new BitSet();
      if (struct.isSetUpcomingExpirationPrintLabel()) {
        optionals.set(0);
      }
      if (struct.isSetUpcomingExpirationReminder()) {
        optionals.set(1);
      }
      // Exactly two bits are written, matching the width passed to readBitSet.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetUpcomingExpirationPrintLabel()) {
        oprot.writeI32(struct.upcomingExpirationPrintLabel);
      }
      if (struct.isSetUpcomingExpirationReminder()) {
        oprot.writeI32(struct.upcomingExpirationReminder);
      }
    }

    @Override
    public void read(TProtocol prot, ValidityUpcomingExpirationSettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Values are read in the same order the writer emitted them, label before reminder, each
      // only if its bit is present.
      BitSet incoming = iprot.readBitSet(2);
      // A field whose bit is clear keeps its existing value and presence flag.
      if (incoming.get(0)) {
        struct.upcomingExpirationPrintLabel = iprot.readI32();
        struct.setUpcomingExpirationPrintLabelIsSet(true);
      }
      if (incoming.get(1)) {
        struct.upcomingExpirationReminder = iprot.readI32();
        struct.setUpcomingExpirationReminderIsSet(true);
      }
    }
  }
}

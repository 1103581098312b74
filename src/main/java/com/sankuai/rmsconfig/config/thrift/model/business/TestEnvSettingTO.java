/*
 * Holds three optional integer settings as an Apache Thrift struct that can travel over a Thrift
 * protocol or through Java serialization. Each int field is paired with a bit in
 * __isset_bit_vector: setters set the bit and unset methods clear it. equals, compareTo, toString
 * and both wire schemes consider only fields whose bit is set. read and write pick a scheme from
 * the static schemes map by the protocol's scheme class, either a field-tagged standard scheme or
 * a compact tuple scheme. The _Fields enum maps Thrift ids and names to fields for the generic
 * setFieldValue, getFieldValue and isSet calls.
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

public class TestEnvSettingTO implements Serializable, Cloneable, TBase<TestEnvSettingTO, TestEnvSettingTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("TestEnvSettingTO");

  /**
   * Type code 8 is Thrift's I32, and the short ids 1 to 3 are the wire ids that the standard
   * scheme's read switches on, so changing an id breaks exchange with peers that still use the old
   * one.
   */
  private static final TField CAN_LOGIN_TEST_ENV_FIELD_DESC = new TField("canLoginTestEnv", (byte)8, (short)1);
  private static final TField CAN_UPDATE_PRINT_SET_FIELD_DESC = new TField("canUpdatePrintSet", (byte)8, (short)2);
  private static final TField CAN_UPDATE_SYS_SET_FIELD_DESC = new TField("canUpdateSysSet", (byte)8, (short)3);
  /**
   * Keyed by scheme class and filled in the static block; only StandardScheme and TupleScheme are
   * registered, and read and write look up the entry without checking for a missing one.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  /**
   * These public fields can be assigned directly, but that leaves the isset bit untouched, so
   * write, equals and toString keep treating the field as absent until the bit is set.
   */
  public int canLoginTestEnv;
  public int canUpdatePrintSet;
  public int canUpdateSysSet;
  public static final Map<TestEnvSettingTO._Fields, FieldMetaData> metaDataMap;
  /**
   * Bit indexes into __isset_bit_vector; the accessors below use the literals 0, 1 and 2, which
   * must stay in step with these constants and with the tuple scheme's mask positions.
   */
  private static final int __CANLOGINTESTENV_ISSET_ID = 0;
  private static final int __CANUPDATEPRINTSET_ISSET_ID = 1;
  private static final int __CANUPDATESYSSET_ISSET_ID = 2;
  /**
   * A clear bit means the field is absent, which is distinct from a field explicitly set to 0,
   * even though both read back as 0 from the getter.
   */
  private BitSet __isset_bit_vector = new BitSet(3);

  private _Fields[] optionals = { _Fields.CAN_LOGIN_TEST_ENV, _Fields.CAN_UPDATE_PRINT_SET, _Fields.CAN_UPDATE_SYS_SET };

  public TestEnvSettingTO() {
  }

  /**
   * Clearing and then OR-ing copies the other instance's presence bits exactly; the ints are
   * primitives, so the copy shares no state with the original.
   */
  public TestEnvSettingTO(TestEnvSettingTO other) {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.canLoginTestEnv = other.canLoginTestEnv;
    this.canUpdatePrintSet = other.canUpdatePrintSet;
    this.canUpdateSysSet = other.canUpdateSysSet;
  }

  public TestEnvSettingTO deepCopy() {
    return new TestEnvSettingTO(this);
  }

  /**
   * Resets both the bit and the value, so after clear every field reads as absent and returns 0.
   */
  public void clear() {
    setCanLoginTestEnvIsSet(false);
    this.canLoginTestEnv = 0;

    setCanUpdatePrintSetIsSet(false);
    this.canUpdatePrintSet = 0;

    setCanUpdateSysSetIsSet(false);
    this.canUpdateSysSet = 0;
  }

  public int getCanLoginTestEnv() {
    return this.canLoginTestEnv;
  }

  /**
   * Marks the field present as well as storing it, and returns this so several setters can be
   * chained.
   */
  public TestEnvSettingTO setCanLoginTestEnv(int canLoginTestEnv) {
    this.canLoginTestEnv = canLoginTestEnv;
    setCanLoginTestEnvIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored int is kept, so getCanLoginTestEnv still returns the
   * old value.
   */
  public void unsetCanLoginTestEnv() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetCanLoginTestEnv() {
    return this.__isset_bit_vector.get(0);
  }

  public void setCanLoginTestEnvIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public int getCanUpdatePrintSet() {
    return this.canUpdatePrintSet;
  }

  public TestEnvSettingTO setCanUpdatePrintSet(int canUpdatePrintSet) {
    this.canUpdatePrintSet = canUpdatePrintSet;
    setCanUpdatePrintSetIsSet(true);
    return this;
  }

  public void unsetCanUpdatePrintSet() {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetCanUpdatePrintSet() {
    return this.__isset_bit_vector.get(1);
  }

  public void setCanUpdatePrintSetIsSet(boolean value) {
    this.__isset_bit_vector.set(1, value);
  }

  public int getCanUpdateSysSet() {
    return this.canUpdateSysSet;
  }

  public TestEnvSettingTO setCanUpdateSysSet(int canUpdateSysSet) {
    this.canUpdateSysSet = canUpdateSysSet;
    setCanUpdateSysSetIsSet(true);
    return this;
  }

  public void unsetCanUpdateSysSet() {
    this.__isset_bit_vector.clear(2);
  }

  public boolean isSetCanUpdateSysSet() {
    return this.__isset_bit_vector.get(2);
  }

  public void setCanUpdateSysSetIsSet(boolean value) {
    this.__isset_bit_vector.set(2, value);
  }

  /**
   * A null value unsets the field; any non-null value must be an Integer, otherwise the cast
   * throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CAN_LOGIN_TEST_ENV:
      if (value == null) {
        unsetCanLoginTestEnv();
      } else {
        setCanLoginTestEnv(((Integer)value).intValue());
      }
      break;

    case CAN_UPDATE_PRINT_SET:
      if (value == null) {
        unsetCanUpdatePrintSet();
      } else {
        setCanUpdatePrintSet(((Integer)value).intValue());
      }
      break;

    case CAN_UPDATE_SYS_SET:
      if (value == null) {
        unsetCanUpdateSysSet();
      } else {
        setCanUpdateSysSet(((Integer)value).intValue());
      }
      break;
    }
  }

  /**
   * Returns the boxed value whether or not the field is set, so an unset field yields its stored
   * int, for example 0 after clear.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CAN_LOGIN_TEST_ENV:
      return Integer.valueOf(getCanLoginTestEnv());

    case CAN_UPDATE_PRINT_SET:
      return Integer.valueOf(getCanUpdatePrintSet());

    case CAN_UPDATE_SYS_SET:
      return Integer.valueOf(getCanUpdateSysSet());
    }

    // Reached only by an enum constant that the switch does not list.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch is entered.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CAN_LOGIN_TEST_ENV:
      return isSetCanLoginTestEnv();
    case CAN_UPDATE_PRINT_SET:
      return isSetCanUpdatePrintSet();
    case CAN_UPDATE_SYS_SET:
      return isSetCanUpdateSysSet();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof TestEnvSettingTO))
      return equals((TestEnvSettingTO)that);
    return false;
  }

  /**
   * For each field, presence must match on both sides, and values are compared only when both are
   * present. Two objects with canLoginTestEnv unset but holding raw values 3 and 7 still count as
   * equal.
   */
  public boolean equals(TestEnvSettingTO that) {
    if (that == null)
      return false;

    boolean this_present_canLoginTestEnv = isSetCanLoginTestEnv();
    boolean that_present_canLoginTestEnv = that.isSetCanLoginTestEnv();
    if ((this_present_canLoginTestEnv) || (that_present_canLoginTestEnv)) {
      if ((!this_present_canLoginTestEnv) || (!that_present_canLoginTestEnv))
        return false;
      if (this.canLoginTestEnv != that.canLoginTestEnv)
        return false;
    }

    boolean this_present_canUpdatePrintSet = isSetCanUpdatePrintSet();
    boolean that_present_canUpdatePrintSet = that.isSetCanUpdatePrintSet();
    if ((this_present_canUpdatePrintSet) || (that_present_canUpdatePrintSet)) {
      if ((!this_present_canUpdatePrintSet) || (!that_present_canUpdatePrintSet))
        return false;
      if (this.canUpdatePrintSet != that.canUpdatePrintSet)
        return false;
    }

    boolean this_present_canUpdateSysSet = isSetCanUpdateSysSet();
    boolean that_present_canUpdateSysSet = that.isSetCanUpdateSysSet();
    if ((this_present_canUpdateSysSet) || (that_present_canUpdateSysSet)) {
      if ((!this_present_canUpdateSysSet) || (!that_present_canUpdateSysSet))
        return false;
      if (this.canUpdateSysSet != that.canUpdateSysSet)
        return false;
    }

    return true;
  }

  public int hashCode()
  {
    return 0;
  }

  /**
   * Compares objects of different classes by class name. Within this class, it goes field by field
   * in id order: an unset field sorts before a set one, because Boolean false is less than true,
   * and two set fields are then compared by value. Example: this has canLoginTestEnv unset and
   * other has it set to 5, so the result is negative at the first field.
   */
  public int compareTo(TestEnvSettingTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetCanLoginTestEnv()).compareTo(Boolean.valueOf(other.isSetCanLoginTestEnv()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanLoginTestEnv()) {
      lastComparison = TBaseHelper.compareTo(this.canLoginTestEnv, other.canLoginTestEnv);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanUpdatePrintSet()).compareTo(Boolean.valueOf(other.isSetCanUpdatePrintSet()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanUpdatePrintSet()) {
      lastComparison = TBaseHelper.compareTo(this.canUpdatePrintSet, other.canUpdatePrintSet);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanUpdateSysSet()).compareTo(Boolean.valueOf(other.isSetCanUpdateSysSet()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanUpdateSysSet()) {
      lastComparison = TBaseHelper.compareTo(this.canUpdateSysSet, other.canUpdateSysSet);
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
   * Delegates to a new scheme instance from the factory registered for the protocol's scheme
   * class; write does the same.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only the set fields, separated by commas. With only canUpdatePrintSet set to 1, the
   * result is "TestEnvSettingTO(canUpdatePrintSet:1)"; with none set, it is "TestEnvSettingTO()".
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("TestEnvSettingTO(");
    boolean first = true;

    if (isSetCanLoginTestEnv()) {
      sb.append("canLoginTestEnv:");
      sb.append(this.canLoginTestEnv);
      first = false;
    }
    if (isSetCanUpdatePrintSet()) {
      if (!first) sb.append(", ");
      sb.append("canUpdatePrintSet:");
      sb.append(this.canUpdatePrintSet);
      first = false;
    }
    if (isSetCanUpdateSysSet()) {
      if (!first) sb.append(", ");
      sb.append("canUpdateSysSet:");
      sb.append(this.canUpdateSysSet);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so this body is empty; both standard-scheme paths still call it, and it
   * never throws.
   */
  public void validate()
    throws TException
  {
  }

  /**
   * Java serialization writes the struct in Thrift compact form rather than as default Java
   * fields, and a TException is wrapped in an IOException.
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

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    try {
      // Deserialization does not run this class's field initializers, so the bit vector must be
      // created here before read sets any bits.
      this.__isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  static {
    schemes.put(StandardScheme.class, new TestEnvSettingTOStandardSchemeFactory());

    schemes.put(TupleScheme.class, new TestEnvSettingTOTupleSchemeFactory());

    // Requirement code 2 is Thrift's OPTIONAL and value type 8 is I32; the map is registered
    // globally for this class and exposed read-only.
    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.CAN_LOGIN_TEST_ENV, new FieldMetaData("canLoginTestEnv", (byte)2, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.CAN_UPDATE_PRINT_SET, new FieldMetaData("canUpdatePrintSet", (byte)2, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.CAN_UPDATE_SYS_SET, new FieldMetaData("canUpdateSysSet", (byte)2, 
        new FieldValueMetaData((byte)8)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TestEnvSettingTO.class, metaDataMap);
  }

  /**
   * The tuple form writes a 3-bit presence mask and then only the set values in id order, with no
   * field ids. Reader and writer must therefore agree on field count and order. Example: if only
   * canUpdateSysSet is set, the mask has bit 2 set and it is followed by a single i32.
   */
  private static class TestEnvSettingTOTupleScheme extends TupleScheme<TestEnvSettingTO>
  {
    public void write(TProtocol prot, TestEnvSettingTO struct)
      throws TException
    {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if (struct.isSetCanLoginTestEnv()) {
        optionals.set(0);
      }
      if (struct.isSetCanUpdatePrintSet()) {
        optionals.set(1);
      }
      if (struct.isSetCanUpdateSysSet()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetCanLoginTestEnv()) {
        oprot.writeI32(struct.canLoginTestEnv);
      }
      if (struct.isSetCanUpdatePrintSet()) {
        oprot.writeI32(struct.canUpdatePrintSet);
      }
      if (struct.isSetCanUpdateSysSet()) {
        oprot.writeI32(struct.canUpdateSysSet);
      }
    }

    public void read(TProtocol prot, TestEnvSettingTO struct) throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // The width 3 must match the width passed to writeBitSet, or the following values are
      // misread.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.canLoginTestEnv = iprot.readI32();
        struct.setCanLoginTestEnvIsSet(true);
      }
      if (incoming.get(1)) {
        struct.canUpdatePrintSet = iprot.readI32();
        struct.setCanUpdatePrintSetIsSet(true);
      }
      if (incoming.get(2)) {
        struct.canUpdateSysSet = iprot.readI32();
        struct.setCanUpdateSysSetIsSet(true);
      }
    }
  }

  private static class TestEnvSettingTOTupleSchemeFactory implements SchemeFactory {
    public TestEnvSettingTO.TestEnvSettingTOTupleScheme getScheme() {
      return new TestEnvSettingTO.TestEnvSettingTOTupleScheme();
    }
  }

  private static class TestEnvSettingTOStandardScheme extends StandardScheme<TestEnvSettingTO>
  {
    /**
     * Reads fields until the STOP marker (type 0). A known id carrying the wrong type, or any
     * unknown id, is skipped, so input from a peer with extra fields still parses. The struct is
     * not cleared first, so fields absent from the input keep their prior values and bits.
     */
    public void read(TProtocol iprot, TestEnvSettingTO struct)
      throws TException
    {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id)
        {
        case 1:
          if (schemeField.type == 8) {
            struct.canLoginTestEnv = iprot.readI32();
            struct.setCanLoginTestEnvIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 8) {
            struct.canUpdatePrintSet = iprot.readI32();
            struct.setCanUpdatePrintSetIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 8) {
            struct.canUpdateSysSet = iprot.readI32();
            struct.setCanUpdateSysSetIsSet(true);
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

    public void write(TProtocol oprot, TestEnvSettingTO struct) throws TException
    {
      // Validates before any bytes are written, so a failure leaves the protocol untouched.
      struct.validate();

      oprot.writeStructBegin(TestEnvSettingTO.STRUCT_DESC);
      // Only set fields are emitted, each framed by its descriptor; the stop marker afterwards
      // tells the reader that the struct has ended.
      if (struct.isSetCanLoginTestEnv()) {
        oprot.writeFieldBegin(TestEnvSettingTO.CAN_LOGIN_TEST_ENV_FIELD_DESC);
        oprot.writeI32(struct.canLoginTestEnv);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCanUpdatePrintSet()) {
        oprot.writeFieldBegin(TestEnvSettingTO.CAN_UPDATE_PRINT_SET_FIELD_DESC);
        oprot.writeI32(struct.canUpdatePrintSet);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCanUpdateSysSet()) {
        oprot.writeFieldBegin(TestEnvSettingTO.CAN_UPDATE_SYS_SET_FIELD_DESC);
        oprot.writeI32(struct.canUpdateSysSet);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class TestEnvSettingTOStandardSchemeFactory implements SchemeFactory {
    public TestEnvSettingTO.TestEnvSettingTOStandardScheme getScheme() {
      return new TestEnvSettingTO.TestEnvSettingTOStandardScheme();
    }
  }

  /**
   * Maps each struct field to its Thrift id and name for the generic accessors and the metadata
   * map.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    CAN_LOGIN_TEST_ENV((short)1, "canLoginTestEnv"), 
    CAN_UPDATE_PRINT_SET((short)2, "canUpdatePrintSet"), 
    CAN_UPDATE_SYS_SET((short)3, "canUpdateSysSet");

    private static final Map<String, _Fields> byName = new HashMap();

    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for an unknown id, which lets callers ignore unknown fields;
     * findByThriftIdOrThrow turns that case into an IllegalArgumentException.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return CAN_LOGIN_TEST_ENV;
      case 2:
        return CAN_UPDATE_PRINT_SET;
      case 3:
        return CAN_UPDATE_SYS_SET;
      }
      return null;
    }

    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Looks up by exact, case-sensitive field name in byName, which the static block fills; an
     * unknown name returns null.
     */
    public static _Fields findByName(String name)
    {
      return byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId()
    {
      return this._thriftId;
    }

    public String getFieldName()
    {
      return this._fieldName;
    }

    static
    {
      // Runs after all constants are constructed, so each one is registered under its field name.
      for (_Fields field : EnumSet.allOf(_Fields.class))
        byName.put(field.getFieldName(), field);
    }
  }
}

/*
 * Wraps one int, onlyCashChange, as a Thrift struct whose single field has id 1, and moves it to
 * and from Thrift protocols. A one-bit BitSet records whether the value was set; setters, the int
 * constructor and both readers raise it, while clear and unsetOnlyCashChange lower it. read and
 * write look up a scheme factory by the protocol's scheme class. The standard scheme emits a
 * tagged field closed by a stop marker, and the tuple scheme emits a presence bit followed by the
 * value only when present. Java serialization reuses the same read and write over a compact
 * protocol.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class OnlyCashChangeSettingTO implements Serializable, Cloneable, TBase<OnlyCashChangeSettingTO, OnlyCashChangeSettingTO._Fields>  {
  private static final int __ONLYCASHCHANGE_ISSET_ID = 0;
  private static final TStruct STRUCT_DESC = new TStruct("OnlyCashChangeSettingTO");
  private static final TField ONLY_CASH_CHANGE_FIELD_DESC = new TField("onlyCashChange", (byte) 8, (short) 1);
  // Serializer factory for each protocol scheme, looked up by the protocol's scheme class.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  /**
   * Bit 0 is the presence flag for onlyCashChange, because a primitive int alone cannot
   * distinguish "never set" from a deliberate 0.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  public int onlyCashChange;
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    Map tmpMap = new EnumMap(_Fields.class);
    // Describes field 1 as Thrift type 8 (I32) so metadata-driven code can find it. The map is
    // frozen and then registered under this class.
    tmpMap.put(_Fields.ONLY_CASH_CHANGE, new FieldMetaData("onlyCashChange", (byte) 3, new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OnlyCashChangeSettingTO.class, metaDataMap);
  }

  public OnlyCashChangeSettingTO() {
  }

  /**
   * Copies both the value and the presence bit, so copying an unset instance gives an unset copy
   * even if its int is non-zero.
   */
  public OnlyCashChangeSettingTO(OnlyCashChangeSettingTO other) {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.onlyCashChange = other.onlyCashChange;
  }

  /**
   * Marks the field present even for 0, so the tuple scheme will send it.
   */
  public OnlyCashChangeSettingTO(int onlyCashChange) {
    this();
    this.onlyCashChange = onlyCashChange;
    setOnlyCashChangeIsSet(true);
  }

  public OnlyCashChangeSettingTO deepCopy() {
    return new OnlyCashChangeSettingTO(this);
  }

  /**
   * Returns the instance to the same state as the no-argument constructor: flag off and value 0.
   */
  public void clear() {
    setOnlyCashChangeIsSet(false);
    this.onlyCashChange = 0;
  }

  public int getOnlyCashChange() {
    return this.onlyCashChange;
  }

  /**
   * Returns this to allow chaining, and always marks the field present.
   */
  public OnlyCashChangeSettingTO setOnlyCashChange(int onlyCashChange) {
    this.onlyCashChange = onlyCashChange;
    setOnlyCashChangeIsSet(true);
    return this;
  }

  /**
   * Only the flag is cleared. The old int stays readable through getOnlyCashChange and is still
   * emitted by the standard scheme.
   */
  public void unsetOnlyCashChange() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetOnlyCashChange() {
    return this.__isset_bit_vector.get(0);
  }

  public void setOnlyCashChangeIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  /**
   * Passing null unsets the field instead of storing 0. Any other value must be an Integer, or the
   * cast throws ClassCastException. A null field fails in the switch with NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ONLY_CASH_CHANGE:
        if (value == null) {
          unsetOnlyCashChange();
        } else {
          setOnlyCashChange(((Integer) value).intValue());
        }
        return;
    }
  }

  /**
   * Returns the boxed current value regardless of the flag, so an unset field reads as its
   * leftover int, 0 by default.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ONLY_CASH_CHANGE:
        return Integer.valueOf(getOnlyCashChange());
    }
    throw new IllegalStateException();
  }

  /**
   * A null field is rejected up front with IllegalArgumentException, unlike getFieldValue and
   * setFieldValue.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case ONLY_CASH_CHANGE:
        return isSetOnlyCashChange();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if ((that instanceof OnlyCashChangeSettingTO)) {
      return equals((OnlyCashChangeSettingTO) that);
    }
    return false;
  }

  /**
   * Only the int values take part; the presence flag does not. For example, an instance unset at 0
   * equals one explicitly set to 0.
   */
  public boolean equals(OnlyCashChangeSettingTO that) {
    if (that == null) {
      return false;
    }
    return this.onlyCashChange == that.onlyCashChange;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name, then by presence, then by value. Because false sorts before true,
   * an unset instance precedes a set one. Two unset instances holding 3 and 9 compare equal, since
   * the values are only checked when set.
   */
  public int compareTo(OnlyCashChangeSettingTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetOnlyCashChange()).compareTo(Boolean.valueOf(other.isSetOnlyCashChange()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlyCashChange()) {
      lastComparison = TBaseHelper.compareTo(this.onlyCashChange, other.onlyCashChange);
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
   * The scheme map is keyed by the protocol's scheme class. A protocol offering some other scheme
   * gets null here and fails with NullPointerException.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("OnlyCashChangeSettingTO(");
    sb.append("onlyCashChange:");
    sb.append(this.onlyCashChange);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Deserialization bypasses this class's field initializers, leaving the BitSet null, so it is
   * recreated before read can mark the field present.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      this.__isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Single-entry mapping between Thrift id 1, the field name and the enum constant. byName backs
   * findByName.
   */
  public static enum _Fields implements TFieldIdEnum {
    ONLY_CASH_CHANGE((short) 1, "onlyCashChange");

    private static final Map<String, _Fields> byName;
    private final short _thriftId;
    private final String _fieldName;

    static {
      byName = new HashMap();
      for (_Fields field:EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null for every id except 1.
     */
    public static _Fields findByThriftId(int fieldId) {
      if (fieldId == 1) {
        return ONLY_CASH_CHANGE;
      }
      return null;
    }

    /**
     * Turns the null from findByThriftId into an exception. Id 4, for instance, gives "Field 4
     * doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }
  }

  private static class TupleSchemeFactory implements SchemeFactory {
    private TupleSchemeFactory() {
    }

    public OnlyCashChangeSettingTO.TupleScheme getScheme() {
      return new OnlyCashChangeSettingTO.TupleScheme();
    }
  }

  /**
   * The tuple form carries no field headers, so writer and reader depend on the same bit position
   * and field order.
   */
  private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<OnlyCashChangeSettingTO> {
    public void write(TProtocol prot, OnlyCashChangeSettingTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // A leading bit set marks which fields follow.
      BitSet optionals = new BitSet();
      if (struct.isSetOnlyCashChange()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetOnlyCashChange()) {
        oprot.writeI32(struct.onlyCashChange);
      }
    }

    public void read(TProtocol prot, OnlyCashChangeSettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // When the single bit is clear, nothing else is read and the struct keeps whatever value and
      // flag it already had.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.onlyCashChange = iprot.readI32();
        struct.setOnlyCashChangeIsSet(true);
      }
    }
  }

  private static class StandardSchemeFactory implements SchemeFactory {
    private StandardSchemeFactory() {
    }

    public OnlyCashChangeSettingTO.StandardScheme getScheme() {
      return new OnlyCashChangeSettingTO.StandardScheme();
    }
  }

  private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<OnlyCashChangeSettingTO> {
    public void read(TProtocol iprot, OnlyCashChangeSettingTO struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        // Type 0 is Thrift's STOP marker, which ends the field loop.
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            // Field 1 is read only when it arrives as I32 (type 8). Any other type is skipped,
            // leaving the flag unchanged.
            if (schemeField.type == 8) {
              struct.onlyCashChange = iprot.readI32();
              struct.setOnlyCashChangeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Fields with unknown ids are skipped whole, so input carrying extra fields still
          // parses.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    /**
     * Emits field 1 whether or not it is set. For example, an unset instance holding 0 comes back
     * from the standard reader as set to 0.
     */
    public void write(TProtocol oprot, OnlyCashChangeSettingTO struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(OnlyCashChangeSettingTO.STRUCT_DESC);
      oprot.writeFieldBegin(OnlyCashChangeSettingTO.ONLY_CASH_CHANGE_FIELD_DESC);
      oprot.writeI32(struct.onlyCashChange);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}

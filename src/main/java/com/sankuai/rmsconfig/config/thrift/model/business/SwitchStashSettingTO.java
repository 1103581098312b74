/*
 * Holds four int settings as a Thrift struct and moves them between Java objects and Thrift
 * protocols. Each int field is paired with one bit in __isset_bit_vector, which the setters turn
 * on, the unset methods turn off, and the tuple scheme and compareTo consult. read and write look
 * up a scheme factory in the static schemes map by the protocol's scheme class. The standard
 * scheme writes every field with its id, while the tuple scheme writes a 4-bit presence mask
 * followed by only the set values. Java serialization goes through the compact protocol, and
 * _Fields maps ids and names to fields for the generic accessors.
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

/**
 * Implements TBase, so generic Thrift code drives it through _Fields, getFieldValue,
 * setFieldValue, isSet, read and write, without knowing the concrete field names.
 */
public class SwitchStashSettingTO implements Serializable, Cloneable, TBase<SwitchStashSettingTO, SwitchStashSettingTO._Fields> {
  /**
   * Bit positions in __isset_bit_vector, one per field. The accessor methods use the literals 0 to
   * 3 directly, so these constants and those literals must stay in step.
   */
  private static final int __CANSTASHSENDMESSAGE_ISSET_ID = 1;
  private static final int __CANSTASH_ISSET_ID = 0;
  private static final int __CANTAKESENDMESSAGE_ISSET_ID = 2;
  private static final int __EXPIREDAYS_ISSET_ID = 3;
  private static final TStruct STRUCT_DESC = new TStruct("SwitchStashSettingTO");
  /**
   * Type 8 is Thrift's I32 type, and the short is the field id written on the wire. Ids 1 to 4
   * must match the cases in StandardScheme.read and _Fields.findByThriftId.
   */
  private static final TField CAN_STASH_FIELD_DESC = new TField("canStash", (byte)8, (short)1);
  private static final TField CAN_STASH_SEND_MESSAGE_FIELD_DESC = new TField("canStashSendMessage", (byte)8, (short)2);
  private static final TField CAN_TAKE_SEND_MESSAGE_FIELD_DESC = new TField("canTakeSendMessage", (byte)8, (short)3);
  private static final TField EXPIRE_DAYS_FIELD_DESC = new TField("expireDays", (byte)8, (short)4);
  /**
   * Keyed by the scheme class a protocol reports through getScheme(), and filled in the static
   * block. read and write dereference the lookup result directly, so a protocol reporting any
   * other scheme class causes a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  /**
   * Records whether each value was explicitly given. A primitive int cannot be null, so this bit
   * is the only way to tell an unset 0 from a set 0.
   */
  private BitSet __isset_bit_vector = new BitSet(4);
  public int canStash;
  public int canStashSendMessage;
  public int canTakeSendMessage;
  public int expireDays;

  public SwitchStashSettingTO() {
  }

  /**
   * Copies the presence bits by clearing this vector and OR-ing in the other's, then copies the
   * four ints. All fields are primitives, so the copy shares no mutable state with other.
   */
  public SwitchStashSettingTO(SwitchStashSettingTO other) {
    super();
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    canStash = other.canStash;
    canStashSendMessage = other.canStashSendMessage;
    canTakeSendMessage = other.canTakeSendMessage;
    expireDays = other.expireDays;
  }

  /**
   * Marks each field set as it assigns it, so an object built here counts all four as present,
   * even when a value is 0.
   */
  public SwitchStashSettingTO(int canStash, int canStashSendMessage, int canTakeSendMessage, int expireDays) {
    this();
    this.canStash = canStash;
    setCanStashIsSet(true);
    this.canStashSendMessage = canStashSendMessage;
    setCanStashSendMessageIsSet(true);
    this.canTakeSendMessage = canTakeSendMessage;
    setCanTakeSendMessageIsSet(true);
    this.expireDays = expireDays;
    setExpireDaysIsSet(true);
  }

  /**
   * Delegates to the copy constructor, which gives the copy its own BitSet. With only primitive
   * fields, nothing else needs deeper copying.
   */
  public SwitchStashSettingTO deepCopy() {
    return new SwitchStashSettingTO(this);
  }

  /**
   * Resets both the value and the presence bit of each field. Afterwards the tuple scheme writes
   * an all-zero mask and no values, while the standard scheme still writes four zeros.
   */
  public void clear() {
    setCanStashIsSet(false);
    this.canStash = 0;
    setCanStashSendMessageIsSet(false);
    this.canStashSendMessage = 0;
    setCanTakeSendMessageIsSet(false);
    this.canTakeSendMessage = 0;
    setExpireDaysIsSet(false);
    this.expireDays = 0;
  }

  public int getCanStash() {
    return canStash;
  }

  public SwitchStashSettingTO setCanStash(int canStash) {
    this.canStash = canStash;
    setCanStashIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the stored value as is, so getCanStash still returns
   * the old number after this call.
   */
  public void unsetCanStash() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetCanStash() {
    return __isset_bit_vector.get(0);
  }

  public void setCanStashIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public int getCanStashSendMessage() {
    return canStashSendMessage;
  }

  public SwitchStashSettingTO setCanStashSendMessage(int canStashSendMessage) {
    this.canStashSendMessage = canStashSendMessage;
    setCanStashSendMessageIsSet(true);
    return this;
  }

  public void unsetCanStashSendMessage() {
    __isset_bit_vector.clear(1);
  }

  public boolean isSetCanStashSendMessage() {
    return __isset_bit_vector.get(1);
  }

  public void setCanStashSendMessageIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  public int getCanTakeSendMessage() {
    return canTakeSendMessage;
  }

  public SwitchStashSettingTO setCanTakeSendMessage(int canTakeSendMessage) {
    this.canTakeSendMessage = canTakeSendMessage;
    setCanTakeSendMessageIsSet(true);
    return this;
  }

  public void unsetCanTakeSendMessage() {
    __isset_bit_vector.clear(2);
  }

  public boolean isSetCanTakeSendMessage() {
    return __isset_bit_vector.get(2);
  }

  public void setCanTakeSendMessageIsSet(boolean value) {
    __isset_bit_vector.set(2, value);
  }

  public int getExpireDays() {
    return expireDays;
  }

  public SwitchStashSettingTO setExpireDays(int expireDays) {
    this.expireDays = expireDays;
    setExpireDaysIsSet(true);
    return this;
  }

  public void unsetExpireDays() {
    __isset_bit_vector.clear(3);
  }

  public boolean isSetExpireDays() {
    return __isset_bit_vector.get(3);
  }

  public void setExpireDaysIsSet(boolean value) {
    __isset_bit_vector.set(3, value);
  }

  /**
   * Generic setter used through _Fields: null unsets the field, otherwise the value is unboxed
   * from Integer, so a value of another type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case CAN_STASH:
        if (value == null) {
          unsetCanStash();
        } else {
          setCanStash((Integer)value);
        }
        break;
      case CAN_STASH_SEND_MESSAGE:
        if (value == null) {
          unsetCanStashSendMessage();
        } else {
          setCanStashSendMessage((Integer)value);
        }
        break;
      case CAN_TAKE_SEND_MESSAGE:
        if (value == null) {
          unsetCanTakeSendMessage();
        } else {
          setCanTakeSendMessage((Integer)value);
        }
        break;
      case EXPIRE_DAYS:
        if (value == null) {
          unsetExpireDays();
        } else {
          setExpireDays((Integer)value);
        }
    }
  }

  /**
   * Returns the value boxed as an Integer whether or not the field is set. The default branch is
   * reached only if _Fields gains a constant that is not handled here.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case CAN_STASH:
        return getCanStash();
      case CAN_STASH_SEND_MESSAGE:
        return getCanStashSendMessage();
      case CAN_TAKE_SEND_MESSAGE:
        return getCanTakeSendMessage();
      case EXPIRE_DAYS:
        return getExpireDays();
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * A null field is rejected up front with IllegalArgumentException, before it can reach the
   * switch.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case CAN_STASH:
        return isSetCanStash();
      case CAN_STASH_SEND_MESSAGE:
        return isSetCanStashSendMessage();
      case CAN_TAKE_SEND_MESSAGE:
        return isSetCanTakeSendMessage();
      case EXPIRE_DAYS:
        return isSetExpireDays();
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Dispatches to the typed overload after an instanceof check, so any object that is not a
   * SwitchStashSettingTO compares unequal.
   */
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    } else if (that instanceof SwitchStashSettingTO) {
      return equals((SwitchStashSettingTO) that);
    } else {
      return false;
    }

  }

  /**
   * Compares only the four int values, not the presence bits. An object whose canStash is unset at
   * 0 therefore equals one where it was set to 0.
   */
  public boolean equals(SwitchStashSettingTO that) {
    if (that == null) {
      return false;
    }

    if (this.canStash != that.canStash) {
      return false;
    }

    if (this.canStashSendMessage != that.canStashSendMessage) {
      return false;
    }

    if (this.canTakeSendMessage != that.canTakeSendMessage) {
      return false;
    }

    if (this.expireDays != that.expireDays)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order. Each field compares first by presence, where Boolean
   * ordering puts an unset field before a set one, and then by value only when both are set.
   * Example: if this has canStash unset and other has it set to 5, false.compareTo(true) is
   * negative, and that result is returned before any value is read.
   */
  public int compareTo(SwitchStashSettingTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    SwitchStashSettingTO typedOther = other;

    lastComparison = Boolean.valueOf(isSetCanStash()).compareTo(typedOther.isSetCanStash());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanStash()) {
      lastComparison = TBaseHelper.compareTo(this.canStash, typedOther.canStash);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanStashSendMessage()).compareTo(typedOther.isSetCanStashSendMessage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanStashSendMessage()) {
      lastComparison = TBaseHelper.compareTo(this.canStashSendMessage, typedOther.canStashSendMessage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanTakeSendMessage()).compareTo(typedOther.isSetCanTakeSendMessage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanTakeSendMessage()) {
      lastComparison = TBaseHelper.compareTo(this.canTakeSendMessage, typedOther.canTakeSendMessage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExpireDays()).compareTo(typedOther.isSetExpireDays());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpireDays()) {
      lastComparison = TBaseHelper.compareTo(this.expireDays, typedOther.expireDays);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null, not an exception, for an id outside 1 to 4.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the scheme whose class the protocol reports. A TTupleProtocol gets TupleScheme;
   * protocols that keep the default, such as compact or binary, get StandardScheme.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints all four stored values whether or not their presence bits are set, so an unset field
   * shows whatever int it holds.
   */
  public String toString() {
		StringBuilder sb = new StringBuilder("SwitchStashSettingTO(");
    sb.append("canStash:");
    sb.append(this.canStash);
    sb.append(", ");
    sb.append("canStashSendMessage:");
    sb.append(this.canStashSendMessage);
    sb.append(", ");
    sb.append("canTakeSendMessage:");
    sb.append(this.canTakeSendMessage);
    sb.append(", ");
    sb.append("expireDays:");
    sb.append(this.expireDays);
    sb.append(")");
    return sb.toString();
  }

  /**
   * The struct has no fields to check, so the empty body never throws even though both schemes
   * call it.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization delegates to the Thrift compact protocol instead of default field
   * serialization, wrapping any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Deserialization does not run field initializers for this class, so the presence vector must be
   * created before read sets bits in it. Otherwise the first setter call would dereference null.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  static {
    // Registers both scheme factories; read and write rely on exactly these two keys.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    Map tmpMap = new EnumMap(_Fields.class);
    // Requirement type 3 is Thrift's default requirement, meaning neither required nor optional,
    // and value type 8 is I32. The finished map is made unmodifiable and registered with
    // FieldMetaData so reflective Thrift code can look up this struct's fields.
    tmpMap.put(_Fields.CAN_STASH, new FieldMetaData("canStash", (byte)3, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.CAN_STASH_SEND_MESSAGE, new FieldMetaData("canStashSendMessage", (byte)3, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.CAN_TAKE_SEND_MESSAGE, new FieldMetaData("canTakeSendMessage", (byte)3, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.EXPIRE_DAYS, new FieldMetaData("expireDays", (byte)3, new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SwitchStashSettingTO.class, metaDataMap);
  }

  /**
   * Returns a new scheme object on every call. read and write call getScheme each time, so no
   * scheme instance is shared between calls.
   */
  private static class StandardSchemeFactory implements SchemeFactory {
    private StandardSchemeFactory() {
    }

    public SwitchStashSettingTO.StandardScheme getScheme() {
      return new SwitchStashSettingTO.StandardScheme();
    }
  }

  private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<SwitchStashSettingTO> {
    private StandardScheme() {
    }

    /**
     * Fills the given struct in place. A field that does not arrive keeps whatever value and bit
     * the struct already had, so reusing an object can carry old values over. An id outside 1 to
     * 4, or a field whose type is not 8, goes to TProtocolUtil.skip and is not stored.
     */
    public void read(TProtocol iprot, SwitchStashSettingTO struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        // Type 0 is Thrift's STOP marker, written after the last field, and it ends the loop.
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 8) {
              struct.canStash = iprot.readI32();
              struct.setCanStashIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 8) {
              struct.canStashSendMessage = iprot.readI32();
              struct.setCanStashSendMessageIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 8) {
              struct.canTakeSendMessage = iprot.readI32();
              struct.setCanTakeSendMessageIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == 8) {
              struct.expireDays = iprot.readI32();
              struct.setExpireDaysIsSet(true);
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
     * Writes all four fields with their ids regardless of presence bits, then a STOP marker. A
     * reader of this format therefore always receives every field and marks each one set.
     */
    public void write(TProtocol oprot, SwitchStashSettingTO struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(SwitchStashSettingTO.STRUCT_DESC);
      oprot.writeFieldBegin(SwitchStashSettingTO.CAN_STASH_FIELD_DESC);
      oprot.writeI32(struct.canStash);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SwitchStashSettingTO.CAN_STASH_SEND_MESSAGE_FIELD_DESC);
      oprot.writeI32(struct.canStashSendMessage);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SwitchStashSettingTO.CAN_TAKE_SEND_MESSAGE_FIELD_DESC);
      oprot.writeI32(struct.canTakeSendMessage);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SwitchStashSettingTO.EXPIRE_DAYS_FIELD_DESC);
      oprot.writeI32(struct.expireDays);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class TupleSchemeFactory implements SchemeFactory {
    private TupleSchemeFactory() {
    }

    public SwitchStashSettingTO.TupleScheme getScheme() {
      return new SwitchStashSettingTO.TupleScheme();
    }
  }

  private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<SwitchStashSettingTO> {
    private TupleScheme() {
    }

    /**
     * Emits a presence mask first, then only the set values in id order. Example: with only
     * canStash and expireDays set, the mask has bits 0 and 3, and exactly two I32 values follow.
     */
    public void write(TProtocol prot, SwitchStashSettingTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if (struct.isSetCanStash()) {
        optionals.set(0);
      }
      if (struct.isSetCanStashSendMessage()) {
        optionals.set(1);
      }
      if (struct.isSetCanTakeSendMessage()) {
        optionals.set(2);
      }
      if (struct.isSetExpireDays()) {
        optionals.set(3);
      }
      // The width 4 must match the width read back with iprot.readBitSet(4).
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetCanStash()) {
        oprot.writeI32(struct.canStash);
      }
      if (struct.isSetCanStashSendMessage()) {
        oprot.writeI32(struct.canStashSendMessage);
      }
      if (struct.isSetCanTakeSendMessage()) {
        oprot.writeI32(struct.canTakeSendMessage);
      }
      if (struct.isSetExpireDays()) {
        oprot.writeI32(struct.expireDays);
      }
    }

    /**
     * Takes one I32 per set bit, in the same id order the writer used. Fields whose bit is clear
     * keep their current value and presence bit. The tuple format carries no field ids or types,
     * so writer and reader must agree on the field list and its order.
     */
    public void read(TProtocol prot, SwitchStashSettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.canStash = iprot.readI32();
        struct.setCanStashIsSet(true);
      }
      if (incoming.get(1)) {
        struct.canStashSendMessage = iprot.readI32();
        struct.setCanStashSendMessageIsSet(true);
      }
      if (incoming.get(2)) {
        struct.canTakeSendMessage = iprot.readI32();
        struct.setCanTakeSendMessageIsSet(true);
      }
      if (incoming.get(3)) {
        struct.expireDays = iprot.readI32();
        struct.setExpireDaysIsSet(true);
      }
    }
  }

  /**
   * Maps among the wire id, the Thrift field name and the enum constant, for the generic accessors
   * and metaDataMap.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    CAN_STASH((short)1, "canStash"), 
    CAN_STASH_SEND_MESSAGE((short)2, "canStashSendMessage"), 
    CAN_TAKE_SEND_MESSAGE((short)3, "canTakeSendMessage"), 
    EXPIRE_DAYS((short)4, "expireDays");

    /**
     * Filled by the static block at the end of the enum, and read only by findByName.
     */
    private static final Map<String, _Fields> byName = new HashMap();
  
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Uses a switch instead of a map lookup and returns null for any id other than 1 to 4.
     * findByThriftIdOrThrow turns that null into an IllegalArgumentException.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1: 
        return CAN_STASH;
      case 2: 
        return CAN_STASH_SEND_MESSAGE;
      case 3: 
        return CAN_TAKE_SEND_MESSAGE;
      case 4: 
        return EXPIRE_DAYS;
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
     * Matches the exact Thrift field name, such as canStash rather than CAN_STASH, and returns
     * null for an unknown name.
     */
    public static _Fields findByName(String name) {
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

    public String getFieldName()
    {
      return this._fieldName;
    }

    /**
     * Enum constants are built before this block runs, so every constant is registered in byName
     * once the class has loaded.
     */
    static
    {
      for (SwitchStashSettingTO._Fields field : EnumSet.allOf(SwitchStashSettingTO._Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
  }
}

/*
 * Carries three boolean query flags as an Apache Thrift struct and turns them into and out of
 * Thrift protocols and Java serialization. Each flag has a value field plus a bit in
 * __isset_bit_vector that records whether it was assigned: setters and readers turn the bit on,
 * unset methods turn it off, and clear resets both. read and write look up the protocol's scheme
 * class in the schemes map and pass the struct to one of two codecs. The standard codec writes
 * field ids and types. The tuple codec writes a presence bitset followed by only the assigned
 * values. Java serialization goes through the compact protocol and so uses the standard codec.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class OrderQuerySceneParamTO implements Serializable, Cloneable, TBase<OrderQuerySceneParamTO, OrderQuerySceneParamTO._Fields> {
  /**
   * Struct name that the standard codec passes to writeStructBegin; it is not consulted when
   * reading.
   */
  private static final TStruct STRUCT_DESC = new TStruct("OrderQuerySceneParamTO");

  /**
   * Each descriptor pairs a field name with wire type 2, the boolean type that readBool consumes,
   * and ids 1 to 3; these ids must stay in step with _Fields, findByThriftId and the case labels
   * in the standard reader.
   */
  private static final TField CHECK_LOCK_TABLE_FIELD_DESC = new TField("checkLockTable", (byte) 2, (short)1);
  private static final TField IS_MANUAL_PICK_UP_FIELD_DESC = new TField("isManualPickUp", (byte) 2, (short)2);
  private static final TField IS_ONLY_PLACED_FIELD_DESC = new TField("isOnlyPlaced", (byte) 2, (short)3);

  /**
   * Filled once in the static block; read and write index it with the protocol's getScheme()
   * result, so a protocol reporting any scheme class other than these two gets null here and fails
   * with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderQuerySceneParamTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderQuerySceneParamTOTupleSchemeFactory());
  }

  /**
   * Primitive flags default to false, so a false value alone cannot show whether the caller
   * assigned it; the isset bits carry that.
   */
  private boolean checkLockTable;
  private boolean isManualPickUp;
  private boolean isOnlyPlaced;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CHECK_LOCK_TABLE((short)1, "checkLockTable"),
    IS_MANUAL_PICK_UP((short)2, "isManualPickUp"),
    IS_ONLY_PLACED((short)3, "isOnlyPlaced");

    /**
     * Built from getFieldName in the static block below, so findByName matches the exact,
     * case-sensitive Thrift name and returns null for any other string.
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
      // Any id outside 1 to 3, for example 4, returns null; fieldForId passes that null straight
      // to its caller.
      switch(fieldId) {
        case 1: // CHECK_LOCK_TABLE
          return CHECK_LOCK_TABLE;
        case 2: // IS_MANUAL_PICK_UP
          return IS_MANUAL_PICK_UP;
        case 3: // IS_ONLY_PLACED
          return IS_ONLY_PLACED;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For an unknown id such as 7 this throws with the message "Field 7 doesn't exist!" instead
      // of returning null.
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
  private static final int __CHECKLOCKTABLE_ISSET_ID = 0;
  /**
   * Bit positions 0, 1 and 2 each belong to one field and are used only through the isSet, unset
   * and set...IsSet methods.
   */
  private static final int __ISMANUALPICKUP_ISSET_ID = 1;
  private static final int __ISONLYPLACED_ISSET_ID = 2;
  private BitSet __isset_bit_vector = new BitSet(3);

  /**
   * Unmodifiable view that is also registered with FieldMetaData under this class, so generic
   * Thrift code can find the field metadata from the class alone.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CHECK_LOCK_TABLE, new FieldMetaData("checkLockTable", (byte) 3,
            new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.IS_MANUAL_PICK_UP, new FieldMetaData("isManualPickUp", (byte) 3,
            new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.IS_ONLY_PLACED, new FieldMetaData("isOnlyPlaced", (byte) 3,
            new FieldValueMetaData((byte) 2)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderQuerySceneParamTO.class, metaDataMap);
  }

  public OrderQuerySceneParamTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderQuerySceneParamTO(OrderQuerySceneParamTO other) {
    // Clearing and then OR-ing gives this copy exactly the other object's set bits in its own
    // BitSet, and the flags are primitives, so changing the copy never affects the source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.checkLockTable = other.checkLockTable;
    this.isManualPickUp = other.isManualPickUp;
    this.isOnlyPlaced = other.isOnlyPlaced;
  }

  public OrderQuerySceneParamTO(
          boolean checkLockTable,
          boolean isManualPickUp,
          boolean isOnlyPlaced)
  {
    // All three bits are marked set, so the tuple codec writes every value for an object built
    // this way.
    this();
    this.checkLockTable = checkLockTable;
    setCheckLockTableIsSet(true);
    this.isManualPickUp = isManualPickUp;
    setIsManualPickUpIsSet(true);
    this.isOnlyPlaced = isOnlyPlaced;
    setIsOnlyPlacedIsSet(true);
  }

  public OrderQuerySceneParamTO deepCopy() {
    return new OrderQuerySceneParamTO(this);
  }

  @Override
  public void clear() {
    // Unlike the unset methods, this also puts each value back to false, returning the object to
    // the state of the no-argument constructor.
    setCheckLockTableIsSet(false);
    this.checkLockTable = false;
    setIsManualPickUpIsSet(false);
    this.isManualPickUp = false;
    setIsOnlyPlacedIsSet(false);
    this.isOnlyPlaced = false;
  }

  public boolean isCheckLockTable() {
    return this.checkLockTable;
  }

  /**
   * Returns this so calls can be chained, and marks the field assigned even when the value is
   * false.
   */
  public OrderQuerySceneParamTO setCheckLockTable(boolean checkLockTable) {
    this.checkLockTable = checkLockTable;
    setCheckLockTableIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared and the value is kept: after setCheckLockTable(true) and then
   * unsetCheckLockTable(), isCheckLockTable() still returns true while isSetCheckLockTable()
   * returns false.
   */
  public void unsetCheckLockTable() {
    __isset_bit_vector.clear(__CHECKLOCKTABLE_ISSET_ID);
  }

  /** Returns true if field checkLockTable is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckLockTable() {
    return __isset_bit_vector.get(__CHECKLOCKTABLE_ISSET_ID);
  }

  public void setCheckLockTableIsSet(boolean value) {
    __isset_bit_vector.set(__CHECKLOCKTABLE_ISSET_ID, value);
  }

  public boolean isIsManualPickUp() {
    return this.isManualPickUp;
  }

  public OrderQuerySceneParamTO setIsManualPickUp(boolean isManualPickUp) {
    this.isManualPickUp = isManualPickUp;
    setIsManualPickUpIsSet(true);
    return this;
  }

  public void unsetIsManualPickUp() {
    __isset_bit_vector.clear(__ISMANUALPICKUP_ISSET_ID);
  }

  /** Returns true if field isManualPickUp is set (has been assigned a value) and false otherwise */
  public boolean isSetIsManualPickUp() {
    return __isset_bit_vector.get(__ISMANUALPICKUP_ISSET_ID);
  }

  public void setIsManualPickUpIsSet(boolean value) {
    __isset_bit_vector.set(__ISMANUALPICKUP_ISSET_ID, value);
  }

  public boolean isIsOnlyPlaced() {
    return this.isOnlyPlaced;
  }

  public OrderQuerySceneParamTO setIsOnlyPlaced(boolean isOnlyPlaced) {
    this.isOnlyPlaced = isOnlyPlaced;
    setIsOnlyPlacedIsSet(true);
    return this;
  }

  public void unsetIsOnlyPlaced() {
    __isset_bit_vector.clear(__ISONLYPLACED_ISSET_ID);
  }

  /** Returns true if field isOnlyPlaced is set (has been assigned a value) and false otherwise */
  public boolean isSetIsOnlyPlaced() {
    return __isset_bit_vector.get(__ISONLYPLACED_ISSET_ID);
  }

  public void setIsOnlyPlacedIsSet(boolean value) {
    __isset_bit_vector.set(__ISONLYPLACED_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; any other value is cast to Boolean, so passing a non-Boolean
   * object throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case CHECK_LOCK_TABLE:
        if (value == null) {
          unsetCheckLockTable();
        } else {
          setCheckLockTable((Boolean)value);
        }
        break;

      case IS_MANUAL_PICK_UP:
        if (value == null) {
          unsetIsManualPickUp();
        } else {
          setIsManualPickUp((Boolean)value);
        }
        break;

      case IS_ONLY_PLACED:
        if (value == null) {
          unsetIsOnlyPlaced();
        } else {
          setIsOnlyPlaced((Boolean)value);
        }
        break;

    }
  }

  /**
   * Boxes the current value whether or not the field is set, so an unset field reads as its stored
   * value, usually false.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case CHECK_LOCK_TABLE:
        return Boolean.valueOf(isCheckLockTable());

      case IS_MANUAL_PICK_UP:
        return Boolean.valueOf(isIsManualPickUp());

      case IS_ONLY_PLACED:
        return Boolean.valueOf(isIsOnlyPlaced());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front, before the switch runs.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case CHECK_LOCK_TABLE:
        return isSetCheckLockTable();
      case IS_MANUAL_PICK_UP:
        return isSetIsManualPickUp();
      case IS_ONLY_PLACED:
        return isSetIsOnlyPlaced();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderQuerySceneParamTO)
      return this.equals((OrderQuerySceneParamTO)that);
    return false;
  }

  /**
   * Only the three values are compared and the isset bits are ignored, so an unset false equals a
   * set false.
   */
  public boolean equals(OrderQuerySceneParamTO that) {
    if (that == null)
      return false;

    if (this.checkLockTable != that.checkLockTable)
      return false;

    if (this.isManualPickUp != that.isManualPickUp)
      return false;

    if (this.isOnlyPlaced != that.isOnlyPlaced)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(OrderQuerySceneParamTO other) {
    // Objects of different runtime classes are ordered by class name. Otherwise the fields are
    // checked in id order: an unset field sorts before a set one because false is less than true,
    // and values are compared only when both sides are set.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: this object has checkLockTable unset and the other has it set, so
    // Boolean.FALSE.compareTo(TRUE) gives a negative result and the remaining fields are never
    // examined.
    lastComparison = Boolean.valueOf(isSetCheckLockTable()).compareTo(other.isSetCheckLockTable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckLockTable()) {
      // TBaseHelper orders booleans with false before true, so a set false sorts ahead of a set
      // true.
      lastComparison = TBaseHelper.compareTo(this.checkLockTable, other.checkLockTable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsManualPickUp()).compareTo(other.isSetIsManualPickUp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsManualPickUp()) {
      lastComparison = TBaseHelper.compareTo(this.isManualPickUp, other.isManualPickUp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsOnlyPlaced()).compareTo(other.isSetIsOnlyPlaced());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsOnlyPlaced()) {
      lastComparison = TBaseHelper.compareTo(this.isOnlyPlaced, other.isOnlyPlaced);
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
    // The protocol decides the codec: a tuple protocol reports TupleScheme, and the other
    // protocols report the standard scheme.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The values are printed without regard to the isset bits; a new object prints
    // "OrderQuerySceneParamTO(checkLockTable:false, isManualPickUp:false, isOnlyPlaced:false)".
    StringBuilder sb = new StringBuilder("OrderQuerySceneParamTO(");

    sb.append("checkLockTable:");
    sb.append(this.checkLockTable);
    sb.append(", ");
    sb.append("isManualPickUp:");
    sb.append(this.isManualPickUp);
    sb.append(", ");
    sb.append("isOnlyPlaced:");
    sb.append(this.isOnlyPlaced);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Both codecs call this before writing and after reading; its body is empty, so no combination
   * of set or unset fields is rejected.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // TCompactProtocol reports the standard scheme, so Java serialization writes field-tagged
      // data. Any TException is wrapped in an IOException to match the serialization contract.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // field initializers do not run on deserialization, so the isset bits are created here
      __isset_bit_vector = new BitSet(1);
      // This must use the same compact protocol as writeObject so that the bytes on the stream
      // decode back into the three fields.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class OrderQuerySceneParamTOStandardSchemeFactory implements SchemeFactory {
    public OrderQuerySceneParamTOStandardScheme getScheme() {
      return new OrderQuerySceneParamTOStandardScheme();
    }
  }

  private static class OrderQuerySceneParamTOStandardScheme extends StandardScheme<OrderQuerySceneParamTO> {

    public void read(TProtocol iprot, OrderQuerySceneParamTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads one field header per pass; the loop leaves only when it meets the stop marker.
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // CHECK_LOCK_TABLE
            // A known id arriving with a wire type other than boolean is skipped rather than
            // misread, leaving that field's value and bit as they were.
            if (schemeField.type == 2) {
              struct.checkLockTable = iprot.readBool();
              struct.setCheckLockTableIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // IS_MANUAL_PICK_UP
            if (schemeField.type == 2) {
              struct.isManualPickUp = iprot.readBool();
              struct.setIsManualPickUpIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // IS_ONLY_PLACED
            if (schemeField.type == 2) {
              struct.isOnlyPlaced = iprot.readBool();
              struct.setIsOnlyPlacedIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids this struct does not know are skipped, so data written by a peer with extra
            // fields still decodes.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Fields missing from the input are never reset, so reading into a used object keeps its
        // earlier values and bits for those fields.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // This runs only after the stop marker, so validation sees the whole decoded struct.
      struct.validate();
    }

    public void write(TProtocol oprot, OrderQuerySceneParamTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // All three fields are written whatever their isset bits say, so a standard reader marks
      // every field as set even if the sender had unset some.
      oprot.writeFieldBegin(CHECK_LOCK_TABLE_FIELD_DESC);
      oprot.writeBool(struct.checkLockTable);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_MANUAL_PICK_UP_FIELD_DESC);
      oprot.writeBool(struct.isManualPickUp);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_ONLY_PLACED_FIELD_DESC);
      oprot.writeBool(struct.isOnlyPlaced);
      oprot.writeFieldEnd();
      // The stop marker ends the field list and is what breaks the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderQuerySceneParamTOTupleSchemeFactory implements SchemeFactory {
    public OrderQuerySceneParamTOTupleScheme getScheme() {
      return new OrderQuerySceneParamTOTupleScheme();
    }
  }

  /**
   * No field ids are written here, so both sides must agree on the count and order of the fields:
   * bit i of the bitset and the i-th value written both refer to the field at isset position i.
   */
  private static class OrderQuerySceneParamTOTupleScheme extends TupleScheme<OrderQuerySceneParamTO> {

    @Override
    public void write(TProtocol prot, OrderQuerySceneParamTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Example: if only isOnlyPlaced is set, the bits are {2}, and the output is the 3-bit set
      // followed by one boolean.
      BitSet optionals = new BitSet();
      if (struct.isSetCheckLockTable()) {
        optionals.set(0);
      }
      if (struct.isSetIsManualPickUp()) {
        optionals.set(1);
      }
      if (struct.isSetIsOnlyPlaced()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      // Values follow in the same order as their bits, and unset fields write nothing.
      if (struct.isSetCheckLockTable()) {
        oprot.writeBool(struct.checkLockTable);
      }
      if (struct.isSetIsManualPickUp()) {
        oprot.writeBool(struct.isManualPickUp);
      }
      if (struct.isSetIsOnlyPlaced()) {
        oprot.writeBool(struct.isOnlyPlaced);
      }
    }

    @Override
    public void read(TProtocol prot, OrderQuerySceneParamTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width 3 must equal the width given to writeBitSet. Fields whose bit is clear are left
      // untouched, keeping whatever value and isset state the struct already had.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.checkLockTable = iprot.readBool();
        struct.setCheckLockTableIsSet(true);
      }
      if (incoming.get(1)) {
        struct.isManualPickUp = iprot.readBool();
        struct.setIsManualPickUpIsSet(true);
      }
      if (incoming.get(2)) {
        struct.isOnlyPlaced = iprot.readBool();
        struct.setIsOnlyPlacedIsSet(true);
      }
    }
  }

}

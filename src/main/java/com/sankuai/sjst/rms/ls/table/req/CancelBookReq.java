/*
 * Holds a request made of a required list of string order ids and a required int account id, and
 * converts it to and from Thrift wire form. `read` and `write` look up the protocol's scheme class
 * in `schemes` and hand off to one of two nested codecs. The standard codec writes tagged fields
 * and skips unknown ones. The tuple codec writes both values by position with no tags. A null list
 * means the list is unset, while `accId` keeps its set flag in a one-bit BitSet. Java
 * serialization goes through the same Thrift code using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.table.req;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class CancelBookReq implements Serializable, Cloneable, TBase<CancelBookReq, CancelBookReq._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("CancelBookReq");

  // field types: 15 = list, 8 = i32
  private static final TField BOOK_ORDER_IDS_FIELD_DESC = new TField("bookOrderIds", (byte) 15, (short)1);
  /**
   * Field ids 1 and 2 here must match the `_Fields` constants and the `case` labels in the
   * standard scheme's read switch.
   */
  private static final TField ACC_ID_FIELD_DESC = new TField("accId", (byte) 8, (short)2);

  /**
   * Keyed by the class that `TProtocol.getScheme()` returns. `read` and `write` call `get` on it
   * directly, so a protocol whose scheme is neither of these two gets null back.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CancelBookReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CancelBookReqTupleSchemeFactory());
  }

  /**
   * Null doubles as "unset". No isset bit exists for this field.
   */
  public List<String> bookOrderIds; // required
  /**
   * A primitive cannot be null, so whether it is set is tracked in bit `__ACCID_ISSET_ID` of
   * `__isset_bit_vector`.
   */
  public int accId; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    BOOK_ORDER_IDS((short)1, "bookOrderIds"),
    ACC_ID((short)2, "accId");

    /**
     * Filled once, by the static block below, from every constant, keyed by its wire name.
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
      // Ids not known to this struct give null.
      switch(fieldId) {
        case 1: // BOOK_ORDER_IDS
          return BOOK_ORDER_IDS;
        case 2: // ACC_ID
          return ACC_ID;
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
  private static final int __ACCID_ISSET_ID = 0;
  /**
   * Holds one bit, used only by `accId`.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 1 = required; value types: 15 = list, 11 = string, 8 = i32
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The `(byte) 1` marks the field as required. The nested metadata describes a list whose
    // elements are strings.
    tmpMap.put(_Fields.BOOK_ORDER_IDS, new FieldMetaData("bookOrderIds", (byte) 1, 
        new ListMetaData((byte) 15, 
            new FieldValueMetaData((byte) 11))));
    tmpMap.put(_Fields.ACC_ID, new FieldMetaData("accId", (byte) 1, 
        new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this struct's metadata with Thrift's global class-to-metadata table.
    FieldMetaData.addStructMetaDataMap(CancelBookReq.class, metaDataMap);
  }

  public CancelBookReq() {
  }

  public CancelBookReq(
    List<String> bookOrderIds,
    int accId)
  {
    // Assigning the int directly does not touch the bit vector, so the constructor marks `accId`
    // set by hand.
    this();
    this.bookOrderIds = bookOrderIds;
    this.accId = accId;
    setAccIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CancelBookReq(CancelBookReq other) {
    // Copies the isset bits before the values. The list is rebuilt element by element, so the copy
    // and the source do not share a list, while the String elements themselves are shared.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetBookOrderIds()) {
      List<String> __this__bookOrderIds = new ArrayList<String>();
      for (String other_element : other.bookOrderIds) {
        __this__bookOrderIds.add(other_element);
      }
      this.bookOrderIds = __this__bookOrderIds;
    }
    this.accId = other.accId;
  }

  public CancelBookReq deepCopy() {
    return new CancelBookReq(this);
  }

  @Override
  public void clear() {
    // After `clear`, `validate` fails because the list is null, so a standard-scheme write throws
    // until the list is set again.
    this.bookOrderIds = null;
    setAccIdIsSet(false);
    this.accId = 0;
  }

  public int getBookOrderIdsSize() {
    return (this.bookOrderIds == null) ? 0 : this.bookOrderIds.size();
  }

  public Iterator<String> getBookOrderIdsIterator() {
    // Gives null, not an empty iterator, when the list is unset.
    return (this.bookOrderIds == null) ? null : this.bookOrderIds.iterator();
  }

  /**
   * Creates the list on first add, so calling this on a cleared struct marks the list set.
   */
  public void addToBookOrderIds(String elem) {
    if (this.bookOrderIds == null) {
      this.bookOrderIds = new ArrayList<String>();
    }
    this.bookOrderIds.add(elem);
  }

  public List<String> getBookOrderIds() {
    return this.bookOrderIds;
  }

  /**
   * Stores the caller's list reference as is, so later changes to that list show up here.
   */
  public CancelBookReq setBookOrderIds(List<String> bookOrderIds) {
    this.bookOrderIds = bookOrderIds;
    return this;
  }

  public void unsetBookOrderIds() {
    this.bookOrderIds = null;
  }

  /** Returns true if field bookOrderIds is set (has been assigned a value) and false otherwise */
  public boolean isSetBookOrderIds() {
    return this.bookOrderIds != null;
  }

  /**
   * Passing true does nothing. Only assigning a non-null list marks the field set.
   */
  public void setBookOrderIdsIsSet(boolean value) {
    if (!value) {
      this.bookOrderIds = null;
    }
  }

  public int getAccId() {
    return this.accId;
  }

  public CancelBookReq setAccId(int accId) {
    this.accId = accId;
    setAccIdIsSet(true);
    return this;
  }

  /**
   * Clears only the flag. The stored number stays and is still returned by `getAccId`, `equals`
   * and `toString`.
   */
  public void unsetAccId() {
    __isset_bit_vector.clear(__ACCID_ISSET_ID);
  }

  /** Returns true if field accId is set (has been assigned a value) and false otherwise */
  public boolean isSetAccId() {
    return __isset_bit_vector.get(__ACCID_ISSET_ID);
  }

  public void setAccIdIsSet(boolean value) {
    __isset_bit_vector.set(__ACCID_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. A non-null ACC_ID value must be an Integer, which is unboxed;
   * any other type fails the cast.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BOOK_ORDER_IDS:
      if (value == null) {
        unsetBookOrderIds();
      } else {
        setBookOrderIds((List<String>)value);
      }
      break;

    case ACC_ID:
      if (value == null) {
        unsetAccId();
      } else {
        setAccId((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BOOK_ORDER_IDS:
      return getBookOrderIds();

    case ACC_ID:
      // Boxes and returns the stored int whether or not the flag is set.
      return Integer.valueOf(getAccId());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BOOK_ORDER_IDS:
      return isSetBookOrderIds();
    case ACC_ID:
      return isSetAccId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CancelBookReq)
      return this.equals((CancelBookReq)that);
    return false;
  }

  public boolean equals(CancelBookReq that) {
    if (that == null)
      return false;

    boolean this_present_bookOrderIds = true && this.isSetBookOrderIds();
    boolean that_present_bookOrderIds = true && that.isSetBookOrderIds();
    if (this_present_bookOrderIds || that_present_bookOrderIds) {
      if (!(this_present_bookOrderIds && that_present_bookOrderIds))
        return false;
      if (!this.bookOrderIds.equals(that.bookOrderIds))
        return false;
    }

    // `accId` is always treated as present here. Raw ints are compared even when flags are
    // cleared, so two structs with `accId` 5 and 7 differ even if both are unset.
    boolean this_present_accId = true;
    boolean that_present_accId = true;
    if (this_present_accId || that_present_accId) {
      if (!(this_present_accId && that_present_accId))
        return false;
      if (this.accId != that.accId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(CancelBookReq other) {
    // Objects of different runtime classes are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // False sorts before true, so an unset field orders before a set one. For example, null list
    // vs ["a"] gives -1.
    lastComparison = Boolean.valueOf(isSetBookOrderIds()).compareTo(other.isSetBookOrderIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookOrderIds()) {
      // TBaseHelper compares list sizes first and then the elements in order. So ["b"] sorts
      // before ["a","a"].
      lastComparison = TBaseHelper.compareTo(this.bookOrderIds, other.bookOrderIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAccId()).compareTo(other.isSetAccId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Unlike `equals`, the ordering here respects the `accId` flag and ignores the stored value
    // when both sides are unset.
    if (isSetAccId()) {
      lastComparison = TBaseHelper.compareTo(this.accId, other.accId);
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
    // Picks the standard or tuple codec according to the protocol's scheme class.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // `accId` is printed even when unset. The list uses `List.toString`, for example
    // `CancelBookReq(bookOrderIds:[a, b], accId:3)`.
    StringBuilder sb = new StringBuilder("CancelBookReq(");
    boolean first = true;

    sb.append("bookOrderIds:");
    if (this.bookOrderIds == null) {
      sb.append("null");
    } else {
      sb.append(this.bookOrderIds);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("accId:");
    sb.append(this.accId);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the list. `accId` cannot be checked for absence here because an int is never null.
   * The reader checks its flag instead.
   */
  public void validate() throws TException {
    if (bookOrderIds == null) {
      throw new TProtocolException("Required field 'bookOrderIds' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the Thrift compact encoding instead of the default field-by-field
   * form. TException is wrapped in IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization does not run field initializers, so the bit vector would otherwise be null
      // when `read` tries to set bits.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class CancelBookReqStandardSchemeFactory implements SchemeFactory {
    public CancelBookReqStandardScheme getScheme() {
      return new CancelBookReqStandardScheme();
    }
  }

  private static class CancelBookReqStandardScheme extends StandardScheme<CancelBookReq> {

    /**
     * Loops over tagged fields until a stop field. Fields may arrive in any order or more than
     * once, and the last value wins.
     */
    public void read(TProtocol iprot, CancelBookReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // BOOK_ORDER_IDS
            // A wrong wire type is skipped rather than rejected. That leaves the field unset, and
            // the required-field checks after the loop then throw.
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Presizes the list to the element count read from the wire.
                struct.bookOrderIds = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String elem;
                  elem = iprot.readString();
                  struct.bookOrderIds.add(elem);
                }
                iprot.readListEnd();
              }
              // Has no effect. The non-null list assigned above already marks it set.
              struct.setBookOrderIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ACC_ID
            if (schemeField.type == 8) {
              struct.accId = iprot.readI32();
              struct.setAccIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped, so data carrying fields this struct lacks still
            // reads.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetAccId()) {
        throw new TProtocolException("Required field 'accId' was not found in serialized data! Struct: " + toString());
      }
      // After the `accId` check, `validate` rejects a message that had no list field.
      struct.validate();
    }

    public void write(TProtocol oprot, CancelBookReq struct) throws TException {
      // Validates before writing anything, so a null list throws with nothing on the wire. `accId`
      // is written unconditionally, even with its flag cleared, giving whatever value is stored.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.bookOrderIds != null) {
        oprot.writeFieldBegin(BOOK_ORDER_IDS_FIELD_DESC);
        {
          // Element type 11 is string. The size written must equal the number of strings that
          // follow.
          oprot.writeListBegin(new TList((byte) 11, struct.bookOrderIds.size()));
          for (String element : struct.bookOrderIds)
          {
            oprot.writeString(element);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ACC_ID_FIELD_DESC);
      oprot.writeI32(struct.accId);
      oprot.writeFieldEnd();
      // The stop field is what the reader's type-0 check looks for to end its loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CancelBookReqTupleSchemeFactory implements SchemeFactory {
    public CancelBookReqTupleScheme getScheme() {
      return new CancelBookReqTupleScheme();
    }
  }

  private static class CancelBookReqTupleScheme extends TupleScheme<CancelBookReq> {

    @Override
    public void write(TProtocol prot, CancelBookReq struct) throws TException {
      // The tuple scheme works only with a TTupleProtocol. Any other protocol fails this cast.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // No presence bits are written. The list goes out as an i32 count followed by the strings,
        // then `accId`. `validate` is not called, so `bookOrderIds` must be non-null here.
        oprot.writeI32(struct.bookOrderIds.size());
        for (String element : struct.bookOrderIds)
        {
          oprot.writeString(element);
        }
      }
      oprot.writeI32(struct.accId);
    }

    @Override
    public void read(TProtocol prot, CancelBookReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // Rebuilds the list header from a bare count with element type 11. Reading must follow the
        // writer's exact order: count, strings, then `accId`.
        TList list = new TList((byte) 11, iprot.readI32());
        struct.bookOrderIds = new ArrayList<String>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          String elem;
          elem = iprot.readString();
          struct.bookOrderIds.add(elem);
        }
      }
      struct.setBookOrderIdsIsSet(true);
      struct.accId = iprot.readI32();
      // Both fields are always marked set, since the tuple form carries no presence information.
      struct.setAccIdIsSet(true);
    }
  }

}

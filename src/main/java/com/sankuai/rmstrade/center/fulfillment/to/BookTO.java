/*
 * Holds a booking record made of an i32 type and an i64 time, plus a two-bit vector that records
 * which of the two has been assigned, and moves it across Thrift protocols. read and write look up
 * a scheme factory in the static schemes map by the protocol's scheme class. The standard scheme
 * writes both values as tagged fields and reads tagged fields by id. The tuple scheme writes a
 * two-bit presence mask followed by only the set values. Java serialization goes through the same
 * read/write pair over the compact protocol.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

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

public class BookTO implements Serializable, Cloneable, TBase<BookTO, BookTO._Fields> {
    
  private static final TStruct STRUCT_DESC = new TStruct("BookTO");

  // field types: 8 = i32, 10 = i64
  private static final TField BOOK_TYPE_FIELD_DESC = new TField("bookType", (byte) 8, (short)1);
  /**
   * These ids (1 and 2) and type codes must match the cases in _Fields.findByThriftId and in
   * BookTOStandardScheme.read, or incoming fields are skipped as unknown.
   */
  private static final TField BOOK_TIME_FIELD_DESC = new TField("bookTime", (byte) 10, (short)2);
  

  /**
   * Assigning these public fields directly does not touch the isset bits, so isSetBookType stays
   * false and the tuple scheme leaves the value out.
   */
  public int bookType;
  public long bookTime;

  public enum _Fields implements TFieldIdEnum {
    BOOK_TYPE((short)1, "bookType"),
    BOOK_TIME((short)2, "bookTime");

    /**
     * Filled once in the static block below from each constant's field name; findByName returns
     * null for any other name.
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
      switch(fieldId) {
        case 1: // BOOK_TYPE
          return BOOK_TYPE;
        case 2: // BOOK_TIME
          return BOOK_TIME;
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
  private static final int __BOOKTYPE_ISSET_ID = 0;
  private static final int __BOOKTIME_ISSET_ID = 1;
  /**
   * Bit 0 tracks bookType and bit 1 tracks bookTime; a new vector has both bits clear, so the
   * no-arg constructor gives an object with both fields unset.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BOOK_TYPE, new FieldMetaData("bookType", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.BOOK_TIME, new FieldMetaData("bookTime", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    // The map is read-only and is also registered under BookTO.class, so FieldMetaData lookups by
    // class return this same map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(BookTO.class, metaDataMap);
  }

  public BookTO() {
  }

  public BookTO(
    int bookType,
    long bookTime)
  {
    this();
    this.bookType = bookType;
    // The field is marked set even when the value passed is 0, which keeps it distinct from a
    // default-constructed object in isSet and compareTo.
    setBookTypeIsSet(true);
    this.bookTime = bookTime;
    setBookTimeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BookTO(BookTO other) {
    // Clearing and then OR-ing copies the other object's bits exactly; both data fields are
    // primitives, so plain assignment completes the deep copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.bookType = other.bookType;
    this.bookTime = other.bookTime;
  }

  public BookTO deepCopy() {
    return new BookTO(this);
  }

  @Override
  public void clear() {
    setBookTypeIsSet(false);
    this.bookType = 0;
    setBookTimeIsSet(false);
    this.bookTime = 0;
  }

  public int getBookType() {
    return this.bookType;
  }

  public BookTO setBookType(int bookType) {
    this.bookType = bookType;
    setBookTypeIsSet(true);
    return this;
  }

  public void unsetBookType() {
    // Only the bit is cleared; bookType keeps its old value, which getBookType, equals and
    // toString still see.
    __isset_bit_vector.clear(__BOOKTYPE_ISSET_ID);
  }

  /** Returns true if field bookType is set (has been assigned a value) and false otherwise */
  public boolean isSetBookType() {
    return __isset_bit_vector.get(__BOOKTYPE_ISSET_ID);
  }

  public void setBookTypeIsSet(boolean value) {
    __isset_bit_vector.set(__BOOKTYPE_ISSET_ID, value);
  }

  public long getBookTime() {
    return this.bookTime;
  }

  public BookTO setBookTime(long bookTime) {
    this.bookTime = bookTime;
    setBookTimeIsSet(true);
    return this;
  }

  public void unsetBookTime() {
    __isset_bit_vector.clear(__BOOKTIME_ISSET_ID);
  }

  /** Returns true if field bookTime is set (has been assigned a value) and false otherwise */
  public boolean isSetBookTime() {
    return __isset_bit_vector.get(__BOOKTIME_ISSET_ID);
  }

  public void setBookTimeIsSet(boolean value) {
    __isset_bit_vector.set(__BOOKTIME_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BOOK_TYPE:
      // A null value means unset; any other value must be an Integer here (a Long for BOOK_TIME)
      // or the cast throws ClassCastException.
      if (value == null) {
        unsetBookType();
      } else {
        setBookType((Integer)value);
      }
      break;

    case BOOK_TIME:
      if (value == null) {
        unsetBookTime();
      } else {
        setBookTime((Long)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BOOK_TYPE:
      // Returns the boxed value whether or not the field is set; an unset field yields 0 or the
      // value left behind by unset.
      return Integer.valueOf(getBookType());

    case BOOK_TIME:
      return Long.valueOf(getBookTime());

    }
    throw new IllegalStateException();
  }

  @Override
  public boolean isSet(_Fields field) {
    // Null is rejected up front with IllegalArgumentException instead of failing inside the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BOOK_TYPE:
      return isSetBookType();
    case BOOK_TIME:
      return isSetBookTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BookTO)
      return this.equals((BookTO)that);
    return false;
  }

  public boolean equals(BookTO that) {
    if (that == null)
      return false;

    // Only raw values are compared and isset bits are ignored, so new BookTO() equals new
    // BookTO().setBookType(0) even though their compareTo result is nonzero.
    if (this.bookType != that.bookType)
      return false;

    if (this.bookTime != that.bookTime)
      return false;

    return true;
  }

   @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Order is class name first, then for each field in id order its isset flag (unset sorts before
   * set, since false < true), then its value only when both are set. Example: unset bookType
   * versus bookType 5 gives -1 before any value is compared.
   */
  public int compareTo(BookTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    BookTO typedOther = (BookTO)other;

    lastComparison = Boolean.valueOf(isSetBookType()).compareTo(typedOther.isSetBookType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookType()) {
      lastComparison = TBaseHelper.compareTo(this.bookType, typedOther.bookType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookTime()).compareTo(typedOther.isSetBookTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookTime()) {
      lastComparison = TBaseHelper.compareTo(this.bookTime, typedOther.bookTime);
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
    // The protocol names its scheme class; the matching factory builds a fresh scheme that fills
    // this object in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Values are printed whether or not they are set, so an unset field shows as 0 or its leftover
    // value.
    StringBuilder sb = new StringBuilder("BookTO(");
    sb.append("bookType:");
    sb.append(this.bookType);
    sb.append(", ");
    sb.append("bookTime:");
    sb.append(this.bookTime);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Compact protocol reports the standard scheme, so Java serialization produces tagged fields
      // holding both values.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization does not run field initializers for this class, so the bit vector would be
      // null without this; it must exist before read sets bits, and it grows past one bit as
      // needed.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new BookTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new BookTOTupleSchemeFactory());
  }

  private static class BookTOStandardSchemeFactory implements SchemeFactory {
    public BookTOStandardScheme getScheme() {
      return new BookTOStandardScheme();
    }
  }

  private static class BookTOStandardScheme extends StandardScheme<BookTO> {

    public void read(TProtocol iprot, BookTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads one field header per pass until the stop marker; each field is matched by id, not
        // by position.
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // BOOK_TYPE
            // A field with the right id but the wrong wire type is skipped, which leaves bookType
            // and its bit as they were.
            if (schemeField.type == 8) {
              struct.bookType = iprot.readI32();
              struct.setBookTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BOOK_TIME
            if (schemeField.type == 10) {
              struct.bookTime = iprot.readI64();
              struct.setBookTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Fields with any other id are skipped, so extra fields in the input do not stop the
            // read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after all fields are consumed; validate has no checks, so missing fields are
      // accepted.
      struct.validate();
    }

    public void write(TProtocol oprot, BookTO struct) throws TException {
      // Both values are written whatever their isset bits say. A default-constructed object
      // therefore reads back with both fields set to 0.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(BOOK_TYPE_FIELD_DESC);
      oprot.writeI32(struct.bookType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BOOK_TIME_FIELD_DESC);
      oprot.writeI64(struct.bookTime);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class BookTOTupleSchemeFactory implements SchemeFactory {
    public BookTOTupleScheme getScheme() {
      return new BookTOTupleScheme();
    }
  }

  private static class BookTOTupleScheme extends TupleScheme<BookTO> {

    @Override
    public void write(TProtocol prot, BookTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 stands for bookType and bit 1 for bookTime. The values follow in that same order,
      // which read must consume identically.
      BitSet optionals = new BitSet();
      if (struct.isSetBookType()) {
        optionals.set(0);
      }
      if (struct.isSetBookTime()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetBookType()) {
        oprot.writeI32(struct.bookType);
      }
      if (struct.isSetBookTime()) {
        oprot.writeI64(struct.bookTime);
      }
    }

    @Override
    public void read(TProtocol prot, BookTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width 2 must equal the width used in write. Fields whose bit is clear keep their
      // current value and isset state in struct.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.bookType = iprot.readI32();
        struct.setBookTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.bookTime = iprot.readI64();
        struct.setBookTimeIsSet(true);
      }
    }
  }

}

/*
 * Holds a table-booking request as an Apache Thrift struct with seven numbered fields, and moves
 * it to and from Thrift protocols. The four int fields and bookTime record whether they were
 * assigned in a shared bit vector, while tableIds and bookOrderId count as set whenever they are
 * non-null. Setters, unsetters, equals, compareTo, toString and both serialization schemes read
 * that presence state. read and write choose a scheme by the protocol's scheme class: the standard
 * scheme writes tagged fields and skips unknown or mistyped ones, while the tuple scheme writes
 * fields by position and adds a two-bit mask for the optional ones. Java serialization goes
 * through the compact protocol in writeObject and readObject.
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
import org.apache.thrift.TFieldRequirementType;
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase with the _Fields enum lets generic Thrift code read, set and test fields by
 * id without knowing this class.
 */
public class BookTableReq implements Serializable, Cloneable, TBase<BookTableReq, BookTableReq._Fields> {
  /**
   * Descriptor passed to writeStructBegin by the standard writer.
   */
  private static final TStruct STRUCT_DESC = new TStruct("BookTableReq");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id. Ids 1 to 7 must match
   * the _Fields constants and the case labels in the standard reader, or fields would be routed to
   * the wrong member or skipped on read.
   */
  private static final TField BOOK_TIME_FIELD_DESC = new TField("bookTime", TType.I64, (short)1);
  private static final TField TABLE_IDS_FIELD_DESC = new TField("tableIds", TType.LIST, (short)2);
  private static final TField SOURCE_FIELD_DESC = new TField("source", TType.I32, (short)3);
  private static final TField ACC_ID_FIELD_DESC = new TField("accId", TType.I32, (short)4);
  private static final TField POI_ID_FIELD_DESC = new TField("poiId", TType.I32, (short)5);
  private static final TField BOOK_STATUS_FIELD_DESC = new TField("bookStatus", TType.I32, (short)6);
  private static final TField BOOK_ORDER_ID_FIELD_DESC = new TField("bookOrderId", TType.STRING, (short)7);

  /**
   * Per-field metadata keyed by _Fields. The static block wraps it unmodifiable and registers it
   * with FieldMetaData under this class, so library code can look up the schema from the class
   * alone.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Only bookTime and tableIds are optional; the other five are required. The standard reader
    // checks that the four ints were present, and validate checks bookOrderId.
    tmpMap.put(_Fields.BOOK_TIME, new FieldMetaData("bookTime", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TABLE_IDS, new FieldMetaData("tableIds", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ACC_ID, new FieldMetaData("accId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BOOK_STATUS, new FieldMetaData("bookStatus", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BOOK_ORDER_ID, new FieldMetaData("bookOrderId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(BookTableReq.class, metaDataMap);
  }

  /**
   * Sets the five required fields and marks the four ints present. bookOrderId has no presence
   * bit, so passing null leaves it unset and makes validate throw on the next write.
   */
  public BookTableReq(
      int source,
      int accId,
      int poiId,
      int bookStatus,
      String bookOrderId
  ) {
    this();
    this.source = source;
    this.__isset_bit_vector.set(__SOURCE_ISSET_ID, true);
    this.accId = accId;
    this.__isset_bit_vector.set(__ACCID_ISSET_ID, true);
    this.poiId = poiId;
    this.__isset_bit_vector.set(__POIID_ISSET_ID, true);
    this.bookStatus = bookStatus;
    this.__isset_bit_vector.set(__BOOKSTATUS_ISSET_ID, true);
    this.bookOrderId = bookOrderId;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BookTableReq(BookTableReq other) {
    // Presence bits are copied first so every isSet result matches other's. For example, bookTime
    // is reported as set only if it was set on other, even though its value is copied either way.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied unconditionally; the bit vector alone decides whether they
    // count.
    this.bookTime = other.bookTime;
    if (other.isSetTableIds()) {
      // A new ArrayList keeps later adds or removes on either request from affecting the other;
      // the Long elements are immutable, so sharing them is harmless.
      List<Long> __this__tableIds = new ArrayList<Long>();
      for (Long other_element : other.tableIds) {
        __this__tableIds.add(other_element);
      }
      this.tableIds = __this__tableIds;
    }
    this.source = other.source;
    this.accId = other.accId;
    this.poiId = other.poiId;
    this.bookStatus = other.bookStatus;
    // String is immutable, so sharing the reference is enough.
    if (other.isSetBookOrderId()) {
      this.bookOrderId = other.bookOrderId;
    }
  }

  @Override
  public BookTableReq deepCopy() {
    return new BookTableReq(this);
  }

  /**
   * Leaves every field unset: all presence bits clear, numbers zero, tableIds and bookOrderId
   * null.
   */
  public BookTableReq() {
  }

  @Override
  public void clear() {
    setBookTimeIsSet(false);
    this.bookTime = 0;
    this.tableIds = null;
    setSourceIsSet(false);
    this.source = 0;
    setAccIdIsSet(false);
    this.accId = 0;
    setPoiIdIsSet(false);
    this.poiId = 0;
    setBookStatusIsSet(false);
    this.bookStatus = 0;
    this.bookOrderId = null;
  }

  // primitive fields
  private static final int __BOOKTIME_ISSET_ID = 0;
  private static final int __SOURCE_ISSET_ID = 1;
  private static final int __ACCID_ISSET_ID = 2;
  private static final int __POIID_ISSET_ID = 3;
  private static final int __BOOKSTATUS_ISSET_ID = 4;
  /**
   * Shared presence record for the five primitive fields; every setter, unsetter and isSet method
   * for those fields reads or writes it.
   */
  private BitSet __isset_bit_vector = new BitSet(5);
  private _Fields[] optionals = {_Fields.BOOK_TIME, _Fields.TABLE_IDS};
  // optional fields
  public long bookTime;
  /**
   * Returns the stored value even when unset, which is 0 after construction or clear; use
   * isSetBookTime to tell a real 0 from an absent value.
   */
  public long getBookTime() { return bookTime; }

  public boolean isSetBookTime() {
    return this.__isset_bit_vector.get(__BOOKTIME_ISSET_ID);
  }

  public void setBookTimeIsSet(boolean value) {
    this.__isset_bit_vector.set(__BOOKTIME_ISSET_ID, value);
  }

  /**
   * Stores the value and marks it present in one step, and returns this for chaining, e.g. new
   * BookTableReq().setBookTime(t).setSource(s).
   */
  public BookTableReq setBookTime(final long bookTime) {
    this.bookTime = bookTime;
    this.__isset_bit_vector.set(__BOOKTIME_ISSET_ID, true);
    return this;
  }

  /**
   * Clears only the bit. The old value stays in the field and getBookTime still returns it, but
   * equals, compareTo, toString and both writers treat the field as absent.
   */
  public void unsetBookTime() {
    this.__isset_bit_vector.clear(__BOOKTIME_ISSET_ID);
  }

  public List<Long> tableIds;
  /**
   * Returns the live list, not a copy, so changes made through it change this request.
   */
  public List<Long> getTableIds() { return tableIds; }

  /**
   * An absent list reports size 0 here, though isSetTableIds still tells null apart from empty.
   */
  public int getTableIdsSize() {
    return (this.tableIds == null) ? 0 : this.tableIds.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is absent, so callers must check
   * before iterating.
   */
  public Iterator<Long> getTableIdsIterator() {
    return (this.tableIds == null) ? null : this.tableIds.iterator();
  }

  /**
   * Creates the list on first use, so the first add also makes the field count as set; elem is
   * boxed to Long.
   */
  public void addToTableIds(long elem) {
    if (this.tableIds == null) {
      this.tableIds = new ArrayList<Long>();
    }
    this.tableIds.add(elem);
  }

  /**
   * Presence means non-null, so an empty list counts as set and is written as a zero-length list.
   */
  public boolean isSetTableIds() {
    return this.tableIds != null;
  }

  /**
   * Only false has an effect, dropping the list. true cannot create presence by itself; a list
   * must be assigned, which the readers do just before calling this.
   */
  public void setTableIdsIsSet(boolean value) {
    if (!value) {
      this.tableIds = null;
    }
  }

  /**
   * Keeps the caller's list reference without copying it; passing null unsets the field.
   */
  public BookTableReq setTableIds(final List<Long> tableIds) {
    this.tableIds = tableIds;
    return this;
  }

  public void unsetTableIds() {
    this.tableIds = null;
  }

  /**
   * Required field; its presence bit is what the standard reader checks after reading all fields.
   */
  public int source;
  public int getSource() { return source; }

  /**
   * Same pattern as the other primitive setters: store, mark the bit, return this.
   */
  public BookTableReq setSource(final int source) {
    this.source = source;
    this.__isset_bit_vector.set(__SOURCE_ISSET_ID, true);
    return this;
  }

  /**
   * Clearing the bit does not stop the standard writer from sending source, because it writes all
   * four required ints unconditionally.
   */
  public void unsetSource() {
    this.__isset_bit_vector.clear(__SOURCE_ISSET_ID);
  }

  public boolean isSetSource() {
    return this.__isset_bit_vector.get(__SOURCE_ISSET_ID);
  }

  public void setSourceIsSet(boolean value) {
    this.__isset_bit_vector.set(__SOURCE_ISSET_ID, value);
  }

  /**
   * Required field with the same bit-tracked presence as source, at index __ACCID_ISSET_ID.
   */
  public int accId;
  public int getAccId() { return accId; }

  public BookTableReq setAccId(final int accId) {
    this.accId = accId;
    this.__isset_bit_vector.set(__ACCID_ISSET_ID, true);
    return this;
  }

  public void unsetAccId() {
    this.__isset_bit_vector.clear(__ACCID_ISSET_ID);
  }

  public boolean isSetAccId() {
    return this.__isset_bit_vector.get(__ACCID_ISSET_ID);
  }

  public void setAccIdIsSet(boolean value) {
    this.__isset_bit_vector.set(__ACCID_ISSET_ID, value);
  }

  /**
   * Required field with bit-tracked presence at index __POIID_ISSET_ID.
   */
  public int poiId;
  public int getPoiId() { return poiId; }

  public BookTableReq setPoiId(final int poiId) {
    this.poiId = poiId;
    this.__isset_bit_vector.set(__POIID_ISSET_ID, true);
    return this;
  }

  public void unsetPoiId() {
    this.__isset_bit_vector.clear(__POIID_ISSET_ID);
  }

  public boolean isSetPoiId() {
    return this.__isset_bit_vector.get(__POIID_ISSET_ID);
  }

  public void setPoiIdIsSet(boolean value) {
    this.__isset_bit_vector.set(__POIID_ISSET_ID, value);
  }

  /**
   * Required field with bit-tracked presence at index __BOOKSTATUS_ISSET_ID.
   */
  public int bookStatus;
  public int getBookStatus() { return bookStatus; }

  public BookTableReq setBookStatus(final int bookStatus) {
    this.bookStatus = bookStatus;
    this.__isset_bit_vector.set(__BOOKSTATUS_ISSET_ID, true);
    return this;
  }

  public void unsetBookStatus() {
    this.__isset_bit_vector.clear(__BOOKSTATUS_ISSET_ID);
  }

  public boolean isSetBookStatus() {
    return this.__isset_bit_vector.get(__BOOKSTATUS_ISSET_ID);
  }

  public void setBookStatusIsSet(boolean value) {
    this.__isset_bit_vector.set(__BOOKSTATUS_ISSET_ID, value);
  }

  /**
   * Required, but its presence is tracked only by being non-null; validate rejects a null value.
   */
  public String bookOrderId;
  public String getBookOrderId() { return bookOrderId; }

  public boolean isSetBookOrderId() {
    return this.bookOrderId != null;
  }

  /**
   * As with tableIds, only false has an effect; true relies on a value already having been
   * assigned.
   */
  public void setBookOrderIdIsSet(boolean value) {
    if (!value) {
      this.bookOrderId = null;
    }
  }

  /**
   * Passing null here is the same as unsetBookOrderId.
   */
  public BookTableReq setBookOrderId(final String bookOrderId) {
    this.bookOrderId = bookOrderId;
    return this;
  }

  public void unsetBookOrderId() {
    this.bookOrderId = null;
  }

  @Override
  public void setFieldValue(_Fields field, Object __value) {
    switch (field) {
    case BOOK_TIME:
      if (__value == null) {
        unsetBookTime();
      } else {
        setBookTime((Long)__value);
      }
      break;

    case TABLE_IDS:
      if (__value == null) {
        unsetTableIds();
      } else {
        // Unchecked cast: the element type is not verified here, so a list holding non-Long
        // objects fails only later, when its elements are unboxed as Long.
        setTableIds((List<Long>)__value);
      }
      break;

    case SOURCE:
      if (__value == null) {
        unsetSource();
      } else {
        setSource((Integer)__value);
      }
      break;

    case ACC_ID:
      if (__value == null) {
        unsetAccId();
      } else {
        setAccId((Integer)__value);
      }
      break;

    case POI_ID:
      if (__value == null) {
        unsetPoiId();
      } else {
        setPoiId((Integer)__value);
      }
      break;

    case BOOK_STATUS:
      if (__value == null) {
        unsetBookStatus();
      } else {
        setBookStatus((Integer)__value);
      }
      break;

    case BOOK_ORDER_ID:
      if (__value == null) {
        unsetBookOrderId();
      } else {
        setBookOrderId((String)__value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BOOK_TIME:
      return getBookTime();

    case TABLE_IDS:
      return getTableIds();

    case SOURCE:
      return getSource();

    case ACC_ID:
      return getAccId();

    case POI_ID:
      return getPoiId();

    case BOOK_STATUS:
      return getBookStatus();

    case BOOK_ORDER_ID:
      return getBookOrderId();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // null is rejected with IllegalArgumentException before the switch would throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BOOK_TIME:
      return isSetBookTime();
    case TABLE_IDS:
      return isSetTableIds();
    case SOURCE:
      return isSetSource();
    case ACC_ID:
      return isSetAccId();
    case POI_ID:
      return isSetPoiId();
    case BOOK_STATUS:
      return isSetBookStatus();
    case BOOK_ORDER_ID:
      return isSetBookOrderId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BookTableReq)
      return this.equals((BookTableReq)that);
    return false;
  }

  /**
   * Optional fields and bookOrderId must agree in presence and, when both are present, in value.
   * The four required ints are compared by value only, ignoring their bits. So an unset bookTime
   * differs from a bookTime set to 0, but an unset source equals a source set to 0.
   */
  public boolean equals(BookTableReq that) {
    if (that == null)
      return false;

    // The leading true && has no effect; presence comes from isSetBookTime alone.
    boolean this_present_bookTime = true && this.isSetBookTime();
    boolean that_present_bookTime = true && that.isSetBookTime();
    if (this_present_bookTime || that_present_bookTime) {
      if (!(this_present_bookTime && that_present_bookTime))
        return false;
      if (!(this.bookTime == that.bookTime))
        return false;
    }

    boolean this_present_tableIds = true && this.isSetTableIds();
    boolean that_present_tableIds = true && that.isSetTableIds();
    if (this_present_tableIds || that_present_tableIds) {
      if (!(this_present_tableIds && that_present_tableIds))
        return false;
      // List.equals compares element by element in order, so [1, 2] and [2, 1] are not equal.
      if (!this.tableIds.equals(that.tableIds))
        return false;
    }

    // Presence is fixed at true for the required ints, so this block always reduces to a plain
    // value comparison.
    boolean this_present_source = true;
    boolean that_present_source = true;
    if (this_present_source || that_present_source) {
      if (!(this_present_source && that_present_source))
        return false;
      if (!(this.source == that.source))
        return false;
    }

    boolean this_present_accId = true;
    boolean that_present_accId = true;
    if (this_present_accId || that_present_accId) {
      if (!(this_present_accId && that_present_accId))
        return false;
      if (!(this.accId == that.accId))
        return false;
    }

    boolean this_present_poiId = true;
    boolean that_present_poiId = true;
    if (this_present_poiId || that_present_poiId) {
      if (!(this_present_poiId && that_present_poiId))
        return false;
      if (!(this.poiId == that.poiId))
        return false;
    }

    boolean this_present_bookStatus = true;
    boolean that_present_bookStatus = true;
    if (this_present_bookStatus || that_present_bookStatus) {
      if (!(this_present_bookStatus && that_present_bookStatus))
        return false;
      if (!(this.bookStatus == that.bookStatus))
        return false;
    }

    boolean this_present_bookOrderId = true && this.isSetBookOrderId();
    boolean that_present_bookOrderId = true && that.isSetBookOrderId();
    if (this_present_bookOrderId || that_present_bookOrderId) {
      if (!(this_present_bookOrderId && that_present_bookOrderId))
        return false;
      if (!this.bookOrderId.equals(that.bookOrderId))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(BookTableReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    BookTableReq typedOther = (BookTableReq)other;

    // Boolean ordering puts false first. For example, if this has bookTime unset and the other has
    // it set, false.compareTo(true) gives -1, so this sorts first.
    lastComparison = Boolean.valueOf(isSetBookTime()).compareTo(typedOther.isSetBookTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookTime()) {
      lastComparison = TBaseHelper.compareTo(getBookTime(), typedOther.getBookTime());
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableIds()).compareTo(typedOther.isSetTableIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableIds()) {
      lastComparison = TBaseHelper.compareTo(getTableIds(), typedOther.getTableIds());
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(typedOther.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = TBaseHelper.compareTo(getSource(), typedOther.getSource());
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAccId()).compareTo(typedOther.isSetAccId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccId()) {
      lastComparison = TBaseHelper.compareTo(getAccId(), typedOther.getAccId());
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = TBaseHelper.compareTo(getPoiId(), typedOther.getPoiId());
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookStatus()).compareTo(typedOther.isSetBookStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookStatus()) {
      lastComparison = TBaseHelper.compareTo(getBookStatus(), typedOther.getBookStatus());
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookOrderId()).compareTo(typedOther.isSetBookOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookOrderId()) {
      lastComparison = TBaseHelper.compareTo(getBookOrderId(), typedOther.getBookOrderId());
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
  public void read(TProtocol iprot) throws org.apache.thrift.TException {
    // iprot.getScheme() names the scheme class, which keys the schemes map. Each call gets a fresh
    // scheme object from the factory. A scheme class missing from the map yields a null factory
    // and a NullPointerException.
    org.apache.thrift.scheme.SchemeFactory schemeFactory = schemes.get(iprot.getScheme());
    schemeFactory.getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same registry lookup as read, so one protocol always reads and writes with the same
    // scheme.
    org.apache.thrift.scheme.SchemeFactory schemeFactory = schemes.get(oprot.getScheme());
    schemeFactory.getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BookTableReq(");
    boolean first = true;

    if (isSetBookTime()) {
      sb.append("bookTime:");
      sb.append(this.bookTime);
      first = false;
    }
    if (isSetTableIds()) {
      if (!first) sb.append(", ");
      sb.append("tableIds:");
      if (this.tableIds == null) {
        sb.append("null");
      } else {
        sb.append(this.tableIds);
      }
      first = false;
    }
    // A comma goes before source only if an optional field was printed; from here on first is
    // false, so every later field gets a separator.
    if (!first) sb.append(", ");
    sb.append("source:");
    sb.append(this.source);
    first = false;
    if (!first) sb.append(", ");
    sb.append("accId:");
    sb.append(this.accId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("poiId:");
    sb.append(this.poiId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("bookStatus:");
    sb.append(this.bookStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("bookOrderId:");
    if (this.bookOrderId == null) {
      sb.append("null");
    } else {
      sb.append(this.bookOrderId);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only bookOrderId. The four ints are primitives with no null state; the standard reader
   * checks their presence bits instead. The message embeds toString to show the offending struct.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (bookOrderId == null) {
      throw new TProtocolException("Required field 'bookOrderId' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the struct with the Thrift compact protocol over the object stream.
   * TException is wrapped in IOException so callers see an ordinary serialization failure.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Java deserialization runs no field initializers for this class, so __isset_bit_vector would
   * otherwise be null. A new BitSet is created before read sets bits; BitSet grows past its
   * initial size as needed.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Maps each scheme class to the factory for it; filled once in the static block below and looked
   * up by read and write.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new java.util.HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new BookTableReqStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new BookTableReqTupleSchemeFactory());
  }

  /**
   * Returns a new scheme on each call, so no state carries over between reads or writes.
   */
  private static class BookTableReqStandardSchemeFactory implements SchemeFactory {
    @Override
    public BookTableReqStandardScheme getScheme() {
      return new BookTableReqStandardScheme();
    }
  }

  private static class BookTableReqStandardScheme extends StandardScheme<BookTableReq> {

    @Override
    public void read(TProtocol iprot, BookTableReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // BOOK_TIME
            if (schemeField.type == TType.I64) {
              struct.bookTime = iprot.readI64();
              struct.setBookTimeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TABLE_IDS
            if (schemeField.type == TType.LIST) {
                {
                  org.apache.thrift.protocol.TList list = iprot.readListBegin();
                  // The list header's size presizes the ArrayList, and exactly that many i64
                  // elements are then read.
                  struct.tableIds = new ArrayList<Long>(list.size);
                  for (int i = 0; i < list.size; ++i)
                  {
                    long elem;
                    elem = iprot.readI64();
                    struct.tableIds.add(elem);
                  }
                  iprot.readListEnd();
                }
                // Has no effect, since presence already follows from the non-null list assigned
                // above.
                struct.setTableIdsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SOURCE
            if (schemeField.type == TType.I32) {
              struct.source = iprot.readI32();
              struct.setSourceIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ACC_ID
            if (schemeField.type == TType.I32) {
              struct.accId = iprot.readI32();
              struct.setAccIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // POI_ID
            if (schemeField.type == TType.I32) {
              struct.poiId = iprot.readI32();
              struct.setPoiIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // BOOK_STATUS
            if (schemeField.type == TType.I32) {
              struct.bookStatus = iprot.readI32();
              struct.setBookStatusIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // BOOK_ORDER_ID
            if (schemeField.type == TType.STRING) {
              struct.bookOrderId = iprot.readString();
              // Like tableIds, presence already follows from the non-null string; the call changes
              // nothing.
              struct.setBookOrderIdIsSet(true);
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

      // check for required fields of primitive type
      if (!struct.isSetSource()) {
        throw new TProtocolException("Required field 'source' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetAccId()) {
        throw new TProtocolException("Required field 'accId' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetPoiId()) {
        throw new TProtocolException("Required field 'poiId' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetBookStatus()) {
        throw new TProtocolException("Required field 'bookStatus' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, BookTableReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetBookTime()) {
        oprot.writeFieldBegin(BOOK_TIME_FIELD_DESC);
        oprot.writeI64(struct.bookTime);
        oprot.writeFieldEnd();
      }
      // The outer null test and isSetTableIds are the same condition, so the list is written
      // whenever it is non-null, even if empty.
      if (struct.tableIds != null) {
        if (struct.isSetTableIds()) {
          oprot.writeFieldBegin(TABLE_IDS_FIELD_DESC);
            {
              oprot.writeListBegin(new TList(TType.I64, struct.tableIds.size()));
                for (Long element : struct.tableIds) {
                  oprot.writeI64(element);
                }
              oprot.writeListEnd();
            }
          oprot.writeFieldEnd();
        }
      }
      // The required ints are written whatever their presence bits, so unset ones go out as their
      // stored values, normally 0.
      oprot.writeFieldBegin(SOURCE_FIELD_DESC);
      oprot.writeI32(struct.source);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ACC_ID_FIELD_DESC);
      oprot.writeI32(struct.accId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(POI_ID_FIELD_DESC);
      oprot.writeI32(struct.poiId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BOOK_STATUS_FIELD_DESC);
      oprot.writeI32(struct.bookStatus);
      oprot.writeFieldEnd();
      if (struct.bookOrderId != null) {
        oprot.writeFieldBegin(BOOK_ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.bookOrderId);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class BookTableReqTupleSchemeFactory implements SchemeFactory {
    @Override
    public BookTableReqTupleScheme getScheme() {
      return new BookTableReqTupleScheme();
    }
  }

  /**
   * Writes no field headers, so writer and reader must agree on this exact order: four ints,
   * bookOrderId, a two-bit mask, then bookTime if bit 0 is set, then tableIds as an i32 count plus
   * i64 elements if bit 1 is set. For example, with bookTime set and tableIds [7, 9], both bits
   * are set, followed by bookTime, then 2, 7 and 9.
   */
  private static class BookTableReqTupleScheme extends TupleScheme<BookTableReq> {

    @Override
    public void write(TProtocol prot, BookTableReq struct) throws TException {
      // This scheme works only with TTupleProtocol; any other protocol fails this cast with
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.source);
      oprot.writeI32(struct.accId);
      oprot.writeI32(struct.poiId);
      oprot.writeI32(struct.bookStatus);
      oprot.writeString(struct.bookOrderId);
      // Bit 0 stands for bookTime and bit 1 for tableIds; the reader tests the same positions.
      BitSet optionals = new BitSet();
      if (struct.isSetBookTime()) {
        optionals.set(0);
      }
      if (struct.isSetTableIds()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetBookTime()) {
        oprot.writeI64(struct.bookTime);
      }
      if (struct.isSetTableIds()) {
        {
          oprot.writeI32(struct.tableIds.size());
          for (Long element : struct.tableIds) {
            oprot.writeI64(element);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, BookTableReq struct) throws TException {
      // Mirrors the writer's order exactly. The required fields are taken as present and marked
      // set without any check, and validate is not called.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.source = iprot.readI32();
      struct.setSourceIsSet(true);
      struct.accId = iprot.readI32();
      struct.setAccIdIsSet(true);
      struct.poiId = iprot.readI32();
      struct.setPoiIdIsSet(true);
      struct.bookStatus = iprot.readI32();
      struct.setBookStatusIsSet(true);
      struct.bookOrderId = iprot.readString();
      struct.setBookOrderIdIsSet(true);
      // The bit count 2 must equal the count passed to writeBitSet, or the following reads would
      // be misaligned.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.bookTime = iprot.readI64();
        struct.setBookTimeIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The TList is built locally only to carry the i32 count read from the stream.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
          struct.tableIds = new ArrayList<Long>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            long elem;
            elem = iprot.readI64();
            struct.tableIds.add(elem);
          }
        }
        struct.setTableIdsIsSet(true);
      }
    }
  }

  /**
   * Maps the Thrift field ids and names to constants. The generic accessors and TBase methods use
   * these to identify fields.
   */
  public enum _Fields implements TFieldIdEnum {
    BOOK_TIME((short)1, "bookTime"),
    TABLE_IDS((short)2, "tableIds"),
    SOURCE((short)3, "source"),
    ACC_ID((short)4, "accId"),
    POI_ID((short)5, "poiId"),
    BOOK_STATUS((short)6, "bookStatus"),
    BOOK_ORDER_ID((short)7, "bookOrderId");

    /**
     * Filled at class initialization from each constant's field name; findByName returns null for
     * names not found here.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null for ids outside 1 to 7; findByThriftIdOrThrow turns that null into an
     * exception.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return BOOK_TIME;
        case 2:
          return TABLE_IDS;
        case 3:
          return SOURCE;
        case 4:
          return ACC_ID;
        case 5:
          return POI_ID;
        case 6:
          return BOOK_STATUS;
        case 7:
          return BOOK_ORDER_ID;
        default:
          return null;
      }
    }

    /**
     * Same lookup, but an unknown id throws IllegalArgumentException instead of returning null.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    public static _Fields findByName(String name) {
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

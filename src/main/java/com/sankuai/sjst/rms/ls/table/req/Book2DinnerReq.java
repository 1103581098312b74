/*
 * Defines a Thrift struct of seven required fields (four ints, two strings and a list of
 * OpenTableReq) with accessors, deep copying, equality, ordering and wire encoding. Presence of
 * the four int fields is tracked in a BitSet, because an int cannot be null, while the string and
 * list fields count as present when non-null. read and write look up a standard or a tuple scheme
 * from the protocol in use. The standard path checks required fields after reading and calls
 * validate before writing, while the tuple path writes every field by position with no presence
 * markers. Java serialization is routed through Thrift's compact protocol.
 */
package com.sankuai.sjst.rms.ls.table.req;

import com.sankuai.sjst.rms.ls.table.model.OpenTableReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class Book2DinnerReq implements Serializable, Cloneable, org.apache.thrift.TBase<Book2DinnerReq, Book2DinnerReq._Fields> {

  /**
   * Struct header that the standard scheme writes before the first field.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("Book2DinnerReq");

  /**
   * Each descriptor pairs a wire name with its type and numeric id. Ids 1 to 7 must match
   * _Fields.findByThriftId and the cases in the standard scheme's read switch, or the reader skips
   * that field as unknown.
   */
  private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("poiId", org.apache.thrift.protocol.TType.I32, (short) 1);
  private static final org.apache.thrift.protocol.TField SUB_UNION_ITEMS_FIELD_DESC = new org.apache.thrift.protocol.TField("subUnionItems", org.apache.thrift.protocol.TType.LIST, (short) 2);
  private static final org.apache.thrift.protocol.TField PARENT_ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("parentOrderId", org.apache.thrift.protocol.TType.STRING, (short) 3);
  private static final org.apache.thrift.protocol.TField UNION_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("unionType", org.apache.thrift.protocol.TType.I32, (short) 4);
  private static final org.apache.thrift.protocol.TField SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("source", org.apache.thrift.protocol.TType.I32, (short) 5);
  private static final org.apache.thrift.protocol.TField ACC_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("accId", org.apache.thrift.protocol.TType.I32, (short) 6);
  private static final org.apache.thrift.protocol.TField BOOK_ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("bookOrderId", org.apache.thrift.protocol.TType.STRING, (short) 7);

  /**
   * Filled once in the static block below with exactly two entries. read and write index it by the
   * protocol's scheme class, so only a standard or tuple scheme has an entry here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    schemes.put(StandardScheme.class, new Book2DinnerReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new Book2DinnerReqTupleSchemeFactory());
  }

  /**
   * These fields are public, but assigning poiId, unionType, source or accId directly leaves their
   * isset bits unchanged, so isSet checks and compareTo still see the old presence; the setters
   * update both the value and the bit.
   */
  public int poiId;
  public List<OpenTableReq> subUnionItems;
  public String parentOrderId;
  public int unionType;
  public int source;
  public int accId;
  public String bookOrderId;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant holds the wire id and the name that findByName looks up. Changing one also
     * means changing the matching descriptor above and the scheme cases below.
     */
    POI_ID((short) 1, "poiId"),
    SUB_UNION_ITEMS((short) 2, "subUnionItems"),
    PARENT_ORDER_ID((short) 3, "parentOrderId"),
    UNION_TYPE((short) 4, "unionType"),
    SOURCE((short) 5, "source"),
    ACC_ID((short) 6, "accId"),
    BOOK_ORDER_ID((short) 7, "bookOrderId");

    /**
     * Built once at class load from every constant, keyed by field name.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    private final short _thriftId;
    private final String _fieldName;

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Example: 4 returns UNION_TYPE; 0 or 8 fall to default and return null, which fieldForId
      // passes on unchanged.
      switch (fieldId) {
        case 1: // POI_ID
          return POI_ID;
        case 2: // SUB_UNION_ITEMS
          return SUB_UNION_ITEMS;
        case 3: // PARENT_ORDER_ID
          return PARENT_ORDER_ID;
        case 4: // UNION_TYPE
          return UNION_TYPE;
        case 5: // SOURCE
          return SOURCE;
        case 6: // ACC_ID
          return ACC_ID;
        case 7: // BOOK_ORDER_ID
          return BOOK_ORDER_ID;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 9 becomes an
      // IllegalArgumentException instead of null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null)
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive lookup: "poiId" finds POI_ID, but "poiid" or "POI_ID" returns null.
      return byName.get(name);
    }

    _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __POIID_ISSET_ID = 0;
  /**
   * Bits 0 to 3 record whether each int field was assigned; the list and string fields need no
   * bit, since null already means absent.
   */
  private static final int __UNIONTYPE_ISSET_ID = 1;
  private static final int __SOURCE_ISSET_ID = 2;
  private static final int __ACCID_ISSET_ID = 3;
  /**
   * Sized for the four bits above. Reads, setters, clear and the copy constructor all go through
   * this one BitSet.
   */
  private BitSet __isset_bit_vector = new BitSet(4);

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

  static {
    // EnumMap keeps entries in _Fields declaration order. Every field is marked REQUIRED, which is
    // why validate and the standard reader reject structs that lack one.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.POI_ID, new org.apache.thrift.meta_data.FieldMetaData("poiId", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SUB_UNION_ITEMS, new org.apache.thrift.meta_data.FieldMetaData("subUnionItems", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OpenTableReq.class))));
    tmpMap.put(_Fields.PARENT_ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("parentOrderId", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.UNION_TYPE, new org.apache.thrift.meta_data.FieldMetaData("unionType", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SOURCE, new org.apache.thrift.meta_data.FieldMetaData("source", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ACC_ID, new org.apache.thrift.meta_data.FieldMetaData("accId", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.BOOK_ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("bookOrderId", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map in Thrift's global metadata registry under this class, so generic code
    // can discover the fields reflectively.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(Book2DinnerReq.class, metaDataMap);
  }

  public Book2DinnerReq() {
  }

  /**
   * Sets the isset bits for all four ints. The three reference arguments count as set only if
   * non-null, so passing null leaves that field absent and a later write fails in validate.
   */
  public Book2DinnerReq(
      int poiId,
      List<OpenTableReq> subUnionItems,
      String parentOrderId,
      int unionType,
      int source,
      int accId,
      String bookOrderId) {
    this();
    this.poiId = poiId;
    setPoiIdIsSet(true);
    this.subUnionItems = subUnionItems;
    this.parentOrderId = parentOrderId;
    this.unionType = unionType;
    setUnionTypeIsSet(true);
    this.source = source;
    setSourceIsSet(true);
    this.accId = accId;
    setAccIdIsSet(true);
    this.bookOrderId = bookOrderId;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Book2DinnerReq(Book2DinnerReq other) {
    // clear followed by or copies the other struct's bits into this struct's own BitSet instead of
    // sharing the object, so a later set or unset on either copy does not affect the other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.poiId = other.poiId;
    // Each element goes through OpenTableReq's copy constructor, so the new list shares no element
    // objects with other. A null list stays null here, leaving the field absent in the copy too.
    if (other.isSetSubUnionItems()) {
      List<OpenTableReq> __this__subUnionItems = new ArrayList<OpenTableReq>();
      for (OpenTableReq other_element : other.subUnionItems) {
        __this__subUnionItems.add(new OpenTableReq(other_element));
      }
      this.subUnionItems = __this__subUnionItems;
    }
    if (other.isSetParentOrderId()) {
      // Strings are immutable, so copying the reference is enough for a deep copy.
      this.parentOrderId = other.parentOrderId;
    }
    // Plain value copies; whether these fields count as present already came from the bit vector
    // above.
    this.unionType = other.unionType;
    this.source = other.source;
    this.accId = other.accId;
    if (other.isSetBookOrderId()) {
      this.bookOrderId = other.bookOrderId;
    }
  }

  public Book2DinnerReq deepCopy() {
    return new Book2DinnerReq(this);
  }

  @Override
  public void clear() {
    // Resets every field to its Java default and clears all four bits. The struct then fails
    // validate until the required fields are assigned again.
    setPoiIdIsSet(false);
    this.poiId = 0;
    this.subUnionItems = null;
    this.parentOrderId = null;
    setUnionTypeIsSet(false);
    this.unionType = 0;
    setSourceIsSet(false);
    this.source = 0;
    setAccIdIsSet(false);
    this.accId = 0;
    this.bookOrderId = null;
  }

  public int getPoiId() {
    return this.poiId;
  }

  /**
   * Returns this so calls can be chained, for example new
   * Book2DinnerReq().setPoiId(1).setSource(2).
   */
  public Book2DinnerReq setPoiId(int poiId) {
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  public void unsetPoiId() {
    // Only the presence bit is cleared; the int keeps its old value, so getPoiId, equals and the
    // standard writer still see that number.
    __isset_bit_vector.clear(__POIID_ISSET_ID);
  }

  /**
   * Returns true if field poiId is set (has been assigned a value) and false otherwise
   */
  public boolean isSetPoiId() {
    return __isset_bit_vector.get(__POIID_ISSET_ID);
  }

  public void setPoiIdIsSet(boolean value) {
    __isset_bit_vector.set(__POIID_ISSET_ID, value);
  }

  public int getSubUnionItemsSize() {
    // A null list reports size 0, the same as an empty list.
    return (this.subUnionItems == null) ? 0 : this.subUnionItems.size();
  }

  public java.util.Iterator<OpenTableReq> getSubUnionItemsIterator() {
    // Returns null, not an empty iterator, when the list is absent, so callers must check before
    // iterating.
    return (this.subUnionItems == null) ? null : this.subUnionItems.iterator();
  }

  public void addToSubUnionItems(OpenTableReq elem) {
    // Creates the list lazily, so the first add also makes the field count as set.
    if (this.subUnionItems == null) {
      this.subUnionItems = new ArrayList<OpenTableReq>();
    }
    this.subUnionItems.add(elem);
  }

  public List<OpenTableReq> getSubUnionItems() {
    // Returns the live list rather than a copy; changes made through it show up in this struct.
    return this.subUnionItems;
  }

  public Book2DinnerReq setSubUnionItems(List<OpenTableReq> subUnionItems) {
    this.subUnionItems = subUnionItems;
    return this;
  }

  public void unsetSubUnionItems() {
    this.subUnionItems = null;
  }

  /**
   * Returns true if field subUnionItems is set (has been assigned a value) and false otherwise
   */
  public boolean isSetSubUnionItems() {
    return this.subUnionItems != null;
  }

  public void setSubUnionItemsIsSet(boolean value) {
    // Only false has an effect. true cannot create a value here; a list has to be assigned for the
    // field to count as set.
    if (!value) {
      this.subUnionItems = null;
    }
  }

  public String getParentOrderId() {
    return this.parentOrderId;
  }

  public Book2DinnerReq setParentOrderId(String parentOrderId) {
    this.parentOrderId = parentOrderId;
    return this;
  }

  public void unsetParentOrderId() {
    this.parentOrderId = null;
  }

  /**
   * Returns true if field parentOrderId is set (has been assigned a value) and false otherwise
   */
  public boolean isSetParentOrderId() {
    // Presence is non-null-ness, so an empty string still counts as set and passes validate.
    return this.parentOrderId != null;
  }

  public void setParentOrderIdIsSet(boolean value) {
    if (!value) {
      // As with the list, only false changes anything; it drops the string.
      this.parentOrderId = null;
    }
  }

  public int getUnionType() {
    return this.unionType;
  }

  public Book2DinnerReq setUnionType(int unionType) {
    this.unionType = unionType;
    setUnionTypeIsSet(true);
    return this;
  }

  public void unsetUnionType() {
    __isset_bit_vector.clear(__UNIONTYPE_ISSET_ID);
  }

  /**
   * Returns true if field unionType is set (has been assigned a value) and false otherwise
   */
  public boolean isSetUnionType() {
    return __isset_bit_vector.get(__UNIONTYPE_ISSET_ID);
  }

  public void setUnionTypeIsSet(boolean value) {
    __isset_bit_vector.set(__UNIONTYPE_ISSET_ID, value);
  }

  public int getSource() {
    return this.source;
  }

  public Book2DinnerReq setSource(int source) {
    this.source = source;
    setSourceIsSet(true);
    return this;
  }

  public void unsetSource() {
    __isset_bit_vector.clear(__SOURCE_ISSET_ID);
  }

  /**
   * Returns true if field source is set (has been assigned a value) and false otherwise
   */
  public boolean isSetSource() {
    return __isset_bit_vector.get(__SOURCE_ISSET_ID);
  }

  public void setSourceIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
  }

  public int getAccId() {
    return this.accId;
  }

  public Book2DinnerReq setAccId(int accId) {
    this.accId = accId;
    setAccIdIsSet(true);
    return this;
  }

  public void unsetAccId() {
    __isset_bit_vector.clear(__ACCID_ISSET_ID);
  }

  /**
   * Returns true if field accId is set (has been assigned a value) and false otherwise
   */
  public boolean isSetAccId() {
    return __isset_bit_vector.get(__ACCID_ISSET_ID);
  }

  public void setAccIdIsSet(boolean value) {
    __isset_bit_vector.set(__ACCID_ISSET_ID, value);
  }

  public String getBookOrderId() {
    return this.bookOrderId;
  }

  public Book2DinnerReq setBookOrderId(String bookOrderId) {
    this.bookOrderId = bookOrderId;
    return this;
  }

  public void unsetBookOrderId() {
    this.bookOrderId = null;
  }

  /**
   * Returns true if field bookOrderId is set (has been assigned a value) and false otherwise
   */
  public boolean isSetBookOrderId() {
    return this.bookOrderId != null;
  }

  public void setBookOrderIdIsSet(boolean value) {
    if (!value) {
      this.bookOrderId = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast to the field's Java type, so passing,
   * for example, a Long for POI_ID throws ClassCastException rather than converting.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case POI_ID:
        if (value == null) {
          unsetPoiId();
        } else {
          setPoiId((Integer) value);
        }
        break;

      case SUB_UNION_ITEMS:
        if (value == null) {
          unsetSubUnionItems();
        } else {
          // Unchecked cast: the list's element type is not checked here, so wrong elements only
          // fail later when they are used as OpenTableReq.
          setSubUnionItems((List<OpenTableReq>) value);
        }
        break;

      case PARENT_ORDER_ID:
        if (value == null) {
          unsetParentOrderId();
        } else {
          setParentOrderId((String) value);
        }
        break;

      case UNION_TYPE:
        if (value == null) {
          unsetUnionType();
        } else {
          setUnionType((Integer) value);
        }
        break;

      case SOURCE:
        if (value == null) {
          unsetSource();
        } else {
          setSource((Integer) value);
        }
        break;

      case ACC_ID:
        if (value == null) {
          unsetAccId();
        } else {
          setAccId((Integer) value);
        }
        break;

      case BOOK_ORDER_ID:
        if (value == null) {
          unsetBookOrderId();
        } else {
          setBookOrderId((String) value);
        }
        break;

    }
  }

  /**
   * The int fields are boxed whether or not they are set, so an unset poiId comes back as Integer
   * 0, not null. Use isSet to tell absent from zero.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case POI_ID:
        return Integer.valueOf(getPoiId());

      case SUB_UNION_ITEMS:
        return getSubUnionItems();

      case PARENT_ORDER_ID:
        return getParentOrderId();

      case UNION_TYPE:
        return Integer.valueOf(getUnionType());

      case SOURCE:
        return Integer.valueOf(getSource());

      case ACC_ID:
        return Integer.valueOf(getAccId());

      case BOOK_ORDER_ID:
        return getBookOrderId();

    }
    // Not reached for a non-null field, since every constant returns above. A null field makes the
    // switch itself throw NullPointerException before this line.
    throw new IllegalStateException();
  }

  /**
   * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
   */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field is rejected explicitly with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case POI_ID:
        return isSetPoiId();
      case SUB_UNION_ITEMS:
        return isSetSubUnionItems();
      case PARENT_ORDER_ID:
        return isSetParentOrderId();
      case UNION_TYPE:
        return isSetUnionType();
      case SOURCE:
        return isSetSource();
      case ACC_ID:
        return isSetAccId();
      case BOOK_ORDER_ID:
        return isSetBookOrderId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Book2DinnerReq)
      return this.equals((Book2DinnerReq) that);
    return false;
  }

  /**
   * The int fields are compared by value alone, ignoring their isset bits, so an unset poiId of 0
   * equals a set poiId of 0. The reference fields must be both absent, or both present and equal.
   */
  public boolean equals(Book2DinnerReq that) {
    if (that == null)
      return false;

    if (this.poiId != that.poiId)
      return false;

    boolean this_present_subUnionItems = this.isSetSubUnionItems();
    boolean that_present_subUnionItems = that.isSetSubUnionItems();
    if (this_present_subUnionItems || that_present_subUnionItems) {
      if (!(this_present_subUnionItems && that_present_subUnionItems))
        return false;
      // List.equals compares elements pairwise in order, relying on OpenTableReq.equals; the same
      // items in a different order are not equal.
      if (!this.subUnionItems.equals(that.subUnionItems))
        return false;
    }

    boolean this_present_parentOrderId = this.isSetParentOrderId();
    boolean that_present_parentOrderId = that.isSetParentOrderId();
    if (this_present_parentOrderId || that_present_parentOrderId) {
      if (!(this_present_parentOrderId && that_present_parentOrderId))
        return false;
      if (!this.parentOrderId.equals(that.parentOrderId))
        return false;
    }

    if (this.unionType != that.unionType)
      return false;

    if (this.source != that.source)
      return false;

    if (this.accId != that.accId)
      return false;

    boolean this_present_bookOrderId = this.isSetBookOrderId();
    boolean that_present_bookOrderId = that.isSetBookOrderId();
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
    // Every instance returns 0, which meets the hashCode contract with equals trivially for any
    // pair of equal structs.
    return 0;
  }

  @Override
  public int compareTo(Book2DinnerReq other) {
    // Instances of different runtime classes are ordered by class name alone.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison;

    // Each field is compared first by presence, then by value only when both have it. Boolean
    // false sorts before true, so a struct with poiId unset sorts before one with it set, whatever
    // the int values.
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiId, other.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubUnionItems()).compareTo(other.isSetSubUnionItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubUnionItems()) {
      // The lists are compared through TBaseHelper; the result depends on how OpenTableReq
      // elements compare.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.subUnionItems, other.subUnionItems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentOrderId()).compareTo(other.isSetParentOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.parentOrderId, other.parentOrderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnionType()).compareTo(other.isSetUnionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnionType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unionType, other.unionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.source, other.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAccId()).compareTo(other.isSetAccId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.accId, other.accId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookOrderId()).compareTo(other.isSetBookOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bookOrderId, other.bookOrderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when all seven fields have the same presence and equal values.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // An unknown id returns null rather than throwing.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The factory builds a new scheme object on each call, so no reading state is shared between
    // calls or threads.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints the raw int values regardless of the isset bits and prints "null" for absent
    // references; list elements appear through List.toString and OpenTableReq.toString.
    StringBuilder sb = new StringBuilder("Book2DinnerReq(");

    sb.append("poiId:");
    sb.append(this.poiId);
    sb.append(", ");
    sb.append("subUnionItems:");
    if (this.subUnionItems == null) {
      sb.append("null");
    } else {
      sb.append(this.subUnionItems);
    }
    sb.append(", ");
    sb.append("parentOrderId:");
    if (this.parentOrderId == null) {
      sb.append("null");
    } else {
      sb.append(this.parentOrderId);
    }
    sb.append(", ");
    sb.append("unionType:");
    sb.append(this.unionType);
    sb.append(", ");
    sb.append("source:");
    sb.append(this.source);
    sb.append(", ");
    sb.append("accId:");
    sb.append(this.accId);
    sb.append(", ");
    sb.append("bookOrderId:");
    if (this.bookOrderId == null) {
      sb.append("null");
    } else {
      sb.append(this.bookOrderId);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only null is rejected: an empty subUnionItems list or an empty string passes. The int fields
   * are not checked here.
   */
  public void validate() throws org.apache.thrift.TException {
    if (subUnionItems == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'subUnionItems' was not present! Struct: " + toString());
    }
    if (parentOrderId == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'parentOrderId' was not present! Struct: " + toString());
    }
    if (bookOrderId == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'bookOrderId' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct in Thrift compact form instead of the default
      // field-by-field layout; a TException is wrapped as IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initializers, so without this line
      // the bit vector would be null when read sets bits. The BitSet grows as bits 0 to 3 are set.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class Book2DinnerReqStandardSchemeFactory implements SchemeFactory {
    public Book2DinnerReqStandardScheme getScheme() {
      return new Book2DinnerReqStandardScheme();
    }
  }

  private static class Book2DinnerReqStandardScheme extends StandardScheme<Book2DinnerReq> {

    /**
     * Reads field headers until STOP, so fields may arrive in any order. A known id with the wrong
     * wire type, or an unknown id, is skipped, which lets data that carries extra fields still
     * parse.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, Book2DinnerReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // POI_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.poiId = iprot.readI32();
              struct.setPoiIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SUB_UNION_ITEMS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // Pre-sizes the list to the declared count and reads each element from the same
                // protocol through OpenTableReq.read.
                struct.subUnionItems = new ArrayList<OpenTableReq>(_list0.size);
                for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                  OpenTableReq _elem2;
                  _elem2 = new OpenTableReq();
                  _elem2.read(iprot);
                  struct.subUnionItems.add(_elem2);
                }
                iprot.readListEnd();
              }
              // Has no effect because the list is already non-null; presence comes from the
              // assignment above.
              struct.setSubUnionItemsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PARENT_ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.parentOrderId = iprot.readString();
              struct.setParentOrderIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // UNION_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.unionType = iprot.readI32();
              struct.setUnionTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SOURCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.source = iprot.readI32();
              struct.setSourceIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ACC_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.accId = iprot.readI32();
              struct.setAccIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // BOOK_ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.bookOrderId = iprot.readString();
              struct.setBookOrderIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetPoiId()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'poiId' was not found in serialized data! Struct: " + toString());
      }
      // Example: data carrying ids 1, 2, 3, 5, 6 and 7 but not 4 passes the poiId check above and
      // fails here on unionType.
      if (!struct.isSetUnionType()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'unionType' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetSource()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'source' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetAccId()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'accId' was not found in serialized data! Struct: " + toString());
      }
      // validate then rejects any missing reference field, so a struct that read returns without
      // throwing has all seven fields present.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, Book2DinnerReq struct) throws org.apache.thrift.TException {
      // Runs before anything is written, so a missing reference field throws with no bytes of this
      // struct emitted.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The int fields are written unconditionally, whether or not their bits are set; an unset
      // int goes out as its current value, for example 0 after clear.
      oprot.writeFieldBegin(POI_ID_FIELD_DESC);
      oprot.writeI32(struct.poiId);
      oprot.writeFieldEnd();
      if (struct.subUnionItems != null) {
        oprot.writeFieldBegin(SUB_UNION_ITEMS_FIELD_DESC);
        {
          // The list header records the STRUCT element type and the count, then each element
          // writes itself.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.subUnionItems.size()));
          for (OpenTableReq _iter3 : struct.subUnionItems) {
            _iter3.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.parentOrderId != null) {
        oprot.writeFieldBegin(PARENT_ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.parentOrderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(UNION_TYPE_FIELD_DESC);
      oprot.writeI32(struct.unionType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SOURCE_FIELD_DESC);
      oprot.writeI32(struct.source);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ACC_ID_FIELD_DESC);
      oprot.writeI32(struct.accId);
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

  private static class Book2DinnerReqTupleSchemeFactory implements SchemeFactory {
    public Book2DinnerReqTupleScheme getScheme() {
      return new Book2DinnerReqTupleScheme();
    }
  }

  private static class Book2DinnerReqTupleScheme extends TupleScheme<Book2DinnerReq> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, Book2DinnerReq struct) throws org.apache.thrift.TException {
      // The tuple form carries no field ids, types or presence bits, since every field is
      // required; the write order here must exactly match the read order below. validate is not
      // called, so a null subUnionItems throws NullPointerException at size().
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.poiId);
      {
        // The list is written as a bare count followed by its elements, with no element-type byte.
        oprot.writeI32(struct.subUnionItems.size());
        for (OpenTableReq _iter4 : struct.subUnionItems) {
          _iter4.write(oprot);
        }
      }
      // The two strings and the int fields follow in declaration order, with no field ids or type
      // markers between them.
      oprot.writeString(struct.parentOrderId);
      oprot.writeI32(struct.unionType);
      oprot.writeI32(struct.source);
      oprot.writeI32(struct.accId);
      oprot.writeString(struct.bookOrderId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, Book2DinnerReq struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.poiId = iprot.readI32();
      struct.setPoiIdIsSet(true);
      {
        // The element type is not on the wire, so the TList is rebuilt with STRUCT and the count
        // read as a plain i32.
        org.apache.thrift.protocol.TList _list5 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
        struct.subUnionItems = new ArrayList<OpenTableReq>(_list5.size);
        for (int _i6 = 0; _i6 < _list5.size; ++_i6) {
          OpenTableReq _elem7;
          _elem7 = new OpenTableReq();
          _elem7.read(iprot);
          struct.subUnionItems.add(_elem7);
        }
      }
      // Every field is marked present, because the tuple reader always reads all seven and does no
      // required-field checks.
      struct.setSubUnionItemsIsSet(true);
      struct.parentOrderId = iprot.readString();
      struct.setParentOrderIdIsSet(true);
      struct.unionType = iprot.readI32();
      struct.setUnionTypeIsSet(true);
      struct.source = iprot.readI32();
      struct.setSourceIsSet(true);
      struct.accId = iprot.readI32();
      struct.setAccIdIsSet(true);
      struct.bookOrderId = iprot.readString();
      struct.setBookOrderIdIsSet(true);
    }
  }

}

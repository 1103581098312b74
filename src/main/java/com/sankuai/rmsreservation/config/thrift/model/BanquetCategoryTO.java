/*
 * Holds one banquet category record for Thrift transport: five primitive fields whose presence is
 * tracked in a bit vector, a name string, and a list of SubBanquetCategoryTO children whose
 * presence is simply a non-null reference. Callers fill it through chained setters or
 * setFieldValue, and read and write pick an encoding from the protocol's scheme: tagged fields in
 * StandardScheme or a positional layout in TupleScheme. Java serialization is routed through the
 * same write and read using TCompactProtocol. Equality, ordering and toString all check the
 * presence flags first, so a value that is stored but marked unset is ignored by them.
 */
package com.sankuai.rmsreservation.config.thrift.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can drive the struct through _Fields, metaDataMap, read
 * and write without knowing its concrete fields.
 */
public class BanquetCategoryTO implements Serializable, Cloneable, TBase<BanquetCategoryTO, BanquetCategoryTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("BanquetCategoryTO");

  /**
   * StandardScheme writes these descriptors before each value. The short is the field id that the
   * reader's switch matches, and the byte is the type code the reader checks before decoding: the
   * code paired with readI32 for status, readI64 for banquetId and readString for banquetName.
   * Changing either one breaks decoding by peers that use the existing ids.
   */
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short)1);
  private static final TField BANQUET_ID_FIELD_DESC = new TField("banquetId", (byte) 10, (short)2);
  private static final TField BANQUET_NAME_FIELD_DESC = new TField("banquetName", (byte) 11, (short)3);
  private static final TField PARENT_ID_FIELD_DESC = new TField("parentId", (byte) 10, (short)4);
  private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) 8, (short)5);
  private static final TField DELETED_FIELD_DESC = new TField("deleted", (byte) 8, (short)6);
  /**
   * The list's elements go on the wire as nested structs, and each one is encoded by
   * SubBanquetCategoryTO itself.
   */
  private static final TField SUB_CATEGORY_TO_FIELD_DESC = new TField("subCategoryTo", (byte) 15, (short)7);

  /**
   * Keys are the scheme classes reported by TProtocol.getScheme(), and read and write look up
   * their factory here. For a protocol whose scheme is neither of the two registered keys, get
   * returns null and the call fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new StandardSchemeFactory());
    schemes.put(TupleScheme.class, new TupleSchemeFactory());
  }

  /**
   * These public fields can be assigned directly, but a direct assignment to a primitive does not
   * set its presence bit. Write, equals and toString then treat the field as absent; the setters
   * keep the value and its bit together.
   */
  public int status; // optional
  public long banquetId; // optional
  public String banquetName; // optional
  public long parentId; // optional
  public int source; // optional
  public int deleted; // optional
  /**
   * Null means absent. An empty list counts as present and is written with a count of zero.
   */
  public List<SubBanquetCategoryTO> subCategoryTo; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    STATUS((short)1, "status"),
    BANQUET_ID((short)2, "banquetId"),
    BANQUET_NAME((short)3, "banquetName"),
    PARENT_ID((short)4, "parentId"),
    SOURCE((short)5, "source"),
    DELETED((short)6, "deleted"),
    SUB_CATEGORY_TO((short)7, "subCategoryTo");

    /**
     * Built once from every constant and keyed by wire name for findByName; an unknown name
     * returns null.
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
      // Maps wire ids to constants. The read paths switch on the id directly instead, so an id
      // added here must also be handled in StandardScheme.read.
      switch(fieldId) {
        case 1: // STATUS
          return STATUS;
        case 2: // BANQUET_ID
          return BANQUET_ID;
        case 3: // BANQUET_NAME
          return BANQUET_NAME;
        case 4: // PARENT_ID
          return PARENT_ID;
        case 5: // SOURCE
          return SOURCE;
        case 6: // DELETED
          return DELETED;
        case 7: // SUB_CATEGORY_TO
          return SUB_CATEGORY_TO;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but it fails loudly: for example, id 8 throws IllegalArgumentException with
      // "Field 8 doesn't exist!".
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
  private static final int __STATUS_ISSET_ID = 0;
  private static final int __BANQUETID_ISSET_ID = 1;
  private static final int __PARENTID_ISSET_ID = 2;
  private static final int __SOURCE_ISSET_ID = 3;
  private static final int __DELETED_ISSET_ID = 4;
  /**
   * Only the five primitive fields get a bit here (ids 0 to 4 above); banquetName and
   * subCategoryTo have no bit and count as set when non-null. These ids are not the TupleScheme
   * mask positions, where banquetName takes position 2 and parentId takes 3.
   */
  private BitSet __isset_bit_vector = new BitSet(5);
  private _Fields optionals[] = {_Fields.STATUS,_Fields.BANQUET_ID,_Fields.BANQUET_NAME,_Fields.PARENT_ID,_Fields.SOURCE,_Fields.DELETED,_Fields.SUB_CATEGORY_TO};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The EnumMap keeps entries in declaration order. Each field is registered with the same
    // requirement code and a value type matching its TField descriptor, and the list entry names
    // SubBanquetCategoryTO as its element struct.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.BANQUET_ID, new FieldMetaData("banquetId", (byte) 2, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.BANQUET_NAME, new FieldMetaData("banquetName", (byte) 2, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.PARENT_ID, new FieldMetaData("parentId", (byte) 2, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.DELETED, new FieldMetaData("deleted", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SUB_CATEGORY_TO, new FieldMetaData("subCategoryTo", (byte) 2, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, SubBanquetCategoryTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global registry under this class, so generic code can find the
    // metadata from the class alone. It runs once, when the class initializes.
    FieldMetaData.addStructMetaDataMap(BanquetCategoryTO.class, metaDataMap);
  }

  /**
   * Starts with every presence bit clear and both reference fields null, so a fresh instance
   * writes no fields at all.
   */
  public BanquetCategoryTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BanquetCategoryTO(BanquetCategoryTO other) {
    // Clearing and then OR-ing reproduces the presence bits exactly. An unset source therefore
    // stays unset in the copy, even though its stored number is copied as well.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.status = other.status;
    this.banquetId = other.banquetId;
    if (other.isSetBanquetName()) {
      // Strings are immutable, so sharing the reference is enough for a deep copy.
      this.banquetName = other.banquetName;
    }
    this.parentId = other.parentId;
    this.source = other.source;
    this.deleted = other.deleted;
    if (other.isSetSubCategoryTo()) {
      // Each child is rebuilt with its own copy constructor, so later edits to the copy's list or
      // children do not reach other.
      List<SubBanquetCategoryTO> __this__subCategoryTo = new ArrayList<SubBanquetCategoryTO>();
      for (SubBanquetCategoryTO other_element : other.subCategoryTo) {
        __this__subCategoryTo.add(new SubBanquetCategoryTO(other_element));
      }
      this.subCategoryTo = __this__subCategoryTo;
    }
  }

  public BanquetCategoryTO deepCopy() {
    return new BanquetCategoryTO(this);
  }

  @Override
  public void clear() {
    // Unlike the unset methods, clear also zeroes each primitive. A later setXxxIsSet(true) then
    // exposes 0 rather than the old value.
    setStatusIsSet(false);
    this.status = 0;
    setBanquetIdIsSet(false);
    this.banquetId = 0;
    this.banquetName = null;
    setParentIdIsSet(false);
    this.parentId = 0;
    setSourceIsSet(false);
    this.source = 0;
    setDeletedIsSet(false);
    this.deleted = 0;
    this.subCategoryTo = null;
  }

  public int getStatus() {
    return this.status;
  }

  public BanquetCategoryTO setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  /**
   * Only the presence bit is cleared. status keeps its old number, which getStatus still returns
   * and which reappears if setStatusIsSet(true) is called.
   */
  public void unsetStatus() {
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  public long getBanquetId() {
    return this.banquetId;
  }

  public BanquetCategoryTO setBanquetId(long banquetId) {
    this.banquetId = banquetId;
    setBanquetIdIsSet(true);
    return this;
  }

  public void unsetBanquetId() {
    __isset_bit_vector.clear(__BANQUETID_ISSET_ID);
  }

  /** Returns true if field banquetId is set (has been assigned a value) and false otherwise */
  public boolean isSetBanquetId() {
    return __isset_bit_vector.get(__BANQUETID_ISSET_ID);
  }

  public void setBanquetIdIsSet(boolean value) {
    __isset_bit_vector.set(__BANQUETID_ISSET_ID, value);
  }

  public String getBanquetName() {
    return this.banquetName;
  }

  public BanquetCategoryTO setBanquetName(String banquetName) {
    this.banquetName = banquetName;
    return this;
  }

  public void unsetBanquetName() {
    this.banquetName = null;
  }

  /** Returns true if field banquetName is set (has been assigned a value) and false otherwise */
  public boolean isSetBanquetName() {
    return this.banquetName != null;
  }

  /**
   * Passing true has no effect. Presence for the name comes only from a non-null value, so true
   * cannot mark a null name as set.
   */
  public void setBanquetNameIsSet(boolean value) {
    if (!value) {
      this.banquetName = null;
    }
  }

  public long getParentId() {
    return this.parentId;
  }

  public BanquetCategoryTO setParentId(long parentId) {
    this.parentId = parentId;
    setParentIdIsSet(true);
    return this;
  }

  public void unsetParentId() {
    __isset_bit_vector.clear(__PARENTID_ISSET_ID);
  }

  /** Returns true if field parentId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentId() {
    return __isset_bit_vector.get(__PARENTID_ISSET_ID);
  }

  public void setParentIdIsSet(boolean value) {
    __isset_bit_vector.set(__PARENTID_ISSET_ID, value);
  }

  public int getSource() {
    return this.source;
  }

  public BanquetCategoryTO setSource(int source) {
    this.source = source;
    setSourceIsSet(true);
    return this;
  }

  public void unsetSource() {
    __isset_bit_vector.clear(__SOURCE_ISSET_ID);
  }

  /** Returns true if field source is set (has been assigned a value) and false otherwise */
  public boolean isSetSource() {
    return __isset_bit_vector.get(__SOURCE_ISSET_ID);
  }

  public void setSourceIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
  }

  public int getDeleted() {
    return this.deleted;
  }

  public BanquetCategoryTO setDeleted(int deleted) {
    this.deleted = deleted;
    setDeletedIsSet(true);
    return this;
  }

  public void unsetDeleted() {
    __isset_bit_vector.clear(__DELETED_ISSET_ID);
  }

  /** Returns true if field deleted is set (has been assigned a value) and false otherwise */
  public boolean isSetDeleted() {
    return __isset_bit_vector.get(__DELETED_ISSET_ID);
  }

  public void setDeletedIsSet(boolean value) {
    __isset_bit_vector.set(__DELETED_ISSET_ID, value);
  }

  /**
   * Treats an absent list as empty, so a null list gives 0.
   */
  public int getSubCategoryToSize() {
    return (this.subCategoryTo == null) ? 0 : this.subCategoryTo.size();
  }

  public Iterator<SubBanquetCategoryTO> getSubCategoryToIterator() {
    // Returns null rather than an empty iterator when the list is absent, so callers must check
    // before looping.
    return (this.subCategoryTo == null) ? null : this.subCategoryTo.iterator();
  }

  /**
   * Creates the list on first use, which also makes the field count as set. A list passed to
   * setSubCategoryTo is added to directly, not copied first.
   */
  public void addToSubCategoryTo(SubBanquetCategoryTO elem) {
    if (this.subCategoryTo == null) {
      this.subCategoryTo = new ArrayList<SubBanquetCategoryTO>();
    }
    this.subCategoryTo.add(elem);
  }

  public List<SubBanquetCategoryTO> getSubCategoryTo() {
    return this.subCategoryTo;
  }

  public BanquetCategoryTO setSubCategoryTo(List<SubBanquetCategoryTO> subCategoryTo) {
    // Stores the caller's reference, so later changes the caller makes show up here. Passing null
    // unsets the field.
    this.subCategoryTo = subCategoryTo;
    return this;
  }

  public void unsetSubCategoryTo() {
    this.subCategoryTo = null;
  }

  /** Returns true if field subCategoryTo is set (has been assigned a value) and false otherwise */
  public boolean isSetSubCategoryTo() {
    return this.subCategoryTo != null;
  }

  public void setSubCategoryToIsSet(boolean value) {
    if (!value) {
      this.subCategoryTo = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. Null unsets the field; otherwise the value is cast to the
   * field's boxed type, so passing an Integer for BANQUET_ID throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case BANQUET_ID:
      if (value == null) {
        unsetBanquetId();
      } else {
        setBanquetId((Long)value);
      }
      break;

    case BANQUET_NAME:
      if (value == null) {
        unsetBanquetName();
      } else {
        setBanquetName((String)value);
      }
      break;

    case PARENT_ID:
      if (value == null) {
        unsetParentId();
      } else {
        setParentId((Long)value);
      }
      break;

    case SOURCE:
      if (value == null) {
        unsetSource();
      } else {
        setSource((Integer)value);
      }
      break;

    case DELETED:
      if (value == null) {
        unsetDeleted();
      } else {
        setDeleted((Integer)value);
      }
      break;

    case SUB_CATEGORY_TO:
      if (value == null) {
        unsetSubCategoryTo();
      } else {
        // Unchecked cast: element types are not checked here, so a list holding other objects
        // fails later, when an element is used as a SubBanquetCategoryTO.
        setSubCategoryTo((List<SubBanquetCategoryTO>)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value whether or not the field is set. An unset status yields its stored
   * number (0 on a fresh instance) rather than null; only the two reference fields can return
   * null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STATUS:
      return Integer.valueOf(getStatus());

    case BANQUET_ID:
      return Long.valueOf(getBanquetId());

    case BANQUET_NAME:
      return getBanquetName();

    case PARENT_ID:
      return Long.valueOf(getParentId());

    case SOURCE:
      return Integer.valueOf(getSource());

    case DELETED:
      return Integer.valueOf(getDeleted());

    case SUB_CATEGORY_TO:
      return getSubCategoryTo();

    }
    // Reached only for a constant with no case above. A null field fails earlier, with a
    // NullPointerException from the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, this method rejects null explicitly with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STATUS:
      return isSetStatus();
    case BANQUET_ID:
      return isSetBanquetId();
    case BANQUET_NAME:
      return isSetBanquetName();
    case PARENT_ID:
      return isSetParentId();
    case SOURCE:
      return isSetSource();
    case DELETED:
      return isSetDeleted();
    case SUB_CATEGORY_TO:
      return isSetSubCategoryTo();
    }
    throw new IllegalStateException();
  }

  /**
   * Delegates to the typed overload; null and any object of another class are unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BanquetCategoryTO)
      return this.equals((BanquetCategoryTO)that);
    return false;
  }

  public boolean equals(BanquetCategoryTO that) {
    if (that == null)
      return false;

    // For each field, presence must match first, and values are compared only when both sides have
    // the field. Two instances with status unset but different stored numbers are equal, while set
    // versus unset is unequal even when both hold 0.
    boolean this_present_status = true && this.isSetStatus();
    boolean that_present_status = true && that.isSetStatus();
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_banquetId = true && this.isSetBanquetId();
    boolean that_present_banquetId = true && that.isSetBanquetId();
    if (this_present_banquetId || that_present_banquetId) {
      if (!(this_present_banquetId && that_present_banquetId))
        return false;
      if (this.banquetId != that.banquetId)
        return false;
    }

    boolean this_present_banquetName = true && this.isSetBanquetName();
    boolean that_present_banquetName = true && that.isSetBanquetName();
    if (this_present_banquetName || that_present_banquetName) {
      if (!(this_present_banquetName && that_present_banquetName))
        return false;
      // Presence here means non-null, so this dereference cannot fail.
      if (!this.banquetName.equals(that.banquetName))
        return false;
    }

    boolean this_present_parentId = true && this.isSetParentId();
    boolean that_present_parentId = true && that.isSetParentId();
    if (this_present_parentId || that_present_parentId) {
      if (!(this_present_parentId && that_present_parentId))
        return false;
      if (this.parentId != that.parentId)
        return false;
    }

    boolean this_present_source = true && this.isSetSource();
    boolean that_present_source = true && that.isSetSource();
    if (this_present_source || that_present_source) {
      if (!(this_present_source && that_present_source))
        return false;
      if (this.source != that.source)
        return false;
    }

    boolean this_present_deleted = true && this.isSetDeleted();
    boolean that_present_deleted = true && that.isSetDeleted();
    if (this_present_deleted || that_present_deleted) {
      if (!(this_present_deleted && that_present_deleted))
        return false;
      if (this.deleted != that.deleted)
        return false;
    }

    boolean this_present_subCategoryTo = true && this.isSetSubCategoryTo();
    boolean that_present_subCategoryTo = true && that.isSetSubCategoryTo();
    if (this_present_subCategoryTo || that_present_subCategoryTo) {
      if (!(this_present_subCategoryTo && that_present_subCategoryTo))
        return false;
      // List equality is element by element in order, delegating to SubBanquetCategoryTO.equals.
      if (!this.subCategoryTo.equals(that.subCategoryTo))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant still agrees with equals, because equal instances always return the same value.
    return 0;
  }

  @Override
  public int compareTo(BanquetCategoryTO other) {
    // Instances of different runtime classes are ordered by class name. A null other throws
    // NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. For each field, an unset value sorts before a set one,
    // since Boolean false compares below true, and values are compared only when both are set. For
    // example, a with status unset against b with status 5 gives a negative result without looking
    // at later fields.
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBanquetId()).compareTo(other.isSetBanquetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBanquetId()) {
      lastComparison = TBaseHelper.compareTo(this.banquetId, other.banquetId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBanquetName()).compareTo(other.isSetBanquetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBanquetName()) {
      lastComparison = TBaseHelper.compareTo(this.banquetName, other.banquetName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentId()).compareTo(other.isSetParentId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentId()) {
      lastComparison = TBaseHelper.compareTo(this.parentId, other.parentId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = TBaseHelper.compareTo(this.source, other.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeleted()).compareTo(other.isSetDeleted());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeleted()) {
      lastComparison = TBaseHelper.compareTo(this.deleted, other.deleted);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubCategoryTo()).compareTo(other.isSetSubCategoryTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubCategoryTo()) {
      lastComparison = TBaseHelper.compareTo(this.subCategoryTo, other.subCategoryTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Same lookup as _Fields.findByThriftId, exposed through TBase so generic code can resolve ids.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol names its scheme class; a TTupleProtocol, for instance, selects TupleScheme.
    // The factory creates a new scheme object for every call, so no decoding state is shared
    // between calls.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the set fields, separated by commas. For example, status 1 and banquetName "A"
    // give BanquetCategoryTO(status:1, banquetName:A).
    StringBuilder sb = new StringBuilder("BanquetCategoryTO(");
    boolean first = true;

    if (isSetStatus()) {
      sb.append("status:");
      sb.append(this.status);
      first = false;
    }
    if (isSetBanquetId()) {
      if (!first) sb.append(", ");
      sb.append("banquetId:");
      sb.append(this.banquetId);
      first = false;
    }
    if (isSetBanquetName()) {
      if (!first) sb.append(", ");
      sb.append("banquetName:");
      if (this.banquetName == null) {
        sb.append("null");
      } else {
        sb.append(this.banquetName);
      }
      first = false;
    }
    if (isSetParentId()) {
      if (!first) sb.append(", ");
      sb.append("parentId:");
      sb.append(this.parentId);
      first = false;
    }
    if (isSetSource()) {
      if (!first) sb.append(", ");
      sb.append("source:");
      sb.append(this.source);
      first = false;
    }
    if (isSetDeleted()) {
      if (!first) sb.append(", ");
      sb.append("deleted:");
      sb.append(this.deleted);
      first = false;
    }
    if (isSetSubCategoryTo()) {
      if (!first) sb.append(", ");
      sb.append("subCategoryTo:");
      if (this.subCategoryTo == null) {
        sb.append("null");
      } else {
        sb.append(this.subCategoryTo);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * The body is empty, so validation never rejects an instance, though both StandardScheme paths
   * still call it on every pass.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding instead of the default field layout.
   * TCompactProtocol selects StandardScheme, so the stream carries tagged fields.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      // Wrapping the TException lets the failure surface as the IOException that
      // ObjectOutputStream callers expect.
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject by decoding the compact stream into this instance. Fields absent from the
   * stream keep the Java defaults, which are zero and null.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run the default constructor, so the isset bits are recreated here.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a new StandardScheme on each call.
   */
  private static class StandardSchemeFactory implements SchemeFactory {
    public StandardScheme getScheme() {
      return new StandardScheme();
    }
  }

  private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<BanquetCategoryTO> {

    /**
     * Reads tagged fields in any order until the stop marker. An id not handled below is skipped,
     * so the rest of the struct still decodes.
     */
    public void read(TProtocol iprot, BanquetCategoryTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A zero in schemeField.type ends the field loop.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // STATUS
            // If schemeField.type does not match the code declared for this field, the value is
            // skipped rather than rejected, and the field's previous state is kept.
            if (schemeField.type == 8) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BANQUET_ID
            if (schemeField.type == 10) {
              struct.banquetId = iprot.readI64();
              struct.setBanquetIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BANQUET_NAME
            if (schemeField.type == 11) {
              struct.banquetName = iprot.readString();
              struct.setBanquetNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PARENT_ID
            if (schemeField.type == 10) {
              struct.parentId = iprot.readI64();
              struct.setParentIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SOURCE
            if (schemeField.type == 8) {
              struct.source = iprot.readI32();
              struct.setSourceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DELETED
            if (schemeField.type == 8) {
              struct.deleted = iprot.readI32();
              struct.setDeletedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SUB_CATEGORY_TO
            if (schemeField.type == 15) {
              {
                TList _list54 = iprot.readListBegin();
                // The wire count both preallocates the list and bounds the loop. A header of 3
                // reads exactly three children, each decoding itself with the same protocol.
                struct.subCategoryTo = new ArrayList<SubBanquetCategoryTO>(_list54.size);
                for (int _i55 = 0; _i55 < _list54.size; ++_i55)
                {
                  SubBanquetCategoryTO _elem56;
                  _elem56 = new SubBanquetCategoryTO();
                  _elem56.read(iprot);
                  struct.subCategoryTo.add(_elem56);
                }
                iprot.readListEnd();
              }
              struct.setSubCategoryToIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skipping consumes the whole value, nested or not, so the next readFieldBegin starts
            // at the following field.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      // Fields absent from the input keep whatever value and presence the struct already had,
      // because read never clears it first. Reading into a reused instance can therefore mix old
      // and new values.
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, BanquetCategoryTO struct) throws TException {
      struct.validate();

      // Writes only the present fields, each preceded by its descriptor, so absent fields take no
      // space on the wire.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetStatus()) {
        oprot.writeFieldBegin(STATUS_FIELD_DESC);
        oprot.writeI32(struct.status);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBanquetId()) {
        oprot.writeFieldBegin(BANQUET_ID_FIELD_DESC);
        oprot.writeI64(struct.banquetId);
        oprot.writeFieldEnd();
      }
      // The outer null test and the inner presence test agree for the name, since presence is
      // defined as non-null.
      if (struct.banquetName != null) {
        if (struct.isSetBanquetName()) {
          oprot.writeFieldBegin(BANQUET_NAME_FIELD_DESC);
          oprot.writeString(struct.banquetName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetParentId()) {
        oprot.writeFieldBegin(PARENT_ID_FIELD_DESC);
        oprot.writeI64(struct.parentId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSource()) {
        oprot.writeFieldBegin(SOURCE_FIELD_DESC);
        oprot.writeI32(struct.source);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDeleted()) {
        oprot.writeFieldBegin(DELETED_FIELD_DESC);
        oprot.writeI32(struct.deleted);
        oprot.writeFieldEnd();
      }
      if (struct.subCategoryTo != null) {
        if (struct.isSetSubCategoryTo()) {
          oprot.writeFieldBegin(SUB_CATEGORY_TO_FIELD_DESC);
          {
            // The list header carries the element type and a count taken from size(), which lets
            // the reader preallocate. Each child then writes itself as a nested struct.
            oprot.writeListBegin(new TList((byte) 12, struct.subCategoryTo.size()));
            for (SubBanquetCategoryTO _iter57 : struct.subCategoryTo)
            {
              _iter57.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is the zero type that ends the reader's field loop; without it a reader
      // would run past the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TupleSchemeFactory implements SchemeFactory {
    public TupleScheme getScheme() {
      return new TupleScheme();
    }
  }

  /**
   * Positional encoding without field ids or type codes: a seven-bit presence mask followed by the
   * present values in fixed order. Writer and reader must therefore share exactly this field order
   * and mask layout.
   */
  private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<BanquetCategoryTO> {

    @Override
    public void write(TProtocol prot, BanquetCategoryTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Mask positions 0 to 6 follow field-id order, not the isset ids. For example, with only
      // banquetId and subCategoryTo set, bits 1 and 6 are set.
      BitSet optionals = new BitSet();
      if (struct.isSetStatus()) {
        optionals.set(0);
      }
      if (struct.isSetBanquetId()) {
        optionals.set(1);
      }
      if (struct.isSetBanquetName()) {
        optionals.set(2);
      }
      if (struct.isSetParentId()) {
        optionals.set(3);
      }
      if (struct.isSetSource()) {
        optionals.set(4);
      }
      if (struct.isSetDeleted()) {
        optionals.set(5);
      }
      if (struct.isSetSubCategoryTo()) {
        optionals.set(6);
      }
      // Writes exactly seven bits, which the reader must request with the same width in
      // readBitSet(7).
      oprot.writeBitSet(optionals, 7);
      // Values follow in the same order as the bits. An absent field has its bit clear and no
      // value, which keeps later positions aligned.
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetBanquetId()) {
        oprot.writeI64(struct.banquetId);
      }
      if (struct.isSetBanquetName()) {
        oprot.writeString(struct.banquetName);
      }
      if (struct.isSetParentId()) {
        oprot.writeI64(struct.parentId);
      }
      if (struct.isSetSource()) {
        oprot.writeI32(struct.source);
      }
      if (struct.isSetDeleted()) {
        oprot.writeI32(struct.deleted);
      }
      if (struct.isSetSubCategoryTo()) {
        {
          // No list header on this path: the element count is written as an I32, then each child
          // is encoded with the same tuple protocol.
          oprot.writeI32(struct.subCategoryTo.size());
          for (SubBanquetCategoryTO _iter58 : struct.subCategoryTo)
          {
            _iter58.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, BanquetCategoryTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // As in StandardScheme.read, fields whose bit is clear are left untouched rather than reset.
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(1)) {
        struct.banquetId = iprot.readI64();
        struct.setBanquetIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.banquetName = iprot.readString();
        struct.setBanquetNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.parentId = iprot.readI64();
        struct.setParentIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.source = iprot.readI32();
        struct.setSourceIsSet(true);
      }
      if (incoming.get(5)) {
        struct.deleted = iprot.readI32();
        struct.setDeletedIsSet(true);
      }
      if (incoming.get(6)) {
        {
          // This TList is built locally only to carry the count. Its element type code is fixed
          // here and is not read from the stream.
          TList _list59 = new TList((byte) 12, iprot.readI32());
          struct.subCategoryTo = new ArrayList<SubBanquetCategoryTO>(_list59.size);
          for (int _i60 = 0; _i60 < _list59.size; ++_i60)
          {
            SubBanquetCategoryTO _elem61;
            _elem61 = new SubBanquetCategoryTO();
            _elem61.read(iprot);
            struct.subCategoryTo.add(_elem61);
          }
        }
        struct.setSubCategoryToIsSet(true);
      }
    }
  }

}

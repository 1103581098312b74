/*
 * Holds a query's parameters and moves them to and from Apache Thrift protocols. The parameters
 * are a required integer poiId, optional long start and end times, and optional lists of sub-order
 * id strings, long table ids and integer sources. Presence of the three primitive fields is
 * tracked in a bit vector, while each list field counts as present exactly when it is non-null.
 * read and write pick one of two schemes by the protocol's scheme class: the standard scheme
 * writes tagged fields and skips unknown ones, while the tuple scheme writes poiId, a five-bit
 * presence mask, then only the present values in a fixed order. Java serialization goes through
 * the same write and read using a compact protocol.
 */
package com.sankuai.sjst.rms.ls.table.req;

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
 * 查询桌台预订信息的请求
 */
public class QueryTablesBookReq implements Serializable, Cloneable, TBase<QueryTablesBookReq, QueryTablesBookReq._Fields> {
  /**
   * Struct name handed to writeStructBegin by the standard scheme's write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("QueryTablesBookReq");

  /**
   * Each descriptor pairs a field name with its wire type and id; the ids must agree with the
   * _Fields constants and with the case labels in the standard scheme's read, or fields would be
   * skipped or misread.
   */
  private static final TField POI_ID_FIELD_DESC = new TField("poiId", TType.I32, (short)1);
  private static final TField BOOK_START_TIME_FIELD_DESC = new TField("bookStartTime", TType.I64, (short)2);
  private static final TField BOOK_END_TIME_FIELD_DESC = new TField("bookEndTime", TType.I64, (short)3);
  private static final TField SUB_ORDER_IDS_FIELD_DESC = new TField("subOrderIds", TType.LIST, (short)4);
  private static final TField TABLE_IDS_FIELD_DESC = new TField("tableIds", TType.LIST, (short)5);
  private static final TField SOURCES_FIELD_DESC = new TField("sources", TType.LIST, (short)6);

  /**
   * Keyed by scheme class, so read and write can pick the encoder with
   * schemes.get(protocol.getScheme()); only the standard and tuple scheme classes are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // The static block runs once at class load, so both entries exist before any instance can be
    // read or written.
    schemes.put(StandardScheme.class, new QueryTablesBookReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new QueryTablesBookReqTupleSchemeFactory());
  }

  /**
   * @查询条件
   */
  public int poiId; // required
  /**
   * @查询条件
   */
  public long bookStartTime; // optional
  /**
   * @查询条件
   */
  public long bookEndTime; // optional
  /**
   * Null means unset; there is no presence bit for list fields, so assigning null is the same as
   * unsetting.
   */
  public List<String> subOrderIds; // optional
  /**
   * Holds boxed Long values; addToTableIds autoboxes each long it is given.
   */
  public List<Long> tableIds; // optional
  /**
   * @查询条件 渠道
   */
  public List<Integer> sources; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the same numeric id as its TField descriptor; findByThriftId maps ids
     * back to these constants.
     */
    POI_ID((short)1, "poiId"),
    BOOK_START_TIME((short)2, "bookStartTime"),
    BOOK_END_TIME((short)3, "bookEndTime"),
    SUB_ORDER_IDS((short)4, "subOrderIds"),
    TABLE_IDS((short)5, "tableIds"),
    /**
     * @查询条件 渠道
     */
    SOURCES((short)6, "sources");

    /**
     * Filled from every constant in the static block below, so findByName answers for exactly the
     * six field names and returns null for anything else.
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
      // Ids outside 1 to 6 fall to default and give null, which fieldForId passes on unchanged.
      switch(fieldId) {
        case 1: // POI_ID
          return POI_ID;
        case 2: // BOOK_START_TIME
          return BOOK_START_TIME;
        case 3: // BOOK_END_TIME
          return BOOK_END_TIME;
        case 4: // SUB_ORDER_IDS
          return SUB_ORDER_IDS;
        case 5: // TABLE_IDS
          return TABLE_IDS;
        case 6: // SOURCES
          return SOURCES;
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
      // Turns the null from an unknown id into an IllegalArgumentException naming that id.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * The numeric field id used on the wire and the field's name; both are fixed when the constant
     * is created.
     */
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
  private static final int __POIID_ISSET_ID = 0;
  private static final int __BOOKSTARTTIME_ISSET_ID = 1;
  private static final int __BOOKENDTIME_ISSET_ID = 2;
  /**
   * Bits 0, 1 and 2 record whether poiId, bookStartTime and bookEndTime were assigned, since a
   * primitive has no null to mark absence.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  private _Fields optionals[] = {_Fields.BOOK_START_TIME,_Fields.BOOK_END_TIME,_Fields.SUB_ORDER_IDS,_Fields.TABLE_IDS,_Fields.SOURCES};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The EnumMap keeps entries in field-id order; after filling, it is wrapped as unmodifiable
    // and registered with FieldMetaData under this class so generic Thrift code can look the
    // metadata up by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BOOK_START_TIME, new FieldMetaData("bookStartTime", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.BOOK_END_TIME, new FieldMetaData("bookEndTime", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SUB_ORDER_IDS, new FieldMetaData("subOrderIds", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.TABLE_IDS, new FieldMetaData("tableIds", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.SOURCES, new FieldMetaData("sources", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.I32))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(QueryTablesBookReq.class, metaDataMap);
  }

  /**
   * All presence bits start clear, so isSetPoiId is false until a value is assigned; both write
   * schemes still emit poiId, as 0 if it was never set.
   */
  public QueryTablesBookReq() {
  }

  /**
   * Marks poiId present as well as storing it, so a standard read of the written bytes succeeds.
   */
  public QueryTablesBookReq(
      int poiId)
  {
    this();
    this.poiId = poiId;
    setPoiIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public QueryTablesBookReq(QueryTablesBookReq other) {
    // Clearing and then OR-ing copies the other object's presence bits exactly, so set and unset
    // states carry over along with the primitive values.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.poiId = other.poiId;
    this.bookStartTime = other.bookStartTime;
    this.bookEndTime = other.bookEndTime;
    // Each list present in the source gets a fresh ArrayList with the same elements in order, so
    // adding to or removing from one object's list does not affect the copy; lists that are null
    // stay null.
    if (other.isSetSubOrderIds()) {
      List<String> __this__subOrderIds = new ArrayList<String>();
      for (String other_element : other.subOrderIds) {
        __this__subOrderIds.add(other_element);
      }
      this.subOrderIds = __this__subOrderIds;
    }
    if (other.isSetTableIds()) {
      List<Long> __this__tableIds = new ArrayList<Long>();
      for (Long other_element : other.tableIds) {
        __this__tableIds.add(other_element);
      }
      this.tableIds = __this__tableIds;
    }
    if (other.isSetSources()) {
      List<Integer> __this__sources = new ArrayList<Integer>();
      for (Integer other_element : other.sources) {
        __this__sources.add(other_element);
      }
      this.sources = __this__sources;
    }
  }

  /**
   * Returns a new instance built by the copying constructor, with its own list objects.
   */
  public QueryTablesBookReq deepCopy() {
    return new QueryTablesBookReq(this);
  }

  @Override
  public void clear() {
    setPoiIdIsSet(false);
    this.poiId = 0;
    setBookStartTimeIsSet(false);
    this.bookStartTime = 0;
    setBookEndTimeIsSet(false);
    this.bookEndTime = 0;
    this.subOrderIds = null;
    this.tableIds = null;
    this.sources = null;
  }

  /**
   * @查询条件
   */
  public int getPoiId() {
    return this.poiId;
  }

  /**
   * @查询条件
   */
  public QueryTablesBookReq setPoiId(int poiId) {
    // Returns this, so setters can be chained, and sets the presence bit that read and the schemes
    // rely on.
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  public void unsetPoiId() {
    // Only clears the presence bit; the stored number is left as it was but is ignored by write,
    // equals for the optional fields, and toString.
    __isset_bit_vector.clear(__POIID_ISSET_ID);
  }

  /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
  public boolean isSetPoiId() {
    return __isset_bit_vector.get(__POIID_ISSET_ID);
  }

  public void setPoiIdIsSet(boolean value) {
    // Passing true marks the field present without changing its value, which the scheme readers do
    // right after assigning the field directly.
    __isset_bit_vector.set(__POIID_ISSET_ID, value);
  }

  /**
   * @查询条件
   */
  public long getBookStartTime() {
    return this.bookStartTime;
  }

  /**
   * @查询条件
   */
  public QueryTablesBookReq setBookStartTime(long bookStartTime) {
    this.bookStartTime = bookStartTime;
    setBookStartTimeIsSet(true);
    return this;
  }

  public void unsetBookStartTime() {
    __isset_bit_vector.clear(__BOOKSTARTTIME_ISSET_ID);
  }

  /** Returns true if field bookStartTime is set (has been assigned a value) and false otherwise */
  public boolean isSetBookStartTime() {
    return __isset_bit_vector.get(__BOOKSTARTTIME_ISSET_ID);
  }

  public void setBookStartTimeIsSet(boolean value) {
    __isset_bit_vector.set(__BOOKSTARTTIME_ISSET_ID, value);
  }

  /**
   * @查询条件
   */
  public long getBookEndTime() {
    return this.bookEndTime;
  }

  /**
   * @查询条件
   */
  public QueryTablesBookReq setBookEndTime(long bookEndTime) {
    this.bookEndTime = bookEndTime;
    setBookEndTimeIsSet(true);
    return this;
  }

  public void unsetBookEndTime() {
    __isset_bit_vector.clear(__BOOKENDTIME_ISSET_ID);
  }

  /** Returns true if field bookEndTime is set (has been assigned a value) and false otherwise */
  public boolean isSetBookEndTime() {
    return __isset_bit_vector.get(__BOOKENDTIME_ISSET_ID);
  }

  public void setBookEndTimeIsSet(boolean value) {
    __isset_bit_vector.set(__BOOKENDTIME_ISSET_ID, value);
  }

  public int getSubOrderIdsSize() {
    // Gives 0 both for an unset list and for an empty one.
    return (this.subOrderIds == null) ? 0 : this.subOrderIds.size();
  }

  public Iterator<String> getSubOrderIdsIterator() {
    // Gives null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.subOrderIds == null) ? null : this.subOrderIds.iterator();
  }

  public void addToSubOrderIds(String elem) {
    // Creates the list on first use, which also makes isSetSubOrderIds true from then on.
    if (this.subOrderIds == null) {
      this.subOrderIds = new ArrayList<String>();
    }
    this.subOrderIds.add(elem);
  }

  public List<String> getSubOrderIds() {
    return this.subOrderIds;
  }

  public QueryTablesBookReq setSubOrderIds(List<String> subOrderIds) {
    // Stores the caller's list itself, not a copy; later changes to that list show through, and
    // passing null unsets the field.
    this.subOrderIds = subOrderIds;
    return this;
  }

  public void unsetSubOrderIds() {
    this.subOrderIds = null;
  }

  /** Returns true if field subOrderIds is set (has been assigned a value) and false otherwise */
  public boolean isSetSubOrderIds() {
    return this.subOrderIds != null;
  }

  public void setSubOrderIdsIsSet(boolean value) {
    // Only false has an effect, clearing the list; true does nothing because presence follows from
    // the list being non-null.
    if (!value) {
      this.subOrderIds = null;
    }
  }

  public int getTableIdsSize() {
    return (this.tableIds == null) ? 0 : this.tableIds.size();
  }

  public Iterator<Long> getTableIdsIterator() {
    return (this.tableIds == null) ? null : this.tableIds.iterator();
  }

  public void addToTableIds(long elem) {
    // Lazily creates the list, then autoboxes elem into a Long.
    if (this.tableIds == null) {
      this.tableIds = new ArrayList<Long>();
    }
    this.tableIds.add(elem);
  }

  public List<Long> getTableIds() {
    return this.tableIds;
  }

  public QueryTablesBookReq setTableIds(List<Long> tableIds) {
    // Keeps the given reference as is; null makes the field unset.
    this.tableIds = tableIds;
    return this;
  }

  public void unsetTableIds() {
    this.tableIds = null;
  }

  /** Returns true if field tableIds is set (has been assigned a value) and false otherwise */
  public boolean isSetTableIds() {
    return this.tableIds != null;
  }

  public void setTableIdsIsSet(boolean value) {
    // Calling with true leaves the field unchanged, so it cannot make a null list present.
    if (!value) {
      this.tableIds = null;
    }
  }

  public int getSourcesSize() {
    return (this.sources == null) ? 0 : this.sources.size();
  }

  public Iterator<Integer> getSourcesIterator() {
    return (this.sources == null) ? null : this.sources.iterator();
  }

  public void addToSources(int elem) {
    // Creates the list on first add; for example, addToSources(3) on a fresh object leaves sources
    // as [3] and isSetSources true.
    if (this.sources == null) {
      this.sources = new ArrayList<Integer>();
    }
    this.sources.add(elem);
  }

  /**
   * @查询条件 渠道
   */
  public List<Integer> getSources() {
    return this.sources;
  }

  /**
   * @查询条件 渠道
   */
  public QueryTablesBookReq setSources(List<Integer> sources) {
    // Keeps the caller's list reference; null unsets.
    this.sources = sources;
    return this;
  }

  public void unsetSources() {
    this.sources = null;
  }

  /** Returns true if field sources is set (has been assigned a value) and false otherwise */
  public boolean isSetSources() {
    return this.sources != null;
  }

  public void setSourcesIsSet(boolean value) {
    // Only clearing is possible here; a list becomes present by assigning or adding to it.
    if (!value) {
      this.sources = null;
    }
  }

  /**
   * A null value unsets the chosen field; any other value is cast to that field's type, so for
   * example a Long passed for POI_ID throws ClassCastException, while Integer 7 calls setPoiId(7)
   * and sets its bit.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case POI_ID:
        if (value == null) {
          unsetPoiId();
        } else {
          setPoiId((Integer)value);
        }
        break;

      case BOOK_START_TIME:
        if (value == null) {
          unsetBookStartTime();
        } else {
          setBookStartTime((Long)value);
        }
        break;

      case BOOK_END_TIME:
        if (value == null) {
          unsetBookEndTime();
        } else {
          setBookEndTime((Long)value);
        }
        break;

      case SUB_ORDER_IDS:
        if (value == null) {
          unsetSubOrderIds();
        } else {
          setSubOrderIds((List<String>)value);
        }
        break;

      case TABLE_IDS:
        if (value == null) {
          unsetTableIds();
        } else {
          setTableIds((List<Long>)value);
        }
        break;

      case SOURCES:
        if (value == null) {
          unsetSources();
        } else {
          setSources((List<Integer>)value);
        }
        break;

    }
  }

  /**
   * Primitive fields are boxed whatever their presence, so an unset bookStartTime comes back as
   * Long 0; list fields come back as the stored reference, which may be null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case POI_ID:
        return Integer.valueOf(getPoiId());

      case BOOK_START_TIME:
        return Long.valueOf(getBookStartTime());

      case BOOK_END_TIME:
        return Long.valueOf(getBookEndTime());

      case SUB_ORDER_IDS:
        return getSubOrderIds();

      case TABLE_IDS:
        return getTableIds();

      case SOURCES:
        return getSources();

    }
    // Reached only if the switch matched no case, which none of the six constants allows.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      // A null field is rejected before the switch, which would otherwise throw
      // NullPointerException.
      throw new IllegalArgumentException();
    }

    switch (field) {
      case POI_ID:
        return isSetPoiId();
      case BOOK_START_TIME:
        return isSetBookStartTime();
      case BOOK_END_TIME:
        return isSetBookEndTime();
      case SUB_ORDER_IDS:
        return isSetSubOrderIds();
      case TABLE_IDS:
        return isSetTableIds();
      case SOURCES:
        return isSetSources();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof QueryTablesBookReq)
      return this.equals((QueryTablesBookReq)that);
    return false;
  }

  /**
   * poiId is compared whatever its presence bit; each optional field counts only when present, and
   * one side present with the other absent makes the objects unequal. For example, with poiId 5 on
   * both sides, an unset bookStartTime and one set to 0 are not equal.
   */
  public boolean equals(QueryTablesBookReq that) {
    if (that == null)
      return false;

    boolean this_present_poiId = true;
    boolean that_present_poiId = true;
    if (this_present_poiId || that_present_poiId) {
      if (!(this_present_poiId && that_present_poiId))
        return false;
      if (this.poiId != that.poiId)
        return false;
    }

    boolean this_present_bookStartTime = true && this.isSetBookStartTime();
    boolean that_present_bookStartTime = true && that.isSetBookStartTime();
    if (this_present_bookStartTime || that_present_bookStartTime) {
      if (!(this_present_bookStartTime && that_present_bookStartTime))
        return false;
      if (this.bookStartTime != that.bookStartTime)
        return false;
    }

    boolean this_present_bookEndTime = true && this.isSetBookEndTime();
    boolean that_present_bookEndTime = true && that.isSetBookEndTime();
    if (this_present_bookEndTime || that_present_bookEndTime) {
      if (!(this_present_bookEndTime && that_present_bookEndTime))
        return false;
      if (this.bookEndTime != that.bookEndTime)
        return false;
    }

    boolean this_present_subOrderIds = true && this.isSetSubOrderIds();
    boolean that_present_subOrderIds = true && that.isSetSubOrderIds();
    if (this_present_subOrderIds || that_present_subOrderIds) {
      if (!(this_present_subOrderIds && that_present_subOrderIds))
        return false;
      // List.equals compares in order, so [1, 2] and [2, 1] are different.
      if (!this.subOrderIds.equals(that.subOrderIds))
        return false;
    }

    boolean this_present_tableIds = true && this.isSetTableIds();
    boolean that_present_tableIds = true && that.isSetTableIds();
    if (this_present_tableIds || that_present_tableIds) {
      if (!(this_present_tableIds && that_present_tableIds))
        return false;
      if (!this.tableIds.equals(that.tableIds))
        return false;
    }

    boolean this_present_sources = true && this.isSetSources();
    boolean that_present_sources = true && that.isSetSources();
    if (this_present_sources || that_present_sources) {
      if (!(this_present_sources && that_present_sources))
        return false;
      if (!this.sources.equals(that.sources))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same value, which is consistent with equals for any pair of
    // objects.
    return 0;
  }

  public int compareTo(QueryTablesBookReq other) {
    // Different runtime classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    QueryTablesBookReq typedOther = (QueryTablesBookReq)other;

    // For each field in id order, an unset field sorts before a set one (false before true), and
    // only when both are set are the values compared; the first non-zero result decides. For
    // example, unset bookStartTime against one set to 100 returns a negative number.
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = TBaseHelper.compareTo(this.poiId, typedOther.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookStartTime()).compareTo(typedOther.isSetBookStartTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookStartTime()) {
      lastComparison = TBaseHelper.compareTo(this.bookStartTime, typedOther.bookStartTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookEndTime()).compareTo(typedOther.isSetBookEndTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookEndTime()) {
      lastComparison = TBaseHelper.compareTo(this.bookEndTime, typedOther.bookEndTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubOrderIds()).compareTo(typedOther.isSetSubOrderIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubOrderIds()) {
      lastComparison = TBaseHelper.compareTo(this.subOrderIds, typedOther.subOrderIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableIds()).compareTo(typedOther.isSetTableIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableIds()) {
      lastComparison = TBaseHelper.compareTo(this.tableIds, typedOther.tableIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSources()).compareTo(typedOther.isSetSources());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSources()) {
      lastComparison = TBaseHelper.compareTo(this.sources, typedOther.sources);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to findByThriftId, so an unknown id gives null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol reports its scheme class, and the matching registered factory supplies a new
    // scheme object that fills this instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Uses the same lookup as read, so bytes written with one scheme must be read back with that
    // same scheme.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // poiId is always printed, even when unset; each optional field is printed only when present,
    // and the first flag places a comma before every field after the first. For example, poiId 3
    // with tableIds [1, 2] prints QueryTablesBookReq(poiId:3, tableIds:[1, 2]).
    StringBuilder sb = new StringBuilder("QueryTablesBookReq(");
    boolean first = true;

    sb.append("poiId:");
    sb.append(this.poiId);
    first = false;
    if (isSetBookStartTime()) {
      if (!first) sb.append(", ");
      sb.append("bookStartTime:");
      sb.append(this.bookStartTime);
      first = false;
    }
    if (isSetBookEndTime()) {
      if (!first) sb.append(", ");
      sb.append("bookEndTime:");
      sb.append(this.bookEndTime);
      first = false;
    }
    if (isSetSubOrderIds()) {
      if (!first) sb.append(", ");
      sb.append("subOrderIds:");
      if (this.subOrderIds == null) {
        sb.append("null");
      } else {
        sb.append(this.subOrderIds);
      }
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
    if (isSetSources()) {
      if (!first) sb.append(", ");
      sb.append("sources:");
      if (this.sources == null) {
        sb.append("null");
      } else {
        sb.append(this.sources);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Makes no checks; the only required-field check is the poiId test in the standard scheme's
   * read.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the struct in Thrift compact form over the object stream,
      // wrapping any TException in an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Field initializers do not run during deserialization.
      __isset_bit_vector = new BitSet(1);
      // Reading goes through the standard scheme path chosen by the compact protocol, so
      // serialized data without poiId fails with a wrapped TProtocolException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a new scheme object on each call, so no scheme state is shared between reads or
   * writes.
   */
  private static class QueryTablesBookReqStandardSchemeFactory implements SchemeFactory {
    public QueryTablesBookReqStandardScheme getScheme() {
      return new QueryTablesBookReqStandardScheme();
    }
  }

  private static class QueryTablesBookReqStandardScheme extends StandardScheme<QueryTablesBookReq> {

    /**
     * Reads field headers until STOP, dispatching on the field id; a known id whose wire type does
     * not match is skipped rather than rejected, and unknown ids are skipped too, so data from
     * writers with other fields still decodes.
     */
    public void read(TProtocol iprot, QueryTablesBookReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP header marks the end of the struct's fields; its id is meaningless, so the loop
        // exits before the switch.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // POI_ID
            if (schemeField.type == TType.I32) {
              // Assigns the public field directly, then sets the presence bit that the poiId check
              // after the loop relies on.
              struct.poiId = iprot.readI32();
              struct.setPoiIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BOOK_START_TIME
            if (schemeField.type == TType.I64) {
              struct.bookStartTime = iprot.readI64();
              struct.setBookStartTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BOOK_END_TIME
            if (schemeField.type == TType.I64) {
              struct.bookEndTime = iprot.readI64();
              struct.setBookEndTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SUB_ORDER_IDS
            if (schemeField.type == TType.LIST) {
              {
                // The declared element count sizes the new list and bounds the loop; the list
                // replaces any earlier value, so a repeated field keeps only its last occurrence.
                TList _list11 = iprot.readListBegin();
                struct.subOrderIds = new ArrayList<String>(_list11.size);
                for (int _i12 = 0; _i12 < _list11.size; ++_i12)
                {
                  String _elem13;
                  _elem13 = iprot.readString();
                  struct.subOrderIds.add(_elem13);
                }
                iprot.readListEnd();
              }
              struct.setSubOrderIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TABLE_IDS
            if (schemeField.type == TType.LIST) {
              {
                TList _list14 = iprot.readListBegin();
                struct.tableIds = new ArrayList<Long>(_list14.size);
                for (int _i15 = 0; _i15 < _list14.size; ++_i15)
                {
                  long _elem16;
                  _elem16 = iprot.readI64();
                  struct.tableIds.add(_elem16);
                }
                iprot.readListEnd();
              }
              struct.setTableIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SOURCES
            if (schemeField.type == TType.LIST) {
              {
                TList _list17 = iprot.readListBegin();
                struct.sources = new ArrayList<Integer>(_list17.size);
                for (int _i18 = 0; _i18 < _list17.size; ++_i18)
                {
                  int _elem19;
                  _elem19 = iprot.readI32();
                  struct.sources.add(_elem19);
                }
                iprot.readListEnd();
              }
              struct.setSourcesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, whether read or skipped, is closed with readFieldEnd before the next header
        // is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetPoiId()) {
        // Only poiId is checked, because as a primitive it cannot be told apart from an absent
        // value in any other way; a stream with no poiId field fails here after the rest has
        // already been read.
        throw new TProtocolException("Required field 'poiId' was not found in serialized data! Struct: " + toString());
      }
      // Runs after the required-field check, so it sees the fully populated struct.
      struct.validate();
    }

    public void write(TProtocol oprot, QueryTablesBookReq struct) throws TException {
      // validate runs first, so any failure it reports happens before a single byte is written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // poiId is written unconditionally, as 0 when it was never set; the two optional primitives
      // are written only when their bits are set.
      oprot.writeFieldBegin(POI_ID_FIELD_DESC);
      oprot.writeI32(struct.poiId);
      oprot.writeFieldEnd();
      if (struct.isSetBookStartTime()) {
        oprot.writeFieldBegin(BOOK_START_TIME_FIELD_DESC);
        oprot.writeI64(struct.bookStartTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBookEndTime()) {
        oprot.writeFieldBegin(BOOK_END_TIME_FIELD_DESC);
        oprot.writeI64(struct.bookEndTime);
        oprot.writeFieldEnd();
      }
      // A list field is written only when non-null, as a list header giving element type and
      // count, then the elements in order.
      if (struct.subOrderIds != null) {
        if (struct.isSetSubOrderIds()) {
          oprot.writeFieldBegin(SUB_ORDER_IDS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRING, struct.subOrderIds.size()));
            for (String _iter20 : struct.subOrderIds)
            {
              oprot.writeString(_iter20);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.tableIds != null) {
        if (struct.isSetTableIds()) {
          oprot.writeFieldBegin(TABLE_IDS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.I64, struct.tableIds.size()));
            for (long _iter21 : struct.tableIds)
            {
              oprot.writeI64(_iter21);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.sources != null) {
        if (struct.isSetSources()) {
          oprot.writeFieldBegin(SOURCES_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.I32, struct.sources.size()));
            for (int _iter22 : struct.sources)
            {
              oprot.writeI32(_iter22);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field sequence, which is what ends the loop in the standard read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class QueryTablesBookReqTupleSchemeFactory implements SchemeFactory {
    public QueryTablesBookReqTupleScheme getScheme() {
      return new QueryTablesBookReqTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, so reader and writer must agree exactly on field order and on
   * which values the presence mask covers.
   */
  private static class QueryTablesBookReqTupleScheme extends TupleScheme<QueryTablesBookReq> {

    @Override
    public void write(TProtocol prot, QueryTablesBookReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // poiId always comes first and is not covered by the mask, matching its required status.
      oprot.writeI32(struct.poiId);
      // Bits 0 to 4 stand for bookStartTime, bookEndTime, subOrderIds, tableIds and sources; for
      // example, setting only tableIds and sources sets bits 3 and 4.
      BitSet optionals = new BitSet();
      if (struct.isSetBookStartTime()) {
        optionals.set(0);
      }
      if (struct.isSetBookEndTime()) {
        optionals.set(1);
      }
      if (struct.isSetSubOrderIds()) {
        optionals.set(2);
      }
      if (struct.isSetTableIds()) {
        optionals.set(3);
      }
      if (struct.isSetSources()) {
        optionals.set(4);
      }
      // Writes exactly five bits, the same width the reader asks for with readBitSet(5).
      oprot.writeBitSet(optionals, 5);
      // The values follow the mask in the same order as the bits, and each is written only when
      // its bit was set above.
      if (struct.isSetBookStartTime()) {
        oprot.writeI64(struct.bookStartTime);
      }
      if (struct.isSetBookEndTime()) {
        oprot.writeI64(struct.bookEndTime);
      }
      if (struct.isSetSubOrderIds()) {
        {
          // Each list is written as an i32 count followed by its elements, with no element-type
          // header, since the reader already knows the type.
          oprot.writeI32(struct.subOrderIds.size());
          for (String _iter23 : struct.subOrderIds)
          {
            oprot.writeString(_iter23);
          }
        }
      }
      if (struct.isSetTableIds()) {
        {
          oprot.writeI32(struct.tableIds.size());
          for (long _iter24 : struct.tableIds)
          {
            oprot.writeI64(_iter24);
          }
        }
      }
      if (struct.isSetSources()) {
        {
          oprot.writeI32(struct.sources.size());
          for (int _iter25 : struct.sources)
          {
            oprot.writeI32(_iter25);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, QueryTablesBookReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads in exactly the order write used: poiId, the five-bit mask, then each present value;
      // poiId is marked present with no further check.
      struct.poiId = iprot.readI32();
      struct.setPoiIdIsSet(true);
      BitSet incoming = iprot.readBitSet(5);
      // A clear bit leaves the matching field untouched, so a reused object keeps whatever value
      // it held before.
      if (incoming.get(0)) {
        struct.bookStartTime = iprot.readI64();
        struct.setBookStartTimeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.bookEndTime = iprot.readI64();
        struct.setBookEndTimeIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The TList is built locally only to carry the count just read; the element type is
          // supplied here rather than taken from the stream.
          TList _list26 = new TList(TType.STRING, iprot.readI32());
          struct.subOrderIds = new ArrayList<String>(_list26.size);
          for (int _i27 = 0; _i27 < _list26.size; ++_i27)
          {
            String _elem28;
            _elem28 = iprot.readString();
            struct.subOrderIds.add(_elem28);
          }
        }
        struct.setSubOrderIdsIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList _list29 = new TList(TType.I64, iprot.readI32());
          struct.tableIds = new ArrayList<Long>(_list29.size);
          for (int _i30 = 0; _i30 < _list29.size; ++_i30)
          {
            long _elem31;
            _elem31 = iprot.readI64();
            struct.tableIds.add(_elem31);
          }
        }
        struct.setTableIdsIsSet(true);
      }
      if (incoming.get(4)) {
        {
          TList _list32 = new TList(TType.I32, iprot.readI32());
          struct.sources = new ArrayList<Integer>(_list32.size);
          for (int _i33 = 0; _i33 < _list32.size; ++_i33)
          {
            int _elem34;
            _elem34 = iprot.readI32();
            struct.sources.add(_elem34);
          }
        }
        struct.setSourcesIsSet(true);
      }
    }
  }

}

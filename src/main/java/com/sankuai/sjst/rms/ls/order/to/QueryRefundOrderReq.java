/*
 * Holds fourteen request parameters (display mode, status, a time range, a cursor of last order id
 * and sort time, sort field and direction, page number and size, search text and types, and a
 * detail flag) and moves them to and from Thrift protocols. Twelve primitive fields record whether
 * they are set in a shared BitSet, while the two string fields count as set when non-null. The
 * nested _Fields enum maps wire ids and names to fields, and the generic accessors, equals,
 * compareTo and both schemes go through it or through the isSet methods. read and write look up a
 * standard or tuple scheme by the protocol's scheme class, and Java serialization is routed
 * through the compact protocol, which uses the standard scheme.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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

/**
 * <p>
 * 查询退款订单信息
 * </p>
 */
@TypeDoc(
    description = "查询店内退单列表（含卡片模式/列表模式）req",
    name = "QueryRefundOrderReq",
    category = TypeCategory.STRUCT
)
public class QueryRefundOrderReq implements Serializable, Cloneable, TBase<QueryRefundOrderReq, QueryRefundOrderReq._Fields> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme writes
   * no struct header.
   */
  private static final TStruct STRUCT_DESC = new TStruct("QueryRefundOrderReq");

  // field type codes: 2 = bool, 8 = i32, 10 = i64, 11 = string
  private static final TField DISPLAY_MODE_FIELD_DESC = new TField("displayMode", (byte) 8, (short)1);
  /**
   * Each descriptor's id must match the _Fields constant, the case in findByThriftId and the case
   * in the standard reader, because fields are matched on the wire by id and type code, not by
   * name.
   */
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short)2);
  private static final TField BEGIN_TIME_FIELD_DESC = new TField("beginTime", (byte) 10, (short)3);
  private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 10, (short)4);
  /**
   * lastOrderId and searchText are the only string fields (type code 11), and the standard writer
   * emits their descriptors only when the value is non-null.
   */
  private static final TField LAST_ORDER_ID_FIELD_DESC = new TField("lastOrderId", (byte) 11, (short)5);
  private static final TField LAST_SORT_TIME_FIELD_DESC = new TField("lastSortTime", (byte) 10, (short)6);
  private static final TField ORDER_SORT_FIELD_DESC = new TField("orderSort", (byte) 8, (short)7);
  private static final TField ASC_FIELD_DESC = new TField("asc", (byte) 2, (short)8);
  private static final TField PAGE_NO_FIELD_DESC = new TField("pageNo", (byte) 8, (short)9);
  private static final TField PAGE_SIZE_FIELD_DESC = new TField("pageSize", (byte) 8, (short)10);
  private static final TField SEARCH_TEXT_FIELD_DESC = new TField("searchText", (byte) 11, (short)11);
  private static final TField SEARCH_TYPE_FIELD_DESC = new TField("searchType", (byte) 8, (short)12);
  private static final TField QUERY_TIME_TYPE_FIELD_DESC = new TField("queryTimeType", (byte) 8, (short)13);
  private static final TField QUERY_FIRST_DETAIL_FIELD_DESC = new TField("queryFirstDetail", (byte) 2, (short)14);

  /**
   * Maps a scheme class to the factory that builds it; read and write look up the protocol's
   * getScheme() here, so a protocol reporting any class other than these two finds no entry and
   * the lookup returns null.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Standard scheme: field headers with id and type, then a stop marker, so unknown or mistyped
    // fields can be skipped by the reader.
    schemes.put(StandardScheme.class, new QueryRefundOrderReqStandardSchemeFactory());
    // Tuple scheme: a presence bitmap followed by bare values, with no ids or types, so both sides
    // must use this exact class layout.
    schemes.put(TupleScheme.class, new QueryRefundOrderReqTupleSchemeFactory());
  }

  /**
   * Field id 1, i32; its set state is bit 0 of __isset_bit_vector, so writing the public field
   * directly leaves isSetDisplayMode false until setDisplayModeIsSet(true) is called.
   */
  @FieldDoc(
      description = "展示模式。0：列表模式（默认），1：卡片模式",
      name = "displayMode",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int displayMode;
  @FieldDoc(
      description = "退单状态",
      name = "status",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int status;
  @FieldDoc(
      description = "开始时间",
      name = "beginTime",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long beginTime;
  @FieldDoc(
      description = "结束时间",
      name = "endTime",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long endTime;
  /**
   * Field id 5, string; it has no isset bit, so isSetLastOrderId simply tests for non-null and
   * assigning null directly makes it unset.
   */
  @FieldDoc(
      description = "页面最后的一个订单id",
      name = "lastOrderId",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String lastOrderId;
  /**
   * Field id 6, i64, set bit 4; note that the isset bit indexes skip lastOrderId, so from here on
   * the bit index is one less than the field id minus one.
   */
  @FieldDoc(
      description = "页面最后一个订单对应排序用到的时间",
      name = "lastSortTime",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long lastSortTime;
  @FieldDoc(
      description = "排序字段",
      name = "orderSort",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int orderSort;
  /**
   * Field id 8, bool, set bit 6; a false value and an unset field read the same through isAsc, so
   * isSetAsc is the only way to tell them apart.
   */
  @FieldDoc(
      description = "是否正序",
      name = "asc",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public boolean asc;
  @FieldDoc(
      description = "页号",
      name = "pageNo",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int pageNo;
  @FieldDoc(
      description = "页大小",
      name = "pageSize",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int pageSize;
  /**
   * Field id 11, string, no isset bit; an empty string counts as set because only null means
   * unset.
   */
  @FieldDoc(
      description = "搜索关键词",
      name = "searchText",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String searchText;
  @FieldDoc(
      description = "关键字类型",
      name = "searchType",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int searchType;
  @FieldDoc(
      description = "搜索时间类型",
      name = "queryTimeType",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int queryTimeType;
  /**
   * Field id 14, bool, set bit 11, the last of the twelve bits reserved in __isset_bit_vector.
   */
  @FieldDoc(
      description = "是否查询第一条详情信息",
      name = "queryFirstDetail",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public boolean queryFirstDetail;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the field name; declaration order also drives iteration
     * order of metaDataMap, since EnumMap iterates in ordinal order.
     */
    DISPLAY_MODE((short)1, "displayMode"),
    STATUS((short)2, "status"),
    BEGIN_TIME((short)3, "beginTime"),
    END_TIME((short)4, "endTime"),
    LAST_ORDER_ID((short)5, "lastOrderId"),
    LAST_SORT_TIME((short)6, "lastSortTime"),
    ORDER_SORT((short)7, "orderSort"),
    ASC((short)8, "asc"),
    PAGE_NO((short)9, "pageNo"),
    PAGE_SIZE((short)10, "pageSize"),
    SEARCH_TEXT((short)11, "searchText"),
    SEARCH_TYPE((short)12, "searchType"),
    QUERY_TIME_TYPE((short)13, "queryTimeType"),
    QUERY_FIRST_DETAIL((short)14, "queryFirstDetail");

    /**
     * Name-to-constant index filled once when the enum class initialises; findByName reads it and
     * nothing modifies it afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Runs after all constants exist, so every field name, such as "pageSize", is registered
      // before any lookup can happen.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Translates a wire id to its constant; ids 1 to 14 are the only ones recognised.
      switch(fieldId) {
        case 1: // DISPLAY_MODE
          return DISPLAY_MODE;
        case 2: // STATUS
          return STATUS;
        case 3: // BEGIN_TIME
          return BEGIN_TIME;
        case 4: // END_TIME
          return END_TIME;
        case 5: // LAST_ORDER_ID
          return LAST_ORDER_ID;
        case 6: // LAST_SORT_TIME
          return LAST_SORT_TIME;
        case 7: // ORDER_SORT
          return ORDER_SORT;
        case 8: // ASC
          return ASC;
        case 9: // PAGE_NO
          return PAGE_NO;
        case 10: // PAGE_SIZE
          return PAGE_SIZE;
        case 11: // SEARCH_TEXT
          return SEARCH_TEXT;
        case 12: // SEARCH_TYPE
          return SEARCH_TYPE;
        case 13: // QUERY_TIME_TYPE
          return QUERY_TIME_TYPE;
        case 14: // QUERY_FIRST_DETAIL
          return QUERY_FIRST_DETAIL;
        // Unknown ids, including 0 and anything above 14, yield null rather than an exception, so
        // fieldForId callers must handle null.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId but turns an unknown id into an IllegalArgumentException
      // naming the id, for example "Field 15 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the camel-case field name, so "pageSize" matches and
      // "PAGE_SIZE" or "pagesize" return null.
      return byName.get(name);
    }

    /**
     * Wire id returned by getThriftFieldId; it must stay in step with the matching *_FIELD_DESC
     * and the switch in findByThriftId.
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
  private static final int __DISPLAYMODE_ISSET_ID = 0;
  /**
   * Bits 0 to 11 cover the twelve primitive fields in id order; the string fields get no bit
   * because null already marks them unset, so a new primitive field needs the next free index here
   * and a matching check in every scheme.
   */
  private static final int __STATUS_ISSET_ID = 1;
  private static final int __BEGINTIME_ISSET_ID = 2;
  private static final int __ENDTIME_ISSET_ID = 3;
  private static final int __LASTSORTTIME_ISSET_ID = 4;
  private static final int __ORDERSORT_ISSET_ID = 5;
  private static final int __ASC_ISSET_ID = 6;
  private static final int __PAGENO_ISSET_ID = 7;
  private static final int __PAGESIZE_ISSET_ID = 8;
  private static final int __SEARCHTYPE_ISSET_ID = 9;
  private static final int __QUERYTIMETYPE_ISSET_ID = 10;
  private static final int __QUERYFIRSTDETAIL_ISSET_ID = 11;
  /**
   * The 12 is only an initial size hint; a BitSet grows on demand, so setting a higher index would
   * still work.
   */
  private BitSet __isset_bit_vector = new BitSet(12);
  /**
   * Per-field type and requiredness description, read by Thrift tooling through FieldMetaData
   * rather than by this class itself.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 3 for every field; value types use the field type codes above
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // In Thrift's TFieldRequirementType, 3 is DEFAULT requiredness, neither required nor optional;
    // the value type code 8 marks an i32 here.
    tmpMap.put(_Fields.DISPLAY_MODE, new FieldMetaData("displayMode", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.BEGIN_TIME, new FieldMetaData("beginTime", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.LAST_ORDER_ID, new FieldMetaData("lastOrderId", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.LAST_SORT_TIME, new FieldMetaData("lastSortTime", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.ORDER_SORT, new FieldMetaData("orderSort", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ASC, new FieldMetaData("asc", (byte) 3, 
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.PAGE_NO, new FieldMetaData("pageNo", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PAGE_SIZE, new FieldMetaData("pageSize", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SEARCH_TEXT, new FieldMetaData("searchText", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.SEARCH_TYPE, new FieldMetaData("searchType", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.QUERY_TIME_TYPE, new FieldMetaData("queryTimeType", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.QUERY_FIRST_DETAIL, new FieldMetaData("queryFirstDetail", (byte) 3, 
        new FieldValueMetaData((byte) 2)));
    // Wrapped read-only so the shared static map cannot be altered by callers after
    // initialisation.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under this class, so
    // FieldMetaData.getStructMetaDataMap(QueryRefundOrderReq.class) can return it.
    FieldMetaData.addStructMetaDataMap(QueryRefundOrderReq.class, metaDataMap);
  }

  /**
   * Leaves every isset bit clear and both strings null, so a fresh instance reports all fourteen
   * fields as unset.
   */
  public QueryRefundOrderReq() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public QueryRefundOrderReq(QueryRefundOrderReq other) {
    // The bits are copied into this object's own BitSet instead of sharing other's, so later set
    // or unset calls on either copy do not affect the other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.displayMode = other.displayMode;
    this.status = other.status;
    this.beginTime = other.beginTime;
    this.endTime = other.endTime;
    // A string is copied only when set; otherwise it stays null here, which is the same unset
    // state, and sharing the reference is enough because Java strings are immutable.
    if (other.isSetLastOrderId()) {
      this.lastOrderId = other.lastOrderId;
    }
    this.lastSortTime = other.lastSortTime;
    this.orderSort = other.orderSort;
    this.asc = other.asc;
    this.pageNo = other.pageNo;
    this.pageSize = other.pageSize;
    if (other.isSetSearchText()) {
      this.searchText = other.searchText;
    }
    this.searchType = other.searchType;
    this.queryTimeType = other.queryTimeType;
    this.queryFirstDetail = other.queryFirstDetail;
  }

  /**
   * Assigns all fourteen fields and marks all twelve primitive fields as set; for the two strings
   * the set state follows the argument, so passing null leaves them unset.
   */
  public QueryRefundOrderReq(
    int displayMode,
    int status,
    long beginTime,
    long endTime,
    String lastOrderId,
    long lastSortTime,
    int orderSort,
    boolean asc,
    int pageNo,
    int pageSize,
    String searchText,
    int searchType,
    int queryTimeType,
    boolean queryFirstDetail)
  {
    this();
    this.displayMode = displayMode;
    setDisplayModeIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.beginTime = beginTime;
    setBeginTimeIsSet(true);
    this.endTime = endTime;
    setEndTimeIsSet(true);
    // No isset call follows because lastOrderId has no bit; a null argument simply leaves the
    // field unset.
    this.lastOrderId = lastOrderId;
    this.lastSortTime = lastSortTime;
    setLastSortTimeIsSet(true);
    this.orderSort = orderSort;
    setOrderSortIsSet(true);
    this.asc = asc;
    setAscIsSet(true);
    this.pageNo = pageNo;
    setPageNoIsSet(true);
    this.pageSize = pageSize;
    setPageSizeIsSet(true);
    this.searchText = searchText;
    this.searchType = searchType;
    setSearchTypeIsSet(true);
    this.queryTimeType = queryTimeType;
    setQueryTimeTypeIsSet(true);
    this.queryFirstDetail = queryFirstDetail;
    setQueryFirstDetailIsSet(true);
  }

  /**
   * Returns a new object through the copy constructor, so isset bits and values match the original
   * but the BitSet is separate.
   */
  public QueryRefundOrderReq deepCopy() {
    return new QueryRefundOrderReq(this);
  }

  @Override
  public void clear() {
    // Each primitive field gets its bit cleared and its value reset to the Java default, so after
    // clear() the object equals a freshly constructed one.
    setDisplayModeIsSet(false);
    this.displayMode = 0;
    setStatusIsSet(false);
    this.status = 0;
    setBeginTimeIsSet(false);
    this.beginTime = 0;
    setEndTimeIsSet(false);
    this.endTime = 0;
    // Setting a string to null is how it is unset; there is no bit to clear.
    this.lastOrderId = null;
    setLastSortTimeIsSet(false);
    this.lastSortTime = 0;
    setOrderSortIsSet(false);
    this.orderSort = 0;
    setAscIsSet(false);
    this.asc = false;
    setPageNoIsSet(false);
    this.pageNo = 0;
    setPageSizeIsSet(false);
    this.pageSize = 0;
    this.searchText = null;
    setSearchTypeIsSet(false);
    this.searchType = 0;
    setQueryTimeTypeIsSet(false);
    this.queryTimeType = 0;
    setQueryFirstDetailIsSet(false);
    this.queryFirstDetail = false;
  }

  public int getDisplayMode() {
    return this.displayMode;
  }

  /**
   * Stores the value and marks it set, returning this so calls can be chained, as in new
   * QueryRefundOrderReq().setPageNo(1).setPageSize(20).
   */
  public QueryRefundOrderReq setDisplayMode(int displayMode) {
    this.displayMode = displayMode;
    setDisplayModeIsSet(true);
    return this;
  }

  /**
   * Only clears the bit; the old value stays in displayMode and is still returned by
   * getDisplayMode and still compared by equals.
   */
  public void unsetDisplayMode() {
    __isset_bit_vector.clear(__DISPLAYMODE_ISSET_ID);
  }

  /** Returns true if field displayMode is set (has been assigned a value) and false otherwise */
  public boolean isSetDisplayMode() {
    // Reads bit 0 and is independent of the stored value, so a set field holding 0 returns true
    // while an unset one returns false.
    return __isset_bit_vector.get(__DISPLAYMODE_ISSET_ID);
  }

  /**
   * Flips the bit without touching the value; the schemes use this right after assigning the
   * public field directly.
   */
  public void setDisplayModeIsSet(boolean value) {
    __isset_bit_vector.set(__DISPLAYMODE_ISSET_ID, value);
  }

  public int getStatus() {
    return this.status;
  }

  public QueryRefundOrderReq setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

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

  public long getBeginTime() {
    return this.beginTime;
  }

  public QueryRefundOrderReq setBeginTime(long beginTime) {
    this.beginTime = beginTime;
    setBeginTimeIsSet(true);
    return this;
  }

  public void unsetBeginTime() {
    __isset_bit_vector.clear(__BEGINTIME_ISSET_ID);
  }

  /** Returns true if field beginTime is set (has been assigned a value) and false otherwise */
  public boolean isSetBeginTime() {
    return __isset_bit_vector.get(__BEGINTIME_ISSET_ID);
  }

  public void setBeginTimeIsSet(boolean value) {
    __isset_bit_vector.set(__BEGINTIME_ISSET_ID, value);
  }

  public long getEndTime() {
    return this.endTime;
  }

  public QueryRefundOrderReq setEndTime(long endTime) {
    this.endTime = endTime;
    setEndTimeIsSet(true);
    return this;
  }

  public void unsetEndTime() {
    __isset_bit_vector.clear(__ENDTIME_ISSET_ID);
  }

  /** Returns true if field endTime is set (has been assigned a value) and false otherwise */
  public boolean isSetEndTime() {
    return __isset_bit_vector.get(__ENDTIME_ISSET_ID);
  }

  public void setEndTimeIsSet(boolean value) {
    __isset_bit_vector.set(__ENDTIME_ISSET_ID, value);
  }

  public String getLastOrderId() {
    return this.lastOrderId;
  }

  /**
   * Passing null here is equivalent to unsetLastOrderId, since the field's set state is its
   * nullness.
   */
  public QueryRefundOrderReq setLastOrderId(String lastOrderId) {
    this.lastOrderId = lastOrderId;
    return this;
  }

  public void unsetLastOrderId() {
    this.lastOrderId = null;
  }

  /** Returns true if field lastOrderId is set (has been assigned a value) and false otherwise */
  public boolean isSetLastOrderId() {
    return this.lastOrderId != null;
  }

  /**
   * Only the false case does anything (it nulls the field); true has no effect, because set state
   * cannot exist without a value.
   */
  public void setLastOrderIdIsSet(boolean value) {
    if (!value) {
      this.lastOrderId = null;
    }
  }

  public long getLastSortTime() {
    return this.lastSortTime;
  }

  public QueryRefundOrderReq setLastSortTime(long lastSortTime) {
    this.lastSortTime = lastSortTime;
    setLastSortTimeIsSet(true);
    return this;
  }

  public void unsetLastSortTime() {
    __isset_bit_vector.clear(__LASTSORTTIME_ISSET_ID);
  }

  /** Returns true if field lastSortTime is set (has been assigned a value) and false otherwise */
  public boolean isSetLastSortTime() {
    return __isset_bit_vector.get(__LASTSORTTIME_ISSET_ID);
  }

  public void setLastSortTimeIsSet(boolean value) {
    __isset_bit_vector.set(__LASTSORTTIME_ISSET_ID, value);
  }

  public int getOrderSort() {
    return this.orderSort;
  }

  public QueryRefundOrderReq setOrderSort(int orderSort) {
    this.orderSort = orderSort;
    setOrderSortIsSet(true);
    return this;
  }

  public void unsetOrderSort() {
    __isset_bit_vector.clear(__ORDERSORT_ISSET_ID);
  }

  /** Returns true if field orderSort is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderSort() {
    return __isset_bit_vector.get(__ORDERSORT_ISSET_ID);
  }

  public void setOrderSortIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERSORT_ISSET_ID, value);
  }

  public boolean isAsc() {
    return this.asc;
  }

  public QueryRefundOrderReq setAsc(boolean asc) {
    this.asc = asc;
    setAscIsSet(true);
    return this;
  }

  public void unsetAsc() {
    __isset_bit_vector.clear(__ASC_ISSET_ID);
  }

  /** Returns true if field asc is set (has been assigned a value) and false otherwise */
  public boolean isSetAsc() {
    return __isset_bit_vector.get(__ASC_ISSET_ID);
  }

  public void setAscIsSet(boolean value) {
    __isset_bit_vector.set(__ASC_ISSET_ID, value);
  }

  public int getPageNo() {
    return this.pageNo;
  }

  public QueryRefundOrderReq setPageNo(int pageNo) {
    this.pageNo = pageNo;
    setPageNoIsSet(true);
    return this;
  }

  public void unsetPageNo() {
    __isset_bit_vector.clear(__PAGENO_ISSET_ID);
  }

  /** Returns true if field pageNo is set (has been assigned a value) and false otherwise */
  public boolean isSetPageNo() {
    return __isset_bit_vector.get(__PAGENO_ISSET_ID);
  }

  public void setPageNoIsSet(boolean value) {
    __isset_bit_vector.set(__PAGENO_ISSET_ID, value);
  }

  public int getPageSize() {
    return this.pageSize;
  }

  public QueryRefundOrderReq setPageSize(int pageSize) {
    this.pageSize = pageSize;
    setPageSizeIsSet(true);
    return this;
  }

  public void unsetPageSize() {
    __isset_bit_vector.clear(__PAGESIZE_ISSET_ID);
  }

  /** Returns true if field pageSize is set (has been assigned a value) and false otherwise */
  public boolean isSetPageSize() {
    return __isset_bit_vector.get(__PAGESIZE_ISSET_ID);
  }

  public void setPageSizeIsSet(boolean value) {
    __isset_bit_vector.set(__PAGESIZE_ISSET_ID, value);
  }

  public String getSearchText() {
    return this.searchText;
  }

  public QueryRefundOrderReq setSearchText(String searchText) {
    this.searchText = searchText;
    return this;
  }

  public void unsetSearchText() {
    this.searchText = null;
  }

  /** Returns true if field searchText is set (has been assigned a value) and false otherwise */
  public boolean isSetSearchText() {
    return this.searchText != null;
  }

  public void setSearchTextIsSet(boolean value) {
    if (!value) {
      this.searchText = null;
    }
  }

  public int getSearchType() {
    return this.searchType;
  }

  public QueryRefundOrderReq setSearchType(int searchType) {
    this.searchType = searchType;
    setSearchTypeIsSet(true);
    return this;
  }

  public void unsetSearchType() {
    __isset_bit_vector.clear(__SEARCHTYPE_ISSET_ID);
  }

  /** Returns true if field searchType is set (has been assigned a value) and false otherwise */
  public boolean isSetSearchType() {
    return __isset_bit_vector.get(__SEARCHTYPE_ISSET_ID);
  }

  public void setSearchTypeIsSet(boolean value) {
    __isset_bit_vector.set(__SEARCHTYPE_ISSET_ID, value);
  }

  public int getQueryTimeType() {
    return this.queryTimeType;
  }

  public QueryRefundOrderReq setQueryTimeType(int queryTimeType) {
    this.queryTimeType = queryTimeType;
    setQueryTimeTypeIsSet(true);
    return this;
  }

  public void unsetQueryTimeType() {
    __isset_bit_vector.clear(__QUERYTIMETYPE_ISSET_ID);
  }

  /** Returns true if field queryTimeType is set (has been assigned a value) and false otherwise */
  public boolean isSetQueryTimeType() {
    return __isset_bit_vector.get(__QUERYTIMETYPE_ISSET_ID);
  }

  public void setQueryTimeTypeIsSet(boolean value) {
    __isset_bit_vector.set(__QUERYTIMETYPE_ISSET_ID, value);
  }

  public boolean isQueryFirstDetail() {
    return this.queryFirstDetail;
  }

  public QueryRefundOrderReq setQueryFirstDetail(boolean queryFirstDetail) {
    this.queryFirstDetail = queryFirstDetail;
    setQueryFirstDetailIsSet(true);
    return this;
  }

  public void unsetQueryFirstDetail() {
    __isset_bit_vector.clear(__QUERYFIRSTDETAIL_ISSET_ID);
  }

  /** Returns true if field queryFirstDetail is set (has been assigned a value) and false otherwise */
  public boolean isSetQueryFirstDetail() {
    return __isset_bit_vector.get(__QUERYFIRSTDETAIL_ISSET_ID);
  }

  public void setQueryFirstDetailIsSet(boolean value) {
    __isset_bit_vector.set(__QUERYFIRSTDETAIL_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, and any other value is cast to the
   * field's boxed type and passed to the typed setter, which also marks it set.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DISPLAY_MODE:
      if (value == null) {
        unsetDisplayMode();
      } else {
        // The cast requires an Integer; a Long or String here throws ClassCastException, and the
        // unboxed value is stored and marked set.
        setDisplayMode((Integer)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case BEGIN_TIME:
      if (value == null) {
        unsetBeginTime();
      } else {
        setBeginTime((Long)value);
      }
      break;

    case END_TIME:
      if (value == null) {
        unsetEndTime();
      } else {
        setEndTime((Long)value);
      }
      break;

    case LAST_ORDER_ID:
      if (value == null) {
        unsetLastOrderId();
      } else {
        setLastOrderId((String)value);
      }
      break;

    case LAST_SORT_TIME:
      if (value == null) {
        unsetLastSortTime();
      } else {
        setLastSortTime((Long)value);
      }
      break;

    case ORDER_SORT:
      if (value == null) {
        unsetOrderSort();
      } else {
        setOrderSort((Integer)value);
      }
      break;

    case ASC:
      if (value == null) {
        unsetAsc();
      } else {
        setAsc((Boolean)value);
      }
      break;

    case PAGE_NO:
      if (value == null) {
        unsetPageNo();
      } else {
        setPageNo((Integer)value);
      }
      break;

    case PAGE_SIZE:
      if (value == null) {
        unsetPageSize();
      } else {
        setPageSize((Integer)value);
      }
      break;

    case SEARCH_TEXT:
      if (value == null) {
        unsetSearchText();
      } else {
        setSearchText((String)value);
      }
      break;

    case SEARCH_TYPE:
      if (value == null) {
        unsetSearchType();
      } else {
        setSearchType((Integer)value);
      }
      break;

    case QUERY_TIME_TYPE:
      if (value == null) {
        unsetQueryTimeType();
      } else {
        setQueryTimeType((Integer)value);
      }
      break;

    case QUERY_FIRST_DETAIL:
      if (value == null) {
        unsetQueryFirstDetail();
      } else {
        setQueryFirstDetail((Boolean)value);
      }
      break;

    }
  }

  /**
   * Returns the current value boxed, whether or not the field is set, so an unset int field comes
   * back as Integer 0 and an unset string as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DISPLAY_MODE:
      return getDisplayMode();

    case STATUS:
      return getStatus();

    case BEGIN_TIME:
      return getBeginTime();

    case END_TIME:
      return getEndTime();

    case LAST_ORDER_ID:
      return getLastOrderId();

    case LAST_SORT_TIME:
      return getLastSortTime();

    case ORDER_SORT:
      return getOrderSort();

    case ASC:
      return isAsc();

    case PAGE_NO:
      return getPageNo();

    case PAGE_SIZE:
      return getPageSize();

    case SEARCH_TEXT:
      return getSearchText();

    case SEARCH_TYPE:
      return getSearchType();

    case QUERY_TIME_TYPE:
      return getQueryTimeType();

    case QUERY_FIRST_DETAIL:
      return isQueryFirstDetail();

    }
    // Reached only if a constant had no case above; a null field never gets here, because
    // switching on a null enum throws NullPointerException first.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException, unlike getFieldValue and
    // setFieldValue, which fail on null through the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DISPLAY_MODE:
      return isSetDisplayMode();
    case STATUS:
      return isSetStatus();
    case BEGIN_TIME:
      return isSetBeginTime();
    case END_TIME:
      return isSetEndTime();
    case LAST_ORDER_ID:
      return isSetLastOrderId();
    case LAST_SORT_TIME:
      return isSetLastSortTime();
    case ORDER_SORT:
      return isSetOrderSort();
    case ASC:
      return isSetAsc();
    case PAGE_NO:
      return isSetPageNo();
    case PAGE_SIZE:
      return isSetPageSize();
    case SEARCH_TEXT:
      return isSetSearchText();
    case SEARCH_TYPE:
      return isSetSearchType();
    case QUERY_TIME_TYPE:
      return isSetQueryTimeType();
    case QUERY_FIRST_DETAIL:
      return isSetQueryFirstDetail();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Routes to the typed overload only for instances of this class; any other type, or null, is
    // unequal.
    if (that == null)
      return false;
    if (that instanceof QueryRefundOrderReq)
      return this.equals((QueryRefundOrderReq)that);
    return false;
  }

  /**
   * Compares the twelve primitives by raw value regardless of their isset bits, and the two
   * strings by presence and then content.
   */
  public boolean equals(QueryRefundOrderReq that) {
    if (that == null)
      return false;

    // Because bits are ignored, a fresh object and one after setDisplayMode(0) are equal here, yet
    // compareTo ranks the unset one first, since false sorts before true.
    if (this.displayMode != that.displayMode)
      return false;

    if (this.status != that.status)
      return false;

    if (this.beginTime != that.beginTime)
      return false;

    if (this.endTime != that.endTime)
      return false;

    // Presence for strings means non-null, so both null counts as a match and skips the content
    // check.
    boolean this_present_lastOrderId = true && this.isSetLastOrderId();
    boolean that_present_lastOrderId = true && that.isSetLastOrderId();
    if (this_present_lastOrderId || that_present_lastOrderId) {
      if (!(this_present_lastOrderId && that_present_lastOrderId))
        return false;
      // Safe to dereference here: reaching this line means both sides are present, so both strings
      // are non-null.
      if (!this.lastOrderId.equals(that.lastOrderId))
        return false;
    }

    if (this.lastSortTime != that.lastSortTime)
      return false;

    if (this.orderSort != that.orderSort)
      return false;

    if (this.asc != that.asc)
      return false;

    if (this.pageNo != that.pageNo)
      return false;

    if (this.pageSize != that.pageSize)
      return false;

    boolean this_present_searchText = true && this.isSetSearchText();
    boolean that_present_searchText = true && that.isSetSearchText();
    if (this_present_searchText || that_present_searchText) {
      if (!(this_present_searchText && that_present_searchText))
        return false;
      if (!this.searchText.equals(that.searchText))
        return false;
    }

    if (this.searchType != that.searchType)
      return false;

    if (this.queryTimeType != that.queryTimeType)
      return false;

    if (this.queryFirstDetail != that.queryFirstDetail)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(QueryRefundOrderReq other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, and for each field an unset one sorts before a set one; for
    // example, if only other has displayMode set, false.compareTo(true) gives -1 and this sorts
    // first.
    lastComparison = Boolean.valueOf(isSetDisplayMode()).compareTo(other.isSetDisplayMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when this field is set; the check above already guaranteed other
    // has the same set state.
    if (isSetDisplayMode()) {
      lastComparison = TBaseHelper.compareTo(this.displayMode, other.displayMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetBeginTime()).compareTo(other.isSetBeginTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBeginTime()) {
      lastComparison = TBaseHelper.compareTo(this.beginTime, other.beginTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(other.isSetEndTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndTime()) {
      lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastOrderId()).compareTo(other.isSetLastOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastOrderId()) {
      // Both strings are non-null at this point, since both are set, and they are ordered by
      // String comparison.
      lastComparison = TBaseHelper.compareTo(this.lastOrderId, other.lastOrderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastSortTime()).compareTo(other.isSetLastSortTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastSortTime()) {
      lastComparison = TBaseHelper.compareTo(this.lastSortTime, other.lastSortTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderSort()).compareTo(other.isSetOrderSort());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderSort()) {
      lastComparison = TBaseHelper.compareTo(this.orderSort, other.orderSort);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAsc()).compareTo(other.isSetAsc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAsc()) {
      lastComparison = TBaseHelper.compareTo(this.asc, other.asc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPageNo()).compareTo(other.isSetPageNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPageNo()) {
      lastComparison = TBaseHelper.compareTo(this.pageNo, other.pageNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPageSize()).compareTo(other.isSetPageSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPageSize()) {
      lastComparison = TBaseHelper.compareTo(this.pageSize, other.pageSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSearchText()).compareTo(other.isSetSearchText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSearchText()) {
      lastComparison = TBaseHelper.compareTo(this.searchText, other.searchText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSearchType()).compareTo(other.isSetSearchType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSearchType()) {
      lastComparison = TBaseHelper.compareTo(this.searchType, other.searchType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetQueryTimeType()).compareTo(other.isSetQueryTimeType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetQueryTimeType()) {
      lastComparison = TBaseHelper.compareTo(this.queryTimeType, other.queryTimeType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetQueryFirstDetail()).compareTo(other.isSetQueryFirstDetail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetQueryFirstDetail()) {
      lastComparison = TBaseHelper.compareTo(this.queryFirstDetail, other.queryFirstDetail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All fourteen fields tied in set state and value.
    return 0;
  }

  /**
   * Delegates to findByThriftId, so an unknown id returns null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Picks the scheme by the protocol's scheme class, so a TTupleProtocol decodes with the tuple
    // layout and other protocols with the standard one.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // The same dispatch as read, so writer and reader must use the same kind of protocol for the
    // bytes to match.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field, set or not, in id order, so an unset int shows as 0 just like a set 0.
    StringBuilder sb = new StringBuilder("QueryRefundOrderReq(");
    boolean first = true;

    sb.append("displayMode:");
    sb.append(this.displayMode);
    first = false;
    // first becomes false after the first field, so every later field is preceded by ", ", giving
    // output such as "QueryRefundOrderReq(displayMode:0, status:0, ...)".
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("beginTime:");
    sb.append(this.beginTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("endTime:");
    sb.append(this.endTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("lastOrderId:");
    // A null string is printed as the text "null", so an unset field and a string holding "null"
    // look the same here.
    if (this.lastOrderId == null) {
      sb.append("null");
    } else {
      sb.append(this.lastOrderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("lastSortTime:");
    sb.append(this.lastSortTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderSort:");
    sb.append(this.orderSort);
    first = false;
    if (!first) sb.append(", ");
    sb.append("asc:");
    sb.append(this.asc);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pageNo:");
    sb.append(this.pageNo);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pageSize:");
    sb.append(this.pageSize);
    first = false;
    if (!first) sb.append(", ");
    sb.append("searchText:");
    if (this.searchText == null) {
      sb.append("null");
    } else {
      sb.append(this.searchText);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("searchType:");
    sb.append(this.searchType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("queryTimeType:");
    sb.append(this.queryTimeType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("queryFirstDetail:");
    sb.append(this.queryFirstDetail);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so no combination of set or unset fields is rejected on read or write by the
   * standard scheme that calls it.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct in Thrift compact form instead of the default field dump,
   * wrapping any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // TCompactProtocol uses the standard scheme, so all twelve primitives are written and come
      // back marked set after readObject.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads the compact-protocol bytes written by writeObject into this instance.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // The new BitSet must exist before read, since the scheme's set calls write into it; its
      // size hint of 1 does not limit it, because BitSet grows as needed.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Builds a new standard scheme on each getScheme call; the scheme keeps no state between
   * structs.
   */
  private static class QueryRefundOrderReqStandardSchemeFactory implements SchemeFactory {
    public QueryRefundOrderReqStandardScheme getScheme() {
      return new QueryRefundOrderReqStandardScheme();
    }
  }

  /**
   * Encodes fields with id and type headers, so a reader can accept fields in any order and skip
   * ones it does not know.
   */
  private static class QueryRefundOrderReqStandardScheme extends StandardScheme<QueryRefundOrderReq> {

    /**
     * Fields that do not appear in the input keep whatever value and set state the struct already
     * had, so read into a fresh or cleared instance to avoid stale values.
     */
    public void read(TProtocol iprot, QueryRefundOrderReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // field type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        // Dispatches on the wire id, then checks the type code before reading, so a field with the
        // right id but wrong type is skipped rather than misread.
        switch (schemeField.id) {
          case 1: // DISPLAY_MODE
            // Type code 8 is i32; on a mismatch the value is skipped, and displayMode keeps its
            // earlier value and set state.
            if (schemeField.type == 8) {
              struct.displayMode = iprot.readI32();
              struct.setDisplayModeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // STATUS
            if (schemeField.type == 8) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BEGIN_TIME
            if (schemeField.type == 10) {
              struct.beginTime = iprot.readI64();
              struct.setBeginTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // END_TIME
            if (schemeField.type == 10) {
              struct.endTime = iprot.readI64();
              struct.setEndTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // LAST_ORDER_ID
            if (schemeField.type == 11) {
              struct.lastOrderId = iprot.readString();
              // Has no effect, since the string was just read and is non-null, which already makes
              // the field count as set.
              struct.setLastOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // LAST_SORT_TIME
            if (schemeField.type == 10) {
              struct.lastSortTime = iprot.readI64();
              struct.setLastSortTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ORDER_SORT
            if (schemeField.type == 8) {
              struct.orderSort = iprot.readI32();
              struct.setOrderSortIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // ASC
            if (schemeField.type == 2) {
              struct.asc = iprot.readBool();
              struct.setAscIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // PAGE_NO
            if (schemeField.type == 8) {
              struct.pageNo = iprot.readI32();
              struct.setPageNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // PAGE_SIZE
            if (schemeField.type == 8) {
              struct.pageSize = iprot.readI32();
              struct.setPageSizeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // SEARCH_TEXT
            if (schemeField.type == 11) {
              struct.searchText = iprot.readString();
              struct.setSearchTextIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // SEARCH_TYPE
            if (schemeField.type == 8) {
              struct.searchType = iprot.readI32();
              struct.setSearchTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // QUERY_TIME_TYPE
            if (schemeField.type == 8) {
              struct.queryTimeType = iprot.readI32();
              struct.setQueryTimeTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // QUERY_FIRST_DETAIL
            if (schemeField.type == 2) {
              struct.queryFirstDetail = iprot.readBool();
              struct.setQueryFirstDetailIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, such as a field added by a newer peer, are consumed and ignored, so older
          // readers still parse newer messages.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field before the loop reads the next header; the loop ends only at the stop
        // marker.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is read; with validate empty it never rejects anything.
      struct.validate();
    }

    /**
     * Writes fields in id order; for example, an object with only setPageNo(1) still sends
     * displayMode 0, status 0 and every other primitive, and skips both strings.
     */
    public void write(TProtocol oprot, QueryRefundOrderReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Primitive fields are written whatever their isset bit, so a reader marks all twelve set
      // after a standard-scheme round trip.
      oprot.writeFieldBegin(DISPLAY_MODE_FIELD_DESC);
      oprot.writeI32(struct.displayMode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BEGIN_TIME_FIELD_DESC);
      oprot.writeI64(struct.beginTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(END_TIME_FIELD_DESC);
      oprot.writeI64(struct.endTime);
      oprot.writeFieldEnd();
      // A null string is left out entirely, so the reader sees the field as absent and it stays
      // null on that side.
      if (struct.lastOrderId != null) {
        oprot.writeFieldBegin(LAST_ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.lastOrderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(LAST_SORT_TIME_FIELD_DESC);
      oprot.writeI64(struct.lastSortTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ORDER_SORT_FIELD_DESC);
      oprot.writeI32(struct.orderSort);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ASC_FIELD_DESC);
      oprot.writeBool(struct.asc);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAGE_NO_FIELD_DESC);
      oprot.writeI32(struct.pageNo);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAGE_SIZE_FIELD_DESC);
      oprot.writeI32(struct.pageSize);
      oprot.writeFieldEnd();
      if (struct.searchText != null) {
        oprot.writeFieldBegin(SEARCH_TEXT_FIELD_DESC);
        oprot.writeString(struct.searchText);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SEARCH_TYPE_FIELD_DESC);
      oprot.writeI32(struct.searchType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(QUERY_TIME_TYPE_FIELD_DESC);
      oprot.writeI32(struct.queryTimeType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(QUERY_FIRST_DETAIL_FIELD_DESC);
      oprot.writeBool(struct.queryFirstDetail);
      oprot.writeFieldEnd();
      // The stop marker (type 0) is what ends the reader's loop; without it the reader would keep
      // reading past the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Builds a new tuple scheme on each getScheme call; like the standard one it holds no state.
   */
  private static class QueryRefundOrderReqTupleSchemeFactory implements SchemeFactory {
    public QueryRefundOrderReqTupleScheme getScheme() {
      return new QueryRefundOrderReqTupleScheme();
    }
  }

  /**
   * The wire form is a 14-bit presence map followed by the present values in id order, with no ids
   * or type codes, so both peers must agree on field count and order.
   */
  private static class QueryRefundOrderReqTupleScheme extends TupleScheme<QueryRefundOrderReq> {

    @Override
    public void write(TProtocol prot, QueryRefundOrderReq struct) throws TException {
      // The cast assumes the caller passed a TTupleProtocol, which holds when this scheme was
      // chosen through the schemes map by that protocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit n stands for field id n+1, so bit 0 is displayMode and bit 13 is queryFirstDetail;
      // unlike the standard scheme, this one honours the isset bits for primitives.
      BitSet optionals = new BitSet();
      if (struct.isSetDisplayMode()) {
        optionals.set(0);
      }
      if (struct.isSetStatus()) {
        optionals.set(1);
      }
      if (struct.isSetBeginTime()) {
        optionals.set(2);
      }
      if (struct.isSetEndTime()) {
        optionals.set(3);
      }
      if (struct.isSetLastOrderId()) {
        optionals.set(4);
      }
      if (struct.isSetLastSortTime()) {
        optionals.set(5);
      }
      if (struct.isSetOrderSort()) {
        optionals.set(6);
      }
      if (struct.isSetAsc()) {
        optionals.set(7);
      }
      if (struct.isSetPageNo()) {
        optionals.set(8);
      }
      if (struct.isSetPageSize()) {
        optionals.set(9);
      }
      if (struct.isSetSearchText()) {
        optionals.set(10);
      }
      if (struct.isSetSearchType()) {
        optionals.set(11);
      }
      if (struct.isSetQueryTimeType()) {
        optionals.set(12);
      }
      if (struct.isSetQueryFirstDetail()) {
        optionals.set(13);
      }
      // Always writes exactly 14 bits; for example, with only pageNo and pageSize set, bits 8 and
      // 9 are on and just those two i32 values follow.
      oprot.writeBitSet(optionals, 14);
      // Values follow in the same order as the bits, and each is written only if its bit was set
      // above, so the reader can pair them up.
      if (struct.isSetDisplayMode()) {
        oprot.writeI32(struct.displayMode);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetBeginTime()) {
        oprot.writeI64(struct.beginTime);
      }
      if (struct.isSetEndTime()) {
        oprot.writeI64(struct.endTime);
      }
      if (struct.isSetLastOrderId()) {
        oprot.writeString(struct.lastOrderId);
      }
      if (struct.isSetLastSortTime()) {
        oprot.writeI64(struct.lastSortTime);
      }
      if (struct.isSetOrderSort()) {
        oprot.writeI32(struct.orderSort);
      }
      if (struct.isSetAsc()) {
        oprot.writeBool(struct.asc);
      }
      if (struct.isSetPageNo()) {
        oprot.writeI32(struct.pageNo);
      }
      if (struct.isSetPageSize()) {
        oprot.writeI32(struct.pageSize);
      }
      if (struct.isSetSearchText()) {
        oprot.writeString(struct.searchText);
      }
      if (struct.isSetSearchType()) {
        oprot.writeI32(struct.searchType);
      }
      if (struct.isSetQueryTimeType()) {
        oprot.writeI32(struct.queryTimeType);
      }
      if (struct.isSetQueryFirstDetail()) {
        oprot.writeBool(struct.queryFirstDetail);
      }
    }

    @Override
    public void read(TProtocol prot, QueryRefundOrderReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads exactly the 14 bits the writer sent; a different count would shift every value that
      // follows.
      BitSet incoming = iprot.readBitSet(14);
      // Fields must be read in the same order they were written, because the values carry no ids;
      // a field whose bit is off keeps its previous value and set state.
      if (incoming.get(0)) {
        struct.displayMode = iprot.readI32();
        struct.setDisplayModeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(2)) {
        struct.beginTime = iprot.readI64();
        struct.setBeginTimeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.endTime = iprot.readI64();
        struct.setEndTimeIsSet(true);
      }
      // A string arrives only when bit 4 was set by a non-null value, so the read value is
      // non-null and marks the field set.
      if (incoming.get(4)) {
        struct.lastOrderId = iprot.readString();
        struct.setLastOrderIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.lastSortTime = iprot.readI64();
        struct.setLastSortTimeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.orderSort = iprot.readI32();
        struct.setOrderSortIsSet(true);
      }
      if (incoming.get(7)) {
        struct.asc = iprot.readBool();
        struct.setAscIsSet(true);
      }
      if (incoming.get(8)) {
        struct.pageNo = iprot.readI32();
        struct.setPageNoIsSet(true);
      }
      if (incoming.get(9)) {
        struct.pageSize = iprot.readI32();
        struct.setPageSizeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.searchText = iprot.readString();
        struct.setSearchTextIsSet(true);
      }
      if (incoming.get(11)) {
        struct.searchType = iprot.readI32();
        struct.setSearchTypeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.queryTimeType = iprot.readI32();
        struct.setQueryTimeTypeIsSet(true);
      }
      // The last of the fourteen optional values; nothing follows in the tuple encoding, as there
      // is no stop marker or struct end.
      if (incoming.get(13)) {
        struct.queryFirstDetail = iprot.readBool();
        struct.setQueryFirstDetailIsSet(true);
      }
    }
  }

}

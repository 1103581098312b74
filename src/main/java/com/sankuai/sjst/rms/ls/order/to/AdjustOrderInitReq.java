/*
 * Holds a request to open a table as an adjustment order, and converts it to and from Thrift wire
 * form. Primitive fields record whether they were assigned in a shared bit vector. List, string
 * and struct fields count as set only while non-null. The setters, unset methods, equals,
 * compareTo, toString and both encoders all read that presence state. read and write pick an
 * encoder by the protocol's scheme class: a standard protocol gets tagged field-by-field encoding,
 * and a tuple protocol gets a positional layout with a bitmap of optional fields. Java
 * serialization is routed through the compact protocol by writeObject and readObject.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;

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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 【交易】开台请求
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "【交易】开台请求",
        name = "AdjustOrderInitReq"
)
@SuppressWarnings({ "cast", "rawtypes", "serial", "unchecked" })
public class AdjustOrderInitReq implements org.apache.thrift.TBase<com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq, com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq._Fields>, java.io.Serializable, Cloneable {
  // Struct name written at the start of each standard-scheme encoding; the tuple scheme writes no
  // struct header at all.
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AdjustOrderInitReq");

  // Each descriptor pairs a wire id with its wire type. The standard reader switches on these same
  // ids 1 to 11 and checks the same types, so changing an id or type here without the matching
  // case in read makes the reader skip that field as unknown.
  private static final org.apache.thrift.protocol.TField AREA_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("areaId", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField TABLE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("tableId", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField CUSTOMER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("customerCount", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField STAFFS_FIELD_DESC = new org.apache.thrift.protocol.TField("staffs", org.apache.thrift.protocol.TType.LIST, (short)4);
  private static final org.apache.thrift.protocol.TField TABLE_COMMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("tableComment", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField BUSINESS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("businessType", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField ORIGIN_ORDER_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("originOrderNo", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField ISLOAD_FIELD_DESC = new org.apache.thrift.protocol.TField("isload", org.apache.thrift.protocol.TType.BOOL, (short)8);
  private static final org.apache.thrift.protocol.TField INTERIM_AUTH_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("interimAuthInfo", org.apache.thrift.protocol.TType.STRUCT, (short)9);
  private static final org.apache.thrift.protocol.TField ADJUST_REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("adjustReason", org.apache.thrift.protocol.TType.STRING, (short)10);
  private static final org.apache.thrift.protocol.TField ADJUST_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("adjustType", org.apache.thrift.protocol.TType.I32, (short)11);

  // Maps a protocol's scheme class to the factory that builds its encoder. read and write index it
  // with the protocol's getScheme(), so a protocol that reports any other scheme class gets null
  // here and the call ends in a NullPointerException.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Both factories are registered in this static initializer, which runs before any instance can
    // call read or write.
    schemes.put(StandardScheme.class, new AdjustOrderInitReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AdjustOrderInitReqTupleSchemeFactory());
  }

  // Optional. Its presence is bit 0 of the isset vector rather than a sentinel value, so an areaId
  // set to 0 is still written, while an unset one is left out by both encoders.
  @FieldDoc(description = "桌台区域ID", name = "areaId", requiredness = Requiredness.OPTIONAL)
  public long areaId; // optional
  // Required. The standard reader throws if it is missing, and both writers always emit it; if it
  // was never set, 0 goes out.
  @FieldDoc(description = "桌台ID", name = "tableId", requiredness = Requiredness.REQUIRED)
  public long tableId; // required
  // Required, with the same handling as tableId: always written, and its absence after a standard
  // read is an error.
  @FieldDoc(description = "就餐人数", name = "customerCount", requiredness = Requiredness.REQUIRED)
  public int customerCount; // required
  // Optional list. Null means unset; an empty list counts as set and is written with a length of
  // 0.
  @FieldDoc(description = "员工信息", name = "staffs", requiredness = Requiredness.OPTIONAL)
  public List<OrderStaff> staffs; // optional
  @FieldDoc(description = "桌台备注", name = "tableComment", requiredness = Requiredness.OPTIONAL)
  public String tableComment; // optional
  // The standard scheme writes it every time, but the tuple scheme writes it only when its isset
  // bit is on. A value never set therefore arrives as 0 either way, but stays marked unset only
  // after a tuple round trip.
  @FieldDoc(description = "业务类型", name = "businessType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int businessType; // optional in, required out
  @FieldDoc(description = "原订单id", name = "originOrderNo", requiredness = Requiredness.OPTIONAL)
  public String originOrderNo; // optional
  // Required. The getter returns false both when it was set to false and when it was never set.
  @FieldDoc(description = "是否加载原订单", name = "isload", requiredness = Requiredness.REQUIRED)
  public boolean isload; // required
  // Optional nested struct. The copy constructor builds a new instance instead of sharing the
  // source's.
  @FieldDoc(description = "桌台提成人提权信息，如没有则不填写", name = "interimAuthInfo", requiredness = Requiredness.OPTIONAL)
  public InterimAuthInfo interimAuthInfo; // optional
  @FieldDoc(description = "调整单原因", name = "adjustReason", requiredness = Requiredness.OPTIONAL)
  public String adjustReason; // optional
  // The annotation lists 1 and 2 as its values, but nothing in this class checks it, so any int is
  // stored and sent. It is encoded under the same rules as businessType.
  @FieldDoc(description = "调整单类型：1正2负", name = "adjustType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int adjustType; // optional in, required out

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries its wire id and the field name used by findByName and in the metadata
     * map.
     */
    AREA_ID((short)1, "areaId"),
    TABLE_ID((short)2, "tableId"),
    CUSTOMER_COUNT((short)3, "customerCount"),
    STAFFS((short)4, "staffs"),
    TABLE_COMMENT((short)5, "tableComment"),
    BUSINESS_TYPE((short)6, "businessType"),
    ORIGIN_ORDER_NO((short)7, "originOrderNo"),
    ISLOAD((short)8, "isload"),
    INTERIM_AUTH_INFO((short)9, "interimAuthInfo"),
    ADJUST_REASON((short)10, "adjustReason"),
    ADJUST_TYPE((short)11, "adjustType");

    /**
     * Filled once from every constant in the static block below, so findByName is a single lookup;
     * it is case-sensitive, and an unknown name gives null.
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
      // Ids outside 1 to 11, including 0 and negatives, fall to the default and return null;
      // fieldForId passes that null on to its caller.
      switch(fieldId) {
        case 1: // AREA_ID
          return AREA_ID;
        case 2: // TABLE_ID
          return TABLE_ID;
        case 3: // CUSTOMER_COUNT
          return CUSTOMER_COUNT;
        case 4: // STAFFS
          return STAFFS;
        case 5: // TABLE_COMMENT
          return TABLE_COMMENT;
        case 6: // BUSINESS_TYPE
          return BUSINESS_TYPE;
        case 7: // ORIGIN_ORDER_NO
          return ORIGIN_ORDER_NO;
        case 8: // ISLOAD
          return ISLOAD;
        case 9: // INTERIM_AUTH_INFO
          return INTERIM_AUTH_INFO;
        case 10: // ADJUST_REASON
          return ADJUST_REASON;
        case 11: // ADJUST_TYPE
          return ADJUST_TYPE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId but fails loudly; for example, id 12 throws
      // IllegalArgumentException with the message "Field 12 doesn't exist!".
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

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __AREAID_ISSET_ID = 0;
  private static final int __TABLEID_ISSET_ID = 1;
  private static final int __CUSTOMERCOUNT_ISSET_ID = 2;
  private static final int __BUSINESSTYPE_ISSET_ID = 3;
  private static final int __ISLOAD_ISSET_ID = 4;
  private static final int __ADJUSTTYPE_ISSET_ID = 5;
  // Shared presence state for all primitive fields. The copy constructor replaces its contents
  // with the source's bits, and readObject replaces the whole object.
  private BitSet __isset_bit_vector = new BitSet(6);
  private _Fields optionals[] = {_Fields.AREA_ID,_Fields.STAFFS,_Fields.TABLE_COMMENT,_Fields.ORIGIN_ORDER_NO,_Fields.INTERIM_AUTH_INFO,_Fields.ADJUST_REASON};
  // Read-only per-field requirement and type metadata. businessType and adjustType are DEFAULT,
  // which matches the standard scheme writing them unconditionally.
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // The EnumMap keeps entries in _Fields order, which is also wire-id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.AREA_ID, new org.apache.thrift.meta_data.FieldMetaData("areaId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.TABLE_ID, new org.apache.thrift.meta_data.FieldMetaData("tableId", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CUSTOMER_COUNT, new org.apache.thrift.meta_data.FieldMetaData("customerCount", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.STAFFS, new org.apache.thrift.meta_data.FieldMetaData("staffs", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, com.sankuai.sjst.rms.ls.order.bo.OrderStaff.class))));
    tmpMap.put(_Fields.TABLE_COMMENT, new org.apache.thrift.meta_data.FieldMetaData("tableComment", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BUSINESS_TYPE, new org.apache.thrift.meta_data.FieldMetaData("businessType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORIGIN_ORDER_NO, new org.apache.thrift.meta_data.FieldMetaData("originOrderNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ISLOAD, new org.apache.thrift.meta_data.FieldMetaData("isload", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.INTERIM_AUTH_INFO, new org.apache.thrift.meta_data.FieldMetaData("interimAuthInfo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, com.sankuai.sjst.rms.ls.order.to.InterimAuthInfo.class)));
    tmpMap.put(_Fields.ADJUST_REASON, new org.apache.thrift.meta_data.FieldMetaData("adjustReason", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ADJUST_TYPE, new org.apache.thrift.meta_data.FieldMetaData("adjustType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in Thrift's global metadata registry, so
    // FieldMetaData.getStructMetaDataMap can return it for AdjustOrderInitReq.class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq.class, metaDataMap);
  }

  // Leaves every field unset: numbers 0, isload false, references null and every isset bit clear.
  // A standard read into it must therefore supply tableId, customerCount and isload, or it throws.
  public AdjustOrderInitReq() {
  }

  // Assigns the three required fields plus businessType and adjustType, and marks each one set;
  // areaId and all reference fields stay unset.
  public AdjustOrderInitReq(
    long tableId,
    int customerCount,
    int businessType,
    boolean isload,
    int adjustType)
  {
    this();
    this.tableId = tableId;
    setTableIdIsSet(true);
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    this.businessType = businessType;
    setBusinessTypeIsSet(true);
    this.isload = isload;
    setIsloadIsSet(true);
    this.adjustType = adjustType;
    setAdjustTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AdjustOrderInitReq(com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq other) {
    // Presence bits are copied first so primitive fields keep their set or unset state. The
    // primitive values themselves are then copied whether set or not.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.areaId = other.areaId;
    this.tableId = other.tableId;
    this.customerCount = other.customerCount;
    if (other.isSetStaffs()) {
      // Each staff goes through OrderStaff's copy constructor into a new list, so the copy does
      // not share the list object with other.
      List<OrderStaff> copiedStaffs = new ArrayList<OrderStaff>();
      for (OrderStaff otherStaff : other.staffs) {
        copiedStaffs.add(new com.sankuai.sjst.rms.ls.order.bo.OrderStaff(otherStaff));
      }
      this.staffs = copiedStaffs;
    }
    if (other.isSetTableComment()) {
      // Strings are immutable, so sharing the reference is enough here.
      this.tableComment = other.tableComment;
    }
    this.businessType = other.businessType;
    if (other.isSetOriginOrderNo()) {
      this.originOrderNo = other.originOrderNo;
    }
    this.isload = other.isload;
    if (other.isSetInterimAuthInfo()) {
      // The nested struct is rebuilt through its copy constructor rather than shared.
      this.interimAuthInfo = new com.sankuai.sjst.rms.ls.order.to.InterimAuthInfo(other.interimAuthInfo);
    }
    if (other.isSetAdjustReason()) {
      this.adjustReason = other.adjustReason;
    }
    this.adjustType = other.adjustType;
  }

  @Override
  public com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq deepCopy() {
    // Delegates to the copy constructor, so the result has the same presence bits and independent
    // list and nested struct objects.
    return new com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq(this);
  }

  @Override
  public void clear() {
    // Brings the struct back to the state of the no-argument constructor. Each primitive's bit is
    // cleared and its value zeroed; reference fields become unset by going null.
    setAreaIdIsSet(false);
    this.areaId = 0;
    setTableIdIsSet(false);
    this.tableId = 0;
    setCustomerCountIsSet(false);
    this.customerCount = 0;
    this.staffs = null;
    this.tableComment = null;
    setBusinessTypeIsSet(false);
    this.businessType = 0;
    this.originOrderNo = null;
    setIsloadIsSet(false);
    this.isload = false;
    this.interimAuthInfo = null;
    this.adjustReason = null;
    setAdjustTypeIsSet(false);
    this.adjustType = 0;
  }

  public long getAreaId() {
    return this.areaId;
  }

  // Returns this so that setters can be chained, for example new
  // AdjustOrderInitReq().setTableId(5).setCustomerCount(4).
  public com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq setAreaId(long areaId) {
    this.areaId = areaId;
    setAreaIdIsSet(true);
    return this;
  }

  // Clears only the presence bit; the stored number stays, so getAreaId still returns it while
  // both writers, equals and compareTo treat the field as absent.
  public void unsetAreaId() {
    __isset_bit_vector.clear(__AREAID_ISSET_ID);
  }

  /** Returns true if field areaId is set (has been assigned a value) and false otherwise */
  public boolean isSetAreaId() {
    return __isset_bit_vector.get(__AREAID_ISSET_ID);
  }

  // Flips the presence bit without touching the value; setAreaIdIsSet(true) on a fresh struct
  // makes areaId count as present with the value 0.
  public void setAreaIdIsSet(boolean value) {
    __isset_bit_vector.set(__AREAID_ISSET_ID, value);
  }

  public long getTableId() {
    return this.tableId;
  }

  public com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq setTableId(long tableId) {
    this.tableId = tableId;
    setTableIdIsSet(true);
    return this;
  }

  // Clears only the bit. Both writers still emit tableId and equals still compares its value;
  // compareTo and a later standard-read check are what see it as missing.
  public void unsetTableId() {
    __isset_bit_vector.clear(__TABLEID_ISSET_ID);
  }

  /** Returns true if field tableId is set (has been assigned a value) and false otherwise */
  public boolean isSetTableId() {
    return __isset_bit_vector.get(__TABLEID_ISSET_ID);
  }

  public void setTableIdIsSet(boolean value) {
    __isset_bit_vector.set(__TABLEID_ISSET_ID, value);
  }

  public int getCustomerCount() {
    return this.customerCount;
  }

  public com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq setCustomerCount(int customerCount) {
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    return this;
  }

  public void unsetCustomerCount() {
    __isset_bit_vector.clear(__CUSTOMERCOUNT_ISSET_ID);
  }

  /** Returns true if field customerCount is set (has been assigned a value) and false otherwise */
  public boolean isSetCustomerCount() {
    return __isset_bit_vector.get(__CUSTOMERCOUNT_ISSET_ID);
  }

  public void setCustomerCountIsSet(boolean value) {
    __isset_bit_vector.set(__CUSTOMERCOUNT_ISSET_ID, value);
  }

  // Returns 0 for both a null list and an empty one; isSetStaffs tells the two apart.
  public int getStaffsSize() {
    return (this.staffs == null) ? 0 : this.staffs.size();
  }

  // Returns null, not an empty iterator, when the list is unset, so callers must check before
  // looping.
  public java.util.Iterator<OrderStaff> getStaffsIterator() {
    return (this.staffs == null) ? null : this.staffs.iterator();
  }

  // Creates the list on first use, so adding one element also makes staffs count as set.
  public void addToStaffs(OrderStaff elem) {
    if (this.staffs == null) {
      this.staffs = new ArrayList<OrderStaff>();
    }
    this.staffs.add(elem);
  }

  public List<OrderStaff> getStaffs() {
    return this.staffs;
  }

  // Stores the caller's list itself, so later changes the caller makes to it show up here; passing
  // null unsets the field.
  public com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq setStaffs(List<OrderStaff> staffs) {
    this.staffs = staffs;
    return this;
  }

  public void unsetStaffs() {
    this.staffs = null;
  }

  /** Returns true if field staffs is set (has been assigned a value) and false otherwise */
  public boolean isSetStaffs() {
    return this.staffs != null;
  }

  // Only false has an effect, by nulling the list; true does nothing, because presence follows
  // from the list being non-null.
  public void setStaffsIsSet(boolean value) {
    if (!value) {
      this.staffs = null;
    }
  }

  public String getTableComment() {
    return this.tableComment;
  }

  // Passing null unsets the field, since presence is the reference being non-null.
  public com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq setTableComment(String tableComment) {
    this.tableComment = tableComment;
    return this;
  }

  public void unsetTableComment() {
    this.tableComment = null;
  }

  /** Returns true if field tableComment is set (has been assigned a value) and false otherwise */
  public boolean isSetTableComment() {
    return this.tableComment != null;
  }

  // As with staffs, true is a no-op and false clears the value.
  public void setTableCommentIsSet(boolean value) {
    if (!value) {
      this.tableComment = null;
    }
  }

  public int getBusinessType() {
    return this.businessType;
  }

  // Marks businessType set, which the tuple writer needs before it will send the value.
  public com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq setBusinessType(int businessType) {
    this.businessType = businessType;
    setBusinessTypeIsSet(true);
    return this;
  }

  public void unsetBusinessType() {
    __isset_bit_vector.clear(__BUSINESSTYPE_ISSET_ID);
  }

  /** Returns true if field businessType is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessType() {
    return __isset_bit_vector.get(__BUSINESSTYPE_ISSET_ID);
  }

  public void setBusinessTypeIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSTYPE_ISSET_ID, value);
  }

  public String getOriginOrderNo() {
    return this.originOrderNo;
  }

  // Null unsets; any non-null string, even an empty one, counts as set and is written.
  public com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq setOriginOrderNo(String originOrderNo) {
    this.originOrderNo = originOrderNo;
    return this;
  }

  public void unsetOriginOrderNo() {
    this.originOrderNo = null;
  }

  /** Returns true if field originOrderNo is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginOrderNo() {
    return this.originOrderNo != null;
  }

  public void setOriginOrderNoIsSet(boolean value) {
    if (!value) {
      this.originOrderNo = null;
    }
  }

  // Cannot tell "set to false" from "never set"; use isSetIsload for that.
  public boolean isIsload() {
    return this.isload;
  }

  // Marks isload set. Both writers emit isload regardless, so the bit only matters to
  // equals-independent checks such as compareTo and the standard read.
  public com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq setIsload(boolean isload) {
    this.isload = isload;
    setIsloadIsSet(true);
    return this;
  }

  public void unsetIsload() {
    __isset_bit_vector.clear(__ISLOAD_ISSET_ID);
  }

  /** Returns true if field isload is set (has been assigned a value) and false otherwise */
  public boolean isSetIsload() {
    return __isset_bit_vector.get(__ISLOAD_ISSET_ID);
  }

  public void setIsloadIsSet(boolean value) {
    __isset_bit_vector.set(__ISLOAD_ISSET_ID, value);
  }

  public InterimAuthInfo getInterimAuthInfo() {
    return this.interimAuthInfo;
  }

  // Stores the given object itself; the copy constructor is the place where a separate copy is
  // made.
  public com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq setInterimAuthInfo(InterimAuthInfo interimAuthInfo) {
    this.interimAuthInfo = interimAuthInfo;
    return this;
  }

  public void unsetInterimAuthInfo() {
    this.interimAuthInfo = null;
  }

  /** Returns true if field interimAuthInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetInterimAuthInfo() {
    return this.interimAuthInfo != null;
  }

  public void setInterimAuthInfoIsSet(boolean value) {
    if (!value) {
      this.interimAuthInfo = null;
    }
  }

  public String getAdjustReason() {
    return this.adjustReason;
  }

  // Null unsets, like the other string fields.
  public com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq setAdjustReason(String adjustReason) {
    this.adjustReason = adjustReason;
    return this;
  }

  public void unsetAdjustReason() {
    this.adjustReason = null;
  }

  /** Returns true if field adjustReason is set (has been assigned a value) and false otherwise */
  public boolean isSetAdjustReason() {
    return this.adjustReason != null;
  }

  public void setAdjustReasonIsSet(boolean value) {
    if (!value) {
      this.adjustReason = null;
    }
  }

  public int getAdjustType() {
    return this.adjustType;
  }

  // Marks adjustType set, which the tuple writer needs before it will send the value.
  public com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq setAdjustType(int adjustType) {
    this.adjustType = adjustType;
    setAdjustTypeIsSet(true);
    return this;
  }

  public void unsetAdjustType() {
    __isset_bit_vector.clear(__ADJUSTTYPE_ISSET_ID);
  }

  /** Returns true if field adjustType is set (has been assigned a value) and false otherwise */
  public boolean isSetAdjustType() {
    return __isset_bit_vector.get(__ADJUSTTYPE_ISSET_ID);
  }

  public void setAdjustTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ADJUSTTYPE_ISSET_ID, value);
  }

  // Generic setter keyed by field. Null unsets the field, and anything else is cast to the field's
  // boxed type, so an Integer passed for AREA_ID throws ClassCastException.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case AREA_ID:
      if (value == null) {
        unsetAreaId();
      } else {
        setAreaId((Long)value);
      }
      break;

    case TABLE_ID:
      if (value == null) {
        unsetTableId();
      } else {
        setTableId((Long)value);
      }
      break;

    case CUSTOMER_COUNT:
      if (value == null) {
        unsetCustomerCount();
      } else {
        setCustomerCount((Integer)value);
      }
      break;

    case STAFFS:
      if (value == null) {
        unsetStaffs();
      } else {
        // The cast does not check element types; a list holding other objects fails only when an
        // element is used as an OrderStaff.
        setStaffs((List<OrderStaff>)value);
      }
      break;

    case TABLE_COMMENT:
      if (value == null) {
        unsetTableComment();
      } else {
        setTableComment((String)value);
      }
      break;

    case BUSINESS_TYPE:
      if (value == null) {
        unsetBusinessType();
      } else {
        setBusinessType((Integer)value);
      }
      break;

    case ORIGIN_ORDER_NO:
      if (value == null) {
        unsetOriginOrderNo();
      } else {
        setOriginOrderNo((String)value);
      }
      break;

    case ISLOAD:
      if (value == null) {
        unsetIsload();
      } else {
        setIsload((Boolean)value);
      }
      break;

    case INTERIM_AUTH_INFO:
      if (value == null) {
        unsetInterimAuthInfo();
      } else {
        setInterimAuthInfo((InterimAuthInfo)value);
      }
      break;

    case ADJUST_REASON:
      if (value == null) {
        unsetAdjustReason();
      } else {
        setAdjustReason((String)value);
      }
      break;

    case ADJUST_TYPE:
      if (value == null) {
        unsetAdjustType();
      } else {
        setAdjustType((Integer)value);
      }
      break;

    }
  }

  // Boxes primitives even when unset, so AREA_ID on a fresh struct gives 0L rather than null; only
  // reference fields return null when unset.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case AREA_ID:
      return Long.valueOf(getAreaId());

    case TABLE_ID:
      return Long.valueOf(getTableId());

    case CUSTOMER_COUNT:
      return Integer.valueOf(getCustomerCount());

    case STAFFS:
      return getStaffs();

    case TABLE_COMMENT:
      return getTableComment();

    case BUSINESS_TYPE:
      return Integer.valueOf(getBusinessType());

    case ORIGIN_ORDER_NO:
      return getOriginOrderNo();

    case ISLOAD:
      return Boolean.valueOf(isIsload());

    case INTERIM_AUTH_INFO:
      return getInterimAuthInfo();

    case ADJUST_REASON:
      return getAdjustReason();

    case ADJUST_TYPE:
      return Integer.valueOf(getAdjustType());

    }
    // Every constant has a case above, and a null field throws NullPointerException at the switch,
    // so only an enum constant with no case here would reach this line.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front with IllegalArgumentException, instead of the NullPointerException
    // the switch would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case AREA_ID:
      return isSetAreaId();
    case TABLE_ID:
      return isSetTableId();
    case CUSTOMER_COUNT:
      return isSetCustomerCount();
    case STAFFS:
      return isSetStaffs();
    case TABLE_COMMENT:
      return isSetTableComment();
    case BUSINESS_TYPE:
      return isSetBusinessType();
    case ORIGIN_ORDER_NO:
      return isSetOriginOrderNo();
    case ISLOAD:
      return isSetIsload();
    case INTERIM_AUTH_INFO:
      return isSetInterimAuthInfo();
    case ADJUST_REASON:
      return isSetAdjustReason();
    case ADJUST_TYPE:
      return isSetAdjustType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any other type gives false; matching instances go to the typed overload below.
    if (that instanceof com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq)
      return this.equals((com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq)that);
    return false;
  }

  // Optional fields must match in presence and then in value. tableId, customerCount,
  // businessType, isload and adjustType are compared by value alone, so a struct that never set
  // tableId equals one that set it to 0.
  public boolean equals(com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq that) {
    if (that == null)
      return false;

    boolean this_present_areaId = true && this.isSetAreaId();
    boolean that_present_areaId = true && that.isSetAreaId();
    if (this_present_areaId || that_present_areaId) {
      if (!(this_present_areaId && that_present_areaId))
        return false;
      if (this.areaId != that.areaId)
        return false;
    }

    // Both flags are constant true, so the presence test always passes and only the value
    // comparison decides.
    boolean this_present_tableId = true;
    boolean that_present_tableId = true;
    if (this_present_tableId || that_present_tableId) {
      if (!(this_present_tableId && that_present_tableId))
        return false;
      if (this.tableId != that.tableId)
        return false;
    }

    boolean this_present_customerCount = true;
    boolean that_present_customerCount = true;
    if (this_present_customerCount || that_present_customerCount) {
      if (!(this_present_customerCount && that_present_customerCount))
        return false;
      if (this.customerCount != that.customerCount)
        return false;
    }

    boolean this_present_staffs = true && this.isSetStaffs();
    boolean that_present_staffs = true && that.isSetStaffs();
    if (this_present_staffs || that_present_staffs) {
      if (!(this_present_staffs && that_present_staffs))
        return false;
      // List.equals compares sizes and then elements in order through OrderStaff.equals, so the
      // same staffs in a different order are not equal.
      if (!this.staffs.equals(that.staffs))
        return false;
    }

    boolean this_present_tableComment = true && this.isSetTableComment();
    boolean that_present_tableComment = true && that.isSetTableComment();
    if (this_present_tableComment || that_present_tableComment) {
      if (!(this_present_tableComment && that_present_tableComment))
        return false;
      if (!this.tableComment.equals(that.tableComment))
        return false;
    }

    boolean this_present_businessType = true;
    boolean that_present_businessType = true;
    if (this_present_businessType || that_present_businessType) {
      if (!(this_present_businessType && that_present_businessType))
        return false;
      if (this.businessType != that.businessType)
        return false;
    }

    boolean this_present_originOrderNo = true && this.isSetOriginOrderNo();
    boolean that_present_originOrderNo = true && that.isSetOriginOrderNo();
    if (this_present_originOrderNo || that_present_originOrderNo) {
      if (!(this_present_originOrderNo && that_present_originOrderNo))
        return false;
      if (!this.originOrderNo.equals(that.originOrderNo))
        return false;
    }

    boolean this_present_isload = true;
    boolean that_present_isload = true;
    if (this_present_isload || that_present_isload) {
      if (!(this_present_isload && that_present_isload))
        return false;
      if (this.isload != that.isload)
        return false;
    }

    boolean this_present_interimAuthInfo = true && this.isSetInterimAuthInfo();
    boolean that_present_interimAuthInfo = true && that.isSetInterimAuthInfo();
    if (this_present_interimAuthInfo || that_present_interimAuthInfo) {
      if (!(this_present_interimAuthInfo && that_present_interimAuthInfo))
        return false;
      if (!this.interimAuthInfo.equals(that.interimAuthInfo))
        return false;
    }

    boolean this_present_adjustReason = true && this.isSetAdjustReason();
    boolean that_present_adjustReason = true && that.isSetAdjustReason();
    if (this_present_adjustReason || that_present_adjustReason) {
      if (!(this_present_adjustReason && that_present_adjustReason))
        return false;
      if (!this.adjustReason.equals(that.adjustReason))
        return false;
    }

    boolean this_present_adjustType = true;
    boolean that_present_adjustType = true;
    if (this_present_adjustType || that_present_adjustType) {
      if (!(this_present_adjustType && that_present_adjustType))
        return false;
      if (this.adjustType != that.adjustType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Gives the same value for every instance, which stays consistent with equals for any pair;
    // hash-based collections then put all instances in one bucket.
    return 0;
  }

  // Compares field by field in id order: first by presence, where unset sorts before set because
  // false is less than true, then by value, and returns at the first difference. For example,
  // areaId unset against areaId 7 returns a negative result before any later field is looked at.
  @Override
  public int compareTo(com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq other) {
    // Instances of different runtime classes are ordered by class name alone.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unlike equals, presence is checked for every field here, including required ones, so an
    // unset tableId sorts before a set one even when both hold 0.
    lastComparison = Boolean.valueOf(isSetAreaId()).compareTo(other.isSetAreaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.areaId, other.areaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableId()).compareTo(other.isSetTableId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableId, other.tableId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(other.isSetCustomerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomerCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customerCount, other.customerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStaffs()).compareTo(other.isSetStaffs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStaffs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.staffs, other.staffs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableComment()).compareTo(other.isSetTableComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableComment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableComment, other.tableComment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessType, other.businessType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginOrderNo()).compareTo(other.isSetOriginOrderNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginOrderNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originOrderNo, other.originOrderNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsload()).compareTo(other.isSetIsload());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsload()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isload, other.isload);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInterimAuthInfo()).compareTo(other.isSetInterimAuthInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInterimAuthInfo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.interimAuthInfo, other.interimAuthInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdjustReason()).compareTo(other.isSetAdjustReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdjustReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.adjustReason, other.adjustReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdjustType()).compareTo(other.isSetAdjustType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdjustType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.adjustType, other.adjustType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  // Looks the id up through _Fields; ids 1 to 11 map to constants and any other id gives null.
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // The protocol decides the encoder: a TTupleProtocol reports TupleScheme, and other protocols
  // report StandardScheme. Each call gets a new scheme object from the factory.
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  // Uses the same scheme lookup as read, so data must be read back with a protocol that uses the
  // same scheme.
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // areaId and the reference fields appear only when set, while the five other primitives always
    // appear. A struct built with (5, 4, 0, true, 1) prints AdjustOrderInitReq(tableId:5,
    // customerCount:4, businessType:0, isload:true, adjustType:1).
    StringBuilder sb = new StringBuilder("AdjustOrderInitReq(");
    boolean first = true;

    if (isSetAreaId()) {
      sb.append("areaId:");
      sb.append(this.areaId);
      first = false;
    }
    // first is already false whenever areaId was printed, which is the only case where tableId
    // needs a leading separator.
    if (!first) sb.append(", ");
    sb.append("tableId:");
    sb.append(this.tableId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("customerCount:");
    sb.append(this.customerCount);
    first = false;
    if (isSetStaffs()) {
      if (!first) sb.append(", ");
      sb.append("staffs:");
      if (this.staffs == null) {
        sb.append("null");
      } else {
        sb.append(this.staffs);
      }
      first = false;
    }
    if (isSetTableComment()) {
      if (!first) sb.append(", ");
      sb.append("tableComment:");
      if (this.tableComment == null) {
        sb.append("null");
      } else {
        sb.append(this.tableComment);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("businessType:");
    sb.append(this.businessType);
    first = false;
    if (isSetOriginOrderNo()) {
      if (!first) sb.append(", ");
      sb.append("originOrderNo:");
      if (this.originOrderNo == null) {
        sb.append("null");
      } else {
        sb.append(this.originOrderNo);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("isload:");
    sb.append(this.isload);
    first = false;
    if (isSetInterimAuthInfo()) {
      if (!first) sb.append(", ");
      sb.append("interimAuthInfo:");
      if (this.interimAuthInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.interimAuthInfo);
      }
      first = false;
    }
    if (isSetAdjustReason()) {
      if (!first) sb.append(", ");
      sb.append("adjustReason:");
      if (this.adjustReason == null) {
        sb.append("null");
      } else {
        sb.append(this.adjustReason);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("adjustType:");
    sb.append(this.adjustType);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // Has an empty body, so write never rejects a struct; the only required-field checks are at the
  // end of the standard read.
  public void validate() throws org.apache.thrift.TException {
  }

  // Java serialization writes the compact-protocol bytes instead of the default field layout. The
  // compact protocol uses the standard scheme, so required fields are checked again when the bytes
  // are read back.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Thrift errors are wrapped so that they fit the IOException contract of serialization.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // Reads through the same compact protocol that writeObject used. BitSet grows on demand, so
      // the size hint of 1 above still holds all six presence bits.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class AdjustOrderInitReqStandardSchemeFactory implements SchemeFactory {
    /**
     * A new scheme object is returned on every call, so no state is shared between reads or
     * writes.
     */
    public AdjustOrderInitReqStandardScheme getScheme() {
      return new AdjustOrderInitReqStandardScheme();
    }
  }

  private static class AdjustOrderInitReqStandardScheme extends StandardScheme<com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq> {

    /**
     * Loops over tagged fields until STOP. A known id is read only when its wire type matches, and
     * otherwise skipped; unknown ids are skipped too, so input with extra or retyped fields still
     * parses. A repeated id overwrites the earlier value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // AREA_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.areaId = iprot.readI64();
              struct.setAreaIdIsSet(true);
            } else {
              // A type mismatch is skipped rather than treated as an error, so the field simply
              // stays unset.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TABLE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.tableId = iprot.readI64();
              struct.setTableIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CUSTOMER_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.customerCount = iprot.readI32();
              struct.setCustomerCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // STAFFS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header supplies the element count, which is used as the initial
                // capacity and the loop bound; each element decodes itself through
                // OrderStaff.read.
                org.apache.thrift.protocol.TList staffList = iprot.readListBegin();
                struct.staffs = new ArrayList<OrderStaff>(staffList.size);
                OrderStaff staff;
                for (int i = 0; i < staffList.size; ++i)
                {
                  staff = new com.sankuai.sjst.rms.ls.order.bo.OrderStaff();
                  staff.read(iprot);
                  struct.staffs.add(staff);
                }
                iprot.readListEnd();
              }
              // The list is already non-null at this point, so this call changes nothing; presence
              // comes from the assignment above.
              struct.setStaffsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TABLE_COMMENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tableComment = iprot.readString();
              struct.setTableCommentIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // BUSINESS_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.businessType = iprot.readI32();
              struct.setBusinessTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ORIGIN_ORDER_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.originOrderNo = iprot.readString();
              struct.setOriginOrderNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // ISLOAD
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isload = iprot.readBool();
              struct.setIsloadIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // INTERIM_AUTH_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.interimAuthInfo = new com.sankuai.sjst.rms.ls.order.to.InterimAuthInfo();
              struct.interimAuthInfo.read(iprot);
              struct.setInterimAuthInfoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // ADJUST_REASON
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.adjustReason = iprot.readString();
              struct.setAdjustReasonIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // ADJUST_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.adjustType = iprot.readI32();
              struct.setAdjustTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skipping by wire type consumes the whole unknown value, including nested lists or
            // structs, so the next readFieldBegin lands on a field boundary.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Required fields are checked only after the loop, so they may arrive in any order.
      // businessType and adjustType are not checked, and they keep 0 if absent.
      if (!struct.isSetTableId()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'tableId' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetCustomerCount()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'customerCount' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetIsload()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'isload' was not found in serialized data! Struct: " + toString());
      }
      // validate has an empty body, so nothing further is checked after the required-field tests.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq struct) throws org.apache.thrift.TException {
      // validate runs before any bytes are written; as it checks nothing, every struct is written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // areaId is written only when its bit is set, while the required fields below are written
      // unconditionally.
      if (struct.isSetAreaId()) {
        oprot.writeFieldBegin(AREA_ID_FIELD_DESC);
        oprot.writeI64(struct.areaId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TABLE_ID_FIELD_DESC);
      oprot.writeI64(struct.tableId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
      oprot.writeI32(struct.customerCount);
      oprot.writeFieldEnd();
      // For reference fields, the null test and the isSet test are the same condition.
      if (struct.staffs != null) {
        if (struct.isSetStaffs()) {
          oprot.writeFieldBegin(STAFFS_FIELD_DESC);
          {
            // The list header records STRUCT as the element type and the current size, then each
            // staff writes itself in list order.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.staffs.size()));
            for (OrderStaff staff : struct.staffs)
            {
              staff.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.tableComment != null) {
        if (struct.isSetTableComment()) {
          oprot.writeFieldBegin(TABLE_COMMENT_FIELD_DESC);
          oprot.writeString(struct.tableComment);
          oprot.writeFieldEnd();
        }
      }
      // Written every time, even if never set, which is why a standard read always marks
      // businessType as set.
      oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
      oprot.writeI32(struct.businessType);
      oprot.writeFieldEnd();
      if (struct.originOrderNo != null) {
        if (struct.isSetOriginOrderNo()) {
          oprot.writeFieldBegin(ORIGIN_ORDER_NO_FIELD_DESC);
          oprot.writeString(struct.originOrderNo);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(ISLOAD_FIELD_DESC);
      oprot.writeBool(struct.isload);
      oprot.writeFieldEnd();
      if (struct.interimAuthInfo != null) {
        if (struct.isSetInterimAuthInfo()) {
          oprot.writeFieldBegin(INTERIM_AUTH_INFO_FIELD_DESC);
          struct.interimAuthInfo.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.adjustReason != null) {
        if (struct.isSetAdjustReason()) {
          oprot.writeFieldBegin(ADJUST_REASON_FIELD_DESC);
          oprot.writeString(struct.adjustReason);
          oprot.writeFieldEnd();
        }
      }
      // Written every time, like businessType, so a standard read always marks it set.
      oprot.writeFieldBegin(ADJUST_TYPE_FIELD_DESC);
      oprot.writeI32(struct.adjustType);
      oprot.writeFieldEnd();
      // The stop marker ends the field loop in the standard reader; without it, the reader would
      // keep reading into whatever follows.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AdjustOrderInitReqTupleSchemeFactory implements SchemeFactory {
    /**
     * A new tuple scheme object is returned on every call.
     */
    public AdjustOrderInitReqTupleScheme getScheme() {
      return new AdjustOrderInitReqTupleScheme();
    }
  }

  // Positional layout with no field ids: the three required fields in fixed order, an 8-bit
  // presence bitmap, then each present optional value in bitmap order. Reader and writer must
  // agree on this order exactly, and unknown data cannot be skipped, so both sides need the same
  // field list.
  private static class AdjustOrderInitReqTupleScheme extends TupleScheme<com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The required fields lead without any presence marker and are written whether or not their
      // bits are set.
      oprot.writeI64(struct.tableId);
      oprot.writeI32(struct.customerCount);
      oprot.writeBool(struct.isload);
      // Bits 0 to 7 follow the optional fields in id order, leaving out the required ones. For
      // example, with only areaId and adjustType set, bits 0 and 7 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetAreaId()) {
        optionals.set(0);
      }
      if (struct.isSetStaffs()) {
        optionals.set(1);
      }
      if (struct.isSetTableComment()) {
        optionals.set(2);
      }
      if (struct.isSetBusinessType()) {
        optionals.set(3);
      }
      if (struct.isSetOriginOrderNo()) {
        optionals.set(4);
      }
      if (struct.isSetInterimAuthInfo()) {
        optionals.set(5);
      }
      if (struct.isSetAdjustReason()) {
        optionals.set(6);
      }
      if (struct.isSetAdjustType()) {
        optionals.set(7);
      }
      // The bitmap always takes 8 bit positions on the wire, whatever bits are on.
      oprot.writeBitSet(optionals, 8);
      if (struct.isSetAreaId()) {
        oprot.writeI64(struct.areaId);
      }
      if (struct.isSetStaffs()) {
        // The list is a bare count followed by the elements, with no element-type header, unlike
        // the standard scheme.
        oprot.writeI32(struct.staffs.size());
        for (OrderStaff staff : struct.staffs)
        {
          staff.write(oprot);
        }
      }
      if (struct.isSetTableComment()) {
        oprot.writeString(struct.tableComment);
      }
      if (struct.isSetBusinessType()) {
        oprot.writeI32(struct.businessType);
      }
      if (struct.isSetOriginOrderNo()) {
        oprot.writeString(struct.originOrderNo);
      }
      if (struct.isSetInterimAuthInfo()) {
        // The nested struct writes itself through the same tuple protocol, so its own layout
        // follows here with no length prefix.
        struct.interimAuthInfo.write(oprot);
      }
      if (struct.isSetAdjustReason()) {
        oprot.writeString(struct.adjustReason);
      }
      if (struct.isSetAdjustType()) {
        oprot.writeI32(struct.adjustType);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Mirrors the writer's order. The required fields are always present in this layout, so they
      // are marked set without any check.
      struct.tableId = iprot.readI64();
      struct.setTableIdIsSet(true);
      struct.customerCount = iprot.readI32();
      struct.setCustomerCountIsSet(true);
      struct.isload = iprot.readBool();
      struct.setIsloadIsSet(true);
      // Must read the same 8 bit positions the writer wrote, or every later value is misaligned.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        struct.areaId = iprot.readI64();
        struct.setAreaIdIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The TList is built locally only to carry the count read as an i32; the element type is
          // fixed as STRUCT because none is on the wire.
          org.apache.thrift.protocol.TList staffList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.staffs = new ArrayList<OrderStaff>(staffList.size);
          OrderStaff staff;
          for (int i = 0; i < staffList.size; ++i)
          {
            staff = new com.sankuai.sjst.rms.ls.order.bo.OrderStaff();
            staff.read(iprot);
            struct.staffs.add(staff);
          }
        }
        struct.setStaffsIsSet(true);
      }
      if (incoming.get(2)) {
        struct.tableComment = iprot.readString();
        struct.setTableCommentIsSet(true);
      }
      // businessType stays unset and 0 when its bit is off, unlike after a standard read.
      if (incoming.get(3)) {
        struct.businessType = iprot.readI32();
        struct.setBusinessTypeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.originOrderNo = iprot.readString();
        struct.setOriginOrderNoIsSet(true);
      }
      if (incoming.get(5)) {
        struct.interimAuthInfo = new com.sankuai.sjst.rms.ls.order.to.InterimAuthInfo();
        struct.interimAuthInfo.read(iprot);
        struct.setInterimAuthInfoIsSet(true);
      }
      if (incoming.get(6)) {
        struct.adjustReason = iprot.readString();
        struct.setAdjustReasonIsSet(true);
      }
      // adjustType is the last optional value, so nothing of this struct follows it on the wire.
      if (incoming.get(7)) {
        struct.adjustType = iprot.readI32();
        struct.setAdjustTypeIsSet(true);
      }
    }
  }

}

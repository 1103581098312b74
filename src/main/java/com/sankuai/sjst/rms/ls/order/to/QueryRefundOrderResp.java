/*
 * Holds a query response made of four optional parts: a list of detail structs, a paging struct, a
 * statistics struct and one more detail struct. It converts that response to and from Thrift
 * protocols. A field counts as set exactly when it is non-null. read and write look up a scheme by
 * the protocol's scheme class. The standard scheme writes tagged fields ended by a stop marker,
 * while the tuple scheme writes a four-bit presence mask followed by only the present values in id
 * order. Java serialization is routed through the compact protocol, and equals and compareTo walk
 * the fields in id order.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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

/**
 * 查询店内退单列表（含卡片模式/列表模式）resp
 */
@TypeDoc(description = "查询店内退单列表（含卡片模式/列表模式）resp", name = "QueryRefundOrderResp", category = TypeCategory.STRUCT)
public class QueryRefundOrderResp implements org.apache.thrift.TBase<QueryRefundOrderResp, QueryRefundOrderResp._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor handed to writeStructBegin by the standard writer; the tuple writer never
   * uses it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("QueryRefundOrderResp");

  /**
   * Each descriptor pairs a wire type with a field id; 15 is Thrift's list type and 12 its struct
   * type. Ids 1 to 4 must match findByThriftId and the cases in the standard reader, or written
   * fields would be skipped when read back.
   */
  private static final org.apache.thrift.protocol.TField ITEMS_FIELD_DESC = new org.apache.thrift.protocol.TField("items", (byte) 15, (short)1);
  private static final org.apache.thrift.protocol.TField PAGING_FIELD_DESC = new org.apache.thrift.protocol.TField("paging", (byte) 12, (short)2);
  private static final org.apache.thrift.protocol.TField STATISTICS_FIELD_DESC = new org.apache.thrift.protocol.TField("statistics", (byte) 12, (short)3);
  private static final org.apache.thrift.protocol.TField FIRST_DETAIL_FIELD_DESC = new org.apache.thrift.protocol.TField("firstDetail", (byte) 12, (short)4);

  /**
   * read and write fetch a factory from this map on every call, keyed by the class the protocol
   * reports from getScheme, so each protocol used with this struct needs an entry here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new QueryRefundOrderRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new QueryRefundOrderRespTupleSchemeFactory());
  }

  /**
   * As with every field here, null means unset: there is no separate isset bit, so the isSet
   * methods, the writers and the tuple mask all test for null.
   */
  @FieldDoc(
      description = "退单详情", name = "items", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<RefundOrderDetail> items;
  /**
   * 分页信息
   */
  @FieldDoc(
      description = "分页信息", name = "paging", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public PageTO paging;
  /**
   * 统计信息
   */
  @FieldDoc(
      description = "统计信息", name = "statistics", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public OrderStatistics statistics;
  /**
   * 第一条退单详情
   */
  @FieldDoc(
      description = "第一条退单详情", name = "firstDetail", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public RefundOrderDetail firstDetail;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant ties a Thrift field id to the name used by byName and by metaDataMap.
     */
    ITEMS((short)1, "items"),
    PAGING((short)2, "paging"),
    STATISTICS((short)3, "statistics"),
    FIRST_DETAIL((short)4, "firstDetail");

    /**
     * Filled once from every constant in the static block below, so findByName resolves exactly
     * the four field names and returns null for anything else, null included.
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
      // Unknown ids return null rather than throwing, and fieldForId passes that null to its
      // caller.
      switch(fieldId) {
        case 1: // ITEMS
          return ITEMS;
        case 2: // PAGING
          return PAGING;
        case 3: // STATISTICS
          return STATISTICS;
        case 4: // FIRST_DETAIL
          return FIRST_DETAIL;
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
      // For example, findByThriftIdOrThrow(5) gets null from findByThriftId and throws "Field 5
      // doesn't exist!".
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

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in constant order; the 3 given to each FieldMetaData is Thrift's
    // default requiredness, and the nested metadata records list-of-struct or struct types.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ITEMS, new org.apache.thrift.meta_data.FieldMetaData("items", (byte) 3,
        new org.apache.thrift.meta_data.ListMetaData((byte) 15,
            new org.apache.thrift.meta_data.StructMetaData((byte) 12, RefundOrderDetail.class))));
    tmpMap.put(_Fields.PAGING, new org.apache.thrift.meta_data.FieldMetaData("paging", (byte) 3,
        new org.apache.thrift.meta_data.StructMetaData((byte) 12, PageTO.class)));
    tmpMap.put(_Fields.STATISTICS, new org.apache.thrift.meta_data.FieldMetaData("statistics", (byte) 3,
        new org.apache.thrift.meta_data.StructMetaData((byte) 12, OrderStatistics.class)));
    tmpMap.put(_Fields.FIRST_DETAIL, new org.apache.thrift.meta_data.FieldMetaData("firstDetail", (byte) 3,
        new org.apache.thrift.meta_data.StructMetaData((byte) 12, RefundOrderDetail.class)));
    // The map is wrapped read-only and then registered with FieldMetaData under this class, so
    // Thrift utilities can look up the field types at run time once the class is initialized.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(QueryRefundOrderResp.class, metaDataMap);
  }

  public QueryRefundOrderResp() {
  }
  /**
   * Stores the arguments as given, without copying; any null argument leaves that field unset.
   */
  public QueryRefundOrderResp(
    List<RefundOrderDetail> items,
    PageTO paging,
    OrderStatistics statistics,
    RefundOrderDetail firstDetail)
  {
    this();
    this.items = items;
    this.paging = paging;
    this.statistics = statistics;
    this.firstDetail = firstDetail;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public QueryRefundOrderResp(QueryRefundOrderResp other) {
    // Each set field is rebuilt through its own copy constructor, and the list is rebuilt element
    // by element, so later changes to the copy's list or elements do not reach other. Fields unset
    // in other stay null here.
    if (other.isSetItems()) {
      List<RefundOrderDetail> __this__items = new ArrayList<RefundOrderDetail>(other.items.size());
      for (RefundOrderDetail other_element : other.items) {
        __this__items.add(new RefundOrderDetail(other_element));
      }
      this.items = __this__items;
    }
    if (other.isSetPaging()) {
      this.paging = new PageTO(other.paging);
    }
    if (other.isSetStatistics()) {
      this.statistics = new OrderStatistics(other.statistics);
    }
    if (other.isSetFirstDetail()) {
      this.firstDetail = new RefundOrderDetail(other.firstDetail);
    }
  }

  @Override
  public QueryRefundOrderResp deepCopy() {
    return new QueryRefundOrderResp(this);
  }

  @Override
  public void clear() {
    // Returns every field to the unset state, the same as a newly constructed instance.
    this.items = null;
    this.paging = null;
    this.statistics = null;
    this.firstDetail = null;
  }

  public int getItemsSize() {
    // Gives 0 both for an unset list and for an empty one, so callers that must tell those apart
    // should use isSetItems.
    return (this.items == null) ? 0 : this.items.size();
  }

  public java.util.Iterator<RefundOrderDetail> getItemsIterator() {
    // Returns null, not an empty iterator, when items is unset, so callers must check before
    // iterating.
    return (this.items == null) ? null : this.items.iterator();
  }

  public void addToItems(RefundOrderDetail elem) {
    // Creates the list lazily, so the first added element also makes items count as set.
    if (this.items == null) {
      this.items = new ArrayList<RefundOrderDetail>();
    }
    this.items.add(elem);
  }

  public List<RefundOrderDetail> getItems() {
    return this.items;
  }

  /**
   * Keeps the caller's list reference; passing null has the same effect as unsetItems. Returns
   * this so calls can be chained.
   */
  public QueryRefundOrderResp setItems(List<RefundOrderDetail> items) {
    this.items = items;
    return this;
  }

  public void unsetItems() {
    this.items = null;
  }

  /** Returns true if field items is set (has been assigned a value) and false otherwise */
  public boolean isSetItems() {
    return this.items != null;
  }

  /**
   * Passing true does nothing, because presence is derived from non-null; the readers call it
   * after they have already assigned the list. Only false changes state, by clearing the field.
   */
  public void setItemsIsSet(boolean value) {
    if (!value) {
      this.items = null;
    }
  }

  /**
   * 分页信息
   */
  public PageTO getPaging() {
    return this.paging;
  }

  /**
   * 分页信息
   */
  public QueryRefundOrderResp setPaging(PageTO paging) {
    this.paging = paging;
    return this;
  }

  public void unsetPaging() {
    this.paging = null;
  }

  /** Returns true if field paging is set (has been assigned a value) and false otherwise */
  public boolean isSetPaging() {
    return this.paging != null;
  }

  /**
   * Same pattern as setItemsIsSet: true is a no-op and false clears paging.
   */
  public void setPagingIsSet(boolean value) {
    if (!value) {
      this.paging = null;
    }
  }

  /**
   * 统计信息
   */
  public OrderStatistics getStatistics() {
    return this.statistics;
  }

  /**
   * 统计信息
   */
  public QueryRefundOrderResp setStatistics(OrderStatistics statistics) {
    this.statistics = statistics;
    return this;
  }

  public void unsetStatistics() {
    this.statistics = null;
  }

  /** Returns true if field statistics is set (has been assigned a value) and false otherwise */
  public boolean isSetStatistics() {
    return this.statistics != null;
  }

  public void setStatisticsIsSet(boolean value) {
    if (!value) {
      this.statistics = null;
    }
  }

  /**
   * 第一条退单详情
   */
  public RefundOrderDetail getFirstDetail() {
    return this.firstDetail;
  }

  /**
   * 第一条退单详情
   */
  public QueryRefundOrderResp setFirstDetail(RefundOrderDetail firstDetail) {
    this.firstDetail = firstDetail;
    return this;
  }

  public void unsetFirstDetail() {
    this.firstDetail = null;
  }

  /** Returns true if field firstDetail is set (has been assigned a value) and false otherwise */
  public boolean isSetFirstDetail() {
    return this.firstDetail != null;
  }

  public void setFirstDetailIsSet(boolean value) {
    if (!value) {
      this.firstDetail = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field. Otherwise the value is cast to the field's type, so a wrong
    // struct type throws ClassCastException. The list cast is unchecked, however, so wrong element
    // types are not caught here.
    switch (field) {
    case ITEMS:
      if (value == null) {
        unsetItems();
      } else {
        setItems((List<RefundOrderDetail>)value);
      }
      break;

    case PAGING:
      if (value == null) {
        unsetPaging();
      } else {
        setPaging((PageTO)value);
      }
      break;

    case STATISTICS:
      if (value == null) {
        unsetStatistics();
      } else {
        setStatistics((OrderStatistics)value);
      }
      break;

    case FIRST_DETAIL:
      if (value == null) {
        unsetFirstDetail();
      } else {
        setFirstDetail((RefundOrderDetail)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Unset fields come back as null. A null field argument throws NullPointerException at the
    // switch, and with all four constants handled, the trailing IllegalStateException is not
    // reached.
    switch (field) {
    case ITEMS:
      return getItems();

    case PAGING:
      return getPaging();

    case STATISTICS:
      return getStatistics();

    case FIRST_DETAIL:
      return getFirstDetail();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ITEMS:
      return isSetItems();
    case PAGING:
      return isSetPaging();
    case STATISTICS:
      return isSetStatistics();
    case FIRST_DETAIL:
      return isSetFirstDetail();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any non-null object of this class goes to the typed overload; everything else is unequal.
    if (that instanceof QueryRefundOrderResp)
      return this.equals((QueryRefundOrderResp)that);
    return false;
  }

  public boolean equals(QueryRefundOrderResp that) {
    if (that == null)
      return false;

    // Two fields match when both are unset, or both are set and equal; if only one is set, the
    // result is false. For example, an empty items list against a null one is unequal, because an
    // empty list still counts as set.
    boolean this_present_items = true && this.isSetItems();
    boolean that_present_items = true && that.isSetItems();
    if (this_present_items || that_present_items) {
      if (!(this_present_items && that_present_items))
        return false;
      // List.equals compares size, then elements pairwise in order, so the same details in a
      // different order make the responses unequal.
      if (!this.items.equals(that.items))
        return false;
    }

    boolean this_present_paging = true && this.isSetPaging();
    boolean that_present_paging = true && that.isSetPaging();
    if (this_present_paging || that_present_paging) {
      if (!(this_present_paging && that_present_paging))
        return false;
      if (!this.paging.equals(that.paging))
        return false;
    }

    boolean this_present_statistics = true && this.isSetStatistics();
    boolean that_present_statistics = true && that.isSetStatistics();
    if (this_present_statistics || that_present_statistics) {
      if (!(this_present_statistics && that_present_statistics))
        return false;
      if (!this.statistics.equals(that.statistics))
        return false;
    }

    boolean this_present_firstDetail = true && this.isSetFirstDetail();
    boolean that_present_firstDetail = true && that.isSetFirstDetail();
    if (this_present_firstDetail || that_present_firstDetail) {
      if (!(this_present_firstDetail && that_present_firstDetail))
        return false;
      if (!this.firstDetail.equals(that.firstDetail))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(QueryRefundOrderResp other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts an unset field before a set one. For example, if this has no items and
    // other does, false.compareTo(true) gives -1 and comparison stops there.
    lastComparison = Boolean.valueOf(isSetItems()).compareTo(other.isSetItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItems()) {
      // Only reached when both lists are set, since a difference in presence already returned
      // above; TBaseHelper compares list sizes first and then elements in order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.items, other.items);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPaging()).compareTo(other.isSetPaging());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaging()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.paging, other.paging);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatistics()).compareTo(other.isSetStatistics());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatistics()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.statistics, other.statistics);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirstDetail()).compareTo(other.isSetFirstDetail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstDetail()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.firstDetail, other.firstDetail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Delegates to findByThriftId, so an unknown id yields null.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol's scheme class selects the factory, and a fresh scheme object reads into this
    // instance. Fields absent from the input keep whatever values this instance already held.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Writing dispatches the same way as read, so both sides of a connection must use protocols
    // with the same scheme for the bytes to match.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("QueryRefundOrderResp(");

    sb.append("items:");
    if (this.items == null) {
      sb.append("null");
    } else {
      sb.append(this.items);
    }
    sb.append(", ");
    sb.append("paging:");
    if (this.paging == null) {
      sb.append("null");
    } else {
      sb.append(this.paging);
    }
    sb.append(", ");
    sb.append("statistics:");
    if (this.statistics == null) {
      sb.append("null");
    } else {
      sb.append(this.statistics);
    }
    sb.append(", ");
    sb.append("firstDetail:");
    if (this.firstDetail == null) {
      sb.append("null");
    } else {
      sb.append(this.firstDetail);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization stores this object as compact-protocol bytes inside the object stream
      // instead of using default field serialization, and any TException is rethrown as
      // IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Must use the same compact protocol as writeObject, since the stream holds Thrift bytes
      // rather than serialized Java fields.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class QueryRefundOrderRespStandardSchemeFactory implements SchemeFactory {
    @Override
    public QueryRefundOrderRespStandardScheme getScheme() {
      return new QueryRefundOrderRespStandardScheme();
    }
  }

  private static class QueryRefundOrderRespStandardScheme extends StandardScheme<QueryRefundOrderResp> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, QueryRefundOrderResp struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until the stop marker. Each known id with the expected type is parsed,
      // while a wrong type or an unknown id is skipped, so extra fields in the input do not break
      // reading.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // field type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ITEMS
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The count from the list header sizes the ArrayList, and each element is a fresh
                // struct that reads itself from the same protocol.
                struct.items = new ArrayList<RefundOrderDetail>(list.size);
                RefundOrderDetail element;
                for (int i = 0; i < list.size; ++i)
                {
                  element = new RefundOrderDetail();
                  element.read(iprot);
                  struct.items.add(element);
                }
                iprot.readListEnd();
              }
              // No-op here, since items was just assigned a non-null list.
              struct.setItemsIsSet(true);
            } else { 
              // A field 1 whose wire type is not a list is skipped whole and leaves items as it
              // was.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PAGING
            if (schemeField.type == 12) {
              struct.paging = new PageTO();
              struct.paging.read(iprot);
              struct.setPagingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // STATISTICS
            if (schemeField.type == 12) {
              struct.statistics = new OrderStatistics();
              struct.statistics.read(iprot);
              struct.setStatisticsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FIRST_DETAIL
            if (schemeField.type == 12) {
              struct.firstDetail = new RefundOrderDetail();
              struct.firstDetail.read(iprot);
              struct.setFirstDetailIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd runs after both parsed and skipped fields, keeping the protocol aligned for
        // the next header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // validate has no checks, so input with any subset of the four fields is accepted.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, QueryRefundOrderResp struct) throws org.apache.thrift.TException {
      // Only non-null fields are written, each with its descriptor and in id order, so unset
      // fields do not appear on the wire at all.
      struct.validate();

      oprot.writeStructBegin(QueryRefundOrderResp.STRUCT_DESC);
      if (struct.items != null) {
        oprot.writeFieldBegin(QueryRefundOrderResp.ITEMS_FIELD_DESC);
        {
          // The list header records element type 12 and the size, and the reader uses that count
          // to know how many elements follow.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.items.size()));
          for (RefundOrderDetail element : struct.items)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.paging != null) {
        oprot.writeFieldBegin(QueryRefundOrderResp.PAGING_FIELD_DESC);
        struct.paging.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.statistics != null) {
        oprot.writeFieldBegin(QueryRefundOrderResp.STATISTICS_FIELD_DESC);
        struct.statistics.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.firstDetail != null) {
        oprot.writeFieldBegin(QueryRefundOrderResp.FIRST_DETAIL_FIELD_DESC);
        struct.firstDetail.write(oprot);
        oprot.writeFieldEnd();
      }
      // Writes the type-0 stop marker that ends the standard reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class QueryRefundOrderRespTupleSchemeFactory implements SchemeFactory {
    @Override
    public QueryRefundOrderRespTupleScheme getScheme() {
      return new QueryRefundOrderRespTupleScheme();
    }
  }

  private static class QueryRefundOrderRespTupleScheme extends TupleScheme<QueryRefundOrderResp> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, QueryRefundOrderResp struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; the scheme map only sends TupleScheme protocols here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. For example, with only paging and statistics set, bits 1
      // and 2 are set and the mask is 0110.
      BitSet optionals = new BitSet();
      if (struct.isSetItems()) {
        optionals.set(0);
      }
      if (struct.isSetPaging()) {
        optionals.set(1);
      }
      if (struct.isSetStatistics()) {
        optionals.set(2);
      }
      if (struct.isSetFirstDetail()) {
        optionals.set(3);
      }
      // Exactly four bits are written, and the values that follow carry no ids or types, so writer
      // and reader must agree on both the bit count and the field order.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetItems()) {
        {
          // The list is sent as a bare i32 count followed by its elements, without a list header.
          oprot.writeI32(struct.items.size());
          for (RefundOrderDetail element : struct.items)
          {
            element.write(oprot);
          }
        }
      }
      if (struct.isSetPaging()) {
        struct.paging.write(oprot);
      }
      if (struct.isSetStatistics()) {
        struct.statistics.write(oprot);
      }
      if (struct.isSetFirstDetail()) {
        struct.firstDetail.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, QueryRefundOrderResp struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same four-bit mask; fields whose bit is clear are left untouched rather than
      // cleared.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        {
          // The TList is built locally only to carry the count read from the wire; its element
          // type 12 is not read from the input.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.items = new ArrayList<RefundOrderDetail>(list.size);
          RefundOrderDetail element;
          for (int i = 0; i < list.size; ++i)
          {
            element = new RefundOrderDetail();
            element.read(iprot);
            struct.items.add(element);
          }
        }
        struct.setItemsIsSet(true);
      }
      if (incoming.get(1)) {
        // Each present struct field gets a new instance that reads its own contents, in the same
        // id order the writer used.
        struct.paging = new PageTO();
        struct.paging.read(iprot);
        struct.setPagingIsSet(true);
      }
      if (incoming.get(2)) {
        struct.statistics = new OrderStatistics();
        struct.statistics.read(iprot);
        struct.setStatisticsIsSet(true);
      }
      if (incoming.get(3)) {
        struct.firstDetail = new RefundOrderDetail();
        struct.firstDetail.read(iprot);
        struct.setFirstDetailIsSet(true);
      }
    }
  }

}

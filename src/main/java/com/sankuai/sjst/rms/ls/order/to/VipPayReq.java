/*
 * Bundles an order with a list of pay items, a list of coupon items and a list of discount items,
 * and moves that bundle to and from Thrift protocols. A field counts as set exactly when it is
 * non-null, so the presence checks, the copy constructor, equals, compareTo and both serializers
 * all test null-ness rather than keeping a separate flag. read and write pick a serializer by the
 * protocol's scheme class: the standard scheme writes tagged field headers and skips whatever it
 * does not recognise, while the tuple scheme writes a four-bit presence mask followed by the set
 * fields in id order. Java serialization goes through the same write and read path over a compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TList;

/**
 * @Description 会员核销请求
 */
@TypeDoc(description = "会员核销请求", category = TypeCategory.STRUCT, name = "VipPayReq")
public class VipPayReq implements org.apache.thrift.TBase<VipPayReq, VipPayReq._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name handed to writeStructBegin by the standard writer; the tuple writer never uses it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("VipPayReq");

  // type bytes: 12 = struct, 15 = list
  private static final org.apache.thrift.protocol.TField ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("order", (byte)12, (short)1);
  /**
   * The field ids here (1 to 4) must match the _Fields ids and the case labels in the standard
   * reader, or fields written by one side land in the wrong slot or get skipped on the other.
   */
  private static final org.apache.thrift.protocol.TField PAY_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("payList", (byte)15, (short)2);
  private static final org.apache.thrift.protocol.TField COUPON_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("couponList", (byte)15, (short)3);
  private static final org.apache.thrift.protocol.TField DISCOUNT_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("discountList", (byte)15, (short)4);

  /**
   * Maps a protocol's scheme class to the factory that builds this struct's serializer for it.
   * Only the two classes registered below are present, so read and write handle only protocols
   * that report one of them.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new VipPayReqStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new VipPayReqTupleSchemeFactory());
  }

  /**
   * Null means unset. The field is public, so direct assignment works exactly like setOrder,
   * because presence is nothing more than a null check.
   */
  @FieldDoc(
      description = "订单信息",
      name = "order",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public Order order;
  /**
   * Null means unset, while an empty list counts as set. The standard writer sends an empty list
   * as a list header with size 0, and the tuple writer sends it as a set bit followed by a count
   * of 0.
   */
  @FieldDoc(
      description = "会员支付列表",
      name = "payList",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<VipPayItem> payList;
  /**
   * Same presence rule as payList: null is unset and an empty list is set.
   */
  @FieldDoc(
      description = "优惠券列表",
      name = "couponList",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<CouponItem> couponList;
  /**
   * Same presence rule as payList: null is unset and an empty list is set.
   */
  @FieldDoc(
      description = "会员优惠列表",
      name = "discountList",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<VipDiscountItem> discountList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    ORDER((short)1, "order"),
    PAY_LIST((short)2, "payList"),
    COUPON_LIST((short)3, "couponList"),
    DISCOUNT_LIST((short)4, "discountList");

    /**
     * Name-to-constant index for findByName, filled once in the static block below from every
     * constant's field name.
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
      // Maps a wire field id to its constant. Any id outside 1 to 4 gives null; for example,
      // fieldForId(5) returns null, and the standard reader skips such a field through its default
      // branch.
      switch(fieldId) {
        case 1: // ORDER
          return ORDER;
        case 2: // PAY_LIST
          return PAY_LIST;
        case 3: // COUPON_LIST
          return COUPON_LIST;
        case 4: // DISCOUNT_LIST
          return DISCOUNT_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Unlike findByThriftId, this turns an unknown id into an IllegalArgumentException that
      // names the id.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name, such as "payList"; an unknown name or null
      // returns null, because HashMap accepts a null key lookup.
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

  /**
   * Per-field metadata keyed in enum order. The map is wrapped unmodifiable and registered
   * globally against VipPayReq.class, so code working through the metadata registry can look up
   * this struct's fields.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Each entry records the wire name, a requirement byte, and the value type: a struct for
    // order, and for the lists, list metadata wrapping the element's struct class.
    tmpMap.put(_Fields.ORDER, new org.apache.thrift.meta_data.FieldMetaData("order", (byte)3, 
        new org.apache.thrift.meta_data.StructMetaData((byte)12, Order.class)));
    tmpMap.put(_Fields.PAY_LIST, new org.apache.thrift.meta_data.FieldMetaData("payList", (byte)3, 
        new org.apache.thrift.meta_data.ListMetaData((byte)15, 
            new org.apache.thrift.meta_data.StructMetaData((byte)12, VipPayItem.class))));
    tmpMap.put(_Fields.COUPON_LIST, new org.apache.thrift.meta_data.FieldMetaData("couponList", (byte)3, 
        new org.apache.thrift.meta_data.ListMetaData((byte)15, 
            new org.apache.thrift.meta_data.StructMetaData((byte)12, CouponItem.class))));
    tmpMap.put(_Fields.DISCOUNT_LIST, new org.apache.thrift.meta_data.FieldMetaData("discountList", (byte)3, 
        new org.apache.thrift.meta_data.ListMetaData((byte)15, 
            new org.apache.thrift.meta_data.StructMetaData((byte)12, VipDiscountItem.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(VipPayReq.class, metaDataMap);
  }

  public VipPayReq() {
  }

  /**
   * Stores the given references as they are, without copying, so later changes to a caller's list
   * show up in this request; a null argument leaves that field unset.
   */
  public VipPayReq(
    Order order,
    List<VipPayItem> payList,
    List<CouponItem> couponList,
    List<VipDiscountItem> discountList)
  {
    this();
    this.order = order;
    this.payList = payList;
    this.couponList = couponList;
    this.discountList = discountList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public VipPayReq(VipPayReq other) {
    // Copies only the fields that are set, so unset fields stay null. Each list is rebuilt as a
    // new ArrayList whose elements come from that element type's copy constructor, which means
    // structural changes to other's lists never reach this copy.
    if (other.isSetOrder()) {
      this.order = new Order(other.order);
    }
    if (other.isSetPayList()) {
      List<VipPayItem> __this__payList = new ArrayList<VipPayItem>();
      for (VipPayItem other_element : other.payList) {
        __this__payList.add(new VipPayItem(other_element));
      }
      this.payList = __this__payList;
    }
    if (other.isSetCouponList()) {
      List<CouponItem> __this__couponList = new ArrayList<CouponItem>();
      for (CouponItem other_element : other.couponList) {
        __this__couponList.add(new CouponItem(other_element));
      }
      this.couponList = __this__couponList;
    }
    if (other.isSetDiscountList()) {
      List<VipDiscountItem> __this__discountList = new ArrayList<VipDiscountItem>();
      for (VipDiscountItem other_element : other.discountList) {
        __this__discountList.add(new VipDiscountItem(other_element));
      }
      this.discountList = __this__discountList;
    }
  }

  /**
   * Delegates to the copy constructor, so the result follows the same per-field copying rules.
   */
  public VipPayReq deepCopy() {
    return new VipPayReq(this);
  }

  @Override
  public void clear() {
    // Nulling all four fields returns the object to the state of the no-argument constructor:
    // every field unset.
    this.order = null;
    this.payList = null;
    this.couponList = null;
    this.discountList = null;
  }

  public Order getOrder() {
    return this.order;
  }

  public VipPayReq setOrder(Order order) {
    this.order = order;
    return this;
  }

  public void unsetOrder() {
    this.order = null;
  }

  /** Returns true if field order is set (has been assigned a value) and false otherwise */
  public boolean isSetOrder() {
    return this.order != null;
  }

  /**
   * Passing true has no effect, because presence is only non-null-ness; the readers call this with
   * true after they have already assigned the field. Only false changes anything, by nulling the
   * field.
   */
  public void setOrderIsSet(boolean value) {
    if (!value) {
      this.order = null;
    }
  }

  /**
   * An unset list reports size 0, the same as an empty one; use isSetPayList to tell the two
   * apart.
   */
  public int getPayListSize() {
    return (this.payList == null) ? 0 : this.payList.size();
  }

  public java.util.Iterator<VipPayItem> getPayListIterator() {
    // Unlike the size method, this returns null rather than an empty iterator when the list is
    // unset, so callers must check for null first.
    return (this.payList == null) ? null : this.payList.iterator();
  }

  public void addToPayList(VipPayItem elem) {
    // Creates the list on first use, so adding an element also marks the field as set.
    if (this.payList == null) {
      this.payList = new ArrayList<VipPayItem>();
    }
    this.payList.add(elem);
  }

  public List<VipPayItem> getPayList() {
    return this.payList;
  }

  public VipPayReq setPayList(List<VipPayItem> payList) {
    this.payList = payList;
    return this;
  }

  public void unsetPayList() {
    this.payList = null;
  }

  /** Returns true if field payList is set (has been assigned a value) and false otherwise */
  public boolean isSetPayList() {
    return this.payList != null;
  }

  public void setPayListIsSet(boolean value) {
    if (!value) {
      this.payList = null;
    }
  }

  public int getCouponListSize() {
    // Returns 0 both for an unset and for an empty list.
    return (this.couponList == null) ? 0 : this.couponList.size();
  }

  public java.util.Iterator<CouponItem> getCouponListIterator() {
    // Returns null when the list is unset.
    return (this.couponList == null) ? null : this.couponList.iterator();
  }

  public void addToCouponList(CouponItem elem) {
    // Creates the list on first add, which also makes the field count as set.
    if (this.couponList == null) {
      this.couponList = new ArrayList<CouponItem>();
    }
    this.couponList.add(elem);
  }

  public List<CouponItem> getCouponList() {
    return this.couponList;
  }

  public VipPayReq setCouponList(List<CouponItem> couponList) {
    this.couponList = couponList;
    return this;
  }

  public void unsetCouponList() {
    this.couponList = null;
  }

  /** Returns true if field couponList is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponList() {
    return this.couponList != null;
  }

  public void setCouponListIsSet(boolean value) {
    if (!value) {
      this.couponList = null;
    }
  }

  public int getDiscountListSize() {
    // Returns 0 both for an unset and for an empty list.
    return (this.discountList == null) ? 0 : this.discountList.size();
  }

  public java.util.Iterator<VipDiscountItem> getDiscountListIterator() {
    // Returns null when the list is unset.
    return (this.discountList == null) ? null : this.discountList.iterator();
  }

  public void addToDiscountList(VipDiscountItem elem) {
    // Creates the list on first add, which also makes the field count as set.
    if (this.discountList == null) {
      this.discountList = new ArrayList<VipDiscountItem>();
    }
    this.discountList.add(elem);
  }

  public List<VipDiscountItem> getDiscountList() {
    return this.discountList;
  }

  public VipPayReq setDiscountList(List<VipDiscountItem> discountList) {
    this.discountList = discountList;
    return this;
  }

  public void unsetDiscountList() {
    this.discountList = null;
  }

  /** Returns true if field discountList is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountList() {
    return this.discountList != null;
  }

  public void setDiscountListIsSet(boolean value) {
    if (!value) {
      this.discountList = null;
    }
  }

  /**
   * Generic setter used by field-driven code: a null value unsets the field, and any other value
   * is cast to the field's type. The list casts are unchecked, so only the raw List type is
   * verified here, and elements of the wrong type would fail only when they are later used as the
   * declared type.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER:
      if (value == null) {
        unsetOrder();
      } else {
        setOrder((Order)value);
      }
      break;

    case PAY_LIST:
      if (value == null) {
        unsetPayList();
      } else {
        setPayList((List<VipPayItem>)value);
      }
      break;

    case COUPON_LIST:
      if (value == null) {
        unsetCouponList();
      } else {
        setCouponList((List<CouponItem>)value);
      }
      break;

    case DISCOUNT_LIST:
      if (value == null) {
        unsetDiscountList();
      } else {
        setDiscountList((List<VipDiscountItem>)value);
      }
      break;

    }
  }

  /**
   * Returns the field value, or null when it is unset. The trailing throw is reached only if the
   * switch matches no case.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER:
      return getOrder();

    case PAY_LIST:
      return getPayList();

    case COUPON_LIST:
      return getCouponList();

    case DISCOUNT_LIST:
      return getDiscountList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException instead of failing inside
    // the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER:
      return isSetOrder();
    case PAY_LIST:
      return isSetPayList();
    case COUPON_LIST:
      return isSetCouponList();
    case DISCOUNT_LIST:
      return isSetDiscountList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Delegates to the typed overload for any VipPayReq, including subclasses, and returns false
    // for every other type.
    if (that == null)
      return false;
    if (that instanceof VipPayReq)
      return this.equals((VipPayReq)that);
    return false;
  }

  public boolean equals(VipPayReq that) {
    if (that == null)
      return false;

    // For each field, two requests are equal when both leave it unset, or when both set it and the
    // values are equal. One set and one unset gives false. Lists are compared with List.equals, so
    // element order matters: [a, b] does not equal [b, a].
    boolean this_present_order = true && this.isSetOrder();
    boolean that_present_order = true && that.isSetOrder();
    if (this_present_order || that_present_order) {
      if (!(this_present_order && that_present_order))
        return false;
      if (!this.order.equals(that.order))
        return false;
    }

    boolean this_present_payList = true && this.isSetPayList();
    boolean that_present_payList = true && that.isSetPayList();
    if (this_present_payList || that_present_payList) {
      if (!(this_present_payList && that_present_payList))
        return false;
      if (!this.payList.equals(that.payList))
        return false;
    }

    boolean this_present_couponList = true && this.isSetCouponList();
    boolean that_present_couponList = true && that.isSetCouponList();
    if (this_present_couponList || that_present_couponList) {
      if (!(this_present_couponList && that_present_couponList))
        return false;
      if (!this.couponList.equals(that.couponList))
        return false;
    }

    boolean this_present_discountList = true && this.isSetDiscountList();
    boolean that_present_discountList = true && that.isSetDiscountList();
    if (this_present_discountList || that_present_discountList) {
      if (!(this_present_discountList && that_present_discountList))
        return false;
      if (!this.discountList.equals(that.discountList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0 whatever its fields hold. That still agrees with equals, because
    // equal objects always get equal hash codes.
    int hashCode = 0;

    return hashCode;
  }

  @Override
  public int compareTo(VipPayReq other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. Within each, an unset field sorts before a set one, because
    // Boolean false compares below true; for example, if this request has no order and the other
    // has one, the result is -1 before any list is looked at. Only when both are set are the
    // values themselves compared.
    lastComparison = Boolean.valueOf(isSetOrder()).compareTo(other.isSetOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.order, other.order);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayList()).compareTo(other.isSetPayList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayList()) {
      // TBaseHelper compares lists element by element, so the first differing element decides;
      // when one list is a prefix of the other, length breaks the tie.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payList, other.payList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponList()).compareTo(other.isSetCouponList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponList, other.couponList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountList()).compareTo(other.isSetDiscountList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountList, other.discountList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Same lookup as _Fields.findByThriftId, so unknown ids give null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol reports its scheme class, which selects the standard or the tuple serializer
    // registered in schemes; a new serializer instance is built on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Serializer selection works the same way as in read, so the writer and the reader must use
    // protocols of the same scheme for the bytes to line up.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field, including unset ones as null, comma-separated in id order; for example,
    // a request with only an empty payList prints VipPayReq(order:null, payList:[],
    // couponList:null, discountList:null).
    StringBuilder sb = new StringBuilder("VipPayReq(");
    boolean first = true;

    sb.append("order:");
    if (this.order == null) {
      sb.append("null");
    } else {
      sb.append(this.order);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("payList:");
    if (this.payList == null) {
      sb.append("null");
    } else {
      sb.append(this.payList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("couponList:");
    if (this.couponList == null) {
      sb.append("null");
    } else {
      sb.append(this.couponList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("discountList:");
    if (this.discountList == null) {
      sb.append("null");
    } else {
      sb.append(this.discountList);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so any mix of set and unset fields passes; both serializers still call it,
   * reading after decoding and writing before encoding.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization wraps the stream in a compact protocol, whose scheme routes through the
      // standard serializer; a Thrift failure is rethrown as IOException, which is the only
      // checked type writeObject may throw.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Must mirror writeObject: it reads with the same compact protocol so that the bytes decode
      // the same way they were written.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class VipPayReqStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public VipPayReqStandardScheme getScheme() {
      return new VipPayReqStandardScheme();
    }
  }

  private static class VipPayReqStandardScheme extends org.apache.thrift.scheme.StandardScheme<VipPayReq> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, VipPayReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until the stop header of type 0. Fields absent from the stream are
      // left untouched rather than cleared, so reading into a reused object can keep values it
      // already held.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER
            // A known id arriving with an unexpected wire type is skipped instead of rejected, so
            // a mismatch on one field does not abort the rest of the read.
            if (schemeField.type == 12) {
              struct.order = new Order();
              struct.order.read(iprot);
              struct.setOrderIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PAY_LIST
            if (schemeField.type == 15) {
              {
                TList _list0 = iprot.readListBegin();
                // The declared element count sizes the new list up front, and exactly that many
                // element structs are then read in order.
                struct.payList = new ArrayList<VipPayItem>(_list0.size);
                VipPayItem _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = new VipPayItem();
                  _elem1.read(iprot);
                  struct.payList.add(_elem1);
                }
                iprot.readListEnd();
              }
              struct.setPayListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COUPON_LIST
            if (schemeField.type == 15) {
              {
                TList _list3 = iprot.readListBegin();
                struct.couponList = new ArrayList<CouponItem>(_list3.size);
                CouponItem _elem4;
                for (int _i5 = 0; _i5 < _list3.size; ++_i5)
                {
                  _elem4 = new CouponItem();
                  _elem4.read(iprot);
                  struct.couponList.add(_elem4);
                }
                iprot.readListEnd();
              }
              struct.setCouponListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DISCOUNT_LIST
            if (schemeField.type == 15) {
              {
                TList _list6 = iprot.readListBegin();
                struct.discountList = new ArrayList<VipDiscountItem>(_list6.size);
                VipDiscountItem _elem7;
                for (int _i8 = 0; _i8 < _list6.size; ++_i8)
                {
                  _elem7 = new VipDiscountItem();
                  _elem7.read(iprot);
                  struct.discountList.add(_elem7);
                }
                iprot.readListEnd();
              }
              struct.setDiscountListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped whole by their wire type, which lets a reader accept
            // streams that carry extra fields.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the whole struct has been read.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, VipPayReq struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields are omitted entirely, so the reader never sees their ids and leaves them as
      // they were.
      if (struct.order != null) {
        oprot.writeFieldBegin(ORDER_FIELD_DESC);
        struct.order.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.payList != null) {
        oprot.writeFieldBegin(PAY_LIST_FIELD_DESC);
        {
          // The list header records element type 12 (struct) and the current size; the reader uses
          // the same size to know how many elements to read, so the list must not change while it
          // is being written.
          oprot.writeListBegin(new TList((byte)12, struct.payList.size()));
          for (VipPayItem _iter9 : struct.payList)
          {
            _iter9.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.couponList != null) {
        oprot.writeFieldBegin(COUPON_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte)12, struct.couponList.size()));
          for (CouponItem _iter10 : struct.couponList)
          {
            _iter10.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.discountList != null) {
        oprot.writeFieldBegin(DISCOUNT_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte)12, struct.discountList.size()));
          for (VipDiscountItem _iter11 : struct.discountList)
          {
            _iter11.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's field loop; without it the reader would keep
      // consuming bytes as field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class VipPayReqTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public VipPayReqTupleScheme getScheme() {
      return new VipPayReqTupleScheme();
    }
  }

  private static class VipPayReqTupleScheme extends org.apache.thrift.scheme.TupleScheme<VipPayReq> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, VipPayReq struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1 as present. For example, with order and couponList set, bits 0
      // and 2 are written, followed by the order struct and then couponList's count and elements,
      // while payList is skipped entirely.
      BitSet optionals = new BitSet();
      if (struct.isSetOrder()) {
        optionals.set(0);
      }
      if (struct.isSetPayList()) {
        optionals.set(1);
      }
      if (struct.isSetCouponList()) {
        optionals.set(2);
      }
      if (struct.isSetDiscountList()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetOrder()) {
        struct.order.write(oprot);
      }
      if (struct.isSetPayList()) {
        {
          // The tuple form writes only an i32 count with no element-type header, so the reader has
          // to assume struct elements and read them in this same field order.
          oprot.writeI32(struct.payList.size());
          for (VipPayItem _iter12 : struct.payList)
          {
            _iter12.write(oprot);
          }
        }
      }
      if (struct.isSetCouponList()) {
        {
          oprot.writeI32(struct.couponList.size());
          for (CouponItem _iter13 : struct.couponList)
          {
            _iter13.write(oprot);
          }
        }
      }
      if (struct.isSetDiscountList()) {
        {
          oprot.writeI32(struct.discountList.size());
          for (VipDiscountItem _iter14 : struct.discountList)
          {
            _iter14.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, VipPayReq struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads exactly the four presence bits written by the tuple writer, and then only the fields
      // whose bit is set, in the same id order. Any change to field order or count must be made on
      // both sides together.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.order = new Order();
        struct.order.read(iprot);
        struct.setOrderIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The element type is not on the wire here; the reader rebuilds the list header with
          // type 12 and uses the i32 count it reads as the list size.
          TList _list15 = new TList((byte)12, iprot.readI32());
          struct.payList = new ArrayList<VipPayItem>(_list15.size);
          VipPayItem _elem16;
          for (int _i17 = 0; _i17 < _list15.size; ++_i17)
          {
            _elem16 = new VipPayItem();
            _elem16.read(iprot);
            struct.payList.add(_elem16);
          }
        }
        struct.setPayListIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // Same count-then-elements layout as payList, rebuilt with an assumed struct element
          // type.
          TList _list18 = new TList((byte)12, iprot.readI32());
          struct.couponList = new ArrayList<CouponItem>(_list18.size);
          CouponItem _elem19;
          for (int _i20 = 0; _i20 < _list18.size; ++_i20)
          {
            _elem19 = new CouponItem();
            _elem19.read(iprot);
            struct.couponList.add(_elem19);
          }
        }
        struct.setCouponListIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // Same count-then-elements layout as payList. This is the last field, so its elements
          // end the tuple encoding with no stop marker.
          TList _list21 = new TList((byte)12, iprot.readI32());
          struct.discountList = new ArrayList<VipDiscountItem>(_list21.size);
          VipDiscountItem _elem22;
          for (int _i23 = 0; _i23 < _list21.size; ++_i23)
          {
            _elem22 = new VipDiscountItem();
            _elem22.read(iprot);
            struct.discountList.add(_elem22);
          }
        }
        struct.setDiscountListIsSet(true);
      }
    }
  }

}

/*
 * Holds a query result made of an order, a bill string and a list of refund orders, and converts
 * it to and from Thrift wire form. A field counts as present exactly when it is non-null. The
 * presence checks, equals, compareTo, the copy constructor and both serializers all test presence
 * that way. Reading or writing picks a scheme from the static registry by the protocol's scheme
 * class. The standard scheme writes tagged fields and skips unknown or mistyped ones, while the
 * tuple scheme writes a presence bit set followed by bare values. Java serialization goes through
 * the same read and write path using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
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

@TypeDoc(
        description = "查询聚合订单、账单、历史已退单数据resp",
        name = "QueryBillOrderResp",
        category = TypeCategory.STRUCT
)
public class QueryBillOrderResp implements org.apache.thrift.TBase<QueryBillOrderResp, QueryBillOrderResp._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor handed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("QueryBillOrderResp");

  /**
   * Each descriptor pairs a field name with a Thrift type code (12 struct, 11 string, 15 list) and
   * a field id. Ids 1 to 3 must agree with _Fields and with both read switches, because the
   * standard reader dispatches on id alone.
   */
  private static final org.apache.thrift.protocol.TField ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("order", (byte) 12, (short)1);
  private static final org.apache.thrift.protocol.TField BILL_FIELD_DESC = new org.apache.thrift.protocol.TField("bill", (byte) 11, (short)2);
  private static final org.apache.thrift.protocol.TField REFUND_ORDERS_FIELD_DESC = new org.apache.thrift.protocol.TField("refundOrders", (byte) 15, (short)3);

  /**
   * Maps each scheme class to its factory. read and write look up the protocol's getScheme() here,
   * so only protocols that report StandardScheme or TupleScheme find an entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new QueryBillOrderRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new QueryBillOrderRespTupleSchemeFactory());
  }

  /**
   * Null means absent and non-null means set; there is no separate isset flag, so presence can
   * only be changed by assigning or nulling the reference.
   */
  @FieldDoc(
          description = "原订单",
          name = "order",
          requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public com.sankuai.sjst.rms.ls.order.bo.Order order;
  /**
   * Like the other fields, a null bill is left out entirely when written and stays null after
   * reading.
   */
  public String bill;
  /**
   * Held by reference: the constructor and setRefundOrders store the caller's list as is, so later
   * changes to that list show up here.
   */
  @FieldDoc(
          description = "历史已退单列表",
          name = "refundOrders",
          requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<com.sankuai.sjst.rms.ls.order.bo.RefundOrder> refundOrders;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    ORDER((short)1, "order"),
    BILL((short)2, "bill"),
    REFUND_ORDERS((short)3, "refundOrders");

    /**
     * Wire name to constant, filled once in the static block below from every constant; findByName
     * reads only from this map.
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
      // Ids outside 1 to 3 yield null. The standard reader does not use this method; it has its
      // own switch and skips such ids.
      switch(fieldId) {
        case 1: // ORDER
          return ORDER;
        case 2: // BILL
          return BILL;
        case 3: // REFUND_ORDERS
          return REFUND_ORDERS;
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

  /**
   * Requiredness 3 is Thrift's default kind, neither required nor optional. The map is registered
   * under this class so generic Thrift code can look up field types by class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER, new org.apache.thrift.meta_data.FieldMetaData("order", (byte) 3,
        new org.apache.thrift.meta_data.StructMetaData((byte) 12, com.sankuai.sjst.rms.ls.order.bo.Order.class)));
    tmpMap.put(_Fields.BILL, new org.apache.thrift.meta_data.FieldMetaData("bill", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.REFUND_ORDERS, new org.apache.thrift.meta_data.FieldMetaData("refundOrders", (byte) 3,
        new org.apache.thrift.meta_data.ListMetaData((byte) 15,
            new org.apache.thrift.meta_data.StructMetaData((byte) 12, com.sankuai.sjst.rms.ls.order.bo.RefundOrder.class))));
    // Wrapped as unmodifiable before publishing, so the shared metadata cannot be altered through
    // this field.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(QueryBillOrderResp.class, metaDataMap);
  }

  public QueryBillOrderResp() {
  }

  public QueryBillOrderResp(
    com.sankuai.sjst.rms.ls.order.bo.Order order,
    String bill,
    List<com.sankuai.sjst.rms.ls.order.bo.RefundOrder> refundOrders)
  {
    this();
    this.order = order;
    this.bill = bill;
    this.refundOrders = refundOrders;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public QueryBillOrderResp(QueryBillOrderResp other) {
    // Each field is copied only when set, so unset fields stay null. The order is rebuilt through
    // the Order copy constructor. The bill string is shared, since Strings are immutable.
    if (other.isSetOrder()) {
      this.order = new com.sankuai.sjst.rms.ls.order.bo.Order(other.order);
    }
    if (other.isSetBill()) {
      this.bill = other.bill;
    }
    if (other.isSetRefundOrders()) {
      // A fresh list is built from per-element RefundOrder copies, so adding to or removing from
      // either list afterwards does not affect the other.
      List<com.sankuai.sjst.rms.ls.order.bo.RefundOrder> __this__refundOrders = new ArrayList<com.sankuai.sjst.rms.ls.order.bo.RefundOrder>();
      for (com.sankuai.sjst.rms.ls.order.bo.RefundOrder other_element : other.refundOrders) {
        __this__refundOrders.add(new com.sankuai.sjst.rms.ls.order.bo.RefundOrder(other_element));
      }
      this.refundOrders = __this__refundOrders;
    }
  }

  public QueryBillOrderResp deepCopy() {
    return new QueryBillOrderResp(this);
  }

  @Override
  public void clear() {
    // Resets the struct to the state of the no-argument constructor: every field absent.
    this.order = null;
    this.bill = null;
    this.refundOrders = null;
  }

  public com.sankuai.sjst.rms.ls.order.bo.Order getOrder() {
    return this.order;
  }

  public QueryBillOrderResp setOrder(com.sankuai.sjst.rms.ls.order.bo.Order order) {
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
   * Passing true does nothing; a field only becomes set by assigning a non-null value. The readers
   * call this with true right after assigning, where it is a no-op.
   */
  public void setOrderIsSet(boolean value) {
    if (!value) {
      this.order = null;
    }
  }

  public String getBill() {
    return this.bill;
  }

  public QueryBillOrderResp setBill(String bill) {
    this.bill = bill;
    return this;
  }

  public void unsetBill() {
    this.bill = null;
  }

  /** Returns true if field bill is set (has been assigned a value) and false otherwise */
  public boolean isSetBill() {
    return this.bill != null;
  }

  public void setBillIsSet(boolean value) {
    if (!value) {
      this.bill = null;
    }
  }

  /**
   * An unset list reports size 0, but getRefundOrdersIterator returns null in the same case, so
   * iterating callers must check for null.
   */
  public int getRefundOrdersSize() {
    return (this.refundOrders == null) ? 0 : this.refundOrders.size();
  }

  public java.util.Iterator<com.sankuai.sjst.rms.ls.order.bo.RefundOrder> getRefundOrdersIterator() {
    return (this.refundOrders == null) ? null : this.refundOrders.iterator();
  }

  /**
   * Creates the list on the first add. If the list came from setRefundOrders, the element is
   * appended to that same caller-owned list.
   */
  public void addToRefundOrders(com.sankuai.sjst.rms.ls.order.bo.RefundOrder elem) {
    if (this.refundOrders == null) {
      this.refundOrders = new ArrayList<com.sankuai.sjst.rms.ls.order.bo.RefundOrder>();
    }
    this.refundOrders.add(elem);
  }

  public List<com.sankuai.sjst.rms.ls.order.bo.RefundOrder> getRefundOrders() {
    return this.refundOrders;
  }

  public QueryBillOrderResp setRefundOrders(List<com.sankuai.sjst.rms.ls.order.bo.RefundOrder> refundOrders) {
    this.refundOrders = refundOrders;
    return this;
  }

  public void unsetRefundOrders() {
    this.refundOrders = null;
  }

  /** Returns true if field refundOrders is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundOrders() {
    return this.refundOrders != null;
  }

  public void setRefundOrdersIsSet(boolean value) {
    if (!value) {
      this.refundOrders = null;
    }
  }

  /**
   * A null value unsets the field. Otherwise the value is cast unchecked, so a value of the wrong
   * type throws ClassCastException here; the list cast is not checked element by element.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER:
      if (value == null) {
        unsetOrder();
      } else {
        setOrder((com.sankuai.sjst.rms.ls.order.bo.Order)value);
      }
      break;

    case BILL:
      if (value == null) {
        unsetBill();
      } else {
        setBill((String)value);
      }
      break;

    case REFUND_ORDERS:
      if (value == null) {
        unsetRefundOrders();
      } else {
        setRefundOrders((List<com.sankuai.sjst.rms.ls.order.bo.RefundOrder>)value);
      }
      break;

    }
  }

  /**
   * A null field makes the switch throw NullPointerException. The trailing throw is reached only
   * by a constant that none of the cases handles.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER:
      return getOrder();

    case BILL:
      return getBill();

    case REFUND_ORDERS:
      return getRefundOrders();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException rather than letting the switch fail.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER:
      return isSetOrder();
    case BILL:
      return isSetBill();
    case REFUND_ORDERS:
      return isSetRefundOrders();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof QueryBillOrderResp)
      return this.equals((QueryBillOrderResp)that);
    return false;
  }

  /**
   * Each field follows the same rule: both absent counts as equal, exactly one present means
   * unequal, and both present compares values. For example, if only this has an order, the result
   * is false before bill is looked at. Lists use List.equals, so equal lists must hold equal
   * elements in the same order.
   */
  public boolean equals(QueryBillOrderResp that) {
    if (that == null)
      return false;

    boolean this_present_order = true && this.isSetOrder();
    boolean that_present_order = true && that.isSetOrder();
    if (this_present_order || that_present_order) {
      if (!(this_present_order && that_present_order))
        return false;
      if (!this.order.equals(that.order))
        return false;
    }

    boolean this_present_bill = true && this.isSetBill();
    boolean that_present_bill = true && that.isSetBill();
    if (this_present_bill || that_present_bill) {
      if (!(this_present_bill && that_present_bill))
        return false;
      if (!this.bill.equals(that.bill))
        return false;
    }

    boolean this_present_refundOrders = true && this.isSetRefundOrders();
    boolean that_present_refundOrders = true && that.isSetRefundOrders();
    if (this_present_refundOrders || that_present_refundOrders) {
      if (!(this_present_refundOrders && that_present_refundOrders))
        return false;
      if (!this.refundOrders.equals(that.refundOrders))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(QueryBillOrderResp other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before value, field by field in id order, and the first difference
    // decides. Boolean orders false before true, so a struct without an order sorts before one
    // with an order whatever its later fields hold. For example, this set and other unset gives
    // true.compareTo(false) = 1.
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
    lastComparison = Boolean.valueOf(isSetBill()).compareTo(other.isSetBill());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBill()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bill, other.bill);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundOrders()).compareTo(other.isSetRefundOrders());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundOrders()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundOrders, other.refundOrders);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // A new stateless scheme object is fetched per call, and it fills this instance's fields
    // directly.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists every field in id order, separated by ", ", and prints "null" for an absent one, so
    // absent and present fields can be told apart in logs.
    StringBuilder sb = new StringBuilder("QueryBillOrderResp(");
    boolean first = true;

    sb.append("order:");
    if (this.order == null) {
      sb.append("null");
    } else {
      sb.append(this.order);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("bill:");
    if (this.bill == null) {
      sb.append("null");
    } else {
      sb.append(this.bill);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("refundOrders:");
    if (this.refundOrders == null) {
      sb.append("null");
    } else {
      sb.append(this.refundOrders);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so nothing is checked. Both standard-scheme paths still call this, read
   * after filling the fields and write before emitting anything.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization stores the struct as Thrift compact encoding inside the object stream. A
   * TException is wrapped in IOException, because these hooks may only throw IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirror of writeObject: the fields are filled by read from compact encoding, so both sides must
   * agree on the Thrift field layout rather than on Java field layout.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class QueryBillOrderRespStandardSchemeFactory implements SchemeFactory {
    public QueryBillOrderRespStandardScheme getScheme() {
      return new QueryBillOrderRespStandardScheme();
    }
  }

  private static class QueryBillOrderRespStandardScheme extends StandardScheme<QueryBillOrderResp> {

    /**
     * Fields may arrive in any order and are read until the STOP marker, whose type code is 0. A
     * field missing from the input keeps whatever value the instance already held.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, QueryBillOrderResp struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER
            // Accepted only with the struct type code. A mismatched type is skipped by its own
            // type so the stream position stays correct and the field stays unset.
            if (schemeField.type == 12) {
              struct.order = new com.sankuai.sjst.rms.ls.order.bo.Order();
              struct.order.read(iprot);
              struct.setOrderIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BILL
            if (schemeField.type == 11) {
              struct.bill = iprot.readString();
              struct.setBillIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // REFUND_ORDERS
            if (schemeField.type == 15) {
              {
                // The list header supplies the element count used to size and fill the list. Its
                // element type is not checked; every element is read as a RefundOrder.
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                struct.refundOrders = new ArrayList<com.sankuai.sjst.rms.ls.order.bo.RefundOrder>(_list0.size);
                com.sankuai.sjst.rms.ls.order.bo.RefundOrder _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = new com.sankuai.sjst.rms.ls.order.bo.RefundOrder();
                  _elem1.read(iprot);
                  struct.refundOrders.add(_elem1);
                }
                iprot.readListEnd();
              }
              struct.setRefundOrdersIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped, so input carrying extra fields can still be read.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, to keep the protocol's field framing
        // balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, QueryBillOrderResp struct) throws org.apache.thrift.TException {
      // Validation runs before writeStructBegin, so nothing is written if it throws.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are not written at all, and the reader leaves them null, so absence survives a
      // round trip.
      if (struct.order != null) {
        oprot.writeFieldBegin(ORDER_FIELD_DESC);
        struct.order.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.bill != null) {
        oprot.writeFieldBegin(BILL_FIELD_DESC);
        oprot.writeString(struct.bill);
        oprot.writeFieldEnd();
      }
      if (struct.refundOrders != null) {
        oprot.writeFieldBegin(REFUND_ORDERS_FIELD_DESC);
        {
          // The header declares element type 12 (struct) and the list's current size. The loop
          // must then write exactly that many elements, so the list must not change during the
          // write.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.refundOrders.size()));
          for (com.sankuai.sjst.rms.ls.order.bo.RefundOrder _iter3 : struct.refundOrders)
          {
            _iter3.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the standard reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class QueryBillOrderRespTupleSchemeFactory implements SchemeFactory {
    public QueryBillOrderRespTupleScheme getScheme() {
      return new QueryBillOrderRespTupleScheme();
    }
  }

  private static class QueryBillOrderRespTupleScheme extends TupleScheme<QueryBillOrderResp> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, QueryBillOrderResp struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field i as present: order is bit 0, bill is bit 1, refundOrders is bit 2, and
      // three bits are written. For example, with order and refundOrders set and bill null, bits 0
      // and 2 are set.
      BitSet optionals = new BitSet();
      if (struct.isSetOrder()) {
        optionals.set(0);
      }
      if (struct.isSetBill()) {
        optionals.set(1);
      }
      if (struct.isSetRefundOrders()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      // Values follow in the fixed bit order with no ids or type codes. The reader depends on that
      // order, so both sides must have the same field list.
      if (struct.isSetOrder()) {
        struct.order.write(oprot);
      }
      if (struct.isSetBill()) {
        oprot.writeString(struct.bill);
      }
      if (struct.isSetRefundOrders()) {
        {
          // Only the element count is written as an i32; there is no element type. The reader
          // assumes struct elements.
          oprot.writeI32(struct.refundOrders.size());
          for (com.sankuai.sjst.rms.ls.order.bo.RefundOrder _iter4 : struct.refundOrders)
          {
            _iter4.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, QueryBillOrderResp struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same three bits. A field whose bit is clear is left untouched rather than
      // nulled, so reading into a reused instance keeps its earlier value for that field.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.order = new com.sankuai.sjst.rms.ls.order.bo.Order();
        struct.order.read(iprot);
        struct.setOrderIsSet(true);
      }
      if (incoming.get(1)) {
        struct.bill = iprot.readString();
        struct.setBillIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // A TList is built locally only to carry the count read as an i32, with the struct type
          // code supplied by this code.
          org.apache.thrift.protocol.TList _list5 = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.refundOrders = new ArrayList<com.sankuai.sjst.rms.ls.order.bo.RefundOrder>(_list5.size);
          com.sankuai.sjst.rms.ls.order.bo.RefundOrder _elem6;
          for (int _i7 = 0; _i7 < _list5.size; ++_i7)
          {
            _elem6 = new com.sankuai.sjst.rms.ls.order.bo.RefundOrder();
            _elem6.read(iprot);
            struct.refundOrders.add(_elem6);
          }
        }
        struct.setRefundOrdersIsSet(true);
      }
    }
  }

}

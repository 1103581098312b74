/*
 * Carries the response of a charge-back call: an order id, an order version, a status code, four
 * lists of per-item result structs, an alert message and a 64-bit total refund amount. It moves
 * these to and from Thrift protocols. Reference fields count as present when they are non-null.
 * The three primitive fields keep their presence in a bit vector, which setters, clear, the copy
 * constructor and both readers update. read and write pick one of two codecs through the schemes
 * map: a field-tagged standard scheme or a compact tuple scheme. Java serialization goes through
 * the same writer and reader over a compact protocol.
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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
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
 * <pre>
 *  退单返回结果
 * </pre>
 *
 */
@TypeDoc(category=TypeCategory.STRUCT,description="退单返回结果",name="OrderChargeBackResp")
@SuppressWarnings({ "unused", "serial", "rawtypes" })
public class OrderChargeBackResp implements Serializable, Cloneable, TBase<OrderChargeBackResp, OrderChargeBackResp._Fields> {
  // The standard writer emits this struct descriptor at the start of every struct. The field
  // descriptors below pair each wire name with its wire type and numeric id.
  private static final TStruct STRUCT_DESC = new TStruct("OrderChargeBackResp");

  // The standard reader matches incoming fields by this numeric id and the wire type, not by name.
  // Ids 1 to 9 must stay in step with the reader's switch cases and with the _Fields constants.
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", TType.STRING, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", TType.I32, (short)2);
  private static final TField STATUS_FIELD_DESC = new TField("status", TType.I32, (short)3);
  // The four list fields are tagged LIST here, while their elements go out as STRUCT inside the
  // list header.
  private static final TField PAY_BACK_RESULT_FIELD_DESC = new TField("payBackResult", TType.LIST, (short)4);
  private static final TField DISCOUNT_BACK_RESULT_FIELD_DESC = new TField("discountBackResult", TType.LIST, (short)5);
  private static final TField GOODS_BACK_RESULT_FIELD_DESC = new TField("goodsBackResult", TType.LIST, (short)6);
  private static final TField SERVICE_FEE_BACK_RESULT_FIELD_DESC = new TField("serviceFeeBackResult", TType.LIST, (short)7);
  private static final TField ALERT_MSG_FIELD_DESC = new TField("alertMsg", TType.STRING, (short)8);
  private static final TField TOTAL_REFUND_AMOUNT_FIELD_DESC = new TField("totalRefundAmount", TType.I64, (short)9);

  // read and write look up this map with the class returned by the protocol's getScheme(), so only
  // the standard and tuple codecs registered below can be chosen.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderChargeBackRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderChargeBackRespTupleSchemeFactory());
  }

  // A reference field: it counts as set exactly when it is non-null. The standard writer omits it
  // when it is null.
  @FieldDoc(
          description="订单id", name="orderId",
          requiredness= Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderId;
  // A primitive field that defaults to 0. Its presence is tracked by bit 0 of __isset_bit_vector,
  // not by its value.
  @FieldDoc(
          description="订单版本", name="orderVersion",
          requiredness= Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int orderVersion;
  // A primitive field whose presence is bit 1 of __isset_bit_vector. A bare no-arg instance still
  // holds 0 here with the bit clear.
  @FieldDoc(
          description="退单结果，1:成功， 2:失败", name="status",
          requiredness= Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int status;
  // A null list means unset. An empty list counts as set and is written with a size of 0 by both
  // codecs.
  @FieldDoc(
          description="支付撤销结果", name="payBackResult",example="1",
          requiredness= Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<OrderPayBackResult> payBackResult;
  // Same presence rule as payBackResult: null is unset, and any non-null list, even an empty one,
  // is set.
  @FieldDoc(
          description="优惠撤销结果", name="discountBackResult",example="",
          requiredness= Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<OrderDiscountBackResult> discountBackResult;
  // Elements are OrderGoodsBackResult structs, each of which serializes itself inside this list.
  @FieldDoc(
          description="退菜结果", name="goodsBackResult",example="",
          requiredness= Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<OrderGoodsBackResult> goodsBackResult;
  // Elements are OrderServiceFeeBackResult structs. The standard codec reads and writes this list
  // under field id 7.
  @FieldDoc(
          description="退菜结果", name="serviceFeeBackResult",example="",
          requiredness= Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<OrderServiceFeeBackResult> serviceFeeBackResult;
  // A reference field written as a STRING under id 8, and only when it is non-null.
  @FieldDoc(
          description="提示消息", name="alertMsg",example="",
          requiredness= Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String alertMsg;
  // A 64-bit primitive whose presence is bit 2 of __isset_bit_vector. It travels as I64 under id
  // 9.
  @FieldDoc(
          description="实退总金额", name="totalRefundAmount",example="",
          requiredness= Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long totalRefundAmount;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the short wire id and the wire name. The tuple codec uses the id minus
     * one as the constant's bit position in its presence mask, so ORDER_ID maps to bit 0 and
     * TOTAL_REFUND_AMOUNT to bit 8.
     */
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    STATUS((short)3, "status"),
    PAY_BACK_RESULT((short)4, "payBackResult"),
    DISCOUNT_BACK_RESULT((short)5, "discountBackResult"),
    GOODS_BACK_RESULT((short)6, "goodsBackResult"),
    SERVICE_FEE_BACK_RESULT((short)7, "serviceFeeBackResult"),
    ALERT_MSG((short)8, "alertMsg"),
    TOTAL_REFUND_AMOUNT((short)9, "totalRefundAmount");

    /**
     * Filled once at class initialization from every constant. findByName therefore resolves exact
     * names only; a name with different casing or an unknown name yields null.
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
      // A fixed switch from wire id to constant. Any id outside 1 to 9 returns null, and
      // fieldForId passes that null straight through to its caller.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // STATUS
          return STATUS;
        case 4: // PAY_BACK_RESULT
          return PAY_BACK_RESULT;
        case 5: // DISCOUNT_BACK_RESULT
          return DISCOUNT_BACK_RESULT;
        case 6: // GOODS_BACK_RESULT
          return GOODS_BACK_RESULT;
        case 7: // SERVICE_FEE_BACK_RESULT
          return SERVICE_FEE_BACK_RESULT;
        case 8: // ALERT_MSG
          return ALERT_MSG;
        case 9: // TOTAL_REFUND_AMOUNT
          return TOTAL_REFUND_AMOUNT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null lookup result into an IllegalArgumentException that names the offending id.
      // For example, 10 gives "Field 10 doesn't exist!".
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

    /**
     * Immutable per constant: the id and name are fixed when the enum is initialized and never
     * change.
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
  private static final int __ORDERVERSION_ISSET_ID = 0;
  // Bit positions inside __isset_bit_vector for the three primitive fields. Reference fields need
  // no bit because null already marks them absent.
  private static final int __STATUS_ISSET_ID = 1;
  private static final int __TOTALREFUNDAMOUNT_ISSET_ID = 2;
  // Three bits, one per primitive field. The copy constructor copies these bits exactly, and
  // readObject replaces this vector before reading.
  private BitSet __isset_bit_vector = new BitSet(3);

  // Public read-only description of every field, keyed by _Fields in declaration order.
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps the entries in enum order. Every entry uses the DEFAULT requirement, so no
    // field is marked required and validate has nothing to enforce.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    // List entries record their element struct class, which lets metadata consumers descend into
    // the nested result types.
    tmpMap.put(_Fields.PAY_BACK_RESULT, new FieldMetaData("payBackResult", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, OrderPayBackResult.class))));
    tmpMap.put(_Fields.DISCOUNT_BACK_RESULT, new FieldMetaData("discountBackResult", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, OrderDiscountBackResult.class))));
    tmpMap.put(_Fields.GOODS_BACK_RESULT, new FieldMetaData("goodsBackResult", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, OrderGoodsBackResult.class))));
    tmpMap.put(_Fields.SERVICE_FEE_BACK_RESULT, new FieldMetaData("serviceFeeBackResult", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, OrderServiceFeeBackResult.class))));
    tmpMap.put(_Fields.ALERT_MSG, new FieldMetaData("alertMsg", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TOTAL_REFUND_AMOUNT, new FieldMetaData("totalRefundAmount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    // Wrapped as unmodifiable before publishing, and then registered with FieldMetaData so that
    // lookups by this class find the same map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderChargeBackResp.class, metaDataMap);
  }

  // Leaves every reference null and every presence bit clear. The standard writer still emits the
  // three primitive fields as 0, while the tuple writer omits them.
  public OrderChargeBackResp() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderChargeBackResp(OrderChargeBackResp other) {
    // Clearing first and then OR-ing copies the source's presence bits exactly, with no leftover
    // bits from this instance.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Strings are immutable, so the reference is shared rather than duplicated.
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    // Primitive values are copied unconditionally. Whether they count as set comes from the bits
    // copied above.
    this.orderVersion = other.orderVersion;
    this.status = other.status;
    if (other.isSetPayBackResult()) {
      // Builds a new ArrayList and copies each element through its own copy constructor. Changing
      // an element of the copy therefore leaves the source's elements untouched, whatever List
      // type the source used.
      List<OrderPayBackResult> __this__payBackResult = new ArrayList<OrderPayBackResult>();
      for (OrderPayBackResult other_element : other.payBackResult) {
        __this__payBackResult.add(new OrderPayBackResult(other_element));
      }
      this.payBackResult = __this__payBackResult;
    }
    if (other.isSetDiscountBackResult()) {
      List<OrderDiscountBackResult> __this__discountBackResult = new ArrayList<OrderDiscountBackResult>();
      for (OrderDiscountBackResult other_element : other.discountBackResult) {
        __this__discountBackResult.add(new OrderDiscountBackResult(other_element));
      }
      this.discountBackResult = __this__discountBackResult;
    }
    if (other.isSetGoodsBackResult()) {
      List<OrderGoodsBackResult> __this__goodsBackResult = new ArrayList<OrderGoodsBackResult>();
      for (OrderGoodsBackResult other_element : other.goodsBackResult) {
        __this__goodsBackResult.add(new OrderGoodsBackResult(other_element));
      }
      this.goodsBackResult = __this__goodsBackResult;
    }
    if (other.isSetServiceFeeBackResult()) {
      List<OrderServiceFeeBackResult> __this__serviceFeeBackResult = new ArrayList<OrderServiceFeeBackResult>();
      for (OrderServiceFeeBackResult other_element : other.serviceFeeBackResult) {
        __this__serviceFeeBackResult.add(new OrderServiceFeeBackResult(other_element));
      }
      this.serviceFeeBackResult = __this__serviceFeeBackResult;
    }
    if (other.isSetAlertMsg()) {
      this.alertMsg = other.alertMsg;
    }
    this.totalRefundAmount = other.totalRefundAmount;
  }

  // Presence for the reference fields follows from whether each argument is null. The three
  // primitive fields are always marked set, even when the value passed is 0.
  public OrderChargeBackResp(
    String orderId,
    int orderVersion,
    int status,
    List<OrderPayBackResult> payBackResult,
    List<OrderDiscountBackResult> discountBackResult,
    List<OrderGoodsBackResult> goodsBackResult,
    List<OrderServiceFeeBackResult> serviceFeeBackResult,
    String alertMsg,
    long totalRefundAmount
  ) {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    // The list references are stored as given, not copied, so later changes the caller makes to
    // these lists show up in this object.
    this.payBackResult = payBackResult;
    this.discountBackResult = discountBackResult;
    this.goodsBackResult = goodsBackResult;
    this.serviceFeeBackResult = serviceFeeBackResult;
    this.alertMsg = alertMsg;
    this.totalRefundAmount = totalRefundAmount;
    setTotalRefundAmountIsSet(true);
  }

  // Delegates to the copy constructor, so the result shares only the immutable strings with this
  // instance.
  public OrderChargeBackResp deepCopy() {
    return new OrderChargeBackResp(this);
  }

  // Returns the instance to the no-arg constructor state. Primitive values drop to 0 and their
  // presence bits are cleared together.
  public void clear() {
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    setStatusIsSet(false);
    this.status = 0;
    this.payBackResult = null;
    this.discountBackResult = null;
    this.goodsBackResult = null;
    this.serviceFeeBackResult = null;
    this.alertMsg = null;
    setTotalRefundAmountIsSet(false);
    this.totalRefundAmount = 0;
  }

  public String getOrderId() {
    return this.orderId;
  }

  // Returns this so calls can be chained. Passing null is the same as unsetOrderId.
  public OrderChargeBackResp setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    return this.orderId != null;
  }

  // Passing true has no effect. A reference field only becomes set by assigning it a non-null
  // value, so this method can only clear.
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  public int getOrderVersion() {
    return this.orderVersion;
  }

  // Assigning through this setter also marks the field present. Writing the public field directly
  // does not touch the bit.
  public OrderChargeBackResp setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  // Clears only the presence bit; the stored number stays. getOrderVersion still returns the old
  // value, and the standard writer still writes it.
  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  public int getStatus() {
    return this.status;
  }

  // Marks status present along with the new value. A later unsetStatus drops only the bit.
  public OrderChargeBackResp setStatus(int status) {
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

  // Reports 0 for a null list, so the size alone cannot distinguish unset from an empty list; use
  // isSetPayBackResult for that.
  public int getPayBackResultSize() {
    return (this.payBackResult == null) ? 0 : this.payBackResult.size();
  }

  // Unlike the size accessor, this returns null rather than an empty iterator when the list is
  // unset, so callers must check for null before iterating.
  public Iterator<OrderPayBackResult> getPayBackResultIterator() {
    return (this.payBackResult == null) ? null : this.payBackResult.iterator();
  }

  // Creates an ArrayList on first use. Adding any element therefore also turns the field from
  // unset to set.
  public void addToPayBackResult(OrderPayBackResult elem) {
    if (this.payBackResult == null) {
      this.payBackResult = new ArrayList<OrderPayBackResult>();
    }
    this.payBackResult.add(elem);
  }

  public List<OrderPayBackResult> getPayBackResult() {
    return this.payBackResult;
  }

  // Stores the caller's list reference itself. Later additions through addToPayBackResult go into
  // that same list object.
  public OrderChargeBackResp setPayBackResult(List<OrderPayBackResult> payBackResult) {
    this.payBackResult = payBackResult;
    return this;
  }

  public void unsetPayBackResult() {
    this.payBackResult = null;
  }

  /** Returns true if field payBackResult is set (has been assigned a value) and false otherwise */
  public boolean isSetPayBackResult() {
    return this.payBackResult != null;
  }

  // Only false has an effect; it drops the list by nulling the reference.
  public void setPayBackResultIsSet(boolean value) {
    if (!value) {
      this.payBackResult = null;
    }
  }

  public int getDiscountBackResultSize() {
    return (this.discountBackResult == null) ? 0 : this.discountBackResult.size();
  }

  public Iterator<OrderDiscountBackResult> getDiscountBackResultIterator() {
    return (this.discountBackResult == null) ? null : this.discountBackResult.iterator();
  }

  // Lazily creates the list just like addToPayBackResult. A list passed to setDiscountBackResult
  // must accept add, or this call will fail on it.
  public void addToDiscountBackResult(OrderDiscountBackResult elem) {
    if (this.discountBackResult == null) {
      this.discountBackResult = new ArrayList<OrderDiscountBackResult>();
    }
    this.discountBackResult.add(elem);
  }

  public List<OrderDiscountBackResult> getDiscountBackResult() {
    return this.discountBackResult;
  }

  public OrderChargeBackResp setDiscountBackResult(List<OrderDiscountBackResult> discountBackResult) {
    this.discountBackResult = discountBackResult;
    return this;
  }

  public void unsetDiscountBackResult() {
    this.discountBackResult = null;
  }

  /** Returns true if field discountBackResult is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountBackResult() {
    return this.discountBackResult != null;
  }

  public void setDiscountBackResultIsSet(boolean value) {
    if (!value) {
      this.discountBackResult = null;
    }
  }

  public int getGoodsBackResultSize() {
    return (this.goodsBackResult == null) ? 0 : this.goodsBackResult.size();
  }

  public Iterator<OrderGoodsBackResult> getGoodsBackResultIterator() {
    return (this.goodsBackResult == null) ? null : this.goodsBackResult.iterator();
  }

  // The first call allocates the ArrayList; later calls append in order, and that order is kept on
  // the wire by both writers.
  public void addToGoodsBackResult(OrderGoodsBackResult elem) {
    if (this.goodsBackResult == null) {
      this.goodsBackResult = new ArrayList<OrderGoodsBackResult>();
    }
    this.goodsBackResult.add(elem);
  }

  public List<OrderGoodsBackResult> getGoodsBackResult() {
    return this.goodsBackResult;
  }

  public OrderChargeBackResp setGoodsBackResult(List<OrderGoodsBackResult> goodsBackResult) {
    this.goodsBackResult = goodsBackResult;
    return this;
  }

  public void unsetGoodsBackResult() {
    this.goodsBackResult = null;
  }

  /** Returns true if field goodsBackResult is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsBackResult() {
    return this.goodsBackResult != null;
  }

  public void setGoodsBackResultIsSet(boolean value) {
    if (!value) {
      this.goodsBackResult = null;
    }
  }

  public int getServiceFeeBackResultSize() {
    return (this.serviceFeeBackResult == null) ? 0 : this.serviceFeeBackResult.size();
  }

  public Iterator<OrderServiceFeeBackResult> getServiceFeeBackResultIterator() {
    return (this.serviceFeeBackResult == null) ? null : this.serviceFeeBackResult.iterator();
  }

  // Appends to the service-fee list, creating it when it is still null.
  public void addToServiceFeeBackResult(OrderServiceFeeBackResult elem) {
    if (this.serviceFeeBackResult == null) {
      this.serviceFeeBackResult = new ArrayList<OrderServiceFeeBackResult>();
    }
    this.serviceFeeBackResult.add(elem);
  }

  public List<OrderServiceFeeBackResult> getServiceFeeBackResult() {
    return this.serviceFeeBackResult;
  }

  public OrderChargeBackResp setServiceFeeBackResult(List<OrderServiceFeeBackResult> serviceFeeBackResult) {
    this.serviceFeeBackResult = serviceFeeBackResult;
    return this;
  }

  public void unsetServiceFeeBackResult() {
    this.serviceFeeBackResult = null;
  }

  /** Returns true if field serviceFeeBackResult is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceFeeBackResult() {
    return this.serviceFeeBackResult != null;
  }

  public void setServiceFeeBackResultIsSet(boolean value) {
    if (!value) {
      this.serviceFeeBackResult = null;
    }
  }

  public String getAlertMsg() {
    return this.alertMsg;
  }

  // Chaining setter; a null argument leaves the message unset, which the standard writer then
  // omits.
  public OrderChargeBackResp setAlertMsg(String alertMsg) {
    this.alertMsg = alertMsg;
    return this;
  }

  public void unsetAlertMsg() {
    this.alertMsg = null;
  }

  /** Returns true if field alertMsg is set (has been assigned a value) and false otherwise */
  public boolean isSetAlertMsg() {
    return this.alertMsg != null;
  }

  public void setAlertMsgIsSet(boolean value) {
    if (!value) {
      this.alertMsg = null;
    }
  }

  public long getTotalRefundAmount() {
    return this.totalRefundAmount;
  }

  // Sets the value and marks it present, so the tuple writer will include it under bit 8.
  public OrderChargeBackResp setTotalRefundAmount(long totalRefundAmount) {
    this.totalRefundAmount = totalRefundAmount;
    setTotalRefundAmountIsSet(true);
    return this;
  }

  // Drops only bit 2. The amount itself remains readable and is still written by the standard
  // scheme.
  public void unsetTotalRefundAmount() {
    __isset_bit_vector.clear(__TOTALREFUNDAMOUNT_ISSET_ID);
  }

  /** Returns true if field totalRefundAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalRefundAmount() {
    return __isset_bit_vector.get(__TOTALREFUNDAMOUNT_ISSET_ID);
  }

  public void setTotalRefundAmountIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALREFUNDAMOUNT_ISSET_ID, value);
  }

  // Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to the
  // field's boxed type. For example, passing the Integer 5 for TOTAL_REFUND_AMOUNT throws
  // ClassCastException, because the cast expects a Long such as 5L.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        // The Integer is unboxed into the int setter, which also sets the presence bit.
        setOrderVersion((Integer)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case PAY_BACK_RESULT:
      if (value == null) {
        unsetPayBackResult();
      } else {
        setPayBackResult((List<OrderPayBackResult>)value);
      }
      break;

    case DISCOUNT_BACK_RESULT:
      if (value == null) {
        unsetDiscountBackResult();
      } else {
        setDiscountBackResult((List<OrderDiscountBackResult>)value);
      }
      break;

    case GOODS_BACK_RESULT:
      if (value == null) {
        unsetGoodsBackResult();
      } else {
        setGoodsBackResult((List<OrderGoodsBackResult>)value);
      }
      break;

    case SERVICE_FEE_BACK_RESULT:
      if (value == null) {
        unsetServiceFeeBackResult();
      } else {
        setServiceFeeBackResult((List<OrderServiceFeeBackResult>)value);
      }
      break;

    case ALERT_MSG:
      if (value == null) {
        unsetAlertMsg();
      } else {
        setAlertMsg((String)value);
      }
      break;

    case TOTAL_REFUND_AMOUNT:
      if (value == null) {
        unsetTotalRefundAmount();
      } else {
        setTotalRefundAmount((Long)value);
      }
      break;

    }
  }

  // Generic getter that boxes the primitive values. It returns the stored number even when the
  // field's presence bit is clear, so 0 may mean either unset or a real zero.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return Integer.valueOf(getOrderVersion());

    case STATUS:
      return Integer.valueOf(getStatus());

    case PAY_BACK_RESULT:
      return getPayBackResult();

    case DISCOUNT_BACK_RESULT:
      return getDiscountBackResult();

    case GOODS_BACK_RESULT:
      return getGoodsBackResult();

    case SERVICE_FEE_BACK_RESULT:
      return getServiceFeeBackResult();

    case ALERT_MSG:
      return getAlertMsg();

    case TOTAL_REFUND_AMOUNT:
      return Long.valueOf(getTotalRefundAmount());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch; otherwise each
    // case delegates to the per-field presence check.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case STATUS:
      return isSetStatus();
    case PAY_BACK_RESULT:
      return isSetPayBackResult();
    case DISCOUNT_BACK_RESULT:
      return isSetDiscountBackResult();
    case GOODS_BACK_RESULT:
      return isSetGoodsBackResult();
    case SERVICE_FEE_BACK_RESULT:
      return isSetServiceFeeBackResult();
    case ALERT_MSG:
      return isSetAlertMsg();
    case TOTAL_REFUND_AMOUNT:
      return isSetTotalRefundAmount();
    }
    throw new IllegalStateException();
  }

  // Accepts any object and falls through to the typed overload only for OrderChargeBackResp
  // instances; anything else, including null, is unequal.
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderChargeBackResp)
      return this.equals((OrderChargeBackResp)that);
    return false;
  }

  // Field-by-field comparison. For a reference field, both sides must be absent, or both present
  // and equal.
  public boolean equals(OrderChargeBackResp that) {
    if (that == null)
      return false;

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    // The presence flags for the primitive fields are fixed to true, so these values are always
    // compared directly and their isset bits are not consulted. An unset orderVersion of 0
    // therefore equals a set orderVersion of 0.
    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_payBackResult = true && this.isSetPayBackResult();
    boolean that_present_payBackResult = true && that.isSetPayBackResult();
    if (this_present_payBackResult || that_present_payBackResult) {
      if (!(this_present_payBackResult && that_present_payBackResult))
        return false;
      // List equality uses List.equals, which is order-sensitive and compares elements with their
      // own equals.
      if (!this.payBackResult.equals(that.payBackResult))
        return false;
    }

    boolean this_present_discountBackResult = true && this.isSetDiscountBackResult();
    boolean that_present_discountBackResult = true && that.isSetDiscountBackResult();
    if (this_present_discountBackResult || that_present_discountBackResult) {
      if (!(this_present_discountBackResult && that_present_discountBackResult))
        return false;
      if (!this.discountBackResult.equals(that.discountBackResult))
        return false;
    }

    boolean this_present_goodsBackResult = true && this.isSetGoodsBackResult();
    boolean that_present_goodsBackResult = true && that.isSetGoodsBackResult();
    if (this_present_goodsBackResult || that_present_goodsBackResult) {
      if (!(this_present_goodsBackResult && that_present_goodsBackResult))
        return false;
      if (!this.goodsBackResult.equals(that.goodsBackResult))
        return false;
    }

    boolean this_present_serviceFeeBackResult = true && this.isSetServiceFeeBackResult();
    boolean that_present_serviceFeeBackResult = true && that.isSetServiceFeeBackResult();
    if (this_present_serviceFeeBackResult || that_present_serviceFeeBackResult) {
      if (!(this_present_serviceFeeBackResult && that_present_serviceFeeBackResult))
        return false;
      if (!this.serviceFeeBackResult.equals(that.serviceFeeBackResult))
        return false;
    }

    boolean this_present_alertMsg = true && this.isSetAlertMsg();
    boolean that_present_alertMsg = true && that.isSetAlertMsg();
    if (this_present_alertMsg || that_present_alertMsg) {
      if (!(this_present_alertMsg && that_present_alertMsg))
        return false;
      if (!this.alertMsg.equals(that.alertMsg))
        return false;
    }

    boolean this_present_totalRefundAmount = true;
    boolean that_present_totalRefundAmount = true;
    if (this_present_totalRefundAmount || that_present_totalRefundAmount) {
      if (!(this_present_totalRefundAmount && that_present_totalRefundAmount))
        return false;
      if (this.totalRefundAmount != that.totalRefundAmount)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  // Orders first by class name when the classes differ. Otherwise it walks the fields in id order
  // and returns the first non-zero result.
  public int compareTo(OrderChargeBackResp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before value. Boolean false sorts before true, so an instance without
    // orderId sorts ahead of one that has it.
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here the primitive fields are gated on their isset bits, so two instances with different
    // values but both bits clear compare equal at this field.
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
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
    lastComparison = Boolean.valueOf(isSetPayBackResult()).compareTo(other.isSetPayBackResult());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayBackResult()) {
      lastComparison = TBaseHelper.compareTo(this.payBackResult, other.payBackResult);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountBackResult()).compareTo(other.isSetDiscountBackResult());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountBackResult()) {
      lastComparison = TBaseHelper.compareTo(this.discountBackResult, other.discountBackResult);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsBackResult()).compareTo(other.isSetGoodsBackResult());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsBackResult()) {
      lastComparison = TBaseHelper.compareTo(this.goodsBackResult, other.goodsBackResult);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServiceFeeBackResult()).compareTo(other.isSetServiceFeeBackResult());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceFeeBackResult()) {
      lastComparison = TBaseHelper.compareTo(this.serviceFeeBackResult, other.serviceFeeBackResult);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAlertMsg()).compareTo(other.isSetAlertMsg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAlertMsg()) {
      lastComparison = TBaseHelper.compareTo(this.alertMsg, other.alertMsg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalRefundAmount()).compareTo(other.isSetTotalRefundAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalRefundAmount()) {
      lastComparison = TBaseHelper.compareTo(this.totalRefundAmount, other.totalRefundAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  // Delegates to the id lookup; unknown ids yield null rather than an exception.
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // Asks the registered factory for a fresh scheme on every call, then lets that scheme fill this
  // instance from the protocol.
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  // Uses the same scheme lookup as read, so a protocol reporting the tuple scheme gets the
  // bit-masked format.
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  // Prints every field in id order. Nulls are printed as the text null, and primitives are printed
  // even when unset, so the output does not show presence for them.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderChargeBackResp(");

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    sb.append(", ");
    sb.append("payBackResult:");
    if (this.payBackResult == null) {
      sb.append("null");
    } else {
      // Lists are rendered through their own toString, which in turn calls each element's
      // toString.
      sb.append(this.payBackResult);
    }
    sb.append(", ");
    sb.append("discountBackResult:");
    if (this.discountBackResult == null) {
      sb.append("null");
    } else {
      sb.append(this.discountBackResult);
    }
    sb.append(", ");
    sb.append("goodsBackResult:");
    if (this.goodsBackResult == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsBackResult);
    }
    sb.append(", ");
    sb.append("serviceFeeBackResult:");
    if (this.serviceFeeBackResult == null) {
      sb.append("null");
    } else {
      sb.append(this.serviceFeeBackResult);
    }
    sb.append(", ");
    sb.append("alertMsg:");
    if (this.alertMsg == null) {
      sb.append("null");
    } else {
      sb.append(this.alertMsg);
    }
    sb.append(", ");
    sb.append("totalRefundAmount:");
    sb.append(this.totalRefundAmount);
    sb.append(")");
    return sb.toString();
  }

  // Has an empty body, so no field is checked. Both readers call it after decoding, and the
  // standard writer calls it before encoding.
  public void validate() throws TException {
  }

  // Java serialization encodes the object as a compact Thrift payload through the scheme chosen by
  // that protocol, instead of writing its fields by default. A TException is wrapped in an
  // IOException to fit the serialization contract.
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initializers, so the presence vector
      // would otherwise be null when read sets bits. A BitSet grows as needed, so a starting size
      // of 1 still holds bit 2.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Hands out a new standard scheme object for every lookup; the scheme keeps no state of its own
  // between calls.
  private static class OrderChargeBackRespStandardSchemeFactory implements SchemeFactory {
    public OrderChargeBackRespStandardScheme getScheme() {
      return new OrderChargeBackRespStandardScheme();
    }
  }

  private static class OrderChargeBackRespStandardScheme extends StandardScheme<OrderChargeBackResp> {

    /**
     * Reads field headers until STOP. A known id with the expected wire type is decoded, while any
     * unknown id or mismatched type is skipped. Fields absent from the input keep whatever value
     * the struct already held, because nothing is cleared first.
     */
    public void read(TProtocol iprot, OrderChargeBackResp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            if (schemeField.type == TType.STRING) {
              // Assigns the public field directly. The set-flag call after it changes nothing for
              // a reference field, since presence already follows from the non-null string.
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_VERSION
            if (schemeField.type == TType.I32) {
              // For primitives, the presence bit must be set explicitly, because the assignment
              // alone does not record that the field arrived.
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // STATUS
            if (schemeField.type == TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PAY_BACK_RESULT
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // Allocates the list with the element count from the wire header, then decodes
                // that many structs in order, each through its own read.
                struct.payBackResult = new ArrayList<OrderPayBackResult>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OrderPayBackResult elem; 
                  elem = new OrderPayBackResult();
                  elem.read(iprot);
                  struct.payBackResult.add(elem);
                }
                iprot.readListEnd();
              }
              // The list is already non-null at this point, so the field counts as set without
              // further work.
              struct.setPayBackResultIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DISCOUNT_BACK_RESULT
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.discountBackResult = new ArrayList<OrderDiscountBackResult>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OrderDiscountBackResult elem; 
                  elem = new OrderDiscountBackResult();
                  elem.read(iprot);
                  struct.discountBackResult.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setDiscountBackResultIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // GOODS_BACK_RESULT
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.goodsBackResult = new ArrayList<OrderGoodsBackResult>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OrderGoodsBackResult elem; 
                  elem = new OrderGoodsBackResult();
                  elem.read(iprot);
                  struct.goodsBackResult.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setGoodsBackResultIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SERVICE_FEE_BACK_RESULT
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.serviceFeeBackResult = new ArrayList<OrderServiceFeeBackResult>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OrderServiceFeeBackResult elem; 
                  elem = new OrderServiceFeeBackResult();
                  elem.read(iprot);
                  struct.serviceFeeBackResult.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setServiceFeeBackResultIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // ALERT_MSG
            if (schemeField.type == TType.STRING) {
              struct.alertMsg = iprot.readString();
              struct.setAlertMsgIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // TOTAL_REFUND_AMOUNT
            if (schemeField.type == TType.I64) {
              // The I64 type check means a peer sending this id with another type has it skipped,
              // leaving the previous amount and bit unchanged.
              struct.totalRefundAmount = iprot.readI64();
              struct.setTotalRefundAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are consumed whole, so extra fields from a peer with a wider
            // definition do not break decoding.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the struct end is consumed, so the check sees the fully decoded object.
      struct.validate();
    }

    /**
     * Validates first, then writes fields in id order. Reference fields are written only when
     * non-null, and the three primitive fields are always written, even when their presence bit is
     * clear.
     */
    public void write(TProtocol oprot, OrderChargeBackResp struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        if (struct.isSetOrderId()) {
          oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
          oprot.writeString(struct.orderId);
          oprot.writeFieldEnd();
        }
      }
      // Written with no presence check. A reader on the other side therefore always sees
      // orderVersion as set, even if this side never assigned it.
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      if (struct.payBackResult != null) {
        if (struct.isSetPayBackResult()) {
          oprot.writeFieldBegin(PAY_BACK_RESULT_FIELD_DESC);
          {
            // The list header records STRUCT as the element type together with the current size,
            // and the reader loops over exactly that many elements.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.payBackResult.size()));
            for (OrderPayBackResult elem : struct.payBackResult)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.discountBackResult != null) {
        if (struct.isSetDiscountBackResult()) {
          oprot.writeFieldBegin(DISCOUNT_BACK_RESULT_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.discountBackResult.size()));
            for (OrderDiscountBackResult elem : struct.discountBackResult)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.goodsBackResult != null) {
        if (struct.isSetGoodsBackResult()) {
          oprot.writeFieldBegin(GOODS_BACK_RESULT_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.goodsBackResult.size()));
            for (OrderGoodsBackResult elem : struct.goodsBackResult)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.serviceFeeBackResult != null) {
        if (struct.isSetServiceFeeBackResult()) {
          oprot.writeFieldBegin(SERVICE_FEE_BACK_RESULT_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.serviceFeeBackResult.size()));
            for (OrderServiceFeeBackResult elem : struct.serviceFeeBackResult)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.alertMsg != null) {
        if (struct.isSetAlertMsg()) {
          oprot.writeFieldBegin(ALERT_MSG_FIELD_DESC);
          oprot.writeString(struct.alertMsg);
          oprot.writeFieldEnd();
        }
      }
      // The total amount is also always written, so round-tripping through this scheme turns an
      // unset amount into a set 0.
      oprot.writeFieldBegin(TOTAL_REFUND_AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.totalRefundAmount);
      oprot.writeFieldEnd();
      // The stop marker ends the field loop in the standard reader; without it the reader would
      // keep reading field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  // Supplies a new tuple scheme per lookup, the counterpart of the standard factory above.
  private static class OrderChargeBackRespTupleSchemeFactory implements SchemeFactory {
    public OrderChargeBackRespTupleScheme getScheme() {
      return new OrderChargeBackRespTupleScheme();
    }
  }

  // A compact codec with no field ids or type tags. It writes a 9-bit presence mask, with bit i
  // standing for field id i + 1, and then only the present values in id order. Both sides must
  // therefore agree on the same field order.
  private static class OrderChargeBackRespTupleScheme extends TupleScheme<OrderChargeBackResp> {

    @Override
    public void write(TProtocol prot, OrderChargeBackResp struct) throws TException {
      // The cast requires the protocol to be a TTupleProtocol, which provides the bit-set read and
      // write used here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(1);
      }
      if (struct.isSetStatus()) {
        optionals.set(2);
      }
      if (struct.isSetPayBackResult()) {
        optionals.set(3);
      }
      if (struct.isSetDiscountBackResult()) {
        optionals.set(4);
      }
      if (struct.isSetGoodsBackResult()) {
        optionals.set(5);
      }
      if (struct.isSetServiceFeeBackResult()) {
        optionals.set(6);
      }
      if (struct.isSetAlertMsg()) {
        optionals.set(7);
      }
      if (struct.isSetTotalRefundAmount()) {
        optionals.set(8);
      }
      // For example, with only orderId and totalRefundAmount set, bits 0 and 8 are on. The mask is
      // followed by one string and one i64, and nothing else.
      oprot.writeBitSet(optionals, 9);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetPayBackResult()) {
        {
          // Unlike the standard scheme, a list carries only its size as a plain i32, because the
          // reader already knows the element type.
          oprot.writeI32(struct.payBackResult.size());
          for (OrderPayBackResult elem : struct.payBackResult)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetDiscountBackResult()) {
        {
          oprot.writeI32(struct.discountBackResult.size());
          for (OrderDiscountBackResult elem : struct.discountBackResult)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetGoodsBackResult()) {
        {
          oprot.writeI32(struct.goodsBackResult.size());
          for (OrderGoodsBackResult elem : struct.goodsBackResult)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetServiceFeeBackResult()) {
        {
          oprot.writeI32(struct.serviceFeeBackResult.size());
          for (OrderServiceFeeBackResult elem : struct.serviceFeeBackResult)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetAlertMsg()) {
        oprot.writeString(struct.alertMsg);
      }
      if (struct.isSetTotalRefundAmount()) {
        oprot.writeI64(struct.totalRefundAmount);
      }
    }

    @Override
    public void read(TProtocol prot, OrderChargeBackResp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 9-bit mask and then decodes the values in exactly the writer's order. A
      // reordered read would misalign every later value.
      BitSet incoming = iprot.readBitSet(9);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(2)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // The TList is built locally just to hold the size read from the wire; no list header is
          // consumed here.
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.payBackResult = new ArrayList<OrderPayBackResult>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            OrderPayBackResult elem; 
            elem = new OrderPayBackResult();
            elem.read(iprot);
            struct.payBackResult.add(elem);
          }
        }
        // As in the standard reader, the non-null list already marks the field present.
        struct.setPayBackResultIsSet(true);
      }
      if (incoming.get(4)) {
        {
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.discountBackResult = new ArrayList<OrderDiscountBackResult>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            OrderDiscountBackResult elem; 
            elem = new OrderDiscountBackResult();
            elem.read(iprot);
            struct.discountBackResult.add(elem);
          }
        }
        struct.setDiscountBackResultIsSet(true);
      }
      if (incoming.get(5)) {
        {
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.goodsBackResult = new ArrayList<OrderGoodsBackResult>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            OrderGoodsBackResult elem; 
            elem = new OrderGoodsBackResult();
            elem.read(iprot);
            struct.goodsBackResult.add(elem);
          }
        }
        struct.setGoodsBackResultIsSet(true);
      }
      if (incoming.get(6)) {
        {
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.serviceFeeBackResult = new ArrayList<OrderServiceFeeBackResult>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            OrderServiceFeeBackResult elem; 
            elem = new OrderServiceFeeBackResult();
            elem.read(iprot);
            struct.serviceFeeBackResult.add(elem);
          }
        }
        struct.setServiceFeeBackResultIsSet(true);
      }
      if (incoming.get(7)) {
        struct.alertMsg = iprot.readString();
        struct.setAlertMsgIsSet(true);
      }
      // Only a set bit 8 brings in an amount. Otherwise the struct keeps its previous amount and
      // presence bit, because nothing is reset before reading.
      if (incoming.get(8)) {
        struct.totalRefundAmount = iprot.readI64();
        struct.setTotalRefundAmountIsSet(true);
      }
    }
  }

}

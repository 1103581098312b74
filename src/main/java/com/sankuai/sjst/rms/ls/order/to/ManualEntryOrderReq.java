/*
 * Carries a manual order-entry request as a Thrift struct: an order id, an order version, a
 * platform service fee, and lists of OrderDiscount and OrderPay records. read and write look up a
 * scheme factory by the protocol's scheme class and hand the work to one of two nested schemes: a
 * standard scheme that tags every field with its id and type, or a tuple scheme that leads with a
 * presence bitmap. The string and the two lists count as set when non-null, while the two
 * primitives record presence in a shared bit vector. Setters, unsetters, the copy constructor,
 * clear and both schemes keep that vector in step with the values. Java serialization goes through
 * the same Thrift path using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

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

@TypeDoc(
        category = TypeCategory.STRUCT,
        name = "ManualEntryOrderReq",
        description = "手工录单金额录入信息"
)
public class ManualEntryOrderReq implements Serializable, Cloneable, org.apache.thrift.TBase<ManualEntryOrderReq, ManualEntryOrderReq._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ManualEntryOrderReq");

  /**
   * Each descriptor pairs a wire name, a type code and a field id. Ids 1 to 5 must agree with
   * _Fields and with the case labels in the standard reader, because readers dispatch on the id,
   * not the name.
   */
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", (byte) 11, (short)1);
  private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", (byte) 8, (short)2);
  private static final org.apache.thrift.protocol.TField PLATFORM_SERVICE_FEE_FIELD_DESC = new org.apache.thrift.protocol.TField("platformServiceFee", (byte) 10, (short)3);
  private static final org.apache.thrift.protocol.TField ORDER_DISCOUNTS_FIELD_DESC = new org.apache.thrift.protocol.TField("orderDiscounts", (byte) 15, (short)4);
  private static final org.apache.thrift.protocol.TField ORDER_PAYS_FIELD_DESC = new org.apache.thrift.protocol.TField("orderPays", (byte) 15, (short)5);

  /**
   * Only these two scheme classes are registered. read and write call schemes.get on the
   * protocol's scheme class, so a protocol reporting any other class gets null and fails at
   * getScheme().
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ManualEntryOrderReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ManualEntryOrderReqTupleSchemeFactory());
  }

  /**
   * Absent when null; orderId has no bit in the isset vector.
   */
  @FieldDoc(
          description = "订单id",
          name = "orderId",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderId;
  /**
   * A primitive cannot be null and 0 is a valid value, so presence is tracked by bit 0 of
   * __isset_bit_vector instead.
   */
  @FieldDoc(
          description = "订单版本",
          name = "orderVersion",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int orderVersion;
  /**
   * Presence is tracked by bit 1 of __isset_bit_vector.
   */
  @FieldDoc(
          description = "平台服务费",
          name = "platformServiceFee",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long platformServiceFee;
  /**
   * Null means unset. An empty list counts as set and is written as a zero-length list.
   */
  @FieldDoc(
          description = "优惠流水",
          name = "orderDiscounts",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<OrderDiscount> orderDiscounts;
  @FieldDoc(
          description = "支付流水",
          name = "orderPays",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<OrderPay> orderPays;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The short is the wire field id. The string is the name used by findByName and metaDataMap.
     */
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    PLATFORM_SERVICE_FEE((short)3, "platformServiceFee"),
    ORDER_DISCOUNTS((short)4, "orderDiscounts"),
    ORDER_PAYS((short)5, "orderPays");

    /**
     * Filled once from getFieldName, so findByName is an exact, case-sensitive match on wire names
     * such as "orderId", and an unknown name yields null.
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
      // Maps a wire id to its constant. For example, 3 gives PLATFORM_SERVICE_FEE and 6 gives
      // null, which callers treat as an unknown field.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // PLATFORM_SERVICE_FEE
          return PLATFORM_SERVICE_FEE;
        case 4: // ORDER_DISCOUNTS
          return ORDER_DISCOUNTS;
        case 5: // ORDER_PAYS
          return ORDER_PAYS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but an unknown id such as 9 raises IllegalArgumentException ("Field 9 doesn't
      // exist!") instead of returning null.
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
     * Fixed at construction and read through getThriftFieldId and getFieldName.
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
  /**
   * Index of the fee's presence bit; the order version uses index 0.
   */
  private static final int __PLATFORMSERVICEFEE_ISSET_ID = 1;
  /**
   * A cleared bit means the primitive was never assigned or was unset, even though the field
   * itself keeps whatever number it last held.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  /**
   * Per-field metadata, keyed by _Fields and frozen in the static block below.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in enum declaration order, which is the same as wire id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PLATFORM_SERVICE_FEE, new org.apache.thrift.meta_data.FieldMetaData("platformServiceFee", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    // List metadata names the element struct class, so tools walking the metadata can descend into
    // OrderDiscount and OrderPay.
    tmpMap.put(_Fields.ORDER_DISCOUNTS, new org.apache.thrift.meta_data.FieldMetaData("orderDiscounts", (byte) 3, 
        new org.apache.thrift.meta_data.ListMetaData((byte) 15, 
            new org.apache.thrift.meta_data.StructMetaData((byte) 12, OrderDiscount.class))));
    tmpMap.put(_Fields.ORDER_PAYS, new org.apache.thrift.meta_data.FieldMetaData("orderPays", (byte) 3, 
        new org.apache.thrift.meta_data.ListMetaData((byte) 15, 
            new org.apache.thrift.meta_data.StructMetaData((byte) 12, OrderPay.class))));
    // Made read-only, then registered under this class with FieldMetaData so the metadata can be
    // found from the class alone.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ManualEntryOrderReq.class, metaDataMap);
  }

  /**
   * Leaves the reference fields null, the primitives 0 and both bits clear, so a new instance
   * reports every field unset.
   */
  public ManualEntryOrderReq() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ManualEntryOrderReq(ManualEntryOrderReq other) {
    // The presence bits are copied first so the primitives, which are copied unconditionally
    // below, keep the same set or unset state as in other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      // The String reference is shared; strings are immutable, so no copy is needed.
      this.orderId = other.orderId;
    }
    this.orderVersion = other.orderVersion;
    this.platformServiceFee = other.platformServiceFee;
    if (other.isSetOrderDiscounts()) {
      // Each element is copied through the OrderDiscount copy constructor into a new list, so
      // later changes to other's list do not reach this one.
      List<OrderDiscount> __this__orderDiscounts = new ArrayList<OrderDiscount>();
      for (OrderDiscount other_element : other.orderDiscounts) {
        __this__orderDiscounts.add(new OrderDiscount(other_element));
      }
      this.orderDiscounts = __this__orderDiscounts;
    }
    if (other.isSetOrderPays()) {
      // Same element-wise copy for payments, through the OrderPay copy constructor.
      List<OrderPay> __this__orderPays = new ArrayList<OrderPay>();
      for (OrderPay other_element : other.orderPays) {
        __this__orderPays.add(new OrderPay(other_element));
      }
      this.orderPays = __this__orderPays;
    }
  }

  /**
   * Marks both primitives set and stores the lists by reference without copying them. A null
   * string or list argument leaves that field unset.
   */
  public ManualEntryOrderReq(
    String orderId,
    int orderVersion,
    long platformServiceFee,
    List<OrderDiscount> orderDiscounts,
    List<OrderPay> orderPays)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.platformServiceFee = platformServiceFee;
    setPlatformServiceFeeIsSet(true);
    this.orderDiscounts = orderDiscounts;
    this.orderPays = orderPays;
  }

  /**
   * Delegates to the copy constructor, so the result shares no list with this object.
   */
  public ManualEntryOrderReq deepCopy() {
    return new ManualEntryOrderReq(this);
  }

  /**
   * Returns the object to the no-arg state: references null, primitives 0 and both presence bits
   * cleared.
   */
  @Override
  public void clear() {
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    setPlatformServiceFeeIsSet(false);
    this.platformServiceFee = 0;
    this.orderDiscounts = null;
    this.orderPays = null;
  }

  public String getOrderId() {
    return this.orderId;
  }

  /**
   * Fluent setter that returns this for chaining. Passing null unsets the field.
   */
  public ManualEntryOrderReq setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  /**
   * Presence of orderId follows the reference, so nulling it is the whole unset.
   */
  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    return this.orderId != null;
  }

  /**
   * Only false has an effect, nulling the field. Passing true does nothing, because presence comes
   * from the value itself.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * Stores the value and sets bit 0 together, so a later isSetOrderVersion returns true even for
   * 0.
   */
  public ManualEntryOrderReq setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Clears only the bit. getOrderVersion still returns the old number, and equals, toString and
   * the standard writer still use it.
   */
  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  /**
   * Sets or clears bit 0 without touching the stored value.
   */
  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  public long getPlatformServiceFee() {
    return this.platformServiceFee;
  }

  /**
   * Stores the fee and sets bit 1.
   */
  public ManualEntryOrderReq setPlatformServiceFee(long platformServiceFee) {
    this.platformServiceFee = platformServiceFee;
    setPlatformServiceFeeIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only; platformServiceFee keeps its value.
   */
  public void unsetPlatformServiceFee() {
    __isset_bit_vector.clear(__PLATFORMSERVICEFEE_ISSET_ID);
  }

  /** Returns true if field platformServiceFee is set (has been assigned a value) and false otherwise */
  public boolean isSetPlatformServiceFee() {
    return __isset_bit_vector.get(__PLATFORMSERVICEFEE_ISSET_ID);
  }

  public void setPlatformServiceFeeIsSet(boolean value) {
    __isset_bit_vector.set(__PLATFORMSERVICEFEE_ISSET_ID, value);
  }

  /**
   * Returns 0 for both null and empty lists, so use isSetOrderDiscounts to tell the two apart.
   */
  public int getOrderDiscountsSize() {
    return (this.orderDiscounts == null) ? 0 : this.orderDiscounts.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check for
   * null before iterating.
   */
  public java.util.Iterator<OrderDiscount> getOrderDiscountsIterator() {
    return (this.orderDiscounts == null) ? null : this.orderDiscounts.iterator();
  }

  /**
   * Creates an ArrayList on the first add, which also makes the field count as set.
   */
  public void addToOrderDiscounts(OrderDiscount elem) {
    if (this.orderDiscounts == null) {
      this.orderDiscounts = new ArrayList<OrderDiscount>();
    }
    this.orderDiscounts.add(elem);
  }

  public List<OrderDiscount> getOrderDiscounts() {
    return this.orderDiscounts;
  }

  /**
   * Keeps the caller's list by reference, so later changes by the caller show up here.
   */
  public ManualEntryOrderReq setOrderDiscounts(List<OrderDiscount> orderDiscounts) {
    this.orderDiscounts = orderDiscounts;
    return this;
  }

  public void unsetOrderDiscounts() {
    this.orderDiscounts = null;
  }

  /** Returns true if field orderDiscounts is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderDiscounts() {
    return this.orderDiscounts != null;
  }

  public void setOrderDiscountsIsSet(boolean value) {
    if (!value) {
      this.orderDiscounts = null;
    }
  }

  /**
   * Returns 0 for both null and empty lists, the same rule as getOrderDiscountsSize.
   */
  public int getOrderPaysSize() {
    return (this.orderPays == null) ? 0 : this.orderPays.size();
  }

  /**
   * Returns null when orderPays is unset.
   */
  public java.util.Iterator<OrderPay> getOrderPaysIterator() {
    return (this.orderPays == null) ? null : this.orderPays.iterator();
  }

  /**
   * Creates the list lazily on the first add, which also marks the field set.
   */
  public void addToOrderPays(OrderPay elem) {
    if (this.orderPays == null) {
      this.orderPays = new ArrayList<OrderPay>();
    }
    this.orderPays.add(elem);
  }

  public List<OrderPay> getOrderPays() {
    return this.orderPays;
  }

  /**
   * Stores the caller's list by reference.
   */
  public ManualEntryOrderReq setOrderPays(List<OrderPay> orderPays) {
    this.orderPays = orderPays;
    return this;
  }

  public void unsetOrderPays() {
    this.orderPays = null;
  }

  /** Returns true if field orderPays is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderPays() {
    return this.orderPays != null;
  }

  /**
   * Only false has an effect, nulling the list.
   */
  public void setOrderPaysIsSet(boolean value) {
    if (!value) {
      this.orderPays = null;
    }
  }

  /**
   * Generic setter keyed by _Fields, where null means unset. A non-null value must be the matching
   * boxed type: Integer for ORDER_VERSION and Long for PLATFORM_SERVICE_FEE. An Integer passed for
   * the fee throws ClassCastException at the cast.
   */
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
        setOrderVersion((Integer)value);
      }
      break;

    case PLATFORM_SERVICE_FEE:
      if (value == null) {
        unsetPlatformServiceFee();
      } else {
        setPlatformServiceFee((Long)value);
      }
      break;

    case ORDER_DISCOUNTS:
      if (value == null) {
        unsetOrderDiscounts();
      } else {
        setOrderDiscounts((List<OrderDiscount>)value);
      }
      break;

    case ORDER_PAYS:
      if (value == null) {
        unsetOrderPays();
      } else {
        setOrderPays((List<OrderPay>)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed even when unset; after clear, ORDER_VERSION returns 0, so only
   * isSet tells presence.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return getOrderVersion();

    case PLATFORM_SERVICE_FEE:
      return getPlatformServiceFee();

    case ORDER_DISCOUNTS:
      return getOrderDiscounts();

    case ORDER_PAYS:
      return getOrderPays();

    }
    // Every current constant returns above, so this is reached only by a constant with no case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here, before the switch could dereference it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case PLATFORM_SERVICE_FEE:
      return isSetPlatformServiceFee();
    case ORDER_DISCOUNTS:
      return isSetOrderDiscounts();
    case ORDER_PAYS:
      return isSetOrderPays();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any object that is not a ManualEntryOrderReq, including null, is unequal.
    if (that instanceof ManualEntryOrderReq)
      return this.equals((ManualEntryOrderReq)that);
    return false;
  }

  /**
   * The string and list fields must be both absent, or both present and equal. The primitives are
   * compared by value only, ignoring presence bits, so an unset version of 5 equals a set version
   * of 5. Lists use List.equals, which is element by element and order-sensitive.
   */
  public boolean equals(ManualEntryOrderReq that) {
    if (that == null)
      return false;

    boolean this_present_orderId = this.isSetOrderId();
    boolean that_present_orderId = that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    if (this.orderVersion != that.orderVersion)
      return false;

    if (this.platformServiceFee != that.platformServiceFee)
      return false;

    boolean this_present_orderDiscounts = this.isSetOrderDiscounts();
    boolean that_present_orderDiscounts = that.isSetOrderDiscounts();
    if (this_present_orderDiscounts || that_present_orderDiscounts) {
      if (!(this_present_orderDiscounts && that_present_orderDiscounts))
        return false;
      if (!this.orderDiscounts.equals(that.orderDiscounts))
        return false;
    }

    boolean this_present_orderPays = this.isSetOrderPays();
    boolean that_present_orderPays = that.isSetOrderPays();
    if (this_present_orderPays || that_present_orderPays) {
      if (!(this_present_orderPays && that_present_orderPays))
        return false;
      if (!this.orderPays.equals(that.orderPays))
        return false;
    }

    return true;
  }

  /**
   * Every instance hashes to 0, so objects that are equal always share a hash code.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Instances of different classes order by class name. Otherwise fields are compared in id order,
   * with presence compared before value, and the first difference decides.
   */
  public int compareTo(ManualEntryOrderReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object without an orderId sorts before one
    // that has it.
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides have the bit set, since the presence check above
    // already returned on any mismatch.
    if (isSetOrderVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPlatformServiceFee()).compareTo(other.isSetPlatformServiceFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlatformServiceFee()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.platformServiceFee, other.platformServiceFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderDiscounts()).compareTo(other.isSetOrderDiscounts());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderDiscounts()) {
      // Lists are compared through TBaseHelper.compareTo, which is reached only when both lists
      // are non-null.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderDiscounts, other.orderDiscounts);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderPays()).compareTo(other.isSetOrderPays());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderPays()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderPays, other.orderPays);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to the id lookup, so an unknown id returns null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the scheme from the protocol, so the same object can be decoded from tagged or tuple
   * encodings.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Encoding follows the scheme reported by oprot.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints primitives even when unset and prints "null" for absent references. Lists print through
   * their own toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ManualEntryOrderReq(");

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
    sb.append("platformServiceFee:");
    sb.append(this.platformServiceFee);
    sb.append(", ");
    sb.append("orderDiscounts:");
    if (this.orderDiscounts == null) {
      sb.append("null");
    } else {
      sb.append(this.orderDiscounts);
    }
    sb.append(", ");
    sb.append("orderPays:");
    if (this.orderPays == null) {
      sb.append("null");
    } else {
      sb.append(this.orderPays);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so this never throws. Both standard read and standard write still call
   * it.
   */
  public void validate() throws org.apache.thrift.TException {
    // no required fields to check
  }

  /**
   * Java serialization writes this object's Thrift compact encoding into the stream. Any
   * TException is wrapped in an IOException to fit the serialization contract.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Deserialization skips constructors and field initializers, so the presence vector is rebuilt
   * before reading. The size argument is only a capacity hint, and the BitSet grows when bit 1 is
   * set.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // reset the isset flags before reading
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme on every call.
   */
  private static class ManualEntryOrderReqStandardSchemeFactory implements SchemeFactory {
    public ManualEntryOrderReqStandardScheme getScheme() {
      return new ManualEntryOrderReqStandardScheme();
    }
  }

  /**
   * Tagged encoding: each field carries its id and type, so the reader can skip unknown or
   * mismatched fields.
   */
  private static class ManualEntryOrderReqStandardScheme extends StandardScheme<ManualEntryOrderReq> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, ManualEntryOrderReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers one by one until the stop marker arrives.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        // A field whose header type differs from the expected code is skipped rather than misread,
        // so one bad field does not derail the rest of the struct.
        switch (schemeField.id) {
          case 1: // ORDER_ID
            if (schemeField.type == 11) {
              // The header type must be 11, the code this field is written with, before readString
              // is used.
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_VERSION
            if (schemeField.type == 8) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PLATFORM_SERVICE_FEE
            if (schemeField.type == 10) {
              struct.platformServiceFee = iprot.readI64();
              struct.setPlatformServiceFeeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ORDER_DISCOUNTS
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList discountList = iprot.readListBegin();
                // Preallocates the list to the declared count; each element then decodes itself
                // with its own read.
                struct.orderDiscounts = new ArrayList<OrderDiscount>(discountList.size);
                OrderDiscount discount;
                for (int i = 0; i < discountList.size; ++i)
                {
                  discount = new OrderDiscount();
                  discount.read(iprot);
                  struct.orderDiscounts.add(discount);
                }
                iprot.readListEnd();
              }
              // Marks the list present even when the declared count was 0, which leaves an empty,
              // set list.
              struct.setOrderDiscountsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ORDER_PAYS
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList payList = iprot.readListBegin();
                struct.orderPays = new ArrayList<OrderPay>(payList.size);
                OrderPay pay;
                for (int i = 0; i < payList.size; ++i)
                {
                  pay = new OrderPay();
                  pay.read(iprot);
                  struct.orderPays.add(pay);
                }
                iprot.readListEnd();
              }
              struct.setOrderPaysIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids other than 1 to 5 are skipped, and their contents are discarded.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // validate runs only after the whole struct, including the closing readStructEnd, has been
      // consumed.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ManualEntryOrderReq struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The string and the lists are omitted when null.
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      // Both primitives are written on every call, regardless of their presence bits. After clear,
      // the version goes out as 0 and the reader then marks it set.
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PLATFORM_SERVICE_FEE_FIELD_DESC);
      oprot.writeI64(struct.platformServiceFee);
      oprot.writeFieldEnd();
      if (struct.orderDiscounts != null) {
        oprot.writeFieldBegin(ORDER_DISCOUNTS_FIELD_DESC);
        {
          // The list header carries element type 12 and the count, followed by each element
          // encoding itself.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.orderDiscounts.size()));
          for (OrderDiscount discount : struct.orderDiscounts)
          {
            discount.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.orderPays != null) {
        oprot.writeFieldBegin(ORDER_PAYS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.orderPays.size()));
          for (OrderPay pay : struct.orderPays)
          {
            pay.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the read loop on the other side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new tuple scheme on every call.
   */
  private static class ManualEntryOrderReqTupleSchemeFactory implements SchemeFactory {
    public ManualEntryOrderReqTupleScheme getScheme() {
      return new ManualEntryOrderReqTupleScheme();
    }
  }

  /**
   * Compact encoding with no per-field headers. It writes a 5-bit presence map, then only the
   * present values in fixed id order, so both sides must agree on the field order and on this
   * class.
   */
  private static class ManualEntryOrderReqTupleScheme extends TupleScheme<ManualEntryOrderReq> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ManualEntryOrderReq struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. For example, with only orderId and orderPays set, bits 0
      // and 4 are set, followed by the string, then an i32 count and each OrderPay.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(1);
      }
      if (struct.isSetPlatformServiceFee()) {
        optionals.set(2);
      }
      if (struct.isSetOrderDiscounts()) {
        optionals.set(3);
      }
      if (struct.isSetOrderPays()) {
        optionals.set(4);
      }
      // Exactly 5 bits are written, matching the readBitSet(5) call in read.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      // Unlike the standard scheme, primitives are sent only when their presence bit is set.
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetPlatformServiceFee()) {
        oprot.writeI64(struct.platformServiceFee);
      }
      if (struct.isSetOrderDiscounts()) {
        {
          // Only the count is written; the element type is implied, since both sides know the list
          // holds structs.
          oprot.writeI32(struct.orderDiscounts.size());
          for (OrderDiscount discount : struct.orderDiscounts)
          {
            discount.write(oprot);
          }
        }
      }
      if (struct.isSetOrderPays()) {
        {
          oprot.writeI32(struct.orderPays.size());
          for (OrderPay pay : struct.orderPays)
          {
            pay.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ManualEntryOrderReq struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields whose bit is clear are left untouched, so they keep any value the target object
      // already held before the read.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(2)) {
        struct.platformServiceFee = iprot.readI64();
        struct.setPlatformServiceFeeIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // The TList is built locally just to hold the count read from the stream; no list header
          // is read in the tuple format.
          org.apache.thrift.protocol.TList discountList = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.orderDiscounts = new ArrayList<OrderDiscount>(discountList.size);
          OrderDiscount discount;
          for (int i = 0; i < discountList.size; ++i)
          {
            discount = new OrderDiscount();
            discount.read(iprot);
            struct.orderDiscounts.add(discount);
          }
        }
        struct.setOrderDiscountsIsSet(true);
      }
      if (incoming.get(4)) {
        {
          // Same count-then-elements decoding for payments, each OrderPay reading itself.
          org.apache.thrift.protocol.TList payList = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.orderPays = new ArrayList<OrderPay>(payList.size);
          OrderPay pay;
          for (int i = 0; i < payList.size; ++i)
          {
            pay = new OrderPay();
            pay.read(iprot);
            struct.orderPays.add(pay);
          }
        }
        struct.setOrderPaysIsSet(true);
      }
    }
  }

}

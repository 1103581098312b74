/*
 * A serializable Thrift struct for a request that cancels a gift card payment redemption. It holds
 * an order id, an order version, a gift card id, a list of payment trade numbers and an optional
 * reason. read and write pick one of two nested schemes by the protocol's scheme class. The
 * standard scheme writes tagged fields with ids, and the tuple scheme writes values by position.
 * The two primitive fields record whether they are set in a bit vector, while the object fields
 * count as set when they are non-null. validate checks the required object fields, and the
 * standard read checks the required primitives itself.
 */
package com.sankuai.sjst.rms.ls.order.to;

import java.util.BitSet;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 礼品卡类支付撤销核销信息
 */
@com.meituan.servicecatalog.api.annotations.TypeDoc(
  category = com.meituan.servicecatalog.api.annotations.TypeCategory.STRUCT,
  name = "GiftCardPayCancelReq",
  description = "礼品卡类支付撤销核销信息"
)
public class GiftCardPayCancelReq implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<GiftCardPayCancelReq, GiftCardPayCancelReq._Fields> {
  /**
   * The standard scheme passes this descriptor to writeStructBegin, so its name is the struct name
   * on the wire.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GiftCardPayCancelReq");

  // field type codes: 8 = i32, 10 = i64, 11 = string, 15 = list
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", (byte) 11, (short)1);
  /**
   * Each descriptor pairs a field name, a wire type code and a field id. The ids 1 to 5 must match
   * findByThriftId and the cases in the standard read, or a field written with one id would be
   * skipped as unknown by the reader.
   */
  private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", (byte) 8, (short)2);
  private static final org.apache.thrift.protocol.TField GIFT_CARD_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("giftCardId", (byte) 10, (short)3);
  private static final org.apache.thrift.protocol.TField TRADE_NO_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("tradeNoList", (byte) 15, (short)4);
  private static final org.apache.thrift.protocol.TField REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("reason", (byte) 11, (short)5);

  /**
   * read and write look up the protocol's scheme class in this map. Only the standard and tuple
   * schemes are registered, and the static block fills the map once, when the class loads.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // The standard scheme tags every field with its id and type, so a reader can skip fields it
    // does not know. The tuple scheme writes the values in a fixed order with no tags.
    schemes.put(StandardScheme.class, new GiftCardPayCancelReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GiftCardPayCancelReqTupleSchemeFactory());
  }

  /**
   * Required and an object field, so unset means null. validate rejects a null orderId before any
   * standard-scheme write.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "订单id",
    name = "orderId",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.REQUIRED
  )
  public java.lang.String orderId; // required
  /**
   * Bit 0 of __isset_bit_vector records whether orderVersion is set, because an int cannot be
   * null.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "订单版本",
    name = "orderVersion",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.REQUIRED
  )
  public int orderVersion; // required
  /**
   * Bit 1 of __isset_bit_vector records whether giftCardId is set.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "礼品卡id",
    name = "giftCardId",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.REQUIRED
  )
  public long giftCardId; // required
  /**
   * Required, and null means unset. validate rejects a null list before a standard-scheme write,
   * and the tuple write calls size() on it.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "礼品卡支付流水id",
    name = "tradeNoList",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.REQUIRED
  )
  public java.util.List<java.lang.String> tradeNoList; // required
  /**
   * The only optional field. The standard scheme writes it only when it is non-null, and the tuple
   * scheme flags it in a one-bit bitset.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "撤销原因",
    name = "reason",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
  )
  public java.lang.String reason; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The constructor arguments are the wire id and the name. They must match the field
     * descriptors above, because findByThriftId and findByName resolve fields through these
     * values.
     */
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    GIFT_CARD_ID((short)3, "giftCardId"),
    TRADE_NO_LIST((short)4, "tradeNoList"),
    REASON((short)5, "reason");

    /**
     * Keyed by each constant's field name. The static block below fills it from every constant, so
     * findByName can match all five names.
     */
    private static final Map<java.lang.String, _Fields> byName = new HashMap<java.lang.String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Unknown ids, such as 0 or 6, return null instead of throwing, so callers like fieldForId
      // can treat them as absent.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // GIFT_CARD_ID
          return GIFT_CARD_ID;
        case 4: // TRADE_NO_LIST
          return TRADE_NO_LIST;
        case 5: // REASON
          return REASON;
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
      // Example: findByThriftIdOrThrow(6) finds no match and throws "Field 6 doesn't exist!".
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(java.lang.String name) {
      // A plain HashMap lookup, so the match is exact and case-sensitive: "orderid" returns null,
      // while "orderId" returns ORDER_ID.
      return byName.get(name);
    }

    private final short _thriftId;
    private final java.lang.String _fieldName;

    _Fields(short thriftId, java.lang.String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public java.lang.String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __ORDERVERSION_ISSET_ID = 0;
  /**
   * These are bit indexes in __isset_bit_vector: 0 for orderVersion and 1 for giftCardId. Object
   * fields need no bit because null marks them as unset.
   */
  private static final int __GIFTCARDID_ISSET_ID = 1;
  /**
   * Each instance has its own bit vector. The copy constructor copies its bits, and clear and the
   * unset methods reset them.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.REASON};
  /**
   * An unmodifiable EnumMap from each field to its name, its requirement type and its value type.
   * The static block registers it with FieldMetaData under this class, so code that only holds the
   * Class can look up the fields.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // requirement types: 1 = required, 2 = optional
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", (byte) 1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", (byte) 1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.GIFT_CARD_ID, new org.apache.thrift.meta_data.FieldMetaData("giftCardId", (byte) 1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    // The list field is described as a ListMetaData with string elements (type 11) instead of a
    // plain value type.
    tmpMap.put(_Fields.TRADE_NO_LIST, new org.apache.thrift.meta_data.FieldMetaData("tradeNoList", (byte) 1, 
        new org.apache.thrift.meta_data.ListMetaData((byte) 15, 
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11))));
    tmpMap.put(_Fields.REASON, new org.apache.thrift.meta_data.FieldMetaData("reason", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    // Wrapping the map as unmodifiable stops callers from changing the shared metadata after it is
    // registered.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GiftCardPayCancelReq.class, metaDataMap);
  }

  /**
   * Leaves everything unset: the object fields are null and both bits are clear. validate fails
   * until orderId and tradeNoList are assigned.
   */
  public GiftCardPayCancelReq() {
  }

  /**
   * Sets the four required fields and marks both primitive bits. reason stays unset. If orderId or
   * tradeNoList is passed as null, that field stays unset.
   */
  public GiftCardPayCancelReq(
    java.lang.String orderId,
    int orderVersion,
    long giftCardId,
    java.util.List<java.lang.String> tradeNoList)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.giftCardId = giftCardId;
    setGiftCardIdIsSet(true);
    this.tradeNoList = tradeNoList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GiftCardPayCancelReq(GiftCardPayCancelReq other) {
    // The presence bits are copied before the values. A primitive that was unset in other stays
    // unset here, even though its value is still copied below.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    // Primitives are copied whether or not they are set, so the copy keeps the same value and the
    // same bit.
    this.orderVersion = other.orderVersion;
    this.giftCardId = other.giftCardId;
    if (other.isSetTradeNoList()) {
      // A new ArrayList is made so that adding to or removing from the copy's list leaves the
      // original list unchanged. The String elements themselves are shared.
      java.util.List<java.lang.String> tradeNoListCopy = new java.util.ArrayList<java.lang.String>(other.tradeNoList);
      this.tradeNoList = tradeNoListCopy;
    }
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
  }

  public GiftCardPayCancelReq deepCopy() {
    return new GiftCardPayCancelReq(this);
  }

  @Override
  public void clear() {
    // Nulls the object fields and clears both bits. It also zeroes the primitives, so getters and
    // equals see 0 afterwards.
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    setGiftCardIdIsSet(false);
    this.giftCardId = 0;
    this.tradeNoList = null;
    this.reason = null;
  }

  /**
   * 订单id
   */
  public java.lang.String getOrderId() {
    return this.orderId;
  }

  /**
   * 订单id
   */
  public GiftCardPayCancelReq setOrderId(java.lang.String orderId) {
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

  /**
   * Passing true does nothing. An object field is set only by holding a non-null value, so only
   * false has an effect, and it nulls the field.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  /**
   * 订单版本
   */
  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * 订单版本
   */
  public GiftCardPayCancelReq setOrderVersion(int orderVersion) {
    // Sets the value and then bit 0, and returns this for chaining. Example: new
    // GiftCardPayCancelReq().setOrderId("A").setOrderVersion(3).
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  public void unsetOrderVersion() {
    // Clears only the bit. The old value stays in the field, so getOrderVersion, equals, toString
    // and the standard write still use it.
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  /**
   * 礼品卡id
   */
  public long getGiftCardId() {
    return this.giftCardId;
  }

  /**
   * 礼品卡id
   */
  public GiftCardPayCancelReq setGiftCardId(long giftCardId) {
    this.giftCardId = giftCardId;
    setGiftCardIdIsSet(true);
    return this;
  }

  public void unsetGiftCardId() {
    // Clears only bit 1. giftCardId keeps its value and the standard write still sends it.
    __isset_bit_vector.clear(__GIFTCARDID_ISSET_ID);
  }

  /** Returns true if field giftCardId is set (has been assigned a value) and false otherwise */
  public boolean isSetGiftCardId() {
    return __isset_bit_vector.get(__GIFTCARDID_ISSET_ID);
  }

  public void setGiftCardIdIsSet(boolean value) {
    __isset_bit_vector.set(__GIFTCARDID_ISSET_ID, value);
  }

  public int getTradeNoListSize() {
    // Returns 0 for both a null list and an empty list, so this method cannot tell unset apart
    // from empty.
    return (this.tradeNoList == null) ? 0 : this.tradeNoList.size();
  }

  public java.util.Iterator<java.lang.String> getTradeNoListIterator() {
    // Returns null when the list is unset, unlike getTradeNoListSize, so callers must check for
    // null before iterating.
    return (this.tradeNoList == null) ? null : this.tradeNoList.iterator();
  }

  public void addToTradeNoList(java.lang.String elem) {
    // The ArrayList is created on the first add, which turns the field from unset to set.
    if (this.tradeNoList == null) {
      this.tradeNoList = new java.util.ArrayList<java.lang.String>();
    }
    this.tradeNoList.add(elem);
  }

  /**
   * 礼品卡支付流水id
   */
  public java.util.List<java.lang.String> getTradeNoList() {
    // Returns the stored list itself, not a copy. A change made by the caller changes this struct
    // and what is later serialized.
    return this.tradeNoList;
  }

  /**
   * 礼品卡支付流水id
   */
  public GiftCardPayCancelReq setTradeNoList(java.util.List<java.lang.String> tradeNoList) {
    // Stores the caller's list without copying it. A later write sends whatever the list holds at
    // that time.
    this.tradeNoList = tradeNoList;
    return this;
  }

  public void unsetTradeNoList() {
    this.tradeNoList = null;
  }

  /** Returns true if field tradeNoList is set (has been assigned a value) and false otherwise */
  public boolean isSetTradeNoList() {
    return this.tradeNoList != null;
  }

  public void setTradeNoListIsSet(boolean value) {
    if (!value) {
      this.tradeNoList = null;
    }
  }

  /**
   * 撤销原因
   */
  public java.lang.String getReason() {
    return this.reason;
  }

  /**
   * 撤销原因
   */
  public GiftCardPayCancelReq setReason(java.lang.String reason) {
    this.reason = reason;
    return this;
  }

  public void unsetReason() {
    this.reason = null;
  }

  /** Returns true if field reason is set (has been assigned a value) and false otherwise */
  public boolean isSetReason() {
    return this.reason != null;
  }

  public void setReasonIsSet(boolean value) {
    if (!value) {
      this.reason = null;
    }
  }

  /**
   * A generic setter keyed by field. A null value unsets the field. Any other value is cast to the
   * field's boxed type, so passing a wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, java.lang.Object value) {
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((java.lang.String)value);
      }
      break;

    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        // Example: setFieldValue(ORDER_VERSION, 7) unboxes 7 into setOrderVersion and sets bit 0.
        // Passing a Long here would throw ClassCastException.
        setOrderVersion((java.lang.Integer)value);
      }
      break;

    case GIFT_CARD_ID:
      if (value == null) {
        unsetGiftCardId();
      } else {
        setGiftCardId((java.lang.Long)value);
      }
      break;

    case TRADE_NO_LIST:
      if (value == null) {
        unsetTradeNoList();
      } else {
        // The cast is unchecked, so the element types of the list are not checked here.
        setTradeNoList((java.util.List<java.lang.String>)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((java.lang.String)value);
      }
      break;

    }
  }

  /**
   * Primitive fields come back boxed, and they are returned even when their bit is clear.
   */
  public java.lang.Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return getOrderVersion();

    case GIFT_CARD_ID:
      return getGiftCardId();

    case TRADE_NO_LIST:
      return getTradeNoList();

    case REASON:
      return getReason();

    }
    // Reached only if a _Fields constant has no case in the switch above.
    throw new java.lang.IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      // A null field is rejected explicitly, because switching on a null enum would throw
      // NullPointerException.
      throw new java.lang.IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case GIFT_CARD_ID:
      return isSetGiftCardId();
    case TRADE_NO_LIST:
      return isSetTradeNoList();
    case REASON:
      return isSetReason();
    }
    throw new java.lang.IllegalStateException();
  }

  @Override
  public boolean equals(java.lang.Object that) {
    if (that == null)
      return false;
    // Objects of any other type are never equal. Same-type objects go to the typed overload below.
    if (that instanceof GiftCardPayCancelReq)
      return this.equals((GiftCardPayCancelReq)that);
    return false;
  }

  public boolean equals(GiftCardPayCancelReq that) {
    if (that == null)
      return false;

    // Object fields are equal when both are unset, or when both are set and their values are
    // equal. If only one side is set, the result is false.
    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    // Both flags are always true, so orderVersion is always compared by value and its bit is
    // ignored. Two structs holding 0, one with the bit set and one without, are equal.
    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_giftCardId = true;
    boolean that_present_giftCardId = true;
    if (this_present_giftCardId || that_present_giftCardId) {
      if (!(this_present_giftCardId && that_present_giftCardId))
        return false;
      if (this.giftCardId != that.giftCardId)
        return false;
    }

    boolean this_present_tradeNoList = true && this.isSetTradeNoList();
    boolean that_present_tradeNoList = true && that.isSetTradeNoList();
    if (this_present_tradeNoList || that_present_tradeNoList) {
      if (!(this_present_tradeNoList && that_present_tradeNoList))
        return false;
      // Uses List.equals, so order matters: ["a","b"] does not equal ["b","a"].
      if (!this.tradeNoList.equals(that.tradeNoList))
        return false;
    }

    boolean this_present_reason = true && this.isSetReason();
    boolean that_present_reason = true && that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason))
        return false;
      if (!this.reason.equals(that.reason))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;

    return hashCode;
  }

  @Override
  public int compareTo(GiftCardPayCancelReq other) {
    // Objects of different classes are ordered by class name. Otherwise fields are compared in id
    // order, and the first difference decides the result.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set, because false compares below true. Example: a null orderId against
    // "A" gives -1.
    lastComparison = java.lang.Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      // Values are compared only when both sides are set, because the check above already returned
      // when the set flags differed.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetGiftCardId()).compareTo(other.isSetGiftCardId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGiftCardId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.giftCardId, other.giftCardId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTradeNoList()).compareTo(other.isSetTradeNoList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeNoList()) {
      // The lists are compared through TBaseHelper, and this step is reached only when both lists
      // are non-null.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tradeNoList, other.tradeNoList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reason, other.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Delegates to the enum lookup, so an unknown id gives null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The chosen scheme fills this instance in place. Fields that are missing from the input keep
    // the values they had before the call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Both schemes read the fields straight from this instance. The standard scheme validates
    // before it writes.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder("GiftCardPayCancelReq(");
    boolean first = true;

    // The four required fields are always printed, with "null" for a null object. Example:
    // GiftCardPayCancelReq(orderId:A, orderVersion:3, giftCardId:9, tradeNoList:[t1]).
    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("giftCardId:");
    sb.append(this.giftCardId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tradeNoList:");
    if (this.tradeNoList == null) {
      sb.append("null");
    } else {
      sb.append(this.tradeNoList);
    }
    first = false;
    // reason is printed only when it is set, so an unset reason adds no ", reason:" part.
    if (isSetReason()) {
      if (!first) sb.append(", ");
      sb.append("reason:");
      if (this.reason == null) {
        sb.append("null");
      } else {
        sb.append(this.reason);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only orderId and tradeNoList. It runs before each standard-scheme write and after each
   * standard-scheme read, so a struct missing either can be neither written nor read that way.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (!isSetOrderId()) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
    }

    if (!isSetTradeNoList()) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'tradeNoList' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the struct as compact-protocol bytes instead of the default field
   * layout. A TException is wrapped in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      // Java deserialization does not run field initializers for this class, so the bit vector
      // would be null here. It must be recreated before read sets any bits.
      __isset_bit_vector = new BitSet(1);
      // The compact protocol reports the standard scheme, so deserialization uses the tagged read,
      // including its checks for required fields.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new scheme on each call. The scheme keeps no state between calls.
   */
  private static class GiftCardPayCancelReqStandardSchemeFactory implements SchemeFactory {
    public GiftCardPayCancelReqStandardScheme getScheme() {
      return new GiftCardPayCancelReqStandardScheme();
    }
  }

  private static class GiftCardPayCancelReqStandardScheme extends StandardScheme<GiftCardPayCancelReq> {

    /**
     * Reads field headers until the stop marker and dispatches on the field id. A field whose type
     * does not match its id is skipped instead of failing, which leaves it unset for the checks
     * after the loop.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, GiftCardPayCancelReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker that ends the struct's fields.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            if (schemeField.type == 11) {
              struct.orderId = iprot.readString();
              // Has no effect, because the field counts as set once readString has stored a
              // non-null value.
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
          case 3: // GIFT_CARD_ID
            if (schemeField.type == 10) {
              struct.giftCardId = iprot.readI64();
              struct.setGiftCardIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TRADE_NO_LIST
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is pre-sized to the element count declared in the list header.
                struct.tradeNoList = new java.util.ArrayList<java.lang.String>(list.size);
                java.lang.String elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readString();
                  struct.tradeNoList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setTradeNoListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // REASON
            if (schemeField.type == 11) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped entirely, so input that carries extra fields still parses.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetOrderVersion()) {
        // Example: input that carries orderId and tradeNoList but no field 2 fails here, even
        // though orderVersion holds its default of 0.
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'orderVersion' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetGiftCardId()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'giftCardId' was not found in serialized data! Struct: " + toString());
      }
      // Runs after the primitive checks, so a missing orderId or tradeNoList fails here with its
      // own message.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, GiftCardPayCancelReq struct) throws org.apache.thrift.TException {
      // Validation runs before anything is written, so a failure leaves no partial struct on the
      // protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      // The primitives are always written, even when their bits are clear, so an unset value goes
      // out as its current number.
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GIFT_CARD_ID_FIELD_DESC);
      oprot.writeI64(struct.giftCardId);
      oprot.writeFieldEnd();
      if (struct.tradeNoList != null) {
        oprot.writeFieldBegin(TRADE_NO_LIST_FIELD_DESC);
        {
          // The list header carries the element type (11, string) and the count, and each element
          // follows as a string.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 11, struct.tradeNoList.size()));
          for (java.lang.String elem : struct.tradeNoList)
          {
            oprot.writeString(elem);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // reason is written only when it is non-null. When field 5 is absent, the reader leaves
      // reason untouched.
      if (struct.reason != null) {
        if (struct.isSetReason()) {
          oprot.writeFieldBegin(REASON_FIELD_DESC);
          oprot.writeString(struct.reason);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GiftCardPayCancelReqTupleSchemeFactory implements SchemeFactory {
    public GiftCardPayCancelReqTupleScheme getScheme() {
      return new GiftCardPayCancelReqTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, only values in a fixed order. Writer and reader must agree on
   * that order and on the field set, and only the optional field carries a presence bit.
   */
  private static class GiftCardPayCancelReqTupleScheme extends TupleScheme<GiftCardPayCancelReq> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GiftCardPayCancelReq struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol, and any other protocol throws ClassCastException.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // The required fields are written in id order with no presence markers, and validate is not
      // called here. orderId and tradeNoList must be set beforehand, and tradeNoList.size() is
      // called directly.
      oprot.writeString(struct.orderId);
      oprot.writeI32(struct.orderVersion);
      oprot.writeI64(struct.giftCardId);
      {
        oprot.writeI32(struct.tradeNoList.size());
        for (java.lang.String elem : struct.tradeNoList)
        {
          oprot.writeString(elem);
        }
      }
      // One bit per optional field, and bit 0 stands for reason.
      BitSet optionals = new BitSet();
      if (struct.isSetReason()) {
        optionals.set(0);
      }
      // Writes a bitset that is one bit wide, and the reader must read it with the same width.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GiftCardPayCancelReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads in the same order as the tuple write and marks all four required fields set, with no
      // checks.
      struct.orderId = iprot.readString();
      struct.setOrderIdIsSet(true);
      struct.orderVersion = iprot.readI32();
      struct.setOrderVersionIsSet(true);
      struct.giftCardId = iprot.readI64();
      struct.setGiftCardIdIsSet(true);
      {
        // Only the count is on the wire, so the string element type is fixed here.
        org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 11, iprot.readI32());
        struct.tradeNoList = new java.util.ArrayList<java.lang.String>(list.size);
        java.lang.String elem;
        for (int i = 0; i < list.size; ++i)
        {
          elem = iprot.readString();
          struct.tradeNoList.add(elem);
        }
      }
      struct.setTradeNoListIsSet(true);
      // reason is read only when bit 0 is set. Otherwise the field keeps whatever value it had
      // before.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
    }
  }
}

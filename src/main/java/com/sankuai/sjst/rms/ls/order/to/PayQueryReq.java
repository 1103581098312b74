/*
 * Defines a Thrift struct that carries an order id, an order version and several groups of string
 * identifiers (trade numbers, coupon codes, a coupon platform, encrypted codes and payNos) for a
 * payment-result query. Serialization goes through read and write. These pick the standard scheme
 * (tagged fields) or the tuple scheme (bit-set prefixed) from the schemes map, based on the
 * protocol passed in. Java serialization reuses the same path with a compact protocol. A reference
 * field counts as present when it is non-null, while the int orderVersion keeps its presence in a
 * one-bit BitSet. Field ids 1 to 7 tie together the TField descriptors, the _Fields enum, the
 * metadata map and the numbered cases of both schemes, so all of them must change together.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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
 * Implements TBase so generic Thrift code can copy, compare, inspect fields through _Fields and
 * serialize instances of this struct.
 */
@TypeDoc(
	description = "查询云端支付结果请求",
	name = "PayQueryReq",
	category = TypeCategory.STRUCT
)
public class PayQueryReq implements Serializable, Cloneable, TBase<PayQueryReq, PayQueryReq._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no name
   * at all.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PayQueryReq");

  /**
   * Each descriptor pairs the wire name, the type code and the field id; the standard reader
   * matches on the id and type code, never on the name.
   */
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)2);
  private static final TField TRADE_NO_LIST_FIELD_DESC = new TField("tradeNoList", (byte) 15, (short)3);
  private static final TField COUPON_CODE_LIST_FIELD_DESC = new TField("couponCodeList", (byte) 15, (short)4);
  private static final TField COUPON_PLATFORM_FIELD_DESC = new TField("couponPlatform", (byte) 11, (short)5);
  private static final TField ENCRYPTED_CODES_FIELD_DESC = new TField("encryptedCodes", (byte) 15, (short)6);
  private static final TField PAY_NOS_FIELD_DESC = new TField("payNos", (byte) 15, (short)7);

  /**
   * Maps a scheme class to its factory so read and write can dispatch on the protocol's
   * getScheme(); only the standard and tuple schemes are registered, in the static block below.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PayQueryReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PayQueryReqTupleSchemeFactory());
  }

  /**
   * Null means unset; the standard writer then omits field 1 entirely and the tuple writer clears
   * bit 0.
   */
  @FieldDoc(
    description = "订单ID",
    name = "orderId",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String orderId;
  /**
   * A primitive, so it cannot be null; its presence lives in bit __ORDERVERSION_ISSET_ID of
   * __isset_bit_vector, but the standard writer always emits it and equals always compares it,
   * whatever that bit says.
   */
  @FieldDoc(
    description = "订单版本",
    name = "orderVersion",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int orderVersion;
  /**
   * Null means absent; the setter stores the caller's list itself, so later changes made by the
   * caller through that list show up here.
   */
  @FieldDoc(
    description = "支付流水号, 非团购验券使用",
    name = "tradeNoList",
    requiredness = Requiredness.OPTIONAL)
  public List<String> tradeNoList; // optional
  @FieldDoc(
    description = "团购验券码, 团购验券使用",
    name = "couponCodeList",
    requiredness = Requiredness.OPTIONAL)
  public List<String> couponCodeList; // optional
  /**
   * Written by the standard scheme whenever non-null, in the same way as orderId.
   */
  @FieldDoc(
    description = "团购平台：MT-美团，KB-口碑",
    name = "couponPlatform",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String couponPlatform;
  @FieldDoc(
    description = "密文卷码, 仅抖音团购劵使用",
    name = "encryptedCodes",
    requiredness = Requiredness.OPTIONAL)
  public List<String> encryptedCodes; // optional
  /**
   * Unlike the three optional lists, toString always prints payNos, printing null when it is
   * absent; the standard writer still emits it only when non-null.
   */
  @FieldDoc(
    description = "payNos",
    name = "payNos",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public List<String> payNos;

  private _Fields optionals[] = {_Fields.TRADE_NO_LIST,_Fields.COUPON_CODE_LIST,_Fields.ENCRYPTED_CODES};
  /**
   * Read-only description of every field keyed by _Fields; the static block also registers it with
   * FieldMetaData under this class so Thrift utilities can look it up by class.
   */
  @SuppressWarnings("serial")
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 3 = default, 2 = optional; value type 11 = string, 8 = i32, 15 = list
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    // Requirement byte 2 is used for the three lists the annotations call OPTIONAL; payNos, also a
    // list, is registered with the default requirement instead.
    tmpMap.put(_Fields.TRADE_NO_LIST, new FieldMetaData("tradeNoList", (byte) 2,
        new ListMetaData((byte) 15,
            new FieldValueMetaData((byte) 11))));
    tmpMap.put(_Fields.COUPON_CODE_LIST, new FieldMetaData("couponCodeList", (byte) 2,
        new ListMetaData((byte) 15,
            new FieldValueMetaData((byte) 11))));
    tmpMap.put(_Fields.COUPON_PLATFORM, new FieldMetaData("couponPlatform", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ENCRYPTED_CODES, new FieldMetaData("encryptedCodes", (byte) 2,
        new ListMetaData((byte) 15,
            new FieldValueMetaData((byte) 11))));
    tmpMap.put(_Fields.PAY_NOS, new FieldMetaData("payNos", (byte) 3,
        new ListMetaData((byte) 15,
            new FieldValueMetaData((byte) 11))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PayQueryReq.class, metaDataMap);
  }
  /**
   * Leaves every reference field null and orderVersion 0 with its presence bit clear, so isSet
   * reports no field as set.
   */
  public PayQueryReq() {
  }

  /**
   * Fills the four non-optional fields; orderVersion is flagged as set even when 0 is passed, and
   * payNos is kept by reference, not copied.
   */
  public PayQueryReq(
    String orderId,
    int orderVersion,
    String couponPlatform,
    List<String> payNos)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.couponPlatform = couponPlatform;
    this.payNos = payNos;
  }
  /**
   * Copies the presence bits first so orderVersion's set state matches other's. Strings are
   * shared, which is harmless because they are immutable. Each non-null list is rebuilt as a new
   * ArrayList with the same elements, so adding or removing elements on one object never touches
   * the other.
   */
  public PayQueryReq(PayQueryReq other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    // Copied without a check, because its set state already came across with the bit vector above.
    this.orderVersion = other.orderVersion;
    if (other.isSetTradeNoList()) {
      List<String> __this__tradeNoList = new ArrayList<String>();
      for (String other_element : other.tradeNoList) {
        __this__tradeNoList.add(other_element);
      }
      this.tradeNoList = __this__tradeNoList;
    }
    if (other.isSetCouponCodeList()) {
      List<String> __this__couponCodeList = new ArrayList<String>();
      for (String other_element : other.couponCodeList) {
        __this__couponCodeList.add(other_element);
      }
      this.couponCodeList = __this__couponCodeList;
    }
    if (other.isSetCouponPlatform()) {
      this.couponPlatform = other.couponPlatform;
    }
    if (other.isSetEncryptedCodes()) {
      List<String> __this__encryptedCodes = new ArrayList<String>();
      for (String other_element : other.encryptedCodes) {
        __this__encryptedCodes.add(other_element);
      }
      this.encryptedCodes = __this__encryptedCodes;
    }
    if (other.isSetPayNos()) {
      List<String> __this__payNos = new ArrayList<String>();
      for (String other_element : other.payNos) {
        __this__payNos.add(other_element);
      }
      this.payNos = __this__payNos;
    }
  }

  /**
   * Delegates to the copy constructor, so the lists are new but their String elements are shared
   * with this object.
   */
  @Override
  public PayQueryReq deepCopy() {
    return new PayQueryReq(this);
  }

  /**
   * Returns the object to the no-arg constructor's state: references null, orderVersion 0 with its
   * presence bit cleared.
   */
  @Override
  public void clear() {
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.tradeNoList = null;
    this.couponCodeList = null;
    this.couponPlatform = null;
    this.encryptedCodes = null;
    this.payNos = null;
  }

  public String getOrderId() {
    return this.orderId;
  }

  public PayQueryReq setOrderId(String orderId) {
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
   * Passing true does nothing, since presence follows the value; only false has an effect,
   * clearing orderId. The readers call it with true right after assigning a value.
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
   * Any value, including 0, also sets the presence bit; returns this so setters can be chained.
   */
  public PayQueryReq setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the int in place, so getOrderVersion still returns the
   * old number and the standard writer still emits it.
   */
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

  /**
   * Returns 0 for a null list, so this method cannot tell an absent list from an empty one;
   * isSetTradeNoList makes that distinction.
   */
  public int getTradeNoListSize() {
    return (this.tradeNoList == null) ? 0 : this.tradeNoList.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is absent, so callers must check before
   * iterating.
   */
  public Iterator<String> getTradeNoListIterator() {
    return (this.tradeNoList == null) ? null : this.tradeNoList.iterator();
  }

  /**
   * Creates an ArrayList on the first call, which turns the field from absent to set; later calls
   * append, keeping duplicates in insertion order.
   */
  public void addToTradeNoList(String elem) {
    if (this.tradeNoList == null) {
      this.tradeNoList = new ArrayList<String>();
    }
    this.tradeNoList.add(elem);
  }

  public List<String> getTradeNoList() {
    return this.tradeNoList;
  }

  /**
   * Stores the given list object itself; passing null has the same effect as unsetTradeNoList.
   */
  public PayQueryReq setTradeNoList(List<String> tradeNoList) {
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
   * Same null-as-zero rule as getTradeNoListSize.
   */
  public int getCouponCodeListSize() {
    return (this.couponCodeList == null) ? 0 : this.couponCodeList.size();
  }

  public Iterator<String> getCouponCodeListIterator() {
    return (this.couponCodeList == null) ? null : this.couponCodeList.iterator();
  }

  /**
   * Lazily creates the list like addToTradeNoList, so one add is enough to make the field count as
   * present on the wire.
   */
  public void addToCouponCodeList(String elem) {
    if (this.couponCodeList == null) {
      this.couponCodeList = new ArrayList<String>();
    }
    this.couponCodeList.add(elem);
  }

  public List<String> getCouponCodeList() {
    return this.couponCodeList;
  }

  public PayQueryReq setCouponCodeList(List<String> couponCodeList) {
    this.couponCodeList = couponCodeList;
    return this;
  }

  public void unsetCouponCodeList() {
    this.couponCodeList = null;
  }

  /** Returns true if field couponCodeList is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponCodeList() {
    return this.couponCodeList != null;
  }

  public void setCouponCodeListIsSet(boolean value) {
    if (!value) {
      this.couponCodeList = null;
    }
  }

  public String getCouponPlatform() {
    return this.couponPlatform;
  }

  public PayQueryReq setCouponPlatform(String couponPlatform) {
    this.couponPlatform = couponPlatform;
    return this;
  }

  public void unsetCouponPlatform() {
    this.couponPlatform = null;
  }

  /** Returns true if field couponPlatform is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponPlatform() {
    return this.couponPlatform != null;
  }

  public void setCouponPlatformIsSet(boolean value) {
    if (!value) {
      this.couponPlatform = null;
    }
  }

  /**
   * Returns 0 both when encryptedCodes is absent and when it is empty.
   */
  public int getEncryptedCodesSize() {
    return (this.encryptedCodes == null) ? 0 : this.encryptedCodes.size();
  }

  public Iterator<String> getEncryptedCodesIterator() {
    return (this.encryptedCodes == null) ? null : this.encryptedCodes.iterator();
  }

  /**
   * First call creates the list and marks encryptedCodes present; duplicates are kept.
   */
  public void addToEncryptedCodes(String elem) {
    if (this.encryptedCodes == null) {
      this.encryptedCodes = new ArrayList<String>();
    }
    this.encryptedCodes.add(elem);
  }

  public List<String> getEncryptedCodes() {
    return this.encryptedCodes;
  }

  public PayQueryReq setEncryptedCodes(List<String> encryptedCodes) {
    this.encryptedCodes = encryptedCodes;
    return this;
  }

  public void unsetEncryptedCodes() {
    this.encryptedCodes = null;
  }

  /** Returns true if field encryptedCodes is set (has been assigned a value) and false otherwise */
  public boolean isSetEncryptedCodes() {
    return this.encryptedCodes != null;
  }

  public void setEncryptedCodesIsSet(boolean value) {
    if (!value) {
      this.encryptedCodes = null;
    }
  }

  /**
   * Returns 0 for an absent payNos as well as an empty one.
   */
  public int getPayNosSize() {
    return (this.payNos == null) ? 0 : this.payNos.size();
  }

  public Iterator<String> getPayNosIterator() {
    return (this.payNos == null) ? null : this.payNos.iterator();
  }

  /**
   * Creates payNos on first use; since the writer emits payNos whenever non-null, one add is
   * enough to put field 7 on the wire.
   */
  public void addToPayNos(String elem) {
    if (this.payNos == null) {
      this.payNos = new ArrayList<String>();
    }
    this.payNos.add(elem);
  }

  public List<String> getPayNos() {
    return this.payNos;
  }

  public PayQueryReq setPayNos(List<String> payNos) {
    this.payNos = payNos;
    return this;
  }

  public void unsetPayNos() {
    this.payNos = null;
  }

  /** Returns true if field payNos is set (has been assigned a value) and false otherwise */
  public boolean isSetPayNos() {
    return this.payNos != null;
  }

  public void setPayNosIsSet(boolean value) {
    if (!value) {
      this.payNos = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, anything else is cast to the field's
   * type and passed to the typed setter, so a value of the wrong class throws ClassCastException.
   * Example: setFieldValue(ORDER_VERSION, 5) unboxes to setOrderVersion(5), which also sets the
   * presence bit.
   */
  @Override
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

    case TRADE_NO_LIST:
      if (value == null) {
        unsetTradeNoList();
      } else {
        // The cast is unchecked, so a list holding non-String elements is accepted here and fails
        // only when an element is later used as a String.
        setTradeNoList((List<String>)value);
      }
      break;

    case COUPON_CODE_LIST:
      if (value == null) {
        unsetCouponCodeList();
      } else {
        setCouponCodeList((List<String>)value);
      }
      break;

    case COUPON_PLATFORM:
      if (value == null) {
        unsetCouponPlatform();
      } else {
        setCouponPlatform((String)value);
      }
      break;

    case ENCRYPTED_CODES:
      if (value == null) {
        unsetEncryptedCodes();
      } else {
        setEncryptedCodes((List<String>)value);
      }
      break;

    case PAY_NOS:
      if (value == null) {
        unsetPayNos();
      } else {
        setPayNos((List<String>)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field values; orderVersion is boxed and returned even when its presence bit is
   * clear. The throw after the switch is reached only by a constant that has no case here.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return Integer.valueOf(getOrderVersion());

    case TRADE_NO_LIST:
      return getTradeNoList();

    case COUPON_CODE_LIST:
      return getCouponCodeList();

    case COUPON_PLATFORM:
      return getCouponPlatform();

    case ENCRYPTED_CODES:
      return getEncryptedCodes();

    case PAY_NOS:
      return getPayNos();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case TRADE_NO_LIST:
      return isSetTradeNoList();
    case COUPON_CODE_LIST:
      return isSetCouponCodeList();
    case COUPON_PLATFORM:
      return isSetCouponPlatform();
    case ENCRYPTED_CODES:
      return isSetEncryptedCodes();
    case PAY_NOS:
      return isSetPayNos();
    }
    throw new IllegalStateException();
  }

  /**
   * Only another PayQueryReq, or a subclass of it, can compare equal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PayQueryReq)
      return this.equals((PayQueryReq)that);
    return false;
  }

  /**
   * Compares field by field. A reference field must be absent on both sides, or present on both
   * and equal by value; lists compare element by element in order. orderVersion is treated as
   * always present, so two objects holding the same number are equal even if only one has its
   * presence bit set.
   */
  public boolean equals(PayQueryReq that) {
    if (that == null)
      return false;

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      // Reached only when both sides are non-null, so the equals call cannot hit a null receiver.
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_tradeNoList = true && this.isSetTradeNoList();
    boolean that_present_tradeNoList = true && that.isSetTradeNoList();
    if (this_present_tradeNoList || that_present_tradeNoList) {
      if (!(this_present_tradeNoList && that_present_tradeNoList))
        return false;
      if (!this.tradeNoList.equals(that.tradeNoList))
        return false;
    }

    boolean this_present_couponCodeList = true && this.isSetCouponCodeList();
    boolean that_present_couponCodeList = true && that.isSetCouponCodeList();
    if (this_present_couponCodeList || that_present_couponCodeList) {
      if (!(this_present_couponCodeList && that_present_couponCodeList))
        return false;
      if (!this.couponCodeList.equals(that.couponCodeList))
        return false;
    }

    boolean this_present_couponPlatform = true && this.isSetCouponPlatform();
    boolean that_present_couponPlatform = true && that.isSetCouponPlatform();
    if (this_present_couponPlatform || that_present_couponPlatform) {
      if (!(this_present_couponPlatform && that_present_couponPlatform))
        return false;
      if (!this.couponPlatform.equals(that.couponPlatform))
        return false;
    }

    boolean this_present_encryptedCodes = true && this.isSetEncryptedCodes();
    boolean that_present_encryptedCodes = true && that.isSetEncryptedCodes();
    if (this_present_encryptedCodes || that_present_encryptedCodes) {
      if (!(this_present_encryptedCodes && that_present_encryptedCodes))
        return false;
      if (!this.encryptedCodes.equals(that.encryptedCodes))
        return false;
    }

    boolean this_present_payNos = true && this.isSetPayNos();
    boolean that_present_payNos = true && that.isSetPayNos();
    if (this_present_payNos || that_present_payNos) {
      if (!(this_present_payNos && that_present_payNos))
        return false;
      if (!this.payNos.equals(that.payNos))
        return false;
    }

    return true;
  }

  /**
   * Returns 0 for every instance, so any two objects that equals accepts also share a hash code.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name when the classes differ, then field by field in id order. Other
   * must not be null. For each field an unset side sorts before a set one, since Boolean false is
   * less than true; only when both are set are the values compared through TBaseHelper, lists
   * element by element. Unlike equals, orderVersion here depends on its presence bit.
   */
  @Override
  public int compareTo(PayQueryReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: this has orderId "A" and other has none, so Boolean.TRUE.compareTo(false) is
    // positive and this sorts after other without looking at later fields.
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
    lastComparison = Boolean.valueOf(isSetTradeNoList()).compareTo(other.isSetTradeNoList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeNoList()) {
      lastComparison = TBaseHelper.compareTo(this.tradeNoList, other.tradeNoList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponCodeList()).compareTo(other.isSetCouponCodeList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponCodeList()) {
      lastComparison = TBaseHelper.compareTo(this.couponCodeList, other.couponCodeList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponPlatform()).compareTo(other.isSetCouponPlatform());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponPlatform()) {
      lastComparison = TBaseHelper.compareTo(this.couponPlatform, other.couponPlatform);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEncryptedCodes()).compareTo(other.isSetEncryptedCodes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEncryptedCodes()) {
      lastComparison = TBaseHelper.compareTo(this.encryptedCodes, other.encryptedCodes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayNos()).compareTo(other.isSetPayNos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayNos()) {
      lastComparison = TBaseHelper.compareTo(this.payNos, other.payNos);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Unknown ids give null rather than an exception; see findByThriftIdOrThrow for the throwing
   * variant.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads into this object in place: a tuple protocol gets the tuple scheme, other protocols get
   * the standard one. Fields missing from the input keep the values they already had.
   */
  @Override
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Always prints orderId, orderVersion, couponPlatform and payNos, with null printed as "null";
   * prints the three optional lists only when non-null. A fresh object gives
   * PayQueryReq(orderId:null, orderVersion:0, couponPlatform:null, payNos:null).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PayQueryReq(");
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    // first is false from here on, so every later entry is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    first = false;
    if (isSetTradeNoList()) {
      if (!first) sb.append(", ");
      sb.append("tradeNoList:");
      if (this.tradeNoList == null) {
        sb.append("null");
      } else {
        sb.append(this.tradeNoList);
      }
      first = false;
    }
    if (isSetCouponCodeList()) {
      if (!first) sb.append(", ");
      sb.append("couponCodeList:");
      if (this.couponCodeList == null) {
        sb.append("null");
      } else {
        sb.append(this.couponCodeList);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("couponPlatform:");
    if (this.couponPlatform == null) {
      sb.append("null");
    } else {
      sb.append(this.couponPlatform);
    }
    first = false;
    if (isSetEncryptedCodes()) {
      if (!first) sb.append(", ");
      sb.append("encryptedCodes:");
      if (this.encryptedCodes == null) {
        sb.append("null");
      } else {
        sb.append(this.encryptedCodes);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("payNos:");
    if (this.payNos == null) {
      sb.append("null");
    } else {
      sb.append(this.payNos);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct with Thrift's compact protocol over the object stream
   * instead of default field serialization; a TException surfaces as the cause of an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Deserialization through readObject does not run field initializers, so the presence BitSet is
   * null until recreated here; without this line, setOrderVersionIsSet inside read would throw a
   * NullPointerException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme on every call; the scheme keeps no state between calls.
   */
  private static class PayQueryReqStandardSchemeFactory implements SchemeFactory {
    @Override
    public PayQueryReqStandardScheme getScheme() {
      return new PayQueryReqStandardScheme();
    }
  }

  /**
   * Tagged encoding: each present field carries its id and type, so the reader tolerates any field
   * order and can skip fields it does not know.
   */
  private static class PayQueryReqStandardScheme extends StandardScheme<PayQueryReq> {

    /**
     * Loops until the stop marker and dispatches on the field id. A field whose type code differs
     * from the expected one is skipped rather than rejected, leaving that member unchanged.
     */
    @Override
    public void read(TProtocol iprot, PayQueryReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: if (schemeField.type == 11) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: if (schemeField.type == 8) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: if (schemeField.type == 15) {
              {
                // The declared count sizes the new ArrayList up front; the new list replaces any
                // previous one instead of appending to it.
                TList _list306 = iprot.readListBegin();
                struct.tradeNoList = new ArrayList<String>(_list306.size);
                for (int _i307 = 0; _i307 < _list306.size; ++_i307)
                {
                  String _elem308;
                  _elem308 = iprot.readString();
                  struct.tradeNoList.add(_elem308);
                }
                iprot.readListEnd();
              }
              struct.setTradeNoListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: if (schemeField.type == 15) {
              {
                TList _list309 = iprot.readListBegin();
                struct.couponCodeList = new ArrayList<String>(_list309.size);
                for (int _i310 = 0; _i310 < _list309.size; ++_i310)
                {
                  String _elem311;
                  _elem311 = iprot.readString();
                  struct.couponCodeList.add(_elem311);
                }
                iprot.readListEnd();
              }
              struct.setCouponCodeListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: if (schemeField.type == 11) {
              struct.couponPlatform = iprot.readString();
              struct.setCouponPlatformIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: if (schemeField.type == 15) {
              {
                TList _list312 = iprot.readListBegin();
                struct.encryptedCodes = new ArrayList<String>(_list312.size);
                for (int _i313 = 0; _i313 < _list312.size; ++_i313)
                {
                  String _elem314;
                  _elem314 = iprot.readString();
                  struct.encryptedCodes.add(_elem314);
                }
                iprot.readListEnd();
              }
              struct.setEncryptedCodesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: if (schemeField.type == 15) {
              {
                TList _list315 = iprot.readListBegin();
                struct.payNos = new ArrayList<String>(_list315.size);
                for (int _i316 = 0; _i316 < _list315.size; ++_i316)
                {
                  String _elem317;
                  _elem317 = iprot.readString();
                  struct.payNos.add(_elem317);
                }
                iprot.readListEnd();
              }
              struct.setPayNosIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1 to 7 are skipped whole, so input carrying extra fields still reads.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    /**
     * Writes fields in id order. orderId, couponPlatform and payNos are written only when
     * non-null, the three optional lists only when set, and orderVersion always, even when its bit
     * is clear.
     */
    @Override
    public void write(TProtocol oprot, PayQueryReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.tradeNoList != null) {
        if (struct.isSetTradeNoList()) {
          oprot.writeFieldBegin(TRADE_NO_LIST_FIELD_DESC);
          {
            // The list header carries the string element type and the count, and that many strings
            // follow it.
            oprot.writeListBegin(new TList((byte) 11, struct.tradeNoList.size()));
            for (String _iter318 : struct.tradeNoList)
            {
              oprot.writeString(_iter318);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.couponCodeList != null) {
        if (struct.isSetCouponCodeList()) {
          oprot.writeFieldBegin(COUPON_CODE_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte) 11, struct.couponCodeList.size()));
            for (String _iter319 : struct.couponCodeList)
            {
              oprot.writeString(_iter319);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.couponPlatform != null) {
        oprot.writeFieldBegin(COUPON_PLATFORM_FIELD_DESC);
        oprot.writeString(struct.couponPlatform);
        oprot.writeFieldEnd();
      }
      if (struct.encryptedCodes != null) {
        if (struct.isSetEncryptedCodes()) {
          oprot.writeFieldBegin(ENCRYPTED_CODES_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte) 11, struct.encryptedCodes.size()));
            for (String _iter320 : struct.encryptedCodes)
            {
              oprot.writeString(_iter320);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.payNos != null) {
        oprot.writeFieldBegin(PAY_NOS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte) 11, struct.payNos.size()));
          for (String _iter321 : struct.payNos)
          {
            oprot.writeString(_iter321);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is what the reader's type-0 check ends on; without it the reader would
      // keep consuming input.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PayQueryReqTupleSchemeFactory implements SchemeFactory {
    @Override
    public PayQueryReqTupleScheme getScheme() {
      return new PayQueryReqTupleScheme();
    }
  }

  /**
   * Positional encoding: a 7-bit presence mask followed by the present values in id order, with no
   * ids or type codes, so writer and reader must agree exactly on the field order and count.
   */
  private static class PayQueryReqTupleScheme extends TupleScheme<PayQueryReq> {

    @Override
    public void write(TProtocol prot, PayQueryReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. Example: with only orderId and payNos set, bits 0 and 6 are
      // on, and the output is the mask, then the orderId string, then the payNos count and its
      // strings.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(1);
      }
      if (struct.isSetTradeNoList()) {
        optionals.set(2);
      }
      if (struct.isSetCouponCodeList()) {
        optionals.set(3);
      }
      if (struct.isSetCouponPlatform()) {
        optionals.set(4);
      }
      if (struct.isSetEncryptedCodes()) {
        optionals.set(5);
      }
      if (struct.isSetPayNos()) {
        optionals.set(6);
      }
      // Exactly 7 bits, matching readBitSet(7) in read; adding a field means changing both numbers
      // together.
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetTradeNoList()) {
        {
          // A list is sent as an i32 count followed by that many strings. A non-null empty list
          // still sets its bit and sends count 0, so it comes back as an empty list rather than
          // null.
          oprot.writeI32(struct.tradeNoList.size());
          for (String _iter322 : struct.tradeNoList)
          {
            oprot.writeString(_iter322);
          }
        }
      }
      if (struct.isSetCouponCodeList()) {
        {
          oprot.writeI32(struct.couponCodeList.size());
          for (String _iter323 : struct.couponCodeList)
          {
            oprot.writeString(_iter323);
          }
        }
      }
      if (struct.isSetCouponPlatform()) {
        oprot.writeString(struct.couponPlatform);
      }
      if (struct.isSetEncryptedCodes()) {
        {
          oprot.writeI32(struct.encryptedCodes.size());
          for (String _iter324 : struct.encryptedCodes)
          {
            oprot.writeString(_iter324);
          }
        }
      }
      if (struct.isSetPayNos()) {
        {
          oprot.writeI32(struct.payNos.size());
          for (String _iter325 : struct.payNos)
          {
            oprot.writeString(_iter325);
          }
        }
      }
    }

    /**
     * Mirrors write: reads the mask, then only the flagged values in the same order; unflagged
     * fields keep whatever this object already held.
     */
    @Override
    public void read(TProtocol prot, PayQueryReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The TList here only holds the count read from the wire, since tuple lists carry no
          // element-type header.
          TList _list326 = new TList((byte) 11, iprot.readI32());
          struct.tradeNoList = new ArrayList<String>(_list326.size);
          for (int _i327 = 0; _i327 < _list326.size; ++_i327)
          {
            String _elem328;
            _elem328 = iprot.readString();
            struct.tradeNoList.add(_elem328);
          }
        }
        struct.setTradeNoListIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList _list329 = new TList((byte) 11, iprot.readI32());
          struct.couponCodeList = new ArrayList<String>(_list329.size);
          for (int _i330 = 0; _i330 < _list329.size; ++_i330)
          {
            String _elem331;
            _elem331 = iprot.readString();
            struct.couponCodeList.add(_elem331);
          }
        }
        struct.setCouponCodeListIsSet(true);
      }
      if (incoming.get(4)) {
        struct.couponPlatform = iprot.readString();
        struct.setCouponPlatformIsSet(true);
      }
      if (incoming.get(5)) {
        {
          TList _list332 = new TList((byte) 11, iprot.readI32());
          struct.encryptedCodes = new ArrayList<String>(_list332.size);
          for (int _i333 = 0; _i333 < _list332.size; ++_i333)
          {
            String _elem334;
            _elem334 = iprot.readString();
            struct.encryptedCodes.add(_elem334);
          }
        }
        struct.setEncryptedCodesIsSet(true);
      }
      if (incoming.get(6)) {
        {
          TList _list335 = new TList((byte) 11, iprot.readI32());
          struct.payNos = new ArrayList<String>(_list335.size);
          for (int _i336 = 0; _i336 < _list335.size; ++_i336)
          {
            String _elem337;
            _elem337 = iprot.readString();
            struct.payNos.add(_elem337);
          }
        }
        struct.setPayNosIsSet(true);
      }
    }
  }

  /**
   * Links each field's Thrift id to its name; used for lookups by id or by name and as the keys of
   * metaDataMap.
   */
  public enum _Fields implements TFieldIdEnum {
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    TRADE_NO_LIST((short)3, "tradeNoList"),
    COUPON_CODE_LIST((short)4, "couponCodeList"),
    COUPON_PLATFORM((short)5, "couponPlatform"),
    ENCRYPTED_CODES((short)6, "encryptedCodes"),
    PAY_NOS((short)7, "payNos");

    /**
     * Filled once from every constant's field name in the static block below; findByName returns
     * null for a name not in it.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // TRADE_NO_LIST
          return TRADE_NO_LIST;
        case 4: // COUPON_CODE_LIST
          return COUPON_CODE_LIST;
        case 5: // COUPON_PLATFORM
          return COUPON_PLATFORM;
        case 6: // ENCRYPTED_CODES
          return ENCRYPTED_CODES;
        case 7: // PAY_NOS
          return PAY_NOS;
        default:
          return null;
      }
    }

    /**
     * Example: findByThriftIdOrThrow(8) throws IllegalArgumentException with the message "Field 8
     * doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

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
  private static final int __ORDERVERSION_ISSET_ID = 0;
  /**
   * Holds only orderVersion's presence, in bit 0; readObject replaces it because Java
   * deserialization skips this initializer.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

}

/*
 * Holds the common parameters of a request to retreat dishes from an order: an order id, an int
 * order version, a reason, two int values named printRetreatReceipt and refundDiscountDish, and a
 * list of int confirmed items. It reads and writes them over Thrift through one of two encodings,
 * chosen by the protocol's scheme class: a tagged field-by-field form, or a compact tuple form led
 * by a presence bitmap. String and list fields count as unset when null, while the three ints
 * carry their set state in a shared BitSet that setters, unsetters, copying and both readers must
 * keep in step. Java serialization runs through the same Thrift path using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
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
 * 退菜公共请求参数
 */
public class RetreatCommonParamsTO implements Serializable, Cloneable, TBase<RetreatCommonParamsTO,RetreatCommonParamsTO._Fields> {
  /**
   * Struct name written by the standard scheme at the start of every encoded value.
   */
  private static final TStruct STRUCT_DESC = new TStruct("RetreatCommonParamsTO");

  /**
   * Each descriptor pairs a field name with its Thrift wire type (11 string, 8 i32, 15 list) and
   * its field id; the ids must match the cases in the standard reader and in findByThriftId, or
   * fields would be skipped on read.
   */
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)2);
  private static final TField REASON_FIELD_DESC = new TField("reason", (byte) 11, (short)3);
  private static final TField PRINT_RETREAT_RECEIPT_FIELD_DESC = new TField("printRetreatReceipt", (byte) 8, (short)4);
  private static final TField REFUND_DISCOUNT_DISH_FIELD_DESC = new TField("refundDiscountDish", (byte) 8, (short)5);
  private static final TField CONFIRMED_ITEMS_FIELD_DESC = new TField("confirmedItems", (byte) 15, (short)6);

  /**
   * Maps a scheme class to the factory that builds the matching codec; read and write look it up
   * by the protocol's getScheme(), so a protocol whose scheme class is not registered here gets
   * null and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RetreatCommonParamsTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RetreatCommonParamsTOTupleSchemeFactory());
  }

  /**
   * Reference fields use null to mean "not set"; there is no separate flag for them.
   */
  private String orderId;
  /**
   * Ints cannot be null, so whether they were assigned is tracked in __isset_bit_vector rather
   * than by their value.
   */
  private int orderVersion;
  private String reason;
  private int printRetreatReceipt;
  private int refundDiscountDish;
  private List<Integer> confirmedItems;

  // indexes into __isset_bit_vector for the primitive fields
  private static final int __ORDERVERSION_ISSET_ID = 0;
  private static final int __PRINTRETREATRECEIPT_ISSET_ID = 1;
  private static final int __REFUNDDISCOUNTDISH_ISSET_ID = 2;
  /**
   * Three bits, one per int field; a bit that is clear with a value of 0 means never assigned,
   * while a set bit with 0 means 0 was explicitly given.
   */
  private BitSet __isset_bit_vector = new BitSet(3);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order; requirement type 3 marks every field as
    // default requiredness, meaning neither required nor optional.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.PRINT_RETREAT_RECEIPT, new FieldMetaData("printRetreatReceipt", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.REFUND_DISCOUNT_DISH, new FieldMetaData("refundDiscountDish", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    // The list's metadata records both the container type (15) and its element type (8, i32).
    tmpMap.put(_Fields.CONFIRMED_ITEMS, new FieldMetaData("confirmedItems", (byte) 3,
        new ListMetaData((byte) 15,
            new FieldValueMetaData((byte) 8))));
    // Wrapped read-only and then registered globally under this class so Thrift reflection helpers
    // can look the fields up.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RetreatCommonParamsTO.class, metaDataMap);
  }

  public RetreatCommonParamsTO() {
  }

  /**
   * All three ints are marked set here even if 0 is passed, so a value built this way always sends
   * them in the tuple encoding; the references count as set only if non-null.
   */
  public RetreatCommonParamsTO(
      String orderId,
      int orderVersion,
      String reason,
      int printRetreatReceipt,
      int refundDiscountDish,
      List<Integer> confirmedItems)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.reason = reason;
    this.printRetreatReceipt = printRetreatReceipt;
    setPrintRetreatReceiptIsSet(true);
    this.refundDiscountDish = refundDiscountDish;
    setRefundDiscountDishIsSet(true);
    this.confirmedItems = confirmedItems;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RetreatCommonParamsTO(RetreatCommonParamsTO other) {
    // Clearing first and then OR-ing copies the other object's set bits exactly, leaving none of
    // this object's own bits behind.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Strings are immutable, so sharing the same reference is enough for a deep copy.
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    // Ints are copied whatever their set bit, which was already copied above.
    this.orderVersion = other.orderVersion;
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.printRetreatReceipt = other.printRetreatReceipt;
    this.refundDiscountDish = other.refundDiscountDish;
    // Builds a new list element by element, so adding to or removing from the copy's list never
    // touches the source; the Integer elements are immutable and can be shared.
    if (other.isSetConfirmedItems()) {
      List<Integer> __this__confirmedItems = new ArrayList<Integer>();
      for (Integer other_element : other.confirmedItems) {
        __this__confirmedItems.add(other_element);
      }
      this.confirmedItems = __this__confirmedItems;
    }
  }

  /**
   * Returns an independent copy through the copy constructor above.
   */
  public RetreatCommonParamsTO deepCopy() {
    return new RetreatCommonParamsTO(this);
  }

  @Override
  public void clear() {
    // Returns the object to its no-argument-constructor state: references null, ints 0 with their
    // set bits cleared.
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.reason = null;
    setPrintRetreatReceiptIsSet(false);
    this.printRetreatReceipt = 0;
    setRefundDiscountDishIsSet(false);
    this.refundDiscountDish = 0;
    this.confirmedItems = null;
  }

  public String getOrderId() {
    return this.orderId;
  }

  /**
   * Setters return this so calls can be chained; passing null here is the same as unsetting.
   */
  public RetreatCommonParamsTO setOrderId(String orderId) {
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
   * Passing true does nothing, because a string counts as set only by being non-null; only false
   * has an effect, which is to null the field.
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
   * Assigning through this setter also marks the field set, even for 0, so it becomes "present"
   * for isSet, compareTo and the tuple writer.
   */
  public RetreatCommonParamsTO setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; the stored int stays, so getOrderVersion still returns the old value
   * and the standard writer still sends it.
   */
  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  /**
   * Writes the bit directly without touching the stored value; the readers call this with true
   * right after assigning the field.
   */
  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  public String getReason() {
    return this.reason;
  }

  public RetreatCommonParamsTO setReason(String reason) {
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

  public int getPrintRetreatReceipt() {
    return this.printRetreatReceipt;
  }

  public RetreatCommonParamsTO setPrintRetreatReceipt(int printRetreatReceipt) {
    this.printRetreatReceipt = printRetreatReceipt;
    setPrintRetreatReceiptIsSet(true);
    return this;
  }

  /**
   * As with orderVersion, this clears only the presence bit and keeps the last value in the field.
   */
  public void unsetPrintRetreatReceipt() {
    __isset_bit_vector.clear(__PRINTRETREATRECEIPT_ISSET_ID);
  }

  /** Returns true if field printRetreatReceipt is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintRetreatReceipt() {
    return __isset_bit_vector.get(__PRINTRETREATRECEIPT_ISSET_ID);
  }

  public void setPrintRetreatReceiptIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTRETREATRECEIPT_ISSET_ID, value);
  }

  public int getRefundDiscountDish() {
    return this.refundDiscountDish;
  }

  public RetreatCommonParamsTO setRefundDiscountDish(int refundDiscountDish) {
    this.refundDiscountDish = refundDiscountDish;
    setRefundDiscountDishIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; getRefundDiscountDish keeps returning the last value.
   */
  public void unsetRefundDiscountDish() {
    __isset_bit_vector.clear(__REFUNDDISCOUNTDISH_ISSET_ID);
  }

  /** Returns true if field refundDiscountDish is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundDiscountDish() {
    return __isset_bit_vector.get(__REFUNDDISCOUNTDISH_ISSET_ID);
  }

  public void setRefundDiscountDishIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDDISCOUNTDISH_ISSET_ID, value);
  }

  /**
   * A null list reports size 0, so this cannot tell an unset list from an empty one; use
   * isSetConfirmedItems for that.
   */
  public int getConfirmedItemsSize() {
    return (this.confirmedItems == null) ? 0 : this.confirmedItems.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before iterating.
   */
  public java.util.Iterator<Integer> getConfirmedItemsIterator() {
    return (this.confirmedItems == null) ? null : this.confirmedItems.iterator();
  }

  /**
   * Creates the list on first use, so after this call isSetConfirmedItems is true; the int is
   * boxed into the list.
   */
  public void addToConfirmedItems(int elem) {
    if (this.confirmedItems == null) {
      this.confirmedItems = new ArrayList<Integer>();
    }
    this.confirmedItems.add(elem);
  }

  /**
   * Returns the stored list itself, so changes made through it change this object.
   */
  public List<Integer> getConfirmedItems() {
    return this.confirmedItems;
  }

  /**
   * Stores the caller's list by reference; later changes by the caller show up here.
   */
  public RetreatCommonParamsTO setConfirmedItems(List<Integer> confirmedItems) {
    this.confirmedItems = confirmedItems;
    return this;
  }

  public void unsetConfirmedItems() {
    this.confirmedItems = null;
  }

  /** Returns true if field confirmedItems is set (has been assigned a value) and false otherwise */
  public boolean isSetConfirmedItems() {
    return this.confirmedItems != null;
  }

  public void setConfirmedItemsIsSet(boolean value) {
    if (!value) {
      this.confirmedItems = null;
    }
  }

  /**
   * Generic setter keyed by field: null unsets, and any other value is cast to the field's type,
   * so passing e.g. a Long for ORDER_VERSION throws ClassCastException.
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
        // The Integer is unboxed into the int setter, which also marks the field set.
        setOrderVersion((Integer)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    case PRINT_RETREAT_RECEIPT:
      if (value == null) {
        unsetPrintRetreatReceipt();
      } else {
        setPrintRetreatReceipt((Integer)value);
      }
      break;

    case REFUND_DISCOUNT_DISH:
      if (value == null) {
        unsetRefundDiscountDish();
      } else {
        setRefundDiscountDish((Integer)value);
      }
      break;

    case CONFIRMED_ITEMS:
      if (value == null) {
        unsetConfirmedItems();
      } else {
        setConfirmedItems((List<Integer>)value);
      }
      break;

    }
  }

  /**
   * Ints come back boxed and are returned even when their set bit is clear, so an unset
   * orderVersion yields 0 here; use isSet to tell the cases apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return getOrderVersion();

    case REASON:
      return getReason();

    case PRINT_RETREAT_RECEIPT:
      return getPrintRetreatReceipt();

    case REFUND_DISCOUNT_DISH:
      return getRefundDiscountDish();

    case CONFIRMED_ITEMS:
      return getConfirmedItems();

    }
    // Reached only if a new _Fields constant lacks a case above; a null field fails earlier,
    // because switching on a null enum throws NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly, so callers get IllegalArgumentException rather than a
    // NullPointerException from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case REASON:
      return isSetReason();
    case PRINT_RETREAT_RECEIPT:
      return isSetPrintRetreatReceipt();
    case REFUND_DISCOUNT_DISH:
      return isSetRefundDiscountDish();
    case CONFIRMED_ITEMS:
      return isSetConfirmedItems();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RetreatCommonParamsTO)
      return this.equals((RetreatCommonParamsTO)that);
    return false;
  }

  /**
   * Reference fields must be both null or both non-null and equal; the three ints are treated as
   * always present, so they are compared by value alone and their set bits play no part here.
   */
  public boolean equals(RetreatCommonParamsTO that) {
    if (that == null)
      return false;

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      // Safe to dereference: reaching this line means both orderId values are non-null.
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

    boolean this_present_reason = true && this.isSetReason();
    boolean that_present_reason = true && that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason))
        return false;
      if (!this.reason.equals(that.reason))
        return false;
    }

    boolean this_present_printRetreatReceipt = true;
    boolean that_present_printRetreatReceipt = true;
    if (this_present_printRetreatReceipt || that_present_printRetreatReceipt) {
      if (!(this_present_printRetreatReceipt && that_present_printRetreatReceipt))
        return false;
      if (this.printRetreatReceipt != that.printRetreatReceipt)
        return false;
    }

    boolean this_present_refundDiscountDish = true;
    boolean that_present_refundDiscountDish = true;
    if (this_present_refundDiscountDish || that_present_refundDiscountDish) {
      if (!(this_present_refundDiscountDish && that_present_refundDiscountDish))
        return false;
      if (this.refundDiscountDish != that.refundDiscountDish)
        return false;
    }

    boolean this_present_confirmedItems = true && this.isSetConfirmedItems();
    boolean that_present_confirmedItems = true && that.isSetConfirmedItems();
    if (this_present_confirmedItems || that_present_confirmedItems) {
      if (!(this_present_confirmedItems && that_present_confirmedItems))
        return false;
      // List equality is element-wise and order-sensitive, so [1,2] and [2,1] differ.
      if (!this.confirmedItems.equals(that.confirmedItems))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order; for each field an unset value sorts before a set one
   * (Boolean false < true), and only when both are set are values compared. For example, a value
   * with orderId unset sorts before any value with orderId set, whatever the remaining fields
   * hold.
   */
  public int compareTo(RetreatCommonParamsTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    RetreatCommonParamsTO typedOther = (RetreatCommonParamsTO)other;

    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, the ints use their set bits here, so two objects with equal ints but
    // different set bits compare as non-zero.
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReason()).compareTo(typedOther.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = TBaseHelper.compareTo(this.reason, typedOther.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrintRetreatReceipt()).compareTo(typedOther.isSetPrintRetreatReceipt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintRetreatReceipt()) {
      lastComparison = TBaseHelper.compareTo(this.printRetreatReceipt, typedOther.printRetreatReceipt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundDiscountDish()).compareTo(typedOther.isSetRefundDiscountDish());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundDiscountDish()) {
      lastComparison = TBaseHelper.compareTo(this.refundDiscountDish, typedOther.refundDiscountDish);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfirmedItems()).compareTo(typedOther.isSetConfirmedItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfirmedItems()) {
      // TBaseHelper compares lists element by element and then by length.
      lastComparison = TBaseHelper.compareTo(this.confirmedItems, typedOther.confirmedItems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id this struct does not define.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The codec is chosen per call from the protocol's scheme: tuple protocols get the tuple codec,
   * others the standard one.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Ints are printed even when unset, so a printed 0 may mean "never assigned".
    StringBuilder sb = new StringBuilder("RetreatCommonParamsTO(");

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
    sb.append("reason:");
    if (this.reason == null) {
      sb.append("null");
    } else {
      sb.append(this.reason);
    }
    sb.append(", ");
    sb.append("printRetreatReceipt:");
    sb.append(this.printRetreatReceipt);
    sb.append(", ");
    sb.append("refundDiscountDish:");
    sb.append(this.refundDiscountDish);
    sb.append(", ");
    sb.append("confirmedItems:");
    if (this.confirmedItems == null) {
      sb.append("null");
    } else {
      sb.append(this.confirmedItems);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so no field is required; it still runs before every standard write and after
   * every standard read.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct's compact Thrift encoding instead of the default field
   * layout; any TException is wrapped in an IOException as the serialization API requires.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Deserialization does not run field initializers, so the BitSet would be null; it is recreated
   * before reading, and it grows as bits are set.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a fresh standard codec on every call.
   */
  private static class RetreatCommonParamsTOStandardSchemeFactory implements SchemeFactory {
    public RetreatCommonParamsTOStandardScheme getScheme() {
      return new RetreatCommonParamsTOStandardScheme();
    }
  }

  private static class RetreatCommonParamsTOStandardScheme extends StandardScheme<RetreatCommonParamsTO> {

    /**
     * Reads field headers until the stop marker (type 0) and dispatches on field id; a field with
     * an unknown id or an unexpected wire type is skipped, not rejected, so data from a peer with
     * more or fewer fields can still be read. Fields absent from the input keep whatever values
     * the target already had.
     */
    public void read(TProtocol iprot, RetreatCommonParamsTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            // Type 11 is the Thrift string type; any other type for id 1 is skipped and leaves
            // orderId unchanged.
            if (schemeField.type == 11) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_VERSION
            if (schemeField.type == 8) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // REASON
            if (schemeField.type == 11) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PRINT_RETREAT_RECEIPT
            if (schemeField.type == 8) {
              struct.printRetreatReceipt = iprot.readI32();
              struct.setPrintRetreatReceiptIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // REFUND_DISCOUNT_DISH
            if (schemeField.type == 8) {
              struct.refundDiscountDish = iprot.readI32();
              struct.setRefundDiscountDishIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CONFIRMED_ITEMS
            if (schemeField.type == 15) {
              {
                // The list header gives the element count, used to size the ArrayList so it does
                // not need to grow while elements are added; each element is read as an i32.
                TList list = iprot.readListBegin();
                struct.confirmedItems = new ArrayList<Integer>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  int elem;
                  elem = iprot.readI32();
                  struct.confirmedItems.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setConfirmedItemsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field end is consumed whether the field was read or skipped, keeping the protocol
        // aligned for the next header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Null references are left out entirely, but the three ints are written unconditionally, so an
     * unset int goes out as its stored value (0 if never assigned) and the reader will mark it
     * set.
     */
    public void write(TProtocol oprot, RetreatCommonParamsTO struct) throws TException {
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
      if (struct.reason != null) {
        oprot.writeFieldBegin(REASON_FIELD_DESC);
        oprot.writeString(struct.reason);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PRINT_RETREAT_RECEIPT_FIELD_DESC);
      oprot.writeI32(struct.printRetreatReceipt);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REFUND_DISCOUNT_DISH_FIELD_DESC);
      oprot.writeI32(struct.refundDiscountDish);
      oprot.writeFieldEnd();
      if (struct.confirmedItems != null) {
        oprot.writeFieldBegin(CONFIRMED_ITEMS_FIELD_DESC);
        {
          // The list header declares element type 8 (i32) and the current size, followed by that
          // many i32 values.
          oprot.writeListBegin(new TList((byte) 8, struct.confirmedItems.size()));
          for (int item : struct.confirmedItems)
          {
            oprot.writeI32(item);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's loop on the other side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a fresh tuple codec on every call.
   */
  private static class RetreatCommonParamsTOTupleSchemeFactory implements SchemeFactory {
    public RetreatCommonParamsTOTupleScheme getScheme() {
      return new RetreatCommonParamsTOTupleScheme();
    }
  }

  /**
   * The tuple codec writes no field ids or types, so both sides must agree on the same six fields
   * in the same order.
   */
  private static class RetreatCommonParamsTOTupleScheme extends TupleScheme<RetreatCommonParamsTO> {

    @Override
    public void write(TProtocol prot, RetreatCommonParamsTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // One bit per field in id order, set only for present fields. For example, if only orderId
      // and orderVersion are set, bits 0 and 1 are set and the output is the 6-bit bitmap, then
      // the string, then one i32.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(1);
      }
      if (struct.isSetReason()) {
        optionals.set(2);
      }
      if (struct.isSetPrintRetreatReceipt()) {
        optionals.set(3);
      }
      if (struct.isSetRefundDiscountDish()) {
        optionals.set(4);
      }
      if (struct.isSetConfirmedItems()) {
        optionals.set(5);
      }
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      // Unlike the standard writer, an int whose set bit is clear is left out here, not sent as
      // its stored value.
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
      if (struct.isSetPrintRetreatReceipt()) {
        oprot.writeI32(struct.printRetreatReceipt);
      }
      if (struct.isSetRefundDiscountDish()) {
        oprot.writeI32(struct.refundDiscountDish);
      }
      if (struct.isSetConfirmedItems()) {
        {
          // The list goes out as a bare i32 count followed by its i32 elements, with no
          // element-type header.
          oprot.writeI32(struct.confirmedItems.size());
          for (int item : struct.confirmedItems)
          {
            oprot.writeI32(item);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, RetreatCommonParamsTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same six-bit bitmap and then only the values it marks, in the same field order
      // the writer used.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(2)) {
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(3)) {
        struct.printRetreatReceipt = iprot.readI32();
        struct.setPrintRetreatReceiptIsSet(true);
      }
      if (incoming.get(4)) {
        struct.refundDiscountDish = iprot.readI32();
        struct.setRefundDiscountDishIsSet(true);
      }
      if (incoming.get(5)) {
        {
          // The element type is fixed at 8 (i32) locally, since the tuple form carries only the
          // count on the wire.
          TList list = new TList((byte) 8, iprot.readI32());
          struct.confirmedItems = new ArrayList<Integer>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            int elem;
            elem = iprot.readI32();
            struct.confirmedItems.add(elem);
          }
        }
        struct.setConfirmedItemsIsSet(true);
      }
    }
  }

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the field's Thrift id with its name; these must match the descriptors
     * and the reader cases above.
     */
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    REASON((short)3, "reason"),
    PRINT_RETREAT_RECEIPT((short)4, "printRetreatReceipt"),
    REFUND_DISCOUNT_DISH((short)5, "refundDiscountDish"),
    CONFIRMED_ITEMS((short)6, "confirmedItems");

    /**
     * Filled once from every constant when the enum is loaded, mapping field names to constants
     * for findByName.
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
      // A switch over the fixed ids; any other id gives null.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // REASON
          return REASON;
        case 4: // PRINT_RETREAT_RECEIPT
          return PRINT_RETREAT_RECEIPT;
        case 5: // REFUND_DISCOUNT_DISH
          return REFUND_DISCOUNT_DISH;
        case 6: // CONFIRMED_ITEMS
          return CONFIRMED_ITEMS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException naming
      // that id instead of returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the field name, e.g. "orderId"; any other string gives
      // null.
      return byName.get(name);
    }

    /**
     * The field id and name are fixed per constant and reported through TFieldIdEnum.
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

}

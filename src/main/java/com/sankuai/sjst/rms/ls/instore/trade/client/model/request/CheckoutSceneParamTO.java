/*
 * Holds the options for one checkout request as a Thrift struct: a print flag, a list of integer
 * item ids, a free-charge flag, a 64-bit change amount and two integer codes. Each primitive field
 * pairs with a bit in a shared BitSet that records whether it was assigned; the list counts as
 * assigned when non-null. Calls to read or write pick a codec from the static schemes map by the
 * protocol's scheme class. The standard codec writes tagged fields and skips unknown ones, while
 * the tuple codec writes a six-bit presence mask followed by only the present values. Java
 * serialization reuses the same codecs through a compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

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
 * Instances are mutable and unsynchronized; every setter returns this so calls can be chained.
 */
public class CheckoutSceneParamTO implements Serializable, Cloneable, TBase<CheckoutSceneParamTO, CheckoutSceneParamTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("CheckoutSceneParamTO");

  // field types: 2 = bool, 15 = list, 10 = i64, 8 = i32
  private static final TField PRINT_CHECKOUT_FIELD_DESC = new TField("printCheckout", (byte) 2, (short)1);
  private static final TField CONFIRMED_ITEMS_FIELD_DESC = new TField("confirmedItems", (byte) 15, (short)2);
  private static final TField IS_FREE_CHARGE_FIELD_DESC = new TField("isFreeCharge", (byte) 2, (short)3);
  private static final TField CHANGE_AMOUNT_FIELD_DESC = new TField("changeAmount", (byte) 10, (short)4);
  private static final TField CHANGE_ODD_PAY_TYPE_FIELD_DESC = new TField("changeOddPayType", (byte) 8, (short)5);
  private static final TField TO_CLEAR_TABLE_FIELD_DESC = new TField("toClearTable", (byte) 8, (short)6);

  /**
   * Maps each protocol scheme class to a factory for the matching codec; read and write look up
   * this map on every call, and a protocol reporting any other scheme class would get null here
   * and fail.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CheckoutSceneParamTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CheckoutSceneParamTOTupleSchemeFactory());
  }

  /**
   * The primitives cannot hold null, so whether each was assigned lives in __isset_bit_vector;
   * confirmedItems has no bit and null means unassigned.
   */
  private boolean printCheckout;
  private List<Integer> confirmedItems;
  private boolean isFreeCharge;
  private long changeAmount;
  private int changeOddPayType;
  private int toClearTable;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PRINT_CHECKOUT((short)1, "printCheckout"),
    CONFIRMED_ITEMS((short)2, "confirmedItems"),
    IS_FREE_CHARGE((short)3, "isFreeCharge"),
    CHANGE_AMOUNT((short)4, "changeAmount"),
    CHANGE_ODD_PAY_TYPE((short)5, "changeOddPayType"),
    TO_CLEAR_TABLE((short)6, "toClearTable");

    /**
     * Filled once from every constant at class load so findByName is a single map lookup, for
     * example "changeAmount" gives CHANGE_AMOUNT.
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
      // Maps wire ids to constants, for example 4 gives CHANGE_AMOUNT; ids outside 1 to 6 give
      // null, which the readers treat as a field to skip.
      switch(fieldId) {
        case 1: // PRINT_CHECKOUT
          return PRINT_CHECKOUT;
        case 2: // CONFIRMED_ITEMS
          return CONFIRMED_ITEMS;
        case 3: // IS_FREE_CHARGE
          return IS_FREE_CHARGE;
        case 4: // CHANGE_AMOUNT
          return CHANGE_AMOUNT;
        case 5: // CHANGE_ODD_PAY_TYPE
          return CHANGE_ODD_PAY_TYPE;
        case 6: // TO_CLEAR_TABLE
          return TO_CLEAR_TABLE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an id such as 7 raises IllegalArgumentException instead
      // of returning null.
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
  private static final int __PRINTCHECKOUT_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector, one per primitive field; confirmedItems needs none, which
   * is why there are five ids for six fields.
   */
  private static final int __ISFREECHARGE_ISSET_ID = 1;
  private static final int __CHANGEAMOUNT_ISSET_ID = 2;
  private static final int __CHANGEODDPAYTYPE_ISSET_ID = 3;
  private static final int __TOCLEARTABLE_ISSET_ID = 4;
  /**
   * Sized for the five flags above; every isSetX, setXIsSet and unsetX for a primitive reads or
   * writes one bit here.
   */
  private BitSet __isset_bit_vector = new BitSet(5);
  /**
   * Per-field name, requirement and type description, read-only once the static block finishes.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 3 = default
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PRINT_CHECKOUT, new FieldMetaData("printCheckout", (byte) 3, 
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.CONFIRMED_ITEMS, new FieldMetaData("confirmedItems", (byte) 3, 
        new ListMetaData((byte) 15, 
            new FieldValueMetaData((byte) 8))));
    tmpMap.put(_Fields.IS_FREE_CHARGE, new FieldMetaData("isFreeCharge", (byte) 3, 
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.CHANGE_AMOUNT, new FieldMetaData("changeAmount", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.CHANGE_ODD_PAY_TYPE, new FieldMetaData("changeOddPayType", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.TO_CLEAR_TABLE, new FieldMetaData("toClearTable", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under this class so code holding only the class can look up its
    // field descriptions.
    FieldMetaData.addStructMetaDataMap(CheckoutSceneParamTO.class, metaDataMap);
  }

  public CheckoutSceneParamTO() {
  }

  /**
   * Marks all five primitive fields as assigned, so even false or 0 passed here counts as set and
   * the tuple codec will send it.
   */
  public CheckoutSceneParamTO(
      boolean printCheckout, 
      List<Integer> confirmedItems, 
      boolean isFreeCharge, 
      long changeAmount, 
      int changeOddPayType, 
      int toClearTable)
  {
    this();
    this.printCheckout = printCheckout;
    setPrintCheckoutIsSet(true);
    // The caller's list is stored itself, not copied, so later changes to that list show through
    // this object; a null list leaves the field unassigned.
    this.confirmedItems = confirmedItems;
    this.isFreeCharge = isFreeCharge;
    setIsFreeChargeIsSet(true);
    this.changeAmount = changeAmount;
    setChangeAmountIsSet(true);
    this.changeOddPayType = changeOddPayType;
    setChangeOddPayTypeIsSet(true);
    this.toClearTable = toClearTable;
    setToClearTableIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CheckoutSceneParamTO(CheckoutSceneParamTO other) {
    // Clearing then OR-ing copies every isset bit from other without sharing the BitSet object.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.printCheckout = other.printCheckout;
    // Builds a fresh ArrayList so adding to or removing from either copy's list does not affect
    // the other; a null list stays null.
    if (other.isSetConfirmedItems()) {
      List<Integer> __this__confirmedItems = new ArrayList<Integer>();
      for (Integer other_element : other.confirmedItems) {
        __this__confirmedItems.add(other_element);
      }
      this.confirmedItems = __this__confirmedItems;
    }
    this.isFreeCharge = other.isFreeCharge;
    this.changeAmount = other.changeAmount;
    this.changeOddPayType = other.changeOddPayType;
    this.toClearTable = other.toClearTable;
  }

  @Override
  public CheckoutSceneParamTO deepCopy() {
    return new CheckoutSceneParamTO(this);
  }

  @Override
  public void clear() {
    // Resets each field to its Java default and drops its isset bit, leaving the object as after
    // the no-argument constructor.
    setPrintCheckoutIsSet(false);
    this.printCheckout = false;
    this.confirmedItems = null;
    setIsFreeChargeIsSet(false);
    this.isFreeCharge = false;
    setChangeAmountIsSet(false);
    this.changeAmount = 0;
    setChangeOddPayTypeIsSet(false);
    this.changeOddPayType = 0;
    setToClearTableIsSet(false);
    this.toClearTable = 0;
  }

  public boolean isPrintCheckout() {
    return this.printCheckout;
  }

  public CheckoutSceneParamTO setPrintCheckout(boolean printCheckout) {
    this.printCheckout = printCheckout;
    setPrintCheckoutIsSet(true);
    return this;
  }

  /**
   * Only drops the isset bit; the stored value stays, and getters, equals and the standard codec
   * still use it.
   */
  public void unsetPrintCheckout() {
    __isset_bit_vector.clear(__PRINTCHECKOUT_ISSET_ID);
  }

  /** Returns true if field printCheckout is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintCheckout() {
    return __isset_bit_vector.get(__PRINTCHECKOUT_ISSET_ID);
  }

  public void setPrintCheckoutIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTCHECKOUT_ISSET_ID, value);
  }

  /**
   * Returns 0 for a null list, whereas getConfirmedItemsIterator below returns null in that case,
   * so callers must check the iterator.
   */
  public int getConfirmedItemsSize() {
    return (this.confirmedItems == null) ? 0 : this.confirmedItems.size();
  }

  public Iterator<Integer> getConfirmedItemsIterator() {
    return (this.confirmedItems == null) ? null : this.confirmedItems.iterator();
  }

  /**
   * Creates the list on first use, which also makes isSetConfirmedItems true; elem is boxed to
   * Integer.
   */
  public void addToConfirmedItems(int elem) {
    if (this.confirmedItems == null) {
      this.confirmedItems = new ArrayList<Integer>();
    }
    this.confirmedItems.add(elem);
  }

  public List<Integer> getConfirmedItems() {
    return this.confirmedItems;
  }

  /**
   * Stores the given reference as is; passing null is the same as unsetConfirmedItems.
   */
  public CheckoutSceneParamTO setConfirmedItems(List<Integer> confirmedItems) {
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

  /**
   * Passing true changes nothing, since only a non-null list marks this field set; false discards
   * the list.
   */
  public void setConfirmedItemsIsSet(boolean value) {
    if (!value) {
      this.confirmedItems = null;
    }
  }

  public boolean isIsFreeCharge() {
    return this.isFreeCharge;
  }

  public CheckoutSceneParamTO setIsFreeCharge(boolean isFreeCharge) {
    this.isFreeCharge = isFreeCharge;
    setIsFreeChargeIsSet(true);
    return this;
  }

  public void unsetIsFreeCharge() {
    __isset_bit_vector.clear(__ISFREECHARGE_ISSET_ID);
  }

  /** Returns true if field isFreeCharge is set (has been assigned a value) and false otherwise */
  public boolean isSetIsFreeCharge() {
    return __isset_bit_vector.get(__ISFREECHARGE_ISSET_ID);
  }

  public void setIsFreeChargeIsSet(boolean value) {
    __isset_bit_vector.set(__ISFREECHARGE_ISSET_ID, value);
  }

  public long getChangeAmount() {
    return this.changeAmount;
  }

  public CheckoutSceneParamTO setChangeAmount(long changeAmount) {
    this.changeAmount = changeAmount;
    setChangeAmountIsSet(true);
    return this;
  }

  public void unsetChangeAmount() {
    __isset_bit_vector.clear(__CHANGEAMOUNT_ISSET_ID);
  }

  /** Returns true if field changeAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetChangeAmount() {
    return __isset_bit_vector.get(__CHANGEAMOUNT_ISSET_ID);
  }

  public void setChangeAmountIsSet(boolean value) {
    __isset_bit_vector.set(__CHANGEAMOUNT_ISSET_ID, value);
  }

  public int getChangeOddPayType() {
    return this.changeOddPayType;
  }

  public CheckoutSceneParamTO setChangeOddPayType(int changeOddPayType) {
    this.changeOddPayType = changeOddPayType;
    setChangeOddPayTypeIsSet(true);
    return this;
  }

  public void unsetChangeOddPayType() {
    __isset_bit_vector.clear(__CHANGEODDPAYTYPE_ISSET_ID);
  }

  /** Returns true if field changeOddPayType is set (has been assigned a value) and false otherwise */
  public boolean isSetChangeOddPayType() {
    return __isset_bit_vector.get(__CHANGEODDPAYTYPE_ISSET_ID);
  }

  public void setChangeOddPayTypeIsSet(boolean value) {
    __isset_bit_vector.set(__CHANGEODDPAYTYPE_ISSET_ID, value);
  }

  public int getToClearTable() {
    return this.toClearTable;
  }

  public CheckoutSceneParamTO setToClearTable(int toClearTable) {
    this.toClearTable = toClearTable;
    setToClearTableIsSet(true);
    return this;
  }

  public void unsetToClearTable() {
    __isset_bit_vector.clear(__TOCLEARTABLE_ISSET_ID);
  }

  /** Returns true if field toClearTable is set (has been assigned a value) and false otherwise */
  public boolean isSetToClearTable() {
    return __isset_bit_vector.get(__TOCLEARTABLE_ISSET_ID);
  }

  public void setToClearTableIsSet(boolean value) {
    __isset_bit_vector.set(__TOCLEARTABLE_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by field constant, where a null value unsets the field.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PRINT_CHECKOUT:
      // Non-null values are cast to the field's boxed type, so a value of the wrong type raises
      // ClassCastException, as with a Long passed for PRINT_CHECKOUT.
      if (value == null) {
        unsetPrintCheckout();
      } else {
        setPrintCheckout((Boolean)value);
      }
      break;

    case CONFIRMED_ITEMS:
      if (value == null) {
        unsetConfirmedItems();
      } else {
        setConfirmedItems((List<Integer>)value);
      }
      break;

    case IS_FREE_CHARGE:
      if (value == null) {
        unsetIsFreeCharge();
      } else {
        setIsFreeCharge((Boolean)value);
      }
      break;

    case CHANGE_AMOUNT:
      if (value == null) {
        unsetChangeAmount();
      } else {
        setChangeAmount((Long)value);
      }
      break;

    case CHANGE_ODD_PAY_TYPE:
      if (value == null) {
        unsetChangeOddPayType();
      } else {
        setChangeOddPayType((Integer)value);
      }
      break;

    case TO_CLEAR_TABLE:
      if (value == null) {
        unsetToClearTable();
      } else {
        setToClearTable((Integer)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Primitives are boxed whether or not they are set, so an unset changeAmount comes back as 0L;
    // only the list can come back null.
    switch (field) {
    case PRINT_CHECKOUT:
      return Boolean.valueOf(isPrintCheckout());

    case CONFIRMED_ITEMS:
      return getConfirmedItems();

    case IS_FREE_CHARGE:
      return Boolean.valueOf(isIsFreeCharge());

    case CHANGE_AMOUNT:
      return Long.valueOf(getChangeAmount());

    case CHANGE_ODD_PAY_TYPE:
      return Integer.valueOf(getChangeOddPayType());

    case TO_CLEAR_TABLE:
      return Integer.valueOf(getToClearTable());

    }
    // Reached only if a constant has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected up front; the switch would otherwise fail on it with a
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PRINT_CHECKOUT:
      return isSetPrintCheckout();
    case CONFIRMED_ITEMS:
      return isSetConfirmedItems();
    case IS_FREE_CHARGE:
      return isSetIsFreeCharge();
    case CHANGE_AMOUNT:
      return isSetChangeAmount();
    case CHANGE_ODD_PAY_TYPE:
      return isSetChangeOddPayType();
    case TO_CLEAR_TABLE:
      return isSetToClearTable();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CheckoutSceneParamTO)
      return this.equals((CheckoutSceneParamTO)that);
    return false;
  }

  public boolean equals(CheckoutSceneParamTO that) {
    if (that == null)
      return false;

    // Presence is fixed at true for each primitive, so equals compares their values and ignores
    // the isset bits; two objects with changeAmount 0, one set and one unset, are equal.
    boolean this_present_printCheckout = true;
    boolean that_present_printCheckout = true;
    if (this_present_printCheckout || that_present_printCheckout) {
      if (!(this_present_printCheckout && that_present_printCheckout))
        return false;
      if (this.printCheckout != that.printCheckout)
        return false;
    }

    // The list takes part by null-ness: both null matches, one null fails, and otherwise the lists
    // must hold equal elements in the same order.
    boolean this_present_confirmedItems = true && this.isSetConfirmedItems();
    boolean that_present_confirmedItems = true && that.isSetConfirmedItems();
    if (this_present_confirmedItems || that_present_confirmedItems) {
      if (!(this_present_confirmedItems && that_present_confirmedItems))
        return false;
      if (!this.confirmedItems.equals(that.confirmedItems))
        return false;
    }

    boolean this_present_isFreeCharge = true;
    boolean that_present_isFreeCharge = true;
    if (this_present_isFreeCharge || that_present_isFreeCharge) {
      if (!(this_present_isFreeCharge && that_present_isFreeCharge))
        return false;
      if (this.isFreeCharge != that.isFreeCharge)
        return false;
    }

    boolean this_present_changeAmount = true;
    boolean that_present_changeAmount = true;
    if (this_present_changeAmount || that_present_changeAmount) {
      if (!(this_present_changeAmount && that_present_changeAmount))
        return false;
      if (this.changeAmount != that.changeAmount)
        return false;
    }

    boolean this_present_changeOddPayType = true;
    boolean that_present_changeOddPayType = true;
    if (this_present_changeOddPayType || that_present_changeOddPayType) {
      if (!(this_present_changeOddPayType && that_present_changeOddPayType))
        return false;
      if (this.changeOddPayType != that.changeOddPayType)
        return false;
    }

    boolean this_present_toClearTable = true;
    boolean that_present_toClearTable = true;
    if (this_present_toClearTable || that_present_toClearTable) {
      if (!(this_present_toClearTable && that_present_toClearTable))
        return false;
      if (this.toClearTable != that.toClearTable)
        return false;
    }

    return true;
  }

  /**
   * A constant value keeps hashCode consistent with equals whatever fields equals compares.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(CheckoutSceneParamTO other) {
    // Objects of different runtime classes order by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field compares its isset flag first, and false sorts before true, so an object with
    // printCheckout unset orders before one with it set; values are compared only when both are
    // set.
    lastComparison = Boolean.valueOf(isSetPrintCheckout()).compareTo(other.isSetPrintCheckout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintCheckout()) {
      lastComparison = TBaseHelper.compareTo(this.printCheckout, other.printCheckout);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfirmedItems()).compareTo(other.isSetConfirmedItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfirmedItems()) {
      // Lists compare by size first, then element by element, so [5] orders before [1, 2].
      lastComparison = TBaseHelper.compareTo(this.confirmedItems, other.confirmedItems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsFreeCharge()).compareTo(other.isSetIsFreeCharge());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsFreeCharge()) {
      lastComparison = TBaseHelper.compareTo(this.isFreeCharge, other.isFreeCharge);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChangeAmount()).compareTo(other.isSetChangeAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChangeAmount()) {
      lastComparison = TBaseHelper.compareTo(this.changeAmount, other.changeAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChangeOddPayType()).compareTo(other.isSetChangeOddPayType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChangeOddPayType()) {
      lastComparison = TBaseHelper.compareTo(this.changeOddPayType, other.changeOddPayType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetToClearTable()).compareTo(other.isSetToClearTable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetToClearTable()) {
      lastComparison = TBaseHelper.compareTo(this.toClearTable, other.toClearTable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // A TTupleProtocol reports TupleScheme and gets the tuple codec; protocols such as binary or
    // compact report StandardScheme and get the tagged codec.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field, including primitives that are unset, which show their current values
    // such as false or 0.
    StringBuilder sb = new StringBuilder("CheckoutSceneParamTO(");
    boolean first = true;

    sb.append("printCheckout:");
    sb.append(this.printCheckout);
    first = false;
    if (!first) sb.append(", ");
    sb.append("confirmedItems:");
    if (this.confirmedItems == null) {
      sb.append("null");
    } else {
      sb.append(this.confirmedItems);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("isFreeCharge:");
    sb.append(this.isFreeCharge);
    first = false;
    if (!first) sb.append(", ");
    sb.append("changeAmount:");
    sb.append(this.changeAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("changeOddPayType:");
    sb.append(this.changeOddPayType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("toClearTable:");
    sb.append(this.toClearTable);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing and is called before each standard write and after each standard read.
   */
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization reuses the Thrift encoding: the compact protocol selects the standard
      // codec, so field ids and types go into the stream.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization does not run field initializers, so the bit vector is created here
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class CheckoutSceneParamTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public CheckoutSceneParamTOStandardScheme getScheme() {
      return new CheckoutSceneParamTOStandardScheme();
    }
  }

  private static class CheckoutSceneParamTOStandardScheme extends StandardScheme<CheckoutSceneParamTO> {

    @Override
    public void read(TProtocol iprot, CheckoutSceneParamTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        // Loops over tagged fields until the stop marker; fields may arrive in any order, and each
        // present one overwrites the value already in struct.
        schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker that ends the struct.
        if (schemeField.type == 0) { // end of struct
          break;
        }
        switch (schemeField.id) {
          case 1: // PRINT_CHECKOUT
            // A field whose id matches but whose wire type differs is skipped rather than read,
            // leaving the earlier value and isset bit untouched.
            if (schemeField.type == 2) {
              struct.printCheckout = iprot.readBool();
              struct.setPrintCheckoutIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONFIRMED_ITEMS
            if (schemeField.type == 15) {
              {
                TList itemList = iprot.readListBegin();
                // Any earlier list is replaced by a new one sized from the wire count, so elements
                // never pile up across reads.
                struct.confirmedItems = new ArrayList<Integer>(itemList.size);
                for (int index = 0; index < itemList.size; ++index) {
                  int item;
                  item = iprot.readI32();
                  struct.confirmedItems.add(item);
                }
                iprot.readListEnd();
              }
              // The list is already non-null at this point, so this call leaves it as it is.
              struct.setConfirmedItemsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // IS_FREE_CHARGE
            if (schemeField.type == 2) {
              struct.isFreeCharge = iprot.readBool();
              struct.setIsFreeChargeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CHANGE_AMOUNT
            if (schemeField.type == 10) {
              struct.changeAmount = iprot.readI64();
              struct.setChangeAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CHANGE_ODD_PAY_TYPE
            if (schemeField.type == 8) {
              struct.changeOddPayType = iprot.readI32();
              struct.setChangeOddPayTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TO_CLEAR_TABLE
            if (schemeField.type == 8) {
              struct.toClearTable = iprot.readI32();
              struct.setToClearTableIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped whole, so data from a sender with extra fields still reads.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field, whether read or skipped, must be closed before the next readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, CheckoutSceneParamTO struct) throws TException {
      // Fields that were never read stay at their prior values and unset.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The five primitives are written whether or not their isset bits are on, so a reader
      // through this codec sees them all as set, for example an unset changeAmount arrives as a
      // set 0.
      oprot.writeFieldBegin(PRINT_CHECKOUT_FIELD_DESC);
      oprot.writeBool(struct.printCheckout);
      oprot.writeFieldEnd();
      // A null list is left out entirely, so the reader keeps its own list unchanged; an empty
      // list is written with size 0.
      if (struct.confirmedItems != null) {
        oprot.writeFieldBegin(CONFIRMED_ITEMS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte) 8, struct.confirmedItems.size()));
          for (int item : struct.confirmedItems) {
            oprot.writeI32(item);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(IS_FREE_CHARGE_FIELD_DESC);
      oprot.writeBool(struct.isFreeCharge);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CHANGE_AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.changeAmount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CHANGE_ODD_PAY_TYPE_FIELD_DESC);
      oprot.writeI32(struct.changeOddPayType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TO_CLEAR_TABLE_FIELD_DESC);
      oprot.writeI32(struct.toClearTable);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CheckoutSceneParamTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public CheckoutSceneParamTOTupleScheme getScheme() {
      return new CheckoutSceneParamTOTupleScheme();
    }
  }

  private static class CheckoutSceneParamTOTupleScheme extends TupleScheme<CheckoutSceneParamTO> {

    @Override
    public void write(TProtocol prot, CheckoutSceneParamTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field i+1 as present, for example printCheckout and changeAmount set gives
      // bits 0 and 3.
      BitSet optionals = new BitSet();
      if (struct.isSetPrintCheckout()) {
        optionals.set(0);
      }
      if (struct.isSetConfirmedItems()) {
        optionals.set(1);
      }
      if (struct.isSetIsFreeCharge()) {
        optionals.set(2);
      }
      if (struct.isSetChangeAmount()) {
        optionals.set(3);
      }
      if (struct.isSetChangeOddPayType()) {
        optionals.set(4);
      }
      if (struct.isSetToClearTable()) {
        optionals.set(5);
      }
      // Exactly six bits are written, and the reader must read six, so adding a field changes the
      // layout for both sides.
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetPrintCheckout()) {
        oprot.writeBool(struct.printCheckout);
      }
      if (struct.isSetConfirmedItems()) {
        {
          // The count goes first and the elements follow, with no element type written, so the
          // reader must already know they are i32 values.
          oprot.writeI32(struct.confirmedItems.size());
          for (int item : struct.confirmedItems) {
            oprot.writeI32(item);
          }
        }
      }
      if (struct.isSetIsFreeCharge()) {
        oprot.writeBool(struct.isFreeCharge);
      }
      if (struct.isSetChangeAmount()) {
        oprot.writeI64(struct.changeAmount);
      }
      if (struct.isSetChangeOddPayType()) {
        oprot.writeI32(struct.changeOddPayType);
      }
      if (struct.isSetToClearTable()) {
        oprot.writeI32(struct.toClearTable);
      }
    }

    @Override
    public void read(TProtocol prot, CheckoutSceneParamTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Values follow in field-id order for bits that are on only; reading them in any other order
      // or count would misalign the stream.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.printCheckout = iprot.readBool();
        struct.setPrintCheckoutIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The TList only carries the count read as an i32; a negative count makes the ArrayList
          // constructor throw IllegalArgumentException.
          TList itemList = new TList((byte) 8, iprot.readI32());
          struct.confirmedItems = new ArrayList<Integer>(itemList.size);
          for (int index = 0; index < itemList.size; ++index) {
            int item;
            item = iprot.readI32();
            struct.confirmedItems.add(item);
          }
        }
        // Absent fields keep their existing values and isset bits, so reading into a used struct
        // can mix old and new data; call clear first for a clean result.
        struct.setConfirmedItemsIsSet(true);
      }
      if (incoming.get(2)) {
        struct.isFreeCharge = iprot.readBool();
        struct.setIsFreeChargeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.changeAmount = iprot.readI64();
        struct.setChangeAmountIsSet(true);
      }
      if (incoming.get(4)) {
        struct.changeOddPayType = iprot.readI32();
        struct.setChangeOddPayTypeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.toClearTable = iprot.readI32();
        struct.setToClearTableIsSet(true);
      }
    }
  }

}

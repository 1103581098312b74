/*
 * Holds the outcome of an online payment against an order as an Apache Thrift struct. It carries
 * an order version number, the order's payment records, the ids and records of deleted payments,
 * and an optional list of payment results. Callers fill it through the chaining setters or the
 * addTo methods. Thrift moves it through read and write, which choose either the field-tagged
 * standard scheme or the positional tuple scheme by the protocol's scheme class. The int
 * orderVersion records presence in a bit vector, while each list counts as present only when
 * non-null, and equals, compareTo, toString and both schemes apply these presence rules.
 */
package com.sankuai.sjst.rms.ls.order.to;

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

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 *  线上支付订单支付信息响应
 *
 */
public class OnlinePayResp implements Serializable, Cloneable, TBase<OnlinePayResp, OnlinePayResp._Fields> {
  /**
   * Struct descriptor that the standard scheme passes to writeStructBegin when it opens the struct
   * on the wire.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OnlinePayResp");

  /**
   * Each descriptor pairs a wire name with a Thrift type code and a field id. Type 8 is I32 and 15
   * is LIST in Thrift's TType. The ids 1 to 5 must match _Fields, findByThriftId and the case
   * labels in the standard reader, or the two ends will map fields wrongly.
   */
  private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", (byte) 8, (short)1);
  private static final org.apache.thrift.protocol.TField ORDER_PAYS_FIELD_DESC = new org.apache.thrift.protocol.TField("orderPays", (byte) 15, (short)2);
  private static final org.apache.thrift.protocol.TField DELETED_PAY_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("deletedPayIds", (byte) 15, (short)3);
  private static final org.apache.thrift.protocol.TField DELETED_PAYS_FIELD_DESC = new org.apache.thrift.protocol.TField("deletedPays", (byte) 15, (short)4);
  private static final org.apache.thrift.protocol.TField RESULT_INFO_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("resultInfoList", (byte) 15, (short)5);

  /**
   * Maps a scheme class to the factory that builds its reader and writer. read and write look up
   * the entry by the protocol's getScheme(), so a protocol that reports any other scheme class
   * gets null from this map.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Only these two entries exist, so every read and write goes through either
    // OnlinePayRespStandardScheme or OnlinePayRespTupleScheme.
    schemes.put(StandardScheme.class, new OnlinePayRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OnlinePayRespTupleSchemeFactory());
  }

  /**
   * 订单版本号
   */
  public int orderVersion;
  /**
   * 订单支付信息
   */
  public List<OrderPay> orderPays;
  /**
   * 删除支付单ids
   */
  public List<Long> deletedPayIds;
  /**
   * 删除支付单信息
   */
  public List<OrderPay> deletedPays;
  /**
   * 支付结果集合
   */
  public List<OnlinePayResultInfo> resultInfoList; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 订单版本号
     */
    ORDER_VERSION((short)1, "orderVersion"),
    /**
     * 订单支付信息
     */
    ORDER_PAYS((short)2, "orderPays"),
    /**
     * 删除支付单ids
     */
    DELETED_PAY_IDS((short)3, "deletedPayIds"),
    /**
     * 删除支付单信息
     */
    DELETED_PAYS((short)4, "deletedPays"),
    /**
     * 支付结果集合
     */
    RESULT_INFO_LIST((short)5, "resultInfoList");

    /**
     * Filled once in the static block below from every constant, keyed by the exact,
     * case-sensitive wire name, so findByName returns null for any other string.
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
      // Maps a wire id to its constant. Unknown ids return null, which leaves the caller free to
      // skip the field or fail.
      switch(fieldId) {
        case 1: // ORDER_VERSION
          return ORDER_VERSION;
        case 2: // ORDER_PAYS
          return ORDER_PAYS;
        case 3: // DELETED_PAY_IDS
          return DELETED_PAY_IDS;
        case 4: // DELETED_PAYS
          return DELETED_PAYS;
        case 5: // RESULT_INFO_LIST
          return RESULT_INFO_LIST;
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
      // For example, findByThriftIdOrThrow(6) throws IllegalArgumentException with the message
      // "Field 6 doesn't exist!".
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

  // isset id assignments
  private static final int __ORDERVERSION_ISSET_ID = 0;
  /**
   * Only orderVersion needs a presence bit, at index 0, because an int cannot be null. The four
   * list fields signal presence by being non-null instead.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  private _Fields optionals[] = {_Fields.RESULT_INFO_LIST};
  /**
   * Per-field requirement and type metadata. It becomes unmodifiable once the static block ends
   * and is registered with FieldMetaData under this class, so Thrift tooling can look it up by
   * class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement 3 is DEFAULT and 2 is OPTIONAL in Thrift's TFieldRequirementType, so
    // resultInfoList is the only optional field. Element types are STRUCT (12) for OrderPay and
    // OnlinePayResultInfo and I64 (10) for the deleted ids.
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ORDER_PAYS, new FieldMetaData("orderPays", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, OrderPay.class))));
    tmpMap.put(_Fields.DELETED_PAY_IDS, new FieldMetaData("deletedPayIds", (byte) 3, 
        new ListMetaData((byte) 15, 
            new FieldValueMetaData((byte) 10))));
    tmpMap.put(_Fields.DELETED_PAYS, new FieldMetaData("deletedPays", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, OrderPay.class))));
    tmpMap.put(_Fields.RESULT_INFO_LIST, new FieldMetaData("resultInfoList", (byte) 2, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, OnlinePayResultInfo.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OnlinePayResp.class, metaDataMap);
  }

  /**
   * Leaves everything absent: orderVersion is 0 with its bit clear, and all four lists are null.
   */
  public OnlinePayResp() {
  }

  /**
   * Sets the four default-requirement fields and marks orderVersion present. The lists are stored
   * by reference without copying. resultInfoList stays null, so a struct built here leaves that
   * field out when written.
   */
  public OnlinePayResp(
    int orderVersion,
    List<OrderPay> orderPays,
    List<Long> deletedPayIds,
    List<OrderPay> deletedPays)
  {
    this();
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.orderPays = orderPays;
    this.deletedPayIds = deletedPayIds;
    this.deletedPays = deletedPays;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OnlinePayResp(OnlinePayResp other) {
    // The presence bits are copied first so that an unset orderVersion stays unset in the copy,
    // even though its value of 0 is copied too.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.orderVersion = other.orderVersion;
    // Each present list is rebuilt as a new ArrayList, and every OrderPay is cloned through its
    // copy constructor. Changes to the copy's payments therefore never reach the source, and a
    // null list stays null.
    if (other.isSetOrderPays()) {
      List<OrderPay> __this__orderPays = new ArrayList<OrderPay>();
      for (OrderPay other_element : other.orderPays) {
        __this__orderPays.add(new OrderPay(other_element));
      }
      this.orderPays = __this__orderPays;
    }
    if (other.isSetDeletedPayIds()) {
      List<Long> __this__deletedPayIds = new ArrayList<Long>();
      // Long elements are immutable boxes, so adding the same references to the new list is
      // enough.
      for (Long other_element : other.deletedPayIds) {
        __this__deletedPayIds.add(other_element);
      }
      this.deletedPayIds = __this__deletedPayIds;
    }
    if (other.isSetDeletedPays()) {
      List<OrderPay> __this__deletedPays = new ArrayList<OrderPay>();
      for (OrderPay other_element : other.deletedPays) {
        __this__deletedPays.add(new OrderPay(other_element));
      }
      this.deletedPays = __this__deletedPays;
    }
    if (other.isSetResultInfoList()) {
      // Result entries are cloned through OnlinePayResultInfo's copy constructor, the same way as
      // the payments above.
      List<OnlinePayResultInfo> __this__resultInfoList = new ArrayList<OnlinePayResultInfo>();
      for (OnlinePayResultInfo other_element : other.resultInfoList) {
        __this__resultInfoList.add(new OnlinePayResultInfo(other_element));
      }
      this.resultInfoList = __this__resultInfoList;
    }
  }

  /**
   * Returns an independent copy whose lists and struct elements share no mutable state with this
   * instance.
   */
  public OnlinePayResp deepCopy() {
    return new OnlinePayResp(this);
  }

  /**
   * Returns the struct to the no-argument state: the orderVersion bit is cleared, its value is
   * zeroed and every list reference is dropped to null. The old lists are not emptied, so code
   * still holding them keeps their contents.
   */
  @Override
  public void clear() {
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.orderPays = null;
    this.deletedPayIds = null;
    this.deletedPays = null;
    this.resultInfoList = null;
  }

  /**
   * 订单版本号
   */
  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * 订单版本号
   */
  public OnlinePayResp setOrderVersion(int orderVersion) {
    // Stores the value and sets its presence bit together, then returns this for chaining, as in
    // new OnlinePayResp().setOrderVersion(3).setOrderPays(pays).
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  public void unsetOrderVersion() {
    // Clears only the presence bit. The stored number stays, so getOrderVersion still returns it
    // and the standard scheme still writes it.
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  public int getOrderPaysSize() {
    // Returns 0 for a null list, so this cannot tell an absent list from an empty one;
    // isSetOrderPays makes that distinction.
    return (this.orderPays == null) ? 0 : this.orderPays.size();
  }

  public java.util.Iterator<OrderPay> getOrderPaysIterator() {
    // Returns null rather than an empty iterator when the list is absent, so callers must check
    // before iterating.
    return (this.orderPays == null) ? null : this.orderPays.iterator();
  }

  public void addToOrderPays(OrderPay elem) {
    // Creates the list on the first add, which also makes the field count as present.
    if (this.orderPays == null) {
      this.orderPays = new ArrayList<OrderPay>();
    }
    this.orderPays.add(elem);
  }

  /**
   * 订单支付信息
   */
  public List<OrderPay> getOrderPays() {
    // Returns the live list, so changes made through it go straight into this struct.
    return this.orderPays;
  }

  /**
   * 订单支付信息
   */
  public OnlinePayResp setOrderPays(List<OrderPay> orderPays) {
    this.orderPays = orderPays;
    return this;
  }

  public void unsetOrderPays() {
    // Unsetting a list just drops the reference; presence is judged only by null.
    this.orderPays = null;
  }

  /** Returns true if field orderPays is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderPays() {
    return this.orderPays != null;
  }

  public void setOrderPaysIsSet(boolean value) {
    // Passing false drops the list. Passing true does nothing, because a list is present only when
    // non-null and no list is created here.
    if (!value) {
      this.orderPays = null;
    }
  }

  public int getDeletedPayIdsSize() {
    return (this.deletedPayIds == null) ? 0 : this.deletedPayIds.size();
  }

  public java.util.Iterator<Long> getDeletedPayIdsIterator() {
    return (this.deletedPayIds == null) ? null : this.deletedPayIds.iterator();
  }

  /**
   * The long is autoboxed on add, and the list is created on the first call just as for orderPays.
   */
  public void addToDeletedPayIds(long elem) {
    if (this.deletedPayIds == null) {
      this.deletedPayIds = new ArrayList<Long>();
    }
    this.deletedPayIds.add(elem);
  }

  /**
   * 删除支付单ids
   */
  public List<Long> getDeletedPayIds() {
    // Returns the live list of deleted payment ids, or null when absent.
    return this.deletedPayIds;
  }

  /**
   * 删除支付单ids
   */
  public OnlinePayResp setDeletedPayIds(List<Long> deletedPayIds) {
    this.deletedPayIds = deletedPayIds;
    return this;
  }

  public void unsetDeletedPayIds() {
    // Drops the reference so the field reads as absent and both schemes omit it.
    this.deletedPayIds = null;
  }

  /** Returns true if field deletedPayIds is set (has been assigned a value) and false otherwise */
  public boolean isSetDeletedPayIds() {
    return this.deletedPayIds != null;
  }

  public void setDeletedPayIdsIsSet(boolean value) {
    // Only false has an effect, which clears the list; true leaves the field as it is.
    if (!value) {
      this.deletedPayIds = null;
    }
  }

  public int getDeletedPaysSize() {
    return (this.deletedPays == null) ? 0 : this.deletedPays.size();
  }

  public java.util.Iterator<OrderPay> getDeletedPaysIterator() {
    return (this.deletedPays == null) ? null : this.deletedPays.iterator();
  }

  /**
   * Creates deletedPays lazily, so the first add makes the field present.
   */
  public void addToDeletedPays(OrderPay elem) {
    if (this.deletedPays == null) {
      this.deletedPays = new ArrayList<OrderPay>();
    }
    this.deletedPays.add(elem);
  }

  /**
   * 删除支付单信息
   */
  public List<OrderPay> getDeletedPays() {
    // Returns the live list of deleted payment records, or null when absent.
    return this.deletedPays;
  }

  /**
   * 删除支付单信息
   */
  public OnlinePayResp setDeletedPays(List<OrderPay> deletedPays) {
    this.deletedPays = deletedPays;
    return this;
  }

  public void unsetDeletedPays() {
    // After this call the field is left out by both writers and printed as null by toString.
    this.deletedPays = null;
  }

  /** Returns true if field deletedPays is set (has been assigned a value) and false otherwise */
  public boolean isSetDeletedPays() {
    return this.deletedPays != null;
  }

  public void setDeletedPaysIsSet(boolean value) {
    // Only false has an effect, which drops the list; true leaves it unchanged.
    if (!value) {
      this.deletedPays = null;
    }
  }

  public int getResultInfoListSize() {
    return (this.resultInfoList == null) ? 0 : this.resultInfoList.size();
  }

  public java.util.Iterator<OnlinePayResultInfo> getResultInfoListIterator() {
    return (this.resultInfoList == null) ? null : this.resultInfoList.iterator();
  }

  public void addToResultInfoList(OnlinePayResultInfo elem) {
    // The first add makes this optional field present, so both schemes then write it and toString
    // shows it.
    if (this.resultInfoList == null) {
      this.resultInfoList = new ArrayList<OnlinePayResultInfo>();
    }
    this.resultInfoList.add(elem);
  }

  /**
   * 支付结果集合
   */
  public List<OnlinePayResultInfo> getResultInfoList() {
    // Returns the live result list, or null when the optional field is absent.
    return this.resultInfoList;
  }

  /**
   * 支付结果集合
   */
  public OnlinePayResp setResultInfoList(List<OnlinePayResultInfo> resultInfoList) {
    this.resultInfoList = resultInfoList;
    return this;
  }

  public void unsetResultInfoList() {
    // Clears the optional result list, which also removes it from toString output.
    this.resultInfoList = null;
  }

  /** Returns true if field resultInfoList is set (has been assigned a value) and false otherwise */
  public boolean isSetResultInfoList() {
    return this.resultInfoList != null;
  }

  public void setResultInfoListIsSet(boolean value) {
    // Only false has an effect, which drops the list; true creates nothing.
    if (!value) {
      this.resultInfoList = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast to
   * the field's type, so a wrong type raises ClassCastException. The list casts are unchecked, so
   * element types are not verified here. An Integer for ORDER_VERSION is unboxed and its presence
   * bit is set.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        setOrderVersion((Integer)value);
      }
      break;

    case ORDER_PAYS:
      if (value == null) {
        unsetOrderPays();
      } else {
        setOrderPays((List<OrderPay>)value);
      }
      break;

    case DELETED_PAY_IDS:
      if (value == null) {
        unsetDeletedPayIds();
      } else {
        setDeletedPayIds((List<Long>)value);
      }
      break;

    case DELETED_PAYS:
      if (value == null) {
        unsetDeletedPays();
      } else {
        setDeletedPays((List<OrderPay>)value);
      }
      break;

    case RESULT_INFO_LIST:
      if (value == null) {
        unsetResultInfoList();
      } else {
        setResultInfoList((List<OnlinePayResultInfo>)value);
      }
      break;

    }
  }

  /**
   * orderVersion is returned boxed as an Integer even when its bit is clear; list fields return
   * the live list or null. Passing a null field makes the enum switch throw NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_VERSION:
      return getOrderVersion();

    case ORDER_PAYS:
      return getOrderPays();

    case DELETED_PAY_IDS:
      return getDeletedPayIds();

    case DELETED_PAYS:
      return getDeletedPays();

    case RESULT_INFO_LIST:
      return getResultInfoList();

    }
    // Reached only for a _Fields constant that has no case in the switch above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null with IllegalArgumentException instead of letting the switch fail.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_VERSION:
      return isSetOrderVersion();
    case ORDER_PAYS:
      return isSetOrderPays();
    case DELETED_PAY_IDS:
      return isSetDeletedPayIds();
    case DELETED_PAYS:
      return isSetDeletedPays();
    case RESULT_INFO_LIST:
      return isSetResultInfoList();
    }
    throw new IllegalStateException();
  }

  /**
   * Equal only to another OnlinePayResp instance, through the typed equals below; any other
   * object, including null, gives false.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OnlinePayResp)
      return this.equals((OnlinePayResp)that);
    return false;
  }

  public boolean equals(OnlinePayResp that) {
    if (that == null)
      return false;

    // orderVersion is treated as always present, so its presence bit plays no part here and two
    // structs match on its value alone. compareTo, by contrast, orders by that bit first.
    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    // For each list, two absent lists are equal and exactly one absent makes the structs unequal.
    // When both are present, List.equals compares them element by element in order, using the
    // elements' own equals.
    boolean this_present_orderPays = true && this.isSetOrderPays();
    boolean that_present_orderPays = true && that.isSetOrderPays();
    if (this_present_orderPays || that_present_orderPays) {
      if (!(this_present_orderPays && that_present_orderPays))
        return false;
      if (!this.orderPays.equals(that.orderPays))
        return false;
    }

    boolean this_present_deletedPayIds = true && this.isSetDeletedPayIds();
    boolean that_present_deletedPayIds = true && that.isSetDeletedPayIds();
    if (this_present_deletedPayIds || that_present_deletedPayIds) {
      if (!(this_present_deletedPayIds && that_present_deletedPayIds))
        return false;
      if (!this.deletedPayIds.equals(that.deletedPayIds))
        return false;
    }

    boolean this_present_deletedPays = true && this.isSetDeletedPays();
    boolean that_present_deletedPays = true && that.isSetDeletedPays();
    if (this_present_deletedPays || that_present_deletedPays) {
      if (!(this_present_deletedPays && that_present_deletedPays))
        return false;
      if (!this.deletedPays.equals(that.deletedPays))
        return false;
    }

    boolean this_present_resultInfoList = true && this.isSetResultInfoList();
    boolean that_present_resultInfoList = true && that.isSetResultInfoList();
    if (this_present_resultInfoList || that_present_resultInfoList) {
      if (!(this_present_resultInfoList && that_present_resultInfoList))
        return false;
      if (!this.resultInfoList.equals(that.resultInfoList))
        return false;
    }

    return true;
  }

  /**
   * Every instance returns 0, which keeps equal objects at equal hashes but places all instances
   * in one hash bucket.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Structs of different classes are ordered by class name. Otherwise fields are compared in id
   * order: an unset field sorts before a set one, because Boolean false is less than true, and
   * values are compared only when both sides are set. For example, A with no version and B with
   * version 5 give a negative result without looking further; if both hold version 5, orderPays
   * decides next.
   */
  public int compareTo(OnlinePayResp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderPays()).compareTo(other.isSetOrderPays());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderPays()) {
      // List contents are compared through TBaseHelper, and the first non-zero result at any field
      // ends the comparison.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderPays, other.orderPays);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeletedPayIds()).compareTo(other.isSetDeletedPayIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeletedPayIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deletedPayIds, other.deletedPayIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeletedPays()).compareTo(other.isSetDeletedPays());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeletedPays()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deletedPays, other.deletedPays);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResultInfoList()).compareTo(other.isSetResultInfoList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResultInfoList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.resultInfoList, other.resultInfoList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for ids outside 1 to 5, just like findByThriftId.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Each call builds a fresh scheme object through the factory. Fields that are not on the wire
    // keep their current values, so reading into a reused struct can mix old and new data unless
    // clear is called first.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Writes through the scheme that matches the protocol, using the same lookup as read.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * orderVersion is printed even when unset, absent lists print as null, and resultInfoList
   * appears only when present. For example, new OnlinePayResp().setOrderVersion(2) prints
   * OnlinePayResp(orderVersion:2, orderPays:null, deletedPayIds:null, deletedPays:null).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OnlinePayResp(");

    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    sb.append(", ");
    sb.append("orderPays:");
    if (this.orderPays == null) {
      sb.append("null");
    } else {
      sb.append(this.orderPays);
    }
    sb.append(", ");
    sb.append("deletedPayIds:");
    if (this.deletedPayIds == null) {
      sb.append("null");
    } else {
      sb.append(this.deletedPayIds);
    }
    sb.append(", ");
    sb.append("deletedPays:");
    if (this.deletedPays == null) {
      sb.append("null");
    } else {
      sb.append(this.deletedPays);
    }
    if (isSetResultInfoList()) {
      sb.append(", ");
      sb.append("resultInfoList:");
      if (this.resultInfoList == null) {
        sb.append("null");
      } else {
        sb.append(this.resultInfoList);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {


  }

  /**
   * Java serialization is routed through Thrift: the struct is written in the compact protocol
   * straight onto the object stream, and any TException is wrapped in IOException. readObject must
   * read the same protocol back.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // Reads back with the compact protocol used by writeObject, so the two methods must stay
      // paired.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OnlinePayRespStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme instance on each call, so the schemes keep no state between reads or
     * writes.
     */
    public OnlinePayRespStandardScheme getScheme() {
      return new OnlinePayRespStandardScheme();
    }
  }

  /**
   * Tagged encoding: every field carries its id and type on the wire, so fields can arrive in any
   * order and unknown ones can be skipped.
   */
  private static class OnlinePayRespStandardScheme extends StandardScheme<OnlinePayResp> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, OnlinePayResp struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until a STOP (type 0). Each field is dispatched by id. A known id with
      // an unexpected type, or an unknown id, is skipped with TProtocolUtil.skip instead of
      // failing, so data from peers with extra or changed fields still parses.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_VERSION
            if (schemeField.type == 8) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_PAYS
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The count from the list header presizes the ArrayList, and each OrderPay reads
                // its own nested struct in order.
                struct.orderPays = new ArrayList<OrderPay>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OrderPay elem;
                  elem = new OrderPay();
                  elem.read(iprot);
                  struct.orderPays.add(elem);
                }
                iprot.readListEnd();
              }
              // This call has no effect, because presence already follows from the non-null list
              // assigned above.
              struct.setOrderPaysIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DELETED_PAY_IDS
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Ids are read as I64 values and autoboxed into the list.
                struct.deletedPayIds = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.deletedPayIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setDeletedPayIdsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DELETED_PAYS
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Deleted payment records are read the same way as orderPays, each as a nested
                // OrderPay.
                struct.deletedPays = new ArrayList<OrderPay>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OrderPay elem;
                  elem = new OrderPay();
                  elem.read(iprot);
                  struct.deletedPays.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setDeletedPaysIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // RESULT_INFO_LIST
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Optional result entries are read when present; if the field is missing,
                // resultInfoList keeps whatever it held before the read.
                struct.resultInfoList = new ArrayList<OnlinePayResultInfo>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OnlinePayResultInfo elem;
                  elem = new OnlinePayResultInfo();
                  elem.read(iprot);
                  struct.resultInfoList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setResultInfoListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids from a newer definition are skipped whole, including any nested
          // content.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd runs after every field, skipped ones included, so the protocol stays
        // aligned.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the whole struct, up to the STOP marker, has been consumed.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, OnlinePayResp struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // orderVersion is written every time, even when its presence bit is clear, so an unset
      // version goes out as 0. The lists, by contrast, are written only when non-null.
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.orderPays != null) {
        oprot.writeFieldBegin(ORDER_PAYS_FIELD_DESC);
        {
          // The list header records element type 12 (STRUCT) and the element count, then each
          // OrderPay writes itself.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.orderPays.size()));
          for (OrderPay elem : struct.orderPays)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.deletedPayIds != null) {
        oprot.writeFieldBegin(DELETED_PAY_IDS_FIELD_DESC);
        {
          // Ids are declared as element type 10 (I64) and written as primitive longs.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 10, struct.deletedPayIds.size()));
          for (long elem : struct.deletedPayIds)
          {
            oprot.writeI64(elem);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.deletedPays != null) {
        oprot.writeFieldBegin(DELETED_PAYS_FIELD_DESC);
        {
          // Deleted payment records use the same STRUCT list layout as orderPays.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.deletedPays.size()));
          for (OrderPay elem : struct.deletedPays)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The optional result list is left out entirely when null, so readers see it as absent.
      if (struct.resultInfoList != null) {
        if (struct.isSetResultInfoList()) {
          oprot.writeFieldBegin(RESULT_INFO_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.resultInfoList.size()));
            for (OnlinePayResultInfo elem : struct.resultInfoList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field sequence; the reader's loop breaks when it sees type 0.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OnlinePayRespTupleSchemeFactory implements SchemeFactory {
    public OnlinePayRespTupleScheme getScheme() {
      return new OnlinePayRespTupleScheme();
    }
  }

  /**
   * Positional encoding: a 5-bit presence header, then the present fields' values in id order with
   * no field headers or type codes. Both ends must therefore share this exact field order and
   * struct layout.
   */
  private static class OnlinePayRespTupleScheme extends TupleScheme<OnlinePayResp> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OnlinePayResp struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; any other protocol raises ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. For example, with only orderVersion and deletedPays set,
      // bits 0 and 3 are set and just those two values follow, in that order.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderVersion()) {
        optionals.set(0);
      }
      if (struct.isSetOrderPays()) {
        optionals.set(1);
      }
      if (struct.isSetDeletedPayIds()) {
        optionals.set(2);
      }
      if (struct.isSetDeletedPays()) {
        optionals.set(3);
      }
      if (struct.isSetResultInfoList()) {
        optionals.set(4);
      }
      // Exactly 5 bits are written, and the reader must call readBitSet with the same width.
      oprot.writeBitSet(optionals, 5);
      // Unlike the standard scheme, an unset orderVersion is not written here at all.
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetOrderPays()) {
        {
          // Each list is written as an I32 count followed by its elements, with no element-type
          // header.
          oprot.writeI32(struct.orderPays.size());
          for (OrderPay elem : struct.orderPays)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetDeletedPayIds()) {
        {
          oprot.writeI32(struct.deletedPayIds.size());
          for (long elem : struct.deletedPayIds)
          {
            oprot.writeI64(elem);
          }
        }
      }
      if (struct.isSetDeletedPays()) {
        {
          oprot.writeI32(struct.deletedPays.size());
          for (OrderPay elem : struct.deletedPays)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetResultInfoList()) {
        {
          oprot.writeI32(struct.resultInfoList.size());
          for (OnlinePayResultInfo elem : struct.resultInfoList)
          {
            elem.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OnlinePayResp struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The 5-bit width must match the writer, or every later value would be misread.
      BitSet incoming = iprot.readBitSet(5);
      // A clear bit leaves the matching field untouched, so stale values in a reused struct
      // survive.
      if (incoming.get(0)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // A TList is built locally from the I32 count with the known element type, because the
          // tuple encoding carries no list header.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.orderPays = new ArrayList<OrderPay>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            OrderPay elem;
            elem = new OrderPay();
            elem.read(iprot);
            struct.orderPays.add(elem);
          }
        }
        // Has no effect; the non-null list assigned above already makes the field present.
        struct.setOrderPaysIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // Ids are read as an I32 count followed by that many I64 values.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 10, iprot.readI32());
          struct.deletedPayIds = new ArrayList<Long>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            long elem;
            elem = iprot.readI64();
            struct.deletedPayIds.add(elem);
          }
        }
        // Has no effect, since presence comes from the non-null list built just above.
        struct.setDeletedPayIdsIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // Deleted payment records are read exactly like orderPays, as count-prefixed OrderPay
          // structs.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.deletedPays = new ArrayList<OrderPay>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            OrderPay elem;
            elem = new OrderPay();
            elem.read(iprot);
            struct.deletedPays.add(elem);
          }
        }
        struct.setDeletedPaysIsSet(true);
      }
      if (incoming.get(4)) {
        {
          // Result entries are read only when bit 4 was set by the writer, as count-prefixed
          // OnlinePayResultInfo structs.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.resultInfoList = new ArrayList<OnlinePayResultInfo>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            OnlinePayResultInfo elem;
            elem = new OnlinePayResultInfo();
            elem.read(iprot);
            struct.resultInfoList.add(elem);
          }
        }
        // This call changes nothing, because the non-null list assigned above already marks the
        // optional field present.
        struct.setResultInfoListIsSet(true);
      }
    }
  }

}

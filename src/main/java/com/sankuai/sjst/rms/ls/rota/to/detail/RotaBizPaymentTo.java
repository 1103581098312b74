/*
 * Holds a business code, a name, a group-coupon name, a list of RotaPaymentTo entries and a long
 * total as an Apache Thrift struct that can be read from and written to a TProtocol. Presence is
 * tracked two ways: the int and long fields use bits in __isset_bit_vector, while the String and
 * List fields count as set exactly when they are non-null. The accessors, equals, compareTo,
 * toString and both wire schemes all go through those presence checks, so an unset field is
 * skipped when writing and treated as absent when comparing. read and write choose between the
 * standard encoding (tagged fields) and the tuple encoding (a bitmask plus values) by the
 * protocol's scheme, and Java serialization is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to.detail;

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
import org.apache.thrift.meta_data.StructMetaData;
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
 * 各业务交班数据详情
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "各业务交班数据详情",
        name = "RotaBizPaymentTo"
)
public class RotaBizPaymentTo implements Serializable, Cloneable, TBase<RotaBizPaymentTo, RotaBizPaymentTo._Fields> {
	/**
	 * Struct descriptor that the standard scheme's write passes to writeStructBegin.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("RotaBizPaymentTo");

  /**
   * Each descriptor pairs a wire name with a Thrift type code and a field id: 8 is I32, 11 is
   * STRING, 15 is LIST and 10 is I64. The ids 1 to 5 must match the case labels in the standard
   * read and in _Fields.findByThriftId.
   */
  private static final TField BIZ_CODE_FIELD_DESC = new TField("bizCode", (byte) 8, (short)1);
  private static final TField BIZ_NAME_FIELD_DESC = new TField("bizName", (byte) 11, (short)2);
  private static final TField GROUP_COUPON_NAME_FIELD_DESC = new TField("groupCouponName", (byte) 11, (short)3);
  private static final TField PAYMENT_TO_LIST_FIELD_DESC = new TField("paymentToList", (byte) 15, (short)4);
  private static final TField TOTAL_MONEY_FIELD_DESC = new TField("totalMoney", (byte) 10, (short)5);

  /**
   * Maps a protocol's scheme class to the factory that encodes this struct for it. read and write
   * look up this map with the protocol's getScheme() result, and only StandardScheme and
   * TupleScheme have entries.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaBizPaymentToStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RotaBizPaymentToTupleSchemeFactory());
  }

  
/**fieldName:bizCode description:业务code example: 
 */
  @FieldDoc(
      description = "业务code",
      example = "",
      name = "bizCode",
      requiredness = Requiredness.OPTIONAL)
  
  public int bizCode; // optional

/**fieldName:bizName description:业务名称 example:会员冲退 
 */
  @FieldDoc(
      description = "业务名称",
      example = "会员冲退",
      name = "bizName",
      requiredness = Requiredness.OPTIONAL)
  
  public String bizName; // optional

/**fieldName:groupCouponName description:团购券名称 example:80抵100 
 */
  @FieldDoc(
      description = "团购券名称",
      example = "80抵100",
      name = "groupCouponName",
      requiredness = Requiredness.OPTIONAL)
  
  public String groupCouponName; // optional

/**fieldName:paymentToList description:收支明细 
 */
  @FieldDoc(
      description = "收支明细",
      name = "paymentToList",
      requiredness = Requiredness.OPTIONAL)
  
  public List<RotaPaymentTo> paymentToList; // optional

/**fieldName:totalMoney description:小计 example:179000 
 */
  @FieldDoc(
      description = "小计",
      example = "179000",
      name = "totalMoney",
      requiredness = Requiredness.OPTIONAL)
  
  public long totalMoney; // optional

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The ids and names here must agree with the TField descriptors above, because findByThriftId
     * and findByName resolve incoming ids and names to these constants.
     */
    BIZ_CODE((short)1, "bizCode"),
    BIZ_NAME((short)2, "bizName"),
    GROUP_COUPON_NAME((short)3, "groupCouponName"),
    PAYMENT_TO_LIST((short)4, "paymentToList"),
    TOTAL_MONEY((short)5, "totalMoney");

    /**
     * Name-to-constant index, filled once by the static block below and used by findByName.
     * Lookups are case-sensitive, and an unknown name returns null.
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
      // An unknown id such as 0 or 6 falls to default and returns null rather than throwing.
      // fieldForId exposes this lookup.
      switch(fieldId) {
        case 1: // BIZ_CODE
          return BIZ_CODE;
        case 2: // BIZ_NAME
          return BIZ_NAME;
        case 3: // GROUP_COUPON_NAME
          return GROUP_COUPON_NAME;
        case 4: // PAYMENT_TO_LIST
          return PAYMENT_TO_LIST;
        case 5: // TOTAL_MONEY
          return TOTAL_MONEY;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as an error: id 6 raises IllegalArgumentException
      // with the message "Field 6 doesn't exist!".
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

  // isset id assignments
  private static final int __BIZCODE_ISSET_ID = 0;
  /**
   * Bit indexes in __isset_bit_vector: bit 0 records whether bizCode was assigned and bit 1
   * whether totalMoney was. Primitives can't be null, so without these bits a stored 0 could not
   * be told apart from an absent value.
   */
  private static final int __TOTALMONEY_ISSET_ID = 1;
  /**
   * Only the two primitive fields use this vector; the reference fields show presence by being
   * non-null. The copy constructor ORs the source's bits into its own vector, so two instances
   * never share one.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.BIZ_CODE,_Fields.BIZ_NAME,_Fields.GROUP_COUPON_NAME,_Fields.PAYMENT_TO_LIST,_Fields.TOTAL_MONEY};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The EnumMap keeps its entries in _Fields declaration order. Requirement type 2 marks every
    // field as optional.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BIZ_CODE, new FieldMetaData("bizCode", (byte) 2,
      new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.BIZ_NAME, new FieldMetaData("bizName", (byte) 2,
      new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.GROUP_COUPON_NAME, new FieldMetaData("groupCouponName", (byte) 2,
      new FieldValueMetaData((byte) 11)));
    // paymentToList is described as a LIST (15) of STRUCT (12) elements of type RotaPaymentTo,
    // which matches the element type the writers put in the list header.
    tmpMap.put(_Fields.PAYMENT_TO_LIST, new FieldMetaData("paymentToList", (byte) 2,
      new ListMetaData((byte) 15,
          new StructMetaData((byte) 12, RotaPaymentTo.class))));
    tmpMap.put(_Fields.TOTAL_MONEY, new FieldMetaData("totalMoney", (byte) 2,
      new FieldValueMetaData((byte) 10)));
    // Wrapped as unmodifiable before it is published, so the public metaDataMap rejects puts.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this struct's field metadata globally with FieldMetaData, keyed by class, so code
    // that only holds the class can look up its field types.
    FieldMetaData.addStructMetaDataMap(RotaBizPaymentTo.class, metaDataMap);
  }

  /**
   * Leaves every field unset: both isset bits are clear and all references are null.
   */
  public RotaBizPaymentTo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RotaBizPaymentTo(RotaBizPaymentTo other) {
    // Copies the presence bits first, so bizCode and totalMoney keep their set or unset state even
    // though their values are copied unconditionally below.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.bizCode = other.bizCode;
    // Strings are immutable, so sharing the reference is enough; an unset (null) value stays null.
    if (other.isSetBizName()) {
      this.bizName = other.bizName;
    }
    if (other.isSetGroupCouponName()) {
      this.groupCouponName = other.groupCouponName;
    }
    if (other.isSetPaymentToList()) {
      // Builds a new ArrayList filled through RotaPaymentTo's copy constructor, so adding or
      // removing entries on the copy does not touch the source's list.
      List<RotaPaymentTo> __this__paymentToList = new ArrayList<RotaPaymentTo>();
      for (RotaPaymentTo other_element : other.paymentToList) {
        __this__paymentToList.add(new RotaPaymentTo(other_element));
      }
      this.paymentToList = __this__paymentToList;
    }
    this.totalMoney = other.totalMoney;
  }

  /**
   * Gives the same result as the copy constructor; callers that only see the TBase interface use
   * this.
   */
  public RotaBizPaymentTo deepCopy() {
    return new RotaBizPaymentTo(this);
  }

  @Override
  public void clear() {
    // Returns the instance to the state of a fresh one: isset bits clear and values back to 0 or
    // null. After this, isSet checks, equals and both writers treat every field as absent.
    setBizCodeIsSet(false);
    this.bizCode = 0;
    this.bizName = null;
    this.groupCouponName = null;
    this.paymentToList = null;
    setTotalMoneyIsSet(false);
    this.totalMoney = 0;
  }

  public int getBizCode() {
    return this.bizCode;
  }

  /**
   * Primitive setters also raise the isset bit and return this for chaining, e.g. new
   * RotaBizPaymentTo().setBizCode(3).setTotalMoney(179000).
   */
  public RotaBizPaymentTo setBizCode(int bizCode) {
    this.bizCode = bizCode;
    setBizCodeIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored value stays and getBizCode still returns it. Writers,
   * equals, compareTo and toString ignore the value while the bit is off.
   */
  public void unsetBizCode() {
    __isset_bit_vector.clear(__BIZCODE_ISSET_ID);
  }

  /** Returns true if field bizCode is set (has been assigned a value) and false otherwise */
  public boolean isSetBizCode() {
    return __isset_bit_vector.get(__BIZCODE_ISSET_ID);
  }

  /**
   * The readers call this right after assigning bizCode directly.
   */
  public void setBizCodeIsSet(boolean value) {
    __isset_bit_vector.set(__BIZCODE_ISSET_ID, value);
  }

  public String getBizName() {
    return this.bizName;
  }

  /**
   * Passing null here is the same as calling unsetBizName, because presence for this field means
   * the reference is non-null.
   */
  public RotaBizPaymentTo setBizName(String bizName) {
    this.bizName = bizName;
    return this;
  }

  public void unsetBizName() {
    this.bizName = null;
  }

  /** Returns true if field bizName is set (has been assigned a value) and false otherwise */
  public boolean isSetBizName() {
    return this.bizName != null;
  }

  /**
   * Only false has an effect. True cannot mark a null string as present, because isSetBizName
   * checks the reference rather than a flag.
   */
  public void setBizNameIsSet(boolean value) {
    if (!value) {
      this.bizName = null;
    }
  }

  public String getGroupCouponName() {
    return this.groupCouponName;
  }

  public RotaBizPaymentTo setGroupCouponName(String groupCouponName) {
    this.groupCouponName = groupCouponName;
    return this;
  }

  public void unsetGroupCouponName() {
    this.groupCouponName = null;
  }

  /** Returns true if field groupCouponName is set (has been assigned a value) and false otherwise */
  public boolean isSetGroupCouponName() {
    return this.groupCouponName != null;
  }

  /**
   * Follows the same rule as setBizNameIsSet: true is a no-op, and false nulls the field.
   */
  public void setGroupCouponNameIsSet(boolean value) {
    if (!value) {
      this.groupCouponName = null;
    }
  }

  /**
   * Treats an absent list as empty and returns 0.
   */
  public int getPaymentToListSize() {
    return (this.paymentToList == null) ? 0 : this.paymentToList.size();
  }

  /**
   * Unlike the size accessor, this returns null instead of an empty iterator when the list is
   * absent, so callers must check for null.
   */
  public Iterator<RotaPaymentTo> getPaymentToListIterator() {
    return (this.paymentToList == null) ? null : this.paymentToList.iterator();
  }

  /**
   * Creates an ArrayList on the first add, which also makes isSetPaymentToList true. A list
   * supplied through setPaymentToList is appended to in place, so it must be mutable or add throws
   * UnsupportedOperationException.
   */
  public void addToPaymentToList(RotaPaymentTo elem) {
    if (this.paymentToList == null) {
      this.paymentToList = new ArrayList<RotaPaymentTo>();
    }
    this.paymentToList.add(elem);
  }

  public List<RotaPaymentTo> getPaymentToList() {
    return this.paymentToList;
  }

  /**
   * Stores the caller's list reference as is, without copying it, so later changes made through
   * either reference are visible to both. Passing null unsets the field.
   */
  public RotaBizPaymentTo setPaymentToList(List<RotaPaymentTo> paymentToList) {
    this.paymentToList = paymentToList;
    return this;
  }

  public void unsetPaymentToList() {
    this.paymentToList = null;
  }

  /** Returns true if field paymentToList is set (has been assigned a value) and false otherwise */
  public boolean isSetPaymentToList() {
    return this.paymentToList != null;
  }

  /**
   * Follows the same rule as the other reference fields: true does nothing, and false drops the
   * list.
   */
  public void setPaymentToListIsSet(boolean value) {
    if (!value) {
      this.paymentToList = null;
    }
  }

  public long getTotalMoney() {
    return this.totalMoney;
  }

  /**
   * Setting 0 still marks the field present, so it is written and compared, unlike an unset field
   * that happens to hold 0.
   */
  public RotaBizPaymentTo setTotalMoney(long totalMoney) {
    this.totalMoney = totalMoney;
    setTotalMoneyIsSet(true);
    return this;
  }

  /**
   * As with unsetBizCode, only the bit is cleared and the old value remains readable through the
   * getter.
   */
  public void unsetTotalMoney() {
    __isset_bit_vector.clear(__TOTALMONEY_ISSET_ID);
  }

  /** Returns true if field totalMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalMoney() {
    return __isset_bit_vector.get(__TOTALMONEY_ISSET_ID);
  }

  public void setTotalMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALMONEY_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, and any other value is cast to the
   * field's boxed type. Passing a Long for BIZ_CODE, for example, fails with ClassCastException,
   * and the list cast is unchecked.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BIZ_CODE:
      if (value == null) {
        unsetBizCode();
      } else {
        setBizCode((Integer)value);
      }
      break;

    case BIZ_NAME:
      if (value == null) {
        unsetBizName();
      } else {
        setBizName((String)value);
      }
      break;

    case GROUP_COUPON_NAME:
      if (value == null) {
        unsetGroupCouponName();
      } else {
        setGroupCouponName((String)value);
      }
      break;

    case PAYMENT_TO_LIST:
      if (value == null) {
        unsetPaymentToList();
      } else {
        setPaymentToList((List<RotaPaymentTo>)value);
      }
      break;

    case TOTAL_MONEY:
      if (value == null) {
        unsetTotalMoney();
      } else {
        setTotalMoney((Long)value);
      }
      break;

    }
  }

  /**
   * Primitive fields are boxed whether or not they are set, so an unset bizCode comes back as 0,
   * not null. Use isSet to tell the two cases apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BIZ_CODE:
      return Integer.valueOf(getBizCode());

    case BIZ_NAME:
      return getBizName();

    case GROUP_COUPON_NAME:
      return getGroupCouponName();

    case PAYMENT_TO_LIST:
      return getPaymentToList();

    case TOTAL_MONEY:
      return Long.valueOf(getTotalMoney());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BIZ_CODE:
      return isSetBizCode();
    case BIZ_NAME:
      return isSetBizName();
    case GROUP_COUPON_NAME:
      return isSetGroupCouponName();
    case PAYMENT_TO_LIST:
      return isSetPaymentToList();
    case TOTAL_MONEY:
      return isSetTotalMoney();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // An argument of any other type is unequal; a RotaBizPaymentTo goes to the typed overload
    // below.
    if (that instanceof RotaBizPaymentTo)
      return this.equals((RotaBizPaymentTo)that);
    return false;
  }

  public boolean equals(RotaBizPaymentTo that) {
    if (that == null)
      return false;

    // For each field, presence must match first. One side set and the other unset makes the
    // objects unequal even if the stored values agree, e.g. bizCode 0 set versus bizCode 0 unset.
    // Values are compared only when both sides are set.
    boolean this_present_bizCode = true && this.isSetBizCode();
    boolean that_present_bizCode = true && that.isSetBizCode();
    if (this_present_bizCode || that_present_bizCode) {
      if (!(this_present_bizCode && that_present_bizCode))
        return false;
      if (this.bizCode != that.bizCode)
        return false;
    }

    boolean this_present_bizName = true && this.isSetBizName();
    boolean that_present_bizName = true && that.isSetBizName();
    if (this_present_bizName || that_present_bizName) {
      if (!(this_present_bizName && that_present_bizName))
        return false;
      if (!this.bizName.equals(that.bizName))
        return false;
    }

    boolean this_present_groupCouponName = true && this.isSetGroupCouponName();
    boolean that_present_groupCouponName = true && that.isSetGroupCouponName();
    if (this_present_groupCouponName || that_present_groupCouponName) {
      if (!(this_present_groupCouponName && that_present_groupCouponName))
        return false;
      if (!this.groupCouponName.equals(that.groupCouponName))
        return false;
    }

    boolean this_present_paymentToList = true && this.isSetPaymentToList();
    boolean that_present_paymentToList = true && that.isSetPaymentToList();
    if (this_present_paymentToList || that_present_paymentToList) {
      if (!(this_present_paymentToList && that_present_paymentToList))
        return false;
      // List equality is element by element through RotaPaymentTo.equals and depends on order.
      if (!this.paymentToList.equals(that.paymentToList))
        return false;
    }

    boolean this_present_totalMoney = true && this.isSetTotalMoney();
    boolean that_present_totalMoney = true && that.isSetTotalMoney();
    if (this_present_totalMoney || that_present_totalMoney) {
      if (!(this_present_totalMoney && that_present_totalMoney))
        return false;
      if (this.totalMoney != that.totalMoney)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns 0 for every instance. That agrees with equals for any field values, but it puts all
    // instances in the same hash bucket.
    return 0;
  }

  @Override
  public int compareTo(RotaBizPaymentTo other) {
    // When other is of a different runtime class, ordering falls back to comparing class names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    RotaBizPaymentTo typedOther = (RotaBizPaymentTo)other;

    // Fields are compared in id order. For each field an unset value sorts before a set one,
    // because Boolean false is less than true, and values are compared only when both are set.
    // Example: if a has bizCode unset and b has bizCode 7, this first comparison returns a
    // negative number and no later field is examined.
    lastComparison = Boolean.valueOf(isSetBizCode()).compareTo(typedOther.isSetBizCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBizCode()) {
      lastComparison = TBaseHelper.compareTo(this.bizCode, typedOther.bizCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBizName()).compareTo(typedOther.isSetBizName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBizName()) {
      lastComparison = TBaseHelper.compareTo(this.bizName, typedOther.bizName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupCouponName()).compareTo(typedOther.isSetGroupCouponName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupCouponName()) {
      lastComparison = TBaseHelper.compareTo(this.groupCouponName, typedOther.groupCouponName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPaymentToList()).compareTo(typedOther.isSetPaymentToList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaymentToList()) {
      // TBaseHelper compares the lists by size first and then element by element.
      lastComparison = TBaseHelper.compareTo(this.paymentToList, typedOther.paymentToList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalMoney()).compareTo(typedOther.isSetTotalMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalMoney()) {
      lastComparison = TBaseHelper.compareTo(this.totalMoney, typedOther.totalMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Same lookup as _Fields.findByThriftId, so an unknown id returns null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches on the protocol's scheme class: tagged-field protocols get the standard reader and
   * TTupleProtocol gets the tuple reader.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the set fields, separated by ", ". For example, with bizCode 3 and totalMoney
    // 179000 set and nothing else, the result is RotaBizPaymentTo(bizCode:3, totalMoney:179000).
    StringBuilder sb = new StringBuilder("RotaBizPaymentTo(");
    // Tracks whether a separator is needed before the next entry.
    boolean first = true;

    if (isSetBizCode()) {
      sb.append("bizCode:");
      sb.append(this.bizCode);
      first = false;
    }
    if (isSetBizName()) {
      if (!first) sb.append(", ");
      sb.append("bizName:");
      if (this.bizName == null) {
        sb.append("null");
      } else {
        sb.append(this.bizName);
      }
      first = false;
    }
    if (isSetGroupCouponName()) {
      if (!first) sb.append(", ");
      sb.append("groupCouponName:");
      if (this.groupCouponName == null) {
        sb.append("null");
      } else {
        sb.append(this.groupCouponName);
      }
      first = false;
    }
    if (isSetPaymentToList()) {
      if (!first) sb.append(", ");
      sb.append("paymentToList:");
      if (this.paymentToList == null) {
        sb.append("null");
      } else {
        // The list prints through its own toString, which in turn uses each RotaPaymentTo's
        // toString.
        sb.append(this.paymentToList);
      }
      first = false;
    }
    if (isSetTotalMoney()) {
      if (!first) sb.append(", ");
      sb.append("totalMoney:");
      sb.append(this.totalMoney);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so there is nothing to check. The standard scheme calls this after
   * reading and before writing.
   */
  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Java serialization writes the struct in Thrift compact encoding instead of the default
   * field-by-field form. A TException is rethrown as an IOException to fit the serialization
   * method's signature.
   */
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
      // has to be created here before read sets its bits. BitSet grows as bits are set, so the
      // size given is only a starting capacity.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Each factory returns a new scheme on every getScheme call; the scheme classes hold no fields.
   */
  private static class RotaBizPaymentToStandardSchemeFactory implements SchemeFactory {
    public RotaBizPaymentToStandardScheme getScheme() {
      return new RotaBizPaymentToStandardScheme();
    }
  }

  private static class RotaBizPaymentToStandardScheme extends StandardScheme<RotaBizPaymentTo> {

    /**
     * Reads fields in whatever order they arrive until the stop marker. Fields missing from the
     * stream keep their current values and flags, so reading into an instance that already holds
     * data can mix old and new values.
     */
    public void read(TProtocol iprot, RotaBizPaymentTo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        // The case values are the field ids from the TField descriptors. An unknown id, or a known
        // id arriving with a type other than the expected one, is passed to TProtocolUtil.skip and
        // leaves that field unset.
        switch (schemeField.id) {
          case 1: // BIZ_CODE
            if (schemeField.type == 8) {
              struct.bizCode = iprot.readI32();
              struct.setBizCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BIZ_NAME
            if (schemeField.type == 11) {
              struct.bizName = iprot.readString();
              struct.setBizNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // GROUP_COUPON_NAME
            if (schemeField.type == 11) {
              struct.groupCouponName = iprot.readString();
              struct.setGroupCouponNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PAYMENT_TO_LIST
            if (schemeField.type == 15) {
              {
                // Presizes the ArrayList from the header's count, then reads that many
                // RotaPaymentTo structs, each through its own read on the same protocol.
                TList listHeader = iprot.readListBegin();
                struct.paymentToList = new ArrayList<RotaPaymentTo>(listHeader.size);
                for (int index = 0; index < listHeader.size; ++index)
                {
                  RotaPaymentTo elem;
                  elem = new RotaPaymentTo();
                  elem.read(iprot);
                  struct.paymentToList.add(elem);
                }
                iprot.readListEnd();
              }
              // The list was already assigned, so this call changes nothing; presence follows from
              // the list being non-null.
              struct.setPaymentToListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TOTAL_MONEY
            if (schemeField.type == 10) {
              struct.totalMoney = iprot.readI64();
              struct.setTotalMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd runs for every field, whether it was read or skipped, so each
        // readFieldBegin is matched.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the whole struct, including the end marker, has been consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, RotaBizPaymentTo struct) throws TException {
      // Validation runs before any bytes are written, so a failure leaves the output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Primitive fields are written only when their isset bit is on, and reference fields only
      // when non-null. Fields go out in id order, 1 to 5.
      if (struct.isSetBizCode()) {
        oprot.writeFieldBegin(BIZ_CODE_FIELD_DESC);
        oprot.writeI32(struct.bizCode);
        oprot.writeFieldEnd();
      }
      if (struct.bizName != null) {
        if (struct.isSetBizName()) {
          oprot.writeFieldBegin(BIZ_NAME_FIELD_DESC);
          oprot.writeString(struct.bizName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.groupCouponName != null) {
        if (struct.isSetGroupCouponName()) {
          oprot.writeFieldBegin(GROUP_COUPON_NAME_FIELD_DESC);
          oprot.writeString(struct.groupCouponName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.paymentToList != null) {
        if (struct.isSetPaymentToList()) {
          oprot.writeFieldBegin(PAYMENT_TO_LIST_FIELD_DESC);
          {
            // The list header records element type 12 (STRUCT) and the current size, then each
            // element writes itself.
            oprot.writeListBegin(new TList((byte) 12, struct.paymentToList.size()));
            for (RotaPaymentTo element : struct.paymentToList)
            {
              element.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetTotalMoney()) {
        oprot.writeFieldBegin(TOTAL_MONEY_FIELD_DESC);
        oprot.writeI64(struct.totalMoney);
        oprot.writeFieldEnd();
      }
      // The stop marker closes the struct and is what the reader's type-0 check looks for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RotaBizPaymentToTupleSchemeFactory implements SchemeFactory {
    public RotaBizPaymentToTupleScheme getScheme() {
      return new RotaBizPaymentToTupleScheme();
    }
  }

  private static class RotaBizPaymentToTupleScheme extends TupleScheme<RotaBizPaymentTo> {

    @Override
    public void write(TProtocol prot, RotaBizPaymentTo struct) throws TException {
      // The cast limits this scheme to TTupleProtocol, which the scheme lookup in read and write
      // ensures.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1 as present. For example, with only bizCode and totalMoney set,
      // bits 0 and 4 are on and just those two values follow, in that order. Writer and reader
      // must keep the same bit order and the same count of 5.
      BitSet optionals = new BitSet();
      if (struct.isSetBizCode()) {
        optionals.set(0);
      }
      if (struct.isSetBizName()) {
        optionals.set(1);
      }
      if (struct.isSetGroupCouponName()) {
        optionals.set(2);
      }
      if (struct.isSetPaymentToList()) {
        optionals.set(3);
      }
      if (struct.isSetTotalMoney()) {
        optionals.set(4);
      }
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetBizCode()) {
        oprot.writeI32(struct.bizCode);
      }
      if (struct.isSetBizName()) {
        oprot.writeString(struct.bizName);
      }
      if (struct.isSetGroupCouponName()) {
        oprot.writeString(struct.groupCouponName);
      }
      if (struct.isSetPaymentToList()) {
        {
          // Only the count is written, with no element type; the reader assumes STRUCT elements.
          oprot.writeI32(struct.paymentToList.size());
          for (RotaPaymentTo element : struct.paymentToList)
          {
            element.write(oprot);
          }
        }
      }
      if (struct.isSetTotalMoney()) {
        oprot.writeI64(struct.totalMoney);
      }
    }

    @Override
    public void read(TProtocol prot, RotaBizPaymentTo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 5-bit mask, then only the values it marks, in the writer's order. No field
      // ids travel in this encoding, so both sides must agree on the field layout.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.bizCode = iprot.readI32();
        struct.setBizCodeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.bizName = iprot.readString();
        struct.setBizNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.groupCouponName = iprot.readString();
        struct.setGroupCouponNameIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // Builds a list header from the bare count, typed as STRUCT, so the list can be
          // presized.
          TList listHeader = new TList((byte) 12, iprot.readI32());
          struct.paymentToList = new ArrayList<RotaPaymentTo>(listHeader.size);
          for (int index = 0; index < listHeader.size; ++index)
          {
            RotaPaymentTo elem;
            elem = new RotaPaymentTo();
            elem.read(iprot);
            struct.paymentToList.add(elem);
          }
        }
        struct.setPaymentToListIsSet(true);
      }
      if (incoming.get(4)) {
        struct.totalMoney = iprot.readI64();
        struct.setTotalMoneyIsSet(true);
      }
    }
  }

}

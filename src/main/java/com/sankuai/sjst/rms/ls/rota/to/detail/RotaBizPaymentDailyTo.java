/*
 * Holds one record made of a long date value, four int counts, two long amounts and an optional
 * list of RotaBizPaymentTo records, and moves it to and from Apache Thrift protocols. Each
 * primitive field keeps a presence flag in a shared bit vector, and the list counts as present
 * when it is non-null. These flags decide what equals, compareTo, toString and both wire formats
 * look at. read and write pick a nested scheme from the protocol's scheme class: the standard
 * scheme writes tagged fields, and the tuple scheme writes a presence bitmap followed by bare
 * values. Java serialization is routed through the compact protocol.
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

@TypeDoc(
    category = TypeCategory.STRUCT,
    description = "各业务交班数据详情每日汇总",
    name = "RotaBizPaymentDailyTo"
)
public class RotaBizPaymentDailyTo implements TBase<RotaBizPaymentDailyTo, RotaBizPaymentDailyTo._Fields>, Serializable, Cloneable {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme writes
   * no struct header, so only the standard path uses this name.
   */
  private static final TStruct STRUCT_DESC = new TStruct("RotaBizPaymentDailyTo");

  /**
   * Each descriptor pairs a wire name, a Thrift type code (10 is i64, 8 is i32, 15 is list) and a
   * field id. The standard reader matches incoming fields on id and type, so changing either one
   * breaks compatibility with peers that still use the old values.
   */
  private static final TField DATE_FIELD_DESC = new TField("date", (byte) 10, (short)1);
  private static final TField TOTAL_COUNT_FIELD_DESC = new TField("totalCount", (byte) 8, (short)2);
  private static final TField TOTAL_MONEY_FIELD_DESC = new TField("totalMoney", (byte) 10, (short)3);
  private static final TField GROUP_COUPON_PAY_COUNT_FIELD_DESC = new TField("groupCouponPayCount", (byte) 8, (short)4);
  private static final TField GROUP_COUPON_CANCEL_COUNT_FIELD_DESC = new TField("groupCouponCancelCount", (byte) 8, (short)5);
  private static final TField ON_ACCOUNT_COUNT_FIELD_DESC = new TField("onAccountCount", (byte) 8, (short)6);
  private static final TField ONACCOUNT_MONEY_FIELD_DESC = new TField("onaccountMoney", (byte) 10, (short)7);
  /**
   * Type 15 marks a list field; its elements are written with struct type code 12 (see
   * writeListBegin in the standard scheme).
   */
  private static final TField BIZ_PAYMENT_TO_LIST_FIELD_DESC = new TField("bizPaymentToList", (byte) 15, (short)8);

  /**
   * Maps the scheme class a protocol reports to the factory for it, and read and write look it up
   * with getScheme(). A protocol that reports any other scheme class gets null from the map and
   * fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaBizPaymentDailyToStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RotaBizPaymentDailyToTupleSchemeFactory());
  }

        /**
         * A primitive field starts at 0 and cannot hold null, so a stored 0 cannot be told apart
         * from "not set" without the __DATE_ISSET_ID flag.
         */
        @FieldDoc(
          description = "统计日期",
          name = "date",
          example = "",
          requiredness = Requiredness.OPTIONAL
        )
  public long date; // optional
        @FieldDoc(
          description = "现金实收笔数",
          name = "totalCount",
          example = "8",
          requiredness = Requiredness.OPTIONAL
        )
  public int totalCount; // optional
        @FieldDoc(
          description = "现金实收金额",
          name = "totalMoney",
          example = "30000",
          requiredness = Requiredness.OPTIONAL
        )
  public long totalMoney; // optional
        @FieldDoc(
          description = "验券笔数",
          name = "groupCouponPayCount",
          example = "8",
          requiredness = Requiredness.OPTIONAL
        )
  public int groupCouponPayCount; // optional
        @FieldDoc(
          description = "撤销笔数",
          name = "groupCouponCancelCount",
          example = "8",
          requiredness = Requiredness.OPTIONAL
        )
  public int groupCouponCancelCount; // optional
        @FieldDoc(
          description = "挂账笔数",
          name = "onAccountCount",
          example = "8",
          requiredness = Requiredness.OPTIONAL
        )
  public int onAccountCount; // optional
        @FieldDoc(
          description = "挂账金额",
          name = "onaccountMoney",
          example = "8",
          requiredness = Requiredness.OPTIONAL
        )
  public long onaccountMoney; // optional
        /**
         * Unlike the seven primitive fields, this one has no bit in the isset vector. It counts as
         * set exactly when the reference is non-null.
         */
        @FieldDoc(
          description = "各业务收支明细",
          name = "bizPaymentToList",
          requiredness = Requiredness.OPTIONAL
        )
  public List<RotaBizPaymentTo> bizPaymentToList; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each id here must agree with the matching *_FIELD_DESC constant, the findByThriftId switch,
     * and the case labels in the standard scheme's read loop.
     */
    DATE((short)1, "date"),
    TOTAL_COUNT((short)2, "totalCount"),
    TOTAL_MONEY((short)3, "totalMoney"),
    GROUP_COUPON_PAY_COUNT((short)4, "groupCouponPayCount"),
    GROUP_COUPON_CANCEL_COUNT((short)5, "groupCouponCancelCount"),
    ON_ACCOUNT_COUNT((short)6, "onAccountCount"),
    ONACCOUNT_MONEY((short)7, "onaccountMoney"),
    BIZ_PAYMENT_TO_LIST((short)8, "bizPaymentToList");

    /**
     * Filled once in the static block below from every constant, keyed by wire name, so findByName
     * is a single hash lookup and returns null for an unknown name.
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
      // Unknown ids fall through to null rather than throwing; fieldForId passes that null on to
      // its caller.
      switch(fieldId) {
        case 1: // DATE
          return DATE;
        case 2: // TOTAL_COUNT
          return TOTAL_COUNT;
        case 3: // TOTAL_MONEY
          return TOTAL_MONEY;
        case 4: // GROUP_COUPON_PAY_COUNT
          return GROUP_COUPON_PAY_COUNT;
        case 5: // GROUP_COUPON_CANCEL_COUNT
          return GROUP_COUPON_CANCEL_COUNT;
        case 6: // ON_ACCOUNT_COUNT
          return ON_ACCOUNT_COUNT;
        case 7: // ONACCOUNT_MONEY
          return ONACCOUNT_MONEY;
        case 8: // BIZ_PAYMENT_TO_LIST
          return BIZ_PAYMENT_TO_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId for callers that treat an unknown id as an error. For example, id 9
      // gives "Field 9 doesn't exist!".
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
     * Wire id and name of the constant, fixed when the enum is initialised and read back by
     * getThriftFieldId and getFieldName.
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
  private static final int __DATE_ISSET_ID = 0;
  /**
   * Bit positions 0 to 6 in __isset_bit_vector, one for each primitive field in id order. The list
   * field needs no position because null marks it as unset.
   */
  private static final int __TOTALCOUNT_ISSET_ID = 1;
  private static final int __TOTALMONEY_ISSET_ID = 2;
  private static final int __GROUPCOUPONPAYCOUNT_ISSET_ID = 3;
  private static final int __GROUPCOUPONCANCELCOUNT_ISSET_ID = 4;
  private static final int __ONACCOUNTCOUNT_ISSET_ID = 5;
  private static final int __ONACCOUNTMONEY_ISSET_ID = 6;
  /**
   * Holds the presence flags of all seven primitive fields. Every isSet, set, unset and setIsSet
   * method reads or writes it, and the copy constructor copies it bit for bit.
   */
  private BitSet __isset_bit_vector = new BitSet(7);
  private _Fields optionals[] = {_Fields.DATE,_Fields.TOTAL_COUNT,_Fields.TOTAL_MONEY,_Fields.GROUP_COUPON_PAY_COUNT,_Fields.GROUP_COUPON_CANCEL_COUNT,_Fields.ON_ACCOUNT_COUNT,_Fields.ONACCOUNT_MONEY,_Fields.BIZ_PAYMENT_TO_LIST};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keyed by _Fields. Each entry records requirement type 2 (optional) and the value
    // type. It is then wrapped as unmodifiable and registered with FieldMetaData under this class,
    // so Thrift utilities can look up the field layout by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DATE, new FieldMetaData("date", (byte) 2,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.TOTAL_COUNT, new FieldMetaData("totalCount", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.TOTAL_MONEY, new FieldMetaData("totalMoney", (byte) 2,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.GROUP_COUPON_PAY_COUNT, new FieldMetaData("groupCouponPayCount", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.GROUP_COUPON_CANCEL_COUNT, new FieldMetaData("groupCouponCancelCount", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ON_ACCOUNT_COUNT, new FieldMetaData("onAccountCount", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ONACCOUNT_MONEY, new FieldMetaData("onaccountMoney", (byte) 2,
        new FieldValueMetaData((byte) 10)));
    // The list entry nests struct metadata inside list metadata, so tools see both the container
    // type (15) and the element class.
    tmpMap.put(_Fields.BIZ_PAYMENT_TO_LIST, new FieldMetaData("bizPaymentToList", (byte) 2,
        new ListMetaData((byte) 15,
            new StructMetaData((byte) 12, RotaBizPaymentTo.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaBizPaymentDailyTo.class, metaDataMap);
  }

  /**
   * Leaves every flag clear and the list null, so a fresh instance writes no fields in either
   * scheme.
   */
  public RotaBizPaymentDailyTo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RotaBizPaymentDailyTo(RotaBizPaymentDailyTo other) {
    // Clearing and then OR-ing copies other's flags exactly. The primitive values are copied
    // whether or not their flags are set, so an unset field keeps its stored value in the copy as
    // well.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.date = other.date;
    this.totalCount = other.totalCount;
    this.totalMoney = other.totalMoney;
    this.groupCouponPayCount = other.groupCouponPayCount;
    this.groupCouponCancelCount = other.groupCouponCancelCount;
    this.onAccountCount = other.onAccountCount;
    this.onaccountMoney = other.onaccountMoney;
    // The list is rebuilt element by element through the RotaBizPaymentTo copy constructor, so the
    // two structs share no list or element objects. An unset (null) list stays null in the copy.
    if (other.isSetBizPaymentToList()) {
      List<RotaBizPaymentTo> __this__bizPaymentToList = new ArrayList<RotaBizPaymentTo>();
      for (RotaBizPaymentTo other_element : other.bizPaymentToList) {
        __this__bizPaymentToList.add(new RotaBizPaymentTo(other_element));
      }
      this.bizPaymentToList = __this__bizPaymentToList;
    }
  }

  /**
   * Same result as the copy constructor: a new instance with its own list and elements.
   */
  public RotaBizPaymentDailyTo deepCopy() {
    return new RotaBizPaymentDailyTo(this);
  }

  @Override
  public void clear() {
    // Clears each flag and zeroes its value, and nulls the list, which returns the struct to the
    // state of the no-argument constructor.
    setDateIsSet(false);
    this.date = 0;
    setTotalCountIsSet(false);
    this.totalCount = 0;
    setTotalMoneyIsSet(false);
    this.totalMoney = 0;
    setGroupCouponPayCountIsSet(false);
    this.groupCouponPayCount = 0;
    setGroupCouponCancelCountIsSet(false);
    this.groupCouponCancelCount = 0;
    setOnAccountCountIsSet(false);
    this.onAccountCount = 0;
    setOnaccountMoneyIsSet(false);
    this.onaccountMoney = 0;
    this.bizPaymentToList = null;
  }

  public long getDate() {
    return this.date;
  }

  /**
   * Stores the value and raises its flag in one call, and returns this so setters can be chained,
   * for example new RotaBizPaymentDailyTo().setDate(d).setTotalCount(8).
   */
  public RotaBizPaymentDailyTo setDate(long date) {
    this.date = date;
    setDateIsSet(true);
    return this;
  }

  /**
   * Only clears the flag; the old value stays in the field, so getDate still returns it while
   * isSetDate returns false.
   */
  public void unsetDate() {
    __isset_bit_vector.clear(__DATE_ISSET_ID);
  }

  /** Returns true if field date is set (has been assigned a value) and false otherwise */
  public boolean isSetDate() {
    return __isset_bit_vector.get(__DATE_ISSET_ID);
  }

  /**
   * Sets or clears the flag without touching the value. The schemes' read methods use this after
   * assigning the field directly.
   */
  public void setDateIsSet(boolean value) {
    __isset_bit_vector.set(__DATE_ISSET_ID, value);
  }

  public int getTotalCount() {
    return this.totalCount;
  }

  /**
   * Follows the same pattern as setDate: the value is stored, the flag at bit 1 is raised, and
   * this is returned for chaining.
   */
  public RotaBizPaymentDailyTo setTotalCount(int totalCount) {
    this.totalCount = totalCount;
    setTotalCountIsSet(true);
    return this;
  }

  /**
   * As with unsetDate, the stored count remains and only the flag at bit 1 is cleared.
   */
  public void unsetTotalCount() {
    __isset_bit_vector.clear(__TOTALCOUNT_ISSET_ID);
  }

  /** Returns true if field totalCount is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalCount() {
    return __isset_bit_vector.get(__TOTALCOUNT_ISSET_ID);
  }

  public void setTotalCountIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALCOUNT_ISSET_ID, value);
  }

  public long getTotalMoney() {
    return this.totalMoney;
  }

  /**
   * Writing 0 still marks the field as set, so it is sent on the wire and counts in equals, unlike
   * an unset field that also holds 0.
   */
  public RotaBizPaymentDailyTo setTotalMoney(long totalMoney) {
    this.totalMoney = totalMoney;
    setTotalMoneyIsSet(true);
    return this;
  }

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

  public int getGroupCouponPayCount() {
    return this.groupCouponPayCount;
  }

  public RotaBizPaymentDailyTo setGroupCouponPayCount(int groupCouponPayCount) {
    this.groupCouponPayCount = groupCouponPayCount;
    setGroupCouponPayCountIsSet(true);
    return this;
  }

  public void unsetGroupCouponPayCount() {
    __isset_bit_vector.clear(__GROUPCOUPONPAYCOUNT_ISSET_ID);
  }

  /** Returns true if field groupCouponPayCount is set (has been assigned a value) and false otherwise */
  public boolean isSetGroupCouponPayCount() {
    return __isset_bit_vector.get(__GROUPCOUPONPAYCOUNT_ISSET_ID);
  }

  public void setGroupCouponPayCountIsSet(boolean value) {
    __isset_bit_vector.set(__GROUPCOUPONPAYCOUNT_ISSET_ID, value);
  }

  public int getGroupCouponCancelCount() {
    return this.groupCouponCancelCount;
  }

  public RotaBizPaymentDailyTo setGroupCouponCancelCount(int groupCouponCancelCount) {
    this.groupCouponCancelCount = groupCouponCancelCount;
    setGroupCouponCancelCountIsSet(true);
    return this;
  }

  public void unsetGroupCouponCancelCount() {
    __isset_bit_vector.clear(__GROUPCOUPONCANCELCOUNT_ISSET_ID);
  }

  /** Returns true if field groupCouponCancelCount is set (has been assigned a value) and false otherwise */
  public boolean isSetGroupCouponCancelCount() {
    return __isset_bit_vector.get(__GROUPCOUPONCANCELCOUNT_ISSET_ID);
  }

  public void setGroupCouponCancelCountIsSet(boolean value) {
    __isset_bit_vector.set(__GROUPCOUPONCANCELCOUNT_ISSET_ID, value);
  }

  public int getOnAccountCount() {
    return this.onAccountCount;
  }

  public RotaBizPaymentDailyTo setOnAccountCount(int onAccountCount) {
    this.onAccountCount = onAccountCount;
    setOnAccountCountIsSet(true);
    return this;
  }

  public void unsetOnAccountCount() {
    __isset_bit_vector.clear(__ONACCOUNTCOUNT_ISSET_ID);
  }

  /** Returns true if field onAccountCount is set (has been assigned a value) and false otherwise */
  public boolean isSetOnAccountCount() {
    return __isset_bit_vector.get(__ONACCOUNTCOUNT_ISSET_ID);
  }

  public void setOnAccountCountIsSet(boolean value) {
    __isset_bit_vector.set(__ONACCOUNTCOUNT_ISSET_ID, value);
  }

  public long getOnaccountMoney() {
    return this.onaccountMoney;
  }

  /**
   * Same pattern as the other primitive setters, using flag bit 6.
   */
  public RotaBizPaymentDailyTo setOnaccountMoney(long onaccountMoney) {
    this.onaccountMoney = onaccountMoney;
    setOnaccountMoneyIsSet(true);
    return this;
  }

  public void unsetOnaccountMoney() {
    __isset_bit_vector.clear(__ONACCOUNTMONEY_ISSET_ID);
  }

  /** Returns true if field onaccountMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetOnaccountMoney() {
    return __isset_bit_vector.get(__ONACCOUNTMONEY_ISSET_ID);
  }

  public void setOnaccountMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__ONACCOUNTMONEY_ISSET_ID, value);
  }

  /**
   * Treats an unset list as empty and returns 0 instead of failing.
   */
  public int getBizPaymentToListSize() {
    return (this.bizPaymentToList == null) ? 0 : this.bizPaymentToList.size();
  }

  /**
   * Unlike the size method, this returns null rather than an empty iterator when the list is
   * unset, so callers must check for null.
   */
  public Iterator<RotaBizPaymentTo> getBizPaymentToListIterator() {
    return (this.bizPaymentToList == null) ? null : this.bizPaymentToList.iterator();
  }

  /**
   * Creates an ArrayList on first use, so adding an element also marks the field as set.
   */
  public void addToBizPaymentToList(RotaBizPaymentTo elem) {
    if (this.bizPaymentToList == null) {
      this.bizPaymentToList = new ArrayList<RotaBizPaymentTo>();
    }
    this.bizPaymentToList.add(elem);
  }

  /**
   * Returns the stored list itself, so a caller's changes to it change this struct directly.
   */
  public List<RotaBizPaymentTo> getBizPaymentToList() {
    return this.bizPaymentToList;
  }

  /**
   * Keeps the caller's list by reference. Passing null unsets the field because presence is tested
   * as non-null.
   */
  public RotaBizPaymentDailyTo setBizPaymentToList(List<RotaBizPaymentTo> bizPaymentToList) {
    this.bizPaymentToList = bizPaymentToList;
    return this;
  }

  public void unsetBizPaymentToList() {
    this.bizPaymentToList = null;
  }

  /** Returns true if field bizPaymentToList is set (has been assigned a value) and false otherwise */
  public boolean isSetBizPaymentToList() {
    return this.bizPaymentToList != null;
  }

  /**
   * Only false has an effect (it nulls the list); true changes nothing, since only a non-null list
   * can mark the field as set.
   */
  public void setBizPaymentToListIsSet(boolean value) {
    if (!value) {
      this.bizPaymentToList = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, and any other value is cast and
   * unboxed into the typed setter. For example, setFieldValue(TOTAL_COUNT, 5) ends in
   * setTotalCount(5) with flag 1 raised. A value of the wrong boxed type, such as an Integer for
   * DATE, throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DATE:
      if (value == null) {
        unsetDate();
      } else {
        setDate((Long)value);
      }
      break;

    case TOTAL_COUNT:
      if (value == null) {
        unsetTotalCount();
      } else {
        setTotalCount((Integer)value);
      }
      break;

    case TOTAL_MONEY:
      if (value == null) {
        unsetTotalMoney();
      } else {
        setTotalMoney((Long)value);
      }
      break;

    case GROUP_COUPON_PAY_COUNT:
      if (value == null) {
        unsetGroupCouponPayCount();
      } else {
        setGroupCouponPayCount((Integer)value);
      }
      break;

    case GROUP_COUPON_CANCEL_COUNT:
      if (value == null) {
        unsetGroupCouponCancelCount();
      } else {
        setGroupCouponCancelCount((Integer)value);
      }
      break;

    case ON_ACCOUNT_COUNT:
      if (value == null) {
        unsetOnAccountCount();
      } else {
        setOnAccountCount((Integer)value);
      }
      break;

    case ONACCOUNT_MONEY:
      if (value == null) {
        unsetOnaccountMoney();
      } else {
        setOnaccountMoney((Long)value);
      }
      break;

    case BIZ_PAYMENT_TO_LIST:
      if (value == null) {
        unsetBizPaymentToList();
      } else {
        // Unchecked cast: only the List type is checked at run time, not the types of its
        // elements.
        setBizPaymentToList((List<RotaBizPaymentTo>)value);
      }
      break;

    }
  }

  /**
   * Boxes the current value whether or not the field is set, so an unset totalCount comes back as
   * 0, while an unset list comes back as null. Call isSet to tell these cases apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DATE:
      return Long.valueOf(getDate());

    case TOTAL_COUNT:
      return Integer.valueOf(getTotalCount());

    case TOTAL_MONEY:
      return Long.valueOf(getTotalMoney());

    case GROUP_COUPON_PAY_COUNT:
      return Integer.valueOf(getGroupCouponPayCount());

    case GROUP_COUPON_CANCEL_COUNT:
      return Integer.valueOf(getGroupCouponCancelCount());

    case ON_ACCOUNT_COUNT:
      return Integer.valueOf(getOnAccountCount());

    case ONACCOUNT_MONEY:
      return Long.valueOf(getOnaccountMoney());

    case BIZ_PAYMENT_TO_LIST:
      return getBizPaymentToList();

    }
    // Every one of the eight constants returns inside the switch, so this line is reached only if
    // a constant has no case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, because switching on a null enum would otherwise throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DATE:
      return isSetDate();
    case TOTAL_COUNT:
      return isSetTotalCount();
    case TOTAL_MONEY:
      return isSetTotalMoney();
    case GROUP_COUPON_PAY_COUNT:
      return isSetGroupCouponPayCount();
    case GROUP_COUPON_CANCEL_COUNT:
      return isSetGroupCouponCancelCount();
    case ON_ACCOUNT_COUNT:
      return isSetOnAccountCount();
    case ONACCOUNT_MONEY:
      return isSetOnaccountMoney();
    case BIZ_PAYMENT_TO_LIST:
      return isSetBizPaymentToList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object and sends RotaBizPaymentDailyTo instances to the typed overload; null and
    // other types are never equal.
    if (that == null)
      return false;
    if (that instanceof RotaBizPaymentDailyTo)
      return this.equals((RotaBizPaymentDailyTo)that);
    return false;
  }

  /**
   * For each field in id order: if neither side has it set, the field is skipped; if only one side
   * has it set, the result is false; if both do, the values are compared. For example, one struct
   * with totalCount set to 0 and one with it unset are not equal, even though both fields hold 0.
   */
  public boolean equals(RotaBizPaymentDailyTo that) {
    if (that == null)
      return false;

    boolean this_present_date = true && this.isSetDate();
    boolean that_present_date = true && that.isSetDate();
    if (this_present_date || that_present_date) {
      if (!(this_present_date && that_present_date))
        return false;
      if (this.date != that.date)
        return false;
    }

    boolean this_present_totalCount = true && this.isSetTotalCount();
    boolean that_present_totalCount = true && that.isSetTotalCount();
    if (this_present_totalCount || that_present_totalCount) {
      if (!(this_present_totalCount && that_present_totalCount))
        return false;
      if (this.totalCount != that.totalCount)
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

    boolean this_present_groupCouponPayCount = true && this.isSetGroupCouponPayCount();
    boolean that_present_groupCouponPayCount = true && that.isSetGroupCouponPayCount();
    if (this_present_groupCouponPayCount || that_present_groupCouponPayCount) {
      if (!(this_present_groupCouponPayCount && that_present_groupCouponPayCount))
        return false;
      if (this.groupCouponPayCount != that.groupCouponPayCount)
        return false;
    }

    boolean this_present_groupCouponCancelCount = true && this.isSetGroupCouponCancelCount();
    boolean that_present_groupCouponCancelCount = true && that.isSetGroupCouponCancelCount();
    if (this_present_groupCouponCancelCount || that_present_groupCouponCancelCount) {
      if (!(this_present_groupCouponCancelCount && that_present_groupCouponCancelCount))
        return false;
      if (this.groupCouponCancelCount != that.groupCouponCancelCount)
        return false;
    }

    boolean this_present_onAccountCount = true && this.isSetOnAccountCount();
    boolean that_present_onAccountCount = true && that.isSetOnAccountCount();
    if (this_present_onAccountCount || that_present_onAccountCount) {
      if (!(this_present_onAccountCount && that_present_onAccountCount))
        return false;
      if (this.onAccountCount != that.onAccountCount)
        return false;
    }

    boolean this_present_onaccountMoney = true && this.isSetOnaccountMoney();
    boolean that_present_onaccountMoney = true && that.isSetOnaccountMoney();
    if (this_present_onaccountMoney || that_present_onaccountMoney) {
      if (!(this_present_onaccountMoney && that_present_onaccountMoney))
        return false;
      if (this.onaccountMoney != that.onaccountMoney)
        return false;
    }

    boolean this_present_bizPaymentToList = true && this.isSetBizPaymentToList();
    boolean that_present_bizPaymentToList = true && that.isSetBizPaymentToList();
    if (this_present_bizPaymentToList || that_present_bizPaymentToList) {
      if (!(this_present_bizPaymentToList && that_present_bizPaymentToList))
        return false;
      // Uses List.equals, so the lists must have the same size and equal elements in the same
      // order, each compared by RotaBizPaymentTo.equals.
      if (!this.bizPaymentToList.equals(that.bizPaymentToList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by field in id order. For each field, an unset value sorts before a set one (Boolean
   * false before true), then set values are compared. For example, two structs whose date values
   * are 5 and 7 compare negative at the first field, and later fields are not examined. other must
   * be non-null, since getClass is called on it.
   */
  public int compareTo(RotaBizPaymentDailyTo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    // The cast always succeeds here, because the class check above has already returned for any
    // other class.
    RotaBizPaymentDailyTo typedOther = (RotaBizPaymentDailyTo)other;

    lastComparison = Boolean.valueOf(isSetDate()).compareTo(typedOther.isSetDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDate()) {
      lastComparison = TBaseHelper.compareTo(this.date, typedOther.date);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalCount()).compareTo(typedOther.isSetTotalCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalCount()) {
      lastComparison = TBaseHelper.compareTo(this.totalCount, typedOther.totalCount);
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
    lastComparison = Boolean.valueOf(isSetGroupCouponPayCount()).compareTo(typedOther.isSetGroupCouponPayCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupCouponPayCount()) {
      lastComparison = TBaseHelper.compareTo(this.groupCouponPayCount, typedOther.groupCouponPayCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupCouponCancelCount()).compareTo(typedOther.isSetGroupCouponCancelCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupCouponCancelCount()) {
      lastComparison = TBaseHelper.compareTo(this.groupCouponCancelCount, typedOther.groupCouponCancelCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnAccountCount()).compareTo(typedOther.isSetOnAccountCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnAccountCount()) {
      lastComparison = TBaseHelper.compareTo(this.onAccountCount, typedOther.onAccountCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnaccountMoney()).compareTo(typedOther.isSetOnaccountMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnaccountMoney()) {
      lastComparison = TBaseHelper.compareTo(this.onaccountMoney, typedOther.onaccountMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBizPaymentToList()).compareTo(typedOther.isSetBizPaymentToList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBizPaymentToList()) {
      lastComparison = TBaseHelper.compareTo(this.bizPaymentToList, typedOther.bizPaymentToList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id this struct does not define, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol chooses the scheme: protocols that report StandardScheme, such as binary and
   * compact, use the tagged reader, and TTupleProtocol uses the tuple reader. Data must be read
   * with the same kind of protocol that wrote it.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Dispatches the same way as read, so the output format follows from the protocol passed in.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the fields that are set, in id order. first decides whether a ", " separator goes
    // before each entry, giving for example RotaBizPaymentDailyTo(totalCount:8, totalMoney:30000).
    StringBuilder sb = new StringBuilder("RotaBizPaymentDailyTo(");
    boolean first = true;

    if (isSetDate()) {
      sb.append("date:");
      sb.append(this.date);
      first = false;
    }
    if (isSetTotalCount()) {
      if (!first) sb.append(", ");
      sb.append("totalCount:");
      sb.append(this.totalCount);
      first = false;
    }
    if (isSetTotalMoney()) {
      if (!first) sb.append(", ");
      sb.append("totalMoney:");
      sb.append(this.totalMoney);
      first = false;
    }
    if (isSetGroupCouponPayCount()) {
      if (!first) sb.append(", ");
      sb.append("groupCouponPayCount:");
      sb.append(this.groupCouponPayCount);
      first = false;
    }
    if (isSetGroupCouponCancelCount()) {
      if (!first) sb.append(", ");
      sb.append("groupCouponCancelCount:");
      sb.append(this.groupCouponCancelCount);
      first = false;
    }
    if (isSetOnAccountCount()) {
      if (!first) sb.append(", ");
      sb.append("onAccountCount:");
      sb.append(this.onAccountCount);
      first = false;
    }
    if (isSetOnaccountMoney()) {
      if (!first) sb.append(", ");
      sb.append("onaccountMoney:");
      sb.append(this.onaccountMoney);
      first = false;
    }
    if (isSetBizPaymentToList()) {
      if (!first) sb.append(", ");
      sb.append("bizPaymentToList:");
      if (this.bizPaymentToList == null) {
        sb.append("null");
      } else {
        // Appends the list's own toString, which prints each RotaBizPaymentTo through its
        // toString.
        sb.append(this.bizPaymentToList);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, because all eight fields are optional. Both schemes still call it before
   * writing and after reading, so any check added here applies on both paths.
   */
  public void validate() throws TException {
    // no required fields
  }

  /**
   * Java serialization writes the struct as compact-protocol bytes into the object stream, and a
   * TException is wrapped in an IOException as the serialization API requires.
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
      // Java deserialization doesn't run the default constructor, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      // Reads back the compact-protocol bytes written by writeObject. The flag bits are raised
      // again as each field arrives.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme object on every call; the scheme keeps no state between calls.
   */
  private static class RotaBizPaymentDailyToStandardSchemeFactory implements SchemeFactory {
    public RotaBizPaymentDailyToStandardScheme getScheme() {
      return new RotaBizPaymentDailyToStandardScheme();
    }
  }

  private static class RotaBizPaymentDailyToStandardScheme extends StandardScheme<RotaBizPaymentDailyTo> {

    /**
     * Reads field headers until a STOP header (type 0). Each field is accepted only when both its
     * id and type match; a known id with the wrong type, or an unknown id, is skipped with
     * TProtocolUtil.skip, so a peer can send fields this struct does not define. Fields that are
     * absent from the stream keep whatever values the struct held before, because read does not
     * clear the struct first.
     */
    public void read(TProtocol iprot, RotaBizPaymentDailyTo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DATE
            if (schemeField.type == 10) {
              struct.date = iprot.readI64();
              struct.setDateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TOTAL_COUNT
            if (schemeField.type == 8) {
              struct.totalCount = iprot.readI32();
              struct.setTotalCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TOTAL_MONEY
            if (schemeField.type == 10) {
              struct.totalMoney = iprot.readI64();
              struct.setTotalMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // GROUP_COUPON_PAY_COUNT
            if (schemeField.type == 8) {
              struct.groupCouponPayCount = iprot.readI32();
              struct.setGroupCouponPayCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // GROUP_COUPON_CANCEL_COUNT
            if (schemeField.type == 8) {
              struct.groupCouponCancelCount = iprot.readI32();
              struct.setGroupCouponCancelCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ON_ACCOUNT_COUNT
            if (schemeField.type == 8) {
              struct.onAccountCount = iprot.readI32();
              struct.setOnAccountCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ONACCOUNT_MONEY
            if (schemeField.type == 10) {
              struct.onaccountMoney = iprot.readI64();
              struct.setOnaccountMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // BIZ_PAYMENT_TO_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Pre-sizes the list to the element count from the list header, then reads each
                // element with that element's own read, on the same protocol.
                struct.bizPaymentToList = new ArrayList<RotaBizPaymentTo>(list.size);
                RotaBizPaymentTo elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new RotaBizPaymentTo();
                  elem.read(iprot);
                  struct.bizPaymentToList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setBizPaymentToListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd is called for accepted and skipped fields alike, so the protocol stays in
        // step before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Writes a header and value only for each set field, in id order, then a STOP marker. Unset
     * fields take no space and read back as unset.
     */
    public void write(TProtocol oprot, RotaBizPaymentDailyTo struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetDate()) {
        oprot.writeFieldBegin(DATE_FIELD_DESC);
        oprot.writeI64(struct.date);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTotalCount()) {
        oprot.writeFieldBegin(TOTAL_COUNT_FIELD_DESC);
        oprot.writeI32(struct.totalCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTotalMoney()) {
        oprot.writeFieldBegin(TOTAL_MONEY_FIELD_DESC);
        oprot.writeI64(struct.totalMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetGroupCouponPayCount()) {
        oprot.writeFieldBegin(GROUP_COUPON_PAY_COUNT_FIELD_DESC);
        oprot.writeI32(struct.groupCouponPayCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetGroupCouponCancelCount()) {
        oprot.writeFieldBegin(GROUP_COUPON_CANCEL_COUNT_FIELD_DESC);
        oprot.writeI32(struct.groupCouponCancelCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOnAccountCount()) {
        oprot.writeFieldBegin(ON_ACCOUNT_COUNT_FIELD_DESC);
        oprot.writeI32(struct.onAccountCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOnaccountMoney()) {
        oprot.writeFieldBegin(ONACCOUNT_MONEY_FIELD_DESC);
        oprot.writeI64(struct.onaccountMoney);
        oprot.writeFieldEnd();
      }
      // Both conditions test the same non-null state, so the list is written exactly when it is
      // non-null, even when it is empty.
      if (struct.bizPaymentToList != null) {
        if (struct.isSetBizPaymentToList()) {
          oprot.writeFieldBegin(BIZ_PAYMENT_TO_LIST_FIELD_DESC);
          {
            // The list header records element type 12 and the element count, and the reader uses
            // that count to know how many struct elements follow.
            oprot.writeListBegin(new TList((byte) 12, struct.bizPaymentToList.size()));
            for (RotaBizPaymentTo elem : struct.bizPaymentToList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RotaBizPaymentDailyToTupleSchemeFactory implements SchemeFactory {
    public RotaBizPaymentDailyToTupleScheme getScheme() {
      return new RotaBizPaymentDailyToTupleScheme();
    }
  }

  /**
   * A denser format than the standard one, with no field headers: an 8-bit presence map is
   * followed by the values of the set fields in id order. Writer and reader must agree on field
   * order and count, and unlike the standard scheme this format has no way to skip unknown fields.
   */
  private static class RotaBizPaymentDailyToTupleScheme extends TupleScheme<RotaBizPaymentDailyTo> {

    @Override
    public void write(TProtocol prot, RotaBizPaymentDailyTo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with id i + 1. For example, a struct with only date and
      // totalMoney set gets bits 0 and 2, and only those two values follow the map.
      BitSet optionals = new BitSet();
      if (struct.isSetDate()) {
        optionals.set(0);
      }
      if (struct.isSetTotalCount()) {
        optionals.set(1);
      }
      if (struct.isSetTotalMoney()) {
        optionals.set(2);
      }
      if (struct.isSetGroupCouponPayCount()) {
        optionals.set(3);
      }
      if (struct.isSetGroupCouponCancelCount()) {
        optionals.set(4);
      }
      if (struct.isSetOnAccountCount()) {
        optionals.set(5);
      }
      if (struct.isSetOnaccountMoney()) {
        optionals.set(6);
      }
      if (struct.isSetBizPaymentToList()) {
        optionals.set(7);
      }
      // Always writes exactly 8 bits, one per field, so the reader's readBitSet(8) must use the
      // same width.
      oprot.writeBitSet(optionals, 8);
      if (struct.isSetDate()) {
        oprot.writeI64(struct.date);
      }
      if (struct.isSetTotalCount()) {
        oprot.writeI32(struct.totalCount);
      }
      if (struct.isSetTotalMoney()) {
        oprot.writeI64(struct.totalMoney);
      }
      if (struct.isSetGroupCouponPayCount()) {
        oprot.writeI32(struct.groupCouponPayCount);
      }
      if (struct.isSetGroupCouponCancelCount()) {
        oprot.writeI32(struct.groupCouponCancelCount);
      }
      if (struct.isSetOnAccountCount()) {
        oprot.writeI32(struct.onAccountCount);
      }
      if (struct.isSetOnaccountMoney()) {
        oprot.writeI64(struct.onaccountMoney);
      }
      if (struct.isSetBizPaymentToList()) {
        {
          // Writes the list as an i32 element count followed by the elements, with no element-type
          // byte, because the element type is fixed at struct.
          oprot.writeI32(struct.bizPaymentToList.size());
          for (RotaBizPaymentTo elem : struct.bizPaymentToList)
          {
            elem.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, RotaBizPaymentDailyTo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 8-bit map and then the values in the same order the writer used, raising
      // each field's flag as its value arrives.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        struct.date = iprot.readI64();
        struct.setDateIsSet(true);
      }
      if (incoming.get(1)) {
        struct.totalCount = iprot.readI32();
        struct.setTotalCountIsSet(true);
      }
      if (incoming.get(2)) {
        struct.totalMoney = iprot.readI64();
        struct.setTotalMoneyIsSet(true);
      }
      if (incoming.get(3)) {
        struct.groupCouponPayCount = iprot.readI32();
        struct.setGroupCouponPayCountIsSet(true);
      }
      if (incoming.get(4)) {
        struct.groupCouponCancelCount = iprot.readI32();
        struct.setGroupCouponCancelCountIsSet(true);
      }
      if (incoming.get(5)) {
        struct.onAccountCount = iprot.readI32();
        struct.setOnAccountCountIsSet(true);
      }
      if (incoming.get(6)) {
        struct.onaccountMoney = iprot.readI64();
        struct.setOnaccountMoneyIsSet(true);
      }
      if (incoming.get(7)) {
        {
          // The element type is taken as struct (12) without reading it from the stream, and only
          // the count is read.
          TList list = new TList((byte) 12, iprot.readI32());
          // Pre-sized to the count read above, and each element is decoded by RotaBizPaymentTo's
          // own read through the same tuple protocol.
          struct.bizPaymentToList = new ArrayList<RotaBizPaymentTo>(list.size);
          RotaBizPaymentTo elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new RotaBizPaymentTo();
            elem.read(iprot);
            struct.bizPaymentToList.add(elem);
          }
        }
        struct.setBizPaymentToListIsSet(true);
      }
    }
  }

}

/*
 * Holds one coupon record as a Thrift struct of fourteen fields, which can be sent through any
 * Thrift protocol or through Java serialization. Each field has a fixed numeric id. String fields
 * count as present when they are non-null. The ten int and long fields record presence in one
 * shared bit vector, which the setters, unsetters, clear, the copy constructor and both readers
 * keep in step. read and write look up the protocol's scheme class in a static map and pass the
 * work to either a field-tagged standard scheme or a compact tuple scheme that starts with a
 * presence bitmap.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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

public class CouponVO implements Serializable, Cloneable, TBase<CouponVO, CouponVO._Fields> {
  /**
   * Struct name that the standard writer emits with writeStructBegin before any field.
   */
  private static final TStruct STRUCT_DESC = new TStruct("CouponVO");

  /**
   * Each descriptor pairs a wire name with a Thrift type and id, and the standard writer emits it
   * as the field header. These ids must match the cases in findByThriftId and in the standard
   * reader's switch. Otherwise a peer that sends the field would see it skipped as unknown.
   */
  private static final TField COUPON_PLATFORM_FIELD_DESC = new TField("couponPlatform", TType.STRING, (short)1);
  private static final TField COUPON_TYPE_FIELD_DESC = new TField("couponType", TType.I32, (short)2);
  private static final TField COUPON_BEGIN_TIME_FIELD_DESC = new TField("couponBeginTime", TType.I64, (short)3);
  private static final TField COUPON_END_TIME_FIELD_DESC = new TField("couponEndTime", TType.I64, (short)4);
  private static final TField COUPON_TITLE_FIELD_DESC = new TField("couponTitle", TType.STRING, (short)5);
  private static final TField COUPON_DESC_FIELD_DESC = new TField("couponDesc", TType.STRING, (short)6);
  private static final TField COUNT_FIELD_DESC = new TField("count", TType.I32, (short)7);
  private static final TField PRICE_FIELD_DESC = new TField("price", TType.I64, (short)8);
  private static final TField BUY_PRICE_FIELD_DESC = new TField("buyPrice", TType.I64, (short)9);
  private static final TField MAX_USE_COUNT_FIELD_DESC = new TField("maxUseCount", TType.I32, (short)10);
  private static final TField AVAILABLE_NUM_IN_EARLIEST_PAY_FIELD_DESC = new TField("availableNumInEarliestPay", TType.I64, (short)11);
  private static final TField MAX_DEDUCTIBLE_AMOUNT_FIELD_DESC = new TField("maxDeductibleAmount", TType.I64, (short)12);
  private static final TField COST_EFFECTIVE_NUM_FIELD_DESC = new TField("costEffectiveNum", TType.I64, (short)13);
  private static final TField NOT_AVAILABLE_REASON_FIELD_DESC = new TField("notAvailableReason", TType.STRING, (short)14);

  /**
   * Keyed by scheme class and filled with exactly two factories in the static block below. read
   * and write index this map with the protocol's getScheme(), so only standard-scheme and
   * tuple-scheme protocols are served.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CouponVOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CouponVOTupleSchemeFactory());
  }

  /**
   * String fields have no presence bit: null means absent. Setting one to null is therefore the
   * same as unsetting it.
   */
  private String couponPlatform;
  /**
   * Primitive fields cannot be null, so each of the ten int and long fields below has a bit in
   * __isset_bit_vector. An unset primitive still holds whatever value it had last, or 0 after
   * construction or clear.
   */
  private int couponType;
  private long couponBeginTime;
  private long couponEndTime;
  private String couponTitle;
  private String couponDesc;
  private int count;
  private long price;
  private long buyPrice;
  private int maxUseCount;
  private long availableNumInEarliestPay;
  private long maxDeductibleAmount;
  private long costEffectiveNum;
  private String notAvailableReason;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ids 1 to 14 follow declaration order. compareTo, toString and both schemes walk the fields
     * in this same order.
     */
    COUPON_PLATFORM((short)1, "couponPlatform"),
    COUPON_TYPE((short)2, "couponType"),
    COUPON_BEGIN_TIME((short)3, "couponBeginTime"),
    COUPON_END_TIME((short)4, "couponEndTime"),
    COUPON_TITLE((short)5, "couponTitle"),
    COUPON_DESC((short)6, "couponDesc"),
    COUNT((short)7, "count"),
    PRICE((short)8, "price"),
    BUY_PRICE((short)9, "buyPrice"),
    MAX_USE_COUNT((short)10, "maxUseCount"),
    AVAILABLE_NUM_IN_EARLIEST_PAY((short)11, "availableNumInEarliestPay"),
    MAX_DEDUCTIBLE_AMOUNT((short)12, "maxDeductibleAmount"),
    COST_EFFECTIVE_NUM((short)13, "costEffectiveNum"),
    NOT_AVAILABLE_REASON((short)14, "notAvailableReason");

    /**
     * Filled once from every constant's wire name when the enum loads. The names are distinct, so
     * no entry overwrites another and findByName is a single hash lookup.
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
      // Maps a wire id to its constant with a plain switch. Any id outside 1..14, for example 0 or
      // 15, falls to the default case and returns null.
      switch(fieldId) {
        case 1: // COUPON_PLATFORM
          return COUPON_PLATFORM;
        case 2: // COUPON_TYPE
          return COUPON_TYPE;
        case 3: // COUPON_BEGIN_TIME
          return COUPON_BEGIN_TIME;
        case 4: // COUPON_END_TIME
          return COUPON_END_TIME;
        case 5: // COUPON_TITLE
          return COUPON_TITLE;
        case 6: // COUPON_DESC
          return COUPON_DESC;
        case 7: // COUNT
          return COUNT;
        case 8: // PRICE
          return PRICE;
        case 9: // BUY_PRICE
          return BUY_PRICE;
        case 10: // MAX_USE_COUNT
          return MAX_USE_COUNT;
        case 11: // AVAILABLE_NUM_IN_EARLIEST_PAY
          return AVAILABLE_NUM_IN_EARLIEST_PAY;
        case 12: // MAX_DEDUCTIBLE_AMOUNT
          return MAX_DEDUCTIBLE_AMOUNT;
        case 13: // COST_EFFECTIVE_NUM
          return COST_EFFECTIVE_NUM;
        case 14: // NOT_AVAILABLE_REASON
          return NOT_AVAILABLE_REASON;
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
      // The message carries the rejected id, for example "Field 20 doesn't exist!" for id 20.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // A name with no entry, including null, returns null, because HashMap.get returns null for a
      // missing key.
      return byName.get(name);
    }

    /**
     * The numeric id written on the wire and the field's schema name. Both are fixed per constant
     * at enum creation.
     */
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
  private static final int __COUPONTYPE_ISSET_ID = 0;
  private static final int __COUPONBEGINTIME_ISSET_ID = 1;
  private static final int __COUPONENDTIME_ISSET_ID = 2;
  private static final int __COUNT_ISSET_ID = 3;
  private static final int __PRICE_ISSET_ID = 4;
  private static final int __BUYPRICE_ISSET_ID = 5;
  private static final int __MAXUSECOUNT_ISSET_ID = 6;
  private static final int __AVAILABLENUMINEARLIESTPAY_ISSET_ID = 7;
  private static final int __MAXDEDUCTIBLEAMOUNT_ISSET_ID = 8;
  private static final int __COSTEFFECTIVENUM_ISSET_ID = 9;
  /**
   * One bit per primitive field, indexed by the ten constants above, 0 through 9. The 10 passed to
   * BitSet only sizes it at the start, because a BitSet grows as bits are set. Each instance owns
   * its own vector, and the copy constructor never shares it.
   */
  private BitSet __isset_bit_vector = new BitSet(10);

  /**
   * Read-only field metadata (name, requirement and value type) that generic Thrift tooling can
   * query. Every field is DEFAULT, so nothing is required, which matches the empty validate.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in enum order, so iteration follows ids 1 to 14.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.COUPON_PLATFORM, new FieldMetaData("couponPlatform", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COUPON_TYPE, new FieldMetaData("couponType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.COUPON_BEGIN_TIME, new FieldMetaData("couponBeginTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.COUPON_END_TIME, new FieldMetaData("couponEndTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.COUPON_TITLE, new FieldMetaData("couponTitle", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COUPON_DESC, new FieldMetaData("couponDesc", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COUNT, new FieldMetaData("count", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.BUY_PRICE, new FieldMetaData("buyPrice", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MAX_USE_COUNT, new FieldMetaData("maxUseCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.AVAILABLE_NUM_IN_EARLIEST_PAY, new FieldMetaData("availableNumInEarliestPay", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MAX_DEDUCTIBLE_AMOUNT, new FieldMetaData("maxDeductibleAmount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.COST_EFFECTIVE_NUM, new FieldMetaData("costEffectiveNum", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.NOT_AVAILABLE_REASON, new FieldMetaData("notAvailableReason", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    // Wrapped as unmodifiable before it is published, then registered with FieldMetaData under
    // CouponVO.class, so lookups by class find the same map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CouponVO.class, metaDataMap);
  }

  /**
   * Strings start null and every presence bit starts clear, so a new instance reports all fourteen
   * fields unset.
   */
  public CouponVO() {
  }

  public CouponVO(
    String couponPlatform,
    int couponType,
    long couponBeginTime,
    long couponEndTime,
    String couponTitle,
    String couponDesc,
    int count,
    long price,
    long buyPrice,
    int maxUseCount,
    long availableNumInEarliestPay,
    long maxDeductibleAmount,
    long costEffectiveNum,
    String notAvailableReason)
  {
    // Assigns every field and marks all ten primitives set even when a value is 0, so both writers
    // send them. A string argument passed as null stays unset.
    this();
    this.couponPlatform = couponPlatform;
    this.couponType = couponType;
    setCouponTypeIsSet(true);
    this.couponBeginTime = couponBeginTime;
    setCouponBeginTimeIsSet(true);
    this.couponEndTime = couponEndTime;
    setCouponEndTimeIsSet(true);
    this.couponTitle = couponTitle;
    this.couponDesc = couponDesc;
    this.count = count;
    setCountIsSet(true);
    this.price = price;
    setPriceIsSet(true);
    this.buyPrice = buyPrice;
    setBuyPriceIsSet(true);
    this.maxUseCount = maxUseCount;
    setMaxUseCountIsSet(true);
    this.availableNumInEarliestPay = availableNumInEarliestPay;
    setAvailableNumInEarliestPayIsSet(true);
    this.maxDeductibleAmount = maxDeductibleAmount;
    setMaxDeductibleAmountIsSet(true);
    this.costEffectiveNum = costEffectiveNum;
    setCostEffectiveNumIsSet(true);
    this.notAvailableReason = notAvailableReason;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CouponVO(CouponVO other) {
    // Clearing and then OR-ing copies the other instance's presence bits into this instance's own
    // BitSet, so later set or unset calls on either object do not affect the other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Strings are immutable, so copying the reference gives an independent copy. A null source
    // simply leaves this field null.
    if (other.isSetCouponPlatform()) {
      this.couponPlatform = other.couponPlatform;
    }
    // Primitives are copied whatever their presence bits say, so an unset field's leftover value
    // carries over along with its clear bit.
    this.couponType = other.couponType;
    this.couponBeginTime = other.couponBeginTime;
    this.couponEndTime = other.couponEndTime;
    if (other.isSetCouponTitle()) {
      this.couponTitle = other.couponTitle;
    }
    if (other.isSetCouponDesc()) {
      this.couponDesc = other.couponDesc;
    }
    this.count = other.count;
    this.price = other.price;
    this.buyPrice = other.buyPrice;
    this.maxUseCount = other.maxUseCount;
    this.availableNumInEarliestPay = other.availableNumInEarliestPay;
    this.maxDeductibleAmount = other.maxDeductibleAmount;
    this.costEffectiveNum = other.costEffectiveNum;
    if (other.isSetNotAvailableReason()) {
      this.notAvailableReason = other.notAvailableReason;
    }
  }

  @Override
  public CouponVO deepCopy() {
    // Returns a separate instance built by the copy constructor. Later changes to either object,
    // including its presence bits, leave the other untouched.
    return new CouponVO(this);
  }

  @Override
  public void clear() {
    // Returns every field to its Java default and clears each presence bit. Afterwards the
    // instance matches a freshly built one for equals, compareTo and both writers.
    this.couponPlatform = null;
    setCouponTypeIsSet(false);
    this.couponType = 0;
    setCouponBeginTimeIsSet(false);
    this.couponBeginTime = 0;
    setCouponEndTimeIsSet(false);
    this.couponEndTime = 0;
    this.couponTitle = null;
    this.couponDesc = null;
    setCountIsSet(false);
    this.count = 0;
    setPriceIsSet(false);
    this.price = 0;
    setBuyPriceIsSet(false);
    this.buyPrice = 0;
    setMaxUseCountIsSet(false);
    this.maxUseCount = 0;
    setAvailableNumInEarliestPayIsSet(false);
    this.availableNumInEarliestPay = 0;
    setMaxDeductibleAmountIsSet(false);
    this.maxDeductibleAmount = 0;
    setCostEffectiveNumIsSet(false);
    this.costEffectiveNum = 0;
    this.notAvailableReason = null;
  }

  public String getCouponPlatform() {
    return this.couponPlatform;
  }

  public CouponVO setCouponPlatform(String couponPlatform) {
    // Returns this for chaining. Passing null leaves the field unset, because presence for strings
    // is the non-null test.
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

  /**
   * For string fields, true does nothing because presence follows the value; only false has an
   * effect, which is to null the field. The readers call this with true right after assigning a
   * non-null string.
   */
  public void setCouponPlatformIsSet(boolean value) {
    if (!value) {
      this.couponPlatform = null;
    }
  }

  public int getCouponType() {
    return this.couponType;
  }

  /**
   * Stores the value and sets its bit, so even 0 counts as set. Returns this so calls can be
   * chained.
   */
  public CouponVO setCouponType(int couponType) {
    this.couponType = couponType;
    setCouponTypeIsSet(true);
    return this;
  }

  public void unsetCouponType() {
    // Clears only the presence bit. couponType keeps its number, and getCouponType, equals and
    // toString still see it.
    __isset_bit_vector.clear(__COUPONTYPE_ISSET_ID);
  }

  /** Returns true if field couponType is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponType() {
    return __isset_bit_vector.get(__COUPONTYPE_ISSET_ID);
  }

  /**
   * Shared by the setters, clear, the full constructor and both readers to keep the bit in step
   * with assignments.
   */
  public void setCouponTypeIsSet(boolean value) {
    __isset_bit_vector.set(__COUPONTYPE_ISSET_ID, value);
  }

  public long getCouponBeginTime() {
    return this.couponBeginTime;
  }

  public CouponVO setCouponBeginTime(long couponBeginTime) {
    // Any long is stored as given; nothing checks its range or compares it with couponEndTime.
    this.couponBeginTime = couponBeginTime;
    setCouponBeginTimeIsSet(true);
    return this;
  }

  public void unsetCouponBeginTime() {
    __isset_bit_vector.clear(__COUPONBEGINTIME_ISSET_ID);
  }

  /** Returns true if field couponBeginTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponBeginTime() {
    return __isset_bit_vector.get(__COUPONBEGINTIME_ISSET_ID);
  }

  public void setCouponBeginTimeIsSet(boolean value) {
    __isset_bit_vector.set(__COUPONBEGINTIME_ISSET_ID, value);
  }

  public long getCouponEndTime() {
    return this.couponEndTime;
  }

  public CouponVO setCouponEndTime(long couponEndTime) {
    // Stores the value and marks it set. There is no ordering check against couponBeginTime, so an
    // end before the begin is kept as is.
    this.couponEndTime = couponEndTime;
    setCouponEndTimeIsSet(true);
    return this;
  }

  public void unsetCouponEndTime() {
    __isset_bit_vector.clear(__COUPONENDTIME_ISSET_ID);
  }

  /** Returns true if field couponEndTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponEndTime() {
    return __isset_bit_vector.get(__COUPONENDTIME_ISSET_ID);
  }

  public void setCouponEndTimeIsSet(boolean value) {
    __isset_bit_vector.set(__COUPONENDTIME_ISSET_ID, value);
  }

  public String getCouponTitle() {
    return this.couponTitle;
  }

  public CouponVO setCouponTitle(String couponTitle) {
    this.couponTitle = couponTitle;
    return this;
  }

  public void unsetCouponTitle() {
    this.couponTitle = null;
  }

  /** Returns true if field couponTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponTitle() {
    return this.couponTitle != null;
  }

  public void setCouponTitleIsSet(boolean value) {
    if (!value) {
      this.couponTitle = null;
    }
  }

  public String getCouponDesc() {
    return this.couponDesc;
  }

  public CouponVO setCouponDesc(String couponDesc) {
    this.couponDesc = couponDesc;
    return this;
  }

  public void unsetCouponDesc() {
    this.couponDesc = null;
  }

  /** Returns true if field couponDesc is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponDesc() {
    return this.couponDesc != null;
  }

  public void setCouponDescIsSet(boolean value) {
    if (!value) {
      this.couponDesc = null;
    }
  }

  public int getCount() {
    return this.count;
  }

  public CouponVO setCount(int count) {
    // Any int is accepted, including 0 and negative values, and in every case the presence bit is
    // set.
    this.count = count;
    setCountIsSet(true);
    return this;
  }

  public void unsetCount() {
    __isset_bit_vector.clear(__COUNT_ISSET_ID);
  }

  /** Returns true if field count is set (has been assigned a value) and false otherwise */
  public boolean isSetCount() {
    return __isset_bit_vector.get(__COUNT_ISSET_ID);
  }

  public void setCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUNT_ISSET_ID, value);
  }

  public long getPrice() {
    return this.price;
  }

  public CouponVO setPrice(long price) {
    // Stored as a raw long with no unit conversion or range check. The bit is set, so a later
    // unsetPrice is needed to make it absent again.
    this.price = price;
    setPriceIsSet(true);
    return this;
  }

  public void unsetPrice() {
    __isset_bit_vector.clear(__PRICE_ISSET_ID);
  }

  /** Returns true if field price is set (has been assigned a value) and false otherwise */
  public boolean isSetPrice() {
    return __isset_bit_vector.get(__PRICE_ISSET_ID);
  }

  public void setPriceIsSet(boolean value) {
    __isset_bit_vector.set(__PRICE_ISSET_ID, value);
  }

  public long getBuyPrice() {
    return this.buyPrice;
  }

  public CouponVO setBuyPrice(long buyPrice) {
    this.buyPrice = buyPrice;
    setBuyPriceIsSet(true);
    return this;
  }

  public void unsetBuyPrice() {
    __isset_bit_vector.clear(__BUYPRICE_ISSET_ID);
  }

  /** Returns true if field buyPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetBuyPrice() {
    return __isset_bit_vector.get(__BUYPRICE_ISSET_ID);
  }

  public void setBuyPriceIsSet(boolean value) {
    __isset_bit_vector.set(__BUYPRICE_ISSET_ID, value);
  }

  public int getMaxUseCount() {
    return this.maxUseCount;
  }

  public CouponVO setMaxUseCount(int maxUseCount) {
    // Accepts any int and marks it present. The tuple writer will then include it.
    this.maxUseCount = maxUseCount;
    setMaxUseCountIsSet(true);
    return this;
  }

  public void unsetMaxUseCount() {
    __isset_bit_vector.clear(__MAXUSECOUNT_ISSET_ID);
  }

  /** Returns true if field maxUseCount is set (has been assigned a value) and false otherwise */
  public boolean isSetMaxUseCount() {
    return __isset_bit_vector.get(__MAXUSECOUNT_ISSET_ID);
  }

  public void setMaxUseCountIsSet(boolean value) {
    __isset_bit_vector.set(__MAXUSECOUNT_ISSET_ID, value);
  }

  public long getAvailableNumInEarliestPay() {
    return this.availableNumInEarliestPay;
  }

  public CouponVO setAvailableNumInEarliestPay(long availableNumInEarliestPay) {
    this.availableNumInEarliestPay = availableNumInEarliestPay;
    setAvailableNumInEarliestPayIsSet(true);
    return this;
  }

  public void unsetAvailableNumInEarliestPay() {
    __isset_bit_vector.clear(__AVAILABLENUMINEARLIESTPAY_ISSET_ID);
  }

  /** Returns true if field availableNumInEarliestPay is set (has been assigned a value) and false otherwise */
  public boolean isSetAvailableNumInEarliestPay() {
    return __isset_bit_vector.get(__AVAILABLENUMINEARLIESTPAY_ISSET_ID);
  }

  public void setAvailableNumInEarliestPayIsSet(boolean value) {
    __isset_bit_vector.set(__AVAILABLENUMINEARLIESTPAY_ISSET_ID, value);
  }

  public long getMaxDeductibleAmount() {
    return this.maxDeductibleAmount;
  }

  public CouponVO setMaxDeductibleAmount(long maxDeductibleAmount) {
    this.maxDeductibleAmount = maxDeductibleAmount;
    setMaxDeductibleAmountIsSet(true);
    return this;
  }

  public void unsetMaxDeductibleAmount() {
    __isset_bit_vector.clear(__MAXDEDUCTIBLEAMOUNT_ISSET_ID);
  }

  /** Returns true if field maxDeductibleAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetMaxDeductibleAmount() {
    return __isset_bit_vector.get(__MAXDEDUCTIBLEAMOUNT_ISSET_ID);
  }

  public void setMaxDeductibleAmountIsSet(boolean value) {
    __isset_bit_vector.set(__MAXDEDUCTIBLEAMOUNT_ISSET_ID, value);
  }

  public long getCostEffectiveNum() {
    return this.costEffectiveNum;
  }

  public CouponVO setCostEffectiveNum(long costEffectiveNum) {
    this.costEffectiveNum = costEffectiveNum;
    setCostEffectiveNumIsSet(true);
    return this;
  }

  public void unsetCostEffectiveNum() {
    __isset_bit_vector.clear(__COSTEFFECTIVENUM_ISSET_ID);
  }

  /** Returns true if field costEffectiveNum is set (has been assigned a value) and false otherwise */
  public boolean isSetCostEffectiveNum() {
    return __isset_bit_vector.get(__COSTEFFECTIVENUM_ISSET_ID);
  }

  public void setCostEffectiveNumIsSet(boolean value) {
    __isset_bit_vector.set(__COSTEFFECTIVENUM_ISSET_ID, value);
  }

  public String getNotAvailableReason() {
    return this.notAvailableReason;
  }

  public CouponVO setNotAvailableReason(String notAvailableReason) {
    this.notAvailableReason = notAvailableReason;
    return this;
  }

  public void unsetNotAvailableReason() {
    this.notAvailableReason = null;
  }

  /** Returns true if field notAvailableReason is set (has been assigned a value) and false otherwise */
  public boolean isSetNotAvailableReason() {
    return this.notAvailableReason != null;
  }

  public void setNotAvailableReasonIsSet(boolean value) {
    if (!value) {
      this.notAvailableReason = null;
    }
  }

  /**
   * Generic setter used by code that works through _Fields. Null unsets the field; any other value
   * is cast to the field's boxed type and passed to the typed setter. For example, an Integer
   * given for PRICE throws ClassCastException, because the cast is to Long. A null field throws
   * NullPointerException at the switch.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case COUPON_PLATFORM:
      if (value == null) {
        unsetCouponPlatform();
      } else {
        setCouponPlatform((String)value);
      }
      break;

    case COUPON_TYPE:
      if (value == null) {
        unsetCouponType();
      } else {
        // The cast to Integer unboxes into the int setter, so a Long or Short here fails the cast.
        setCouponType((Integer)value);
      }
      break;

    case COUPON_BEGIN_TIME:
      if (value == null) {
        unsetCouponBeginTime();
      } else {
        setCouponBeginTime((Long)value);
      }
      break;

    case COUPON_END_TIME:
      if (value == null) {
        unsetCouponEndTime();
      } else {
        setCouponEndTime((Long)value);
      }
      break;

    case COUPON_TITLE:
      if (value == null) {
        unsetCouponTitle();
      } else {
        setCouponTitle((String)value);
      }
      break;

    case COUPON_DESC:
      if (value == null) {
        unsetCouponDesc();
      } else {
        setCouponDesc((String)value);
      }
      break;

    case COUNT:
      if (value == null) {
        unsetCount();
      } else {
        setCount((Integer)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Long)value);
      }
      break;

    case BUY_PRICE:
      if (value == null) {
        unsetBuyPrice();
      } else {
        setBuyPrice((Long)value);
      }
      break;

    case MAX_USE_COUNT:
      if (value == null) {
        unsetMaxUseCount();
      } else {
        setMaxUseCount((Integer)value);
      }
      break;

    case AVAILABLE_NUM_IN_EARLIEST_PAY:
      if (value == null) {
        unsetAvailableNumInEarliestPay();
      } else {
        setAvailableNumInEarliestPay((Long)value);
      }
      break;

    case MAX_DEDUCTIBLE_AMOUNT:
      if (value == null) {
        unsetMaxDeductibleAmount();
      } else {
        setMaxDeductibleAmount((Long)value);
      }
      break;

    case COST_EFFECTIVE_NUM:
      if (value == null) {
        unsetCostEffectiveNum();
      } else {
        setCostEffectiveNum((Long)value);
      }
      break;

    case NOT_AVAILABLE_REASON:
      if (value == null) {
        unsetNotAvailableReason();
      } else {
        setNotAvailableReason((String)value);
      }
      break;

    }
  }

  /**
   * Primitives are boxed and returned even when their bit is clear, so an unset COUNT yields its
   * stored number (0 after clear) rather than null. Call isSet to tell the two cases apart. String
   * fields return null when unset.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case COUPON_PLATFORM:
      return getCouponPlatform();

    case COUPON_TYPE:
      return Integer.valueOf(getCouponType());

    case COUPON_BEGIN_TIME:
      return Long.valueOf(getCouponBeginTime());

    case COUPON_END_TIME:
      return Long.valueOf(getCouponEndTime());

    case COUPON_TITLE:
      return getCouponTitle();

    case COUPON_DESC:
      return getCouponDesc();

    case COUNT:
      return Integer.valueOf(getCount());

    case PRICE:
      return Long.valueOf(getPrice());

    case BUY_PRICE:
      return Long.valueOf(getBuyPrice());

    case MAX_USE_COUNT:
      return Integer.valueOf(getMaxUseCount());

    case AVAILABLE_NUM_IN_EARLIEST_PAY:
      return Long.valueOf(getAvailableNumInEarliestPay());

    case MAX_DEDUCTIBLE_AMOUNT:
      return Long.valueOf(getMaxDeductibleAmount());

    case COST_EFFECTIVE_NUM:
      return Long.valueOf(getCostEffectiveNum());

    case NOT_AVAILABLE_REASON:
      return getNotAvailableReason();

    }
    // Not reached for any of the fourteen constants, since each case returns above. A null field
    // fails earlier at the switch with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Null is rejected here with IllegalArgumentException. getFieldValue and setFieldValue instead
    // fail with NullPointerException at their switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COUPON_PLATFORM:
      return isSetCouponPlatform();
    case COUPON_TYPE:
      return isSetCouponType();
    case COUPON_BEGIN_TIME:
      return isSetCouponBeginTime();
    case COUPON_END_TIME:
      return isSetCouponEndTime();
    case COUPON_TITLE:
      return isSetCouponTitle();
    case COUPON_DESC:
      return isSetCouponDesc();
    case COUNT:
      return isSetCount();
    case PRICE:
      return isSetPrice();
    case BUY_PRICE:
      return isSetBuyPrice();
    case MAX_USE_COUNT:
      return isSetMaxUseCount();
    case AVAILABLE_NUM_IN_EARLIEST_PAY:
      return isSetAvailableNumInEarliestPay();
    case MAX_DEDUCTIBLE_AMOUNT:
      return isSetMaxDeductibleAmount();
    case COST_EFFECTIVE_NUM:
      return isSetCostEffectiveNum();
    case NOT_AVAILABLE_REASON:
      return isSetNotAvailableReason();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any CouponVO, including a subclass instance, is compared by the typed overload. Any other
    // type, or null, is unequal.
    if (that == null)
      return false;
    if (that instanceof CouponVO)
      return this.equals((CouponVO)that);
    return false;
  }

  public boolean equals(CouponVO that) {
    if (that == null)
      return false;

    // A string field matches only if both sides are absent, or both are present and equal. One
    // present and one absent returns false. The leading true in each flag does not change the
    // result.
    boolean this_present_couponPlatform = true && this.isSetCouponPlatform();
    boolean that_present_couponPlatform = true && that.isSetCouponPlatform();
    if (this_present_couponPlatform || that_present_couponPlatform) {
      if (!(this_present_couponPlatform && that_present_couponPlatform))
        return false;
      if (!this.couponPlatform.equals(that.couponPlatform))
        return false;
    }

    // Primitives are compared by value alone, without their presence bits. For example, an unset
    // couponType of 0 equals a set couponType of 0.
    if (this.couponType != that.couponType)
      return false;

    if (this.couponBeginTime != that.couponBeginTime)
      return false;

    if (this.couponEndTime != that.couponEndTime)
      return false;

    boolean this_present_couponTitle = true && this.isSetCouponTitle();
    boolean that_present_couponTitle = true && that.isSetCouponTitle();
    if (this_present_couponTitle || that_present_couponTitle) {
      if (!(this_present_couponTitle && that_present_couponTitle))
        return false;
      if (!this.couponTitle.equals(that.couponTitle))
        return false;
    }

    boolean this_present_couponDesc = true && this.isSetCouponDesc();
    boolean that_present_couponDesc = true && that.isSetCouponDesc();
    if (this_present_couponDesc || that_present_couponDesc) {
      if (!(this_present_couponDesc && that_present_couponDesc))
        return false;
      if (!this.couponDesc.equals(that.couponDesc))
        return false;
    }

    if (this.count != that.count)
      return false;

    if (this.price != that.price)
      return false;

    if (this.buyPrice != that.buyPrice)
      return false;

    if (this.maxUseCount != that.maxUseCount)
      return false;

    if (this.availableNumInEarliestPay != that.availableNumInEarliestPay)
      return false;

    if (this.maxDeductibleAmount != that.maxDeductibleAmount)
      return false;

    if (this.costEffectiveNum != that.costEffectiveNum)
      return false;

    boolean this_present_notAvailableReason = true && this.isSetNotAvailableReason();
    boolean that_present_notAvailableReason = true && that.isSetNotAvailableReason();
    if (this_present_notAvailableReason || that_present_notAvailableReason) {
      if (!(this_present_notAvailableReason && that_present_notAvailableReason))
        return false;
      if (!this.notAvailableReason.equals(that.notAvailableReason))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same constant for every instance, so equal objects always share a hash code.
    // Hashed collections then rely entirely on equals to tell entries apart.
    return 0;
  }

  @Override
  public int compareTo(CouponVO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset field sorts before a set one, because Boolean false compares below true.
    lastComparison = Boolean.valueOf(isSetCouponPlatform()).compareTo(other.isSetCouponPlatform());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when this side is set. The presence check just above has already
    // returned if the two sides differ, so here both are set.
    if (isSetCouponPlatform()) {
      // Strings are compared in their natural lexicographic order.
      lastComparison = TBaseHelper.compareTo(this.couponPlatform, other.couponPlatform);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponType()).compareTo(other.isSetCouponType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponType()) {
      // Both sides are known to be set here, so the stored ints are compared numerically.
      lastComparison = TBaseHelper.compareTo(this.couponType, other.couponType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponBeginTime()).compareTo(other.isSetCouponBeginTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponBeginTime()) {
      lastComparison = TBaseHelper.compareTo(this.couponBeginTime, other.couponBeginTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponEndTime()).compareTo(other.isSetCouponEndTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponEndTime()) {
      lastComparison = TBaseHelper.compareTo(this.couponEndTime, other.couponEndTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponTitle()).compareTo(other.isSetCouponTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponTitle()) {
      lastComparison = TBaseHelper.compareTo(this.couponTitle, other.couponTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponDesc()).compareTo(other.isSetCouponDesc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponDesc()) {
      lastComparison = TBaseHelper.compareTo(this.couponDesc, other.couponDesc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCount()) {
      lastComparison = TBaseHelper.compareTo(this.count, other.count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice()) {
      lastComparison = TBaseHelper.compareTo(this.price, other.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuyPrice()).compareTo(other.isSetBuyPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuyPrice()) {
      lastComparison = TBaseHelper.compareTo(this.buyPrice, other.buyPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaxUseCount()).compareTo(other.isSetMaxUseCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxUseCount()) {
      lastComparison = TBaseHelper.compareTo(this.maxUseCount, other.maxUseCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAvailableNumInEarliestPay()).compareTo(other.isSetAvailableNumInEarliestPay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvailableNumInEarliestPay()) {
      lastComparison = TBaseHelper.compareTo(this.availableNumInEarliestPay, other.availableNumInEarliestPay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaxDeductibleAmount()).compareTo(other.isSetMaxDeductibleAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxDeductibleAmount()) {
      lastComparison = TBaseHelper.compareTo(this.maxDeductibleAmount, other.maxDeductibleAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCostEffectiveNum()).compareTo(other.isSetCostEffectiveNum());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCostEffectiveNum()) {
      lastComparison = TBaseHelper.compareTo(this.costEffectiveNum, other.costEffectiveNum);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNotAvailableReason()).compareTo(other.isSetNotAvailableReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotAvailableReason()) {
      lastComparison = TBaseHelper.compareTo(this.notAvailableReason, other.notAvailableReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Same lookup as findByThriftId, so an unknown id gives null.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Picks the reader by the protocol's scheme class and fills this instance in place. Fields
    // missing from the input keep their current values and bits, so call clear first when reusing
    // an instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Picks the writer the same way. The standard writer always emits primitives, while the tuple
    // writer emits only the fields whose presence bits are set.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all fourteen fields in id order whether or not they are set. For example, after clear
    // the text includes "count:0" and "couponPlatform:null".
    StringBuilder sb = new StringBuilder("CouponVO(");

    sb.append("couponPlatform:");
    if (this.couponPlatform == null) {
      sb.append("null");
    } else {
      sb.append(this.couponPlatform);
    }
    sb.append(", ");
    sb.append("couponType:");
    sb.append(this.couponType);
    sb.append(", ");
    sb.append("couponBeginTime:");
    sb.append(this.couponBeginTime);
    sb.append(", ");
    sb.append("couponEndTime:");
    sb.append(this.couponEndTime);
    sb.append(", ");
    sb.append("couponTitle:");
    if (this.couponTitle == null) {
      sb.append("null");
    } else {
      sb.append(this.couponTitle);
    }
    sb.append(", ");
    sb.append("couponDesc:");
    if (this.couponDesc == null) {
      sb.append("null");
    } else {
      sb.append(this.couponDesc);
    }
    sb.append(", ");
    sb.append("count:");
    sb.append(this.count);
    sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    sb.append(", ");
    sb.append("buyPrice:");
    sb.append(this.buyPrice);
    sb.append(", ");
    sb.append("maxUseCount:");
    sb.append(this.maxUseCount);
    sb.append(", ");
    sb.append("availableNumInEarliestPay:");
    sb.append(this.availableNumInEarliestPay);
    sb.append(", ");
    sb.append("maxDeductibleAmount:");
    sb.append(this.maxDeductibleAmount);
    sb.append(", ");
    sb.append("costEffectiveNum:");
    sb.append(this.costEffectiveNum);
    sb.append(", ");
    sb.append("notAvailableReason:");
    if (this.notAvailableReason == null) {
      sb.append("null");
    } else {
      sb.append(this.notAvailableReason);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, since no field is required. Both standard scheme methods call it, but the
   * tuple scheme does not, so a check added here would run on standard reads and writes only.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct through the compact protocol onto the object stream
   * instead of writing the fields one by one. Any TException is wrapped in IOException to fit the
   * serialization signature.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads back the compact encoding that writeObject produced, using this instance as the target.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run the field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Builds a new scheme object each time read or write asks for one. The scheme holds no state
   * between calls.
   */
  private static class CouponVOStandardSchemeFactory implements SchemeFactory {
    @Override
    public CouponVOStandardScheme getScheme() {
      return new CouponVOStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each value is preceded by its id and type. Fields may therefore arrive
   * in any order, and unknown ones can be skipped.
   */
  private static class CouponVOStandardScheme extends StandardScheme<CouponVO> {

    @Override
    public void read(TProtocol iprot, CouponVO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // The protocol returns a header of type STOP once the struct's fields are exhausted, which
        // ends the loop.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // COUPON_PLATFORM
            // A known id that arrives with an unexpected wire type is skipped rather than read, so
            // the field keeps its prior value and bit.
            if (schemeField.type == TType.STRING) {
              struct.couponPlatform = iprot.readString();
              struct.setCouponPlatformIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // COUPON_TYPE
            if (schemeField.type == TType.I32) {
              struct.couponType = iprot.readI32();
              struct.setCouponTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COUPON_BEGIN_TIME
            if (schemeField.type == TType.I64) {
              struct.couponBeginTime = iprot.readI64();
              struct.setCouponBeginTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COUPON_END_TIME
            if (schemeField.type == TType.I64) {
              struct.couponEndTime = iprot.readI64();
              struct.setCouponEndTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // COUPON_TITLE
            if (schemeField.type == TType.STRING) {
              struct.couponTitle = iprot.readString();
              struct.setCouponTitleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // COUPON_DESC
            if (schemeField.type == TType.STRING) {
              struct.couponDesc = iprot.readString();
              struct.setCouponDescIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // COUNT
            if (schemeField.type == TType.I32) {
              struct.count = iprot.readI32();
              struct.setCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // PRICE
            if (schemeField.type == TType.I64) {
              struct.price = iprot.readI64();
              struct.setPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // BUY_PRICE
            if (schemeField.type == TType.I64) {
              struct.buyPrice = iprot.readI64();
              struct.setBuyPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // MAX_USE_COUNT
            if (schemeField.type == TType.I32) {
              struct.maxUseCount = iprot.readI32();
              struct.setMaxUseCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // AVAILABLE_NUM_IN_EARLIEST_PAY
            if (schemeField.type == TType.I64) {
              struct.availableNumInEarliestPay = iprot.readI64();
              struct.setAvailableNumInEarliestPayIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // MAX_DEDUCTIBLE_AMOUNT
            if (schemeField.type == TType.I64) {
              struct.maxDeductibleAmount = iprot.readI64();
              struct.setMaxDeductibleAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // COST_EFFECTIVE_NUM
            if (schemeField.type == TType.I64) {
              struct.costEffectiveNum = iprot.readI64();
              struct.setCostEffectiveNumIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // NOT_AVAILABLE_REASON
            if (schemeField.type == TType.STRING) {
              struct.notAvailableReason = iprot.readString();
              struct.setNotAvailableReasonIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1..14 are skipped whole, so an extra field in the input does not break
          // decoding of the rest.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the field just handled, including skipped ones, so the protocol's field
        // bookkeeping stays balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is consumed. With the current empty validate it never throws.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, CouponVO struct) throws TException {
      // Checks before anything is written, so a failed check leaves the output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null string is left out entirely, so a reader sees it as absent.
      if (struct.couponPlatform != null) {
        oprot.writeFieldBegin(COUPON_PLATFORM_FIELD_DESC);
        oprot.writeString(struct.couponPlatform);
        oprot.writeFieldEnd();
      }
      // Primitives are written every time, even with the presence bit clear, so any reader marks
      // them set. For example, an instance after clear still sends couponType 0.
      oprot.writeFieldBegin(COUPON_TYPE_FIELD_DESC);
      oprot.writeI32(struct.couponType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COUPON_BEGIN_TIME_FIELD_DESC);
      oprot.writeI64(struct.couponBeginTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COUPON_END_TIME_FIELD_DESC);
      oprot.writeI64(struct.couponEndTime);
      oprot.writeFieldEnd();
      if (struct.couponTitle != null) {
        oprot.writeFieldBegin(COUPON_TITLE_FIELD_DESC);
        oprot.writeString(struct.couponTitle);
        oprot.writeFieldEnd();
      }
      if (struct.couponDesc != null) {
        oprot.writeFieldBegin(COUPON_DESC_FIELD_DESC);
        oprot.writeString(struct.couponDesc);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(COUNT_FIELD_DESC);
      oprot.writeI32(struct.count);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRICE_FIELD_DESC);
      oprot.writeI64(struct.price);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUY_PRICE_FIELD_DESC);
      oprot.writeI64(struct.buyPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MAX_USE_COUNT_FIELD_DESC);
      oprot.writeI32(struct.maxUseCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(AVAILABLE_NUM_IN_EARLIEST_PAY_FIELD_DESC);
      oprot.writeI64(struct.availableNumInEarliestPay);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MAX_DEDUCTIBLE_AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.maxDeductibleAmount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COST_EFFECTIVE_NUM_FIELD_DESC);
      oprot.writeI64(struct.costEffectiveNum);
      oprot.writeFieldEnd();
      if (struct.notAvailableReason != null) {
        oprot.writeFieldBegin(NOT_AVAILABLE_REASON_FIELD_DESC);
        oprot.writeString(struct.notAvailableReason);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field list that the standard reader loops over.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CouponVOTupleSchemeFactory implements SchemeFactory {
    @Override
    public CouponVOTupleScheme getScheme() {
      return new CouponVOTupleScheme();
    }
  }

  /**
   * Positional encoding: a 14-bit presence bitmap, followed only by the present values in id
   * order, with no field headers. Writer and reader must agree on bit positions and value order,
   * because nothing on the wire names a field.
   */
  private static class CouponVOTupleScheme extends TupleScheme<CouponVO> {

    @Override
    public void write(TProtocol prot, CouponVO struct) throws TException {
      // A protocol that reports the tuple scheme but is not a TTupleProtocol fails this cast with
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with id i+1. Unlike the standard writer, primitives are flagged
      // only when their presence bit is set.
      BitSet optionals = new BitSet();
      if (struct.isSetCouponPlatform()) {
        optionals.set(0);
      }
      if (struct.isSetCouponType()) {
        optionals.set(1);
      }
      if (struct.isSetCouponBeginTime()) {
        optionals.set(2);
      }
      if (struct.isSetCouponEndTime()) {
        optionals.set(3);
      }
      if (struct.isSetCouponTitle()) {
        optionals.set(4);
      }
      if (struct.isSetCouponDesc()) {
        optionals.set(5);
      }
      if (struct.isSetCount()) {
        optionals.set(6);
      }
      if (struct.isSetPrice()) {
        optionals.set(7);
      }
      if (struct.isSetBuyPrice()) {
        optionals.set(8);
      }
      if (struct.isSetMaxUseCount()) {
        optionals.set(9);
      }
      if (struct.isSetAvailableNumInEarliestPay()) {
        optionals.set(10);
      }
      if (struct.isSetMaxDeductibleAmount()) {
        optionals.set(11);
      }
      if (struct.isSetCostEffectiveNum()) {
        optionals.set(12);
      }
      if (struct.isSetNotAvailableReason()) {
        optionals.set(13);
      }
      // Example: with only couponPlatform and price set, bits 0 and 7 are written, followed by one
      // string and then one i64.
      oprot.writeBitSet(optionals, 14);
      // Values follow in the same order as the bits, and the reader depends on that order to know
      // which value is which.
      if (struct.isSetCouponPlatform()) {
        oprot.writeString(struct.couponPlatform);
      }
      if (struct.isSetCouponType()) {
        oprot.writeI32(struct.couponType);
      }
      if (struct.isSetCouponBeginTime()) {
        oprot.writeI64(struct.couponBeginTime);
      }
      if (struct.isSetCouponEndTime()) {
        oprot.writeI64(struct.couponEndTime);
      }
      if (struct.isSetCouponTitle()) {
        oprot.writeString(struct.couponTitle);
      }
      if (struct.isSetCouponDesc()) {
        oprot.writeString(struct.couponDesc);
      }
      if (struct.isSetCount()) {
        oprot.writeI32(struct.count);
      }
      if (struct.isSetPrice()) {
        oprot.writeI64(struct.price);
      }
      if (struct.isSetBuyPrice()) {
        oprot.writeI64(struct.buyPrice);
      }
      if (struct.isSetMaxUseCount()) {
        oprot.writeI32(struct.maxUseCount);
      }
      if (struct.isSetAvailableNumInEarliestPay()) {
        oprot.writeI64(struct.availableNumInEarliestPay);
      }
      if (struct.isSetMaxDeductibleAmount()) {
        oprot.writeI64(struct.maxDeductibleAmount);
      }
      if (struct.isSetCostEffectiveNum()) {
        oprot.writeI64(struct.costEffectiveNum);
      }
      if (struct.isSetNotAvailableReason()) {
        oprot.writeString(struct.notAvailableReason);
      }
    }

    @Override
    public void read(TProtocol prot, CouponVO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 14-bit bitmap, then only the flagged values in the writer's order.
      // Unflagged fields keep their current values and bits.
      BitSet incoming = iprot.readBitSet(14);
      if (incoming.get(0)) {
        struct.couponPlatform = iprot.readString();
        // Marks the field present. For a string this adds nothing, because the non-null value just
        // read already counts as present.
        struct.setCouponPlatformIsSet(true);
      }
      if (incoming.get(1)) {
        struct.couponType = iprot.readI32();
        // Sets the presence bit so the decoded int counts as assigned, even when it is 0.
        struct.setCouponTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.couponBeginTime = iprot.readI64();
        struct.setCouponBeginTimeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.couponEndTime = iprot.readI64();
        struct.setCouponEndTimeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.couponTitle = iprot.readString();
        struct.setCouponTitleIsSet(true);
      }
      if (incoming.get(5)) {
        struct.couponDesc = iprot.readString();
        struct.setCouponDescIsSet(true);
      }
      if (incoming.get(6)) {
        struct.count = iprot.readI32();
        struct.setCountIsSet(true);
      }
      if (incoming.get(7)) {
        struct.price = iprot.readI64();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(8)) {
        struct.buyPrice = iprot.readI64();
        struct.setBuyPriceIsSet(true);
      }
      if (incoming.get(9)) {
        struct.maxUseCount = iprot.readI32();
        struct.setMaxUseCountIsSet(true);
      }
      if (incoming.get(10)) {
        struct.availableNumInEarliestPay = iprot.readI64();
        struct.setAvailableNumInEarliestPayIsSet(true);
      }
      if (incoming.get(11)) {
        struct.maxDeductibleAmount = iprot.readI64();
        struct.setMaxDeductibleAmountIsSet(true);
      }
      if (incoming.get(12)) {
        struct.costEffectiveNum = iprot.readI64();
        struct.setCostEffectiveNumIsSet(true);
      }
      if (incoming.get(13)) {
        struct.notAvailableReason = iprot.readString();
        struct.setNotAvailableReasonIsSet(true);
      }
    }
  }

}

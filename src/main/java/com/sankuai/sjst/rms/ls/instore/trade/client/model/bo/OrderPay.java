package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo;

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

public class OrderPay implements Serializable, Cloneable, TBase<OrderPay, OrderPay._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderPay");

  private static final TField PAY_BALANCE_FIELD_DESC = new TField("payBalance", (byte)10, (short)1);
  private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte)10, (short)2);
  private static final TField PAYED_FIELD_DESC = new TField("payed", (byte)10, (short)3);
  private static final TField PAY_NO_FIELD_DESC = new TField("payNo", (byte)11, (short)4);
  private static final TField RELATED_PAY_NO_FIELD_DESC = new TField("relatedPayNo", (byte)11, (short)5);
  private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", (byte)8, (short)6);
  private static final TField COUPON_CODE_FIELD_DESC = new TField("couponCode", (byte)11, (short)7);
  private static final TField TRADE_NO_FIELD_DESC = new TField("tradeNo", (byte)11, (short)8);
  private static final TField PAY_DETAIL_TYPE_FIELD_DESC = new TField("payDetailType", (byte)8, (short)9);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderPayStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderPayTupleSchemeFactory());
  }

  public long payBalance;
  public long createdTime;
  public long payed;
  public String payNo;
  public String relatedPayNo;
  public int payType;
  public String couponCode;
  public String tradeNo;
  public int payDetailType;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PAY_BALANCE((short)1, "payBalance"),
    CREATED_TIME((short)2, "createdTime"),
    PAYED((short)3, "payed"),
    PAY_NO((short)4, "payNo"),
    RELATED_PAY_NO((short)5, "relatedPayNo"),
    PAY_TYPE((short)6, "payType"),
    COUPON_CODE((short)7, "couponCode"),
    TRADE_NO((short)8, "tradeNo"),
    PAY_DETAIL_TYPE((short)9, "payDetailType");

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
      switch(fieldId) {
        case 1: // PAY_BALANCE
          return PAY_BALANCE;
        case 2: // CREATED_TIME
          return CREATED_TIME;
        case 3: // PAYED
          return PAYED;
        case 4: // PAY_NO
          return PAY_NO;
        case 5: // RELATED_PAY_NO
          return RELATED_PAY_NO;
        case 6: // PAY_TYPE
          return PAY_TYPE;
        case 7: // COUPON_CODE
          return COUPON_CODE;
        case 8: // TRADE_NO
          return TRADE_NO;
        case 9: // PAY_DETAIL_TYPE
          return PAY_DETAIL_TYPE;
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
  private static final int __PAYBALANCE_ISSET_ID = 0;
  private static final int __CREATEDTIME_ISSET_ID = 1;
  private static final int __PAYED_ISSET_ID = 2;
  private static final int __PAYTYPE_ISSET_ID = 3;
  private static final int __PAYDETAILTYPE_ISSET_ID = 4;
  private BitSet __isset_bit_vector = new BitSet(5);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PAY_BALANCE, new FieldMetaData("payBalance", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PAY_NO, new FieldMetaData("payNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.RELATED_PAY_NO, new FieldMetaData("relatedPayNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.COUPON_CODE, new FieldMetaData("couponCode", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TRADE_NO, new FieldMetaData("tradeNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PAY_DETAIL_TYPE, new FieldMetaData("payDetailType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderPay.class, metaDataMap);
  }

  public OrderPay() {
  }

  public OrderPay(
    long payBalance,
    long createdTime,
    long payed,
    String payNo,
    String relatedPayNo,
    int payType,
    String couponCode,
    String tradeNo,
    int payDetailType)
  {
    this();
    this.payBalance = payBalance;
    setPayBalanceIsSet(true);
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.payed = payed;
    setPayedIsSet(true);
    this.payNo = payNo;
    this.relatedPayNo = relatedPayNo;
    this.payType = payType;
    setPayTypeIsSet(true);
    this.couponCode = couponCode;
    this.tradeNo = tradeNo;
    this.payDetailType = payDetailType;
    setPayDetailTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderPay(OrderPay other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.payBalance = other.payBalance;
    this.createdTime = other.createdTime;
    this.payed = other.payed;
    if (other.isSetPayNo()) {
      this.payNo = other.payNo;
    }
    if (other.isSetRelatedPayNo()) {
      this.relatedPayNo = other.relatedPayNo;
    }
    this.payType = other.payType;
    if (other.isSetCouponCode()) {
      this.couponCode = other.couponCode;
    }
    if (other.isSetTradeNo()) {
      this.tradeNo = other.tradeNo;
    }
    this.payDetailType = other.payDetailType;
  }

  public OrderPay deepCopy() {
    return new OrderPay(this);
  }

  public void clear() {
    setPayBalanceIsSet(false);
    this.payBalance = 0L;
    setCreatedTimeIsSet(false);
    this.createdTime = 0L;
    setPayedIsSet(false);
    this.payed = 0L;
    this.payNo = null;
    this.relatedPayNo = null;
    setPayTypeIsSet(false);
    this.payType = 0;
    this.couponCode = null;
    this.tradeNo = null;
    setPayDetailTypeIsSet(false);
    this.payDetailType = 0;
  }

  public long getPayBalance() {
    return this.payBalance;
  }

  public OrderPay setPayBalance(long payBalance) {
    this.payBalance = payBalance;
    setPayBalanceIsSet(true);
    return this;
  }

  public void unsetPayBalance() {
    __isset_bit_vector.clear(__PAYBALANCE_ISSET_ID);
  }

  /** Returns true if field payBalance is set (has been assigned a value) and false otherwise */
  public boolean isSetPayBalance() {
    return __isset_bit_vector.get(__PAYBALANCE_ISSET_ID);
  }

  public void setPayBalanceIsSet(boolean value) {
    __isset_bit_vector.set(__PAYBALANCE_ISSET_ID, value);
  }

  public long getCreatedTime() {
    return this.createdTime;
  }

  public OrderPay setCreatedTime(long createdTime) {
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    return this;
  }

  public void unsetCreatedTime() {
    __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
  }

  /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCreatedTime() {
    return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
  }

  public void setCreatedTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
  }

  public long getPayed() {
    return this.payed;
  }

  public OrderPay setPayed(long payed) {
    this.payed = payed;
    setPayedIsSet(true);
    return this;
  }

  public void unsetPayed() {
    __isset_bit_vector.clear(__PAYED_ISSET_ID);
  }

  /** Returns true if field payed is set (has been assigned a value) and false otherwise */
  public boolean isSetPayed() {
    return __isset_bit_vector.get(__PAYED_ISSET_ID);
  }

  public void setPayedIsSet(boolean value) {
    __isset_bit_vector.set(__PAYED_ISSET_ID, value);
  }

  public String getPayNo() {
    return this.payNo;
  }

  public OrderPay setPayNo(String payNo) {
    this.payNo = payNo;
    return this;
  }

  public void unsetPayNo() {
    this.payNo = null;
  }

  /** Returns true if field payNo is set (has been assigned a value) and false otherwise */
  public boolean isSetPayNo() {
    return this.payNo != null;
  }

  public void setPayNoIsSet(boolean value) {
    if (!value) {
      this.payNo = null;
    }
  }

  public String getRelatedPayNo() {
    return this.relatedPayNo;
  }

  public OrderPay setRelatedPayNo(String relatedPayNo) {
    this.relatedPayNo = relatedPayNo;
    return this;
  }

  public void unsetRelatedPayNo() {
    this.relatedPayNo = null;
  }

  /** Returns true if field relatedPayNo is set (has been assigned a value) and false otherwise */
  public boolean isSetRelatedPayNo() {
    return this.relatedPayNo != null;
  }

  public void setRelatedPayNoIsSet(boolean value) {
    if (!value) {
      this.relatedPayNo = null;
    }
  }

  public int getPayType() {
    return this.payType;
  }

  public OrderPay setPayType(int payType) {
    this.payType = payType;
    setPayTypeIsSet(true);
    return this;
  }

  public void unsetPayType() {
    __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
  }

  /** Returns true if field payType is set (has been assigned a value) and false otherwise */
  public boolean isSetPayType() {
    return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
  }

  public void setPayTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
  }

  public String getCouponCode() {
    return this.couponCode;
  }

  public OrderPay setCouponCode(String couponCode) {
    this.couponCode = couponCode;
    return this;
  }

  public void unsetCouponCode() {
    this.couponCode = null;
  }

  /** Returns true if field couponCode is set (has been assigned a value) and false otherwise */
  public boolean isSetCouponCode() {
    return this.couponCode != null;
  }

  public void setCouponCodeIsSet(boolean value) {
    if (!value) {
      this.couponCode = null;
    }
  }

  public String getTradeNo() {
    return this.tradeNo;
  }

  public OrderPay setTradeNo(String tradeNo) {
    this.tradeNo = tradeNo;
    return this;
  }

  public void unsetTradeNo() {
    this.tradeNo = null;
  }

  /** Returns true if field tradeNo is set (has been assigned a value) and false otherwise */
  public boolean isSetTradeNo() {
    return this.tradeNo != null;
  }

  public void setTradeNoIsSet(boolean value) {
    if (!value) {
      this.tradeNo = null;
    }
  }

  public int getPayDetailType() {
    return this.payDetailType;
  }

  public OrderPay setPayDetailType(int payDetailType) {
    this.payDetailType = payDetailType;
    setPayDetailTypeIsSet(true);
    return this;
  }

  public void unsetPayDetailType() {
    __isset_bit_vector.clear(__PAYDETAILTYPE_ISSET_ID);
  }

  /** Returns true if field payDetailType is set (has been assigned a value) and false otherwise */
  public boolean isSetPayDetailType() {
    return __isset_bit_vector.get(__PAYDETAILTYPE_ISSET_ID);
  }

  public void setPayDetailTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYDETAILTYPE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PAY_BALANCE:
      if (value == null) {
        unsetPayBalance();
      } else {
        setPayBalance((Long)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case PAYED:
      if (value == null) {
        unsetPayed();
      } else {
        setPayed((Long)value);
      }
      break;

    case PAY_NO:
      if (value == null) {
        unsetPayNo();
      } else {
        setPayNo((String)value);
      }
      break;

    case RELATED_PAY_NO:
      if (value == null) {
        unsetRelatedPayNo();
      } else {
        setRelatedPayNo((String)value);
      }
      break;

    case PAY_TYPE:
      if (value == null) {
        unsetPayType();
      } else {
        setPayType((Integer)value);
      }
      break;

    case COUPON_CODE:
      if (value == null) {
        unsetCouponCode();
      } else {
        setCouponCode((String)value);
      }
      break;

    case TRADE_NO:
      if (value == null) {
        unsetTradeNo();
      } else {
        setTradeNo((String)value);
      }
      break;

    case PAY_DETAIL_TYPE:
      if (value == null) {
        unsetPayDetailType();
      } else {
        setPayDetailType((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PAY_BALANCE:
      return Long.valueOf(getPayBalance());

    case CREATED_TIME:
      return Long.valueOf(getCreatedTime());

    case PAYED:
      return Long.valueOf(getPayed());

    case PAY_NO:
      return getPayNo();

    case RELATED_PAY_NO:
      return getRelatedPayNo();

    case PAY_TYPE:
      return Integer.valueOf(getPayType());

    case COUPON_CODE:
      return getCouponCode();

    case TRADE_NO:
      return getTradeNo();

    case PAY_DETAIL_TYPE:
      return Integer.valueOf(getPayDetailType());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PAY_BALANCE:
      return isSetPayBalance();
    case CREATED_TIME:
      return isSetCreatedTime();
    case PAYED:
      return isSetPayed();
    case PAY_NO:
      return isSetPayNo();
    case RELATED_PAY_NO:
      return isSetRelatedPayNo();
    case PAY_TYPE:
      return isSetPayType();
    case COUPON_CODE:
      return isSetCouponCode();
    case TRADE_NO:
      return isSetTradeNo();
    case PAY_DETAIL_TYPE:
      return isSetPayDetailType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderPay)
      return this.equals((OrderPay)that);
    return false;
  }

  public boolean equals(OrderPay that) {
    if (that == null)
      return false;

    boolean this_present_payBalance = true;
    boolean that_present_payBalance = true;
    if (this_present_payBalance || that_present_payBalance) {
      if (!(this_present_payBalance && that_present_payBalance))
        return false;
      if (this.payBalance != that.payBalance)
        return false;
    }

    boolean this_present_createdTime = true;
    boolean that_present_createdTime = true;
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
        return false;
    }

    boolean this_present_payed = true;
    boolean that_present_payed = true;
    if (this_present_payed || that_present_payed) {
      if (!(this_present_payed && that_present_payed))
        return false;
      if (this.payed != that.payed)
        return false;
    }

    boolean this_present_payNo = true && this.isSetPayNo();
    boolean that_present_payNo = true && that.isSetPayNo();
    if (this_present_payNo || that_present_payNo) {
      if (!(this_present_payNo && that_present_payNo))
        return false;
      if (!this.payNo.equals(that.payNo))
        return false;
    }

    boolean this_present_relatedPayNo = true && this.isSetRelatedPayNo();
    boolean that_present_relatedPayNo = true && that.isSetRelatedPayNo();
    if (this_present_relatedPayNo || that_present_relatedPayNo) {
      if (!(this_present_relatedPayNo && that_present_relatedPayNo))
        return false;
      if (!this.relatedPayNo.equals(that.relatedPayNo))
        return false;
    }

    boolean this_present_payType = true;
    boolean that_present_payType = true;
    if (this_present_payType || that_present_payType) {
      if (!(this_present_payType && that_present_payType))
        return false;
      if (this.payType != that.payType)
        return false;
    }

    boolean this_present_couponCode = true && this.isSetCouponCode();
    boolean that_present_couponCode = true && that.isSetCouponCode();
    if (this_present_couponCode || that_present_couponCode) {
      if (!(this_present_couponCode && that_present_couponCode))
        return false;
      if (!this.couponCode.equals(that.couponCode))
        return false;
    }

    boolean this_present_tradeNo = true && this.isSetTradeNo();
    boolean that_present_tradeNo = true && that.isSetTradeNo();
    if (this_present_tradeNo || that_present_tradeNo) {
      if (!(this_present_tradeNo && that_present_tradeNo))
        return false;
      if (!this.tradeNo.equals(that.tradeNo))
        return false;
    }

    boolean this_present_payDetailType = true;
    boolean that_present_payDetailType = true;
    if (this_present_payDetailType || that_present_payDetailType) {
      if (!(this_present_payDetailType && that_present_payDetailType))
        return false;
      if (this.payDetailType != that.payDetailType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderPay other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderPay typedOther = (OrderPay)other;

    lastComparison = Boolean.valueOf(isSetPayBalance()).compareTo(typedOther.isSetPayBalance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayBalance()) {
      lastComparison = TBaseHelper.a(this.payBalance, typedOther.payBalance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = TBaseHelper.a(this.createdTime, typedOther.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayed()).compareTo(typedOther.isSetPayed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayed()) {
      lastComparison = TBaseHelper.a(this.payed, typedOther.payed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayNo()).compareTo(typedOther.isSetPayNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayNo()) {
      lastComparison = TBaseHelper.a(this.payNo, typedOther.payNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelatedPayNo()).compareTo(typedOther.isSetRelatedPayNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelatedPayNo()) {
      lastComparison = TBaseHelper.a(this.relatedPayNo, typedOther.relatedPayNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayType()).compareTo(typedOther.isSetPayType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayType()) {
      lastComparison = TBaseHelper.a(this.payType, typedOther.payType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponCode()).compareTo(typedOther.isSetCouponCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponCode()) {
      lastComparison = TBaseHelper.a(this.couponCode, typedOther.couponCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(typedOther.isSetTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeNo()) {
      lastComparison = TBaseHelper.a(this.tradeNo, typedOther.tradeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayDetailType()).compareTo(typedOther.isSetPayDetailType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayDetailType()) {
      lastComparison = TBaseHelper.a(this.payDetailType, typedOther.payDetailType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.F()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.F()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderPay(");
    boolean first = true;

    sb.append("payBalance:");
    sb.append(this.payBalance);
    first = false;
    if (!first) sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payed:");
    sb.append(this.payed);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payNo:");
    if (this.payNo == null) {
      sb.append("null");
    } else {
      sb.append(this.payNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("relatedPayNo:");
    if (this.relatedPayNo == null) {
      sb.append("null");
    } else {
      sb.append(this.relatedPayNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("payType:");
    sb.append(this.payType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("couponCode:");
    if (this.couponCode == null) {
      sb.append("null");
    } else {
      sb.append(this.couponCode);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("tradeNo:");
    if (this.tradeNo == null) {
      sb.append("null");
    } else {
      sb.append(this.tradeNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("payDetailType:");
    sb.append(this.payDetailType);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OrderPayStandardSchemeFactory implements SchemeFactory {
    public OrderPayStandardScheme getScheme() {
      return new OrderPayStandardScheme();
    }
  }

  private static class OrderPayStandardScheme extends StandardScheme<OrderPay> {

    public void read(TProtocol iprot, OrderPay struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // PAY_BALANCE
            if (schemeField.b == TType.I64) {
              struct.payBalance = iprot.x();
              struct.setPayBalanceIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // CREATED_TIME
            if (schemeField.b == TType.I64) {
              struct.createdTime = iprot.x();
              struct.setCreatedTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // PAYED
            if (schemeField.b == TType.I64) {
              struct.payed = iprot.x();
              struct.setPayedIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // PAY_NO
            if (schemeField.b == TType.STRING) {
              struct.payNo = iprot.z();
              struct.setPayNoIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // RELATED_PAY_NO
            if (schemeField.b == TType.STRING) {
              struct.relatedPayNo = iprot.z();
              struct.setRelatedPayNoIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 6: // PAY_TYPE
            if (schemeField.b == TType.I32) {
              struct.payType = iprot.w();
              struct.setPayTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 7: // COUPON_CODE
            if (schemeField.b == TType.STRING) {
              struct.couponCode = iprot.z();
              struct.setCouponCodeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 8: // TRADE_NO
            if (schemeField.b == TType.STRING) {
              struct.tradeNo = iprot.z();
              struct.setTradeNoIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 9: // PAY_DETAIL_TYPE
            if (schemeField.b == TType.I32) {
              struct.payDetailType = iprot.w();
              struct.setPayDetailTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          default:
            TProtocolUtil.a(iprot, schemeField.b);
        }
        iprot.m();
      }
      iprot.k();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, OrderPay struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      oprot.a(PAY_BALANCE_FIELD_DESC);
      oprot.a(struct.payBalance);
      oprot.d();
      oprot.a(CREATED_TIME_FIELD_DESC);
      oprot.a(struct.createdTime);
      oprot.d();
      oprot.a(PAYED_FIELD_DESC);
      oprot.a(struct.payed);
      oprot.d();
      if (struct.payNo != null) {
        oprot.a(PAY_NO_FIELD_DESC);
        oprot.a(struct.payNo);
        oprot.d();
      }
      if (struct.relatedPayNo != null) {
        oprot.a(RELATED_PAY_NO_FIELD_DESC);
        oprot.a(struct.relatedPayNo);
        oprot.d();
      }
      oprot.a(PAY_TYPE_FIELD_DESC);
      oprot.a(struct.payType);
      oprot.d();
      if (struct.couponCode != null) {
        oprot.a(COUPON_CODE_FIELD_DESC);
        oprot.a(struct.couponCode);
        oprot.d();
      }
      if (struct.tradeNo != null) {
        oprot.a(TRADE_NO_FIELD_DESC);
        oprot.a(struct.tradeNo);
        oprot.d();
      }
      oprot.a(PAY_DETAIL_TYPE_FIELD_DESC);
      oprot.a(struct.payDetailType);
      oprot.d();
      oprot.e();
      oprot.c();
    }

  }

  private static class OrderPayTupleSchemeFactory implements SchemeFactory {
    public OrderPayTupleScheme getScheme() {
      return new OrderPayTupleScheme();
    }
  }

  private static class OrderPayTupleScheme extends TupleScheme<OrderPay> {

    @Override
    public void write(TProtocol prot, OrderPay struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPayBalance()) {
        optionals.set(0);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(1);
      }
      if (struct.isSetPayed()) {
        optionals.set(2);
      }
      if (struct.isSetPayNo()) {
        optionals.set(3);
      }
      if (struct.isSetRelatedPayNo()) {
        optionals.set(4);
      }
      if (struct.isSetPayType()) {
        optionals.set(5);
      }
      if (struct.isSetCouponCode()) {
        optionals.set(6);
      }
      if (struct.isSetTradeNo()) {
        optionals.set(7);
      }
      if (struct.isSetPayDetailType()) {
        optionals.set(8);
      }
      oprot.a(optionals, 9);
      if (struct.isSetPayBalance()) {
        oprot.a(struct.payBalance);
      }
      if (struct.isSetCreatedTime()) {
        oprot.a(struct.createdTime);
      }
      if (struct.isSetPayed()) {
        oprot.a(struct.payed);
      }
      if (struct.isSetPayNo()) {
        oprot.a(struct.payNo);
      }
      if (struct.isSetRelatedPayNo()) {
        oprot.a(struct.relatedPayNo);
      }
      if (struct.isSetPayType()) {
        oprot.a(struct.payType);
      }
      if (struct.isSetCouponCode()) {
        oprot.a(struct.couponCode);
      }
      if (struct.isSetTradeNo()) {
        oprot.a(struct.tradeNo);
      }
      if (struct.isSetPayDetailType()) {
        oprot.a(struct.payDetailType);
      }
    }

    @Override
    public void read(TProtocol prot, OrderPay struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(9);
      if (incoming.get(0)) {
        struct.payBalance = iprot.x();
        struct.setPayBalanceIsSet(true);
      }
      if (incoming.get(1)) {
        struct.createdTime = iprot.x();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.payed = iprot.x();
        struct.setPayedIsSet(true);
      }
      if (incoming.get(3)) {
        struct.payNo = iprot.z();
        struct.setPayNoIsSet(true);
      }
      if (incoming.get(4)) {
        struct.relatedPayNo = iprot.z();
        struct.setRelatedPayNoIsSet(true);
      }
      if (incoming.get(5)) {
        struct.payType = iprot.w();
        struct.setPayTypeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.couponCode = iprot.z();
        struct.setCouponCodeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.tradeNo = iprot.z();
        struct.setTradeNoIsSet(true);
      }
      if (incoming.get(8)) {
        struct.payDetailType = iprot.w();
        struct.setPayDetailTypeIsSet(true);
      }
    }
  }

}

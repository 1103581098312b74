/*
 * Holds optional income statistics for the rota package: 32-bit counts and flags, 64-bit amounts,
 * and an optional list of IncomeItemTO entries, all read and written through Apache Thrift
 * protocols. Each primitive value is paired with one bit in __isset_bit_vector, while the pay list
 * counts as present whenever it is non-null. Setters, unsetters, clear, equals, compareTo,
 * toString and both wire formats all go by that presence rather than by the raw value. read and
 * write pick a scheme from the static schemes map by the protocol's scheme class. The standard
 * scheme tags each field with its id and type; the tuple scheme writes a 15-bit presence mask
 * followed by bare values in field-id order. Java serialization is routed through the same write
 * and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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
import org.apache.thrift.TFieldRequirementType;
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class IncomeStatsTO implements Serializable, Cloneable, TBase<IncomeStatsTO, IncomeStatsTO._Fields> {
  /**
   * Struct name handed to writeStructBegin by the standard scheme; the reader never checks it, so
   * renaming it does not change how incoming bytes are matched to fields.
   */
  private static final TStruct STRUCT_DESC = new TStruct("IncomeStatsTO");

  /**
   * Each descriptor carries the field name, wire type and id that the standard scheme writes
   * before the value; the ids must agree with the case labels in the standard reader and in
   * _Fields.findByThriftId, or written fields will be skipped on the way back in.
   */
  private static final TField PAY_COUNT_FIELD_DESC = new TField("payCount", TType.I32, (short)1);
  private static final TField INCOME_TOTAL_AMOUNT_FIELD_DESC = new TField("incomeTotalAmount", TType.I64, (short)2);
  private static final TField ORDER_INCOME_AMOUNT_FIELD_DESC = new TField("orderIncomeAmount", TType.I64, (short)3);
  private static final TField VIP_INCOME_AMOUNT_FIELD_DESC = new TField("vipIncomeAmount", TType.I64, (short)4);
  private static final TField DEBTOR_INCOME_AMOUNT_FIELD_DESC = new TField("debtorIncomeAmount", TType.I64, (short)5);
  private static final TField DEPOSIT_INCOME_AMOUNT_FIELD_DESC = new TField("depositIncomeAmount", TType.I64, (short)6);
  /**
   * Only the outer type LIST is declared here; the element type STRUCT and the element count are
   * supplied when the list header is written.
   */
  private static final TField PAY_FIELD_DESC = new TField("pay", TType.LIST, (short)7);
  private static final TField CASH_INCOME_AMOUNT_FIELD_DESC = new TField("cashIncomeAmount", TType.I64, (short)8);
  private static final TField USE_NEW_PAY_METHOD_FIELD_DESC = new TField("useNewPayMethod", TType.I32, (short)9);
  private static final TField GIFT_CARD_INCOME_AMOUNT_FIELD_DESC = new TField("giftCardIncomeAmount", TType.I64, (short)10);
  private static final TField HAS_GIFT_CARD_INFO_FLAG_FIELD_DESC = new TField("hasGiftCardInfoFlag", TType.I32, (short)11);
  private static final TField TOTAL_FIELD_DESC = new TField("total", TType.I64, (short)12);
  private static final TField TOOK_BIG_AMOUNT_FIELD_DESC = new TField("tookBigAmount", TType.I64, (short)13);
  private static final TField REFUND_PAY_COUNT_FIELD_DESC = new TField("refundPayCount", TType.I32, (short)14);
  private static final TField REFUND_INCOME_TOTAL_AMOUNT_FIELD_DESC = new TField("refundIncomeTotalAmount", TType.I64, (short)15);

  /**
   * Keyed by the class that TProtocol.getScheme() reports, so read and write can pick the standard
   * or tuple encoding for whatever protocol they are given; it is filled once in the static block
   * below and never changed afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new IncomeStatsTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new IncomeStatsTOTupleSchemeFactory());
  }


  /**
   * number of pay
   */
  public int payCount; // optional

  /**
   * amount of income
   */
  public long incomeTotalAmount; // optional

  /**
   * 订单金额
   */
  public long orderIncomeAmount; // optional

  /**
   * Wire id 4, type I64, presence kept in bit 3 of __isset_bit_vector; as with every primitive
   * here, a zero value can mean either an explicit zero or a field that was never set, so check
   * isSetVipIncomeAmount before trusting it.
   */
  public long vipIncomeAmount; // optional

  /**
   * Wire id 5, type I64, presence bit 4.
   */
  public long debtorIncomeAmount; // optional

  /**
   * Wire id 6, type I64, presence bit 5.
   */
  public long depositIncomeAmount; // optional

  /**
   * The only field with no presence bit: null means unset and any non-null list, including an
   * empty one, means set, so an empty list is still written to the wire as a zero-element list.
   */
  public List<IncomeItemTO> pay; // optional

  /**
   * Wire id 8, type I64, but presence bit 6, because pay takes no bit and every later field's bit
   * index is one less than its id minus one.
   */
  public long cashIncomeAmount; // optional

  /**
   * Wire id 9, type I32, presence bit 7; an int like the other counts and flags, so no overflow
   * checks apply on set or read.
   */
  public int useNewPayMethod; // optional

  /**
   * Wire id 10, type I64, presence bit 8.
   */
  public long giftCardIncomeAmount; // optional

  /**
   * Wire id 11, type I32, presence bit 9.
   */
  public int hasGiftCardInfoFlag; // optional

  /**
   * Wire id 12, type I64, presence bit 10; nothing in this class computes it from the other
   * amounts, so it holds whatever the caller or the wire supplied.
   */
  public long total; // optional

  /**
   * Wire id 13, type I64, presence bit 11.
   */
  public long tookBigAmount; // optional

  /**
   * Wire id 14, type I32, presence bit 12.
   */
  public int refundPayCount; // optional

  /**
   * Wire id 15, type I64, presence bit 13, the highest bit the 14-bit vector uses.
   */
  public long refundIncomeTotalAmount; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant binds a wire id to the field's name; ids run 1 to 15 without gaps and in
     * declaration order, which is also the order equals, compareTo, toString and both schemes walk
     * the fields.
     */
    PAY_COUNT((short)1, "payCount"),
    INCOME_TOTAL_AMOUNT((short)2, "incomeTotalAmount"),
    ORDER_INCOME_AMOUNT((short)3, "orderIncomeAmount"),
    VIP_INCOME_AMOUNT((short)4, "vipIncomeAmount"),
    DEBTOR_INCOME_AMOUNT((short)5, "debtorIncomeAmount"),
    DEPOSIT_INCOME_AMOUNT((short)6, "depositIncomeAmount"),
    PAY((short)7, "pay"),
    CASH_INCOME_AMOUNT((short)8, "cashIncomeAmount"),
    USE_NEW_PAY_METHOD((short)9, "useNewPayMethod"),
    GIFT_CARD_INCOME_AMOUNT((short)10, "giftCardIncomeAmount"),
    HAS_GIFT_CARD_INFO_FLAG((short)11, "hasGiftCardInfoFlag"),
    TOTAL((short)12, "total"),
    TOOK_BIG_AMOUNT((short)13, "tookBigAmount"),
    REFUND_PAY_COUNT((short)14, "refundPayCount"),
    REFUND_INCOME_TOTAL_AMOUNT((short)15, "refundIncomeTotalAmount");

    /**
     * Name-to-constant index built once when the enum class loads; lookup is exact and
     * case-sensitive, so "payCount" finds PAY_COUNT while "PayCount" returns null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf yields the constants in declaration order; the names are all distinct, so no
      // entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Plain switch from wire id to constant: for example 7 gives PAY and 12 gives TOTAL, while
      // 0, 16 or any negative id falls to default and returns null.
      switch(fieldId) {
        case 1: // PAY_COUNT
          return PAY_COUNT;
        case 2: // INCOME_TOTAL_AMOUNT
          return INCOME_TOTAL_AMOUNT;
        case 3: // ORDER_INCOME_AMOUNT
          return ORDER_INCOME_AMOUNT;
        case 4: // VIP_INCOME_AMOUNT
          return VIP_INCOME_AMOUNT;
        case 5: // DEBTOR_INCOME_AMOUNT
          return DEBTOR_INCOME_AMOUNT;
        case 6: // DEPOSIT_INCOME_AMOUNT
          return DEPOSIT_INCOME_AMOUNT;
        case 7: // PAY
          return PAY;
        case 8: // CASH_INCOME_AMOUNT
          return CASH_INCOME_AMOUNT;
        case 9: // USE_NEW_PAY_METHOD
          return USE_NEW_PAY_METHOD;
        case 10: // GIFT_CARD_INCOME_AMOUNT
          return GIFT_CARD_INCOME_AMOUNT;
        case 11: // HAS_GIFT_CARD_INFO_FLAG
          return HAS_GIFT_CARD_INFO_FLAG;
        case 12: // TOTAL
          return TOTAL;
        case 13: // TOOK_BIG_AMOUNT
          return TOOK_BIG_AMOUNT;
        case 14: // REFUND_PAY_COUNT
          return REFUND_PAY_COUNT;
        case 15: // REFUND_INCOME_TOTAL_AMOUNT
          return REFUND_INCOME_TOTAL_AMOUNT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the null-returning lookup so callers that need a valid field get an
      // IllegalArgumentException naming the bad id, e.g. "Field 16 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // HashMap accepts a null key, so findByName(null) returns null instead of throwing.
      return byName.get(name);
    }

    /**
     * Immutable per-constant data fixed by the constructor; getThriftFieldId and getFieldName
     * return these as they stand.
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
  private static final int __PAYCOUNT_ISSET_ID = 0;
  /**
   * Bit indexes for the 14 primitive fields; pay has none, so from cashIncomeAmount onward the
   * index is the field id minus two, e.g. total has id 12 but bit 10.
   */
  private static final int __INCOMETOTALAMOUNT_ISSET_ID = 1;
  private static final int __ORDERINCOMEAMOUNT_ISSET_ID = 2;
  private static final int __VIPINCOMEAMOUNT_ISSET_ID = 3;
  private static final int __DEBTORINCOMEAMOUNT_ISSET_ID = 4;
  private static final int __DEPOSITINCOMEAMOUNT_ISSET_ID = 5;
  private static final int __CASHINCOMEAMOUNT_ISSET_ID = 6;
  private static final int __USENEWPAYMETHOD_ISSET_ID = 7;
  private static final int __GIFTCARDINCOMEAMOUNT_ISSET_ID = 8;
  private static final int __HASGIFTCARDINFOFLAG_ISSET_ID = 9;
  private static final int __TOTAL_ISSET_ID = 10;
  private static final int __TOOKBIGAMOUNT_ISSET_ID = 11;
  private static final int __REFUNDPAYCOUNT_ISSET_ID = 12;
  private static final int __REFUNDINCOMETOTALAMOUNT_ISSET_ID = 13;
  /**
   * Starts with every bit clear, so a new instance reports all fields unset; the size is only an
   * initial capacity and the BitSet grows if a higher bit is ever set.
   */
  private BitSet __isset_bit_vector = new BitSet(14);
  private _Fields optionals[] = {_Fields.PAY_COUNT,_Fields.INCOME_TOTAL_AMOUNT,_Fields.ORDER_INCOME_AMOUNT,_Fields.VIP_INCOME_AMOUNT,_Fields.DEBTOR_INCOME_AMOUNT,_Fields.DEPOSIT_INCOME_AMOUNT,_Fields.PAY,_Fields.CASH_INCOME_AMOUNT,_Fields.USE_NEW_PAY_METHOD,_Fields.GIFT_CARD_INCOME_AMOUNT,_Fields.HAS_GIFT_CARD_INFO_FLAG,_Fields.TOTAL,_Fields.TOOK_BIG_AMOUNT,_Fields.REFUND_PAY_COUNT,_Fields.REFUND_INCOME_TOTAL_AMOUNT};
  /**
   * Per-field requirement and type description, unmodifiable once the static block finishes; every
   * entry is OPTIONAL, which is why validate has nothing to enforce.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in enum declaration order, so iterating metaDataMap visits fields in
    // wire-id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PAY_COUNT, new FieldMetaData("payCount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.INCOME_TOTAL_AMOUNT, new FieldMetaData("incomeTotalAmount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ORDER_INCOME_AMOUNT, new FieldMetaData("orderIncomeAmount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.VIP_INCOME_AMOUNT, new FieldMetaData("vipIncomeAmount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DEBTOR_INCOME_AMOUNT, new FieldMetaData("debtorIncomeAmount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DEPOSIT_INCOME_AMOUNT, new FieldMetaData("depositIncomeAmount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    // Describes pay as a list whose elements are IncomeItemTO structs, so metadata consumers can
    // recurse into the element type.
    tmpMap.put(_Fields.PAY, new FieldMetaData("pay", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, IncomeItemTO.class))));
    tmpMap.put(_Fields.CASH_INCOME_AMOUNT, new FieldMetaData("cashIncomeAmount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.USE_NEW_PAY_METHOD, new FieldMetaData("useNewPayMethod", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.GIFT_CARD_INCOME_AMOUNT, new FieldMetaData("giftCardIncomeAmount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.HAS_GIFT_CARD_INFO_FLAG, new FieldMetaData("hasGiftCardInfoFlag", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TOTAL, new FieldMetaData("total", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TOOK_BIG_AMOUNT, new FieldMetaData("tookBigAmount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.REFUND_PAY_COUNT, new FieldMetaData("refundPayCount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.REFUND_INCOME_TOTAL_AMOUNT, new FieldMetaData("refundIncomeTotalAmount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    // Wrapping before publishing stops later writes through metaDataMap, and registering with
    // FieldMetaData lets library code fetch this map by IncomeStatsTO.class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(IncomeStatsTO.class, metaDataMap);
  }

  /**
   * Leaves every primitive at 0, pay null and every presence bit clear, so writing a fresh
   * instance produces an empty struct.
   */
  public IncomeStatsTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public IncomeStatsTO(IncomeStatsTO other) {
    // Presence bits are copied first so the new instance reports exactly the fields other reports;
    // clearing before the OR makes the result equal to other's bits rather than a union.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not their bit is set, so a value hidden by an unset
    // bit carries over to the copy unchanged.
    this.payCount = other.payCount;
    this.incomeTotalAmount = other.incomeTotalAmount;
    this.orderIncomeAmount = other.orderIncomeAmount;
    this.vipIncomeAmount = other.vipIncomeAmount;
    this.debtorIncomeAmount = other.debtorIncomeAmount;
    this.depositIncomeAmount = other.depositIncomeAmount;
    // The list is rebuilt rather than shared: a new ArrayList is filled with one new IncomeItemTO
    // per element built from the source element, so adding to or removing from either list leaves
    // the other alone.
    if (other.isSetPay()) {
      List<IncomeItemTO> payCopy = new ArrayList<IncomeItemTO>();
      for (IncomeItemTO other_element : other.pay) {
        payCopy.add(new IncomeItemTO(other_element));
      }
      this.pay = payCopy;
    }
    this.cashIncomeAmount = other.cashIncomeAmount;
    this.useNewPayMethod = other.useNewPayMethod;
    this.giftCardIncomeAmount = other.giftCardIncomeAmount;
    this.hasGiftCardInfoFlag = other.hasGiftCardInfoFlag;
    this.total = other.total;
    this.tookBigAmount = other.tookBigAmount;
    this.refundPayCount = other.refundPayCount;
    this.refundIncomeTotalAmount = other.refundIncomeTotalAmount;
  }

  @Override
  public IncomeStatsTO deepCopy() {
    // Delegates to the copy constructor, so deepCopy and new IncomeStatsTO(x) produce the same
    // result.
    return new IncomeStatsTO(this);
  }

  @Override
  public void clear() {
    // Clears each bit and zeros its value together, so after clear both isSet checks and raw reads
    // agree that nothing is present; pay goes back to null, which is its unset state.
    setPayCountIsSet(false);
    this.payCount = 0;
    setIncomeTotalAmountIsSet(false);
    this.incomeTotalAmount = 0;
    setOrderIncomeAmountIsSet(false);
    this.orderIncomeAmount = 0;
    setVipIncomeAmountIsSet(false);
    this.vipIncomeAmount = 0;
    setDebtorIncomeAmountIsSet(false);
    this.debtorIncomeAmount = 0;
    setDepositIncomeAmountIsSet(false);
    this.depositIncomeAmount = 0;
    this.pay = null;
    setCashIncomeAmountIsSet(false);
    this.cashIncomeAmount = 0;
    setUseNewPayMethodIsSet(false);
    this.useNewPayMethod = 0;
    setGiftCardIncomeAmountIsSet(false);
    this.giftCardIncomeAmount = 0;
    setHasGiftCardInfoFlagIsSet(false);
    this.hasGiftCardInfoFlag = 0;
    setTotalIsSet(false);
    this.total = 0;
    setTookBigAmountIsSet(false);
    this.tookBigAmount = 0;
    setRefundPayCountIsSet(false);
    this.refundPayCount = 0;
    setRefundIncomeTotalAmountIsSet(false);
    this.refundIncomeTotalAmount = 0;
  }

  /**
   * number of pay
   */
  public int getPayCount() {
    // Returns the stored value even when the field is unset, e.g. 0 on a new instance or a
    // leftover value after unsetPayCount.
    return this.payCount;
  }

  /**
   * number of pay
   */
  public IncomeStatsTO setPayCount(int payCount) {
    // Stores the value and then marks it present; returning this allows chaining such as new
    // IncomeStatsTO().setPayCount(2).setTotal(500).
    this.payCount = payCount;
    setPayCountIsSet(true);
    return this;
  }

  public void unsetPayCount() {
    // Only the presence bit is cleared; payCount keeps its value, so getPayCount still returns it
    // while equals, compareTo, toString and both writers skip it.
    __isset_bit_vector.clear(__PAYCOUNT_ISSET_ID);
  }

  /** Returns true if field payCount is set (has been assigned a value) and false otherwise */
  public boolean isSetPayCount() {
    return __isset_bit_vector.get(__PAYCOUNT_ISSET_ID);
  }

  public void setPayCountIsSet(boolean value) {
    // Changes presence without touching the value; the scheme readers rely on this after assigning
    // payCount directly, and setting it true on a fresh instance makes 0 count as a real value.
    __isset_bit_vector.set(__PAYCOUNT_ISSET_ID, value);
  }

  /**
   * amount of income
   */
  public long getIncomeTotalAmount() {
    return this.incomeTotalAmount;
  }

  /**
   * amount of income
   */
  public IncomeStatsTO setIncomeTotalAmount(long incomeTotalAmount) {
    // Same pattern as the other setters: assign first, then set bit 1, so a caller that reads
    // isSetIncomeTotalAmount afterwards sees true.
    this.incomeTotalAmount = incomeTotalAmount;
    setIncomeTotalAmountIsSet(true);
    return this;
  }

  public void unsetIncomeTotalAmount() {
    __isset_bit_vector.clear(__INCOMETOTALAMOUNT_ISSET_ID);
  }

  /** Returns true if field incomeTotalAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetIncomeTotalAmount() {
    return __isset_bit_vector.get(__INCOMETOTALAMOUNT_ISSET_ID);
  }

  public void setIncomeTotalAmountIsSet(boolean value) {
    __isset_bit_vector.set(__INCOMETOTALAMOUNT_ISSET_ID, value);
  }

  /**
   * 订单金额
   */
  public long getOrderIncomeAmount() {
    return this.orderIncomeAmount;
  }

  /**
   * 订单金额
   */
  public IncomeStatsTO setOrderIncomeAmount(long orderIncomeAmount) {
    // Stores the value and sets bit 2; any long is accepted, including negatives.
    this.orderIncomeAmount = orderIncomeAmount;
    setOrderIncomeAmountIsSet(true);
    return this;
  }

  public void unsetOrderIncomeAmount() {
    __isset_bit_vector.clear(__ORDERINCOMEAMOUNT_ISSET_ID);
  }

  /** Returns true if field orderIncomeAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderIncomeAmount() {
    return __isset_bit_vector.get(__ORDERINCOMEAMOUNT_ISSET_ID);
  }

  public void setOrderIncomeAmountIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERINCOMEAMOUNT_ISSET_ID, value);
  }

  public long getVipIncomeAmount() {
    return this.vipIncomeAmount;
  }

  public IncomeStatsTO setVipIncomeAmount(long vipIncomeAmount) {
    // Stores the value and sets bit 3, returning this for chaining.
    this.vipIncomeAmount = vipIncomeAmount;
    setVipIncomeAmountIsSet(true);
    return this;
  }

  public void unsetVipIncomeAmount() {
    __isset_bit_vector.clear(__VIPINCOMEAMOUNT_ISSET_ID);
  }

  /** Returns true if field vipIncomeAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetVipIncomeAmount() {
    return __isset_bit_vector.get(__VIPINCOMEAMOUNT_ISSET_ID);
  }

  public void setVipIncomeAmountIsSet(boolean value) {
    __isset_bit_vector.set(__VIPINCOMEAMOUNT_ISSET_ID, value);
  }

  public long getDebtorIncomeAmount() {
    return this.debtorIncomeAmount;
  }

  public IncomeStatsTO setDebtorIncomeAmount(long debtorIncomeAmount) {
    this.debtorIncomeAmount = debtorIncomeAmount;
    setDebtorIncomeAmountIsSet(true);
    return this;
  }

  public void unsetDebtorIncomeAmount() {
    __isset_bit_vector.clear(__DEBTORINCOMEAMOUNT_ISSET_ID);
  }

  /** Returns true if field debtorIncomeAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetDebtorIncomeAmount() {
    return __isset_bit_vector.get(__DEBTORINCOMEAMOUNT_ISSET_ID);
  }

  public void setDebtorIncomeAmountIsSet(boolean value) {
    __isset_bit_vector.set(__DEBTORINCOMEAMOUNT_ISSET_ID, value);
  }

  public long getDepositIncomeAmount() {
    return this.depositIncomeAmount;
  }

  public IncomeStatsTO setDepositIncomeAmount(long depositIncomeAmount) {
    this.depositIncomeAmount = depositIncomeAmount;
    setDepositIncomeAmountIsSet(true);
    return this;
  }

  public void unsetDepositIncomeAmount() {
    __isset_bit_vector.clear(__DEPOSITINCOMEAMOUNT_ISSET_ID);
  }

  /** Returns true if field depositIncomeAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetDepositIncomeAmount() {
    return __isset_bit_vector.get(__DEPOSITINCOMEAMOUNT_ISSET_ID);
  }

  public void setDepositIncomeAmountIsSet(boolean value) {
    __isset_bit_vector.set(__DEPOSITINCOMEAMOUNT_ISSET_ID, value);
  }

  public int getPaySize() {
    // Returns 0 both for an unset pay and for an empty list, so use isSetPay when the difference
    // matters.
    return (this.pay == null) ? 0 : this.pay.size();
  }

  public Iterator<IncomeItemTO> getPayIterator() {
    // Returns null rather than an empty iterator when pay is unset, so callers iterating without a
    // check must test isSetPay first.
    return (this.pay == null) ? null : this.pay.iterator();
  }

  public void addToPay(IncomeItemTO elem) {
    // Creates the list on first use, which also flips pay from unset to set; the element is
    // appended as given, and ArrayList accepts null.
    if (this.pay == null) {
      this.pay = new ArrayList<IncomeItemTO>();
    }
    this.pay.add(elem);
  }

  public List<IncomeItemTO> getPay() {
    // Returns the live list, not a copy, so changes made through it alter this instance and what
    // it later writes.
    return this.pay;
  }

  public IncomeStatsTO setPay(List<IncomeItemTO> pay) {
    // Keeps the caller's list reference without copying; passing null has the same effect as
    // unsetPay.
    this.pay = pay;
    return this;
  }

  public void unsetPay() {
    this.pay = null;
  }

  /** Returns true if field pay is set (has been assigned a value) and false otherwise */
  public boolean isSetPay() {
    // Presence is derived from the reference alone, so an empty list still reports true.
    return this.pay != null;
  }

  public void setPayIsSet(boolean value) {
    // Only false has an effect, by dropping the list; true cannot create a list, so calling it
    // while pay is null leaves the field unset.
    if (!value) {
      this.pay = null;
    }
  }

  public long getCashIncomeAmount() {
    return this.cashIncomeAmount;
  }

  public IncomeStatsTO setCashIncomeAmount(long cashIncomeAmount) {
    this.cashIncomeAmount = cashIncomeAmount;
    setCashIncomeAmountIsSet(true);
    return this;
  }

  public void unsetCashIncomeAmount() {
    __isset_bit_vector.clear(__CASHINCOMEAMOUNT_ISSET_ID);
  }

  /** Returns true if field cashIncomeAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetCashIncomeAmount() {
    return __isset_bit_vector.get(__CASHINCOMEAMOUNT_ISSET_ID);
  }

  public void setCashIncomeAmountIsSet(boolean value) {
    __isset_bit_vector.set(__CASHINCOMEAMOUNT_ISSET_ID, value);
  }

  public int getUseNewPayMethod() {
    return this.useNewPayMethod;
  }

  public IncomeStatsTO setUseNewPayMethod(int useNewPayMethod) {
    this.useNewPayMethod = useNewPayMethod;
    setUseNewPayMethodIsSet(true);
    return this;
  }

  public void unsetUseNewPayMethod() {
    __isset_bit_vector.clear(__USENEWPAYMETHOD_ISSET_ID);
  }

  /** Returns true if field useNewPayMethod is set (has been assigned a value) and false otherwise */
  public boolean isSetUseNewPayMethod() {
    return __isset_bit_vector.get(__USENEWPAYMETHOD_ISSET_ID);
  }

  public void setUseNewPayMethodIsSet(boolean value) {
    __isset_bit_vector.set(__USENEWPAYMETHOD_ISSET_ID, value);
  }

  public long getGiftCardIncomeAmount() {
    return this.giftCardIncomeAmount;
  }

  public IncomeStatsTO setGiftCardIncomeAmount(long giftCardIncomeAmount) {
    this.giftCardIncomeAmount = giftCardIncomeAmount;
    setGiftCardIncomeAmountIsSet(true);
    return this;
  }

  public void unsetGiftCardIncomeAmount() {
    __isset_bit_vector.clear(__GIFTCARDINCOMEAMOUNT_ISSET_ID);
  }

  /** Returns true if field giftCardIncomeAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetGiftCardIncomeAmount() {
    return __isset_bit_vector.get(__GIFTCARDINCOMEAMOUNT_ISSET_ID);
  }

  public void setGiftCardIncomeAmountIsSet(boolean value) {
    __isset_bit_vector.set(__GIFTCARDINCOMEAMOUNT_ISSET_ID, value);
  }

  public int getHasGiftCardInfoFlag() {
    return this.hasGiftCardInfoFlag;
  }

  public IncomeStatsTO setHasGiftCardInfoFlag(int hasGiftCardInfoFlag) {
    this.hasGiftCardInfoFlag = hasGiftCardInfoFlag;
    setHasGiftCardInfoFlagIsSet(true);
    return this;
  }

  public void unsetHasGiftCardInfoFlag() {
    __isset_bit_vector.clear(__HASGIFTCARDINFOFLAG_ISSET_ID);
  }

  /** Returns true if field hasGiftCardInfoFlag is set (has been assigned a value) and false otherwise */
  public boolean isSetHasGiftCardInfoFlag() {
    return __isset_bit_vector.get(__HASGIFTCARDINFOFLAG_ISSET_ID);
  }

  public void setHasGiftCardInfoFlagIsSet(boolean value) {
    __isset_bit_vector.set(__HASGIFTCARDINFOFLAG_ISSET_ID, value);
  }

  public long getTotal() {
    return this.total;
  }

  public IncomeStatsTO setTotal(long total) {
    this.total = total;
    setTotalIsSet(true);
    return this;
  }

  public void unsetTotal() {
    __isset_bit_vector.clear(__TOTAL_ISSET_ID);
  }

  /** Returns true if field total is set (has been assigned a value) and false otherwise */
  public boolean isSetTotal() {
    return __isset_bit_vector.get(__TOTAL_ISSET_ID);
  }

  public void setTotalIsSet(boolean value) {
    __isset_bit_vector.set(__TOTAL_ISSET_ID, value);
  }

  public long getTookBigAmount() {
    return this.tookBigAmount;
  }

  public IncomeStatsTO setTookBigAmount(long tookBigAmount) {
    this.tookBigAmount = tookBigAmount;
    setTookBigAmountIsSet(true);
    return this;
  }

  public void unsetTookBigAmount() {
    __isset_bit_vector.clear(__TOOKBIGAMOUNT_ISSET_ID);
  }

  /** Returns true if field tookBigAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetTookBigAmount() {
    return __isset_bit_vector.get(__TOOKBIGAMOUNT_ISSET_ID);
  }

  public void setTookBigAmountIsSet(boolean value) {
    __isset_bit_vector.set(__TOOKBIGAMOUNT_ISSET_ID, value);
  }

  public int getRefundPayCount() {
    return this.refundPayCount;
  }

  public IncomeStatsTO setRefundPayCount(int refundPayCount) {
    this.refundPayCount = refundPayCount;
    setRefundPayCountIsSet(true);
    return this;
  }

  public void unsetRefundPayCount() {
    __isset_bit_vector.clear(__REFUNDPAYCOUNT_ISSET_ID);
  }

  /** Returns true if field refundPayCount is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundPayCount() {
    return __isset_bit_vector.get(__REFUNDPAYCOUNT_ISSET_ID);
  }

  public void setRefundPayCountIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDPAYCOUNT_ISSET_ID, value);
  }

  public long getRefundIncomeTotalAmount() {
    return this.refundIncomeTotalAmount;
  }

  public IncomeStatsTO setRefundIncomeTotalAmount(long refundIncomeTotalAmount) {
    this.refundIncomeTotalAmount = refundIncomeTotalAmount;
    setRefundIncomeTotalAmountIsSet(true);
    return this;
  }

  public void unsetRefundIncomeTotalAmount() {
    __isset_bit_vector.clear(__REFUNDINCOMETOTALAMOUNT_ISSET_ID);
  }

  /** Returns true if field refundIncomeTotalAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundIncomeTotalAmount() {
    return __isset_bit_vector.get(__REFUNDINCOMETOTALAMOUNT_ISSET_ID);
  }

  public void setRefundIncomeTotalAmountIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDINCOMETOTALAMOUNT_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; any other value is cast to the boxed type of that field, so
    // passing an Integer for a long field such as TOTAL throws ClassCastException, and a null
    // field throws NullPointerException at the switch.
    switch (field) {
    case PAY_COUNT:
      if (value == null) {
        unsetPayCount();
      } else {
        setPayCount((Integer)value);
      }
      break;

    case INCOME_TOTAL_AMOUNT:
      if (value == null) {
        unsetIncomeTotalAmount();
      } else {
        setIncomeTotalAmount((Long)value);
      }
      break;

    case ORDER_INCOME_AMOUNT:
      if (value == null) {
        unsetOrderIncomeAmount();
      } else {
        setOrderIncomeAmount((Long)value);
      }
      break;

    case VIP_INCOME_AMOUNT:
      if (value == null) {
        unsetVipIncomeAmount();
      } else {
        setVipIncomeAmount((Long)value);
      }
      break;

    case DEBTOR_INCOME_AMOUNT:
      if (value == null) {
        unsetDebtorIncomeAmount();
      } else {
        setDebtorIncomeAmount((Long)value);
      }
      break;

    case DEPOSIT_INCOME_AMOUNT:
      if (value == null) {
        unsetDepositIncomeAmount();
      } else {
        setDepositIncomeAmount((Long)value);
      }
      break;

    case PAY:
      if (value == null) {
        unsetPay();
      } else {
        // The list is cast without checking its element type and stored by reference, as setPay
        // does.
        setPay((List<IncomeItemTO>)value);
      }
      break;

    case CASH_INCOME_AMOUNT:
      if (value == null) {
        unsetCashIncomeAmount();
      } else {
        setCashIncomeAmount((Long)value);
      }
      break;

    case USE_NEW_PAY_METHOD:
      if (value == null) {
        unsetUseNewPayMethod();
      } else {
        setUseNewPayMethod((Integer)value);
      }
      break;

    case GIFT_CARD_INCOME_AMOUNT:
      if (value == null) {
        unsetGiftCardIncomeAmount();
      } else {
        setGiftCardIncomeAmount((Long)value);
      }
      break;

    case HAS_GIFT_CARD_INFO_FLAG:
      if (value == null) {
        unsetHasGiftCardInfoFlag();
      } else {
        setHasGiftCardInfoFlag((Integer)value);
      }
      break;

    case TOTAL:
      if (value == null) {
        unsetTotal();
      } else {
        setTotal((Long)value);
      }
      break;

    case TOOK_BIG_AMOUNT:
      if (value == null) {
        unsetTookBigAmount();
      } else {
        setTookBigAmount((Long)value);
      }
      break;

    case REFUND_PAY_COUNT:
      if (value == null) {
        unsetRefundPayCount();
      } else {
        setRefundPayCount((Integer)value);
      }
      break;

    case REFUND_INCOME_TOTAL_AMOUNT:
      if (value == null) {
        unsetRefundIncomeTotalAmount();
      } else {
        setRefundIncomeTotalAmount((Long)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Returns the boxed stored value whether or not the field is set, so an unset payCount still
    // yields an Integer; pair it with isSet to tell a real 0 from an absent one.
    switch (field) {
    case PAY_COUNT:
      return Integer.valueOf(getPayCount());

    case INCOME_TOTAL_AMOUNT:
      return Long.valueOf(getIncomeTotalAmount());

    case ORDER_INCOME_AMOUNT:
      return Long.valueOf(getOrderIncomeAmount());

    case VIP_INCOME_AMOUNT:
      return Long.valueOf(getVipIncomeAmount());

    case DEBTOR_INCOME_AMOUNT:
      return Long.valueOf(getDebtorIncomeAmount());

    case DEPOSIT_INCOME_AMOUNT:
      return Long.valueOf(getDepositIncomeAmount());

    case PAY:
      return getPay();

    case CASH_INCOME_AMOUNT:
      return Long.valueOf(getCashIncomeAmount());

    case USE_NEW_PAY_METHOD:
      return Integer.valueOf(getUseNewPayMethod());

    case GIFT_CARD_INCOME_AMOUNT:
      return Long.valueOf(getGiftCardIncomeAmount());

    case HAS_GIFT_CARD_INFO_FLAG:
      return Integer.valueOf(getHasGiftCardInfoFlag());

    case TOTAL:
      return Long.valueOf(getTotal());

    case TOOK_BIG_AMOUNT:
      return Long.valueOf(getTookBigAmount());

    case REFUND_PAY_COUNT:
      return Integer.valueOf(getRefundPayCount());

    case REFUND_INCOME_TOTAL_AMOUNT:
      return Long.valueOf(getRefundIncomeTotalAmount());

    }
    // Every constant has a case that returns above, so this is reached only if a constant lacks a
    // case; a null field fails earlier with NullPointerException from the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Rejects null up front with IllegalArgumentException, unlike getFieldValue and setFieldValue,
    // where the switch itself would throw.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PAY_COUNT:
      return isSetPayCount();
    case INCOME_TOTAL_AMOUNT:
      return isSetIncomeTotalAmount();
    case ORDER_INCOME_AMOUNT:
      return isSetOrderIncomeAmount();
    case VIP_INCOME_AMOUNT:
      return isSetVipIncomeAmount();
    case DEBTOR_INCOME_AMOUNT:
      return isSetDebtorIncomeAmount();
    case DEPOSIT_INCOME_AMOUNT:
      return isSetDepositIncomeAmount();
    case PAY:
      return isSetPay();
    case CASH_INCOME_AMOUNT:
      return isSetCashIncomeAmount();
    case USE_NEW_PAY_METHOD:
      return isSetUseNewPayMethod();
    case GIFT_CARD_INCOME_AMOUNT:
      return isSetGiftCardIncomeAmount();
    case HAS_GIFT_CARD_INFO_FLAG:
      return isSetHasGiftCardInfoFlag();
    case TOTAL:
      return isSetTotal();
    case TOOK_BIG_AMOUNT:
      return isSetTookBigAmount();
    case REFUND_PAY_COUNT:
      return isSetRefundPayCount();
    case REFUND_INCOME_TOTAL_AMOUNT:
      return isSetRefundIncomeTotalAmount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any IncomeStatsTO, including subclasses, and hands it to the typed overload;
    // anything else, or null, is unequal.
    if (that == null)
      return false;
    if (that instanceof IncomeStatsTO)
      return this.equals((IncomeStatsTO)that);
    return false;
  }

  public boolean equals(IncomeStatsTO that) {
    if (that == null)
      return false;

    // A field is compared only when present on both sides; present on one side only means unequal,
    // and absent on both means the raw values are ignored, so two instances with payCount unset
    // but stored as 5 and 0 still count as equal.
    boolean this_present_payCount = true && this.isSetPayCount();
    boolean that_present_payCount = true && that.isSetPayCount();
    if (this_present_payCount || that_present_payCount) {
      if (!(this_present_payCount && that_present_payCount))
        return false;
      if (this.payCount != that.payCount)
        return false;
    }

    boolean this_present_incomeTotalAmount = true && this.isSetIncomeTotalAmount();
    boolean that_present_incomeTotalAmount = true && that.isSetIncomeTotalAmount();
    if (this_present_incomeTotalAmount || that_present_incomeTotalAmount) {
      if (!(this_present_incomeTotalAmount && that_present_incomeTotalAmount))
        return false;
      if (this.incomeTotalAmount != that.incomeTotalAmount)
        return false;
    }

    boolean this_present_orderIncomeAmount = true && this.isSetOrderIncomeAmount();
    boolean that_present_orderIncomeAmount = true && that.isSetOrderIncomeAmount();
    if (this_present_orderIncomeAmount || that_present_orderIncomeAmount) {
      if (!(this_present_orderIncomeAmount && that_present_orderIncomeAmount))
        return false;
      if (this.orderIncomeAmount != that.orderIncomeAmount)
        return false;
    }

    boolean this_present_vipIncomeAmount = true && this.isSetVipIncomeAmount();
    boolean that_present_vipIncomeAmount = true && that.isSetVipIncomeAmount();
    if (this_present_vipIncomeAmount || that_present_vipIncomeAmount) {
      if (!(this_present_vipIncomeAmount && that_present_vipIncomeAmount))
        return false;
      if (this.vipIncomeAmount != that.vipIncomeAmount)
        return false;
    }

    boolean this_present_debtorIncomeAmount = true && this.isSetDebtorIncomeAmount();
    boolean that_present_debtorIncomeAmount = true && that.isSetDebtorIncomeAmount();
    if (this_present_debtorIncomeAmount || that_present_debtorIncomeAmount) {
      if (!(this_present_debtorIncomeAmount && that_present_debtorIncomeAmount))
        return false;
      if (this.debtorIncomeAmount != that.debtorIncomeAmount)
        return false;
    }

    boolean this_present_depositIncomeAmount = true && this.isSetDepositIncomeAmount();
    boolean that_present_depositIncomeAmount = true && that.isSetDepositIncomeAmount();
    if (this_present_depositIncomeAmount || that_present_depositIncomeAmount) {
      if (!(this_present_depositIncomeAmount && that_present_depositIncomeAmount))
        return false;
      if (this.depositIncomeAmount != that.depositIncomeAmount)
        return false;
    }

    boolean this_present_pay = true && this.isSetPay();
    boolean that_present_pay = true && that.isSetPay();
    if (this_present_pay || that_present_pay) {
      if (!(this_present_pay && that_present_pay))
        return false;
      // Lists are compared with List.equals, element by element in order, so [a, b] and [b, a] are
      // unequal even when they hold the same items.
      if (!this.pay.equals(that.pay))
        return false;
    }

    boolean this_present_cashIncomeAmount = true && this.isSetCashIncomeAmount();
    boolean that_present_cashIncomeAmount = true && that.isSetCashIncomeAmount();
    if (this_present_cashIncomeAmount || that_present_cashIncomeAmount) {
      if (!(this_present_cashIncomeAmount && that_present_cashIncomeAmount))
        return false;
      if (this.cashIncomeAmount != that.cashIncomeAmount)
        return false;
    }

    boolean this_present_useNewPayMethod = true && this.isSetUseNewPayMethod();
    boolean that_present_useNewPayMethod = true && that.isSetUseNewPayMethod();
    if (this_present_useNewPayMethod || that_present_useNewPayMethod) {
      if (!(this_present_useNewPayMethod && that_present_useNewPayMethod))
        return false;
      if (this.useNewPayMethod != that.useNewPayMethod)
        return false;
    }

    boolean this_present_giftCardIncomeAmount = true && this.isSetGiftCardIncomeAmount();
    boolean that_present_giftCardIncomeAmount = true && that.isSetGiftCardIncomeAmount();
    if (this_present_giftCardIncomeAmount || that_present_giftCardIncomeAmount) {
      if (!(this_present_giftCardIncomeAmount && that_present_giftCardIncomeAmount))
        return false;
      if (this.giftCardIncomeAmount != that.giftCardIncomeAmount)
        return false;
    }

    boolean this_present_hasGiftCardInfoFlag = true && this.isSetHasGiftCardInfoFlag();
    boolean that_present_hasGiftCardInfoFlag = true && that.isSetHasGiftCardInfoFlag();
    if (this_present_hasGiftCardInfoFlag || that_present_hasGiftCardInfoFlag) {
      if (!(this_present_hasGiftCardInfoFlag && that_present_hasGiftCardInfoFlag))
        return false;
      if (this.hasGiftCardInfoFlag != that.hasGiftCardInfoFlag)
        return false;
    }

    boolean this_present_total = true && this.isSetTotal();
    boolean that_present_total = true && that.isSetTotal();
    if (this_present_total || that_present_total) {
      if (!(this_present_total && that_present_total))
        return false;
      if (this.total != that.total)
        return false;
    }

    boolean this_present_tookBigAmount = true && this.isSetTookBigAmount();
    boolean that_present_tookBigAmount = true && that.isSetTookBigAmount();
    if (this_present_tookBigAmount || that_present_tookBigAmount) {
      if (!(this_present_tookBigAmount && that_present_tookBigAmount))
        return false;
      if (this.tookBigAmount != that.tookBigAmount)
        return false;
    }

    boolean this_present_refundPayCount = true && this.isSetRefundPayCount();
    boolean that_present_refundPayCount = true && that.isSetRefundPayCount();
    if (this_present_refundPayCount || that_present_refundPayCount) {
      if (!(this_present_refundPayCount && that_present_refundPayCount))
        return false;
      if (this.refundPayCount != that.refundPayCount)
        return false;
    }

    boolean this_present_refundIncomeTotalAmount = true && this.isSetRefundIncomeTotalAmount();
    boolean that_present_refundIncomeTotalAmount = true && that.isSetRefundIncomeTotalAmount();
    if (this_present_refundIncomeTotalAmount || that_present_refundIncomeTotalAmount) {
      if (!(this_present_refundIncomeTotalAmount && that_present_refundIncomeTotalAmount))
        return false;
      if (this.refundIncomeTotalAmount != that.refundIncomeTotalAmount)
        return false;
    }

    // Reached only after all 15 fields matched under the presence rule, so two fresh instances, or
    // two cleared ones, compare equal.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant result gives every instance the same hash, which keeps the rule that equal
    // objects hash alike no matter which fields are set or what their values are.
    return 0;
  }

  @Override
  public int compareTo(IncomeStatsTO other) {
    // Instances of different runtime classes are ordered by class name before any field is
    // inspected.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before value, and Boolean orders false before true, so an instance with
    // payCount unset sorts before one with payCount set to 0; fields are checked in id order and
    // the first difference decides.
    lastComparison = Boolean.valueOf(isSetPayCount()).compareTo(other.isSetPayCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayCount()) {
      // Values are compared only when both sides are present, since the presence check above
      // already returned if they differ.
      lastComparison = TBaseHelper.compareTo(this.payCount, other.payCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncomeTotalAmount()).compareTo(other.isSetIncomeTotalAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncomeTotalAmount()) {
      lastComparison = TBaseHelper.compareTo(this.incomeTotalAmount, other.incomeTotalAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderIncomeAmount()).compareTo(other.isSetOrderIncomeAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderIncomeAmount()) {
      lastComparison = TBaseHelper.compareTo(this.orderIncomeAmount, other.orderIncomeAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVipIncomeAmount()).compareTo(other.isSetVipIncomeAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipIncomeAmount()) {
      lastComparison = TBaseHelper.compareTo(this.vipIncomeAmount, other.vipIncomeAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDebtorIncomeAmount()).compareTo(other.isSetDebtorIncomeAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDebtorIncomeAmount()) {
      lastComparison = TBaseHelper.compareTo(this.debtorIncomeAmount, other.debtorIncomeAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDepositIncomeAmount()).compareTo(other.isSetDepositIncomeAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepositIncomeAmount()) {
      lastComparison = TBaseHelper.compareTo(this.depositIncomeAmount, other.depositIncomeAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPay()).compareTo(other.isSetPay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPay()) {
      // The two lists are ordered by TBaseHelper's list comparison, and only when both are
      // non-null, as the presence check above guarantees.
      lastComparison = TBaseHelper.compareTo(this.pay, other.pay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCashIncomeAmount()).compareTo(other.isSetCashIncomeAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCashIncomeAmount()) {
      lastComparison = TBaseHelper.compareTo(this.cashIncomeAmount, other.cashIncomeAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUseNewPayMethod()).compareTo(other.isSetUseNewPayMethod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUseNewPayMethod()) {
      lastComparison = TBaseHelper.compareTo(this.useNewPayMethod, other.useNewPayMethod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGiftCardIncomeAmount()).compareTo(other.isSetGiftCardIncomeAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGiftCardIncomeAmount()) {
      lastComparison = TBaseHelper.compareTo(this.giftCardIncomeAmount, other.giftCardIncomeAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHasGiftCardInfoFlag()).compareTo(other.isSetHasGiftCardInfoFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasGiftCardInfoFlag()) {
      lastComparison = TBaseHelper.compareTo(this.hasGiftCardInfoFlag, other.hasGiftCardInfoFlag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotal()).compareTo(other.isSetTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotal()) {
      lastComparison = TBaseHelper.compareTo(this.total, other.total);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTookBigAmount()).compareTo(other.isSetTookBigAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTookBigAmount()) {
      lastComparison = TBaseHelper.compareTo(this.tookBigAmount, other.tookBigAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundPayCount()).compareTo(other.isSetRefundPayCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundPayCount()) {
      lastComparison = TBaseHelper.compareTo(this.refundPayCount, other.refundPayCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundIncomeTotalAmount()).compareTo(other.isSetRefundIncomeTotalAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundIncomeTotalAmount()) {
      lastComparison = TBaseHelper.compareTo(this.refundIncomeTotalAmount, other.refundIncomeTotalAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field matched in presence and, where present, in value, which agrees with
    // equals for instances of the same class.
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Uses the same id table as _Fields.findByThriftId, so an unknown id yields null rather than
    // an exception.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The protocol reports its scheme class; a TTupleProtocol reports the tuple scheme and other
    // protocols report the standard one, and a new scheme object is created for each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Mirrors read: the same protocol type must be used on both ends, since the tuple and standard
    // encodings are not interchangeable.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only present fields in id order, with a comma before every entry but the first; an
    // instance with just payCount 3 and total 10 prints IncomeStatsTO(payCount:3, total:10), and
    // an empty one prints IncomeStatsTO().
    StringBuilder sb = new StringBuilder("IncomeStatsTO(");
    boolean first = true;

    if (isSetPayCount()) {
      sb.append("payCount:");
      sb.append(this.payCount);
      first = false;
    }
    if (isSetIncomeTotalAmount()) {
      if (!first) sb.append(", ");
      sb.append("incomeTotalAmount:");
      sb.append(this.incomeTotalAmount);
      first = false;
    }
    if (isSetOrderIncomeAmount()) {
      if (!first) sb.append(", ");
      sb.append("orderIncomeAmount:");
      sb.append(this.orderIncomeAmount);
      first = false;
    }
    if (isSetVipIncomeAmount()) {
      if (!first) sb.append(", ");
      sb.append("vipIncomeAmount:");
      sb.append(this.vipIncomeAmount);
      first = false;
    }
    if (isSetDebtorIncomeAmount()) {
      if (!first) sb.append(", ");
      sb.append("debtorIncomeAmount:");
      sb.append(this.debtorIncomeAmount);
      first = false;
    }
    if (isSetDepositIncomeAmount()) {
      if (!first) sb.append(", ");
      sb.append("depositIncomeAmount:");
      sb.append(this.depositIncomeAmount);
      first = false;
    }
    if (isSetPay()) {
      if (!first) sb.append(", ");
      sb.append("pay:");
      if (this.pay == null) {
        sb.append("null");
      } else {
        // The list is appended through its own toString, which in turn formats each IncomeItemTO
        // element.
        sb.append(this.pay);
      }
      first = false;
    }
    if (isSetCashIncomeAmount()) {
      if (!first) sb.append(", ");
      sb.append("cashIncomeAmount:");
      sb.append(this.cashIncomeAmount);
      first = false;
    }
    if (isSetUseNewPayMethod()) {
      if (!first) sb.append(", ");
      sb.append("useNewPayMethod:");
      sb.append(this.useNewPayMethod);
      first = false;
    }
    if (isSetGiftCardIncomeAmount()) {
      if (!first) sb.append(", ");
      sb.append("giftCardIncomeAmount:");
      sb.append(this.giftCardIncomeAmount);
      first = false;
    }
    if (isSetHasGiftCardInfoFlag()) {
      if (!first) sb.append(", ");
      sb.append("hasGiftCardInfoFlag:");
      sb.append(this.hasGiftCardInfoFlag);
      first = false;
    }
    if (isSetTotal()) {
      if (!first) sb.append(", ");
      sb.append("total:");
      sb.append(this.total);
      first = false;
    }
    if (isSetTookBigAmount()) {
      if (!first) sb.append(", ");
      sb.append("tookBigAmount:");
      sb.append(this.tookBigAmount);
      first = false;
    }
    if (isSetRefundPayCount()) {
      if (!first) sb.append(", ");
      sb.append("refundPayCount:");
      sb.append(this.refundPayCount);
      first = false;
    }
    if (isSetRefundIncomeTotalAmount()) {
      if (!first) sb.append(", ");
      sb.append("refundIncomeTotalAmount:");
      sb.append(this.refundIncomeTotalAmount);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Left empty because every field is optional, so there is no required field whose absence could
   * be reported; both standard-scheme methods still call it, the reader after the struct end and
   * the writer before any bytes.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization stores the object as Thrift compact-protocol bytes written straight into
   * the object stream; a TException is wrapped in IOException so it fits the serialization
   * contract.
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
      // Deserialization skips this class's field initializers, so the presence vector would
      // otherwise be null when the readers call the set-bit methods; other fields start at 0 or
      // null, so only what the stream carries ends up present.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a fresh standard scheme on every call; the scheme keeps no state between reads or
   * writes.
   */
  private static class IncomeStatsTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public IncomeStatsTOStandardScheme getScheme() {
      return new IncomeStatsTOStandardScheme();
    }
  }

  private static class IncomeStatsTOStandardScheme extends StandardScheme<IncomeStatsTO> {

    @Override
    public void read(TProtocol iprot, IncomeStatsTO struct) throws TException {
      TField schemeField;
      // Reads field headers until a STOP header, dispatching on the id; an unknown id or a known
      // id with an unexpected type is passed to TProtocolUtil.skip, so data from peers with extra
      // or retyped fields can still be read.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // PAY_COUNT
            // Each case checks the wire type before reading: for example id 1 arriving as I64 is
            // skipped entirely, which leaves payCount unset rather than misreading eight bytes as
            // four.
            if (schemeField.type == TType.I32) {
              struct.payCount = iprot.readI32();
              struct.setPayCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // INCOME_TOTAL_AMOUNT
            if (schemeField.type == TType.I64) {
              struct.incomeTotalAmount = iprot.readI64();
              struct.setIncomeTotalAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ORDER_INCOME_AMOUNT
            if (schemeField.type == TType.I64) {
              struct.orderIncomeAmount = iprot.readI64();
              struct.setOrderIncomeAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // VIP_INCOME_AMOUNT
            if (schemeField.type == TType.I64) {
              struct.vipIncomeAmount = iprot.readI64();
              struct.setVipIncomeAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DEBTOR_INCOME_AMOUNT
            if (schemeField.type == TType.I64) {
              struct.debtorIncomeAmount = iprot.readI64();
              struct.setDebtorIncomeAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DEPOSIT_INCOME_AMOUNT
            if (schemeField.type == TType.I64) {
              struct.depositIncomeAmount = iprot.readI64();
              struct.setDepositIncomeAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PAY
            if (schemeField.type == TType.LIST) {
              {
                // The header gives the element count; a new list sized to it replaces any list
                // already present, and each element is built fresh and reads itself from the same
                // protocol, so nested structs are consumed in stream order.
                TList list = iprot.readListBegin();
                struct.pay = new ArrayList<IncomeItemTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  IncomeItemTO elem;
                  elem = new IncomeItemTO();
                  elem.read(iprot);
                  struct.pay.add(elem);
                }
                iprot.readListEnd();
              }
              // Has no effect, because pay is already non-null at this point and non-null alone is
              // what makes it present.
              struct.setPayIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CASH_INCOME_AMOUNT
            if (schemeField.type == TType.I64) {
              struct.cashIncomeAmount = iprot.readI64();
              struct.setCashIncomeAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // USE_NEW_PAY_METHOD
            if (schemeField.type == TType.I32) {
              struct.useNewPayMethod = iprot.readI32();
              struct.setUseNewPayMethodIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // GIFT_CARD_INCOME_AMOUNT
            if (schemeField.type == TType.I64) {
              struct.giftCardIncomeAmount = iprot.readI64();
              struct.setGiftCardIncomeAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // HAS_GIFT_CARD_INFO_FLAG
            if (schemeField.type == TType.I32) {
              struct.hasGiftCardInfoFlag = iprot.readI32();
              struct.setHasGiftCardInfoFlagIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // TOTAL
            if (schemeField.type == TType.I64) {
              struct.total = iprot.readI64();
              struct.setTotalIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // TOOK_BIG_AMOUNT
            if (schemeField.type == TType.I64) {
              struct.tookBigAmount = iprot.readI64();
              struct.setTookBigAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // REFUND_PAY_COUNT
            if (schemeField.type == TType.I32) {
              struct.refundPayCount = iprot.readI32();
              struct.setRefundPayCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // REFUND_INCOME_TOTAL_AMOUNT
            if (schemeField.type == TType.I64) {
              struct.refundIncomeTotalAmount = iprot.readI64();
              struct.setRefundIncomeTotalAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, whether read or skipped, is closed before the next header is read, keeping
        // the protocol in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // The reader never clears the target first, so reading into a reused instance keeps any
      // field the input did not carry; call clear beforehand when a clean result is needed.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, IncomeStatsTO struct) throws TException {
      // Called before anything is written; since it checks nothing, an instance with no fields set
      // is written as an empty struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only present fields reach the wire, each as header, value and field end, in id order; an
      // unset field leaves no trace, so the reader also leaves it unset.
      if (struct.isSetPayCount()) {
        oprot.writeFieldBegin(PAY_COUNT_FIELD_DESC);
        oprot.writeI32(struct.payCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetIncomeTotalAmount()) {
        oprot.writeFieldBegin(INCOME_TOTAL_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.incomeTotalAmount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOrderIncomeAmount()) {
        oprot.writeFieldBegin(ORDER_INCOME_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.orderIncomeAmount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetVipIncomeAmount()) {
        oprot.writeFieldBegin(VIP_INCOME_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.vipIncomeAmount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDebtorIncomeAmount()) {
        oprot.writeFieldBegin(DEBTOR_INCOME_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.debtorIncomeAmount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDepositIncomeAmount()) {
        oprot.writeFieldBegin(DEPOSIT_INCOME_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.depositIncomeAmount);
        oprot.writeFieldEnd();
      }
      // Both tests come down to pay being non-null, so an empty list is still written, as a header
      // with count 0.
      if (struct.pay != null) {
        if (struct.isSetPay()) {
          oprot.writeFieldBegin(PAY_FIELD_DESC);
          {
            // The list header records element type STRUCT and the current size, and each element
            // then writes itself; changing the list from another thread during this loop would
            // break the count-to-elements match.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.pay.size()));
            for (IncomeItemTO elem : struct.pay)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetCashIncomeAmount()) {
        oprot.writeFieldBegin(CASH_INCOME_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.cashIncomeAmount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetUseNewPayMethod()) {
        oprot.writeFieldBegin(USE_NEW_PAY_METHOD_FIELD_DESC);
        oprot.writeI32(struct.useNewPayMethod);
        oprot.writeFieldEnd();
      }
      if (struct.isSetGiftCardIncomeAmount()) {
        oprot.writeFieldBegin(GIFT_CARD_INCOME_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.giftCardIncomeAmount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetHasGiftCardInfoFlag()) {
        oprot.writeFieldBegin(HAS_GIFT_CARD_INFO_FLAG_FIELD_DESC);
        oprot.writeI32(struct.hasGiftCardInfoFlag);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTotal()) {
        oprot.writeFieldBegin(TOTAL_FIELD_DESC);
        oprot.writeI64(struct.total);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTookBigAmount()) {
        oprot.writeFieldBegin(TOOK_BIG_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.tookBigAmount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundPayCount()) {
        oprot.writeFieldBegin(REFUND_PAY_COUNT_FIELD_DESC);
        oprot.writeI32(struct.refundPayCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundIncomeTotalAmount()) {
        oprot.writeFieldBegin(REFUND_INCOME_TOTAL_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.refundIncomeTotalAmount);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop, so it must follow the last field and come
      // before writeStructEnd.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class IncomeStatsTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public IncomeStatsTOTupleScheme getScheme() {
      return new IncomeStatsTOTupleScheme();
    }
  }

  private static class IncomeStatsTOTupleScheme extends TupleScheme<IncomeStatsTO> {

    @Override
    public void write(TProtocol prot, IncomeStatsTO struct) throws TException {
      // The cast assumes the protocol is a TTupleProtocol, which holds when this scheme was chosen
      // through write; any other protocol here throws ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1, which differs from __isset_bit_vector indexing because pay
      // has a bit here; with only payCount and total set, bits 0 and 11 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetPayCount()) {
        optionals.set(0);
      }
      if (struct.isSetIncomeTotalAmount()) {
        optionals.set(1);
      }
      if (struct.isSetOrderIncomeAmount()) {
        optionals.set(2);
      }
      if (struct.isSetVipIncomeAmount()) {
        optionals.set(3);
      }
      if (struct.isSetDebtorIncomeAmount()) {
        optionals.set(4);
      }
      if (struct.isSetDepositIncomeAmount()) {
        optionals.set(5);
      }
      if (struct.isSetPay()) {
        optionals.set(6);
      }
      if (struct.isSetCashIncomeAmount()) {
        optionals.set(7);
      }
      if (struct.isSetUseNewPayMethod()) {
        optionals.set(8);
      }
      if (struct.isSetGiftCardIncomeAmount()) {
        optionals.set(9);
      }
      if (struct.isSetHasGiftCardInfoFlag()) {
        optionals.set(10);
      }
      if (struct.isSetTotal()) {
        optionals.set(11);
      }
      if (struct.isSetTookBigAmount()) {
        optionals.set(12);
      }
      if (struct.isSetRefundPayCount()) {
        optionals.set(13);
      }
      if (struct.isSetRefundIncomeTotalAmount()) {
        optionals.set(14);
      }
      // The mask width 15 must equal the reader's readBitSet argument, otherwise presence flags
      // and values fall out of step.
      oprot.writeBitSet(optionals, 15);
      // Values follow with no ids or types, in the same order as the mask bits, so the reader can
      // only recover them by walking the fields in exactly this sequence.
      if (struct.isSetPayCount()) {
        oprot.writeI32(struct.payCount);
      }
      if (struct.isSetIncomeTotalAmount()) {
        oprot.writeI64(struct.incomeTotalAmount);
      }
      if (struct.isSetOrderIncomeAmount()) {
        oprot.writeI64(struct.orderIncomeAmount);
      }
      if (struct.isSetVipIncomeAmount()) {
        oprot.writeI64(struct.vipIncomeAmount);
      }
      if (struct.isSetDebtorIncomeAmount()) {
        oprot.writeI64(struct.debtorIncomeAmount);
      }
      if (struct.isSetDepositIncomeAmount()) {
        oprot.writeI64(struct.depositIncomeAmount);
      }
      if (struct.isSetPay()) {
        {
          // The list is written as a bare i32 count followed by the elements, with no element-type
          // header, unlike the standard scheme.
          oprot.writeI32(struct.pay.size());
          for (IncomeItemTO elem : struct.pay)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetCashIncomeAmount()) {
        oprot.writeI64(struct.cashIncomeAmount);
      }
      if (struct.isSetUseNewPayMethod()) {
        oprot.writeI32(struct.useNewPayMethod);
      }
      if (struct.isSetGiftCardIncomeAmount()) {
        oprot.writeI64(struct.giftCardIncomeAmount);
      }
      if (struct.isSetHasGiftCardInfoFlag()) {
        oprot.writeI32(struct.hasGiftCardInfoFlag);
      }
      if (struct.isSetTotal()) {
        oprot.writeI64(struct.total);
      }
      if (struct.isSetTookBigAmount()) {
        oprot.writeI64(struct.tookBigAmount);
      }
      if (struct.isSetRefundPayCount()) {
        oprot.writeI32(struct.refundPayCount);
      }
      if (struct.isSetRefundIncomeTotalAmount()) {
        oprot.writeI64(struct.refundIncomeTotalAmount);
      }
    }

    @Override
    public void read(TProtocol prot, IncomeStatsTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 15 presence flags written by the tuple writer; a peer with a different field
      // list would shift every later value.
      BitSet incoming = iprot.readBitSet(15);
      // Fields are read in the writer's order; a set bit reads the value and marks it present,
      // while a clear bit leaves the field as it already was on this instance.
      if (incoming.get(0)) {
        struct.payCount = iprot.readI32();
        struct.setPayCountIsSet(true);
      }
      if (incoming.get(1)) {
        struct.incomeTotalAmount = iprot.readI64();
        struct.setIncomeTotalAmountIsSet(true);
      }
      if (incoming.get(2)) {
        struct.orderIncomeAmount = iprot.readI64();
        struct.setOrderIncomeAmountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.vipIncomeAmount = iprot.readI64();
        struct.setVipIncomeAmountIsSet(true);
      }
      if (incoming.get(4)) {
        struct.debtorIncomeAmount = iprot.readI64();
        struct.setDebtorIncomeAmountIsSet(true);
      }
      if (incoming.get(5)) {
        struct.depositIncomeAmount = iprot.readI64();
        struct.setDepositIncomeAmountIsSet(true);
      }
      if (incoming.get(6)) {
        {
          // The count comes straight from the stream; a negative count makes the ArrayList
          // constructor below throw IllegalArgumentException, and zero yields an empty but present
          // list.
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.pay = new ArrayList<IncomeItemTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            IncomeItemTO elem;
            elem = new IncomeItemTO();
            elem.read(iprot);
            struct.pay.add(elem);
          }
        }
        // Like the standard reader, this has no effect because pay was already assigned a non-null
        // list just above.
        struct.setPayIsSet(true);
      }
      if (incoming.get(7)) {
        struct.cashIncomeAmount = iprot.readI64();
        struct.setCashIncomeAmountIsSet(true);
      }
      if (incoming.get(8)) {
        struct.useNewPayMethod = iprot.readI32();
        struct.setUseNewPayMethodIsSet(true);
      }
      if (incoming.get(9)) {
        struct.giftCardIncomeAmount = iprot.readI64();
        struct.setGiftCardIncomeAmountIsSet(true);
      }
      if (incoming.get(10)) {
        struct.hasGiftCardInfoFlag = iprot.readI32();
        struct.setHasGiftCardInfoFlagIsSet(true);
      }
      if (incoming.get(11)) {
        struct.total = iprot.readI64();
        struct.setTotalIsSet(true);
      }
      if (incoming.get(12)) {
        struct.tookBigAmount = iprot.readI64();
        struct.setTookBigAmountIsSet(true);
      }
      if (incoming.get(13)) {
        struct.refundPayCount = iprot.readI32();
        struct.setRefundPayCountIsSet(true);
      }
      if (incoming.get(14)) {
        // Last of the 15 fields; no terminator follows in the tuple format, so the read ends
        // exactly after this value.
        struct.refundIncomeTotalAmount = iprot.readI64();
        struct.setRefundIncomeTotalAmountIsSet(true);
      }
    }
  }

}

/*
 * Carries the income figures for one payment method as a Thrift struct with ten optional fields:
 * three int codes, a name, an int count and five long amounts. Presence is tracked apart from the
 * values. A BitSet holds one flag per primitive field, while the name counts as present whenever
 * it is non-null. Setters raise a flag and unset methods lower it; equals, compareTo, toString and
 * both wire encodings look only at present fields. read and write choose an encoding by the
 * protocol's scheme class: the standard scheme tags each field with its id and type, and the tuple
 * scheme writes a ten-bit presence mask followed by bare values.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 进账付款方式信息
 */
public class PayTypeIncomeTO implements Serializable, Cloneable, org.apache.thrift.TBase<PayTypeIncomeTO, PayTypeIncomeTO._Fields> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme's write method.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PayTypeIncomeTO");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id. The ids 1 to 10 must
   * match the _Fields constants, the case labels in the standard reader and the metaDataMap
   * entries. Otherwise a written field would be read back into the wrong member or skipped.
   */
  private static final org.apache.thrift.protocol.TField PAY_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payType", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField PAY_TYPE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("payTypeNo", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField PAY_TYPE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("payTypeName", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField PARENT_PAY_TYPE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("parentPayTypeNo", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField PAY_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("payCount", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField INCOME_TOTAL_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("incomeTotalAmount", org.apache.thrift.protocol.TType.I64, (short)6);
  private static final org.apache.thrift.protocol.TField ORDER_INCOME_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("orderIncomeAmount", org.apache.thrift.protocol.TType.I64, (short)7);
  private static final org.apache.thrift.protocol.TField VIP_INCOME_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("vipIncomeAmount", org.apache.thrift.protocol.TType.I64, (short)8);
  private static final org.apache.thrift.protocol.TField DEBTOR_INCOME_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("debtorIncomeAmount", org.apache.thrift.protocol.TType.I64, (short)9);
  private static final org.apache.thrift.protocol.TField DEPOSIT_INCOME_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("depositIncomeAmount", org.apache.thrift.protocol.TType.I64, (short)10);

  /**
   * Maps a protocol's scheme class to the factory for this struct, so read and write can look up
   * the encoding with iprot.getScheme() or oprot.getScheme(). A protocol that reports any other
   * class gets null from the lookup.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    // Both entries are added once during class initialization, and the private map is not modified
    // anywhere else in the class.
    schemes.put(StandardScheme.class, new PayTypeIncomeTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PayTypeIncomeTOTupleSchemeFactory());
  }

    /**
     * 支付类型
     */
  public int payType; // optional
    /**
     * 支付方式代码
     */
  public int payTypeNo; // optional
    /**
     * 支付方式名称
     */
  public String payTypeName; // optional
    /**
     * 联合支付的父支付方式code
     */
  public int parentPayTypeNo; // optional
    /**
     * 订单数量
     */
  public int payCount; // optional
    /**
     * 总进账金额
     */
  public long incomeTotalAmount; // optional
    /**
     * 产生的订单的进账金额
     */
  public long orderIncomeAmount; // optional
    /**
     * 充入VIP卡的金额
     */
  public long vipIncomeAmount; // optional
    /**
     * 产生欠账的订单的进账金额
     */
  public long debtorIncomeAmount; // optional
    /**
     * 充入储值卡的金额
     */
  public long depositIncomeAmount; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the Thrift field id and the name used on the wire. The declaration
     * order here also fixes the EnumMap iteration order of metaDataMap.
     */
    PAY_TYPE((short)1, "payType"),
    PAY_TYPE_NO((short)2, "payTypeNo"),
    PAY_TYPE_NAME((short)3, "payTypeName"),
    PARENT_PAY_TYPE_NO((short)4, "parentPayTypeNo"),
    PAY_COUNT((short)5, "payCount"),
    INCOME_TOTAL_AMOUNT((short)6, "incomeTotalAmount"),
    ORDER_INCOME_AMOUNT((short)7, "orderIncomeAmount"),
    VIP_INCOME_AMOUNT((short)8, "vipIncomeAmount"),
    DEBTOR_INCOME_AMOUNT((short)9, "debtorIncomeAmount"),
    DEPOSIT_INCOME_AMOUNT((short)10, "depositIncomeAmount");

    /**
     * Name-to-constant table, filled once from every constant in the static block below.
     * findByName reads only this table.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      // EnumSet.allOf iterates in declaration order. The names are distinct, so each constant gets
      // exactly one entry.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids are resolved by the case labels, not by ordinal, so the result does not depend on
      // declaration order. For example, 6 yields INCOME_TOTAL_AMOUNT.
      switch(fieldId) {
        case 1: // PAY_TYPE
          return PAY_TYPE;
        case 2: // PAY_TYPE_NO
          return PAY_TYPE_NO;
        case 3: // PAY_TYPE_NAME
          return PAY_TYPE_NAME;
        case 4: // PARENT_PAY_TYPE_NO
          return PARENT_PAY_TYPE_NO;
        case 5: // PAY_COUNT
          return PAY_COUNT;
        case 6: // INCOME_TOTAL_AMOUNT
          return INCOME_TOTAL_AMOUNT;
        case 7: // ORDER_INCOME_AMOUNT
          return ORDER_INCOME_AMOUNT;
        case 8: // VIP_INCOME_AMOUNT
          return VIP_INCOME_AMOUNT;
        case 9: // DEBTOR_INCOME_AMOUNT
          return DEBTOR_INCOME_AMOUNT;
        case 10: // DEPOSIT_INCOME_AMOUNT
          return DEPOSIT_INCOME_AMOUNT;
        // Ids outside 1 to 10, such as 0 or 11, return null. fieldForId passes this null straight
        // to its caller.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Does the same lookup as findByThriftId, but a missing id becomes an
      // IllegalArgumentException whose message names the id, for example "Field 11 doesn't
      // exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name. "payTypeNo" finds PAY_TYPE_NO, while
      // "PAY_TYPE_NO" or null returns null.
      return byName.get(name);
    }

    /**
     * Assigned once by the constructor and returned unchanged by getThriftFieldId and
     * getFieldName.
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
  private static final int __PAYTYPE_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector for the nine primitive fields. payTypeName has no bit
   * because a non-null value is its presence marker, so the positions run from 0 to 8 with no gap.
   */
  private static final int __PAYTYPENO_ISSET_ID = 1;
  private static final int __PARENTPAYTYPENO_ISSET_ID = 2;
  private static final int __PAYCOUNT_ISSET_ID = 3;
  private static final int __INCOMETOTALAMOUNT_ISSET_ID = 4;
  private static final int __ORDERINCOMEAMOUNT_ISSET_ID = 5;
  private static final int __VIPINCOMEAMOUNT_ISSET_ID = 6;
  private static final int __DEBTORINCOMEAMOUNT_ISSET_ID = 7;
  private static final int __DEPOSITINCOMEAMOUNT_ISSET_ID = 8;
  /**
   * One flag per primitive field, indexed by the ids above. A fresh instance has every flag clear,
   * so every primitive reads as absent until a setter, a reader or the copy constructor sets its
   * bit.
   */
  private BitSet __isset_bit_vector = new BitSet(9);
  private _Fields optionals[] = {_Fields.PAY_TYPE,_Fields.PAY_TYPE_NO,_Fields.PAY_TYPE_NAME,_Fields.PARENT_PAY_TYPE_NO,_Fields.PAY_COUNT,_Fields.INCOME_TOTAL_AMOUNT,_Fields.ORDER_INCOME_AMOUNT,_Fields.VIP_INCOME_AMOUNT,_Fields.DEBTOR_INCOME_AMOUNT,_Fields.DEPOSIT_INCOME_AMOUNT};
  /**
   * Per-field requirement and type descriptions, registered with Thrift's FieldMetaData registry
   * under this class. Every entry is marked OPTIONAL.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, so iterating metaDataMap visits the
    // fields by ascending id.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PAY_TYPE_NO, new FieldMetaData("payTypeNo", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PAY_TYPE_NAME, new FieldMetaData("payTypeName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PARENT_PAY_TYPE_NO, new FieldMetaData("parentPayTypeNo", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PAY_COUNT, new FieldMetaData("payCount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.INCOME_TOTAL_AMOUNT, new FieldMetaData("incomeTotalAmount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ORDER_INCOME_AMOUNT, new FieldMetaData("orderIncomeAmount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.VIP_INCOME_AMOUNT, new FieldMetaData("vipIncomeAmount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.DEBTOR_INCOME_AMOUNT, new FieldMetaData("debtorIncomeAmount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.DEPOSIT_INCOME_AMOUNT, new FieldMetaData("depositIncomeAmount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // Wrapped as unmodifiable before it is published, so users of the public field cannot add or
    // replace entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // After registration the same map can be reached through
    // FieldMetaData.getStructMetaDataMap(PayTypeIncomeTO.class) without referring to this field.
    FieldMetaData.addStructMetaDataMap(PayTypeIncomeTO.class, metaDataMap);
  }

  /**
   * Starts with every flag clear, every number at 0 and the name null, so no field is present.
   */
  public PayTypeIncomeTO() {
  }

  /**
   * Copies all fields and isset flags from <i>other</i>.
   */
  public PayTypeIncomeTO(PayTypeIncomeTO other) {
    // Clearing and then OR-ing copies the other object's flags bit for bit, so each field is
    // present here exactly when it is present in other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not their flags are set. An unset field therefore
    // carries its stale value into the copy, and the two objects still compare equal because
    // equals ignores unset values.
    this.payType = other.payType;
    this.payTypeNo = other.payTypeNo;
    // The name is shared by reference. String is immutable, so the copy and the source cannot
    // affect each other through it. When the source has no name, this object's name stays at its
    // default of null.
    if (other.isSetPayTypeName()) {
      this.payTypeName = other.payTypeName;
    }
    this.parentPayTypeNo = other.parentPayTypeNo;
    this.payCount = other.payCount;
    this.incomeTotalAmount = other.incomeTotalAmount;
    this.orderIncomeAmount = other.orderIncomeAmount;
    this.vipIncomeAmount = other.vipIncomeAmount;
    this.debtorIncomeAmount = other.debtorIncomeAmount;
    this.depositIncomeAmount = other.depositIncomeAmount;
  }

  /**
   * Delegates to the copy constructor, so the result shares nothing mutable with this instance.
   * Only the immutable name reference is shared.
   */
  public PayTypeIncomeTO deepCopy() {
    return new PayTypeIncomeTO(this);
  }

  /**
   * Returns the struct to the state of a fresh instance: every flag cleared, numbers zeroed, name
   * null. Unlike the unset methods it also resets the values, so getFieldValue afterwards reports
   * 0 rather than stale numbers.
   */
  @Override
  public void clear() {
    setPayTypeIsSet(false);
    this.payType = 0;
    setPayTypeNoIsSet(false);
    this.payTypeNo = 0;
    // Setting the name to null is its unset, because there is no flag to clear for it.
    this.payTypeName = null;
    setParentPayTypeNoIsSet(false);
    this.parentPayTypeNo = 0;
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
  }

  /**
   * 支付类型
   */
  public int getPayType() {
    return this.payType;
  }

  /**
   * 支付类型
   */
  public PayTypeIncomeTO setPayType(int payType) {
    // The field only counts in equals, compareTo, toString and both writers when the value is
    // assigned and the flag is raised together. Assigning the public field directly leaves the
    // flag down, and those methods then ignore the value. Returning this allows chains such as new
    // PayTypeIncomeTO().setPayType(1).setPayCount(3).
    this.payType = payType;
    setPayTypeIsSet(true);
    return this;
  }

  /**
   * Lowers only the flag and keeps the stored number. After setPayType(3) and then unsetPayType(),
   * getPayType() still returns 3, isSetPayType() is false, and both writers omit the field.
   */
  public void unsetPayType() {
    __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
  }

  /** Returns true if field payType is set (has been assigned a value) and false otherwise */
  public boolean isSetPayType() {
    return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
  }

  /**
   * Changes presence without touching the value. The readers call it right after assigning the
   * public field, and clear calls it before zeroing the value.
   */
  public void setPayTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
  }

  /**
   * 支付方式代码
   */
  public int getPayTypeNo() {
    return this.payTypeNo;
  }

  /**
   * 支付方式代码
   */
  public PayTypeIncomeTO setPayTypeNo(int payTypeNo) {
    this.payTypeNo = payTypeNo;
    setPayTypeNoIsSet(true);
    return this;
  }

  public void unsetPayTypeNo() {
    __isset_bit_vector.clear(__PAYTYPENO_ISSET_ID);
  }

  /** Returns true if field payTypeNo is set (has been assigned a value) and false otherwise */
  public boolean isSetPayTypeNo() {
    return __isset_bit_vector.get(__PAYTYPENO_ISSET_ID);
  }

  public void setPayTypeNoIsSet(boolean value) {
    __isset_bit_vector.set(__PAYTYPENO_ISSET_ID, value);
  }

  /**
   * 支付方式名称
   */
  public String getPayTypeName() {
    return this.payTypeName;
  }

  /**
   * 支付方式名称
   */
  public PayTypeIncomeTO setPayTypeName(String payTypeName) {
    // The name has no separate flag. Passing null here is the same as unsetting it, and any
    // non-null string makes it present.
    this.payTypeName = payTypeName;
    return this;
  }

  /**
   * Unlike the numeric unset methods, this discards the value itself, because the null reference
   * is the absence marker.
   */
  public void unsetPayTypeName() {
    this.payTypeName = null;
  }

  /** Returns true if field payTypeName is set (has been assigned a value) and false otherwise */
  public boolean isSetPayTypeName() {
    return this.payTypeName != null;
  }

  /**
   * Only false has an effect, which clears the name. Passing true changes nothing, so the readers'
   * call after readString adds nothing beyond the non-null assignment.
   */
  public void setPayTypeNameIsSet(boolean value) {
    if (!value) {
      this.payTypeName = null;
    }
  }

  /**
   * 联合支付的父支付方式code
   */
  public int getParentPayTypeNo() {
    return this.parentPayTypeNo;
  }

  /**
   * 联合支付的父支付方式code
   */
  public PayTypeIncomeTO setParentPayTypeNo(int parentPayTypeNo) {
    this.parentPayTypeNo = parentPayTypeNo;
    setParentPayTypeNoIsSet(true);
    return this;
  }

  public void unsetParentPayTypeNo() {
    __isset_bit_vector.clear(__PARENTPAYTYPENO_ISSET_ID);
  }

  /** Returns true if field parentPayTypeNo is set (has been assigned a value) and false otherwise */
  public boolean isSetParentPayTypeNo() {
    return __isset_bit_vector.get(__PARENTPAYTYPENO_ISSET_ID);
  }

  public void setParentPayTypeNoIsSet(boolean value) {
    __isset_bit_vector.set(__PARENTPAYTYPENO_ISSET_ID, value);
  }

  /**
   * 订单数量
   */
  public int getPayCount() {
    return this.payCount;
  }

  /**
   * 订单数量
   */
  public PayTypeIncomeTO setPayCount(int payCount) {
    this.payCount = payCount;
    setPayCountIsSet(true);
    return this;
  }

  public void unsetPayCount() {
    __isset_bit_vector.clear(__PAYCOUNT_ISSET_ID);
  }

  /** Returns true if field payCount is set (has been assigned a value) and false otherwise */
  public boolean isSetPayCount() {
    return __isset_bit_vector.get(__PAYCOUNT_ISSET_ID);
  }

  public void setPayCountIsSet(boolean value) {
    __isset_bit_vector.set(__PAYCOUNT_ISSET_ID, value);
  }

  /**
   * 总进账金额
   */
  public long getIncomeTotalAmount() {
    return this.incomeTotalAmount;
  }

  /**
   * 总进账金额
   */
  public PayTypeIncomeTO setIncomeTotalAmount(long incomeTotalAmount) {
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
   * 产生的订单的进账金额
   */
  public long getOrderIncomeAmount() {
    return this.orderIncomeAmount;
  }

  /**
   * 产生的订单的进账金额
   */
  public PayTypeIncomeTO setOrderIncomeAmount(long orderIncomeAmount) {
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

  /**
   * 充入VIP卡的金额
   */
  public long getVipIncomeAmount() {
    return this.vipIncomeAmount;
  }

  /**
   * 充入VIP卡的金额
   */
  public PayTypeIncomeTO setVipIncomeAmount(long vipIncomeAmount) {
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

  /**
   * 产生欠账的订单的进账金额
   */
  public long getDebtorIncomeAmount() {
    return this.debtorIncomeAmount;
  }

  /**
   * 产生欠账的订单的进账金额
   */
  public PayTypeIncomeTO setDebtorIncomeAmount(long debtorIncomeAmount) {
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

  /**
   * 充入储值卡的金额
   */
  public long getDepositIncomeAmount() {
    return this.depositIncomeAmount;
  }

  /**
   * 充入储值卡的金额
   */
  public PayTypeIncomeTO setDepositIncomeAmount(long depositIncomeAmount) {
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

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to the
   * field's boxed type and passed to the typed setter, which also raises the flag.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PAY_TYPE:
      // A null field argument makes the switch itself throw NullPointerException before any case
      // runs.
      if (value == null) {
        unsetPayType();
      } else {
        setPayType((Integer)value);
      }
      break;

    case PAY_TYPE_NO:
      if (value == null) {
        unsetPayTypeNo();
      } else {
        setPayTypeNo((Integer)value);
      }
      break;

    case PAY_TYPE_NAME:
      if (value == null) {
        unsetPayTypeName();
      } else {
        setPayTypeName((String)value);
      }
      break;

    case PARENT_PAY_TYPE_NO:
      if (value == null) {
        unsetParentPayTypeNo();
      } else {
        setParentPayTypeNo((Integer)value);
      }
      break;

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
        // The casts require exactly the boxed type: Integer for the five int fields and Long for
        // the five amounts. An Integer passed for INCOME_TOTAL_AMOUNT throws ClassCastException
        // instead of being widened.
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

    }
  }

  /**
   * Returns the stored value boxed, without checking the flag. An unset numeric field reports 0 on
   * a fresh instance, or its last value after an unset. Only the name yields null when absent.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PAY_TYPE:
      return Integer.valueOf(getPayType());

    case PAY_TYPE_NO:
      return Integer.valueOf(getPayTypeNo());

    case PAY_TYPE_NAME:
      return getPayTypeName();

    case PARENT_PAY_TYPE_NO:
      return Integer.valueOf(getParentPayTypeNo());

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

    }
    // Reached only if no case matches. Every one of the ten constants has a returning case, and
    // the throw satisfies the compiler's need for a result after the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike setFieldValue and getFieldValue, a null field is rejected up front with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PAY_TYPE:
      return isSetPayType();
    case PAY_TYPE_NO:
      return isSetPayTypeNo();
    case PAY_TYPE_NAME:
      return isSetPayTypeName();
    case PARENT_PAY_TYPE_NO:
      return isSetParentPayTypeNo();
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
    }
    // As in getFieldValue, this is reached only when the switch matched no case.
    throw new IllegalStateException();
  }

  /**
   * Anything that is not a PayTypeIncomeTO, including null, compares unequal. Instances of this
   * class are handed to the typed overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof PayTypeIncomeTO) {
      return this.equals((PayTypeIncomeTO)that);
    }
    return false;
  }

  /**
   * Walks the fields in id order and returns false as soon as presence differs, or as soon as both
   * sides are present with different values. Fields absent on both sides are skipped whatever
   * values they hold.
   */
  public boolean equals(PayTypeIncomeTO that) {
    if (that == null) {
      return false;
    }

    // The true && prefix has no effect, so each flag is simply the field's presence.
    boolean this_present_payType = true && this.isSetPayType();
    boolean that_present_payType = true && that.isSetPayType();
    if (this_present_payType || that_present_payType) {
      // Presence must match before values are looked at. A fresh instance and one after
      // setPayType(0) are unequal, even though both hold 0.
      if (!(this_present_payType && that_present_payType)) {
        return false;
      }
      if (this.payType != that.payType) {
        return false;
      }
    }

    boolean this_present_payTypeNo = true && this.isSetPayTypeNo();
    boolean that_present_payTypeNo = true && that.isSetPayTypeNo();
    if (this_present_payTypeNo || that_present_payTypeNo) {
      if (!(this_present_payTypeNo && that_present_payTypeNo)) {
        return false;
      }
      if (this.payTypeNo != that.payTypeNo) {
        return false;
      }
    }

    boolean this_present_payTypeName = true && this.isSetPayTypeName();
    boolean that_present_payTypeName = true && that.isSetPayTypeName();
    if (this_present_payTypeName || that_present_payTypeName) {
      if (!(this_present_payTypeName && that_present_payTypeName)) {
        return false;
      }
      // Both names are present at this point, which means both are non-null, so equals can be
      // called on this one. The names are compared by content.
      if (!this.payTypeName.equals(that.payTypeName)) {
        return false;
      }
    }

    boolean this_present_parentPayTypeNo = true && this.isSetParentPayTypeNo();
    boolean that_present_parentPayTypeNo = true && that.isSetParentPayTypeNo();
    if (this_present_parentPayTypeNo || that_present_parentPayTypeNo) {
      if (!(this_present_parentPayTypeNo && that_present_parentPayTypeNo)) {
        return false;
      }
      if (this.parentPayTypeNo != that.parentPayTypeNo) {
        return false;
      }
    }

    boolean this_present_payCount = true && this.isSetPayCount();
    boolean that_present_payCount = true && that.isSetPayCount();
    if (this_present_payCount || that_present_payCount) {
      if (!(this_present_payCount && that_present_payCount)) {
        return false;
      }
      if (this.payCount != that.payCount) {
        return false;
      }
    }

    boolean this_present_incomeTotalAmount = true && this.isSetIncomeTotalAmount();
    boolean that_present_incomeTotalAmount = true && that.isSetIncomeTotalAmount();
    if (this_present_incomeTotalAmount || that_present_incomeTotalAmount) {
      if (!(this_present_incomeTotalAmount && that_present_incomeTotalAmount)) {
        return false;
      }
      if (this.incomeTotalAmount != that.incomeTotalAmount) {
        return false;
      }
    }

    boolean this_present_orderIncomeAmount = true && this.isSetOrderIncomeAmount();
    boolean that_present_orderIncomeAmount = true && that.isSetOrderIncomeAmount();
    if (this_present_orderIncomeAmount || that_present_orderIncomeAmount) {
      if (!(this_present_orderIncomeAmount && that_present_orderIncomeAmount)) {
        return false;
      }
      if (this.orderIncomeAmount != that.orderIncomeAmount) {
        return false;
      }
    }

    boolean this_present_vipIncomeAmount = true && this.isSetVipIncomeAmount();
    boolean that_present_vipIncomeAmount = true && that.isSetVipIncomeAmount();
    if (this_present_vipIncomeAmount || that_present_vipIncomeAmount) {
      if (!(this_present_vipIncomeAmount && that_present_vipIncomeAmount)) {
        return false;
      }
      if (this.vipIncomeAmount != that.vipIncomeAmount) {
        return false;
      }
    }

    boolean this_present_debtorIncomeAmount = true && this.isSetDebtorIncomeAmount();
    boolean that_present_debtorIncomeAmount = true && that.isSetDebtorIncomeAmount();
    if (this_present_debtorIncomeAmount || that_present_debtorIncomeAmount) {
      if (!(this_present_debtorIncomeAmount && that_present_debtorIncomeAmount)) {
        return false;
      }
      if (this.debtorIncomeAmount != that.debtorIncomeAmount) {
        return false;
      }
    }

    boolean this_present_depositIncomeAmount = true && this.isSetDepositIncomeAmount();
    boolean that_present_depositIncomeAmount = true && that.isSetDepositIncomeAmount();
    if (this_present_depositIncomeAmount || that_present_depositIncomeAmount) {
      if (!(this_present_depositIncomeAmount && that_present_depositIncomeAmount)) {
        return false;
      }
      if (this.depositIncomeAmount != that.depositIncomeAmount) {
        return false;
      }
    }

    // Reached only when every field agreed on presence and, where present, on value. Two instances
    // with all fields unset are therefore equal.
    return true;
  }

  /**
   * Every instance returns 0. This keeps the equals contract, since equal objects share a hash,
   * but hash-based collections must rely entirely on equals to tell instances apart.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders two instances field by field in id order, checking presence before value at each step,
   * and the first difference decides. other must be non-null, because other.getClass() throws
   * NullPointerException on null.
   */
  public int compareTo(PayTypeIncomeTO other) {
    // The class-name comparison only decides the result when the two runtime classes differ. For
    // two plain PayTypeIncomeTO instances it falls through.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PayTypeIncomeTO typedOther = (PayTypeIncomeTO)other;

    // Boolean ordering puts false before true, so an instance lacking a field sorts before one
    // that has it. If this has no payType and other has payType 5, the result is negative and
    // later fields are never examined.
    lastComparison = Boolean.valueOf(isSetPayType()).compareTo(typedOther.isSetPayType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are present, since a presence mismatch has already
    // returned above. TBaseHelper.compareTo on ints and longs gives numeric order.
    if (isSetPayType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payType, typedOther.payType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayTypeNo()).compareTo(typedOther.isSetPayTypeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayTypeNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payTypeNo, typedOther.payTypeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayTypeName()).compareTo(typedOther.isSetPayTypeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayTypeName()) {
      // Names are compared through String.compareTo, which orders lexicographically by UTF-16 code
      // unit.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payTypeName, typedOther.payTypeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentPayTypeNo()).compareTo(typedOther.isSetParentPayTypeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentPayTypeNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.parentPayTypeNo, typedOther.parentPayTypeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayCount()).compareTo(typedOther.isSetPayCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payCount, typedOther.payCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncomeTotalAmount()).compareTo(typedOther.isSetIncomeTotalAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncomeTotalAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.incomeTotalAmount, typedOther.incomeTotalAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderIncomeAmount()).compareTo(typedOther.isSetOrderIncomeAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderIncomeAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderIncomeAmount, typedOther.orderIncomeAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVipIncomeAmount()).compareTo(typedOther.isSetVipIncomeAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipIncomeAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipIncomeAmount, typedOther.vipIncomeAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDebtorIncomeAmount()).compareTo(typedOther.isSetDebtorIncomeAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDebtorIncomeAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.debtorIncomeAmount, typedOther.debtorIncomeAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDepositIncomeAmount()).compareTo(typedOther.isSetDepositIncomeAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepositIncomeAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.depositIncomeAmount, typedOther.depositIncomeAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // A result of zero means the same presence pattern and equal values for every present field,
    // which agrees with equals.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for an unknown id instead of throwing, because it delegates to findByThriftId.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme class decides the encoding. A TTupleProtocol reports TupleScheme and gets the
    // tuple layout; other protocols report StandardScheme and get the field-tagged layout. The
    // factory creates a new scheme object on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same lookup as read. Data must be read back through a protocol that reports the
    // same scheme class, because the two layouts are not interchangeable.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only present fields, in id order, separated by ", ". An instance with payType 1 and
    // payCount 3 prints PayTypeIncomeTO(payType:1, payCount:3), and an instance with no fields set
    // prints PayTypeIncomeTO().
    StringBuilder sb = new StringBuilder("PayTypeIncomeTO(");
    boolean first = true;

    if (isSetPayType()) {
      sb.append("payType:");
      sb.append(this.payType);
      // first records whether anything has been appended yet, so a separator goes only between
      // entries.
      first = false;
    }
    if (isSetPayTypeNo()) {
      if (!first) sb.append(", ");
      sb.append("payTypeNo:");
      sb.append(this.payTypeNo);
      first = false;
    }
    if (isSetPayTypeName()) {
      if (!first) sb.append(", ");
      sb.append("payTypeName:");
      if (this.payTypeName == null) {
        sb.append("null");
      } else {
        sb.append(this.payTypeName);
      }
      first = false;
    }
    if (isSetParentPayTypeNo()) {
      if (!first) sb.append(", ");
      sb.append("parentPayTypeNo:");
      sb.append(this.parentPayTypeNo);
      first = false;
    }
    if (isSetPayCount()) {
      if (!first) sb.append(", ");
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
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called at the start of the standard write and at the end of the standard read. The tuple
   * scheme does not call it.
   */
  public void validate() throws org.apache.thrift.TException {
    // all fields are optional, nothing to check
  }

  /**
   * Java serialization stores the struct's own Thrift encoding through the compact protocol
   * instead of default field serialization. A TException is wrapped in IOException so callers see
   * the stream's exception type.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back what writeObject produced, using the same compact protocol, so both sides must go
   * through these two methods.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization skips field initializers, so the isset bits must be recreated here.
      __isset_bit_vector = new BitSet(1);
      // Only the flags need rebuilding. read assigns each present field and raises its flag, while
      // absent primitive fields keep the JVM default of 0 and an absent name stays null.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PayTypeIncomeTOStandardSchemeFactory implements SchemeFactory {
    /**
     * Each call creates a new scheme instance, and the scheme keeps no state between calls.
     */
    public PayTypeIncomeTOStandardScheme getScheme() {
      return new PayTypeIncomeTOStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each present field is written with its id and type, and the reader
   * dispatches on them. The order of fields on the wire therefore does not matter, and unknown
   * fields are passed over.
   */
  private static class PayTypeIncomeTOStandardScheme extends StandardScheme<PayTypeIncomeTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, PayTypeIncomeTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until the STOP marker. Each recognized id that carries the expected
      // type is assigned and flagged.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        // Dispatch is by id, and a value is accepted only when its wire type matches. For example,
        // id 6 arriving as I32 is skipped, and incomeTotalAmount stays absent.
        switch (schemeField.id) {
          case 1: // PAY_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.payType = iprot.readI32();
              // The flag is raised right after the assignment because writing the public field
              // alone does not mark presence.
              struct.setPayTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PAY_TYPE_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.payTypeNo = iprot.readI32();
              struct.setPayTypeNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PAY_TYPE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // The string returned by readString is itself the presence marker, so the flag call
              // that follows adds nothing for this field.
              struct.payTypeName = iprot.readString();
              struct.setPayTypeNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PARENT_PAY_TYPE_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.parentPayTypeNo = iprot.readI32();
              struct.setParentPayTypeNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PAY_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.payCount = iprot.readI32();
              struct.setPayCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // INCOME_TOTAL_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.incomeTotalAmount = iprot.readI64();
              struct.setIncomeTotalAmountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ORDER_INCOME_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.orderIncomeAmount = iprot.readI64();
              struct.setOrderIncomeAmountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // VIP_INCOME_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.vipIncomeAmount = iprot.readI64();
              struct.setVipIncomeAmountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DEBTOR_INCOME_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.debtorIncomeAmount = iprot.readI64();
              struct.setDebtorIncomeAmountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // DEPOSIT_INCOME_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.depositIncomeAmount = iprot.readI64();
              struct.setDepositIncomeAmountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Any id outside 1 to 10 is consumed with skip, so the stream stays aligned for the next
          // field header.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct has been read, so it sees the final state.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, PayTypeIncomeTO struct) throws org.apache.thrift.TException {
      // Runs before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An absent field is left out entirely, so a reader leaves its flag down rather than storing
      // 0.
      if (struct.isSetPayType()) {
        oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
        oprot.writeI32(struct.payType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPayTypeNo()) {
        oprot.writeFieldBegin(PAY_TYPE_NO_FIELD_DESC);
        oprot.writeI32(struct.payTypeNo);
        oprot.writeFieldEnd();
      }
      // Both tests check the same condition, a non-null name. An absent name writes no field at
      // all.
      if (struct.payTypeName != null) {
        if (struct.isSetPayTypeName()) {
          oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
          oprot.writeString(struct.payTypeName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetParentPayTypeNo()) {
        oprot.writeFieldBegin(PARENT_PAY_TYPE_NO_FIELD_DESC);
        oprot.writeI32(struct.parentPayTypeNo);
        oprot.writeFieldEnd();
      }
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
      // The STOP marker ends the field list, and the reader's loop breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies a new tuple scheme each time one is looked up.
   */
  private static class PayTypeIncomeTOTupleSchemeFactory implements SchemeFactory {
    public PayTypeIncomeTOTupleScheme getScheme() {
      return new PayTypeIncomeTOTupleScheme();
    }
  }

  /**
   * Tuple layout: no ids or types go on the wire, only a presence mask followed by the present
   * values in fixed order. The writer and reader must therefore agree exactly on field order and
   * count.
   */
  private static class PayTypeIncomeTOTupleScheme extends TupleScheme<PayTypeIncomeTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PayTypeIncomeTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the field with id i+1. If only payType and incomeTotalAmount are present, bits
      // 0 and 5 are set.
      BitSet optionals = new BitSet();
      if (struct.isSetPayType()) {
        optionals.set(0);
      }
      if (struct.isSetPayTypeNo()) {
        optionals.set(1);
      }
      if (struct.isSetPayTypeName()) {
        optionals.set(2);
      }
      if (struct.isSetParentPayTypeNo()) {
        optionals.set(3);
      }
      if (struct.isSetPayCount()) {
        optionals.set(4);
      }
      if (struct.isSetIncomeTotalAmount()) {
        optionals.set(5);
      }
      if (struct.isSetOrderIncomeAmount()) {
        optionals.set(6);
      }
      if (struct.isSetVipIncomeAmount()) {
        optionals.set(7);
      }
      if (struct.isSetDebtorIncomeAmount()) {
        optionals.set(8);
      }
      if (struct.isSetDepositIncomeAmount()) {
        optionals.set(9);
      }
      // The mask is written as exactly 10 bits, one per field, ahead of any value, and read uses
      // the same width.
      oprot.writeBitSet(optionals, 10);
      // Values follow in id order, and only for set bits. With bits 0 and 5 set, one I32 and then
      // one I64 are written.
      if (struct.isSetPayType()) {
        oprot.writeI32(struct.payType);
      }
      if (struct.isSetPayTypeNo()) {
        oprot.writeI32(struct.payTypeNo);
      }
      if (struct.isSetPayTypeName()) {
        oprot.writeString(struct.payTypeName);
      }
      if (struct.isSetParentPayTypeNo()) {
        oprot.writeI32(struct.parentPayTypeNo);
      }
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
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PayTypeIncomeTO struct) throws org.apache.thrift.TException {
      // The cast throws ClassCastException for any protocol other than TTupleProtocol. The scheme
      // lookup routes only tuple protocols here.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Bit positions match the ones set by write. Each set bit triggers one read in id order, and
      // a cleared bit leaves that field of struct untouched.
      BitSet incoming = iprot.readBitSet(10);
      if (incoming.get(0)) {
        struct.payType = iprot.readI32();
        struct.setPayTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.payTypeNo = iprot.readI32();
        struct.setPayTypeNoIsSet(true);
      }
      if (incoming.get(2)) {
        // As in the standard reader, the non-null string itself marks the name present.
        struct.payTypeName = iprot.readString();
        struct.setPayTypeNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.parentPayTypeNo = iprot.readI32();
        struct.setParentPayTypeNoIsSet(true);
      }
      if (incoming.get(4)) {
        struct.payCount = iprot.readI32();
        struct.setPayCountIsSet(true);
      }
      if (incoming.get(5)) {
        struct.incomeTotalAmount = iprot.readI64();
        struct.setIncomeTotalAmountIsSet(true);
      }
      if (incoming.get(6)) {
        struct.orderIncomeAmount = iprot.readI64();
        struct.setOrderIncomeAmountIsSet(true);
      }
      if (incoming.get(7)) {
        struct.vipIncomeAmount = iprot.readI64();
        struct.setVipIncomeAmountIsSet(true);
      }
      if (incoming.get(8)) {
        struct.debtorIncomeAmount = iprot.readI64();
        struct.setDebtorIncomeAmountIsSet(true);
      }
      if (incoming.get(9)) {
        struct.depositIncomeAmount = iprot.readI64();
        struct.setDepositIncomeAmountIsSet(true);
      }
    }
  }

}

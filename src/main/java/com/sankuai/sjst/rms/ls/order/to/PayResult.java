/*
 * Holds one payment-record query result as a Thrift struct of nine numbered fields and converts it
 * to and from Thrift protocols. Callers fill it through the public fields, the chained setters or
 * setFieldValue. read and write then choose the standard or tuple encoding from the protocol's
 * scheme class and hand the work to the nested scheme classes. Whether a field is set is recorded
 * in two ways that every method must keep in step: a bit vector for the four primitive fields, and
 * null for the five strings. equals, compareTo, toString and both encoders consult that state, and
 * Java serialization reuses the same encoding through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;

/**
 * Marks the class as a struct for the service catalog. The Thrift wire contract comes from the
 * field descriptors and the metadata map below, not from this annotation.
 */
@TypeDoc(name = "PayResult", description = "查询支付流水返回", category = TypeCategory.STRUCT)
@SuppressWarnings("all") public class PayResult implements org.apache.thrift.TBase<PayResult, PayResult._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name that the standard scheme passes to writeStructBegin. Protocols that write names,
   * rather than only numeric ids, use it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PayResult");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id. The standard scheme
   * writes these ids, and its read switch matches on the same numbers, so an id or type changed
   * here must also change in _Fields, in findByThriftId and in both read paths.
   */
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField TRADE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("tradeNo", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField COUPON_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("couponCode", org.apache.thrift.protocol.TType.STRING, (short)3);
  /**
   * dealValue is the only 64-bit field, so it is read and written with readI64 and writeI64. Every
   * other number in the struct is an I32.
   */
  private static final org.apache.thrift.protocol.TField DEAL_VALUE_FIELD_DESC = new org.apache.thrift.protocol.TField("dealValue", org.apache.thrift.protocol.TType.I64, (short)4);
  private static final org.apache.thrift.protocol.TField PAY_DETAIL_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payDetailType", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField ENCRYPTED_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("encryptedCode", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField COUPON_PLATFORM_FIELD_DESC = new org.apache.thrift.protocol.TField("couponPlatform", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField PAY_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("payNo", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final org.apache.thrift.protocol.TField GOODS_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsCount", org.apache.thrift.protocol.TType.I32, (short)9);

  /**
   * Maps a protocol's scheme class to the factory for this struct's codec. read and write look up
   * the entry with getScheme() on each call, so only the two classes registered below can be
   * served.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    // StandardScheme writes a field header with id and type before each value. This is the path
    // used by the compact protocol in writeObject and readObject.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new PayResultStandardSchemeFactory());
    // TupleScheme writes a presence bit set followed by bare values, with no per-field headers.
    // Reader and writer must therefore agree on field order exactly.
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new PayResultTupleSchemeFactory());
  }

  /**
   * The four fields without an "// optional" marker (status, tradeNo, payNo, goodsCount) have
   * DEFAULT requiredness in metaDataMap. The standard writer emits status and goodsCount even when
   * they are unset.
   */
  @FieldDoc(description = "支付状态", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int status;
  @FieldDoc(description = "支付流水号", name = "tradeNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String tradeNo;
  @FieldDoc(description = "团购券码", name = "couponCode", requiredness = Requiredness.OPTIONAL)
  public String couponCode; // optional
  @FieldDoc(description = "券面值", name = "dealValue", requiredness = Requiredness.OPTIONAL)
  public long dealValue; // optional
  @FieldDoc(description = "支付详情类型", name = "payDetailType", requiredness = Requiredness.OPTIONAL)
  public int payDetailType; // optional
  @FieldDoc(description = "密文卷码, 仅抖音团购劵使用", name = "encryptedCode", requiredness = Requiredness.OPTIONAL)
  public String encryptedCode; // optional
  @FieldDoc(description = "团购平台：MT-美团，KB-口碑,DY-抖音", name = "couponPlatform", requiredness = Requiredness.OPTIONAL)
  public String couponPlatform; // optional
  @FieldDoc(description = "payNo", name = "payNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String payNo;
  @FieldDoc(description = "团购券抵扣菜品数量，菜品券抵扣一个，次卡可能抵扣多个", name = "goodsCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int goodsCount;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    STATUS((short)1, "status"),
    TRADE_NO((short)2, "tradeNo"),
    COUPON_CODE((short)3, "couponCode"),
    DEAL_VALUE((short)4, "dealValue"),
    PAY_DETAIL_TYPE((short)5, "payDetailType"),
    ENCRYPTED_CODE((short)6, "encryptedCode"),
    COUPON_PLATFORM((short)7, "couponPlatform"),
    PAY_NO((short)8, "payNo"),
    GOODS_COUNT((short)9, "goodsCount");

    /**
     * Filled once by the static block below from every constant. findByName is therefore a single
     * hash lookup that returns null for a name it does not know.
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
      // Ids 1 to 9 map to the constants in declaration order. Any other id returns null, which the
      // caller must handle; fieldForId passes that null on unchanged.
      switch(fieldId) {
        case 1: // STATUS
          return STATUS;
        case 2: // TRADE_NO
          return TRADE_NO;
        case 3: // COUPON_CODE
          return COUPON_CODE;
        case 4: // DEAL_VALUE
          return DEAL_VALUE;
        case 5: // PAY_DETAIL_TYPE
          return PAY_DETAIL_TYPE;
        case 6: // ENCRYPTED_CODE
          return ENCRYPTED_CODE;
        case 7: // COUPON_PLATFORM
          return COUPON_PLATFORM;
        case 8: // PAY_NO
          return PAY_NO;
        case 9: // GOODS_COUNT
          return GOODS_COUNT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 10 throws
      // IllegalArgumentException instead of returning null.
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
  private static final int __STATUS_ISSET_ID = 0;
  private static final int __DEALVALUE_ISSET_ID = 1;
  private static final int __PAYDETAILTYPE_ISSET_ID = 2;
  private static final int __GOODSCOUNT_ISSET_ID = 3;
  /**
   * Sized for the four bits above. A BitSet grows on demand, so this size is only an initial
   * capacity.
   */
  private BitSet __isset_bit_vector = new BitSet(4);
  /**
   * Lists the five fields that metaDataMap marks OPTIONAL, in id order.
   */
  private _Fields optionals[] = {_Fields.COUPON_CODE,_Fields.DEAL_VALUE,_Fields.PAY_DETAIL_TYPE,_Fields.ENCRYPTED_CODE,_Fields.COUPON_PLATFORM};
  /**
   * An EnumMap holding field name, requiredness and value type for each of the nine fields,
   * wrapped so that callers cannot modify it. Requiredness here must stay in line with the "//
   * optional" markers on the field declarations.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class) {{
    put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    put(_Fields.TRADE_NO, new org.apache.thrift.meta_data.FieldMetaData("tradeNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    put(_Fields.COUPON_CODE, new org.apache.thrift.meta_data.FieldMetaData("couponCode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    put(_Fields.DEAL_VALUE, new org.apache.thrift.meta_data.FieldMetaData("dealValue", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    put(_Fields.PAY_DETAIL_TYPE, new org.apache.thrift.meta_data.FieldMetaData("payDetailType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    put(_Fields.ENCRYPTED_CODE, new org.apache.thrift.meta_data.FieldMetaData("encryptedCode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    put(_Fields.COUPON_PLATFORM, new org.apache.thrift.meta_data.FieldMetaData("couponPlatform", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    put(_Fields.PAY_NO, new org.apache.thrift.meta_data.FieldMetaData("payNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    put(_Fields.GOODS_COUNT, new org.apache.thrift.meta_data.FieldMetaData("goodsCount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
  }});

  static {
    // Registers the metadata map with Thrift's global registry under this class. It runs after
    // metaDataMap has been initialized because static initializers run in the order they appear in
    // the source.
    FieldMetaData.addStructMetaDataMap(PayResult.class, metaDataMap);
  }

  public PayResult() {
  }

  /**
   * Sets the four DEFAULT fields. The primitives get their isset bits turned on explicitly; the
   * strings count as set simply by being non-null. Passing null for tradeNo or payNo leaves that
   * field unset.
   */
  public PayResult(
    int status,
    String tradeNo,
    String payNo,
    int goodsCount)
  {
    this();
    this.status = status;
    setStatusIsSet(true);
    this.tradeNo = tradeNo;
    this.payNo = payNo;
    this.goodsCount = goodsCount;
    setGoodsCountIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PayResult(PayResult other) {
    // Copies all four presence bits at once: the bits are cleared, then or-ed with the source's
    // bits. Presence of the primitive fields therefore matches the source even though their values
    // are copied without any check.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.status = other.status;
    // Strings are immutable, so sharing the reference gives the same result as a deep copy. The
    // null check only skips copying a null.
    if (other.isSetTradeNo()) {
      this.tradeNo = other.tradeNo;
    }
    if (other.isSetCouponCode()) {
      this.couponCode = other.couponCode;
    }
    // Copied whatever the source's presence bit says. Its set state already came across with the
    // bit vector.
    this.dealValue = other.dealValue;
    this.payDetailType = other.payDetailType;
    if (other.isSetEncryptedCode()) {
      this.encryptedCode = other.encryptedCode;
    }
    if (other.isSetCouponPlatform()) {
      this.couponPlatform = other.couponPlatform;
    }
    if (other.isSetPayNo()) {
      this.payNo = other.payNo;
    }
    this.goodsCount = other.goodsCount;
  }

  /**
   * Delegates to the copy constructor. Mutating the copy's fields or bits does not affect this
   * instance.
   */
  public PayResult deepCopy() {
    return new PayResult(this);
  }

  /**
   * Returns every field to its Java default and clears all four presence bits. After this, isSet
   * reports false for every field, and equals treats the object like a new PayResult().
   */
  @Override
  public void clear() {
    setStatusIsSet(false);
    this.status = 0;
    this.tradeNo = null;
    this.couponCode = null;
    setDealValueIsSet(false);
    this.dealValue = 0;
    setPayDetailTypeIsSet(false);
    this.payDetailType = 0;
    this.encryptedCode = null;
    this.couponPlatform = null;
    this.payNo = null;
    setGoodsCountIsSet(false);
    this.goodsCount = 0;
  }

  public int getStatus() {
    return this.status;
  }

  /**
   * Returns this so that setters can be chained. Writing the public field directly instead would
   * leave the presence bit unchanged.
   */
  public PayResult setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  /**
   * Clears only the bit. The old value stays in the field, and getStatus still returns it: after
   * setStatus(3) and then unsetStatus(), getStatus() is 3 while isSetStatus() is false.
   */
  public void unsetStatus() {
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  public String getTradeNo() {
    return this.tradeNo;
  }

  /**
   * Passing null here is the same as unsetTradeNo, because presence is defined by non-null.
   */
  public PayResult setTradeNo(String tradeNo) {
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

  /**
   * Only false has an effect, and it nulls the value. True is ignored because no string can be
   * marked present without a value.
   */
  public void setTradeNoIsSet(boolean value) {
    if (!value) {
      this.tradeNo = null;
    }
  }

  public String getCouponCode() {
    return this.couponCode;
  }

  public PayResult setCouponCode(String couponCode) {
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

  public long getDealValue() {
    return this.dealValue;
  }

  public PayResult setDealValue(long dealValue) {
    this.dealValue = dealValue;
    setDealValueIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit, leaving dealValue as it was. Neither writer sends a value whose
   * bit is clear, so the leftover value never reaches the wire.
   */
  public void unsetDealValue() {
    __isset_bit_vector.clear(__DEALVALUE_ISSET_ID);
  }

  /** Returns true if field dealValue is set (has been assigned a value) and false otherwise */
  public boolean isSetDealValue() {
    return __isset_bit_vector.get(__DEALVALUE_ISSET_ID);
  }

  public void setDealValueIsSet(boolean value) {
    __isset_bit_vector.set(__DEALVALUE_ISSET_ID, value);
  }

  public int getPayDetailType() {
    return this.payDetailType;
  }

  public PayResult setPayDetailType(int payDetailType) {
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

  public String getEncryptedCode() {
    return this.encryptedCode;
  }

  public PayResult setEncryptedCode(String encryptedCode) {
    this.encryptedCode = encryptedCode;
    return this;
  }

  public void unsetEncryptedCode() {
    this.encryptedCode = null;
  }

  /** Returns true if field encryptedCode is set (has been assigned a value) and false otherwise */
  public boolean isSetEncryptedCode() {
    return this.encryptedCode != null;
  }

  public void setEncryptedCodeIsSet(boolean value) {
    if (!value) {
      this.encryptedCode = null;
    }
  }

  public String getCouponPlatform() {
    return this.couponPlatform;
  }

  public PayResult setCouponPlatform(String couponPlatform) {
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

  public String getPayNo() {
    return this.payNo;
  }

  public PayResult setPayNo(String payNo) {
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

  public int getGoodsCount() {
    return this.goodsCount;
  }

  public PayResult setGoodsCount(int goodsCount) {
    this.goodsCount = goodsCount;
    setGoodsCountIsSet(true);
    return this;
  }

  public void unsetGoodsCount() {
    __isset_bit_vector.clear(__GOODSCOUNT_ISSET_ID);
  }

  /** Returns true if field goodsCount is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsCount() {
    return __isset_bit_vector.get(__GOODSCOUNT_ISSET_ID);
  }

  public void setGoodsCountIsSet(boolean value) {
    __isset_bit_vector.set(__GOODSCOUNT_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by field constant. A null value unsets the field; otherwise the value is
   * cast to the field's boxed type. A wrong box, for example an Integer for DEAL_VALUE, throws
   * ClassCastException, and a null field throws NullPointerException from the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        // Unboxes the value and goes through the typed setter, so the presence bit is set just as
        // with a direct call.
        setStatus((Integer)value);
      }
      break;

    case TRADE_NO:
      if (value == null) {
        unsetTradeNo();
      } else {
        setTradeNo((String)value);
      }
      break;

    case COUPON_CODE:
      if (value == null) {
        unsetCouponCode();
      } else {
        setCouponCode((String)value);
      }
      break;

    case DEAL_VALUE:
      if (value == null) {
        unsetDealValue();
      } else {
        // DEAL_VALUE is the only field that needs a Long. Passing 5 as an Integer fails at this
        // cast.
        setDealValue((Long)value);
      }
      break;

    case PAY_DETAIL_TYPE:
      if (value == null) {
        unsetPayDetailType();
      } else {
        setPayDetailType((Integer)value);
      }
      break;

    case ENCRYPTED_CODE:
      if (value == null) {
        unsetEncryptedCode();
      } else {
        setEncryptedCode((String)value);
      }
      break;

    case COUPON_PLATFORM:
      if (value == null) {
        unsetCouponPlatform();
      } else {
        setCouponPlatform((String)value);
      }
      break;

    case PAY_NO:
      if (value == null) {
        unsetPayNo();
      } else {
        setPayNo((String)value);
      }
      break;

    case GOODS_COUNT:
      if (value == null) {
        unsetGoodsCount();
      } else {
        setGoodsCount((Integer)value);
      }
      break;

    }
  }

  /**
   * Returns the primitive fields boxed whether or not they are set. An unset status yields Integer
   * 0 or the value left behind by unset; only isSet tells the two apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STATUS:
      return Integer.valueOf(getStatus());

    case TRADE_NO:
      return getTradeNo();

    case COUPON_CODE:
      return getCouponCode();

    case DEAL_VALUE:
      return Long.valueOf(getDealValue());

    case PAY_DETAIL_TYPE:
      return Integer.valueOf(getPayDetailType());

    case ENCRYPTED_CODE:
      return getEncryptedCode();

    case COUPON_PLATFORM:
      return getCouponPlatform();

    case PAY_NO:
      return getPayNo();

    case GOODS_COUNT:
      return Integer.valueOf(getGoodsCount());

    }
    // Reached only if a constant had no case above. All nine constants have one, so a non-null
    // field always returns before this line.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null up front with IllegalArgumentException. A switch on null would otherwise throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STATUS:
      return isSetStatus();
    case TRADE_NO:
      return isSetTradeNo();
    case COUPON_CODE:
      return isSetCouponCode();
    case DEAL_VALUE:
      return isSetDealValue();
    case PAY_DETAIL_TYPE:
      return isSetPayDetailType();
    case ENCRYPTED_CODE:
      return isSetEncryptedCode();
    case COUPON_PLATFORM:
      return isSetCouponPlatform();
    case PAY_NO:
      return isSetPayNo();
    case GOODS_COUNT:
      return isSetGoodsCount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-PayResult argument, including null, is unequal. Otherwise the work goes to the typed
    // overload.
    if (that == null)
      return false;
    if (that instanceof PayResult)
      return this.equals((PayResult)that);
    return false;
  }

  public boolean equals(PayResult that) {
    if (that == null)
      return false;

    // Both presence flags are the constant true, so status is always compared by value and its
    // isset bit is ignored. Two objects with status 0, one set and one unset, are equal here.
    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    // For string fields, a field set on one side only makes the objects unequal. When both are
    // null the field is skipped; when both are set, String.equals decides.
    boolean this_present_tradeNo = true && this.isSetTradeNo();
    boolean that_present_tradeNo = true && that.isSetTradeNo();
    if (this_present_tradeNo || that_present_tradeNo) {
      if (!(this_present_tradeNo && that_present_tradeNo))
        return false;
      if (!this.tradeNo.equals(that.tradeNo))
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

    // For dealValue, presence must match before the values are compared. If both hold 0 but only
    // one has its bit set, the result is false; if both bits are clear, any leftover values are
    // ignored.
    boolean this_present_dealValue = true && this.isSetDealValue();
    boolean that_present_dealValue = true && that.isSetDealValue();
    if (this_present_dealValue || that_present_dealValue) {
      if (!(this_present_dealValue && that_present_dealValue))
        return false;
      if (this.dealValue != that.dealValue)
        return false;
    }

    boolean this_present_payDetailType = true && this.isSetPayDetailType();
    boolean that_present_payDetailType = true && that.isSetPayDetailType();
    if (this_present_payDetailType || that_present_payDetailType) {
      if (!(this_present_payDetailType && that_present_payDetailType))
        return false;
      if (this.payDetailType != that.payDetailType)
        return false;
    }

    boolean this_present_encryptedCode = true && this.isSetEncryptedCode();
    boolean that_present_encryptedCode = true && that.isSetEncryptedCode();
    if (this_present_encryptedCode || that_present_encryptedCode) {
      if (!(this_present_encryptedCode && that_present_encryptedCode))
        return false;
      if (!this.encryptedCode.equals(that.encryptedCode))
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

    boolean this_present_payNo = true && this.isSetPayNo();
    boolean that_present_payNo = true && that.isSetPayNo();
    if (this_present_payNo || that_present_payNo) {
      if (!(this_present_payNo && that_present_payNo))
        return false;
      if (!this.payNo.equals(that.payNo))
        return false;
    }

    // As with status, goodsCount is compared by value regardless of its presence bit.
    boolean this_present_goodsCount = true;
    boolean that_present_goodsCount = true;
    if (this_present_goodsCount || that_present_goodsCount) {
      if (!(this_present_goodsCount && that_present_goodsCount))
        return false;
      if (this.goodsCount != that.goodsCount)
        return false;
    }

    return true;
  }

  /**
   * Every instance hashes to 0. This meets the equals contract for all field values, since equal
   * objects always get the same hash, but every instance falls into the same bucket of a
   * hash-based collection.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(PayResult other) {
    // Instances of different runtime classes are ordered by class name before any field is
    // compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field is compared in id order. Boolean ordering puts an unset field before a set one,
    // and values are compared only when both sides are set. Unlike equals, status and goodsCount
    // take part here through their presence bits.
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      // Reached only when both sides have status set, because the presence comparison above
      // returned 0.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(other.isSetTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tradeNo, other.tradeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponCode()).compareTo(other.isSetCouponCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponCode, other.couponCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDealValue()).compareTo(other.isSetDealValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDealValue()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dealValue, other.dealValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayDetailType()).compareTo(other.isSetPayDetailType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayDetailType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payDetailType, other.payDetailType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEncryptedCode()).compareTo(other.isSetEncryptedCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEncryptedCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.encryptedCode, other.encryptedCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponPlatform()).compareTo(other.isSetCouponPlatform());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponPlatform()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponPlatform, other.couponPlatform);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayNo()).compareTo(other.isSetPayNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payNo, other.payNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsCount()).compareTo(other.isSetGoodsCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsCount, other.goodsCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Gives the same result as _Fields.findByThriftId, so an unknown id returns null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Chooses the codec from the protocol's scheme class and reads into this instance. Fields
    // absent from the input keep their current values, because nothing is cleared first.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Chooses the codec the same way as read. The standard codec calls validate before writing
    // anything.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Always prints status, tradeNo, payNo and goodsCount; the other five appear only when set. A
   * new PayResult() prints "PayResult(status:0, tradeNo:null, payNo:null, goodsCount:0)".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PayResult(");
    // first becomes false right after status is printed. The comma before tradeNo is therefore
    // always written, and the first checks before the always-printed fields always pass.
    boolean first = true;

    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tradeNo:");
    if (this.tradeNo == null) {
      sb.append("null");
    } else {
      sb.append(this.tradeNo);
    }
    first = false;
    // Optional fields are printed only when set, each preceded by ", ". Because status has already
    // been printed, every optional entry gets its comma.
    if (isSetCouponCode()) {
      if (!first) sb.append(", ");
      sb.append("couponCode:");
      if (this.couponCode == null) {
        sb.append("null");
      } else {
        sb.append(this.couponCode);
      }
      first = false;
    }
    if (isSetDealValue()) {
      if (!first) sb.append(", ");
      sb.append("dealValue:");
      sb.append(this.dealValue);
      first = false;
    }
    if (isSetPayDetailType()) {
      if (!first) sb.append(", ");
      sb.append("payDetailType:");
      sb.append(this.payDetailType);
      first = false;
    }
    if (isSetEncryptedCode()) {
      if (!first) sb.append(", ");
      sb.append("encryptedCode:");
      if (this.encryptedCode == null) {
        sb.append("null");
      } else {
        sb.append(this.encryptedCode);
      }
      first = false;
    }
    if (isSetCouponPlatform()) {
      if (!first) sb.append(", ");
      sb.append("couponPlatform:");
      if (this.couponPlatform == null) {
        sb.append("null");
      } else {
        sb.append(this.couponPlatform);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("payNo:");
    if (this.payNo == null) {
      sb.append("null");
    } else {
      sb.append(this.payNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("goodsCount:");
    sb.append(this.goodsCount);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, so reading or writing never fails because a field is missing or unset.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct through the compact protocol on the object stream. A
   * TException is wrapped in an IOException so that it fits the serialization signature.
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
      // field initializers do not run during deserialization
      __isset_bit_vector = new BitSet(1);
      // The compact protocol uses the standard scheme. Presence is rebuilt from whichever fields
      // appear in the stream.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new codec on each call. The codec holds no state, so each read or write gets a fresh
   * instance.
   */
  private static class PayResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public PayResultStandardScheme getScheme() {
      return new PayResultStandardScheme();
    }
  }

  private static class PayResultStandardScheme extends org.apache.thrift.scheme.StandardScheme<PayResult> {

    /**
     * Reads header and value pairs until a STOP header. Unknown ids, and known ids arriving with
     * the wrong wire type, are skipped, so data from a writer with more fields, or differently
     * typed ones, still loads what matches.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, PayResult struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP-typed header marks the end of the struct. It carries no id and no value, so the
        // loop exits before the switch.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Assigns the field directly and then sets the presence bit. Without the bit, an
              // incoming status would look unset to equals on other fields, to compareTo and to
              // the tuple writer.
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TRADE_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tradeNo = iprot.readString();
              // For strings this call does nothing, because the non-null value read just above
              // already counts as set.
              struct.setTradeNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COUPON_CODE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.couponCode = iprot.readString();
              struct.setCouponCodeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DEAL_VALUE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.dealValue = iprot.readI64();
              struct.setDealValueIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PAY_DETAIL_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.payDetailType = iprot.readI32();
              struct.setPayDetailTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ENCRYPTED_CODE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.encryptedCode = iprot.readString();
              struct.setEncryptedCodeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // COUPON_PLATFORM
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.couponPlatform = iprot.readString();
              struct.setCouponPlatformIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // PAY_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.payNo = iprot.readString();
              struct.setPayNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // GOODS_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.goodsCount = iprot.readI32();
              struct.setGoodsCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skipping consumes the whole value of an unknown field, however it is nested, so the
            // next readFieldBegin starts on a field header.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after readStructEnd, on the fully populated struct. It checks nothing.
      struct.validate();
    }

    /**
     * Writes fields in id order. status and goodsCount are written unconditionally, even when
     * unset, so a reader always receives them, possibly as 0.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, PayResult struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      // tradeNo and payNo are DEFAULT-required strings, so the only condition for writing them is
      // a non-null value.
      if (struct.tradeNo != null) {
        oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
        oprot.writeString(struct.tradeNo);
        oprot.writeFieldEnd();
      }
      // For a string, isSetCouponCode is the same non-null test, so the inner check never changes
      // the outcome.
      if (struct.couponCode != null) {
        if (struct.isSetCouponCode()) {
          oprot.writeFieldBegin(COUPON_CODE_FIELD_DESC);
          oprot.writeString(struct.couponCode);
          oprot.writeFieldEnd();
        }
      }
      // Optional primitives are written only when their presence bit is set. An unset dealValue is
      // left off the wire even if the field holds a nonzero value.
      if (struct.isSetDealValue()) {
        oprot.writeFieldBegin(DEAL_VALUE_FIELD_DESC);
        oprot.writeI64(struct.dealValue);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPayDetailType()) {
        oprot.writeFieldBegin(PAY_DETAIL_TYPE_FIELD_DESC);
        oprot.writeI32(struct.payDetailType);
        oprot.writeFieldEnd();
      }
      if (struct.encryptedCode != null) {
        if (struct.isSetEncryptedCode()) {
          oprot.writeFieldBegin(ENCRYPTED_CODE_FIELD_DESC);
          oprot.writeString(struct.encryptedCode);
          oprot.writeFieldEnd();
        }
      }
      if (struct.couponPlatform != null) {
        if (struct.isSetCouponPlatform()) {
          oprot.writeFieldBegin(COUPON_PLATFORM_FIELD_DESC);
          oprot.writeString(struct.couponPlatform);
          oprot.writeFieldEnd();
        }
      }
      if (struct.payNo != null) {
        oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
        oprot.writeString(struct.payNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(GOODS_COUNT_FIELD_DESC);
      oprot.writeI32(struct.goodsCount);
      oprot.writeFieldEnd();
      // The STOP marker ends the struct. Without it, the standard reader would keep reading past
      // the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PayResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public PayResultTupleScheme getScheme() {
      return new PayResultTupleScheme();
    }
  }

  /**
   * Encodes a nine-bit presence mask followed by the values of the set fields only. Bit i stands
   * for field id i+1, and the reader must walk the fields in the same order.
   */
  private static class PayResultTupleScheme extends org.apache.thrift.scheme.TupleScheme<PayResult> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PayResult struct) throws org.apache.thrift.TException {
      // Works only with a tuple protocol. This cast throws ClassCastException for any other
      // protocol.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i is set when field id i+1 is set. Example: status 1 and payNo "P1" set, everything
      // else unset, gives bits 0 and 7, followed by an I32 and then a string.
      BitSet optionals = new BitSet();
      if (struct.isSetStatus()) {
        optionals.set(0);
      }
      if (struct.isSetTradeNo()) {
        optionals.set(1);
      }
      if (struct.isSetCouponCode()) {
        optionals.set(2);
      }
      if (struct.isSetDealValue()) {
        optionals.set(3);
      }
      if (struct.isSetPayDetailType()) {
        optionals.set(4);
      }
      if (struct.isSetEncryptedCode()) {
        optionals.set(5);
      }
      if (struct.isSetCouponPlatform()) {
        optionals.set(6);
      }
      if (struct.isSetPayNo()) {
        optionals.set(7);
      }
      if (struct.isSetGoodsCount()) {
        optionals.set(8);
      }
      // Writes exactly nine bits. The read side calls readBitSet(9), and the two counts must
      // match.
      oprot.writeBitSet(optionals, 9);
      // Values follow in the same order as the mask bits. Unset fields, status and goodsCount
      // included, are left out entirely, unlike in the standard scheme.
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetTradeNo()) {
        oprot.writeString(struct.tradeNo);
      }
      if (struct.isSetCouponCode()) {
        oprot.writeString(struct.couponCode);
      }
      if (struct.isSetDealValue()) {
        oprot.writeI64(struct.dealValue);
      }
      if (struct.isSetPayDetailType()) {
        oprot.writeI32(struct.payDetailType);
      }
      if (struct.isSetEncryptedCode()) {
        oprot.writeString(struct.encryptedCode);
      }
      if (struct.isSetCouponPlatform()) {
        oprot.writeString(struct.couponPlatform);
      }
      if (struct.isSetPayNo()) {
        oprot.writeString(struct.payNo);
      }
      if (struct.isSetGoodsCount()) {
        oprot.writeI32(struct.goodsCount);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PayResult struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the nine-bit mask and then only the values it flags, in order. Fields whose bit is
      // clear keep whatever the struct already held.
      BitSet incoming = iprot.readBitSet(9);
      if (incoming.get(0)) {
        // Sets the presence bit along with the value, so the decoded struct reports status as set
        // just as the sender's did.
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(1)) {
        struct.tradeNo = iprot.readString();
        struct.setTradeNoIsSet(true);
      }
      if (incoming.get(2)) {
        struct.couponCode = iprot.readString();
        struct.setCouponCodeIsSet(true);
      }
      if (incoming.get(3)) {
        // Read as I64, matching writeI64 on the write side. Reading it as I32 would shift every
        // later value in the stream.
        struct.dealValue = iprot.readI64();
        struct.setDealValueIsSet(true);
      }
      if (incoming.get(4)) {
        struct.payDetailType = iprot.readI32();
        struct.setPayDetailTypeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.encryptedCode = iprot.readString();
        struct.setEncryptedCodeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.couponPlatform = iprot.readString();
        struct.setCouponPlatformIsSet(true);
      }
      if (incoming.get(7)) {
        struct.payNo = iprot.readString();
        struct.setPayNoIsSet(true);
      }
      if (incoming.get(8)) {
        // The last flagged value. No STOP marker follows in the tuple layout, because the mask has
        // already said which fields are present.
        struct.goodsCount = iprot.readI32();
        struct.setGoodsCountIsSet(true);
      }
    }
  }

}

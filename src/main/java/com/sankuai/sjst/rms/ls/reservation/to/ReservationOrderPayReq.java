/*
 * Holds one payment record for a reservation order as an Apache Thrift struct, with four numeric
 * fields and four string fields. Presence of the numeric fields is tracked by bits in a shared
 * BitSet, and presence of the strings is tracked by whether they are non-null, so setters,
 * unsetters, equality, ordering and the wire code all read those two presence rules. To write or
 * read, the code looks up a scheme by the protocol's scheme key. The standard scheme writes tagged
 * fields and checks required fields. The tuple scheme writes values by position, then a two-bit
 * mask for the optional strings. Java serialization is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.reservation.to;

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

/**
 * Thrift struct with eight fields numbered 1 to 8. The field ids used in the descriptors, in
 * _Fields and in the read switch must stay identical, because the standard scheme matches incoming
 * fields only by id.
 */
@TypeDoc(name = "ReservationOrderPayReq", category = TypeCategory.STRUCT, description = "预订单支付流水")
public class ReservationOrderPayReq implements org.apache.thrift.TBase<ReservationOrderPayReq, ReservationOrderPayReq._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ReservationOrderPayReq");

  /**
   * Each descriptor pairs a wire id with a type code, and the standard read accepts a field only
   * when both match. For example, id 1 must arrive with type 8, which is the code its read branch
   * consumes with readI32.
   */
  private static final org.apache.thrift.protocol.TField PAY_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payType", (byte) 8, (short)1);
  private static final org.apache.thrift.protocol.TField PAYED_FIELD_DESC = new org.apache.thrift.protocol.TField("payed", (byte) 10, (short)2);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", (byte) 8, (short)3);
  private static final org.apache.thrift.protocol.TField BALANCE_FIELD_DESC = new org.apache.thrift.protocol.TField("balance", (byte) 10, (short)4);
  private static final org.apache.thrift.protocol.TField TRADE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("tradeNo", (byte) 11, (short)5);
  private static final org.apache.thrift.protocol.TField CAPITAL_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("capitalId", (byte) 11, (short)6);
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", (byte) 11, (short)7);
  private static final org.apache.thrift.protocol.TField EXT_PARAM_FIELD_DESC = new org.apache.thrift.protocol.TField("extParam", (byte) 11, (short)8);

  /**
   * Maps a scheme class to the factory that builds the matching reader/writer. read and write
   * index it with the key the protocol returns from getScheme.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<>();
  static {
    // Standard scheme: tagged fields, used by protocols such as the compact protocol used in
    // writeObject.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new ReservationOrderPayReqStandardSchemeFactory());
    // Tuple scheme: positional encoding, used when the protocol reports TupleScheme as its scheme
    // key.
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new ReservationOrderPayReqTupleSchemeFactory());
  }

  /**
   * 支付方式，与订金侧保持一致
   */
  @FieldDoc(  
    description = "支付方式，与订金侧保持一致",
    name = "payType",
    requiredness = Requiredness.REQUIRED
  )
  public int payType; // required
  /**
   * 支付金额, 单位:分
   */
  @FieldDoc(  
    description = "支付金额, 单位:分",
    name = "payed",
    requiredness = Requiredness.REQUIRED
  )
  public long payed; // required
  /**
   * 支付状态：1-支付成功，2-支付中，3-支付失败
   */
  @FieldDoc(  
    description = "支付状态：1-支付成功，2-支付中，3-支付失败",
    name = "status",
    requiredness = Requiredness.REQUIRED
  )
  public int status; // required
  /**
   * 可用余额，即云端剩余总额
   */
  @FieldDoc(  
    description = "可用余额，即云端剩余总额",
    name = "balance",
    requiredness = Requiredness.REQUIRED
  )
  public long balance; // required
  /**
   * Trade number string. Presence means non-null, and validate rejects a null value before every
   * standard write and after every standard read.
   */
  @FieldDoc(  
    description = "支付状态：1-支付成功，2-支付中，3-支付失败",
    name = "tradeNo",
    requiredness = Requiredness.REQUIRED
  )
  public String tradeNo; // required
  /**
   * 订金id
   */
  @FieldDoc(  
    description = "订金id",
    name = "capitalId",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String capitalId; // optional
  /**
   * 预订单id
   */
  @FieldDoc(  
    description = "预订单id",
    name = "orderId",
    requiredness = Requiredness.REQUIRED
  )
  public String orderId; // required
  /**
   * 扩展参数，json格式
   */
  @FieldDoc(  
    description = "扩展参数，json格式",
    name = "extParam",
    example = "{capitalNo:123,payTime:123000000000,customerMobile:138****5678,customerName:客户名称}",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String extParam; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 支付方式，与订金侧保持一致
     */
    PAY_TYPE((short)1, "payType"),
    /**
     * 支付金额, 单位:分
     */
    PAYED((short)2, "payed"),
    /**
     * 支付状态：1-支付成功，2-支付中，3-支付失败
     */
    STATUS((short)3, "status"),
    /**
     * 可用余额，即云端剩余总额
     */
    BALANCE((short)4, "balance"),
    /**
     * Wire id 5. findByThriftId and the case 5 branch of the standard read must keep the same
     * number.
     */
    TRADE_NO((short)5, "tradeNo"),
    /**
     * 订金id
     */
    CAPITAL_ID((short)6, "capitalId"),
    /**
     * 预订单id
     */
    ORDER_ID((short)7, "orderId"),
    /**
     * 扩展参数，json格式
     */
    EXT_PARAM((short)8, "extParam");

    /**
     * Name-to-constant index filled once when the enum class initialises. findByName returns null
     * for an unknown name instead of throwing.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // One entry per constant; keys are the field names as written in the descriptors, such as
      // "payType".
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Translates a wire id into its constant. Any id outside 1 to 8 yields null, which
      // fieldForId passes back to the caller unchanged.
      switch(fieldId) {
        case 1: // PAY_TYPE
          return PAY_TYPE;
        case 2: // PAYED
          return PAYED;
        case 3: // STATUS
          return STATUS;
        case 4: // BALANCE
          return BALANCE;
        case 5: // TRADE_NO
          return TRADE_NO;
        case 6: // CAPITAL_ID
          return CAPITAL_ID;
        case 7: // ORDER_ID
          return ORDER_ID;
        case 8: // EXT_PARAM
          return EXT_PARAM;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, except that a miss becomes an exception carrying the id,
      // for example "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Lookup is case-sensitive and exact: "payType" matches, "paytype" returns null.
      return byName.get(name);
    }

    /**
     * Numeric id written on the wire, returned by getThriftFieldId.
     */
    private final short _thriftId;
    /**
     * Name used as the key of byName.
     */
    private final String _fieldName;

    /**
     * Each constant fixes its id and name here, and these must match the descriptor for the same
     * field.
     */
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
   * Bit positions inside __isset_bit_vector. Only the four primitive fields need a bit, because
   * the string fields use null to mean "not set".
   */
  private static final int __PAYED_ISSET_ID = 1;
  private static final int __STATUS_ISSET_ID = 2;
  private static final int __BALANCE_ISSET_ID = 3;
  /**
   * Starts with every bit clear, so a freshly built object reports payType, payed, status and
   * balance as unset even though each holds 0.
   */
  private java.util.BitSet __isset_bit_vector = new java.util.BitSet(4);

  /**
   * Read-only per-field metadata keyed by _Fields. It is also registered under this class so code
   * holding only the class can look it up.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in declaration order, that is, field id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PAY_TYPE, new org.apache.thrift.meta_data.FieldMetaData("payType", (byte) 1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PAYED, new org.apache.thrift.meta_data.FieldMetaData("payed", (byte) 1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", (byte) 1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.BALANCE, new org.apache.thrift.meta_data.FieldMetaData("balance", (byte) 1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.TRADE_NO, new org.apache.thrift.meta_data.FieldMetaData("tradeNo", (byte) 1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    // capitalId and extParam carry requirement code 3, while every other field carries 1. This
    // matches their optional markers and the fact that write omits them when they are null.
    tmpMap.put(_Fields.CAPITAL_ID, new org.apache.thrift.meta_data.FieldMetaData("capitalId", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", (byte) 1, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.EXT_PARAM, new org.apache.thrift.meta_data.FieldMetaData("extParam", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    // Wrapped as unmodifiable, so callers of metaDataMap cannot add or remove entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registration happens once, when the class initialises.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ReservationOrderPayReq.class, metaDataMap);
  }

  /**
   * Leaves all four presence bits clear and all strings null. A struct built this way fails
   * validate until tradeNo and orderId are assigned.
   */
  public ReservationOrderPayReq() {
  }

  /**
   * Marks all four primitive fields as set. Each string is stored as passed, so a null argument
   * leaves that field unset and, for tradeNo or orderId, makes the next standard write throw.
   */
  public ReservationOrderPayReq(
    int payType,
    long payed,
    int status,
    long balance,
    String tradeNo,
    String capitalId,
    String orderId,
    String extParam)
  {
    // Runs the no-argument constructor first. The presence bits are then set explicitly after each
    // primitive assignment.
    this();
    this.payType = payType;
    setPayTypeIsSet(true);
    this.payed = payed;
    setPayedIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.balance = balance;
    setBalanceIsSet(true);
    this.tradeNo = tradeNo;
    this.capitalId = capitalId;
    this.orderId = orderId;
    this.extParam = extParam;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ReservationOrderPayReq(ReservationOrderPayReq other) {
    // Clearing and then OR-ing makes this object's presence bits an exact copy of other's bits.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not their bits are set, so an unset field keeps
    // whatever value other held.
    this.payType = other.payType;
    this.payed = other.payed;
    this.status = other.status;
    this.balance = other.balance;
    // Strings are immutable, so sharing the reference gives an independent copy. The guard only
    // skips null values, which are already the default here.
    if (other.isSetTradeNo()) {
      this.tradeNo = other.tradeNo;
    }
    if (other.isSetCapitalId()) {
      this.capitalId = other.capitalId;
    }
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    if (other.isSetExtParam()) {
      this.extParam = other.extParam;
    }
  }

  /**
   * Returns a new instance built by the copy constructor, so later setter calls on either object
   * do not affect the other.
   */
  public ReservationOrderPayReq deepCopy() {
    return new ReservationOrderPayReq(this);
  }

  @Override
  public void clear() {
    // Each primitive is reset on both its bit and its value. Strings go back to null, which also
    // marks them unset.
    setPayTypeIsSet(false);
    this.payType = 0;
    setPayedIsSet(false);
    this.payed = 0;
    setStatusIsSet(false);
    this.status = 0;
    setBalanceIsSet(false);
    this.balance = 0;
    this.tradeNo = null;
    this.capitalId = null;
    this.orderId = null;
    this.extParam = null;
  }

  /**
   * 支付方式，与订金侧保持一致
   */
  public int getPayType() {
    return this.payType;
  }

  /**
   * 支付方式，与订金侧保持一致
   */
  public ReservationOrderPayReq setPayType(int payType) {
    // Assigning the value alone is not enough. The bit must also be set, or isSetPayType stays
    // false and compareTo treats the field as absent.
    this.payType = payType;
    setPayTypeIsSet(true);
    return this;
  }

  public void unsetPayType() {
    // Clears only the presence bit. The old value stays in payType and is still returned by
    // getPayType and still written by both schemes.
    __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
  }

  /** Returns true if field payType is set (has been assigned a value) and false otherwise */
  public boolean isSetPayType() {
    // Reads bit 0 of the shared presence vector.
    return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
  }

  /**
   * Lets callers and the read schemes toggle the bit directly without changing the stored value.
   */
  public void setPayTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
  }

  /**
   * 支付金额, 单位:分
   */
  public long getPayed() {
    return this.payed;
  }

  /**
   * 支付金额, 单位:分
   */
  public ReservationOrderPayReq setPayed(long payed) {
    // Amount stored as a long together with its presence bit 1. For example, 500 means 500 of the
    // unit named in the field's doc.
    this.payed = payed;
    setPayedIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only; the stored amount is kept.
   */
  public void unsetPayed() {
    __isset_bit_vector.clear(__PAYED_ISSET_ID);
  }

  /** Returns true if field payed is set (has been assigned a value) and false otherwise */
  public boolean isSetPayed() {
    return __isset_bit_vector.get(__PAYED_ISSET_ID);
  }

  /**
   * Writes bit 1 directly, as the read schemes do after decoding payed.
   */
  public void setPayedIsSet(boolean value) {
    __isset_bit_vector.set(__PAYED_ISSET_ID, value);
  }

  /**
   * 支付状态：1-支付成功，2-支付中，3-支付失败
   */
  public int getStatus() {
    return this.status;
  }

  /**
   * 支付状态：1-支付成功，2-支付中，3-支付失败
   */
  public ReservationOrderPayReq setStatus(int status) {
    // Stores any int, and marks bit 2 set. No check limits it to the codes listed in the field's
    // doc.
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  /**
   * Clears bit 2 only; status keeps its last value.
   */
  public void unsetStatus() {
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  /**
   * Toggles bit 2 without changing the stored status.
   */
  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  /**
   * 可用余额，即云端剩余总额
   */
  public long getBalance() {
    return this.balance;
  }

  /**
   * 可用余额，即云端剩余总额
   */
  public ReservationOrderPayReq setBalance(long balance) {
    // Stores the balance and sets bit 3 in the same call.
    this.balance = balance;
    setBalanceIsSet(true);
    return this;
  }

  /**
   * Clears bit 3 only; the balance value is kept.
   */
  public void unsetBalance() {
    __isset_bit_vector.clear(__BALANCE_ISSET_ID);
  }

  /** Returns true if field balance is set (has been assigned a value) and false otherwise */
  public boolean isSetBalance() {
    return __isset_bit_vector.get(__BALANCE_ISSET_ID);
  }

  /**
   * Toggles bit 3 without changing the stored balance.
   */
  public void setBalanceIsSet(boolean value) {
    __isset_bit_vector.set(__BALANCE_ISSET_ID, value);
  }

  /**
   * May return null when the trade number has not been assigned.
   */
  public String getTradeNo() {
    return this.tradeNo;
  }

  /**
   * Passing null here is the same as unsetTradeNo, because presence of this field is defined by
   * non-null.
   */
  public ReservationOrderPayReq setTradeNo(String tradeNo) {
    this.tradeNo = tradeNo;
    return this;
  }

  /**
   * Makes isSetTradeNo false, which makes validate and the standard write throw until a value is
   * set again.
   */
  public void unsetTradeNo() {
    this.tradeNo = null;
  }

  /** Returns true if field tradeNo is set (has been assigned a value) and false otherwise */
  public boolean isSetTradeNo() {
    // Presence test for every string field follows this pattern: set means non-null, so an empty
    // string still counts as set.
    return this.tradeNo != null;
  }

  /**
   * Passing true does nothing, because only a non-null value can mark a string as set. Passing
   * false nulls the field.
   */
  public void setTradeNoIsSet(boolean value) {
    if (!value) {
      this.tradeNo = null;
    }
  }

  /**
   * 订金id
   */
  public String getCapitalId() {
    return this.capitalId;
  }

  /**
   * 订金id
   */
  public ReservationOrderPayReq setCapitalId(String capitalId) {
    // Optional field. Null keeps it out of both wire encodings.
    this.capitalId = capitalId;
    return this;
  }

  public void unsetCapitalId() {
    this.capitalId = null;
  }

  /** Returns true if field capitalId is set (has been assigned a value) and false otherwise */
  public boolean isSetCapitalId() {
    // Decides whether the tuple scheme sets bit 0 of its optional mask and sends capitalId.
    return this.capitalId != null;
  }

  /**
   * Only false has an effect, and it drops the value.
   */
  public void setCapitalIdIsSet(boolean value) {
    if (!value) {
      this.capitalId = null;
    }
  }

  /**
   * 预订单id
   */
  public String getOrderId() {
    return this.orderId;
  }

  /**
   * 预订单id
   */
  public ReservationOrderPayReq setOrderId(String orderId) {
    // Storing null here makes the next validate call fail, because orderId is one of the two
    // strings it requires.
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    // Checked by validate through a direct null test and used by equals and compareTo through this
    // method.
    return this.orderId != null;
  }

  /**
   * Only false has an effect; true cannot create a value.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  /**
   * 扩展参数，json格式
   */
  public String getExtParam() {
    return this.extParam;
  }

  /**
   * 扩展参数，json格式
   */
  public ReservationOrderPayReq setExtParam(String extParam) {
    // Optional string whose documented format is JSON. No parsing or format check happens here.
    this.extParam = extParam;
    return this;
  }

  public void unsetExtParam() {
    this.extParam = null;
  }

  /** Returns true if field extParam is set (has been assigned a value) and false otherwise */
  public boolean isSetExtParam() {
    // Drives bit 1 of the tuple scheme's optional mask.
    return this.extParam != null;
  }

  /**
   * Only false has an effect.
   */
  public void setExtParamIsSet(boolean value) {
    if (!value) {
      this.extParam = null;
    }
  }

  /**
   * Generic setter used through _Fields. A null value unsets the field. Any other value is cast to
   * the field's boxed type, so passing a Long for PAY_TYPE or an Integer for PAYED throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PAY_TYPE:
      if (value == null) {
        unsetPayType();
      } else {
        // Unboxes to int before calling the typed setter, which also sets the presence bit.
        setPayType((Integer)value);
      }
      break;

    case PAYED:
      if (value == null) {
        unsetPayed();
      } else {
        setPayed((Long)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case BALANCE:
      if (value == null) {
        unsetBalance();
      } else {
        setBalance((Long)value);
      }
      break;

    case TRADE_NO:
      if (value == null) {
        unsetTradeNo();
      } else {
        setTradeNo((String)value);
      }
      break;

    case CAPITAL_ID:
      if (value == null) {
        unsetCapitalId();
      } else {
        setCapitalId((String)value);
      }
      break;

    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case EXT_PARAM:
      if (value == null) {
        unsetExtParam();
      } else {
        setExtParam((String)value);
      }
      break;

    }
  }

  /**
   * Boxes the primitive fields whatever their presence bits say, so an unset payType returns 0,
   * not null. String fields return null when unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PAY_TYPE:
      return Integer.valueOf(getPayType());

    case PAYED:
      return Long.valueOf(getPayed());

    case STATUS:
      return Integer.valueOf(getStatus());

    case BALANCE:
      return Long.valueOf(getBalance());

    case TRADE_NO:
      return getTradeNo();

    case CAPITAL_ID:
      return getCapitalId();

    case ORDER_ID:
      return getOrderId();

    case EXT_PARAM:
      return getExtParam();

    }
    // Reached only if the switch matched no constant. Every current constant returns earlier, and
    // a null field fails earlier, at the switch itself.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly before the switch, so the caller gets IllegalArgumentException
    // rather than the NullPointerException a switch on null would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PAY_TYPE:
      return isSetPayType();
    case PAYED:
      return isSetPayed();
    case STATUS:
      return isSetStatus();
    case BALANCE:
      return isSetBalance();
    case TRADE_NO:
      return isSetTradeNo();
    case CAPITAL_ID:
      return isSetCapitalId();
    case ORDER_ID:
      return isSetOrderId();
    case EXT_PARAM:
      return isSetExtParam();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts only instances of this class or a subclass, then delegates to the typed overload.
    if (that == null)
      return false;
    if (that instanceof ReservationOrderPayReq)
      return this.equals((ReservationOrderPayReq)that);
    return false;
  }

  /**
   * Field-by-field equality in id order, stopping at the first difference.
   */
  public boolean equals(ReservationOrderPayReq that) {
    if (that == null)
      return false;

    // The four primitive fields are always treated as present, so they are compared by value
    // alone. An unset payType holding 0 therefore equals a set payType of 0.
    boolean this_present_payType = true;
    boolean that_present_payType = true;
    if (this_present_payType || that_present_payType) {
      if (!(this_present_payType && that_present_payType))
        return false;
      if (this.payType != that.payType)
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

    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_balance = true;
    boolean that_present_balance = true;
    if (this_present_balance || that_present_balance) {
      if (!(this_present_balance && that_present_balance))
        return false;
      if (this.balance != that.balance)
        return false;
    }

    // For strings, presence means non-null. Both null counts as equal, exactly one null as
    // unequal, and otherwise String.equals decides, so "A1" and "a1" differ.
    boolean this_present_tradeNo = true && this.isSetTradeNo();
    boolean that_present_tradeNo = true && that.isSetTradeNo();
    if (this_present_tradeNo || that_present_tradeNo) {
      if (!(this_present_tradeNo && that_present_tradeNo))
        return false;
      if (!this.tradeNo.equals(that.tradeNo))
        return false;
    }

    boolean this_present_capitalId = true && this.isSetCapitalId();
    boolean that_present_capitalId = true && that.isSetCapitalId();
    if (this_present_capitalId || that_present_capitalId) {
      if (!(this_present_capitalId && that_present_capitalId))
        return false;
      if (!this.capitalId.equals(that.capitalId))
        return false;
    }

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    boolean this_present_extParam = true && this.isSetExtParam();
    boolean that_present_extParam = true && that.isSetExtParam();
    if (this_present_extParam || that_present_extParam) {
      if (!(this_present_extParam && that_present_extParam))
        return false;
      if (!this.extParam.equals(that.extParam))
        return false;
    }

    // All eight fields matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same hash. This stays consistent with equals, and hash-based
    // collections still work, though all instances fall into one bucket.
    return 0;
  }

  @Override
  public int compareTo(ReservationOrderPayReq other) {
    // Different runtime classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    // Cast needed only for field access; the class check above has already made the types equal.
    ReservationOrderPayReq typedOther = (ReservationOrderPayReq)other;

    // Boolean ordering puts false before true. If this payType is unset and the other's is set,
    // the result is -1 before any value is compared.
    lastComparison = Boolean.valueOf(isSetPayType()).compareTo(typedOther.isSetPayType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set. Two unset fields compare as equal whatever
    // values they hold.
    if (isSetPayType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payType, typedOther.payType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayed()).compareTo(typedOther.isSetPayed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayed()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payed, typedOther.payed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, typedOther.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBalance()).compareTo(typedOther.isSetBalance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBalance()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.balance, typedOther.balance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(typedOther.isSetTradeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeNo()) {
      // String fields follow the same two steps: set/unset first, then the values through
      // TBaseHelper.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tradeNo, typedOther.tradeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCapitalId()).compareTo(typedOther.isSetCapitalId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCapitalId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.capitalId, typedOther.capitalId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, typedOther.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtParam()).compareTo(typedOther.isSetExtParam());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtParam()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extParam, typedOther.extParam);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field matched both on presence and, where set, on value.
    return 0;
  }

  /**
   * Delegates to the id switch, so an unknown id returns null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fills this object in place. Fields absent from the input keep their current values, unless the
   * scheme itself assigns them.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme is looked up by the key iprot.getScheme() returns. Only StandardScheme and TupleScheme
    // are registered in the static block.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same lookup as read. A protocol whose key is not one of the two registered classes
    // finds no factory.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order. Primitives show their current value even when unset, and
    // null strings print as "null", giving text such as "ReservationOrderPayReq(payType:1,
    // payed:500, ...)".
    StringBuilder sb = new StringBuilder("ReservationOrderPayReq(");
    boolean first = true;

    sb.append("payType:");
    sb.append(this.payType);
    first = false;
    // first has been set to false after the previous field, so a separator goes before every field
    // after payType.
    if (!first) sb.append(", ");
    sb.append("payed:");
    sb.append(this.payed);
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("balance:");
    sb.append(this.balance);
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
    sb.append("capitalId:");
    if (this.capitalId == null) {
      sb.append("null");
    } else {
      sb.append(this.capitalId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("extParam:");
    if (this.extParam == null) {
      sb.append("null");
    } else {
      sb.append(this.extParam);
    }
    first = false;
    // Closes the parenthesis opened in the StringBuilder's initial text.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the two required strings, since null is the only way they can be missing. The four
   * required primitives cannot be null, so their presence is checked by the standard read instead.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (tradeNo == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'tradeNo' was not present! Struct: " + toString());
    }
    if (orderId == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization stores the compact-protocol encoding. That protocol uses the standard
   * scheme, so writing an object with null tradeNo or orderId surfaces as an IOException wrapping
   * the TProtocolException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Rebuilds the object from its compact-protocol bytes through the standard read. Missing
   * required fields therefore also fail deserialization, wrapped as an IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization doesn't run field initializers, so the bit vector has to be recreated here.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Builds a new scheme object on each getScheme call.
   */
  private static class ReservationOrderPayReqStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public ReservationOrderPayReqStandardScheme getScheme() {
      return new ReservationOrderPayReqStandardScheme();
    }
  }

  private static class ReservationOrderPayReqStandardScheme extends org.apache.thrift.scheme.StandardScheme<ReservationOrderPayReq> {

    /**
     * Reads tagged fields in any order until the stop marker. For each known id it checks the type
     * code, stores the value and marks it present. It then checks that all required fields
     * arrived.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ReservationOrderPayReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The loop ends only when schemeField.type is 0.
        if (schemeField.type == 0) { 
          break;
        }
        // Field ids select the target. An id with an unexpected type is skipped rather than
        // rejected, so a mismatched field simply leaves the member at its previous value.
        switch (schemeField.id) {
          case 1: // PAY_TYPE
            if (schemeField.type == 8) {
              // Type 8 matches the readI32 call, pairing with PAY_TYPE_FIELD_DESC.
              struct.payType = iprot.readI32();
              struct.setPayTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PAYED
            if (schemeField.type == 10) {
              // Type 10 matches the readI64 call, pairing with PAYED_FIELD_DESC.
              struct.payed = iprot.readI64();
              struct.setPayedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // STATUS
            if (schemeField.type == 8) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // BALANCE
            if (schemeField.type == 10) {
              struct.balance = iprot.readI64();
              struct.setBalanceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TRADE_NO
            if (schemeField.type == 11) {
              // Type 11 matches readString, which is the code used for all four string
              // descriptors.
              struct.tradeNo = iprot.readString();
              // A no-op for a string field, since the non-null value just read already marks it as
              // set.
              struct.setTradeNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CAPITAL_ID
            if (schemeField.type == 11) {
              struct.capitalId = iprot.readString();
              struct.setCapitalIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ORDER_ID
            if (schemeField.type == 11) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // EXT_PARAM
            if (schemeField.type == 11) {
              struct.extParam = iprot.readString();
              struct.setExtParamIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids outside 1 to 8 are skipped by type, so extra fields in the input are ignored
            // without error.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, so the protocol stays aligned for the
        // next readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetPayType()) {
        // Bit-based presence is the only way to know a primitive arrived. Without these checks a
        // missing payType would silently read as 0.
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'payType' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetPayed()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'payed' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetStatus()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'status' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetBalance()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'balance' was not found in serialized data! Struct: " + toString());
      }
      // Finishes the required-field checks with tradeNo and orderId, after the primitive checks
      // above.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ReservationOrderPayReq struct) throws org.apache.thrift.TException {
      // Runs before anything is written. A null tradeNo or orderId throws here, so no partial
      // struct reaches the output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Primitives are written on every call, whatever their presence bits, so a
      // default-constructed struct still sends 0 for each. A reader then sees those fields as set.
      oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
      oprot.writeI32(struct.payType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAYED_FIELD_DESC);
      oprot.writeI64(struct.payed);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BALANCE_FIELD_DESC);
      oprot.writeI64(struct.balance);
      oprot.writeFieldEnd();
      // String fields are written only when non-null. Validate has already rejected nulls for
      // tradeNo and orderId, so only the optional ones can be left out.
      if (struct.tradeNo != null) {
        oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
        oprot.writeString(struct.tradeNo);
        oprot.writeFieldEnd();
      }
      // An absent capitalId produces no field at all, so a reader keeps its own current value for
      // it.
      if (struct.capitalId != null) {
        if (struct.isSetCapitalId()) {
          oprot.writeFieldBegin(CAPITAL_ID_FIELD_DESC);
          oprot.writeString(struct.capitalId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      if (struct.extParam != null) {
        if (struct.isSetExtParam()) {
          oprot.writeFieldBegin(EXT_PARAM_FIELD_DESC);
          oprot.writeString(struct.extParam);
          oprot.writeFieldEnd();
        }
      }
      // Writes the stop marker that ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Builds a new tuple scheme object on each getScheme call.
   */
  private static class ReservationOrderPayReqTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public ReservationOrderPayReqTupleScheme getScheme() {
      return new ReservationOrderPayReqTupleScheme();
    }
  }

  /**
   * Positional encoding: no field ids or type codes go on the wire, so write and read must list
   * fields in exactly the same order.
   */
  private static class ReservationOrderPayReqTupleScheme extends org.apache.thrift.scheme.TupleScheme<ReservationOrderPayReq> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ReservationOrderPayReq struct) throws org.apache.thrift.TException {
      // This scheme only works with TTupleProtocol, because writeBitSet exists only there; any
      // other protocol fails the cast.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Fixed order is payType, payed, status, balance, tradeNo, orderId. Then come the two-bit
      // optional mask, capitalId if its bit is set, and extParam if its bit is set.
      oprot.writeI32(struct.payType);
      oprot.writeI64(struct.payed);
      oprot.writeI32(struct.status);
      oprot.writeI64(struct.balance);
      oprot.writeString(struct.tradeNo);
      oprot.writeString(struct.orderId);
      // Bit 0 marks capitalId and bit 1 marks extParam. For example, if only extParam is set, the
      // mask is {1} and only that one string follows it.
      BitSet optionals = new BitSet();
      if (struct.isSetCapitalId()) {
        optionals.set(0);
      }
      if (struct.isSetExtParam()) {
        optionals.set(1);
      }
      // Exactly two bits are sent, matching readBitSet(2) on the reading side.
      oprot.writeBitSet(optionals, 2);
      // Must test the same condition used for the mask, or the reader would consume the wrong
      // number of strings.
      if (struct.isSetCapitalId()) {
        oprot.writeString(struct.capitalId);
      }
      if (struct.isSetExtParam()) {
        oprot.writeString(struct.extParam);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ReservationOrderPayReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads in the same order write used and marks every required field present without checks,
      // because the positional format always carries them.
      struct.payType = iprot.readI32();
      struct.setPayTypeIsSet(true);
      struct.payed = iprot.readI64();
      struct.setPayedIsSet(true);
      struct.status = iprot.readI32();
      struct.setStatusIsSet(true);
      struct.balance = iprot.readI64();
      struct.setBalanceIsSet(true);
      struct.tradeNo = iprot.readString();
      struct.setTradeNoIsSet(true);
      struct.orderId = iprot.readString();
      struct.setOrderIdIsSet(true);
      // The mask tells which optional strings follow. It must be read before them, and in the same
      // bit order as write.
      BitSet incoming = iprot.readBitSet(2);
      // With bit 0 clear, capitalId is not read and keeps whatever value the struct held before.
      if (incoming.get(0)) {
        struct.capitalId = iprot.readString();
        struct.setCapitalIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.extParam = iprot.readString();
        struct.setExtParamIsSet(true);
      }
    }
  }

}

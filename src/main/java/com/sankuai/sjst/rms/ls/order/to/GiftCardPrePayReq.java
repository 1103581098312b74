/*
 * Holds a request to pre-settle a gift-card payment against an order (order id and version, card
 * id, amount, and optional extension text and dynamic code) and moves it across Apache Thrift
 * protocols. String fields signal presence by being non-null, while the three numeric required
 * fields keep presence in a shared bit vector that setters, unsetters, the copy constructor and
 * both readers keep in step. read and write choose a scheme by the protocol's scheme class: the
 * standard scheme sends tagged fields and checks required ones after reading, and the tuple scheme
 * sends fields by position with a two-bit mask for the optionals. Java serialization goes through
 * the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 礼品卡类支付预核销请求参数
 */
@TypeDoc(
    description = "礼品卡类支付预核销信息",
    category = TypeCategory.STRUCT,
    name = "GiftCardPrePayReq"
)
public class GiftCardPrePayReq implements Serializable, Cloneable, TBase<GiftCardPrePayReq, GiftCardPrePayReq._Fields> {
  /**
   * Struct descriptor handed to writeStructBegin by the standard scheme's write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GiftCardPrePayReq");

  /**
   * Each descriptor pairs a field name with a Thrift type code and a field id; ids 1 to 6 must
   * match _Fields and the standard reader's switch, and the codes (11 string, 8 i32, 10 i64) must
   * match that reader's type checks, or the value is skipped on read.
   */
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
  private static final TField GIFT_CARD_ID_FIELD_DESC = new TField("giftCardId", (byte)10, (short)3);
  private static final TField PAYED_FIELD_DESC = new TField("payed", (byte)10, (short)4);
  private static final TField EXT_PARAM_FIELD_DESC = new TField("extParam", (byte)11, (short)5);
  private static final TField TOKEN_FIELD_DESC = new TField("token", (byte)11, (short)6);

  /**
   * Keyed by scheme class; read and write look up the protocol's getScheme() here, so a protocol
   * whose scheme class has no entry gets null and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Both factories are registered during class initialization, before any instance can call read
    // or write.
    schemes.put(StandardScheme.class, new GiftCardPrePayReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GiftCardPrePayReqTupleSchemeFactory());
  }

  /**
   * 订单id
   */
  @FieldDoc(
      description = "订单id", name = "orderId", requiredness = Requiredness.REQUIRED
  )
  public String orderId; // required
  /**
   * 订单版本
   */
  @FieldDoc(
      description = "订单版本", name = "orderVersion", requiredness = Requiredness.REQUIRED
  )
  public int orderVersion; // required
  /**
   * 礼品卡ID
   */
  @FieldDoc(
      description = "礼品卡ID", name = "giftCardId", requiredness = Requiredness.REQUIRED
  )
  public long giftCardId; // required
  /**
   * 金额，分
   */
  @FieldDoc(
      description = "金额，分", name = "payed", requiredness = Requiredness.REQUIRED
  )
  public long payed; // required
  /**
   * 扩展字段
   */
  @FieldDoc(
      description = "扩展字段", name = "extParam", requiredness = Requiredness.OPTIONAL
  )
  public String extParam; // optional
  /**
   * 该参数为扫码使用线上礼品卡的动态码
   */
  @FieldDoc(
      description = "该参数为扫码使用线上礼品卡的动态码", name = "token", requiredness = Requiredness.OPTIONAL
  )
  public String token; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 订单id
     */
    ORDER_ID((short)1, "orderId"),
    /**
     * 订单版本
     */
    ORDER_VERSION((short)2, "orderVersion"),
    /**
     * 礼品卡ID
     */
    GIFT_CARD_ID((short)3, "giftCardId"),
    /**
     * 金额，分
     */
    PAYED((short)4, "payed"),
    /**
     * 扩展字段
     */
    EXT_PARAM((short)5, "extParam"),
    /**
     * 该参数为扫码使用线上礼品卡的动态码
     */
    TOKEN((short)6, "token");

    /**
     * Filled once from every constant in the static block below, so findByName is a single hash
     * lookup and an unknown name yields null.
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
      // Maps a wire field id to its constant; for example, 4 gives PAYED and any id outside 1 to 6
      // gives null.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // GIFT_CARD_ID
          return GIFT_CARD_ID;
        case 4: // PAYED
          return PAYED;
        case 5: // EXT_PARAM
          return EXT_PARAM;
        case 6: // TOKEN
          return TOKEN;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null from findByThriftId into an IllegalArgumentException naming the bad id.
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
     * Wire id and name are fixed per constant and feed findByThriftId and the byName table.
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
  private static final int __ORDERVERSION_ISSET_ID = 0;
  /**
   * Bit indexes in __isset_bit_vector: orderVersion 0, giftCardId 1, payed 2; the string fields
   * need no bit because null marks them absent.
   */
  private static final int __GIFTCARDID_ISSET_ID = 1;
  private static final int __PAYED_ISSET_ID = 2;
  /**
   * Presence flags for the primitive required fields, which cannot be null; a set bit means the
   * value was assigned or read, while equals, toString and the writers use the stored numbers
   * regardless of these bits.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  private _Fields optionals[] = {_Fields.EXT_PARAM,_Fields.TOKEN};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keyed by _Fields; requirement byte 1 marks required and 2 optional, and each value
    // type uses the same codes as the field descriptors.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte)1, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)1, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.GIFT_CARD_ID, new FieldMetaData("giftCardId", (byte)1, 
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte)1, 
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.EXT_PARAM, new FieldMetaData("extParam", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.TOKEN, new FieldMetaData("token", (byte)2, 
        new FieldValueMetaData((byte)11)));
    // Wrapped unmodifiable and registered by class, so callers can find this struct's field
    // metadata without an instance.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GiftCardPrePayReq.class, metaDataMap);
  }

  /**
   * Leaves every field unset: strings null, numbers 0 with cleared bits; writing such an instance
   * through the standard scheme fails validate because orderId is null.
   */
  public GiftCardPrePayReq() {
  }

  /**
   * Sets the three presence bits for the numeric values; a null orderId is stored as given and is
   * only rejected later by validate.
   */
  public GiftCardPrePayReq(
    String orderId,
    int orderVersion,
    long giftCardId,
    long payed)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.giftCardId = giftCardId;
    setGiftCardIdIsSet(true);
    this.payed = payed;
    setPayedIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GiftCardPrePayReq(GiftCardPrePayReq other) {
    // Clearing then OR-ing copies the other instance's presence bits exactly. Strings are
    // immutable, so sharing their references is enough for a deep copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    // Primitives are copied whether or not their bits are set, so a stale value travels with a
    // cleared flag.
    this.orderVersion = other.orderVersion;
    this.giftCardId = other.giftCardId;
    this.payed = other.payed;
    if (other.isSetExtParam()) {
      this.extParam = other.extParam;
    }
    if (other.isSetToken()) {
      this.token = other.token;
    }
  }

  /**
   * Delegates to the copy constructor, so the copy has the same values and presence bits.
   */
  public GiftCardPrePayReq deepCopy() {
    return new GiftCardPrePayReq(this);
  }

  /**
   * Returns the instance to the no-argument constructor state: each presence bit cleared and each
   * value reset to null or 0.
   */
  @Override
  public void clear() {
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    setGiftCardIdIsSet(false);
    this.giftCardId = 0;
    setPayedIsSet(false);
    this.payed = 0;
    this.extParam = null;
    this.token = null;
  }

  /**
   * 订单id
   */
  public String getOrderId() {
    return this.orderId;
  }

  /**
   * 订单id
   */
  public GiftCardPrePayReq setOrderId(String orderId) {
    // No flag to update; passing null leaves orderId unset.
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    return this.orderId != null;
  }

  /**
   * Only false has an effect; true is a no-op because presence follows the value, which the reader
   * assigns just before calling this.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  /**
   * 订单版本
   */
  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * 订单版本
   */
  public GiftCardPrePayReq setOrderVersion(int orderVersion) {
    // Stores the value and then raises bit 0, so isSetOrderVersion turns true even for 0.
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  public void unsetOrderVersion() {
    // Only clears the bit; getOrderVersion still returns the old number, and the writers still
    // send it.
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  /**
   * 礼品卡ID
   */
  public long getGiftCardId() {
    return this.giftCardId;
  }

  /**
   * 礼品卡ID
   */
  public GiftCardPrePayReq setGiftCardId(long giftCardId) {
    // Stores the id and raises bit 1; any long, including 0 or negative, is accepted.
    this.giftCardId = giftCardId;
    setGiftCardIdIsSet(true);
    return this;
  }

  public void unsetGiftCardId() {
    // Clears bit 1 only; the stored id stays and is still written.
    __isset_bit_vector.clear(__GIFTCARDID_ISSET_ID);
  }

  /** Returns true if field giftCardId is set (has been assigned a value) and false otherwise */
  public boolean isSetGiftCardId() {
    return __isset_bit_vector.get(__GIFTCARDID_ISSET_ID);
  }

  public void setGiftCardIdIsSet(boolean value) {
    __isset_bit_vector.set(__GIFTCARDID_ISSET_ID, value);
  }

  /**
   * 金额，分
   */
  public long getPayed() {
    return this.payed;
  }

  /**
   * 金额，分
   */
  public GiftCardPrePayReq setPayed(long payed) {
    // Stores the amount and raises bit 2; no range check, so 0 or negative amounts pass.
    this.payed = payed;
    setPayedIsSet(true);
    return this;
  }

  public void unsetPayed() {
    // Clears bit 2 only; the stored amount remains and is still written.
    __isset_bit_vector.clear(__PAYED_ISSET_ID);
  }

  /** Returns true if field payed is set (has been assigned a value) and false otherwise */
  public boolean isSetPayed() {
    return __isset_bit_vector.get(__PAYED_ISSET_ID);
  }

  public void setPayedIsSet(boolean value) {
    __isset_bit_vector.set(__PAYED_ISSET_ID, value);
  }

  /**
   * 扩展字段
   */
  public String getExtParam() {
    return this.extParam;
  }

  /**
   * 扩展字段
   */
  public GiftCardPrePayReq setExtParam(String extParam) {
    // Passing null leaves extParam unset, so the writers omit it.
    this.extParam = extParam;
    return this;
  }

  public void unsetExtParam() {
    this.extParam = null;
  }

  /** Returns true if field extParam is set (has been assigned a value) and false otherwise */
  public boolean isSetExtParam() {
    return this.extParam != null;
  }

  /**
   * As with orderId, true does nothing and false nulls the value.
   */
  public void setExtParamIsSet(boolean value) {
    if (!value) {
      this.extParam = null;
    }
  }

  /**
   * 该参数为扫码使用线上礼品卡的动态码
   */
  public String getToken() {
    return this.token;
  }

  /**
   * 该参数为扫码使用线上礼品卡的动态码
   */
  public GiftCardPrePayReq setToken(String token) {
    // Passing null leaves token unset; the standard writer omits it and the tuple writer leaves
    // its mask bit clear.
    this.token = token;
    return this;
  }

  public void unsetToken() {
    this.token = null;
  }

  /** Returns true if field token is set (has been assigned a value) and false otherwise */
  public boolean isSetToken() {
    return this.token != null;
  }

  /**
   * Only false has an effect, by nulling token.
   */
  public void setTokenIsSet(boolean value) {
    if (!value) {
      this.token = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: a null value unsets the field, otherwise the value is cast to
   * the field's boxed type.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        // Expects an Integer; a Long here fails with a ClassCastException before unboxing.
        setOrderVersion((Integer)value);
      }
      break;

    case GIFT_CARD_ID:
      if (value == null) {
        unsetGiftCardId();
      } else {
        // Expects a Long; an Integer is not widened and throws ClassCastException.
        setGiftCardId((Long)value);
      }
      break;

    case PAYED:
      if (value == null) {
        unsetPayed();
      } else {
        setPayed((Long)value);
      }
      break;

    case EXT_PARAM:
      if (value == null) {
        unsetExtParam();
      } else {
        setExtParam((String)value);
      }
      break;

    case TOKEN:
      if (value == null) {
        unsetToken();
      } else {
        setToken((String)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value with primitives boxed, ignoring presence bits; after unsetPayed it
   * still returns the old amount.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return getOrderVersion();

    case GIFT_CARD_ID:
      return getGiftCardId();

    case PAYED:
      return getPayed();

    case EXT_PARAM:
      return getExtParam();

    case TOKEN:
      return getToken();

    }
    // Reached only by a constant with no case above; a null field already fails in the switch with
    // a NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case GIFT_CARD_ID:
      return isSetGiftCardId();
    case PAYED:
      return isSetPayed();
    case EXT_PARAM:
      return isSetExtParam();
    case TOKEN:
      return isSetToken();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-GiftCardPrePayReq argument, including a subclass-free other type, compares unequal.
    if (that == null)
      return false;
    if (that instanceof GiftCardPrePayReq)
      return this.equals((GiftCardPrePayReq)that);
    return false;
  }

  /**
   * Each string must be present on both sides or absent on both, and equal when present. The three
   * numbers compare by value alone, so an instance with payed 0 and its bit set equals one with
   * payed 0 and the bit clear.
   */
  public boolean equals(GiftCardPrePayReq that) {
    if (that == null)
      return false;

    boolean this_present_orderId = this.isSetOrderId();
    boolean that_present_orderId = that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    if (this.orderVersion != that.orderVersion)
      return false;

    if (this.giftCardId != that.giftCardId)
      return false;

    if (this.payed != that.payed)
      return false;

    boolean this_present_extParam = this.isSetExtParam();
    boolean that_present_extParam = that.isSetExtParam();
    if (this_present_extParam || that_present_extParam) {
      if (!(this_present_extParam && that_present_extParam))
        return false;
      if (!this.extParam.equals(that.extParam))
        return false;
    }

    boolean this_present_token = this.isSetToken();
    boolean that_present_token = that.isSetToken();
    if (this_present_token || that_present_token) {
      if (!(this_present_token && that_present_token))
        return false;
      if (!this.token.equals(that.token))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Same value for every instance, so equal objects always hash equally.
    return 0;
  }

  /**
   * Orders fields 1 to 6 in id order; for each, an unset field sorts before a set one (false
   * before true), then set values compare. Unlike equals, presence bits of the numeric fields take
   * part here.
   */
  public int compareTo(GiftCardPrePayReq other) {
    // Different runtime classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GiftCardPrePayReq typedOther = (GiftCardPrePayReq)other;

    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGiftCardId()).compareTo(typedOther.isSetGiftCardId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGiftCardId()) {
      lastComparison = TBaseHelper.compareTo(this.giftCardId, typedOther.giftCardId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayed()).compareTo(typedOther.isSetPayed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayed()) {
      lastComparison = TBaseHelper.compareTo(this.payed, typedOther.payed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtParam()).compareTo(typedOther.isSetExtParam());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtParam()) {
      lastComparison = TBaseHelper.compareTo(this.extParam, typedOther.extParam);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetToken()).compareTo(typedOther.isSetToken());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetToken()) {
      lastComparison = TBaseHelper.compareTo(this.token, typedOther.token);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Wire id to constant through findByThriftId; unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Dispatches to the standard or tuple scheme chosen by the protocol; see the schemes map.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The four required values are always printed, numbers whatever their flags; extParam and
    // token appear only when non-null.
    StringBuilder sb = new StringBuilder("GiftCardPrePayReq(");

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    sb.append(", ");
    sb.append("giftCardId:");
    sb.append(this.giftCardId);
    sb.append(", ");
    sb.append("payed:");
    sb.append(this.payed);
    if (isSetExtParam()) {
      sb.append(", ");
      sb.append("extParam:");
      if (this.extParam == null) {
        sb.append("null");
      } else {
        sb.append(this.extParam);
      }
    }
    if (isSetToken()) {
      sb.append(", ");
      sb.append("token:");
      if (this.token == null) {
        sb.append("null");
      } else {
        sb.append(this.token);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only orderId is checked here since primitives cannot be null; their presence bits are checked
   * by the standard reader. The standard scheme calls this before writing and after reading; the
   * tuple scheme does not call it.
   */
  public void validate() throws TException {
    // check for required fields
    if (orderId == null) {
      throw new TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the compact Thrift encoding, wrapping any TException in an
   * IOException.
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
      // deserialization skips the field initializers, so the bit vector is created here
      __isset_bit_vector = new BitSet(1);
      // Reads back the compact encoding produced by writeObject, through the same scheme lookup as
      // read.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a new scheme object on each getScheme call.
   */
  private static class GiftCardPrePayReqStandardSchemeFactory implements SchemeFactory {
    public GiftCardPrePayReqStandardScheme getScheme() {
      return new GiftCardPrePayReqStandardScheme();
    }
  }

  private static class GiftCardPrePayReqStandardScheme extends StandardScheme<GiftCardPrePayReq> {

    /**
     * Reads field headers until the stop marker; unknown ids and type mismatches are skipped, so
     * unrecognized fields in the stream do not break decoding. A repeated id overwrites the
     * earlier value.
     */
    public void read(TProtocol iprot, GiftCardPrePayReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A zero in schemeField.type ends the loop. Each case below takes a value only when
        // schemeField.type equals the code given for that field in its FIELD_DESC.
        if (schemeField.type == 0) { 
          break;
        }
        // Dispatch is on the numeric id directly; the header's field name is not consulted.
        switch (schemeField.id) {
          case 1: // ORDER_ID
            if (schemeField.type == 11) {
              struct.orderId = iprot.readString();
              // Presence of orderId comes from the non-null value just read; this call changes
              // nothing.
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_VERSION
            if (schemeField.type == 8) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // GIFT_CARD_ID
            if (schemeField.type == 10) {
              struct.giftCardId = iprot.readI64();
              struct.setGiftCardIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PAYED
            if (schemeField.type == 10) {
              struct.payed = iprot.readI64();
              struct.setPayedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // EXT_PARAM
            if (schemeField.type == 11) {
              struct.extParam = iprot.readString();
              struct.setExtParamIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TOKEN
            if (schemeField.type == 11) {
              struct.token = iprot.readString();
              struct.setTokenIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, known, skipped or unknown, to keep the protocol state
        // balanced.
        iprot.readFieldEnd();
      }
      // Required checks run only after the whole struct is consumed, so a missing field is
      // reported once the stream is positioned past this struct.
      iprot.readStructEnd();


      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetOrderVersion()) {
        throw new TProtocolException("Required field 'orderVersion' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetGiftCardId()) {
        throw new TProtocolException("Required field 'giftCardId' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetPayed()) {
        throw new TProtocolException("Required field 'payed' was not found in serialized data! Struct: " + toString());
      }
      // Last step rejects a stream that carried no orderId.
      struct.validate();
    }

    /**
     * Validates first, so a null orderId throws before any bytes are written.
     */
    public void write(TProtocol oprot, GiftCardPrePayReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Guarded write of the string; after validate passes this is always non-null.
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      // The three numbers are written unconditionally, so an unset field goes out as its stored
      // value, 0 by default.
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GIFT_CARD_ID_FIELD_DESC);
      oprot.writeI64(struct.giftCardId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAYED_FIELD_DESC);
      oprot.writeI64(struct.payed);
      oprot.writeFieldEnd();
      // Optional strings are written only when non-null; absent ones leave no header at all.
      if (struct.extParam != null) {
        if (struct.isSetExtParam()) {
          oprot.writeFieldBegin(EXT_PARAM_FIELD_DESC);
          oprot.writeString(struct.extParam);
          oprot.writeFieldEnd();
        }
      }
      if (struct.token != null) {
        if (struct.isSetToken()) {
          oprot.writeFieldBegin(TOKEN_FIELD_DESC);
          oprot.writeString(struct.token);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is the type 0 that ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Creates a fresh tuple scheme object on each request.
   */
  private static class GiftCardPrePayReqTupleSchemeFactory implements SchemeFactory {
    public GiftCardPrePayReqTupleScheme getScheme() {
      return new GiftCardPrePayReqTupleScheme();
    }
  }

  /**
   * Encodes fields by position with no headers or ids, so both ends must share the same field
   * order and types; required fields come first, then a mask, then the present optionals.
   */
  private static class GiftCardPrePayReqTupleScheme extends TupleScheme<GiftCardPrePayReq> {

    @Override
    public void write(TProtocol prot, GiftCardPrePayReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Required values are written in id order with no presence check; the reader assumes all
      // four are there.
      oprot.writeString(struct.orderId);
      oprot.writeI32(struct.orderVersion);
      oprot.writeI64(struct.giftCardId);
      oprot.writeI64(struct.payed);
      // Bit 0 stands for extParam and bit 1 for token; with only token set the mask is {1}, and
      // only the token string follows it.
      BitSet optionals = new BitSet();
      if (struct.isSetExtParam()) {
        optionals.set(0);
      }
      if (struct.isSetToken()) {
        optionals.set(1);
      }
      // Written two bits wide, matching readBitSet(2) in read.
      oprot.writeBitSet(optionals, 2);
      // Optional values follow the mask in the same bit order, so the reader can pair each set bit
      // with the next string.
      if (struct.isSetExtParam()) {
        oprot.writeString(struct.extParam);
      }
      if (struct.isSetToken()) {
        oprot.writeString(struct.token);
      }
    }

    @Override
    public void read(TProtocol prot, GiftCardPrePayReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the four required values in the order write sent them and marks each present
      // unconditionally.
      struct.orderId = iprot.readString();
      struct.setOrderIdIsSet(true);
      struct.orderVersion = iprot.readI32();
      struct.setOrderVersionIsSet(true);
      struct.giftCardId = iprot.readI64();
      struct.setGiftCardIdIsSet(true);
      struct.payed = iprot.readI64();
      struct.setPayedIsSet(true);
      // Width must equal the two bits written; bit 0 then bit 1 decide which strings follow.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.extParam = iprot.readString();
        struct.setExtParamIsSet(true);
      }
      if (incoming.get(1)) {
        struct.token = iprot.readString();
        struct.setTokenIsSet(true);
      }
    }
  }

}

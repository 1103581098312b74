/*
 * Carries a flat record of sixteen values, eight int or long numbers and eight strings, and moves
 * it through Thrift protocols and Java serialization. Primitive fields record whether they are
 * present in a shared bit vector, while string fields count as present whenever they are non-null.
 * The _Fields enum maps wire ids and names to fields, and the generic accessors, equals, compareTo
 * and both wire schemes all switch over it. read and write look up a scheme object by the
 * protocol's scheme class: the standard scheme writes tagged fields, and the tuple scheme writes a
 * presence bitmap followed by bare values. Java serialization reuses the standard path through a
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.reservation.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 预订单支付流水
 *
 */
@TypeDoc(
	  category = TypeCategory.STRUCT,
	  description = "预订单支付流水",
	  name = "ReservationOrderPay"
  )
public class ReservationOrderPay implements org.apache.thrift.TBase<ReservationOrderPay, ReservationOrderPay._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; its name is the one the
   * protocol sees for this record.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ReservationOrderPay");

  /**
   * Each descriptor pairs a field name with its wire type code and field id; the standard writer
   * emits these, and the reader's switch must use the same id and type pairs, so changing an id or
   * type here breaks data already written by the other side.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", (byte) 10, (short)1);
  private static final org.apache.thrift.protocol.TField PAY_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payType", (byte) 8, (short)2);
  /**
   * Type code 11 is the one the reader pairs with readString, and all eight string fields share
   * it; codes 10 and 8 pair with readI64 and readI32.
   */
  private static final org.apache.thrift.protocol.TField PAY_TYPE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("payTypeName", (byte) 11, (short)3);
  private static final org.apache.thrift.protocol.TField PAYED_FIELD_DESC = new org.apache.thrift.protocol.TField("payed", (byte) 10, (short)4);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", (byte) 8, (short)5);
  private static final org.apache.thrift.protocol.TField OPERATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("operator", (byte) 11, (short)6);
  private static final org.apache.thrift.protocol.TField OPERATOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("operatorName", (byte) 11, (short)7);
  private static final org.apache.thrift.protocol.TField TRADE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("tradeNo", (byte) 11, (short)8);
  private static final org.apache.thrift.protocol.TField CAPITAL_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("capitalId", (byte) 11, (short)9);
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", (byte) 11, (short)10);
  private static final org.apache.thrift.protocol.TField CAPITAL_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("capitalNo", (byte) 11, (short)11);
  private static final org.apache.thrift.protocol.TField PAY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("payTime", (byte) 10, (short)12);
  private static final org.apache.thrift.protocol.TField EXTRA_FIELD_DESC = new org.apache.thrift.protocol.TField("extra", (byte) 11, (short)13);
  private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", (byte) 10, (short)14);
  private static final org.apache.thrift.protocol.TField MODIFY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyTime", (byte) 10, (short)15);
  private static final org.apache.thrift.protocol.TField BALANCE_FIELD_DESC = new org.apache.thrift.protocol.TField("balance", (byte) 10, (short)16);

  /**
   * Registry consulted by read and write: the protocol reports its scheme class, and the matching
   * factory yields the codec, so a protocol whose scheme class is not one of the two keys gets
   * null from this map and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Standard scheme: field-tagged encoding that tolerates unknown or mistyped fields by skipping
    // them.
    schemes.put(StandardScheme.class, new ReservationOrderPayStandardSchemeFactory());
    // Tuple scheme: positional encoding that only works when reader and writer agree on the exact
    // field order and the 16-bit presence map.
    schemes.put(TupleScheme.class, new ReservationOrderPayTupleSchemeFactory());
  }

  /**
   * Primitive field: its presence is held in bit 0 of the bit vector, not by its value, so 0 can
   * be a set value and an unset field can still hold a non-zero number.
   */
  @FieldDoc(
          description = "id", name = "id", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long id;
  /**
   * 支付方式，与订金侧保持一致
   */
  @FieldDoc(
          description = "支付方式，与订金侧保持一致", name = "payType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int payType;
  /**
   * 支付方式，与订金侧保持一致
   */
  @FieldDoc(
          description = "支付方式，与订金侧保持一致", name = "payTypeName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String payTypeName;
  /**
   * 支付金额, 单位:分
   */
  @FieldDoc(
          description = "支付金额, 单位:分", name = "payed", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long payed;
  /**
   * 支付状态：-1-未支付，1-已支付，2-支付中
   */
  @FieldDoc(
          description = "支付状态：-1-未支付，1-已支付，2-支付中", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int status;
  /**
   * 操作人，不同状态不同操作人
   */
  @FieldDoc(
          description = "操作人，不同状态不同操作人", name = "operator", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String operator;
  /**
   * 操作人名字
   */
  @FieldDoc(
          description = "操作人名字", name = "operatorName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String operatorName;
  /**
   * 支付流水号
   */
  @FieldDoc(
          description = "支付流水号", name = "tradeNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String tradeNo;
  /**
   * String field with wire id 9; like the other strings its presence is simply this reference
   * being non-null, and it has no bit in the bit vector.
   */
  @FieldDoc(
          description = "创建时间", name = "capitalId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String capitalId;
  /**
   * 预订单id
   */
  @FieldDoc(
          description = "预订单id", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderId;
  /**
   * 资金编号
   */
  @FieldDoc(
          description = "资金编号", name = "capitalNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String capitalNo;
  /**
   * 支付时间
   */
  @FieldDoc(
          description = "支付时间", name = "payTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long payTime;
  /**
   * 扩展json
   */
  @FieldDoc(
          description = "扩展json", name = "extra", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String extra;
  /**
   * 创建时间
   */
  @FieldDoc(
          description = "创建时间", name = "createdTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long createdTime;
  /**
   * 最后修改时间
   */
  @FieldDoc(
          description = "最后修改时间", name = "modifyTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long modifyTime;
  /**
   * 可用余额，即云端剩余总额
   */
  @FieldDoc(
          description = "可用余额，即云端剩余总额", name = "balance", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long balance;

  /**
   * The set of fields this struct contains, along with
   * convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the wire id and the name used by findByThriftId, findByName and the
     * descriptors above; ids run 1 to 16 with no gaps.
     */
    ID((short)1, "id"),
    /**
     * 支付方式，与订金侧保持一致
     */
    PAY_TYPE((short)2, "payType"),
    /**
     * 支付方式，与订金侧保持一致
     */
    PAY_TYPE_NAME((short)3, "payTypeName"),
    /**
     * 支付金额, 单位:分
     */
    PAYED((short)4, "payed"),
    /**
     * 支付状态：-1-未支付，1-已支付，2-支付中
     */
    STATUS((short)5, "status"),
    /**
     * 操作人，不同状态不同操作人
     */
    OPERATOR((short)6, "operator"),
    /**
     * 操作人名字
     */
    OPERATOR_NAME((short)7, "operatorName"),
    /**
     * 支付流水号
     */
    TRADE_NO((short)8, "tradeNo"),
    /**
     * Wire id 9, matching CAPITAL_ID_FIELD_DESC and case 9 of the standard reader.
     */
    CAPITAL_ID((short)9, "capitalId"),
    /**
     * 预订单id
     */
    ORDER_ID((short)10, "orderId"),
    /**
     * 资金编号
     */
    CAPITAL_NO((short)11, "capitalNo"),
    /**
     * 支付时间
     */
    PAY_TIME((short)12, "payTime"),
    /**
     * 扩展json
     */
    EXTRA((short)13, "extra"),
    /**
     * 创建时间
     */
    CREATED_TIME((short)14, "createdTime"),
    /**
     * 最后修改时间
     */
    MODIFY_TIME((short)15, "modifyTime"),
    /**
     * 可用余额，即云端剩余总额
     */
    BALANCE((short)16, "balance");

    /**
     * Name lookup table, filled once in the static block below from every constant's field name;
     * HashMap lookups are exact and case-sensitive.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      // Iterates all sixteen constants, so a new constant is findable by name without further
      // edits here.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Explicit switch rather than a table: each case must be kept in step with the constant's
      // declared id, as nothing checks the two against each other.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // PAY_TYPE
          return PAY_TYPE;
        case 3: // PAY_TYPE_NAME
          return PAY_TYPE_NAME;
        case 4: // PAYED
          return PAYED;
        case 5: // STATUS
          return STATUS;
        case 6: // OPERATOR
          return OPERATOR;
        case 7: // OPERATOR_NAME
          return OPERATOR_NAME;
        case 8: // TRADE_NO
          return TRADE_NO;
        case 9: // CAPITAL_ID
          return CAPITAL_ID;
        case 10: // ORDER_ID
          return ORDER_ID;
        case 11: // CAPITAL_NO
          return CAPITAL_NO;
        case 12: // PAY_TIME
          return PAY_TIME;
        case 13: // EXTRA
          return EXTRA;
        case 14: // CREATED_TIME
          return CREATED_TIME;
        case 15: // MODIFY_TIME
          return MODIFY_TIME;
        case 16: // BALANCE
          return BALANCE;
        // Ids outside 1 to 16, including 0 and negatives, yield null; callers that cannot take
        // null use findByThriftIdOrThrow.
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
      // Turns the null of an unknown id into an IllegalArgumentException whose message names the
      // id, for example "Field 17 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for an unknown name and also for a null name, since HashMap accepts a null
      // key lookup.
      return byName.get(name);
    }

    /**
     * Wire id and name are fixed per constant at enum construction and only read afterwards.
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
  private static final int __ID_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector for the eight primitive fields, 0 through 7; string fields
   * have none because presence for them is non-null.
   */
  private static final int __PAYTYPE_ISSET_ID = 1;
  private static final int __PAYED_ISSET_ID = 2;
  private static final int __STATUS_ISSET_ID = 3;
  private static final int __PAYTIME_ISSET_ID = 4;
  private static final int __CREATEDTIME_ISSET_ID = 5;
  private static final int __MODIFYTIME_ISSET_ID = 6;
  private static final int __BALANCE_ISSET_ID = 7;
  /**
   * Shared presence flags for primitives: every setter for a primitive sets its bit, unset clears
   * it, and the copy constructor, equals-free compareTo and tuple writer all read it.
   */
  private java.util.BitSet __isset_bit_vector = new java.util.BitSet(8);
  /**
   * Per-field metadata published for reflection-style tools; filled once in the static block and
   * exposed read-only.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, so iteration over the metadata follows
    // wire id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every entry carries the same requirement code 3 and a value type code matching the field's
    // descriptor, for example code 10 for id and code 11 for payTypeName.
    tmpMap.put(_Fields.ID, new org.apache.thrift.meta_data.FieldMetaData("id", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.PAY_TYPE, new org.apache.thrift.meta_data.FieldMetaData("payType", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PAY_TYPE_NAME, new org.apache.thrift.meta_data.FieldMetaData("payTypeName", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.PAYED, new org.apache.thrift.meta_data.FieldMetaData("payed", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.OPERATOR, new org.apache.thrift.meta_data.FieldMetaData("operator", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.OPERATOR_NAME, new org.apache.thrift.meta_data.FieldMetaData("operatorName", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.TRADE_NO, new org.apache.thrift.meta_data.FieldMetaData("tradeNo", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.CAPITAL_ID, new org.apache.thrift.meta_data.FieldMetaData("capitalId", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.CAPITAL_NO, new org.apache.thrift.meta_data.FieldMetaData("capitalNo", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.PAY_TIME, new org.apache.thrift.meta_data.FieldMetaData("payTime", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.EXTRA, new org.apache.thrift.meta_data.FieldMetaData("extra", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.CREATED_TIME, new org.apache.thrift.meta_data.FieldMetaData("createdTime", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.MODIFY_TIME, new org.apache.thrift.meta_data.FieldMetaData("modifyTime", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.BALANCE, new org.apache.thrift.meta_data.FieldMetaData("balance", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    // Wrapped unmodifiable so callers cannot alter the shared metadata after class initialization.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class with Thrift's global metadata registry, which happens
    // once, when the class initializes.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ReservationOrderPay.class, metaDataMap);
  }

  /**
   * Leaves every primitive at 0 with its presence bit clear and every string null, so nothing
   * reads as set.
   */
  public ReservationOrderPay() {
  }

  /**
   * Copy constructor used by deepCopy; strings are immutable, so sharing their references gives an
   * independent copy.
   */
  public ReservationOrderPay(
    ReservationOrderPay other) {
    // Clearing and then OR-ing copies exactly the other object's eight presence bits, so an unset
    // primitive stays unset in the copy even though its value is copied below.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    this.payType = other.payType;
    // Copying only when non-null is equivalent to a plain assignment, since an unset string is
    // already null here.
    if (other.isSetPayTypeName()) {
      this.payTypeName = other.payTypeName;
    }
    this.payed = other.payed;
    this.status = other.status;
    if (other.isSetOperator()) {
      this.operator = other.operator;
    }
    if (other.isSetOperatorName()) {
      this.operatorName = other.operatorName;
    }
    if (other.isSetTradeNo()) {
      this.tradeNo = other.tradeNo;
    }
    if (other.isSetCapitalId()) {
      this.capitalId = other.capitalId;
    }
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    if (other.isSetCapitalNo()) {
      this.capitalNo = other.capitalNo;
    }
    this.payTime = other.payTime;
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.createdTime = other.createdTime;
    this.modifyTime = other.modifyTime;
    this.balance = other.balance;
  }

  /**
   * Full constructor: marks all eight primitives as set whatever values are passed, while each
   * string counts as set only if the argument is non-null.
   */
  public ReservationOrderPay(
    long id,
    int payType,
    String payTypeName,
    long payed,
    int status,
    String operator,
    String operatorName,
    String tradeNo,
    String capitalId,
    String orderId,
    String capitalNo,
    long payTime,
    String extra,
    long createdTime,
    long modifyTime,
    long balance)
  {
    // Runs the no-argument constructor first, which adds nothing beyond the field initializers, so
    // the bit vector starts clear before the bits are set below.
    this();
    this.id = id;
    setIdIsSet(true);
    this.payType = payType;
    setPayTypeIsSet(true);
    // No presence call for strings: passing null here simply leaves the field unset.
    this.payTypeName = payTypeName;
    this.payed = payed;
    setPayedIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.operator = operator;
    this.operatorName = operatorName;
    this.tradeNo = tradeNo;
    this.capitalId = capitalId;
    this.orderId = orderId;
    this.capitalNo = capitalNo;
    this.payTime = payTime;
    setPayTimeIsSet(true);
    this.extra = extra;
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.balance = balance;
    setBalanceIsSet(true);
  }

  /**
   * Produces a separate object via the copy constructor; later changes to either side do not reach
   * the other.
   */
  @Override
  public ReservationOrderPay deepCopy() {
    return new ReservationOrderPay(this);
  }

  /**
   * Resets each primitive's presence bit and value to 0 and nulls every string, returning the
   * object to the no-argument constructor state.
   */
  @Override
  public void clear() {
    setIdIsSet(false);
    this.id = 0;
    setPayTypeIsSet(false);
    this.payType = 0;
    this.payTypeName = null;
    setPayedIsSet(false);
    this.payed = 0;
    setStatusIsSet(false);
    this.status = 0;
    this.operator = null;
    this.operatorName = null;
    this.tradeNo = null;
    this.capitalId = null;
    this.orderId = null;
    this.capitalNo = null;
    setPayTimeIsSet(false);
    this.payTime = 0;
    this.extra = null;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setModifyTimeIsSet(false);
    this.modifyTime = 0;
    setBalanceIsSet(false);
    this.balance = 0;
  }

  public long getId() {
    return this.id;
  }

  /**
   * Returns this so setters can be chained, for example new
   * ReservationOrderPay().setId(5).setStatus(1).
   */
  public ReservationOrderPay setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the stored number: after setId(5) then unsetId(),
   * isSetId() is false but getId() still returns 5 and equals still compares 5.
   */
  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  /**
   * Direct bit control used by the readers and the full constructor after they assign the field
   * themselves.
   */
  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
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
  public ReservationOrderPay setPayType(int payType) {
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

  /**
   * 支付方式，与订金侧保持一致
   */
  public String getPayTypeName() {
    return this.payTypeName;
  }

  /**
   * 支付方式，与订金侧保持一致
   */
  public ReservationOrderPay setPayTypeName(String payTypeName) {
    // A null argument makes the field unset, because presence of a string is decided only by
    // non-null.
    this.payTypeName = payTypeName;
    return this;
  }

  public void unsetPayTypeName() {
    this.payTypeName = null;
  }

  /** Returns true if field payTypeName is set (has been assigned a value) and false otherwise */
  public boolean isSetPayTypeName() {
    return this.payTypeName != null;
  }

  /**
   * Passing true does nothing, since a string cannot be marked present without a value; only false
   * has an effect, which is to null the field.
   */
  public void setPayTypeNameIsSet(boolean value) {
    if (!value) {
      this.payTypeName = null;
    }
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
  public ReservationOrderPay setPayed(long payed) {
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

  /**
   * 支付状态：-1-未支付，1-已支付，2-支付中
   */
  public int getStatus() {
    return this.status;
  }

  /**
   * 支付状态：-1-未支付，1-已支付，2-支付中
   */
  public ReservationOrderPay setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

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

  /**
   * 操作人，不同状态不同操作人
   */
  public String getOperator() {
    return this.operator;
  }

  /**
   * 操作人，不同状态不同操作人
   */
  public ReservationOrderPay setOperator(String operator) {
    this.operator = operator;
    return this;
  }

  public void unsetOperator() {
    this.operator = null;
  }

  /** Returns true if field operator is set (has been assigned a value) and false otherwise */
  public boolean isSetOperator() {
    return this.operator != null;
  }

  public void setOperatorIsSet(boolean value) {
    if (!value) {
      this.operator = null;
    }
  }

  /**
   * 操作人名字
   */
  public String getOperatorName() {
    return this.operatorName;
  }

  /**
   * 操作人名字
   */
  public ReservationOrderPay setOperatorName(String operatorName) {
    this.operatorName = operatorName;
    return this;
  }

  public void unsetOperatorName() {
    this.operatorName = null;
  }

  /** Returns true if field operatorName is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorName() {
    return this.operatorName != null;
  }

  public void setOperatorNameIsSet(boolean value) {
    if (!value) {
      this.operatorName = null;
    }
  }

  /**
   * 支付流水号
   */
  public String getTradeNo() {
    return this.tradeNo;
  }

  /**
   * 支付流水号
   */
  public ReservationOrderPay setTradeNo(String tradeNo) {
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

  public String getCapitalId() {
    return this.capitalId;
  }

  public ReservationOrderPay setCapitalId(String capitalId) {
    this.capitalId = capitalId;
    return this;
  }

  public void unsetCapitalId() {
    this.capitalId = null;
  }

  /** Returns true if field capitalId is set (has been assigned a value) and false otherwise */
  public boolean isSetCapitalId() {
    return this.capitalId != null;
  }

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
  public ReservationOrderPay setOrderId(String orderId) {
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

  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  /**
   * 资金编号
   */
  public String getCapitalNo() {
    return this.capitalNo;
  }

  /**
   * 资金编号
   */
  public ReservationOrderPay setCapitalNo(String capitalNo) {
    this.capitalNo = capitalNo;
    return this;
  }

  public void unsetCapitalNo() {
    this.capitalNo = null;
  }

  /** Returns true if field capitalNo is set (has been assigned a value) and false otherwise */
  public boolean isSetCapitalNo() {
    return this.capitalNo != null;
  }

  public void setCapitalNoIsSet(boolean value) {
    if (!value) {
      this.capitalNo = null;
    }
  }

  /**
   * 支付时间
   */
  public long getPayTime() {
    return this.payTime;
  }

  /**
   * 支付时间
   */
  public ReservationOrderPay setPayTime(long payTime) {
    this.payTime = payTime;
    setPayTimeIsSet(true);
    return this;
  }

  public void unsetPayTime() {
    __isset_bit_vector.clear(__PAYTIME_ISSET_ID);
  }

  /** Returns true if field payTime is set (has been assigned a value) and false otherwise */
  public boolean isSetPayTime() {
    return __isset_bit_vector.get(__PAYTIME_ISSET_ID);
  }

  public void setPayTimeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYTIME_ISSET_ID, value);
  }

  /**
   * 扩展json
   */
  public String getExtra() {
    return this.extra;
  }

  /**
   * 扩展json
   */
  public ReservationOrderPay setExtra(String extra) {
    this.extra = extra;
    return this;
  }

  public void unsetExtra() {
    this.extra = null;
  }

  /** Returns true if field extra is set (has been assigned a value) and false otherwise */
  public boolean isSetExtra() {
    return this.extra != null;
  }

  public void setExtraIsSet(boolean value) {
    if (!value) {
      this.extra = null;
    }
  }

  /**
   * 创建时间
   */
  public long getCreatedTime() {
    return this.createdTime;
  }

  /**
   * 创建时间
   */
  public ReservationOrderPay setCreatedTime(long createdTime) {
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

  /**
   * 最后修改时间
   */
  public long getModifyTime() {
    return this.modifyTime;
  }

  /**
   * 最后修改时间
   */
  public ReservationOrderPay setModifyTime(long modifyTime) {
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    return this;
  }

  public void unsetModifyTime() {
    __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
  }

  /** Returns true if field modifyTime is set (has been assigned a value) and false otherwise */
  public boolean isSetModifyTime() {
    return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
  }

  public void setModifyTimeIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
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
  public ReservationOrderPay setBalance(long balance) {
    this.balance = balance;
    setBalanceIsSet(true);
    return this;
  }

  public void unsetBalance() {
    __isset_bit_vector.clear(__BALANCE_ISSET_ID);
  }

  /** Returns true if field balance is set (has been assigned a value) and false otherwise */
  public boolean isSetBalance() {
    return __isset_bit_vector.get(__BALANCE_ISSET_ID);
  }

  public void setBalanceIsSet(boolean value) {
    __isset_bit_vector.set(__BALANCE_ISSET_ID, value);
  }

  /**
   * Generic setter driven by _Fields: a null value unsets the field, otherwise the value is cast
   * to the field's boxed type and passed to the typed setter, which also sets the presence bit for
   * primitives.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ID:
        if (value == null) {
          unsetId();
        } else {
          // The value must be a Long here; an Integer or any other type throws ClassCastException
          // rather than being converted.
          setId((Long)value);
        }
        break;

      case PAY_TYPE:
        if (value == null) {
          unsetPayType();
        } else {
          // payType and status expect Integer, so a Long passed for them throws
          // ClassCastException.
          setPayType((Integer)value);
        }
        break;

      case PAY_TYPE_NAME:
        if (value == null) {
          unsetPayTypeName();
        } else {
          setPayTypeName((String)value);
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

      case OPERATOR:
        if (value == null) {
          unsetOperator();
        } else {
          setOperator((String)value);
        }
        break;

      case OPERATOR_NAME:
        if (value == null) {
          unsetOperatorName();
        } else {
          setOperatorName((String)value);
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

      case CAPITAL_NO:
        if (value == null) {
          unsetCapitalNo();
        } else {
          setCapitalNo((String)value);
        }
        break;

      case PAY_TIME:
        if (value == null) {
          unsetPayTime();
        } else {
          setPayTime((Long)value);
        }
        break;

      case EXTRA:
        if (value == null) {
          unsetExtra();
        } else {
          setExtra((String)value);
        }
        break;

      case CREATED_TIME:
        if (value == null) {
          unsetCreatedTime();
        } else {
          setCreatedTime((Long)value);
        }
        break;

      case MODIFY_TIME:
        if (value == null) {
          unsetModifyTime();
        } else {
          setModifyTime((Long)value);
        }
        break;

      case BALANCE:
        if (value == null) {
          unsetBalance();
        } else {
          setBalance((Long)value);
        }
        break;

    }
  }

  /**
   * Returns the stored value boxed, even for an unset primitive, so callers that care about
   * presence check isSet first; a null field makes the switch throw NullPointerException.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ID:
        return getId();

      case PAY_TYPE:
        return getPayType();

      case PAY_TYPE_NAME:
        return getPayTypeName();

      case PAYED:
        return getPayed();

      case STATUS:
        return getStatus();

      case OPERATOR:
        return getOperator();

      case OPERATOR_NAME:
        return getOperatorName();

      case TRADE_NO:
        return getTradeNo();

      case CAPITAL_ID:
        return getCapitalId();

      case ORDER_ID:
        return getOrderId();

      case CAPITAL_NO:
        return getCapitalNo();

      case PAY_TIME:
        return getPayTime();

      case EXTRA:
        return getExtra();

      case CREATED_TIME:
        return getCreatedTime();

      case MODIFY_TIME:
        return getModifyTime();

      case BALANCE:
        return getBalance();

    }
    // Reached only if a constant has no case above; every one of the sixteen constants has a case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly with IllegalArgumentException rather than the switch's
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case ID:
        return isSetId();
      case PAY_TYPE:
        return isSetPayType();
      case PAY_TYPE_NAME:
        return isSetPayTypeName();
      case PAYED:
        return isSetPayed();
      case STATUS:
        return isSetStatus();
      case OPERATOR:
        return isSetOperator();
      case OPERATOR_NAME:
        return isSetOperatorName();
      case TRADE_NO:
        return isSetTradeNo();
      case CAPITAL_ID:
        return isSetCapitalId();
      case ORDER_ID:
        return isSetOrderId();
      case CAPITAL_NO:
        return isSetCapitalNo();
      case PAY_TIME:
        return isSetPayTime();
      case EXTRA:
        return isSetExtra();
      case CREATED_TIME:
        return isSetCreatedTime();
      case MODIFY_TIME:
        return isSetModifyTime();
      case BALANCE:
        return isSetBalance();
    }
    throw new IllegalStateException();
  }

  /**
   * Accepts any object; only another ReservationOrderPay, including a subclass, can compare equal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ReservationOrderPay)
      return this.equals((ReservationOrderPay)that);
    return false;
  }

  /**
   * Compares the sixteen fields in wire id order and returns false at the first difference.
   */
  public boolean equals(ReservationOrderPay that) {
    if (that == null)
      return false;

    // Primitives are compared by stored value only, ignoring presence bits, so an unset id holding
    // 0 equals a set id of 0.
    if (this.id != that.id)
      return false;

    if (this.payType != that.payType)
      return false;

    // A string pair matches when both are null, or when both are non-null and equal by
    // String.equals.
    boolean this_present_payTypeName = this.isSetPayTypeName();
    boolean that_present_payTypeName = that.isSetPayTypeName();
    if (this_present_payTypeName || that_present_payTypeName) {
      if (!(this_present_payTypeName && that_present_payTypeName))
        return false;
      // Reached only when both sides are non-null, so neither dereference can throw.
      if (!this.payTypeName.equals(that.payTypeName))
        return false;
    }

    if (this.payed != that.payed)
      return false;

    if (this.status != that.status)
      return false;

    boolean this_present_operator = this.isSetOperator();
    boolean that_present_operator = that.isSetOperator();
    if (this_present_operator || that_present_operator) {
      if (!(this_present_operator && that_present_operator))
        return false;
      if (!this.operator.equals(that.operator))
        return false;
    }

    boolean this_present_operatorName = this.isSetOperatorName();
    boolean that_present_operatorName = that.isSetOperatorName();
    if (this_present_operatorName || that_present_operatorName) {
      if (!(this_present_operatorName && that_present_operatorName))
        return false;
      if (!this.operatorName.equals(that.operatorName))
        return false;
    }

    boolean this_present_tradeNo = this.isSetTradeNo();
    boolean that_present_tradeNo = that.isSetTradeNo();
    if (this_present_tradeNo || that_present_tradeNo) {
      if (!(this_present_tradeNo && that_present_tradeNo))
        return false;
      if (!this.tradeNo.equals(that.tradeNo))
        return false;
    }

    boolean this_present_capitalId = this.isSetCapitalId();
    boolean that_present_capitalId = that.isSetCapitalId();
    if (this_present_capitalId || that_present_capitalId) {
      if (!(this_present_capitalId && that_present_capitalId))
        return false;
      if (!this.capitalId.equals(that.capitalId))
        return false;
    }

    boolean this_present_orderId = this.isSetOrderId();
    boolean that_present_orderId = that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    boolean this_present_capitalNo = this.isSetCapitalNo();
    boolean that_present_capitalNo = that.isSetCapitalNo();
    if (this_present_capitalNo || that_present_capitalNo) {
      if (!(this_present_capitalNo && that_present_capitalNo))
        return false;
      if (!this.capitalNo.equals(that.capitalNo))
        return false;
    }

    if (this.payTime != that.payTime)
      return false;

    boolean this_present_extra = this.isSetExtra();
    boolean that_present_extra = that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    if (this.createdTime != that.createdTime)
      return false;

    if (this.modifyTime != that.modifyTime)
      return false;

    if (this.balance != that.balance)
      return false;

    return true;
  }

  /**
   * Returns the same value for every instance, which agrees with equals for any pair of objects.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in wire id order; for each field the presence flags are compared first,
   * then the values only if both are present.
   */
  @Override
  public int compareTo(ReservationOrderPay other) {
    // Objects of different classes are ordered by fully qualified class name before any field is
    // looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison;

    // Boolean ordering puts false before true, so an object with id unset sorts before one with id
    // set: unset against set gives a negative result.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Only this side's flag is checked because the previous step returned unless both flags are
    // equal.
    if (isSetId()) {
      // TBaseHelper compares numbers by value and strings by String.compareTo.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayType()).compareTo(other.isSetPayType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payType, other.payType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayTypeName()).compareTo(other.isSetPayTypeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayTypeName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payTypeName, other.payTypeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayed()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payed, other.payed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperator()).compareTo(other.isSetOperator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperator()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operator, other.operator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(other.isSetOperatorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operatorName, other.operatorName);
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
    lastComparison = Boolean.valueOf(isSetCapitalId()).compareTo(other.isSetCapitalId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCapitalId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.capitalId, other.capitalId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCapitalNo()).compareTo(other.isSetCapitalNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCapitalNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.capitalNo, other.capitalNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayTime()).compareTo(other.isSetPayTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payTime, other.payTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extra, other.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createdTime, other.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBalance()).compareTo(other.isSetBalance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBalance()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.balance, other.balance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence and, where present, the same value; unlike
    // equals, unset primitives are not compared by their stored numbers.
    return 0;
  }

  /**
   * Delegates to the enum lookup, so unknown ids give null.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the codec from the protocol's scheme class; a tuple protocol gets the positional reader,
   * other protocols the tagged one.
   */
  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Same dispatch as read, so a record must be read back with a protocol using the same scheme it
   * was written with.
   */
  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints every field in wire id order, including unset primitives, which show their stored
   * number, for example "id:0" for a fresh object.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ReservationOrderPay(");

    sb.append("id:");
    sb.append(this.id);
    sb.append(", ");
    sb.append("payType:");
    sb.append(this.payType);
    sb.append(", ");
    sb.append("payTypeName:");
    // Null strings print as the text null rather than being left out.
    if (this.payTypeName == null) {
      sb.append("null");
    } else {
      sb.append(this.payTypeName);
    }
    sb.append(", ");
    sb.append("payed:");
    sb.append(this.payed);
    sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    sb.append(", ");
    sb.append("operator:");
    if (this.operator == null) {
      sb.append("null");
    } else {
      sb.append(this.operator);
    }
    sb.append(", ");
    sb.append("operatorName:");
    if (this.operatorName == null) {
      sb.append("null");
    } else {
      sb.append(this.operatorName);
    }
    sb.append(", ");
    sb.append("tradeNo:");
    if (this.tradeNo == null) {
      sb.append("null");
    } else {
      sb.append(this.tradeNo);
    }
    sb.append(", ");
    sb.append("capitalId:");
    if (this.capitalId == null) {
      sb.append("null");
    } else {
      sb.append(this.capitalId);
    }
    sb.append(", ");
    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    sb.append(", ");
    sb.append("capitalNo:");
    if (this.capitalNo == null) {
      sb.append("null");
    } else {
      sb.append(this.capitalNo);
    }
    sb.append(", ");
    sb.append("payTime:");
    sb.append(this.payTime);
    sb.append(", ");
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
    }
    sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
    sb.append(", ");
    sb.append("balance:");
    sb.append(this.balance);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Java serialization writes the struct through Thrift's compact protocol, which uses the
   * standard tagged scheme; TException is wrapped as IOException to fit the stream contract.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Deserialization bypasses constructors and field initializers, so the bit vector must exist
   * before read starts setting bits.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new java.util.BitSet(1);
      // BitSet grows on demand, so the initial size of one bit still holds all eight presence
      // flags.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Performs no checks, so both schemes accept any mix of set and unset fields.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Builds a fresh standard codec on each lookup; the codec keeps no state between calls.
   */
  private static class ReservationOrderPayStandardSchemeFactory implements SchemeFactory {
    @Override
    public ReservationOrderPayStandardScheme getScheme() {
      return new ReservationOrderPayStandardScheme();
    }
  }

  /**
   * Tagged codec: each field travels with its id and type code, which lets it skip what it does
   * not know.
   */
  private static class ReservationOrderPayStandardScheme extends StandardScheme<ReservationOrderPay> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, ReservationOrderPay struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until the stop marker; fields may arrive in any order because each
        // is dispatched on its id.
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            // A field is taken only if its wire type matches the expected code; a mismatch is
            // skipped, so the field stays as it was.
            if (schemeField.type == 10) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else {
              // Skipping consumes the field's bytes using its declared type, keeping the stream
              // aligned for the next header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PAY_TYPE
            if (schemeField.type == 8) {
              struct.payType = iprot.readI32();
              struct.setPayTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PAY_TYPE_NAME
            if (schemeField.type == 11) {
              struct.payTypeName = iprot.readString();
              // A no-op for strings; presence comes from the non-null value just read.
              struct.setPayTypeNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PAYED
            if (schemeField.type == 10) {
              struct.payed = iprot.readI64();
              struct.setPayedIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // STATUS
            if (schemeField.type == 8) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // OPERATOR
            if (schemeField.type == 11) {
              struct.operator = iprot.readString();
              struct.setOperatorIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // OPERATOR_NAME
            if (schemeField.type == 11) {
              struct.operatorName = iprot.readString();
              struct.setOperatorNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // TRADE_NO
            if (schemeField.type == 11) {
              struct.tradeNo = iprot.readString();
              struct.setTradeNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // CAPITAL_ID
            if (schemeField.type == 11) {
              struct.capitalId = iprot.readString();
              struct.setCapitalIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // ORDER_ID
            if (schemeField.type == 11) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // CAPITAL_NO
            if (schemeField.type == 11) {
              struct.capitalNo = iprot.readString();
              struct.setCapitalNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // PAY_TIME
            if (schemeField.type == 10) {
              struct.payTime = iprot.readI64();
              struct.setPayTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // EXTRA
            if (schemeField.type == 11) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // CREATED_TIME
            if (schemeField.type == 10) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // MODIFY_TIME
            if (schemeField.type == 10) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // BALANCE
            if (schemeField.type == 10) {
              struct.balance = iprot.readI64();
              struct.setBalanceIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this class does not know are skipped, which lets it read data written with extra
          // fields.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct has been read; it checks nothing here, so partial records are
      // accepted.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, ReservationOrderPay struct) throws org.apache.thrift.TException {
      // Runs before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The eight primitives are written whatever their presence bits say, so an unset id goes out
      // as its stored number, usually 0, and reads back as set.
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
      oprot.writeI32(struct.payType);
      oprot.writeFieldEnd();
      // Strings are written only when non-null, so a null string is absent on the wire and stays
      // null on the reading side.
      if (struct.payTypeName != null) {
        oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
        oprot.writeString(struct.payTypeName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PAYED_FIELD_DESC);
      oprot.writeI64(struct.payed);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      if (struct.operator != null) {
        oprot.writeFieldBegin(OPERATOR_FIELD_DESC);
        oprot.writeString(struct.operator);
        oprot.writeFieldEnd();
      }
      if (struct.operatorName != null) {
        oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
        oprot.writeString(struct.operatorName);
        oprot.writeFieldEnd();
      }
      if (struct.tradeNo != null) {
        oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
        oprot.writeString(struct.tradeNo);
        oprot.writeFieldEnd();
      }
      if (struct.capitalId != null) {
        oprot.writeFieldBegin(CAPITAL_ID_FIELD_DESC);
        oprot.writeString(struct.capitalId);
        oprot.writeFieldEnd();
      }
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      if (struct.capitalNo != null) {
        oprot.writeFieldBegin(CAPITAL_NO_FIELD_DESC);
        oprot.writeString(struct.capitalNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PAY_TIME_FIELD_DESC);
      oprot.writeI64(struct.payTime);
      oprot.writeFieldEnd();
      if (struct.extra != null) {
        oprot.writeFieldBegin(EXTRA_FIELD_DESC);
        oprot.writeString(struct.extra);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
      oprot.writeI64(struct.createdTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
      oprot.writeI64(struct.modifyTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BALANCE_FIELD_DESC);
      oprot.writeI64(struct.balance);
      oprot.writeFieldEnd();
      // Stop marker that ends the field list; the reader's loop breaks when it sees type 0.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Builds a fresh tuple codec on each lookup.
   */
  private static class ReservationOrderPayTupleSchemeFactory implements SchemeFactory {
    @Override
    public ReservationOrderPayTupleScheme getScheme() {
      return new ReservationOrderPayTupleScheme();
    }
  }

  /**
   * Positional codec: no field ids or types are written, only a presence bitmap and then the
   * present values in fixed order.
   */
  private static class ReservationOrderPayTupleScheme extends TupleScheme<ReservationOrderPay> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ReservationOrderPay struct) throws org.apache.thrift.TException {
      // Requires a TTupleProtocol; this codec is only chosen when the protocol reports the tuple
      // scheme class.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the field in wire id position i plus 1, so id uses bit 0 and balance bit 15.
      java.util.BitSet optionals = new java.util.BitSet();
      // Unlike the standard writer, primitives here are sent only when their presence bit is set,
      // so an unset primitive is absent and stays unset on the reading side.
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetPayType()) {
        optionals.set(1);
      }
      if (struct.isSetPayTypeName()) {
        optionals.set(2);
      }
      if (struct.isSetPayed()) {
        optionals.set(3);
      }
      if (struct.isSetStatus()) {
        optionals.set(4);
      }
      if (struct.isSetOperator()) {
        optionals.set(5);
      }
      if (struct.isSetOperatorName()) {
        optionals.set(6);
      }
      if (struct.isSetTradeNo()) {
        optionals.set(7);
      }
      if (struct.isSetCapitalId()) {
        optionals.set(8);
      }
      if (struct.isSetOrderId()) {
        optionals.set(9);
      }
      if (struct.isSetCapitalNo()) {
        optionals.set(10);
      }
      if (struct.isSetPayTime()) {
        optionals.set(11);
      }
      if (struct.isSetExtra()) {
        optionals.set(12);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(13);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(14);
      }
      if (struct.isSetBalance()) {
        optionals.set(15);
      }
      // Writes all sixteen presence flags, for example only id and orderId set gives bits 0 and 9,
      // followed by the id as i64 and then the orderId string.
      oprot.writeBitSet(optionals, 16);
      // Values must follow the bitmap in the same field order the reader expects, since nothing on
      // the wire says which value is which.
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetPayType()) {
        oprot.writeI32(struct.payType);
      }
      if (struct.isSetPayTypeName()) {
        oprot.writeString(struct.payTypeName);
      }
      if (struct.isSetPayed()) {
        oprot.writeI64(struct.payed);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetOperator()) {
        oprot.writeString(struct.operator);
      }
      if (struct.isSetOperatorName()) {
        oprot.writeString(struct.operatorName);
      }
      if (struct.isSetTradeNo()) {
        oprot.writeString(struct.tradeNo);
      }
      if (struct.isSetCapitalId()) {
        oprot.writeString(struct.capitalId);
      }
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetCapitalNo()) {
        oprot.writeString(struct.capitalNo);
      }
      if (struct.isSetPayTime()) {
        oprot.writeI64(struct.payTime);
      }
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetModifyTime()) {
        oprot.writeI64(struct.modifyTime);
      }
      if (struct.isSetBalance()) {
        oprot.writeI64(struct.balance);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ReservationOrderPay struct) throws org.apache.thrift.TException {
      // The reader must receive exactly the bitmap width and order the writer used; any
      // disagreement shifts every following value.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 16 presence flags written by the tuple writer; only fields whose bit is set are
      // read, and the rest keep their current value and presence.
      java.util.BitSet incoming = iprot.readBitSet(16);
      if (incoming.get(0)) {
        // Bit 0 means an i64 id follows next in the stream.
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.payType = iprot.readI32();
        struct.setPayTypeIsSet(true);
      }
      if (incoming.get(2)) {
        // Strings come back non-null, which alone marks them present; the
        // setPayTypeNameIsSet(true) call after it changes nothing.
        struct.payTypeName = iprot.readString();
        struct.setPayTypeNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.payed = iprot.readI64();
        struct.setPayedIsSet(true);
      }
      if (incoming.get(4)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(5)) {
        struct.operator = iprot.readString();
        struct.setOperatorIsSet(true);
      }
      if (incoming.get(6)) {
        struct.operatorName = iprot.readString();
        struct.setOperatorNameIsSet(true);
      }
      if (incoming.get(7)) {
        struct.tradeNo = iprot.readString();
        struct.setTradeNoIsSet(true);
      }
      if (incoming.get(8)) {
        struct.capitalId = iprot.readString();
        struct.setCapitalIdIsSet(true);
      }
      if (incoming.get(9)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(10)) {
        struct.capitalNo = iprot.readString();
        struct.setCapitalNoIsSet(true);
      }
      if (incoming.get(11)) {
        struct.payTime = iprot.readI64();
        struct.setPayTimeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(13)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(14)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(15)) {
        // Bit 15 is the last one, so balance is always the final value the tuple reader consumes
        // when present.
        struct.balance = iprot.readI64();
        struct.setBalanceIsSet(true);
      }
    }
  }

}

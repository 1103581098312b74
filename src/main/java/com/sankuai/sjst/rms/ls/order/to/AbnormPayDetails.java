/*
 * Carries one payment or refund record as an Apache Thrift struct of nineteen numbered fields, and
 * converts it to and from Thrift protocols. The record holds amounts, statuses, trade numbers,
 * times and a nested TagExtraData. The fifteen primitive fields record presence in one shared
 * BitSet, while the four object fields count as present exactly when non-null. Setters, compareTo
 * and the tuple scheme consult that presence, but equals and the standard scheme treat some fields
 * as always present. read and write look up the protocol's scheme class in a static map and hand
 * off to either the field-tagged standard scheme or the bitmap-based tuple scheme. Java
 * serialization is routed through Thrift's compact protocol, which uses the standard scheme.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@TypeDoc(description = "异常支付详情", category = TypeCategory.STRUCT, name = "AbnormPayDetails.AbnormPayDetails")
public class AbnormPayDetails implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<AbnormPayDetails, AbnormPayDetails._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard writer. Each field descriptor below
   * pairs a name with a Thrift type code and a field id. Those ids must agree with the ids in
   * _Fields and with the cases in both readers, or values land in the wrong field.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AbnormPayDetails");

  /**
   * Type code 10 is i64, matching readI64/writeI64 for this field. The standard reader accepts id
   * 1 only with code 10 and skips it otherwise, so changing either number here makes streams
   * written with the old pairing unreadable for this field.
   */
  private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", (byte)10, (short)1);
  private static final org.apache.thrift.protocol.TField TRADENO_FIELD_DESC = new org.apache.thrift.protocol.TField("tradeno", (byte)10, (short)2);
  private static final org.apache.thrift.protocol.TField REFUND_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("refundNo", (byte)10, (short)3);
  /**
   * Type code 8 is i32, read and written with readI32/writeI32. The same code is used for every
   * int field of the struct.
   */
  private static final org.apache.thrift.protocol.TField PAY_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("payStatus", (byte)8, (short)4);
  private static final org.apache.thrift.protocol.TField REFUND_FEE_FIELD_DESC = new org.apache.thrift.protocol.TField("refundFee", (byte)8, (short)5);
  private static final org.apache.thrift.protocol.TField TOTAL_FEE_FIELD_DESC = new org.apache.thrift.protocol.TField("totalFee", (byte)8, (short)6);
  /**
   * Type code 11 is a string, handled with readString/writeString.
   */
  private static final org.apache.thrift.protocol.TField REFUND_FAILED_REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("refundFailedReason", (byte)11, (short)7);
  private static final org.apache.thrift.protocol.TField TRADE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("tradeType", (byte)8, (short)8);
  private static final org.apache.thrift.protocol.TField PAY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("payTime", (byte)10, (short)9);
  private static final org.apache.thrift.protocol.TField TAG_FIELD_DESC = new org.apache.thrift.protocol.TField("tag", (byte)8, (short)10);
  private static final org.apache.thrift.protocol.TField PAY_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payType", (byte)8, (short)11);
  private static final org.apache.thrift.protocol.TField ACC_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("accId", (byte)8, (short)12);
  private static final org.apache.thrift.protocol.TField DEAL_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("dealStatus", (byte)8, (short)13);
  private static final org.apache.thrift.protocol.TField PAY_SCENE_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("paySceneCode", (byte)8, (short)14);
  private static final org.apache.thrift.protocol.TField PAY_SCENE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("paySceneName", (byte)11, (short)15);
  private static final org.apache.thrift.protocol.TField CAN_REFUND_FIELD_DESC = new org.apache.thrift.protocol.TField("canRefund", (byte)8, (short)16);
  private static final org.apache.thrift.protocol.TField P_TRADENO_FIELD_DESC = new org.apache.thrift.protocol.TField("pTradeno", (byte)11, (short)17);
  private static final org.apache.thrift.protocol.TField ORDER_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("orderStatus", (byte)8, (short)18);
  /**
   * Type code 12 marks a nested struct, whose bytes are produced and consumed by TagExtraData's
   * own write and read.
   */
  private static final org.apache.thrift.protocol.TField TAG_EXTRA_DATA_FIELD_DESC = new org.apache.thrift.protocol.TField("tagExtraData", (byte)12, (short)19);

  /**
   * Maps a protocol's scheme class to the factory that serializes this struct; read and write both
   * index it with getScheme(). It is initialized in its declaration, before the static block
   * further down runs its two puts.
   */
  private static final java.util.Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new java.util.HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

  /**
   * Optional i64 whose presence is isset bit 0. The standard scheme emits it only when that bit is
   * set, and clear() resets both the bit and the value.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "创建时间",
    name = "createdTime",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
  )
  public long createdTime; // optional
  /**
   * Optional i64 tracked by isset bit 1; omitted by both writers while the bit is clear.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "支付流水号",
    name = "tradeno",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
  )
  public long tradeno; // optional
  /**
   * Optional i64 tracked by isset bit 2, with the same presence rules as createdTime.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退款流水号",
    name = "refundNo",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
  )
  public long refundNo; // optional
  /**
   * Always-written i32 with isset bit 3. The standard writer sends it whether or not the bit is
   * set, and equals compares its value alone. The tuple writer, compareTo and isSet still honour
   * the bit.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "流水状态 2-支付成功, 11-退款中 12-退款失败 13-退款成功 16-交易半退",
    name = "payStatus",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int payStatus;
  /**
   * Always-written i32 on isset bit 4, under the same mixed presence rules as payStatus.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退款金额",
    name = "refundFee",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int refundFee;
  /**
   * Always-written i32 on isset bit 5; a fresh instance still sends 0 for it through the standard
   * scheme.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "支付金额",
    name = "totalFee",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int totalFee;
  /**
   * Optional string with no isset bit: it counts as present exactly when non-null. Assigning null
   * through the setter is therefore the same as unsetting it.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退款失败原因",
    name = "refundFailedReason",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
  )
  public String refundFailedReason; // optional
  /**
   * Optional i32 on isset bit 6.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "流水类型：0-异常支付流水，1-异常退款流水",
    name = "tradeType",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
  )
  public int tradeType; // optional
  /**
   * Optional i64 on isset bit 7.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "完成支付时间",
    name = "payTime",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
  )
  public long payTime; // optional
  /**
   * Optional i32 on isset bit 8.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "异常标记类型 com.sankuai.sjst.rms.ls.common.constant.TradeTagEnum",
    name = "tag",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
  )
  public int tag; // optional
  /**
   * Optional i32 on isset bit 9.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "异常支付方式id",
    name = "payType",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
  )
  public int payType; // optional
  /**
   * Always-written i32 on isset bit 10. Its bit affects compareTo and the tuple writer only, not
   * equals or the standard writer.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "操作人ID",
    name = "accId",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int accId;
  /**
   * Always-written i32 on isset bit 11.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "是否处理：1：已处理，0：未处理",
    name = "dealStatus",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int dealStatus;
  /**
   * Always-written i32 on isset bit 12.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "支付场景Code",
    name = "paySceneCode",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int paySceneCode;
  /**
   * String with no isset bit, present when non-null. Both writers skip it when null, so field 15
   * reaches the wire only for a non-null name, although equals, toString and the constructor treat
   * it like the other always-written fields.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "支付场景",
    name = "paySceneName",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String paySceneName;
  /**
   * Always-written i32 on isset bit 13.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "是否可退款：0：不可退，1：可退",
    name = "canRefund",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int canRefund;
  /**
   * String, present when non-null; the standard writer omits field 17 when it is null.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "第三方流水号",
    name = "pTradeno",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String pTradeno;
  /**
   * Always-written i32 on isset bit 14, the highest bit the vector uses.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "当前流水状态 2-支付成功, 11-退款中 12-退款失败 13-退款成功 16-交易半退",
    name = "orderStatus",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int orderStatus;
  /**
   * Nested struct, present when non-null. The copy constructor duplicates it rather than sharing
   * it, and equals and compareTo delegate to TagExtraData's own methods.
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "异常退款关联的原始退款流水号",
    name = "tagExtraData",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public TagExtraData tagExtraData;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant's short must equal the id in the matching TField descriptor and the case in
     * findByThriftId. Its string must equal the name stored in byName and metaDataMap, so a rename
     * has to touch all of them together.
     */
    CREATED_TIME((short)1, "createdTime"),
    TRADENO((short)2, "tradeno"),
    REFUND_NO((short)3, "refundNo"),
    PAY_STATUS((short)4, "payStatus"),
    REFUND_FEE((short)5, "refundFee"),
    TOTAL_FEE((short)6, "totalFee"),
    REFUND_FAILED_REASON((short)7, "refundFailedReason"),
    TRADE_TYPE((short)8, "tradeType"),
    PAY_TIME((short)9, "payTime"),
    TAG((short)10, "tag"),
    PAY_TYPE((short)11, "payType"),
    ACC_ID((short)12, "accId"),
    DEAL_STATUS((short)13, "dealStatus"),
    PAY_SCENE_CODE((short)14, "paySceneCode"),
    PAY_SCENE_NAME((short)15, "paySceneName"),
    CAN_REFUND((short)16, "canRefund"),
    P_TRADENO((short)17, "pTradeno"),
    ORDER_STATUS((short)18, "orderStatus"),
    TAG_EXTRA_DATA((short)19, "tagExtraData");

    /**
     * Name-to-constant index used by findByName, filled once in the static block below. All
     * nineteen names are distinct, so no entry overwrites another.
     */
    private static final java.util.Map<String, _Fields> byName = new java.util.HashMap<String, _Fields>();

    static {
      // Enum static blocks run after every constant exists, so EnumSet.allOf sees all nineteen and
      // byName is complete before any lookup.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // An explicit switch maps ids 1 through 19 to constants. Any other id, such as 0, 20 or a
      // negative value, falls to default and yields null, which fieldForId passes straight on to
      // its caller.
      switch(fieldId) {
        case 1: // CREATED_TIME
          return CREATED_TIME;
        case 2: // TRADENO
          return TRADENO;
        case 3: // REFUND_NO
          return REFUND_NO;
        case 4: // PAY_STATUS
          return PAY_STATUS;
        case 5: // REFUND_FEE
          return REFUND_FEE;
        case 6: // TOTAL_FEE
          return TOTAL_FEE;
        case 7: // REFUND_FAILED_REASON
          return REFUND_FAILED_REASON;
        case 8: // TRADE_TYPE
          return TRADE_TYPE;
        case 9: // PAY_TIME
          return PAY_TIME;
        case 10: // TAG
          return TAG;
        case 11: // PAY_TYPE
          return PAY_TYPE;
        case 12: // ACC_ID
          return ACC_ID;
        case 13: // DEAL_STATUS
          return DEAL_STATUS;
        case 14: // PAY_SCENE_CODE
          return PAY_SCENE_CODE;
        case 15: // PAY_SCENE_NAME
          return PAY_SCENE_NAME;
        case 16: // CAN_REFUND
          return CAN_REFUND;
        case 17: // P_TRADENO
          return P_TRADENO;
        case 18: // ORDER_STATUS
          return ORDER_STATUS;
        case 19: // TAG_EXTRA_DATA
          return TAG_EXTRA_DATA;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns findByThriftId's null into an exception. For example, id 20 produces
      // IllegalArgumentException with the message "Field 20 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive HashMap lookup. "TradeNo" returns null because the stored key is
      // "tradeno", and a null name also returns null.
      return byName.get(name);
    }

    /**
     * Wire id and field name, fixed when the constant is built and exposed through the two
     * TFieldIdEnum accessors below.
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
  private static final int __CREATEDTIME_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector, one for each primitive field, numbered 0 to 14 in
   * field-id order. Object fields have none because null already means unset. These indexes belong
   * to this vector only; the tuple scheme's bitmap uses its own positions 0 to 18 over all
   * nineteen fields.
   */
  private static final int __TRADENO_ISSET_ID = 1;
  private static final int __REFUNDNO_ISSET_ID = 2;
  private static final int __PAYSTATUS_ISSET_ID = 3;
  private static final int __REFUNDFEE_ISSET_ID = 4;
  private static final int __TOTALFEE_ISSET_ID = 5;
  private static final int __TRADETYPE_ISSET_ID = 6;
  private static final int __PAYTIME_ISSET_ID = 7;
  private static final int __TAG_ISSET_ID = 8;
  private static final int __PAYTYPE_ISSET_ID = 9;
  private static final int __ACCID_ISSET_ID = 10;
  private static final int __DEALSTATUS_ISSET_ID = 11;
  private static final int __PAYSCENECODE_ISSET_ID = 12;
  private static final int __CANREFUND_ISSET_ID = 13;
  private static final int __ORDERSTATUS_ISSET_ID = 14;
  /**
   * Shared presence state for the fifteen primitive fields. Every setX, unsetX, setXIsSet and both
   * readers write it, and isSetX reads it. It starts sized for fifteen bits and, being a BitSet,
   * grows if a higher index is ever set.
   */
  private java.util.BitSet __isset_bit_vector = new java.util.BitSet(15);
  /**
   * Names the eight fields whose metadata entry carries requirement byte 2. These are also the
   * fields toString prints only when they are set.
   */
  private _Fields optionals[] = {_Fields.CREATED_TIME,_Fields.TRADENO,_Fields.REFUND_NO,_Fields.REFUND_FAILED_REASON,_Fields.TRADE_TYPE,_Fields.PAY_TIME,_Fields.TAG,_Fields.PAY_TYPE};
  /**
   * Read-only per-field metadata keyed by _Fields. It is built in the static block below and also
   * registered under this class with FieldMetaData, so Thrift utilities can find it from the class
   * alone.
   */
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // One factory per scheme class. A protocol whose getScheme() named neither class would get
    // null from schemes.get, and read or write would then fail with a NullPointerException.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new AbnormPayDetailsStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new AbnormPayDetailsTupleSchemeFactory());
    // An EnumMap keeps entries in field-id order. Requirement byte 2 marks the optional fields and
    // 3 the rest. Each FieldValueMetaData repeats the same type code as the field's TField
    // descriptor.
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CREATED_TIME, new org.apache.thrift.meta_data.FieldMetaData("createdTime", (byte)2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.TRADENO, new org.apache.thrift.meta_data.FieldMetaData("tradeno", (byte)2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.REFUND_NO, new org.apache.thrift.meta_data.FieldMetaData("refundNo", (byte)2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.PAY_STATUS, new org.apache.thrift.meta_data.FieldMetaData("payStatus", (byte)3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.REFUND_FEE, new org.apache.thrift.meta_data.FieldMetaData("refundFee", (byte)3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.TOTAL_FEE, new org.apache.thrift.meta_data.FieldMetaData("totalFee", (byte)3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.REFUND_FAILED_REASON, new org.apache.thrift.meta_data.FieldMetaData("refundFailedReason", (byte)2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.TRADE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("tradeType", (byte)2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.PAY_TIME, new org.apache.thrift.meta_data.FieldMetaData("payTime", (byte)2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.TAG, new org.apache.thrift.meta_data.FieldMetaData("tag", (byte)2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.PAY_TYPE, new org.apache.thrift.meta_data.FieldMetaData("payType", (byte)2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.ACC_ID, new org.apache.thrift.meta_data.FieldMetaData("accId", (byte)3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.DEAL_STATUS, new org.apache.thrift.meta_data.FieldMetaData("dealStatus", (byte)3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.PAY_SCENE_CODE, new org.apache.thrift.meta_data.FieldMetaData("paySceneCode", (byte)3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.PAY_SCENE_NAME, new org.apache.thrift.meta_data.FieldMetaData("paySceneName", (byte)3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.CAN_REFUND, new org.apache.thrift.meta_data.FieldMetaData("canRefund", (byte)3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.P_TRADENO, new org.apache.thrift.meta_data.FieldMetaData("pTradeno", (byte)3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ORDER_STATUS, new org.apache.thrift.meta_data.FieldMetaData("orderStatus", (byte)3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
    // The nested field's metadata names TagExtraData.class, so code walking the metadata can
    // descend into that struct's own registered map.
    tmpMap.put(_Fields.TAG_EXTRA_DATA, new org.apache.thrift.meta_data.FieldMetaData("tagExtraData", (byte)3, 
        new org.apache.thrift.meta_data.StructMetaData((byte)12, TagExtraData.class)));
    // Only the unmodifiable view is published and registered, so neither the local field nor the
    // global registry can be changed afterwards.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AbnormPayDetails.class, metaDataMap);
  }

  /**
   * Leaves every primitive at 0 with its bit clear and every object field null, so isSet reports
   * false for all nineteen fields until something assigns them.
   */
  public AbnormPayDetails() {
  }

  /**
   * Assigns the eleven always-written fields and marks the eight primitives among them as set. The
   * three object arguments count as present only when non-null. The eight optional fields stay
   * unset: after new AbnormPayDetails(2, 0, 100, ...), isSetPayStatus() is true while
   * isSetCreatedTime() is false.
   */
  public AbnormPayDetails(
    int payStatus,
    int refundFee,
    int totalFee,
    int accId,
    int dealStatus,
    int paySceneCode,
    String paySceneName,
    int canRefund,
    String pTradeno,
    int orderStatus,
    TagExtraData tagExtraData)
  {
    this();
    this.payStatus = payStatus;
    setPayStatusIsSet(true);
    this.refundFee = refundFee;
    setRefundFeeIsSet(true);
    this.totalFee = totalFee;
    setTotalFeeIsSet(true);
    this.accId = accId;
    setAccIdIsSet(true);
    this.dealStatus = dealStatus;
    setDealStatusIsSet(true);
    this.paySceneCode = paySceneCode;
    setPaySceneCodeIsSet(true);
    this.paySceneName = paySceneName;
    this.canRefund = canRefund;
    setCanRefundIsSet(true);
    this.pTradeno = pTradeno;
    this.orderStatus = orderStatus;
    setOrderStatusIsSet(true);
    this.tagExtraData = tagExtraData;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AbnormPayDetails(AbnormPayDetails other) {
    // Clearing and then OR-ing copies other's presence bits into this instance's own BitSet. Later
    // set or unset calls on either object therefore do not affect the other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied even when their bit is clear, so a value hidden by unsetX
    // travels to the copy and stays hidden there.
    this.createdTime = other.createdTime;
    this.tradeno = other.tradeno;
    this.refundNo = other.refundNo;
    this.payStatus = other.payStatus;
    this.refundFee = other.refundFee;
    this.totalFee = other.totalFee;
    // Strings are immutable, so the reference is shared. When the source is null the copy keeps
    // its initial null.
    if (other.isSetRefundFailedReason()) {
      this.refundFailedReason = other.refundFailedReason;
    }
    this.tradeType = other.tradeType;
    this.payTime = other.payTime;
    this.tag = other.tag;
    this.payType = other.payType;
    this.accId = other.accId;
    this.dealStatus = other.dealStatus;
    this.paySceneCode = other.paySceneCode;
    if (other.isSetPaySceneName()) {
      this.paySceneName = other.paySceneName;
    }
    this.canRefund = other.canRefund;
    if (other.isSetPTradeno()) {
      this.pTradeno = other.pTradeno;
    }
    this.orderStatus = other.orderStatus;
    // The nested struct gets its own instance via TagExtraData's copy constructor. Changes made
    // through the copy's getTagExtraData() do not reach the original.
    if (other.isSetTagExtraData()) {
      this.tagExtraData = new TagExtraData(other.tagExtraData);
    }
  }

  /**
   * Same result as the copy constructor: a separate bit vector, shared strings and a fresh
   * TagExtraData.
   */
  @Override
  public AbnormPayDetails deepCopy() {
    return new AbnormPayDetails(this);
  }

  /**
   * Returns the struct to its no-argument state: each primitive loses its bit and goes back to 0,
   * and each object field becomes null. Resetting the values as well as the bits matters because
   * the getters return raw fields without checking presence.
   */
  @Override
  public void clear() {
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setTradenoIsSet(false);
    this.tradeno = 0;
    setRefundNoIsSet(false);
    this.refundNo = 0;
    setPayStatusIsSet(false);
    this.payStatus = 0;
    setRefundFeeIsSet(false);
    this.refundFee = 0;
    setTotalFeeIsSet(false);
    this.totalFee = 0;
    this.refundFailedReason = null;
    setTradeTypeIsSet(false);
    this.tradeType = 0;
    setPayTimeIsSet(false);
    this.payTime = 0;
    setTagIsSet(false);
    this.tag = 0;
    setPayTypeIsSet(false);
    this.payType = 0;
    setAccIdIsSet(false);
    this.accId = 0;
    setDealStatusIsSet(false);
    this.dealStatus = 0;
    setPaySceneCodeIsSet(false);
    this.paySceneCode = 0;
    this.paySceneName = null;
    setCanRefundIsSet(false);
    this.canRefund = 0;
    this.pTradeno = null;
    setOrderStatusIsSet(false);
    this.orderStatus = 0;
    this.tagExtraData = null;
  }

  /**
   * Returns the raw field without consulting the bit, so an unset field reads as 0 or as its last
   * value. Call isSetCreatedTime first to tell a real 0 from an absent field.
   */
  public long getCreatedTime() {
    return this.createdTime;
  }

  /**
   * Assigns the value, marks it present and returns this, so setters chain, for example new
   * AbnormPayDetails().setTradeno(7L).setPayStatus(2).
   */
  public AbnormPayDetails setCreatedTime(long createdTime) {
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    return this;
  }

  /**
   * Clears only the bit, so getCreatedTime() keeps returning the old value. equals, compareTo,
   * toString and both writers then treat the field as absent.
   */
  public void unsetCreatedTime() {
    __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
  }

  /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCreatedTime() {
    return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
  }

  /**
   * Used by the readers and the constructor to flip the bit directly. Passing true marks whatever
   * value the field currently holds as present, even 0.
   */
  public void setCreatedTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
  }

  public long getTradeno() {
    return this.tradeno;
  }

  public AbnormPayDetails setTradeno(long tradeno) {
    this.tradeno = tradeno;
    setTradenoIsSet(true);
    return this;
  }

  /**
   * After setTradeno(9L) then unsetTradeno(), getTradeno() still returns 9 while isSetTradeno() is
   * false, and neither writer sends field 2.
   */
  public void unsetTradeno() {
    __isset_bit_vector.clear(__TRADENO_ISSET_ID);
  }

  /** Returns true if field tradeno is set (has been assigned a value) and false otherwise */
  public boolean isSetTradeno() {
    return __isset_bit_vector.get(__TRADENO_ISSET_ID);
  }

  public void setTradenoIsSet(boolean value) {
    __isset_bit_vector.set(__TRADENO_ISSET_ID, value);
  }

  public long getRefundNo() {
    return this.refundNo;
  }

  public AbnormPayDetails setRefundNo(long refundNo) {
    this.refundNo = refundNo;
    setRefundNoIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; the stale value returns if the bit is later set again through
   * setRefundNoIsSet(true).
   */
  public void unsetRefundNo() {
    __isset_bit_vector.clear(__REFUNDNO_ISSET_ID);
  }

  /** Returns true if field refundNo is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundNo() {
    return __isset_bit_vector.get(__REFUNDNO_ISSET_ID);
  }

  public void setRefundNoIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDNO_ISSET_ID, value);
  }

  public int getPayStatus() {
    return this.payStatus;
  }

  public AbnormPayDetails setPayStatus(int payStatus) {
    this.payStatus = payStatus;
    setPayStatusIsSet(true);
    return this;
  }

  /**
   * Clearing this bit does not stop the standard writer from sending payStatus, nor equals from
   * comparing it. It does drop the field from the tuple writer's output and changes compareTo's
   * ordering, since both check the bit.
   */
  public void unsetPayStatus() {
    __isset_bit_vector.clear(__PAYSTATUS_ISSET_ID);
  }

  /** Returns true if field payStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetPayStatus() {
    return __isset_bit_vector.get(__PAYSTATUS_ISSET_ID);
  }

  public void setPayStatusIsSet(boolean value) {
    __isset_bit_vector.set(__PAYSTATUS_ISSET_ID, value);
  }

  public int getRefundFee() {
    return this.refundFee;
  }

  /**
   * Setting a fee also marks it present, so the tuple writer starts including field 5 from this
   * call on.
   */
  public AbnormPayDetails setRefundFee(int refundFee) {
    this.refundFee = refundFee;
    setRefundFeeIsSet(true);
    return this;
  }

  public void unsetRefundFee() {
    __isset_bit_vector.clear(__REFUNDFEE_ISSET_ID);
  }

  /** Returns true if field refundFee is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundFee() {
    return __isset_bit_vector.get(__REFUNDFEE_ISSET_ID);
  }

  public void setRefundFeeIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDFEE_ISSET_ID, value);
  }

  public int getTotalFee() {
    return this.totalFee;
  }

  public AbnormPayDetails setTotalFee(int totalFee) {
    this.totalFee = totalFee;
    setTotalFeeIsSet(true);
    return this;
  }

  /**
   * The standard writer still sends totalFee after this call, so a round trip through that scheme
   * brings the value back with its bit set on the reading side.
   */
  public void unsetTotalFee() {
    __isset_bit_vector.clear(__TOTALFEE_ISSET_ID);
  }

  /** Returns true if field totalFee is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalFee() {
    return __isset_bit_vector.get(__TOTALFEE_ISSET_ID);
  }

  public void setTotalFeeIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALFEE_ISSET_ID, value);
  }

  /**
   * May return null, which is exactly what unset means for this field.
   */
  public String getRefundFailedReason() {
    return this.refundFailedReason;
  }

  /**
   * There is no separate presence bit, so passing null here has the same effect as
   * unsetRefundFailedReason().
   */
  public AbnormPayDetails setRefundFailedReason(String refundFailedReason) {
    this.refundFailedReason = refundFailedReason;
    return this;
  }

  public void unsetRefundFailedReason() {
    this.refundFailedReason = null;
  }

  /** Returns true if field refundFailedReason is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundFailedReason() {
    return this.refundFailedReason != null;
  }

  /**
   * Only false has an effect, which is to null the string. True leaves the field as it is, so
   * presence still depends on a non-null value having been assigned first.
   */
  public void setRefundFailedReasonIsSet(boolean value) {
    if (!value) {
      this.refundFailedReason = null;
    }
  }

  public int getTradeType() {
    return this.tradeType;
  }

  public AbnormPayDetails setTradeType(int tradeType) {
    this.tradeType = tradeType;
    setTradeTypeIsSet(true);
    return this;
  }

  public void unsetTradeType() {
    // After setTradeType(1) then unsetTradeType(), getTradeType() still returns 1, but
    // isSetTradeType() is false and both writers omit field 8.
    __isset_bit_vector.clear(__TRADETYPE_ISSET_ID);
  }

  /** Returns true if field tradeType is set (has been assigned a value) and false otherwise */
  public boolean isSetTradeType() {
    return __isset_bit_vector.get(__TRADETYPE_ISSET_ID);
  }

  public void setTradeTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TRADETYPE_ISSET_ID, value);
  }

  public long getPayTime() {
    return this.payTime;
  }

  public AbnormPayDetails setPayTime(long payTime) {
    this.payTime = payTime;
    setPayTimeIsSet(true);
    return this;
  }

  public void unsetPayTime() {
    // Leaves the stored time in place; only isSetPayTime() and the code that relies on it change.
    __isset_bit_vector.clear(__PAYTIME_ISSET_ID);
  }

  /** Returns true if field payTime is set (has been assigned a value) and false otherwise */
  public boolean isSetPayTime() {
    return __isset_bit_vector.get(__PAYTIME_ISSET_ID);
  }

  public void setPayTimeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYTIME_ISSET_ID, value);
  }

  public int getTag() {
    return this.tag;
  }

  /**
   * Marks the tag present even for 0, so setTag(0) makes the standard writer emit field 10 with
   * value 0, while a never-set tag is omitted.
   */
  public AbnormPayDetails setTag(int tag) {
    this.tag = tag;
    setTagIsSet(true);
    return this;
  }

  public void unsetTag() {
    __isset_bit_vector.clear(__TAG_ISSET_ID);
  }

  /** Returns true if field tag is set (has been assigned a value) and false otherwise */
  public boolean isSetTag() {
    return __isset_bit_vector.get(__TAG_ISSET_ID);
  }

  public void setTagIsSet(boolean value) {
    __isset_bit_vector.set(__TAG_ISSET_ID, value);
  }

  public int getPayType() {
    return this.payType;
  }

  /**
   * Like the other optional setters, this is the only public path besides setPayTypeIsSet(true)
   * that makes field 11 appear on the wire.
   */
  public AbnormPayDetails setPayType(int payType) {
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

  public int getAccId() {
    return this.accId;
  }

  public AbnormPayDetails setAccId(int accId) {
    this.accId = accId;
    setAccIdIsSet(true);
    return this;
  }

  public void unsetAccId() {
    // Clearing accId's bit changes what isSet, compareTo and the tuple writer see. The standard
    // writer still sends accId and equals still compares it, since both treat it as always
    // present.
    __isset_bit_vector.clear(__ACCID_ISSET_ID);
  }

  /** Returns true if field accId is set (has been assigned a value) and false otherwise */
  public boolean isSetAccId() {
    return __isset_bit_vector.get(__ACCID_ISSET_ID);
  }

  public void setAccIdIsSet(boolean value) {
    __isset_bit_vector.set(__ACCID_ISSET_ID, value);
  }

  public int getDealStatus() {
    return this.dealStatus;
  }

  /**
   * Sets bit 11; the value is sent by the standard writer regardless, so the bit matters here only
   * for the tuple scheme and compareTo.
   */
  public AbnormPayDetails setDealStatus(int dealStatus) {
    this.dealStatus = dealStatus;
    setDealStatusIsSet(true);
    return this;
  }

  public void unsetDealStatus() {
    __isset_bit_vector.clear(__DEALSTATUS_ISSET_ID);
  }

  /** Returns true if field dealStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetDealStatus() {
    return __isset_bit_vector.get(__DEALSTATUS_ISSET_ID);
  }

  public void setDealStatusIsSet(boolean value) {
    __isset_bit_vector.set(__DEALSTATUS_ISSET_ID, value);
  }

  public int getPaySceneCode() {
    return this.paySceneCode;
  }

  public AbnormPayDetails setPaySceneCode(int paySceneCode) {
    this.paySceneCode = paySceneCode;
    setPaySceneCodeIsSet(true);
    return this;
  }

  /**
   * Only the bit changes; toString still prints paySceneCode with its stale value because it
   * prints this field unconditionally.
   */
  public void unsetPaySceneCode() {
    __isset_bit_vector.clear(__PAYSCENECODE_ISSET_ID);
  }

  /** Returns true if field paySceneCode is set (has been assigned a value) and false otherwise */
  public boolean isSetPaySceneCode() {
    return __isset_bit_vector.get(__PAYSCENECODE_ISSET_ID);
  }

  public void setPaySceneCodeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYSCENECODE_ISSET_ID, value);
  }

  public String getPaySceneName() {
    return this.paySceneName;
  }

  /**
   * Presence follows the argument: a non-null name makes field 15 present, and null removes it.
   */
  public AbnormPayDetails setPaySceneName(String paySceneName) {
    this.paySceneName = paySceneName;
    return this;
  }

  public void unsetPaySceneName() {
    this.paySceneName = null;
  }

  /** Returns true if field paySceneName is set (has been assigned a value) and false otherwise */
  public boolean isSetPaySceneName() {
    return this.paySceneName != null;
  }

  /**
   * Only false acts, by nulling the name. True cannot make an absent name present.
   */
  public void setPaySceneNameIsSet(boolean value) {
    if (!value) {
      this.paySceneName = null;
    }
  }

  public int getCanRefund() {
    return this.canRefund;
  }

  public AbnormPayDetails setCanRefund(int canRefund) {
    this.canRefund = canRefund;
    setCanRefundIsSet(true);
    return this;
  }

  /**
   * toString prints canRefund whether or not it is set, so the stale value still appears there
   * after this call.
   */
  public void unsetCanRefund() {
    __isset_bit_vector.clear(__CANREFUND_ISSET_ID);
  }

  /** Returns true if field canRefund is set (has been assigned a value) and false otherwise */
  public boolean isSetCanRefund() {
    return __isset_bit_vector.get(__CANREFUND_ISSET_ID);
  }

  public void setCanRefundIsSet(boolean value) {
    __isset_bit_vector.set(__CANREFUND_ISSET_ID, value);
  }

  public String getPTradeno() {
    return this.pTradeno;
  }

  /**
   * The reference is stored as given; null here means the standard writer will leave out field 17.
   */
  public AbnormPayDetails setPTradeno(String pTradeno) {
    this.pTradeno = pTradeno;
    return this;
  }

  public void unsetPTradeno() {
    this.pTradeno = null;
  }

  /** Returns true if field pTradeno is set (has been assigned a value) and false otherwise */
  public boolean isSetPTradeno() {
    return this.pTradeno != null;
  }

  public void setPTradenoIsSet(boolean value) {
    if (!value) {
      this.pTradeno = null;
    }
  }

  public int getOrderStatus() {
    return this.orderStatus;
  }

  public AbnormPayDetails setOrderStatus(int orderStatus) {
    this.orderStatus = orderStatus;
    setOrderStatusIsSet(true);
    return this;
  }

  public void unsetOrderStatus() {
    // A tuple round trip of an instance whose orderStatus was unset arrives with orderStatus 0 and
    // the bit clear. A standard-scheme round trip arrives with the stale value and the bit set.
    __isset_bit_vector.clear(__ORDERSTATUS_ISSET_ID);
  }

  /** Returns true if field orderStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderStatus() {
    return __isset_bit_vector.get(__ORDERSTATUS_ISSET_ID);
  }

  public void setOrderStatusIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERSTATUS_ISSET_ID, value);
  }

  public TagExtraData getTagExtraData() {
    return this.tagExtraData;
  }

  /**
   * Stores the caller's reference without copying, so later changes to that TagExtraData show
   * through this struct. Use deepCopy when an independent instance is needed.
   */
  public AbnormPayDetails setTagExtraData(TagExtraData tagExtraData) {
    this.tagExtraData = tagExtraData;
    return this;
  }

  public void unsetTagExtraData() {
    this.tagExtraData = null;
  }

  /** Returns true if field tagExtraData is set (has been assigned a value) and false otherwise */
  public boolean isSetTagExtraData() {
    return this.tagExtraData != null;
  }

  /**
   * Only false acts, by dropping the nested struct; true leaves it as it is.
   */
  public void setTagExtraDataIsSet(boolean value) {
    if (!value) {
      this.tagExtraData = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value routes to unsetX; anything else is cast to the
   * field's boxed type and passed to setX. The cast must match exactly:
   * setFieldValue(CREATED_TIME, 5) throws ClassCastException because 5 boxes to Integer, not Long,
   * while 5L works. A null field throws NullPointerException from the enum switch.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case TRADENO:
      if (value == null) {
        unsetTradeno();
      } else {
        setTradeno((Long)value);
      }
      break;

    case REFUND_NO:
      if (value == null) {
        unsetRefundNo();
      } else {
        setRefundNo((Long)value);
      }
      break;

    case PAY_STATUS:
      if (value == null) {
        unsetPayStatus();
      } else {
        setPayStatus((Integer)value);
      }
      break;

    case REFUND_FEE:
      if (value == null) {
        unsetRefundFee();
      } else {
        setRefundFee((Integer)value);
      }
      break;

    case TOTAL_FEE:
      if (value == null) {
        unsetTotalFee();
      } else {
        setTotalFee((Integer)value);
      }
      break;

    case REFUND_FAILED_REASON:
      if (value == null) {
        unsetRefundFailedReason();
      } else {
        setRefundFailedReason((String)value);
      }
      break;

    case TRADE_TYPE:
      if (value == null) {
        unsetTradeType();
      } else {
        setTradeType((Integer)value);
      }
      break;

    case PAY_TIME:
      if (value == null) {
        unsetPayTime();
      } else {
        setPayTime((Long)value);
      }
      break;

    case TAG:
      if (value == null) {
        unsetTag();
      } else {
        setTag((Integer)value);
      }
      break;

    case PAY_TYPE:
      if (value == null) {
        unsetPayType();
      } else {
        setPayType((Integer)value);
      }
      break;

    case ACC_ID:
      if (value == null) {
        unsetAccId();
      } else {
        setAccId((Integer)value);
      }
      break;

    case DEAL_STATUS:
      if (value == null) {
        unsetDealStatus();
      } else {
        setDealStatus((Integer)value);
      }
      break;

    case PAY_SCENE_CODE:
      if (value == null) {
        unsetPaySceneCode();
      } else {
        setPaySceneCode((Integer)value);
      }
      break;

    case PAY_SCENE_NAME:
      if (value == null) {
        unsetPaySceneName();
      } else {
        setPaySceneName((String)value);
      }
      break;

    case CAN_REFUND:
      if (value == null) {
        unsetCanRefund();
      } else {
        setCanRefund((Integer)value);
      }
      break;

    case P_TRADENO:
      if (value == null) {
        unsetPTradeno();
      } else {
        setPTradeno((String)value);
      }
      break;

    case ORDER_STATUS:
      if (value == null) {
        unsetOrderStatus();
      } else {
        setOrderStatus((Integer)value);
      }
      break;

    case TAG_EXTRA_DATA:
      if (value == null) {
        unsetTagExtraData();
      } else {
        setTagExtraData((TagExtraData)value);
      }
      break;

    }
  }

  /**
   * Boxes primitives and returns object fields as they are, ignoring presence, so an unset tag
   * yields its stale or zero value rather than null. A null field throws NullPointerException from
   * the switch. The trailing IllegalStateException is reached only by a constant that has no case.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CREATED_TIME:
      return getCreatedTime();

    case TRADENO:
      return getTradeno();

    case REFUND_NO:
      return getRefundNo();

    case PAY_STATUS:
      return getPayStatus();

    case REFUND_FEE:
      return getRefundFee();

    case TOTAL_FEE:
      return getTotalFee();

    case REFUND_FAILED_REASON:
      return getRefundFailedReason();

    case TRADE_TYPE:
      return getTradeType();

    case PAY_TIME:
      return getPayTime();

    case TAG:
      return getTag();

    case PAY_TYPE:
      return getPayType();

    case ACC_ID:
      return getAccId();

    case DEAL_STATUS:
      return getDealStatus();

    case PAY_SCENE_CODE:
      return getPaySceneCode();

    case PAY_SCENE_NAME:
      return getPaySceneName();

    case CAN_REFUND:
      return getCanRefund();

    case P_TRADENO:
      return getPTradeno();

    case ORDER_STATUS:
      return getOrderStatus();

    case TAG_EXTRA_DATA:
      return getTagExtraData();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, this rejects a null field up front with IllegalArgumentException. Each
    // case forwards to that field's bit test or null test.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CREATED_TIME:
      return isSetCreatedTime();
    case TRADENO:
      return isSetTradeno();
    case REFUND_NO:
      return isSetRefundNo();
    case PAY_STATUS:
      return isSetPayStatus();
    case REFUND_FEE:
      return isSetRefundFee();
    case TOTAL_FEE:
      return isSetTotalFee();
    case REFUND_FAILED_REASON:
      return isSetRefundFailedReason();
    case TRADE_TYPE:
      return isSetTradeType();
    case PAY_TIME:
      return isSetPayTime();
    case TAG:
      return isSetTag();
    case PAY_TYPE:
      return isSetPayType();
    case ACC_ID:
      return isSetAccId();
    case DEAL_STATUS:
      return isSetDealStatus();
    case PAY_SCENE_CODE:
      return isSetPaySceneCode();
    case PAY_SCENE_NAME:
      return isSetPaySceneName();
    case CAN_REFUND:
      return isSetCanRefund();
    case P_TRADENO:
      return isSetPTradeno();
    case ORDER_STATUS:
      return isSetOrderStatus();
    case TAG_EXTRA_DATA:
      return isSetTagExtraData();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not an AbnormPayDetails, null included, compares unequal. An instance of a
    // subclass passes instanceof and is compared field by field.
    if (that == null)
      return false;
    if (that instanceof AbnormPayDetails)
      return this.equals((AbnormPayDetails)that);
    return false;
  }

  /**
   * Walks all nineteen fields in id order and returns false at the first difference. Fields with a
   * presence test must agree on presence before their values are compared. The eight
   * always-written primitives have presence fixed at true, so only their values count. A fresh
   * instance and one after setPayStatus(0) match on payStatus, but one after setCreatedTime(0)
   * differs from a fresh one.
   */
  public boolean equals(AbnormPayDetails that) {
    if (that == null)
      return false;

    boolean this_present_createdTime = true && this.isSetCreatedTime();
    boolean that_present_createdTime = true && that.isSetCreatedTime();
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
        return false;
    }

    boolean this_present_tradeno = true && this.isSetTradeno();
    boolean that_present_tradeno = true && that.isSetTradeno();
    if (this_present_tradeno || that_present_tradeno) {
      if (!(this_present_tradeno && that_present_tradeno))
        return false;
      if (this.tradeno != that.tradeno)
        return false;
    }

    boolean this_present_refundNo = true && this.isSetRefundNo();
    boolean that_present_refundNo = true && that.isSetRefundNo();
    if (this_present_refundNo || that_present_refundNo) {
      if (!(this_present_refundNo && that_present_refundNo))
        return false;
      if (this.refundNo != that.refundNo)
        return false;
    }

    boolean this_present_payStatus = true;
    boolean that_present_payStatus = true;
    if (this_present_payStatus || that_present_payStatus) {
      if (!(this_present_payStatus && that_present_payStatus))
        return false;
      if (this.payStatus != that.payStatus)
        return false;
    }

    boolean this_present_refundFee = true;
    boolean that_present_refundFee = true;
    if (this_present_refundFee || that_present_refundFee) {
      if (!(this_present_refundFee && that_present_refundFee))
        return false;
      if (this.refundFee != that.refundFee)
        return false;
    }

    boolean this_present_totalFee = true;
    boolean that_present_totalFee = true;
    if (this_present_totalFee || that_present_totalFee) {
      if (!(this_present_totalFee && that_present_totalFee))
        return false;
      if (this.totalFee != that.totalFee)
        return false;
    }

    boolean this_present_refundFailedReason = true && this.isSetRefundFailedReason();
    boolean that_present_refundFailedReason = true && that.isSetRefundFailedReason();
    if (this_present_refundFailedReason || that_present_refundFailedReason) {
      if (!(this_present_refundFailedReason && that_present_refundFailedReason))
        return false;
      // Reached only when both strings are non-null, so this call cannot throw; the comparison is
      // case-sensitive.
      if (!this.refundFailedReason.equals(that.refundFailedReason))
        return false;
    }

    boolean this_present_tradeType = true && this.isSetTradeType();
    boolean that_present_tradeType = true && that.isSetTradeType();
    if (this_present_tradeType || that_present_tradeType) {
      if (!(this_present_tradeType && that_present_tradeType))
        return false;
      if (this.tradeType != that.tradeType)
        return false;
    }

    boolean this_present_payTime = true && this.isSetPayTime();
    boolean that_present_payTime = true && that.isSetPayTime();
    if (this_present_payTime || that_present_payTime) {
      if (!(this_present_payTime && that_present_payTime))
        return false;
      if (this.payTime != that.payTime)
        return false;
    }

    boolean this_present_tag = true && this.isSetTag();
    boolean that_present_tag = true && that.isSetTag();
    if (this_present_tag || that_present_tag) {
      if (!(this_present_tag && that_present_tag))
        return false;
      if (this.tag != that.tag)
        return false;
    }

    boolean this_present_payType = true && this.isSetPayType();
    boolean that_present_payType = true && that.isSetPayType();
    if (this_present_payType || that_present_payType) {
      if (!(this_present_payType && that_present_payType))
        return false;
      if (this.payType != that.payType)
        return false;
    }

    boolean this_present_accId = true;
    boolean that_present_accId = true;
    if (this_present_accId || that_present_accId) {
      if (!(this_present_accId && that_present_accId))
        return false;
      if (this.accId != that.accId)
        return false;
    }

    boolean this_present_dealStatus = true;
    boolean that_present_dealStatus = true;
    if (this_present_dealStatus || that_present_dealStatus) {
      if (!(this_present_dealStatus && that_present_dealStatus))
        return false;
      if (this.dealStatus != that.dealStatus)
        return false;
    }

    boolean this_present_paySceneCode = true;
    boolean that_present_paySceneCode = true;
    if (this_present_paySceneCode || that_present_paySceneCode) {
      if (!(this_present_paySceneCode && that_present_paySceneCode))
        return false;
      if (this.paySceneCode != that.paySceneCode)
        return false;
    }

    boolean this_present_paySceneName = true && this.isSetPaySceneName();
    boolean that_present_paySceneName = true && that.isSetPaySceneName();
    if (this_present_paySceneName || that_present_paySceneName) {
      if (!(this_present_paySceneName && that_present_paySceneName))
        return false;
      // Both names are non-null here; two null names were already treated as equal by skipping
      // this block.
      if (!this.paySceneName.equals(that.paySceneName))
        return false;
    }

    boolean this_present_canRefund = true;
    boolean that_present_canRefund = true;
    if (this_present_canRefund || that_present_canRefund) {
      if (!(this_present_canRefund && that_present_canRefund))
        return false;
      if (this.canRefund != that.canRefund)
        return false;
    }

    boolean this_present_pTradeno = true && this.isSetPTradeno();
    boolean that_present_pTradeno = true && that.isSetPTradeno();
    if (this_present_pTradeno || that_present_pTradeno) {
      if (!(this_present_pTradeno && that_present_pTradeno))
        return false;
      if (!this.pTradeno.equals(that.pTradeno))
        return false;
    }

    boolean this_present_orderStatus = true;
    boolean that_present_orderStatus = true;
    if (this_present_orderStatus || that_present_orderStatus) {
      if (!(this_present_orderStatus && that_present_orderStatus))
        return false;
      if (this.orderStatus != that.orderStatus)
        return false;
    }

    boolean this_present_tagExtraData = true && this.isSetTagExtraData();
    boolean that_present_tagExtraData = true && that.isSetTagExtraData();
    if (this_present_tagExtraData || that_present_tagExtraData) {
      if (!(this_present_tagExtraData && that_present_tagExtraData))
        return false;
      // Delegates to TagExtraData.equals; both sides are non-null at this point.
      if (!this.tagExtraData.equals(that.tagExtraData))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(AbnormPayDetails other) {
    // Instances of different runtime classes are ordered by class name before any field is
    // examined. A null other throws NullPointerException at getClass().
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, presence compares first, with false sorting before true. An
    // instance lacking createdTime therefore sorts before one that has it, whatever the value.
    // Only when both have it do the values decide, through TBaseHelper.compareTo.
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
    lastComparison = Boolean.valueOf(isSetTradeno()).compareTo(other.isSetTradeno());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeno()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tradeno, other.tradeno);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundNo()).compareTo(other.isSetRefundNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundNo, other.refundNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Presence counts here too, so a fresh instance sorts before one after setPayStatus(0) even
    // though both hold 0.
    lastComparison = Boolean.valueOf(isSetPayStatus()).compareTo(other.isSetPayStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payStatus, other.payStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundFee()).compareTo(other.isSetRefundFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundFee()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundFee, other.refundFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalFee()).compareTo(other.isSetTotalFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalFee()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.totalFee, other.totalFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundFailedReason()).compareTo(other.isSetRefundFailedReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundFailedReason()) {
      // Strings are ordered with TBaseHelper.compareTo once both sides are known to be present.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundFailedReason, other.refundFailedReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTradeType()).compareTo(other.isSetTradeType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tradeType, other.tradeType);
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
    lastComparison = Boolean.valueOf(isSetTag()).compareTo(other.isSetTag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTag()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tag, other.tag);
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
    lastComparison = Boolean.valueOf(isSetAccId()).compareTo(other.isSetAccId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.accId, other.accId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDealStatus()).compareTo(other.isSetDealStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDealStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dealStatus, other.dealStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPaySceneCode()).compareTo(other.isSetPaySceneCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaySceneCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.paySceneCode, other.paySceneCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPaySceneName()).compareTo(other.isSetPaySceneName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaySceneName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.paySceneName, other.paySceneName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanRefund()).compareTo(other.isSetCanRefund());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanRefund()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.canRefund, other.canRefund);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPTradeno()).compareTo(other.isSetPTradeno());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPTradeno()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pTradeno, other.pTradeno);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderStatus()).compareTo(other.isSetOrderStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderStatus, other.orderStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTagExtraData()).compareTo(other.isSetTagExtraData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTagExtraData()) {
      // The nested struct's order comes from TagExtraData's own comparison, reached through
      // TBaseHelper.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tagExtraData, other.tagExtraData);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field agrees on presence and, where present, on value.
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for ids outside 1 to 19, exactly as findByThriftId does.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme is chosen by the protocol's scheme class: TTupleProtocol selects the tuple
    // scheme, while protocols reporting StandardScheme select the field-tagged one. Each call gets
    // a fresh scheme object from the factory.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Builds "AbnormPayDetails(name:value, ...)". The eight optional fields appear only when set
    // and the other eleven always appear, with missing objects shown as "null". The first flag
    // suppresses the leading comma. A fresh instance starts "AbnormPayDetails(payStatus:0,
    // refundFee:0, totalFee:0, accId:0".
    StringBuilder sb = new StringBuilder("AbnormPayDetails(");
    boolean first = true;

    if (isSetCreatedTime()) {
      sb.append("createdTime:");
      sb.append(this.createdTime);
      first = false;
    }
    if (isSetTradeno()) {
      if (!first) sb.append(", ");
      sb.append("tradeno:");
      sb.append(this.tradeno);
      first = false;
    }
    if (isSetRefundNo()) {
      if (!first) sb.append(", ");
      sb.append("refundNo:");
      sb.append(this.refundNo);
      first = false;
    }
    // When none of the first three optional fields was set, first is still true here and no comma
    // is written before payStatus.
    if (!first) sb.append(", ");
    sb.append("payStatus:");
    sb.append(this.payStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("refundFee:");
    sb.append(this.refundFee);
    first = false;
    if (!first) sb.append(", ");
    sb.append("totalFee:");
    sb.append(this.totalFee);
    first = false;
    // Presence for this string is non-null, so the null branch inside this block is never taken.
    if (isSetRefundFailedReason()) {
      if (!first) sb.append(", ");
      sb.append("refundFailedReason:");
      if (this.refundFailedReason == null) {
        sb.append("null");
      } else {
        sb.append(this.refundFailedReason);
      }
      first = false;
    }
    if (isSetTradeType()) {
      if (!first) sb.append(", ");
      sb.append("tradeType:");
      sb.append(this.tradeType);
      first = false;
    }
    if (isSetPayTime()) {
      if (!first) sb.append(", ");
      sb.append("payTime:");
      sb.append(this.payTime);
      first = false;
    }
    if (isSetTag()) {
      if (!first) sb.append(", ");
      sb.append("tag:");
      sb.append(this.tag);
      first = false;
    }
    if (isSetPayType()) {
      if (!first) sb.append(", ");
      sb.append("payType:");
      sb.append(this.payType);
      first = false;
    }
    // From accId onward every field is printed, so first is always false after this point and each
    // later field is preceded by a comma.
    if (!first) sb.append(", ");
    sb.append("accId:");
    sb.append(this.accId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("dealStatus:");
    sb.append(this.dealStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("paySceneCode:");
    sb.append(this.paySceneCode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("paySceneName:");
    if (this.paySceneName == null) {
      sb.append("null");
    } else {
      sb.append(this.paySceneName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("canRefund:");
    sb.append(this.canRefund);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pTradeno:");
    if (this.pTradeno == null) {
      sb.append("null");
    } else {
      sb.append(this.pTradeno);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderStatus:");
    sb.append(this.orderStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tagExtraData:");
    if (this.tagExtraData == null) {
      sb.append("null");
    } else {
      sb.append(this.tagExtraData);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called by the standard scheme before writing and after reading. With no required fields it
   * checks nothing and never throws.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct with Thrift's compact protocol over the object stream
   * instead of the default field-by-field form. TException is rethrown wrapped in IOException.
   * Because the compact protocol uses the standard scheme, the bytes are field-tagged.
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
      // deserialization skips field initializers, so the bit vector is recreated here
      __isset_bit_vector = new java.util.BitSet(1);
      // Fills this instance with the matching compact protocol. The fields start at 0 or null
      // because the initializers were skipped, and any field absent from the stream stays that
      // way.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme on each call; the scheme keeps no state between calls.
   */
  private static class AbnormPayDetailsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public AbnormPayDetailsStandardScheme getScheme() {
      return new AbnormPayDetailsStandardScheme();
    }
  }

  private static class AbnormPayDetailsStandardScheme extends org.apache.thrift.scheme.StandardScheme<AbnormPayDetails> {

    /**
     * Reads tagged fields until the stop marker and switches on field id. A known id with the
     * wrong type code, or an unknown id, is skipped with TProtocolUtil.skip instead of failing, so
     * streams carrying extra or retyped fields still load. Fields missing from the input keep
     * whatever this instance held before, because nothing is cleared first.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, AbnormPayDetails struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type code 0 is the stop marker that writeFieldStop emits after the last field.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CREATED_TIME
            // Each case accepts its field only with the type code from its descriptor, assigns the
            // raw field and then marks it present.
            if (schemeField.type == 10) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TRADENO
            if (schemeField.type == 10) {
              struct.tradeno = iprot.readI64();
              struct.setTradenoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // REFUND_NO
            if (schemeField.type == 10) {
              struct.refundNo = iprot.readI64();
              struct.setRefundNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PAY_STATUS
            if (schemeField.type == 8) {
              struct.payStatus = iprot.readI32();
              struct.setPayStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // REFUND_FEE
            if (schemeField.type == 8) {
              struct.refundFee = iprot.readI32();
              struct.setRefundFeeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TOTAL_FEE
            if (schemeField.type == 8) {
              struct.totalFee = iprot.readI32();
              struct.setTotalFeeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // REFUND_FAILED_REASON
            if (schemeField.type == 11) {
              struct.refundFailedReason = iprot.readString();
              // For the object fields the IsSet call with true changes nothing; the non-null
              // string just assigned is what makes the field present.
              struct.setRefundFailedReasonIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // TRADE_TYPE
            if (schemeField.type == 8) {
              struct.tradeType = iprot.readI32();
              struct.setTradeTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // PAY_TIME
            if (schemeField.type == 10) {
              struct.payTime = iprot.readI64();
              struct.setPayTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // TAG
            if (schemeField.type == 8) {
              struct.tag = iprot.readI32();
              struct.setTagIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // PAY_TYPE
            if (schemeField.type == 8) {
              struct.payType = iprot.readI32();
              struct.setPayTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // ACC_ID
            if (schemeField.type == 8) {
              struct.accId = iprot.readI32();
              struct.setAccIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // DEAL_STATUS
            if (schemeField.type == 8) {
              struct.dealStatus = iprot.readI32();
              struct.setDealStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // PAY_SCENE_CODE
            if (schemeField.type == 8) {
              struct.paySceneCode = iprot.readI32();
              struct.setPaySceneCodeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // PAY_SCENE_NAME
            if (schemeField.type == 11) {
              struct.paySceneName = iprot.readString();
              struct.setPaySceneNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // CAN_REFUND
            if (schemeField.type == 8) {
              struct.canRefund = iprot.readI32();
              struct.setCanRefundIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // P_TRADENO
            if (schemeField.type == 11) {
              struct.pTradeno = iprot.readString();
              struct.setPTradenoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // ORDER_STATUS
            if (schemeField.type == 8) {
              struct.orderStatus = iprot.readI32();
              struct.setOrderStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // TAG_EXTRA_DATA
            if (schemeField.type == 12) {
              // A fresh TagExtraData is created and filled from the stream, replacing any earlier
              // one rather than merging into it.
              struct.tagExtraData = new TagExtraData();
              struct.tagExtraData.read(iprot);
              struct.setTagExtraDataIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd also runs after skipped and unknown fields, keeping the protocol's field
        // framing balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    /**
     * Writes fields in id order, each framed by writeFieldBegin and writeFieldEnd, and ends with a
     * stop marker. Optional primitives go out only when their bit is set. The eight always-written
     * primitives go out every time, so a fresh instance still sends eight zeros. Object fields go
     * out only when non-null.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, AbnormPayDetails struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetCreatedTime()) {
        oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
        oprot.writeI64(struct.createdTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTradeno()) {
        oprot.writeFieldBegin(TRADENO_FIELD_DESC);
        oprot.writeI64(struct.tradeno);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRefundNo()) {
        oprot.writeFieldBegin(REFUND_NO_FIELD_DESC);
        oprot.writeI64(struct.refundNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PAY_STATUS_FIELD_DESC);
      oprot.writeI32(struct.payStatus);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REFUND_FEE_FIELD_DESC);
      oprot.writeI32(struct.refundFee);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TOTAL_FEE_FIELD_DESC);
      oprot.writeI32(struct.totalFee);
      oprot.writeFieldEnd();
      // For this field the non-null test and the isSet test are the same condition, since its
      // presence is its nullness.
      if (struct.refundFailedReason != null) {
        if (struct.isSetRefundFailedReason()) {
          oprot.writeFieldBegin(REFUND_FAILED_REASON_FIELD_DESC);
          oprot.writeString(struct.refundFailedReason);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetTradeType()) {
        oprot.writeFieldBegin(TRADE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.tradeType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPayTime()) {
        oprot.writeFieldBegin(PAY_TIME_FIELD_DESC);
        oprot.writeI64(struct.payTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTag()) {
        oprot.writeFieldBegin(TAG_FIELD_DESC);
        oprot.writeI32(struct.tag);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPayType()) {
        oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
        oprot.writeI32(struct.payType);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ACC_ID_FIELD_DESC);
      oprot.writeI32(struct.accId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DEAL_STATUS_FIELD_DESC);
      oprot.writeI32(struct.dealStatus);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAY_SCENE_CODE_FIELD_DESC);
      oprot.writeI32(struct.paySceneCode);
      oprot.writeFieldEnd();
      if (struct.paySceneName != null) {
        oprot.writeFieldBegin(PAY_SCENE_NAME_FIELD_DESC);
        oprot.writeString(struct.paySceneName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CAN_REFUND_FIELD_DESC);
      oprot.writeI32(struct.canRefund);
      oprot.writeFieldEnd();
      if (struct.pTradeno != null) {
        oprot.writeFieldBegin(P_TRADENO_FIELD_DESC);
        oprot.writeString(struct.pTradeno);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ORDER_STATUS_FIELD_DESC);
      oprot.writeI32(struct.orderStatus);
      oprot.writeFieldEnd();
      if (struct.tagExtraData != null) {
        oprot.writeFieldBegin(TAG_EXTRA_DATA_FIELD_DESC);
        struct.tagExtraData.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the standard reader's loop; without it the reader would keep
      // consuming bytes as field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new tuple scheme on each call; like the standard one, it holds no state.
   */
  private static class AbnormPayDetailsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public AbnormPayDetailsTupleScheme getScheme() {
      return new AbnormPayDetailsTupleScheme();
    }
  }

  /**
   * Compact form used with TTupleProtocol: a presence bitmap followed by bare values with no ids
   * or type codes. Reader and writer must therefore agree exactly on field order and types.
   */
  private static class AbnormPayDetailsTupleScheme extends org.apache.thrift.scheme.TupleScheme<AbnormPayDetails> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, AbnormPayDetails struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i stands for field id i+1 and is set only when that field is present. This includes
      // the always-written primitives, so unlike the standard scheme an unset payStatus is not
      // sent here.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetCreatedTime()) {
        optionals.set(0);
      }
      if (struct.isSetTradeno()) {
        optionals.set(1);
      }
      if (struct.isSetRefundNo()) {
        optionals.set(2);
      }
      if (struct.isSetPayStatus()) {
        optionals.set(3);
      }
      if (struct.isSetRefundFee()) {
        optionals.set(4);
      }
      if (struct.isSetTotalFee()) {
        optionals.set(5);
      }
      if (struct.isSetRefundFailedReason()) {
        optionals.set(6);
      }
      if (struct.isSetTradeType()) {
        optionals.set(7);
      }
      if (struct.isSetPayTime()) {
        optionals.set(8);
      }
      if (struct.isSetTag()) {
        optionals.set(9);
      }
      if (struct.isSetPayType()) {
        optionals.set(10);
      }
      if (struct.isSetAccId()) {
        optionals.set(11);
      }
      if (struct.isSetDealStatus()) {
        optionals.set(12);
      }
      if (struct.isSetPaySceneCode()) {
        optionals.set(13);
      }
      if (struct.isSetPaySceneName()) {
        optionals.set(14);
      }
      if (struct.isSetCanRefund()) {
        optionals.set(15);
      }
      if (struct.isSetPTradeno()) {
        optionals.set(16);
      }
      if (struct.isSetOrderStatus()) {
        optionals.set(17);
      }
      if (struct.isSetTagExtraData()) {
        optionals.set(18);
      }
      // Writes exactly nineteen bits however many are set. If only createdTime and payStatus are
      // set, bits 0 and 3 are on, followed by one i64 and then one i32.
      oprot.writeBitSet(optionals, 19);
      // Values follow in the same order as the bits. Reordering either list without the other
      // misaligns every later value on read.
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetTradeno()) {
        oprot.writeI64(struct.tradeno);
      }
      if (struct.isSetRefundNo()) {
        oprot.writeI64(struct.refundNo);
      }
      if (struct.isSetPayStatus()) {
        oprot.writeI32(struct.payStatus);
      }
      if (struct.isSetRefundFee()) {
        oprot.writeI32(struct.refundFee);
      }
      if (struct.isSetTotalFee()) {
        oprot.writeI32(struct.totalFee);
      }
      if (struct.isSetRefundFailedReason()) {
        oprot.writeString(struct.refundFailedReason);
      }
      if (struct.isSetTradeType()) {
        oprot.writeI32(struct.tradeType);
      }
      if (struct.isSetPayTime()) {
        oprot.writeI64(struct.payTime);
      }
      if (struct.isSetTag()) {
        oprot.writeI32(struct.tag);
      }
      if (struct.isSetPayType()) {
        oprot.writeI32(struct.payType);
      }
      if (struct.isSetAccId()) {
        oprot.writeI32(struct.accId);
      }
      if (struct.isSetDealStatus()) {
        oprot.writeI32(struct.dealStatus);
      }
      if (struct.isSetPaySceneCode()) {
        oprot.writeI32(struct.paySceneCode);
      }
      if (struct.isSetPaySceneName()) {
        oprot.writeString(struct.paySceneName);
      }
      if (struct.isSetCanRefund()) {
        oprot.writeI32(struct.canRefund);
      }
      if (struct.isSetPTradeno()) {
        oprot.writeString(struct.pTradeno);
      }
      if (struct.isSetOrderStatus()) {
        oprot.writeI32(struct.orderStatus);
      }
      if (struct.isSetTagExtraData()) {
        // The nested struct writes itself with the same tuple protocol, so its own bitmap and
        // values follow inline.
        struct.tagExtraData.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, AbnormPayDetails struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol. Dispatch reaches here only when getScheme() names the
      // tuple scheme, which TTupleProtocol reports.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // The count must equal the writer's nineteen, so the whole bitmap is consumed before any
      // value is read.
      java.util.BitSet incoming = iprot.readBitSet(19);
      // Absent fields are left untouched. Like the standard reader, this fills an existing
      // instance and keeps prior values for anything the bitmap omits.
      if (incoming.get(0)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.tradeno = iprot.readI64();
        struct.setTradenoIsSet(true);
      }
      if (incoming.get(2)) {
        struct.refundNo = iprot.readI64();
        struct.setRefundNoIsSet(true);
      }
      if (incoming.get(3)) {
        struct.payStatus = iprot.readI32();
        struct.setPayStatusIsSet(true);
      }
      if (incoming.get(4)) {
        struct.refundFee = iprot.readI32();
        struct.setRefundFeeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.totalFee = iprot.readI32();
        struct.setTotalFeeIsSet(true);
      }
      if (incoming.get(6)) {
        // Strings arrive as bare length-prefixed values here; the bit only says one is present.
        struct.refundFailedReason = iprot.readString();
        struct.setRefundFailedReasonIsSet(true);
      }
      if (incoming.get(7)) {
        struct.tradeType = iprot.readI32();
        struct.setTradeTypeIsSet(true);
      }
      if (incoming.get(8)) {
        struct.payTime = iprot.readI64();
        struct.setPayTimeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.tag = iprot.readI32();
        struct.setTagIsSet(true);
      }
      if (incoming.get(10)) {
        struct.payType = iprot.readI32();
        struct.setPayTypeIsSet(true);
      }
      if (incoming.get(11)) {
        struct.accId = iprot.readI32();
        struct.setAccIdIsSet(true);
      }
      if (incoming.get(12)) {
        struct.dealStatus = iprot.readI32();
        struct.setDealStatusIsSet(true);
      }
      if (incoming.get(13)) {
        struct.paySceneCode = iprot.readI32();
        struct.setPaySceneCodeIsSet(true);
      }
      if (incoming.get(14)) {
        struct.paySceneName = iprot.readString();
        struct.setPaySceneNameIsSet(true);
      }
      if (incoming.get(15)) {
        struct.canRefund = iprot.readI32();
        struct.setCanRefundIsSet(true);
      }
      if (incoming.get(16)) {
        struct.pTradeno = iprot.readString();
        struct.setPTradenoIsSet(true);
      }
      if (incoming.get(17)) {
        struct.orderStatus = iprot.readI32();
        struct.setOrderStatusIsSet(true);
      }
      if (incoming.get(18)) {
        // A new TagExtraData replaces any existing one before its contents are read from the
        // stream.
        struct.tagExtraData = new TagExtraData();
        struct.tagExtraData.read(iprot);
        struct.setTagExtraDataIsSet(true);
      }
    }
  }
}

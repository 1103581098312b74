/*
 * Holds one service-fee line of an order as a Thrift struct with nineteen numbered fields, and
 * converts it to and from Thrift protocols. Primitive fields record presence in a shared BitSet
 * indexed by the __*_ISSET_ID constants, while String fields and the nested rule count as present
 * when non-null. The setters, unsetters, equals, compareTo, toString and both wire schemes all
 * consult that presence state. read and write look up a scheme in the static schemes map by the
 * protocol's scheme class. The standard scheme writes tagged fields that end in a stop marker,
 * while the tuple scheme writes a 19-bit presence mask followed by the present values in id order.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

/**
 * Implements TBase over its own _Fields enum, so generic Thrift code can read, write, copy,
 * compare and access fields by id. Instances are mutable and use no locking. The fields are public
 * and can be assigned directly, but assigning a primitive that way bypasses the presence bit that
 * the setters maintain.
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "服务费信息",
        name = "OrderServiceFee"
)
public class OrderServiceFee implements org.apache.thrift.TBase<OrderServiceFee, OrderServiceFee._Fields>, java.io.Serializable, Cloneable {
  /**
   * Maps each field to its wire id and its camelCase name. The standard scheme writes these ids in
   * front of every field, so changing one makes the struct incompatible with data already encoded
   * and with peers.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 订单ID
     */
    ORDER_ID((short)1, "orderId"),
    /**
     * 服务费配置ID
     */
    SERVICE_FEE_ID((short)2, "serviceFeeId"),
    /**
     * 服务费名称
     */
    NAME((short)3, "name"),
    /**
     * 份数，客人数或1
     */
    COUNT((short)4, "count"),
    /**
     * 服务费总价
     */
    TOTAL_PRICE((short)5, "totalPrice"),
    /**
     * 是否有效 true-有效
     */
    VALID((short)6, "valid"),
    /**
     * 服务费规则
     */
    RULE((short)7, "rule"),
    /**
     * 扩展字段, json格式
     */
    EXTRA((short)8, "extra"),
    /**
     * id, 无意义
     */
    ID((short)9, "id"),
    /**
     * reason, 撤销原因
     */
    REASON((short)10, "reason"),
    /**
     * 是否手动编辑 1-手动编辑 0-否
     */
    MANUAL((short)11, "manual"),
    /**
     * 创建人
     */
    CREATOR((short)12, "creator"),
    /**
     * 创建时间
     */
    CREATED_TIME((short)13, "createdTime"),
    /**
     * 修改人
     */
    MODIFIER((short)14, "modifier"),
    /**
     * 修改时间
     */
    MODIFY_TIME((short)15, "modifyTime"),
    /**
     * 服务费编码，标记订单中的维一一条服务费
     */
    NO((short)16, "no"),
    /**
     * 是否允许POS端手动修改服务费金额：0：否，1：是
     */
    CAN_MODIFY_BY_POS((short)17, "canModifyByPos"),
    /**
     * 临时状态：1：查询，未启用状态， 2：已启用
     */
    TEMPORARY_STATUS((short)18, "temporaryStatus"),
    /**
     * 服务费优惠后金额-受服务费打折、减免影响
     */
    ACTUAL_TOTAL_PRICE((short)19, "actualTotalPrice");

    /**
     * Index from name to constant, filled once in the static block below from getFieldName. Its
     * keys are the camelCase names such as "totalPrice", not the constant names.
     */
    private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      // EnumSet.allOf visits all nineteen constants in declaration order. The names are all
      // distinct, so no entry overwrites another.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Explicit switch over ids 1 to 19. For example, findByThriftId(5) yields TOTAL_PRICE, while
      // 0, 20 or any negative id falls through to the default and yields null, which fieldForId
      // passes straight on.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // SERVICE_FEE_ID
          return SERVICE_FEE_ID;
        case 3: // NAME
          return NAME;
        case 4: // COUNT
          return COUNT;
        case 5: // TOTAL_PRICE
          return TOTAL_PRICE;
        case 6: // VALID
          return VALID;
        case 7: // RULE
          return RULE;
        case 8: // EXTRA
          return EXTRA;
        case 9: // ID
          return ID;
        case 10: // REASON
          return REASON;
        case 11: // MANUAL
          return MANUAL;
        case 12: // CREATOR
          return CREATOR;
        case 13: // CREATED_TIME
          return CREATED_TIME;
        case 14: // MODIFIER
          return MODIFIER;
        case 15: // MODIFY_TIME
          return MODIFY_TIME;
        case 16: // NO
          return NO;
        case 17: // CAN_MODIFY_BY_POS
          return CAN_MODIFY_BY_POS;
        case 18: // TEMPORARY_STATUS
          return TEMPORARY_STATUS;
        case 19: // ACTUAL_TOTAL_PRICE
          return ACTUAL_TOTAL_PRICE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as an error: findByThriftIdOrThrow(20) throws
      // IllegalArgumentException with the message "Field 20 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(java.lang.String name) {
      // Exact, case-sensitive match against the camelCase names. findByName("TOTAL_PRICE") and
      // findByName(null) both return null.
      return byName.get(name);
    }

    /**
     * Fixed per constant when it is constructed. getThriftFieldId and getFieldName expose these
     * values to satisfy TFieldIdEnum.
     */
    private final short _thriftId;
    private final java.lang.String _fieldName;

    _Fields(short thriftId, java.lang.String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public java.lang.String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __SERVICEFEEID_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector for the thirteen primitive fields, from 0 for serviceFeeId
   * up to 12 for actualTotalPrice. The String fields and rule have no bit, because null marks them
   * absent. Each position must stay unique, or setting one field would also mark another as
   * present.
   */
  private static final int __COUNT_ISSET_ID = 1;
  private static final int __TOTALPRICE_ISSET_ID = 2;
  private static final int __VALID_ISSET_ID = 3;
  private static final int __ID_ISSET_ID = 4;
  private static final int __MANUAL_ISSET_ID = 5;
  private static final int __CREATOR_ISSET_ID = 6;
  private static final int __CREATEDTIME_ISSET_ID = 7;
  private static final int __MODIFIER_ISSET_ID = 8;
  private static final int __MODIFYTIME_ISSET_ID = 9;
  private static final int __CANMODIFYBYPOS_ISSET_ID = 10;
  private static final int __TEMPORARYSTATUS_ISSET_ID = 11;
  private static final int __ACTUALTOTALPRICE_ISSET_ID = 12;

  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderServiceFee");
  /**
   * Descriptors the standard scheme writes: the field name, a type byte and the wire id from
   * _Fields. Each type byte matches the read call used for it in
   * OrderServiceFeeStandardScheme.read: 11 with readString, 10 with readI64, 8 with readI32, 4
   * with readDouble, 2 with readBool, and 12 with a nested struct.
   */
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", (byte) 11, (short) 1);
  private static final org.apache.thrift.protocol.TField SERVICE_FEE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("serviceFeeId", (byte) 10, (short) 2);
  private static final org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name", (byte) 11, (short) 3);
  private static final org.apache.thrift.protocol.TField COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("count", (byte) 4, (short) 4);
  private static final org.apache.thrift.protocol.TField TOTAL_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("totalPrice", (byte) 10, (short) 5);
  private static final org.apache.thrift.protocol.TField VALID_FIELD_DESC = new org.apache.thrift.protocol.TField("valid", (byte) 2, (short) 6);
  private static final org.apache.thrift.protocol.TField RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("rule", (byte) 12, (short) 7);
  private static final org.apache.thrift.protocol.TField EXTRA_FIELD_DESC = new org.apache.thrift.protocol.TField("extra", (byte) 11, (short) 8);
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", (byte) 10, (short) 9);
  private static final org.apache.thrift.protocol.TField REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("reason", (byte) 11, (short) 10);
  private static final org.apache.thrift.protocol.TField MANUAL_FIELD_DESC = new org.apache.thrift.protocol.TField("manual", (byte) 8, (short) 11);
  private static final org.apache.thrift.protocol.TField CREATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("creator", (byte) 8, (short) 12);
  private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", (byte) 10, (short) 13);
  private static final org.apache.thrift.protocol.TField MODIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("modifier", (byte) 8, (short) 14);
  private static final org.apache.thrift.protocol.TField MODIFY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyTime", (byte) 10, (short) 15);
  private static final org.apache.thrift.protocol.TField NO_FIELD_DESC = new org.apache.thrift.protocol.TField("no", (byte) 11, (short) 16);
  private static final org.apache.thrift.protocol.TField CAN_MODIFY_BY_POS_FIELD_DESC = new org.apache.thrift.protocol.TField("canModifyByPos", (byte) 8, (short) 17);
  private static final org.apache.thrift.protocol.TField TEMPORARY_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("temporaryStatus", (byte) 8, (short) 18);
  private static final org.apache.thrift.protocol.TField ACTUAL_TOTAL_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("actualTotalPrice", (byte) 10, (short) 19);

  /**
   * Registry keyed by the scheme class that a protocol reports from getScheme(). The static block
   * fills it with one factory per scheme, so read and write can dispatch by lookup alone.
   */
  private static final java.util.Map<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new java.util.HashMap<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

  /**
   * Presence bits for the primitive fields, one per __*_ISSET_ID index; 13 is only the starting
   * size. A fresh instance has every bit clear, so every primitive reads as unset even though its
   * value is 0, 0.0 or false.
   */
  private java.util.BitSet __isset_bit_vector = new java.util.BitSet(13);
  private _Fields optionals[] = {_Fields.EXTRA,_Fields.ID,_Fields.REASON,_Fields.MANUAL,_Fields.NO,_Fields.ACTUAL_TOTAL_PRICE};

  /**
   * Fields annotated OPTIONAL_IN_REQUIRED_OUT get requirement byte 3 in metaDataMap. The standard
   * scheme writes their primitive values even when unset, and their object values whenever
   * non-null.
   */
  @FieldDoc(
          description = "订单ID",
          name = "orderId",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public java.lang.String orderId;
  @FieldDoc(
          description = "服务费配置ID",
          name = "serviceFeeId",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long serviceFeeId;
  @FieldDoc(
          description = "服务费名称",
          name = "name",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public java.lang.String name;
  /**
   * count is the only floating-point field and travels as a Thrift double. Fractional values such
   * as 1.5 survive a round trip, and equals compares count with plain !=.
   */
  @FieldDoc(
          description = "份数，客人数或1",
          name = "count",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public double count;
  @FieldDoc(
          description = "服务费总价",
          name = "totalPrice",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long totalPrice;
  @FieldDoc(
          description = "是否有效 true-有效",
          name = "valid",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public boolean valid;
  /**
   * rule is the only nested struct. Copying, reading, writing and comparing it are all delegated
   * to ServiceFeeRule's own methods.
   */
  @FieldDoc(
          description = "服务费规则",
          name = "rule",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public ServiceFeeRule rule;
  /**
   * extra, id, reason, manual, no and actualTotalPrice are the OPTIONAL fields, with requirement
   * byte 2 in metaDataMap. The standard scheme writes them only when their presence check passes,
   * so an unset id never reaches the wire even though the Java field holds 0.
   */
  @FieldDoc(
          description = "扩展字段, json格式",
          name = "extra",
          requiredness = Requiredness.OPTIONAL
  )
  public java.lang.String extra;
  @FieldDoc(
          description = "id, 无意义",
          name = "id",
          requiredness = Requiredness.OPTIONAL
  )
  public long id;
  @FieldDoc(
          description = "reason, 撤销原因",
          name = "reason",
          requiredness = Requiredness.OPTIONAL
  )
  public java.lang.String reason;
  @FieldDoc(
          description = "是否手动编辑 1-手动编辑 0-否",
          name = "manual",
          requiredness = Requiredness.OPTIONAL
  )
  public int manual;
  @FieldDoc(
          description = "创建人",
          name = "creator",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int creator;
  @FieldDoc(
          description = "创建时间",
          name = "createdTime",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long createdTime;
  @FieldDoc(
          description = "修改人",
          name = "modifier",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int modifier;
  @FieldDoc(
          description = "修改时间",
          name = "modifyTime",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long modifyTime;
  @FieldDoc(
          description = "服务费编码，标记订单中的维一一条服务费",
          name = "no",
          requiredness = Requiredness.OPTIONAL
  )
  public java.lang.String no;
  @FieldDoc(
          description = "是否允许POS端手动修改服务费金额：0：否，1：是",
          name = "canModifyByPos",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int canModifyByPos;
  @FieldDoc(
          description = "临时状态：1：查询，未启用状态， 2：已启用",
          name = "temporaryStatus",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int temporaryStatus;
  @FieldDoc(
          description = "服务费优惠后金额-受服务费打折、减免影响",
          name = "actualTotalPrice",
          requiredness = Requiredness.OPTIONAL
  )
  public long actualTotalPrice;

  /**
   * Per-field metadata held in an EnumMap, so iteration follows enum order, and exposed read-only.
   * It is registered with FieldMetaData under OrderServiceFee.class, so generic Thrift utilities
   * can look it up by class.
   */
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Both schemes must be registered before any read or write. For a protocol whose scheme class
    // is missing here, schemes.get would return null and the call would fail with
    // NullPointerException.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new OrderServiceFeeStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new OrderServiceFeeTupleSchemeFactory());
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Each entry pairs the field name with a requirement byte and a value type byte matching the
    // descriptors above. The requirement byte is 3 for the OPTIONAL_IN_REQUIRED_OUT fields and 2
    // for the OPTIONAL ones, as the annotations show.
    tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.SERVICE_FEE_ID, new org.apache.thrift.meta_data.FieldMetaData("serviceFeeId", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.NAME, new org.apache.thrift.meta_data.FieldMetaData("name", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.COUNT, new org.apache.thrift.meta_data.FieldMetaData("count", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 4)));
    tmpMap.put(_Fields.TOTAL_PRICE, new org.apache.thrift.meta_data.FieldMetaData("totalPrice", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.VALID, new org.apache.thrift.meta_data.FieldMetaData("valid", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 2)));
    // rule uses StructMetaData, so its entry points at ServiceFeeRule.class instead of carrying
    // only a type byte.
    tmpMap.put(_Fields.RULE, new org.apache.thrift.meta_data.FieldMetaData("rule", (byte) 3, 
        new org.apache.thrift.meta_data.StructMetaData((byte) 12, ServiceFeeRule.class)));
    tmpMap.put(_Fields.EXTRA, new org.apache.thrift.meta_data.FieldMetaData("extra", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ID, new org.apache.thrift.meta_data.FieldMetaData("id", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.REASON, new org.apache.thrift.meta_data.FieldMetaData("reason", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.MANUAL, new org.apache.thrift.meta_data.FieldMetaData("manual", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CREATOR, new org.apache.thrift.meta_data.FieldMetaData("creator", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CREATED_TIME, new org.apache.thrift.meta_data.FieldMetaData("createdTime", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.MODIFIER, new org.apache.thrift.meta_data.FieldMetaData("modifier", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.MODIFY_TIME, new org.apache.thrift.meta_data.FieldMetaData("modifyTime", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.NO, new org.apache.thrift.meta_data.FieldMetaData("no", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.CAN_MODIFY_BY_POS, new org.apache.thrift.meta_data.FieldMetaData("canModifyByPos", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.TEMPORARY_STATUS, new org.apache.thrift.meta_data.FieldMetaData("temporaryStatus", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ACTUAL_TOTAL_PRICE, new org.apache.thrift.meta_data.FieldMetaData("actualTotalPrice", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    // The map is wrapped as unmodifiable only after it is complete, and only then published
    // through addStructMetaDataMap, so callers cannot change the public map.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderServiceFee.class, metaDataMap);
  }

  /**
   * Leaves every object field null and every presence bit clear, which is the same state that
   * clear() restores.
   */
  public OrderServiceFee() {
  }

  /**
   * Sets the thirteen fields marked OPTIONAL_IN_REQUIRED_OUT and marks each primitive among them
   * as present. extra, id, reason, manual, no and actualTotalPrice stay unset. Passing null for
   * orderId, name or rule leaves that field absent, because an object field is present only when
   * non-null.
   */
  public OrderServiceFee(
    java.lang.String orderId,
    long serviceFeeId,
    java.lang.String name,
    double count,
    long totalPrice,
    boolean valid,
    ServiceFeeRule rule,
    int creator,
    long createdTime,
    int modifier,
    long modifyTime,
    int canModifyByPos,
    int temporaryStatus)
  {
    this();
    this.orderId = orderId;
    this.serviceFeeId = serviceFeeId;
    setServiceFeeIdIsSet(true);
    this.name = name;
    this.count = count;
    setCountIsSet(true);
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    this.valid = valid;
    setValidIsSet(true);
    this.rule = rule;
    this.creator = creator;
    setCreatorIsSet(true);
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.modifier = modifier;
    setModifierIsSet(true);
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.canModifyByPos = canModifyByPos;
    setCanModifyByPosIsSet(true);
    this.temporaryStatus = temporaryStatus;
    setTemporaryStatusIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderServiceFee(OrderServiceFee other) {
    // Copies all thirteen presence bits at once. An unset primitive in other therefore stays unset
    // here, even though its value is still copied below.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // The String reference is shared rather than duplicated. Strings are immutable, so the copy
    // still behaves independently.
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    // Primitive values are copied unconditionally; the bits copied above already decide whether
    // each counts as set.
    this.serviceFeeId = other.serviceFeeId;
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.count = other.count;
    this.totalPrice = other.totalPrice;
    this.valid = other.valid;
    if (other.isSetRule()) {
      // rule is the one mutable member, so it is copied through ServiceFeeRule's copy constructor.
      // Later changes to other.rule do not reach this copy.
      this.rule = new ServiceFeeRule(other.rule);
    }
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.id = other.id;
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.manual = other.manual;
    this.creator = other.creator;
    this.createdTime = other.createdTime;
    this.modifier = other.modifier;
    this.modifyTime = other.modifyTime;
    if (other.isSetNo()) {
      this.no = other.no;
    }
    this.canModifyByPos = other.canModifyByPos;
    this.temporaryStatus = other.temporaryStatus;
    this.actualTotalPrice = other.actualTotalPrice;
  }

  /**
   * Same result as the copy constructor. Generic TBase callers use it to get an independent
   * instance.
   */
  public OrderServiceFee deepCopy() {
    return new OrderServiceFee(this);
  }

  @Override
  public void clear() {
    this.orderId = null;
    setServiceFeeIdIsSet(false);
    this.serviceFeeId = 0;
    this.name = null;
    setCountIsSet(false);
    this.count = 0.0;
    setTotalPriceIsSet(false);
    this.totalPrice = 0;
    setValidIsSet(false);
    this.valid = false;
    this.rule = null;
    this.extra = null;
    setIdIsSet(false);
    this.id = 0;
    this.reason = null;
    setManualIsSet(false);
    this.manual = 0;
    setCreatorIsSet(false);
    this.creator = 0;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setModifierIsSet(false);
    this.modifier = 0;
    setModifyTimeIsSet(false);
    this.modifyTime = 0;
    this.no = null;
    setCanModifyByPosIsSet(false);
    this.canModifyByPos = 0;
    setTemporaryStatusIsSet(false);
    this.temporaryStatus = 0;
    setActualTotalPriceIsSet(false);
    this.actualTotalPrice = 0;
  }

  /**
   * 订单ID
   */
  public java.lang.String getOrderId() {
    return this.orderId;
  }

  /**
   * 订单ID
   */
  public OrderServiceFee setOrderId(java.lang.String orderId) {
    // Object setters touch no bit: storing a non-null value is what makes isSetOrderId true, and
    // setOrderId(null) unsets the field.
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
   * Only the false case does anything. setOrderIdIsSet(true) cannot create a value, so presence
   * still depends on orderId being non-null. The read schemes call it with true right after
   * assigning the string.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  /**
   * 服务费配置ID
   */
  public long getServiceFeeId() {
    return this.serviceFeeId;
  }

  /**
   * 服务费配置ID
   */
  public OrderServiceFee setServiceFeeId(long serviceFeeId) {
    // Primitive setters store the value and raise the matching bit together. Assigning the public
    // field directly would change the value but leave isSetServiceFeeId false. The standard scheme
    // would still write the value, but the tuple scheme would leave it out.
    this.serviceFeeId = serviceFeeId;
    setServiceFeeIdIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; serviceFeeId keeps its number. getServiceFeeId still returns that number,
   * and the standard scheme still writes it.
   */
  public void unsetServiceFeeId() {
    __isset_bit_vector.clear(__SERVICEFEEID_ISSET_ID);
  }

  /** Returns true if field serviceFeeId is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceFeeId() {
    return __isset_bit_vector.get(__SERVICEFEEID_ISSET_ID);
  }

  public void setServiceFeeIdIsSet(boolean value) {
    __isset_bit_vector.set(__SERVICEFEEID_ISSET_ID, value);
  }

  /**
   * 服务费名称
   */
  public java.lang.String getName() {
    return this.name;
  }

  /**
   * 服务费名称
   */
  public OrderServiceFee setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  /**
   * 份数，客人数或1
   */
  public double getCount() {
    return this.count;
  }

  /**
   * 份数，客人数或1
   */
  public OrderServiceFee setCount(double count) {
    // setCount(0.0) marks count as present, unlike the default state, where count is 0.0 but
    // unset. compareTo and the tuple scheme see that difference; equals does not.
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
    // Used by the schemes after each read and by the constructors. Calling it with true on a fresh
    // instance marks count present with the value 0.0.
    __isset_bit_vector.set(__COUNT_ISSET_ID, value);
  }

  /**
   * 服务费总价
   */
  public long getTotalPrice() {
    return this.totalPrice;
  }

  /**
   * 服务费总价
   */
  public OrderServiceFee setTotalPrice(long totalPrice) {
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    return this;
  }

  public void unsetTotalPrice() {
    __isset_bit_vector.clear(__TOTALPRICE_ISSET_ID);
  }

  /** Returns true if field totalPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalPrice() {
    return __isset_bit_vector.get(__TOTALPRICE_ISSET_ID);
  }

  public void setTotalPriceIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALPRICE_ISSET_ID, value);
  }

  /**
   * 是否有效 true-有效
   */
  public boolean isValid() {
    // Returns the stored flag whether or not isSetValid is true, so an unset valid reads as false.
    return this.valid;
  }

  /**
   * 是否有效 true-有效
   */
  public OrderServiceFee setValid(boolean valid) {
    this.valid = valid;
    setValidIsSet(true);
    return this;
  }

  public void unsetValid() {
    __isset_bit_vector.clear(__VALID_ISSET_ID);
  }

  /** Returns true if field valid is set (has been assigned a value) and false otherwise */
  public boolean isSetValid() {
    return __isset_bit_vector.get(__VALID_ISSET_ID);
  }

  public void setValidIsSet(boolean value) {
    __isset_bit_vector.set(__VALID_ISSET_ID, value);
  }

  /**
   * 服务费规则
   */
  public ServiceFeeRule getRule() {
    return this.rule;
  }

  /**
   * 服务费规则
   */
  public OrderServiceFee setRule(ServiceFeeRule rule) {
    // Stores the caller's ServiceFeeRule reference without copying, so later changes to that
    // object show through this struct. deepCopy gives a separate rule.
    this.rule = rule;
    return this;
  }

  public void unsetRule() {
    this.rule = null;
  }

  /** Returns true if field rule is set (has been assigned a value) and false otherwise */
  public boolean isSetRule() {
    return this.rule != null;
  }

  public void setRuleIsSet(boolean value) {
    if (!value) {
      this.rule = null;
    }
  }

  /**
   * 扩展字段, json格式
   */
  public java.lang.String getExtra() {
    return this.extra;
  }

  /**
   * 扩展字段, json格式
   */
  public OrderServiceFee setExtra(java.lang.String extra) {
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
   * id, 无意义
   */
  public long getId() {
    return this.id;
  }

  /**
   * id, 无意义
   */
  public OrderServiceFee setId(long id) {
    // id is OPTIONAL, so its bit decides everything downstream. After setId(0) the standard scheme
    // writes id as 0; if setId is never called, it writes nothing for id.
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  /**
   * reason, 撤销原因
   */
  public java.lang.String getReason() {
    return this.reason;
  }

  /**
   * reason, 撤销原因
   */
  public OrderServiceFee setReason(java.lang.String reason) {
    // reason is optional and present only when non-null. setReason(null) therefore removes it from
    // both wire formats and from toString.
    this.reason = reason;
    return this;
  }

  public void unsetReason() {
    this.reason = null;
  }

  /** Returns true if field reason is set (has been assigned a value) and false otherwise */
  public boolean isSetReason() {
    return this.reason != null;
  }

  public void setReasonIsSet(boolean value) {
    if (!value) {
      this.reason = null;
    }
  }

  /**
   * 是否手动编辑 1-手动编辑 0-否
   */
  public int getManual() {
    return this.manual;
  }

  /**
   * 是否手动编辑 1-手动编辑 0-否
   */
  public OrderServiceFee setManual(int manual) {
    // Like id, manual is optional and is written only when this bit is set. setManual(0) therefore
    // sends an explicit 0, while a fresh instance sends no manual field at all.
    this.manual = manual;
    setManualIsSet(true);
    return this;
  }

  public void unsetManual() {
    __isset_bit_vector.clear(__MANUAL_ISSET_ID);
  }

  /** Returns true if field manual is set (has been assigned a value) and false otherwise */
  public boolean isSetManual() {
    return __isset_bit_vector.get(__MANUAL_ISSET_ID);
  }

  public void setManualIsSet(boolean value) {
    __isset_bit_vector.set(__MANUAL_ISSET_ID, value);
  }

  /**
   * 创建人
   */
  public int getCreator() {
    return this.creator;
  }

  /**
   * 创建人
   */
  public OrderServiceFee setCreator(int creator) {
    // creator is OPTIONAL_IN_REQUIRED_OUT, so its bit matters to compareTo, isSet and the tuple
    // scheme. The standard scheme writes creator whether it is set or not.
    this.creator = creator;
    setCreatorIsSet(true);
    return this;
  }

  public void unsetCreator() {
    __isset_bit_vector.clear(__CREATOR_ISSET_ID);
  }

  /** Returns true if field creator is set (has been assigned a value) and false otherwise */
  public boolean isSetCreator() {
    return __isset_bit_vector.get(__CREATOR_ISSET_ID);
  }

  public void setCreatorIsSet(boolean value) {
    __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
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
  public OrderServiceFee setCreatedTime(long createdTime) {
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
   * 修改人
   */
  public int getModifier() {
    return this.modifier;
  }

  /**
   * 修改人
   */
  public OrderServiceFee setModifier(int modifier) {
    this.modifier = modifier;
    setModifierIsSet(true);
    return this;
  }

  public void unsetModifier() {
    __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
  }

  /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
  public boolean isSetModifier() {
    return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
  }

  public void setModifierIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
  }

  /**
   * 修改时间
   */
  public long getModifyTime() {
    return this.modifyTime;
  }

  /**
   * 修改时间
   */
  public OrderServiceFee setModifyTime(long modifyTime) {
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
   * 服务费编码，标记订单中的维一一条服务费
   */
  public java.lang.String getNo() {
    return this.no;
  }

  /**
   * 服务费编码，标记订单中的维一一条服务费
   */
  public OrderServiceFee setNo(java.lang.String no) {
    // no is optional and counts as present only when non-null. setNo(null) removes it from equals,
    // compareTo, toString and both schemes.
    this.no = no;
    return this;
  }

  public void unsetNo() {
    this.no = null;
  }

  /** Returns true if field no is set (has been assigned a value) and false otherwise */
  public boolean isSetNo() {
    return this.no != null;
  }

  public void setNoIsSet(boolean value) {
    if (!value) {
      this.no = null;
    }
  }

  /**
   * 是否允许POS端手动修改服务费金额：0：否，1：是
   */
  public int getCanModifyByPos() {
    return this.canModifyByPos;
  }

  /**
   * 是否允许POS端手动修改服务费金额：0：否，1：是
   */
  public OrderServiceFee setCanModifyByPos(int canModifyByPos) {
    this.canModifyByPos = canModifyByPos;
    setCanModifyByPosIsSet(true);
    return this;
  }

  public void unsetCanModifyByPos() {
    __isset_bit_vector.clear(__CANMODIFYBYPOS_ISSET_ID);
  }

  /** Returns true if field canModifyByPos is set (has been assigned a value) and false otherwise */
  public boolean isSetCanModifyByPos() {
    return __isset_bit_vector.get(__CANMODIFYBYPOS_ISSET_ID);
  }

  public void setCanModifyByPosIsSet(boolean value) {
    __isset_bit_vector.set(__CANMODIFYBYPOS_ISSET_ID, value);
  }

  /**
   * 临时状态：1：查询，未启用状态， 2：已启用
   */
  public int getTemporaryStatus() {
    return this.temporaryStatus;
  }

  /**
   * 临时状态：1：查询，未启用状态， 2：已启用
   */
  public OrderServiceFee setTemporaryStatus(int temporaryStatus) {
    this.temporaryStatus = temporaryStatus;
    setTemporaryStatusIsSet(true);
    return this;
  }

  public void unsetTemporaryStatus() {
    __isset_bit_vector.clear(__TEMPORARYSTATUS_ISSET_ID);
  }

  /** Returns true if field temporaryStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetTemporaryStatus() {
    return __isset_bit_vector.get(__TEMPORARYSTATUS_ISSET_ID);
  }

  public void setTemporaryStatusIsSet(boolean value) {
    __isset_bit_vector.set(__TEMPORARYSTATUS_ISSET_ID, value);
  }

  /**
   * 服务费优惠后金额-受服务费打折、减免影响
   */
  public long getActualTotalPrice() {
    return this.actualTotalPrice;
  }

  /**
   * 服务费优惠后金额-受服务费打折、减免影响
   */
  public OrderServiceFee setActualTotalPrice(long actualTotalPrice) {
    // actualTotalPrice is the last optional field. Once unsetActualTotalPrice clears its bit,
    // toString, equals, compareTo and both schemes ignore it, while the old number stays in the
    // field.
    this.actualTotalPrice = actualTotalPrice;
    setActualTotalPriceIsSet(true);
    return this;
  }

  public void unsetActualTotalPrice() {
    __isset_bit_vector.clear(__ACTUALTOTALPRICE_ISSET_ID);
  }

  /** Returns true if field actualTotalPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetActualTotalPrice() {
    return __isset_bit_vector.get(__ACTUALTOTALPRICE_ISSET_ID);
  }

  public void setActualTotalPriceIsSet(boolean value) {
    __isset_bit_vector.set(__ACTUALTOTALPRICE_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields. A null value goes to the matching unset method. Any other
   * value is cast to its boxed type and passed to the typed setter, which also raises the presence
   * bit. A value of the wrong type fails with ClassCastException.
   */
  public void setFieldValue(_Fields field, java.lang.Object value) {
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((java.lang.String)value);
      }
      break;

    case SERVICE_FEE_ID:
      if (value == null) {
        unsetServiceFeeId();
      } else {
        setServiceFeeId((java.lang.Long)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((java.lang.String)value);
      }
      break;

    case COUNT:
      if (value == null) {
        unsetCount();
      } else {
        // COUNT requires a Double. Passing an Integer such as 2 fails the cast instead of being
        // widened to 2.0; likewise an Integer for SERVICE_FEE_ID fails the Long cast.
        setCount((java.lang.Double)value);
      }
      break;

    case TOTAL_PRICE:
      if (value == null) {
        unsetTotalPrice();
      } else {
        setTotalPrice((java.lang.Long)value);
      }
      break;

    case VALID:
      if (value == null) {
        unsetValid();
      } else {
        setValid((java.lang.Boolean)value);
      }
      break;

    case RULE:
      if (value == null) {
        unsetRule();
      } else {
        setRule((ServiceFeeRule)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((java.lang.String)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((java.lang.Long)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((java.lang.String)value);
      }
      break;

    case MANUAL:
      if (value == null) {
        unsetManual();
      } else {
        setManual((java.lang.Integer)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((java.lang.Integer)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((java.lang.Long)value);
      }
      break;

    case MODIFIER:
      if (value == null) {
        unsetModifier();
      } else {
        setModifier((java.lang.Integer)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((java.lang.Long)value);
      }
      break;

    case NO:
      if (value == null) {
        unsetNo();
      } else {
        setNo((java.lang.String)value);
      }
      break;

    case CAN_MODIFY_BY_POS:
      if (value == null) {
        unsetCanModifyByPos();
      } else {
        setCanModifyByPos((java.lang.Integer)value);
      }
      break;

    case TEMPORARY_STATUS:
      if (value == null) {
        unsetTemporaryStatus();
      } else {
        setTemporaryStatus((java.lang.Integer)value);
      }
      break;

    case ACTUAL_TOTAL_PRICE:
      if (value == null) {
        unsetActualTotalPrice();
      } else {
        setActualTotalPrice((java.lang.Long)value);
      }
      break;

    }
  }

  /**
   * Boxes primitive values and returns the stored value even for an unset field. For example,
   * getFieldValue(ID) on a fresh instance gives 0L, so callers that need presence must call isSet.
   */
  public java.lang.Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case SERVICE_FEE_ID:
      return Long.valueOf(getServiceFeeId());

    case NAME:
      return getName();

    case COUNT:
      return Double.valueOf(getCount());

    case TOTAL_PRICE:
      return Long.valueOf(getTotalPrice());

    case VALID:
      return Boolean.valueOf(isValid());

    case RULE:
      return getRule();

    case EXTRA:
      return getExtra();

    case ID:
      return Long.valueOf(getId());

    case REASON:
      return getReason();

    case MANUAL:
      return Integer.valueOf(getManual());

    case CREATOR:
      return Integer.valueOf(getCreator());

    case CREATED_TIME:
      return Long.valueOf(getCreatedTime());

    case MODIFIER:
      return Integer.valueOf(getModifier());

    case MODIFY_TIME:
      return Long.valueOf(getModifyTime());

    case NO:
      return getNo();

    case CAN_MODIFY_BY_POS:
      return Integer.valueOf(getCanModifyByPos());

    case TEMPORARY_STATUS:
      return Integer.valueOf(getTemporaryStatus());

    case ACTUAL_TOTAL_PRICE:
      return Long.valueOf(getActualTotalPrice());

    }
    // Reached only if a _Fields constant had no case above. A null field fails earlier, with
    // NullPointerException from the switch.
    throw new java.lang.IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly here with IllegalArgumentException, unlike in getFieldValue and
    // setFieldValue.
    if (field == null) {
      throw new java.lang.IllegalArgumentException();
    }

    // Each case delegates to the field's own check: primitives answer from their bit, object
    // fields from a non-null test.
    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case SERVICE_FEE_ID:
      return isSetServiceFeeId();
    case NAME:
      return isSetName();
    case COUNT:
      return isSetCount();
    case TOTAL_PRICE:
      return isSetTotalPrice();
    case VALID:
      return isSetValid();
    case RULE:
      return isSetRule();
    case EXTRA:
      return isSetExtra();
    case ID:
      return isSetId();
    case REASON:
      return isSetReason();
    case MANUAL:
      return isSetManual();
    case CREATOR:
      return isSetCreator();
    case CREATED_TIME:
      return isSetCreatedTime();
    case MODIFIER:
      return isSetModifier();
    case MODIFY_TIME:
      return isSetModifyTime();
    case NO:
      return isSetNo();
    case CAN_MODIFY_BY_POS:
      return isSetCanModifyByPos();
    case TEMPORARY_STATUS:
      return isSetTemporaryStatus();
    case ACTUAL_TOTAL_PRICE:
      return isSetActualTotalPrice();
    }
    throw new java.lang.IllegalStateException();
  }

  @Override
  public boolean equals(java.lang.Object that) {
    // Accepts any object. Null and anything that is not an OrderServiceFee compare unequal; an
    // OrderServiceFee goes to the typed overload.
    if (that == null)
      return false;
    if (that instanceof OrderServiceFee)
      return this.equals((OrderServiceFee)that);
    return false;
  }

  /**
   * Walks the fields in id order and returns false at the first difference. Object fields and the
   * six optional fields must first agree on presence and then on value. The remaining primitives
   * are treated as always present, so only their values matter.
   */
  public boolean equals(OrderServiceFee that) {
    if (that == null)
      return false;

    // Both absent counts as equal, one absent and one present as unequal, and both present is
    // decided by String.equals.
    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    // Fixed to true, so serviceFeeId is compared by value alone. An instance whose serviceFeeId
    // was never set equals one on which setServiceFeeId(0) was called.
    boolean this_present_serviceFeeId = true;
    boolean that_present_serviceFeeId = true;
    if (this_present_serviceFeeId || that_present_serviceFeeId) {
      if (!(this_present_serviceFeeId && that_present_serviceFeeId))
        return false;
      if (this.serviceFeeId != that.serviceFeeId)
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_count = true;
    boolean that_present_count = true;
    if (this_present_count || that_present_count) {
      if (!(this_present_count && that_present_count))
        return false;
      // Plain != on doubles: a NaN count never equals another NaN, and 0.0 equals -0.0.
      if (this.count != that.count)
        return false;
    }

    boolean this_present_totalPrice = true;
    boolean that_present_totalPrice = true;
    if (this_present_totalPrice || that_present_totalPrice) {
      if (!(this_present_totalPrice && that_present_totalPrice))
        return false;
      if (this.totalPrice != that.totalPrice)
        return false;
    }

    boolean this_present_valid = true;
    boolean that_present_valid = true;
    if (this_present_valid || that_present_valid) {
      if (!(this_present_valid && that_present_valid))
        return false;
      if (this.valid != that.valid)
        return false;
    }

    boolean this_present_rule = true && this.isSetRule();
    boolean that_present_rule = true && that.isSetRule();
    if (this_present_rule || that_present_rule) {
      if (!(this_present_rule && that_present_rule))
        return false;
      // Delegates to ServiceFeeRule.equals once both rules are known to be non-null.
      if (!this.rule.equals(that.rule))
        return false;
    }

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    // id consults the bit. An unset id and an id set to 0 make two instances unequal, even though
    // both fields hold 0.
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    boolean this_present_reason = true && this.isSetReason();
    boolean that_present_reason = true && that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason))
        return false;
      if (!this.reason.equals(that.reason))
        return false;
    }

    // manual follows the same bit-aware rule as id.
    boolean this_present_manual = true && this.isSetManual();
    boolean that_present_manual = true && that.isSetManual();
    if (this_present_manual || that_present_manual) {
      if (!(this_present_manual && that_present_manual))
        return false;
      if (this.manual != that.manual)
        return false;
    }

    boolean this_present_creator = true;
    boolean that_present_creator = true;
    if (this_present_creator || that_present_creator) {
      if (!(this_present_creator && that_present_creator))
        return false;
      if (this.creator != that.creator)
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

    boolean this_present_modifier = true;
    boolean that_present_modifier = true;
    if (this_present_modifier || that_present_modifier) {
      if (!(this_present_modifier && that_present_modifier))
        return false;
      if (this.modifier != that.modifier)
        return false;
    }

    boolean this_present_modifyTime = true;
    boolean that_present_modifyTime = true;
    if (this_present_modifyTime || that_present_modifyTime) {
      if (!(this_present_modifyTime && that_present_modifyTime))
        return false;
      if (this.modifyTime != that.modifyTime)
        return false;
    }

    boolean this_present_no = true && this.isSetNo();
    boolean that_present_no = true && that.isSetNo();
    if (this_present_no || that_present_no) {
      if (!(this_present_no && that_present_no))
        return false;
      if (!this.no.equals(that.no))
        return false;
    }

    // canModifyByPos and temporaryStatus are compared by value alone, like the other primitives
    // with default requiredness.
    boolean this_present_canModifyByPos = true;
    boolean that_present_canModifyByPos = true;
    if (this_present_canModifyByPos || that_present_canModifyByPos) {
      if (!(this_present_canModifyByPos && that_present_canModifyByPos))
        return false;
      if (this.canModifyByPos != that.canModifyByPos)
        return false;
    }

    boolean this_present_temporaryStatus = true;
    boolean that_present_temporaryStatus = true;
    if (this_present_temporaryStatus || that_present_temporaryStatus) {
      if (!(this_present_temporaryStatus && that_present_temporaryStatus))
        return false;
      if (this.temporaryStatus != that.temporaryStatus)
        return false;
    }

    // Last check; reaching the return below means every field matched under these rules.
    boolean this_present_actualTotalPrice = true && this.isSetActualTotalPrice();
    boolean that_present_actualTotalPrice = true && that.isSetActualTotalPrice();
    if (this_present_actualTotalPrice || that_present_actualTotalPrice) {
      if (!(this_present_actualTotalPrice && that_present_actualTotalPrice))
        return false;
      if (this.actualTotalPrice != that.actualTotalPrice)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * If the runtime classes differ, orders by class name. Otherwise compares field by field in id
   * order: an absent value sorts before a present one, and values are compared only when both are
   * present. Every primitive's bit is consulted, so two instances with serviceFeeId 0, one set and
   * one unset, compare as non-zero. other must be non-null.
   */
  public int compareTo(OrderServiceFee other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For example, if this has no orderId and other has one, Boolean.FALSE.compareTo(true) is
    // negative, so this sorts first.
    lastComparison = java.lang.Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      // Both orderId values are non-null here, because both presence checks passed; TBaseHelper
      // compares them in natural order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetServiceFeeId()).compareTo(other.isSetServiceFeeId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceFeeId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFeeId, other.serviceFeeId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.count, other.count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTotalPrice()).compareTo(other.isSetTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalPrice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.totalPrice, other.totalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetValid()).compareTo(other.isSetValid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValid()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.valid, other.valid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRule()).compareTo(other.isSetRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRule()) {
      // rule is also compared through TBaseHelper, using the ordering ServiceFeeRule provides as a
      // TBase.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rule, other.rule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extra, other.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reason, other.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetManual()).compareTo(other.isSetManual());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManual()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.manual, other.manual);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creator, other.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createdTime, other.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifier, other.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetNo()).compareTo(other.isSetNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.no, other.no);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCanModifyByPos()).compareTo(other.isSetCanModifyByPos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanModifyByPos()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.canModifyByPos, other.canModifyByPos);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTemporaryStatus()).compareTo(other.isSetTemporaryStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTemporaryStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.temporaryStatus, other.temporaryStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetActualTotalPrice()).compareTo(other.isSetActualTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActualTotalPrice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.actualTotalPrice, other.actualTotalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All nineteen fields matched in presence and, where present, in value.
    return 0;
  }

  /**
   * Lets generic TBase code turn a wire id into a constant; an unknown id gives null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches on the protocol's scheme class: a TTupleProtocol reports TupleScheme and gets the
   * tuple reader, and other protocols get the standard one. The factory creates a new scheme
   * object on every call.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public java.lang.String toString() {
    // Lists the fields in id order as name:value pairs inside "OrderServiceFee(" and ")". Absent
    // object fields print as null, primitives with default requiredness always print, and the six
    // optional fields appear only when set. A fresh instance therefore shows orderId:null,
    // serviceFeeId:0 and so on, with no extra, id, reason, manual, no or actualTotalPrice.
    java.lang.StringBuilder sb = new java.lang.StringBuilder("OrderServiceFee(");
    // first decides whether a separator is needed. It turns false after orderId, which is always
    // printed, so every later field gets a leading comma.
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("serviceFeeId:");
    sb.append(this.serviceFeeId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("count:");
    sb.append(this.count);
    first = false;
    if (!first) sb.append(", ");
    sb.append("totalPrice:");
    sb.append(this.totalPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("valid:");
    sb.append(this.valid);
    first = false;
    if (!first) sb.append(", ");
    sb.append("rule:");
    if (this.rule == null) {
      sb.append("null");
    } else {
      sb.append(this.rule);
    }
    first = false;
    // Unset optional fields are skipped entirely, name included.
    if (isSetExtra()) {
      if (!first) sb.append(", ");
      sb.append("extra:");
      if (this.extra == null) {
        sb.append("null");
      } else {
        sb.append(this.extra);
      }
      first = false;
    }
    if (isSetId()) {
      if (!first) sb.append(", ");
      sb.append("id:");
      sb.append(this.id);
      first = false;
    }
    if (isSetReason()) {
      if (!first) sb.append(", ");
      sb.append("reason:");
      if (this.reason == null) {
        sb.append("null");
      } else {
        sb.append(this.reason);
      }
      first = false;
    }
    if (isSetManual()) {
      if (!first) sb.append(", ");
      sb.append("manual:");
      sb.append(this.manual);
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("creator:");
    sb.append(this.creator);
    first = false;
    if (!first) sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifier:");
    sb.append(this.modifier);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
    first = false;
    if (isSetNo()) {
      if (!first) sb.append(", ");
      sb.append("no:");
      if (this.no == null) {
        sb.append("null");
      } else {
        sb.append(this.no);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("canModifyByPos:");
    sb.append(this.canModifyByPos);
    first = false;
    if (!first) sb.append(", ");
    sb.append("temporaryStatus:");
    sb.append(this.temporaryStatus);
    first = false;
    if (isSetActualTotalPrice()) {
      if (!first) sb.append(", ");
      sb.append("actualTotalPrice:");
      sb.append(this.actualTotalPrice);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called by the standard scheme after reading and before writing. Its body is empty, so neither
   * direction rejects a struct for missing fields.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization hook: the struct is written with TCompactProtocol onto the object stream,
   * which uses the standard scheme. Any TException is rethrown as IOException, so
   * ObjectOutputStream callers see the usual error type.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new java.util.BitSet(1);
      // Decodes through read and the standard scheme, restoring the field values and presence bits
      // from the compact bytes. A TException surfaces as IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new stateless standard scheme on each call.
   */
  private static class OrderServiceFeeStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public OrderServiceFeeStandardScheme getScheme() {
      return new OrderServiceFeeStandardScheme();
    }
  }

  /**
   * Self-describing format: each field carries its type byte and id. Readers can therefore skip
   * fields they do not know, and fields may arrive in any order.
   */
  private static class OrderServiceFeeStandardScheme extends org.apache.thrift.scheme.StandardScheme<OrderServiceFee> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, OrderServiceFee struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until the stop marker. Each header's id chooses the target field,
        // and its type byte must match the expected type; otherwise the value is skipped with
        // TProtocolUtil.skip and the field keeps its previous value.
        schemeField = iprot.readFieldBegin();
        // Type 0 is the marker that write emits through writeFieldStop, and it ends the struct.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            // Guards against a peer that sends id 1 with a different type. Reading a string from,
            // say, an i64 payload would misalign the stream, so a mismatched value is skipped
            // instead.
            if (schemeField.type == 11) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SERVICE_FEE_ID
            if (schemeField.type == 10) {
              struct.serviceFeeId = iprot.readI64();
              struct.setServiceFeeIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // NAME
            if (schemeField.type == 11) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COUNT
            if (schemeField.type == 4) {
              struct.count = iprot.readDouble();
              struct.setCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TOTAL_PRICE
            if (schemeField.type == 10) {
              struct.totalPrice = iprot.readI64();
              struct.setTotalPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // VALID
            if (schemeField.type == 2) {
              struct.valid = iprot.readBool();
              struct.setValidIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // RULE
            if (schemeField.type == 12) {
              // A new ServiceFeeRule is created and reads its own nested field list. Any rule
              // already in struct is replaced, not merged.
              struct.rule = new ServiceFeeRule();
              struct.rule.read(iprot);
              struct.setRuleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // EXTRA
            if (schemeField.type == 11) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ID
            if (schemeField.type == 10) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // REASON
            if (schemeField.type == 11) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // MANUAL
            if (schemeField.type == 8) {
              struct.manual = iprot.readI32();
              struct.setManualIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // CREATOR
            if (schemeField.type == 8) {
              struct.creator = iprot.readI32();
              struct.setCreatorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // CREATED_TIME
            if (schemeField.type == 10) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // MODIFIER
            if (schemeField.type == 8) {
              struct.modifier = iprot.readI32();
              struct.setModifierIsSet(true);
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
          case 16: // NO
            if (schemeField.type == 11) {
              struct.no = iprot.readString();
              struct.setNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // CAN_MODIFY_BY_POS
            if (schemeField.type == 8) {
              struct.canModifyByPos = iprot.readI32();
              struct.setCanModifyByPosIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // TEMPORARY_STATUS
            if (schemeField.type == 8) {
              struct.temporaryStatus = iprot.readI32();
              struct.setTemporaryStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // ACTUAL_TOTAL_PRICE
            if (schemeField.type == 10) {
              struct.actualTotalPrice = iprot.readI64();
              struct.setActualTotalPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, such as a field 20 from a peer with a larger definition, are skipped, so
          // reading does not fail on them.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Writes fields in id order. orderId, name and rule are written only when non-null, and the
     * optional fields only when present. Every other primitive is always written, so a never-set
     * totalPrice goes out as 0 and the reader marks it as set.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, OrderServiceFee struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      // Written regardless of its bit, so a round trip through this scheme turns an unset
      // serviceFeeId into a set 0.
      oprot.writeFieldBegin(SERVICE_FEE_ID_FIELD_DESC);
      oprot.writeI64(struct.serviceFeeId);
      oprot.writeFieldEnd();
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(COUNT_FIELD_DESC);
      oprot.writeDouble(struct.count);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TOTAL_PRICE_FIELD_DESC);
      oprot.writeI64(struct.totalPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(VALID_FIELD_DESC);
      oprot.writeBool(struct.valid);
      oprot.writeFieldEnd();
      if (struct.rule != null) {
        oprot.writeFieldBegin(RULE_FIELD_DESC);
        struct.rule.write(oprot);
        oprot.writeFieldEnd();
      }
      // For the optional strings, non-null and isSetExtra are the same condition, so extra is
      // written exactly when it is non-null.
      if (struct.extra != null) {
        if (struct.isSetExtra()) {
          oprot.writeFieldBegin(EXTRA_FIELD_DESC);
          oprot.writeString(struct.extra);
          oprot.writeFieldEnd();
        }
      }
      // Primitive optionals cannot be null, so the bit alone decides whether they are written.
      if (struct.isSetId()) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeI64(struct.id);
        oprot.writeFieldEnd();
      }
      if (struct.reason != null) {
        if (struct.isSetReason()) {
          oprot.writeFieldBegin(REASON_FIELD_DESC);
          oprot.writeString(struct.reason);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetManual()) {
        oprot.writeFieldBegin(MANUAL_FIELD_DESC);
        oprot.writeI32(struct.manual);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CREATOR_FIELD_DESC);
      oprot.writeI32(struct.creator);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
      oprot.writeI64(struct.createdTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
      oprot.writeI32(struct.modifier);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
      oprot.writeI64(struct.modifyTime);
      oprot.writeFieldEnd();
      if (struct.no != null) {
        if (struct.isSetNo()) {
          oprot.writeFieldBegin(NO_FIELD_DESC);
          oprot.writeString(struct.no);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(CAN_MODIFY_BY_POS_FIELD_DESC);
      oprot.writeI32(struct.canModifyByPos);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TEMPORARY_STATUS_FIELD_DESC);
      oprot.writeI32(struct.temporaryStatus);
      oprot.writeFieldEnd();
      if (struct.isSetActualTotalPrice()) {
        oprot.writeFieldBegin(ACTUAL_TOTAL_PRICE_FIELD_DESC);
        oprot.writeI64(struct.actualTotalPrice);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new stateless tuple scheme on each call.
   */
  private static class OrderServiceFeeTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public OrderServiceFeeTupleScheme getScheme() {
      return new OrderServiceFeeTupleScheme();
    }
  }

  /**
   * Compact positional format for TTupleProtocol: a 19-bit mask says which fields follow, then the
   * present values appear in id order with no per-field headers. Both ends must share this exact
   * field list and order, since nothing in the data names a field.
   */
  private static class OrderServiceFeeTupleScheme extends org.apache.thrift.scheme.TupleScheme<OrderServiceFee> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OrderServiceFee struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i stands for field id i+1; for example, bit 4 is totalPrice with id 5. Presence uses
      // the isSet checks, so unset primitives are left out even though they hold values.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetServiceFeeId()) {
        optionals.set(1);
      }
      if (struct.isSetName()) {
        optionals.set(2);
      }
      if (struct.isSetCount()) {
        optionals.set(3);
      }
      if (struct.isSetTotalPrice()) {
        optionals.set(4);
      }
      if (struct.isSetValid()) {
        optionals.set(5);
      }
      if (struct.isSetRule()) {
        optionals.set(6);
      }
      if (struct.isSetExtra()) {
        optionals.set(7);
      }
      if (struct.isSetId()) {
        optionals.set(8);
      }
      if (struct.isSetReason()) {
        optionals.set(9);
      }
      if (struct.isSetManual()) {
        optionals.set(10);
      }
      if (struct.isSetCreator()) {
        optionals.set(11);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(12);
      }
      if (struct.isSetModifier()) {
        optionals.set(13);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(14);
      }
      if (struct.isSetNo()) {
        optionals.set(15);
      }
      if (struct.isSetCanModifyByPos()) {
        optionals.set(16);
      }
      if (struct.isSetTemporaryStatus()) {
        optionals.set(17);
      }
      if (struct.isSetActualTotalPrice()) {
        optionals.set(18);
      }
      // The mask is always 19 bits wide, and the reader's readBitSet(19) must use the same width.
      oprot.writeBitSet(optionals, 19);
      // Values follow in the same order as their bits. Skipping or reordering one write would
      // shift every later value on the reader side.
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetServiceFeeId()) {
        oprot.writeI64(struct.serviceFeeId);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetCount()) {
        oprot.writeDouble(struct.count);
      }
      if (struct.isSetTotalPrice()) {
        oprot.writeI64(struct.totalPrice);
      }
      if (struct.isSetValid()) {
        oprot.writeBool(struct.valid);
      }
      if (struct.isSetRule()) {
        // rule writes itself with the same tuple protocol, inline and without a header.
        struct.rule.write(oprot);
      }
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
      if (struct.isSetManual()) {
        oprot.writeI32(struct.manual);
      }
      if (struct.isSetCreator()) {
        oprot.writeI32(struct.creator);
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetModifier()) {
        oprot.writeI32(struct.modifier);
      }
      if (struct.isSetModifyTime()) {
        oprot.writeI64(struct.modifyTime);
      }
      if (struct.isSetNo()) {
        oprot.writeString(struct.no);
      }
      if (struct.isSetCanModifyByPos()) {
        oprot.writeI32(struct.canModifyByPos);
      }
      if (struct.isSetTemporaryStatus()) {
        oprot.writeI32(struct.temporaryStatus);
      }
      if (struct.isSetActualTotalPrice()) {
        oprot.writeI64(struct.actualTotalPrice);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderServiceFee struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the 19-bit mask, then reads a value only for each set bit, in the order write used.
      // Fields absent from the mask keep whatever struct already held.
      java.util.BitSet incoming = iprot.readBitSet(19);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.serviceFeeId = iprot.readI64();
        struct.setServiceFeeIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.count = iprot.readDouble();
        struct.setCountIsSet(true);
      }
      if (incoming.get(4)) {
        struct.totalPrice = iprot.readI64();
        struct.setTotalPriceIsSet(true);
      }
      if (incoming.get(5)) {
        struct.valid = iprot.readBool();
        struct.setValidIsSet(true);
      }
      if (incoming.get(6)) {
        // Replaces any existing rule with a new instance filled from the stream.
        struct.rule = new ServiceFeeRule();
        struct.rule.read(iprot);
        struct.setRuleIsSet(true);
      }
      if (incoming.get(7)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(8)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(9)) {
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(10)) {
        struct.manual = iprot.readI32();
        struct.setManualIsSet(true);
      }
      if (incoming.get(11)) {
        struct.creator = iprot.readI32();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(12)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(13)) {
        struct.modifier = iprot.readI32();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(14)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(15)) {
        struct.no = iprot.readString();
        struct.setNoIsSet(true);
      }
      if (incoming.get(16)) {
        struct.canModifyByPos = iprot.readI32();
        struct.setCanModifyByPosIsSet(true);
      }
      if (incoming.get(17)) {
        struct.temporaryStatus = iprot.readI32();
        struct.setTemporaryStatusIsSet(true);
      }
      // The last bit. No stop marker follows, because the mask already told the reader which
      // values to expect.
      if (incoming.get(18)) {
        struct.actualTotalPrice = iprot.readI64();
        struct.setActualTotalPriceIsSet(true);
      }
    }
  }
}

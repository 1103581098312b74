/*
 * Holds one reservation order's base data as a Thrift struct of 44 numbered fields, and carries it
 * in either Thrift's field-tagged standard encoding or the positional tuple encoding. String and
 * nested-struct fields count as present when they are non-null. The 30 int and long fields keep
 * their presence in one shared BitSet, indexed by the __*_ISSET_ID constants. Setters,
 * setFieldValue and both readers keep that presence state in step with the values. read and write
 * choose an encoder from the static schemes map by the protocol's scheme class, and Java
 * serialization goes through the same path using TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.reservation.bo;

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
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 预订单基本信息
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "预订单基本信息",
        name = "ReservationOrderBase"
)
public class ReservationOrderBase implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<ReservationOrderBase, ReservationOrderBase._Fields> {
  /**
   * Struct name that the standard scheme's write passes to writeStructBegin. The tuple scheme
   * writes no struct header and never uses it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ReservationOrderBase");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id, and the standard scheme
   * writes all three ahead of every field it sends. The id must match the _Fields constant, the
   * findByThriftId case and the case in the standard read for that field. Otherwise a value
   * written under one id is read back into a different field, or skipped.
   */
  private static final org.apache.thrift.protocol.TField ORDER_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderNo", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("source", org.apache.thrift.protocol.TType.I32, (short)7);
  /**
   * Money amounts, timestamps and some ids in this struct travel as 64-bit I64 values, so they fit
   * the Java long fields with no narrowing on either side.
   */
  private static final org.apache.thrift.protocol.TField PAYED_FIELD_DESC = new org.apache.thrift.protocol.TField("payed", org.apache.thrift.protocol.TType.I64, (short)8);
  private static final org.apache.thrift.protocol.TField EAT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("eatTime", org.apache.thrift.protocol.TType.I64, (short)9);
  private static final org.apache.thrift.protocol.TField MEAL_SEGMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("mealSegment", org.apache.thrift.protocol.TType.STRING, (short)10);
  private static final org.apache.thrift.protocol.TField SELLER_FIELD_DESC = new org.apache.thrift.protocol.TField("seller", org.apache.thrift.protocol.TType.I64, (short)11);
  private static final org.apache.thrift.protocol.TField TABLE_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("tableCount", org.apache.thrift.protocol.TType.I32, (short)12);
  private static final org.apache.thrift.protocol.TField CHOOSE_TABLE_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("chooseTableCount", org.apache.thrift.protocol.TType.I32, (short)13);
  private static final org.apache.thrift.protocol.TField CUSTOMER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("customerCount", org.apache.thrift.protocol.TType.I32, (short)14);
  private static final org.apache.thrift.protocol.TField TELEPHONE_FIELD_DESC = new org.apache.thrift.protocol.TField("telephone", org.apache.thrift.protocol.TType.STRING, (short)15);
  private static final org.apache.thrift.protocol.TField NEED_PAY_FIELD_DESC = new org.apache.thrift.protocol.TField("needPay", org.apache.thrift.protocol.TType.I32, (short)16);
  private static final org.apache.thrift.protocol.TField REMARK_FIELD_DESC = new org.apache.thrift.protocol.TField("remark", org.apache.thrift.protocol.TType.STRING, (short)17);
  private static final org.apache.thrift.protocol.TField EXTRA_FIELD_DESC = new org.apache.thrift.protocol.TField("extra", org.apache.thrift.protocol.TType.STRING, (short)18);
  private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", org.apache.thrift.protocol.TType.I64, (short)19);
  private static final org.apache.thrift.protocol.TField CANCEL_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("cancelTime", org.apache.thrift.protocol.TType.I64, (short)20);
  private static final org.apache.thrift.protocol.TField OVERDUE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("overdueTime", org.apache.thrift.protocol.TType.I64, (short)21);
  private static final org.apache.thrift.protocol.TField MODIFY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyTime", org.apache.thrift.protocol.TType.I64, (short)22);
  private static final org.apache.thrift.protocol.TField ORDER_GOODS_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("orderGoodsStatus", org.apache.thrift.protocol.TType.I32, (short)23);
  private static final org.apache.thrift.protocol.TField CUSTOMER_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("customerName", org.apache.thrift.protocol.TType.STRING, (short)24);
  private static final org.apache.thrift.protocol.TField GENDER_FIELD_DESC = new org.apache.thrift.protocol.TField("gender", org.apache.thrift.protocol.TType.I32, (short)25);
  private static final org.apache.thrift.protocol.TField RELATED_ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("relatedOrderId", org.apache.thrift.protocol.TType.STRING, (short)26);
  /**
   * tableIds and tableAreaIds are single STRING fields, not Thrift lists. Any separator inside the
   * text means nothing to this class and passes through untouched.
   */
  private static final org.apache.thrift.protocol.TField TABLE_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("tableIds", org.apache.thrift.protocol.TType.STRING, (short)27);
  private static final org.apache.thrift.protocol.TField TABLE_AREA_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("tableAreaIds", org.apache.thrift.protocol.TType.STRING, (short)28);
  private static final org.apache.thrift.protocol.TField CREATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("creator", org.apache.thrift.protocol.TType.I32, (short)29);
  private static final org.apache.thrift.protocol.TField MODIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("modifier", org.apache.thrift.protocol.TType.I32, (short)30);
  private static final org.apache.thrift.protocol.TField POS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("posType", org.apache.thrift.protocol.TType.I32, (short)31);
  private static final org.apache.thrift.protocol.TField LS_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("lsVersion", org.apache.thrift.protocol.TType.I32, (short)32);
  private static final org.apache.thrift.protocol.TField POS_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("posVersion", org.apache.thrift.protocol.TType.I32, (short)33);
  private static final org.apache.thrift.protocol.TField MEAL_SEGMENT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("mealSegmentTime", org.apache.thrift.protocol.TType.I32, (short)34);
  private static final org.apache.thrift.protocol.TField DEVICE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("deviceId", org.apache.thrift.protocol.TType.I32, (short)35);
  private static final org.apache.thrift.protocol.TField BUSINESS_TYPE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("businessTypeId", org.apache.thrift.protocol.TType.I64, (short)36);
  private static final org.apache.thrift.protocol.TField BUSINESS_TYPE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("businessTypeName", org.apache.thrift.protocol.TType.STRING, (short)37);
  private static final org.apache.thrift.protocol.TField SECONDARY_BUSINESS_TYPE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("secondaryBusinessTypeId", org.apache.thrift.protocol.TType.I64, (short)38);
  private static final org.apache.thrift.protocol.TField SECONDARY_BUSINESS_TYPE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("secondaryBusinessTypeName", org.apache.thrift.protocol.TType.STRING, (short)39);
  /**
   * The only nested struct field. Its value bytes are produced and consumed by EatTimeData's own
   * write and read, not by code in this class.
   */
  private static final org.apache.thrift.protocol.TField EAT_TIME_DATA_FIELD_DESC = new org.apache.thrift.protocol.TField("eatTimeData", org.apache.thrift.protocol.TType.STRUCT, (short)40);
  private static final org.apache.thrift.protocol.TField PERFORMANCE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("performanceType", org.apache.thrift.protocol.TType.I32, (short)41);
  private static final org.apache.thrift.protocol.TField PAY_REST_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("payRestAmount", org.apache.thrift.protocol.TType.I64, (short)42);
  private static final org.apache.thrift.protocol.TField MODEL_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("modelVersion", org.apache.thrift.protocol.TType.I32, (short)43);
  private static final org.apache.thrift.protocol.TField GOODS_TOTAL_AMT_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsTotalAmt", org.apache.thrift.protocol.TType.I64, (short)44);

  /**
   * Maps an IScheme class to the factory that builds the encoder for it. read and write look up
   * iprot.getScheme() here on every call. The map is filled once in the static block below and not
   * changed afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

  static {
    // StandardScheme is the key that ordinary protocols such as binary and compact report, and
    // TupleScheme is the key that TTupleProtocol reports, so these two entries cover both
    // encodings. A protocol that reports any other scheme class would get null from this map.
    schemes.put(StandardScheme.class, new ReservationOrderBaseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ReservationOrderBaseTupleSchemeFactory());
  }

  /**
   * Optional string whose presence is simply non-null. The standard write sends it only when set,
   * so a null orderNo is absent from the wire rather than sent as an empty value.
   */
  @FieldDoc(
          description = "预订单号（商户可见）",
          name = "orderNo",
          requiredness = Requiredness.OPTIONAL
  )
  public String orderNo; // optional
  /**
   * Presence of name, as for every String field here, is tracked by nullness alone.
   * setNameIsSet(true) cannot mark a null name as present.
   */
  @FieldDoc(
          description = "预订单名称",
          name = "name",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String name;
  /**
   * Another optional string. The copy constructor, equals, compareTo, toString and both writers
   * all treat it as absent while it is null.
   */
  @FieldDoc(
          description = "预订单id",
          name = "orderId",
          requiredness = Requiredness.OPTIONAL
  )
  public String orderId; // optional
  /**
   * Optional int whose presence is held in bit 0 of __isset_bit_vector, not in its value. A 0 here
   * can be an explicit version or an unset field, and only isSetOrderVersion tells them apart.
   */
  @FieldDoc(
          description = "预订单版本号",
          name = "orderVersion",
          requiredness = Requiredness.OPTIONAL
  )
  public int orderVersion; // optional
  /**
   * Kept as a raw int; no method of this class compares it against the codes listed in its
   * FieldDoc. Presence is held in bit 1, and like orderVersion it is left out of the standard
   * write while unset.
   */
  @FieldDoc(
          description = "状态：100-已预定，200-已完成，300-已退订，400-已逾期",
          name = "status",
          requiredness = Requiredness.OPTIONAL
  )
  public int status; // optional
  /**
   * From this field onward, the standard scheme writes every int and long whether or not its isset
   * bit is on. An unset type therefore goes out as 0 and comes back marked as set.
   */
  @FieldDoc(
          description = "预订单类型，1-宴会预定，2-正餐预定，3-正餐C端预定",
          name = "type",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int type;
  /**
   * Raw int with presence in bit 3. equals compares its value even when neither object has set it.
   */
  @FieldDoc(
          description = "预订单来源",
          example = "1",
          name = "source",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int source;
  /**
   * Deposit total as a raw long. This class does no arithmetic on it and attaches no unit to it.
   */
  @FieldDoc(
          description = "订单预付款总额",
          name = "payed",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long payed;
  /**
   * Timestamp held as a long. No unit or time zone is applied anywhere in this class; it is
   * copied, compared and encoded as a plain number.
   */
  @FieldDoc(
          description = "预定就餐时间",
          name = "eatTime",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long eatTime;
  /**
   * Meal segment as free text, separate from the int mealSegmentTime further down. Its presence is
   * non-null, so it needs no isset bit.
   */
  @FieldDoc(
          description = "餐段",
          name = "mealSegment",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String mealSegment;
  /**
   * Seller id as a long, with presence in bit 6.
   */
  @FieldDoc(
          description = "销售员id",
          name = "seller",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long seller;
  /**
   * tableCount, chooseTableCount and customerCount are independent ints with isset bits 7, 8 and
   * 9. Each setter changes only its own value and bit.
   */
  @FieldDoc(
          description = "桌数",
          name = "tableCount",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int tableCount;
  @FieldDoc(
          description = "已选桌数",
          name = "chooseTableCount",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int chooseTableCount;
  @FieldDoc(
          description = "人数",
          name = "customerCount",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int customerCount;
  /**
   * String field whose presence is non-null. The copy constructor copies it by reference, which is
   * enough because Strings are immutable.
   */
  @FieldDoc(
          description = "顾客手机号，需脱敏",
          name = "telephone",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String telephone;
  /**
   * Held as an int flag rather than a boolean, so any int value round-trips unchanged through both
   * encodings. Presence is held in bit 10.
   */
  @FieldDoc(
          description = "是否需订金支付",
          name = "needPay",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int needPay;
  /**
   * Free-text remark. The standard writer sends it only when it is non-null, and the tuple writer
   * only when isSetRemark is true, which is the same test.
   */
  @FieldDoc(
          description = "备注",
          name = "remark",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String remark;
  /**
   * Carries a JSON document as an opaque string. This class never parses it, so its content passes
   * through read, write, equals and compareTo as plain text.
   */
  @FieldDoc(
          description = "扩展JSON",
          example = "{customerConfirmDays:1, kitchenDays:1,mealStandard:{'amount:111,id:'111',name:'名称'}}",
          name = "extra",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String extra;
  /**
   * createdTime, cancelTime, overdueTime and modifyTime are four independent longs with isset bits
   * 11 through 14. Setting one never touches another.
   */
  @FieldDoc(
          description = "创建时间",
          name = "createdTime",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long createdTime;
  @FieldDoc(
          description = "取消时间",
          name = "cancelTime",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long cancelTime;
  @FieldDoc(
          description = "逾期时间",
          name = "overdueTime",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long overdueTime;
  @FieldDoc(
          description = "更新时间",
          name = "modifyTime",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long modifyTime;
  /**
   * Raw int with presence in bit 15. The code values named in its FieldDoc are not checked
   * anywhere here.
   */
  @FieldDoc(
          description = "预订单点餐状态，1-已点餐，2-未点餐",
          name = "orderGoodsStatus",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int orderGoodsStatus;
  @FieldDoc(
          description = "顾客姓名",
          name = "customerName",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String customerName;
  /**
   * Raw int in bit 16. Values outside those named in the FieldDoc still round-trip unchanged.
   */
  @FieldDoc(
          description = "性别：1-男，2-女",
          name = "gender",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int gender;
  /**
   * Id of a related order kept as text, so no numeric parsing or range check happens in this
   * class.
   */
  @FieldDoc(
          description = "关联的店内订单ID",
          name = "relatedOrderId",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String relatedOrderId;
  @FieldDoc(
          description = "桌台ID','分割",
          name = "tableIds",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String tableIds;
  @FieldDoc(
          description = "桌台区域ID','分割",
          name = "tableAreaIds",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String tableAreaIds;
  /**
   * creator and modifier are ints with bits 17 and 18. equals compares both by value even while
   * unset.
   */
  @FieldDoc(
          description = "创建人账号",
          name = "creator",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int creator;
  @FieldDoc(
          description = "修改人账号",
          name = "modifier",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int modifier;
  /**
   * posType, lsVersion and posVersion are plain ints with presence bits 19, 20 and 21.
   */
  @FieldDoc(
          description = "创建POS类型",
          name = "posType",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int posType;
  @FieldDoc(
          description = "创建时LS版本",
          name = "lsVersion",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int lsVersion;
  @FieldDoc(
          description = "创建时POS版本",
          name = "posVersion",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int posVersion;
  /**
   * Int counterpart of the String mealSegment, with its own presence bit 22. No method here keeps
   * the two in agreement.
   */
  @FieldDoc(
          description = "预定就餐时间餐段时间",
          name = "mealSegmentTime",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int mealSegmentTime;
  /**
   * Device id as an int in bit 23, distinct from the long ids used for the business types below.
   */
  @FieldDoc(
          description = "设备id",
          name = "deviceId",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int deviceId;
  /**
   * businessTypeId and secondaryBusinessTypeId are longs in bits 24 and 25. Their names travel in
   * separate String fields, and each of those may be null on its own.
   */
  @FieldDoc(
          description = "一级分类类型（宴会）",
          name = "businessTypeId",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long businessTypeId;
  @FieldDoc(
          description = "一级分类类型名称（快照、宴会）",
          name = "businessTypeName",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String businessTypeName;
  @FieldDoc(
          description = "二级分类类型（宴会）",
          name = "secondaryBusinessTypeId",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long secondaryBusinessTypeId;
  @FieldDoc(
          description = "二级分类类型名称（快照、宴会）",
          name = "secondaryBusinessTypeName",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String secondaryBusinessTypeName;
  /**
   * Nested struct held by reference. The copy constructor clones it with new
   * EatTimeData(other...), but setEatTimeData, the all-args constructor and setFieldValue store
   * the caller's object as is. Later changes to that object therefore show through this struct.
   */
  @FieldDoc(
          description = "宴会就餐展示时间对象",
          name = "eatTimeData",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public com.sankuai.sjst.rms.ls.reservation.bo.EatTimeData eatTimeData;
  /**
   * Starts at 1 in the no-arg constructor and after clear(), which matches the FieldDoc default.
   * That start value alone does not turn on isset bit 26.
   */
  @FieldDoc(
          description = "履约方式：1-先预定后履约；2-立即履约",
          defaultValue = "1",
          name = "performanceType",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int performanceType;
  /**
   * Deposit balance as a long in bit 27. It sits next to payed, but no method here derives one
   * from the other.
   */
  @FieldDoc(
          description = "订金余额",
          name = "payRestAmount",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long payRestAmount;
  /**
   * Int in bit 28, set and compared like the other primitive fields.
   */
  @FieldDoc(
          description = "模型版本号-记录修改POS的版本号",
          name = "modelVersion",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int modelVersion;
  /**
   * Long in bit 29, the highest isset index, so the vector needs 30 bits in all.
   */
  @FieldDoc(
          description = "菜品总额",
          name = "goodsTotalAmt",
          requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long goodsTotalAmt;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a numeric wire id with a field name. The ids run from 1 to 44 with no
     * gaps, and the tuple scheme's bit n-1 for id n follows the same order.
     */
    ORDER_NO((short)1, "orderNo"),
    NAME((short)2, "name"),
    ORDER_ID((short)3, "orderId"),
    ORDER_VERSION((short)4, "orderVersion"),
    STATUS((short)5, "status"),
    TYPE((short)6, "type"),
    SOURCE((short)7, "source"),
    PAYED((short)8, "payed"),
    EAT_TIME((short)9, "eatTime"),
    MEAL_SEGMENT((short)10, "mealSegment"),
    SELLER((short)11, "seller"),
    TABLE_COUNT((short)12, "tableCount"),
    CHOOSE_TABLE_COUNT((short)13, "chooseTableCount"),
    CUSTOMER_COUNT((short)14, "customerCount"),
    TELEPHONE((short)15, "telephone"),
    NEED_PAY((short)16, "needPay"),
    REMARK((short)17, "remark"),
    EXTRA((short)18, "extra"),
    CREATED_TIME((short)19, "createdTime"),
    CANCEL_TIME((short)20, "cancelTime"),
    OVERDUE_TIME((short)21, "overdueTime"),
    MODIFY_TIME((short)22, "modifyTime"),
    ORDER_GOODS_STATUS((short)23, "orderGoodsStatus"),
    CUSTOMER_NAME((short)24, "customerName"),
    GENDER((short)25, "gender"),
    RELATED_ORDER_ID((short)26, "relatedOrderId"),
    TABLE_IDS((short)27, "tableIds"),
    TABLE_AREA_IDS((short)28, "tableAreaIds"),
    CREATOR((short)29, "creator"),
    MODIFIER((short)30, "modifier"),
    POS_TYPE((short)31, "posType"),
    LS_VERSION((short)32, "lsVersion"),
    POS_VERSION((short)33, "posVersion"),
    MEAL_SEGMENT_TIME((short)34, "mealSegmentTime"),
    DEVICE_ID((short)35, "deviceId"),
    BUSINESS_TYPE_ID((short)36, "businessTypeId"),
    BUSINESS_TYPE_NAME((short)37, "businessTypeName"),
    SECONDARY_BUSINESS_TYPE_ID((short)38, "secondaryBusinessTypeId"),
    SECONDARY_BUSINESS_TYPE_NAME((short)39, "secondaryBusinessTypeName"),
    EAT_TIME_DATA((short)40, "eatTimeData"),
    PERFORMANCE_TYPE((short)41, "performanceType"),
    PAY_REST_AMOUNT((short)42, "payRestAmount"),
    MODEL_VERSION((short)43, "modelVersion"),
    GOODS_TOTAL_AMT((short)44, "goodsTotalAmt");

    /**
     * Name-to-constant index for findByName, built once when the enum class is initialised.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      // EnumSet.allOf yields the constants in declaration order. Every name is distinct, so no
      // entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    private final short _thriftId;
    private final String _fieldName;

    /**
     * Stores the id and the name. Both are final, so a constant's wire identity cannot change at
     * run time.
     */
    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A switch returns each known id's constant directly. For example, id 40 gives
      // EAT_TIME_DATA, while id 45 falls through to default.
      switch (fieldId) {
        case 1: // ORDER_NO
          return ORDER_NO;
        case 2: // NAME
          return NAME;
        case 3: // ORDER_ID
          return ORDER_ID;
        case 4: // ORDER_VERSION
          return ORDER_VERSION;
        case 5: // STATUS
          return STATUS;
        case 6: // TYPE
          return TYPE;
        case 7: // SOURCE
          return SOURCE;
        case 8: // PAYED
          return PAYED;
        case 9: // EAT_TIME
          return EAT_TIME;
        case 10: // MEAL_SEGMENT
          return MEAL_SEGMENT;
        case 11: // SELLER
          return SELLER;
        case 12: // TABLE_COUNT
          return TABLE_COUNT;
        case 13: // CHOOSE_TABLE_COUNT
          return CHOOSE_TABLE_COUNT;
        case 14: // CUSTOMER_COUNT
          return CUSTOMER_COUNT;
        case 15: // TELEPHONE
          return TELEPHONE;
        case 16: // NEED_PAY
          return NEED_PAY;
        case 17: // REMARK
          return REMARK;
        case 18: // EXTRA
          return EXTRA;
        case 19: // CREATED_TIME
          return CREATED_TIME;
        case 20: // CANCEL_TIME
          return CANCEL_TIME;
        case 21: // OVERDUE_TIME
          return OVERDUE_TIME;
        case 22: // MODIFY_TIME
          return MODIFY_TIME;
        case 23: // ORDER_GOODS_STATUS
          return ORDER_GOODS_STATUS;
        case 24: // CUSTOMER_NAME
          return CUSTOMER_NAME;
        case 25: // GENDER
          return GENDER;
        case 26: // RELATED_ORDER_ID
          return RELATED_ORDER_ID;
        case 27: // TABLE_IDS
          return TABLE_IDS;
        case 28: // TABLE_AREA_IDS
          return TABLE_AREA_IDS;
        case 29: // CREATOR
          return CREATOR;
        case 30: // MODIFIER
          return MODIFIER;
        case 31: // POS_TYPE
          return POS_TYPE;
        case 32: // LS_VERSION
          return LS_VERSION;
        case 33: // POS_VERSION
          return POS_VERSION;
        case 34: // MEAL_SEGMENT_TIME
          return MEAL_SEGMENT_TIME;
        case 35: // DEVICE_ID
          return DEVICE_ID;
        case 36: // BUSINESS_TYPE_ID
          return BUSINESS_TYPE_ID;
        case 37: // BUSINESS_TYPE_NAME
          return BUSINESS_TYPE_NAME;
        case 38: // SECONDARY_BUSINESS_TYPE_ID
          return SECONDARY_BUSINESS_TYPE_ID;
        case 39: // SECONDARY_BUSINESS_TYPE_NAME
          return SECONDARY_BUSINESS_TYPE_NAME;
        case 40: // EAT_TIME_DATA
          return EAT_TIME_DATA;
        case 41: // PERFORMANCE_TYPE
          return PERFORMANCE_TYPE;
        case 42: // PAY_REST_AMOUNT
          return PAY_REST_AMOUNT;
        case 43: // MODEL_VERSION
          return MODEL_VERSION;
        case 44: // GOODS_TOTAL_AMT
          return GOODS_TOTAL_AMT;
        // An unknown id returns null rather than throwing, so fieldForId can report an
        // unrecognised field to callers that tolerate one.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lenient lookup for callers that need a real field. Id 0, for example, raises
      // IllegalArgumentException with the message "Field 0 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name, such as "eatTimeData". An unknown name
      // returns null, and so does a null name, since HashMap accepts a null key in get.
      return byName.get(name);
    }

    /**
     * Returns the short id used by the field descriptors and by the standard read switch for this
     * constant.
     */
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
   * Together with the orderVersion index 0 above, these constants give each int or long field its
   * own bit in __isset_bit_vector. String and struct fields get no bit, because null marks them
   * absent. The indices must stay unique; if two fields shared one, setting either would mark both
   * as present.
   */
  private static final int __STATUS_ISSET_ID = 1;
  private static final int __TYPE_ISSET_ID = 2;
  private static final int __SOURCE_ISSET_ID = 3;
  private static final int __PAYED_ISSET_ID = 4;
  private static final int __EATTIME_ISSET_ID = 5;
  private static final int __SELLER_ISSET_ID = 6;
  private static final int __TABLECOUNT_ISSET_ID = 7;
  private static final int __CHOOSETABLECOUNT_ISSET_ID = 8;
  private static final int __CUSTOMERCOUNT_ISSET_ID = 9;
  private static final int __NEEDPAY_ISSET_ID = 10;
  private static final int __CREATEDTIME_ISSET_ID = 11;
  private static final int __CANCELTIME_ISSET_ID = 12;
  private static final int __OVERDUETIME_ISSET_ID = 13;
  private static final int __MODIFYTIME_ISSET_ID = 14;
  private static final int __ORDERGOODSSTATUS_ISSET_ID = 15;
  private static final int __GENDER_ISSET_ID = 16;
  private static final int __CREATOR_ISSET_ID = 17;
  private static final int __MODIFIER_ISSET_ID = 18;
  private static final int __POSTYPE_ISSET_ID = 19;
  private static final int __LSVERSION_ISSET_ID = 20;
  private static final int __POSVERSION_ISSET_ID = 21;
  private static final int __MEALSEGMENTTIME_ISSET_ID = 22;
  private static final int __DEVICEID_ISSET_ID = 23;
  private static final int __BUSINESSTYPEID_ISSET_ID = 24;
  private static final int __SECONDARYBUSINESSTYPEID_ISSET_ID = 25;
  private static final int __PERFORMANCETYPE_ISSET_ID = 26;
  private static final int __PAYRESTAMOUNT_ISSET_ID = 27;
  private static final int __MODELVERSION_ISSET_ID = 28;
  private static final int __GOODSTOTALAMT_ISSET_ID = 29;
  /**
   * Shared presence flags for the 30 primitive fields, sized for bits 0 through 29. The copy
   * constructor fills it from the source object with clear followed by or.
   */
  private BitSet __isset_bit_vector = new BitSet(30);
  private _Fields optionals[] = {_Fields.ORDER_NO,_Fields.ORDER_ID,_Fields.ORDER_VERSION,_Fields.STATUS};
  /**
   * Per-field metadata for callers that inspect structs generically: the name, requirement level
   * and value type of each _Fields constant.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // An EnumMap keeps its entries in _Fields order, so iterating metaDataMap yields the fields by
    // ascending id.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // orderNo, orderId, orderVersion and status are the only fields registered as OPTIONAL, and
    // every other field is DEFAULT. The standard writer gates those four on presence, sends the
    // DEFAULT primitives every time, and sends the DEFAULT strings whenever they are non-null.
    tmpMap.put(_Fields.ORDER_NO, new FieldMetaData("orderNo", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.EAT_TIME, new FieldMetaData("eatTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MEAL_SEGMENT, new FieldMetaData("mealSegment", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SELLER, new FieldMetaData("seller", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.TABLE_COUNT, new FieldMetaData("tableCount", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CHOOSE_TABLE_COUNT, new FieldMetaData("chooseTableCount", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CUSTOMER_COUNT, new FieldMetaData("customerCount", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TELEPHONE, new FieldMetaData("telephone", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.NEED_PAY, new FieldMetaData("needPay", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REMARK, new FieldMetaData("remark", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CANCEL_TIME, new FieldMetaData("cancelTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.OVERDUE_TIME, new FieldMetaData("overdueTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ORDER_GOODS_STATUS, new FieldMetaData("orderGoodsStatus", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CUSTOMER_NAME, new FieldMetaData("customerName", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.GENDER, new FieldMetaData("gender", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.RELATED_ORDER_ID, new FieldMetaData("relatedOrderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TABLE_IDS, new FieldMetaData("tableIds", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TABLE_AREA_IDS, new FieldMetaData("tableAreaIds", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.POS_TYPE, new FieldMetaData("posType", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LS_VERSION, new FieldMetaData("lsVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.POS_VERSION, new FieldMetaData("posVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MEAL_SEGMENT_TIME, new FieldMetaData("mealSegmentTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.BUSINESS_TYPE_ID, new FieldMetaData("businessTypeId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.BUSINESS_TYPE_NAME, new FieldMetaData("businessTypeName", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SECONDARY_BUSINESS_TYPE_ID, new FieldMetaData("secondaryBusinessTypeId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SECONDARY_BUSINESS_TYPE_NAME, new FieldMetaData("secondaryBusinessTypeName", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // StructMetaData records the nested class, so metadata consumers can descend into
    // EatTimeData's own map.
    tmpMap.put(_Fields.EAT_TIME_DATA, new FieldMetaData("eatTimeData", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, EatTimeData.class)));
    tmpMap.put(_Fields.PERFORMANCE_TYPE, new FieldMetaData("performanceType", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PAY_REST_AMOUNT, new FieldMetaData("payRestAmount", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MODEL_VERSION, new FieldMetaData("modelVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.GOODS_TOTAL_AMT, new FieldMetaData("goodsTotalAmt", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // Wrapped as unmodifiable, so callers cannot change the shared metadata after class
    // initialisation.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global FieldMetaData registry under this class, where
    // FieldMetaData.getStructMetaDataMap can find it.
    FieldMetaData.addStructMetaDataMap(ReservationOrderBase.class, metaDataMap);
  }

  /**
   * Only performanceType gets a non-zero start value. Every other field starts at Java's default
   * of null or 0, with all isset bits clear.
   */
  public ReservationOrderBase() {
    this.performanceType = 1;
  }

  /**
   * Takes every field except orderNo, orderId, orderVersion and status, which stay unset until
   * their setters are called. Each of the 28 primitive arguments is stored and its isset bit
   * turned on, so every one of them counts as present even when its value is 0.
   */
  public ReservationOrderBase(
          String name, int type, int source, long payed, long eatTime, String mealSegment, long seller, int tableCount, int chooseTableCount, int customerCount, String telephone, int needPay, String remark, String extra, long createdTime, long cancelTime, long overdueTime, long modifyTime, int orderGoodsStatus, String customerName, int gender, String relatedOrderId, String tableIds, String tableAreaIds, int creator, int modifier, int posType, int lsVersion, int posVersion, int mealSegmentTime, int deviceId, long businessTypeId, String businessTypeName, long secondaryBusinessTypeId, String secondaryBusinessTypeName, EatTimeData eatTimeData, int performanceType, long payRestAmount, int modelVersion, long goodsTotalAmt) {
    // Chains to the no-arg constructor. The performanceType of 1 set there is replaced further
    // down by the argument.
    this();
    this.name = name;
    this.type = type;
    // Assigning a primitive directly does not change its bit, so each primitive assignment here is
    // paired with an explicit set*IsSet(true) call.
    setTypeIsSet(true);
    this.source = source;
    setSourceIsSet(true);
    this.payed = payed;
    setPayedIsSet(true);
    this.eatTime = eatTime;
    setEatTimeIsSet(true);
    // String fields need no paired call. A non-null argument is present by itself, and a null
    // argument leaves the field absent.
    this.mealSegment = mealSegment;
    this.seller = seller;
    setSellerIsSet(true);
    this.tableCount = tableCount;
    setTableCountIsSet(true);
    this.chooseTableCount = chooseTableCount;
    setChooseTableCountIsSet(true);
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    this.telephone = telephone;
    this.needPay = needPay;
    setNeedPayIsSet(true);
    this.remark = remark;
    this.extra = extra;
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.cancelTime = cancelTime;
    setCancelTimeIsSet(true);
    this.overdueTime = overdueTime;
    setOverdueTimeIsSet(true);
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.orderGoodsStatus = orderGoodsStatus;
    setOrderGoodsStatusIsSet(true);
    this.customerName = customerName;
    this.gender = gender;
    setGenderIsSet(true);
    this.relatedOrderId = relatedOrderId;
    this.tableIds = tableIds;
    this.tableAreaIds = tableAreaIds;
    this.creator = creator;
    setCreatorIsSet(true);
    this.modifier = modifier;
    setModifierIsSet(true);
    this.posType = posType;
    setPosTypeIsSet(true);
    this.lsVersion = lsVersion;
    setLsVersionIsSet(true);
    this.posVersion = posVersion;
    setPosVersionIsSet(true);
    this.mealSegmentTime = mealSegmentTime;
    setMealSegmentTimeIsSet(true);
    this.deviceId = deviceId;
    setDeviceIdIsSet(true);
    this.businessTypeId = businessTypeId;
    setBusinessTypeIdIsSet(true);
    this.businessTypeName = businessTypeName;
    this.secondaryBusinessTypeId = secondaryBusinessTypeId;
    setSecondaryBusinessTypeIdIsSet(true);
    this.secondaryBusinessTypeName = secondaryBusinessTypeName;
    // Stores the caller's EatTimeData object itself, not a copy.
    this.eatTimeData = eatTimeData;
    this.performanceType = performanceType;
    setPerformanceTypeIsSet(true);
    this.payRestAmount = payRestAmount;
    setPayRestAmountIsSet(true);
    this.modelVersion = modelVersion;
    setModelVersionIsSet(true);
    this.goodsTotalAmt = goodsTotalAmt;
    setGoodsTotalAmtIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ReservationOrderBase(ReservationOrderBase other) {
    // Replaces this object's presence flags with the other object's. clear empties the new vector
    // and or copies every bit set in the source, so a primitive unset in other stays unset here.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Strings are immutable, so copying the reference is enough. A null source field is not copied
    // and stays null here.
    if (other.isSetOrderNo()) {
      this.orderNo = other.orderNo;
    }
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    // Primitive values are copied without a condition. Their presence comes from the bit vector
    // copied above, not from these assignments.
    this.orderVersion = other.orderVersion;
    this.status = other.status;
    this.type = other.type;
    this.source = other.source;
    this.payed = other.payed;
    this.eatTime = other.eatTime;
    if (other.isSetMealSegment()) {
      this.mealSegment = other.mealSegment;
    }
    this.seller = other.seller;
    this.tableCount = other.tableCount;
    this.chooseTableCount = other.chooseTableCount;
    this.customerCount = other.customerCount;
    if (other.isSetTelephone()) {
      this.telephone = other.telephone;
    }
    this.needPay = other.needPay;
    if (other.isSetRemark()) {
      this.remark = other.remark;
    }
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.createdTime = other.createdTime;
    this.cancelTime = other.cancelTime;
    this.overdueTime = other.overdueTime;
    this.modifyTime = other.modifyTime;
    this.orderGoodsStatus = other.orderGoodsStatus;
    if (other.isSetCustomerName()) {
      this.customerName = other.customerName;
    }
    this.gender = other.gender;
    if (other.isSetRelatedOrderId()) {
      this.relatedOrderId = other.relatedOrderId;
    }
    if (other.isSetTableIds()) {
      this.tableIds = other.tableIds;
    }
    if (other.isSetTableAreaIds()) {
      this.tableAreaIds = other.tableAreaIds;
    }
    this.creator = other.creator;
    this.modifier = other.modifier;
    this.posType = other.posType;
    this.lsVersion = other.lsVersion;
    this.posVersion = other.posVersion;
    this.mealSegmentTime = other.mealSegmentTime;
    this.deviceId = other.deviceId;
    this.businessTypeId = other.businessTypeId;
    if (other.isSetBusinessTypeName()) {
      this.businessTypeName = other.businessTypeName;
    }
    this.secondaryBusinessTypeId = other.secondaryBusinessTypeId;
    if (other.isSetSecondaryBusinessTypeName()) {
      this.secondaryBusinessTypeName = other.secondaryBusinessTypeName;
    }
    if (other.isSetEatTimeData()) {
      // The one deep step: a new EatTimeData built from the source's, so edits to the copy's
      // nested struct do not reach the original.
      this.eatTimeData = new EatTimeData(other.eatTimeData);
    }
    // Copied like every other primitive. This constructor does not call this(), so performanceType
    // takes its value only from other.
    this.performanceType = other.performanceType;
    this.payRestAmount = other.payRestAmount;
    this.modelVersion = other.modelVersion;
    this.goodsTotalAmt = other.goodsTotalAmt;
  }

  @Override
  public ReservationOrderBase deepCopy() {
    // Delegates to the copy constructor, so the copy is exactly as deep as that constructor makes
    // it: a new nested EatTimeData, with the immutable Strings shared.
    return new ReservationOrderBase(this);
  }

  @Override
  public void clear() {
    // Returns the object to the no-arg constructor's state field by field: Strings and eatTimeData
    // become null, and primitives become 0 with their bits cleared.
    this.orderNo = null;
    this.name = null;
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    setStatusIsSet(false);
    this.status = 0;
    setTypeIsSet(false);
    this.type = 0;
    setSourceIsSet(false);
    this.source = 0;
    setPayedIsSet(false);
    this.payed = 0;
    setEatTimeIsSet(false);
    this.eatTime = 0;
    this.mealSegment = null;
    setSellerIsSet(false);
    this.seller = 0;
    setTableCountIsSet(false);
    this.tableCount = 0;
    setChooseTableCountIsSet(false);
    this.chooseTableCount = 0;
    setCustomerCountIsSet(false);
    this.customerCount = 0;
    this.telephone = null;
    setNeedPayIsSet(false);
    this.needPay = 0;
    this.remark = null;
    this.extra = null;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setCancelTimeIsSet(false);
    this.cancelTime = 0;
    setOverdueTimeIsSet(false);
    this.overdueTime = 0;
    setModifyTimeIsSet(false);
    this.modifyTime = 0;
    setOrderGoodsStatusIsSet(false);
    this.orderGoodsStatus = 0;
    this.customerName = null;
    setGenderIsSet(false);
    this.gender = 0;
    this.relatedOrderId = null;
    this.tableIds = null;
    this.tableAreaIds = null;
    setCreatorIsSet(false);
    this.creator = 0;
    setModifierIsSet(false);
    this.modifier = 0;
    setPosTypeIsSet(false);
    this.posType = 0;
    setLsVersionIsSet(false);
    this.lsVersion = 0;
    setPosVersionIsSet(false);
    this.posVersion = 0;
    setMealSegmentTimeIsSet(false);
    this.mealSegmentTime = 0;
    setDeviceIdIsSet(false);
    this.deviceId = 0;
    setBusinessTypeIdIsSet(false);
    this.businessTypeId = 0;
    this.businessTypeName = null;
    setSecondaryBusinessTypeIdIsSet(false);
    this.secondaryBusinessTypeId = 0;
    this.secondaryBusinessTypeName = null;
    this.eatTimeData = null;
    // Restores 1 rather than 0, the same start value the no-arg constructor gives.
    this.performanceType = 1;
    setPayRestAmountIsSet(false);
    this.payRestAmount = 0;
    setModelVersionIsSet(false);
    this.modelVersion = 0;
    setGoodsTotalAmtIsSet(false);
    this.goodsTotalAmt = 0;
  }

  public String getOrderNo() {
    return this.orderNo;
  }

  /**
   * Returns this so setters can be chained, for example new
   * ReservationOrderBase().setOrderNo(a).setName(b).
   */
  public ReservationOrderBase setOrderNo(String orderNo) {
    this.orderNo = orderNo;
    return this;
  }

  /**
   * For String fields, unsetting and nulling are the same operation.
   */
  public void unsetOrderNo() {
    this.orderNo = null;
  }

  /** Returns true if field orderNo is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderNo() {
    return this.orderNo != null;
  }

  /**
   * Only false has an effect: it nulls the field. Passing true cannot create presence for a
   * String, so the readers assign the value first and call this afterwards.
   */
  public void setOrderNoIsSet(boolean value) {
    if (!value) {
      this.orderNo = null;
    }
  }

  public String getName() {
    return this.name;
  }

  public ReservationOrderBase setName(String name) {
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

  public String getOrderId() {
    return this.orderId;
  }

  public ReservationOrderBase setOrderId(String orderId) {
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

  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * Assigns the value and turns on bit 0 together. After setOrderVersion(0), isSetOrderVersion
   * returns true even though the value equals the default.
   */
  public ReservationOrderBase setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; orderVersion keeps its old value, and getOrderVersion still
   * returns it. For example, after setOrderVersion(7) and then unsetOrderVersion(),
   * getOrderVersion() is 7 but isSetOrderVersion() is false.
   */
  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    // Presence comes from the bit alone, never from comparing the value with 0.
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  /**
   * Unlike the String variants, passing true here does mark the field present, without changing
   * its value.
   */
  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  public int getStatus() {
    return this.status;
  }

  public ReservationOrderBase setStatus(int status) {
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

  public int getType() {
    return this.type;
  }

  /**
   * Same pattern as setOrderVersion, using bit 2. The standard writer sends type whatever this bit
   * holds, but the tuple writer sends it only when the bit is on.
   */
  public ReservationOrderBase setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  public int getSource() {
    return this.source;
  }

  public ReservationOrderBase setSource(int source) {
    this.source = source;
    setSourceIsSet(true);
    return this;
  }

  public void unsetSource() {
    __isset_bit_vector.clear(__SOURCE_ISSET_ID);
  }

  /** Returns true if field source is set (has been assigned a value) and false otherwise */
  public boolean isSetSource() {
    return __isset_bit_vector.get(__SOURCE_ISSET_ID);
  }

  public void setSourceIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
  }

  public long getPayed() {
    return this.payed;
  }

  public ReservationOrderBase setPayed(long payed) {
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

  public long getEatTime() {
    return this.eatTime;
  }

  public ReservationOrderBase setEatTime(long eatTime) {
    this.eatTime = eatTime;
    setEatTimeIsSet(true);
    return this;
  }

  public void unsetEatTime() {
    __isset_bit_vector.clear(__EATTIME_ISSET_ID);
  }

  /** Returns true if field eatTime is set (has been assigned a value) and false otherwise */
  public boolean isSetEatTime() {
    return __isset_bit_vector.get(__EATTIME_ISSET_ID);
  }

  public void setEatTimeIsSet(boolean value) {
    __isset_bit_vector.set(__EATTIME_ISSET_ID, value);
  }

  public String getMealSegment() {
    return this.mealSegment;
  }

  public ReservationOrderBase setMealSegment(String mealSegment) {
    this.mealSegment = mealSegment;
    return this;
  }

  public void unsetMealSegment() {
    this.mealSegment = null;
  }

  /** Returns true if field mealSegment is set (has been assigned a value) and false otherwise */
  public boolean isSetMealSegment() {
    return this.mealSegment != null;
  }

  public void setMealSegmentIsSet(boolean value) {
    if (!value) {
      this.mealSegment = null;
    }
  }

  public long getSeller() {
    return this.seller;
  }

  public ReservationOrderBase setSeller(long seller) {
    this.seller = seller;
    setSellerIsSet(true);
    return this;
  }

  public void unsetSeller() {
    __isset_bit_vector.clear(__SELLER_ISSET_ID);
  }

  /** Returns true if field seller is set (has been assigned a value) and false otherwise */
  public boolean isSetSeller() {
    return __isset_bit_vector.get(__SELLER_ISSET_ID);
  }

  public void setSellerIsSet(boolean value) {
    __isset_bit_vector.set(__SELLER_ISSET_ID, value);
  }

  public int getTableCount() {
    return this.tableCount;
  }

  public ReservationOrderBase setTableCount(int tableCount) {
    this.tableCount = tableCount;
    setTableCountIsSet(true);
    return this;
  }

  public void unsetTableCount() {
    __isset_bit_vector.clear(__TABLECOUNT_ISSET_ID);
  }

  /** Returns true if field tableCount is set (has been assigned a value) and false otherwise */
  public boolean isSetTableCount() {
    return __isset_bit_vector.get(__TABLECOUNT_ISSET_ID);
  }

  public void setTableCountIsSet(boolean value) {
    __isset_bit_vector.set(__TABLECOUNT_ISSET_ID, value);
  }

  public int getChooseTableCount() {
    return this.chooseTableCount;
  }

  public ReservationOrderBase setChooseTableCount(int chooseTableCount) {
    this.chooseTableCount = chooseTableCount;
    setChooseTableCountIsSet(true);
    return this;
  }

  public void unsetChooseTableCount() {
    __isset_bit_vector.clear(__CHOOSETABLECOUNT_ISSET_ID);
  }

  /** Returns true if field chooseTableCount is set (has been assigned a value) and false otherwise */
  public boolean isSetChooseTableCount() {
    return __isset_bit_vector.get(__CHOOSETABLECOUNT_ISSET_ID);
  }

  public void setChooseTableCountIsSet(boolean value) {
    __isset_bit_vector.set(__CHOOSETABLECOUNT_ISSET_ID, value);
  }

  public int getCustomerCount() {
    return this.customerCount;
  }

  public ReservationOrderBase setCustomerCount(int customerCount) {
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    return this;
  }

  public void unsetCustomerCount() {
    __isset_bit_vector.clear(__CUSTOMERCOUNT_ISSET_ID);
  }

  /** Returns true if field customerCount is set (has been assigned a value) and false otherwise */
  public boolean isSetCustomerCount() {
    return __isset_bit_vector.get(__CUSTOMERCOUNT_ISSET_ID);
  }

  public void setCustomerCountIsSet(boolean value) {
    __isset_bit_vector.set(__CUSTOMERCOUNT_ISSET_ID, value);
  }

  public String getTelephone() {
    return this.telephone;
  }

  public ReservationOrderBase setTelephone(String telephone) {
    this.telephone = telephone;
    return this;
  }

  public void unsetTelephone() {
    this.telephone = null;
  }

  /** Returns true if field telephone is set (has been assigned a value) and false otherwise */
  public boolean isSetTelephone() {
    return this.telephone != null;
  }

  public void setTelephoneIsSet(boolean value) {
    if (!value) {
      this.telephone = null;
    }
  }

  public int getNeedPay() {
    return this.needPay;
  }

  public ReservationOrderBase setNeedPay(int needPay) {
    this.needPay = needPay;
    setNeedPayIsSet(true);
    return this;
  }

  public void unsetNeedPay() {
    __isset_bit_vector.clear(__NEEDPAY_ISSET_ID);
  }

  /** Returns true if field needPay is set (has been assigned a value) and false otherwise */
  public boolean isSetNeedPay() {
    return __isset_bit_vector.get(__NEEDPAY_ISSET_ID);
  }

  public void setNeedPayIsSet(boolean value) {
    __isset_bit_vector.set(__NEEDPAY_ISSET_ID, value);
  }

  public String getRemark() {
    return this.remark;
  }

  public ReservationOrderBase setRemark(String remark) {
    this.remark = remark;
    return this;
  }

  public void unsetRemark() {
    this.remark = null;
  }

  /** Returns true if field remark is set (has been assigned a value) and false otherwise */
  public boolean isSetRemark() {
    return this.remark != null;
  }

  public void setRemarkIsSet(boolean value) {
    if (!value) {
      this.remark = null;
    }
  }

  public String getExtra() {
    return this.extra;
  }

  public ReservationOrderBase setExtra(String extra) {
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

  public long getCreatedTime() {
    return this.createdTime;
  }

  public ReservationOrderBase setCreatedTime(long createdTime) {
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

  public long getCancelTime() {
    return this.cancelTime;
  }

  public ReservationOrderBase setCancelTime(long cancelTime) {
    this.cancelTime = cancelTime;
    setCancelTimeIsSet(true);
    return this;
  }

  public void unsetCancelTime() {
    __isset_bit_vector.clear(__CANCELTIME_ISSET_ID);
  }

  /** Returns true if field cancelTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCancelTime() {
    return __isset_bit_vector.get(__CANCELTIME_ISSET_ID);
  }

  public void setCancelTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CANCELTIME_ISSET_ID, value);
  }

  public long getOverdueTime() {
    return this.overdueTime;
  }

  public ReservationOrderBase setOverdueTime(long overdueTime) {
    this.overdueTime = overdueTime;
    setOverdueTimeIsSet(true);
    return this;
  }

  public void unsetOverdueTime() {
    __isset_bit_vector.clear(__OVERDUETIME_ISSET_ID);
  }

  /** Returns true if field overdueTime is set (has been assigned a value) and false otherwise */
  public boolean isSetOverdueTime() {
    return __isset_bit_vector.get(__OVERDUETIME_ISSET_ID);
  }

  public void setOverdueTimeIsSet(boolean value) {
    __isset_bit_vector.set(__OVERDUETIME_ISSET_ID, value);
  }

  public long getModifyTime() {
    return this.modifyTime;
  }

  public ReservationOrderBase setModifyTime(long modifyTime) {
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

  public int getOrderGoodsStatus() {
    return this.orderGoodsStatus;
  }

  public ReservationOrderBase setOrderGoodsStatus(int orderGoodsStatus) {
    this.orderGoodsStatus = orderGoodsStatus;
    setOrderGoodsStatusIsSet(true);
    return this;
  }

  public void unsetOrderGoodsStatus() {
    __isset_bit_vector.clear(__ORDERGOODSSTATUS_ISSET_ID);
  }

  /** Returns true if field orderGoodsStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderGoodsStatus() {
    return __isset_bit_vector.get(__ORDERGOODSSTATUS_ISSET_ID);
  }

  public void setOrderGoodsStatusIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERGOODSSTATUS_ISSET_ID, value);
  }

  public String getCustomerName() {
    return this.customerName;
  }

  public ReservationOrderBase setCustomerName(String customerName) {
    this.customerName = customerName;
    return this;
  }

  public void unsetCustomerName() {
    this.customerName = null;
  }

  /** Returns true if field customerName is set (has been assigned a value) and false otherwise */
  public boolean isSetCustomerName() {
    return this.customerName != null;
  }

  public void setCustomerNameIsSet(boolean value) {
    if (!value) {
      this.customerName = null;
    }
  }

  public int getGender() {
    return this.gender;
  }

  public ReservationOrderBase setGender(int gender) {
    this.gender = gender;
    setGenderIsSet(true);
    return this;
  }

  public void unsetGender() {
    __isset_bit_vector.clear(__GENDER_ISSET_ID);
  }

  /** Returns true if field gender is set (has been assigned a value) and false otherwise */
  public boolean isSetGender() {
    return __isset_bit_vector.get(__GENDER_ISSET_ID);
  }

  public void setGenderIsSet(boolean value) {
    __isset_bit_vector.set(__GENDER_ISSET_ID, value);
  }

  public String getRelatedOrderId() {
    return this.relatedOrderId;
  }

  public ReservationOrderBase setRelatedOrderId(String relatedOrderId) {
    this.relatedOrderId = relatedOrderId;
    return this;
  }

  public void unsetRelatedOrderId() {
    this.relatedOrderId = null;
  }

  /** Returns true if field relatedOrderId is set (has been assigned a value) and false otherwise */
  public boolean isSetRelatedOrderId() {
    return this.relatedOrderId != null;
  }

  public void setRelatedOrderIdIsSet(boolean value) {
    if (!value) {
      this.relatedOrderId = null;
    }
  }

  public String getTableIds() {
    return this.tableIds;
  }

  public ReservationOrderBase setTableIds(String tableIds) {
    this.tableIds = tableIds;
    return this;
  }

  public void unsetTableIds() {
    this.tableIds = null;
  }

  /** Returns true if field tableIds is set (has been assigned a value) and false otherwise */
  public boolean isSetTableIds() {
    return this.tableIds != null;
  }

  public void setTableIdsIsSet(boolean value) {
    if (!value) {
      this.tableIds = null;
    }
  }

  public String getTableAreaIds() {
    return this.tableAreaIds;
  }

  public ReservationOrderBase setTableAreaIds(String tableAreaIds) {
    this.tableAreaIds = tableAreaIds;
    return this;
  }

  public void unsetTableAreaIds() {
    this.tableAreaIds = null;
  }

  /** Returns true if field tableAreaIds is set (has been assigned a value) and false otherwise */
  public boolean isSetTableAreaIds() {
    return this.tableAreaIds != null;
  }

  public void setTableAreaIdsIsSet(boolean value) {
    if (!value) {
      this.tableAreaIds = null;
    }
  }

  public int getCreator() {
    return this.creator;
  }

  public ReservationOrderBase setCreator(int creator) {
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

  public int getModifier() {
    return this.modifier;
  }

  public ReservationOrderBase setModifier(int modifier) {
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

  public int getPosType() {
    return this.posType;
  }

  public ReservationOrderBase setPosType(int posType) {
    this.posType = posType;
    setPosTypeIsSet(true);
    return this;
  }

  public void unsetPosType() {
    __isset_bit_vector.clear(__POSTYPE_ISSET_ID);
  }

  /** Returns true if field posType is set (has been assigned a value) and false otherwise */
  public boolean isSetPosType() {
    return __isset_bit_vector.get(__POSTYPE_ISSET_ID);
  }

  public void setPosTypeIsSet(boolean value) {
    __isset_bit_vector.set(__POSTYPE_ISSET_ID, value);
  }

  public int getLsVersion() {
    return this.lsVersion;
  }

  public ReservationOrderBase setLsVersion(int lsVersion) {
    this.lsVersion = lsVersion;
    setLsVersionIsSet(true);
    return this;
  }

  public void unsetLsVersion() {
    __isset_bit_vector.clear(__LSVERSION_ISSET_ID);
  }

  /** Returns true if field lsVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetLsVersion() {
    return __isset_bit_vector.get(__LSVERSION_ISSET_ID);
  }

  public void setLsVersionIsSet(boolean value) {
    __isset_bit_vector.set(__LSVERSION_ISSET_ID, value);
  }

  public int getPosVersion() {
    return this.posVersion;
  }

  public ReservationOrderBase setPosVersion(int posVersion) {
    this.posVersion = posVersion;
    setPosVersionIsSet(true);
    return this;
  }

  public void unsetPosVersion() {
    __isset_bit_vector.clear(__POSVERSION_ISSET_ID);
  }

  /** Returns true if field posVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetPosVersion() {
    return __isset_bit_vector.get(__POSVERSION_ISSET_ID);
  }

  public void setPosVersionIsSet(boolean value) {
    __isset_bit_vector.set(__POSVERSION_ISSET_ID, value);
  }

  public int getMealSegmentTime() {
    return this.mealSegmentTime;
  }

  public ReservationOrderBase setMealSegmentTime(int mealSegmentTime) {
    this.mealSegmentTime = mealSegmentTime;
    setMealSegmentTimeIsSet(true);
    return this;
  }

  public void unsetMealSegmentTime() {
    __isset_bit_vector.clear(__MEALSEGMENTTIME_ISSET_ID);
  }

  /** Returns true if field mealSegmentTime is set (has been assigned a value) and false otherwise */
  public boolean isSetMealSegmentTime() {
    return __isset_bit_vector.get(__MEALSEGMENTTIME_ISSET_ID);
  }

  public void setMealSegmentTimeIsSet(boolean value) {
    __isset_bit_vector.set(__MEALSEGMENTTIME_ISSET_ID, value);
  }

  public int getDeviceId() {
    return this.deviceId;
  }

  public ReservationOrderBase setDeviceId(int deviceId) {
    this.deviceId = deviceId;
    setDeviceIdIsSet(true);
    return this;
  }

  public void unsetDeviceId() {
    __isset_bit_vector.clear(__DEVICEID_ISSET_ID);
  }

  /** Returns true if field deviceId is set (has been assigned a value) and false otherwise */
  public boolean isSetDeviceId() {
    return __isset_bit_vector.get(__DEVICEID_ISSET_ID);
  }

  public void setDeviceIdIsSet(boolean value) {
    __isset_bit_vector.set(__DEVICEID_ISSET_ID, value);
  }

  public long getBusinessTypeId() {
    return this.businessTypeId;
  }

  public ReservationOrderBase setBusinessTypeId(long businessTypeId) {
    this.businessTypeId = businessTypeId;
    setBusinessTypeIdIsSet(true);
    return this;
  }

  public void unsetBusinessTypeId() {
    __isset_bit_vector.clear(__BUSINESSTYPEID_ISSET_ID);
  }

  /** Returns true if field businessTypeId is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessTypeId() {
    return __isset_bit_vector.get(__BUSINESSTYPEID_ISSET_ID);
  }

  public void setBusinessTypeIdIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSTYPEID_ISSET_ID, value);
  }

  public String getBusinessTypeName() {
    return this.businessTypeName;
  }

  public ReservationOrderBase setBusinessTypeName(String businessTypeName) {
    this.businessTypeName = businessTypeName;
    return this;
  }

  public void unsetBusinessTypeName() {
    this.businessTypeName = null;
  }

  /** Returns true if field businessTypeName is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessTypeName() {
    return this.businessTypeName != null;
  }

  public void setBusinessTypeNameIsSet(boolean value) {
    if (!value) {
      this.businessTypeName = null;
    }
  }

  public long getSecondaryBusinessTypeId() {
    return this.secondaryBusinessTypeId;
  }

  public ReservationOrderBase setSecondaryBusinessTypeId(long secondaryBusinessTypeId) {
    this.secondaryBusinessTypeId = secondaryBusinessTypeId;
    setSecondaryBusinessTypeIdIsSet(true);
    return this;
  }

  public void unsetSecondaryBusinessTypeId() {
    __isset_bit_vector.clear(__SECONDARYBUSINESSTYPEID_ISSET_ID);
  }

  /** Returns true if field secondaryBusinessTypeId is set (has been assigned a value) and false otherwise */
  public boolean isSetSecondaryBusinessTypeId() {
    return __isset_bit_vector.get(__SECONDARYBUSINESSTYPEID_ISSET_ID);
  }

  public void setSecondaryBusinessTypeIdIsSet(boolean value) {
    __isset_bit_vector.set(__SECONDARYBUSINESSTYPEID_ISSET_ID, value);
  }

  public String getSecondaryBusinessTypeName() {
    return this.secondaryBusinessTypeName;
  }

  public ReservationOrderBase setSecondaryBusinessTypeName(String secondaryBusinessTypeName) {
    this.secondaryBusinessTypeName = secondaryBusinessTypeName;
    return this;
  }

  public void unsetSecondaryBusinessTypeName() {
    this.secondaryBusinessTypeName = null;
  }

  /** Returns true if field secondaryBusinessTypeName is set (has been assigned a value) and false otherwise */
  public boolean isSetSecondaryBusinessTypeName() {
    return this.secondaryBusinessTypeName != null;
  }

  public void setSecondaryBusinessTypeNameIsSet(boolean value) {
    if (!value) {
      this.secondaryBusinessTypeName = null;
    }
  }

  /**
   * Returns the held object itself, so changes made through it alter this struct.
   */
  public EatTimeData getEatTimeData() {
    return this.eatTimeData;
  }

  /**
   * Stores the reference as given, with no copy. Passing null makes the field absent.
   */
  public ReservationOrderBase setEatTimeData(EatTimeData eatTimeData) {
    this.eatTimeData = eatTimeData;
    return this;
  }

  public void unsetEatTimeData() {
    this.eatTimeData = null;
  }

  /** Returns true if field eatTimeData is set (has been assigned a value) and false otherwise */
  public boolean isSetEatTimeData() {
    return this.eatTimeData != null;
  }

  public void setEatTimeDataIsSet(boolean value) {
    if (!value) {
      this.eatTimeData = null;
    }
  }

  public int getPerformanceType() {
    return this.performanceType;
  }

  /**
   * Only an explicit set turns on bit 26. The start value of 1 is not marked present until this
   * setter or a reader assigns the field.
   */
  public ReservationOrderBase setPerformanceType(int performanceType) {
    this.performanceType = performanceType;
    setPerformanceTypeIsSet(true);
    return this;
  }

  public void unsetPerformanceType() {
    __isset_bit_vector.clear(__PERFORMANCETYPE_ISSET_ID);
  }

  /** Returns true if field performanceType is set (has been assigned a value) and false otherwise */
  public boolean isSetPerformanceType() {
    return __isset_bit_vector.get(__PERFORMANCETYPE_ISSET_ID);
  }

  public void setPerformanceTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PERFORMANCETYPE_ISSET_ID, value);
  }

  public long getPayRestAmount() {
    return this.payRestAmount;
  }

  public ReservationOrderBase setPayRestAmount(long payRestAmount) {
    this.payRestAmount = payRestAmount;
    setPayRestAmountIsSet(true);
    return this;
  }

  public void unsetPayRestAmount() {
    __isset_bit_vector.clear(__PAYRESTAMOUNT_ISSET_ID);
  }

  /** Returns true if field payRestAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetPayRestAmount() {
    return __isset_bit_vector.get(__PAYRESTAMOUNT_ISSET_ID);
  }

  public void setPayRestAmountIsSet(boolean value) {
    __isset_bit_vector.set(__PAYRESTAMOUNT_ISSET_ID, value);
  }

  public int getModelVersion() {
    return this.modelVersion;
  }

  public ReservationOrderBase setModelVersion(int modelVersion) {
    this.modelVersion = modelVersion;
    setModelVersionIsSet(true);
    return this;
  }

  public void unsetModelVersion() {
    __isset_bit_vector.clear(__MODELVERSION_ISSET_ID);
  }

  /** Returns true if field modelVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetModelVersion() {
    return __isset_bit_vector.get(__MODELVERSION_ISSET_ID);
  }

  public void setModelVersionIsSet(boolean value) {
    __isset_bit_vector.set(__MODELVERSION_ISSET_ID, value);
  }

  public long getGoodsTotalAmt() {
    return this.goodsTotalAmt;
  }

  public ReservationOrderBase setGoodsTotalAmt(long goodsTotalAmt) {
    this.goodsTotalAmt = goodsTotalAmt;
    setGoodsTotalAmtIsSet(true);
    return this;
  }

  public void unsetGoodsTotalAmt() {
    __isset_bit_vector.clear(__GOODSTOTALAMT_ISSET_ID);
  }

  /** Returns true if field goodsTotalAmt is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsTotalAmt() {
    return __isset_bit_vector.get(__GOODSTOTALAMT_ISSET_ID);
  }

  public void setGoodsTotalAmtIsSet(boolean value) {
    __isset_bit_vector.set(__GOODSTOTALAMT_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Generic setter for code that addresses fields through _Fields. A null value unsets the
    // field; any other value is cast to the field's boxed type and passed to the typed setter. A
    // value of the wrong class, such as a Long for TYPE, fails with ClassCastException, and a null
    // field makes the switch throw NullPointerException.
    switch (field) {
      case ORDER_NO:
        // Null is the signal to unset. For a primitive this clears the bit but leaves the old
        // value in place.
        if (value == null) {
          unsetOrderNo();
        } else {
          setOrderNo((String)value);
        }
        break;

      case NAME:
        if (value == null) {
          unsetName();
        } else {
          setName((String)value);
        }
        break;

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
          // Casts to Integer, which is unboxed into setOrderVersion's int parameter, so the isset
          // bit is turned on just as with a direct call.
          setOrderVersion((Integer)value);
        }
        break;

      case STATUS:
        if (value == null) {
          unsetStatus();
        } else {
          setStatus((Integer)value);
        }
        break;

      case TYPE:
        if (value == null) {
          unsetType();
        } else {
          setType((Integer)value);
        }
        break;

      case SOURCE:
        if (value == null) {
          unsetSource();
        } else {
          setSource((Integer)value);
        }
        break;

      case PAYED:
        if (value == null) {
          unsetPayed();
        } else {
          setPayed((Long)value);
        }
        break;

      case EAT_TIME:
        if (value == null) {
          unsetEatTime();
        } else {
          setEatTime((Long)value);
        }
        break;

      case MEAL_SEGMENT:
        if (value == null) {
          unsetMealSegment();
        } else {
          setMealSegment((String)value);
        }
        break;

      case SELLER:
        if (value == null) {
          unsetSeller();
        } else {
          setSeller((Long)value);
        }
        break;

      case TABLE_COUNT:
        if (value == null) {
          unsetTableCount();
        } else {
          setTableCount((Integer)value);
        }
        break;

      case CHOOSE_TABLE_COUNT:
        if (value == null) {
          unsetChooseTableCount();
        } else {
          setChooseTableCount((Integer)value);
        }
        break;

      case CUSTOMER_COUNT:
        if (value == null) {
          unsetCustomerCount();
        } else {
          setCustomerCount((Integer)value);
        }
        break;

      case TELEPHONE:
        if (value == null) {
          unsetTelephone();
        } else {
          setTelephone((String)value);
        }
        break;

      case NEED_PAY:
        if (value == null) {
          unsetNeedPay();
        } else {
          setNeedPay((Integer)value);
        }
        break;

      case REMARK:
        if (value == null) {
          unsetRemark();
        } else {
          setRemark((String)value);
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

      case CANCEL_TIME:
        if (value == null) {
          unsetCancelTime();
        } else {
          setCancelTime((Long)value);
        }
        break;

      case OVERDUE_TIME:
        if (value == null) {
          unsetOverdueTime();
        } else {
          setOverdueTime((Long)value);
        }
        break;

      case MODIFY_TIME:
        if (value == null) {
          unsetModifyTime();
        } else {
          setModifyTime((Long)value);
        }
        break;

      case ORDER_GOODS_STATUS:
        if (value == null) {
          unsetOrderGoodsStatus();
        } else {
          setOrderGoodsStatus((Integer)value);
        }
        break;

      case CUSTOMER_NAME:
        if (value == null) {
          unsetCustomerName();
        } else {
          setCustomerName((String)value);
        }
        break;

      case GENDER:
        if (value == null) {
          unsetGender();
        } else {
          setGender((Integer)value);
        }
        break;

      case RELATED_ORDER_ID:
        if (value == null) {
          unsetRelatedOrderId();
        } else {
          setRelatedOrderId((String)value);
        }
        break;

      case TABLE_IDS:
        if (value == null) {
          unsetTableIds();
        } else {
          setTableIds((String)value);
        }
        break;

      case TABLE_AREA_IDS:
        if (value == null) {
          unsetTableAreaIds();
        } else {
          setTableAreaIds((String)value);
        }
        break;

      case CREATOR:
        if (value == null) {
          unsetCreator();
        } else {
          setCreator((Integer)value);
        }
        break;

      case MODIFIER:
        if (value == null) {
          unsetModifier();
        } else {
          setModifier((Integer)value);
        }
        break;

      case POS_TYPE:
        if (value == null) {
          unsetPosType();
        } else {
          setPosType((Integer)value);
        }
        break;

      case LS_VERSION:
        if (value == null) {
          unsetLsVersion();
        } else {
          setLsVersion((Integer)value);
        }
        break;

      case POS_VERSION:
        if (value == null) {
          unsetPosVersion();
        } else {
          setPosVersion((Integer)value);
        }
        break;

      case MEAL_SEGMENT_TIME:
        if (value == null) {
          unsetMealSegmentTime();
        } else {
          setMealSegmentTime((Integer)value);
        }
        break;

      case DEVICE_ID:
        if (value == null) {
          unsetDeviceId();
        } else {
          setDeviceId((Integer)value);
        }
        break;

      case BUSINESS_TYPE_ID:
        if (value == null) {
          unsetBusinessTypeId();
        } else {
          setBusinessTypeId((Long)value);
        }
        break;

      case BUSINESS_TYPE_NAME:
        if (value == null) {
          unsetBusinessTypeName();
        } else {
          setBusinessTypeName((String)value);
        }
        break;

      case SECONDARY_BUSINESS_TYPE_ID:
        if (value == null) {
          unsetSecondaryBusinessTypeId();
        } else {
          setSecondaryBusinessTypeId((Long)value);
        }
        break;

      case SECONDARY_BUSINESS_TYPE_NAME:
        if (value == null) {
          unsetSecondaryBusinessTypeName();
        } else {
          setSecondaryBusinessTypeName((String)value);
        }
        break;

      // The cast does not copy, so the given EatTimeData is stored as is.
      case EAT_TIME_DATA:
        if (value == null) {
          unsetEatTimeData();
        } else {
          setEatTimeData((EatTimeData)value);
        }
        break;

      case PERFORMANCE_TYPE:
        if (value == null) {
          unsetPerformanceType();
        } else {
          setPerformanceType((Integer)value);
        }
        break;

      case PAY_REST_AMOUNT:
        if (value == null) {
          unsetPayRestAmount();
        } else {
          setPayRestAmount((Long)value);
        }
        break;

      case MODEL_VERSION:
        if (value == null) {
          unsetModelVersion();
        } else {
          setModelVersion((Integer)value);
        }
        break;

      case GOODS_TOTAL_AMT:
        if (value == null) {
          unsetGoodsTotalAmt();
        } else {
          setGoodsTotalAmt((Long)value);
        }
        break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Returns the raw field value even when the field is unset, so an unset int reads as Integer 0
    // and an unset String as null. Pair it with isSet to tell the two cases apart.
    switch (field) {
      case ORDER_NO:
        return getOrderNo();

      case NAME:
        return getName();

      case ORDER_ID:
        return getOrderId();

      case ORDER_VERSION:
        // The int result is autoboxed to Integer here; long fields likewise come back as Long.
        return getOrderVersion();

      case STATUS:
        return getStatus();

      case TYPE:
        return getType();

      case SOURCE:
        return getSource();

      case PAYED:
        return getPayed();

      case EAT_TIME:
        return getEatTime();

      case MEAL_SEGMENT:
        return getMealSegment();

      case SELLER:
        return getSeller();

      case TABLE_COUNT:
        return getTableCount();

      case CHOOSE_TABLE_COUNT:
        return getChooseTableCount();

      case CUSTOMER_COUNT:
        return getCustomerCount();

      case TELEPHONE:
        return getTelephone();

      case NEED_PAY:
        return getNeedPay();

      case REMARK:
        return getRemark();

      case EXTRA:
        return getExtra();

      case CREATED_TIME:
        return getCreatedTime();

      case CANCEL_TIME:
        return getCancelTime();

      case OVERDUE_TIME:
        return getOverdueTime();

      case MODIFY_TIME:
        return getModifyTime();

      case ORDER_GOODS_STATUS:
        return getOrderGoodsStatus();

      case CUSTOMER_NAME:
        return getCustomerName();

      case GENDER:
        return getGender();

      case RELATED_ORDER_ID:
        return getRelatedOrderId();

      case TABLE_IDS:
        return getTableIds();

      case TABLE_AREA_IDS:
        return getTableAreaIds();

      case CREATOR:
        return getCreator();

      case MODIFIER:
        return getModifier();

      case POS_TYPE:
        return getPosType();

      case LS_VERSION:
        return getLsVersion();

      case POS_VERSION:
        return getPosVersion();

      case MEAL_SEGMENT_TIME:
        return getMealSegmentTime();

      case DEVICE_ID:
        return getDeviceId();

      case BUSINESS_TYPE_ID:
        return getBusinessTypeId();

      case BUSINESS_TYPE_NAME:
        return getBusinessTypeName();

      case SECONDARY_BUSINESS_TYPE_ID:
        return getSecondaryBusinessTypeId();

      case SECONDARY_BUSINESS_TYPE_NAME:
        return getSecondaryBusinessTypeName();

      case EAT_TIME_DATA:
        return getEatTimeData();

      case PERFORMANCE_TYPE:
        return getPerformanceType();

      case PAY_REST_AMOUNT:
        return getPayRestAmount();

      case MODEL_VERSION:
        return getModelVersion();

      case GOODS_TOTAL_AMT:
        return getGoodsTotalAmt();

    }
    // Reached only by a _Fields constant that has no case above; every current constant returns
    // before this line.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException; otherwise the switch would fail with
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case ORDER_NO:
        return isSetOrderNo();
      case NAME:
        return isSetName();
      case ORDER_ID:
        return isSetOrderId();
      case ORDER_VERSION:
        return isSetOrderVersion();
      case STATUS:
        return isSetStatus();
      case TYPE:
        return isSetType();
      case SOURCE:
        return isSetSource();
      case PAYED:
        return isSetPayed();
      case EAT_TIME:
        return isSetEatTime();
      case MEAL_SEGMENT:
        return isSetMealSegment();
      case SELLER:
        return isSetSeller();
      case TABLE_COUNT:
        return isSetTableCount();
      case CHOOSE_TABLE_COUNT:
        return isSetChooseTableCount();
      case CUSTOMER_COUNT:
        return isSetCustomerCount();
      case TELEPHONE:
        return isSetTelephone();
      case NEED_PAY:
        return isSetNeedPay();
      case REMARK:
        return isSetRemark();
      case EXTRA:
        return isSetExtra();
      case CREATED_TIME:
        return isSetCreatedTime();
      case CANCEL_TIME:
        return isSetCancelTime();
      case OVERDUE_TIME:
        return isSetOverdueTime();
      case MODIFY_TIME:
        return isSetModifyTime();
      case ORDER_GOODS_STATUS:
        return isSetOrderGoodsStatus();
      case CUSTOMER_NAME:
        return isSetCustomerName();
      case GENDER:
        return isSetGender();
      case RELATED_ORDER_ID:
        return isSetRelatedOrderId();
      case TABLE_IDS:
        return isSetTableIds();
      case TABLE_AREA_IDS:
        return isSetTableAreaIds();
      case CREATOR:
        return isSetCreator();
      case MODIFIER:
        return isSetModifier();
      case POS_TYPE:
        return isSetPosType();
      case LS_VERSION:
        return isSetLsVersion();
      case POS_VERSION:
        return isSetPosVersion();
      case MEAL_SEGMENT_TIME:
        return isSetMealSegmentTime();
      case DEVICE_ID:
        return isSetDeviceId();
      case BUSINESS_TYPE_ID:
        return isSetBusinessTypeId();
      case BUSINESS_TYPE_NAME:
        return isSetBusinessTypeName();
      case SECONDARY_BUSINESS_TYPE_ID:
        return isSetSecondaryBusinessTypeId();
      case SECONDARY_BUSINESS_TYPE_NAME:
        return isSetSecondaryBusinessTypeName();
      case EAT_TIME_DATA:
        return isSetEatTimeData();
      case PERFORMANCE_TYPE:
        return isSetPerformanceType();
      case PAY_REST_AMOUNT:
        return isSetPayRestAmount();
      case MODEL_VERSION:
        return isSetModelVersion();
      case GOODS_TOTAL_AMT:
        return isSetGoodsTotalAmt();
    }
    // As in getFieldValue, every current constant returns before this line.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts only ReservationOrderBase instances and delegates to the typed overload. Any other
    // type, or null, compares unequal.
    if (that == null)
      return false;
    if (that instanceof ReservationOrderBase)
      return this.equals((ReservationOrderBase)that);
    return false;
  }

  /**
   * Walks the fields in id order and returns false at the first mismatch. Fields with a presence
   * test must be present on both sides or absent on both. Fields whose flags are fixed to true are
   * compared by raw value, and their isset bits are ignored.
   */
  public boolean equals(ReservationOrderBase that) {
    if (that == null)
      return false;

    // The leading "true &&" has no effect; presence here is just a non-null orderNo. If only one
    // side has it, the objects differ; if neither has it, the field is skipped.
    boolean this_present_orderNo = true && this.isSetOrderNo();
    boolean that_present_orderNo = true && that.isSetOrderNo();
    if (this_present_orderNo || that_present_orderNo) {
      if (!(this_present_orderNo && that_present_orderNo))
        return false;
      // Reached only when both sides are non-null, so calling equals on this.orderNo cannot throw.
      if (!this.orderNo.equals(that.orderNo))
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

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    boolean this_present_orderVersion = true && this.isSetOrderVersion();
    boolean that_present_orderVersion = true && that.isSetOrderVersion();
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      // orderVersion has a real presence test. An unset 5 and an unset 0 compare equal, while a
      // set 0 and an unset 0 do not.
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_status = true && this.isSetStatus();
    boolean that_present_status = true && that.isSetStatus();
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    // Both flags are fixed to true, so type is compared by value alone. A new object with type 0
    // and its bit off equals one on which setType(0) was called.
    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_source = true;
    boolean that_present_source = true;
    if (this_present_source || that_present_source) {
      if (!(this_present_source && that_present_source))
        return false;
      if (this.source != that.source)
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

    boolean this_present_eatTime = true;
    boolean that_present_eatTime = true;
    if (this_present_eatTime || that_present_eatTime) {
      if (!(this_present_eatTime && that_present_eatTime))
        return false;
      if (this.eatTime != that.eatTime)
        return false;
    }

    boolean this_present_mealSegment = true && this.isSetMealSegment();
    boolean that_present_mealSegment = true && that.isSetMealSegment();
    if (this_present_mealSegment || that_present_mealSegment) {
      if (!(this_present_mealSegment && that_present_mealSegment))
        return false;
      if (!this.mealSegment.equals(that.mealSegment))
        return false;
    }

    boolean this_present_seller = true;
    boolean that_present_seller = true;
    if (this_present_seller || that_present_seller) {
      if (!(this_present_seller && that_present_seller))
        return false;
      if (this.seller != that.seller)
        return false;
    }

    boolean this_present_tableCount = true;
    boolean that_present_tableCount = true;
    if (this_present_tableCount || that_present_tableCount) {
      if (!(this_present_tableCount && that_present_tableCount))
        return false;
      if (this.tableCount != that.tableCount)
        return false;
    }

    boolean this_present_chooseTableCount = true;
    boolean that_present_chooseTableCount = true;
    if (this_present_chooseTableCount || that_present_chooseTableCount) {
      if (!(this_present_chooseTableCount && that_present_chooseTableCount))
        return false;
      if (this.chooseTableCount != that.chooseTableCount)
        return false;
    }

    boolean this_present_customerCount = true;
    boolean that_present_customerCount = true;
    if (this_present_customerCount || that_present_customerCount) {
      if (!(this_present_customerCount && that_present_customerCount))
        return false;
      if (this.customerCount != that.customerCount)
        return false;
    }

    boolean this_present_telephone = true && this.isSetTelephone();
    boolean that_present_telephone = true && that.isSetTelephone();
    if (this_present_telephone || that_present_telephone) {
      if (!(this_present_telephone && that_present_telephone))
        return false;
      if (!this.telephone.equals(that.telephone))
        return false;
    }

    boolean this_present_needPay = true;
    boolean that_present_needPay = true;
    if (this_present_needPay || that_present_needPay) {
      if (!(this_present_needPay && that_present_needPay))
        return false;
      if (this.needPay != that.needPay)
        return false;
    }

    boolean this_present_remark = true && this.isSetRemark();
    boolean that_present_remark = true && that.isSetRemark();
    if (this_present_remark || that_present_remark) {
      if (!(this_present_remark && that_present_remark))
        return false;
      if (!this.remark.equals(that.remark))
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

    boolean this_present_createdTime = true;
    boolean that_present_createdTime = true;
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
        return false;
    }

    boolean this_present_cancelTime = true;
    boolean that_present_cancelTime = true;
    if (this_present_cancelTime || that_present_cancelTime) {
      if (!(this_present_cancelTime && that_present_cancelTime))
        return false;
      if (this.cancelTime != that.cancelTime)
        return false;
    }

    boolean this_present_overdueTime = true;
    boolean that_present_overdueTime = true;
    if (this_present_overdueTime || that_present_overdueTime) {
      if (!(this_present_overdueTime && that_present_overdueTime))
        return false;
      if (this.overdueTime != that.overdueTime)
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

    boolean this_present_orderGoodsStatus = true;
    boolean that_present_orderGoodsStatus = true;
    if (this_present_orderGoodsStatus || that_present_orderGoodsStatus) {
      if (!(this_present_orderGoodsStatus && that_present_orderGoodsStatus))
        return false;
      if (this.orderGoodsStatus != that.orderGoodsStatus)
        return false;
    }

    boolean this_present_customerName = true && this.isSetCustomerName();
    boolean that_present_customerName = true && that.isSetCustomerName();
    if (this_present_customerName || that_present_customerName) {
      if (!(this_present_customerName && that_present_customerName))
        return false;
      if (!this.customerName.equals(that.customerName))
        return false;
    }

    boolean this_present_gender = true;
    boolean that_present_gender = true;
    if (this_present_gender || that_present_gender) {
      if (!(this_present_gender && that_present_gender))
        return false;
      if (this.gender != that.gender)
        return false;
    }

    boolean this_present_relatedOrderId = true && this.isSetRelatedOrderId();
    boolean that_present_relatedOrderId = true && that.isSetRelatedOrderId();
    if (this_present_relatedOrderId || that_present_relatedOrderId) {
      if (!(this_present_relatedOrderId && that_present_relatedOrderId))
        return false;
      if (!this.relatedOrderId.equals(that.relatedOrderId))
        return false;
    }

    boolean this_present_tableIds = true && this.isSetTableIds();
    boolean that_present_tableIds = true && that.isSetTableIds();
    if (this_present_tableIds || that_present_tableIds) {
      if (!(this_present_tableIds && that_present_tableIds))
        return false;
      if (!this.tableIds.equals(that.tableIds))
        return false;
    }

    boolean this_present_tableAreaIds = true && this.isSetTableAreaIds();
    boolean that_present_tableAreaIds = true && that.isSetTableAreaIds();
    if (this_present_tableAreaIds || that_present_tableAreaIds) {
      if (!(this_present_tableAreaIds && that_present_tableAreaIds))
        return false;
      if (!this.tableAreaIds.equals(that.tableAreaIds))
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

    boolean this_present_modifier = true;
    boolean that_present_modifier = true;
    if (this_present_modifier || that_present_modifier) {
      if (!(this_present_modifier && that_present_modifier))
        return false;
      if (this.modifier != that.modifier)
        return false;
    }

    boolean this_present_posType = true;
    boolean that_present_posType = true;
    if (this_present_posType || that_present_posType) {
      if (!(this_present_posType && that_present_posType))
        return false;
      if (this.posType != that.posType)
        return false;
    }

    boolean this_present_lsVersion = true;
    boolean that_present_lsVersion = true;
    if (this_present_lsVersion || that_present_lsVersion) {
      if (!(this_present_lsVersion && that_present_lsVersion))
        return false;
      if (this.lsVersion != that.lsVersion)
        return false;
    }

    boolean this_present_posVersion = true;
    boolean that_present_posVersion = true;
    if (this_present_posVersion || that_present_posVersion) {
      if (!(this_present_posVersion && that_present_posVersion))
        return false;
      if (this.posVersion != that.posVersion)
        return false;
    }

    boolean this_present_mealSegmentTime = true;
    boolean that_present_mealSegmentTime = true;
    if (this_present_mealSegmentTime || that_present_mealSegmentTime) {
      if (!(this_present_mealSegmentTime && that_present_mealSegmentTime))
        return false;
      if (this.mealSegmentTime != that.mealSegmentTime)
        return false;
    }

    boolean this_present_deviceId = true;
    boolean that_present_deviceId = true;
    if (this_present_deviceId || that_present_deviceId) {
      if (!(this_present_deviceId && that_present_deviceId))
        return false;
      if (this.deviceId != that.deviceId)
        return false;
    }

    boolean this_present_businessTypeId = true;
    boolean that_present_businessTypeId = true;
    if (this_present_businessTypeId || that_present_businessTypeId) {
      if (!(this_present_businessTypeId && that_present_businessTypeId))
        return false;
      if (this.businessTypeId != that.businessTypeId)
        return false;
    }

    boolean this_present_businessTypeName = true && this.isSetBusinessTypeName();
    boolean that_present_businessTypeName = true && that.isSetBusinessTypeName();
    if (this_present_businessTypeName || that_present_businessTypeName) {
      if (!(this_present_businessTypeName && that_present_businessTypeName))
        return false;
      if (!this.businessTypeName.equals(that.businessTypeName))
        return false;
    }

    boolean this_present_secondaryBusinessTypeId = true;
    boolean that_present_secondaryBusinessTypeId = true;
    if (this_present_secondaryBusinessTypeId || that_present_secondaryBusinessTypeId) {
      if (!(this_present_secondaryBusinessTypeId && that_present_secondaryBusinessTypeId))
        return false;
      if (this.secondaryBusinessTypeId != that.secondaryBusinessTypeId)
        return false;
    }

    boolean this_present_secondaryBusinessTypeName = true && this.isSetSecondaryBusinessTypeName();
    boolean that_present_secondaryBusinessTypeName = true && that.isSetSecondaryBusinessTypeName();
    if (this_present_secondaryBusinessTypeName || that_present_secondaryBusinessTypeName) {
      if (!(this_present_secondaryBusinessTypeName && that_present_secondaryBusinessTypeName))
        return false;
      if (!this.secondaryBusinessTypeName.equals(that.secondaryBusinessTypeName))
        return false;
    }

    boolean this_present_eatTimeData = true && this.isSetEatTimeData();
    boolean that_present_eatTimeData = true && that.isSetEatTimeData();
    if (this_present_eatTimeData || that_present_eatTimeData) {
      if (!(this_present_eatTimeData && that_present_eatTimeData))
        return false;
      // Once both sides are non-null, the nested comparison is handed to EatTimeData's own equals.
      if (!this.eatTimeData.equals(that.eatTimeData))
        return false;
    }

    boolean this_present_performanceType = true;
    boolean that_present_performanceType = true;
    if (this_present_performanceType || that_present_performanceType) {
      if (!(this_present_performanceType && that_present_performanceType))
        return false;
      if (this.performanceType != that.performanceType)
        return false;
    }

    boolean this_present_payRestAmount = true;
    boolean that_present_payRestAmount = true;
    if (this_present_payRestAmount || that_present_payRestAmount) {
      if (!(this_present_payRestAmount && that_present_payRestAmount))
        return false;
      if (this.payRestAmount != that.payRestAmount)
        return false;
    }

    boolean this_present_modelVersion = true;
    boolean that_present_modelVersion = true;
    if (this_present_modelVersion || that_present_modelVersion) {
      if (!(this_present_modelVersion && that_present_modelVersion))
        return false;
      if (this.modelVersion != that.modelVersion)
        return false;
    }

    boolean this_present_goodsTotalAmt = true;
    boolean that_present_goodsTotalAmt = true;
    if (this_present_goodsTotalAmt || that_present_goodsTotalAmt) {
      if (!(this_present_goodsTotalAmt && that_present_goodsTotalAmt))
        return false;
      if (this.goodsTotalAmt != that.goodsTotalAmt)
        return false;
    }

    // Every field matched, or was absent on both sides.
    return true;
  }

  /**
   * Every instance returns 0, so any two objects that equals accepts also have equal hash codes.
   */
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(ReservationOrderBase other) {
    // Objects of different runtime classes are ordered by class name; objects of the same class
    // are compared field by field in id order. A null other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before value using Boolean ordering, where false sorts before true. An
    // object lacking orderNo therefore sorts ahead of one holding "A", and this line yields -1.
    lastComparison = Boolean.valueOf(isSetOrderNo()).compareTo(other.isSetOrderNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only once presence matches. When both are set, TBaseHelper compares the
    // two strings in String.compareTo order.
    if (isSetOrderNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderNo, other.orderNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.name, other.name);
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
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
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
    // For type the isset bit decides first: an object whose type bit is off sorts before one whose
    // bit is on, whatever the two values are.
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.source, other.source);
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
    lastComparison = Boolean.valueOf(isSetEatTime()).compareTo(other.isSetEatTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEatTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.eatTime, other.eatTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMealSegment()).compareTo(other.isSetMealSegment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMealSegment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mealSegment, other.mealSegment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSeller()).compareTo(other.isSetSeller());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSeller()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.seller, other.seller);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableCount()).compareTo(other.isSetTableCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableCount, other.tableCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChooseTableCount()).compareTo(other.isSetChooseTableCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChooseTableCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.chooseTableCount, other.chooseTableCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(other.isSetCustomerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomerCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customerCount, other.customerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTelephone()).compareTo(other.isSetTelephone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTelephone()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.telephone, other.telephone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNeedPay()).compareTo(other.isSetNeedPay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNeedPay()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.needPay, other.needPay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemark()).compareTo(other.isSetRemark());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemark()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remark, other.remark);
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
    lastComparison = Boolean.valueOf(isSetCancelTime()).compareTo(other.isSetCancelTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCancelTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cancelTime, other.cancelTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOverdueTime()).compareTo(other.isSetOverdueTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOverdueTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.overdueTime, other.overdueTime);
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
    lastComparison = Boolean.valueOf(isSetOrderGoodsStatus()).compareTo(other.isSetOrderGoodsStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderGoodsStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderGoodsStatus, other.orderGoodsStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCustomerName()).compareTo(other.isSetCustomerName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomerName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customerName, other.customerName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGender()).compareTo(other.isSetGender());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGender()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.gender, other.gender);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelatedOrderId()).compareTo(other.isSetRelatedOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelatedOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.relatedOrderId, other.relatedOrderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableIds()).compareTo(other.isSetTableIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableIds, other.tableIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableAreaIds()).compareTo(other.isSetTableAreaIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableAreaIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableAreaIds, other.tableAreaIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creator, other.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifier, other.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosType()).compareTo(other.isSetPosType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posType, other.posType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLsVersion()).compareTo(other.isSetLsVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLsVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lsVersion, other.lsVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosVersion()).compareTo(other.isSetPosVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posVersion, other.posVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMealSegmentTime()).compareTo(other.isSetMealSegmentTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMealSegmentTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mealSegmentTime, other.mealSegmentTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceId, other.deviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusinessTypeId()).compareTo(other.isSetBusinessTypeId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessTypeId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessTypeId, other.businessTypeId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusinessTypeName()).compareTo(other.isSetBusinessTypeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessTypeName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessTypeName, other.businessTypeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSecondaryBusinessTypeId()).compareTo(other.isSetSecondaryBusinessTypeId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecondaryBusinessTypeId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.secondaryBusinessTypeId, other.secondaryBusinessTypeId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSecondaryBusinessTypeName()).compareTo(other.isSetSecondaryBusinessTypeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecondaryBusinessTypeName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.secondaryBusinessTypeName, other.secondaryBusinessTypeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEatTimeData()).compareTo(other.isSetEatTimeData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEatTimeData()) {
      // Nested structs are ordered by TBaseHelper using the two EatTimeData values, after the same
      // presence check.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.eatTimeData, other.eatTimeData);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPerformanceType()).compareTo(other.isSetPerformanceType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPerformanceType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.performanceType, other.performanceType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayRestAmount()).compareTo(other.isSetPayRestAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayRestAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payRestAmount, other.payRestAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModelVersion()).compareTo(other.isSetModelVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModelVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modelVersion, other.modelVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsTotalAmt()).compareTo(other.isSetGoodsTotalAmt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsTotalAmt()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsTotalAmt, other.goodsTotalAmt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field matches in both presence and value.
    return 0;
  }

  /**
   * Lenient lookup that returns null for an id outside 1 to 44 instead of throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the encoder from the protocol: schemes.get(iprot.getScheme()) gives the standard or
   * tuple factory, whose new scheme object fills this struct in place. Fields absent from the
   * input keep whatever values this object already held.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Mirror of read: the same lookup picks the standard or tuple encoding. The writer and the
   * reader must use protocols that report the same scheme class, or the bytes will not decode.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Builds text of the form ReservationOrderBase(field:value, ...). The four OPTIONAL fields
    // appear only when set, every other field always appears, and null Strings print as the word
    // null.
    StringBuilder sb = new StringBuilder("ReservationOrderBase(");
    boolean first = true;

    // orderNo is the first candidate, so it sets first to false only when it is printed; name
    // follows without a condition.
    if (isSetOrderNo()) {
      sb.append("orderNo:");
      if (this.orderNo == null) {
        sb.append("null");
      } else {
        sb.append(this.orderNo);
      }
      first = false;
    }
    // If orderNo was left out, first is still true and no separator comes before name, so the
    // output begins "ReservationOrderBase(name:".
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    // name is always printed, so from here on first is false and every later field gets a leading
    // comma.
    first = false;
    if (isSetOrderId()) {
      if (!first) sb.append(", ");
      sb.append("orderId:");
      if (this.orderId == null) {
        sb.append("null");
      } else {
        sb.append(this.orderId);
      }
      first = false;
    }
    // Primitive optionals print only when their bit is on; an unset orderVersion is left out
    // rather than shown as 0.
    if (isSetOrderVersion()) {
      if (!first) sb.append(", ");
      sb.append("orderVersion:");
      sb.append(this.orderVersion);
      first = false;
    }
    if (isSetStatus()) {
      if (!first) sb.append(", ");
      sb.append("status:");
      sb.append(this.status);
      first = false;
    }
    // type and the primitives after it print their raw value whether or not their isset bit is on.
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("source:");
    sb.append(this.source);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payed:");
    sb.append(this.payed);
    first = false;
    if (!first) sb.append(", ");
    sb.append("eatTime:");
    sb.append(this.eatTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("mealSegment:");
    if (this.mealSegment == null) {
      sb.append("null");
    } else {
      sb.append(this.mealSegment);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("seller:");
    sb.append(this.seller);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tableCount:");
    sb.append(this.tableCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("chooseTableCount:");
    sb.append(this.chooseTableCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("customerCount:");
    sb.append(this.customerCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("telephone:");
    if (this.telephone == null) {
      sb.append("null");
    } else {
      sb.append(this.telephone);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("needPay:");
    sb.append(this.needPay);
    first = false;
    if (!first) sb.append(", ");
    sb.append("remark:");
    if (this.remark == null) {
      sb.append("null");
    } else {
      sb.append(this.remark);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("cancelTime:");
    sb.append(this.cancelTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("overdueTime:");
    sb.append(this.overdueTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderGoodsStatus:");
    sb.append(this.orderGoodsStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("customerName:");
    if (this.customerName == null) {
      sb.append("null");
    } else {
      sb.append(this.customerName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("gender:");
    sb.append(this.gender);
    first = false;
    if (!first) sb.append(", ");
    sb.append("relatedOrderId:");
    if (this.relatedOrderId == null) {
      sb.append("null");
    } else {
      sb.append(this.relatedOrderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("tableIds:");
    if (this.tableIds == null) {
      sb.append("null");
    } else {
      sb.append(this.tableIds);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("tableAreaIds:");
    if (this.tableAreaIds == null) {
      sb.append("null");
    } else {
      sb.append(this.tableAreaIds);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("creator:");
    sb.append(this.creator);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifier:");
    sb.append(this.modifier);
    first = false;
    if (!first) sb.append(", ");
    sb.append("posType:");
    sb.append(this.posType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("lsVersion:");
    sb.append(this.lsVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("posVersion:");
    sb.append(this.posVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("mealSegmentTime:");
    sb.append(this.mealSegmentTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("deviceId:");
    sb.append(this.deviceId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("businessTypeId:");
    sb.append(this.businessTypeId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("businessTypeName:");
    if (this.businessTypeName == null) {
      sb.append("null");
    } else {
      sb.append(this.businessTypeName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("secondaryBusinessTypeId:");
    sb.append(this.secondaryBusinessTypeId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("secondaryBusinessTypeName:");
    if (this.secondaryBusinessTypeName == null) {
      sb.append("null");
    } else {
      sb.append(this.secondaryBusinessTypeName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("eatTimeData:");
    if (this.eatTimeData == null) {
      sb.append("null");
    } else {
      // The nested text comes from EatTimeData's own toString.
      sb.append(this.eatTimeData);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("performanceType:");
    sb.append(this.performanceType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payRestAmount:");
    sb.append(this.payRestAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("modelVersion:");
    sb.append(this.modelVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("goodsTotalAmt:");
    sb.append(this.goodsTotalAmt);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, so both schemes' read and write accept any mix of present and absent
   * fields.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization hook that replaces default field serialization: the struct is written
   * through Thrift's compact protocol onto the object stream. TCompactProtocol reports
   * StandardScheme, so the stream holds the field-tagged encoding.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // ObjectOutputStream can only surface IOException, so a TException from write is wrapped
      // with the original exception as its cause.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization skips field initializers, so the bit vector has to be recreated here.
      __isset_bit_vector = new BitSet(1);
      // Reads, through the standard scheme, the compact-protocol bytes that writeObject produced,
      // filling every field present in the stream.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Creates a new standard-scheme object each time read or write asks. The scheme keeps no state
   * between calls.
   */
  private static class ReservationOrderBaseStandardSchemeFactory implements SchemeFactory {
    public ReservationOrderBaseStandardScheme getScheme() {
      return new ReservationOrderBaseStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each field sent carries its id and wire type, and the reader dispatches
   * on the id. Fields may therefore arrive in any order, and ids it does not know are skipped.
   */
  private static class ReservationOrderBaseStandardScheme extends StandardScheme<ReservationOrderBase> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, ReservationOrderBase struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Opens the struct on the protocol. readStructEnd below must be reached to close it, after
      // the loop has consumed the STOP marker.
      iprot.readStructBegin();
      // Loops once per field until the STOP marker. Each pass ends with readFieldEnd, which keeps
      // the protocol aligned with the stream.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; it is the marker the writer emits with writeFieldStop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        // Dispatch uses the numeric id alone, and the field name on the wire is not consulted.
        // Renaming a Java field leaves the wire format unchanged, but renumbering a field changes
        // it.
        switch (schemeField.id) {
          case 1: // ORDER_NO
            // A value is assigned only when the wire type matches the type declared for the field.
            // On a mismatch, the received type goes to TProtocolUtil.skip and orderNo keeps its
            // earlier value. The same pattern repeats in every case below.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderNo = iprot.readString();
              struct.setOrderNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ORDER_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SOURCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.source = iprot.readI32();
              struct.setSourceIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // PAYED
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.payed = iprot.readI64();
              struct.setPayedIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // EAT_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.eatTime = iprot.readI64();
              struct.setEatTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // MEAL_SEGMENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.mealSegment = iprot.readString();
              struct.setMealSegmentIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // SELLER
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.seller = iprot.readI64();
              struct.setSellerIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // TABLE_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.tableCount = iprot.readI32();
              struct.setTableCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // CHOOSE_TABLE_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.chooseTableCount = iprot.readI32();
              struct.setChooseTableCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // CUSTOMER_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.customerCount = iprot.readI32();
              struct.setCustomerCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // TELEPHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.telephone = iprot.readString();
              struct.setTelephoneIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // NEED_PAY
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.needPay = iprot.readI32();
              struct.setNeedPayIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // REMARK
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.remark = iprot.readString();
              struct.setRemarkIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // EXTRA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // CREATED_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // CANCEL_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.cancelTime = iprot.readI64();
              struct.setCancelTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // OVERDUE_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.overdueTime = iprot.readI64();
              struct.setOverdueTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // MODIFY_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // ORDER_GOODS_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderGoodsStatus = iprot.readI32();
              struct.setOrderGoodsStatusIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // CUSTOMER_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.customerName = iprot.readString();
              struct.setCustomerNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // GENDER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.gender = iprot.readI32();
              struct.setGenderIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // RELATED_ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.relatedOrderId = iprot.readString();
              struct.setRelatedOrderIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // TABLE_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tableIds = iprot.readString();
              struct.setTableIdsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // TABLE_AREA_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tableAreaIds = iprot.readString();
              struct.setTableAreaIdsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // CREATOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.creator = iprot.readI32();
              struct.setCreatorIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // MODIFIER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.modifier = iprot.readI32();
              struct.setModifierIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // POS_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.posType = iprot.readI32();
              struct.setPosTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // LS_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.lsVersion = iprot.readI32();
              struct.setLsVersionIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33: // POS_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.posVersion = iprot.readI32();
              struct.setPosVersionIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 34: // MEAL_SEGMENT_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.mealSegmentTime = iprot.readI32();
              struct.setMealSegmentTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 35: // DEVICE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.deviceId = iprot.readI32();
              struct.setDeviceIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 36: // BUSINESS_TYPE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.businessTypeId = iprot.readI64();
              struct.setBusinessTypeIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 37: // BUSINESS_TYPE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.businessTypeName = iprot.readString();
              struct.setBusinessTypeNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 38: // SECONDARY_BUSINESS_TYPE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.secondaryBusinessTypeId = iprot.readI64();
              struct.setSecondaryBusinessTypeIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 39: // SECONDARY_BUSINESS_TYPE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.secondaryBusinessTypeName = iprot.readString();
              struct.setSecondaryBusinessTypeNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 40: // EAT_TIME_DATA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new EatTimeData is created for every occurrence, so any nested object the struct
              // already held is replaced, not merged into.
              struct.eatTimeData = new EatTimeData();
              struct.eatTimeData.read(iprot);
              struct.setEatTimeDataIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 41: // PERFORMANCE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.performanceType = iprot.readI32();
              struct.setPerformanceTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 42: // PAY_REST_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.payRestAmount = iprot.readI64();
              struct.setPayRestAmountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 43: // MODEL_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.modelVersion = iprot.readI32();
              struct.setModelVersionIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 44: // GOODS_TOTAL_AMT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.goodsTotalAmt = iprot.readI64();
              struct.setGoodsTotalAmtIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1..44 are handed to TProtocolUtil.skip with their wire type and are never
          // stored on this struct.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after all fields have been read. Because validate checks nothing, an input that lacks
      // any field still produces a struct.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ReservationOrderBase struct) throws org.apache.thrift.TException {
      // Called before any bytes are written. validate's empty body means it never stops a write.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The outer null test and isSetOrderNo check the same thing, since presence for this String
      // is non-null; orderNo is sent only when it has a value.
      if (struct.orderNo != null) {
        if (struct.isSetOrderNo()) {
          oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
          oprot.writeString(struct.orderNo);
          oprot.writeFieldEnd();
        }
      }
      // name is DEFAULT rather than OPTIONAL, but a null String cannot be written, so it too is
      // left out when null.
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.orderId != null) {
        if (struct.isSetOrderId()) {
          oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
          oprot.writeString(struct.orderId);
          oprot.writeFieldEnd();
        }
      }
      // orderVersion and status are the only primitives this writer gates on their isset bits.
      if (struct.isSetOrderVersion()) {
        oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
        oprot.writeI32(struct.orderVersion);
        oprot.writeFieldEnd();
      }
      if (struct.isSetStatus()) {
        oprot.writeFieldBegin(STATUS_FIELD_DESC);
        oprot.writeI32(struct.status);
        oprot.writeFieldEnd();
      }
      // From type onward every primitive is written without a condition. An object whose type was
      // never set sends type 0, and the reader then marks type as set: new ReservationOrderBase()
      // written and read back gives isSetType() true with getType() 0.
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SOURCE_FIELD_DESC);
      oprot.writeI32(struct.source);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAYED_FIELD_DESC);
      oprot.writeI64(struct.payed);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(EAT_TIME_FIELD_DESC);
      oprot.writeI64(struct.eatTime);
      oprot.writeFieldEnd();
      // DEFAULT Strings are sent only when non-null, so a null mealSegment arrives as absent and
      // stays null on the reading side.
      if (struct.mealSegment != null) {
        oprot.writeFieldBegin(MEAL_SEGMENT_FIELD_DESC);
        oprot.writeString(struct.mealSegment);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SELLER_FIELD_DESC);
      oprot.writeI64(struct.seller);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TABLE_COUNT_FIELD_DESC);
      oprot.writeI32(struct.tableCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CHOOSE_TABLE_COUNT_FIELD_DESC);
      oprot.writeI32(struct.chooseTableCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
      oprot.writeI32(struct.customerCount);
      oprot.writeFieldEnd();
      if (struct.telephone != null) {
        oprot.writeFieldBegin(TELEPHONE_FIELD_DESC);
        oprot.writeString(struct.telephone);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(NEED_PAY_FIELD_DESC);
      oprot.writeI32(struct.needPay);
      oprot.writeFieldEnd();
      if (struct.remark != null) {
        oprot.writeFieldBegin(REMARK_FIELD_DESC);
        oprot.writeString(struct.remark);
        oprot.writeFieldEnd();
      }
      if (struct.extra != null) {
        oprot.writeFieldBegin(EXTRA_FIELD_DESC);
        oprot.writeString(struct.extra);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
      oprot.writeI64(struct.createdTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CANCEL_TIME_FIELD_DESC);
      oprot.writeI64(struct.cancelTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(OVERDUE_TIME_FIELD_DESC);
      oprot.writeI64(struct.overdueTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
      oprot.writeI64(struct.modifyTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ORDER_GOODS_STATUS_FIELD_DESC);
      oprot.writeI32(struct.orderGoodsStatus);
      oprot.writeFieldEnd();
      if (struct.customerName != null) {
        oprot.writeFieldBegin(CUSTOMER_NAME_FIELD_DESC);
        oprot.writeString(struct.customerName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(GENDER_FIELD_DESC);
      oprot.writeI32(struct.gender);
      oprot.writeFieldEnd();
      if (struct.relatedOrderId != null) {
        oprot.writeFieldBegin(RELATED_ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.relatedOrderId);
        oprot.writeFieldEnd();
      }
      if (struct.tableIds != null) {
        oprot.writeFieldBegin(TABLE_IDS_FIELD_DESC);
        oprot.writeString(struct.tableIds);
        oprot.writeFieldEnd();
      }
      if (struct.tableAreaIds != null) {
        oprot.writeFieldBegin(TABLE_AREA_IDS_FIELD_DESC);
        oprot.writeString(struct.tableAreaIds);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CREATOR_FIELD_DESC);
      oprot.writeI32(struct.creator);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
      oprot.writeI32(struct.modifier);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(POS_TYPE_FIELD_DESC);
      oprot.writeI32(struct.posType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LS_VERSION_FIELD_DESC);
      oprot.writeI32(struct.lsVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(POS_VERSION_FIELD_DESC);
      oprot.writeI32(struct.posVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MEAL_SEGMENT_TIME_FIELD_DESC);
      oprot.writeI32(struct.mealSegmentTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
      oprot.writeI32(struct.deviceId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUSINESS_TYPE_ID_FIELD_DESC);
      oprot.writeI64(struct.businessTypeId);
      oprot.writeFieldEnd();
      if (struct.businessTypeName != null) {
        oprot.writeFieldBegin(BUSINESS_TYPE_NAME_FIELD_DESC);
        oprot.writeString(struct.businessTypeName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SECONDARY_BUSINESS_TYPE_ID_FIELD_DESC);
      oprot.writeI64(struct.secondaryBusinessTypeId);
      oprot.writeFieldEnd();
      if (struct.secondaryBusinessTypeName != null) {
        oprot.writeFieldBegin(SECONDARY_BUSINESS_TYPE_NAME_FIELD_DESC);
        oprot.writeString(struct.secondaryBusinessTypeName);
        oprot.writeFieldEnd();
      }
      // The nested struct writes its own header, fields and stop marker between this field's begin
      // and end.
      if (struct.eatTimeData != null) {
        oprot.writeFieldBegin(EAT_TIME_DATA_FIELD_DESC);
        struct.eatTimeData.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PERFORMANCE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.performanceType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAY_REST_AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.payRestAmount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODEL_VERSION_FIELD_DESC);
      oprot.writeI32(struct.modelVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GOODS_TOTAL_AMT_FIELD_DESC);
      oprot.writeI64(struct.goodsTotalAmt);
      oprot.writeFieldEnd();
      // Ends the field list; the reader's loop stops when it reaches this STOP.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies tuple-scheme encoders, used when the protocol is a TTupleProtocol that reports
   * TupleScheme.
   */
  private static class ReservationOrderBaseTupleSchemeFactory implements SchemeFactory {
    public ReservationOrderBaseTupleScheme getScheme() {
      return new ReservationOrderBaseTupleScheme();
    }
  }

  /**
   * Positional encoding: a presence bitset comes first, then the present values in id order, with
   * no per-field ids or types. Reader and writer must agree exactly on field order and types, so
   * adding, removing or reordering a field changes what peers expect to read.
   */
  private static class ReservationOrderBaseTupleScheme extends TupleScheme<ReservationOrderBase> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ReservationOrderBase struct) throws org.apache.thrift.TException {
      // The cast is unconditional; the schemes map routes only protocols that report TupleScheme
      // to this class.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit n-1 records whether the field with id n follows: bit 0 is orderNo and bit 43 is
      // goodsTotalAmt.
      BitSet optionals = new BitSet();
      // Here every field's presence comes from isSet, primitives included, unlike the standard
      // writer. An unset type is therefore not sent at all in this encoding.
      if (struct.isSetOrderNo()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetOrderId()) {
        optionals.set(2);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(3);
      }
      if (struct.isSetStatus()) {
        optionals.set(4);
      }
      if (struct.isSetType()) {
        optionals.set(5);
      }
      if (struct.isSetSource()) {
        optionals.set(6);
      }
      if (struct.isSetPayed()) {
        optionals.set(7);
      }
      if (struct.isSetEatTime()) {
        optionals.set(8);
      }
      if (struct.isSetMealSegment()) {
        optionals.set(9);
      }
      if (struct.isSetSeller()) {
        optionals.set(10);
      }
      if (struct.isSetTableCount()) {
        optionals.set(11);
      }
      if (struct.isSetChooseTableCount()) {
        optionals.set(12);
      }
      if (struct.isSetCustomerCount()) {
        optionals.set(13);
      }
      if (struct.isSetTelephone()) {
        optionals.set(14);
      }
      if (struct.isSetNeedPay()) {
        optionals.set(15);
      }
      if (struct.isSetRemark()) {
        optionals.set(16);
      }
      if (struct.isSetExtra()) {
        optionals.set(17);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(18);
      }
      if (struct.isSetCancelTime()) {
        optionals.set(19);
      }
      if (struct.isSetOverdueTime()) {
        optionals.set(20);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(21);
      }
      if (struct.isSetOrderGoodsStatus()) {
        optionals.set(22);
      }
      if (struct.isSetCustomerName()) {
        optionals.set(23);
      }
      if (struct.isSetGender()) {
        optionals.set(24);
      }
      if (struct.isSetRelatedOrderId()) {
        optionals.set(25);
      }
      if (struct.isSetTableIds()) {
        optionals.set(26);
      }
      if (struct.isSetTableAreaIds()) {
        optionals.set(27);
      }
      if (struct.isSetCreator()) {
        optionals.set(28);
      }
      if (struct.isSetModifier()) {
        optionals.set(29);
      }
      if (struct.isSetPosType()) {
        optionals.set(30);
      }
      if (struct.isSetLsVersion()) {
        optionals.set(31);
      }
      if (struct.isSetPosVersion()) {
        optionals.set(32);
      }
      if (struct.isSetMealSegmentTime()) {
        optionals.set(33);
      }
      if (struct.isSetDeviceId()) {
        optionals.set(34);
      }
      if (struct.isSetBusinessTypeId()) {
        optionals.set(35);
      }
      if (struct.isSetBusinessTypeName()) {
        optionals.set(36);
      }
      if (struct.isSetSecondaryBusinessTypeId()) {
        optionals.set(37);
      }
      if (struct.isSetSecondaryBusinessTypeName()) {
        optionals.set(38);
      }
      if (struct.isSetEatTimeData()) {
        optionals.set(39);
      }
      if (struct.isSetPerformanceType()) {
        optionals.set(40);
      }
      if (struct.isSetPayRestAmount()) {
        optionals.set(41);
      }
      if (struct.isSetModelVersion()) {
        optionals.set(42);
      }
      if (struct.isSetGoodsTotalAmt()) {
        optionals.set(43);
      }
      // Writes all 44 presence bits up front, packed into whole bytes. For example, an object with
      // only name and type set has bits 1 and 5 on, followed by one string and then one i32.
      oprot.writeBitSet(optionals, 44);
      // Values follow in the same order as the bits, each guarded by the same isSet test that set
      // its bit, so the number of values always equals the number of set bits.
      if (struct.isSetOrderNo()) {
        oprot.writeString(struct.orderNo);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetSource()) {
        oprot.writeI32(struct.source);
      }
      if (struct.isSetPayed()) {
        oprot.writeI64(struct.payed);
      }
      if (struct.isSetEatTime()) {
        oprot.writeI64(struct.eatTime);
      }
      if (struct.isSetMealSegment()) {
        oprot.writeString(struct.mealSegment);
      }
      if (struct.isSetSeller()) {
        oprot.writeI64(struct.seller);
      }
      if (struct.isSetTableCount()) {
        oprot.writeI32(struct.tableCount);
      }
      if (struct.isSetChooseTableCount()) {
        oprot.writeI32(struct.chooseTableCount);
      }
      if (struct.isSetCustomerCount()) {
        oprot.writeI32(struct.customerCount);
      }
      if (struct.isSetTelephone()) {
        oprot.writeString(struct.telephone);
      }
      if (struct.isSetNeedPay()) {
        oprot.writeI32(struct.needPay);
      }
      if (struct.isSetRemark()) {
        oprot.writeString(struct.remark);
      }
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetCancelTime()) {
        oprot.writeI64(struct.cancelTime);
      }
      if (struct.isSetOverdueTime()) {
        oprot.writeI64(struct.overdueTime);
      }
      if (struct.isSetModifyTime()) {
        oprot.writeI64(struct.modifyTime);
      }
      if (struct.isSetOrderGoodsStatus()) {
        oprot.writeI32(struct.orderGoodsStatus);
      }
      if (struct.isSetCustomerName()) {
        oprot.writeString(struct.customerName);
      }
      if (struct.isSetGender()) {
        oprot.writeI32(struct.gender);
      }
      if (struct.isSetRelatedOrderId()) {
        oprot.writeString(struct.relatedOrderId);
      }
      if (struct.isSetTableIds()) {
        oprot.writeString(struct.tableIds);
      }
      if (struct.isSetTableAreaIds()) {
        oprot.writeString(struct.tableAreaIds);
      }
      if (struct.isSetCreator()) {
        oprot.writeI32(struct.creator);
      }
      if (struct.isSetModifier()) {
        oprot.writeI32(struct.modifier);
      }
      if (struct.isSetPosType()) {
        oprot.writeI32(struct.posType);
      }
      if (struct.isSetLsVersion()) {
        oprot.writeI32(struct.lsVersion);
      }
      if (struct.isSetPosVersion()) {
        oprot.writeI32(struct.posVersion);
      }
      if (struct.isSetMealSegmentTime()) {
        oprot.writeI32(struct.mealSegmentTime);
      }
      if (struct.isSetDeviceId()) {
        oprot.writeI32(struct.deviceId);
      }
      if (struct.isSetBusinessTypeId()) {
        oprot.writeI64(struct.businessTypeId);
      }
      if (struct.isSetBusinessTypeName()) {
        oprot.writeString(struct.businessTypeName);
      }
      if (struct.isSetSecondaryBusinessTypeId()) {
        oprot.writeI64(struct.secondaryBusinessTypeId);
      }
      if (struct.isSetSecondaryBusinessTypeName()) {
        oprot.writeString(struct.secondaryBusinessTypeName);
      }
      if (struct.isSetEatTimeData()) {
        // The nested struct is also written with the tuple protocol, so EatTimeData's own tuple
        // scheme encodes its bytes.
        struct.eatTimeData.write(oprot);
      }
      if (struct.isSetPerformanceType()) {
        oprot.writeI32(struct.performanceType);
      }
      if (struct.isSetPayRestAmount()) {
        oprot.writeI64(struct.payRestAmount);
      }
      if (struct.isSetModelVersion()) {
        oprot.writeI32(struct.modelVersion);
      }
      if (struct.isSetGoodsTotalAmt()) {
        oprot.writeI64(struct.goodsTotalAmt);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ReservationOrderBase struct) throws org.apache.thrift.TException {
      // Needs the same cast as the writer. readBitSet(44) must consume exactly the width the
      // writer wrote, or every value after it is misread.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Each set bit means the next value in the stream belongs to that field. The reads below
      // walk bits 0 to 43 in the order the writer used.
      BitSet incoming = iprot.readBitSet(44);
      // Fields whose bit is clear are left untouched, so reading into a reused object keeps their
      // earlier values. Unlike the standard reader, this one does not call validate at the end.
      if (incoming.get(0)) {
        struct.orderNo = iprot.readString();
        struct.setOrderNoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(4)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(5)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.source = iprot.readI32();
        struct.setSourceIsSet(true);
      }
      if (incoming.get(7)) {
        struct.payed = iprot.readI64();
        struct.setPayedIsSet(true);
      }
      if (incoming.get(8)) {
        struct.eatTime = iprot.readI64();
        struct.setEatTimeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.mealSegment = iprot.readString();
        struct.setMealSegmentIsSet(true);
      }
      if (incoming.get(10)) {
        struct.seller = iprot.readI64();
        struct.setSellerIsSet(true);
      }
      if (incoming.get(11)) {
        struct.tableCount = iprot.readI32();
        struct.setTableCountIsSet(true);
      }
      if (incoming.get(12)) {
        struct.chooseTableCount = iprot.readI32();
        struct.setChooseTableCountIsSet(true);
      }
      if (incoming.get(13)) {
        struct.customerCount = iprot.readI32();
        struct.setCustomerCountIsSet(true);
      }
      if (incoming.get(14)) {
        struct.telephone = iprot.readString();
        struct.setTelephoneIsSet(true);
      }
      if (incoming.get(15)) {
        struct.needPay = iprot.readI32();
        struct.setNeedPayIsSet(true);
      }
      if (incoming.get(16)) {
        struct.remark = iprot.readString();
        struct.setRemarkIsSet(true);
      }
      if (incoming.get(17)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(18)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(19)) {
        struct.cancelTime = iprot.readI64();
        struct.setCancelTimeIsSet(true);
      }
      if (incoming.get(20)) {
        struct.overdueTime = iprot.readI64();
        struct.setOverdueTimeIsSet(true);
      }
      if (incoming.get(21)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(22)) {
        struct.orderGoodsStatus = iprot.readI32();
        struct.setOrderGoodsStatusIsSet(true);
      }
      if (incoming.get(23)) {
        struct.customerName = iprot.readString();
        struct.setCustomerNameIsSet(true);
      }
      if (incoming.get(24)) {
        struct.gender = iprot.readI32();
        struct.setGenderIsSet(true);
      }
      if (incoming.get(25)) {
        struct.relatedOrderId = iprot.readString();
        struct.setRelatedOrderIdIsSet(true);
      }
      if (incoming.get(26)) {
        struct.tableIds = iprot.readString();
        struct.setTableIdsIsSet(true);
      }
      if (incoming.get(27)) {
        struct.tableAreaIds = iprot.readString();
        struct.setTableAreaIdsIsSet(true);
      }
      if (incoming.get(28)) {
        struct.creator = iprot.readI32();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(29)) {
        struct.modifier = iprot.readI32();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(30)) {
        struct.posType = iprot.readI32();
        struct.setPosTypeIsSet(true);
      }
      if (incoming.get(31)) {
        struct.lsVersion = iprot.readI32();
        struct.setLsVersionIsSet(true);
      }
      if (incoming.get(32)) {
        struct.posVersion = iprot.readI32();
        struct.setPosVersionIsSet(true);
      }
      if (incoming.get(33)) {
        struct.mealSegmentTime = iprot.readI32();
        struct.setMealSegmentTimeIsSet(true);
      }
      if (incoming.get(34)) {
        struct.deviceId = iprot.readI32();
        struct.setDeviceIdIsSet(true);
      }
      if (incoming.get(35)) {
        struct.businessTypeId = iprot.readI64();
        struct.setBusinessTypeIdIsSet(true);
      }
      if (incoming.get(36)) {
        struct.businessTypeName = iprot.readString();
        struct.setBusinessTypeNameIsSet(true);
      }
      if (incoming.get(37)) {
        struct.secondaryBusinessTypeId = iprot.readI64();
        struct.setSecondaryBusinessTypeIdIsSet(true);
      }
      if (incoming.get(38)) {
        struct.secondaryBusinessTypeName = iprot.readString();
        struct.setSecondaryBusinessTypeNameIsSet(true);
      }
      if (incoming.get(39)) {
        // Replaces any earlier nested object with a new one read through the tuple protocol.
        struct.eatTimeData = new EatTimeData();
        struct.eatTimeData.read(iprot);
        struct.setEatTimeDataIsSet(true);
      }
      if (incoming.get(40)) {
        struct.performanceType = iprot.readI32();
        struct.setPerformanceTypeIsSet(true);
      }
      if (incoming.get(41)) {
        struct.payRestAmount = iprot.readI64();
        struct.setPayRestAmountIsSet(true);
      }
      if (incoming.get(42)) {
        struct.modelVersion = iprot.readI32();
        struct.setModelVersionIsSet(true);
      }
      if (incoming.get(43)) {
        struct.goodsTotalAmt = iprot.readI64();
        struct.setGoodsTotalAmtIsSet(true);
      }
    }
  }

}

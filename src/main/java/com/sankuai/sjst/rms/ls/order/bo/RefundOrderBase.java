/*
 * Holds one refund order record as a Thrift struct of 42 numbered fields and moves it to and from
 * Thrift protocols. String fields count as present when non-null, while the 30 numeric fields
 * track presence in one shared BitSet indexed by the __*_ISSET_ID constants. Setters, unset
 * methods, copying, comparison and both serializers read or update that shared state. read and
 * write pick a scheme from the static schemes map: the standard scheme tags each value with its id
 * and type, and the tuple scheme sends a 42-bit presence mask followed by the present values in id
 * order. Java serialization goes through write and read on a compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import java.util.BitSet;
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
 * The annotation attaches catalog metadata to the struct, and nothing in this class reads it. The
 * class implements TBase keyed by its own _Fields enum, so generic Thrift helpers can read, write,
 * copy and compare it field by field. It also implements Serializable, whose hooks are the private
 * writeObject and readObject near the end of the class.
 */
@com.meituan.servicecatalog.api.annotations.TypeDoc(
  category = com.meituan.servicecatalog.api.annotations.TypeCategory.STRUCT,
  name = "RefundOrderBase.RefundOrderBase",
  description = "退单基础信息"
)
public class RefundOrderBase implements org.apache.thrift.TBase<RefundOrderBase, RefundOrderBase._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor handed to writeStructBegin in the standard scheme's write. The tuple scheme
   * writes no struct header at all, so this object is used only on the tagged path.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RefundOrderBase");

  /**
   * Each descriptor pairs a wire name, a TType and a field id. The standard writer sends the id
   * and type before every value, and the standard reader's switch matches on the same id and type.
   * If a number or type here changes without the matching read case, and without the peers that
   * read the data, those values land in the skip branch and are silently dropped.
   */
  private static final org.apache.thrift.protocol.TField ORIGINAL_ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("originalOrderId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField ORIGINAL_ORDER_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("originalOrderNo", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField ORDER_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderNo", org.apache.thrift.protocol.TType.STRING, (short)4);
  /**
   * amount is the first I64 field, matching the Java long. The read case for id 5 accepts a value
   * only when its header says I64, so a peer that sends amount as I32 has it skipped and the field
   * keeps its prior value.
   */
  private static final org.apache.thrift.protocol.TField AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("amount", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField REFUNDED_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("refundedAmount", org.apache.thrift.protocol.TType.I64, (short)6);
  private static final org.apache.thrift.protocol.TField ORIGINAL_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("originalAmount", org.apache.thrift.protocol.TType.I64, (short)7);
  private static final org.apache.thrift.protocol.TField INCOME_FIELD_DESC = new org.apache.thrift.protocol.TField("income", org.apache.thrift.protocol.TType.I64, (short)8);
  private static final org.apache.thrift.protocol.TField EXPENSE_FIELD_DESC = new org.apache.thrift.protocol.TField("expense", org.apache.thrift.protocol.TType.I64, (short)9);
  /**
   * status is the first I32 field. Ids typed I32 map to Java int and are read with readI32 and
   * written with writeI32 in both schemes.
   */
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("reason", org.apache.thrift.protocol.TType.STRING, (short)11);
  private static final org.apache.thrift.protocol.TField VIP_CARD_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("vipCardNo", org.apache.thrift.protocol.TType.STRING, (short)12);
  private static final org.apache.thrift.protocol.TField VIP_MOBILE_FIELD_DESC = new org.apache.thrift.protocol.TField("vipMobile", org.apache.thrift.protocol.TType.STRING, (short)13);
  /**
   * vipCardId is numeric (I64) although the vip fields on either side of it are strings. So it
   * gets an isset bit (6), while vipCardNo and vipMobile rely on null for presence.
   */
  private static final org.apache.thrift.protocol.TField VIP_CARD_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("vipCardId", org.apache.thrift.protocol.TType.I64, (short)14);
  private static final org.apache.thrift.protocol.TField PICK_UP_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("pickUpNo", org.apache.thrift.protocol.TType.STRING, (short)15);
  /**
   * businessDate here and originalBusinessDate at id 28 travel as 64-bit integers. This class
   * fixes no unit or format for them and stores whatever number it is given.
   */
  private static final org.apache.thrift.protocol.TField BUSINESS_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("businessDate", org.apache.thrift.protocol.TType.I64, (short)16);
  /**
   * orderVersion, posVersion and lsVersion (ids 17 to 19) are plain I32 values. Nothing in this
   * class increments or checks them.
   */
  private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)17);
  private static final org.apache.thrift.protocol.TField POS_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("posVersion", org.apache.thrift.protocol.TType.I32, (short)18);
  private static final org.apache.thrift.protocol.TField LS_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("lsVersion", org.apache.thrift.protocol.TType.I32, (short)19);
  private static final org.apache.thrift.protocol.TField DEVICE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("deviceId", org.apache.thrift.protocol.TType.I64, (short)20);
  private static final org.apache.thrift.protocol.TField SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("source", org.apache.thrift.protocol.TType.I32, (short)21);
  private static final org.apache.thrift.protocol.TField CREATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("creator", org.apache.thrift.protocol.TType.I32, (short)22);
  private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", org.apache.thrift.protocol.TType.I64, (short)23);
  private static final org.apache.thrift.protocol.TField MODIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("modifier", org.apache.thrift.protocol.TType.I32, (short)24);
  private static final org.apache.thrift.protocol.TField MODIFY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyTime", org.apache.thrift.protocol.TType.I64, (short)25);
  /**
   * extra is a plain STRING. Any structure inside it is opaque here: it is stored, compared and
   * printed as a single String.
   */
  private static final org.apache.thrift.protocol.TField EXTRA_FIELD_DESC = new org.apache.thrift.protocol.TField("extra", org.apache.thrift.protocol.TType.STRING, (short)26);
  private static final org.apache.thrift.protocol.TField GOODS_TOTAL_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsTotalPrice", org.apache.thrift.protocol.TType.I64, (short)27);
  private static final org.apache.thrift.protocol.TField ORIGINAL_BUSINESS_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("originalBusinessDate", org.apache.thrift.protocol.TType.I64, (short)28);
  private static final org.apache.thrift.protocol.TField COMMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("comment", org.apache.thrift.protocol.TType.STRING, (short)29);
  private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("poiId", org.apache.thrift.protocol.TType.I32, (short)30);
  private static final org.apache.thrift.protocol.TField CUSTOMER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("customerCount", org.apache.thrift.protocol.TType.I32, (short)31);
  private static final org.apache.thrift.protocol.TField BUSINESS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("businessType", org.apache.thrift.protocol.TType.I32, (short)32);
  private static final org.apache.thrift.protocol.TField CASHIER_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("cashierName", org.apache.thrift.protocol.TType.STRING, (short)33);
  private static final org.apache.thrift.protocol.TField STAFF_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("staffNo", org.apache.thrift.protocol.TType.I32, (short)34);
  /**
   * refundType, refundStep and type (ids 35 to 37) are I32 values with no range check. validate is
   * empty, so any int round-trips unchanged, including values outside the ones the field docs
   * list.
   */
  private static final org.apache.thrift.protocol.TField REFUND_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("refundType", org.apache.thrift.protocol.TType.I32, (short)35);
  private static final org.apache.thrift.protocol.TField REFUND_STEP_FIELD_DESC = new org.apache.thrift.protocol.TField("refundStep", org.apache.thrift.protocol.TType.I32, (short)36);
  private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I32, (short)37);
  private static final org.apache.thrift.protocol.TField ATOMIC_CHANNEL_FIELD_DESC = new org.apache.thrift.protocol.TField("atomicChannel", org.apache.thrift.protocol.TType.STRING, (short)38);
  private static final org.apache.thrift.protocol.TField ODDMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("oddment", org.apache.thrift.protocol.TType.I64, (short)39);
  private static final org.apache.thrift.protocol.TField AUTO_ODDMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("autoOddment", org.apache.thrift.protocol.TType.I64, (short)40);
  private static final org.apache.thrift.protocol.TField KEEP_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("keepAmount", org.apache.thrift.protocol.TType.I64, (short)41);
  /**
   * serviceFee has the highest id, 42. That is why the tuple scheme's presence mask is 42 bits
   * wide and why findByThriftId returns null from 43 upward.
   */
  private static final org.apache.thrift.protocol.TField SERVICE_FEE_FIELD_DESC = new org.apache.thrift.protocol.TField("serviceFee", org.apache.thrift.protocol.TType.I64, (short)42);

  /**
   * Maps a scheme class to the factory that builds the matching reader and writer. read and write
   * index it with the protocol's getScheme(), so only protocols that report StandardScheme or
   * TupleScheme find an entry. The map is filled once in the static block below and not changed
   * afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // The tagged, self-describing encoding: every value is preceded by a field header, so a reader
    // can skip ids it does not know or whose type does not match.
    schemes.put(StandardScheme.class, new RefundOrderBaseStandardSchemeFactory());
    // The compact positional encoding used with TTupleProtocol: a presence mask followed by bare
    // values. Both sides must agree on the exact field list and order.
    schemes.put(TupleScheme.class, new RefundOrderBaseTupleSchemeFactory());
  }

  /**
   * 原订单orderId
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "原订单orderId",
    name = "originalOrderId",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String originalOrderId;
  /**
   * 原订单orderNo
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "原订单orderNo",
    name = "originalOrderNo",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String originalOrderNo;
  /**
   * 退单orderId
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退单orderId",
    name = "orderId",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderId;
  /**
   * 退单orderNo
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退单orderNo",
    name = "orderNo",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderNo;
  /**
   * 退款总金额（应退金额）
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退款总金额（应退金额）",
    name = "amount",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long amount;
  /**
   * 实退金额
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "实退金额",
    name = "refundedAmount",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long refundedAmount;
  /**
   * 退款原价
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退款原价",
    name = "originalAmount",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long originalAmount;
  /**
   * 收入金额
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "收入金额",
    name = "income",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long income;
  /**
   * 优惠金额
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "优惠金额",
    name = "expense",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long expense;
  /**
   * 退单状态
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退单状态",
    name = "status",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int status;
  /**
   * 退单原因
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退单原因",
    name = "reason",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String reason;
  /**
   * 会员卡号
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "会员卡号",
    name = "vipCardNo",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String vipCardNo;
  /**
   * 会员名称
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "会员名称",
    name = "vipMobile",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String vipMobile;
  /**
   * 会员名称
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "会员名称",
    name = "vipCardId",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long vipCardId;
  /**
   * 流水号
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "流水号",
    name = "pickUpNo",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String pickUpNo;
  /**
   * 营业日期
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "营业日期",
    name = "businessDate",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long businessDate;
  /**
   * 退单版本号（自增）
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退单版本号（自增）",
    name = "orderVersion",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int orderVersion;
  /**
   * pos版本
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "pos版本",
    name = "posVersion",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int posVersion;
  /**
   * ls版本
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "ls版本",
    name = "lsVersion",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int lsVersion;
  /**
   * 退单发起设备Id
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退单发起设备Id",
    name = "deviceId",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long deviceId;
  /**
   * 退单来源
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退单来源",
    name = "source",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int source;
  /**
   * 退单创建人（发起人）
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退单创建人（发起人）",
    name = "creator",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int creator;
  /**
   * 退单创建时间
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退单创建时间",
    name = "createdTime",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long createdTime;
  /**
   * 最后修改人
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "最后修改人",
    name = "modifier",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int modifier;
  /**
   * 退单更新时间
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退单更新时间",
    name = "modifyTime",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long modifyTime;
  /**
   * 扩展字段
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "扩展字段",
    name = "extra",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String extra;
  /**
   * 菜品总价格
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "菜品总价格",
    name = "goodsTotalPrice",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long goodsTotalPrice;
  /**
   * 原单营业日
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "原单营业日",
    name = "originalBusinessDate",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long originalBusinessDate;
  /**
   * 整单备注
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "整单备注",
    name = "comment",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String comment;
  /**
   * 门店ID
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "门店ID",
    name = "poiId",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int poiId;
  /**
   * 就餐人数
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "就餐人数",
    name = "customerCount",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int customerCount;
  /**
   * 业务类型
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "业务类型",
    name = "businessType",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int businessType;
  /**
   * 收银员
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "收银员",
    name = "cashierName",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String cashierName;
  /**
   * 员工号
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "员工号",
    name = "staffNo",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int staffNo;
  /**
   * 退单类型:1整单退 2部分退
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退单类型:1整单退 2部分退",
    name = "refundType",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int refundType;
  /**
   * 退单次数
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退单次数",
    name = "refundStep",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int refundStep;
  /**
   * 退单类型（参考OrderTypeEnum）
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "退单类型（参考OrderTypeEnum）",
    name = "type",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int type;
  /**
   * 订单的基础渠道，即原子渠道
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "订单的基础渠道，即原子渠道",
    name = "atomicChannel",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String atomicChannel;
  /**
   * 抹零，单位分
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "抹零，单位分",
    name = "oddment",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long oddment;
  /**
   * 自动抹零，单位分
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "自动抹零，单位分",
    name = "autoOddment",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long autoOddment;
  /**
   * 免找
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "免找",
    name = "keepAmount",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long keepAmount;
  /**
   * 服务费
   */
  @com.meituan.servicecatalog.api.annotations.FieldDoc(
    description = "服务费",
    name = "serviceFee",
    requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long serviceFee;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 原订单orderId
     */
    ORIGINAL_ORDER_ID((short)1, "originalOrderId"),
    /**
     * 原订单orderNo
     */
    ORIGINAL_ORDER_NO((short)2, "originalOrderNo"),
    /**
     * 退单orderId
     */
    ORDER_ID((short)3, "orderId"),
    /**
     * 退单orderNo
     */
    ORDER_NO((short)4, "orderNo"),
    /**
     * 退款总金额（应退金额）
     */
    AMOUNT((short)5, "amount"),
    /**
     * 实退金额
     */
    REFUNDED_AMOUNT((short)6, "refundedAmount"),
    /**
     * 退款原价
     */
    ORIGINAL_AMOUNT((short)7, "originalAmount"),
    /**
     * 收入金额
     */
    INCOME((short)8, "income"),
    /**
     * 优惠金额
     */
    EXPENSE((short)9, "expense"),
    /**
     * 退单状态
     */
    STATUS((short)10, "status"),
    /**
     * 退单原因
     */
    REASON((short)11, "reason"),
    /**
     * 会员卡号
     */
    VIP_CARD_NO((short)12, "vipCardNo"),
    /**
     * 会员名称
     */
    VIP_MOBILE((short)13, "vipMobile"),
    /**
     * 会员名称
     */
    VIP_CARD_ID((short)14, "vipCardId"),
    /**
     * 流水号
     */
    PICK_UP_NO((short)15, "pickUpNo"),
    /**
     * 营业日期
     */
    BUSINESS_DATE((short)16, "businessDate"),
    /**
     * 退单版本号（自增）
     */
    ORDER_VERSION((short)17, "orderVersion"),
    /**
     * pos版本
     */
    POS_VERSION((short)18, "posVersion"),
    /**
     * ls版本
     */
    LS_VERSION((short)19, "lsVersion"),
    /**
     * 退单发起设备Id
     */
    DEVICE_ID((short)20, "deviceId"),
    /**
     * 退单来源
     */
    SOURCE((short)21, "source"),
    /**
     * 退单创建人（发起人）
     */
    CREATOR((short)22, "creator"),
    /**
     * 退单创建时间
     */
    CREATED_TIME((short)23, "createdTime"),
    /**
     * 最后修改人
     */
    MODIFIER((short)24, "modifier"),
    /**
     * 退单更新时间
     */
    MODIFY_TIME((short)25, "modifyTime"),
    /**
     * 扩展字段
     */
    EXTRA((short)26, "extra"),
    /**
     * 菜品总价格
     */
    GOODS_TOTAL_PRICE((short)27, "goodsTotalPrice"),
    /**
     * 原单营业日
     */
    ORIGINAL_BUSINESS_DATE((short)28, "originalBusinessDate"),
    /**
     * 整单备注
     */
    COMMENT((short)29, "comment"),
    /**
     * 门店ID
     */
    POI_ID((short)30, "poiId"),
    /**
     * 就餐人数
     */
    CUSTOMER_COUNT((short)31, "customerCount"),
    /**
     * 业务类型
     */
    BUSINESS_TYPE((short)32, "businessType"),
    /**
     * 收银员
     */
    CASHIER_NAME((short)33, "cashierName"),
    /**
     * 员工号
     */
    STAFF_NO((short)34, "staffNo"),
    /**
     * 退单类型:1整单退 2部分退
     */
    REFUND_TYPE((short)35, "refundType"),
    /**
     * 退单次数
     */
    REFUND_STEP((short)36, "refundStep"),
    /**
     * 退单类型（参考OrderTypeEnum）
     */
    TYPE((short)37, "type"),
    /**
     * 订单的基础渠道，即原子渠道
     */
    ATOMIC_CHANNEL((short)38, "atomicChannel"),
    /**
     * 抹零，单位分
     */
    ODDMENT((short)39, "oddment"),
    /**
     * 自动抹零，单位分
     */
    AUTO_ODDMENT((short)40, "autoOddment"),
    /**
     * 免找
     */
    KEEP_AMOUNT((short)41, "keepAmount"),
    /**
     * 服务费
     */
    SERVICE_FEE((short)42, "serviceFee");

    /**
     * Index from wire name to constant for findByName. It is keyed by wire names such as
     * "orderNo", not by enum constant names such as ORDER_NO.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Runs once when _Fields is initialized, after all 42 constants exist. The 42 names are
      // distinct, so no put overwrites an earlier one.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant with an explicit switch rather than by ordinal, so the
      // lookup does not depend on constant order. Ids 1 to 42 are contiguous here; for example, id
      // 35 returns REFUND_TYPE and id 14 returns VIP_CARD_ID.
      switch(fieldId) {
        case 1: // ORIGINAL_ORDER_ID
          return ORIGINAL_ORDER_ID;
        case 2: // ORIGINAL_ORDER_NO
          return ORIGINAL_ORDER_NO;
        case 3: // ORDER_ID
          return ORDER_ID;
        case 4: // ORDER_NO
          return ORDER_NO;
        case 5: // AMOUNT
          return AMOUNT;
        case 6: // REFUNDED_AMOUNT
          return REFUNDED_AMOUNT;
        case 7: // ORIGINAL_AMOUNT
          return ORIGINAL_AMOUNT;
        case 8: // INCOME
          return INCOME;
        case 9: // EXPENSE
          return EXPENSE;
        case 10: // STATUS
          return STATUS;
        case 11: // REASON
          return REASON;
        case 12: // VIP_CARD_NO
          return VIP_CARD_NO;
        case 13: // VIP_MOBILE
          return VIP_MOBILE;
        case 14: // VIP_CARD_ID
          return VIP_CARD_ID;
        case 15: // PICK_UP_NO
          return PICK_UP_NO;
        case 16: // BUSINESS_DATE
          return BUSINESS_DATE;
        case 17: // ORDER_VERSION
          return ORDER_VERSION;
        case 18: // POS_VERSION
          return POS_VERSION;
        case 19: // LS_VERSION
          return LS_VERSION;
        case 20: // DEVICE_ID
          return DEVICE_ID;
        case 21: // SOURCE
          return SOURCE;
        case 22: // CREATOR
          return CREATOR;
        case 23: // CREATED_TIME
          return CREATED_TIME;
        case 24: // MODIFIER
          return MODIFIER;
        case 25: // MODIFY_TIME
          return MODIFY_TIME;
        case 26: // EXTRA
          return EXTRA;
        case 27: // GOODS_TOTAL_PRICE
          return GOODS_TOTAL_PRICE;
        case 28: // ORIGINAL_BUSINESS_DATE
          return ORIGINAL_BUSINESS_DATE;
        case 29: // COMMENT
          return COMMENT;
        case 30: // POI_ID
          return POI_ID;
        case 31: // CUSTOMER_COUNT
          return CUSTOMER_COUNT;
        case 32: // BUSINESS_TYPE
          return BUSINESS_TYPE;
        case 33: // CASHIER_NAME
          return CASHIER_NAME;
        case 34: // STAFF_NO
          return STAFF_NO;
        case 35: // REFUND_TYPE
          return REFUND_TYPE;
        case 36: // REFUND_STEP
          return REFUND_STEP;
        case 37: // TYPE
          return TYPE;
        case 38: // ATOMIC_CHANNEL
          return ATOMIC_CHANNEL;
        case 39: // ODDMENT
          return ODDMENT;
        case 40: // AUTO_ODDMENT
          return AUTO_ODDMENT;
        case 41: // KEEP_AMOUNT
          return KEEP_AMOUNT;
        case 42: // SERVICE_FEE
          return SERVICE_FEE;
        // Ids outside 1..42, including 0 and negative values, give null. The standard read does
        // not call this method; it handles such ids in its own default branch.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, for callers that treat an unknown id as an error rather
      // than checking for null.
      _Fields fields = findByThriftId(fieldId);
      // For fieldId 43 the exception message reads "Field 43 doesn't exist!", and for 0 it reads
      // "Field 0 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // HashMap.get is exact and case-sensitive. "orderNo" finds ORDER_NO, while "ORDER_NO",
      // "orderno" and a null name all return null, because no such key was put.
      return byName.get(name);
    }

    /**
     * Wire id written in field headers. It equals the short given to the matching *_FIELD_DESC
     * above, for example 5 for AMOUNT and 42 for SERVICE_FEE.
     */
    private final short _thriftId;
    /**
     * Wire name, used as the byName key and identical to the name string in the matching
     * FieldMetaData entry.
     */
    private final String _fieldName;

    /**
     * Enum constructors run once per constant during class initialization. The byName block comes
     * after the constants, so getFieldName already returns the stored name when that block runs.
     */
    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returned as short to satisfy TFieldIdEnum. The ids used here, 1 to 42, fit easily in a
     * short.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __AMOUNT_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bit_vector, for the numeric fields only, counted in declaration
   * order from amount at 0. They are not the wire ids: refundedAmount is id 6 but bit 1. String
   * fields take no position because null already marks them unset.
   */
  private static final int __REFUNDEDAMOUNT_ISSET_ID = 1;
  private static final int __ORIGINALAMOUNT_ISSET_ID = 2;
  private static final int __INCOME_ISSET_ID = 3;
  private static final int __EXPENSE_ISSET_ID = 4;
  private static final int __STATUS_ISSET_ID = 5;
  /**
   * vipCardId sits at bit 6, straight after status at 5. The strings reason, vipCardNo and
   * vipMobile, declared between them, take no position.
   */
  private static final int __VIPCARDID_ISSET_ID = 6;
  private static final int __BUSINESSDATE_ISSET_ID = 7;
  private static final int __ORDERVERSION_ISSET_ID = 8;
  private static final int __POSVERSION_ISSET_ID = 9;
  private static final int __LSVERSION_ISSET_ID = 10;
  private static final int __DEVICEID_ISSET_ID = 11;
  private static final int __SOURCE_ISSET_ID = 12;
  private static final int __CREATOR_ISSET_ID = 13;
  private static final int __CREATEDTIME_ISSET_ID = 14;
  private static final int __MODIFIER_ISSET_ID = 15;
  private static final int __MODIFYTIME_ISSET_ID = 16;
  /**
   * goodsTotalPrice is 17, straight after modifyTime at 16, because extra, a string declared
   * between them, takes no bit.
   */
  private static final int __GOODSTOTALPRICE_ISSET_ID = 17;
  private static final int __ORIGINALBUSINESSDATE_ISSET_ID = 18;
  /**
   * poiId is 19 right after originalBusinessDate at 18, skipping the string comment. cashierName
   * is skipped the same way between businessType (21) and staffNo (22).
   */
  private static final int __POIID_ISSET_ID = 19;
  private static final int __CUSTOMERCOUNT_ISSET_ID = 20;
  private static final int __BUSINESSTYPE_ISSET_ID = 21;
  private static final int __STAFFNO_ISSET_ID = 22;
  private static final int __REFUNDTYPE_ISSET_ID = 23;
  private static final int __REFUNDSTEP_ISSET_ID = 24;
  private static final int __TYPE_ISSET_ID = 25;
  private static final int __ODDMENT_ISSET_ID = 26;
  private static final int __AUTOODDMENT_ISSET_ID = 27;
  private static final int __KEEPAMOUNT_ISSET_ID = 28;
  /**
   * The last index is 29, so 30 positions cover the numeric fields. A new numeric field would need
   * index 30 and its own set, unset, isSet and setIsSet methods wired to it.
   */
  private static final int __SERVICEFEE_ISSET_ID = 29;
  /**
   * Shared presence state for the 30 numeric fields. The typed setters, unset methods, set*IsSet
   * methods, clear, the copy constructor, compareTo and both schemes read or write it. Each
   * instance owns its own BitSet, and the copy constructor copies bits into its fresh one rather
   * than sharing. BitSet grows on demand, so 30 is only an initial size.
   */
  private BitSet __isset_bit_vector = new BitSet(30);
  /**
   * Field-by-field metadata for reflection-style Thrift tooling, keyed by _Fields and built once
   * in the static block below.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap iterates in _Fields declaration order, which here is also id order 1 to 42.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Each entry in this block uses TFieldRequirementType.DEFAULT. This matches validate(), which
    // checks nothing, and both readers, which accept any subset of fields.
    tmpMap.put(_Fields.ORIGINAL_ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("originalOrderId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORIGINAL_ORDER_NO, new org.apache.thrift.meta_data.FieldMetaData("originalOrderNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORDER_NO, new org.apache.thrift.meta_data.FieldMetaData("orderNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The value type recorded for amount is I64, the same TType as AMOUNT_FIELD_DESC and the type
    // the read case for id 5 expects.
    tmpMap.put(_Fields.AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("amount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.REFUNDED_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("refundedAmount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ORIGINAL_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("originalAmount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.INCOME, new org.apache.thrift.meta_data.FieldMetaData("income", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.EXPENSE, new org.apache.thrift.meta_data.FieldMetaData("expense", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REASON, new org.apache.thrift.meta_data.FieldMetaData("reason", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.VIP_CARD_NO, new org.apache.thrift.meta_data.FieldMetaData("vipCardNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.VIP_MOBILE, new org.apache.thrift.meta_data.FieldMetaData("vipMobile", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.VIP_CARD_ID, new org.apache.thrift.meta_data.FieldMetaData("vipCardId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.PICK_UP_NO, new org.apache.thrift.meta_data.FieldMetaData("pickUpNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BUSINESS_DATE, new org.apache.thrift.meta_data.FieldMetaData("businessDate", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.POS_VERSION, new org.apache.thrift.meta_data.FieldMetaData("posVersion", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LS_VERSION, new org.apache.thrift.meta_data.FieldMetaData("lsVersion", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DEVICE_ID, new org.apache.thrift.meta_data.FieldMetaData("deviceId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SOURCE, new org.apache.thrift.meta_data.FieldMetaData("source", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CREATOR, new org.apache.thrift.meta_data.FieldMetaData("creator", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CREATED_TIME, new org.apache.thrift.meta_data.FieldMetaData("createdTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MODIFIER, new org.apache.thrift.meta_data.FieldMetaData("modifier", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MODIFY_TIME, new org.apache.thrift.meta_data.FieldMetaData("modifyTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.EXTRA, new org.apache.thrift.meta_data.FieldMetaData("extra", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.GOODS_TOTAL_PRICE, new org.apache.thrift.meta_data.FieldMetaData("goodsTotalPrice", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ORIGINAL_BUSINESS_DATE, new org.apache.thrift.meta_data.FieldMetaData("originalBusinessDate", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.COMMENT, new org.apache.thrift.meta_data.FieldMetaData("comment", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.POI_ID, new org.apache.thrift.meta_data.FieldMetaData("poiId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CUSTOMER_COUNT, new org.apache.thrift.meta_data.FieldMetaData("customerCount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.BUSINESS_TYPE, new org.apache.thrift.meta_data.FieldMetaData("businessType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CASHIER_NAME, new org.apache.thrift.meta_data.FieldMetaData("cashierName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.STAFF_NO, new org.apache.thrift.meta_data.FieldMetaData("staffNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REFUND_TYPE, new org.apache.thrift.meta_data.FieldMetaData("refundType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REFUND_STEP, new org.apache.thrift.meta_data.FieldMetaData("refundStep", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TYPE, new org.apache.thrift.meta_data.FieldMetaData("type", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ATOMIC_CHANNEL, new org.apache.thrift.meta_data.FieldMetaData("atomicChannel", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ODDMENT, new org.apache.thrift.meta_data.FieldMetaData("oddment", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.AUTO_ODDMENT, new org.apache.thrift.meta_data.FieldMetaData("autoOddment", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.KEEP_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("keepAmount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SERVICE_FEE, new org.apache.thrift.meta_data.FieldMetaData("serviceFee", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // Wrapping in unmodifiableMap stops callers from changing the shared metadata through this
    // public static field.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global metadata registry under RefundOrderBase.class.
    // FieldMetaData.getStructMetaDataMap can find it once this class has been initialized.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(RefundOrderBase.class, metaDataMap);
  }

  /**
   * Leaves every String null and every number 0 with all isset bits clear, so no field reports
   * present until a setter or a read fills it.
   */
  public RefundOrderBase() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RefundOrderBase(RefundOrderBase other) {
    // Clearing and then OR-ing copies the other vector's bits exactly into this instance's own
    // BitSet. Sharing the other BitSet object instead would let set or unset calls on one instance
    // change the other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // String fields are copied only when non-null; otherwise they keep their default null. Java
    // strings are immutable, so sharing the same String object gives the copy the same value that
    // neither side can change through the other.
    if (other.isSetOriginalOrderId()) {
      this.originalOrderId = other.originalOrderId;
    }
    if (other.isSetOriginalOrderNo()) {
      this.originalOrderNo = other.originalOrderNo;
    }
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    if (other.isSetOrderNo()) {
      this.orderNo = other.orderNo;
    }
    // Numeric values are copied even when their bit is clear. The bits were copied above, so the
    // copy stays unset with the same stored value: an unset amount holding 500 is still 500 and
    // still unset in the copy.
    this.amount = other.amount;
    this.refundedAmount = other.refundedAmount;
    this.originalAmount = other.originalAmount;
    this.income = other.income;
    this.expense = other.expense;
    this.status = other.status;
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    if (other.isSetVipCardNo()) {
      this.vipCardNo = other.vipCardNo;
    }
    if (other.isSetVipMobile()) {
      this.vipMobile = other.vipMobile;
    }
    this.vipCardId = other.vipCardId;
    if (other.isSetPickUpNo()) {
      this.pickUpNo = other.pickUpNo;
    }
    this.businessDate = other.businessDate;
    this.orderVersion = other.orderVersion;
    this.posVersion = other.posVersion;
    this.lsVersion = other.lsVersion;
    this.deviceId = other.deviceId;
    this.source = other.source;
    this.creator = other.creator;
    this.createdTime = other.createdTime;
    this.modifier = other.modifier;
    this.modifyTime = other.modifyTime;
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.goodsTotalPrice = other.goodsTotalPrice;
    this.originalBusinessDate = other.originalBusinessDate;
    if (other.isSetComment()) {
      this.comment = other.comment;
    }
    this.poiId = other.poiId;
    this.customerCount = other.customerCount;
    this.businessType = other.businessType;
    if (other.isSetCashierName()) {
      this.cashierName = other.cashierName;
    }
    this.staffNo = other.staffNo;
    this.refundType = other.refundType;
    this.refundStep = other.refundStep;
    this.type = other.type;
    if (other.isSetAtomicChannel()) {
      this.atomicChannel = other.atomicChannel;
    }
    this.oddment = other.oddment;
    this.autoOddment = other.autoOddment;
    this.keepAmount = other.keepAmount;
    this.serviceFee = other.serviceFee;
  }

  /**
   * Builds a fully populated record. The 30 numeric arguments are stored and marked set, while the
   * 12 String arguments are stored as given, so a null String argument simply leaves that field
   * unset.
   */
  public RefundOrderBase(
      String originalOrderId,
      String originalOrderNo,
      String orderId,
      String orderNo,
      long amount,
      long refundedAmount,
      long originalAmount,
      long income,
      long expense,
      int status,
      String reason,
      String vipCardNo,
      String vipMobile,
      long vipCardId,
      String pickUpNo,
      long businessDate,
      int orderVersion,
      int posVersion,
      int lsVersion,
      long deviceId,
      int source,
      int creator,
      long createdTime,
      int modifier,
      long modifyTime,
      String extra,
      long goodsTotalPrice,
      long originalBusinessDate,
      String comment,
      int poiId,
      int customerCount,
      int businessType,
      String cashierName,
      int staffNo,
      int refundType,
      int refundStep,
      int type,
      String atomicChannel,
      long oddment,
      long autoOddment,
      long keepAmount,
      long serviceFee)
  {
    // Delegates to the no-arg constructor, which runs the field initializer creating
    // __isset_bit_vector before the set*IsSet calls below use it.
    this();
    // String arguments are assigned without a bit call, because for strings presence is the null
    // test itself.
    this.originalOrderId = originalOrderId;
    this.originalOrderNo = originalOrderNo;
    this.orderId = orderId;
    this.orderNo = orderNo;
    this.amount = amount;
    // Marked set even when amount is 0, so a 0 still counts as present to isSetAmount, compareTo
    // and the tuple writer.
    setAmountIsSet(true);
    this.refundedAmount = refundedAmount;
    setRefundedAmountIsSet(true);
    this.originalAmount = originalAmount;
    setOriginalAmountIsSet(true);
    this.income = income;
    setIncomeIsSet(true);
    this.expense = expense;
    setExpenseIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.reason = reason;
    this.vipCardNo = vipCardNo;
    this.vipMobile = vipMobile;
    this.vipCardId = vipCardId;
    setVipCardIdIsSet(true);
    this.pickUpNo = pickUpNo;
    this.businessDate = businessDate;
    setBusinessDateIsSet(true);
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.posVersion = posVersion;
    setPosVersionIsSet(true);
    this.lsVersion = lsVersion;
    setLsVersionIsSet(true);
    this.deviceId = deviceId;
    setDeviceIdIsSet(true);
    this.source = source;
    setSourceIsSet(true);
    this.creator = creator;
    setCreatorIsSet(true);
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.modifier = modifier;
    setModifierIsSet(true);
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.extra = extra;
    this.goodsTotalPrice = goodsTotalPrice;
    setGoodsTotalPriceIsSet(true);
    this.originalBusinessDate = originalBusinessDate;
    setOriginalBusinessDateIsSet(true);
    this.comment = comment;
    this.poiId = poiId;
    setPoiIdIsSet(true);
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    this.businessType = businessType;
    setBusinessTypeIsSet(true);
    this.cashierName = cashierName;
    this.staffNo = staffNo;
    setStaffNoIsSet(true);
    this.refundType = refundType;
    setRefundTypeIsSet(true);
    this.refundStep = refundStep;
    setRefundStepIsSet(true);
    this.type = type;
    setTypeIsSet(true);
    this.atomicChannel = atomicChannel;
    this.oddment = oddment;
    setOddmentIsSet(true);
    this.autoOddment = autoOddment;
    setAutoOddmentIsSet(true);
    this.keepAmount = keepAmount;
    setKeepAmountIsSet(true);
    this.serviceFee = serviceFee;
    setServiceFeeIsSet(true);
  }

  /**
   * Delegates to the copy constructor. The result has its own isset BitSet, so later set or unset
   * calls on either object do not show in the other.
   */
  public RefundOrderBase deepCopy() {
    return new RefundOrderBase(this);
  }

  @Override
  public void clear() {
    // Resets to the state of new RefundOrderBase(): Strings go to null, and numbers go to 0 with
    // their bits cleared.
    this.originalOrderId = null;
    this.originalOrderNo = null;
    this.orderId = null;
    this.orderNo = null;
    // Both the bit and the value are reset. Zeroing alone would leave isSetAmount true, and
    // clearing the bit alone would leave the old number visible to getAmount, equals, toString and
    // the standard writer.
    setAmountIsSet(false);
    this.amount = 0;
    setRefundedAmountIsSet(false);
    this.refundedAmount = 0;
    setOriginalAmountIsSet(false);
    this.originalAmount = 0;
    setIncomeIsSet(false);
    this.income = 0;
    setExpenseIsSet(false);
    this.expense = 0;
    setStatusIsSet(false);
    this.status = 0;
    this.reason = null;
    this.vipCardNo = null;
    this.vipMobile = null;
    setVipCardIdIsSet(false);
    this.vipCardId = 0;
    this.pickUpNo = null;
    setBusinessDateIsSet(false);
    this.businessDate = 0;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    setPosVersionIsSet(false);
    this.posVersion = 0;
    setLsVersionIsSet(false);
    this.lsVersion = 0;
    setDeviceIdIsSet(false);
    this.deviceId = 0;
    setSourceIsSet(false);
    this.source = 0;
    setCreatorIsSet(false);
    this.creator = 0;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setModifierIsSet(false);
    this.modifier = 0;
    setModifyTimeIsSet(false);
    this.modifyTime = 0;
    this.extra = null;
    setGoodsTotalPriceIsSet(false);
    this.goodsTotalPrice = 0;
    setOriginalBusinessDateIsSet(false);
    this.originalBusinessDate = 0;
    this.comment = null;
    setPoiIdIsSet(false);
    this.poiId = 0;
    setCustomerCountIsSet(false);
    this.customerCount = 0;
    setBusinessTypeIsSet(false);
    this.businessType = 0;
    this.cashierName = null;
    setStaffNoIsSet(false);
    this.staffNo = 0;
    setRefundTypeIsSet(false);
    this.refundType = 0;
    setRefundStepIsSet(false);
    this.refundStep = 0;
    setTypeIsSet(false);
    this.type = 0;
    this.atomicChannel = null;
    setOddmentIsSet(false);
    this.oddment = 0;
    setAutoOddmentIsSet(false);
    this.autoOddment = 0;
    setKeepAmountIsSet(false);
    this.keepAmount = 0;
    setServiceFeeIsSet(false);
    this.serviceFee = 0;
  }

  /**
   * 原订单orderId
   */
  public String getOriginalOrderId() {
    return this.originalOrderId;
  }

  /**
   * 原订单orderId
   */
  public RefundOrderBase setOriginalOrderId(String originalOrderId) {
    // Returns this so calls can be chained, for example new
    // RefundOrderBase().setOrderId(a).setAmount(100). Passing null leaves the field unset, exactly
    // as unsetOriginalOrderId does.
    this.originalOrderId = originalOrderId;
    return this;
  }

  /**
   * For String fields, unsetting means nulling the reference, because there is no isset bit to
   * clear.
   */
  public void unsetOriginalOrderId() {
    this.originalOrderId = null;
  }

  /** Returns true if field originalOrderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalOrderId() {
    // Presence is only a null test on the reference, with no bit behind it.
    return this.originalOrderId != null;
  }

  /**
   * Only false has an effect, and it nulls the field. true leaves the field as it is, so after a
   * read the field's presence comes from the non-null value assigned just before this call.
   */
  public void setOriginalOrderIdIsSet(boolean value) {
    if (!value) {
      this.originalOrderId = null;
    }
  }

  /**
   * 原订单orderNo
   */
  public String getOriginalOrderNo() {
    return this.originalOrderNo;
  }

  /**
   * 原订单orderNo
   */
  public RefundOrderBase setOriginalOrderNo(String originalOrderNo) {
    // Same pattern as setOriginalOrderId: stores the reference and returns this. originalOrderNo
    // is id 2 and tuple mask bit 1.
    this.originalOrderNo = originalOrderNo;
    return this;
  }

  public void unsetOriginalOrderNo() {
    this.originalOrderNo = null;
  }

  /** Returns true if field originalOrderNo is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalOrderNo() {
    return this.originalOrderNo != null;
  }

  public void setOriginalOrderNoIsSet(boolean value) {
    if (!value) {
      this.originalOrderNo = null;
    }
  }

  /**
   * 退单orderId
   */
  public String getOrderId() {
    return this.orderId;
  }

  /**
   * 退单orderId
   */
  public RefundOrderBase setOrderId(String orderId) {
    // orderId is id 3 and tuple mask bit 2. Storing null here is how the field becomes absent for
    // both writers.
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
   * 退单orderNo
   */
  public String getOrderNo() {
    return this.orderNo;
  }

  /**
   * 退单orderNo
   */
  public RefundOrderBase setOrderNo(String orderNo) {
    // orderNo is id 4 and tuple mask bit 3, the last of the four leading String fields.
    this.orderNo = orderNo;
    return this;
  }

  public void unsetOrderNo() {
    this.orderNo = null;
  }

  /** Returns true if field orderNo is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderNo() {
    return this.orderNo != null;
  }

  public void setOrderNoIsSet(boolean value) {
    if (!value) {
      this.orderNo = null;
    }
  }

  /**
   * 退款总金额（应退金额）
   */
  public long getAmount() {
    return this.amount;
  }

  /**
   * 退款总金额（应退金额）
   */
  public RefundOrderBase setAmount(long amount) {
    // Stores the value and sets bit 0 (__AMOUNT_ISSET_ID), so amount counts as present even when
    // it is 0. On the wire it is id 5 and tuple mask bit 4.
    this.amount = amount;
    setAmountIsSet(true);
    return this;
  }

  public void unsetAmount() {
    // Clears bit 0 but keeps the stored number. After setAmount(300) then unsetAmount(),
    // getAmount() still returns 300 while isSetAmount() is false, and equals still compares the
    // 300.
    __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
  }

  /** Returns true if field amount is set (has been assigned a value) and false otherwise */
  public boolean isSetAmount() {
    // Reads bit 0. This bit, not the number, decides whether the tuple writer sends amount and
    // whether compareTo looks at its value.
    return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
  }

  public void setAmountIsSet(boolean value) {
    // BitSet.set(index, boolean) sets or clears the bit in one call. The readers call it with true
    // right after assigning a value.
    __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
  }

  /**
   * 实退金额
   */
  public long getRefundedAmount() {
    return this.refundedAmount;
  }

  /**
   * 实退金额
   */
  public RefundOrderBase setRefundedAmount(long refundedAmount) {
    // refundedAmount uses isset bit 1, wire id 6 and tuple mask bit 5. No relation to amount is
    // checked when it is stored.
    this.refundedAmount = refundedAmount;
    setRefundedAmountIsSet(true);
    return this;
  }

  public void unsetRefundedAmount() {
    __isset_bit_vector.clear(__REFUNDEDAMOUNT_ISSET_ID);
  }

  /** Returns true if field refundedAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundedAmount() {
    return __isset_bit_vector.get(__REFUNDEDAMOUNT_ISSET_ID);
  }

  public void setRefundedAmountIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDEDAMOUNT_ISSET_ID, value);
  }

  /**
   * 退款原价
   */
  public long getOriginalAmount() {
    return this.originalAmount;
  }

  /**
   * 退款原价
   */
  public RefundOrderBase setOriginalAmount(long originalAmount) {
    // originalAmount uses isset bit 2, wire id 7 and tuple mask bit 6.
    this.originalAmount = originalAmount;
    setOriginalAmountIsSet(true);
    return this;
  }

  public void unsetOriginalAmount() {
    __isset_bit_vector.clear(__ORIGINALAMOUNT_ISSET_ID);
  }

  /** Returns true if field originalAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalAmount() {
    return __isset_bit_vector.get(__ORIGINALAMOUNT_ISSET_ID);
  }

  public void setOriginalAmountIsSet(boolean value) {
    __isset_bit_vector.set(__ORIGINALAMOUNT_ISSET_ID, value);
  }

  /**
   * 收入金额
   */
  public long getIncome() {
    return this.income;
  }

  /**
   * 收入金额
   */
  public RefundOrderBase setIncome(long income) {
    // income uses isset bit 3, wire id 8 and tuple mask bit 7. Any long, including negative
    // values, is stored as given.
    this.income = income;
    setIncomeIsSet(true);
    return this;
  }

  public void unsetIncome() {
    __isset_bit_vector.clear(__INCOME_ISSET_ID);
  }

  /** Returns true if field income is set (has been assigned a value) and false otherwise */
  public boolean isSetIncome() {
    return __isset_bit_vector.get(__INCOME_ISSET_ID);
  }

  public void setIncomeIsSet(boolean value) {
    __isset_bit_vector.set(__INCOME_ISSET_ID, value);
  }

  /**
   * 优惠金额
   */
  public long getExpense() {
    return this.expense;
  }

  /**
   * 优惠金额
   */
  public RefundOrderBase setExpense(long expense) {
    // expense uses isset bit 4, wire id 9 and tuple mask bit 8.
    this.expense = expense;
    setExpenseIsSet(true);
    return this;
  }

  public void unsetExpense() {
    __isset_bit_vector.clear(__EXPENSE_ISSET_ID);
  }

  /** Returns true if field expense is set (has been assigned a value) and false otherwise */
  public boolean isSetExpense() {
    return __isset_bit_vector.get(__EXPENSE_ISSET_ID);
  }

  public void setExpenseIsSet(boolean value) {
    __isset_bit_vector.set(__EXPENSE_ISSET_ID, value);
  }

  /**
   * 退单状态
   */
  public int getStatus() {
    return this.status;
  }

  /**
   * 退单状态
   */
  public RefundOrderBase setStatus(int status) {
    // status uses isset bit 5, wire id 10 and tuple mask bit 9. Any int is accepted; nothing
    // restricts it to particular states.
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
   * 退单原因
   */
  public String getReason() {
    return this.reason;
  }

  /**
   * 退单原因
   */
  public RefundOrderBase setReason(String reason) {
    // Like the other String setters, no bit is touched: reason is present exactly when the stored
    // reference is non-null. It is id 11 and tuple mask bit 10.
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
   * 会员卡号
   */
  public String getVipCardNo() {
    return this.vipCardNo;
  }

  /**
   * 会员卡号
   */
  public RefundOrderBase setVipCardNo(String vipCardNo) {
    this.vipCardNo = vipCardNo;
    return this;
  }

  public void unsetVipCardNo() {
    this.vipCardNo = null;
  }

  /** Returns true if field vipCardNo is set (has been assigned a value) and false otherwise */
  public boolean isSetVipCardNo() {
    return this.vipCardNo != null;
  }

  public void setVipCardNoIsSet(boolean value) {
    if (!value) {
      this.vipCardNo = null;
    }
  }

  /**
   * 会员名称
   */
  public String getVipMobile() {
    return this.vipMobile;
  }

  /**
   * 会员名称
   */
  public RefundOrderBase setVipMobile(String vipMobile) {
    this.vipMobile = vipMobile;
    return this;
  }

  public void unsetVipMobile() {
    this.vipMobile = null;
  }

  /** Returns true if field vipMobile is set (has been assigned a value) and false otherwise */
  public boolean isSetVipMobile() {
    return this.vipMobile != null;
  }

  public void setVipMobileIsSet(boolean value) {
    if (!value) {
      this.vipMobile = null;
    }
  }

  /**
   * 会员名称
   */
  public long getVipCardId() {
    return this.vipCardId;
  }

  /**
   * 会员名称
   */
  public RefundOrderBase setVipCardId(long vipCardId) {
    // vipCardId uses isset bit 6, wire id 14 and tuple mask bit 13. It is the only numeric field
    // among the vip data.
    this.vipCardId = vipCardId;
    setVipCardIdIsSet(true);
    return this;
  }

  public void unsetVipCardId() {
    // Clears bit 6 only; the stored card id stays readable through getVipCardId and still takes
    // part in equals.
    __isset_bit_vector.clear(__VIPCARDID_ISSET_ID);
  }

  /** Returns true if field vipCardId is set (has been assigned a value) and false otherwise */
  public boolean isSetVipCardId() {
    return __isset_bit_vector.get(__VIPCARDID_ISSET_ID);
  }

  public void setVipCardIdIsSet(boolean value) {
    __isset_bit_vector.set(__VIPCARDID_ISSET_ID, value);
  }

  /**
   * 流水号
   */
  public String getPickUpNo() {
    return this.pickUpNo;
  }

  /**
   * 流水号
   */
  public RefundOrderBase setPickUpNo(String pickUpNo) {
    // pickUpNo is a String, id 15 and tuple mask bit 14; null marks it absent.
    this.pickUpNo = pickUpNo;
    return this;
  }

  public void unsetPickUpNo() {
    this.pickUpNo = null;
  }

  /** Returns true if field pickUpNo is set (has been assigned a value) and false otherwise */
  public boolean isSetPickUpNo() {
    return this.pickUpNo != null;
  }

  public void setPickUpNoIsSet(boolean value) {
    if (!value) {
      this.pickUpNo = null;
    }
  }

  /**
   * 营业日期
   */
  public long getBusinessDate() {
    return this.businessDate;
  }

  /**
   * 营业日期
   */
  public RefundOrderBase setBusinessDate(long businessDate) {
    // businessDate uses isset bit 7, wire id 16 and tuple mask bit 15. The number is stored as
    // given, with no date check.
    this.businessDate = businessDate;
    setBusinessDateIsSet(true);
    return this;
  }

  public void unsetBusinessDate() {
    __isset_bit_vector.clear(__BUSINESSDATE_ISSET_ID);
  }

  /** Returns true if field businessDate is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessDate() {
    return __isset_bit_vector.get(__BUSINESSDATE_ISSET_ID);
  }

  public void setBusinessDateIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSDATE_ISSET_ID, value);
  }

  /**
   * 退单版本号（自增）
   */
  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * 退单版本号（自增）
   */
  public RefundOrderBase setOrderVersion(int orderVersion) {
    // orderVersion uses isset bit 8, wire id 17 and tuple mask bit 16. The value is stored as
    // passed; nothing in this class increments it.
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  public void unsetOrderVersion() {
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
   * pos版本
   */
  public int getPosVersion() {
    return this.posVersion;
  }

  /**
   * pos版本
   */
  public RefundOrderBase setPosVersion(int posVersion) {
    // posVersion uses isset bit 9, wire id 18 and tuple mask bit 17.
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

  /**
   * ls版本
   */
  public int getLsVersion() {
    return this.lsVersion;
  }

  /**
   * ls版本
   */
  public RefundOrderBase setLsVersion(int lsVersion) {
    // lsVersion uses isset bit 10, wire id 19 and tuple mask bit 18.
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

  /**
   * 退单发起设备Id
   */
  public long getDeviceId() {
    return this.deviceId;
  }

  /**
   * 退单发起设备Id
   */
  public RefundOrderBase setDeviceId(long deviceId) {
    // deviceId uses isset bit 11, wire id 20 and tuple mask bit 19. It is a long, written with
    // writeI64.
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

  /**
   * 退单来源
   */
  public int getSource() {
    return this.source;
  }

  /**
   * 退单来源
   */
  public RefundOrderBase setSource(int source) {
    // source uses isset bit 12, wire id 21 and tuple mask bit 20.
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

  /**
   * 退单创建人（发起人）
   */
  public int getCreator() {
    return this.creator;
  }

  /**
   * 退单创建人（发起人）
   */
  public RefundOrderBase setCreator(int creator) {
    // creator uses isset bit 13, wire id 22 and tuple mask bit 21. It is an int, unlike the String
    // cashierName.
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
   * 退单创建时间
   */
  public long getCreatedTime() {
    return this.createdTime;
  }

  /**
   * 退单创建时间
   */
  public RefundOrderBase setCreatedTime(long createdTime) {
    // createdTime uses isset bit 14, wire id 23 and tuple mask bit 22. The value is stored as
    // given; no clock is read here.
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
   * 最后修改人
   */
  public int getModifier() {
    return this.modifier;
  }

  /**
   * 最后修改人
   */
  public RefundOrderBase setModifier(int modifier) {
    // modifier uses isset bit 15, wire id 24 and tuple mask bit 23.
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
   * 退单更新时间
   */
  public long getModifyTime() {
    return this.modifyTime;
  }

  /**
   * 退单更新时间
   */
  public RefundOrderBase setModifyTime(long modifyTime) {
    // modifyTime uses isset bit 16, wire id 25 and tuple mask bit 24. As with createdTime, the
    // caller supplies the number.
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
   * 扩展字段
   */
  public String getExtra() {
    return this.extra;
  }

  /**
   * 扩展字段
   */
  public RefundOrderBase setExtra(String extra) {
    // extra is a String, id 26 and tuple mask bit 25. Its contents are not parsed.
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
   * 菜品总价格
   */
  public long getGoodsTotalPrice() {
    return this.goodsTotalPrice;
  }

  /**
   * 菜品总价格
   */
  public RefundOrderBase setGoodsTotalPrice(long goodsTotalPrice) {
    // goodsTotalPrice uses isset bit 17, wire id 27 and tuple mask bit 26. The value is not
    // derived from any other field.
    this.goodsTotalPrice = goodsTotalPrice;
    setGoodsTotalPriceIsSet(true);
    return this;
  }

  public void unsetGoodsTotalPrice() {
    __isset_bit_vector.clear(__GOODSTOTALPRICE_ISSET_ID);
  }

  /** Returns true if field goodsTotalPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsTotalPrice() {
    return __isset_bit_vector.get(__GOODSTOTALPRICE_ISSET_ID);
  }

  public void setGoodsTotalPriceIsSet(boolean value) {
    __isset_bit_vector.set(__GOODSTOTALPRICE_ISSET_ID, value);
  }

  /**
   * 原单营业日
   */
  public long getOriginalBusinessDate() {
    return this.originalBusinessDate;
  }

  /**
   * 原单营业日
   */
  public RefundOrderBase setOriginalBusinessDate(long originalBusinessDate) {
    // originalBusinessDate uses isset bit 18, wire id 28 and tuple mask bit 27.
    this.originalBusinessDate = originalBusinessDate;
    setOriginalBusinessDateIsSet(true);
    return this;
  }

  public void unsetOriginalBusinessDate() {
    __isset_bit_vector.clear(__ORIGINALBUSINESSDATE_ISSET_ID);
  }

  /** Returns true if field originalBusinessDate is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalBusinessDate() {
    return __isset_bit_vector.get(__ORIGINALBUSINESSDATE_ISSET_ID);
  }

  public void setOriginalBusinessDateIsSet(boolean value) {
    __isset_bit_vector.set(__ORIGINALBUSINESSDATE_ISSET_ID, value);
  }

  /**
   * 整单备注
   */
  public String getComment() {
    return this.comment;
  }

  /**
   * 整单备注
   */
  public RefundOrderBase setComment(String comment) {
    // comment is a String, id 29 and tuple mask bit 28.
    this.comment = comment;
    return this;
  }

  public void unsetComment() {
    this.comment = null;
  }

  /** Returns true if field comment is set (has been assigned a value) and false otherwise */
  public boolean isSetComment() {
    return this.comment != null;
  }

  public void setCommentIsSet(boolean value) {
    if (!value) {
      this.comment = null;
    }
  }

  /**
   * 门店ID
   */
  public int getPoiId() {
    return this.poiId;
  }

  /**
   * 门店ID
   */
  public RefundOrderBase setPoiId(int poiId) {
    // poiId uses isset bit 19, wire id 30 and tuple mask bit 29.
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  public void unsetPoiId() {
    // Clears bit 19 but leaves the stored poiId, which the standard writer still sends as id 30.
    __isset_bit_vector.clear(__POIID_ISSET_ID);
  }

  /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
  public boolean isSetPoiId() {
    return __isset_bit_vector.get(__POIID_ISSET_ID);
  }

  public void setPoiIdIsSet(boolean value) {
    __isset_bit_vector.set(__POIID_ISSET_ID, value);
  }

  /**
   * 就餐人数
   */
  public int getCustomerCount() {
    return this.customerCount;
  }

  /**
   * 就餐人数
   */
  public RefundOrderBase setCustomerCount(int customerCount) {
    // customerCount uses isset bit 20, wire id 31 and tuple mask bit 30. Zero and negative values
    // are stored without a check.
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

  /**
   * 业务类型
   */
  public int getBusinessType() {
    return this.businessType;
  }

  /**
   * 业务类型
   */
  public RefundOrderBase setBusinessType(int businessType) {
    // businessType uses isset bit 21, wire id 32 and tuple mask bit 31.
    this.businessType = businessType;
    setBusinessTypeIsSet(true);
    return this;
  }

  public void unsetBusinessType() {
    __isset_bit_vector.clear(__BUSINESSTYPE_ISSET_ID);
  }

  /** Returns true if field businessType is set (has been assigned a value) and false otherwise */
  public boolean isSetBusinessType() {
    return __isset_bit_vector.get(__BUSINESSTYPE_ISSET_ID);
  }

  public void setBusinessTypeIsSet(boolean value) {
    __isset_bit_vector.set(__BUSINESSTYPE_ISSET_ID, value);
  }

  /**
   * 收银员
   */
  public String getCashierName() {
    return this.cashierName;
  }

  /**
   * 收银员
   */
  public RefundOrderBase setCashierName(String cashierName) {
    // cashierName is a String, id 33 and tuple mask bit 32.
    this.cashierName = cashierName;
    return this;
  }

  public void unsetCashierName() {
    this.cashierName = null;
  }

  /** Returns true if field cashierName is set (has been assigned a value) and false otherwise */
  public boolean isSetCashierName() {
    return this.cashierName != null;
  }

  public void setCashierNameIsSet(boolean value) {
    if (!value) {
      this.cashierName = null;
    }
  }

  /**
   * 员工号
   */
  public int getStaffNo() {
    return this.staffNo;
  }

  /**
   * 员工号
   */
  public RefundOrderBase setStaffNo(int staffNo) {
    // staffNo uses isset bit 22, wire id 34 and tuple mask bit 33.
    this.staffNo = staffNo;
    setStaffNoIsSet(true);
    return this;
  }

  public void unsetStaffNo() {
    __isset_bit_vector.clear(__STAFFNO_ISSET_ID);
  }

  /** Returns true if field staffNo is set (has been assigned a value) and false otherwise */
  public boolean isSetStaffNo() {
    return __isset_bit_vector.get(__STAFFNO_ISSET_ID);
  }

  public void setStaffNoIsSet(boolean value) {
    __isset_bit_vector.set(__STAFFNO_ISSET_ID, value);
  }

  /**
   * 退单类型:1整单退 2部分退
   */
  public int getRefundType() {
    return this.refundType;
  }

  /**
   * 退单类型:1整单退 2部分退
   */
  public RefundOrderBase setRefundType(int refundType) {
    // refundType uses isset bit 23, wire id 35 and tuple mask bit 34. Any int is accepted; no
    // check limits it to the values named in the doc.
    this.refundType = refundType;
    setRefundTypeIsSet(true);
    return this;
  }

  public void unsetRefundType() {
    __isset_bit_vector.clear(__REFUNDTYPE_ISSET_ID);
  }

  /** Returns true if field refundType is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundType() {
    return __isset_bit_vector.get(__REFUNDTYPE_ISSET_ID);
  }

  public void setRefundTypeIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDTYPE_ISSET_ID, value);
  }

  /**
   * 退单次数
   */
  public int getRefundStep() {
    return this.refundStep;
  }

  /**
   * 退单次数
   */
  public RefundOrderBase setRefundStep(int refundStep) {
    // refundStep uses isset bit 24, wire id 36 and tuple mask bit 35.
    this.refundStep = refundStep;
    setRefundStepIsSet(true);
    return this;
  }

  public void unsetRefundStep() {
    __isset_bit_vector.clear(__REFUNDSTEP_ISSET_ID);
  }

  /** Returns true if field refundStep is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundStep() {
    return __isset_bit_vector.get(__REFUNDSTEP_ISSET_ID);
  }

  public void setRefundStepIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDSTEP_ISSET_ID, value);
  }

  /**
   * 退单类型（参考OrderTypeEnum）
   */
  public int getType() {
    return this.type;
  }

  /**
   * 退单类型（参考OrderTypeEnum）
   */
  public RefundOrderBase setType(int type) {
    // type uses isset bit 25, wire id 37 and tuple mask bit 36.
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

  /**
   * 订单的基础渠道，即原子渠道
   */
  public String getAtomicChannel() {
    return this.atomicChannel;
  }

  /**
   * 订单的基础渠道，即原子渠道
   */
  public RefundOrderBase setAtomicChannel(String atomicChannel) {
    // atomicChannel is a String, id 38 and tuple mask bit 37, the last String field.
    this.atomicChannel = atomicChannel;
    return this;
  }

  public void unsetAtomicChannel() {
    this.atomicChannel = null;
  }

  /** Returns true if field atomicChannel is set (has been assigned a value) and false otherwise */
  public boolean isSetAtomicChannel() {
    return this.atomicChannel != null;
  }

  public void setAtomicChannelIsSet(boolean value) {
    if (!value) {
      this.atomicChannel = null;
    }
  }

  /**
   * 抹零，单位分
   */
  public long getOddment() {
    return this.oddment;
  }

  /**
   * 抹零，单位分
   */
  public RefundOrderBase setOddment(long oddment) {
    // oddment uses isset bit 26, wire id 39 and tuple mask bit 38. No relation to amount or
    // autoOddment is enforced.
    this.oddment = oddment;
    setOddmentIsSet(true);
    return this;
  }

  public void unsetOddment() {
    __isset_bit_vector.clear(__ODDMENT_ISSET_ID);
  }

  /** Returns true if field oddment is set (has been assigned a value) and false otherwise */
  public boolean isSetOddment() {
    return __isset_bit_vector.get(__ODDMENT_ISSET_ID);
  }

  public void setOddmentIsSet(boolean value) {
    __isset_bit_vector.set(__ODDMENT_ISSET_ID, value);
  }

  /**
   * 自动抹零，单位分
   */
  public long getAutoOddment() {
    return this.autoOddment;
  }

  /**
   * 自动抹零，单位分
   */
  public RefundOrderBase setAutoOddment(long autoOddment) {
    // autoOddment uses isset bit 27, wire id 40 and tuple mask bit 39.
    this.autoOddment = autoOddment;
    setAutoOddmentIsSet(true);
    return this;
  }

  public void unsetAutoOddment() {
    __isset_bit_vector.clear(__AUTOODDMENT_ISSET_ID);
  }

  /** Returns true if field autoOddment is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoOddment() {
    return __isset_bit_vector.get(__AUTOODDMENT_ISSET_ID);
  }

  public void setAutoOddmentIsSet(boolean value) {
    __isset_bit_vector.set(__AUTOODDMENT_ISSET_ID, value);
  }

  /**
   * 免找
   */
  public long getKeepAmount() {
    return this.keepAmount;
  }

  /**
   * 免找
   */
  public RefundOrderBase setKeepAmount(long keepAmount) {
    // keepAmount uses isset bit 28, wire id 41 and tuple mask bit 40.
    this.keepAmount = keepAmount;
    setKeepAmountIsSet(true);
    return this;
  }

  public void unsetKeepAmount() {
    __isset_bit_vector.clear(__KEEPAMOUNT_ISSET_ID);
  }

  /** Returns true if field keepAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetKeepAmount() {
    return __isset_bit_vector.get(__KEEPAMOUNT_ISSET_ID);
  }

  public void setKeepAmountIsSet(boolean value) {
    __isset_bit_vector.set(__KEEPAMOUNT_ISSET_ID, value);
  }

  /**
   * 服务费
   */
  public long getServiceFee() {
    return this.serviceFee;
  }

  /**
   * 服务费
   */
  public RefundOrderBase setServiceFee(long serviceFee) {
    // serviceFee uses the highest isset bit, 29, with wire id 42 and tuple mask bit 41.
    this.serviceFee = serviceFee;
    setServiceFeeIsSet(true);
    return this;
  }

  public void unsetServiceFee() {
    __isset_bit_vector.clear(__SERVICEFEE_ISSET_ID);
  }

  /** Returns true if field serviceFee is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceFee() {
    return __isset_bit_vector.get(__SERVICEFEE_ISSET_ID);
  }

  public void setServiceFeeIsSet(boolean value) {
    __isset_bit_vector.set(__SERVICEFEE_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields for reflection-style callers. A null value unsets the field;
   * any other value is cast to the field's boxed Java type and passed to the typed setter, which
   * also marks numeric fields set. A null field throws NullPointerException at the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORIGINAL_ORDER_ID:
      if (value == null) {
        unsetOriginalOrderId();
      } else {
        // String fields take a String. Any other object type throws ClassCastException at this
        // cast.
        setOriginalOrderId((String)value);
      }
      break;

    case ORIGINAL_ORDER_NO:
      if (value == null) {
        unsetOriginalOrderNo();
      } else {
        setOriginalOrderNo((String)value);
      }
      break;

    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case ORDER_NO:
      if (value == null) {
        unsetOrderNo();
      } else {
        setOrderNo((String)value);
      }
      break;

    case AMOUNT:
      if (value == null) {
        unsetAmount();
      } else {
        // The cast is to Long specifically, so an Integer value such as Integer.valueOf(5) for
        // AMOUNT throws ClassCastException instead of widening.
        setAmount((Long)value);
      }
      break;

    case REFUNDED_AMOUNT:
      if (value == null) {
        unsetRefundedAmount();
      } else {
        setRefundedAmount((Long)value);
      }
      break;

    case ORIGINAL_AMOUNT:
      if (value == null) {
        unsetOriginalAmount();
      } else {
        setOriginalAmount((Long)value);
      }
      break;

    case INCOME:
      if (value == null) {
        unsetIncome();
      } else {
        setIncome((Long)value);
      }
      break;

    case EXPENSE:
      if (value == null) {
        unsetExpense();
      } else {
        setExpense((Long)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        // int fields expect an Integer. A Long such as 5L for STATUS throws ClassCastException.
        setStatus((Integer)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    case VIP_CARD_NO:
      if (value == null) {
        unsetVipCardNo();
      } else {
        setVipCardNo((String)value);
      }
      break;

    case VIP_MOBILE:
      if (value == null) {
        unsetVipMobile();
      } else {
        setVipMobile((String)value);
      }
      break;

    case VIP_CARD_ID:
      if (value == null) {
        // A null value for a numeric field clears bit 6 only, so vipCardId keeps its old number.
        unsetVipCardId();
      } else {
        setVipCardId((Long)value);
      }
      break;

    case PICK_UP_NO:
      if (value == null) {
        unsetPickUpNo();
      } else {
        setPickUpNo((String)value);
      }
      break;

    case BUSINESS_DATE:
      if (value == null) {
        unsetBusinessDate();
      } else {
        setBusinessDate((Long)value);
      }
      break;

    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        setOrderVersion((Integer)value);
      }
      break;

    case POS_VERSION:
      if (value == null) {
        unsetPosVersion();
      } else {
        setPosVersion((Integer)value);
      }
      break;

    case LS_VERSION:
      if (value == null) {
        unsetLsVersion();
      } else {
        setLsVersion((Integer)value);
      }
      break;

    case DEVICE_ID:
      if (value == null) {
        unsetDeviceId();
      } else {
        setDeviceId((Long)value);
      }
      break;

    case SOURCE:
      if (value == null) {
        unsetSource();
      } else {
        setSource((Integer)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((Integer)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case MODIFIER:
      if (value == null) {
        unsetModifier();
      } else {
        setModifier((Integer)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    case GOODS_TOTAL_PRICE:
      if (value == null) {
        unsetGoodsTotalPrice();
      } else {
        setGoodsTotalPrice((Long)value);
      }
      break;

    case ORIGINAL_BUSINESS_DATE:
      if (value == null) {
        unsetOriginalBusinessDate();
      } else {
        setOriginalBusinessDate((Long)value);
      }
      break;

    case COMMENT:
      if (value == null) {
        unsetComment();
      } else {
        setComment((String)value);
      }
      break;

    case POI_ID:
      if (value == null) {
        unsetPoiId();
      } else {
        setPoiId((Integer)value);
      }
      break;

    case CUSTOMER_COUNT:
      if (value == null) {
        unsetCustomerCount();
      } else {
        setCustomerCount((Integer)value);
      }
      break;

    case BUSINESS_TYPE:
      if (value == null) {
        unsetBusinessType();
      } else {
        setBusinessType((Integer)value);
      }
      break;

    case CASHIER_NAME:
      if (value == null) {
        unsetCashierName();
      } else {
        setCashierName((String)value);
      }
      break;

    case STAFF_NO:
      if (value == null) {
        unsetStaffNo();
      } else {
        setStaffNo((Integer)value);
      }
      break;

    case REFUND_TYPE:
      if (value == null) {
        unsetRefundType();
      } else {
        setRefundType((Integer)value);
      }
      break;

    case REFUND_STEP:
      if (value == null) {
        unsetRefundStep();
      } else {
        setRefundStep((Integer)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case ATOMIC_CHANNEL:
      if (value == null) {
        unsetAtomicChannel();
      } else {
        setAtomicChannel((String)value);
      }
      break;

    case ODDMENT:
      if (value == null) {
        unsetOddment();
      } else {
        setOddment((Long)value);
      }
      break;

    case AUTO_ODDMENT:
      if (value == null) {
        unsetAutoOddment();
      } else {
        setAutoOddment((Long)value);
      }
      break;

    case KEEP_AMOUNT:
      if (value == null) {
        unsetKeepAmount();
      } else {
        setKeepAmount((Long)value);
      }
      break;

    case SERVICE_FEE:
      if (value == null) {
        unsetServiceFee();
      } else {
        setServiceFee((Long)value);
      }
      break;

    }
  }

  /**
   * Numbers come back boxed as Long or Integer by autoboxing. An unset numeric field still returns
   * its stored value, 0 unless something was stored, so callers need isSet to tell 0 from absent.
   * An unset String returns null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORIGINAL_ORDER_ID:
      return getOriginalOrderId();

    case ORIGINAL_ORDER_NO:
      return getOriginalOrderNo();

    case ORDER_ID:
      return getOrderId();

    case ORDER_NO:
      return getOrderNo();

    case AMOUNT:
      // getAmount() returns long, so the result is a Long, and setFieldValue(AMOUNT,
      // getFieldValue(AMOUNT)) round-trips the value and marks it set.
      return getAmount();

    case REFUNDED_AMOUNT:
      return getRefundedAmount();

    case ORIGINAL_AMOUNT:
      return getOriginalAmount();

    case INCOME:
      return getIncome();

    case EXPENSE:
      return getExpense();

    case STATUS:
      // int fields come back as Integer, which is the type setFieldValue casts to for them.
      return getStatus();

    case REASON:
      return getReason();

    case VIP_CARD_NO:
      return getVipCardNo();

    case VIP_MOBILE:
      return getVipMobile();

    case VIP_CARD_ID:
      return getVipCardId();

    case PICK_UP_NO:
      return getPickUpNo();

    case BUSINESS_DATE:
      return getBusinessDate();

    case ORDER_VERSION:
      return getOrderVersion();

    case POS_VERSION:
      return getPosVersion();

    case LS_VERSION:
      return getLsVersion();

    case DEVICE_ID:
      return getDeviceId();

    case SOURCE:
      return getSource();

    case CREATOR:
      return getCreator();

    case CREATED_TIME:
      return getCreatedTime();

    case MODIFIER:
      return getModifier();

    case MODIFY_TIME:
      return getModifyTime();

    case EXTRA:
      return getExtra();

    case GOODS_TOTAL_PRICE:
      return getGoodsTotalPrice();

    case ORIGINAL_BUSINESS_DATE:
      return getOriginalBusinessDate();

    case COMMENT:
      return getComment();

    case POI_ID:
      return getPoiId();

    case CUSTOMER_COUNT:
      return getCustomerCount();

    case BUSINESS_TYPE:
      return getBusinessType();

    case CASHIER_NAME:
      return getCashierName();

    case STAFF_NO:
      return getStaffNo();

    case REFUND_TYPE:
      return getRefundType();

    case REFUND_STEP:
      return getRefundStep();

    case TYPE:
      return getType();

    case ATOMIC_CHANNEL:
      return getAtomicChannel();

    case ODDMENT:
      return getOddment();

    case AUTO_ODDMENT:
      return getAutoOddment();

    case KEEP_AMOUNT:
      return getKeepAmount();

    case SERVICE_FEE:
      return getServiceFee();

    }
    // Reached only if a _Fields constant had no case above. A null field throws
    // NullPointerException at the switch before getting here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Dispatches to the typed isSet methods, so String fields answer with a null test and numeric
    // fields with their isset bit.
    switch (field) {
    case ORIGINAL_ORDER_ID:
      return isSetOriginalOrderId();
    case ORIGINAL_ORDER_NO:
      return isSetOriginalOrderNo();
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_NO:
      return isSetOrderNo();
    case AMOUNT:
      return isSetAmount();
    case REFUNDED_AMOUNT:
      return isSetRefundedAmount();
    case ORIGINAL_AMOUNT:
      return isSetOriginalAmount();
    case INCOME:
      return isSetIncome();
    case EXPENSE:
      return isSetExpense();
    case STATUS:
      return isSetStatus();
    case REASON:
      return isSetReason();
    case VIP_CARD_NO:
      return isSetVipCardNo();
    case VIP_MOBILE:
      return isSetVipMobile();
    case VIP_CARD_ID:
      return isSetVipCardId();
    case PICK_UP_NO:
      return isSetPickUpNo();
    case BUSINESS_DATE:
      return isSetBusinessDate();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case POS_VERSION:
      return isSetPosVersion();
    case LS_VERSION:
      return isSetLsVersion();
    case DEVICE_ID:
      return isSetDeviceId();
    case SOURCE:
      return isSetSource();
    case CREATOR:
      return isSetCreator();
    case CREATED_TIME:
      return isSetCreatedTime();
    case MODIFIER:
      return isSetModifier();
    case MODIFY_TIME:
      return isSetModifyTime();
    case EXTRA:
      return isSetExtra();
    case GOODS_TOTAL_PRICE:
      return isSetGoodsTotalPrice();
    case ORIGINAL_BUSINESS_DATE:
      return isSetOriginalBusinessDate();
    case COMMENT:
      return isSetComment();
    case POI_ID:
      return isSetPoiId();
    case CUSTOMER_COUNT:
      return isSetCustomerCount();
    case BUSINESS_TYPE:
      return isSetBusinessType();
    case CASHIER_NAME:
      return isSetCashierName();
    case STAFF_NO:
      return isSetStaffNo();
    case REFUND_TYPE:
      return isSetRefundType();
    case REFUND_STEP:
      return isSetRefundStep();
    case TYPE:
      return isSetType();
    case ATOMIC_CHANNEL:
      return isSetAtomicChannel();
    case ODDMENT:
      return isSetOddment();
    case AUTO_ODDMENT:
      return isSetAutoOddment();
    case KEEP_AMOUNT:
      return isSetKeepAmount();
    case SERVICE_FEE:
      return isSetServiceFee();
    }
    throw new IllegalStateException();
  }

  /**
   * Accepts any Object. null and non-RefundOrderBase values give false; otherwise the typed
   * overload below decides.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RefundOrderBase)
      return this.equals((RefundOrderBase)that);
    return false;
  }

  /**
   * Compares fields in id order and returns false at the first difference. String fields compare
   * presence first, then contents. Numeric fields compare stored values only and ignore isset
   * bits.
   */
  public boolean equals(RefundOrderBase that) {
    if (that == null)
      return false;

    boolean this_present_originalOrderId = this.isSetOriginalOrderId();
    boolean that_present_originalOrderId = that.isSetOriginalOrderId();
    // If either side has originalOrderId, both must have it and the Strings must be equal. If
    // neither has it, the field matches and comparison moves on.
    if (this_present_originalOrderId || that_present_originalOrderId) {
      if (!(this_present_originalOrderId && that_present_originalOrderId))
        return false;
      // Both references are non-null at this point, so calling equals on this side cannot throw.
      if (!this.originalOrderId.equals(that.originalOrderId))
        return false;
    }

    boolean this_present_originalOrderNo = this.isSetOriginalOrderNo();
    boolean that_present_originalOrderNo = that.isSetOriginalOrderNo();
    if (this_present_originalOrderNo || that_present_originalOrderNo) {
      if (!(this_present_originalOrderNo && that_present_originalOrderNo))
        return false;
      if (!this.originalOrderNo.equals(that.originalOrderNo))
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

    boolean this_present_orderNo = this.isSetOrderNo();
    boolean that_present_orderNo = that.isSetOrderNo();
    if (this_present_orderNo || that_present_orderNo) {
      if (!(this_present_orderNo && that_present_orderNo))
        return false;
      if (!this.orderNo.equals(that.orderNo))
        return false;
    }

    // Numeric fields compare raw values without their bits. An instance whose amount was never
    // set, stored as 0, equals one after setAmount(0).
    if (this.amount != that.amount)
      return false;

    if (this.refundedAmount != that.refundedAmount)
      return false;

    if (this.originalAmount != that.originalAmount)
      return false;

    if (this.income != that.income)
      return false;

    if (this.expense != that.expense)
      return false;

    // status is an int compared the same way: two stored 3s match whether or not either side was
    // marked set.
    if (this.status != that.status)
      return false;

    boolean this_present_reason = this.isSetReason();
    boolean that_present_reason = that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason))
        return false;
      if (!this.reason.equals(that.reason))
        return false;
    }

    boolean this_present_vipCardNo = this.isSetVipCardNo();
    boolean that_present_vipCardNo = that.isSetVipCardNo();
    if (this_present_vipCardNo || that_present_vipCardNo) {
      if (!(this_present_vipCardNo && that_present_vipCardNo))
        return false;
      if (!this.vipCardNo.equals(that.vipCardNo))
        return false;
    }

    boolean this_present_vipMobile = this.isSetVipMobile();
    boolean that_present_vipMobile = that.isSetVipMobile();
    if (this_present_vipMobile || that_present_vipMobile) {
      if (!(this_present_vipMobile && that_present_vipMobile))
        return false;
      if (!this.vipMobile.equals(that.vipMobile))
        return false;
    }

    // vipCardId is compared by value alone, while the vip String fields next to it use the
    // presence checks.
    if (this.vipCardId != that.vipCardId)
      return false;

    boolean this_present_pickUpNo = this.isSetPickUpNo();
    boolean that_present_pickUpNo = that.isSetPickUpNo();
    if (this_present_pickUpNo || that_present_pickUpNo) {
      if (!(this_present_pickUpNo && that_present_pickUpNo))
        return false;
      if (!this.pickUpNo.equals(that.pickUpNo))
        return false;
    }

    if (this.businessDate != that.businessDate)
      return false;

    if (this.orderVersion != that.orderVersion)
      return false;

    if (this.posVersion != that.posVersion)
      return false;

    if (this.lsVersion != that.lsVersion)
      return false;

    if (this.deviceId != that.deviceId)
      return false;

    if (this.source != that.source)
      return false;

    if (this.creator != that.creator)
      return false;

    if (this.createdTime != that.createdTime)
      return false;

    if (this.modifier != that.modifier)
      return false;

    if (this.modifyTime != that.modifyTime)
      return false;

    boolean this_present_extra = this.isSetExtra();
    boolean that_present_extra = that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    if (this.goodsTotalPrice != that.goodsTotalPrice)
      return false;

    if (this.originalBusinessDate != that.originalBusinessDate)
      return false;

    boolean this_present_comment = this.isSetComment();
    boolean that_present_comment = that.isSetComment();
    if (this_present_comment || that_present_comment) {
      if (!(this_present_comment && that_present_comment))
        return false;
      if (!this.comment.equals(that.comment))
        return false;
    }

    if (this.poiId != that.poiId)
      return false;

    if (this.customerCount != that.customerCount)
      return false;

    if (this.businessType != that.businessType)
      return false;

    boolean this_present_cashierName = this.isSetCashierName();
    boolean that_present_cashierName = that.isSetCashierName();
    if (this_present_cashierName || that_present_cashierName) {
      if (!(this_present_cashierName && that_present_cashierName))
        return false;
      if (!this.cashierName.equals(that.cashierName))
        return false;
    }

    if (this.staffNo != that.staffNo)
      return false;

    if (this.refundType != that.refundType)
      return false;

    if (this.refundStep != that.refundStep)
      return false;

    if (this.type != that.type)
      return false;

    boolean this_present_atomicChannel = this.isSetAtomicChannel();
    boolean that_present_atomicChannel = that.isSetAtomicChannel();
    if (this_present_atomicChannel || that_present_atomicChannel) {
      if (!(this_present_atomicChannel && that_present_atomicChannel))
        return false;
      if (!this.atomicChannel.equals(that.atomicChannel))
        return false;
    }

    if (this.oddment != that.oddment)
      return false;

    if (this.autoOddment != that.autoOddment)
      return false;

    if (this.keepAmount != that.keepAmount)
      return false;

    if (this.serviceFee != that.serviceFee)
      return false;

    // Reached only when all 42 fields matched under the rules above.
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;

    return hashCode;
  }

  /**
   * Orders two instances by walking the fields in id order 1 to 42. For each field, presence is
   * compared first, with an unset field sorting before a set one. Only when both are set are the
   * values compared, and the first non-zero result is returned. Unlike equals, numeric fields here
   * respect their isset bits.
   */
  @Override
  public int compareTo(RefundOrderBase other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean false orders below true, so if this lacks originalOrderId and other has it, the
    // result is negative and comparison stops here.
    lastComparison = Boolean.valueOf(isSetOriginalOrderId()).compareTo(other.isSetOriginalOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both sides are set when this test passes, because the presence comparison above returned 0.
    if (isSetOriginalOrderId()) {
      // For Strings, TBaseHelper.compareTo uses String.compareTo, so "A1" sorts before "B1".
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalOrderId, other.originalOrderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginalOrderNo()).compareTo(other.isSetOriginalOrderNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalOrderNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalOrderNo, other.originalOrderNo);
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
    lastComparison = Boolean.valueOf(isSetOrderNo()).compareTo(other.isSetOrderNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderNo, other.orderNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmount()) {
      // long values compare numerically: amounts 100 and 250 give a negative result.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.amount, other.amount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundedAmount()).compareTo(other.isSetRefundedAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundedAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundedAmount, other.refundedAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginalAmount()).compareTo(other.isSetOriginalAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalAmount, other.originalAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncome()).compareTo(other.isSetIncome());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncome()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.income, other.income);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExpense()).compareTo(other.isSetExpense());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpense()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.expense, other.expense);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      // status counts only when both sides set it. Two unset statuses with different stored values
      // compare as 0 here, though equals would call them different.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reason, other.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVipCardNo()).compareTo(other.isSetVipCardNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipCardNo, other.vipCardNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVipMobile()).compareTo(other.isSetVipMobile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipMobile()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipMobile, other.vipMobile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVipCardId()).compareTo(other.isSetVipCardId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardId()) {
      // vipCardId takes part only when set on both sides, unlike equals, which compares its raw
      // value.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipCardId, other.vipCardId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPickUpNo()).compareTo(other.isSetPickUpNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickUpNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickUpNo, other.pickUpNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusinessDate()).compareTo(other.isSetBusinessDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessDate, other.businessDate);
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
    lastComparison = Boolean.valueOf(isSetGoodsTotalPrice()).compareTo(other.isSetGoodsTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsTotalPrice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsTotalPrice, other.goodsTotalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginalBusinessDate()).compareTo(other.isSetOriginalBusinessDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalBusinessDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalBusinessDate, other.originalBusinessDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComment()).compareTo(other.isSetComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.comment, other.comment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiId, other.poiId);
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
    lastComparison = Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessType, other.businessType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCashierName()).compareTo(other.isSetCashierName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCashierName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cashierName, other.cashierName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStaffNo()).compareTo(other.isSetStaffNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStaffNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.staffNo, other.staffNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundType()).compareTo(other.isSetRefundType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundType, other.refundType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundStep()).compareTo(other.isSetRefundStep());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundStep()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundStep, other.refundStep);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetAtomicChannel()).compareTo(other.isSetAtomicChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAtomicChannel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.atomicChannel, other.atomicChannel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOddment()).compareTo(other.isSetOddment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOddment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.oddment, other.oddment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoOddment()).compareTo(other.isSetAutoOddment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoOddment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoOddment, other.autoOddment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKeepAmount()).compareTo(other.isSetKeepAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeepAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.keepAmount, other.keepAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServiceFee()).compareTo(other.isSetServiceFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceFee()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFee, other.serviceFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // 0 means every field had the same presence and, where present, equal values.
    return 0;
  }

  /**
   * TBase's hook from id to _Fields. It returns null for ids outside 1..42.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the scheme from the class the protocol reports and lets it fill this instance in place.
   * Fields absent from the input keep whatever this instance held before the call.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Writes this instance with the scheme matching the protocol. The standard and tuple encodings
   * differ in which numeric fields they send, as described at each scheme.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints each field in id order as name:value. Unset numeric fields show their stored value and
   * null Strings show the text null, for example RefundOrderBase(originalOrderId:null, ...,
   * serviceFee:0).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RefundOrderBase(");

    sb.append("originalOrderId:");
    if (this.originalOrderId == null) {
      sb.append("null");
    } else {
      sb.append(this.originalOrderId);
    }
    sb.append(", ");
    sb.append("originalOrderNo:");
    if (this.originalOrderNo == null) {
      sb.append("null");
    } else {
      sb.append(this.originalOrderNo);
    }
    sb.append(", ");
    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    sb.append(", ");
    sb.append("orderNo:");
    if (this.orderNo == null) {
      sb.append("null");
    } else {
      sb.append(this.orderNo);
    }
    sb.append(", ");
    sb.append("amount:");
    // Numbers are appended without consulting isset bits, so the output cannot tell an unset
    // amount from amount 0.
    sb.append(this.amount);
    sb.append(", ");
    sb.append("refundedAmount:");
    sb.append(this.refundedAmount);
    sb.append(", ");
    sb.append("originalAmount:");
    sb.append(this.originalAmount);
    sb.append(", ");
    sb.append("income:");
    sb.append(this.income);
    sb.append(", ");
    sb.append("expense:");
    sb.append(this.expense);
    sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    sb.append(", ");
    sb.append("reason:");
    if (this.reason == null) {
      sb.append("null");
    } else {
      sb.append(this.reason);
    }
    sb.append(", ");
    sb.append("vipCardNo:");
    if (this.vipCardNo == null) {
      sb.append("null");
    } else {
      sb.append(this.vipCardNo);
    }
    sb.append(", ");
    sb.append("vipMobile:");
    if (this.vipMobile == null) {
      sb.append("null");
    } else {
      sb.append(this.vipMobile);
    }
    sb.append(", ");
    sb.append("vipCardId:");
    sb.append(this.vipCardId);
    sb.append(", ");
    sb.append("pickUpNo:");
    if (this.pickUpNo == null) {
      sb.append("null");
    } else {
      sb.append(this.pickUpNo);
    }
    sb.append(", ");
    sb.append("businessDate:");
    sb.append(this.businessDate);
    sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    sb.append(", ");
    sb.append("posVersion:");
    sb.append(this.posVersion);
    sb.append(", ");
    sb.append("lsVersion:");
    sb.append(this.lsVersion);
    sb.append(", ");
    sb.append("deviceId:");
    sb.append(this.deviceId);
    sb.append(", ");
    sb.append("source:");
    sb.append(this.source);
    sb.append(", ");
    sb.append("creator:");
    sb.append(this.creator);
    sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    sb.append(", ");
    sb.append("modifier:");
    sb.append(this.modifier);
    sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
    sb.append(", ");
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
    }
    sb.append(", ");
    sb.append("goodsTotalPrice:");
    sb.append(this.goodsTotalPrice);
    sb.append(", ");
    sb.append("originalBusinessDate:");
    sb.append(this.originalBusinessDate);
    sb.append(", ");
    sb.append("comment:");
    if (this.comment == null) {
      sb.append("null");
    } else {
      sb.append(this.comment);
    }
    sb.append(", ");
    sb.append("poiId:");
    sb.append(this.poiId);
    sb.append(", ");
    sb.append("customerCount:");
    sb.append(this.customerCount);
    sb.append(", ");
    sb.append("businessType:");
    sb.append(this.businessType);
    sb.append(", ");
    sb.append("cashierName:");
    if (this.cashierName == null) {
      sb.append("null");
    } else {
      sb.append(this.cashierName);
    }
    sb.append(", ");
    sb.append("staffNo:");
    sb.append(this.staffNo);
    sb.append(", ");
    sb.append("refundType:");
    sb.append(this.refundType);
    sb.append(", ");
    sb.append("refundStep:");
    sb.append(this.refundStep);
    sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    sb.append(", ");
    sb.append("atomicChannel:");
    if (this.atomicChannel == null) {
      sb.append("null");
    } else {
      sb.append(this.atomicChannel);
    }
    sb.append(", ");
    sb.append("oddment:");
    sb.append(this.oddment);
    sb.append(", ");
    sb.append("autoOddment:");
    sb.append(this.autoOddment);
    sb.append(", ");
    sb.append("keepAmount:");
    sb.append(this.keepAmount);
    sb.append(", ");
    sb.append("serviceFee:");
    sb.append(this.serviceFee);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, so both schemes accept any combination of present and absent fields. read
   * and write both call it, so a check placed here would run on both paths.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization hook. Instead of default field serialization, the object is written as
   * Thrift compact-protocol bytes over the ObjectOutputStream.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // The compact protocol uses the standard scheme, so this path writes field headers and sends
      // every numeric field, set or not.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // TException is checked but is not an IOException, so it is wrapped, with its cause kept, to
      // fit writeObject's signature.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reverse of writeObject. The object arrives with null Strings and zero numbers, and the compact
   * read fills in whatever the stream carries.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // field initializers do not run on deserialization, so the isset bits are recreated here
      __isset_bit_vector = new BitSet(1);
      // Goes through the same scheme choice as read(), the standard scheme for a compact protocol.
      // Numeric fields written by writeObject come back with their bits set.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new scheme object per call. The scheme class has no fields, so a new object only
   * carries the read and write methods.
   */
  private static class RefundOrderBaseStandardSchemeFactory implements SchemeFactory {
    public RefundOrderBaseStandardScheme getScheme() {
      return new RefundOrderBaseStandardScheme();
    }
  }

  /**
   * Tagged encoding: each value follows a header carrying its id and type, and the reader
   * dispatches on those headers. Fields may therefore arrive in any order, and unknown ones can be
   * skipped.
   */
  private static class RefundOrderBaseStandardScheme extends StandardScheme<RefundOrderBase> {

    /**
     * Fills struct in place from a sequence of field headers that ends with a STOP header. Each
     * field that arrives is assigned and then marked set; anything else in struct is left as it
     * was.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, RefundOrderBase struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Opens the struct on the protocol side; readStructEnd after the loop closes it.
      iprot.readStructBegin();
      while (true)
      {
        // Each pass consumes one header. The loop has no count and ends only at STOP.
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of the struct. Only its type is checked; its id is ignored.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORIGINAL_ORDER_ID
            // Each case acts only when schemeField.type equals the TType declared for that id.
            // Otherwise the else branch hands the header to TProtocolUtil.skip, and the field keeps
            // its previous value and isset state.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // For String fields, the assignment itself makes the field present.
              // setOriginalOrderIdIsSet(true) on the next line leaves it unchanged.
              struct.originalOrderId = iprot.readString();
              struct.setOriginalOrderIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORIGINAL_ORDER_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.originalOrderNo = iprot.readString();
              struct.setOriginalOrderNoIsSet(true);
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
          case 4: // ORDER_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderNo = iprot.readString();
              struct.setOrderNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // For numeric fields both steps matter: the value goes into amount, then bit 0 is
              // set so isSetAmount reports it.
              struct.amount = iprot.readI64();
              struct.setAmountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // REFUNDED_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.refundedAmount = iprot.readI64();
              struct.setRefundedAmountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ORIGINAL_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.originalAmount = iprot.readI64();
              struct.setOriginalAmountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // INCOME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.income = iprot.readI64();
              struct.setIncomeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // EXPENSE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.expense = iprot.readI64();
              struct.setExpenseIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // status is accepted only with an I32 header. An I64 header for id 10 goes to skip,
              // and status keeps its previous value and bit.
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // REASON
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // VIP_CARD_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.vipCardNo = iprot.readString();
              struct.setVipCardNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // VIP_MOBILE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.vipMobile = iprot.readString();
              struct.setVipMobileIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // VIP_CARD_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // An I64 header for id 14 fills vipCardId and sets bit 6. A STRING header there
              // would be skipped like any other mismatch.
              struct.vipCardId = iprot.readI64();
              struct.setVipCardIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // PICK_UP_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.pickUpNo = iprot.readString();
              struct.setPickUpNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // BUSINESS_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.businessDate = iprot.readI64();
              struct.setBusinessDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // ORDER_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // POS_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.posVersion = iprot.readI32();
              struct.setPosVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // LS_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.lsVersion = iprot.readI32();
              struct.setLsVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // DEVICE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.deviceId = iprot.readI64();
              struct.setDeviceIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // SOURCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.source = iprot.readI32();
              struct.setSourceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // CREATOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.creator = iprot.readI32();
              struct.setCreatorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // CREATED_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // MODIFIER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.modifier = iprot.readI32();
              struct.setModifierIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // MODIFY_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // EXTRA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // GOODS_TOTAL_PRICE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.goodsTotalPrice = iprot.readI64();
              struct.setGoodsTotalPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // ORIGINAL_BUSINESS_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.originalBusinessDate = iprot.readI64();
              struct.setOriginalBusinessDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // COMMENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.comment = iprot.readString();
              struct.setCommentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // POI_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.poiId = iprot.readI32();
              struct.setPoiIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // CUSTOMER_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.customerCount = iprot.readI32();
              struct.setCustomerCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // BUSINESS_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.businessType = iprot.readI32();
              struct.setBusinessTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33: // CASHIER_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cashierName = iprot.readString();
              struct.setCashierNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 34: // STAFF_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.staffNo = iprot.readI32();
              struct.setStaffNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 35: // REFUND_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.refundType = iprot.readI32();
              struct.setRefundTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 36: // REFUND_STEP
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.refundStep = iprot.readI32();
              struct.setRefundStepIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 37: // TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 38: // ATOMIC_CHANNEL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.atomicChannel = iprot.readString();
              struct.setAtomicChannelIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 39: // ODDMENT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.oddment = iprot.readI64();
              struct.setOddmentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 40: // AUTO_ODDMENT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.autoOddment = iprot.readI64();
              struct.setAutoOddmentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 41: // KEEP_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.keepAmount = iprot.readI64();
              struct.setKeepAmountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 42: // SERVICE_FEE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.serviceFee = iprot.readI64();
              struct.setServiceFeeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids that have no case here, such as 0 or 43, do not fail the read. They go to the same
          // TProtocolUtil.skip call as a type mismatch.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the field on the protocol side. It runs for matched, mistyped and unknown ids
        // alike, after the value or the skip has consumed the payload.
        iprot.readFieldEnd();
      }
      // Pairs with readStructBegin; it runs only after the STOP header has ended the loop.
      iprot.readStructEnd();

      // validate runs after the whole struct is read. With no checks in it, a struct missing any
      // or all fields reads without error.
      struct.validate();
    }

    /**
     * Serializes struct as a header per field in id order, followed by a STOP header.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, RefundOrderBase struct) throws org.apache.thrift.TException {
      // validate runs before the first byte is written; it has no checks, so any combination of
      // fields is written.
      struct.validate();

      // The struct header comes first; writeStructEnd at the end closes it after the STOP header.
      oprot.writeStructBegin(STRUCT_DESC);
      // String fields are written only when non-null. A reader then sees no header for id 1 and
      // keeps its own value for that field.
      if (struct.originalOrderId != null) {
        oprot.writeFieldBegin(ORIGINAL_ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.originalOrderId);
        oprot.writeFieldEnd();
      }
      if (struct.originalOrderNo != null) {
        oprot.writeFieldBegin(ORIGINAL_ORDER_NO_FIELD_DESC);
        oprot.writeString(struct.originalOrderNo);
        oprot.writeFieldEnd();
      }
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      if (struct.orderNo != null) {
        oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
        oprot.writeString(struct.orderNo);
        oprot.writeFieldEnd();
      }
      // Numeric fields are written unconditionally, without looking at their bits. An instance
      // whose amount was never set still sends id 5 with value 0, and the reader then marks amount
      // as set.
      oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.amount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REFUNDED_AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.refundedAmount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ORIGINAL_AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.originalAmount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INCOME_FIELD_DESC);
      oprot.writeI64(struct.income);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(EXPENSE_FIELD_DESC);
      oprot.writeI64(struct.expense);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      if (struct.reason != null) {
        oprot.writeFieldBegin(REASON_FIELD_DESC);
        oprot.writeString(struct.reason);
        oprot.writeFieldEnd();
      }
      if (struct.vipCardNo != null) {
        oprot.writeFieldBegin(VIP_CARD_NO_FIELD_DESC);
        oprot.writeString(struct.vipCardNo);
        oprot.writeFieldEnd();
      }
      if (struct.vipMobile != null) {
        oprot.writeFieldBegin(VIP_MOBILE_FIELD_DESC);
        oprot.writeString(struct.vipMobile);
        oprot.writeFieldEnd();
      }
      // vipCardId, id 14, is sent even when unset, between the conditional vipMobile and pickUpNo
      // blocks.
      oprot.writeFieldBegin(VIP_CARD_ID_FIELD_DESC);
      oprot.writeI64(struct.vipCardId);
      oprot.writeFieldEnd();
      if (struct.pickUpNo != null) {
        oprot.writeFieldBegin(PICK_UP_NO_FIELD_DESC);
        oprot.writeString(struct.pickUpNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(BUSINESS_DATE_FIELD_DESC);
      oprot.writeI64(struct.businessDate);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(POS_VERSION_FIELD_DESC);
      oprot.writeI32(struct.posVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LS_VERSION_FIELD_DESC);
      oprot.writeI32(struct.lsVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
      oprot.writeI64(struct.deviceId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SOURCE_FIELD_DESC);
      oprot.writeI32(struct.source);
      oprot.writeFieldEnd();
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
      if (struct.extra != null) {
        oprot.writeFieldBegin(EXTRA_FIELD_DESC);
        oprot.writeString(struct.extra);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(GOODS_TOTAL_PRICE_FIELD_DESC);
      oprot.writeI64(struct.goodsTotalPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ORIGINAL_BUSINESS_DATE_FIELD_DESC);
      oprot.writeI64(struct.originalBusinessDate);
      oprot.writeFieldEnd();
      if (struct.comment != null) {
        oprot.writeFieldBegin(COMMENT_FIELD_DESC);
        oprot.writeString(struct.comment);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(POI_ID_FIELD_DESC);
      oprot.writeI32(struct.poiId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
      oprot.writeI32(struct.customerCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
      oprot.writeI32(struct.businessType);
      oprot.writeFieldEnd();
      if (struct.cashierName != null) {
        oprot.writeFieldBegin(CASHIER_NAME_FIELD_DESC);
        oprot.writeString(struct.cashierName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(STAFF_NO_FIELD_DESC);
      oprot.writeI32(struct.staffNo);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REFUND_TYPE_FIELD_DESC);
      oprot.writeI32(struct.refundType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REFUND_STEP_FIELD_DESC);
      oprot.writeI32(struct.refundStep);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      if (struct.atomicChannel != null) {
        oprot.writeFieldBegin(ATOMIC_CHANNEL_FIELD_DESC);
        oprot.writeString(struct.atomicChannel);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ODDMENT_FIELD_DESC);
      oprot.writeI64(struct.oddment);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(AUTO_ODDMENT_FIELD_DESC);
      oprot.writeI64(struct.autoOddment);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(KEEP_AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.keepAmount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SERVICE_FEE_FIELD_DESC);
      oprot.writeI64(struct.serviceFee);
      oprot.writeFieldEnd();
      // writeFieldStop emits the STOP header that ends the reader's loop. Without it, the reader
      // would go on reading headers from whatever bytes follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme per call. Like the standard one, that class has no fields of its
   * own.
   */
  private static class RefundOrderBaseTupleSchemeFactory implements SchemeFactory {
    public RefundOrderBaseTupleScheme getScheme() {
      return new RefundOrderBaseTupleScheme();
    }
  }

  /**
   * Positional encoding: no ids or types go on the wire, only a 42-bit presence mask and then the
   * present values in id order. Reader and writer must share exactly this field list, since an
   * added or reordered field on one side misaligns every value after it.
   */
  private static class RefundOrderBaseTupleScheme extends TupleScheme<RefundOrderBase> {

    /**
     * Builds the presence mask from the isSet methods, writes it, then writes each present value
     * in the same order. Numeric fields with a clear bit are left out entirely here.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, RefundOrderBase struct) throws org.apache.thrift.TException {
      // Needs a TTupleProtocol. The lookup in write() chose this scheme because the protocol
      // reported TupleScheme, so the cast matches.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Mask bit i stands for field id i+1: bit 0 is originalOrderId (id 1) and bit 41 is
      // serviceFee (id 42).
      BitSet optionals = new BitSet();
      if (struct.isSetOriginalOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetOriginalOrderNo()) {
        optionals.set(1);
      }
      if (struct.isSetOrderId()) {
        optionals.set(2);
      }
      if (struct.isSetOrderNo()) {
        optionals.set(3);
      }
      // Unlike the standard writer, amount is marked only when isSetAmount is true, so a never-set
      // amount is left out and the reader keeps its own value. Its mask position is 4, not its
      // isset bit 0.
      if (struct.isSetAmount()) {
        optionals.set(4);
      }
      if (struct.isSetRefundedAmount()) {
        optionals.set(5);
      }
      if (struct.isSetOriginalAmount()) {
        optionals.set(6);
      }
      if (struct.isSetIncome()) {
        optionals.set(7);
      }
      if (struct.isSetExpense()) {
        optionals.set(8);
      }
      // status takes mask bit 9 (id 10), while its isset bit is 5.
      if (struct.isSetStatus()) {
        optionals.set(9);
      }
      if (struct.isSetReason()) {
        optionals.set(10);
      }
      if (struct.isSetVipCardNo()) {
        optionals.set(11);
      }
      if (struct.isSetVipMobile()) {
        optionals.set(12);
      }
      // vipCardId takes mask bit 13 (id 14), while its isset bit is 6.
      if (struct.isSetVipCardId()) {
        optionals.set(13);
      }
      if (struct.isSetPickUpNo()) {
        optionals.set(14);
      }
      if (struct.isSetBusinessDate()) {
        optionals.set(15);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(16);
      }
      if (struct.isSetPosVersion()) {
        optionals.set(17);
      }
      if (struct.isSetLsVersion()) {
        optionals.set(18);
      }
      if (struct.isSetDeviceId()) {
        optionals.set(19);
      }
      if (struct.isSetSource()) {
        optionals.set(20);
      }
      if (struct.isSetCreator()) {
        optionals.set(21);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(22);
      }
      if (struct.isSetModifier()) {
        optionals.set(23);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(24);
      }
      // extra takes mask bit 25 (id 26). As a String, it is marked whenever it is non-null.
      if (struct.isSetExtra()) {
        optionals.set(25);
      }
      if (struct.isSetGoodsTotalPrice()) {
        optionals.set(26);
      }
      if (struct.isSetOriginalBusinessDate()) {
        optionals.set(27);
      }
      if (struct.isSetComment()) {
        optionals.set(28);
      }
      if (struct.isSetPoiId()) {
        optionals.set(29);
      }
      if (struct.isSetCustomerCount()) {
        optionals.set(30);
      }
      if (struct.isSetBusinessType()) {
        optionals.set(31);
      }
      if (struct.isSetCashierName()) {
        optionals.set(32);
      }
      if (struct.isSetStaffNo()) {
        optionals.set(33);
      }
      if (struct.isSetRefundType()) {
        optionals.set(34);
      }
      if (struct.isSetRefundStep()) {
        optionals.set(35);
      }
      if (struct.isSetType()) {
        optionals.set(36);
      }
      if (struct.isSetAtomicChannel()) {
        optionals.set(37);
      }
      if (struct.isSetOddment()) {
        optionals.set(38);
      }
      if (struct.isSetAutoOddment()) {
        optionals.set(39);
      }
      if (struct.isSetKeepAmount()) {
        optionals.set(40);
      }
      if (struct.isSetServiceFee()) {
        optionals.set(41);
      }
      // Writes the mask as exactly 42 bits. The reader must pass the same width to readBitSet, or
      // every value after the mask is misread.
      oprot.writeBitSet(optionals, 42);
      // Values follow in the same order as the mask bits, with no separators, so these blocks must
      // match the read side block for block.
      if (struct.isSetOriginalOrderId()) {
        oprot.writeString(struct.originalOrderId);
      }
      if (struct.isSetOriginalOrderNo()) {
        oprot.writeString(struct.originalOrderNo);
      }
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetOrderNo()) {
        oprot.writeString(struct.orderNo);
      }
      // Only the value goes out, and its width comes from the call, writeI64 here. The reader must
      // use readI64 at the same position.
      if (struct.isSetAmount()) {
        oprot.writeI64(struct.amount);
      }
      if (struct.isSetRefundedAmount()) {
        oprot.writeI64(struct.refundedAmount);
      }
      if (struct.isSetOriginalAmount()) {
        oprot.writeI64(struct.originalAmount);
      }
      if (struct.isSetIncome()) {
        oprot.writeI64(struct.income);
      }
      if (struct.isSetExpense()) {
        oprot.writeI64(struct.expense);
      }
      // writeI32 for status. Using I32 on one side and I64 on the other would misalign every value
      // that follows.
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
      if (struct.isSetVipCardNo()) {
        oprot.writeString(struct.vipCardNo);
      }
      if (struct.isSetVipMobile()) {
        oprot.writeString(struct.vipMobile);
      }
      if (struct.isSetVipCardId()) {
        oprot.writeI64(struct.vipCardId);
      }
      if (struct.isSetPickUpNo()) {
        oprot.writeString(struct.pickUpNo);
      }
      if (struct.isSetBusinessDate()) {
        oprot.writeI64(struct.businessDate);
      }
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetPosVersion()) {
        oprot.writeI32(struct.posVersion);
      }
      if (struct.isSetLsVersion()) {
        oprot.writeI32(struct.lsVersion);
      }
      if (struct.isSetDeviceId()) {
        oprot.writeI64(struct.deviceId);
      }
      if (struct.isSetSource()) {
        oprot.writeI32(struct.source);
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
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetGoodsTotalPrice()) {
        oprot.writeI64(struct.goodsTotalPrice);
      }
      if (struct.isSetOriginalBusinessDate()) {
        oprot.writeI64(struct.originalBusinessDate);
      }
      if (struct.isSetComment()) {
        oprot.writeString(struct.comment);
      }
      if (struct.isSetPoiId()) {
        oprot.writeI32(struct.poiId);
      }
      if (struct.isSetCustomerCount()) {
        oprot.writeI32(struct.customerCount);
      }
      if (struct.isSetBusinessType()) {
        oprot.writeI32(struct.businessType);
      }
      if (struct.isSetCashierName()) {
        oprot.writeString(struct.cashierName);
      }
      if (struct.isSetStaffNo()) {
        oprot.writeI32(struct.staffNo);
      }
      if (struct.isSetRefundType()) {
        oprot.writeI32(struct.refundType);
      }
      if (struct.isSetRefundStep()) {
        oprot.writeI32(struct.refundStep);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetAtomicChannel()) {
        oprot.writeString(struct.atomicChannel);
      }
      if (struct.isSetOddment()) {
        oprot.writeI64(struct.oddment);
      }
      if (struct.isSetAutoOddment()) {
        oprot.writeI64(struct.autoOddment);
      }
      if (struct.isSetKeepAmount()) {
        oprot.writeI64(struct.keepAmount);
      }
      // The last value, for mask bit 41. No STOP marker or trailer is written after it.
      if (struct.isSetServiceFee()) {
        oprot.writeI64(struct.serviceFee);
      }
    }

    /**
     * Reads the 42-bit mask, then, for each set bit, the value in id order, assigning it and
     * marking it present. Fields whose bit is clear are left untouched in struct.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, RefundOrderBase struct) throws org.apache.thrift.TException {
      // The cast mirrors the writer; this scheme is reached only for protocols that report
      // TupleScheme.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width 42 must match writeBitSet(optionals, 42) on the writing side.
      BitSet incoming = iprot.readBitSet(42);
      // Bit 0 carries originalOrderId. The read order below mirrors the writer's value order
      // exactly.
      if (incoming.get(0)) {
        struct.originalOrderId = iprot.readString();
        struct.setOriginalOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.originalOrderNo = iprot.readString();
        struct.setOriginalOrderNoIsSet(true);
      }
      if (incoming.get(2)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.orderNo = iprot.readString();
        struct.setOrderNoIsSet(true);
      }
      if (incoming.get(4)) {
        // Mask bit 4 carries amount. After reading it, isset bit 0 is set, mapping the mask
        // position to the separate isset numbering.
        struct.amount = iprot.readI64();
        struct.setAmountIsSet(true);
      }
      if (incoming.get(5)) {
        struct.refundedAmount = iprot.readI64();
        struct.setRefundedAmountIsSet(true);
      }
      if (incoming.get(6)) {
        struct.originalAmount = iprot.readI64();
        struct.setOriginalAmountIsSet(true);
      }
      if (incoming.get(7)) {
        struct.income = iprot.readI64();
        struct.setIncomeIsSet(true);
      }
      if (incoming.get(8)) {
        struct.expense = iprot.readI64();
        struct.setExpenseIsSet(true);
      }
      if (incoming.get(9)) {
        // Mask bit 9 brings status, which then sets isset bit 5.
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(10)) {
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(11)) {
        struct.vipCardNo = iprot.readString();
        struct.setVipCardNoIsSet(true);
      }
      if (incoming.get(12)) {
        struct.vipMobile = iprot.readString();
        struct.setVipMobileIsSet(true);
      }
      if (incoming.get(13)) {
        // Mask bit 13 brings vipCardId, which then sets isset bit 6.
        struct.vipCardId = iprot.readI64();
        struct.setVipCardIdIsSet(true);
      }
      if (incoming.get(14)) {
        struct.pickUpNo = iprot.readString();
        struct.setPickUpNoIsSet(true);
      }
      if (incoming.get(15)) {
        struct.businessDate = iprot.readI64();
        struct.setBusinessDateIsSet(true);
      }
      if (incoming.get(16)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(17)) {
        struct.posVersion = iprot.readI32();
        struct.setPosVersionIsSet(true);
      }
      if (incoming.get(18)) {
        struct.lsVersion = iprot.readI32();
        struct.setLsVersionIsSet(true);
      }
      if (incoming.get(19)) {
        struct.deviceId = iprot.readI64();
        struct.setDeviceIdIsSet(true);
      }
      if (incoming.get(20)) {
        struct.source = iprot.readI32();
        struct.setSourceIsSet(true);
      }
      if (incoming.get(21)) {
        struct.creator = iprot.readI32();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(22)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(23)) {
        struct.modifier = iprot.readI32();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(24)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(25)) {
        // Mask bit 25 brings extra. Its presence comes from the non-null value just read, not from
        // the setExtraIsSet call.
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(26)) {
        struct.goodsTotalPrice = iprot.readI64();
        struct.setGoodsTotalPriceIsSet(true);
      }
      if (incoming.get(27)) {
        struct.originalBusinessDate = iprot.readI64();
        struct.setOriginalBusinessDateIsSet(true);
      }
      if (incoming.get(28)) {
        struct.comment = iprot.readString();
        struct.setCommentIsSet(true);
      }
      if (incoming.get(29)) {
        // Mask bit 29 brings poiId (id 30), which then sets isset bit 19.
        struct.poiId = iprot.readI32();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(30)) {
        struct.customerCount = iprot.readI32();
        struct.setCustomerCountIsSet(true);
      }
      if (incoming.get(31)) {
        struct.businessType = iprot.readI32();
        struct.setBusinessTypeIsSet(true);
      }
      if (incoming.get(32)) {
        struct.cashierName = iprot.readString();
        struct.setCashierNameIsSet(true);
      }
      if (incoming.get(33)) {
        struct.staffNo = iprot.readI32();
        struct.setStaffNoIsSet(true);
      }
      if (incoming.get(34)) {
        // Mask bit 34 brings refundType (id 35), which sets isset bit 23. Any int value read is
        // kept as is.
        struct.refundType = iprot.readI32();
        struct.setRefundTypeIsSet(true);
      }
      if (incoming.get(35)) {
        struct.refundStep = iprot.readI32();
        struct.setRefundStepIsSet(true);
      }
      if (incoming.get(36)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(37)) {
        struct.atomicChannel = iprot.readString();
        struct.setAtomicChannelIsSet(true);
      }
      if (incoming.get(38)) {
        struct.oddment = iprot.readI64();
        struct.setOddmentIsSet(true);
      }
      if (incoming.get(39)) {
        struct.autoOddment = iprot.readI64();
        struct.setAutoOddmentIsSet(true);
      }
      if (incoming.get(40)) {
        struct.keepAmount = iprot.readI64();
        struct.setKeepAmountIsSet(true);
      }
      if (incoming.get(41)) {
        // Mask bit 41, serviceFee, is the last value read. It sets isset bit 29, the highest one.
        struct.serviceFee = iprot.readI64();
        struct.setServiceFeeIsSet(true);
      }
    }
  }

}

/*
 * Carries one order's summary data (identifiers, counts, amounts, payment items, status codes,
 * refund details and table name) as a Thrift struct with 39 numbered fields that can be encoded
 * over any Thrift protocol. Presence is tracked two ways: the 9 string and list fields count as
 * set when non-null, while the 30 primitive fields each own a bit in __isset_bit_vector that
 * setters turn on and unset methods turn off. read and write pick a serializer from the static
 * schemes map by the protocol's scheme class. The standard scheme tags each value with its field
 * id and type, while the tuple scheme writes a presence bitmap followed by bare values in field
 * order. The _Fields enum and metaDataMap let callers reach fields by id or name through
 * setFieldValue, getFieldValue and isSet, and Java serialization is routed through the same
 * compact Thrift encoding.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 搜索条目对象
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "订单列信息",
        name ="OrderSearchResp.OrderSearchItem"
)
public class OrderSearchItem implements org.apache.thrift.TBase<OrderSearchItem, OrderSearchItem._Fields>, java.io.Serializable, Cloneable {
  /**
   * Names the struct for the standard scheme's writeStructBegin call; the tuple scheme never
   * writes it, since it carries no struct or field headers at all.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderSearchItem");

  /**
   * Each descriptor pairs a field name with its wire type and Thrift id, and the standard scheme
   * writes one before each value so a reader can match the value by id and skip it by type. Ids
   * run from 1 to 39 without gaps. They must stay equal to the ids in _Fields and to the case
   * labels in the standard reader's switch, or decoded values land in the wrong field.
   */
  private static final org.apache.thrift.protocol.TField PICKUP_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("pickupNo", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField ORDER_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderNo", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField CUSTOMER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("customerCount", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("amount", org.apache.thrift.protocol.TType.I64, (short)4);
  /**
   * pays is declared as a LIST here; the element type, STRUCT, only appears in the list header the
   * writer emits, and each element is an OrderPayItem encoded by its own write method.
   */
  private static final org.apache.thrift.protocol.TField PAYS_FIELD_DESC = new org.apache.thrift.protocol.TField("pays", org.apache.thrift.protocol.TType.LIST, (short)5);
  private static final org.apache.thrift.protocol.TField EXPENSE_FIELD_DESC = new org.apache.thrift.protocol.TField("expense", org.apache.thrift.protocol.TType.I64, (short)6);
  private static final org.apache.thrift.protocol.TField INCOME_FIELD_DESC = new org.apache.thrift.protocol.TField("income", org.apache.thrift.protocol.TType.I64, (short)7);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)8);
  private static final org.apache.thrift.protocol.TField CASHIER_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("cashierName", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField STAFF_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("staffNo", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField ORDER_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("orderTime", org.apache.thrift.protocol.TType.I64, (short)11);
  private static final org.apache.thrift.protocol.TField CHECKOUT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("checkoutTime", org.apache.thrift.protocol.TType.I64, (short)12);
  private static final org.apache.thrift.protocol.TField BUSINESS_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("businessDate", org.apache.thrift.protocol.TType.I64, (short)13);
  private static final org.apache.thrift.protocol.TField PARENT_ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("parentOrderId", org.apache.thrift.protocol.TType.STRING, (short)14);
  private static final org.apache.thrift.protocol.TField UNION_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("unionType", org.apache.thrift.protocol.TType.I32, (short)15);
  /**
   * tags is also a LIST, and its elements travel as I32 values, one per Integer held in the Java
   * list.
   */
  private static final org.apache.thrift.protocol.TField TAGS_FIELD_DESC = new org.apache.thrift.protocol.TField("tags", org.apache.thrift.protocol.TType.LIST, (short)16);
  private static final org.apache.thrift.protocol.TField SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("source", org.apache.thrift.protocol.TType.I32, (short)17);
  private static final org.apache.thrift.protocol.TField RECEIVABLE_FIELD_DESC = new org.apache.thrift.protocol.TField("receivable", org.apache.thrift.protocol.TType.I64, (short)18);
  private static final org.apache.thrift.protocol.TField PAYED_FIELD_DESC = new org.apache.thrift.protocol.TField("payed", org.apache.thrift.protocol.TType.I64, (short)19);
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)20);
  private static final org.apache.thrift.protocol.TField INVOICE_FIELD_DESC = new org.apache.thrift.protocol.TField("invoice", org.apache.thrift.protocol.TType.I32, (short)21);
  private static final org.apache.thrift.protocol.TField BUSINESS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("businessType", org.apache.thrift.protocol.TType.I32, (short)22);
  private static final org.apache.thrift.protocol.TField HAVE_ABNORMAL_PAY_FIELD_DESC = new org.apache.thrift.protocol.TField("haveAbnormalPay", org.apache.thrift.protocol.TType.I32, (short)23);
  private static final org.apache.thrift.protocol.TField REFUND_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("refundStatus", org.apache.thrift.protocol.TType.I32, (short)24);
  private static final org.apache.thrift.protocol.TField ADJUST_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("adjustType", org.apache.thrift.protocol.TType.I32, (short)25);
  private static final org.apache.thrift.protocol.TField MAKE_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("makeStatus", org.apache.thrift.protocol.TType.I32, (short)26);
  private static final org.apache.thrift.protocol.TField PICKUP_FIELD_DESC = new org.apache.thrift.protocol.TField("pickup", org.apache.thrift.protocol.TType.I32, (short)27);
  private static final org.apache.thrift.protocol.TField PART_REFUND_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("partRefundCount", org.apache.thrift.protocol.TType.I32, (short)28);
  private static final org.apache.thrift.protocol.TField MANUAL_ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("manualOrder", org.apache.thrift.protocol.TType.I32, (short)29);
  private static final org.apache.thrift.protocol.TField INCOME_CAL_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("incomeCalStatus", org.apache.thrift.protocol.TType.I32, (short)30);
  private static final org.apache.thrift.protocol.TField RETRY_CHARGE_BACK_FIELD_DESC = new org.apache.thrift.protocol.TField("retryChargeBack", org.apache.thrift.protocol.TType.I32, (short)31);
  /**
   * Ids 32 and 33 are the only BOOL fields; they map to Java boolean fields and are read with
   * readBool and written with writeBool.
   */
  private static final org.apache.thrift.protocol.TField RETRY_REFUND_ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("retryRefundOrder", org.apache.thrift.protocol.TType.BOOL, (short)32);
  private static final org.apache.thrift.protocol.TField LOGIN_THIRD_VIP_FIELD_DESC = new org.apache.thrift.protocol.TField("loginThirdVip", org.apache.thrift.protocol.TType.BOOL, (short)33);
  private static final org.apache.thrift.protocol.TField REFUND_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("refundAmount", org.apache.thrift.protocol.TType.I64, (short)34);
  private static final org.apache.thrift.protocol.TField SHOW_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("showStatus", org.apache.thrift.protocol.TType.I32, (short)35);
  private static final org.apache.thrift.protocol.TField SHOW_LABEL_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("showLabelStatus", org.apache.thrift.protocol.TType.I32, (short)36);
  /**
   * lastRefundTime travels as a STRING, unlike the other time fields, which are I64. Because it is
   * an object it is tracked by null rather than by a presence bit.
   */
  private static final org.apache.thrift.protocol.TField LAST_REFUND_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("lastRefundTime", org.apache.thrift.protocol.TType.STRING, (short)37);
  private static final org.apache.thrift.protocol.TField REFUND_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("refundType", org.apache.thrift.protocol.TType.I32, (short)38);
  private static final org.apache.thrift.protocol.TField TABLE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("tableName", org.apache.thrift.protocol.TType.STRING, (short)39);

  /**
   * Maps a protocol's scheme class to the factory for this struct's serializer; read and write
   * look the entry up with the protocol's getScheme(). It holds exactly two entries, filled once
   * in the static block below and never changed afterwards, so only protocols that report
   * StandardScheme or TupleScheme can encode or decode this struct.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Protocols that keep TProtocol's default getScheme(), such as the binary and compact
    // protocols, report StandardScheme and so end up in the field-tagged encoding.
    schemes.put(StandardScheme.class, new OrderSearchItemStandardSchemeFactory());
    // TTupleProtocol reports TupleScheme and selects the bitmap-plus-values encoding, whose reader
    // must know the exact field list and order in advance.
    schemes.put(TupleScheme.class, new OrderSearchItemTupleSchemeFactory());
  }

  @FieldDoc(
          description = "订单取餐号", example = "桌台120", name = "pickupNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String pickupNo;
  /**
   * Field 2, tracked by null like field 1. equals compares it with String.equals only when at
   * least one side holds a value, and returns false when only one side does.
   */
  @FieldDoc(
          description = "订单号", example = "23471032010200002", name = "orderNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderNo;
  /**
   * Field 3 and the first primitive field, so its presence lives in bit 0 of __isset_bit_vector. A
   * newly built object holds 0 here with that bit clear.
   */
  @FieldDoc(
          description = "顾客数", example = "3", name = "customerCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int customerCount;
  /**
   * Field 4, presence in bit 1. Its annotation gives the unit as fen (分). The long type holds
   * totals beyond the 2,147,483,647 limit of an int.
   */
  @FieldDoc(
          description = "订单总金额（分）", example = "7800", name = "amount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long amount;
  /**
   * Field 5. The list may be null (unset), empty (set but holding no items) or filled. Only null
   * leaves the field out of the standard encoding, so an empty list is still sent as a zero-length
   * list and still counts as set.
   */
  @FieldDoc(
          description = "支付方式", example = "微信 200", name = "pays", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<OrderPayItem> pays;
  /**
   * Field 6, presence in bit 2; its annotation documents the value in fen, like amount.
   */
  @FieldDoc(
          description = "订单优惠（分）", example = "2800", name = "expense", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long expense;
  /**
   * Field 7, presence in bit 3, a long written as I64.
   */
  @FieldDoc(
          description = "订单收入（分）", example = "5000", name = "income", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long income;
  /**
   * Field 8, presence in bit 4. Any int is stored as given; no method here checks it against the
   * enum named in the annotation.
   */
  @FieldDoc(
          description = "订单状态，OrderStatusEnum", example = "600", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int status;
  /**
   * Field 9, tracked by null. The copy constructor shares the same String instance, because
   * Strings cannot change after creation.
   */
  @FieldDoc(
          description = "收银员姓名", example = "张三", name = "cashierName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String cashierName;
  /**
   * Field 10, presence in bit 5, stored as an int and written as I32.
   */
  @FieldDoc(
          description = "员工编号", example = "001", name = "staffNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int staffNo;
  /**
   * Field 11, presence in bit 6, held in a long and written as I64.
   */
  @FieldDoc(
          description = "下单时间", example = "1603100659813", name = "orderTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long orderTime;
  /**
   * Field 12, presence in bit 7, held in a long and written as I64.
   */
  @FieldDoc(
          description = "结账时间", example = "1603100659813", name = "checkoutTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long checkoutTime;
  /**
   * Field 13, presence in bit 8, held in a long and written as I64.
   */
  @FieldDoc(
          description = "营业日", example = "1602950400000", name = "businessDate", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long businessDate;
  /**
   * Field 14, tracked by null. It is separate from orderId (field 20) in every method here, and
   * each of the two is compared, copied and encoded on its own.
   */
  @FieldDoc(
          description = "订单id", example = "1ae32a0dc9394fd292508937d6282268", name = "parentOrderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String parentOrderId;
  /**
   * Field 15, presence in bit 9, an int written as I32.
   */
  @FieldDoc(
          description = "订单类型，OrderUnionTypeEnum", example = "0", name = "unionType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int unionType;
  /**
   * Field 16, a list of Integer tracked by null. addToTags creates the list on first use, and both
   * readers allocate it with the element count announced on the wire.
   */
  @FieldDoc(
          description = "订单标签，OrderTagEnum", example = "[1,2,3]", name = "tags", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<Integer> tags;
  /**
   * Field 17, presence in bit 10, an int written as I32.
   */
  @FieldDoc(
          description = "订单来源，OrderSourceEnum", example = "1", name = "source", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int source;
  /**
   * Field 18, presence in bit 11, a long written as I64.
   */
  @FieldDoc(
          description = "订单应付（分）", example = "7800", name = "receivable", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long receivable;
  /**
   * Field 19, presence in bit 12, a long written as I64.
   */
  @FieldDoc(
          description = "订单支付（分）", example = "7800", name = "payed", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long payed;
  /**
   * Field 20, tracked by null; compareTo and equals treat it as an ordinary string.
   */
  @FieldDoc(
          description = "订单id", example = "1ae32a0dc9394fd292508937d6282268", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderId;
  /**
   * Field 21, presence in bit 13. Any int is accepted here, whatever codes the annotation lists.
   */
  @FieldDoc(
          description = "发票状态：0-未开发票 1-已开纸质发票 2-已开电子发票，参考InvoiceTypeEnum", example = "2", name = "invoice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int invoice;
  /**
   * Field 22, presence in bit 14, an int written as I32.
   */
  @FieldDoc(
          description = "业务类型，OrderBusinessTypeEnum", example = "9", name = "businessType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int businessType;
  /**
   * Field 23, presence in bit 15. It is an int code rather than a boolean, and it is read and
   * written as I32.
   */
  @FieldDoc(
          description = "异常订单处理状态", example = "0", name = "haveAbnormalPay", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int haveAbnormalPay;
  /**
   * Field 24, presence in bit 16, an int written as I32.
   */
  @FieldDoc(
          description = "退单状态", example = "0", name = "refundStatus", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int refundStatus;
  /**
   * Field 25, presence in bit 17, an int written as I32.
   */
  @FieldDoc(
          description = "调整单类型", example = "0", name = "adjustType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int adjustType;
  /**
   * Field 26, presence in bit 18, an int written as I32.
   */
  @FieldDoc(
          description = "第三方小程序订单制作状态", example = "0", name = "makeStatus", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int makeStatus;
  /**
   * Field 27, presence in bit 19, an int written as I32.
   */
  @FieldDoc(
          description = "第三方小程序订单取餐状态：0-未取餐，1-已取餐", example = "0", name = "pickup", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int pickup;
  /**
   * Field 28, presence in bit 20, an int count written as I32.
   */
  @FieldDoc(
          description = "第三方小程序订单取餐状态：0-未取餐，1-已取餐", example = "0", name = "partRefundCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int partRefundCount;
  /**
   * Field 29, presence in bit 21. It is stored as an int, not a boolean.
   */
  @FieldDoc(
          description = "是否为手工录单", example = "0", name = "manualOrder", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int manualOrder;
  /**
   * Field 30, presence in bit 22, an int written as I32.
   */
  @FieldDoc(
          description = "收入计算状态，来标识目前订单收入是否计算ok，目前用于团购券-以结算金额计收入场景，此时结账时无法拿到收入金额", example = "0", name = "incomeCalStatus", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int incomeCalStatus;
  /**
   * Field 31, presence in bit 23. It is an int, whereas field 32 below is a boolean.
   */
  @FieldDoc(
          description = "是否重试退单", example = "0", name = "retryChargeBack", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int retryChargeBack;
  /**
   * Field 32, presence in bit 24. Because it is a boolean, its getter is isRetryRefundOrder rather
   * than a get method.
   */
  @FieldDoc(
          description = "是否重试退单", example = "0", name = "retryRefundOrder", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public boolean retryRefundOrder;
  /**
   * Field 33, presence in bit 25, a boolean read with readBool.
   */
  @FieldDoc(
          description = "是否登录三方会员", example = "0", name = "loginThirdVip", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public boolean loginThirdVip;
  /**
   * Field 34, presence in bit 26, a long written as I64.
   */
  @FieldDoc(
          description = "退单金额", example = "0", name = "refundAmount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long refundAmount;
  /**
   * Field 35, presence in bit 27, an int written as I32.
   */
  @FieldDoc(
          description = "showStatus", example = "0", name = "showStatus", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int showStatus;
  /**
   * Field 36, presence in bit 28, an int written as I32.
   */
  @FieldDoc(
          description = "退单金额", example = "0", name = "showLabelStatus", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int showLabelStatus;
  /**
   * Field 37, tracked by null. Because it is a string, compareTo orders it as text rather than
   * numerically.
   */
  @FieldDoc(
          description = "最后一次退单时间", example = "0", name = "lastRefundTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String lastRefundTime;
  /**
   * Field 38, presence in bit 29, which is the highest bit in __isset_bit_vector.
   */
  @FieldDoc(
          description = "订单逆向退类型 1整单退 2部分退", example = "0", name = "refundType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int refundType;
  /**
   * Field 39, the last field; it is tracked by null and is the final value in both encodings.
   */
  @FieldDoc(
          description = "桌台号", example = "桌台120", name = "tableName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String tableName;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the Thrift id and the wire name. The ids must match the *_FIELD_DESC
     * constants and the switch in findByThriftId. Declaration order equals id order, and
     * compareTo, toString, metaDataMap and both schemes walk the fields in that same order.
     */
    PICKUP_NO((short)1, "pickupNo"),
    ORDER_NO((short)2, "orderNo"),
    CUSTOMER_COUNT((short)3, "customerCount"),
    AMOUNT((short)4, "amount"),
    PAYS((short)5, "pays"),
    EXPENSE((short)6, "expense"),
    INCOME((short)7, "income"),
    STATUS((short)8, "status"),
    CASHIER_NAME((short)9, "cashierName"),
    STAFF_NO((short)10, "staffNo"),
    ORDER_TIME((short)11, "orderTime"),
    CHECKOUT_TIME((short)12, "checkoutTime"),
    BUSINESS_DATE((short)13, "businessDate"),
    PARENT_ORDER_ID((short)14, "parentOrderId"),
    UNION_TYPE((short)15, "unionType"),
    TAGS((short)16, "tags"),
    SOURCE((short)17, "source"),
    RECEIVABLE((short)18, "receivable"),
    PAYED((short)19, "payed"),
    ORDER_ID((short)20, "orderId"),
    INVOICE((short)21, "invoice"),
    BUSINESS_TYPE((short)22, "businessType"),
    HAVE_ABNORMAL_PAY((short)23, "haveAbnormalPay"),
    REFUND_STATUS((short)24, "refundStatus"),
    ADJUST_TYPE((short)25, "adjustType"),
    MAKE_STATUS((short)26, "makeStatus"),
    PICKUP((short)27, "pickup"),
    PART_REFUND_COUNT((short)28, "partRefundCount"),
    MANUAL_ORDER((short)29, "manualOrder"),
    INCOME_CAL_STATUS((short)30, "incomeCalStatus"),
    RETRY_CHARGE_BACK((short)31, "retryChargeBack"),
    RETRY_REFUND_ORDER((short)32, "retryRefundOrder"),
    LOGIN_THIRD_VIP((short)33, "loginThirdVip"),
    REFUND_AMOUNT((short)34, "refundAmount"),
    SHOW_STATUS((short)35, "showStatus"),
    SHOW_LABEL_STATUS((short)36, "showLabelStatus"),
    LAST_REFUND_TIME((short)37, "lastRefundTime"),
    REFUND_TYPE((short)38, "refundType"),
    TABLE_NAME((short)39, "tableName");

    /**
     * Name-to-constant index used by findByName. It is filled once when the enum class initializes
     * and is only read after that.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits every constant, so all 39 wire names are indexed. If two constants
      // shared a name, only the later one would remain in the map.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A switch rather than a map keeps lookup by id free of allocation. For example, fieldId 20
      // yields ORDER_ID, while 0, 40 or any negative id falls to the default case.
      switch(fieldId) {
        case 1: // PICKUP_NO
          return PICKUP_NO;
        case 2: // ORDER_NO
          return ORDER_NO;
        case 3: // CUSTOMER_COUNT
          return CUSTOMER_COUNT;
        case 4: // AMOUNT
          return AMOUNT;
        case 5: // PAYS
          return PAYS;
        case 6: // EXPENSE
          return EXPENSE;
        case 7: // INCOME
          return INCOME;
        case 8: // STATUS
          return STATUS;
        case 9: // CASHIER_NAME
          return CASHIER_NAME;
        case 10: // STAFF_NO
          return STAFF_NO;
        case 11: // ORDER_TIME
          return ORDER_TIME;
        case 12: // CHECKOUT_TIME
          return CHECKOUT_TIME;
        case 13: // BUSINESS_DATE
          return BUSINESS_DATE;
        case 14: // PARENT_ORDER_ID
          return PARENT_ORDER_ID;
        case 15: // UNION_TYPE
          return UNION_TYPE;
        case 16: // TAGS
          return TAGS;
        case 17: // SOURCE
          return SOURCE;
        case 18: // RECEIVABLE
          return RECEIVABLE;
        case 19: // PAYED
          return PAYED;
        case 20: // ORDER_ID
          return ORDER_ID;
        case 21: // INVOICE
          return INVOICE;
        case 22: // BUSINESS_TYPE
          return BUSINESS_TYPE;
        case 23: // HAVE_ABNORMAL_PAY
          return HAVE_ABNORMAL_PAY;
        case 24: // REFUND_STATUS
          return REFUND_STATUS;
        case 25: // ADJUST_TYPE
          return ADJUST_TYPE;
        case 26: // MAKE_STATUS
          return MAKE_STATUS;
        case 27: // PICKUP
          return PICKUP;
        case 28: // PART_REFUND_COUNT
          return PART_REFUND_COUNT;
        case 29: // MANUAL_ORDER
          return MANUAL_ORDER;
        case 30: // INCOME_CAL_STATUS
          return INCOME_CAL_STATUS;
        case 31: // RETRY_CHARGE_BACK
          return RETRY_CHARGE_BACK;
        case 32: // RETRY_REFUND_ORDER
          return RETRY_REFUND_ORDER;
        case 33: // LOGIN_THIRD_VIP
          return LOGIN_THIRD_VIP;
        case 34: // REFUND_AMOUNT
          return REFUND_AMOUNT;
        case 35: // SHOW_STATUS
          return SHOW_STATUS;
        case 36: // SHOW_LABEL_STATUS
          return SHOW_LABEL_STATUS;
        case 37: // LAST_REFUND_TIME
          return LAST_REFUND_TIME;
        case 38: // REFUND_TYPE
          return REFUND_TYPE;
        case 39: // TABLE_NAME
          return TABLE_NAME;
        // Unknown ids give null; fieldForId passes that null straight back to its caller.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Uses the same lookup as findByThriftId but turns the null for an unknown id into an
      // IllegalArgumentException that names the id, for example "Field 40 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Matches the wire name exactly and case-sensitively. For example, "orderNo" finds ORDER_NO,
      // while "order_no" or a null name returns null.
      return byName.get(name);
    }

    /**
     * The id written to the wire for this field, stored as a short to match TField.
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
  private static final int __CUSTOMERCOUNT_ISSET_ID = 0;
  /**
   * Each primitive field owns one bit index, in field order from customerCount at 0 to refundType
   * at 29. String and list fields get no index because null already marks them unset. If two
   * fields shared an index, setting one would mark the other as set too.
   */
  private static final int __AMOUNT_ISSET_ID = 1;
  private static final int __EXPENSE_ISSET_ID = 2;
  private static final int __INCOME_ISSET_ID = 3;
  private static final int __STATUS_ISSET_ID = 4;
  private static final int __STAFFNO_ISSET_ID = 5;
  private static final int __ORDERTIME_ISSET_ID = 6;
  private static final int __CHECKOUTTIME_ISSET_ID = 7;
  private static final int __BUSINESSDATE_ISSET_ID = 8;
  private static final int __UNIONTYPE_ISSET_ID = 9;
  private static final int __SOURCE_ISSET_ID = 10;
  private static final int __RECEIVABLE_ISSET_ID = 11;
  private static final int __PAYED_ISSET_ID = 12;
  private static final int __INVOICE_ISSET_ID = 13;
  private static final int __BUSINESSTYPE_ISSET_ID = 14;
  private static final int __HAVEABNORMALPAY_ISSET_ID = 15;
  private static final int __REFUNDSTATUS_ISSET_ID = 16;
  private static final int __ADJUSTTYPE_ISSET_ID = 17;
  private static final int __MAKESTATUS_ISSET_ID = 18;
  private static final int __PICKUP_ISSET_ID = 19;
  private static final int __PARTREFUNDCOUNT_ISSET_ID = 20;
  private static final int __MANUALORDER_ISSET_ID = 21;
  private static final int __INCOMECALSTATUS_ISSET_ID = 22;
  private static final int __RETRYCHARGEBACK_ISSET_ID = 23;
  private static final int __RETRYREFUNDORDER_ISSET_ID = 24;
  private static final int __LOGINTHIRDVIP_ISSET_ID = 25;
  private static final int __REFUNDAMOUNT_ISSET_ID = 26;
  private static final int __SHOWSTATUS_ISSET_ID = 27;
  private static final int __SHOWLABELSTATUS_ISSET_ID = 28;
  private static final int __REFUNDTYPE_ISSET_ID = 29;
  /**
   * Presence bits for the 30 primitive fields, at indexes 0 to 29; the constructor argument is
   * only a capacity hint. Getters never consult it, so an unset primitive still returns whatever
   * value it holds.
   */
  private java.util.BitSet __isset_bit_vector = new java.util.BitSet(30);
  /**
   * Per-field requirement and type descriptions keyed by _Fields. The static block below makes the
   * map read-only and registers it globally.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps its entries in _Fields declaration order, which is field-id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every field uses TFieldRequirementType.DEFAULT, so no field is marked required and validate
    // has nothing to enforce.
    tmpMap.put(_Fields.PICKUP_NO, new org.apache.thrift.meta_data.FieldMetaData("pickupNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORDER_NO, new org.apache.thrift.meta_data.FieldMetaData("orderNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CUSTOMER_COUNT, new org.apache.thrift.meta_data.FieldMetaData("customerCount", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("amount", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // The nested metadata describes pays as a list of OrderPayItem structs, so code reading the
    // metadata can follow the element type down into OrderPayItem's own fields.
    tmpMap.put(_Fields.PAYS, new org.apache.thrift.meta_data.FieldMetaData("pays", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderPayItem.class))));
    tmpMap.put(_Fields.EXPENSE, new org.apache.thrift.meta_data.FieldMetaData("expense", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.INCOME, new org.apache.thrift.meta_data.FieldMetaData("income", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CASHIER_NAME, new org.apache.thrift.meta_data.FieldMetaData("cashierName", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.STAFF_NO, new org.apache.thrift.meta_data.FieldMetaData("staffNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_TIME, new org.apache.thrift.meta_data.FieldMetaData("orderTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CHECKOUT_TIME, new org.apache.thrift.meta_data.FieldMetaData("checkoutTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.BUSINESS_DATE, new org.apache.thrift.meta_data.FieldMetaData("businessDate", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.PARENT_ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("parentOrderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.UNION_TYPE, new org.apache.thrift.meta_data.FieldMetaData("unionType", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // tags is described as a list of I32 values, matching how both schemes encode each element.
    tmpMap.put(_Fields.TAGS, new org.apache.thrift.meta_data.FieldMetaData("tags", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.SOURCE, new org.apache.thrift.meta_data.FieldMetaData("source", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.RECEIVABLE, new org.apache.thrift.meta_data.FieldMetaData("receivable", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.PAYED, new org.apache.thrift.meta_data.FieldMetaData("payed", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.INVOICE, new org.apache.thrift.meta_data.FieldMetaData("invoice", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.BUSINESS_TYPE, new org.apache.thrift.meta_data.FieldMetaData("businessType", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.HAVE_ABNORMAL_PAY, new org.apache.thrift.meta_data.FieldMetaData("haveAbnormalPay", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REFUND_STATUS, new org.apache.thrift.meta_data.FieldMetaData("refundStatus", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ADJUST_TYPE, new org.apache.thrift.meta_data.FieldMetaData("adjustType", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MAKE_STATUS, new org.apache.thrift.meta_data.FieldMetaData("makeStatus", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PICKUP, new org.apache.thrift.meta_data.FieldMetaData("pickup", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PART_REFUND_COUNT, new org.apache.thrift.meta_data.FieldMetaData("partRefundCount", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MANUAL_ORDER, new org.apache.thrift.meta_data.FieldMetaData("manualOrder", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.INCOME_CAL_STATUS, new org.apache.thrift.meta_data.FieldMetaData("incomeCalStatus", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.RETRY_CHARGE_BACK, new org.apache.thrift.meta_data.FieldMetaData("retryChargeBack", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.RETRY_REFUND_ORDER, new org.apache.thrift.meta_data.FieldMetaData("retryRefundOrder", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.LOGIN_THIRD_VIP, new org.apache.thrift.meta_data.FieldMetaData("loginThirdVip", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.REFUND_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("refundAmount", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SHOW_STATUS, new org.apache.thrift.meta_data.FieldMetaData("showStatus", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SHOW_LABEL_STATUS, new org.apache.thrift.meta_data.FieldMetaData("showLabelStatus", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LAST_REFUND_TIME, new org.apache.thrift.meta_data.FieldMetaData("lastRefundTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REFUND_TYPE, new org.apache.thrift.meta_data.FieldMetaData("refundType", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TABLE_NAME, new org.apache.thrift.meta_data.FieldMetaData("tableName", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Wrapping the map in unmodifiableMap stops callers from altering the shared metadata through
    // the public field.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under OrderSearchItem.class in Thrift's global metadata registry, so code
    // that holds only the class can look up its fields and types.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderSearchItem.class, metaDataMap);
  }

  /**
   * Leaves every object field null, every primitive at 0 or false and every presence bit clear, so
   * no field counts as set.
   */
  public OrderSearchItem() {
  }

  /**
   * Copy constructor, also used by deepCopy. The presence bits are copied wholesale first, then
   * each field. Object fields are copied only when set, so an unset field stays null in the copy.
   */
  public OrderSearchItem(OrderSearchItem other) {
    // Clearing before the OR makes the result an exact copy of other's bits, rather than a union
    // with whatever this object held.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetPickupNo()) {
      this.pickupNo = other.pickupNo;
    }
    if (other.isSetOrderNo()) {
      this.orderNo = other.orderNo;
    }
    // Primitives are copied unconditionally; the copied presence bit decides whether each one
    // counts as set.
    this.customerCount = other.customerCount;
    this.amount = other.amount;
    if (other.isSetPays()) {
      // A new list is built with a new OrderPayItem per element, made by OrderPayItem's copy
      // constructor. Adding or removing items in the copy's list therefore does not change the
      // original's list, and the copy holds different item objects. Order and length are kept.
      List<OrderPayItem> paysCopy = new ArrayList<OrderPayItem>();
      for (OrderPayItem other_element : other.pays) {
        paysCopy.add(new OrderPayItem(other_element));
      }
      this.pays = paysCopy;
    }
    this.expense = other.expense;
    this.income = other.income;
    this.status = other.status;
    if (other.isSetCashierName()) {
      this.cashierName = other.cashierName;
    }
    this.staffNo = other.staffNo;
    this.orderTime = other.orderTime;
    this.checkoutTime = other.checkoutTime;
    this.businessDate = other.businessDate;
    if (other.isSetParentOrderId()) {
      this.parentOrderId = other.parentOrderId;
    }
    this.unionType = other.unionType;
    if (other.isSetTags()) {
      // Integers cannot change, so copying their references into a fresh list is enough to make
      // the copy's tags independent of the original's.
      List<Integer> tagsCopy = new ArrayList<Integer>();
      for (Integer other_element : other.tags) {
        tagsCopy.add(other_element);
      }
      this.tags = tagsCopy;
    }
    this.source = other.source;
    this.receivable = other.receivable;
    this.payed = other.payed;
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.invoice = other.invoice;
    this.businessType = other.businessType;
    this.haveAbnormalPay = other.haveAbnormalPay;
    this.refundStatus = other.refundStatus;
    this.adjustType = other.adjustType;
    this.makeStatus = other.makeStatus;
    this.pickup = other.pickup;
    this.partRefundCount = other.partRefundCount;
    this.manualOrder = other.manualOrder;
    this.incomeCalStatus = other.incomeCalStatus;
    this.retryChargeBack = other.retryChargeBack;
    this.retryRefundOrder = other.retryRefundOrder;
    this.loginThirdVip = other.loginThirdVip;
    this.refundAmount = other.refundAmount;
    this.showStatus = other.showStatus;
    this.showLabelStatus = other.showLabelStatus;
    if (other.isSetLastRefundTime()) {
      this.lastRefundTime = other.lastRefundTime;
    }
    this.refundType = other.refundType;
    if (other.isSetTableName()) {
      this.tableName = other.tableName;
    }
  }

  /**
   * All-fields constructor. Every primitive is stored and flagged as set, even when its value is 0
   * or false. Object fields count as set only if the argument passed is non-null.
   */
  public OrderSearchItem(
    String pickupNo,
    String orderNo,
    int customerCount,
    long amount,
    List<OrderPayItem> pays,
    long expense,
    long income,
    int status,
    String cashierName,
    int staffNo,
    long orderTime,
    long checkoutTime,
    long businessDate,
    String parentOrderId,
    int unionType,
    List<Integer> tags,
    int source,
    long receivable,
    long payed,
    String orderId,
    int invoice,
    int businessType,
    int haveAbnormalPay,
    int refundStatus,
    int adjustType,
    int makeStatus,
    int pickup,
    int partRefundCount,
    int manualOrder,
    int incomeCalStatus,
    int retryChargeBack,
    boolean retryRefundOrder,
    boolean loginThirdVip,
    long refundAmount,
    int showStatus,
    int showLabelStatus,
    String lastRefundTime,
    int refundType,
    String tableName)
  {
    this();
    this.pickupNo = pickupNo;
    this.orderNo = orderNo;
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    this.amount = amount;
    setAmountIsSet(true);
    // The caller's list is stored by reference, not copied. Later changes to that list show up in
    // this object and in what it serializes.
    this.pays = pays;
    this.expense = expense;
    setExpenseIsSet(true);
    this.income = income;
    setIncomeIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.cashierName = cashierName;
    this.staffNo = staffNo;
    setStaffNoIsSet(true);
    this.orderTime = orderTime;
    setOrderTimeIsSet(true);
    this.checkoutTime = checkoutTime;
    setCheckoutTimeIsSet(true);
    this.businessDate = businessDate;
    setBusinessDateIsSet(true);
    this.parentOrderId = parentOrderId;
    this.unionType = unionType;
    setUnionTypeIsSet(true);
    // Like pays, tags keeps the caller's list instance rather than a copy.
    this.tags = tags;
    this.source = source;
    setSourceIsSet(true);
    this.receivable = receivable;
    setReceivableIsSet(true);
    this.payed = payed;
    setPayedIsSet(true);
    this.orderId = orderId;
    this.invoice = invoice;
    setInvoiceIsSet(true);
    this.businessType = businessType;
    setBusinessTypeIsSet(true);
    this.haveAbnormalPay = haveAbnormalPay;
    setHaveAbnormalPayIsSet(true);
    this.refundStatus = refundStatus;
    setRefundStatusIsSet(true);
    this.adjustType = adjustType;
    setAdjustTypeIsSet(true);
    this.makeStatus = makeStatus;
    setMakeStatusIsSet(true);
    this.pickup = pickup;
    setPickupIsSet(true);
    this.partRefundCount = partRefundCount;
    setPartRefundCountIsSet(true);
    this.manualOrder = manualOrder;
    setManualOrderIsSet(true);
    this.incomeCalStatus = incomeCalStatus;
    setIncomeCalStatusIsSet(true);
    this.retryChargeBack = retryChargeBack;
    setRetryChargeBackIsSet(true);
    this.retryRefundOrder = retryRefundOrder;
    setRetryRefundOrderIsSet(true);
    this.loginThirdVip = loginThirdVip;
    setLoginThirdVipIsSet(true);
    this.refundAmount = refundAmount;
    setRefundAmountIsSet(true);
    this.showStatus = showStatus;
    setShowStatusIsSet(true);
    this.showLabelStatus = showLabelStatus;
    setShowLabelStatusIsSet(true);
    this.lastRefundTime = lastRefundTime;
    this.refundType = refundType;
    setRefundTypeIsSet(true);
    this.tableName = tableName;
  }

  /**
   * Returns a new object built by the copy constructor. It carries the same presence bits and
   * holds fresh pays and tags lists.
   */
  public OrderSearchItem deepCopy() {
    return new OrderSearchItem(this);
  }

  @Override
  public void clear() {
    // Resets the object to the state the no-argument constructor produces: object fields null,
    // primitives 0 or false and every presence bit cleared. Each bit is cleared next to its value,
    // so afterwards neither the presence check nor the getter sees the old value. The standard and
    // tuple readers do not call this themselves.
    this.pickupNo = null;
    this.orderNo = null;
    setCustomerCountIsSet(false);
    this.customerCount = 0;
    setAmountIsSet(false);
    this.amount = 0;
    this.pays = null;
    setExpenseIsSet(false);
    this.expense = 0;
    setIncomeIsSet(false);
    this.income = 0;
    setStatusIsSet(false);
    this.status = 0;
    this.cashierName = null;
    setStaffNoIsSet(false);
    this.staffNo = 0;
    setOrderTimeIsSet(false);
    this.orderTime = 0;
    setCheckoutTimeIsSet(false);
    this.checkoutTime = 0;
    setBusinessDateIsSet(false);
    this.businessDate = 0;
    this.parentOrderId = null;
    setUnionTypeIsSet(false);
    this.unionType = 0;
    this.tags = null;
    setSourceIsSet(false);
    this.source = 0;
    setReceivableIsSet(false);
    this.receivable = 0;
    setPayedIsSet(false);
    this.payed = 0;
    this.orderId = null;
    setInvoiceIsSet(false);
    this.invoice = 0;
    setBusinessTypeIsSet(false);
    this.businessType = 0;
    setHaveAbnormalPayIsSet(false);
    this.haveAbnormalPay = 0;
    setRefundStatusIsSet(false);
    this.refundStatus = 0;
    setAdjustTypeIsSet(false);
    this.adjustType = 0;
    setMakeStatusIsSet(false);
    this.makeStatus = 0;
    setPickupIsSet(false);
    this.pickup = 0;
    setPartRefundCountIsSet(false);
    this.partRefundCount = 0;
    setManualOrderIsSet(false);
    this.manualOrder = 0;
    setIncomeCalStatusIsSet(false);
    this.incomeCalStatus = 0;
    setRetryChargeBackIsSet(false);
    this.retryChargeBack = 0;
    setRetryRefundOrderIsSet(false);
    this.retryRefundOrder = false;
    setLoginThirdVipIsSet(false);
    this.loginThirdVip = false;
    setRefundAmountIsSet(false);
    this.refundAmount = 0;
    setShowStatusIsSet(false);
    this.showStatus = 0;
    setShowLabelStatusIsSet(false);
    this.showLabelStatus = 0;
    this.lastRefundTime = null;
    setRefundTypeIsSet(false);
    this.refundType = 0;
    this.tableName = null;
  }

  public String getPickupNo() {
    return this.pickupNo;
  }

  /**
   * Chainable setter that returns this so calls can be strung together. Passing null has the same
   * effect as unsetPickupNo, because presence is judged by non-null.
   */
  public OrderSearchItem setPickupNo(String pickupNo) {
    this.pickupNo = pickupNo;
    return this;
  }

  /**
   * Unsetting a string field discards its value outright, unlike the primitive fields, whose
   * values survive an unset.
   */
  public void unsetPickupNo() {
    this.pickupNo = null;
  }

  /** Returns true if field pickupNo is set (has been assigned a value) and false otherwise */
  public boolean isSetPickupNo() {
    // Presence test used by equals, compareTo, the copy constructor and the tuple writer.
    return this.pickupNo != null;
  }

  /**
   * Only false has an effect, and it nulls the field. true does nothing, because a string field
   * can only become set by being given a value; the readers call this with true right after
   * assigning, where it changes nothing.
   */
  public void setPickupNoIsSet(boolean value) {
    if (!value) {
      this.pickupNo = null;
    }
  }

  public String getOrderNo() {
    return this.orderNo;
  }

  public OrderSearchItem setOrderNo(String orderNo) {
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
   * Returns the stored int whether or not bit 0 is set; use isSetCustomerCount to tell an assigned
   * 0 from the default 0.
   */
  public int getCustomerCount() {
    return this.customerCount;
  }

  /**
   * Stores the value and turns on bit 0 in one call. Assigning the public field directly skips the
   * bit, so the tuple writer would then leave the value out even though the standard writer still
   * sends it.
   */
  public OrderSearchItem setCustomerCount(int customerCount) {
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    return this;
  }

  /**
   * Clears only bit 0, and customerCount keeps its old value, which getCustomerCount, equals,
   * toString and the standard writer still use. Example: after setCustomerCount(3) and then
   * unsetCustomerCount(), getCustomerCount() still returns 3 while isSetCustomerCount() returns
   * false.
   */
  public void unsetCustomerCount() {
    __isset_bit_vector.clear(__CUSTOMERCOUNT_ISSET_ID);
  }

  /** Returns true if field customerCount is set (has been assigned a value) and false otherwise */
  public boolean isSetCustomerCount() {
    // Reads bit 0 rather than the value, so a customerCount explicitly set to 0 counts as set
    // while one never assigned does not.
    return __isset_bit_vector.get(__CUSTOMERCOUNT_ISSET_ID);
  }

  /**
   * Flips bit 0 without touching the value; the readers call it with true right after storing a
   * decoded value.
   */
  public void setCustomerCountIsSet(boolean value) {
    __isset_bit_vector.set(__CUSTOMERCOUNT_ISSET_ID, value);
  }

  public long getAmount() {
    return this.amount;
  }

  public OrderSearchItem setAmount(long amount) {
    this.amount = amount;
    setAmountIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only, and amount keeps its last value for the getter and the standard writer.
   */
  public void unsetAmount() {
    __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
  }

  /** Returns true if field amount is set (has been assigned a value) and false otherwise */
  public boolean isSetAmount() {
    return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
  }

  public void setAmountIsSet(boolean value) {
    __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
  }

  /**
   * Returns 0 both when pays is null and when it is an empty list, so it cannot tell unset from
   * empty; isSetPays can.
   */
  public int getPaysSize() {
    return (this.pays == null) ? 0 : this.pays.size();
  }

  /**
   * Returns null rather than an empty iterator when pays is unset, so callers must check before
   * iterating.
   */
  public java.util.Iterator<OrderPayItem> getPaysIterator() {
    return (this.pays == null) ? null : this.pays.iterator();
  }

  /**
   * Creates an ArrayList on first use, so adding to an unset field makes it set. Each call appends
   * in order and does not check for duplicates.
   */
  public void addToPays(OrderPayItem elem) {
    if (this.pays == null) {
      this.pays = new ArrayList<OrderPayItem>();
    }
    this.pays.add(elem);
  }

  /**
   * Returns the live list, not a copy; edits made through it change this object.
   */
  public List<OrderPayItem> getPays() {
    return this.pays;
  }

  /**
   * Stores the given list by reference; passing null unsets the field.
   */
  public OrderSearchItem setPays(List<OrderPayItem> pays) {
    this.pays = pays;
    return this;
  }

  public void unsetPays() {
    this.pays = null;
  }

  /** Returns true if field pays is set (has been assigned a value) and false otherwise */
  public boolean isSetPays() {
    return this.pays != null;
  }

  /**
   * true has no effect here; only false clears the list.
   */
  public void setPaysIsSet(boolean value) {
    if (!value) {
      this.pays = null;
    }
  }

  public long getExpense() {
    return this.expense;
  }

  public OrderSearchItem setExpense(long expense) {
    this.expense = expense;
    setExpenseIsSet(true);
    return this;
  }

  public void unsetExpense() {
    __isset_bit_vector.clear(__EXPENSE_ISSET_ID);
  }

  /** Returns true if field expense is set (has been assigned a value) and false otherwise */
  public boolean isSetExpense() {
    // Bit 2 records whether expense was assigned. The value alone cannot tell, because 0 is also
    // the default.
    return __isset_bit_vector.get(__EXPENSE_ISSET_ID);
  }

  public void setExpenseIsSet(boolean value) {
    __isset_bit_vector.set(__EXPENSE_ISSET_ID, value);
  }

  public long getIncome() {
    return this.income;
  }

  public OrderSearchItem setIncome(long income) {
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

  public int getStatus() {
    return this.status;
  }

  public OrderSearchItem setStatus(int status) {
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

  public String getCashierName() {
    return this.cashierName;
  }

  /**
   * Stores the reference as given; passing null leaves cashierName unset.
   */
  public OrderSearchItem setCashierName(String cashierName) {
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

  public int getStaffNo() {
    return this.staffNo;
  }

  public OrderSearchItem setStaffNo(int staffNo) {
    this.staffNo = staffNo;
    setStaffNoIsSet(true);
    return this;
  }

  /**
   * Clears bit 5 while staffNo keeps its value.
   */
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

  public long getOrderTime() {
    return this.orderTime;
  }

  public OrderSearchItem setOrderTime(long orderTime) {
    this.orderTime = orderTime;
    setOrderTimeIsSet(true);
    return this;
  }

  public void unsetOrderTime() {
    __isset_bit_vector.clear(__ORDERTIME_ISSET_ID);
  }

  /** Returns true if field orderTime is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderTime() {
    // Becomes true only through setOrderTime, the all-fields constructor, a reader, setFieldValue
    // or setOrderTimeIsSet(true).
    return __isset_bit_vector.get(__ORDERTIME_ISSET_ID);
  }

  public void setOrderTimeIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERTIME_ISSET_ID, value);
  }

  public long getCheckoutTime() {
    return this.checkoutTime;
  }

  public OrderSearchItem setCheckoutTime(long checkoutTime) {
    this.checkoutTime = checkoutTime;
    setCheckoutTimeIsSet(true);
    return this;
  }

  public void unsetCheckoutTime() {
    __isset_bit_vector.clear(__CHECKOUTTIME_ISSET_ID);
  }

  /** Returns true if field checkoutTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckoutTime() {
    return __isset_bit_vector.get(__CHECKOUTTIME_ISSET_ID);
  }

  public void setCheckoutTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CHECKOUTTIME_ISSET_ID, value);
  }

  public long getBusinessDate() {
    return this.businessDate;
  }

  /**
   * Assigns businessDate and marks bit 8 in one call, then returns this for chaining.
   */
  public OrderSearchItem setBusinessDate(long businessDate) {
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

  public String getParentOrderId() {
    return this.parentOrderId;
  }

  public OrderSearchItem setParentOrderId(String parentOrderId) {
    this.parentOrderId = parentOrderId;
    return this;
  }

  public void unsetParentOrderId() {
    this.parentOrderId = null;
  }

  /** Returns true if field parentOrderId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentOrderId() {
    // parentOrderId counts as set whenever it is non-null, whatever text it holds.
    return this.parentOrderId != null;
  }

  public void setParentOrderIdIsSet(boolean value) {
    if (!value) {
      this.parentOrderId = null;
    }
  }

  public int getUnionType() {
    return this.unionType;
  }

  public OrderSearchItem setUnionType(int unionType) {
    this.unionType = unionType;
    setUnionTypeIsSet(true);
    return this;
  }

  public void unsetUnionType() {
    __isset_bit_vector.clear(__UNIONTYPE_ISSET_ID);
  }

  /** Returns true if field unionType is set (has been assigned a value) and false otherwise */
  public boolean isSetUnionType() {
    return __isset_bit_vector.get(__UNIONTYPE_ISSET_ID);
  }

  /**
   * Changes only bit 9; the stored unionType is left untouched.
   */
  public void setUnionTypeIsSet(boolean value) {
    __isset_bit_vector.set(__UNIONTYPE_ISSET_ID, value);
  }

  public int getTagsSize() {
    return (this.tags == null) ? 0 : this.tags.size();
  }

  public java.util.Iterator<Integer> getTagsIterator() {
    return (this.tags == null) ? null : this.tags.iterator();
  }

  /**
   * Boxes the int when adding it. The list is created on first use, so an object without tags
   * becomes one with a single-element list after the first call.
   */
  public void addToTags(int elem) {
    if (this.tags == null) {
      this.tags = new ArrayList<Integer>();
    }
    this.tags.add(elem);
  }

  /**
   * Returns the stored list itself; a null return means tags is unset.
   */
  public List<Integer> getTags() {
    return this.tags;
  }

  /**
   * Keeps the caller's list instance; passing null unsets the field.
   */
  public OrderSearchItem setTags(List<Integer> tags) {
    this.tags = tags;
    return this;
  }

  public void unsetTags() {
    this.tags = null;
  }

  /** Returns true if field tags is set (has been assigned a value) and false otherwise */
  public boolean isSetTags() {
    return this.tags != null;
  }

  public void setTagsIsSet(boolean value) {
    if (!value) {
      this.tags = null;
    }
  }

  public int getSource() {
    return this.source;
  }

  public OrderSearchItem setSource(int source) {
    this.source = source;
    setSourceIsSet(true);
    return this;
  }

  public void unsetSource() {
    // Clears bit 10 while source keeps its value.
    __isset_bit_vector.clear(__SOURCE_ISSET_ID);
  }

  /** Returns true if field source is set (has been assigned a value) and false otherwise */
  public boolean isSetSource() {
    return __isset_bit_vector.get(__SOURCE_ISSET_ID);
  }

  public void setSourceIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
  }

  public long getReceivable() {
    return this.receivable;
  }

  /**
   * Assigns receivable and marks bit 11 in one step.
   */
  public OrderSearchItem setReceivable(long receivable) {
    this.receivable = receivable;
    setReceivableIsSet(true);
    return this;
  }

  public void unsetReceivable() {
    __isset_bit_vector.clear(__RECEIVABLE_ISSET_ID);
  }

  /** Returns true if field receivable is set (has been assigned a value) and false otherwise */
  public boolean isSetReceivable() {
    return __isset_bit_vector.get(__RECEIVABLE_ISSET_ID);
  }

  public void setReceivableIsSet(boolean value) {
    __isset_bit_vector.set(__RECEIVABLE_ISSET_ID, value);
  }

  public long getPayed() {
    return this.payed;
  }

  /**
   * Assigns payed and marks bit 12, so both the tuple writer and compareTo treat it as present.
   */
  public OrderSearchItem setPayed(long payed) {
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

  public String getOrderId() {
    return this.orderId;
  }

  /**
   * Stores the reference as given; passing null unsets orderId.
   */
  public OrderSearchItem setOrderId(String orderId) {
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

  public int getInvoice() {
    return this.invoice;
  }

  public OrderSearchItem setInvoice(int invoice) {
    this.invoice = invoice;
    setInvoiceIsSet(true);
    return this;
  }

  /**
   * Clears bit 13 only, and invoice keeps its value.
   */
  public void unsetInvoice() {
    __isset_bit_vector.clear(__INVOICE_ISSET_ID);
  }

  /** Returns true if field invoice is set (has been assigned a value) and false otherwise */
  public boolean isSetInvoice() {
    return __isset_bit_vector.get(__INVOICE_ISSET_ID);
  }

  public void setInvoiceIsSet(boolean value) {
    __isset_bit_vector.set(__INVOICE_ISSET_ID, value);
  }

  public int getBusinessType() {
    return this.businessType;
  }

  /**
   * Assigns businessType and marks bit 14.
   */
  public OrderSearchItem setBusinessType(int businessType) {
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

  public int getHaveAbnormalPay() {
    return this.haveAbnormalPay;
  }

  public OrderSearchItem setHaveAbnormalPay(int haveAbnormalPay) {
    this.haveAbnormalPay = haveAbnormalPay;
    setHaveAbnormalPayIsSet(true);
    return this;
  }

  /**
   * Clears bit 15; haveAbnormalPay keeps its value for the getter and the standard writer.
   */
  public void unsetHaveAbnormalPay() {
    __isset_bit_vector.clear(__HAVEABNORMALPAY_ISSET_ID);
  }

  /** Returns true if field haveAbnormalPay is set (has been assigned a value) and false otherwise */
  public boolean isSetHaveAbnormalPay() {
    return __isset_bit_vector.get(__HAVEABNORMALPAY_ISSET_ID);
  }

  public void setHaveAbnormalPayIsSet(boolean value) {
    __isset_bit_vector.set(__HAVEABNORMALPAY_ISSET_ID, value);
  }

  public int getRefundStatus() {
    return this.refundStatus;
  }

  /**
   * Assigns refundStatus and marks bit 16.
   */
  public OrderSearchItem setRefundStatus(int refundStatus) {
    this.refundStatus = refundStatus;
    setRefundStatusIsSet(true);
    return this;
  }

  public void unsetRefundStatus() {
    __isset_bit_vector.clear(__REFUNDSTATUS_ISSET_ID);
  }

  /** Returns true if field refundStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundStatus() {
    return __isset_bit_vector.get(__REFUNDSTATUS_ISSET_ID);
  }

  public void setRefundStatusIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDSTATUS_ISSET_ID, value);
  }

  public int getAdjustType() {
    return this.adjustType;
  }

  public OrderSearchItem setAdjustType(int adjustType) {
    this.adjustType = adjustType;
    setAdjustTypeIsSet(true);
    return this;
  }

  /**
   * Clears bit 17; adjustType keeps its value.
   */
  public void unsetAdjustType() {
    __isset_bit_vector.clear(__ADJUSTTYPE_ISSET_ID);
  }

  /** Returns true if field adjustType is set (has been assigned a value) and false otherwise */
  public boolean isSetAdjustType() {
    return __isset_bit_vector.get(__ADJUSTTYPE_ISSET_ID);
  }

  public void setAdjustTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ADJUSTTYPE_ISSET_ID, value);
  }

  public int getMakeStatus() {
    return this.makeStatus;
  }

  /**
   * Assigns makeStatus and marks bit 18.
   */
  public OrderSearchItem setMakeStatus(int makeStatus) {
    this.makeStatus = makeStatus;
    setMakeStatusIsSet(true);
    return this;
  }

  public void unsetMakeStatus() {
    __isset_bit_vector.clear(__MAKESTATUS_ISSET_ID);
  }

  /** Returns true if field makeStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetMakeStatus() {
    return __isset_bit_vector.get(__MAKESTATUS_ISSET_ID);
  }

  public void setMakeStatusIsSet(boolean value) {
    __isset_bit_vector.set(__MAKESTATUS_ISSET_ID, value);
  }

  public int getPickup() {
    return this.pickup;
  }

  public OrderSearchItem setPickup(int pickup) {
    this.pickup = pickup;
    setPickupIsSet(true);
    return this;
  }

  /**
   * Clears bit 19; pickup keeps its value.
   */
  public void unsetPickup() {
    __isset_bit_vector.clear(__PICKUP_ISSET_ID);
  }

  /** Returns true if field pickup is set (has been assigned a value) and false otherwise */
  public boolean isSetPickup() {
    return __isset_bit_vector.get(__PICKUP_ISSET_ID);
  }

  public void setPickupIsSet(boolean value) {
    __isset_bit_vector.set(__PICKUP_ISSET_ID, value);
  }

  public int getPartRefundCount() {
    return this.partRefundCount;
  }

  /**
   * Assigns partRefundCount and marks bit 20.
   */
  public OrderSearchItem setPartRefundCount(int partRefundCount) {
    this.partRefundCount = partRefundCount;
    setPartRefundCountIsSet(true);
    return this;
  }

  public void unsetPartRefundCount() {
    __isset_bit_vector.clear(__PARTREFUNDCOUNT_ISSET_ID);
  }

  /** Returns true if field partRefundCount is set (has been assigned a value) and false otherwise */
  public boolean isSetPartRefundCount() {
    return __isset_bit_vector.get(__PARTREFUNDCOUNT_ISSET_ID);
  }

  public void setPartRefundCountIsSet(boolean value) {
    __isset_bit_vector.set(__PARTREFUNDCOUNT_ISSET_ID, value);
  }

  public int getManualOrder() {
    return this.manualOrder;
  }

  public OrderSearchItem setManualOrder(int manualOrder) {
    this.manualOrder = manualOrder;
    setManualOrderIsSet(true);
    return this;
  }

  /**
   * Clears bit 21; manualOrder keeps its value.
   */
  public void unsetManualOrder() {
    __isset_bit_vector.clear(__MANUALORDER_ISSET_ID);
  }

  /** Returns true if field manualOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetManualOrder() {
    return __isset_bit_vector.get(__MANUALORDER_ISSET_ID);
  }

  public void setManualOrderIsSet(boolean value) {
    __isset_bit_vector.set(__MANUALORDER_ISSET_ID, value);
  }

  public int getIncomeCalStatus() {
    return this.incomeCalStatus;
  }

  /**
   * Assigns incomeCalStatus and marks bit 22.
   */
  public OrderSearchItem setIncomeCalStatus(int incomeCalStatus) {
    this.incomeCalStatus = incomeCalStatus;
    setIncomeCalStatusIsSet(true);
    return this;
  }

  public void unsetIncomeCalStatus() {
    __isset_bit_vector.clear(__INCOMECALSTATUS_ISSET_ID);
  }

  /** Returns true if field incomeCalStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetIncomeCalStatus() {
    return __isset_bit_vector.get(__INCOMECALSTATUS_ISSET_ID);
  }

  public void setIncomeCalStatusIsSet(boolean value) {
    __isset_bit_vector.set(__INCOMECALSTATUS_ISSET_ID, value);
  }

  public int getRetryChargeBack() {
    return this.retryChargeBack;
  }

  public OrderSearchItem setRetryChargeBack(int retryChargeBack) {
    this.retryChargeBack = retryChargeBack;
    setRetryChargeBackIsSet(true);
    return this;
  }

  /**
   * Clears bit 23; retryChargeBack keeps its value.
   */
  public void unsetRetryChargeBack() {
    __isset_bit_vector.clear(__RETRYCHARGEBACK_ISSET_ID);
  }

  /** Returns true if field retryChargeBack is set (has been assigned a value) and false otherwise */
  public boolean isSetRetryChargeBack() {
    return __isset_bit_vector.get(__RETRYCHARGEBACK_ISSET_ID);
  }

  public void setRetryChargeBackIsSet(boolean value) {
    __isset_bit_vector.set(__RETRYCHARGEBACK_ISSET_ID, value);
  }

  /**
   * Returns the stored value whether or not bit 24 is set, so the result reads false only when the
   * field was never assigned, was cleared by clear(), or holds false.
   */
  public boolean isRetryRefundOrder() {
    return this.retryRefundOrder;
  }

  /**
   * Assigns retryRefundOrder and marks bit 24. With the bit set, false is sent by the tuple writer
   * instead of being treated as absent.
   */
  public OrderSearchItem setRetryRefundOrder(boolean retryRefundOrder) {
    this.retryRefundOrder = retryRefundOrder;
    setRetryRefundOrderIsSet(true);
    return this;
  }

  public void unsetRetryRefundOrder() {
    __isset_bit_vector.clear(__RETRYREFUNDORDER_ISSET_ID);
  }

  /** Returns true if field retryRefundOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetRetryRefundOrder() {
    return __isset_bit_vector.get(__RETRYREFUNDORDER_ISSET_ID);
  }

  public void setRetryRefundOrderIsSet(boolean value) {
    __isset_bit_vector.set(__RETRYREFUNDORDER_ISSET_ID, value);
  }

  /**
   * Returns the stored flag regardless of bit 25.
   */
  public boolean isLoginThirdVip() {
    return this.loginThirdVip;
  }

  public OrderSearchItem setLoginThirdVip(boolean loginThirdVip) {
    this.loginThirdVip = loginThirdVip;
    setLoginThirdVipIsSet(true);
    return this;
  }

  public void unsetLoginThirdVip() {
    __isset_bit_vector.clear(__LOGINTHIRDVIP_ISSET_ID);
  }

  /** Returns true if field loginThirdVip is set (has been assigned a value) and false otherwise */
  public boolean isSetLoginThirdVip() {
    return __isset_bit_vector.get(__LOGINTHIRDVIP_ISSET_ID);
  }

  public void setLoginThirdVipIsSet(boolean value) {
    __isset_bit_vector.set(__LOGINTHIRDVIP_ISSET_ID, value);
  }

  public long getRefundAmount() {
    return this.refundAmount;
  }

  /**
   * Assigns refundAmount and marks bit 26.
   */
  public OrderSearchItem setRefundAmount(long refundAmount) {
    this.refundAmount = refundAmount;
    setRefundAmountIsSet(true);
    return this;
  }

  public void unsetRefundAmount() {
    __isset_bit_vector.clear(__REFUNDAMOUNT_ISSET_ID);
  }

  /** Returns true if field refundAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundAmount() {
    return __isset_bit_vector.get(__REFUNDAMOUNT_ISSET_ID);
  }

  public void setRefundAmountIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDAMOUNT_ISSET_ID, value);
  }

  public int getShowStatus() {
    return this.showStatus;
  }

  public OrderSearchItem setShowStatus(int showStatus) {
    this.showStatus = showStatus;
    setShowStatusIsSet(true);
    return this;
  }

  /**
   * Clears bit 27; showStatus keeps its value.
   */
  public void unsetShowStatus() {
    __isset_bit_vector.clear(__SHOWSTATUS_ISSET_ID);
  }

  /** Returns true if field showStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetShowStatus() {
    return __isset_bit_vector.get(__SHOWSTATUS_ISSET_ID);
  }

  public void setShowStatusIsSet(boolean value) {
    __isset_bit_vector.set(__SHOWSTATUS_ISSET_ID, value);
  }

  public int getShowLabelStatus() {
    return this.showLabelStatus;
  }

  /**
   * Assigns showLabelStatus and marks bit 28.
   */
  public OrderSearchItem setShowLabelStatus(int showLabelStatus) {
    this.showLabelStatus = showLabelStatus;
    setShowLabelStatusIsSet(true);
    return this;
  }

  public void unsetShowLabelStatus() {
    __isset_bit_vector.clear(__SHOWLABELSTATUS_ISSET_ID);
  }

  /** Returns true if field showLabelStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetShowLabelStatus() {
    return __isset_bit_vector.get(__SHOWLABELSTATUS_ISSET_ID);
  }

  public void setShowLabelStatusIsSet(boolean value) {
    __isset_bit_vector.set(__SHOWLABELSTATUS_ISSET_ID, value);
  }

  public String getLastRefundTime() {
    return this.lastRefundTime;
  }

  /**
   * Stores the string as given; passing null unsets lastRefundTime.
   */
  public OrderSearchItem setLastRefundTime(String lastRefundTime) {
    this.lastRefundTime = lastRefundTime;
    return this;
  }

  public void unsetLastRefundTime() {
    this.lastRefundTime = null;
  }

  /** Returns true if field lastRefundTime is set (has been assigned a value) and false otherwise */
  public boolean isSetLastRefundTime() {
    return this.lastRefundTime != null;
  }

  /**
   * Only false has an effect, and it nulls lastRefundTime.
   */
  public void setLastRefundTimeIsSet(boolean value) {
    if (!value) {
      this.lastRefundTime = null;
    }
  }

  public int getRefundType() {
    return this.refundType;
  }

  /**
   * Assigns refundType and marks bit 29, the highest presence bit.
   */
  public OrderSearchItem setRefundType(int refundType) {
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

  public String getTableName() {
    return this.tableName;
  }

  /**
   * Stores the string as given; passing null unsets tableName.
   */
  public OrderSearchItem setTableName(String tableName) {
    this.tableName = tableName;
    return this;
  }

  public void unsetTableName() {
    this.tableName = null;
  }

  /** Returns true if field tableName is set (has been assigned a value) and false otherwise */
  public boolean isSetTableName() {
    return this.tableName != null;
  }

  /**
   * Only false has an effect, and it nulls tableName; true is a no-op for this null-tracked field.
   */
  public void setTableNameIsSet(boolean value) {
    if (!value) {
      this.tableName = null;
    }
  }

  /**
   * Setter driven by _Fields for code that reaches fields only through metadata. null unsets the
   * field; any other value is cast to the field's boxed type and passed to the typed setter. A
   * value of the wrong type fails with ClassCastException, for example a Long for CUSTOMER_COUNT,
   * and a null field fails with NullPointerException at the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PICKUP_NO:
      if (value == null) {
        unsetPickupNo();
      } else {
        setPickupNo((String)value);
      }
      break;

    case ORDER_NO:
      if (value == null) {
        unsetOrderNo();
      } else {
        setOrderNo((String)value);
      }
      break;

    case CUSTOMER_COUNT:
      if (value == null) {
        unsetCustomerCount();
      } else {
        // The Integer is unboxed into setCustomerCount, which also marks bit 0 set.
        setCustomerCount((Integer)value);
      }
      break;

    case AMOUNT:
      if (value == null) {
        unsetAmount();
      } else {
        setAmount((Long)value);
      }
      break;

    case PAYS:
      if (value == null) {
        unsetPays();
      } else {
        // The cast checks only that the value is a List at runtime; the element type is not
        // checked, so the elements are first treated as OrderPayItem when they are used or
        // written.
        setPays((List<OrderPayItem>)value);
      }
      break;

    case EXPENSE:
      if (value == null) {
        unsetExpense();
      } else {
        setExpense((Long)value);
      }
      break;

    case INCOME:
      if (value == null) {
        unsetIncome();
      } else {
        setIncome((Long)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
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

    case ORDER_TIME:
      if (value == null) {
        unsetOrderTime();
      } else {
        setOrderTime((Long)value);
      }
      break;

    case CHECKOUT_TIME:
      if (value == null) {
        unsetCheckoutTime();
      } else {
        setCheckoutTime((Long)value);
      }
      break;

    case BUSINESS_DATE:
      if (value == null) {
        unsetBusinessDate();
      } else {
        setBusinessDate((Long)value);
      }
      break;

    case PARENT_ORDER_ID:
      if (value == null) {
        unsetParentOrderId();
      } else {
        setParentOrderId((String)value);
      }
      break;

    case UNION_TYPE:
      if (value == null) {
        unsetUnionType();
      } else {
        setUnionType((Integer)value);
      }
      break;

    case TAGS:
      if (value == null) {
        unsetTags();
      } else {
        // The same unchecked list cast as for pays; the element types are not verified here.
        setTags((List<Integer>)value);
      }
      break;

    case SOURCE:
      if (value == null) {
        unsetSource();
      } else {
        setSource((Integer)value);
      }
      break;

    case RECEIVABLE:
      if (value == null) {
        unsetReceivable();
      } else {
        setReceivable((Long)value);
      }
      break;

    case PAYED:
      if (value == null) {
        unsetPayed();
      } else {
        setPayed((Long)value);
      }
      break;

    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case INVOICE:
      if (value == null) {
        unsetInvoice();
      } else {
        setInvoice((Integer)value);
      }
      break;

    case BUSINESS_TYPE:
      if (value == null) {
        unsetBusinessType();
      } else {
        setBusinessType((Integer)value);
      }
      break;

    case HAVE_ABNORMAL_PAY:
      if (value == null) {
        unsetHaveAbnormalPay();
      } else {
        setHaveAbnormalPay((Integer)value);
      }
      break;

    case REFUND_STATUS:
      if (value == null) {
        unsetRefundStatus();
      } else {
        setRefundStatus((Integer)value);
      }
      break;

    case ADJUST_TYPE:
      if (value == null) {
        unsetAdjustType();
      } else {
        setAdjustType((Integer)value);
      }
      break;

    case MAKE_STATUS:
      if (value == null) {
        unsetMakeStatus();
      } else {
        setMakeStatus((Integer)value);
      }
      break;

    case PICKUP:
      if (value == null) {
        unsetPickup();
      } else {
        setPickup((Integer)value);
      }
      break;

    case PART_REFUND_COUNT:
      if (value == null) {
        unsetPartRefundCount();
      } else {
        setPartRefundCount((Integer)value);
      }
      break;

    case MANUAL_ORDER:
      if (value == null) {
        unsetManualOrder();
      } else {
        setManualOrder((Integer)value);
      }
      break;

    case INCOME_CAL_STATUS:
      if (value == null) {
        unsetIncomeCalStatus();
      } else {
        setIncomeCalStatus((Integer)value);
      }
      break;

    case RETRY_CHARGE_BACK:
      if (value == null) {
        unsetRetryChargeBack();
      } else {
        setRetryChargeBack((Integer)value);
      }
      break;

    case RETRY_REFUND_ORDER:
      if (value == null) {
        unsetRetryRefundOrder();
      } else {
        // The Boolean is unboxed into setRetryRefundOrder. A null value never reaches this point
        // because it takes the unset branch above.
        setRetryRefundOrder((Boolean)value);
      }
      break;

    case LOGIN_THIRD_VIP:
      if (value == null) {
        unsetLoginThirdVip();
      } else {
        setLoginThirdVip((Boolean)value);
      }
      break;

    case REFUND_AMOUNT:
      if (value == null) {
        unsetRefundAmount();
      } else {
        setRefundAmount((Long)value);
      }
      break;

    case SHOW_STATUS:
      if (value == null) {
        unsetShowStatus();
      } else {
        setShowStatus((Integer)value);
      }
      break;

    case SHOW_LABEL_STATUS:
      if (value == null) {
        unsetShowLabelStatus();
      } else {
        setShowLabelStatus((Integer)value);
      }
      break;

    case LAST_REFUND_TIME:
      if (value == null) {
        unsetLastRefundTime();
      } else {
        setLastRefundTime((String)value);
      }
      break;

    case REFUND_TYPE:
      if (value == null) {
        unsetRefundType();
      } else {
        setRefundType((Integer)value);
      }
      break;

    case TABLE_NAME:
      if (value == null) {
        unsetTableName();
      } else {
        setTableName((String)value);
      }
      break;

    }
  }

  /**
   * Returns the field's current value, boxed for primitives, whether or not its bit is set. An
   * unset customerCount still returns Integer.valueOf of its stored int, for example 0 on a fresh
   * object. Object fields return null when unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PICKUP_NO:
      return getPickupNo();

    case ORDER_NO:
      return getOrderNo();

    case CUSTOMER_COUNT:
      return Integer.valueOf(getCustomerCount());

    case AMOUNT:
      return Long.valueOf(getAmount());

    case PAYS:
      // Returns the list itself, so changes made through it affect this object.
      return getPays();

    case EXPENSE:
      return Long.valueOf(getExpense());

    case INCOME:
      return Long.valueOf(getIncome());

    case STATUS:
      return Integer.valueOf(getStatus());

    case CASHIER_NAME:
      return getCashierName();

    case STAFF_NO:
      return Integer.valueOf(getStaffNo());

    case ORDER_TIME:
      return Long.valueOf(getOrderTime());

    case CHECKOUT_TIME:
      return Long.valueOf(getCheckoutTime());

    case BUSINESS_DATE:
      return Long.valueOf(getBusinessDate());

    case PARENT_ORDER_ID:
      return getParentOrderId();

    case UNION_TYPE:
      return Integer.valueOf(getUnionType());

    case TAGS:
      return getTags();

    case SOURCE:
      return Integer.valueOf(getSource());

    case RECEIVABLE:
      return Long.valueOf(getReceivable());

    case PAYED:
      return Long.valueOf(getPayed());

    case ORDER_ID:
      return getOrderId();

    case INVOICE:
      return Integer.valueOf(getInvoice());

    case BUSINESS_TYPE:
      return Integer.valueOf(getBusinessType());

    case HAVE_ABNORMAL_PAY:
      return Integer.valueOf(getHaveAbnormalPay());

    case REFUND_STATUS:
      return Integer.valueOf(getRefundStatus());

    case ADJUST_TYPE:
      return Integer.valueOf(getAdjustType());

    case MAKE_STATUS:
      return Integer.valueOf(getMakeStatus());

    case PICKUP:
      return Integer.valueOf(getPickup());

    case PART_REFUND_COUNT:
      return Integer.valueOf(getPartRefundCount());

    case MANUAL_ORDER:
      return Integer.valueOf(getManualOrder());

    case INCOME_CAL_STATUS:
      return Integer.valueOf(getIncomeCalStatus());

    case RETRY_CHARGE_BACK:
      return Integer.valueOf(getRetryChargeBack());

    case RETRY_REFUND_ORDER:
      return Boolean.valueOf(isRetryRefundOrder());

    case LOGIN_THIRD_VIP:
      return Boolean.valueOf(isLoginThirdVip());

    case REFUND_AMOUNT:
      return Long.valueOf(getRefundAmount());

    case SHOW_STATUS:
      return Integer.valueOf(getShowStatus());

    case SHOW_LABEL_STATUS:
      return Integer.valueOf(getShowLabelStatus());

    case LAST_REFUND_TIME:
      return getLastRefundTime();

    case REFUND_TYPE:
      return Integer.valueOf(getRefundType());

    case TABLE_NAME:
      return getTableName();

    }
    // Reached only if the switch had no case for the constant. With all 39 constants covered, a
    // null field fails earlier with NullPointerException at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, so isSet fails with IllegalArgumentException where getFieldValue
    // and setFieldValue fail with NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PICKUP_NO:
      return isSetPickupNo();
    case ORDER_NO:
      return isSetOrderNo();
    case CUSTOMER_COUNT:
      return isSetCustomerCount();
    case AMOUNT:
      return isSetAmount();
    case PAYS:
      return isSetPays();
    case EXPENSE:
      return isSetExpense();
    case INCOME:
      return isSetIncome();
    case STATUS:
      return isSetStatus();
    case CASHIER_NAME:
      return isSetCashierName();
    case STAFF_NO:
      return isSetStaffNo();
    case ORDER_TIME:
      return isSetOrderTime();
    case CHECKOUT_TIME:
      return isSetCheckoutTime();
    case BUSINESS_DATE:
      return isSetBusinessDate();
    case PARENT_ORDER_ID:
      return isSetParentOrderId();
    case UNION_TYPE:
      return isSetUnionType();
    case TAGS:
      return isSetTags();
    case SOURCE:
      return isSetSource();
    case RECEIVABLE:
      return isSetReceivable();
    case PAYED:
      return isSetPayed();
    case ORDER_ID:
      return isSetOrderId();
    case INVOICE:
      return isSetInvoice();
    case BUSINESS_TYPE:
      return isSetBusinessType();
    case HAVE_ABNORMAL_PAY:
      return isSetHaveAbnormalPay();
    case REFUND_STATUS:
      return isSetRefundStatus();
    case ADJUST_TYPE:
      return isSetAdjustType();
    case MAKE_STATUS:
      return isSetMakeStatus();
    case PICKUP:
      return isSetPickup();
    case PART_REFUND_COUNT:
      return isSetPartRefundCount();
    case MANUAL_ORDER:
      return isSetManualOrder();
    case INCOME_CAL_STATUS:
      return isSetIncomeCalStatus();
    case RETRY_CHARGE_BACK:
      return isSetRetryChargeBack();
    case RETRY_REFUND_ORDER:
      return isSetRetryRefundOrder();
    case LOGIN_THIRD_VIP:
      return isSetLoginThirdVip();
    case REFUND_AMOUNT:
      return isSetRefundAmount();
    case SHOW_STATUS:
      return isSetShowStatus();
    case SHOW_LABEL_STATUS:
      return isSetShowLabelStatus();
    case LAST_REFUND_TIME:
      return isSetLastRefundTime();
    case REFUND_TYPE:
      return isSetRefundType();
    case TABLE_NAME:
      return isSetTableName();
    }
    // Not reached while all 39 constants have a case; it lets the method end in a throw on every
    // path.
    throw new IllegalStateException();
  }

  /**
   * Returns false for null and for objects of other types; otherwise it delegates to the typed
   * overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderSearchItem)
      return this.equals((OrderSearchItem)that);
    return false;
  }

  /**
   * Object fields are equal when both are unset or both hold equal values; one set and one unset
   * makes the structs unequal. Primitive fields are compared by value alone, without consulting
   * presence bits. For example, an object with customerCount 0 and bit 0 clear equals one on which
   * setCustomerCount(0) was called.
   */
  public boolean equals(OrderSearchItem that) {
    if (that == null)
      return false;

    // Each present flag reduces to isSetPickupNo() for its side. The nested checks return false
    // when only one side is set and compare with String.equals when both are.
    boolean this_present_pickupNo = true && this.isSetPickupNo();
    boolean that_present_pickupNo = true && that.isSetPickupNo();
    if (this_present_pickupNo || that_present_pickupNo) {
      if (!(this_present_pickupNo && that_present_pickupNo))
        return false;
      if (!this.pickupNo.equals(that.pickupNo))
        return false;
    }

    boolean this_present_orderNo = true && this.isSetOrderNo();
    boolean that_present_orderNo = true && that.isSetOrderNo();
    if (this_present_orderNo || that_present_orderNo) {
      if (!(this_present_orderNo && that_present_orderNo))
        return false;
      if (!this.orderNo.equals(that.orderNo))
        return false;
    }

    // For primitives both flags are fixed to true, so this block always compares the raw values.
    boolean this_present_customerCount = true;
    boolean that_present_customerCount = true;
    if (this_present_customerCount || that_present_customerCount) {
      if (!(this_present_customerCount && that_present_customerCount))
        return false;
      if (this.customerCount != that.customerCount)
        return false;
    }

    boolean this_present_amount = true;
    boolean that_present_amount = true;
    if (this_present_amount || that_present_amount) {
      if (!(this_present_amount && that_present_amount))
        return false;
      if (this.amount != that.amount)
        return false;
    }

    boolean this_present_pays = true && this.isSetPays();
    boolean that_present_pays = true && that.isSetPays();
    if (this_present_pays || that_present_pays) {
      if (!(this_present_pays && that_present_pays))
        return false;
      // Uses java.util.List equality: same size and pairwise equal elements in the same order,
      // compared with OrderPayItem.equals.
      if (!this.pays.equals(that.pays))
        return false;
    }

    boolean this_present_expense = true;
    boolean that_present_expense = true;
    if (this_present_expense || that_present_expense) {
      if (!(this_present_expense && that_present_expense))
        return false;
      if (this.expense != that.expense)
        return false;
    }

    boolean this_present_income = true;
    boolean that_present_income = true;
    if (this_present_income || that_present_income) {
      if (!(this_present_income && that_present_income))
        return false;
      if (this.income != that.income)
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

    boolean this_present_cashierName = true && this.isSetCashierName();
    boolean that_present_cashierName = true && that.isSetCashierName();
    if (this_present_cashierName || that_present_cashierName) {
      if (!(this_present_cashierName && that_present_cashierName))
        return false;
      if (!this.cashierName.equals(that.cashierName))
        return false;
    }

    boolean this_present_staffNo = true;
    boolean that_present_staffNo = true;
    if (this_present_staffNo || that_present_staffNo) {
      if (!(this_present_staffNo && that_present_staffNo))
        return false;
      if (this.staffNo != that.staffNo)
        return false;
    }

    boolean this_present_orderTime = true;
    boolean that_present_orderTime = true;
    if (this_present_orderTime || that_present_orderTime) {
      if (!(this_present_orderTime && that_present_orderTime))
        return false;
      if (this.orderTime != that.orderTime)
        return false;
    }

    boolean this_present_checkoutTime = true;
    boolean that_present_checkoutTime = true;
    if (this_present_checkoutTime || that_present_checkoutTime) {
      if (!(this_present_checkoutTime && that_present_checkoutTime))
        return false;
      if (this.checkoutTime != that.checkoutTime)
        return false;
    }

    boolean this_present_businessDate = true;
    boolean that_present_businessDate = true;
    if (this_present_businessDate || that_present_businessDate) {
      if (!(this_present_businessDate && that_present_businessDate))
        return false;
      if (this.businessDate != that.businessDate)
        return false;
    }

    boolean this_present_parentOrderId = true && this.isSetParentOrderId();
    boolean that_present_parentOrderId = true && that.isSetParentOrderId();
    if (this_present_parentOrderId || that_present_parentOrderId) {
      if (!(this_present_parentOrderId && that_present_parentOrderId))
        return false;
      if (!this.parentOrderId.equals(that.parentOrderId))
        return false;
    }

    boolean this_present_unionType = true;
    boolean that_present_unionType = true;
    if (this_present_unionType || that_present_unionType) {
      if (!(this_present_unionType && that_present_unionType))
        return false;
      if (this.unionType != that.unionType)
        return false;
    }

    boolean this_present_tags = true && this.isSetTags();
    boolean that_present_tags = true && that.isSetTags();
    if (this_present_tags || that_present_tags) {
      if (!(this_present_tags && that_present_tags))
        return false;
      // Tags compare as ordered Integer lists, so [1,2] and [2,1] are unequal.
      if (!this.tags.equals(that.tags))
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

    boolean this_present_receivable = true;
    boolean that_present_receivable = true;
    if (this_present_receivable || that_present_receivable) {
      if (!(this_present_receivable && that_present_receivable))
        return false;
      if (this.receivable != that.receivable)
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

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    boolean this_present_invoice = true;
    boolean that_present_invoice = true;
    if (this_present_invoice || that_present_invoice) {
      if (!(this_present_invoice && that_present_invoice))
        return false;
      if (this.invoice != that.invoice)
        return false;
    }

    boolean this_present_businessType = true;
    boolean that_present_businessType = true;
    if (this_present_businessType || that_present_businessType) {
      if (!(this_present_businessType && that_present_businessType))
        return false;
      if (this.businessType != that.businessType)
        return false;
    }

    boolean this_present_haveAbnormalPay = true;
    boolean that_present_haveAbnormalPay = true;
    if (this_present_haveAbnormalPay || that_present_haveAbnormalPay) {
      if (!(this_present_haveAbnormalPay && that_present_haveAbnormalPay))
        return false;
      if (this.haveAbnormalPay != that.haveAbnormalPay)
        return false;
    }

    boolean this_present_refundStatus = true;
    boolean that_present_refundStatus = true;
    if (this_present_refundStatus || that_present_refundStatus) {
      if (!(this_present_refundStatus && that_present_refundStatus))
        return false;
      if (this.refundStatus != that.refundStatus)
        return false;
    }

    boolean this_present_adjustType = true;
    boolean that_present_adjustType = true;
    if (this_present_adjustType || that_present_adjustType) {
      if (!(this_present_adjustType && that_present_adjustType))
        return false;
      if (this.adjustType != that.adjustType)
        return false;
    }

    boolean this_present_makeStatus = true;
    boolean that_present_makeStatus = true;
    if (this_present_makeStatus || that_present_makeStatus) {
      if (!(this_present_makeStatus && that_present_makeStatus))
        return false;
      if (this.makeStatus != that.makeStatus)
        return false;
    }

    boolean this_present_pickup = true;
    boolean that_present_pickup = true;
    if (this_present_pickup || that_present_pickup) {
      if (!(this_present_pickup && that_present_pickup))
        return false;
      if (this.pickup != that.pickup)
        return false;
    }

    boolean this_present_partRefundCount = true;
    boolean that_present_partRefundCount = true;
    if (this_present_partRefundCount || that_present_partRefundCount) {
      if (!(this_present_partRefundCount && that_present_partRefundCount))
        return false;
      if (this.partRefundCount != that.partRefundCount)
        return false;
    }

    boolean this_present_manualOrder = true;
    boolean that_present_manualOrder = true;
    if (this_present_manualOrder || that_present_manualOrder) {
      if (!(this_present_manualOrder && that_present_manualOrder))
        return false;
      if (this.manualOrder != that.manualOrder)
        return false;
    }

    boolean this_present_incomeCalStatus = true;
    boolean that_present_incomeCalStatus = true;
    if (this_present_incomeCalStatus || that_present_incomeCalStatus) {
      if (!(this_present_incomeCalStatus && that_present_incomeCalStatus))
        return false;
      if (this.incomeCalStatus != that.incomeCalStatus)
        return false;
    }

    boolean this_present_retryChargeBack = true;
    boolean that_present_retryChargeBack = true;
    if (this_present_retryChargeBack || that_present_retryChargeBack) {
      if (!(this_present_retryChargeBack && that_present_retryChargeBack))
        return false;
      if (this.retryChargeBack != that.retryChargeBack)
        return false;
    }

    boolean this_present_retryRefundOrder = true;
    boolean that_present_retryRefundOrder = true;
    if (this_present_retryRefundOrder || that_present_retryRefundOrder) {
      if (!(this_present_retryRefundOrder && that_present_retryRefundOrder))
        return false;
      // Booleans compare by value like the other primitives, without looking at bit 24.
      if (this.retryRefundOrder != that.retryRefundOrder)
        return false;
    }

    boolean this_present_loginThirdVip = true;
    boolean that_present_loginThirdVip = true;
    if (this_present_loginThirdVip || that_present_loginThirdVip) {
      if (!(this_present_loginThirdVip && that_present_loginThirdVip))
        return false;
      if (this.loginThirdVip != that.loginThirdVip)
        return false;
    }

    boolean this_present_refundAmount = true;
    boolean that_present_refundAmount = true;
    if (this_present_refundAmount || that_present_refundAmount) {
      if (!(this_present_refundAmount && that_present_refundAmount))
        return false;
      if (this.refundAmount != that.refundAmount)
        return false;
    }

    boolean this_present_showStatus = true;
    boolean that_present_showStatus = true;
    if (this_present_showStatus || that_present_showStatus) {
      if (!(this_present_showStatus && that_present_showStatus))
        return false;
      if (this.showStatus != that.showStatus)
        return false;
    }

    boolean this_present_showLabelStatus = true;
    boolean that_present_showLabelStatus = true;
    if (this_present_showLabelStatus || that_present_showLabelStatus) {
      if (!(this_present_showLabelStatus && that_present_showLabelStatus))
        return false;
      if (this.showLabelStatus != that.showLabelStatus)
        return false;
    }

    boolean this_present_lastRefundTime = true && this.isSetLastRefundTime();
    boolean that_present_lastRefundTime = true && that.isSetLastRefundTime();
    if (this_present_lastRefundTime || that_present_lastRefundTime) {
      if (!(this_present_lastRefundTime && that_present_lastRefundTime))
        return false;
      // Compared as text, so two strings that differ in any character are unequal even if they
      // describe the same moment.
      if (!this.lastRefundTime.equals(that.lastRefundTime))
        return false;
    }

    boolean this_present_refundType = true;
    boolean that_present_refundType = true;
    if (this_present_refundType || that_present_refundType) {
      if (!(this_present_refundType && that_present_refundType))
        return false;
      if (this.refundType != that.refundType)
        return false;
    }

    boolean this_present_tableName = true && this.isSetTableName();
    boolean that_present_tableName = true && that.isSetTableName();
    if (this_present_tableName || that_present_tableName) {
      if (!(this_present_tableName && that_present_tableName))
        return false;
      // tableName is the last field checked; getting past it means every field matched.
      if (!this.tableName.equals(that.tableName))
        return false;
    }

    return true;
  }

  /**
   * Every instance hashes to 0, so equal objects always share a hash code, as equals requires.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders structs field by field in id order. For each field, presence is compared first, with
   * unset before set, and values are compared only when both sides are set; the first difference
   * decides. Unlike equals, presence bits matter here, so the setCustomerCount(0) versus never-set
   * pair compares as non-zero.
   */
  @Override
  public int compareTo(OrderSearchItem other) {
    // Objects of different runtime classes, such as a subclass, are ordered by class name instead
    // of by fields.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo puts false before true: if this object has no pickupNo and other does, the
    // result is negative and no later field is examined.
    lastComparison = Boolean.valueOf(isSetPickupNo()).compareTo(other.isSetPickupNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupNo()) {
      // TBaseHelper compares the two strings with String.compareTo, which orders by UTF-16 char
      // values rather than by locale.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickupNo, other.pickupNo);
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
    lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(other.isSetCustomerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomerCount()) {
      // int values compare numerically; for example, 2 against 3 gives a negative result.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customerCount, other.customerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.amount, other.amount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPays()).compareTo(other.isSetPays());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPays()) {
      // TBaseHelper compares lists by size first and then element by element, so a shorter pays
      // list orders first regardless of its contents.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pays, other.pays);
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
    lastComparison = Boolean.valueOf(isSetOrderTime()).compareTo(other.isSetOrderTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderTime, other.orderTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckoutTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkoutTime, other.checkoutTime);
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
    lastComparison = Boolean.valueOf(isSetParentOrderId()).compareTo(other.isSetParentOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentOrderId()) {
      // parentOrderId compares as text, so "10" orders before "9" because '1' comes before '9'.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.parentOrderId, other.parentOrderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnionType()).compareTo(other.isSetUnionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnionType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unionType, other.unionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTags()).compareTo(other.isSetTags());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTags()) {
      // Tags follow the same size-then-elements rule: [5] orders before [1,2] because one element
      // is fewer than two.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tags, other.tags);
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
    lastComparison = Boolean.valueOf(isSetReceivable()).compareTo(other.isSetReceivable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivable()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.receivable, other.receivable);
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
    lastComparison = Boolean.valueOf(isSetInvoice()).compareTo(other.isSetInvoice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInvoice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.invoice, other.invoice);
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
    lastComparison = Boolean.valueOf(isSetHaveAbnormalPay()).compareTo(other.isSetHaveAbnormalPay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHaveAbnormalPay()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.haveAbnormalPay, other.haveAbnormalPay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundStatus()).compareTo(other.isSetRefundStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundStatus, other.refundStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdjustType()).compareTo(other.isSetAdjustType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdjustType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.adjustType, other.adjustType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMakeStatus()).compareTo(other.isSetMakeStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMakeStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.makeStatus, other.makeStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPickup()).compareTo(other.isSetPickup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickup, other.pickup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPartRefundCount()).compareTo(other.isSetPartRefundCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPartRefundCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.partRefundCount, other.partRefundCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetManualOrder()).compareTo(other.isSetManualOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.manualOrder, other.manualOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncomeCalStatus()).compareTo(other.isSetIncomeCalStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncomeCalStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.incomeCalStatus, other.incomeCalStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRetryChargeBack()).compareTo(other.isSetRetryChargeBack());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRetryChargeBack()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.retryChargeBack, other.retryChargeBack);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRetryRefundOrder()).compareTo(other.isSetRetryRefundOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRetryRefundOrder()) {
      // Once both sides are set, booleans order false before true.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.retryRefundOrder, other.retryRefundOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLoginThirdVip()).compareTo(other.isSetLoginThirdVip());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLoginThirdVip()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.loginThirdVip, other.loginThirdVip);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundAmount()).compareTo(other.isSetRefundAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundAmount, other.refundAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShowStatus()).compareTo(other.isSetShowStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showStatus, other.showStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShowLabelStatus()).compareTo(other.isSetShowLabelStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowLabelStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showLabelStatus, other.showLabelStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastRefundTime()).compareTo(other.isSetLastRefundTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastRefundTime()) {
      // lastRefundTime is a string, so it orders by characters, not by the time it describes.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lastRefundTime, other.lastRefundTime);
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
    lastComparison = Boolean.valueOf(isSetTableName()).compareTo(other.isSetTableName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableName, other.tableName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field matched in presence and, where present, in value.
    return 0;
  }

  /**
   * Delegates to _Fields.findByThriftId and returns null for unknown ids.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Looks up the serializer for the protocol's scheme class and decodes into this object. Fields
   * absent from the input keep the values and bits this object already had, because nothing is
   * cleared first; reusing an object therefore needs clear() beforehand to drop old data.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Encodes this object with the serializer that matches the protocol's scheme class. The factory
   * makes a fresh serializer instance on each call.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists every field in id order as name:value, whether set or not. Absent object fields print as
   * null, and primitives print their stored value even when unset. pays and tags use the lists'
   * own toString, which calls each element's toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderSearchItem(");
    boolean first = true;

    sb.append("pickupNo:");
    if (this.pickupNo == null) {
      sb.append("null");
    } else {
      sb.append(this.pickupNo);
    }
    // first is set to false after the first field and never reset, so every later field is
    // preceded by ", ", giving text such as OrderSearchItem(pickupNo:null, orderNo:null,
    // customerCount:0, ...).
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderNo:");
    if (this.orderNo == null) {
      sb.append("null");
    } else {
      sb.append(this.orderNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("customerCount:");
    // Primitives print their raw values without a presence check, so an unset customerCount shows
    // as 0 on a fresh object.
    sb.append(this.customerCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("amount:");
    sb.append(this.amount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pays:");
    if (this.pays == null) {
      sb.append("null");
    } else {
      // pays prints through List.toString as a bracketed, comma-separated list of the items' own
      // toString output.
      sb.append(this.pays);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("expense:");
    sb.append(this.expense);
    first = false;
    if (!first) sb.append(", ");
    sb.append("income:");
    sb.append(this.income);
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("cashierName:");
    if (this.cashierName == null) {
      sb.append("null");
    } else {
      sb.append(this.cashierName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("staffNo:");
    sb.append(this.staffNo);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderTime:");
    sb.append(this.orderTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("checkoutTime:");
    sb.append(this.checkoutTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("businessDate:");
    sb.append(this.businessDate);
    first = false;
    if (!first) sb.append(", ");
    sb.append("parentOrderId:");
    if (this.parentOrderId == null) {
      sb.append("null");
    } else {
      sb.append(this.parentOrderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("unionType:");
    sb.append(this.unionType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tags:");
    if (this.tags == null) {
      sb.append("null");
    } else {
      sb.append(this.tags);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("source:");
    sb.append(this.source);
    first = false;
    if (!first) sb.append(", ");
    sb.append("receivable:");
    sb.append(this.receivable);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payed:");
    sb.append(this.payed);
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
    sb.append("invoice:");
    sb.append(this.invoice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("businessType:");
    sb.append(this.businessType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("haveAbnormalPay:");
    sb.append(this.haveAbnormalPay);
    first = false;
    if (!first) sb.append(", ");
    sb.append("refundStatus:");
    sb.append(this.refundStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("adjustType:");
    sb.append(this.adjustType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("makeStatus:");
    sb.append(this.makeStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pickup:");
    sb.append(this.pickup);
    first = false;
    if (!first) sb.append(", ");
    sb.append("partRefundCount:");
    sb.append(this.partRefundCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("manualOrder:");
    sb.append(this.manualOrder);
    first = false;
    if (!first) sb.append(", ");
    sb.append("incomeCalStatus:");
    sb.append(this.incomeCalStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("retryChargeBack:");
    sb.append(this.retryChargeBack);
    first = false;
    if (!first) sb.append(", ");
    sb.append("retryRefundOrder:");
    // Booleans print as true or false.
    sb.append(this.retryRefundOrder);
    first = false;
    if (!first) sb.append(", ");
    sb.append("loginThirdVip:");
    sb.append(this.loginThirdVip);
    first = false;
    if (!first) sb.append(", ");
    sb.append("refundAmount:");
    sb.append(this.refundAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("showStatus:");
    sb.append(this.showStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("showLabelStatus:");
    sb.append(this.showLabelStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("lastRefundTime:");
    if (this.lastRefundTime == null) {
      sb.append("null");
    } else {
      sb.append(this.lastRefundTime);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("refundType:");
    sb.append(this.refundType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tableName:");
    if (this.tableName == null) {
      sb.append("null");
    } else {
      sb.append(this.tableName);
    }
    first = false;
    // Closes the parenthesis opened in the StringBuilder's initial text.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty because no field is required. The standard scheme calls it after reading and before
   * writing, while the tuple scheme does not call it, so a check added here would apply only to
   * the tagged encoding.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization hook. Instead of default field serialization, the struct is written in the
   * Thrift compact protocol onto the object stream, so only what the standard scheme writes is
   * preserved.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Wraps Thrift's checked TException in the IOException that ObjectOutputStream's contract
      // allows.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Counterpart of writeObject; it decodes the compact Thrift bytes from the object stream into
   * this instance.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initializers, so without this line
      // the bit vector would be null when the reader sets bits. BitSet grows on demand, so
      // starting with room for one bit still holds all 30.
      __isset_bit_vector = new java.util.BitSet(1);
      // TCompactProtocol reports StandardScheme, so decoding goes through the tagged reader and
      // unknown ids are skipped.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Factory registered for StandardScheme; it makes a new serializer for each read or write call.
   */
  private static class OrderSearchItemStandardSchemeFactory implements SchemeFactory {
    public OrderSearchItemStandardScheme getScheme() {
      return new OrderSearchItemStandardScheme();
    }
  }

  /**
   * Tagged encoding: every written value is preceded by its id and type, so readers can skip
   * fields they do not know and fields may arrive in any order.
   */
  private static class OrderSearchItemStandardScheme extends StandardScheme<OrderSearchItem> {

    /**
     * Reads field headers until STOP, assigning each recognised value and setting its presence.
     * Ids it does not declare, and values whose wire type differs from the declared type, are
     * skipped rather than rejected.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, OrderSearchItem struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each header gives the field's type and id; a STOP header ends the struct.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the numeric id, not the name, so a field that is renamed still decodes as
        // long as its id stays the same.
        switch (schemeField.id) {
          case 1: // PICKUP_NO
            // A value that arrives under id 1 with another wire type is skipped, and pickupNo
            // keeps its prior value.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.pickupNo = iprot.readString();
              struct.setPickupNoIsSet(true);
            } else { 
              // skip reads and discards a value of the given type, including nested lists and
              // structs, so the stream stays aligned for the next header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderNo = iprot.readString();
              struct.setOrderNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CUSTOMER_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.customerCount = iprot.readI32();
              struct.setCustomerCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // AMOUNT
            // amount must arrive as I64. An I32 under id 4 is skipped rather than widened, leaving
            // amount and bit 1 as they were.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.amount = iprot.readI64();
              struct.setAmountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PAYS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header carries the element type and count, and the count sizes the
                // ArrayList up front. For example, a header announcing 3 elements leads to three
                // OrderPayItem structs being read in turn.
                org.apache.thrift.protocol.TList paysList = iprot.readListBegin();
                struct.pays = new ArrayList<OrderPayItem>(paysList.size);
                for (int i = 0; i < paysList.size; ++i)
                {
                  OrderPayItem payItem;
                  payItem = new OrderPayItem();
                  // Each element decodes itself from the same protocol, continuing from the
                  // current position.
                  payItem.read(iprot);
                  struct.pays.add(payItem);
                }
                // Ends the list. It must pair with readListBegin before the next field header is
                // read.
                iprot.readListEnd();
              }
              // true is a no-op for this null-tracked field; the non-null list already marks it
              // set.
              struct.setPaysIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // EXPENSE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.expense = iprot.readI64();
              struct.setExpenseIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // INCOME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.income = iprot.readI64();
              struct.setIncomeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // CASHIER_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cashierName = iprot.readString();
              struct.setCashierNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // STAFF_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // staffNo is read as I32 and bit 5 is set.
              struct.staffNo = iprot.readI32();
              struct.setStaffNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // ORDER_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.orderTime = iprot.readI64();
              struct.setOrderTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // CHECKOUT_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.checkoutTime = iprot.readI64();
              struct.setCheckoutTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // BUSINESS_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.businessDate = iprot.readI64();
              struct.setBusinessDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // PARENT_ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.parentOrderId = iprot.readString();
              struct.setParentOrderIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // UNION_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.unionType = iprot.readI32();
              struct.setUnionTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // TAGS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The header's count drives the loop, and each element is taken with readI32.
                org.apache.thrift.protocol.TList tagsList = iprot.readListBegin();
                struct.tags = new ArrayList<Integer>(tagsList.size);
                for (int i = 0; i < tagsList.size; ++i)
                {
                  int tag;
                  tag = iprot.readI32();
                  struct.tags.add(tag);
                }
                iprot.readListEnd();
              }
              struct.setTagsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // SOURCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.source = iprot.readI32();
              struct.setSourceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // RECEIVABLE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // Each primitive case stores the decoded value and sets its bit, so after reading,
              // presence reflects exactly what the peer sent.
              struct.receivable = iprot.readI64();
              struct.setReceivableIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // PAYED
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.payed = iprot.readI64();
              struct.setPayedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // INVOICE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.invoice = iprot.readI32();
              struct.setInvoiceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // BUSINESS_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.businessType = iprot.readI32();
              struct.setBusinessTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // HAVE_ABNORMAL_PAY
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.haveAbnormalPay = iprot.readI32();
              struct.setHaveAbnormalPayIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // REFUND_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.refundStatus = iprot.readI32();
              struct.setRefundStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // ADJUST_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.adjustType = iprot.readI32();
              struct.setAdjustTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // MAKE_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.makeStatus = iprot.readI32();
              struct.setMakeStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // PICKUP
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.pickup = iprot.readI32();
              struct.setPickupIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // PART_REFUND_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.partRefundCount = iprot.readI32();
              struct.setPartRefundCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // MANUAL_ORDER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.manualOrder = iprot.readI32();
              struct.setManualOrderIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // INCOME_CAL_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.incomeCalStatus = iprot.readI32();
              struct.setIncomeCalStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // RETRY_CHARGE_BACK
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.retryChargeBack = iprot.readI32();
              struct.setRetryChargeBackIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // RETRY_REFUND_ORDER
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              // BOOL values use readBool, unlike the I32 status fields around it.
              struct.retryRefundOrder = iprot.readBool();
              struct.setRetryRefundOrderIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33: // LOGIN_THIRD_VIP
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.loginThirdVip = iprot.readBool();
              struct.setLoginThirdVipIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 34: // REFUND_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.refundAmount = iprot.readI64();
              struct.setRefundAmountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 35: // SHOW_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.showStatus = iprot.readI32();
              struct.setShowStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 36: // SHOW_LABEL_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.showLabelStatus = iprot.readI32();
              struct.setShowLabelStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 37: // LAST_REFUND_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.lastRefundTime = iprot.readString();
              struct.setLastRefundTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 38: // REFUND_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.refundType = iprot.readI32();
              struct.setRefundTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 39: // TABLE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tableName = iprot.readString();
              struct.setTableNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this class does not declare, below 1 or above 39, are skipped so that the rest of
          // the struct still decodes.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the field; it is called for known, mismatched and unknown fields alike.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // validate runs after decoding; it is empty, so no required-field check follows.
      struct.validate();
    }

    /**
     * Writes the struct tagged by field id, in id order. Object fields are written only when
     * non-null. All 30 primitives are written every time, whether or not their presence bits are
     * set, so a reader on the other side sees them all as set.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, OrderSearchItem struct) throws org.apache.thrift.TException {
      // Called before anything is written, so a check that throws here would leave the output
      // untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null object fields are left out entirely, and the reader then keeps its own pickupNo as it
      // was.
      if (struct.pickupNo != null) {
        oprot.writeFieldBegin(PICKUP_NO_FIELD_DESC);
        oprot.writeString(struct.pickupNo);
        oprot.writeFieldEnd();
      }
      if (struct.orderNo != null) {
        oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
        oprot.writeString(struct.orderNo);
        oprot.writeFieldEnd();
      }
      // Primitives get no presence check: customerCount is written even if never assigned, which
      // sends 0 for a fresh object.
      oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
      oprot.writeI32(struct.customerCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.amount);
      oprot.writeFieldEnd();
      if (struct.pays != null) {
        oprot.writeFieldBegin(PAYS_FIELD_DESC);
        {
          // The header announces STRUCT elements and the list's size at this moment, so the list
          // must not change while it is being written.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.pays.size()));
          for (OrderPayItem payItem : struct.pays)
          {
            // Each OrderPayItem writes its own field-tagged body, ending with its own STOP.
            payItem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(EXPENSE_FIELD_DESC);
      oprot.writeI64(struct.expense);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INCOME_FIELD_DESC);
      oprot.writeI64(struct.income);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      if (struct.cashierName != null) {
        oprot.writeFieldBegin(CASHIER_NAME_FIELD_DESC);
        oprot.writeString(struct.cashierName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(STAFF_NO_FIELD_DESC);
      oprot.writeI32(struct.staffNo);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ORDER_TIME_FIELD_DESC);
      oprot.writeI64(struct.orderTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CHECKOUT_TIME_FIELD_DESC);
      oprot.writeI64(struct.checkoutTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUSINESS_DATE_FIELD_DESC);
      oprot.writeI64(struct.businessDate);
      oprot.writeFieldEnd();
      if (struct.parentOrderId != null) {
        oprot.writeFieldBegin(PARENT_ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.parentOrderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(UNION_TYPE_FIELD_DESC);
      oprot.writeI32(struct.unionType);
      oprot.writeFieldEnd();
      if (struct.tags != null) {
        oprot.writeFieldBegin(TAGS_FIELD_DESC);
        {
          // The header announces I32 elements and the list size; each Integer is unboxed into
          // writeI32.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.tags.size()));
          for (int tag : struct.tags)
          {
            oprot.writeI32(tag);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SOURCE_FIELD_DESC);
      oprot.writeI32(struct.source);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RECEIVABLE_FIELD_DESC);
      oprot.writeI64(struct.receivable);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAYED_FIELD_DESC);
      oprot.writeI64(struct.payed);
      oprot.writeFieldEnd();
      // orderId goes out under id 20 only when it is non-null.
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(INVOICE_FIELD_DESC);
      oprot.writeI32(struct.invoice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
      oprot.writeI32(struct.businessType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(HAVE_ABNORMAL_PAY_FIELD_DESC);
      oprot.writeI32(struct.haveAbnormalPay);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REFUND_STATUS_FIELD_DESC);
      oprot.writeI32(struct.refundStatus);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ADJUST_TYPE_FIELD_DESC);
      oprot.writeI32(struct.adjustType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MAKE_STATUS_FIELD_DESC);
      oprot.writeI32(struct.makeStatus);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PICKUP_FIELD_DESC);
      oprot.writeI32(struct.pickup);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PART_REFUND_COUNT_FIELD_DESC);
      oprot.writeI32(struct.partRefundCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MANUAL_ORDER_FIELD_DESC);
      oprot.writeI32(struct.manualOrder);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INCOME_CAL_STATUS_FIELD_DESC);
      oprot.writeI32(struct.incomeCalStatus);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RETRY_CHARGE_BACK_FIELD_DESC);
      oprot.writeI32(struct.retryChargeBack);
      oprot.writeFieldEnd();
      // Booleans are written as BOOL under ids 32 and 33.
      oprot.writeFieldBegin(RETRY_REFUND_ORDER_FIELD_DESC);
      oprot.writeBool(struct.retryRefundOrder);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LOGIN_THIRD_VIP_FIELD_DESC);
      oprot.writeBool(struct.loginThirdVip);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REFUND_AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.refundAmount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SHOW_STATUS_FIELD_DESC);
      oprot.writeI32(struct.showStatus);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SHOW_LABEL_STATUS_FIELD_DESC);
      oprot.writeI32(struct.showLabelStatus);
      oprot.writeFieldEnd();
      if (struct.lastRefundTime != null) {
        oprot.writeFieldBegin(LAST_REFUND_TIME_FIELD_DESC);
        oprot.writeString(struct.lastRefundTime);
        oprot.writeFieldEnd();
      }
      // refundType is written under id 38, between the optional lastRefundTime and tableName.
      oprot.writeFieldBegin(REFUND_TYPE_FIELD_DESC);
      oprot.writeI32(struct.refundType);
      oprot.writeFieldEnd();
      if (struct.tableName != null) {
        oprot.writeFieldBegin(TABLE_NAME_FIELD_DESC);
        oprot.writeString(struct.tableName);
        oprot.writeFieldEnd();
      }
      // The STOP marker tells readers the struct has no more fields; without it a reader would
      // take the next bytes as another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Factory registered for TupleScheme; it is used when the protocol is a TTupleProtocol.
   */
  private static class OrderSearchItemTupleSchemeFactory implements SchemeFactory {
    public OrderSearchItemTupleScheme getScheme() {
      return new OrderSearchItemTupleScheme();
    }
  }

  /**
   * Tuple encoding: a 39-bit presence map followed by the present values in field-id order, with
   * no ids, types or stop marker. Both sides must agree on the exact field list and order, so
   * adding, removing or reordering fields breaks decoding with peers built from the old list.
   */
  private static class OrderSearchItemTupleScheme extends org.apache.thrift.scheme.TupleScheme<OrderSearchItem> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OrderSearchItem struct) throws org.apache.thrift.TException {
      // Only a TTupleProtocol reports TupleScheme, so the cast holds when this method is reached
      // through write().
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1, for example bit 0 for pickupNo and bit 38 for tableName.
      // Unlike the standard scheme, primitives are included only when their presence bits are set.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetPickupNo()) {
        optionals.set(0);
      }
      if (struct.isSetOrderNo()) {
        optionals.set(1);
      }
      // customerCount goes into the map only if bit 0 of __isset_bit_vector is set, so a value
      // assigned straight to the public field is left out here.
      if (struct.isSetCustomerCount()) {
        optionals.set(2);
      }
      if (struct.isSetAmount()) {
        optionals.set(3);
      }
      if (struct.isSetPays()) {
        optionals.set(4);
      }
      if (struct.isSetExpense()) {
        optionals.set(5);
      }
      if (struct.isSetIncome()) {
        optionals.set(6);
      }
      if (struct.isSetStatus()) {
        optionals.set(7);
      }
      if (struct.isSetCashierName()) {
        optionals.set(8);
      }
      if (struct.isSetStaffNo()) {
        optionals.set(9);
      }
      if (struct.isSetOrderTime()) {
        optionals.set(10);
      }
      if (struct.isSetCheckoutTime()) {
        optionals.set(11);
      }
      if (struct.isSetBusinessDate()) {
        optionals.set(12);
      }
      if (struct.isSetParentOrderId()) {
        optionals.set(13);
      }
      if (struct.isSetUnionType()) {
        optionals.set(14);
      }
      if (struct.isSetTags()) {
        optionals.set(15);
      }
      if (struct.isSetSource()) {
        optionals.set(16);
      }
      if (struct.isSetReceivable()) {
        optionals.set(17);
      }
      if (struct.isSetPayed()) {
        optionals.set(18);
      }
      if (struct.isSetOrderId()) {
        optionals.set(19);
      }
      if (struct.isSetInvoice()) {
        optionals.set(20);
      }
      if (struct.isSetBusinessType()) {
        optionals.set(21);
      }
      if (struct.isSetHaveAbnormalPay()) {
        optionals.set(22);
      }
      if (struct.isSetRefundStatus()) {
        optionals.set(23);
      }
      if (struct.isSetAdjustType()) {
        optionals.set(24);
      }
      if (struct.isSetMakeStatus()) {
        optionals.set(25);
      }
      if (struct.isSetPickup()) {
        optionals.set(26);
      }
      if (struct.isSetPartRefundCount()) {
        optionals.set(27);
      }
      if (struct.isSetManualOrder()) {
        optionals.set(28);
      }
      if (struct.isSetIncomeCalStatus()) {
        optionals.set(29);
      }
      if (struct.isSetRetryChargeBack()) {
        optionals.set(30);
      }
      // Bit 31 of the map is field 32, taken from presence bit 24.
      if (struct.isSetRetryRefundOrder()) {
        optionals.set(31);
      }
      if (struct.isSetLoginThirdVip()) {
        optionals.set(32);
      }
      if (struct.isSetRefundAmount()) {
        optionals.set(33);
      }
      if (struct.isSetShowStatus()) {
        optionals.set(34);
      }
      if (struct.isSetShowLabelStatus()) {
        optionals.set(35);
      }
      if (struct.isSetLastRefundTime()) {
        optionals.set(36);
      }
      if (struct.isSetRefundType()) {
        optionals.set(37);
      }
      // Bit 38, the highest in the map, marks tableName as present.
      if (struct.isSetTableName()) {
        optionals.set(38);
      }
      // 39 bits go out as 5 bytes. For an object where only orderNo and amount are set, bits 1 and
      // 3 are on and only those two values follow.
      oprot.writeBitSet(optionals, 39);
      // Values follow in the same order as the bits, and the reader consumes them in that order
      // with no way to resynchronise.
      if (struct.isSetPickupNo()) {
        oprot.writeString(struct.pickupNo);
      }
      if (struct.isSetOrderNo()) {
        oprot.writeString(struct.orderNo);
      }
      if (struct.isSetCustomerCount()) {
        oprot.writeI32(struct.customerCount);
      }
      if (struct.isSetAmount()) {
        oprot.writeI64(struct.amount);
      }
      if (struct.isSetPays()) {
        {
          // Only the element count is written, as an I32; the element type is implied by the
          // field.
          oprot.writeI32(struct.pays.size());
          for (OrderPayItem payItem : struct.pays)
          {
            // Each item is written with the same tuple protocol, so OrderPayItem's own scheme for
            // that protocol encodes it.
            payItem.write(oprot);
          }
        }
      }
      if (struct.isSetExpense()) {
        oprot.writeI64(struct.expense);
      }
      if (struct.isSetIncome()) {
        oprot.writeI64(struct.income);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetCashierName()) {
        oprot.writeString(struct.cashierName);
      }
      if (struct.isSetStaffNo()) {
        oprot.writeI32(struct.staffNo);
      }
      if (struct.isSetOrderTime()) {
        oprot.writeI64(struct.orderTime);
      }
      if (struct.isSetCheckoutTime()) {
        oprot.writeI64(struct.checkoutTime);
      }
      if (struct.isSetBusinessDate()) {
        oprot.writeI64(struct.businessDate);
      }
      if (struct.isSetParentOrderId()) {
        oprot.writeString(struct.parentOrderId);
      }
      if (struct.isSetUnionType()) {
        oprot.writeI32(struct.unionType);
      }
      if (struct.isSetTags()) {
        {
          // Tags use the same count-then-values layout: tags [4,7] become count 2, then 4, then 7.
          oprot.writeI32(struct.tags.size());
          for (int tag : struct.tags)
          {
            oprot.writeI32(tag);
          }
        }
      }
      if (struct.isSetSource()) {
        oprot.writeI32(struct.source);
      }
      if (struct.isSetReceivable()) {
        oprot.writeI64(struct.receivable);
      }
      if (struct.isSetPayed()) {
        oprot.writeI64(struct.payed);
      }
      // orderId is written as a bare string, its position alone identifying it to the reader.
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetInvoice()) {
        oprot.writeI32(struct.invoice);
      }
      if (struct.isSetBusinessType()) {
        oprot.writeI32(struct.businessType);
      }
      if (struct.isSetHaveAbnormalPay()) {
        oprot.writeI32(struct.haveAbnormalPay);
      }
      if (struct.isSetRefundStatus()) {
        oprot.writeI32(struct.refundStatus);
      }
      if (struct.isSetAdjustType()) {
        oprot.writeI32(struct.adjustType);
      }
      if (struct.isSetMakeStatus()) {
        oprot.writeI32(struct.makeStatus);
      }
      if (struct.isSetPickup()) {
        oprot.writeI32(struct.pickup);
      }
      if (struct.isSetPartRefundCount()) {
        oprot.writeI32(struct.partRefundCount);
      }
      if (struct.isSetManualOrder()) {
        oprot.writeI32(struct.manualOrder);
      }
      if (struct.isSetIncomeCalStatus()) {
        oprot.writeI32(struct.incomeCalStatus);
      }
      if (struct.isSetRetryChargeBack()) {
        oprot.writeI32(struct.retryChargeBack);
      }
      // retryRefundOrder is written only when bit 24 is set, so false and unset are told apart by
      // the map, not by the value.
      if (struct.isSetRetryRefundOrder()) {
        oprot.writeBool(struct.retryRefundOrder);
      }
      if (struct.isSetLoginThirdVip()) {
        oprot.writeBool(struct.loginThirdVip);
      }
      if (struct.isSetRefundAmount()) {
        oprot.writeI64(struct.refundAmount);
      }
      if (struct.isSetShowStatus()) {
        oprot.writeI32(struct.showStatus);
      }
      if (struct.isSetShowLabelStatus()) {
        oprot.writeI32(struct.showLabelStatus);
      }
      if (struct.isSetLastRefundTime()) {
        oprot.writeString(struct.lastRefundTime);
      }
      if (struct.isSetRefundType()) {
        oprot.writeI32(struct.refundType);
      }
      // tableName is the last value written; no stop marker follows.
      if (struct.isSetTableName()) {
        oprot.writeString(struct.tableName);
      }
    }

    /**
     * Reads the presence map, then each present value in field order, assigning it and marking it
     * set. Absent fields keep their prior state in this object, and validate is not called.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderSearchItem struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width 39 must equal the writer's, so both sides read and write the same 5 bytes.
      java.util.BitSet incoming = iprot.readBitSet(39);
      // Bit 0 means pickupNo follows as a string.
      if (incoming.get(0)) {
        struct.pickupNo = iprot.readString();
        struct.setPickupNoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderNo = iprot.readString();
        struct.setOrderNoIsSet(true);
      }
      // Bit 2 means a bare I32 for customerCount follows, and presence bit 0 is set after it is
      // read.
      if (incoming.get(2)) {
        struct.customerCount = iprot.readI32();
        struct.setCustomerCountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.amount = iprot.readI64();
        struct.setAmountIsSet(true);
      }
      if (incoming.get(4)) {
        {
          // The count is read as a bare I32 and wrapped in a TList only to reuse its size; the
          // element type is fixed to STRUCT here.
          org.apache.thrift.protocol.TList paysList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.pays = new ArrayList<OrderPayItem>(paysList.size);
          for (int i = 0; i < paysList.size; ++i)
          {
            OrderPayItem payItem;
            payItem = new OrderPayItem();
            // Items decode with the same tuple protocol they were written with.
            payItem.read(iprot);
            struct.pays.add(payItem);
          }
        }
        struct.setPaysIsSet(true);
      }
      // Bit 5 means expense follows as an I64.
      if (incoming.get(5)) {
        struct.expense = iprot.readI64();
        struct.setExpenseIsSet(true);
      }
      if (incoming.get(6)) {
        struct.income = iprot.readI64();
        struct.setIncomeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(8)) {
        struct.cashierName = iprot.readString();
        struct.setCashierNameIsSet(true);
      }
      if (incoming.get(9)) {
        struct.staffNo = iprot.readI32();
        struct.setStaffNoIsSet(true);
      }
      if (incoming.get(10)) {
        struct.orderTime = iprot.readI64();
        struct.setOrderTimeIsSet(true);
      }
      if (incoming.get(11)) {
        struct.checkoutTime = iprot.readI64();
        struct.setCheckoutTimeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.businessDate = iprot.readI64();
        struct.setBusinessDateIsSet(true);
      }
      if (incoming.get(13)) {
        struct.parentOrderId = iprot.readString();
        struct.setParentOrderIdIsSet(true);
      }
      if (incoming.get(14)) {
        struct.unionType = iprot.readI32();
        struct.setUnionTypeIsSet(true);
      }
      if (incoming.get(15)) {
        {
          // A count of 0 produces an empty list that still counts as set, so unset and empty tags
          // stay distinct across a round trip.
          org.apache.thrift.protocol.TList tagsList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.tags = new ArrayList<Integer>(tagsList.size);
          for (int i = 0; i < tagsList.size; ++i)
          {
            int tag;
            tag = iprot.readI32();
            struct.tags.add(tag);
          }
        }
        struct.setTagsIsSet(true);
      }
      if (incoming.get(16)) {
        struct.source = iprot.readI32();
        struct.setSourceIsSet(true);
      }
      if (incoming.get(17)) {
        struct.receivable = iprot.readI64();
        struct.setReceivableIsSet(true);
      }
      if (incoming.get(18)) {
        struct.payed = iprot.readI64();
        struct.setPayedIsSet(true);
      }
      // Bit 19 means orderId follows as a string.
      if (incoming.get(19)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(20)) {
        struct.invoice = iprot.readI32();
        struct.setInvoiceIsSet(true);
      }
      if (incoming.get(21)) {
        struct.businessType = iprot.readI32();
        struct.setBusinessTypeIsSet(true);
      }
      if (incoming.get(22)) {
        struct.haveAbnormalPay = iprot.readI32();
        struct.setHaveAbnormalPayIsSet(true);
      }
      if (incoming.get(23)) {
        struct.refundStatus = iprot.readI32();
        struct.setRefundStatusIsSet(true);
      }
      if (incoming.get(24)) {
        struct.adjustType = iprot.readI32();
        struct.setAdjustTypeIsSet(true);
      }
      if (incoming.get(25)) {
        struct.makeStatus = iprot.readI32();
        struct.setMakeStatusIsSet(true);
      }
      if (incoming.get(26)) {
        struct.pickup = iprot.readI32();
        struct.setPickupIsSet(true);
      }
      if (incoming.get(27)) {
        struct.partRefundCount = iprot.readI32();
        struct.setPartRefundCountIsSet(true);
      }
      if (incoming.get(28)) {
        struct.manualOrder = iprot.readI32();
        struct.setManualOrderIsSet(true);
      }
      if (incoming.get(29)) {
        struct.incomeCalStatus = iprot.readI32();
        struct.setIncomeCalStatusIsSet(true);
      }
      if (incoming.get(30)) {
        struct.retryChargeBack = iprot.readI32();
        struct.setRetryChargeBackIsSet(true);
      }
      // Bit 31 is field 32; readBool restores the flag and presence bit 24 is marked set.
      if (incoming.get(31)) {
        struct.retryRefundOrder = iprot.readBool();
        struct.setRetryRefundOrderIsSet(true);
      }
      if (incoming.get(32)) {
        struct.loginThirdVip = iprot.readBool();
        struct.setLoginThirdVipIsSet(true);
      }
      if (incoming.get(33)) {
        struct.refundAmount = iprot.readI64();
        struct.setRefundAmountIsSet(true);
      }
      if (incoming.get(34)) {
        struct.showStatus = iprot.readI32();
        struct.setShowStatusIsSet(true);
      }
      if (incoming.get(35)) {
        struct.showLabelStatus = iprot.readI32();
        struct.setShowLabelStatusIsSet(true);
      }
      // Bit 36 means lastRefundTime follows as a string.
      if (incoming.get(36)) {
        struct.lastRefundTime = iprot.readString();
        struct.setLastRefundTimeIsSet(true);
      }
      if (incoming.get(37)) {
        struct.refundType = iprot.readI32();
        struct.setRefundTypeIsSet(true);
      }
      // Bit 38 is the last bit and tableName the last value; nothing else follows in the tuple
      // encoding.
      if (incoming.get(38)) {
        struct.tableName = iprot.readString();
        struct.setTableNameIsSet(true);
      }
    }
  }

}

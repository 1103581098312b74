package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * Plain data holder with public, mutable fields, so anything holding a reference can change them.
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized before the change will no longer
 * deserialize.
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "订单基本信息, 明细参考:https://docs.example/page/133031825",
        name = "OrderBase"
)
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {
  /**
   * businessType decides how pickupNo is read. With 2 it holds a table number. With 1 it holds a
   * serial or plate number, and pickupType says which.
   */
  @FieldDoc(description = "业务类型：1-快餐、2-正餐", name = "businessType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int businessType;
  @FieldDoc(description = "就餐类型：100-堂食、200-外带", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int type;
  /**
   * Status codes are spaced by 100, not consecutive. Compare against the listed values, not
   * against an ordinal or a position.
   */
  @FieldDoc(description = "订单状态：100-已创建, 200-已下单, 300-已结账, 600-已取消", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int status;
  @FieldDoc(description = "就餐人数", name = "customerCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int customerCount;
  /**
   * Money fields here hold whole fen in a long, never a fraction. For example, 38.80 is stored as
   * 3880. Keep this unit when adding amount fields.
   */
  @FieldDoc(description = "订单总金额，单位分", name = "amount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long amount;
  @FieldDoc(description = "应收，单位分", name = "receivable", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long receivable;
  @FieldDoc(description = "实收金额，单位分", name = "payed", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long payed;
  @FieldDoc(description = "手动减免，单位分", name = "oddment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long oddment;
  @FieldDoc(description = "自动抹零，单位分", name = "autoOddment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long autoOddment;
  @FieldDoc(description = "下单时间", name = "orderTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long orderTime;
  @FieldDoc(description = "结账时间", name = "checkoutTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long checkoutTime;
  @FieldDoc(description = "退单时间", name = "refundTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long refundTime;
  @FieldDoc(description = "撤单时间", name = "cancelTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long cancelTime;
  @FieldDoc(description = "备注", name = "comment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String comment;
  /**
   * source records only the channel of the first placement. Where the order was first checked out
   * is held separately in checkoutSource.
   */
  @FieldDoc(description = "下单来源(首次下单)：1-pos, 2-服务员APP,3 用户自助点餐,21-美团外卖,22-eleme外卖,23-预点餐,24-排队预点餐,25-点菜宝", name = "source", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int source;
  @FieldDoc(description = "结账人ID", name = "cashier", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int cashier;
  @FieldDoc(description = "结账人姓名", name = "cashierName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String cashierName;
  @FieldDoc(description = "下单人姓名", name = "orderName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String orderName;
  @FieldDoc(description = "退单人姓名", name = "refundName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String refundName;
  @FieldDoc(description = "撤单人姓名", name = "cancelName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String cancelName;
  @FieldDoc(description = "桌台ID", name = "tableId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long tableId;
  @FieldDoc(description = "取餐号, 正餐:桌台号，快餐:流水号或牌号", name = "pickupNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String pickupNo;
  /**
   * 0 means the order was never re-settled, and each re-settlement adds one. As an int it also
   * reads 0 when never assigned, so 0 alone does not show whether it was set.
   */
  @FieldDoc(description = "反结次数 0-未反结", name = "strikeCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int strikeCount;
  /**
   * Superseded by invoice. Read invoice state from invoice, because nothing in this class keeps
   * hasInvoice in step with it.
   */
  @FieldDoc(description = "是否开过发票(废弃，使用invoice)", name = "hasInvoice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public boolean hasInvoice;
  @FieldDoc(description = "免找原因", name = "keepReason", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String keepReason;
  @FieldDoc(description = "创建人", name = "creator", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int creator;
  @FieldDoc(description = "创建时间", name = "createdTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long createdTime;
  @FieldDoc(description = "修改人", name = "modifier", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int modifier;
  @FieldDoc(description = "修改时间", name = "modifyTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long modifyTime;
  @FieldDoc(description = "门店ID", name = "poiId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int poiId;
  @FieldDoc(description = "下单操作人id", name = "orderOperatorId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int orderOperatorId;
  @FieldDoc(description = "服务费", name = "serviceFee", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long serviceFee;
  /**
   * orderId is a String, while tableId and vipCardId are longs. Compare it with equals, not ==,
   * and expect null when unset.
   */
  @FieldDoc(description = "订单ID", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String orderId;
  @FieldDoc(description = "订单版本号", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int orderVersion;
  @FieldDoc(description = "取餐号类型：1-桌台号 2-流水号 3-号牌", name = "pickupType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int pickupType;
  /**
   * unionType and parentOrderId go together. parentOrderId is only meant to be stored when
   * unionType is 2. For 0 and 1 it carries no meaning.
   */
  @FieldDoc(description = "联台订单类型：0-普通单、1-联台母单、2-联台子单", name = "unionType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int unionType;
  /**
   * Kept as a String to match orderId, since it refers to another order's identifier.
   */
  @FieldDoc(description = "母单ID,对应云端parentLocalId，union_type=2时存储", name = "parentOrderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String parentOrderId;
  /**
   * Holds the rule as JSON text, not a parsed object, so every reader parses it again.
   */
  @FieldDoc(description = "自动抹零规则：json，包含自动抹零方式，自动抹零支付方式。", name = "autoOddmentRule", example = "{'paymentType': 2, 'type': 1}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String autoOddmentRule;
  @FieldDoc(description = "会员卡ID", name = "vipCardId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long vipCardId;
  @FieldDoc(description = "设备ID", name = "deviceId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int deviceId;
  @FieldDoc(description = "LS版本", name = "lsVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int lsVersion;
  @FieldDoc(description = "扩展字段", name = "extra", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String extra;
  @FieldDoc(description = "设备类型：1-Android pos 2-win pos", name = "posType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int posType;
  /**
   * Requiredness changes to OPTIONAL here, and also on keepAmount, goodsTotalPrice, vipCardNo,
   * vipMobile, lockOperatorId and notCheckTimeCampaignIds. Unlike the OPTIONAL_IN_REQUIRED_OUT
   * fields, these need not be filled on output either, so readers must cope with them being
   * absent.
   */
  @FieldDoc(description = "桌台备注", name = "tableComment", requiredness = Requiredness.OPTIONAL)
  public String tableComment;
  @FieldDoc(description = "发票状态：0-未开发票 1-已开纸质发票 2-已开电子发票，参考InvoiceTypeEnum", name = "invoice", requiredness = Requiredness.OPTIONAL)
  public int invoice;
  @FieldDoc(description = "桌台类型： 1 非堂食品，2堂食", name = "tableType", requiredness = Requiredness.OPTIONAL)
  public int tableType;
  @FieldDoc(description = "预约状态： 已预约100  预约完成200  预约取消300", name = "bookStatus", requiredness = Requiredness.OPTIONAL)
  public int bookStatus;
  @FieldDoc(description = "预定时间", name = "bookTime", requiredness = Requiredness.OPTIONAL)
  public long bookTime;
  @FieldDoc(description = "订单收入（根据记账规则输出）", name = "income", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long income;
  @FieldDoc(description = "订单优惠（根据记账规则输出）", name = "expense", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long expense;
  @FieldDoc(description = "免找金额，单位：分", name = "keepAmount", requiredness = Requiredness.OPTIONAL)
  public long keepAmount;
  @FieldDoc(description = "支付收入合计（根据记账规则输出）", name = "payExpense", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long payExpense;
  @FieldDoc(description = "菜品原价合计，单位：分", name = "goodsTotalPrice", requiredness = Requiredness.OPTIONAL)
  public long goodsTotalPrice;
  @FieldDoc(description = "桌台区域id", name = "tableAreaId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long tableAreaId;
  @FieldDoc(description = "订单系统来源, see@SourceOsEnum：1-Windows程序、2-AndroidAPP、3-iOSAPP、4-WEB、5-H5、6-微信小程序、7-支付宝小程序、8-美团小程序", name = "sourceOs", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int sourceOs;
  @FieldDoc(description = "首次结账来源, see@OrderSourceEnum", name = "checkoutSource", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int checkoutSource;
  @FieldDoc(description = "销售渠道：1-店内销售、2-自营商城、", name = "saleChannel", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int saleChannel;
  @FieldDoc(description = "桌台区域名称", name = "areaName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String areaName;
  @FieldDoc(description = "会员卡号", name = "vipCardNo", requiredness = Requiredness.OPTIONAL)
  public String vipCardNo;
  @FieldDoc(description = "会员手机号", name = "vipMobile", requiredness = Requiredness.OPTIONAL)
  public String vipMobile;
  @FieldDoc(description = "桌台状态  0-未拼桌，1-已拼桌", name = "shareTable", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int shareTable;
  @FieldDoc(description = "是否有异常支付信息 1-有 0-无", name = "haveAbnormPay", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int haveAbnormPay;
  @FieldDoc(description = "详情见AbstractMealStandard", name = "mealStandard", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String mealStandard;
  @FieldDoc(description = "促销活动不自动应用ids", name = "notAutoApplyCampaignIds", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String notAutoApplyCampaignIds;
  @FieldDoc(description = "是否处理过多选一开台必点菜，仅为端上ui展示, true-处理过", name = "hasMandatoryGoodsHandled", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public boolean hasMandatoryGoodsHandled;
  @FieldDoc(description = "联台母单金额拆分标志位", name = "splitUnionOrder", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int splitUnionOrder;
  @FieldDoc(description = "营业日期", name = "businessDate", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public long businessDate;
  @FieldDoc(description = "转台标志", name = "transferTableFlag", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int transferTableFlag;
  @FieldDoc(description = "锁台人id", name = "lockOperatorId", example = "{}", requiredness = Requiredness.OPTIONAL)
  public int lockOperatorId;
  @FieldDoc(description = "二级来源（手机点餐）", name = "secondSource", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int secondSource;
  @FieldDoc(description = "异常订单处理状态：1：自动取消结账，2：自动取消撤单", name = "abnormalProcessStatus", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int abnormalProcessStatus;
  @FieldDoc(description = "不校验结账时间的促销活动CampaignIds", name = "notCheckTimeCampaignIds", example = "{}", requiredness = Requiredness.OPTIONAL)
  public String notCheckTimeCampaignIds;
  @FieldDoc(description = "餐盒费收取方式：1：按菜品收取餐盒，2：按订单收取餐盒", name = "boxChargeType", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int boxChargeType;
  @FieldDoc(description = "退单状态，OrderRefundStatusEnum", name = "refundStatus", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int refundStatus;
  @FieldDoc(description = "退单原因", name = "refundReason", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String refundReason;
  @FieldDoc(description = "会员登陆的端:-1-未知端,4-dc", name = "vipLoginSource", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int vipLoginSource;
  /**
   * A reference field, so it is null until assigned. Check for null before iterating, and treat an
   * empty list as no configuration.
   */
  @FieldDoc(description = "同享互斥 配置", name = "sharedRelation", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public List<SharedRelation> sharedRelation;
  @FieldDoc(description = "结账设备ID", name = "checkoutDeviceId", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int checkoutDeviceId;

}

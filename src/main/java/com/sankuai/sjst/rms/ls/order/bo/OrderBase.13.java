package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;

import org.apache.thrift.TBase;

/**
 * A Thrift struct holding the basic data of one order. Besides TBase it is Serializable and
 * Cloneable, and TBase is keyed by the nested _Fields type. All fields are public and can be
 * assigned directly.
 */
@TypeDoc(
    category = TypeCategory.STRUCT,
    description="订单基本信息, 明细参考:https://docs.example/page/133031825",
    name = "OrderBase"
)
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {
  /**
   * The order number shown to the merchant, held as a string.
   */
  @FieldDoc(
      description = "订单号（商户可见）",
      name="orderNo",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public java.lang.String orderNo;
  /**
   * Uses code 1 or 2. The meaning of pickupNo depends on this value.
   */
  @FieldDoc(
      description = "业务类型：1-快餐、2-正餐",
      name="businessType",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int businessType;
  /**
   * Codes 100 and 200 are a separate range from businessType's 1 and 2, so the two fields are not
   * interchangeable.
   */
  @FieldDoc(
      description = "就餐类型：100-堂食、200-外带",
      name="type",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int type;
  @FieldDoc(
      description = "就餐人数",
      name="customerCount",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int customerCount;
  /**
   * Held in fen as a long. For example, 12.50 yuan is held as 1250. receivable, payed, oddment and
   * autoOddment use the same unit, so they can be added or compared without scaling.
   */
  @FieldDoc(
      description = "订单总金额，单位分",
      name="amount",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long amount;
  /**
   * The amount due, in fen, kept separately from payed, which holds what was actually collected.
   */
  @FieldDoc(
      description = "应收，单位分",
      name="receivable",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long receivable;
  /**
   * The amount actually collected, in fen. No code here relates it to receivable.
   */
  @FieldDoc(
      description = "实收金额，单位分",
      name="payed",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long payed;
  /**
   * A manual reduction in fen, kept apart from the automatic rounding in autoOddment.
   */
  @FieldDoc(
      description = "手动减免，单位分",
      name="oddment",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long oddment;
  /**
   * An automatic rounding-off in fen, stored separately from the manual oddment, so both can be
   * non-zero on one order.
   */
  @FieldDoc(
      description = "自动抹零，单位分",
      name="autoOddment",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long autoOddment;
  /**
   * Each of the four time fields (order, checkout, refund, cancel) is a long, and each records its
   * own event independently.
   */
  @FieldDoc(
      description = "下单时间",
      name="orderTime",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long orderTime;
  @FieldDoc(
      description = "结账时间",
      name="checkoutTime",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long checkoutTime;
  @FieldDoc(
      description = "退单时间",
      name="refundTime",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long refundTime;
  @FieldDoc(
      description = "撤单时间",
      name="cancelTime",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long cancelTime;
  @FieldDoc(
      description = "备注",
      name="comment",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public java.lang.String comment;
  /**
   * An int id for the person who checked out. It sits beside cashierName, and neither field is
   * derived from the other here.
   */
  @FieldDoc(
      description = "结账人ID",
      name="cashier",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int cashier;
  @FieldDoc(
      description = "结账人姓名",
      name="cashierName",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public java.lang.String cashierName;
  /**
   * Only names are held for the people who placed, refunded and cancelled the order. Of the four
   * people, only the cashier also has an id field.
   */
  @FieldDoc(
      description = "下单人姓名",
      name="orderName",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public java.lang.String orderName;
  @FieldDoc(
      description = "退单人姓名",
      name="refundName",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public java.lang.String refundName;
  @FieldDoc(
      description = "撤单人姓名",
      name="cancelName",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public java.lang.String cancelName;
  /**
   * Held as a long, unlike the int cashier id.
   */
  @FieldDoc(
      description = "桌台ID",
      name="tableId",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public long tableId;
  /**
   * Kept as a string because its meaning depends on businessType. It is the table number for
   * businessType 2 and a serial or plate number for businessType 1.
   */
  @FieldDoc(
      description = "取餐号, 正餐:桌台号，快餐:流水号或牌号",
      name="pickupNo",
      requiredness=Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public java.lang.String pickupNo;

  // Field by field in declaration order: an unset field sorts before a set one, then values are compared.
  @Override
  public int compareTo(OrderBase other) {
    // Objects of different runtime classes are ordered by class name alone, before any field is
    // read, so two instances of different classes never reach the field checks below. A null other
    // fails here with a NullPointerException, as the Comparable contract permits.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Each step reuses this variable and returns as soon as it is non-zero. The first field that
    // differs decides the order, and every later field acts only as a tie-breaker, so moving a
    // block changes how collections sort.
    int lastComparison = 0;

    // Boolean.FALSE sorts before Boolean.TRUE. If only other has orderNo set, the result is -1 and
    // no later field is looked at. If only this side has it set, the result is 1.
    lastComparison = java.lang.Boolean.valueOf(isSetOrderNo()).compareTo(other.isSetOrderNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // This is reached only when both sides agree on whether orderNo is set, so testing this side
    // alone covers both. When neither has it set, whatever the fields hold is ignored.
    if (isSetOrderNo()) {
      // When both are set, a difference in orderNo decides the order outright, ahead of the
      // business type, amounts and every other field below.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderNo, other.orderNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // For a primitive field, the set-state is compared before the value. A set businessType of 0
    // still sorts after an unset one, even though the value alone would not tell them apart.
    lastComparison = java.lang.Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessType()) {
      // The comparison is numeric, not by the meaning of the code, so 1 sorts before 2 whatever
      // the business types stand for.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessType, other.businessType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      // type codes such as 100 and 200 compare numerically. Two orders with equal businessType are
      // split here before customerCount or any amount is consulted.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCustomerCount()).compareTo(other.isSetCustomerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomerCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customerCount, other.customerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // From here the money fields are compared as raw long counts of fen. For example, an amount of
    // 1250 against 980 gives a positive result, so the order is numeric, never by formatted text.
    lastComparison = java.lang.Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.amount, other.amount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // receivable is consulted only when the two amounts tie or are both unset. Two orders with the
    // same amount but receivables of 900 and 1000 are ordered by receivable.
    lastComparison = java.lang.Boolean.valueOf(isSetReceivable()).compareTo(other.isSetReceivable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceivable()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.receivable, other.receivable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayed()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payed, other.payed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The manual reduction is compared before the automatic rounding, so the oddment order decides
    // ties before autoOddment is looked at.
    lastComparison = java.lang.Boolean.valueOf(isSetOddment()).compareTo(other.isSetOddment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOddment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.oddment, other.oddment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAutoOddment()).compareTo(other.isSetAutoOddment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoOddment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoOddment, other.autoOddment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The time fields are plain longs. When both are set, the smaller value sorts first, and the
    // order time outranks the checkout, refund and cancel times.
    lastComparison = java.lang.Boolean.valueOf(isSetOrderTime()).compareTo(other.isSetOrderTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderTime, other.orderTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckoutTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkoutTime, other.checkoutTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRefundTime()).compareTo(other.isSetRefundTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundTime, other.refundTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCancelTime()).compareTo(other.isSetCancelTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCancelTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cancelTime, other.cancelTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The comment text takes part in ordering. Two orders that match on every earlier field but
    // differ only in their comment do not compare as 0.
    lastComparison = java.lang.Boolean.valueOf(isSetComment()).compareTo(other.isSetComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.comment, other.comment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.source, other.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCashier()).compareTo(other.isSetCashier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCashier()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cashier, other.cashier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCashierName()).compareTo(other.isSetCashierName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCashierName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cashierName, other.cashierName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOrderName()).compareTo(other.isSetOrderName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderName, other.orderName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRefundName()).compareTo(other.isSetRefundName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundName, other.refundName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCancelName()).compareTo(other.isSetCancelName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCancelName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cancelName, other.cancelName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTableId()).compareTo(other.isSetTableId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableId, other.tableId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPickupNo()).compareTo(other.isSetPickupNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickupNo, other.pickupNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetStrikeCount()).compareTo(other.isSetStrikeCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStrikeCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strikeCount, other.strikeCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetHasInvoice()).compareTo(other.isSetHasInvoice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasInvoice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasInvoice, other.hasInvoice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetKeepReason()).compareTo(other.isSetKeepReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeepReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.keepReason, other.keepReason);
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
    lastComparison = java.lang.Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiId, other.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOrderOperatorId()).compareTo(other.isSetOrderOperatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderOperatorId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderOperatorId, other.orderOperatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetServiceFee()).compareTo(other.isSetServiceFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceFee()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFee, other.serviceFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPickupType()).compareTo(other.isSetPickupType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickupType, other.pickupType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetUnionType()).compareTo(other.isSetUnionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnionType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unionType, other.unionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetParentOrderId()).compareTo(other.isSetParentOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.parentOrderId, other.parentOrderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAutoOddmentRule()).compareTo(other.isSetAutoOddmentRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoOddmentRule()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoOddmentRule, other.autoOddmentRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetVipCardId()).compareTo(other.isSetVipCardId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipCardId, other.vipCardId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceId, other.deviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetLsVersion()).compareTo(other.isSetLsVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLsVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lsVersion, other.lsVersion);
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
    lastComparison = java.lang.Boolean.valueOf(isSetPosType()).compareTo(other.isSetPosType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posType, other.posType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTableComment()).compareTo(other.isSetTableComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableComment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableComment, other.tableComment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetInvoice()).compareTo(other.isSetInvoice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInvoice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.invoice, other.invoice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTableType()).compareTo(other.isSetTableType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableType, other.tableType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBookStatus()).compareTo(other.isSetBookStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bookStatus, other.bookStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBookTime()).compareTo(other.isSetBookTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bookTime, other.bookTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetIncome()).compareTo(other.isSetIncome());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncome()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.income, other.income);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetExpense()).compareTo(other.isSetExpense());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpense()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.expense, other.expense);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetKeepAmount()).compareTo(other.isSetKeepAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeepAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.keepAmount, other.keepAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPayExpense()).compareTo(other.isSetPayExpense());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayExpense()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payExpense, other.payExpense);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetGoodsTotalPrice()).compareTo(other.isSetGoodsTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsTotalPrice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsTotalPrice, other.goodsTotalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTableAreaId()).compareTo(other.isSetTableAreaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableAreaId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableAreaId, other.tableAreaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSourceOs()).compareTo(other.isSetSourceOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSourceOs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sourceOs, other.sourceOs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCheckoutSource()).compareTo(other.isSetCheckoutSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckoutSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkoutSource, other.checkoutSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSaleChannel()).compareTo(other.isSetSaleChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSaleChannel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.saleChannel, other.saleChannel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAreaName()).compareTo(other.isSetAreaName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.areaName, other.areaName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetVipCardNo()).compareTo(other.isSetVipCardNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipCardNo, other.vipCardNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetVipMobile()).compareTo(other.isSetVipMobile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipMobile()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipMobile, other.vipMobile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetShareTable()).compareTo(other.isSetShareTable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShareTable()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.shareTable, other.shareTable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetHaveAbnormPay()).compareTo(other.isSetHaveAbnormPay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHaveAbnormPay()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.haveAbnormPay, other.haveAbnormPay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMealStandard()).compareTo(other.isSetMealStandard());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMealStandard()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mealStandard, other.mealStandard);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetNotAutoApplyCampaignIds()).compareTo(other.isSetNotAutoApplyCampaignIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotAutoApplyCampaignIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notAutoApplyCampaignIds, other.notAutoApplyCampaignIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetHasMandatoryGoodsHandled()).compareTo(other.isSetHasMandatoryGoodsHandled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasMandatoryGoodsHandled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasMandatoryGoodsHandled, other.hasMandatoryGoodsHandled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSplitUnionOrder()).compareTo(other.isSetSplitUnionOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSplitUnionOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.splitUnionOrder, other.splitUnionOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBusinessDate()).compareTo(other.isSetBusinessDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusinessDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.businessDate, other.businessDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTransferTableFlag()).compareTo(other.isSetTransferTableFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransferTableFlag()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transferTableFlag, other.transferTableFlag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetLockOperatorId()).compareTo(other.isSetLockOperatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLockOperatorId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lockOperatorId, other.lockOperatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSecondSource()).compareTo(other.isSetSecondSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecondSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.secondSource, other.secondSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAbnormalProcessStatus()).compareTo(other.isSetAbnormalProcessStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAbnormalProcessStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.abnormalProcessStatus, other.abnormalProcessStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetNotCheckTimeCampaignIds()).compareTo(other.isSetNotCheckTimeCampaignIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotCheckTimeCampaignIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notCheckTimeCampaignIds, other.notCheckTimeCampaignIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBoxChargeType()).compareTo(other.isSetBoxChargeType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBoxChargeType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.boxChargeType, other.boxChargeType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRefundStatus()).compareTo(other.isSetRefundStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundStatus, other.refundStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRefundReason()).compareTo(other.isSetRefundReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundReason, other.refundReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetVipLoginSource()).compareTo(other.isSetVipLoginSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipLoginSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipLoginSource, other.vipLoginSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSharedRelation()).compareTo(other.isSetSharedRelation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSharedRelation()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sharedRelation, other.sharedRelation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetCheckoutDeviceId()).compareTo(other.isSetCheckoutDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckoutDeviceId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkoutDeviceId, other.checkoutDeviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAdjustType()).compareTo(other.isSetAdjustType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdjustType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.adjustType, other.adjustType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOriginOrderNo()).compareTo(other.isSetOriginOrderNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginOrderNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originOrderNo, other.originOrderNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOriginalOrderId()).compareTo(other.isSetOriginalOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalOrderId, other.originalOrderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAdjustReason()).compareTo(other.isSetAdjustReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdjustReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.adjustReason, other.adjustReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetIsLoad()).compareTo(other.isSetIsLoad());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsLoad()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isLoad, other.isLoad);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMakeStatus()).compareTo(other.isSetMakeStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMakeStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.makeStatus, other.makeStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPickupContactName()).compareTo(other.isSetPickupContactName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupContactName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickupContactName, other.pickupContactName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPickupContactMobile()).compareTo(other.isSetPickupContactMobile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupContactMobile()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickupContactMobile, other.pickupContactMobile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPickup()).compareTo(other.isSetPickup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickup, other.pickup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetVipName()).compareTo(other.isSetVipName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipName, other.vipName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOrderCenterId()).compareTo(other.isSetOrderCenterId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderCenterId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderCenterId, other.orderCenterId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPartRefundCount()).compareTo(other.isSetPartRefundCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPartRefundCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.partRefundCount, other.partRefundCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRefundSource()).compareTo(other.isSetRefundSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundSource, other.refundSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOrderUrl()).compareTo(other.isSetOrderUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderUrl, other.orderUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetThirdVipMemberId()).compareTo(other.isSetThirdVipMemberId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThirdVipMemberId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.thirdVipMemberId, other.thirdVipMemberId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetThirdVipCardId()).compareTo(other.isSetThirdVipCardId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThirdVipCardId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.thirdVipCardId, other.thirdVipCardId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetShareGroup()).compareTo(other.isSetShareGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShareGroup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.shareGroup, other.shareGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetUsedShareRelationVersion()).compareTo(other.isSetUsedShareRelationVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUsedShareRelationVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.usedShareRelationVersion, other.usedShareRelationVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMakeNo()).compareTo(other.isSetMakeNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMakeNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.makeNo, other.makeNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetManualOrder()).compareTo(other.isSetManualOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.manualOrder, other.manualOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetManualOrderType()).compareTo(other.isSetManualOrderType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualOrderType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.manualOrderType, other.manualOrderType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPlatformServiceFee()).compareTo(other.isSetPlatformServiceFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlatformServiceFee()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.platformServiceFee, other.platformServiceFee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetManualPickupNo()).compareTo(other.isSetManualPickupNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualPickupNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.manualPickupNo, other.manualPickupNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetIncomeCalStatus()).compareTo(other.isSetIncomeCalStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncomeCalStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.incomeCalStatus, other.incomeCalStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetIsAddedFixMandatoryDish()).compareTo(other.isSetIsAddedFixMandatoryDish());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsAddedFixMandatoryDish()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isAddedFixMandatoryDish, other.isAddedFixMandatoryDish);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetLoginType()).compareTo(other.isSetLoginType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLoginType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.loginType, other.loginType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTimeDishSupportCrm()).compareTo(other.isSetTimeDishSupportCrm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimeDishSupportCrm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timeDishSupportCrm, other.timeDishSupportCrm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetVipCardTypeId()).compareTo(other.isSetVipCardTypeId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVipCardTypeId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipCardTypeId, other.vipCardTypeId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetAtomicChannel()).compareTo(other.isSetAtomicChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAtomicChannel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.atomicChannel, other.atomicChannel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetHasRefundOrder()).compareTo(other.isSetHasRefundOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasRefundOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasRefundOrder, other.hasRefundOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMadeTime()).compareTo(other.isSetMadeTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMadeTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.madeTime, other.madeTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetPickupTime()).compareTo(other.isSetPickupTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pickupTime, other.pickupTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetHasUpdateCustomerCount()).compareTo(other.isSetHasUpdateCustomerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasUpdateCustomerCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasUpdateCustomerCount, other.hasUpdateCustomerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetShowStatus()).compareTo(other.isSetShowStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showStatus, other.showStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetShowLabelStatus()).compareTo(other.isSetShowLabelStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowLabelStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showLabelStatus, other.showLabelStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetHasUnconfirmedGoods()).compareTo(other.isSetHasUnconfirmedGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasUnconfirmedGoods()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasUnconfirmedGoods, other.hasUnconfirmedGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOccupyStatus()).compareTo(other.isSetOccupyStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOccupyStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.occupyStatus, other.occupyStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOddmentReason()).compareTo(other.isSetOddmentReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOddmentReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.oddmentReason, other.oddmentReason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTableName()).compareTo(other.isSetTableName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tableName, other.tableName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // 0 is returned only when every field checked above has the same set-state on both sides and,
    // where set, an equal value.
    return 0;
  }

}

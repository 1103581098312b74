package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

/**
 * Basic order data carried over Thrift. Every field is optional on the wire, so each primitive
 * field has its own isSet flag. A plain 0 cannot tell "not sent" apart from "sent as zero", so
 * test the flag instead of the value.
 */
@TypeDoc(
        name = "OrderBase"
        , description = "订单基本信息, 明细参考:https://docs.example/page/133031825"
        , category = TypeCategory.STRUCT
)
public class OrderBase implements org.apache.thrift.TBase<OrderBase, OrderBase._Fields>, java.io.Serializable, Cloneable   {

  @FieldDoc(
          name = "orderNo"
          , description = "订单号（商户可见）"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public java.lang.String orderNo; // optional

  @FieldDoc(
          name = "businessType"
          , description = "业务类型：1-快餐、2-正餐"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public int businessType; // optional

  @FieldDoc(
          name = "type"
          , description = "就餐类型：100-堂食、200-外带"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public int type; // optional

  @FieldDoc(
          name = "customerCount"
          , description = "就餐人数"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public int customerCount; // optional

  /**
   * Money is held as whole cents in a long, e.g. 12.50 is stored as 1250. The same unit applies to
   * receivable, payed, oddment and autoOddment, so they can be added and compared without
   * rounding.
   */
  @FieldDoc(
          name = "amount"
          , description = "订单总金额，单位分"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public long amount; // optional

  @FieldDoc(
          name = "receivable"
          , description = "应收，单位分"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public long receivable; // optional

  @FieldDoc(
          name = "payed"
          , description = "实收金额，单位分"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public long payed; // optional

  @FieldDoc(
          name = "oddment"
          , description = "手动减免，单位分"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public long oddment; // optional

  @FieldDoc(
          name = "autoOddment"
          , description = "自动抹零，单位分"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public long autoOddment; // optional

  /**
   * Time fields are plain longs. When a field's bit is absent, read leaves it untouched, so check
   * its isSet flag rather than comparing the value to 0.
   */
  @FieldDoc(
          name = "orderTime"
          , description = "下单时间"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public long orderTime; // optional

  @FieldDoc(
          name = "checkoutTime"
          , description = "结账时间"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public long checkoutTime; // optional

  @FieldDoc(
          name = "refundTime"
          , description = "退单时间"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public long refundTime; // optional

  @FieldDoc(
          name = "cancelTime"
          , description = "撤单时间"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public long cancelTime; // optional

  @FieldDoc(
          name = "comment"
          , description = "备注"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public java.lang.String comment; // optional

  @FieldDoc(
          name = "cashier"
          , description = "结账人ID"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public int cashier; // optional

  @FieldDoc(
          name = "cashierName"
          , description = "结账人姓名"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public java.lang.String cashierName; // optional

  @FieldDoc(
          name = "orderName"
          , description = "下单人姓名"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public java.lang.String orderName; // optional

  @FieldDoc(
          name = "refundName"
          , description = "退单人姓名"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public java.lang.String refundName; // optional

  @FieldDoc(
          name = "cancelName"
          , description = "撤单人姓名"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public java.lang.String cancelName; // optional

  @FieldDoc(
          name = "tableId"
          , description = "桌台ID"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public long tableId; // optional

  /**
   * This is a string because it holds a table number for one business type and a serial or plate
   * number for the other. It is only ever read with readString, so do not parse it as a number.
   */
  @FieldDoc(
          name = "pickupNo"
          , description = "取餐号, 正餐:桌台号，快餐:流水号或牌号"
          , requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT

  )
  public java.lang.String pickupNo; // optional

  /**
   * The tuple encoding writes no field ids. It sends one presence bitset, then only the values
   * whose bits are set, in bit-index order. Reader and writer must therefore share the exact same
   * field list and order. A new field has to go at the next free bit index on both sides, never in
   * the middle.
   */
  private static class OrderBaseTupleScheme extends org.apache.thrift.scheme.TupleScheme<OrderBase> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderBase struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // The width must equal the writer's bitset width. 118 bits makes readBitSet consume ceil(118
      // / 8) = 15 bytes. A different width shifts every value that follows and misreads the whole
      // struct.
      java.util.BitSet incoming = iprot.readBitSet(118);
      // A clear bit skips the field completely: neither the value nor its isSet flag is changed.
      // If a struct is reused for several reads, fields absent from the later message keep their
      // earlier values.
      if (incoming.get(0)) {
        struct.orderNo = iprot.readString();
        struct.setOrderNoIsSet(true);
      }
      // Bit n matches the n-th conditional read below. The indices run 0 to 117 with no gaps, and
      // each read must use the wire type that the writer used for the same index.
      if (incoming.get(1)) {
        struct.businessType = iprot.readI32();
        struct.setBusinessTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(4)) {
        struct.customerCount = iprot.readI32();
        struct.setCustomerCountIsSet(true);
      }
      if (incoming.get(5)) {
        struct.amount = iprot.readI64();
        struct.setAmountIsSet(true);
      }
      if (incoming.get(6)) {
        struct.receivable = iprot.readI64();
        struct.setReceivableIsSet(true);
      }
      if (incoming.get(7)) {
        struct.payed = iprot.readI64();
        struct.setPayedIsSet(true);
      }
      if (incoming.get(8)) {
        struct.oddment = iprot.readI64();
        struct.setOddmentIsSet(true);
      }
      if (incoming.get(9)) {
        struct.autoOddment = iprot.readI64();
        struct.setAutoOddmentIsSet(true);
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
        struct.refundTime = iprot.readI64();
        struct.setRefundTimeIsSet(true);
      }
      if (incoming.get(13)) {
        struct.cancelTime = iprot.readI64();
        struct.setCancelTimeIsSet(true);
      }
      if (incoming.get(14)) {
        struct.comment = iprot.readString();
        struct.setCommentIsSet(true);
      }
      if (incoming.get(15)) {
        struct.source = iprot.readI32();
        struct.setSourceIsSet(true);
      }
      if (incoming.get(16)) {
        struct.cashier = iprot.readI32();
        struct.setCashierIsSet(true);
      }
      if (incoming.get(17)) {
        struct.cashierName = iprot.readString();
        struct.setCashierNameIsSet(true);
      }
      if (incoming.get(18)) {
        struct.orderName = iprot.readString();
        struct.setOrderNameIsSet(true);
      }
      if (incoming.get(19)) {
        struct.refundName = iprot.readString();
        struct.setRefundNameIsSet(true);
      }
      if (incoming.get(20)) {
        struct.cancelName = iprot.readString();
        struct.setCancelNameIsSet(true);
      }
      if (incoming.get(21)) {
        struct.tableId = iprot.readI64();
        struct.setTableIdIsSet(true);
      }
      if (incoming.get(22)) {
        struct.pickupNo = iprot.readString();
        struct.setPickupNoIsSet(true);
      }
      if (incoming.get(23)) {
        struct.strikeCount = iprot.readI32();
        struct.setStrikeCountIsSet(true);
      }
      if (incoming.get(24)) {
        struct.hasInvoice = iprot.readBool();
        struct.setHasInvoiceIsSet(true);
      }
      if (incoming.get(25)) {
        struct.keepReason = iprot.readString();
        struct.setKeepReasonIsSet(true);
      }
      if (incoming.get(26)) {
        struct.creator = iprot.readI32();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(27)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(28)) {
        struct.modifier = iprot.readI32();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(29)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(30)) {
        struct.poiId = iprot.readI32();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(31)) {
        struct.orderOperatorId = iprot.readI32();
        struct.setOrderOperatorIdIsSet(true);
      }
      if (incoming.get(32)) {
        struct.serviceFee = iprot.readI64();
        struct.setServiceFeeIsSet(true);
      }
      if (incoming.get(33)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(34)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(35)) {
        struct.pickupType = iprot.readI32();
        struct.setPickupTypeIsSet(true);
      }
      if (incoming.get(36)) {
        struct.unionType = iprot.readI32();
        struct.setUnionTypeIsSet(true);
      }
      if (incoming.get(37)) {
        struct.parentOrderId = iprot.readString();
        struct.setParentOrderIdIsSet(true);
      }
      if (incoming.get(38)) {
        struct.autoOddmentRule = iprot.readString();
        struct.setAutoOddmentRuleIsSet(true);
      }
      if (incoming.get(39)) {
        struct.vipCardId = iprot.readI64();
        struct.setVipCardIdIsSet(true);
      }
      if (incoming.get(40)) {
        struct.deviceId = iprot.readI32();
        struct.setDeviceIdIsSet(true);
      }
      if (incoming.get(41)) {
        struct.lsVersion = iprot.readI32();
        struct.setLsVersionIsSet(true);
      }
      if (incoming.get(42)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(43)) {
        struct.posType = iprot.readI32();
        struct.setPosTypeIsSet(true);
      }
      if (incoming.get(44)) {
        struct.tableComment = iprot.readString();
        struct.setTableCommentIsSet(true);
      }
      if (incoming.get(45)) {
        struct.invoice = iprot.readI32();
        struct.setInvoiceIsSet(true);
      }
      if (incoming.get(46)) {
        struct.tableType = iprot.readI32();
        struct.setTableTypeIsSet(true);
      }
      if (incoming.get(47)) {
        struct.bookStatus = iprot.readI32();
        struct.setBookStatusIsSet(true);
      }
      if (incoming.get(48)) {
        struct.bookTime = iprot.readI64();
        struct.setBookTimeIsSet(true);
      }
      if (incoming.get(49)) {
        struct.income = iprot.readI64();
        struct.setIncomeIsSet(true);
      }
      if (incoming.get(50)) {
        struct.expense = iprot.readI64();
        struct.setExpenseIsSet(true);
      }
      if (incoming.get(51)) {
        struct.keepAmount = iprot.readI64();
        struct.setKeepAmountIsSet(true);
      }
      if (incoming.get(52)) {
        struct.payExpense = iprot.readI64();
        struct.setPayExpenseIsSet(true);
      }
      if (incoming.get(53)) {
        struct.goodsTotalPrice = iprot.readI64();
        struct.setGoodsTotalPriceIsSet(true);
      }
      if (incoming.get(54)) {
        struct.tableAreaId = iprot.readI64();
        struct.setTableAreaIdIsSet(true);
      }
      if (incoming.get(55)) {
        struct.sourceOs = iprot.readI32();
        struct.setSourceOsIsSet(true);
      }
      if (incoming.get(56)) {
        struct.checkoutSource = iprot.readI32();
        struct.setCheckoutSourceIsSet(true);
      }
      if (incoming.get(57)) {
        struct.saleChannel = iprot.readI32();
        struct.setSaleChannelIsSet(true);
      }
      if (incoming.get(58)) {
        struct.areaName = iprot.readString();
        struct.setAreaNameIsSet(true);
      }
      if (incoming.get(59)) {
        struct.vipCardNo = iprot.readString();
        struct.setVipCardNoIsSet(true);
      }
      if (incoming.get(60)) {
        struct.vipMobile = iprot.readString();
        struct.setVipMobileIsSet(true);
      }
      if (incoming.get(61)) {
        struct.shareTable = iprot.readI32();
        struct.setShareTableIsSet(true);
      }
      if (incoming.get(62)) {
        struct.haveAbnormPay = iprot.readI32();
        struct.setHaveAbnormPayIsSet(true);
      }
      if (incoming.get(63)) {
        struct.mealStandard = iprot.readString();
        struct.setMealStandardIsSet(true);
      }
      if (incoming.get(64)) {
        struct.notAutoApplyCampaignIds = iprot.readString();
        struct.setNotAutoApplyCampaignIdsIsSet(true);
      }
      if (incoming.get(65)) {
        struct.hasMandatoryGoodsHandled = iprot.readBool();
        struct.setHasMandatoryGoodsHandledIsSet(true);
      }
      if (incoming.get(66)) {
        struct.splitUnionOrder = iprot.readI32();
        struct.setSplitUnionOrderIsSet(true);
      }
      if (incoming.get(67)) {
        struct.businessDate = iprot.readI64();
        struct.setBusinessDateIsSet(true);
      }
      if (incoming.get(68)) {
        struct.transferTableFlag = iprot.readI32();
        struct.setTransferTableFlagIsSet(true);
      }
      if (incoming.get(69)) {
        struct.lockOperatorId = iprot.readI32();
        struct.setLockOperatorIdIsSet(true);
      }
      if (incoming.get(70)) {
        struct.secondSource = iprot.readI32();
        struct.setSecondSourceIsSet(true);
      }
      if (incoming.get(71)) {
        struct.abnormalProcessStatus = iprot.readI32();
        struct.setAbnormalProcessStatusIsSet(true);
      }
      if (incoming.get(72)) {
        struct.notCheckTimeCampaignIds = iprot.readString();
        struct.setNotCheckTimeCampaignIdsIsSet(true);
      }
      if (incoming.get(73)) {
        struct.boxChargeType = iprot.readI32();
        struct.setBoxChargeTypeIsSet(true);
      }
      if (incoming.get(74)) {
        struct.refundStatus = iprot.readI32();
        struct.setRefundStatusIsSet(true);
      }
      if (incoming.get(75)) {
        struct.refundReason = iprot.readString();
        struct.setRefundReasonIsSet(true);
      }
      if (incoming.get(76)) {
        struct.vipLoginSource = iprot.readI32();
        struct.setVipLoginSourceIsSet(true);
      }
      // In tuple form a list is sent as an i32 count followed by the elements, with no element
      // type on the wire. The struct type is therefore fixed locally rather than read.
      if (incoming.get(77)) {
        {
          // element type 12 is a struct
          org.apache.thrift.protocol.TList relationList = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          // Capacity comes straight from the count on the wire. A count of 0 gives an empty list
          // that is still marked as set. A negative count makes the ArrayList constructor throw
          // IllegalArgumentException.
          struct.sharedRelation = new java.util.ArrayList<SharedRelation>(relationList.size);
          for (int i = 0; i < relationList.size; ++i) {
            SharedRelation relation;
            relation = new SharedRelation();
            // Each element reads itself from the same protocol. It must consume exactly its own
            // bytes, or the next element and every later field are misaligned.
            relation.read(iprot);
            struct.sharedRelation.add(relation);
          }
        }
        // The flag is set only after the whole list has been read. If an element read throws, the
        // list may be partly filled while the flag is still unchanged.
        struct.setSharedRelationIsSet(true);
      }
      if (incoming.get(78)) {
        struct.checkoutDeviceId = iprot.readI32();
        struct.setCheckoutDeviceIdIsSet(true);
      }
      if (incoming.get(79)) {
        struct.adjustType = iprot.readI32();
        struct.setAdjustTypeIsSet(true);
      }
      if (incoming.get(80)) {
        struct.originOrderNo = iprot.readString();
        struct.setOriginOrderNoIsSet(true);
      }
      if (incoming.get(81)) {
        struct.originalOrderId = iprot.readString();
        struct.setOriginalOrderIdIsSet(true);
      }
      if (incoming.get(82)) {
        struct.adjustReason = iprot.readString();
        struct.setAdjustReasonIsSet(true);
      }
      if (incoming.get(83)) {
        struct.isLoad = iprot.readBool();
        struct.setIsLoadIsSet(true);
      }
      if (incoming.get(84)) {
        struct.makeStatus = iprot.readI32();
        struct.setMakeStatusIsSet(true);
      }
      if (incoming.get(85)) {
        struct.pickupContactName = iprot.readString();
        struct.setPickupContactNameIsSet(true);
      }
      if (incoming.get(86)) {
        struct.pickupContactMobile = iprot.readString();
        struct.setPickupContactMobileIsSet(true);
      }
      if (incoming.get(87)) {
        struct.pickup = iprot.readI32();
        struct.setPickupIsSet(true);
      }
      if (incoming.get(88)) {
        struct.vipName = iprot.readString();
        struct.setVipNameIsSet(true);
      }
      if (incoming.get(89)) {
        struct.orderCenterId = iprot.readI64();
        struct.setOrderCenterIdIsSet(true);
      }
      if (incoming.get(90)) {
        struct.partRefundCount = iprot.readI32();
        struct.setPartRefundCountIsSet(true);
      }
      if (incoming.get(91)) {
        struct.refundSource = iprot.readI32();
        struct.setRefundSourceIsSet(true);
      }
      if (incoming.get(92)) {
        struct.orderUrl = iprot.readString();
        struct.setOrderUrlIsSet(true);
      }
      if (incoming.get(93)) {
        struct.thirdVipMemberId = iprot.readString();
        struct.setThirdVipMemberIdIsSet(true);
      }
      if (incoming.get(94)) {
        struct.thirdVipCardId = iprot.readString();
        struct.setThirdVipCardIdIsSet(true);
      }
      if (incoming.get(95)) {
        // A fresh ShareGroup replaces any instance already held, so values from an earlier read
        // are not merged in.
        struct.shareGroup = new ShareGroup();
        struct.shareGroup.read(iprot);
        struct.setShareGroupIsSet(true);
      }
      if (incoming.get(96)) {
        struct.usedShareRelationVersion = iprot.readI32();
        struct.setUsedShareRelationVersionIsSet(true);
      }
      if (incoming.get(97)) {
        struct.makeNo = iprot.readString();
        struct.setMakeNoIsSet(true);
      }
      if (incoming.get(98)) {
        struct.manualOrder = iprot.readI32();
        struct.setManualOrderIsSet(true);
      }
      if (incoming.get(99)) {
        struct.manualOrderType = iprot.readI32();
        struct.setManualOrderTypeIsSet(true);
      }
      if (incoming.get(100)) {
        struct.platformServiceFee = iprot.readI64();
        struct.setPlatformServiceFeeIsSet(true);
      }
      if (incoming.get(101)) {
        struct.manualPickupNo = iprot.readString();
        struct.setManualPickupNoIsSet(true);
      }
      if (incoming.get(102)) {
        struct.incomeCalStatus = iprot.readI32();
        struct.setIncomeCalStatusIsSet(true);
      }
      if (incoming.get(103)) {
        struct.isAddedFixMandatoryDish = iprot.readBool();
        struct.setIsAddedFixMandatoryDishIsSet(true);
      }
      if (incoming.get(104)) {
        struct.loginType = iprot.readI32();
        struct.setLoginTypeIsSet(true);
      }
      if (incoming.get(105)) {
        struct.timeDishSupportCrm = iprot.readBool();
        struct.setTimeDishSupportCrmIsSet(true);
      }
      if (incoming.get(106)) {
        struct.vipCardTypeId = iprot.readString();
        struct.setVipCardTypeIdIsSet(true);
      }
      if (incoming.get(107)) {
        struct.atomicChannel = iprot.readString();
        struct.setAtomicChannelIsSet(true);
      }
      if (incoming.get(108)) {
        struct.hasRefundOrder = iprot.readBool();
        struct.setHasRefundOrderIsSet(true);
      }
      if (incoming.get(109)) {
        struct.madeTime = iprot.readI64();
        struct.setMadeTimeIsSet(true);
      }
      if (incoming.get(110)) {
        struct.pickupTime = iprot.readI64();
        struct.setPickupTimeIsSet(true);
      }
      if (incoming.get(111)) {
        struct.hasUpdateCustomerCount = iprot.readBool();
        struct.setHasUpdateCustomerCountIsSet(true);
      }
      if (incoming.get(112)) {
        struct.showStatus = iprot.readI32();
        struct.setShowStatusIsSet(true);
      }
      if (incoming.get(113)) {
        struct.showLabelStatus = iprot.readI32();
        struct.setShowLabelStatusIsSet(true);
      }
      if (incoming.get(114)) {
        struct.hasUnconfirmedGoods = iprot.readBool();
        struct.setHasUnconfirmedGoodsIsSet(true);
      }
      if (incoming.get(115)) {
        struct.occupyStatus = iprot.readI32();
        struct.setOccupyStatusIsSet(true);
      }
      if (incoming.get(116)) {
        struct.oddmentReason = iprot.readString();
        struct.setOddmentReasonIsSet(true);
      }
      // This is the highest index that a 118-bit width allows. A field added after it would take
      // bit 118 and needs the width raised to 119 on both sides.
      if (incoming.get(117)) {
        struct.tableName = iprot.readString();
        struct.setTableNameIsSet(true);
      }
    }
  }

  /**
   * Each call returns a new scheme. The scheme has no fields and keeps all state in the protocol
   * and the struct passed to read, so any instance behaves the same.
   */
  private static class OrderBaseTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public OrderBaseTupleScheme getScheme() {
      return new OrderBaseTupleScheme();
    }
  }

}

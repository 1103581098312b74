package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;
import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Thrift struct for an order's base information. Every documented field is optional when received
 * and required when sent, so the tuple writer below sends only the fields whose isSet check
 * passes. Reader and writer must share the same field list and order.
 */
@TypeDoc(category = TypeCategory.STRUCT, name = "OrderBase", description = "订单基本信息, 明细参考:https://km.example/page/133031825")
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {

    @FieldDoc(name = "orderNo", description = "订单号（商户可见）", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderNo;
    @FieldDoc(name = "businessType", description = "业务类型：1-快餐、2-正餐", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int businessType;
    @FieldDoc(name = "type", description = "就餐类型：100-堂食、200-外带", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;
    @FieldDoc(name = "customerCount", description = "就餐人数", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int customerCount;
    /**
     * Money fields here are whole fen (cents) in a long. For example, 1250 means 12.50, so no
     * fractional amounts are stored.
     */
    @FieldDoc(name = "amount", description = "订单总金额，单位分", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long amount;
    @FieldDoc(name = "receivable", description = "应收，单位分", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long receivable;
    @FieldDoc(name = "payed", description = "实收金额，单位分", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long payed;
    @FieldDoc(name = "oddment", description = "手动减免，单位分", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long oddment;
    @FieldDoc(name = "autoOddment", description = "自动抹零，单位分", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long autoOddment;
    @FieldDoc(name = "orderTime", description = "下单时间", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long orderTime;
    @FieldDoc(name = "checkoutTime", description = "结账时间", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long checkoutTime;
    @FieldDoc(name = "refundTime", description = "退单时间", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long refundTime;
    @FieldDoc(name = "cancelTime", description = "撤单时间", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long cancelTime;
    @FieldDoc(name = "comment", description = "备注", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String comment;
    @FieldDoc(name = "cashier", description = "结账人ID", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int cashier;
    @FieldDoc(name = "cashierName", description = "结账人姓名", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String cashierName;
    @FieldDoc(name = "orderName", description = "下单人姓名", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderName;
    @FieldDoc(name = "refundName", description = "退单人姓名", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String refundName;
    @FieldDoc(name = "cancelName", description = "撤单人姓名", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String cancelName;
    @FieldDoc(name = "tableId", description = "桌台ID", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long tableId;
    @FieldDoc(name = "pickupNo", description = "取餐号, 正餐:桌台号，快餐:流水号或牌号", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String pickupNo;

    /**
     * Tuple encoding of OrderBase. It writes no field ids or type tags, so each value can be read
     * back only by position. Any change to the field order or count must be made in the matching
     * read side at the same time, or every later field will be misread.
     */
    private static class OrderBaseTupleScheme extends TupleScheme<OrderBase> {

        @Override
        public void write(TProtocol prot, OrderBase struct) throws TException {
            // This scheme only works on a TTupleProtocol. Any other protocol instance fails this
            // cast with a ClassCastException before anything is written.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i records whether the i-th field in this fixed order is set. The indices must
            // run without gaps from 0 to 117 and match the value order in the second half of this
            // method.
            BitSet optionals = new BitSet();
            // Bit 0 is the first field. Inserting a field in the middle shifts every later index,
            // so a new field belongs at the end with the next free index.
            if (struct.isSetOrderNo()) {
                optionals.set(0);
            }
            if (struct.isSetBusinessType()) {
                optionals.set(1);
            }
            if (struct.isSetType()) {
                optionals.set(2);
            }
            if (struct.isSetStatus()) {
                optionals.set(3);
            }
            if (struct.isSetCustomerCount()) {
                optionals.set(4);
            }
            if (struct.isSetAmount()) {
                optionals.set(5);
            }
            if (struct.isSetReceivable()) {
                optionals.set(6);
            }
            if (struct.isSetPayed()) {
                optionals.set(7);
            }
            if (struct.isSetOddment()) {
                optionals.set(8);
            }
            if (struct.isSetAutoOddment()) {
                optionals.set(9);
            }
            if (struct.isSetOrderTime()) {
                optionals.set(10);
            }
            if (struct.isSetCheckoutTime()) {
                optionals.set(11);
            }
            if (struct.isSetRefundTime()) {
                optionals.set(12);
            }
            if (struct.isSetCancelTime()) {
                optionals.set(13);
            }
            if (struct.isSetComment()) {
                optionals.set(14);
            }
            if (struct.isSetSource()) {
                optionals.set(15);
            }
            if (struct.isSetCashier()) {
                optionals.set(16);
            }
            if (struct.isSetCashierName()) {
                optionals.set(17);
            }
            if (struct.isSetOrderName()) {
                optionals.set(18);
            }
            if (struct.isSetRefundName()) {
                optionals.set(19);
            }
            if (struct.isSetCancelName()) {
                optionals.set(20);
            }
            if (struct.isSetTableId()) {
                optionals.set(21);
            }
            if (struct.isSetPickupNo()) {
                optionals.set(22);
            }
            if (struct.isSetStrikeCount()) {
                optionals.set(23);
            }
            if (struct.isSetHasInvoice()) {
                optionals.set(24);
            }
            if (struct.isSetKeepReason()) {
                optionals.set(25);
            }
            if (struct.isSetCreator()) {
                optionals.set(26);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(27);
            }
            if (struct.isSetModifier()) {
                optionals.set(28);
            }
            if (struct.isSetModifyTime()) {
                optionals.set(29);
            }
            if (struct.isSetPoiId()) {
                optionals.set(30);
            }
            if (struct.isSetOrderOperatorId()) {
                optionals.set(31);
            }
            if (struct.isSetServiceFee()) {
                optionals.set(32);
            }
            if (struct.isSetOrderId()) {
                optionals.set(33);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(34);
            }
            if (struct.isSetPickupType()) {
                optionals.set(35);
            }
            if (struct.isSetUnionType()) {
                optionals.set(36);
            }
            if (struct.isSetParentOrderId()) {
                optionals.set(37);
            }
            if (struct.isSetAutoOddmentRule()) {
                optionals.set(38);
            }
            if (struct.isSetVipCardId()) {
                optionals.set(39);
            }
            if (struct.isSetDeviceId()) {
                optionals.set(40);
            }
            if (struct.isSetLsVersion()) {
                optionals.set(41);
            }
            if (struct.isSetExtra()) {
                optionals.set(42);
            }
            if (struct.isSetPosType()) {
                optionals.set(43);
            }
            if (struct.isSetTableComment()) {
                optionals.set(44);
            }
            if (struct.isSetInvoice()) {
                optionals.set(45);
            }
            if (struct.isSetTableType()) {
                optionals.set(46);
            }
            if (struct.isSetBookStatus()) {
                optionals.set(47);
            }
            if (struct.isSetBookTime()) {
                optionals.set(48);
            }
            if (struct.isSetIncome()) {
                optionals.set(49);
            }
            if (struct.isSetExpense()) {
                optionals.set(50);
            }
            if (struct.isSetKeepAmount()) {
                optionals.set(51);
            }
            if (struct.isSetPayExpense()) {
                optionals.set(52);
            }
            if (struct.isSetGoodsTotalPrice()) {
                optionals.set(53);
            }
            if (struct.isSetTableAreaId()) {
                optionals.set(54);
            }
            if (struct.isSetSourceOs()) {
                optionals.set(55);
            }
            if (struct.isSetCheckoutSource()) {
                optionals.set(56);
            }
            if (struct.isSetSaleChannel()) {
                optionals.set(57);
            }
            if (struct.isSetAreaName()) {
                optionals.set(58);
            }
            if (struct.isSetVipCardNo()) {
                optionals.set(59);
            }
            if (struct.isSetVipMobile()) {
                optionals.set(60);
            }
            if (struct.isSetShareTable()) {
                optionals.set(61);
            }
            if (struct.isSetHaveAbnormPay()) {
                optionals.set(62);
            }
            if (struct.isSetMealStandard()) {
                optionals.set(63);
            }
            if (struct.isSetNotAutoApplyCampaignIds()) {
                optionals.set(64);
            }
            if (struct.isSetHasMandatoryGoodsHandled()) {
                optionals.set(65);
            }
            if (struct.isSetSplitUnionOrder()) {
                optionals.set(66);
            }
            if (struct.isSetBusinessDate()) {
                optionals.set(67);
            }
            if (struct.isSetTransferTableFlag()) {
                optionals.set(68);
            }
            if (struct.isSetLockOperatorId()) {
                optionals.set(69);
            }
            if (struct.isSetSecondSource()) {
                optionals.set(70);
            }
            if (struct.isSetAbnormalProcessStatus()) {
                optionals.set(71);
            }
            if (struct.isSetNotCheckTimeCampaignIds()) {
                optionals.set(72);
            }
            if (struct.isSetBoxChargeType()) {
                optionals.set(73);
            }
            if (struct.isSetRefundStatus()) {
                optionals.set(74);
            }
            if (struct.isSetRefundReason()) {
                optionals.set(75);
            }
            if (struct.isSetVipLoginSource()) {
                optionals.set(76);
            }
            if (struct.isSetSharedRelation()) {
                optionals.set(77);
            }
            if (struct.isSetCheckoutDeviceId()) {
                optionals.set(78);
            }
            if (struct.isSetAdjustType()) {
                optionals.set(79);
            }
            if (struct.isSetOriginOrderNo()) {
                optionals.set(80);
            }
            if (struct.isSetOriginalOrderId()) {
                optionals.set(81);
            }
            if (struct.isSetAdjustReason()) {
                optionals.set(82);
            }
            if (struct.isSetIsLoad()) {
                optionals.set(83);
            }
            if (struct.isSetMakeStatus()) {
                optionals.set(84);
            }
            if (struct.isSetPickupContactName()) {
                optionals.set(85);
            }
            if (struct.isSetPickupContactMobile()) {
                optionals.set(86);
            }
            if (struct.isSetPickup()) {
                optionals.set(87);
            }
            if (struct.isSetVipName()) {
                optionals.set(88);
            }
            if (struct.isSetOrderCenterId()) {
                optionals.set(89);
            }
            if (struct.isSetPartRefundCount()) {
                optionals.set(90);
            }
            if (struct.isSetRefundSource()) {
                optionals.set(91);
            }
            if (struct.isSetOrderUrl()) {
                optionals.set(92);
            }
            if (struct.isSetThirdVipMemberId()) {
                optionals.set(93);
            }
            if (struct.isSetThirdVipCardId()) {
                optionals.set(94);
            }
            if (struct.isSetShareGroup()) {
                optionals.set(95);
            }
            if (struct.isSetUsedShareRelationVersion()) {
                optionals.set(96);
            }
            if (struct.isSetMakeNo()) {
                optionals.set(97);
            }
            if (struct.isSetManualOrder()) {
                optionals.set(98);
            }
            if (struct.isSetManualOrderType()) {
                optionals.set(99);
            }
            if (struct.isSetPlatformServiceFee()) {
                optionals.set(100);
            }
            if (struct.isSetManualPickupNo()) {
                optionals.set(101);
            }
            if (struct.isSetIncomeCalStatus()) {
                optionals.set(102);
            }
            if (struct.isSetIsAddedFixMandatoryDish()) {
                optionals.set(103);
            }
            if (struct.isSetLoginType()) {
                optionals.set(104);
            }
            if (struct.isSetTimeDishSupportCrm()) {
                optionals.set(105);
            }
            if (struct.isSetVipCardTypeId()) {
                optionals.set(106);
            }
            if (struct.isSetAtomicChannel()) {
                optionals.set(107);
            }
            if (struct.isSetHasRefundOrder()) {
                optionals.set(108);
            }
            if (struct.isSetMadeTime()) {
                optionals.set(109);
            }
            if (struct.isSetPickupTime()) {
                optionals.set(110);
            }
            if (struct.isSetHasUpdateCustomerCount()) {
                optionals.set(111);
            }
            if (struct.isSetShowStatus()) {
                optionals.set(112);
            }
            if (struct.isSetShowLabelStatus()) {
                optionals.set(113);
            }
            if (struct.isSetHasUnconfirmedGoods()) {
                optionals.set(114);
            }
            if (struct.isSetOccupyStatus()) {
                optionals.set(115);
            }
            if (struct.isSetOddmentReason()) {
                optionals.set(116);
            }
            if (struct.isSetTableName()) {
                optionals.set(117);
            }
            // The width of 118 must be one more than the highest bit set above (117). The bitmap
            // takes ceil(118 / 8) = 15 bytes. A bit at 118 or above would not be written, so
            // adding a field means raising this width too.
            oprot.writeBitSet(optionals, 118);
            // Values follow in exactly the same order as the bits above. The reader uses each bit
            // to decide whether to consume the next value, so one skipped or reordered write
            // shifts the stream for all later fields.
            if (struct.isSetOrderNo()) {
                oprot.writeString(struct.orderNo);
            }
            if (struct.isSetBusinessType()) {
                oprot.writeI32(struct.businessType);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            // Unlike its neighbours, this value is written through a different protocol call, so
            // its byte layout is set by that call. The read side must use the matching counterpart
            // at this position.
            if (struct.isSetStatus()) {
                oprot.a(struct.status);
            }
            if (struct.isSetCustomerCount()) {
                oprot.writeI32(struct.customerCount);
            }
            if (struct.isSetAmount()) {
                oprot.writeI64(struct.amount);
            }
            if (struct.isSetReceivable()) {
                oprot.writeI64(struct.receivable);
            }
            if (struct.isSetPayed()) {
                oprot.writeI64(struct.payed);
            }
            if (struct.isSetOddment()) {
                oprot.writeI64(struct.oddment);
            }
            if (struct.isSetAutoOddment()) {
                oprot.writeI64(struct.autoOddment);
            }
            if (struct.isSetOrderTime()) {
                oprot.writeI64(struct.orderTime);
            }
            if (struct.isSetCheckoutTime()) {
                oprot.writeI64(struct.checkoutTime);
            }
            if (struct.isSetRefundTime()) {
                oprot.writeI64(struct.refundTime);
            }
            if (struct.isSetCancelTime()) {
                oprot.writeI64(struct.cancelTime);
            }
            if (struct.isSetComment()) {
                oprot.writeString(struct.comment);
            }
            if (struct.isSetSource()) {
                oprot.a(struct.source);
            }
            if (struct.isSetCashier()) {
                oprot.writeI32(struct.cashier);
            }
            if (struct.isSetCashierName()) {
                oprot.writeString(struct.cashierName);
            }
            if (struct.isSetOrderName()) {
                oprot.writeString(struct.orderName);
            }
            if (struct.isSetRefundName()) {
                oprot.writeString(struct.refundName);
            }
            if (struct.isSetCancelName()) {
                oprot.writeString(struct.cancelName);
            }
            if (struct.isSetTableId()) {
                oprot.writeI64(struct.tableId);
            }
            if (struct.isSetPickupNo()) {
                oprot.writeString(struct.pickupNo);
            }
            if (struct.isSetStrikeCount()) {
                oprot.a(struct.strikeCount);
            }
            if (struct.isSetHasInvoice()) {
                oprot.a(struct.hasInvoice);
            }
            if (struct.isSetKeepReason()) {
                oprot.a(struct.keepReason);
            }
            if (struct.isSetCreator()) {
                oprot.a(struct.creator);
            }
            if (struct.isSetCreatedTime()) {
                oprot.a(struct.createdTime);
            }
            if (struct.isSetModifier()) {
                oprot.a(struct.modifier);
            }
            if (struct.isSetModifyTime()) {
                oprot.a(struct.modifyTime);
            }
            if (struct.isSetPoiId()) {
                oprot.a(struct.poiId);
            }
            if (struct.isSetOrderOperatorId()) {
                oprot.a(struct.orderOperatorId);
            }
            if (struct.isSetServiceFee()) {
                oprot.a(struct.serviceFee);
            }
            if (struct.isSetOrderId()) {
                oprot.a(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.a(struct.orderVersion);
            }
            if (struct.isSetPickupType()) {
                oprot.a(struct.pickupType);
            }
            if (struct.isSetUnionType()) {
                oprot.a(struct.unionType);
            }
            if (struct.isSetParentOrderId()) {
                oprot.a(struct.parentOrderId);
            }
            if (struct.isSetAutoOddmentRule()) {
                oprot.a(struct.autoOddmentRule);
            }
            if (struct.isSetVipCardId()) {
                oprot.a(struct.vipCardId);
            }
            if (struct.isSetDeviceId()) {
                oprot.a(struct.deviceId);
            }
            if (struct.isSetLsVersion()) {
                oprot.a(struct.lsVersion);
            }
            if (struct.isSetExtra()) {
                oprot.a(struct.extra);
            }
            if (struct.isSetPosType()) {
                oprot.a(struct.posType);
            }
            if (struct.isSetTableComment()) {
                oprot.a(struct.tableComment);
            }
            if (struct.isSetInvoice()) {
                oprot.a(struct.invoice);
            }
            if (struct.isSetTableType()) {
                oprot.a(struct.tableType);
            }
            if (struct.isSetBookStatus()) {
                oprot.a(struct.bookStatus);
            }
            if (struct.isSetBookTime()) {
                oprot.a(struct.bookTime);
            }
            if (struct.isSetIncome()) {
                oprot.a(struct.income);
            }
            if (struct.isSetExpense()) {
                oprot.a(struct.expense);
            }
            if (struct.isSetKeepAmount()) {
                oprot.a(struct.keepAmount);
            }
            if (struct.isSetPayExpense()) {
                oprot.a(struct.payExpense);
            }
            if (struct.isSetGoodsTotalPrice()) {
                oprot.a(struct.goodsTotalPrice);
            }
            if (struct.isSetTableAreaId()) {
                oprot.a(struct.tableAreaId);
            }
            if (struct.isSetSourceOs()) {
                oprot.a(struct.sourceOs);
            }
            if (struct.isSetCheckoutSource()) {
                oprot.a(struct.checkoutSource);
            }
            if (struct.isSetSaleChannel()) {
                oprot.a(struct.saleChannel);
            }
            if (struct.isSetAreaName()) {
                oprot.a(struct.areaName);
            }
            if (struct.isSetVipCardNo()) {
                oprot.a(struct.vipCardNo);
            }
            if (struct.isSetVipMobile()) {
                oprot.a(struct.vipMobile);
            }
            if (struct.isSetShareTable()) {
                oprot.a(struct.shareTable);
            }
            if (struct.isSetHaveAbnormPay()) {
                oprot.a(struct.haveAbnormPay);
            }
            if (struct.isSetMealStandard()) {
                oprot.a(struct.mealStandard);
            }
            if (struct.isSetNotAutoApplyCampaignIds()) {
                oprot.a(struct.notAutoApplyCampaignIds);
            }
            if (struct.isSetHasMandatoryGoodsHandled()) {
                oprot.a(struct.hasMandatoryGoodsHandled);
            }
            if (struct.isSetSplitUnionOrder()) {
                oprot.a(struct.splitUnionOrder);
            }
            if (struct.isSetBusinessDate()) {
                oprot.a(struct.businessDate);
            }
            if (struct.isSetTransferTableFlag()) {
                oprot.a(struct.transferTableFlag);
            }
            if (struct.isSetLockOperatorId()) {
                oprot.a(struct.lockOperatorId);
            }
            if (struct.isSetSecondSource()) {
                oprot.a(struct.secondSource);
            }
            if (struct.isSetAbnormalProcessStatus()) {
                oprot.a(struct.abnormalProcessStatus);
            }
            if (struct.isSetNotCheckTimeCampaignIds()) {
                oprot.a(struct.notCheckTimeCampaignIds);
            }
            if (struct.isSetBoxChargeType()) {
                oprot.a(struct.boxChargeType);
            }
            if (struct.isSetRefundStatus()) {
                oprot.a(struct.refundStatus);
            }
            if (struct.isSetRefundReason()) {
                oprot.a(struct.refundReason);
            }
            if (struct.isSetVipLoginSource()) {
                oprot.a(struct.vipLoginSource);
            }
            // The list is written as an i32 element count followed by each element in list order.
            // An empty list writes only the count 0. The reader needs the count first to know how
            // many elements follow.
            if (struct.isSetSharedRelation()) {
                {
                    // The count is taken from the list's size at write time. Elements added or
                    // removed while the loop runs would make the count disagree with the elements
                    // actually written.
                    oprot.writeI32(struct.sharedRelation.size());
                    for (SharedRelation relation : struct.sharedRelation) {
                        // Each element writes itself through the same tuple protocol, so its bytes
                        // follow SharedRelation's own scheme. There is no per-element length or
                        // separator, so both sides must use the same SharedRelation definition.
                        relation.write(oprot);
                    }
                }
            }
            if (struct.isSetCheckoutDeviceId()) {
                oprot.a(struct.checkoutDeviceId);
            }
            if (struct.isSetAdjustType()) {
                oprot.a(struct.adjustType);
            }
            if (struct.isSetOriginOrderNo()) {
                oprot.a(struct.originOrderNo);
            }
            if (struct.isSetOriginalOrderId()) {
                oprot.a(struct.originalOrderId);
            }
            if (struct.isSetAdjustReason()) {
                oprot.a(struct.adjustReason);
            }
            if (struct.isSetIsLoad()) {
                oprot.a(struct.isLoad);
            }
            if (struct.isSetMakeStatus()) {
                oprot.a(struct.makeStatus);
            }
            if (struct.isSetPickupContactName()) {
                oprot.a(struct.pickupContactName);
            }
            if (struct.isSetPickupContactMobile()) {
                oprot.a(struct.pickupContactMobile);
            }
            if (struct.isSetPickup()) {
                oprot.a(struct.pickup);
            }
            if (struct.isSetVipName()) {
                oprot.a(struct.vipName);
            }
            if (struct.isSetOrderCenterId()) {
                oprot.a(struct.orderCenterId);
            }
            if (struct.isSetPartRefundCount()) {
                oprot.a(struct.partRefundCount);
            }
            if (struct.isSetRefundSource()) {
                oprot.a(struct.refundSource);
            }
            if (struct.isSetOrderUrl()) {
                oprot.a(struct.orderUrl);
            }
            if (struct.isSetThirdVipMemberId()) {
                oprot.a(struct.thirdVipMemberId);
            }
            if (struct.isSetThirdVipCardId()) {
                oprot.a(struct.thirdVipCardId);
            }
            // The nested struct is written inline by its own write method, with no length prefix.
            // Its byte size depends entirely on its own scheme, and the parent's following fields
            // start right after it.
            if (struct.isSetShareGroup()) {
                struct.shareGroup.write(oprot);
            }
            if (struct.isSetUsedShareRelationVersion()) {
                oprot.a(struct.usedShareRelationVersion);
            }
            if (struct.isSetMakeNo()) {
                oprot.a(struct.makeNo);
            }
            if (struct.isSetManualOrder()) {
                oprot.a(struct.manualOrder);
            }
            if (struct.isSetManualOrderType()) {
                oprot.a(struct.manualOrderType);
            }
            if (struct.isSetPlatformServiceFee()) {
                oprot.a(struct.platformServiceFee);
            }
            if (struct.isSetManualPickupNo()) {
                oprot.a(struct.manualPickupNo);
            }
            if (struct.isSetIncomeCalStatus()) {
                oprot.a(struct.incomeCalStatus);
            }
            if (struct.isSetIsAddedFixMandatoryDish()) {
                oprot.a(struct.isAddedFixMandatoryDish);
            }
            if (struct.isSetLoginType()) {
                oprot.a(struct.loginType);
            }
            if (struct.isSetTimeDishSupportCrm()) {
                oprot.a(struct.timeDishSupportCrm);
            }
            if (struct.isSetVipCardTypeId()) {
                oprot.a(struct.vipCardTypeId);
            }
            if (struct.isSetAtomicChannel()) {
                oprot.a(struct.atomicChannel);
            }
            if (struct.isSetHasRefundOrder()) {
                oprot.a(struct.hasRefundOrder);
            }
            if (struct.isSetMadeTime()) {
                oprot.a(struct.madeTime);
            }
            if (struct.isSetPickupTime()) {
                oprot.a(struct.pickupTime);
            }
            if (struct.isSetHasUpdateCustomerCount()) {
                oprot.a(struct.hasUpdateCustomerCount);
            }
            if (struct.isSetShowStatus()) {
                oprot.a(struct.showStatus);
            }
            if (struct.isSetShowLabelStatus()) {
                oprot.a(struct.showLabelStatus);
            }
            if (struct.isSetHasUnconfirmedGoods()) {
                oprot.a(struct.hasUnconfirmedGoods);
            }
            if (struct.isSetOccupyStatus()) {
                oprot.a(struct.occupyStatus);
            }
            if (struct.isSetOddmentReason()) {
                oprot.a(struct.oddmentReason);
            }
            // This is the last value, matching bit 117. A new field should be added after it, with
            // both its bitmap bit and its value write kept in the same relative position.
            if (struct.isSetTableName()) {
                oprot.a(struct.tableName);
            }
        }

    }

}

package com.sankuai.sjst.rms.ls.order.bo;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.StandardScheme;

/**
 * Thrift struct for an order's basic information. Each field's type code and id are its identity
 * on the wire, so peers must agree on them.
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "订单基本信息, 明细参考:https://wiki.example/page/133031825",
        name = "OrderBase"
)
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {
    /**
     * Struct name handed to the protocol at the start of every write of this struct.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderBase");
    /**
     * Each descriptor pairs a Thrift type code with a field id: 11 is string, 8 is i32, 10 is i64
     * and 2 is bool. Readers decode by id and type, so changing either on an existing field, or
     * reusing an id, breaks decoding by peers that still use the old layout.
     */
    private static final TField ORDER_NO_FIELD_DESC = new TField("orderNo", (byte)11, (short)1);
    private static final TField BUSINESS_TYPE_FIELD_DESC = new TField("businessType", (byte)8, (short)2);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)3);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)4);
    private static final TField CUSTOMER_COUNT_FIELD_DESC = new TField("customerCount", (byte)8, (short)5);
    /**
     * Money amounts from here to autoOddment travel as i64, so they are whole numbers on the wire.
     */
    private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte)10, (short)6);
    private static final TField RECEIVABLE_FIELD_DESC = new TField("receivable", (byte)10, (short)7);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte)10, (short)8);
    private static final TField ODDMENT_FIELD_DESC = new TField("oddment", (byte)10, (short)9);
    private static final TField AUTO_ODDMENT_FIELD_DESC = new TField("autoOddment", (byte)10, (short)10);
    /**
     * Time fields are i64 values, and the write always emits them, so 0 is sent when no time was
     * assigned.
     */
    private static final TField ORDER_TIME_FIELD_DESC = new TField("orderTime", (byte)10, (short)11);
    private static final TField CHECKOUT_TIME_FIELD_DESC = new TField("checkoutTime", (byte)10, (short)12);
    private static final TField REFUND_TIME_FIELD_DESC = new TField("refundTime", (byte)10, (short)13);
    private static final TField CANCEL_TIME_FIELD_DESC = new TField("cancelTime", (byte)10, (short)14);
    private static final TField COMMENT_FIELD_DESC = new TField("comment", (byte)11, (short)15);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte)8, (short)16);
    private static final TField CASHIER_FIELD_DESC = new TField("cashier", (byte)8, (short)17);
    private static final TField CASHIER_NAME_FIELD_DESC = new TField("cashierName", (byte)11, (short)18);
    private static final TField ORDER_NAME_FIELD_DESC = new TField("orderName", (byte)11, (short)19);
    private static final TField REFUND_NAME_FIELD_DESC = new TField("refundName", (byte)11, (short)20);
    private static final TField CANCEL_NAME_FIELD_DESC = new TField("cancelName", (byte)11, (short)21);
    private static final TField TABLE_ID_FIELD_DESC = new TField("tableId", (byte)10, (short)22);
    private static final TField PICKUP_NO_FIELD_DESC = new TField("pickupNo", (byte)11, (short)23);
    private static final TField STRIKE_COUNT_FIELD_DESC = new TField("strikeCount", (byte)8, (short)24);
    /**
     * The only bool among the declared fields; it is always written, so false and unset look the
     * same to a reader.
     */
    private static final TField HAS_INVOICE_FIELD_DESC = new TField("hasInvoice", (byte)2, (short)25);
    private static final TField KEEP_REASON_FIELD_DESC = new TField("keepReason", (byte)11, (short)26);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte)8, (short)27);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte)10, (short)28);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte)8, (short)29);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte)10, (short)30);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)8, (short)31);
    private static final TField ORDER_OPERATOR_ID_FIELD_DESC = new TField("orderOperatorId", (byte)8, (short)32);
    private static final TField SERVICE_FEE_FIELD_DESC = new TField("serviceFee", (byte)10, (short)33);
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)34);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)35);
    private static final TField PICKUP_TYPE_FIELD_DESC = new TField("pickupType", (byte)8, (short)36);
    private static final TField UNION_TYPE_FIELD_DESC = new TField("unionType", (byte)8, (short)37);
    private static final TField PARENT_ORDER_ID_FIELD_DESC = new TField("parentOrderId", (byte)11, (short)38);
    private static final TField AUTO_ODDMENT_RULE_FIELD_DESC = new TField("autoOddmentRule", (byte)11, (short)39);
    private static final TField VIP_CARD_ID_FIELD_DESC = new TField("vipCardId", (byte)10, (short)40);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte)8, (short)41);
    private static final TField LS_VERSION_FIELD_DESC = new TField("lsVersion", (byte)8, (short)42);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte)11, (short)43);
    /**
     * Serializes an OrderBase field by field. Fields 1 to 43 are emitted in id order; readers
     * match by id, but keeping that order makes the output easy to compare.
     */
    private static class OrderBaseStandardScheme extends StandardScheme<OrderBase> {

        @Override
        public void write(TProtocol oprot, OrderBase struct) throws TException {
            // Runs before anything reaches oprot, so if validation throws, no part of this struct
            // has been written.
            struct.validate();

            oprot.a(OrderBase.STRUCT_DESC);
            // Reference-typed fields are skipped when null. Absence on the wire is how a reader
            // learns the value was null, because a null cannot be written as a value.
            if (struct.orderNo != null) {
                oprot.a(OrderBase.ORDER_NO_FIELD_DESC);
                oprot.a(struct.orderNo);
                oprot.d();
            }

            // Primitive fields without a guard are always written. An unassigned value therefore
            // goes out as 0 or false rather than being left out.
            oprot.a(OrderBase.BUSINESS_TYPE_FIELD_DESC);
            oprot.a(struct.businessType);
            oprot.d();

            oprot.a(OrderBase.TYPE_FIELD_DESC);
            oprot.a(struct.type);
            oprot.d();

            oprot.a(OrderBase.STATUS_FIELD_DESC);
            oprot.a(struct.status);
            oprot.d();

            oprot.a(OrderBase.CUSTOMER_COUNT_FIELD_DESC);
            oprot.a(struct.customerCount);
            oprot.d();

            oprot.a(OrderBase.AMOUNT_FIELD_DESC);
            oprot.a(struct.amount);
            oprot.d();

            oprot.a(OrderBase.RECEIVABLE_FIELD_DESC);
            oprot.a(struct.receivable);
            oprot.d();

            oprot.a(OrderBase.PAYED_FIELD_DESC);
            oprot.a(struct.payed);
            oprot.d();

            oprot.a(OrderBase.ODDMENT_FIELD_DESC);
            oprot.a(struct.oddment);
            oprot.d();

            oprot.a(OrderBase.AUTO_ODDMENT_FIELD_DESC);
            oprot.a(struct.autoOddment);
            oprot.d();

            oprot.a(OrderBase.ORDER_TIME_FIELD_DESC);
            oprot.a(struct.orderTime);
            oprot.d();

            oprot.a(OrderBase.CHECKOUT_TIME_FIELD_DESC);
            oprot.a(struct.checkoutTime);
            oprot.d();

            oprot.a(OrderBase.REFUND_TIME_FIELD_DESC);
            oprot.a(struct.refundTime);
            oprot.d();

            oprot.a(OrderBase.CANCEL_TIME_FIELD_DESC);
            oprot.a(struct.cancelTime);
            oprot.d();

            if (struct.comment != null) {
                oprot.a(OrderBase.COMMENT_FIELD_DESC);
                oprot.a(struct.comment);
                oprot.d();
            }

            oprot.a(OrderBase.SOURCE_FIELD_DESC);
            oprot.a(struct.source);
            oprot.d();

            oprot.a(OrderBase.CASHIER_FIELD_DESC);
            oprot.a(struct.cashier);
            oprot.d();

            if (struct.cashierName != null) {
                oprot.a(OrderBase.CASHIER_NAME_FIELD_DESC);
                oprot.a(struct.cashierName);
                oprot.d();
            }

            if (struct.orderName != null) {
                oprot.a(OrderBase.ORDER_NAME_FIELD_DESC);
                oprot.a(struct.orderName);
                oprot.d();
            }

            if (struct.refundName != null) {
                oprot.a(OrderBase.REFUND_NAME_FIELD_DESC);
                oprot.a(struct.refundName);
                oprot.d();
            }

            if (struct.cancelName != null) {
                oprot.a(OrderBase.CANCEL_NAME_FIELD_DESC);
                oprot.a(struct.cancelName);
                oprot.d();
            }

            oprot.a(OrderBase.TABLE_ID_FIELD_DESC);
            oprot.a(struct.tableId);
            oprot.d();

            if (struct.pickupNo != null) {
                oprot.a(OrderBase.PICKUP_NO_FIELD_DESC);
                oprot.a(struct.pickupNo);
                oprot.d();
            }

            oprot.a(OrderBase.STRIKE_COUNT_FIELD_DESC);
            oprot.a(struct.strikeCount);
            oprot.d();

            oprot.a(OrderBase.HAS_INVOICE_FIELD_DESC);
            oprot.a(struct.hasInvoice);
            oprot.d();

            if (struct.keepReason != null) {
                oprot.a(OrderBase.KEEP_REASON_FIELD_DESC);
                oprot.a(struct.keepReason);
                oprot.d();
            }

            oprot.a(OrderBase.CREATOR_FIELD_DESC);
            oprot.a(struct.creator);
            oprot.d();

            oprot.a(OrderBase.CREATED_TIME_FIELD_DESC);
            oprot.a(struct.createdTime);
            oprot.d();

            oprot.a(OrderBase.MODIFIER_FIELD_DESC);
            oprot.a(struct.modifier);
            oprot.d();

            oprot.a(OrderBase.MODIFY_TIME_FIELD_DESC);
            oprot.a(struct.modifyTime);
            oprot.d();

            oprot.a(OrderBase.POI_ID_FIELD_DESC);
            oprot.a(struct.poiId);
            oprot.d();

            oprot.a(OrderBase.ORDER_OPERATOR_ID_FIELD_DESC);
            oprot.a(struct.orderOperatorId);
            oprot.d();

            oprot.a(OrderBase.SERVICE_FEE_FIELD_DESC);
            oprot.a(struct.serviceFee);
            oprot.d();

            if (struct.orderId != null) {
                oprot.a(OrderBase.ORDER_ID_FIELD_DESC);
                oprot.a(struct.orderId);
                oprot.d();
            }

            oprot.a(OrderBase.ORDER_VERSION_FIELD_DESC);
            oprot.a(struct.orderVersion);
            oprot.d();

            oprot.a(OrderBase.PICKUP_TYPE_FIELD_DESC);
            oprot.a(struct.pickupType);
            oprot.d();

            oprot.a(OrderBase.UNION_TYPE_FIELD_DESC);
            oprot.a(struct.unionType);
            oprot.d();

            if (struct.parentOrderId != null) {
                oprot.a(OrderBase.PARENT_ORDER_ID_FIELD_DESC);
                oprot.a(struct.parentOrderId);
                oprot.d();
            }

            if (struct.autoOddmentRule != null) {
                oprot.a(OrderBase.AUTO_ODDMENT_RULE_FIELD_DESC);
                oprot.a(struct.autoOddmentRule);
                oprot.d();
            }

            oprot.a(OrderBase.VIP_CARD_ID_FIELD_DESC);
            oprot.a(struct.vipCardId);
            oprot.d();

            oprot.a(OrderBase.DEVICE_ID_FIELD_DESC);
            oprot.a(struct.deviceId);
            oprot.d();

            oprot.a(OrderBase.LS_VERSION_FIELD_DESC);
            oprot.a(struct.lsVersion);
            oprot.d();

            if (struct.extra != null) {
                oprot.a(OrderBase.EXTRA_FIELD_DESC);
                oprot.a(struct.extra);
                oprot.d();
            }

            // Fields from here on continue the same patterns after the last descriptor declared
            // above.
            oprot.a(OrderBase.POS_TYPE_FIELD_DESC);
            oprot.a(struct.posType);
            oprot.d();

            // Needs both a non-null value and the set flag. A non-null value whose flag is cleared
            // is still left out.
            if (struct.tableComment != null  && struct.isSetTableComment()) {
                oprot.a(OrderBase.TABLE_COMMENT_FIELD_DESC);
                oprot.a(struct.tableComment);
                oprot.d();
            }

            // Guarded only by the set flag, so a reader can tell "never set" apart from a value of
            // 0. Clearing the flag drops the field even if the value is nonzero.
            if (struct.isSetInvoice()) {
                oprot.a(OrderBase.INVOICE_FIELD_DESC);
                oprot.a(struct.invoice);
                oprot.d();
            }

            if (struct.isSetTableType()) {
                oprot.a(OrderBase.TABLE_TYPE_FIELD_DESC);
                oprot.a(struct.tableType);
                oprot.d();
            }

            if (struct.isSetBookStatus()) {
                oprot.a(OrderBase.BOOK_STATUS_FIELD_DESC);
                oprot.a(struct.bookStatus);
                oprot.d();
            }

            if (struct.isSetBookTime()) {
                oprot.a(OrderBase.BOOK_TIME_FIELD_DESC);
                oprot.a(struct.bookTime);
                oprot.d();
            }

            // Unlike keepAmount and goodsTotalPrice, these amounts have no set-flag guard and are
            // always written.
            oprot.a(OrderBase.INCOME_FIELD_DESC);
            oprot.a(struct.income);
            oprot.d();

            oprot.a(OrderBase.EXPENSE_FIELD_DESC);
            oprot.a(struct.expense);
            oprot.d();

            if (struct.isSetKeepAmount()) {
                oprot.a(OrderBase.KEEP_AMOUNT_FIELD_DESC);
                oprot.a(struct.keepAmount);
                oprot.d();
            }

            oprot.a(OrderBase.PAY_EXPENSE_FIELD_DESC);
            oprot.a(struct.payExpense);
            oprot.d();

            if (struct.isSetGoodsTotalPrice()) {
                oprot.a(OrderBase.GOODS_TOTAL_PRICE_FIELD_DESC);
                oprot.a(struct.goodsTotalPrice);
                oprot.d();
            }

            oprot.a(OrderBase.TABLE_AREA_ID_FIELD_DESC);
            oprot.a(struct.tableAreaId);
            oprot.d();

            oprot.a(OrderBase.SOURCE_OS_FIELD_DESC);
            oprot.a(struct.sourceOs);
            oprot.d();

            oprot.a(OrderBase.CHECKOUT_SOURCE_FIELD_DESC);
            oprot.a(struct.checkoutSource);
            oprot.d();

            oprot.a(OrderBase.SALE_CHANNEL_FIELD_DESC);
            oprot.a(struct.saleChannel);
            oprot.d();

            if (struct.areaName != null) {
                oprot.a(OrderBase.AREA_NAME_FIELD_DESC);
                oprot.a(struct.areaName);
                oprot.d();
            }

            if (struct.vipCardNo != null  && struct.isSetVipCardNo()) {
                oprot.a(OrderBase.VIP_CARD_NO_FIELD_DESC);
                oprot.a(struct.vipCardNo);
                oprot.d();
            }

            if (struct.vipMobile != null  && struct.isSetVipMobile()) {
                oprot.a(OrderBase.VIP_MOBILE_FIELD_DESC);
                oprot.a(struct.vipMobile);
                oprot.d();
            }

            oprot.a(OrderBase.SHARE_TABLE_FIELD_DESC);
            oprot.a(struct.shareTable);
            oprot.d();

            oprot.a(OrderBase.HAVE_ABNORM_PAY_FIELD_DESC);
            oprot.a(struct.haveAbnormPay);
            oprot.d();

            if (struct.mealStandard != null) {
                oprot.a(OrderBase.MEAL_STANDARD_FIELD_DESC);
                oprot.a(struct.mealStandard);
                oprot.d();
            }

            if (struct.notAutoApplyCampaignIds != null) {
                oprot.a(OrderBase.NOT_AUTO_APPLY_CAMPAIGN_IDS_FIELD_DESC);
                oprot.a(struct.notAutoApplyCampaignIds);
                oprot.d();
            }

            oprot.a(OrderBase.HAS_MANDATORY_GOODS_HANDLED_FIELD_DESC);
            oprot.a(struct.hasMandatoryGoodsHandled);
            oprot.d();

            oprot.a(OrderBase.SPLIT_UNION_ORDER_FIELD_DESC);
            oprot.a(struct.splitUnionOrder);
            oprot.d();

            oprot.a(OrderBase.BUSINESS_DATE_FIELD_DESC);
            oprot.a(struct.businessDate);
            oprot.d();

            oprot.a(OrderBase.TRANSFER_TABLE_FLAG_FIELD_DESC);
            oprot.a(struct.transferTableFlag);
            oprot.d();

            if (struct.isSetLockOperatorId()) {
                oprot.a(OrderBase.LOCK_OPERATOR_ID_FIELD_DESC);
                oprot.a(struct.lockOperatorId);
                oprot.d();
            }

            oprot.a(OrderBase.SECOND_SOURCE_FIELD_DESC);
            oprot.a(struct.secondSource);
            oprot.d();

            oprot.a(OrderBase.ABNORMAL_PROCESS_STATUS_FIELD_DESC);
            oprot.a(struct.abnormalProcessStatus);
            oprot.d();

            if (struct.notCheckTimeCampaignIds != null  && struct.isSetNotCheckTimeCampaignIds()) {
                oprot.a(OrderBase.NOT_CHECK_TIME_CAMPAIGN_IDS_FIELD_DESC);
                oprot.a(struct.notCheckTimeCampaignIds);
                oprot.d();
            }

            oprot.a(OrderBase.BOX_CHARGE_TYPE_FIELD_DESC);
            oprot.a(struct.boxChargeType);
            oprot.d();

            oprot.a(OrderBase.REFUND_STATUS_FIELD_DESC);
            oprot.a(struct.refundStatus);
            oprot.d();

            if (struct.refundReason != null) {
                oprot.a(OrderBase.REFUND_REASON_FIELD_DESC);
                oprot.a(struct.refundReason);
                oprot.d();
            }

            oprot.a(OrderBase.VIP_LOGIN_SOURCE_FIELD_DESC);
            oprot.a(struct.vipLoginSource);
            oprot.d();

            // A null list writes nothing for this field, while an empty list writes the field with
            // a zero-length list. Readers can therefore tell null apart from empty.
            if (struct.sharedRelation != null) {
                oprot.a(OrderBase.SHARED_RELATION_FIELD_DESC);
                {
                    // Element type 12 is Thrift's struct code. The size is written before any
                    // element, so the list must not change while the loop runs, or the count will
                    // not match the elements that follow.
                    oprot.a(new org.apache.thrift.protocol.TList((byte)12, struct.sharedRelation.size()));
                    // Each element writes itself. A null element would fail here after the list
                    // header and some elements are already out.
                    for (SharedRelation relation : struct.sharedRelation)
                    {
                        relation.write(oprot);
                    }
                    // Ends the list before the field itself is ended by oprot.d() below.
                    oprot.g();
                }
                oprot.d();
            }

            oprot.a(OrderBase.CHECKOUT_DEVICE_ID_FIELD_DESC);
            oprot.a(struct.checkoutDeviceId);
            oprot.d();

            oprot.a(OrderBase.ADJUST_TYPE_FIELD_DESC);
            oprot.a(struct.adjustType);
            oprot.d();

            if (struct.originOrderNo != null) {
                oprot.a(OrderBase.ORIGIN_ORDER_NO_FIELD_DESC);
                oprot.a(struct.originOrderNo);
                oprot.d();
            }

            if (struct.originalOrderId != null) {
                oprot.a(OrderBase.ORIGINAL_ORDER_ID_FIELD_DESC);
                oprot.a(struct.originalOrderId);
                oprot.d();
            }

            if (struct.adjustReason != null) {
                oprot.a(OrderBase.ADJUST_REASON_FIELD_DESC);
                oprot.a(struct.adjustReason);
                oprot.d();
            }

            oprot.a(OrderBase.IS_LOAD_FIELD_DESC);
            oprot.a(struct.isLoad);
            oprot.d();

            oprot.a(OrderBase.MAKE_STATUS_FIELD_DESC);
            oprot.a(struct.makeStatus);
            oprot.d();

            if (struct.pickupContactName != null) {
                oprot.a(OrderBase.PICKUP_CONTACT_NAME_FIELD_DESC);
                oprot.a(struct.pickupContactName);
                oprot.d();
            }

            if (struct.pickupContactMobile != null) {
                oprot.a(OrderBase.PICKUP_CONTACT_MOBILE_FIELD_DESC);
                oprot.a(struct.pickupContactMobile);
                oprot.d();
            }

            oprot.a(OrderBase.PICKUP_FIELD_DESC);
            oprot.a(struct.pickup);
            oprot.d();

            if (struct.vipName != null) {
                oprot.a(OrderBase.VIP_NAME_FIELD_DESC);
                oprot.a(struct.vipName);
                oprot.d();
            }

            oprot.a(OrderBase.ORDER_CENTER_ID_FIELD_DESC);
            oprot.a(struct.orderCenterId);
            oprot.d();

            oprot.a(OrderBase.PART_REFUND_COUNT_FIELD_DESC);
            oprot.a(struct.partRefundCount);
            oprot.d();

            oprot.a(OrderBase.REFUND_SOURCE_FIELD_DESC);
            oprot.a(struct.refundSource);
            oprot.d();

            if (struct.orderUrl != null) {
                oprot.a(OrderBase.ORDER_URL_FIELD_DESC);
                oprot.a(struct.orderUrl);
                oprot.d();
            }

            if (struct.thirdVipMemberId != null) {
                oprot.a(OrderBase.THIRD_VIP_MEMBER_ID_FIELD_DESC);
                oprot.a(struct.thirdVipMemberId);
                oprot.d();
            }

            if (struct.thirdVipCardId != null) {
                oprot.a(OrderBase.THIRD_VIP_CARD_ID_FIELD_DESC);
                oprot.a(struct.thirdVipCardId);
                oprot.d();
            }

            // A nested struct writes itself through its own write method, not through a single
            // value call.
            if (struct.shareGroup != null) {
                oprot.a(OrderBase.SHARE_GROUP_FIELD_DESC);
                struct.shareGroup.write(oprot);
                oprot.d();
            }

            oprot.a(OrderBase.USED_SHARE_RELATION_VERSION_FIELD_DESC);
            oprot.a(struct.usedShareRelationVersion);
            oprot.d();

            if (struct.makeNo != null) {
                oprot.a(OrderBase.MAKE_NO_FIELD_DESC);
                oprot.a(struct.makeNo);
                oprot.d();
            }

            oprot.a(OrderBase.MANUAL_ORDER_FIELD_DESC);
            oprot.a(struct.manualOrder);
            oprot.d();

            oprot.a(OrderBase.MANUAL_ORDER_TYPE_FIELD_DESC);
            oprot.a(struct.manualOrderType);
            oprot.d();

            oprot.a(OrderBase.PLATFORM_SERVICE_FEE_FIELD_DESC);
            oprot.a(struct.platformServiceFee);
            oprot.d();

            if (struct.manualPickupNo != null) {
                oprot.a(OrderBase.MANUAL_PICKUP_NO_FIELD_DESC);
                oprot.a(struct.manualPickupNo);
                oprot.d();
            }

            // Like the other set-flag guards, an unset incomeCalStatus is omitted rather than sent
            // as 0.
            if (struct.isSetIncomeCalStatus()) {
                oprot.a(OrderBase.INCOME_CAL_STATUS_FIELD_DESC);
                oprot.a(struct.incomeCalStatus);
                oprot.d();
            }

            oprot.a(OrderBase.IS_ADDED_FIX_MANDATORY_DISH_FIELD_DESC);
            oprot.a(struct.isAddedFixMandatoryDish);
            oprot.d();

            oprot.a(OrderBase.LOGIN_TYPE_FIELD_DESC);
            oprot.a(struct.loginType);
            oprot.d();

            oprot.a(OrderBase.TIME_DISH_SUPPORT_CRM_FIELD_DESC);
            oprot.a(struct.timeDishSupportCrm);
            oprot.d();

            if (struct.vipCardTypeId != null) {
                oprot.a(OrderBase.VIP_CARD_TYPE_ID_FIELD_DESC);
                oprot.a(struct.vipCardTypeId);
                oprot.d();
            }

            if (struct.atomicChannel != null) {
                oprot.a(OrderBase.ATOMIC_CHANNEL_FIELD_DESC);
                oprot.a(struct.atomicChannel);
                oprot.d();
            }

            oprot.a(OrderBase.HAS_REFUND_ORDER_FIELD_DESC);
            oprot.a(struct.hasRefundOrder);
            oprot.d();

            oprot.a(OrderBase.MADE_TIME_FIELD_DESC);
            oprot.a(struct.madeTime);
            oprot.d();

            oprot.a(OrderBase.PICKUP_TIME_FIELD_DESC);
            oprot.a(struct.pickupTime);
            oprot.d();

            oprot.a(OrderBase.HAS_UPDATE_CUSTOMER_COUNT_FIELD_DESC);
            oprot.a(struct.hasUpdateCustomerCount);
            oprot.d();

            oprot.a(OrderBase.SHOW_STATUS_FIELD_DESC);
            oprot.a(struct.showStatus);
            oprot.d();

            oprot.a(OrderBase.SHOW_LABEL_STATUS_FIELD_DESC);
            oprot.a(struct.showLabelStatus);
            oprot.d();

            oprot.a(OrderBase.HAS_UNCONFIRMED_GOODS_FIELD_DESC);
            oprot.a(struct.hasUnconfirmedGoods);
            oprot.d();

            oprot.a(OrderBase.OCCUPY_STATUS_FIELD_DESC);
            oprot.a(struct.occupyStatus);
            oprot.d();

            if (struct.oddmentReason != null) {
                oprot.a(OrderBase.ODDMENT_REASON_FIELD_DESC);
                oprot.a(struct.oddmentReason);
                oprot.d();
            }

            if (struct.tableName != null) {
                oprot.a(OrderBase.TABLE_NAME_FIELD_DESC);
                oprot.a(struct.tableName);
                oprot.d();
            }

            // All fields must be emitted before these two final calls; anything written after them
            // falls outside this struct.
            oprot.e();
            oprot.c();
        }
    }
}

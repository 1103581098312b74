package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * A Thrift struct whose fields are public and written directly. Primitive optional fields depend
 * on the isset bit vector to tell unset from zero.
 */
@TypeDoc(category = TypeCategory.STRUCT, name = "OrderBase", description = "订单基本信息, 明细参考:https://wiki.example/page/133031825")
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {
    /**
     * read and write look up the scheme by the protocol's scheme class. Every protocol used with
     * this struct needs a factory registered here, or the lookup yields null and the call fails.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Primitive optional fields cannot be null, so this bit vector is the only record of whether a
     * value such as 0 was set or merely defaulted. The size given is an initial capacity, not a
     * limit.
     */
    private BitSet __isset_bit_vector = new BitSet(81);

    /**
     * A null string here means the field is unset. No separate isset bit is used for object
     * fields.
     */
    @FieldDoc(description = "订单号（商户可见）", name = "orderNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderNo; // optional
    @FieldDoc(description = "业务类型：1-快餐、2-正餐", name = "businessType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int businessType; // optional
    @FieldDoc(description = "就餐类型：100-堂食、200-外带", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type; // optional
    @FieldDoc(description = "就餐人数", name = "customerCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int customerCount; // optional
    /**
     * Amounts are whole fen held in a long. For example, 1999 means 19.99 yuan, and a long cannot
     * overflow for any realistic order total.
     */
    @FieldDoc(description = "订单总金额，单位分", name = "amount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long amount; // optional
    @FieldDoc(description = "应收，单位分", name = "receivable", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long receivable; // optional
    @FieldDoc(description = "实收金额，单位分", name = "payed", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long payed; // optional
    /**
     * A manual reduction in fen, kept separate from the automatic rounding amount below.
     */
    @FieldDoc(description = "手动减免，单位分", name = "oddment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long oddment; // optional
    /**
     * An automatic rounding amount in fen, stored apart from oddment so the two can be reported
     * separately.
     */
    @FieldDoc(description = "自动抹零，单位分", name = "autoOddment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long autoOddment; // optional
    @FieldDoc(description = "下单时间", name = "orderTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long orderTime; // optional
    @FieldDoc(description = "结账时间", name = "checkoutTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long checkoutTime; // optional
    @FieldDoc(description = "退单时间", name = "refundTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long refundTime; // optional
    @FieldDoc(description = "撤单时间", name = "cancelTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long cancelTime; // optional
    @FieldDoc(description = "备注", name = "comment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String comment; // optional
    @FieldDoc(description = "结账人ID", name = "cashier", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int cashier; // optional
    @FieldDoc(description = "结账人姓名", name = "cashierName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String cashierName; // optional
    @FieldDoc(description = "下单人姓名", name = "orderName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderName; // optional
    @FieldDoc(description = "退单人姓名", name = "refundName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String refundName; // optional
    @FieldDoc(description = "撤单人姓名", name = "cancelName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String cancelName; // optional
    @FieldDoc(description = "桌台ID", name = "tableId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long tableId; // optional
    @FieldDoc(description = "反结次数 0-未反结", name = "strikeCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int strikeCount; // optional

    /**
     * Maps a numeric Thrift field id to its _Fields entry. Generic Thrift code uses it to walk the
     * struct by id.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The scheme fills the public fields and their isset bits. This method adds no checks of
        // its own.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Field order and omission of unset optional fields are decided by the scheme, not by this
        // class.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderBase(");
        boolean first = true;

        // The first field is written without a separator. Strings that are null print as the
        // literal text null instead of failing.
        sb.append("orderNo:");
        if (this.orderNo == null) {
            sb.append("null");
        } else {
            sb.append(this.orderNo);
        }
        // Once first is false, every later field is preceded by ", ". For example:
        // OrderBase(orderNo:A1, businessType:1, type:100, ...).
        first = false;
        if (!first) sb.append(", ");
        sb.append("businessType:");
        // Unguarded primitive fields print even when never set. An unset customerCount shows as
        // customerCount:0, which looks the same as an explicit zero.
        sb.append(this.businessType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        first = false;
        if (!first) sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        first = false;
        if (!first) sb.append(", ");
        sb.append("customerCount:");
        sb.append(this.customerCount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("amount:");
        sb.append(this.amount);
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
        sb.append("oddment:");
        sb.append(this.oddment);
        first = false;
        if (!first) sb.append(", ");
        sb.append("autoOddment:");
        sb.append(this.autoOddment);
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
        sb.append("refundTime:");
        sb.append(this.refundTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("cancelTime:");
        sb.append(this.cancelTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("comment:");
        if (this.comment == null) {
            sb.append("null");
        } else {
            sb.append(this.comment);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("source:");
        sb.append(this.source);
        first = false;
        if (!first) sb.append(", ");
        sb.append("cashier:");
        sb.append(this.cashier);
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
        sb.append("orderName:");
        if (this.orderName == null) {
            sb.append("null");
        } else {
            sb.append(this.orderName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundName:");
        if (this.refundName == null) {
            sb.append("null");
        } else {
            sb.append(this.refundName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("cancelName:");
        if (this.cancelName == null) {
            sb.append("null");
        } else {
            sb.append(this.cancelName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("tableId:");
        sb.append(this.tableId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("pickupNo:");
        if (this.pickupNo == null) {
            sb.append("null");
        } else {
            sb.append(this.pickupNo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("strikeCount:");
        sb.append(this.strikeCount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("hasInvoice:");
        sb.append(this.hasInvoice);
        first = false;
        if (!first) sb.append(", ");
        sb.append("keepReason:");
        if (this.keepReason == null) {
            sb.append("null");
        } else {
            sb.append(this.keepReason);
        }
        first = false;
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
        if (!first) sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderOperatorId:");
        sb.append(this.orderOperatorId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("serviceFee:");
        sb.append(this.serviceFee);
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
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("pickupType:");
        sb.append(this.pickupType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("unionType:");
        sb.append(this.unionType);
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
        sb.append("autoOddmentRule:");
        if (this.autoOddmentRule == null) {
            sb.append("null");
        } else {
            sb.append(this.autoOddmentRule);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("vipCardId:");
        sb.append(this.vipCardId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("deviceId:");
        sb.append(this.deviceId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("lsVersion:");
        sb.append(this.lsVersion);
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
        sb.append("posType:");
        sb.append(this.posType);
        first = false;
        // From here on, some fields are printed only when their isSet method reports them set, so
        // the text changes shape with the data. Because first is already false, each one still
        // gets its leading separator.
        if (isSetTableComment()) {
            if (!first) sb.append(", ");
            sb.append("tableComment:");
            if (this.tableComment == null) {
                sb.append("null");
            } else {
                sb.append(this.tableComment);
            }
            first = false;
        }
        if (isSetInvoice()) {
            if (!first) sb.append(", ");
            sb.append("invoice:");
            sb.append(this.invoice);
            first = false;
        }
        if (isSetTableType()) {
            if (!first) sb.append(", ");
            sb.append("tableType:");
            sb.append(this.tableType);
            first = false;
        }
        if (isSetBookStatus()) {
            if (!first) sb.append(", ");
            sb.append("bookStatus:");
            sb.append(this.bookStatus);
            first = false;
        }
        if (isSetBookTime()) {
            if (!first) sb.append(", ");
            sb.append("bookTime:");
            sb.append(this.bookTime);
            first = false;
        }
        // income and expense are printed unconditionally, even though they sit between guarded
        // fields.
        if (!first) sb.append(", ");
        sb.append("income:");
        sb.append(this.income);
        first = false;
        if (!first) sb.append(", ");
        sb.append("expense:");
        sb.append(this.expense);
        first = false;
        if (isSetKeepAmount()) {
            if (!first) sb.append(", ");
            sb.append("keepAmount:");
            sb.append(this.keepAmount);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("payExpense:");
        sb.append(this.payExpense);
        first = false;
        if (isSetGoodsTotalPrice()) {
            if (!first) sb.append(", ");
            sb.append("goodsTotalPrice:");
            sb.append(this.goodsTotalPrice);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("tableAreaId:");
        sb.append(this.tableAreaId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("sourceOs:");
        sb.append(this.sourceOs);
        first = false;
        if (!first) sb.append(", ");
        sb.append("checkoutSource:");
        sb.append(this.checkoutSource);
        first = false;
        if (!first) sb.append(", ");
        sb.append("saleChannel:");
        sb.append(this.saleChannel);
        first = false;
        if (!first) sb.append(", ");
        sb.append("areaName:");
        if (this.areaName == null) {
            sb.append("null");
        } else {
            sb.append(this.areaName);
        }
        first = false;
        if (isSetVipCardNo()) {
            if (!first) sb.append(", ");
            sb.append("vipCardNo:");
            if (this.vipCardNo == null) {
                sb.append("null");
            } else {
                sb.append(this.vipCardNo);
            }
            first = false;
        }
        if (isSetVipMobile()) {
            if (!first) sb.append(", ");
            sb.append("vipMobile:");
            if (this.vipMobile == null) {
                sb.append("null");
            } else {
                sb.append(this.vipMobile);
            }
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("shareTable:");
        sb.append(this.shareTable);
        first = false;
        if (!first) sb.append(", ");
        sb.append("haveAbnormPay:");
        sb.append(this.haveAbnormPay);
        first = false;
        if (!first) sb.append(", ");
        sb.append("mealStandard:");
        if (this.mealStandard == null) {
            sb.append("null");
        } else {
            sb.append(this.mealStandard);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("notAutoApplyCampaignIds:");
        if (this.notAutoApplyCampaignIds == null) {
            sb.append("null");
        } else {
            sb.append(this.notAutoApplyCampaignIds);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("hasMandatoryGoodsHandled:");
        sb.append(this.hasMandatoryGoodsHandled);
        first = false;
        if (!first) sb.append(", ");
        sb.append("splitUnionOrder:");
        sb.append(this.splitUnionOrder);
        first = false;
        if (!first) sb.append(", ");
        sb.append("businessDate:");
        sb.append(this.businessDate);
        first = false;
        if (!first) sb.append(", ");
        sb.append("transferTableFlag:");
        sb.append(this.transferTableFlag);
        first = false;
        if (isSetLockOperatorId()) {
            if (!first) sb.append(", ");
            sb.append("lockOperatorId:");
            sb.append(this.lockOperatorId);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("secondSource:");
        sb.append(this.secondSource);
        first = false;
        if (!first) sb.append(", ");
        sb.append("abnormalProcessStatus:");
        sb.append(this.abnormalProcessStatus);
        first = false;
        if (isSetNotCheckTimeCampaignIds()) {
            if (!first) sb.append(", ");
            sb.append("notCheckTimeCampaignIds:");
            if (this.notCheckTimeCampaignIds == null) {
                sb.append("null");
            } else {
                sb.append(this.notCheckTimeCampaignIds);
            }
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("boxChargeType:");
        sb.append(this.boxChargeType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundStatus:");
        sb.append(this.refundStatus);
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundReason:");
        if (this.refundReason == null) {
            sb.append("null");
        } else {
            sb.append(this.refundReason);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("vipLoginSource:");
        sb.append(this.vipLoginSource);
        first = false;
        if (!first) sb.append(", ");
        sb.append("sharedRelation:");
        if (this.sharedRelation == null) {
            sb.append("null");
        } else {
            sb.append(this.sharedRelation);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("checkoutDeviceId:");
        sb.append(this.checkoutDeviceId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("adjustType:");
        sb.append(this.adjustType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("originOrderNo:");
        if (this.originOrderNo == null) {
            sb.append("null");
        } else {
            sb.append(this.originOrderNo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("originalOrderId:");
        if (this.originalOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.originalOrderId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("adjustReason:");
        if (this.adjustReason == null) {
            sb.append("null");
        } else {
            sb.append(this.adjustReason);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("isLoad:");
        sb.append(this.isLoad);
        first = false;
        if (!first) sb.append(", ");
        sb.append("makeStatus:");
        sb.append(this.makeStatus);
        first = false;
        if (!first) sb.append(", ");
        sb.append("pickupContactName:");
        if (this.pickupContactName == null) {
            sb.append("null");
        } else {
            sb.append(this.pickupContactName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("pickupContactMobile:");
        if (this.pickupContactMobile == null) {
            sb.append("null");
        } else {
            sb.append(this.pickupContactMobile);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("pickup:");
        sb.append(this.pickup);
        first = false;
        if (!first) sb.append(", ");
        sb.append("vipName:");
        if (this.vipName == null) {
            sb.append("null");
        } else {
            sb.append(this.vipName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderCenterId:");
        sb.append(this.orderCenterId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("partRefundCount:");
        sb.append(this.partRefundCount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundSource:");
        sb.append(this.refundSource);
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderUrl:");
        if (this.orderUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.orderUrl);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("thirdVipMemberId:");
        if (this.thirdVipMemberId == null) {
            sb.append("null");
        } else {
            sb.append(this.thirdVipMemberId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("thirdVipCardId:");
        if (this.thirdVipCardId == null) {
            sb.append("null");
        } else {
            sb.append(this.thirdVipCardId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("shareGroup:");
        if (this.shareGroup == null) {
            sb.append("null");
        } else {
            sb.append(this.shareGroup);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("usedShareRelationVersion:");
        sb.append(this.usedShareRelationVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("makeNo:");
        if (this.makeNo == null) {
            sb.append("null");
        } else {
            sb.append(this.makeNo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("manualOrder:");
        sb.append(this.manualOrder);
        first = false;
        if (!first) sb.append(", ");
        sb.append("manualOrderType:");
        sb.append(this.manualOrderType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("platformServiceFee:");
        sb.append(this.platformServiceFee);
        first = false;
        if (!first) sb.append(", ");
        sb.append("manualPickupNo:");
        if (this.manualPickupNo == null) {
            sb.append("null");
        } else {
            sb.append(this.manualPickupNo);
        }
        first = false;
        if (isSetIncomeCalStatus()) {
            if (!first) sb.append(", ");
            sb.append("incomeCalStatus:");
            sb.append(this.incomeCalStatus);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("isAddedFixMandatoryDish:");
        sb.append(this.isAddedFixMandatoryDish);
        first = false;
        if (!first) sb.append(", ");
        sb.append("loginType:");
        sb.append(this.loginType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("timeDishSupportCrm:");
        sb.append(this.timeDishSupportCrm);
        first = false;
        if (!first) sb.append(", ");
        sb.append("vipCardTypeId:");
        if (this.vipCardTypeId == null) {
            sb.append("null");
        } else {
            sb.append(this.vipCardTypeId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("atomicChannel:");
        if (this.atomicChannel == null) {
            sb.append("null");
        } else {
            sb.append(this.atomicChannel);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("hasRefundOrder:");
        sb.append(this.hasRefundOrder);
        first = false;
        if (!first) sb.append(", ");
        sb.append("madeTime:");
        sb.append(this.madeTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("pickupTime:");
        sb.append(this.pickupTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("hasUpdateCustomerCount:");
        sb.append(this.hasUpdateCustomerCount);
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
        sb.append("hasUnconfirmedGoods:");
        sb.append(this.hasUnconfirmedGoods);
        first = false;
        if (!first) sb.append(", ");
        sb.append("occupyStatus:");
        sb.append(this.occupyStatus);
        first = false;
        if (!first) sb.append(", ");
        sb.append("oddmentReason:");
        if (this.oddmentReason == null) {
            sb.append("null");
        } else {
            sb.append(this.oddmentReason);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("tableName:");
        if (this.tableName == null) {
            sb.append("null");
        } else {
            sb.append(this.tableName);
        }
        first = false;
        // The closing parenthesis is added last, whichever optional fields were skipped.
        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty, so this never throws and accepts a struct with every field unset.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization is routed through the Thrift compact protocol, so the serialized bytes
     * are the Thrift encoding of the fields rather than Java's default field layout. Changing the
     * Thrift field ids therefore also changes what old serialized streams mean.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            // writeObject may only throw IOException, so the Thrift failure is wrapped with the
            // original kept as its cause.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Deserialization does not run this class's field initializers, so without this line the isset
     * bit vector would be null when read() starts marking fields. The size is only an initial
     * capacity, because a BitSet grows as higher bits are set.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        // There is no defaultReadObject call, so every field is restored only by the Thrift read
        // below. The stream must therefore hold exactly what writeObject produced.
        try {
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            // The same wrapping as on the write side keeps readObject within its allowed exception
            // list.
            throw new java.io.IOException(te);
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

}

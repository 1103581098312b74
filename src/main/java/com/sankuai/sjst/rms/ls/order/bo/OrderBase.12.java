package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;

import org.apache.thrift.TBase;

/**
 * Thrift struct for the base data of one order, exchanged as a TBase and also usable through Java
 * serialization and cloning. Money fields marked 单位分 are whole cents held in a long. Fields are
 * public, so any code can write them directly.
 */
@TypeDoc(
	category = TypeCategory.STRUCT,
	description = "订单基本信息, 明细参考:https://docs.example/page/133031825",
	name = "OrderBase")
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {

	@FieldDoc(
		description = "订单号（商户可见）", 
		name = "orderNo", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public String orderNo;
	@FieldDoc(
		description = "业务类型：1-快餐、2-正餐", 
		name = "businessType", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public int businessType;
	@FieldDoc(
		description = "就餐类型：100-堂食、200-外带", 
		name = "type", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public int type;
	@FieldDoc(
		description = "就餐人数", 
		name = "customerCount", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public int customerCount;
	@FieldDoc(
		description = "订单总金额，单位分", 
		name = "amount", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public long amount;
	@FieldDoc(
		description = "应收，单位分", 
		name = "receivable", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public long receivable;
	@FieldDoc(
		description = "实收金额，单位分", 
		name = "payed", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public long payed;
	@FieldDoc(
		description = "手动减免，单位分", 
		name = "oddment", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public long oddment;
	@FieldDoc(
		description = "自动抹零，单位分", 
		name = "autoOddment", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public long autoOddment;
	@FieldDoc(
		description = "下单时间", 
		name = "orderTime", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public long orderTime;
	@FieldDoc(
		description = "结账时间", 
		name = "checkoutTime", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public long checkoutTime;
	@FieldDoc(
		description = "退单时间", 
		name = "refundTime", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public long refundTime;
	@FieldDoc(
		description = "撤单时间", 
		name = "cancelTime", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public long cancelTime;
	@FieldDoc(
		description = "备注", 
		name = "comment", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public String comment;
	@FieldDoc(
		description = "结账人ID", 
		name = "cashier", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public int cashier;
	@FieldDoc(
		description = "结账人姓名", 
		name = "cashierName", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public String cashierName;
	@FieldDoc(
		description = "下单人姓名", 
		name = "orderName", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public String orderName;
	@FieldDoc(
		description = "退单人姓名", 
		name = "refundName", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public String refundName;
	@FieldDoc(
		description = "撤单人姓名", 
		name = "cancelName", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public String cancelName;
	@FieldDoc(
		description = "桌台ID", 
		name = "tableId", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public long tableId;
	@FieldDoc(
		description = "取餐号, 正餐:桌台号，快餐:流水号或牌号", 
		name = "pickupNo", 
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
	public String pickupNo;


	
	
	/**
	 * Field-by-field equality. Every field checked here must match for a true result, and the
	 * first mismatch returns false at once. Field order only changes how soon a mismatch is found,
	 * not the result. This method takes an OrderBase, so it overloads rather than overrides
	 * Object.equals. Java picks it only when the argument's static type is OrderBase; a call
	 * through an Object reference, as collections make, resolves to equals(Object) instead. Java
	 * requires equal objects to have equal hash codes, so a change to the set of fields compared
	 * here has to be matched wherever the hash code is computed.
	 */
	public boolean equals(OrderBase that) {
		// A null argument is never equal. There is no shortcut for this == that, so comparing an
		// object with itself still walks every field.
		if (that == null)
			return false;
		
		// For reference-typed fields, presence comes only from the isSet check; the leading true
		// has no effect. Two cases give a mismatch: one side set and the other not, or both set
		// with different values. When neither side is set, the field counts as matching whatever
		// it holds.
		boolean this_present_orderNo = true && this.isSetOrderNo();
		boolean that_present_orderNo = true && that.isSetOrderNo();
		// Entered when at least one side has the field. The inner test then rejects the case where
		// only one side has it. That check is what guards the equals call below, because equals is
		// called only when both sides report the field as set.
		if (this_present_orderNo || that_present_orderNo) {
			if (!(this_present_orderNo && that_present_orderNo))
				return false;
			// String.equals is exact and case-sensitive, with no trimming. "A100" and "a100"
			// differ, and so do "A100" and "A100 ".
			if (!this.orderNo.equals(that.orderNo))
				return false;
		}
		
		// For primitive fields both presence flags are fixed at true, so the outer branch always
		// runs and the one-side-missing test never fires. The comparison reduces to a plain value
		// check, and whether the field was ever set is not consulted.
		boolean this_present_businessType = true;
		boolean that_present_businessType = true;
		if (this_present_businessType || that_present_businessType) {
			if (!(this_present_businessType && that_present_businessType))
				return false;
			// Raw codes are compared as stored. With the documented codes, a 快餐 order (1) never
			// equals a 正餐 order (2), and no code is mapped or normalised first.
			if (this.businessType != that.businessType)
				return false;
		}
		
		boolean this_present_type = true;
		boolean that_present_type = true;
		if (this_present_type || that_present_type) {
			if (!(this_present_type && that_present_type))
				return false;
			if (this.type != that.type)
				return false;
		}
		
		boolean this_present_status = true;
		boolean that_present_status = true;
		if (this_present_status || that_present_status) {
			if (!(this_present_status && that_present_status))
				return false;
			// Compared by value alone. Two orders that differ only in this field are unequal.
			if (this.status != that.status)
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
		
		// Cents compared exactly, so 12.50 (1250) and 12.51 (1251) differ. There is no tolerance
		// and no rounding.
		boolean this_present_amount = true;
		boolean that_present_amount = true;
		if (this_present_amount || that_present_amount) {
			if (!(this_present_amount && that_present_amount))
				return false;
			if (this.amount != that.amount)
				return false;
		}
		
		boolean this_present_receivable = true;
		boolean that_present_receivable = true;
		if (this_present_receivable || that_present_receivable) {
			if (!(this_present_receivable && that_present_receivable))
				return false;
			// Receivable, paid and total amounts are each compared on their own, not as a sum. Two
			// orders with the same amount but a different receivable are unequal.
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
		
		boolean this_present_oddment = true;
		boolean that_present_oddment = true;
		if (this_present_oddment || that_present_oddment) {
			if (!(this_present_oddment && that_present_oddment))
				return false;
			// Manual reduction and automatic rounding are separate fields. A 100-cent manual
			// reduction with 0 automatic differs from 0 manual with 100 automatic, even though the
			// total reduction is the same.
			if (this.oddment != that.oddment)
				return false;
		}
		
		boolean this_present_autoOddment = true;
		boolean that_present_autoOddment = true;
		if (this_present_autoOddment || that_present_autoOddment) {
			if (!(this_present_autoOddment && that_present_autoOddment))
				return false;
			if (this.autoOddment != that.autoOddment)
				return false;
		}
		
		boolean this_present_orderTime = true;
		boolean that_present_orderTime = true;
		if (this_present_orderTime || that_present_orderTime) {
			if (!(this_present_orderTime && that_present_orderTime))
				return false;
			// Times are compared as raw long values. A one-unit difference in any timestamp makes
			// the orders unequal.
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
		
		boolean this_present_refundTime = true;
		boolean that_present_refundTime = true;
		if (this_present_refundTime || that_present_refundTime) {
			if (!(this_present_refundTime && that_present_refundTime))
				return false;
			if (this.refundTime != that.refundTime)
				return false;
		}
		
		boolean this_present_cancelTime = true;
		boolean that_present_cancelTime = true;
		if (this_present_cancelTime || that_present_cancelTime) {
			if (!(this_present_cancelTime && that_present_cancelTime))
				return false;
			// Like the other time fields, compared even when zero. Two orders both holding 0 match
			// here.
			if (this.cancelTime != that.cancelTime)
				return false;
		}
		
		boolean this_present_comment = true && this.isSetComment();
		boolean that_present_comment = true && that.isSetComment();
		if (this_present_comment || that_present_comment) {
			if (!(this_present_comment && that_present_comment))
				return false;
			// The free-text comment is matched exactly. A note that was set on only one side is a
			// mismatch even if the other side's note is the same text.
			if (!this.comment.equals(that.comment))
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
		
		boolean this_present_cashier = true;
		boolean that_present_cashier = true;
		if (this_present_cashier || that_present_cashier) {
			if (!(this_present_cashier && that_present_cashier))
				return false;
			if (this.cashier != that.cashier)
				return false;
		}
		
		boolean this_present_cashierName = true && this.isSetCashierName();
		boolean that_present_cashierName = true && that.isSetCashierName();
		if (this_present_cashierName || that_present_cashierName) {
			if (!(this_present_cashierName && that_present_cashierName))
				return false;
			// Cashier ID and cashier name are checked separately. The same ID with a differently
			// spelled name is a mismatch.
			if (!this.cashierName.equals(that.cashierName))
				return false;
		}
		
		boolean this_present_orderName = true && this.isSetOrderName();
		boolean that_present_orderName = true && that.isSetOrderName();
		if (this_present_orderName || that_present_orderName) {
			if (!(this_present_orderName && that_present_orderName))
				return false;
			if (!this.orderName.equals(that.orderName))
				return false;
		}
		
		boolean this_present_refundName = true && this.isSetRefundName();
		boolean that_present_refundName = true && that.isSetRefundName();
		if (this_present_refundName || that_present_refundName) {
			if (!(this_present_refundName && that_present_refundName))
				return false;
			if (!this.refundName.equals(that.refundName))
				return false;
		}
		
		boolean this_present_cancelName = true && this.isSetCancelName();
		boolean that_present_cancelName = true && that.isSetCancelName();
		if (this_present_cancelName || that_present_cancelName) {
			if (!(this_present_cancelName && that_present_cancelName))
				return false;
			if (!this.cancelName.equals(that.cancelName))
				return false;
		}
		
		boolean this_present_tableId = true;
		boolean that_present_tableId = true;
		if (this_present_tableId || that_present_tableId) {
			if (!(this_present_tableId && that_present_tableId))
				return false;
			// The table ID is compared by value regardless of business type, so takeaway orders
			// match on this field only if they hold the same number.
			if (this.tableId != that.tableId)
				return false;
		}
		
		boolean this_present_pickupNo = true && this.isSetPickupNo();
		boolean that_present_pickupNo = true && that.isSetPickupNo();
		if (this_present_pickupNo || that_present_pickupNo) {
			if (!(this_present_pickupNo && that_present_pickupNo))
				return false;
			// The pickup number is text, not a number. "007" and "7" are different values.
			if (!this.pickupNo.equals(that.pickupNo))
				return false;
		}
		
		boolean this_present_strikeCount = true;
		boolean that_present_strikeCount = true;
		if (this_present_strikeCount || that_present_strikeCount) {
			if (!(this_present_strikeCount && that_present_strikeCount))
				return false;
			if (this.strikeCount != that.strikeCount)
				return false;
		}
		
		boolean this_present_hasInvoice = true;
		boolean that_present_hasInvoice = true;
		if (this_present_hasInvoice || that_present_hasInvoice) {
			if (!(this_present_hasInvoice && that_present_hasInvoice))
				return false;
			if (this.hasInvoice != that.hasInvoice)
				return false;
		}
		
		boolean this_present_keepReason = true && this.isSetKeepReason();
		boolean that_present_keepReason = true && that.isSetKeepReason();
		if (this_present_keepReason || that_present_keepReason) {
			if (!(this_present_keepReason && that_present_keepReason))
				return false;
			// The reason text is matched only when both sides have it set. It is ignored when
			// neither does.
			if (!this.keepReason.equals(that.keepReason))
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
		
		boolean this_present_poiId = true;
		boolean that_present_poiId = true;
		if (this_present_poiId || that_present_poiId) {
			if (!(this_present_poiId && that_present_poiId))
				return false;
			if (this.poiId != that.poiId)
				return false;
		}
		
		boolean this_present_orderOperatorId = true;
		boolean that_present_orderOperatorId = true;
		if (this_present_orderOperatorId || that_present_orderOperatorId) {
			if (!(this_present_orderOperatorId && that_present_orderOperatorId))
				return false;
			if (this.orderOperatorId != that.orderOperatorId)
				return false;
		}
		
		boolean this_present_serviceFee = true;
		boolean that_present_serviceFee = true;
		if (this_present_serviceFee || that_present_serviceFee) {
			if (!(this_present_serviceFee && that_present_serviceFee))
				return false;
			if (this.serviceFee != that.serviceFee)
				return false;
		}
		
		boolean this_present_orderId = true && this.isSetOrderId();
		boolean that_present_orderId = true && that.isSetOrderId();
		if (this_present_orderId || that_present_orderId) {
			if (!(this_present_orderId && that_present_orderId))
				return false;
			// Compared through the value's own equals, and only after both sides report it as set.
			if (!this.orderId.equals(that.orderId))
				return false;
		}
		
		boolean this_present_orderVersion = true;
		boolean that_present_orderVersion = true;
		if (this_present_orderVersion || that_present_orderVersion) {
			if (!(this_present_orderVersion && that_present_orderVersion))
				return false;
			// Compared by value. Two snapshots of the same order taken at different versions are
			// therefore unequal, even if every other field agrees.
			if (this.orderVersion != that.orderVersion)
				return false;
		}
		
		boolean this_present_pickupType = true;
		boolean that_present_pickupType = true;
		if (this_present_pickupType || that_present_pickupType) {
			if (!(this_present_pickupType && that_present_pickupType))
				return false;
			if (this.pickupType != that.pickupType)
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
		
		boolean this_present_parentOrderId = true && this.isSetParentOrderId();
		boolean that_present_parentOrderId = true && that.isSetParentOrderId();
		if (this_present_parentOrderId || that_present_parentOrderId) {
			if (!(this_present_parentOrderId && that_present_parentOrderId))
				return false;
			// A parent reference set on only one side makes the orders unequal. When unset on both
			// sides, this field is skipped.
			if (!this.parentOrderId.equals(that.parentOrderId))
				return false;
		}
		
		boolean this_present_autoOddmentRule = true && this.isSetAutoOddmentRule();
		boolean that_present_autoOddmentRule = true && that.isSetAutoOddmentRule();
		if (this_present_autoOddmentRule || that_present_autoOddmentRule) {
			if (!(this_present_autoOddmentRule && that_present_autoOddmentRule))
				return false;
			// Delegates to the value's own equals, so that type's rules decide the result.
			if (!this.autoOddmentRule.equals(that.autoOddmentRule))
				return false;
		}
		
		boolean this_present_vipCardId = true;
		boolean that_present_vipCardId = true;
		if (this_present_vipCardId || that_present_vipCardId) {
			if (!(this_present_vipCardId && that_present_vipCardId))
				return false;
			if (this.vipCardId != that.vipCardId)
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
		
		boolean this_present_lsVersion = true;
		boolean that_present_lsVersion = true;
		if (this_present_lsVersion || that_present_lsVersion) {
			if (!(this_present_lsVersion && that_present_lsVersion))
				return false;
			if (this.lsVersion != that.lsVersion)
				return false;
		}
		
		boolean this_present_extra = true && this.isSetExtra();
		boolean that_present_extra = true && that.isSetExtra();
		if (this_present_extra || that_present_extra) {
			if (!(this_present_extra && that_present_extra))
				return false;
			// Delegates to the value's own equals after the presence check. Its contents are not
			// inspected here.
			if (!this.extra.equals(that.extra))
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
		
		boolean this_present_tableComment = true && this.isSetTableComment();
		boolean that_present_tableComment = true && that.isSetTableComment();
		if (this_present_tableComment || that_present_tableComment) {
			if (!(this_present_tableComment && that_present_tableComment))
				return false;
			if (!this.tableComment.equals(that.tableComment))
				return false;
		}
		
		// This field is value-compared with != but gated by its isSet check, unlike the
		// fixed-presence fields. When both sides are unset, whatever value they hold is ignored.
		// When one side is set and the other is not, they are unequal even if the stored values
		// are the same.
		boolean this_present_invoice = true && this.isSetInvoice();
		boolean that_present_invoice = true && that.isSetInvoice();
		if (this_present_invoice || that_present_invoice) {
			if (!(this_present_invoice && that_present_invoice))
				return false;
			if (this.invoice != that.invoice)
				return false;
		}
		
		// Presence-gated like invoice: set-state on each side matters, and the value is compared
		// only when both are set.
		boolean this_present_tableType = true && this.isSetTableType();
		boolean that_present_tableType = true && that.isSetTableType();
		if (this_present_tableType || that_present_tableType) {
			if (!(this_present_tableType && that_present_tableType))
				return false;
			if (this.tableType != that.tableType)
				return false;
		}
		
		// Presence-gated. Matching stored values on two unset sides are not compared.
		boolean this_present_bookStatus = true && this.isSetBookStatus();
		boolean that_present_bookStatus = true && that.isSetBookStatus();
		if (this_present_bookStatus || that_present_bookStatus) {
			if (!(this_present_bookStatus && that_present_bookStatus))
				return false;
			if (this.bookStatus != that.bookStatus)
				return false;
		}
		
		// Presence-gated time. An unset book time on both sides matches regardless of the stored
		// number.
		boolean this_present_bookTime = true && this.isSetBookTime();
		boolean that_present_bookTime = true && that.isSetBookTime();
		if (this_present_bookTime || that_present_bookTime) {
			if (!(this_present_bookTime && that_present_bookTime))
				return false;
			if (this.bookTime != that.bookTime)
				return false;
		}
		
		boolean this_present_income = true;
		boolean that_present_income = true;
		if (this_present_income || that_present_income) {
			if (!(this_present_income && that_present_income))
				return false;
			// Income and expense are compared as separate values, never as a net figure.
			if (this.income != that.income)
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
		
		// Presence-gated amount. Setting it on one side only makes the orders unequal.
		boolean this_present_keepAmount = true && this.isSetKeepAmount();
		boolean that_present_keepAmount = true && that.isSetKeepAmount();
		if (this_present_keepAmount || that_present_keepAmount) {
			if (!(this_present_keepAmount && that_present_keepAmount))
				return false;
			if (this.keepAmount != that.keepAmount)
				return false;
		}
		
		boolean this_present_payExpense = true;
		boolean that_present_payExpense = true;
		if (this_present_payExpense || that_present_payExpense) {
			if (!(this_present_payExpense && that_present_payExpense))
				return false;
			if (this.payExpense != that.payExpense)
				return false;
		}
		
		// Presence-gated total. The value is compared only when both sides report it as set.
		boolean this_present_goodsTotalPrice = true && this.isSetGoodsTotalPrice();
		boolean that_present_goodsTotalPrice = true && that.isSetGoodsTotalPrice();
		if (this_present_goodsTotalPrice || that_present_goodsTotalPrice) {
			if (!(this_present_goodsTotalPrice && that_present_goodsTotalPrice))
				return false;
			if (this.goodsTotalPrice != that.goodsTotalPrice)
				return false;
		}
		
		boolean this_present_tableAreaId = true;
		boolean that_present_tableAreaId = true;
		if (this_present_tableAreaId || that_present_tableAreaId) {
			if (!(this_present_tableAreaId && that_present_tableAreaId))
				return false;
			if (this.tableAreaId != that.tableAreaId)
				return false;
		}
		
		boolean this_present_sourceOs = true;
		boolean that_present_sourceOs = true;
		if (this_present_sourceOs || that_present_sourceOs) {
			if (!(this_present_sourceOs && that_present_sourceOs))
				return false;
			if (this.sourceOs != that.sourceOs)
				return false;
		}
		
		boolean this_present_checkoutSource = true;
		boolean that_present_checkoutSource = true;
		if (this_present_checkoutSource || that_present_checkoutSource) {
			if (!(this_present_checkoutSource && that_present_checkoutSource))
				return false;
			if (this.checkoutSource != that.checkoutSource)
				return false;
		}
		
		boolean this_present_saleChannel = true;
		boolean that_present_saleChannel = true;
		if (this_present_saleChannel || that_present_saleChannel) {
			if (!(this_present_saleChannel && that_present_saleChannel))
				return false;
			if (this.saleChannel != that.saleChannel)
				return false;
		}
		
		boolean this_present_areaName = true && this.isSetAreaName();
		boolean that_present_areaName = true && that.isSetAreaName();
		if (this_present_areaName || that_present_areaName) {
			if (!(this_present_areaName && that_present_areaName))
				return false;
			// Area name is compared as text, independently of the area ID above.
			if (!this.areaName.equals(that.areaName))
				return false;
		}
		
		boolean this_present_vipCardNo = true && this.isSetVipCardNo();
		boolean that_present_vipCardNo = true && that.isSetVipCardNo();
		if (this_present_vipCardNo || that_present_vipCardNo) {
			if (!(this_present_vipCardNo && that_present_vipCardNo))
				return false;
			if (!this.vipCardNo.equals(that.vipCardNo))
				return false;
		}
		
		boolean this_present_vipMobile = true && this.isSetVipMobile();
		boolean that_present_vipMobile = true && that.isSetVipMobile();
		if (this_present_vipMobile || that_present_vipMobile) {
			if (!(this_present_vipMobile && that_present_vipMobile))
				return false;
			if (!this.vipMobile.equals(that.vipMobile))
				return false;
		}
		
		boolean this_present_shareTable = true;
		boolean that_present_shareTable = true;
		if (this_present_shareTable || that_present_shareTable) {
			if (!(this_present_shareTable && that_present_shareTable))
				return false;
			if (this.shareTable != that.shareTable)
				return false;
		}
		
		boolean this_present_haveAbnormPay = true;
		boolean that_present_haveAbnormPay = true;
		if (this_present_haveAbnormPay || that_present_haveAbnormPay) {
			if (!(this_present_haveAbnormPay && that_present_haveAbnormPay))
				return false;
			if (this.haveAbnormPay != that.haveAbnormPay)
				return false;
		}
		
		boolean this_present_mealStandard = true && this.isSetMealStandard();
		boolean that_present_mealStandard = true && that.isSetMealStandard();
		if (this_present_mealStandard || that_present_mealStandard) {
			if (!(this_present_mealStandard && that_present_mealStandard))
				return false;
			// Delegates to the value's own equals after the presence check.
			if (!this.mealStandard.equals(that.mealStandard))
				return false;
		}
		
		boolean this_present_notAutoApplyCampaignIds = true && this.isSetNotAutoApplyCampaignIds();
		boolean that_present_notAutoApplyCampaignIds = true && that.isSetNotAutoApplyCampaignIds();
		if (this_present_notAutoApplyCampaignIds || that_present_notAutoApplyCampaignIds) {
			if (!(this_present_notAutoApplyCampaignIds && that_present_notAutoApplyCampaignIds))
				return false;
			// The campaign ID value decides equality through its own equals, so rules such as
			// element order come from that type.
			if (!this.notAutoApplyCampaignIds.equals(that.notAutoApplyCampaignIds))
				return false;
		}
		
		boolean this_present_hasMandatoryGoodsHandled = true;
		boolean that_present_hasMandatoryGoodsHandled = true;
		if (this_present_hasMandatoryGoodsHandled || that_present_hasMandatoryGoodsHandled) {
			if (!(this_present_hasMandatoryGoodsHandled && that_present_hasMandatoryGoodsHandled))
				return false;
			if (this.hasMandatoryGoodsHandled != that.hasMandatoryGoodsHandled)
				return false;
		}
		
		boolean this_present_splitUnionOrder = true;
		boolean that_present_splitUnionOrder = true;
		if (this_present_splitUnionOrder || that_present_splitUnionOrder) {
			if (!(this_present_splitUnionOrder && that_present_splitUnionOrder))
				return false;
			if (this.splitUnionOrder != that.splitUnionOrder)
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
		
		boolean this_present_transferTableFlag = true;
		boolean that_present_transferTableFlag = true;
		if (this_present_transferTableFlag || that_present_transferTableFlag) {
			if (!(this_present_transferTableFlag && that_present_transferTableFlag))
				return false;
			if (this.transferTableFlag != that.transferTableFlag)
				return false;
		}
		
		boolean this_present_lockOperatorId = true && this.isSetLockOperatorId();
		boolean that_present_lockOperatorId = true && that.isSetLockOperatorId();
		if (this_present_lockOperatorId || that_present_lockOperatorId) {
			if (!(this_present_lockOperatorId && that_present_lockOperatorId))
				return false;
			// Presence-gated. The operator value is compared only when both sides have it set.
			if (this.lockOperatorId != that.lockOperatorId)
				return false;
		}
		
		boolean this_present_secondSource = true;
		boolean that_present_secondSource = true;
		if (this_present_secondSource || that_present_secondSource) {
			if (!(this_present_secondSource && that_present_secondSource))
				return false;
			if (this.secondSource != that.secondSource)
				return false;
		}
		
		boolean this_present_abnormalProcessStatus = true;
		boolean that_present_abnormalProcessStatus = true;
		if (this_present_abnormalProcessStatus || that_present_abnormalProcessStatus) {
			if (!(this_present_abnormalProcessStatus && that_present_abnormalProcessStatus))
				return false;
			if (this.abnormalProcessStatus != that.abnormalProcessStatus)
				return false;
		}
		
		boolean this_present_notCheckTimeCampaignIds = true && this.isSetNotCheckTimeCampaignIds();
		boolean that_present_notCheckTimeCampaignIds = true && that.isSetNotCheckTimeCampaignIds();
		if (this_present_notCheckTimeCampaignIds || that_present_notCheckTimeCampaignIds) {
			if (!(this_present_notCheckTimeCampaignIds && that_present_notCheckTimeCampaignIds))
				return false;
			// Delegates to the value's own equals, like the other campaign ID field.
			if (!this.notCheckTimeCampaignIds.equals(that.notCheckTimeCampaignIds))
				return false;
		}
		
		boolean this_present_boxChargeType = true;
		boolean that_present_boxChargeType = true;
		if (this_present_boxChargeType || that_present_boxChargeType) {
			if (!(this_present_boxChargeType && that_present_boxChargeType))
				return false;
			if (this.boxChargeType != that.boxChargeType)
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
		
		boolean this_present_refundReason = true && this.isSetRefundReason();
		boolean that_present_refundReason = true && that.isSetRefundReason();
		if (this_present_refundReason || that_present_refundReason) {
			if (!(this_present_refundReason && that_present_refundReason))
				return false;
			if (!this.refundReason.equals(that.refundReason))
				return false;
		}
		
		boolean this_present_vipLoginSource = true;
		boolean that_present_vipLoginSource = true;
		if (this_present_vipLoginSource || that_present_vipLoginSource) {
			if (!(this_present_vipLoginSource && that_present_vipLoginSource))
				return false;
			if (this.vipLoginSource != that.vipLoginSource)
				return false;
		}
		
		boolean this_present_sharedRelation = true && this.isSetSharedRelation();
		boolean that_present_sharedRelation = true && that.isSetSharedRelation();
		if (this_present_sharedRelation || that_present_sharedRelation) {
			if (!(this_present_sharedRelation && that_present_sharedRelation))
				return false;
			// Compared only when both sides report it as set, through the value's own equals.
			if (!this.sharedRelation.equals(that.sharedRelation))
				return false;
		}
		
		boolean this_present_checkoutDeviceId = true;
		boolean that_present_checkoutDeviceId = true;
		if (this_present_checkoutDeviceId || that_present_checkoutDeviceId) {
			if (!(this_present_checkoutDeviceId && that_present_checkoutDeviceId))
				return false;
			if (this.checkoutDeviceId != that.checkoutDeviceId)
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
		
		boolean this_present_originOrderNo = true && this.isSetOriginOrderNo();
		boolean that_present_originOrderNo = true && that.isSetOriginOrderNo();
		if (this_present_originOrderNo || that_present_originOrderNo) {
			if (!(this_present_originOrderNo && that_present_originOrderNo))
				return false;
			// The origin order number is matched exactly as text. Unset on both sides counts as a
			// match.
			if (!this.originOrderNo.equals(that.originOrderNo))
				return false;
		}
		
		boolean this_present_originalOrderId = true && this.isSetOriginalOrderId();
		boolean that_present_originalOrderId = true && that.isSetOriginalOrderId();
		if (this_present_originalOrderId || that_present_originalOrderId) {
			if (!(this_present_originalOrderId && that_present_originalOrderId))
				return false;
			if (!this.originalOrderId.equals(that.originalOrderId))
				return false;
		}
		
		boolean this_present_adjustReason = true && this.isSetAdjustReason();
		boolean that_present_adjustReason = true && that.isSetAdjustReason();
		if (this_present_adjustReason || that_present_adjustReason) {
			if (!(this_present_adjustReason && that_present_adjustReason))
				return false;
			if (!this.adjustReason.equals(that.adjustReason))
				return false;
		}
		
		boolean this_present_isLoad = true;
		boolean that_present_isLoad = true;
		if (this_present_isLoad || that_present_isLoad) {
			if (!(this_present_isLoad && that_present_isLoad))
				return false;
			if (this.isLoad != that.isLoad)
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
		
		boolean this_present_pickupContactName = true && this.isSetPickupContactName();
		boolean that_present_pickupContactName = true && that.isSetPickupContactName();
		if (this_present_pickupContactName || that_present_pickupContactName) {
			if (!(this_present_pickupContactName && that_present_pickupContactName))
				return false;
			if (!this.pickupContactName.equals(that.pickupContactName))
				return false;
		}
		
		boolean this_present_pickupContactMobile = true && this.isSetPickupContactMobile();
		boolean that_present_pickupContactMobile = true && that.isSetPickupContactMobile();
		if (this_present_pickupContactMobile || that_present_pickupContactMobile) {
			if (!(this_present_pickupContactMobile && that_present_pickupContactMobile))
				return false;
			if (!this.pickupContactMobile.equals(that.pickupContactMobile))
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
		
		boolean this_present_vipName = true && this.isSetVipName();
		boolean that_present_vipName = true && that.isSetVipName();
		if (this_present_vipName || that_present_vipName) {
			if (!(this_present_vipName && that_present_vipName))
				return false;
			if (!this.vipName.equals(that.vipName))
				return false;
		}
		
		boolean this_present_orderCenterId = true;
		boolean that_present_orderCenterId = true;
		if (this_present_orderCenterId || that_present_orderCenterId) {
			if (!(this_present_orderCenterId && that_present_orderCenterId))
				return false;
			if (this.orderCenterId != that.orderCenterId)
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
		
		boolean this_present_refundSource = true;
		boolean that_present_refundSource = true;
		if (this_present_refundSource || that_present_refundSource) {
			if (!(this_present_refundSource && that_present_refundSource))
				return false;
			if (this.refundSource != that.refundSource)
				return false;
		}
		
		boolean this_present_orderUrl = true && this.isSetOrderUrl();
		boolean that_present_orderUrl = true && that.isSetOrderUrl();
		if (this_present_orderUrl || that_present_orderUrl) {
			if (!(this_present_orderUrl && that_present_orderUrl))
				return false;
			if (!this.orderUrl.equals(that.orderUrl))
				return false;
		}
		
		boolean this_present_thirdVipMemberId = true && this.isSetThirdVipMemberId();
		boolean that_present_thirdVipMemberId = true && that.isSetThirdVipMemberId();
		if (this_present_thirdVipMemberId || that_present_thirdVipMemberId) {
			if (!(this_present_thirdVipMemberId && that_present_thirdVipMemberId))
				return false;
			if (!this.thirdVipMemberId.equals(that.thirdVipMemberId))
				return false;
		}
		
		boolean this_present_thirdVipCardId = true && this.isSetThirdVipCardId();
		boolean that_present_thirdVipCardId = true && that.isSetThirdVipCardId();
		if (this_present_thirdVipCardId || that_present_thirdVipCardId) {
			if (!(this_present_thirdVipCardId && that_present_thirdVipCardId))
				return false;
			if (!this.thirdVipCardId.equals(that.thirdVipCardId))
				return false;
		}
		
		boolean this_present_shareGroup = true && this.isSetShareGroup();
		boolean that_present_shareGroup = true && that.isSetShareGroup();
		if (this_present_shareGroup || that_present_shareGroup) {
			if (!(this_present_shareGroup && that_present_shareGroup))
				return false;
			if (!this.shareGroup.equals(that.shareGroup))
				return false;
		}
		
		boolean this_present_usedShareRelationVersion = true;
		boolean that_present_usedShareRelationVersion = true;
		if (this_present_usedShareRelationVersion || that_present_usedShareRelationVersion) {
			if (!(this_present_usedShareRelationVersion && that_present_usedShareRelationVersion))
				return false;
			// This version number is compared by value. Orders read against different versions are
			// unequal.
			if (this.usedShareRelationVersion != that.usedShareRelationVersion)
				return false;
		}
		
		boolean this_present_makeNo = true && this.isSetMakeNo();
		boolean that_present_makeNo = true && that.isSetMakeNo();
		if (this_present_makeNo || that_present_makeNo) {
			if (!(this_present_makeNo && that_present_makeNo))
				return false;
			if (!this.makeNo.equals(that.makeNo))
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
		
		boolean this_present_manualOrderType = true;
		boolean that_present_manualOrderType = true;
		if (this_present_manualOrderType || that_present_manualOrderType) {
			if (!(this_present_manualOrderType && that_present_manualOrderType))
				return false;
			if (this.manualOrderType != that.manualOrderType)
				return false;
		}
		
		boolean this_present_platformServiceFee = true;
		boolean that_present_platformServiceFee = true;
		if (this_present_platformServiceFee || that_present_platformServiceFee) {
			if (!(this_present_platformServiceFee && that_present_platformServiceFee))
				return false;
			if (this.platformServiceFee != that.platformServiceFee)
				return false;
		}
		
		boolean this_present_manualPickupNo = true && this.isSetManualPickupNo();
		boolean that_present_manualPickupNo = true && that.isSetManualPickupNo();
		if (this_present_manualPickupNo || that_present_manualPickupNo) {
			if (!(this_present_manualPickupNo && that_present_manualPickupNo))
				return false;
			if (!this.manualPickupNo.equals(that.manualPickupNo))
				return false;
		}
		
		boolean this_present_incomeCalStatus = true && this.isSetIncomeCalStatus();
		boolean that_present_incomeCalStatus = true && that.isSetIncomeCalStatus();
		if (this_present_incomeCalStatus || that_present_incomeCalStatus) {
			if (!(this_present_incomeCalStatus && that_present_incomeCalStatus))
				return false;
			// Presence-gated status. Both sides unset count as a match.
			if (this.incomeCalStatus != that.incomeCalStatus)
				return false;
		}
		
		boolean this_present_isAddedFixMandatoryDish = true;
		boolean that_present_isAddedFixMandatoryDish = true;
		if (this_present_isAddedFixMandatoryDish || that_present_isAddedFixMandatoryDish) {
			if (!(this_present_isAddedFixMandatoryDish && that_present_isAddedFixMandatoryDish))
				return false;
			if (this.isAddedFixMandatoryDish != that.isAddedFixMandatoryDish)
				return false;
		}
		
		boolean this_present_loginType = true;
		boolean that_present_loginType = true;
		if (this_present_loginType || that_present_loginType) {
			if (!(this_present_loginType && that_present_loginType))
				return false;
			if (this.loginType != that.loginType)
				return false;
		}
		
		boolean this_present_timeDishSupportCrm = true;
		boolean that_present_timeDishSupportCrm = true;
		if (this_present_timeDishSupportCrm || that_present_timeDishSupportCrm) {
			if (!(this_present_timeDishSupportCrm && that_present_timeDishSupportCrm))
				return false;
			if (this.timeDishSupportCrm != that.timeDishSupportCrm)
				return false;
		}
		
		boolean this_present_vipCardTypeId = true && this.isSetVipCardTypeId();
		boolean that_present_vipCardTypeId = true && that.isSetVipCardTypeId();
		if (this_present_vipCardTypeId || that_present_vipCardTypeId) {
			if (!(this_present_vipCardTypeId && that_present_vipCardTypeId))
				return false;
			// Compared through the value's own equals, and only when both sides have it set.
			if (!this.vipCardTypeId.equals(that.vipCardTypeId))
				return false;
		}
		
		boolean this_present_atomicChannel = true && this.isSetAtomicChannel();
		boolean that_present_atomicChannel = true && that.isSetAtomicChannel();
		if (this_present_atomicChannel || that_present_atomicChannel) {
			if (!(this_present_atomicChannel && that_present_atomicChannel))
				return false;
			if (!this.atomicChannel.equals(that.atomicChannel))
				return false;
		}
		
		boolean this_present_hasRefundOrder = true;
		boolean that_present_hasRefundOrder = true;
		if (this_present_hasRefundOrder || that_present_hasRefundOrder) {
			if (!(this_present_hasRefundOrder && that_present_hasRefundOrder))
				return false;
			if (this.hasRefundOrder != that.hasRefundOrder)
				return false;
		}
		
		boolean this_present_madeTime = true;
		boolean that_present_madeTime = true;
		if (this_present_madeTime || that_present_madeTime) {
			if (!(this_present_madeTime && that_present_madeTime))
				return false;
			if (this.madeTime != that.madeTime)
				return false;
		}
		
		boolean this_present_pickupTime = true;
		boolean that_present_pickupTime = true;
		if (this_present_pickupTime || that_present_pickupTime) {
			if (!(this_present_pickupTime && that_present_pickupTime))
				return false;
			if (this.pickupTime != that.pickupTime)
				return false;
		}
		
		boolean this_present_hasUpdateCustomerCount = true;
		boolean that_present_hasUpdateCustomerCount = true;
		if (this_present_hasUpdateCustomerCount || that_present_hasUpdateCustomerCount) {
			if (!(this_present_hasUpdateCustomerCount && that_present_hasUpdateCustomerCount))
				return false;
			if (this.hasUpdateCustomerCount != that.hasUpdateCustomerCount)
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
		
		boolean this_present_hasUnconfirmedGoods = true;
		boolean that_present_hasUnconfirmedGoods = true;
		if (this_present_hasUnconfirmedGoods || that_present_hasUnconfirmedGoods) {
			if (!(this_present_hasUnconfirmedGoods && that_present_hasUnconfirmedGoods))
				return false;
			if (this.hasUnconfirmedGoods != that.hasUnconfirmedGoods)
				return false;
		}
		
		boolean this_present_occupyStatus = true;
		boolean that_present_occupyStatus = true;
		if (this_present_occupyStatus || that_present_occupyStatus) {
			if (!(this_present_occupyStatus && that_present_occupyStatus))
				return false;
			if (this.occupyStatus != that.occupyStatus)
				return false;
		}
		
		boolean this_present_oddmentReason = true && this.isSetOddmentReason();
		boolean that_present_oddmentReason = true && that.isSetOddmentReason();
		if (this_present_oddmentReason || that_present_oddmentReason) {
			if (!(this_present_oddmentReason && that_present_oddmentReason))
				return false;
			if (!this.oddmentReason.equals(that.oddmentReason))
				return false;
		}
		
		boolean this_present_tableName = true && this.isSetTableName();
		boolean that_present_tableName = true && that.isSetTableName();
		if (this_present_tableName || that_present_tableName) {
			if (!(this_present_tableName && that_present_tableName))
				return false;
			if (!this.tableName.equals(that.tableName))
				return false;
		}
		
		// Reached only when every fixed-presence field holds the same value and every
		// presence-gated field is either unset on both sides or set and equal on both.
		return true;
	}

	
}

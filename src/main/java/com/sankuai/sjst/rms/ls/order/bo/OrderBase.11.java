package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;

import org.apache.thrift.TBase;

/**
 * Thrift struct for the base record of an order. Field access by enum goes through getFieldValue
 * and isSet, and both must cover every _Fields constant. A constant added to _Fields without a
 * case in each switch compiles cleanly but fails at runtime with IllegalStateException.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "订单基本信息, 明细参考:https://docs.example/page/133031825", name = "OrderBase")
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields>{

    /**
     * Returns the current value of one field, chosen by its _Fields constant. It never consults
     * isSet, so a field that was never assigned still returns whatever its getter yields. Callers
     * that must tell an unset field from one holding a default value should call isSet first.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        // There is no null guard here, unlike isSet. Switching on a null enum makes Java throw
        // NullPointerException before any case is tried, so a null field fails with
        // NullPointerException rather than IllegalArgumentException.
        switch (field) {
            // Cases follow the same order as in isSet. Keeping both lists aligned makes a missing
            // entry easy to spot when a field is added.
            case ORDER_NO:
                return getOrderNo();

            case BUSINESS_TYPE:
                return getBusinessType();

            case TYPE:
                return getType();

            case STATUS:
                return getStatus();

            case CUSTOMER_COUNT:
                return getCustomerCount();

            case AMOUNT:
                return getAmount();

            case RECEIVABLE:
                return getReceivable();

            case PAYED:
                return getPayed();

            case ODDMENT:
                return getOddment();

            case AUTO_ODDMENT:
                return getAutoOddment();

            case ORDER_TIME:
                return getOrderTime();

            case CHECKOUT_TIME:
                return getCheckoutTime();

            case REFUND_TIME:
                return getRefundTime();

            case CANCEL_TIME:
                return getCancelTime();

            case COMMENT:
                return getComment();

            case SOURCE:
                return getSource();

            case CASHIER:
                return getCashier();

            case CASHIER_NAME:
                return getCashierName();

            case ORDER_NAME:
                return getOrderName();

            case REFUND_NAME:
                return getRefundName();

            case CANCEL_NAME:
                return getCancelName();

            case TABLE_ID:
                return getTableId();

            case PICKUP_NO:
                return getPickupNo();

            case STRIKE_COUNT:
                return getStrikeCount();

            // Flag fields use the is-prefixed getters (isHasInvoice, isIsLoad and so on), while
            // all others use get-prefixed ones. Adding a case must follow the getter name the
            // field actually has.
            case HAS_INVOICE:
                return isHasInvoice();

            case KEEP_REASON:
                return getKeepReason();

            case CREATOR:
                return getCreator();

            case CREATED_TIME:
                return getCreatedTime();

            case MODIFIER:
                return getModifier();

            case MODIFY_TIME:
                return getModifyTime();

            case POI_ID:
                return getPoiId();

            case ORDER_OPERATOR_ID:
                return getOrderOperatorId();

            // SERVICE_FEE and PLATFORM_SERVICE_FEE are distinct fields. Each is read only through
            // its own getter, and neither is derived from the other here.
            case SERVICE_FEE:
                return getServiceFee();

            // ORDER_ID, ORDER_NO, ORIGIN_ORDER_NO, ORIGINAL_ORDER_ID, PARENT_ORDER_ID and
            // ORDER_CENTER_ID are independent fields. This method returns each as stored and
            // relates none of them to another.
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return getOrderVersion();

            case PICKUP_TYPE:
                return getPickupType();

            case UNION_TYPE:
                return getUnionType();

            case PARENT_ORDER_ID:
                return getParentOrderId();

            case AUTO_ODDMENT_RULE:
                return getAutoOddmentRule();

            case VIP_CARD_ID:
                return getVipCardId();

            case DEVICE_ID:
                return getDeviceId();

            case LS_VERSION:
                return getLsVersion();

            case EXTRA:
                return getExtra();

            case POS_TYPE:
                return getPosType();

            case TABLE_COMMENT:
                return getTableComment();

            case INVOICE:
                return getInvoice();

            case TABLE_TYPE:
                return getTableType();

            case BOOK_STATUS:
                return getBookStatus();

            case BOOK_TIME:
                return getBookTime();

            case INCOME:
                return getIncome();

            case EXPENSE:
                return getExpense();

            case KEEP_AMOUNT:
                return getKeepAmount();

            case PAY_EXPENSE:
                return getPayExpense();

            case GOODS_TOTAL_PRICE:
                return getGoodsTotalPrice();

            case TABLE_AREA_ID:
                return getTableAreaId();

            case SOURCE_OS:
                return getSourceOs();

            case CHECKOUT_SOURCE:
                return getCheckoutSource();

            case SALE_CHANNEL:
                return getSaleChannel();

            case AREA_NAME:
                return getAreaName();

            case VIP_CARD_NO:
                return getVipCardNo();

            case VIP_MOBILE:
                return getVipMobile();

            case SHARE_TABLE:
                return getShareTable();

            case HAVE_ABNORM_PAY:
                return getHaveAbnormPay();

            case MEAL_STANDARD:
                return getMealStandard();

            // The two campaign-id fields return the collection from the getter. Whether it is the
            // instance held by this struct or a copy depends on that getter.
            case NOT_AUTO_APPLY_CAMPAIGN_IDS:
                return getNotAutoApplyCampaignIds();

            case HAS_MANDATORY_GOODS_HANDLED:
                return isHasMandatoryGoodsHandled();

            case SPLIT_UNION_ORDER:
                return getSplitUnionOrder();

            case BUSINESS_DATE:
                return getBusinessDate();

            case TRANSFER_TABLE_FLAG:
                return getTransferTableFlag();

            case LOCK_OPERATOR_ID:
                return getLockOperatorId();

            case SECOND_SOURCE:
                return getSecondSource();

            case ABNORMAL_PROCESS_STATUS:
                return getAbnormalProcessStatus();

            case NOT_CHECK_TIME_CAMPAIGN_IDS:
                return getNotCheckTimeCampaignIds();

            case BOX_CHARGE_TYPE:
                return getBoxChargeType();

            case REFUND_STATUS:
                return getRefundStatus();

            case REFUND_REASON:
                return getRefundReason();

            case VIP_LOGIN_SOURCE:
                return getVipLoginSource();

            // SHARED_RELATION and USED_SHARE_RELATION_VERSION are separate fields with separate
            // getters. Reading one does not read or check the other.
            case SHARED_RELATION:
                return getSharedRelation();

            case CHECKOUT_DEVICE_ID:
                return getCheckoutDeviceId();

            case ADJUST_TYPE:
                return getAdjustType();

            case ORIGIN_ORDER_NO:
                return getOriginOrderNo();

            case ORIGINAL_ORDER_ID:
                return getOriginalOrderId();

            case ADJUST_REASON:
                return getAdjustReason();

            case IS_LOAD:
                return isIsLoad();

            case MAKE_STATUS:
                return getMakeStatus();

            case PICKUP_CONTACT_NAME:
                return getPickupContactName();

            case PICKUP_CONTACT_MOBILE:
                return getPickupContactMobile();

            case PICKUP:
                return getPickup();

            case VIP_NAME:
                return getVipName();

            case ORDER_CENTER_ID:
                return getOrderCenterId();

            case PART_REFUND_COUNT:
                return getPartRefundCount();

            case REFUND_SOURCE:
                return getRefundSource();

            case ORDER_URL:
                return getOrderUrl();

            case THIRD_VIP_MEMBER_ID:
                return getThirdVipMemberId();

            case THIRD_VIP_CARD_ID:
                return getThirdVipCardId();

            case SHARE_GROUP:
                return getShareGroup();

            case USED_SHARE_RELATION_VERSION:
                return getUsedShareRelationVersion();

            case MAKE_NO:
                return getMakeNo();

            case MANUAL_ORDER:
                return getManualOrder();

            case MANUAL_ORDER_TYPE:
                return getManualOrderType();

            case PLATFORM_SERVICE_FEE:
                return getPlatformServiceFee();

            case MANUAL_PICKUP_NO:
                return getManualPickupNo();

            case INCOME_CAL_STATUS:
                return getIncomeCalStatus();

            case IS_ADDED_FIX_MANDATORY_DISH:
                return isIsAddedFixMandatoryDish();

            case LOGIN_TYPE:
                return getLoginType();

            case TIME_DISH_SUPPORT_CRM:
                return isTimeDishSupportCrm();

            case VIP_CARD_TYPE_ID:
                return getVipCardTypeId();

            case ATOMIC_CHANNEL:
                return getAtomicChannel();

            case HAS_REFUND_ORDER:
                return isHasRefundOrder();

            case MADE_TIME:
                return getMadeTime();

            case PICKUP_TIME:
                return getPickupTime();

            case HAS_UPDATE_CUSTOMER_COUNT:
                return isHasUpdateCustomerCount();

            case SHOW_STATUS:
                return getShowStatus();

            case SHOW_LABEL_STATUS:
                return getShowLabelStatus();

            case HAS_UNCONFIRMED_GOODS:
                return isHasUnconfirmedGoods();

            case OCCUPY_STATUS:
                return getOccupyStatus();

            case ODDMENT_REASON:
                return getOddmentReason();

            case TABLE_NAME:
                return getTableName();

        }
        // Reached only when a non-null constant matches no case above. Such a constant is one
        // present in _Fields but missing from this switch.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // The null check must come before the switch. Without it a null field would throw
        // NullPointerException from the switch, not the IllegalArgumentException that callers of
        // isSet receive.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Each case delegates to the per-field isSet method, so "set" means whatever that method
        // tests for the field. The case list must stay in step with _Fields and with
        // getFieldValue: a field handled in one switch but not the other works through one
        // accessor and throws through the other.
        switch (field) {
            case ORDER_NO:
                return isSetOrderNo();
            case BUSINESS_TYPE:
                return isSetBusinessType();
            case TYPE:
                return isSetType();
            case STATUS:
                return isSetStatus();
            case CUSTOMER_COUNT:
                return isSetCustomerCount();
            case AMOUNT:
                return isSetAmount();
            case RECEIVABLE:
                return isSetReceivable();
            case PAYED:
                return isSetPayed();
            case ODDMENT:
                return isSetOddment();
            case AUTO_ODDMENT:
                return isSetAutoOddment();
            case ORDER_TIME:
                return isSetOrderTime();
            case CHECKOUT_TIME:
                return isSetCheckoutTime();
            case REFUND_TIME:
                return isSetRefundTime();
            case CANCEL_TIME:
                return isSetCancelTime();
            case COMMENT:
                return isSetComment();
            case SOURCE:
                return isSetSource();
            case CASHIER:
                return isSetCashier();
            case CASHIER_NAME:
                return isSetCashierName();
            case ORDER_NAME:
                return isSetOrderName();
            case REFUND_NAME:
                return isSetRefundName();
            case CANCEL_NAME:
                return isSetCancelName();
            case TABLE_ID:
                return isSetTableId();
            case PICKUP_NO:
                return isSetPickupNo();
            case STRIKE_COUNT:
                return isSetStrikeCount();
            case HAS_INVOICE:
                return isSetHasInvoice();
            case KEEP_REASON:
                return isSetKeepReason();
            case CREATOR:
                return isSetCreator();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFIER:
                return isSetModifier();
            case MODIFY_TIME:
                return isSetModifyTime();
            case POI_ID:
                return isSetPoiId();
            case ORDER_OPERATOR_ID:
                return isSetOrderOperatorId();
            case SERVICE_FEE:
                return isSetServiceFee();
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case PICKUP_TYPE:
                return isSetPickupType();
            case UNION_TYPE:
                return isSetUnionType();
            case PARENT_ORDER_ID:
                return isSetParentOrderId();
            case AUTO_ODDMENT_RULE:
                return isSetAutoOddmentRule();
            case VIP_CARD_ID:
                return isSetVipCardId();
            case DEVICE_ID:
                return isSetDeviceId();
            case LS_VERSION:
                return isSetLsVersion();
            case EXTRA:
                return isSetExtra();
            case POS_TYPE:
                return isSetPosType();
            case TABLE_COMMENT:
                return isSetTableComment();
            case INVOICE:
                return isSetInvoice();
            case TABLE_TYPE:
                return isSetTableType();
            case BOOK_STATUS:
                return isSetBookStatus();
            case BOOK_TIME:
                return isSetBookTime();
            case INCOME:
                return isSetIncome();
            case EXPENSE:
                return isSetExpense();
            case KEEP_AMOUNT:
                return isSetKeepAmount();
            case PAY_EXPENSE:
                return isSetPayExpense();
            case GOODS_TOTAL_PRICE:
                return isSetGoodsTotalPrice();
            case TABLE_AREA_ID:
                return isSetTableAreaId();
            case SOURCE_OS:
                return isSetSourceOs();
            case CHECKOUT_SOURCE:
                return isSetCheckoutSource();
            case SALE_CHANNEL:
                return isSetSaleChannel();
            case AREA_NAME:
                return isSetAreaName();
            case VIP_CARD_NO:
                return isSetVipCardNo();
            case VIP_MOBILE:
                return isSetVipMobile();
            case SHARE_TABLE:
                return isSetShareTable();
            case HAVE_ABNORM_PAY:
                return isSetHaveAbnormPay();
            case MEAL_STANDARD:
                return isSetMealStandard();
            case NOT_AUTO_APPLY_CAMPAIGN_IDS:
                return isSetNotAutoApplyCampaignIds();
            case HAS_MANDATORY_GOODS_HANDLED:
                return isSetHasMandatoryGoodsHandled();
            case SPLIT_UNION_ORDER:
                return isSetSplitUnionOrder();
            case BUSINESS_DATE:
                return isSetBusinessDate();
            case TRANSFER_TABLE_FLAG:
                return isSetTransferTableFlag();
            case LOCK_OPERATOR_ID:
                return isSetLockOperatorId();
            case SECOND_SOURCE:
                return isSetSecondSource();
            case ABNORMAL_PROCESS_STATUS:
                return isSetAbnormalProcessStatus();
            case NOT_CHECK_TIME_CAMPAIGN_IDS:
                return isSetNotCheckTimeCampaignIds();
            case BOX_CHARGE_TYPE:
                return isSetBoxChargeType();
            case REFUND_STATUS:
                return isSetRefundStatus();
            case REFUND_REASON:
                return isSetRefundReason();
            case VIP_LOGIN_SOURCE:
                return isSetVipLoginSource();
            case SHARED_RELATION:
                return isSetSharedRelation();
            case CHECKOUT_DEVICE_ID:
                return isSetCheckoutDeviceId();
            case ADJUST_TYPE:
                return isSetAdjustType();
            case ORIGIN_ORDER_NO:
                return isSetOriginOrderNo();
            case ORIGINAL_ORDER_ID:
                return isSetOriginalOrderId();
            case ADJUST_REASON:
                return isSetAdjustReason();
            case IS_LOAD:
                return isSetIsLoad();
            case MAKE_STATUS:
                return isSetMakeStatus();
            case PICKUP_CONTACT_NAME:
                return isSetPickupContactName();
            case PICKUP_CONTACT_MOBILE:
                return isSetPickupContactMobile();
            case PICKUP:
                return isSetPickup();
            case VIP_NAME:
                return isSetVipName();
            case ORDER_CENTER_ID:
                return isSetOrderCenterId();
            case PART_REFUND_COUNT:
                return isSetPartRefundCount();
            case REFUND_SOURCE:
                return isSetRefundSource();
            case ORDER_URL:
                return isSetOrderUrl();
            case THIRD_VIP_MEMBER_ID:
                return isSetThirdVipMemberId();
            case THIRD_VIP_CARD_ID:
                return isSetThirdVipCardId();
            case SHARE_GROUP:
                return isSetShareGroup();
            case USED_SHARE_RELATION_VERSION:
                return isSetUsedShareRelationVersion();
            case MAKE_NO:
                return isSetMakeNo();
            case MANUAL_ORDER:
                return isSetManualOrder();
            case MANUAL_ORDER_TYPE:
                return isSetManualOrderType();
            case PLATFORM_SERVICE_FEE:
                return isSetPlatformServiceFee();
            case MANUAL_PICKUP_NO:
                return isSetManualPickupNo();
            case INCOME_CAL_STATUS:
                return isSetIncomeCalStatus();
            case IS_ADDED_FIX_MANDATORY_DISH:
                return isSetIsAddedFixMandatoryDish();
            case LOGIN_TYPE:
                return isSetLoginType();
            case TIME_DISH_SUPPORT_CRM:
                return isSetTimeDishSupportCrm();
            case VIP_CARD_TYPE_ID:
                return isSetVipCardTypeId();
            case ATOMIC_CHANNEL:
                return isSetAtomicChannel();
            case HAS_REFUND_ORDER:
                return isSetHasRefundOrder();
            case MADE_TIME:
                return isSetMadeTime();
            case PICKUP_TIME:
                return isSetPickupTime();
            case HAS_UPDATE_CUSTOMER_COUNT:
                return isSetHasUpdateCustomerCount();
            case SHOW_STATUS:
                return isSetShowStatus();
            case SHOW_LABEL_STATUS:
                return isSetShowLabelStatus();
            case HAS_UNCONFIRMED_GOODS:
                return isSetHasUnconfirmedGoods();
            case OCCUPY_STATUS:
                return isSetOccupyStatus();
            case ODDMENT_REASON:
                return isSetOddmentReason();
            case TABLE_NAME:
                return isSetTableName();
        }
        // As in getFieldValue, this is reached only for a non-null constant with no case. It
        // signals a _Fields entry this method was never given.
        throw new IllegalStateException();
    }

    /**
     * Overrides Object.equals by routing to the typed equals(OrderBase) overload, which holds the
     * field-by-field comparison. A null argument or any object that is not an OrderBase returns
     * false without reaching that overload.
     */
    @Override
    public boolean equals(Object that) {
        // An explicit null result keeps equals(null) false, as the Object.equals contract
        // requires.
        if (that == null)
            return false;
        // The cast is what selects the equals(OrderBase) overload. Without it, this.equals(that)
        // would bind back to this same method and recurse until StackOverflowError. Because the
        // test is instanceof, an instance of a subclass of OrderBase is also compared through the
        // typed overload.
        if (that instanceof OrderBase)
            return this.equals((OrderBase)that);
        return false;
    }

}

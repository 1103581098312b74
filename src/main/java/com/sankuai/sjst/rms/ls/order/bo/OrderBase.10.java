package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;

import org.apache.thrift.TBase;

/**
 * Order base struct. Through TBase, each field can be read or written by its _Fields key, so the
 * key and the value type must always match as in the switch below. It is Serializable and
 * Cloneable, so it can be copied or sent as one value.
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "订单基本信息, 明细参考:https://wiki.example/page/133031825",
        name = "OrderBase"
)
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {

    // Dispatches each field to its setter, or to its unset method when the value is null.
    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Switching on an enum reference throws NullPointerException when field is null, so
        // callers must always pass a real _Fields constant. Each call changes at most one field,
        // because every case ends in break.
        switch (field) {
            case ORDER_NO:
                // Null does not store a null value. It unsets the field, so its isSet state
                // becomes false. This is the only path through this method that clears a field.
                if (value == null) {
                    unsetOrderNo();
                } else {
                    // The cast runs before the setter is called. A value of the wrong type
                    // therefore throws ClassCastException, and the field keeps its previous value
                    // and set state.
                    setOrderNo((String)value);
                }
                break;

            case BUSINESS_TYPE:
                if (value == null) {
                    unsetBusinessType();
                } else {
                    // Integer fields take only java.lang.Integer. A Long, Short or Byte value
                    // throws ClassCastException even when its number fits in an int, for example
                    // Long.valueOf(3) for BUSINESS_TYPE.
                    setBusinessType((java.lang.Integer)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((java.lang.Integer)value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((java.lang.Integer)value);
                }
                break;

            case CUSTOMER_COUNT:
                if (value == null) {
                    unsetCustomerCount();
                } else {
                    setCustomerCount((java.lang.Integer)value);
                }
                break;

            case AMOUNT:
                if (value == null) {
                    unsetAmount();
                } else {
                    // Long fields take only a java.lang.Long. No widening happens here, so
                    // Integer.valueOf(5) throws ClassCastException where 5L is accepted. Callers
                    // that build values from int data must box them as Long first.
                    setAmount((java.lang.Long)value);
                }
                break;

            case RECEIVABLE:
                if (value == null) {
                    unsetReceivable();
                } else {
                    setReceivable((java.lang.Long)value);
                }
                break;

            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((java.lang.Long)value);
                }
                break;

            case ODDMENT:
                if (value == null) {
                    unsetOddment();
                } else {
                    setOddment((java.lang.Long)value);
                }
                break;

            case AUTO_ODDMENT:
                if (value == null) {
                    unsetAutoOddment();
                } else {
                    setAutoOddment((java.lang.Long)value);
                }
                break;

            case ORDER_TIME:
                if (value == null) {
                    unsetOrderTime();
                } else {
                    setOrderTime((java.lang.Long)value);
                }
                break;

            case CHECKOUT_TIME:
                if (value == null) {
                    unsetCheckoutTime();
                } else {
                    setCheckoutTime((java.lang.Long)value);
                }
                break;

            case REFUND_TIME:
                if (value == null) {
                    unsetRefundTime();
                } else {
                    setRefundTime((java.lang.Long)value);
                }
                break;

            case CANCEL_TIME:
                if (value == null) {
                    unsetCancelTime();
                } else {
                    setCancelTime((java.lang.Long)value);
                }
                break;

            case COMMENT:
                if (value == null) {
                    unsetComment();
                } else {
                    setComment((String)value);
                }
                break;

            case SOURCE:
                if (value == null) {
                    unsetSource();
                } else {
                    setSource((java.lang.Integer)value);
                }
                break;

            case CASHIER:
                if (value == null) {
                    unsetCashier();
                } else {
                    setCashier((java.lang.Integer)value);
                }
                break;

            case CASHIER_NAME:
                if (value == null) {
                    unsetCashierName();
                } else {
                    setCashierName((String)value);
                }
                break;

            case ORDER_NAME:
                if (value == null) {
                    unsetOrderName();
                } else {
                    setOrderName((String)value);
                }
                break;

            case REFUND_NAME:
                if (value == null) {
                    unsetRefundName();
                } else {
                    setRefundName((String)value);
                }
                break;

            case CANCEL_NAME:
                if (value == null) {
                    unsetCancelName();
                } else {
                    setCancelName((String)value);
                }
                break;

            case TABLE_ID:
                if (value == null) {
                    unsetTableId();
                } else {
                    // TABLE_ID is a Long field, while the related TABLE_TYPE and TABLE_COMMENT
                    // take an Integer and a String. Each case must receive exactly the type cast
                    // on its own line.
                    setTableId((java.lang.Long)value);
                }
                break;

            case PICKUP_NO:
                if (value == null) {
                    unsetPickupNo();
                } else {
                    setPickupNo((String)value);
                }
                break;

            case STRIKE_COUNT:
                if (value == null) {
                    unsetStrikeCount();
                } else {
                    setStrikeCount((java.lang.Integer)value);
                }
                break;

            case HAS_INVOICE:
                if (value == null) {
                    unsetHasInvoice();
                } else {
                    // Boolean fields take only java.lang.Boolean. Values such as the Integer 1 or
                    // the String "true" are not converted and throw ClassCastException.
                    setHasInvoice((java.lang.Boolean)value);
                }
                break;

            case KEEP_REASON:
                if (value == null) {
                    unsetKeepReason();
                } else {
                    setKeepReason((String)value);
                }
                break;

            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((java.lang.Integer)value);
                }
                break;

            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((java.lang.Long)value);
                }
                break;

            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((java.lang.Integer)value);
                }
                break;

            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    setModifyTime((java.lang.Long)value);
                }
                break;

            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((java.lang.Integer)value);
                }
                break;

            case ORDER_OPERATOR_ID:
                if (value == null) {
                    unsetOrderOperatorId();
                } else {
                    setOrderOperatorId((java.lang.Integer)value);
                }
                break;

            case SERVICE_FEE:
                if (value == null) {
                    unsetServiceFee();
                } else {
                    setServiceFee((java.lang.Long)value);
                }
                break;

            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    // ORDER_ID is cast to String, unlike the numeric ORDER_CENTER_ID, which takes
                    // a Long. An order id held as a number must be converted to a String before it
                    // is passed here.
                    setOrderId((String)value);
                }
                break;

            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((java.lang.Integer)value);
                }
                break;

            case PICKUP_TYPE:
                if (value == null) {
                    unsetPickupType();
                } else {
                    setPickupType((java.lang.Integer)value);
                }
                break;

            case UNION_TYPE:
                if (value == null) {
                    unsetUnionType();
                } else {
                    setUnionType((java.lang.Integer)value);
                }
                break;

            case PARENT_ORDER_ID:
                if (value == null) {
                    unsetParentOrderId();
                } else {
                    setParentOrderId((String)value);
                }
                break;

            case AUTO_ODDMENT_RULE:
                if (value == null) {
                    unsetAutoOddmentRule();
                } else {
                    setAutoOddmentRule((String)value);
                }
                break;

            case VIP_CARD_ID:
                if (value == null) {
                    unsetVipCardId();
                } else {
                    // VIP_CARD_ID takes a Long, but VIP_CARD_TYPE_ID and THIRD_VIP_CARD_ID take a
                    // String. Passing the same boxed value to all three throws ClassCastException
                    // for at least one of them.
                    setVipCardId((java.lang.Long)value);
                }
                break;

            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((java.lang.Integer)value);
                }
                break;

            case LS_VERSION:
                if (value == null) {
                    unsetLsVersion();
                } else {
                    setLsVersion((java.lang.Integer)value);
                }
                break;

            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String)value);
                }
                break;

            case POS_TYPE:
                if (value == null) {
                    unsetPosType();
                } else {
                    setPosType((java.lang.Integer)value);
                }
                break;

            case TABLE_COMMENT:
                if (value == null) {
                    unsetTableComment();
                } else {
                    setTableComment((String)value);
                }
                break;

            case INVOICE:
                if (value == null) {
                    unsetInvoice();
                } else {
                    setInvoice((java.lang.Integer)value);
                }
                break;

            case TABLE_TYPE:
                if (value == null) {
                    unsetTableType();
                } else {
                    setTableType((java.lang.Integer)value);
                }
                break;

            case BOOK_STATUS:
                if (value == null) {
                    unsetBookStatus();
                } else {
                    setBookStatus((java.lang.Integer)value);
                }
                break;

            case BOOK_TIME:
                if (value == null) {
                    unsetBookTime();
                } else {
                    setBookTime((java.lang.Long)value);
                }
                break;

            case INCOME:
                if (value == null) {
                    unsetIncome();
                } else {
                    setIncome((java.lang.Long)value);
                }
                break;

            case EXPENSE:
                if (value == null) {
                    unsetExpense();
                } else {
                    setExpense((java.lang.Long)value);
                }
                break;

            case KEEP_AMOUNT:
                if (value == null) {
                    unsetKeepAmount();
                } else {
                    setKeepAmount((java.lang.Long)value);
                }
                break;

            case PAY_EXPENSE:
                if (value == null) {
                    unsetPayExpense();
                } else {
                    setPayExpense((java.lang.Long)value);
                }
                break;

            case GOODS_TOTAL_PRICE:
                if (value == null) {
                    unsetGoodsTotalPrice();
                } else {
                    setGoodsTotalPrice((java.lang.Long)value);
                }
                break;

            case TABLE_AREA_ID:
                if (value == null) {
                    unsetTableAreaId();
                } else {
                    setTableAreaId((java.lang.Long)value);
                }
                break;

            case SOURCE_OS:
                if (value == null) {
                    unsetSourceOs();
                } else {
                    setSourceOs((java.lang.Integer)value);
                }
                break;

            case CHECKOUT_SOURCE:
                if (value == null) {
                    unsetCheckoutSource();
                } else {
                    setCheckoutSource((java.lang.Integer)value);
                }
                break;

            case SALE_CHANNEL:
                if (value == null) {
                    unsetSaleChannel();
                } else {
                    setSaleChannel((java.lang.Integer)value);
                }
                break;

            case AREA_NAME:
                if (value == null) {
                    unsetAreaName();
                } else {
                    setAreaName((String)value);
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

            case SHARE_TABLE:
                if (value == null) {
                    unsetShareTable();
                } else {
                    setShareTable((java.lang.Integer)value);
                }
                break;

            case HAVE_ABNORM_PAY:
                if (value == null) {
                    unsetHaveAbnormPay();
                } else {
                    setHaveAbnormPay((java.lang.Integer)value);
                }
                break;

            case MEAL_STANDARD:
                if (value == null) {
                    unsetMealStandard();
                } else {
                    setMealStandard((String)value);
                }
                break;

            case NOT_AUTO_APPLY_CAMPAIGN_IDS:
                if (value == null) {
                    unsetNotAutoApplyCampaignIds();
                } else {
                    setNotAutoApplyCampaignIds((String)value);
                }
                break;

            case HAS_MANDATORY_GOODS_HANDLED:
                if (value == null) {
                    unsetHasMandatoryGoodsHandled();
                } else {
                    setHasMandatoryGoodsHandled((java.lang.Boolean)value);
                }
                break;

            case SPLIT_UNION_ORDER:
                if (value == null) {
                    unsetSplitUnionOrder();
                } else {
                    setSplitUnionOrder((java.lang.Integer)value);
                }
                break;

            case BUSINESS_DATE:
                if (value == null) {
                    unsetBusinessDate();
                } else {
                    setBusinessDate((java.lang.Long)value);
                }
                break;

            case TRANSFER_TABLE_FLAG:
                if (value == null) {
                    unsetTransferTableFlag();
                } else {
                    setTransferTableFlag((java.lang.Integer)value);
                }
                break;

            case LOCK_OPERATOR_ID:
                if (value == null) {
                    unsetLockOperatorId();
                } else {
                    setLockOperatorId((java.lang.Integer)value);
                }
                break;

            case SECOND_SOURCE:
                if (value == null) {
                    unsetSecondSource();
                } else {
                    setSecondSource((java.lang.Integer)value);
                }
                break;

            case ABNORMAL_PROCESS_STATUS:
                if (value == null) {
                    unsetAbnormalProcessStatus();
                } else {
                    setAbnormalProcessStatus((java.lang.Integer)value);
                }
                break;

            case NOT_CHECK_TIME_CAMPAIGN_IDS:
                if (value == null) {
                    unsetNotCheckTimeCampaignIds();
                } else {
                    setNotCheckTimeCampaignIds((String)value);
                }
                break;

            case BOX_CHARGE_TYPE:
                if (value == null) {
                    unsetBoxChargeType();
                } else {
                    setBoxChargeType((java.lang.Integer)value);
                }
                break;

            case REFUND_STATUS:
                if (value == null) {
                    unsetRefundStatus();
                } else {
                    setRefundStatus((java.lang.Integer)value);
                }
                break;

            case REFUND_REASON:
                if (value == null) {
                    unsetRefundReason();
                } else {
                    setRefundReason((String)value);
                }
                break;

            case VIP_LOGIN_SOURCE:
                if (value == null) {
                    unsetVipLoginSource();
                } else {
                    setVipLoginSource((java.lang.Integer)value);
                }
                break;

            case SHARED_RELATION:
                if (value == null) {
                    unsetSharedRelation();
                } else {
                    // This is an unchecked cast to a raw List, so the element types are not
                    // checked here. A list holding the wrong element type is stored without error
                    // and fails only later, when an element is read as the expected type.
                    setSharedRelation((java.util.List)value);
                }
                break;

            case CHECKOUT_DEVICE_ID:
                if (value == null) {
                    unsetCheckoutDeviceId();
                } else {
                    setCheckoutDeviceId((java.lang.Integer)value);
                }
                break;

            case ADJUST_TYPE:
                if (value == null) {
                    unsetAdjustType();
                } else {
                    setAdjustType((java.lang.Integer)value);
                }
                break;

            case ORIGIN_ORDER_NO:
                if (value == null) {
                    unsetOriginOrderNo();
                } else {
                    setOriginOrderNo((String)value);
                }
                break;

            case ORIGINAL_ORDER_ID:
                if (value == null) {
                    unsetOriginalOrderId();
                } else {
                    setOriginalOrderId((String)value);
                }
                break;

            case ADJUST_REASON:
                if (value == null) {
                    unsetAdjustReason();
                } else {
                    setAdjustReason((String)value);
                }
                break;

            case IS_LOAD:
                if (value == null) {
                    unsetIsLoad();
                } else {
                    setIsLoad((java.lang.Boolean)value);
                }
                break;

            case MAKE_STATUS:
                if (value == null) {
                    unsetMakeStatus();
                } else {
                    setMakeStatus((java.lang.Integer)value);
                }
                break;

            case PICKUP_CONTACT_NAME:
                if (value == null) {
                    unsetPickupContactName();
                } else {
                    setPickupContactName((String)value);
                }
                break;

            case PICKUP_CONTACT_MOBILE:
                if (value == null) {
                    unsetPickupContactMobile();
                } else {
                    setPickupContactMobile((String)value);
                }
                break;

            case PICKUP:
                if (value == null) {
                    unsetPickup();
                } else {
                    setPickup((java.lang.Integer)value);
                }
                break;

            case VIP_NAME:
                if (value == null) {
                    unsetVipName();
                } else {
                    setVipName((String)value);
                }
                break;

            case ORDER_CENTER_ID:
                if (value == null) {
                    unsetOrderCenterId();
                } else {
                    setOrderCenterId((java.lang.Long)value);
                }
                break;

            case PART_REFUND_COUNT:
                if (value == null) {
                    unsetPartRefundCount();
                } else {
                    setPartRefundCount((java.lang.Integer)value);
                }
                break;

            case REFUND_SOURCE:
                if (value == null) {
                    unsetRefundSource();
                } else {
                    setRefundSource((java.lang.Integer)value);
                }
                break;

            case ORDER_URL:
                if (value == null) {
                    unsetOrderUrl();
                } else {
                    setOrderUrl((String)value);
                }
                break;

            case THIRD_VIP_MEMBER_ID:
                if (value == null) {
                    unsetThirdVipMemberId();
                } else {
                    setThirdVipMemberId((String)value);
                }
                break;

            case THIRD_VIP_CARD_ID:
                if (value == null) {
                    unsetThirdVipCardId();
                } else {
                    setThirdVipCardId((String)value);
                }
                break;

            case SHARE_GROUP:
                if (value == null) {
                    unsetShareGroup();
                } else {
                    // The value must be a ShareGroup instance or a subclass of it. Any other
                    // object type throws ClassCastException before the setter runs.
                    setShareGroup((ShareGroup)value);
                }
                break;

            case USED_SHARE_RELATION_VERSION:
                if (value == null) {
                    unsetUsedShareRelationVersion();
                } else {
                    setUsedShareRelationVersion((java.lang.Integer)value);
                }
                break;

            case MAKE_NO:
                if (value == null) {
                    unsetMakeNo();
                } else {
                    setMakeNo((String)value);
                }
                break;

            case MANUAL_ORDER:
                if (value == null) {
                    unsetManualOrder();
                } else {
                    setManualOrder((java.lang.Integer)value);
                }
                break;

            case MANUAL_ORDER_TYPE:
                if (value == null) {
                    unsetManualOrderType();
                } else {
                    setManualOrderType((java.lang.Integer)value);
                }
                break;

            case PLATFORM_SERVICE_FEE:
                if (value == null) {
                    unsetPlatformServiceFee();
                } else {
                    setPlatformServiceFee((java.lang.Long)value);
                }
                break;

            case MANUAL_PICKUP_NO:
                if (value == null) {
                    unsetManualPickupNo();
                } else {
                    setManualPickupNo((String)value);
                }
                break;

            case INCOME_CAL_STATUS:
                if (value == null) {
                    unsetIncomeCalStatus();
                } else {
                    setIncomeCalStatus((java.lang.Integer)value);
                }
                break;

            case IS_ADDED_FIX_MANDATORY_DISH:
                if (value == null) {
                    unsetIsAddedFixMandatoryDish();
                } else {
                    setIsAddedFixMandatoryDish((java.lang.Boolean)value);
                }
                break;

            case LOGIN_TYPE:
                if (value == null) {
                    unsetLoginType();
                } else {
                    setLoginType((java.lang.Integer)value);
                }
                break;

            case TIME_DISH_SUPPORT_CRM:
                if (value == null) {
                    unsetTimeDishSupportCrm();
                } else {
                    setTimeDishSupportCrm((java.lang.Boolean)value);
                }
                break;

            case VIP_CARD_TYPE_ID:
                if (value == null) {
                    unsetVipCardTypeId();
                } else {
                    setVipCardTypeId((String)value);
                }
                break;

            case ATOMIC_CHANNEL:
                if (value == null) {
                    unsetAtomicChannel();
                } else {
                    setAtomicChannel((String)value);
                }
                break;

            case HAS_REFUND_ORDER:
                if (value == null) {
                    unsetHasRefundOrder();
                } else {
                    setHasRefundOrder((java.lang.Boolean)value);
                }
                break;

            case MADE_TIME:
                if (value == null) {
                    unsetMadeTime();
                } else {
                    setMadeTime((java.lang.Long)value);
                }
                break;

            case PICKUP_TIME:
                if (value == null) {
                    unsetPickupTime();
                } else {
                    setPickupTime((java.lang.Long)value);
                }
                break;

            case HAS_UPDATE_CUSTOMER_COUNT:
                if (value == null) {
                    unsetHasUpdateCustomerCount();
                } else {
                    setHasUpdateCustomerCount((java.lang.Boolean)value);
                }
                break;

            case SHOW_STATUS:
                if (value == null) {
                    unsetShowStatus();
                } else {
                    setShowStatus((java.lang.Integer)value);
                }
                break;

            case SHOW_LABEL_STATUS:
                if (value == null) {
                    unsetShowLabelStatus();
                } else {
                    setShowLabelStatus((java.lang.Integer)value);
                }
                break;

            case HAS_UNCONFIRMED_GOODS:
                if (value == null) {
                    unsetHasUnconfirmedGoods();
                } else {
                    setHasUnconfirmedGoods((java.lang.Boolean)value);
                }
                break;

            case OCCUPY_STATUS:
                if (value == null) {
                    unsetOccupyStatus();
                } else {
                    setOccupyStatus((java.lang.Integer)value);
                }
                break;

            case ODDMENT_REASON:
                if (value == null) {
                    unsetOddmentReason();
                } else {
                    setOddmentReason((String)value);
                }
                break;

            case TABLE_NAME:
                if (value == null) {
                    unsetTableName();
                } else {
                    setTableName((String)value);
                }
                break;

            // A field constant with no case here is ignored without any error, and the object is
            // left unchanged. A new entry in _Fields needs its own case, or values set through
            // this method are silently dropped.
            default:
                break;
        }
    }

}

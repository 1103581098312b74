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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Base order information carried as a Thrift struct. Each wire field has a TField descriptor, and
 * each i32, i64 or bool field also has a presence bit. Serializable and Cloneable are declared
 * alongside TBase.
 */
@TypeDoc(description = "订单基本信息, 明细参考:https://docs.example/page/133031825", name = "OrderBase", category = TypeCategory.STRUCT)
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {
    /**
     * Struct name handed to the protocol when this struct begins. Field identity on the wire comes
     * from the field ids below, not from this name.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderBase");

    // Wire descriptors: field name, Thrift type id and field id
    private static final TField ORDER_NO_FIELD_DESC = new TField("orderNo", (byte)11, (short)1);
    /**
     * Type bytes follow Thrift's TType codes: 2 bool, 8 i32, 10 i64, 11 string, 12 struct, 15
     * list. Field ids run from 1 to 118 with no gaps. Changing an id or a type byte stops peers
     * that use the old values from matching their data to this field. Renaming the string alone
     * leaves the id-based binary encoding unchanged.
     */
    private static final TField BUSINESS_TYPE_FIELD_DESC = new TField("businessType", (byte)8, (short)2);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)3);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)4);
    private static final TField CUSTOMER_COUNT_FIELD_DESC = new TField("customerCount", (byte)8, (short)5);
    private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte)10, (short)6);
    private static final TField RECEIVABLE_FIELD_DESC = new TField("receivable", (byte)10, (short)7);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte)10, (short)8);
    private static final TField ODDMENT_FIELD_DESC = new TField("oddment", (byte)10, (short)9);
    private static final TField AUTO_ODDMENT_FIELD_DESC = new TField("autoOddment", (byte)10, (short)10);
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
     * hasInvoice (id 25, bool) and invoice (id 46, i32) are separate fields with separate presence
     * bits, 17 and 32. Setting one says nothing about the other.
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
    /**
     * orderId is a string on the wire (type 11), unlike the i64 ids such as tableId. It therefore
     * has no presence bit, and null marks it unset. The same holds for parentOrderId and
     * originalOrderId.
     */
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
    private static final TField POS_TYPE_FIELD_DESC = new TField("posType", (byte)8, (short)44);
    private static final TField TABLE_COMMENT_FIELD_DESC = new TField("tableComment", (byte)11, (short)45);
    private static final TField INVOICE_FIELD_DESC = new TField("invoice", (byte)8, (short)46);
    private static final TField TABLE_TYPE_FIELD_DESC = new TField("tableType", (byte)8, (short)47);
    private static final TField BOOK_STATUS_FIELD_DESC = new TField("bookStatus", (byte)8, (short)48);
    private static final TField BOOK_TIME_FIELD_DESC = new TField("bookTime", (byte)10, (short)49);
    private static final TField INCOME_FIELD_DESC = new TField("income", (byte)10, (short)50);
    private static final TField EXPENSE_FIELD_DESC = new TField("expense", (byte)10, (short)51);
    private static final TField KEEP_AMOUNT_FIELD_DESC = new TField("keepAmount", (byte)10, (short)52);
    private static final TField PAY_EXPENSE_FIELD_DESC = new TField("payExpense", (byte)10, (short)53);
    private static final TField GOODS_TOTAL_PRICE_FIELD_DESC = new TField("goodsTotalPrice", (byte)10, (short)54);
    private static final TField TABLE_AREA_ID_FIELD_DESC = new TField("tableAreaId", (byte)10, (short)55);
    private static final TField SOURCE_OS_FIELD_DESC = new TField("sourceOs", (byte)8, (short)56);
    private static final TField CHECKOUT_SOURCE_FIELD_DESC = new TField("checkoutSource", (byte)8, (short)57);
    private static final TField SALE_CHANNEL_FIELD_DESC = new TField("saleChannel", (byte)8, (short)58);
    private static final TField AREA_NAME_FIELD_DESC = new TField("areaName", (byte)11, (short)59);
    private static final TField VIP_CARD_NO_FIELD_DESC = new TField("vipCardNo", (byte)11, (short)60);
    private static final TField VIP_MOBILE_FIELD_DESC = new TField("vipMobile", (byte)11, (short)61);
    private static final TField SHARE_TABLE_FIELD_DESC = new TField("shareTable", (byte)8, (short)62);
    private static final TField HAVE_ABNORM_PAY_FIELD_DESC = new TField("haveAbnormPay", (byte)8, (short)63);
    private static final TField MEAL_STANDARD_FIELD_DESC = new TField("mealStandard", (byte)11, (short)64);
    /**
     * Despite the plural name, this travels as a single string (type 11), not a list. Any
     * splitting into ids happens outside this descriptor. The same holds for
     * notCheckTimeCampaignIds at id 73.
     */
    private static final TField NOT_AUTO_APPLY_CAMPAIGN_IDS_FIELD_DESC = new TField("notAutoApplyCampaignIds", (byte)11, (short)65);
    private static final TField HAS_MANDATORY_GOODS_HANDLED_FIELD_DESC = new TField("hasMandatoryGoodsHandled", (byte)2, (short)66);
    private static final TField SPLIT_UNION_ORDER_FIELD_DESC = new TField("splitUnionOrder", (byte)8, (short)67);
    private static final TField BUSINESS_DATE_FIELD_DESC = new TField("businessDate", (byte)10, (short)68);
    private static final TField TRANSFER_TABLE_FLAG_FIELD_DESC = new TField("transferTableFlag", (byte)8, (short)69);
    private static final TField LOCK_OPERATOR_ID_FIELD_DESC = new TField("lockOperatorId", (byte)8, (short)70);
    private static final TField SECOND_SOURCE_FIELD_DESC = new TField("secondSource", (byte)8, (short)71);
    private static final TField ABNORMAL_PROCESS_STATUS_FIELD_DESC = new TField("abnormalProcessStatus", (byte)8, (short)72);
    private static final TField NOT_CHECK_TIME_CAMPAIGN_IDS_FIELD_DESC = new TField("notCheckTimeCampaignIds", (byte)11, (short)73);
    private static final TField BOX_CHARGE_TYPE_FIELD_DESC = new TField("boxChargeType", (byte)8, (short)74);
    private static final TField REFUND_STATUS_FIELD_DESC = new TField("refundStatus", (byte)8, (short)75);
    private static final TField REFUND_REASON_FIELD_DESC = new TField("refundReason", (byte)11, (short)76);
    private static final TField VIP_LOGIN_SOURCE_FIELD_DESC = new TField("vipLoginSource", (byte)8, (short)77);
    /**
     * The only list-typed field (type 15). The element type is not part of this descriptor.
     */
    private static final TField SHARED_RELATION_FIELD_DESC = new TField("sharedRelation", (byte)15, (short)78);
    private static final TField CHECKOUT_DEVICE_ID_FIELD_DESC = new TField("checkoutDeviceId", (byte)8, (short)79);
    private static final TField ADJUST_TYPE_FIELD_DESC = new TField("adjustType", (byte)8, (short)80);
    private static final TField ORIGIN_ORDER_NO_FIELD_DESC = new TField("originOrderNo", (byte)11, (short)81);
    private static final TField ORIGINAL_ORDER_ID_FIELD_DESC = new TField("originalOrderId", (byte)11, (short)82);
    private static final TField ADJUST_REASON_FIELD_DESC = new TField("adjustReason", (byte)11, (short)83);
    private static final TField IS_LOAD_FIELD_DESC = new TField("isLoad", (byte)2, (short)84);
    private static final TField MAKE_STATUS_FIELD_DESC = new TField("makeStatus", (byte)8, (short)85);
    private static final TField PICKUP_CONTACT_NAME_FIELD_DESC = new TField("pickupContactName", (byte)11, (short)86);
    private static final TField PICKUP_CONTACT_MOBILE_FIELD_DESC = new TField("pickupContactMobile", (byte)11, (short)87);
    private static final TField PICKUP_FIELD_DESC = new TField("pickup", (byte)8, (short)88);
    private static final TField VIP_NAME_FIELD_DESC = new TField("vipName", (byte)11, (short)89);
    private static final TField ORDER_CENTER_ID_FIELD_DESC = new TField("orderCenterId", (byte)10, (short)90);
    private static final TField PART_REFUND_COUNT_FIELD_DESC = new TField("partRefundCount", (byte)8, (short)91);
    private static final TField REFUND_SOURCE_FIELD_DESC = new TField("refundSource", (byte)8, (short)92);
    private static final TField ORDER_URL_FIELD_DESC = new TField("orderUrl", (byte)11, (short)93);
    private static final TField THIRD_VIP_MEMBER_ID_FIELD_DESC = new TField("thirdVipMemberId", (byte)11, (short)94);
    private static final TField THIRD_VIP_CARD_ID_FIELD_DESC = new TField("thirdVipCardId", (byte)11, (short)95);
    /**
     * The only nested struct (type 12). Like strings and lists, it is present when non-null and
     * takes no bit in __isset_bit_vector.
     */
    private static final TField SHARE_GROUP_FIELD_DESC = new TField("shareGroup", (byte)12, (short)96);
    private static final TField USED_SHARE_RELATION_VERSION_FIELD_DESC = new TField("usedShareRelationVersion", (byte)8, (short)97);
    private static final TField MAKE_NO_FIELD_DESC = new TField("makeNo", (byte)11, (short)98);
    private static final TField MANUAL_ORDER_FIELD_DESC = new TField("manualOrder", (byte)8, (short)99);
    private static final TField MANUAL_ORDER_TYPE_FIELD_DESC = new TField("manualOrderType", (byte)8, (short)100);
    private static final TField PLATFORM_SERVICE_FEE_FIELD_DESC = new TField("platformServiceFee", (byte)10, (short)101);
    private static final TField MANUAL_PICKUP_NO_FIELD_DESC = new TField("manualPickupNo", (byte)11, (short)102);
    private static final TField INCOME_CAL_STATUS_FIELD_DESC = new TField("incomeCalStatus", (byte)8, (short)103);
    private static final TField IS_ADDED_FIX_MANDATORY_DISH_FIELD_DESC = new TField("isAddedFixMandatoryDish", (byte)2, (short)104);
    private static final TField LOGIN_TYPE_FIELD_DESC = new TField("loginType", (byte)8, (short)105);
    private static final TField TIME_DISH_SUPPORT_CRM_FIELD_DESC = new TField("timeDishSupportCrm", (byte)2, (short)106);
    private static final TField VIP_CARD_TYPE_ID_FIELD_DESC = new TField("vipCardTypeId", (byte)11, (short)107);
    private static final TField ATOMIC_CHANNEL_FIELD_DESC = new TField("atomicChannel", (byte)11, (short)108);
    private static final TField HAS_REFUND_ORDER_FIELD_DESC = new TField("hasRefundOrder", (byte)2, (short)109);
    private static final TField MADE_TIME_FIELD_DESC = new TField("madeTime", (byte)10, (short)110);
    private static final TField PICKUP_TIME_FIELD_DESC = new TField("pickupTime", (byte)10, (short)111);
    private static final TField HAS_UPDATE_CUSTOMER_COUNT_FIELD_DESC = new TField("hasUpdateCustomerCount", (byte)2, (short)112);
    private static final TField SHOW_STATUS_FIELD_DESC = new TField("showStatus", (byte)8, (short)113);
    private static final TField SHOW_LABEL_STATUS_FIELD_DESC = new TField("showLabelStatus", (byte)8, (short)114);
    private static final TField HAS_UNCONFIRMED_GOODS_FIELD_DESC = new TField("hasUnconfirmedGoods", (byte)2, (short)115);
    private static final TField OCCUPY_STATUS_FIELD_DESC = new TField("occupyStatus", (byte)8, (short)116);
    private static final TField ODDMENT_REASON_FIELD_DESC = new TField("oddmentReason", (byte)11, (short)117);
    /**
     * Highest field id in use is 118, so a new field takes 119. Reusing a retired id would let old
     * data be read into the new field.
     */
    private static final TField TABLE_NAME_FIELD_DESC = new TField("tableName", (byte)11, (short)118);

    /**
     * Keyed by scheme class. HashMap is unsynchronized, so entries must be in place before any
     * thread reads them concurrently.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    // Bit positions in __isset_bit_vector for the primitive-typed fields
    private static final int __BUSINESSTYPE_ISSET_ID = 0;
    /**
     * Bits are numbered densely in field-id order, skipping every string, list or struct field.
     * Bit numbers therefore do not equal field ids: type (field 3) is bit 1, and tableId (field
     * 22) is bit 15.
     */
    private static final int __TYPE_ISSET_ID = 1;
    private static final int __STATUS_ISSET_ID = 2;
    private static final int __CUSTOMERCOUNT_ISSET_ID = 3;
    private static final int __AMOUNT_ISSET_ID = 4;
    private static final int __RECEIVABLE_ISSET_ID = 5;
    private static final int __PAYED_ISSET_ID = 6;
    private static final int __ODDMENT_ISSET_ID = 7;
    private static final int __AUTOODDMENT_ISSET_ID = 8;
    private static final int __ORDERTIME_ISSET_ID = 9;
    private static final int __CHECKOUTTIME_ISSET_ID = 10;
    private static final int __REFUNDTIME_ISSET_ID = 11;
    private static final int __CANCELTIME_ISSET_ID = 12;
    private static final int __SOURCE_ISSET_ID = 13;
    private static final int __CASHIER_ISSET_ID = 14;
    private static final int __TABLEID_ISSET_ID = 15;
    private static final int __STRIKECOUNT_ISSET_ID = 16;
    private static final int __HASINVOICE_ISSET_ID = 17;
    private static final int __CREATOR_ISSET_ID = 18;
    private static final int __CREATEDTIME_ISSET_ID = 19;
    private static final int __MODIFIER_ISSET_ID = 20;
    private static final int __MODIFYTIME_ISSET_ID = 21;
    private static final int __POIID_ISSET_ID = 22;
    private static final int __ORDEROPERATORID_ISSET_ID = 23;
    private static final int __SERVICEFEE_ISSET_ID = 24;
    private static final int __ORDERVERSION_ISSET_ID = 25;
    private static final int __PICKUPTYPE_ISSET_ID = 26;
    private static final int __UNIONTYPE_ISSET_ID = 27;
    private static final int __VIPCARDID_ISSET_ID = 28;
    private static final int __DEVICEID_ISSET_ID = 29;
    private static final int __LSVERSION_ISSET_ID = 30;
    private static final int __POSTYPE_ISSET_ID = 31;
    private static final int __INVOICE_ISSET_ID = 32;
    private static final int __TABLETYPE_ISSET_ID = 33;
    private static final int __BOOKSTATUS_ISSET_ID = 34;
    private static final int __BOOKTIME_ISSET_ID = 35;
    private static final int __INCOME_ISSET_ID = 36;
    private static final int __EXPENSE_ISSET_ID = 37;
    private static final int __KEEPAMOUNT_ISSET_ID = 38;
    private static final int __PAYEXPENSE_ISSET_ID = 39;
    private static final int __GOODSTOTALPRICE_ISSET_ID = 40;
    private static final int __TABLEAREAID_ISSET_ID = 41;
    private static final int __SOURCEOS_ISSET_ID = 42;
    private static final int __CHECKOUTSOURCE_ISSET_ID = 43;
    private static final int __SALECHANNEL_ISSET_ID = 44;
    private static final int __SHARETABLE_ISSET_ID = 45;
    private static final int __HAVEABNORMPAY_ISSET_ID = 46;
    private static final int __HASMANDATORYGOODSHANDLED_ISSET_ID = 47;
    private static final int __SPLITUNIONORDER_ISSET_ID = 48;
    private static final int __BUSINESSDATE_ISSET_ID = 49;
    private static final int __TRANSFERTABLEFLAG_ISSET_ID = 50;
    private static final int __LOCKOPERATORID_ISSET_ID = 51;
    private static final int __SECONDSOURCE_ISSET_ID = 52;
    private static final int __ABNORMALPROCESSSTATUS_ISSET_ID = 53;
    private static final int __BOXCHARGETYPE_ISSET_ID = 54;
    private static final int __REFUNDSTATUS_ISSET_ID = 55;
    private static final int __VIPLOGINSOURCE_ISSET_ID = 56;
    private static final int __CHECKOUTDEVICEID_ISSET_ID = 57;
    private static final int __ADJUSTTYPE_ISSET_ID = 58;
    private static final int __ISLOAD_ISSET_ID = 59;
    private static final int __MAKESTATUS_ISSET_ID = 60;
    private static final int __PICKUP_ISSET_ID = 61;
    private static final int __ORDERCENTERID_ISSET_ID = 62;
    private static final int __PARTREFUNDCOUNT_ISSET_ID = 63;
    private static final int __REFUNDSOURCE_ISSET_ID = 64;
    private static final int __USEDSHARERELATIONVERSION_ISSET_ID = 65;
    private static final int __MANUALORDER_ISSET_ID = 66;
    private static final int __MANUALORDERTYPE_ISSET_ID = 67;
    private static final int __PLATFORMSERVICEFEE_ISSET_ID = 68;
    private static final int __INCOMECALSTATUS_ISSET_ID = 69;
    private static final int __ISADDEDFIXMANDATORYDISH_ISSET_ID = 70;
    private static final int __LOGINTYPE_ISSET_ID = 71;
    private static final int __TIMEDISHSUPPORTCRM_ISSET_ID = 72;
    private static final int __HASREFUNDORDER_ISSET_ID = 73;
    private static final int __MADETIME_ISSET_ID = 74;
    private static final int __PICKUPTIME_ISSET_ID = 75;
    private static final int __HASUPDATECUSTOMERCOUNT_ISSET_ID = 76;
    private static final int __SHOWSTATUS_ISSET_ID = 77;
    private static final int __SHOWLABELSTATUS_ISSET_ID = 78;
    private static final int __HASUNCONFIRMEDGOODS_ISSET_ID = 79;
    private static final int __OCCUPYSTATUS_ISSET_ID = 80;
    /**
     * 81 bits cover ids 0 through 80, one per primitive field. 118 fields minus 37 string, list or
     * struct fields gives 81. The constructor argument is only an initial size, since BitSet grows
     * on demand. A new primitive field would take bit 81. Of the optional fields, eight are
     * primitives tracked by these bits: invoice, tableType, bookStatus, bookTime, keepAmount,
     * goodsTotalPrice, lockOperatorId and incomeCalStatus. The other four are strings tracked by
     * null.
     */
    private BitSet __isset_bit_vector = new BitSet(81);
    // Fields written only when set
    private _Fields optionals[] = {_Fields.TABLE_COMMENT,_Fields.INVOICE,_Fields.TABLE_TYPE,_Fields.BOOK_STATUS,_Fields.BOOK_TIME,_Fields.KEEP_AMOUNT,_Fields.GOODS_TOTAL_PRICE,_Fields.VIP_CARD_NO,_Fields.VIP_MOBILE,_Fields.LOCK_OPERATOR_ID,_Fields.NOT_CHECK_TIME_CAMPAIGN_IDS,_Fields.INCOME_CAL_STATUS};
    /**
     * Per-field metadata keyed by _Fields. It is static final with no initializer here, so Java
     * requires it to be assigned exactly once during class initialization. Callers should treat it
     * as fixed after that.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * 订单号（商户可见）
     */
    @FieldDoc(
        description = "订单号（商户可见）",
            name = "orderNo",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderNo;

}
